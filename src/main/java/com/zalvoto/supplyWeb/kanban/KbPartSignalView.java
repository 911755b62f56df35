package com.zalvoto.supplyWeb.kanban;

import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartViewBean;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A kanban part with the signals a kanban document is built for: the part view
 * row and its <code>KbSignalBean</code>s.
 */
public class KbPartSignalView implements java.io.Serializable {


    public KbKanbanPartViewBean kanbanPartViewBean = null;

    /** <code>KbSignalBean</code>s of the part. */
    public Collection kbSignalBeans = new ArrayList();

}
