/*
 * Holds one row of the PPO_HEADER table as a mutable bean: the primary key, foreign-key ids, audit
 * and status dates, order numbers, cost, discount and tax rates, payment and contact text, and
 * yes/no flags. Callers fill it through either constructor or the public setters, but only code in
 * this package can change the primary key. The toXml methods turn the current field values into an
 * XML fragment through BeanUtility, with the key columns optional, and toString reuses that
 * output. Equality and hash code rest on the primary key alone. Besides the columns, the bean
 * keeps a flex-field collection and a lazily created extra-attribute map, and toXml exports
 * neither.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.datastore.ExtraAttributeSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Because the class is Serializable, every non-transient field travels with the bean, including
 * the flex-field collection and the extra-attribute map, so their contents must be serializable
 * too for serialization to succeed.
 */
public class PpoHeaderBean implements FlexFieldBeanSupport, ExtraAttributeSupport, Exportable, Serializable {


  /* Constructors */
  public PpoHeaderBean() {
  }

  /**
   * Builds a bean for a row whose key is not yet known: PpoHeaderId stays -1 and the create and
   * update user ids and timestamps stay null, so those five are filled later through setters or
   * setPk. Arguments are assigned strictly by position, so swapping two arguments of the same
   * type, such as two of the many Long ids or String text fields, still compiles but stores values
   * in the wrong columns.
   */
  public PpoHeaderBean (Long EzShipToId, Long EzFacilitySupplierId, Long InCurrencyId, Long PoTypeId, Long PpoStatusId, Long ViewUserId, EzDate ViewTs, EzDate PpoDt, EzDate StatusDt, EzDate GenerationDt, String PpoNoTx, String OrderNo, Double TotalCostAm, Double DiscountRt, String DiscountDaysTx, Boolean TaxExemptYn, String TaxIdTx, String TaxExemptIdTx, Double TaxCountryRt, Double TaxStProvRt, Double TaxCityRt, String PaymentTx, String ReleaseTx, String NetDaysTx, String PpoCommentsTx, EzDate ClosedTs, String ContactNameTx, String ContactPhoneTx, String ContactFaxTx, String ContactEmailTx, Boolean AutoApproveYn, Boolean ViewedYn, Boolean TestYn, Boolean ClosedYn, Boolean RenegotiateYn, Long PpoSourceId, Long FfValueCd, Long EzExtraAttributeGroupId)   { 
    this.EzShipToId = EzShipToId;
    this.EzFacilitySupplierId = EzFacilitySupplierId;
    this.InCurrencyId = InCurrencyId;
    this.PoTypeId = PoTypeId;
    this.PpoStatusId = PpoStatusId;
    this.ViewUserId = ViewUserId;
    this.ViewTs = ViewTs;
    this.PpoDt = PpoDt;
    this.StatusDt = StatusDt;
    this.GenerationDt = GenerationDt;
    this.PpoNoTx = PpoNoTx;
    this.OrderNo = OrderNo;
    this.TotalCostAm = TotalCostAm;
    this.DiscountRt = DiscountRt;
    this.DiscountDaysTx = DiscountDaysTx;
    this.TaxExemptYn = TaxExemptYn;
    this.TaxIdTx = TaxIdTx;
    this.TaxExemptIdTx = TaxExemptIdTx;
    this.TaxCountryRt = TaxCountryRt;
    this.TaxStProvRt = TaxStProvRt;
    this.TaxCityRt = TaxCityRt;
    this.PaymentTx = PaymentTx;
    this.ReleaseTx = ReleaseTx;
    this.NetDaysTx = NetDaysTx;
    this.PpoCommentsTx = PpoCommentsTx;
    this.ClosedTs = ClosedTs;
    this.ContactNameTx = ContactNameTx;
    this.ContactPhoneTx = ContactPhoneTx;
    this.ContactFaxTx = ContactFaxTx;
    this.ContactEmailTx = ContactEmailTx;
    this.AutoApproveYn = AutoApproveYn;
    this.ViewedYn = ViewedYn;
    this.TestYn = TestYn;
    this.ClosedYn = ClosedYn;
    this.RenegotiateYn = RenegotiateYn;
    this.PpoSourceId = PpoSourceId;
    this.FfValueCd = FfValueCd;
    this.EzExtraAttributeGroupId = EzExtraAttributeGroupId;
  }

