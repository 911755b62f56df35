/*
 * Holds one row of current-demand data as a serializable bean of 44 nullable wrapper fields. The
 * row is filled either field by field through the setters or all at once through the positional
 * constructor. toXml turns the row into an XML fragment by handing each field to BeanUtility,
 * writing the id-style fields only when the caller asks for them, and toString reuses that output.
 * equals and hashCode compare every column field by reflection but leave out the flex-field
 * collection, which is kept separately through the FlexFieldBeanSupport methods at the end of the
 * class.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The class implements FlexFieldBeanSupport for the flex-field methods, Exportable for the toXml
 * overloads, and Serializable. Serialization needs every field type, including EzDate and whatever
 * is stored in the flex-field collection, to be serializable as well.
 */
public class RlCurrentDemandViewBean implements FlexFieldBeanSupport, Exportable, Serializable {
	
	/**
	 * The constant is static, so reflection-based equals and hashCode skip it. The upper-case
	 * names written by toXml follow the same naming style.
	 */
	public static final String tableName = "RL_CURRENT_DEMAND_VIEW";
	
	/**
	 * Every column field starts as null and stays null until it is set, so null here means "no
	 * value". toXml passes these nulls on to BeanUtility unchanged, and equals treats two nulls in
	 * the same field as equal.
	 */
	protected Long RlRequirementId = null;
	
	protected Long RlDemandId = null;
	
	protected Long EzShipToId = null;
	
	protected Long EzShipFromId = null;
	
	protected Long PtBuyerPartMstrId = null;
	
	protected Long EzBuyerSupplierId = null;
	
	protected Long EzFacilityId = null;
	
	protected Long RlScheduleId = null;
	
	protected Long GwDocumentTypeId = null;
	
	protected Long RlRequirementTypeId = null;
	
	protected Long RlRequirementFrequencyId = null;
	
	protected Long EzBuyerId = null;
	
	protected Long EzSupplierId = null;
	
	protected Long PtSupplierPartMstrId = null;
	
	protected String BuyerPartNoTx = null;
	
	protected String SupplierPartNoTx = null;
	
	protected EzDate StartTs = null;
	
	protected EzDate EndTs = null;
	
	protected EzDate ShipStartTs = null;
	
	protected EzDate ShipEndTs = null;
	
	protected Boolean ManualYn = null;
	
	protected String PullSignalTx = null;
	
	protected EzDate PublishTs = null;
	
	protected Double RequiredQty = null;
	
	protected Double OpenQty = null;
	
	protected String DockTx = null;
	
	protected String ShipDeliveryCd = null;
	
	protected String EngLevelTx = null;
	
	protected String PoNoTx = null;
	
	protected String PoLineNoTx = null;
	
	protected Boolean AcceptedYn = null;
	
	protected Boolean TestYn = null;
	
	protected String InTransitKnown = null;
	
	protected Long InTransitDaysNo = null;
	
	protected Long InTransitHoursNo = null;
	
	protected Long InTransitMinutesNo = null;
	
	protected String RequirementTypeSn = null;
	
	protected String RequirementFrequencySn = null;
	
	protected String DocumentTypeSn = null;
	
	protected String OrderMeasureTypeCd = null;
	
	protected String UnitOfMeasureTx = null;
	
	protected Boolean SmiPartYn = null;
	
	/**
	 * CumRequiredQty is kept as a separate column and is not computed from RequiredQty anywhere in
	 * this class, so the two can disagree if only one is set.
	 */
	protected Double CumRequiredQty = null;
	
	/**
	 * FfValueCd is an ordinary column. It is written by toXml and compared by equals, while the
	 * flex-field collection further down is not.
	 */
	protected Long FfValueCd = null;
	
	/**
	 * Leaves every field null, so a bean built this way is equal to any other empty bean until
	 * setters fill it.
	 */
	public RlCurrentDemandViewBean() {
	}
	
