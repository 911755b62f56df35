package com.zalvoto.supplyWeb.event;

import com.zalvoto.supplyWeb.model.swEnum.EventTypeEnum;

/**
 * Raised when a supplier publishes a shipper for a premium freight authorization.
 * Parameters: supplier name, buyer name, shipper number, AETC number, part number.
 */
public class PremiumFreightShipperPublishedEvent extends Event {

    public PremiumFreightShipperPublishedEvent(long buyerId, long supplierId, long facilityId, long shipToId, long shipFromId, long ptBuyerPartMstrId, String supplierName, String buyerName, String shipperNo, String aetcNo, String buyerPartNo) {
        super(EventTypeEnum.PREMIUM_FREIGHT_SHIPPER_PUBLISHED, new Long(buyerId), new Long(supplierId), new Long(facilityId), new Long(shipToId), new Long(shipFromId));
        setPtBuyerPartMstrId(new Long(ptBuyerPartMstrId));
        addParam(supplierName);
        addParam(buyerName);
        addParam(shipperNo);
        addParam(aetcNo);
        addParam(buyerPartNo);
    }
}
