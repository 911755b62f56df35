/*
 * Carries the column values of the view named by tableName as a plain mutable bean and renders
 * them as XML for export. Values arrive either through the 84-argument constructor or through the
 * no-argument constructor followed by setters. Getters hand the values back unchanged, and toXml
 * reads every field through those getters. The XML path runs from toXml(), toXml(tag, keys, user)
 * or toString into the five-argument toXml, which wraps BeanUtility tags around each field in a
 * fixed order. equals and hashCode both walk the fields by reflection, so every instance field
 * takes part in identity.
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
 * Exportable is met through the toXml overloads, and Serializable lets instances go through
 * standard Java serialization. Every field is an object type, so each may be null, and nothing in
 * the class validates a field or ties one field to another.
 */
public class RlScheduleSummaryViewBean implements Exportable, Serializable
{
	/**
	 * View name held as a constant; nothing else in this class reads it. Because it is static, the
	 * reflection-based equals and hashCode do not include it.
	 */
	public static final String tableName = "RL_SCHEDULE_SUMMARY_VIEW";

	/**
	 * The identifier fields are Long rather than long, so an absent value stays null instead of
	 * becoming zero. All 25 Long fields of the class are the ones toXml writes only when keys are
	 * requested: these, plus the three Tcd fields further down.
	 */
	protected Long RlDemandId = null;
	protected Long EzBuyerSupplierId = null;
	protected Long RlScheduleId = null;
	protected Long GwDocumentTypeId = null;
	protected Long RlRequirementId = null;
	protected Long RlRequirementTypeId = null;
	protected Long RlRequirementFrequencyId = null;
	/**
	 * OpenQty sits among the identifiers in declaration and constructor order. It is a Double,
	 * though, and toXml writes it outside the key block, so it appears even when keys are left
	 * out.
	 */
	protected Double OpenQty = null;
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
	 * Text fields are stored exactly as given, with no trimming, length check or empty-to-null
	 * conversion. An empty string and null therefore remain distinct values for equals.
	 */
	protected String ModelYearKeyTx = null;
	protected String PoNoKeyTx = null;
	protected String EngLevelKeyTx = null;
	/**
	 * Boolean flags use the wrapper type and so have three states: true, false and null. Unboxing
	 * one into a boolean, for example in an if test, throws NullPointerException while it is null.
	 * Every field is null after the no-argument constructor.
	 */
	protected Boolean AcceptedYn = null;
	protected Boolean ManualYn = null;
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
	protected String TestOrProduction = null;
	protected Boolean TestYn = null;
	/**
	 * EzDate fields are the only ones whose XML tags are built with the User passed to toXml. All
	 * eight of them go through that overload of createDataTag.
	 */
	protected EzDate PublishTs = null;
	protected EzDate GenerationTs = null;
	protected String PartReleaseStatusCd = null;
	protected Double BuyerMatQty = null;
	protected Double BuyerFabQty = null;
	protected EzDate BuyerMatStartDt = null;
	protected EzDate BuyerFabStartDt = null;
	protected String ContactNameTx = null;
	protected String ContactPhoneTx = null;
	protected String ContactFaxTx = null;
	protected String ContactEmailTx = null;
	protected Double BuyerCumPriorNo = null;
	protected Double BuyerCumYtdNo = null;
	protected EzDate BuyerCumStartDt = null;
	protected String BuyerLastShipperIdTx = null;
	protected Double BuyerLastShipQty = null;
	protected EzDate BuyerLastShipTs = null;
	protected EzDate ReqStartDate = null;
	protected EzDate ReqEndDate = null;
	/**
	 * Nothing here derives CumRequiredQty from RequiredQty or checks one against the other; both
	 * are stored exactly as given.
	 */
	protected Double RequiredQty = null;
	protected Double CumRequiredQty = null;
	protected String PullSignalTx = null;
	protected String SupplierPartNoTx = null;
	protected String BuyerSupplierNm = null;
	protected String ExSupplierIdTx = null;
	protected String BuyerNm = null;
	protected String FacilityNm = null;
	protected String ExFacilityIdTx = null;
	protected Boolean DemandYn = null;
	protected String DocumentTypeSn = null;
	/**
	 * The three Tcd fields are Long and are grouped with the identifiers in the XML key block.
	 * Their matching Sn text fields are always written.
	 */
	protected Long DocumentTypeNmTcd = null;
	protected String RequirementTypeSn = null;
	protected Long RequirementTypeNmTcd = null;
	protected String RequirementFrequencySn = null;
	protected Long RequirementFrequencyNmTcd = null;
	protected String CurrentPreviousInd = null;
	protected String OrderMeasureTypeCd = null;
	protected String UnitOfMeasureTx = null;
	protected Double TotalFulfillmentQty = null;
	protected Boolean ViewedYn = null;
	/**
	 * Despite its name, RlScheduleStatus is a Boolean, so it holds only true, false or null. toXml
	 * writes it as the last data tag.
	 */
	protected Boolean RlScheduleStatus = null;

