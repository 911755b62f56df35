/*
 * Holds one row of the RL_FILTER_DEMAND_REQ_PDF_VIEW view as 76 nullable wrapper fields. The
 * fields are filled either through the all-argument constructor or through setters after the
 * no-argument constructor, and read back through getters. toXml walks those getters in a fixed
 * order and has BeanUtility build a start tag, one data tag per column and an end tag. Identifier
 * columns are written only on request, and date columns are also given the User. toString, equals
 * and hashCode all derive from the same column fields. Flex-field values are kept in a separate
 * collection that the bean only stores and hands out, and that equality and hashing leave out.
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
 * Because the class is Serializable, serializing a bean also writes its EzDate values and whatever
 * the flex-field collection holds. Serialization fails with NotSerializableException if any of
 * those objects is not itself serializable.
 */
public class RlFilterDemandReqPdfViewBean implements FlexFieldBeanSupport, Exportable, Serializable
{
  /**
   * Name of the database view whose columns the fields mirror; the upper-case tag names in toXml
   * follow the same column naming, for example RlDemandId is written as RL_DEMAND_ID. Being
   * static, it is skipped by the reflection in equals and hashCode.
   */
  public static final String tableName="RL_FILTER_DEMAND_REQ_PDF_VIEW";


  /**
   * Every field starts null, and null is the only marker for a column without a value; no field
   * has another default. The fields are protected, so subclasses can read them directly, yet
   * equals never treats a subclass instance as equal to an instance of this class.
   */
  protected Long RlDemandId=null;
  protected Long EzBuyerSupplierId=null;
  protected Long RlScheduleId=null;
  protected Long GwDocumentTypeId=null;
  protected Long RlRequirementId=null;
  protected Long RlRequirementTypeId=null;
  protected Long RlRequirementFrequencyId=null;
  /**
   * Though declared among the identifier fields, OpenQty is written outside the key block of
   * toXml, so it appears even when keys are excluded.
   */
  protected Double OpenQty=null;
  protected Long PtBuyerPartMstrId=null;
  protected Long PtSupplierPartMstrId=null;
  protected Long RlDemandScheduleId=null;
  protected Long CurrentRlScheduleId=null;
  protected Long PreviousRlScheduleId=null;
  protected Long EzSupplierId=null;
  protected Long EzBuyerId=null;
  protected Long EzFacilityId=null;
  protected Long EzShipToId=null;
  protected Long EzShipFromId=null;
  protected Long RlScheduleNoteId=null;
  protected Long StAddressId=null;
  protected Long FacAddressId=null;
  protected Long SfAddressId=null;
  protected Long EzOrderMeasureTypeId=null;
  /**
   * Despite the Key in their names, ModelYearKeyTx, PoNoKeyTx and EngLevelKeyTx are written in the
   * always-present part of toXml, not in the key block.
   */
  protected String ModelYearKeyTx=null;
  protected String PoNoKeyTx=null;
  protected String EngLevelKeyTx=null;
  /**
   * Boolean flags have three values: null, TRUE and FALSE are all distinct, and equals treats a
   * null flag as different from FALSE.
   */
  protected Boolean AcceptedYn=null;
  protected Boolean ManualYn=null;
  protected String ShipToNm=null;
  protected String ExShipToIdTx=null;
  protected String ExShipFromIdTx=null;
  protected String ShipFromNm=null;
  protected String BuyerPartNoTx=null;
  protected String PartDescrTx=null;
  protected String DockTx=null;
  protected String ReleaseNoTx=null;
  protected String EngLevelTx=null;
  protected String PoNoTx=null;
  protected String PoLineNoTx=null;
  protected String ModelYearTx=null;
  protected String ShipDeliveryCd=null;
  protected String TestOrProduction=null;
  protected Boolean TestYn=null;
  /**
   * Each of the eight EzDate fields is written by toXml through the createDataTag overload that
   * also takes the User; no field of any other type is given the User.
   */
  protected EzDate PublishTs=null;
  protected EzDate GenerationTs=null;
  protected String PartReleaseStatusCd=null;
  protected Double BuyerMatQty=null;
  protected Double BuyerFabQty=null;
  protected EzDate BuyerMatStartDt=null;
  protected EzDate BuyerFabStartDt=null;
  protected String ContactNameTx=null;
  protected String ContactPhoneTx=null;
  protected String ContactFaxTx=null;
  protected String ContactEmailTx=null;
  protected Double BuyerCumPriorNo=null;
  protected Double BuyerCumYtdNo=null;
  protected EzDate BuyerCumStartDt=null;
  protected String BuyerLastShipperIdTx=null;
  protected Double BuyerLastShipQty=null;
  protected EzDate BuyerLastShipTs=null;
  protected EzDate ReqStartDate=null;
  protected EzDate ReqEndDate=null;
  protected Double RequiredQty=null;
  protected String PullSignalTx=null;
  protected String SupplierPartNoTx=null;
  protected String BuyerSupplierNm=null;
  protected String ExSupplierIdTx=null;
  protected String BuyerNm=null;
  protected String FacilityNm=null;
  protected String ExFacilityIdTx=null;
  protected Boolean DemandYn=null;
  /**
   * DocumentTypeNmTcd and FfValueCd are declared among the descriptive columns but are written
   * inside the key block of toXml, so they vanish from the XML when keys are excluded, while
   * DocumentTypeSn beside them is always written.
   */
  protected Long DocumentTypeNmTcd=null;
  protected String DocumentTypeSn=null;
  protected String CurrentPreviousInd=null;
  protected Double TotalFulfillmentQty=null;
  /**
   * FfValueCd is an ordinary column value, separate from the flex-field collection held in
   * flxFieldColl; unlike that collection, it takes part in equals and hashCode.
   */
  protected Long FfValueCd=null;

