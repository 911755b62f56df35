/*
 * Gathers event-monitoring data for the web layer through static calls on DAOs: subscription and
 * category lookups, event rows turned into EmcTrans objects, per-type counts, premium freight
 * counts and pages, and the buyer's scheduler entry. Most list and count methods pick a buyer or a
 * supplier view from the user's type. For a buyer they narrow the filter to the buyer-supplier ids
 * that BuyerSupplierManager returns for the user's buyer. Around many loads the user's
 * EzBuyerSupplierPkList is set to null and put back afterwards, so the passed User is shared state
 * that is briefly altered. Paged lists call getPagingInformation, which writes paging keys into
 * the same response HashMap that later receives "transList" or "pfList", and each row's
 * "^"-separated parameter text is paired by position with the short names from getEmcParamTypeSn.
 */
package com.zalvoto.supplyWeb.emc;

import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.emc.EmcBuyerTransCountViewBean;
import com.zalvoto.supplyWeb.dao.emc.EmcBuyerTransCountViewFilterBean;
import com.zalvoto.supplyWeb.dao.emc.EmcDaoFactory;
import com.zalvoto.supplyWeb.dao.emc.EmcEventPgBuyerTolpcViewBean;
import com.zalvoto.supplyWeb.dao.emc.EmcEventPgBuyerTolpcViewDao;
import com.zalvoto.supplyWeb.dao.emc.EmcEventPgBuyerTolpcViewFilterBean;
import com.zalvoto.supplyWeb.dao.emc.EmcEventPgBuyerViewBean;
import com.zalvoto.supplyWeb.dao.emc.EmcEventPgBuyerViewDao;
import com.zalvoto.supplyWeb.dao.emc.EmcEventPgBuyerViewFilterBean;
import com.zalvoto.supplyWeb.dao.emc.EmcEventPgSuppTolpcViewBean;
import com.zalvoto.supplyWeb.dao.emc.EmcEventPgSuppTolpcViewDao;
import com.zalvoto.supplyWeb.dao.emc.EmcEventPgSuppTolpcViewFilterBean;
import com.zalvoto.supplyWeb.dao.emc.EmcEventPgSuppViewBean;
import com.zalvoto.supplyWeb.dao.emc.EmcEventPgSuppViewDao;
import com.zalvoto.supplyWeb.dao.emc.EmcEventPgSuppViewFilterBean;
import com.zalvoto.supplyWeb.dao.emc.EmcEventProdGrpTolnoViewBean;
import com.zalvoto.supplyWeb.dao.emc.EmcEventProdGrpTolnoViewDao;
import com.zalvoto.supplyWeb.dao.emc.EmcEventProdGrpTolnoViewFilterBean;
import com.zalvoto.supplyWeb.dao.emc.EmcEventViewBean;
import com.zalvoto.supplyWeb.dao.emc.EmcEventViewDao;
import com.zalvoto.supplyWeb.dao.emc.EmcEventViewFilterBean;
import com.zalvoto.supplyWeb.dao.emc.EmcPfStatusCountViewBean;
import com.zalvoto.supplyWeb.dao.emc.EmcPfStatusCountViewDao;
import com.zalvoto.supplyWeb.dao.emc.EmcPfStatusCountViewFilterBean;
import com.zalvoto.supplyWeb.dao.emc.EmcPfViewDao;
import com.zalvoto.supplyWeb.dao.emc.EmcPfViewFilterBean;
import com.zalvoto.supplyWeb.dao.emc.EmcSupplierTransCountViewBean;
import com.zalvoto.supplyWeb.dao.emc.EmcSupplierTransCountViewFilterBean;
import com.zalvoto.supplyWeb.dao.emc.EmcTransPgBuyerTolpcViewDao;
import com.zalvoto.supplyWeb.dao.emc.EmcTransPgBuyerTolpcViewFilterBean;
import com.zalvoto.supplyWeb.dao.emc.EmcTransPgBuyerViewBean;
import com.zalvoto.supplyWeb.dao.emc.EmcTransPgBuyerViewDao;
import com.zalvoto.supplyWeb.dao.emc.EmcTransPgBuyerViewFilterBean;
import com.zalvoto.supplyWeb.dao.emc.EmcTransPgSuppTolpcViewDao;
import com.zalvoto.supplyWeb.dao.emc.EmcTransPgSuppTolpcViewFilterBean;
import com.zalvoto.supplyWeb.dao.emc.EmcTransPgSuppViewBean;
import com.zalvoto.supplyWeb.dao.emc.EmcTransPgSuppViewDao;
import com.zalvoto.supplyWeb.dao.emc.EmcTransPgSuppViewFilterBean;
import com.zalvoto.supplyWeb.dao.emc.EmcTransProdGrpTolnoViewDao;
import com.zalvoto.supplyWeb.dao.emc.EmcTransProdGrpTolnoViewFilterBean;
import com.zalvoto.supplyWeb.dao.emc.EmcUserEventTypeViewBean;
import com.zalvoto.supplyWeb.dao.emc.EmcUserEventTypeViewDao;
import com.zalvoto.supplyWeb.dao.emc.EmcUserEventTypeViewFilterBean;
import com.zalvoto.supplyWeb.dao.ev.EvDaoFactory;
import com.zalvoto.supplyWeb.dao.ev.EvEmcCatDao;
import com.zalvoto.supplyWeb.dao.ev.EvEmcCatFilterBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcParamBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcParamDao;
import com.zalvoto.supplyWeb.dao.ev.EvEmcParamFilterBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcParamPgSuppViewBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcParamPgSuppViewDao;
import com.zalvoto.supplyWeb.dao.ev.EvEmcParamPgSuppViewFilterBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcParamTypeBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcParamTypeDao;
import com.zalvoto.supplyWeb.dao.ev.EvEmcParamTypeFilterBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcSchedulerBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcSchedulerFilterBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeDao;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.TcdHolder;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Holds no fields: every member is static and works only on the Connection and User passed in,
 * handing the connection on to each DAO call it makes.
 */
public class EmcManager {

	
	/////////////////////////////////////////////////////////////
	//
	// methods for filters for subscribing to events
	//
	/////////////////////////////////////////////////////////////

	
	/**
	 * List EmcUserEventTypeViewBeans
	 * @param conn
	 * @return
	 * @throws ItemNotFoundException
	 */
	public static Collection listUserEmcEvents (Connection conn, User user)
		throws ItemNotFoundException 
	{
		// Loads the subscription rows of the user's own contact. The contact id is read from
		// user.getEzUserContactBean(), so that bean must be set. getSubscribedEvents builds its
		// per-type map from this list.
		EmcUserEventTypeViewDao dao = EmcDaoFactory.getEmcUserEventTypeViewDao();
		EmcUserEventTypeViewFilterBean filter = new EmcUserEventTypeViewFilterBean();
		filter.setEzUserContactId(new Long(user.getEzUserContactBean().getEzUserContactId()));
		return dao.filterLoad(filter, conn);
	}

	/**
	 * List EvEmcCatBeans
	 * @param conn
	 * @return
	 * @throws ItemNotFoundException
	 */
	public static Collection listEvEmcCatBeans(Connection conn)
		throws ItemNotFoundException 
	{
		// Unfiltered load of every category row, in the DAO's default order; the overload below
		// narrows and sorts by user type.
		EvEmcCatDao dao = EvDaoFactory.getEvEmcCatDao();
		return dao.load(conn);
	}

	/**
	 * List EvEmcCatBeans that belong to a specific user
	 * @param conn
	 * @param user
	 * @return
	 * @throws ItemNotFoundException
	 */
	public static Collection listEvEmcCatBeans( Connection conn, User user )
			throws ItemNotFoundException {
		
		EvEmcCatDao dao = EvDaoFactory.getEvEmcCatDao();
		EvEmcCatFilterBean catFltBean = new EvEmcCatFilterBean();
		// A buyer sees only categories that have a buyer display order, sorted by it, and a
		// supplier only those with a supplier display order, sorted by that. Any other user type
		// falls through with an empty filter and no ordering set here.
		if( UserTypeEnum.BUYER.equals( user.getUserTypeEnum() ) ){
			catFltBean.setOpBuyerDispOrderNo( FilterBeanOp.IS_NOT_NULL );
			dao.setOrderByBuyerDispOrderNo();
		} else if( UserTypeEnum.SUPPLIER.equals( user.getUserTypeEnum() ) ) {
			catFltBean.setOpSupplierDispOrderNo( FilterBeanOp.IS_NOT_NULL );
			dao.setOrderBySupplierDispOrderNo();
		}
		
		return dao.filterLoad( catFltBean, conn );
	}

	/**
	 * List EvEmcTransTypeBeans
	 * @param conn
	 * @return
	 * @throws ItemNotFoundException
	 */
	public static Collection listEvEmcTransTypeBeans (Connection conn)
		throws ItemNotFoundException 
	{
		EvEmcTransTypeDao dao = EvDaoFactory.getEvEmcTransTypeDao();
		// Sorted ascending by id so the type list always comes back in the same order for the
		// screens that show it.
		dao.setOrderByEvEmcTransTypeId(LoadOrder.ASC);
		return dao.load(conn);
	}

	/**
	 * List EvEmcParamTypeBeans
	 * @param conn
	 * @return
	 * @throws ItemNotFoundException
	 */
	public static Collection listEvEmcParamTypeBeans (Connection conn)
		throws ItemNotFoundException 
	{
		// Loads every param type row with no filter or ordering; getEmcParamTypeSn is the ordered
		// variant limited to one trans type.
		EvEmcParamTypeDao dao = EvDaoFactory.getEvEmcParamTypeDao();
		return dao.load(conn);
	}

	/**
	 * List GwDocumentTypeBeans
	 * @param conn
	 * @return
	 * @throws ItemNotFoundException
	 */
	public static Collection listGwDocumentTypeBeans (Connection conn)
		throws ItemNotFoundException 
	{
		GwDocumentTypeDao dao = GwDaoFactory.getGwDocumentTypeDao();
		GwDocumentTypeFilterBean bean = new GwDocumentTypeFilterBean();
		// Only document types whose demand flag is TRUE are returned.
		bean.setDemandYn(Boolean.TRUE);
		return dao.filterLoad(bean, conn);
	}

	
	/**
	 * List EvEmcParamBeans
	 * @param conn
	 * @return
	 * @throws ItemNotFoundException
	 */
	public static Collection listEvEmcParamBeans (Long ev_emc_trans_id,
		Connection conn) throws ItemNotFoundException 
	{
		EvEmcParamDao dao = EvDaoFactory.getEvEmcParamDao();
		EvEmcParamFilterBean fltBean = new EvEmcParamFilterBean();
		// Narrows the param rows to the one transaction id passed in; other filter fields stay
		// unset.
		fltBean.setEvEmcTransId(ev_emc_trans_id);
		return dao.filterLoad(fltBean, conn);
	}

	/**
	 * Load a scheduler entry for a given buyer
	 * 
	 * @param ezBuyerBean
	 * @param connection
	 * @return
	 */
	public static EvEmcSchedulerBean loadEvEmcScheduler(
		EzBuyerBean ezBuyerBean, Connection connection
	) throws ItemNotFoundException {
		Collection coll = null;
		EvEmcSchedulerFilterBean filterBean = new EvEmcSchedulerFilterBean();
		// The buyer bean's id is boxed into the filter and the first matching scheduler row is
		// returned, so with several rows for one buyer the rest are ignored. getEmcSchedulerBean
		// does the same lookup from the user's own buyer and also logs the several-rows case.
		filterBean.setEzBuyerId(new Long(ezBuyerBean.getEzBuyerId())); 
		
		coll = EvDaoFactory.getEvEmcSchedulerDao().filterLoad(filterBean, connection);
		
		filterBean = null;
		
		return (EvEmcSchedulerBean) ArrayUtil.getFirstElement( coll );
	}
	
	/**
	 * @param evEmcSchedulerBean
	 * @param connection
	 * @param user 
	 * @throws ItemAlreadyExistsException
	 */
	public static void updateEvEmcScheduler(EvEmcSchedulerBean evEmcSchedulerBean, Connection connection, User user) 
		throws ItemAlreadyExistsException {
			// Writes back an existing scheduler row through the DAO's store call, passing the user
			// along with the bean; insertEvEmcScheduler is the create counterpart for a buyer that
			// has no row yet.
			EvDaoFactory.getEvEmcSchedulerDao().store( evEmcSchedulerBean, user, connection);
	}

	/**
	 * @param evEmcSchedulerBean
	 * @param connection
	 * @param user 
	 * @throws ItemAlreadyExistsException
	 */
	public static void insertEvEmcScheduler( EvEmcSchedulerBean evEmcSchedulerBean, Connection connection, User user )
		throws ItemAlreadyExistsException {
		// Creates a new scheduler row; the declared ItemAlreadyExistsException comes from the DAO
		// create and is left to the caller.
		EvDaoFactory.getEvEmcSchedulerDao().create( evEmcSchedulerBean, user, connection );
	}

	/**	
	 * 
	 * @param emcTransTypeEnum
	 * @param uniqueId: Field to uniquefy
	 * @param connection
	 * @param user
	 * @return
	 */
    public static long getUniqueTransCount(
        EmcTransTypeEnum emcTransTypeEnum,
     		String uniqueId, Connection connection, User user
    ) {
    		// Counts the distinct values of one parameter across all event rows of the type that
    		// the user can see. The full list is loaded without paging by passing null
    		// formVariables, which also means a not-found load inside the list methods is not
    		// logged before the SupplyWebError is raised.
    		long count = 0;
    		
    		HashMap hashMap;
			try {
				hashMap = EmcManager.listCustomEmcTrans( emcTransTypeEnum, null, user, connection );
			} catch (SupplyWebError supplyWebError) {
				// A SupplyWebError from the load is turned into a map shaped like a real response,
				// holding an empty "transList", so the code below needs no special case and the
				// count comes out as 0 instead of an exception.
				hashMap = new HashMap( 1 );
				hashMap.put( "transList", new ArrayList( 0 ) );
			}
			
			Collection emcTransList = (Collection) hashMap.get( "transList" );
			
			if( emcTransList != null ){
				
				String parmValue;
				
				// The HashSet holds each parameter value already seen. A row that lacks the
				// parameter yields null, and null is one value like any other, so all such rows
				// count once together. Example: values A, B, A and one missing give a count of 3.
				HashSet transList = new HashSet( emcTransList.size() );
				EmcTrans emcTrans;
				
				for( Iterator i = emcTransList.iterator(); i.hasNext(); ){
					emcTrans = (EmcTrans) i.next();
					parmValue = (String) emcTrans.params.get( uniqueId );
					
					if(! transList.contains( parmValue ) ){
				    		transList.add( parmValue );
				    		count++;
					} else {
						// Duplicate rows are removed from the loaded list through the iterator
						// while it is walked; the list is local to this method, so only the count
						// leaves it.
						i.remove();
					}
				}
			}
		
    		return count;

    }
    
    /**
     * 
     * @param emcTransTypeEnum
     * @param uniqueParamNm
     * @param formVariables
     * @param user
     * @param connection
     * @return
     */
    public static HashMap listUniqueEmcTrans(
            EmcTransTypeEnum emcTransTypeEnum, String uniqueParamNm, 
     		HashMap formVariables, User user, Connection connection) {
    		 		
    		// Loads every row of the type without paging, so the de-duplication below sees the
    		// whole result and the page is cut out afterwards in memory rather than by the DAO.
    		HashMap responseMap = listCustomEmcTrans( emcTransTypeEnum, formVariables, user, connection );
    		
    		// The list is cast to ArrayList because the page is later copied out by index with
    		// get(i); the list methods build their "transList" as an ArrayList.
    		ArrayList emcTransList = (ArrayList) responseMap.get( "transList" );
    		// totalCount records the number of rows before duplicates are removed, whereas
    		// loadQueryCount, written at the end, holds the number after.
    		responseMap.put( "totalCount", new Integer( emcTransList.size() ) );
    		
    		String parmValue;
    		
    		// Keeps the first row for each value of uniqueParamNm in load order and drops later
    		// rows with the same value. Rows lacking the parameter all share the null value, so
    		// only the first of them stays.
    		HashSet transList = new HashSet( emcTransList.size() );
    		EmcTrans emcTrans;
    		
    		if( emcTransList.size() > 0 && emcTransList != null ){
	    		
	    		for( Iterator i = emcTransList.iterator(); i.hasNext(); ){
	    			emcTrans = (EmcTrans) i.next();
	    			parmValue = (String) emcTrans.params.get( uniqueParamNm );
	    			
	    			if(! transList.contains( parmValue ) ){
	    		    		transList.add( parmValue );
	    			} else {
	    				i.remove();
	    			}
	    		}
    		}
    		
    		// The second element of startEnd is the page size, not an end index, so it is added to
    		// the zero-based start below to give the upper bound of the range.
    		int[] startEnd = getPagingInformation( formVariables, responseMap );
    		int startIndex = startEnd[0];
    		int endIndex = startEnd[1];
    		
    		// getPagingInformation returns a one-based start, which is turned into a list index
    		// here: page 2 with 10 rows per page gives 11, which becomes 10. A start below 1 is
    		// pinned to index 0.
    		if( startIndex < 1 ){
    		    startIndex = 0;
    		} else {
    		    startIndex--;
    		}
    		
    		// The end index is the start plus the page size. With 25 unique rows, page 1 and a page
    		// size of 10 it becomes 9, so rows 0..9 are copied. With only 4 rows it becomes 3.
    		endIndex = startIndex + endIndex;
    		// When the page would reach past the list, the last index is clamped to size-1;
    		// otherwise the exclusive bound is stepped back by one so that the loop below can
    		// treat it as inclusive.
    		if( endIndex > emcTransList.size() ){
    		    endIndex = emcTransList.size()-1;
    		} else {
    		    endIndex--;
    		}
    
    		// The range is inclusive at both ends, so the page holds endIndex-startIndex+1 rows
    		// and the list is sized to that.
    		Collection rolledUpEmcTransList = new ArrayList( (endIndex-startIndex)+1 );
    
    		for( int i = startIndex; i <= endIndex; i++ ){
    		    rolledUpEmcTransList.add( emcTransList.get( i ) );
    		}
    
    		// The paged slice replaces the full list under "transList", and the paging keys that
    		// getPagingInformation wrote are overwritten: loadCount becomes the fixed 999,
    		// loadQueryCount the de-duplicated size and currentPageNumber 1.
    		responseMap.put( "transList", rolledUpEmcTransList );
    		responseMap.put( "loadCount", new Integer( 999 ) );
    		responseMap.put( "loadQueryCount", new Integer( emcTransList.size() ) );
    		responseMap.put( "currentPageNumber", new Integer( 1 ) );
    		
     		return responseMap;
    }
    
