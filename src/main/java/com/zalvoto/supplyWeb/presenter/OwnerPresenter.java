package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.chart.client.ChartDelegate;
import com.zalvoto.emc.client.EmcDelegate;
import com.zalvoto.gateway.client.GatewayDelegate;
import com.zalvoto.gateway.client.InProcessHost;
import com.zalvoto.lexicomService.LexiComDelegate;
import com.zalvoto.mail.client.MailDelegate;
import com.zalvoto.report.client.ReportDelegate;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.emc.EmcDaoFactory;
import com.zalvoto.supplyWeb.dao.ev.EvDaoFactory;
import com.zalvoto.supplyWeb.dao.ev.EvEmcBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcCatBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcFilterBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcTimeBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcTimeDao;
import com.zalvoto.supplyWeb.dao.ev.EvEmcTimeFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactDao;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDocFmtActionBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwScheduleBean;
import com.zalvoto.supplyWeb.dao.gw.GwScheduleTimeBean;
import com.zalvoto.supplyWeb.dao.ui.UiLoginLinkBean;
import com.zalvoto.supplyWeb.dao.ui.UiLoginMessageBean;
import com.zalvoto.supplyWeb.dao.ui.UiLoginNewsBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.ScheduleManager;
import com.zalvoto.supplyWeb.gateway.scheduler.to.SchedulerState;
import com.zalvoto.supplyWeb.gateway.to.Schedule;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.owner.DaoControlInfo;
import com.zalvoto.supplyWeb.owner.EmcPerformanceWrapper;
import com.zalvoto.supplyWeb.owner.GatewayLockedHostsTO;
import com.zalvoto.supplyWeb.owner.Service;
import com.zalvoto.supplyWeb.owner.facade.OwnerFacade;
import com.zalvoto.supplyWeb.securityvalidate.account.UserUtil;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.branerix.statusReporter.client.StatusReporterDelegate;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

//------------------------------------------------------------------------------
/**
 * Presenter Methods for use by the Owner to administer SupplyWeb.
 */
public class OwnerPresenter extends ResponsePresenterImpl
{

	/**
	 * Show a summary of all active database connections.
	 * This summary includes web, gateway and EMC.
	 * @param inputParams
	 * @param con
	 * @param user
	 * @return
	 */
	public HashMap showActiveDbConnections(HashMap inputParams, Connection con, User user)
	{
		// Output list of Map rows containing "process", "method" and "count".
		List connections = new ArrayList();

		Map webConnections = ConnectionPool.getActiveConnectionSummary();
		connections.addAll( convertDbConnectionSummary( "web", webConnections ) );

		try
		{
			// A failure to reach the gateway or EMC is only logged. Its rows are simply left out,
			// and the web rows are still returned.
			Map gatewayConnections = GatewayDelegate.getInstance().getActiveConnectionSummary();
			connections.addAll( convertDbConnectionSummary( "gateway", gatewayConnections ) );
		}
		catch ( SupplyWebMessageException e )
		{
			Debug.printStack( "Failed to get gateway database connection information", e );
		}
		catch ( SupplyWebSystemError e )
		{
			Debug.printStack( "Failed to get gateway database connection information", e );
		}

		try
		{
			Map emcConnections = EmcDelegate.getInstance().getActiveConnectionSummary();
			connections.addAll( convertDbConnectionSummary( "emc", emcConnections ) );
		}
		catch ( SupplyWebMessageException e )
		{
			Debug.printStack( "Failed to get EMC database connection information", e );
		}
		catch ( SupplyWebSystemError e )
		{
			Debug.printStack( "Failed to get EMC database connection information", e );
		}

		// The rows are added to the caller's input map, and that same map is returned.
		inputParams.put( "connections", connections );
		return inputParams;
	}

	/**
	 * Convert the map row summary returned by Connection pool into an array list.
	 * This means that other techniques can be used, e.g. sorting.
	 * @param processName process name to append to each row
	 * @param connectionSummary summary get from connection pool
	 * @return the summary suitable for a list of rows  (maps)
	 */
	private List convertDbConnectionSummary( String processName, Map connectionSummary )
	{
		List connections = new ArrayList();
		Iterator i = connectionSummary.entrySet().iterator();
		while ( i.hasNext() )
		{
			Map.Entry entry = (Map.Entry)i.next();
			String method = (String)entry.getKey();
			Integer count  = (Integer)entry.getValue();
			// Methods with a count of zero are left out, so only the methods actually holding
			// connections appear.
			if ( count.intValue() > 0 )
			{
				Map row = new HashMap();
				row.put( "process", processName );
				row.put( "method", method );
				row.put( "count", count );
				connections.add( row );
			}
		}

		return connections;
	}



