package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;

/**
 * Plain holder that groups a ship-to bean with its address. The fields are public and left null
 * until a caller fills them.
 */
public class Shipto {

  public EzShipToBean shiptoBean = null;
  public Address address = null;

  /**
   * Constructor
   */
  public Shipto() {
    super();
  }

  /**
   * Constructor
   * @param shiptoBean - ship-to bean
   */
  public Shipto(EzShipToBean shiptoBean) {
    super();
    this.shiptoBean = shiptoBean;
  }
}
