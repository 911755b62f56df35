/*
 * Holds one row of the EMC_NET_CHANGE_VIEW data as a mutable bean whose twenty-four fields start
 * null and are filled either by the all-fields constructor or by the setters. The main output is
 * the five-argument toXml. It wraps the values in start and end tags from BeanUtility and writes
 * the id columns first, only when keys are requested, followed by the date, quantity and text
 * columns. The shorter toXml overloads and toString all route into that form, so a change to its
 * tag layout shows up in each of them. Equality and hashing rely on commons-lang builders.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * As a Serializable class, every non-transient field type, EzDate included, must itself be
 * serializable for an instance to serialize, and any field added here needs the same.
 */
public class EmcNetChangeViewBean implements Exportable, Serializable
{   
   /**
    * Static and final, so callers can read the view name without an instance; being static, it is
    * also left out of the reflective comparison in equals.
    */
   public static final String tableName = "EMC_NET_CHANGE_VIEW";

   /**
    * Fields keep the capitalized column-style spelling and are protected, so subclasses and
    * classes in the same package can write them directly without going through the setters.
    */
   protected Long        RlScheduleNetChangeId  = null;
   protected Long        RlRequirementTypeId  = null;
   protected Long        RlRequirementFrequencyId  = null;
   protected Long        RlScheduleId  = null;
   /**
    * The only date field; toXml hands it to BeanUtility together with the User, while every other
    * tag is built without the user.
    */
   protected EzDate      RequiredTs  = null;
   /**
    * Quantities and percentages are boxed Double so a missing value stays null instead of becoming
    * 0.0; code that unboxes them into double must check for null first or it throws
    * NullPointerException.
    */
   protected Double      CurrentCumQty  = null;
   protected Double      CurrentNetQty  = null;
   protected Double      PreviousCumQty  = null;
   protected Double      PreviousNetQty  = null;
   protected Double      ChangeQty  = null;
   protected Double      ChangePct  = null;
   protected Double      AbsoluteChangePct  = null;
   protected Long        RlDemandId  = null;
   protected Long        PtBuyerPartMstrId  = null;
   protected Long        EzBuyerSupplierId  = null;
   protected Long        EzFacilityId  = null;
   protected Long        EzShipToId  = null;
   protected Long        EzShipFromId  = null;
   protected Long        EzBuyerId  = null;
   protected Long        EzSupplierId  = null;
   protected String      PartDescrTx  = null;
   protected String      BuyerPartNoTx  = null;
   protected String      RequirementFrequencySn  = null;
   protected String      RequirementTypeSn  = null;

   /**
    * Leaves every field null, so an instance can be created empty and filled one field at a time
    * through the setters.
    */
   public EmcNetChangeViewBean()
   {
   }

   /**
    * Parameters are positional: twelve Long and seven Double arguments sit side by side, so
    * swapping two of the same type compiles and silently stores values in the wrong fields.
    * References are stored as given, with no checks.
    */
   public EmcNetChangeViewBean(Long RlScheduleNetChangeId, Long RlRequirementTypeId, Long RlRequirementFrequencyId, Long RlScheduleId, EzDate RequiredTs, Double CurrentCumQty, Double CurrentNetQty, Double PreviousCumQty, Double PreviousNetQty, Double ChangeQty, Double ChangePct, Double AbsoluteChangePct, Long RlDemandId, Long PtBuyerPartMstrId, Long EzBuyerSupplierId, Long EzFacilityId, Long EzShipToId, Long EzShipFromId, Long EzBuyerId, Long EzSupplierId, String PartDescrTx, String BuyerPartNoTx, String RequirementFrequencySn, String RequirementTypeSn)
   {
      this.RlScheduleNetChangeId  = RlScheduleNetChangeId;
      this.RlRequirementTypeId  = RlRequirementTypeId;
      this.RlRequirementFrequencyId  = RlRequirementFrequencyId;
      this.RlScheduleId  = RlScheduleId;
      this.RequiredTs  = RequiredTs;
      this.CurrentCumQty  = CurrentCumQty;
      this.CurrentNetQty  = CurrentNetQty;
      this.PreviousCumQty  = PreviousCumQty;
      this.PreviousNetQty  = PreviousNetQty;
      this.ChangeQty  = ChangeQty;
      this.ChangePct  = ChangePct;
      this.AbsoluteChangePct  = AbsoluteChangePct;
      this.RlDemandId  = RlDemandId;
      this.PtBuyerPartMstrId  = PtBuyerPartMstrId;
      this.EzBuyerSupplierId  = EzBuyerSupplierId;
      this.EzFacilityId  = EzFacilityId;
      this.EzShipToId  = EzShipToId;
      this.EzShipFromId  = EzShipFromId;
      this.EzBuyerId  = EzBuyerId;
      this.EzSupplierId  = EzSupplierId;
      this.PartDescrTx  = PartDescrTx;
      this.BuyerPartNoTx  = BuyerPartNoTx;
      this.RequirementFrequencySn  = RequirementFrequencySn;
      this.RequirementTypeSn  = RequirementTypeSn;
   }

