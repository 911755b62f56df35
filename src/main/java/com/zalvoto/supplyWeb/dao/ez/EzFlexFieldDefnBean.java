/*
 * Holds one row of the EZ_FLEX_FIELD_DEFN table as a mutable bean whose identity is the long key
 * EzFlexFieldDefnId. Callers fill it through a constructor or the setters and read it back through
 * the getters. toXml renders it as a start tag, one BeanUtility data tag per column, then a
 * matching end tag. The shorter toXml overloads and toString all go through the five-argument
 * toXml. equals and hashCode both look at the key alone, so beans with equal keys act as one entry
 * in hash-based collections.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EzFlexFieldDefnBean
  implements Exportable, Serializable
{
  public static final String tableName = "EZ_FLEX_FIELD_DEFN";
  /**
   * The value -1L means no key has been assigned: it is the default, it is left in place by the
   * constructors that take no key, and setEzFlexFieldDefnId maps a null Long to it.
   */
  protected long EzFlexFieldDefnId = -1L;
  /**
   * Wrapper types let null stand for an absent column value, so the Boolean flags below have three
   * states (true, false and unset), not two.
   */
  protected Long EzBuyerCharsId = null;
  protected Long FlexFieldTypeId = null;
  protected Long GwDocumentTypeId = null;
  protected Long CreateUserId = null;
  protected EzDate CreateTs = null;
  protected Long UpdateUserId = null;
  protected EzDate UpdateTs = null;
  protected String FlexFieldNm = null;
  protected String FlexFieldDescTx = null;
  protected String FlexFieldSn = null;
  protected Long FlexFieldLenNo = null;
  protected String FlexFieldDataType = null;
  protected Boolean FlexFieldOnMstrLblYn = null;
  protected Boolean FlexFieldOnDtlLblYn = null;
  protected Boolean FlexFieldOnAsnYn = null;
  protected Long DisplayOrderNo = null;

  public EzFlexFieldDefnBean()
  {
  }

  /**
   * Builds a bean for a row that has no key yet: the key stays -1L and the create and update user
   * and timestamp fields stay null.
   */
  public EzFlexFieldDefnBean(Long EzBuyerCharsId, Long FlexFieldTypeId, Long GwDocumentTypeId, String FlexFieldNm, String FlexFieldDescTx, String FlexFieldSn, Long FlexFieldLenNo, String FlexFieldDataType, Boolean FlexFieldOnMstrLblYn, Boolean FlexFieldOnDtlLblYn, Boolean FlexFieldOnAsnYn, Long DisplayOrderNo)
  {
    this.EzBuyerCharsId = EzBuyerCharsId;
    this.FlexFieldTypeId = FlexFieldTypeId;
    this.GwDocumentTypeId = GwDocumentTypeId;
    this.FlexFieldNm = FlexFieldNm;
    this.FlexFieldDescTx = FlexFieldDescTx;
    this.FlexFieldSn = FlexFieldSn;
    this.FlexFieldLenNo = FlexFieldLenNo;
    this.FlexFieldDataType = FlexFieldDataType;
    this.FlexFieldOnMstrLblYn = FlexFieldOnMstrLblYn;
    this.FlexFieldOnDtlLblYn = FlexFieldOnDtlLblYn;
    this.FlexFieldOnAsnYn = FlexFieldOnAsnYn;
    this.DisplayOrderNo = DisplayOrderNo;
  }

  /**
   * Fills every column, key and audit fields included; the arguments are all assigned
   * positionally, so two Long or two String arguments swapped at a call site go unnoticed.
   */
  public EzFlexFieldDefnBean(long EzFlexFieldDefnId, Long EzBuyerCharsId, Long FlexFieldTypeId, Long GwDocumentTypeId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String FlexFieldNm, String FlexFieldDescTx, String FlexFieldSn, Long FlexFieldLenNo, String FlexFieldDataType, Boolean FlexFieldOnMstrLblYn, Boolean FlexFieldOnDtlLblYn, Boolean FlexFieldOnAsnYn, Long DisplayOrderNo)
  {
    this.EzFlexFieldDefnId = EzFlexFieldDefnId;
    this.EzBuyerCharsId = EzBuyerCharsId;
    this.FlexFieldTypeId = FlexFieldTypeId;
    this.GwDocumentTypeId = GwDocumentTypeId;
    this.CreateUserId = CreateUserId;
    this.CreateTs = CreateTs;
    this.UpdateUserId = UpdateUserId;
    this.UpdateTs = UpdateTs;
    this.FlexFieldNm = FlexFieldNm;
    this.FlexFieldDescTx = FlexFieldDescTx;
    this.FlexFieldSn = FlexFieldSn;
    this.FlexFieldLenNo = FlexFieldLenNo;
    this.FlexFieldDataType = FlexFieldDataType;
    this.FlexFieldOnMstrLblYn = FlexFieldOnMstrLblYn;
    this.FlexFieldOnDtlLblYn = FlexFieldOnDtlLblYn;
    this.FlexFieldOnAsnYn = FlexFieldOnAsnYn;
    this.DisplayOrderNo = DisplayOrderNo;
  }

  /**
   * Gives the same value as getEzFlexFieldDefnId, under a name that is the same across these
   * beans.
   */
  public long getPk() {
    return this.EzFlexFieldDefnId; }

  public long getEzFlexFieldDefnId() {
    return this.EzFlexFieldDefnId; }

  public Long getEzBuyerCharsId() {
    return this.EzBuyerCharsId; }

  public Long getFlexFieldTypeId() {
    return this.FlexFieldTypeId; }

  public Long getGwDocumentTypeId() {
    return this.GwDocumentTypeId; }

  public Long getCreateUserId() {
    return this.CreateUserId; }

  public EzDate getCreateTs() {
    return this.CreateTs; }

  public Long getUpdateUserId() {
    return this.UpdateUserId; }

  public EzDate getUpdateTs() {
    return this.UpdateTs; }

  public String getFlexFieldNm() {
    return this.FlexFieldNm; }

  public String getFlexFieldDescTx() {
    return this.FlexFieldDescTx; }

  public String getFlexFieldSn() {
    return this.FlexFieldSn; }

  public Long getFlexFieldLenNo() {
    return this.FlexFieldLenNo; }

  public String getFlexFieldDataType() {
    return this.FlexFieldDataType; }

  public Boolean getFlexFieldOnMstrLblYn() {
    return this.FlexFieldOnMstrLblYn; }

  public Boolean getFlexFieldOnDtlLblYn() {
    return this.FlexFieldOnDtlLblYn; }

  public Boolean getFlexFieldOnAsnYn() {
    return this.FlexFieldOnAsnYn; }

  public Long getDisplayOrderNo() {
    return this.DisplayOrderNo;
  }

  /**
   * The key setters are package-private, so only code in this package can change a bean's
   * identity; changing the key while the bean sits in a HashSet or HashMap strands it under its
   * old hash.
   */
  void setPk(long value)
  {
    this.EzFlexFieldDefnId = value;
  }

  void setEzFlexFieldDefnId(Long value) {
    // A null Long becomes -1L, so setEzFlexFieldDefnId(null) puts the bean back in the no-key
    // state instead of throwing on unboxing.
    this.EzFlexFieldDefnId = (value == null ? -1L : value.longValue());
  }

  void setEzFlexFieldDefnId(long value) {
    this.EzFlexFieldDefnId = value;
  }

  public void setEzBuyerCharsId(Long value) {
    this.EzBuyerCharsId = value;
  }

  public void setFlexFieldTypeId(Long value) {
    this.FlexFieldTypeId = value;
  }

  public void setGwDocumentTypeId(Long value) {
    this.GwDocumentTypeId = value;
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

  public void setFlexFieldNm(String value) {
    this.FlexFieldNm = value;
  }

  public void setFlexFieldDescTx(String value) {
    this.FlexFieldDescTx = value;
  }

  public void setFlexFieldSn(String value) {
    this.FlexFieldSn = value;
  }

  public void setFlexFieldLenNo(Long value) {
    this.FlexFieldLenNo = value;
  }

  public void setFlexFieldDataType(String value) {
    this.FlexFieldDataType = value;
  }

  public void setFlexFieldOnMstrLblYn(Boolean value) {
    this.FlexFieldOnMstrLblYn = value;
  }

  public void setFlexFieldOnDtlLblYn(Boolean value) {
    this.FlexFieldOnDtlLblYn = value;
  }

  public void setFlexFieldOnAsnYn(Boolean value) {
    this.FlexFieldOnAsnYn = value;
  }

  public void setDisplayOrderNo(Long value) {
    this.DisplayOrderNo = value;
  }

  /**
   * Builds the XML in one StringBuffer: the start tag from strTag, strId and strDescr, the
   * optional numeric columns, then the always-present columns, then an end tag for the same
   * strTag.
   */
  public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
  {
    StringBuffer sb = new StringBuffer();

    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

    // bInclKeys covers the foreign keys, the audit user ids and also FLEX_FIELD_LEN_NO and
    // DISPLAY_ORDER_NO; the bean's own key EzFlexFieldDefnId is not written under either setting.
    if (bInclKeys)
    {
      sb.append(BeanUtility.createDataTag("EZ_BUYER_CHARS_ID", getEzBuyerCharsId()));
      sb.append(BeanUtility.createDataTag("FLEX_FIELD_TYPE_ID", getFlexFieldTypeId()));
      sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", getGwDocumentTypeId()));
      sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
      sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
      sb.append(BeanUtility.createDataTag("FLEX_FIELD_LEN_NO", getFlexFieldLenNo()));
      sb.append(BeanUtility.createDataTag("DISPLAY_ORDER_NO", getDisplayOrderNo()));
    }

    // The timestamps go through the createDataTag overload that also takes the user, unlike every
    // other column.
    sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
    sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
    sb.append(BeanUtility.createDataTag("FLEX_FIELD_NM", getFlexFieldNm()));
    sb.append(BeanUtility.createDataTag("FLEX_FIELD_DESC_TX", getFlexFieldDescTx()));
    sb.append(BeanUtility.createDataTag("FLEX_FIELD_SN", getFlexFieldSn()));
    sb.append(BeanUtility.createDataTag("FLEX_FIELD_DATA_TYPE", getFlexFieldDataType()));
    sb.append(BeanUtility.createDataTag("FLEX_FIELD_ON_MSTR_LBL_YN", getFlexFieldOnMstrLblYn()));
    sb.append(BeanUtility.createDataTag("FLEX_FIELD_ON_DTL_LBL_YN", getFlexFieldOnDtlLblYn()));
    sb.append(BeanUtility.createDataTag("FLEX_FIELD_ON_ASN_YN", getFlexFieldOnAsnYn()));

    sb.append(BeanUtility.createXmlEndTag(strTag));

    return sb.toString();
  }

  /**
   * Passes null for tag, id, description and user, and true for bInclKeys, so every column that
   * toXml writes is present.
   */
  public String toXml() {
    return toXml(null, null, null, true, null);
  }

  public String toXml(String strTag, boolean bInclKeys, User user) {
    return toXml(strTag, null, null, bInclKeys, user);
  }

  /**
   * Printing or logging a bean gives its full XML form, not a short summary.
   */
  public String toString()
  {
    return toXml();
  }

  public boolean equals(Object obj) {
    // Compares class names, so an instance of a subclass is never equal to a plain bean; a null
    // argument reaches getClass and throws NullPointerException instead of returning false.
    if (!obj.getClass().getName().equals(getClass().getName())) {
      return false;
    }
    EzFlexFieldDefnBean bean2 = (EzFlexFieldDefnBean)obj;

    // Only the key is compared, so two beans that both still hold -1L are equal even when all
    // their other columns differ.
    if (getEzFlexFieldDefnId() != bean2.getEzFlexFieldDefnId()) {
      return false;
    }
    return true;
  }

  public int hashCode()
  {
    // Hashes the key alone, matching equals; with HashCodeBuilder's start of 17 and multiplier of
    // 37, key 5 gives 17*37+5 = 634, and the unset key -1L folds to 0 and gives 629.
    return new HashCodeBuilder().append(getEzFlexFieldDefnId()).toHashCode();
  }
}
