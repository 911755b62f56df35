package com.zalvoto.supplyWeb.cum;

import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.cum.to.RlCumAheadBehindViewBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzCumFacilityViewFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipAssnFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.CumAheadBehindDemandViewBean;
import com.zalvoto.supplyWeb.dao.rl.CumAheadBehindDemandViewDao;
import com.zalvoto.supplyWeb.dao.rl.CumAheadBehindDemandViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlCumDemandViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlCumReqdHistViewDao;
import com.zalvoto.supplyWeb.dao.rl.RlCumReqdHistViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlCumRequiredHistoryBean;
import com.zalvoto.supplyWeb.dao.rl.RlCumRequiredHistoryDao;
import com.zalvoto.supplyWeb.dao.rl.RlCumShipmnetAdjustmentViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlCumShippedHistoryBean;
import com.zalvoto.supplyWeb.dao.rl.RlCumShippedHistoryUpdateViewBean;
import com.zalvoto.supplyWeb.dao.rl.RlCumShippedHistoryUpdateViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlCumShippedQtyViewBean;
import com.zalvoto.supplyWeb.dao.rl.RlCumShippedQtyViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlCumShpdHistViewDao;
import com.zalvoto.supplyWeb.dao.rl.RlCumShpdHistViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandDao;
import com.zalvoto.supplyWeb.dao.rl.RlDemandFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleDao;
import com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlHighFabMatCumAllViewDao;
import com.zalvoto.supplyWeb.dao.rl.RlHighFabMatCumAllViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlHighFabMatCumHistBean;
import com.zalvoto.supplyWeb.dao.rl.RlHighFabMatCumHistDao;
import com.zalvoto.supplyWeb.dao.rl.RlHighFabMatCumViewDao;
import com.zalvoto.supplyWeb.dao.rl.RlHighFabMatCumViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementBean;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementDao;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleBean;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleDao;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.event.AbstractEventLogger;
import com.zalvoto.supplyWeb.event.BatchEventLogger;
import com.zalvoto.supplyWeb.event.CumResetEvent;
import com.zalvoto.supplyWeb.event.Event;
import com.zalvoto.supplyWeb.event.ShipmentAdjustmentEvent;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.RequirementTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.RlCumRequiredHistoryEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.MultiTableBatchDao;
import com.zalvoto.supplyWeb.util.MultiTableBatchDaoFactory;
import com.zalvoto.supplyWeb.util.TimeZoneManager;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

/**
 * <p>
 * WebCumManager contains business methods for accessing the cum adjustment
 * module's data and returns the data to the caller.
 */

public class WebCumManager
{

	/**
	 * For a Id list given in a filter Bean, this method retrieves the list of
	 * CUM Demand records.
	 * 
	 * @param RlCumDemandViewFilterBean
	 *            rlCumDemandViewFB input parameter
	 * @param Connection
	 *            con
	 * @param User
	 *            user
	 * 
	 * @return Collection of CUM Demand list
	 * 
	 * @throws ItemNotFoundException
	 */

	public static Collection findCumDemandList(
		RlCumDemandViewFilterBean rlCumDemandViewFB,
		Connection con,
		User user)
		throws ItemNotFoundException
	{
		// Filtering and any row restriction tied to the user are left to the DAO returned for this
		// user; this method adds nothing to the filter.
		return RlDaoFactory.getRlCumDemandViewDao(user).filterLoad(
			rlCumDemandViewFB,
			con);
	}

	/**
	 * For a Id list given in a filter Bean, this method retrieves the list of
	 * CUM Facility records.
	 * 
	 * @param EzCumFacilityViewFilterBean
	 *            ezCumFacilityViewFB input parameter
	 * @param Connection
	 *            con
	 * @param User
	 *            user
	 * @return Collection of CUM Facility List
	 * 
	 * @throws ItemNotFoundException
	 */

	public static Collection findCumFacilityList(
		EzCumFacilityViewFilterBean ezCumFacilityViewFB,
		Connection con,
		User user)
		throws ItemNotFoundException
	{
		return EzDaoFactory.getEzCumFacilityViewDao(user).filterLoad(
			ezCumFacilityViewFB,
			con);
	}

	/**
	 * Finds Schedule
	 * 
	 * @param rlScheduleId - Schedule Id
	 * @param con - Db Connection
	 *
	 * @return RlScheduleBean
	 * 
	 * @throws ItemNotFoundException
	 */
	public static RlScheduleBean findSchedule(Long rlScheduleId, Connection con)
		throws ItemNotFoundException
	{
		return RlDaoFactory.getRlScheduleDao().load(rlScheduleId, con);
	}
	
	/**
	*Finds Requirements for a given schedule
	*
	*@param RlScheduleId - schedule Id
	*@param con - Db Connection
	*
	*@return requirement collection
	*
	* @throws ItemNotFoundException
	*/

	public static Collection findRequirementsBySchedule
		(Long rlScheduleId, Connection con) 
		throws ItemNotFoundException
		{
		    // Only the schedule id is set, so every requirement of that schedule is returned,
		    // whatever its demand or type.
		    RlRequirementFilterBean filter = new RlRequirementFilterBean();
		    filter.setRlScheduleId (rlScheduleId);
		    RlRequirementDao dao = RlDaoFactory.getRlRequirementDao();
		    dao.setOrderByStartTs();
			return RlDaoFactory.getRlRequirementDao().filterLoad(filter,con);
		}

	/**
	 * This method stores the CUM shipped Qty and Net CUM shipped Qty quantity of
	 * a CUM supplier demand
	 * 
	 * @param rlDemandBean
	 * @param user
	 * @param con
	 *  
	 * @throws ItemNotFoundException
	 * @throws ItemAlreadyExistsException
	 */
	public static void CUMShippedQtyAdjustment(RlDemandBean rlDemandBean,User user,Connection con)
		throws ItemNotFoundException,ItemAlreadyExistsException
		{
		  RlDemandDao rlDemandDao = RlDaoFactory.getRlDemandDao();
		  rlDemandDao.store(rlDemandBean,user,con);
		  		 
		}
			
	/**
	 * This method creates a shipment adjustment event and submits it through a batch event logger
	 * 
	 * @param ezBuyerId
	 * @param contactName
	 * @param ezBuyerSupplierBean
	 * @param ezFacilityBean
	 * @param ezShipToBean
	 * @param ptBuyerPartMstrId
	 * @param buyerPartNoTx
	 * @param cumShippedAdjustmentNetQty
	 * @param scShipperHdrId
	 * @param dataPublishDt
	 * @param CumShippedAdjDescription
	 * @param modelYear
	 * @param engineeringLevel
	 * @param poNumber
	 */
	public static void CUMShippedAdjustmentEvent(long ezBuyerId, String contactName,
		EzBuyerSupplierBean ezBuyerSupplierBean,
		EzFacilityBean ezFacilityBean,
		EzShipToBean ezShipToBean,
		long ptBuyerPartMstrId,
		String buyerPartNoTx,
		double cumShippedAdjustmentNetQty,
		String scShipperHdrId,
		EzDate dataPublishDt,
		String CumShippedAdjDescription,
		String modelYear,
		String engineeringLevel,
		String poNumber)
	{
    // A new logger is made for each call, so this one event is submitted on its own and never
    // shares a batch with other events.
    AbstractEventLogger logger = new BatchEventLogger();
		Event event = new ShipmentAdjustmentEvent(ezBuyerId,
																							contactName,
																							ezBuyerSupplierBean,
																							ezFacilityBean,
																							ezShipToBean,
																							ptBuyerPartMstrId,
																							buyerPartNoTx,
																							cumShippedAdjustmentNetQty,
																							scShipperHdrId,
																						 	dataPublishDt,
																						 	CumShippedAdjDescription,
																						 	modelYear,
																						 	engineeringLevel,
																						 	poNumber);
	  logger.addEvent(event);
	  logger.submit();
	}
	
