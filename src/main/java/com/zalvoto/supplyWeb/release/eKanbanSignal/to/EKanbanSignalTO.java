/*
 * Pairs an e-kanban signal header with its collection of parts; both start null and are stored and
 * returned as the same references, so changes made through a getter reach the signal.
 */
package com.zalvoto.supplyWeb.release.eKanbanSignal.to;

import java.util.Collection;

/**
 * An imported e-kanban signal: its header and its parts (<code>EKanbanSignalPartDetailTO</code>s).
 */
public class EKanbanSignalTO implements java.io.Serializable {

    private EKanbanSignalHdrTO header = null;
    private Collection partList = null;

    public EKanbanSignalHdrTO getHeader() {
        return header;
    }

    public void setHeader(EKanbanSignalHdrTO header) {
        this.header = header;
    }

    public Collection getPartList() {
        return partList;
    }

    public void setPartList(Collection partList) {
        this.partList = partList;
    }

}
