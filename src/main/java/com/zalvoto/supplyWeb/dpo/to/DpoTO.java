package com.zalvoto.supplyWeb.dpo.to;

import com.zalvoto.supplyWeb.account.Note;
import com.zalvoto.supplyWeb.account.UserContact;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.po.PoHeaderBean;
import com.zalvoto.supplyWeb.processor.gateway.XMLPOHeader;

import java.util.Collection;

/**
 * An imported discrete purchase order: the header values as received (see
 * <code>XMLPOHeader</code>) and what the gateway resolves for them while storing
 * it: header row, facility, ship-to, buyer-supplier, contact, details,
 * adjustments and note. The object fields are public and start null.
 */
public class DpoTO extends XMLPOHeader {

    public PoHeaderBean poHeaderBean = null;
    public EzFacilityBean facilityBean = null;
    public EzShipToBean shipToBean = null;
    public EzBuyerSupplierBean buyerSupplierBean = null;
    public UserContact userContact = null;

    /** <code>DpoDetailTO</code>s of the order. */
    public Collection dpoDetailColl = null;

    /** Header level <code>DpoAdjustmentTO</code>s. */
    public Collection dpoAdjustmentColl = null;

    /** Header note. */
    public Note note = null;

    /** True when the buyer asks for an acknowledgement of the order. */
    public boolean ack_required = false;

    private String po_header_status;
    private boolean fromOagis = false;

    /**
     * Sets the 'po_header_status' attribute value
     * @param value the header status in a String
     */
    public void setPo_header_statusValue(String value) {
        this.po_header_status = value;
    }

    /**
     * Returns the 'po_header_status' attribute value
     * @return the header status in a String
     */
    public String getPo_header_status() {
        return this.po_header_status;
    }

    /**
     * @param fromOagis true when the order came in as an OAGIS document over the bus
     */
    public void setFromOagis(boolean fromOagis) {
        this.fromOagis = fromOagis;
    }

    /**
     * @return true when the order came in as an OAGIS document over the bus
     */
    public boolean getFromOagis() {
        return this.fromOagis;
    }
}