	/**
	 * Leaves all 84 fields null; callers fill the bean through the setters. Any field never set
	 * stays null in the XML output and in equals comparisons.
	 */
	public RlScheduleSummaryViewBean()
	{
	}

	/**
	 * Assigns each of the 84 arguments to the field of the same name, in declaration order. Many
	 * neighbouring parameters share a type, such as the long run of Long identifiers. Swapping two
	 * of them still compiles and silently stores values in the wrong fields. Adding a field means
	 * updating this parameter list, the assignments, a getter, a setter and a toXml line together.
	 */
	public RlScheduleSummaryViewBean
	(
	    Long RlDemandId,
	    Long EzBuyerSupplierId,
	    Long RlScheduleId,
	    Long GwDocumentTypeId,
	    Long RlRequirementId,
	    Long RlRequirementTypeId,
	    Long RlRequirementFrequencyId,
	    Double OpenQty,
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
	    Boolean AcceptedYn,
	    Boolean ManualYn,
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
	    String TestOrProduction,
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
	    EzDate ReqStartDate,
	    EzDate ReqEndDate,
	    Double RequiredQty,
	    Double CumRequiredQty,
	    String PullSignalTx,
	    String SupplierPartNoTx,
	    String BuyerSupplierNm,
	    String ExSupplierIdTx,
	    String BuyerNm,
	    String FacilityNm,
	    String ExFacilityIdTx,
	    Boolean DemandYn,
	    String DocumentTypeSn,
	    Long DocumentTypeNmTcd,
	    String RequirementTypeSn,
	    Long RequirementTypeNmTcd,
	    String RequirementFrequencySn,
	    Long RequirementFrequencyNmTcd,
	    String CurrentPreviousInd,
	    String OrderMeasureTypeCd,
	    String UnitOfMeasureTx,
	    Double TotalFulfillmentQty,
	    Boolean ViewedYn,
	    Boolean RlScheduleStatus
	)
	{
		// Each assignment needs the this. prefix because the parameters shadow the fields with
		// identical names. Without it the parameter would be assigned to itself and the field
		// would stay null.
		this.RlDemandId = RlDemandId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.RlScheduleId = RlScheduleId;
		this.GwDocumentTypeId = GwDocumentTypeId;
		this.RlRequirementId = RlRequirementId;
		this.RlRequirementTypeId = RlRequirementTypeId;
		this.RlRequirementFrequencyId = RlRequirementFrequencyId;
		this.OpenQty = OpenQty;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.PtSupplierPartMstrId = PtSupplierPartMstrId;
		this.RlDemandScheduleId = RlDemandScheduleId;
		// CurrentRlScheduleId and PreviousRlScheduleId are stored side by side as independent
		// values. The class keeps no link between them or to RlScheduleId.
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
		this.AcceptedYn = AcceptedYn;
		this.ManualYn = ManualYn;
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
		this.TestOrProduction = TestOrProduction;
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
		this.ReqStartDate = ReqStartDate;
		this.ReqEndDate = ReqEndDate;
		this.RequiredQty = RequiredQty;
		this.CumRequiredQty = CumRequiredQty;
		this.PullSignalTx = PullSignalTx;
		this.SupplierPartNoTx = SupplierPartNoTx;
		this.BuyerSupplierNm = BuyerSupplierNm;
		this.ExSupplierIdTx = ExSupplierIdTx;
		this.BuyerNm = BuyerNm;
		this.FacilityNm = FacilityNm;
		this.ExFacilityIdTx = ExFacilityIdTx;
		this.DemandYn = DemandYn;
		this.DocumentTypeSn = DocumentTypeSn;
		this.DocumentTypeNmTcd = DocumentTypeNmTcd;
		this.RequirementTypeSn = RequirementTypeSn;
		this.RequirementTypeNmTcd = RequirementTypeNmTcd;
		this.RequirementFrequencySn = RequirementFrequencySn;
		this.RequirementFrequencyNmTcd = RequirementFrequencyNmTcd;
		this.CurrentPreviousInd = CurrentPreviousInd;
		this.OrderMeasureTypeCd = OrderMeasureTypeCd;
		this.UnitOfMeasureTx = UnitOfMeasureTx;
		this.TotalFulfillmentQty = TotalFulfillmentQty;
		this.ViewedYn = ViewedYn;
		this.RlScheduleStatus = RlScheduleStatus;
	}

