/*
 * Holds one menu row: a primitive long key that stays -1 until assigned, a record-status id, a
 * user-type id, the users and timestamps of creation and last update, and a title code. Callers
 * fill it through public setters, but only code in this package can set the key. toXml writes the
 * id fields only when keys are requested and writes the two timestamps in every case. equals and
 * hashCode rest on the key alone.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.util.EzDate;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class HlMenuBean implements com.zalvoto.supplyWeb.datastore.Exportable, java.io.Serializable {
	public static final String 	tableName="HL_MENU";

	/**
	 * -1 marks a bean with no key yet, and the Long setter maps null to the same value.
	 */
	protected long 		HlMenuId=-1;
	protected Long 		HlRecordStatusId=null;
	protected Long 		HlUserTypeId=null;
	protected Long 		CreateUserId=null;
	protected EzDate 	CreateTs=null;
	protected Long 		UpdateUserId=null;
	protected EzDate 	UpdateTs=null;
	protected Long 		HlMenuTitleTcd=null;

	public HlMenuBean() {
	}

	/**
	 * Builds an unkeyed bean from the three descriptive ids; the key stays -1 and the audit fields
	 * stay null.
	 */
	public HlMenuBean(Long HlRecordStatusId,Long HlUserTypeId,Long HlMenuTitleTcd) {
		this.HlRecordStatusId=HlRecordStatusId;
		this.HlUserTypeId=HlUserTypeId;
		this.HlMenuTitleTcd=HlMenuTitleTcd;
	}

	public HlMenuBean(long HlMenuId,Long HlRecordStatusId,Long HlUserTypeId,Long CreateUserId,EzDate CreateTs,Long UpdateUserId,EzDate UpdateTs,Long HlMenuTitleTcd) {
		this.HlMenuId=HlMenuId;
		this.HlRecordStatusId=HlRecordStatusId;
		this.HlUserTypeId=HlUserTypeId;
		this.CreateUserId=CreateUserId;
		this.CreateTs=CreateTs;
		this.UpdateUserId=UpdateUserId;
		this.UpdateTs=UpdateTs;
		this.HlMenuTitleTcd=HlMenuTitleTcd;
	}

	public long getPk() { return HlMenuId;}
	public long getHlMenuId() { return HlMenuId; }
	public Long getHlRecordStatusId() { return HlRecordStatusId; }
	public Long getHlUserTypeId() { return HlUserTypeId; }
	public Long getCreateUserId() { return CreateUserId; }
	public EzDate getCreateTs() { return CreateTs; }
	public Long getUpdateUserId() { return UpdateUserId; }
	public EzDate getUpdateTs() { return UpdateTs; }
	public Long getHlMenuTitleTcd() { return HlMenuTitleTcd; }

	/**
	 * Package-private, as are both key overloads, so only code in this package can assign a menu's
	 * identity.
	 */
	void setPk(long value) { HlMenuId=value; }
	/**
	 * Null maps to -1. The long overload stores the value unchanged.
	 */
	void setHlMenuId(Long value)  { HlMenuId=(value==null?-1:value.longValue()); }
	void setHlMenuId(long value) { HlMenuId=value; }

	public void setHlRecordStatusId(Long value) { this.HlRecordStatusId=value; }

	public void setHlUserTypeId(Long value) { this.HlUserTypeId=value; }

	public void setCreateUserId(Long value) { this.CreateUserId=value; }

	public void setCreateTs(EzDate value) { this.CreateTs=value; }

	public void setUpdateUserId(Long value) { this.UpdateUserId=value; }

	public void setUpdateTs(EzDate value) { this.UpdateTs=value; }

	public void setHlMenuTitleTcd(Long value) { this.HlMenuTitleTcd=value; }

	/**
	 * Writes the start tag, the optional id tags, the timestamps, and then the end tag.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user) {
		StringBuffer sb=new StringBuffer();

		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createXmlStartTag(strTag,strId,strDescr));
		if (bInclKeys) {
		// Five id-valued tags appear in this order and only when bInclKeys is set; the key
		// HlMenuId is never emitted.
		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("HL_RECORD_STATUS_ID",getHlRecordStatusId()));
		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("HL_USER_TYPE_ID",getHlUserTypeId()));
		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("CREATE_USER_ID",getCreateUserId()));
		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("UPDATE_USER_ID",getUpdateUserId()));
		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("HL_MENU_TITLE_TCD",getHlMenuTitleTcd()));

		}
		// The timestamps are written regardless of bInclKeys, and they are the only tags handed
		// the user argument.
		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("CREATE_TS",getCreateTs(),user));
		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("UPDATE_TS",getUpdateTs(),user));

		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createXmlEndTag(strTag));
		return(sb.toString());
	}

	/**
	 * Uses a null tag, id, description and user, and includes the keys.
	 */
	public String toXml() { return(toXml(null,null,null,true,null)); }
	public String toXml(String strTag, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user) { return(toXml(strTag,null,null,bInclKeys,user)); }

	/**
	 * Returns the full XML of toXml(), so every field except the key shows.
	 */
	public String toString() {
		return(toXml());
	}

	/**
	 * obj must be non-null, because getClass is called on it first. Matching by class name means a
	 * subclass instance is never equal.
	 */
	public boolean equals(Object obj) {
		if (!obj.getClass().getName().equals(this.getClass().getName()))
			return(false);

		HlMenuBean x=(HlMenuBean)obj;
		// Compares keys only: a menu with key 3 equals any other HlMenuBean with key 3, even if
		// the titles or statuses differ.
		if (getHlMenuId()!=x.getHlMenuId()) return(false);

		return(true);
	}

	/**
	 * Hashes only the key, so key 3 gives 17*37+3 = 632.
	 */
	public int hashCode() {
		return(new HashCodeBuilder().
			append(getHlMenuId()).
			toHashCode());
	}
}