	/**
	 *  List all Buyer and Supplier Records
	 * @param input
	 * @param conn
	 * @param user
	 * @return
	 */
	public HashMap listBuyerSupplier( HashMap input, Connection conn, User user )
	{
		Debug.println( Debug.INFO, "Entering" );
		HashMap output = new HashMap();

		Collection buyerCollection = null;
		Collection supplierCollection = null;
		// The message for an empty result is only set when both loads fail. The buyer load must
		// therefore run before the supplier load.
		boolean foundBuyers = true;

		//Build the buyer collection
		EzBuyerDao buyerDao = EzDaoFactory.getEzBuyerDao();
		EzBuyerFilterBean buyerFilterBean = new EzBuyerFilterBean();
		buyerFilterBean.setEzRecordStatusId( new Long(RecordStatusEnum.ACTIVE.getId() ) );
		buyerFilterBean.setOpEzRecordStatusId( FilterBeanOp.IS_EQUAL );
		buyerDao.setOrderByBuyerNm();
		try
		{
			buyerCollection = buyerDao.filterLoad( buyerFilterBean, conn );
		}
		catch(ItemNotFoundException infe)
		{
			Debug.println( Debug.ERROR, "Could not load buyers" );
			foundBuyers = false;
		}

		//Build the supplier collection
		try
		{
			supplierCollection = SupplierManager.listActiveSupplierBeans( conn, user );
			Debug.println( Debug.INFO, "After supplier Collection" );
		}
		catch(ItemNotFoundException infe)
		{
			Debug.println( Debug.ERROR, "Could not load suppliers" );
			//What if both are empty, this is an error
			if (!foundBuyers)
			{
				// A failed load leaves that collection null in the output rather than empty.
				output.put("messageList", Message.setMessage (2152));
			}
		}

		//Put the two collections into the output
		output.put("buyerCollection", buyerCollection);
		output.put("supplierCollection", supplierCollection);
		Debug.println( Debug.INFO, "Leaving" );

		return output;
	}


	/**
	 *  List Administration Users for Buyer Supplier
	 * @param input
	 * @param conn
	 * @param user
	 * @return
	 */
	public HashMap listAdminUsers( HashMap input, Connection conn, User user )
	{
		Debug.println( Debug.INFO, "Entering" );
			HashMap output = new HashMap();

			Collection adminUserCollection = null;

			String buyerSupplierName = null;

			//Get buyerId or supplierId out of Input
			String buyerSupplier = ArrayUtil.getString( "buyerSupplier", input );
			// The first character is "B" for a buyer; any other character is treated as a
			// supplier. The rest of the string must be a numeric id, so an empty or non-numeric
			// value throws here.
			String bORs = buyerSupplier.substring(0,1);
			String id = buyerSupplier.substring(1);
			Long idLong = new Long( id );

			//Build the adminCollection
			EzUserContactDao dao = EzDaoFactory.getEzUserContactDao();
			EzUserContactFilterBean filterBean = new EzUserContactFilterBean();
			filterBean.setAdminYn( Boolean.TRUE );
			filterBean.setOpAdminYn( FilterBeanOp.IS_EQUAL );
			filterBean.setEzRecordStatusId( new Long(RecordStatusEnum.ACTIVE.getId() ) );
			filterBean.setOpEzRecordStatusId( FilterBeanOp.IS_EQUAL );
			if (bORs.equals("B"))
			{
				filterBean.setEzBuyerId( idLong );
				filterBean.setOpEzBuyerId( FilterBeanOp.IS_EQUAL );

				//Load Buyer to get Name
				EzBuyerDao buyerDao = EzDaoFactory.getEzBuyerDao();
				EzBuyerBean buyerBean = new EzBuyerBean();
				try
				{
					// If the buyer is not found, the empty bean created above stays in place, so
					// the name taken from it comes from a bean that was never loaded.
					buyerBean = buyerDao.load( idLong.longValue(), conn );
				}
				catch(ItemNotFoundException infe)
				{
					Debug.println( Debug.ERROR, "Error Loading buyer bean" );
				}
				buyerSupplierName = buyerBean.getBuyerNm();
			}
			else
			{
				filterBean.setEzSupplierId( idLong );
				filterBean.setOpEzSupplierId( FilterBeanOp.IS_EQUAL );
				// This repeats the active-status filter that was already set above.
				filterBean.setEzRecordStatusId( new Long(RecordStatusEnum.ACTIVE.getId() ) );
				filterBean.setOpEzRecordStatusId( FilterBeanOp.IS_EQUAL );

				//Load Supplier to get Name
				EzSupplierDao supplierDao = EzDaoFactory.getEzSupplierDao();
				EzSupplierBean supplierBean = new EzSupplierBean();
				try
				{
					supplierBean = supplierDao.load( idLong.longValue(), conn );
				}
				catch(ItemNotFoundException infe)
				{
					Debug.println( Debug.ERROR, "Error Loading supplier bean" );
				}
				buyerSupplierName = supplierBean.getSupplierNm();
			}
			try
			{
				// When no administrators are found, the collection put in the output stays null
				// and message 2153 is added.
				adminUserCollection = dao.filterLoad( filterBean, conn );
			}
			catch(ItemNotFoundException infe)
			{
				Debug.println( Debug.WARNING, "There are no administrators." );
				output.put("messageList", Message.setMessage(2153) );
			}

			//Put the collection into the output
			output.put("adminUserCollection", adminUserCollection);
			output.put( "bORsId", id );
			output.put( "buyerORsupplier", bORs );
			output.put( "buyerSupplierName", buyerSupplierName );
			Debug.println( Debug.INFO, "Leaving" );
			return output;
	}


