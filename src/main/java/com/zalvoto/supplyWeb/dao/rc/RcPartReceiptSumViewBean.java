/*
 * Holds one row of per-part receipt totals in a plain mutable bean and renders it as XML for
 * export. Values arrive all at once through the full constructor or one by one through the
 * setters, and the getters return them unchanged; every field starts null. The five-argument toXml
 * does all the rendering, and the shorter toXml overloads and toString delegate to it. equals and
 * hashCode use no field values, so any two instances of this class count as the same object.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/* Data Bean for table RC_PART_RECEIPT_SUM_VIEW.
*/
public class RcPartReceiptSumViewBean implements Exportable, Serializable
{
   /**
    * Name of the database view these fields map to; toXml uses the view's column names as its tag
    * names.
    */
   public static final String tableName = "RC_PART_RECEIPT_SUM_VIEW";
   
   // Attribute Variables
   protected String BuyerSupplierNm = null;
   /**
    * Id fields such as this one are written by toXml only when keys are requested, while the name,
    * part, quantity and timestamp fields are always written. Any field may stay null.
    */
   protected Long EzBuyerSupplierId = null;
   protected String FacilityNm = null;
   protected Long EzFacilityId = null;
   protected String ShipToNm = null;
   protected Long EzShipToId = null;
   protected String BuyerPartNoTx = null;
   protected String PartDescrTx = null;
   protected Long PtBuyerPartMstrId = null;
   /**
    * The quantities are boxed Doubles, so they can be null instead of defaulting to 0.0.
    */
   protected Double DiscrepancyAm = null;
   protected Double SumAsnQtyAm = null;
   protected Double SumQtyReceivedAm = null;
   /**
    * Latest receipt time; it is the only field that toXml renders with the user it was given.
    */
   protected EzDate MaxReceiptTs = null;
   
   public RcPartReceiptSumViewBean()
   {
   }  
   
   /**
    * Stores each argument as given, in field-declaration order, with no checks; any argument may
    * be null.
    */
   public RcPartReceiptSumViewBean(
      String BuyerSupplierNm,
      Long EzBuyerSupplierId,
      String FacilityNm,
      Long EzFacilityId,
      String ShipToNm,
      Long EzShipToId,
      String BuyerPartNoTx,
      String PartDescrTx,
      Long PtBuyerPartMstrId,
      Double DiscrepancyAm,
      Double SumAsnQtyAm,
      Double SumQtyReceivedAm,
      EzDate MaxReceiptTs)
   {
      this.BuyerSupplierNm = BuyerSupplierNm;
      this.EzBuyerSupplierId = EzBuyerSupplierId;
      this.FacilityNm = FacilityNm;
      this.EzFacilityId = EzFacilityId;
      this.ShipToNm = ShipToNm;
      this.EzShipToId = EzShipToId;
      this.BuyerPartNoTx = BuyerPartNoTx;
      this.PartDescrTx = PartDescrTx;
      this.PtBuyerPartMstrId = PtBuyerPartMstrId;
      this.DiscrepancyAm = DiscrepancyAm;
      this.SumAsnQtyAm = SumAsnQtyAm;
      this.SumQtyReceivedAm = SumQtyReceivedAm;
      this.MaxReceiptTs = MaxReceiptTs;
   }  

   public String getBuyerSupplierNm() {
      return BuyerSupplierNm;
   }
   public Long getEzBuyerSupplierId() {
      return EzBuyerSupplierId;
   }
   public String getFacilityNm() {
      return FacilityNm;
   }
   public Long getEzFacilityId() {
      return EzFacilityId;
   }
   public String getShipToNm() {
      return ShipToNm;
   }
   public Long getEzShipToId() {
      return EzShipToId;
   }
   public String getBuyerPartNoTx() {
      return BuyerPartNoTx;
   }
   public String getPartDescrTx() {
      return PartDescrTx;
   }
   public Long getPtBuyerPartMstrId() {
      return PtBuyerPartMstrId;
   }
   public Double getDiscrepancyAm() {
      return DiscrepancyAm;
   }
   public Double getSumAsnQtyAm() {
      return SumAsnQtyAm;
   }
   public Double getSumQtyReceivedAm() {
      return SumQtyReceivedAm;
   }
   public EzDate getMaxReceiptTs() {
      return MaxReceiptTs;
   }

