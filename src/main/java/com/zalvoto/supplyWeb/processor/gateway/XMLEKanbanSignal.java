/*
 * Narrows the header and part methods of XMLRelease to e-kanban signal types and returns the parts
 * as a typed array.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.util.Collection;

public class XMLEKanbanSignal extends XMLRelease {

  public void setHeader(XMLEKanbanSignalHdr header) {
    super.setHeader(header);
  }

  public void addPart(XMLEKanbanSignalPartDetail part) {
    super.addPart(part);
  }

  public XMLEKanbanSignalPartDetail[] getPartArray() {
    Collection c = getPartList();
    XMLEKanbanSignalPartDetail[] array = new XMLEKanbanSignalPartDetail[c.size()];
    // toArray fills the presized array, so any part of another type would raise
    // ArrayStoreException.
    array = (XMLEKanbanSignalPartDetail[]) c.toArray(array);
    return array;
  }
}
