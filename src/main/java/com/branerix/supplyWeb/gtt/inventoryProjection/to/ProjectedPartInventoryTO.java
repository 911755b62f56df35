/*
 * Serializable holder that pairs one projection part id with the rows its projection is computed
 * from.
 */
package com.branerix.supplyWeb.gtt.inventoryProjection.to;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * The rows an inventory projection of one part is computed from: its consumption rows and its shipped rows.
 */
public class ProjectedPartInventoryTO implements Serializable {

  private Long invProjectionPartId;
  /**
   * Both lists start empty, so the getters return a non-null collection unless a setter was given
   * null; they return the live collection, so callers may add rows to it directly.
   */
  private Collection partConsumed = new ArrayList();
  private Collection partShipped = new ArrayList();

  public ProjectedPartInventoryTO() {
  }

  public Long getInvProjectionPartId() {
    return invProjectionPartId;
  }

  public void setInvProjectionPartId(Long invProjectionPartId) {
    this.invProjectionPartId = invProjectionPartId;
  }

  public Collection getPartConsumed() {
    return partConsumed;
  }

  public void setPartConsumed(Collection partConsumed) {
    this.partConsumed = partConsumed;
  }

  public Collection getPartShipped() {
    return partShipped;
  }

  public void setPartShipped(Collection partShipped) {
    this.partShipped = partShipped;
  }
}
