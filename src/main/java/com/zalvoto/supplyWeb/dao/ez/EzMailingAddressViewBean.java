/*
 * Carries one row of EZ_MAILING_ADDRESS_VIEW: the address lines, city, postal code and short state
 * and country names, together with the numeric ids and codes beside them. The bean has no key of
 * its own and no getPk, and every field is a nullable wrapper or String that a setter overwrites
 * directly. toXml writes the numeric fields only when asked and the text fields every time, and
 * the shorter overloads and toString go through it. Because equals and hashCode ignore all fields,
 * instances of this class cannot be told apart in hash-based collections.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EzMailingAddressViewBean
  implements Exportable, Serializable
{
  public static final String tableName = "EZ_MAILING_ADDRESS_VIEW";
  /**
   * Every field starts null, so a bean made with the no-argument constructor writes each column as
   * a null value until it is set.
   */
  protected Long EzAddressId = null;
  protected Long EzStateProvinceId = null;
  protected Long EzCountryId = null;
  protected Long EzTimeZoneId = null;
  protected String Line1Tx = null;
  protected String Line2Tx = null;
  protected String Line3Tx = null;
  protected String CityTx = null;
  protected String PostalCodeTx = null;
  protected Long StateProvinceNmTcd = null;
  protected String StateProvinceSn = null;
  protected Long CountryNmTcd = null;
  protected String CountrySn = null;
  protected Long CountryAddrFormatNo = null;

  public EzMailingAddressViewBean()
  {
  }

  /**
   * Takes all fourteen fields positionally; the Long and String arguments sit next to one another,
   * so a swap at a call site still compiles.
   */
  public EzMailingAddressViewBean(Long EzAddressId, Long EzStateProvinceId, Long EzCountryId, Long EzTimeZoneId, String Line1Tx, String Line2Tx, String Line3Tx, String CityTx, String PostalCodeTx, Long StateProvinceNmTcd, String StateProvinceSn, Long CountryNmTcd, String CountrySn, Long CountryAddrFormatNo)
  {
    this.EzAddressId = EzAddressId;
    this.EzStateProvinceId = EzStateProvinceId;
    this.EzCountryId = EzCountryId;
    this.EzTimeZoneId = EzTimeZoneId;
    this.Line1Tx = Line1Tx;
    this.Line2Tx = Line2Tx;
    this.Line3Tx = Line3Tx;
    this.CityTx = CityTx;
    this.PostalCodeTx = PostalCodeTx;
    this.StateProvinceNmTcd = StateProvinceNmTcd;
    this.StateProvinceSn = StateProvinceSn;
    this.CountryNmTcd = CountryNmTcd;
    this.CountrySn = CountrySn;
    this.CountryAddrFormatNo = CountryAddrFormatNo;
  }

  public Long getEzAddressId() {
    return this.EzAddressId; }

  public Long getEzStateProvinceId() {
    return this.EzStateProvinceId; }

  public Long getEzCountryId() {
    return this.EzCountryId; }

  public Long getEzTimeZoneId() {
    return this.EzTimeZoneId; }

  public String getLine1Tx() {
    return this.Line1Tx; }

  public String getLine2Tx() {
    return this.Line2Tx; }

  public String getLine3Tx() {
    return this.Line3Tx; }

  public String getCityTx() {
    return this.CityTx; }

  public String getPostalCodeTx() {
    return this.PostalCodeTx; }

  public Long getStateProvinceNmTcd() {
    return this.StateProvinceNmTcd; }

  public String getStateProvinceSn() {
    return this.StateProvinceSn; }

  public Long getCountryNmTcd() {
    return this.CountryNmTcd; }

  public String getCountrySn() {
    return this.CountrySn; }

  public Long getCountryAddrFormatNo(){
    return this.CountryAddrFormatNo;
  }

  public void setEzAddressId(Long value) {
    this.EzAddressId = value;
  }

  public void setEzStateProvinceId(Long value) {
    this.EzStateProvinceId = value;
  }

  public void setEzCountryId(Long value) {
    this.EzCountryId = value;
  }

  public void setEzTimeZoneId(Long value) {
    this.EzTimeZoneId = value;
  }

  public void setLine1Tx(String value) {
    this.Line1Tx = value;
  }

  public void setLine2Tx(String value) {
    this.Line2Tx = value;
  }

  public void setLine3Tx(String value) {
    this.Line3Tx = value;
  }

  public void setCityTx(String value) {
    this.CityTx = value;
  }

  public void setPostalCodeTx(String value) {
    this.PostalCodeTx = value;
  }

  public void setStateProvinceNmTcd(Long value) {
    this.StateProvinceNmTcd = value;
  }

  public void setStateProvinceSn(String value) {
    this.StateProvinceSn = value;
  }

  public void setCountryNmTcd(Long value) {
    this.CountryNmTcd = value;
  }

  public void setCountrySn(String value) {
    this.CountrySn = value;
  }

  public void setCountryAddrFormatNo(Long value) {
    this.CountryAddrFormatNo = value;
  }

  public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
  {
    StringBuffer sb = new StringBuffer();

    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

    // bInclKeys covers every numeric field: the four ids, the two name codes and the address
    // format number.
    if (bInclKeys)
    {
      sb.append(BeanUtility.createDataTag("EZ_ADDRESS_ID", getEzAddressId()));
      sb.append(BeanUtility.createDataTag("EZ_STATE_PROVINCE_ID", getEzStateProvinceId()));
      sb.append(BeanUtility.createDataTag("EZ_COUNTRY_ID", getEzCountryId()));
      sb.append(BeanUtility.createDataTag("EZ_TIME_ZONE_ID", getEzTimeZoneId()));
      sb.append(BeanUtility.createDataTag("STATE_PROVINCE_NM_TCD", getStateProvinceNmTcd()));
      sb.append(BeanUtility.createDataTag("COUNTRY_NM_TCD", getCountryNmTcd()));
      sb.append(BeanUtility.createDataTag("COUNTRY_ADDR_FORMAT_NO", getCountryAddrFormatNo()));

    }

    // Each text field is written on every call, even when it is null, so the output shape does not
    // depend on which fields are set.
    sb.append(BeanUtility.createDataTag("LINE1_TX", getLine1Tx()));
    sb.append(BeanUtility.createDataTag("LINE2_TX", getLine2Tx()));
    sb.append(BeanUtility.createDataTag("LINE3_TX", getLine3Tx()));
    sb.append(BeanUtility.createDataTag("CITY_TX", getCityTx()));
    sb.append(BeanUtility.createDataTag("POSTAL_CODE_TX", getPostalCodeTx()));
    sb.append(BeanUtility.createDataTag("STATE_PROVINCE_SN", getStateProvinceSn()));
    sb.append(BeanUtility.createDataTag("COUNTRY_SN", getCountrySn()));

    sb.append(BeanUtility.createXmlEndTag(strTag));

    return sb.toString();
  }

  /**
   * Writes every field, since bInclKeys is true, with no tag name, id, description or user.
   */
  public String toXml() {
    return toXml(null, null, null, true, null);
  }

  public String toXml(String strTag, boolean bInclKeys, User user) {
    return toXml(strTag, null, null, bInclKeys, user);
  }

  public String toString()
  {
    return toXml();
  }

  // No key fields are compared: any two instances of this class are equal.
  public boolean equals(Object obj) {
    // Two beans of this class loaded from different addresses still compare equal here, so a
    // HashSet keeps only one of them; a null argument throws rather than returning false.
    if (!obj.getClass().getName().equals(getClass().getName())) {
      return false;
    }
    return true;
  }

  /**
   * An empty HashCodeBuilder always returns its starting value 17, so every instance hashes alike,
   * matching equals; in a HashMap all keys land in one bucket.
   */
  public int hashCode() {
    return new HashCodeBuilder().toHashCode();
  }
}
