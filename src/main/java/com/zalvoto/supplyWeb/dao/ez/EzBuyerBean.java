/*
 * Holds one buyer record as a mutable bean: a primitive primary key that defaults to -1L, nullable
 * foreign-key and audit values, a name, an external id text, a status code, two numeric limits and
 * a set of Boolean feature flags. Two constructors fill either the business columns alone or every
 * column including key and audit data, and getters and setters cover each field, with only the key
 * setters kept package-private. Every toXml overload funnels into one method that writes a start
 * tag, an optional block of key and user-id tags, the timestamp and field tags through
 * BeanUtility, and a closing tag. Equality and hashing rest on the primary key alone.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * EzBuyerBean is an instance of the EZ_BUYER table.
 * 
 */
public class EzBuyerBean implements Exportable, Serializable {

  // Table name
  public static final String tableName = "EZ_BUYER";

  // Primary key
  protected long EzBuyerId=-1L;

  // Foreign keys and audit fields
  protected Long EzRecordStatusId=null;
  /**
   * Because these foreign-key and audit values are wrapper types they can hold null, while the
   * primitive primary key above falls back to -1L instead.
   */
  protected Long EzAddressId=null;
  protected Long CreateUserId=null;
  /**
   * The two EzDate timestamps are the only values toXml formats with the caller's User; every
   * other tag is built from the value alone.
   */
  protected EzDate CreateTs=null;
  protected Long UpdateUserId=null;
  protected EzDate UpdateTs=null;

