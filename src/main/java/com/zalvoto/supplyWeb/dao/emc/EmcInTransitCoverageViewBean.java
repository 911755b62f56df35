/*
 * Holds one row of EMC_IN_TRANSIT_COVERAGE_VIEW, which pairs buyer, facility and demand ids with
 * shipper header and line ids, timestamps and the last scheduled shipment, and writes it out as
 * XML through BeanUtility. Values arrive through the full constructor or through the setters.
 * toXml emits a start tag, then the five id columns only when bInclKeys is set, then the remaining
 * columns and an end tag. Date columns go through the createDataTag overload that also receives
 * the user, so callers that pass null, as toXml() does, give it no user. Equality ignores column
 * values.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This Object represents data captured from In Transit Orders (i.e. from RELEASE_LINE and SHIPPER).
 **/

public class EmcInTransitCoverageViewBean
	implements Exportable, Serializable
{
	/**
	 * Name of the view; the upper-case tag names in toXml follow its column names.
	 */
	public final static String tableName = "EMC_IN_TRANSIT_COVERAGE_VIEW";

	protected Long EzBuyerId = null;
	protected Long EzFacilityId = null;
	protected Long RlDemandId = null;
	protected Long ScShipperLineItemId = null;
	protected Long ScShipperHdrId = null;
	protected String HdrShipperIdTx = null;
	/**
	 * Six of the fields are EzDate, and these are the only values toXml writes together with the
	 * user.
	 */
	protected EzDate HdrCreateTs = null;
	protected EzDate ShipTs = null;
	protected EzDate ShipArrivalTs = null;
	protected EzDate SchedCreateTs = null;
	protected String SchedLastShipperTx = null;
	/**
	 * The quantity is a boxed Double, so a missing value stays null instead of becoming 0.0.
	 */
	protected Double SchedLastShipQty = null;
	protected EzDate SchedLastShipTs = null;
	protected EzDate LineItemTs = null;

	/**
	 * Constructor
	 **/

	public EmcInTransitCoverageViewBean() {}

	/**
	 * Arguments map to fields by position; several EzDate parameters sit next to one another, so
	 * swapping two timestamps still compiles and goes unnoticed.
	 */
	public EmcInTransitCoverageViewBean(Long EzBuyerId, Long EzFacilityId, Long RlDemandId, Long ScShipperLineItemId, Long ScShipperHdrId, String HdrShipperIdTx, EzDate HdrCreateTs, EzDate ShipTs, EzDate ShipArrivalTs, EzDate SchedCreateTs, String SchedLastShipperTx, Double SchedLastShipQty, EzDate SchedLastShipTs, EzDate LineItemTs)
	{
		this.EzBuyerId = EzBuyerId;
		this.EzFacilityId = EzFacilityId;
		this.RlDemandId = RlDemandId;
		this.ScShipperLineItemId = ScShipperLineItemId;
		this.ScShipperHdrId = ScShipperHdrId;
		this.HdrShipperIdTx = HdrShipperIdTx;
		this.HdrCreateTs = HdrCreateTs;
		this.ShipTs = ShipTs;
		this.ShipArrivalTs = ShipArrivalTs;
		this.SchedCreateTs = SchedCreateTs;
		this.SchedLastShipperTx = SchedLastShipperTx;
		this.SchedLastShipQty = SchedLastShipQty;
		this.SchedLastShipTs = SchedLastShipTs;
		this.LineItemTs = LineItemTs;
	}

	/**
	 * Getter Methods
	 **/

	public Long getEzBuyerId() { return EzBuyerId; }
	public Long getEzFacilityId() { return EzFacilityId; }
	public Long getRlDemandId() { return RlDemandId; }
	public Long getScShipperLineItemId() { return ScShipperLineItemId; }
	public Long getScShipperHdrId() { return ScShipperHdrId; }
	public String getHdrShipperIdTx() { return HdrShipperIdTx; }
	public EzDate getHdrCreateTs() { return HdrCreateTs; }
	public EzDate getShipTs() { return ShipTs; }
	public EzDate getShipArrivalTs() { return ShipArrivalTs; }
	public EzDate getSchedCreateTs() { return SchedCreateTs; }
	public String getSchedLastShipperTx() { return SchedLastShipperTx; }
	public Double getSchedLastShipQty() { return SchedLastShipQty; }
	public EzDate getSchedLastShipTs() { return SchedLastShipTs; }
	public EzDate getLineItemTs() { return LineItemTs; }

	/**
	 * Setter Methods
	 **/

	public void setEzBuyerId( Long value ) { EzBuyerId = value; }
	public void setEzFacilityId( Long value ) { EzFacilityId = value; }
	public void setRlDemandId( Long value ) { RlDemandId = value; }
	public void setScShipperLineItemId( Long value ) { ScShipperLineItemId = value; }
	public void setScShipperHdrId( Long value ) { ScShipperHdrId = value; }
	public void setHdrShipperIdTx( String value ) { HdrShipperIdTx = value; }
	public void setHdrCreateTs( EzDate value ) { HdrCreateTs = value; }
	public void setShipTs( EzDate value ) { ShipTs = value; }
	public void setShipArrivalTs( EzDate value ) { ShipArrivalTs = value; }
	public void setSchedCreateTs( EzDate value ) { SchedCreateTs = value; }
	public void setSchedLastShipperTx( String value ) { SchedLastShipperTx = value; }
	public void setSchedLastShipQty( Double value ) { SchedLastShipQty = value; }
	public void setSchedLastShipTs( EzDate value ) { SchedLastShipTs = value; }
	public void setLineItemTs( EzDate value ) { LineItemTs = value; }

	/**
	 * Return XML for this Object.
	 **/

	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// When bInclKeys is false, the five id columns are omitted, leaving only the shipper text,
		// the timestamps and the quantity.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
			sb.append(BeanUtility.createDataTag("SC_SHIPPER_LINE_ITEM_ID", getScShipperLineItemId()));
			sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
		}
		sb.append(BeanUtility.createDataTag("HDR_SHIPPER_ID_TX", getHdrShipperIdTx()));
		// Date tags receive the user as an extra argument; the text and quantity tags do not.
		sb.append(BeanUtility.createDataTag("HDR_CREATE_TS", getHdrCreateTs(), user));
		sb.append(BeanUtility.createDataTag("SHIP_TS", getShipTs(), user));
		sb.append(BeanUtility.createDataTag("SHIP_ARRIVAL_TS", getShipArrivalTs(), user));
		sb.append(BeanUtility.createDataTag("SCHED_CREATE_TS", getSchedCreateTs(), user));
		sb.append(BeanUtility.createDataTag("SCHED_LAST_SHIPPER_TX", getSchedLastShipperTx()));
		sb.append(BeanUtility.createDataTag("SCHED_LAST_SHIP_QTY", getSchedLastShipQty()));
		sb.append(BeanUtility.createDataTag("SCHED_LAST_SHIP_TS", getSchedLastShipTs(), user));
		sb.append(BeanUtility.createDataTag("LINE_ITEM_TS", getLineItemTs(), user));
		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();
	}

	public String toXml()
	{
		// Keys are included, with no tag, id, description or user, so the date columns are
		// rendered with a null user.
		return toXml(null, null, null, true, null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user)
	{
		return toXml(strTag, null, null, bInclKeys, user);
	}

	/**
	 * Return an XML string for this Object.
	 **/

	public String toString()
	{
		// Logging an instance prints the full XML, keys included.
		return toXml();
	}

	/**
	 * Objects are equal when they are of the same class; columns are not compared.
	 **/

	public boolean equals(Object obj)
	{
		// Classes are compared by name, so an instance of a subclass never equals an instance of
		// this class, while two rows with different values are equal.
		if (obj == null || ! (obj.getClass().getName().equals(getClass().getName())) ) return false;
		return true;
	}

	public int hashCode()
	{
		// The empty builder gives one constant hash for every instance, which stays consistent
		// with equals; a hash-based set keeps at most one of these beans.
		return new HashCodeBuilder()
		           .toHashCode();
	}
}
