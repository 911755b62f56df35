/*
 * Header type for e-kanban signals; adds nothing beyond XMLReleaseHdr.
 */
package com.zalvoto.supplyWeb.processor.gateway;

public class XMLEKanbanSignalHdr extends XMLReleaseHdr {

  public String toString() {
    return super.toString();
  }
}
