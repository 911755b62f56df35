/*
 * Holds five nullable ids for one signal row and renders them as XML through BeanUtility. The
 * fields come from the setters or the five-argument constructor and are read back by toXml through
 * the getters. The five-argument toXml does the work, while the other overload and toString supply
 * defaults and delegate to it.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class KbSignalSecurityViewBean implements Exportable, Serializable {

	public static final String tableName = "KB_SIGNAL_SECURITY_VIEW";

	/**
	 * Unlike in KbSignalBean, the signal id here is a nullable Long with no -1 default and no
	 * special handling of null.
	 */
	protected Long KbSignalId = null;

	protected Long KbKanbanPartId = null;

	protected Long EzBuyerSupplierId = null;

	protected Long EzShipToId = null;

	protected Long EzFacilityId = null;

	/**
	* Default Constructor
	*/
	public KbSignalSecurityViewBean() {
	}

	/**
	* Key Constructor
	*/
	public KbSignalSecurityViewBean(
			Long KbSignalId,
			Long KbKanbanPartId,
			Long EzBuyerSupplierId,
			Long EzShipToId,
			Long EzFacilityId) {
		// Stores each argument as given, nulls included.
		this.KbSignalId = KbSignalId;
		this.KbKanbanPartId = KbKanbanPartId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzShipToId = EzShipToId;
		this.EzFacilityId = EzFacilityId;
	}

	/**
	* Get Properties
	*/
	public Long getKbSignalId() {
		return KbSignalId;
	}

	public Long getKbKanbanPartId() {
		return KbKanbanPartId;
	}

	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
	}

	public Long getEzShipToId() {
		return EzShipToId;
	}

	public Long getEzFacilityId() {
		return EzFacilityId;
	}

	/**
	* Set Properties
	*/
	public void setKbSignalId(Long value) {
		this.KbSignalId = value;
	}

	public void setKbKanbanPartId(Long value) {
		this.KbKanbanPartId = value;
	}

	public void setEzBuyerSupplierId(Long value) {
		this.EzBuyerSupplierId = value;
	}

	public void setEzShipToId(Long value) {
		this.EzShipToId = value;
	}

	public void setEzFacilityId(Long value) {
		this.EzFacilityId = value;
	}

	/**
	* Create XML String for the Object
	*/
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {

		StringBuffer sb = new StringBuffer();

		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// Every field is a key, so with bInclKeys false the result holds only the start and end
		// tags from BeanUtility with nothing between them.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("KB_SIGNAL_ID", getKbSignalId()));
			sb.append(BeanUtility.createDataTag("KB_KANBAN_PART_ID", getKbKanbanPartId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
		}
		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();

	}

	/**
	* Default toXml
	*/
	public String toXml() {
		// Defaults are a null tag, id, description and user, with keys included, so all five ids
		// are written.
		return toXml(null, null, null, true, null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	/**
	* To String method
	*/
	public String toString() {
		// toString returns this XML rather than a list of fields.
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
