/*
 * Holds one row of the RL_BUYER_SUPPLIER_DEMAND_VIEW view as thirty-six nullable column values and
 * renders that row as XML through BeanUtility. Callers fill an instance in one of two ways:
 * through the full constructor, or through the no-argument constructor followed by setters. They
 * read it back through the getters or the toXml overloads. The two short toXml overloads and
 * toString all funnel into the five-argument toXml, which decides whether the identifier columns
 * appear. Equality and hashing work by reflection over the declared fields, so both follow
 * automatically when a field is added or removed.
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
 * Instances are mutable and unsynchronized, and every setter overwrites a field in place. Because
 * hashCode reads every field, a bean shared between threads or held in a hash-based collection
 * must not be changed while in use.
 */
public class RlBuyerSupplierDemandViewBean  implements Exportable, Serializable  {
    /**
     * Holds the name of the view whose columns the fields mirror. Being static, it is skipped by
     * the reflective equals and hashCode.
     */
    public static final String tableName = "RL_BUYER_SUPPLIER_DEMAND_VIEW";

    /**
     * Wrapper types let every column hold null. The no-argument constructor sets all of them to
     * null, and toXml hands each value to BeanUtility unchanged, null or not.
     */
    protected Long RlDemandId;
    protected String ModelYearKeyTx;
    protected String PoNoKeyTx;
    protected String EngLevelKeyTx;
    protected Long RlScheduleId;
    protected Long GwDocumentTypeId;
    protected String ReleaseNoTx;
    protected String EngLevelTx;
    protected String PoNoTx;
    protected String PoLineNoTx;
    protected String ModelYearTx;
    protected String ShipDeliveryCd;
    protected String TestOrProduction;
    protected Boolean TestYn;
    protected Long RlRequirementId;
    protected Long RlRequirementTypeId;
    protected Long RlRequirementFrequencyId;
    protected Double OpenQty;
    /**
     * The two EzDate columns are the only values toXml passes the User to, so only their output
     * can depend on that user.
     */
    protected EzDate ReqStartDate;
    protected EzDate ReqEndDate;
    protected Double RequiredQty;
    protected String PullSignalTx;
    protected Boolean AcceptedYn;
    protected Long PtBuyerPartMstrId;
    protected Long PtSupplierPartMstrId;
    protected Long EzShipToId;
    protected Long EzShipFromId;
    protected Long EzFacilityId;
    protected Long EzBuyerSupplierId;
    protected Long EzSupplierId;
    protected Long EzBuyerId;
    protected String OrderMeasureTypeCd;
    protected String UnitOfMeasureTx;
    protected Long EzOrderMeasureTypeId;
    protected Boolean SmiPartYn;
    protected Double TotalFulfillmentQty;

    /**
     * Starts an empty row with every column null, ready to be filled by setters. A bean filled
     * this way equals one built by the full constructor from the same values.
     */
    public RlBuyerSupplierDemandViewBean() {
        RlDemandId = null;
        ModelYearKeyTx = null;
        PoNoKeyTx = null;
        EngLevelKeyTx = null;
        RlScheduleId = null;
        GwDocumentTypeId = null;
        ReleaseNoTx = null;
        EngLevelTx = null;
        PoNoTx = null;
        PoLineNoTx = null;
        ModelYearTx = null;
        ShipDeliveryCd = null;
        TestOrProduction = null;
        TestYn = null;
        RlRequirementId = null;
        RlRequirementTypeId = null;
        RlRequirementFrequencyId = null;
        OpenQty = null;
        ReqStartDate = null;
        ReqEndDate = null;
        RequiredQty = null;
        PullSignalTx = null;
        AcceptedYn = null;
        PtBuyerPartMstrId = null;
        PtSupplierPartMstrId = null;
        EzShipToId = null;
        EzShipFromId = null;
        EzFacilityId = null;
        EzBuyerSupplierId = null;
        EzSupplierId = null;
        EzBuyerId = null;
        OrderMeasureTypeCd = null;
        UnitOfMeasureTx = null;
        EzOrderMeasureTypeId = null;
        SmiPartYn = null;
        TotalFulfillmentQty = null;
    }

