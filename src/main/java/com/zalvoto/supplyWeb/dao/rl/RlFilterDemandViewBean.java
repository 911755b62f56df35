/*
 * Holds one row of the RL_FILTER_DEMAND_VIEW view as a mutable bean with one boxed field per
 * column, and renders that row as XML for export. A row is filled either by the all-columns
 * constructor or by the setters, then read through the getters, which toXml uses to emit one data
 * tag per column in a fixed order. Identifier columns, plus DOCUMENT_TYPE_NM_TCD, are written only
 * when the caller asks for keys, and date columns are formatted with the requesting user passed
 * along. Equality and hashing are computed by reflection over every instance field, so they follow
 * whatever values the setters last stored.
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
 * This is a view/bean class for RL_FILTER_DEMAND_VIEW view
 * 
 */
public class RlFilterDemandViewBean implements Exportable, Serializable
{
    /**
     * The view name is a static constant, so reflection-based equals and hashCode skip it and it
     * never affects equality between rows.
     */
    public final static String tableName = "RL_FILTER_DEMAND_VIEW";

    /**
     * Every column field starts as null and only changes through the constructor or a setter, so
     * null means "no value supplied" rather than zero or false. These Long identifier columns
     * reach the XML output only when toXml is called with bInclKeys set to true.
     */
    protected Long RlDemandId = null;
    protected Long EzBuyerSupplierId = null;
    protected Long RlScheduleId = null;
    protected Long GwDocumentTypeId = null;
    protected Long PtBuyerPartMstrId = null;
    protected Long PtSupplierPartMstrId = null;
    protected Long RlDemandScheduleId = null;
    protected Long CurrentRlScheduleId = null;
    protected Long PreviousRlScheduleId = null;
    protected Long EzSupplierId = null;
    protected Long EzBuyerId = null;
    protected Long EzFacilityId = null;
    protected Long EzShipToId = null;
    protected Long EzShipFromId = null;
    protected Long RlScheduleNoteId = null;
    protected Long StAddressId = null;
    protected Long FacAddressId = null;
    protected Long SfAddressId = null;
    protected Long EzOrderMeasureTypeId = null;

    /**
     * Text columns, all of which toXml always emits whether or not keys are requested. A null
     * value is passed straight to the tag builder, which decides how an absent value is written.
     */
    protected String ModelYearKeyTx = null;
    protected String PoNoKeyTx = null;
    protected String EngLevelKeyTx = null;
    protected String ShipToNm = null;
    protected String ExShipToIdTx = null;
    protected String ExShipFromIdTx = null;
    protected String ShipFromNm = null;
    protected String BuyerPartNoTx = null;
    protected String PartDescrTx = null;
    protected String DockTx = null;
    protected String ReleaseNoTx = null;
    protected String EngLevelTx = null;
    protected String PoNoTx = null;
    protected String PoLineNoTx = null;
    protected String ModelYearTx = null;
    protected String ShipDeliveryCd = null;
    /**
     * A three-state flag: it can be true, false or null, so callers that unbox it to a primitive
     * boolean must check for null first.
     */
    protected Boolean TestYn = null;
    /**
     * EzDate columns are the only ones that toXml formats with the requesting user passed along,
     * so their rendering can differ between users while every other column does not.
     */
    protected EzDate PublishTs = null;
    protected EzDate GenerationTs = null;
    protected String PartReleaseStatusCd = null;
    /**
     * Quantities are held as boxed Doubles, so an unset quantity is null rather than 0.0, and the
     * two cases stay distinct in equals and in the export.
     */
    protected Double BuyerMatQty = null;
    protected Double BuyerFabQty = null;
    protected EzDate BuyerMatStartDt = null;
    protected EzDate BuyerFabStartDt = null;
    protected String ContactNameTx = null;
    protected String ContactPhoneTx = null;
    protected String ContactFaxTx = null;
    protected String ContactEmailTx = null;
    /**
     * Cumulative figures are kept as Doubles like the quantities above, even though the names end
     * in No; they are exported as numbers and not as text.
     */
    protected Double BuyerCumPriorNo = null;
    protected Double BuyerCumYtdNo = null;
    protected EzDate BuyerCumStartDt = null;
    protected String BuyerLastShipperIdTx = null;
    protected Double BuyerLastShipQty = null;
    protected EzDate BuyerLastShipTs = null;
    protected String SupplierPartNoTx = null;

