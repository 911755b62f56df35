/*
 * Builds the response maps for the cum receipt screens and the cum report screens. Each public
 * method reads filter ids, text filters and sometimes dates from the request map. It then asks
 * WebCumFacade, or the demand, schedule and part managers, for a filter wrapper object and the
 * matching data, and puts the results into a new output map under fixed keys. The four report
 * methods share one sequence. They work out paging, write loadCount and pageToDisplay back into
 * the input map, fetch one page, and store loadQueryCount into input. Input then goes to an XML
 * builder whose build and toString calls produce the content and decide between "fop" and "html"
 * mode. Because the builders read these values from input, the input map must be updated before
 * each builder is constructed.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.facade.WebPageHeaderFacade;
import com.zalvoto.supplyWeb.account.to.PageHeaderStyle1;
import com.zalvoto.supplyWeb.cum.CumReceiptFilterWrapperObject;
import com.zalvoto.supplyWeb.cum.facade.WebCumFacade;
import com.zalvoto.supplyWeb.cum.to.CumReportFilterWrapperObject;
import com.zalvoto.supplyWeb.cum.to.CumReqdHistFilterWrapperObject;
import com.zalvoto.supplyWeb.cum.to.CumShpdHistFilterWrapperObject;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.release.DemandManager;
import com.zalvoto.supplyWeb.release.ScheduleManager;
import com.zalvoto.supplyWeb.securityvalidate.CumSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.xmlBuilder.CumAheadBehindXMLBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.CumRequiredHistoryBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.CumShippedHistoryBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.HighFabMatXMLBuilder;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;

/**
 * Holds no fields, so each call is independent and creates its own WebCumFacade; all request and
 * result data travels through the input and output maps.
 */
public class CumPresenter extends ResponsePresenterImpl {

	
	/**
	 * Returns the cum receipt filter wrapper and the demand collection for the selected facility,
	 * ship-to, buyer-supplier and part; a failed lookup adds a message but never aborts the
	 * method.
	 */
	public HashMap listCumReceiptParts(HashMap input, Connection conn, User user) throws ParseException  {
		HashMap output = new HashMap();

		Long ezFacilityIdSelected = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
		Long ezShipToIdSelected = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
		Long ezBuyerSupplierIdSelected = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
		Long ptBuyerPartMstrIdSelected = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input); 
		WebCumFacade webCumFacade = new WebCumFacade();
		
