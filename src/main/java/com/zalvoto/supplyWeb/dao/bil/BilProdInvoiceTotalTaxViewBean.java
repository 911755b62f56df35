/*
 * Carries one row of the total-tax view: a tax total, an invoice id and a type code, set by the
 * full constructor or the setters. The five-argument toXml writes a start tag, then the invoice id
 * only when keys are requested, then the tax total and type code, then the end tag. The shorter
 * overloads and toString all route through it. Equality and hashing ignore the field values.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilProdInvoiceTotalTaxViewBean implements Exportable, Serializable {

	public static final String tableName = "BIL_PROD_INVOICE_TOTAL_TAX_VIEW";
	
	/**
	 * Fields default to null until the constructor or a setter assigns them.
	 */
	protected Double TotalInvoiceTax = null;
	protected Long BilProdInvoiceId = null;
	protected String TypeCd = null;
	
	/*
	*  CTR
	*/
	public BilProdInvoiceTotalTaxViewBean() {
	}

	/*
	*  Constructor with all attributes.
	*/
	public BilProdInvoiceTotalTaxViewBean(
			Double TotalInvoiceTax
			, Long BilProdInvoiceId
			, String TypeCd
			) {
		this.TotalInvoiceTax = TotalInvoiceTax;
		this.BilProdInvoiceId = BilProdInvoiceId;
		this.TypeCd = TypeCd;
	}
	
	/*
	*  GETR
	*/
	public Double getTotalInvoiceTax() {
		return TotalInvoiceTax;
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
	public void setTotalInvoiceTax(Double value) {
		TotalInvoiceTax = value;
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
		// For toXml("t", true, user) the order is BIL_PROD_INVOICE_ID, TOTAL_INVOICE_TAX, TYPE_CD;
		// with false, only the last two are written.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("BIL_PROD_INVOICE_ID", getBilProdInvoiceId()));
		}
		sb.append(BeanUtility.createDataTag("TOTAL_INVOICE_TAX", getTotalInvoiceTax()));
		sb.append(BeanUtility.createDataTag("TYPE_CD", getTypeCd()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return(sb.toString());
	}
	
	/**
	 *	Render the attributes in an XML snippet.
	 */
	public String toXml() {
		// Null tag, id, description and user, with the key included.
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
		// Any two instances of this class compare equal whatever their totals or ids, because only
		// the class name is checked.
		if (!obj.getClass().getName().equals(this.getClass().getName())) {
			return(false);
		}
		return(true);
	}

	/**
	 * Constant hash, the same for every instance.
	 */
	public int hashCode() {
		// With nothing appended, the builder returns the same value for every bean, which agrees
		// with equals.
		return(new HashCodeBuilder().toHashCode());
	}

}
