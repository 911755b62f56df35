/*
 * Holds one row of the BIL_SELF_BILL_INVC_LIST_VIEW view in nullable fields, filled by the
 * all-field constructor or by the setters, and renders it as XML through BeanUtility. The
 * five-argument toXml does all the rendering, while the two shorter overloads and toString fill in
 * defaults and delegate to it, so the element layout lives in one method. Equality and hashing
 * cover all nineteen fields, so two beans match only when every value matches and their runtime
 * class names are the same.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>Title: BilSelfBillInvcListViewBean.</p>
 * <p>Description: Class that represents a BIL_SELF_BILL_INVC_LIST_VIEW data bean;
 */
public class BilSelfBillInvcListViewBean implements Exportable, Serializable {

  /**
   * Names the view whose rows this bean carries; nothing inside this class reads it.
   */
  static public final String tableName = "BIL_SELF_BILL_INVC_LIST_VIEW";

  // Field members
  protected Long BilSelfBillInvoiceHdrId = null;
  /**
   * The seven Long id fields from BilSelfBillInvoiceHdrId through InCurrencyId are written to XML
   * only when toXml is asked to include keys; every field starts null, so an unset value reaches
   * BeanUtility as null.
   */
  protected Long EzBuyerId = null;
  protected Long EzBuyerSupplierId = null;
  protected Long EzFacilityId = null;
  protected Long EzShipToId = null;
  protected Long EzShipFromId = null;
  protected Long InCurrencyId = null;
  protected String InvoiceNumberTx = null;
  /**
   * The two EzDate fields, InvoiceTs and DueTs, are the only values rendered with the User passed
   * to toXml.
   */
  protected EzDate InvoiceTs = null;
  /**
   * Amounts are boxed Doubles, so equals compares them with Double.equals: 0.0 and -0.0 count as
   * different, and two NaN values count as equal.
   */
  protected Double TotalAm = null;
  protected EzDate DueTs = null;
  protected Double NetAm = null;
  protected Double TotalTaxAm = null;
  protected Double SurchargeAm = null;
  protected String TaxIdTx = null;
  protected String CurrencySn = null;
  protected String FacilityNm = null;
  protected String ShipToNm = null;
  protected String BuyerSupplierNm = null;

  // Constructors
  public BilSelfBillInvcListViewBean() {
  }

  /**
   * Each argument is stored unchecked in its same-named field. Several neighbouring parameters
   * share a type (seven Longs, then Double, EzDate and String runs), so swapping two of them still
   * compiles and silently misassigns values.
   */
  public BilSelfBillInvcListViewBean(Long BilSelfBillInvoiceHdrId,
      Long EzBuyerId,
      Long EzBuyerSupplierId,
      Long EzFacilityId,
      Long EzShipToId,
      Long EzShipFromId,
      Long InCurrencyId,
      String InvoiceNumberTx,
      EzDate InvoiceTs,
      Double TotalAm,
      EzDate DueTs,
      Double NetAm,
      Double TotalTaxAm,
      Double SurchargeAm,
      String TaxIdTx,
      String CurrencySn,
      String FacilityNm,
      String ShipToNm,
      String BuyerSupplierNm) {

    this.BilSelfBillInvoiceHdrId = BilSelfBillInvoiceHdrId;
    this.EzBuyerId = EzBuyerId;
    this.EzBuyerSupplierId = EzBuyerSupplierId;
    this.EzFacilityId = EzFacilityId;
    this.EzShipToId = EzShipToId;
    this.EzShipFromId = EzShipFromId;
    this.InCurrencyId = InCurrencyId;
    this.InvoiceNumberTx = InvoiceNumberTx;
    this.InvoiceTs = InvoiceTs;
    this.TotalAm = TotalAm;
    this.DueTs = DueTs;
    this.NetAm = NetAm;
    this.TotalTaxAm = TotalTaxAm;
    this.SurchargeAm = SurchargeAm;
    this.TaxIdTx = TaxIdTx;
    this.CurrencySn = CurrencySn;
    this.FacilityNm = FacilityNm;
    this.ShipToNm = ShipToNm;
    this.BuyerSupplierNm = BuyerSupplierNm;
  }