	/**
	 * Getters return the stored value as is, null included, with no conversion or default. toXml
	 * reads every field through them, so overriding a getter in a subclass also changes the XML.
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

	public Long getRlRequirementId()
	{
		return RlRequirementId;
	}

	public Long getRlRequirementTypeId()
	{
		return RlRequirementTypeId;
	}

	public Long getRlRequirementFrequencyId()
	{
		return RlRequirementFrequencyId;
	}

	public Double getOpenQty()
	{
		return OpenQty;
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

	public Boolean getAcceptedYn()
	{
		return AcceptedYn;
	}

	public Boolean getManualYn()
	{
		return ManualYn;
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

	public String getTestOrProduction()
	{
		return TestOrProduction;
	}

	public Boolean getTestYn()
	{
		return TestYn;
	}

	/**
	 * Returns the same EzDate object the bean holds, not a new one, so the caller and this bean
	 * share it.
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

	public EzDate getReqStartDate()
	{
		return ReqStartDate;
	}

	public EzDate getReqEndDate()
	{
		return ReqEndDate;
	}

	public Double getRequiredQty()
	{
		return RequiredQty;
	}

	public Double getCumRequiredQty()
	{
		return CumRequiredQty;
	}

	public String getPullSignalTx()
	{
		return PullSignalTx;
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

	public String getDocumentTypeSn()
	{
		return DocumentTypeSn;
	}

	public Long getDocumentTypeNmTcd()
	{
		return DocumentTypeNmTcd;
	}

	public String getRequirementTypeSn()
	{
		return RequirementTypeSn;
	}

	public Long getRequirementTypeNmTcd()
	{
		return RequirementTypeNmTcd;
	}

	public String getRequirementFrequencySn()
	{
		return RequirementFrequencySn;
	}

	public Long getRequirementFrequencyNmTcd()
	{
		return RequirementFrequencyNmTcd;
	}

	public String getCurrentPreviousInd()
	{
		return CurrentPreviousInd;
	}

	public String getOrderMeasureTypeCd()
	{
		return OrderMeasureTypeCd;
	}

	public String getUnitOfMeasureTx()
	{
		return UnitOfMeasureTx;
	}

	public Double getTotalFulfillmentQty()
	{
		return TotalFulfillmentQty;
	}

	public Boolean getViewedYn()
	{
		return ViewedYn;
	}

	public Boolean getRlScheduleStatus()
	{
		return RlScheduleStatus;
	}

	/**
	 * Setters store the argument without checks, so passing null clears a field. equals and
	 * hashCode read every field. Calling a setter on an instance already used as a HashMap key or
	 * HashSet element therefore changes its hash and can make it unfindable there.
	 */
	public void setRlDemandId(Long value)
	{
		RlDemandId = value;
	}