		// A supplier's own buyer-supplier id replaces any id sent in the request, so its filter
		// and list are always built for that supplier.
		if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) { // if user is a supplier, their ezBuyerSupplierIdSelected = their buyer supplier Id
			ezBuyerSupplierIdSelected = new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
		}
		
		try {
			CumReceiptFilterWrapperObject cumReceiptFilterWO = webCumFacade.getCumReceiptFilterWrapperObject(ezFacilityIdSelected,
					ezShipToIdSelected , ezBuyerSupplierIdSelected, ptBuyerPartMstrIdSelected, conn, user);
			output.put("cumReceiptFilterWO", cumReceiptFilterWO);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "Error loading CumReceiptFilterWrapperObject");
			// Processing continues after this message so the demand list below is still attempted.
			output.put("messageColl", Message.setMessage(32002));
		}
	
		// load cumReceipt list
		try {
			Collection rlCumDemandListViewBeanColl = webCumFacade.getCumReceiptDemandCollection(ezFacilityIdSelected, ezShipToIdSelected,
					ezBuyerSupplierIdSelected, ptBuyerPartMstrIdSelected, conn,user);
			output.put("rlCumDemandListViewBeanColl",rlCumDemandListViewBeanColl);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "No Cum Schedules Found");
			// Uses the same "messageColl" key as the filter failure above, so if both lookups fail
			// only message 32003 remains in the output.
			output.put("messageColl", Message.setMessage(32003));
		}
		return output;
	}
	
	
	
	/**
	 * Loads everything a single cum receipt detail page needs for one demand id: page header,
	 * demand bean, buyer part master and schedule. It throws instead of returning when the
	 * security check fails.
	 */
	public HashMap viewCumReceipt(HashMap input,Connection conn,User user ) throws SupplyWebMessageException, ParseException {
		HashMap output = new HashMap();

		Long ezFacilityIdSelected = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);		
		Long ezShipToIdSelected = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);		
		Long ezBuyerSupplierIdSelected = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
		Long rlDemandId 		 = ArrayUtil.getLong("rlDemandId", user.getNumberLocale(), input);
		RlDemandBean rlDemandBean           = null;
		PageHeaderStyle1 header = null;

		//security validation
		boolean securityCheck = CumSecurityCheckDelegate.getInstance().rlCumSecurityCheck(input,user,conn);
		if (!securityCheck) {
			throw new SupplyWebMessageException(100223);
		}
		WebPageHeaderFacade headerFacade = new WebPageHeaderFacade(user);
		// The buyer-supplier id is shown in the header only when the contact's user type id equals
		// the BUYER id; every other user type gets a header built from facility and ship-to alone.
		if (user.getEzUserContactBean().getEzUserTypeId().intValue() == UserTypeEnum.BUYER.getId()) {
			header = headerFacade.getPageHeaderStyle1(ezFacilityIdSelected, ezShipToIdSelected, ezBuyerSupplierIdSelected, null, null, conn);
		} else {
			header = headerFacade.getPageHeaderStyle1(ezFacilityIdSelected, ezShipToIdSelected, null, null, null, conn);
		}
		output.put("pageHeader",header);
		//Load RlDemandBean
		try {
			rlDemandBean=DemandManager.findRlDemandBean(rlDemandId,conn);
			output.put("rlDemandBean", rlDemandBean);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "Unable to load RlDemandBean possible database problem!");
			output.put("messageColl", Message.setMessage(32002));
			// Returns early because the part and schedule lookups below depend on the demand bean;
			// at this point the output holds only pageHeader and messageColl.
			return output;
		}

		// Reached only after a successful demand lookup, so the part master id is taken from a
		// loaded bean.
		PtBuyerPartMstrBean ptBuyerPartMstrBean = PartManager.loadPtBuyerPartMstrBean(rlDemandBean.getPtBuyerPartMstrId(), conn);
		output.put("ptBuyerPartMstrBean", ptBuyerPartMstrBean);
	
		// load schedule
		try {
			// The schedule is found in two steps: the demand id gives the schedule id, and the
			// schedule id gives the bean.
			Long scheduleId = ScheduleManager.getScheduleIdForDemand(rlDemandId, conn);
			RlScheduleBean rlScheduleBean = ScheduleManager.getScheduleBean(scheduleId, conn);
			output.put("rlScheduleBean", rlScheduleBean);

		} catch (ItemNotFoundException infe) {
			// Only logged: the output is returned without rlScheduleBean and without any message.
			Debug.println(Debug.ERROR, "Unable to load RlScheduleBean possible database problem!");
		}
		return output;
	}


	/**
	 * Produces the high fab mat cum report, either as a paged HTML list or as delegated content.
	 * Unlike the other report methods, a failure to load the filter wrapper here is fatal.
	 */
	public HashMap listHighFabMatCums(HashMap input, Connection conn, User user) throws SupplyWebMessageException, ParseException {
		Debug.println(Debug.INFO, "#####  Executed the method CumPresenter.listHighFabMatCums");
		HashMap output = new HashMap();

		HighFabMatXMLBuilder builder = null;
		Long ezFacilityId        =ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
		Long ezShipToId          =ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
		Long ezBuyerSupplierId   = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
		Long ezShipFromId        = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), input);
		Long ptPartMstrId        = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
		String modelYear         = ArrayUtil.getString("modelYear",input);
		String poNumber          = ArrayUtil.getString("poNumber",input);
		String engLevel          = ArrayUtil.getString("engineeringLevel",input); 
		String includeParts      = ArrayUtil.getString("includeParts",input); 
		
		// A missing includeParts defaults to "false" and is written back into input, so the filter
		// wrapper and the builder see the same value the list query uses.
		if (includeParts == null){
			includeParts = "false";
			input.put("includeParts", includeParts);
		}
		Collection rlHighFabMatCumViewBeanList = null;
		HashMap rlHighFabMatCumViewBeanListMap = null;
		
		CumReportFilterWrapperObject cumReportFilterWrapperObject = null;
		WebCumFacade webCumFacade = new WebCumFacade();
		try{
			cumReportFilterWrapperObject = webCumFacade.getCumReportFilterWrapperObject(ezBuyerSupplierId, ezShipFromId, ezFacilityId, ezShipToId, ptPartMstrId, modelYear, poNumber, engLevel, includeParts, conn, user);
		} catch(ItemNotFoundException infe)
		{
			Debug.println(Debug.ERROR, "Error loading CumReport WrapperObject");
			// The report cannot be built without its filter wrapper, so the method stops with code
			// 32012 instead of adding a message and continuing.
			throw new SupplyWebMessageException(32012);
		}

		// start ->set number per pagetoLoad in request from the parameters sent
		
		Integer loadCount = new Integer(0);
		Integer pageToDisplay = new Integer(0);
		Integer loadQueryCount = new Integer(0);
		
		String mode = ArrayUtil.getString("mode", input);

		// Expects "mode" to be present in input. For any mode other than html both paging values
		// stay 0 and are passed to the facade like that.
		if (mode.equalsIgnoreCase("html")) {
			try {
				// A missing listSize gives 10, and so does a value whose parsing raises
				// NumberFormatException; for example "abc" gives 10, while "25" gives 25.
				Integer i = ArrayUtil.getInteger("listSize", user.getNumberLocale(), input);
				if (i != null)
					loadCount = i;
				else
					loadCount = new Integer(10);

			} catch (NumberFormatException nfe) {
				loadCount = new Integer(10);
			}
			try {
				// The page number falls back to 1 in the same two cases, so a first request
				// without paging shows page 1 of 10 rows.
				Integer i = ArrayUtil.getInteger("pageToDisplay", user.getNumberLocale(), input);

				if (i != null)
					pageToDisplay = i;
				else
					pageToDisplay = new Integer(1);

			} catch (NumberFormatException nfe) {
				pageToDisplay = new Integer(1);
			}
		} // if mode is html

		// Stored in input because the builder constructed later receives input, not these local
		// variables.
		input.put("loadCount", loadCount);
		input.put("pageToDisplay", pageToDisplay);

		//Load RlHighFabMatCumViewBean list
		try {
			// compareToIgnoreCase makes "FALSE" or "False" pick the filtered listHighFabMatCum.
			// Any other text, such as "true", picks listHighFabMatCumAll.
			if (includeParts.compareToIgnoreCase("false") == 0)
				rlHighFabMatCumViewBeanListMap = webCumFacade.listHighFabMatCum(ezFacilityId,
						ezShipToId, ezShipFromId, ezBuyerSupplierId, ptPartMstrId, modelYear,
						poNumber, engLevel, conn, loadCount, pageToDisplay, user);
			else
				rlHighFabMatCumViewBeanListMap = webCumFacade.listHighFabMatCumAll(ezFacilityId,
						ezShipToId, ezShipFromId, ezBuyerSupplierId, ptPartMstrId, modelYear,
						poNumber, engLevel, conn, loadCount, pageToDisplay, user);

			// get summary info from list
			loadQueryCount = (Integer) rlHighFabMatCumViewBeanListMap.get("loadQueryCount");
			// The total row count from the query is put into input before the builder is created,
			// so the builder can read it alongside loadCount and pageToDisplay.
			input.put("loadQueryCount", loadQueryCount);
			
			// The page of view beans comes from the facade's map under "listToReturn".
			rlHighFabMatCumViewBeanList=(Collection)rlHighFabMatCumViewBeanListMap.get("listToReturn");
		
			try{
				// Any exception while constructing the builder is turned into code 32011.
				builder = new HighFabMatXMLBuilder(rlHighFabMatCumViewBeanList, cumReportFilterWrapperObject, input, conn, user);
			}catch(Exception e){
				Debug.println(Debug.ERROR,"##### Exception thrown while creating xml builder");
				throw new SupplyWebMessageException(32011);
			}
			
			// build must run before toString, which renders what build produced.
			builder.build();
			try{
				// When the builder reports delegated content, the output is marked "fop" and the
				// report id derived from the content is stored under both "report_id" and
				// "reportId"; otherwise the mode is "html".
				String content = builder.toString(user);
				output.put("content",content);
				if(builder.isContentDelegated()){
					Debug.println(Debug.INFO,"pdf output");
					output.put("mode","fop");
					output.put("report_id", builder.getReportId(content));
					output.put("reportId", builder.getReportId(content));
				}else{
					Debug.println(Debug.INFO,"html output");
					output.put("mode","html");
				}
			} catch(Exception e){
				// Any exception while rendering or while getting the report id is replaced by code
				// 32009.
				throw new SupplyWebMessageException(32009);
			}
			

		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "Error in retrieving Cum High Fab Mat list!");
			// A failed list lookup is fatal for this report: the method throws 32010 and the
			// output map is not returned.
			output.put("messageColl", Message.setMessage(32010));
			throw new SupplyWebMessageException(32010);
		}

		builder = null;
		return output;
	}
	
	
	/**
	 * Produces the cum ahead/behind report the same way as the high fab mat report. Here paging is
	 * set up before the filter wrapper is loaded, and a filter wrapper failure is not fatal.
	 */
	public HashMap listAheadBehindData(HashMap input, Connection conn, User user) 
	throws SupplyWebMessageException, ParseException {
		Debug.println(Debug.INFO, "#####  Executed the method CumPresenter.listAheadBehindData");
		HashMap output = new HashMap();
		
		Collection aheadBehindList = null;
		HashMap aheadBehindMap = null;
		CumAheadBehindXMLBuilder builder = null;
		
		Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
		Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
		Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
		Long ezShipFromId = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), input);
		Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
		String modelYear = ArrayUtil.getString("modelYear", input);
		String poNumber = ArrayUtil.getString("poNumber", input);
		String engLevel = ArrayUtil.getString("engineeringLevel", input);
		
		Integer loadCount = new Integer(0);
		Integer pageToDisplay = new Integer(0);
		Integer loadQueryCount = new Integer(0);
		
		String mode = ArrayUtil.getString("mode", input);

		if (mode.equalsIgnoreCase("html")) {
			try {
				Integer i = ArrayUtil.getInteger("listSize", user.getNumberLocale(), input);
				if (i != null)
					loadCount = i;
				else
					loadCount = new Integer(10);

			} catch (NumberFormatException nfe) {
				loadCount = new Integer(10);
			}
			try {
				Integer i = ArrayUtil.getInteger("pageToDisplay", user.getNumberLocale(), input);

				if (i != null)
					pageToDisplay = i;
				else
					pageToDisplay = new Integer(1);

			} catch (NumberFormatException nfe) {
				pageToDisplay = new Integer(1);
			}
		} // if mode is html

		input.put("loadCount", loadCount);
		input.put("pageToDisplay", pageToDisplay);

		CumReportFilterWrapperObject cumReportFilterWrapperObject = null;
		WebCumFacade webCumFacade = new WebCumFacade();
		
		try{
			// Passes null for includeParts, because this report has no include-parts option.
			cumReportFilterWrapperObject = webCumFacade.getCumReportFilterWrapperObject(ezBuyerSupplierId,ezShipFromId, ezFacilityId,
						ezShipToId, ptPartMstrId, modelYear, poNumber, engLevel, null, conn, user);
		}catch(ItemNotFoundException infe){
			Debug.println(Debug.ERROR, "Error loading CumReportFilterWrapperObject");
			// The method carries on, so cumReportFilterWrapperObject can still be null when it
			// reaches the builder.
			output.put("messageColl", Message.setMessage(32002));
		}
		
		try{

			// Only this data lookup is fatal, and it raises code 32025.
			aheadBehindMap = webCumFacade.listAheadBehindData(ezFacilityId, ezShipToId, ezShipFromId, ezBuyerSupplierId, ptPartMstrId, modelYear,
						poNumber, engLevel, loadCount, pageToDisplay, conn, user);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "Error in retrieving Cum Ahead Behind Report !");
			output.put("messageColl", Message.setMessage(32025));
			throw new SupplyWebMessageException(32025);
		}
		
		// The facade's map supplies both the page of rows and the total count. The count goes into
		// input before the builder is created.
		aheadBehindList = (Collection)aheadBehindMap.get("listToReturn");	
		loadQueryCount = (Integer) aheadBehindMap.get("loadQueryCount");
		input.put("loadQueryCount", loadQueryCount);

		try{
			// Any exception while constructing the builder puts message 32026 into output and
			// throws code 32025.
			builder = new CumAheadBehindXMLBuilder(aheadBehindList, cumReportFilterWrapperObject, input, conn, user);
		}catch(Exception e){
			Debug.println(Debug.ERROR,"Unable to generate CUM Ahead Behind Report, Exception thrown");
			output.put("messageColl", Message.setMessage(32026));
			throw new SupplyWebMessageException(32025);
		}
		
		builder.build();
		
		try{
			String content = builder.toString(user);
			output.put("content",content);
			if(builder.isContentDelegated()){
				Debug.println(Debug.INFO,"pdf output");
				output.put("mode","fop");
				output.put("report_id", builder.getReportId(content));
				output.put("reportId", builder.getReportId(content));
			}else{
				Debug.println(Debug.INFO,"html output");
				output.put("mode","html");
			}
			
		}catch(Exception e) {
			// Rendering or report-id failures become code 32027.
			throw new SupplyWebMessageException(32027);
		}
		builder = null;
		return output;
	
	}
	
	
	/**
	 * Produces the cum required history report. It adds a document type and a from/to date range
	 * to the common filters and follows the same paging, fetch and build sequence as the other
	 * reports.
	 */
	public HashMap listCumRequiredHistory(HashMap input,Connection conn,User user ) throws SupplyWebMessageException, ParseException {
		Debug.println(Debug.INFO,"Executing -> listCumRequiredHistory");
		HashMap output = new HashMap();
		CumRequiredHistoryBuilder builder = null;
        Collection rlCumReqdHistViewBeanList = null;
		CumReqdHistFilterWrapperObject cumReqdHistFilterWrapperObject = null;
		HashMap rlCumReqdHistViewBeanListHM = null;

		Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
		Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
		Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
		Long ezShipFromId = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), input);
		Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
		String modelYear = ArrayUtil.getString("modelYear", input);
		String poNumber = ArrayUtil.getString("poNumber", input);
		String engineeringLevel = ArrayUtil.getString("engineeringLevel", input);
		Long docType = ArrayUtil.getLong("documentType", user.getNumberLocale(), input);		
		// Both dates are parsed with the user's date format group and browser time zone, so the
		// same text can give different dates for users with different settings.
		EzDate fromDate = 	ArrayUtil.getEzDateFromDateString("fromDate", input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
		EzDate toDate = 	ArrayUtil.getEzDateFromDateString("toDate", input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());

		WebCumFacade webCumFacade = new WebCumFacade();
		
		try{
			cumReqdHistFilterWrapperObject = webCumFacade.getCumReqdHistFilterWrapperObject(ezBuyerSupplierId, ezShipFromId, ezFacilityId,
																	ezShipToId, ptPartMstrId, modelYear, poNumber, engineeringLevel, docType,fromDate, toDate, conn, user);
		}catch(ItemNotFoundException infe)
		{
			Debug.println(Debug.ERROR, "Error loading CumReqdHistFilterWrapperObject");
			// A missing filter wrapper only adds message 32013; the report is still built,
			// possibly with a null wrapper.
			output.put("messageColl", Message.setMessage(32013));
		}
		// start ->set number per pagetoLoad in request from the parameters sent
		Integer loadCount = new Integer(0);
		Integer pageToDisplay = new Integer(0);
		Integer loadQueryCount = new Integer(0);
		
		String mode = ArrayUtil.getString("mode", input);

		// Paging follows the same rules as the other reports: in html mode listSize defaults to 10
		// and pageToDisplay to 1; in any other mode both stay 0.
		if (mode.equalsIgnoreCase("html")) {
			try {
				Integer i = ArrayUtil.getInteger("listSize", user.getNumberLocale(), input);
				if (i != null)
					loadCount = i;
				else
					loadCount = new Integer(10);

			} catch (NumberFormatException nfe) {
				loadCount = new Integer(10);
			}
			try {
				Integer i = ArrayUtil.getInteger("pageToDisplay", user.getNumberLocale(), input);

				if (i != null)
					pageToDisplay = i;
				else
					pageToDisplay = new Integer(1);

			} catch (NumberFormatException nfe) {
				pageToDisplay = new Integer(1);
			}
		} // if mode is html

		input.put("loadCount", loadCount);
		input.put("pageToDisplay", pageToDisplay);
	
		try {
			// The facade takes facility, ship-from, ship-to, buyer-supplier in that order, which
			// differs from the filter wrapper call above (buyer-supplier, ship-from, facility,
			// ship-to). Keep each call's own positional order when editing either one.
			rlCumReqdHistViewBeanListHM = webCumFacade.listCumRequiredHistory(ezFacilityId, ezShipFromId, ezShipToId, ezBuyerSupplierId,
															ptPartMstrId, modelYear, poNumber, engineeringLevel, docType, fromDate, toDate,conn, loadCount, pageToDisplay, user);
			
			// get summary info from list
			loadQueryCount=(Integer)rlCumReqdHistViewBeanListHM.get("loadQueryCount");
			input.put("loadQueryCount",loadQueryCount);
			
            rlCumReqdHistViewBeanList=(Collection)rlCumReqdHistViewBeanListHM.get("listToReturn");
                        
			try {
				// Any exception while constructing the builder adds message 32014 and throws code
				// 32015.
				builder = new CumRequiredHistoryBuilder(rlCumReqdHistViewBeanList, cumReqdHistFilterWrapperObject,input, conn, user);
			}catch (Exception e) {
				Debug.println(Debug.ERROR,"##### Exception thrown");
				output.put("messageColl", Message.setMessage(32014));
				throw new SupplyWebMessageException(32015);
			}
			// build xml
			builder.build();
			
			try{
				String content = builder.toString(user);
				output.put("content",content);
				if(builder.isContentDelegated()){
					Debug.println(Debug.INFO,"CUM pdf output");
					output.put("mode","fop");
					output.put("report_id", builder.getReportId(content));
					output.put("reportId", builder.getReportId(content));
				}else{
					Debug.println(Debug.INFO,"html output");
					output.put("mode","html");
				}
			}catch(Exception e){
				// Rendering or report-id failures become code 32014.
				throw new SupplyWebMessageException(32014);
			}

		}catch (ItemNotFoundException infe) {
				Debug.println(Debug.WARNING, "Error in retrieving Required History list!");
				output.put("messageColl", Message.setMessage(32015));
				// A failed list lookup is fatal and raises code 32015.
				throw new SupplyWebMessageException(32015);
			}
		builder = null;
		return output;
	}
	
	
	/**
	 * Produces the cum shipped history report. It works like the required history report, without
	 * a document type, with a date range parsed from the user's date format group and browser time
	 * zone.
	 */
	public HashMap listCumShippedHistory(HashMap input,Connection conn,User user ) throws SupplyWebMessageException, ParseException {
		Debug.println(Debug.INFO,"Executing -> listCumShippedHistory");
		HashMap output = new HashMap();
		CumShippedHistoryBuilder builder = null;
        Collection rlCumShpdHistViewBeanList = null;
		CumShpdHistFilterWrapperObject cumShpdHistFilterWrapperObject = null;
		HashMap rlCumShpdHistViewBeanListHM = null;

		Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
		Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
		Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
		Long ezShipFromId = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), input);
		Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
		String modelYear = ArrayUtil.getString("modelYear", input); 
		String poNumber = ArrayUtil.getString("poNumber", input);
		String engineeringLevel = ArrayUtil.getString("engineeringLevel", input);
		EzDate fromDate = 	ArrayUtil.getEzDateFromDateString("fromDate", input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
		EzDate toDate = 	ArrayUtil.getEzDateFromDateString("toDate", input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());

		WebCumFacade webCumFacade = new WebCumFacade();
		
		try{
			cumShpdHistFilterWrapperObject = webCumFacade.getCumShpdHistFilterWrapperObject(ezBuyerSupplierId, ezShipFromId, ezFacilityId,
																	ezShipToId, ptPartMstrId, modelYear, poNumber, engineeringLevel, fromDate, toDate, conn, user);
		}catch(ItemNotFoundException infe)
		{
			Debug.println(Debug.ERROR, "Error loading CumShpdHistFilterWrapperObject");
			// Only adds message 32020 and continues, so the builder may receive a null filter
			// wrapper.
			output.put("messageColl", Message.setMessage(32020));
		}
		
		// start ->set number per pagetoLoad in request from the parameters sent
		Integer loadCount = new Integer(0);
		Integer pageToDisplay = new Integer(0);
		Integer loadQueryCount = new Integer(0);
		
		String mode = ArrayUtil.getString("mode", input);

		// Same paging defaults as the other reports: 10 rows and page 1 in html mode, otherwise 0
		// and 0.
		if (mode.equalsIgnoreCase("html")) {
			try {
				Integer i = ArrayUtil.getInteger("listSize", user.getNumberLocale(), input);
				if (i != null)
					loadCount = i;
				else
					loadCount = new Integer(10);

			} catch (NumberFormatException nfe) {
				loadCount = new Integer(10);
			}
			try {
				Integer i = ArrayUtil.getInteger("pageToDisplay", user.getNumberLocale(), input);

				if (i != null)
					pageToDisplay = i;
				else
					pageToDisplay = new Integer(1);

			} catch (NumberFormatException nfe) {
				pageToDisplay = new Integer(1);
			}
		} // if mode is html

		input.put("loadCount", loadCount);
		input.put("pageToDisplay", pageToDisplay);
	
		try {
			// Arguments follow the facade's order of facility, ship-from, ship-to, buyer-supplier,
			// not the filter wrapper's order above.
			rlCumShpdHistViewBeanListHM = webCumFacade.listCumShippedHistory(ezFacilityId, ezShipFromId, ezShipToId,
														ezBuyerSupplierId, ptPartMstrId, modelYear, poNumber, engineeringLevel, fromDate, toDate,conn, loadCount, pageToDisplay, user);
			
			// get summary info from list
			loadQueryCount=(Integer)rlCumShpdHistViewBeanListHM.get("loadQueryCount");
			input.put("loadQueryCount",loadQueryCount);
			
            rlCumShpdHistViewBeanList=(Collection)rlCumShpdHistViewBeanListHM.get("listToReturn");
                        
			try {
				// Any exception while constructing the builder adds message 32021 and throws code
				// 32022, the same code as a failed list lookup.
				builder = new CumShippedHistoryBuilder(rlCumShpdHistViewBeanList, cumShpdHistFilterWrapperObject, input, conn, user);
			}catch (Exception e) {
				Debug.println(Debug.ERROR,"##### Exception thrown");
				output.put("messageColl", Message.setMessage(32021));
				throw new SupplyWebMessageException(32022);
			}
			// build xml
			builder.build();
			
			try{
				String content = builder.toString(user);
				output.put("content",content);
				if(builder.isContentDelegated()){
					Debug.println(Debug.INFO,"CUM pdf output");
					output.put("mode","fop");
					output.put("report_id", builder.getReportId(content));
					output.put("reportId", builder.getReportId(content));
				}else{
					Debug.println(Debug.INFO,"html output");
					output.put("mode","html");
				}
			}catch(Exception e){
				// Rendering or report-id failures become code 32021.
				throw new SupplyWebMessageException(32021);
			}

		}catch (ItemNotFoundException infe) {
				Debug.println(Debug.WARNING, "Error in retrieving Shipped History list!");
				output.put("messageColl", Message.setMessage(32022));
				// A failed list lookup is fatal and raises code 32022.
				throw new SupplyWebMessageException(32022);
			}
		builder = null;
		return output;
	}
	
}
