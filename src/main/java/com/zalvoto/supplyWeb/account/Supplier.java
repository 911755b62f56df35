package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierPrefsBean;

/**
 * Plain holder that groups a supplier bean with its address and preferences. The fields are
 * public and left null until a caller fills them.
 */
public class Supplier {

  public EzSupplierBean supplierBean = null;
  public Address address = null;
  public EzSupplierPrefsBean supplierPrefsBean = null;

  /**
   * Constructor
   */
  public Supplier() {
    super();
  }
}