  /**
   * Full-row constructor that takes every column, with the key first as a primitive long. Because
   * that parameter is primitive, passing a Long that is null throws NullPointerException during
   * unboxing; a null key has to go through setPpoHeaderId(Long) instead, which maps it to -1.
   */
  public PpoHeaderBean (long PpoHeaderId, Long EzShipToId, Long EzFacilitySupplierId, Long InCurrencyId, Long PoTypeId, Long PpoStatusId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Long ViewUserId, EzDate ViewTs, EzDate PpoDt, EzDate StatusDt, EzDate GenerationDt, String PpoNoTx, String OrderNo, Double TotalCostAm, Double DiscountRt, String DiscountDaysTx, Boolean TaxExemptYn, String TaxIdTx, String TaxExemptIdTx, Double TaxCountryRt, Double TaxStProvRt, Double TaxCityRt, String PaymentTx, String ReleaseTx, String NetDaysTx, String PpoCommentsTx, EzDate ClosedTs, String ContactNameTx, String ContactPhoneTx, String ContactFaxTx, String ContactEmailTx, Boolean AutoApproveYn, Boolean ViewedYn, Boolean TestYn, Boolean ClosedYn, Boolean RenegotiateYn, Long PpoSourceId, Long FfValueCd, Long EzExtraAttributeGroupId)   { 
    this.PpoHeaderId = PpoHeaderId;
    this.EzShipToId = EzShipToId;
    this.EzFacilitySupplierId = EzFacilitySupplierId;
    this.InCurrencyId = InCurrencyId;
    this.PoTypeId = PoTypeId;
    this.PpoStatusId = PpoStatusId;
    this.CreateUserId = CreateUserId;
    this.CreateTs = CreateTs;
    this.UpdateUserId = UpdateUserId;
    this.UpdateTs = UpdateTs;
    this.ViewUserId = ViewUserId;
    this.ViewTs = ViewTs;
    this.PpoDt = PpoDt;
    this.StatusDt = StatusDt;
    this.GenerationDt = GenerationDt;
    this.PpoNoTx = PpoNoTx;
    this.OrderNo = OrderNo;
    this.TotalCostAm = TotalCostAm;
    this.DiscountRt = DiscountRt;
    this.DiscountDaysTx = DiscountDaysTx;
    this.TaxExemptYn = TaxExemptYn;
    this.TaxIdTx = TaxIdTx;
    this.TaxExemptIdTx = TaxExemptIdTx;
    this.TaxCountryRt = TaxCountryRt;
    this.TaxStProvRt = TaxStProvRt;
    this.TaxCityRt = TaxCityRt;
    this.PaymentTx = PaymentTx;
    this.ReleaseTx = ReleaseTx;
    this.NetDaysTx = NetDaysTx;
    this.PpoCommentsTx = PpoCommentsTx;
    this.ClosedTs = ClosedTs;
    this.ContactNameTx = ContactNameTx;
    this.ContactPhoneTx = ContactPhoneTx;
    this.ContactFaxTx = ContactFaxTx;
    this.ContactEmailTx = ContactEmailTx;
    this.AutoApproveYn = AutoApproveYn;
    this.ViewedYn = ViewedYn;
    this.TestYn = TestYn;
    this.ClosedYn = ClosedYn;
    this.RenegotiateYn = RenegotiateYn;
    this.PpoSourceId = PpoSourceId;
    this.FfValueCd = FfValueCd;
    this.EzExtraAttributeGroupId = EzExtraAttributeGroupId;
  }


  /* attributes */
  public static final String  tableName = "PPO_HEADER";

