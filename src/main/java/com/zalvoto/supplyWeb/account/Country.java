package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzCountryBean;

/**
 * Plain holder for a country bean. The field is public and left null until a caller fills it.
 */
public class Country {

  public EzCountryBean countryBean = null;

  /**
   * Constructor
   */
  public Country() {
    super();
  }
}
