/*
 * Holds one row of the EMC_PAST_DUE_DISPLAY_VIEW data as a mutable bean of twenty-seven fields,
 * all null until set by the all-fields constructor or the setters. The five-argument toXml turns
 * it into tagged text through BeanUtility. It writes a start tag, then every Long field when keys
 * are requested, then the text and flag fields, then an end tag. The other toXml overloads and
 * toString all delegate there, so the tag layout is defined in one place. Equality and hashing
 * both use reflection over the fields, keeping the two in step.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Being Serializable, each non-transient field type must itself be serializable for an instance to
 * serialize, and fields added here must meet the same rule.
 */
public class EmcPastDueDisplayViewBean implements Exportable, Serializable
{   
   /**
    * Static and final, so it is readable without an instance and is not among the fields compared
    * or hashed by reflection.
    */
   public static final String tableName = "EMC_PAST_DUE_DISPLAY_VIEW";

   /**
    * Field names keep the capitalized column-style spelling and are protected, so subclasses and
    * same-package classes can write them directly, skipping the setters.
    */
   protected Long        EvEmcTransId  = null;
   protected Long        EvEmcTransTypeId  = null;
   protected Long        EzBuyerId  = null;
   protected Long        EzFacilityId  = null;
   protected Long        EzShipToId  = null;
   protected Long        EzSupplierId  = null;
   protected Long        EzShipFromId  = null;
   protected Long        EzBuyerSupplierId  = null;
   protected Long        FacilityRecordStatusId  = null;
   protected Long        BuySuppRecStatId  = null;
   protected String      EmcTransSn  = null;
   protected String      BuyerNm  = null;
   protected String      SupplierNm  = null;
   protected String      ShipFromNm  = null;
   protected String      ShipToNm  = null;
   protected String      FacilityNm  = null;
   protected String      BuyerSupplierNm  = null;
   /**
    * Boxed Boolean gives three states: true, false and null. Unboxing a null value to boolean
    * without a check throws NullPointerException.
    */
   protected Boolean     VanUser  = null;
   protected String      ShipToTimeZoneSn  = null;
   protected String      ShipFromTimeZoneSn  = null;
   protected String      PartNm  = null;
   /**
    * Qty is a boxed Long, not a floating type, so only whole quantities fit; like ReqFreqTcd it is
    * written among the key tags by toXml.
    */
   protected Long        Qty  = null;
   /**
    * ReqDate is kept as a String, so toXml writes it exactly as stored and passes no User for date
    * formatting.
    */
   protected String      ReqDate  = null;
   protected String      DelBased  = null;
   protected Long        ReqFreqTcd  = null;
   protected String      ReqPull  = null;
   protected Long        EzUserContactId  = null;

   /**
    * Leaves every field null so an instance can be built empty and filled field by field through
    * the setters.
    */
   public EmcPastDueDisplayViewBean()
   {
   }

   /**
    * Arguments are positional, and thirteen Long and thirteen String parameters are interleaved,
    * so swapping two of the same type compiles and silently fills the wrong fields. References are
    * stored as given, unchecked.
    */
   public EmcPastDueDisplayViewBean(Long EvEmcTransId, Long EvEmcTransTypeId, Long EzBuyerId, Long EzFacilityId, Long EzShipToId, Long EzSupplierId, Long EzShipFromId, Long EzBuyerSupplierId, Long FacilityRecordStatusId, Long BuySuppRecStatId, String EmcTransSn, String BuyerNm, String SupplierNm, String ShipFromNm, String ShipToNm, String FacilityNm, String BuyerSupplierNm, Boolean VanUser, String ShipToTimeZoneSn, String ShipFromTimeZoneSn, String PartNm, Long Qty, String ReqDate, String DelBased, Long ReqFreqTcd, String ReqPull, Long EzUserContactId)
   {
      this.EvEmcTransId  = EvEmcTransId;
      this.EvEmcTransTypeId  = EvEmcTransTypeId;
      this.EzBuyerId  = EzBuyerId;
      this.EzFacilityId  = EzFacilityId;
      this.EzShipToId  = EzShipToId;
      this.EzSupplierId  = EzSupplierId;
      this.EzShipFromId  = EzShipFromId;
      this.EzBuyerSupplierId  = EzBuyerSupplierId;
      this.FacilityRecordStatusId  = FacilityRecordStatusId;
      this.BuySuppRecStatId  = BuySuppRecStatId;
      this.EmcTransSn  = EmcTransSn;
      this.BuyerNm  = BuyerNm;
      this.SupplierNm  = SupplierNm;
      this.ShipFromNm  = ShipFromNm;
      this.ShipToNm  = ShipToNm;
      this.FacilityNm  = FacilityNm;
      this.BuyerSupplierNm  = BuyerSupplierNm;
      this.VanUser  = VanUser;
      this.ShipToTimeZoneSn  = ShipToTimeZoneSn;
      this.ShipFromTimeZoneSn  = ShipFromTimeZoneSn;
      this.PartNm  = PartNm;
      this.Qty  = Qty;
      this.ReqDate  = ReqDate;
      this.DelBased  = DelBased;
      this.ReqFreqTcd  = ReqFreqTcd;
      this.ReqPull  = ReqPull;
      this.EzUserContactId  = EzUserContactId;
   }

