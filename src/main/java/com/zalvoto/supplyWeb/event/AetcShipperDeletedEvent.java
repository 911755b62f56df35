package com.zalvoto.supplyWeb.event;

import com.zalvoto.supplyWeb.model.swEnum.EventTypeEnum;

/**
 * Raised when a shipper answering an AETC request is deleted.
 * Parameters: supplier, buyer name, shipper number, AETC number.
 */
public class AetcShipperDeletedEvent extends Event {

    public AetcShipperDeletedEvent(long buyerId, long supplierId, Long facilityId, Long shipToId, Long shipFromId, String supplierName, String buyerName, String shipperNo, String aetcNo) {
        super(EventTypeEnum.AETC_SHIPPER_DELETED, new Long(buyerId), new Long(supplierId), facilityId, shipToId, shipFromId);
        addParam(supplierName);
        addParam(buyerName);
        addParam(shipperNo);
        addParam(aetcNo);
    }
}