    /**
     * These columns are exported after SupplierPartNoTx and before the order-measure columns, in
     * the order they are declared here.
     */
    protected String BuyerSupplierNm = null;
    protected String ExSupplierIdTx = null;
    protected String BuyerNm = null;
    protected String FacilityNm = null;
    protected String ExFacilityIdTx = null;
    protected Boolean DemandYn = null;
    /**
     * Although it is declared among the descriptive columns, this Long is exported only inside the
     * key block of toXml, next to the identifier columns.
     */
    protected Long DocumentTypeNmTcd = null;
    protected String DocumentTypeSn = null;

    /**
     * The last three columns are emitted at the end of every export, so SMI_PART_YN is always the
     * final data tag before the closing wrapper tag.
     */
    protected String OrderMeasureTypeCd = null;
    protected String UnitOfMeasureTx = null;
    /**
     * Like TestYn and DemandYn, this flag can be null as well as true or false.
     */
    protected Boolean SmiPartYn = null;

    /** 
     * Default constructor
     */
    public RlFilterDemandViewBean()
    {
    }

    /** 
     * Constructor setting every column
     */
    public RlFilterDemandViewBean(
        Long RlDemandId,
        Long EzBuyerSupplierId,
        Long RlScheduleId,
        Long GwDocumentTypeId,
        Long PtBuyerPartMstrId,
        Long PtSupplierPartMstrId,
        Long RlDemandScheduleId,
        Long CurrentRlScheduleId,
        Long PreviousRlScheduleId,
        Long EzSupplierId,
        Long EzBuyerId,
        Long EzFacilityId,
        Long EzShipToId,
        Long EzShipFromId,
        Long RlScheduleNoteId,
        Long StAddressId,
        Long FacAddressId,
        Long SfAddressId,
        Long EzOrderMeasureTypeId,
        String ModelYearKeyTx,
        String PoNoKeyTx,
        String EngLevelKeyTx,
        String ShipToNm,
        String ExShipToIdTx,
        String ExShipFromIdTx,
        String ShipFromNm,
        String BuyerPartNoTx,
        String PartDescrTx,
        String DockTx,
        String ReleaseNoTx,
        String EngLevelTx,
        String PoNoTx,
        String PoLineNoTx,
        String ModelYearTx,
        String ShipDeliveryCd,
        Boolean TestYn,
        EzDate PublishTs,
        EzDate GenerationTs,
        String PartReleaseStatusCd,
        Double BuyerMatQty,
        Double BuyerFabQty,
        EzDate BuyerMatStartDt,
        EzDate BuyerFabStartDt,
        String ContactNameTx,
        String ContactPhoneTx,
        String ContactFaxTx,
        String ContactEmailTx,
        Double BuyerCumPriorNo,
        Double BuyerCumYtdNo,
        EzDate BuyerCumStartDt,
        String BuyerLastShipperIdTx,
        Double BuyerLastShipQty,
        EzDate BuyerLastShipTs,
        String SupplierPartNoTx,
        String BuyerSupplierNm,
        String ExSupplierIdTx,
        String BuyerNm,
        String FacilityNm,
        String ExFacilityIdTx,
        Boolean DemandYn,
        Long DocumentTypeNmTcd,
        String DocumentTypeSn,
        String OrderMeasureTypeCd,
        String UnitOfMeasureTx,
        Boolean SmiPartYn)
    {
        // Each argument is assigned to the field of the same name by position. Many neighbouring
        // parameters share a type (long runs of Long and String), so swapping two arguments at a
        // call site still compiles and silently stores a value in the wrong column.
        this.RlDemandId = RlDemandId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.RlScheduleId = RlScheduleId;
        this.GwDocumentTypeId = GwDocumentTypeId;
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.PtSupplierPartMstrId = PtSupplierPartMstrId;
        this.RlDemandScheduleId = RlDemandScheduleId;
        this.CurrentRlScheduleId = CurrentRlScheduleId;
        this.PreviousRlScheduleId = PreviousRlScheduleId;
        this.EzSupplierId = EzSupplierId;
        this.EzBuyerId = EzBuyerId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.EzShipFromId = EzShipFromId;
        this.RlScheduleNoteId = RlScheduleNoteId;
        this.StAddressId = StAddressId;
        this.FacAddressId = FacAddressId;
        this.SfAddressId = SfAddressId;
        this.EzOrderMeasureTypeId = EzOrderMeasureTypeId;
        this.ModelYearKeyTx = ModelYearKeyTx;
        this.PoNoKeyTx = PoNoKeyTx;
        this.EngLevelKeyTx = EngLevelKeyTx;
        this.ShipToNm = ShipToNm;
        this.ExShipToIdTx = ExShipToIdTx;
        this.ExShipFromIdTx = ExShipFromIdTx;
        this.ShipFromNm = ShipFromNm;
        this.BuyerPartNoTx = BuyerPartNoTx;
        this.PartDescrTx = PartDescrTx;
        this.DockTx = DockTx;
        this.ReleaseNoTx = ReleaseNoTx;
        this.EngLevelTx = EngLevelTx;
        this.PoNoTx = PoNoTx;
        this.PoLineNoTx = PoLineNoTx;
        this.ModelYearTx = ModelYearTx;
        this.ShipDeliveryCd = ShipDeliveryCd;
        this.TestYn = TestYn;
        this.PublishTs = PublishTs;
        this.GenerationTs = GenerationTs;
        this.PartReleaseStatusCd = PartReleaseStatusCd;
        this.BuyerMatQty = BuyerMatQty;
        this.BuyerFabQty = BuyerFabQty;
        this.BuyerMatStartDt = BuyerMatStartDt;
        this.BuyerFabStartDt = BuyerFabStartDt;
        this.ContactNameTx = ContactNameTx;
        this.ContactPhoneTx = ContactPhoneTx;
        this.ContactFaxTx = ContactFaxTx;
        this.ContactEmailTx = ContactEmailTx;
        this.BuyerCumPriorNo = BuyerCumPriorNo;
        this.BuyerCumYtdNo = BuyerCumYtdNo;
        this.BuyerCumStartDt = BuyerCumStartDt;
        this.BuyerLastShipperIdTx = BuyerLastShipperIdTx;
        this.BuyerLastShipQty = BuyerLastShipQty;
        this.BuyerLastShipTs = BuyerLastShipTs;
        this.SupplierPartNoTx = SupplierPartNoTx;
        this.BuyerSupplierNm = BuyerSupplierNm;
        this.ExSupplierIdTx = ExSupplierIdTx;
        this.BuyerNm = BuyerNm;
        this.FacilityNm = FacilityNm;
        this.ExFacilityIdTx = ExFacilityIdTx;
        this.DemandYn = DemandYn;
        this.DocumentTypeNmTcd = DocumentTypeNmTcd;
        this.DocumentTypeSn = DocumentTypeSn;
        this.OrderMeasureTypeCd = OrderMeasureTypeCd;
        this.UnitOfMeasureTx = UnitOfMeasureTx;
        this.SmiPartYn = SmiPartYn;
    }