   /**
    * Getters return the stored value as is, null included, with no default substituted.
    */
   public Long getRlScheduleNetChangeId()
   {
      return RlScheduleNetChangeId;
   }

   public Long getRlRequirementTypeId()
   {
      return RlRequirementTypeId;
   }

   public Long getRlRequirementFrequencyId()
   {
      return RlRequirementFrequencyId;
   }

   public Long getRlScheduleId()
   {
      return RlScheduleId;
   }

   public EzDate getRequiredTs()
   {
      return RequiredTs;
   }

   public Double getCurrentCumQty()
   {
      return CurrentCumQty;
   }

   public Double getCurrentNetQty()
   {
      return CurrentNetQty;
   }

   public Double getPreviousCumQty()
   {
      return PreviousCumQty;
   }

   public Double getPreviousNetQty()
   {
      return PreviousNetQty;
   }

   public Double getChangeQty()
   {
      return ChangeQty;
   }

   public Double getChangePct()
   {
      return ChangePct;
   }

   public Double getAbsoluteChangePct()
   {
      return AbsoluteChangePct;
   }

   public Long getRlDemandId()
   {
      return RlDemandId;
   }

   public Long getPtBuyerPartMstrId()
   {
      return PtBuyerPartMstrId;
   }

   public Long getEzBuyerSupplierId()
   {
      return EzBuyerSupplierId;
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

   public Long getEzBuyerId()
   {
      return EzBuyerId;
   }

   public Long getEzSupplierId()
   {
      return EzSupplierId;
   }

   public String getPartDescrTx()
   {
      return PartDescrTx;
   }

   public String getBuyerPartNoTx()
   {
      return BuyerPartNoTx;
   }

   public String getRequirementFrequencySn()
   {
      return RequirementFrequencySn;
   }

   public String getRequirementTypeSn()
   {
      return RequirementTypeSn;
   }

   /**
    * Setters accept null and run no checks. ChangeQty, ChangePct and AbsoluteChangePct are stored
    * independently and are not recomputed from the current and previous quantities, so setting
    * CurrentNetQty leaves ChangeQty as it was.
    */
   public void setRlScheduleNetChangeId(Long value)
   {
      this.RlScheduleNetChangeId  = value;
   }

   public void setRlRequirementTypeId(Long value)
   {
      this.RlRequirementTypeId  = value;
   }

   public void setRlRequirementFrequencyId(Long value)
   {
      this.RlRequirementFrequencyId  = value;
   }

   public void setRlScheduleId(Long value)
   {
      this.RlScheduleId  = value;
   }

   public void setRequiredTs(EzDate value)
   {
      this.RequiredTs  = value;
   }

   public void setCurrentCumQty(Double value)
   {
      this.CurrentCumQty  = value;
   }

   public void setCurrentNetQty(Double value)
   {
      this.CurrentNetQty  = value;
   }

   public void setPreviousCumQty(Double value)
   {
      this.PreviousCumQty  = value;
   }

   public void setPreviousNetQty(Double value)
   {
      this.PreviousNetQty  = value;
   }

   public void setChangeQty(Double value)
   {
      this.ChangeQty  = value;
   }

   public void setChangePct(Double value)
   {
      this.ChangePct  = value;
   }

   public void setAbsoluteChangePct(Double value)
   {
      this.AbsoluteChangePct  = value;
   }

   public void setRlDemandId(Long value)
   {
      this.RlDemandId  = value;
   }

   public void setPtBuyerPartMstrId(Long value)
   {
      this.PtBuyerPartMstrId  = value;
   }

   public void setEzBuyerSupplierId(Long value)
   {
      this.EzBuyerSupplierId  = value;
   }

   public void setEzFacilityId(Long value)
   {
      this.EzFacilityId  = value;
   }

   public void setEzShipToId(Long value)
   {
      this.EzShipToId  = value;
   }

   public void setEzShipFromId(Long value)
   {
      this.EzShipFromId  = value;
   }

   public void setEzBuyerId(Long value)
   {
      this.EzBuyerId  = value;
   }

   public void setEzSupplierId(Long value)
   {
      this.EzSupplierId  = value;
   }

   public void setPartDescrTx(String value)
   {
      this.PartDescrTx  = value;
   }

   public void setBuyerPartNoTx(String value)
   {
      this.BuyerPartNoTx  = value;
   }

   public void setRequirementFrequencySn(String value)
   {
      this.RequirementFrequencySn  = value;
   }

   public void setRequirementTypeSn(String value)
   {
      this.RequirementTypeSn  = value;
   }

   /**
    * Appends in a fixed order: the start tag built from strTag, strId and strDescr, then the
    * twelve id tags when bInclKeys is true, then twelve value tags, then the end tag. With
    * bInclKeys false, for example, the output runs from the start tag straight to REQUIRED_TS and
    * ends with REQUIREMENT_TYPE_SN before the closing tag.
    */
   public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
   {
      StringBuffer sb = new StringBuffer();
      sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

      // Only the id columns depend on this flag; when it is false they are left out entirely
      // rather than written with empty values.
      if(bInclKeys)
      {
         sb.append(BeanUtility.createDataTag("RL_SCHEDULE_NET_CHANGE_ID", this.getRlScheduleNetChangeId()));
         sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_TYPE_ID", this.getRlRequirementTypeId()));
         sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_FREQUENCY_ID", this.getRlRequirementFrequencyId()));
         sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID", this.getRlScheduleId()));
         sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", this.getRlDemandId()));
         sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", this.getPtBuyerPartMstrId()));
         sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId()));
         sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", this.getEzFacilityId()));
         sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", this.getEzShipToId()));
         sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", this.getEzShipFromId()));
         sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", this.getEzBuyerId()));
         sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", this.getEzSupplierId()));
      }