	/**
	 * Arguments are matched by position in the same order the fields are declared. Many
	 * neighbouring parameters share a type (fourteen Longs in a row at the start), so swapping two
	 * of them still compiles and quietly stores values in the wrong columns.
	 */
	public RlCurrentDemandViewBean(Long RlRequirementId, Long RlDemandId, Long EzShipToId, Long EzShipFromId, Long PtBuyerPartMstrId, Long EzBuyerSupplierId, Long EzFacilityId, Long RlScheduleId, Long GwDocumentTypeId, Long RlRequirementTypeId, Long RlRequirementFrequencyId, Long EzBuyerId, Long EzSupplierId, Long PtSupplierPartMstrId, String BuyerPartNoTx, String SupplierPartNoTx, EzDate StartTs, EzDate EndTs, EzDate ShipStartTs, EzDate ShipEndTs, Boolean ManualYn, String PullSignalTx, EzDate PublishTs, Double RequiredQty, Double OpenQty, String DockTx, String ShipDeliveryCd, String EngLevelTx, String PoNoTx, String PoLineNoTx, Boolean AcceptedYn, Boolean TestYn, String InTransitKnown, Long InTransitDaysNo, Long InTransitHoursNo, Long InTransitMinutesNo, String RequirementTypeSn, String RequirementFrequencySn, String DocumentTypeSn, String OrderMeasureTypeCd, String UnitOfMeasureTx, Boolean SmiPartYn, Double CumRequiredQty, Long FfValueCd) {
		this.RlRequirementId = RlRequirementId;
		this.RlDemandId = RlDemandId;
		this.EzShipToId = EzShipToId;
		this.EzShipFromId = EzShipFromId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzFacilityId = EzFacilityId;
		this.RlScheduleId = RlScheduleId;
		this.GwDocumentTypeId = GwDocumentTypeId;
		this.RlRequirementTypeId = RlRequirementTypeId;
		this.RlRequirementFrequencyId = RlRequirementFrequencyId;
		this.EzBuyerId = EzBuyerId;
		this.EzSupplierId = EzSupplierId;
		this.PtSupplierPartMstrId = PtSupplierPartMstrId;
		this.BuyerPartNoTx = BuyerPartNoTx;
		this.SupplierPartNoTx = SupplierPartNoTx;
		this.StartTs = StartTs;
		this.EndTs = EndTs;
		this.ShipStartTs = ShipStartTs;
		this.ShipEndTs = ShipEndTs;
		this.ManualYn = ManualYn;
		this.PullSignalTx = PullSignalTx;
		this.PublishTs = PublishTs;
		this.RequiredQty = RequiredQty;
		this.OpenQty = OpenQty;
		this.DockTx = DockTx;
		this.ShipDeliveryCd = ShipDeliveryCd;
		this.EngLevelTx = EngLevelTx;
		this.PoNoTx = PoNoTx;
		this.PoLineNoTx = PoLineNoTx;
		this.AcceptedYn = AcceptedYn;
		this.TestYn = TestYn;
		this.InTransitKnown = InTransitKnown;
		this.InTransitDaysNo = InTransitDaysNo;
		this.InTransitHoursNo = InTransitHoursNo;
		this.InTransitMinutesNo = InTransitMinutesNo;
		this.RequirementTypeSn = RequirementTypeSn;
		this.RequirementFrequencySn = RequirementFrequencySn;
		this.DocumentTypeSn = DocumentTypeSn;
		this.OrderMeasureTypeCd = OrderMeasureTypeCd;
		this.UnitOfMeasureTx = UnitOfMeasureTx;
		this.SmiPartYn = SmiPartYn;
		this.CumRequiredQty = CumRequiredQty;
		this.FfValueCd = FfValueCd;
	}
	
	/**
	 * Getters hand back the stored reference itself, so a caller holding an EzDate from here
	 * shares that object with the bean.
	 */
	public Long getRlRequirementId() {
		return RlRequirementId;
	}
	
	public Long getRlDemandId() {
		return RlDemandId;
	}
	