	/**
	  * Display Message Level hashMap. Used to retrieve current debug settings and display them
	  * @param input
	  * @param conn
	  * @param user
	  * @return
	  */
	public HashMap showDebugLevels( HashMap input, Connection conn, User user )
	{
		HashMap output = new HashMap();
		String levels = Debug.getDebugLevels();
		//Need to see which ones are on and which are off

		//Check INFO
		if (levels.lastIndexOf("INFO") == -1)
		{
			output.put("INFO", Boolean.FALSE);
		}
		else
		{
			output.put("INFO", Boolean.TRUE);
		}

		//Check WARNING
		if (levels.lastIndexOf("WARNING") == -1)
		{
			output.put("WARNING", Boolean.FALSE);
		}
		else
		{
			output.put("WARNING", Boolean.TRUE);
		}
		//Check ERROR
		if (levels.lastIndexOf("ERROR") == -1)
		{
			output.put("ERROR", Boolean.FALSE);
		}
		else
		{
			output.put("ERROR", Boolean.TRUE);
		}

		//Check SQL
		if (levels.lastIndexOf("SQL") == -1)
		{
			output.put("SQL", Boolean.FALSE);
		}
		else
		{
			output.put("SQL", Boolean.TRUE);
		}


		//Check PROFILE_TIMER
		if (levels.lastIndexOf("PROFILE_TIMER") == -1)
		{
			output.put("PROFILE_TIMER", Boolean.FALSE);
		}
		else
		{
			output.put("PROFILE_TIMER", Boolean.TRUE);
		}

		//Check STACK
		if (levels.lastIndexOf("STACK") == -1)
		{
			output.put("STACK", Boolean.FALSE);
		}
		else
		{
			output.put("STACK", Boolean.TRUE);
		}


		//Check GATEWAY
		if (levels.lastIndexOf("GATEWAY") == -1)
		{
			output.put("GATEWAY", Boolean.FALSE);
		}
		else
		{
			output.put("GATEWAY", Boolean.TRUE);
		}

		//Check EMC
		if (levels.lastIndexOf("EMC") == -1)
		{
			output.put("EMC", Boolean.FALSE);
		}
		else
		{
			output.put("EMC", Boolean.TRUE);
		}

		return output;
	}


	/**
	 * Compares the DAO model of each EmcDaoFactory method against the database schema
	 * and groups the mismatches.
     * @param input
     * @param conn
     * @param user
     * @return
     */
    public HashMap compModelAndSchema(HashMap input, Connection conn, User user)
	{
		HashMap output = new HashMap();
		ArrayList arMissingTable = new ArrayList();
		ArrayList arMissingControlNo = new ArrayList();
		ArrayList arDiffControlNo = new ArrayList();
		ArrayList arHandRolled = new ArrayList();
		EmcDaoFactory df = new EmcDaoFactory();
		Class cDf = df.getClass();
		// Every declared method of the factory is checked, including any private or helper
		// methods.
		Method[] arMeth = cDf.getDeclaredMethods();
		Debug.println(Debug.INFO, "DaoFactory has " +arMeth.length+ " methods.");
		for(int i=0;i<arMeth.length;i++)
		{
			String strMethod = arMeth[i].getName();
			DaoControlInfo cw = new DaoControlInfo(strMethod,conn);
			if (!cw.doesModelMatchSchema())
			{
				Debug.println(Debug.INFO, cw.toString());
				// Each mismatch is placed in exactly one group, with checks in this order of
				// precedence: hand-rolled first, then missing table, then missing control number,
				// and finally a differing control number.
				if (cw.isHandRolled())
					arHandRolled.add(cw);
				else
				if (!cw.isTableFound())
					arMissingTable.add(cw);
				else
				if (!cw.isModelControlFound())
					arMissingControlNo.add(cw);
				else
				arDiffControlNo.add(cw);
			}
		}
		output.put( "MissingTable", arMissingTable);
		output.put( "MissingControlNo", arMissingControlNo);
		output.put( "DiffControlNo", arDiffControlNo);
		output.put( "HandRolled", arHandRolled);
		return output;
	}



	/**
	 * EMC Performance Filter Screen. This code will build data used to in emc performance
	 * @param input
	 * @param conn
	 * @param user
	 * @return
	 * @throws ParseException
	 */
	public HashMap emcPerformanceFilter(HashMap input, Connection conn, User user) throws ParseException
	{
		HashMap output = new HashMap();

		//Parms Needed by next screen.
		//1 buyer id
		//2 emc category id

		//First get the buyer List
		EzBuyerFilterBean buyerFB = new EzBuyerFilterBean();
		// Unlike other buyer queries here, no comparison operator is set on this status filter.
		buyerFB.setEzRecordStatusId( RecordStatusEnum.ACTIVE.getLong() );
		Collection buyerCollection;
		try
		{
			EzBuyerDao buyerDAO = EzDaoFactory.getEzBuyerDao();
			buyerDAO.setOrderByBuyerNm();
			buyerCollection = buyerDAO.filterLoad( buyerFB, conn );
		}
		catch ( ItemNotFoundException infe )
		{
			//Lets pretend no Exception
			return output;
		}

		//Now get emc category List
		Collection emcCategoryCollection;
		try
		{
			emcCategoryCollection = EvDaoFactory.getEvEmcCatDao().load( conn );
		}
		catch ( ItemNotFoundException infe )
		{
			//Lets pretend no Exception
			return output;
		}

		//Put buyerCollection and emcCategoryCollection in output
		output.put( "buyerCollection", buyerCollection );
		output.put( "emcCategoryCollection", emcCategoryCollection );

		return output;
	}



