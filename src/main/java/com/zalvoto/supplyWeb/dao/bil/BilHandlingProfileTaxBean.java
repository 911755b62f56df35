/*
 * Represents one link between a handling profile and a tax code, keyed by a primitive long id,
 * along with audit user ids and timestamps, and exports it as XML through BeanUtility. The key
 * starts at -1, and only the package-private setters change it after construction. The
 * two-argument constructor sets just the profile id and the tax-code id, while the seven-argument
 * one sets every field. equals and hashCode look at the key alone.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilHandlingProfileTaxBean
  implements Exportable, Serializable
{
  public static final String tableName = "BIL_HANDLING_PROFILE_TAX";
  /**
   * Never null; -1L stays in place until a key is supplied, and getPk returns this same field.
   */
  protected long BilHandlingProfileTaxId = -1L;

  protected Long BilHandlingProfileId = null;

  protected Long BilTaxCodeId = null;

  protected Long CreateUserId = null;

  protected EzDate CreateTs = null;

  protected Long UpdateUserId = null;

  protected EzDate UpdateTs = null;

  public BilHandlingProfileTaxBean()
  {
  }

  /**
   * Leaves the key at -1 and the audit user ids and timestamps null.
   */
  public BilHandlingProfileTaxBean(Long lBilHandlingProfileId, Long lBilTaxCodeId)
  {
    this.BilHandlingProfileId = lBilHandlingProfileId;

    this.BilTaxCodeId = lBilTaxCodeId;
  }

  public BilHandlingProfileTaxBean(long lBilHandlingProfileTaxId, Long lBilHandlingProfileId, Long lBilTaxCodeId, Long lCreateUserId, EzDate datCreateTs, Long lUpdateUserId, EzDate datUpdateTs)
  {
    this.BilHandlingProfileTaxId = lBilHandlingProfileTaxId;

    this.BilHandlingProfileId = lBilHandlingProfileId;

    this.BilTaxCodeId = lBilTaxCodeId;

    this.CreateUserId = lCreateUserId;

    this.CreateTs = datCreateTs;

    this.UpdateUserId = lUpdateUserId;

    this.UpdateTs = datUpdateTs;
  }

  public long getPk()
  {
    return this.BilHandlingProfileTaxId;
  }

  public long getBilHandlingProfileTaxId()
  {
    return this.BilHandlingProfileTaxId;
  }

  public Long getBilHandlingProfileId()
  {
    return this.BilHandlingProfileId;
  }

  public Long getBilTaxCodeId()
  {
    return this.BilTaxCodeId;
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

  /**
   * Package-private, like both key setters below, so only classes in this package can assign the
   * key.
   */
  void setPk(long bilHandlingProfileTaxId) {
    this.BilHandlingProfileTaxId = bilHandlingProfileTaxId;
  }

  void setBilHandlingProfileTaxId(Long value)
  {
    // A null wrapper maps to -1L, so passing null resets the key to the same value a freshly built
    // bean holds.
    this.BilHandlingProfileTaxId = (value == null ? -1L : value.longValue());
  }

  void setBilHandlingProfileTaxId(long value)
  {
    this.BilHandlingProfileTaxId = value;
  }

  public void setBilHandlingProfileId(Long value)
  {
    this.BilHandlingProfileId = value;
  }

  public void setBilTaxCodeId(Long value)
  {
    this.BilTaxCodeId = value;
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

  /**
   * The key itself is never exported; with bInclKeys true the output adds the profile, tax-code
   * and user ids. CREATE_TS and UPDATE_TS are always written, and they receive the user argument
   * along with the date value.
   */
  public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
  {
    StringBuffer sb = new StringBuffer();
    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
    if (bInclKeys) {
      sb.append(BeanUtility.createDataTag("BIL_HANDLING_PROFILE_ID", getBilHandlingProfileId()));
      sb.append(BeanUtility.createDataTag("BIL_TAX_CODE_ID", getBilTaxCodeId()));
      sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
      sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
    }
    sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
    sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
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

    BilHandlingProfileTaxBean objBilHandlingProfileTaxBean = (BilHandlingProfileTaxBean)obj;
    // Only the keys are compared, so beans with different profile or tax-code ids still match when
    // their keys are equal, and two beans that both hold -1 match.
    if (getBilHandlingProfileTaxId() != objBilHandlingProfileTaxBean.getBilHandlingProfileTaxId()) {
      return false;
    }

    return true;
  }

  public int hashCode()
  {
    // Hashes only the key, so equal beans share a hash, and changing the key changes the hash.
    return new HashCodeBuilder().append(getBilHandlingProfileTaxId()).toHashCode();
  }
}
