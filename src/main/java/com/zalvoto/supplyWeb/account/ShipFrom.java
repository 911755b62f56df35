package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;

/**
 * Plain holder that groups a ship-from bean with its address. The fields are public and left
 * null until a caller fills them.
 */
public class ShipFrom {

  public EzShipFromBean shipfromBean = null;
  public Address address = null;

  /**
   * Constructor
   */
  public ShipFrom() {
    super();
  }

  /**
   * Constructor
   * @param shipfromBean - ship-from bean
   */
  public ShipFrom(EzShipFromBean shipfromBean) {
    super();
    this.shipfromBean = shipfromBean;
  }
}
