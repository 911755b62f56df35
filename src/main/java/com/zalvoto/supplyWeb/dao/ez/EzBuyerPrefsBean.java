/*
 * Holds one record of buyer preference settings as a mutable bean and renders it as XML through
 * BeanUtility. Values enter through one of the three constructors or the setters, and leave
 * through the getters or toXml, which reads each field through its getter rather than the field
 * itself. Identity rests on the primitive EzBuyerPrefsId alone: it starts at -1 and is the sole
 * input to equals and hashCode. Its setters are package-private, so outside this package only the
 * full constructor or a subclass, through the protected field, can set it. Every other field is a
 * wrapper, String or EzDate, and null there means no value was given.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Implements Exportable and Serializable. All fields are protected, so subclasses and classes in
 * com.zalvoto.supplyWeb.dao.ez can read and write them directly. That bypasses the setters,
 * including the null-to-minus-one mapping of setEzBuyerPrefsId(Long).
 */
public class EzBuyerPrefsBean implements Exportable, Serializable
{
	/**
	 * Public, static and final, so other code can read it without an instance. The tag names toXml
	 * writes are the upper-case, underscore-separated forms of the field names: for example,
	 * EzBuyerId becomes EZ_BUYER_ID.
	 */
	public static final String tableName = "EZ_BUYER_PREFS";

