/*
 * Turns a supplier's answer to a purchase order into one alert event and submits it at once. Each
 * public method picks an event type and passes its beans to order, for the whole PO, or to line,
 * for a single PO line. Both start from base, which fills the keys these events share, and then
 * append the text parameters in a fixed order. submit sends each event through its own new
 * BatchEventLogger, so every call is logged on its own and no state is kept between calls.
 */
package com.zalvoto.supplyWeb.event;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.po.PoDetailBean;
import com.zalvoto.supplyWeb.dao.po.PoHeaderBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.model.swEnum.EventTypeEnum;

import java.util.Collection;

/**
 * Logs the alert events of a supplier's answer to a purchase order: the whole
 * order or one line accepted, rejected or backordered.
 * Order parameters: facility, ship-to, PO number, the parts (ids) of the order.
 * Line parameters: facility, ship-to, PO number, line number, part number,
 * ordered quantity, required date.
 */
public class POLogger {

    public static void logAcceptedPO(EzFacilityBean facilityBean, EzShipToBean shipToBean,
                                     PoHeaderBean poHeaderBean, Collection partIdColl, User user) {
        submit(order(EventTypeEnum.PO_ACCEPTED, facilityBean, shipToBean, poHeaderBean, partIdColl, user));
    }

    public static void logRejectedPO(EzFacilityBean facilityBean, EzShipToBean shipToBean,
                                     PoHeaderBean poHeaderBean, Collection partIdColl, User user) {
        submit(order(EventTypeEnum.PO_REJECTED, facilityBean, shipToBean, poHeaderBean, partIdColl, user));
    }

    public static void logAcceptedPODetail(EzFacilityBean facilityBean, EzShipToBean shipToBean,
                                           PtBuyerPartMstrBean buyerPartBean, PoHeaderBean poHeaderBean,
                                           PoDetailBean poDetailBean, User user) {
        submit(line(EventTypeEnum.PO_DETAIL_ACCEPTED, facilityBean, shipToBean, buyerPartBean,
                    poHeaderBean, poDetailBean, user));
    }

    public static void logRejectedPODetail(EzFacilityBean facilityBean, EzShipToBean shipToBean,
                                           PtBuyerPartMstrBean buyerPartBean, PoHeaderBean poHeaderBean,
                                           PoDetailBean poDetailBean, User user) {
        submit(line(EventTypeEnum.PO_DETAIL_REJECTED, facilityBean, shipToBean, buyerPartBean,
                    poHeaderBean, poDetailBean, user));
    }

    public static void logBackorderedPODetail(EzFacilityBean facilityBean, EzShipToBean shipToBean,
                                              PtBuyerPartMstrBean buyerPartBean, PoHeaderBean poHeaderBean,
                                              PoDetailBean poDetailBean, User user) {
        submit(line(EventTypeEnum.PO_DETAIL_BACKORDERED, facilityBean, shipToBean, buyerPartBean,
                    poHeaderBean, poDetailBean, user));
    }

    /**
     * After the facility, ship-to and PO number, all the part ids go into a single fourth
     * parameter built by Event.join. Unlike line, no part key is set on the event, because an
     * order can span many parts.
     */
    private static Event order(EventTypeEnum type, EzFacilityBean facilityBean, EzShipToBean shipToBean,
                               PoHeaderBean poHeaderBean, Collection partIdColl, User user) {
        Event event = base(type, facilityBean, shipToBean, user);
        event.addParam(facilityBean.getFacilityNm());
        event.addParam(shipToBean.getShipToNm());
        event.addParam(poHeaderBean.getPoNoTx());
        event.addParam(Event.join(partIdColl));
        return event;
    }

    /**
     * Sets the buyer part key from the part bean, then appends seven parameters in the order the
     * class comment lists. The ordered quantity and required date are formatted by
     * Event.formatNumber and Event.formatDate, and the user is passed to both.
     */
    private static Event line(EventTypeEnum type, EzFacilityBean facilityBean, EzShipToBean shipToBean,
                              PtBuyerPartMstrBean buyerPartBean, PoHeaderBean poHeaderBean,
                              PoDetailBean poDetailBean, User user) {
        Event event = base(type, facilityBean, shipToBean, user);
        event.setPtBuyerPartMstrId(new Long(buyerPartBean.getPtBuyerPartMstrId()));
        event.addParam(facilityBean.getFacilityNm());
        event.addParam(shipToBean.getShipToNm());
        event.addParam(poHeaderBean.getPoNoTx());
        event.addParam(poDetailBean.getPoLineNoTx());
        event.addParam(buyerPartBean.getBuyerPartNoTx());
        event.addParam(Event.formatNumber(poDetailBean.getOrderQtyAm(), user));
        event.addParam(Event.formatDate(poDetailBean.getRequireDt(), user));
        return event;
    }

    /**
     * The buyer id is always read from the user's buyer bean, so the user must carry one. Supplier
     * and buyer-supplier ids are set only when the user has those beans; otherwise they stay unset
     * on the event. Facility and ship-to ids come from the beans passed in, not from the user.
     */
    private static Event base(EventTypeEnum type, EzFacilityBean facilityBean, EzShipToBean shipToBean, User user) {
        Event event = new Event(type);
        event.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
        if (user.getEzSupplierBean() != null) {
            event.setEzSupplierId(new Long(user.getEzSupplierBean().getPk()));
        }
        if (user.getEzBuyerSupplierBean() != null) {
            event.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getPk()));
        }
        event.setEzFacilityId(new Long(facilityBean.getEzFacilityId()));
        event.setEzShipToId(new Long(shipToBean.getEzShipToId()));
        event.setUser(user);
        return event;
    }

    /**
     * A new logger is made for each event, so nothing is batched across calls. The event is added
     * before submit, so the submit call has it to log.
     */
    private static void submit(Event event) {
        AbstractEventLogger logger = new BatchEventLogger();
        logger.addEvent(event);
        logger.submit();
    }
}
