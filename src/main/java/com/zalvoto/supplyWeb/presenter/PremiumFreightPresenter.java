/*
 * Builds the data maps behind the premium freight screens. Each public method reads request values
 * from the input map, parsing numbers and dates with the user's number locale, date format group
 * and browser time zone. It then loads beans over the given connection and returns a HashMap that
 * holds those beans and echoes request values back. The search methods fill one
 * PfCloseAuthViewFilterBean and load it once per status code. The detail, edit and create methods
 * run a security check before loading, and the report methods hand their work to XML builders.
 * Lookups that find nothing are either logged and left null or absent, or turned into a
 * SupplyWebMessageException carrying a message number.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.AddressManager;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.Supplier;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzMailingAddressViewBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineDao;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.pf.PfAuthCurrSchDemViewBean;
import com.zalvoto.supplyWeb.dao.pf.PfAuthCurrSchDemViewFilterBean;
import com.zalvoto.supplyWeb.dao.pf.PfAuthDetailViewBean;
import com.zalvoto.supplyWeb.dao.pf.PfAuthDetailViewFilterBean;
import com.zalvoto.supplyWeb.dao.pf.PfCloseAuthViewBean;
import com.zalvoto.supplyWeb.dao.pf.PfCloseAuthViewFilterBean;
import com.zalvoto.supplyWeb.dao.pf.PfDaoFactory;
import com.zalvoto.supplyWeb.dao.pf.PfReasonDao;
import com.zalvoto.supplyWeb.dao.pf.PfReasonFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementBean;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.InCurrencyEnum;
import com.zalvoto.supplyWeb.premiumFreight.PFAuthorizationManager;
import com.zalvoto.supplyWeb.premiumFreight.PFCarrierManager;
import com.zalvoto.supplyWeb.premiumFreight.PFReasonManager;
import com.zalvoto.supplyWeb.securityvalidate.PfSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.xmlBuilder.AbstractXmlBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.PfCostAnalysisBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.PfHistoryBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.PfTrendAnalysisBuilder;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Declares no fields, so its methods share no state and depend only on their arguments: the
 * request map, a JDBC connection and the current user.
 */
public class PremiumFreightPresenter extends ResponsePresenterImpl {

    public PremiumFreightPresenter() {    	
    }

