/*
 * Holds one row of the EV_EMC_PARAM table as a mutable, serializable bean: a key, two linked ids,
 * audit columns, and a text value with its code column. The key starts at -1 and only code in this
 * package can replace it, through setPk or either setEvEmcParamId overload. equals and hashCode
 * depend on that key alone, while toXml turns the columns into XML through BeanUtility, with the
 * id and code columns written only on request.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/** JavaBean for the EV_EMC_PARAM table */
public class EvEmcParamBean implements Exportable, Serializable {

	/**
	 * Name of the backing table; nothing in this class reads it.
	 */
	public static final String tableName = "EV_EMC_PARAM";

	/**
	 * Primitive key, never null; -1 is the starting value meaning no key has been assigned.
	 */
	protected long EvEmcParamId = -1;
	/**
	 * Wrapper types here and below, so null records a column with no value.
	 */
	protected Long EvEmcTransId = null;
	protected Long EvEmcParamTypeId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected String DataTx = null;
	protected Long DataTxTcd = null;

	public EvEmcParamBean() {
	}

	/**
	 * For a new row: sets the two linked ids and the text pair, leaving the key at -1 and the
	 * audit columns null.
	 */
	public EvEmcParamBean(Long vEvEmcTransId, Long vEvEmcParamTypeId, String vDataTx, Long vDataTxTcd) {
		this.EvEmcTransId = vEvEmcTransId;
		this.EvEmcParamTypeId = vEvEmcParamTypeId;
		this.DataTx = vDataTx;
		this.DataTxTcd = vDataTxTcd;
	}

	/**
	 * Sets every column at once, key and audit values included.
	 */
	public EvEmcParamBean(long vEvEmcParamId,
			Long vEvEmcTransId, Long vEvEmcParamTypeId,
			Long vCreateUserId, EzDate vCreateTs,
			Long vUpdateUserId, EzDate vUpdateTs,
			String vDataTx, Long vDataTxTcd) {
		this.EvEmcParamId = vEvEmcParamId;
		this.EvEmcTransId = vEvEmcTransId;
		this.EvEmcParamTypeId = vEvEmcParamTypeId;
		this.CreateUserId = vCreateUserId;
		this.CreateTs = vCreateTs;
		this.UpdateUserId = vUpdateUserId;
		this.UpdateTs = vUpdateTs;
		this.DataTx = vDataTx;
		this.DataTxTcd = vDataTxTcd;
	}

	/**
	 * Returns the same value as getEvEmcParamId, under a generic name.
	 */
	public long getPk() {
		return EvEmcParamId;
	}

	public long getEvEmcParamId() {
		return EvEmcParamId;
	}

	public Long getEvEmcTransId() {
		return EvEmcTransId;
	}

	public Long getEvEmcParamTypeId() {
		return EvEmcParamTypeId;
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

	public String getDataTx() {
		return DataTx;
	}

	public Long getDataTxTcd() {
		return DataTxTcd;
	}

	/**
	 * Package-private, like both id setters below, so the key can be changed only by code in this
	 * package.
	 */
	void setPk(long v) {
		this.EvEmcParamId = v;
	}

	void setEvEmcParamId(Long v) {
		// Null maps to -1, the no-key value, instead of failing when the Long is unboxed.
		this.EvEmcParamId = (v==null) ? -1 : v;
	}

	void setEvEmcParamId(long v) {
		this.EvEmcParamId = v;
	}

	public void setEvEmcTransId(Long v) {
		this.EvEmcTransId = v;
	}

	public void setEvEmcParamTypeId(Long v) {
		this.EvEmcParamTypeId = v;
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

	public void setDataTx(String v) {
		this.DataTx = v;
	}

	public void setDataTxTcd(Long v) {
		this.DataTxTcd = v;
	}

	/**
	 * Writes one element opened with strTag, tagName and tagDescr and closed with strTag. With
	 * bInclDetail false, the two linked ids, both user ids and DATA_TX_TCD are dropped; CREATE_TS,
	 * UPDATE_TS and DATA_TX are always written. The key is never written.
	 */
	public String toXml(String strTag, String tagName, String tagDescr, boolean bInclDetail, User su) {
		StringBuffer strBuff = new StringBuffer();
		strBuff.append(BeanUtility.createXmlStartTag(strTag, tagName, tagDescr));
			if( bInclDetail ) {
			strBuff.append(BeanUtility.createDataTag("EV_EMC_TRANS_ID", getEvEmcTransId()));
			strBuff.append(BeanUtility.createDataTag("EV_EMC_PARAM_TYPE_ID", getEvEmcParamTypeId()));
			strBuff.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			strBuff.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			strBuff.append(BeanUtility.createDataTag("DATA_TX_TCD", getDataTxTcd()));
		}
		// The timestamps use the createDataTag overload that also takes su; the other columns do
		// not.
		strBuff.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), su));
		strBuff.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), su));
		strBuff.append(BeanUtility.createDataTag("DATA_TX", getDataTx()));
		// Closing with strTag, the value used to open, keeps the element balanced.
		strBuff.append(BeanUtility.createXmlEndTag(strTag));
		return strBuff.toString();
	}

	public String toXml() {
		// Full output with every tag argument null and detail included.
		return toXml(null, null, null, true, null);
	}

	public String toXml(String tagName, boolean bInclDetail, User su) {
		return toXml(tagName, null, null, bInclDetail, su);
	}

	public String toString() {
		return toXml();
	}

	/**
	 * o must be non-null because its class is read before any other check. Matching on class name,
	 * not instanceof, keeps a subclass instance from ever equaling this bean.
	 */
	public boolean equals(Object o) {
		if (!(o.getClass().getName().equals(this.getClass().getName())))
			return false;
		EvEmcParamBean b = (EvEmcParamBean) o;
		if( getEvEmcParamId() != b.getEvEmcParamId() ) return false;
		return true;
	}
	public int hashCode() {
		// Uses only the key, as equals does; beans with id 12 and different DataTx share a hash
		// code.
		return new HashCodeBuilder().append(getEvEmcParamId()).toHashCode();
	}


}
