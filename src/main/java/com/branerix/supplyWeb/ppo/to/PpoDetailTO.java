/*
 * Gathers one proposed PO line for display: its detail bean, text fields and four collections of
 * child rows. Callers fill the collections one element at a time through the add methods. All four
 * collections start empty, so add calls work on a new object. A setter can replace any collection,
 * and later adds then go to the replacement.
 */
package com.branerix.supplyWeb.ppo.to;

import com.zalvoto.supplyWeb.dao.ppo.PpoAdjustmentBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDeliverScheduleBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A proposed PO line: the detail row with its part numbers, notes, adjustments, delivery schedules and negotiation history.
 */
public class PpoDetailTO implements Serializable {

  private PpoDetailBean detailBean;
  private String currentPartNumber;
  private String partDesc;
  private String supplierPartNumber;
  private String note;
  /**
   * A plain flag that is false until set; nothing here derives it from schedules or
   * scheduleStatuses.
   */
  private boolean allSchedulesAccepted;
  /** PpoAdjustmentBean */
  private Collection adjustments = new ArrayList();
  /** PpoDeliverScheduleBean */
  private Collection schedules = new ArrayList();
  /** PpoScheduleStatusTO */
  private Collection scheduleStatuses = new ArrayList();
  /** PpoHeaderHistoryViewBean */
  private Collection negotiateActivity = new ArrayList();

  public PpoDetailTO() {
  }

  public PpoDetailBean getDetailBean() {
    return detailBean;
  }

  public void setDetailBean(PpoDetailBean detailBean) {
    this.detailBean = detailBean;
  }

  public String getCurrentPartNumber() {
    return currentPartNumber;
  }

  public void setCurrentPartNumber(String currentPartNumber) {
    this.currentPartNumber = currentPartNumber;
  }

  public String getPartDesc() {
    return partDesc;
  }

  public void setPartDesc(String partDesc) {
    this.partDesc = partDesc;
  }

  public String getSupplierPartNumber() {
    return supplierPartNumber;
  }

  public void setSupplierPartNumber(String supplierPartNumber) {
    this.supplierPartNumber = supplierPartNumber;
  }

  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public boolean isAllSchedulesAccepted() {
    return allSchedulesAccepted;
  }

  public void setAllSchedulesAccepted(boolean allSchedulesAccepted) {
    this.allSchedulesAccepted = allSchedulesAccepted;
  }

  public Collection getAdjustments() {
    return adjustments;
  }

  public void setAdjustments(Collection adjustments) {
    this.adjustments = adjustments;
  }

  public Collection getSchedules() {
    return schedules;
  }

  public void setSchedules(Collection schedules) {
    this.schedules = schedules;
  }

  public Collection getScheduleStatuses() {
    return scheduleStatuses;
  }

  public void setScheduleStatuses(Collection scheduleStatuses) {
    this.scheduleStatuses = scheduleStatuses;
  }

  public Collection getNegotiateActivity() {
    return negotiateActivity;
  }

  public void setNegotiateActivity(Collection negotiateActivity) {
    this.negotiateActivity = negotiateActivity;
  }

  /**
   * The add methods take typed arguments, but the collections are raw, so a setter can install a
   * collection that holds other types. If a setter installs null, the next add throws
   * NullPointerException.
   */
  public void addAdjustment(PpoAdjustmentBean adjustment) {
    adjustments.add(adjustment);
  }

  public void addSchedule(PpoDeliverScheduleBean schedule) {
    schedules.add(schedule);
  }

  public void addScheduleStatus(PpoScheduleStatusTO scheduleStatus) {
    scheduleStatuses.add(scheduleStatus);
  }

  /** Appends a note line; lines are separated by a line break. */
  public void addNote(String noteLine) {
    // A null or empty note is replaced rather than joined, so the result never begins with a line
    // break. For example, starting from null, adding "a" and then "b" gives "a\nb". Adding a null
    // line to a non-empty note appends the text "null".
    if (note == null || note.length() == 0) {
      note = noteLine;
    } else {
      note = note + "\n" + noteLine;
    }
  }

  /** The activity of the line, from its detail row. */
  public Long getPpoActivityId() {
    // Returns null when no detail bean is set, so callers need not check the bean first; otherwise
    // it returns the bean's own value.
    return detailBean == null ? null : detailBean.getPpoActivityId();
  }
}
