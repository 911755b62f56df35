package com.branerix.supplyWeb.release.TO;

import com.zalvoto.supplyWeb.dao.rl.RlUnpubScheduleReqBean;

import java.io.Serializable;
import java.util.Collection;

/**
 * One requirement of an unpublished schedule part with its flex field values
 * (UnpublishedScheduleFlexTO).
 */
public class UnpublishedScheduleRequirementTO implements Serializable {

    public RlUnpubScheduleReqBean rlUnpubScheduleReqBean;
    public Collection reqFlexFieldList;

    public UnpublishedScheduleRequirementTO() {
    }
}
