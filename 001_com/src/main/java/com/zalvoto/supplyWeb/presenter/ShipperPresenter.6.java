package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.WeightTypeManager;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.pf.PfAuthorizationBean;
import com.zalvoto.supplyWeb.dao.pf.PfDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.part.MeasurementManager;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.po.PODetail;
import com.zalvoto.supplyWeb.po.POManager;
import com.zalvoto.supplyWeb.release.RequirementManager;
import com.zalvoto.supplyWeb.securityvalidate.ScShipSecurityCheckDelegate;
import com.zalvoto.supplyWeb.shipper.FulfillmentManager;
import com.zalvoto.supplyWeb.shipper.LineItem;
import com.zalvoto.supplyWeb.shipper.LineItemFilter;
import com.zalvoto.supplyWeb.shipper.LineItemFilterManager;
import com.zalvoto.supplyWeb.shipper.LineItemManager;
import com.zalvoto.supplyWeb.smi.exceptions.InvalidSMIRequestException;
import com.zalvoto.supplyWeb.smi.facade.SMIClientFacade;
import com.zalvoto.supplyWeb.smi.valueObjects.SMIPartDetails;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;
import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;

public final class ShipperPresenter extends ResponsePresenterImpl
{
	public HashMap editLineItem(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, SupplyWebException, ParseException
	{
		long scShipperLineItemId = ArrayUtil.getLong("lineItemId", user.getNumberLocale(), inputParams);

		boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipItemSecurityCheck(inputParams, user, con);
		// The check runs before any line data is loaded, so a request that fails it reads nothing.
		if (!securityCheckOK)
		{
			throw new SupplyWebMessageException(100223);
		}

		boolean isCumEnabled = false;

		boolean EKanbanSingnalRelease = false;

        ScShipperLineItemBean scShipperLineItemBean;
        PtBuyerPartMstrBean ptBuyerPartMstrBean;
		try
		{
            // A missing line or buyer part is reported as a system error, not a user message,
            // because the id came from the line being edited.
            scShipperLineItemBean = LineItemManager.loadScShipperLineItemBean(scShipperLineItemId, con);
            ptBuyerPartMstrBean = PartManager.loadPtBuyerPartMstrBean(scShipperLineItemBean.getPtBuyerPartMstrId(), con);
		}
		catch (ItemNotFoundException e)
		{
			throw new SupplyWebError(1006, e);
		}
		
		Long ezFacilityId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputParams);
		Long ezShipToId = ArrayUtil.getLong("shiptoId", user.getNumberLocale(), inputParams);

		LineItemFilter lineItemFilter = LineItemFilterManager.loadLineItemFilter(ArrayUtil.getLong("shipperHdrId", user.getNumberLocale(), inputParams), ptBuyerPartMstrBean,
		        scShipperLineItemBean.getEngineeringChangeLevelTx(), scShipperLineItemBean.getModelIdTx(), scShipperLineItemBean.getPoNoTx(), ArrayUtil.getString("poLineNumber", inputParams), ArrayUtil.getString("pullSignal", inputParams),
				ArrayUtil.getDouble("cumShipQty", user.getNumberLocale(), inputParams), ArrayUtil.getDouble("smiShipQty", user.getNumberLocale(), inputParams), ArrayUtil.getString("lotNbrTx", inputParams), ezFacilityId, ezShipToId, user, con);

		LineItem lineItem;
		try
		{
			lineItem = loadLineItem(lineItemFilter, scShipperLineItemId, ArrayUtil.getDouble("shipQty", user.getNumberLocale(), inputParams), ArrayUtil.getDouble("netWeight", user.getNumberLocale(), inputParams), ArrayUtil.getString("applyFilter", inputParams) != null, user, con);
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.ERROR, "Bean Not Found " + infe.getMessage());
			throw new SupplyWebError(1006, infe);
		}

		// The posted quantity wins over the stored one, and the value is written back as a Double
		// so the page always receives a number and not the raw string.
		Double shipQuantity = ArrayUtil.getDouble("shipQty", user.getNumberLocale(), inputParams);
		if (shipQuantity != null)
		{
			inputParams.put("shipQty", shipQuantity);
		}
		else
		{
			inputParams.put("shipQty", scShipperLineItemBean.getShipQtyNo());
		}

		EzBuyerCharsBean ezBuyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(new Long(user.getEzBuyerBean().getPk()), ezFacilityId, con);

		// Read again as a Long, rather than reusing the primitive above, because the delete call
		// and its log message take the boxed id.
		Long lineItemId = ArrayUtil.getLong("lineItemId", user.getNumberLocale(), inputParams);

