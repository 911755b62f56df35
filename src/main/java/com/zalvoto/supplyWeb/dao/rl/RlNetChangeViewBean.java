/*
 * Holds one row of the RL_NET_CHANGE_VIEW view as a bean of nullable wrapper fields, and turns
 * that row into an XML fragment for export. A caller either passes every column at once to the
 * all-arguments constructor, or builds an empty instance and sets columns one at a time. Nothing
 * is computed, checked or derived between the setters and the getters. toXml reads each field back
 * through its getter and hands it, under its upper-case column name, to BeanUtility, which writes
 * the tags; the identifier columns are written only when keys are requested. Apart from the
 * constant view name, instances share no state, so each row object stands alone.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Class of <code>RlNetChangeViewBean</code> represents a <code>RL_NET_CHANGE_VIEW</code> record.
 * </p>
 */


public class RlNetChangeViewBean  implements Exportable, Serializable{

	/**
	 * Public, static and final, so it can be read without an instance and is never reassigned; no
	 * method in this class reads it, and toXml takes its tag name from its argument instead.
	 */
	public static final String tableName = "RL_NET_CHANGE_VIEW";

	/* 
	* Member variables 
	*/

	protected Long RlDemandId = null;
	/**
	 * This field, the one declared just above it, and the Long id columns down through
	 * EzOrderMeasureTypeId are all written by toXml only when bInclKeys is true. Each starts as
	 * null; the Long wrapper is used instead of long, so an absent id stays null and never becomes
	 * 0.
	 */
	protected Long EzBuyerSupplierId = null;
	protected Long RlScheduleId = null;
	protected Long GwDocumentTypeId = null;
	protected Long RlRequirementTypeId = null;
	protected Long RlRequirementFrequencyId = null;
	protected Long RlScheduleNetChangeId = null;
	protected Long PtBuyerPartMstrId = null;
	protected Long PtSupplierPartMstrId = null;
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
	 * The text columns from here on are always written by toXml, whatever bInclKeys is. The three
	 * whose names end in KeyTx therefore appear in the output even when the id columns are left
	 * out.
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
	 * TestOrProduction and TestYn are separate fields, and neither setter updates the other. A
	 * caller that changes one has to change the other itself if the two are to agree.
	 */
	protected String TestOrProduction = null;
	/**
	 * A Boolean wrapper has three states: null, true or false. null is what a fresh instance holds
	 * and what the setter accepts. toXml passes this value to BeanUtility without the User
	 * argument.
	 */
	protected Boolean TestYn = null;
	/**
	 * The seven EzDate fields, starting here, are the only columns that toXml passes to
	 * BeanUtility together with the User. Every other column, Booleans and Doubles included, goes
	 * through the overload that takes no User.
	 */
	protected EzDate PublishTs = null;
	protected EzDate GenerationTs = null;
	protected String PartReleaseStatusCd = null;
	/**
	 * Quantities are Double wrappers rather than double, so a missing quantity stays null instead
	 * of reading as 0.0. Code that unboxes them has to check for null first, or it throws a
	 * NullPointerException.
	 */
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
	protected EzDate RequiredTs = null;
	protected String SupplierPartNoTx = null;
	protected String BuyerSupplierNm = null;
	protected String ExSupplierIdTx = null;
	protected String BuyerNm = null;
	protected String FacilityNm = null;
	protected String ExFacilityIdTx = null;
	protected Boolean DemandYn = null;
	protected String DocumentTypeSn = null;
	/**
	 * DocumentTypeNmTcd and the two other Long NmTcd columns below are written in toXml's key
	 * block, next to the ids. Their String Sn partners are always written, so turning keys off
	 * hides the NmTcd values but keeps the Sn values.
	 */
	protected Long DocumentTypeNmTcd = null;
	protected String RequirementTypeSn = null;
	protected Long RequirementTypeNmTcd = null;
	protected String RequirementFrequencySn = null;
	protected Long RequirementFrequencyNmTcd = null;
	protected String OrderMeasureTypeCd = null;
	protected String UnitOfMeasureTx = null;
	/**
	 * The cumulative, net and change figures are stored exactly as given. No method in the class
	 * derives ChangeQty, ChangePct or AbsoluteChangePct from the current and previous quantities.
	 * If a caller changes one of these fields, the others are not brought back into step.
	 */
	protected Double CurrentCumQty = null;
	protected Double PreviousCumQty = null;
	protected Double CurrentNetQty = null;
	protected Double PreviousNetQty = null;
	protected Double ChangeQty = null;
	protected Double ChangePct = null;
	protected Double AbsoluteChangePct = null;

