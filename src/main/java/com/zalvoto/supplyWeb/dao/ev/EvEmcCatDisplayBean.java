package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>Title: EvEmcCatDisplayBean</p>
 * <p>Description: Data object</p>
 * <p>Table: EV_EMC_CAT_DISPLAY</p>
 */

public class EvEmcCatDisplayBean implements Exportable, Serializable {
	//Static variables
	public static final String tableName = "EV_EMC_CAT_DISPLAY";

	//Fields corresponding to exact database SQL field names
	protected long EvEmcCatDisplayId = -1; // Synthetic Primary Key
	protected Long EvEmcCatId = null;
	protected Long EzUserContactId = null;
	protected Long EvEmcDisplayAreaId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;

	/**
	 * All fields stay null, and the key stays -1, until set.
	 */
	public EvEmcCatDisplayBean() {
	}

	//All required and optional from table...
	public EvEmcCatDisplayBean(Long EvEmcCatId, Long EzUserContactId, Long EvEmcDisplayAreaId) {
		this.EvEmcCatId = EvEmcCatId;
		this.EzUserContactId = EzUserContactId;
		this.EvEmcDisplayAreaId = EvEmcDisplayAreaId;
	}

	//All values including key values
	public EvEmcCatDisplayBean(long EvEmcCatDisplayId, Long EvEmcCatId, Long EzUserContactId, Long EvEmcDisplayAreaId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs) {
		this.EvEmcCatDisplayId = EvEmcCatDisplayId;
		this.EvEmcCatId = EvEmcCatId;
		this.EzUserContactId = EzUserContactId;
		this.EvEmcDisplayAreaId = EvEmcDisplayAreaId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
	}
	
	/** @return Synthetic Primary Key */
	public long getPk() {
		return EvEmcCatDisplayId;
	}

	//Getters
	public long getEvEmcCatDisplayId() {
		return EvEmcCatDisplayId;
	}

	public Long getEvEmcCatId() {
		return EvEmcCatId;
	}

	public Long getEzUserContactId() {
		return EzUserContactId;
	}

	public Long getEvEmcDisplayAreaId() {
		return EvEmcDisplayAreaId;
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
	
	//Setter for key fields -- this needs to be package level to get out of the way of application code.
	/** Package level access to set unique Synthetic Primary Key */
	void setPk(long value) {
		EvEmcCatDisplayId = value;
	}

	void setEvEmcCatDisplayId(Long value) {
		// Null becomes -1, which is indistinguishable from a never-assigned key.
		EvEmcCatDisplayId = value != null ? value : -1L; // Null is semantically equivalent to -1 in spirit.
	}

	void setEvEmcCatDisplayId(long value) {
		EvEmcCatDisplayId = value;
	}

	//Setters for non-key fields
	public void setEvEmcCatId(Long value) {
		EvEmcCatId = value;
	}

	public void setEzUserContactId(Long value) {
		EzUserContactId = value;
	}

	public void setEvEmcDisplayAreaId(Long value) {
		EvEmcDisplayAreaId = value;
	}

	public void setCreateUserId(Long value) {
		CreateUserId = value;
	}

	public void setCreateTs(EzDate value) {
		CreateTs = value;
	}

	public void setUpdateUserId(Long value) {
		UpdateUserId = value;
	}

	public void setUpdateTs(EzDate value) {
		UpdateTs = value;
	}

	/**
	 * EV_EMC_CAT_DISPLAY_ID is never written. The category, contact and display area ids and the
	 * audit user ids appear only with bInclKeys set. With it false, only the two timestamps remain
	 * between the start and end tags.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		// Build data XML...
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("EV_EMC_CAT_ID", getEvEmcCatId()));
			sb.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID", getEzUserContactId()));
			sb.append(BeanUtility.createDataTag("EV_EMC_DISPLAY_AREA_ID", getEvEmcDisplayAreaId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
		}
		// The timestamps are the only tags that receive the user.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * Includes keys and passes a null tag, id, description and user, so the timestamps are
	 * rendered with no user.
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
	 * @param obj
	 * The reference object with which to compare.
	 * @return
	 * True if this object is the same as the obj argument; false otherwise.
	 */
	public boolean equals(Object obj) {
		// Comparing class names rejects subclasses and null before the cast below can throw.
		if (obj == null || !obj.getClass().getName().equals(getClass().getName())) {
			return false;
		}
		EvEmcCatDisplayBean bean2 = (EvEmcCatDisplayBean)obj;
		// Check Primary Keys...
		if (this.getEvEmcCatDisplayId() != bean2.getEvEmcCatDisplayId()) {
			return false;
		}
		return true;
	}

	/**
	 * @return
	 * A number that can be used as a key in a Hashtable.
	 */
	public int hashCode() {
		// Hashes only the key, consistent with equals, so equal beans land in the same bucket.
		return new HashCodeBuilder().append(getEvEmcCatDisplayId()).toHashCode();
	}
}
