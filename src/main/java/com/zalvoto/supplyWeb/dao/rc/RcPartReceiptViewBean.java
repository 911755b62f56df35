/*
 * Holds one receipt line from a view in a mutable bean. The line carries ids, names, codes,
 * quantities and a timestamp, and the bean can render it as XML for export. Fields are filled
 * through the 27-argument constructor or the setters and are read back unchanged; every field
 * starts null. The five-argument toXml does all the rendering, and the shorter overloads and
 * toString delegate to it. Identity rests only on the receipt header id and the receipt detail id:
 * equals and hashCode both use exactly these two fields and ignore every other field.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/* Data Bean for table RC_PART_RECEIPT_VIEW.
*/
public class RcPartReceiptViewBean implements Exportable, Serializable
{
   /**
    * Name of the database view these fields map to; toXml uses the view's column names as its tag
    * names.
    */
   public static final String tableName = "RC_PART_RECEIPT_VIEW";
   
   // ID Fields
   
   protected Long RcReceiptHdrId = null;
   /**
    * Together with RcReceiptHdrId, this id is the bean's identity for equals and hashCode. If
    * either id changes while the bean sits in a hash-based collection, lookups for that bean can
    * fail.
    */
   protected Long RcReceiptDtlId = null;
   
   /**
    * This and the other Long ids down to PtBuyerPartMstrId are written by toXml only when keys are
    * requested. The names and the status code among them are always written.
    */
   protected Long EzBuyerSupplierId = null;
   protected String BuyerSupplierNm = null;
   protected Long EzFacilityId = null;
   protected String FacilityNm = null;
   protected Long EzShipToId = null;
   protected String ShipToNm = null;
   protected Long ScShipperHdrId = null;
   protected String StatusCd = null;
   protected Long ScAsnId = null;
   protected Long PtBuyerPartMstrId = null;
   
   // Attribute Variables
   protected String BuyerPartNoTx = null;
   /**
    * Receipt time; it is the only field that toXml renders with the user it was given.
    */
   protected EzDate ReceiptTs = null;
   protected String ReceiptNoTx = null;
   protected String AsnIdTx = null;
   protected String BillOfLadingTx = null;
   protected String ShipperIdTx = null;
   protected String ReceiptCd = null;
   /**
    * The quantities are boxed Doubles, so they can be null instead of defaulting to 0.0.
    */
   protected Double QtyReceivedAm = null;
   protected Double AsnQtyAm = null;
   protected String PoNumTx = null;
   protected String ModelId = null;
   protected String PullSignalTx = null;
   protected String EngLevelTx = null;
   /**
    * EzBuyerId and EzSupplierId sit with the attributes, but toXml writes them only inside the
    * keys block, after the part master id.
    */
   protected Long EzBuyerId = null;
   protected Long EzSupplierId = null;
   
   public RcPartReceiptViewBean()
   {
   }  
   
   /**
    * Stores each argument as given, in field-declaration order, with no checks. Many neighbouring
    * parameters share the type Long or String, so swapping two of them still compiles but fills
    * the wrong fields.
    */
   public RcPartReceiptViewBean(
      Long RcReceiptHdrId,
      Long RcReceiptDtlId,
      Long EzBuyerSupplierId,
      String BuyerSupplierNm,
      Long EzFacilityId,
      String FacilityNm,
      Long EzShipToId,
      String ShipToNm,
      Long ScShipperHdrId,
      String StatusCd,
      Long ScAsnId,
      Long PtBuyerPartMstrId,
      String BuyerPartNoTx,
      EzDate ReceiptTs,
      String ReceiptNoTx,
      String AsnIdTx,
      String BillOfLadingTx,
      String ShipperIdTx,
      String ReceiptCd,
      Double QtyReceivedAm,
      Double AsnQtyAm,
      String PoNumTx,
      String ModelId,
      String PullSignalTx,
      String EngLevelTx,
      Long EzBuyerId,
      Long EzSupplierId)
   {
      this.RcReceiptHdrId = RcReceiptHdrId;
      this.RcReceiptDtlId = RcReceiptDtlId;
      this.EzBuyerSupplierId = EzBuyerSupplierId;
      this.BuyerSupplierNm = BuyerSupplierNm;
      this.EzFacilityId = EzFacilityId;
      this.FacilityNm = FacilityNm;
      this.EzShipToId = EzShipToId;
      this.ShipToNm = ShipToNm;
      this.ScShipperHdrId = ScShipperHdrId;
      this.StatusCd = StatusCd;
      this.ScAsnId = ScAsnId;
      this.PtBuyerPartMstrId = PtBuyerPartMstrId;
      this.BuyerPartNoTx = BuyerPartNoTx;
      this.ReceiptTs = ReceiptTs;
      this.ReceiptNoTx = ReceiptNoTx;
      this.AsnIdTx = AsnIdTx;
      this.BillOfLadingTx = BillOfLadingTx;
      this.ShipperIdTx = ShipperIdTx;
      this.ReceiptCd = ReceiptCd;
      this.QtyReceivedAm = QtyReceivedAm;
      this.AsnQtyAm = AsnQtyAm;
      this.PoNumTx = PoNumTx;
      this.ModelId = ModelId;
      this.PullSignalTx = PullSignalTx;
      this.EngLevelTx = EngLevelTx;
      this.EzBuyerId = EzBuyerId;
      this.EzSupplierId = EzSupplierId;
   }  

