/*
 * Holds one row of tax data for an invoice line item: a long primary key, links to a tax code and
 * a line item, the taxable, percent and tax amounts, a comment, and create/update audit stamps.
 * Callers fill it through one of three constructors or the setters, and only same-package code can
 * assign the key. toXml turns the fields into an XML fragment through BeanUtility, and toString
 * reuses it. Equality and hashing depend on the key alone, so two beans with different amounts but
 * the same key compare equal.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilProdInvoiceLiTaxBean implements Exportable, Serializable {
	public static final String tableName = "BIL_PROD_INVOICE_LI_TAX";
	/**
	 * Primary key as a primitive, with -1 standing for no key yet; the short constructor leaves it
	 * at -1 and the null-taking setter resets it to -1.
	 */
	protected long BilProdInvoiceLiTaxId = -1;
	protected Long BilTaxCodeId = null;
	protected Long BilProdInvoiceLiId = null;
	protected Double TaxableAm = null;
	protected EzDate CreateTs = null;
	protected Long CreateUserId = null;
	protected EzDate UpdateTs = null;
	protected Long UpdateUserId = null;
	protected Double TaxPercentAm = null;
	/**
	 * Stored as given; nothing in this class computes it or checks it against TaxableAm and
	 * TaxPercentAm.
	 */
	protected Double TaxAm = null;
	protected String CommentTx = null;

	public BilProdInvoiceLiTaxBean() {
	}

	/**
	 * Leaves the key at -1 and the audit user and timestamp fields null, so any two beans built
	 * this way are equal under equals.
	 */
	public BilProdInvoiceLiTaxBean(Long BilTaxCodeId, Long BilProdInvoiceLiId, Double TaxableAm,
			Double TaxPercentAm, Double TaxAm, String CommentTx) {
		this.BilTaxCodeId = BilTaxCodeId;
		this.BilProdInvoiceLiId = BilProdInvoiceLiId;
		this.TaxableAm = TaxableAm;
		this.TaxPercentAm = TaxPercentAm;
		this.TaxAm = TaxAm;
		this.CommentTx = CommentTx;
	}

	public BilProdInvoiceLiTaxBean(long BilProdInvoiceLiTaxId, Long BilTaxCodeId, Long BilProdInvoiceLiId,
			Double TaxableAm, EzDate CreateTs, Long CreateUserId, EzDate UpdateTs, Long UpdateUserId, Double TaxPercentAm,
			Double TaxAm, String CommentTx) {
		this.BilProdInvoiceLiTaxId = BilProdInvoiceLiTaxId;
		this.BilTaxCodeId = BilTaxCodeId;
		this.BilProdInvoiceLiId = BilProdInvoiceLiId;
		this.TaxableAm = TaxableAm;
		this.CreateTs = CreateTs;
		this.CreateUserId = CreateUserId;
		this.UpdateTs = UpdateTs;
		this.UpdateUserId = UpdateUserId;
		this.TaxPercentAm = TaxPercentAm;
		this.TaxAm = TaxAm;
		this.CommentTx = CommentTx;
	}

	/**
	 * Returns the value of the primary key field
	 */
	public long getPk() {
		return BilProdInvoiceLiTaxId;
	}

	public long getBilProdInvoiceLiTaxId() {
		return BilProdInvoiceLiTaxId;
	}

	public Long getBilTaxCodeId() {
		return BilTaxCodeId;
	}

	public Long getBilProdInvoiceLiId() {
		return BilProdInvoiceLiId;
	}

	public Double getTaxableAm() {
		return TaxableAm;
	}

	public EzDate getCreateTs() {
		return CreateTs;
	}

	public Long getCreateUserId() {
		return CreateUserId;
	}

	public EzDate getUpdateTs() {
		return UpdateTs;
	}

	public Long getUpdateUserId() {
		return UpdateUserId;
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

	/**
	 * Sets the value of the primary key field.
	 */
	void setPk(long value) {
		BilProdInvoiceLiTaxId = value;
	}

	void setBilProdInvoiceLiTaxId(Long value) {
		// Maps a null Long back to the -1 sentinel instead of unboxing it, which would throw
		// NullPointerException.
		BilProdInvoiceLiTaxId = value == null ? -1 : value.longValue();
	}

	void setBilProdInvoiceLiTaxId(long value) {
		BilProdInvoiceLiTaxId = value;
	}

	public void setBilTaxCodeId(Long value) {
		BilTaxCodeId = value;
	}

	public void setBilProdInvoiceLiId(Long value) {
		BilProdInvoiceLiId = value;
	}

	public void setTaxableAm(Double value) {
		TaxableAm = value;
	}

	public void setCreateTs(EzDate value) {
		CreateTs = value;
	}

	public void setCreateUserId(Long value) {
		CreateUserId = value;
	}

	public void setUpdateTs(EzDate value) {
		UpdateTs = value;
	}

	public void setUpdateUserId(Long value) {
		UpdateUserId = value;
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

	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// Key and audit user columns are emitted only when bInclKeys is true; the timestamps and
		// amounts always follow, in this fixed order.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("BIL_TAX_CODE_ID", getBilTaxCodeId()));
			sb.append(BeanUtility.createDataTag("BIL_PROD_INVOICE_LI_ID", getBilProdInvoiceLiId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
		}
		sb.append(BeanUtility.createDataTag("TAXABLE_AM", getTaxableAm()));
		// Only the two timestamp tags receive the user argument; toXml() passes null for it.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("TAX_PERCENT_AM", getTaxPercentAm()));
		sb.append(BeanUtility.createDataTag("TAX_AM", getTaxAm()));
		sb.append(BeanUtility.createDataTag("COMMENT_TX", getCommentTx()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	public String toXml() {
		return toXml(null, null, null, true, null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	@Override
	public String toString() {
		return toXml();
	}

	/** returns true if other bean has the same PK, false otherwise */
	@Override
	public boolean equals(final Object obj) {
		// Classes are compared by name string, so a subclass instance never equals this bean.
		if (obj == null || !obj.getClass().getName().equals(getClass().getName()))
			return false;
		final BilProdInvoiceLiTaxBean bean2 = (BilProdInvoiceLiTaxBean) obj;
		if (getBilProdInvoiceLiTaxId() != bean2.getBilProdInvoiceLiTaxId())
			return false;
		return true;
	}

	/** returns hashcode based on PK */
	@Override
	public int hashCode() {
		// With the builder's usual 17 and 37 seeds, key 5 gives 17*37+5 = 634, and the unset key
		// -1 folds its high and low words to 0, giving 629.
		return new HashCodeBuilder().append(getBilProdInvoiceLiTaxId()).toHashCode();
	}
}
