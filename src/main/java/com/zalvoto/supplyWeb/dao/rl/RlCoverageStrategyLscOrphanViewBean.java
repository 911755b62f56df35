/*
 * Holds one row of the RL_COVERAGE_STRATEGY_LSC_ORPHAN_VIEW view as nullable fields, filled either
 * by the all-args constructor or field by field through the setters, and read back through the
 * getters. The toXml overloads turn a row into tagged XML through BeanUtility: a start tag,
 * optional key columns, then the remaining columns, then a matching end tag. toString delegates to
 * that XML form. equals and hashCode ignore every field, so any two instances of this class count
 * as equal and share one hash, which makes hash-based sets and maps keep only one of them.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean corresponding to database view RL_COVERAGE_STRATEGY_LSC_ORPHAN_VIEW.
 */
public class RlCoverageStrategyLscOrphanViewBean implements Exportable, Serializable {

	// table name
	public static final String tableName = "RL_COVERAGE_STRATEGY_LSC_ORPHAN_VIEW";
	
	/**
	 * Every column starts as null, so any column not given through the constructor or a setter
	 * reaches toXml as null. The Long id columns here are the ones toXml writes only when keys are
	 * requested.
	 */
	protected Long EzBuyerId = null;
	protected String BuyerNm = null;
	protected Long EzFacilityId = null;
	protected Long EzSupplierId = null;
	protected String SupplierNm = null;
	protected Long EzBuyerSupplierId = null;
	protected String BuyerSupplierNm = null;
	protected Long EzShipToId = null;
	protected String ShipToNm = null;
	protected Long EzShipFromId = null;
	protected Long RlDemandId = null;
	protected String BuyerPartNoTx = null;
	protected Long ScShipperHdrId = null;
	protected String HdrShipperIdTx = null;
	protected String StatusCd = null;
	/**
	 * The EzDate columns are the ones toXml writes through the BeanUtility overload that also
	 * takes the user.
	 */
	protected EzDate HdrShipTs = null;
	protected EzDate HdrCreateTs = null;
	protected EzDate HdrUpdateTs = null;
	protected EzDate ShipArrivalTs = null;
	protected EzDate PublishTs = null;
	protected Long ScShipperLineItemId = null;
	protected EzDate LineItemCreateTs = null;
	protected EzDate SchedCreateTs = null;
	protected String SchedLastShipperTx = null;
	/**
	 * The only Double column, and the only numeric column that is always exported, even when keys
	 * are off.
	 */
	protected Double SchedLastShipQty = null;
	protected EzDate SchedLastShipTs = null;
	protected String RlScheduleStatus = null;
	protected Long RlScheduleId = null;
	
	/**
	 * Default no-arg constructor
	 */
	public RlCoverageStrategyLscOrphanViewBean() {
	}
	
	/**
	 * All-args constructor.
	 */
	public RlCoverageStrategyLscOrphanViewBean(Long EzBuyerId,
			String BuyerNm,
			Long EzFacilityId,
			Long EzSupplierId,
			String SupplierNm,
			Long EzBuyerSupplierId,
			String BuyerSupplierNm,
			Long EzShipToId,
			String ShipToNm,
			Long EzShipFromId,
			Long RlDemandId,
			String BuyerPartNoTx,
			Long ScShipperHdrId,
			String HdrShipperIdTx,
			String StatusCd,
			EzDate HdrShipTs,
			EzDate HdrCreateTs,
			EzDate HdrUpdateTs,
			EzDate ShipArrivalTs,
			EzDate PublishTs,
			Long ScShipperLineItemId,
			EzDate LineItemCreateTs,
			EzDate SchedCreateTs,
			String SchedLastShipperTx,
			Double SchedLastShipQty,
			EzDate SchedLastShipTs,
			String RlScheduleStatus,
			Long RlScheduleId) {
		// Arguments are assigned by position. Many adjacent parameters share the type Long or
		// EzDate, so two swapped arguments still compile and silently land in the wrong columns.
		this.EzBuyerId = EzBuyerId;
		this.BuyerNm = BuyerNm;
		this.EzFacilityId = EzFacilityId;
		this.EzSupplierId = EzSupplierId;
		this.SupplierNm = SupplierNm;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.BuyerSupplierNm = BuyerSupplierNm;
		this.EzShipToId = EzShipToId;
		this.ShipToNm = ShipToNm;
		this.EzShipFromId = EzShipFromId;
		this.RlDemandId = RlDemandId;
		this.BuyerPartNoTx = BuyerPartNoTx;
		this.ScShipperHdrId = ScShipperHdrId;
		this.HdrShipperIdTx = HdrShipperIdTx;
		this.StatusCd = StatusCd;
		this.HdrShipTs = HdrShipTs;
		this.HdrCreateTs = HdrCreateTs;
		this.HdrUpdateTs = HdrUpdateTs;
		this.ShipArrivalTs = ShipArrivalTs;
		this.PublishTs = PublishTs;
		this.ScShipperLineItemId = ScShipperLineItemId;
		this.LineItemCreateTs = LineItemCreateTs;
		this.SchedCreateTs = SchedCreateTs;
		this.SchedLastShipperTx = SchedLastShipperTx;
		this.SchedLastShipQty = SchedLastShipQty;
		this.SchedLastShipTs = SchedLastShipTs;
		this.RlScheduleStatus = RlScheduleStatus;
		this.RlScheduleId = RlScheduleId;
	}

