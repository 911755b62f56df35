/*
 * Holds one GW_HOST_DOC_FMT row and renders it as XML through BeanUtility; the row links a
 * document format id to a host profile id and carries an auto-export flag and audit columns. The
 * long key starts at -1 and is set by the full constructor or the package-level setters. Every
 * other column has a public setter. equals and hashCode rest on the key alone, so a bean's hash
 * changes if its key is set after it goes into a hash-based collection.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class GwHostDocFmtBean implements Exportable, Serializable
{
	static final public String tableName = "GW_HOST_DOC_FMT";

	/**
	 * Primitive key where -1 means no key yet, so equals treats any two beans still at -1 as
	 * equal.
	 */
	protected long GwHostDocFmtId = -1;
	protected Long GwDocFmtId = null;
	protected Long GwHostProfileId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected Boolean AutoExportYn = null;

	// constructors
	public GwHostDocFmtBean() {
	}

	/**
	 * For a new row: the key stays -1 and the audit user ids and timestamps stay null.
	 */
	public GwHostDocFmtBean(Long GwDocFmtId, Long GwHostProfileId, Boolean AutoExportYn) {
		this.GwDocFmtId = GwDocFmtId;
		this.GwHostProfileId = GwHostProfileId;
		this.AutoExportYn = AutoExportYn;
	}

	/**
	 * Sets every column, key included, in field order.
	 */
	public GwHostDocFmtBean(long GwHostDocFmtId, Long GwDocFmtId, Long GwHostProfileId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Boolean AutoExportYn) {

		this.GwHostDocFmtId = GwHostDocFmtId;
		this.GwDocFmtId = GwDocFmtId;
		this.GwHostProfileId = GwHostProfileId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.AutoExportYn = AutoExportYn;
	}

	// accessor methods
	public long getPk() { return this.GwHostDocFmtId; }
	public long getGwHostDocFmtId() { return this.GwHostDocFmtId; }
	public Long getGwDocFmtId() { return this.GwDocFmtId; }
	public Long getGwHostProfileId() { return this.GwHostProfileId; }
	public Long getCreateUserId() { return this.CreateUserId; }
	public EzDate getCreateTs() { return this.CreateTs; }
	public Long getUpdateUserId() { return this.UpdateUserId; }
	public EzDate getUpdateTs() { return this.UpdateTs; }
	public Boolean getAutoExportYn() { return this.AutoExportYn; }

	// package level access to setPK
	void setPk(long _v) { GwHostDocFmtId = _v; }

	// package level primary key setters; null maps to -1
	void setGwHostDocFmtId(Long _v) { GwHostDocFmtId = _v==null ? -1:_v; }
	void setGwHostDocFmtId(long _v) { GwHostDocFmtId = _v; }

	// setter methods
	public void setGwDocFmtId(Long _v) { this.GwDocFmtId = _v; }
	public void setGwHostProfileId(Long _v) { this.GwHostProfileId = _v; }
	public void setCreateUserId(Long _v) { this.CreateUserId = _v; }
	public void setCreateTs(EzDate _v) { this.CreateTs = _v; }
	public void setUpdateUserId(Long _v) { this.UpdateUserId = _v; }
	public void setUpdateTs(EzDate _v) { this.UpdateTs = _v; }
	public void setAutoExportYn(Boolean _v) { this.AutoExportYn = _v; }

	/**
	 * Appends the start tag, then the four id tags only when bInclKeys is true, then the two
	 * timestamps, which alone are passed the user, then the flag and the end tag. With bInclKeys
	 * false, createDataTag is called three times instead of seven, so the two ids linking format
	 * to host are absent.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();

		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("GW_DOC_FMT_ID", getGwDocFmtId()));
			sb.append(BeanUtility.createDataTag("GW_HOST_PROFILE_ID", getGwHostProfileId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
		}
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("AUTO_EXPORT_YN", getAutoExportYn()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}
	public String toXml() { return toXml(null, null, null, true, null); }
	/**
	 * Passes null for id and description, so only the five-argument form can set them.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) { return toXml(strTag, null, null, bInclKeys, user); }
	public String toString() { return toXml(); }
	public boolean equals(Object obj) {

		// Compares class names instead of using instanceof, so an instance of a subclass never
		// equals a plain GwHostDocFmtBean.
		if (obj == null || !obj.getClass().getName().equals(getClass().getName())) return false;

		GwHostDocFmtBean bean2 = (GwHostDocFmtBean)obj;
		if (getGwHostDocFmtId() != bean2.getGwHostDocFmtId()) return false;
		return true;
	}
	/**
	 * Hashes the key alone, matching equals.
	 */
	public int hashCode() { return new HashCodeBuilder().append(getGwHostDocFmtId()).toHashCode(); }
}
