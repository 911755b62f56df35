/*
 * Holds one row of the BIL_TERMS_SALE_LIST_VIEW view as eleven nullable wrapper fields, filled
 * either by the full constructor or by the no-argument constructor followed by setters. Every
 * toXml overload funnels into the five-argument version. That version wraps the values in
 * BeanUtility data tags between a start tag and an end tag, and toString returns that same output.
 * equals and hashCode both cover all eleven fields, so two beans match only when every column
 * matches, with two nulls counting as a match.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilTermsSaleListViewBean implements Exportable, Serializable {
   /**
    * Public constant holding the view name; no method in this class reads it.
    */
   public static final String tableName = "BIL_TERMS_SALE_LIST_VIEW";
   /**
    * Every column starts as null, so a bean made with the no-argument constructor serialises and
    * compares with all-null values until the setters run.
    */
   protected Long BilTermsSaleId = null;
   protected Long EzBuyerSupplierId = null;
   protected Long EzShipFromId = null;
   protected Long EzFacilityId = null;
   protected Long EzShipToId = null;
   protected Double DiscountPercent = null;
   protected Long DiscountDaysDue = null;
   protected Long NetDaysDue = null;
   protected String FacilityNm = null;
   protected String ShipToNm = null;
   protected String ShipFromNm = null;

   public BilTermsSaleListViewBean() { }

   /**
    * Arguments are stored by position, and seven of them are Long, so swapping two of those still
    * compiles; call sites must keep this exact order.
    */
   public BilTermsSaleListViewBean(Long BilTermsSaleId, Long EzBuyerSupplierId, Long EzShipFromId, Long EzFacilityId, Long EzShipToId, Double DiscountPercent, Long DiscountDaysDue, Long NetDaysDue, String FacilityNm, String ShipToNm, String ShipFromNm) {
      this.BilTermsSaleId = BilTermsSaleId;
      this.EzBuyerSupplierId = EzBuyerSupplierId;
      this.EzShipFromId = EzShipFromId;
      this.EzFacilityId = EzFacilityId;
      this.EzShipToId = EzShipToId;
      this.DiscountPercent = DiscountPercent;
      this.DiscountDaysDue = DiscountDaysDue;
      this.NetDaysDue = NetDaysDue;
      this.FacilityNm = FacilityNm;
      this.ShipToNm = ShipToNm;
      this.ShipFromNm = ShipFromNm;
   }

   public Long getBilTermsSaleId() { return BilTermsSaleId; }
   public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }
   public Long getEzShipFromId() { return EzShipFromId; }
   public Long getEzFacilityId() { return EzFacilityId; }
   public Long getEzShipToId() { return EzShipToId; }
   public Double getDiscountPercent() { return DiscountPercent; }
   public Long getDiscountDaysDue() { return DiscountDaysDue; }
   public Long getNetDaysDue() { return NetDaysDue; }
   public String getFacilityNm() { return FacilityNm; }
   public String getShipToNm() { return ShipToNm; }
   public String getShipFromNm() { return ShipFromNm; }

   public void setBilTermsSaleId(Long value) { BilTermsSaleId = value; }
   public void setEzBuyerSupplierId(Long value) { EzBuyerSupplierId = value; }
   public void setEzShipFromId(Long value) { EzShipFromId = value; }
   public void setEzFacilityId(Long value) { EzFacilityId = value; }
   public void setEzShipToId(Long value) { EzShipToId = value; }
   public void setDiscountPercent(Double value) { DiscountPercent = value; }
   public void setDiscountDaysDue(Long value) { DiscountDaysDue = value; }
   public void setNetDaysDue(Long value) { NetDaysDue = value; }
   public void setFacilityNm(String value) { FacilityNm = value; }
   public void setShipToNm(String value) { ShipToNm = value; }
   public void setShipFromNm(String value) { ShipFromNm = value; }

   /**
    * Writes the seven identifier and day-count columns only when bInclKeys is true, then always
    * writes the discount percent and the three names. Example: with bInclKeys false the result is
    * the start tag, four data tags and the end tag; with true it holds all eleven. The user
    * argument is accepted but not used in this body.
    */
   public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
      StringBuffer sb = new StringBuffer();
      sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
      if (bInclKeys) {
         sb.append(BeanUtility.createDataTag("BIL_TERMS_SALE_ID", getBilTermsSaleId()));
         sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
         sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
         sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
         sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
         sb.append(BeanUtility.createDataTag("DISCOUNT_DAYS_DUE", getDiscountDaysDue()));
         sb.append(BeanUtility.createDataTag("NET_DAYS_DUE", getNetDaysDue()));
      }
      sb.append(BeanUtility.createDataTag("DISCOUNT_PERCENT", getDiscountPercent()));
      sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
      sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
      sb.append(BeanUtility.createDataTag("SHIP_FROM_NM", getShipFromNm()));
      sb.append(BeanUtility.createXmlEndTag(strTag));
      return sb.toString();
   }

   /**
    * Shortcut that includes keys and passes null for tag, id, description and user; toString
    * relies on it.
    */
   public String toXml() {
      return toXml(null, null, null, true, null);
}
   public String toXml(String strTag, boolean bInclKeys, User user) {
      return toXml(strTag, null, null, bInclKeys, user);
   } 

   /**
    * Returns the full XML form, so each logging or string concatenation of an instance builds the
    * whole string again.
    */
   public String toString() {
      return toXml();
   }

   // Two instances of this class are equal when all of their column values are equal.
   @Override
   public boolean equals(Object obj) {
      // Comparing class names instead of using instanceof means a subclass instance never equals a
      // plain one. EqualsBuilder then treats two null fields as equal and compares the Double with
      // Double.equals.
      if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) return false;
      BilTermsSaleListViewBean other = (BilTermsSaleListViewBean) obj;
      return new EqualsBuilder().append(BilTermsSaleId, other.BilTermsSaleId).append(EzBuyerSupplierId, other.EzBuyerSupplierId).
         append(EzShipFromId, other.EzShipFromId).append(EzFacilityId, other.EzFacilityId).append(EzShipToId, other.EzShipToId).
         append(DiscountPercent, other.DiscountPercent).append(DiscountDaysDue, other.DiscountDaysDue).append(NetDaysDue, other.NetDaysDue).
         append(FacilityNm, other.FacilityNm).append(ShipToNm, other.ShipToNm).append(ShipFromNm, other.ShipFromNm).isEquals();
   }
 
   /**
    * The hash is built from every column value. This agrees with equals, which compares the
    * same values.
    */
   @Override
   public int hashCode() {
      // Fields are mutable through the setters, so changing one after the bean is put in a HashSet
      // or used as a HashMap key changes this hash, and the entry can no longer be found.
      return new HashCodeBuilder().append(BilTermsSaleId).append(EzBuyerSupplierId).append(EzShipFromId).
         append(EzFacilityId).append(EzShipToId).append(DiscountPercent).append(DiscountDaysDue).append(NetDaysDue).
         append(FacilityNm).append(ShipToNm).append(ShipFromNm).
         toHashCode();
   }
}
