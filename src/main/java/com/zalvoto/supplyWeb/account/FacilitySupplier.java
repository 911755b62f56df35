package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;

/**
 * Plain holder that groups a facility-supplier bean with its buyer-supplier relation, and
 * whether the pair is selected on the screen showing it. The fields are public and left null
 * (isChecked false) until a caller fills them.
 */
public class FacilitySupplier {

  public EzFacilitySupplierBean facilitySupplierBean = null;
  public EzBuyerSupplierBean ezBuyerSupplierBean = null;
  public boolean isChecked = false;

  /**
   * Constructor
   */
  public FacilitySupplier() {
    super();
  }
}
