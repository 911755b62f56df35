package com.zalvoto.supplyWeb.event;

import com.zalvoto.supplyWeb.model.swEnum.EventTypeEnum;

/**
 * Raised when the gateway creates a buyer part while importing a document.
 * Parameters: buyer name, part number.
 */
public class PartCreatedEvent extends Event {

    public PartCreatedEvent(long buyerId, Long supplierId, Long facilityId, Long shipToId, long ptBuyerPartMstrId, String buyerNm, String buyerPartNoTx) {
        super(EventTypeEnum.PART_CREATED, new Long(buyerId), supplierId, facilityId, shipToId, null);
        setPtBuyerPartMstrId(new Long(ptBuyerPartMstrId));
        addParam(buyerNm);
        addParam(buyerPartNoTx);
    }
}
