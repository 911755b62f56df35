/*
 * Holds one row of SC_OPEN_SHIPPERS_VIEW: five Long identifiers, all marked as keys, and one
 * Double quantity, each possibly null. Values pass through the constructor or setters unchecked.
 * All XML overloads and toString route into the five-argument toXml. Equality and hashing ignore
 * the fields.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Java source file for persistent class: SC_OPEN_SHIPPERS_VIEW
 */
public class ScOpenShippersViewBean implements Exportable, Serializable {

	// attributes
	protected Long	RlDemandId = null;  // key
	protected Long	EzBuyerSupplierId = null;  // key
	protected Long	EzFacilityId = null;  // key
	protected Long	RlScheduleId = null;  // key
	protected Double	OpenShipperQty = null;
	/**
	 * Marked as a key but declared last and passed last to the constructor, after the quantity.
	 * toXml still writes it with the other keys.
	 */
	protected Long	GwDocumentTypeId = null;  // key

	// table name
	public static final String tableName = "SC_OPEN_SHIPPERS_VIEW";

	/**
	 * Default constructor.
 	 */
	public ScOpenShippersViewBean ()
	{
	}

	/**
	 * Optional constructor. Initializes all attributes.
	 */
	public ScOpenShippersViewBean(Long RlDemandId, Long EzBuyerSupplierId, Long EzFacilityId, Long RlScheduleId, Double OpenShipperQty, Long GwDocumentTypeId) {
		this.RlDemandId = RlDemandId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzFacilityId = EzFacilityId;
		this.RlScheduleId = RlScheduleId;
		this.OpenShipperQty = OpenShipperQty;
		this.GwDocumentTypeId = GwDocumentTypeId;
	}

	/** Access methods */

	public Long		getRlDemandId ()
	{
		return RlDemandId;
	}

	public Long		getEzBuyerSupplierId ()
	{
		return EzBuyerSupplierId;
	}

	public Long		getEzFacilityId ()
	{
		return EzFacilityId;
	}

	public Long		getRlScheduleId ()
	{
		return RlScheduleId;
	}

	public Double		getOpenShipperQty ()
	{
		return OpenShipperQty;
	}

	public Long		getGwDocumentTypeId ()
	{
		return GwDocumentTypeId;
	}

	public void		setRlDemandId (Long value)
	{
		RlDemandId = value;
	}

	public void		setEzBuyerSupplierId (Long value)
	{
		EzBuyerSupplierId = value;
	}

	public void		setEzFacilityId (Long value)
	{
		EzFacilityId = value;
	}

	public void		setRlScheduleId (Long value)
	{
		RlScheduleId = value;
	}

	public void		setOpenShipperQty (Double value)
	{
		OpenShipperQty = value;
	}

	public void		setGwDocumentTypeId (Long value)
	{
		GwDocumentTypeId = value;
	}

	/**
	 * With keys off, the fragment holds only the OPEN_SHIPPER_QTY tag between the start and end
	 * tags. With keys on, five id tags precede it.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		if (bInclKeys){
			sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID", getRlScheduleId()));
			sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", getGwDocumentTypeId()));
		}

		sb.append(BeanUtility.createDataTag("OPEN_SHIPPER_QTY", getOpenShipperQty()));

		// The end tag reuses strTag, so it pairs with the start tag built from the same name.
		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();
	}

	public String toXml() {
		// Null tag, id and description, with keys included; toString uses this form too.
		return toXml(null, null, null, true, null);
	}
	
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	public String toString() {
		return toXml();
	}

	// equals - any instance of the same class is equal
	public boolean equals(Object obj) {
		
		// Matches on class name alone, so any two beans of this class compare equal and a subclass
		// never does.
		if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
			return false;

		return true;
	}

	// hashCode - constant, consistent with equals
	public int hashCode() {
		// With nothing appended, the builder yields its fixed seed, giving one hash for every
		// instance.
		return new HashCodeBuilder().toHashCode();
	}
}
