/*
 * Holds ten nullable values (five Long ids, two Doubles and three Strings) in a serializable bean
 * and renders them as an XML fragment through the Exportable toXml methods. It follows the same
 * pattern as ScCsShipAsnViewBean: a full or empty constructor plus setters, every toXml overload
 * delegating to the five-argument one, and equality based on class alone.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class ScDetailContainerListViewBean implements Exportable, Serializable {
	/**
	 * Public constant holding the view name, which callers can read without an instance.
	 */
	public static final String tableName = "SC_DETAIL_CONTAINER_LIST_VIEW";
	
	// data members
	protected Long ScShipperLineItemId = null;
	protected Long ScShipperDtlContainerId = null;
	protected Long ScShipperMstrContainerId = null;
	/**
	 * TareWgtNo and UnitsPerContainer are Doubles, written among the always-present tags and never
	 * with the keys.
	 */
	protected Double TareWgtNo = null;
	protected String LotNbrTx = null;
	protected String SerialNoTx = null;
	protected Double UnitsPerContainer = null;
	protected Long BcLabelDataId = null;
	protected String ContainerCd = null;
	protected Long PtBuyerContainerId = null;

	// constructors
	public ScDetailContainerListViewBean() {
		
	}
	
	/**
	 * Assigns the ten arguments positionally in declaration order. The first three Long ids sit
	 * side by side, so swapping two of them compiles and stores each under the other's field.
	 */
	public ScDetailContainerListViewBean(
			Long ScShipperLineItemId,
			Long ScShipperDtlContainerId,
			Long ScShipperMstrContainerId,
			Double TareWgtNo,
			String LotNbrTx,
			String SerialNoTx,
			Double UnitsPerContainer,
			Long BcLabelDataId,
			String ContainerCd,
			Long PtBuyerContainerId) {
		this.ScShipperLineItemId = ScShipperLineItemId;
		this.ScShipperDtlContainerId = ScShipperDtlContainerId;
		this.ScShipperMstrContainerId = ScShipperMstrContainerId;
		this.TareWgtNo = TareWgtNo;
		this.LotNbrTx = LotNbrTx;
		this.SerialNoTx = SerialNoTx;
		this.UnitsPerContainer = UnitsPerContainer;
		this.BcLabelDataId = BcLabelDataId;
		this.ContainerCd = ContainerCd;
		this.PtBuyerContainerId = PtBuyerContainerId;
	}
	
	// setters and getters
	public Long getScShipperLineItemId() { return this.ScShipperLineItemId; }
	public Long getScShipperDtlContainerId() { return this.ScShipperDtlContainerId; }
	public Long getScShipperMstrContainerId() { return this.ScShipperMstrContainerId; }
	public Double getTareWgtNo() { return this.TareWgtNo; }
	public String getLotNbrTx() { return this.LotNbrTx; }
	public String getSerialNoTx() { return this.SerialNoTx; }
	public Double getUnitsPerContainer() { return this.UnitsPerContainer; }
	public Long getBcLabelDataId() { return this.BcLabelDataId; }
	public String getContainerCd() { return this.ContainerCd; }
	public Long getPtBuyerContainerId() { return this.PtBuyerContainerId; }

	/**
	 * Setters store the given reference unchecked, so null is accepted for every field.
	 */
	public void setScShipperLineItemId(Long value) { this.ScShipperLineItemId = value; }
	public void setScShipperDtlContainerId(Long value) { this.ScShipperDtlContainerId = value; }
	public void setScShipperMstrContainerId(Long value) { this.ScShipperMstrContainerId = value; }
	public void setTareWgtNo(Double value) { this.TareWgtNo = value; }
	public void setLotNbrTx(String value) { this.LotNbrTx = value; }
	public void setSerialNoTx(String value) { this.SerialNoTx = value; }
	public void setUnitsPerContainer(Double value) { this.UnitsPerContainer = value; }
	public void setBcLabelDataId(Long value) { this.BcLabelDataId = value; }
	public void setContainerCd(String value) { this.ContainerCd = value; }
	public void setPtBuyerContainerId(Long value) { this.PtBuyerContainerId = value; }

	// toXml methods
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		// Appends the start tag, the five Long ids when bInclKeys is true, the two Double and
		// three String fields, then the end tag. No field here is an EzDate, so a date field added
		// later would need the user-taking createDataTag form that ScCsShipAsnViewBean uses for
		// timestamps.
		StringBuffer sb = new StringBuffer();
		
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// For example, toXml("c", false, user) omits all five ids and emits only TARE_WGT_NO,
		// LOT_NBR_TX, SERIAL_NO_TX, UNITS_PER_CONTAINER and CONTAINER_CD.
		if(bInclKeys) {
			sb.append(BeanUtility.createDataTag("SC_SHIPPER_LINE_ITEM_ID", getScShipperLineItemId()));
			sb.append(BeanUtility.createDataTag("SC_SHIPPER_DTL_CONTAINER_ID", getScShipperDtlContainerId()));
			sb.append(BeanUtility.createDataTag("SC_SHIPPER_MSTR_CONTAINER_ID", getScShipperMstrContainerId()));
			sb.append(BeanUtility.createDataTag("BC_LABEL_DATA_ID", getBcLabelDataId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_CONTAINER_ID", getPtBuyerContainerId()));
		}
		
		sb.append(BeanUtility.createDataTag("TARE_WGT_NO", getTareWgtNo()));
		sb.append(BeanUtility.createDataTag("LOT_NBR_TX", getLotNbrTx()));
		sb.append(BeanUtility.createDataTag("SERIAL_NO_TX", getSerialNoTx()));
		sb.append(BeanUtility.createDataTag("UNITS_PER_CONTAINER", getUnitsPerContainer()));
		sb.append(BeanUtility.createDataTag("CONTAINER_CD", getContainerCd()));
		// The closing tag uses the same strTag as the opening one, including the null passed by
		// the no-argument overload.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		
		return sb.toString();
	}

	public String toXml() {
		// Defaults to all ten fields, with no tag name, id, description or user.
		return toXml(null, null, null, true, null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	// toString
	public String toString() {
		// The string form is the full XML with keys, rebuilt on every call.
		return toXml();
	}
	
	// equals method
	public boolean equals(Object obj) {
		// Any two instances of this exact class compare equal regardless of field values. A
		// subclass has a different class name, which makes it unequal.
		if(obj == null || !obj.getClass().getName().equals(this.getClass().getName())) return false;
	
		return true;
	}
	
	// hashCode method
	public int hashCode() {
	    // Nothing is appended to the builder, so every instance gets the same hash, which matches
	    // equals.
	    return(new HashCodeBuilder().toHashCode());
	}
}
