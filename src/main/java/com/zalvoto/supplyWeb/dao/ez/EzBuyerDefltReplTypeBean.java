/*
 * Holds one buyer default-replacement-type row. It is keyed by a primitive long id that stays at
 * -1 until assigned, and it also carries nullable foreign ids, audit timestamps and user ids, and
 * a tracking flag. The six-argument constructor builds a bean without an id or audit data; the
 * eleven-argument one sets everything. Only code in the same package can change the id, through
 * setPk or the two setEzBuyerDefltReplTypeId overloads. Equality and hashing depend on the id
 * alone, while toXml writes the other fields.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EzBuyerDefltReplTypeBean implements Exportable, Serializable{
	public static final String tableName = "EZ_BUYER_DEFLT_REPL_TYPE";
	/**
	 * -1 marks a bean with no id. Because the field is primitive, it can never hold null, and the
	 * Long setter maps null back to -1.
	 */
	protected long EzBuyerDefltReplTypeId = (long)-1;
	protected Long EzReplacementTypeId = null;
	protected Long GwDocumentTypeId = null;
	protected Long EzCumTypeId = null;
	protected Long EzBuyerCharsId = null;
	protected Long EzCumFieldTypeId = null;
	protected EzDate CreateTs = null;
	protected Long CreateUserId = null;
	protected EzDate UpdateTs = null;
	protected Long UpdateUserId = null;
	protected Boolean TrackCumYn = null;

	public EzBuyerDefltReplTypeBean() {
	}

	/**
	 * Leaves the id at -1 and the four audit fields (both timestamps and both user ids) null.
	 */
	public EzBuyerDefltReplTypeBean(Long EzReplacementTypeId,Long GwDocumentTypeId,Long EzCumTypeId,Long EzBuyerCharsId,Long EzCumFieldTypeId,Boolean TrackCumYn) {
		this.EzReplacementTypeId = EzReplacementTypeId;
		this.GwDocumentTypeId = GwDocumentTypeId;
		this.EzCumTypeId = EzCumTypeId;
		this.EzBuyerCharsId = EzBuyerCharsId;
		this.EzCumFieldTypeId = EzCumFieldTypeId;
		this.TrackCumYn = TrackCumYn;
	}

	/**
	 * Sets all eleven fields, including the id.
	 */
	public EzBuyerDefltReplTypeBean(long EzBuyerDefltReplTypeId,Long EzReplacementTypeId,Long GwDocumentTypeId,Long EzCumTypeId,Long EzBuyerCharsId,Long EzCumFieldTypeId,EzDate CreateTs,Long CreateUserId,EzDate UpdateTs,Long UpdateUserId,Boolean TrackCumYn) {
		this.EzBuyerDefltReplTypeId = EzBuyerDefltReplTypeId;
		this.EzReplacementTypeId = EzReplacementTypeId;
		this.GwDocumentTypeId = GwDocumentTypeId;
		this.EzCumTypeId = EzCumTypeId;
		this.EzBuyerCharsId = EzBuyerCharsId;
		this.EzCumFieldTypeId = EzCumFieldTypeId;
		this.CreateTs = CreateTs;
		this.CreateUserId = CreateUserId;
		this.UpdateTs = UpdateTs;
		this.UpdateUserId = UpdateUserId;
		this.TrackCumYn = TrackCumYn;
	}
	
	/**
	 * Returns the same field as getEzBuyerDefltReplTypeId below, so the two are interchangeable.
	 */
	public long getPk() {
		return this.EzBuyerDefltReplTypeId;
	}
	
	public long getEzBuyerDefltReplTypeId() {
		return EzBuyerDefltReplTypeId;
	}
	
	public Long getEzReplacementTypeId() {
		return EzReplacementTypeId;
	}
	
	public Long getGwDocumentTypeId() {
		return GwDocumentTypeId;
	}
	
	public Long getEzCumTypeId() {
		return EzCumTypeId;
	}
	
	public Long getEzBuyerCharsId() {
		return EzBuyerCharsId;
	}
	
	public Long getEzCumFieldTypeId() {
		return EzCumFieldTypeId;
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
	
	public Boolean getTrackCumYn() {
		return TrackCumYn;
	}
	
	/**
	 * Package-private like both id setters below, so code outside this package cannot change the
	 * key after construction.
	 */
	void setPk(long value) {
		this.EzBuyerDefltReplTypeId = value;
	}
	
	/**
	 * Unboxes the argument, with null turned into -1. Example: null gives -1, and a Long of 42
	 * gives 42.
	 */
	void setEzBuyerDefltReplTypeId(Long value) {
		this.EzBuyerDefltReplTypeId = value==null ? (long)-1 : value.longValue();
	}
	
	void setEzBuyerDefltReplTypeId(long value) {
		this.EzBuyerDefltReplTypeId = value;
	}
	
	public void setEzReplacementTypeId(Long value) {
		EzReplacementTypeId = value;
	}
	
	public void setGwDocumentTypeId(Long value) {
		GwDocumentTypeId = value;
	}
	
	public void setEzCumTypeId(Long value) {
		EzCumTypeId = value;
	}
	
	public void setEzBuyerCharsId(Long value) {
		EzBuyerCharsId = value;
	}
	
	public void setEzCumFieldTypeId(Long value) {
		EzCumFieldTypeId = value;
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
	
	public void setTrackCumYn(Boolean value) {
		TrackCumYn = value;
	}
	
	/**
	 * The key block holds the five foreign ids and the two user ids; the bean's own id is written
	 * in neither branch. The two timestamps are the only tags given the user argument. They are
	 * written together with TRACK_CUM_YN whatever bInclKeys is.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_REPLACEMENT_TYPE_ID", getEzReplacementTypeId()));
			sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", getGwDocumentTypeId()));
			sb.append(BeanUtility.createDataTag("EZ_CUM_TYPE_ID", getEzCumTypeId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_CHARS_ID", getEzBuyerCharsId()));
			sb.append(BeanUtility.createDataTag("EZ_CUM_FIELD_TYPE_ID", getEzCumFieldTypeId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
		}
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("TRACK_CUM_YN", getTrackCumYn()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * Keys are included and the user is null, so the timestamps are formatted without a user.
	 */
	public String toXml() {
		return toXml(null, null, null, true, null);
	}
	
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}
	
	public String toString() {
		return toXml();
	}
	
	/**
	 * After the class-name check, only the id is compared. Two beans with the same id are equal
	 * even when every other field differs, and two beans both still at -1 are also equal.
	 */
	public boolean equals(Object obj) {
		if (!obj.getClass().getName().equals(this.getClass().getName())) {
			return false;
		}
		EzBuyerDefltReplTypeBean tmp = (EzBuyerDefltReplTypeBean)obj;
		if (getEzBuyerDefltReplTypeId()!=tmp.getEzBuyerDefltReplTypeId()) {
			return false;
		}
		return true;
	}
	
	/**
	 * Hashes only the id, matching equals, so beans that compare equal always share a hash code.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getEzBuyerDefltReplTypeId()).toHashCode();
	}
}
