/*
 * Maps one GW_DOC_FMT row into a serializable bean holding a primitive primary key, the document
 * type and file format foreign keys, and audit user IDs and timestamps. The two-argument
 * constructor fills only the foreign keys, while the full constructor fills every column. toXml
 * writes the foreign keys and user IDs only when keys are requested, but it always writes both
 * timestamps. The shorter toXml overload and toString route into the five-argument form. equals
 * and hashCode depend only on GwDocFmtId.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class GwDocFmtBean implements Exportable, Serializable { 
	public static final String tableName = "GW_DOC_FMT"; 

	// Implementation of Primary Key
	protected long GwDocFmtId = -1;
	

	// Implementation of Foreign Keys and timestamps
	protected Long GwDocumentTypeId = null;
	protected Long GwFileFmtId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	

	// GwDocFmtBean Constructors
	public GwDocFmtBean () {
		// The key starts at -1 and every nullable column at null.
		super();
	} 
	public GwDocFmtBean (	
		Long GwDocumentTypeId,
		Long GwFileFmtId) {
		// Only the foreign keys are set here; the primary key remains -1 until setPk or the
		// package setters assign one.
		this.GwDocumentTypeId = GwDocumentTypeId;
		this.GwFileFmtId = GwFileFmtId;
	}
	public GwDocFmtBean (	long GwDocFmtId,
		Long GwDocumentTypeId,
		Long GwFileFmtId,
		Long CreateUserId,
		EzDate CreateTs,
		Long UpdateUserId,
		EzDate UpdateTs) {

		// Sets every column, so it suits a bean built from a full existing row.
		this.GwDocFmtId = GwDocFmtId;
		this.GwDocumentTypeId = GwDocumentTypeId;
		this.GwFileFmtId = GwFileFmtId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
	} 

	// getters 
	public long getPk() { return GwDocFmtId; }
	public long getGwDocFmtId() { return GwDocFmtId; }
	public Long getGwDocumentTypeId() { return GwDocumentTypeId; }
	public Long getGwFileFmtId() { return GwFileFmtId; }
	public Long getCreateUserId() { return CreateUserId; }
	public EzDate getCreateTs() { return CreateTs; }
	public Long getUpdateUserId() { return UpdateUserId; }
	public EzDate getUpdateTs() { return UpdateTs; }
	

	// setters 
	void setPk(long value) { GwDocFmtId = value; }
	/**
	 * Turns a null argument into -1, the same value an unassigned key holds. Both key setters are
	 * package-private.
	 */
	void setGwDocFmtId(Long value) { GwDocFmtId = value == null ? -1 : value.longValue() ;} 
	void setGwDocFmtId(long value) { GwDocFmtId = value ;} 
	public void setGwDocumentTypeId(Long value) { GwDocumentTypeId = value ;} 
	public void setGwFileFmtId(Long value) { GwFileFmtId = value ;} 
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
		// Both foreign keys and the user IDs are written only when keys are requested; GwDocFmtId
		// is not written in either case.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", getGwDocumentTypeId()));
			sb.append(BeanUtility.createDataTag("GW_FILE_FMT_ID", getGwFileFmtId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
		}
		// Always emitted, with the caller's user passed through.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}
	public String toXml() {
		// Calls the full form with keys included and with null for the tag, id, description and
		// user.
		return toXml(null, null, null, true, null);
	}
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	//
	// toString routine
	//
	public String toString() {
		// Returns the keyed XML from toXml().
		return toXml();
	}

	// 
	// equals
	//
	public boolean equals(Object obj) {
		if (obj == null) return false;
		// Requires the other object to have exactly the same class name before the cast.
		if (!obj.getClass().getName().equals(this.getClass().getName())) return false;
		GwDocFmtBean bean2 = (GwDocFmtBean) obj;
		// Two beans with the same GwDocFmtId are equal even if their foreign keys differ, and so
		// are two unsaved beans that both hold -1.
		if (this.getGwDocFmtId() != bean2.getGwDocFmtId()) {return false;}
		return true;
	}

	//
	// hashCode
	//
	public int hashCode()
	{
		// Hashes only GwDocFmtId, which matches what equals compares.
		return (new HashCodeBuilder())
		.append(getGwDocFmtId())
		.toHashCode();
	}
}
