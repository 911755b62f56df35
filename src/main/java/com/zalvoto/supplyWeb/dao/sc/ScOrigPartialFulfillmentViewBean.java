/*
 * Holds one row of SC_ORIG_PARTIAL_FULFILLMENT_VIEW: three Long keys and four Double quantities,
 * each possibly null. The class only stores and exports them. No quantity is derived from another
 * here, so the cumulative value is whatever was set. All XML overloads and toString end in the
 * five-argument toXml, and equality and hashing ignore field values.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Java source file for persistent class: SC_ORIG_PARTIAL_FULFILLMENT_VIEW
 */
public class ScOrigPartialFulfillmentViewBean implements Exportable, Serializable {

	// attributes
	protected Long	ScShipperLineItemId = null;  // key
	protected Long	RlScheduleId = null;  // key
	protected Long	RlRequirementId = null;  // key
	protected Double	OrigReqQty = null;
	protected Double	OpenQty = null;
	/**
	 * RequiredQty and CumRequiredQty are independent fields; changing one never updates the other.
	 */
	protected Double	RequiredQty = null;
	protected Double	CumRequiredQty = null;

	// table name
	public static final String tableName = "SC_ORIG_PARTIAL_FULFILLMENT_VIEW";

	/**
	 * Default constructor.
 	 */
	public ScOrigPartialFulfillmentViewBean ()
	{
	}

	/**
	 * Optional constructor. Initializes all attributes.
	 */
	public ScOrigPartialFulfillmentViewBean(Long ScShipperLineItemId, Long RlScheduleId, Long RlRequirementId, Double OrigReqQty, Double OpenQty, Double RequiredQty, Double CumRequiredQty) {
		// Three Long keys come first, then four Doubles. Two quantities swapped by a caller still
		// compile, so argument order matters.
		this.ScShipperLineItemId = ScShipperLineItemId;
		this.RlScheduleId = RlScheduleId;
		this.RlRequirementId = RlRequirementId;
		this.OrigReqQty = OrigReqQty;
		this.OpenQty = OpenQty;
		this.RequiredQty = RequiredQty;
		this.CumRequiredQty = CumRequiredQty;
	}

	/** Access methods */

	public Long		getScShipperLineItemId ()
	{
		return ScShipperLineItemId;
	}

	public Long		getRlScheduleId ()
	{
		return RlScheduleId;
	}

	public Long		getRlRequirementId ()
	{
		return RlRequirementId;
	}

	public Double		getOrigReqQty ()
	{
		return OrigReqQty;
	}

	public Double		getOpenQty ()
	{
		return OpenQty;
	}

	public Double		getRequiredQty ()
	{
		return RequiredQty;
	}

	public Double		getCumRequiredQty ()
	{
		return CumRequiredQty;
	}

	public void		setScShipperLineItemId (Long value)
	{
		ScShipperLineItemId = value;
	}

	public void		setRlScheduleId (Long value)
	{
		RlScheduleId = value;
	}

	public void		setRlRequirementId (Long value)
	{
		RlRequirementId = value;
	}

	public void		setOrigReqQty (Double value)
	{
		OrigReqQty = value;
	}

	public void		setOpenQty (Double value)
	{
		OpenQty = value;
	}

	public void		setRequiredQty (Double value)
	{
		RequiredQty = value;
	}

	public void		setCumRequiredQty (Double value)
	{
		CumRequiredQty = value;
	}

	/**
	 * Output is the start tag, three key tags when bInclKeys is true, four quantity tags, then the
	 * end tag. With keys off, a bean yields just the four quantities.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		if (bInclKeys){
			sb.append(BeanUtility.createDataTag("SC_SHIPPER_LINE_ITEM_ID", getScShipperLineItemId()));
			sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID", getRlScheduleId()));
			sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_ID", getRlRequirementId()));
		}

		// Quantity tags follow field order: original, open, required, cumulative. Each is written
		// even when null.
		sb.append(BeanUtility.createDataTag("ORIG_REQ_QTY", getOrigReqQty()));
		sb.append(BeanUtility.createDataTag("OPEN_QTY", getOpenQty()));
		sb.append(BeanUtility.createDataTag("REQUIRED_QTY", getRequiredQty()));
		sb.append(BeanUtility.createDataTag("CUM_REQUIRED_QTY", getCumRequiredQty()));

		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();
	}

	public String toXml() {
		return toXml(null, null, null, true, null);
	}
	
	public String toXml(String strTag, boolean bInclKeys, User user) {
		// Passes null for id and description while keeping the caller's tag and key choice.
		return toXml(strTag, null, null, bInclKeys, user);
	}

	public String toString() {
		// String conversion builds the full keyed fragment on each call.
		return toXml();
	}

	// equals - any instance of the same class is equal
	public boolean equals(Object obj) {
		
		// Only class names are compared; every field is ignored.
		if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
			return false;

		return true;
	}

	// hashCode - constant, consistent with equals
	public int hashCode() {
		// The builder is empty, so the result is its seed and is identical for all instances.
		return new HashCodeBuilder().toHashCode();
	}
}