  // Getters
  public Long getBilSelfBillInvoiceHdrId() {
    return BilSelfBillInvoiceHdrId;
  }

  public Long getEzBuyerId() {
    return EzBuyerId;
  }

  public Long getEzBuyerSupplierId() {
    return EzBuyerSupplierId;
  }

  public Long getEzFacilityId() {
    return EzFacilityId;
  }

  public Long getEzShipToId() {
    return EzShipToId;
  }

  public Long getEzShipFromId() {
    return EzShipFromId;
  }

  public Long getInCurrencyId() {
    return InCurrencyId;
  }

  public String getInvoiceNumberTx() {
    return InvoiceNumberTx;
  }

  public EzDate getInvoiceTs() {
    return InvoiceTs;
  }

  public Double getTotalAm() {
    return TotalAm;
  }

  public EzDate getDueTs() {
    return DueTs;
  }

  public Double getNetAm() {
    return NetAm;
  }

  public Double getTotalTaxAm() {
    return TotalTaxAm;
  }

  public Double getSurchargeAm() {
    return SurchargeAm;
  }

  public String getTaxIdTx() {
    return TaxIdTx;
  }

  public String getCurrencySn() {
    return CurrencySn;
  }

  public String getFacilityNm() {
    return FacilityNm;
  }

  public String getShipToNm() {
    return ShipToNm;
  }

  public String getBuyerSupplierNm() {
    return BuyerSupplierNm;
  }

  // Setters
  public void setBilSelfBillInvoiceHdrId(Long value) {
    this.BilSelfBillInvoiceHdrId = value;
  }

  public void setEzBuyerId(Long value) {
    this.EzBuyerId = value;
  }

  public void setEzBuyerSupplierId(Long value) {
    this.EzBuyerSupplierId = value;
  }

  public void setEzFacilityId(Long value) {
    this.EzFacilityId = value;
  }

  public void setEzShipToId(Long value) {
    this.EzShipToId = value;
  }

  public void setEzShipFromId(Long value) {
    this.EzShipFromId = value;
  }

  public void setInCurrencyId(Long value) {
    this.InCurrencyId = value;
  }

  public void setInvoiceNumberTx(String value) {
    this.InvoiceNumberTx = value;
  }

  public void setInvoiceTs(EzDate value) {
    this.InvoiceTs = value;
  }

  public void setTotalAm(Double value) {
    this.TotalAm = value;
  }

  public void setDueTs(EzDate value) {
    this.DueTs = value;
  }

  public void setNetAm(Double value) {
    this.NetAm = value;
  }

  public void setTotalTaxAm(Double value) {
    this.TotalTaxAm = value;
  }

  public void setSurchargeAm(Double value) {
    this.SurchargeAm = value;
  }

  public void setTaxIdTx(String value) {
    this.TaxIdTx = value;
  }

  public void setCurrencySn(String value) {
    this.CurrencySn = value;
  }

  public void setFacilityNm(String value) {
    this.FacilityNm = value;
  }

  public void setShipToNm(String value) {
    this.ShipToNm = value;
  }

  public void setBuyerSupplierNm(String value) {
    this.BuyerSupplierNm = value;
  }

  /**
   * Builds the element in a fixed order: start tag, the optional key tags, the twelve non-key
   * tags, then end tag. With bInclKeys false a caller gets 12 data tags, and with it true 19.
   */
  public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
    StringBuffer sb = new StringBuffer();

    // Start tag
    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
    // Key columns are emitted first and only on request, so callers can export rows without
    // internal ids.
    if (bInclKeys) {
      sb.append(BeanUtility.createDataTag("BIL_SELF_BILL_INVOICE_HDR_ID", getBilSelfBillInvoiceHdrId()));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
      sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
      sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", getInCurrencyId()));
    }

