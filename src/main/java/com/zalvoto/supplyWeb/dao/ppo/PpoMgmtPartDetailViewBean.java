package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * One row of PPO_MGMT_PART_DETAIL_VIEW: a buyer part with its supplier part number, description,
 * unit of measure and unit price. Properties start as null.
 */
public class PpoMgmtPartDetailViewBean implements Exportable, java.io.Serializable
{
	/**
	 * The view name this bean maps to. It must match the view.
	 */
	public static final String tableName = "PPO_MGMT_PART_DETAIL_VIEW";

	//
	// Properties
	//

	protected String UnitOfMeasureTx = null;
	protected Double UnitPriceAm = null;
	protected String SupplierPartNoTx = null;
	protected String PartDescrTx = null;
	protected Long PtBuyerPartMstrId = null;
	protected String BuyerPartNoTx = null;
	protected Long EzBuyerSupplierId = null;

	//
	// Constructors
	//

	public PpoMgmtPartDetailViewBean() {
	}

	/**
	 * Arguments are stored in the order given, with no checks. Three String arguments sit close
	 * together, so passing them in the wrong order fills the wrong columns.
	 */
	public PpoMgmtPartDetailViewBean(String UnitOfMeasureTx, Double UnitPriceAm, String SupplierPartNoTx, String PartDescrTx, Long PtBuyerPartMstrId, String BuyerPartNoTx, Long EzBuyerSupplierId) {
		this.UnitOfMeasureTx = UnitOfMeasureTx;
		this.UnitPriceAm = UnitPriceAm;
		this.SupplierPartNoTx = SupplierPartNoTx;
		this.PartDescrTx = PartDescrTx;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.BuyerPartNoTx = BuyerPartNoTx;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
	}

	//
	// Methods
	//

	public String getUnitOfMeasureTx() {
		return this.UnitOfMeasureTx;
	}

	public Double getUnitPriceAm() {
		return this.UnitPriceAm;
	}

	public String getSupplierPartNoTx() {
		return this.SupplierPartNoTx;
	}

	public String getPartDescrTx() {
		return this.PartDescrTx;
	}

	public Long getPtBuyerPartMstrId() {
		return this.PtBuyerPartMstrId;
	}

	public String getBuyerPartNoTx() {
		return this.BuyerPartNoTx;
	}

	public Long getEzBuyerSupplierId() {
		return this.EzBuyerSupplierId;
	}

	public void setUnitOfMeasureTx(String value) {
		this.UnitOfMeasureTx = value;
	}

	public void setUnitPriceAm(Double value) {
		this.UnitPriceAm = value;
	}

	public void setSupplierPartNoTx(String value) {
		this.SupplierPartNoTx = value;
	}

	public void setPartDescrTx(String value) {
		this.PartDescrTx = value;
	}

	public void setPtBuyerPartMstrId(Long value) {
		this.PtBuyerPartMstrId = value;
	}

	public void setBuyerPartNoTx(String value) {
		this.BuyerPartNoTx = value;
	}

	public void setEzBuyerSupplierId(Long value) {
		this.EzBuyerSupplierId = value;
	}

	/**
	 * Returns XML representation of this object
	 * @param strTag tag name for this object
	 * @param strId id for this object
	 * @param strDescr description for this object
	 * @return XML representation of this object
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// Without keys, a part row carries no PT_BUYER_PART_MSTR_ID, and callers must match it by
		// BUYER_PART_NO_TX instead.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", this.getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId()));
		}
		sb.append(BeanUtility.createDataTag("UNIT_OF_MEASURE_TX", this.getUnitOfMeasureTx()));
		sb.append(BeanUtility.createDataTag("UNIT_PRICE_AM", this.getUnitPriceAm()));
		sb.append(BeanUtility.createDataTag("SUPPLIER_PART_NO_TX", this.getSupplierPartNoTx()));
		sb.append(BeanUtility.createDataTag("PART_DESCR_TX", this.getPartDescrTx()));
		sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", this.getBuyerPartNoTx()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * Returns XML representation of this object
	 * @return XML representation of this object
	 */
	public String toXml() {
		// Keys are included, with no tag, id, description or user.
		return this.toXml(null, null, null, true, null);
	}

	/**
	 * Returns XML representation of this object
	 * @param strTag tag name for this object
	 * @return XML representation of this object
	 */
	public String toXml(String strTag, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user) {
		return this.toXml(strTag, null, null, bInclKeys, user);
	}

	/**
	 * Returns XML representation of this object
	 * @return XML representation of this object
	 */
	public String toString() {
		return this.toXml();
	}

	/**
	 * Returns true if obj is of the same class as this object
	 * @param obj the reference object with which to compare
	 */
	public boolean equals(Object obj) {
		if (!obj.getClass().getName().equals(this.getClass().getName()))
			return false;
		return true;
	}

	/**
	 * Returns a hash code value for this object
	 * @return a hash code value for this object
	 */
	public int hashCode() {
		// No fields are appended, so the hash is a constant shared by every instance, in line with
		// the content-blind equals.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