      // REQUIRED_TS is the only tag given the user; when reached through toXml() the user is null,
      // so BeanUtility receives a null User here.
      sb.append(BeanUtility.createDataTag("REQUIRED_TS", this.getRequiredTs(), user));
      sb.append(BeanUtility.createDataTag("CURRENT_CUM_QTY", this.getCurrentCumQty()));
      sb.append(BeanUtility.createDataTag("CURRENT_NET_QTY", this.getCurrentNetQty()));
      sb.append(BeanUtility.createDataTag("PREVIOUS_CUM_QTY", this.getPreviousCumQty()));
      sb.append(BeanUtility.createDataTag("PREVIOUS_NET_QTY", this.getPreviousNetQty()));
      sb.append(BeanUtility.createDataTag("CHANGE_QTY", this.getChangeQty()));
      sb.append(BeanUtility.createDataTag("CHANGE_PCT", this.getChangePct()));
      sb.append(BeanUtility.createDataTag("ABSOLUTE_CHANGE_PCT", this.getAbsoluteChangePct()));
      sb.append(BeanUtility.createDataTag("PART_DESCR_TX", this.getPartDescrTx()));
      sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", this.getBuyerPartNoTx()));
      sb.append(BeanUtility.createDataTag("REQUIREMENT_FREQUENCY_SN", this.getRequirementFrequencySn()));
      sb.append(BeanUtility.createDataTag("REQUIREMENT_TYPE_SN", this.getRequirementTypeSn()));

      // The end tag takes only strTag, so strId and strDescr affect the start tag alone.
      sb.append(BeanUtility.createXmlEndTag(strTag));
      return sb.toString();
   }

   /**
    * Shorthand with null tag, id, description and user and with keys included, so its output
    * carries all twenty-four columns.
    */
   public String toXml()
   {
      return toXml(null, null, null, true, null);
   }

   /**
    * Same as the full form with null id and description.
    */
   public String toXml(String strTag, boolean bInclKeys, User user)
   {
      return toXml(strTag, null, null, bInclKeys, user);
   }

   /**
    * Printing or logging the bean therefore writes the full XML including every id column, through
    * the key-including toXml().
    */
   public String toString()
   {
      return toXml();
   }

   /**
    * Two objects count as equal when their runtime class names match and every field holds an
    * equal value.
    */
   public boolean equals(Object obj) 
   {
      // if the other object isn't of the same type, then not equal.
      if(obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
         return false;

      // By default reflectionEquals compares each field with equals, skipping static and transient
      // ones, so two beans with all fields null compare equal; a subclass instance never reaches
      // here because its class name differs.
      return EqualsBuilder.reflectionEquals(this, obj);
   }

   /**
    * The builder gets no fields, so every instance returns the same hash. This keeps hashCode
    * consistent with equals, since equal instances always share a hash.
    */
   public int hashCode() 
   {
      // With no append calls, toHashCode returns the builder's starting constant, 17, whatever the
      // field values.
      return new HashCodeBuilder().toHashCode();
   }

}
