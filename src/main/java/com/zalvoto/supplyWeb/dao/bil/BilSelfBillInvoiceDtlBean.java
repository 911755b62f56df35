/*
 * Holds one BIL_SELF_BILL_INVOICE_DTL row: a primitive long id that defaults to -1, nullable
 * columns, and a list of flex field values. The shorter constructor leaves the id and the audit
 * fields unset, and the longer one fills every column. Only code in this package can assign the
 * id, because its setters are package-private. toXml renders the columns through BeanUtility,
 * while equals and hashCode look only at the id, so two beans that were never given an id compare
 * equal.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>Title: BilSelfBillInvoiceDtlBean.</p>
 * <p>Description: Class that represents a BIL_SELF_BILL_INVOICE_DTL data bean;
 */
public class BilSelfBillInvoiceDtlBean implements FlexFieldBeanSupport,  Exportable, Serializable {

  /**
   * Names the table whose rows this bean carries; nothing inside this class reads it.
   */
  static public final String tableName = "BIL_SELF_BILL_INVOICE_DTL";

  // Field members
  protected long BilSelfBillInvoiceDtlId = -1;
  /**
   * Every column except the id starts null and stays null until a constructor or setter fills it.
   */
  protected Long PtBuyerPartMstrId = null;
  protected Long BilSelfBillInvoiceHdrId = null;
  protected Long EzOrderMeasureTypeId = null;
  protected Long CreateUserId = null;
  protected EzDate CreateTs = null;
  protected Long UpdateUserId = null;
  protected EzDate UpdateTs = null;
  protected Double PartQtyAm = null;
  protected String PoNumberTx = null;
  protected Double PartUnitPriceAm = null;
  protected String ShipperNoTx = null;
  protected EzDate ShipperTs = null;
  protected Double TotalAm = null;
  protected String ReceiptNoTx = null;
  protected EzDate ReceiptTs = null;
  /**
   * FfValueCd is an ordinary column written among the keys; it is separate from the flex value
   * collection held in flxFieldColl.
   */
  protected Long FfValueCd = null;

  // Constructors
  public BilSelfBillInvoiceDtlBean() {}


  /**
   * Omits the id and the create and update audit fields, so a bean built here keeps id -1 and null
   * audit values until they are set.
   */
  public BilSelfBillInvoiceDtlBean(Long PtBuyerPartMstrId,
      Long BilSelfBillInvoiceHdrId,
      Long EzOrderMeasureTypeId,
      Double PartQtyAm,
      String PoNumberTx,
      Double PartUnitPriceAm,
      String ShipperNoTx,
      EzDate ShipperTs,
      Double TotalAm,
      String ReceiptNoTx,
      EzDate ReceiptTs,
      Long FfValueCd) {

    this.PtBuyerPartMstrId = PtBuyerPartMstrId;
    this.BilSelfBillInvoiceHdrId = BilSelfBillInvoiceHdrId;
    this.EzOrderMeasureTypeId = EzOrderMeasureTypeId;
    this.PartQtyAm = PartQtyAm;
    this.PoNumberTx = PoNumberTx;
    this.PartUnitPriceAm = PartUnitPriceAm;
    this.ShipperNoTx = ShipperNoTx;
    this.ShipperTs = ShipperTs;
    this.TotalAm = TotalAm;
    this.ReceiptNoTx = ReceiptNoTx;
    this.ReceiptTs = ReceiptTs;
    this.FfValueCd = FfValueCd;
  }

