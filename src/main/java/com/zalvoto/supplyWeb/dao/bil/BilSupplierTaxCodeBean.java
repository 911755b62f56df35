package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Value object for BIL_SUPPLIER_TAX_CODE table.
 */
public class BilSupplierTaxCodeBean implements Exportable, Serializable {
	/**
	 * Table name this bean maps to; keep it equal to the database table.
	 */
	public static final String tableName = "BIL_SUPPLIER_TAX_CODE";

	// Fields saved for this record.
	protected long BilSupplierTaxCodeId = -1; // primary key
	/**
	 * The Long fields stay null until set, so a null here means no value rather than zero.
	 */
	protected Long BilTaxCodeId = null;
	protected Long EzBuyerSupplierId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;

	// Zero-argument constructor.
	public BilSupplierTaxCodeBean() {
	}

	// Required fields constructor
	public BilSupplierTaxCodeBean(Long BilTaxCodeId, Long EzBuyerSupplierId) {
		// The primary key keeps its -1 default here, so a bean built this way is not yet tied to a
		// row.
		this.BilTaxCodeId = BilTaxCodeId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
	}

	// Required and non-required fields constructor
	public BilSupplierTaxCodeBean(long BilSupplierTaxCodeId, Long BilTaxCodeId, Long EzBuyerSupplierId,
			Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs) {
		this.BilSupplierTaxCodeId = BilSupplierTaxCodeId;
		this.BilTaxCodeId = BilTaxCodeId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
	}

	// Primary key accessor. Used in the case of simple single-column primary
	// keys.
	public long getPk() {
		return BilSupplierTaxCodeId;
	}

	// Field accessors.
	public long getBilSupplierTaxCodeId() {
		return BilSupplierTaxCodeId;
	}

	public Long getBilTaxCodeId() {
		return BilTaxCodeId;
	}

	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
	}

	public Long getCreateUserId() {
		return CreateUserId;
	}

	public EzDate getCreateTs() {
		return CreateTs;
	}

	public Long getUpdateUserId() {
		return UpdateUserId;
	}

	public EzDate getUpdateTs() {
		return UpdateTs;
	}

	// Field mutators.
	/* package */ void setPk(long value)
	{
		this.BilSupplierTaxCodeId = value;
	}

	/* package */ void setBilSupplierTaxCodeId(Long value)
	{
		// A null key becomes -1, the same value a new bean starts with, so "no key" has one form.
		this.BilSupplierTaxCodeId = (value == null) ? -1 : value.longValue();
	}

	/* package */ void setBilSupplierTaxCodeId(long value)
	{
		this.BilSupplierTaxCodeId = value;
	}

	public void setBilTaxCodeId(Long value) {
		this.BilTaxCodeId = value;
	}

	public void setEzBuyerSupplierId(Long value) {
		this.EzBuyerSupplierId = value;
	}

	public void setCreateUserId(Long value) {
		this.CreateUserId = value;
	}

	public void setCreateTs(EzDate value) {
		this.CreateTs = value;
	}

	public void setUpdateUserId(Long value) {
		this.UpdateUserId = value;
	}

	public void setUpdateTs(EzDate value) {
		this.UpdateTs = value;
	}

	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// Only the key columns depend on bInclKeys; the timestamps and the start and end tags are
		// always written.
		if (bInclKeys) {
			// We include the foreign keys
			sb.append(BeanUtility.createDataTag("BIL_TAX_CODE_ID", getBilTaxCodeId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));

		}
		// The timestamps take the user as a third argument, unlike the key columns.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	// Convenience method - no id or desription attribute spec
	public String toXml() {
		// Defaults are a null tag, id and description, keys included and no user.
		return toXml(null, null, null, true, null);
	}

	// Convenience method - no id or desription attribute spec
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	// Alternate name for toXml().
	public String toString() {
		// toString builds the full XML, so logging a bean costs a serialization.
		return toXml();
	}

	// Equality compares primary key fields only - two beans with the same PK
	// are the same record, irrespective of the values of their other fields.
	public boolean equals(Object obj) {
		// Verify that objects are of the same class
		if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
			return false;

		// Compare primary key(s)
		BilSupplierTaxCodeBean bean2 = (BilSupplierTaxCodeBean) obj;
		// Only the primary key is compared, so two unsaved beans, both at -1, are equal even when
		// their other fields differ.
		if (this.getBilSupplierTaxCodeId() != bean2.getBilSupplierTaxCodeId())
			return false;

		return true;
	}

	public int hashCode() {
		// Hashes the same single key that equals compares, so equal beans always share a hash
		// code.
		return new HashCodeBuilder().append(getBilSupplierTaxCodeId()).toHashCode();
	}

}
