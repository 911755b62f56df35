/*
 * Holds one row of the total-adjustment view, an adjustment sum, an invoice id and a type code,
 * filled by the all-attribute constructor or by the setters. Every toXml overload ends in the
 * five-argument form, and toString reuses its output. Equality and hashing look at no field.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilProdInvoiceTotalAdjAmountViewBean implements Exportable, Serializable {

	public static final String tableName = "BIL_PROD_INVOICE_TOTAL_ADJ_AMOUNT_VIEW";
	
	/**
	 * All three fields start null, so a bean made with the no-argument constructor renders each
	 * column from a null value until a setter runs.
	 */
	protected Double SumAdjAm = null;
	protected Long BilProdInvoiceId = null;
	protected String TypeCd = null;
	
	/*
	*  CTR
	*/
	public BilProdInvoiceTotalAdjAmountViewBean() {
	}

	/*
	*  Constructor with all attributes.
	*/
	public BilProdInvoiceTotalAdjAmountViewBean(
			Double SumAdjAm
			, Long BilProdInvoiceId
			, String TypeCd
			) {
		this.SumAdjAm = SumAdjAm;
		this.BilProdInvoiceId = BilProdInvoiceId;
		this.TypeCd = TypeCd;
	}
	
	/*
	*  GETR
	*/
	public Double getSumAdjAm() {
		return SumAdjAm;
	}
	public Long getBilProdInvoiceId() {
		return BilProdInvoiceId;
	}
	public String getTypeCd() {
		return TypeCd;
	}
	
	/*
	*  SETR
	*/
	public void setSumAdjAm(Double value) {
		SumAdjAm = value;
	}
	public void setBilProdInvoiceId(Long value) {
		BilProdInvoiceId = value;
	}
	public void setTypeCd(String value) {
		TypeCd = value;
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
		// With bInclKeys false, as in toXml("x", false, user), only SUM_ADJ_AM and TYPE_CD appear
		// between the start and end tags.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("BIL_PROD_INVOICE_ID", getBilProdInvoiceId()));
		}
		sb.append(BeanUtility.createDataTag("SUM_ADJ_AM", getSumAdjAm()));
		sb.append(BeanUtility.createDataTag("TYPE_CD", getTypeCd()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return(sb.toString());
	}
	
	/**
	 *	Render the attributes in an XML snippet.
	 */
	public String toXml() {
		// Passes no tag, id or description, always includes the key, and sends a null user.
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
		// Only class names are compared, so two beans holding invoice ids 1 and 2 still compare
		// equal.
		if (!obj.getClass().getName().equals(this.getClass().getName())) {
			return(false);
		}
		return(true);
	}

	/**
	 * Constant hash, the same for every instance.
	 */
	public int hashCode() {
		// Nothing is appended to the builder, so every instance gets its starting value, which
		// matches the name-only equals.
		return(new HashCodeBuilder().toHashCode());
	}

}