  /**
   * Sets every column, including the id and the audit fields.
   */
  public BilSelfBillInvoiceDtlBean(long BilSelfBillInvoiceDtlId,
      Long PtBuyerPartMstrId,
      Long BilSelfBillInvoiceHdrId,
      Long EzOrderMeasureTypeId,
      Long CreateUserId,
      EzDate CreateTs,
      Long UpdateUserId,
      EzDate UpdateTs,
      Double PartQtyAm,
      String PoNumberTx,
      Double PartUnitPriceAm,
      String ShipperNoTx,
      EzDate ShipperTs,
      Double TotalAm,
      String ReceiptNoTx,
      EzDate ReceiptTs,
      Long FfValueCd) {

    this.BilSelfBillInvoiceDtlId = BilSelfBillInvoiceDtlId;
    this.PtBuyerPartMstrId = PtBuyerPartMstrId;
    this.BilSelfBillInvoiceHdrId = BilSelfBillInvoiceHdrId;
    this.EzOrderMeasureTypeId = EzOrderMeasureTypeId;
    this.CreateUserId = CreateUserId;
    this.CreateTs = CreateTs;
    this.UpdateUserId = UpdateUserId;
    this.UpdateTs = UpdateTs;
    this.PartQtyAm = PartQtyAm;
    this.PoNumberTx = PoNumberTx;
    this.PartUnitPriceAm = PartUnitPriceAm;
    this.ShipperNoTx = ShipperNoTx;
    this.ShipperTs = ShipperTs;
    this.TotalAm = TotalAm;
    this.ReceiptNoTx = ReceiptNoTx;
    this.ReceiptTs = ReceiptTs;
    this.FfValueCd = FfValueCd;
  }

  // Getters
  public long getPk() {
    // getPk and getBilSelfBillInvoiceDtlId read the same field, so both return -1 while no id is
    // assigned.
    return BilSelfBillInvoiceDtlId;
  }

  public long getBilSelfBillInvoiceDtlId() {
    return BilSelfBillInvoiceDtlId;
  }

  public Long getPtBuyerPartMstrId() {
    return PtBuyerPartMstrId;
  }

  public Long getBilSelfBillInvoiceHdrId() {
    return BilSelfBillInvoiceHdrId;
  }

  public Long getEzOrderMeasureTypeId() {
    return EzOrderMeasureTypeId;
  }

  public Long getCreateUserId() {
    return CreateUserId;
  }

  public EzDate getCreateTs() {
    return CreateTs;
  }

  public Long getUpdateUserId() {
    return UpdateUserId;
  }

  public EzDate getUpdateTs() {
    return UpdateTs;
  }

  public Double getPartQtyAm() {
    return PartQtyAm;
  }

  public String getPoNumberTx() {
    return PoNumberTx;
  }

  public Double getPartUnitPriceAm() {
    return PartUnitPriceAm;
  }

  public String getShipperNoTx() {
    return ShipperNoTx;
  }

  public EzDate getShipperTs() {
    return ShipperTs;
  }

  public Double getTotalAm() {
    return TotalAm;
  }

  public String getReceiptNoTx() {
    return ReceiptNoTx;
  }

  public EzDate getReceiptTs() {
    return ReceiptTs;
  }

  public Long getFfValueCd() {
    return FfValueCd;
  }

  // Setters
  void setPk(long value) {
    // setPk and both setBilSelfBillInvoiceDtlId overloads write the same field.
    this.BilSelfBillInvoiceDtlId = value;
  }

  void setBilSelfBillInvoiceDtlId(Long value) {
    // A null Long becomes -1, the same value as a bean whose id was never assigned. Example:
    // passing (Long) null leaves getPk() returning -1.
    this.BilSelfBillInvoiceDtlId = value == null ? -1 : value;
  }

  void setBilSelfBillInvoiceDtlId(long value) {
    this.BilSelfBillInvoiceDtlId = value;
  }

  public void setPtBuyerPartMstrId(Long value) {
    this.PtBuyerPartMstrId = value;
  }

  public void setBilSelfBillInvoiceHdrId(Long value) {
    this.BilSelfBillInvoiceHdrId = value;
  }

  public void setEzOrderMeasureTypeId(Long value) {
    this.EzOrderMeasureTypeId = value;
  }

  public void setCreateUserId(Long value) {
    this.CreateUserId = value;
  }

  public void setCreateTs(EzDate value) {
    this.CreateTs = value;
  }

  public void setUpdateUserId(Long value) {
    this.UpdateUserId = value;
  }

  public void setUpdateTs(EzDate value) {
    this.UpdateTs = value;
  }

  public void setPartQtyAm(Double value) {
    this.PartQtyAm = value;
  }

  public void setPoNumberTx(String value) {
    this.PoNumberTx = value;
  }

  public void setPartUnitPriceAm(Double value) {
    this.PartUnitPriceAm = value;
  }

  public void setShipperNoTx(String value) {
    this.ShipperNoTx = value;
  }

  public void setShipperTs(EzDate value) {
    this.ShipperTs = value;
  }