		isCumEnabled = FulfillmentManager.isCUMBased(ezBuyerCharsBean);
		PfAuthorizationBean pfAuthorizationBean;
		if (lineItem.getScShipperLineItemBean().getPfAuthorizationId() != null)
		{
			Debug.println(Debug.INFO, "it's an AETC li.");
			pfAuthorizationBean = PfDaoFactory.getPfAuthorizationDao().load(lineItem.getScShipperLineItemBean().getPfAuthorizationId(), con);
		}
		else
		{
			Debug.println(Debug.INFO, "not an AETC li.");
			pfAuthorizationBean = null;
		}
		// Exactly one source of suggested quantities is used: SMI parts first, then authorizations
		// that do not reuse existing requirements, and otherwise release or PO requirements.
		if (lineItem.getScShipperLineItemBean().getSmiPartId() != null)
		{
			try
			{
				SMIClientFacade smiClientFacade = new SMIClientFacade();
				SMIPartDetails smiPartDetails = smiClientFacade.getSpecificSmiPartDetails(lineItem.getScShipperLineItemBean().getSmiPartId(), user, con);				
				lineItem.setSmiShipQty(new Double(smiPartDetails.getSuggestedShipmentDetails().getSuggestedQty()));
			}
			catch (InvalidSMIRequestException e)
			{
				Debug.printStack("not considered possible.", e);
			}
		}
		else if (pfAuthorizationBean != null && !pfAuthorizationBean.getUseExistingReqYn().equals(Boolean.TRUE))
		{
			inputParams.put("pfAuthorizationBean", pfAuthorizationBean);
		}
		else
		{
			boolean processRelease = true;
			EKanbanSingnalRelease = FulfillmentManager.findEkanbanSignalRelease(scShipperLineItemBean, con);

            // A null or zero demand id means the line was not built from a release, so fulfilment
            // is looked up against purchase orders instead of requirements.
            if ((lineItem.getScShipperLineItemBean().getRlDemandId() == null) || (lineItem.getScShipperLineItemBean().getRlDemandId().longValue() == 0))
			{
				processRelease = false;
			}
			EzDate endDate;
			// Both shipper defaults are needed to honour the coverage window; if either is missing
			// the window falls back to one day without weekends.
			if ((lineItemFilter.getShipperDefaults().getInclWeekendsForCoverageYn() != null) && (lineItemFilter.getShipperDefaults().getShipCoverageDaysNo() != null))
			{
				endDate = calculateShipCoverateNumberOfEndDate(lineItemFilter.getShipperDefaults().getInclWeekendsForCoverageYn().booleanValue(), lineItemFilter.getShipperDefaults().getShipCoverageDaysNo(), user);
			}
			else
			{
				endDate = calculateShipCoverateNumberOfEndDate(false, 1, user);
			}

			try
			{
				Collection reqPoList = null;
				// This branch reads only; no fulfilment records are deleted when the line has no
				// release.
				if (!processRelease)
				{
					lineItemFilter.setEzBuyerSupplierBean(user.getEzBuyerSupplierBean());
					lineItemFilter.setPullSignal(lineItem.getScShipperLineItemBean().getPullSignalTx());
					// The display days number is used here instead of the end date.
					reqPoList = POManager.getPOFulfillmentForPartAndPO(lineItemFilter, lineItem.getScShipperLineItemBean().getShipQtyNo(), lineItemFilter.getShipperDefaults().getDisplayReqDaysNo(), new Long(scShipperLineItemId), con);
					// Only the first PO's header id is passed on, so a result spanning several POs
					// still exposes a single header to the page.
					if (reqPoList != null)
					{
						// pass the first PO's header id into the request
						PODetail poDetailWrapper = (PODetail) ArrayUtil.getFirstElement(reqPoList);
						Long poHeaderId = poDetailWrapper.getDetailBean().getPoHeaderId();
						inputParams.put("poHeaderId", poHeaderId);
					}
				}
				else
				{
					/*
					 * For CUM based, the quantity fulfilled against requirements is stored,
					 * so only the quantity not being shipped is subtracted instead of
					 * deleting everything. EKanban signal releases and day based
					 * fulfillment have their fulfilled records deleted.
					 */
					if (isCumEnabled && !EKanbanSingnalRelease)
					{
						// For CUM based buyers only the line's current ship quantity is backed out
						// of the stored fulfilled quantity, so cumulative totals for other lines
						// stay intact.
						LineItemManager.deleteFulFilledRequirementsQtyForCUM(ezBuyerCharsBean, lineItem.getScShipperLineItemBean().getRlDemandId(), lineItem.getScShipperLineItemBean().getShipQtyNo(), 0, 0, user, con, false);
					}
					else
					{
						try
						{
							// The existing fulfilment must be removed before the requirement list
							// is rebuilt below, otherwise this line's own quantity would still
							// count as fulfilled and hide the requirements it covers.
							LineItemManager.deleteFulfilledData(ezBuyerCharsBean, lineItemId, user, con);
						}
						catch (ItemNotFoundException infe)
						{
							// Having nothing to delete is normal for a line that never fulfilled
							// anything, so the edit carries on.
							Debug.println(Debug.INFO, "no fulfillment records found for line item id " + lineItemId.longValue());
						}
						catch (SupplyWebException ee)
						{
							Debug.println(Debug.ERROR, "failed while deleting line item's fulfilled records");
							// Any other failure while deleting stops the edit with a user message,
							// because continuing would build the list on top of stale fulfilment
							// records.
							throw new SupplyWebMessageException(4032);
						}
					}

					lineItemFilter.setEzBuyerSupplierBean(user.getEzBuyerSupplierBean());
					lineItemFilter.setPullSignal(lineItem.getScShipperLineItemBean().getPullSignalTx());

					if (processRelease)
					{
						reqPoList = RequirementManager.loadRequirementListByMinDaysOrMinQty(ezBuyerCharsBean, lineItemFilter, endDate, lineItem.getScShipperLineItemBean().getShipQtyNo(), isCumEnabled, user, con);
					}
					else
					{
						reqPoList = POManager.getUnfulfilledPOByQty(lineItemFilter, lineItem.getScShipperLineItemBean().getShipQtyNo().doubleValue(), lineItemFilter.getShipperDefaults().getDisplayReqDaysNo().longValue(), con);
					}
				}
				inputParams.put("reqPoList", reqPoList);
			}
			catch (ItemNotFoundException infe)
			{
				// Finding no requirements is not an error; the page is shown without a "reqPoList"
				// entry.
				Debug.println(Debug.INFO, "Couldn't find any requirements for this line item.");
			}
		}

