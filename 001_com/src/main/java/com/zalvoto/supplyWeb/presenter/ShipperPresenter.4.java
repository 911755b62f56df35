package com.zalvoto.supplyWeb.presenter;
import com.zalvoto.supplyWeb.account.BuyerPrefsManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.aetc.AetcManager;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentDefinitionBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.securityvalidate.ScShipSecurityCheckDelegate;
import com.zalvoto.supplyWeb.shipper.LineItemFilter;
import com.zalvoto.supplyWeb.shipper.LineItemType;
import com.zalvoto.supplyWeb.shipper.ShipperHeader;
import com.zalvoto.supplyWeb.shipper.ShipperManager;
import com.zalvoto.supplyWeb.shipper.to.PartTO;
import com.zalvoto.supplyWeb.smi.facade.SMIClientFacade;
import com.zalvoto.supplyWeb.smi.valueObjects.SMIPartDetails;
import com.zalvoto.supplyWeb.smi.valueObjects.SMIRequest;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.util.TimeZoneManager;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;
import com.branerix.supplyWeb.outsideProcessing.facade.ShipperPartsFacade;
import com.branerix.supplyWeb.outsideProcessing.to.OPPartDetail;
import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public final class ShipperPresenter extends ResponsePresenterImpl {

	/**
	 * Builds part transfer objects for SMI lines from the facility, ship-to, ship-from, supplier,
	 * in-transit days and the filter's engineering level, model year and PO number. A null result
	 * from the facade is reported as ItemNotFoundException, while an empty collection yields an
	 * empty list.
	 */
	private Collection loadSmiPartTOList(LineItemFilter lineItemFilter, User user, Connection con)
			throws ItemNotFoundException {
		SMIClientFacade smiClientFacade = new SMIClientFacade();
		SMIRequest smiRequest = new SMIRequest();
		// A failure in setting the facility or the ship-to, including a missing bean, is turned
		// into system error 1006.
		try {
			smiRequest.setFacilityId(new Long(lineItemFilter.getFacilityBean().getPk()));
		} catch (Throwable t) {
			Debug.println(Debug.WARNING, "Couldn't set the facility or shipto.");
			Debug.printStack("setting facility and shipto", t);
			throw new SupplyWebSystemError(1006);
		}
		try {
			smiRequest.setShipToId(new Long(lineItemFilter.getShiptoBean().getPk()));
		} catch (Throwable t) {
			Debug.println(Debug.WARNING, "Couldn't set the facility or shipto.");
			Debug.printStack("setting facility and shipto", t);
			throw new SupplyWebSystemError(1006);
		}
		smiRequest.setShipFromId(new Long(lineItemFilter.getEzShipFromBean().getPk()));
		smiRequest.setSupplierId(new Long(lineItemFilter.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
		smiRequest.setInTransitDays(lineItemFilter.getShipperDefaults().getInTransitDaysNo());
		smiRequest.setRequestType("Shipper_Module");
		smiRequest.setEngineeringLevel(lineItemFilter.getEngLvl());
		smiRequest.setModelYear(lineItemFilter.getModelYear());
		smiRequest.setPurchaseOrderNumber(lineItemFilter.getPoNumber());
		Collection smiPartDetailList;
		try {
			smiPartDetailList = smiClientFacade.getPartsCollection(smiRequest, user, con);
		} catch (Error e) {
			Debug.println(Debug.WARNING, "Error in the Facade call");
			Debug.println(Debug.WARNING, "e.message = " + e.getMessage());
			Debug.println(Debug.WARNING, "e.class = " + e.getClass());
			Debug.printStack("Facade call", e);
			throw new SupplyWebSystemError(1006);
		}
		if (smiPartDetailList == null) {
			Debug.println(Debug.INFO, "Didn't find any smi parts.");
			throw new ItemNotFoundException();
		}
		Collection smiPartTOList = new ArrayList();
		Iterator iter = smiPartDetailList.iterator();
		while (iter.hasNext()) {
			SMIPartDetails smiPartDetails = (SMIPartDetails) iter.next();
			// Every SMI detail must carry a part master id, unit of measure code and suggested
			// shipment data, because they are unboxed or dereferenced here.
			PartTO partTO = new PartTO(smiPartDetails.getPartMasterId().longValue(), smiPartDetails.getDescription(),
					smiPartDetails.getUnitOfMeasureCode().longValue(), smiPartDetails.getBuyerPartId(),
					smiPartDetails.getSuggestedShipmentData().getSuggestedQty(), smiPartDetails.getEngineeringLevel(),
					smiPartDetails.getModelYear(), smiPartDetails.getPurchaseOrderNumber(), LineItemType.SMI,
					smiPartDetails.getSMIPartId());
			smiPartTOList.add(partTO);
		}
		return smiPartTOList;
	}

	/**
	 * Builds part transfer objects for outside-processing lines; these carry no engineering level
	 * or model year, and they take the PO line number and work order number instead.
	 */
	private Collection loadOPPartTOList(LineItemFilter lineItemFilter, User user, Connection conn)
			throws ItemNotFoundException {
		ShipperPartsFacade shipperPartsFacade = new ShipperPartsFacade();
		Collection opPartDetailCol = shipperPartsFacade.findPartsAvailableForShipment(lineItemFilter.getFacilityBean()
				.getEzFacilityId(), lineItemFilter.getShiptoBean().getEzShipToId(), lineItemFilter
				.getEzBuyerSupplierBean().getEzBuyerSupplierId(), lineItemFilter.getPoNumber(), user, conn);
		Collection opPartTOList = new ArrayList();
		Iterator opPartDetailItr = opPartDetailCol.iterator();
		while (opPartDetailItr.hasNext()) {
			OPPartDetail opPartDetail = (OPPartDetail) opPartDetailItr.next();
			PartTO partTO = new PartTO(opPartDetail.getPtBuyerParrtMstrId(), opPartDetail.getPartDescription(),
					opPartDetail.getEzOrderMesaureTypeId(), opPartDetail.getBuyerPartNo(), opPartDetail
							.getAvailableShipQty(), null, null,
					opPartDetail.getPoLineNoTx(), LineItemType.OUTSIDE_PROCESSING, opPartDetail.getPk(), opPartDetail
							.getWorkOrderNoTx());
			opPartTOList.add(partTO);
		}
		return opPartTOList;
	}

	public HashMap loadShipperHdr(HashMap inputParams, Connection con, User user) throws SupplyWebException,
			ParseException {
		HashMap outputParams = null;
		Long shipperHdrId = ArrayUtil.getLong("shipperHdrId", user.getNumberLocale(), inputParams);
		if (shipperHdrId != null) {
			// A header id of -1 means redisplaying the header screen from the submitted values,
			// and this path skips the security check.
			if (shipperHdrId.longValue() == -1) {
				outputParams = reloadShipperHdrScreen(inputParams, con, user);
			} else {
				// An existing header is loaded only after the security check passes; a failed
				// check raises message 100223 and nothing is loaded.
				boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipHdrSecurityCheck(inputParams,
						user, con);
				if (securityCheckOK == false) {
					throw new SupplyWebMessageException(100223);
				}
				outputParams = loadExistingShipperHdr(inputParams, con, user);
			}
		} else {
			outputParams = loadNewShipperHdr(inputParams, con, user);
		}
		return outputParams;
	}

	private HashMap loadNewShipperHdr(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException,
			ParseException {
		HashMap outputForm = new HashMap();
		ShipperHeader shipperHeader = new ShipperHeader();
		String shipperNumber = ArrayUtil.getString("shipperNumber", inputParams);
		EzFacilityBean ezFacilityBean = (EzFacilityBean) inputParams.get("ezFacilityBean");
		EzShipToBean ezShipToBean = (EzShipToBean) inputParams.get("ezShipToBean");
		EzShipFromBean ezShipFromBean = (EzShipFromBean) inputParams.get("ezShipFromBean");
		shipperHeader.shipperHdrBean = new ScShipperHdrBean();
		shipperHeader.shipAssnBean = (EzShipAssnBean) inputParams.get("EzShipAssnBean");
		ScShipperDefaultsBean shipperDefaults = null;
		// The association bean must be in the input map under "EzShipAssnBean"; the defaults are
		// looked up by its id and are read before the null test further down.
		shipperDefaults = ShipperManager.loadScShipperDefaultsBean(shipperHeader.shipAssnBean.getEzShipAssnId(), user,
				con);
		shipperHeader.facilityName = ezFacilityBean.getFacilityNm();
		shipperHeader.shipperHdrBean.setFreightTx(shipperDefaults.getFreightTx());
		shipperHeader.shipperHdrBean.setTestYn(Boolean.FALSE);
		shipperHeader.shiptoName = ezShipToBean.getShipToNm();
		shipperHeader.shipperHdrBean.setShipperIdTx(shipperNumber);
		shipperHeader.shipfromName = ezShipFromBean.getShipFromNm();
		shipperHeader.shipperHdrBean.setEzWeightTypeId(ezShipFromBean.getEzWeightTypeId());
		try {
			shipperHeader.shipFromTimezone = TimeZoneManager.loadTimeZoneFromAddressId(ezShipFromBean.getEzAddressId(),
					con);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, infe.getMessage() + "Timezone record could not be found.");
			throw new SupplyWebError(2159, infe);
		}
		try {
			shipperHeader.transportationMethods = getTransportationMethodsSortedByName(con, user.getLocale());
		} catch (ItemNotFoundException infe) {
			throw new SupplyWebMessageException(2024);
		}
		Long facilityId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputParams);
		try {
			shipperHeader.gttStShipmentManagerBean = getShippingManagerForFacility(con, facilityId);
		} catch (ItemNotFoundException infe) {
			shipperHeader.gttStShipmentManagerBean = null;
		}
		Long shipFromId = new Long(ezShipFromBean.getPk());
		Long shipToId = ArrayUtil.getLong("shiptoId", user.getNumberLocale(), inputParams);
		GttStShipmentDefinitionBean gttStShipmentDefinitionBean = getLongDistanceShipment(facilityId, shipFromId,
				shipToId, user, con);
		// The shipment counts as long distance only when a shipment definition exists for this
		// facility, ship-from and ship-to.
		if (gttStShipmentDefinitionBean == null) {
			shipperHeader.isLongDistanceShipment = false;
		} else {
			shipperHeader.isLongDistanceShipment = true;
		}
		Collection routeList = null;
		try {
			routeList = getModelRoutesSortedByName(con, user, facilityId, shipFromId, shipToId);
		} catch (ItemNotFoundException infe) { // No routes found
			shipperHeader.modelRouteList = null;
			shipperHeader.isLongDistanceShipment = false;
		}
		if (routeList != null) {
			shipperHeader.modelRouteList = routeList;
		}
		try {
			EzBuyerPrefsBean ezBuyerPrefsBean = BuyerPrefsManager.getEzBuyerPrefsBean(user.getEzBuyerBean()
					.getEzBuyerId(), facilityId, user, con);
			shipperHeader.ezBuyerPrefsBean = ezBuyerPrefsBean;
		} catch (ItemNotFoundException infe) {
			// No buyer prefs are available, continue on...
			shipperHeader.isLongDistanceShipment = false;
		}
		try {
			shipperHeader.aetcResponsibilityList = AetcManager.loadAetcResponsibilityList(con);
		} catch (ItemNotFoundException infe) {
			// No aetc responsibility list is available, continue on...
			Debug.println(Debug.INFO, "ignore");
		}
		if (shipperDefaults != null) {
			shipperHeader.shipperHdrBean.setDock(shipperDefaults.getDock());
			shipperHeader.shipperHdrBean.setRouteCodeTx(shipperDefaults.getRouteCodeTx());
			shipperHeader.shipperHdrBean.setScacTx(shipperDefaults.getScScacTx());
			shipperHeader.inTransitTime = 0;
			// Sum the in-transit minutes, hours and days as milliseconds
			if (shipperDefaults.getInTransitMinutesNo() != null) {
				shipperHeader.inTransitTime = shipperDefaults.getInTransitMinutesNo() * 1000L * 60L;
			}
			if (shipperDefaults.getInTransitHoursNo() != null) {
				shipperHeader.inTransitTime += shipperDefaults.getInTransitHoursNo() * 1000L * 60L * 60L;
			}
			if (shipperDefaults.getInTransitDaysNo() != null) {
				shipperHeader.inTransitTime += shipperDefaults.getInTransitDaysNo() * 1000L * 60L * 60L * 24L;
			}
			// The in-transit offsets flag is set only when some default is positive; when every
			// part is null or zero the key is left out of the output map.
			if (shipperHeader.inTransitTime > 0L) {
				outputForm.put("isInTransitOffsets", Boolean.TRUE);
			}
			if (shipperDefaults.getScTransportationMethodId() != null) {
				try {
					shipperHeader.transportationMethodBean = ScDaoFactory.getScTransportationMethodDao().load(
							shipperDefaults.getScTransportationMethodId().longValue(), con);
				} catch (ItemNotFoundException infe) {
					// No transportation id is available, continue on...
					Debug.println(Debug.INFO, "ignore");
				}
			}
			if (shipperDefaults.getRouteCodeTx() != null) {
				try {
					// The route code text is parsed as a numeric route id; text that is not a
					// number throws NumberFormatException here, which the ItemNotFoundException
					// catch does not handle.
					shipperHeader.gttStModelRouteBean = GttDaoFactory.getGttStModelRouteDao().load(
							new Long(shipperDefaults.getRouteCodeTx()), con);
				} catch (ItemNotFoundException infe) {
					// No route is available, continue on...
					Debug.println(Debug.INFO, "ignore");
				}
			}
			if (shipperDefaults.getRouteCodeTx() != null) {
				try {
					shipperHeader.gttStModelRouteBean = GttDaoFactory.getGttStModelRouteDao().load(
							new Long(shipperDefaults.getRouteCodeTx()), con);
				} catch (ItemNotFoundException infe) {
					// No route is available, continue on...
					Debug.println(Debug.INFO, "ignore");
				}
			}
		}
		try {
			DisplayFacade displayFacade = new DisplayFacade();
			String relatedElementTx = FlexFieldRelatedElementEnum.SHIPPER.getCodeTx();
			// Flex fields defined for shipper headers at this facility are attached to the new
			// header bean; having none is allowed.
			Collection ffValueColl = displayFacade.coupleFlexFieldDefinition(
					new Long(ezFacilityBean.getEzFacilityId()), relatedElementTx, user, con);
			shipperHeader.shipperHdrBean.addFfValues(ffValueColl);
		} catch (ItemNotFoundException infe) {
			// No related flex fields were retrieved, continue on...
			Debug.println(Debug.INFO, "No associated Flex Fields");
		}
		outputForm.put("shipperHeader", shipperHeader);
		// Marks the header as new so the caller can tell it from one loaded from storage.
		outputForm.put("shipperHeaderType", "new");
		return outputForm;
	}

}
