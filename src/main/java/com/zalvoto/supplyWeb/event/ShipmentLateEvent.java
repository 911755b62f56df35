/*
 * Builds the late-shipment event the same way as the early one: days late becomes both the numeric
 * variance and the first parameter, and the required date is formatted for the user.
 */
package com.zalvoto.supplyWeb.event;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.model.swEnum.EventTypeEnum;
import com.zalvoto.supplyWeb.util.EzDate;

/**
 * Raised when a shipment is shipped late against its requirement.
 * Parameters: days late, buyer, facility, ship-to, ship-from, shipper number,
 * part number, required date.
 */
public class ShipmentLateEvent extends Event {

    public ShipmentLateEvent(long daysLate, EzFacilityBean facility, EzShipToBean shipTo, EzShipFromBean shipFrom, ScShipperHdrBean header, PtBuyerPartMstrBean part, EzDate requiredDate, EzBuyerBean buyer, User user) {
        // The supplier id is read from the shipper header and the others from the location and
        // buyer beans; a null bean throws here.
        super(EventTypeEnum.SHIPMENT_LATE, new Long(buyer.getEzBuyerId()), header.getEzSupplierId(), new Long(facility.getEzFacilityId()), new Long(shipTo.getEzShipToId()), new Long(shipFrom.getEzShipFromId()));
        setPtBuyerPartMstrId(new Long(part.getPtBuyerPartMstrId()));
        setUser(user);
        // The variance number keeps the raw count, for example 2 for two days late, and the next
        // line repeats it as the first parameter.
        setVarianceNo(new Long(daysLate));
        addParam(new Long(daysLate));
        addParam(buyer.getBuyerNm());
        addParam(facility.getFacilityNm());
        addParam(shipTo.getShipToNm());
        addParam(shipFrom.getShipFromNm());
        addParam(header.getShipperIdTx());
        addParam(part.getBuyerPartNoTx());
        // The date text is produced with the given user, so it follows that user's settings.
        addParam(formatDate(requiredDate, user));
    }
}
