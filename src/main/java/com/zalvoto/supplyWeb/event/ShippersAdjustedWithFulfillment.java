package com.zalvoto.supplyWeb.event;

import com.zalvoto.supplyWeb.model.swEnum.EventTypeEnum;

/**
 * Raised when the fulfillment of shippers is adjusted to the coverage strategy.
 * Parameters: buyer name, part number, ship-to or ship-from name, shipper id.
 */
public class ShippersAdjustedWithFulfillment extends Event {

    public ShippersAdjustedWithFulfillment(Long buyerId, Long supplierId, Long facilityId, Long shipToId, Long shipFromId, String buyerNm, String buyerPartNo, String locationNm, String shipperId) {
        super(EventTypeEnum.SHIPPERS_ADJUSTED_WITH_FULFILLMENT, buyerId, supplierId, facilityId, shipToId, shipFromId);
        addParam(buyerNm);
        addParam(buyerPartNo);
        addParam(locationNm);
        addParam(shipperId);
    }
}