	/**
	 * EMC Performance Screen. This code will build data used to in emc performance
	 * @param input
	 * @param conn
	 * @param user
	 * @return
	 * @throws ParseException
	 * @throws SupplyWebMessageException
	 */
	public HashMap emcPerformance( HashMap input, Connection conn, User user ) throws SupplyWebMessageException, ParseException
	{
		HashMap output = new HashMap();
		//Parms Needed
		//1 buyer id -1 = all buyers

		//Get buyerId from input
		Long buyerId = ArrayUtil.getLong( "buyerId", user.getNumberLocale(), input );
		if ( buyerId == null )
		{
			Debug.println( Debug.ERROR, "buyerId is null....error");
			throw new SupplyWebMessageException(2201);
		}

		//Build a collection of buyer beans to process
		Collection buyerBeanCollection = null;
		// A buyerId of -1 means all buyers, and in that case records of every status are loaded.
		// An unknown single buyer gives an empty result rather than an error.
		if( buyerId.intValue() != -1 )
		{
			try
			{
				EzBuyerBean buyerBean = EzDaoFactory.getEzBuyerDao().load( buyerId.longValue(), conn );
				//Create collection to pass around and add this buyer
				buyerBeanCollection = new ArrayList();
				buyerBeanCollection.add( buyerBean );
			}
			catch ( ItemNotFoundException infe )
			{
				// A buyer that is not found leaves the collection null, which is turned into an
				// empty list below.
				EzBuyerBean buyerBean = null;
			}
		}
		else
		{
			try
			{
				buyerBeanCollection = EzDaoFactory.getEzBuyerDao().load( conn );
			}
			catch ( ItemNotFoundException infe )
			{
				//ignore
				Debug.println( Debug.INFO, "ignore" );
			}
		}

		//No buyers found means nothing to process
		if ( buyerBeanCollection == null )
		{
			buyerBeanCollection = new ArrayList();
		}

		//Now build answer.
		//Walk through buyer bean collection and for each do the 6 emc categories
		Collection emcPerformanceWrapperCollection = new ArrayList();
		Iterator it = buyerBeanCollection.iterator();
		while ( it.hasNext() )
		{
			EzBuyerBean buyerBean = (EzBuyerBean)it.next();

			//Drag out the 6 categories
			for (int categoryId = 1; categoryId <= 6; categoryId++ )
			{
				EmcPerformanceWrapper emcPerformanceWrapper;

				//Get emc category bean
				try
				{
					EvEmcCatBean emcCatBean = EvDaoFactory.getEvEmcCatDao().load( categoryId, conn );

					//Build EmcPerformanceWrapper
					emcPerformanceWrapper = new EmcPerformanceWrapper();
			        // This is overwritten a few lines down with the id from the loaded category
			        // bean.
			        emcPerformanceWrapper.categoryId = new Long( categoryId );
			        emcPerformanceWrapper.buyerBean = buyerBean;
					emcPerformanceWrapper.categoryName = TcdHolder.getText( emcCatBean.getEmcCatNmTcd().longValue() );
					emcPerformanceWrapper.categoryId = new Long( emcCatBean.getEvEmcCatId() );

				}
				catch ( ItemNotFoundException infe )
				{
					//Continue
					continue;
				}

				//get evEmcCollection
		        EvEmcFilterBean emcFB = new EvEmcFilterBean();
		        emcFB.setEzBuyerId( new Long( buyerBean.getEzBuyerId() ) );
		        emcFB.setEvEmcCatId( new Long( categoryId ) );
		        Collection emcCollection;
				try
				{
					emcCollection = EvDaoFactory.getEvEmcDao().filterLoad( emcFB, conn );
				}
				catch ( ItemNotFoundException infe )
				{
					emcPerformanceWrapper.averageTime = 0;
					emcPerformanceWrapperCollection.add( emcPerformanceWrapper );
					emcPerformanceWrapper = null;

					//Bypass
					continue;
				}

				//
				//Now get emc timing records from Buyer bean and cat Id
				//
				EvEmcTimeFilterBean emcTimeFB = new EvEmcTimeFilterBean();
				// The timing query matches any of the EMC ids collected below for this buyer and
				// category.
				emcTimeFB.setOpEvEmcId( FilterBeanOp.IS_IN );
				Iterator i = emcCollection.iterator();
				while(i.hasNext())
				{

					EvEmcBean emcBean = (EvEmcBean)i.next();
					emcTimeFB.addEvEmcId( new Long( emcBean.getEvEmcId() ) );
				}

				Collection emcTimeCollection;
				try
				{
					EvEmcTimeDao emcTimeDao = EvDaoFactory.getEvEmcTimeDao();
					emcTimeDao.setOrderByCreateTs();
					emcTimeCollection = emcTimeDao.filterLoad( emcTimeFB, conn );
					emcPerformanceWrapper.emcTimeCollection = emcTimeCollection;
					emcTimeDao = null;
				}
				catch ( ItemNotFoundException infe )
				{
					emcPerformanceWrapper.averageTime = 0;
					emcPerformanceWrapperCollection.add( emcPerformanceWrapper );
					emcPerformanceWrapper = null;

					continue;
				}

				//gather all times and average
				long totalProcessTime = 0;
				Iterator iter = emcTimeCollection.iterator();
				while ( iter.hasNext() )
				{
					EvEmcTimeBean emcTimeBean = (EvEmcTimeBean)iter.next();
					if ( emcTimeBean.getTotalProcessTime() != null )
					{
						totalProcessTime += emcTimeBean.getTotalProcessTime();
					}
				}

				// Integer division: the average is truncated, e.g. times 5, 6 and 8 sum to 19, and
				// 19 / 3 gives 6. Records with a null total time still count toward the divisor,
				// so they pull the average down as if they were zero.
				emcPerformanceWrapper.averageTime = totalProcessTime / emcTimeCollection.size();

				//Add to the answer
				emcPerformanceWrapperCollection.add( emcPerformanceWrapper );
				emcPerformanceWrapper = null;
			}
		}

		output.put( "emcPerformanceWrapperCollection", emcPerformanceWrapperCollection );
		return output;
	}