   /**
    * Getters hand back the stored value unchanged, null included.
    */
   public Long getEvEmcTransId()
   {
      return EvEmcTransId;
   }

   public Long getEvEmcTransTypeId()
   {
      return EvEmcTransTypeId;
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

   public Long getEzSupplierId()
   {
      return EzSupplierId;
   }

   public Long getEzShipFromId()
   {
      return EzShipFromId;
   }

   public Long getEzBuyerSupplierId()
   {
      return EzBuyerSupplierId;
   }

   public Long getFacilityRecordStatusId()
   {
      return FacilityRecordStatusId;
   }

   public Long getBuySuppRecStatId()
   {
      return BuySuppRecStatId;
   }

   public String getEmcTransSn()
   {
      return EmcTransSn;
   }

   public String getBuyerNm()
   {
      return BuyerNm;
   }

   public String getSupplierNm()
   {
      return SupplierNm;
   }

   public String getShipFromNm()
   {
      return ShipFromNm;
   }

   public String getShipToNm()
   {
      return ShipToNm;
   }

   public String getFacilityNm()
   {
      return FacilityNm;
   }

   public String getBuyerSupplierNm()
   {
      return BuyerSupplierNm;
   }

   public Boolean getVanUser()
   {
      return VanUser;
   }

   public String getShipToTimeZoneSn()
   {
      return ShipToTimeZoneSn;
   }

   public String getShipFromTimeZoneSn()
   {
      return ShipFromTimeZoneSn;
   }

   public String getPartNm()
   {
      return PartNm;
   }

   public Long getQty()
   {
      return Qty;
   }

   public String getReqDate()
   {
      return ReqDate;
   }

   public String getDelBased()
   {
      return DelBased;
   }

   public Long getReqFreqTcd()
   {
      return ReqFreqTcd;
   }

   public String getReqPull()
   {
      return ReqPull;
   }

   public Long getEzUserContactId()
   {
      return EzUserContactId;
   }

   /**
    * Setters store the value with no null check or validation, and none of them touches any other
    * field.
    */
   public void setEvEmcTransId(Long value)
   {
      this.EvEmcTransId  = value;
   }

   public void setEvEmcTransTypeId(Long value)
   {
      this.EvEmcTransTypeId  = value;
   }

   public void setEzBuyerId(Long value)
   {
      this.EzBuyerId  = value;
   }

   public void setEzFacilityId(Long value)
   {
      this.EzFacilityId  = value;
   }

   public void setEzShipToId(Long value)
   {
      this.EzShipToId  = value;
   }

   public void setEzSupplierId(Long value)
   {
      this.EzSupplierId  = value;
   }

   public void setEzShipFromId(Long value)
   {
      this.EzShipFromId  = value;
   }

   public void setEzBuyerSupplierId(Long value)
   {
      this.EzBuyerSupplierId  = value;
   }

   public void setFacilityRecordStatusId(Long value)
   {
      this.FacilityRecordStatusId  = value;
   }

   public void setBuySuppRecStatId(Long value)
   {
      this.BuySuppRecStatId  = value;
   }

   public void setEmcTransSn(String value)
   {
      this.EmcTransSn  = value;
   }

   public void setBuyerNm(String value)
   {
      this.BuyerNm  = value;
   }

   public void setSupplierNm(String value)
   {
      this.SupplierNm  = value;
   }

   public void setShipFromNm(String value)
   {
      this.ShipFromNm  = value;
   }

   public void setShipToNm(String value)
   {
      this.ShipToNm  = value;
   }

   public void setFacilityNm(String value)
   {
      this.FacilityNm  = value;
   }

   public void setBuyerSupplierNm(String value)
   {
      this.BuyerSupplierNm  = value;
   }

   public void setVanUser(Boolean value)
   {
      this.VanUser  = value;
   }

   public void setShipToTimeZoneSn(String value)
   {
      this.ShipToTimeZoneSn  = value;
   }

   public void setShipFromTimeZoneSn(String value)
   {
      this.ShipFromTimeZoneSn  = value;
   }

   public void setPartNm(String value)
   {
      this.PartNm  = value;
   }

   public void setQty(Long value)
   {
      this.Qty  = value;
   }

   public void setReqDate(String value)
   {
      this.ReqDate  = value;
   }

   public void setDelBased(String value)
   {
      this.DelBased  = value;
   }

   public void setReqFreqTcd(Long value)
   {
      this.ReqFreqTcd  = value;
   }

   public void setReqPull(String value)
   {
      this.ReqPull  = value;
   }

   public void setEzUserContactId(Long value)
   {
      this.EzUserContactId  = value;
   }

   /**
    * Writes the start tag from strTag, strId and strDescr, then, when bInclKeys is true, thirteen
    * tags covering every Long field, then fourteen tags for the String and Boolean fields, then
    * the end tag. With bInclKeys false, for example, a bean with Qty set to 5 produces no QTY tag
    * at all, because QTY sits inside the key block.
    */
   public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
   {
      StringBuffer sb = new StringBuffer();
      sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

      // This flag gates the ids together with QTY, REQ_FREQ_TCD and the contact id; when it is
      // false those tags are omitted, not written empty.
      if(bInclKeys)
      {
         sb.append(BeanUtility.createDataTag("EV_EMC_TRANS_ID", this.getEvEmcTransId()));
         sb.append(BeanUtility.createDataTag("EV_EMC_TRANS_TYPE_ID", this.getEvEmcTransTypeId()));
         sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", this.getEzBuyerId()));
         sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", this.getEzFacilityId()));
         sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", this.getEzShipToId()));
         sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", this.getEzSupplierId()));
         sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", this.getEzShipFromId()));
         sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId()));
         sb.append(BeanUtility.createDataTag("FACILITY_RECORD_STATUS_ID", this.getFacilityRecordStatusId()));
         sb.append(BeanUtility.createDataTag("BUY_SUPP_REC_STAT_ID", this.getBuySuppRecStatId()));
         sb.append(BeanUtility.createDataTag("QTY", this.getQty()));
         sb.append(BeanUtility.createDataTag("REQ_FREQ_TCD", this.getReqFreqTcd()));
         // This tag name is in lower case, unlike the others, and XML tag names are
         // case-sensitive, so a consumer looking for this value must match that spelling.
         sb.append(BeanUtility.createDataTag("ez_user_contact_id", this.getEzUserContactId()));
      }