	/**
	 * This method creates a CUM Reset event and submits it through a batch event logger
	 * 
	 * @param ezBuyerId
	 * @param contactName
	 * @param ezBuyerSupplierBean
	 * @param ezFacilityBean
	 * @param ezShipToBean
	 * @param ptBuyerPartMstrId
	 * @param buyerPartNoTx
	 * @param modelYear
	 * @param engineeringLevel
	 * @param poNumber
	 * @param cumResetdate
	 * @param cumShippedQty
	 * @param documentType
	 * 
	 */
	public static void CUMResetEvent(long ezBuyerId, 
		String contactName,
		EzBuyerSupplierBean ezBuyerSupplierBean, 
		EzFacilityBean ezFacilityBean, 
		EzShipToBean ezShipToBean, 
		long ptBuyerPartMstrId, 
		String buyerPartNoTx,
		String modelYear, 
		String engineeringLevel, 
		String poNumber, 
		EzDate cumResetdate, 
		double cumShippedQty, 
	  String documentType)
	{
    // A new logger is made for each call, so every reset event is submitted on its own, right
    // away.
    AbstractEventLogger logger = new BatchEventLogger();
		Event resetCUMEvent = new CumResetEvent(ezBuyerId  , 
		contactName , 
		ezBuyerSupplierBean , 
		ezFacilityBean  , 
		ezShipToBean  , 
		ptBuyerPartMstrId, 
		buyerPartNoTx , 
		modelYear ,  
		engineeringLevel  , 
		poNumber  , 
		cumResetdate  , 
		cumShippedQty	  , 
		documentType	);																
	  logger.addEvent(resetCUMEvent);
	  logger.submit();
	}
	
	
	/**
	* This method creates a CUM shipped history record
	* 
	* @param rlCumShippedHistoryBean
	* @param user
	* @param con
	*  
	* @throws ItemAlreadyExistsException
	*/
	public static void updateCUMShippedHistory(RlCumShippedHistoryBean rlCumShippedHistoryBean,User user,Connection con)
		throws ItemAlreadyExistsException
	{
	  // This always inserts a new history row and never updates one; a row that already exists
	  // surfaces as ItemAlreadyExistsException.
	  RlDaoFactory.getRlCumShippedHistoryDao().create(rlCumShippedHistoryBean,user,con);
	}	
	
	/**
	 * This method loads demands for the supplied 
	 * filter bean(RlDemandFilterBean).
	 * @param rlDemandFilterBean
	 * @param conn
	 * @return Collection of demands from RlDemandBean
	 * @throws ItemNotFoundException
	*/
	public static Collection getDemandList(RlDemandFilterBean rlDemandFilterBean,
		Connection conn) 
		throws ItemNotFoundException
		{	
		  Collection demandList = RlDaoFactory.getRlDemandDao().filterLoad(rlDemandFilterBean,conn);
		  
	    return demandList;
		}
	
	
	/**
	 * This method loads Schedules using the
	 * filter bean(RlScheduleFilterBean).
	 * @param rlScheduleFilterBean
	 * @param conn
	 * @return Collection of schedules from RlScheduleBean
	 * @throws ItemNotFoundException
	*/
	public static Collection getScheduleList(RlScheduleFilterBean rlScheduleFilterBean,
		Connection conn) 
		throws ItemNotFoundException
		{	
		  Collection scheduleList = RlDaoFactory.getRlScheduleDao().filterLoad(rlScheduleFilterBean,conn);
		  
	    return scheduleList;
		}

	/**
	 * This method loads DemandSchedules using the
	 * filter bean(RlDemandScheduleFilterBean).
	 * @param rlDemandScheduleFilterBean
	 * @param conn
	 * @return Collection of demand schedules from RlDemandScheduleBean
	 * @throws ItemNotFoundException
	*/
	public static Collection getDemandScheduleList(RlDemandScheduleFilterBean rlDemandScheduleFilterBean,
		Connection conn)
		throws ItemNotFoundException
		{
			Collection demandScheduleList = RlDaoFactory.getRlDemandScheduleDao().filterLoad(rlDemandScheduleFilterBean, conn);
			      
			return demandScheduleList;
		}	
		
		/**
		 * This method loads the CUM ahead/behind demand records.
		 * @param cumAheadBehindDemandViewFilterBean
		 * @param user
		 * @param conn
		 * @return Collection of records
		 * @throws ItemNotFoundException
		 */
		public static Collection getAheadBehindDemandList(CumAheadBehindDemandViewFilterBean cumAheadBehindDemandViewFilterBean,User user, Connection conn)
		throws ItemNotFoundException
		{
			Collection cumAheadBehindDemandList = RlDaoFactory.getCumAheadBehindDemandViewDao(user).filterLoad(cumAheadBehindDemandViewFilterBean, conn);
			return cumAheadBehindDemandList;
		}
		
		/**
		 * This method loads the DemandList for Shipment Adjustment
		 * @param rlCumShipmnetAdjustmentViewFilterBean
		 * @param conn
		 * @param user
		 * @return Collection of demands from rlCumShipmnetAdjustmentViewBean
		 * @throws ItemNotFoundException
		 */
		public static Collection getDemandListForAdjustment(RlCumShipmnetAdjustmentViewFilterBean rlCumShipmnetAdjustmentViewFilterBean, Connection conn, User user)
		throws ItemNotFoundException
		{
		 Collection demandListForAdjustment = RlDaoFactory.getRlCumShipmnetAdjustmentViewDao(user).filterLoad(rlCumShipmnetAdjustmentViewFilterBean, conn);
		 
		 return demandListForAdjustment;
		}
		
		/*
		 * This method loads the first CUM shipped history update record for CumShip Adjustment
		 */
		public static RlCumShippedHistoryUpdateViewBean getRlCumShippedHistoryUpdateViewBean(RlCumShippedHistoryUpdateViewFilterBean rlCumShippedHistoryUpdateViewFilterBean, Connection conn, User user)
		throws ItemNotFoundException
		{
		 Collection rlCumShippedHistoryUpdateViewBeanColl = RlDaoFactory.getRlCumShippedHistoryUpdateViewDao(user).filterLoad(rlCumShippedHistoryUpdateViewFilterBean, conn);
		 // Only the first bean of the loaded collection is returned. Any further matching rows are
		 // ignored, so the filter should narrow the result to the row that is wanted.
		 RlCumShippedHistoryUpdateViewBean rlCumShippedHistoryUpdateViewBeanFromColl = (RlCumShippedHistoryUpdateViewBean)rlCumShippedHistoryUpdateViewBeanColl.iterator().next();
		 
		 
		 return rlCumShippedHistoryUpdateViewBeanFromColl;
		}

