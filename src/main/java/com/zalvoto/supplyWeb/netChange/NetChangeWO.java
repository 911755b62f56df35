package com.zalvoto.supplyWeb.netChange;

import com.zalvoto.supplyWeb.account.Buyer;

import java.util.Collection;

/** This class is a work order that is added
 * to a queue at the NetChangeBuyerQueueController.
 */
public class NetChangeWO {
  /**
   * Its buyer bean supplies the name used in log messages.
   */
  public Buyer buyer;
  public Collection demandScheduleColl;
}