    /**
     * 
     * @param formVariables
     * @param responseMap
     * @return
     */
    public static int[] getPagingInformation( HashMap formVariables, HashMap responseMap )
    {
    		Integer loadCount;
    		
    		// With form input the page size comes from the "listSize" entry, which must then hold
    		// an Integer. Without form input the size is 10 and an empty map stands in, so both
    		// string lookups below find nothing and take their defaults.
    		if( formVariables != null ){
    			loadCount = (Integer) formVariables.get( "listSize" );
    		} else {
    			formVariables = new HashMap( 0 );
    			loadCount = new Integer( 10 );
    		}
    		
    		// The page size is echoed back to the caller under "loadCount", before the page number
    		// is parsed.
    		responseMap.put( "loadCount", loadCount );
    		
    		String currentPageString = ArrayUtil.getString( "pageToDisplay", formVariables );
    		String loadQueryCountString = ArrayUtil.getString( "lqc", formVariables );
    		
    		// A missing "pageToDisplay" means page 1, and a missing "lqc" means -1; both are then
    		// parsed like supplied text.
    		if( currentPageString == null ){
    		    currentPageString = "1";
    		}
    		
    		if( loadQueryCountString == null ){
    		    loadQueryCountString = "-1";
    		}
    		
    		Integer currentPageNumber;
    		Integer loadQueryCount;
    		
    		// Text that is not a whole number falls back to the same defaults, 1 for the page and
    		// -1 for the query count, instead of failing the request.
    		try {
    		    currentPageNumber = new Integer( currentPageString );
    		} catch( NumberFormatException numberFormatException ){
    		    currentPageNumber = new Integer( 1 );
    		}
    		
    		try {
    		    loadQueryCount = new Integer( loadQueryCountString );
    		} catch( NumberFormatException numberFormatException ){
    		    loadQueryCount = new Integer( -1 );
    		}
    		
    		// The parsed page number and query count are put into the response map, so every paged
    		// list returns them alongside its rows.
    		responseMap.put( "currentPageNumber", currentPageNumber );
    		responseMap.put( "loadQueryCount", loadQueryCount );
    		
    		// One-based index of the first row on the page: page 3 with 10 rows per page gives
    		// 10*3-10+1 = 21. The second slot of the returned array is the page size, not an end
    		// index; callers hand both values to the DAO's setLoadStartIndex and setLoadCount.
    		int startIndex = ( (loadCount.intValue() * (currentPageNumber.intValue())) - loadCount.intValue() ) + 1;

    		return new int[]{ startIndex, loadCount.intValue() };
    }

    
    /**
     * lists EmcTrans by emcTransTypeEnum
     * @param emcTransTypeEnum
     * @param formVariables
     * @param user
     * @param connection
     * @return
     */
	public static HashMap listEmcTrans(
		EmcTransTypeEnum emcTransTypeEnum, HashMap formVariables, User user, Connection connection) {
		
		// The unviewed PO type is checked by id before the user type, so it always goes to the
		// param view filtered by the user's buyer-supplier link, whatever the user type. Otherwise
		// a buyer gets the buyer view and every other user type the supplier view; all three paths
		// page.
		if( emcTransTypeEnum.getId() == EmcTransTypeEnum.PO_UNVIEWED.getId() ){
			return listEmcTransForUnviewedPO( emcTransTypeEnum, formVariables, true, user, connection );
		} else if( UserTypeEnum.BUYER.equals( user.getUserTypeEnum() ) ){
			return listEmcTransForBuyer( emcTransTypeEnum, formVariables, true, user, connection );
		} else {
			return listEmcTransForSupplier( emcTransTypeEnum, formVariables, true, user, connection );
		}
	}

	/**
	 * List EMC trans data without PG
	 * @param emcTransTypeEnum
	 * @param formVariables
	 * @param user
	 * @param connection
	 * @return
	 */
	public static HashMap listEmcTransDataForNoPG(
		EmcTransTypeEnum emcTransTypeEnum, HashMap formVariables, User user, Connection connection){
		// Delegates with paging on to listEmcTransData, which handles buyers and suppliers in one
		// method over the general event view.
		return listEmcTransData(emcTransTypeEnum, formVariables, true, user, connection);

	}

	/**
	 * List EMC trans data for PC No
	 * @param emcTransTypeEnum
	 * @param formVariables
	 * @param user
	 * @param connection
	 * @return
	 */
	public static HashMap listEmcTransDataForPCNo(
		EmcTransTypeEnum emcTransTypeEnum, 
		HashMap formVariables, 
		User user, 
		Connection connection
	){
		// Delegates with paging on to listEmcTransPcNo over the ProdGrpTolno event view; the buyer
		// and supplier handling lives inside that method.
		return listEmcTransPcNo(emcTransTypeEnum, formVariables, true, user, connection);
	}

	/**
	 * List EMC trans data for PC
	 * @param emcTransTypeEnum
	 * @param formVariables
	 * @param user
	 * @param connection
	 * @return
	 */
	public static HashMap listEmcTransDataForPc(
		EmcTransTypeEnum emcTransTypeEnum, 
		HashMap formVariables, 
		User user, 
		Connection connection
	){
		// A buyer goes to the buyer Tolpc view and any other user type to the supplier Tolpc view;
		// both paths page.
		if( UserTypeEnum.BUYER.equals( user.getUserTypeEnum() ) ){
			return listEmcTransPcForBuyer( emcTransTypeEnum, formVariables, true, user, connection );
		} else {
			return listEmcTransPcForSupplier( emcTransTypeEnum, formVariables, true, user, connection );
		}
	}

	/**
	 * List Custom EmcTrans
	 * @param emcTransTypeEnum
	 * @param formVariables
	 * @param user
	 * @param connection
	 * @return
	 */
	public static HashMap listCustomEmcTrans(
		EmcTransTypeEnum emcTransTypeEnum, HashMap formVariables, User user, Connection connection) {
		
		// Same dispatch as listEmcTrans minus the unviewed PO branch, and with paging off, so the
		// whole result is loaded and no paging keys are put in the map. getUniqueTransCount and
		// listUniqueEmcTrans depend on getting the full list here.
		if( UserTypeEnum.BUYER.equals( user.getUserTypeEnum() ) ){
			return listEmcTransForBuyer( emcTransTypeEnum, formVariables, false, user, connection );
		} else {
			return listEmcTransForSupplier( emcTransTypeEnum, formVariables, false, user, connection );
		}
	}

	/**
	 * List EMC Trans PC No
	 * @param emcTransTypeEnum
	 * @param formVariables
	 * @param paging
	 * @param user
	 * @param connection
	 * @return
	 */
	private static HashMap listEmcTransPcNo(
			EmcTransTypeEnum emcTransTypeEnum, HashMap formVariables, boolean paging, User user, Connection connection){
		
		long emcTransTypeId = emcTransTypeEnum.getId();
		
		// Response map shared with getPagingInformation, which adds its paging keys before
		// "transList" is put in at the end.
		HashMap responseMap = new HashMap();   
		
		EmcEventProdGrpTolnoViewFilterBean filterBean = new EmcEventProdGrpTolnoViewFilterBean();
		filterBean.setEvEmcTransTypeId(emcTransTypeEnum.getLong());
		// Every row is limited to the trans type and to the user's own contact, whatever the user
		// type.
		filterBean.setEzUserContactId(new Long(user.getEzUserContactBean().getPk()));		
					
		EmcEventProdGrpTolnoViewDao eventViewDAO = EmcDaoFactory.getEmcEventProdGrpTolnoViewDao(user);
		
		// Paging only sets the DAO's load window; with paging off the DAO loads every matching
		// row.
		if( paging ){
			int[] startEnd = getPagingInformation( formVariables, responseMap );
			eventViewDAO.setLoadStartIndex( startEnd[0] );
			eventViewDAO.setLoadCount( startEnd[1] );
		}
		
		// A buyer is limited to its buyer id and sorted by facility, ship-to and supplier name; a
		// supplier to its own buyer-supplier id and sorted without the supplier name. Unlike the
		// other buyer paths, no allowed-supplier list is added here, and other user types keep
		// only the type and contact restriction.
		if( UserTypeEnum.BUYER.equals( user.getUserTypeEnum() ) ){
			filterBean.setEzBuyerId( new Long(user.getEzBuyerBean().getEzBuyerId()) );
			eventViewDAO.setOrderByFacilityNm();
			eventViewDAO.setOrderByShipToNm();
			eventViewDAO.setOrderBySupplierNm();
		} else if( UserTypeEnum.SUPPLIER.equals( user.getUserTypeEnum() ) ) {
			filterBean.setEzBuyerSupplierId( new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()) );
			eventViewDAO.setOrderByFacilityNm();
			eventViewDAO.setOrderByShipToNm();
		}
		
		Collection eventViewBeans, paramNames;
			
		// Rows load before the param names. An ItemNotFoundException from either load is rethrown
		// as SupplyWebError 15000, and it is logged first only when formVariables is non-null.
		try {
			eventViewBeans = eventViewDAO.filterLoad( filterBean, connection );
			paramNames = EmcManager.getEmcParamTypeSn(emcTransTypeEnum.getLong(), connection);
		} catch (ItemNotFoundException itemNotFound) {
			if(formVariables !=null){
				Debug.println(
					Debug.ERROR,
					"Unable to retrieve Ev_Emc_View with ev_emc_trans_type_id of "
						+ emcTransTypeId
				);
			} 
				throw new SupplyWebError(15000, itemNotFound);
		}
		
		Collection emcTransList = new ArrayList( eventViewBeans.size() );
		EmcTrans emcTrans;
		
		// Each view row becomes one EmcTrans with its parameters parsed, kept in load order; a
		// failure on any row aborts the whole list with SupplyWebError 15000 rather than skipping
		// that row.
		if( eventViewBeans.size() > 0 && eventViewBeans != null ){
		 	for( Iterator i = eventViewBeans.iterator(); i.hasNext(); ){
		 		EmcEventProdGrpTolnoViewBean eventViewBean = (EmcEventProdGrpTolnoViewBean) i.next();
				try {
					emcTrans = EmcManager.getEmcTrans(eventViewBean, paramNames, user, connection);
		 		} catch (ItemNotFoundException itemNotFound) {
			 		Debug.println(
						Debug.ERROR,
						"Unable to retrieve getEmcTrans with ev_emc_trans_id of "
						+ eventViewBean.getEvEmcTransTypeId()
					);
			 		throw new SupplyWebError(15000, itemNotFound);
				}
	
				emcTransList.add(emcTrans);
			}
		}
		