	/**
	 * The primary key is a primitive long, so it cannot be null. The value -1 marks a bean that
	 * has not been given a key, which is the state the no-argument constructor and the shorter
	 * constructor leave it in. equals and hashCode depend on this value alone, so changing it
	 * after the bean is placed in a hash-based collection leaves that entry under the old hash.
	 */
	protected long EzBuyerPrefsId = -1;
	/**
	 * Every field from here down is an object type initialised to null, so an unset value stays
	 * distinct from zero or false. Unboxing any Long or Boolean getter result without a null check
	 * throws NullPointerException when the value was never set.
	 */
	protected Long		EzBuyerId						= null;
	protected Long		EzFacilityId					= null;
	protected Long		EzPackingListBcLevelId			= null;
	protected Long		PrDprUploadId					= null;
	protected Long		PrDmnUploadId					= null;
	protected Long		SmiCalcMethId					= null;
	protected Long		InCurrencyId					= null;
	protected Long		CreateUserId					= null;
	/**
	 * CreateUserId, CreateTs, UpdateUserId and UpdateTs are not taken by the shorter constructor.
	 * They are set only through the full constructor or their setters, and stay null otherwise.
	 */
	protected EzDate	CreateTs						= null;
	protected Long		UpdateUserId					= null;
	protected EzDate	UpdateTs						= null;
	protected Long		ShipSchedRespDaysNo				= null;
	protected Long		ShipSchedRespHrsNo				= null;
	protected Long		JitToleranceHrsNo				= null;
	protected Long		JitToleranceMinsNo				= null;
	protected Long		FirstQStartMonthNo				= null;
	/**
	 * The Yn flags in this block are Boolean objects, so each holds true, false or null, and null
	 * is the default.
	 */
	protected Boolean	AutoReplenishSignalsYn			= null;
	protected Boolean	AutoReplenishEmergencyYn		= null;
	protected Boolean	AutoSendSignalsYn				= null;
	protected Boolean	AllowCancelSignalsYn			= null;
	protected Boolean	UniqueSignalsYn					= null;
	protected Long		SignalRetainDays				= null;
	protected Boolean	KanbanOnYn						= null;
	protected Boolean	ProblemReportOnYn				= null;
	protected String	InitialDmnIdTx					= null;
	protected String	InitialDprIdTx					= null;
	protected String	InitialPpapIdTx					= null;
	protected Long		DmnContWindowNo					= null;
	protected Long		DmnCorrWindowNo					= null;
	protected Long		DprWindowNo						= null;
	protected Long		DprQtyVarPct					= null;
	protected String	DmnContRespReqCd				= null;
	protected String	DmnCorrRespReqCd				= null;
	protected String	DprRespReqCd					= null;
	protected String	AutoGenDmnCd					= null;
	protected String	AutoGenDprCd					= null;
	protected Long		OverDprReasonId					= null;
	protected Long		UnderDprReasonId				= null;
	protected Long		EarlyDprReasonId				= null;
	protected Long		LateDprReasonId					= null;
	protected Long		AboveMaxDprReasonId				= null;
	protected Long		BelowMinDprReasonId				= null;
	protected String	BillDiscountAccntNoTx			= null;
	/**
	 * These three Yn fields are Strings, unlike the Boolean Yn flags elsewhere. Their setters
	 * accept any text, and toXml writes whatever text they hold.
	 */
	protected String	ExternallyDefineGttRouteYn		= null;
	protected String	PartiallyUpdateGttStatusYn		= null;
	protected String	GttOnYn							= null;
	protected Long		CurrentWorkOrderNo				= null;
	protected Long		DefectToleranceWarningPct		= null;
	protected Long		DefectToleranceSeverePct		= null;
	protected Long		ScrapToleranceWarningPct		= null;
	protected Long		ScrapToleranceSeverePct			= null;
	protected Long		ShipDiscrepancyWarningPct		= null;
	protected Long		ShipDiscrepancySeverePct		= null;
	protected Long		ProcessTolerWarningDaysNo		= null;
	protected Long		ProcessTolerSevereDaysNo		= null;
	protected Boolean	DefectFromDmnYn					= null;
	protected String	TimeFrameTx						= null;
	protected Boolean	KanbanOvershipYn				= null;
	protected Boolean	AssignSignalNumbersYn			= null;
	protected String	PpoIdTx							= null;
	protected String	PoAckIdTx						= null;
	protected Long		PpoRespReqDays					= null;
	protected String	PpoElementSetLvl				= null;
	protected Boolean	DpoIgnoreFulfillmentYn			= null;
	protected String	AsnOutboundDateFormat			= null;
	/**
	 * Held as an EzDate like CreateTs and UpdateTs, and like them it is written by toXml with the
	 * user argument passed along.
	 */
	protected EzDate	AutoGenDprDate					= null;
	/**
	 * Leaves every field at its declared default: EzBuyerPrefsId at -1 and the rest null. Values
	 * are then supplied through the setters.
	 */
	public EzBuyerPrefsBean()
	{}
	/**
	 * Takes every field except EzBuyerPrefsId and the four create/update audit fields, so the bean
	 * comes out with key -1 and null audit values. Arguments map to fields by position, and many
	 * share a type, so swapping two adjacent Long or String arguments still compiles. The
	 * parameter order differs from the full constructor only by those five omitted values.
	 */
	public EzBuyerPrefsBean(Long EzBuyerId, Long EzFacilityId, Long EzPackingListBcLevelId, Long PrDprUploadId, Long PrDmnUploadId, Long SmiCalcMethId, Long InCurrencyId, Long ShipSchedRespDaysNo, Long ShipSchedRespHrsNo, Long JitToleranceHrsNo, Long JitToleranceMinsNo, Long FirstQStartMonthNo, Boolean AutoReplenishSignalsYn, Boolean AutoReplenishEmergencyYn, Boolean AutoSendSignalsYn, Boolean AllowCancelSignalsYn, Boolean UniqueSignalsYn, Long SignalRetainDays, Boolean KanbanOnYn, Boolean ProblemReportOnYn, String InitialDmnIdTx, String InitialDprIdTx, String InitialPpapIdTx, Long DmnContWindowNo, Long DmnCorrWindowNo, Long DprWindowNo, Long DprQtyVarPct, String DmnContRespReqCd, String DmnCorrRespReqCd, String DprRespReqCd, String AutoGenDmnCd, String AutoGenDprCd, Long OverDprReasonId, Long UnderDprReasonId, Long EarlyDprReasonId, Long LateDprReasonId, Long AboveMaxDprReasonId, Long BelowMinDprReasonId, String BillDiscountAccntNoTx, String ExternallyDefineGttRouteYn, String PartiallyUpdateGttStatusYn, String GttOnYn, Long CurrentWorkOrderNo, Long DefectToleranceWarningPct, Long DefectToleranceSeverePct, Long ScrapToleranceWarningPct, Long ScrapToleranceSeverePct, Long ShipDiscrepancyWarningPct, Long ShipDiscrepancySeverePct, Long ProcessTolerWarningDaysNo, Long ProcessTolerSevereDaysNo, Boolean DefectFromDmnYn, String TimeFrameTx, Boolean KanbanOvershipYn, Boolean AssignSignalNumbersYn, String PpoIdTx, String PoAckIdTx, Long PpoRespReqDays, String PpoElementSetLvl, Boolean DpoIgnoreFulfillmentYn, String AsnOutboundDateFormat, EzDate AutoGenDprDate)
	{
		// Each argument is assigned to its field as given, with no default substituted for null.
		// Strings and the EzDate are stored as the passed references, not copies.
		this.EzBuyerId					= EzBuyerId;
		this.EzFacilityId				= EzFacilityId;
		this.EzPackingListBcLevelId		= EzPackingListBcLevelId;
		this.PrDprUploadId				= PrDprUploadId;
		this.PrDmnUploadId				= PrDmnUploadId;
		this.SmiCalcMethId				= SmiCalcMethId;
		this.InCurrencyId				= InCurrencyId;
		this.ShipSchedRespDaysNo		= ShipSchedRespDaysNo;
		this.ShipSchedRespHrsNo			= ShipSchedRespHrsNo;
		this.JitToleranceHrsNo			= JitToleranceHrsNo;
		this.JitToleranceMinsNo			= JitToleranceMinsNo;
		this.FirstQStartMonthNo			= FirstQStartMonthNo;
		this.AutoReplenishSignalsYn		= AutoReplenishSignalsYn;
		this.AutoReplenishEmergencyYn	= AutoReplenishEmergencyYn;
		this.AutoSendSignalsYn			= AutoSendSignalsYn;
		this.AllowCancelSignalsYn		= AllowCancelSignalsYn;
		this.UniqueSignalsYn			= UniqueSignalsYn;
		this.SignalRetainDays			= SignalRetainDays;
		this.KanbanOnYn					= KanbanOnYn;
		this.ProblemReportOnYn			= ProblemReportOnYn;
		this.InitialDmnIdTx				= InitialDmnIdTx;
		this.InitialDprIdTx				= InitialDprIdTx;
		this.InitialPpapIdTx			= InitialPpapIdTx;
		this.DmnContWindowNo			= DmnContWindowNo;
		this.DmnCorrWindowNo			= DmnCorrWindowNo;
		this.DprWindowNo				= DprWindowNo;
		this.DprQtyVarPct				= DprQtyVarPct;
		this.DmnContRespReqCd			= DmnContRespReqCd;
		this.DmnCorrRespReqCd			= DmnCorrRespReqCd;
		this.DprRespReqCd				= DprRespReqCd;
		this.AutoGenDmnCd				= AutoGenDmnCd;
		this.AutoGenDprCd				= AutoGenDprCd;
		this.OverDprReasonId			= OverDprReasonId;
		this.UnderDprReasonId			= UnderDprReasonId;
		this.EarlyDprReasonId			= EarlyDprReasonId;
		this.LateDprReasonId			= LateDprReasonId;
		this.AboveMaxDprReasonId		= AboveMaxDprReasonId;
		this.BelowMinDprReasonId		= BelowMinDprReasonId;
		this.BillDiscountAccntNoTx		= BillDiscountAccntNoTx;
		this.ExternallyDefineGttRouteYn	= ExternallyDefineGttRouteYn;
		this.PartiallyUpdateGttStatusYn	= PartiallyUpdateGttStatusYn;
		this.GttOnYn					= GttOnYn;
		this.CurrentWorkOrderNo			= CurrentWorkOrderNo;
		this.DefectToleranceWarningPct	= DefectToleranceWarningPct;
		this.DefectToleranceSeverePct	= DefectToleranceSeverePct;
		this.ScrapToleranceWarningPct	= ScrapToleranceWarningPct;
		this.ScrapToleranceSeverePct	= ScrapToleranceSeverePct;
		this.ShipDiscrepancyWarningPct	= ShipDiscrepancyWarningPct;
		this.ShipDiscrepancySeverePct	= ShipDiscrepancySeverePct;
		this.ProcessTolerWarningDaysNo	= ProcessTolerWarningDaysNo;
		this.ProcessTolerSevereDaysNo	= ProcessTolerSevereDaysNo;
		this.DefectFromDmnYn			= DefectFromDmnYn;
		this.TimeFrameTx				= TimeFrameTx;
		this.KanbanOvershipYn			= KanbanOvershipYn;
		this.AssignSignalNumbersYn		= AssignSignalNumbersYn;
		this.PpoIdTx					= PpoIdTx;
		this.PoAckIdTx					= PoAckIdTx;
		this.PpoRespReqDays				= PpoRespReqDays;
		this.PpoElementSetLvl			= PpoElementSetLvl;
		this.DpoIgnoreFulfillmentYn		= DpoIgnoreFulfillmentYn;
		this.AsnOutboundDateFormat		= AsnOutboundDateFormat;
		this.AutoGenDprDate				= AutoGenDprDate;
	}
	/**
	 * Takes the key as a primitive long first, then every field in declaration order, with the
	 * audit fields between InCurrencyId and ShipSchedRespDaysNo. Because the key is primitive,
	 * null cannot be passed for it: a caller holding a Long key must unbox it, and a null Long
	 * throws before the bean is built.
	 */
	public EzBuyerPrefsBean(long EzBuyerPrefsId, Long EzBuyerId, Long EzFacilityId, Long EzPackingListBcLevelId, Long PrDprUploadId, Long PrDmnUploadId, Long SmiCalcMethId, Long InCurrencyId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Long ShipSchedRespDaysNo, Long ShipSchedRespHrsNo, Long JitToleranceHrsNo, Long JitToleranceMinsNo, Long FirstQStartMonthNo, Boolean AutoReplenishSignalsYn, Boolean AutoReplenishEmergencyYn, Boolean AutoSendSignalsYn, Boolean AllowCancelSignalsYn, Boolean UniqueSignalsYn, Long SignalRetainDays, Boolean KanbanOnYn, Boolean ProblemReportOnYn, String InitialDmnIdTx, String InitialDprIdTx, String InitialPpapIdTx, Long DmnContWindowNo, Long DmnCorrWindowNo, Long DprWindowNo, Long DprQtyVarPct, String DmnContRespReqCd, String DmnCorrRespReqCd, String DprRespReqCd, String AutoGenDmnCd, String AutoGenDprCd, Long OverDprReasonId, Long UnderDprReasonId, Long EarlyDprReasonId, Long LateDprReasonId, Long AboveMaxDprReasonId, Long BelowMinDprReasonId, String BillDiscountAccntNoTx, String ExternallyDefineGttRouteYn, String PartiallyUpdateGttStatusYn, String GttOnYn, Long CurrentWorkOrderNo, Long DefectToleranceWarningPct, Long DefectToleranceSeverePct, Long ScrapToleranceWarningPct, Long ScrapToleranceSeverePct, Long ShipDiscrepancyWarningPct, Long ShipDiscrepancySeverePct, Long ProcessTolerWarningDaysNo, Long ProcessTolerSevereDaysNo, Boolean DefectFromDmnYn, String TimeFrameTx, Boolean KanbanOvershipYn, Boolean AssignSignalNumbersYn, String PpoIdTx, String PoAckIdTx, Long PpoRespReqDays, String PpoElementSetLvl, Boolean DpoIgnoreFulfillmentYn, String AsnOutboundDateFormat, EzDate AutoGenDprDate)
	{
		// The key is stored as given, so passing -1 builds a bean that compares equal to any other
		// bean still at the default key.
		this.EzBuyerPrefsId				= EzBuyerPrefsId;
		this.EzBuyerId					= EzBuyerId;
		this.EzFacilityId				= EzFacilityId;
		this.EzPackingListBcLevelId		= EzPackingListBcLevelId;
		this.PrDprUploadId				= PrDprUploadId;
		this.PrDmnUploadId				= PrDmnUploadId;
		this.SmiCalcMethId				= SmiCalcMethId;
		this.InCurrencyId				= InCurrencyId;
		this.CreateUserId				= CreateUserId;
		this.CreateTs					= CreateTs;
		this.UpdateUserId				= UpdateUserId;
		this.UpdateTs					= UpdateTs;
		this.ShipSchedRespDaysNo		= ShipSchedRespDaysNo;
		this.ShipSchedRespHrsNo			= ShipSchedRespHrsNo;
		this.JitToleranceHrsNo			= JitToleranceHrsNo;
		this.JitToleranceMinsNo			= JitToleranceMinsNo;
		this.FirstQStartMonthNo			= FirstQStartMonthNo;
		this.AutoReplenishSignalsYn		= AutoReplenishSignalsYn;
		this.AutoReplenishEmergencyYn	= AutoReplenishEmergencyYn;
		this.AutoSendSignalsYn			= AutoSendSignalsYn;
		this.AllowCancelSignalsYn		= AllowCancelSignalsYn;
		this.UniqueSignalsYn			= UniqueSignalsYn;
		this.SignalRetainDays			= SignalRetainDays;
		this.KanbanOnYn					= KanbanOnYn;
		this.ProblemReportOnYn			= ProblemReportOnYn;
		this.InitialDmnIdTx				= InitialDmnIdTx;
		this.InitialDprIdTx				= InitialDprIdTx;
		this.InitialPpapIdTx			= InitialPpapIdTx;
		this.DmnContWindowNo			= DmnContWindowNo;
		this.DmnCorrWindowNo			= DmnCorrWindowNo;
		this.DprWindowNo				= DprWindowNo;
		this.DprQtyVarPct				= DprQtyVarPct;
		this.DmnContRespReqCd			= DmnContRespReqCd;
		this.DmnCorrRespReqCd			= DmnCorrRespReqCd;
		this.DprRespReqCd				= DprRespReqCd;
		this.AutoGenDmnCd				= AutoGenDmnCd;
		this.AutoGenDprCd				= AutoGenDprCd;
		this.OverDprReasonId			= OverDprReasonId;
		this.UnderDprReasonId			= UnderDprReasonId;
		this.EarlyDprReasonId			= EarlyDprReasonId;
		this.LateDprReasonId			= LateDprReasonId;
		this.AboveMaxDprReasonId		= AboveMaxDprReasonId;
		this.BelowMinDprReasonId		= BelowMinDprReasonId;
		this.BillDiscountAccntNoTx		= BillDiscountAccntNoTx;
		this.ExternallyDefineGttRouteYn	= ExternallyDefineGttRouteYn;
		this.PartiallyUpdateGttStatusYn	= PartiallyUpdateGttStatusYn;
		this.GttOnYn					= GttOnYn;
		this.CurrentWorkOrderNo			= CurrentWorkOrderNo;
		this.DefectToleranceWarningPct	= DefectToleranceWarningPct;
		this.DefectToleranceSeverePct	= DefectToleranceSeverePct;
		this.ScrapToleranceWarningPct	= ScrapToleranceWarningPct;
		this.ScrapToleranceSeverePct	= ScrapToleranceSeverePct;
		this.ShipDiscrepancyWarningPct	= ShipDiscrepancyWarningPct;
		this.ShipDiscrepancySeverePct	= ShipDiscrepancySeverePct;
		this.ProcessTolerWarningDaysNo	= ProcessTolerWarningDaysNo;
		this.ProcessTolerSevereDaysNo	= ProcessTolerSevereDaysNo;
		this.DefectFromDmnYn			= DefectFromDmnYn;
		this.TimeFrameTx				= TimeFrameTx;
		this.KanbanOvershipYn			= KanbanOvershipYn;
		this.AssignSignalNumbersYn		= AssignSignalNumbersYn;
		this.PpoIdTx					= PpoIdTx;
		this.PoAckIdTx					= PoAckIdTx;
		this.PpoRespReqDays				= PpoRespReqDays;
		this.PpoElementSetLvl			= PpoElementSetLvl;
		this.DpoIgnoreFulfillmentYn		= DpoIgnoreFulfillmentYn;
		this.AsnOutboundDateFormat		= AsnOutboundDateFormat;
		this.AutoGenDprDate				= AutoGenDprDate;
	}

