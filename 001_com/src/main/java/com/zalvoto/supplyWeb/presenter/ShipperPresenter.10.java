package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttStModelRouteFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentDefinitionBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentDefinitionFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentManagerBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShpmgrFacXrefBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShpmgrFacXrefFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScFileUploadBean;
import com.zalvoto.supplyWeb.dao.sc.ScFileUploadFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScPartShipRcptAdjSumViewBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.securityvalidate.ScShipSecurityCheckDelegate;
import com.zalvoto.supplyWeb.shipper.facade.WebShipperHistoryFacade;
import com.zalvoto.supplyWeb.shipper.to.ShipHistoryPartFilterTO;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.CollectionUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.xmlBuilder.AbstractXmlBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.ScShipHistPartDetailBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.ScShipHistPartSummaryBuilder;

import java.io.IOException;
import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public final class ShipperPresenter extends ResponsePresenterImpl {

	/**
	 * Sorting uses the user's locale, so the order of descriptions follows that language's
	 * collation.
	 */
	private Collection getTransportationMethodsSortedByName(final Connection con, final Locale locale) throws ItemNotFoundException {
		final Collection tranMethods = ScDaoFactory.getScTransportationMethodDao().load(con);
		// sort it by name
		return CollectionUtil.sort(tranMethods, new String[] { "getDescrTcd" }, locale);
	}

	/**
	 * The input map is returned as it is; no data is loaded.
	 */
	public final HashMap showLockMessage(final HashMap inputParams, final Connection con, final User user) {
		return inputParams;
	}

	/**
	 * When a facility has several shipment-manager links, only the first returned one is used.
	 */
	private GttStShipmentManagerBean getShippingManagerForFacility(final Connection con, final Long facilityId) throws ItemNotFoundException {
		Debug.println(Debug.INFO, "*********************************** facilityId " + facilityId);
		final GttStShpmgrFacXrefFilterBean gttStShpmgrFacXrefFilterBean = new GttStShpmgrFacXrefFilterBean();
		gttStShpmgrFacXrefFilterBean.setEzFacilityId(facilityId);
		final Collection ezFacilityBeanColl = GttDaoFactory.getGttStShpmgrFacXrefDao().filterLoad(gttStShpmgrFacXrefFilterBean, con);
		final GttStShpmgrFacXrefBean gttStShpmgrFacXrefBean = (GttStShpmgrFacXrefBean) ArrayUtil.getFirstElement(ezFacilityBeanColl);
		final GttStShipmentManagerBean gttStShipmentManagerBean = GttDaoFactory.getGttStShipmentManagerDao().load(gttStShpmgrFacXrefBean.getGttStShipmentManagerId(), con);
		return gttStShipmentManagerBean;
	}

	/**
	 * Shipment definitions are matched on facility, ship-from, ship-to and the user's
	 * buyer-supplier. The model routes of all matches are then loaded in one IS_IN query and
	 * sorted by route name in the user's locale.
	 */
	private Collection getModelRoutesSortedByName(final Connection con, final User user, final Long facilityId, final Long shipFromId, final Long shipToId)
			throws ItemNotFoundException {
		Collection modelRouteList = null;
		final GttStShipmentDefinitionFilterBean gttStShipDefFilterBean = new GttStShipmentDefinitionFilterBean();
		gttStShipDefFilterBean.setEzFacilityId(facilityId);
		gttStShipDefFilterBean.setEzShipFromId(shipFromId);
		gttStShipDefFilterBean.setEzShipToId(shipToId);
		gttStShipDefFilterBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getPk()));
		final ArrayList shipmentDefList = (ArrayList) GttDaoFactory.getGttStShipmentDefinitionDao().filterLoad(gttStShipDefFilterBean, con);
		if (shipmentDefList != null) {
			final GttStModelRouteFilterBean gttStModelRouteFilterBean = new GttStModelRouteFilterBean();
			gttStModelRouteFilterBean.setOpGttStShipmentDefinitionId(FilterBeanOp.IS_IN);
			// Each matching definition id is added to the IS_IN list, so routes from every
			// matching definition are returned together.
			for (int i = 0; i < shipmentDefList.size(); i++) {
				final GttStShipmentDefinitionBean ezShipDefBean = (GttStShipmentDefinitionBean) shipmentDefList.get(i);
				gttStModelRouteFilterBean.addGttStShipmentDefinitionId(new Long(ezShipDefBean.getGttStShipmentDefinitionId()));
			}
			modelRouteList = GttDaoFactory.getGttStModelRouteDao().filterLoad(gttStModelRouteFilterBean, con);
		}
		return CollectionUtil.sort(modelRouteList, new String[] { "getModelRouteNm" }, user.getLocale());
	}

	/**
	 * Returns the first definition matching facility, ship-from, ship-to and the user's
	 * buyer-supplier, or null when none is found.
	 */
	private GttStShipmentDefinitionBean getLongDistanceShipment(final Long facilityId, final Long shipFromId, final Long shipToId, final User user,
			final Connection con) {
		try {
			final GttStShipmentDefinitionFilterBean gttStShipDefFilterBean = new GttStShipmentDefinitionFilterBean();
			gttStShipDefFilterBean.setEzFacilityId(facilityId);
			gttStShipDefFilterBean.setEzShipFromId(shipFromId);
			gttStShipDefFilterBean.setEzShipToId(shipToId);
			gttStShipDefFilterBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
			final Collection shipmentDefList = GttDaoFactory.getGttStShipmentDefinitionDao().filterLoad(gttStShipDefFilterBean, con);
			final GttStShipmentDefinitionBean gttStShipmentDefinitionBean = (GttStShipmentDefinitionBean) ArrayUtil.getFirstElement(shipmentDefList);
			return gttStShipmentDefinitionBean;
		} catch (final ItemNotFoundException infe) {
			return null;
		}
	}

	/**
	 * Show the shipment history part summary.
	 * 
	 * @param inputParams
	 * @return HashMap
	 * @throws ParseException
	 */
	public HashMap showShipHistoryPartSum(HashMap inputParams, final Connection con, final User user) throws SupplyWebMessageException, ParseException {
		// Access is checked before any data is read. A failed check ends the request with message
		// 100223.
		boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipperSecurityCheck(inputParams, user, con);
		if (!securityCheckOK) {
			throw new SupplyWebMessageException(100223);
		}
		final HashMap outputParams = new HashMap();

		// Reset the part master id to -1 before the filter is loaded
		if (ArrayUtil.getLongId("ptPartMstrId", inputParams) != Long.valueOf("-1")) {
			inputParams.put("ptPartMstrId", "-1");
		}
		// loadShipHistFilter reads ptPartMstrId, so the reset above must run before it for the
		// summary to span all parts.
		final ShipHistoryPartFilterTO filterTo = loadShipHistFilter(inputParams, user);

		String facilityNm = "";
		final Long ezfacilityId = ArrayUtil.getLongId("ezFacilityId", inputParams);
		final Long ezShipToId = ArrayUtil.getLongId("ezShipToId", inputParams);
		final Long ezBuyerSupplierId = ArrayUtil.getLongId("ezBuyerSupplierId", inputParams);

		final EzDate startDate = ArrayUtil.getEzDateFromDateString("startDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
		final EzDate endDate = ArrayUtil.getEzDateFromDateString("endDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());

		// All lookups share one try block, so the first missing facility, buyer-supplier or
		// ship-to skips the remaining lookups and the date settings. The request then continues
		// with whatever was filled in so far.
		try {
			if ((ezfacilityId != null) && (ezfacilityId.longValue() != -1)) {
				final EzFacilityBean ezfacilityBean = FacilityManager.getFacilityBean(ezfacilityId, con, user);
				facilityNm = ezfacilityBean.getFacilityNm();
				filterTo.setFacilityNm(facilityNm);
			}
			if ((ezBuyerSupplierId != null) && (ezBuyerSupplierId.longValue() != -1)) {
				final EzBuyerSupplierBean ezBuyerSupplierBean = BuyerSupplierManager.loadBean(ezBuyerSupplierId, con, user);
				filterTo.setBuyerSupplierNm(ezBuyerSupplierBean.getBuyerSupplierNm());
			}
			if ((ezShipToId != null) && (ezShipToId.longValue() != -1)) {
				final EzShipToBean ezShipToBean = ShiptoManager.getEzShipToBean(ezShipToId, con, user);
				filterTo.setShipToNm(ezShipToBean.getShipToNm());
			}
			if (startDate != null) {
				filterTo.setStartDate(startDate);
			}
			if (endDate != null) {
				filterTo.setEndDate(endDate);
			}
		} catch (final ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "No item Found: " + user.getEzUserContactBean().getEzBuyerId());
		}
		
		if (ArrayUtil.getLongId("ptPartMstrId", inputParams) != Long.valueOf("-1")) {
			inputParams.put("ptPartMstrId", "-1");
		}
		final WebShipperHistoryFacade shFacade = new WebShipperHistoryFacade();
		Collection col = null;
		// When nothing is found, col stays null and message 4082 is returned. The null collection
		// is still put under dataCollection.
		try {
			col = shFacade.listPartSummary(filterTo, user, con);
		} catch (final ItemNotFoundException infe) {
			final Collection messageList = Message.setMessage(4082);
			outputParams.put("messageList", messageList);
		}

		// Names from the first result row replace the looked-up names for every id that was
		// actually selected (not null and not -1).
		if ((col != null) && (col.size() > 0)) {
			final ScPartShipRcptAdjSumViewBean bean = (ScPartShipRcptAdjSumViewBean) ArrayUtil.getFirstElement(col);
			if (filterTo.getFacilityId() != null && filterTo.getFacilityId().longValue() != -1) {
				filterTo.setFacilityNm(bean.getFacilityNm());
			}
			if (filterTo.getBuyerSupplierId() != null && filterTo.getBuyerSupplierId().longValue() != -1) {
				filterTo.setBuyerSupplierNm(bean.getBuyerSupplierNm());
			}
			if (filterTo.getShipToId() != null && filterTo.getShipToId().longValue() != -1) {
				filterTo.setShipToNm(bean.getShipToNm());
			}
			if (filterTo.getPoNum() != null) {
				filterTo.setPoNum(filterTo.getPoNum());
			}
			// loadQueryCount is only updated when at least one row came back.
			filterTo.setLoadQueryCount(new Integer(col.size()));
		}
		outputParams.put("dataCollection", col);
		outputParams.put("filterTo", filterTo);
		outputParams.put("timeZoneBean", user.getBrowserTimeZone());
		outputParams.put("currentPageNumber", filterTo.getCurrentPageNumber());
		outputParams.put("loadCount", filterTo.getLoadCount());
		outputParams.put("loadQueryCount", filterTo.getLoadQueryCount());

		// If specified, build and put a PartShip XML Report in the outputParams
		if (inputParams.containsKey("mode") && ((String) ArrayUtil.getString("mode", inputParams)).equalsIgnoreCase("fop")) {
			final AbstractXmlBuilder builder = new ScShipHistPartSummaryBuilder(filterTo, col, inputParams, con, user);
			builder.validateInputParams();
			builder.build();
			final String content = builder.toString(user);
			outputParams.put("content", content);
			outputParams.put("reportId", builder.getReportId(content));
			outputParams.put("mode", "fop");
		}
		return outputParams;
	}

	/**
	 * @param inputParams
	 * @return HashMap
	 * @throws ParseException
	 */
	public HashMap showShipHistoryPartDetail(HashMap inputParams, final Connection con, final User user) throws SupplyWebMessageException, ParseException {
		// Same access rule as the summary view: nothing is loaded unless the check passes.
		boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipperSecurityCheck(inputParams, user, con);
		if (!securityCheckOK) {
			throw new SupplyWebMessageException(100223);
		}
		final HashMap outputParams = new HashMap();
		final ShipHistoryPartFilterTO filterTo = loadShipHistFilter(inputParams, user);

		String facilityNm = "";
		final Long ezBuyerSupplierId = ArrayUtil.getLongId("ezBuyerSupplierId", inputParams);
		final Long ezShipToId = ArrayUtil.getLongId("ezShipToId", inputParams);
		final Long ezfacilityId = ArrayUtil.getLongId("ezFacilityId", inputParams);
		final EzDate startDate = ArrayUtil.getEzDateFromDateString("startDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
		final EzDate endDate = ArrayUtil.getEzDateFromDateString("endDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());

		try {
			if (ezfacilityId != null && ezfacilityId.longValue() != -1) {
				final EzFacilityBean ezfacilityBean = FacilityManager.getFacilityBean(ezfacilityId, con, user);
				facilityNm = ezfacilityBean.getFacilityNm();
				filterTo.setFacilityNm(facilityNm);

			}
			if ((ezBuyerSupplierId != null) && (ezBuyerSupplierId.longValue() != -1)) {
				final EzBuyerSupplierBean ezBuyerSupplierBean = BuyerSupplierManager.loadBean(ezBuyerSupplierId, con, user);
				filterTo.setBuyerSupplierNm(ezBuyerSupplierBean.getBuyerSupplierNm());
			}
			if ((ezShipToId != null) && (ezShipToId.longValue() != -1)) {
				final EzShipToBean ezShipToBean = ShiptoManager.getEzShipToBean(ezShipToId, con, user);
				filterTo.setShipToNm(ezShipToBean.getShipToNm());
			}
			if (startDate != null) {
				filterTo.setStartDate(startDate);
			}
			if (endDate != null) {
				filterTo.setEndDate(endDate);
			}
		} catch (final ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "No item Found: " + user.getEzUserContactBean().getEzBuyerId());
		}

		final WebShipperHistoryFacade shFacade = new WebShipperHistoryFacade();
		Collection col;
		try {
			col = shFacade.listPartSummary(filterTo, user, con);
		} catch (final ItemNotFoundException infe) {
			// An empty list instead of null lets getFirstElement and the later size call run
			// unchanged.
			col = new ArrayList();
			final Collection messageList = Message.setMessage(4082);
			outputParams.put("messageList", messageList);
		}
		// The summary is only used for its first row. That row supplies the display names and the
		// part number for the detail query.
		final ScPartShipRcptAdjSumViewBean sumBean = (ScPartShipRcptAdjSumViewBean) ArrayUtil.getFirstElement(col);
		if (sumBean != null) {
			if (filterTo.getFacilityId() != null && filterTo.getFacilityId().longValue() != -1) {
				filterTo.setFacilityNm(sumBean.getFacilityNm());
			}
			if (filterTo.getBuyerSupplierId() != null && filterTo.getBuyerSupplierId().longValue() != -1) {
				filterTo.setBuyerSupplierNm(sumBean.getBuyerSupplierNm());
			}
			if (filterTo.getShipToId() != null && filterTo.getShipToId().longValue() != -1) {
				filterTo.setShipToNm(sumBean.getShipToNm());
			}
			if (filterTo.getPoNum() != null) {
				filterTo.setPoNum(filterTo.getPoNum());
			}
			// The part number must be set before listPartDetail, which runs with this same filter.
			filterTo.setPartNo(sumBean.getBuyerPartNoTx());
		}
		try {
			// col is reused, so after this point it holds detail rows. The summary row is kept
			// separately as partSumBean.
			col = shFacade.listPartDetail(filterTo, user, con);
		} catch (final ItemNotFoundException infe) {
			col = new ArrayList();
			final Collection messageList = Message.setMessage(4082);
			outputParams.put("messageList", messageList);
		}
		// loadQueryCount here counts detail rows, not summary rows.
		if (col != null) {
			filterTo.setLoadQueryCount(new Integer(col.size()));
		}

		outputParams.put("partSumBean", sumBean);
		outputParams.put("dataCollection", col);
		outputParams.put("filterTo", filterTo);
		outputParams.put("currentPageNumber", filterTo.getCurrentPageNumber());
		outputParams.put("loadCount", filterTo.getLoadCount());
		outputParams.put("loadQueryCount", filterTo.getLoadQueryCount());
		// If specified, build and put a PartShip XML Report in the outputParams
		if (inputParams.containsKey("mode") && ((String) ArrayUtil.getString("mode", inputParams)).equalsIgnoreCase("fop")) {
			final AbstractXmlBuilder builder = new ScShipHistPartDetailBuilder(filterTo, sumBean, col, inputParams, con, user);
			builder.validateInputParams();
			builder.build();
			final String content = builder.toString(user);
			outputParams.put("content", content);
			outputParams.put("reportId", builder.getReportId(content));
			outputParams.put("mode", "fop");
		}
		// templatename is passed through unchanged only when the request supplies it.
		if (ArrayUtil.getString("templatename", inputParams) != null) {
			outputParams.put("templatename", ArrayUtil.getString("templatename", inputParams));
		}
		// The buyer characteristics are looked up for the logged-in buyer and the facility held in
		// the filter.
		EzBuyerCharsBean ezBuyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(user.getEzBuyerBean().getEzBuyerId(), filterTo.getFacilityId().longValue(), con);
		outputParams.put("ezBuyerCharsBean", ezBuyerCharsBean);
		return outputParams;
	}

	/**
	 * Builds the filter shared by the summary and detail views. Each field is taken straight from
	 * the request, except the buyer-supplier, which depends on the user type.
	 */
	private ShipHistoryPartFilterTO loadShipHistFilter(final HashMap inputParams, final User user) throws SupplyWebError {
		final ShipHistoryPartFilterTO filterTo = new ShipHistoryPartFilterTO();
		// set buyerSupplierId
		if (user.getUserTypeEnum() != null && user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
			filterTo.setBuyerSupplierId(ArrayUtil.getLongId("ezBuyerSupplierId", inputParams));
		} else if (user.getUserTypeEnum() != null && user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
			filterTo.setBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
		}

		filterTo.setFacilityId(ArrayUtil.getLongId("ezFacilityId", inputParams));
		filterTo.setShipToId(ArrayUtil.getLongId("ezShipToId", inputParams));
		filterTo.setPartId(ArrayUtil.getLongId("ptPartMstrId", inputParams));

		filterTo.setPoNum(ArrayUtil.getString("poNumber", inputParams));
		filterTo.setPullSignal(ArrayUtil.getString("pullSignal", inputParams));
		filterTo.setModelYear(ArrayUtil.getString("modelYear", inputParams));
		filterTo.setEngChange(ArrayUtil.getString("engChgLvl", inputParams));

		filterTo.setStartDate(ArrayUtil.getEzDateFromDateString("startDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
		filterTo.setEndDate(ArrayUtil.getEzDateFromDateString("endDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
		// listSize must already be an Integer in the map. Paging fields are left unset when it is
		// absent.
		filterTo.setLoadCount((Integer) inputParams.get("listSize"));
		if (filterTo.getLoadCount() != null) {
			// pageToDisplay takes precedence over pageNumber when both are present.
			String currentPageString = ArrayUtil.getString("pageToDisplay", inputParams);
			if (currentPageString == null) {
				currentPageString = ArrayUtil.getString("pageNumber", inputParams);
			}
			// With no page parameter at all, the first page is shown.
			if (currentPageString == null) {
				currentPageString = "1";
			}
			// A non-numeric page parameter aborts the request with error 1011 rather than falling
			// back to page 1.
			try {
				filterTo.setCurrentPageNumber(new Integer(currentPageString));
				// Page numbers are 1-based and so is the start index: with 20 rows per page, page
				// 3 gives 20 * (3 - 1) + 1 = 41.
				filterTo.setStartIndex(new Integer(filterTo.getLoadCount().intValue() * (filterTo.getCurrentPageNumber().intValue() - 1) + 1));
			} catch (final NumberFormatException nfe) {
				Debug.println(Debug.ERROR, "number format exception");
				throw new SupplyWebError(1011, nfe);
			}
		}
		return filterTo;
	}

	// Set files attached by supplier
	private void setSupplierAttachedFiles(Long shipperHdrId, Connection con, HashMap outputParams) throws SupplyWebMessageException {
		ScFileUploadFilterBean filter = new ScFileUploadFilterBean();
		filter.setScShipperHdrId(shipperHdrId);
		Collection fileCollection;
		try {
			fileCollection = ScDaoFactory.getScFileUploadDao().filterLoad(filter, null, con);
			Iterator fileCollectionIterator = fileCollection.iterator();
			ArrayList supplierAttachedFilesList = new ArrayList();
			ScFileUploadBean scFileUploadBean = null;
			if (null != fileCollection) {
				// The files are copied into an ArrayList in the order the query returned them.
				while (fileCollectionIterator.hasNext()) {
					scFileUploadBean = (ScFileUploadBean) fileCollectionIterator.next();
					supplierAttachedFilesList.add(scFileUploadBean);
				}
			}
			outputParams.put("supplierAttachedFilesList", supplierAttachedFilesList);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.INFO, "No Files attached for ShipperHeader");
		} catch (IOException e) {
			Debug.println(Debug.ERROR, "Error reading files");
		}
	}

}
