/*
 * Describes one stop of a model route by its key, the key of its route, a short and a full name,
 * its position and the transit time to reach it. Every property is a boxed Long or a String that
 * stays null until set.
 */
package com.branerix.supplyWeb.gtt.shipmentTracking.transferObject;

import java.io.Serializable;

/**
 * One checkpoint of a model route, with its transit time from the previous checkpoint.
 */
public class ModelCheckpoint implements Serializable {

  private Long pk;
  private Long gttStModelRouteId;
  private String shortName;
  private String name;
  private Long orderNo;
  /**
   * Days and hours are stored separately and never combined: a transit of 30 hours may be held as
   * 1 and 6 or as 0 and 30.
   */
  private Long transitDays;
  private Long transitHours;

  public ModelCheckpoint() {
  }

  public Long getPk() {
    return pk;
  }

  public void setPk(Long pk) {
    this.pk = pk;
  }

  public Long getGttStModelRouteId() {
    return gttStModelRouteId;
  }

  public void setGttStModelRouteId(Long gttStModelRouteId) {
    this.gttStModelRouteId = gttStModelRouteId;
  }

  public String getShortName() {
    return shortName;
  }

  public void setShortName(String shortName) {
    this.shortName = shortName;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Long getOrderNo() {
    return orderNo;
  }

  public void setOrderNo(Long orderNo) {
    this.orderNo = orderNo;
  }

  public Long getTransitDays() {
    return transitDays;
  }

  public void setTransitDays(Long transitDays) {
    this.transitDays = transitDays;
  }

  public Long getTransitHours() {
    return transitHours;
  }

  public void setTransitHours(Long transitHours) {
    this.transitHours = transitHours;
  }
}
