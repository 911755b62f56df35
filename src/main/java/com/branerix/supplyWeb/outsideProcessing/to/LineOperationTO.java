/*
 * Gathers the process operation, operation part and operation contractor beans of one line
 * operation in three lists that start empty, filled through the typed add methods or replaced
 * whole through the setters.
 */
package com.branerix.supplyWeb.outsideProcessing.to;

import com.zalvoto.supplyWeb.dao.op.OpOperationContractorBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationPartBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessOperationBean;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * The operation rows behind a work order line operation: the process operations, operation parts and operation contractors.
 */
public class LineOperationTO implements Serializable {

  /**
   * Raw Collection fields, so the getters hand out the live list and anything a caller adds
   * through them lands here unchecked; only the add methods restrict the element type.
   */
  private Collection processOperation = new ArrayList();
  private Collection opeartionPart = new ArrayList();
  private Collection operationContractor = new ArrayList();

  public LineOperationTO() {
  }

  public Collection getProcessOperation() {
    return processOperation;
  }

  public void setProcessOperation(Collection processOperation) {
    this.processOperation = processOperation;
  }

  public Collection getOpeartionPart() {
    return opeartionPart;
  }

  /**
   * Replacing the list with null makes a later addOperationPart throw NullPointerException.
   */
  public void setOpeartionPart(Collection opeartionPart) {
    this.opeartionPart = opeartionPart;
  }

  public Collection getOperationContractor() {
    return operationContractor;
  }

  public void setOperationContractor(Collection operationContractor) {
    this.operationContractor = operationContractor;
  }

  public void addProcessOperation(OpProcessOperationBean bean) {
    processOperation.add(bean);
  }

  /**
   * Appends to the same list that getOpeartionPart returns.
   */
  public void addOperationPart(OpOperationPartBean bean) {
    opeartionPart.add(bean);
  }

  public void addOperationContractor(OpOperationContractorBean bean) {
    operationContractor.add(bean);
  }
}