	/**
	 * EMC Performance Break Down Screen. This code will build data used to in emc performance break down
	 * @param input
	 * @param conn
	 * @param user
	 * @return
	 * @throws ParseException
	 */
	public HashMap emcPerformanceBreakDown(HashMap input, Connection conn, User user) throws ParseException
	{
		HashMap output = new HashMap();
		//Parms Needed
		//1 emcCatId

		//Get emcCatId, buyerId and buyerName from input
		Long emcCatId = ArrayUtil.getLong( "emcCatId", user.getNumberLocale(), input );
		Long buyerId = ArrayUtil.getLong( "buyerId", user.getNumberLocale(), input );
		String buyerName = ArrayUtil.getString( "buyerName", input );

		//
		//get emc for Buyer Id and category.
		//
		EvEmcFilterBean emcFB = new EvEmcFilterBean();
		emcFB.setEzBuyerId( buyerId );
		emcFB.setEvEmcCatId( emcCatId );
		EvEmcBean emcBean;
		EvEmcCatBean emcCatBean;
		try
		{
			// Only the first EMC record for this buyer and category is timed; any further matches
			// are ignored.
			emcBean = (EvEmcBean)ArrayUtil.getFirstElement( EvDaoFactory.getEvEmcDao().filterLoad( emcFB, conn ) );
			emcCatBean = EvDaoFactory.getEvEmcCatDao().load( emcCatId.longValue(), conn );
		}
		catch ( ItemNotFoundException infe )
		{
			return output;
		}


		//
		//Now get emc timing records from Emc and average
		//
		EvEmcTimeDao emcTimeDao = EvDaoFactory.getEvEmcTimeDao();
		EvEmcTimeFilterBean emcTimeFB = new EvEmcTimeFilterBean();
		emcTimeFB.setEvEmcId( new Long( emcBean.getEvEmcId() ) );
		Collection emcTimeCollection;
		try
		{
			emcTimeCollection = emcTimeDao.filterLoad( emcTimeFB, conn );
		}
		catch ( ItemNotFoundException infe )
		{
			return output;
		}


		//gather all times and average
		int gatherTime = 0;
		int deleteTime = 0;
		int insertTime = 0;
		int totalTime = 0;
		int miscTime = 0;

		Iterator i = emcTimeCollection.iterator();
		while ( i.hasNext() )
		{
			EvEmcTimeBean emcTimeBean = (EvEmcTimeBean)i.next();
			// Every time field is unboxed with intValue(), so a null gather, insert, delete or
			// total time in any record stops the loop with a NullPointerException. Sums are kept
			// in int.
			gatherTime = gatherTime + emcTimeBean.getGatherTime().intValue();
			insertTime = insertTime + emcTimeBean.getInsertTime().intValue();
			deleteTime = deleteTime + emcTimeBean.getDeleteTime().intValue();
			totalTime = totalTime + emcTimeBean.getTotalProcessTime().intValue();
		}
		// Each of the four averages is truncated separately, so miscTime also takes up the
		// rounding loss. For example, over 3 records with sums gather 10, insert 10, delete 10 and
		// total 40, the averages are 3, 3, 3 and 13, giving a miscTime of 4.
		gatherTime = gatherTime / emcTimeCollection.size();
		insertTime = insertTime / emcTimeCollection.size();
		deleteTime = deleteTime / emcTimeCollection.size();
		totalTime = totalTime / emcTimeCollection.size();
		// Misc time is whatever part of the average total is not covered by the gather, insert and
		// delete averages. It can come out negative when the parts add up to more than the total.
		miscTime = totalTime - (gatherTime + insertTime + deleteTime);

		output.put( "gatherTime", new Long( gatherTime ) );
		output.put( "insertTime", new Long( insertTime ) );
		output.put( "deleteTime", new Long( deleteTime ) );
		output.put( "totalTime", new Long( totalTime ) );
		output.put( "miscTime", new Long( miscTime ) );
		output.put( "buyerName", buyerName );
		output.put( "emcCatName", TcdHolder.getText( emcCatBean.getEmcCatNmTcd().longValue(), user.getLocale() ) );

		return output;
	}