   public void setBuyerSupplierNm(String value)
   {
      this.BuyerSupplierNm = value;
   }
   public void setEzBuyerSupplierId(Long value)
   {
      this.EzBuyerSupplierId = value;
   }
   public void setFacilityNm(String value)
   {
      this.FacilityNm = value;
   }
   public void setEzFacilityId(Long value)
   {
      this.EzFacilityId = value;
   }
   public void setShipToNm(String value)
   {
      this.ShipToNm = value;
   }
   public void setEzShipToId(Long value)
   {
      this.EzShipToId = value;
   }
   public void setBuyerPartNoTx(String value)
   {
      this.BuyerPartNoTx = value;
   }
   public void setPartDescrTx(String value)
   {
      this.PartDescrTx = value;
   }
   public void setPtBuyerPartMstrId(Long value)
   {
      this.PtBuyerPartMstrId = value;
   }
   public void setDiscrepancyAm(Double value)
   {
      this.DiscrepancyAm = value;
   }
   public void setSumAsnQtyAm(Double value)
   {
      this.SumAsnQtyAm = value;
   }
   public void setSumQtyReceivedAm(Double value)
   {
      this.SumQtyReceivedAm = value;
   }
   public void setMaxReceiptTs(EzDate value)
   {
      this.MaxReceiptTs = value;
   }

   /**
    * Builds the element in a fixed order: a start tag from strTag, strId and strDescr, then the
    * four id tags if bInclKeys is true, then the nine non-key tags, then the end tag for strTag.
    * With bInclKeys false, for example, the output has no EZ_*_ID or PT_BUYER_PART_MSTR_ID tags
    * but still has all nine other columns.
    */
   public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
   {
      StringBuffer sb = new StringBuffer();
      sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

      if (bInclKeys)
      {
         sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId()));
         sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", this.getEzFacilityId()));
         sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", this.getEzShipToId()));
         sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", this.getPtBuyerPartMstrId()));
      }
      sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", this.getBuyerSupplierNm()));
      sb.append(BeanUtility.createDataTag("FACILITY_NM", this.getFacilityNm()));
      sb.append(BeanUtility.createDataTag("SHIP_TO_NM", this.getShipToNm()));
      sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", this.getBuyerPartNoTx()));
      sb.append(BeanUtility.createDataTag("PART_DESCR_TX", this.getPartDescrTx()));
      sb.append(BeanUtility.createDataTag("DISCREPANCY_AM", this.getDiscrepancyAm()));
      sb.append(BeanUtility.createDataTag("SUM_ASN_QTY_AM", this.getSumAsnQtyAm()));
      sb.append(BeanUtility.createDataTag("SUM_QTY_RECEIVED_AM", this.getSumQtyReceivedAm()));
      // The user is passed only to this tag; every other tag is built from its value alone.
      sb.append(BeanUtility.createDataTag("MAX_RECEIPT_TS", this.getMaxReceiptTs(), user));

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
    * Printing or logging an instance yields its full XML with keys, not a short summary.
    */
   public String toString()
   {
      return toXml();
   }

   public boolean equals(Object obj)
   {
      // Compares class names as strings, so any two instances are equal whatever their field
      // values, while a subclass instance never equals one of this class.
      if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
         return false;
      else
         return true;
   }

   /**
    * With nothing appended, the builder returns its fixed initial value, so every instance has the
    * same hash. This agrees with equals, which treats all instances as equal, and it means a
    * HashSet holds at most one of them.
    */
   public int hashCode()
   {
      return new HashCodeBuilder()
      .toHashCode();
   }

}
