/*
 * Carries one row of parts data: a buyer part id, buyer and supplier part numbers and
 * descriptions, a buyer-supplier link id and a unit price, all as nullable boxed values that start
 * null. It has no primary key field, so it is filled by the all-fields constructor or the setters
 * and compared only by class. toXml writes the two id fields as key tags and the rest as data tags
 * through BeanUtility, and toString returns that XML.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilProdInvoiceLineItemBuyerSupplierAllPartsViewBean implements Exportable, Serializable {
	/**
	 * Name constant exposed to other code; no method in this class reads it.
	 */
	public static final String tableName = "BIL_PROD_INVOICE_LINE_ITEM_BUYER_SUPPLIER_ALL_PARTS_VIEW";
	protected Long PtBuyerPartMstrId = null;
	protected String BuyerPartNoTx = null;
	protected String BuyerPartDescrTx = null;
	protected String SupplierPartNoTx = null;
	protected String SupplierPartDescrTx = null;
	protected Long EzBuyerSupplierId = null;
	protected Double UnitPriceAm = null;

	public BilProdInvoiceLineItemBuyerSupplierAllPartsViewBean() {
	}

	/**
	 * Copies each argument as is; nulls are kept and no field is validated.
	 */
	public BilProdInvoiceLineItemBuyerSupplierAllPartsViewBean(Long PtBuyerPartMstrId, String BuyerPartNoTx,
			String BuyerPartDescrTx, String SupplierPartNoTx, String SupplierPartDescrTx, Long EzBuyerSupplierId,
			Double UnitPriceAm) {
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.BuyerPartNoTx = BuyerPartNoTx;
		this.BuyerPartDescrTx = BuyerPartDescrTx;
		this.SupplierPartNoTx = SupplierPartNoTx;
		this.SupplierPartDescrTx = SupplierPartDescrTx;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.UnitPriceAm = UnitPriceAm;
	}

	public Long getPtBuyerPartMstrId() {
		return PtBuyerPartMstrId;
	}

	public String getBuyerPartNoTx() {
		return BuyerPartNoTx;
	}

	public String getBuyerPartDescrTx() {
		return BuyerPartDescrTx;
	}

	public String getSupplierPartNoTx() {
		return SupplierPartNoTx;
	}

	public String getSupplierPartDescrTx() {
		return SupplierPartDescrTx;
	}

	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
	}

	public Double getUnitPriceAm() {
		return UnitPriceAm;
	}

	public void setPtBuyerPartMstrId(Long value) {
		PtBuyerPartMstrId = value;
	}

	public void setBuyerPartNoTx(String value) {
		BuyerPartNoTx = value;
	}

	public void setBuyerPartDescrTx(String value) {
		BuyerPartDescrTx = value;
	}

	public void setSupplierPartNoTx(String value) {
		SupplierPartNoTx = value;
	}

	public void setSupplierPartDescrTx(String value) {
		SupplierPartDescrTx = value;
	}

	public void setEzBuyerSupplierId(Long value) {
		EzBuyerSupplierId = value;
	}

	public void setUnitPriceAm(Double value) {
		UnitPriceAm = value;
	}

	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// Only the two id columns are treated as keys; with bInclKeys false, the output starts
		// directly with BUYER_PART_NO_TX.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
		}
		sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
		sb.append(BeanUtility.createDataTag("BUYER_PART_DESCR_TX", getBuyerPartDescrTx()));
		sb.append(BeanUtility.createDataTag("SUPPLIER_PART_NO_TX", getSupplierPartNoTx()));
		sb.append(BeanUtility.createDataTag("SUPPLIER_PART_DESCR_TX", getSupplierPartDescrTx()));
		// None of these data tags is given the user argument.
		sb.append(BeanUtility.createDataTag("UNIT_PRICE_AM", getUnitPriceAm()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	public String toXml() {
		// Default form: no tag name, id or description, keys included, null user.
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
		// Field values are never read here; class names are matched as strings, so a subclass is
		// not equal.
		if (obj == null || !obj.getClass().getName().equals(getClass().getName()))
			return false;
		return true;
	}

	/** no PK: returns the same hashcode for every bean */
	@Override
	public int hashCode() {
		// Nothing is appended, so the builder returns its initial seed, 17, for every bean,
		// consistent with equals treating all instances as one.
		return new HashCodeBuilder().toHashCode();
	}
}