	/* 
	* Constructors 
	*/

	public RlNetChangeViewBean() {
	}

	/**
	 * The parameters come in the same order as the field declarations, one per field. Many
	 * neighbouring parameters share a type (runs of Long, String or Double). If two of them are
	 * swapped in a call, it still compiles but puts values in the wrong columns. Every argument
	 * may be null and is stored as is.
	 */
	public RlNetChangeViewBean(Long RlDemandId, Long EzBuyerSupplierId, Long RlScheduleId, Long GwDocumentTypeId, Long RlRequirementTypeId, Long RlRequirementFrequencyId, Long RlScheduleNetChangeId, Long PtBuyerPartMstrId, Long PtSupplierPartMstrId, Long EzSupplierId, Long EzBuyerId, Long EzFacilityId, Long EzShipToId, Long EzShipFromId, Long RlScheduleNoteId, Long StAddressId, Long FacAddressId, Long SfAddressId, Long EzOrderMeasureTypeId, String ModelYearKeyTx, String PoNoKeyTx, String EngLevelKeyTx, String ShipToNm, String ExShipToIdTx, String ExShipFromIdTx, String ShipFromNm, String BuyerPartNoTx, String PartDescrTx, String DockTx, String ReleaseNoTx, String EngLevelTx, String PoNoTx, String PoLineNoTx, String ModelYearTx, String ShipDeliveryCd, String TestOrProduction, Boolean TestYn, EzDate PublishTs, EzDate GenerationTs, String PartReleaseStatusCd, Double BuyerMatQty, Double BuyerFabQty, EzDate BuyerMatStartDt, EzDate BuyerFabStartDt, String ContactNameTx, String ContactPhoneTx, String ContactFaxTx, String ContactEmailTx, Double BuyerCumPriorNo, Double BuyerCumYtdNo, EzDate BuyerCumStartDt, String BuyerLastShipperIdTx, Double BuyerLastShipQty, EzDate BuyerLastShipTs, EzDate RequiredTs, String SupplierPartNoTx, String BuyerSupplierNm, String ExSupplierIdTx, String BuyerNm, String FacilityNm, String ExFacilityIdTx, Boolean DemandYn, String DocumentTypeSn, Long DocumentTypeNmTcd, String RequirementTypeSn, Long RequirementTypeNmTcd, String RequirementFrequencySn, Long RequirementFrequencyNmTcd, String OrderMeasureTypeCd, String UnitOfMeasureTx, Double CurrentCumQty, Double PreviousCumQty, Double CurrentNetQty, Double PreviousNetQty, Double ChangeQty, Double ChangePct, Double AbsoluteChangePct) {
		// Each assignment copies only the reference. The bean keeps the very objects the caller
		// passed and makes no defensive copies.
		this.RlDemandId = RlDemandId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.RlScheduleId = RlScheduleId;
		this.GwDocumentTypeId = GwDocumentTypeId;
		this.RlRequirementTypeId = RlRequirementTypeId;
		this.RlRequirementFrequencyId = RlRequirementFrequencyId;
		this.RlScheduleNetChangeId = RlScheduleNetChangeId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.PtSupplierPartMstrId = PtSupplierPartMstrId;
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
		this.TestOrProduction = TestOrProduction;
		this.TestYn = TestYn;
		// The caller's EzDate object is kept by reference. If that object can be changed, a later
		// change to it is also seen through this bean and in its XML.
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
		this.RequiredTs = RequiredTs;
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
		this.OrderMeasureTypeCd = OrderMeasureTypeCd;
		this.UnitOfMeasureTx = UnitOfMeasureTx;
		this.CurrentCumQty = CurrentCumQty;
		this.PreviousCumQty = PreviousCumQty;
		this.CurrentNetQty = CurrentNetQty;
		this.PreviousNetQty = PreviousNetQty;
		this.ChangeQty = ChangeQty;
		this.ChangePct = ChangePct;
		// This is the last assignment; no field is computed here, so the three change values hold
		// exactly what the caller passed.
		this.AbsoluteChangePct = AbsoluteChangePct;
	}

