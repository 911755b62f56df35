package com.zalvoto.supplyWeb.release.to;

import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtSupplierPartMstrBean;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleBean;

import java.util.Collection;

/**
 * A release schedule with its parts, requirements, flex fields and the sums
 * shown on the schedule page. Every object field is public and starts null.
 */
public class Schedule implements java.io.Serializable {

    public RlScheduleBean rlScheduleBean = null;
    public PtBuyerPartMstrBean ptBuyerPartMstrBean = null;
    public PtSupplierPartMstrBean ptSupplierPartMstrBean = null;

    /** <code>RlRequirementBean</code>s of the schedule. */
    public Collection requirementCol = null;

    /** Releases (<code>RlScheduleBean</code>s) of the same demand. */
    public Collection releaseCol = null;

    /** Flex field values of the schedule. */
    public Collection flexfieldCol = null;

    /** Note of the schedule (rejection reason). */
    public EzNoteLineBean ezNoteLineBean = null;

    /** True while the supplier may still reject the schedule. */
    public boolean rejectFlag = false;

    /** Number of requirements of the schedule. */
    public double sumAllRequirement = 0;

    /** Number of rejected requirements of the schedule. */
    public double sumRejectRequirement = 0;

    /** Sum of the open quantities of the requirements. */
    public double sumOpenQuantity = 0;

    public Schedule() {
    }

    public Schedule(RlScheduleBean rlScheduleBean) {
        this.rlScheduleBean = rlScheduleBean;
    }
}
