/*
 * Holds one row of SMI_CALC_METH, identified by a primitive long id that starts at -1. A null id
 * passed to the setter is also mapped to -1, so -1 marks an absent id. Only same-package code can
 * assign the id, through the package-private setters. Equality and hashing both use that id alone,
 * while toXml writes the audit and method columns.
 */
package com.zalvoto.supplyWeb.dao.smi;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class SmiCalcMethBean implements Exportable, Serializable {

	public static final String tableName = "SMI_CALC_METH";
	
// --- Persisted fields --------------------------------------------------------

	protected long SmiCalcMethId = -1;
	/**
	 * The audit columns are nullable wrappers and are only set by the full constructor or the
	 * setters.
	 */
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected Long MethNmTcd = null;
	protected String MethSn = null;
	
// --- Constructors and Initialization -----------------------------------------
	
	public SmiCalcMethBean() {
	}// SmiCalcMethBean
	
	/**
	 * Leaves the id at -1 and the audit fields null. Two beans built this way compare equal even
	 * if their MethSn values differ, because both ids are -1.
	 */
	public SmiCalcMethBean(Long MethNmTcd, String MethSn) {
		this.MethNmTcd = MethNmTcd;
		this.MethSn = MethSn;
	}// SmiCalcMethBean

	/**
	 * Takes the id as a primitive, so this constructor cannot receive a null id.
	 */
	public SmiCalcMethBean(long SmiCalcMethId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Long MethNmTcd, String MethSn) {
		this.SmiCalcMethId = SmiCalcMethId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.MethNmTcd = MethNmTcd;
		this.MethSn = MethSn;
	}// SmiCalcMethBean

// --- Persistence Methods -----------------------------------------------------

	public long getPk() {
		// Returns the same value as getSmiCalcMethId and gives callers a table-neutral way to read
		// the key.
		return SmiCalcMethId;
	}// getPk
	
	public long getSmiCalcMethId() {
		return SmiCalcMethId;
	}// getSmiCalcMethId
	
	public Long getCreateUserId() {
		return CreateUserId;
	}// getCreateUserId
	
	public EzDate getCreateTs() {
		return CreateTs;
	}// getCreateTs
	
	public Long getUpdateUserId() {
		return UpdateUserId;
	}// getUpdateUserId
	
	public EzDate getUpdateTs() {
		return UpdateTs;
	}// getUpdateTs
	
	public Long getMethNmTcd() {
		return MethNmTcd;
	}// getMethNmTcd
	
	public String getMethSn() {
		return MethSn;
	}// getMethSn
	
	/**
	 * The id setters are package-private, so code outside this package can read the key but cannot
	 * change it.
	 */
	void setPk(long val) {
		SmiCalcMethId = val;
	}// setPk
	
	void setSmiCalcMethId(Long val) {
		// Null becomes -1. For example, setSmiCalcMethId((Long) null) followed by getPk() yields
		// -1, not an exception.
		SmiCalcMethId = (val == null ? -1 : val.longValue());
	}// setSmiCalcMethId
	
	void setSmiCalcMethId(long val) {
		SmiCalcMethId = val;
	}// setSmiCalcMethId
	
	public void setCreateUserId(Long val) {
		CreateUserId = val;
	}// setCreateUserId
	
	public void setCreateTs(EzDate val) {
		CreateTs = val;
	}// setCreateTs
	
	public void setUpdateUserId(Long val) {
		UpdateUserId = val;
	}// setUpdateUserId
	
	public void setUpdateTs(EzDate val) {
		UpdateTs = val;
	}// setUpdateTs
	
	public void setMethNmTcd(Long val) {
		MethNmTcd = val;
	}// setMethNmTcd
	
	public void setMethSn(String val) {
		MethSn = val;
	}// setMethSn
	
// --- Exportable Methods ------------------------------------------------------

	public String toXml(String sTag, String sId, String sClass, boolean bIncludeKeys,
		User user) {
		// The three key columns are written only when bIncludeKeys is true. CREATE_TS, UPDATE_TS
		// and METH_SN are always written, between the start and end tags.
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(sTag, sId, sClass));
		if (bIncludeKeys) {
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("METH_NM_TCD", getMethNmTcd()));
		}
		// The two EzDate columns are the only ones handed the user argument. The no-argument toXml
		// passes null here.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("METH_SN", getMethSn()));
		sb.append(BeanUtility.createXmlEndTag(sTag));

		return sb.toString();
	}// toXml (5)
	
	
	public String toXml() {
		return(toXml(null, null, null, true, null));
	}// toXml (0)

	
	public String toXml(String sTag, boolean bIncludeKeys,
		User user) {
		return(toXml(sTag, null, null, bIncludeKeys, user));
	}// toXml (3)

// --- Other Methods -----------------------------------------------------------

	public String toString() {
		return(toXml());
	}// toString

	public boolean equals(Object obj) {
		if (obj == null || !obj.getClass().getName().equals(getClass().getName())) {
			return(false);
		}// if
		SmiCalcMethBean ref = (SmiCalcMethBean) obj;
		
		// Two beans that both still hold -1 count as equal, whatever their other fields.
		if (getSmiCalcMethId() != ref.getSmiCalcMethId()) {
			return(false);
		}// if
		
		return(true);
	}// equals

	public int hashCode() {
		// Built from the id alone, so beans that are equal under equals always hash alike.
		return(new HashCodeBuilder()
			.append(getSmiCalcMethId())
			.toHashCode());
	}// hashCode

	
}// SmiCalcMethBean
