package com.zalvoto.supplyWeb.presenter;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.facade.WebPageHeaderFacade;
import com.zalvoto.supplyWeb.account.to.PageHeaderStyle1;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.op.OpWorkOrderLstViewBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerContainerBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.xmlBuilder.AbstractXmlBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.WorkOrderMaintConsoleBuilder;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;
import com.branerix.supplyWeb.outsideProcessing.facade.WebWorkOrderFacade;
import com.branerix.supplyWeb.outsideProcessing.to.WorkOrderFilterTO;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class WorkOrderPresenter extends ResponsePresenterImpl {

	/**
	 * showWorkOrderList method prepares data in the HashMap. This method calls
	 * WebWorkOrderFacade.findWorkOrderList method
	 * to retrieve the data. Later builds HTML or FO Content using XMLBuilder
	 * classes.
	 * @param inputParams HashMap Object.
	 * @param conn Connection.
	 * @param user User.
	 * @return HashMap object
	 */
	public HashMap showWorkOrderList(HashMap inputParams, Connection conn,
			User user) throws SupplyWebMessageException, ParseException {

		HashMap output = new HashMap();

		Integer loadQueryCount = null;
		Integer altQueryCount = null;
		Integer currentPageNumber = null;

		//contains java.util.collection of OpWorkOrderLstViewBean
		Collection workOrderList = null;
		//contains java.util.collection of color code
		Collection colorCodeList = null;
		//contains java.util.collection of OpWorkOrderLstViewBean - alternate work order list
		Collection altWrkOrdList = null;
		//these variables are used to count the number of work orders corresponding to work order status.
		long stgWrkOrdrCnt = 0;
		long pubWrkOrdrCnt = 0;
		long cmpWrkOrdrCnt = 0;
		WebWorkOrderFacade workOrderFacade = new WebWorkOrderFacade();
		WorkOrderFilterTO workOrderFilterTOObject = null;
		AbstractXmlBuilder builder = null;
		//retrieving required inputs from HashMap(inputParams)
		Debug.println(Debug.INFO, "Came inside presenter");

		Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId", inputParams);

		Long ezShipFromId = ArrayUtil.getLongId("ezShipFromId", inputParams);

		Long ptPartMstrId = ArrayUtil.getLongId("ptPartMstrId", inputParams);

		Long opProcessId = ArrayUtil.getLongId("opProcessId", inputParams);

		Long opWorkOrderId = ArrayUtil.getLongId("opWorkOrderId", inputParams);

		String shipperId = ArrayUtil.getString("shipperId", inputParams);

		Long workOrderStat = ArrayUtil.getLongId("workOrderStat", inputParams);

		EzDate startDate = ArrayUtil.getEzDateFromDateString("startDate",
				inputParams, user.getEzDateFmtGroupBean(), user
						.getBrowserTimeZone());

		EzDate endDate = ArrayUtil.getEzDateFromDateString("endDate",
				inputParams, user.getEzDateFmtGroupBean(), user
						.getBrowserTimeZone());

		Long tabId = ArrayUtil.getLongId("tabId", inputParams);

		Integer loadCount = (Integer) inputParams.get("listSize");

		String fromFilter = ArrayUtil.getString("fromFilter", inputParams);

		Debug
				.println(
						Debug.INFO,
						new StringBuffer()
								.append("Inside Presenter ezFacilityId ->")
								.append(ezFacilityId).append(
										" ezShipFromId ->").append(
										ezShipFromId).append(" ptPartMstrId ->")
								.append(ptPartMstrId).append(" opProcessId ->")
								.append(opProcessId).append(
										" opWorkOrderId ->").append(
										opWorkOrderId).append(
										" shipperId ->").append(shipperId)
								.append(" workOrderStat->").append(
										workOrderStat).append(" startDate->")
								.append(startDate).append(" endDate ->").append(
										endDate).append(" tabId ->").append(
										tabId).append(" fromFilter ->").append(
										fromFilter).toString());
		try {

			workOrderFilterTOObject = workOrderFacade.getWorkOrderFilterTOObject(ezFacilityId,
					ezShipFromId, ptPartMstrId, opProcessId, opWorkOrderId,
					shipperId, workOrderStat, startDate, endDate, conn, user);
			//start index of pagination
			int startIndex = 0;
			if (loadCount != null) {
				String currentPageString = ArrayUtil.getString("pageToDisplay",
						inputParams);
				if (currentPageString == null) {
					currentPageString = "1";
				}
				try {
					currentPageNumber = new Integer(currentPageString);
					startIndex = (loadCount.intValue() * (currentPageNumber
							.intValue() - 1)) + 1;

				} catch (NumberFormatException nfe) {
					Debug.println(Debug.ERROR, "number format exception");
					throw new SupplyWebError(1011, nfe);
				}
			}
			HashMap resultList = workOrderFacade.findWorkOrderList(ezFacilityId,
					ezShipFromId, ptPartMstrId, opProcessId, opWorkOrderId,
					shipperId, workOrderStat, startDate, endDate, tabId,
					loadCount, startIndex, fromFilter, conn, user);

			if (resultList != null) {
				workOrderList = (Collection) resultList.get("workOrderListColl");
				loadQueryCount = (Integer) resultList.get("totalRecords");
				altWrkOrdList = (Collection) resultList.get("altWrkOrdColl");
				altQueryCount = (Integer) resultList.get("altRecordsCnt");
				tabId = (Long) resultList.get("tabId");
			}
			Debug.println(Debug.INFO, new StringBuffer().append(
					"workOrderList->").append(workOrderList).toString());
			Debug.println(Debug.INFO, new StringBuffer().append(
					"loadQueryCount->").append(loadQueryCount).toString());
			Debug.println(Debug.INFO, new StringBuffer().append(
					"altWrkOrdList->").append(altWrkOrdList).toString());
			Debug.println(Debug.INFO, new StringBuffer().append(
					"altQueryCount->").append(altQueryCount).toString());
			Debug.println(Debug.INFO, new StringBuffer().append("tabId->")
					.append(tabId).toString());

			if ((workOrderList == null) && (altWrkOrdList != null)
					&& altWrkOrdList.size() > 0) {
				workOrderList = altWrkOrdList;
				loadQueryCount = new Integer(0);

			}
			//checking work order collection is empty or null
			if ((workOrderList != null) && workOrderList.size() > 0) {

				OpWorkOrderLstViewBean opWorkOrderLstViewBean = null;
				colorCodeList = new ArrayList();
				Iterator workOrderListItr = workOrderList.iterator();
				while (workOrderListItr.hasNext()) {

					opWorkOrderLstViewBean = (OpWorkOrderLstViewBean) workOrderListItr
							.next();

					if (opWorkOrderLstViewBean != null) {
						if (opWorkOrderLstViewBean.getStatusCd()
								.equalsIgnoreCase("Staged")) {
							stgWrkOrdrCnt = stgWrkOrdrCnt + 1;
							String colorCode = "NO";
							colorCodeList.add(colorCode);
						} else if (opWorkOrderLstViewBean.getStatusCd()
								.equalsIgnoreCase("Published")) {
							pubWrkOrdrCnt = pubWrkOrdrCnt + 1;
							
							String colorCode = workOrderFacade.getToleranceFlag(
									opWorkOrderLstViewBean.getOpWorkOrderHdrId(),
									opWorkOrderLstViewBean.getPtBuyerPartMstrId()
									,conn, user);
							colorCodeList.add(colorCode);
						} else if (opWorkOrderLstViewBean.getStatusCd()
								.equalsIgnoreCase("Completed")) {
							cmpWrkOrdrCnt = cmpWrkOrdrCnt + 1;
							
							String colorCode = workOrderFacade.getToleranceFlag(
									opWorkOrderLstViewBean.getOpWorkOrderHdrId(),
									opWorkOrderLstViewBean.getPtBuyerPartMstrId()
									,conn, user);
							colorCodeList.add(colorCode);
						}
					}

				}

				if (workOrderFilterTOObject.getStatusId() == -1) {
					Collection messages = null;

					if ((tabId == 0) && (stgWrkOrdrCnt == 0)
							&& ((pubWrkOrdrCnt != 0) || (cmpWrkOrdrCnt != 0))) {
						if (ArrayUtil.getObject("messages", inputParams) == null) {
							messages = new ArrayList();
						} else {
							messages = (Collection) ArrayUtil.getObject("messages",
									inputParams);
						}
						messages.add(new Message(60049));
						inputParams.put("messages", messages);
					} else if ((tabId == 1) && (pubWrkOrdrCnt == 0)
							&& ((stgWrkOrdrCnt != 0) || (cmpWrkOrdrCnt != 0))) {
						if (ArrayUtil.getObject("messages", inputParams) == null) {
							messages = new ArrayList();
						} else {
							messages = (Collection) ArrayUtil.getObject("messages",
									inputParams);
						}
						messages.add(new Message(60050));
						inputParams.put("messages", messages);
					} else if ((tabId == 2) && (cmpWrkOrdrCnt == 0)
							&& ((stgWrkOrdrCnt != 0) || (pubWrkOrdrCnt != 0))) {
						if (ArrayUtil.getObject("messages", inputParams) == null) {
							messages = new ArrayList();
						} else {
							messages = (Collection) ArrayUtil.getObject("messages",
									inputParams);
						}
						messages.add(new Message(60051));
						inputParams.put("messages", messages);
					}
				}

			} else {
				//if work order collection is null or empty
				throw new SupplyWebMessageException(60028);
			}

			builder = new WorkOrderMaintConsoleBuilder(workOrderList,
					workOrderFilterTOObject, tabId, stgWrkOrdrCnt, pubWrkOrdrCnt,
					cmpWrkOrdrCnt, colorCodeList, inputParams, loadCount,
					loadQueryCount, currentPageNumber, conn, user);

			//Validating input to builder 
			builder.validateInputParams();

			//Building work order list content.
			builder.build();

			String content = builder.toString(user);

			//Adding content to HashMap(output)
			output.put("content", content);
			Debug.println(Debug.INFO, new StringBuffer().append("content->")
					.append(content).toString());
			if (builder.isContentDelegated()) {
				Debug.println(Debug.INFO, "pdf output");
				output.put("mode", "fop");

				output.put("report_id", builder.getReportId(content));
				output.put("reportId", builder.getReportId(content));
			} else {
				Debug.println(Debug.INFO, "html output");
				output.put("mode", "html");
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING,
					"Error in retrieving workOrderList!");
			//Adding message to screen messages(messages)
			output.put("messages", Message
					.setMessage(60028));

			//Adding message to screen alert.
			throw new SupplyWebMessageException(60028);
		}
		builder = null;
		return output;
	}

	/**
	 * This method is used to prepare HashMap which will be displayed in the
	 * Add/edit container window
	 * @return HashMap(output)
	 */
	public HashMap showAddEditContainer(HashMap inputParams, Connection conn,
			User user) throws SupplyWebMessageException, ParseException {

		HashMap output = new HashMap();
		WebWorkOrderFacade webWorkOrderFacade = new WebWorkOrderFacade();
		WebPageHeaderFacade headerFacade = new WebPageHeaderFacade(user);
		String tabNum = ArrayUtil.getString("tabNum", inputParams);
		output.put("tabNum", tabNum);
		Long issuingFacility = ArrayUtil.getLong("issuingFacility",
				user.getNumberLocale(), inputParams);
		Long issuingShipFrom = ArrayUtil.getLong("issuingShipFrom",
				user.getNumberLocale(), inputParams);
		Long destFacility = ArrayUtil.getLong("destFacility", user
				.getNumberLocale(), inputParams);
		Long destShipTo = ArrayUtil.getLong("destShipTo", user
				.getNumberLocale(), inputParams);

		Long partId = ArrayUtil.getLong("part", user.getNumberLocale(), inputParams);
		Long ptBuyerContainerId = ArrayUtil.getLong("ptBuyerContainerId", user
				.getNumberLocale(), inputParams);
		Long processId = ArrayUtil.getLong("process",
				user.getNumberLocale(), inputParams);
		String isCreate = ArrayUtil.getString("isCreate", inputParams);
		output.put("isCreate", isCreate);

		output.put("issuingFacility", issuingFacility);
		output.put("issuingShipFrom", issuingShipFrom);
		output.put("destFacility", destFacility);
		output.put("destShipTo", destShipTo);

		PtBuyerContainerBean ptBuyerContainerBean = null;
		try {
			if (ptBuyerContainerId != null) {
				ptBuyerContainerBean = webWorkOrderFacade
						.loadTareWeight(inputParams, conn, user,
								ptBuyerContainerId);
			}
		} catch (ItemNotFoundException e) {
			Collection messageColl = Message
					.setMessage(61002);
			output.put("messageColl", messageColl);

		}
		PtBuyerPartMstrBean ptBuyerPartMstrBeanDetail = null;
		try {
			if (partId != null) {
				ptBuyerPartMstrBeanDetail = webWorkOrderFacade
						.loadPartDetails(inputParams, conn, user, partId);
			}
		} catch (ItemNotFoundException e) {
			Collection messageColl = Message
					.setMessage(61002);
			output.put("messageColl", messageColl);

		}
		EzOrderMeasureTypeBean ezOrderMeasureTypeBean = null;
		try {
			if (partId != null) {
				ezOrderMeasureTypeBean = webWorkOrderFacade
						.loadUnitOfMeasure(inputParams, conn, user, partId);
			}
		} catch (ItemNotFoundException e) {
			Collection messageColl = Message
					.setMessage(61002);
			output.put("messageColl", messageColl);

		}

		DisplayFacade displayFacade = new DisplayFacade();

		// flex field values for the work order header and the work order line item
		String relatedElementTx = FlexFieldRelatedElementEnum.WORK_ORDER_HEADER
				.getCodeTx();
		String relatedElementTx1 = FlexFieldRelatedElementEnum.WORK_ORDER_LINE_ITEM
				.getCodeTx();

		Collection ffValueCollHeaderFF = displayFacade
				.getFlexFieldCollections(inputParams, issuingFacility,
						relatedElementTx, user, conn);
		output.put("ffValueCollHeaderFF", ffValueCollHeaderFF);
		Collection ffValueCollLineFF = displayFacade
				.getFlexFieldCollections(inputParams, issuingFacility,
						relatedElementTx1, user, conn);
		output.put("ffValueCollLineFF", ffValueCollLineFF);

		PageHeaderStyle1 header = headerFacade.getPageHeaderStyle1(issuingFacility, null, null, null, issuingShipFrom, conn);
		output.put("issuingFacilityName", header.getFacilityName(user.getLocale()));
		output.put("issuingShipFromName", header.getShipFromName(user.getLocale()));
		
		output.put("workOrderId", ArrayUtil.getString("workOrderId", inputParams));
		output.put("currentBuyerPrefsId", ArrayUtil.getLongId("currentBuyerPrefsId", inputParams));
		output.put("shipperId", ArrayUtil.getString("shipperId",
				inputParams));
		output.put("freight", ArrayUtil.getString("freight", inputParams));
		output.put("expectedArrivalDate", ArrayUtil.getString(
				"expectedArrivalDate", inputParams));
		output
				.put("issueDate", ArrayUtil.getString("issueDate", inputParams));
		output.put("vehicleNo", ArrayUtil
				.getString("vehicleNo", inputParams));
		output.put("transportation", ArrayUtil.getLong("transportation",
				user.getNumberLocale(), inputParams));

		output.put("carrierId", ArrayUtil
				.getString("carrierId", inputParams));
		output.put("dock", ArrayUtil.getString("dock", inputParams));
		output.put("scac", ArrayUtil.getString("scac", inputParams));
		
		output.put("billOfLoading", ArrayUtil.getString("billOfLoading",
				inputParams));

		output.put("proNo", ArrayUtil.getString("proNo", inputParams));
		output.put("remarks", ArrayUtil.getString("remarks", inputParams));
		output.put("part", partId);
		output.put("process", processId);
		output.put("qtyIssued", ArrayUtil.getDouble("qtyIssued", user
				.getNumberLocale(), inputParams));
		
		output.put("grossWeight", ArrayUtil.getDouble("grossWeight", user.getNumberLocale(), inputParams));
		output.put("netWeight", ArrayUtil.getDouble("netWeight", user.getNumberLocale(), inputParams));
		output.put("lotNumber", ArrayUtil.getString("lotNumber",
				inputParams));

		output.put("poNumber", ArrayUtil.getString("poNumber", inputParams));

		
		Long opCountObj = ArrayUtil.getLong("opCount", user.getNumberLocale(), inputParams);

		if (opCountObj != null) {
			
			for (int activeCount = 1; activeCount <= opCountObj.intValue(); activeCount++) {
				if (ArrayUtil.getString(("activeYn" + activeCount), inputParams) == null) {
					output.put("activeYn" + activeCount, "false");
				}
				else {
					output.put("activeYn" + activeCount, "true");
				}
				
				output.put("comments" + activeCount, ArrayUtil.getString("comments" + activeCount, inputParams));
				
			}
		}
		Collection activeYnHiddenList = null;
		if (opCountObj != null) {
			activeYnHiddenList = new ArrayList();
			String activeYnHiddenArr[] = ArrayUtil.getStringValues("activeYnHidden", inputParams);
			for (int q = 0; q < activeYnHiddenArr.length; q++) {
				activeYnHiddenList.add(activeYnHiddenArr[q]);
			}
			output.put("activeYnHiddenList", activeYnHiddenList);
		}
		
		output.put("opCount", opCountObj);
		
		output.put("ptBuyerContainerId", ptBuyerContainerId);
		
		output.put("ptBuyerPartMstrBeanDetail", ptBuyerPartMstrBeanDetail);
		output.put("ezOrderMeasureTypeBean", ezOrderMeasureTypeBean);

		Collection ptBuyerContainerBeanColl = null;
		try {
			ptBuyerContainerBeanColl = webWorkOrderFacade
					.loadContainer(inputParams, conn, user);
			
			if (ptBuyerContainerId == null) {
				
				ptBuyerContainerBean = (PtBuyerContainerBean) ptBuyerContainerBeanColl
				.iterator().next();
				
				ptBuyerContainerBean = webWorkOrderFacade
				.loadTareWeight(inputParams, conn, user,
						new Long(ptBuyerContainerBean.getPtBuyerContainerId()));
			}
			
			
		} catch (ItemNotFoundException e) {
			Collection messageColl = Message
					.setMessage(61002);
			output.put("messageColl", messageColl);

		}

		output.put("ptBuyerContainerBeanColl", ptBuyerContainerBeanColl);
		output.put("ptBuyerContainerBean", ptBuyerContainerBean);
		
		output.put("unitsPerCont0", ArrayUtil.getDouble("unitsPerCont0", user
				.getNumberLocale(), inputParams));
		output.put("lotNumberCont0", ArrayUtil.getString("lotNumberCont0", inputParams));
		
		output.put("serialNumberCont0", ArrayUtil.getString("serialNumberCont0", inputParams));

		Double count = strToDouble(ArrayUtil.getString("count",
				inputParams));
		if (count != null) {
			
			for (int i = 1; i < (count + 1); i++) {
				
				output.put("stgOpLineOperSkidId" + i, ArrayUtil.getLong(
						"stgOpLineOperSkidId" + i, user.getNumberLocale(), inputParams));
				output.put("containerId" + i, ArrayUtil.getLong(
						"containerId" + i, user.getNumberLocale(), inputParams));
				output.put("containerCode" + i, ArrayUtil.getString(
						"containerCode" + i, inputParams));
				output.put("tareWeightCont" + i, ArrayUtil.getDouble("tareWeightCont" + i, user
						.getNumberLocale(), inputParams));
				output.put("unitsPerCont" + i, strToDouble(ArrayUtil.getString(
						"unitsPerCont" + i, inputParams)));
				output.put("lotNumberCont" + i, ArrayUtil.getString(
						"lotNumberCont" + i, inputParams));
			
				output.put("serialNumberCont" + i, ArrayUtil.getString(
						"serialNumberCont" + i, inputParams));
				
			}
		}

		output.put("count", count);

		output.put("woMode", ArrayUtil.getString("woMode", inputParams));

		output.put("stgWorkOrderHdrId", ArrayUtil.getLongId("stgWorkOrderHdrId", inputParams));

		output.put("stgWorkOrderLineItemId", ArrayUtil.getLongId("stgWorkOrderLineItemId", inputParams));
		
		output.put("ezOrderMeasureTypeId", ArrayUtil.getLongId("ezOrderMeasureTypeId", inputParams));
		
		output.put("trackByWeightYn", ArrayUtil.getYn("trackByWeightYn", inputParams));
		output.put("firstYn", ArrayUtil.getString("firstYn", inputParams));


		return output;

	}

}
