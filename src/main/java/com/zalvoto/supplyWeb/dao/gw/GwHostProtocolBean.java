/*
 * Holds one row of the table named by tableName, keyed by a primitive id that reads -1 until one
 * is assigned. It has two constructors: one takes only the descriptive columns for a new row, and
 * one takes every column including the key and audit fields. Setters for the key have package
 * access, while the other columns have public setters. toXml exports the columns through
 * BeanUtility, and equals and hashCode both rest on the id alone.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Exportable via the toXml overloads and Serializable, so its field types must be serializable
 * too.
 */
public class GwHostProtocolBean implements Exportable, Serializable {

  public static final String tableName = "GW_HOST_PROTOCOL";
  /**
   * Primitive key, with -1 meaning no id yet; the Long setter maps null to -1 so both ways of
   * clearing the key agree.
   */
  protected long GwHostProtocolId = -1;
  protected Long CreateUserId = null;
  protected EzDate CreateTs = null;
  protected Long UpdateUserId = null;
  protected EzDate UpdateTs = null;
  protected String HostNmSn = null;
  protected Long HostNmTcd = null;
  protected String DefaultIpAddressTx = null;
  protected Long DefaultPortNo = null;
  protected Boolean CertRequiredYn = null;
  protected String ProtocolType = null;


  public GwHostProtocolBean() {
  }

  /**
   * Sets only the descriptive columns; the key stays -1 and the audit columns stay null, as for a
   * row not yet stored.
   */
  public GwHostProtocolBean(String HostNmSn, Long HostNmTcd, String DefaultIpAddressTx, Long DefaultPortNo, Boolean CertRequiredYn, String ProtocolType
  ) {
    this.HostNmSn = HostNmSn;
    this.HostNmTcd = HostNmTcd;
    this.DefaultIpAddressTx = DefaultIpAddressTx;
    this.DefaultPortNo = DefaultPortNo;
    this.CertRequiredYn = CertRequiredYn;
    this.ProtocolType = ProtocolType;
  }

  /**
   * Takes every column, key first, and assigns each as given without checks.
   */
  public GwHostProtocolBean(long GwHostProtocolId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String HostNmSn,
                  Long HostNmTcd, String DefaultIpAddressTx, Long DefaultPortNo, Boolean CertRequiredYn, String ProtocolType
  ) {
    this.GwHostProtocolId = GwHostProtocolId;
    this.CreateUserId = CreateUserId;
    this.CreateTs = CreateTs;
    this.UpdateUserId = UpdateUserId;
    this.UpdateTs = UpdateTs;
    this.HostNmSn = HostNmSn;
    this.HostNmTcd = HostNmTcd;
    this.DefaultIpAddressTx = DefaultIpAddressTx;
    this.DefaultPortNo = DefaultPortNo;
    this.CertRequiredYn = CertRequiredYn;
    this.ProtocolType = ProtocolType;
  }

  /**
   * getPk and getGwHostProtocolId read the same field, just as setPk and both setGwHostProtocolId
   * overloads write it.
   */
  public long getPk() {
    return GwHostProtocolId;
  }

  public long getGwHostProtocolId() {
    return GwHostProtocolId;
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

  public String getHostNmSn() {
    return HostNmSn;
  }

  public Long getHostNmTcd() {
    return HostNmTcd;
  }

  public String getDefaultIpAddressTx() {
    return DefaultIpAddressTx;
  }

  public Long getDefaultPortNo() {
    return DefaultPortNo;
  }

  public Boolean getCertRequiredYn() {
    return CertRequiredYn;
  }

  public String getProtocolType() {
    return ProtocolType;
  }

  /**
   * Package access means only code in this package can assign the key.
   */
  void setPk(long value) {
    this.GwHostProtocolId = value;
  }

  /**
   * A null argument becomes -1; any other value is unboxed into the primitive field.
   */
  void setGwHostProtocolId(Long value) {
    this.GwHostProtocolId = (value == null) ? -1 : value;
  }

  void setGwHostProtocolId(long value) {
    this.GwHostProtocolId = value;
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

  public void setHostNmSn(String value) {
    this.HostNmSn = value;
  }

  public void setHostNmTcd(Long value) {
    this.HostNmTcd = value;
  }

  public void setDefaultIpAddressTx(String value) {
    this.DefaultIpAddressTx = value;
  }

  public void setDefaultPortNo(Long value) {
    this.DefaultPortNo = value;
  }

  public void setCertRequiredYn(Boolean value) {
    this.CertRequiredYn = value;
  }

  public void setProtocolType(String value) {
    this.ProtocolType = value;
  }

  /**
   * Writes the start tag, then the optional block, then the always-present columns, then the end
   * tag.
   */
  public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
    StringBuffer sb = new StringBuffer();

    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
    // With bInclKeys true, the user ids, HOST_NM_TCD and DEFAULT_PORT_NO are also written.
    if (bInclKeys) {
      sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
      sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
      sb.append(BeanUtility.createDataTag("HOST_NM_TCD", getHostNmTcd()));
      sb.append(BeanUtility.createDataTag("DEFAULT_PORT_NO", getDefaultPortNo()));
    }
    // Timestamps use the overload that receives the user; the text and boolean columns do not.
    sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
    sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
    sb.append(BeanUtility.createDataTag("HOST_NM_SN", getHostNmSn()));
    sb.append(BeanUtility.createDataTag("DEFAULT_IP_ADDRESS_TX", getDefaultIpAddressTx()));
    sb.append(BeanUtility.createDataTag("CERT_REQUIRED_YN", getCertRequiredYn()));
    sb.append(BeanUtility.createDataTag("PROTOCOL_TYPE", getProtocolType()));

    sb.append(BeanUtility.createXmlEndTag(strTag));
    return sb.toString();
  }

  public String toXml() {
    return (toXml(null, null, null, true, null));
  }

  public String toXml(String strTag, boolean bInclKeys, User user) {
    return (toXml(strTag, null, null, bInclKeys, user));
  }

  public String toString() {
    return (toXml());
  }

  /**
   * Beans compare equal when their runtime class names match and their ids match, so two beans
   * both still at -1 compare equal; no other column is compared.
   */
  public boolean equals(Object obj) {
    if (!obj.getClass().getName().equals(getClass().getName())) {
      return (false);
    }

    GwHostProtocolBean rhs = (GwHostProtocolBean) obj;

    if (getGwHostProtocolId() != rhs.getGwHostProtocolId()) {
      return (false);
    }
    return (true);
  }

  /**
   * Hashes only the id, the same field equals compares, so equal beans always hash alike.
   */
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();

    builder.append(getGwHostProtocolId());
    return (builder.toHashCode());
  }
}