    /**
     * Getters return the stored field unchanged, with no default or conversion, so any column
     * never set returns null.
     */
    public Long getRlDemandId()
    {
        return RlDemandId;
    }

    public Long getEzBuyerSupplierId()
    {
        return EzBuyerSupplierId;
    }

    public Long getRlScheduleId()
    {
        return RlScheduleId;
    }

    public Long getGwDocumentTypeId()
    {
        return GwDocumentTypeId;
    }

    public Long getPtBuyerPartMstrId()
    {
        return PtBuyerPartMstrId;
    }

    public Long getPtSupplierPartMstrId()
    {
        return PtSupplierPartMstrId;
    }

    public Long getRlDemandScheduleId()
    {
        return RlDemandScheduleId;
    }

    public Long getCurrentRlScheduleId()
    {
        return CurrentRlScheduleId;
    }

    public Long getPreviousRlScheduleId()
    {
        return PreviousRlScheduleId;
    }

    public Long getEzSupplierId()
    {
        return EzSupplierId;
    }

    public Long getEzBuyerId()
    {
        return EzBuyerId;
    }

    public Long getEzFacilityId()
    {
        return EzFacilityId;
    }

    public Long getEzShipToId()
    {
        return EzShipToId;
    }

    public Long getEzShipFromId()
    {
        return EzShipFromId;
    }

    public Long getRlScheduleNoteId()
    {
        return RlScheduleNoteId;
    }

    public Long getStAddressId()
    {
        return StAddressId;
    }

    public Long getFacAddressId()
    {
        return FacAddressId;
    }

    public Long getSfAddressId()
    {
        return SfAddressId;
    }

    public Long getEzOrderMeasureTypeId()
    {
        return EzOrderMeasureTypeId;
    }

