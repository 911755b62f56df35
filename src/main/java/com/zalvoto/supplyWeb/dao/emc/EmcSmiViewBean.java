/*
 * Holds one row of EMC_SMI_VIEW as 20 nullable wrapper fields, set through the full constructor or
 * the setters and read back through the getters. The five-argument toXml writes the row as an XML
 * fragment with a start tag from the caller's tag, id and description, then the nine id fields
 * only when the keys flag is set, then the remaining eleven fields, then the end tag. The two
 * EzDate fields are the only ones passed to the tag builder with the user. The other toXml
 * overloads and toString funnel into that form, and equals compares all twenty fields through
 * EqualsBuilder.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.util.EzDate;

public class EmcSmiViewBean implements com.zalvoto.supplyWeb.datastore.Exportable, java.io.Serializable
{
	/**
	 * Public constant naming the view this bean mirrors; the class itself never reads it.
	 */
	public static final String tableName = "EMC_SMI_VIEW";

	/**
	 * Field order here and in the constructor differs from the element order in toXml, where the
	 * nine id fields are grouped first.
	 */
	protected Long SmiPartId = null;
	protected Long RlDemandId = null;
	protected Double SmiMinLevelQty = null;
	protected Double SmiMaxLevelQty = null;
	protected String PlannerTx = null;
	protected Double AvgDailyRelQty = null;
	protected Double AvgDailyUsgQty = null;
	protected Double OnHandQty = null;
	protected Boolean BuildOutYn = null;
	protected EzDate LastDateAdrCalcTs = null;
	protected Double CumUnderrunQty = null;
	protected EzDate LastDateCurCalcTs = null;
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	protected Long EzShipFromId = null;
	protected Long EzBuyerId = null;
	protected Long EzSupplierId = null;
	protected Long EzBuyerSupplierId = null;
	protected String PartDescrTx = null;
	protected Long PtBuyerPartMstrId = null;

	/**
	 * Every field stays null until a setter or the full constructor assigns it.
	 */
	public EmcSmiViewBean()
	{
	}

	/**
	 * Arguments are positional and stored unchanged with no checks; the nine Longs and seven
	 * Doubles are easy to swap without a compile error, and the order here is not the XML order.
	 */
	public EmcSmiViewBean(Long SmiPartId, Long RlDemandId, Double SmiMinLevelQty, Double SmiMaxLevelQty, String PlannerTx, Double AvgDailyRelQty, Double AvgDailyUsgQty, Double OnHandQty, Boolean BuildOutYn, EzDate LastDateAdrCalcTs, Double CumUnderrunQty, EzDate LastDateCurCalcTs, Long EzFacilityId, Long EzShipToId, Long EzShipFromId, Long EzBuyerId, Long EzSupplierId, Long EzBuyerSupplierId, String PartDescrTx, Long PtBuyerPartMstrId) 
	{
		this.SmiPartId = SmiPartId;
		this.RlDemandId = RlDemandId;
		this.SmiMinLevelQty = SmiMinLevelQty;
		this.SmiMaxLevelQty = SmiMaxLevelQty;
		this.PlannerTx = PlannerTx;
		this.AvgDailyRelQty = AvgDailyRelQty;
		this.AvgDailyUsgQty = AvgDailyUsgQty;
		this.OnHandQty = OnHandQty;
		this.BuildOutYn = BuildOutYn;
		this.LastDateAdrCalcTs = LastDateAdrCalcTs;
		this.CumUnderrunQty = CumUnderrunQty;
		this.LastDateCurCalcTs = LastDateCurCalcTs;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.EzShipFromId = EzShipFromId;
		this.EzBuyerId = EzBuyerId;
		this.EzSupplierId = EzSupplierId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.PartDescrTx = PartDescrTx;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
	}

	/**
	 * Getters return the stored references directly, so nulls pass through to the caller.
	 */
	public Long getSmiPartId() { return this.SmiPartId; }
	public Long getRlDemandId() { return this.RlDemandId; }
	public Double getSmiMinLevelQty() { return this.SmiMinLevelQty; }
	public Double getSmiMaxLevelQty() { return this.SmiMaxLevelQty; }
	public String getPlannerTx() { return this.PlannerTx; }
	public Double getAvgDailyRelQty() { return this.AvgDailyRelQty; }
	public Double getAvgDailyUsgQty() { return this.AvgDailyUsgQty; }
	public Double getOnHandQty() { return this.OnHandQty; }
	public Boolean getBuildOutYn() { return this.BuildOutYn; }
	public EzDate getLastDateAdrCalcTs() { return this.LastDateAdrCalcTs; }
	public Double getCumUnderrunQty() { return this.CumUnderrunQty; }
	public EzDate getLastDateCurCalcTs() { return this.LastDateCurCalcTs; }
	public Long getEzFacilityId() { return this.EzFacilityId; }
	public Long getEzShipToId() { return this.EzShipToId; }
	public Long getEzShipFromId() { return this.EzShipFromId; }
	public Long getEzBuyerId() { return this.EzBuyerId; }
	public Long getEzSupplierId() { return this.EzSupplierId; }
	public Long getEzBuyerSupplierId() { return this.EzBuyerSupplierId; }
	public String getPartDescrTx() { return this.PartDescrTx; }
	public Long getPtBuyerPartMstrId() { return this.PtBuyerPartMstrId; }

	/**
	 * Setters accept null and do no validation or copying.
	 */
	public void setSmiPartId(Long value) { this.SmiPartId = value; }
	public void setRlDemandId(Long value) { this.RlDemandId = value; }
	public void setSmiMinLevelQty(Double value) { this.SmiMinLevelQty = value; }
	public void setSmiMaxLevelQty(Double value) { this.SmiMaxLevelQty = value; }
	public void setPlannerTx(String value) { this.PlannerTx = value; }
	public void setAvgDailyRelQty(Double value) { this.AvgDailyRelQty = value; }
	public void setAvgDailyUsgQty(Double value) { this.AvgDailyUsgQty = value; }
	public void setOnHandQty(Double value) { this.OnHandQty = value; }
	public void setBuildOutYn(Boolean value) { this.BuildOutYn = value; }
	public void setLastDateAdrCalcTs(EzDate value) { this.LastDateAdrCalcTs = value; }
	public void setCumUnderrunQty(Double value) { this.CumUnderrunQty = value; }
	public void setLastDateCurCalcTs(EzDate value) { this.LastDateCurCalcTs = value; }
	public void setEzFacilityId(Long value) { this.EzFacilityId = value; }
	public void setEzShipToId(Long value) { this.EzShipToId = value; }
	public void setEzShipFromId(Long value) { this.EzShipFromId = value; }
	public void setEzBuyerId(Long value) { this.EzBuyerId = value; }
	public void setEzSupplierId(Long value) { this.EzSupplierId = value; }
	public void setEzBuyerSupplierId(Long value) { this.EzBuyerSupplierId = value; }
	public void setPartDescrTx(String value) { this.PartDescrTx = value; }
	public void setPtBuyerPartMstrId(Long value) { this.PtBuyerPartMstrId = value; }

	/**
	 * Output order is start tag, key tags when requested, eleven non-key tags, end tag; for
	 * example toXml("SMI", false, u) writes eleven data tags from SMI_MIN_LEVEL_QTY through
	 * PART_DESCR_TX.
	 */
	public String toXml( String strTag, String strId, String strDescr, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user )
	{
		StringBuffer sb = new StringBuffer();
		sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createXmlStartTag(strTag, strId, strDescr) );
		// The id fields, including the facility, ship-to, ship-from, buyer and supplier ids and
		// the part master id, are omitted from the output when this is false, not written empty.
		if( bInclKeys )
		{
			sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("SMI_PART_ID", this.getSmiPartId()) );
			sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("RL_DEMAND_ID", this.getRlDemandId()) );
			sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_FACILITY_ID", this.getEzFacilityId()) );
			sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_SHIP_TO_ID", this.getEzShipToId()) );
			sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_SHIP_FROM_ID", this.getEzShipFromId()) );
			sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_BUYER_ID", this.getEzBuyerId()) );
			sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_SUPPLIER_ID", this.getEzSupplierId()) );
			sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId()) );
			sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", this.getPtBuyerPartMstrId()) );
		}
		// These tags are written whatever bInclKeys is; call order here fixes element order in the
		// output.
		sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("SMI_MIN_LEVEL_QTY", this.getSmiMinLevelQty()) );
		sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("SMI_MAX_LEVEL_QTY", this.getSmiMaxLevelQty()) );
		sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("PLANNER_TX", this.getPlannerTx()) );
		sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("AVG_DAILY_REL_QTY", this.getAvgDailyRelQty()) );
		sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("AVG_DAILY_USG_QTY", this.getAvgDailyUsgQty()) );
		sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("ON_HAND_QTY", this.getOnHandQty()) );
		sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("BUILD_OUT_YN", this.getBuildOutYn()) );
		// Only this date field and LAST_DATE_CUR_CALC_TS go through the overload that also takes
		// the user.
		sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("LAST_DATE_ADR_CALC_TS", this.getLastDateAdrCalcTs(), user) );
		sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("CUM_UNDERRUN_QTY", this.getCumUnderrunQty()) );
		sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("LAST_DATE_CUR_CALC_TS", this.getLastDateCurCalcTs(), user) );
		sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("PART_DESCR_TX", this.getPartDescrTx()) );
		// Closes with strTag, so it pairs with the start tag built from the same value.
		sb.append( com.zalvoto.supplyWeb.datastore.BeanUtility.createXmlEndTag(strTag) );
		return sb.toString();
	}

	/**
	 * Shortcut with all fields included and null tag, id, description and user.
	 */
	public String toXml()
	{
		return toXml(null, null, null, true, null);
	}

	/**
	 * Full form with id and description left null.
	 */
	public String toXml( String strTag, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user )
	{
		return toXml(strTag, null, null, bInclKeys, user);
	}

	/**
	 * Returns the full keyed XML fragment produced by toXml().
	 */
	public String toString() 
	{
		return this.toXml();
	}

	/**
	 * Rejects any object whose runtime class name differs before comparing fields.
	 */
	public boolean equals(Object obj) 
	{
		if ( !obj.getClass().getName().equals(getClass().getName()) )
		{
			return false;
		}
		// The cast depends on the class-name check above having passed.
		EmcSmiViewBean other = (EmcSmiViewBean) obj;
		// Compares all twenty fields, keys included, even though toXml can leave the keys out;
		// EqualsBuilder treats two nulls as equal and uses each value's equals, so for example
		// OnHandQty 5.0 against 5.5 makes the beans unequal, as does 0.0 against -0.0 under
		// Double.equals.
		return new org.apache.commons.lang.builder.EqualsBuilder()
			.append(this.SmiPartId, other.SmiPartId)
			.append(this.RlDemandId, other.RlDemandId)
			.append(this.SmiMinLevelQty, other.SmiMinLevelQty)
			.append(this.SmiMaxLevelQty, other.SmiMaxLevelQty)
			.append(this.PlannerTx, other.PlannerTx)
			.append(this.AvgDailyRelQty, other.AvgDailyRelQty)
			.append(this.AvgDailyUsgQty, other.AvgDailyUsgQty)
			.append(this.OnHandQty, other.OnHandQty)
			.append(this.BuildOutYn, other.BuildOutYn)
			.append(this.LastDateAdrCalcTs, other.LastDateAdrCalcTs)
			.append(this.CumUnderrunQty, other.CumUnderrunQty)
			.append(this.LastDateCurCalcTs, other.LastDateCurCalcTs)
			.append(this.EzFacilityId, other.EzFacilityId)
			.append(this.EzShipToId, other.EzShipToId)
			.append(this.EzShipFromId, other.EzShipFromId)
			.append(this.EzBuyerId, other.EzBuyerId)
			.append(this.EzSupplierId, other.EzSupplierId)
			.append(this.EzBuyerSupplierId, other.EzBuyerSupplierId)
			.append(this.PartDescrTx, other.PartDescrTx)
			.append(this.PtBuyerPartMstrId, other.PtBuyerPartMstrId)
			.isEquals();
	}

	public int hashCode() 
	{
    	return new org.apache.commons.lang.builder.HashCodeBuilder().toHashCode();
  	}
}