	/**
	 * RMI Services Maintenance Screen. This code will build data used to display current running RMI
	 * services. All services are added to the service collection. You can query each service for information
	 * like host, port and remote service name. In addition, you can query to determine if the service is up.
	 * @param inputParams
	 * @param con
	 * @param user
	 * @return
	 */
	public HashMap rmiMaintenance(HashMap inputParams, Connection con, User user)
	{
		HashMap outputParams = new HashMap();
        Debug.println( Debug.INFO, "in rmi Maintenance." );
        Collection serviceList = new ArrayList();
        Service service;

        //GateWay
		service = new Service();
        GatewayDelegate gatewayDelegate = GatewayDelegate.getInstance();
		service.host = gatewayDelegate.getHost();
		service.port = gatewayDelegate.getPort();
		service.remoteName =gatewayDelegate.getRemoteName();
		service.isRunning = gatewayDelegate.isServiceRunning();
		serviceList.add( service );

		//Mail
		service = new Service();
        MailDelegate mailDelegate = MailDelegate.getInstance();
		service.host = mailDelegate.getHost();
		service.port = mailDelegate.getPort();
		service.remoteName =mailDelegate.getRemoteName();
		service.isRunning = mailDelegate.isServiceRunning();
		serviceList.add( service );


		//Chart
		service = new Service();
        ChartDelegate chartDelegate = ChartDelegate.getInstance();
		service.host = chartDelegate.getHost();
		service.port = chartDelegate.getPort();
		service.remoteName =chartDelegate.getRemoteName();
		service.isRunning = chartDelegate.isServiceRunning();
		serviceList.add( service );


		//EMC
		service = new Service();
        EmcDelegate emcDelegate = EmcDelegate.getInstance();
		service.host = emcDelegate.getHost();
		service.port = emcDelegate.getPort();
		service.remoteName =emcDelegate.getRemoteName();
		service.isRunning = emcDelegate.isServiceRunning();
		serviceList.add( service );

		//Report
		service = new Service();
        ReportDelegate reportDelegate = ReportDelegate.getInstance();
		service.host = reportDelegate.getHost();
		service.port = reportDelegate.getPort();
		service.remoteName =reportDelegate.getRemoteName();
		service.isRunning = reportDelegate.isServiceRunning();
		serviceList.add( service );


		//Lexicom
		service = new Service();
        LexiComDelegate lexiComDelegate = LexiComDelegate.getInstance();
		service.host = lexiComDelegate.getHost();
		service.port = lexiComDelegate.getPort();
		service.remoteName =lexiComDelegate.getRemoteName();
		service.isRunning = lexiComDelegate.isServiceRunning();
		serviceList.add( service );


		//Status
		service = new Service();
        StatusReporterDelegate statusDelegate = StatusReporterDelegate.getInstance();
		service.host = statusDelegate.getHost();
		service.port = statusDelegate.getPort();
		service.remoteName =statusDelegate.getRemoteName();
		service.isRunning = statusDelegate.isServiceRunning();
		serviceList.add( service );

		outputParams.put( "serviceList", serviceList );
		return outputParams;
	}


	/**
	 * Gateway Schedule Viewer Screen. This code will build data used to display the gateway schedules.
	 * A collection of all schedules (Schedule) are created and placed in a HashMap. Each schedule will
	 * contain the values ready for display.
	 * @param input
	 * @param conn
	 * @param user
	 * @return
	 */
	public HashMap gatewayScheduleViewer(HashMap input, Connection conn, User user)
	{
		HashMap output = new HashMap();

		//Get Active buyers and if any Suppliers
		EzBuyerFilterBean buyerFB = new EzBuyerFilterBean();
		buyerFB.setEzRecordStatusId( RecordStatusEnum.ACTIVE.getLong() );
		Collection buyerBeanList;
		Collection supplierBeanList;
		Collection hostProfileBeanList;
		Collection scheduleBeanList;
		Collection scheduleTimeBeanList;
		Collection docFmtActionList;

		// All six lists must load. If any one of them is empty, no schedules are shown at all and
		// only message 20004 is returned.
		try
		{
			buyerBeanList = EzDaoFactory.getEzBuyerDao().filterLoad( buyerFB, conn );
			supplierBeanList = EzDaoFactory.getEzSupplierDao().load( conn );
			hostProfileBeanList = GwDaoFactory.getGwHostProfileDao().load( conn );
			scheduleBeanList = GwDaoFactory.getGwScheduleDao().load( conn );
			scheduleTimeBeanList = GwDaoFactory.getGwScheduleTimeDao().load( conn );
			docFmtActionList = GwDaoFactory.getGwDocFmtActionDao().load( conn );
		}
		catch ( ItemNotFoundException infe )
		{
			//Missing data is reported as an error message
			output.put("messageColl", Message.setMessage(20004));
			return output;
		}


		//
		//convert hour min and day of week of schedule time bean (Database always GMT)
		//
		//Original Database data
		TimeZone originalTimeZone = TimeZone.getTimeZone( "GMT" );

		//This is our destination time zone
		EzTimeZoneBean ezTimeZoneBean = user.getBrowserTimeZone();
		TimeZone destinationTimeZone = TimeZone.getTimeZone( ezTimeZoneBean.getTimeZoneSn() );

		// convert each Schedule Time to the browser time zone
		Iterator i = scheduleTimeBeanList.iterator();
		// The schedule times are shifted from GMT into the user's browser time zone before the
		// schedules are built and sorted. Because of this, the sort below orders them by local
		// day, hour and minute.
		while(i.hasNext()) {
			GwScheduleTimeBean gwScheduleTimeBean = (GwScheduleTimeBean)i.next();
			ScheduleManager.convertHourMinDayOfWeek( originalTimeZone, destinationTimeZone, gwScheduleTimeBean );
		}


		//Start to create a map of all of our buyers and suppliers. Including hostProfile schedules
		//Each buyer and supplier has a host, each host has a schedule etc etc...

		// This code will start the interweaving so we can pull the
		// correct data out to display.
		HashMap supplierBeanHM = ArrayUtil.convertBeanCollectionToHashMap(supplierBeanList, "getPk");
		HashMap buyerBeanHM = ArrayUtil.convertBeanCollectionToHashMap(buyerBeanList, "getPk");
		HashMap hostProfileBeanHM = ArrayUtil.convertBeanCollectionToHashMap(hostProfileBeanList, "getPk");
		HashMap scheduleBeanHM = ArrayUtil.convertBeanCollectionToHashMap(scheduleBeanList, "getPk");
		HashMap scheduleTimeBeanHM = ArrayUtil.convertBeanCollectionToHashMap(scheduleTimeBeanList, "getPk");
		HashMap docFmtActionBeanHM =  ArrayUtil.convertBeanCollectionToHashMap(docFmtActionList, "getPk");

	    //Each schedule class will contain the host, buyer or supplier and schedule time bean
		//for each schedule run. This will help in displaying the data
		Collection scheduleCollection = new ArrayList();

		Set keys = scheduleBeanHM.keySet();
		Iterator it = keys.iterator();
		while ( it.hasNext() )
		{
			Schedule schedule = new Schedule();

			Long key = (Long)it.next();

			//grab schedule bean
			schedule.scheduleBean = (GwScheduleBean)scheduleBeanHM.get( key );
			// The time, host profile and format lookups are plain map gets by the schedule's
			// foreign keys, so a missing row leaves that field null. A missing host profile,
			// however, fails on the next line.
			schedule.scheduleTimeBean = (GwScheduleTimeBean)scheduleTimeBeanHM.get( schedule.scheduleBean.getGwScheduleTimeId() );
			schedule.hostProfileBean = (GwHostProfileBean)hostProfileBeanHM.get( schedule.scheduleBean.getGwHostProfileId() );
			schedule.docFmtAction = (GwDocFmtActionBean)docFmtActionBeanHM.get( schedule.scheduleBean.getGwDocFmtActionId() );

			//Now get information to determine if buyer or supplier
			if ( schedule.hostProfileBean.getEzBuyerId() != null )
			{
				schedule.buyerBean = (EzBuyerBean)buyerBeanHM.get(schedule.hostProfileBean.getEzBuyerId());
			}
			else
			{
				schedule.supplierBean = (EzSupplierBean)supplierBeanHM.get(schedule.hostProfileBean.getEzSupplierId());
			}

			//Push a Schedule class item to the container used to help in display
			scheduleCollection.add( schedule );
		}

		//Now sort by day, hour and min
		scheduleCollection = ScheduleManager.sortScheduleListByHourMinDay( scheduleCollection );

        output.put( "scheduleCollection", scheduleCollection );


		return output;
	}

