package com.branerix.supplyWeb.release.TO;

import com.zalvoto.supplyWeb.dao.rl.RlUnpubSchedulePartBean;

import java.io.Serializable;
import java.util.Collection;

/**
 * One part of an unpublished schedule: its row, its header level flex field values
 * (UnpublishedScheduleFlexTO) and its requirements (UnpublishedScheduleRequirementTO).
 */
public class UnpublishedSchedulePartTO implements Serializable {

    public Long rlUnpubSchedulePartId;
    public RlUnpubSchedulePartBean rlUnpubSchedulePartBean;
    public Collection partFlexFieldList;
    public Collection requirements;

    public UnpublishedSchedulePartTO() {
    }
}