  /**
   * Leaves every field null so that callers can fill the bean through setters; two beans built
   * this way and left untouched are equal, since every compared field is null in both.
   */
  public RlFilterDemandReqPdfViewBean()
  {
  }
  /**
   * Takes all 76 column values in declaration order and stores each reference as given, without
   * copying or checking it. Many neighbouring parameters share a type, such as runs of Long ids
   * and String texts, so swapping two of them still compiles and puts values in the wrong columns.
   * When adding a column, keep the argument order in step with the field list.
   */
  public RlFilterDemandReqPdfViewBean(Long RlDemandId,Long EzBuyerSupplierId,Long RlScheduleId,Long GwDocumentTypeId,Long RlRequirementId,Long RlRequirementTypeId,Long RlRequirementFrequencyId,Double OpenQty,Long PtBuyerPartMstrId,Long PtSupplierPartMstrId,Long RlDemandScheduleId,Long CurrentRlScheduleId,Long PreviousRlScheduleId,Long EzSupplierId,Long EzBuyerId,Long EzFacilityId,Long EzShipToId,Long EzShipFromId,Long RlScheduleNoteId,Long StAddressId,Long FacAddressId,Long SfAddressId,Long EzOrderMeasureTypeId,String ModelYearKeyTx,String PoNoKeyTx,String EngLevelKeyTx,Boolean AcceptedYn,Boolean ManualYn,String ShipToNm,String ExShipToIdTx,String ExShipFromIdTx,String ShipFromNm,String BuyerPartNoTx,String PartDescrTx,String DockTx,String ReleaseNoTx,String EngLevelTx,String PoNoTx,String PoLineNoTx,String ModelYearTx,String ShipDeliveryCd,String TestOrProduction,Boolean TestYn,EzDate PublishTs,EzDate GenerationTs,String PartReleaseStatusCd,Double BuyerMatQty,Double BuyerFabQty,EzDate BuyerMatStartDt,EzDate BuyerFabStartDt,String ContactNameTx,String ContactPhoneTx,String ContactFaxTx,String ContactEmailTx,Double BuyerCumPriorNo,Double BuyerCumYtdNo,EzDate BuyerCumStartDt,String BuyerLastShipperIdTx,Double BuyerLastShipQty,EzDate BuyerLastShipTs,EzDate ReqStartDate,EzDate ReqEndDate,Double RequiredQty,String PullSignalTx,String SupplierPartNoTx,String BuyerSupplierNm,String ExSupplierIdTx,String BuyerNm,String FacilityNm,String ExFacilityIdTx,Boolean DemandYn,Long DocumentTypeNmTcd,String DocumentTypeSn,String CurrentPreviousInd,Double TotalFulfillmentQty,Long FfValueCd)
  {
     this.RlDemandId=RlDemandId;  
     this.EzBuyerSupplierId=EzBuyerSupplierId;  
     this.RlScheduleId=RlScheduleId;  
     this.GwDocumentTypeId=GwDocumentTypeId;  
     this.RlRequirementId=RlRequirementId;  
     this.RlRequirementTypeId=RlRequirementTypeId;  
     this.RlRequirementFrequencyId=RlRequirementFrequencyId;  
     this.OpenQty=OpenQty;  
     this.PtBuyerPartMstrId=PtBuyerPartMstrId;  
     this.PtSupplierPartMstrId=PtSupplierPartMstrId;  
     this.RlDemandScheduleId=RlDemandScheduleId;  
     this.CurrentRlScheduleId=CurrentRlScheduleId;  
     this.PreviousRlScheduleId=PreviousRlScheduleId;  
     this.EzSupplierId=EzSupplierId;  
     this.EzBuyerId=EzBuyerId;  
     this.EzFacilityId=EzFacilityId;  
     this.EzShipToId=EzShipToId;  
     this.EzShipFromId=EzShipFromId;  
     this.RlScheduleNoteId=RlScheduleNoteId;  
     this.StAddressId=StAddressId;  
     this.FacAddressId=FacAddressId;  
     this.SfAddressId=SfAddressId;  
     this.EzOrderMeasureTypeId=EzOrderMeasureTypeId;  
     this.ModelYearKeyTx=ModelYearKeyTx;  
     this.PoNoKeyTx=PoNoKeyTx;  
     this.EngLevelKeyTx=EngLevelKeyTx;  
     this.AcceptedYn=AcceptedYn;  
     this.ManualYn=ManualYn;  
     this.ShipToNm=ShipToNm;  
     this.ExShipToIdTx=ExShipToIdTx;  
     this.ExShipFromIdTx=ExShipFromIdTx;  
     this.ShipFromNm=ShipFromNm;  
     this.BuyerPartNoTx=BuyerPartNoTx;  
     this.PartDescrTx=PartDescrTx;  
     this.DockTx=DockTx;  
     this.ReleaseNoTx=ReleaseNoTx;  
     this.EngLevelTx=EngLevelTx;  
     this.PoNoTx=PoNoTx;  
     this.PoLineNoTx=PoLineNoTx;  
     this.ModelYearTx=ModelYearTx;  
     this.ShipDeliveryCd=ShipDeliveryCd;  
     this.TestOrProduction=TestOrProduction;  
     this.TestYn=TestYn;  
     this.PublishTs=PublishTs;  
     this.GenerationTs=GenerationTs;  
     this.PartReleaseStatusCd=PartReleaseStatusCd;  
     this.BuyerMatQty=BuyerMatQty;  
     this.BuyerFabQty=BuyerFabQty;  
     this.BuyerMatStartDt=BuyerMatStartDt;  
     this.BuyerFabStartDt=BuyerFabStartDt;  
     this.ContactNameTx=ContactNameTx;  
     this.ContactPhoneTx=ContactPhoneTx;  
     this.ContactFaxTx=ContactFaxTx;  
     this.ContactEmailTx=ContactEmailTx;  
     this.BuyerCumPriorNo=BuyerCumPriorNo;  
     this.BuyerCumYtdNo=BuyerCumYtdNo;  
     this.BuyerCumStartDt=BuyerCumStartDt;  
     this.BuyerLastShipperIdTx=BuyerLastShipperIdTx;  
     this.BuyerLastShipQty=BuyerLastShipQty;  
     this.BuyerLastShipTs=BuyerLastShipTs;  
     this.ReqStartDate=ReqStartDate;  
     this.ReqEndDate=ReqEndDate;  
     this.RequiredQty=RequiredQty;  
     this.PullSignalTx=PullSignalTx;  
     this.SupplierPartNoTx=SupplierPartNoTx;  
     this.BuyerSupplierNm=BuyerSupplierNm;  
     this.ExSupplierIdTx=ExSupplierIdTx;  
     this.BuyerNm=BuyerNm;  
     this.FacilityNm=FacilityNm;  
     this.ExFacilityIdTx=ExFacilityIdTx;  
     this.DemandYn=DemandYn;  
     this.DocumentTypeNmTcd=DocumentTypeNmTcd;  
     this.DocumentTypeSn=DocumentTypeSn;  
     this.CurrentPreviousInd=CurrentPreviousInd;  
     this.TotalFulfillmentQty=TotalFulfillmentQty;  
     this.FfValueCd=FfValueCd;  
  }
  // Getters
  public Long getRlDemandId(){ return RlDemandId; }
  /**
   * Getters return the stored reference, or null when unset. toXml reads values only through these
   * getters, so a subclass that overrides one changes what is exported but not what equals and
   * hashCode compare, since those read the fields directly by reflection.
   */
  public Long getEzBuyerSupplierId(){ return EzBuyerSupplierId; }
  public Long getRlScheduleId(){ return RlScheduleId; }
  public Long getGwDocumentTypeId(){ return GwDocumentTypeId; }
  public Long getRlRequirementId(){ return RlRequirementId; }
  public Long getRlRequirementTypeId(){ return RlRequirementTypeId; }
  public Long getRlRequirementFrequencyId(){ return RlRequirementFrequencyId; }
  public Double getOpenQty(){ return OpenQty; }
  public Long getPtBuyerPartMstrId(){ return PtBuyerPartMstrId; }
  public Long getPtSupplierPartMstrId(){ return PtSupplierPartMstrId; }
  public Long getRlDemandScheduleId(){ return RlDemandScheduleId; }
  public Long getCurrentRlScheduleId(){ return CurrentRlScheduleId; }
  public Long getPreviousRlScheduleId(){ return PreviousRlScheduleId; }
  public Long getEzSupplierId(){ return EzSupplierId; }
  public Long getEzBuyerId(){ return EzBuyerId; }
  public Long getEzFacilityId(){ return EzFacilityId; }
  public Long getEzShipToId(){ return EzShipToId; }
  public Long getEzShipFromId(){ return EzShipFromId; }
  public Long getRlScheduleNoteId(){ return RlScheduleNoteId; }
  public Long getStAddressId(){ return StAddressId; }
  public Long getFacAddressId(){ return FacAddressId; }
  public Long getSfAddressId(){ return SfAddressId; }
  public Long getEzOrderMeasureTypeId(){ return EzOrderMeasureTypeId; }
  public String getModelYearKeyTx(){ return ModelYearKeyTx; }
  public String getPoNoKeyTx(){ return PoNoKeyTx; }
  public String getEngLevelKeyTx(){ return EngLevelKeyTx; }
  public Boolean getAcceptedYn(){ return AcceptedYn; }
  public Boolean getManualYn(){ return ManualYn; }
  public String getShipToNm(){ return ShipToNm; }
  public String getExShipToIdTx(){ return ExShipToIdTx; }
  public String getExShipFromIdTx(){ return ExShipFromIdTx; }
  public String getShipFromNm(){ return ShipFromNm; }
  public String getBuyerPartNoTx(){ return BuyerPartNoTx; }
  public String getPartDescrTx(){ return PartDescrTx; }
  public String getDockTx(){ return DockTx; }
  public String getReleaseNoTx(){ return ReleaseNoTx; }
  public String getEngLevelTx(){ return EngLevelTx; }
  public String getPoNoTx(){ return PoNoTx; }
  public String getPoLineNoTx(){ return PoLineNoTx; }
  public String getModelYearTx(){ return ModelYearTx; }
  public String getShipDeliveryCd(){ return ShipDeliveryCd; }
  public String getTestOrProduction(){ return TestOrProduction; }
  public Boolean getTestYn(){ return TestYn; }
  public EzDate getPublishTs(){ return PublishTs; }
  public EzDate getGenerationTs(){ return GenerationTs; }
  public String getPartReleaseStatusCd(){ return PartReleaseStatusCd; }
  public Double getBuyerMatQty(){ return BuyerMatQty; }
  public Double getBuyerFabQty(){ return BuyerFabQty; }
  public EzDate getBuyerMatStartDt(){ return BuyerMatStartDt; }
  public EzDate getBuyerFabStartDt(){ return BuyerFabStartDt; }
  public String getContactNameTx(){ return ContactNameTx; }
  public String getContactPhoneTx(){ return ContactPhoneTx; }
  public String getContactFaxTx(){ return ContactFaxTx; }
  public String getContactEmailTx(){ return ContactEmailTx; }
  public Double getBuyerCumPriorNo(){ return BuyerCumPriorNo; }
  public Double getBuyerCumYtdNo(){ return BuyerCumYtdNo; }
  public EzDate getBuyerCumStartDt(){ return BuyerCumStartDt; }
  public String getBuyerLastShipperIdTx(){ return BuyerLastShipperIdTx; }
  public Double getBuyerLastShipQty(){ return BuyerLastShipQty; }
  public EzDate getBuyerLastShipTs(){ return BuyerLastShipTs; }
  public EzDate getReqStartDate(){ return ReqStartDate; }
  public EzDate getReqEndDate(){ return ReqEndDate; }
  public Double getRequiredQty(){ return RequiredQty; }
  public String getPullSignalTx(){ return PullSignalTx; }
  public String getSupplierPartNoTx(){ return SupplierPartNoTx; }
  public String getBuyerSupplierNm(){ return BuyerSupplierNm; }
  public String getExSupplierIdTx(){ return ExSupplierIdTx; }
  public String getBuyerNm(){ return BuyerNm; }
  public String getFacilityNm(){ return FacilityNm; }
  public String getExFacilityIdTx(){ return ExFacilityIdTx; }
  public Boolean getDemandYn(){ return DemandYn; }
  public Long getDocumentTypeNmTcd(){ return DocumentTypeNmTcd; }
  public String getDocumentTypeSn(){ return DocumentTypeSn; }
  public String getCurrentPreviousInd(){ return CurrentPreviousInd; }
  public Double getTotalFulfillmentQty(){ return TotalFulfillmentQty; }
  public Long getFfValueCd(){ return FfValueCd; }

                                             