	/**
	 * This method will display the current state of the Gateway Scheduler class.
	 *
	 * @param inputParams
	 * @param connection
	 * @param user
	 * @return
	 */
	public HashMap showSchedulerState( HashMap inputParams, Connection connection, User user ) throws SupplyWebMessageException, RemoteException
	{
		// check the user is an administrator or owner
		if( !UserUtil.isAdmin( user ) && !UserUtil.isOwner( user ) ) {
			throw new SupplyWebMessageException( 100223 );
		}

		SchedulerState state = GatewayDelegate.getInstance().getSchedulerState( user );

		HashMap output = new HashMap();
		output.put( "schedulerState", state );

		return output;
	}


	/**
	 * Sending Email from the browser is not implemented; always returns null.
	 *
	 * @param inputParams
	 * @param con
	 * @param user
	 * @return
	 */
	public HashMap sendEmail(HashMap inputParams, Connection con, User user)
	{
		return null;
	}

	/**
	 *
	 * @param input
	 * @param conn
	 * @param user
	 * @return
	 */
	public HashMap listLoginMessages( HashMap input, Connection conn, User user )
	{
		HashMap output = new HashMap();
		OwnerFacade facade = new OwnerFacade();
		Collection uiLoginMessageBeanColl;

		try
		{
			uiLoginMessageBeanColl = facade.findUiLoginMessageBeanColl( conn );
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println( Debug.WARNING, "No Login Messages found, this may be OK." );
			return output;
		}

		output.put("uiLoginMessageBeanColl", uiLoginMessageBeanColl);
		return output;
	}


	/**
	 *
	 * @param input
	 * @param conn
	 * @param user
	 * @return
	 */
	public HashMap listLoginNewsItems( HashMap input, Connection conn, User user )
	{
		HashMap output = new HashMap();
		OwnerFacade facade = new OwnerFacade();
		Collection uiLoginNewsBeanColl;

		try
		{
			uiLoginNewsBeanColl = facade.findUiLoginNewsBeanColl( conn );
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println( Debug.WARNING, "No Login News found, this may be OK." );
			return output;
		}

		output.put("uiLoginNewsBeanColl", uiLoginNewsBeanColl);
		return output;
	}

	/**
	 *
	 * @param input
	 * @param conn
	 * @param user
	 * @return
	 */
	public HashMap listLoginLinks( HashMap input, Connection conn, User user )
	{
		HashMap output = new HashMap();
		OwnerFacade facade = new OwnerFacade();
		Collection uiLoginLinkBeanColl;

		try
		{
			// Only links created by the customer are listed.
			uiLoginLinkBeanColl = facade.findUiLoginLinkBeanCollCustomerCreatedOnly( conn );
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println( Debug.WARNING, "No Login Links found, this may be OK." );
			return output;
		}

		output.put("uiLoginLinkBeanColl", uiLoginLinkBeanColl);
		return output;
	}