	/* 
	* Member access 
	*/ 
	public Long getRlDemandId() {
		// Each getter returns its field as stored, so null is possible. toXml reads through these
		// getters rather than the fields. Because the class is not final and the fields are
		// protected, a subclass that overrides a getter changes what gets exported.
		return RlDemandId;
	}
	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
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
	public Long getRlScheduleNetChangeId() {
		return RlScheduleNetChangeId;
	}
	public Long getPtBuyerPartMstrId() {
		return PtBuyerPartMstrId;
	}
	public Long getPtSupplierPartMstrId() {
		return PtSupplierPartMstrId;
	}
	public Long getEzSupplierId() {
		return EzSupplierId;
	}
	public Long getEzBuyerId() {
		return EzBuyerId;
	}
	public Long getEzFacilityId() {
		return EzFacilityId;
	}
	public Long getEzShipToId() {
		return EzShipToId;
	}
	public Long getEzShipFromId() {
		return EzShipFromId;
	}
	public Long getRlScheduleNoteId() {
		return RlScheduleNoteId;
	}
	public Long getStAddressId() {
		return StAddressId;
	}
	public Long getFacAddressId() {
		return FacAddressId;
	}
	public Long getSfAddressId() {
		return SfAddressId;
	}
	public Long getEzOrderMeasureTypeId() {
		return EzOrderMeasureTypeId;
	}
	/**
	 * The KeyTx getters return raw text with no trimming or case change. Two beans whose key
	 * strings differ only in spacing are exported with different values.
	 */
	public String getModelYearKeyTx() {
		return ModelYearKeyTx;
	}
	public String getPoNoKeyTx() {
		return PoNoKeyTx;
	}
	public String getEngLevelKeyTx() {
		return EngLevelKeyTx;
	}
	public String getShipToNm() {
		return ShipToNm;
	}
	public String getExShipToIdTx() {
		return ExShipToIdTx;
	}
	public String getExShipFromIdTx() {
		return ExShipFromIdTx;
	}
	public String getShipFromNm() {
		return ShipFromNm;
	}
	public String getBuyerPartNoTx() {
		return BuyerPartNoTx;
	}
	public String getPartDescrTx() {
		return PartDescrTx;
	}
	public String getDockTx() {
		return DockTx;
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
	/**
	 * The getter returns the same EzDate object the bean holds, not a copy. Anything done to the
	 * returned object affects this bean.
	 */
	public EzDate getPublishTs() {
		return PublishTs;
	}
	public EzDate getGenerationTs() {
		return GenerationTs;
	}
	public String getPartReleaseStatusCd() {
		return PartReleaseStatusCd;
	}
	public Double getBuyerMatQty() {
		return BuyerMatQty;
	}
	public Double getBuyerFabQty() {
		return BuyerFabQty;
	}
	public EzDate getBuyerMatStartDt() {
		return BuyerMatStartDt;
	}
	public EzDate getBuyerFabStartDt() {
		return BuyerFabStartDt;
	}
	public String getContactNameTx() {
		return ContactNameTx;
	}
	public String getContactPhoneTx() {
		return ContactPhoneTx;
	}
	public String getContactFaxTx() {
		return ContactFaxTx;
	}
	public String getContactEmailTx() {
		return ContactEmailTx;
	}
	public Double getBuyerCumPriorNo() {
		return BuyerCumPriorNo;
	}
	public Double getBuyerCumYtdNo() {
		return BuyerCumYtdNo;
	}
	public EzDate getBuyerCumStartDt() {
		return BuyerCumStartDt;
	}
	public String getBuyerLastShipperIdTx() {
		return BuyerLastShipperIdTx;
	}
	public Double getBuyerLastShipQty() {
		return BuyerLastShipQty;
	}
	public EzDate getBuyerLastShipTs() {
		return BuyerLastShipTs;
	}
	public EzDate getRequiredTs() {
		return RequiredTs;
	}
	public String getSupplierPartNoTx() {
		return SupplierPartNoTx;
	}
	public String getBuyerSupplierNm() {
		return BuyerSupplierNm;
	}
	public String getExSupplierIdTx() {
		return ExSupplierIdTx;
	}
	public String getBuyerNm() {
		return BuyerNm;
	}
	public String getFacilityNm() {
		return FacilityNm;
	}
	public String getExFacilityIdTx() {
		return ExFacilityIdTx;
	}
	public Boolean getDemandYn() {
		return DemandYn;
	}
	public String getDocumentTypeSn() {
		return DocumentTypeSn;
	}
	public Long getDocumentTypeNmTcd() {
		return DocumentTypeNmTcd;
	}
	public String getRequirementTypeSn() {
		return RequirementTypeSn;
	}
	public Long getRequirementTypeNmTcd() {
		return RequirementTypeNmTcd;
	}
	public String getRequirementFrequencySn() {
		return RequirementFrequencySn;
	}
	public Long getRequirementFrequencyNmTcd() {
		return RequirementFrequencyNmTcd;
	}
	public String getOrderMeasureTypeCd() {
		return OrderMeasureTypeCd;
	}
	public String getUnitOfMeasureTx() {
		return UnitOfMeasureTx;
	}
	public Double getCurrentCumQty() {
		return CurrentCumQty;
	}
	public Double getPreviousCumQty() {
		return PreviousCumQty;
	}
	public Double getCurrentNetQty() {
		return CurrentNetQty;
	}
	public Double getPreviousNetQty() {
		return PreviousNetQty;
	}
	public Double getChangeQty() {
		return ChangeQty;
	}
	/**
	 * ChangePct is returned as stored. No scale, such as fraction versus percent, is applied or
	 * checked anywhere in this class.
	 */
	public Double getChangePct() {
		return ChangePct;
	}
	public Double getAbsoluteChangePct() {
		return AbsoluteChangePct;
	}

	/**
	 * Each setter overwrites one field with no validation, accepts null, and changes no other
	 * field. A series of setter calls can therefore leave related columns, such as an id and its
	 * name text, out of step.
	 */
	public void setRlDemandId(Long value) {
		this.RlDemandId = value;
	}
	public void setEzBuyerSupplierId(Long value) {
		this.EzBuyerSupplierId = value;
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
	public void setRlScheduleNetChangeId(Long value) {
		this.RlScheduleNetChangeId = value;
	}
	public void setPtBuyerPartMstrId(Long value) {
		this.PtBuyerPartMstrId = value;
	}
	public void setPtSupplierPartMstrId(Long value) {
		this.PtSupplierPartMstrId = value;
	}
	public void setEzSupplierId(Long value) {
		this.EzSupplierId = value;
	}
	public void setEzBuyerId(Long value) {
		this.EzBuyerId = value;
	}
	public void setEzFacilityId(Long value) {
		this.EzFacilityId = value;
	}
	public void setEzShipToId(Long value) {
		this.EzShipToId = value;
	}
	public void setEzShipFromId(Long value) {
		this.EzShipFromId = value;
	}
	public void setRlScheduleNoteId(Long value) {
		this.RlScheduleNoteId = value;
	}
	public void setStAddressId(Long value) {
		this.StAddressId = value;
	}
	public void setFacAddressId(Long value) {
		this.FacAddressId = value;
	}
	public void setSfAddressId(Long value) {
		this.SfAddressId = value;
	}
	public void setEzOrderMeasureTypeId(Long value) {
		this.EzOrderMeasureTypeId = value;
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
	public void setShipToNm(String value) {
		this.ShipToNm = value;
	}
	public void setExShipToIdTx(String value) {
		this.ExShipToIdTx = value;
	}
	public void setExShipFromIdTx(String value) {
		this.ExShipFromIdTx = value;
	}
	public void setShipFromNm(String value) {
		this.ShipFromNm = value;
	}
	public void setBuyerPartNoTx(String value) {
		this.BuyerPartNoTx = value;
	}
	public void setPartDescrTx(String value) {
		this.PartDescrTx = value;
	}
	public void setDockTx(String value) {
		this.DockTx = value;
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
	/**
	 * The setter stores the caller's EzDate reference directly, with the same sharing as in the
	 * constructor.
	 */
	public void setPublishTs(EzDate value) {
		this.PublishTs = value;
	}
	public void setGenerationTs(EzDate value) {
		this.GenerationTs = value;
	}
	public void setPartReleaseStatusCd(String value) {
		this.PartReleaseStatusCd = value;
	}
	public void setBuyerMatQty(Double value) {
		this.BuyerMatQty = value;
	}
	public void setBuyerFabQty(Double value) {
		this.BuyerFabQty = value;
	}
	public void setBuyerMatStartDt(EzDate value) {
		this.BuyerMatStartDt = value;
	}
	public void setBuyerFabStartDt(EzDate value) {
		this.BuyerFabStartDt = value;
	}
	public void setContactNameTx(String value) {
		this.ContactNameTx = value;
	}
	public void setContactPhoneTx(String value) {
		this.ContactPhoneTx = value;
	}
	public void setContactFaxTx(String value) {
		this.ContactFaxTx = value;
	}
	public void setContactEmailTx(String value) {
		this.ContactEmailTx = value;
	}
	public void setBuyerCumPriorNo(Double value) {
		this.BuyerCumPriorNo = value;
	}
	public void setBuyerCumYtdNo(Double value) {
		this.BuyerCumYtdNo = value;
	}
	public void setBuyerCumStartDt(EzDate value) {
		this.BuyerCumStartDt = value;
	}
	public void setBuyerLastShipperIdTx(String value) {
		this.BuyerLastShipperIdTx = value;
	}
	public void setBuyerLastShipQty(Double value) {
		this.BuyerLastShipQty = value;
	}
	public void setBuyerLastShipTs(EzDate value) {
		this.BuyerLastShipTs = value;
	}
	public void setRequiredTs(EzDate value) {
		this.RequiredTs = value;
	}
	public void setSupplierPartNoTx(String value) {
		this.SupplierPartNoTx = value;
	}
	public void setBuyerSupplierNm(String value) {
		this.BuyerSupplierNm = value;
	}
	public void setExSupplierIdTx(String value) {
		this.ExSupplierIdTx = value;
	}
	public void setBuyerNm(String value) {
		this.BuyerNm = value;
	}
	public void setFacilityNm(String value) {
		this.FacilityNm = value;
	}
	public void setExFacilityIdTx(String value) {
		this.ExFacilityIdTx = value;
	}
	/**
	 * DemandYn may be set to null as well as true or false. toXml passes whichever of the three it
	 * holds straight to BeanUtility.
	 */
	public void setDemandYn(Boolean value) {
		this.DemandYn = value;
	}
	public void setDocumentTypeSn(String value) {
		this.DocumentTypeSn = value;
	}
	public void setDocumentTypeNmTcd(Long value) {
		this.DocumentTypeNmTcd = value;
	}
	public void setRequirementTypeSn(String value) {
		this.RequirementTypeSn = value;
	}
	public void setRequirementTypeNmTcd(Long value) {
		this.RequirementTypeNmTcd = value;
	}
	public void setRequirementFrequencySn(String value) {
		this.RequirementFrequencySn = value;
	}
	public void setRequirementFrequencyNmTcd(Long value) {
		this.RequirementFrequencyNmTcd = value;
	}
	public void setOrderMeasureTypeCd(String value) {
		this.OrderMeasureTypeCd = value;
	}
	public void setUnitOfMeasureTx(String value) {
		this.UnitOfMeasureTx = value;
	}
	/**
	 * Setting CurrentCumQty does not touch PreviousCumQty or any change field. Each quantity is
	 * independent in this class.
	 */
	public void setCurrentCumQty(Double value) {
		this.CurrentCumQty = value;
	}
	public void setPreviousCumQty(Double value) {
		this.PreviousCumQty = value;
	}
	public void setCurrentNetQty(Double value) {
		this.CurrentNetQty = value;
	}
	public void setPreviousNetQty(Double value) {
		this.PreviousNetQty = value;
	}
	public void setChangeQty(Double value) {
		this.ChangeQty = value;
	}
	public void setChangePct(Double value) {
		this.ChangePct = value;
	}
	public void setAbsoluteChangePct(Double value) {
		this.AbsoluteChangePct = value;
	}
  	/* 
	* XML conversion. 
	*  @param strTag - optional tag name to override default tag name. 
	*  @return String
	*/ 
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		// The fragment is built in a local buffer created on each call. Concurrent calls on the
		// same bean do not share the buffer, though they do read the same fields.
		StringBuffer sb = new StringBuffer();
        
		// The start tag uses all three caller values. The shorter overloads pass null for the id
		// and the description, and the no-argument overload passes null for the tag as well.
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        
		// When bInclKeys is true, 22 tags are written here, before any other column. These are the
		// 19 id columns followed by the three NmTcd columns. So in the output, keys always come
		// ahead of the descriptive data.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID", getRlScheduleId()));
			sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", getGwDocumentTypeId()));
			sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_TYPE_ID", getRlRequirementTypeId()));
			sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_FREQUENCY_ID", getRlRequirementFrequencyId()));
			sb.append(BeanUtility.createDataTag("RL_SCHEDULE_NET_CHANGE_ID", getRlScheduleNetChangeId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("PT_SUPPLIER_PART_MSTR_ID", getPtSupplierPartMstrId()));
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
			// These three NmTcd tags are grouped with the ids even though they are declared among
			// the descriptive fields. Their position here, not their declaration order, decides
			// whether they are exported.
			sb.append(BeanUtility.createDataTag("DOCUMENT_TYPE_NM_TCD", getDocumentTypeNmTcd()));
			sb.append(BeanUtility.createDataTag("REQUIREMENT_TYPE_NM_TCD", getRequirementTypeNmTcd()));
			sb.append(BeanUtility.createDataTag("REQUIREMENT_FREQUENCY_NM_TCD", getRequirementFrequencyNmTcd()));
		}
		// The remaining 55 columns follow in declaration order, leaving out the three NmTcd
		// columns already handled. With keys on, each of the 77 fields appears exactly once; with
		// keys off, 55 appear.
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
		sb.append(BeanUtility.createDataTag("TEST_OR_PRODUCTION", getTestOrProduction()));
		// TEST_YN is written from the Boolean through the overload without a User, just as
		// DEMAND_YN is further down.
		sb.append(BeanUtility.createDataTag("TEST_YN", getTestYn()));
		// Date tags get the User as an extra argument. This is the only place the user parameter
		// is used, so a null user reaches BeanUtility only through these seven calls.
		sb.append(BeanUtility.createDataTag("PUBLISH_TS", getPublishTs(), user));
		sb.append(BeanUtility.createDataTag("GENERATION_TS", getGenerationTs(), user));
		sb.append(BeanUtility.createDataTag("PART_RELEASE_STATUS_CD", getPartReleaseStatusCd()));
		// BUYER_MAT_QTY and the other Double tags go to BeanUtility without any rounding or
		// formatting done here.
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
		sb.append(BeanUtility.createDataTag("REQUIRED_TS", getRequiredTs(), user));
		sb.append(BeanUtility.createDataTag("SUPPLIER_PART_NO_TX", getSupplierPartNoTx()));
		sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
		sb.append(BeanUtility.createDataTag("EX_SUPPLIER_ID_TX", getExSupplierIdTx()));
		sb.append(BeanUtility.createDataTag("BUYER_NM", getBuyerNm()));
		sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
		sb.append(BeanUtility.createDataTag("EX_FACILITY_ID_TX", getExFacilityIdTx()));
		// DEMAND_YN sits between the facility text and the type short names, matching where
		// DemandYn is declared.
		sb.append(BeanUtility.createDataTag("DEMAND_YN", getDemandYn()));
		sb.append(BeanUtility.createDataTag("DOCUMENT_TYPE_SN", getDocumentTypeSn()));
		sb.append(BeanUtility.createDataTag("REQUIREMENT_TYPE_SN", getRequirementTypeSn()));
		sb.append(BeanUtility.createDataTag("REQUIREMENT_FREQUENCY_SN", getRequirementFrequencySn()));
		sb.append(BeanUtility.createDataTag("ORDER_MEASURE_TYPE_CD", getOrderMeasureTypeCd()));
		sb.append(BeanUtility.createDataTag("UNIT_OF_MEASURE_TX", getUnitOfMeasureTx()));
		// The quantity and percentage tags are written last, and in the same order as their
		// fields.
		sb.append(BeanUtility.createDataTag("CURRENT_CUM_QTY", getCurrentCumQty()));
		sb.append(BeanUtility.createDataTag("PREVIOUS_CUM_QTY", getPreviousCumQty()));
		sb.append(BeanUtility.createDataTag("CURRENT_NET_QTY", getCurrentNetQty()));
		sb.append(BeanUtility.createDataTag("PREVIOUS_NET_QTY", getPreviousNetQty()));
		sb.append(BeanUtility.createDataTag("CHANGE_QTY", getChangeQty()));
		sb.append(BeanUtility.createDataTag("CHANGE_PCT", getChangePct()));
		sb.append(BeanUtility.createDataTag("ABSOLUTE_CHANGE_PCT", getAbsoluteChangePct()));

		// The end tag is built from strTag alone. It is given the same strTag as the start tag,
		// which keeps the two tags paired for any tag value, null included.
		sb.append(BeanUtility.createXmlEndTag(strTag));
        
		// The result is the finished fragment, from the start tag through the end tag. Nothing is
		// cached, so every call rebuilds it from the current field values.
		return sb.toString();
	}
    
	/**
	 * This is the default export: keys included, no tag name, id or description, and a null User,
	 * so all seven date tags are built with a null User.
	 */
	public String toXml() {
		return toXml(null, null, null, true, null);
	}

	/**
	 * This overload lets the caller choose the tag, the key flag and the User, and passes null for
	 * the id and description.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);	
	}

	/* 
	* String conversion. 
	*  @return String
	*/ 
	public String toString() {
		// Converting the bean to a string, for example by string concatenation, produces the full
		// XML including keys. It goes through toXml(), so each conversion builds all 77 tags
		// again.
		return this.toXml();	
	}

	/* 
	* Tests whether given object is of the same class.  
	*  @return boolean
	*/ 
	public boolean equals(Object obj) {

		if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
			return false;
		}

		return true;
	}

	/* 
	* Returns hash code value. 
	*  @return int
	*/ 
	public int hashCode() {
		return new HashCodeBuilder().toHashCode();
	}
}