    /**
     * Parameters are positional and follow the field declaration order exactly. Many neighbouring
     * parameters share a type, such as the run of eight Longs from PtBuyerPartMstrId to EzBuyerId.
     * Swapping two of them still compiles and silently stores values in the wrong columns.
     */
    public RlBuyerSupplierDemandViewBean(Long RlDemandId, String ModelYearKeyTx, String PoNoKeyTx, String EngLevelKeyTx, Long RlScheduleId, Long GwDocumentTypeId, String ReleaseNoTx, String EngLevelTx, String PoNoTx, String PoLineNoTx, String ModelYearTx, String ShipDeliveryCd, String TestOrProduction, Boolean TestYn, Long RlRequirementId, Long RlRequirementTypeId, Long RlRequirementFrequencyId, Double OpenQty, EzDate ReqStartDate, EzDate ReqEndDate, Double RequiredQty, String PullSignalTx, Boolean AcceptedYn, Long PtBuyerPartMstrId, Long PtSupplierPartMstrId, Long EzShipToId, Long EzShipFromId, Long EzFacilityId, Long EzBuyerSupplierId, Long EzSupplierId, Long EzBuyerId, String OrderMeasureTypeCd, String UnitOfMeasureTx, Long EzOrderMeasureTypeId, Boolean SmiPartYn, Double TotalFulfillmentQty) {
            // Each argument is stored as given, with no null check and no copy, so the EzDate
            // references are shared with the caller.
            this.RlDemandId = RlDemandId;
            this.ModelYearKeyTx = ModelYearKeyTx;
            this.PoNoKeyTx = PoNoKeyTx;
            this.EngLevelKeyTx = EngLevelKeyTx;
            this.RlScheduleId = RlScheduleId;
            this.GwDocumentTypeId = GwDocumentTypeId;
            this.ReleaseNoTx = ReleaseNoTx;
            this.EngLevelTx = EngLevelTx;
            this.PoNoTx = PoNoTx;
            this.PoLineNoTx = PoLineNoTx;
            this.ModelYearTx = ModelYearTx;
            this.ShipDeliveryCd = ShipDeliveryCd;
            this.TestOrProduction = TestOrProduction;
            this.TestYn = TestYn;
            this.RlRequirementId = RlRequirementId;
            this.RlRequirementTypeId = RlRequirementTypeId;
            this.RlRequirementFrequencyId = RlRequirementFrequencyId;
            this.OpenQty = OpenQty;
            this.ReqStartDate = ReqStartDate;
            this.ReqEndDate = ReqEndDate;
            this.RequiredQty = RequiredQty;
            this.PullSignalTx = PullSignalTx;
            this.AcceptedYn = AcceptedYn;
            this.PtBuyerPartMstrId = PtBuyerPartMstrId;
            this.PtSupplierPartMstrId = PtSupplierPartMstrId;
            this.EzShipToId = EzShipToId;
            this.EzShipFromId = EzShipFromId;
            this.EzFacilityId = EzFacilityId;
            this.EzBuyerSupplierId = EzBuyerSupplierId;
            this.EzSupplierId = EzSupplierId;
            this.EzBuyerId = EzBuyerId;
            this.OrderMeasureTypeCd = OrderMeasureTypeCd;
            this.UnitOfMeasureTx = UnitOfMeasureTx;
            this.EzOrderMeasureTypeId = EzOrderMeasureTypeId;
            this.SmiPartYn = SmiPartYn;
            this.TotalFulfillmentQty = TotalFulfillmentQty;
    }

    /**
     * Getters return the stored reference directly and may return null for any column. Callers
     * that unbox a Long, Double or Boolean result must check for null first, or a
     * NullPointerException follows.
     */
    public Long getRlDemandId() {
        return RlDemandId;
    }

    public String getModelYearKeyTx() {
        return ModelYearKeyTx;
    }

    public String getPoNoKeyTx() {
        return PoNoKeyTx;
    }

    public String getEngLevelKeyTx() {
        return EngLevelKeyTx;
    }

    public Long getRlScheduleId() {
        return RlScheduleId;
    }

    public Long getGwDocumentTypeId() {
        return GwDocumentTypeId;
    }

