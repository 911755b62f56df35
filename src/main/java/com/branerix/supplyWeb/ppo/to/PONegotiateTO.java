/*
 * Groups a buyer-supplier id, a PO header and the chosen lines with their ship quantities. Both
 * containers start empty, so the getters return usable objects until a setter replaces one,
 * possibly with null.
 */
package com.branerix.supplyWeb.ppo.to;

import com.zalvoto.supplyWeb.dao.po.PoHeaderBean;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * The discrete PO lines chosen to be negotiated as a proposed PO, with the quantities still to ship.
 */
public class PONegotiateTO implements Serializable {

  private Long ezBuyerSupplierId;
  private PoHeaderBean poHeaderBean;
  /**
   * The getters hand out these live objects, so adding to the returned collection or map changes
   * this TO directly; the setters store the given object itself, without copying it.
   */
  private Collection lineItems = new ArrayList();
  private HashMap shipQtyMap = new HashMap();

  public PONegotiateTO() {
  }

  public Long getEzBuyerSupplierId() {
    return ezBuyerSupplierId;
  }

  public void setEzBuyerSupplierId(Long ezBuyerSupplierId) {
    this.ezBuyerSupplierId = ezBuyerSupplierId;
  }

  public PoHeaderBean getPoHeaderBean() {
    return poHeaderBean;
  }

  public void setPoHeaderBean(PoHeaderBean poHeaderBean) {
    this.poHeaderBean = poHeaderBean;
  }

  public Collection getLineItems() {
    return lineItems;
  }

  public void setLineItems(Collection lineItems) {
    this.lineItems = lineItems;
  }

  public HashMap getShipQtyMap() {
    return shipQtyMap;
  }

  public void setShipQtyMap(HashMap shipQtyMap) {
    this.shipQtyMap = shipQtyMap;
  }
}
