package com.zalvoto.supplyWeb.event;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.model.swEnum.EventTypeEnum;
import com.zalvoto.supplyWeb.util.EzDate;

/**
 * Raised when a release authorises more fabrication or material than the cum
 * authorised before.
 * Parameters: contact, supplier, facility, ship-to, part number, model year, PO
 * number, engineering level, material date, fabrication date, material quantity,
 * fabrication quantity, document type.
 */
public class HighFabMatEvent extends Event {

    public HighFabMatEvent(long buyerId, String contactName, EzBuyerSupplierBean buyerSupplier, EzFacilityBean facility, EzShipToBean shipTo, Long ptBuyerPartMstrId, String buyerPartNo, String modelYear, String poNumber, String engineeringLevel, EzDate matDate, EzDate fabDate, Double matQty, Double fabQty, String documentType) {
        super(EventTypeEnum.HIGH_FAB_MAT, new Long(buyerId), buyerSupplier.getEzSupplierId(), new Long(facility.getEzFacilityId()), new Long(shipTo.getEzShipToId()), null);
        setEzBuyerSupplierId(new Long(buyerSupplier.getEzBuyerSupplierId()));
        setPtBuyerPartMstrId(ptBuyerPartMstrId);
        addParam(contactName);
        addParam(buyerSupplier.getBuyerSupplierNm());
        addParam(facility.getFacilityNm());
        addParam(shipTo.getShipToNm());
        addParam(buyerPartNo);
        addParam(modelYear);
        addParam(poNumber);
        addParam(engineeringLevel);
        addParam(matDate);
        addParam(fabDate);
        addParam(matQty);
        addParam(fabQty);
        addParam(documentType);
    }
}