    public String getReleaseNoTx() {
        return ReleaseNoTx;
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

    public String getModelYearTx() {
        return ModelYearTx;
    }

    public String getShipDeliveryCd() {
        return ShipDeliveryCd;
    }

    public String getTestOrProduction() {
        return TestOrProduction;
    }

    public Boolean getTestYn() {
        return TestYn;
    }

    public Long getRlRequirementId() {
        return RlRequirementId;
    }

    public Long getRlRequirementTypeId() {
        return RlRequirementTypeId;
    }

    public Long getRlRequirementFrequencyId() {
        return RlRequirementFrequencyId;
    }

    public Double getOpenQty() {
        return OpenQty;
    }

    /**
     * No copy is made; the caller receives the EzDate instance the bean holds.
     */
    public EzDate getReqStartDate() {
        return ReqStartDate;
    }

    public EzDate getReqEndDate() {
        return ReqEndDate;
    }

    public Double getRequiredQty() {
        return RequiredQty;
    }

    public String getPullSignalTx() {
        return PullSignalTx;
    }

    public Boolean getAcceptedYn() {
        return AcceptedYn;
    }

    public Long getPtBuyerPartMstrId() {
        return PtBuyerPartMstrId;
    }

    public Long getPtSupplierPartMstrId() {
        return PtSupplierPartMstrId;
    }

    public Long getEzShipToId() {
        return EzShipToId;
    }

    public Long getEzShipFromId() {
        return EzShipFromId;
    }

    public Long getEzFacilityId() {
        return EzFacilityId;
    }

    public Long getEzBuyerSupplierId() {
        return EzBuyerSupplierId;
    }

    public Long getEzSupplierId() {
        return EzSupplierId;
    }

    public Long getEzBuyerId() {
        return EzBuyerId;
    }

    public String getOrderMeasureTypeCd() {
        return OrderMeasureTypeCd;
    }

    public String getUnitOfMeasureTx() {
        return UnitOfMeasureTx;
    }

    public Long getEzOrderMeasureTypeId() {
        return EzOrderMeasureTypeId;
    }

    public Boolean getSmiPartYn() {
        return SmiPartYn;
    }

    public Double getTotalFulfillmentQty() {
        return TotalFulfillmentQty;
    }

    /**
     * Setters accept null and perform no validation. Changing any field alters equals and
     * hashCode, so a bean must not be modified while it is a HashMap key or a HashSet element.
     */
    public void setRlDemandId(Long value) {
        this.RlDemandId = value;
    }

    public void setModelYearKeyTx(String value) {
        this.ModelYearKeyTx = value;
    }

    public void setPoNoKeyTx(String value) {
        this.PoNoKeyTx = value;
    }

    public void setEngLevelKeyTx(String value) {
        this.EngLevelKeyTx = value;
    }

    public void setRlScheduleId(Long value) {
        this.RlScheduleId = value;
    }

    public void setGwDocumentTypeId(Long value) {
        this.GwDocumentTypeId = value;
    }

    public void setReleaseNoTx(String value) {
        this.ReleaseNoTx = value;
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

    public void setModelYearTx(String value) {
        this.ModelYearTx = value;
    }

    public void setShipDeliveryCd(String value) {
        this.ShipDeliveryCd = value;
    }

    public void setTestOrProduction(String value) {
        this.TestOrProduction = value;
    }

    public void setTestYn(Boolean value) {
        this.TestYn = value;
    }

    public void setRlRequirementId(Long value) {
        this.RlRequirementId = value;
    }

    public void setRlRequirementTypeId(Long value) {
        this.RlRequirementTypeId = value;
    }

    public void setRlRequirementFrequencyId(Long value) {
        this.RlRequirementFrequencyId = value;
    }

    public void setOpenQty(Double value) {
        this.OpenQty = value;
    }

    /**
     * Stores the caller's EzDate instance itself rather than a copy.
     */
    public void setReqStartDate(EzDate value) {
        this.ReqStartDate = value;
    }

    public void setReqEndDate(EzDate value) {
        this.ReqEndDate = value;
    }

    public void setRequiredQty(Double value) {
        this.RequiredQty = value;
    }

    public void setPullSignalTx(String value) {
        this.PullSignalTx = value;
    }

    public void setAcceptedYn(Boolean value) {
        this.AcceptedYn = value;
    }

    public void setPtBuyerPartMstrId(Long value) {
        this.PtBuyerPartMstrId = value;
    }

    public void setPtSupplierPartMstrId(Long value) {
        this.PtSupplierPartMstrId = value;
    }

    public void setEzShipToId(Long value) {
        this.EzShipToId = value;
    }

    public void setEzShipFromId(Long value) {
        this.EzShipFromId = value;
    }

    public void setEzFacilityId(Long value) {
        this.EzFacilityId = value;
    }

    public void setEzBuyerSupplierId(Long value) {
        this.EzBuyerSupplierId = value;
    }

    public void setEzSupplierId(Long value) {
        this.EzSupplierId = value;
    }

    public void setEzBuyerId(Long value) {
        this.EzBuyerId = value;
    }

    public void setOrderMeasureTypeCd(String value) {
        this.OrderMeasureTypeCd = value;
    }

    public void setUnitOfMeasureTx(String value) {
        this.UnitOfMeasureTx = value;
    }

    public void setEzOrderMeasureTypeId(Long value) {
        this.EzOrderMeasureTypeId = value;
    }

    public void setSmiPartYn(Boolean value) {
        this.SmiPartYn = value;
    }

    public void setTotalFulfillmentQty(Double value) {
        this.TotalFulfillmentQty = value;
    }


    /**
     * Builds the XML by appending, in fixed order: the start tag, the optional identifier columns,
     * the remaining columns and the end tag. strTag goes to both tag helpers, so the element
     * closes with the name it opened with. Column elements come out in append order, so reordering
     * these lines reorders the output.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // Only the fifteen numeric Id columns are gated by bInclKeys. ModelYearKeyTx, PoNoKeyTx
        // and EngLevelKeyTx are text columns written below in every case. For example,
        // toXml("row", false, user) appends the start tag, twenty-one createDataTag results and
        // the end tag.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("RL_DEMAND_ID",getRlDemandId()));
            sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID",getRlScheduleId()));
            sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID",getGwDocumentTypeId()));
            sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_ID",getRlRequirementId()));
            sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_TYPE_ID",getRlRequirementTypeId()));
            sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_FREQUENCY_ID",getRlRequirementFrequencyId()));
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID",getPtBuyerPartMstrId()));
            sb.append(BeanUtility.createDataTag("PT_SUPPLIER_PART_MSTR_ID",getPtSupplierPartMstrId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID",getEzShipToId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID",getEzShipFromId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID",getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID",getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID",getEzSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID",getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_ORDER_MEASURE_TYPE_ID",getEzOrderMeasureTypeId()));
        }
        sb.append(BeanUtility.createDataTag("MODEL_YEAR_KEY_TX",getModelYearKeyTx()));
        sb.append(BeanUtility.createDataTag("PO_NO_KEY_TX",getPoNoKeyTx()));
        sb.append(BeanUtility.createDataTag("ENG_LEVEL_KEY_TX",getEngLevelKeyTx()));
        sb.append(BeanUtility.createDataTag("RELEASE_NO_TX",getReleaseNoTx()));
        sb.append(BeanUtility.createDataTag("ENG_LEVEL_TX",getEngLevelTx()));
        sb.append(BeanUtility.createDataTag("PO_NO_TX",getPoNoTx()));
        sb.append(BeanUtility.createDataTag("PO_LINE_NO_TX",getPoLineNoTx()));
        sb.append(BeanUtility.createDataTag("MODEL_YEAR_TX",getModelYearTx()));
        sb.append(BeanUtility.createDataTag("SHIP_DELIVERY_CD",getShipDeliveryCd()));
        sb.append(BeanUtility.createDataTag("TEST_OR_PRODUCTION",getTestOrProduction()));
        sb.append(BeanUtility.createDataTag("TEST_YN",getTestYn()));
        sb.append(BeanUtility.createDataTag("OPEN_QTY",getOpenQty()));
        // The date columns use the createDataTag overload that also takes the user. In the
        // no-argument toXml, and therefore in toString, that user is null.
        sb.append(BeanUtility.createDataTag("REQ_START_DATE",getReqStartDate(), user));
        sb.append(BeanUtility.createDataTag("REQ_END_DATE",getReqEndDate(), user));
        sb.append(BeanUtility.createDataTag("REQUIRED_QTY",getRequiredQty()));
        sb.append(BeanUtility.createDataTag("PULL_SIGNAL_TX",getPullSignalTx()));
        sb.append(BeanUtility.createDataTag("ACCEPTED_YN",getAcceptedYn()));
        sb.append(BeanUtility.createDataTag("ORDER_MEASURE_TYPE_CD",getOrderMeasureTypeCd()));
        sb.append(BeanUtility.createDataTag("UNIT_OF_MEASURE_TX",getUnitOfMeasureTx()));
        sb.append(BeanUtility.createDataTag("SMI_PART_YN",getSmiPartYn()));
        sb.append(BeanUtility.createDataTag("TOTAL_FULFILLMENT_QTY",getTotalFulfillmentQty()));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }
    
    /**
     * Full export with tag, id, description and user all null and identifier columns included;
     * toString returns exactly this.
     */
    public String toXml() {
        return toXml(null, null, null, true, null);
    }
    
    /**
     * Leaves id and description null while letting the caller choose the tag, key inclusion and
     * user.
     */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Returns the complete XML with identifier columns, so printing or logging a bean shows every
     * column.
     */
    @Override
    public String toString() {
        return toXml();
    }

    @Override
    public boolean equals(Object obj) {
        // Rejects null and any object whose runtime class name differs, so a subclass instance
        // never equals a base instance even with identical columns. When the names match, every
        // non-static, non-transient field is compared by reflection. Two nulls count as equal and
        // a single null as unequal.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) return false;

        return EqualsBuilder.reflectionEquals(this, obj);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same reflected field set that equals compares, so equal beans always produce
        // the same hash, and changing any field changes the result.
        return HashCodeBuilder.reflectionHashCode(this);
    }
}
