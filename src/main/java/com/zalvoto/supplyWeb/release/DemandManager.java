/*
 * Static entry points for reading and writing demand records through the DAO from RlDaoFactory,
 * always on the caller's connection. Lookups build an RlDemandFilterBean from facility,
 * buyer-supplier or ship-from ids and pass it to filterLoad or filterLoadCount. Writes go through
 * store, a batch of updates, or the ship-from unassign call. Loaded beans are returned as they
 * come, except in loadDemand, which wraps the bean in a Demand.
 */
package com.zalvoto.supplyWeb.release;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.rl.RlCurrentDemandViewDao;
import com.zalvoto.supplyWeb.dao.rl.RlCurrentDemandViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandDao;
import com.zalvoto.supplyWeb.dao.rl.RlDemandFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.release.to.Demand;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.Collection;
import java.util.Iterator;

public class DemandManager {
	
	private DemandManager(){
		//no op
	}	
	
	public static Demand loadDemand(Long pk, Connection conn) throws ItemNotFoundException{
		return new Demand(RlDaoFactory.getRlDemandDao().load(pk,conn));
	}
	
	public static Collection getDemandBeansForAFacility(EzFacilityBean fac, Connection conn) throws ItemNotFoundException{
	    RlDemandFilterBean filter = new RlDemandFilterBean();
	    // Only the facility id is set, so demand for every buyer-supplier at that facility is
	    // returned.
	    filter.setEzFacilityId(new Long(fac.getPk()));
	    return RlDaoFactory.getRlDemandDao().filterLoad(filter,conn);
	}
		   
	public static Collection getDemandBeansForAFacilitySupplier(EzFacilityBean fac, EzBuyerSupplierBean buySup,Connection conn) throws ItemNotFoundException{
      RlDemandFilterBean filter = new RlDemandFilterBean();
      filter.setEzFacilityId(new Long(fac.getPk()));
      // Both ids are set, narrowing the result to one facility and buyer-supplier pair.
      filter.setEzBuyerSupplierId(new Long(buySup.getPk()));
      return RlDaoFactory.getRlDemandDao().filterLoad(filter,conn);
	}
	   
	public static boolean doesShipFromHaveDemand(long shipFromId, Connection conn){
	   //returns false if no demand has ShipFromId set to shipFromId
	   // returns true if demand exists with ShipFromId set to shipFromId.
	    RlDemandFilterBean filter = new RlDemandFilterBean();
      filter.setEzShipFromId(new Long(shipFromId));
      try{
            // The returned count is not read: the answer is true whenever filterLoadCount
            // completes and false only when it throws ItemNotFoundException.
            RlDaoFactory.getRlDemandDao().filterLoadCount(filter,conn);
      }catch(ItemNotFoundException infe){
         return false;
      }
      return true;   
	}
	   
	public static boolean unassignDemandFromShipFrom(long shipFromId, User user,Connection conn) throws ItemAlreadyExistsException{
       RlDemandFilterBean filter = new RlDemandFilterBean();
       filter.setEzShipFromId(new Long(shipFromId));
       Debug.println(Debug.INFO," ==========Unassigning Demand from the Ship From Id="+shipFromId);
       // The boolean comes straight from the DAO; the log line above records the ship-from id
       // before the change is made.
       return RlDaoFactory.getRlDemandDao().unassignDemandFromAShipFrom(filter,user,conn);
	}

	 public static Collection listCurrentDemandView(RlCurrentDemandViewFilterBean filterBean, RlCurrentDemandViewDao dao, Connection conn) throws ItemNotFoundException {
		// Uses filterLoad2 on the dao the caller passes, not the one from RlDaoFactory.
		return dao.filterLoad2(filterBean, conn);
	}
	
	 public static RlDemandBean findRlDemandBean(Long rlDemandId, Connection conn) throws ItemNotFoundException {
		 return RlDaoFactory.getRlDemandDao().load(rlDemandId, conn);
	 }
	 
	 public static void storeRlDemandBean(RlDemandBean rlDemandBean, Connection conn, User user) throws ItemAlreadyExistsException {
		 RlDaoFactory.getRlDemandDao().store(rlDemandBean, user, conn);
	 }
	 
	 public static Collection findRlDemandBeanCollection(RlDemandFilterBean rlDemandFilterBean, Connection conn) throws ItemNotFoundException {
		 return RlDaoFactory.getRlDemandDao().filterLoad(rlDemandFilterBean, conn);
	 }
	 
	 /**
	  * Each bean is queued with addUpdateToBatch and the queue is run by one executeBatch, both on
	  * the same dao reference, so the queued updates are the ones executed. An empty collection
	  * still reaches executeBatch with nothing queued. An element that is not an RlDemandBean
	  * stops the loop with ClassCastException before executeBatch runs.
	  */
	 public static void storeRlDemandBeanCollectionByBatch(Collection rlDemandBeanColl, Connection conn, User user) throws ItemAlreadyExistsException {
		 RlDemandDao rlDemandDao = RlDaoFactory.getRlDemandDao();
		 
		 Iterator i = rlDemandBeanColl.iterator();
		 while(i.hasNext()){
			 RlDemandBean rlDemandBean = (RlDemandBean)i.next();
			 rlDemandDao.addUpdateToBatch(rlDemandBean, user);
		 }
		 rlDemandDao.executeBatch(conn);
	 }

	

}
