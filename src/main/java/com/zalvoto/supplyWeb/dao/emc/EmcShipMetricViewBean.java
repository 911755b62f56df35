/*
 * Holds one row of EMC_SHIP_METRIC_VIEW as 29 nullable wrapper fields, filled either positionally
 * through the full constructor or one by one through setters, and read back through matching
 * getters. The five-argument toXml writes the row as an XML fragment: a start tag built from the
 * caller's tag, id and description, then one data tag per field under a fixed upper-case name,
 * then the end tag. The eleven id fields are written only when the keys flag is set, and the four
 * EzDate fields are passed to the tag builder together with the user. The shorter toXml overloads
 * and toString all end up in the five-argument form, so a change to its output shows up in every
 * one of them.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.util.EzDate;

public class EmcShipMetricViewBean implements com.zalvoto.supplyWeb.datastore.Exportable, java.io.Serializable
{
	/**
	 * Public constant naming the view this bean mirrors; nothing in the class itself reads it, so
	 * callers use it to find the source of the row.
	 */
	public static final String tableName = "EMC_SHIP_METRIC_VIEW";

	/**
	 * The eleven Long fields from here through RlDemandId are exactly the ones toXml writes only
	 * when bInclKeys is true.
	 */
	protected Long EzBuyerSupplierId = null;
	protected Long EzBuyerId = null;
	protected Long EzSupplierId = null;
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	protected Long EzShipFromId = null;
	protected Long PtBuyerPartMstrId = null;
	protected Long ScFulfillmentId = null;
	protected Long ScShipperLineItemId = null;
	protected Long ScShipperHdrId = null;
	protected Long RlDemandId = null;
	/**
	 * The EzDate fields StartTs, EndTs, ShipTs and ShipArrivalTs are the only values toXml passes
	 * to createDataTag along with the user.
	 */
	protected EzDate StartTs = null;
	protected EzDate EndTs = null;
	protected Boolean ManualYn = null;
	protected String PullSignalTx = null;
	protected Double OpenQty = null;
	protected Double ShipQtyNo = null;
	protected Double FulfillmentQtyNo = null;
	protected String ShipperIdTx = null;
	protected EzDate ShipTs = null;
	protected String StatusCd = null;
	protected String Dock = null;
	protected EzDate ShipArrivalTs = null;
	protected String ScacTx = null;
	protected String OrigShipDeliveryCd = null;
	protected Double OrigReqQty = null;
	protected String BuyerPartNoTx = null;
	protected String AsnIdTx = null;
	protected Boolean SmiPartYn = null;

	/**
	 * Leaves every field null, so a bean built this way and never set writes no values of its own
	 * in toXml beyond what createDataTag makes of nulls.
	 */
	public EmcShipMetricViewBean()
	{
	}

	/**
	 * Arguments are positional and assigned unchanged, with no checks; many neighbours share a
	 * type (eleven Longs, four Doubles), so swapping two of them compiles and silently stores
	 * values in the wrong fields.
	 */
	public EmcShipMetricViewBean(Long EzBuyerSupplierId, Long EzBuyerId, Long EzSupplierId, Long EzFacilityId, Long EzShipToId, Long EzShipFromId, Long PtBuyerPartMstrId, Long ScFulfillmentId, Long ScShipperLineItemId, Long ScShipperHdrId, Long RlDemandId, EzDate StartTs, EzDate EndTs, Boolean ManualYn, String PullSignalTx, Double OpenQty, Double ShipQtyNo, Double FulfillmentQtyNo, String ShipperIdTx, EzDate ShipTs, String StatusCd, String Dock, EzDate ShipArrivalTs, String ScacTx, String OrigShipDeliveryCd, Double OrigReqQty, String BuyerPartNoTx, String AsnIdTx, Boolean SmiPartYn) 
	{
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzBuyerId = EzBuyerId;
		this.EzSupplierId = EzSupplierId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.EzShipFromId = EzShipFromId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.ScFulfillmentId = ScFulfillmentId;
		this.ScShipperLineItemId = ScShipperLineItemId;
		this.ScShipperHdrId = ScShipperHdrId;
		this.RlDemandId = RlDemandId;
		this.StartTs = StartTs;
		this.EndTs = EndTs;
		this.ManualYn = ManualYn;
		this.PullSignalTx = PullSignalTx;
		this.OpenQty = OpenQty;
		this.ShipQtyNo = ShipQtyNo;
		this.FulfillmentQtyNo = FulfillmentQtyNo;
		this.ShipperIdTx = ShipperIdTx;
		this.ShipTs = ShipTs;
		this.StatusCd = StatusCd;
		this.Dock = Dock;
		this.ShipArrivalTs = ShipArrivalTs;
		this.ScacTx = ScacTx;
		this.OrigShipDeliveryCd = OrigShipDeliveryCd;
		this.OrigReqQty = OrigReqQty;
		this.BuyerPartNoTx = BuyerPartNoTx;
		this.AsnIdTx = AsnIdTx;
		this.SmiPartYn = SmiPartYn;
	}

	/**
	 * Each getter returns the stored reference as is, so a null field comes back as null and the
	 * caller must unbox with care.
	 */
	public Long getEzBuyerSupplierId() { return this.EzBuyerSupplierId; }
	public Long getEzBuyerId() { return this.EzBuyerId; }
	public Long getEzSupplierId() { return this.EzSupplierId; }
	public Long getEzFacilityId() { return this.EzFacilityId; }
	public Long getEzShipToId() { return this.EzShipToId; }
	public Long getEzShipFromId() { return this.EzShipFromId; }
	public Long getPtBuyerPartMstrId() { return this.PtBuyerPartMstrId; }
	public Long getScFulfillmentId() { return this.ScFulfillmentId; }
	public Long getScShipperLineItemId() { return this.ScShipperLineItemId; }
	public Long getScShipperHdrId() { return this.ScShipperHdrId; }
	public Long getRlDemandId() { return this.RlDemandId; }
	public EzDate getStartTs() { return this.StartTs; }
	public EzDate getEndTs() { return this.EndTs; }
	public Boolean getManualYn() { return this.ManualYn; }
	public String getPullSignalTx() { return this.PullSignalTx; }
	public Double getOpenQty() { return this.OpenQty; }
	public Double getShipQtyNo() { return this.ShipQtyNo; }
	public Double getFulfillmentQtyNo() { return this.FulfillmentQtyNo; }
	public String getShipperIdTx() { return this.ShipperIdTx; }
	public EzDate getShipTs() { return this.ShipTs; }
	public String getStatusCd() { return this.StatusCd; }
	public String getDock() { return this.Dock; }
	public EzDate getShipArrivalTs() { return this.ShipArrivalTs; }
	public String getScacTx() { return this.ScacTx; }
	public String getOrigShipDeliveryCd() { return this.OrigShipDeliveryCd; }
	public Double getOrigReqQty() { return this.OrigReqQty; }
	public String getBuyerPartNoTx() { return this.BuyerPartNoTx; }
	public String getAsnIdTx() { return this.AsnIdTx; }
	public Boolean getSmiPartYn() { return this.SmiPartYn; }

	/**
	 * Setters store the value with no validation or copying; null is accepted and clears the
	 * field.
	 */
	public void setEzBuyerSupplierId(Long value) { this.EzBuyerSupplierId = value; }
	public void setEzBuyerId(Long value) { this.EzBuyerId = value; }
	public void setEzSupplierId(Long value) { this.EzSupplierId = value; }
	public void setEzFacilityId(Long value) { this.EzFacilityId = value; }
	public void setEzShipToId(Long value) { this.EzShipToId = value; }
	public void setEzShipFromId(Long value) { this.EzShipFromId = value; }
	public void setPtBuyerPartMstrId(Long value) { this.PtBuyerPartMstrId = value; }
	public void setScFulfillmentId(Long value) { this.ScFulfillmentId = value; }
	public void setScShipperLineItemId(Long value) { this.ScShipperLineItemId = value; }
	public void setScShipperHdrId(Long value) { this.ScShipperHdrId = value; }
	public void setRlDemandId(Long value) { this.RlDemandId = value; }
	public void setStartTs(EzDate value) { this.StartTs = value; }
	public void setEndTs(EzDate value) { this.EndTs = value; }
	public void setManualYn(Boolean value) { this.ManualYn = value; }
	public void setPullSignalTx(String value) { this.PullSignalTx = value; }
	public void setOpenQty(Double value) { this.OpenQty = value; }
	public void setShipQtyNo(Double value) { this.ShipQtyNo = value; }
	public void setFulfillmentQtyNo(Double value) { this.FulfillmentQtyNo = value; }
	public void setShipperIdTx(String value) { this.ShipperIdTx = value; }
	public void setShipTs(EzDate value) { this.ShipTs = value; }
	public void setStatusCd(String value) { this.StatusCd = value; }
	public void setDock(String value) { this.Dock = value; }
	public void setShipArrivalTs(EzDate value) { this.ShipArrivalTs = value; }
	public void setScacTx(String value) { this.ScacTx = value; }
	public void setOrigShipDeliveryCd(String value) { this.OrigShipDeliveryCd = value; }
	public void setOrigReqQty(Double value) { this.OrigReqQty = value; }
	public void setBuyerPartNoTx(String value) { this.BuyerPartNoTx = value; }
	public void setAsnIdTx(String value) { this.AsnIdTx = value; }
	public void setSmiPartYn(Boolean value) { this.SmiPartYn = value; }

	/**
	 * Builds the fragment in a fixed order: start tag, optional key tags, the eighteen non-key
	 * tags, end tag. For example toXml("ROW", false, u) gives the ROW start tag, eighteen data
	 * tags from START_TS to SMI_PART_YN, and the ROW end tag.
	 */
	public String toXml( String strTag, String strId, String strDescr, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user )
	{
		StringBuffer sb = new StringBuffer();
		sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createXmlStartTag(strTag, strId, strDescr) );
		// When false, the id columns are left out entirely rather than written empty, so consumers
		// must not expect those elements to be present.
		if( bInclKeys )
		{
			sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId()) );
			sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_BUYER_ID", this.getEzBuyerId()) );
			sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_SUPPLIER_ID", this.getEzSupplierId()) );
			sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_FACILITY_ID", this.getEzFacilityId()) );
			sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_SHIP_TO_ID", this.getEzShipToId()) );
			sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_SHIP_FROM_ID", this.getEzShipFromId()) );
			sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", this.getPtBuyerPartMstrId()) );
			sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("SC_FULFILLMENT_ID", this.getScFulfillmentId()) );
			sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("SC_SHIPPER_LINE_ITEM_ID", this.getScShipperLineItemId()) );
			sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", this.getScShipperHdrId()) );
			sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("RL_DEMAND_ID", this.getRlDemandId()) );
		}
		// From here on every tag is written whatever bInclKeys is; the order of these calls is the
		// element order in the output.
		sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("START_TS", this.getStartTs(), user) );
		sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("END_TS", this.getEndTs(), user) );
		sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("MANUAL_YN", this.getManualYn()) );
		sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("PULL_SIGNAL_TX", this.getPullSignalTx()) );
		sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("OPEN_QTY", this.getOpenQty()) );
		sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("SHIP_QTY_NO", this.getShipQtyNo()) );
		sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("FULFILLMENT_QTY_NO", this.getFulfillmentQtyNo()) );
		sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("SHIPPER_ID_TX", this.getShipperIdTx()) );
		sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("SHIP_TS", this.getShipTs(), user) );
		sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("STATUS_CD", this.getStatusCd()) );
		sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("DOCK", this.getDock()) );
		sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("SHIP_ARRIVAL_TS", this.getShipArrivalTs(), user) );
		sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("SCAC_TX", this.getScacTx()) );
		sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("ORIG_SHIP_DELIVERY_CD", this.getOrigShipDeliveryCd()) );
		sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("ORIG_REQ_QTY", this.getOrigReqQty()) );
		sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("BUYER_PART_NO_TX", this.getBuyerPartNoTx()) );
		sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("ASN_ID_TX", this.getAsnIdTx()) );
		sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("SMI_PART_YN", this.getSmiPartYn()) );
		// The end tag takes only strTag, so it must match the tag given to createXmlStartTag for
		// the fragment to pair up.
		sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createXmlEndTag(strTag) );
		return sb.toString();
	}

	/**
	 * Shortcut that includes all 29 fields and passes null for tag, id, description and user.
	 */
	public String toXml()
	{
		return toXml(null, null, null, true, null);
	}

	/**
	 * Same as the full form with id and description left null.
	 */
	public String toXml( String strTag, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user )
	{
		return toXml(strTag, null, null, bInclKeys, user);
	}

	/**
	 * Delegates to toXml(), so the string form is the full XML fragment with keys and no user.
	 */
	public String toString() 
	{
		return this.toXml();
	}

	public boolean equals(Object obj) 
	{
		if ( !obj.getClass().getName().equals(getClass().getName()) )
		{
			return false;
		}
		return true;
	}

	public int hashCode() 
	{
    	return new org.apache.commons.lang.builder.HashCodeBuilder().toHashCode();
  	}
}
