package com.zalvoto.supplyWeb.event;

import com.zalvoto.supplyWeb.model.swEnum.EventTypeEnum;

/**
 * Raised when an inbound ASN could not be stored.
 * Parameters: shipper number, the buyer's id of the supplier.
 */
public class AsnStoreFailedEvent extends Event {

    public AsnStoreFailedEvent(long buyerId, long supplierId, long facilityId, long shipToId, String shipperNo, String exSupplierId) {
        super(EventTypeEnum.ASN_STORE_FAILED, new Long(buyerId), new Long(supplierId), new Long(facilityId), new Long(shipToId), null);
        addParam(shipperNo);
        addParam(exSupplierId);
    }
}