  // Setters
  public void setRlDemandId(Long value){ this.RlDemandId = value; return; }
  /**
   * Setters store the value unchecked, null included, so for instance a negative quantity or an
   * end date before the start date is kept exactly as given.
   */
  public void setEzBuyerSupplierId(Long value){ this.EzBuyerSupplierId = value; return; }
  public void setRlScheduleId(Long value){ this.RlScheduleId = value; return; }
  public void setGwDocumentTypeId(Long value){ this.GwDocumentTypeId = value; return; }
  public void setRlRequirementId(Long value){ this.RlRequirementId = value; return; }
  public void setRlRequirementTypeId(Long value){ this.RlRequirementTypeId = value; return; }
  public void setRlRequirementFrequencyId(Long value){ this.RlRequirementFrequencyId = value; return; }
  public void setOpenQty(Double value){ this.OpenQty = value; return; }
  public void setPtBuyerPartMstrId(Long value){ this.PtBuyerPartMstrId = value; return; }
  public void setPtSupplierPartMstrId(Long value){ this.PtSupplierPartMstrId = value; return; }
  public void setRlDemandScheduleId(Long value){ this.RlDemandScheduleId = value; return; }
  public void setCurrentRlScheduleId(Long value){ this.CurrentRlScheduleId = value; return; }
  public void setPreviousRlScheduleId(Long value){ this.PreviousRlScheduleId = value; return; }
  public void setEzSupplierId(Long value){ this.EzSupplierId = value; return; }
  public void setEzBuyerId(Long value){ this.EzBuyerId = value; return; }
  public void setEzFacilityId(Long value){ this.EzFacilityId = value; return; }
  public void setEzShipToId(Long value){ this.EzShipToId = value; return; }
  public void setEzShipFromId(Long value){ this.EzShipFromId = value; return; }
  public void setRlScheduleNoteId(Long value){ this.RlScheduleNoteId = value; return; }
  public void setStAddressId(Long value){ this.StAddressId = value; return; }
  public void setFacAddressId(Long value){ this.FacAddressId = value; return; }
  public void setSfAddressId(Long value){ this.SfAddressId = value; return; }
  public void setEzOrderMeasureTypeId(Long value){ this.EzOrderMeasureTypeId = value; return; }
  public void setModelYearKeyTx(String value){ this.ModelYearKeyTx = value; return; }
  public void setPoNoKeyTx(String value){ this.PoNoKeyTx = value; return; }
  public void setEngLevelKeyTx(String value){ this.EngLevelKeyTx = value; return; }
  public void setAcceptedYn(Boolean value){ this.AcceptedYn = value; return; }
  public void setManualYn(Boolean value){ this.ManualYn = value; return; }
  public void setShipToNm(String value){ this.ShipToNm = value; return; }
  public void setExShipToIdTx(String value){ this.ExShipToIdTx = value; return; }
  public void setExShipFromIdTx(String value){ this.ExShipFromIdTx = value; return; }
  public void setShipFromNm(String value){ this.ShipFromNm = value; return; }
  public void setBuyerPartNoTx(String value){ this.BuyerPartNoTx = value; return; }
  public void setPartDescrTx(String value){ this.PartDescrTx = value; return; }
  public void setDockTx(String value){ this.DockTx = value; return; }
  public void setReleaseNoTx(String value){ this.ReleaseNoTx = value; return; }
  public void setEngLevelTx(String value){ this.EngLevelTx = value; return; }
  public void setPoNoTx(String value){ this.PoNoTx = value; return; }
  public void setPoLineNoTx(String value){ this.PoLineNoTx = value; return; }
  public void setModelYearTx(String value){ this.ModelYearTx = value; return; }
  public void setShipDeliveryCd(String value){ this.ShipDeliveryCd = value; return; }
  public void setTestOrProduction(String value){ this.TestOrProduction = value; return; }
  public void setTestYn(Boolean value){ this.TestYn = value; return; }
  public void setPublishTs(EzDate value){ this.PublishTs = value; return; }
  public void setGenerationTs(EzDate value){ this.GenerationTs = value; return; }
  public void setPartReleaseStatusCd(String value){ this.PartReleaseStatusCd = value; return; }
  public void setBuyerMatQty(Double value){ this.BuyerMatQty = value; return; }
  public void setBuyerFabQty(Double value){ this.BuyerFabQty = value; return; }
  public void setBuyerMatStartDt(EzDate value){ this.BuyerMatStartDt = value; return; }
  public void setBuyerFabStartDt(EzDate value){ this.BuyerFabStartDt = value; return; }
  public void setContactNameTx(String value){ this.ContactNameTx = value; return; }
  public void setContactPhoneTx(String value){ this.ContactPhoneTx = value; return; }
  public void setContactFaxTx(String value){ this.ContactFaxTx = value; return; }
  public void setContactEmailTx(String value){ this.ContactEmailTx = value; return; }
  public void setBuyerCumPriorNo(Double value){ this.BuyerCumPriorNo = value; return; }
  public void setBuyerCumYtdNo(Double value){ this.BuyerCumYtdNo = value; return; }
  public void setBuyerCumStartDt(EzDate value){ this.BuyerCumStartDt = value; return; }
  public void setBuyerLastShipperIdTx(String value){ this.BuyerLastShipperIdTx = value; return; }
  public void setBuyerLastShipQty(Double value){ this.BuyerLastShipQty = value; return; }
  public void setBuyerLastShipTs(EzDate value){ this.BuyerLastShipTs = value; return; }
  public void setReqStartDate(EzDate value){ this.ReqStartDate = value; return; }
  public void setReqEndDate(EzDate value){ this.ReqEndDate = value; return; }
  public void setRequiredQty(Double value){ this.RequiredQty = value; return; }
  public void setPullSignalTx(String value){ this.PullSignalTx = value; return; }
  public void setSupplierPartNoTx(String value){ this.SupplierPartNoTx = value; return; }
  public void setBuyerSupplierNm(String value){ this.BuyerSupplierNm = value; return; }
  public void setExSupplierIdTx(String value){ this.ExSupplierIdTx = value; return; }
  public void setBuyerNm(String value){ this.BuyerNm = value; return; }
  public void setFacilityNm(String value){ this.FacilityNm = value; return; }
  public void setExFacilityIdTx(String value){ this.ExFacilityIdTx = value; return; }
  public void setDemandYn(Boolean value){ this.DemandYn = value; return; }
  public void setDocumentTypeNmTcd(Long value){ this.DocumentTypeNmTcd = value; return; }
  public void setDocumentTypeSn(String value){ this.DocumentTypeSn = value; return; }
  public void setCurrentPreviousInd(String value){ this.CurrentPreviousInd = value; return; }
  public void setTotalFulfillmentQty(Double value){ this.TotalFulfillmentQty = value; return; }
  public void setFfValueCd(Long value){ this.FfValueCd = value; return; }
  /**
   * Builds the XML by appending to a buffer local to the call: a start tag from strTag, strId and
   * strDescr, then the 24 identifier and code columns if bInclKeys is set, then the 52 other
   * columns, then the end tag for strTag. With keys, each of the 76 fields is written once, so 24
   * plus 52 gives 76 data tags; without keys there are 52. The tag order differs from the field
   * declaration order, with the key block first.
   */
  public String toXml(String strTag,String strId,String strDescr,boolean bInclKeys,User user)
  {  
     StringBuffer sb = new StringBuffer();
     // strId and strDescr reach createXmlStartTag even when null, which is what both shorter
     // overloads pass.
     sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
     // The key block holds every Long field, including the two code columns DocumentTypeNmTcd and
     // FfValueCd, and no field of any other type.
     if(bInclKeys)
       {
       sb.append(BeanUtility.createDataTag("RL_DEMAND_ID",getRlDemandId()));
       sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID",getEzBuyerSupplierId()));
       sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID",getRlScheduleId()));
       sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID",getGwDocumentTypeId()));
       sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_ID",getRlRequirementId()));
       sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_TYPE_ID",getRlRequirementTypeId()));
       sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_FREQUENCY_ID",getRlRequirementFrequencyId()));
       sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID",getPtBuyerPartMstrId()));
       sb.append(BeanUtility.createDataTag("PT_SUPPLIER_PART_MSTR_ID",getPtSupplierPartMstrId()));
       sb.append(BeanUtility.createDataTag("RL_DEMAND_SCHEDULE_ID",getRlDemandScheduleId()));
       sb.append(BeanUtility.createDataTag("CURRENT_RL_SCHEDULE_ID",getCurrentRlScheduleId()));
       sb.append(BeanUtility.createDataTag("PREVIOUS_RL_SCHEDULE_ID",getPreviousRlScheduleId()));
       sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID",getEzSupplierId()));
       sb.append(BeanUtility.createDataTag("EZ_BUYER_ID",getEzBuyerId()));
       sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID",getEzFacilityId()));
       sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID",getEzShipToId()));
       sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID",getEzShipFromId()));
       sb.append(BeanUtility.createDataTag("RL_SCHEDULE_NOTE_ID",getRlScheduleNoteId()));
       sb.append(BeanUtility.createDataTag("ST_ADDRESS_ID",getStAddressId()));
       sb.append(BeanUtility.createDataTag("FAC_ADDRESS_ID",getFacAddressId()));
       sb.append(BeanUtility.createDataTag("SF_ADDRESS_ID",getSfAddressId()));
       sb.append(BeanUtility.createDataTag("EZ_ORDER_MEASURE_TYPE_ID",getEzOrderMeasureTypeId()));
      sb.append(BeanUtility.createDataTag("DOCUMENT_TYPE_NM_TCD",getDocumentTypeNmTcd()));
      sb.append(BeanUtility.createDataTag("FF_VALUE_CD",getFfValueCd()));
       }
    // Everything from here on is written regardless of bInclKeys.
    sb.append(BeanUtility.createDataTag("OPEN_QTY",getOpenQty()));
    sb.append(BeanUtility.createDataTag("MODEL_YEAR_KEY_TX",getModelYearKeyTx()));
    sb.append(BeanUtility.createDataTag("PO_NO_KEY_TX",getPoNoKeyTx()));
    sb.append(BeanUtility.createDataTag("ENG_LEVEL_KEY_TX",getEngLevelKeyTx()));
    sb.append(BeanUtility.createDataTag("ACCEPTED_YN",getAcceptedYn()));
    sb.append(BeanUtility.createDataTag("MANUAL_YN",getManualYn()));
    sb.append(BeanUtility.createDataTag("SHIP_TO_NM",getShipToNm()));
    sb.append(BeanUtility.createDataTag("EX_SHIP_TO_ID_TX",getExShipToIdTx()));
    sb.append(BeanUtility.createDataTag("EX_SHIP_FROM_ID_TX",getExShipFromIdTx()));
    sb.append(BeanUtility.createDataTag("SHIP_FROM_NM",getShipFromNm()));
    sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX",getBuyerPartNoTx()));
    sb.append(BeanUtility.createDataTag("PART_DESCR_TX",getPartDescrTx()));
    sb.append(BeanUtility.createDataTag("DOCK_TX",getDockTx()));
    sb.append(BeanUtility.createDataTag("RELEASE_NO_TX",getReleaseNoTx()));
    sb.append(BeanUtility.createDataTag("ENG_LEVEL_TX",getEngLevelTx()));
    sb.append(BeanUtility.createDataTag("PO_NO_TX",getPoNoTx()));
    sb.append(BeanUtility.createDataTag("PO_LINE_NO_TX",getPoLineNoTx()));
    sb.append(BeanUtility.createDataTag("MODEL_YEAR_TX",getModelYearTx()));
    sb.append(BeanUtility.createDataTag("SHIP_DELIVERY_CD",getShipDeliveryCd()));
    sb.append(BeanUtility.createDataTag("TEST_OR_PRODUCTION",getTestOrProduction()));
    sb.append(BeanUtility.createDataTag("TEST_YN",getTestYn()));
    // Date tags pass the caller's User on to BeanUtility; when toXml() is used, that User is null.
    sb.append(BeanUtility.createDataTag("PUBLISH_TS",getPublishTs(),user));
    sb.append(BeanUtility.createDataTag("GENERATION_TS",getGenerationTs(),user));
    sb.append(BeanUtility.createDataTag("PART_RELEASE_STATUS_CD",getPartReleaseStatusCd()));
    // No quantity is computed or checked here; each Double is written exactly as stored, null
    // included.
    sb.append(BeanUtility.createDataTag("BUYER_MAT_QTY",getBuyerMatQty()));
    sb.append(BeanUtility.createDataTag("BUYER_FAB_QTY",getBuyerFabQty()));
    sb.append(BeanUtility.createDataTag("BUYER_MAT_START_DT",getBuyerMatStartDt(),user));
    sb.append(BeanUtility.createDataTag("BUYER_FAB_START_DT",getBuyerFabStartDt(),user));
    sb.append(BeanUtility.createDataTag("CONTACT_NAME_TX",getContactNameTx()));
    sb.append(BeanUtility.createDataTag("CONTACT_PHONE_TX",getContactPhoneTx()));
    sb.append(BeanUtility.createDataTag("CONTACT_FAX_TX",getContactFaxTx()));
    sb.append(BeanUtility.createDataTag("CONTACT_EMAIL_TX",getContactEmailTx()));
    sb.append(BeanUtility.createDataTag("BUYER_CUM_PRIOR_NO",getBuyerCumPriorNo()));
    sb.append(BeanUtility.createDataTag("BUYER_CUM_YTD_NO",getBuyerCumYtdNo()));
    sb.append(BeanUtility.createDataTag("BUYER_CUM_START_DT",getBuyerCumStartDt(),user));
    sb.append(BeanUtility.createDataTag("BUYER_LAST_SHIPPER_ID_TX",getBuyerLastShipperIdTx()));
    sb.append(BeanUtility.createDataTag("BUYER_LAST_SHIP_QTY",getBuyerLastShipQty()));
    sb.append(BeanUtility.createDataTag("BUYER_LAST_SHIP_TS",getBuyerLastShipTs(),user));
    sb.append(BeanUtility.createDataTag("REQ_START_DATE",getReqStartDate(),user));
    sb.append(BeanUtility.createDataTag("REQ_END_DATE",getReqEndDate(),user));
    sb.append(BeanUtility.createDataTag("REQUIRED_QTY",getRequiredQty()));
    sb.append(BeanUtility.createDataTag("PULL_SIGNAL_TX",getPullSignalTx()));
    sb.append(BeanUtility.createDataTag("SUPPLIER_PART_NO_TX",getSupplierPartNoTx()));
    sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM",getBuyerSupplierNm()));
    sb.append(BeanUtility.createDataTag("EX_SUPPLIER_ID_TX",getExSupplierIdTx()));
    sb.append(BeanUtility.createDataTag("BUYER_NM",getBuyerNm()));
    sb.append(BeanUtility.createDataTag("FACILITY_NM",getFacilityNm()));
    sb.append(BeanUtility.createDataTag("EX_FACILITY_ID_TX",getExFacilityIdTx()));
    sb.append(BeanUtility.createDataTag("DEMAND_YN",getDemandYn()));
    sb.append(BeanUtility.createDataTag("DOCUMENT_TYPE_SN",getDocumentTypeSn()));
    sb.append(BeanUtility.createDataTag("CURRENT_PREVIOUS_IND",getCurrentPreviousInd()));
    sb.append(BeanUtility.createDataTag("TOTAL_FULFILLMENT_QTY",getTotalFulfillmentQty()));
     // The end tag uses the same strTag as the start tag, so the two stay paired even when strTag
     // is null.
     sb.append(BeanUtility.createXmlEndTag(strTag));
     return sb.toString();
   }
   /**
    * Exports with a null tag, id and description, every key column included and a null User, so
    * the eight date tags are also given a null User.
    */
   public String toXml()
   {
       return toXml(null,null,null,true,null);
   }
   /**
    * Same as the full form, with a null id and description.
    */
   public String toXml(String strTag,boolean bInclKeys,User user)
   {
       return toXml(strTag,null,null,bInclKeys,user);
   }
  /**
   * Delegates to toXml(), so each time a bean is printed or logged the full 76-tag XML with keys
   * is built.
   */
  public String toString()
  {
    return this.toXml();
  }
  /**
   * A null argument returns false before any reflection runs. Fields are read directly by
   * reflection, not through the getters, and static fields such as tableName are not compared.
   */
  public boolean equals(Object obj)
  {
    // Equality requires the same runtime class name, compared as a string, so an instance of a
    // subclass never equals one of this class. Column values are then compared one by one; the
    // flex-field collection is left out.
    if(obj == null || !obj.getClass().getName().equals(this.getClass().getName())) return false;
    else return EqualsBuilder.reflectionEquals(this, obj, new String[] {"flxFieldColl"});
  }

