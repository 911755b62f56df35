package com.zalvoto.supplyWeb.event;

import com.zalvoto.supplyWeb.model.swEnum.EventTypeEnum;

/**
 * Raised, for the buyer, when a schedule names a last shipper id that was not
 * shipped through the system.
 * Parameters: supplier name, part number, ship-to name, shipper id.
 */
public class ScheduleWithNonSupplyWebShipperIdBuyerEvent extends Event {

    public ScheduleWithNonSupplyWebShipperIdBuyerEvent(long buyerId, long supplierId, long facilityId, long shipToId, Long shipFromId, String supplierNm, String buyerPartNo, String shipToNm, String shipperId) {
        super(EventTypeEnum.SCHEDULE_WITH_NON_SUPPLYWEB_SHIPPER_ID_BUYER, new Long(buyerId), new Long(supplierId), new Long(facilityId), new Long(shipToId), shipFromId);
        addParam(supplierNm);
        addParam(buyerPartNo);
        addParam(shipToNm);
        addParam(shipperId);
    }
}
