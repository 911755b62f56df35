/*
 * Holds two int levels with plain accessors. Both read 0 until set, and nothing requires the high
 * level to exceed the medium one.
 */
package com.branerix.supplyWeb.gtt.shipmentTracking.transferObject;

import java.io.Serializable;

/**
 * An arrival tolerance in two levels, medium and high.
 */
public class Tolerance implements Serializable {

  private int mediumLevel;
  private int highLevel;

  public Tolerance() {
  }

  public int getMediumLevel() {
    return mediumLevel;
  }

  public void setMediumLevel(int mediumLevel) {
    this.mediumLevel = mediumLevel;
  }

  public int getHighLevel() {
    return highLevel;
  }

  public void setHighLevel(int highLevel) {
    this.highLevel = highLevel;
  }
}
