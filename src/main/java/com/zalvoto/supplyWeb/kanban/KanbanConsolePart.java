package com.zalvoto.supplyWeb.kanban;

import com.zalvoto.supplyWeb.dao.kb.KbKanbanConsoleCountViewBean;

/**
 * A row of the kanban console: the signal counts of a kanban part, its status
 * (type name and whether it is set) and whether signals were shipped in a
 * quantity that is not a multiple of the standard pack.
 */
public class KanbanConsolePart implements java.io.Serializable {

    private String statusTypeNm = null;
    private Boolean statusValue = null;

    public String getStatusTypeNm() {
        return statusTypeNm;
    }

    public void setStatusTypeNm(String statusTypeNm) {
        this.statusTypeNm = statusTypeNm;
    }

    public Boolean getStatusValue() {
        return statusValue;
    }

    public void setStatusValue(Boolean statusValue) {
        this.statusValue = statusValue;
    }

    public KbKanbanConsoleCountViewBean kbKanbanConsoleCountViewBean = null;

    /** True when in-transit signals are shipped in a quantity off the standard pack. */
    public boolean badShipQty = false;

}
