package com.branerix.supplyWeb.outsideProcessing.to;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The outgoing containers of one processing step keyed by their position ("1", "2" ...).
 */
public class OutgoingContainerWrapper implements Serializable {

  private HashMap outgoingContainerTOHm = new HashMap();

  public OutgoingContainerWrapper() {
  }

  public HashMap getOutgoingContainerTOHm() {
    return outgoingContainerTOHm;
  }

  public void setOutgoingContainerTOHm(HashMap outgoingContainerTOHm) {
    this.outgoingContainerTOHm = outgoingContainerTOHm;
  }
}
