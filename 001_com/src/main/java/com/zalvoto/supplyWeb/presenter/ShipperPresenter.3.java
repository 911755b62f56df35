package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.FacilitySupplierManager;
import com.zalvoto.supplyWeb.account.ShipAssn;
import com.zalvoto.supplyWeb.account.ShipAssnManager;
import com.zalvoto.supplyWeb.account.ShipFromManager;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.facade.WebPageHeaderFacade;
import com.zalvoto.supplyWeb.account.to.PageHeaderStyle1;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerContainerFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScDisplayShipperViewBean;
import com.zalvoto.supplyWeb.dao.sc.ScDisplayShipperViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.po.PODetail;
import com.zalvoto.supplyWeb.po.POManager;
import com.zalvoto.supplyWeb.release.ReqShipper;
import com.zalvoto.supplyWeb.release.RequirementManager;
import com.zalvoto.supplyWeb.securityvalidate.ScShipSecurityCheckDelegate;
import com.zalvoto.supplyWeb.shipper.LineItem;
import com.zalvoto.supplyWeb.shipper.LineItemFilter;
import com.zalvoto.supplyWeb.shipper.Shipper;
import com.zalvoto.supplyWeb.shipper.ShipperDefaults;
import com.zalvoto.supplyWeb.shipper.ShipperManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.CollectionUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public final class ShipperPresenter extends ResponsePresenterImpl {

	/*
	 * This method get shipper object and return Hashmap for each unique PoNum, EngLvl and ModelYear based on Line Items.
	 */
	private void extractLineItemData(HashMap outputParams, Shipper shipper) {
		// Fill shipper details
		Collection lineItemList = shipper.lineItem;
		HashMap hmPoNo = new HashMap();
		HashMap hmEngLvl = new HashMap();
		HashMap hmModelYear = new HashMap();
		for (Iterator i = lineItemList.iterator(); i.hasNext();) {
			Collection poList = new ArrayList();
			Collection engLvlList = new ArrayList();
			Collection modelYearList = new ArrayList();
			LineItem lineItem = (LineItem)i.next();
			lineItem.getScShipperLineItemBean();
			PtBuyerPartMstrBean buyerPartMstrBean = lineItem.getBuyerPart().buyerPartMstrBean;
			Collection fulfilledItemList = lineItem.getFulfilledItems();
			// These maps act as sets: only the keys matter, so repeated values collapse to one.
			// Null and empty strings are never added.
			HashMap uniqPoNo = new HashMap();
			HashMap uniqEngLvl = new HashMap();
			HashMap uniqModelYear = new HashMap();
			for(Iterator j = fulfilledItemList.iterator(); j.hasNext();) {
				ReqShipper requirement = null;
				PODetail poDetail = null;
				boolean processRelease = true;
				// The release-or-PO choice depends on the line item, not on the fulfilled item. So
				// every fulfilled item of one line is read the same way: a ReqShipper when the
				// line has a non-zero demand id, otherwise a PODetail. A null or 0 demand id means
				// PO-based.
				if (lineItem.getScShipperLineItemBean().getRlDemandId() == null || lineItem.getScShipperLineItemBean().getRlDemandId().longValue() ==0) 
				{
					processRelease = false;
				}
				if (processRelease) {					
					// Each pass calls j.next() exactly once, in whichever branch runs. A second
					// call in the same pass would skip an item or run past the end.
					requirement = (ReqShipper)j.next();
					//PO NO
					if(shipper.buyerCharacteristics.buyerCharsBean.getDemandKeyPoNoYn()) {
						if (requirement.getDemandBean().getPoNoKeyTx() != null && !requirement.getDemandBean().getPoNoKeyTx().equals("")) {
							uniqPoNo.put(requirement.getDemandBean().getPoNoKeyTx(),"");
						}
					} else {
						if (requirement.getScheduleBean().getPoNoTx() != null && !requirement.getScheduleBean().getPoNoTx().equals("")) {
							uniqPoNo.put(requirement.getScheduleBean().getPoNoTx(), "");
						}
					} 
					//Eng Lvl
					if(shipper.buyerCharacteristics.buyerCharsBean.getDemandKeyEngChngLvlYn()) {
						if (requirement.getDemandBean().getEngLevelKeyTx() != null && !requirement.getDemandBean().getEngLevelKeyTx().equals("")) {
							uniqEngLvl.put(requirement.getDemandBean().getEngLevelKeyTx(),"");
						}
					} else {
						if (requirement.getScheduleBean().getEngLevelTx() != null && !requirement.getScheduleBean().getEngLevelTx().equals("")) {
							uniqEngLvl.put(requirement.getScheduleBean().getEngLevelTx(), "");
						}					
					}
					//Model Year
					if(shipper.buyerCharacteristics.buyerCharsBean.getDemandKeyModelIdYn()) {
						if (requirement.getDemandBean().getModelYearKeyTx() != null && !requirement.getDemandBean().getModelYearKeyTx().equals("")) {
							uniqModelYear.put(requirement.getDemandBean().getModelYearKeyTx(),"");
						}					
					} else {
						if (requirement.getScheduleBean().getModelYearTx() != null && !requirement.getScheduleBean().getModelYearTx().equals("")) {
							uniqModelYear.put(requirement.getScheduleBean().getModelYearTx(), "");
						}										
					}
				}
				else {
					// PO-based items always take the PO number from the header and the engineering
					// level and model id from the detail. No buyer characteristic flags apply
					// here.
					poDetail = (PODetail)j.next();
					if (poDetail.getHeaderBean().getPoNoTx() != null && !poDetail.getHeaderBean().getPoNoTx().equals("")) {
						uniqPoNo.put(poDetail.getHeaderBean().getPoNoTx(),"");
					}
					if (poDetail.getDetailBean().getEngLvlTx() != null && !poDetail.getDetailBean().getEngLvlTx().equals("")) {
						uniqEngLvl.put(poDetail.getDetailBean().getEngLvlTx(),"");
					}
					if (poDetail.getDetailBean().getModelIdTx() != null && !poDetail.getDetailBean().getModelIdTx().equals("")) {
						uniqModelYear.put(poDetail.getDetailBean().getModelIdTx(),"");
					}			}						
			}
			// The key set has no set order, so list order can change between calls. A line whose
			// items have no values still gets an empty list.
			Iterator poNoIter = uniqPoNo.keySet().iterator();
			while(poNoIter.hasNext()) {
				poList.add((String)poNoIter.next());
			}
			hmPoNo.put(new Long(lineItem.getScShipperLineItemBean().getPk()), poList);
			Iterator engLvlIter = uniqEngLvl.keySet().iterator();
			while(engLvlIter.hasNext()) {
				engLvlList.add((String)engLvlIter.next());
			}
			hmEngLvl.put(new Long(lineItem.getScShipperLineItemBean().getPk()), engLvlList);
			Iterator modelYearIter = uniqModelYear.keySet().iterator();
			while(modelYearIter.hasNext()) {
				modelYearList.add((String)modelYearIter.next());
			}
			hmModelYear.put(new Long(lineItem.getScShipperLineItemBean().getPk()), modelYearList);
		}
		outputParams.put("poNoList", hmPoNo);
		outputParams.put("engLvlList", hmEngLvl);
		outputParams.put("modelYearList", hmModelYear);
	}

	public HashMap getShippingDocumentSelection(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException {
		// Do security checks
		boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipHdrSecurityCheck(inputParams, user, con);
		if (!securityCheckOK)
			throw new SupplyWebMessageException(100223);	

		// Get the shipper pk from the input parameters
		String[] hdrPk = (String[])inputParams.get("shipperHdrId");
		// Only the first value of the "shipperHdrId" parameter is used. It must parse as a long.
		Long shipperHdrId = Long.valueOf(hdrPk[0]);
		ScDisplayShipperViewBean shpVwBn;
		try {
			ScDisplayShipperViewFilterBean scDisplayShipperViewFilterBean = new ScDisplayShipperViewFilterBean();
			scDisplayShipperViewFilterBean.setScShipperHdrId(shipperHdrId);
			// Only the first row of the view for this header is used.
			shpVwBn = (ScDisplayShipperViewBean)ScDaoFactory.getScDisplayShipperViewDao().filterLoad(scDisplayShipperViewFilterBean, con).iterator().next();
			// The loaded view bean is added to the caller's own input map, and that same map is
			// returned.
			inputParams.put("scDisplayShipperViewBean", shpVwBn);
			return inputParams;
		}
		catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "Couldn't load shipper header information.");
			throw new SupplyWebSystemError(5001, infe);
		}
	}

	/**
	 * Loads facility, ship-to, ship-from, page header, shipper defaults and the open parts for a
	 * new shipper. Any of the first four lookups failing ends the call with a message exception.
	 */
	public HashMap loadShipperDefaultsParts(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
		boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipperSecurityCheck(inputParams, user, con);
		if (!securityCheckOK)
			throw new SupplyWebMessageException(100223);	
		
		// Setup our return variable.
		HashMap outputParams = new HashMap();
		EzShipFromBean shipFromBean;
		EzFacilityBean ezFacilityBean;
		EzShipToBean ezShipToBean;
		EzFacilitySupplierBean facilitySupplierBean;
		Collection msgList = null;

		Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
		Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), inputParams);
		Long ezShipFromId = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), inputParams);

		try {
			ezFacilityBean = FacilityManager.getFacilityBean(ezFacilityId, con, user);
		}
		catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "Couldn't find the facility; pk = " + ezFacilityId);
			throw new SupplyWebMessageException(113);
		}
		// Get the information about this shipto
		try {
			ezShipToBean = ShiptoManager.getEzShipToBean(ezShipToId, con, user);
		}
		catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "Couldn't find the shipto; pk = " + ezShipToId);
			throw new SupplyWebMessageException(113);
		}
		// Get the information about this ship from
		try {
			shipFromBean = ShipFromManager.load(ezShipFromId.longValue(), con, user);
		}
		catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "Couldn't find the ship from; pk = " + ezShipFromId);
			throw new SupplyWebMessageException(113);
		}
		
		WebPageHeaderFacade headerFacade = new WebPageHeaderFacade(user);
		PageHeaderStyle1 header;
		// Invoice facilities build the header without the buyer id. Other facilities pass the
		// buyer id first.
		if (ezFacilityBean.getInvoiceFacilityYn()) {
			
			header = headerFacade.getPageHeaderStyle1(ezFacilityId,ezShipToId,new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()), new Long (user.getEzSupplierBean().getEzSupplierId()), ezShipFromId, con);
			outputParams.put("pageHeader", header);
		}
		else {
			header = headerFacade.getPageHeaderStyle1(new Long(user.getEzBuyerBean().getEzBuyerId()),ezFacilityId,ezShipToId,new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()), new Long (user.getEzSupplierBean().getEzSupplierId()), ezShipFromId, con);
			outputParams.put("pageHeader", header);
		}

		EzBuyerSupplierBean ezBuyerSupplierBean = user.getEzBuyerSupplierBean();
		try {
			facilitySupplierBean = FacilitySupplierManager.load(user, ezFacilityBean, ezBuyerSupplierBean, con).facilitySupplierBean;
		}
		catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "Couldn't find the FacilitySupplierBean; pk = " + ezBuyerSupplierBean.getPk());
			throw new SupplyWebMessageException(1006);
		}
		// Get the bean that relates our supplier & shipfrom
		ShipAssn shipAssn = ShipAssnManager.loadOrCreate(ezShipToBean, facilitySupplierBean, shipFromBean, user, con);
		
		ShipperDefaults shipperDefaults = new ShipperDefaults();
		shipperDefaults.shipperDefaultsBean = ShipperManager.loadScShipperDefaultsBean(shipAssn.ezShipAssnBean.getEzShipAssnId(), user, con);

		// Override the in-transit time with the user's entries
		if (ArrayUtil.getLong("inTransitDays", user.getNumberLocale(), inputParams) != null) {
			shipperDefaults.shipperDefaultsBean.setInTransitDaysNo(ArrayUtil.getLong("inTransitDays", user.getNumberLocale(), inputParams));
		}
		if (ArrayUtil.getLong("inTransitHrs", user.getNumberLocale(), inputParams) != null) {
			shipperDefaults.shipperDefaultsBean.setInTransitHoursNo(ArrayUtil.getLong("inTransitHrs", user.getNumberLocale(), inputParams));
		}
		if (ArrayUtil.getLong("inTransitMins", user.getNumberLocale(), inputParams) != null) {
			shipperDefaults.shipperDefaultsBean.setInTransitMinutesNo(ArrayUtil.getLong("inTransitMins", user.getNumberLocale(), inputParams));
		}
		// Get PO number, model year, engineering level and dock from the user's choices
		String poNum =  ArrayUtil.getString("poNum", inputParams);
		// The defaults object gets "" for a missing value. The filter below still gets the raw
		// value, which may be null.
		if (poNum == null) {
			shipperDefaults.poNum = "";
		} else {
			shipperDefaults.poNum = poNum;
		}
		String mdlYear =  ArrayUtil.getString("mdlYear", inputParams);
		if (mdlYear == null) {
			shipperDefaults.modelYear = "";
		} else {
			shipperDefaults.modelYear = mdlYear;
		}

		String engLvl =  ArrayUtil.getString("engLvl", inputParams);
		if (engLvl == null) {
			shipperDefaults.engineeringLevel = "";
		} else {
			shipperDefaults.engineeringLevel = engLvl;
		}

		String dock = ArrayUtil.getString("dock", inputParams);
		shipperDefaults.shipperDefaultsBean.setDock(dock);
		
		EzBuyerCharsBean ezBuyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(user.getEzBuyerBean().getPk(), ezFacilityId.longValue(), con);

		outputParams.put("ezBuyerCharsBean", ezBuyerCharsBean);
		if (ezBuyerCharsBean == null) {
			Debug.println(Debug.WARNING, "ezBuyerChars is null!!!");
		} else {
			Debug.println(Debug.INFO, "ezBuyerChars is not null.");
		}

		// Check "containers" status
		if (msgList == null) {
			msgList = new ArrayList();
		}
		verifyCustomerContainers(ezBuyerCharsBean, ezBuyerSupplierBean.getEzBuyerId(), msgList, con);
		
		LineItemFilter lineItemFilter = new LineItemFilter();
		lineItemFilter.setEzBuyerCharsBean(ezBuyerCharsBean);
		lineItemFilter.setFacilityBean(ezFacilityBean);
		lineItemFilter.setShiptoBean(ezShipToBean);
		lineItemFilter.setPoNumber(poNum);
		lineItemFilter.setEngLvl(engLvl);
		lineItemFilter.setModelYear(mdlYear);
		lineItemFilter.setDock(dock);
		lineItemFilter.setShiptoBean(ezShipToBean);
		lineItemFilter.setShipperDefaults(shipperDefaults.shipperDefaultsBean);

		// Any value other than "P" marks a test shipper. A missing value counts as production.
		if (ArrayUtil.getString("test_or_prod", inputParams) != null && !ArrayUtil.getString("test_or_prod", inputParams).equals("P")) {
			lineItemFilter.setTestYn("Y");
			shipperDefaults.testYn = Boolean.TRUE;				
		} else {
			lineItemFilter.setTestYn("N");
			shipperDefaults.testYn = Boolean.FALSE;				
		}
		lineItemFilter.setEzShipFromBean(shipFromBean);
		lineItemFilter.setEzBuyerSupplierBean(user.getEzBuyerSupplierBean());
		
		Collection partTOList = null;
		
		// With no coverage days set, no parts are loaded at all, and "partTOList" is put out as
		// null.
		if (shipperDefaults.shipperDefaultsBean.getShipCoverageDaysNo() != null) {
			int shipCoverageDaysNo = shipperDefaults.shipperDefaultsBean.getShipCoverageDaysNo().intValue();
			
			if (
					(shipperDefaults.shipperDefaultsBean.getInclWeekendsForCoverageYn() != null) &&
					shipperDefaults.shipperDefaultsBean.getInclWeekendsForCoverageYn()
			) {
				// Calculate number of days to get parts for.
				EzDate ezDate1 = EzDate.getCurrentDate();
				// ezDate2 stays at today, so the day difference is measured from now.
				EzDate ezDate2 = EzDate.getCurrentDate();
				boolean includeWeekendsForShipCoverage = false;
				// The flag passed to addDays is false even though this branch runs when weekends
				// are included for coverage. The resulting span from today in days then replaces
				// shipCoverageDaysNo.
				ezDate1.addDays(shipCoverageDaysNo, includeWeekendsForShipCoverage, user.getBrowserTimeZone());
				shipCoverageDaysNo = ezDate1.getDayDifference(ezDate2);
			}
			
			// Get open production parts as partTOList
			try {
				// A not-found result leaves partTOList null, so the PO, SMI and outside processing
				// sources below can still supply the list.
				partTOList = RequirementManager.getOpenProdParts(user, lineItemFilter, shipCoverageDaysNo, con);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "No prod parts found");					
			}

			// Get PO parts for BPO or DPO buyers
			if ((user.getEzBuyerBean().getBpoEnabledYn()) || (user.getEzBuyerBean().getDpoEnabledYn())) {
				Collection poPartList;
				try {
					poPartList = POManager.getPartTOList(lineItemFilter, new Long(shipCoverageDaysNo), user, con);
				} catch (ItemNotFoundException infe) {
					poPartList = null;
				}
				// The first non-null list becomes the target, and later sources are appended to it
				// with addAll.
				if (partTOList == null) {
					partTOList = poPartList;
				}
				else {
					if (poPartList != null) {
						partTOList.addAll(poPartList);
					}
				}
			}
			
			//	if trading partner is enabled for SMI, add its parts
			if (user.getEzBuyerBean().getSmiEnabledYn()) {
				try {
					Collection smiPartTOList = loadSmiPartTOList(lineItemFilter, user, con);
					if (partTOList == null) {
						partTOList = smiPartTOList;
					}
					else {
						// smiPartTOList is appended without a null check, unlike the PO list
						// above.
						partTOList.addAll(smiPartTOList);
					}
				}
				catch (ItemNotFoundException e) {
					Debug.println(Debug.INFO,"ignore");
				}
			}

			//	if trading partner is enabled for Outside Processing, add its parts
			if (user.getEzBuyerBean().getOutsideProcessingYn() != null && user.getEzBuyerBean().getOutsideProcessingYn()) {
				Debug.println(Debug.INFO, "Inside Outside processing");
				// Outside processing parts are added only when neither a model year nor an
				// engineering level came in the request. Null here means the parameter was absent,
				// not empty.
				if (lineItemFilter.getModelYear() == null  && lineItemFilter.getEngLvl() == null) {
					try {
						Collection opPartTOList = loadOPPartTOList(lineItemFilter, user, con);
						if (partTOList == null) {
							partTOList = opPartTOList;
						}
						else {
							partTOList.addAll(opPartTOList);
						}
						// "workOrder" is set only when outside processing actually returned parts.
						if (opPartTOList != null && opPartTOList.size() > 0)
							outputParams.put("workOrder", "WorkOrder");
					}
					catch (ItemNotFoundException e) {
						Debug.println(Debug.INFO,"ignore");
					}
				}
			}
		}

		if (partTOList != null) {
			// Parts from every source are merged into one list sorted by buyer part number using
			// the user's locale.
			partTOList = CollectionUtil.sort(partTOList, new String[]{"getBuyerPartNoTx"}, user.getLocale());
		}
		
		// msgList is always non-null by this point, so "messageList" is always put out, possibly
		// empty.
		if (msgList != null) {
			outputParams.put("messageList", msgList);
		}
		
		outputParams.put("partTOList", partTOList);
		// The shipper number is passed through unchanged from the request.
		outputParams.put("shipperNumber", ArrayUtil.getString("shipperNumber", inputParams));
		outputParams.put("shipperDefaults", shipperDefaults);
		outputParams.put("facility", ezFacilityBean);
		outputParams.put("shipFrom", shipFromBean);
		outputParams.put("shipto", ezShipToBean);
		
		return outputParams;
	}

	/**
	 * This method returns true if the customer container information is okay for a shipper/asn. 
	 * It is not okay if the customer is using master/detail containers and has not yet supplied
	 * any information about their containers. This method also outputs alert messages for the
	 * user.
	 */
	 private boolean verifyCustomerContainers(EzBuyerCharsBean ezBuyerCharsBean, Long ezBuyerId, Collection msgList,Connection con) {
		// Container level ids handled here are 1 and 3. Any other id is treated as master/detail.
		final short NO_CONTAINERS = 1;
		final short DETAIL_ONLY = 3;
		// Stays 0 if the count lookup reports not found, and that leads to the warnings below.
		long numBuyerContainers = 0;
		boolean containerStatusOK = true;

		// If the customer isn't using containers, then all is okay.
		if (ezBuyerCharsBean.getScContainerLevelId().longValue() == NO_CONTAINERS) {
			return containerStatusOK;
		}

		// Get the number of containers this customer has set up.
		PtBuyerContainerFilterBean containerFilter = new PtBuyerContainerFilterBean();
		containerFilter.setEzBuyerId(ezBuyerId);

		try {
			numBuyerContainers = PtDaoFactory.getPtBuyerContainerDao().filterLoadCount(containerFilter, con);
		}
		catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO,"ignore");
		}

		// If the customer is using details only instead of master/detail, then we must have at least one detail container information in the system before proceeding.
		if (ezBuyerCharsBean.getScContainerLevelId().longValue() == DETAIL_ONLY) {
			// Detail-only customers need at least one container on file.
			if (numBuyerContainers < 1) {
				// The warning messages are appended to the caller's list. Nothing stops the
				// shipper from continuing.
				msgList.add(new Message(4127));
				msgList.add(new Message(4129));
				Debug.println(Debug.INFO, "Warning: The customer is using containers, but no containers have been setup.");
				Debug.println(Debug.INFO, "You will not be able to setup containers for the shipper until the customer has entered them into the system.");
				containerStatusOK = false;
			}
		}
		// The customer must be using master/detail (but at this point we don't care whether they are using container tracking).
		// So in this case we must at least have at least two containers in the system before we allow the user to proceed.
		else {
			// Master/detail customers need at least two containers on file.
			if (numBuyerContainers < 2) {
				msgList.add(new Message(4128));
				msgList.add(new Message(4129));
				Debug.println(Debug.INFO, "Warning: The customer is using master and detail containers, but the customer has not setup at least two containers in the system.");
				Debug.println(Debug.INFO, "You will not be able to setup containers for the shipper until the customer has entered them into the system.");
				containerStatusOK = false;
			}
		}

		return containerStatusOK;
	}

}
