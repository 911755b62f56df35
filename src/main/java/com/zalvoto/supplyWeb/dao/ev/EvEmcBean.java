package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>Title: EvEmcBean</p>
 * <p>Description: Data object</p>
 * <p>Table: EV_EMC</p>
 */

public class EvEmcBean implements Exportable, Serializable {
	//Static variables
	public static final String tableName = "EV_EMC";

	//Fields corresponding to exact database SQL field names
	protected long EvEmcId = -1; // Synthetic Primary Key
	protected Long EzBuyerId = null;
	protected Long EvEmcCatId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected Boolean EmcRunYn = null;
	protected Boolean EmcRunningYn = null;

	/**
	 * The key stays -1 here, and every such bean is equal to every other unsaved bean.
	 */
	public EvEmcBean() {
	}

	//All required and optional from table...
	public EvEmcBean(Long EzBuyerId, Long EvEmcCatId, Boolean EmcRunYn, Boolean EmcRunningYn) {
		this.EzBuyerId = EzBuyerId;
		this.EvEmcCatId = EvEmcCatId;
		this.EmcRunYn = EmcRunYn;
		this.EmcRunningYn = EmcRunningYn;
	}

	//All values including key values
	public EvEmcBean(long EvEmcId, Long EzBuyerId, Long EvEmcCatId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Boolean EmcRunYn, Boolean EmcRunningYn) {
		this.EvEmcId = EvEmcId;
		this.EzBuyerId = EzBuyerId;
		this.EvEmcCatId = EvEmcCatId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.EmcRunYn = EmcRunYn;
		this.EmcRunningYn = EmcRunningYn;
	}
	
	/** @return Synthetic Primary Key */
	public long getPk() {
		return EvEmcId;
	}

	//Getters
	public long getEvEmcId() {
		return EvEmcId;
	}

	public Long getEzBuyerId() {
		return EzBuyerId;
	}

	public Long getEvEmcCatId() {
		return EvEmcCatId;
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

	public Boolean getEmcRunYn() {
		return EmcRunYn;
	}

	public Boolean getEmcRunningYn() {
		return EmcRunningYn;
	}
	
	//Setter for key fields -- this needs to be package level to get out of the way of application code.
	/** Package level access to set unique Synthetic Primary Key */
	void setPk(long value) {
		EvEmcId = value;
	}

	void setEvEmcId(Long value) {
		// A null Long is stored as -1, the same value an unassigned key holds. Null therefore
		// cannot be told apart from "no key" afterwards.
		EvEmcId = value != null ? value : -1L; // Null is semantically equivalent to -1 in spirit.
	}

	void setEvEmcId(long value) {
		EvEmcId = value;
	}

	//Setters for non-key fields
	public void setEzBuyerId(Long value) {
		EzBuyerId = value;
	}

	public void setEvEmcCatId(Long value) {
		EvEmcCatId = value;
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

	public void setEmcRunYn(Boolean value) {
		EmcRunYn = value;
	}

	public void setEmcRunningYn(Boolean value) {
		EmcRunningYn = value;
	}

	/**
	 * The primary key EV_EMC_ID is never written, even with bInclKeys set. With bInclKeys set, the
	 * output has the buyer id, the category id and the two audit user ids. Timestamps and run
	 * flags are always written.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		// Build data XML...
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EV_EMC_CAT_ID", getEvEmcCatId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
		}
		// Timestamp tags are the only ones given the user, so only their output can vary by user.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("EMC_RUN_YN", getEmcRunYn()));
		sb.append(BeanUtility.createDataTag("EMC_RUNNING_YN", getEmcRunningYn()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * Includes keys and passes a null tag, id, description and user. With a null user, timestamp
	 * formatting falls to BeanUtility's handling of null.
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
		// The class-name comparison excludes subclasses but lets same-named classes from separate
		// class loaders through to the cast.
		if (obj == null || !obj.getClass().getName().equals(getClass().getName())) {
			return false;
		}
		EvEmcBean bean2 = (EvEmcBean)obj;
		// Check Primary Keys...
		if (this.getEvEmcId() != bean2.getEvEmcId()) {
			return false;
		}
		return true;
	}

	/**
	 * @return
	 * A number that can be used as a key in a Hashtable.
	 */
	public int hashCode() {
		// Hashes the same single key that equals compares, which keeps equal beans in the same
		// bucket.
		return new HashCodeBuilder().append(getEvEmcId()).toHashCode();
	}
}
