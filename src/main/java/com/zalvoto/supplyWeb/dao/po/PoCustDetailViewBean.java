/*
 * Holds one flat record of purchase-order detail columns, filled either through the full-argument
 * constructor or field by field through the setters. toXml renders the record as XML, building
 * each element with the BeanUtility tag helpers and formatting dates against a User. The Long id
 * columns are written only when the caller asks for keys; every other column is always written.
 * Equality and hashing depend only on PoDetailId, so two beans with the same detail id count as
 * the same record even when their other columns differ.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Every field is a nullable boxed type that starts as null, and no member here checks or converts
 * values, so a partly filled bean is legal and will still serialize.
 */
public class PoCustDetailViewBean implements Exportable, Serializable {

   /**
    * No method in this class reads this constant; it only records the name PO_CUST_DETAIL_VIEW
    * next to the bean.
    */
   public static final String tableName = "PO_CUST_DETAIL_VIEW";

   /**
    * PoDetailId is the only field equals and hashCode look at, so changing it while the bean sits
    * in a hash-based collection leaves the bean filed under its old hash.
    */
   protected Long PoDetailId = null;

   /**
    * This field and the other Long id fields down to EzSupplierId, plus InCurrencyId, reach the
    * XML only when toXml is called with bInclKeys set to true.
    */
   protected Long PoHeaderId = null;

   protected Long PtBuyerPartMstrId = null;

   protected Long EzFacilitySupplierId = null;

   protected Long EzFacilityId = null;

   protected Long EzOrderMeasureTypeId = null;

   protected Long EzShipToId = null;

   protected Long EzBuyerId = null;

   protected Long PoStatusId = null;

   protected Long EzBuyerSupplierId = null;

   protected Long EzSupplierId = null;

   /**
    * The non-id fields from here down to ContactEmailTx are written by toXml every time, whatever
    * the key flag says.
    */
   protected String DPoLineNoTx = null;

   protected Double DOrderQtyAm = null;

   protected Double DUnitPriceAm = null;

   protected String DPriceUnitOfMsrTx = null;

   /**
    * The EzDate fields go through the createDataTag overload that also takes the User, unlike the
    * numeric, text and Boolean fields.
    */
   protected EzDate DStatusDt = null;

   protected EzDate DRequireDt = null;

   protected EzDate DBackorderDt = null;

   protected Double DBackorderQtyAm = null;

   protected String DOrderUnitOfMsrTx = null;

   protected String EngLvlTx = null;

   protected String DockTx = null;

   protected String ModelIdTx = null;

   /**
    * The Boolean fields keep three states, true, false and null, and toXml passes each one
    * straight to BeanUtility without a default.
    */
   protected Boolean DisplayOnlyYn = null;

   /**
    * Stored as given: nothing here multiplies DOrderQtyAm by DUnitPriceAm, so changing the
    * quantity or the price through a setter leaves this value as it was.
    */
   protected Double ExtendedPriceAm = null;

   protected Boolean HTestYn = null;

   protected Boolean HViewedYn = null;

   protected Boolean HClosedYn = null;

   protected EzDate HPoDt = null;

   protected String HPoNoTx = null;

   protected String HOrderNo = null;

   protected EzDate HCreateTs = null;

   protected String BpBuyerPartNoTx = null;

   protected String FDescr = null;

   protected String BuyerSupplierNm = null;

   protected String ShipToNm = null;

   protected String ContactNameTx = null;

   protected String ContactPhoneTx = null;

   protected String ContactFaxTx = null;

   protected String ContactEmailTx = null;

   /**
    * Declared last, but toXml emits it inside the key block, after EZ_SUPPLIER_ID, so it is left
    * out whenever keys are excluded.
    */
   protected Long InCurrencyId = null;

   //
   // Constructor methods
   //
   public PoCustDetailViewBean() {
   }

