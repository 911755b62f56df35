package com.zalvoto.supplyWeb.event;

import com.zalvoto.supplyWeb.model.swEnum.EventTypeEnum;

/**
 * Raised when a shipment fulfils schedules that have since been cancelled.
 * Parameters: buyer name, part number, ship-to name, shipper id.
 */
public class ShipmentWithCancelledSchedules extends Event {

    public ShipmentWithCancelledSchedules(Long buyerId, Long supplierId, Long facilityId, Long shipToId, Long shipFromId, String buyerNm, String buyerPartNo, String shipToNm, String shipperId) {
        super(EventTypeEnum.SHIPMENT_WITH_CANCELLED_SCHEDULES, buyerId, supplierId, facilityId, shipToId, shipFromId);
        addParam(buyerNm);
        addParam(buyerPartNo);
        addParam(shipToNm);
        addParam(shipperId);
    }
}
