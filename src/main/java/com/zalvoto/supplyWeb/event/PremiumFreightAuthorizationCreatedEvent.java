package com.zalvoto.supplyWeb.event;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.model.swEnum.EventTypeEnum;
import com.zalvoto.supplyWeb.util.NumberLocale;
import com.zalvoto.supplyWeb.util.SwCurrency;

/**
 * Raised when a premium freight authorization is created; the carrier is told
 * what to pick up where. The parameters are the texts of the authorization, in
 * the order of the arguments; the estimated cost is formatted with its currency
 * in the given number locale.
 */
public class PremiumFreightAuthorizationCreatedEvent extends Event {

    public PremiumFreightAuthorizationCreatedEvent(long pfCarrierId, long buyerId, long supplierId, long facilityId, long shipToId, long ptBuyerPartMstrId, String buyerNm, String facilityNm, String shipToNm, String dock, Address shipToAddress, String shipToContactNm, String shipToContactEmail, String buyerSupplierNm, String shipFromNm, Address shipFromAddress, String shipFromContactNm, String shipFromContactEmail, String carrierNm, String carrierMethod, String carrierEmail, String authorizedBy, String aetcNo, String buyerPartNo, String quantity, String unitOfMeasure, String deliveryTime, String fulfillsExistingReqYn, SwCurrency estimatedCost, String comments, NumberLocale numberLocale) {
        super(EventTypeEnum.PREMIUM_FREIGHT_AUTHORIZATION_CREATED, new Long(buyerId), new Long(supplierId), new Long(facilityId), new Long(shipToId), null);
        setPfCarrierId(new Long(pfCarrierId));
        setPtBuyerPartMstrId(new Long(ptBuyerPartMstrId));
        addParam(buyerNm);
        addParam(facilityNm);
        addParam(shipToNm);
        addParam(dock);
        addParam(shipToAddress);
        addParam(shipToContactNm);
        addParam(shipToContactEmail);
        addParam(buyerSupplierNm);
        addParam(shipFromNm);
        addParam(shipFromAddress);
        addParam(shipFromContactNm);
        addParam(shipFromContactEmail);
        addParam(carrierNm);
        addParam(carrierMethod);
        addParam(carrierEmail);
        addParam(authorizedBy);
        addParam(aetcNo);
        addParam(buyerPartNo);
        addParam(quantity);
        addParam(unitOfMeasure);
        addParam(deliveryTime);
        addParam(fulfillsExistingReqYn);
        addParam(estimatedCost == null ? null : estimatedCost.formatCurrencyWithSymbol(numberLocale));
        addParam(comments);
    }
}