   /**
    * The parameters are positional and many share a type, so swapping two adjacent Long, String or
    * Double arguments still compiles and silently puts values into the wrong fields; match the
    * declaration order exactly.
    */
   public PoCustDetailViewBean(Long PoDetailId,
                               Long PoHeaderId,
                               Long PtBuyerPartMstrId,
                               Long EzFacilitySupplierId,
                               Long EzFacilityId,
                               Long EzOrderMeasureTypeId,
                               Long EzShipToId,
                               Long EzBuyerId,
                               Long PoStatusId,
                               Long EzBuyerSupplierId,
                               Long EzSupplierId,
                               String DPoLineNoTx,
                               Double DOrderQtyAm,
                               Double DUnitPriceAm,
                               String DPriceUnitOfMsrTx,
                               EzDate DStatusDt,
                               EzDate DRequireDt,
                               EzDate DBackorderDt,
                               Double DBackorderQtyAm,
                               String DOrderUnitOfMsrTx,
                               String EngLvlTx,
                               String DockTx,
                               String ModelIdTx,
                               Boolean DisplayOnlyYn,
                               Double ExtendedPriceAm,
                               Boolean HTestYn,
                               Boolean HViewedYn,
                               Boolean HClosedYn,
                               EzDate HPoDt,
                               String HPoNoTx,
                               String HOrderNo,
                               EzDate HCreateTs,
                               String BpBuyerPartNoTx,
                               String FDescr,
                               String BuyerSupplierNm,
                               String ShipToNm,
                               String ContactNameTx,
                               String ContactPhoneTx,
                               String ContactFaxTx,
                               String ContactEmailTx,
                               Long InCurrencyId) {
      // Each argument is stored as the reference passed in, so an EzDate given here is the same
      // object the caller holds.
      this.PoDetailId = PoDetailId;
      this.PoHeaderId = PoHeaderId;
      this.PtBuyerPartMstrId = PtBuyerPartMstrId;
      this.EzFacilitySupplierId = EzFacilitySupplierId;
      this.EzFacilityId = EzFacilityId;
      this.EzOrderMeasureTypeId = EzOrderMeasureTypeId;
      this.EzShipToId = EzShipToId;
      this.EzBuyerId = EzBuyerId;
      this.PoStatusId = PoStatusId;
      this.EzBuyerSupplierId = EzBuyerSupplierId;
      this.EzSupplierId = EzSupplierId;
      this.DPoLineNoTx = DPoLineNoTx;
      this.DOrderQtyAm = DOrderQtyAm;
      this.DUnitPriceAm = DUnitPriceAm;
      this.DPriceUnitOfMsrTx = DPriceUnitOfMsrTx;
      this.DStatusDt = DStatusDt;
      this.DRequireDt = DRequireDt;
      this.DBackorderDt = DBackorderDt;
      this.DBackorderQtyAm = DBackorderQtyAm;
      this.DOrderUnitOfMsrTx = DOrderUnitOfMsrTx;
      this.EngLvlTx = EngLvlTx;
      this.DockTx = DockTx;
      this.ModelIdTx = ModelIdTx;
      this.DisplayOnlyYn = DisplayOnlyYn;
      this.ExtendedPriceAm = ExtendedPriceAm;
      this.HTestYn = HTestYn;
      this.HViewedYn = HViewedYn;
      this.HClosedYn = HClosedYn;
      this.HPoDt = HPoDt;
      this.HPoNoTx = HPoNoTx;
      this.HOrderNo = HOrderNo;
      this.HCreateTs = HCreateTs;
      this.BpBuyerPartNoTx = BpBuyerPartNoTx;
      this.FDescr = FDescr;
      this.BuyerSupplierNm = BuyerSupplierNm;
      this.ShipToNm = ShipToNm;
      this.ContactNameTx = ContactNameTx;
      this.ContactPhoneTx = ContactPhoneTx;
      this.ContactFaxTx = ContactFaxTx;
      this.ContactEmailTx = ContactEmailTx;
      this.InCurrencyId = InCurrencyId;
   }

   //
   // Get methods
   //
   public Long getPoDetailId() {
      // Getters hand back the stored reference or null with no defaulting, and toXml reads every
      // value through them.
      return PoDetailId;
   }

   public Long getPoHeaderId() {
      return PoHeaderId;
   }

   public Long getPtBuyerPartMstrId() {
      return PtBuyerPartMstrId;
   }

   public Long getEzFacilitySupplierId() {
      return EzFacilitySupplierId;
   }

   public Long getEzFacilityId() {
      return EzFacilityId;
   }

   public Long getEzOrderMeasureTypeId() {
      return EzOrderMeasureTypeId;
   }

