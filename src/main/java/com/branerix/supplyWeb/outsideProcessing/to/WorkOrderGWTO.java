/*
 * Carries one work order as a serializable transfer object: header and line item beans, a process,
 * two line operation objects, a destination facility id, and lists of skid beans and skid flex
 * data beans. It does no lookups of its own; a caller fills it through the setters and the two add
 * methods and reads it back through the getters.
 */
package com.branerix.supplyWeb.outsideProcessing.to;

import com.zalvoto.supplyWeb.dao.op.OpLineOperSkidBean;
import com.zalvoto.supplyWeb.dao.op.OpSkidFlexDataBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderHdrBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderLineItemBean;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A work order as read from a gateway document: header, line item, process, line operation and the skids with their flex data.
 */
public class WorkOrderGWTO implements Serializable {

  private OpWorkOrderHdrBean header;
  private OpWorkOrderLineItemBean lineItem;
  private ProcessTO process;
  private LineOperationTO oPLineOperation;
  private LineOperationTO primaryLineOperationTo;
  /**
   * A primitive long, so it reads 0 until set rather than null.
   */
  private long destinationFacilityId;
  /**
   * Starts as an empty ArrayList so addOperSkid works without a prior setOperSkids. The getter
   * hands out this same list, so changes made through it show here.
   */
  private Collection operSkids = new ArrayList();
  private Collection flexData = new ArrayList();

  public WorkOrderGWTO() {
  }

  public OpWorkOrderHdrBean getHeader() {
    return header;
  }

  public void setHeader(OpWorkOrderHdrBean header) {
    this.header = header;
  }

  public OpWorkOrderLineItemBean getLineItem() {
    return lineItem;
  }

  public void setLineItem(OpWorkOrderLineItemBean lineItem) {
    this.lineItem = lineItem;
  }

  public ProcessTO getProcess() {
    return process;
  }

  public void setProcess(ProcessTO process) {
    this.process = process;
  }

  public LineOperationTO getOPLineOperation() {
    return oPLineOperation;
  }

  public void setOPLineOperation(LineOperationTO oPLineOperation) {
    this.oPLineOperation = oPLineOperation;
  }

  public LineOperationTO getPrimaryLineOperationTo() {
    return primaryLineOperationTo;
  }

  public void setPrimaryLineOperationTo(LineOperationTO primaryLineOperationTo) {
    this.primaryLineOperationTo = primaryLineOperationTo;
  }

  public long getDestinationFacilityId() {
    return destinationFacilityId;
  }

  public void setDestinationFacilityId(long destinationFacilityId) {
    this.destinationFacilityId = destinationFacilityId;
  }

  public Collection getOperSkids() {
    return operSkids;
  }

  /**
   * Replaces the list that later addOperSkid calls append to. Passing null makes those calls throw
   * NullPointerException.
   */
  public void setOperSkids(Collection operSkids) {
    this.operSkids = operSkids;
  }

  public Collection getFlexData() {
    return flexData;
  }

  public void setFlexData(Collection flexData) {
    this.flexData = flexData;
  }

  public void addOperSkid(OpLineOperSkidBean bean) {
    operSkids.add(bean);
  }

  public void addFlexData(OpSkidFlexDataBean bean) {
    flexData.add(bean);
  }
}