		/**
		 * For a RlDemandBean set passed to this method the CUM Quantities are 
		 * reset based on the reset date passed to this method
		 * @param demandList
		 * @param cumResetDate
		 * @param user
		 * @param con
		 * @throws ItemNotFoundException
		 * @throws ItemAlreadyExistsException
		 */
		public static void resetCUM(Collection demandList, EzDate cumResetDate, User user, Connection con) 
			throws ItemNotFoundException, ItemAlreadyExistsException
			{
			  // This stays -1 when the user has no buyer bean, and the reset events then carry -1
			  // as the buyer id.
			  long ezBuyerId  = -1;
			  double cumShipTotal = 0;
			  String documentType = null;

			  if (user.getEzBuyerBean() != null)
			  {
			    ezBuyerId = user.getEzBuyerBean().getEzBuyerId(); 
			  }
			  
			  // All inserts and updates for every demand go into this one batch. Nothing reaches
			  // the database until executeBatch at the end, so the DAO loads inside the loop still
			  // see the values from before the reset.
			  MultiTableBatchDao mtbdao = MultiTableBatchDaoFactory.getMultiTableBatchDao();
		 		
		    Iterator demandListIter = demandList.iterator();
			  while (demandListIter.hasNext())
			  {
					RlDemandBean rlDemandBean = (RlDemandBean)demandListIter.next();
					// The total restarts for each demand so that one demand's shipments are never
					// counted toward the next.
					cumShipTotal = 0;
					try 
					{
					  RlDemandScheduleFilterBean rlDemandScheduleFilterBean = new RlDemandScheduleFilterBean();
					  rlDemandScheduleFilterBean.setRlDemandId(new Long(rlDemandBean.getRlDemandId()));	
					  Collection rlDemandScheduleBeanColl = RlDaoFactory.getRlDemandScheduleDao().filterLoad(rlDemandScheduleFilterBean,con);
					  RlDemandScheduleBean rlDemandScheduleBean = null;
					  
					  // This stops at the first schedule marked top pecking order. The variable is
					  // reassigned by the reset loop below before it is read again.
					  for(Iterator rldmdschiter= rlDemandScheduleBeanColl.iterator();rldmdschiter.hasNext();)
					  {
					  	rlDemandScheduleBean = (RlDemandScheduleBean)rldmdschiter.next();
					  	if (rlDemandScheduleBean.getTopPeckingOrderYn() == true)
							break;
						}
						
						//find the net cumulative shipped qty
						RlCumShippedQtyViewFilterBean rlCumShippedQtyViewFilterBean = new RlCumShippedQtyViewFilterBean();
						rlCumShippedQtyViewFilterBean.setRlDemandId(new Long(rlDemandBean.getRlDemandId()));
						// Only shipments created on or after the reset date count. They become the
						// new CUM shipped quantity, so shipments made before the reset drop out of
						// the cum.
						rlCumShippedQtyViewFilterBean.setCreateTs(cumResetDate);
						rlCumShippedQtyViewFilterBean.setOpCreateTs(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);
						RlCumShippedQtyViewBean rlCumShippedQtyViewBean = null;
						try
						{
							Collection rlCumShippedQtyViewBeanColl = RlDaoFactory.getRlCumShippedQtyViewDao().filterLoad(rlCumShippedQtyViewFilterBean, con);
							for(Iterator cumShipIter = rlCumShippedQtyViewBeanColl.iterator();cumShipIter.hasNext();)
							{
							  // After this loop the variable holds the last row loaded. Its
							  // release number is copied into every required-history row written
							  // below.
							  rlCumShippedQtyViewBean = (RlCumShippedQtyViewBean)cumShipIter.next();
																							cumShipTotal += rlCumShippedQtyViewBean.getCumShipQty();
							}
						} 
						catch (ItemNotFoundException inf)
						{ 
							// When no shipments are found the total stays 0, and the demand is
							// still reset.
							Debug.println(Debug.INFO,"No rlCumShippedQtyView returned for the demandID : " 
								+ rlDemandBean.getRlDemandId()); 
						}
						
						/*Every time a cum reset happens it pushes the old information 
						into a RlHighFabMatCumHist Record if the demand has any cum information*/		
						if ((rlDemandBean.getCumFabQty() != null && rlDemandBean.getCumFabQty() > 0) ||
							(rlDemandBean.getCumMaterialQty() != null && rlDemandBean.getCumMaterialQty() > 0))
						{			
							RlHighFabMatCumHistBean rlHighFabMatCumHistBean = new RlHighFabMatCumHistBean();
							rlHighFabMatCumHistBean.setRlDemandId(new Long(rlDemandBean.getRlDemandId()));
							rlHighFabMatCumHistBean.setCumResetDt(cumResetDate);
							rlHighFabMatCumHistBean.setPriorHighFabCum(rlDemandBean.getCumFabQty());
							rlHighFabMatCumHistBean.setPriorHighFabCumRelDt(rlDemandBean.getCumFabDt());
							rlHighFabMatCumHistBean.setPriorHighMatCum(rlDemandBean.getCumMaterialQty());
							rlHighFabMatCumHistBean.setPriorHighMatCumRelDt(rlDemandBean.getCumMaterialDt());
							rlHighFabMatCumHistBean.setPriorHighMatCum(rlDemandBean.getCumMaterialQty());
							rlHighFabMatCumHistBean.setPriorHighFabCumRelNoTx(rlDemandBean.getCumFabReleaseNoTx());
							rlHighFabMatCumHistBean.setPriorHighMatCumRelNoTx(rlDemandBean.getCumMatReleaseNoTx());
	
							RlHighFabMatCumHistDao rlHighFabMatCumHistDao = RlDaoFactory.getRlHighFabMatCumHistDao();
							rlHighFabMatCumHistDao.addCreateToBatch(rlHighFabMatCumHistBean,user);
							mtbdao.addToBatch(rlHighFabMatCumHistDao.getBatchStrings());
							rlHighFabMatCumHistDao.resetBatch();						
						}
						
						// Every cum on the demand restarts from the reset date. The shipped cum is
						// the one exception: it is set to the post-reset shipment total rather
						// than to 0.
						rlDemandBean.setCumFabDt(cumResetDate);
						rlDemandBean.setCumFabQty(new Double(0));
						rlDemandBean.setCumMaterialDt(cumResetDate);
						rlDemandBean.setCumMaterialQty(new Double(0));
						rlDemandBean.setCumStartDt(cumResetDate);
						rlDemandBean.setCumReceivedQty(new Double(0));
						rlDemandBean.setCumRequiredPriorQty(new Double(0));
						rlDemandBean.setCumShippedQty(new Double(cumShipTotal));
						RlDemandDao rlDemandDao = RlDaoFactory.getRlDemandDao();																
						// DAO batch strings are moved into the shared batch and the DAO batch is
						// cleared straight away, so that each statement is added to the shared
						// batch only once.
						rlDemandDao.addUpdateToBatch(rlDemandBean,user);
					  mtbdao.addToBatch(rlDemandDao.getBatchStrings());
					  rlDemandDao.resetBatch();							
						
						//a single demand can have different types of schedules; each one is reset
						
						for(Iterator rldmdschiter1= rlDemandScheduleBeanColl.iterator();rldmdschiter1.hasNext();)
						{
					  	rlDemandScheduleBean = (RlDemandScheduleBean)rldmdschiter1.next();
					  	RlScheduleBean rlScheduleBean = null;
					  	// Schedule rows with no current schedule get no required-history row and
					  	// no schedule reset, but they still raise a reset event below.
					  	if (rlDemandScheduleBean.getCurrentRlScheduleId() != null)
					  	{
								RlCumRequiredHistoryBean rlCumRequiredHistoryBean = new RlCumRequiredHistoryBean();
								rlCumRequiredHistoryBean.setCumRequiredQty(rlDemandBean.getCumRequiredPriorQty());
								rlCumRequiredHistoryBean.setCumResetDt(cumResetDate);
								rlCumRequiredHistoryBean.setDataPublishDt(EzDate.getCurrentDate());
								rlCumRequiredHistoryBean.setDataPublishMethod(RlCumRequiredHistoryEnum.CUM_RESET.getStringId());
								rlCumRequiredHistoryBean.setRlScheduleId(rlDemandScheduleBean.getCurrentRlScheduleId());
								if(rlCumShippedQtyViewBean != null)
								{
								  rlCumRequiredHistoryBean.setReleaseNoTx(rlCumShippedQtyViewBean.getReleaseTx());
								}
								RlCumRequiredHistoryDao rlCumRequiredHistoryDao = RlDaoFactory.getRlCumRequiredHistoryDao();
								rlCumRequiredHistoryDao.addCreateToBatch(rlCumRequiredHistoryBean,user);
								mtbdao.addToBatch(rlCumRequiredHistoryDao.getBatchStrings());
								rlCumRequiredHistoryDao.resetBatch();
								try
								{
									// A missing schedule is only logged. The history row for it is
									// already in the batch and is still written.
									rlScheduleBean = RlDaoFactory.getRlScheduleDao().load(rlDemandScheduleBean.getCurrentRlScheduleId(), con);
									rlScheduleBean.setBuyerCumPriorNo(new Double(0));
									rlScheduleBean.setBuyerCumStartDt(cumResetDate);
									rlScheduleBean.setBuyerCumYtdNo(new Double(0));
									rlScheduleBean.setBuyerFabQty(new Double(0));
									rlScheduleBean.setBuyerFabStartDt(cumResetDate);
									rlScheduleBean.setBuyerMatQty(new Double(0));
									rlScheduleBean.setBuyerMatStartDt(cumResetDate);
								  // The document type shown in the event comes from the schedule
								  // loaded most recently.
								  documentType = GwDocTypeEnum.getDocumentType(rlScheduleBean.getGwDocumentTypeId()).getDescr(user.getLocale());		  
									RlScheduleDao rlScheduleDao = RlDaoFactory.getRlScheduleDao();

									rlScheduleDao.addUpdateToBatch(rlScheduleBean,user);
									mtbdao.addToBatch(rlScheduleDao.getBatchStrings());
									rlScheduleDao.resetBatch();			
								} 
								catch (ItemNotFoundException inf)
								{ 
											Debug.println(Debug.INFO,"No such Schedule ID existed for the schedule ID: and demand ID: " + rlDemandScheduleBean.getCurrentRlScheduleId().longValue() + rlDemandBean.getRlDemandId()); 
								}
					  	}
							
						  EzBuyerSupplierDao buyerSupplierDao = EzDaoFactory.getEzBuyerSupplierDao(user);
						  EzBuyerSupplierBean ezBuyerSupplierBean = buyerSupplierDao.load(rlDemandBean.getEzBuyerSupplierId().longValue(),con);
						  EzFacilityBean ezFacilityBean = FacilityManager.getFacilityBean(rlDemandBean.getEzFacilityId(), con, user);
						  EzShipToBean ezShipToBean = ShiptoManager.getEzShipToBean(rlDemandBean.getEzShipToId(), con, user);						  
						  PtBuyerPartMstrBean ptBuyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load(rlDemandBean.getPtBuyerPartMstrId(), con);
							// One reset event is raised for each demand schedule, not for each
							// demand. Events are submitted here, before the batch is executed at
							// the end of the method.
							CUMResetEvent(
								ezBuyerId,
								user.getEzUserContactBean().getUserNm(), 
								ezBuyerSupplierBean, 
								ezFacilityBean, 
								ezShipToBean,
								rlDemandBean.getPtBuyerPartMstrId(), 
								ptBuyerPartMstrBean.getBuyerPartNoTx(), 
							  rlDemandBean.getModelYearKeyTx(),
							  rlDemandBean.getEngLevelKeyTx(),
							  rlDemandBean.getPoNoKeyTx(),
								cumResetDate, 
								cumShipTotal,
								documentType);
					  }
					}
					catch (ItemNotFoundException inf)
					{
					  // A demand whose schedules cannot be loaded is skipped entirely, and
					  // processing goes on with the next demand.
					  Debug.println(Debug.INFO,"No rlDemandSchedule for the demand ID: " + rlDemandBean.getRlDemandId());
					}
			  }
        //fire the commands to database
	      mtbdao.executeBatch(con);			  
		  }
		  
