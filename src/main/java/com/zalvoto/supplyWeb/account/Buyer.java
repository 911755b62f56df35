package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;

import java.util.HashMap;

/**
 * Plain holder that groups a buyer bean with its characteristics assignments: the default one
 * and those made for single facilities, keyed by facility id (Long). The fields are public and
 * left null until a caller fills them.
 */
public class Buyer {

  public EzBuyerBean buyerBean = null;
  public EzBuyerSupplierBean ezBuyerSupplierBean = null;
  /** the assignment without a facility */
  public BuyerCharsAssn buyerCharsAssnDefault = null;
  /** facility id (Long) -> BuyerCharsAssn */
  public HashMap buyerCharsAssnFacilityHashMap = null;

  /**
   * Constructor
   */
  public Buyer() {
    super();
  }
}
