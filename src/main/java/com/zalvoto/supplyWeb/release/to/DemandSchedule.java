package com.zalvoto.supplyWeb.release.to;

import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleBean;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;

/**
 * The schedules of one demand for one document type: the current and the
 * previous schedule, the demand and the facility's time zone.
 * Every field is public and starts null.
 */
public class DemandSchedule implements java.io.Serializable {

    public RlDemandScheduleBean demandScheduleBean = null;
    public Demand demand = null;
    public Schedule currSchedule = null;
    public Schedule prevSchedule = null;
    public GwDocTypeEnum docTypeEnum = null;
    public EzTimeZoneBean facilityTimeZoneBean = null;

    public DemandSchedule() {
    }

    public DemandSchedule(RlDemandScheduleBean demandScheduleBean) {
        this.demandScheduleBean = demandScheduleBean;
    }
}
