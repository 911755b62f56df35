package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

//*****************************************************************************
/**
* Data bean for the PO_UNPUB_HEADER_LIST_VIEW table. 
*/
public class PoUnpubHeaderListViewBean implements Exportable, Serializable {


    // -------------------------------------------------------------------------
    // Member variables
    // -------------------------------------------------------------------------

    /** The database table name. */
    final public static String tableName = "PO_UNPUB_HEADER_LIST_VIEW";

    /** column=PO_UNPUB_HEADER_ID */
    protected Long PoUnpubHeaderId = null;

    /** column=PO_TYPE_ID */
    protected Long PoTypeId = null;

    /** column=EZ_SHIP_TO_ID */
    protected Long EzShipToId = null;

    /** column=EZ_BUYER_SUPPLIER_ID */
    protected Long EzBuyerSupplierId = null;

    /** column=EZ_FACILITY_ID */
    protected Long EzFacilityId = null;

    /** column=EZ_FACILITY_SUPPLIER_ID */
    protected Long EzFacilitySupplierId = null;

    /** column=PO_DT */
    protected EzDate PoDt = null;

    /** column=PO_NO_TX */
    protected String PoNoTx = null;

    /** column=FACILITY_NM */
    protected String FacilityNm = null;

    /** column=BUYER_SUPPLIER_NM */
    protected String BuyerSupplierNm = null;

    /** column=PUBLISHED_YN */
    protected Boolean PublishedYn = null;

    /** column=SHIP_TO_NM */
    protected String ShipToNm = null;


    /** Default constructor. */
    public PoUnpubHeaderListViewBean() {}

    /**
    * Constructor supplying initial values.
    *
    * @param PoUnpubHeaderId Mapping to {@link #PoUnpubHeaderId}.
    * @param PoTypeId Mapping to {@link #PoTypeId}.
    * @param EzShipToId Mapping to {@link #EzShipToId}.
    * @param EzBuyerSupplierId Mapping to {@link #EzBuyerSupplierId}.
    * @param EzFacilityId Mapping to {@link #EzFacilityId}.
    * @param EzFacilitySupplierId Mapping to {@link #EzFacilitySupplierId}.
    * @param PoDt Mapping to {@link #PoDt}.
    * @param PoNoTx Mapping to {@link #PoNoTx}.
    * @param FacilityNm Mapping to {@link #FacilityNm}.
    * @param BuyerSupplierNm Mapping to {@link #BuyerSupplierNm}.
    * @param PublishedYn Mapping to {@link #PublishedYn}.
    * @param ShipToNm Mapping to {@link #ShipToNm}.
    */
    public PoUnpubHeaderListViewBean(
        Long PoUnpubHeaderId, Long PoTypeId, Long EzShipToId,
        Long EzBuyerSupplierId, Long EzFacilityId, Long EzFacilitySupplierId, EzDate PoDt,
        String PoNoTx, String FacilityNm, String BuyerSupplierNm, Boolean PublishedYn,
        String ShipToNm) {

        this.PoUnpubHeaderId = PoUnpubHeaderId;
        this.PoTypeId = PoTypeId;
        this.EzShipToId = EzShipToId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzFacilityId = EzFacilityId;
        this.EzFacilitySupplierId = EzFacilitySupplierId;
        this.PoDt = PoDt;
        this.PoNoTx = PoNoTx;
        this.FacilityNm = FacilityNm;
        this.BuyerSupplierNm = BuyerSupplierNm;
        this.PublishedYn = PublishedYn;
        this.ShipToNm = ShipToNm;

    }


    // -------------------------------------------------------------------------
    // Getters
    // -------------------------------------------------------------------------

    /** Getter for the column "PO_UNPUB_HEADER_ID". */
    public Long getPoUnpubHeaderId() {
        return this.PoUnpubHeaderId;
    }

    /** Getter for the column "PO_TYPE_ID". */
    public Long getPoTypeId() {
        return this.PoTypeId;
    }

    /** Getter for the column "EZ_SHIP_TO_ID". */
    public Long getEzShipToId() {
        return this.EzShipToId;
    }

    /** Getter for the column "EZ_BUYER_SUPPLIER_ID". */
    public Long getEzBuyerSupplierId() {
        return this.EzBuyerSupplierId;
    }

    /** Getter for the column "EZ_FACILITY_ID". */
    public Long getEzFacilityId() {
        return this.EzFacilityId;
    }

    /** Getter for the column "EZ_FACILITY_SUPPLIER_ID". */
    public Long getEzFacilitySupplierId() {
        return this.EzFacilitySupplierId;
    }

    /** Getter for the column "PO_DT". */
    public EzDate getPoDt() {
        return this.PoDt;
    }

    /** Getter for the column "PO_NO_TX". */
    public String getPoNoTx() {
        return this.PoNoTx;
    }

    /** Getter for the column "FACILITY_NM". */
    public String getFacilityNm() {
        return this.FacilityNm;
    }

    /** Getter for the column "BUYER_SUPPLIER_NM". */
    public String getBuyerSupplierNm() {
        return this.BuyerSupplierNm;
    }

    /** Getter for the column "PUBLISHED_YN". */
    public Boolean getPublishedYn() {
        return this.PublishedYn;
    }

    /** Getter for the column "SHIP_TO_NM". */
    public String getShipToNm() {
        return this.ShipToNm;
    }


