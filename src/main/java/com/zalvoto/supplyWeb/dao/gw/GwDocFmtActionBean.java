/*
 * Represents one GW_DOC_FMT_ACTION row, a primitive primary key plus two nullable foreign keys
 * (file action and document format), a user type code and the usual audit columns. The
 * three-argument constructor sets only the business columns, while the full constructor sets every
 * column including the key. toXml builds its output from BeanUtility tags and writes all the Long
 * columns only when keys are requested; its shorter overload and toString route into the
 * five-argument form. equals and hashCode both work on the primary key alone.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class GwDocFmtActionBean implements Exportable, Serializable { 
	public static final String tableName = "GW_DOC_FMT_ACTION"; 

	// Implementation of Primary Key
	protected long GwDocFmtActionId = -1;
	

	// Implementation of Foreign Keys and timestamps
	protected Long GwFileActionId = null;
	protected Long GwDocFmtId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	

	// implementation of non Key (child) columns
	protected Long UserTypeCd = null;


	// GwDocFmtActionBean Constructors
	public GwDocFmtActionBean () {
		super();
	} 
	/**
	 * Sets only the two foreign keys and the user type code; the key stays -1 and all audit fields
	 * stay null.
	 */
	public GwDocFmtActionBean (	
		Long GwFileActionId,
		Long GwDocFmtId,
		Long UserTypeCd) {
		this.GwFileActionId = GwFileActionId;
		this.GwDocFmtId = GwDocFmtId;
		this.UserTypeCd = UserTypeCd;
	}
	public GwDocFmtActionBean (	long GwDocFmtActionId,
		Long GwFileActionId,
		Long GwDocFmtId,
		Long CreateUserId,
		EzDate CreateTs,
		Long UpdateUserId,
		EzDate UpdateTs,
		Long UserTypeCd) {

		// Copies every column as given, including a key that may already exist in the table.
		this.GwDocFmtActionId = GwDocFmtActionId;
		this.GwFileActionId = GwFileActionId;
		this.GwDocFmtId = GwDocFmtId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.UserTypeCd = UserTypeCd;
	} 

	// getters 
	public long getPk() { return GwDocFmtActionId; }
	public long getGwDocFmtActionId() { return GwDocFmtActionId; }
	public Long getGwFileActionId() { return GwFileActionId; }
	public Long getGwDocFmtId() { return GwDocFmtId; }
	public Long getCreateUserId() { return CreateUserId; }
	public EzDate getCreateTs() { return CreateTs; }
	public Long getUpdateUserId() { return UpdateUserId; }
	public EzDate getUpdateTs() { return UpdateTs; }
	public Long getUserTypeCd() { return UserTypeCd; }
	

	// setters 
	void setPk(long value) { GwDocFmtActionId = value; }
	/**
	 * Maps a null Long to -1, the same value a fresh bean starts with; only code in this package
	 * can call it.
	 */
	void setGwDocFmtActionId(Long value) { GwDocFmtActionId = value == null ? -1 : value.longValue() ;} 
	void setGwDocFmtActionId(long value) { GwDocFmtActionId = value ;} 
	public void setGwFileActionId(Long value) { GwFileActionId = value ;} 
	public void setGwDocFmtId(Long value) { GwDocFmtId = value ;} 
	public void setCreateUserId(Long value) { CreateUserId = value ;} 
	public void setCreateTs(EzDate value) { CreateTs = value ;} 
	public void setUpdateUserId(Long value) { UpdateUserId = value ;} 
	public void setUpdateTs(EzDate value) { UpdateTs = value ;} 
	public void setUserTypeCd(Long value) { UserTypeCd = value ;} 
	

	//
	// toXml routine
	//
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// Everything of type Long is inside this block, including the user type code, so passing
		// false drops USER_TYPE_CD along with the IDs.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("GW_FILE_ACTION_ID", getGwFileActionId()));
			sb.append(BeanUtility.createDataTag("GW_DOC_FMT_ID", getGwDocFmtId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("USER_TYPE_CD", getUserTypeCd()));
		}
		// The two timestamps are written whether or not keys are included, and they receive the
		// caller's user.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}
	public String toXml() {
		// Uses a null tag, id, description and user, with keys on.
		return toXml(null, null, null, true, null);
	}
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	//
	// toString routine
	//
	public String toString() {
		// Delegates to toXml(), so the string form is the XML with all keys.
		return toXml();
	}

	// 
	// equals
	//
	public boolean equals(Object obj) {
		if (obj == null) return false;
		// Matching is on the exact runtime class name, so subclasses never equal this class.
		if (!obj.getClass().getName().equals(this.getClass().getName())) return false;
		GwDocFmtActionBean bean2 = (GwDocFmtActionBean) obj;
		// Equality compares GwDocFmtActionId only; for example, beans with key 7 but different
		// GwDocFmtId values count as equal.
		if (this.getGwDocFmtActionId() != bean2.getGwDocFmtActionId()) {return false;}
		return true;
	}

	//
	// hashCode
	//
	public int hashCode()
	{
		// Built from the same key that equals checks, so equal beans hash alike.
		return (new HashCodeBuilder())
		.append(getGwDocFmtActionId())
		.toHashCode();
	}
}
