/*
 * Turns request parameters into buyer and supplier billing-history pages. Each public method
 * follows the same path. It reads filters from inputParams and runs a role-based check through
 * BillingSecurityCheckDelegate. It then asks BillingHistoryManager for header data and a result
 * list, and passes both to an XML builder. The builder's rendered string is returned as "content",
 * with "mode" set to "fop" plus report ids when the builder delegates its content, or "html"
 * otherwise. inputParams is shared and changed along the way: ids are added and removed around the
 * check, and syntaxNm, paging values and messages are written into it before the builder reads it.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.securityvalidate.BillingSecurityCheckDelegate;
import com.zalvoto.supplyWeb.securityvalidate.account.UserUtil;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;
import com.zalvoto.supplyWeb.xmlBuilder.AbstractXmlBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.PartBilHistListBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.PartsBilHistSumBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.SupplierBillingHistInvListBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.SupplierBillingHistoryBuilder;
import com.branerix.supplyWeb.prodInvoice.manager.BillingHistoryManager;
import com.branerix.supplyWeb.prodInvoice.to.CustPartDiscTO;
import com.branerix.supplyWeb.prodInvoice.to.HistorySearchTO;
import com.branerix.supplyWeb.prodInvoice.to.SearchTO;
import com.branerix.supplyWeb.prodInvoice.to.SupplierBillingHistorySearchTO;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;

/**
 * Each public method takes the raw request map, an open connection and the current user. It
 * returns a new map holding "content" and "mode", plus report ids in delegated output.
 */
public class BillingHistoryPresenter extends ResponsePresenterImpl {

	/**
	 * Builds the part billing summary. The supplier filter depends on the user type. Paging is on
	 * only when "listSize" is present. It then becomes a 1-based start row: for listSize 20 and
	 * page 3, startIndex = 20 * (3 - 1) + 1 = 41. Without listSize, loadCount stays null and
	 * startIndex 0 is passed to the manager.
	 */
	public HashMap viewPartBillingHistSum(HashMap inputParams,
			Connection conn, User user) throws  SupplyWebMessageException,  ParseException {

		AbstractXmlBuilder builder;
		Debug.println(Debug.INFO,"Came inside ProdInvoicePresenter");
		Long userTypeFlag = ArrayUtil.getLong("userTypeFlag", user.getNumberLocale(), inputParams);
		String mode = ArrayUtil.getString("mode", inputParams);
		String stylesheet = ArrayUtil.getString("stylesheet", inputParams);

		SearchTO searchTO= new SearchTO();
		Long ezBuyerSupplierId=null;
		// A buyer picks the supplier through the request, while a supplier is fixed to its own id
		// whatever the request says. Any other user type leaves the filter null.
		if (user.getEzUserTypeBean().getEzUserTypeId()== UserTypeEnum.BUYER.getId()){
			 ezBuyerSupplierId=ArrayUtil.getLongId("ezBuyerSupplierId", inputParams);
		}else if (user.getEzUserTypeBean().getEzUserTypeId()==UserTypeEnum.SUPPLIER.getId()){
			 ezBuyerSupplierId=new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
		}

		if(UserUtil.isBuyer(user)) {
			// The delegate receives the caller's buyer id through inputParams, and it is removed
			// again after a passing check, so only the check sees it. A failing check throws
			// message 100223 before the removal.
			inputParams.put("ezBuyerId", new Long(user.getEzBuyerBean().getEzBuyerId()));

			boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSecurityCheck(inputParams, user, conn);
			if(!securityCheck) {
				throw new SupplyWebMessageException(100223);
			}

			inputParams.remove("ezBuyerId");
		}
		else if(UserUtil.isSupplier(user)) {
			// put replaces any request value under this key and remove then deletes it, so
			// inputParams no longer holds a supplier id after this block. The local
			// ezBuyerSupplierId was read before this point and is unaffected.
			inputParams.put("ezBuyerSupplierId", new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));

			boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSupplierSecurityCheck(inputParams, user, conn);
			if(!securityCheck) {
				throw new SupplyWebMessageException(100223);
			}

			inputParams.remove("ezBuyerSupplierId");
		}

