/*
 * Builds the output maps for the AETC request screens and the AETC metric cost screens, with one
 * public method per screen. Each method takes the request's input map, a JDBC connection and the
 * user, and returns a new HashMap of values for the view. The three request methods first run a
 * shipper security check and throw message 100223 when it fails; the two metric methods run none.
 * Input values are read through ArrayUtil, turned into filter beans with FilterBeanOp operators
 * and passed to the AETC DAOs or AetcManager, and the results are put under fixed keys. A lookup
 * that finds nothing mostly just leaves its key out instead of failing.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.Note;
import com.zalvoto.supplyWeb.account.NoteManager;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.aetc.AetcManager;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.sc.ScAetcMetricViewDao;
import com.zalvoto.supplyWeb.dao.sc.ScAetcMetricViewFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScAetcRequestViewBean;
import com.zalvoto.supplyWeb.dao.sc.ScAetcRequestViewDao;
import com.zalvoto.supplyWeb.dao.sc.ScAetcRequestViewFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.securityvalidate.ScShipSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The class declares no fields, so each call works only on its arguments. Values that must survive
 * between requests, such as prevSortColumn or prevStartShipDate, are read from the input map and
 * written back to the output map so they can return on the next request.
 */
public class AetcPresenter extends ResponsePresenterImpl {