   public Long getEzShipToId() {
      return EzShipToId;
   }

   public Long getEzBuyerId() {
      return EzBuyerId;
   }

   public Long getPoStatusId() {
      return PoStatusId;
   }

   public Long getEzBuyerSupplierId() {
      return EzBuyerSupplierId;
   }

   public Long getEzSupplierId() {
      return EzSupplierId;
   }

   public String getDPoLineNoTx() {
      return DPoLineNoTx;
   }

   public Double getDOrderQtyAm() {
      return DOrderQtyAm;
   }

   public Double getDUnitPriceAm() {
      return DUnitPriceAm;
   }

   public String getDPriceUnitOfMsrTx() {
      return DPriceUnitOfMsrTx;
   }

   public EzDate getDStatusDt() {
      return DStatusDt;
   }

   public EzDate getDRequireDt() {
      return DRequireDt;
   }

   public EzDate getDBackorderDt() {
      return DBackorderDt;
   }

   public Double getDBackorderQtyAm() {
      return DBackorderQtyAm;
   }

   public String getDOrderUnitOfMsrTx() {
      return DOrderUnitOfMsrTx;
   }

   public String getEngLvlTx() {
      return EngLvlTx;
   }

   public String getDockTx() {
      return DockTx;
   }

   public String getModelIdTx() {
      return ModelIdTx;
   }

   public Boolean getDisplayOnlyYn() {
      return DisplayOnlyYn;
   }

   public Double getExtendedPriceAm() {
      return ExtendedPriceAm;
   }

   public Boolean getHTestYn() {
      return HTestYn;
   }

   public Boolean getHViewedYn() {
      return HViewedYn;
   }

   public Boolean getHClosedYn() {
      return HClosedYn;
   }

   public EzDate getHPoDt() {
      return HPoDt;
   }

   public String getHPoNoTx() {
      return HPoNoTx;
   }

   public String getHOrderNo() {
      return HOrderNo;
   }

   public EzDate getHCreateTs() {
      return HCreateTs;
   }

   public String getBpBuyerPartNoTx() {
      return BpBuyerPartNoTx;
   }

   public String getFDescr() {
      return FDescr;
   }

   public String getBuyerSupplierNm() {
      return BuyerSupplierNm;
   }