    sb.append(BeanUtility.createDataTag("INVOICE_NUMBER_TX", getInvoiceNumberTx()));
    // Dates are formatted with the caller's User, while numbers and strings are passed without it.
    sb.append(BeanUtility.createDataTag("INVOICE_TS", getInvoiceTs(), user));
    sb.append(BeanUtility.createDataTag("TOTAL_AM", getTotalAm()));
    sb.append(BeanUtility.createDataTag("DUE_TS", getDueTs(), user));
    sb.append(BeanUtility.createDataTag("NET_AM", getNetAm()));
    sb.append(BeanUtility.createDataTag("TOTAL_TAX_AM", getTotalTaxAm()));
    sb.append(BeanUtility.createDataTag("SURCHARGE_AM", getSurchargeAm()));
    sb.append(BeanUtility.createDataTag("TAX_ID_TX", getTaxIdTx()));
    sb.append(BeanUtility.createDataTag("CURRENCY_SN", getCurrencySn()));
    sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
    sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
    sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));

    // End Tag
    sb.append(BeanUtility.createXmlEndTag(strTag));

    // The StringBuffer is local, so each call builds an independent string.
    return sb.toString();
  }

  /**
   * Passes null for the tag, id, description and user but asks for keys, so the no-argument form
   * always includes all seven ids.
   */
  public String toXml() {
    return toXml(null, null, null, true, null);
  }

  /**
   * Convenience form that leaves the element id and description null while keeping the tag, key
   * choice and user.
   */
  public String toXml(String strTag, boolean bInclKeys, User user) {
    return toXml(strTag, null, null, bInclKeys, user);
  }

  /**
   * String concatenation and logging therefore produce the full XML, keys included.
   */
  public String toString() {
    return toXml();
  }

  /**
   * The runtime class name is compared first, then every field value. A null argument returns
   * false.
   */
  public boolean equals(Object obj) {

    // Are they the same class
    if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
      return false;
    }

    // Because the check above compares class names rather than using instanceof, an instance of a
    // subclass never equals a plain bean, in either direction.
    BilSelfBillInvcListViewBean other = (BilSelfBillInvcListViewBean) obj;
    // EqualsBuilder compares each pair null-safely with equals, so two nulls match; a difference
    // in any single field, for example only FacilityNm, makes the result false.
    return new EqualsBuilder()
        .append(BilSelfBillInvoiceHdrId, other.BilSelfBillInvoiceHdrId)
        .append(EzBuyerId, other.EzBuyerId)
        .append(EzBuyerSupplierId, other.EzBuyerSupplierId)
        .append(EzFacilityId, other.EzFacilityId)
        .append(EzShipToId, other.EzShipToId)
        .append(EzShipFromId, other.EzShipFromId)
        .append(InCurrencyId, other.InCurrencyId)
        .append(InvoiceNumberTx, other.InvoiceNumberTx)
        .append(InvoiceTs, other.InvoiceTs)
        .append(TotalAm, other.TotalAm)
        .append(DueTs, other.DueTs)
        .append(NetAm, other.NetAm)
        .append(TotalTaxAm, other.TotalTaxAm)
        .append(SurchargeAm, other.SurchargeAm)
        .append(TaxIdTx, other.TaxIdTx)
        .append(CurrencySn, other.CurrencySn)
        .append(FacilityNm, other.FacilityNm)
        .append(ShipToNm, other.ShipToNm)
        .append(BuyerSupplierNm, other.BuyerSupplierNm)
        .isEquals();

  }

  /**
   * Every field is appended to the builder, matching the fields compared in equals.
   */
  public int hashCode() {
    // The append order fixes the hash value, so reordering changes hashes but not equality; any
    // field appended here must also be compared in equals, or two equal beans could hash
    // differently.
    return new HashCodeBuilder()
        .append(BilSelfBillInvoiceHdrId)
        .append(EzBuyerId)
        .append(EzBuyerSupplierId)
        .append(EzFacilityId)
        .append(EzShipToId)
        .append(EzShipFromId)
        .append(InCurrencyId)
        .append(InvoiceNumberTx)
        .append(InvoiceTs)
        .append(TotalAm)
        .append(DueTs)
        .append(NetAm)
        .append(TotalTaxAm)
        .append(SurchargeAm)
        .append(TaxIdTx)
        .append(CurrencySn)
        .append(FacilityNm)
        .append(ShipToNm)
        .append(BuyerSupplierNm)
        .toHashCode();
  }

}
