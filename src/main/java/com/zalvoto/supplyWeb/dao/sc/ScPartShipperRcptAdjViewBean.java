/*
 * Holds one row of SC_PART_SHIPPER_RCPT_ADJ_VIEW as a mutable bean and renders it as XML for
 * export. The row is filled either by the twenty-one-argument constructor or by the setters, and
 * is read back through the getters. The five-argument toXml builds the XML from those getters
 * through BeanUtility. The two shorter toXml overloads and toString delegate to it with null
 * defaults. When keys are requested, the six id columns are written first, followed by the fifteen
 * descriptive columns in a fixed order; otherwise only the descriptive columns appear.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class ScPartShipperRcptAdjViewBean implements Exportable, Serializable 
{

   /** The name of the mapped table */
   public final static String tableName = "SC_PART_SHIPPER_RCPT_ADJ_VIEW";

   // one property for each column
   protected Long ScShipperHdrId = null;
   /**
    * The header and line-item ids are the first two key tags in the XML and are omitted when keys
    * are not requested.
    */
   protected Long ScShipperLineItemId = null;
   protected Long EzBuyerSupplierId = null;
   protected String BuyerSupplierNm = null;
   protected Long EzFacilityId = null;
   protected String FacilityNm = null;
   protected Long EzShipToId = null;
   protected String ShipToNm = null;
   protected String ShipperIdTx = null;
   /**
    * This is the only date column, so it is the only one whose tag is built with the User.
    */
   protected EzDate ShipTs = null;
   protected String BillOfLadingNoTx = null;
   protected Long PtBuyerPartMstrId = null;
   protected String BuyerPartNoTx = null;
   /**
    * The per-shipment quantity and the cumulative quantity below are separate boxed columns; each
    * may be null independently and each is written under its own tag.
    */
   protected Double ShipQtyNo = null;
   protected Double CumShipQty = null;
   protected String PoNoTx = null;
   /**
    * Kept as text rather than a number, so it is emitted exactly as stored.
    */
   protected String PoLineNoTx = null;
   protected String ModelIdTx = null;
   protected String PullSignalTx = null;
   protected String EngineeringChangeLevelTx = null;
   protected String StatusCd = null;

   /** Default constructor */
   public ScPartShipperRcptAdjViewBean() {}

   /** Constructor passing strongly typed value objects */
   public ScPartShipperRcptAdjViewBean(Long ScShipperHdrId, Long ScShipperLineItemId, Long EzBuyerSupplierId, String BuyerSupplierNm, Long EzFacilityId, String FacilityNm, Long EzShipToId, String ShipToNm, String ShipperIdTx, EzDate ShipTs, String BillOfLadingNoTx, Long PtBuyerPartMstrId, String BuyerPartNoTx, Double ShipQtyNo, Double CumShipQty, String PoNoTx, String PoLineNoTx, String ModelIdTx, String PullSignalTx, String EngineeringChangeLevelTx, String StatusCd) 
   {
      // Values are bound by position in the parameter list. Names and ids alternate here (id, then
      // name), which differs from the XML, where all ids come first. Many parameters share the
      // String or Long type, so a positional slip compiles silently and puts values into the wrong
      // columns.
      this.ScShipperHdrId = ScShipperHdrId;
      this.ScShipperLineItemId = ScShipperLineItemId;
      this.EzBuyerSupplierId = EzBuyerSupplierId;
      this.BuyerSupplierNm = BuyerSupplierNm;
      this.EzFacilityId = EzFacilityId;
      this.FacilityNm = FacilityNm;
      this.EzShipToId = EzShipToId;
      this.ShipToNm = ShipToNm;
      this.ShipperIdTx = ShipperIdTx;
      this.ShipTs = ShipTs;
      this.BillOfLadingNoTx = BillOfLadingNoTx;
      this.PtBuyerPartMstrId = PtBuyerPartMstrId;
      this.BuyerPartNoTx = BuyerPartNoTx;
      this.ShipQtyNo = ShipQtyNo;
      this.CumShipQty = CumShipQty;
      this.PoNoTx = PoNoTx;
      this.PoLineNoTx = PoLineNoTx;
      this.ModelIdTx = ModelIdTx;
      this.PullSignalTx = PullSignalTx;
      this.EngineeringChangeLevelTx = EngineeringChangeLevelTx;
      this.StatusCd = StatusCd;
   }

   // getter methods
   public Long getScShipperHdrId() { return ScShipperHdrId; }
   public Long getScShipperLineItemId() { return ScShipperLineItemId; }
   public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }
   public String getBuyerSupplierNm() { return BuyerSupplierNm; }
   public Long getEzFacilityId() { return EzFacilityId; }
   public String getFacilityNm() { return FacilityNm; }
   public Long getEzShipToId() { return EzShipToId; }
   public String getShipToNm() { return ShipToNm; }
   public String getShipperIdTx() { return ShipperIdTx; }
   public EzDate getShipTs() { return ShipTs; }
   public String getBillOfLadingNoTx() { return BillOfLadingNoTx; }
   public Long getPtBuyerPartMstrId() { return PtBuyerPartMstrId; }
   public String getBuyerPartNoTx() { return BuyerPartNoTx; }
   public Double getShipQtyNo() { return ShipQtyNo; }
   public Double getCumShipQty() { return CumShipQty; }
   public String getPoNoTx() { return PoNoTx; }
   public String getPoLineNoTx() { return PoLineNoTx; }
   public String getModelIdTx() { return ModelIdTx; }
   public String getPullSignalTx() { return PullSignalTx; }
   public String getEngineeringChangeLevelTx() { return EngineeringChangeLevelTx; }
   public String getStatusCd() { return StatusCd; }

   // setter methods
   public void setScShipperHdrId(Long value) { ScShipperHdrId = value; }
   public void setScShipperLineItemId(Long value) { ScShipperLineItemId = value; }
   public void setEzBuyerSupplierId(Long value) { EzBuyerSupplierId = value; }
   public void setBuyerSupplierNm(String value) { BuyerSupplierNm = value; }
   public void setEzFacilityId(Long value) { EzFacilityId = value; }
   public void setFacilityNm(String value) { FacilityNm = value; }
   public void setEzShipToId(Long value) { EzShipToId = value; }
   public void setShipToNm(String value) { ShipToNm = value; }
   public void setShipperIdTx(String value) { ShipperIdTx = value; }
   public void setShipTs(EzDate value) { ShipTs = value; }
   public void setBillOfLadingNoTx(String value) { BillOfLadingNoTx = value; }
   public void setPtBuyerPartMstrId(Long value) { PtBuyerPartMstrId = value; }
   public void setBuyerPartNoTx(String value) { BuyerPartNoTx = value; }
   public void setShipQtyNo(Double value) { ShipQtyNo = value; }
   public void setCumShipQty(Double value) { CumShipQty = value; }
   public void setPoNoTx(String value) { PoNoTx = value; }
   public void setPoLineNoTx(String value) { PoLineNoTx = value; }
   public void setModelIdTx(String value) { ModelIdTx = value; }
   public void setPullSignalTx(String value) { PullSignalTx = value; }
   public void setEngineeringChangeLevelTx(String value) { EngineeringChangeLevelTx = value; }
   public void setStatusCd(String value) { StatusCd = value; }

   /** Returns the object represented as XML */
   public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
   {
      // The append order below fixes the element order of the output: start tag, optional keys,
      // descriptive columns, then end tag.
      StringBuffer sb = new StringBuffer();
      sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
      // The six id tags are written only when bInclKeys is true. With it false, the output starts
      // directly at BUYER_SUPPLIER_NM.
      if(bInclKeys)
      {
         sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
         sb.append(BeanUtility.createDataTag("SC_SHIPPER_LINE_ITEM_ID", getScShipperLineItemId()));
         sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
         sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
         sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
         sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
      }
      sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
      sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
      sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
      sb.append(BeanUtility.createDataTag("SHIPPER_ID_TX", getShipperIdTx()));
      // The user goes only to SHIP_TS; every other tag is built from its value alone.
      sb.append(BeanUtility.createDataTag("SHIP_TS", getShipTs(), user));
      sb.append(BeanUtility.createDataTag("BILL_OF_LADING_NO_TX", getBillOfLadingNoTx()));
      sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
      // SHIP_QTY_NO and CUM_SHIP_QTY are written next to each other, so a consumer sees each
      // shipment quantity beside its running total.
      sb.append(BeanUtility.createDataTag("SHIP_QTY_NO", getShipQtyNo()));
      sb.append(BeanUtility.createDataTag("CUM_SHIP_QTY", getCumShipQty()));
      sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
      sb.append(BeanUtility.createDataTag("PO_LINE_NO_TX", getPoLineNoTx()));
      sb.append(BeanUtility.createDataTag("MODEL_ID_TX", getModelIdTx()));
      sb.append(BeanUtility.createDataTag("PULL_SIGNAL_TX", getPullSignalTx()));
      sb.append(BeanUtility.createDataTag("ENGINEERING_CHANGE_LEVEL_TX", getEngineeringChangeLevelTx()));
      sb.append(BeanUtility.createDataTag("STATUS_CD", getStatusCd()));
      // The end tag reuses strTag so that it closes the element opened by the start tag, including
      // when strTag is null.
      sb.append(BeanUtility.createXmlEndTag(strTag));
      return sb.toString();
   }

   /** Returns the object represented as XML */
   public String toXml()
   {
      // With no tag, id, description or user and with keys included, the output holds all
      // twenty-one columns.
      return toXml(null, null, null, true, null);
   }

   /** Returns the object represented as XML */
   public String toXml(String strTag, boolean bInclKeys, User user)
   {
      // Same as the full form, except that the start tag carries no id or description.
      return toXml(strTag, null, null, bInclKeys, user);
   }

   /** Returns the object as a string. */
   public String toString()
   {
      // Yields the complete XML including keys, built with a null user for SHIP_TS.
      return toXml();
   }

   /**
   * Determines if this object equals another ScPartShipperRcptAdjViewBean
   * @param obj Another ScPartShipperRcptAdjViewBean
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
