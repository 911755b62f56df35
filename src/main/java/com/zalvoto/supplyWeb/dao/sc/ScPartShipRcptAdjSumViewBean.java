/*
 * Holds one row of SC_PART_SHIP_RCPT_ADJ_SUM_VIEW as a mutable bean and renders it as XML for
 * export. The row is filled either by the thirteen-argument constructor or by the setters, and is
 * read back through the getters. The five-argument toXml builds the XML from those getters through
 * BeanUtility. The shorter toXml overloads and toString all delegate to it, supplying null for the
 * arguments they omit. When keys are requested, the four id columns come first, followed by the
 * nine descriptive columns; otherwise only the descriptive columns appear.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class ScPartShipRcptAdjSumViewBean implements Exportable, Serializable 
{

   /** The name of the mapped table */
   public final static String tableName = "SC_PART_SHIP_RCPT_ADJ_SUM_VIEW";

   // one property for each column
   protected String BuyerSupplierNm = null;
   /**
    * The id columns are written to XML only when keys are requested, while the name columns are
    * written on every call.
    */
   protected Long EzBuyerSupplierId = null;
   protected String FacilityNm = null;
   protected Long EzFacilityId = null;
   protected String ShipToNm = null;
   protected Long EzShipToId = null;
   protected String BuyerPartNoTx = null;
   protected Long PtBuyerPartNoId = null;
   protected String PartDescrTx = null;
   /**
    * Boxed so that a null column value can be held; it is emitted as SUM_SHIP_QTY_AM with no user
    * passed.
    */
   protected Double SumShipQtyAm = null;
   protected String PoNoTx = null;
   /**
    * This is the only column whose XML tag is built with the User passed alongside the value.
    */
   protected EzDate MaxShipTs = null;
   protected String StatusCd = null;

   /** Default constructor */
   public ScPartShipRcptAdjSumViewBean() {}

   /** Constructor passing strongly typed value objects */
   public ScPartShipRcptAdjSumViewBean(String BuyerSupplierNm, Long EzBuyerSupplierId, String FacilityNm, Long EzFacilityId, String ShipToNm, Long EzShipToId, String BuyerPartNoTx, Long PtBuyerPartNoId, String PartDescrTx, Double SumShipQtyAm, String PoNoTx, EzDate MaxShipTs, String StatusCd) 
   {
      // Values are bound by position in the parameter list, which differs from the XML tag order.
      // Swapping two same-typed arguments, such as the three name strings, compiles without error
      // but stores them in the wrong columns.
      this.BuyerSupplierNm = BuyerSupplierNm;
      this.EzBuyerSupplierId = EzBuyerSupplierId;
      this.FacilityNm = FacilityNm;
      this.EzFacilityId = EzFacilityId;
      this.ShipToNm = ShipToNm;
      this.EzShipToId = EzShipToId;
      this.BuyerPartNoTx = BuyerPartNoTx;
      this.PtBuyerPartNoId = PtBuyerPartNoId;
      this.PartDescrTx = PartDescrTx;
      this.SumShipQtyAm = SumShipQtyAm;
      this.PoNoTx = PoNoTx;
      this.MaxShipTs = MaxShipTs;
      this.StatusCd = StatusCd;
   }

   // getter methods
   public String getBuyerSupplierNm() { return BuyerSupplierNm; }
   public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }
   public String getFacilityNm() { return FacilityNm; }
   public Long getEzFacilityId() { return EzFacilityId; }
   public String getShipToNm() { return ShipToNm; }
   public Long getEzShipToId() { return EzShipToId; }
   public String getBuyerPartNoTx() { return BuyerPartNoTx; }
   public Long getPtBuyerPartNoId() { return PtBuyerPartNoId; }
   public String getPartDescrTx() { return PartDescrTx; }
   public Double getSumShipQtyAm() { return SumShipQtyAm; }
   public String getPoNoTx() { return PoNoTx; }
   public EzDate getMaxShipTs() { return MaxShipTs; }
   public String getStatusCd() { return StatusCd; }

   // setter methods
   public void setBuyerSupplierNm(String value) { BuyerSupplierNm = value; }
   public void setEzBuyerSupplierId(Long value) { EzBuyerSupplierId = value; }
   public void setFacilityNm(String value) { FacilityNm = value; }
   public void setEzFacilityId(Long value) { EzFacilityId = value; }
   public void setShipToNm(String value) { ShipToNm = value; }
   public void setEzShipToId(Long value) { EzShipToId = value; }
   public void setBuyerPartNoTx(String value) { BuyerPartNoTx = value; }
   public void setPtBuyerPartNoId(Long value) { PtBuyerPartNoId = value; }
   public void setPartDescrTx(String value) { PartDescrTx = value; }
   public void setSumShipQtyAm(Double value) { SumShipQtyAm = value; }
   public void setPoNoTx(String value) { PoNoTx = value; }
   public void setMaxShipTs(EzDate value) { MaxShipTs = value; }
   public void setStatusCd(String value) { StatusCd = value; }

   /** Returns the object represented as XML */
   public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
   {
      // The order of the appends below is the element order of the output: start tag, optional
      // keys, descriptive columns, then end tag.
      StringBuffer sb = new StringBuffer();
      sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
      // When bInclKeys is false, the four id tags are omitted and only the names, part text,
      // quantity, order number, date and status are written.
      if(bInclKeys)
      {
         sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
         sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
         sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
         sb.append(BeanUtility.createDataTag("PT_BUYER_PART_NO_ID", getPtBuyerPartNoId()));
      }
      sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
      sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
      sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
      sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
      sb.append(BeanUtility.createDataTag("PART_DESCR_TX", getPartDescrTx()));
      sb.append(BeanUtility.createDataTag("SUM_SHIP_QTY_AM", getSumShipQtyAm()));
      sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
      // The user goes only to the date tag, so any user-dependent formatting applies to
      // MAX_SHIP_TS alone.
      sb.append(BeanUtility.createDataTag("MAX_SHIP_TS", getMaxShipTs(), user));
      sb.append(BeanUtility.createDataTag("STATUS_CD", getStatusCd()));
      // The end tag reuses strTag so that it closes the element opened by the start tag, including
      // when strTag is null.
      sb.append(BeanUtility.createXmlEndTag(strTag));
      return sb.toString();
   }

   /** Returns the object represented as XML */
   public String toXml()
   {
      // With no tag, id, description or user and with keys included, the output holds all thirteen
      // columns.
      return toXml(null, null, null, true, null);
   }

   /** Returns the object represented as XML */
   public String toXml(String strTag, boolean bInclKeys, User user)
   {
      // Same as the full form, except that the start tag gets no id or description.
      return toXml(strTag, null, null, bInclKeys, user);
   }

   /** Returns the object as a string. */
   public String toString()
   {
      // Yields the complete XML including keys, built with a null user for the date tag.
      return toXml();
   }

   /**
   * Determines if this object equals another ScPartShipRcptAdjSumViewBean
   * @param obj Another ScPartShipRcptAdjSumViewBean
   * @return True if the other object is of the same class
   */
   public boolean equals(Object obj)
   {
      if(obj == null || !obj.getClass().getName().equals(getClass().getName())) { return false;}

      boolean bEquals = true;

      return(bEquals);
   }

   /** Calculates the hash code value for this object. */
   public int hashCode()
   {
      HashCodeBuilder builder = new HashCodeBuilder();
      return builder.toHashCode();
   }

}