	/**
	 *
	 * @param input
	 * @param conn
	 * @param user
	 * @return
	 */
	public HashMap showLoginMessage( HashMap input, Connection conn, User user ) throws ParseException
	{
		HashMap output = new HashMap();

		Long uiLoginMessageId = ArrayUtil.getLong( "uiLoginMessageId", user.getNumberLocale(), input );
		output.put("uiLoginMessageId",uiLoginMessageId);

		OwnerFacade facade;

		//Retrieve uiLoginMessageBean and add to output
		//If value is set to -1 then we are adding one and it will not be there.
		if (uiLoginMessageId.longValue() != -1)
		{
			facade= new OwnerFacade();
			try
			{
				UiLoginMessageBean uiLoginMessageBean = facade.findUiLoginMessageBeanByPk( uiLoginMessageId, conn );
				output.put("uiLoginMessageBean",uiLoginMessageBean);
			}
			catch (ItemNotFoundException infe)
			{
				Debug.println( Debug.ERROR, "Could not load UiLoginMessageBean possible database problem" );
				output.put( "messageColl",  Message.setMessage(618) );
				return output;
			}
		}

		return output;
	}

	/**
	 *
	 * @param input
	 * @param conn
	 * @param user
	 * @return
	 */
	public HashMap showLoginNewsItem( HashMap input, Connection conn, User user ) throws ParseException
	{
		HashMap output = new HashMap();

		Long uiLoginNewsId = ArrayUtil.getLong( "uiLoginNewsId", user.getNumberLocale(), input );
		output.put("uiLoginNewsId",uiLoginNewsId);

		OwnerFacade facade;

		//Retrieve uiLoginNewsBean and add to output
		//If value is set to -1 then we are adding one and it will not be there.
		if (uiLoginNewsId.longValue() != -1)
		{
			facade= new OwnerFacade();
			try
			{
				UiLoginNewsBean uiLoginNewsBean = facade.findUiLoginNewsBeanByPk( uiLoginNewsId, conn );
				output.put("uiLoginNewsBean",uiLoginNewsBean);
			}
			catch (ItemNotFoundException infe)
			{
				Debug.println( Debug.ERROR, "Could not load UiLoginNewsBean possible database problem" );
				output.put( "messageColl",  Message.setMessage (620));
				return output;
			}
		}

		return output;
	}

	/**
	 *
	 * @param input
	 * @param conn
	 * @param user
	 * @return
	 */
	public HashMap showLoginLink( HashMap input, Connection conn, User user ) throws ParseException
	{
		HashMap output = new HashMap();

		Long uiLoginLinkId = ArrayUtil.getLong( "uiLoginLinkId", user.getNumberLocale(), input );
		output.put("uiLoginLinkId",uiLoginLinkId);

		OwnerFacade facade;

		//Retrieve uiLoginLinkBean and add to output
		//If value is set to -1 then we are adding one and it will not be there.
		if (uiLoginLinkId.longValue() != -1)
		{
			facade= new OwnerFacade();
			try
			{
				UiLoginLinkBean uiLoginLinkBean = facade.findUiLoginLinkBeanByPk( uiLoginLinkId, conn );
				output.put("uiLoginLinkBean",uiLoginLinkBean);
			}
			catch (ItemNotFoundException infe)
			{
				Debug.println( Debug.ERROR, "Could not load UiLoginLinkBean possible database problem" );
				output.put( "messageColl",  Message.setMessage (619));
				return output;
			}
		}

		return output;
	}


	/**
	 * Returns the input unchanged.
	 * @param input
	 * @param conn
	 * @param user
	 * @return
	 */
	public HashMap showTextChangeResult( HashMap input, Connection conn, User user )
	{
		return input;
	}

	/**
	 *  This method lists all Locked Hosts in memory
	 * @param input
	 * @param conn
	 * @param user
	 * @return
	 */
	public HashMap listGatewayLockedHosts( HashMap input, Connection conn, User user ) throws SupplyWebMessageException
	{
		// check the user is an administrator or owner
		if( !UserUtil.isAdmin( user ) && !UserUtil.isOwner( user ) ) {
			throw new SupplyWebMessageException( 100223 );
		}
		HashMap output = new HashMap();
		GatewayDelegate gatewayDelegate = GatewayDelegate.getInstance();

		Collection gatewayLockedHostsTOColl = new ArrayList();
		try
		{
			HashMap lockedHostHM = gatewayDelegate.getLockedHostList();
			// Message 623 is added when the map is null or empty. With an empty map the loop below
			// does not run, so an empty collection is still returned next to the message.
			if(lockedHostHM == null || lockedHostHM.size() == 0)
			{
				output.put("messageColl", Message.setMessage( 623 ) );
			}

			if ( lockedHostHM != null )
			{
				Set keys = lockedHostHM.keySet();
				Iterator it = keys.iterator();
				while ( it.hasNext() )
				{
					String hostId = (String)it.next();
					InProcessHost inProcessHost = (InProcessHost)lockedHostHM.get( hostId );
					GatewayLockedHostsTO gatewayLockedHostsTO = new GatewayLockedHostsTO();
					// The keys of the locked host map are host profile ids stored as strings. A
					// key that is not numeric throws NumberFormatException here.
					gatewayLockedHostsTO.setGwHostProfileId( new Long( hostId ) );
					gatewayLockedHostsTO.setHostName( inProcessHost.getHost().hostProfileBean.getHostNm() );
					// lock length in minutes
					gatewayLockedHostsTO.setLengthOfLock( ( ( System.currentTimeMillis() - inProcessHost.getTimeIn() ) / 1000 ) / 60 );
					gatewayLockedHostsTOColl.add( gatewayLockedHostsTO );
				}
			}

			output.put( "gatewayLockedHostsTOColl", gatewayLockedHostsTOColl );

		}
		catch ( SupplyWebMessageException swme )
		{
			Debug.println( Debug.ERROR, swme.getMessage() );
		}

		return output;
	}


	public HashMap owmain(HashMap input, Connection conn, User user)
	{
		return input;
	}
}