  /**
   * Because the hash is computed from mutable fields, changing any column through a setter after
   * the bean is placed in a HashSet, or used as a HashMap key, leaves it filed under its old hash,
   * where lookups no longer find it.
   */
  public int hashCode()
  {
     // The hash is built from the same fields that equals compares, so the two stay in agreement.
     return HashCodeBuilder.reflectionHashCode(this, new String[] {"flxFieldColl"});
  }
  /**
   * This stays null until addFfValues supplies a collection or addFfValue creates one. Until
   * then getFlexFields returns null.
   */
  protected Collection flxFieldColl = null;
  
  
  /**
   * Get the collection of flexFields.
   */
  public Collection getFlexFields()
  {
      // Returns the stored collection itself, not a copy, so changes a caller makes to it change
      // this bean's flex fields.
      return flxFieldColl;
  }
  
  /**
   * Add a flexField.
   * @param ffValue A FlexFieldValue object.
   */
  public void addFfValue(FlexFieldValue ffValue)
  {
     // This adds to whatever collection addFfValues last installed, or to a new one if none was.
     // A collection given to addFfValues must be modifiable.
     if (flxFieldColl == null) flxFieldColl = new ArrayList();
     // When the list was created here it is an ArrayList, which keeps insertion order and accepts
     // duplicates and null, so adding the same value twice stores it twice.
     flxFieldColl.add(ffValue);
  }
  
  /**
   * Replace the collection of flexFields.
   * @param ffValue Collection of FlexFieldValue objects.
   */
  public void addFfValues(Collection ffValue)
  {
     // Stores the caller's collection by reference, so later changes made through either side are
     // seen by both. Passing null resets the bean: getFlexFields then returns null, and the next
     // addFfValue starts a fresh ArrayList.
     flxFieldColl = ffValue;
  }
  
  /**
   * Remove a specific flexField; currently does nothing.
   * @param ffCode The flexField category code.
   */
  public void removeFfValue(long ffCode)
  {
      // TODO:  Remove a specific flexField value.
  }
  }