	/**
	 * Returns the same value as getEzBuyerPrefsId, so -1 here means the bean has no key yet. It
	 * and setPk are the key accessors under generic names.
	 */
	public long getPk() {return EzBuyerPrefsId;}

	/**
	 * Returns the primitive key, so unlike the other getters it cannot return null.
	 */
	public long getEzBuyerPrefsId() { return EzBuyerPrefsId;}
	/**
	 * Each getter returns the stored value directly with no conversion or default, so an unset
	 * field comes back as null.
	 */
	public Long getEzBuyerId() {return EzBuyerId;}
	public Long getEzFacilityId() {return EzFacilityId;}
	public Long getEzPackingListBcLevelId() {return EzPackingListBcLevelId;}
	public Long getPrDprUploadId() {return PrDprUploadId;}
	public Long getPrDmnUploadId() {return PrDmnUploadId;}
	public Long getSmiCalcMethId() {return SmiCalcMethId;}
	public Long getInCurrencyId() {return InCurrencyId;}
	public Long getCreateUserId() {return CreateUserId;}
	/**
	 * getCreateTs, getUpdateTs and getAutoGenDprDate return the EzDate objects the bean holds, not
	 * copies.
	 */
	public EzDate getCreateTs() {return CreateTs;}
	public Long getUpdateUserId() {return UpdateUserId;}
	public EzDate getUpdateTs() {return UpdateTs;}
	public Long getShipSchedRespDaysNo() {return ShipSchedRespDaysNo;}
	public Long getShipSchedRespHrsNo() {return ShipSchedRespHrsNo;}
	public Long getJitToleranceHrsNo() {return JitToleranceHrsNo;}
	public Long getJitToleranceMinsNo() {return JitToleranceMinsNo;}
	public Long getFirstQStartMonthNo() {return FirstQStartMonthNo;}
	public Boolean getAutoReplenishSignalsYn() {return AutoReplenishSignalsYn;}
	public Boolean getAutoReplenishEmergencyYn() {return AutoReplenishEmergencyYn;}
	public Boolean getAutoSendSignalsYn() {return AutoSendSignalsYn;}
	public Boolean getAllowCancelSignalsYn() {return AllowCancelSignalsYn;}
	public Boolean getUniqueSignalsYn() {return UniqueSignalsYn;}
	public Long getSignalRetainDays() {return SignalRetainDays;}
	public Boolean getKanbanOnYn() {return KanbanOnYn;}
	public Boolean getProblemReportOnYn() {return ProblemReportOnYn;}
	public String getInitialDmnIdTx() {return InitialDmnIdTx;}
	public String getInitialDprIdTx() {return InitialDprIdTx;}
	public String getInitialPpapIdTx() {return InitialPpapIdTx;}
	public Long getDmnContWindowNo() {return DmnContWindowNo;}
	public Long getDmnCorrWindowNo() {return DmnCorrWindowNo;}
	public Long getDprWindowNo() {return DprWindowNo;}
	public Long getDprQtyVarPct() {return DprQtyVarPct;}
	public String getDmnContRespReqCd() {return DmnContRespReqCd;}
	public String getDmnCorrRespReqCd() {return DmnCorrRespReqCd;}
	public String getDprRespReqCd() {return DprRespReqCd;}
	public String getAutoGenDmnCd() {return AutoGenDmnCd;}
	public String getAutoGenDprCd() {return AutoGenDprCd;}
	public Long getOverDprReasonId() {return OverDprReasonId;}
	public Long getUnderDprReasonId() {return UnderDprReasonId;}
	public Long getEarlyDprReasonId() {return EarlyDprReasonId;}
	public Long getLateDprReasonId() {return LateDprReasonId;}
	public Long getAboveMaxDprReasonId() {return AboveMaxDprReasonId;}
	public Long getBelowMinDprReasonId() {return BelowMinDprReasonId;}
	public String getBillDiscountAccntNoTx() {return BillDiscountAccntNoTx;}
	public String getExternallyDefineGttRouteYn() {return ExternallyDefineGttRouteYn;}
	public String getPartiallyUpdateGttStatusYn() {return PartiallyUpdateGttStatusYn;}
	public String getGttOnYn() {return GttOnYn;}
	public Long getCurrentWorkOrderNo() {return CurrentWorkOrderNo;}
	public Long getDefectToleranceWarningPct() {return DefectToleranceWarningPct;}
	public Long getDefectToleranceSeverePct() {return DefectToleranceSeverePct;}
	public Long getScrapToleranceWarningPct() {return ScrapToleranceWarningPct;}
	public Long getScrapToleranceSeverePct() {return ScrapToleranceSeverePct;}
	public Long getShipDiscrepancyWarningPct() {return ShipDiscrepancyWarningPct;}
	public Long getShipDiscrepancySeverePct() {return ShipDiscrepancySeverePct;}
	public Long getProcessTolerWarningDaysNo() {return ProcessTolerWarningDaysNo;}
	public Long getProcessTolerSevereDaysNo() {return ProcessTolerSevereDaysNo;}
	public Boolean getDefectFromDmnYn() {return DefectFromDmnYn;}
	public String getTimeFrameTx() {return TimeFrameTx;}
	public Boolean getKanbanOvershipYn() {return KanbanOvershipYn;}
	public Boolean getAssignSignalNumbersYn() {return AssignSignalNumbersYn;}
	public String getPpoIdTx() {return PpoIdTx;}
	public String getPoAckIdTx() {return PoAckIdTx;}
	public Long getPpoRespReqDays() {return PpoRespReqDays;}
	public String getPpoElementSetLvl() {return PpoElementSetLvl;}
	public Boolean getDpoIgnoreFulfillmentYn() {return DpoIgnoreFulfillmentYn;}
	public String getAsnOutboundDateFormat() {return AsnOutboundDateFormat;}
	public EzDate getAutoGenDprDate() {return AutoGenDprDate;}

