/*
 * Carries one handling-profile tax row with its tax percentage and exports it as XML through
 * BeanUtility. The three ids are written only behind the key flag, while the percentage is always
 * written. Fields are nullable wrappers, set through the four-argument constructor or through
 * setters. All the toXml variants and toString route into the five-argument toXml.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilHandlingProfTaxViewBean
  implements Exportable, Serializable
{
  public static final String tableName = "BIL_HANDLING_PROF_TAX_VIEW";
  protected Long BilHandlingProfileTaxId = null;

  protected Long BilHandlingProfileId = null;

  protected Long BilTaxCodeId = null;

  /**
   * The percentage is a Double; nothing here limits its range or rejects null.
   */
  protected Double TaxPercentAm = null;

  public BilHandlingProfTaxViewBean()
  {
  }

  /**
   * Assigns all four fields directly from the arguments, without checks.
   */
  public BilHandlingProfTaxViewBean(Long lBilHandlingProfileTaxId, Long lBilHandlingProfileId, Long lBilTaxCodeId, Double dcTaxPercentAm)
  {
    this.BilHandlingProfileTaxId = lBilHandlingProfileTaxId;

    this.BilHandlingProfileId = lBilHandlingProfileId;

    this.BilTaxCodeId = lBilTaxCodeId;

    this.TaxPercentAm = dcTaxPercentAm;
  }

  public Long getBilHandlingProfileTaxId()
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

  public Double getTaxPercentAm()
  {
    return this.TaxPercentAm;
  }

  public void setBilHandlingProfileTaxId(Long value)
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

  public void setTaxPercentAm(Double value)
  {
    this.TaxPercentAm = value;
  }

  /**
   * With bInclKeys false, the output is only the start tag, TAX_PERCENT_AM and the end tag. The
   * user argument is not used by this method.
   */
  public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
  {
    StringBuffer sb = new StringBuffer();
    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
    if (bInclKeys) {
      sb.append(BeanUtility.createDataTag("BIL_HANDLING_PROFILE_TAX_ID", getBilHandlingProfileTaxId()));
      sb.append(BeanUtility.createDataTag("BIL_HANDLING_PROFILE_ID", getBilHandlingProfileId()));
      sb.append(BeanUtility.createDataTag("BIL_TAX_CODE_ID", getBilTaxCodeId()));
    }
    sb.append(BeanUtility.createDataTag("TAX_PERCENT_AM", getTaxPercentAm()));
    sb.append(BeanUtility.createXmlEndTag(strTag));

    return sb.toString();
  }

  public String toXml()
  {
    // Exports with keys included and with a null tag, id, description and user.
    return toXml(null, null, null, true, null);
  }

  public String toXml(String strTag, boolean bInclKeys, User user)
  {
    return toXml(strTag, null, null, bInclKeys, user);
  }

  public String toString()
  {
    // Returns the same XML as toXml(), so printing the bean shows its ids and percentage.
    return toXml();
  }

  public boolean equals(Object obj)
  {
    if (!obj.getClass().getName().equals(getClass().getName())) {
      return false;
    }

    return true;
  }

  public int hashCode()
  {
    return new HashCodeBuilder().toHashCode();
  }
}
