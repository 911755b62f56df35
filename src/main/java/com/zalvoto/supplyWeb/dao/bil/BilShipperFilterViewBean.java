package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Read-only view row with no primary key field, so there is no getPk or key setter here.
 */
public class BilShipperFilterViewBean implements Exportable, Serializable {
// PUBLIC DEF

    public static final String tableName = "BIL_SHIPPER_FILTER_VIEW";

// DATASTORE FIELDS
    protected Long EzFacilityId = null;
    protected Long EzBuyerSupplierId = null;
    protected Long EzShipToId = null;
    protected Long EzShipFromId = null;
    protected Long ScShipperHdrId = null;
    protected String ShipperIdTx = null;
    protected String StatusCd = null;

// CONSTRUCTORS
    public BilShipperFilterViewBean() {
    }

    /**
     * A single constructor takes every column, since a view row has no separate key or audit
     * fields.
     */
    public BilShipperFilterViewBean(Long EzFacilityId, Long EzBuyerSupplierId, Long EzShipToId, Long EzShipFromId, Long ScShipperHdrId, String ShipperIdTx, String StatusCd) {
        this.EzFacilityId = EzFacilityId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzShipToId = EzShipToId;
        this.EzShipFromId = EzShipFromId;
        this.ScShipperHdrId = ScShipperHdrId;
        this.ShipperIdTx = ShipperIdTx;
        this.StatusCd = StatusCd;
    }

// GETTERS
    public Long getEzFacilityId() {
        return EzFacilityId;
    }
    public Long getEzBuyerSupplierId() {
        return EzBuyerSupplierId;
    }
    public Long getEzShipToId() {
        return EzShipToId;
    }
    public Long getEzShipFromId() {
        return EzShipFromId;
    }
    public Long getScShipperHdrId() {
        return ScShipperHdrId;
    }
    public String getShipperIdTx() {
        return ShipperIdTx;
    }
    public String getStatusCd() {
        return StatusCd;
    }

// SETTERS
    public void setEzFacilityId(Long value) {
        this.EzFacilityId = value;
    }
    public void setEzBuyerSupplierId(Long value) {
        this.EzBuyerSupplierId = value;
    }
    public void setEzShipToId(Long value) {
        this.EzShipToId = value;
    }
    public void setEzShipFromId(Long value) {
        this.EzShipFromId = value;
    }
    public void setScShipperHdrId(Long value) {
        this.ScShipperHdrId = value;
    }
    public void setShipperIdTx(String value) {
        this.ShipperIdTx = value;
    }
    public void setStatusCd(String value) {
        this.StatusCd = value;
    }
    // XML
    /**
     *
     * @param strTag XML tag to use
     * @param strId ID attribute to use in the tag
     * @param strDescr Description passed to the start tag
     * @param bInclKeys Whether to include all keys as part of output
     * @param user User object to use for formatting (not used by this view's fields)
     * @return String in XML format
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // All id columns, the shipper header id included, are left out unless keys are asked for.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID",this.getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID",this.getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID",this.getEzShipToId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID",this.getEzShipFromId()));
            sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID",this.getScShipperHdrId()));
        }
        // The user argument is never used because this view has no date fields.
        sb.append(BeanUtility.createDataTag("SHIPPER_ID_TX",this.getShipperIdTx()));
        sb.append(BeanUtility.createDataTag("STATUS_CD",this.getStatusCd()));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     *
     * @return String in XML format
     */
    public String toXml() {
        return toXml(null,null,null,true,null);
    }

    /**
     *
     * @param strTag XML tag to use
     * @param bInclKeys Whether to include all keys as part of output
     * @param user User object to use for formatting (not used by this view's fields)
     * @return String in XML format
     */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag,null, null, bInclKeys, user);
    }

    /**
     *
     * @return String representation of the object in XML format
     */
    @Override
    public String toString() {
        return toXml();
    }

// EQUALS
    // View has no key: any two instances of the same class are equal
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Any two instances of this exact class are equal whatever their field values, so a Set of
        // these holds at most one element.
        if (! obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }

        return true;
    }

// HASH
    @Override
    public int hashCode() {
        // A hash builder with nothing appended gives the same value for every instance, which
        // keeps it consistent with equals.
        HashCodeBuilder build = new HashCodeBuilder();
        return build.toHashCode();
    }

}
