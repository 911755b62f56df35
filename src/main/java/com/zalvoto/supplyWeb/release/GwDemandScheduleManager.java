package com.zalvoto.supplyWeb.release;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.release.to.DemandSchedule;
import com.zalvoto.supplyWeb.release.to.Schedule;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;

/**
 * This Class provides facilities to help with processing DEMAND
 * SCHEDULES. The supply web GUI is generally working with a facility/supplier
 * combination. Different types of schedules (BYQT, SHPSCHDL) need to be
 * managed separately. There is a table, RL_DEMAND_SCHEDULE, that keeps track
 * of the relationship between RL_DEMAND and GW_DOCUMENT_TYPE. This Class
 * uses that information and also capabilities of the RL_DEMAND and
 * RL_SCHEDULE handlers to help keep track of the current schedule for the
 * particular demand/doctype combination.
 **/
public class GwDemandScheduleManager {

    private GwDemandScheduleManager() {
    }

    /**
     * Given an instance of a DemandSchedule, return the current Schedule
     **/
    public static Schedule getCurrentSchedule(DemandSchedule ds, Connection conn) throws ItemNotFoundException {
        // FIXME what about the case where a currentschedule has been deleted and no new one has been loaded?
        if (ds.currSchedule == null) {
            // A missing bean and a null current schedule id are both reported as
            // ItemNotFoundException, so callers cannot tell them apart.
            if ((ds.demandScheduleBean == null) || (ds.demandScheduleBean.getCurrentRlScheduleId() == null)) {
                throw new ItemNotFoundException();
            }
            ds.currSchedule = new Schedule(RlDaoFactory.getRlScheduleDao().load(ds.demandScheduleBean.getCurrentRlScheduleId().longValue(), conn));
        }
        return ds.currSchedule;
    }

    /**
     * Moves the current schedule into the previous slot and clears the
     * current one. The schedule that becomes the previous one gets status P,
     * and the status of the former previous schedule is cleared.
     **/
    public static void changeCurrentScheduleToPrevious(RlDemandScheduleBean dsBean, User user, Connection conn) {
        // With no current schedule there is nothing to shift, so the method returns silently and
        // the previous id and schedule statuses stay as they were.
        if (dsBean.getCurrentRlScheduleId() == null) {
            // FIXME- really should throw an exception back
            return;
        }

        // Stash the previous schedule ID in a temp.  We'll need it later...
        Long tempPreviousRlScheduleId = dsBean.getPreviousRlScheduleId();

        // Now make the current the previous and set the current to null.
        dsBean.setPreviousRlScheduleId(dsBean.getCurrentRlScheduleId());
        dsBean.setCurrentRlScheduleId(null);// save to db later.
        try {
            // A failed store is only logged; the status updates below still run even though the
            // demand schedule row may not have moved.
            RlDaoFactory.getRlDemandScheduleDao().store(dsBean, user, conn);
        } catch (ItemAlreadyExistsException iaee) {
            Debug.println(Debug.WARNING, "could not store schedule");
        }

        // Get the schedule that has been made previous and set its status to P
        try {
            // The id read here is the one just moved out of the current slot, so this marks the
            // schedule that was current until now.
            RlScheduleBean prevRlScheduleBean = RlDaoFactory.getRlScheduleDao().load(dsBean.getPreviousRlScheduleId(), conn);
            prevRlScheduleBean.setRlScheduleStatus("P");
            RlDaoFactory.getRlScheduleDao().store(prevRlScheduleBean, user, conn);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Could not find previous schedule.");
        } catch (ItemAlreadyExistsException iaee) {
            Debug.println(Debug.ERROR, "Could not update previous schedule");
        }

        // Get the pre-previous and set its status to null
        if (tempPreviousRlScheduleId != null) {// if the previous was NULL (been deleted), just do what we need to do with the new current and never mind the rest
            try {
                RlScheduleBean rlScheduleBean = RlDaoFactory.getRlScheduleDao().load(tempPreviousRlScheduleId, conn);
                rlScheduleBean.setRlScheduleStatus(null);
                RlDaoFactory.getRlScheduleDao().store(rlScheduleBean, user, conn);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, "Could not find pre-previous schedule.");
            } catch (ItemAlreadyExistsException iaee) {
                Debug.println(Debug.ERROR, "Could not update pre-previous schedule");
            }
        }
    }

    /**
     * Get the specific row from RL_DEMAND_SCHEDULE for a given RL_DEMAND and
     * GW_DOCUMENT_TYPE.
     **/
    public static RlDemandScheduleBean getDemandScheduleBean(RlDemandBean dmdbn, GwDocumentTypeBean docTypeBn, Connection conn) throws ItemNotFoundException {
        RlDemandScheduleFilterBean filter = new RlDemandScheduleFilterBean();
        filter.setRlDemandId(new Long(dmdbn.getPk()));
        filter.setGwDocumentTypeId(new Long(docTypeBn.getPk()));
        // Takes the first row of the demand and doc type filter; an empty result throws
        // NoSuchElementException from next().
        return (RlDemandScheduleBean) RlDaoFactory.getRlDemandScheduleDao().filterLoad(filter, conn).iterator().next();
    }

    /**
     * Get the specific row from RL_DEMAND_SCHEDULE for a given RL_DEMAND and
     * GW_DOCUMENT_TYPE.
     **/
    public static DemandSchedule getDemandSchedule(RlDemandBean dmdbn, GwDocumentTypeBean docTypeBn, Connection conn) throws ItemNotFoundException {
        DemandSchedule ds = new DemandSchedule(getDemandScheduleBean(dmdbn, docTypeBn, conn));
        return ds;
    }

    /**
     * Get the specific row from RL_DEMAND_SCHEDULE for a given RL_DEMAND and
     * GW_DOCUMENT_TYPE.
     **/
    public static RlDemandScheduleBean getDemandScheduleBean(RlDemandBean dmdbn, GwDocTypeEnum docTypeEnum, Connection conn) throws ItemNotFoundException {
        RlDemandScheduleFilterBean filter = new RlDemandScheduleFilterBean();
        filter.setRlDemandId(new Long(dmdbn.getPk()));
        filter.setGwDocumentTypeId(new Long(docTypeEnum.getId()));
        return (RlDemandScheduleBean) RlDaoFactory.getRlDemandScheduleDao().filterLoad(filter, conn).iterator().next();
    }

    /**
     * Get the specific row from RL_DEMAND_SCHEDULE for a given RL_DEMAND and
     * GW_DOCUMENT_TYPE.
     **/
    public static DemandSchedule getDemandSchedule(RlDemandBean dmdbn, GwDocTypeEnum docTypeEnum, Connection conn) throws ItemNotFoundException {
        DemandSchedule ds = new DemandSchedule(getDemandScheduleBean(dmdbn, docTypeEnum, conn));
        return ds;
    }

    /**
     * Add a demand schedule bean.
     **/
    public static void add(RlDemandScheduleBean dsBean, User user, Connection conn) throws ItemAlreadyExistsException {
        RlDaoFactory.getRlDemandScheduleDao().create(dsBean, user, conn);
    }
}