	public Long getEzShipToId() {
		return EzShipToId;
	}
	
	public Long getEzShipFromId() {
		return EzShipFromId;
	}
	
	public Long getPtBuyerPartMstrId() {
		return PtBuyerPartMstrId;
	}
	
	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
	}
	
	public Long getEzFacilityId() {
		return EzFacilityId;
	}
	
	public Long getRlScheduleId() {
		return RlScheduleId;
	}
	
	public Long getGwDocumentTypeId() {
		return GwDocumentTypeId;
	}
	
	public Long getRlRequirementTypeId() {
		return RlRequirementTypeId;
	}
	
	public Long getRlRequirementFrequencyId() {
		return RlRequirementFrequencyId;
	}
	
	public Long getEzBuyerId() {
		return EzBuyerId;
	}
	
	public Long getEzSupplierId() {
		return EzSupplierId;
	}
	
	public Long getPtSupplierPartMstrId() {
		return PtSupplierPartMstrId;
	}
	
	public String getBuyerPartNoTx() {
		return BuyerPartNoTx;
	}
	
	public String getSupplierPartNoTx() {
		return SupplierPartNoTx;
	}
	
	public EzDate getStartTs() {
		return StartTs;
	}
	
	public EzDate getEndTs() {
		return EndTs;
	}
	
	public EzDate getShipStartTs() {
		return ShipStartTs;
	}
	
	public EzDate getShipEndTs() {
		return ShipEndTs;
	}
	
	public Boolean getManualYn() {
		return ManualYn;
	}
	
	public String getPullSignalTx() {
		return PullSignalTx;
	}
	
	public EzDate getPublishTs() {
		return PublishTs;
	}
	
	public Double getRequiredQty() {
		return RequiredQty;
	}
	
	public Double getOpenQty() {
		return OpenQty;
	}
	
	public String getDockTx() {
		return DockTx;
	}
	
	public String getShipDeliveryCd() {
		return ShipDeliveryCd;
	}
	
	public String getEngLevelTx() {
		return EngLevelTx;
	}
	
	public String getPoNoTx() {
		return PoNoTx;
	}
	
	public String getPoLineNoTx() {
		return PoLineNoTx;
	}
	
	public Boolean getAcceptedYn() {
		return AcceptedYn;
	}
	
	public Boolean getTestYn() {
		return TestYn;
	}
	
	public String getInTransitKnown() {
		return InTransitKnown;
	}
	
	public Long getInTransitDaysNo() {
		return InTransitDaysNo;
	}
	
	public Long getInTransitHoursNo() {
		return InTransitHoursNo;
	}
	
	public Long getInTransitMinutesNo() {
		return InTransitMinutesNo;
	}
	
	public String getRequirementTypeSn() {
		return RequirementTypeSn;
	}
	
	public String getRequirementFrequencySn() {
		return RequirementFrequencySn;
	}
	
	public String getDocumentTypeSn() {
		return DocumentTypeSn;
	}
	
	public String getOrderMeasureTypeCd() {
		return OrderMeasureTypeCd;
	}
	
	public String getUnitOfMeasureTx() {
		return UnitOfMeasureTx;
	}
	
	public Boolean getSmiPartYn() {
		return SmiPartYn;
	}
	
	public Double getCumRequiredQty() {
		return CumRequiredQty;
	}
	
	public Long getFfValueCd() {
		return FfValueCd;
	}
	
	/**
	 * Setters store the value with no checks, so null and negative numbers are accepted. Because
	 * equals and hashCode read these fields, changing any of them also changes the result of both.
	 */
	public void setRlRequirementId(Long value) {
		this.RlRequirementId = value;
	}
	
	public void setRlDemandId(Long value) {
		this.RlDemandId = value;
	}
	
	public void setEzShipToId(Long value) {
		this.EzShipToId = value;
	}
	
	public void setEzShipFromId(Long value) {
		this.EzShipFromId = value;
	}
	
	public void setPtBuyerPartMstrId(Long value) {
		this.PtBuyerPartMstrId = value;
	}
	
	public void setEzBuyerSupplierId(Long value) {
		this.EzBuyerSupplierId = value;
	}
	
	public void setEzFacilityId(Long value) {
		this.EzFacilityId = value;
	}
	
	public void setRlScheduleId(Long value) {
		this.RlScheduleId = value;
	}
	
	public void setGwDocumentTypeId(Long value) {
		this.GwDocumentTypeId = value;
	}
	
	public void setRlRequirementTypeId(Long value) {
		this.RlRequirementTypeId = value;
	}
	
	public void setRlRequirementFrequencyId(Long value) {
		this.RlRequirementFrequencyId = value;
	}
	
	public void setEzBuyerId(Long value) {
		this.EzBuyerId = value;
	}
	
	public void setEzSupplierId(Long value) {
		this.EzSupplierId = value;
	}
	
	public void setPtSupplierPartMstrId(Long value) {
		this.PtSupplierPartMstrId = value;
	}
	
	public void setBuyerPartNoTx(String value) {
		this.BuyerPartNoTx = value;
	}
	
	public void setSupplierPartNoTx(String value) {
		this.SupplierPartNoTx = value;
	}
	
	/**
	 * StartTs, EndTs, ShipStartTs, ShipEndTs and PublishTs are the only fields that toXml writes
	 * with the user argument.
	 */
	public void setStartTs(EzDate value) {
		this.StartTs = value;
	}
	
	public void setEndTs(EzDate value) {
		this.EndTs = value;
	}
	
	public void setShipStartTs(EzDate value) {
		this.ShipStartTs = value;
	}
	
	public void setShipEndTs(EzDate value) {
		this.ShipEndTs = value;
	}
	
	public void setManualYn(Boolean value) {
		this.ManualYn = value;
	}
	
	public void setPullSignalTx(String value) {
		this.PullSignalTx = value;
	}
	
	public void setPublishTs(EzDate value) {
		this.PublishTs = value;
	}
	
	public void setRequiredQty(Double value) {
		this.RequiredQty = value;
	}
	
	public void setOpenQty(Double value) {
		this.OpenQty = value;
	}
	
	public void setDockTx(String value) {
		this.DockTx = value;
	}
	
	public void setShipDeliveryCd(String value) {
		this.ShipDeliveryCd = value;
	}
	
	public void setEngLevelTx(String value) {
		this.EngLevelTx = value;
	}
	
	public void setPoNoTx(String value) {
		this.PoNoTx = value;
	}
	
	public void setPoLineNoTx(String value) {
		this.PoLineNoTx = value;
	}
	
	public void setAcceptedYn(Boolean value) {
		this.AcceptedYn = value;
	}
	
	public void setTestYn(Boolean value) {
		this.TestYn = value;
	}
	
	public void setInTransitKnown(String value) {
		this.InTransitKnown = value;
	}
	
	public void setInTransitDaysNo(Long value) {
		this.InTransitDaysNo = value;
	}
	
	public void setInTransitHoursNo(Long value) {
		this.InTransitHoursNo = value;
	}
	
	public void setInTransitMinutesNo(Long value) {
		this.InTransitMinutesNo = value;
	}
	
	public void setRequirementTypeSn(String value) {
		this.RequirementTypeSn = value;
	}
	
	public void setRequirementFrequencySn(String value) {
		this.RequirementFrequencySn = value;
	}
	
	public void setDocumentTypeSn(String value) {
		this.DocumentTypeSn = value;
	}
	
	public void setOrderMeasureTypeCd(String value) {
		this.OrderMeasureTypeCd = value;
	}
	
	public void setUnitOfMeasureTx(String value) {
		this.UnitOfMeasureTx = value;
	}
	
	public void setSmiPartYn(Boolean value) {
		this.SmiPartYn = value;
	}
	
	public void setCumRequiredQty(Double value) {
		this.CumRequiredQty = value;
	}
	
	public void setFfValueCd(Long value) {
		this.FfValueCd = value;
	}
	
	/**
	 * Builds the fragment in a fixed order: the start tag, then the key block if requested, then
	 * the remaining columns, then the end tag. strId and strDescr reach only the start tag. The
	 * user reaches only the five date columns. The flex-field collection is never written.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		// One buffer gathers every tag so that the data tags end up nested between the start and
		// end tags.
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// With bInclKeys false, the fourteen Id fields plus InTransitDaysNo, InTransitHoursNo,
		// InTransitMinutesNo and FfValueCd are left out. That is 18 tags dropped, leaving 26 data
		// tags.
		if(bInclKeys) {
			sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_ID", this.getRlRequirementId()));
			sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", this.getRlDemandId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", this.getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", this.getEzShipFromId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", this.getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", this.getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID", this.getRlScheduleId()));
			sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", this.getGwDocumentTypeId()));
			sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_TYPE_ID", this.getRlRequirementTypeId()));
			sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_FREQUENCY_ID", this.getRlRequirementFrequencyId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", this.getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", this.getEzSupplierId()));
			sb.append(BeanUtility.createDataTag("PT_SUPPLIER_PART_MSTR_ID", this.getPtSupplierPartMstrId()));
			// The three in-transit counts sit inside the key block, so they disappear when keys
			// are excluded. InTransitKnown, which is written further down, is always present.
			sb.append(BeanUtility.createDataTag("IN_TRANSIT_DAYS_NO", this.getInTransitDaysNo()));
			sb.append(BeanUtility.createDataTag("IN_TRANSIT_HOURS_NO", this.getInTransitHoursNo()));
			sb.append(BeanUtility.createDataTag("IN_TRANSIT_MINUTES_NO", this.getInTransitMinutesNo()));
			sb.append(BeanUtility.createDataTag("FF_VALUE_CD", this.getFfValueCd()));
		}
		// From here on, tags are written whether or not keys are included. Adding a new column
		// means choosing which of the two blocks it goes in.
		sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", this.getBuyerPartNoTx()));
		sb.append(BeanUtility.createDataTag("SUPPLIER_PART_NO_TX", this.getSupplierPartNoTx()));
		// Date columns use the createDataTag overload that takes the user. Other types, including
		// the Boolean and Double columns, use the overload without it.
		sb.append(BeanUtility.createDataTag("START_TS", this.getStartTs(), user));
		sb.append(BeanUtility.createDataTag("END_TS", this.getEndTs(), user));
		sb.append(BeanUtility.createDataTag("SHIP_START_TS", this.getShipStartTs(), user));
		sb.append(BeanUtility.createDataTag("SHIP_END_TS", this.getShipEndTs(), user));
		sb.append(BeanUtility.createDataTag("MANUAL_YN", this.getManualYn()));
		sb.append(BeanUtility.createDataTag("PULL_SIGNAL_TX", this.getPullSignalTx()));
		sb.append(BeanUtility.createDataTag("PUBLISH_TS", this.getPublishTs(), user));
		sb.append(BeanUtility.createDataTag("REQUIRED_QTY", this.getRequiredQty()));
		sb.append(BeanUtility.createDataTag("OPEN_QTY", this.getOpenQty()));
		sb.append(BeanUtility.createDataTag("DOCK_TX", this.getDockTx()));
		sb.append(BeanUtility.createDataTag("SHIP_DELIVERY_CD", this.getShipDeliveryCd()));
		sb.append(BeanUtility.createDataTag("ENG_LEVEL_TX", this.getEngLevelTx()));
		sb.append(BeanUtility.createDataTag("PO_NO_TX", this.getPoNoTx()));
		sb.append(BeanUtility.createDataTag("PO_LINE_NO_TX", this.getPoLineNoTx()));
		sb.append(BeanUtility.createDataTag("ACCEPTED_YN", this.getAcceptedYn()));
		sb.append(BeanUtility.createDataTag("TEST_YN", this.getTestYn()));
		sb.append(BeanUtility.createDataTag("IN_TRANSIT_KNOWN", this.getInTransitKnown()));
		sb.append(BeanUtility.createDataTag("REQUIREMENT_TYPE_SN", this.getRequirementTypeSn()));
		sb.append(BeanUtility.createDataTag("REQUIREMENT_FREQUENCY_SN", this.getRequirementFrequencySn()));
		sb.append(BeanUtility.createDataTag("DOCUMENT_TYPE_SN", this.getDocumentTypeSn()));
		sb.append(BeanUtility.createDataTag("ORDER_MEASURE_TYPE_CD", this.getOrderMeasureTypeCd()));
		sb.append(BeanUtility.createDataTag("UNIT_OF_MEASURE_TX", this.getUnitOfMeasureTx()));
		sb.append(BeanUtility.createDataTag("SMI_PART_YN", this.getSmiPartYn()));
		sb.append(BeanUtility.createDataTag("CUM_REQUIRED_QTY", this.getCumRequiredQty()));
		// The end tag is built from strTag alone, so it pairs with the start tag only because both
		// come from the same argument.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}
	
	/**
	 * Writes every column including the keys, with null tag, id, description and user. Whatever
	 * BeanUtility does with those nulls decides the outer tag and how the dates are formatted.
	 */
	public String toXml() {
		return toXml(null, null, null, true, null);
	}
	
	/**
	 * Convenience form for callers that need no id or description on the start tag.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}
	
	/**
	 * Printing or logging a bean produces the full XML with all keys, which can be long for a
	 * 44-field row.
	 */
	public String toString() {
		return this.toXml();
	}
	
	/**
	 * Two beans are equal when their runtime class names match and every column holds an equal
	 * value, so rows with different values stay distinct in a Set or as Map keys. The flex-field
	 * collection is not a column and is left out.
	 */
	public boolean equals(Object obj) {
		// This compares class names rather than Class objects, so the same class loaded by two
		// different class loaders passes this first check.
		if(obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
			return false;
		}
		// The excluded name must match the field name exactly. If flxFieldColl is renamed, this
		// string has to change with it, or the collection silently becomes part of the comparison.
		return EqualsBuilder.reflectionEquals(this, obj, new String[] {"flxFieldColl"});
	}
	
	/**
	 * HashCodeBuilder reads every column, which keeps it consistent with equals, which compares
	 * the same fields.
	 */
	public int hashCode() {
		// This uses the same exclusion list as equals. If the two lists drift apart, equal beans
		// may hash differently. Because the setters change the hashed fields, a bean should not be
		// changed while it sits in a hash-based Set or serves as a Map key.
		return HashCodeBuilder.reflectionHashCode(this, new String[] {"flxFieldColl"});
	}
	
	/**
	 * Stays null until addFfValues supplies a collection or addFfValue creates one.
	 */
	protected Collection flxFieldColl = null;
	/**
	 * Returns the live collection rather than a copy, or null if none has been supplied yet.
	 * Callers must check for null, and any change they make to the result changes the bean.
	 */
	public Collection getFlexFields() {
		return flxFieldColl;
	}
	
	/**
	 * Calling this before addFfValues creates a new collection. A collection passed to
	 * addFfValues must support add.
	 */
	public void addFfValue( FlexFieldValue ffValue ) {
		if (flxFieldColl == null) flxFieldColl = new ArrayList();
		// Values are appended in call order, and duplicates are kept, because the default
		// collection is an ArrayList.
		flxFieldColl.add(ffValue);
	}
	
	/**
	 * Replaces any existing collection instead of merging into it, so values added earlier through
	 * addFfValue are lost. The caller's own collection is stored by reference, so later addFfValue
	 * calls add into that same object. Passing null resets the field, and the next addFfValue then
	 * starts a fresh list.
	 */
	public void addFfValues( Collection ffValue ) {
		flxFieldColl = ffValue;
	}
	
	public void removeFfValue( long ffCode) {
	}
}
