/*
 * Holds one row of SC_ORIG_REQ_FULFILLMENT_VIEW: four Long keys and four Double quantities, each
 * possibly null. It carries the same fields as the partial-fulfillment view bean in this package,
 * plus a FulfillmentQtyNo key. Setters and the constructor store values unchecked. All XML
 * overloads and toString end in the five-argument toXml, and equality and hashing look only at the
 * class.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Java source file for persistent class: SC_ORIG_REQ_FULFILLMENT_VIEW
 */
public class ScOrigReqFulfillmentViewBean implements Exportable, Serializable {

	// attributes
	protected Long	ScShipperLineItemId = null;  // key
	protected Long	RlScheduleId = null;  // key
	protected Long	RlRequirementId = null;  // key
	/**
	 * Typed Long, unlike the Double quantities, and marked as a key. toXml writes it only in the
	 * key block, so it is absent when keys are excluded.
	 */
	protected Long	FulfillmentQtyNo = null;  // key
	protected Double	OrigReqQty = null;
	protected Double	OpenQty = null;
	protected Double	RequiredQty = null;
	protected Double	CumRequiredQty = null;

	// table name
	public static final String tableName = "SC_ORIG_REQ_FULFILLMENT_VIEW";

	/**
	 * Default constructor.
 	 */
	public ScOrigReqFulfillmentViewBean ()
	{
	}

	/**
	 * Optional constructor. Initializes all attributes.
	 */
	public ScOrigReqFulfillmentViewBean(Long ScShipperLineItemId, Long RlScheduleId, Long RlRequirementId, Long FulfillmentQtyNo, Double OrigReqQty, Double OpenQty, Double RequiredQty, Double CumRequiredQty) {
		// FulfillmentQtyNo is the fourth argument, between RlRequirementId and OrigReqQty. Since
		// the first four are all Long, a misplaced id compiles silently.
		this.ScShipperLineItemId = ScShipperLineItemId;
		this.RlScheduleId = RlScheduleId;
		this.RlRequirementId = RlRequirementId;
		this.FulfillmentQtyNo = FulfillmentQtyNo;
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

	public Long		getFulfillmentQtyNo ()
	{
		return FulfillmentQtyNo;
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

	public void		setFulfillmentQtyNo (Long value)
	{
		FulfillmentQtyNo = value;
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
	 * Output order is the start tag, four key tags if bInclKeys, four quantity tags, then an end
	 * tag named by the same strTag. With bInclKeys false, FULFILLMENT_QTY_NO and the ids vanish
	 * and only the quantities remain.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		if (bInclKeys){
			sb.append(BeanUtility.createDataTag("SC_SHIPPER_LINE_ITEM_ID", getScShipperLineItemId()));
			sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID", getRlScheduleId()));
			sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_ID", getRlRequirementId()));
			sb.append(BeanUtility.createDataTag("FULFILLMENT_QTY_NO", getFulfillmentQtyNo()));
		}

		// Each quantity tag is written even when its field is null; BeanUtility.createDataTag
		// handles the rendering.
		sb.append(BeanUtility.createDataTag("ORIG_REQ_QTY", getOrigReqQty()));
		sb.append(BeanUtility.createDataTag("OPEN_QTY", getOpenQty()));
		sb.append(BeanUtility.createDataTag("REQUIRED_QTY", getRequiredQty()));
		sb.append(BeanUtility.createDataTag("CUM_REQUIRED_QTY", getCumRequiredQty()));

		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();
	}

	public String toXml() {
		// No tag name, id or description, with keys included; toString relies on this.
		return toXml(null, null, null, true, null);
	}
	
	public String toXml(String strTag, boolean bInclKeys, User user) {
		// Short form: tag and key choice come from the caller, with null id and description.
		return toXml(strTag, null, null, bInclKeys, user);
	}

	public String toString() {
		return toXml();
	}

	// equals - any instance of the same class is equal
	public boolean equals(Object obj) {
		
		// Equal to any object whose class name matches, whatever its fields hold.
		if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
			return false;

		return true;
	}

	// hashCode - constant, consistent with equals
	public int hashCode() {
		// The builder gets no values, so it returns its seed and every instance hashes alike.
		return new HashCodeBuilder().toHashCode();
	}
}
