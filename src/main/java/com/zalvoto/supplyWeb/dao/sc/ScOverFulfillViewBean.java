/*
 * Holds one row of SC_OVER_FULFILL_VIEW: five Long keys and a single Double, OrigReqQty, each
 * possibly null. Values are stored unchecked through the constructor or setters. The XML overloads
 * and toString all funnel into the five-argument toXml. Equality and hashing do not look at
 * fields.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Java source file for persistent class: SC_OVER_FULFILL_VIEW
 */
public class ScOverFulfillViewBean implements Exportable, Serializable {

	// attributes
	protected Long	RlDemandId = null;  // key
	protected Long	ScShipperLineItemId = null;  // key
	protected Long	ScFulfillmentId = null;  // key
	protected Long	RlRequirementId = null;  // key
	/**
	 * Also marked as a key and typed Long, so toXml puts it in the key block with the ids.
	 */
	protected Long	FulfillmentQtyNo = null;  // key
	protected Double	OrigReqQty = null;

	// table name
	public static final String tableName = "SC_OVER_FULFILL_VIEW";

	/**
	 * Default constructor.
 	 */
	public ScOverFulfillViewBean ()
	{
	}

	/**
	 * Optional constructor. Initializes all attributes.
	 */
	public ScOverFulfillViewBean(Long RlDemandId, Long ScShipperLineItemId, Long ScFulfillmentId, Long RlRequirementId, Long FulfillmentQtyNo, Double OrigReqQty) {
		// All five leading arguments are Long, so their order must match the parameter list
		// exactly; the compiler does not catch a swap.
		this.RlDemandId = RlDemandId;
		this.ScShipperLineItemId = ScShipperLineItemId;
		this.ScFulfillmentId = ScFulfillmentId;
		this.RlRequirementId = RlRequirementId;
		this.FulfillmentQtyNo = FulfillmentQtyNo;
		this.OrigReqQty = OrigReqQty;
	}

	/** Access methods */

	public Long		getRlDemandId ()
	{
		return RlDemandId;
	}

	public Long		getScShipperLineItemId ()
	{
		return ScShipperLineItemId;
	}

	public Long		getScFulfillmentId ()
	{
		return ScFulfillmentId;
	}

	public Long		getRlRequirementId ()
	{
		return RlRequirementId;
	}

	public Long		getFulfillmentQtyNo ()
	{
		return FulfillmentQtyNo;
	}

	public Double		getOrigReqQty ()
	{
		return OrigReqQty;
	}

	public void		setRlDemandId (Long value)
	{
		RlDemandId = value;
	}

	public void		setScShipperLineItemId (Long value)
	{
		ScShipperLineItemId = value;
	}

	public void		setScFulfillmentId (Long value)
	{
		ScFulfillmentId = value;
	}

	public void		setRlRequirementId (Long value)
	{
		RlRequirementId = value;
	}

	public void		setFulfillmentQtyNo (Long value)
	{
		FulfillmentQtyNo = value;
	}

	public void		setOrigReqQty (Double value)
	{
		OrigReqQty = value;
	}

	/**
	 * With bInclKeys true, the fragment carries five key tags followed by ORIG_REQ_QTY. With
	 * false, only ORIG_REQ_QTY sits between the start and end tags.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		if (bInclKeys){
			sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
			sb.append(BeanUtility.createDataTag("SC_SHIPPER_LINE_ITEM_ID", getScShipperLineItemId()));
			sb.append(BeanUtility.createDataTag("SC_FULFILLMENT_ID", getScFulfillmentId()));
			sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_ID", getRlRequirementId()));
			sb.append(BeanUtility.createDataTag("FULFILLMENT_QTY_NO", getFulfillmentQtyNo()));
		}

		sb.append(BeanUtility.createDataTag("ORIG_REQ_QTY", getOrigReqQty()));

		// The closing tag uses the same strTag as the opening one.
		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();
	}

	public String toXml() {
		// Keys included, with no tag name, id or description.
		return toXml(null, null, null, true, null);
	}
	
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	public String toString() {
		// Converting to a string builds the keyed XML fresh each time.
		return toXml();
	}

	// equals - any instance of the same class is equal
	public boolean equals(Object obj) {
		
		// Compares class names, so subclasses are unequal and field values never matter.
		if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
			return false;

		return true;
	}

	// hashCode - constant, consistent with equals
	public int hashCode() {
		// A seed-only hash, the same for every instance, in step with equals.
		return new HashCodeBuilder().toHashCode();
	}
}