		searchTO.setEzBuyerSupplierId(ezBuyerSupplierId);
		// The remaining filters come straight from the request. Dates are parsed with the user's
		// date format group and browser time zone.
		searchTO.setEzFacilityId(ArrayUtil.getLongId("ezFacilityId",inputParams));
		searchTO.setEzShipFromId(ArrayUtil.getLongId("ezShipFromId",inputParams));
		searchTO.setEzShipToId(ArrayUtil.getLongId("ezShipToId",inputParams));
		searchTO.setPtPartMstrId(ArrayUtil.getLongId("ptPartMstrId",inputParams));
		searchTO.setInvoiceNoTx(ArrayUtil.getString("invoiceNo",inputParams));
		searchTO.setShipperIdTx(ArrayUtil.getString("shipperId",inputParams));
		searchTO.setPurchaseorderNo(ArrayUtil.getString("purchaseorderNo",inputParams));
		searchTO.setStartDate(ArrayUtil.getEzDateFromDateString("startDate",inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
		searchTO.setEndDate(ArrayUtil.getEzDateFromDateString("endDate",inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));


		HistorySearchTO historySearchTO=null;
		BillingHistoryManager billingHistoryManager = new BillingHistoryManager();

		try{
			// A missing header record is only logged; historySearchTO stays null and the builder
			// receives null.
			historySearchTO=billingHistoryManager.getHistrySearchTO(searchTO, conn, user);

		}catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR,"ItemNotFoundException in searching historySearchTO");
		}
		// Get the number of records to be fetch in in query.
		Integer loadCount = (Integer)inputParams.get("listSize");
		Integer loadQueryCount = null;
		Integer currentPageNumber = null;
		int startIndex = 0;

		// listSize is cast directly, so it must already be stored as an Integer object. A String
		// under that key would throw ClassCastException.
		if (loadCount != null){
			// If the list has already been reloaded, the current page number will
			// be at form..
			String currentPageString = ArrayUtil.getString("pageToDisplay",inputParams);

			// If no currentPageNumber is specified, lets just go to the first page then...
			if (currentPageString==null){
				currentPageString = "1";
			}

			try{
				currentPageNumber = new Integer(currentPageString);
				// Page 1 always gives startIndex = 1, whatever the page size.
				startIndex = (loadCount.intValue() * (currentPageNumber.intValue()-1)) + 1 ;
			}catch (NumberFormatException nfe){
				Debug.println(Debug.ERROR,"number format exception");
				// SupplyWebError is not in the throws clause, so it leaves this method unchecked.
				// A non-numeric pageToDisplay therefore aborts the request with error 1011.
				throw new SupplyWebError
				(1011,nfe);
			}
		}


		Collection partBilHistSumViewBeanColl = null;
		HashMap resultList=null;

		try {
			// The manager returns a map with "list" and "totalRecords". On ItemNotFoundException,
			// resultList stays null, so the builder gets a null collection and a null total.
			resultList = billingHistoryManager.listPartBilling(searchTO, mode,loadCount, startIndex, conn, user);


		} catch (ItemNotFoundException e) {

			Debug.println(Debug.ERROR,"ItemNotFoundException in searching listPartBilling");

		}
		if(resultList!=null){
			partBilHistSumViewBeanColl =(Collection) resultList.get("list");
			loadQueryCount=(Integer)resultList.get("totalRecords");
		}

		// PARTBILHISTSUM is the default syntax name. A "stylesheet" parameter in the request
		// overrides it.
		inputParams.put("syntaxNm","PARTBILHISTSUM");
		builder = null;

		if (stylesheet !=null){
			inputParams.put("syntaxNm",stylesheet);
		}

		// The builder receives the page size, the total record count and the current page number
		// along with the rows and header.
		builder = new PartsBilHistSumBuilder( partBilHistSumViewBeanColl, historySearchTO, userTypeFlag, inputParams, loadCount,loadQueryCount,currentPageNumber,conn, user);

		// Validation runs before build, and toString is only called after build; every method here
		// keeps that order.
		builder.validateInputParams();
		builder.build();

		// Finally build the output hashMap to be returned after building page
		HashMap outputParam =new HashMap();


		// Get the String xml/html representation of the build
		String content = builder.toString(user);

