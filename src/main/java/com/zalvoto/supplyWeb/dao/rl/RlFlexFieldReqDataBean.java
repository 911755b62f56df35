/*
 * Holds one row of the RL_FLEX_FIELD_REQ_DATA table: a text value tied to a requirement id and a
 * flex field definition id, plus create and update stamps. Its primary key is a primitive long
 * that stays -1 until set, and only code in the same package can assign it. Equality and hashing
 * use that key alone. The toXml overloads and toString export the other columns through
 * BeanUtility, but never the key itself.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class RlFlexFieldReqDataBean implements Exportable, Serializable {

 	public final static String tableName = "RL_FLEX_FIELD_REQ_DATA";

	/**
	 * -1 marks a bean with no key yet, and the Long setter also maps null to -1. As a result, two
	 * unkeyed beans compare equal, since both hold -1.
	 */
	protected long RlFlexFieldReqDataId = -1;
	protected Long RlRequirementId = null;
	protected Long EzFlexFieldDefnId = null;
	protected com.zalvoto.supplyWeb.util.EzDate CreateTs = null;
	protected Long CreateUserId = null;
	protected com.zalvoto.supplyWeb.util.EzDate UpdateTs = null;
	protected Long UpdateUserId = null;
	protected String FlexFieldDataTx = null;

	public RlFlexFieldReqDataBean() {
	}

	/**
	 * Fills only the three data columns, leaving the key at -1 and the create and update stamps
	 * null.
	 */
	public RlFlexFieldReqDataBean(
			Long RlRequirementId
			, Long EzFlexFieldDefnId
			, String FlexFieldDataTx
			){
		this.RlRequirementId = RlRequirementId;
		this.EzFlexFieldDefnId = EzFlexFieldDefnId;
		this.FlexFieldDataTx = FlexFieldDataTx;
	}

	/**
	 * Sets all eight columns, key included, in declaration order.
	 */
	public RlFlexFieldReqDataBean(
			long RlFlexFieldReqDataId
			, Long RlRequirementId
			, Long EzFlexFieldDefnId
			, com.zalvoto.supplyWeb.util.EzDate CreateTs
			, Long CreateUserId
			, com.zalvoto.supplyWeb.util.EzDate UpdateTs
			, Long UpdateUserId
			, String FlexFieldDataTx
			){
		this.RlFlexFieldReqDataId = RlFlexFieldReqDataId;
		this.RlRequirementId = RlRequirementId;
		this.EzFlexFieldDefnId = EzFlexFieldDefnId;
		this.CreateTs = CreateTs;
		this.CreateUserId = CreateUserId;
		this.UpdateTs = UpdateTs;
		this.UpdateUserId = UpdateUserId;
		this.FlexFieldDataTx = FlexFieldDataTx;
	}

	/**
	 * Returns the same value as getRlFlexFieldReqDataId, under a generic name.
	 */
	public long getPk() {
		return this.RlFlexFieldReqDataId;
	}

	public long getRlFlexFieldReqDataId() {
		return RlFlexFieldReqDataId;
	}

	public Long getRlRequirementId() {
		return RlRequirementId;
	}

	public Long getEzFlexFieldDefnId() {
		return EzFlexFieldDefnId;
	}

	public com.zalvoto.supplyWeb.util.EzDate getCreateTs() {
		return CreateTs;
	}

	public Long getCreateUserId() {
		return CreateUserId;
	}

	public com.zalvoto.supplyWeb.util.EzDate getUpdateTs() {
		return UpdateTs;
	}

	public Long getUpdateUserId() {
		return UpdateUserId;
	}

	public String getFlexFieldDataTx() {
		return FlexFieldDataTx;
	}

	/**
	 * Package-private, like both setRlFlexFieldReqDataId overloads, so classes outside
	 * com.zalvoto.supplyWeb.dao.rl cannot change the key.
	 */
	void setPk(long value) {
		this.RlFlexFieldReqDataId = value;
	}

	void setRlFlexFieldReqDataId(Long value) {
		// Unboxes a non-null value and resets the key to -1 for null: Long.valueOf(7) stores 7,
		// null stores -1.
		RlFlexFieldReqDataId = ((value == null) ? -1 : value.longValue());
	}
	void setRlFlexFieldReqDataId(long value) {
		RlFlexFieldReqDataId = value;
	}

	public void setRlRequirementId(Long value) {
		RlRequirementId = value;
	}

	public void setEzFlexFieldDefnId(Long value) {
		EzFlexFieldDefnId = value;
	}

	public void setCreateTs(com.zalvoto.supplyWeb.util.EzDate value) {
		CreateTs = value;
	}

	public void setCreateUserId(Long value) {
		CreateUserId = value;
	}

	public void setUpdateTs(com.zalvoto.supplyWeb.util.EzDate value) {
		UpdateTs = value;
	}

	public void setUpdateUserId(Long value) {
		UpdateUserId = value;
	}

	public void setFlexFieldDataTx(String value) {
		FlexFieldDataTx = value;
	}

	/**
	 * With bInclKeys true it first writes the requirement, definition and user id tags. The two
	 * timestamps and the text always follow, and the table key never appears in the output.
	 */
	public String toXml (String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_ID", this.getRlRequirementId()));
			sb.append(BeanUtility.createDataTag("EZ_FLEX_FIELD_DEFN_ID", this.getEzFlexFieldDefnId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", this.getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", this.getUpdateUserId()));
		}
		// The timestamp tags use the overload that also takes the user, which is null when called
		// through toXml() or toString.
		sb.append(BeanUtility.createDataTag("CREATE_TS", this.getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", this.getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("FLEX_FIELD_DATA_TX", this.getFlexFieldDataTx()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	public String toXml() {
		return toXml(null, null, null, true, null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	public String toString() {
		return toXml();
	}

	// two beans are equal if their pks are the same
	public boolean equals(Object obj)
	{

		// first make sure it is the same type of object  
		if (!obj.getClass().getName().equals(this.getClass().getName())) {
			return false;
		}

		// check the pk(s) - should always be enough 
		RlFlexFieldReqDataBean bean2 = (RlFlexFieldReqDataBean)obj;
		// Only the key is compared: a bean with key 42 equals any other with key 42, whatever
		// their text or stamps.
		if (this.getRlFlexFieldReqDataId() != bean2.getRlFlexFieldReqDataId ()) {
			return false;
		}

		return true;
	}

	public int hashCode()
	{
		// Hashes only the key, matching equals, so equal beans share a hash. Changing the key of a
		// bean already stored in a HashSet leaves it filed under its old hash.
		HashCodeBuilder hb = new HashCodeBuilder();
		// use the pk(s) - should always be enough
		hb.append(getRlFlexFieldReqDataId ());
		return hb.toHashCode();
	}

}
