package com.zalvoto.supplyWeb.gateway.to;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.gw.GwDocFmtActionBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileScheduleViewBean;
import com.zalvoto.supplyWeb.dao.gw.GwScheduleBean;
import com.zalvoto.supplyWeb.dao.gw.GwScheduleTimeBean;

/**
 * A gateway schedule: the schedule row, its time, its action, the host it
 * runs for and that host's buyer or supplier. Every field is public and starts null.
 */
public class Schedule implements java.io.Serializable {

    public GwScheduleBean scheduleBean = null;
    public GwScheduleTimeBean scheduleTimeBean = null;
    public GwDocFmtActionBean docFmtAction = null;
    public GwHostProfileBean hostProfileBean = null;
    public GwHostProfileScheduleViewBean hostScheduleViewBean = null;
    public EzBuyerBean buyerBean = null;
    public EzSupplierBean supplierBean = null;

    public Schedule() {
    }
}
