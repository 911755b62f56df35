/*
 * Holds one tax line of the transport-cost tax view: three id columns, a type code, a tax code
 * text, the taxable amount, the tax percent, the tax amount and a comment. Values come in through
 * the nine-argument constructor or the setters and leave through toXml. The five-argument toXml
 * writes the three ids only when keys are requested, then the six other columns in a fixed order,
 * wrapped in a start and end tag. The other overloads and toString delegate to it. Equality and
 * hashing do not read any field, so all instances are interchangeable in sets and maps.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilProdInvoiceTransCostTaxViewBean implements Exportable, Serializable {

	public static final String tableName = "BIL_PROD_INVOICE_TRANS_COST_TAX_VIEW";
	
	/**
	 * Three fields, the invoice, invoice tax and tax code ids, are treated as keys by toXml; the
	 * other six are always written.
	 */
	protected Long BilProdInvoiceId = null;
	protected Long BilProdInvoiceTaxId = null;
	protected Long BilTaxCodeId = null;
	protected String TypeCd = null;
	protected String TaxCodeIdTx = null;
	protected Double TaxableAm = null;
	protected Double TaxPercentAm = null;
	/**
	 * Stored as given; no method here derives the tax amount from TaxableAm and TaxPercentAm, so
	 * the three can disagree.
	 */
	protected Double TaxAm = null;
	protected String CommentTx = null;
	
	/*
	*  CTR
	*/
	public BilProdInvoiceTransCostTaxViewBean() {
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() 
	{
		// No field is appended, so the hash is the same for every bean, which keeps it consistent
		// with equals.
		return new HashCodeBuilder().toHashCode();
	}

	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) 
	{
		if (obj == null)
		{
			return false;
		}
		
		// Two lines with tax amounts 10.0 and 20.0 compare equal, since only the class name is
		// checked.
		if (!obj.getClass().getName().equals(this.getClass().getName()))
	 	{
			return false;
		}
		return true;

	}

	/*
	*  Constructor with all attributes.
	*/
	public BilProdInvoiceTransCostTaxViewBean(
			Long BilProdInvoiceId
			, Long BilProdInvoiceTaxId
			, Long BilTaxCodeId
			, String TypeCd
			, String TaxCodeIdTx
			, Double TaxableAm
			, Double TaxPercentAm
			, Double TaxAm
			, String CommentTx
			) {
		this.BilProdInvoiceId = BilProdInvoiceId;
		this.BilProdInvoiceTaxId = BilProdInvoiceTaxId;
		this.BilTaxCodeId = BilTaxCodeId;
		this.TypeCd = TypeCd;
		this.TaxCodeIdTx = TaxCodeIdTx;
		this.TaxableAm = TaxableAm;
		this.TaxPercentAm = TaxPercentAm;
		this.TaxAm = TaxAm;
		this.CommentTx = CommentTx;
	}
	
	/*
	*  GETR
	*/
	public Long getBilProdInvoiceId() {
		return BilProdInvoiceId;
	}
	public Long getBilProdInvoiceTaxId() {
		return BilProdInvoiceTaxId;
	}
	public Long getBilTaxCodeId() {
		return BilTaxCodeId;
	}
	public String getTypeCd() {
		return TypeCd;
	}
	public String getTaxCodeIdTx() {
		return TaxCodeIdTx;
	}
	public Double getTaxableAm() {
		return TaxableAm;
	}
	public Double getTaxPercentAm() {
		return TaxPercentAm;
	}
	public Double getTaxAm() {
		return TaxAm;
	}
	public String getCommentTx() {
		return CommentTx;
	}
	
	/*
	*  SETR
	*/
	public void setBilProdInvoiceId(Long value) {
		BilProdInvoiceId = value;
	}
	public void setBilProdInvoiceTaxId(Long value) {
		BilProdInvoiceTaxId = value;
	}
	public void setBilTaxCodeId(Long value) {
		BilTaxCodeId = value;
	}
	public void setTypeCd(String value) {
		TypeCd = value;
	}
	public void setTaxCodeIdTx(String value) {
		TaxCodeIdTx = value;
	}
	public void setTaxableAm(Double value) {
		TaxableAm = value;
	}
	public void setTaxPercentAm(Double value) {
		TaxPercentAm = value;
	}
	public void setTaxAm(Double value) {
		TaxAm = value;
	}
	public void setCommentTx(String value) {
		CommentTx = value;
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
		// With keys on, the id order is BIL_PROD_INVOICE_ID, BIL_PROD_INVOICE_TAX_ID,
		// BIL_TAX_CODE_ID; with keys off, the output starts at TYPE_CD.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("BIL_PROD_INVOICE_ID", getBilProdInvoiceId()));
			sb.append(BeanUtility.createDataTag("BIL_PROD_INVOICE_TAX_ID", getBilProdInvoiceTaxId()));
			sb.append(BeanUtility.createDataTag("BIL_TAX_CODE_ID", getBilTaxCodeId()));
		}
		// The order of these appends fixes the order of elements in the output, so reordering them
		// changes the XML that callers receive.
		sb.append(BeanUtility.createDataTag("TYPE_CD", getTypeCd()));
		sb.append(BeanUtility.createDataTag("TAX_CODE_ID_TX", getTaxCodeIdTx()));
		sb.append(BeanUtility.createDataTag("TAXABLE_AM", getTaxableAm()));
		sb.append(BeanUtility.createDataTag("TAX_PERCENT_AM", getTaxPercentAm()));
		sb.append(BeanUtility.createDataTag("TAX_AM", getTaxAm()));
		sb.append(BeanUtility.createDataTag("COMMENT_TX", getCommentTx()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return(sb.toString());
	}
	
	/**
	 *	Render the attributes in an XML snippet.
	 */
	public String toXml() {
		// Null tag, id, description and user, all three keys included.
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

}
