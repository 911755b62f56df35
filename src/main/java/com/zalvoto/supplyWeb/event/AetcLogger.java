package com.zalvoto.supplyWeb.event;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.model.swEnum.EventTypeEnum;

import java.util.Collection;

/**
 * Logs the alert events of AETC (authorization of extra transportation cost)
 * requests: submitted by the supplier, accepted or rejected by the buyer.
 * Parameters: shipper number (when known), the parts (ids) of the shipper.
 */
public class AetcLogger {

    /**
     * Logs that the supplier user submitted an AETC request.
     */
    public static void logAetcRequestSubmit(User user, Long facilityId, Collection partIdColl) {
        Event event = new Event(EventTypeEnum.AETC_REQUEST_SUBMITTED);
        event.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
        if (user.getEzSupplierBean() != null) {
            event.setEzSupplierId(new Long(user.getEzSupplierBean().getPk()));
        }
        if (user.getEzBuyerSupplierBean() != null) {
            event.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getPk()));
        }
        event.setEzFacilityId(facilityId);
        event.setUser(user);
        event.addParam(Event.join(partIdColl));
        submit(event);
    }

    /**
     * Logs that the buyer accepted the AETC request of a shipper.
     */
    public static void logAcceptedAetcRequest(String shipperIdTx, Long facilityId, Long shipToId,
                                              Collection partIdColl, EzBuyerSupplierBean bsBean, User user) {
        submit(answer(EventTypeEnum.AETC_REQUEST_ACCEPTED, shipperIdTx, facilityId, shipToId,
                      partIdColl, bsBean, user));
    }

    /**
     * Logs that the buyer rejected the AETC request of a shipper.
     */
    public static void logRejectedAetcRequest(String shipperIdTx, Long facilityId, Long shipToId,
                                              Collection partIdColl, EzBuyerSupplierBean bsBean, User user) {
        submit(answer(EventTypeEnum.AETC_REQUEST_REJECTED, shipperIdTx, facilityId, shipToId,
                      partIdColl, bsBean, user));
    }

    private static Event answer(EventTypeEnum type, String shipperIdTx, Long facilityId, Long shipToId,
                                Collection partIdColl, EzBuyerSupplierBean bsBean, User user) {
        Event event = new Event(type);
        event.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
        if (bsBean != null) {
            event.setEzSupplierId(bsBean.getEzSupplierId());
            event.setEzBuyerSupplierId(new Long(bsBean.getEzBuyerSupplierId()));
        }
        event.setEzFacilityId(facilityId);
        event.setEzShipToId(shipToId);
        event.setUser(user);
        event.addParam(shipperIdTx);
        event.addParam(Event.join(partIdColl));
        return event;
    }

    private static void submit(Event event) {
        AbstractEventLogger logger = new BatchEventLogger();
        logger.addEvent(event);
        logger.submit();
    }
}
