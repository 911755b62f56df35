package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Read-only row of the extended-price total view. All fields start null and may stay null.
 */
public class BilProdInvoiceTotalExtendedPriceViewBean implements Exportable, Serializable {

	public static final String tableName = "BIL_PROD_INVOICE_TOTAL_EXTENDED_PRICE_VIEW";
	
	protected Double SumExtendedPriceAm = null;
	protected Long BilProdInvoiceId = null;
	
	/*
	*  CTR
	*/
	public BilProdInvoiceTotalExtendedPriceViewBean() {
	}

	/*
	*  Constructor with all attributes.
	*/
	public BilProdInvoiceTotalExtendedPriceViewBean(
			Double SumExtendedPriceAm
			, Long BilProdInvoiceId
			) {
		this.SumExtendedPriceAm = SumExtendedPriceAm;
		this.BilProdInvoiceId = BilProdInvoiceId;
	}
	
	/*
	*  GETR
	*/
	public Double getSumExtendedPriceAm() {
		return SumExtendedPriceAm;
	}
	public Long getBilProdInvoiceId() {
		return BilProdInvoiceId;
	}
	
	/*
	*  SETR
	*/
	public void setSumExtendedPriceAm(Double value) {
		SumExtendedPriceAm = value;
	}
	public void setBilProdInvoiceId(Long value) {
		BilProdInvoiceId = value;
	}

	/*
	 * ----- Exportable interface methods --------------------------------
	 */

	/**
	 *	Render the attributes in an XML snippet.
	 */
	public String toXml(
			String strTag
			, String strId
			, String strDescr
			, boolean bInclKeys
			, User user
			) {
		StringBuffer sb = new StringBuffer();
		sb.append(
			BeanUtility.createXmlStartTag(
				strTag
				, strId
				, strDescr
				));
		// Only the invoice id is a key. The price sum is written whether or not keys are included.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("BIL_PROD_INVOICE_ID", getBilProdInvoiceId()));
		}
		sb.append(BeanUtility.createDataTag("SUM_EXTENDED_PRICE_AM", getSumExtendedPriceAm()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return(sb.toString());
	}
	
	/**
	 *	Render the attributes in an XML snippet.
	 */
	public String toXml() {
		// Null tag, id, description and user, with the keys included.
		return(toXml(null, null, null, true, null));
	}

	/**
	 *	Render the attributes in an XML snippet.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return(toXml(strTag, null, null, bInclKeys, user));
	}

	/**
	 * Render the attributes in a text string.
	 */
	public String toString() {
		return(toXml());
	}

	/**
	 * Equality by type.
	 */
	public boolean equals(Object obj) {
		if (obj == null) {
			return(false);
		}
		// Equality is by class name alone. Two beans with different sums still compare equal.
		if (!obj.getClass().getName().equals(this.getClass().getName())) {
			return(false);
		}
		return(true);
	}

	/**
	 * Constant hash, the same for every instance.
	 */
	public int hashCode() {
		// A constant hash, so it stays consistent with the type-only equals. Hashed collections
		// treat all instances as one.
		return(new HashCodeBuilder().toHashCode());
	}

}
