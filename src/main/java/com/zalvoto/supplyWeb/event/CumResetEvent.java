package com.zalvoto.supplyWeb.event;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.model.swEnum.EventTypeEnum;
import com.zalvoto.supplyWeb.util.EzDate;

/**
 * Raised when the cum of a part is reset.
 * Parameters: contact, supplier, facility, ship-to, part number, model year,
 * engineering level, PO number, reset date, cum shipped quantity, document type.
 */
public class CumResetEvent extends Event {

    public CumResetEvent(long buyerId, String contactName, EzBuyerSupplierBean buyerSupplier, EzFacilityBean facility, EzShipToBean shipTo, long ptBuyerPartMstrId, String buyerPartNo, String modelYear, String engineeringLevel, String poNumber, EzDate cumResetDate, double cumShippedQty, String documentType) {
        super(EventTypeEnum.CUM_RESET, new Long(buyerId), buyerSupplier.getEzSupplierId(), new Long(facility.getEzFacilityId()), new Long(shipTo.getEzShipToId()), null);
        setEzBuyerSupplierId(new Long(buyerSupplier.getEzBuyerSupplierId()));
        setPtBuyerPartMstrId(new Long(ptBuyerPartMstrId));
        addParam(contactName);
        addParam(buyerSupplier.getBuyerSupplierNm());
        addParam(facility.getFacilityNm());
        addParam(shipTo.getShipToNm());
        addParam(buyerPartNo);
        addParam(modelYear);
        addParam(engineeringLevel);
        addParam(poNumber);
        addParam(cumResetDate);
        addParam(new Double(cumShippedQty));
        addParam(documentType);
    }
}