		  /**
		   * For a given Buyerid this method finds the Buyer suppliers
		   * @param ezBuyerId A Buyer ID
		   * @param user User Bean
		   * @param conn Database Connection
		   * @return Collection of Buyer Suppliers
		   */		  
		  public static Collection loadBuyerSuppliersForBuyer(Long ezBuyerId, User user, Connection conn)
		  {
		    // Returns null, not an empty collection, when no active buyer supplier is found for
		    // the buyer.
		    Collection buyerSupplierCollection = null;
		    EzBuyerSupplierDao buyerSupplierDao = EzDaoFactory.getEzBuyerSupplierDao(user);
		    EzBuyerSupplierFilterBean buyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
		    buyerSupplierFilterBean.setEzBuyerId(ezBuyerId);
		    buyerSupplierFilterBean.setOpEzBuyerId(FilterBeanOp.IS_EQUAL);
		    buyerSupplierFilterBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
		    buyerSupplierFilterBean.setOpEzRecordStatusId(FilterBeanOp.IS_EQUAL);		    
		    
		    try
		    {		    	
		    	buyerSupplierCollection = buyerSupplierDao.filterLoad(buyerSupplierFilterBean, conn);
		    }
		    catch (ItemNotFoundException infe)
		    {
		      Debug.println(Debug.ERROR,"Could not load Buyer Supplier");
		    }
		    return buyerSupplierCollection;
		  }
			
			/**
			 * This method returns a list of all High Fab or Material CUM for the buyer or supplier above or below a particular high cum date passed in.
			 * @param 	rlHighFabMatCumViewFilterBean filter to filter each row based on query
			 * @param   Connection a database connection
			 * @param	Integer loadCount request row count
			 * @param	Integer pageToDisplay requested page
			 * @return	HashMap holding the matching list and the query count
			 * @throws ItemNotFoundException
			 */
		  public static HashMap listAllHighFabMatCum(RlHighFabMatCumViewFilterBean rlHighFabMatCumViewFilterBean,Connection conn,Integer loadCount,Integer pageToDisplay,User user)
			  throws ItemNotFoundException
			{
				
			 RlHighFabMatCumViewDao rlHighFabMatCumViewDao = RlDaoFactory.getRlHighFabMatCumViewDao(user);
			 Collection listToReturn = null;
				// paging
				if (loadCount != null  && pageToDisplay != null) {
					// The start index is 1-based. For example, loadCount 20 and pageToDisplay 3
					// give (20 * 2) + 1 = 41. Paging is applied only when both values are given;
					// otherwise every row is loaded.
					int startIndexPos =
						(loadCount.intValue() * ((pageToDisplay.intValue()) - 1)) + 1;
					rlHighFabMatCumViewDao.setLoadCount(loadCount);
					rlHighFabMatCumViewDao.setLoadStartIndex(startIndexPos);
				}
			 
				listToReturn = rlHighFabMatCumViewDao.filterLoad(rlHighFabMatCumViewFilterBean, conn);
				// The query count is read from the DAO after the load and is returned with the
				// page under the key "loadQueryCount".
				int loadQueryCount = rlHighFabMatCumViewDao.getLoadQueryCount();
				HashMap returnlist = new HashMap();
				returnlist.put("listToReturn", listToReturn);
				returnlist.put("loadQueryCount", new Integer(loadQueryCount));
			 return returnlist;	
			}
			
			/**
			 * This method returns a list of all High Fab or Material CUM for the buyer or supplier above or below a particular high cum date passed in and all record when it was reset.
			 * @param 	rlHighFabMatCumAllViewFilterBean filter to filter each row based on query
			 * @param   Connection a database connection
			 * @param	Integer loadCount request row count
			 * @param	Integer pageToDisplay requested page
			 * @return	HashMap holding the matching list and the query count
			 * @throws ItemNotFoundException
			 */
			public static HashMap listAllHighFabMatCumAll(RlHighFabMatCumAllViewFilterBean rlHighFabMatCumAllViewFilterBean,Connection conn,Integer loadCount,Integer pageToDisplay,User user)
						throws ItemNotFoundException
					{
						RlHighFabMatCumAllViewDao rlHighFabMatCumAllViewDao = RlDaoFactory.getRlHighFabMatCumAllViewDao(user);
						Collection listToReturn = null;
						// paging
						if (loadCount != null  && pageToDisplay != null) {
							// Same 1-based start index as above: for example, loadCount 10 and
							// page 1 give 1.
							int startIndexPos =
								(loadCount.intValue() * ((pageToDisplay.intValue()) - 1)) + 1;
							rlHighFabMatCumAllViewDao.setLoadCount(loadCount);
							rlHighFabMatCumAllViewDao.setLoadStartIndex(startIndexPos);
						}
					 
						listToReturn = rlHighFabMatCumAllViewDao.filterLoad(rlHighFabMatCumAllViewFilterBean, conn);
						int loadQueryCount = rlHighFabMatCumAllViewDao.getLoadQueryCount();
						HashMap returnlist = new HashMap();
						returnlist.put("listToReturn", listToReturn);
						returnlist.put("loadQueryCount", new Integer(loadQueryCount));
					 return returnlist;	
					}
						