    /**
     * String getters return the stored text as set, with no trimming or case change. Comparisons
     * against these values should allow for null.
     */
    public String getModelYearKeyTx()
    {
        return ModelYearKeyTx;
    }

    public String getPoNoKeyTx()
    {
        return PoNoKeyTx;
    }

    public String getEngLevelKeyTx()
    {
        return EngLevelKeyTx;
    }

    public String getShipToNm()
    {
        return ShipToNm;
    }

    public String getExShipToIdTx()
    {
        return ExShipToIdTx;
    }

    public String getExShipFromIdTx()
    {
        return ExShipFromIdTx;
    }

    public String getShipFromNm()
    {
        return ShipFromNm;
    }

    public String getBuyerPartNoTx()
    {
        return BuyerPartNoTx;
    }

    public String getPartDescrTx()
    {
        return PartDescrTx;
    }

    public String getDockTx()
    {
        return DockTx;
    }

    public String getReleaseNoTx()
    {
        return ReleaseNoTx;
    }

    public String getEngLevelTx()
    {
        return EngLevelTx;
    }

    public String getPoNoTx()
    {
        return PoNoTx;
    }

    public String getPoLineNoTx()
    {
        return PoLineNoTx;
    }

    public String getModelYearTx()
    {
        return ModelYearTx;
    }

    public String getShipDeliveryCd()
    {
        return ShipDeliveryCd;
    }

    /**
     * Returns the boxed flag; assigning it to a primitive boolean throws a NullPointerException
     * when the column was never set.
     */
    public Boolean getTestYn()
    {
        return TestYn;
    }

    /**
     * Returns the stored EzDate reference itself. toXml reads dates only through these getters, so
     * overriding one changes the exported value.
     */
    public EzDate getPublishTs()
    {
        return PublishTs;
    }

    public EzDate getGenerationTs()
    {
        return GenerationTs;
    }

    public String getPartReleaseStatusCd()
    {
        return PartReleaseStatusCd;
    }

    /**
     * Returns null when the quantity is absent; arithmetic that unboxes this value must guard
     * against null.
     */
    public Double getBuyerMatQty()
    {
        return BuyerMatQty;
    }

    public Double getBuyerFabQty()
    {
        return BuyerFabQty;
    }

    public EzDate getBuyerMatStartDt()
    {
        return BuyerMatStartDt;
    }

    public EzDate getBuyerFabStartDt()
    {
        return BuyerFabStartDt;
    }

    public String getContactNameTx()
    {
        return ContactNameTx;
    }

    public String getContactPhoneTx()
    {
        return ContactPhoneTx;
    }

    public String getContactFaxTx()
    {
        return ContactFaxTx;
    }

    public String getContactEmailTx()
    {
        return ContactEmailTx;
    }

    /**
     * Returns the cumulative prior figure as a Double, or null when unset. toXml exports it
     * without applying any user-specific formatting.
     */
    public Double getBuyerCumPriorNo()
    {
        return BuyerCumPriorNo;
    }

    public Double getBuyerCumYtdNo()
    {
        return BuyerCumYtdNo;
    }

    public EzDate getBuyerCumStartDt()
    {
        return BuyerCumStartDt;
    }

    public String getBuyerLastShipperIdTx()
    {
        return BuyerLastShipperIdTx;
    }

    public Double getBuyerLastShipQty()
    {
        return BuyerLastShipQty;
    }

    public EzDate getBuyerLastShipTs()
    {
        return BuyerLastShipTs;
    }

    public String getSupplierPartNoTx()
    {
        return SupplierPartNoTx;
    }

    public String getBuyerSupplierNm()
    {
        return BuyerSupplierNm;
    }

    public String getExSupplierIdTx()
    {
        return ExSupplierIdTx;
    }

    public String getBuyerNm()
    {
        return BuyerNm;
    }

    public String getFacilityNm()
    {
        return FacilityNm;
    }

    public String getExFacilityIdTx()
    {
        return ExFacilityIdTx;
    }

    public Boolean getDemandYn()
    {
        return DemandYn;
    }

    /**
     * Although it is a descriptive column, toXml reads this getter only when keys are included.
     * Setting the value therefore has no effect on an export made without keys.
     */
    public Long getDocumentTypeNmTcd()
    {
        return DocumentTypeNmTcd;
    }

    public String getDocumentTypeSn()
    {
        return DocumentTypeSn;
    }

    public String getOrderMeasureTypeCd()
    {
        return OrderMeasureTypeCd;
    }

