package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The Class BilPartTaxProfTaxViewBean is a read-only "bean" class to receive a result set from 
 * a custom query.
 */
public class BilPartTaxProfTaxViewBean implements Exportable, Serializable {
		
	/** The Constant tableName. */
	public final static String tableName = "BIL_PART_TAX_PROF_TAX_VIEW";
	
	/** The bil part tax profile tax id. */
	protected Long BilPartTaxProfileTaxId = null;
	
	/** The bil part tax profile id. */
	protected Long BilPartTaxProfileId = null;
	
	/** The bil tax code id. */
	protected Long BilTaxCodeId = null;
	
	/** The tax percent am. */
	protected Double TaxPercentAm = null;	
	
	
	/**
	 * Instantiates a new bil part tax prof tax view bean.
	 */
	public BilPartTaxProfTaxViewBean() {
	}
			
	/**
	 * Instantiates a new bil part tax prof tax view bean.
	 *
	 * @param BilPartTaxProfileTaxId the bil part tax profile tax id
	 * @param BilPartTaxProfileId the bil part tax profile id
	 * @param BilTaxCodeId the bil tax code id
	 * @param TaxPercentAm the tax percent am
	 */
	public BilPartTaxProfTaxViewBean(
			Long BilPartTaxProfileTaxId, 
			Long BilPartTaxProfileId, 
			Long BilTaxCodeId, 
			Double TaxPercentAm) {
		// Values are stored exactly as given, so null is kept for any column and no field is
		// validated here.
		this.BilPartTaxProfileTaxId = BilPartTaxProfileTaxId;
		this.BilPartTaxProfileId = BilPartTaxProfileId;
		this.BilTaxCodeId = BilTaxCodeId;
		this.TaxPercentAm = TaxPercentAm;
	}

	/**
	 * Gets the bil part tax profile tax id.
	 *
	 * @return the bil part tax profile tax id
	 */
	public Long getBilPartTaxProfileTaxId() {
		return BilPartTaxProfileTaxId;
	}
	
	/**
	 * Gets the bil part tax profile id.
	 *
	 * @return the bil part tax profile id
	 */
	public Long getBilPartTaxProfileId() {
		return BilPartTaxProfileId;
	}
	
	/**
	 * Gets the bil tax code id.
	 *
	 * @return the bil tax code id
	 */
	public Long getBilTaxCodeId() {
		return BilTaxCodeId;
	}
	
	/**
	 * Gets the tax percent am.
	 *
	 * @return the tax percent am
	 */
	public Double getTaxPercentAm() {
		return TaxPercentAm;
	}
		
	
	/**
	 * Sets the bil part tax profile tax id.
	 *
	 * @param value the new bil part tax profile tax id
	 */
	public void setBilPartTaxProfileTaxId(Long value) {
		BilPartTaxProfileTaxId = value;
	}
	
	/**
	 * Sets the bil part tax profile id.
	 *
	 * @param value the new bil part tax profile id
	 */
	public void setBilPartTaxProfileId(Long value) {
		BilPartTaxProfileId = value;
	}
	
	/**
	 * Sets the bil tax code id.
	 *
	 * @param value the new bil tax code id
	 */
	public void setBilTaxCodeId(Long value) {
		BilTaxCodeId = value;
	}
	
	/**
	 * Sets the tax percent am.
	 *
	 * @param value the new tax percent am
	 */
	public void setTaxPercentAm(Double value) {
		TaxPercentAm = value;
	}
		
	
	/**
	 * To xml.
	 *
	 * @param strTag the str tag
	 * @param strId the str id
	 * @param strDescr the str descr
	 * @param bInclKeys the b incl keys
	 * @param user the user
	 * @return the string
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		// Tag order in the output follows the append order below, so consumers that read this XML
		// by position depend on it.
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// With bInclKeys false only TAX_PERCENT_AM is written, so the three identifier columns are
		// left out of the export entirely.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("BIL_PART_TAX_PROFILE_TAX_ID", getBilPartTaxProfileTaxId()));
			sb.append(BeanUtility.createDataTag("BIL_PART_TAX_PROFILE_ID", getBilPartTaxProfileId()));
			sb.append(BeanUtility.createDataTag("BIL_TAX_CODE_ID", getBilTaxCodeId()));
		}
		sb.append(BeanUtility.createDataTag("TAX_PERCENT_AM", getTaxPercentAm()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * To xml.
	 *
	 * @return the string
	 */
	public String toXml() {
		// The no-argument form passes null for tag, id, description and user and always includes
		// the key columns.
		return toXml(null, null, null, true, null);
	}
	
	/**
	 * To xml.
	 *
	 * @param strTag the str tag
	 * @param bInclKeys the b incl keys
	 * @param user the user
	 * @return the string
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		// This delegates with null id and description, so only the tag name and key flag vary for
		// callers of this overload.
		return toXml(strTag, null, null, bInclKeys, user);			
	}


	/**
	 * To string.
	 *
	 * @return the string
	 */
	public String toString() {
		// toString returns the full XML form with keys included, so logging a bean prints every
		// column value.
		return toXml();
	}
	
	/**
	 * Equals.
	 *
	 * @param obj the obj
	 * @return true, if successful
	 */
	public boolean equals( Object obj ) {
	    // The class is matched by name, so a subclass is never equal to this class; obj must not
	    // be null or getClass throws NullPointerException.
	    if ( !(obj.getClass().getName().equals( this.getClass().getName() ) ) ) {
	        return false;
	    } 
		// No field is compared, so any two instances of this exact class count as equal whatever
		// their column values.
		return true;
	}

	/**
	 * Hash code.
	 *
	 * @return the int
	 */
	public int hashCode() {
		// Nothing is appended, so every instance gets the same hash code; this matches equals
		// treating all instances as equal.
		HashCodeBuilder hcb = new HashCodeBuilder();
		return hcb.toHashCode();
	}

}