					/**
					 * This method returns the CUM required history based on the incoming filter and from and to dates and adds paging to this List
					 * @param rlCumReqdHistViewFilterBean
					 * @param fromDate
					 * @param toDate
					 * @param con
					 * @param loadCount
					 * @param pageToDisplay
					 * @param user
					 * @return HashMap holding the list and the query count
					 * @throws ItemNotFoundException
					 */
					public static HashMap listCumRequiredHistory(RlCumReqdHistViewFilterBean rlCumReqdHistViewFilterBean, EzDate fromDate,EzDate toDate, Connection con, Integer loadCount, Integer pageToDisplay,User user) throws ItemNotFoundException
					{
						if (fromDate != null || toDate != null)
						{
							if (fromDate != null && toDate != null)
							{
									// The end date is pushed one day past toDate so that rows from
									// anywhere on that day are kept. For example, a toDate of the
									// 5th becomes an end of the 6th. The date is rebuilt in the
									// browser time zone first.
									Date date = toDate.getDate();
									EzDate endDt = new EzDate(date,user.getBrowserTimeZone());
									endDt.addDays(1);
									rlCumReqdHistViewFilterBean.addUpdateTs(fromDate);
									rlCumReqdHistViewFilterBean.addUpdateTs(endDt);
									rlCumReqdHistViewFilterBean.setOpUpdateTs(FilterBeanOp.IS_BETWEEN);	
									date = null;
									endDt = null;																							
							}
							else if (fromDate != null)
							{
									// With only a from date, every row at or after it is returned.
									rlCumReqdHistViewFilterBean.setUpdateTs(fromDate);	
									rlCumReqdHistViewFilterBean.setOpUpdateTs(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);												
							}
							else if (toDate != null)
							{
									// With only a to date, the bound is likewise moved to the
									// following day so that the whole to-day is included.
									Date date = toDate.getDate();
									EzDate endDt = new EzDate(date,user.getBrowserTimeZone());
									endDt.addDays(1);
									rlCumReqdHistViewFilterBean.setUpdateTs(endDt);	
									date = null;
									endDt = null;
									rlCumReqdHistViewFilterBean.setOpUpdateTs(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);											
							}	
						}
						
						RlCumReqdHistViewDao rlCumReqdHistViewDao = RlDaoFactory.getRlCumReqdHistViewDao(user);
						// Results are sorted by update time using sort mode 2 before the page is
						// cut.
						rlCumReqdHistViewDao.setOrderByUpdateTs(LoadOrder.DESC);
						Collection listToReturn = null;					
						
						// paging
						if (loadCount != null  && pageToDisplay != null) {
							int startIndexPos =
								(loadCount.intValue() * ((pageToDisplay.intValue()) - 1)) + 1;
							rlCumReqdHistViewDao.setLoadCount(loadCount);
							rlCumReqdHistViewDao.setLoadStartIndex(startIndexPos);
						}			
						
					  listToReturn = rlCumReqdHistViewDao.filterLoad(rlCumReqdHistViewFilterBean, con);	  
						int loadQueryCount = rlCumReqdHistViewDao.getLoadQueryCount();
						HashMap returnlist = new HashMap();
						returnlist.put("listToReturn", listToReturn);
						returnlist.put("loadQueryCount", new Integer(loadQueryCount));
						return returnlist;
					}
					
