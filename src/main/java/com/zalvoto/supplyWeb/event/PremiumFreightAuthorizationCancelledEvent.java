/*
 * Builds the cancellation event: the five ids are boxed for the Event constructor, then the
 * carrier and part ids are set and three texts are added as parameters.
 */
package com.zalvoto.supplyWeb.event;

import com.zalvoto.supplyWeb.model.swEnum.EventTypeEnum;

/**
 * Raised when a premium freight authorization is cancelled.
 * Parameters: buyer name, AETC number, part number.
 */
public class PremiumFreightAuthorizationCancelledEvent extends Event {

    public PremiumFreightAuthorizationCancelledEvent(long pfCarrierId, long buyerId, long supplierId, long facilityId, long shipToId, long ptBuyerPartMstrId, String buyerNm, String aetcNo, String buyerPartNo) {
        // Every id is a primitive long and cannot be null; only the ship-from slot is passed as
        // null.
        super(EventTypeEnum.PREMIUM_FREIGHT_AUTHORIZATION_CANCELLED, new Long(buyerId), new Long(supplierId), new Long(facilityId), new Long(shipToId), null);
        setPfCarrierId(new Long(pfCarrierId));
        setPtBuyerPartMstrId(new Long(ptBuyerPartMstrId));
        addParam(buyerNm);
        addParam(aetcNo);
        addParam(buyerPartNo);
    }
}
