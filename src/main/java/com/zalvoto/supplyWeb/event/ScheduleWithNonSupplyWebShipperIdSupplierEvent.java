package com.zalvoto.supplyWeb.event;

import com.zalvoto.supplyWeb.model.swEnum.EventTypeEnum;

/**
 * Raised, for the supplier, when a schedule names a last shipper id that was
 * not shipped through the system.
 * Parameters: buyer name, part number, ship-to name, shipper id.
 */
public class ScheduleWithNonSupplyWebShipperIdSupplierEvent extends Event {

    public ScheduleWithNonSupplyWebShipperIdSupplierEvent(Long buyerId, Long supplierId, Long facilityId, Long shipToId, Long shipFromId, String buyerNm, String buyerPartNo, String shipToNm, String shipperId) {
        super(EventTypeEnum.SCHEDULE_WITH_NON_SUPPLYWEB_SHIPPER_ID_SUPPLIER, buyerId, supplierId, facilityId, shipToId, shipFromId);
        addParam(buyerNm);
        addParam(buyerPartNo);
        addParam(shipToNm);
        addParam(shipperId);
    }
}
