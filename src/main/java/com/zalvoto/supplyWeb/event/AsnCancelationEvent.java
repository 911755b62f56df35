/*
 * Builds an ASN cancellation event from loaded beans. It sets the buyer, supplier, facility,
 * ship-to and ship-from ids and the user, then adds the six text parameters in the order the class
 * comment lists them.
 */
package com.zalvoto.supplyWeb.event;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.sc.ScAsnBean;
import com.zalvoto.supplyWeb.model.swEnum.EventTypeEnum;
import java.util.Collection;

/**
 * Raised when a published ASN is cancelled.
 * Parameters: ASN id, buyer, facility, ship-to, ship-from, the parts of the ASN.
 */
public class AsnCancelationEvent extends Event {

    public AsnCancelationEvent(EzFacilityBean facility, EzShipToBean shipTo, EzShipFromBean shipFrom, EzBuyerBean buyer, ScAsnBean asn, User user, Collection parts) {
        // Every bean must be non-null or this throws. The supplier id is read from the ship-from
        // bean, not from the buyer.
        super(EventTypeEnum.ASN_CANCELATION, new Long(buyer.getEzBuyerId()), shipFrom.getEzSupplierId(), new Long(facility.getEzFacilityId()), new Long(shipTo.getEzShipToId()), new Long(shipFrom.getEzShipFromId()));
        // With the user set, BatchEventLogger writes the event under this user instead of the
        // event dispatcher.
        setUser(user);
        addParam(asn.getAsnIdTx());
        addParam(buyer.getBuyerNm());
        addParam(facility.getFacilityNm());
        addParam(shipTo.getShipToNm());
        addParam(shipFrom.getShipFromNm());
        // The parts are joined with ", " into one parameter; a null collection gives an empty
        // text.
        addParam(join(parts));
    }
}
