/*
 * Holds one record of open part requirement data as nullable wrapper fields, filled either all at
 * once through the long constructor or one by one through setters, and renders itself as XML.
 * Output goes through BeanUtility, which builds a start tag, one data tag per field and an end
 * tag. The Long identifier fields form a key block that callers can leave out of the output. The
 * EzDate fields are the only ones written with the caller's User. Equality and hashing are
 * reflective over the instance fields, so each setter call can change both results. No call order
 * is required: any field may still be null when toXml, equals or hashCode runs.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Serializing an instance also serializes every non-null field, so any EzDate stored here must
 * itself be serializable for that to succeed.
 */
public class RlOpenPartReqViewBean implements Exportable, Serializable {

	/**
	 * Static, so the reflective equals and hashCode below ignore it; only instance fields take
	 * part in those.
	 */
	public static final String tableName = "RL_OPEN_PART_REQ_VIEW";

    /**
     * Every Long field in this class is written only inside the key block of toXml, so none of
     * them appear when keys are excluded.
     */
    protected java.lang.Long RlDemandId = null;
    protected java.lang.Long EzBuyerSupplierId = null;
    protected java.lang.Long RlScheduleId = null;
    protected java.lang.Long GwDocumentTypeId = null;
	protected java.lang.Long RlRequirementId = null;
	protected java.lang.String DockTx	= null;
	protected java.lang.String PoNoTx = null;
	protected java.lang.Long RlRequirementTypeId 	= null;
	protected java.lang.Long RlRequirementFrequencyId 	= null;
	/**
	 * Quantities are nullable Doubles rather than primitives, so a missing value stays null
	 * instead of reading as zero.
	 */
	protected java.lang.Double OpenQty = null;
	protected java.lang.Long PtBuyerPartMstrId	= null;
	protected java.lang.Long RlDemandScheduleId	= null;
	protected java.lang.Long CurrentRlScheduleId	= null;
	protected java.lang.Long EzSupplierId	= null;
	protected java.lang.Long EzBuyerId	= null;
	protected java.lang.Long EzFacilityId	= null;
	protected java.lang.Long EzShipToId	= null;
	protected java.lang.Long EzShipFromId = null;
	protected java.lang.String ModelYearKeyTx = null;
	protected java.lang.String PoNoKeyTx = null;
	protected java.lang.String EngLevelKeyTx = null;
	/**
	 * The flags are three-valued: null, false and true are distinct, and equals treats a null flag
	 * and a false flag as different.
	 */
	protected java.lang.Boolean AcceptedYn = null;
	protected java.lang.Boolean ManualYn = null;
	protected java.lang.Boolean TestYn = null;
	protected java.lang.String ShipDeliveryCd = null;
	/**
	 * These four dates are the only fields whose data tags are built with the User argument of
	 * toXml.
	 */
	protected EzDate PublishTs  = null;
	protected EzDate GenerationTs  = null;
	protected EzDate ReqStartDate  = null;
	protected EzDate ReqEndDate  = null;
	protected java.lang.Double RequiredQty	= null;
	protected java.lang.String PullSignalTx = null;
	protected java.lang.String BuyerPartNoTx = null;
	protected java.lang.String PartDescrTx = null;
	protected java.lang.Long EzOrderMeasureTypeId	= null;

	
/**
 * Leaves all 34 fields null; callers fill them through setters.
 */
public RlOpenPartReqViewBean () {
}

/**
 * Parameters follow the field declaration order exactly. Many neighbouring parameters share the
 * type Long, so two swapped arguments still compile and silently land in the wrong fields.
 */
public RlOpenPartReqViewBean ( java.lang.Long RlDemandId , java.lang.Long EzBuyerSupplierId, java.lang.Long RlScheduleId, java.lang.Long GwDocumentTypeId, java.lang.Long RlRequirementId, java.lang.String dockTx, java.lang.String poNoTx, java.lang.Long RlRequirementTypeId, java.lang.Long RlRequirementFrequencyId, java.lang.Double OpenQty, java.lang.Long PtBuyerPartMstrId,
		java.lang.Long RlDemandScheduleId, java.lang.Long CurrentRlScheduleId, Long EzSupplierId, java.lang.Long EzBuyerId, java.lang.Long EzFacilityId,
		java.lang.Long EzShipToId, java.lang.Long EzShipFromId, java.lang.String ModelYearKeyTx, java.lang.String PoNoKeyTx, java.lang.String EngLevelKeyTx, java.lang.Boolean AcceptedYn, java.lang.Boolean ManualYn, 
		java.lang.Boolean TestYn, java.lang.String ShipDeliveryCd, EzDate PublishTs, EzDate GenerationTs, EzDate ReqStartDate, 
		EzDate ReqEndDate, java.lang.Double RequiredQty, java.lang.String PullSignalTx, java.lang.String BuyerPartNoTx, java.lang.String PartDescrTx, java.lang.Long EzOrderMeasureTypeId) {

	// Each argument is stored as the given reference with no checks, so null is accepted for every
	// field.
	this.RlDemandId =  RlDemandId;
	this.EzBuyerSupplierId =  EzBuyerSupplierId;
	this.RlScheduleId =  RlScheduleId;
	this.GwDocumentTypeId =  GwDocumentTypeId;
	this.RlRequirementId = RlRequirementId;
	this.DockTx = dockTx;
	this.PoNoTx = poNoTx;
	this.RlRequirementTypeId = RlRequirementTypeId;
	this.RlRequirementFrequencyId = RlRequirementFrequencyId;
	this.OpenQty = OpenQty;
	this.PtBuyerPartMstrId = PtBuyerPartMstrId;
	this.RlDemandScheduleId = RlDemandScheduleId;
	this.CurrentRlScheduleId = CurrentRlScheduleId;
	this.EzSupplierId = EzSupplierId;
	this.EzBuyerId = EzBuyerId;
	this.EzFacilityId = EzFacilityId;
	this.EzShipToId = EzShipToId;
	this.EzShipFromId = EzShipFromId;
	this.ModelYearKeyTx = ModelYearKeyTx;
	this.PoNoKeyTx = PoNoKeyTx;
	this.EngLevelKeyTx = EngLevelKeyTx;
	this.AcceptedYn = AcceptedYn;
	this.ManualYn = ManualYn;
	this.TestYn = TestYn;
	this.ShipDeliveryCd = ShipDeliveryCd;
	this.PublishTs = PublishTs;
	this.GenerationTs = GenerationTs;
	this.ReqStartDate = ReqStartDate;
	this.ReqEndDate = ReqEndDate;
	this.RequiredQty = RequiredQty;
	this.PullSignalTx = PullSignalTx;
	this.BuyerPartNoTx = BuyerPartNoTx;
	this.PartDescrTx = PartDescrTx;
	this.EzOrderMeasureTypeId = EzOrderMeasureTypeId;
}

/**
 * Getters return the stored reference, which is null for any field never set.
 */
public java.lang.Long getRlDemandId() {
	return RlDemandId;
}
public java.lang.Long getEzBuyerSupplierId() {
	return EzBuyerSupplierId;
}
public java.lang.Long getRlScheduleId() {
	return RlScheduleId;
}
public java.lang.Long getGwDocumentTypeId() {
	return GwDocumentTypeId;
}

public java.lang.Long getRlRequirementId() {
	return RlRequirementId;
}

public java.lang.String getDockTx() {
	return DockTx;
}

public java.lang.String getPoNoTx() {
	return PoNoTx;
}

public java.lang.Long getRlRequirementTypeId() {
	return RlRequirementTypeId;
}

public java.lang.Long getRlRequirementFrequencyId() {
	return RlRequirementFrequencyId;
}

public java.lang.Double getOpenQty() {
	return OpenQty;
}

public java.lang.Long getPtBuyerPartMstrId() {
	return PtBuyerPartMstrId;
}

public java.lang.Long getRlDemandScheduleId() {
	return RlDemandScheduleId;
}

public java.lang.Long getCurrentRlScheduleId() {
	return CurrentRlScheduleId;
}
public java.lang.Long getEzSupplierId() {
	return EzSupplierId;
}


public java.lang.Long getEzBuyerId() {
	return EzBuyerId;
}

public java.lang.Long getEzFacilityId() {
	return EzFacilityId;
}

public java.lang.Long getEzShipToId() {
	return EzShipToId;
}

public java.lang.Long getEzShipFromId() {
	return EzShipFromId;
}

public java.lang.String getModelYearKeyTx() {
	return ModelYearKeyTx;
}

public java.lang.String getPoNoKeyTx() {
	return PoNoKeyTx;
}

public java.lang.String getEngLevelKeyTx() {
	return EngLevelKeyTx;
}

public java.lang.Boolean getAcceptedYn() {
	return AcceptedYn;
}

public java.lang.Boolean getManualYn() {
	return ManualYn;
}

public java.lang.Boolean getTestYn() {
	return TestYn;
}

public java.lang.String getShipDeliveryCd() {
	return ShipDeliveryCd;
}

public EzDate getPublishTs() {
	return PublishTs;
}

public EzDate getGenerationTs() {
	return GenerationTs;
}

public EzDate getReqStartDate() {
	return ReqStartDate;
}

public EzDate getReqEndDate() {
	return ReqEndDate;
}

public java.lang.Double getRequiredQty() {
	return RequiredQty;
}

public java.lang.String getPullSignalTx() {
	return PullSignalTx;
}

public java.lang.String getBuyerPartNoTx() {
	return BuyerPartNoTx;
}

public java.lang.String getPartDescrTx() {
	return PartDescrTx;
}
public java.lang.Long getEzOrderMeasureTypeId() {
	return EzOrderMeasureTypeId;
}

/**
 * Setters accept null and do no validation; each change also changes what equals and hashCode
 * return.
 */
public void setRlDemandId(java.lang.Long value) {
	this.RlDemandId = value;
}

public void setEzBuyerSupplierId(java.lang.Long value) {
	this.EzBuyerSupplierId = value;
}

public void setRlScheduleId(java.lang.Long value) {
	this.RlScheduleId = value;
}
public void setGwDocumentTypeId(java.lang.Long value) {
	this.GwDocumentTypeId = value;
}

public void setRlRequirementId(java.lang.Long value) {
	this.RlRequirementId = value;
}

public void setDockTx(java.lang.String value) {
	this.DockTx = value;
}

public void setPoNoTx(java.lang.String value) {
	this.PoNoTx = value;
}
public void setRlRequirementTypeId(java.lang.Long value) {
	this.RlRequirementTypeId = value;
}

public void setRlRequirementFrequencyId(java.lang.Long value) {
	this.RlRequirementFrequencyId = value;
}

public void setOpenQty(java.lang.Double value) {
	this.OpenQty = value;
}

public void setPtBuyerPartMstrId(java.lang.Long value) {
	this.PtBuyerPartMstrId = value;
}

public void setRlDemandScheduleId(java.lang.Long value) {
	this.RlDemandScheduleId = value;
}

public void setCurrentRlScheduleId(java.lang.Long value) {
	this.CurrentRlScheduleId = value;
}

public void setEzSupplierId(java.lang.Long value) {
	this.EzSupplierId = value;
}

public void setEzBuyerId(java.lang.Long value) {
	this.EzBuyerId = value;
}

public void setEzFacilityId(java.lang.Long value) {
	this.EzFacilityId = value;
}

public void setEzShipToId(java.lang.Long value) {
	this.EzShipToId = value;
}

public void setEzShipFromId(java.lang.Long value) {
	this.EzShipFromId = value;
}

public void setModelYearKeyTx(java.lang.String value) {
	this.ModelYearKeyTx = value;
}

public void setPoNoKeyTx(java.lang.String value) {
	this.PoNoKeyTx = value;
}

public void setEngLevelKeyTx(java.lang.String value) {
	this.EngLevelKeyTx = value;
}

public void setAcceptedYn(java.lang.Boolean value) {
	this.AcceptedYn = value;
}
public void setManualYn(java.lang.Boolean value) {
	this.ManualYn = value;
}

public void setTestYn(java.lang.Boolean value) {
	this.TestYn = value;
}

public void setShipDeliveryCd(java.lang.String value) {
	this.ShipDeliveryCd = value;
}

public void setPublishTs(EzDate value) {
	this.PublishTs = value;
}

public void setGenerationTs(EzDate value) {
	this.GenerationTs = value;
}

public void setReqStartDate(EzDate value) {
	this.ReqStartDate = value;
}

public void setReqEndDate(EzDate value) {
	this.ReqEndDate = value;
}

public void setRequiredQty(java.lang.Double value) {
	this.RequiredQty = value;
}

public void setPullSignalTx(java.lang.String value) {
	this.PullSignalTx = value;
}
public void setBuyerPartNoTx(java.lang.String value) {
	this.BuyerPartNoTx = value;
}

public void setPartDescrTx(java.lang.String value) {
	this.PartDescrTx = value;
}

public void setEzOrderMeasureTypeId(java.lang.Long value) {
	this.EzOrderMeasureTypeId = value;
}
	
/**
 * strTag names the wrapping element, strId and strDescr go only into the start tag, bInclKeys
 * decides whether the 16 Long identifiers are written, and user is used only for the date fields.
 */
public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) 
	{
		// Tags are appended in a fixed order, so the element order of the output is the order of
		// the calls below, not the order in which the fields are declared.
		StringBuffer sb = new StringBuffer();
		
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// With bInclKeys false the output holds just the 18 descriptive fields. For example, a
		// caller that passes false gets DOCK_TX first after the start tag, and every *_ID tag is
		// left out.
		if (bInclKeys) 
		{
			sb.append(BeanUtility.createDataTag("RL_DEMAND_ID",getRlDemandId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID",getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID",getRlScheduleId()));
			sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID",getGwDocumentTypeId()));
			sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_ID",getRlRequirementId()));
			sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_TYPE_ID",getRlRequirementTypeId()));
			sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_FREQUENCY_ID",getRlRequirementFrequencyId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID",getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("RL_DEMAND_SCHEDULE_ID",getRlDemandScheduleId()));
			sb.append(BeanUtility.createDataTag("CURRENT_RL_SCHEDULE_ID",getCurrentRlScheduleId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID",getEzSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID",getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID",getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID",getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID",getEzShipFromId()));
			// EzOrderMeasureTypeId is declared last among the fields but written here, inside the
			// key block, because it is a Long identifier.
			sb.append(BeanUtility.createDataTag("EZ_ORDER_MEASURE_TYPE_ID",getEzOrderMeasureTypeId()));
		}
		// The non-key fields are written whether or not keys are included, each passed to
		// BeanUtility even when its value is null.
		sb.append(BeanUtility.createDataTag("DOCK_TX",getDockTx()));
		sb.append(BeanUtility.createDataTag("PO_NO_TX",getPoNoTx()));
		sb.append(BeanUtility.createDataTag("OPEN_QTY",getOpenQty()));
		sb.append(BeanUtility.createDataTag("MODEL_YEAR_KEY_TX",getModelYearKeyTx()));
		sb.append(BeanUtility.createDataTag("PO_NO_KEY_TX",getPoNoKeyTx()));
		sb.append(BeanUtility.createDataTag("ENG_LEVEL_KEY_TX",getEngLevelKeyTx()));
		sb.append(BeanUtility.createDataTag("ACCEPTED_YN",getAcceptedYn()));
		sb.append(BeanUtility.createDataTag("MANUAL_YN",getManualYn()));
		sb.append(BeanUtility.createDataTag("TEST_YN",getTestYn()));
		sb.append(BeanUtility.createDataTag("SHIP_DELIVERY_CD",getShipDeliveryCd()));
		// The date tags use the createDataTag overload that also receives the user.
		sb.append(BeanUtility.createDataTag("PUBLISH_TS",getPublishTs(), user));
		sb.append(BeanUtility.createDataTag("GENERATION_TS",getGenerationTs(), user));
		sb.append(BeanUtility.createDataTag("REQ_START_DATE",getReqStartDate(), user));
		sb.append(BeanUtility.createDataTag("REQ_END_DATE",getReqEndDate(), user));
		sb.append(BeanUtility.createDataTag("REQUIRED_QTY",getRequiredQty()));
		sb.append(BeanUtility.createDataTag("PULL_SIGNAL_TX",getPullSignalTx()));
		sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX",getBuyerPartNoTx()));
		sb.append(BeanUtility.createDataTag("PART_DESCR_TX",getPartDescrTx()));


		// The end tag reuses strTag so it pairs with the start tag written first.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		
		return sb.toString();
	}
	
	public String toXml() 
	{
		// Produces the fullest output: all 34 fields including keys, with no tag name, id,
		// description or user.
		return toXml(null,null, null, true, null);
	}
	public String toXml(String strTag, boolean bInclKeys, User User) 
	{
		// Passes null for the id and description, so the start tag gets only strTag from the
		// caller.
		return toXml(strTag,null, null, bInclKeys, User);
	}
	
	
	public String toString() 
	{
		// Printing or logging an instance therefore builds the full XML string, keys included, on
		// every call.
		return toXml();
	}
	
	/**
	 * Equality requires the same runtime class name and equal values in every field. A subclass or
	 * a null argument gives false.
	 */
	public boolean equals(Object obj) 
	{
		// The classes are compared by name string first, then every field is compared by value.
		if (obj == null || !obj.getClass().getName().equals(getClass().getName()))
		{
			// The comparison is by class name only, so the reflective comparison below runs only
			// when both objects report the same class name.
			return false;
		}
		// Fields are compared with equals, so wrapped Double values follow Double.equals. For
		// example, OpenQty 0.0 against -0.0 makes the objects unequal, while NaN against NaN
		// counts as equal.
		return EqualsBuilder.reflectionEquals(this, obj);
	}
	/**
	 * Builds the hash from every field, matching equals, which compares every field by value.
	 */
	public int hashCode() 
	{
		// Since the hash comes from mutable fields, an instance kept in a hash-based set or used
		// as a map key should not be changed through a setter while it is stored there, or lookups
		// will miss it.
		return HashCodeBuilder.reflectionHashCode(this);
	}

}