					/**
					 * This method returns the CUM shipped history based on the incoming filter and from and to dates and adds paging to this List
					 * @param rlCumShpdHistViewFilterBean
					 * @param fromDate
					 * @param toDate
					 * @param con
					 * @param loadCount
					 * @param pageToDisplay
					 * @param user
					 * @return HashMap holding the list and the query count
					 * @throws ItemNotFoundException
					 */
					public static HashMap listCumShippedHistory(RlCumShpdHistViewFilterBean rlCumShpdHistViewFilterBean, EzDate fromDate,EzDate toDate, Connection con, Integer loadCount, Integer pageToDisplay,User user) throws ItemNotFoundException 
					{
						if (fromDate != null || toDate != null)
						{
							if (fromDate != null && toDate != null)
							{
									// Same whole-day handling as for required history, applied
									// here to the create timestamp.
									Date date = toDate.getDate();
									EzDate endDt = new EzDate(date,user.getBrowserTimeZone());
									endDt.addDays(1);
									rlCumShpdHistViewFilterBean.addCreateTs(fromDate);
									rlCumShpdHistViewFilterBean.addCreateTs(endDt);
									rlCumShpdHistViewFilterBean.setOpCreateTs(FilterBeanOp.IS_BETWEEN);	
									date = null;
									endDt = null;										
							}
							else if (fromDate != null)
							{
									rlCumShpdHistViewFilterBean.setCreateTs(fromDate);	
									rlCumShpdHistViewFilterBean.setOpCreateTs(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);									
							}
							else if (toDate != null)
							{
									Date date = toDate.getDate();
									EzDate endDt = new EzDate(date,user.getBrowserTimeZone());
									endDt.addDays(1);
									rlCumShpdHistViewFilterBean.setCreateTs(endDt);	
									date = null;
									endDt = null;
									rlCumShpdHistViewFilterBean.setOpCreateTs(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);										
							}	
						}
						
						RlCumShpdHistViewDao rlCumShpdHistViewDao = RlDaoFactory.getRlCumShpdHistViewDao(user);
						// Results are sorted by create time using sort mode 2 before the page is
						// cut.
						rlCumShpdHistViewDao.setOrderByCreateTs(LoadOrder.DESC);
						Collection listToReturn = null;						
						
						// paging
						if (loadCount != null  && pageToDisplay != null) {
							int startIndexPos =
								(loadCount.intValue() * ((pageToDisplay.intValue()) - 1)) + 1;
							rlCumShpdHistViewDao.setLoadCount(loadCount);
							rlCumShpdHistViewDao.setLoadStartIndex(startIndexPos);
						}		
						
					  listToReturn = rlCumShpdHistViewDao.filterLoad(rlCumShpdHistViewFilterBean, con);	
						int loadQueryCount = rlCumShpdHistViewDao.getLoadQueryCount();
						HashMap returnlist = new HashMap();
						returnlist.put("listToReturn", listToReturn);
						returnlist.put("loadQueryCount", new Integer(loadQueryCount));
						return returnlist;
					}
		
					
					/**
					 *  Finds the list of ahead or behind records.
					 * @param cumAheadBehindDemandViewFilterBean - CumAheadBehindDemandViewFilterBean
					 * @param loadCount - Request row count
					 * @param pageToDisplay - Current Page
					 * @param conn - Database Connection
					 * @param user - User
					 * @return HashMap of listToReturn and loadQueryCount
					 * @throws ItemNotFoundException
					 */		 
					public static HashMap listAheadBehindData(CumAheadBehindDemandViewFilterBean cumAheadBehindDemandViewFilterBean,
					  int loadCount,
					  int pageToDisplay,
				  	Connection conn,
				  	User user) 
				  	throws ItemNotFoundException
				  {
				    Collection RlCumAheadBehindViewBeans = new ArrayList();
				    CumAheadBehindDemandViewDao cumAheadBehindDemandViewDao = RlDaoFactory.getCumAheadBehindDemandViewDao( user );

				    // The full list is loaded first. Rows whose ahead/behind value is 0 are not
				    // shown, so the database row count cannot be used for paging.
				    Collection cumAheadBehindDemandList = cumAheadBehindDemandViewDao.filterLoad( cumAheadBehindDemandViewFilterBean, conn );
				    int loadQueryCount = 0;
				    // paging
					if (loadCount != 0  && pageToDisplay != 0) 
					{
						// For example, loadCount 10 and pageToDisplay 2 make the 11th nonzero row
						// the start of the page.
						int startIndexPos =
							(loadCount * (pageToDisplay - 1)) + 1;
						int actualIndex = 0;
						int virtualIndex = 0;
						int loadRecordCount = 0;
						int virtualLoadCount = 0;
						for(Iterator iter = cumAheadBehindDemandList.iterator();iter.hasNext();)
						{
							actualIndex++;
				      CumAheadBehindDemandViewBean cumAheadBehindDemand = (CumAheadBehindDemandViewBean)iter.next();
				      double aheadBehinndQty = 0.0;
				      try
				      {
				        // Any failure in the calculation leaves the value at 0.0, and the row is
				        // then treated as neither ahead nor behind.
				        aheadBehinndQty = findAheadBehind(cumAheadBehindDemand, conn, user);
				      } 
				      catch (Exception e) 
				      { 
				      	Debug.println(Debug.INFO," Unable to find Ahead or Behind. Demand id is "+cumAheadBehindDemand.getRlDemandId());
				      }
				      Debug.println(Debug.INFO,"Ahead Behind value is "+aheadBehinndQty);
				      if(aheadBehinndQty != 0.0)
				      {
				      	// loadQueryCount counts only rows with a nonzero value, so the total
				      	// returned to the caller matches what can actually be shown.
				      	++loadQueryCount;
				      	if (loadQueryCount == startIndexPos)	
				      		virtualIndex = actualIndex;
				      	if (virtualIndex > 0)		
									++loadRecordCount;			
							}
							if (loadRecordCount >= 1 && loadRecordCount <= loadCount)			
								++virtualLoadCount;							
						}							
						// The list is reloaded, starting at the computed unfiltered position. The
						// second loop then keeps only nonzero rows.
						if (virtualIndex > 0)
						{
							cumAheadBehindDemandViewDao.setLoadCount(virtualLoadCount);
							cumAheadBehindDemandViewDao.setLoadStartIndex(virtualIndex);
							cumAheadBehindDemandList = cumAheadBehindDemandViewDao.filterLoad(cumAheadBehindDemandViewFilterBean, conn);
						}
						else
							cumAheadBehindDemandList = new ArrayList();
					}		
					int pageSizeCount = 0;
					int listSize = 0;				
				    for(Iterator iter = cumAheadBehindDemandList.iterator();iter.hasNext();)
				    {
				      ++pageSizeCount;
				      CumAheadBehindDemandViewBean cumAheadBehindDemand = (CumAheadBehindDemandViewBean)iter.next();
				      double aheadBehinndQty = 0.0;
				      try
				      {
				        aheadBehinndQty = findAheadBehind(cumAheadBehindDemand, conn, user);
				      } 
				      catch (Exception e) 
				      { 
				      	Debug.println(Debug.INFO," Unable to find Ahead or Behind. Demand id is "+cumAheadBehindDemand.getRlDemandId());
				      }
				      Debug.println(Debug.INFO,"Ahead Behind value is "+aheadBehinndQty);
				      if(aheadBehinndQty != 0.0)
				      {
				      	Long demandId = cumAheadBehindDemand.getRlDemandId();
				      	// The value is recomputed here, and the schedule type comes from the
				      	// current schedule of the top pecking order schedule row.
				      	Long scheduleId = findTopPeckingOrderSchedule(demandId, conn);
				      	RlScheduleBean rlScheduleBean = 
				      		RlDaoFactory.getRlScheduleDao().load(scheduleId, conn);
				      	String scheduleType = 
				      	GwDocTypeEnum.getDocumentType(rlScheduleBean.getGwDocumentTypeId()).getDescr(user.getLocale());
				      	listSize = listSize + 1;
					    	RlCumAheadBehindViewBean rlCumAheadBehindViewBean = new RlCumAheadBehindViewBean();
					    	rlCumAheadBehindViewBean.setFacilityId(cumAheadBehindDemand.getEzFacilityId());
					    	rlCumAheadBehindViewBean.setShipToId(cumAheadBehindDemand.getEzShipToId());
					  		rlCumAheadBehindViewBean.setBuyerSupplierId(cumAheadBehindDemand.getEzBuyerSupplierId());
					  		rlCumAheadBehindViewBean.setShipFromId(cumAheadBehindDemand.getEzShipFromId());
							rlCumAheadBehindViewBean.setShipFromName(cumAheadBehindDemand.getShipFromNm());
							rlCumAheadBehindViewBean.setPartId(cumAheadBehindDemand.getPtBuyerPartMstrId());	
							rlCumAheadBehindViewBean.setModelYear(cumAheadBehindDemand.getModelYearKeyTx());
							rlCumAheadBehindViewBean.setPoNumber(cumAheadBehindDemand.getPoNoKeyTx());
							rlCumAheadBehindViewBean.setEngLevel(cumAheadBehindDemand.getEngLevelKeyTx());
							rlCumAheadBehindViewBean.setFacilityName(cumAheadBehindDemand.getFacilityNm());
							rlCumAheadBehindViewBean.setShipToName(cumAheadBehindDemand.getShipToNm());
							rlCumAheadBehindViewBean.setBuyerSupplierName(cumAheadBehindDemand.getBuyerSupplierNm());
							rlCumAheadBehindViewBean.setPartId(cumAheadBehindDemand.getPtBuyerPartMstrId());
							rlCumAheadBehindViewBean.setPartName(cumAheadBehindDemand.getBuyerPartNoTx());
							rlCumAheadBehindViewBean.setPartDesc(cumAheadBehindDemand.getPartDescrTx());
							rlCumAheadBehindViewBean.setScheduleType(scheduleType);
							rlCumAheadBehindViewBean.setModelYear(cumAheadBehindDemand.getModelYearKeyTx());
							rlCumAheadBehindViewBean.setPoNumber(cumAheadBehindDemand.getPoNoKeyTx());
							rlCumAheadBehindViewBean.setEngLevel(cumAheadBehindDemand.getEngLevelKeyTx());
							rlCumAheadBehindViewBean.setAheadBehind(aheadBehinndQty);
							RlCumAheadBehindViewBeans.add(rlCumAheadBehindViewBean);
						}
						// The page stops once loadCount nonzero rows are collected. A loadCount of
						// 0 means no limit.
						if (loadCount > 0) {
							if (listSize >= loadCount)
							break;
						}
				    }
				    // if no records found within the Ahead Behind Range then it throws ItemNotFoundException
				    if (RlCumAheadBehindViewBeans.size()==0)
				  		throw new ItemNotFoundException(121);
			    	HashMap returnlist = new HashMap();
			    	returnlist.put("listToReturn", RlCumAheadBehindViewBeans);
			    	returnlist.put("loadQueryCount", new Integer(loadQueryCount));			
			    	return returnlist;	  		
				  }
				  
				  /*
				   *  Finds ahead or behind for a given Demand
				   */
				  private static double findAheadBehind(CumAheadBehindDemandViewBean demandBean,Connection conn,User user) throws ItemNotFoundException
			    {
			      Long demandId = demandBean.getRlDemandId();
			      Long scheduleId = findTopPeckingOrderSchedule(demandId, conn);
			      // The current date is taken in the GMT time zone loaded from the database, and a
			      // fresh date is made for each demand, because the lookup below may move it
			      // forward.
			      EzDate ezDate = EzDate.getCurrentDate(TimeZoneManager.loadGmtTimeZone(conn));
			      RlScheduleBean rlScheduleBean = RlDaoFactory.getRlScheduleDao().load(scheduleId, conn);
			      double cumRequiredQty = getCurrentCUMRequiredQty(scheduleId, rlScheduleBean.getShipDeliveryCd(), demandBean, ezDate, conn, user);
			      double cumShippedQty  = demandBean.getCumShippedQty();
			      Debug.println(Debug.INFO, "SEHEDULE ID ID "+scheduleId);
			      
			      // The shipped cum minus the required cum. A positive value means shipments are
			      // ahead of requirements, and a negative value means they are behind. For
			      // example, 500 shipped against 450 required gives 50.
			      return cumShippedQty - cumRequiredQty;  	
			    }   
			    