  /**
   * Primitive key with -1 as its no-value marker: it starts at -1, the first constructor leaves it
   * there, and setPpoHeaderId(Long) restores it for null. Every other column field is a boxed type
   * that starts at null, so a missing value can be told apart from zero or false.
   */
  protected long          PpoHeaderId = -1;
  protected Long          EzShipToId = null;
  protected Long          EzFacilitySupplierId = null;
  protected Long          InCurrencyId = null;
  protected Long          PoTypeId = null;
  protected Long          PpoStatusId = null;
  protected Long          CreateUserId = null;
  protected EzDate        CreateTs = null;
  protected Long          UpdateUserId = null;
  protected EzDate        UpdateTs = null;
  protected Long          ViewUserId = null;
  protected EzDate        ViewTs = null;
  protected EzDate        PpoDt = null;
  protected EzDate        StatusDt = null;
  protected EzDate        GenerationDt = null;
  protected String        PpoNoTx = null;
  protected String        OrderNo = null;
  protected Double        TotalCostAm = null;
  protected Double        DiscountRt = null;
  protected String        DiscountDaysTx = null;
  protected Boolean        TaxExemptYn = null;
  protected String        TaxIdTx = null;
  protected String        TaxExemptIdTx = null;
  protected Double        TaxCountryRt = null;
  protected Double        TaxStProvRt = null;
  protected Double        TaxCityRt = null;
  protected String        PaymentTx = null;
  protected String        ReleaseTx = null;
  protected String        NetDaysTx = null;
  protected String        PpoCommentsTx = null;
  protected EzDate        ClosedTs = null;
  protected String        ContactNameTx = null;
  protected String        ContactPhoneTx = null;
  protected String        ContactFaxTx = null;
  protected String        ContactEmailTx = null;
  protected Boolean        AutoApproveYn = null;
  protected Boolean        ViewedYn = null;
  protected Boolean        TestYn = null;
  protected Boolean        ClosedYn = null;
  protected Boolean        RenegotiateYn = null;
  protected Long          PpoSourceId = null;
  protected Long          FfValueCd = null;
  protected Long          EzExtraAttributeGroupId = null;


