/*
 * Holds one task record: a long key starting at -1, menu, status and user type ids, two code
 * values, and who created and updated it and when. The five-argument constructor sets only the
 * descriptive values for a record with no id or audit data yet; the full one sets all ten fields.
 * toXml writes the id and code fields only when keys are asked for, and always writes both
 * timestamps with the user passed to BeanUtility. equals and hashCode compare only the key, so
 * they agree with each other.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class HlTaskBean implements Exportable, Serializable{

	public static final String tableName = "HL_TASK";

	/**
	 * -1 means no id has been assigned. The no-arg and five-argument constructors leave it there,
	 * and the null-taking setter restores it.
	 */
	protected long HlTaskId = -1;
	protected Long HlMenuId = null;
	protected Long HlRecordStatusId = null;
	protected Long HlUserTypeId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected Long HlTaskTitleTcd = null;
	protected Long HlTaskTcd = null;
	

	public HlTaskBean() { }

	/**
	 * The key stays -1 and the create and update user ids and timestamps stay null. Only the menu,
	 * status, user type and two code values are set.
	 */
	public HlTaskBean(Long HlMenuId,Long HlRecordStatusId,Long HlUserTypeId,Long HlTaskTitleTcd,Long HlTaskTcd) {
		this.HlMenuId = HlMenuId;
		this.HlRecordStatusId = HlRecordStatusId;
		this.HlUserTypeId = HlUserTypeId;
		this.HlTaskTitleTcd = HlTaskTitleTcd;
		this.HlTaskTcd = HlTaskTcd;
	}
	/**
	 * Ten positional arguments, eight of them Longs, so a swapped pair compiles and silently
	 * stores values in the wrong fields.
	 */
	public HlTaskBean(long HlTaskId,Long HlMenuId,Long HlRecordStatusId,Long HlUserTypeId,Long CreateUserId,EzDate CreateTs,Long UpdateUserId,EzDate UpdateTs,Long HlTaskTitleTcd,Long HlTaskTcd) {
		this.HlTaskId = HlTaskId;
		this.HlMenuId = HlMenuId;
		this.HlRecordStatusId = HlRecordStatusId;
		this.HlUserTypeId = HlUserTypeId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.HlTaskTitleTcd = HlTaskTitleTcd;
		this.HlTaskTcd = HlTaskTcd;
	}

	/*
	 * Get Methods 
	 */

	public long getPk() {
		return this.HlTaskId;
	}

	public long getHlTaskId() {
		return this.HlTaskId;
	}
	public Long getHlMenuId() {
		return this.HlMenuId;
	}
	public Long getHlRecordStatusId() {
		return this.HlRecordStatusId;
	}
	public Long getHlUserTypeId() {
		return this.HlUserTypeId;
	}
	public Long getCreateUserId() {
		return this.CreateUserId;
	}
	public EzDate getCreateTs() {
		return this.CreateTs;
	}
	public Long getUpdateUserId() {
		return this.UpdateUserId;
	}
	public EzDate getUpdateTs() {
		return this.UpdateTs;
	}
	public Long getHlTaskTitleTcd() {
		return this.HlTaskTitleTcd;
	}
	public Long getHlTaskTcd() {
		return this.HlTaskTcd;
	}

	/*
	 * Set Methods
	 */

	void setPk(long value) {
		// This setter is package-private, as are both id setters, so only classes in this package
		// can change the key.
		this.HlTaskId = value;
	}

	void setHlTaskId (Long value) {
		// A null Long becomes -1, the same value as a key never assigned.
		this.HlTaskId = value == null ? -1  : value;
	}
	void setHlTaskId (long value) {
		this.HlTaskId = value;
	}
	public void setHlMenuId (Long value) {
		this.HlMenuId = value;
	}
	public void setHlRecordStatusId (Long value) {
		this.HlRecordStatusId = value;
	}
	public void setHlUserTypeId (Long value) {
		this.HlUserTypeId = value;
	}
	public void setCreateUserId (Long value) {
		this.CreateUserId = value;
	}
	public void setCreateTs (EzDate value) {
		this.CreateTs = value;
	}
	public void setUpdateUserId (Long value) {
		this.UpdateUserId = value;
	}
	public void setUpdateTs (EzDate value) {
		this.UpdateTs = value;
	}
	public void setHlTaskTitleTcd (Long value) {
		this.HlTaskTitleTcd = value;
	}
	public void setHlTaskTcd (Long value) {
		this.HlTaskTcd = value;
	}

	
	/*
	 * XML and comparison methods  
	 */

	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// Seven of the nine remaining fields are written only under this flag. The task's own key
		// is never written at all.
		if ( bInclKeys ){
			sb.append(BeanUtility.createDataTag("HL_MENU_ID", getHlMenuId()));
			sb.append(BeanUtility.createDataTag("HL_RECORD_STATUS_ID", getHlRecordStatusId()));
			sb.append(BeanUtility.createDataTag("HL_USER_TYPE_ID", getHlUserTypeId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("HL_TASK_TITLE_TCD", getHlTaskTitleTcd()));
			sb.append(BeanUtility.createDataTag("HL_TASK_TCD", getHlTaskTcd()));
		}
		// The timestamps are written whether or not keys are included. They are the only data tags
		// that also receive the user.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	public String toXml() {
		return toXml( null, null, null, true, null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml( strTag, null, null, bInclKeys, user);
	}

	public String toString() {
		return toXml();
	}

	public boolean equals(Object obj) {

		// Class names are compared rather than using instanceof, so a subclass never matches. obj
		// must not be null, because getClass is called on it.
		if (!obj.getClass().getName().equals(getClass().getName())) {
			return false;
		}

		HlTaskBean bean2 = (HlTaskBean) obj;

		// Two beans both still holding -1 compare equal.
		if ( this.getHlTaskId() != bean2.getHlTaskId()) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		// HashCodeBuilder starts at 17 and multiplies by 37. A key of 100 gives 17*37+100 = 729,
		// and a key of -1 folds to 0 and gives 629.
		return new HashCodeBuilder()
		.append(this.getHlTaskId())
		.toHashCode();
	}
}