	/**
	 * Package-private, like both setEzBuyerPrefsId overloads, so only code in
	 * com.zalvoto.supplyWeb.dao.ez can call it. Public callers can give a bean its key only
	 * through the full constructor.
	 */
	void setPk(long pk) {EzBuyerPrefsId = pk;}
	/**
	 * This overload unboxes its argument, and a null Long becomes -1, the value an unkeyed bean
	 * starts with, so passing null returns the bean to the unkeyed state. Java picks between this
	 * and the long overload at compile time. A long or int argument binds to the long version,
	 * because widening is tried before boxing, and a Long object or a literal null binds to this
	 * one.
	 */
	void setEzBuyerPrefsId(Long EzBuyerPrefsId) { this.EzBuyerPrefsId = EzBuyerPrefsId==null?-1:EzBuyerPrefsId;}
	/**
	 * Direct assignment with no check, so -1 and other negative values are accepted as they are.
	 */
	void setEzBuyerPrefsId(long EzBuyerPrefsId) { this.EzBuyerPrefsId = EzBuyerPrefsId;}
	/**
	 * Public setters store the argument as given, with no range, null or format check. A null,
	 * negative or out-of-range number is kept and handed to toXml unchanged.
	 */
	public void setEzBuyerId(Long EzBuyerId) {this.EzBuyerId = EzBuyerId;}
	public void setEzFacilityId(Long EzFacilityId) {this.EzFacilityId = EzFacilityId;}
	public void setEzPackingListBcLevelId(Long EzPackingListBcLevelId) {this.EzPackingListBcLevelId = EzPackingListBcLevelId;}
	public void setPrDprUploadId(Long PrDprUploadId) {this.PrDprUploadId = PrDprUploadId;}
	public void setPrDmnUploadId(Long PrDmnUploadId) {this.PrDmnUploadId = PrDmnUploadId;}
	public void setSmiCalcMethId(Long SmiCalcMethId) {this.SmiCalcMethId = SmiCalcMethId;}
	public void setInCurrencyId(Long InCurrencyId) {this.InCurrencyId = InCurrencyId;}
	/**
	 * The audit fields have public setters like the rest, and nothing in this class fills CreateTs
	 * or UpdateTs automatically. They keep whatever the caller last assigned.
	 */
	public void setCreateUserId(Long CreateUserId) {this.CreateUserId = CreateUserId;}
	public void setCreateTs(EzDate CreateTs) {this.CreateTs = CreateTs;}
	public void setUpdateUserId(Long UpdateUserId) {this.UpdateUserId = UpdateUserId;}
	public void setUpdateTs(EzDate UpdateTs) {this.UpdateTs = UpdateTs;}
	public void setShipSchedRespDaysNo(Long ShipSchedRespDaysNo) {this.ShipSchedRespDaysNo = ShipSchedRespDaysNo;}
	public void setShipSchedRespHrsNo(Long ShipSchedRespHrsNo) {this.ShipSchedRespHrsNo = ShipSchedRespHrsNo;}
	public void setJitToleranceHrsNo(Long JitToleranceHrsNo) {this.JitToleranceHrsNo = JitToleranceHrsNo;}
	public void setJitToleranceMinsNo(Long JitToleranceMinsNo) {this.JitToleranceMinsNo = JitToleranceMinsNo;}
	public void setFirstQStartMonthNo(Long FirstQStartMonthNo) {this.FirstQStartMonthNo = FirstQStartMonthNo;}
	public void setAutoReplenishSignalsYn(Boolean AutoReplenishSignalsYn) {this.AutoReplenishSignalsYn = AutoReplenishSignalsYn;}
	public void setAutoReplenishEmergencyYn(Boolean AutoReplenishEmergencyYn) {this.AutoReplenishEmergencyYn = AutoReplenishEmergencyYn;}
	public void setAutoSendSignalsYn(Boolean AutoSendSignalsYn) {this.AutoSendSignalsYn = AutoSendSignalsYn;}
	public void setAllowCancelSignalsYn(Boolean AllowCancelSignalsYn) {this.AllowCancelSignalsYn = AllowCancelSignalsYn;}
	public void setUniqueSignalsYn(Boolean UniqueSignalsYn) {this.UniqueSignalsYn = UniqueSignalsYn;}
	public void setSignalRetainDays(Long SignalRetainDays) {this.SignalRetainDays = SignalRetainDays;}
	public void setKanbanOnYn(Boolean KanbanOnYn) {this.KanbanOnYn = KanbanOnYn;}
	public void setProblemReportOnYn(Boolean ProblemReportOnYn) {this.ProblemReportOnYn = ProblemReportOnYn;}
	public void setInitialDmnIdTx(String InitialDmnIdTx) {this.InitialDmnIdTx = InitialDmnIdTx;}
	public void setInitialDprIdTx(String InitialDprIdTx) {this.InitialDprIdTx = InitialDprIdTx;}
	public void setInitialPpapIdTx(String InitialPpapIdTx) {this.InitialPpapIdTx = InitialPpapIdTx;}
	public void setDmnContWindowNo(Long DmnContWindowNo) {this.DmnContWindowNo = DmnContWindowNo;}
	public void setDmnCorrWindowNo(Long DmnCorrWindowNo) {this.DmnCorrWindowNo = DmnCorrWindowNo;}
	public void setDprWindowNo(Long DprWindowNo) {this.DprWindowNo = DprWindowNo;}
	public void setDprQtyVarPct(Long DprQtyVarPct) {this.DprQtyVarPct = DprQtyVarPct;}
	public void setDmnContRespReqCd(String DmnContRespReqCd) {this.DmnContRespReqCd = DmnContRespReqCd;}
	public void setDmnCorrRespReqCd(String DmnCorrRespReqCd) {this.DmnCorrRespReqCd = DmnCorrRespReqCd;}
	public void setDprRespReqCd(String DprRespReqCd) {this.DprRespReqCd = DprRespReqCd;}
	public void setAutoGenDmnCd(String AutoGenDmnCd) {this.AutoGenDmnCd = AutoGenDmnCd;}
	public void setAutoGenDprCd(String AutoGenDprCd) {this.AutoGenDprCd = AutoGenDprCd;}
	public void setOverDprReasonId(Long OverDprReasonId) {this.OverDprReasonId = OverDprReasonId;}
	public void setUnderDprReasonId(Long UnderDprReasonId) {this.UnderDprReasonId = UnderDprReasonId;}
	public void setEarlyDprReasonId(Long EarlyDprReasonId) {this.EarlyDprReasonId = EarlyDprReasonId;}
	public void setLateDprReasonId(Long LateDprReasonId) {this.LateDprReasonId = LateDprReasonId;}
	public void setAboveMaxDprReasonId(Long AboveMaxDprReasonId) {this.AboveMaxDprReasonId = AboveMaxDprReasonId;}
	public void setBelowMinDprReasonId(Long BelowMinDprReasonId) {this.BelowMinDprReasonId = BelowMinDprReasonId;}
	public void setBillDiscountAccntNoTx(String BillDiscountAccntNoTx) {this.BillDiscountAccntNoTx = BillDiscountAccntNoTx;}
	public void setExternallyDefineGttRouteYn(String ExternallyDefineGttRouteYn) {this.ExternallyDefineGttRouteYn = ExternallyDefineGttRouteYn;}
	public void setPartiallyUpdateGttStatusYn(String PartiallyUpdateGttStatusYn) {this.PartiallyUpdateGttStatusYn = PartiallyUpdateGttStatusYn;}
	public void setGttOnYn(String GttOnYn) {this.GttOnYn = GttOnYn;}
	public void setCurrentWorkOrderNo(Long CurrentWorkOrderNo) {this.CurrentWorkOrderNo = CurrentWorkOrderNo;}
	/**
	 * Each warning and severe percentage is a separate field. Nothing here checks that a warning
	 * value is below its severe value, or that either lies within 0 to 100.
	 */
	public void setDefectToleranceWarningPct(Long DefectToleranceWarningPct) {this.DefectToleranceWarningPct = DefectToleranceWarningPct;}
	public void setDefectToleranceSeverePct(Long DefectToleranceSeverePct) {this.DefectToleranceSeverePct = DefectToleranceSeverePct;}
	public void setScrapToleranceWarningPct(Long ScrapToleranceWarningPct) {this.ScrapToleranceWarningPct = ScrapToleranceWarningPct;}
	public void setScrapToleranceSeverePct(Long ScrapToleranceSeverePct) {this.ScrapToleranceSeverePct = ScrapToleranceSeverePct;}
	public void setShipDiscrepancyWarningPct(Long ShipDiscrepancyWarningPct) {this.ShipDiscrepancyWarningPct = ShipDiscrepancyWarningPct;}
	public void setShipDiscrepancySeverePct(Long ShipDiscrepancySeverePct) {this.ShipDiscrepancySeverePct = ShipDiscrepancySeverePct;}
	public void setProcessTolerWarningDaysNo(Long ProcessTolerWarningDaysNo) {this.ProcessTolerWarningDaysNo = ProcessTolerWarningDaysNo;}
	public void setProcessTolerSevereDaysNo(Long ProcessTolerSevereDaysNo) {this.ProcessTolerSevereDaysNo = ProcessTolerSevereDaysNo;}
	public void setDefectFromDmnYn(Boolean DefectFromDmnYn) {this.DefectFromDmnYn = DefectFromDmnYn;}
	public void setTimeFrameTx(String TimeFrameTx) {this.TimeFrameTx = TimeFrameTx;}
	public void setKanbanOvershipYn(Boolean KanbanOvershipYn) {this.KanbanOvershipYn = KanbanOvershipYn;}
	public void setAssignSignalNumbersYn(Boolean AssignSignalNumbersYn) {this.AssignSignalNumbersYn = AssignSignalNumbersYn;}
	public void setPpoIdTx(String PpoIdTx) {this.PpoIdTx = PpoIdTx;}
	public void setPoAckIdTx(String PoAckIdTx) {this.PoAckIdTx = PoAckIdTx;}
	public void setPpoRespReqDays(Long PpoRespReqDays) {this.PpoRespReqDays = PpoRespReqDays;}
	public void setPpoElementSetLvl(String PpoElementSetLvl) {this.PpoElementSetLvl = PpoElementSetLvl;}
	public void setDpoIgnoreFulfillmentYn(Boolean DpoIgnoreFulfillmentYn) {this.DpoIgnoreFulfillmentYn = DpoIgnoreFulfillmentYn;}
	public void setAsnOutboundDateFormat(String AsnOutboundDateFormat) {this.AsnOutboundDateFormat = AsnOutboundDateFormat;}
	public void setAutoGenDprDate(EzDate AutoGenDprDate) {this.AutoGenDprDate = AutoGenDprDate;}

