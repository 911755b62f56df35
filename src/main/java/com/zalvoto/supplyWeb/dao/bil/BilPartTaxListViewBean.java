/*
 * Holds one row of BIL_PART_TAX_LIST_VIEW as thirteen nullable fields and renders it as XML. A
 * bean is filled either by the all-columns constructor or by the no-argument constructor and
 * setters. Every toXml overload and toString reach the five-argument toXml, which writes eight id
 * columns only when keys are requested and always writes the taxable flag, the tax code text and
 * three names. Equality and hashing ignore every field.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Comments:  BIL_PART_TAX_LIST_VIEW  row mapping bean
**/
public class BilPartTaxListViewBean implements Exportable, Serializable {
	/** BIL_PART_TAX_LIST_VIEW. */
	public static final String tableName = "BIL_PART_TAX_LIST_VIEW";	
	
	/**
	 * These Long ids, together with BilPartTaxProfileTaxId and BilTaxCodeId below, are the eight
	 * key columns; none acts as a row id, and equals reads none of them.
	 */
	protected Long BilPartTaxProfileId = null;
	protected Long EzBuyerSupplierId = null;
	protected Long PtBuyerPartMstrId = null;
	protected Long EzShipFromId = null;
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	/**
	 * Boxed Boolean, so a row can hold true, false or null; toXml writes it without a user.
	 */
	protected Boolean TaxableYn = null;
	protected Long BilPartTaxProfileTaxId = null;
	protected Long BilTaxCodeId = null;
	/**
	 * Text and name columns that toXml writes whatever bInclKeys says.
	 */
	protected String TaxCodeIdTx = null;
	protected String FacilityNm = null;
	protected String ShipToNm = null;
	protected String ShipFromNm = null;
	
	/** Create from scratch and populate manually (if needed). */
	public BilPartTaxListViewBean() {
	}
	
	/** Creates with all column values. */
	public BilPartTaxListViewBean(Long BilPartTaxProfileId, Long EzBuyerSupplierId, Long PtBuyerPartMstrId, Long EzShipFromId, Long EzFacilityId, Long EzShipToId, Boolean TaxableYn, Long BilPartTaxProfileTaxId, Long BilTaxCodeId, String TaxCodeIdTx, String FacilityNm, String ShipToNm, String ShipFromNm) {
		// Each argument is stored exactly as given, with no null check.
		this.BilPartTaxProfileId = BilPartTaxProfileId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.EzShipFromId = EzShipFromId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.TaxableYn = TaxableYn;
		this.BilPartTaxProfileTaxId = BilPartTaxProfileTaxId;
		this.BilTaxCodeId = BilTaxCodeId;
		this.TaxCodeIdTx = TaxCodeIdTx;
		this.FacilityNm = FacilityNm;
		this.ShipToNm = ShipToNm;
		this.ShipFromNm = ShipFromNm;
	}
		
	/* accessors */
	public Long getBilPartTaxProfileId () { return BilPartTaxProfileId; }
	/**
	 * Getters return the field itself, which is null for any column never set.
	 */
	public Long getEzBuyerSupplierId () { return EzBuyerSupplierId; }
	public Long getPtBuyerPartMstrId () { return PtBuyerPartMstrId; }
	public Long getEzShipFromId () { return EzShipFromId; }
	public Long getEzFacilityId () { return EzFacilityId; }
	public Long getEzShipToId () { return EzShipToId; }
	public Boolean getTaxableYn () { return TaxableYn; }
	public Long getBilPartTaxProfileTaxId () { return BilPartTaxProfileTaxId; }
	public Long getBilTaxCodeId () { return BilTaxCodeId; }
	public String getTaxCodeIdTx () { return TaxCodeIdTx; }
	public String getFacilityNm () { return FacilityNm; }
	public String getShipToNm () { return ShipToNm; }
	public String getShipFromNm () { return ShipFromNm; }
		
	/*mutators */
	public void setBilPartTaxProfileId (Long value) { BilPartTaxProfileId = value; }
	public void setEzBuyerSupplierId (Long value) { EzBuyerSupplierId = value; }
	public void setPtBuyerPartMstrId (Long value) { PtBuyerPartMstrId = value; }
	public void setEzShipFromId (Long value) { EzShipFromId = value; }
	public void setEzFacilityId (Long value) { EzFacilityId = value; }
	public void setEzShipToId (Long value) { EzShipToId = value; }
	public void setTaxableYn (Boolean value) { TaxableYn = value; }
	public void setBilPartTaxProfileTaxId (Long value) { BilPartTaxProfileTaxId = value; }
	public void setBilTaxCodeId (Long value) { BilTaxCodeId = value; }
	public void setTaxCodeIdTx (String value) { TaxCodeIdTx = value; }
	public void setFacilityNm (String value) { FacilityNm = value; }
	public void setShipToNm (String value) { ShipToNm = value; }
	public void setShipFromNm (String value) { ShipFromNm = value; }
	
	/** Convert to, or append to, existing XML Buffer. */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();

		// Opening element built from tag, id and description; the end tag written below uses the
		// same strTag.
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// Tag order follows these calls, not field order: TAXABLE_YN, declared among the ids, is
		// written with the non-key columns after them.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("BIL_PART_TAX_PROFILE_ID", getBilPartTaxProfileId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("BIL_PART_TAX_PROFILE_TAX_ID", getBilPartTaxProfileTaxId()));
			sb.append(BeanUtility.createDataTag("BIL_TAX_CODE_ID", getBilTaxCodeId()));
		}
		sb.append(BeanUtility.createDataTag("TAXABLE_YN", getTaxableYn()));
		sb.append(BeanUtility.createDataTag("TAX_CODE_ID_TX", getTaxCodeIdTx()));
		sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
		sb.append(BeanUtility.createDataTag("SHIP_FROM_NM", getShipFromNm()));

		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();
	}
	
	/** Create new XML Buffer. */
	public String toXml() {
		// Keys included and user null; toString returns exactly this output.
		return toXml(null, null, null, true, null);
	}
	
	/** Appends object contents to StringBuffer as single Tag.
	 * note: see {@link  Exportable Exportable} for details. */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		// Same as the full form with id and description left null.
		return toXml(strTag, null, null, bInclKeys, user);
	}
	
	public String toString() {
		return toXml(); 
	}

	/**
	 * comparison equality
	 * note: any two instances of the same class are considered equal
	 */
	public boolean equals(Object obj) {
		// Only the runtime class name is compared, so a subclass instance gives false; no column
		// is read.
		if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
			return false;
		}
		return true;
	}
	
	/**
	 * Return a constant hash code, consistent with equals.
	 */
	public int hashCode() {
		// No value is appended, so the builder returns its starting value for every instance,
		// matching equals, which ignores all columns.
		return new HashCodeBuilder().toHashCode();
	}
}
