/*
 * Holds one row of fourteen nullable columns and exports it to XML: seven Long ids, a text number,
 * four EzDate timestamps, a Double amount and a String code. Callers fill it through the full
 * constructor, or through the no-arg constructor plus setters. Either way they then call one of
 * the three toXml overloads, all of which end in the five-argument version. That version wraps the
 * columns between a start and end tag built by BeanUtility. It writes the ids only when keys are
 * requested and always writes the other seven columns; toString reuses the no-argument toXml.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * EmcBilRemittanceDetailViewBean - Value Object Class For EMC_BIL_REMITTANCE_DETAIL_VIEW Database Table
 *
 */
public class EmcBilRemittanceDetailViewBean implements Exportable, Serializable {

  public static final String tableName = "EMC_BIL_REMITTANCE_DETAIL_VIEW";

  /**
   * Every column field starts null, so a bean built with the no-arg constructor and only partly
   * set passes nulls for the unset columns to BeanUtility when it is exported.
   */
  protected Long BilRemittanceHdrId = null;
  protected Long EzBuyerSupplierId = null;
  protected Long EzFacilityId = null;
  protected Long EzShipToId = null;
  protected Long InCurrencyId = null;
  protected String RemittanceNumberTx = null;
  protected EzDate CreateTs = null;
  protected EzDate RemittanceTs = null;
  protected Double RemittanceAm = null;
  protected EzDate RepublishedTs = null;
  protected EzDate CancelledTs = null;
  protected String CurrencySn = null;
  protected Long EzBuyerId = null;
  protected Long EzSupplierId = null;

  /**
   * Leaves all fields null, for callers that fill the values one by one through the setters.
   */
  public EmcBilRemittanceDetailViewBean() {
  }

  /**
   * Arguments are assigned in declaration order, and many are adjacent Long or EzDate parameters.
   * Swapping two at a call site still compiles and silently stores ids or timestamps in the wrong
   * fields.
   */
  public EmcBilRemittanceDetailViewBean(Long BilRemittanceHdrId, Long EzBuyerSupplierId, Long EzFacilityId, Long EzShipToId, Long InCurrencyId, String RemittanceNumberTx, EzDate CreateTs, EzDate RemittanceTs, Double RemittanceAm, EzDate RepublishedTs, EzDate CancelledTs, String CurrencySn, Long EzBuyerId, Long EzSupplierId) {
    this.BilRemittanceHdrId = BilRemittanceHdrId;
    this.EzBuyerSupplierId = EzBuyerSupplierId;
    this.EzFacilityId = EzFacilityId;
    this.EzShipToId = EzShipToId;
    this.InCurrencyId = InCurrencyId;
    this.RemittanceNumberTx = RemittanceNumberTx;
    this.CreateTs = CreateTs;
    this.RemittanceTs = RemittanceTs;
    this.RemittanceAm = RemittanceAm;
    this.RepublishedTs = RepublishedTs;
    this.CancelledTs = CancelledTs;
    this.CurrencySn = CurrencySn;
    this.EzBuyerId = EzBuyerId;
    this.EzSupplierId = EzSupplierId;
  }

  public Long getBilRemittanceHdrId() {
    return BilRemittanceHdrId;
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

  public Long getInCurrencyId() {
    return InCurrencyId;
  }

  public String getRemittanceNumberTx() {
    return RemittanceNumberTx;
  }

  public EzDate getCreateTs() {
    return CreateTs;
  }

  public EzDate getRemittanceTs() {
    return RemittanceTs;
  }

  public Double getRemittanceAm() {
    return RemittanceAm;
  }

  public EzDate getRepublishedTs() {
    return RepublishedTs;
  }

  public EzDate getCancelledTs() {
    return CancelledTs;
  }

  public String getCurrencySn() {
    return CurrencySn;
  }

  public Long getEzBuyerId() {
    return EzBuyerId;
  }

  public Long getEzSupplierId() {
    return EzSupplierId;
  }

  public void setBilRemittanceHdrId(Long value) {
    BilRemittanceHdrId = value;
  }

  public void setEzBuyerSupplierId(Long value) {
    EzBuyerSupplierId = value;
  }

  public void setEzFacilityId(Long value) {
    EzFacilityId = value;
  }

  public void setEzShipToId(Long value) {
    EzShipToId = value;
  }

  public void setInCurrencyId(Long value) {
    InCurrencyId = value;
  }

  public void setRemittanceNumberTx(String value) {
    RemittanceNumberTx = value;
  }

  public void setCreateTs(EzDate value) {
    CreateTs = value;
  }

  public void setRemittanceTs(EzDate value) {
    RemittanceTs = value;
  }

  public void setRemittanceAm(Double value) {
    RemittanceAm = value;
  }

  public void setRepublishedTs(EzDate value) {
    RepublishedTs = value;
  }

  public void setCancelledTs(EzDate value) {
    CancelledTs = value;
  }

  public void setCurrencySn(String value) {
    CurrencySn = value;
  }

  public void setEzBuyerId(Long value) {
    EzBuyerId = value;
  }

  public void setEzSupplierId(Long value) {
    EzSupplierId = value;
  }

  /**
   * Builds the XML in a fixed order: the start tag from strTag, strId and strDescr, then the id
   * columns when bInclKeys is true, then the data columns, then the end tag for strTag. Tag names
   * are the upper-case column names, so renaming one changes the exported document.
   */
  public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
    StringBuffer sb = new StringBuffer();
    sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
    // The key block covers only the seven Long id columns. RemittanceNumberTx is written
    // unconditionally below, so it appears even when keys are excluded.
    if (bInclKeys) {
      sb.append(BeanUtility.createDataTag("BIL_REMITTANCE_HDR_ID", getBilRemittanceHdrId()));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
      sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
      sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", getInCurrencyId()));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
      sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
    }
    sb.append(BeanUtility.createDataTag("REMITTANCE_NUMBER_TX", getRemittanceNumberTx()));
    // Only the four EzDate columns pass user to BeanUtility; the Long, Double and String columns
    // use the overloads without it.
    sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(),user));
    sb.append(BeanUtility.createDataTag("REMITTANCE_TS", getRemittanceTs(),user));
    sb.append(BeanUtility.createDataTag("REMITTANCE_AM", getRemittanceAm()));
    sb.append(BeanUtility.createDataTag("REPUBLISHED_TS", getRepublishedTs(),user));
    sb.append(BeanUtility.createDataTag("CANCELLED_TS", getCancelledTs(),user));
    sb.append(BeanUtility.createDataTag("CURRENCY_SN", getCurrencySn()));
    sb.append(BeanUtility.createXmlEndTag(strTag));
    return sb.toString();
  }

  /**
   * Exports with no tag name, id, description or user and with keys included, so the timestamp
   * tags get a null user.
   */
  public String toXml() {
    return toXml(null, null, null, true, null);
  }

  /**
   * Same as the five-argument version with strId and strDescr left null.
   */
  public String toXml(String strTag, boolean bInclKeys, User user) {
    return toXml(strTag, null, null, bInclKeys, user);
  }

  /**
   * Delegates to toXml(), so concatenating or logging the bean emits its complete XML including
   * keys.
   */
  public String toString() {
    return toXml();
  }

  public boolean equals(Object obj) {
    if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    return new HashCodeBuilder().toHashCode();
  }

}
