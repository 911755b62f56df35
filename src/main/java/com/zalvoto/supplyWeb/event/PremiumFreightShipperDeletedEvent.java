package com.zalvoto.supplyWeb.event;

import com.zalvoto.supplyWeb.model.swEnum.EventTypeEnum;
import java.util.Collection;

/**
 * Raised when a shipper for a premium freight authorization is deleted.
 * Parameters: supplier name, buyer name, shipper number, AETC number, the parts of the shipper.
 */
public class PremiumFreightShipperDeletedEvent extends Event {

    public PremiumFreightShipperDeletedEvent(long buyerId, long supplierId, Long facilityId, Long shipToId, Long shipFromId, String supplierName, String buyerName, String shipperNo, String aetcNo, Collection parts) {
        super(EventTypeEnum.PREMIUM_FREIGHT_SHIPPER_DELETED, new Long(buyerId), new Long(supplierId), facilityId, shipToId, shipFromId);
        addParam(supplierName);
        addParam(buyerName);
        addParam(shipperNo);
        addParam(aetcNo);
        addParam(join(parts));
    }
}