    // -------------------------------------------------------------------------
    // Setters
    // -------------------------------------------------------------------------

    /** Setter for the column "PO_UNPUB_HEADER_ID". */
    public void setPoUnpubHeaderId(Long value) {
        this.PoUnpubHeaderId = value;
    }

    /** Setter for the column "PO_TYPE_ID". */
    public void setPoTypeId(Long value) {
        this.PoTypeId = value;
    }

    /** Setter for the column "EZ_SHIP_TO_ID". */
    public void setEzShipToId(Long value) {
        this.EzShipToId = value;
    }

    /** Setter for the column "EZ_BUYER_SUPPLIER_ID". */
    public void setEzBuyerSupplierId(Long value) {
        this.EzBuyerSupplierId = value;
    }

    /** Setter for the column "EZ_FACILITY_ID". */
    public void setEzFacilityId(Long value) {
        this.EzFacilityId = value;
    }

    /** Setter for the column "EZ_FACILITY_SUPPLIER_ID". */
    public void setEzFacilitySupplierId(Long value) {
        this.EzFacilitySupplierId = value;
    }

    /** Setter for the column "PO_DT". */
    public void setPoDt(EzDate value) {
        this.PoDt = value;
    }

    /** Setter for the column "PO_NO_TX". */
    public void setPoNoTx(String value) {
        this.PoNoTx = value;
    }

    /** Setter for the column "FACILITY_NM". */
    public void setFacilityNm(String value) {
        this.FacilityNm = value;
    }

    /** Setter for the column "BUYER_SUPPLIER_NM". */
    public void setBuyerSupplierNm(String value) {
        this.BuyerSupplierNm = value;
    }

    /** Setter for the column "PUBLISHED_YN". */
    public void setPublishedYn(Boolean value) {
        this.PublishedYn = value;
    }

    /** Setter for the column "SHIP_TO_NM". */
    public void setShipToNm(String value) {
        this.ShipToNm = value;
    }


    // -------------------------------------------------------------------------
    // public inter-object methods
    // -------------------------------------------------------------------------

    /**
    * Export this object as XML string.
    *
    * @param strTag    XML tag name.
    * @param strId     The value will be supplied in the "id" attribute.
    * @param strDescr  The value will be supplied in the "descr" attribute.
    * @param bInclKeys If <code>false</code>, the id fields will be omitted.
    * @param user      User whose settings are used for formatting dates.
    * @return The exported object as a XML string.
    */
    public String toXml(String strTag, String strId, String strDescr,
        boolean bInclKeys, User user) {
        // Output order is fixed: start tag, then the id fields if requested, then the value
        // fields, then the end tag. Consumers that read the XML by position depend on this
        // sequence.
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // When false, all six id columns are left out, leaving only the names, the date, the PO
        // number and the published flag.
        if (bInclKeys) {
            // id fields
            sb.append(BeanUtility.createDataTag("PO_UNPUB_HEADER_ID",
                getPoUnpubHeaderId()));
            sb.append(BeanUtility.createDataTag("PO_TYPE_ID", getPoTypeId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID",
                getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID",
                getEzFacilitySupplierId()));
        }

        // values that are not id fields
        sb.append(BeanUtility.createDataTag("PO_DT", getPoDt(), user));
        sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
        sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
        sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM",
            getBuyerSupplierNm()));
        // PublishedYn is a Boolean, so it can be true, false or null. A null value is handed to
        // createDataTag like any other null field.
        sb.append(BeanUtility.createDataTag("PUBLISHED_YN", getPublishedYn()));
        sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
		// Closes with the same strTag given to the start tag, so the two tags always match,
		// including when strTag is null.
		sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    /**
    * Export this object as XML string, with no tag name, "id" or "descr",
    * including the id fields and without a user.
    *
    * @return The exported object as a XML string.
    */
    public String toXml() {
        // Passes a null user, so PO_DT is formatted without any user settings.
        return toXml(null, null, null, true, null);
    }

    /**
    * Export this object as XML string without "id" and "descr" attributes.
    *
    * @param strTag    XML tag name.
    * @param bInclKeys If <code>false</code>, the id fields will be omitted.
    * @param user      User whose settings are used for formatting dates.
    * @return The exported object as a XML string.
    */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
    * Represent this object as a string.
    * @return The exported object as a XML string.
    */
    public String toString() {
        // toString returns the full XML with id fields included, so printing or logging a bean
        // writes out every column value.
        return toXml();
    }

    /**
    * Compare this object with the specified object.
    *
    * @param obj The object to compare this object with.
    * @return <code>true</code> if the specified object is of the same class;
	* this view has no key columns to compare.
    */
    public boolean equals(Object obj) {
        // Classes are compared by name rather than by instanceof. A subclass instance is therefore
        // never equal to an instance of this class.
        if (obj == null || ! obj.getClass().getName().equals(getClass().getName())) {
            return false;
        }

        // Every field is ignored, so any two instances of this class are equal, whatever rows they
        // hold. A HashSet or map key keeps only one of them.
        return true;
    }

    /**
    * Obtain hash code for this object.
    *
    * @return The generated hash code.
    */
    public int hashCode() {
        // Nothing is appended to the builder, so every instance gets the same hash code. This
        // matches equals, which treats all instances as equal.
        return new HashCodeBuilder().toHashCode();
    }



}
