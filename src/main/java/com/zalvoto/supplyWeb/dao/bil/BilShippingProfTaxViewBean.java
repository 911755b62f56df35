/*
 * Carries one row of BIL_SHIPPING_PROF_TAX_VIEW: the link id, the shipping profile and tax code it
 * joins, and a tax percentage. The constructor or the setters fill it. All toXml overloads and
 * toString end in the five-argument toXml, which writes the three ids only when bInclKeys is set
 * and always writes the percentage.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilShippingProfTaxViewBean implements Exportable, Serializable
{
	public static final String tableName = "BIL_SHIPPING_PROF_TAX_VIEW";


	protected Long BilShippingProfileTaxId = null;

	protected Long BilShippingProfileId = null;

	protected Long BilTaxCodeId = null;

	/**
	 * The only non-key column, so it is the sole data tag left when keys are excluded.
	 */
	protected Double TaxPercentAm = null;

	/** Constructor for BilShippingProfTaxViewBean. */
	public BilShippingProfTaxViewBean()
	{
		super();
	}

	/** Constructor for BilShippingProfTaxViewBean. */
	public BilShippingProfTaxViewBean(Long BilShippingProfileTaxId, Long BilShippingProfileId, Long BilTaxCodeId, Double TaxPercentAm)
	{
		// Arguments are stored as given, so a null argument leaves that column unset.
		this.BilShippingProfileTaxId = BilShippingProfileTaxId;
		this.BilShippingProfileId = BilShippingProfileId;
		this.BilTaxCodeId = BilTaxCodeId;
		this.TaxPercentAm = TaxPercentAm;
	}

	/** Getter methods */
	/** Getter for BilShippingProfileTaxId */
	public Long getBilShippingProfileTaxId() { return BilShippingProfileTaxId; }

	/** Getter for BilShippingProfileId */
	public Long getBilShippingProfileId() { return BilShippingProfileId; }

	/** Getter for BilTaxCodeId */
	public Long getBilTaxCodeId() { return BilTaxCodeId; }

	/** Getter for TaxPercentAm */
	public Double getTaxPercentAm() { return TaxPercentAm; }

	/** Setter methods */
	/** Setter for BilShippingProfileTaxId */
	public void setBilShippingProfileTaxId(Long value) { this.BilShippingProfileTaxId = value; }

	/** Setter for BilShippingProfileId */
	public void setBilShippingProfileId(Long value) { this.BilShippingProfileId = value; }

	/** Setter for BilTaxCodeId */
	public void setBilTaxCodeId(Long value) { this.BilTaxCodeId = value; }

	/** Setter for TaxPercentAm */
	public void setTaxPercentAm(Double value) { this.TaxPercentAm = value; }

	/** To Xml */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		StringBuffer sb= new StringBuffer();

		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// Key tags are written in this order: link id, profile id, tax code id.
		if(bInclKeys)
		{
			/** START INCLUDE KEYS **/
			sb.append(BeanUtility.createDataTag("BIL_SHIPPING_PROFILE_TAX_ID", getBilShippingProfileTaxId()));
			sb.append(BeanUtility.createDataTag("BIL_SHIPPING_PROFILE_ID", getBilShippingProfileId()));
			sb.append(BeanUtility.createDataTag("BIL_TAX_CODE_ID", getBilTaxCodeId()));
			/** END INCLUDE KEYS **/

		}

		// Written in both modes, after any key tags and before the end tag.
		sb.append(BeanUtility.createDataTag("TAX_PERCENT_AM", getTaxPercentAm()));

		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	public String toXml()
	{
		// Passes null for tag, id and description and includes keys; toString returns this form.
		return toXml(null, null, null, true,null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user)
	{
		return toXml(strTag, null, null, bInclKeys, user);
	}

	/** To String */
	public String toString()
	{
		return toXml();
	}

	/** To Equal */
	public boolean equals(Object obj)
	{
		// Class names alone decide equality, so any two instances are equal whatever their ids; a
		// null obj throws NullPointerException from getClass.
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
		// No values are appended, so every instance gets the builder's starting hash, which
		// matches equals.
		return new HashCodeBuilder().toHashCode();
	}

}
