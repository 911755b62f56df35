package com.branerix.supplyWeb.release.TO;

import com.zalvoto.supplyWeb.dao.rl.RlUnpubScheduleBean;

import java.io.Serializable;
import java.util.Collection;

/**
 * An unpublished schedule as edited on the web: its header row and its parts
 * (UnpublishedSchedulePartTO). partIdToCopy names a part whose requirements are to be copied.
 */
public class UnpublishedScheduleTO implements Serializable {

    public Long rlUnpubScheduleBeanId;
    public RlUnpubScheduleBean rlUnpubScheduleBean;
    public Collection parts;
    public Long partIdToCopy;

    public UnpublishedScheduleTO() {
    }
}
