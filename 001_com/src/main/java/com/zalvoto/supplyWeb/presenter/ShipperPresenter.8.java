package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.FacilitySupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzWeightTypeBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.part.SupplierPart;
import com.zalvoto.supplyWeb.po.POManager;
import com.zalvoto.supplyWeb.release.RequirementManager;
import com.zalvoto.supplyWeb.securityvalidate.ScShipSecurityCheckDelegate;
import com.zalvoto.supplyWeb.shipper.LineItemFilter;
import com.zalvoto.supplyWeb.shipper.LineItemManager;
import com.zalvoto.supplyWeb.shipper.LineItemType;
import com.zalvoto.supplyWeb.shipper.ShipperManager;
import com.zalvoto.supplyWeb.shipper.to.LineItemTypeInfo;
import com.zalvoto.supplyWeb.shipper.to.PartTO;
import com.zalvoto.supplyWeb.smi.exceptions.InvalidSMIRequestException;
import com.zalvoto.supplyWeb.smi.facade.SMIClientFacade;
import com.zalvoto.supplyWeb.smi.valueObjects.SMIPartDetails;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;
import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Presenter for shipper line items; its one method returns a map of named values for the view
 * rather than writing the line item.
 */
public final class ShipperPresenter extends ResponsePresenterImpl {