      // Text fields go to createDataTag as stored, so a null name reaches it as null.
      sb.append(BeanUtility.createDataTag("EMC_TRANS_SN", this.getEmcTransSn()));
      sb.append(BeanUtility.createDataTag("BUYER_NM", this.getBuyerNm()));
      sb.append(BeanUtility.createDataTag("SUPPLIER_NM", this.getSupplierNm()));
      sb.append(BeanUtility.createDataTag("SHIP_FROM_NM", this.getShipFromNm()));
      sb.append(BeanUtility.createDataTag("SHIP_TO_NM", this.getShipToNm()));
      sb.append(BeanUtility.createDataTag("FACILITY_NM", this.getFacilityNm()));
      sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", this.getBuyerSupplierNm()));
      sb.append(BeanUtility.createDataTag("VAN_USER", this.getVanUser()));
      sb.append(BeanUtility.createDataTag("SHIP_TO_TIME_ZONE_SN", this.getShipToTimeZoneSn()));
      sb.append(BeanUtility.createDataTag("SHIP_FROM_TIME_ZONE_SN", this.getShipFromTimeZoneSn()));
      sb.append(BeanUtility.createDataTag("PART_NM", this.getPartNm()));
      sb.append(BeanUtility.createDataTag("REQ_DATE", this.getReqDate()));
      sb.append(BeanUtility.createDataTag("DEL_BASED", this.getDelBased()));
      sb.append(BeanUtility.createDataTag("REQ_PULL", this.getReqPull()));

      // The end tag takes only strTag; strId and strDescr appear in the start tag alone.
      sb.append(BeanUtility.createXmlEndTag(strTag));
      return sb.toString();
   }

   /**
    * Shorthand with null tag, id, description and user and with keys included, so all twenty-seven
    * fields are written.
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
    * Printing or logging the bean writes the full XML, ids and quantity included, through the
    * key-including toXml().
    */
   public String toString()
   {
      return toXml();
   }

   /**
    * Two objects count as equal when their runtime class names match and all their instance
    * fields are equal.
    */
   public boolean equals(Object obj) 
   {
      // if the other object isn't of the same type, then not equal.
      if(obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
         return false;

      // reflectionEquals compares each non-static, non-transient field with equals, so two beans
      // with all fields null are equal; a subclass instance is already rejected because its class
      // name differs.
      return EqualsBuilder.reflectionEquals(this, obj);
   }

   /**
    * The hash is built from all instance fields. This keeps hashCode consistent with equals,
    * which compares the same fields.
    */
   public int hashCode() 
   {
      // The hash follows the mutable fields. Changing any field while the bean sits in a HashSet
      // or serves as a HashMap key changes its hash and strands the entry.
      return HashCodeBuilder.reflectionHashCode(this);
   }

}