	/**
	 * Builds an XML fragment: a start tag made from strTag, strId and strDescr, one data tag per
	 * field, then the end tag for strTag. bInclKeys decides whether the Long-valued fields are
	 * written; the timestamps, Boolean flags and String fields are written in both cases. user is
	 * forwarded only with the three EzDate values. Element order follows the order of the appends,
	 * so reordering them changes the output.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		// A fresh buffer is made on each call, so every call builds the whole fragment again from
		// the current field values.
		StringBuffer sb = new StringBuffer();
		// The end tag at the bottom is built from strTag alone, so the same strTag opens and
		// closes the element. The three-argument overload passes null for strId and strDescr, and
		// toXml() passes null for strTag as well.
		sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
		// With bInclKeys true, every Long field is written in this block. That covers the id
		// fields and also quantities and percentages such as SHIP_SCHED_RESP_DAYS_NO and
		// DPR_QTY_VAR_PCT; with false, the output has no Long values at all. The primary key
		// EzBuyerPrefsId itself is not written in either branch.
		if(bInclKeys == true)
		{
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID",getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID",getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_PACKING_LIST_BC_LEVEL_ID",getEzPackingListBcLevelId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID",getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID",getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("SHIP_SCHED_RESP_DAYS_NO",getShipSchedRespDaysNo()));
			sb.append(BeanUtility.createDataTag("SHIP_SCHED_RESP_HRS_NO",getShipSchedRespHrsNo()));
			sb.append(BeanUtility.createDataTag("JIT_TOLERANCE_HRS_NO",getJitToleranceHrsNo()));
			sb.append(BeanUtility.createDataTag("JIT_TOLERANCE_MINS_NO",getJitToleranceMinsNo()));
			sb.append(BeanUtility.createDataTag("FIRST_Q_START_MONTH_NO",getFirstQStartMonthNo()));
			sb.append(BeanUtility.createDataTag("SIGNAL_RETAIN_DAYS",getSignalRetainDays()));
			sb.append(BeanUtility.createDataTag("PR_DPR_UPLOAD_ID",getPrDprUploadId()));
			sb.append(BeanUtility.createDataTag("PR_DMN_UPLOAD_ID",getPrDmnUploadId()));
			sb.append(BeanUtility.createDataTag("DMN_CONT_WINDOW_NO",getDmnContWindowNo()));
			sb.append(BeanUtility.createDataTag("DMN_CORR_WINDOW_NO",getDmnCorrWindowNo()));
			sb.append(BeanUtility.createDataTag("DPR_WINDOW_NO",getDprWindowNo()));
			sb.append(BeanUtility.createDataTag("DPR_QTY_VAR_PCT",getDprQtyVarPct()));
			sb.append(BeanUtility.createDataTag("OVER_DPR_REASON_ID",getOverDprReasonId()));
			sb.append(BeanUtility.createDataTag("UNDER_DPR_REASON_ID",getUnderDprReasonId()));
			sb.append(BeanUtility.createDataTag("EARLY_DPR_REASON_ID",getEarlyDprReasonId()));
			sb.append(BeanUtility.createDataTag("LATE_DPR_REASON_ID",getLateDprReasonId()));
			sb.append(BeanUtility.createDataTag("ABOVE_MAX_DPR_REASON_ID",getAboveMaxDprReasonId()));
			sb.append(BeanUtility.createDataTag("BELOW_MIN_DPR_REASON_ID",getBelowMinDprReasonId()));
			sb.append(BeanUtility.createDataTag("SMI_CALC_METH_ID",getSmiCalcMethId()));
			sb.append(BeanUtility.createDataTag("CURRENT_WORK_ORDER_NO",getCurrentWorkOrderNo()));
			sb.append(BeanUtility.createDataTag("DEFECT_TOLERANCE_WARNING_PCT",getDefectToleranceWarningPct()));
			sb.append(BeanUtility.createDataTag("DEFECT_TOLERANCE_SEVERE_PCT",getDefectToleranceSeverePct()));
			sb.append(BeanUtility.createDataTag("SCRAP_TOLERANCE_WARNING_PCT",getScrapToleranceWarningPct()));
			sb.append(BeanUtility.createDataTag("SCRAP_TOLERANCE_SEVERE_PCT",getScrapToleranceSeverePct()));
			sb.append(BeanUtility.createDataTag("SHIP_DISCREPANCY_WARNING_PCT",getShipDiscrepancyWarningPct()));
			sb.append(BeanUtility.createDataTag("SHIP_DISCREPANCY_SEVERE_PCT",getShipDiscrepancySeverePct()));
			sb.append(BeanUtility.createDataTag("PROCESS_TOLER_WARNING_DAYS_NO",getProcessTolerWarningDaysNo()));
			sb.append(BeanUtility.createDataTag("PROCESS_TOLER_SEVERE_DAYS_NO",getProcessTolerSevereDaysNo()));
			sb.append(BeanUtility.createDataTag("PPO_RESP_REQ_DAYS",getPpoRespReqDays()));
			sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID",getInCurrencyId()));
		}
		// Tags from here on are written whatever bInclKeys is. The EzDate values CREATE_TS,
		// UPDATE_TS and AUTO_GEN_DPR_DATE use the createDataTag overload that also takes user.
		// Every other tag uses the two-argument form.
		sb.append(BeanUtility.createDataTag("CREATE_TS",getCreateTs(),user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS",getUpdateTs(),user));
		// Boolean flags are passed as Boolean objects, null included, so createDataTag receives
		// the unset case as well as true and false.
		sb.append(BeanUtility.createDataTag("AUTO_REPLENISH_SIGNALS_YN",getAutoReplenishSignalsYn()));
		sb.append(BeanUtility.createDataTag("AUTO_REPLENISH_EMERGENCY_YN",getAutoReplenishEmergencyYn()));
		sb.append(BeanUtility.createDataTag("AUTO_SEND_SIGNALS_YN",getAutoSendSignalsYn()));
		sb.append(BeanUtility.createDataTag("ALLOW_CANCEL_SIGNALS_YN",getAllowCancelSignalsYn()));
		sb.append(BeanUtility.createDataTag("UNIQUE_SIGNALS_YN",getUniqueSignalsYn()));
		sb.append(BeanUtility.createDataTag("KANBAN_ON_YN",getKanbanOnYn()));
		sb.append(BeanUtility.createDataTag("PROBLEM_REPORT_ON_YN",getProblemReportOnYn()));
		sb.append(BeanUtility.createDataTag("INITIAL_DMN_ID_TX",getInitialDmnIdTx()));
		sb.append(BeanUtility.createDataTag("INITIAL_DPR_ID_TX",getInitialDprIdTx()));
		sb.append(BeanUtility.createDataTag("INITIAL_PPAP_ID_TX",getInitialPpapIdTx()));
		sb.append(BeanUtility.createDataTag("DMN_CONT_RESP_REQ_CD",getDmnContRespReqCd()));
		sb.append(BeanUtility.createDataTag("DMN_CORR_RESP_REQ_CD",getDmnCorrRespReqCd()));
		sb.append(BeanUtility.createDataTag("DPR_RESP_REQ_CD",getDprRespReqCd()));
		sb.append(BeanUtility.createDataTag("AUTO_GEN_DMN_CD",getAutoGenDmnCd()));
		sb.append(BeanUtility.createDataTag("AUTO_GEN_DPR_CD",getAutoGenDprCd()));
		sb.append(BeanUtility.createDataTag("BILL_DISCOUNT_ACCNT_NO_TX",getBillDiscountAccntNoTx()));
		// These three GTT values are Strings, so their stored text is passed on, rather than a
		// Boolean like the neighbouring Yn tags.
		sb.append(BeanUtility.createDataTag("EXTERNALLY_DEFINE_GTT_ROUTE_YN",getExternallyDefineGttRouteYn()));
		sb.append(BeanUtility.createDataTag("PARTIALLY_UPDATE_GTT_STATUS_YN",getPartiallyUpdateGttStatusYn()));
		sb.append(BeanUtility.createDataTag("GTT_ON_YN",getGttOnYn()));
		sb.append(BeanUtility.createDataTag("DEFECT_FROM_DMN_YN",getDefectFromDmnYn()));
		sb.append(BeanUtility.createDataTag("TIME_FRAME_TX",getTimeFrameTx()));
		sb.append(BeanUtility.createDataTag("KANBAN_OVERSHIP_YN",getKanbanOvershipYn()));
		sb.append(BeanUtility.createDataTag("ASSIGN_SIGNAL_NUMBERS_YN",getAssignSignalNumbersYn()));
		sb.append(BeanUtility.createDataTag("PPO_ID_TX",getPpoIdTx()));
		sb.append(BeanUtility.createDataTag("PO_ACK_ID_TX",getPoAckIdTx()));
		sb.append(BeanUtility.createDataTag("PPO_ELEMENT_SET_LVL",getPpoElementSetLvl()));
		sb.append(BeanUtility.createDataTag("DPO_IGNORE_FULFILLMENT_YN",getDpoIgnoreFulfillmentYn()));
		sb.append(BeanUtility.createDataTag("ASN_OUTBOUND_DATE_FORMAT",getAsnOutboundDateFormat()));
		// The last data tag. Like the two timestamps, it receives user.
		sb.append(BeanUtility.createDataTag("AUTO_GEN_DPR_DATE",getAutoGenDprDate(),user));
		// Closes the element opened at the top, using the same strTag.
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * Full export: the Long block is included, and tag, id, description and user are all null.
	 * toString depends on this overload.
	 */
	public String toXml()	{return toXml(null,null,null,true,null);}

