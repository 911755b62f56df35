/*
 * Reads and updates the link between a demand and its schedules for one document type.
 * getDemandScheduleBean finds the link row by demand id and document type, given either as a
 * GwDocumentTypeBean or a GwDocTypeEnum. getDemandSchedule wraps that row in a DemandSchedule, and
 * getCurrentSchedule then loads and caches the current Schedule on the wrapper.
 * changeCurrentScheduleToPrevious shifts the current schedule id into the previous slot and stores
 * the row.
 */
package com.zalvoto.supplyWeb.release;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.release.to.DemandSchedule;
import com.zalvoto.supplyWeb.release.to.Schedule;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;

public class DemandScheduleManager {

	private DemandScheduleManager(){}
	
	/**
	 * Loads lazily: the first call fills ds.currSchedule, and later calls return that cached
	 * object even if the bean's current schedule id has changed since.
	 */
	public static Schedule getCurrentSchedule(DemandSchedule ds, Connection conn) throws ItemNotFoundException{
		if (ds.currSchedule == null){
		    // With no bean or no current schedule id there is nothing to load, so
		    // ItemNotFoundException is thrown instead of returning null.
		    if (ds.demandScheduleBean == null || ds.demandScheduleBean.getCurrentRlScheduleId() == null){
		        throw new ItemNotFoundException();
		    }
			ds.currSchedule = new Schedule(RlDaoFactory.getRlScheduleDao().load(ds.demandScheduleBean.getCurrentRlScheduleId().longValue(),conn));
		}
		return ds.currSchedule;
	}
	
	public static void changeCurrentScheduleToPrevious(RlDemandScheduleBean dsBean, User user, Connection conn){
	    
	    // Returns without storing when there is no current schedule, which leaves the previous id
	    // as it was instead of overwriting it with null.
	    if ( dsBean.getCurrentRlScheduleId() == null){
           return;
        }
	    
	    // Order matters: current is copied to previous before it is cleared. For current 42 and
	    // previous 17 the row ends with previous 42 and current null.
	    dsBean.setPreviousRlScheduleId(dsBean.getCurrentRlScheduleId());
        dsBean.setCurrentRlScheduleId(null);
        try{
            RlDaoFactory.getRlDemandScheduleDao().store(dsBean,user,conn);
        }catch(ItemAlreadyExistsException iaee){
            Debug.println(Debug.WARNING,"could not store sched");
        }
	}
	
	
	public static RlDemandScheduleBean getDemandScheduleBean(RlDemandBean dmdBn, GwDocumentTypeBean docTypeBn, Connection conn) throws ItemNotFoundException{
	    RlDemandScheduleFilterBean filter = new RlDemandScheduleFilterBean();
	    filter.setRlDemandId(new Long(dmdBn.getPk()));
	    filter.setGwDocumentTypeId(new Long(docTypeBn.getPk()));
	    // Only the first bean of the filtered result is returned; other matches are not looked at.
	    return (RlDemandScheduleBean)RlDaoFactory.getRlDemandScheduleDao().filterLoad(filter,conn).iterator().next();
	}
	
	public static DemandSchedule getDemandSchedule(RlDemandBean dmdBn, GwDocumentTypeBean docTypeBn, Connection conn) throws ItemNotFoundException{
	    DemandSchedule ds = new DemandSchedule(getDemandScheduleBean(dmdBn,docTypeBn,conn));
	    return ds;
	}
	
	public static RlDemandScheduleBean getDemandScheduleBean(RlDemandBean dmdBn, GwDocTypeEnum docTypeEnum, Connection conn) throws ItemNotFoundException{
        RlDemandScheduleFilterBean filter = new RlDemandScheduleFilterBean();
        filter.setRlDemandId(new Long(dmdBn.getPk()));
        filter.setGwDocumentTypeId(new Long(docTypeEnum.getId()));
        return (RlDemandScheduleBean)RlDaoFactory.getRlDemandScheduleDao().filterLoad(filter,conn).iterator().next();
    }
    
    public static DemandSchedule getDemandSchedule(RlDemandBean dmdBn, GwDocTypeEnum docTypeEnum, Connection conn) throws ItemNotFoundException{
        DemandSchedule ds = new DemandSchedule(getDemandScheduleBean(dmdBn,docTypeEnum,conn));
        return ds;
    }
    
    public static void add(RlDemandScheduleBean dsBean, User user, Connection conn) throws ItemAlreadyExistsException{
    	RlDaoFactory.getRlDemandScheduleDao().create(dsBean, user, conn);
    }
    
    
}
