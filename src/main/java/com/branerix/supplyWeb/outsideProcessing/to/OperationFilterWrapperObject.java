/*
 * Holds the part and operation chosen in the filter, each as a primitive id plus a display name,
 * with no logic linking the two.
 */
package com.branerix.supplyWeb.outsideProcessing.to;

import java.io.Serializable;

/**
 * The filter of the operation management console with the names of the chosen values.
 */
public class OperationFilterWrapperObject implements Serializable {

  /**
   * Primitive, so an unchosen id reads 0 rather than null; setting an id leaves its name
   * unchanged, and the reverse.
   */
  private long ptPartMstrId;
  private String part;
  private long operationId;
  private String operation;

  public OperationFilterWrapperObject() {
  }

  public long getPtPartMstrId() {
    return ptPartMstrId;
  }

  public void setPtPartMstrId(long ptPartMstrId) {
    this.ptPartMstrId = ptPartMstrId;
  }

  public String getPart() {
    return part;
  }

  public void setPart(String part) {
    this.part = part;
  }

  public long getOperationId() {
    return operationId;
  }

  public void setOperationId(long operationId) {
    this.operationId = operationId;
  }

  public String getOperation() {
    return operation;
  }

  public void setOperation(String operation) {
    this.operation = operation;
  }
}