		// Set the value in the outputParam for return to ServletProcessor
		outputParam.put("content", content);
		Debug.println(Debug.INFO,"content->"+content);

		/*
		 * if the content is delegated to InfoString this
		 * report id is set in the outputParam.
		 *
		 */
		if(builder.isContentDelegated()){
			// Both report id keys get the same value, computed from the rendered content.
			Debug.println(Debug.INFO,"pdf output");
			outputParam.put("mode", "fop");
			outputParam.put("report_id", builder.getReportId(content));
			// for the pages that use the old header generation interface
			outputParam.put("reportId", builder.getReportId(content));

		} else {
			Debug.println(Debug.INFO,"html output");
			outputParam.put("mode", "html");
		}

		return outputParam;

	}

	/**
	 * Builds the invoice list for one part. This method reads its id filters under keys ending in
	 * "ID" (ezBuyerSupplierID, ezFacilityID and so on), so callers must send those spellings
	 * rather than the ones read by viewPartBillingHistSum. Summary figures such as totals and the
	 * last invoice date are taken from the request and copied into a CustPartDiscTO for the page
	 * header, not recomputed. The supplier filter comes only from the request, for every user
	 * type.
	 */
	public HashMap viewPartBillingHistList(HashMap inputParams,
			Connection conn, User user) throws  SupplyWebMessageException,  ParseException {

		AbstractXmlBuilder builder;
		HashMap outputParam =new HashMap();
		Long ezBuyerSupplierID=ArrayUtil.getLongId("ezBuyerSupplierID",inputParams);
		Long ezFacilityID=ArrayUtil.getLongId("ezFacilityID",inputParams);
		Long ezShipFromID=ArrayUtil.getLongId("ezShipFromID",inputParams);
		Long ezShipToID=ArrayUtil.getLongId("ezShipToID",inputParams);
		Long ptPartMstrId=ArrayUtil.getLongId("ptPartMstrId",inputParams);
		String invoiceNo=ArrayUtil.getString("invoiceNo",inputParams);
		String shipperId=ArrayUtil.getString("shipperId",inputParams);
		String purchaseorderNo=ArrayUtil.getString("purchaseorderNo",inputParams);
		EzDate startDate=ArrayUtil.getEzDateFromDateString("startDate",inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
		EzDate endDate=ArrayUtil.getEzDateFromDateString("endDate",inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
		// The buyer part id is sent as "customerPart", and it is also passed separately to the
		// list query below.
		Long ptBuyerPartMstrId=ArrayUtil.getLong("customerPart", user.getNumberLocale(), inputParams);
		String customerPartTx=ArrayUtil.getString("customerPartTx",inputParams);
		String partDescTx=ArrayUtil.getString("partDescTx",inputParams);
		String unitOfMeasure = ArrayUtil.getString("unitOfMeasure",inputParams);
		Long unitOfMeasureId = ArrayUtil.getLongId("unitOfMeasureId", inputParams);
		Double totalBilledQuantity = ArrayUtil.getDouble("totalBilledQuantity", user.getNumberLocale(), inputParams);
		Long totalInvoiceAmountNumber= ArrayUtil.getLong("totalInvoiceAmount", user.getNumberLocale(), inputParams);
		// May need to concatenate currency with invoice value
		String totalInvoiceAmount = SwNumberFormatter.getInstance(user.getNumberLocale()).format(totalInvoiceAmountNumber);
		String lastInvoiceDate=ArrayUtil.getString("lastInvoiceDate",inputParams);
		Long userTypeFlag = ArrayUtil.getLong("userTypeFlag", user.getNumberLocale(), inputParams);
		String mode = ArrayUtil.getString("mode", inputParams);

		// Same security block as in the summary. The supplier id key it adds and removes differs
		// in case from the "ezBuyerSupplierID" key read above, so that request value is untouched.
		if(UserUtil.isBuyer(user)) {
			inputParams.put("ezBuyerId", new Long(user.getEzBuyerBean().getEzBuyerId()));

			boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSecurityCheck(inputParams, user, conn);
			if(!securityCheck) {
				throw new SupplyWebMessageException(100223);
			}

			inputParams.remove("ezBuyerId");
		}
		else if(UserUtil.isSupplier(user)) {
			inputParams.put("ezBuyerSupplierId", new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));

			boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSupplierSecurityCheck(inputParams, user, conn);
			if(!securityCheck) {
				throw new SupplyWebMessageException(100223);
			}

			inputParams.remove("ezBuyerSupplierId");
		}


		// The header transfer object carries the display values of the chosen summary row.
		// totalPaidAmount is filled in later from the query result.
		CustPartDiscTO custPartDiscTO = new CustPartDiscTO();
		custPartDiscTO.setLastInvoiceDate(lastInvoiceDate);
		custPartDiscTO.setPartDescTx(partDescTx);
		custPartDiscTO.setCustomerPartTx(customerPartTx);
		custPartDiscTO.setPtBuyerPartMstrId(ptBuyerPartMstrId);
		custPartDiscTO.setEzOrderMeasureTypeId(unitOfMeasureId);
		custPartDiscTO.setTotalBilledQuantity(totalBilledQuantity);
		custPartDiscTO.setTotalInvoiceAmount(totalInvoiceAmount);
		custPartDiscTO.setUnitOfMeasure(unitOfMeasure);


		SearchTO searchTO= new SearchTO();
		searchTO.setEzBuyerSupplierId(ezBuyerSupplierID);
		searchTO.setEzFacilityId(ezFacilityID);
		searchTO.setEzShipFromId(ezShipFromID);
		searchTO.setEzShipToId(ezShipToID);
		searchTO.setPtPartMstrId(ptPartMstrId);
		searchTO.setInvoiceNoTx(invoiceNo);
		searchTO.setShipperIdTx(shipperId);
		searchTO.setPurchaseorderNo(purchaseorderNo);
		searchTO.setStartDate(startDate);
		searchTO.setEndDate(endDate);

		HistorySearchTO historySearchTO;
		BillingHistoryManager billingHistoryManager = new BillingHistoryManager();

		try{

			historySearchTO=billingHistoryManager.getHistrySearchTO(searchTO, conn, user);
		}
		catch (ItemNotFoundException e) {

			Debug.println(Debug.WARNING,"ItemNotFoundException in searching historySearchTO");
			// The header is explicitly cleared on a miss; the list query below still runs with a
			// null header.
			historySearchTO=null;
		}
		// Get the number of records to be fetch in in query.
		Integer loadCount = (Integer)inputParams.get("listSize");
		Integer loadQueryCount = null;
		Integer currentPageNumber = null;
		int startIndex = 0;

		if (loadCount != null){
			// If the list has already been reloaded, the current page number will
			// be at form..
			String currentPageString = ArrayUtil.getString("pageToDisplay",inputParams);

			// If no currentPageNumber is specified, lets just go to the first page then...
			if (currentPageString==null){
				currentPageString = "1";
			}

			try{
				currentPageNumber = new Integer(currentPageString);
				startIndex = (loadCount.intValue() * (currentPageNumber.intValue()-1)) + 1 ;
			}catch (NumberFormatException nfe){
				Debug.println(Debug.ERROR,"number format exception");
				throw new SupplyWebError
				(1011,nfe);
			}
		}

		HashMap resultList=null;
		try {
			// The invoice list is scoped by the header search object plus the buyer part and unit
			// of measure ids, with the same paging values as the summary.
			resultList = billingHistoryManager.getPartBilHistInvList(historySearchTO, ptBuyerPartMstrId, unitOfMeasureId,mode,loadCount, startIndex, conn, user);


		} catch (ItemNotFoundException e) {

			Debug.println(Debug.ERROR,"ItemNotFoundException in searching historySearchTO");

		}
		Collection partBilHistSumViewBeanColl = null;
		if(resultList!=null){
			partBilHistSumViewBeanColl =(Collection) resultList.get("list");
			loadQueryCount=(Integer)resultList.get("totalRecords");
			// String.valueOf turns a missing "totalPaidAmount" entry into the text "null" on the
			// header.
			custPartDiscTO.setTotalPaidAmount(String.valueOf(resultList.get("totalPaidAmount")));


		}

		builder = null;

		// This page always uses PARTBILHISTINVLIST; no stylesheet override is read here.
		inputParams.put("syntaxNm","PARTBILHISTINVLIST");

		builder = new PartBilHistListBuilder(historySearchTO, custPartDiscTO, partBilHistSumViewBeanColl, userTypeFlag, inputParams, loadCount,loadQueryCount,currentPageNumber,conn, user);

		builder.validateInputParams();
		builder.build();

		// Get the String xml/html representation of the build
		String content = builder.toString(user);
		// Set the value in the outputParam for return to ServletProcessor
		outputParam.put("content", content);
		Debug.println(Debug.INFO,"content->"+content);


		/*
		 * if the content is delegated to InfoString this
		 * report id is set in the outputParam.
		 *
		 */
		if(builder.isContentDelegated()){
			Debug.println(Debug.INFO,"pdf output");
			outputParam.put("mode", "fop");
			outputParam.put("report_id", builder.getReportId(content));
			// for the pages that use the old header generation interface
			outputParam.put("reportId", builder.getReportId(content));

		}else{
			Debug.println(Debug.INFO,"html output");
			outputParam.put("mode", "html");
		}

		return outputParam;

	}
	/**
	 * Builds the supplier billing history overview, filtered by supplier, facility, ship-to,
	 * invoice type and date range, with no paging. The manager returns a map, and its values
	 * become the row collection handed to the builder.
	 */
	public HashMap listSupBillingHistory(HashMap inputParams,
			Connection conn, User user) throws  SupplyWebMessageException,  ParseException {
		HashMap outputParam =new HashMap();
		Debug.println(Debug.INFO,"Came inside ProdInvoicePresenter");

		// These filters are read before the security block, so the manager calls below use the
		// request's values.
		Long ezBuyerSupplierId = ArrayUtil.getLongId("ezBuyerSupplierId",inputParams);
		Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId",inputParams);
		Long ezShipToId = ArrayUtil.getLongId("ezShipToId",inputParams);
		Long invoiceType = ArrayUtil.getLongId("invoiceType",inputParams);

		// Dates
		EzDate startDate = ArrayUtil.getEzDateFromDateString("startDate",inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
		EzDate endDate = ArrayUtil.getEzDateFromDateString("endDate",inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());

		Debug.println(Debug.INFO,"ezBuyerSupplierId -->"+ ezBuyerSupplierId) ;
		Debug.println(Debug.INFO,"ezFacilityId -->"+ ezFacilityId) ;
		Debug.println(Debug.INFO,"ezShipToId -->"+ ezShipToId) ;
		Debug.println(Debug.INFO,"invoiceType -->"+ invoiceType) ;
		Debug.println(Debug.INFO,"startDate -->"+ startDate) ;
		Debug.println(Debug.INFO,"endDate -->"+ endDate) ;

		if(UserUtil.isBuyer(user)) {
			inputParams.put("ezBuyerId", new Long(user.getEzBuyerBean().getEzBuyerId()));

			boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSecurityCheck(inputParams, user, conn);
			if(!securityCheck) {
				throw new SupplyWebMessageException(100223);
			}

			inputParams.remove("ezBuyerId");
		}
		else if(UserUtil.isSupplier(user)) {
			inputParams.put("ezBuyerSupplierId", new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));

			boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSupplierSecurityCheck(inputParams, user, conn);
			if(!securityCheck) {
				throw new SupplyWebMessageException(100223);
			}

			inputParams.remove("ezBuyerSupplierId");
		}

		SupplierBillingHistorySearchTO supplierBillingHistorySearchTO  =  null;
		BillingHistoryManager billingHistoryManager = new BillingHistoryManager();

		try{
			// A missing header record is logged, and the builder receives a null search object.
			supplierBillingHistorySearchTO  = billingHistoryManager.getSupplierBillingHistorySearchTO(ezBuyerSupplierId,ezFacilityId,ezShipToId,invoiceType,startDate,endDate, conn, user);
		}
		catch (ItemNotFoundException e){
			Debug.println(Debug.ERROR,"ItemNotFoundException in searching historySearchTO");
		}

		HashMap supplierBillingMap  = null;
		Collection supplierBillingList = null;

		try{
			supplierBillingMap  =  billingHistoryManager.listSupBillingHistory(ezBuyerSupplierId,ezFacilityId,ezShipToId,invoiceType,startDate,endDate,conn, user);
			// On ItemNotFoundException, this line is skipped and supplierBillingList stays null.
			supplierBillingList = supplierBillingMap.values();
		}
		catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING,"Error in retrieving Production Invoice!");

			// Message 90028 goes into outputParam for the caller and into inputParams, where the
			// builder can read it.
			outputParam.put("messages", Message.setMessage(90028));
			inputParams.put("messages", Message.setMessage(90028));
		}


		AbstractXmlBuilder builder = null;
		try{
			// Any exception from constructing, validating or building is logged and recorded as
			// message 90028 under both "messages" and "messageColl". Execution then continues to
			// rendering.
			builder=  new SupplierBillingHistoryBuilder(supplierBillingList,supplierBillingHistorySearchTO,inputParams,conn, user);
			builder.validateInputParams();
			builder.build();

		}catch(Exception e) {
			Debug.println(Debug.WARNING,"Error in retrieving Production Invoice!");

			outputParam.put("messages", Message.setMessage(90028));
			outputParam.put("messageColl", Message.setMessage(90028));

		}


		// Get the content of the page
		String content = builder.toString(user);

		// Set the value in the outputParam for return to ServletProcessor
		outputParam.put("content", content);
		Debug.println(Debug.INFO,"content->"+content);

		if(builder.isContentDelegated()){
			Debug.println(Debug.INFO,"pdf output");
			outputParam.put("mode", "fop");
			outputParam.put("report_id", builder.getReportId(content));
			// for the pages that use the old header generation interface
			outputParam.put("reportId", builder.getReportId(content));

		}else{
			Debug.println(Debug.INFO,"html output");
			outputParam.put("mode", "html");
		}

		return outputParam;

	}


	/**
	 * Builds the paged, tabbed invoice list for supplier billing history. An empty or missing tab
	 * defaults to "Received". Paging values are resolved only in html mode; otherwise loadCount
	 * and pageToDisplay stay 0. The page size, page number and total count are written back into
	 * inputParams for the builder, with the total stored as a string.
	 */
	public HashMap viewSupplierBillingHistInvList(HashMap inputParams, Connection conn, User user) throws  SupplyWebMessageException,  ParseException {

		HashMap outputParam =new HashMap();
		Debug.println(Debug.INFO,"Came inside ProdInvoicePresenter");

		Long ezBuyerSupplierId = ArrayUtil.getLongId("ezBuyerSupplierId",inputParams);
		Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId",inputParams);
		Long ezShipToId = ArrayUtil.getLongId("ezShipToId",inputParams);
		Long invoiceType = ArrayUtil.getLongId("invoiceType",inputParams);

		// Dates
		EzDate startDate = ArrayUtil.getEzDateFromDateString("startDate",inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
		EzDate endDate = ArrayUtil.getEzDateFromDateString("endDate",inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());

		String selectedTab = ArrayUtil.getString("selectedTab",inputParams);
		String mode = ArrayUtil.getString("mode",inputParams);

		if(UserUtil.isBuyer(user)) {
			inputParams.put("ezBuyerId", new Long(user.getEzBuyerBean().getEzBuyerId()));

			boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSecurityCheck(inputParams, user, conn);
			if(!securityCheck) {
				throw new SupplyWebMessageException(100223);
			}

			inputParams.remove("ezBuyerId");
		}
		else if(UserUtil.isSupplier(user)) {
			inputParams.put("ezBuyerSupplierId", new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));

			boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSupplierSecurityCheck(inputParams, user, conn);
			if(!securityCheck) {
				throw new SupplyWebMessageException(100223);
			}

			inputParams.remove("ezBuyerSupplierId");
		}

		// Both null and the empty string fall back to the "Received" tab.
		if (selectedTab == null || selectedTab.equals("")) {
			selectedTab = "Received";
		}

		String syntaxNm = "SUPBILHISTINVLIST";

		inputParams.put("syntaxNm",syntaxNm);

		Debug.println(Debug.INFO,"ezBuyerSupplierId -->"+ ezBuyerSupplierId) ;
		Debug.println(Debug.INFO,"ezFacilityId -->"+ ezFacilityId) ;
		Debug.println(Debug.INFO,"ezShipToId -->"+ ezShipToId) ;
		Debug.println(Debug.INFO,"invoiceNo -->"+ invoiceType) ;
		Debug.println(Debug.INFO,"startDate -->"+ startDate) ;
		Debug.println(Debug.INFO,"endDate -->"+ endDate) ;
		Debug.println(Debug.INFO,"syntaxnm"+ syntaxNm) ;

		Integer loadCount = new Integer(0);
		Integer pageToDisplay = new Integer(0);

		// mode is required here; a request without it throws NullPointerException on this call.
		if(mode.equalsIgnoreCase("html")) {
			try{
				// A missing or non-numeric listSize gives a page size of 10. A missing or
				// non-numeric pageToDisplay gives page 1. An html request with neither therefore
				// uses size 10 and page 1, while any other mode sends 0 and 0 to the manager.
				Integer i = ArrayUtil.getInteger("listSize", user.getNumberLocale(), inputParams);

				if(i != null){
					loadCount = i;
				}else{
					loadCount = new Integer(10);
				}
			}catch(NumberFormatException nfe){
				loadCount = new Integer(10);
			}


			try{
				Integer i = ArrayUtil.getInteger("pageToDisplay", user.getNumberLocale(), inputParams);
				if(i != null){
					pageToDisplay = i;
				}else{
					pageToDisplay = new Integer(1);
				}
			}catch(NumberFormatException e){

				pageToDisplay = new Integer(1);
			}
		}

		// The builder reads these values from inputParams, so they must be stored before it is
		// created.
		inputParams.put("loadCount",loadCount);
		inputParams.put("pageToDisplay",pageToDisplay);

		SupplierBillingHistorySearchTO supplierBillingHistorySearchTO  =  null;
		HashMap returnMap = null;
		BillingHistoryManager billingHistoryManager = new BillingHistoryManager();

		try{
			supplierBillingHistorySearchTO  = billingHistoryManager.getSupplierBillingHistorySearchTO(ezBuyerSupplierId,ezFacilityId,ezShipToId,invoiceType,startDate,endDate, conn, user);
		}
		catch (ItemNotFoundException e){
			Debug.println(Debug.ERROR,"ItemNotFoundException in searching historySearchTO");
		}

		Collection supplierBillingInvList = null;

		try{
			// Unlike the other list methods, this one passes the page number itself rather than a
			// computed start row, together with the selected tab and mode.
			returnMap  =  billingHistoryManager.viewSupplierBillingHistInvList(ezBuyerSupplierId,ezFacilityId,ezShipToId,invoiceType,startDate,endDate,selectedTab,loadCount,pageToDisplay,mode,conn, user);
			supplierBillingInvList = (Collection) returnMap.get("list");
			// The total here is cast to Long, not Integer, and stored as a string under
			// "loadQueryCount". A miss stores "0".
			Long totalRecords = (Long)returnMap.get("totalRecords");
			inputParams.put("loadQueryCount",totalRecords.toString());
		}
		catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR,"ItemNotFoundException in searching historySearchTO");
			inputParams.put("loadQueryCount","0");
		}


		AbstractXmlBuilder builder = null;
		// The selected tab is passed to the builder along with the rows, the header search object
		// and the updated inputParams.
		builder=  new SupplierBillingHistInvListBuilder(supplierBillingInvList,supplierBillingHistorySearchTO,inputParams,selectedTab,conn, user);
		builder.validateInputParams();
		builder.build();


		// Get the String xml/html representation of the build

		String content = builder.toString(user);
		// Set the value in the outputParam for return to ServletProcessor
		outputParam.put("content", content);
		Debug.println(Debug.INFO,"content->"+content);

		if(builder.isContentDelegated()){
			Debug.println(Debug.INFO,"pdf output");
			outputParam.put("mode", "fop");
			outputParam.put("report_id", builder.getReportId(content));
			// for the pages that use the old header generation interface
			outputParam.put("reportId", builder.getReportId(content));

		}else{
			Debug.println(Debug.INFO,"html output");
			outputParam.put("mode", "html");
		}

		return outputParam;

	}

		}
