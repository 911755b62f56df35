/*
 * Holds one row of handling-fee list data and turns it into XML through the shared BeanUtility tag
 * helpers. The row combines a handling profile's related ids, its fee, one tax link and tax code,
 * and the facility, ship-to and ship-from names. Every field is a nullable wrapper, filled either
 * by the all-field constructor or by setters, and the getters return the fields unchanged. The
 * three toXml overloads and toString all route into the five-argument toXml, so the tag layout is
 * defined in one place. equals and hashCode cover the same thirteen fields, which keeps hash-based
 * collections consistent with equality.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilHandlingProfListViewBean
  implements Exportable, Serializable
{
  /**
   * Public static constant naming the source as BIL_HANDLING_PROF_LIST_VIEW; being static, it is
   * neither written by toXml nor compared by equals.
   */
  public static final String tableName = "BIL_HANDLING_PROF_LIST_VIEW";
  /**
   * All thirteen data fields start as null, so a bean made with the no-argument constructor
   * exports every tag with a null value until its setters are called; how a null is rendered is
   * decided by BeanUtility.createDataTag.
   */
  protected Long BilHandlingProfileId = null;

  protected Long EzBuyerSupplierId = null;

  protected Long EzShipFromId = null;

  protected Long EzFacilityId = null;

  protected Long EzShipToId = null;

  /**
   * The fee is a Double, so equals compares it with Double.equals through EqualsBuilder: NaN
   * matches NaN, while 0.0 and -0.0 do not match.
   */
  protected Double HandlingFeeAm = null;

  protected Long BilHandlingProfileTaxId = null;

  protected Long BilTaxCodeId = null;

  protected String TaxCodeIdTx = null;

  protected String FacilityNm = null;

  protected String ShipToNm = null;

  protected String ShipFromNm = null;

  protected Long InCurrencyId = null;

  /**
   * Leaves every field null, for callers that fill the bean through setters.
   */
  public BilHandlingProfListViewBean()
  {
  }

  /**
   * Copies each argument straight into the field of the same name without checks, so any argument
   * may be null.
   */
  public BilHandlingProfListViewBean(Long lBilHandlingProfileId, Long lEzBuyerSupplierId, Long lEzShipFromId, Long lEzFacilityId, Long lEzShipToId, Double dcHandlingFeeAm, Long lBilHandlingProfileTaxId, Long lBilTaxCodeId, String sTaxCodeIdTx, String sFacilityNm, String sShipToNm, String sShipFromNm, Long lInCurrencyId)
  {
    this.BilHandlingProfileId = lBilHandlingProfileId;

    this.EzBuyerSupplierId = lEzBuyerSupplierId;

    this.EzShipFromId = lEzShipFromId;

    this.EzFacilityId = lEzFacilityId;

    this.EzShipToId = lEzShipToId;

    this.HandlingFeeAm = dcHandlingFeeAm;

    this.BilHandlingProfileTaxId = lBilHandlingProfileTaxId;

    this.BilTaxCodeId = lBilTaxCodeId;

    this.TaxCodeIdTx = sTaxCodeIdTx;

    this.FacilityNm = sFacilityNm;

    this.ShipToNm = sShipToNm;

    this.ShipFromNm = sShipFromNm;

    this.InCurrencyId = lInCurrencyId;
  }

  public Long getBilHandlingProfileId()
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

  public Double getHandlingFeeAm()
  {
    return this.HandlingFeeAm;
  }

  public Long getBilHandlingProfileTaxId()
  {
    return this.BilHandlingProfileTaxId;
  }

  public Long getBilTaxCodeId()
  {
    return this.BilTaxCodeId;
  }

  public String getTaxCodeIdTx()
  {
    return this.TaxCodeIdTx;
  }

  public String getFacilityNm()
  {
    return this.FacilityNm;
  }

  public String getShipToNm()
  {
    return this.ShipToNm;
  }

  public String getShipFromNm()
  {
    return this.ShipFromNm;
  }

  public Long getInCurrencyId()
  {
    return this.InCurrencyId;
  }

  public void setBilHandlingProfileId(Long value)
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

  public void setHandlingFeeAm(Double value)
  {
    this.HandlingFeeAm = value;
  }

  public void setBilHandlingProfileTaxId(Long value)
  {
    this.BilHandlingProfileTaxId = value;
  }

  public void setBilTaxCodeId(Long value)
  {
    this.BilTaxCodeId = value;
  }

  public void setTaxCodeIdTx(String value)
  {
    this.TaxCodeIdTx = value;
  }

  public void setFacilityNm(String value)
  {
    this.FacilityNm = value;
  }

  public void setShipToNm(String value)
  {
    this.ShipToNm = value;
  }

  public void setShipFromNm(String value)
  {
    this.ShipFromNm = value;
  }

  public void setInCurrencyId(Long value)
  {
    this.InCurrencyId = value;
  }

  /**
   * Emits the start tag from strTag, strId and strDescr, then the eight id fields only when
   * bInclKeys is true, then the five value fields, and closes with the end tag for strTag. The
   * user argument is not used in this method, because none of these fields is a date. For example,
   * with bInclKeys false the output is the start tag, HANDLING_FEE_AM, TAX_CODE_ID_TX,
   * FACILITY_NM, SHIP_TO_NM, SHIP_FROM_NM and the end tag.
   */
  public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
  {
    StringBuffer sb = new StringBuffer();
    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
    if (bInclKeys) {
      sb.append(BeanUtility.createDataTag("BIL_HANDLING_PROFILE_ID", getBilHandlingProfileId()));
      sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
      sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
      sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
      sb.append(BeanUtility.createDataTag("BIL_HANDLING_PROFILE_TAX_ID", getBilHandlingProfileTaxId()));
      sb.append(BeanUtility.createDataTag("BIL_TAX_CODE_ID", getBilTaxCodeId()));
      // InCurrencyId is placed in the key block, so it is left out whenever bInclKeys is false.
      sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", getInCurrencyId()));
    }
    sb.append(BeanUtility.createDataTag("HANDLING_FEE_AM", getHandlingFeeAm()));
    sb.append(BeanUtility.createDataTag("TAX_CODE_ID_TX", getTaxCodeIdTx()));
    sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
    sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
    sb.append(BeanUtility.createDataTag("SHIP_FROM_NM", getShipFromNm()));
    sb.append(BeanUtility.createXmlEndTag(strTag));

    return sb.toString();
  }

  public String toXml()
  {
    // Full export with keys and with no tag, id, description or user; what BeanUtility produces
    // for a null tag is decided there.
    return toXml(null, null, null, true, null);
  }

  public String toXml(String strTag, boolean bInclKeys, User user)
  {
    // Keeps the caller's tag, key flag and user, but passes null for both the id and the
    // description.
    return toXml(strTag, null, null, bInclKeys, user);
  }

  public String toString()
  {
    // Returns the same XML as toXml(), key fields included.
    return toXml();
  }

  /**
   * Two instances compare equal when their runtime class names match and every field holds an
   * equal value. A null argument returns false.
   */
  public boolean equals(Object obj)
  {
    // Comparing class names instead of using instanceof means a subclass instance never equals a
    // base-class instance; the check also guards the cast that follows.
    if (obj == null || !obj.getClass().getName().equals(getClass().getName())) {
      return false;
    }

    BilHandlingProfListViewBean other = (BilHandlingProfListViewBean) obj;
    // EqualsBuilder treats two nulls as equal and a null against a non-null value as unequal; it
    // is applied field by field in declaration order.
    return new EqualsBuilder().append(BilHandlingProfileId, other.BilHandlingProfileId)
      .append(EzBuyerSupplierId, other.EzBuyerSupplierId).append(EzShipFromId, other.EzShipFromId)
      .append(EzFacilityId, other.EzFacilityId).append(EzShipToId, other.EzShipToId)
      .append(HandlingFeeAm, other.HandlingFeeAm).append(BilHandlingProfileTaxId, other.BilHandlingProfileTaxId)
      .append(BilTaxCodeId, other.BilTaxCodeId).append(TaxCodeIdTx, other.TaxCodeIdTx)
      .append(FacilityNm, other.FacilityNm).append(ShipToNm, other.ShipToNm)
      .append(ShipFromNm, other.ShipFromNm).append(InCurrencyId, other.InCurrencyId).isEquals();
  }

  /**
   * Builds the hash from the fields that equals compares, so equal instances share a hash.
   */
  public int hashCode()
  {
    // The result depends on the order of the append calls, so reordering them changes the hash
    // values but not the equality of any two beans.
    return new HashCodeBuilder().append(BilHandlingProfileId).append(EzBuyerSupplierId).append(EzShipFromId)
      .append(EzFacilityId).append(EzShipToId).append(HandlingFeeAm).append(BilHandlingProfileTaxId)
      .append(BilTaxCodeId).append(TaxCodeIdTx).append(FacilityNm).append(ShipToNm)
      .append(ShipFromNm).append(InCurrencyId).toHashCode();
  }
}
