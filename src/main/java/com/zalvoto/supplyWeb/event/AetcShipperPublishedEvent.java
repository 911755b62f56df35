package com.zalvoto.supplyWeb.event;

import com.zalvoto.supplyWeb.model.swEnum.EventTypeEnum;

/**
 * Raised when a supplier publishes a shipper answering an AETC request.
 * Parameters: supplier name, buyer name, shipper number, AETC number.
 */
public class AetcShipperPublishedEvent extends Event {

    public AetcShipperPublishedEvent(long buyerId, long supplierId, long facilityId, long shipToId, long shipFromId, String supplierName, String buyerName, String shipperNo, String aetcNo) {
        super(EventTypeEnum.AETC_SHIPPER_PUBLISHED, new Long(buyerId), new Long(supplierId), new Long(facilityId), new Long(shipToId), new Long(shipFromId));
        addParam(supplierName);
        addParam(buyerName);
        addParam(shipperNo);
        addParam(aetcNo);
    }
}