			    /**
			    	*  Finds the Top Pecking Order Schedule for a given demand.
			    	*
			    	*@param demandId - Demand ID
			    	*@param conn	- Db Connection
			    	*
			    	*@return current schedule ID
			    	*
			    	* @throws ItemNotFoundException
			    	*/
			    
			    public static Long findTopPeckingOrderSchedule(Long demandId, Connection conn) throws ItemNotFoundException
			    {
			  		RlDemandScheduleDao rlDemandScheduleDao = RlDaoFactory.getRlDemandScheduleDao();
			  		RlDemandScheduleFilterBean rlDemandScheduleFilterBean = new RlDemandScheduleFilterBean();
			  		rlDemandScheduleFilterBean.setRlDemandId(demandId);
			  		// Only top pecking order schedules of the material release or shipping
			  		// schedule document types are considered.
			  		rlDemandScheduleFilterBean.setTopPeckingOrderYn(true);
			  		rlDemandScheduleFilterBean.addGwDocumentTypeId(new Long(GwDocTypeEnum.MATERIAL_RELEASE.getId()));
			  		rlDemandScheduleFilterBean.addGwDocumentTypeId(new Long(GwDocTypeEnum.SHIPPING_SCHEDULE.getId()));
			  		rlDemandScheduleFilterBean.setOpGwDocumentTypeId(FilterBeanOp.IS_IN);			  		
			  		Collection coll = rlDemandScheduleDao.filterLoad(rlDemandScheduleFilterBean, conn);
			  		RlDemandScheduleBean rlDemandScheduleBean = null;
			  		// When several rows match, the last one returned is used.
			  		for(Iterator iter = coll.iterator(); iter.hasNext();)
			  		{
			    		rlDemandScheduleBean = (RlDemandScheduleBean)iter.next();
			  		}
			  		Long scheduleId = rlDemandScheduleBean.getCurrentRlScheduleId();
			  		return scheduleId;	    	
			    }
			    
			    /**
			    	*  Finds the current CUM for a given Schedule 
			    	*
			    	*@param scheduleId - Schedule ID
			    	*@param shipDeliveryCode	- Ship/Delivery code
			    	*@Param currentDate - Today's date
			    	*@Param demandBean - CumAheadBehindDemandViewBean
			    	*@Param conn	- Db Connection
			    	*@Param user - User
			    	*
			    	*@return double
			    	*
			    	* @throws ItemNotFoundException
			    	*/			    
			    private static double getCurrentCUMRequiredQty(long scheduleId,String shipDeliveryCode,CumAheadBehindDemandViewBean demandBean,EzDate currentDate, Connection conn, User user) throws ItemNotFoundException
			    {
			      Debug.println(Debug.INFO, "Ship delivery code"+shipDeliveryCode+"  "+"Current Date "+currentDate);
			      // For delivery-based schedules the comparison date moves forward by the
			      // in-transit time, so requirements are matched on arrival rather than on
			      // shipping. Any lookup failure leaves the date unchanged.
			      if(shipDeliveryCode.equals("DL"))
			      {
			      	//schedule type is delivery based
			      	//Do in transit day calculations
			      	
			      	try
			      	{
				      	
			      		EzFacilitySupplierFilterBean ezFacilitySupplierFilterBean = new EzFacilitySupplierFilterBean();
				      	ezFacilitySupplierFilterBean.setEzBuyerSupplierId(demandBean.getEzBuyerSupplierId());
				      	ezFacilitySupplierFilterBean.setEzFacilityId(demandBean.getEzFacilityId());
				      	Collection coll = EzDaoFactory.getEzFacilitySupplierDao(user).filterLoad(ezFacilitySupplierFilterBean,conn);
				      	EzFacilitySupplierBean ezFacilitySupplierBean = null;
				      	Iterator itr = coll.iterator();
				      	if(itr.hasNext())
				      	{
				      		ezFacilitySupplierBean = (EzFacilitySupplierBean)itr.next();
				      	}
				      	
				      	
				      	EzShipAssnFilterBean ezShipAssnFilterBean = new EzShipAssnFilterBean();
				      	ezShipAssnFilterBean.setEzFacilitySupplierId(new Long(ezFacilitySupplierBean.getEzFacilitySupplierId()));
				      	ezShipAssnFilterBean.setEzShipFromId(demandBean.getEzShipFromId());
				      	ezShipAssnFilterBean.setEzShipToId(demandBean.getEzShipToId());
				      	coll = EzDaoFactory.getEzShipAssnDao().filterLoad(ezShipAssnFilterBean, conn);
				      	itr = coll.iterator();
				      	EzShipAssnBean ezShipAssnBean = null;
				      	if(itr.hasNext())
				      	{
				      		ezShipAssnBean = (EzShipAssnBean)itr.next();	
				      	}
				      	
				      	ScShipperDefaultsBean scShipperDefaultsBean = ScDaoFactory.getScShipperDefaultsDao().load(ezShipAssnBean.getEzShipAssnId(),conn);
				      	// This modifies the caller's date object in place.
				      	currentDate.addDays(scShipperDefaultsBean.getInTransitDaysNo().intValue());
				      	currentDate.addHours(scShipperDefaultsBean.getInTransitHoursNo().intValue());
				      	currentDate.addMinutes(scShipperDefaultsBean.getInTransitMinutesNo().intValue());				      	
			      	}
			      	catch(ItemNotFoundException itnf)
			      	{
			      		Debug.println(Debug.INFO, "Unable to fetch in transit time for delivery based schedule");
			      	}
			      }
			      
			      RlRequirementDao rlRequirementDao = RlDaoFactory.getRlRequirementDao();
			      // Only firm requirements of this demand and schedule that end on or before the
			      // comparison date are loaded. They are ordered by end time in sort mode 2, and
			      // only the first one is used.
			      rlRequirementDao.setOrderByEndTs(LoadOrder.DESC);
			      
			      RlRequirementFilterBean rlRequirementFilterBean = new RlRequirementFilterBean();
			      rlRequirementFilterBean.setRlScheduleId(new Long(scheduleId));
			      rlRequirementFilterBean.setRlDemandId(demandBean.getRlDemandId());
			      rlRequirementFilterBean.setRlRequirementTypeId(new Long(RequirementTypeEnum.FIRM.getId()));
			      
			      rlRequirementFilterBean.setEndTs(currentDate);
			      rlRequirementFilterBean.setOpEndTs(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);		      
			      
			      double cumRequiredQty = 0.0;
			      try
			      {
			      	Collection coll = rlRequirementDao.filterLoad(rlRequirementFilterBean, conn);
			      	RlRequirementBean rlRequirementBean =  null;
			      	Iterator itr = coll.iterator();
			      	if(itr.hasNext())
			      	{
			      		rlRequirementBean = (RlRequirementBean)itr.next();
			      	}
			      	EzDate reqDate = rlRequirementBean.getEndTs();
			      	// A requirement ending on the comparison date is not yet due in full, so that
			      	// day's quantity is left out. For example, a cum of 500 with 100 required that
			      	// day gives 400.
			      	if(reqDate.isEqual(currentDate,true))
			      	{
			      		cumRequiredQty = rlRequirementBean.getCumRequiredQty()-rlRequirementBean.getRequiredQty();
			      	}
			      	else
			      	{
			      		cumRequiredQty = rlRequirementBean.getCumRequiredQty();
			      	}
			      	
			      }
			      catch(ItemNotFoundException itnf)
			      {
			      	// When no requirement qualifies, the required cum is 0.
			      	Debug.println(Debug.ERROR, "Unable to fetch CUM required quantity");
			      }
							
			      return cumRequiredQty; 
			    }