	/**
	 * Provides a list of AETC requests. A buyer user can filter by supplier, facility and shipto;
	 * a supplier user only sees requests of his own buyer supplier.
	 * @return HashMap
	 */
	public HashMap listAetcRequests( HashMap inputForm, Connection con, User user ) throws SupplyWebMessageException, ParseException {
	    // The check decides from the input map and the user. A false result stops the method with
	    // message 100223 before any output is built.
	    boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipperSecurityCheck(inputForm, user, con);
	    if (securityCheckOK == false) 
            throw new SupplyWebMessageException( 100223);
	    
		HashMap outputForm = new HashMap();
    	
    	String formAction = null;
    	boolean fromEMC = false;		// indicates load from EMC use case
    	
    	// formAction is echoed as given. It also picks both the EMC path and the sort column
    	// further down.
    	formAction = ArrayUtil.getString( "formAction", inputForm );
        outputForm.put( "formAction", formAction );
    	// fromEMC is set only when formAction equals "emc", ignoring case. On that path the method
    	// skips loading the status, supplier, facility and shipto lists and skips paging, so only
    	// explicit selections narrow the query.
    	if ( formAction != null && formAction.equalsIgnoreCase( "emc" ) )
    		fromEMC = true;
    	
    	boolean isBuyer = false;
    	// isBuyer chooses between two kinds of filtering. Buyer filtering lets the user pick
    	// suppliers. Supplier filtering pins requests to the user's own buyer-supplier record.
    	if ( user.getUserTypeEnum().equals( UserTypeEnum.BUYER ) )
    		isBuyer = true;
        
    	EzTimeZoneBean timeZoneBean = user.getBrowserTimeZone();
        EzDateFmtGroupBean dateFmtGroupBean = user.getEzDateFmtGroupBean();

        Long ezBuyerSupplierId = null;
        try {
        	// Each selection id is parsed with the user's number locale, and a missing or
        	// unparsable value leaves it null. Later steps treat -1 the same as null, so the query
        	// is not narrowed on that field.
        	ezBuyerSupplierId = ArrayUtil.getLong( "selectedSupplier", user.getNumberLocale(), inputForm );
        } catch( Exception e ) {
        	// not given or not a number, leave unset
        } 
        
        Long ezFacilityId = null;
        try {
        	ezFacilityId = ArrayUtil.getLong( "selectedFacility", user.getNumberLocale(), inputForm );
        } catch( Exception e ) {
        	// not given or not a number, leave unset
        } 
        
        Long ezShipToId = null;
        try {
        	ezShipToId = ArrayUtil.getLong( "selectedShipTo", user.getNumberLocale(), inputForm );
        } catch( Exception e ) {
        	// not given or not a number, leave unset
        } 
        
        Long scAetcStatusId = null;
        try {
        	scAetcStatusId = ArrayUtil.getLong( "selectedStatus", user.getNumberLocale(), inputForm );
        } catch( Exception e ) {
        	// not given or not a number, leave unset
        } 
        
        
        String prevSortColumn = null;
        // These two values only matter for a sort action. They let a repeated click on the same
        // column flip the direction.
        prevSortColumn = ArrayUtil.getString("prevSortColumn", inputForm);
        String newSortDirection = null;
        newSortDirection = ArrayUtil.getString("newSortDirection", inputForm);
        
        EzDate startShipDate = null;
        // Dates are parsed with the user's date format group and browser time zone. An absent
        // field gives null, which leaves that side of the range open.
        startShipDate = ArrayUtil.getEzDateFromDateString("startingShipDate", inputForm, dateFmtGroupBean, timeZoneBean);
        EzDate endShipDate = null;
        endShipDate = ArrayUtil.getEzDateFromDateString("endingShipDate", inputForm, dateFmtGroupBean, timeZoneBean);
        if( endShipDate != null ) {
        	// Adding 23:59:59 moves the end bound to the last second of the chosen day when the
        	// parsed value falls at midnight. For example, the 10th at 00:00:00 becomes the 10th
        	// at 23:59:59, so records from the whole end day are included.
        	endShipDate.addHours(23);
        	endShipDate.addMinutes(59);
        	endShipDate.addSeconds(59);
        }
        
        
        EzDate startRequestDate = null;
        startRequestDate = ArrayUtil.getEzDateFromDateString("startingRequestDate", inputForm, dateFmtGroupBean, timeZoneBean);
        EzDate endRequestDate = null;
        endRequestDate = ArrayUtil.getEzDateFromDateString("endingRequestDate", inputForm, dateFmtGroupBean, timeZoneBean);
        if( endRequestDate != null ) {
        	endRequestDate.addHours(23);
        	endRequestDate.addMinutes(59);
        	endRequestDate.addSeconds(59);
        }

        // The four previous-date keys default to empty strings so the view always finds them. They
        // are then overwritten with any value the input sent back.
        outputForm.put( "prevStartShipDate", "" );
        outputForm.put( "prevEndShipDate", "" );
        
        outputForm.put( "prevStartRequestDate", "" );
        outputForm.put( "prevEndRequestDate", "" );
        
        if ( ArrayUtil.getString( "prevStartShipDate", inputForm ) != null) {
        	outputForm.put( "prevStartShipDate", ArrayUtil.getString( "prevStartShipDate", inputForm ) );
        }
        if ( ArrayUtil.getString( "prevEndShipDate", inputForm ) != null) {
        	outputForm.put( "prevEndShipDate", ArrayUtil.getString( "prevEndShipDate", inputForm ) );
        }
        
        if ( ArrayUtil.getString( "prevStartRequestDate", inputForm ) != null) {
        	outputForm.put( "prevStartRequestDate", ArrayUtil.getString( "prevStartRequestDate", inputForm ) );
        }
        if ( ArrayUtil.getString( "prevEndRequestDate", inputForm ) != null) {
        	outputForm.put( "prevEndRequestDate", ArrayUtil.getString( "prevEndRequestDate", inputForm ) );
        }

        // input parms processed, now start the biz logic
        
        
        Collection supplierList = null;
        Collection facilityList = null;
        Collection shiptoList = null;
        Collection facilityWrapList = null;
        
        EzBuyerSupplierBean bsBean = null;
        EzFacilityBean facBean = null;
        EzShipToBean shiptoBean = null;
        
        Collection aetcStatusList = null;
        
        // On the EMC path none of these lists are loaded. As a result, the implicit supplier,
        // facility and shipto IN filters built further down from them are never set.
        if ( !fromEMC ) {
	        try {
	        	// A missing status table is swallowed and leaves aetcStatusList null. In that case
	        	// statusId is not echoed, even when a status was selected.
	        	aetcStatusList = AetcManager.loadAetcStatusList(user.getLocale(), con);
	        	outputForm.put( "aetcStatusList", aetcStatusList );
	        } catch (ItemNotFoundException infe) {
	        	// TBD handle no status entries found
	        }
	        
	        // statusId is echoed only when the status list exists and a status was sent, so the
	        // view can preselect it.
	        if ( aetcStatusList != null && scAetcStatusId != null ) {
	        	outputForm.put( "statusId", scAetcStatusId ); 
	        } 
	        
	        if (isBuyer) {
	        	try {
	        		// Only buyers get a supplier list. For suppliers it stays null, and the
	        		// request filter later uses the user's own buyer-supplier pk instead.
	        		supplierList = BuyerSupplierManager.listBuyerSupplierBeans(user.getEzBuyerBean(), user, con);
	        		outputForm.put( "supplierList", supplierList );
	        	} catch( ItemNotFoundException infe ) {
	        		// handle no supplier/buyer records found - none
	        		Debug.println( Debug.INFO, "ignore" ); 
	        	}
	        }
	            
	        // now default supplier to 1st in list if nothing selected
	        if ( supplierList != null ){
	        	bsBean = (EzBuyerSupplierBean) ArrayUtil.getFirstElement(supplierList);
	            // The selected supplier id is echoed only when one was given; the first list
	            // element is not written anywhere.
	            if( ezBuyerSupplierId != null ) 
	            	outputForm.put( "supplierId", ezBuyerSupplierId );
	        } 
	        // bsBean is reset here, so below it is non-null only when the selected-supplier search
	        // assigns it.
	        bsBean = null;	// clear & re-use
	        
	        // now get next level down in the buyer hierarchy
	        try {
	        	EzFacilityFilterBean facFilterBean = new EzFacilityFilterBean();
	
	        	//		get all active facilities for this buyer supplier or supplier's buyer, if no buyer supplier specified
	        	if ( isBuyer ) {
	        		facFilterBean.setEzBuyerId( new Long( user.getEzBuyerBean().getPk() ) );
	        		facFilterBean.setEzRecordStatusId( new Long( 1L ));
	        			
	        		// The search runs only for a real supplier selection. On a match the loop
	        		// breaks with bsBean on that supplier. Without a match, the loop ends with
	        		// bsBean on the last supplier of the list, and the branch below then uses that
	        		// supplier.
	        		if( ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() != -1 && supplierList != null ) {
		        		Iterator suppIt = supplierList.iterator();
		        		while ( suppIt.hasNext()) {
		        			bsBean = (EzBuyerSupplierBean)suppIt.next();
		        			if( bsBean.getPk() == ezBuyerSupplierId.longValue() )
		        				break;	// found selected one
		        		}
	        		}
		        	
	        		if( bsBean != null ) {
		        		// With a supplier resolved, facilities come from FacilityManager as
		        		// Facility wrappers and are unwrapped to their facilityBean, so every
		        		// later step works on EzFacilityBean. Otherwise the buyer's facilities
		        		// with record status 1 are loaded directly.
		        		facilityWrapList = FacilityManager.list(user, bsBean, con);
		        		if( facilityWrapList != null ) {
	            			Facility fac = null;
		        			Iterator facWrapIt = facilityWrapList.iterator();
		        			facilityList = new ArrayList();
		        			while( facWrapIt.hasNext() ) {
		        				fac = (Facility)facWrapIt.next();
		        				facilityList.add( fac.facilityBean );
		        			}
		            	}
	        		} else
	        			facilityList = EzDaoFactory.getEzFacilityDao( user ).filterLoad( facFilterBean, con );
	        		
	        	} else {
	        		// A supplier user's facilities are those of the buyer that owns the user's
	        		// buyer-supplier record, again limited to record status 1.
	        		facFilterBean.setEzBuyerId( user.getEzBuyerSupplierBean().getEzBuyerId() );
	        		facFilterBean.setEzRecordStatusId( new Long( 1L ));
		        	facilityList = EzDaoFactory.getEzFacilityDao( user ).filterLoad( facFilterBean, con );
	        	}
	
	        	outputForm.put( "facilityList", facilityList );
	        	facFilterBean = null;
	        } catch (ItemNotFoundException infe) {
	        	// no facilities found - none
	        	Debug.println( Debug.INFO, "ignore" ); 
	        }
	        
	        if ( facilityList != null ){
	        	facBean = (EzFacilityBean) ArrayUtil.getFirstElement(facilityList);
	            // The facility id is echoed only when the request carried one.
	            if( ezFacilityId != null ) 
	            	outputForm.put( "facilityId", ezFacilityId );
	        } 
	
	        // now get the shiptos
	        try {
	            // A concrete facility selection loads only that facility's shiptos. Otherwise the
	            // shiptos of all listed facilities are fetched in one IS_IN query. With neither a
	            // selection nor a list, shiptoList stays null.
	            if( ezFacilityId != null && ezFacilityId.longValue() != -1 ) {
	            	// specific facility id selected
	            	shiptoList = ShiptoManager.loadByFacilityId( ezFacilityId, con, user );
	            }
	            else if ( facilityList != null ) {
	            	Iterator facListIt = facilityList.iterator();
	            	
	            	// load the shiptos of all listed facilities at once
		            EzShipToFilterBean shipFilterBean = new EzShipToFilterBean();
	            	EzFacilityBean fac2Bean = null;
	            	while ( facListIt.hasNext()) {
	            		fac2Bean = (EzFacilityBean)facListIt.next();
	            		shipFilterBean.addEzFacilityId( new Long(fac2Bean.getPk()));
	            	}
	            	shipFilterBean.setOpEzFacilityId( FilterBeanOp.IS_IN );
		        	shiptoList = EzDaoFactory.getEzShipToDao( user ).filterLoad( shipFilterBean, con );
	            }
	            
	            if( shiptoList != null ) 
					outputForm.put( "shiptoList", shiptoList );
	            
	        } catch (ItemNotFoundException infe) {
	        	// no shiptos found - none
	        	Debug.println( Debug.INFO, "ignore" ); 
	        }
	           
	        if ( shiptoList != null ){
	        	shiptoBean  = (EzShipToBean) ArrayUtil.getFirstElement(shiptoList);
	            // The shipto id is echoed only when given, matching the supplier and facility
	            // echoes above.
	            if( ezShipToId != null ) 
	            	outputForm.put( "shiptoId", ezShipToId );
	        }
	
        }	//!fromEMC
	        
        // build the bean, then pass to the DAO to do the filtering
        ScAetcRequestViewFilterBean aetcViewFilterBean = new ScAetcRequestViewFilterBean();
        
        // Every query is scoped to the user's buyer pk, for buyers and suppliers alike.
        aetcViewFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
        
        if ( isBuyer == false ) { // supplier filtering
        	// A supplier user is always pinned to their own buyer-supplier pk, whatever
        	// selectedSupplier held.
        	aetcViewFilterBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getPk())); 
        } else { // buyer filtering
        	if( ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() != -1) { 
        		// explicit supplier specified
        		aetcViewFilterBean.setEzBuyerSupplierId( ezBuyerSupplierId );	
        	} else if ( fromEMC == false && supplierList != null && supplierList.size() > 0 ) { // no explicit supplier specified
        		if ( supplierList.size() == 1 ) {	//	set for single supplier
        			bsBean = (EzBuyerSupplierBean) ArrayUtil.getFirstElement(supplierList);
        			aetcViewFilterBean.setEzBuyerSupplierId(new Long(bsBean.getPk()));
        		} else {	// set for multiple suppliers
        			Iterator suppIt = supplierList.iterator();
                	while ( suppIt.hasNext()) {
                		bsBean = (EzBuyerSupplierBean)suppIt.next();
                		aetcViewFilterBean.addEzBuyerSupplierId(new Long(bsBean.getPk()));
                	}
                	aetcViewFilterBean.setOpEzBuyerSupplierId( FilterBeanOp.IS_IN );  
        		}
        	} 
        }
        
        // Facilities follow the same pattern: an explicit id wins, and otherwise the loaded
        // facility list gives an equality filter or an IS_IN filter.
        if( ezFacilityId != null && ezFacilityId.longValue() != -1) {
        	// specific facility specified
        	aetcViewFilterBean.setEzFacilityId( ezFacilityId );	
        } else if ( !fromEMC && fromEMC == false && facilityList != null && facilityList.size() > 0 ) { // no explicit facility specified
    		// When facilities came through FacilityManager, the list is rebuilt from the wrappers'
    		// facilityBean so the casts to EzFacilityBean below hold.
    		if ( facilityWrapList != null && facilityWrapList.size() > 0 ) {
            	// FacilityManager.list returns facility wrapper 
            	// replace with list of facility beans
            	facilityList = new ArrayList();
            	Facility facWrapper = null;
            	Iterator facWrapIt = facilityWrapList.iterator() ; 
            	while (facWrapIt.hasNext()) {
            		facWrapper = (Facility)facWrapIt.next();
            		facilityList.add( facWrapper.facilityBean );
            	}
    		}
    		if ( facilityList.size() == 1 ) {	//	set for single facility
    			facBean = (EzFacilityBean) ArrayUtil.getFirstElement(facilityList);
    			aetcViewFilterBean.setEzFacilityId(new Long(facBean.getPk()));
    		} else {	// set for multiple facilities
    			Iterator facIt = facilityList.iterator();
            	while ( facIt.hasNext()) {
            		facBean = (EzFacilityBean)facIt.next();
            		aetcViewFilterBean.addEzFacilityId(new Long(facBean.getPk()));
            	}
            	aetcViewFilterBean.setOpEzFacilityId( FilterBeanOp.IS_IN );  
    		}
    	}
        
        
        // Shiptos use the same explicit-id-or-list pattern. Since the list exists only off the EMC
        // path, an EMC query filters on a shipto only when one is selected.
        if( ezShipToId != null && ezShipToId.longValue() != -1 ) {
        	// specific shipTo specified
        	aetcViewFilterBean.setEzShipToId( ezShipToId );	
        } else if ( fromEMC == false && shiptoList !=null && shiptoList.size() > 0 ) { // no explicit shipTo specified
    		if ( shiptoList.size() == 1 ) {	//	set for single shipTo
    			shiptoBean = (EzShipToBean) ArrayUtil.getFirstElement(shiptoList);
    			aetcViewFilterBean.setEzShipToId(new Long(shiptoBean.getPk()));
    		} else {	// set for multiple shipTos
    			Iterator shipIt = shiptoList.iterator();
            	while ( shipIt.hasNext()) {
            		shiptoBean = (EzShipToBean)shipIt.next();
            		aetcViewFilterBean.addEzShipToId(new Long(shiptoBean.getPk()));
            	}
            	aetcViewFilterBean.setOpEzShipToId( FilterBeanOp.IS_IN );  
    		}
    	}  
        // A status of -1 or no status means no status filter.
        if ( scAetcStatusId != null && scAetcStatusId.longValue() != -1) {
        	aetcViewFilterBean.setScAetcStatusId( scAetcStatusId );
        }
        
        // Ship dates give BETWEEN when both ends are set, greater-or-equal with only a start, and
        // less-or-equal with only an end. With neither end set, no ship date filter is applied.
        if ( startShipDate != null && endShipDate != null ) {
            aetcViewFilterBean.addShipTs( startShipDate );
            aetcViewFilterBean.addShipTs( endShipDate );
            aetcViewFilterBean.setOpShipTs( FilterBeanOp.IS_BETWEEN );
        } else if ( startShipDate != null && endShipDate == null ) {
            aetcViewFilterBean.setShipTs( startShipDate );
            aetcViewFilterBean.setOpShipTs( FilterBeanOp.IS_GREATER_THAN_OR_EQUAL );
        } else if ( startShipDate == null && endShipDate != null ) {
            aetcViewFilterBean.setShipTs( endShipDate );
            aetcViewFilterBean.setOpShipTs( FilterBeanOp.IS_LESS_THAN_OR_EQUAL );
        }
        
        if ( startRequestDate != null && endRequestDate != null ) {
        	// The request date range filters the update timestamp when a status above 1 is
        	// selected. It filters the creation timestamp when the status is 1, -1 or missing. For
        	// example, status 3 with both dates gives updateTs BETWEEN start and end, and the
        	// single-ended branches below make the same choice.
        	if ( scAetcStatusId != null && scAetcStatusId.longValue() > 1) {
	            aetcViewFilterBean.addUpdateTs( startRequestDate );
	            aetcViewFilterBean.addUpdateTs( endRequestDate );
	            aetcViewFilterBean.setOpUpdateTs( FilterBeanOp.IS_BETWEEN );
        	} else {
        		// REQUEST DATE = CREATE DATE
	            aetcViewFilterBean.addCreateTs( startRequestDate );
	            aetcViewFilterBean.addCreateTs( endRequestDate );
	            aetcViewFilterBean.setOpCreateTs( FilterBeanOp.IS_BETWEEN );
            }
        } else if ( startRequestDate != null && endRequestDate == null ) {
			if ( scAetcStatusId != null && scAetcStatusId.longValue() > 1) {
				aetcViewFilterBean.setUpdateTs( startRequestDate );
				aetcViewFilterBean.setOpUpdateTs( FilterBeanOp.IS_GREATER_THAN_OR_EQUAL );
			} else {
				// REQUEST DATE == CREATE DATE
				aetcViewFilterBean.setCreateTs( startRequestDate );
				aetcViewFilterBean.setOpCreateTs( FilterBeanOp.IS_GREATER_THAN_OR_EQUAL );
			}
	    } else if ( startRequestDate == null && endRequestDate != null ) {
			if ( scAetcStatusId != null && scAetcStatusId.longValue() > 1) {
				aetcViewFilterBean.setUpdateTs( endRequestDate );
				aetcViewFilterBean.setOpUpdateTs( FilterBeanOp.IS_LESS_THAN_OR_EQUAL );
			} else {
				// REQUEST DATE == CREATE DATE
				aetcViewFilterBean.setCreateTs( endRequestDate );
	            aetcViewFilterBean.setOpCreateTs( FilterBeanOp.IS_LESS_THAN_OR_EQUAL );
	        }
        }

        // The DAO carries the sort order, paging window and query count, so it must get these
        // settings before the load below uses it.
        ScAetcRequestViewDao dao = ScDaoFactory.getScAetcRequestViewDao(user);
        // Ascending (1, "ASC") is the default. Only the descending case switches these to 2 and
        // "DESC".
        int sortOrder = 1;	// ascending
        String sortOrderStr = "ASC";
        
        String sortColumn = " ";

        // now that the filter bean is built, set the sort columns into the dao
        
        if ( formAction != null && ( formAction.trim().length() > 0 ) ) {
        	// A sort action is descending only when prevSortColumn names the same column and
        	// newSortDirection is DESC. For example, SupplierSort after SupplierName with DESC
        	// sorts by supplier name descending, while SupplierSort after ShipDate sorts
        	// ascending. Any other or empty formAction, including emc, sorts by creation time
        	// ascending.
        	if ( formAction.equalsIgnoreCase("SupplierSort") ) {
        	   	if ( prevSortColumn != null && prevSortColumn.equalsIgnoreCase("SupplierName") && newSortDirection != null && newSortDirection.equalsIgnoreCase("DESC")) {
            		sortOrder = 2;	// descending
            		sortOrderStr = "DESC";
            	}
            	sortColumn = "SupplierName";
            	dao.setOrderByBuyerSupplierNm( sortOrder );
            } else if ( formAction.equalsIgnoreCase("ShipDateSort") ) {
        		if ( prevSortColumn != null && prevSortColumn.equalsIgnoreCase("ShipDate") && newSortDirection != null && newSortDirection.equalsIgnoreCase("DESC")) {
            		sortOrder = 2;	// descending
            		sortOrderStr = "DESC";
            	}
            	sortColumn = "ShipDate";
        		dao.setOrderByShipTs( sortOrder );
        	} else if ( formAction.equalsIgnoreCase("RequestDateSort") ) {
        		if ( prevSortColumn != null && prevSortColumn.equalsIgnoreCase("RequestDate") && newSortDirection != null && newSortDirection.equalsIgnoreCase("DESC")) {
            		sortOrder = 2;	// descending
            		sortOrderStr = "DESC";
            	}
            	sortColumn = "RequestDate";
        		// REQUEST DATE = CREATE DATE 
        		dao.setOrderByCreateTs( sortOrder );
        	} else {
        		// default is the requestDate
        		sortColumn = "RequestDate";
        		// REQUEST DATE = CREATE DATE 
        		dao.setOrderByCreateTs( sortOrder );
        	}
        } else {
    		// default is the requestDate
    		sortColumn = "RequestDate";
    		// REQUEST DATE = CREATE DATE 
    		dao.setOrderByCreateTs( sortOrder );
        }
        
        // The chosen column and direction are echoed so the next sort request can compare against
        // them.
        outputForm.put("prevSortColumn", sortColumn );
        outputForm.put("prevSortDirection", sortOrderStr );
          
        Integer loadCount = null;
        if ( !fromEMC ) {
            // Paging applies only off the EMC path and only when listSize is present as an
            // Integer. A missing or blank pageToDisplay means page 1.
            loadCount = (Integer)inputForm.get( "listSize" );
            if ( loadCount != null ) {
                String currentPageString = ArrayUtil.getString( "pageToDisplay", inputForm );
                String dFirstPage = "1";
                if ( currentPageString == null ) {
                   currentPageString = dFirstPage;
                }
                else if ( currentPageString.trim().length() < 1 ) {
                	currentPageString = dFirstPage;
                }
                try {
                    Integer currentPageNumber = new Integer(currentPageString);
                    // The start index is 1-based. With listSize 25 and page 3 it is 25 * (3 - 1) +
                    // 1 = 51, so rows 51 to 75 are requested. A page string that is not a number
                    // raises message 1012.
                    int startIndex = loadCount.intValue()*(currentPageNumber.intValue() - 1) + 1;
                    dao.setLoadStartIndex(startIndex);
                    dao.setLoadCount(loadCount); 
                    // The page number and page size are echoed so the view can render paging
                    // controls for the same window.
                    outputForm.put( "currentPageNumber", currentPageNumber );
                    outputForm.put( "loadCount", loadCount);
                }
                catch ( Exception e ){
                    throw new SupplyWebMessageException( 1012 );
                }
            }
        }
        
        Collection aetcViewBeanList = null;
        try {
        	// A not-found result leaves the list null. The aetcViewBeanList key is written only
        	// for a non-empty result, so its absence means no rows.
        	aetcViewBeanList = AetcManager.loadAetcViewList(aetcViewFilterBean, dao, con);
        } catch( ItemNotFoundException infe) {
        	// items not found
        	aetcViewBeanList = null;
        }
        
        if ( aetcViewBeanList != null && aetcViewBeanList.size() > 0 )  	
        	outputForm.put( "aetcViewBeanList", aetcViewBeanList );

        if ( !fromEMC ) {
	        // loadQueryCount is read from the DAO after the load has run.
	        Integer loadQueryCount = new Integer( dao.getLoadQueryCount() );
			outputForm.put("loadQueryCount", loadQueryCount);
        }
			
		// The emc marker is added only on the EMC path, to send the caller back to the EMC view.
		if( fromEMC == true ) { 
			// do this to return to emc view
	    	outputForm.put("emc", "emc" );
		}
		
        Integer loadQueryCount = new Integer( dao.getLoadQueryCount());
        outputForm.put("loadQueryCount", loadQueryCount );
	            
    	return outputForm;
    }
    
  	/**
     * Loads an individual AETC request together with its notes, the status list and the responsibility list.
     * 
     * @return HashMap
     */
    public HashMap viewAetcRequest( HashMap inputForm, Connection con, User user ) throws SupplyWebMessageException {
        // This method uses the AETC-specific security check rather than the shipper check. Failing
        // it throws message 100223.
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().ScShipAETCSecurityCheck(inputForm, user, con);
        if (securityCheckOK == false) 
            throw new SupplyWebMessageException( 100223);
        
        HashMap outputForm = new HashMap();
        
        boolean isBuyer = false;
    	if ( user.getUserTypeEnum().equals( UserTypeEnum.BUYER ) )
    		isBuyer = true;
    	    
    	String formAction = null;
    	formAction = ArrayUtil.getString( "formAction", inputForm );
        outputForm.put( "formAction", formAction );
        
        String fromShipperStr = null;
        // fromShipper is put as Boolean.TRUE only when the input carries a non-empty fromShipper
        // string; otherwise the key is absent.
        if ( ArrayUtil.getString( "fromShipper", inputForm ) != null) {
        	fromShipperStr = ArrayUtil.getString( "fromShipper", inputForm );
        	fromShipperStr.trim();
        }
        
        if ( fromShipperStr != null && fromShipperStr.length() > 0) {
        	outputForm.put( "fromShipper", Boolean.TRUE );
        }
        
        Long aetcRequestId = null;
        try {
        	// Unlike in the list method, a missing or unparsable request id is an error here,
        	// raised as message 1009.
        	aetcRequestId = ArrayUtil.getLong( "aetcRequestId", user.getNumberLocale(), inputForm );
        } catch( Exception e ) {
    		throw new SupplyWebMessageException( 1009 );
        } 

        ScAetcRequestViewFilterBean aetcViewFilterBean =  new ScAetcRequestViewFilterBean();
        aetcViewFilterBean.setScAetcId(aetcRequestId);
        ScAetcRequestViewBean aetcViewBean = null;

        Collection aetcViewList = null;
        try {
        	// The filter bean holds only the request id, and this overload of loadAetcViewList
        	// takes the user instead of a DAO. Not found maps to message 20509 for buyers and
        	// 20510 for suppliers.
        	aetcViewList = AetcManager.loadAetcViewList(aetcViewFilterBean, user, con);
        } catch( ItemNotFoundException infe ) {
        	if ( isBuyer ) 
        		throw new SupplyWebMessageException( 20509 );
        	else 
        		throw new SupplyWebMessageException( 20510 );            	
        } 
        
        String newAetcNo = null;
        if ( aetcViewList != null && aetcViewList.size() > 0 ){
        	// Only the first matching row is used and put under aetcViewBean.
        	aetcViewBean = (ScAetcRequestViewBean) ArrayUtil.getFirstElement(aetcViewList);
        	// a buyer viewing a request in status 1 gets the next AETC number proposed
        	if ( isBuyer && (aetcViewBean.getScAetcStatusId().longValue() == 1L) ) {
        		// For a buyer viewing a status-1 request, the bean's AETC number is replaced with
        		// the next number for its facility. Any failure here is ignored, and the bean
        		// keeps its loaded value.
        		try {
        			newAetcNo = AetcManager.getNextAetcNo( aetcViewBean.getEzFacilityId(), user, con );
        			aetcViewBean.setAetcTx( newAetcNo );
        		} catch( Exception infe ) {
        			Debug.println( Debug.INFO, "ignore" );
        		} 
        	}
        	outputForm.put( "aetcViewBean", aetcViewBean );
        } 

        Note buyerAetcNote = null;
        // The expression groups as (getBuyerNoteId() != null) == true, so the note is loaded only
        // when a buyer note id exists. A note that cannot be found just leaves buyerNote out.
        if ( aetcViewBean != null && aetcViewBean.getBuyerNoteId() != null == true) {
        	try {
        		buyerAetcNote = NoteManager.getNote( aetcViewBean.getBuyerNoteId(), con );
        		outputForm.put( "buyerNote", buyerAetcNote );
        	} catch( ItemNotFoundException infe ) {
    			Debug.println( Debug.INFO, "ignore" );
        	}
        } 
        
        Note supplierAetcNote = null;
        // The supplier note follows the same rule: it is loaded only for a present id, and
        // supplierNote is omitted when the note is not found.
        if ( aetcViewBean != null && aetcViewBean.getSupplierNoteId() != null == true ) {
        	try {
        		supplierAetcNote = NoteManager.getNote( aetcViewBean.getSupplierNoteId(), con );
        		outputForm.put( "supplierNote", supplierAetcNote );
        	} catch( ItemNotFoundException infe ) {
    			Debug.println( Debug.INFO, "ignore" );
        	}
        }
    
    	 Collection aetcStatusList = null;
    	 try {
    		 // The status and responsibility lists are put only when found. Their absence does not
    		 // fail the view.
    		 aetcStatusList = AetcManager.loadAetcStatusList(user.getLocale(), con);
    	     outputForm.put( "aetcStatusList", aetcStatusList );
    	 } catch (ItemNotFoundException infe) {
    		 aetcStatusList = null;
    	 }
    	    
    	 Collection aetcRespList = null;
    	 try {
    	 	aetcRespList = AetcManager.loadAetcResponsibilityList(con);
    	 	outputForm.put( "aetcRespList", aetcRespList );
    	 } catch( ItemNotFoundException infe ) {
    	 	aetcRespList = null;
    	 }
    		 
    	 return outputForm;
    }

    
    
    /**
     * Prepares the form for a new AETC request of a shipper.
     * 
     * @return HashMap
     */
    public HashMap newAetcRequestForm( HashMap inputParams, Connection con, User user ) throws SupplyWebMessageException, ParseException {
    	// This method runs the same shipper check as the list method, with message 100223 on
    	// failure.
    	boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipperSecurityCheck(inputParams, user, con);
        if (securityCheckOK == false) 
            throw new SupplyWebMessageException( 100223);

        HashMap outputParams = new HashMap();
       
        // facilityId, facilityName and shiptoName are echoed from the input into the form.
        // facilityId is parsed with the user's number locale.
        outputParams.put( "facilityId",  ArrayUtil.getLong( "facilityId", user.getNumberLocale(), inputParams ) );
        outputParams.put( "facilityName",  ArrayUtil.getString( "facilityName", inputParams ) );
        outputParams.put( "shiptoName",  ArrayUtil.getString( "shiptoName", inputParams ) );
        
        Long shipperHdrId = ArrayUtil.getLong( "shipperHdrId", user.getNumberLocale(), inputParams );
        outputParams.put( "shipperHdrId", shipperHdrId );

         try {
        	 // The shipper header supplies the ship date and the header bean for the form. An
        	 // unknown id is logged at error level and turned into message 1006.
        	 ScShipperHdrBean scShipperHdrBean = ScDaoFactory.getScShipperHdrDao().load( shipperHdrId, con );
        	 outputParams.put( "shipDate", scShipperHdrBean.getShipTs());
        	 outputParams.put( "scShipperHdrBean", scShipperHdrBean);
         } catch (ItemNotFoundException infe) {
         	Debug.println( Debug.ERROR, "Couldn't find shipper header id = " + shipperHdrId );
         	throw new SupplyWebMessageException( 1006 );
         }

        return outputParams;
    }
    
    /** 
     * This method will get the AETC metric summary costs details
     * @return HashMap
     */
    public HashMap viewAetcMetricCostSummary( HashMap inputForm, Connection con, User user ) throws SupplyWebMessageException {
    	HashMap outputForm = new HashMap();
    	// Results are scoped to the user's buyer pk.
    	Long buyerId = new Long( user.getEzBuyerBean().getPk() );
    	
       	// Each pass-through value is copied to the output only when present, so the metric screens
       	// keep their context. excluded keeps all the values returned by getStringValues.
       	if ( ArrayUtil.getString( "shipTo", inputForm ) != null) {
    		outputForm.put( "shipTo", ArrayUtil.getString( "shipTo", inputForm ) );
        }
       	if ( ArrayUtil.getString( "buySupPk", inputForm ) != null) {
    		outputForm.put( "buySupPk", ArrayUtil.getString( "buySupPk", inputForm ) );
        }
       	if ( ArrayUtil.getString( "supPk", inputForm ) != null) {
    		outputForm.put( "supPk", ArrayUtil.getString( "supPk", inputForm ) );
        }
       	
       	if ( ArrayUtil.getString( "categoryId", inputForm ) != null) {
    		outputForm.put( "categoryId", ArrayUtil.getString( "categoryId", inputForm ) );
        }
       	if ( ArrayUtil.getString( "shipFrom", inputForm ) != null) {
    		outputForm.put( "shipFrom", ArrayUtil.getString( "shipFrom", inputForm ) );
        }
       	if ( ArrayUtil.getString( "partNo", inputForm ) != null) {
    		outputForm.put( "partNo", ArrayUtil.getString( "partNo", inputForm ) );
        }
       	if ( ArrayUtil.getString( "selectedDate", inputForm ) != null) {
    		outputForm.put( "selectedDate", ArrayUtil.getString( "selectedDate", inputForm ) );
        }
       	
       	if ( ArrayUtil.getString( "facility", inputForm ) != null) {
    		outputForm.put( "facility", ArrayUtil.getString( "facility", inputForm ) );
        }
       	if ( ArrayUtil.getString( "viewChart", inputForm ) != null) {
    		outputForm.put( "viewChart", ArrayUtil.getString( "viewChart", inputForm ) );
        }
       	
       	if ( ArrayUtil.getString( "categoryId", inputForm ) != null) {
    		outputForm.put( "categoryId", ArrayUtil.getString( "categoryId", inputForm ) );
        }
       	if ( ArrayUtil.getString( "histPk", inputForm ) != null) {
    		outputForm.put( "histPk", ArrayUtil.getString( "histPk", inputForm ) );
        }
       	if ( ArrayUtil.getString( "historyId", inputForm ) != null) {
    		outputForm.put( "historyId", ArrayUtil.getString( "historyId", inputForm ) );
        }

       	if ( ArrayUtil.getStringValues( "excluded", inputForm ) != null) {
    		outputForm.put( "excluded", ArrayUtil.getStringValues( "excluded", inputForm ) );
        }
       	
       	Long facilityId = null;
       	Long shipToId = null;
       	Long shipFromId = null;
       	Long buyerSupplierId = null;

        EzDate beginDate = null;
        EzDate endDate = null;
        
        boolean invalidDatePassed = false;
        String beginDateStr = ArrayUtil.getString( "startDate", inputForm );
        Debug.println( Debug.INFO," startDateStr=" + beginDateStr );
        // An empty, missing or unparsable start date falls back to 30 days before the current date
        // and sets invalidDatePassed.
        if( beginDateStr != null && beginDateStr.length() > 0 ) {
        	try {
        		beginDate = EzDateFormatter.loadEzDateFromFullDateString(beginDateStr, user);
        	} catch( ParseException pe ) {
    			Debug.println( Debug.INFO, "ignore" );
        	}
        }
                
        if( beginDate == null ) {
        	invalidDatePassed = true;
    		beginDate = EzDate.getCurrentDate();
    		beginDate.subtractDays(30);
    	}
        
        String endDateStr = ArrayUtil.getString( "endDate", inputForm );
        Debug.println( Debug.INFO," endDateStr=" + endDateStr );
        if( endDateStr != null && endDateStr.length() > 0 ) {
        	try {
        		endDate = EzDateFormatter.loadEzDateFromFullDateString(endDateStr, user);
        	} catch( ParseException pe ) {
    			Debug.println( Debug.INFO, "ignore" );
        	}
        }
      
        // An unusable end date falls back to the current date. Either fallback makes
        // invalidDatePassed true.
        if( endDate == null ) {
        	invalidDatePassed = true;
    		endDate = EzDate.getCurrentDate();
    	}
        // The end bound is then pushed forward by 23:59:59, whether it was parsed or defaulted.
        endDate.addHours(23);
        endDate.addMinutes(59);
        endDate.addSeconds(59);

        String formAction = null;
    	formAction= ArrayUtil.getString( "formAction", inputForm );
    	
    	outputForm.put("invalidDatePassed", invalidDatePassed );
    	
    	// startDate and endDate echo the raw input strings, not the defaults, so they are null
    	// when nothing was sent.
    	outputForm.put("startDate", beginDateStr );
        outputForm.put("endDate", endDateStr );
        outputForm.put( "formAction", formAction );
       	
        // The query takes rows updated between the two bounds, restricted to the buyer and to
        // status codes C, E and R.
        ScAetcMetricViewFilterBean filterBean = new ScAetcMetricViewFilterBean();
        filterBean.setEzBuyerId(buyerId);
        filterBean.addUpdateTs( beginDate );
        filterBean.addUpdateTs( endDate );
        filterBean.setOpUpdateTs( FilterBeanOp.IS_BETWEEN );
        
        // summary cost is limited to the status codes C, E and R
        filterBean.setOpStatusCd(FilterBeanOp.IS_IN);
    	filterBean.addStatusCd("C");
    	filterBean.addStatusCd("E");
    	filterBean.addStatusCd("R");
    
        if( facilityId != null && facilityId.longValue() != -1) { 
        	filterBean.setEzFacilityId(facilityId);
        }
        if( shipToId != null && shipToId.longValue() != -1) {
        	filterBean.setEzShipToId(shipToId);
        }
        if( shipFromId != null && shipFromId.longValue() != -1) {
        	filterBean.setEzShipFromId(shipFromId);
        }
        if( buyerSupplierId != null && buyerSupplierId.longValue() != -1) {
        	filterBean.setEzBuyerSupplierId(buyerSupplierId);
        }

        // formAction BUYER filters on responsibility id 1 and SUPPLIER on id 2. No formAction asks
        // for any non-null responsibility. Any other value sets no responsibility filter.
        if( formAction != null ) {
        	if( formAction.equalsIgnoreCase("BUYER") ) {
        		filterBean.setScAetcRespId( new Long (1) );
        	} else if( formAction.equalsIgnoreCase("SUPPLIER") ) {
        		filterBean.setScAetcRespId( new Long (2) );
        	}
        } else {
        	filterBean.setOpScAetcRespId(FilterBeanOp.IS_NOT_NULL);  
        }

        ScAetcMetricViewDao dao = ScDaoFactory.getScAetcMetricViewDao(user);
        
        Collection supplierColl = null;
        try {
        	// The summary rows are ordered by buyer supplier name before the load.
        	dao.setOrderByBuyerSupplierNm();
        	supplierColl = dao.filterLoad(filterBean, con);
        }catch(ItemNotFoundException infe) {
        	//item not found
        	supplierColl = null;
	    }
	           
         // With no rows, one message explains the empty result. It is 20504 for responsibility 1,
         // 20505 for responsibility 2, and 20503 when no responsibility id was set on the filter.
         if (supplierColl != null && supplierColl.size()>0) {
         	//Set the supplierlist in the outputs
        	outputForm.put( "aetcSummaryCostList", supplierColl );
         } else {
        	//Prepare Error message List
       		Collection messages = new ArrayList();
       		Message msg = null;
       		
       		if( filterBean.getScAetcRespId() != null ) {
       			if( filterBean.getScAetcRespId().longValue() == 1 ) {
       				msg =  new Message( 20504 );
       			} else if( filterBean.getScAetcRespId().longValue() == 2 ) {
       				msg =  new Message( 20505  );
       			}
       		} else {
       			msg =  new Message( 20503 );
       		}
       		messages.add(msg);
       		outputForm.put( "messages", messages );
         }
         
    	return outputForm;
    }
    
    /**
     * this method gets AETC summary cost details
     * @return HashMap
     * @throws ParseException 
     */
    public HashMap viewAetcMetricCostDetail( HashMap inputForm, Connection con, User user ) throws SupplyWebMessageException, ParseException {
    	// This method builds the same filter as the summary method, but takes a buyer supplier
    	// from the input, lists the newest updates first and adds no messages for an empty result.
    	HashMap outputForm = new HashMap();
   	
    	Long buyerId = new Long(user.getEzBuyerBean().getPk());
    
       	if ( ArrayUtil.getString( "shipTo", inputForm ) != null) {
    		outputForm.put( "shipTo", ArrayUtil.getString( "shipTo", inputForm ) );
        }
       	if ( ArrayUtil.getString( "buySupPk", inputForm ) != null) {
    		outputForm.put( "buySupPk", ArrayUtil.getString( "buySupPk", inputForm ) );
        }
       	if ( ArrayUtil.getString( "supPk", inputForm ) != null) {
    		outputForm.put( "supPk", ArrayUtil.getString( "supPk", inputForm ) );
        }
       	
       	if ( ArrayUtil.getString( "categoryId", inputForm ) != null) {
    		outputForm.put( "categoryId", ArrayUtil.getString( "categoryId", inputForm ) );
        }
       	if ( ArrayUtil.getString( "shipFrom", inputForm ) != null) {
    		outputForm.put( "shipFrom", ArrayUtil.getString( "shipFrom", inputForm ) );
        }
       	if ( ArrayUtil.getString( "partNo", inputForm ) != null) {
    		outputForm.put( "partNo", ArrayUtil.getString( "partNo", inputForm ) );
        }
       	if ( ArrayUtil.getString( "selectedDate", inputForm ) != null) {
    		outputForm.put( "selectedDate", ArrayUtil.getString( "selectedDate", inputForm ) );
        }
       	
       	if ( ArrayUtil.getString( "facility", inputForm ) != null) {
    		outputForm.put( "facility", ArrayUtil.getString( "facility", inputForm ) );
        }
       	if ( ArrayUtil.getString( "viewChart", inputForm ) != null) {
    		outputForm.put( "viewChart", ArrayUtil.getString( "viewChart", inputForm ) );
        }
       	
       	if ( ArrayUtil.getString( "categoryId", inputForm ) != null) {
    		outputForm.put( "categoryId", ArrayUtil.getString( "categoryId", inputForm ) );
        }
       	if ( ArrayUtil.getString( "histPk", inputForm ) != null) {
    		outputForm.put( "histPk", ArrayUtil.getString( "histPk", inputForm ) );
        }
       	if ( ArrayUtil.getString( "historyId", inputForm ) != null) {
    		outputForm.put( "historyId", ArrayUtil.getString( "historyId", inputForm ) );
        }

       	if ( ArrayUtil.getStringValues( "excluded", inputForm ) != null) {
    		outputForm.put( "excluded", ArrayUtil.getStringValues( "excluded", inputForm ) );
        }
       	
       	Long facilityId = null;
       	Long shipToId = null;
       	Long shipFromId = null;
       	Long buyerSupplierId = null;

        EzDate beginDate = null;
        EzDate endDate = null;
       
        // Date fallbacks match the summary: the start defaults to 30 days ago and the end to
        // today. Here no invalidDatePassed flag is written, and parse failures are logged at error
        // level.
        String beginDateStr = ArrayUtil.getString( "startDate", inputForm );
        Debug.println( Debug.INFO," startDateStr=" + beginDateStr );
        if( beginDateStr != null && beginDateStr.length() > 0 ) {
        	try {
        		beginDate = EzDateFormatter.loadEzDateFromFullDateString(beginDateStr, user);
        	} catch( ParseException pe ) {
        		Debug.println( Debug.ERROR, "could not parse" );
        	}
        }
                
        if( beginDate == null ) {
    		beginDate = EzDate.getCurrentDate();
    		beginDate.subtractDays(30);
    	}
        
        String endDateStr = ArrayUtil.getString( "endDate", inputForm );
        Debug.println( Debug.INFO," endDateStr=" + endDateStr );
        if( endDateStr != null && endDateStr.length() > 0 ) {
        	try {
        		endDate = EzDateFormatter.loadEzDateFromFullDateString(endDateStr, user);
        	} catch( ParseException pe ) {
        		Debug.println( Debug.ERROR, "could not parse" );
        	}
        }
      
        if( endDate == null ) {
    		endDate = EzDate.getCurrentDate();
    	}
        endDate.addHours(23);
        endDate.addMinutes(59);
        endDate.addSeconds(59);

        String formAction = null;
    	formAction= ArrayUtil.getString( "formAction", inputForm );
    	// buyerSupplierId comes from the input here. A value of -1 or no value adds no supplier
    	// filter below.
    	buyerSupplierId = ArrayUtil.getLong( "buyerSupplierId", user.getNumberLocale(), inputForm );
    	
        outputForm.put("startDate", beginDateStr );
        outputForm.put("endDate", endDateStr );
        outputForm.put( "formAction", formAction );
       	
        ScAetcMetricViewFilterBean filterBean = new ScAetcMetricViewFilterBean();
        filterBean.setEzBuyerId(buyerId);
        filterBean.addUpdateTs( beginDate );
        filterBean.addUpdateTs( endDate );
        filterBean.setOpUpdateTs( FilterBeanOp.IS_BETWEEN );
       
        // cost detail is limited to the status codes C, E and R
        filterBean.setOpStatusCd(FilterBeanOp.IS_IN);
        filterBean.addStatusCd("C");
        filterBean.addStatusCd("E");
        filterBean.addStatusCd("R");
    
        // Responsibility filtering follows the summary's rule: BUYER gives id 1, SUPPLIER gives id
        // 2, and no formAction gives any non-null responsibility.
        if( formAction != null ) {
        	if( formAction.equalsIgnoreCase("BUYER") ) {
        		filterBean.setScAetcRespId( new Long (1) );
        	} else if( formAction.equalsIgnoreCase("SUPPLIER") ) {
        		filterBean.setScAetcRespId( new Long (2) );
        	}
        } else {
        	filterBean.setOpScAetcRespId(FilterBeanOp.IS_NOT_NULL);  
        }

        if( facilityId != null && facilityId.longValue() != -1) { 
        	filterBean.setEzFacilityId(facilityId);
        }
        if( shipToId != null && shipToId.longValue() != -1) {
        	filterBean.setEzShipToId(shipToId);
        }
        if( shipFromId != null && shipFromId.longValue() != -1) {
        	filterBean.setEzShipFromId(shipFromId);
        }
        if( buyerSupplierId != null && buyerSupplierId.longValue() != -1) {
        	filterBean.setEzBuyerSupplierId(buyerSupplierId);
        }
        
        ScAetcMetricViewDao dao = ScDaoFactory.getScAetcMetricViewDao(user);
        
        // Sorting by update time descending lists the newest cost rows first.
        dao.setOrderByUpdateTs( LoadOrder.DESC );	// descending
    
        Collection coll = null;
        try {
        	coll = dao.filterLoad(filterBean, con);	        	
        }catch(ItemNotFoundException infe) {
        	coll = null;
	    }
	           
        
        // An empty or not-found result leaves aetcCostList out of the output.
        if(coll  != null && coll.size()>0) {
       		//Set the cost list in the outputs
        	outputForm.put( "aetcCostList", coll );
        }
        
    	return outputForm;
    }    
}
