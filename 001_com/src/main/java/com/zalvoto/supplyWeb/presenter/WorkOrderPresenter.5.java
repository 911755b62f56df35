package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.op.OpOperRemarkViewBean;
import com.zalvoto.supplyWeb.dao.op.OpWrkOrdrRemarkViewBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.xmlBuilder.AbstractXmlBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.OPProcessContainerBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.OPReceiveContainerBuilder;
import com.branerix.supplyWeb.outsideProcessing.facade.WebWOContractorSkidFacade;
import com.branerix.supplyWeb.outsideProcessing.facade.WorkOrderReceiveProcessFacade;
import com.branerix.supplyWeb.outsideProcessing.to.SuppConsoleFilterTO;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class WorkOrderPresenter extends ResponsePresenterImpl {

    /**
    * WORK ORDER RECEIVE ACTIONS
    */


    public HashMap showWorkOrderReceiveList(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {
		HashMap outputParams = new HashMap();

        Long ezFacilityIdPrev = ArrayUtil.getLongId("ezFacilityIdPrev",inputParams);
        Long ezShipToIdPrev = ArrayUtil.getLongId("ezShipToIdPrev",inputParams);
        Long ezFacilityIdNext = ArrayUtil.getLongId("ezFacilityIdNext",inputParams);
        Long ezShipToIdNext = ArrayUtil.getLongId("ezShipToIdNext",inputParams);
        Long opWorkOrderId = ArrayUtil.getLongId("opWorkOrderId",inputParams);
        Long opProcessId = ArrayUtil.getLongId("opProcessId",inputParams);
        Long ptPartMstrId = ArrayUtil.getLongId("ptPartMstrId",inputParams);

        EzDate startDate =
              ArrayUtil.getEzDateFromDateString("startDate",inputParams,user.getEzDateFmtGroupBean(),user.getBrowserTimeZone());
        EzDate endDate =
             ArrayUtil.getEzDateFromDateString("endDate",inputParams,user.getEzDateFmtGroupBean(),user.getBrowserTimeZone());

        WorkOrderReceiveProcessFacade workOrderReceiveProcessFacade = new WorkOrderReceiveProcessFacade();

        Collection messageColl = (Collection)ArrayUtil.getObject("messageColl", inputParams);

        HashMap resultList = null;
        Integer loadQueryCount = null;
        Integer currentPageNumber = null;

        Integer loadCount = (Integer)inputParams.get("listSize");

        int startIndex = 0;

        // With no listSize the page number stays null and startIndex stays 0, and loadCount is
        // passed on as null both to loadSkidList and to the builder.
        if (loadCount != null) {
			String currentPageString =
            ArrayUtil.getString("pageToDisplay",inputParams);
			if (currentPageString == null) {
				currentPageString = "1";
			}
			try {
				currentPageNumber = new Integer(currentPageString);
				// Page numbers are 1-based and so is startIndex: with listSize 20, page 1 starts
				// at 1 and page 3 at 20 * (3 - 1) + 1 = 41. A missing pageToDisplay counts as page
				// 1; a non-numeric one is reported as error 1011 rather than falling back to the
				// first page.
				startIndex = loadCount.intValue() * (currentPageNumber.intValue() - 1) + 1;
			}
			catch (NumberFormatException nfe) {
                Debug.println(Debug.ERROR, "number format exception");
                throw new SupplyWebError(1011,nfe);
			}
        }

        Collection workOrderReceiveList = null;

        SuppConsoleFilterTO suppConsoleFilterTO = null;

        try {
                // A filter lookup that finds nothing does not stop the request: message 60054 is
                // queued and the page is still built with a null filter, so the builder must
                // accept a null SuppConsoleFilterTO.
                suppConsoleFilterTO = workOrderReceiveProcessFacade.getSuppConsoleFilterTO(conn,user,ezFacilityIdPrev,ezFacilityIdNext,ezShipToIdPrev,ezShipToIdNext,ptPartMstrId,opWorkOrderId,opProcessId,startDate,endDate);
        } catch (ItemNotFoundException e) {
                if ( messageColl == null  ) {
                      messageColl = new ArrayList();
                }
                messageColl.add(new Message(60054));
                outputParams.put("messageColl", messageColl);
        }


        // resultList is never assigned, so this branch never runs; the list and the total count
        // shown on the page come from the skid facade below.
        if (resultList != null) {
                workOrderReceiveList = (Collection)resultList.get("list");
                loadQueryCount = (Integer)resultList.get("totalRecords");
         }


         WebWOContractorSkidFacade webWOContractorSkidFacade = new WebWOContractorSkidFacade();
         webWOContractorSkidFacade.setEzBuyerSupplierId((new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId())));
         // The facade must receive every filter value before initializeSkidList and
         // recalculateSkidList run, so the skid list reflects the same criteria as the filter
         // header.
         webWOContractorSkidFacade.setReceiveOrProcess("receive");
         webWOContractorSkidFacade.setPreviousEzFacilityId(ezFacilityIdPrev);
         webWOContractorSkidFacade.setPreviousEzShipToId(ezShipToIdPrev);
         webWOContractorSkidFacade.setNextEzFacilityId(ezFacilityIdNext);
         webWOContractorSkidFacade.setNextEzShipToId(ezShipToIdNext);
         webWOContractorSkidFacade.setOpWorkOrderHdrId(opWorkOrderId);
         webWOContractorSkidFacade.setOpProcessId(opProcessId);
         webWOContractorSkidFacade.setPtBuyerPartMstrIdIn(ptPartMstrId);

         try {
              // If either call finds nothing, only an info line is logged. loadSkidList still
              // runs, and an empty result is reported through message 60055 below.
              webWOContractorSkidFacade.initializeSkidList(conn,user);
              webWOContractorSkidFacade.recalculateSkidList(conn,user);
         }
         catch (ItemNotFoundException infe) {
             Debug.println(Debug.INFO,"Could not find Skid details for receive");
         }

         workOrderReceiveList = webWOContractorSkidFacade.loadSkidList(startIndex,loadCount);

         // The empty-list message goes into the same collection as any earlier filter message, so
         // both can reach the page together.
         if (workOrderReceiveList == null || workOrderReceiveList.size() < 1) {
                 if (messageColl == null) {
                      messageColl = new ArrayList();
                 }
                 messageColl.add(new Message(60055));
                 outputParams.put("messageColl", messageColl);
         }

         // The total count is taken after loading so the builder can size the pager. This count is
         // across all pages, not the size of the current page.
         loadQueryCount = webWOContractorSkidFacade.getLoadQueryCount();


		// The builder reads syntaxNm from the input map, so it must be set before the builder is
		// constructed.
		inputParams.put("syntaxNm","OP_RECV");

		AbstractXmlBuilder builder =
			 new OPReceiveContainerBuilder(inputParams,
										 conn,
										 user,
										 suppConsoleFilterTO,
										 workOrderReceiveList,
										 loadCount,
										 loadQueryCount,
										 currentPageNumber);

		// validateInputParams must run before build, and toString only returns markup after build
		// has run.
		builder.validateInputParams();
		builder.build();
		String content = builder.toString(user);

		// Callers render the content as HTML because of mode "html".
		outputParams.put("mode", "html");
		outputParams.put("content", content);
        return outputParams;
    }

    /**
    * WORK ORDER RECEIVE EDIT ACTION
    */

    public HashMap showWorkOrderReceiveEdit(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {
      // Every filter and skid value is echoed back unchanged, so the edit form can submit them
      // again and return to the same list view.
      HashMap outputParams = new HashMap();

      Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId",inputParams);
      Long  ezShipToId = ArrayUtil.getLongId("ezShipToId",inputParams);
      Long  ezShipFromId = ArrayUtil.getLongId("ezShipFromId",inputParams);
      Long  opWorkOrderId = ArrayUtil.getLongId("opWorkOrderId",inputParams);
      Long  ptPartMstrId = ArrayUtil.getLongId("ptPartMstrId",inputParams);
      Long  opProcessId = ArrayUtil.getLongId("opProcessId",inputParams);

      EzDate startDate = ArrayUtil.getEzDateFromDateString("startDate", inputParams,user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
      EzDate endDate = ArrayUtil.getEzDateFromDateString("endDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());

      String  ezFacilityTx = ArrayUtil.getString("ezFacilityTx",inputParams);
      String  ezShipFromTx = ArrayUtil.getString("ezShipFromTx",inputParams);
      String  ezShipToTx = ArrayUtil.getString("ezShipToTx",inputParams);
      String  opWorkOrderTx = ArrayUtil.getString("opWorkOrderTx",inputParams);

      Long  opWorkOrderHdrId = ArrayUtil.getLongId("opWorkOrderHdrId", inputParams);
      Long  opLineOperationId = ArrayUtil.getLongId("opLineOperationId", inputParams);
      String  opContainerTx = ArrayUtil.getString("opContainerTx", inputParams);
      String  opPartTx = ArrayUtil.getString("opPartTx", inputParams);
      Double opWeightIssued = ArrayUtil.getDouble("opWeightIssued", user.getNumberLocale(), inputParams);
      Double  opQuantityIssued = ArrayUtil.getDouble("opQuantityIssued", user.getNumberLocale(), inputParams);
      Long opLineOperSkidId = ArrayUtil.getLong("opLineOperSkidId", user.getNumberLocale(), inputParams);
      String trackByWeightYn = ArrayUtil.getString("trackByWeightYn", inputParams);
      Long receivingFacilityId = ArrayUtil.getLongId("receivingFacilityId",inputParams);
      Long receivingShipToId = ArrayUtil.getLongId("receivingShipToId",inputParams);
      Long opPartId = ArrayUtil.getLongId("opPartId", inputParams);
      Double weightAm = ArrayUtil.getDouble("weightAm", user.getNumberLocale(), inputParams);

      WorkOrderReceiveProcessFacade workOrderReceiveProcessFacade = new WorkOrderReceiveProcessFacade();
      outputParams.put("ezFacilityId", ezFacilityId);
      outputParams.put("ezShipToId", ezShipToId);
      outputParams.put("ezShipFromId", ezShipFromId);
      outputParams.put("opWorkOrderId", opWorkOrderId);
      outputParams.put("ptPartMstrId", ptPartMstrId);
      outputParams.put("opProcessId", opProcessId);
      outputParams.put("startDate", startDate);
      outputParams.put("endDate", endDate);

      outputParams.put("ezFacilityTx", ezFacilityTx);
      outputParams.put("ezShipFromTx", ezShipFromTx);
      outputParams.put("ezShipToTx", ezShipToTx);
      outputParams.put("opWorkOrderTx", opWorkOrderTx);

      outputParams.put("opContainerTx",opContainerTx);
      outputParams.put("opPartTx",opPartTx);
      outputParams.put("opWeightIssued",opWeightIssued);
      outputParams.put("opQuantityIssued",opQuantityIssued);
      outputParams.put("opLineOperSkidId",opLineOperSkidId);
      outputParams.put("trackByWeightYn",trackByWeightYn);
      outputParams.put("opPartId",opPartId);
      
      outputParams.put("receivingShipToId",receivingShipToId);
      outputParams.put("receivingFacilityId",receivingFacilityId);
      outputParams.put("weightAm", weightAm);
      outputParams.put("opWorkOrderHdrId", opWorkOrderHdrId);
      outputParams.put("opLineOperationId", opLineOperationId);

      Collection rejectReasonColl = null;
      Collection allReasonColl = null;
      Collection workOrderRemarkViewColl = null;
      Collection lineOperRemarkColl = null;

      try {
         // Both reason lookups are optional: a failure is logged and the form is still shown. If
         // either one loads, the form gets a non-null list.
         rejectReasonColl = workOrderReceiveProcessFacade.loadReason(conn,user,receivingFacilityId);
      }
      catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR,"Could not load Reasons for the selected facility "+infe);
      }

      try {
         allReasonColl = workOrderReceiveProcessFacade.loadAllReason(conn,user);
      }
      catch (ItemNotFoundException infex) {
            Debug.println(Debug.ERROR,"Could not load All Reasons ");
      }

        if ((rejectReasonColl != null) && (allReasonColl != null)) {
     	     // The reasons for the facility come first, followed by all reasons, and duplicates
     	     // are kept. addAll changes the collection the facade returned.
     	     rejectReasonColl.addAll(allReasonColl);
        }
        else if ((rejectReasonColl == null) && (allReasonColl != null)) {
        	 rejectReasonColl = allReasonColl;
        }

       outputParams.put("rejectReasonColl",rejectReasonColl);


      try {
       	 workOrderRemarkViewColl = workOrderReceiveProcessFacade.findRemarksByWO(conn, user, opWorkOrderHdrId);
      }
	  catch (ItemNotFoundException infe) {
	         Debug.println(Debug.ERROR,"Could not load Remarks for the selected work order "+infe);
      }

      if (workOrderRemarkViewColl != null)
      {
          // Only the first remark is shown. A non-null but empty collection would throw
          // NoSuchElementException here, so the facade is expected to return null or throw
          // ItemNotFoundException when there are no remarks.
          OpWrkOrdrRemarkViewBean opWrkOrdrRemarkViewBean = (OpWrkOrdrRemarkViewBean)workOrderRemarkViewColl.iterator().next();
          String remark = opWrkOrdrRemarkViewBean.getNoteTx();
          outputParams.put("remark", remark);
      }

      try {
         lineOperRemarkColl = workOrderReceiveProcessFacade.findRemarksByLineOperation(conn,user,opLineOperationId);
      }
	  catch (ItemNotFoundException infe) {
	         Debug.println(Debug.ERROR,"Could not load Remarks for the selected work order "+infe);
      }

      if (lineOperRemarkColl != null)
      {
          // The same first-element rule applies to remarks on the line operation.
          OpOperRemarkViewBean opOperRemarkViewBean = (OpOperRemarkViewBean)lineOperRemarkColl.iterator().next();
          String lineOperRemark = opOperRemarkViewBean.getNoteTx();
          outputParams.put("lineOperRemark", lineOperRemark);
      }
      
      Double issuedQty = null;

      try {
			 // When the issued quantity cannot be found, issuedQty is stored as null rather than
			 // zero, so the form shows no value.
			 issuedQty = workOrderReceiveProcessFacade.getIssuedQty(opWorkOrderHdrId, conn, user);
 	  }
	  catch (ItemNotFoundException infe) {
	         Debug.println(Debug.INFO,"Unable to retrieve issued qty for opWorkOrderHdrId->"+opWorkOrderHdrId);
      }
      
      outputParams.put("issuedQty",issuedQty);


      return outputParams;
    }


 /**
    * WORK ORDER PROCESS ACTIONS
    */

    public HashMap showWorkOrderProcessList(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException, ParseException {
		// This mirrors the receive list, with two differences: it runs in "process" mode, and it
		// uses message 60055 even when the filter lookup fails.
		HashMap outputParams = new HashMap();

        Long ezFacilityIdPrev = ArrayUtil.getLongId("ezFacilityIdPrev",inputParams);
        Long ezFacilityIdNext = ArrayUtil.getLongId("ezFacilityIdNext",inputParams);
        Long ezShipToIdPrev = ArrayUtil.getLongId("ezShipToIdPrev",inputParams);
        Long ezShipToIdNext = ArrayUtil.getLongId("ezShipToIdNext",inputParams);
        Long opWorkOrderId = ArrayUtil.getLongId("opWorkOrderId",inputParams);
        Long ptPartMstrId = ArrayUtil.getLongId("ptPartMstrId",inputParams);
        Long opProcessId = ArrayUtil.getLongId("opProcessId",inputParams);

        EzDate startDate =
               ArrayUtil.getEzDateFromDateString("startDate",inputParams,user.getEzDateFmtGroupBean(),user.getBrowserTimeZone());
       EzDate endDate =
               ArrayUtil.getEzDateFromDateString("endDate",inputParams,user.getEzDateFmtGroupBean(),user.getBrowserTimeZone());

        WorkOrderReceiveProcessFacade workOrderReceiveProcessFacade = new WorkOrderReceiveProcessFacade();

        Collection messageColl = (Collection)ArrayUtil.getObject("messageColl", inputParams);

        Integer currentPageNumber = null;
        Integer loadCount = (Integer) inputParams.get("listSize");

        int startIndex = 0;

        if (loadCount != null) {
 			String currentPageString =
 				  ArrayUtil.getString("pageToDisplay",inputParams);
 			if (currentPageString == null) {
 				currentPageString = "1";
 			}
 			try {
 				currentPageNumber = new Integer(currentPageString);
 				// The page calculation is the same as in the receive list: page n with size s
 				// starts at s * (n - 1) + 1.
 				startIndex = loadCount.intValue() * (currentPageNumber.intValue() - 1) + 1;
 			}
 			catch (NumberFormatException nfe) {
                 Debug.println(Debug.ERROR, "number format exception");
                 throw new SupplyWebError(1011,nfe);
 			}
        }

        SuppConsoleFilterTO suppConsoleFilterTO = null;
        try {
              suppConsoleFilterTO = workOrderReceiveProcessFacade.getSuppConsoleFilterTO(conn,user,ezFacilityIdPrev,ezFacilityIdNext,ezShipToIdPrev,ezShipToIdNext,ptPartMstrId,opWorkOrderId,opProcessId,startDate,endDate);
        } catch (ItemNotFoundException e) {
                    if (messageColl == null  ) {
                        messageColl = new ArrayList();
                    }
                messageColl.add(new Message(60055));
                outputParams.put("messageColl", messageColl);
        }

        WebWOContractorSkidFacade webWOContractorSkidFacade = new WebWOContractorSkidFacade();
        webWOContractorSkidFacade.setEzBuyerSupplierId((new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId())));

        webWOContractorSkidFacade.setReceiveOrProcess("process");

        try {
             // Here initializeSkidList runs before the filter setters, unlike the receive list,
             // which sets the filters first. If initialization throws, the filters and
             // recalculation are skipped, yet the count and the list are still read.
             webWOContractorSkidFacade.initializeSkidList(conn,user);
             webWOContractorSkidFacade.setPreviousEzFacilityId(ezFacilityIdPrev);
             webWOContractorSkidFacade.setPreviousEzShipToId(ezShipToIdPrev);
             webWOContractorSkidFacade.setNextEzFacilityId(ezFacilityIdNext);
             webWOContractorSkidFacade.setNextEzShipToId(ezShipToIdNext);
             webWOContractorSkidFacade.setOpWorkOrderHdrId(opWorkOrderId);
             webWOContractorSkidFacade.setOpProcessId(opProcessId);
             webWOContractorSkidFacade.setPtBuyerPartMstrIdIn(ptPartMstrId);
             webWOContractorSkidFacade.recalculateSkidList(conn,user);
         }
         catch (ItemNotFoundException infe) {
         	Debug.println(Debug.INFO,"Could not find Skid details for process");
         }
        
        // The count is read before the page is loaded. Both calls read the facade state left after
        // recalculateSkidList.
        Integer loadQueryCount = webWOContractorSkidFacade.getLoadQueryCount();


        Collection workOrderProcessList = webWOContractorSkidFacade.loadSkidList(startIndex,loadCount);

	    if (workOrderProcessList == null || workOrderProcessList.isEmpty()) {
	                 if (messageColl == null  ) {
	                        messageColl = new ArrayList();
	                 }
	                 messageColl.add(new Message(60055));
	                 outputParams.put("messageColl", messageColl);
	     }

		// OP_PROC selects the layout for process pages, just as OP_RECV does for receive pages.
		inputParams.put("syntaxNm","OP_PROC");

		AbstractXmlBuilder builder =
			new OPProcessContainerBuilder(inputParams,
										  conn,
										  user,
										  suppConsoleFilterTO,
										  workOrderProcessList,
										  loadCount,
										  loadQueryCount,
										  currentPageNumber);
		builder.validateInputParams();
		builder.build();
		String content = builder.toString(user);

		outputParams.put("mode", "html");
		outputParams.put("content", content);
        return outputParams;
    }


}
