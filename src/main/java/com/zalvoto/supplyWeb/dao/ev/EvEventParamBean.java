/*
 * Holds one row of the EV_EVENT_PARAM table: a Long named EvEventId, a parameter type id and a
 * text value, plus the usual audit columns. It follows the same pattern as the other beans in this
 * package. The key is a primitive long that starts at -1 and only this package can change. Export
 * goes through BeanUtility as XML, and equality and hashing depend on that key alone.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EvEventParamBean implements Exportable, Serializable {

    public static final String tableName		  = "EV_EVENT_PARAM";

	/**
	 * Primary key, -1 until assigned by the full constructor or a package-private setter.
	 */
	protected long EvEventParamId = -1;

	/**
	 * Unlike the primitive key, this EvEventId is a nullable Long, so a parameter can exist with
	 * no value here.
	 */
	protected Long EvEventId = null;

	protected Long EvEventParamTypeId = null;

	protected Long CreateUserId = null;

	protected EzDate CreateTs = null;

	protected Long UpdateUserId = null;

	protected EzDate UpdateTs = null;

	protected String DataTx = null;


	public EvEventParamBean() {
	}

	/**
	 * Sets only EvEventId, the type id and DataTx; the key stays -1 and the audit columns stay
	 * null.
	 */
	public EvEventParamBean( Long EvEventId, Long EvEventParamTypeId, String DataTx ) {
		this.EvEventId = EvEventId;
		this.EvEventParamTypeId = EvEventParamTypeId;
		this.DataTx = DataTx;	
	}

	public EvEventParamBean( long EvEventParamId, Long EvEventId, Long EvEventParamTypeId, Long CreateUserId, EzDate CreateTs
						, Long UpdateUserId, EzDate UpdateTs, String DataTx
						) {
		this.EvEventParamId = EvEventParamId;
		this.EvEventId = EvEventId;
		this.EvEventParamTypeId = EvEventParamTypeId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.DataTx = DataTx;	
	}

	public long getPk() {
		return EvEventParamId;
	}

	public long getEvEventParamId() {
		return EvEventParamId;
	}

	public Long getEvEventId() {
		return EvEventId;
	}

	public Long getEvEventParamTypeId() {
		return EvEventParamTypeId;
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


	void setPk(long value) {
		this.EvEventParamId = value;
	}

	/**
	 * Null is stored as -1, matching the default of a new bean.
	 */
	void setEvEventParamId(Long value) {
		this.EvEventParamId = value==null ? -1 : value.longValue();
	}

	void setEvEventParamId(long value) {
		this.EvEventParamId = value;
	}

	public void setEvEventId(Long value) {
		this.EvEventId = value;
	}

	public void setEvEventParamTypeId(Long value) {
		this.EvEventParamTypeId = value;
	}

	public void setCreateUserId(Long value) {
		this.CreateUserId = value;
	}

	public void setCreateTs(EzDate value) {
		this.CreateTs = value;
	}

	public void setUpdateUserId(Long value) {
		this.UpdateUserId = value;
	}

	public void setUpdateTs(EzDate value) {
		this.UpdateTs = value;
	}

	public void setDataTx(String value) {
		this.DataTx = value;
	}

	
	/**
	 * With bInclKeys false, the four Long columns in the block below are omitted; the two
	 * timestamps and DataTx are always written, and EvEventParamId never is.
	 */
	public String toXml (String strTag, String strId, String strDescr, boolean bInclKeys
						, User user) {
		StringBuffer sb = new StringBuffer ();

		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		if(bInclKeys) {
			sb.append(BeanUtility.createDataTag("EV_EVENT_ID",getEvEventId()));
			sb.append(BeanUtility.createDataTag("EV_EVENT_PARAM_TYPE_ID",getEvEventParamTypeId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID",getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID",getUpdateUserId()));
		}

		sb.append(BeanUtility.createDataTag("CREATE_TS",getCreateTs(),user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS",getUpdateTs(),user));
		sb.append(BeanUtility.createDataTag("DATA_TX",getDataTx()));
		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();
	}

	public String toXml() {
		return this.toXml(null, null, null, true, null);
	}

	public String toXml (String strTag, boolean bInclKeys, User user) {
		return this.toXml(strTag, null, null, bInclKeys, user);
	}

	/**
	 * Returns the full XML, so string conversion of a bean includes DataTx and the timestamps.
	 */
	public String toString()	{
		return this.toXml();
	}

	/**
	 * Compares runtime class names, then only EvEventParamId; two new beans both at -1 are equal
	 * whatever their DataTx.
	 */
	public boolean equals(Object obj) {

		if(obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
			return false;
		}
		EvEventParamBean bean2 = (EvEventParamBean) obj;

		if(this.getEvEventParamId()!=bean2.getEvEventParamId()) {
			return false;
		}
				return true;
    }

    /**
     * Uses only the id so it agrees with equals; changing the id through setPk while the bean is
     * in a hash-based collection leaves it under its old hash.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getEvEventParamId()).toHashCode();
    }


}