   public Long getRcReceiptHdrId() {
      return RcReceiptHdrId;
   }
   public Long getRcReceiptDtlId() {
      return RcReceiptDtlId;
   }
   public Long getEzBuyerSupplierId() {
      return EzBuyerSupplierId;
   }
   public String getBuyerSupplierNm() {
      return BuyerSupplierNm;
   }
   public Long getEzFacilityId() {
      return EzFacilityId;
   }
   public String getFacilityNm() {
      return FacilityNm;
   }
   public Long getEzShipToId() {
      return EzShipToId;
   }
   public String getShipToNm() {
      return ShipToNm;
   }
   public Long getScShipperHdrId() {
      return ScShipperHdrId;
   }
   public String getStatusCd() {
      return StatusCd;
   }
   public Long getScAsnId() {
      return ScAsnId;
   }
   public Long getPtBuyerPartMstrId() {
      return PtBuyerPartMstrId;
   }
   public String getBuyerPartNoTx() {
      return BuyerPartNoTx;
   }
   public EzDate getReceiptTs() {
      return ReceiptTs;
   }
   public String getReceiptNoTx() {
      return ReceiptNoTx;
   }
   public String getAsnIdTx() {
      return AsnIdTx;
   }
   public String getBillOfLadingTx() {
      return BillOfLadingTx;
   }
   public String getShipperIdTx() {
      return ShipperIdTx;
   }
   public String getReceiptCd() {
      return ReceiptCd;
   }
   public Double getQtyReceivedAm() {
      return QtyReceivedAm;
   }
   public Double getAsnQtyAm() {
      return AsnQtyAm;
   }
   public String getPoNumTx() {
      return PoNumTx;
   }
   public String getModelId() {
      return ModelId;
   }
   public String getPullSignalTx() {
      return PullSignalTx;
   }
   public String getEngLevelTx() {
      return EngLevelTx;
   }
   public Long getEzBuyerId() {
      return EzBuyerId;
   }
   public Long getEzSupplierId() {
      return EzSupplierId;
   }

   public void setRcReceiptHdrId(Long value)
   {
      this.RcReceiptHdrId = value;
   }
   public void setRcReceiptDtlId(Long value)
   {
      this.RcReceiptDtlId = value;
   }
   public void setEzBuyerSupplierId(Long value)
   {
      this.EzBuyerSupplierId = value;
   }
   public void setBuyerSupplierNm(String value)
   {
      this.BuyerSupplierNm = value;
   }
   public void setEzFacilityId(Long value)
   {
      this.EzFacilityId = value;
   }
   public void setFacilityNm(String value)
   {
      this.FacilityNm = value;
   }
   public void setEzShipToId(Long value)
   {
      this.EzShipToId = value;
   }
   public void setShipToNm(String value)
   {
      this.ShipToNm = value;
   }
   public void setScShipperHdrId(Long value)
   {
      this.ScShipperHdrId = value;
   }
   public void setStatusCd(String value)
   {
      this.StatusCd = value;
   }
   public void setScAsnId(Long value)
   {
      this.ScAsnId = value;
   }
   public void setPtBuyerPartMstrId(Long value)
   {
      this.PtBuyerPartMstrId = value;
   }
   public void setBuyerPartNoTx(String value)
   {
      this.BuyerPartNoTx = value;
   }
   public void setReceiptTs(EzDate value)
   {
      this.ReceiptTs = value;
   }
   public void setReceiptNoTx(String value)
   {
      this.ReceiptNoTx = value;
   }
   public void setAsnIdTx(String value)
   {
      this.AsnIdTx = value;
   }
   public void setBillOfLadingTx(String value)
   {
      this.BillOfLadingTx = value;
   }
   public void setShipperIdTx(String value)
   {
      this.ShipperIdTx = value;
   }
   public void setReceiptCd(String value)
   {
      this.ReceiptCd = value;
   }
   public void setQtyReceivedAm(Double value)
   {
      this.QtyReceivedAm = value;
   }
   public void setAsnQtyAm(Double value)
   {
      this.AsnQtyAm = value;
   }
   public void setPoNumTx(String value)
   {
      this.PoNumTx = value;
   }
   public void setModelId(String value)
   {
      this.ModelId = value;
   }
   public void setPullSignalTx(String value)
   {
      this.PullSignalTx = value;
   }
   public void setEngLevelTx(String value)
   {
      this.EngLevelTx = value;
   }
   public void setEzBuyerId(Long value)
   {
      this.EzBuyerId = value;
   }
   public void setEzSupplierId(Long value)
   {
      this.EzSupplierId = value;
   }