	public void setEzBuyerSupplierId(Long value)
	{
		EzBuyerSupplierId = value;
	}

	public void setRlScheduleId(Long value)
	{
		RlScheduleId = value;
	}

	public void setGwDocumentTypeId(Long value)
	{
		GwDocumentTypeId = value;
	}

	public void setRlRequirementId(Long value)
	{
		RlRequirementId = value;
	}

	public void setRlRequirementTypeId(Long value)
	{
		RlRequirementTypeId = value;
	}

	public void setRlRequirementFrequencyId(Long value)
	{
		RlRequirementFrequencyId = value;
	}

	public void setOpenQty(Double value)
	{
		OpenQty = value;
	}

	public void setPtBuyerPartMstrId(Long value)
	{
		PtBuyerPartMstrId = value;
	}

	public void setPtSupplierPartMstrId(Long value)
	{
		PtSupplierPartMstrId = value;
	}

	public void setRlDemandScheduleId(Long value)
	{
		RlDemandScheduleId = value;
	}

	public void setCurrentRlScheduleId(Long value)
	{
		CurrentRlScheduleId = value;
	}

	public void setPreviousRlScheduleId(Long value)
	{
		PreviousRlScheduleId = value;
	}

	public void setEzSupplierId(Long value)
	{
		EzSupplierId = value;
	}

	public void setEzBuyerId(Long value)
	{
		EzBuyerId = value;
	}

	public void setEzFacilityId(Long value)
	{
		EzFacilityId = value;
	}

	public void setEzShipToId(Long value)
	{
		EzShipToId = value;
	}

	public void setEzShipFromId(Long value)
	{
		EzShipFromId = value;
	}

	public void setRlScheduleNoteId(Long value)
	{
		RlScheduleNoteId = value;
	}

	public void setStAddressId(Long value)
	{
		StAddressId = value;
	}

	public void setFacAddressId(Long value)
	{
		FacAddressId = value;
	}

	public void setSfAddressId(Long value)
	{
		SfAddressId = value;
	}

	public void setEzOrderMeasureTypeId(Long value)
	{
		EzOrderMeasureTypeId = value;
	}

	public void setModelYearKeyTx(String value)
	{
		ModelYearKeyTx = value;
	}

	public void setPoNoKeyTx(String value)
	{
		PoNoKeyTx = value;
	}

	public void setEngLevelKeyTx(String value)
	{
		EngLevelKeyTx = value;
	}

	public void setAcceptedYn(Boolean value)
	{
		AcceptedYn = value;
	}

	public void setManualYn(Boolean value)
	{
		ManualYn = value;
	}

	public void setShipToNm(String value)
	{
		ShipToNm = value;
	}

	public void setExShipToIdTx(String value)
	{
		ExShipToIdTx = value;
	}

	public void setExShipFromIdTx(String value)
	{
		ExShipFromIdTx = value;
	}

	public void setShipFromNm(String value)
	{
		ShipFromNm = value;
	}

	public void setBuyerPartNoTx(String value)
	{
		BuyerPartNoTx = value;
	}

	public void setPartDescrTx(String value)
	{
		PartDescrTx = value;
	}

	public void setDockTx(String value)
	{
		DockTx = value;
	}

	public void setReleaseNoTx(String value)
	{
		ReleaseNoTx = value;
	}

	public void setEngLevelTx(String value)
	{
		EngLevelTx = value;
	}

	public void setPoNoTx(String value)
	{
		PoNoTx = value;
	}

	public void setPoLineNoTx(String value)
	{
		PoLineNoTx = value;
	}

	public void setModelYearTx(String value)
	{
		ModelYearTx = value;
	}

	public void setShipDeliveryCd(String value)
	{
		ShipDeliveryCd = value;
	}

	public void setTestOrProduction(String value)
	{
		TestOrProduction = value;
	}

	public void setTestYn(Boolean value)
	{
		TestYn = value;
	}

