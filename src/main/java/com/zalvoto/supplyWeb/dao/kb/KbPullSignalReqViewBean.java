/*
 * Carries one row of signal and requirement data as nullable fields and writes it out as XML
 * through BeanUtility. The setters or the five-argument constructor fill the fields, and toXml
 * reads them back through the getters. All XML output comes from the five-argument toXml, and the
 * other overload and toString only pass defaults to it.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class KbPullSignalReqViewBean implements Exportable, Serializable {

	public static final String tableName = "KB_PULL_SIGNAL_REQ_VIEW";

	protected Long KbSignalId = null;

	protected Long RlRequirementId = null;

	protected Long PullSignalNo = null;

	/**
	 * OpenQty is the only floating-point field, and it is passed to createDataTag as a Double;
	 * unlike the three Long ids it is written even when keys are excluded.
	 */
	protected Double OpenQty = null;

	protected String PullSignalTx = null;

	/**
	* Default Constructor
	*/
	public KbPullSignalReqViewBean() {
	}

	/**
	* Key Constructor
	*/
	public KbPullSignalReqViewBean(
			Long KbSignalId,
			Long RlRequirementId,
			Long PullSignalNo,
			Double OpenQty,
			String PullSignalTx) {
		this.KbSignalId = KbSignalId;
		this.RlRequirementId = RlRequirementId;
		this.PullSignalNo = PullSignalNo;
		this.OpenQty = OpenQty;
		this.PullSignalTx = PullSignalTx;
	}

	/**
	* Get Properties
	*/
	public Long getKbSignalId() {
		return KbSignalId;
	}

	public Long getRlRequirementId() {
		return RlRequirementId;
	}

	public Long getPullSignalNo() {
		return PullSignalNo;
	}

	public Double getOpenQty() {
		return OpenQty;
	}

	public String getPullSignalTx() {
		return PullSignalTx;
	}

	/**
	* Set Properties
	*/
	public void setKbSignalId(Long value) {
		this.KbSignalId = value;
	}

	public void setRlRequirementId(Long value) {
		this.RlRequirementId = value;
	}

	public void setPullSignalNo(Long value) {
		this.PullSignalNo = value;
	}

	public void setOpenQty(Double value) {
		this.OpenQty = value;
	}

	public void setPullSignalTx(String value) {
		this.PullSignalTx = value;
	}

	/**
	* Create XML String for the Object
	*/
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {

		StringBuffer sb = new StringBuffer();

		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// With bInclKeys false the three id tags are skipped, and only OPEN_QTY and PULL_SIGNAL_TX
		// appear between the start and end tags.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("KB_SIGNAL_ID", getKbSignalId()));
			sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_ID", getRlRequirementId()));
			sb.append(BeanUtility.createDataTag("PULL_SIGNAL_NO", getPullSignalNo()));
		}
		sb.append(BeanUtility.createDataTag("OPEN_QTY", getOpenQty()));
		sb.append(BeanUtility.createDataTag("PULL_SIGNAL_TX", getPullSignalTx()));
		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();

	}

	/**
	* Default toXml
	*/
	public String toXml() {
		// Defaults are a null tag, id, description and user, with keys included.
		return toXml(null, null, null, true, null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	/**
	* To String method
	*/
	public String toString() {
		// Printing or logging the bean therefore yields its full XML with keys rather than a list
		// of fields.
		return toXml();
	}

	/**
	* Default equals and hashcode
	*/
	public boolean equals(Object obj) {
		if (!obj.getClass().getName().equals(this.getClass().getName()))
			return false;
		return true;
	}

	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}

}
