/*
 * Holds one row of the FF_VALUE_CODE table as a serializable bean with a primitive primary key
 * plus create and update user IDs and timestamps. Callers either build it empty or pass every
 * column to the full constructor, then read it through getters or render it with toXml. The
 * shorter toXml overload and toString both route into the five-argument toXml. Identity rests on
 * the primary key alone, since equals and hashCode read only that value.
 */
package com.zalvoto.supplyWeb.dao.ff;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class FfValueCodeBean implements Exportable, Serializable { 
	public static final String tableName = "FF_VALUE_CODE"; 

	// Implementation of Primary Key
	protected long FfValueCodeId = -1;
	

	// Implementation of Foreign Keys and timestamps
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	

	// FfValueCodeBean Constructors
	public FfValueCodeBean () {
		// Leaves the key at -1 and every audit column null until setters fill them.
		super();
	} 
	public FfValueCodeBean (	long FfValueCodeId,
		Long CreateUserId,
		EzDate CreateTs,
		Long UpdateUserId,
		EzDate UpdateTs) {

		this.FfValueCodeId = FfValueCodeId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
	} 

	// getters 
	public long getPk() { return FfValueCodeId; }
	public long getFfValueCodeId() { return FfValueCodeId; }
	public Long getCreateUserId() { return CreateUserId; }
	public EzDate getCreateTs() { return CreateTs; }
	public Long getUpdateUserId() { return UpdateUserId; }
	public EzDate getUpdateTs() { return UpdateTs; }
	

	// setters 
	void setPk(long value) { FfValueCodeId = value; }
	/**
	 * A null Long becomes -1, so a cleared key and a fresh bean hold the same value. The key
	 * setters are package-private, so only code in this package can change the key.
	 */
	void setFfValueCodeId(Long value) { FfValueCodeId = value == null ? -1 : value.longValue() ;} 
	void setFfValueCodeId(long value) { FfValueCodeId = value ;} 
	public void setCreateUserId(Long value) { CreateUserId = value ;} 
	public void setCreateTs(EzDate value) { CreateTs = value ;} 
	public void setUpdateUserId(Long value) { UpdateUserId = value ;} 
	public void setUpdateTs(EzDate value) { UpdateTs = value ;} 
	

	//
	// toXml routine
	//
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// The user ID columns appear only when keys are requested; the primary key itself is never
		// written into the XML.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
		}
		// Timestamps are always written and receive the user argument, which the no-argument
		// overload passes as null.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}
	public String toXml() {
		// Passes null for tag, id, description and user, and includes keys.
		return toXml(null, null, null, true, null);
	}
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	//
	// toString routine
	//
	public String toString() {
		// Printing or logging the bean yields its full XML, key columns included.
		return toXml();
	}

	// 
	// equals
	//
	public boolean equals(Object obj) {
		if (obj == null) return false;
		// Compares class names rather than using instanceof, so a subclass instance is never equal
		// to a base instance even with the same key.
		if (!obj.getClass().getName().equals(this.getClass().getName())) return false;
		FfValueCodeBean bean2 = (FfValueCodeBean) obj;
		// Only the key decides equality, so two new beans that both still hold -1 compare equal
		// however their other fields differ.
		if (this.getFfValueCodeId() != bean2.getFfValueCodeId()) {return false;}
		return true;
	}

	//
	// hashCode
	//
	public int hashCode()
	{
		// Hashes the same single key that equals compares, which keeps equal beans in the same
		// hash bucket.
		return (new HashCodeBuilder())
		.append(getFfValueCodeId())
		.toHashCode();
	}
}