	/**
	 * Keeps the passed EzDate object itself, so the caller and this bean hold the same instance
	 * afterwards.
	 */
	public void setPublishTs(EzDate value)
	{
		PublishTs = value;
	}

	public void setGenerationTs(EzDate value)
	{
		GenerationTs = value;
	}

	public void setPartReleaseStatusCd(String value)
	{
		PartReleaseStatusCd = value;
	}

	public void setBuyerMatQty(Double value)
	{
		BuyerMatQty = value;
	}

	public void setBuyerFabQty(Double value)
	{
		BuyerFabQty = value;
	}

	public void setBuyerMatStartDt(EzDate value)
	{
		BuyerMatStartDt = value;
	}

	public void setBuyerFabStartDt(EzDate value)
	{
		BuyerFabStartDt = value;
	}

	public void setContactNameTx(String value)
	{
		ContactNameTx = value;
	}

	public void setContactPhoneTx(String value)
	{
		ContactPhoneTx = value;
	}

	public void setContactFaxTx(String value)
	{
		ContactFaxTx = value;
	}

	public void setContactEmailTx(String value)
	{
		ContactEmailTx = value;
	}

	public void setBuyerCumPriorNo(Double value)
	{
		BuyerCumPriorNo = value;
	}

	public void setBuyerCumYtdNo(Double value)
	{
		BuyerCumYtdNo = value;
	}

	public void setBuyerCumStartDt(EzDate value)
	{
		BuyerCumStartDt = value;
	}

	public void setBuyerLastShipperIdTx(String value)
	{
		BuyerLastShipperIdTx = value;
	}

	public void setBuyerLastShipQty(Double value)
	{
		BuyerLastShipQty = value;
	}

	public void setBuyerLastShipTs(EzDate value)
	{
		BuyerLastShipTs = value;
	}

	public void setReqStartDate(EzDate value)
	{
		ReqStartDate = value;
	}

	public void setReqEndDate(EzDate value)
	{
		ReqEndDate = value;
	}

	public void setRequiredQty(Double value)
	{
		RequiredQty = value;
	}

	public void setCumRequiredQty(Double value)
	{
		CumRequiredQty = value;
	}

	public void setPullSignalTx(String value)
	{
		PullSignalTx = value;
	}

	public void setSupplierPartNoTx(String value)
	{
		SupplierPartNoTx = value;
	}

	public void setBuyerSupplierNm(String value)
	{
		BuyerSupplierNm = value;
	}

	public void setExSupplierIdTx(String value)
	{
		ExSupplierIdTx = value;
	}

	public void setBuyerNm(String value)
	{
		BuyerNm = value;
	}

	public void setFacilityNm(String value)
	{
		FacilityNm = value;
	}

	public void setExFacilityIdTx(String value)
	{
		ExFacilityIdTx = value;
	}

	public void setDemandYn(Boolean value)
	{
		DemandYn = value;
	}

	public void setDocumentTypeSn(String value)
	{
		DocumentTypeSn = value;
	}

	public void setDocumentTypeNmTcd(Long value)
	{
		DocumentTypeNmTcd = value;
	}

	public void setRequirementTypeSn(String value)
	{
		RequirementTypeSn = value;
	}

	public void setRequirementTypeNmTcd(Long value)
	{
		RequirementTypeNmTcd = value;
	}

	public void setRequirementFrequencySn(String value)
	{
		RequirementFrequencySn = value;
	}

	public void setRequirementFrequencyNmTcd(Long value)
	{
		RequirementFrequencyNmTcd = value;
	}

	public void setCurrentPreviousInd(String value)
	{
		CurrentPreviousInd = value;
	}

	public void setOrderMeasureTypeCd(String value)
	{
		OrderMeasureTypeCd = value;
	}

	public void setUnitOfMeasureTx(String value)
	{
		UnitOfMeasureTx = value;
	}

	public void setTotalFulfillmentQty(Double value)
	{
		TotalFulfillmentQty = value;
	}

