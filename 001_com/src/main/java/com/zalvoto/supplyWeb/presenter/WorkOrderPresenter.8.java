package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.facade.WebPageHeaderFacade;
import com.zalvoto.supplyWeb.account.to.PageHeaderStyle1;
import com.zalvoto.supplyWeb.dao.op.OpDaoFactory;
import com.zalvoto.supplyWeb.dao.op.OpLineOperationBean;
import com.zalvoto.supplyWeb.dao.op.OpOperationPartBean;
import com.zalvoto.supplyWeb.dao.op.OpWrkOrdrSumViewBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerContainerBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtPackagingBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.part.PackagingManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.xmlBuilder.AbstractXmlBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.OPProcessConsoleBuilder;
import com.branerix.supplyWeb.outsideProcessing.facade.WebWorkOrderFacade;
import com.branerix.supplyWeb.outsideProcessing.facade.WorkOrderReceiveProcessFacade;
import com.branerix.supplyWeb.outsideProcessing.to.OutgoingContainerTO;
import com.branerix.supplyWeb.outsideProcessing.to.OutgoingContainerWrapper;
import com.branerix.supplyWeb.outsideProcessing.to.WorkOrderFilterTO;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class WorkOrderPresenter extends ResponsePresenterImpl
{
	/**
	 * This method gathers everything the container processing page needs: the inbound and outbound
	 * containers, their held totals, packaging, containers, flex fields, the filter values to
	 * carry forward, and the issued quantity. It returns them in a map keyed by page field name.
	 */
	public HashMap showProcessingContainer(HashMap inputParams, Connection conn, User user) 
		throws SupplyWebMessageException, ParseException 
	{
		HashMap outputParams=new HashMap(); 
		Long opLineOperSkidId = ArrayUtil.getLongId("opLineOperSkidId", inputParams);
		Long outboundOpLineOperSkidId = ArrayUtil.getLongId("outboundOpLineOperSkidId", inputParams);
		Double count = strToDouble(ArrayUtil.getString("count", inputParams));
		WorkOrderReceiveProcessFacade workOrderReceiveProcessFacade = new WorkOrderReceiveProcessFacade();
		OutgoingContainerWrapper outgoingContainerWrapper = new OutgoingContainerWrapper();
		HashMap outgoingContainerTOHm = new HashMap();
		try
		{
			// The outbound map only replaces the empty default when the lookup succeeds. On
			// ItemNotFoundException the error is logged and the method goes on with the empty map.
			outgoingContainerTOHm = workOrderReceiveProcessFacade.findOplineOperationSkid(conn, user, outboundOpLineOperSkidId);
			outgoingContainerWrapper.setOutgoingContainerTOHm(outgoingContainerTOHm);
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.ERROR, "Could not load lot number for the selected work order " +infe);
		}
		HashMap inboundContainerTOHm = new HashMap();
		try
		{
			inboundContainerTOHm = workOrderReceiveProcessFacade.findOplineOperationSkid(conn, user, opLineOperSkidId);
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.ERROR, "Could not load inbound container for the given opLineoperskid " +infe);
		}
		// The facade returns containers keyed by string. The inbound container is read under key
		// "1", and all its held totals come from it.
		OutgoingContainerTO opLineOperSkidBean = (OutgoingContainerTO) inboundContainerTOHm.get("1");	
		// Each held total below defaults to 0.0 when the stored value is null. The page then
		// always receives a number, never a null, for these fields.
		double receivedQty = 0.0;
		if (opLineOperSkidBean.getReceivedQuantity() != null)
			receivedQty = opLineOperSkidBean.getReceivedQuantity();
		double receivedWeightH = 0.0;
		if (opLineOperSkidBean.getReceivedWeight() != null)
			receivedWeightH = opLineOperSkidBean.getReceivedWeight();
		double defectiveQuantityH = 0.0;
		if (opLineOperSkidBean.getDefectiveQuantity() != null)
			defectiveQuantityH = opLineOperSkidBean.getDefectiveQuantity();
		double defectiveWeightH = 0.0 ;
		if (opLineOperSkidBean.getDefectiveWeight() != null)
			defectiveWeightH = opLineOperSkidBean.getDefectiveWeight();
		double scrapQuantityH = 0.0;
		if (opLineOperSkidBean.getScrapQuantity() != null)
			scrapQuantityH = opLineOperSkidBean.getScrapQuantity();
		double scrapWeightH = 0.0;
		if (opLineOperSkidBean.getScrapWeight() != null)
			scrapWeightH = opLineOperSkidBean.getScrapWeight();
		
		double processQuantityH = 0.0;	
		if (opLineOperSkidBean.getProcessedQuantity() != null)
			processQuantityH = opLineOperSkidBean.getProcessedQuantity();
		double processWeightH = 0.0;	
		if (opLineOperSkidBean.getProcessedWeight() != null)
			processWeightH = opLineOperSkidBean.getProcessedWeight();
		// The outbound container is also read under key "1". Later request values for label,
		// weight, quantity, lot and container id are written onto this same object before the page
		// shows it.
		OutgoingContainerTO outgoingContainerTO = (OutgoingContainerTO) outgoingContainerTOHm.get("1");
		
		Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId", inputParams);
		Long ezShipToId = ArrayUtil.getLongId("ezShipToId", inputParams);
		Long ezShipFromId = ArrayUtil.getLongId("ezShipFromId", inputParams);
		Long opWorkOrderId = ArrayUtil.getLongId("opWorkOrderId", inputParams);
		Long ptPartMstrId = ArrayUtil.getLongId("ptPartMstrId", inputParams);
		Long opProcessId = ArrayUtil.getLong("opProcessId", user.getNumberLocale(), inputParams);
		EzDate startDate = ArrayUtil.getEzDateFromDateString("startDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
		EzDate endDate = ArrayUtil.getEzDateFromDateString("endDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
		String ezFacilityTx = ArrayUtil.getString("ezFacilityTx", inputParams);
		String ezShipFromTx = ArrayUtil.getString("ezShipFromTx", inputParams);
		String ezShipToTx = ArrayUtil.getString("ezShipToTx", inputParams);
		String opWorkOrderTx = ArrayUtil.getString("opWorkOrderTx", inputParams);
		String opContainerTx = ArrayUtil.getString("opContainerTx", inputParams);
		String opPartTx = ArrayUtil.getString("opPartTx", inputParams);
		
		//Get the weight available and quantity available
		Double opQuantityAvailable = ArrayUtil.getDouble("opQuantityAvailable", user.getNumberLocale(), inputParams);
		Double opWeightAvailable = ArrayUtil.getDouble("opWeightAvailable", user.getNumberLocale(), inputParams);
		String trackByWeightYn = ArrayUtil.getString("trackByWeightYn", inputParams);
		
		Long receivingFacilityId = ArrayUtil.getLongId("receivingFacilityId", inputParams);
		Long receivingShipToId = ArrayUtil.getLongId("receivingShipToId", inputParams);
		Long opPartId = ArrayUtil.getLongId("opPartId", inputParams);
		Double weightAm = ArrayUtil.getDouble("weightAm", user.getNumberLocale(), inputParams);
		
		Long opLineOperationId = ArrayUtil.getLongId("opLineOperationId", inputParams);

		Boolean useExistingContainer = outgoingContainerTO.getUseExistingContainer();
		
		WebPageHeaderFacade webPageHeaderFacade = new WebPageHeaderFacade(user);
		PageHeaderStyle1 pageHeader = webPageHeaderFacade.getPageHeaderStyle1(null,receivingShipToId , null, null, null, conn);
		outputParams.put("pageHeader", pageHeader);

		PtPackagingBean ptPackagingBean = null;
		Collection opContainerColl = null;
		try {
			// The operation, operation part and buyer part are loaded in a chain. The output part
			// id of the operation part drives both the buyer part and the packaging lookups.
			OpLineOperationBean opLineOperationBean = OpDaoFactory.getOpLineOperationDao().load(opLineOperationId,conn);
			OpOperationPartBean opOperationPartBean = OpDaoFactory.getOpOperationPartDao().load(opLineOperationBean.getOpOperationPartId(),conn);
			PtBuyerPartMstrBean ptBuyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load(opOperationPartBean.getPtBuyerPartMstrIdOut(),conn);
			
			try {
					// Any failure while loading packaging only logs a message and leaves
					// ptPackagingBean null. That null selects the customer units per container
					// path.
					ptPackagingBean = PackagingManager.loadPtPackagingBean(ezFacilityId ,opOperationPartBean.getPtBuyerPartMstrIdOut(), ezShipToId,user, conn);
			} catch (Exception e) {
				Debug.println(Debug.INFO, "Error in loading ptPackagingBean");
			}
			
			try {
				opContainerColl = workOrderReceiveProcessFacade.loadContainer(conn, user);
			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.ERROR, "Could not load Containers ");
			}
			
			// Drop the supplier's packaging container from the list and use its units per container
			if (ptPackagingBean != null) {
				
				PtBuyerContainerBean ptBuyerContainerBeanRem = null;
				Iterator iter = opContainerColl.iterator();
				while(iter.hasNext()) {
					PtBuyerContainerBean ptBuyerContainerBean = (PtBuyerContainerBean)iter.next();
					// The packaging's master container id is matched against each buyer container
					// id. If more than one matches, only the last match is removed.
					if (ptPackagingBean.getPtMstrContainerId().longValue() == ptBuyerContainerBean.getPtBuyerContainerId()) {
						ptBuyerContainerBeanRem = ptBuyerContainerBean;
					}
				}
				opContainerColl.remove(ptBuyerContainerBeanRem);
				
				// The units amount is converted through its string form into a Double. This gives
				// the page the same type as the buyer part branch.
				outputParams.put("unitsPerContainer", Double.valueOf(ptPackagingBean.getDtlUnitsContainerAm().toString()));
			}
			else {
				Debug.println(Debug.INFO, "UnitsPer not set from Supplier for the selected container, hence set the Customer's UnitsPer");
				outputParams.put("unitsPerContainer", ptBuyerPartMstrBean.getUnitsPerContainer());
			}
			
			outputParams.put("outBuyerPartNoTx", ptBuyerPartMstrBean.getBuyerPartNoTx());
			
		}
		catch (ItemNotFoundException e)
		{
			Debug.println(Debug.INFO, "Part not found for given PartId");
		}
			
		Collection flexField=null;
		try 
		{
			flexField = workOrderReceiveProcessFacade.findFlexFields(conn, user, outboundOpLineOperSkidId);
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.INFO, "Could not load flexFieldData " +infe );
		}
		Long opWorkOrderHdrId = ArrayUtil.getLongId("opWorkOrderHdrId", inputParams);
		outputParams.put("opLineOperationId", opLineOperationId);
		outputParams.put("opWorkOrderHdrId",opWorkOrderHdrId);
		outputParams.put("flexField", flexField);
		outputParams.put("opContainerColl", opContainerColl);
		outputParams.put("opLineOperSkidId", opLineOperSkidId);
		outputParams.put("ezFacilityId",ezFacilityId);
		outputParams.put("ezShipToId",ezShipToId);
		outputParams.put("ezShipFromId", ezShipFromId);
		outputParams.put("opWorkOrderId", opWorkOrderId);
		outputParams.put("ptPartMstrId", ptPartMstrId);
		outputParams.put("opProcessId", opProcessId);
		outputParams.put("startDate", startDate);
		outputParams.put("endDate", endDate);
		outputParams.put("ezFacilityTx", ezFacilityTx);
		outputParams.put("ezShipToTx", ezShipToTx);
		outputParams.put("ezShipFromTx", ezShipFromTx);
		outputParams.put("opWorkOrderTx",opWorkOrderTx);
		outputParams.put("opContainerTx", opContainerTx);
		outputParams.put("opPartTx", opPartTx);
		outputParams.put("opWeightAvailable", opWeightAvailable);
		outputParams.put("opQuantityAvailable", opQuantityAvailable);
		outputParams.put("trackByWeightYn", trackByWeightYn);
		outputParams.put("outgoingContainerTO", outgoingContainerTO);
		outputParams.put("count", count);
		outputParams.put("opPartId", opPartId);

		outputParams.put("receivingFacilityId", receivingFacilityId);
		outputParams.put("receivingShipToId", receivingShipToId);
		outputParams.put("weightAm", weightAm);

		outputParams.put("useExistingContainer", useExistingContainer);
		outputParams.put("outboundOpLineOperSkidId", outboundOpLineOperSkidId);
		
		// Request values override the loaded outbound container only when present. An absent
		// parameter keeps the stored value.
		String containerLabel = ArrayUtil.getString("containerLabel",
													inputParams);
		if (containerLabel != null)
			outgoingContainerTO.setContainerLabel(containerLabel);

		String weight = ArrayUtil.getString("weight", inputParams);
		// Weight and quantity are parsed with Double.valueOf, not the user's number locale. A
		// value that cannot be parsed throws NumberFormatException out of this method.
		if (weight != null)
			outgoingContainerTO.setWeight(Double.valueOf(weight));

		String quantity = ArrayUtil.getString("quantity", inputParams);
		if (quantity != null)
			outgoingContainerTO.setQuantity(Double.valueOf(quantity));

		String lotNumber = ArrayUtil.getString("lotNumber", inputParams);
		if (lotNumber != null)
			outgoingContainerTO.setLotNoTx(lotNumber);

		String containerId = ArrayUtil.getString("containerId", inputParams);
		if (containerId != null) {
			Debug.println(Debug.INFO, "containerId === " + containerId);
			outgoingContainerTO.setContainerId(Long.valueOf(containerId));
		}
		
		Long scrapReasonH = ArrayUtil.getLong("scrapReason",
											  user.getNumberLocale(),
											  inputParams);
		Long defectReasonH = ArrayUtil.getLong("defectReason",
											   user.getNumberLocale(),
											   inputParams);
		String lotNoTxH = ArrayUtil.getString("lotNoTx", inputParams);

		Long flexFieldSize = ArrayUtil.getLongId("flexFieldSize", inputParams);
		// The flex field values are echoed back as flexFieldH1 through flexFieldHn, where n is the
		// posted flexFieldSize. For example, a size of 3 copies flexFieldH1, flexFieldH2 and
		// flexFieldH3.
		if (flexFieldSize > 0) {
			String flexFieldH;
			for (int i = 1; i <= flexFieldSize; i++) {
				flexFieldH =
ArrayUtil.getString("flexFieldH" + i, inputParams);
				outputParams.put("flexFieldH" + i, flexFieldH);
			}
		}
		// Store parameters in hashmap
		outputParams.put("processWeightH",
						 Double.valueOf(processWeightH));
		outputParams.put("processQuantityH",
						 Double.valueOf(processQuantityH));
		outputParams.put("scrapWeightH",
						 Double.valueOf(scrapWeightH));
		outputParams.put("scrapQuantityH",
						 Double.valueOf(scrapQuantityH));
		outputParams.put("scrapReasonH", scrapReasonH);
		outputParams.put("defectiveWeightH",
						 Double.valueOf(defectiveWeightH));
		outputParams.put("defectiveQuantityH",
						 Double.valueOf(defectiveQuantityH));
		outputParams.put("defectReasonH", defectReasonH);

		outputParams.put("lotNoTxH", lotNoTxH);
		outputParams.put("receivedWeightH",
						 Double.valueOf(receivedWeightH));
		outputParams.put("receivedQty", Double.valueOf(receivedQty));

		Collection keys = null;
		// The keys are the outgoing container map's key set, so the page can walk the containers
		// in that map.
		if (outgoingContainerTOHm != null)
			keys = outgoingContainerTOHm.keySet();
		outputParams.put("outgoingContainerTOHm", outgoingContainerTOHm);
		outputParams.put("keys", keys);
		Double issuedQty = null;
		// If no issued quantity is found for the header, "issuedQty" is stored as null instead of
		// failing the request.
		try {
			issuedQty =
workOrderReceiveProcessFacade.getIssuedQty(opWorkOrderHdrId, conn, user);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO,
						  "Unable to retrieve issued qty for opWorkOrderHdrId->" +
opWorkOrderHdrId);
		}
		outputParams.put("issuedQty", issuedQty);

		return outputParams;

	}

	/**
	 * This method builds the process console work order list as HTML. It applies the filter and
	 * paging, adds the operations for each work order, and stores the result under "content" with
	 * "mode" set to "html".
	 */
	public HashMap showPrConsoleWorkOrderList(	HashMap inputParams, 
												Connection conn,
					  						  	User user) throws ParseException, SupplyWebMessageException {
		HashMap output = new HashMap();

		WebWorkOrderFacade webWorkOrderFacade = new WebWorkOrderFacade();
		WorkOrderFilterTO workOrderFilterTO = null;

		Collection consoleWorkOrderList = null;
		Integer loadQueryCount = null;
		Integer currentPageNumber = null;
		try {
			Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId",
													inputParams);
			Long ptPartMstrId = ArrayUtil.getLongId("ptPartMstrId",
													inputParams);
			Long opProcessId = ArrayUtil.getLongId("opProcessId",
												   inputParams);
			Long opWorkOrderId = ArrayUtil.getLongId("opWorkOrderId",
													 inputParams);
			String shipperId = ArrayUtil.getString("shipperId",
												   inputParams);
			Long processStat = ArrayUtil.getLongId("processStat",
												   inputParams);
			EzDate startDate =
					ArrayUtil.getEzDateFromDateString("startDate", inputParams,
													  user.getEzDateFmtGroupBean(),
													  user.getBrowserTimeZone());
			EzDate endDate = ArrayUtil.getEzDateFromDateString("endDate",
															   inputParams,
															   user.getEzDateFmtGroupBean(),
															   user.getBrowserTimeZone());
			Integer loadCount = (Integer) inputParams.get("listSize");


			workOrderFilterTO = webWorkOrderFacade.getWorkOrderFilterTOProcessConsole(
															ezFacilityId,
															ptPartMstrId,
															opProcessId,
															opWorkOrderId,
															shipperId,
															processStat,
															startDate,
															endDate,
															conn, user);
			// Without a "listSize" value, the start index stays 0 and the page number stays null.
			// That pair is what the facade and builder receive when no paging is asked for.
			int startIndex = 0;
			if (loadCount != null) {
				String currentPageString =
						ArrayUtil.getString("pageToDisplay", inputParams);
				// A missing "pageToDisplay" means the first page. A value that is not an integer
				// stops the request with SupplyWebError 1011 rather than falling back to page 1.
				if (currentPageString == null)
					currentPageString = "1";
				try {
					currentPageNumber = new Integer(currentPageString);
				} catch (NumberFormatException nfe) {
					Debug.println(Debug.ERROR, "number format exception");
					throw new SupplyWebError(1011,
											 nfe);
				}
				// Rows are numbered from 1, so the first row of page N is loadCount * (N - 1) + 1.
				// For example, with 20 rows per page and page 3, the start index is 20 * 2 + 1 =
				// 41. Page 1 starts at row 1.
				startIndex =
						(loadCount.intValue()) * (currentPageNumber.intValue() -
						1) + 1;
			}
			HashMap resultList =
				webWorkOrderFacade.findConsoleWorkOrderList(
																		workOrderFilterTO,
																		loadCount,
																		startIndex,
																		conn, user);
			
			// A null result map leaves both the list and the total count null. A null list then
			// leads to message 60028.
			if (resultList != null) {
				consoleWorkOrderList = (Collection) resultList.get("list");
				loadQueryCount = (Integer) resultList.get("totalRecords");
			}

			// Run through the work orders and add the associated
			// operations
			HashMap procOperMap = new HashMap();

			if (consoleWorkOrderList != null) {
				Iterator iter = consoleWorkOrderList.iterator();
				while (iter.hasNext()) {
					OpWrkOrdrSumViewBean opWrkOrdrSumViewBean =
							(OpWrkOrdrSumViewBean) iter.next();
					// Each work order's operations are stored under its header id, so the builder
					// can find them per row. A header id that appears twice keeps only the
					// operations from its last lookup.
					Collection procOperList =
								webWorkOrderFacade.findWorkOrderOperationsById(opWrkOrdrSumViewBean.getOpWorkOrderHdrId(),
																				conn, user);
					procOperMap.put(opWrkOrdrSumViewBean.getOpWorkOrderHdrId(),
									procOperList);
				}
			}

			// The syntax name is written into the caller's own input map, because that map is
			// handed to the XML builder below. It must be set before the builder is created.
			inputParams.put("syntaxNm", "OP_PR_CONS");

			if (consoleWorkOrderList == null || procOperMap == null)
				throw new SupplyWebMessageException(60028);

			AbstractXmlBuilder builder =
					new OPProcessConsoleBuilder(consoleWorkOrderList,
											    procOperMap,
												workOrderFilterTO,
												inputParams,
												loadCount,
												loadQueryCount,
												currentPageNumber,
												conn,
												user);
			// The builder checks its inputs, builds, and only then renders the HTML for the user.
			// These three calls must stay in this order.
			builder.validateInputParams();
			builder.build();
			String content = builder.toString(user);
			output.put("mode", "html");
			output.put("content", content);
		} catch (ItemNotFoundException ie) {

			output.put("messageColl", Message.setMessage(60028));
			throw new SupplyWebMessageException(60028);
		}
		AbstractXmlBuilder builder = null;

		return output;
	}

}
