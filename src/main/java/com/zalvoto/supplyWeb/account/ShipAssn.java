package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzShipAssnBean;

/**
 * Plain holder for a shipping association, the link of a facility-supplier with a ship-from and
 * a ship-to. The field is public and left null until a caller fills it.
 */
public class ShipAssn {

  public EzShipAssnBean ezShipAssnBean = null;

  /**
   * Constructor
   */
  public ShipAssn() {
    super();
  }
}