   /**
    * Builds the element in a fixed order: a start tag from strTag, strId and strDescr, then the
    * ten id tags if bInclKeys is true, then the seventeen non-key tags, then the end tag for
    * strTag. With bInclKeys false, for example, the output has no RC_RECEIPT_HDR_ID or
    * RC_RECEIPT_DTL_ID, so it lacks the two values that equals relies on.
    */
   public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
   {
      StringBuffer sb = new StringBuffer();
      sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

      if (bInclKeys)
      {
         sb.append(BeanUtility.createDataTag("RC_RECEIPT_HDR_ID", this.getRcReceiptHdrId()));
         sb.append(BeanUtility.createDataTag("RC_RECEIPT_DTL_ID", this.getRcReceiptDtlId()));
         sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId()));
         sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", this.getEzFacilityId()));
         sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", this.getEzShipToId()));
         sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", this.getScShipperHdrId()));
         sb.append(BeanUtility.createDataTag("SC_ASN_ID", this.getScAsnId()));
         sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", this.getPtBuyerPartMstrId()));
         sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", this.getEzBuyerId()));
         sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", this.getEzSupplierId()));
      }
      // Non-key tags do not follow field-declaration order. Names come first, then status and part
      // number, then the receipt, ASN and shipper data, then the quantities, then the order,
      // model, pull-signal and engineering-level text.
      sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", this.getBuyerSupplierNm()));
      sb.append(BeanUtility.createDataTag("FACILITY_NM", this.getFacilityNm()));
      sb.append(BeanUtility.createDataTag("SHIP_TO_NM", this.getShipToNm()));
      sb.append(BeanUtility.createDataTag("STATUS_CD", this.getStatusCd()));
      sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", this.getBuyerPartNoTx()));
      // The user is passed only to this tag; every other tag is built from its value alone.
      sb.append(BeanUtility.createDataTag("RECEIPT_TS", this.getReceiptTs(), user));
      sb.append(BeanUtility.createDataTag("RECEIPT_NO_TX", this.getReceiptNoTx()));
      sb.append(BeanUtility.createDataTag("ASN_ID_TX", this.getAsnIdTx()));
      sb.append(BeanUtility.createDataTag("BILL_OF_LADING_TX", this.getBillOfLadingTx()));
      sb.append(BeanUtility.createDataTag("SHIPPER_ID_TX", this.getShipperIdTx()));
      sb.append(BeanUtility.createDataTag("RECEIPT_CD", this.getReceiptCd()));
      sb.append(BeanUtility.createDataTag("QTY_RECEIVED_AM", this.getQtyReceivedAm()));
      sb.append(BeanUtility.createDataTag("ASN_QTY_AM", this.getAsnQtyAm()));
      sb.append(BeanUtility.createDataTag("PO_NUM_TX", this.getPoNumTx()));
      sb.append(BeanUtility.createDataTag("MODEL_ID", this.getModelId()));
      sb.append(BeanUtility.createDataTag("PULL_SIGNAL_TX", this.getPullSignalTx()));
      sb.append(BeanUtility.createDataTag("ENG_LEVEL_TX", this.getEngLevelTx()));

      sb.append(BeanUtility.createXmlEndTag(strTag));
      return sb.toString();
   }

   /**
    * Default rendering: no tag name, id or description, keys included, and no user.
    */
   public String toXml()
   {
      return toXml(null, null, null, true, null);
   }

   public String toXml(String strTag, boolean bInclKeys, User user)
   {
      return toXml(strTag, null, null, bInclKeys, user);
   }

   /**
    * Printing or logging an instance yields its full XML with all ten keys, not a short summary.
    */
   public String toString()
   {
      return toXml();
   }

   public boolean equals(Object obj)
   {
      // Null gives false before any cast. Class names are compared as strings, so a subclass
      // instance never equals one of this class.
      if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
         return false;
      else
      {
         // The class-name check above guards this cast. EqualsBuilder counts two nulls in the same
         // position as a match. For example, header 10 / detail 3 equals header 10 / detail 3 even
         // when quantities differ, but not header 10 / detail 4, and two beans with both ids null
         // are equal.
         RcPartReceiptViewBean other = (RcPartReceiptViewBean) obj;
         return new EqualsBuilder()
         .append(this.RcReceiptHdrId, other.RcReceiptHdrId)
         .append(this.RcReceiptDtlId, other.RcReceiptDtlId)
         .isEquals();
      }
   }

   /**
    * Hashes the same two ids in the same order as equals, so equal beans always get equal hashes
    * and no other field affects the result.
    */
   public int hashCode()
   {
      return new HashCodeBuilder()
      .append(this.RcReceiptHdrId)
      .append(this.RcReceiptDtlId)
      .toHashCode();
   }

}
