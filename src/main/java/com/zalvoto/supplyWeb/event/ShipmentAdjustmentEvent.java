/*
 * Builds the cum-shipped adjustment event from the buyer-supplier, facility and ship-to beans plus
 * loose values, and adds twelve parameters whose order must match the parameter list.
 */
package com.zalvoto.supplyWeb.event;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.model.swEnum.EventTypeEnum;
import com.zalvoto.supplyWeb.util.EzDate;

/**
 * Raised when the cum shipped of a part is adjusted.
 * Parameters: contact, supplier, facility, ship-to, part number, adjusted quantity,
 * shipper, publish date, description, model year, engineering level, PO number.
 */
public class ShipmentAdjustmentEvent extends Event {

    public ShipmentAdjustmentEvent(long buyerId, String contactName, EzBuyerSupplierBean buyerSupplier, EzFacilityBean facility, EzShipToBean shipTo, long ptBuyerPartMstrId, String buyerPartNo, double adjustmentQty, String shipperId, EzDate publishDate, String description, String modelYear, String engineeringLevel, String poNumber) {
        // The supplier id is passed as the buyer-supplier bean returns it, while the facility and
        // ship-to ids are boxed; a null buyerSupplier, facility or shipTo throws here, and no
        // ship-from is recorded.
        super(EventTypeEnum.SHIPMENT_ADJUSTMENT, new Long(buyerId), buyerSupplier.getEzSupplierId(), new Long(facility.getEzFacilityId()), new Long(shipTo.getEzShipToId()), null);
        setEzBuyerSupplierId(new Long(buyerSupplier.getEzBuyerSupplierId()));
        setPtBuyerPartMstrId(new Long(ptBuyerPartMstrId));
        addParam(contactName);
        addParam(buyerSupplier.getBuyerSupplierNm());
        addParam(facility.getFacilityNm());
        addParam(shipTo.getShipToNm());
        addParam(buyerPartNo);
        // The quantity is added as a raw Double with no user formatting, since no user is given to
        // this constructor; a negative adjustment stays negative.
        addParam(new Double(adjustmentQty));
        addParam(shipperId);
        // The publish date goes in as the EzDate object itself, not as formatted text.
        addParam(publishDate);
        addParam(description);
        addParam(modelYear);
        addParam(engineeringLevel);
        addParam(poNumber);
    }
}
