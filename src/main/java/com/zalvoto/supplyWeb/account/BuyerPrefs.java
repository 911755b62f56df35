package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzPackingListBcLevelBean;

import java.util.Collection;

/**
 * Plain holder for one buyer preferences record and what the preference pages show with it: the
 * buyer, the buyer characteristics in use, the packing list barcode level and the facility of the
 * record (null for the buyer's default record). When a record is being added, facilityList holds
 * the facilities that have no preferences yet and selectedFacId the one chosen. The fields are
 * public and left null until a caller fills them.
 */
public class BuyerPrefs {

  public EzBuyerPrefsBean buyerPrefsBean = null;

  public EzBuyerBean buyerBean = null;

  public EzBuyerCharsBean buyerCharsBean = null;

  public EzPackingListBcLevelBean packingListBean = null;

  /** The facility of buyerPrefsBean; null for the default record. */
  public EzFacilityBean facilityBean = null;

  /** Facilities (EzFacilityBean) without preferences, offered when a record is added. */
  public Collection facilityList = null;

  /** The facility chosen for a record being added. */
  public Long selectedFacId = null;

  /**
   * Constructor
   */
  public BuyerPrefs() {
    super();
  }
}
