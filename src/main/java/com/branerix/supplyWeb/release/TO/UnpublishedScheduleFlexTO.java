package com.branerix.supplyWeb.release.TO;

import com.zalvoto.supplyWeb.dao.rl.RlUnpubScheduleFlexBean;

import java.io.Serializable;

/**
 * One flex field value of an unpublished schedule, on the part (header) or on a requirement.
 */
public class UnpublishedScheduleFlexTO implements Serializable {

    public Long rlUnpubScheduleFlexId;
    public RlUnpubScheduleFlexBean rlUnpubScheduleFlexBean;
    public boolean isHeader = true;

    public UnpublishedScheduleFlexTO() {
    }
}
