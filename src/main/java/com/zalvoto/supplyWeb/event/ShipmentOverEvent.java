/*
 * Builds the over-shipment event: the percentage over is stored raw as the variance percentage
 * and, formatted for the user, as the first parameter; the required date and the three quantities
 * are formatted for the same user, and the shipped quantity comes from the shipper line item.
 */
package com.zalvoto.supplyWeb.event;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemBean;
import com.zalvoto.supplyWeb.model.swEnum.EventTypeEnum;
import com.zalvoto.supplyWeb.util.EzDate;

/**
 * Raised when a shipment ships more than its requirement.
 * Parameters: percentage over, buyer, facility, ship-to, ship-from, shipper
 * number, part number, required date, required quantity, quantity fulfilled,
 * quantity shipped.
 */
public class ShipmentOverEvent extends Event {

    public ShipmentOverEvent(double percentageOver, EzFacilityBean facility, EzShipToBean shipTo, EzShipFromBean shipFrom, ScShipperLineItemBean lineItem, ScShipperHdrBean header, PtBuyerPartMstrBean part, EzDate requiredDate, Double requiredQty, Double fulfilledQty, EzBuyerBean buyer, User user) {
        // The supplier id comes from the shipper header and the other ids from their beans, so
        // each bean, including the line item used below, must be non-null.
        super(EventTypeEnum.SHIPMENT_OVER, new Long(buyer.getEzBuyerId()), header.getEzSupplierId(), new Long(facility.getEzFacilityId()), new Long(shipTo.getEzShipToId()), new Long(shipFrom.getEzShipFromId()));
        setPtBuyerPartMstrId(new Long(part.getPtBuyerPartMstrId()));
        setUser(user);
        // The variance percentage keeps the double exactly as passed, while the next line turns
        // the same value into user-formatted text.
        setVariancePct(new Double(percentageOver));
        addParam(formatNumber(new Double(percentageOver), user));
        addParam(buyer.getBuyerNm());
        addParam(facility.getFacilityNm());
        addParam(shipTo.getShipToNm());
        addParam(shipFrom.getShipFromNm());
        addParam(header.getShipperIdTx());
        addParam(part.getBuyerPartNoTx());
        addParam(formatDate(requiredDate, user));
        // The required and fulfilled quantities are Double objects handed straight to
        // formatNumber, unlike the shipped quantity, which is read from the line item.
        addParam(formatNumber(requiredQty, user));
        addParam(formatNumber(fulfilledQty, user));
        // This is the only use of lineItem, so the shipped quantity reflects that line of the
        // shipper.
        addParam(formatNumber(lineItem.getShipQtyNo(), user));
    }
}