  /* accessor methods */
  public long getPk() {
    // Returns the same value as getPpoHeaderId, under the generic key name.
    return PpoHeaderId;
  }  
  public long getPpoHeaderId() {
    return PpoHeaderId;
  }  
  public Long getEzShipToId() {
    return EzShipToId;
  }  
  public Long getEzFacilitySupplierId() {
    return EzFacilitySupplierId;
  }  
  public Long getInCurrencyId() {
    return InCurrencyId;
  }  
  public Long getPoTypeId() {
    return PoTypeId;
  }  
  public Long getPpoStatusId() {
    return PpoStatusId;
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
  public Long getViewUserId() {
    return ViewUserId;
  }  
  public EzDate getViewTs() {
    return ViewTs;
  }  
  public EzDate getPpoDt() {
    return PpoDt;
  }  
  public EzDate getStatusDt() {
    return StatusDt;
  }  
  public EzDate getGenerationDt() {
    return GenerationDt;
  }  
  public String getPpoNoTx() {
    return PpoNoTx;
  }  
  public String getOrderNo() {
    return OrderNo;
  }  
  public Double getTotalCostAm() {
    return TotalCostAm;
  }  
  public Double getDiscountRt() {
    return DiscountRt;
  }  
  public String getDiscountDaysTx() {
    return DiscountDaysTx;
  }  
  public Boolean getTaxExemptYn() {
    return TaxExemptYn;
  }  
  public String getTaxIdTx() {
    return TaxIdTx;
  }  
  public String getTaxExemptIdTx() {
    return TaxExemptIdTx;
  }  
  public Double getTaxCountryRt() {
    return TaxCountryRt;
  }  
  public Double getTaxStProvRt() {
    return TaxStProvRt;
  }  
  public Double getTaxCityRt() {
    return TaxCityRt;
  }  
  public String getPaymentTx() {
    return PaymentTx;
  }  
  public String getReleaseTx() {
    return ReleaseTx;
  }  
  public String getNetDaysTx() {
    return NetDaysTx;
  }  
  public String getPpoCommentsTx() {
    return PpoCommentsTx;
  }  
  public EzDate getClosedTs() {
    return ClosedTs;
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
  public Boolean getAutoApproveYn() {
    return AutoApproveYn;
  }  
  public Boolean getViewedYn() {
    return ViewedYn;
  }  
  public Boolean getTestYn() {
    return TestYn;
  }  
  public Boolean getClosedYn() {
    return ClosedYn;
  }  
  public Boolean getRenegotiateYn() {
    return RenegotiateYn;
  }  
  public Long getPpoSourceId() {
    return PpoSourceId;
  }  
  public Long getFfValueCd() {
    return FfValueCd;
  }  
  public Long getEzExtraAttributeGroupId() {
    return EzExtraAttributeGroupId;
  }  

  /**
   * The key setters have package access, so only classes in com.zalvoto.supplyWeb.dao.ppo can
   * assign or reset the key; this one and setPpoHeaderId(long) store the value unchanged.
   */
  void setPk(long value) {
    PpoHeaderId = value;
  }
  /**
   * Null maps to -1, the value a new bean starts with; for example, setPpoHeaderId((Long) null)
   * makes getPk return -1. Without this check, the unboxing assignment would throw
   * NullPointerException.
   */
  void setPpoHeaderId(Long value) {
    PpoHeaderId = value==null ? -1 : value;
  }
  void setPpoHeaderId(long value) {
    PpoHeaderId = value;
  }
  /**
   * The public setters below store the value as given, including null, with no range or format
   * check; a negative TotalCostAm or an empty PpoNoTx, for example, is kept as it is.
   */
  public void setEzShipToId(Long value) {
    EzShipToId = value;
  }
  public void setEzFacilitySupplierId(Long value) {
    EzFacilitySupplierId = value;
  }
  public void setInCurrencyId(Long value) {
    InCurrencyId = value;
  }
  public void setPoTypeId(Long value) {
    PoTypeId = value;
  }
  public void setPpoStatusId(Long value) {
    PpoStatusId = value;
  }
  public void setCreateUserId(Long value) {
    CreateUserId = value;
  }
  public void setCreateTs(EzDate value) {
    CreateTs = value;
  }
  public void setUpdateUserId(Long value) {
    UpdateUserId = value;
  }
  public void setUpdateTs(EzDate value) {
    UpdateTs = value;
  }
  public void setViewUserId(Long value) {
    ViewUserId = value;
  }
  public void setViewTs(EzDate value) {
    ViewTs = value;
  }
  public void setPpoDt(EzDate value) {
    PpoDt = value;
  }
  public void setStatusDt(EzDate value) {
    StatusDt = value;
  }
  public void setGenerationDt(EzDate value) {
    GenerationDt = value;
  }
  public void setPpoNoTx(String value) {
    PpoNoTx = value;
  }
  public void setOrderNo(String value) {
    OrderNo = value;
  }
  public void setTotalCostAm(Double value) {
    TotalCostAm = value;
  }
  public void setDiscountRt(Double value) {
    DiscountRt = value;
  }
  public void setDiscountDaysTx(String value) {
    DiscountDaysTx = value;
  }
  public void setTaxExemptYn(Boolean value) {
    TaxExemptYn = value;
  }
  public void setTaxIdTx(String value) {
    TaxIdTx = value;
  }
  public void setTaxExemptIdTx(String value) {
    TaxExemptIdTx = value;
  }
  public void setTaxCountryRt(Double value) {
    TaxCountryRt = value;
  }
  public void setTaxStProvRt(Double value) {
    TaxStProvRt = value;
  }
  public void setTaxCityRt(Double value) {
    TaxCityRt = value;
  }
  public void setPaymentTx(String value) {
    PaymentTx = value;
  }
  public void setReleaseTx(String value) {
    ReleaseTx = value;
  }
  public void setNetDaysTx(String value) {
    NetDaysTx = value;
  }
  public void setPpoCommentsTx(String value) {
    PpoCommentsTx = value;
  }
  public void setClosedTs(EzDate value) {
    ClosedTs = value;
  }
  public void setContactNameTx(String value) {
    ContactNameTx = value;
  }
  public void setContactPhoneTx(String value) {
    ContactPhoneTx = value;
  }
  public void setContactFaxTx(String value) {
    ContactFaxTx = value;
  }
  public void setContactEmailTx(String value) {
    ContactEmailTx = value;
  }
  /**
   * The flags are Boolean, so each has three states: true, false, and null when unset. A caller
   * that tests one directly in a condition gets a NullPointerException when it is null.
   */
  public void setAutoApproveYn(Boolean value) {
    AutoApproveYn = value;
  }
  public void setViewedYn(Boolean value) {
    ViewedYn = value;
  }
  public void setTestYn(Boolean value) {
    TestYn = value;
  }
  public void setClosedYn(Boolean value) {
    ClosedYn = value;
  }
  public void setRenegotiateYn(Boolean value) {
    RenegotiateYn = value;
  }
  public void setPpoSourceId(Long value) {
    PpoSourceId = value;
  }
  /**
   * FfValueCd is a plain Long column, separate from the flex-field collection below, and setting
   * one never changes the other.
   */
  public void setFfValueCd(Long value) {
    FfValueCd = value;
  }
  public void setEzExtraAttributeGroupId(Long value) {
    EzExtraAttributeGroupId = value;
  }


  /* Exportable interface */
  public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
    // The StringBuffer collects the fragment in a fixed order: start tag, then the optional key
    // tags, then the value tags, then the end tag.
    StringBuffer sb = new StringBuffer();
    // strId and strDescr are used only for the start tag; the no-argument and three-argument
    // overloads pass null for both.
    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

    // Include primary keys and foreign keys
    if(bInclKeys) {
      // When bInclKeys is false this whole block is skipped, which drops the primary key, every
      // foreign id, the three user ids, PPO_SOURCE_ID, FF_VALUE_CD and EZ_EXTRA_ATTRIBUTE_GROUP_ID
      // from the output. The key is a primitive long, so it is always written as a number, and a
      // bean with no key writes -1.
      sb.append(BeanUtility.createDataTag("PPO_HEADER_ID", getPpoHeaderId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
      sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", getEzFacilitySupplierId()));
      // Tag order follows these statements rather than the field declarations, so PPO_STATUS_ID is
      // written before IN_CURRENCY_ID and PO_TYPE_ID.
      sb.append(BeanUtility.createDataTag("PPO_STATUS_ID", getPpoStatusId()));
      sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", getInCurrencyId()));
      sb.append(BeanUtility.createDataTag("PO_TYPE_ID", getPoTypeId()));
      sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
      sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
      sb.append(BeanUtility.createDataTag("VIEW_USER_ID", getViewUserId()));
      sb.append(BeanUtility.createDataTag("PPO_SOURCE_ID", getPpoSourceId()));
      sb.append(BeanUtility.createDataTag("FF_VALUE_CD", getFfValueCd()));
      sb.append(BeanUtility.createDataTag("EZ_EXTRA_ATTRIBUTE_GROUP_ID", getEzExtraAttributeGroupId()));
    }
    // Include values
    sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
    // Each date field, CREATE_TS through GENERATION_DT and CLOSED_TS below, passes the user to
    // createDataTag, while the text, number and flag fields call the two-argument form; with the
    // no-argument toXml that user is null.
    sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
    sb.append(BeanUtility.createDataTag("VIEW_TS", getViewTs(), user));
    sb.append(BeanUtility.createDataTag("PPO_DT", getPpoDt(), user));
    sb.append(BeanUtility.createDataTag("STATUS_DT", getStatusDt(), user));
    sb.append(BeanUtility.createDataTag("GENERATION_DT", getGenerationDt(), user));
    sb.append(BeanUtility.createDataTag("PPO_NO_TX", getPpoNoTx()));
    sb.append(BeanUtility.createDataTag("ORDER_NO", getOrderNo()));
    // Amounts and rates are passed as Double and the _YN flags as Boolean, so the createDataTag
    // overload that runs depends on each getter's declared type; changing a field's type changes
    // which overload is chosen.
    sb.append(BeanUtility.createDataTag("TOTAL_COST_AM", getTotalCostAm()));
    sb.append(BeanUtility.createDataTag("DISCOUNT_RT", getDiscountRt()));
    sb.append(BeanUtility.createDataTag("DISCOUNT_DAYS_TX", getDiscountDaysTx()));
    sb.append(BeanUtility.createDataTag("TAX_EXEMPT_YN", getTaxExemptYn()));
    sb.append(BeanUtility.createDataTag("TAX_ID_TX", getTaxIdTx()));
    sb.append(BeanUtility.createDataTag("TAX_EXEMPT_ID_TX", getTaxExemptIdTx()));
    sb.append(BeanUtility.createDataTag("TAX_COUNTRY_RT", getTaxCountryRt()));
    sb.append(BeanUtility.createDataTag("TAX_ST_PROV_RT", getTaxStProvRt()));
    sb.append(BeanUtility.createDataTag("TAX_CITY_RT", getTaxCityRt()));
    sb.append(BeanUtility.createDataTag("PAYMENT_TX", getPaymentTx()));
    sb.append(BeanUtility.createDataTag("RELEASE_TX", getReleaseTx()));
    sb.append(BeanUtility.createDataTag("NET_DAYS_TX", getNetDaysTx()));
    sb.append(BeanUtility.createDataTag("PPO_COMMENTS_TX", getPpoCommentsTx()));
    sb.append(BeanUtility.createDataTag("CLOSED_TS", getClosedTs(), user));
    sb.append(BeanUtility.createDataTag("CONTACT_NAME_TX", getContactNameTx()));
    sb.append(BeanUtility.createDataTag("CONTACT_PHONE_TX", getContactPhoneTx()));
    sb.append(BeanUtility.createDataTag("CONTACT_FAX_TX", getContactFaxTx()));
    sb.append(BeanUtility.createDataTag("CONTACT_EMAIL_TX", getContactEmailTx()));
    sb.append(BeanUtility.createDataTag("AUTO_APPROVE_YN", getAutoApproveYn()));
    sb.append(BeanUtility.createDataTag("VIEWED_YN", getViewedYn()));
    sb.append(BeanUtility.createDataTag("TEST_YN", getTestYn()));
    sb.append(BeanUtility.createDataTag("CLOSED_YN", getClosedYn()));
    sb.append(BeanUtility.createDataTag("RENEGOTIATE_YN", getRenegotiateYn()));
    // Flex-field values and extra attributes are never written, so the fragment covers only the
    // table columns.
    sb.append(BeanUtility.createXmlEndTag(strTag));
    return sb.toString();
  }

  public String toXml() {
    // Exports with keys included and with no tag name, id, description or user.
    return toXml(null, null, null, true, null);
  }
  public String toXml(String strTag, boolean bInclKeys, User user) {
    return toXml(strTag, null, null, bInclKeys, user);
  }

  public String toString() {
    // toString therefore returns the full XML including keys, so printing or logging a bean writes
    // out every column, contact and tax id text among them.
    return toXml();
  }

  public boolean equals(Object obj) {
    // Compares class names instead of using instanceof, so an instance of a subclass is never
    // equal to a plain PpoHeaderBean, and the reverse holds as well.
    if (obj == null || !obj.getClass().getName().equals(getClass().getName()))  {
      return false;
    }
    PpoHeaderBean bean2 = (PpoHeaderBean)obj;
    // Only the key is compared, so two beans with the same PpoHeaderId are equal whatever their
    // other fields hold, and all beans still at -1 are equal to one another.
    if (getPpoHeaderId() != bean2.getPpoHeaderId())      return false;
    return true;
  }

  public int hashCode() {
    // Hashes only the key, matching equals, so equal beans share a hash code. Changing the key of
    // a bean already held in a HashSet, or used as a HashMap key, leaves it in the wrong bucket.
    return new HashCodeBuilder().append(getPpoHeaderId()).toHashCode();
  }


  /**
   * Raw collection of FlexFieldValue entries: it is either the exact collection given to
   * addFfValues or an ArrayList created by the first addFfValue call.
   */
  protected java.util.Collection flxFieldColl = null;

  /**
   * This returns the stored collection itself, or null if neither addFfValues nor addFfValue has been called.
   */
  public Collection getFlexFields() {
    return flxFieldColl;
  }

@Override
public void addFfValue(FlexFieldValue ffValue) {
    // This adds to whatever collection was last passed to addFfValues, or to a new one if none was.
    if (flxFieldColl == null) {
      // ArrayList keeps insertion order and allows duplicates, so adding the same value twice
      // stores it twice.
      flxFieldColl = new java.util.ArrayList();
    }
    flxFieldColl.add(ffValue);	
}

@Override
public void removeFfValue(long ffCode) {
    // Removal is not supported; intentionally does nothing
}

@Override
public void addFfValues(Collection ffValue) {
 // Stores the caller's reference rather than a copy and replaces any earlier collection, so later
 // changes to that collection show through getFlexFields, and addFfValue adds into it. Passing
 // null clears the field, and the next addFfValue then starts a fresh ArrayList.
 flxFieldColl=ffValue; 	
}


    /**
     * Mapping of extra attributes to values.
     */
    @SuppressWarnings("unchecked")
    private Map extraAttributes = null;

    /**
     * Return a Map of the extra attributes. If the map has not been set return an empty
     * map.
     */
    public Map getExtraAttributes() {
        // Because the map is created on first read, the returned map is the bean's own storage:
        // callers add extra attributes by putting entries into it, and later calls return the same
        // instance.
        if (extraAttributes == null) {
            extraAttributes = new HashMap();
        }
        return extraAttributes;
    }


}