  public void setTotalAm(Double value) {
    this.TotalAm = value;
  }

  public void setReceiptNoTx(String value) {
    this.ReceiptNoTx = value;
  }

  public void setReceiptTs(EzDate value) {
    this.ReceiptTs = value;
  }

  public void setFfValueCd(Long value) {
    this.FfValueCd = value;
  }

  /**
   * The id field itself and the flex field collection are not written. The remaining eleven
   * columns are emitted in a fixed order between the start and end tags.
   */
  public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
    StringBuffer sb = new StringBuffer();

    // Start tag
    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
    // The key block covers the foreign ids, both user ids and FfValueCd; with bInclKeys false,
    // only the ten non-key tags appear.
    if (bInclKeys) {
      sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
      sb.append(BeanUtility.createDataTag("BIL_SELF_BILL_INVOICE_HDR_ID", getBilSelfBillInvoiceHdrId()));
      sb.append(BeanUtility.createDataTag("EZ_ORDER_MEASURE_TYPE_ID", getEzOrderMeasureTypeId()));
      sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
      sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
      sb.append(BeanUtility.createDataTag("FF_VALUE_CD", getFfValueCd()));
    }

    // Timestamps are formatted with the caller's User and are emitted even when keys are excluded.
    sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
    sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
    sb.append(BeanUtility.createDataTag("PART_QTY_AM", getPartQtyAm()));
    sb.append(BeanUtility.createDataTag("PO_NUMBER_TX", getPoNumberTx()));
    sb.append(BeanUtility.createDataTag("PART_UNIT_PRICE_AM", getPartUnitPriceAm()));
    sb.append(BeanUtility.createDataTag("SHIPPER_NO_TX", getShipperNoTx()));
    sb.append(BeanUtility.createDataTag("SHIPPER_TS", getShipperTs(), user));
    sb.append(BeanUtility.createDataTag("TOTAL_AM", getTotalAm()));
    sb.append(BeanUtility.createDataTag("RECEIPT_NO_TX", getReceiptNoTx()));
    sb.append(BeanUtility.createDataTag("RECEIPT_TS", getReceiptTs(), user));

    // End Tag
    sb.append(BeanUtility.createXmlEndTag(strTag));

    return sb.toString();
  }

  public String toXml() {
    return toXml(null, null, null, true, null);
  }

  public String toXml(String strTag, boolean bInclKeys, User user) {
    return toXml(strTag, null, null, bInclKeys, user);
  }

  public String toString() {
    return toXml();
  }

  /**
   * Matches on runtime class name and then on the id alone. Example: two beans built with the
   * shorter constructor both carry id -1, so they are equal whatever their other columns hold.
   */
  public boolean equals(Object obj) {

    // Are they the same class
    if (!obj.getClass().getName().equals(this.getClass().getName())) {
      return false;
    }

    // Cast to the same type
    BilSelfBillInvoiceDtlBean castObj = (BilSelfBillInvoiceDtlBean)obj;

    // Compare
    if (this.getBilSelfBillInvoiceDtlId() != castObj.getBilSelfBillInvoiceDtlId()) {
      // Any other column difference is ignored; only a differing id makes beans unequal.
      return false;
    }

    return true;
  }

  public int hashCode() {
    // Hashes only the id, in step with equals, so beans sharing an id share a hash code.
    return new HashCodeBuilder().append(this.getBilSelfBillInvoiceDtlId()).toHashCode();
  }

  /**
   * Stays null until addFfValue or addFfValues is called, so getFlexFields can return null.
   */
  protected Collection flxFieldColl = null;

  public Collection getFlexFields() {
    return flxFieldColl;
  }

  public void addFfValue(FlexFieldValue ffValue) {
    // The list is created on the first add, so a bean without flex values never allocates one.
    if (flxFieldColl == null) {
      flxFieldColl = new ArrayList();
    }
    flxFieldColl.add(ffValue);
  }

  public void addFfValues(Collection ffValue) {
    // Replaces the stored collection with the argument instead of copying it. Later addFfValue
    // calls then add into the caller's own collection, which must accept additions; passing null
    // returns the bean to its empty state.
    this.flxFieldColl = ffValue;
  }

  public void removeFfValue(long ffCode) {}

}