	/**
	 * Keeps the caller's tag, bInclKeys choice and user, but leaves strId and strDescr null.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {return toXml(strTag,null,null,bInclKeys,user);}

	/**
	 * Returns the full XML from toXml(), so logging a bean or concatenating it into a string
	 * builds the whole fragment, Long fields included.
	 */
	@java.lang.Override public String toString() {return toXml();}

	/**
	 * Two beans are equal when their runtime class names match and their keys are equal; no other
	 * field is compared. An instance of a subclass is not equal to a plain EzBuyerPrefsBean,
	 * because the names differ. Two beans that both still hold the default key -1 compare equal
	 * whatever their other values are.
	 */
	public boolean equals(Object obj)
	{
		// Compares the class names as strings, so a match here is what lets the cast on the next
		// line go ahead.
		if (!obj.getClass().getName().equals(getClass().getName())){return false;}
		EzBuyerPrefsBean bean2 = (EzBuyerPrefsBean)obj;
		// Both sides are primitive longs, so != compares the values directly, with no unboxing or
		// identity question.
		if (this.getEzBuyerPrefsId() != bean2.getEzBuyerPrefsId()){return false;}
		return true;
	}

	/**
	 * Hashes the key alone, matching equals, so beans that are equal share a hash code. The key
	 * can be changed through setPk or setEzBuyerPrefsId, and the hash changes with it.
	 */
	public int hashCode() {return new HashCodeBuilder().append(this.getEzBuyerPrefsId()).toHashCode();}
}