	/**
	 * Builds the response for adding a line item to a shipper: it checks security, loads the
	 * shipper, buyer and facility data into a filter, finds the matching part and its
	 * requirements or purchase orders, and collects the values for the output.
	 */
	public HashMap addLineItem(HashMap inputParams, Connection con, User user)
			throws SupplyWebMessageException, ParseException {

		boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance()
				.scShipHdrSecurityCheck(inputParams, user, con);

		// Nothing is loaded if the header security check fails; message 100223 is raised before
		// any data access.
		if (!securityCheckOK) {
			throw new SupplyWebMessageException(100223);
		}

		Long shipperHeaderId = ArrayUtil.getLong("shipperHdrId", user.getNumberLocale(), inputParams);

		Collection thePartTOList = null;

		HashMap outputParams = new HashMap();

		// key of the selected line item
		String selectedDemandList = ArrayUtil.getString("selectedDemandList", inputParams);

		String t = ArrayUtil.getString("wasViewRequirementPressed", inputParams);

		boolean wasViewRequirementPressed;

		// Any value other than null or "false" (ignoring case) counts as pressed, including "" and
		// "no".
		if (t == null || t.equalsIgnoreCase("false")) {
			wasViewRequirementPressed = false;
		} else {
			wasViewRequirementPressed = true;
		}

		// paging information
		Integer loadCount = (Integer) inputParams.get("listSize");

		// Paging output is produced only when "listSize" was supplied. A missing "pageToDisplay"
		// defaults to page 1, and non-numeric text becomes error 1011.
		if (loadCount != null) {

			String currentPageString = ArrayUtil.getString("pageToDisplay", inputParams);

			if (currentPageString == null) {
				currentPageString = "1";
			}

			try {

				Integer currentPageNumber = new Integer(currentPageString);

				outputParams.put("currentPageNumber", currentPageNumber);
				outputParams.put("loadCount", loadCount);
			} catch (NumberFormatException nfe) {
				Debug.println(Debug.ERROR, "number format exception");
				throw new SupplyWebError(1011, nfe);
			}
		}

		LineItemFilter lineItemFilter = new LineItemFilter();

		String ezShipToId = ArrayUtil.getString("shiptoId", inputParams);
		ScShipperDefaultsBean scShipperDefaultsBean;
		EzBuyerCharsBean ezBuyerCharsBean;
		EzShipFromBean ezShipFromBean;

		try {
			ScShipperHdrBean scShipperHdrBean = ScDaoFactory.getScShipperHdrDao().load(shipperHeaderId, con);

			if (scShipperHdrBean.getTestYn()) {
				lineItemFilter.setTestYn("Y");
			} else {
				lineItemFilter.setTestYn("N");
			}

			EzShipAssnBean ezShipAssnBean = EzDaoFactory.getEzShipAssnDao().load(
					scShipperHdrBean.getEzShipAssnId(), con);
			scShipperDefaultsBean = ShipperManager
					.loadScShipperDefaultsBean(ezShipAssnBean.getPk(), user, con);

			EzFacilitySupplierBean ezFacilitySupplierBean = FacilitySupplierManager.load(user,
					ezShipAssnBean.getEzFacilitySupplierId().longValue(), con).facilitySupplierBean;
			EzFacilityBean ezFacilityBean = FacilityManager.getFacilityBean(ezFacilitySupplierBean
					.getEzFacilityId(), con, user);
			lineItemFilter.setFacilityBean(ezFacilityBean);
			ezBuyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(user
					.getEzBuyerBean().getEzBuyerId(), ezFacilityBean.getPk(), con);
			lineItemFilter.setEzBuyerCharsBean(ezBuyerCharsBean);
			outputParams.put("buyerCharsBean", ezBuyerCharsBean);
			ezShipFromBean = EzDaoFactory.getEzShipFromDao(user).load(
					ezShipAssnBean.getEzShipFromId(), con);

			EzWeightTypeBean ezWeightTypeBean = EzDaoFactory.getEzWeightTypeDao().load(
					ezShipFromBean.getEzWeightTypeId().longValue(), con);
			outputParams.put("weightType", ezWeightTypeBean.getWeightSn());

			lineItemFilter.setShiptoBean(EzDaoFactory.getEzShipToDao(user).load(
					ezShipAssnBean.getEzShipToId(), con));
			lineItemFilter.setShipperDefaults(scShipperDefaultsBean);

		} catch (Exception e) {
			// Any failure while loading header, association, facility, buyer or ship-from data
			// becomes message 2000, and the original exception is dropped. Later code relies on
			// these beans being set, because the catch always throws.
			throw new SupplyWebMessageException(2000);
		}

		// The filter values typed by the user are applied only when no "clearFilter" parameter is
		// present.
		if (ArrayUtil.getString("clearFilter", inputParams) == null) {

			lineItemFilter.setShipQty(ArrayUtil.getDouble("shipQty", user.getNumberLocale(),
					inputParams));

			lineItemFilter.setEngLvl(ArrayUtil.getString("engLvl", inputParams));

			lineItemFilter.setPoLineNumber(ArrayUtil.getString("poLineNumber", inputParams));

			lineItemFilter.setModelYear(ArrayUtil.getString("modelId", inputParams));

			lineItemFilter.setNetWeight(ArrayUtil.getDouble("netWeight", user.getNumberLocale(),
					inputParams));

			lineItemFilter.setRemark(ArrayUtil.getString("remarks", inputParams));
			lineItemFilter.setCumShipQty(ArrayUtil.getDouble("cumShipQty", user.getNumberLocale(),
					inputParams));
			lineItemFilter.setLotNbrTx(ArrayUtil.getString("lotNbrTx", inputParams));
			lineItemFilter.setSmiShipQty(ArrayUtil.getDouble("smiShipQty", user.getNumberLocale(),
					inputParams));
			lineItemFilter.setPullSignal(ArrayUtil.getString("pullSignal", inputParams));
		}

		// set the ez ship from
		lineItemFilter.setEzShipFromBean(ezShipFromBean);

		// set the buyer supplier bean
		lineItemFilter.setEzBuyerSupplierBean(user.getEzBuyerSupplierBean());

		// The look-ahead comes from the shipper defaults and is narrowed from long to int. A null
		// getDisplayReqDaysNo() throws NullPointerException here.
		int daysToLookAhead = (int) scShipperDefaultsBean.getDisplayReqDaysNo().longValue();

		// Engineering level, PO number and model year are cleared so that the full part list is
		// loaded unfiltered by them. They are restored right after the list is built.
		lineItemFilter.setEngLvl(null);
		lineItemFilter.setPoNumber(null);
		lineItemFilter.setModelYear(null);

		thePartTOList = loadPartTOList(daysToLookAhead, lineItemFilter, user, con);
		outputParams.put("partTOList", thePartTOList);

		PartTO theSelectedPartTO = null;
		PtBuyerPartMstrBean selectedBuyerPartMstrBean = null;

		lineItemFilter.setEngLvl(ArrayUtil.getString("engLvl", inputParams));
		lineItemFilter.setPoNumber(ArrayUtil.getString("poNumber", inputParams));
		lineItemFilter.setModelYear(ArrayUtil.getString("modelId", inputParams));

		Long selectedPartId = null;
		LineItemType lineItemType = null;

		// An empty part list ends the request with message 4049, so every later step can assume at
		// least one PartTO.
		if (thePartTOList == null || thePartTOList.size() == 0) {
			Debug.println(Debug.INFO, "Couldn't find any parts for the line item.");
			throw new SupplyWebMessageException(4049);
		} else {

			if (selectedDemandList != null) {

				try {
					String prefixAndKey = selectedDemandList;
					LineItemTypeInfo lineItemTypeInfo = ShipperManager.gatherLineItemInfo(prefixAndKey, user, con);
					lineItemType = lineItemTypeInfo.getLineItemType();
					selectedBuyerPartMstrBean = lineItemTypeInfo.getPtBuyerPartMstrBean();

					lineItemFilter.setEngLvl(ArrayUtil.getString("engLvl", inputParams));
					lineItemFilter.setPoNumber(ArrayUtil.getString("poNumber", inputParams));
					// This reads "modelYear", while the earlier filter steps read "modelId" for
					// the same setter.
					lineItemFilter.setModelYear(ArrayUtil.getString("modelYear", inputParams));

					// The list is reloaded with the filter narrowed by the request's keys.
					// iterator().next() throws NoSuchElementException if the narrowed list is
					// empty, and that exception is not caught here.
					theSelectedPartTO = (PartTO) (loadPartTOList(daysToLookAhead, lineItemFilter,
							user, con)).iterator().next();

					// The same list is loaded a second time to search for the entry whose buyer
					// part master id matches the selected demand key.
					Iterator itrSelectedPartTO = (loadPartTOList(daysToLookAhead, lineItemFilter,
							user, con)).iterator();

					while (itrSelectedPartTO.hasNext()) {
						PartTO tempPartTO = (PartTO) itrSelectedPartTO.next();
						// Compares the primitive long ids from the part list and the selected
						// buyer part. If no entry matches, the first entry of the reloaded list
						// stays selected.
						if (tempPartTO.getPtBuyerPartMstrId() == selectedBuyerPartMstrBean
								.getPtBuyerPartMstrId()) {
							theSelectedPartTO = tempPartTO;
							tempPartTO = null;
							break;
						}
					}

					selectedPartId = new Long(lineItemTypeInfo.getKey());

				} catch (ItemNotFoundException e) {
					Debug.println(Debug.WARNING, "couldn't find the part with key = "
							+ selectedDemandList);
					throw new SupplyWebMessageException(2000);
				}

			} else {

				// select the first one by default
				theSelectedPartTO = (PartTO) thePartTOList.iterator().next();

				lineItemFilter.setEngLvl(theSelectedPartTO.getEngineeringChangeLevelTx());
				lineItemFilter.setPoNumber(theSelectedPartTO.getPoNoTx());
				lineItemFilter.setModelYear(theSelectedPartTO.getModelYearTx());

				selectedPartId = theSelectedPartTO.getPk();
				Long ptBuyerPartMstrId = new Long(theSelectedPartTO.getPtBuyerPartMstrId());
				lineItemType = theSelectedPartTO.getLineItemType();

				try {
					selectedBuyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load(
							ptBuyerPartMstrId, con);
				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.ERROR, "Couldn't find pt_buyer_part_mstr id = "
							+ ptBuyerPartMstrId);
					throw new StaleDataError(4050);
				}
			}

			double SuggestedShipQty = 0.00;

			// Get the suggested ship quantity from the PartTO
			SuggestedShipQty = theSelectedPartTO.getSuggestedShipQty();

			outputParams.put("selectedPartTO", theSelectedPartTO);

			// SMI lines take their ship quantity from the SMI service rather than from
			// requirements or POs. If the SMI request is invalid, that is reported as stale data
			// (4050).
			if (lineItemType != null && lineItemType.equals(LineItemType.SMI)) {

				try {
					lineItemFilter.setBuyerPartMstrBean(selectedBuyerPartMstrBean);

					if (selectedPartId != null) {

						SMIClientFacade smiClientFacade = new SMIClientFacade();
						SMIPartDetails smiPartDetails = smiClientFacade.getSpecificSmiPartDetails(
								selectedPartId, user, con);

						double suggestShipQty = smiPartDetails.getSuggestedShipmentData()
								.getSuggestedQty();

						lineItemFilter.setShipQty(new Double(suggestShipQty));

						double netWeight = LineItemManager.calculateNetWeight(lineItemFilter, user,
								con);
						lineItemFilter.setNetWeight(new Double(netWeight));

					}
				} catch (InvalidSMIRequestException e) {
					Debug.println(Debug.WARNING, "smi part must have been turned off.");
					throw new StaleDataError(4050);
				}
			} else if (wasViewRequirementPressed) {
				lineItemFilter.setBuyerPartMstrBean(selectedBuyerPartMstrBean);
				if (lineItemType != null && lineItemType.hazyEquals(LineItemType.DEMAND)) {

					try {
						Collection requirementList = RequirementManager.listRequirements(user,
								lineItemFilter, wasViewRequirementPressed, con);

						if (requirementList != null) {
							outputParams.put("requirementList", requirementList);
						}

					} catch (ItemNotFoundException infe) {
						Debug.println(Debug.INFO, "ignore");
					}

				} else {

					try {

						// getShipQty() is unboxed into a double, so a null ship quantity in the
						// filter throws NullPointerException.
						double lookupQty = lineItemFilter.getShipQty();

						Collection poList = POManager.getUnfulfilledPOByQty(lineItemFilter,
								lookupQty, scShipperDefaultsBean.getDisplayReqDaysNo()
										.longValue(), con);
						outputParams.put("poList", poList);

					} catch (ItemNotFoundException infe) {
						Debug.println(Debug.INFO, "ignore");
					}
				}
			} else {	
				lineItemFilter.setBuyerPartMstrBean(selectedBuyerPartMstrBean);
				if (lineItemType != null && lineItemType.hazyEquals(LineItemType.DEMAND)) {

					try {
						Collection requirementList = RequirementManager.listRequirements(user,
								lineItemFilter, wasViewRequirementPressed, con);

						if (requirementList != null) {

							// Calculate ship Qty if any requirements were returned
							if (SuggestedShipQty > 0.00) {
								lineItemFilter.setShipQty(new Double(SuggestedShipQty));
							} else {
								double shipQty = LineItemManager.calculateShipQty(requirementList);
								lineItemFilter.setShipQty(new Double(shipQty));
							}

							double netWeight = LineItemManager.calculateNetWeight(lineItemFilter,
									user, con);
							lineItemFilter.setNetWeight(new Double(netWeight));

							outputParams.put("requirementList", requirementList);
						}

					} catch (ItemNotFoundException infe) {
						Debug.println(Debug.INFO, "ignore");
					}
				} else {

					try {

						int shipCoverageDaysNo = scShipperDefaultsBean.getShipCoverageDaysNo().intValue();

						// When weekends are excluded, the coverage days are turned into calendar
						// days. The count is measured from today to today plus that many working
						// days; for example, 5 working days from a Friday gives 7.
						if ((scShipperDefaultsBean.getInclWeekendsForCoverageYn() != null)
								&& (scShipperDefaultsBean.getInclWeekendsForCoverageYn().booleanValue() == false)) {
							EzDate ezDate1 = EzDate.getCurrentDate();
							EzDate ezDate2 = EzDate.getCurrentDate();
							boolean includeWeekendsForShipCoverage = false;
							ezDate1.addDays(shipCoverageDaysNo, includeWeekendsForShipCoverage, user
									.getBrowserTimeZone());

							shipCoverageDaysNo = ezDate1.getDayDifference(ezDate2);

						}

						// Only one demand key is kept, checked in the order engineering level,
						// then PO number, then model year. The other two keys are cleared before
						// the open POs are queried.
						if (ezBuyerCharsBean.getDemandKeyEngChngLvlYn()) {
							lineItemFilter.setPoNumber(null);
							lineItemFilter.setModelYear(null);
						} else if (ezBuyerCharsBean.getDemandKeyPoNoYn()) {
							lineItemFilter.setEngLvl(null);
							lineItemFilter.setModelYear(null);
						} else if (ezBuyerCharsBean.getDemandKeyModelIdYn()) {
							lineItemFilter.setEngLvl(null);
							lineItemFilter.setPoNumber(null);
						}

						Collection poList = POManager.getUnfulfilledPO(lineItemFilter,
								scShipperDefaultsBean.getDisplayReqDaysNo(), shipCoverageDaysNo,
								con);

						double shipQty = LineItemManager.calculateShipQty(poList);
						lineItemFilter.setShipQty(new Double(shipQty));

						double netWeight = LineItemManager.calculateNetWeight(lineItemFilter, user,
								con);
						lineItemFilter.setNetWeight(new Double(netWeight));

						outputParams.put("poList", poList);

					} catch (ItemNotFoundException infe) {
						Debug.println(Debug.INFO, "ignore");
					}
				}
			}

			String supplierPartNoTx = null;
			// Weight per part defaults to 0 when there is no supplier part or it has no net
			// weight.
			Double weightPerPart = new Double("0");

			// get the supplier part
			SupplierPart supplierPart = PartManager.loadSupplierPart(user.getEzBuyerSupplierBean()
					.getPk(), selectedBuyerPartMstrBean, con);

			if (supplierPart != null && supplierPart.supplierPartMstrBean != null) {
				supplierPartNoTx = supplierPart.supplierPartMstrBean.getSupplierPartNoTx();
				if (supplierPart.supplierPartMstrBean.getNetWgtAm() != null) {
					weightPerPart = supplierPart.supplierPartMstrBean.getNetWgtAm();
				}
			}

			// If there is no supplier part number, the buyer's part number is shown instead.
			if (supplierPartNoTx == null) {
				supplierPartNoTx = selectedBuyerPartMstrBean.getBuyerPartNoTx();
			}

			try {
				// Get the order measure type code
				if (selectedBuyerPartMstrBean.getEzOrderMeasureTypeId() == null) {
					selectedBuyerPartMstrBean.setEzOrderMeasureTypeId(PtDaoFactory
							.getPtBuyerPartMstrDao().load(selectedBuyerPartMstrBean.getPk(), con)
							.getEzOrderMeasureTypeId());
				}
				EzOrderMeasureTypeBean orderMeasureTypeBean = EzDaoFactory
						.getEzOrderMeasureTypeDao().load(
								selectedBuyerPartMstrBean.getEzOrderMeasureTypeId(), con);

				outputParams
						.put("orderMeasureTypeCd", orderMeasureTypeBean.getOrderMeasureTypeCd());

			} catch (ItemNotFoundException infe) {
				Debug
						.println(
								Debug.ERROR,
								"Tried to get the ordermeasurement type for a particular buyer part and it doesn't exist. ezordermeasuretypeid = "
										+ selectedBuyerPartMstrBean.getEzOrderMeasureTypeId()
												.longValue());
				// This log line unboxes the id, so a null id here throws NullPointerException
				// instead of message 1.
				throw new SupplyWebMessageException(1);

			}

			// There is only one possibility
			if (outputParams.get("requirementList") != null
					&& !outputParams.get("requirementList").equals("")) {
				outputParams.put("loadQueryCount", new Integer((((Collection) outputParams
						.get("requirementList"))).size()));
			} else if (outputParams.get("poList") != null && !outputParams.get("poList").equals("")) {
				outputParams.put("loadQueryCount", new Integer((((Collection) outputParams.get("poList"))).size()));
			} else {
				outputParams.put("loadQueryCount", new Integer(0));
			}

			// Get flex fields

			Long ezFacilityId = ArrayUtil.getLongId("facilityId", inputParams);

			DisplayFacade displayFacade = new DisplayFacade();

			ScShipperLineItemBean scShipperLineItemBean = null;

			try {
				Collection ffValueColl = null;
				// get the flex field values from the input params
				ffValueColl = displayFacade.getFlexFieldCollections(inputParams, ezFacilityId,
						FlexFieldRelatedElementEnum.SHIPPER_LINE_ITEM.getCodeTx(), user, con);
				// Submitted flex field values take precedence. Only when none were submitted are
				// the facility's field definitions attached.
				if (ffValueColl == null || ffValueColl.size() <= 0) {
					// otherwise couple the flex field definitions
					ffValueColl = displayFacade.coupleFlexFieldDefinition(ezFacilityId,
							FlexFieldRelatedElementEnum.SHIPPER_LINE_ITEM.getCodeTx(), user, con);
				}
				scShipperLineItemBean = new ScShipperLineItemBean();

				scShipperLineItemBean.addFfValues(ffValueColl);

			} catch (ItemNotFoundException infe) {
				// With no flex fields defined, the line item bean stays null in the output.
				Debug.println(Debug.INFO, "No Flex Fields associated with Shipper Line Item");

			}
			outputParams.put("scShipperLineItemBean", scShipperLineItemBean);

			outputParams.put("shipperHdrId", shipperHeaderId);
			outputParams.put("buyerPartBean", selectedBuyerPartMstrBean);
			outputParams.put("supplierPartNoTx", supplierPartNoTx);
			outputParams.put("shiptoId", ezShipToId);
			outputParams.put("lineItemFilter", lineItemFilter);
			outputParams.put("weightPerPart", weightPerPart);
			outputParams.put("facilityId", ArrayUtil.getString("facilityId", inputParams));

		}

		return outputParams;

	}

}
