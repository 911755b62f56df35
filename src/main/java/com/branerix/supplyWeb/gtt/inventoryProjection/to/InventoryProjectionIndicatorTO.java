/*
 * Serializable holder for one indicator row as the facade and its callers pass it around, with no
 * logic beyond getters and setters.
 */
package com.branerix.supplyWeb.gtt.inventoryProjection.to;

import java.io.Serializable;

/**
 * One inventory projection indicator: the stoppage and shortage day limits of a facility (a null facility stands for all facilities).
 */
public class InventoryProjectionIndicatorTO implements Serializable {

  private Long ipIndicatorId;
  private Long facilityId;
  /**
   * InventoryProjectionIndicatorFacade.toTO does not fill this field or name, so both stay null
   * unless a caller sets them.
   */
  private String facilityName;
  private String name;
  /**
   * These are plain ints: a row with no stored day count reads back as 0, which cannot be told
   * apart from a stored 0.
   */
  private int stoppageDays;
  private int shortageDays;

  public InventoryProjectionIndicatorTO() {
  }

  public Long getIpIndicatorId() {
    return ipIndicatorId;
  }

  public void setIpIndicatorId(Long ipIndicatorId) {
    this.ipIndicatorId = ipIndicatorId;
  }

  public Long getFacilityId() {
    return facilityId;
  }

  public void setFacilityId(Long facilityId) {
    this.facilityId = facilityId;
  }

  public String getFacilityName() {
    return facilityName;
  }

  public void setFacilityName(String facilityName) {
    this.facilityName = facilityName;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getStoppageDays() {
    return stoppageDays;
  }

  public void setStoppageDays(int stoppageDays) {
    this.stoppageDays = stoppageDays;
  }

  public int getShortageDays() {
    return shortageDays;
  }

  public void setShortageDays(int shortageDays) {
    this.shortageDays = shortageDays;
  }
}