    public String getUnitOfMeasureTx()
    {
        return UnitOfMeasureTx;
    }

    public Boolean getSmiPartYn()
    {
        return SmiPartYn;
    }

    /**
     * Setters store the value as given, with no validation, and accept null. Each stored value
     * feeds the reflective equals and hashCode, so changing a field on a bean already placed in a
     * HashSet or used as a HashMap key leaves it in the wrong hash bucket.
     */
    public void setRlDemandId(Long value)
    {
        this.RlDemandId = value;
    }

    public void setEzBuyerSupplierId(Long value)
    {
        this.EzBuyerSupplierId = value;
    }

    public void setRlScheduleId(Long value)
    {
        this.RlScheduleId = value;
    }

    public void setGwDocumentTypeId(Long value)
    {
        this.GwDocumentTypeId = value;
    }

    public void setPtBuyerPartMstrId(Long value)
    {
        this.PtBuyerPartMstrId = value;
    }

    public void setPtSupplierPartMstrId(Long value)
    {
        this.PtSupplierPartMstrId = value;
    }

    public void setRlDemandScheduleId(Long value)
    {
        this.RlDemandScheduleId = value;
    }

    public void setCurrentRlScheduleId(Long value)
    {
        this.CurrentRlScheduleId = value;
    }

    public void setPreviousRlScheduleId(Long value)
    {
        this.PreviousRlScheduleId = value;
    }

    public void setEzSupplierId(Long value)
    {
        this.EzSupplierId = value;
    }

    public void setEzBuyerId(Long value)
    {
        this.EzBuyerId = value;
    }

    public void setEzFacilityId(Long value)
    {
        this.EzFacilityId = value;
    }

    public void setEzShipToId(Long value)
    {
        this.EzShipToId = value;
    }

    public void setEzShipFromId(Long value)
    {
        this.EzShipFromId = value;
    }

    public void setRlScheduleNoteId(Long value)
    {
        this.RlScheduleNoteId = value;
    }

    public void setStAddressId(Long value)
    {
        this.StAddressId = value;
    }

    public void setFacAddressId(Long value)
    {
        this.FacAddressId = value;
    }

    public void setSfAddressId(Long value)
    {
        this.SfAddressId = value;
    }

    public void setEzOrderMeasureTypeId(Long value)
    {
        this.EzOrderMeasureTypeId = value;
    }

    /**
     * Setting a key-text column such as this one affects every export, because these columns sit
     * outside the optional key block.
     */
    public void setModelYearKeyTx(String value)
    {
        this.ModelYearKeyTx = value;
    }

    public void setPoNoKeyTx(String value)
    {
        this.PoNoKeyTx = value;
    }

    public void setEngLevelKeyTx(String value)
    {
        this.EngLevelKeyTx = value;
    }

    public void setShipToNm(String value)
    {
        this.ShipToNm = value;
    }

    public void setExShipToIdTx(String value)
    {
        this.ExShipToIdTx = value;
    }

    public void setExShipFromIdTx(String value)
    {
        this.ExShipFromIdTx = value;
    }

    public void setShipFromNm(String value)
    {
        this.ShipFromNm = value;
    }

    public void setBuyerPartNoTx(String value)
    {
        this.BuyerPartNoTx = value;
    }

    public void setPartDescrTx(String value)
    {
        this.PartDescrTx = value;
    }

    public void setDockTx(String value)
    {
        this.DockTx = value;
    }

    public void setReleaseNoTx(String value)
    {
        this.ReleaseNoTx = value;
    }

    public void setEngLevelTx(String value)
    {
        this.EngLevelTx = value;
    }

    public void setPoNoTx(String value)
    {
        this.PoNoTx = value;
    }

    public void setPoLineNoTx(String value)
    {
        this.PoLineNoTx = value;
    }

    public void setModelYearTx(String value)
    {
        this.ModelYearTx = value;
    }

    public void setShipDeliveryCd(String value)
    {
        this.ShipDeliveryCd = value;
    }

    /**
     * Accepts null to mark the flag as unknown, as distinct from false.
     */
    public void setTestYn(Boolean value)
    {
        this.TestYn = value;
    }

    /**
     * The date is stored as given; the per-user formatting happens only later, when toXml writes
     * it out.
     */
    public void setPublishTs(EzDate value)
    {
        this.PublishTs = value;
    }

    public void setGenerationTs(EzDate value)
    {
        this.GenerationTs = value;
    }

