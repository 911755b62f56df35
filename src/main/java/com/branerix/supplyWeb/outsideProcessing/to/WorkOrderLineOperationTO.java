/*
 * Groups one operation of a work order line as a serializable transfer object: a summary object
 * and five untyped collections of skids by outcome. All six fields are created at construction, so
 * the getters return usable objects until a setter replaces one.
 */
package com.branerix.supplyWeb.outsideProcessing.to;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * One operation of a work order line: its summary and the skids received, defective, processed, scrapped and shipped.
 */
public class WorkOrderLineOperationTO implements Serializable {

  private LineOperationSummaryTO lineOpSummary = new LineOperationSummaryTO();
  /**
   * These are raw Collections, so element types are not checked. The getters return the stored
   * list itself, so adding through a getter changes this object.
   */
  private Collection received = new ArrayList();
  private Collection defects = new ArrayList();
  private Collection processed = new ArrayList();
  private Collection scrapped = new ArrayList();
  private Collection shipped = new ArrayList();

  public WorkOrderLineOperationTO() {
  }

  public LineOperationSummaryTO getLineOpSummary() {
    return lineOpSummary;
  }

  public void setLineOpSummary(LineOperationSummaryTO lineOpSummary) {
    this.lineOpSummary = lineOpSummary;
  }

  public Collection getReceived() {
    return received;
  }

  public void setReceived(Collection received) {
    this.received = received;
  }

  public Collection getDefects() {
    return defects;
  }

  public void setDefects(Collection defects) {
    this.defects = defects;
  }

  public Collection getProcessed() {
    return processed;
  }

  public void setProcessed(Collection processed) {
    this.processed = processed;
  }

  public Collection getScrapped() {
    return scrapped;
  }

  public void setScrapped(Collection scrapped) {
    this.scrapped = scrapped;
  }

  public Collection getShipped() {
    return shipped;
  }

  public void setShipped(Collection shipped) {
    this.shipped = shipped;
  }
}