		responseMap.put( "transList", emcTransList );
		return responseMap;
	}
	
	/**
	 * List EMC Trans Pc for Buyer
	 * @param emcTransTypeEnum
	 * @param formVariables
	 * @param paging
	 * @param user
	 * @param connection
	 * @return
	 */
	private static HashMap listEmcTransPcForBuyer(
			EmcTransTypeEnum emcTransTypeEnum, 
			HashMap formVariables, 
			boolean paging, 
			User user, 
			Connection connection){
		
		long emcTransTypeId = emcTransTypeEnum.getId();
		
		// Same response-map pattern as the other list methods: paging keys first, "transList"
		// last.
		HashMap responseMap = new HashMap();   
		EmcEventPgBuyerTolpcViewFilterBean filterBean = new EmcEventPgBuyerTolpcViewFilterBean();
		filterBean.setEvEmcTransTypeId(emcTransTypeEnum.getLong());
		filterBean.setEzUserContactId(new Long(user.getEzUserContactBean().getPk()));		
					
		EmcEventPgBuyerTolpcViewDao eventViewDAO = EmcDaoFactory.getEmcEventPgBuyerTolpcViewDao(user);
		
		if( paging ){
			int[] startEnd = getPagingInformation( formVariables, responseMap );
			eventViewDAO.setLoadStartIndex( startEnd[0] );
			eventViewDAO.setLoadCount( startEnd[1] );
		}

		// Rows are limited to the user's buyer; the supplier narrowing below adds an IN list of
		// the allowed buyer-supplier ids.
		filterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));

		Collection ezBuyerSupplierList = new ArrayList();
		Collection allowedSuppliersColl = new ArrayList();

		//here we are narrowing them by those that are allowed
		try {
			ezBuyerSupplierList = BuyerSupplierManager.listBuyerSupplierBeans(
				user.getEzBuyerBean(), user, connection );
		} catch (ItemNotFoundException infe){
			Debug.println( Debug.ERROR, "Could not load suppliers for a buyer."
					+ infe.getMessage() );
			// If the allowed suppliers can't be loaded the method returns null instead of a map,
			// so callers of listEmcTransDataForPc must allow for a null result.
			return null;
		}
		
		// An empty supplier list adds no IN clause, so the filter then rests on buyer, type and
		// contact alone.
		if( ezBuyerSupplierList != null && ezBuyerSupplierList.size() > 0 ){
			Iterator ezBuyerSupplierListItr = ezBuyerSupplierList.iterator();
			EzBuyerSupplierBean ezBuyerSupplierBean;
			 	
			while ( ezBuyerSupplierListItr.hasNext() ){
				ezBuyerSupplierBean = (EzBuyerSupplierBean)ezBuyerSupplierListItr.next();
				allowedSuppliersColl.add(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
			}
			
			filterBean.addEzBuyerSupplierId( allowedSuppliersColl );
			filterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);

		}
		//set the role based supplier list aside while loading
		long[] buyerSuppPkList = null;
		// The user's pk list is held in a local and cleared until the load below is done. Every
		// exit after this point puts it back: the catch path before throwing and the normal path
		// right after the try.
		if (user.getEzBuyerSupplierPkList() != null){
			buyerSuppPkList = user.getEzBuyerSupplierPkList();
			user.setEzBuyerSupplierPkList(null);
		}

		eventViewDAO.setOrderByFacilityNm();
		eventViewDAO.setOrderByShipToNm();
		eventViewDAO.setOrderBySupplierNm();
		
		Collection eventViewBeans, paramNames;
			
		try {
			// Param names load first here; a not-found from either load restores the pk list and
			// throws SupplyWebError 15005, a different code from the 15000 used for row conversion
			// below.
			paramNames = EmcManager.getEmcParamTypeSn(emcTransTypeEnum.getLong(), connection);
			eventViewBeans = eventViewDAO.filterLoad( filterBean, connection );
		} catch (ItemNotFoundException itemNotFound) {
			if(formVariables !=null){
			Debug.println(
				Debug.ERROR,
				"Unable to retrieve Ev_Emc_View with ev_emc_trans_type_id of "
					+ emcTransTypeId
					+ " data is old"
			);
			} 
				user.setEzBuyerSupplierPkList(buyerSuppPkList);
				throw new SupplyWebError(15005, itemNotFound);
		}

		//restore the role based supplier list
		user.setEzBuyerSupplierPkList(buyerSuppPkList);

		Collection emcTransList = new ArrayList( eventViewBeans.size() );
		EmcTrans emcTrans;
		
		// Row conversion mirrors the other list methods: one EmcTrans per row, with a failure on
		// any row raising SupplyWebError 15000.
		if( eventViewBeans.size() > 0 && eventViewBeans != null ){
		 	for( Iterator i = eventViewBeans.iterator(); i.hasNext(); ){
		 		EmcEventPgBuyerTolpcViewBean eventViewBean = (EmcEventPgBuyerTolpcViewBean) i.next();
				try {
					emcTrans = EmcManager.getEmcTrans(eventViewBean, paramNames, user, connection);
		 		} catch (ItemNotFoundException itemNotFound) {
			 		Debug.println(
						Debug.ERROR,
						"Unable to retrieve getEmcTrans with ev_emc_trans_id of "
							+ eventViewBean.getEvEmcTransTypeId()
					);
			 		throw new SupplyWebError(15000, itemNotFound);
				}
	
				emcTransList.add(emcTrans);
			}
		}
		
		responseMap.put( "transList", emcTransList );

		return responseMap;
	}

	/**
	 * List EMC Trans Pc For Supplier
	 * @param emcTransTypeEnum
	 * @param formVariables
	 * @param paging
	 * @param user
	 * @param connection
	 * @return
	 */
	private static HashMap listEmcTransPcForSupplier(
			EmcTransTypeEnum emcTransTypeEnum, 
			HashMap formVariables, 
			boolean paging, 
			User user, 
			Connection connection){
		
		long emcTransTypeId = emcTransTypeEnum.getId();
		
		// Supplier Tolpc listing, scoped by the user's own buyer-supplier link instead of a buyer
		// id and supplier list.
		HashMap responseMap = new HashMap();   
		EmcEventPgSuppTolpcViewFilterBean filterBean = new EmcEventPgSuppTolpcViewFilterBean();
		filterBean.setEvEmcTransTypeId(emcTransTypeEnum.getLong());
		filterBean.setEzUserContactId(new Long(user.getEzUserContactBean().getPk()));		
					
		EmcEventPgSuppTolpcViewDao eventViewDAO = EmcDaoFactory.getEmcEventPgSuppTolpcViewDao(user);
		
		if( paging ){
			int[] startEnd = getPagingInformation( formVariables, responseMap );
			eventViewDAO.setLoadStartIndex( startEnd[0] );
			eventViewDAO.setLoadCount( startEnd[1] );
		}

		// A supplier sees only rows of its own buyer-supplier link; no supplier list is loaded and
		// the pk list is not touched on this path.
		filterBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
		
		eventViewDAO.setOrderByFacilityNm();
		eventViewDAO.setOrderByShipToNm();
		
		Collection eventViewBeans, paramNames;
			
		try {
			// Not-found from the row load or the param-name load becomes SupplyWebError 15005, the
			// same code as the buyer Tolpc path.
			eventViewBeans = eventViewDAO.filterLoad( filterBean, connection );
			paramNames = EmcManager.getEmcParamTypeSn(emcTransTypeEnum.getLong(), connection);
		} catch (ItemNotFoundException itemNotFound) {
			if(formVariables !=null){
				Debug.println(
					Debug.ERROR,
					"Unable to retrieve Ev_Emc_View with ev_emc_trans_type_id of "
						+ emcTransTypeId
						+ " data is old"
				);
			} 
				throw new SupplyWebError(15005, itemNotFound);		}

		Collection emcTransList = new ArrayList( eventViewBeans.size() );
		EmcTrans emcTrans;
		
		if( eventViewBeans.size() > 0 && eventViewBeans != null ){
		 	for( Iterator i = eventViewBeans.iterator(); i.hasNext(); ){
		 		EmcEventPgSuppTolpcViewBean eventViewBean = (EmcEventPgSuppTolpcViewBean) i.next();
				try {
					emcTrans = EmcManager.getEmcTrans(eventViewBean, paramNames, user, connection);
		 		} catch (ItemNotFoundException itemNotFound) {
			 		Debug.println(
						Debug.ERROR,
						"Unable to retrieve getEmcTrans with ev_emc_trans_id of "
							+ eventViewBean.getEvEmcTransTypeId()
					);
			 		throw new SupplyWebError(15000, itemNotFound);
		 			}
	
				emcTransList.add(emcTrans);
			}
		}

		responseMap.put( "transList", emcTransList );

		return responseMap;
	}

	/**
	 * List Emc Trans for Unviewed PO
	 * @param emcTransTypeEnum
	 * @param formVariables
	 * @param paging
	 * @param user
	 * @param connection
	 * @return
	 */
	private static HashMap listEmcTransForUnviewedPO(
		EmcTransTypeEnum emcTransTypeEnum, 
		HashMap formVariables, 
		boolean paging, 
		User user, 
		Connection connection){
		
		long emcTransTypeId = emcTransTypeEnum.getId();
		
		HashMap responseMap = new HashMap();   
		
		// Uses the param view from EvDaoFactory rather than one of the Emc event views. The user
		// must have a buyer-supplier bean, because its id goes into the filter below even when
		// listEmcTrans routes a buyer here.
		EvEmcParamPgSuppViewDao eventViewDAO = EvDaoFactory.getEvEmcParamPgSuppViewDao(user);

		if( paging ){
			int[] startEnd = getPagingInformation( formVariables, responseMap );
			eventViewDAO.setLoadStartIndex( startEnd[0] );
			eventViewDAO.setLoadCount( startEnd[1] );
		}
		
		EvEmcParamPgSuppViewFilterBean filterBean = new EvEmcParamPgSuppViewFilterBean();
		filterBean.setEvEmcTransTypeId(new Long(emcTransTypeId));
		filterBean.setEzUserContactId(new Long(user.getEzUserContactBean().getPk()));		
		// Scope is the user's contact plus its own buyer-supplier link; rows are sorted by
		// facility name, then ship-to name.
		filterBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
		
		eventViewDAO.setOrderByFacilityNm();
		eventViewDAO.setOrderByShipToNm();
						
		Collection eventViewBeans = null, paramNames;
			
		try {
			// Rows load before the param names; either not-found becomes SupplyWebError 15000.
			eventViewBeans = eventViewDAO.filterLoad( filterBean, connection );
			paramNames = EmcManager.getEmcParamTypeSn(emcTransTypeEnum.getLong(), connection);
		} catch (ItemNotFoundException itemNotFound) {
			if(formVariables !=null){
				Debug.println(
					Debug.ERROR,
					"Unable to retrieve Ev_Emc_View with ev_emc_trans_type_id of "
						+ emcTransTypeId
				);
			} 
			throw new SupplyWebError(15000, itemNotFound);
		}
		

		Collection emcTransList = new ArrayList( eventViewBeans.size() );
		EmcTrans emcTrans;
		
	
		if( eventViewBeans.size() > 0 && eventViewBeans != null ){
		 	for( Iterator i = eventViewBeans.iterator(); i.hasNext(); ){
		 		EvEmcParamPgSuppViewBean eventViewBean = (EvEmcParamPgSuppViewBean) i.next();
				try {
					emcTrans = EmcManager.getEmcTrans(eventViewBean, paramNames, user, connection);
		 		} catch (ItemNotFoundException itemNotFound) {
			 		Debug.println(
						Debug.ERROR,
						"Unable to retrieve getEmcTrans with ev_emc_trans_id of "
							+ eventViewBean.getEvEmcTransTypeId()
					);
			 		throw new SupplyWebError(15000, itemNotFound);
					}
	
				emcTransList.add(emcTrans);
			}
		}

		responseMap.put( "transList", emcTransList );

		return responseMap;
	}
	
	/**
	 * List EMC Trans for Buyer
	 * @param emcTransTypeEnum
	 * @param formVariables
	 * @param paging
	 * @param user
	 * @param connection
	 * @return
	 */
	private static HashMap listEmcTransForBuyer(
		EmcTransTypeEnum emcTransTypeEnum, 
		HashMap formVariables, 
		boolean paging, 
		User user, 
		Connection connection){
		
		long emcTransTypeId = emcTransTypeEnum.getId();
		
		// Buyer listing over the product-group buyer view, narrowed to the suppliers the buyer may
		// see.
		HashMap responseMap = new HashMap();   
		EmcEventPgBuyerViewDao eventViewDAO = EmcDaoFactory.getEmcEventPgBuyerViewDao(user);

		if( paging ){
			int[] startEnd = getPagingInformation( formVariables, responseMap );
			eventViewDAO.setLoadStartIndex( startEnd[0] );
			eventViewDAO.setLoadCount( startEnd[1] );
		}
		
		EmcEventPgBuyerViewFilterBean filterBean = new EmcEventPgBuyerViewFilterBean();
		// The filter holds type, contact and buyer; the allowed supplier ids below narrow it
		// further through an IN clause.
		filterBean.setEvEmcTransTypeId(new Long(emcTransTypeId));
		filterBean.setEzUserContactId(new Long(user.getEzUserContactBean().getPk()));		
		filterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));

		Collection ezBuyerSupplierList = new ArrayList();
		Collection allowedSuppliersColl = new ArrayList();

		//here we are narrowing them by those that are allowed
		try {
			ezBuyerSupplierList = BuyerSupplierManager.listBuyerSupplierBeans(
				user.getEzBuyerBean(), user, connection );
		} catch (ItemNotFoundException infe){
			Debug.println( Debug.ERROR, "Could not load suppliers for a buyer."
					+ infe.getMessage() );
			// A supplier-list failure ends the call with null, which listEmcTrans and
			// listCustomEmcTrans pass straight on to their callers.
			return null;
		}

		if( ezBuyerSupplierList != null && ezBuyerSupplierList.size() > 0 ){
			Iterator ezBuyerSupplierListItr = ezBuyerSupplierList.iterator();
			EzBuyerSupplierBean ezBuyerSupplierBean;
			 	
			while ( ezBuyerSupplierListItr.hasNext() ){
				ezBuyerSupplierBean = (EzBuyerSupplierBean)ezBuyerSupplierListItr.next();
				allowedSuppliersColl.add(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
			}
			
			filterBean.addEzBuyerSupplierId( allowedSuppliersColl );
			filterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);

		}
		//set the role based supplier list aside while loading
		long[] buyerSuppPkList = null;
		// The pk list stays cleared only across the two loads in the try; the success path inside
		// the try and the catch both restore it.
		if (user.getEzBuyerSupplierPkList() != null){
			buyerSuppPkList = user.getEzBuyerSupplierPkList();
			user.setEzBuyerSupplierPkList(null);
		}

		eventViewDAO.setOrderByFacilityNm();
		eventViewDAO.setOrderByShipToNm();
		eventViewDAO.setOrderBySupplierNm();
						
		Collection eventViewBeans, paramNames;
			
		try {
			// Param names are loaded before the rows; whichever fails first decides the logged
			// cause, and both give SupplyWebError 15000.
			paramNames = EmcManager.getEmcParamTypeSn(emcTransTypeEnum.getLong(), connection);
			eventViewBeans = eventViewDAO.filterLoad( filterBean, connection );
			//restore the role based supplier list
			user.setEzBuyerSupplierPkList(buyerSuppPkList);

		} catch (ItemNotFoundException itemNotFound) {
			if(formVariables !=null){
			Debug.println(
				Debug.ERROR,
				"Unable to retrieve Ev_Emc_View with ev_emc_trans_type_id of "
					+ emcTransTypeId
			);
			} 
			user.setEzBuyerSupplierPkList(buyerSuppPkList);
			throw new SupplyWebError(15000, itemNotFound);
		}

		// The result list is sized to the loaded rows and filled in the DAO's facility, ship-to
		// and supplier order.
		Collection emcTransList = new ArrayList( eventViewBeans.size() );
		EmcTrans emcTrans;
		
		if( eventViewBeans.size() > 0 && eventViewBeans != null ){
		 	for( Iterator i = eventViewBeans.iterator(); i.hasNext(); ){
		 		EmcEventPgBuyerViewBean eventViewBean = (EmcEventPgBuyerViewBean) i.next();
				try {
					emcTrans = EmcManager.getEmcTrans(eventViewBean, paramNames, user, connection);
		 		} catch (ItemNotFoundException itemNotFound) {
			 		Debug.println(
						Debug.ERROR,
						"Unable to retrieve getEmcTrans with ev_emc_trans_id of "
							+ eventViewBean.getEvEmcTransTypeId()
					);
			 		throw new SupplyWebError(15000, itemNotFound);
					}
	
				emcTransList.add(emcTrans);
			}
		}

		responseMap.put( "transList", emcTransList );

		return responseMap;
	}
	
	/**
	 * List EMC Trans for Supplier
	 * @param emcTransTypeEnum
	 * @param formVariables
	 * @param paging
	 * @param user
	 * @param connection
	 * @return
	 */
	private static HashMap listEmcTransForSupplier(
		EmcTransTypeEnum emcTransTypeEnum, 
		HashMap formVariables, 
		boolean paging,
		User user, 
		Connection connection) {
		
		long emcTransTypeId = emcTransTypeEnum.getId();
		
		// Supplier listing over the product-group supplier view, scoped by the user's own
		// buyer-supplier link.
		HashMap responseMap = new HashMap();   
		
		EmcEventPgSuppViewDao eventViewDAO = EmcDaoFactory.getEmcEventPgSuppViewDao(user);

		if( paging ){
			int[] startEnd = getPagingInformation( formVariables, responseMap );
			eventViewDAO.setLoadStartIndex( startEnd[0] );
			eventViewDAO.setLoadCount( startEnd[1] );
		}
		
		EmcEventPgSuppViewFilterBean filterBean = new EmcEventPgSuppViewFilterBean();
		filterBean.setEvEmcTransTypeId(new Long(emcTransTypeId));
		filterBean.setEzUserContactId(new Long(user.getEzUserContactBean().getPk()));		
		// Only the user's buyer-supplier link and contact are used as scope; unlike the buyer
		// path, no supplier list is loaded and the pk list is not touched.
		filterBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
		
		eventViewDAO.setOrderByFacilityNm();
		eventViewDAO.setOrderByShipToNm();
						
		Collection eventViewBeans, paramNames;
			
		try {
			// Param names load before the rows; either missing raises SupplyWebError 15000.
			paramNames = EmcManager.getEmcParamTypeSn(emcTransTypeEnum.getLong(), connection);
			eventViewBeans = eventViewDAO.filterLoad( filterBean, connection );
		} catch (ItemNotFoundException itemNotFound) {
			if(formVariables !=null){
			Debug.println(
				Debug.ERROR,
				"Unable to retrieve Ev_Emc_View with ev_emc_trans_type_id of "
					+ emcTransTypeId
			);
			} 
			throw new SupplyWebError(15000, itemNotFound);
		}

		Collection emcTransList = new ArrayList( eventViewBeans.size() );
		EmcTrans emcTrans;
	
		if( eventViewBeans.size() > 0 && eventViewBeans != null ){
		 	for( Iterator i = eventViewBeans.iterator(); i.hasNext(); ){
		 		EmcEventPgSuppViewBean eventViewBean = (EmcEventPgSuppViewBean) i.next();
				try {
					emcTrans = EmcManager.getEmcTrans(eventViewBean, paramNames, user, connection);
		 		} catch (ItemNotFoundException itemNotFound) {
			 		Debug.println(
						Debug.ERROR,
						"Unable to retrieve getEmcTrans with ev_emc_trans_id of "
							+ eventViewBean.getEvEmcTransTypeId()
					);
			 		throw new SupplyWebError(15000, itemNotFound);
					}
	
				emcTransList.add(emcTrans);
			}
		}

		responseMap.put( "transList", emcTransList );

		return responseMap;
	}

	/**
	 * List EmcTrans Data
	 * @param emcTransTypeEnum
	 * @param formVariables
	 * @param paging
	 * @param user
	 * @param connection
	 * @return
	 */
	private static HashMap listEmcTransData(
		EmcTransTypeEnum emcTransTypeEnum, 
		HashMap formVariables, 
		boolean paging, 
		User user, 
		Connection connection){
		
		long emcTransTypeId = emcTransTypeEnum.getId();
	
		HashMap responseMap = new HashMap();   
		
		// Declared at method level so the restore calls below work for every user type. For a
		// supplier or any other type it stays null, and the restore then writes null into the
		// user's pk list.
		long[] buyerSuppPkList = null;

		Collection ezBuyerSupplierList = new ArrayList();
		Collection allowedSuppliersColl = new ArrayList();

		// General event view used for both user types; the branch below decides the scope and the
		// sort.
		EmcEventViewDao eventViewDAO = EmcDaoFactory.getEmcEventViewDao(user);

		if( paging ){
			int[] startEnd = getPagingInformation( formVariables, responseMap );
			eventViewDAO.setLoadStartIndex( startEnd[0] );
			eventViewDAO.setLoadCount( startEnd[1] );
		}
		
		EmcEventViewFilterBean filterBean = new EmcEventViewFilterBean();
		// Unlike the product-group list methods, this filter sets no contact id, so subscription
		// does not limit the rows here.
		filterBean.setEvEmcTransTypeId(new Long(emcTransTypeId));
		
		// A buyer gets its buyer id, the allowed supplier IN list and a three-key sort, with its
		// pk list set aside. A supplier gets its own buyer-supplier id and a two-key sort. Other
		// user types are limited by trans type only.
		if( UserTypeEnum.BUYER.equals( user.getUserTypeEnum() ) ){
			filterBean.setEzBuyerId( new Long(user.getEzBuyerBean().getEzBuyerId()) );

			try {
				ezBuyerSupplierList = BuyerSupplierManager.listBuyerSupplierBeans(
					user.getEzBuyerBean(), user, connection );
			} catch (ItemNotFoundException infe){
				Debug.println( Debug.ERROR, "Could not load suppliers for a buyer."
						+ infe.getMessage() );
				// Returns null when the supplier list can't be loaded; the pk list has not been
				// cleared yet at this point, so nothing needs restoring.
				return null;
			}
			
			if( ezBuyerSupplierList != null && ezBuyerSupplierList.size() > 0 ){
				Iterator ezBuyerSupplierListItr = ezBuyerSupplierList.iterator();
				EzBuyerSupplierBean ezBuyerSupplierBean;
				 	
				while ( ezBuyerSupplierListItr.hasNext() ){
					ezBuyerSupplierBean = (EzBuyerSupplierBean)ezBuyerSupplierListItr.next();
					allowedSuppliersColl.add(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
				}

				filterBean.addEzBuyerSupplierId( allowedSuppliersColl );
				filterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);

			}
			//set the role based supplier list aside while loading
			if (user.getEzBuyerSupplierPkList() != null){
				buyerSuppPkList = user.getEzBuyerSupplierPkList();
				user.setEzBuyerSupplierPkList(null);
			}

			eventViewDAO.setOrderByFacilityNm();
			eventViewDAO.setOrderByShipToNm();
			eventViewDAO.setOrderBySupplierNm();
			
		} else if( UserTypeEnum.SUPPLIER.equals( user.getUserTypeEnum() ) ){
			filterBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
			eventViewDAO.setOrderByFacilityNm();
			eventViewDAO.setOrderByShipToNm();
		}
						
		Collection eventViewBeans, paramNames;
			
		try {
			// A not-found from either load restores the user's pk list and throws SupplyWebError
			// 15000; on success the restore inside the try runs before conversion starts.
			paramNames = EmcManager.getEmcParamTypeSn(emcTransTypeEnum.getLong(), connection);
			eventViewBeans = eventViewDAO.filterLoad( filterBean, connection );
			//restore the role based supplier list
			user.setEzBuyerSupplierPkList(buyerSuppPkList);

		} catch (ItemNotFoundException itemNotFound) {
			if(formVariables !=null){
				Debug.println(
					Debug.ERROR,
					"Unable to retrieve Ev_Emc_View with ev_emc_trans_type_id of "
						+ emcTransTypeId
				);
			} 
			user.setEzBuyerSupplierPkList(buyerSuppPkList);
			throw new SupplyWebError(15000, itemNotFound);
		}

		Collection emcTransList = new ArrayList( eventViewBeans.size() );
		EmcTrans emcTrans;
	
		if( eventViewBeans.size() > 0 && eventViewBeans != null ){
		 	for( Iterator i = eventViewBeans.iterator(); i.hasNext(); ){
		 		EmcEventViewBean eventViewBean = (EmcEventViewBean) i.next();
				try {
					emcTrans = EmcManager.getEmcTrans(eventViewBean, paramNames, user, connection);
		 		} catch (ItemNotFoundException itemNotFound) {
			 		Debug.println(
						Debug.ERROR,
						"Unable to retrieve getEmcTrans with ev_emc_trans_id of "
							+ eventViewBean.getEvEmcTransTypeId()
					);
			 		throw new SupplyWebError(15000, itemNotFound);
					}
	
				emcTransList.add(emcTrans);
			}
		}

		responseMap.put( "transList", emcTransList );

		return responseMap;
	}

	/**
	 * Get an EmcTrans object, that corresponds to an event view bean
	 * @param eventViewBean
	 * @param paramNames
	 * @param user
	 * @param connection
	 * @return
	 * @throws ItemNotFoundException
	 */
	public static EmcTrans getEmcTrans(
	Object eventViewBean, Collection paramNames, User user, Connection connection) throws ItemNotFoundException
	{
		EmcTrans emcTrans = new EmcTrans();
		
		// Starts empty, so a bean of an unlisted type yields an EmcTrans with no view bean set and
		// an empty params map.
		String paramValue = "";

		// Exactly one of the EmcTrans view fields is filled, picked by the bean's runtime type,
		// and that bean's parameter text is read; callers can tell which view a row came from by
		// which field is non-null.
		if( eventViewBean instanceof EmcEventViewBean ){
			emcTrans.eventViewBean = (EmcEventViewBean) eventViewBean;
			paramValue = emcTrans.eventViewBean.getParametersTx();
		} else if( eventViewBean instanceof EmcEventProdGrpTolnoViewBean ){
			emcTrans.prodGrpTolnoViewBean = (EmcEventProdGrpTolnoViewBean) eventViewBean;
			paramValue = emcTrans.prodGrpTolnoViewBean.getParametersTx();
		} else if( eventViewBean instanceof EmcEventPgBuyerTolpcViewBean ){
			emcTrans.pgBuyerTolpcViewBean = (EmcEventPgBuyerTolpcViewBean) eventViewBean;
			paramValue = emcTrans.pgBuyerTolpcViewBean.getParametersTx();
		} else if( eventViewBean instanceof EmcEventPgSuppTolpcViewBean ){
			emcTrans.pgSuppTolpcViewBean = (EmcEventPgSuppTolpcViewBean) eventViewBean;
			paramValue = emcTrans.pgSuppTolpcViewBean.getParametersTx();
		} else if( eventViewBean instanceof EmcEventPgBuyerViewBean ){
			emcTrans.pgEventBuyerViewBean = (EmcEventPgBuyerViewBean) eventViewBean;
			paramValue = emcTrans.pgEventBuyerViewBean.getParametersTx();
		} else if( eventViewBean instanceof EmcEventPgSuppViewBean ){
			emcTrans.pgEventSuppViewBean = (EmcEventPgSuppViewBean) eventViewBean;
			paramValue = emcTrans.pgEventSuppViewBean.getParametersTx();
		} else if( eventViewBean instanceof EvEmcParamPgSuppViewBean ){
			emcTrans.paramPgSuppViewBean = (EvEmcParamPgSuppViewBean) eventViewBean;
			paramValue = emcTrans.paramPgSuppViewBean.getParametersTx();
		}
		
       // The map is created before populateParams runs because populateParams writes into
       // emcTrans.params directly. paramNames must list the short names in the same order as the
       // "^"-separated values in the text.
       emcTrans.params = new HashMap();
       populateParams(paramValue, paramNames, emcTrans);

		return emcTrans;
	}
	
	
	/**
	 * 
	 * @param paramValues
	 * @param paramNames
	 * @param emcTrans
	 */
	public static void populateParams(
			String paramValues, Collection paramNames, EmcTrans emcTrans )
		{

		// Null or empty parameter text leaves params untouched; otherwise paramNames must be
		// non-null, since it is iterated below.
		if (paramValues != null && !paramValues.equals("") ){
		    // StringTokenizer treats a run of separators as one and never returns an empty token,
		    // so "a^^b" gives the two tokens a and b, which pair with the first two names.
		    StringTokenizer st = new StringTokenizer( paramValues, "^" );
		    String name;
		    String value;
		    // Names drive the loop: each name takes the next token by position. Extra tokens are
		    // ignored, and names past the last token get no entry.
		    Iterator i = paramNames.iterator();
		    while (i.hasNext()) {
		        name = (String) i.next();
		        if (st.hasMoreTokens()) {
		            value = st.nextToken();
		            // A "none" token uses up its name without adding an entry. Example: names A,
		            // B, C with text "123^none^77^" give A=123 and C=77, while B is absent.
		            if (value.equals("none") || value.equals("")) {
		                 continue;
		            }
		            // A name listed twice in paramNames keeps the later value, since HashMap.put
		            // replaces the earlier one.
		            emcTrans.params.put(name, value);
		        }
		    }
		}
	}
	

	/**
	 * Get the type of a given EVE
	 * 
	 * @param emcParamBean
	 * @return
	 * @throws ItemNotFoundException 
	 */
	public static EvEmcParamTypeBean getEmcParamTypeBean(
		EvEmcParamBean emcParamBean, Connection connection
	) throws ItemNotFoundException {
		// Reads the type id off the param bean and hands it to the Long overload.
		return getEmcParamTypeBean(
			emcParamBean.getEvEmcParamTypeId(), connection
		);
	}

	/**
	 * Get the EVEPBean type
	 * 
	 * @param pk
	 * @return
	 * @throws ItemNotFoundException 
	 */
	public static EvEmcParamTypeBean getEmcParamTypeBean(
		Long pk, Connection connection
	) throws ItemNotFoundException {
		// pk must not be null, since it is unboxed before the load.
		return getEmcParamTypeBean(pk.longValue(), connection);
	}

	/**
	 * Get the EVE param type from the db
	 * 
	 * @param pk
	 * @return
	 * @throws ItemNotFoundException 
	 */
	public static EvEmcParamTypeBean getEmcParamTypeBean(
		long pk, Connection connection
	) throws ItemNotFoundException {
		// Get param
		EvEmcParamTypeDao dao = EvDaoFactory.getEvEmcParamTypeDao();
		// Primary-key load; the DAO's ItemNotFoundException reaches the caller unchanged.
		return dao.load(pk, connection);
	}
	
	/**
	 * Get the param type SN 
	 * @param eventViewBean
	 * @param connection
	 * @return
	 * @throws ItemNotFoundException 
	 */
	public static Collection getEmcParamTypeSn(Object eventViewBean, Connection connection)
			throws ItemNotFoundException{
		 // Builds the ordered list of param short names for the trans type of the given view bean,
		 // as used by populateParams.
		 Collection paramTypeSn = new ArrayList();
		 EvEmcParamTypeFilterBean filterBean =  new EvEmcParamTypeFilterBean();
		 EvEmcParamTypeDao evEmcParamTypeDao = EvDaoFactory.getEvEmcParamTypeDao();
		 // Ascending display order decides the order of the returned names, which is the order
		 // populateParams pairs with the "^" values.
		 evEmcParamTypeDao.setOrderByDispOrderNo(LoadOrder.ASC);
		// Each supported bean type supplies its trans type id to the filter; a bean of any other
		// type leaves the filter without a trans type.
		if (eventViewBean instanceof EmcEventViewBean){
			EmcEventViewBean bean =(EmcEventViewBean)eventViewBean;
			filterBean.setEvEmcTransTypeId(bean.getEvEmcTransTypeId());
			}
		else if (eventViewBean instanceof EmcEventProdGrpTolnoViewBean ){
			EmcEventProdGrpTolnoViewBean bean =(EmcEventProdGrpTolnoViewBean)eventViewBean;
			filterBean.setEvEmcTransTypeId(bean.getEvEmcTransTypeId());
		} else if( eventViewBean instanceof EmcEventPgBuyerTolpcViewBean ){
			EmcEventPgBuyerTolpcViewBean bean =(EmcEventPgBuyerTolpcViewBean)eventViewBean;
			filterBean.setEvEmcTransTypeId(bean.getEvEmcTransTypeId());
		} else if( eventViewBean instanceof EmcEventPgSuppTolpcViewBean ){
			EmcEventPgSuppTolpcViewBean bean =(EmcEventPgSuppTolpcViewBean)eventViewBean;
			filterBean.setEvEmcTransTypeId(bean.getEvEmcTransTypeId());
		} else if( eventViewBean instanceof EmcEventPgBuyerViewBean ){
			EmcEventPgBuyerViewBean bean =(EmcEventPgBuyerViewBean)eventViewBean;
			filterBean.setEvEmcTransTypeId(bean.getEvEmcTransTypeId());
		} else if( eventViewBean instanceof EmcEventPgSuppViewBean ){
			EmcEventPgSuppViewBean bean =(EmcEventPgSuppViewBean)eventViewBean;
			filterBean.setEvEmcTransTypeId(bean.getEvEmcTransTypeId());
		} else if( eventViewBean instanceof EvEmcParamPgSuppViewBean ){
			EvEmcParamPgSuppViewBean bean =(EvEmcParamPgSuppViewBean)eventViewBean;
			filterBean.setEvEmcTransTypeId(bean.getEvEmcTransTypeId());
		}
		try
        {
            // Only the short names are kept, one per param type row, in the order the DAO returns
            // them.
            Collection paramTyeBeans = evEmcParamTypeDao.filterLoad( filterBean, connection );
            Iterator parIter = paramTyeBeans.iterator();
            while (parIter.hasNext()) {
            	EvEmcParamTypeBean evEmcParamTypeBean =(EvEmcParamTypeBean) parIter.next();
				paramTypeSn.add(evEmcParamTypeBean.getEmcParamSn());
			}
        }
        catch(ItemNotFoundException infe)
        {
            // A not-found load is logged at INFO and the empty list is returned, so no
            // ItemNotFoundException escapes from this load despite the declaration.
            Debug.println(Debug.INFO, "ignore");
        }
		return paramTypeSn;
	}
	
	/**
	 * Get the param type SN 
	 * @param transTypeEnumId
	 * @param connection
	 * @return
	 * @throws ItemNotFoundException 
	 */
	public static Collection getEmcParamTypeSn(Long transTypeEnumId, Connection connection)
			throws ItemNotFoundException{
		 // Same lookup as the Object overload but with the trans type id passed in directly; every
		 // list method in this class uses this form. A type with no params gives an empty list,
		 // which leaves every EmcTrans with an empty params map.
		 Collection paramTypeSn = new ArrayList();
		 EvEmcParamTypeFilterBean filterBean =  new EvEmcParamTypeFilterBean();
		 EvEmcParamTypeDao evEmcParamTypeDao = EvDaoFactory.getEvEmcParamTypeDao();
		 evEmcParamTypeDao.setOrderByDispOrderNo(LoadOrder.ASC);	
			filterBean.setEvEmcTransTypeId(transTypeEnumId);
		try
        {
            Collection paramTyeBeans = evEmcParamTypeDao.filterLoad( filterBean, connection );
            Iterator parIter = paramTyeBeans.iterator();
            while (parIter.hasNext()) {
            	EvEmcParamTypeBean evEmcParamTypeBean =(EvEmcParamTypeBean) parIter.next();
				paramTypeSn.add(evEmcParamTypeBean.getEmcParamSn());
			}
        }
        catch(ItemNotFoundException infe)
        {
            Debug.println(Debug.INFO, "ignore");
        }
		return paramTypeSn;
	}
	
	/**
	 * Load all Tcd names associated with the given type, except the "Id" param.
	 * 
	 * @param transTypeEnum
	 * @return
	 */
	public static Collection getEmcParamTypeNameTcds(EmcTransTypeEnum transTypeEnum, Connection connection) {
		// Collects the name Tcds of a trans type's params, in display order, for use as labels.
		Collection paramTypeNmTcds = new ArrayList();
		EvEmcParamTypeFilterBean fltBean = new EvEmcParamTypeFilterBean();
		fltBean.setEvEmcTransTypeId(transTypeEnum.getLong());
		EvEmcParamTypeDao evEmcParamTypeDao = EvDaoFactory.getEvEmcParamTypeDao();
		evEmcParamTypeDao.setOrderByDispOrderNo(LoadOrder.ASC);
		
		try {
			Collection paramTyeBeans = evEmcParamTypeDao.filterLoad(fltBean, connection);
			Iterator parIter = paramTyeBeans.iterator();
			while (parIter.hasNext()) {
				EvEmcParamTypeBean evEmcParamTypeBean = (EvEmcParamTypeBean) parIter.next();
				// The param whose short name is "Id" is left out; every other param contributes
				// its name Tcd.
				if (!evEmcParamTypeBean.getEmcParamSn().equals("Id"))
					paramTypeNmTcds.add(evEmcParamTypeBean.getEmcParamNmTcd());
			}
		} catch(ItemNotFoundException infe) {
			// Not-found yields an empty collection rather than an exception.
			Debug.println(Debug.INFO, "ignore");
		}
		
		return paramTypeNmTcds;
	}
	
	/**
	 * Format a java-long-encoded date into the user's local format
	 * 
	 * @param value
	 * @return
	 */
	public static String getDateTimeFormatString(String value, boolean full, User user) {
		// A null value passes straight through as null; getLastPublishDate relies on this when it
		// finds no dates.
		if (value == null)
			return value;
		
		long time;
		
		try {
			// The value must be milliseconds since the epoch written as decimal digits, as
			// Long.parseLong reads it.
			time = Long.parseLong(value);
		} catch (NumberFormatException numberFormatException) {
			// Couldn't parse; hand the value back unchanged
			Debug.println(
				Debug.WARNING,
				"Invalid date:  \"" + value + "\""
			);
			return value;
		}
		
		// A current-date EzDate serves as a holder and its underlying Date is reset to the parsed
		// time, so only the parsed value matters.
		EzDate ezDate = EzDate.getCurrentDate();
		ezDate.getDate().setTime(time);
		// full picks the user's full date format, otherwise the user's short date format is used.
		if (!full)
			return EzDateFormatter.toUserFormatDate(ezDate, user);
		else
			return EzDateFormatter.toUserFormatDateFull(ezDate, user);
	}
	
	/**
	 * Format an map date into the user's local format, depending on frequency
	 * 
	 * @param params
	 * @param timeKey map key for value
	 * @param freqKey map key for frequency
	 * @return
	 */
	public static String getDateTimeFormatString(HashMap params, String timeKey, String freqKey, User user) {
		// A missing time key gives an empty string rather than null, unlike the String overload.
		String time = (String)params.get(timeKey);
		if (time == null)
			return "";
		
		String frequency = null;
		// The frequency may be stored as text or as a Long Tcd; a Long makes the String cast fail,
		// and the catch then looks up its English text. HashMap.get with a null freqKey returns
		// whatever is stored under the null key, normally nothing.
		try {
			frequency = (String)params.get(freqKey);
		} catch (Exception e) {
			Long tcd = (Long)params.get(freqKey);
			frequency = TcdHolder.getText(tcd.longValue(), Locale.ENGLISH); //english enums
		}
		
		// Only a frequency of exactly "JIT" gets the full format; any other value, or none, gives
		// the short one.
		if ("JIT".equals(frequency)) {
			return getDateTimeFormatString(time, true, user);
		} else {
			return getDateTimeFormatString(time, false, user);
		}
	}

	/**
	 * Format an map date into the user's local format
	 * 
	 * @param params
	 * @param timeKey map key for value
	 * @return
	 */
	public static String getDateTimeFormatString(HashMap params, String timeKey, User user) {
		// Passes null as the frequency key, so the short format is used unless the map holds "JIT"
		// under the null key.
		return getDateTimeFormatString(params, timeKey, null, user);
	}
	
	public static HashMap listEmcTransCountNoParts(EzBuyerBean buyerBean, Connection connection, User user){
		// Sums per-type counts from the buyer count view into a map keyed by trans type id, with
		// Long sums as values. Returns null if the supplier list or the count load fails.
		HashMap countMap= new HashMap();
		
		try{
			EmcBuyerTransCountViewFilterBean fltBean = new EmcBuyerTransCountViewFilterBean();
			// The buyer id comes from buyerBean, while the supplier list below comes from
			// user.getEzBuyerBean().
			fltBean.setEzBuyerId(new Long(buyerBean.getPk()));
			//Range organizational level instead - but only if more than 1000 suppliers
			Collection ezBuyerSupplierList = new ArrayList();
	
			//here we are narrowing them by those that are allowed
			try {
				ezBuyerSupplierList = BuyerSupplierManager.listBuyerSupplierBeans(
						user.getEzBuyerBean(), user, connection);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "Could not load suppliers for a buyer."
						+ infe.getMessage());
				return null;
			}
			// With 1 to 1000 allowed suppliers the narrowing happens in the query through an IN
			// list; with none, or more than 1000, the query is not limited by supplier.
			if(ezBuyerSupplierList !=null && ezBuyerSupplierList.size()>0 && ezBuyerSupplierList.size() <= 1000){
				EzBuyerSupplierBean ezbsb = null;
				//run the normal code - less than 1K
				for(Iterator bsIt = ezBuyerSupplierList.iterator(); bsIt.hasNext();){
					ezbsb = (EzBuyerSupplierBean)bsIt.next();
					fltBean.addEzBuyerSupplierId(new Long(ezbsb.getPk()));
				}
				fltBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
			}
			//set the role based supplier list aside while loading
			long[] buyerSuppPkList = null;
			// Here the restore sits in a finally block, so the pk list is put back even when the
			// count load throws.
			if (user.getEzBuyerSupplierPkList() != null){
				buyerSuppPkList = user.getEzBuyerSupplierPkList();
				user.setEzBuyerSupplierPkList(null);
			}
			Collection countBeans;
			try {
				countBeans = EmcDaoFactory.getEmcBuyerTransCountViewDao(user).filterLoad(
						fltBean, connection);
			} finally {
				user.setEzBuyerSupplierPkList(buyerSuppPkList);
			}
			Iterator it = countBeans.iterator();
			EzBuyerSupplierBean ezbsbean = null;
			Long transType=null;
			EmcBuyerTransCountViewBean countBean = null;
			while (it.hasNext())
			{	
				// A new iterator for each count row, because the whole supplier list is walked
				// again for every row in the branch below.
				Iterator bsIt = ezBuyerSupplierList.iterator();
				countBean =(EmcBuyerTransCountViewBean)it.next();
				// Past 1000 suppliers, and only when the contact's getSeRstrctGrpId() is non-null,
				// a count row is kept only if its buyer-supplier id matches one of the allowed
				// suppliers, compared in memory; otherwise every loaded row is added.
				if(ezBuyerSupplierList.size() > 1000 && user.getEzUserContactBean().getSeRstrctGrpId()!=null ){//>1000 && RestrictionGroup exists
					while(bsIt.hasNext()){//then compare countBeans coming in with the allowed supplier Id
						ezbsbean =(EzBuyerSupplierBean) bsIt.next();
						if(ezbsbean.getEzBuyerSupplierId()==countBean.getEzBuyerSupplierId().longValue()){
							// Running total per type: rows of type 5 with counts 3 and 4 leave 7
							// in the map. The sum goes to text and back through Long.valueOf, so
							// the stored value stays a Long.
							transType = countBean.getTypeId();
							if(countMap.containsKey(transType))
							{	countMap.put(transType,Long.valueOf((((Long)countMap.get(transType)).longValue()+countBean.getCount().longValue())+""));
							}else{
								countMap.put(transType,countBean.getCount());	
							}

						}
					}
				}else{//add the count for this trans type
					// Same per-type summing without the supplier check, used when the IN clause
					// already narrowed the query or no narrowing applies.
					transType = countBean.getTypeId();
					if(countMap.containsKey(transType))
					{	countMap.put(transType,Long.valueOf((((Long)countMap.get(transType)).longValue()+countBean.getCount().longValue())+""));
					}
					else	countMap.put(transType,countBean.getCount());	
				}
				
			}
			return countMap;
		}catch (ItemNotFoundException infe){
		// A not-found count load ends in null, not an empty map.
		return null;
		}
		
	}
	
	public static HashMap listEmcTransCountNoParts(EzBuyerSupplierBean buySupBean, Connection connection, User user){
		// Per-type sums for one buyer-supplier link, with no supplier narrowing and no pk list
		// handling; null when the load finds nothing.
		HashMap countMap= new HashMap();
		
		try{
			EmcSupplierTransCountViewFilterBean fltBean = new EmcSupplierTransCountViewFilterBean();
			fltBean.setEzBuyerSupplierId(new Long(buySupBean.getPk()));
			Collection countBeans = EmcDaoFactory.getEmcSupplierTransCountViewDao(user).filterLoad(fltBean, connection);
			Iterator it = countBeans.iterator();
			EmcSupplierTransCountViewBean countBean =null;
			while (it.hasNext())
			{		
					countBean =(EmcSupplierTransCountViewBean)it.next();
					Long transType = countBean.getTypeId();
					// A type seen again adds its count to the stored Long; the first row of a type
					// stores its count as it is.
					if(countMap.containsKey(transType))
						countMap.put(transType,Long.valueOf((((Long)countMap.get(transType)).longValue()+countBean.getCount().longValue())+""));
					else
						countMap.put(transType,countBean.getCount());
				
			}
			return countMap;
		} catch (ItemNotFoundException infe) {
			return null;
		}
	
	}
	
	public static long listEmcTransCountNoParts(Long transTypeId,EzBuyerBean buyerBean, Connection connection, User user){
		// Total for one trans type across the buyer's count rows, summed with each row's Long
		// count unboxed. No supplier narrowing is applied, and not-found gives 0.
		long num = 0;
		
		try{
			EmcBuyerTransCountViewFilterBean fltBean = new EmcBuyerTransCountViewFilterBean();
			fltBean.setEzBuyerId(new Long(buyerBean.getPk()));
			fltBean.setTypeId(transTypeId);
			Collection countBeans = EmcDaoFactory.getEmcBuyerTransCountViewDao(user).filterLoad(
					fltBean, connection);
			Iterator it = countBeans.iterator();
			EmcBuyerTransCountViewBean countBean =null;
			while (it.hasNext())
			{		
					countBean =(EmcBuyerTransCountViewBean)it.next();
					num = num+countBean.getCount();
			}
			return num;
					
		}catch (ItemNotFoundException infe){
		return 0;
		}
		
	}

	public static long listEmcTransCountNoParts(Long transTypeId, EzBuyerSupplierBean buySupBean, Connection connection, User user){
		// Supplier counterpart: the sum for one type on one buyer-supplier link, 0 when nothing is
		// found.
		long num = 0;
		
		try{
			EmcSupplierTransCountViewFilterBean fltBean = new EmcSupplierTransCountViewFilterBean();
			fltBean.setEzBuyerSupplierId(new Long(buySupBean.getPk()));
    		fltBean.setTypeId(transTypeId);
			Collection countBeans = EmcDaoFactory.getEmcSupplierTransCountViewDao(user).filterLoad(fltBean, connection);
			Iterator it = countBeans.iterator();
			EmcSupplierTransCountViewBean countBean =null;
			while (it.hasNext())
			{		
					countBean =(EmcSupplierTransCountViewBean)it.next();
		
					num = num+countBean.getCount();
			}
			return num;
			
		}catch (ItemNotFoundException infe){
		return 0;
		}
		
	}
	
	public static HashMap listEmcTransCount(EzBuyerBean buyerBean, Connection connection, User user){
		Debug.println(Debug.INFO,"=====listEmcTransCount");
		// Counts visible trans rows per trans type for a buyer: each loaded row adds 1 to its
		// type's entry. Rows come from getEMVTransPg, which loads in supplier blocks and returns
		// whatever the blocks produced.
		HashMap transCountMap= new HashMap();
		EmcTransPgBuyerViewFilterBean filter = new EmcTransPgBuyerViewFilterBean();	
		// The buyer id comes from buyerBean and the contact from the user, while the allowed
		// suppliers are those of user.getEzBuyerBean().
		filter.setEzBuyerId((new Long(buyerBean.getEzBuyerId())));
		filter.setEzUserContactId((new Long(user.getEzUserContactBean().getEzUserContactId())));
		Collection ezBuyerSupplierList = new ArrayList();
		Collection allowedSuppliersColl = new ArrayList();
		//here we are narrowing them by those that are allowed
		try {
			ezBuyerSupplierList = BuyerSupplierManager.listBuyerSupplierBeans(
				user.getEzBuyerBean(), user, connection );
		} catch (ItemNotFoundException infe){
			Debug.println( Debug.ERROR, "Could not load suppliers for a buyer."
					+ infe.getMessage() );
			// Returns null when the suppliers can't be loaded; the pk list is untouched at that
			// point.
			return null;
		}
		if( ezBuyerSupplierList != null && ezBuyerSupplierList.size() > 0 ){
			Iterator ezBuyerSupplierListItr = ezBuyerSupplierList.iterator();
			EzBuyerSupplierBean ezBuyerSupplierBean;
			 	
			while ( ezBuyerSupplierListItr.hasNext() ){
				ezBuyerSupplierBean = (EzBuyerSupplierBean)ezBuyerSupplierListItr.next();
				allowedSuppliersColl.add(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
			}
			
			// getEMVTransPg clears these supplier ids and re-adds them block by block, so what
			// carries over is allowedSuppliersColl and the IN operator, which is set only when
			// suppliers exist.
			filter.addEzBuyerSupplierId( allowedSuppliersColl );
			filter.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);

		}
		//set the role based supplier list aside while loading
		long[] buyerSuppPkList = null;
		if (user.getEzBuyerSupplierPkList() != null){
			buyerSuppPkList = user.getEzBuyerSupplierPkList();
			user.setEzBuyerSupplierPkList(null);
		}
		// The pk list is cleared across all block loads and put back afterwards; getEMVTransPg
		// catches load errors itself, so the restore is always reached.
		Collection emcTransPgBuyerViewBeans = getEMVTransPg(filter, allowedSuppliersColl, user, connection);
		user.setEzBuyerSupplierPkList(buyerSuppPkList);
		
		Iterator it = emcTransPgBuyerViewBeans.iterator();
		while(it.hasNext()){
			Long transType = null; 
			EmcTransPgBuyerViewBean transPgBean = (EmcTransPgBuyerViewBean)it.next();
			transType = transPgBean.getEvEmcTransTypeId();
			if(transCountMap.containsKey(transType)){
				// Each row counts once: a second row of the same type turns 1 into 2.
				transCountMap.put(transType,Long.valueOf((((Long)transCountMap.get(transType)).longValue()+1L)+""));
			}else{
				transCountMap.put(transType, Long.valueOf("1"));
			}			
		}
		return transCountMap;
	}
	
	public static HashMap listEmcTransCount(EzBuyerSupplierBean buySupBean, Connection connection, User user){
		// Supplier version: one query scoped by buyer-supplier link and contact, with rows counted
		// per type; a not-found load gives null.
		HashMap transCountMap= new HashMap();
		EmcTransPgSuppViewFilterBean filter = new EmcTransPgSuppViewFilterBean();	
		filter.setEzBuyerSupplierId((new Long(buySupBean.getEzBuyerSupplierId())));
		filter.setEzUserContactId((new Long(user.getEzUserContactBean().getEzUserContactId())));
		EmcTransPgSuppViewDao dao = EmcDaoFactory.getEmcTransPgSuppViewDao(user);
		Collection emcTransPgSuppViewBeans;
		try {
			emcTransPgSuppViewBeans = dao.filterLoad(filter, connection);
		} catch (ItemNotFoundException infe) {
			return null;
		}
		Iterator it = emcTransPgSuppViewBeans.iterator();
		while(it.hasNext()){
			Long transType = null; 
			EmcTransPgSuppViewBean transPgBean = (EmcTransPgSuppViewBean)it.next();
			transType = transPgBean.getEvEmcTransTypeId();
			if(transCountMap.containsKey(transType)){
				transCountMap.put(transType,Long.valueOf((((Long)transCountMap.get(transType)).longValue()+1L)+""));
			}else{
				transCountMap.put(transType, Long.valueOf("1"));
			}			
		}
		return transCountMap;
	}

	public static long listEmcTransCount(Long transTypeId, EzBuyerBean buyerBean, Connection connection, User user){
		// Count for one type as a single filterLoadCount query, with the allowed supplier IN list
		// inline rather than split into blocks. -1 means the supplier list could not be loaded and
		// 0 means no rows; the user's pk list stays in place during this count.
		EmcTransPgBuyerViewFilterBean filter = new EmcTransPgBuyerViewFilterBean();	
		filter.setEzBuyerId((new Long(buyerBean.getEzBuyerId())));
		filter.setEvEmcTransTypeId(transTypeId);
		filter.setEzUserContactId((new Long(user.getEzUserContactBean().getEzUserContactId())));
		Collection ezBuyerSupplierList = new ArrayList();
		Collection allowedSuppliersColl = new ArrayList();
		//here we are narrowing them by those that are allowed
		try {
			ezBuyerSupplierList = BuyerSupplierManager.listBuyerSupplierBeans(
				user.getEzBuyerBean(), user, connection );
		} catch (ItemNotFoundException infe){
			Debug.println( Debug.ERROR, "Could not load suppliers for a buyer."
					+ infe.getMessage() );
			return -1;
		}
		if( ezBuyerSupplierList != null && ezBuyerSupplierList.size() > 0 ){
			Iterator ezBuyerSupplierListItr = ezBuyerSupplierList.iterator();
			EzBuyerSupplierBean ezBuyerSupplierBean;
			 	
			while ( ezBuyerSupplierListItr.hasNext() ){
				ezBuyerSupplierBean = (EzBuyerSupplierBean)ezBuyerSupplierListItr.next();
				allowedSuppliersColl.add(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
			}
			
			filter.addEzBuyerSupplierId( allowedSuppliersColl );
			filter.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);

		}
		EmcTransPgBuyerViewDao dao = EmcDaoFactory.getEmcTransPgBuyerViewDao(user);
		
		long num;
		try {
			num = dao.filterLoadCount(filter, connection);
		} catch (ItemNotFoundException infe3) {
			num = 0;
		}
	
		return num;
	}
	
	public static long listEmcTransCount(Long transTypeId, EzBuyerSupplierBean buySupBean, Connection connection, User user){
		// Count for one type on one buyer-supplier link and the user's contact; not-found gives 0.
		EmcTransPgSuppViewFilterBean filter = new EmcTransPgSuppViewFilterBean();	
		filter.setEzBuyerSupplierId((new Long(buySupBean.getEzBuyerSupplierId())));
		filter.setEvEmcTransTypeId(transTypeId);
		filter.setEzUserContactId((new Long(user.getEzUserContactBean().getEzUserContactId())));

		EmcTransPgSuppViewDao dao = EmcDaoFactory.getEmcTransPgSuppViewDao(user);
		
		long num;
		try {
			num = dao.filterLoadCount(filter, connection);
		} catch (ItemNotFoundException infe) {
			num = 0;
		}
	
		return num;
	}

	public static  long listEmcPoUnviewedCount(Long transTypeId, EzBuyerSupplierBean bsBean, Connection connection, User user) {
		// Counts unviewed-PO rows of the given type through the param view for one buyer-supplier
		// link and the user's contact; not-found gives 0.
		EvEmcParamPgSuppViewFilterBean filter = new EvEmcParamPgSuppViewFilterBean();	
		filter.setEzBuyerSupplierId((new Long(bsBean.getEzBuyerSupplierId())));
		filter.setEvEmcTransTypeId(transTypeId);
		filter.setEzUserContactId((new Long(user.getEzUserContactBean().getEzUserContactId())));

		EvEmcParamPgSuppViewDao dao = EvDaoFactory.getEvEmcParamPgSuppViewDao(user);
		
		long num;
		try {
			num = dao.filterLoadCount(filter, connection);
		} catch (ItemNotFoundException infe) {
			num = 0;
		}
	
		return num;
	}
	
	public static  Collection loadEmcTransProdGrpBeans(Long transTypeId, EzUserContactBean ezUserContactBean, User user, Connection connection){
		// Contact comes from the passed ezUserContactBean and the buyer from the user; no supplier
		// narrowing applies. Returns null, after logging, when nothing is found.
		EmcTransPgBuyerViewFilterBean filter = new EmcTransPgBuyerViewFilterBean();	
		filter.setEzUserContactId((new Long(ezUserContactBean.getEzUserContactId())));
		filter.setEzBuyerId((new Long(user.getEzBuyerBean().getEzBuyerId())));
		filter.setEvEmcTransTypeId(transTypeId);
		EmcTransPgBuyerViewDao dao = EmcDaoFactory.getEmcTransPgBuyerViewDao(user);
		Collection results = null;
		try {
			results =dao.filterLoad(filter, connection);
		} catch (ItemNotFoundException infe) {
			Debug.println( Debug.ERROR, "Could not load Emc Data for trans Type Id = "+ transTypeId );
		} 
		return results;
	}
	
	/**
	 * Load EMC Event views for particular Event Type
	 * @param transTypeId
	 * @param ezUserContactBean
	 * @param user
	 * @param connection
	 * @return
	 */
	public static  Collection loadEmcEventPgBuyerViewBeans(Long transTypeId, EzUserContactBean ezUserContactBean, User user, Connection connection){
		// Buyer event rows of one type for the given contact, narrowed to allowed suppliers and
		// sorted by facility, ship-to and buyer-supplier ids. Returns null if the suppliers or the
		// rows can't be loaded.
		EmcEventPgBuyerViewFilterBean filter = new EmcEventPgBuyerViewFilterBean();	
		filter.setEzUserContactId((new Long(ezUserContactBean.getEzUserContactId())));
		filter.setEzBuyerId((new Long(user.getEzBuyerBean().getEzBuyerId())));
		filter.setEvEmcTransTypeId(transTypeId);
		
		//And counting only the list that we see
		Collection ezBuyerSupplierList = new ArrayList();
		Collection allowedSuppliersColl = new ArrayList();
		//here we are narrowing them by those that are allowed
		try {
			ezBuyerSupplierList = BuyerSupplierManager.listBuyerSupplierBeans(
				user.getEzBuyerBean(), user, connection );
		} catch (ItemNotFoundException infe){
			Debug.println( Debug.ERROR, "Could not load suppliers for a buyer."
					+ infe.getMessage() );
			return null;
		}
		if( ezBuyerSupplierList != null && ezBuyerSupplierList.size() > 0 ){
			Iterator ezBuyerSupplierListItr = ezBuyerSupplierList.iterator();
			EzBuyerSupplierBean ezBuyerSupplierBean;
			 	
			while ( ezBuyerSupplierListItr.hasNext() ){
				ezBuyerSupplierBean = (EzBuyerSupplierBean)ezBuyerSupplierListItr.next();
				allowedSuppliersColl.add(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
			}
			
			filter.addEzBuyerSupplierId( allowedSuppliersColl );
			filter.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);

		}
		//set the role based supplier list aside while loading
		long[] buyerSuppPkList = null;
		// Pk list cleared across the load; the try and the catch both restore it.
		if (user.getEzBuyerSupplierPkList() != null){
			buyerSuppPkList = user.getEzBuyerSupplierPkList();
			user.setEzBuyerSupplierPkList(null);
		}

		EmcEventPgBuyerViewDao dao = EmcDaoFactory.getEmcEventPgBuyerViewDao(user);
		dao.setOrderByEzFacilityId();
		dao.setOrderByEzShipToId();
		dao.setOrderByEzBuyerSupplierId();
		Collection results = null;
		try {
			results =dao.filterLoad(filter, connection);
			//restore the role based supplier list
			user.setEzBuyerSupplierPkList(buyerSuppPkList);

		} catch (ItemNotFoundException infe) {
			// A load failure returns null, and the role-based supplier list set aside above is
			// restored as well.
			user.setEzBuyerSupplierPkList(buyerSuppPkList);
			Debug.println( Debug.ERROR, "Could not load Emc Data for trans Type Id = "+ transTypeId );
		} 
		return results;
	}	
	
	/**
	 * Load EMC Event views for particular Event Type
	 * @param transTypeId
	 * @param ezUserContactBean
	 * @param user
	 * @param connection
	 * @return
	 */
	public static  Collection loadEmcEventPgSupplierViewBeans(Long transTypeId, EzUserContactBean ezUserContactBean, User user, Connection connection){
		// The supplier event view is filtered by the buyer id from user.getEzBuyerBean(), the
		// given contact and the type; no buyer-supplier id is set, so the user needs a buyer bean.
		// Null when nothing is found.
		EmcEventPgSuppViewFilterBean filter = new EmcEventPgSuppViewFilterBean();	
		filter.setEzUserContactId((new Long(ezUserContactBean.getEzUserContactId())));
		filter.setEzBuyerId((new Long(user.getEzBuyerBean().getEzBuyerId())));
		filter.setEvEmcTransTypeId(transTypeId);
		
		EmcEventPgSuppViewDao dao = EmcDaoFactory.getEmcEventPgSuppViewDao(user);
		dao.setOrderByEzFacilityId();
		dao.setOrderByEzShipToId();
		dao.setOrderByEzBuyerSupplierId();

		Collection results = null;
		try {
			results =dao.filterLoad(filter, connection);
		} catch (ItemNotFoundException infe) {
			Debug.println( Debug.ERROR, "Could not load Emc Data for trans Type Id = "+ transTypeId );
		} 
		return results;
		
	}
	
	public static long listEmcTransCountTolerancePct(Long transTypeId, EzBuyerBean buyerBean, Connection connection, User user){
		// One-query count of Tolpc trans rows for a buyer, type and contact, narrowed by the
		// allowed supplier IN list; -1 on supplier-list failure, 0 on not-found.
		EmcTransPgBuyerTolpcViewFilterBean filter = new EmcTransPgBuyerTolpcViewFilterBean();	
		filter.setEzBuyerId((new Long(buyerBean.getEzBuyerId())));
		filter.setEvEmcTransTypeId(transTypeId);
		filter.setEzUserContactId((new Long(user.getEzUserContactBean().getPk())));
		//Filter by those only allowed
		Collection ezBuyerSupplierList = new ArrayList();
		Collection allowedSuppliersColl = new ArrayList();
		//here we are narrowing them by those that are allowed
		try {
			ezBuyerSupplierList = BuyerSupplierManager.listBuyerSupplierBeans(
				user.getEzBuyerBean(), user, connection );
		} catch (ItemNotFoundException infe){
			Debug.println( Debug.ERROR, "Could not load suppliers for a buyer."
					+ infe.getMessage() );
			return -1;
		}
		if( ezBuyerSupplierList != null && ezBuyerSupplierList.size() > 0 ){
			Iterator ezBuyerSupplierListItr = ezBuyerSupplierList.iterator();
			EzBuyerSupplierBean ezBuyerSupplierBean;
			 	
			while ( ezBuyerSupplierListItr.hasNext() ){
				ezBuyerSupplierBean = (EzBuyerSupplierBean)ezBuyerSupplierListItr.next();
				allowedSuppliersColl.add(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
			}
			
			filter.addEzBuyerSupplierId( allowedSuppliersColl );
			filter.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);

		}
		EmcTransPgBuyerTolpcViewDao dao = EmcDaoFactory.getEmcTransPgBuyerTolpcViewDao(user);
		
		long num;
		try {
			num = dao.filterLoadCount(filter, connection);
		} catch (ItemNotFoundException infe) {
			num = 0;
		}
	
		return num;
	}
	
	public static long listEmcTransCountTolerancePct(Long transTypeId, EzBuyerSupplierBean buySupBean, Connection connection, User user){
		// Supplier Tolpc trans count for one buyer-supplier link, the user's contact and the type;
		// 0 when nothing is found.
		EmcTransPgSuppTolpcViewFilterBean filter = new EmcTransPgSuppTolpcViewFilterBean();	
		filter.setEzBuyerSupplierId((new Long(buySupBean.getEzBuyerSupplierId())));
		filter.setEzUserContactId((new Long(user.getEzUserContactBean().getPk())));
		filter.setEvEmcTransTypeId(transTypeId);
		EmcTransPgSuppTolpcViewDao dao = EmcDaoFactory.getEmcTransPgSuppTolpcViewDao(user);
		
		long num;
		try {
			num = dao.filterLoadCount(filter, connection);
		} catch (ItemNotFoundException infe) {
			num = 0;
		}
	
		return num;
	}
	
	/**
	 * Get the number of ASN records that are out of tolerance for Supplier
	 * 
	 * @param transTypeId
	 * @param buySupBean
	 * @param connection
	 * @param user
	 * @return
	 */
	public static long listEmcShipmentTransCountTolerancePct(
			Long transTypeId, EzBuyerSupplierBean buySupBean, Connection connection, User user){
		
		// Counts rows of the event Tolpc view rather than the trans view, for one buyer-supplier
		// link, contact and type; 0 when nothing is found.
		EmcEventPgSuppTolpcViewFilterBean filter = 
			new EmcEventPgSuppTolpcViewFilterBean();	
		
		filter.setEzBuyerSupplierId((new Long(buySupBean.getEzBuyerSupplierId())));
		filter.setEzUserContactId((new Long(user.getEzUserContactBean().getPk())));
		filter.setEvEmcTransTypeId(transTypeId);
		EmcEventPgSuppTolpcViewDao dao = 
			EmcDaoFactory.getEmcEventPgSuppTolpcViewDao(user);
		
		long num;
		try {
			num = dao.filterLoadCount(filter, connection);
		} catch (ItemNotFoundException infe) {
			num = 0;
		}
		
		return num;
	}
	
	/**
	 * Get ASN records that are out of tolerance for buyer
	 * @param transTypeId
	 * @param buyerBean
	 * @param connection
	 * @param user
	 * @return
	 */
	public static long listEmcShipmentTransCountTolerancePct(
			Long transTypeId, EzBuyerBean buyerBean, Connection connection, User user){
		
		//Narrow results to only what this buyer sees
		EmcEventPgBuyerTolpcViewFilterBean filter = 
			new EmcEventPgBuyerTolpcViewFilterBean();	
		// Event Tolpc count for a buyer: the supplier IN list is built as in the other buyer
		// counts, -1 signals a supplier-list failure and 0 no rows.
		filter.setEzBuyerId((new Long(buyerBean.getEzBuyerId())));
		filter.setEvEmcTransTypeId(transTypeId);
		filter.setEzUserContactId((new Long(user.getEzUserContactBean().getPk())));
		
		//restrict by count we allow to see
		Collection ezBuyerSupplierList = new ArrayList();
		Collection allowedSuppliersColl = new ArrayList();
		//here we are narrowing them by those that are allowed
		try {
			ezBuyerSupplierList = BuyerSupplierManager.listBuyerSupplierBeans(
				user.getEzBuyerBean(), user, connection );
		} catch (ItemNotFoundException infe){
			Debug.println( Debug.ERROR, "Could not load suppliers for a buyer."
					+ infe.getMessage() );
			return -1;
		}
		if( ezBuyerSupplierList != null && ezBuyerSupplierList.size() > 0 ){
			Iterator ezBuyerSupplierListItr = ezBuyerSupplierList.iterator();
			EzBuyerSupplierBean ezBuyerSupplierBean;
			 	
			while ( ezBuyerSupplierListItr.hasNext() ){
				ezBuyerSupplierBean = (EzBuyerSupplierBean)ezBuyerSupplierListItr.next();
				allowedSuppliersColl.add(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
			}
			
			filter.addEzBuyerSupplierId( allowedSuppliersColl );
			filter.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);

		}
		EmcEventPgBuyerTolpcViewDao dao = 
			EmcDaoFactory.getEmcEventPgBuyerTolpcViewDao(user);
		
		long num;
		try {
			num = dao.filterLoadCount(filter, connection);
		} catch (ItemNotFoundException infe) {
			num = 0;
		}
	
		return num;						
	}
	
	
	public static long listEmcTransCountToleranceNo(Long transTypeId, EzBuyerBean buyerBean, Connection connection, User user){
		// Counts ProdGrpTolno trans rows for buyer, contact and type, narrowed to allowed
		// suppliers; same -1 and 0 conventions as the other buyer counts.
		EmcTransProdGrpTolnoViewFilterBean filter = new EmcTransProdGrpTolnoViewFilterBean();	
		filter.setEzBuyerId((new Long(buyerBean.getEzBuyerId())));
		filter.setEzUserContactId((new Long(user.getEzUserContactBean().getPk())));
		filter.setEvEmcTransTypeId(transTypeId);
		Collection ezBuyerSupplierList = new ArrayList();
		Collection allowedSuppliersColl = new ArrayList();
		//here we are narrowing them by those that are allowed
		try {
			ezBuyerSupplierList = BuyerSupplierManager.listBuyerSupplierBeans(
				user.getEzBuyerBean(), user, connection );
		} catch (ItemNotFoundException infe){
			Debug.println( Debug.ERROR, "Could not load suppliers for a buyer."
					+ infe.getMessage() );
			return -1;
		}
		if( ezBuyerSupplierList != null && ezBuyerSupplierList.size() > 0 ){
			Iterator ezBuyerSupplierListItr = ezBuyerSupplierList.iterator();
			EzBuyerSupplierBean ezBuyerSupplierBean;
			 	
			while ( ezBuyerSupplierListItr.hasNext() ){
				ezBuyerSupplierBean = (EzBuyerSupplierBean)ezBuyerSupplierListItr.next();
				allowedSuppliersColl.add(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
			}
			
			filter.addEzBuyerSupplierId( allowedSuppliersColl );
			filter.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);

		}
		EmcTransProdGrpTolnoViewDao dao = EmcDaoFactory.getEmcTransProdGrpTolnoViewDao(user);
		
		long num;
		try {
			num = dao.filterLoadCount(filter, connection);
		} catch (ItemNotFoundException infe) {
			num = 0;
		}
	
		return num;		
	}
	
	public static long listEmcTransCountToleranceNo(Long transTypeId, EzBuyerSupplierBean buySupBean, Connection connection, User user){
		// The same view serves both user types; here only the buyer-supplier link, contact and
		// type scope the count.
		EmcTransProdGrpTolnoViewFilterBean filter = new EmcTransProdGrpTolnoViewFilterBean();	
		filter.setEzBuyerSupplierId((new Long(buySupBean.getEzBuyerSupplierId())));
		filter.setEzUserContactId((new Long(user.getEzUserContactBean().getPk())));
		filter.setEvEmcTransTypeId(transTypeId);
		EmcTransProdGrpTolnoViewDao dao = EmcDaoFactory.getEmcTransProdGrpTolnoViewDao(user);
		
		long num;
		try {
			num = dao.filterLoadCount(filter, connection);
		} catch (ItemNotFoundException infe) {
			num = 0;
		}
	
		return num;
	}
	
	public static long getPremiumFreightOpenAuthCount(Connection con, User user){
		Collection ezBuyerSupplierList = new ArrayList();
		Collection allowedSuppliersColl = new ArrayList();
		// Counts premium freight rows with auth status "P" and no shipper header, for PF_OPEN and
		// the user's contact. A buyer is scoped by buyer id and allowed suppliers, any other user
		// type by its buyer-supplier id alone, with no buyer id. -1 means the supplier list
		// failed, 0 no rows.
		EmcPfStatusCountViewFilterBean filter = new EmcPfStatusCountViewFilterBean();
		filter.setAuthStatusCd("P");
		filter.setOpScShipperHdrId(FilterBeanOp.IS_NULL); // sc_shipper_hdr_id is null
		if(user.getUserTypeEnum().equals(UserTypeEnum.BUYER)){
			filter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
			//here we are narrowing them by those that are allowed
			try {
				ezBuyerSupplierList = BuyerSupplierManager.listBuyerSupplierBeans(
						user.getEzBuyerBean(), user, con );
				} catch (ItemNotFoundException infe){
					Debug.println( Debug.ERROR, "Could not load suppliers for a buyer."
							+ infe.getMessage() );
					return -1;
				}
				if( ezBuyerSupplierList != null && ezBuyerSupplierList.size() > 0 ){
					Iterator ezBuyerSupplierListItr = ezBuyerSupplierList.iterator();
					EzBuyerSupplierBean ezBuyerSupplierBean;
					
					while ( ezBuyerSupplierListItr.hasNext() ){
						ezBuyerSupplierBean = (EzBuyerSupplierBean)ezBuyerSupplierListItr.next();
						allowedSuppliersColl.add(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
					}
					
					filter.addEzBuyerSupplierId( allowedSuppliersColl );
					filter.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
		
				}
		} else {
			filter.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getPk()));
		}
		filter.setEzUserContactId(new Long(user.getEzUserContactBean().getPk()));
		filter.setEvEmcTransTypeId(EmcTransTypeEnum.PF_OPEN.getLong());
		EmcPfStatusCountViewDao dao = EmcDaoFactory.getEmcPfStatusCountViewDao(user);
		long count;
		try{
			count = dao.filterLoadCount(filter,con);
		}
		catch (ItemNotFoundException infe){
			count = 0;
		}
		return count;
	}
	
	public static HashMap getPremiumFreightOpenAuthData (HashMap formVariables,
			Connection con, User user) throws SupplyWebMessageException {
		// Two steps: the count view first finds the authorization ids in the user's scope, then
		// the data view loads those authorizations one page at a time. The data filter holds only
		// status and shipper criteria plus those ids, so the user's scope reaches it through the
		// ids.
		HashMap responseMap = new HashMap();
		Collection ezBuyerSupplierList = new ArrayList();
		Collection allowedSuppliersColl = new ArrayList();
		long[] buyerSuppPkList = null;
		EmcPfStatusCountViewFilterBean countFilter = new EmcPfStatusCountViewFilterBean();
		countFilter.setAuthStatusCd("P");
		countFilter.setOpScShipperHdrId(FilterBeanOp.IS_NULL); // sc_shipper_hdr_id is null
		if(user.getUserTypeEnum().equals(UserTypeEnum.BUYER)){
			countFilter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
			//here we are narrowing them by those that are allowed
			try {
				ezBuyerSupplierList = BuyerSupplierManager.listBuyerSupplierBeans(
						user.getEzBuyerBean(), user, con );
			} catch (ItemNotFoundException infe){
					Debug.println( Debug.ERROR,
					"Could not load suppliers for a buyer."
							+ infe.getMessage() );
					// Returns null when suppliers can't be loaded; the pk list has not been
					// cleared yet.
					return null;
			}
			if (ezBuyerSupplierList != null && ezBuyerSupplierList.size() > 0) {
				Iterator ezBuyerSupplierListItr = ezBuyerSupplierList.iterator();
				EzBuyerSupplierBean ezBuyerSupplierBean;
				
				while (ezBuyerSupplierListItr.hasNext()) {
					ezBuyerSupplierBean = (EzBuyerSupplierBean) ezBuyerSupplierListItr
							.next();
					allowedSuppliersColl.add(new Long(ezBuyerSupplierBean
							.getEzBuyerSupplierId()));
				}
				countFilter.addEzBuyerSupplierId(allowedSuppliersColl);
				countFilter
						.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
			}
			//set the role based supplier list aside while loading
			if (user.getEzBuyerSupplierPkList() != null) {
				buyerSuppPkList = user.getEzBuyerSupplierPkList();
				user.setEzBuyerSupplierPkList(null);
			}
		} else {
			countFilter.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getPk()));
		}
		countFilter.setEzUserContactId(new Long(user.getEzUserContactBean().getPk()));
		countFilter.setEvEmcTransTypeId(EmcTransTypeEnum.PF_OPEN.getLong());
		EmcPfStatusCountViewDao countDao = EmcDaoFactory.getEmcPfStatusCountViewDao(user);
		Collection countCollection;
		try {
			// Not-found leaves countCollection null, which is handled below the same way as an
			// empty result.
			countCollection = countDao.filterLoad(countFilter, con); //might be null
		} catch (ItemNotFoundException infe) {
			countCollection = null;
		}
		//restore the role based supplier list
		user.setEzBuyerSupplierPkList(buyerSuppPkList);
		
		EmcPfViewFilterBean dataFilter = new EmcPfViewFilterBean();
		dataFilter.setAuthStatusCd("P");
		dataFilter.setOpScShipperHdrId(FilterBeanOp.IS_NULL);
		EmcPfViewDao dataDao = EmcDaoFactory.getEmcPfViewDao(user);

		// Paging keys go into responseMap before the early return, so even an empty result carries
		// them.
		int[] startEnd = getPagingInformation(formVariables, responseMap);
		dataDao.setLoadStartIndex(startEnd[0]);
		dataDao.setLoadCount(startEnd[1]);
		
		//now we will use this countLoad Result to drive the re-query of the data
		EmcPfStatusCountViewBean countBean = null;
		// No authorization in scope: the map is returned without a "pfList" key.
		if (countCollection == null || countCollection.isEmpty()) {
			return responseMap;
		}
		if (countCollection != null) {
			for (Iterator it = countCollection.iterator(); it.hasNext();) {
				countBean = (EmcPfStatusCountViewBean) it.next();
				// A single id is set as an equality match; with two or more, each id is added and
				// the operator is switched to IN after the loop.
				if (countCollection.size() == 1) {
					dataFilter.setPfAuthorizationId(countBean.getPfAuthorizationId());
				} else {
					dataFilter.addPfAuthorizationId(countBean.getPfAuthorizationId());
				}
			}
			if (countCollection.size() > 1) {
				dataFilter.setOpPfAuthorizationId(FilterBeanOp.IS_IN);
			}
		}
		Collection results;
		try {
			results = dataDao.filterLoad(dataFilter, con);
		} catch (ItemNotFoundException infe) {
			results = null;
		}
		// A not-found data load also leaves "pfList" out of the map.
		if (results != null)
			responseMap.put("pfList", results);
		return responseMap;
	}
	
	public static long getPremiumFreightShippedTodayAuthCount(Connection con, User user){
		Collection ezBuyerSupplierList = new ArrayList();
		Collection allowedSuppliersColl = new ArrayList();
		// Counts PF_SHIP_TODAY rows with auth status "P" and a shipper header, created between the
		// start and end of the current day in the user's browser time zone.
		EmcPfStatusCountViewFilterBean filter = new EmcPfStatusCountViewFilterBean();
		filter.setAuthStatusCd("P");
		filter.setOpScShipperHdrId(FilterBeanOp.IS_NOT_NULL); // sc_shipper_hdr_id !=null
		if(user.getUserTypeEnum().equals(UserTypeEnum.BUYER)){
			filter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
			//here we are narrowing them by those that are allowed
			try {
				ezBuyerSupplierList = BuyerSupplierManager.listBuyerSupplierBeans(
						user.getEzBuyerBean(), user, con );
				} catch (ItemNotFoundException infe){
					Debug.println( Debug.ERROR, "Could not load suppliers for a buyer."
							+ infe.getMessage() );
					return -1;
				}
				if( ezBuyerSupplierList != null && ezBuyerSupplierList.size() > 0 ){
					Iterator ezBuyerSupplierListItr = ezBuyerSupplierList.iterator();
					EzBuyerSupplierBean ezBuyerSupplierBean;
					
					while ( ezBuyerSupplierListItr.hasNext() ){
						ezBuyerSupplierBean = (EzBuyerSupplierBean)ezBuyerSupplierListItr.next();
						allowedSuppliersColl.add(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
					}
					
					filter.addEzBuyerSupplierId( allowedSuppliersColl );
					filter.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
		
				}
		}
		else{
			// For a supplier user the filter uses the buyer id of the user's buyer-supplier link
			// and that link's own buyer-supplier id.
			filter.setEzBuyerId(user.getEzBuyerSupplierBean().getEzBuyerId());
			filter.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getPk()));
		}
		filter.setEzUserContactId(new Long(user.getEzUserContactBean().getPk()));
		filter.setEvEmcTransTypeId(EmcTransTypeEnum.PF_SHIP_TODAY.getLong());
		// Both bounds come from the browser time zone, so "today" follows the user's day
		// boundaries; the filter then matches create times between the two.
		EzDate todayStart = EzDate.getNewUserStartOfDayDate(user.getBrowserTimeZone());
		EzDate todayEnd = EzDate.getNewUserEndOfDayDate(user.getBrowserTimeZone());
		filter.setOpCreateTs(FilterBeanOp.IS_BETWEEN);
		filter.addCreateTs(todayStart);
		filter.addCreateTs(todayEnd);
		EmcPfStatusCountViewDao dao = EmcDaoFactory.getEmcPfStatusCountViewDao(user);
		long count;
		try{
			count = dao.filterLoadCount(filter,con);
		}
		catch (ItemNotFoundException infe){
			count = 0;
		}
		return count;
	}
	
	public static HashMap getPremiumFreightShippedTodayAuthData (HashMap formVariables, Connection con, User user) throws SupplyWebMessageException{		
		// Same two-step flow as the open data method, with a shipper header required and today's
		// window applied twice: to the count view's create time and to the data view's ASN create
		// time.
		HashMap responseMap = new HashMap(); 
		Collection ezBuyerSupplierList = new ArrayList();
		Collection allowedSuppliersColl = new ArrayList();
		long[] buyerSuppPkList = null;		
		EmcPfStatusCountViewFilterBean countFilter = new EmcPfStatusCountViewFilterBean();
		countFilter.setAuthStatusCd("P");
		countFilter.setOpScShipperHdrId(FilterBeanOp.IS_NOT_NULL); // sc_shipper_hdr_id is not null
		if(user.getUserTypeEnum().equals(UserTypeEnum.BUYER)){
			countFilter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
			//here we are narrowing them by those that are allowed
			try {
				ezBuyerSupplierList = BuyerSupplierManager.listBuyerSupplierBeans(
						user.getEzBuyerBean(), user, con );
			} catch (ItemNotFoundException infe){
				Debug.println( Debug.ERROR,
						"Could not load suppliers for a buyer."
								+ infe.getMessage() );
				return null;
			}
			if (ezBuyerSupplierList != null && ezBuyerSupplierList.size() > 0) {
				Iterator ezBuyerSupplierListItr = ezBuyerSupplierList.iterator();
				EzBuyerSupplierBean ezBuyerSupplierBean;
				
				while (ezBuyerSupplierListItr.hasNext()) {
					ezBuyerSupplierBean = (EzBuyerSupplierBean) ezBuyerSupplierListItr
					.next();
					allowedSuppliersColl.add(new Long(ezBuyerSupplierBean
							.getEzBuyerSupplierId()));
				}
				countFilter.addEzBuyerSupplierId(allowedSuppliersColl);
				countFilter
				.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
			}
			//set the role based supplier list aside while loading
			if (user.getEzBuyerSupplierPkList() != null) {
				buyerSuppPkList = user.getEzBuyerSupplierPkList();
				user.setEzBuyerSupplierPkList(null);
			}
		}
		else{
			// For a supplier the count filter carries both the link's buyer id and the link's own
			// id.
			countFilter.setEzBuyerId(user.getEzBuyerSupplierBean().getEzBuyerId());
			countFilter.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getPk()));
		}
		countFilter.setEzUserContactId(new Long(user.getEzUserContactBean().getPk()));
		countFilter.setEvEmcTransTypeId(EmcTransTypeEnum.PF_SHIP_TODAY.getLong());
		EzDate todayStart = EzDate.getNewUserStartOfDayDate(user.getBrowserTimeZone());
		EzDate todayEnd = EzDate.getNewUserEndOfDayDate(user.getBrowserTimeZone());
		countFilter.setOpCreateTs(FilterBeanOp.IS_BETWEEN);
		countFilter.addCreateTs(todayStart);
		countFilter.addCreateTs(todayEnd);
		EmcPfStatusCountViewDao countDao = EmcDaoFactory.getEmcPfStatusCountViewDao(user);
		Collection countCollection;
		try {
			countCollection = countDao.filterLoad(countFilter, con); //might be null
		}
		catch (ItemNotFoundException infe) {
			countCollection = null;
		}
		//restore the role based supplier list
		user.setEzBuyerSupplierPkList(buyerSuppPkList);
		
		EmcPfViewFilterBean dataFilter = new EmcPfViewFilterBean();
		dataFilter.setAuthStatusCd("P");
		dataFilter.setOpScShipperHdrId(FilterBeanOp.IS_NOT_NULL);
		dataFilter.setOpAsnCreateTs(FilterBeanOp.IS_BETWEEN);
		dataFilter.addAsnCreateTs(todayStart);
		dataFilter.addAsnCreateTs(todayEnd);
		EmcPfViewDao dataDao = EmcDaoFactory.getEmcPfViewDao(user);

		int[] startEnd = getPagingInformation( formVariables, responseMap );
		dataDao.setLoadStartIndex(startEnd[0]);
		dataDao.setLoadCount(startEnd[1]);

		//now we will use this countLoad Result to drive the re-query of the data
		EmcPfStatusCountViewBean countBean = null;
		// An empty id list returns the map with paging keys only.
		if (countCollection == null || countCollection.isEmpty()) {
			return responseMap;
		}
		if (countCollection != null) {
			for (Iterator it = countCollection.iterator(); it.hasNext();) {
				countBean = (EmcPfStatusCountViewBean) it.next();
				// Ids from the count rows drive the data load: one id is an equality match, more
				// become an IN list.
				if (countCollection.size() == 1) {
					dataFilter.setPfAuthorizationId(countBean.getPfAuthorizationId());
				} 
				else {
					dataFilter.addPfAuthorizationId(countBean.getPfAuthorizationId());
				}
			}
			if (countCollection.size() > 1) {
				dataFilter.setOpPfAuthorizationId(FilterBeanOp.IS_IN);
			}
		}
		Collection results;
		try {
			results = dataDao.filterLoad(dataFilter, con);
		} catch (ItemNotFoundException infe) {
			results = null;
		}
		if (results != null)
			responseMap.put( "pfList", results );
		return responseMap;
	}

	public static long getPremiumFreightShippedWeekCount(Connection con, User user){
		Collection ezBuyerSupplierList = new ArrayList();
		Collection allowedSuppliersColl = new ArrayList();
		// Like the shipped-today count, but for PF_SHIP_WEEK and a seven-day window.
		EmcPfStatusCountViewFilterBean filter = new EmcPfStatusCountViewFilterBean();
		filter.setAuthStatusCd("P");
		filter.setOpScShipperHdrId(FilterBeanOp.IS_NOT_NULL); // sc_shipper_hdr_id !=null
		if(user.getUserTypeEnum().equals(UserTypeEnum.BUYER)){
			filter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
			//here we are narrowing them by those that are allowed
			try {
				ezBuyerSupplierList = BuyerSupplierManager.listBuyerSupplierBeans(
						user.getEzBuyerBean(), user, con );
				} catch (ItemNotFoundException infe){
					Debug.println( Debug.ERROR, "Could not load suppliers for a buyer."
							+ infe.getMessage() );
							return -1;
				}
				if( ezBuyerSupplierList != null && ezBuyerSupplierList.size() > 0 ){
					Iterator ezBuyerSupplierListItr = ezBuyerSupplierList.iterator();
					EzBuyerSupplierBean ezBuyerSupplierBean;
					
					while ( ezBuyerSupplierListItr.hasNext() ){
						ezBuyerSupplierBean = (EzBuyerSupplierBean)ezBuyerSupplierListItr.next();
						allowedSuppliersColl.add(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
					}
					
					filter.addEzBuyerSupplierId( allowedSuppliersColl );
					filter.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
		
				}
		}
		else{
			filter.setEzBuyerId(user.getEzBuyerSupplierBean().getEzBuyerId());
			filter.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getPk()));
		}
		filter.setEzUserContactId(new Long(user.getEzUserContactBean().getPk()));
		filter.setEvEmcTransTypeId(EmcTransTypeEnum.PF_SHIP_WEEK.getLong());
		EzDate todayStart = EzDate.getNewUserStartOfDayDate(user.getBrowserTimeZone());
		// Start of today moved back 6 days, with end of today as the upper bound, covers today
		// plus the six days before it: seven calendar days.
		todayStart.subtractDays(6);
		EzDate todayEnd = EzDate.getNewUserEndOfDayDate(user.getBrowserTimeZone());
		filter.setOpCreateTs(FilterBeanOp.IS_BETWEEN);
		filter.addCreateTs(todayStart);
		filter.addCreateTs(todayEnd);
		EmcPfStatusCountViewDao dao = EmcDaoFactory.getEmcPfStatusCountViewDao(user);
		long count;
		try{
			count = dao.filterLoadCount(filter,con);
		}
		catch (ItemNotFoundException infe){
			count = 0;
		}
		return count;
	}
	
	public static HashMap getPremiumFreightShippedWeekData (HashMap formVariables, Connection con, User user) throws SupplyWebMessageException{		
		// Week counterpart of the shipped-today data method; the same seven-day window bounds both
		// the count view's create time and the data view's ASN create time.
		HashMap responseMap = new HashMap(); 
		Collection ezBuyerSupplierList = new ArrayList();
		Collection allowedSuppliersColl = new ArrayList();
		long[] buyerSuppPkList = null;		
		
		EmcPfStatusCountViewFilterBean countFilter = new EmcPfStatusCountViewFilterBean();
		countFilter.setAuthStatusCd("P");
		countFilter.setOpScShipperHdrId(FilterBeanOp.IS_NOT_NULL); // sc_shipper_hdr_id is not null
		if(user.getUserTypeEnum().equals(UserTypeEnum.BUYER)){
			countFilter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
			//here we are narrowing them by those that are allowed
			try {
				ezBuyerSupplierList = BuyerSupplierManager.listBuyerSupplierBeans(
						user.getEzBuyerBean(), user, con );
			} catch (ItemNotFoundException infe){
				Debug.println( Debug.ERROR,
						"Could not load suppliers for a buyer."
								+ infe.getMessage() );
				return null;
			}
			if (ezBuyerSupplierList != null && ezBuyerSupplierList.size() > 0) {
				Iterator ezBuyerSupplierListItr = ezBuyerSupplierList.iterator();
				EzBuyerSupplierBean ezBuyerSupplierBean;
				
				while (ezBuyerSupplierListItr.hasNext()) {
					ezBuyerSupplierBean = (EzBuyerSupplierBean) ezBuyerSupplierListItr
					.next();
					allowedSuppliersColl.add(new Long(ezBuyerSupplierBean
							.getEzBuyerSupplierId()));
				}
				countFilter.addEzBuyerSupplierId(allowedSuppliersColl);
				countFilter
				.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
			}
			//set the role based supplier list aside while loading
			if (user.getEzBuyerSupplierPkList() != null) {
				buyerSuppPkList = user.getEzBuyerSupplierPkList();
				user.setEzBuyerSupplierPkList(null);
			}
		}else{
			countFilter.setEzBuyerId(user.getEzBuyerSupplierBean().getEzBuyerId());
			countFilter.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getPk()));
		}
		countFilter.setEzUserContactId(new Long(user.getEzUserContactBean().getPk()));
		countFilter.setEvEmcTransTypeId(EmcTransTypeEnum.PF_SHIP_WEEK.getLong());
		EzDate todayStart = EzDate.getNewUserStartOfDayDate(user.getBrowserTimeZone());
		todayStart.subtractDays(6);
		EzDate todayEnd = EzDate.getNewUserEndOfDayDate(user.getBrowserTimeZone());
		countFilter.setOpCreateTs(FilterBeanOp.IS_BETWEEN);
		countFilter.addCreateTs(todayStart);
		countFilter.addCreateTs(todayEnd);
		EmcPfStatusCountViewDao countDao = EmcDaoFactory.getEmcPfStatusCountViewDao(user);
		Collection countCollection;
		try {
			countCollection = countDao.filterLoad(countFilter, con); //might be null
		} catch (ItemNotFoundException infe) {
			countCollection = null;
		}
		//restore the role based supplier list
		user.setEzBuyerSupplierPkList(buyerSuppPkList);
 
		EmcPfViewFilterBean dataFilter = new EmcPfViewFilterBean();
		dataFilter.setAuthStatusCd("P");
		dataFilter.setOpScShipperHdrId(FilterBeanOp.IS_NOT_NULL);
		dataFilter.setOpAsnCreateTs(FilterBeanOp.IS_BETWEEN);
		// Reuses the already shifted todayStart, so the ASN window matches the count window.
		dataFilter.addAsnCreateTs(todayStart);
		dataFilter.addAsnCreateTs(todayEnd);
		EmcPfViewDao dataDao = EmcDaoFactory.getEmcPfViewDao(user);
		int[] startEnd = getPagingInformation(formVariables, responseMap);
		dataDao.setLoadStartIndex(startEnd[0]);
		dataDao.setLoadCount(startEnd[1]);
		//now we will use this countLoad Result to drive the re-query of the data
		EmcPfStatusCountViewBean countBean = null;
		if (countCollection == null || countCollection.isEmpty()) {
			return responseMap;
		}
		if (countCollection != null) {
			for (Iterator it = countCollection.iterator(); it.hasNext();) {
				countBean = (EmcPfStatusCountViewBean) it.next();
				if (countCollection.size() == 1) {
					dataFilter.setPfAuthorizationId(countBean.getPfAuthorizationId());
				} 
				else {
					dataFilter.addPfAuthorizationId(countBean.getPfAuthorizationId());
				}
			}
			if (countCollection.size() > 1) {
				dataFilter.setOpPfAuthorizationId(FilterBeanOp.IS_IN);
			}
		}
		Collection results;
		try {
			results = dataDao.filterLoad(dataFilter, con);
		} catch (ItemNotFoundException infe) {
			results = null;
		}
		if (results != null)
			responseMap.put( "pfList", results );
		return responseMap;
	}
	
	public static long getPremiumFreightStagedCount(Connection con, User user){
		Collection ezBuyerSupplierList = new ArrayList();
		Collection allowedSuppliersColl = new ArrayList();
		// Counts PF_STAGED rows: auth status "P", a shipper header with status "O" and no ASN yet;
		// no time window applies.
		EmcPfStatusCountViewFilterBean filter = new EmcPfStatusCountViewFilterBean();
		filter.setAuthStatusCd("P");
		filter.setOpScShipperHdrId(FilterBeanOp.IS_NOT_NULL); // sc_shipper_hdr_id !=null
		filter.setShipperStatusCd("O");// sc_shipper.shipper_status_cd = "O"
		filter.setOpScAsnId(FilterBeanOp.IS_NULL); // sc_asn.sc_asn_id is null
		if(user.getUserTypeEnum().equals(UserTypeEnum.BUYER)){
			filter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
			//here we are narrowing them by those that are allowed
			try {
				ezBuyerSupplierList = BuyerSupplierManager.listBuyerSupplierBeans(
						user.getEzBuyerBean(), user, con );
				} catch (ItemNotFoundException infe){
					Debug.println( Debug.ERROR, "Could not load suppliers for a buyer."
							+ infe.getMessage() );
							return -1;
				}
				if( ezBuyerSupplierList != null && ezBuyerSupplierList.size() > 0 ){
					Iterator ezBuyerSupplierListItr = ezBuyerSupplierList.iterator();
					EzBuyerSupplierBean ezBuyerSupplierBean;
					
					while ( ezBuyerSupplierListItr.hasNext() ){
						ezBuyerSupplierBean = (EzBuyerSupplierBean)ezBuyerSupplierListItr.next();
						allowedSuppliersColl.add(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
					}
					
					filter.addEzBuyerSupplierId( allowedSuppliersColl );
					filter.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
		
				}
		}
		else{
			filter.setEzBuyerId(user.getEzBuyerSupplierBean().getEzBuyerId());
			filter.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getPk()));
		}
		filter.setEzUserContactId(new Long(user.getEzUserContactBean().getPk()));
		filter.setEvEmcTransTypeId(EmcTransTypeEnum.PF_STAGED.getLong());
		EmcPfStatusCountViewDao dao = EmcDaoFactory.getEmcPfStatusCountViewDao(user);
		long count;
		try{
			count = dao.filterLoadCount(filter,con);
		}
		catch (ItemNotFoundException infe){
			count = 0;
		}
		return count;
	}

	public static HashMap getPremiumFreightStagedData (HashMap formVariables, Connection con, User user) throws SupplyWebMessageException{		
		// Staged counterpart of the two-step data flow; the data filter repeats the status,
		// shipper-status and no-ASN conditions of the count filter.
		HashMap responseMap = new HashMap(); 
		long[] buyerSuppPkList = null;		
		Collection ezBuyerSupplierList = new ArrayList();
		Collection allowedSuppliersColl = new ArrayList();
		EmcPfStatusCountViewFilterBean countFilter = new EmcPfStatusCountViewFilterBean();
		countFilter.setAuthStatusCd("P");
		countFilter.setOpScShipperHdrId(FilterBeanOp.IS_NOT_NULL); // sc_shipper_hdr_id is not null
		countFilter.setShipperStatusCd("O");// sc_shipper.shipper_status_cd = "O"
		countFilter.setOpScAsnId(FilterBeanOp.IS_NULL); // sc_asn.sc_asn_id is null
		if(user.getUserTypeEnum().equals(UserTypeEnum.BUYER)){
			countFilter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
			//here we are narrowing them by those that are allowed
			try {
				ezBuyerSupplierList = BuyerSupplierManager.listBuyerSupplierBeans(
						user.getEzBuyerBean(), user, con );
			} catch (ItemNotFoundException infe){
				Debug.println( Debug.ERROR,
						"Could not load suppliers for a buyer."
								+ infe.getMessage() );
				return null;
			}
			if (ezBuyerSupplierList != null && ezBuyerSupplierList.size() > 0) {
				Iterator ezBuyerSupplierListItr = ezBuyerSupplierList.iterator();
				EzBuyerSupplierBean ezBuyerSupplierBean;
				
				while (ezBuyerSupplierListItr.hasNext()) {
					ezBuyerSupplierBean = (EzBuyerSupplierBean) ezBuyerSupplierListItr
					.next();
					allowedSuppliersColl.add(new Long(ezBuyerSupplierBean
							.getEzBuyerSupplierId()));
				}
				countFilter.addEzBuyerSupplierId(allowedSuppliersColl);
				countFilter
				.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
			}
			//set the role based supplier list aside while loading
			if (user.getEzBuyerSupplierPkList() != null) {
				buyerSuppPkList = user.getEzBuyerSupplierPkList();
				user.setEzBuyerSupplierPkList(null);
			}
		}else{
			countFilter.setEzBuyerId(user.getEzBuyerSupplierBean().getEzBuyerId());
			countFilter.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getPk()));
		}
		countFilter.setEzUserContactId(new Long(user.getEzUserContactBean().getPk()));
		countFilter.setEvEmcTransTypeId(EmcTransTypeEnum.PF_STAGED.getLong());
		EmcPfStatusCountViewDao countDao = EmcDaoFactory.getEmcPfStatusCountViewDao(user);
		Collection countCollection;
		try {
			countCollection = countDao.filterLoad(countFilter, con); //might be null
		} catch (ItemNotFoundException infe) {
			countCollection = null;
		}
		//restore the role based supplier list
		user.setEzBuyerSupplierPkList(buyerSuppPkList);
		
		EmcPfViewFilterBean dataFilter = new EmcPfViewFilterBean();
		dataFilter.setAuthStatusCd("P");
		dataFilter.setOpScShipperHdrId(FilterBeanOp.IS_NOT_NULL);
		dataFilter.setShipperStatusCd("O");
		dataFilter.setOpScAsnId(FilterBeanOp.IS_NULL);
		EmcPfViewDao dataDao = EmcDaoFactory.getEmcPfViewDao(user);
		int[] startEnd = getPagingInformation(formVariables, responseMap);
		dataDao.setLoadStartIndex(startEnd[0]);
		dataDao.setLoadCount(startEnd[1]);
		//now we will use this countLoad Result to drive the re-query of the data
		EmcPfStatusCountViewBean countBean = null;
		// Nothing staged in scope: return the paging keys only.
		if (countCollection == null || countCollection.isEmpty()) {
			return responseMap;
		}
		if (countCollection != null) {
			for (Iterator it = countCollection.iterator(); it.hasNext();) {
				countBean = (EmcPfStatusCountViewBean) it.next();
				if (countCollection.size() == 1) {
					dataFilter.setPfAuthorizationId(countBean.getPfAuthorizationId());
				} 
				else {
					dataFilter.addPfAuthorizationId(countBean.getPfAuthorizationId());
				}
			}
			if (countCollection.size() > 1) {
				dataFilter.setOpPfAuthorizationId(FilterBeanOp.IS_IN);
			}
		}
		Collection results;
		try {
			results = dataDao.filterLoad(dataFilter, con);
		} catch (ItemNotFoundException infe) {
			results = null;
		}
		if (results != null)
			responseMap.put( "pfList", results );
		return responseMap;
	}
	
	/**
	 * List the EvEmcParamBeans holding the given schedule id
	 * @param scheduleId
	 * @param connection
	 * @return
	 * @throws ItemNotFoundException
	 */
	public static Collection listEmcScheduleIdParamBeans(String scheduleId, Connection connection)
		throws ItemNotFoundException
	{
		// Finds param rows whose type id is the fixed 511 and whose data text equals scheduleId; a
		// not-found load reaches the caller.
		EvEmcParamFilterBean filterBean = new EvEmcParamFilterBean();
		filterBean.setEvEmcParamTypeId(new Long(511L));
		filterBean.setDataTx(scheduleId);
		return EvDaoFactory.getEvEmcParamDao().filterLoad(filterBean, connection);
	}
	
	/**
	 * Get the latest publish date among the events of the given type, in the user's format
	 * @param emcTransTypeEnum
	 * @param user
	 * @param connection
	 * @return
	 */
	public static String getLastPublishDate( EmcTransTypeEnum emcTransTypeEnum, User user, Connection connection ){
		
		// Collects every event row of the type visible to the user, reads a publish time out of
		// each row's parameter text, and returns the largest in the user's short date format, or
		// null when none is found.
		Collection transBeans = null;
		Collection ezBuyerSupplierList = new ArrayList();
		Collection allowedSuppliersColl = new ArrayList();
		long[] buyerSuppPkList = null;
		
		EmcEventViewFilterBean filterBean = new EmcEventViewFilterBean();
		filterBean.setEvEmcTransTypeId(emcTransTypeEnum.getLong());
		
		// A buyer's filter gets its buyer id and allowed supplier ids. A supplier's filter gets no
		// id of its own, only an entry in allowedSuppliersColl, which getEMCEvents then puts into
		// the filter. For any other type the list stays empty and getEMCEvents skips the only
		// block, so no rows load.
		if( UserTypeEnum.BUYER.equals( user.getUserTypeEnum() ) ){
			filterBean.setEzBuyerId( new Long(user.getEzBuyerBean().getEzBuyerId()) );
			//here we are narrowing them by those that are allowed
			try {
				ezBuyerSupplierList = BuyerSupplierManager.listBuyerSupplierBeans(
					user.getEzBuyerBean(), user, connection );
			} catch (ItemNotFoundException infe){
				Debug.println( Debug.ERROR, "Could not load suppliers for a buyer."
						+ infe.getMessage() );
				return null;
			}
			if( ezBuyerSupplierList != null && ezBuyerSupplierList.size() > 0 ){
				Iterator ezBuyerSupplierListItr = ezBuyerSupplierList.iterator();
				EzBuyerSupplierBean ezBuyerSupplierBean;
				
				while ( ezBuyerSupplierListItr.hasNext() ){
					ezBuyerSupplierBean = (EzBuyerSupplierBean)ezBuyerSupplierListItr.next();
					allowedSuppliersColl.add(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
				}
				
				filterBean.addEzBuyerSupplierId( allowedSuppliersColl );
			}
		} else if( UserTypeEnum.SUPPLIER.equals( user.getUserTypeEnum() ) ) {
			allowedSuppliersColl.add(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
		}
		
		//set the role based supplier list aside while loading
		if (user.getEzBuyerSupplierPkList() != null){
			// Here the pk list is set aside for every user type, not only buyers, and restored
			// right after the load.
			buyerSuppPkList = user.getEzBuyerSupplierPkList();
			user.setEzBuyerSupplierPkList(null);
		}
		
		// IN is set unconditionally because getEMCEvents always adds the supplier ids as a list.
		filterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
		transBeans = getEMCEvents(filterBean, allowedSuppliersColl, user, connection);
		//restore the role based supplier list
		user.setEzBuyerSupplierPkList(buyerSuppPkList);

		Iterator iter = transBeans.iterator();
		
		Collection dates = new ArrayList();
		
		// Parameter text is expected as digits plus one trailing separator, so "12345^" gives
		// 12345; a null text or "none^" in any letter case is skipped.
		while( iter.hasNext() ){
			EmcEventViewBean emcEventViewBean = (EmcEventViewBean) iter.next();
			
			if( emcEventViewBean.getParametersTx() != null
					&& !emcEventViewBean.getParametersTx().equalsIgnoreCase( "none^" ) ){
				//drop the trailing separator
				dates.add( new Long( emcEventViewBean.getParametersTx().substring( 0, emcEventViewBean.getParametersTx().length()-1 ) ) );
			}
		} 

		// Sorting the Longs ascending puts the latest time last.
		Long[] dateArr = (Long[])dates.toArray( new Long[ dates.size() ] );
		String maxDate = null;
		
		if( dateArr.length != 0 ){
			Arrays.sort( dateArr );
			Long date = dateArr[dateArr.length-1];
			if( date != null ){
				maxDate = date.toString();
			}
		}
		
		// maxDate stays null when no dates were found, and the formatter returns null for null.
		return getDateTimeFormatString( maxDate, false, user );
	}
	
	/**
	 * List scheduler entries for a buyer, using a cribbed filter mechanism
	 * @param user
	 * @param connection
	 * @return
	 */
	public static EvEmcSchedulerBean getEmcSchedulerBean( User user, Connection connection ) throws ItemNotFoundException {
		// Looks up the scheduler row of the user's buyer; more than one row is only logged, and
		// the first element is returned.
		Collection coll = null;
		EvEmcSchedulerFilterBean filterBean = new EvEmcSchedulerFilterBean();
		filterBean.setEzBuyerId( new Long(user.getEzBuyerBean().getEzBuyerId()) );
		
		coll = EvDaoFactory.getEvEmcSchedulerDao().filterLoad(filterBean, connection);
		
		if( coll.size() > 1 ){
			Debug.println(
					Debug.ERROR
					, "Data integrity problem.  We found more than one scheduler entry for buyer "+user.getEzBuyerBean()
			);
		}

		return (EvEmcSchedulerBean) ArrayUtil.getFirstElement( coll );
	}
	
	/**
	 * get all events for which a user is subscribed
	 * @param con
	 * @param user
	 * @return
	 */
	public static HashMap getSubscribedEvents(Connection con, User user){
		Collection emcEventsSubscribedTo = null;
		
		// Maps trans type id to the user's subscription row; a not-found load gives an empty map.
		// If two rows share a type, the later one replaces the earlier.
		HashMap hm = new HashMap();
		
		try {
			emcEventsSubscribedTo = listUserEmcEvents(con,  user);
		} catch (ItemNotFoundException infe) {
			return hm;
		}
		
		//map the subscribed events by trans type
		EmcUserEventTypeViewBean bean = null;
		for(Iterator it = emcEventsSubscribedTo.iterator(); it.hasNext(); ){
			bean = (EmcUserEventTypeViewBean)it.next();
			hm.put((bean.getEvEmcTransTypeId()), bean);
		}
		
		return hm;
	}
	
	
	/**
	 * Get the last run time of the buyer's EMC scheduler, or "N/A"
	 * @param user
	 * @return
	 */
	public static String getLastUpdate(User user, Connection connection){
		//grab the buyer Id and look into the eve_emc_scheduler_t for LastRunTs
		EvEmcSchedulerBean schedulerBean;
		// A missing scheduler row or a missing last run time both give "N/A"; otherwise the last
		// run time is formatted in the user's full format.
		try {
			schedulerBean = getEmcSchedulerBean( user, connection );
		} catch (ItemNotFoundException itemNotFound){
			schedulerBean = null;
		}
		
		String lastUpdateStr;
		
		if( schedulerBean != null && schedulerBean.getLastRunTs() != null ){
			lastUpdateStr =  EzDateFormatter.toUserFormatDateFull(schedulerBean.getLastRunTs(), user);
		} else {
			lastUpdateStr = "N/A";
		}

		return lastUpdateStr;
	}
	
	/**
	 * Prevent Oracle Errors by splitting into these smaller blocks
	 * 
	 * @param largeResults
	 * @return
	 */
	public static final Collection splitByThousands(Collection largeResults){
		Collection splits = new ArrayList();
		// Under 990 items the input collection itself becomes the only block, not a copy.
		if(largeResults.size() < 990){
			//cheat in this case and just return one element with the same "list" of stuff
			splits.add(largeResults);
			return splits;
		}
		Collection element = new ArrayList(990);
		splits.add(element);
		for(Iterator i = largeResults.iterator(); i.hasNext();){
			// A new block starts once the current one exceeds 990, so full blocks hold 991 items:
			// 2000 ids split into 991, 991 and 18, each below the 1000-item limit named in the
			// callers' log text. Exactly 990 items give one block of 990.
			if(element.size() > 990){
				element = new ArrayList(990);
				splits.add(element);
			}
			Object o = i.next();
			element.add(o);
		}
		return splits;
	}
	
	/**
	 * 
	 * @param filterBean
	 * @param allowedSuppliersColl
	 * @param user
	 * @param connection
	 * @return
	 */
	public static Collection getEMCEvents(
			EmcEventViewFilterBean filterBean, 
			Collection allowedSuppliersColl, 
			User user, 
			Connection connection){
		Collection transBeans = new ArrayList();
		try {
			// The control number comes from the buyer's scheduler row; any exception, a missing
			// row included, is logged and the load goes on without it.
			filterBean.setEzControlNo(EmcManager.getEmcSchedulerBean(user, connection).getEmcTransCurrentControlNo());
		} catch (Exception e){
			Debug.println(Debug.INFO,"Unable to set control number in filter");
		}
		Collection thousandItems = splitByThousands(allowedSuppliersColl);
		//step through the work
		Debug.println(Debug.INFO, "load emcEvents 1000 at a time, Oracle limit");
		for(Iterator thousandIter = thousandItems.iterator(); thousandIter.hasNext(); ){
			Collection iterList = null;
			 Collection block = (Collection)thousandIter.next();
			 // Empty blocks are skipped, so an empty supplier list loads nothing.
			 if (block.size() > 0){				 
				try {					
					// The filter's supplier ids are replaced for each block and a fresh DAO is
					// fetched each time; the caller's filter keeps the last block's ids
					// afterwards.
					filterBean.getEzBuyerSupplierIdParams().clear();
					filterBean.addEzBuyerSupplierId(block);
					Debug.println(Debug.INFO, "Adding "+block.size()+" items to buyerSupplierId filter ");
					iterList = EmcDaoFactory.getEmcEventViewDao(user).filterLoad(filterBean, connection);
					if(null !=iterList){
						transBeans.addAll(iterList);
					}
				}catch (Exception e){
					// A failing block is logged and skipped; results from the other blocks are
					// still returned, so the list can be partial.
					Debug.println(Debug.WARNING, "no dates found for this buyer collection");
				}
			}			
		}
		return transBeans;
	}
	
	/**
	 * 
	 * @param filterBean
	 * @param allowedSuppliersColl
	 * @param user
	 * @param connection
	 * @return
	 */
	public static Collection getEMVTransPg(
			EmcTransPgBuyerViewFilterBean filterBean, 
			Collection allowedSuppliersColl, 
			User user, 
			Connection connection){
		// Same block-wise load as getEMCEvents, but over the buyer trans view.
		Collection transBeans = new ArrayList();
		try {
			filterBean.setEzControlNo(EmcManager.getEmcSchedulerBean(user, connection).getEmcTransCurrentControlNo());
		} catch (Exception e){
			Debug.println(Debug.INFO,"Unable to set control number in filter");
		}
		Collection thousandItems = splitByThousands(allowedSuppliersColl);
		//step through the work
		
		//clear the supplier params already on the filter
		filterBean.getEzBuyerSupplierIdParams().clear();
		
		Debug.println(Debug.INFO, "load emvTransPg supplierss 1000 at a time, Oracle limit");
		
		// No empty-block check here: an empty supplier list gives one load with no supplier ids on
		// the filter, narrowed only by the other filter fields.
		for(Iterator thousandIter = thousandItems.iterator(); thousandIter.hasNext(); ){
			Collection iterList = null;
			 Collection block = (Collection)thousandIter.next();
			 try {
					filterBean.getEzBuyerSupplierIdParams().clear();
					filterBean.addEzBuyerSupplierId(block);
				iterList = EmcDaoFactory.getEmcTransPgBuyerViewDao(user).filterLoad( filterBean, connection );
				if(null !=iterList){
					transBeans.addAll(iterList);
				}
			}catch (Exception e){
				// A failing block is logged and skipped, as in getEMCEvents.
				Debug.println(Debug.WARNING, "no dates found for this buyer collection");
			}
		}
		return transBeans;
	}
}
