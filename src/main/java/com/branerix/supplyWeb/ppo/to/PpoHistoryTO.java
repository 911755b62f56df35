/*
 * A plain holder for one history entry. The detail collection starts empty, so a new entry can be
 * filled through its getter.
 */
package com.branerix.supplyWeb.ppo.to;

import com.zalvoto.supplyWeb.util.EzDate;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * One published version of a proposed PO: when, which action, the total and the comments, with the line activities of that version.
 */
public class PpoHistoryTO implements Serializable {

  private EzDate date;
  private String action;
  /**
   * A boxed Double, so an entry with no total holds null rather than 0; nothing here sums it from
   * the line activities.
   */
  private Double totalCostAmount;
  private String comments;
  /**
   * This class does not fix the element type. The getter returns this same collection, so anything
   * added through it changes the entry.
   */
  private Collection ppoHistoryDetailColl = new ArrayList();

  public PpoHistoryTO() {
  }

  public EzDate getDate() {
    return date;
  }

  public void setDate(EzDate date) {
    this.date = date;
  }

  public String getAction() {
    return action;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public Double getTotalCostAmount() {
    return totalCostAmount;
  }

  public void setTotalCostAmount(Double totalCostAmount) {
    this.totalCostAmount = totalCostAmount;
  }

  public String getComments() {
    return comments;
  }

  public void setComments(String comments) {
    this.comments = comments;
  }

  public Collection getPpoHistoryDetailColl() {
    return ppoHistoryDetailColl;
  }

  public void setPpoHistoryDetailColl(Collection ppoHistoryDetailColl) {
    this.ppoHistoryDetailColl = ppoHistoryDetailColl;
  }
}