		Double weightPerPartDouble;
		if (lineItem.getScShipperLineItemBean().getNetWgtNo() != null)
		{
            // Average net weight per unit of the quantity now on the line, e.g. a net weight of 50
            // over a ship quantity of 20 gives 2.5. The divisor is not checked, so a zero ship
            // quantity yields Infinity or NaN and a null one throws on unboxing.
            double tempDouble = lineItem.getScShipperLineItemBean().getNetWgtNo() / lineItem.getScShipperLineItemBean().getShipQtyNo();
			weightPerPartDouble = new Double(tempDouble);
		}
		else
		{
			weightPerPartDouble = new Double("0");
		}

		DisplayFacade displayFacade = new DisplayFacade();
		String relatedElementTx = FlexFieldRelatedElementEnum.SHIPPER_LINE_ITEM.getCodeTx();
		Collection ffValueColl = null;
		Boolean ffFailed = ArrayUtil.getYn("ffFailed", inputParams);
		// After a failed flex field validation the posted values are redisplayed, so the user does
		// not lose what was entered.
		if (ffFailed != null && ffFailed.booleanValue())
		{
			ffValueColl = displayFacade.getFlexFieldCollections(inputParams, ezFacilityId, relatedElementTx, user, con);
            lineItem.getScShipperLineItemBean().addFfValues(ffValueColl);
		}
		else if (lineItem.getScShipperLineItemBean().getFlexFields() == null || lineItem.getScShipperLineItemBean().getFlexFields().size() <= 0)
		{
			try
			{
				// display only
				ffValueColl = displayFacade.coupleFlexFieldDefinition(ezFacilityId, relatedElementTx, user, con);
                lineItem.getScShipperLineItemBean().addFfValues(ffValueColl);
			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.INFO, "No Flex Fields for Shipper Line Item");
			}
		}		
		
		double containerCountForThislineItem = ScDaoFactory.getScShipperDtlContainerDao().sumContainersShipQtyForLineItem(scShipperLineItemId, con);
		// The flag is set only when containers exist, while the count is always sent, zero
		// included.
		if (containerCountForThislineItem > 0)
		{
			inputParams.put("hasContainers", "true");
		}
		inputParams.put("containerCount", new Double(containerCountForThislineItem));		
		
		inputParams.put("buyerChars", ezBuyerCharsBean);
		inputParams.put("weightPerPart", weightPerPartDouble);
		// The ids are sent back as strings for the page. A missing facility or ship-to parameter
		// throws a NullPointerException here.
		inputParams.put("facilityId", ezFacilityId.toString());
		inputParams.put("shiptoId", ezShipToId.toString());

		// The ship quantity shown is restored to the quantity posted before the edit when one is
		// given. This runs after the weight per part and the requirement lookups, so those still
		// use the edited quantity.
		if (ArrayUtil.getDouble("originalShipQty", user.getNumberLocale(), inputParams) != null)
		{
			lineItem.getScShipperLineItemBean().setShipQtyNo(ArrayUtil.getDouble("originalShipQty", user.getNumberLocale(), inputParams));
		}

		inputParams.put("lineItem", lineItem);
		inputParams.put("isCumEnabled", isCumEnabled);
		inputParams.put("EKanbanSingnalRelease", EKanbanSingnalRelease);
		inputParams.put("shipperHdrId", ArrayUtil.getLong("shipperHdrId", user.getNumberLocale(), inputParams));
		return inputParams;
	}

	/**
	 * Returns today plus the coverage days, counted in the user's browser time zone. Weekend days
	 * are counted only when the flag is true. The day count is cast to int.
	 */
	private static EzDate calculateShipCoverateNumberOfEndDate(boolean includeWeendsForCoverageYn, long shipCoverageDaysNo, User user)
	{
		EzDate ezDate = EzDate.getCurrentDate();
		ezDate.addDays((int) shipCoverageDaysNo, includeWeendsForCoverageYn, user.getBrowserTimeZone());
		return ezDate;
	}

	/**
	 * Production parts are looked up through release requirements, always treated as non-CUM;
	 * other parts are looked up through unfulfilled POs within the display days window.
	 */
	private Collection applyFilter(EzBuyerCharsBean bChars, boolean prodPartYn, EzDate endDate, double qtyToShip, String pullSignal, LineItemFilter lineItemFilter, User user, Connection con) throws SupplyWebException
	{
		lineItemFilter.setEzBuyerSupplierBean(user.getEzBuyerSupplierBean());
		lineItemFilter.setPullSignal(pullSignal);
		Collection reqPoList;
		if (prodPartYn)
		{
			reqPoList = RequirementManager.loadRequirementListByMinDaysOrMinQty(bChars, lineItemFilter, endDate, qtyToShip, false, user, con);
		}
		else
		{
			reqPoList = POManager.getUnfulfilledPOByQty(lineItemFilter, qtyToShip, lineItemFilter.getShipperDefaults().getDisplayReqDaysNo().longValue(), con);
		}
		return reqPoList;
	}

	/**
	 * Builds the line item from its stored row, then overlays the values posted by the user. The
	 * filter fields are copied only when a filter was applied.
	 */
	private LineItem loadLineItem(LineItemFilter lineItemFilter, long lineItemId, Double shipQty, Double netWeight, boolean applyFilter, User user, Connection con) throws ItemNotFoundException
	{
		LineItem lineItem = LineItemManager.loadLineItem(lineItemId, con);
		// When no quantity is posted, the stored quantity is kept.
		if (shipQty != null)
		{
            lineItem.getScShipperLineItemBean().setShipQtyNo(shipQty);
		}
		else
		{
            shipQty = lineItem.getScShipperLineItemBean().getShipQtyNo();
		}
		lineItem.setMeasurementTypeBean(MeasurementManager.getMeasureTypeBean(lineItem.getScShipperLineItemBean().getEzOrderMeasureTypeId(), con));
		lineItem.setEzWeightTypeBean(WeightTypeManager.load(lineItem.getScShipperLineItemBean().getEzWeightTypeId(), con));
		lineItem.setBuyerPart(PartManager.loadBuyerPart(lineItem.getScShipperLineItemBean().getPtBuyerPartMstrId(), con));
		lineItem.setSupplierPart(PartManager.loadSupplierPart(user.getEzBuyerSupplierBean().getPk(), lineItem.getBuyerPart().buyerPartMstrBean, con));

		if (applyFilter)
		{
            lineItem.getScShipperLineItemBean().setEngineeringChangeLevelTx(lineItemFilter.getEngLvl());
            lineItem.getScShipperLineItemBean().setModelIdTx(lineItemFilter.getModelYear());
            lineItem.getScShipperLineItemBean().setCumShipQty(lineItemFilter.getCumShipQty());
            lineItem.getScShipperLineItemBean().setLotNbrTx(lineItemFilter.getLotNbrTx());
			lineItem.setSmiShipQty(lineItemFilter.getSmiShipQty());
		}
        // The PO line number is always taken from the filter, even when no filter was applied.
        lineItem.getScShipperLineItemBean().setPoLineNoTx(lineItemFilter.getPoLineNumber());
		if (netWeight != null)
		{
            lineItem.getScShipperLineItemBean().setNetWgtNo(netWeight);
		}

		// The pull signal and PO number are filled from the filter only when the stored line has
		// none, so stored values win.
		if (lineItem.getScShipperLineItemBean().getPullSignalTx() == null)
		{
            lineItem.getScShipperLineItemBean().setPullSignalTx(lineItemFilter.getPullSignal());
		}
        if (lineItem.getScShipperLineItemBean().getPoNoTx() == null)
		{
            lineItem.getScShipperLineItemBean().setPoNoTx(lineItemFilter.getPoNumber());
		}

		return lineItem;
	}

}