    /**
     * Loads three lists of authorizations for one search form: published, closed and opened. All
     * three use the same criteria and differ only in status code. Every parsed criterion is
     * returned under its request key so the form can be shown again as it was entered.
     */
    public HashMap displayViewAuthorizations( HashMap input, Connection conn, User user ) throws SupplyWebMessageException, ParseException {

    	HashMap output = new HashMap();

    	Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
    	Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
    	Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
    	String dock = ArrayUtil.getString("dock", input);
    	Long ptBuyerPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
    	EzDate startDate = ArrayUtil.getEzDateFromDateString("startDate", input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
    	EzDate endDate = ArrayUtil.getEzDateFromDateString("endDate", input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
    	Long expeditorId = ArrayUtil.getLong("expeditorId", user.getNumberLocale(), input);
    	String authorizedBy = ArrayUtil.getString("authorizedBy", input);
    	Long reasonId = ArrayUtil.getLong("reasonId", user.getNumberLocale(), input);
    	Double estCostOver = ArrayUtil.getDouble("estCostOver", user.getNumberLocale(),input);
    	Double estCostBelow = ArrayUtil.getDouble("estCostBelow", user.getNumberLocale(), input);

    	Collection publishedPfAuthBeanColl = null;
    	Collection closedPfAuthBeanColl = null;
    	Collection openedPfAuthBeanColl = null;

        PfCloseAuthViewFilterBean pfCloseAuthViewFB = new PfCloseAuthViewFilterBean();
        // The buyer criterion is always set from the logged-in user, so results never cover
        // another buyer's authorizations, whatever ids the request carries.
        pfCloseAuthViewFB.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));

    	// A null or -1 value leaves that criterion out and widens the search. Any other value is
    	// set on the filter bean. No operator is set here, unlike displayCloseAuthorizations,
    	// which sets IS_EQUAL alongside each id.
    	if( ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() != -1) {
    		pfCloseAuthViewFB.setEzBuyerSupplierId(ezBuyerSupplierId);
    	}
    	if ( ezFacilityId != null && ezFacilityId.longValue() != -1 ) {
    		pfCloseAuthViewFB.setEzFacilityId(ezFacilityId);
    	}
    	if ( ezShipToId != null && ezShipToId.longValue() != -1) {
    		pfCloseAuthViewFB.setEzShipToId(ezShipToId);
    	}

    	if ( ptBuyerPartMstrId != null && ptBuyerPartMstrId.longValue() != -1) {
    		pfCloseAuthViewFB.setPtBuyerPartMstrId(ptBuyerPartMstrId);
    	}

    	if ( expeditorId != null && expeditorId.longValue() != -1 ) {
    		pfCloseAuthViewFB.setEzUserContactId(expeditorId);
    	}
    	if ( reasonId != null && reasonId.longValue() != -1 ) {
    		pfCloseAuthViewFB.setPfReasonId(reasonId);
    	}
        // For the text criteria, -1 is compared as a string and without regard to case, in the
        // same way as the numeric ids above.
        if ( dock != null && !dock.equalsIgnoreCase("-1")) {
            pfCloseAuthViewFB.setDockTx(dock);
        }
        if ( authorizedBy != null && !authorizedBy.equalsIgnoreCase("-1")) {
            pfCloseAuthViewFB.setAuthorizedByTx(authorizedBy);
        }

        // With both dates given, the range runs from the start date to the day after the end date.
        // For example, a start of 3 March and an end of 5 March become IS_BETWEEN 3 March and 6
        // March, so requirements timed at any hour on 5 March still match. With only one date, the
        // range is open on the other side.
        if ( startDate != null && endDate != null) {
            pfCloseAuthViewFB.setOpRequiredTs(FilterBeanOp.IS_BETWEEN);
            pfCloseAuthViewFB.addRequiredTs(startDate);
            // The end date is cloned before a day is added, so the endDate object put into the
            // output keeps the date the user entered.
            EzDate endDt = (EzDate) endDate.clone();
            endDt.addDays(1);
            pfCloseAuthViewFB.addRequiredTs(endDt);
        } else if (startDate != null) {
            pfCloseAuthViewFB.setOpRequiredTs(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);
            pfCloseAuthViewFB.setRequiredTs(startDate);
        } else if (endDate != null) {
        	EzDate endDt = (EzDate) endDate.clone();
            endDt.addDays(1);
            pfCloseAuthViewFB.setOpRequiredTs(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);
            pfCloseAuthViewFB.setRequiredTs(endDt);
        }
        // estCostOver acts as the lower bound and estCostBelow as the upper bound. For example,
        // over 100 and below 500 give IS_BETWEEN 100 and 500, while only below 500 gives less than
        // or equal to 500.
        if (estCostOver != null && estCostBelow != null) {
            pfCloseAuthViewFB.setOpEstimatedCostNo(FilterBeanOp.IS_BETWEEN);
            pfCloseAuthViewFB.addEstimatedCostNo(estCostOver);
            pfCloseAuthViewFB.addEstimatedCostNo(estCostBelow);
        } else if (estCostBelow != null) {
            pfCloseAuthViewFB.setOpEstimatedCostNo(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);
            pfCloseAuthViewFB.setEstimatedCostNo(estCostBelow);
        } else if (estCostOver != null) {
            pfCloseAuthViewFB.setOpEstimatedCostNo(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);
            pfCloseAuthViewFB.setEstimatedCostNo(estCostOver);
        }

        // The same filter bean is loaded three times with only the status code changed. Every
        // other criterion set above therefore applies to all three lists, and each status must be
        // set just before its own load.
        pfCloseAuthViewFB.setStatusCd("P");
		try {
			publishedPfAuthBeanColl = PfDaoFactory.getPfCloseAuthViewDao(user).filterLoad( pfCloseAuthViewFB, conn);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO,"ignore");
		}
        pfCloseAuthViewFB.setStatusCd("C");
		try {
			closedPfAuthBeanColl = PfDaoFactory.getPfCloseAuthViewDao(user).filterLoad(pfCloseAuthViewFB, conn);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO,"ignore");
		}
        pfCloseAuthViewFB.setStatusCd("O");
		try {
			openedPfAuthBeanColl = PfDaoFactory.getPfCloseAuthViewDao(user).filterLoad( pfCloseAuthViewFB, conn);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO,"ignore");
		}

    	output.put( "publishedPfAuthBeanColl", publishedPfAuthBeanColl );
    	output.put( "closedPfAuthBeanColl", closedPfAuthBeanColl );
    	output.put( "openedPfAuthBeanColl", openedPfAuthBeanColl );
    	output.put( "ezBuyerSupplierId", ezBuyerSupplierId );
    	output.put( "ezFacilityId", ezFacilityId );
    	output.put( "ezShipToId", ezShipToId );
    	output.put( "dock", dock );
    	output.put( "ptPartMstrId", ptBuyerPartMstrId);
    	output.put( "startDate", startDate);
    	output.put( "endDate", endDate );
    	output.put( "expeditorId", expeditorId );
    	output.put( "authorizedBy", authorizedBy );
    	output.put( "reasonId", reasonId );
    	output.put( "estCostOver", estCostOver );
    	output.put( "estCostBelow", estCostBelow );

    	return output;
    }


    /**
     * Gathers one authorization with its facility, ship-to and supplier, each with an address, and
     * its note text joined into a comment. It returns null when the authorization or its supplier
     * cannot be loaded. A facility or ship-to that cannot be found leaves an empty Facility or
     * Shipto object in the output.
     */
    public HashMap displayViewAuthorizationDetail( HashMap input, Connection conn, User user ) throws SupplyWebMessageException, ParseException {

    	HashMap output = new HashMap();

    	Long pfAuthId = ArrayUtil.getLong("pfAuthorizationId", user.getNumberLocale(), input);

		// The security check runs on the raw input before any data is loaded. A failed check
		// throws message 100223 and returns nothing.
		boolean securityCheck =  PfSecurityCheckDelegate.getInstance().pfAuthorizationSecurityCheck(input, user, conn);
		if( !securityCheck ) {
			throw new SupplyWebMessageException(100223);
		}

    	PfAuthDetailViewBean pfAuthDetailViewBean = null;
    	Facility facility = new Facility();
    	Supplier supplier = new Supplier();
    	Shipto shipTo = new Shipto();
    	EzBuyerSupplierBean ezBuyerSupplierBean = null;
    	String comment = "";

    	try {
    		PfAuthDetailViewFilterBean pfAuthDetailViewFB = new PfAuthDetailViewFilterBean();
        	pfAuthDetailViewFB.setPfAuthorizationId(pfAuthId);
    		Collection pfAuthDetailViewBeanColl = PfDaoFactory.getPfAuthDetailViewDao(user).filterLoad( pfAuthDetailViewFB, conn);
    		// Only the first row of the detail view is used, even if the filter matches several.
    		pfAuthDetailViewBean = (PfAuthDetailViewBean)ArrayUtil.getFirstElement(pfAuthDetailViewBeanColl);
    	} catch (ItemNotFoundException infe) {
    		// A missing authorization returns null rather than a map, so callers must handle a
    		// null result.
    		return null;
    	}

		// Join all note lines, in line order, into one comment
		try {
	    	// An authorization with no note id skips the note lookup and keeps the comment as an
	    	// empty string.
	    	if ( pfAuthDetailViewBean.getEzNoteId() != null ) {
	    		EzNoteLineFilterBean ezNoteLineFB = new EzNoteLineFilterBean();
	    		ezNoteLineFB.setEzNoteId(pfAuthDetailViewBean.getEzNoteId());
	    		EzNoteLineDao ezNoteLineDao = EzDaoFactory.getEzNoteLineDao();
	    		// The order must be set on the DAO before filterLoad, because the lines are joined
	    		// in the order they are returned.
	    		ezNoteLineDao.setOrderByNoteLineNo();
		    	Collection ezNotesDetailColl = ezNoteLineDao.filterLoad(ezNoteLineFB,conn);
		    	Iterator i = ezNotesDetailColl.iterator();
		    	while(i.hasNext()){
		    		EzNoteLineBean ezNoteLineBean = (EzNoteLineBean)i.next();
		    		// Each line is trimmed and appended with no separator. For example, lines
		    		// "Rush " and " order" give "Rushorder".
		    		comment = comment + ezNoteLineBean.getNoteTx().trim();
		    	}
	    	}
	    } catch (com.zalvoto.supplyWeb.datastore.ItemNotFoundException infe) {
	    	Debug.println (Debug.INFO, "ignore");
	    }

    	try {
    	    // If the facility bean loads but its address does not, facilityBean stays set and
    	    // address stays unset.
    	    facility.facilityBean = EzDaoFactory.getEzFacilityDao(user).load(pfAuthDetailViewBean.getEzFacilityId(), conn);
    	    facility.address = AddressManager.getAddress(facility.facilityBean.getEzAddressId(), user, conn);
    	} catch (ItemNotFoundException infe ) {
    	    Debug.println(Debug.INFO,"ignore");
    	}

    	try {
    	    shipTo.shiptoBean = EzDaoFactory.getEzShipToDao(user).load(pfAuthDetailViewBean.getEzShipToId(), conn);
    	    shipTo.address = AddressManager.getAddress(shipTo.shiptoBean.getEzAddressId(), user, conn);
    	} catch (ItemNotFoundException infe) {
    		Debug.println(Debug.INFO,"ignore");
    	}

    	try {
    		// The supplier is reached through the buyer-supplier link. The link is loaded first,
    		// and its supplier id is used to load the supplier. Unlike the facility and ship-to, a
    		// failure here makes the whole method return null.
    		ezBuyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(pfAuthDetailViewBean.getEzBuyerSupplierId().longValue(), conn);
			supplier.supplierBean = EzDaoFactory.getEzSupplierDao().load(ezBuyerSupplierBean.getEzSupplierId().longValue(), conn);
    	    supplier.address = AddressManager.getAddress(supplier.supplierBean.getEzAddressId(), user, conn);
    	} catch (ItemNotFoundException infe) {
    		return null;
    	}

    	output.put( "pfAuthDetailViewBean", pfAuthDetailViewBean);
    	output.put( "facility", facility );
    	output.put( "shipTo", shipTo);
    	output.put( "supplier", supplier );
    	output.put( "ezBuyerSupplierBean", ezBuyerSupplierBean );
    	output.put( "comment", comment );

    	return output;
    }


    /**
     * Loads the published and closed authorizations for the close screen. It drops published rows
     * whose header status is missing or D. The date and cost rules match
     * displayViewAuthorizations.
     */
    public HashMap displayCloseAuthorizations( HashMap input, Connection conn, User user ) throws SupplyWebMessageException, ParseException {

    	HashMap output = new HashMap();

    	Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
    	Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
    	Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
    	String dock = ArrayUtil.getString("dock", input);
    	Long ptBuyerPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
    	EzDate startDate = ArrayUtil.getEzDateFromDateString("startDate", input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
    	EzDate endDate = ArrayUtil.getEzDateFromDateString("endDate", input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
    	Long expeditorId = ArrayUtil.getLong("expeditorId", user.getNumberLocale(), input);
    	String authorizedBy = ArrayUtil.getString("authorizedBy", input);
    	Long reasonId = ArrayUtil.getLong("reasonId", user.getNumberLocale(), input);
    	Double estCostOver = ArrayUtil.getDouble("estCostOver", user.getNumberLocale(),input);
    	Double estCostBelow = ArrayUtil.getDouble("estCostBelow", user.getNumberLocale(), input);

    	Collection publishedPfAuthBeanColl = null;
    	Collection closedPfAuthBeanColl = null;

        PfCloseAuthViewFilterBean pfCloseAuthViewFB = new PfCloseAuthViewFilterBean();
        pfCloseAuthViewFB.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));

    	// These checks unbox the ids and call methods on the strings without testing for null. The
    	// caller must therefore send every id and text criterion, using -1 where the criterion
    	// should be left out.
    	if( ezBuyerSupplierId.longValue() != -1) {
    		pfCloseAuthViewFB.setEzBuyerSupplierId(ezBuyerSupplierId);
    		pfCloseAuthViewFB.setOpEzBuyerSupplierId(FilterBeanOp.IS_EQUAL);
    	}
    	if ( ezFacilityId.longValue() != -1 ) {
    		pfCloseAuthViewFB.setEzFacilityId(ezFacilityId);
    		pfCloseAuthViewFB.setOpEzFacilityId(FilterBeanOp.IS_EQUAL);
    	}
    	if ( ezShipToId.longValue() != -1) {
    		pfCloseAuthViewFB.setEzShipToId(ezShipToId);
    		pfCloseAuthViewFB.setOpEzShipToId(FilterBeanOp.IS_EQUAL);
    	}
    	if ( ptBuyerPartMstrId.longValue() != -1) {
    		pfCloseAuthViewFB.setPtBuyerPartMstrId(ptBuyerPartMstrId);
    		pfCloseAuthViewFB.setOpPtBuyerPartMstrId(FilterBeanOp.IS_EQUAL);
    	}
    	if ( !(expeditorId.longValue() == -1) ) {
    		pfCloseAuthViewFB.setEzUserContactId(expeditorId);
    		pfCloseAuthViewFB.setOpEzUserContactId(FilterBeanOp.IS_EQUAL);
    	}
    	if ( !(reasonId.longValue() == -1) ) {
    		pfCloseAuthViewFB.setPfReasonId(reasonId);
    		pfCloseAuthViewFB.setOpPfReasonId(FilterBeanOp.IS_EQUAL);
    	}
    	if ( !dock.equalsIgnoreCase("-1")) {
    		pfCloseAuthViewFB.setDockTx(dock);
    		pfCloseAuthViewFB.setOpDockTx(FilterBeanOp.IS_EQUAL);
    	}
    	if ( !authorizedBy.equalsIgnoreCase("-1")) {
    		pfCloseAuthViewFB.setAuthorizedByTx(authorizedBy);
    		pfCloseAuthViewFB.setOpAuthorizedByTx(FilterBeanOp.IS_EQUAL);
    	}

        // The day added to the end date makes the whole end day count, as in
        // displayViewAuthorizations.
        if ( startDate != null && endDate != null) {
            pfCloseAuthViewFB.setOpRequiredTs(FilterBeanOp.IS_BETWEEN);
            pfCloseAuthViewFB.addRequiredTs(startDate);
            EzDate endDt = (EzDate) endDate.clone();
            endDt.addDays(1);
            pfCloseAuthViewFB.addRequiredTs(endDt);
        } else if (startDate != null) {
            pfCloseAuthViewFB.setOpRequiredTs(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);
            pfCloseAuthViewFB.setRequiredTs(startDate);
        } else if (endDate != null) {
            pfCloseAuthViewFB.setOpRequiredTs(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);
        	EzDate endDt = (EzDate) endDate.clone();
            endDt.addDays(1);
            pfCloseAuthViewFB.setRequiredTs(endDt);
        }
        if (estCostOver != null && estCostBelow != null) {
            pfCloseAuthViewFB.setOpEstimatedCostNo(FilterBeanOp.IS_BETWEEN);
            pfCloseAuthViewFB.addEstimatedCostNo(estCostOver);
            pfCloseAuthViewFB.addEstimatedCostNo(estCostBelow);
        } else if (estCostBelow != null) {
            pfCloseAuthViewFB.setOpEstimatedCostNo(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);
            pfCloseAuthViewFB.setEstimatedCostNo(estCostBelow);
        } else if (estCostOver != null) {
            pfCloseAuthViewFB.setOpEstimatedCostNo(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);
            pfCloseAuthViewFB.setEstimatedCostNo(estCostOver);
        }

        pfCloseAuthViewFB.setStatusCd("P");
		try {
			publishedPfAuthBeanColl = PfDaoFactory.getPfCloseAuthViewDao(user).filterLoad( pfCloseAuthViewFB, conn);
			// Rows are removed through the iterator, so the returned published list is the loaded
			// collection minus the dropped rows. The closed list loaded below gets no such
			// filtering.
			Iterator i = publishedPfAuthBeanColl.iterator();
			while(i.hasNext()){
				PfCloseAuthViewBean pfCloseAuthViewBean = (PfCloseAuthViewBean)i.next();
				// Drop authorizations whose header has no status or is marked deleted
				if (pfCloseAuthViewBean.getHdrStatusCd() == null){
					i.remove();
				}else if(pfCloseAuthViewBean.getHdrStatusCd().equalsIgnoreCase("D")){
					i.remove();
				}
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO,"ignore");
		}

        pfCloseAuthViewFB.setStatusCd("C");
		try {
			// The status change is the only difference from the published load, so both lists
			// share every other criterion.
			closedPfAuthBeanColl = PfDaoFactory.getPfCloseAuthViewDao(user).filterLoad(pfCloseAuthViewFB, conn);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO,"ignore");
		}

    	output.put( "publishedPfAuthBeanColl", publishedPfAuthBeanColl);
    	output.put( "closedPfAuthBeanColl", closedPfAuthBeanColl);
    	output.put( "ezBuyerSupplierId", ezBuyerSupplierId );
    	output.put( "ezFacilityId", ezFacilityId );
    	output.put( "ezShipToId", ezShipToId );
    	output.put( "dock", dock );
    	output.put( "ptPartMstrId", ptBuyerPartMstrId);
    	// The dates are echoed as the raw request strings, not as the parsed EzDate objects that
    	// displayViewAuthorizations returns.
    	output.put( "startDate", ArrayUtil.getString("startDate", input));
    	output.put( "endDate", ArrayUtil.getString("endDate", input ));
    	output.put( "expeditorId", expeditorId );
    	output.put( "authorizedBy", authorizedBy );
    	output.put( "reasonId", reasonId );
    	output.put( "estCostOver", estCostOver );
    	output.put( "estCostBelow", estCostBelow );

    	return output;
    }


    /**
     * Loads one authorization for editing, together with the buyer's reasons and carriers, both
     * ordered by name. It also echoes the search criteria, mode and close flag from the request.
     * Unlike displayViewAuthorizationDetail, it returns null only when the authorization itself is
     * missing. Every other failed lookup is logged at ERROR level, and the page is built without
     * that piece.
     */
    public HashMap editAuthorization( HashMap input, Connection conn, User user ) throws SupplyWebMessageException, ParseException {
    	HashMap output = new HashMap();

    	Long pfAuthId = ArrayUtil.getLong("pfAuthorizationId", user.getNumberLocale(), input);
    	String mode = ArrayUtil.getString("mode", input);
    	String close = ArrayUtil.getString("close", input);

    	Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
    	Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
    	Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
    	String dock = ArrayUtil.getString("dock", input);
    	Long ptBuyerPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
    	Long expeditorId = ArrayUtil.getLong("expeditorId", user.getNumberLocale(), input);
    	String authorizedBy = ArrayUtil.getString("authorizedBy", input);
    	Long reasonId = ArrayUtil.getLong("reasonId", user.getNumberLocale(), input);
    	Double estCostOver = ArrayUtil.getDouble("estCostOver", user.getNumberLocale(),input);
    	Double estCostBelow = ArrayUtil.getDouble("estCostBelow", user.getNumberLocale(), input);

    	PfAuthDetailViewBean pfAuthDetailViewBean = null;

    	Facility facility = new Facility();
    	Shipto shipTo = new Shipto();
    	Supplier supplier = new Supplier();

    	String comment = "";

		// The security check runs after the parameters are parsed but before any authorization
		// data is loaded. A failed check throws message 100223.
		boolean securityCheck =  PfSecurityCheckDelegate.getInstance().pfAuthorizationSecurityCheck(input, user, conn);
		if( !securityCheck ) {
			throw new SupplyWebMessageException(100223);
		}

    	try {
    		PfAuthDetailViewFilterBean pfAuthDetailViewFB = new PfAuthDetailViewFilterBean();
        	pfAuthDetailViewFB.setPfAuthorizationId(pfAuthId);
    		Collection pfAuthDetailViewBeanColl = PfDaoFactory.getPfAuthDetailViewDao(user).filterLoad( pfAuthDetailViewFB, conn);
    		pfAuthDetailViewBean = (PfAuthDetailViewBean)ArrayUtil.getFirstElement(pfAuthDetailViewBeanColl);
    	} catch (ItemNotFoundException infe) {
    		// The log line includes the requested id so that a missing authorization can be
    		// traced.
    		Debug.println (Debug.ERROR, "Could not load PF Authorization for id:  " + pfAuthId);
    		return null;
    	}

		// Join all note lines, in line order, into one comment
		try {
	    	if ( pfAuthDetailViewBean.getEzNoteId() != null ) {
	    		EzNoteLineFilterBean ezNoteLineFB = new EzNoteLineFilterBean();
	    		ezNoteLineFB.setEzNoteId(pfAuthDetailViewBean.getEzNoteId());
	    		EzNoteLineDao ezNoteLineDao = EzDaoFactory.getEzNoteLineDao();
	    		ezNoteLineDao.setOrderByNoteLineNo();
				Collection ezNotesDetailColl = ezNoteLineDao.filterLoad(ezNoteLineFB,conn);
				Iterator i = ezNotesDetailColl.iterator();
				while(i.hasNext()){
					EzNoteLineBean ezNoteLineBean = (EzNoteLineBean)i.next();
					comment = comment + ezNoteLineBean.getNoteTx().trim();
				}
	    	}
		} catch (com.zalvoto.supplyWeb.datastore.ItemNotFoundException infe) {
			// A failed note load leaves the comment empty, or holding whatever it had before the
			// failure, and editing goes on.
			Debug.println (Debug.ERROR, "Could not load note for id:  " + pfAuthId);
		}

    	try {
    		facility.facilityBean = EzDaoFactory.getEzFacilityDao(user).load(pfAuthDetailViewBean.getEzFacilityId(), conn);
    		facility.address = AddressManager.getAddress(facility.facilityBean.getEzAddressId(), user, conn);
    	} catch (ItemNotFoundException infe) {
    		Debug.println (Debug.ERROR, "Could not load facility address for id: " + pfAuthId);
    	}

    	try {
    		shipTo.shiptoBean = EzDaoFactory.getEzShipToDao(user).load(pfAuthDetailViewBean.getEzShipToId(), conn);
    		shipTo.address = AddressManager.getAddress(shipTo.shiptoBean.getEzAddressId(), user, conn);
    	} catch (ItemNotFoundException infe) {
    		Debug.println (Debug.ERROR, "Could not load shipto address for id: " + pfAuthId);
    	}

    	// The buyer-supplier bean is put into the output only when the whole supplier chain loads.
    	// On failure, the key is absent and supplier holds only what loaded before the error.
    	try {
    		EzBuyerSupplierBean ezBuyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(pfAuthDetailViewBean.getEzBuyerSupplierId().longValue(), conn);
	    	supplier.supplierBean = EzDaoFactory.getEzSupplierDao().load(ezBuyerSupplierBean.getEzSupplierId().longValue(), conn);
    		supplier.address = AddressManager.getAddress(supplier.supplierBean.getEzAddressId(), user, conn);
    		output.put("ezBuyerSupplierBean", ezBuyerSupplierBean);
    	} catch (ItemNotFoundException infe) {
    		Debug.println (Debug.ERROR, "Could not load supplier address for id: " + pfAuthId);
    	}
    	
    	try {
    		// When no reasons or carriers exist, the key is left out of the output rather than set
    		// to null.
    		Collection pfReasonBeanColl = PFReasonManager.getPFReasonBeanCollOrderByReasonNm( user.getEzBuyerBean(), conn);
    		output.put("pfReasonBeanColl",pfReasonBeanColl);	
    	}catch ( com.zalvoto.supplyWeb.datastore.ItemNotFoundException infe ){
    		Debug.println (Debug.ERROR, "Could not load reasons for id: " + pfAuthId);
    	}
    	
    	try {
    		Collection pfCarrierBeanColl = PFCarrierManager.getPFCarrierBeanOrderByCarrierNmCollection( user.getEzBuyerBean(), conn);
    		output.put("pfCarrierBeanColl",pfCarrierBeanColl );
    	}catch ( com.zalvoto.supplyWeb.datastore.ItemNotFoundException infe ){
    		Debug.println (Debug.ERROR, "Could not load carriers for id: " + pfAuthId);
    	}
    	
    	output.put( "pfAuthDetailViewBean", pfAuthDetailViewBean);
    	output.put( "facility", facility );
    	output.put( "shipTo", shipTo);
    	output.put( "supplier", supplier );
    	output.put( "comment", comment );

    	// The mode and close values are passed through unchanged for the view to use.
    	output.put( "mode", mode );
    	output.put( "close", close );

    	// The search criteria are echoed untouched, with the dates as raw strings, so they can be
    	// reapplied to the list this edit was opened from.
    	output.put( "ezBuyerSupplierId", ezBuyerSupplierId );
    	output.put( "ezFacilityId", ezFacilityId );
    	output.put( "ezShipToId", ezShipToId );
    	output.put( "dock", dock );
    	output.put( "ptPartMstrId", ptBuyerPartMstrId);
    	output.put( "startDate", ArrayUtil.getString("startDate", input ));
    	output.put( "endDate", ArrayUtil.getString("endDate", input  ));
    	output.put( "expeditorId", expeditorId );
    	output.put( "authorizedBy", authorizedBy );
    	output.put( "reasonId", reasonId );
    	output.put( "estCostOver", estCostOver );
    	output.put( "estCostBelow", estCostBelow );
    	return output;
    }


    /**
     * Produces the history report. The builder first validates the request parameters, then builds
     * the content and renders it for the user. The rendered text is returned as content.
     */
    public HashMap displayViewHistory( HashMap input, Connection conn, User user ) throws SupplyWebMessageException, ParseException {
    	HashMap output = new HashMap();

    	AbstractXmlBuilder builder = new PfHistoryBuilder( input, conn, user);
    	builder.validateInputParams();
    	builder.build();
    	String content = builder.toString(user);
    	output.put("content", content);
    	// The mode parameter must be present, because equalsIgnoreCase is called on it directly.
    	// Only the fop mode extracts a report id from the content. Every other mode stores null
    	// under report_id.
    	if (ArrayUtil.getString("mode",  input).equalsIgnoreCase("fop")) {
    		output.put("report_id", getReportId(content));
    	} else {
    		output.put("report_id", null);
    	}
    	builder = null;

    	return output;
    }

    /**
     * Works like displayViewHistory, using PfTrendAnalysisBuilder for the trend report.
     */
    public HashMap displayViewTrend( HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {

    	AbstractXmlBuilder builder = new PfTrendAnalysisBuilder( inputParams, conn, user);
    	builder.validateInputParams();
    	builder.build();
    	String content = builder.toString(user);
    	builder = null;
    	HashMap output = new HashMap();
    	output.put( "content", content);

    	if (ArrayUtil.getString("mode", inputParams).equalsIgnoreCase("fop")) {
    		output.put("report_id", getReportId(content));
    	} else {
    		output.put("report_id", null);
    	}
    	return output;
    }


    /**
     * Prepares the form for creating a premium freight authorization. It checks access to the
     * buyer-supplier and, when newReq is set, checks that the current schedule has enough open
     * quantity. It then loads carriers, reasons, the part, facility, ship-to and supplier with
     * their mailing addresses, works out an AETC number if none was given, and echoes the entered
     * values. A missing facility, ship-to or supplier throws. A missing part or address is only
     * logged.
     */
    public HashMap viewPFAuthorization( HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {

        Long ezFacilityId = ArrayUtil.getLong( "ezFacilityId", user.getNumberLocale(), inputParams);
        Long ezShipToId = ArrayUtil.getLong( "ezShipToId", user.getNumberLocale(), inputParams);
        Long ezBuyerSupplierId = ArrayUtil.getLong( "ezBuyerSupplierId", user.getNumberLocale(),inputParams);
        Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), inputParams);
        Double quantity = ArrayUtil.getDouble("req_qty",user.getNumberLocale(), inputParams);
        String pullSignal = ArrayUtil.getString("pullSignal",inputParams);
        // A missing newReq value counts as false, so the schedule check below is skipped.
        Boolean fulfillsExistingYn = ArrayUtil.getYn("newReq", inputParams, Boolean.FALSE);
        String reqDate = ArrayUtil.getString("reqDate",inputParams);
        String reqTime = ArrayUtil.getString("reqTime",inputParams);
        String ampm = ArrayUtil.getString("ampm", inputParams);
        String dock =  ArrayUtil.getString( "dock", inputParams );
        String disable = ArrayUtil.getString("disable", inputParams);
        Long pfCarrierId = ArrayUtil.getLong("carrierId", user.getNumberLocale(), inputParams);
        Long reasonCode = ArrayUtil.getLong("reasonCode", user.getNumberLocale(), inputParams);
        Double actualCost = ArrayUtil.getDouble("actualCost",user.getNumberLocale(), inputParams);
        Double estCost = ArrayUtil.getDouble("estCost",user.getNumberLocale(), inputParams);
        String authBy = ArrayUtil.getString("authBy", inputParams);
        String aetcNo = ArrayUtil.getString("aetcNo",inputParams);
        String respCode = ArrayUtil.getString("respCode",inputParams);
        String comment = ArrayUtil.getString("comments",inputParams);
        EzFacilityBean facBean = null;

        HashMap output = new HashMap();

        // The supplier id is checked before the security check. Without it, message 22024 is
        // thrown.
        if ( ezBuyerSupplierId == null) {
            Debug.println (Debug.WARNING,"Supplier does not exist for creating Premium Freight");
            throw new SupplyWebMessageException(22024);
        }

        // This check covers the buyer-supplier relationship, not a specific authorization. A
        // failed check throws message 100223.
        boolean securityCheck =  PfSecurityCheckDelegate.getInstance().pfBuyerSupplierSecurityCheck( inputParams, user, conn );
        if( !securityCheck ) {
            throw new SupplyWebMessageException(100223);
        }

        // Finds the current schedule demand for this supplier, part, facility and ship-to. The
        // requested quantity must be non-null here, because it is unboxed in the comparison below.
        if ( fulfillsExistingYn ) {
            PfAuthCurrSchDemViewFilterBean currSchViewFltBean = new PfAuthCurrSchDemViewFilterBean();
            currSchViewFltBean.setEzBuyerSupplierId(ezBuyerSupplierId);
            currSchViewFltBean.setPtBuyerPartMstrId(ptPartMstrId);
            currSchViewFltBean.setEzFacilityId(ezFacilityId);
            currSchViewFltBean.setEzShipToId(ezShipToId);
            PfAuthCurrSchDemViewBean pfAuthCurrSchDemViewBean;
            try {
               // Only the first matching schedule row is used.
               pfAuthCurrSchDemViewBean = (PfAuthCurrSchDemViewBean) PfDaoFactory.getPfAuthCurrSchDemViewDao().filterLoad(currSchViewFltBean,conn).iterator().next();


               try {
            	   RlRequirementFilterBean rlReqFilter = new RlRequirementFilterBean();
            	   rlReqFilter.setRlDemandId(pfAuthCurrSchDemViewBean.getRlDemandId());
                   Collection rlReqColl = RlDaoFactory.getRlRequirementDao().filterLoad(rlReqFilter,conn);
                   // Adds up the open quantity of every requirement under the demand. For example,
                   // open quantities of 40 and 25 give 65. A request for 70 is then rejected with
                   // message 22035, while a request for 60 passes.
                   double openQty = 0.0;
                   Iterator rlIter = rlReqColl.iterator();
                   while (rlIter.hasNext()) {
                	   com.zalvoto.supplyWeb.dao.rl.RlRequirementBean rlReqBean = (com.zalvoto.supplyWeb.dao.rl.RlRequirementBean) rlIter.next();
                	   openQty = openQty + rlReqBean.getOpenQty();
                   }
                   // A total of zero is rejected even when the requested quantity is also zero.
                   if ( openQty < quantity.doubleValue() || openQty == 0 ) {
                	   Debug.println(Debug.INFO, "Cannot fulfill all the requirements");
                       throw new SupplyWebMessageException(22035);
               
                   }
               } catch (ItemNotFoundException infe) {
            	   // A demand with no requirements is rejected with the same message, 22035, as
            	   // one with too little open quantity.
            	   Debug.println( Debug.INFO, "Could not find any requirements");
            	   throw new SupplyWebMessageException(22035);
               }
            } catch (ItemNotFoundException infe) {
                // When no current schedule matches, message 22006 is thrown.
                Debug.println (Debug.WARNING,"No Current Schedule exists for creating Premium Freight");
                throw new SupplyWebMessageException(22006);
            }
            // This check comes after the quantity check, so a part flagged by getSmiPartYn is
            // rejected with message 22032 only when its quantity would have passed.
            if ( pfAuthCurrSchDemViewBean.getSmiPartYn() ) {
               throw new SupplyWebMessageException(22032);
            }
            // The demand id is returned under demSeq, which links the new authorization to the
            // schedule demand.
            output.put("demSeq",pfAuthCurrSchDemViewBean.getRlDemandId());
        }

        Collection pfcarrierColl = null;
        // The full carrier list for the buyer is loaded unless both a carrier id and a disable
        // value are present. In that case, the list holds only the chosen carrier. Either lookup
        // that finds nothing throws message 22005.
        if ( (pfCarrierId == null) || (disable == null) ){
            try {
            		pfcarrierColl = PFCarrierManager.getPFCarrierBeans(new Long( user.getEzBuyerBean().getEzBuyerId()), conn);
            } catch (ItemNotFoundException infe) {
                    Debug.println (Debug.WARNING,"No Carriers exists for creating Premium Freight");
                    throw new SupplyWebMessageException(22005);
            }
        } else {
            pfcarrierColl = new ArrayList();
            try {
            	pfcarrierColl.add(PFCarrierManager.getPFCarrierBean(pfCarrierId, conn));
            } catch (ItemNotFoundException infe) {
                Debug.println (Debug.ERROR,"No Carrier exists for creating Premium Freight,carrier Id is "+pfCarrierId);
                throw new SupplyWebMessageException(22005);
            }
        }

        Collection pfReasonColl  = null;
        // This follows the same rule as the carriers: the buyer's full reason list, or only the
        // given reason when disable is present. A failure throws message 22004.
        if ( (reasonCode == null) || (disable == null) ){
            try{
                pfReasonColl = PFReasonManager.loadPFReasonBeans(new Long(user.getEzBuyerBean().getEzBuyerId()),conn);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR,"No Reason exists for creating Premium Freight");
                throw new SupplyWebMessageException(22004);
            }
        } else {
                pfReasonColl = new ArrayList();
                try{
                   pfReasonColl.add(PFReasonManager.loadPFReasonBean(reasonCode,conn));
                } catch (ItemNotFoundException infe) {
                        Debug.println (Debug.ERROR,"No Reason exists for creating Premium Freight,reason Id is "+reasonCode);
                        throw new SupplyWebMessageException(22004);
                }
        }
        PtBuyerPartMstrBean ptBuyerPartMstrbean = null;
            try {
                    // A missing part is only logged, so ptBuyerPartMstrbean can be null in the
                    // output.
                    ptBuyerPartMstrbean = PtDaoFactory.getPtBuyerPartMstrDao().load (ptPartMstrId, conn);
            } catch (ItemNotFoundException infe) {
                Debug.println (Debug.ERROR,"BuyerparmasterId is not found in the database . This should not happen "+ptPartMstrId.longValue());
            }

        try {
                // The facility is required. Its bean supplies the currency, the last AETC number
                // and the address used below.
                facBean = FacilityManager.getFacilityBean(ezFacilityId, conn, user);
        } catch (ItemNotFoundException  infe) {
                Debug.println (Debug.ERROR,"Facility  not found in the database . This should not happen "+ezFacilityId.longValue());
                throw new SupplyWebMessageException(22025);
        }
        // The currency code comes from the facility's currency id through InCurrencyEnum, so the
        // cost fields on the form are shown in the facility's currency.
        String currencyCd =  InCurrencyEnum.getInCurrencyEnum(facBean.getInCurrencyId().longValue()).getCurrencyCd();
        output.put("currencyCd",currencyCd);

        // An AETC number sent in the request is kept as is. Otherwise the next one is derived from
        // the facility's last AETC number. A missing facility throws message 22025, and an
        // SQLException throws message 22028.
        if ( aetcNo == null ){
            try {
                    aetcNo = PFAuthorizationManager.getNextAetcNo(ezFacilityId, facBean.getLastAetcNo().toString(),"-1",user,conn);
            } catch ( ItemNotFoundException infe ) {
                Debug.println (Debug.ERROR,"Facility not found when trying to get the last aetcNo");
                throw new SupplyWebMessageException(22025);
            } catch (SQLException sql) {
                Debug.println (Debug.ERROR,"Error while trying to PFAuthorizationManager.getNextAetcNo() " + sql.getMessage());
                throw new SupplyWebMessageException(22028);
            }
        }



        // The address variable is reused for the three mailing addresses. Each one is put into the
        // output right after it loads, so a failed load leaves its key absent instead of repeating
        // the previous address.
        EzMailingAddressViewBean address = null;
        try {
                address = AddressManager.getMailingAddress(facBean.getEzAddressId(), user.getLocaleBean().getPk(), conn);
                output.put("facAddr", address);
        } catch (ItemNotFoundException infe) {
                Debug.println (Debug.ERROR,"ItemNotFoundException while loading address " + facBean.getEzAddressId());
        }
        EzShipToBean shiptoBean = null;
        try {
               // The ship-to is required and throws message 22026 when missing. Its mailing
               // address is optional.
               shiptoBean = ShiptoManager.getEzShipToBean(ezShipToId, conn, user);
        } catch (ItemNotFoundException infe) {
                Debug.println( Debug.ERROR,"ItemNotFoundException while loading ShiptoBean "+ezShipToId.longValue());
                throw new SupplyWebMessageException(22026);
        }
        try {
                address = AddressManager.getMailingAddress(shiptoBean.getEzAddressId(), user.getLocaleBean().getPk(), conn);
                output.put("shipToAddr", address);
        } catch (ItemNotFoundException infe) {
                Debug.println( Debug.ERROR,"ItemNotFoundException while loading address for Shipto "+shiptoBean.getEzAddressId());
        }

        EzSupplierBean supBean = null;
        try {
                // The supplier is loaded through the buyer-supplier id and is required, throwing
                // message 22024 when missing. Its mailing address is optional.
                supBean = SupplierManager.loadSupplierBean (ezBuyerSupplierId,conn,user);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR,"ItemNotFoundException while loading supplierBean "+ezBuyerSupplierId.longValue());
            throw new SupplyWebMessageException(22024);
        }
        try {
                address = AddressManager.getMailingAddress(supBean.getEzAddressId(), user.getLocaleBean().getPk(), conn);
                output.put("suppAddr", address);
        } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR,"ItemNotFoundException while loading address for supplierBean "+supBean.getEzAddressId());
        }

        output.put("carrierId", pfCarrierId);
        output.put ("reasonCode", reasonCode);
        output.put ("req_qty", quantity);
        output.put ("pullSignal", pullSignal);
        output.put ("reqDate", reqDate);
        output.put ("reqTime", reqTime);
        output.put ("ampm", ampm);
        output.put ("dock", dock);
        // The flag is returned as the strings Y or F, not as the Boolean that was parsed.
        if ( fulfillsExistingYn ) {
            output.put ("fulfillsExistingYn","Y" );
        } else {
            output.put ("fulfillsExistingYn","F" );
        }
        output.put ("supBean" , supBean);
        output.put ("facBean" , facBean);
        output.put ("ptBuyerPartMstrbean" , ptBuyerPartMstrbean);
        output.put ("shiptoBean" , shiptoBean);
        output.put ("pfCarrierColl" , pfcarrierColl);
        output.put( "pfReasonColl",pfReasonColl );
        output.put( "ezBuyerSupplierId",ezBuyerSupplierId );
        output.put("aetcNo",aetcNo);
        // authBy and respCode are put into the output only when the request carried them. The
        // other echoed values are always put, even when null.
        if ( authBy != null) {
            output.put("authBy",authBy );
        }
        // A missing disable value is returned as N, so the view always receives a value for it.
        if ( disable == null ){
            output.put ("disable","N");
        } else {
            output.put ("disable",disable);
        }

        if ( respCode != null ){
            output.put("respCode",respCode);
        }
        output.put("actualCost",actualCost);
        output.put ("estCost", estCost);
        output.put("comments",comment);
        return output;

    }


    /**
     * Works like displayViewHistory, using PfCostAnalysisBuilder for the cost analysis report.
     */
    public HashMap displayViewCostAnalysis( HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {

    	AbstractXmlBuilder builder = new PfCostAnalysisBuilder( inputParams, conn, user);
    	builder.validateInputParams();
    	builder.build();
    	String content = builder.toString(user);
    	builder = null;
    	HashMap output = new HashMap();
    	output.put( "content", content);

    	if (ArrayUtil.getString("mode", inputParams).equalsIgnoreCase("fop")) {
    		output.put("report_id", getReportId(content));
    	} else {
    		output.put("report_id", null);
    	}
    	return output;
    }


    /**
     * Returns the buyer's carriers ordered by name. When there are none, the output holds only
     * messageList with message 22005, and the carrier key is absent.
     */
    public HashMap listPFCarriers( HashMap input, Connection conn, User user ) throws SupplyWebMessageException {

        HashMap output = new HashMap();
        Collection pfCarrierBeanColl = null;
        try {
            pfCarrierBeanColl = PFCarrierManager.getPFCarrierBeanOrderByCarrierNmCollection( user.getEzBuyerBean(), conn);
        }catch ( com.zalvoto.supplyWeb.datastore.ItemNotFoundException infe ){
            output.put("messageList",Message.setMessage(22005));
            return output;
        }
        output.put("pfCarrierBeanColl",pfCarrierBeanColl );
        return output;
    }

    /**
     * Returns the buyer's reasons, filtered by the buyer's primary key. When there are none, the
     * output holds only messageList with message 22004.
     */
    public HashMap listPFReasons( HashMap input, Connection conn, User user ) throws SupplyWebMessageException {

        HashMap output = new HashMap();

        Collection pfReasonBeanColl = null;
        PfReasonFilterBean filterBean = null;
        try {
            PfReasonDao pfReasonDao = PfDaoFactory.getPfReasonDao();
            // The sort order must be set on the DAO before filterLoad for the list to come back
            // sorted by reason.
            pfReasonDao.setOrderByReasonSn();
            filterBean = new PfReasonFilterBean();
            filterBean.setEzBuyerId(new Long( user.getEzBuyerBean().getPk()));
            pfReasonBeanColl = pfReasonDao.filterLoad(filterBean, conn);
            filterBean = null;
        }catch ( com.zalvoto.supplyWeb.datastore.ItemNotFoundException infe ){
            output.put("messageList",Message.setMessage(22004));
            return output;
        }
        output.put("pfReasonBeanColl",pfReasonBeanColl );
        return output;
    }

	/**
	 * Takes the text between the marker /report/ and the last single quote in the content. For
	 * example, in "<a href='/report/r42'>", y points at the marker, y+8 skips its eight
	 * characters, and x is the index of the closing quote, so the result is r42. It relies on the
	 * content containing that marker, followed by the id, before its final single quote.
	 */
	private static String getReportId (String content) {
		int x = content.lastIndexOf("'");
		int y = content.indexOf("/report/");
		String reportId = content.substring(y+8,x);
		return reportId;
	}

}
