package com.branerix.supplyWeb.gtt.shipmentTracking.transferObject;

import java.io.Serializable;

/**
 * The filter of the model route list with the names of the chosen values; the page reads the
 * fields directly.
 */
public class ModelRouteFilterWrapperObject implements Serializable {

  public Long buyerSupplierId;
  public String buyerSupplierName;
  public Long shipFromId;
  public String shipFromName;
  public Long facilityId;
  public String facilityName;
  public Long shipToId;
  public String shipToName;

  public ModelRouteFilterWrapperObject() {
  }
}
