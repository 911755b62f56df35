/*
 * Groups a model route's key, name, description and the key of its owning shipment definition with
 * the collection of its checkpoints.
 */
package com.branerix.supplyWeb.gtt.shipmentTracking.transferObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A model route of a long distance shipment definition and its checkpoints in order.
 */
public class ModelRoute implements Serializable {

  private Long id;
  private String name;
  private String descriptionTx;
  private Long gttStShipmentDefinitionId;
  /**
   * Starts as an empty ArrayList, so the getter returns null only if null was passed to the
   * setter. The raw Collection does not check element types. The order is whatever the collection
   * keeps, which is insertion order for the default list.
   */
  private Collection checkpointList = new ArrayList();

  public ModelRoute() {
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDescriptionTx() {
    return descriptionTx;
  }

  public void setDescriptionTx(String descriptionTx) {
    this.descriptionTx = descriptionTx;
  }

  public Long getGttStShipmentDefinitionId() {
    return gttStShipmentDefinitionId;
  }

  public void setGttStShipmentDefinitionId(Long gttStShipmentDefinitionId) {
    this.gttStShipmentDefinitionId = gttStShipmentDefinitionId;
  }

  public Collection getCheckpointList() {
    return checkpointList;
  }

  public void setCheckpointList(Collection checkpointList) {
    this.checkpointList = checkpointList;
  }
}