   public String getShipToNm() {
      return ShipToNm;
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

   public Long getInCurrencyId() {
      return InCurrencyId;
   }

   //
   // Set methods
   //
   public void setPoDetailId(Long value) {
      // Setting a new PoDetailId changes what equals and hashCode return for this bean.
      this.PoDetailId = value;
   }

   public void setPoHeaderId(Long value) {
      this.PoHeaderId = value;
   }

   public void setPtBuyerPartMstrId(Long value) {
      this.PtBuyerPartMstrId = value;
   }

   public void setEzFacilitySupplierId(Long value) {
      this.EzFacilitySupplierId = value;
   }

   public void setEzFacilityId(Long value) {
      this.EzFacilityId = value;
   }

   public void setEzOrderMeasureTypeId(Long value) {
      this.EzOrderMeasureTypeId = value;
   }

   public void setEzShipToId(Long value) {
      this.EzShipToId = value;
   }

   public void setEzBuyerId(Long value) {
      this.EzBuyerId = value;
   }

   public void setPoStatusId(Long value) {
      this.PoStatusId = value;
   }

   public void setEzBuyerSupplierId(Long value) {
      this.EzBuyerSupplierId = value;
   }

   public void setEzSupplierId(Long value) {
      this.EzSupplierId = value;
   }

   public void setDPoLineNoTx(String value) {
      this.DPoLineNoTx = value;
   }

   public void setDOrderQtyAm(Double value) {
      this.DOrderQtyAm = value;
   }

   public void setDUnitPriceAm(Double value) {
      this.DUnitPriceAm = value;
   }

   public void setDPriceUnitOfMsrTx(String value) {
      this.DPriceUnitOfMsrTx = value;
   }

   /**
    * No setter validates its value; null is accepted and simply clears the field.
    */
   public void setDStatusDt(EzDate value) {
      this.DStatusDt = value;
   }

   public void setDRequireDt(EzDate value) {
      this.DRequireDt = value;
   }

   public void setDBackorderDt(EzDate value) {
      this.DBackorderDt = value;
   }

   public void setDBackorderQtyAm(Double value) {
      this.DBackorderQtyAm = value;
   }

   public void setDOrderUnitOfMsrTx(String value) {
      this.DOrderUnitOfMsrTx = value;
   }

   public void setEngLvlTx(String value) {
      this.EngLvlTx = value;
   }

   public void setDockTx(String value) {
      this.DockTx = value;
   }

   public void setModelIdTx(String value) {
      this.ModelIdTx = value;
   }

   public void setDisplayOnlyYn(Boolean value) {
      this.DisplayOnlyYn = value;
   }

   public void setExtendedPriceAm(Double value) {
      this.ExtendedPriceAm = value;
   }

   public void setHTestYn(Boolean value) {
      this.HTestYn = value;
   }

   public void setHViewedYn(Boolean value) {
      this.HViewedYn = value;
   }

   public void setHClosedYn(Boolean value) {
      this.HClosedYn = value;
   }

   public void setHPoDt(EzDate value) {
      this.HPoDt = value;
   }

   public void setHPoNoTx(String value) {
      this.HPoNoTx = value;
   }

   public void setHOrderNo(String value) {
      this.HOrderNo = value;
   }

   public void setHCreateTs(EzDate value) {
      this.HCreateTs = value;
   }

   public void setBpBuyerPartNoTx(String value) {
      this.BpBuyerPartNoTx = value;
   }

   public void setFDescr(String value) {
      this.FDescr = value;
   }

   public void setBuyerSupplierNm(String value) {
      this.BuyerSupplierNm = value;
   }

   public void setShipToNm(String value) {
      this.ShipToNm = value;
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

   public void setInCurrencyId(Long value) {
      this.InCurrencyId = value;
   }

   //
   // Overriding methods.
   //
   public String toXml(String strTag,
                       String strId,
                       String strDescr,
                       boolean bInclKeys,
                       User user) {

      // The XML is built in one buffer in a fixed order: start tag, optional keys, data columns,
      // end tag.
      StringBuffer sb = new StringBuffer();
      // strTag, strId and strDescr may all be null, as they are when the no-argument toXml calls
      // this method; how a null tag is rendered is left to BeanUtility.
      sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
      // Only this block depends on bInclKeys; with false the output starts straight at
      // D_PO_LINE_NO_TX.
      if (bInclKeys) {
         sb.append(BeanUtility.createDataTag("PO_DETAIL_ID", this.getPoDetailId()));
         sb.append(BeanUtility.createDataTag("PO_HEADER_ID", this.getPoHeaderId()));
         sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", this.getPtBuyerPartMstrId()));
         sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", this.getEzFacilitySupplierId()));
         sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", this.getEzFacilityId()));
         sb.append(BeanUtility.createDataTag("EZ_ORDER_MEASURE_TYPE_ID", this.getEzOrderMeasureTypeId()));
         sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", this.getEzShipToId()));
         sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", this.getEzBuyerId()));
         sb.append(BeanUtility.createDataTag("PO_STATUS_ID", this.getPoStatusId()));
         sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId()));
         sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", this.getEzSupplierId()));
         // InCurrencyId is emitted together with the keys, so its tag comes after EZ_SUPPLIER_ID
         // and disappears along with them when keys are excluded.
         sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", this.getInCurrencyId()));
      }
      // The element names and their order are fixed here, and a consumer that reads the tags in
      // sequence depends on this order, so add new columns without reordering the existing ones.
      sb.append(BeanUtility.createDataTag("D_PO_LINE_NO_TX", this.getDPoLineNoTx()));
      sb.append(BeanUtility.createDataTag("D_ORDER_QTY_AM", this.getDOrderQtyAm()));
      sb.append(BeanUtility.createDataTag("D_UNIT_PRICE_AM", this.getDUnitPriceAm()));
      sb.append(BeanUtility.createDataTag("D_PRICE_UNIT_OF_MSR_TX", this.getDPriceUnitOfMsrTx()));
      // The User is handed to the date overload, which is where the date tags can differ between
      // calls made with different users.
      sb.append(BeanUtility.createDataTag("D_STATUS_DT", this.getDStatusDt(), user));
      sb.append(BeanUtility.createDataTag("D_REQUIRE_DT", this.getDRequireDt(), user));
      sb.append(BeanUtility.createDataTag("D_BACKORDER_DT", this.getDBackorderDt(), user));
      sb.append(BeanUtility.createDataTag("D_BACKORDER_QTY_AM", this.getDBackorderQtyAm()));
      sb.append(BeanUtility.createDataTag("D_ORDER_UNIT_OF_MSR_TX", this.getDOrderUnitOfMsrTx()));
      sb.append(BeanUtility.createDataTag("ENG_LVL_TX", this.getEngLvlTx()));
      sb.append(BeanUtility.createDataTag("DOCK_TX", this.getDockTx()));
      sb.append(BeanUtility.createDataTag("MODEL_ID_TX", this.getModelIdTx()));
      sb.append(BeanUtility.createDataTag("DISPLAY_ONLY_YN", this.getDisplayOnlyYn()));
      sb.append(BeanUtility.createDataTag("EXTENDED_PRICE_AM", this.getExtendedPriceAm()));
      sb.append(BeanUtility.createDataTag("H_TEST_YN", this.getHTestYn()));
      sb.append(BeanUtility.createDataTag("H_VIEWED_YN", this.getHViewedYn()));
      sb.append(BeanUtility.createDataTag("H_CLOSED_YN", this.getHClosedYn()));
      // H_PO_DT and H_CREATE_TS use the same User-aware date overload as the D_ dates above.
      sb.append(BeanUtility.createDataTag("H_PO_DT", this.getHPoDt(), user));
      sb.append(BeanUtility.createDataTag("H_PO_NO_TX", this.getHPoNoTx()));
      sb.append(BeanUtility.createDataTag("H_ORDER_NO", this.getHOrderNo()));
      sb.append(BeanUtility.createDataTag("H_CREATE_TS", this.getHCreateTs(), user));
      sb.append(BeanUtility.createDataTag("BP_BUYER_PART_NO_TX", this.getBpBuyerPartNoTx()));
      sb.append(BeanUtility.createDataTag("F_DESCR", this.getFDescr()));
      sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", this.getBuyerSupplierNm()));
      sb.append(BeanUtility.createDataTag("SHIP_TO_NM", this.getShipToNm()));
      sb.append(BeanUtility.createDataTag("CONTACT_NAME_TX", this.getContactNameTx()));
      sb.append(BeanUtility.createDataTag("CONTACT_PHONE_TX", this.getContactPhoneTx()));
      sb.append(BeanUtility.createDataTag("CONTACT_FAX_TX", this.getContactFaxTx()));
      sb.append(BeanUtility.createDataTag("CONTACT_EMAIL_TX", this.getContactEmailTx()));
      // The closing tag is built from strTag alone, so a caller only needs to match the tag; the
      // id and description appear only in the start tag.
      sb.append(BeanUtility.createXmlEndTag(strTag));

      return sb.toString();
   }

