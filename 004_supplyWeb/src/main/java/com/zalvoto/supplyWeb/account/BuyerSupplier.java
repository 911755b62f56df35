package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;

/**
 * Plain holder that groups a buyer-supplier relation bean with its buyer and supplier. The
 * fields are public and left null until a caller fills them.
 */
public class BuyerSupplier {

  public EzBuyerSupplierBean buyerSupplierBean = null;
  public Buyer buyer = null;
  public Supplier supplier = null;

  /**
   * Constructor
   */
  public BuyerSupplier() {
    super();
  }
}