  // Fields
  protected String BuyerNm=null;
  protected String ExBuyerIdTx=null;
  protected String StatusCd=null;
  /**
   * Each flag is a Boolean wrapper and so has three states, TRUE, FALSE and null when never set;
   * unboxing a null flag into a primitive boolean throws NullPointerException.
   */
  protected Boolean ReceiptEnabledYn=null;
  /**
   * Although these two numeric values sit among the ordinary fields, toXml writes them only inside
   * the key block, so they are left out of the output whenever bInclKeys is false.
   */
  protected Long SupplierLimitNo=null;
  protected Long PsswdExpDaysNo=null;
  protected Boolean AetcEnabledYn=null;
  protected Boolean MetricsEnabledYn=null;
  protected Boolean PpmEnabledYn=null;
  protected Boolean VanEnabledYn=null;
  protected Boolean PfEnabledYn=null;
  protected Boolean KanbanEnabledYn=null;
  protected Boolean SelfBillingEnabledYn=null;
  protected Boolean MiscInvoiceEnabledYn=null;
  protected Boolean RemittanceEnabledYn=null;
  protected Boolean SmiEnabledYn=null;
  protected Boolean DprEnabledYn=null;
  protected Boolean DmnEnabledYn=null;
  protected Boolean PpapEnabledYn=null;
  protected Boolean GttEnabledYn=null;
  protected Boolean OutsideProcessingYn=null;
  protected Boolean DpoEnabledYn=null;
  protected Boolean BpoEnabledYn=null;
  protected Boolean PpoEnabledYn=null;
  protected Boolean ReleaseEnabledYn=null;
  protected Boolean ShippingEnabledYn=null;
  protected Boolean InvoiceEnabledYn=null;

/**
 * Constructs a new EzBuyerBean
 */
public EzBuyerBean() {
  // After this constructor every object field is null and the key is -1L until the setters fill
  // them.
  super();
}

/**
 * Takes 29 business values but leaves the key at -1L and all four audit fields null. Many adjacent
 * parameters share the Boolean type, so the compiler cannot catch two flags passed in the wrong
 * order; the argument order must match this list exactly.
 */
public EzBuyerBean(
  Long EzRecordStatusId,
  Long EzAddressId,
  String BuyerNm,
  String ExBuyerIdTx,
  String StatusCd,
  Boolean ReceiptEnabledYn,
  Long SupplierLimitNo,
  Long PsswdExpDaysNo,
  Boolean AetcEnabledYn,
  Boolean MetricsEnabledYn,
  Boolean PpmEnabledYn,
  Boolean VanEnabledYn,
  Boolean PfEnabledYn,
  Boolean KanbanEnabledYn,
  Boolean SelfBillingEnabledYn,
  Boolean MiscInvoiceEnabledYn,
  Boolean RemittanceEnabledYn,
  Boolean SmiEnabledYn,
  Boolean DprEnabledYn,
  Boolean DmnEnabledYn,
  Boolean PpapEnabledYn,
  Boolean GttEnabledYn,
  Boolean OutsideProcessingYn,
  Boolean DpoEnabledYn,
  Boolean BpoEnabledYn,
  Boolean PpoEnabledYn,
  Boolean ReleaseEnabledYn,
  Boolean ShippingEnabledYn,
  Boolean InvoiceEnabledYn
  ) {
  super();
  this.EzRecordStatusId = EzRecordStatusId;
  this.EzAddressId = EzAddressId;
  this.BuyerNm = BuyerNm;
  this.ExBuyerIdTx = ExBuyerIdTx;
  this.StatusCd = StatusCd;
  this.ReceiptEnabledYn = ReceiptEnabledYn;
  this.SupplierLimitNo = SupplierLimitNo;
  this.PsswdExpDaysNo = PsswdExpDaysNo;
  this.AetcEnabledYn = AetcEnabledYn;
  this.MetricsEnabledYn = MetricsEnabledYn;
  this.PpmEnabledYn = PpmEnabledYn;
  this.VanEnabledYn = VanEnabledYn;
  this.PfEnabledYn = PfEnabledYn;
  this.KanbanEnabledYn = KanbanEnabledYn;
  this.SelfBillingEnabledYn = SelfBillingEnabledYn;
  this.MiscInvoiceEnabledYn = MiscInvoiceEnabledYn;
  this.RemittanceEnabledYn = RemittanceEnabledYn;
  this.SmiEnabledYn = SmiEnabledYn;
  this.DprEnabledYn = DprEnabledYn;
  this.DmnEnabledYn = DmnEnabledYn;
  this.PpapEnabledYn = PpapEnabledYn;
  this.GttEnabledYn = GttEnabledYn;
  this.OutsideProcessingYn = OutsideProcessingYn;
  this.DpoEnabledYn = DpoEnabledYn;
  this.BpoEnabledYn = BpoEnabledYn;
  this.PpoEnabledYn = PpoEnabledYn;
  this.ReleaseEnabledYn = ReleaseEnabledYn;
  this.ShippingEnabledYn = ShippingEnabledYn;
  this.InvoiceEnabledYn = InvoiceEnabledYn;
}

/**
 * Sets all 34 fields, the key and audit values included, in the same order as the field
 * declarations above; this is the form to use when every column value is already at hand.
 */
public EzBuyerBean(
  long EzBuyerId,
  Long EzRecordStatusId,
  Long EzAddressId,
  Long CreateUserId,
  EzDate CreateTs,
  Long UpdateUserId,
  EzDate UpdateTs,
  String BuyerNm,
  String ExBuyerIdTx,
  String StatusCd,
  Boolean ReceiptEnabledYn,
  Long SupplierLimitNo,
  Long PsswdExpDaysNo,
  Boolean AetcEnabledYn,
  Boolean MetricsEnabledYn,
  Boolean PpmEnabledYn,
  Boolean VanEnabledYn,
  Boolean PfEnabledYn,
  Boolean KanbanEnabledYn,
  Boolean SelfBillingEnabledYn,
  Boolean MiscInvoiceEnabledYn,
  Boolean RemittanceEnabledYn,
  Boolean SmiEnabledYn,
  Boolean DprEnabledYn,
  Boolean DmnEnabledYn,
  Boolean PpapEnabledYn,
  Boolean GttEnabledYn,
  Boolean OutsideProcessingYn,
  Boolean DpoEnabledYn,
  Boolean BpoEnabledYn,
  Boolean PpoEnabledYn,
  Boolean ReleaseEnabledYn,
  Boolean ShippingEnabledYn,
  Boolean InvoiceEnabledYn
  ) {
  super();
  // The key is copied as given, so passing -1L yields the same key state as the shorter
  // constructor.
  this.EzBuyerId = EzBuyerId;
  this.EzRecordStatusId = EzRecordStatusId;
  this.EzAddressId = EzAddressId;
  this.CreateUserId = CreateUserId;
  this.CreateTs = CreateTs;
  this.UpdateUserId = UpdateUserId;
  this.UpdateTs = UpdateTs;
  this.BuyerNm = BuyerNm;
  this.ExBuyerIdTx = ExBuyerIdTx;
  this.StatusCd = StatusCd;
  this.ReceiptEnabledYn = ReceiptEnabledYn;
  this.SupplierLimitNo = SupplierLimitNo;
  this.PsswdExpDaysNo = PsswdExpDaysNo;
  this.AetcEnabledYn = AetcEnabledYn;
  this.MetricsEnabledYn = MetricsEnabledYn;
  this.PpmEnabledYn = PpmEnabledYn;
  this.VanEnabledYn = VanEnabledYn;
  this.PfEnabledYn = PfEnabledYn;
  this.KanbanEnabledYn = KanbanEnabledYn;
  this.SelfBillingEnabledYn = SelfBillingEnabledYn;
  this.MiscInvoiceEnabledYn = MiscInvoiceEnabledYn;
  this.RemittanceEnabledYn = RemittanceEnabledYn;
  this.SmiEnabledYn = SmiEnabledYn;
  this.DprEnabledYn = DprEnabledYn;
  this.DmnEnabledYn = DmnEnabledYn;
  this.PpapEnabledYn = PpapEnabledYn;
  this.GttEnabledYn = GttEnabledYn;
  this.OutsideProcessingYn = OutsideProcessingYn;
  this.DpoEnabledYn = DpoEnabledYn;
  this.BpoEnabledYn = BpoEnabledYn;
  this.PpoEnabledYn = PpoEnabledYn;
  this.ReleaseEnabledYn = ReleaseEnabledYn;
  this.ShippingEnabledYn = ShippingEnabledYn;
  this.InvoiceEnabledYn = InvoiceEnabledYn;
}

// Standard get and set methods
public long getPk() { return this.EzBuyerId; }
/**
 * Reads the same field as getPk, so the two always agree.
 */
public long getEzBuyerId() { return this.EzBuyerId; }
public Long getEzRecordStatusId() { return this.EzRecordStatusId; }
public Long getEzAddressId() { return this.EzAddressId; }
public Long getCreateUserId() { return this.CreateUserId; }
public EzDate getCreateTs() { return this.CreateTs; }
public Long getUpdateUserId() { return this.UpdateUserId; }
public EzDate getUpdateTs() { return this.UpdateTs; }
public String getBuyerNm() { return this.BuyerNm; }
public String getExBuyerIdTx() { return this.ExBuyerIdTx; }
public String getStatusCd() { return this.StatusCd; }
public Boolean getReceiptEnabledYn() { return this.ReceiptEnabledYn; }
public Long getSupplierLimitNo() { return this.SupplierLimitNo; }
public Long getPsswdExpDaysNo() { return this.PsswdExpDaysNo; }
public Boolean getAetcEnabledYn() { return this.AetcEnabledYn; }
public Boolean getMetricsEnabledYn() { return this.MetricsEnabledYn; }
public Boolean getPpmEnabledYn() { return this.PpmEnabledYn; }
public Boolean getVanEnabledYn() { return this.VanEnabledYn; }
public Boolean getPfEnabledYn() { return this.PfEnabledYn; }
public Boolean getKanbanEnabledYn() { return this.KanbanEnabledYn; }
public Boolean getSelfBillingEnabledYn() { return this.SelfBillingEnabledYn; }
public Boolean getMiscInvoiceEnabledYn() { return this.MiscInvoiceEnabledYn; }
public Boolean getRemittanceEnabledYn() { return this.RemittanceEnabledYn; }
public Boolean getSmiEnabledYn() { return this.SmiEnabledYn; }
public Boolean getDprEnabledYn() { return this.DprEnabledYn; }
public Boolean getDmnEnabledYn() { return this.DmnEnabledYn; }
public Boolean getPpapEnabledYn() { return this.PpapEnabledYn; }
public Boolean getGttEnabledYn() { return this.GttEnabledYn; }
public Boolean getOutsideProcessingYn() { return this.OutsideProcessingYn; }
public Boolean getDpoEnabledYn() { return this.DpoEnabledYn; }
public Boolean getBpoEnabledYn() { return this.BpoEnabledYn; }
public Boolean getPpoEnabledYn() { return this.PpoEnabledYn; }
public Boolean getReleaseEnabledYn() { return this.ReleaseEnabledYn; }
public Boolean getShippingEnabledYn() { return this.ShippingEnabledYn; }
public Boolean getInvoiceEnabledYn() { return this.InvoiceEnabledYn; }

/**
 * This key setter and both setEzBuyerId overloads are package-private, so only code in this
 * package can change a bean's key.
 */
void setPk(long value) { this.EzBuyerId = value; }
/**
 * A Long argument picks this overload and a primitive long picks the next one; a null Long maps to
 * -1L, the same value a new bean starts with.
 */
void setEzBuyerId(Long value) { this.EzBuyerId = (value==null) ? -1L : value; }
void setEzBuyerId(long value) { this.EzBuyerId = value; }
public void setEzRecordStatusId(Long value) { this.EzRecordStatusId = value; }
public void setEzAddressId(Long value) { this.EzAddressId = value; }
public void setCreateUserId(Long value) { this.CreateUserId = value; }
public void setCreateTs(EzDate value) { this.CreateTs = value; }
public void setUpdateUserId(Long value) { this.UpdateUserId = value; }
public void setUpdateTs(EzDate value) { this.UpdateTs = value; }
public void setBuyerNm(String value) { this.BuyerNm = value; }
public void setExBuyerIdTx(String value) { this.ExBuyerIdTx = value; }
public void setStatusCd(String value) { this.StatusCd = value; }
public void setReceiptEnabledYn(Boolean value) { this.ReceiptEnabledYn = value; }
public void setSupplierLimitNo(Long value) { this.SupplierLimitNo = value; }
public void setPsswdExpDaysNo(Long value) { this.PsswdExpDaysNo = value; }
public void setAetcEnabledYn(Boolean value) { this.AetcEnabledYn = value; }
public void setMetricsEnabledYn(Boolean value) { this.MetricsEnabledYn = value; }
public void setPpmEnabledYn(Boolean value) { this.PpmEnabledYn = value; }
public void setVanEnabledYn(Boolean value) { this.VanEnabledYn = value; }
public void setPfEnabledYn(Boolean value) { this.PfEnabledYn = value; }
public void setKanbanEnabledYn(Boolean value) { this.KanbanEnabledYn = value; }
public void setSelfBillingEnabledYn(Boolean value) { this.SelfBillingEnabledYn = value; }
public void setMiscInvoiceEnabledYn(Boolean value) { this.MiscInvoiceEnabledYn = value; }
public void setRemittanceEnabledYn(Boolean value) { this.RemittanceEnabledYn = value; }
public void setSmiEnabledYn(Boolean value) { this.SmiEnabledYn = value; }
public void setDprEnabledYn(Boolean value) { this.DprEnabledYn = value; }
public void setDmnEnabledYn(Boolean value) { this.DmnEnabledYn = value; }
public void setPpapEnabledYn(Boolean value) { this.PpapEnabledYn = value; }
public void setGttEnabledYn(Boolean value) { this.GttEnabledYn = value; }
public void setOutsideProcessingYn(Boolean value) { this.OutsideProcessingYn = value; }
public void setDpoEnabledYn(Boolean value) { this.DpoEnabledYn = value; }
public void setBpoEnabledYn(Boolean value) { this.BpoEnabledYn = value; }
public void setPpoEnabledYn(Boolean value) { this.PpoEnabledYn = value; }
public void setReleaseEnabledYn(Boolean value) { this.ReleaseEnabledYn = value; }
public void setShippingEnabledYn(Boolean value) { this.ShippingEnabledYn = value; }
public void setInvoiceEnabledYn(Boolean value) { this.InvoiceEnabledYn = value; }

/**
 * Transforms the contents of this bean into an XML string.  The keys can be
 * optionally included.
 *
 * @param strTag name of the xml element that will be created
 * @param strId the ID used to refer to this uniquely
 * @param strDescr the detailed description of this element
 * @param bInclKeys set true to include foreign keys in addition to field data.
 * @param user the user used to format the timestamps
 * @return XML version of this bean.
 */
public String toXml(
  String strTag,
  String strId,
  String strDescr,
  boolean bInclKeys,
  User user) {
  // Elements appear in the output in exactly the order they are appended below, so reordering
  // these calls changes the XML layout.
  StringBuffer sb = new StringBuffer();
  sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
  // With keys on, six extra tags come first: four id columns plus the two numeric limits. For
  // example, toXml("buyer", false, u) emits 27 data tags between the start and end tags, while
  // passing true emits 33.
  if (bInclKeys) {
    sb.append(BeanUtility.createDataTag("EZ_RECORD_STATUS_ID", getEzRecordStatusId()));
    sb.append(BeanUtility.createDataTag("EZ_ADDRESS_ID", getEzAddressId()));
    sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
    sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
    sb.append(BeanUtility.createDataTag("SUPPLIER_LIMIT_NO", getSupplierLimitNo()));
    sb.append(BeanUtility.createDataTag("PSSWD_EXP_DAYS_NO", getPsswdExpDaysNo()));
  }
  // The timestamps are written in both modes, formatted with the user argument, which the
  // no-argument toXml passes as null.
  sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
  sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
  // The primary key itself is never written as a data tag in either mode; only strId, when a
  // caller supplies one, can carry an identifier into the start tag.
  sb.append(BeanUtility.createDataTag("BUYER_NM", getBuyerNm()));
  sb.append(BeanUtility.createDataTag("EX_BUYER_ID_TX", getExBuyerIdTx()));
  sb.append(BeanUtility.createDataTag("STATUS_CD", getStatusCd()));
  sb.append(BeanUtility.createDataTag("RECEIPT_ENABLED_YN", getReceiptEnabledYn()));
  sb.append(BeanUtility.createDataTag("AETC_ENABLED_YN", getAetcEnabledYn()));
  sb.append(BeanUtility.createDataTag("METRICS_ENABLED_YN", getMetricsEnabledYn()));
  sb.append(BeanUtility.createDataTag("PPM_ENABLED_YN", getPpmEnabledYn()));
  sb.append(BeanUtility.createDataTag("VAN_ENABLED_YN", getVanEnabledYn()));
  sb.append(BeanUtility.createDataTag("PF_ENABLED_YN", getPfEnabledYn()));
  sb.append(BeanUtility.createDataTag("KANBAN_ENABLED_YN", getKanbanEnabledYn()));
  sb.append(BeanUtility.createDataTag("SELF_BILLING_ENABLED_YN", getSelfBillingEnabledYn()));
  sb.append(BeanUtility.createDataTag("MISC_INVOICE_ENABLED_YN", getMiscInvoiceEnabledYn()));
  sb.append(BeanUtility.createDataTag("REMITTANCE_ENABLED_YN", getRemittanceEnabledYn()));
  sb.append(BeanUtility.createDataTag("SMI_ENABLED_YN", getSmiEnabledYn()));
  sb.append(BeanUtility.createDataTag("DPR_ENABLED_YN", getDprEnabledYn()));
  sb.append(BeanUtility.createDataTag("DMN_ENABLED_YN", getDmnEnabledYn()));
  sb.append(BeanUtility.createDataTag("PPAP_ENABLED_YN", getPpapEnabledYn()));
  sb.append(BeanUtility.createDataTag("GTT_ENABLED_YN", getGttEnabledYn()));
  sb.append(BeanUtility.createDataTag("OUTSIDE_PROCESSING_YN", getOutsideProcessingYn()));
  sb.append(BeanUtility.createDataTag("DPO_ENABLED_YN", getDpoEnabledYn()));
  sb.append(BeanUtility.createDataTag("BPO_ENABLED_YN", getBpoEnabledYn()));
  sb.append(BeanUtility.createDataTag("PPO_ENABLED_YN", getPpoEnabledYn()));
  sb.append(BeanUtility.createDataTag("RELEASE_ENABLED_YN", getReleaseEnabledYn()));
  sb.append(BeanUtility.createDataTag("SHIPPING_ENABLED_YN", getShippingEnabledYn()));
  sb.append(BeanUtility.createDataTag("INVOICE_ENABLED_YN", getInvoiceEnabledYn()));
  // The closing tag uses the same strTag as the opening one, so the pair stays matched for any tag
  // name, null included.
  sb.append(BeanUtility.createXmlEndTag(strTag));
  return sb.toString();
}

/**
 * Uses the broadest form: no tag name, id or description, keys included, and a null user for
 * timestamp formatting.
 */
public String toXml() {
  return toXml(null, null, null, true, null);
}

/**
 * Passes null for the id and description, leaving tag name, key inclusion and user to the caller.
 */
public String toXml(String strTag, boolean bInclKeys, User user) {
  return toXml(strTag, null, null, bInclKeys, user);
}

/**
 * Builds the full XML with keys on every call, so logging or concatenating a bean runs every one
 * of the tag builders above.
 */
public String toString() {
  return toXml();
}

/**
 * So far as this method is concerned, two EzBuyerBeans are equal if and only
 * if their keys match.
 *
 * @param obj is the object to compare to.
 * @return true if the two objects have the same class name and the same
 * key(s).
 */
@Override
public boolean equals(Object obj) {
  // A null argument is never equal, which keeps equals from throwing on the getClass call below.
  if (obj == null) {
    return false;
  }
  // Comparing class names makes the check strict in both directions: a subclass instance and a
  // plain EzBuyerBean are never equal, even when their keys match.
  if (!obj.getClass().getName().equals(this.getClass().getName())) {
    return false;
  }
  EzBuyerBean b = (EzBuyerBean) obj;
  // Only the primitive key is compared, so two beans with key 42 but different names or flags are
  // equal, and two beans both still at -1L are equal as well.
  if (this.getEzBuyerId() != b.getEzBuyerId()) {
    return false;
  }
  return true;
}

@Override
public int hashCode() {
  // Only the key feeds the hash, which matches equals; changing the key with setPk alters the hash
  // of a bean already stored in a hash-based collection.
  return new HashCodeBuilder()
    .append(this.getEzBuyerId())
    .toHashCode();
}

}