	/**
	 * Getters return the stored field reference directly, with no copy and no null check. A null
	 * column comes back as null.
	 */
	public Long getEzBuyerId() {
		return EzBuyerId;
	}
	public String getBuyerNm() {
		return BuyerNm;
	}

	public Long getEzFacilityId() {
		return EzFacilityId;
	}
	public Long getEzSupplierId() {
		return EzSupplierId;
	}
	public String getSupplierNm() {
		return SupplierNm;
	}
	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
	}
	public String getBuyerSupplierNm() {
		return BuyerSupplierNm;
	}
	public Long getEzShipToId() {
		return EzShipToId;
	}
	public String getShipToNm() {
		return ShipToNm;
	}
	public Long getEzShipFromId() {
		return EzShipFromId;
	}
	public Long getRlDemandId() {
		return RlDemandId;
	}
	public String getBuyerPartNoTx() {
		return BuyerPartNoTx;
	}
	public Long getScShipperHdrId() {
		return ScShipperHdrId;
	}
	public String getHdrShipperIdTx() {
		return HdrShipperIdTx;
	}
	public String getStatusCd() {
		return StatusCd;
	}
	public EzDate getHdrShipTs() {
		return HdrShipTs;
	}
	public EzDate getHdrCreateTs() {
		return HdrCreateTs;
	}
	public EzDate getHdrUpdateTs() {
		return HdrUpdateTs;
	}
	public EzDate getShipArrivalTs() {
		return ShipArrivalTs;
	}
	public EzDate getPublishTs() {
		return PublishTs;
	}
	public Long getScShipperLineItemId() {
		return ScShipperLineItemId;
	}
	public EzDate getLineItemCreateTs() {
		return LineItemCreateTs;
	}
	public EzDate getSchedCreateTs() {
		return SchedCreateTs;
	}
	public String getSchedLastShipperTx() {
		return SchedLastShipperTx;
	}
	public Double getSchedLastShipQty() {
		return SchedLastShipQty;
	}
	public EzDate getSchedLastShipTs() {
		return SchedLastShipTs;
	}
	public String getRlScheduleStatus() {
		return RlScheduleStatus;
	}
	public Long getRlScheduleId() {
		return RlScheduleId;
	}

	/**
	 * Setters store the value as given, null included, with no validation and no link to any other
	 * field.
	 */
	public void setEzBuyerId (Long value) {
		this.EzBuyerId = value;
	}
	public void setBuyerNm (String value) {
		this.BuyerNm = value;
	}
	public void setEzFacilityId (Long value) {
		this.EzFacilityId = value;
	}
	public void setEzSupplierId (Long value) {
		this.EzSupplierId = value;
	}
	public void setSupplierNm (String value) {
		this.SupplierNm = value;
	}
	public void setEzBuyerSupplierId (Long value) {
		this.EzBuyerSupplierId = value;
	}
	public void setBuyerSupplierNm (String value) {
		this.BuyerSupplierNm = value;
	}
	public void setEzShipToId (Long value) {
		this.EzShipToId = value;
	}
	public void setShipToNm (String value) {
		this.ShipToNm = value;
	}
	public void setEzShipFromId (Long value) {
		this.EzShipFromId = value;
	}
	public void setRlDemandId (Long value) {
		this.RlDemandId = value;
	}
	public void setBuyerPartNoTx (String value) {
		this.BuyerPartNoTx = value;
	}
	public void setScShipperHdrId (Long value) {
		this.ScShipperHdrId = value;
	}
	public void setHdrShipperIdTx (String value) {
		this.HdrShipperIdTx = value;
	}
	public void setStatusCd (String value) {
		this.StatusCd = value;
	}
	public void setHdrShipTs (EzDate value) {
		this.HdrShipTs = value;
	}
	public void setHdrCreateTs (EzDate value) {
		this.HdrCreateTs = value;
	}
	public void setHdrUpdateTs (EzDate value) {
		this.HdrUpdateTs = value;
	}
	public void setShipArrivalTs (EzDate value) {
		this.ShipArrivalTs = value;
	}
	public void setPublishTs (EzDate value) {
		this.PublishTs = value;
	}
	public void setScShipperLineItemId (Long value) {
		this.ScShipperLineItemId = value;
	}
	public void setLineItemCreateTs (EzDate value) {
		this.LineItemCreateTs = value;
	}
	public void setSchedCreateTs (EzDate value) {
		this.SchedCreateTs = value;
	}
	public void setSchedLastShipperTx (String value) {
		this.SchedLastShipperTx = value;
	}
	public void setSchedLastShipQty (Double value) {
		this.SchedLastShipQty = value;
	}
	public void setSchedLastShipTs (EzDate value) {
		this.SchedLastShipTs = value;
	}
	public void setRlScheduleStatus (String value) {
		this.RlScheduleStatus = value;
	}
	public void setRlScheduleId (Long value) {
		this.RlScheduleId = value;
	}

	/**
	 * Builds the XML in a fixed order: start tag, the ten key columns if bInclKeys is set, then
	 * the eighteen data columns, then the end tag. Column tag names follow the view's column
	 * names, not the Java field names.
	 */
	public String toXml(String strTag,
			   			String strId,
			   			String strDescr,
			   			boolean bInclKeys,
			   			User user) {
		// A local buffer that no other code can reach, so the output is built without any shared
		// state.
		StringBuffer sb = new StringBuffer();
		
		// strTag, strId and strDescr go straight to the start tag; the no-arg overload passes null
		// for all three.
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		
		// Only identifier columns sit behind this flag. For example, toXml("ROW", false, user)
		// emits the names, codes, timestamps and quantity, but no EZ_*_ID, RL_DEMAND_ID,
		// SC_SHIPPER_* or RL_SCHEDULE_ID tags.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
			sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
			sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
			sb.append(BeanUtility.createDataTag("SC_SHIPPER_LINE_ITEM_ID", getScShipperLineItemId()));
			sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID", getRlScheduleId()));
		}
		// Written on every call, whatever bInclKeys is.
		sb.append(BeanUtility.createDataTag("BUYER_NM", getBuyerNm()));
		sb.append(BeanUtility.createDataTag("SUPPLIER_NM", getSupplierNm()));
		sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
		sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
		sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
		sb.append(BeanUtility.createDataTag("HDR_SHIPPER_ID_TX", getHdrShipperIdTx()));
		sb.append(BeanUtility.createDataTag("STATUS_CD", getStatusCd()));
		// Timestamp columns pass the caller's user to BeanUtility. When called through toXml()
		// that user is null.
		sb.append(BeanUtility.createDataTag("HDR_SHIP_TS", getHdrShipTs(), user));
		sb.append(BeanUtility.createDataTag("HDR_CREATE_TS", getHdrCreateTs(), user));
		sb.append(BeanUtility.createDataTag("HDR_UPDATE_TS", getHdrUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("SHIP_ARRIVAL_TS", getShipArrivalTs(), user));
		sb.append(BeanUtility.createDataTag("PUBLISH_TS", getPublishTs(), user));
		sb.append(BeanUtility.createDataTag("LINE_ITEM_CREATE_TS", getLineItemCreateTs(), user));
		sb.append(BeanUtility.createDataTag("SCHED_CREATE_TS", getSchedCreateTs(), user));
		sb.append(BeanUtility.createDataTag("SCHED_LAST_SHIPPER_TX", getSchedLastShipperTx()));
		// The quantity goes through the plain overload without a user, unlike the timestamps
		// around it.
		sb.append(BeanUtility.createDataTag("SCHED_LAST_SHIP_QTY", getSchedLastShipQty()));
		sb.append(BeanUtility.createDataTag("SCHED_LAST_SHIP_TS", getSchedLastShipTs(), user));
		// RL_SCHEDULE_STATUS is the last data tag, after SCHED_LAST_SHIP_TS, matching the field
		// order rather than any grouping.
		sb.append(BeanUtility.createDataTag("RL_SCHEDULE_STATUS", getRlScheduleStatus()));
		
		// Uses the same strTag as the start tag so the two tags pair up.
		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();
	}

	/**
	 * Defaults to a null tag, id and description, keys included, and no user.
	 */
	public String toXml() {
		return toXml(null, null, null, true, null);
	}
	
	/**
	 * Convenience form that leaves the id and description null.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	/**
	 * Returns the object contents as XML.
	 */
	public String toString() {
		// Because the no-arg toXml includes keys, printing or logging a bean writes every column,
		// ids included.
		return toXml();
	}

	/**
	 * Any two objects of the same class are considered equal.
	 */
	public boolean equals(Object obj) {
		// Null never equals a bean.
		if (obj == null) return false;
		// Compares class names as strings rather than Class objects. A subclass instance has a
		// different name and is unequal, while a same-named class from another class loader would
		// pass this check.
		if (!obj.getClass().getName().equals(getClass().getName())) return false;

		// No field is compared, so two beans holding entirely different rows are still equal.
		return true;
	}
	
	/**
	 * Constant hash code, consistent with equals().
	 */
	public int hashCode() {
		// Nothing is appended to the builder, so this returns its fixed starting value. Every
		// instance therefore hashes alike, which agrees with equals but puts all beans in one hash
		// bucket.
		return new HashCodeBuilder().toHashCode();
	}
	
}