	public void setViewedYn(Boolean value)
	{
		ViewedYn = value;
	}

	public void setRlScheduleStatus(Boolean value)
	{
		RlScheduleStatus = value;
	}

	/**
	 * Builds the XML by appending to one buffer: the start tag, the optional key tags, every
	 * remaining field, then the end tag. strTag goes to the start and end tags, strId and strDescr
	 * only to the start tag, and user only to the eight date tags. With bInclKeys false the buffer
	 * receives 1 start tag, 59 data tags and 1 end tag, 61 appends in all. With true it receives
	 * 25 more data tags, 86 appends, so each of the 84 fields is written once.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		// The buffer is local to this call, so no other thread ever touches it despite
		// StringBuffer being synchronized.
		StringBuffer sb = new StringBuffer();

		// strId and strDescr are passed through unchanged and may be null; the two shorter
		// overloads always pass null for both.
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// Exactly the 25 Long fields are written inside this block. A caller passing false gets no
		// identifiers and no Tcd values in the output.
		if (bInclKeys)
		{
			sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID", getRlScheduleId()));
			sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", getGwDocumentTypeId()));
			sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_ID", getRlRequirementId()));
			sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_TYPE_ID", getRlRequirementTypeId()));
			sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_FREQUENCY_ID", getRlRequirementFrequencyId()));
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
			// The Tcd values are written here with the keys, while their Sn text partners appear
			// later in the always-written section.
			sb.append(BeanUtility.createDataTag("DOCUMENT_TYPE_NM_TCD", getDocumentTypeNmTcd()));
			sb.append(BeanUtility.createDataTag("REQUIREMENT_TYPE_NM_TCD", getRequirementTypeNmTcd()));
			sb.append(BeanUtility.createDataTag("REQUIREMENT_FREQUENCY_NM_TCD", getRequirementFrequencyNmTcd()));
		}

		// From here on, tags are written whatever bInclKeys is. OpenQty comes first, the one
		// non-Long field declared among the identifiers.
		sb.append(BeanUtility.createDataTag("OPEN_QTY", getOpenQty()));
		sb.append(BeanUtility.createDataTag("MODEL_YEAR_KEY_TX", getModelYearKeyTx()));
		sb.append(BeanUtility.createDataTag("PO_NO_KEY_TX", getPoNoKeyTx()));
		sb.append(BeanUtility.createDataTag("ENG_LEVEL_KEY_TX", getEngLevelKeyTx()));
		sb.append(BeanUtility.createDataTag("ACCEPTED_YN", getAcceptedYn()));
		sb.append(BeanUtility.createDataTag("MANUAL_YN", getManualYn()));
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
		sb.append(BeanUtility.createDataTag("TEST_OR_PRODUCTION", getTestOrProduction()));
		sb.append(BeanUtility.createDataTag("TEST_YN", getTestYn()));
		// Date tags take the user argument. Through toXml() or toString that argument is null, so
		// these tags are built with a null User.
		sb.append(BeanUtility.createDataTag("PUBLISH_TS", getPublishTs(), user));
		sb.append(BeanUtility.createDataTag("GENERATION_TS", getGenerationTs(), user));
		sb.append(BeanUtility.createDataTag("PART_RELEASE_STATUS_CD", getPartReleaseStatusCd()));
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
		sb.append(BeanUtility.createDataTag("BUYER_CUM_START_DT", getBuyerCumStartDt(), user));
		sb.append(BeanUtility.createDataTag("BUYER_LAST_SHIPPER_ID_TX", getBuyerLastShipperIdTx()));
		sb.append(BeanUtility.createDataTag("BUYER_LAST_SHIP_QTY", getBuyerLastShipQty()));
		sb.append(BeanUtility.createDataTag("BUYER_LAST_SHIP_TS", getBuyerLastShipTs(), user));
		sb.append(BeanUtility.createDataTag("REQ_START_DATE", getReqStartDate(), user));
		sb.append(BeanUtility.createDataTag("REQ_END_DATE", getReqEndDate(), user));
		sb.append(BeanUtility.createDataTag("REQUIRED_QTY", getRequiredQty()));
		sb.append(BeanUtility.createDataTag("CUM_REQUIRED_QTY", getCumRequiredQty()));
		sb.append(BeanUtility.createDataTag("PULL_SIGNAL_TX", getPullSignalTx()));
		sb.append(BeanUtility.createDataTag("SUPPLIER_PART_NO_TX", getSupplierPartNoTx()));
		sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
		sb.append(BeanUtility.createDataTag("EX_SUPPLIER_ID_TX", getExSupplierIdTx()));
		sb.append(BeanUtility.createDataTag("BUYER_NM", getBuyerNm()));
		sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
		sb.append(BeanUtility.createDataTag("EX_FACILITY_ID_TX", getExFacilityIdTx()));
		sb.append(BeanUtility.createDataTag("DEMAND_YN", getDemandYn()));
		sb.append(BeanUtility.createDataTag("DOCUMENT_TYPE_SN", getDocumentTypeSn()));
		sb.append(BeanUtility.createDataTag("REQUIREMENT_TYPE_SN", getRequirementTypeSn()));
		sb.append(BeanUtility.createDataTag("REQUIREMENT_FREQUENCY_SN", getRequirementFrequencySn()));
		sb.append(BeanUtility.createDataTag("CURRENT_PREVIOUS_IND", getCurrentPreviousInd()));
		sb.append(BeanUtility.createDataTag("ORDER_MEASURE_TYPE_CD", getOrderMeasureTypeCd()));
		sb.append(BeanUtility.createDataTag("UNIT_OF_MEASURE_TX", getUnitOfMeasureTx()));
		sb.append(BeanUtility.createDataTag("TOTAL_FULFILLMENT_QTY", getTotalFulfillmentQty()));
		sb.append(BeanUtility.createDataTag("VIEWED_YN", getViewedYn()));
		// Output order follows the order of these lines, not field declaration order. The Long
		// fields are pulled forward into the key block, and the rest keep their relative order,
		// ending here.
		sb.append(BeanUtility.createDataTag("RL_SCHEDULE_STATUS", getRlScheduleStatus()));

		// The closing tag is built from strTag alone, the only argument it shares with the start
		// tag.
		sb.append(BeanUtility.createXmlEndTag(strTag));

		return(sb.toString());
	}

	/**
	 * Default export with no tag name, id, description or user and with keys included, so it
	 * yields all 84 data tags.
	 */
	public String toXml()
	{
		return(toXml(null, null, null, true, null));
	}

