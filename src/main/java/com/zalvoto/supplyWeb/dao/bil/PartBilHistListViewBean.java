/*
 * Holds one row of the PART_BIL_HIST_LIST_VIEW view as twenty-two nullable fields, set either
 * through the full constructor or through setters after the no-argument one. All toXml overloads
 * end in the five-argument version. It emits nine identifier columns only when asked and the
 * thirteen descriptive columns every time, and it hands the user only to the two EzDate columns.
 * toString returns that XML. equals and hashCode cover all twenty-two fields, so the bean acts as
 * a value defined by its whole row.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class PartBilHistListViewBean implements Exportable, Serializable {
   /**
    * Public constant holding the view name; no method in this class reads it.
    */
   public static final String tableName = "PART_BIL_HIST_LIST_VIEW";
   /**
    * All fields default to null, and each getter returns the stored reference directly, with no
    * copy or default substitution.
    */
   protected Long EzBuyerId = null;
   protected Long BilProdInvoiceId = null;
   protected String InvoiceNumberTx = null;
   protected Long EzBuyerSupplierId = null;
   protected Long EzFacilityId = null;
   protected Long EzShipToId = null;
   protected Long EzShipFromId = null;
   /**
    * InvoiceDt and ShipperDt are the only EzDate fields, and the only ones whose XML tag also
    * receives the user.
    */
   protected EzDate InvoiceDt = null;
   /**
    * ItemQty and LineItemAm are Double, so equals compares them with Double.equals: 0.0 and -0.0
    * differ, while two NaN values match.
    */
   protected Double ItemQty = null;
   protected Double LineItemAm = null;
   protected String ShipperNoTx = null;
   protected EzDate ShipperDt = null;
   protected String PoNoTx = null;
   protected String ReleaseNoTx = null;
   protected String EngLvlTx = null;
   protected String ModelYearTx = null;
   protected String StatusCd = null;
   protected String InvoiceTypeCd = null;
   protected Long BilRemittanceHdrId = null;
   protected String RemittanceNumberTx = null;
   protected Long PtBuyerPartMstrId = null;
   protected Long EzOrderMeasureTypeId = null;

   public PartBilHistListViewBean() { }

   /**
    * Twenty-two positional arguments, with many adjacent Long and String parameters. Swapped
    * arguments of the same type still compile, so call sites must follow this exact order, which
    * is also the field order used by equals and hashCode.
    */
   public PartBilHistListViewBean(Long EzBuyerId, Long BilProdInvoiceId, String InvoiceNumberTx, Long EzBuyerSupplierId, Long EzFacilityId, Long EzShipToId, Long EzShipFromId, EzDate InvoiceDt, Double ItemQty, Double LineItemAm, String ShipperNoTx, EzDate ShipperDt, String PoNoTx, String ReleaseNoTx, String EngLvlTx, String ModelYearTx, String StatusCd, String InvoiceTypeCd, Long BilRemittanceHdrId, String RemittanceNumberTx, Long PtBuyerPartMstrId, Long EzOrderMeasureTypeId) {
      this.EzBuyerId = EzBuyerId;
      this.BilProdInvoiceId = BilProdInvoiceId;
      this.InvoiceNumberTx = InvoiceNumberTx;
      this.EzBuyerSupplierId = EzBuyerSupplierId;
      this.EzFacilityId = EzFacilityId;
      this.EzShipToId = EzShipToId;
      this.EzShipFromId = EzShipFromId;
      this.InvoiceDt = InvoiceDt;
      this.ItemQty = ItemQty;
      this.LineItemAm = LineItemAm;
      this.ShipperNoTx = ShipperNoTx;
      this.ShipperDt = ShipperDt;
      this.PoNoTx = PoNoTx;
      this.ReleaseNoTx = ReleaseNoTx;
      this.EngLvlTx = EngLvlTx;
      this.ModelYearTx = ModelYearTx;
      this.StatusCd = StatusCd;
      this.InvoiceTypeCd = InvoiceTypeCd;
      this.BilRemittanceHdrId = BilRemittanceHdrId;
      this.RemittanceNumberTx = RemittanceNumberTx;
      this.PtBuyerPartMstrId = PtBuyerPartMstrId;
      this.EzOrderMeasureTypeId = EzOrderMeasureTypeId;
   }

   public Long getEzBuyerId() { return EzBuyerId; }
   public Long getBilProdInvoiceId() { return BilProdInvoiceId; }
   public String getInvoiceNumberTx() { return InvoiceNumberTx; }
   public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }
   public Long getEzFacilityId() { return EzFacilityId; }
   public Long getEzShipToId() { return EzShipToId; }
   public Long getEzShipFromId() { return EzShipFromId; }
   public EzDate getInvoiceDt() { return InvoiceDt; }
   public Double getItemQty() { return ItemQty; }
   public Double getLineItemAm() { return LineItemAm; }
   public String getShipperNoTx() { return ShipperNoTx; }
   public EzDate getShipperDt() { return ShipperDt; }
   public String getPoNoTx() { return PoNoTx; }
   public String getReleaseNoTx() { return ReleaseNoTx; }
   public String getEngLvlTx() { return EngLvlTx; }
   public String getModelYearTx() { return ModelYearTx; }
   public String getStatusCd() { return StatusCd; }
   public String getInvoiceTypeCd() { return InvoiceTypeCd; }
   public Long getBilRemittanceHdrId() { return BilRemittanceHdrId; }
   public String getRemittanceNumberTx() { return RemittanceNumberTx; }
   public Long getPtBuyerPartMstrId() { return PtBuyerPartMstrId; }
   public Long getEzOrderMeasureTypeId() { return EzOrderMeasureTypeId; }

   /**
    * Setters store the value with no checks, so null is always accepted and flows straight into
    * toXml, equals and hashCode.
    */
   public void setEzBuyerId(Long value) { EzBuyerId = value; }
   public void setBilProdInvoiceId(Long value) { BilProdInvoiceId = value; }
   public void setInvoiceNumberTx(String value) { InvoiceNumberTx = value; }
   public void setEzBuyerSupplierId(Long value) { EzBuyerSupplierId = value; }
   public void setEzFacilityId(Long value) { EzFacilityId = value; }
   public void setEzShipToId(Long value) { EzShipToId = value; }
   public void setEzShipFromId(Long value) { EzShipFromId = value; }
   public void setInvoiceDt(EzDate value) { InvoiceDt = value; }
   public void setItemQty(Double value) { ItemQty = value; }
   public void setLineItemAm(Double value) { LineItemAm = value; }
   public void setShipperNoTx(String value) { ShipperNoTx = value; }
   public void setShipperDt(EzDate value) { ShipperDt = value; }
   public void setPoNoTx(String value) { PoNoTx = value; }
   public void setReleaseNoTx(String value) { ReleaseNoTx = value; }
   public void setEngLvlTx(String value) { EngLvlTx = value; }
   public void setModelYearTx(String value) { ModelYearTx = value; }
   public void setStatusCd(String value) { StatusCd = value; }
   public void setInvoiceTypeCd(String value) { InvoiceTypeCd = value; }
   public void setBilRemittanceHdrId(Long value) { BilRemittanceHdrId = value; }
   public void setRemittanceNumberTx(String value) { RemittanceNumberTx = value; }
   public void setPtBuyerPartMstrId(Long value) { PtBuyerPartMstrId = value; }
   public void setEzOrderMeasureTypeId(Long value) { EzOrderMeasureTypeId = value; }

   /**
    * Emits the nine ID columns first when bInclKeys is true, then the thirteen descriptive columns
    * in a fixed order. Example: bInclKeys false gives the start tag, thirteen data tags and the
    * end tag; true gives twenty-two data tags. Reordering these appends changes the element order
    * that every reader of the XML sees.
    */
   public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
      StringBuffer sb = new StringBuffer();
      sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
      if (bInclKeys) {
         sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
         sb.append(BeanUtility.createDataTag("BIL_PROD_INVOICE_ID", getBilProdInvoiceId()));
         sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
         sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
         sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
         sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
         sb.append(BeanUtility.createDataTag("BIL_REMITTANCE_HDR_ID", getBilRemittanceHdrId()));
         sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
         sb.append(BeanUtility.createDataTag("EZ_ORDER_MEASURE_TYPE_ID", getEzOrderMeasureTypeId()));
      }
      sb.append(BeanUtility.createDataTag("INVOICE_NUMBER_TX", getInvoiceNumberTx()));
      // This createDataTag overload takes the user along with the value. SHIPPER_DT uses the same
      // form, and no other column passes the user.
      sb.append(BeanUtility.createDataTag("INVOICE_DT", getInvoiceDt(), user));
      sb.append(BeanUtility.createDataTag("ITEM_QTY", getItemQty()));
      sb.append(BeanUtility.createDataTag("LINE_ITEM_AM", getLineItemAm()));
      sb.append(BeanUtility.createDataTag("SHIPPER_NO_TX", getShipperNoTx()));
      sb.append(BeanUtility.createDataTag("SHIPPER_DT", getShipperDt(), user));
      sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
      sb.append(BeanUtility.createDataTag("RELEASE_NO_TX", getReleaseNoTx()));
      sb.append(BeanUtility.createDataTag("ENG_LVL_TX", getEngLvlTx()));
      sb.append(BeanUtility.createDataTag("MODEL_YEAR_TX", getModelYearTx()));
      sb.append(BeanUtility.createDataTag("STATUS_CD", getStatusCd()));
      sb.append(BeanUtility.createDataTag("INVOICE_TYPE_CD", getInvoiceTypeCd()));
      sb.append(BeanUtility.createDataTag("REMITTANCE_NUMBER_TX", getRemittanceNumberTx()));
      sb.append(BeanUtility.createXmlEndTag(strTag));
      return sb.toString();
   }

   /**
    * Includes keys and passes null for tag, id, description and user, so both date columns are
    * written with a null user.
    */
   public String toXml() {
      return toXml(null, null, null, true, null);
}
   /**
    * Form for callers that name the tag and choose whether keys appear, but supply no id or
    * description.
    */
   public String toXml(String strTag, boolean bInclKeys, User user) {
      return toXml(strTag, null, null, bInclKeys, user);
   } 

   /**
    * Builds the full twenty-two-column XML on every call, so it costs the same as toXml().
    */
   public String toString() {
      return toXml();
   }

   // Two instances are equal when every column value is equal.
   @Override
   public boolean equals(Object obj) {
      // Classes are compared by name, so a subclass instance is never equal to this class. Every
      // column value takes part in the test.
      if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) return false;
      PartBilHistListViewBean other = (PartBilHistListViewBean) obj;
      // A null paired with a null counts as equal and a null against a value does not. Fields are
      // compared in the same order that hashCode appends them.
      return new EqualsBuilder()
         .append(EzBuyerId, other.EzBuyerId)
         .append(BilProdInvoiceId, other.BilProdInvoiceId)
         .append(InvoiceNumberTx, other.InvoiceNumberTx)
         .append(EzBuyerSupplierId, other.EzBuyerSupplierId)
         .append(EzFacilityId, other.EzFacilityId)
         .append(EzShipToId, other.EzShipToId)
         .append(EzShipFromId, other.EzShipFromId)
         .append(InvoiceDt, other.InvoiceDt)
         .append(ItemQty, other.ItemQty)
         .append(LineItemAm, other.LineItemAm)
         .append(ShipperNoTx, other.ShipperNoTx)
         .append(ShipperDt, other.ShipperDt)
         .append(PoNoTx, other.PoNoTx)
         .append(ReleaseNoTx, other.ReleaseNoTx)
         .append(EngLvlTx, other.EngLvlTx)
         .append(ModelYearTx, other.ModelYearTx)
         .append(StatusCd, other.StatusCd)
         .append(InvoiceTypeCd, other.InvoiceTypeCd)
         .append(BilRemittanceHdrId, other.BilRemittanceHdrId)
         .append(RemittanceNumberTx, other.RemittanceNumberTx)
         .append(PtBuyerPartMstrId, other.PtBuyerPartMstrId)
         .append(EzOrderMeasureTypeId, other.EzOrderMeasureTypeId)
         .isEquals();
   }
 
   /**
    * The hash is built from every column value. This agrees with equals, which compares the
    * same values.
    */
   @Override
   public int hashCode() {
      // Changing any field through a setter after the bean goes into a hash-based collection
      // changes this value and strands the entry. The HashCodeBuilder result also depends on
      // append order, so a column added to equals must be added here as well.
      return new HashCodeBuilder().append(EzBuyerId).append(BilProdInvoiceId).append(InvoiceNumberTx).
         append(EzBuyerSupplierId).append(EzFacilityId).append(EzShipToId).append(EzShipFromId).append(InvoiceDt).
         append(ItemQty).append(LineItemAm).append(ShipperNoTx).append(ShipperDt).append(PoNoTx).append(ReleaseNoTx).
         append(EngLvlTx).append(ModelYearTx).append(StatusCd).append(InvoiceTypeCd).append(BilRemittanceHdrId).
         append(RemittanceNumberTx).append(PtBuyerPartMstrId).append(EzOrderMeasureTypeId).
         toHashCode();
   }
}