   public String toXml() {
      // Convenience form: no tag, id or description, keys included, and a null User passed to
      // every date tag.
      return toXml(null, null, null, true, null);
   }

   public String toXml(String strTag, boolean bInclKeys, User user) {
      // Lets a caller choose the tag, the key flag and the User while leaving the id and
      // description null.
      return toXml(strTag, null, null, bInclKeys, user);
   }

   public String toString() {
      // Produces the full XML with keys, so every string conversion of the bean, including
      // logging, builds the whole document.
      return toXml();
   }

   public boolean equals(Object obj) {

      // Comparing class names rather than using instanceof means an instance of a subclass never
      // equals an instance of this class, even when both have the same PoDetailId.
      if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
         return false;
      }

      PoCustDetailViewBean other = (PoCustDetailViewBean) obj;
      // Compares only PoDetailId and treats null safely; two beans whose ids are both null are
      // equal, and one bean with id 7 equals another with id 7 even if their prices or dates
      // differ.
      return PoDetailId == null ? other.PoDetailId == null : PoDetailId.equals(other.PoDetailId);
   }

   public int hashCode() {

      // Hashes the same single field that equals compares, so equal beans always get equal hash
      // codes, and every bean with a null id gets the same hash.
      return new HashCodeBuilder().append(PoDetailId).toHashCode();
   }

}
