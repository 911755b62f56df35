/*
 * Carries one row of the BIL_SHIPPING_PROF_LIST_VIEW view. A row joins a shipping profile's ids
 * and fee with a tax link, a tax code text and the facility, ship-to and ship-from names. Rows are
 * filled either by the thirteen-argument constructor or by the public setters, and are read back
 * through the getters. Every toXml overload and toString end in the five-argument toXml, which
 * writes the id columns only when bInclKeys is set and always writes the fee, the tax code text
 * and the names.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilShippingProfListViewBean implements Exportable, Serializable
{
	/**
	 * Name of the view this row shape comes from, exposed as a public constant.
	 */
	public static final String tableName = "BIL_SHIPPING_PROF_LIST_VIEW";


	/**
	 * Every field is a nullable wrapper that starts at null, unlike the table bean's primitive id
	 * that starts at -1, so an unset column stays distinct from zero.
	 */
	protected Long BilShippingProfileId = null;

	protected Long EzBuyerSupplierId = null;

	protected Long EzShipFromId = null;

	protected Long EzFacilityId = null;

	protected Long EzShipToId = null;

	protected Double ShippingFeeAm = null;

	protected Long BilShippingProfileTaxId = null;

	protected Long BilTaxCodeId = null;

	/**
	 * Text form of the tax code, written even when keys are left out, while BilTaxCodeId is
	 * written only with keys.
	 */
	protected String TaxCodeIdTx = null;

	protected String FacilityNm = null;

	protected String ShipToNm = null;

	protected String ShipFromNm = null;

	/**
	 * Written among the key tags, so it drops out of the XML together with the ids when bInclKeys
	 * is false.
	 */
	protected Long InCurrencyId = null;

	/** Constructor for BilShippingProfListViewBean. */
	public BilShippingProfListViewBean()
	{
		super();
	}

	/** Constructor for BilShippingProfListViewBean. */
	public BilShippingProfListViewBean(Long BilShippingProfileId, Long EzBuyerSupplierId, Long EzShipFromId, Long EzFacilityId, Long EzShipToId, Double ShippingFeeAm,
			Long BilShippingProfileTaxId, Long BilTaxCodeId, String TaxCodeIdTx, String FacilityNm, String ShipToNm, String ShipFromNm, Long InCurrencyId)
	{
		// Each argument is stored unchanged, so a null argument leaves that column unset and no
		// field is checked.
		this.BilShippingProfileId = BilShippingProfileId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzShipFromId = EzShipFromId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.ShippingFeeAm = ShippingFeeAm;
		this.BilShippingProfileTaxId = BilShippingProfileTaxId;
		this.BilTaxCodeId = BilTaxCodeId;
		this.TaxCodeIdTx = TaxCodeIdTx;
		this.FacilityNm = FacilityNm;
		this.ShipToNm = ShipToNm;
		this.ShipFromNm = ShipFromNm;
		this.InCurrencyId = InCurrencyId;
	}

	/** Getter methods */
	/** Getter for BilShippingProfileId */
	public Long getBilShippingProfileId() { return BilShippingProfileId; }

	/** Getter for EzBuyerSupplierId */
	public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }

	/** Getter for EzShipFromId */
	public Long getEzShipFromId() { return EzShipFromId; }

	/** Getter for EzFacilityId */
	public Long getEzFacilityId() { return EzFacilityId; }

	/** Getter for EzShipToId */
	public Long getEzShipToId() { return EzShipToId; }

	/** Getter for ShippingFeeAm */
	public Double getShippingFeeAm() { return ShippingFeeAm; }

	/** Getter for BilShippingProfileTaxId */
	public Long getBilShippingProfileTaxId() { return BilShippingProfileTaxId; }

	/** Getter for BilTaxCodeId */
	public Long getBilTaxCodeId() { return BilTaxCodeId; }

	/** Getter for TaxCodeIdTx */
	public String getTaxCodeIdTx() { return TaxCodeIdTx; }

	/** Getter for FacilityNm */
	public String getFacilityNm() { return FacilityNm; }

	/** Getter for ShipToNm */
	public String getShipToNm() { return ShipToNm; }

	/** Getter for ShipFromNm */
	public String getShipFromNm() { return ShipFromNm; }

	/** Getter for InCurrencyId */
	public Long getInCurrencyId() { return InCurrencyId; } 
	
	/** Setter methods */
	/** Setter for BilShippingProfileId */
	public void setBilShippingProfileId(Long value) { this.BilShippingProfileId = value; }

	/** Setter for EzBuyerSupplierId */
	public void setEzBuyerSupplierId(Long value) { this.EzBuyerSupplierId = value; }

	/** Setter for EzShipFromId */
	public void setEzShipFromId(Long value) { this.EzShipFromId = value; }

	/** Setter for EzFacilityId */
	public void setEzFacilityId(Long value) { this.EzFacilityId = value; }

	/** Setter for EzShipToId */
	public void setEzShipToId(Long value) { this.EzShipToId = value; }

	/** Setter for ShippingFeeAm */
	public void setShippingFeeAm(Double value) { this.ShippingFeeAm = value; }

	/** Setter for BilShippingProfileTaxId */
	public void setBilShippingProfileTaxId(Long value) { this.BilShippingProfileTaxId = value; }

	/** Setter for BilTaxCodeId */
	public void setBilTaxCodeId(Long value) { this.BilTaxCodeId = value; }

	/** Setter for TaxCodeIdTx */
	public void setTaxCodeIdTx(String value) { this.TaxCodeIdTx = value; }

	/** Setter for FacilityNm */
	public void setFacilityNm(String value) { this.FacilityNm = value; }

	/** Setter for ShipToNm */
	public void setShipToNm(String value) { this.ShipToNm = value; }

	/** Setter for ShipFromNm */
	public void setShipFromNm(String value) { this.ShipFromNm = value; }

	/** Setter for InCurrencyId */
	public void setInCurrencyId(Long value) { this.InCurrencyId = value; }
	
	/** To Xml */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		// The buffer collects the fragments in order: start tag, optional key tags, value tags,
		// end tag.
		StringBuffer sb= new StringBuffer();

		// strTag, strId and strDescr go straight to BeanUtility, and the shorter overloads pass
		// null for the ones they lack.
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// With bInclKeys false the eight id tags are skipped, and only the five value tags remain
		// between the start and end tags.
		if(bInclKeys)
		{
			/** START INCLUDE KEYS **/
			sb.append(BeanUtility.createDataTag("BIL_SHIPPING_PROFILE_ID", getBilShippingProfileId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("BIL_SHIPPING_PROFILE_TAX_ID", getBilShippingProfileTaxId()));
			sb.append(BeanUtility.createDataTag("BIL_TAX_CODE_ID", getBilTaxCodeId()));
			sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", getInCurrencyId()));
			/** END INCLUDE KEYS **/

		}

		// Value tags are written in both modes, in this fixed order, after any key tags.
		sb.append(BeanUtility.createDataTag("SHIPPING_FEE_AM", getShippingFeeAm()));
		sb.append(BeanUtility.createDataTag("TAX_CODE_ID_TX", getTaxCodeIdTx()));
		sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
		sb.append(BeanUtility.createDataTag("SHIP_FROM_NM", getShipFromNm()));

		// The end tag uses the same strTag as the start tag, so both ends receive the same value,
		// null included.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	public String toXml()
	{
		// Passes null for tag, id and description and includes keys, so toString output carries
		// every column.
		return toXml(null, null, null, true,null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user)
	{
		// Keeps the given tag and key choice and passes null for id and description.
		return toXml(strTag, null, null, bInclKeys, user);
	}

	/** To String */
	public String toString()
	{
		// The string form is the full XML, so printing an instance writes out every column, ids
		// included.
		return toXml();
	}

	/** To Equal */
	public boolean equals(Object obj)
	{
		// Only runtime class names are compared and no field is read, so two rows with different
		// ids are equal; obj must be non-null, since getClass is called on it.
		if(!(obj.getClass().getName().equals(this.getClass().getName())))
		{
			return false;
		}
		else 
		{

			return true;
		}
	}

	/** To HashCode */
	public int hashCode()
	{
		// Nothing is appended to the builder, so it returns its fixed starting value and all
		// instances share one hash, which keeps hashCode consistent with equals.
		return new HashCodeBuilder().toHashCode();
	}

}