    public void setPartReleaseStatusCd(String value)
    {
        this.PartReleaseStatusCd = value;
    }

    /**
     * Storing null marks the quantity as absent; the export then passes null to the tag builder
     * instead of a number.
     */
    public void setBuyerMatQty(Double value)
    {
        this.BuyerMatQty = value;
    }

    public void setBuyerFabQty(Double value)
    {
        this.BuyerFabQty = value;
    }

    public void setBuyerMatStartDt(EzDate value)
    {
        this.BuyerMatStartDt = value;
    }

    public void setBuyerFabStartDt(EzDate value)
    {
        this.BuyerFabStartDt = value;
    }

    public void setContactNameTx(String value)
    {
        this.ContactNameTx = value;
    }

    public void setContactPhoneTx(String value)
    {
        this.ContactPhoneTx = value;
    }

    public void setContactFaxTx(String value)
    {
        this.ContactFaxTx = value;
    }

    public void setContactEmailTx(String value)
    {
        this.ContactEmailTx = value;
    }

    public void setBuyerCumPriorNo(Double value)
    {
        this.BuyerCumPriorNo = value;
    }

    public void setBuyerCumYtdNo(Double value)
    {
        this.BuyerCumYtdNo = value;
    }

    public void setBuyerCumStartDt(EzDate value)
    {
        this.BuyerCumStartDt = value;
    }

    public void setBuyerLastShipperIdTx(String value)
    {
        this.BuyerLastShipperIdTx = value;
    }

    public void setBuyerLastShipQty(Double value)
    {
        this.BuyerLastShipQty = value;
    }

    public void setBuyerLastShipTs(EzDate value)
    {
        this.BuyerLastShipTs = value;
    }

    public void setSupplierPartNoTx(String value)
    {
        this.SupplierPartNoTx = value;
    }

    public void setBuyerSupplierNm(String value)
    {
        this.BuyerSupplierNm = value;
    }

    public void setExSupplierIdTx(String value)
    {
        this.ExSupplierIdTx = value;
    }

    public void setBuyerNm(String value)
    {
        this.BuyerNm = value;
    }

    public void setFacilityNm(String value)
    {
        this.FacilityNm = value;
    }

    public void setExFacilityIdTx(String value)
    {
        this.ExFacilityIdTx = value;
    }

    /**
     * Accepts true, false or null; all three are kept distinct by equals and by the export.
     */
    public void setDemandYn(Boolean value)
    {
        this.DemandYn = value;
    }

    /**
     * This value is exported only when toXml is called with bInclKeys set to true.
     */
    public void setDocumentTypeNmTcd(Long value)
    {
        this.DocumentTypeNmTcd = value;
    }

    public void setDocumentTypeSn(String value)
    {
        this.DocumentTypeSn = value;
    }

    public void setOrderMeasureTypeCd(String value)
    {
        this.OrderMeasureTypeCd = value;
    }

    public void setUnitOfMeasureTx(String value)
    {
        this.UnitOfMeasureTx = value;
    }

    /**
     * The flag set here is written as the last data tag of every export.
     */
    public void setSmiPartYn(Boolean value)
    {
        this.SmiPartYn = value;
    }

