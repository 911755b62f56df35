/*
 * Carries one row of line-item tax data together with tax code text: the tax row id, line item id
 * and tax code id, the taxable, percent and tax amounts, a comment, and the tax code's id text and
 * description. All fields are nullable boxed values starting at null, filled by the full
 * constructor or the setters. toXml writes the three ids as key tags and the amounts and texts as
 * data tags through BeanUtility, and toString returns that XML. Equality and hashing ignore every
 * field.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilProdInvoiceLineItemTaxCodeViewBean implements Exportable, Serializable {
	public static final String tableName = "BIL_PROD_INVOICE_LINE_ITEM_TAX_CODE_VIEW";
	/**
	 * Boxed and null by default, unlike the primitive -1 key in BilProdInvoiceLiTaxBean; the
	 * setter stores null as is, and the field takes no part in equals or hashCode.
	 */
	protected Long BilProdInvoiceLiTaxId = null;
	protected Long BilProdInvoiceLiId = null;
	protected Long BilTaxCodeId = null;
	protected Double TaxableAm = null;
	protected Double TaxPercentAm = null;
	/**
	 * Copied as supplied; no method here derives it from TaxableAm and TaxPercentAm.
	 */
	protected Double TaxAm = null;
	protected String CommentTx = null;
	protected String TaxCodeIdTx = null;
	protected String TaxCodeDescrTx = null;

	public BilProdInvoiceLineItemTaxCodeViewBean() {
	}

	public BilProdInvoiceLineItemTaxCodeViewBean(Long BilProdInvoiceLiTaxId, Long BilProdInvoiceLiId,
			Long BilTaxCodeId, Double TaxableAm, Double TaxPercentAm, Double TaxAm, String CommentTx, String TaxCodeIdTx,
			String TaxCodeDescrTx) {
		this.BilProdInvoiceLiTaxId = BilProdInvoiceLiTaxId;
		this.BilProdInvoiceLiId = BilProdInvoiceLiId;
		this.BilTaxCodeId = BilTaxCodeId;
		this.TaxableAm = TaxableAm;
		this.TaxPercentAm = TaxPercentAm;
		this.TaxAm = TaxAm;
		this.CommentTx = CommentTx;
		this.TaxCodeIdTx = TaxCodeIdTx;
		this.TaxCodeDescrTx = TaxCodeDescrTx;
	}

	public Long getBilProdInvoiceLiTaxId() {
		return BilProdInvoiceLiTaxId;
	}

	public Long getBilProdInvoiceLiId() {
		return BilProdInvoiceLiId;
	}

	public Long getBilTaxCodeId() {
		return BilTaxCodeId;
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

	public String getTaxCodeIdTx() {
		return TaxCodeIdTx;
	}

	public String getTaxCodeDescrTx() {
		return TaxCodeDescrTx;
	}

	public void setBilProdInvoiceLiTaxId(Long value) {
		BilProdInvoiceLiTaxId = value;
	}

	public void setBilProdInvoiceLiId(Long value) {
		BilProdInvoiceLiId = value;
	}

	public void setBilTaxCodeId(Long value) {
		BilTaxCodeId = value;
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

	public void setTaxCodeIdTx(String value) {
		TaxCodeIdTx = value;
	}

	public void setTaxCodeDescrTx(String value) {
		TaxCodeDescrTx = value;
	}

	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// Key tags are written only when bInclKeys is true, always in the order tax row, line
		// item, tax code.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("BIL_PROD_INVOICE_LI_TAX_ID", getBilProdInvoiceLiTaxId()));
			sb.append(BeanUtility.createDataTag("BIL_PROD_INVOICE_LI_ID", getBilProdInvoiceLiId()));
			sb.append(BeanUtility.createDataTag("BIL_TAX_CODE_ID", getBilTaxCodeId()));
		}
		// Amount tags come before the comment and the two tax code text tags; no tag takes the
		// user argument.
		sb.append(BeanUtility.createDataTag("TAXABLE_AM", getTaxableAm()));
		sb.append(BeanUtility.createDataTag("TAX_PERCENT_AM", getTaxPercentAm()));
		sb.append(BeanUtility.createDataTag("TAX_AM", getTaxAm()));
		sb.append(BeanUtility.createDataTag("COMMENT_TX", getCommentTx()));
		sb.append(BeanUtility.createDataTag("TAX_CODE_ID_TX", getTaxCodeIdTx()));
		sb.append(BeanUtility.createDataTag("TAX_CODE_DESCR_TX", getTaxCodeDescrTx()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	public String toXml() {
		// Default form: keys included, with no tag name, id, description or user.
		return toXml(null, null, null, true, null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	@Override
	public String toString() {
		return toXml();
	}

	/** no PK: returns true for any bean of the same class, false otherwise */
	@Override
	public boolean equals(final Object obj) {
		// Only the class name string is tested, so two beans with different tax row ids still
		// compare equal.
		if (obj == null || !obj.getClass().getName().equals(getClass().getName()))
			return false;
		return true;
	}

	/** no PK: returns the same hashcode for every bean */
	@Override
	public int hashCode() {
		// Returns the builder's seed, 17, for every instance, matching the class-only equals.
		return new HashCodeBuilder().toHashCode();
	}
}
