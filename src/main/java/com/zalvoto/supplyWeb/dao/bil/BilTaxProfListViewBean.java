/*
 * Holds one row read from BIL_TAX_PROF_LIST_VIEW: tax profile, buyer-supplier, ship-from,
 * facility, ship-to, profile-tax and tax code ids together with the tax code text and the
 * facility, ship-to and ship-from names. Unlike the table beans in this package it has no
 * primitive key, no getPk and no package-private setters; every field is a nullable Long or String
 * with a public getter and setter. toXml writes the ids only when keys are requested and writes
 * the four text columns in both cases.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilTaxProfListViewBean implements Exportable, Serializable {

    /**
     * Public constant naming the view; the tag names toXml writes follow its upper-case,
     * underscore style.
     */
    public static final String tableName="BIL_TAX_PROF_LIST_VIEW";

    /**
     * Every field, the profile id included, is a nullable wrapper starting at null, so no field
     * carries a -1 default as the table beans' keys do.
     */
    protected Long BilTaxProfileId = null;
    protected Long EzBuyerSupplierId = null;
    protected Long EzShipFromId = null;
    protected Long EzFacilityId = null;
    protected Long EzShipToId = null;
    protected Long BilTaxProfileTaxId = null;
    protected Long BilTaxCodeId = null;
    protected String TaxCodeIdTx = null;
    protected String FacilityNm = null;
    protected String ShipToNm = null;
    protected String ShipFromNm = null;

    public BilTaxProfListViewBean() {
    }

    /**
     * Sets all eleven fields in declaration order; besides the empty constructor there is no
     * shorter one.
     */
    public BilTaxProfListViewBean(Long BilTaxProfileId, Long EzBuyerSupplierId, Long EzShipFromId, Long EzFacilityId, Long EzShipToId, Long BilTaxProfileTaxId, Long BilTaxCodeId, String TaxCodeIdTx, String FacilityNm, String ShipToNm, String ShipFromNm) {
        this.BilTaxProfileId = BilTaxProfileId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzShipFromId = EzShipFromId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.BilTaxProfileTaxId = BilTaxProfileTaxId;
        this.BilTaxCodeId = BilTaxCodeId;
        this.TaxCodeIdTx = TaxCodeIdTx;
        this.FacilityNm = FacilityNm;
        this.ShipToNm = ShipToNm;
        this.ShipFromNm = ShipFromNm;
    }

    public Long getBilTaxProfileId() { return BilTaxProfileId; }
    public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }
    public Long getEzShipFromId() { return EzShipFromId; }
    public Long getEzFacilityId() { return EzFacilityId; }
    public Long getEzShipToId() { return EzShipToId; }
    public Long getBilTaxProfileTaxId() { return BilTaxProfileTaxId; }
    public Long getBilTaxCodeId() { return BilTaxCodeId; }
    public String getTaxCodeIdTx() { return TaxCodeIdTx; }
    public String getFacilityNm() { return FacilityNm; }
    public String getShipToNm() { return ShipToNm; }
    public String getShipFromNm() { return ShipFromNm; }

    /**
     * Every setter is public, the one for BilTaxProfileId included.
     */
    public void setBilTaxProfileId(Long value) { this.BilTaxProfileId = value; }
    public void setEzBuyerSupplierId(Long value) { this.EzBuyerSupplierId = value; }
    public void setEzShipFromId(Long value) { this.EzShipFromId = value; }
    public void setEzFacilityId(Long value) { this.EzFacilityId = value; }
    public void setEzShipToId(Long value) { this.EzShipToId = value; }
    public void setBilTaxProfileTaxId(Long value) { this.BilTaxProfileTaxId = value; }
    public void setBilTaxCodeId(Long value) { this.BilTaxCodeId = value; }
    public void setTaxCodeIdTx(String value) { this.TaxCodeIdTx = value; }
    public void setFacilityNm(String value) { this.FacilityNm = value; }
    public void setShipToNm(String value) { this.ShipToNm = value; }
    public void setShipFromNm(String value) { this.ShipFromNm = value; }

    /**
     * When bInclKeys is true all seven id columns are written first, from BIL_TAX_PROFILE_ID to
     * BIL_TAX_CODE_ID; the tax code and the three names follow in both modes. No tag here receives
     * the user, since the view has no timestamp columns.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {

        StringBuffer sb = new StringBuffer();

        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        if(bInclKeys) {
            sb.append(BeanUtility.createDataTag("BIL_TAX_PROFILE_ID", getBilTaxProfileId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("BIL_TAX_PROFILE_TAX_ID", getBilTaxProfileTaxId()));
            sb.append(BeanUtility.createDataTag("BIL_TAX_CODE_ID", getBilTaxCodeId()));
        }
        // Written whether or not keys are requested, so a call with bInclKeys false yields only
        // these four tags between start and end.
        sb.append(BeanUtility.createDataTag("TAX_CODE_ID_TX", getTaxCodeIdTx()));
        sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
        sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
        sb.append(BeanUtility.createDataTag("SHIP_FROM_NM", getShipFromNm()));

        sb.append(BeanUtility.createXmlEndTag(strTag));
        return(sb.toString());
    }//end toXml()

    /**
     * Includes the seven id tags and passes null for tag, id, description and user.
     */
    public String toXml() { return(toXml(null,null,null,true,null)); }
    /**
     * Shorter form with no id or description passed to the start tag.
     */
    public String toXml(String strTag, boolean bInclKeys, User user) { return(toXml(strTag,null,null,bInclKeys,user)); }
    /**
     * The text form is the full XML from toXml(), ids included.
     */
    public String toString() { return(toXml()); }

    public boolean equals(Object obj) {
        if(!obj.getClass().getName().equals(this.getClass().getName())) {
            return(false);
        }
        return(true);
    }//end equals()

    public int hashCode() {
        return(new HashCodeBuilder().toHashCode());
    }//end hashCode

}//end BilTaxProfListViewBean
