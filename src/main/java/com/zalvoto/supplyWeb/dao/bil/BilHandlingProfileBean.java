/*
 * Represents one handling-profile record, keyed by a primitive long id, and exports it as XML
 * through BeanUtility. Besides the key it holds the buyer-supplier, ship-from, facility and
 * ship-to ids, audit user ids and timestamps, and a handling fee. The key starts at -1, and only
 * the package-private setters change it after construction, so code outside this package cannot
 * assign it. The five-argument constructor builds a bean without a key or audit data, while the
 * ten-argument one sets every field. equals and hashCode use the key alone.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilHandlingProfileBean
  implements Exportable, Serializable
{
  public static final String tableName = "BIL_HANDLING_PROFILE";
  /**
   * A primitive long, so the key is never null; -1L is the value it holds until one is supplied,
   * and both getPk and getBilHandlingProfileId return it.
   */
  protected long BilHandlingProfileId = -1L;

  protected Long EzBuyerSupplierId = null;

  protected Long EzShipFromId = null;

  protected Long EzFacilityId = null;

  protected Long EzShipToId = null;

  protected Long CreateUserId = null;

  protected EzDate CreateTs = null;

  protected Long UpdateUserId = null;

  protected EzDate UpdateTs = null;

  protected Double HandlingFeeAm = null;

  public BilHandlingProfileBean()
  {
  }

  /**
   * Leaves the key at -1 and the audit user ids and timestamps null.
   */
  public BilHandlingProfileBean(Long lEzBuyerSupplierId, Long lEzShipFromId, Long lEzFacilityId, Long lEzShipToId, Double dcHandlingFeeAm)
  {
    this.EzBuyerSupplierId = lEzBuyerSupplierId;

    this.EzShipFromId = lEzShipFromId;

    this.EzFacilityId = lEzFacilityId;

    this.EzShipToId = lEzShipToId;

    this.HandlingFeeAm = dcHandlingFeeAm;
  }

  public BilHandlingProfileBean(long lBilHandlingProfileId, Long lEzBuyerSupplierId, Long lEzShipFromId, Long lEzFacilityId, Long lEzShipToId, Long lCreateUserId, EzDate datCreateTs, Long lUpdateUserId, EzDate datUpdateTs, Double dcHandlingFeeAm)
  {
    this.BilHandlingProfileId = lBilHandlingProfileId;

    this.EzBuyerSupplierId = lEzBuyerSupplierId;

    this.EzShipFromId = lEzShipFromId;

    this.EzFacilityId = lEzFacilityId;

    this.EzShipToId = lEzShipToId;

    this.CreateUserId = lCreateUserId;

    this.CreateTs = datCreateTs;

    this.UpdateUserId = lUpdateUserId;

    this.UpdateTs = datUpdateTs;

    this.HandlingFeeAm = dcHandlingFeeAm;
  }

  /**
   * Returns the same value as getBilHandlingProfileId.
   */
  public long getPk()
  {
    return this.BilHandlingProfileId;
  }

  public long getBilHandlingProfileId()
  {
    return this.BilHandlingProfileId;
  }

  public Long getEzBuyerSupplierId()
  {
    return this.EzBuyerSupplierId;
  }

  public Long getEzShipFromId()
  {
    return this.EzShipFromId;
  }

  public Long getEzFacilityId()
  {
    return this.EzFacilityId;
  }

  public Long getEzShipToId()
  {
    return this.EzShipToId;
  }

  public Long getCreateUserId()
  {
    return this.CreateUserId;
  }

  public EzDate getCreateTs()
  {
    return this.CreateTs;
  }

  public Long getUpdateUserId()
  {
    return this.UpdateUserId;
  }

  public EzDate getUpdateTs()
  {
    return this.UpdateTs;
  }

  public Double getHandlingFeeAm()
  {
    return this.HandlingFeeAm;
  }

  /**
   * Package-private, like both id setters below, so only classes in this package can assign the
   * key.
   */
  void setPk(long bilHandlingProfileId) {
    this.BilHandlingProfileId = bilHandlingProfileId;
  }

  void setBilHandlingProfileId(Long value)
  {
    // A null wrapper maps to -1L, the same value a fresh bean holds; for example,
    // setBilHandlingProfileId((Long) null) leaves getPk() returning -1.
    this.BilHandlingProfileId = (value == null ? -1L : value.longValue());
  }

  void setBilHandlingProfileId(long value)
  {
    this.BilHandlingProfileId = value;
  }

  public void setEzBuyerSupplierId(Long value)
  {
    this.EzBuyerSupplierId = value;
  }

  public void setEzShipFromId(Long value)
  {
    this.EzShipFromId = value;
  }

  public void setEzFacilityId(Long value)
  {
    this.EzFacilityId = value;
  }

  public void setEzShipToId(Long value)
  {
    this.EzShipToId = value;
  }

  public void setCreateUserId(Long value)
  {
    this.CreateUserId = value;
  }

  public void setCreateTs(EzDate value)
  {
    this.CreateTs = value;
  }

  public void setUpdateUserId(Long value)
  {
    this.UpdateUserId = value;
  }

  public void setUpdateTs(EzDate value)
  {
    this.UpdateTs = value;
  }

  public void setHandlingFeeAm(Double value)
  {
    this.HandlingFeeAm = value;
  }

  /**
   * The key itself is never written, even when bInclKeys is true; the key block holds the four
   * related ids and the two user ids. The two timestamps are always written, and they are the only
   * tags that also receive the user argument.
   */
  public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
  {
    StringBuffer sb = new StringBuffer();
    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
    if (bInclKeys) {
      sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
      sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
      sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
      sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
    }
    sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
    sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
    sb.append(BeanUtility.createDataTag("HANDLING_FEE_AM", getHandlingFeeAm()));
    sb.append(BeanUtility.createXmlEndTag(strTag));

    return sb.toString();
  }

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
    return toXml();
  }

  public boolean equals(Object obj)
  {
    if (!obj.getClass().getName().equals(getClass().getName())) {
      return false;
    }

    BilHandlingProfileBean objBilHandlingProfileBean = (BilHandlingProfileBean)obj;
    // Primitive ids are compared with !=, so two beans that both still hold -1 compare equal.
    if (getBilHandlingProfileId() != objBilHandlingProfileBean.getBilHandlingProfileId()) {
      return false;
    }

    return true;
  }

  public int hashCode()
  {
    // Hashes only the key, which matches equals; changing the key of a bean already stored in a
    // hash-based collection changes its hash.
    return new HashCodeBuilder().append(getBilHandlingProfileId()).toHashCode();
  }
}
