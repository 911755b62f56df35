/*
 * Holds one projected demand entry: an amount over a span of days from a start day, plus flags for
 * overlapping demand and past due. Every field starts at zero or false until a setter changes it.
 */
package com.zalvoto.supplyWeb.release;

import java.io.Serializable;

public class PartDemandProjection implements Serializable {

  /**
   * These fields are package-private, so classes in this package can read or write them without
   * the accessors.
   */
  double demandAmount = 0;
  int startDay = 0;
  int daySpan = 0;
  boolean overlapDemand = false;
  boolean pastDue = false;

  public PartDemandProjection() {
    super();
  }

  public int getDaySpan() {
    return daySpan;
  }

  public double getDemandAmount() {
    return demandAmount;
  }

  public int getStartDay() {
    return startDay;
  }

  public void setDaySpan(int daySpan) {
    this.daySpan = daySpan;
  }

  public void setDemandAmount(double demandAmount) {
    this.demandAmount = demandAmount;
  }

  public void setStartDay(int startDay) {
    this.startDay = startDay;
  }

  public boolean isOverlapDemand() {
    return overlapDemand;
  }

  public void setOverlapDemand(boolean overlapDemand) {
    this.overlapDemand = overlapDemand;
  }

  public boolean isPastDue() {
    return pastDue;
  }

  public void setPastDue(boolean pastDue) {
    this.pastDue = pastDue;
  }

}
