package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;

/**
 * Plain holder that groups a facility bean with its address and the buyer characteristics in
 * force at the facility. The fields are public and left null until a caller fills them.
 */
public class Facility {

  public EzFacilityBean facilityBean = null;
  public Address address = null;
  public EzBuyerCharsBean buyerCharsBean = null;

  /**
   * Constructor
   */
  public Facility() {
    super();
  }

  /**
   * Constructor
   * @param facilityBean - facility bean
   */
  public Facility(EzFacilityBean facilityBean) {
    super();
    this.facilityBean = facilityBean;
  }

  /**
   * Returns the facility key.
   */
  public long getId() {
    return facilityBean.getEzFacilityId();
  }

  /**
   * Returns the facility name.
   */
  public String getName() {
    return facilityBean.getFacilityNm();
  }
}
