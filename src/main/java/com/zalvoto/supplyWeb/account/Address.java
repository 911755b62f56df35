package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzCountryBean;
import com.zalvoto.supplyWeb.dao.ez.EzStateProvinceBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;

/**
 * Plain holder that groups an address bean with its country, state or province and time zone,
 * and the names of country and state or province in the reader's language. The fields are
 * public and left null (addrFormat 0) until AddressManager or a caller fills them.
 */
public class Address {

  public EzAddressBean addressBean = null;
  public EzCountryBean countryBean = null;
  public EzStateProvinceBean stateProvinceBean = null;
  public EzTimeZoneBean timezoneBean = null;
  /** country name, translated */
  public String countryName = null;
  /** state or province name, translated */
  public String stateProvName = null;
  /** address layout number of the country, as used by AddressFormatter */
  public long addrFormat = 0;

  /**
   * Constructor
   */
  public Address() {
    super();
  }
}
