/*
 * Holds one master mix row, made of a label data id, a serial number and audit columns, and
 * renders it as XML. The primary key is a primitive long that starts at -1 and keeps that value
 * until code in this package assigns it, because its setters have package access. getPk and
 * getScMasterMixId read the same field. The five-argument toXml does the rendering, and the
 * shorter overloads and toString delegate to it. Equality and hashing use only the key.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class ScMasterMixBean implements Exportable, Serializable {


	public final static String tableName = "SC_MASTER_MIX";


	/**
	 * -1 means no key has been assigned yet; the no-argument and two-argument constructors keep
	 * that value.
	 */
	protected long ScMasterMixId = -1;
	protected Long BcLabelDataId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected String SerialNoTx = null;


	/**
	 * Class constructor
	 */
	public ScMasterMixBean() {}

	/**
	 * Fills only the label data id and serial number; the key stays -1 and the audit columns stay
	 * null.
	 */
	public ScMasterMixBean(Long BcLabelDataId, String SerialNoTx) {
		this.BcLabelDataId = BcLabelDataId;
		this.SerialNoTx = SerialNoTx;
	}

	/**
	 * Class constructor with fields
	 */
	public ScMasterMixBean(long ScMasterMixId, Long BcLabelDataId, 
		Long CreateUserId, EzDate CreateTs, 
		Long UpdateUserId, EzDate UpdateTs, String SerialNoTx) 
	{
		this.ScMasterMixId = ScMasterMixId;
		this.BcLabelDataId = BcLabelDataId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.SerialNoTx = SerialNoTx;
	}

	

	/**
	 * Same value as getScMasterMixId, read from the same field.
	 */
	public long getPk() {
		return this.ScMasterMixId;
	}

	public long getScMasterMixId() {
		return ScMasterMixId;
	}
	public Long getBcLabelDataId() {
		return BcLabelDataId;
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
	public String getSerialNoTx() {
		return SerialNoTx;
	}


	/**
	 * Package-private, so only classes in this package can assign the key.
	 */
	void setPk(long value) {
		this.ScMasterMixId = value;
	}

	void setScMasterMixId(Long value) {
		// Null is stored as -1, so setScMasterMixId((Long) null) leaves the key as an unsaved bean
		// has it.
		this.ScMasterMixId = ((value == null) ? -1 : value.longValue());
	}

	void setScMasterMixId(long value) {
		this.ScMasterMixId = value;
	}

	public void setBcLabelDataId(Long value) {
		this.BcLabelDataId = value;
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

	public void setSerialNoTx(String value) {
		this.SerialNoTx = value;
	}
	


	
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer		sb = new StringBuffer();

		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// With keys on, the label data id and both user ids come first; toXml(tag, false, user)
		// yields only CREATE_TS, UPDATE_TS and SERIAL_NO_TX.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("BC_LABEL_DATA_ID", getBcLabelDataId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
		}
		// Both timestamps are rendered with the caller's user, and the serial number follows them
		// on every call.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("SERIAL_NO_TX", getSerialNoTx()));

		sb.append(BeanUtility.createXmlEndTag(strTag));

		return(sb.toString());

	}

	public String toXml() {
		return(toXml(null, null, null, true, null));
	}

	public String toXml(String strTag, boolean bInclKeys, User user) {
		return(toXml(strTag, null, null, bInclKeys, user));
	}

	public String toString() {
		return(toXml());
	}




	/*
	**
	** Standard functions
	**
	*/
	public boolean equals(Object obj) {

		if (! obj.getClass().getName().equals(this.getClass().getName()))
			return(false);

		ScMasterMixBean		bean2 = (ScMasterMixBean)obj;

		// Only the key is compared: beans sharing a key are equal whatever their other fields
		// hold, and two beans both at -1 are equal.
		if (getScMasterMixId() != bean2.getScMasterMixId())
			return(false);

		return(true);

	}


	public int hashCode() {

		// Built from the key alone so that equal beans always produce the same hash code.
		return(new HashCodeBuilder()
			.append(getScMasterMixId())
			.toHashCode());

	}


}
