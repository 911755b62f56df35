/*
 * Holds one row of the SC_ASN table, which links a shipper header id and a purpose id with the
 * text columns AsnIdTx and XmlFileBt, and serializes the row to XML with BeanUtility. The primary
 * key ScAsnId defaults to -1; it can be assigned only inside the package, via setPk or the
 * setScAsnId overloads, while the other nine columns have public setters. The five-argument toXml
 * builds all output, and the other overloads and toString delegate to it. equals and hashCode
 * depend on ScAsnId alone.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class ScAsnBean
  implements Exportable, Serializable
{
  public static final String tableName = "SC_ASN";

  /**
   * -1 stands for no row id; getPk returns this same value.
   */
  protected long ScAsnId = -1L;
  protected Long ScShipperHdrId = null;
  protected Long ScAsnPurposeId = null;
  protected Long CreateUserId = null;
  protected EzDate CreateTs = null;
  protected Long UpdateUserId = null;
  protected EzDate UpdateTs = null;
  protected String AsnIdTx = null;
  protected String XmlFileBt = null;

  public ScAsnBean()
  {
  }

  /**
   * Fills the four non-audit columns and leaves the key at -1 and the audit columns null.
   */
  public ScAsnBean(Long ScShipperHdrId, Long ScAsnPurposeId, String AsnIdTx, String XmlFileBt)
  {
    this.ScShipperHdrId = ScShipperHdrId;
    this.ScAsnPurposeId = ScAsnPurposeId;
    this.AsnIdTx = AsnIdTx;
    this.XmlFileBt = XmlFileBt;
  }

  /**
   * Arguments follow field order, key first; the three adjacent Long ids can be swapped without a
   * compile error.
   */
  public ScAsnBean(long ScAsnId, Long ScShipperHdrId, Long ScAsnPurposeId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String AsnIdTx, String XmlFileBt)
  {
    this.ScAsnId = ScAsnId;
    this.ScShipperHdrId = ScShipperHdrId;
    this.ScAsnPurposeId = ScAsnPurposeId;
    this.CreateUserId = CreateUserId;
    this.CreateTs = CreateTs;
    this.UpdateUserId = UpdateUserId;
    this.UpdateTs = UpdateTs;
    this.AsnIdTx = AsnIdTx;
    this.XmlFileBt = XmlFileBt;
  }


  public long getPk()
  {
    return ScAsnId;
  }

  public long getScAsnId()
  {
    return ScAsnId;
  }

  public Long getScShipperHdrId()
  {
    return ScShipperHdrId;
  }

  public Long getScAsnPurposeId()
  {
    return ScAsnPurposeId;
  }

  public Long getCreateUserId()
  {
    return CreateUserId;
  }

  public EzDate getCreateTs()
  {
    return CreateTs;
  }

  public Long getUpdateUserId()
  {
    return UpdateUserId;
  }

  public EzDate getUpdateTs()
  {
    return UpdateTs;
  }

  public String getAsnIdTx()
  {
    return AsnIdTx;
  }

  public String getXmlFileBt()
  {
    return XmlFileBt;
  }



  void setPk(long value)
  {
    ScAsnId = value;
  }

  /**
   * A null argument becomes -1 rather than leaving the key unset.
   */
  void setScAsnId(Long value)
  {
    ScAsnId = (value == null ? -1 : value.longValue());
  }

  void setScAsnId(long value)
  {
    ScAsnId = value;
  }


  public void setScShipperHdrId(Long value)
  {
    ScShipperHdrId = value;
  }

  public void setScAsnPurposeId(Long value)
  {
    ScAsnPurposeId = value;
  }

  public void setCreateUserId(Long value)
  {
    CreateUserId = value;
  }

  public void setCreateTs(EzDate value)
  {
    CreateTs = value;
  }

  public void setUpdateUserId(Long value)
  {
    UpdateUserId = value;
  }

  public void setUpdateTs(EzDate value)
  {
    UpdateTs = value;
  }

  public void setAsnIdTx(String value)
  {
    AsnIdTx = value;
  }

  public void setXmlFileBt(String value)
  {
    XmlFileBt = value;
  }









  /**
   * When bInclKeys is false, the shipper header id, purpose id and both user ids are dropped.
   * CREATE_TS, UPDATE_TS, ASN_ID_TX and XML_FILE_BT are always written, and the user is given only
   * to the two timestamps. ScAsnId is never emitted, so the XML alone does not carry the row id.
   */
  public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
  {
    StringBuffer sb = new StringBuffer();
    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
    if (bInclKeys) {
      sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
      sb.append(BeanUtility.createDataTag("SC_ASN_PURPOSE_ID", getScAsnPurposeId()));
      sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
      sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
    }
    sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
    sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
    sb.append(BeanUtility.createDataTag("ASN_ID_TX", getAsnIdTx()));
    sb.append(BeanUtility.createDataTag("XML_FILE_BT", getXmlFileBt()));
    sb.append(BeanUtility.createXmlEndTag(strTag));
    return sb.toString();
  }

  /**
   * No tag, id or description, with key columns included; toString returns this.
   */
  public String toXml()
  {
    return toXml(null, null, null, true, null);
  }

  public String toXml(String strTag, boolean bInclKeys, User user)
  {
    return toXml(strTag, null, null, bInclKeys, user);
  }

  public String toString()
  {
    return this.toXml();
  }

  /**
   * Matches on runtime class name and ScAsnId only, so beans differing in every other column, or
   * two unsaved beans at -1, are equal.
   */
  public boolean equals(Object obj) {
	  if (!(obj.getClass().getName().equals(this.getClass().getName())))
		  return false;
	  ScAsnBean bean2 = (ScAsnBean) obj;
	  if (getScAsnId() != bean2.getScAsnId()) return false;
	  return true;
  }

  /**
   * Uses ScAsnId alone, the same field equals compares.
   */
  public int hashCode(){
	  return new HashCodeBuilder().append(getScAsnId()).toHashCode();
  }
}