			/**
			 * This method adjusts the open quantity of the requirements from a demand whose CUM values have 
			 * been adjusted 
			 * 
			 * @param demandID
			 * @param rlScheduleID
			 * @param AdjustedAmount
			 */
			public static void unFulfillRequirementOpenQty(long demandID, Long rlScheduleID, double AdjustedAmount
			, User user
			, Connection con)
			throws ItemNotFoundException,ItemAlreadyExistsException
			{
				RlRequirementDao rlRequirementDao = RlDaoFactory.getRlRequirementDao();
				RlRequirementFilterBean rlRequirementFilterBean = new RlRequirementFilterBean();
				rlRequirementFilterBean.setRlDemandId(new Long(demandID));
				rlRequirementFilterBean.setRlScheduleId(rlScheduleID);
				rlRequirementDao.setOrderByRlRequirementId(LoadOrder.DESC);
				Collection reqList = rlRequirementDao.filterLoad(rlRequirementFilterBean,con);
				// The sign of the adjustment is dropped; this method only ever adds open quantity
				// back.
				double qtyAdjusted = Math.abs(AdjustedAmount);
				Iterator itr = reqList.iterator();
				// Requirements are visited in id order using sort mode 2 until the adjusted
				// quantity is used up.
				while (itr.hasNext() && !(qtyAdjusted <=0))
				{
					RlRequirementBean rlRequirementBean = (RlRequirementBean)itr.next();
					// The requirement flagged as first takes all of the remaining quantity, with
					// no cap.
					if (rlRequirementBean.getFirstRequirementYn() != null && rlRequirementBean.getFirstRequirementYn())
					{
						rlRequirementBean.setOpenQty(new Double(rlRequirementBean.getOpenQty().doubleValue() +	qtyAdjusted));
						qtyAdjusted = 0;
					}
					else
					{
						// Other requirements are refilled only up to their required quantity. For
						// example, required 50, open 30 and a remainder of 40 leave open at 50 and
						// carry 20 forward.
						if (rlRequirementBean.getOpenQty() < rlRequirementBean.getRequiredQty())
						{
							// The idea is not to add more than the required qty
							double reqFullFilled = rlRequirementBean.getRequiredQty()-rlRequirementBean.getOpenQty();
							if (reqFullFilled >= qtyAdjusted)
							{
								rlRequirementBean.setOpenQty(new Double(rlRequirementBean.getOpenQty().doubleValue() +	qtyAdjusted));
								qtyAdjusted = 0;
							}
							else
							{
								qtyAdjusted = qtyAdjusted-reqFullFilled;
								rlRequirementBean.setOpenQty(rlRequirementBean.getRequiredQty());								
							}
						}
					}
					// Every visited requirement is stored, including ones that were not changed.
					RlDaoFactory.getRlRequirementDao().store(rlRequirementBean,user,con);
				}
			}

			/**
			 * This method adjusts the open quantity of the requirements from a demand whose CUM values have
			 * been adjusted
			 *
			 * @param demandBean
			 * @param rlScheduleID
			 * @param AdjustedAmount
			 * @param cumShipQtyBeforeAdj
			 */
			public static void unFulfillRequirementOpenQty(RlDemandBean demandBean,Long rlScheduleID, double AdjustedAmount,double cumShipQtyBeforeAdj
			, User user
			, Connection con)
			throws ItemNotFoundException,ItemAlreadyExistsException
			{
				RlRequirementDao rlRequirementDao = RlDaoFactory.getRlRequirementDao();
				RlRequirementFilterBean rlRequirementFilterBean = new RlRequirementFilterBean();
				long demandID = demandBean.getRlDemandId();
				rlRequirementFilterBean.setRlDemandId(new Long(demandID));
				rlRequirementFilterBean.setRlScheduleId(rlScheduleID);
				rlRequirementDao.setOrderByRlRequirementId(LoadOrder.DESC);
				Collection reqList = rlRequirementDao.filterLoad(rlRequirementFilterBean,con);
				double totalOriginalReqQty = 0;
				double qtyAdjusted = Math.abs(AdjustedAmount);

				if(reqList!= null)
				{

					RlRequirementBean reqBean =	(RlRequirementBean)ArrayUtil.getFirstElement(reqList);


					// The cum required quantity of the first loaded requirement is used as the
					// original total.
					totalOriginalReqQty = reqBean.getCumRequiredQty();

				}

				// Shipments beyond the original requirement never drew down open quantity, so that
				// excess is not given back. For example, 600 shipped before the adjustment against
				// 500 required, with an adjustment of 150, restores only 50.
				if(cumShipQtyBeforeAdj >totalOriginalReqQty)
				{
					qtyAdjusted = qtyAdjusted - (cumShipQtyBeforeAdj - totalOriginalReqQty);
				}


				Iterator itr = reqList.iterator();
				while (itr.hasNext() && !(qtyAdjusted <=0))
				{
					RlRequirementBean rlRequirementBean = (RlRequirementBean)itr.next();
					if (rlRequirementBean.getFirstRequirementYn() != null && rlRequirementBean.getFirstRequirementYn())
					{
						rlRequirementBean.setOpenQty(new Double(rlRequirementBean.getOpenQty().doubleValue() +	qtyAdjusted));
						qtyAdjusted = 0;
					}
					else
					{
						if (rlRequirementBean.getOpenQty() < rlRequirementBean.getRequiredQty())
						{
							// The idea is not to add more than the required qty
							double reqFullFilled = rlRequirementBean.getRequiredQty()-rlRequirementBean.getOpenQty();
							if (reqFullFilled >= qtyAdjusted)
							{
								rlRequirementBean.setOpenQty(new Double(rlRequirementBean.getOpenQty().doubleValue() +	qtyAdjusted));
								qtyAdjusted = 0;
							}
							else
							{
								qtyAdjusted = qtyAdjusted-reqFullFilled;
								rlRequirementBean.setOpenQty(rlRequirementBean.getRequiredQty());
							}
						}
					}
					RlDaoFactory.getRlRequirementDao().store(rlRequirementBean,user,con);
				}
			}

			/**
			 * This method adjusts the open quantity of the requirements from a demand whose CUM values have 
			 * been adjusted 
			 * 
			 * @param demandID
			 * @param rlScheduleID
			 * @param AdjustedAmount
			 */
			public static void fulfillRequirementOpenQty(long demandID, Long rlScheduleID, double AdjustedAmount
			, User user
			, Connection con)
			throws ItemNotFoundException,ItemAlreadyExistsException
			{
				RlRequirementDao rlRequirementDao = RlDaoFactory.getRlRequirementDao();
				RlRequirementFilterBean rlRequirementFilterBean = new RlRequirementFilterBean();
				rlRequirementFilterBean.setRlDemandId(new Long(demandID));
				rlRequirementFilterBean.setRlScheduleId(rlScheduleID);
				// Requirements are visited in sort mode 1, the reverse of the unfulfill methods,
				// while positive quantity remains.
				rlRequirementDao.setOrderByRlRequirementId(LoadOrder.ASC);
				
				Collection reqList = rlRequirementDao.filterLoad(rlRequirementFilterBean,con);
				double qtyAdjusted = AdjustedAmount;
				Iterator itr = reqList.iterator();
				while (itr.hasNext() && !(qtyAdjusted <=0))
				{
					RlRequirementBean rlRequirementBean = (RlRequirementBean)itr.next();
					// Open quantity is reduced but never below 0. For example, open 30 with 50 to
					// apply leaves open at 0 and carries 20 to the next requirement. Any amount
					// still left over after the last requirement is dropped.
					if (rlRequirementBean.getOpenQty() > 0)
					{
						double needFullFilled = rlRequirementBean.getOpenQty();
						if (needFullFilled >= qtyAdjusted)
						{
							rlRequirementBean.setOpenQty(new Double(rlRequirementBean.getOpenQty().doubleValue() -	qtyAdjusted));
							qtyAdjusted = 0;
						}
						else
						{
							qtyAdjusted = qtyAdjusted-needFullFilled;								
							rlRequirementBean.setOpenQty(new Double(0));								
						}
					}
					RlDaoFactory.getRlRequirementDao().store(rlRequirementBean,user,con);
				}
			}			
}
