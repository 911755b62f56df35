/*
 * Holds one row of the EV_EMC_DISPLAY_AREA table as a mutable, serializable bean and renders it as
 * XML through BeanUtility. The id starts at -1 until code in this package assigns a key through
 * setPk or setEvEmcDisplayAreaId, so -1 marks a bean with no key yet. Equality and hashing read
 * only that id, so two beans with the same key match even when their other columns differ.
 * toString, toXml() and the three-argument toXml all funnel into the five-argument toXml.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/** JavaBean for the EV_EMC_DISPLAY_AREA table */
public class EvEmcDisplayAreaBean implements Exportable, Serializable {

	/**
	 * Name of the backing table; nothing in this class reads it.
	 */
	public static final String tableName = "EV_EMC_DISPLAY_AREA";

	/**
	 * Primary key held as a primitive, so it cannot be null; -1 is the starting value and means no
	 * key has been assigned.
	 */
	protected long EvEmcDisplayAreaId = -1;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected Long DisplayAreaNmTcd = null;
	protected String DisplayAreaSn = null;

	public EvEmcDisplayAreaBean() {
	}

	/**
	 * For a new row: only the two data columns are set, leaving the key at -1 and all four audit
	 * columns null.
	 */
	public EvEmcDisplayAreaBean(Long vDisplayAreaNmTcd, String vDisplayAreaSn) {
		this.DisplayAreaNmTcd = vDisplayAreaNmTcd;
		this.DisplayAreaSn = vDisplayAreaSn;
	}

	/**
	 * Sets every column at once, key and audit values included.
	 */
	public EvEmcDisplayAreaBean(long vEvEmcDisplayAreaId,
			Long vCreateUserId, EzDate vCreateTs,
			Long vUpdateUserId, EzDate vUpdateTs,
			Long vDisplayAreaNmTcd, String vDisplayAreaSn) {
		this.EvEmcDisplayAreaId = vEvEmcDisplayAreaId;
		this.CreateUserId = vCreateUserId;
		this.CreateTs = vCreateTs;
		this.UpdateUserId = vUpdateUserId;
		this.UpdateTs = vUpdateTs;
		this.DisplayAreaNmTcd = vDisplayAreaNmTcd;
		this.DisplayAreaSn = vDisplayAreaSn;
	}

	/**
	 * Returns the same value as getEvEmcDisplayAreaId, under a generic name.
	 */
	public long getPk() {
		return EvEmcDisplayAreaId;
	}

	public long getEvEmcDisplayAreaId() {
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

	public Long getDisplayAreaNmTcd() {
		return DisplayAreaNmTcd;
	}

	public String getDisplayAreaSn() {
		return DisplayAreaSn;
	}

	/**
	 * Package-private, like both id setters below, so only code in this package can change the
	 * key.
	 */
	void setPk(long v) {
		this.EvEmcDisplayAreaId = v;
	}

	void setEvEmcDisplayAreaId(Long v) {
		// Null becomes -1, the same no-key value the field starts with; unboxing a null Long
		// directly would throw NullPointerException.
		this.EvEmcDisplayAreaId = (v==null) ? -1 : v;
	}

	void setEvEmcDisplayAreaId(long v) {
		this.EvEmcDisplayAreaId = v;
	}

	public void setCreateUserId(Long v) {
		this.CreateUserId = v;
	}

	public void setCreateTs(EzDate v) {
		this.CreateTs = v;
	}

	public void setUpdateUserId(Long v) {
		this.UpdateUserId = v;
	}

	public void setUpdateTs(EzDate v) {
		this.UpdateTs = v;
	}

	public void setDisplayAreaNmTcd(Long v) {
		this.DisplayAreaNmTcd = v;
	}

	public void setDisplayAreaSn(String v) {
		this.DisplayAreaSn = v;
	}

	/**
	 * Writes one element opened with strTag, tagName and tagDescr and closed with strTag again.
	 * When bInclDetail is false the user-id and code columns are left out; the two timestamps and
	 * DISPLAY_AREA_SN are always written. The key itself is never written.
	 */
	public String toXml(String strTag, String tagName, String tagDescr, boolean bInclDetail, User su) {
		StringBuffer strBuff = new StringBuffer();
		strBuff.append(BeanUtility.createXmlStartTag(strTag, tagName, tagDescr));
			if( bInclDetail ) {
			strBuff.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			strBuff.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			strBuff.append(BeanUtility.createDataTag("DISPLAY_AREA_NM_TCD", getDisplayAreaNmTcd()));
		}
		// Only the timestamp columns use the createDataTag overload that also takes su.
		strBuff.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), su));
		strBuff.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), su));
		strBuff.append(BeanUtility.createDataTag("DISPLAY_AREA_SN", getDisplayAreaSn()));
		strBuff.append(BeanUtility.createXmlEndTag(strTag));
		return strBuff.toString();
	}

	public String toXml() {
		// Full output: every tag argument null and detail columns included.
		return toXml(null, null, null, true, null);
	}

	public String toXml(String tagName, boolean bInclDetail, User su) {
		return toXml(tagName, null, null, bInclDetail, su);
	}

	public String toString() {
		return toXml();
	}

	/**
	 * o must be non-null because its class is read first. Comparing class names rather than using
	 * instanceof means a subclass instance never equals this bean.
	 */
	public boolean equals(Object o) {
		if (!(o.getClass().getName().equals(this.getClass().getName())))
			return false;
		EvEmcDisplayAreaBean b = (EvEmcDisplayAreaBean) o;
		if( getEvEmcDisplayAreaId() != b.getEvEmcDisplayAreaId() ) return false;
		return true;
	}
	public int hashCode() {
		// Hashes the id alone, matching equals; two beans with id 7 but different DisplayAreaSn
		// give the same hash code.
		return new HashCodeBuilder().append(getEvEmcDisplayAreaId()).toHashCode();
	}


}