    /**
     * Returns an XML serialization of this bean. The XML content is placed within a strTag strId strDescr XML tag if the 
     * strTag argument is not null.
     *
     * @param strTag - the name of an XML tag that will be put around the XML data that represents this bean. This value can be null.
     * @param strId - the XML ID for the strTag XML tag. This value can be null if the strTag argument is null or if a ID is not desired.
     * @param strDescr - the XML DESCR for the strTag XML tag. This value can be null if the strTag argument is null or if a DESCR is not desired.
     * @param bInclKeys - whether or not to include the ID columns and DOCUMENT_TYPE_NM_TCD
     * @param user - the portal user requesting to export this data
     */
    public String toXml(
        String strTag,
        String strId,
        String strDescr,
        boolean bInclKeys,
        User user)
    {
        // The XML is built in one buffer: the opening wrapper tag, then the optional key tags,
        // then the fixed column tags, then the closing tag. For example, toXml("ROW", false, user)
        // skips the 20 key tags and emits the 45 other column tags inside ROW, while passing true
        // emits all 65.
        StringBuffer sb = new StringBuffer();
        // The start and end tags are both derived from the same strTag, so the wrapper pair always
        // matches; the optional id and description attributes go only on the start tag.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        // This block covers every Long identifier column plus DOCUMENT_TYPE_NM_TCD, so turning
        // keys off removes 20 tags and leaves the remaining 45.
        if (bInclKeys)
        {
            sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID", getRlScheduleId()));
            sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", getGwDocumentTypeId()));
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
            sb.append(BeanUtility.createDataTag("PT_SUPPLIER_PART_MSTR_ID", getPtSupplierPartMstrId()));
            sb.append(BeanUtility.createDataTag("RL_DEMAND_SCHEDULE_ID", getRlDemandScheduleId()));
            sb.append(BeanUtility.createDataTag("CURRENT_RL_SCHEDULE_ID", getCurrentRlScheduleId()));
            sb.append(BeanUtility.createDataTag("PREVIOUS_RL_SCHEDULE_ID", getPreviousRlScheduleId()));
            sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
            sb.append(BeanUtility.createDataTag("RL_SCHEDULE_NOTE_ID", getRlScheduleNoteId()));
            sb.append(BeanUtility.createDataTag("ST_ADDRESS_ID", getStAddressId()));
            sb.append(BeanUtility.createDataTag("FAC_ADDRESS_ID", getFacAddressId()));
            sb.append(BeanUtility.createDataTag("SF_ADDRESS_ID", getSfAddressId()));
            sb.append(BeanUtility.createDataTag("EZ_ORDER_MEASURE_TYPE_ID", getEzOrderMeasureTypeId()));
            // DOCUMENT_TYPE_NM_TCD is grouped with the keys here, so it is left out of exports
            // without keys even though its field is declared among the descriptive columns.
            sb.append(BeanUtility.createDataTag("DOCUMENT_TYPE_NM_TCD", getDocumentTypeNmTcd()));
        }

        // From here on, every column is written regardless of bInclKeys. The tags follow the order
        // of these calls, so reordering the lines changes the element order in the output.
        sb.append(BeanUtility.createDataTag("MODEL_YEAR_KEY_TX", getModelYearKeyTx()));
        sb.append(BeanUtility.createDataTag("PO_NO_KEY_TX", getPoNoKeyTx()));
        sb.append(BeanUtility.createDataTag("ENG_LEVEL_KEY_TX", getEngLevelKeyTx()));
        sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
        sb.append(BeanUtility.createDataTag("EX_SHIP_TO_ID_TX", getExShipToIdTx()));
        sb.append(BeanUtility.createDataTag("EX_SHIP_FROM_ID_TX", getExShipFromIdTx()));
        sb.append(BeanUtility.createDataTag("SHIP_FROM_NM", getShipFromNm()));
        sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
        sb.append(BeanUtility.createDataTag("PART_DESCR_TX", getPartDescrTx()));
        sb.append(BeanUtility.createDataTag("DOCK_TX", getDockTx()));
        sb.append(BeanUtility.createDataTag("RELEASE_NO_TX", getReleaseNoTx()));
        sb.append(BeanUtility.createDataTag("ENG_LEVEL_TX", getEngLevelTx()));
        sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
        sb.append(BeanUtility.createDataTag("PO_LINE_NO_TX", getPoLineNoTx()));
        sb.append(BeanUtility.createDataTag("MODEL_YEAR_TX", getModelYearTx()));
        sb.append(BeanUtility.createDataTag("SHIP_DELIVERY_CD", getShipDeliveryCd()));
        // Boolean, String and Double values go through the createDataTag overload without a user;
        // only the date columns receive the user.
        sb.append(BeanUtility.createDataTag("TEST_YN", getTestYn()));
        // Date columns pass the requesting user so that BeanUtility can format the value for that
        // user. When the no-argument toXml is used, the user passed here is null.
        sb.append(BeanUtility.createDataTag("PUBLISH_TS", getPublishTs(), user));
        sb.append(BeanUtility.createDataTag("GENERATION_TS", getGenerationTs(), user));
        sb.append(BeanUtility.createDataTag("PART_RELEASE_STATUS_CD", getPartReleaseStatusCd()));
        // Quantities are handed to the tag builder as boxed Doubles, including null when the
        // quantity was never set.
        sb.append(BeanUtility.createDataTag("BUYER_MAT_QTY", getBuyerMatQty()));
        sb.append(BeanUtility.createDataTag("BUYER_FAB_QTY", getBuyerFabQty()));
        sb.append(BeanUtility.createDataTag("BUYER_MAT_START_DT", getBuyerMatStartDt(), user));
        sb.append(BeanUtility.createDataTag("BUYER_FAB_START_DT", getBuyerFabStartDt(), user));
        sb.append(BeanUtility.createDataTag("CONTACT_NAME_TX", getContactNameTx()));
        sb.append(BeanUtility.createDataTag("CONTACT_PHONE_TX", getContactPhoneTx()));
        sb.append(BeanUtility.createDataTag("CONTACT_FAX_TX", getContactFaxTx()));
        sb.append(BeanUtility.createDataTag("CONTACT_EMAIL_TX", getContactEmailTx()));
        sb.append(BeanUtility.createDataTag("BUYER_CUM_PRIOR_NO", getBuyerCumPriorNo()));
        sb.append(BeanUtility.createDataTag("BUYER_CUM_YTD_NO", getBuyerCumYtdNo()));
        // BUYER_CUM_START_DT is the third of the six date tags written with the user's formatting;
        // the others are the publish, generation, material-start, fabrication-start and last-ship
        // timestamps.
        sb.append(BeanUtility.createDataTag("BUYER_CUM_START_DT", getBuyerCumStartDt(), user));
        sb.append(BeanUtility.createDataTag("BUYER_LAST_SHIPPER_ID_TX", getBuyerLastShipperIdTx()));
        sb.append(BeanUtility.createDataTag("BUYER_LAST_SHIP_QTY", getBuyerLastShipQty()));
        sb.append(BeanUtility.createDataTag("BUYER_LAST_SHIP_TS", getBuyerLastShipTs(), user));
        sb.append(BeanUtility.createDataTag("SUPPLIER_PART_NO_TX", getSupplierPartNoTx()));
        sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
        sb.append(BeanUtility.createDataTag("EX_SUPPLIER_ID_TX", getExSupplierIdTx()));
        sb.append(BeanUtility.createDataTag("BUYER_NM", getBuyerNm()));
        sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
        sb.append(BeanUtility.createDataTag("EX_FACILITY_ID_TX", getExFacilityIdTx()));
        // DEMAND_YN and SMI_PART_YN are the flag columns exported after the descriptive names;
        // TEST_YN was written earlier, next to SHIP_DELIVERY_CD.
        sb.append(BeanUtility.createDataTag("DEMAND_YN", getDemandYn()));
        sb.append(BeanUtility.createDataTag("DOCUMENT_TYPE_SN", getDocumentTypeSn()));
        sb.append(BeanUtility.createDataTag("ORDER_MEASURE_TYPE_CD", getOrderMeasureTypeCd()));
        sb.append(BeanUtility.createDataTag("UNIT_OF_MEASURE_TX", getUnitOfMeasureTx()));
        sb.append(BeanUtility.createDataTag("SMI_PART_YN", getSmiPartYn()));

        // The end tag is built from the same strTag as the start tag, which keeps the XML balanced
        // whether or not the wrapper is null.
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     * Produces the fullest export: no wrapper id or description, keys included, and a null user,
     * so the date tags are formatted without any user context.
     */
    public String toXml()
    {
        return toXml(null, null, null, true, null);
    }

    /**
     * A shorter form for callers that need a wrapper tag but no id or description attributes; it
     * otherwise behaves like the five-argument version.
     */
    public String toXml(
        String strTag,
        boolean bInclKeys,
        User user)
    {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * The string form is the full XML export with keys, so logging a bean prints every column,
     * including the identifier values.
     */
    public String toString()
    {
        return toXml();
    }

    /**
     * EqualsBuilder.reflectionEquals compares every non-static, non-transient field. The static
     * tableName is therefore ignored, and two beans are equal only when all 65 column values
     * match, with null equal only to null.
     */
    public boolean equals(Object obj)
    {
        // Equality requires the same runtime class name and equal column values, so an instance
        // of a subclass never equals one of this class.
        if (!obj.getClass().getName().equals(this.getClass().getName()))
        {
            return false;
        }
        else
        {
            // Reached only when both objects have the same runtime class name, so the reflective
            // field comparison lines up on the same declared fields.
            return EqualsBuilder.reflectionEquals(this, obj);
        }
    }

    /**
     * HashCodeBuilder.reflectionHashCode reads the same non-static, non-transient fields that
     * reflectionEquals compares, so beans that are equal always produce the same hash.
     */
    public int hashCode()
    {
        // The hash is built from the column values, which keeps hashCode consistent with equals.
        return HashCodeBuilder.reflectionHashCode(this);
    }
}