	/**
	 * Keeps the caller's tag, key choice and user but always passes null for the id and
	 * description.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user)
	{
		return(toXml(strTag, null, null, bInclKeys, user));
	}

	/**
	 * Delegates to toXml(), so the text holds every field and identifier and is rebuilt in full on
	 * each call. Logging the bean or concatenating it into a string pays that cost every time.
	 */
	public String toString()
	{
		return(toXml());
	}

	// Two instances of the same class are equal when all their field values are equal.
	public boolean equals(Object obj)
	{
		// The class check compares fully qualified class names, so a subclass instance is never
		// equal to an instance of this class. A null argument returns false before any reflection
		// runs.
		if (obj != null && (obj.getClass().getName()).equals(this.getClass().getName()))
		{
			// reflectionEquals compares the non-static, non-transient fields pair by pair. A null
			// field equals only a null field. Double fields are compared with Double.equals, under
			// which 0.0 and -0.0 differ.
			return(EqualsBuilder.reflectionEquals(this, obj));
		}

		// Reached for null and for any object whose class name differs.
		return(false);
	}

	/**
	 * The hash is built from all field values. This matches equals, which compares all fields.
	 * Changing the fields used here without changing equals as well would break the
	 * equals/hashCode contract.
	 */
	public int hashCode()
	{
		// Reflection over the fields keeps hashing consistent with the field equality above.
		return(HashCodeBuilder.reflectionHashCode(this));
	}
}
