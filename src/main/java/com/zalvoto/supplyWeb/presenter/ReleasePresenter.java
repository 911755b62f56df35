/*
 * Prepares the data maps that the release screens and the release PDF report read. Each public
 * method takes the request parameters as a HashMap, an open JDBC Connection and the session User,
 * loads rows through the DAO factories and manager classes, and returns a new HashMap of beans,
 * captions and echoed parameters. The list methods share one paging rule: the page size comes from
 * listSize, the page number from a request string, and the first row is a 1-based start index;
 * they also treat an id of -1 as no filter. Demand listings choose between a demand-only query and
 * a requirement-level query, depending on which filter criteria are set, and the PDF path reuses
 * that listing, turns it into one XML document and posts it to ReportDelegate. Several detail
 * methods run DemandSecurityCheckDelegate first, and the schedule and requirement views mark the
 * row viewed for suppliers and commit on the passed connection.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.report.client.ReportDelegate;
import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.AddressManager;
import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.BuyerCharsAssnManager;
import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.FacilitySupplierManager;
import com.zalvoto.supplyWeb.account.ShipAssn;
import com.zalvoto.supplyWeb.account.ShipAssnManager;
import com.zalvoto.supplyWeb.account.ShipFromManager;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.Supplier;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerDefltReplTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerDefltReplTypeFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzMailingAddressViewBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineDao;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToFilterBean;
import com.zalvoto.supplyWeb.dao.pf.PfAuthDetailViewBean;
import com.zalvoto.supplyWeb.dao.pf.PfAuthDetailViewFilterBean;
import com.zalvoto.supplyWeb.dao.pf.PfAuthorizationBean;
import com.zalvoto.supplyWeb.dao.pf.PfDaoFactory;
import com.zalvoto.supplyWeb.dao.pf.PfOpenListViewFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtPartDemandViewBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartDemandViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.dao.rl.RlFilterDemandReqViewBean;
import com.zalvoto.supplyWeb.dao.rl.RlFilterDemandViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlFlexFieldReqDataFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlFlexFieldSchedDataFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlNetChangeViewBean;
import com.zalvoto.supplyWeb.dao.rl.RlNetChangeViewDao;
import com.zalvoto.supplyWeb.dao.rl.RlNetChangeViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlReqReportDetailViewBean;
import com.zalvoto.supplyWeb.dao.rl.RlReqReportDetailViewDao;
import com.zalvoto.supplyWeb.dao.rl.RlReqReportDetailViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlReqViewBean;
import com.zalvoto.supplyWeb.dao.rl.RlReqViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementFrequencyBean;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementTypeBean;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleBean;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleDetailViewBean;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleDetailViewDao;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleDetailViewFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScBuyerLineItemViewBean;
import com.zalvoto.supplyWeb.dao.se.SeDaoFactory;
import com.zalvoto.supplyWeb.dao.se.SeRoleModuleViewFilterBean;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.CommitmentEnum;
import com.zalvoto.supplyWeb.model.swEnum.EzCumTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.FulfillmentEnum;
import com.zalvoto.supplyWeb.model.swEnum.FulfillmentStrategyEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.RequirementTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.release.DemandManager;
import com.zalvoto.supplyWeb.release.NetChange;
import com.zalvoto.supplyWeb.release.NetChangeManager;
import com.zalvoto.supplyWeb.release.ReleaseBeanViewWrapper;
import com.zalvoto.supplyWeb.release.ReleaseFilter;
import com.zalvoto.supplyWeb.release.ReleaseManager;
import com.zalvoto.supplyWeb.release.Requirement;
import com.zalvoto.supplyWeb.release.RequirementManager;
import com.zalvoto.supplyWeb.release.to.Schedule;
import com.zalvoto.supplyWeb.securityvalidate.DemandSecurityCheckDelegate;
import com.zalvoto.supplyWeb.shipper.LineItemManager;
import com.zalvoto.supplyWeb.shipper.ShipperDefaults;
import com.zalvoto.supplyWeb.shipper.ShipperManager;
import com.zalvoto.supplyWeb.smi.commonComponents.SMIRequestHandler;
import com.zalvoto.supplyWeb.smi.exceptions.InvalidSMIRequestException;
import com.zalvoto.supplyWeb.smi.valueObjects.SMIFilter;
import com.zalvoto.supplyWeb.smi.valueObjects.SMIRequest;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.FlexFieldUpdatableResourceBundle;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.util.ProfileTimer;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;
import com.zalvoto.supplyWeb.util.TcdHolder;

import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Declares no fields, so no state is shared between calls; each method builds its own output map,
 * and the private helpers are reached only from the methods below.
 */
public class ReleasePresenter extends ResponsePresenterImpl {
	public HashMap getPFFilter(HashMap input, Connection conn, User user)
			throws SupplyWebMessageException {
		HashMap output = new HashMap();

		return output;
	}

	/**
	 * Lists rows of the Pf open-list view for the session buyer-supplier, narrowed by any
	 * facility, ship-to, part and required-date criteria in the request, then cuts one page from
	 * them. An id that ArrayUtil.getLongId returns as -1 leaves its criterion unset. The output
	 * echoes the criteria along with the page number, the page size and the row count before
	 * paging.
	 */
	public HashMap getPFList(HashMap input, Connection conn, User user)
			throws SupplyWebMessageException, ParseException {
		HashMap output = new HashMap();
		int startIndex = 0;

		Long ezBuyerSupplierId = ArrayUtil.getLongId("ezBuyerSupplierSelectedId",
				input);
		Long ezFacilityId = ArrayUtil.getLongId("ezFacilityId", input);
		Long ezShipToId = ArrayUtil.getLongId("ezShipToId", input);
		Long ptBuyerPartMstrId = ArrayUtil.getLongId("ptPartMstrId", input);
		// Both dates are parsed with the user's date format group and browser time zone.
		EzDate startDate = ArrayUtil.getEzDateFromDateString("startDate", input,
				user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
		EzDate endDate = ArrayUtil.getEzDateFromDateString("endDate", input, user
				.getEzDateFmtGroupBean(), user.getBrowserTimeZone());

		Collection pfBeanList = null;
		PfOpenListViewFilterBean pfOpenListViewFilterBean = new PfOpenListViewFilterBean();
		// The buyer-supplier criterion starts as the session user's own buyer-supplier and is
		// replaced below only when the request carries a value other than -1.
		pfOpenListViewFilterBean.setEzBuyerSupplierId(new Long(user
				.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
		if (ezFacilityId.longValue() != -1L)
			pfOpenListViewFilterBean.setEzFacilityId(ezFacilityId);
		if (ezShipToId.longValue() != -1L)
			pfOpenListViewFilterBean.setEzShipToId(ezShipToId);
		if (ezBuyerSupplierId.longValue() != -1L)
			pfOpenListViewFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
		if (ptBuyerPartMstrId.longValue() != -1L)
			pfOpenListViewFilterBean.setPtBuyerPartMstrId(ptBuyerPartMstrId);
		// With both dates, the range runs from the start to the end plus 24 hours, so a day-level
		// end date also admits rows later on that day. For example, a start of 1 March and an end
		// of 3 March, both at midnight, select required times from 1 March 00:00 to 4 March 00:00.
		// addHours changes endDate itself, so the endDate echoed into the output carries the extra
		// 24 hours. A lone start date becomes a lower bound, and a lone end date becomes an upper
		// bound after the same shift.
		if (startDate != null && endDate != null) {
			endDate.addHours(24);
			pfOpenListViewFilterBean.setOpRequiredTs(FilterBeanOp.IS_BETWEEN);
			pfOpenListViewFilterBean.addRequiredTs(startDate);
			pfOpenListViewFilterBean.addRequiredTs(endDate);
		} else if (startDate != null) {
			pfOpenListViewFilterBean
					.setOpRequiredTs(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);
			pfOpenListViewFilterBean.setRequiredTs(startDate);
		} else if (endDate != null) {
			endDate.addHours(24);
			pfOpenListViewFilterBean.setOpRequiredTs(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);
			pfOpenListViewFilterBean.setRequiredTs(endDate);
		}

		// When the view has no matching row, pfBeanList stays null, and the output then carries a
		// null list and a null loadQueryCount rather than an empty collection.
		try {
			pfBeanList = PfDaoFactory.getPfOpenListViewDao(user).filterLoad(
					pfOpenListViewFilterBean, conn);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "ignore");
		}

		// listSize is the page size and pageToDisplay the 1-based page number; an absent or blank
		// page string, or the literal text "null", counts as page 1. startIndex is the 1-based
		// position of the first row on the page: listSize 20 and page 3 give 20 * 2 + 1 = 41. A
		// page string that is not an integer ends the request with SupplyWebError 1011.
		Integer loadCount = (Integer) input.get("listSize");
		if (loadCount != null) {
			String currentPageString = ArrayUtil.getString("pageToDisplay", input);
			if (currentPageString == null || currentPageString.equals("null")) {
				currentPageString = "1";
			} else {
				if (currentPageString.trim().length() < 1) {
					currentPageString = "1";
				}
			}
			try {
				Integer currentPageNumber = new Integer(currentPageString);
				startIndex = loadCount.intValue()
						* (currentPageNumber.intValue() - 1) + 1;
				output.put("currentPageNumber", currentPageNumber);
				output.put("loadCount", loadCount);
			} catch (NumberFormatException e) {
				Debug.println(Debug.ERROR, "number format exception");
				throw new SupplyWebError(1011, e);
			}
		}

		Integer loadQueryCount = null;
		if (pfBeanList != null)
			loadQueryCount = new Integer(pfBeanList.size());

		// loadQueryCount is the total number of matched rows before the page is cut.
		output.put("loadQueryCount", loadQueryCount);
		if (pfBeanList != null) {
			ArrayList pfListArray = new ArrayList(pfBeanList);
			// Copies list positions startIndex-1 up to startIndex+loadCount-2 and stops at the end
			// of the list: 45 rows, page size 20 and page 3 give positions 40 to 44, five rows.
			// This relies on loadCount, so listSize is expected in the input whenever rows were
			// found.
			Collection pfListDisplay = new ArrayList(loadCount.intValue());
			for (int j = startIndex - 1; j < startIndex + loadCount.intValue() - 1
					&& j < pfBeanList.size(); j++) {
				pfListDisplay.add(pfListArray.get(j));
			}
			output.put("pfViewBeanList", pfListDisplay);
		} else {
			output.put("pfViewBeanList", pfBeanList);
		}
		// The raw request criteria are echoed back so the page can show the chosen values again.
		output.put("ezBuyerSupplierId", ezBuyerSupplierId);
		output.put("ezFacilityId", ezFacilityId);
		output.put("ezShipToId", ezShipToId);
		output.put("ptPartMstrId", ptBuyerPartMstrId);
		output.put("startDate", startDate);
		output.put("endDate", endDate);

		return output;
	}

	/**
	 * Builds the detail page for one Pf authorization from the first row of its detail view, the
	 * first note line, the facility, ship-to and supplier with their addresses, and the session
	 * buyer's address. If the detail row or any step of the supplier chain is not found, the
	 * method returns null instead of a map, so callers must test for null. A facility or ship-to
	 * that is not found only leaves that container partly empty, while a buyer address that is not
	 * found ends the request with SupplyWebError 1006.
	 */
	public HashMap getPFDetail(HashMap input, Connection conn, User user)
			throws SupplyWebMessageException, ParseException {
		HashMap output = new HashMap();
		Long pfAuthId = ArrayUtil.getLong("pfAuthorizationId", user
				.getNumberLocale(), input);

		// containers for facility, ship-to and supplier information
		Facility facility = new Facility();
		// Facility and Shipto are created up front and put into the output even when their loads
		// below fail, so the view gets objects with unset fields rather than nulls.
		Shipto shipTo = new Shipto();
		Supplier supplier = new Supplier();
		Collection ezNotesDetailColl = null;
		EzNoteLineBean ezNoteLineBean = null;
		PfAuthDetailViewBean pfAuthDetailViewBean;

		try {
			PfAuthDetailViewFilterBean pfAuthDetailViewFB = new PfAuthDetailViewFilterBean();
			pfAuthDetailViewFB.setPfAuthorizationId(pfAuthId);
			Collection pfAuthDetailViewBeanColl = PfDaoFactory.getPfAuthDetailViewDao(
					user).filterLoad(pfAuthDetailViewFB, conn);
			// Only the first row of the filtered detail view is used; ArrayUtil.getFirstElement
			// picks it.
			pfAuthDetailViewBean = (PfAuthDetailViewBean) ArrayUtil
					.getFirstElement(pfAuthDetailViewBeanColl);
		} catch (ItemNotFoundException infe) {
			// Returning null here, rather than an empty map, is how the caller learns that the
			// authorization id matched no detail row.
			return null;
		}

		// Retrieving NoteLine information; only the first note line is used.
		try {
			if (pfAuthDetailViewBean.getEzNoteId() != null) {
				EzNoteLineFilterBean ezNoteLineFB = new EzNoteLineFilterBean();
				ezNoteLineFB.setEzNoteId(pfAuthDetailViewBean.getEzNoteId());

				EzNoteLineDao ezNoteLineDao = EzDaoFactory.getEzNoteLineDao();
				// The DAO is told to order by note line number before loading, so the single
				// element taken below is the first note line in that order; later lines are not
				// passed on.
				ezNoteLineDao.setOrderByNoteLineNo();

				ezNotesDetailColl = ezNoteLineDao.filterLoad(ezNoteLineFB, conn);

				if (ezNotesDetailColl != null) {
					ezNoteLineBean = (EzNoteLineBean) ezNotesDetailColl.iterator()
							.next();
				}
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "ignore");
		}

		// FACILITY INFORMATION
		try {
			// The facility bean and its address share one try. If the address lookup fails,
			// facilityBean is already set and only the address stays empty, and either failure is
			// only logged.
			facility.facilityBean = EzDaoFactory.getEzFacilityDao(user).load(
					pfAuthDetailViewBean.getEzFacilityId(), conn);
			facility.address = AddressManager.getAddress(
					facility.facilityBean.getEzAddressId(), user, conn);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "ignore");
		}

		//SHIP TO INFORMATION
		try {
			shipTo.shiptoBean = EzDaoFactory.getEzShipToDao(user).load(
					pfAuthDetailViewBean.getEzShipToId(), conn);
			shipTo.address = AddressManager.getAddress(shipTo.shiptoBean
					.getEzAddressId(), user, conn);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "ignore");
		}

		//SUPPLIER INFORMATION
		EzBuyerSupplierBean ezBuyerSupplierBean;

		try {
			// The supplier is reached in three hops: the buyer-supplier id from the detail row,
			// then its EzSupplierId, then that supplier's address. A row that is not found at any
			// hop ends the method with null.
			ezBuyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(
					pfAuthDetailViewBean.getEzBuyerSupplierId().longValue(), conn);
			supplier.supplierBean = EzDaoFactory.getEzSupplierDao().load(
					ezBuyerSupplierBean.getEzSupplierId().longValue(), conn);
			supplier.address = AddressManager.getAddress(supplier.supplierBean
					.getEzAddressId(), user, conn);
		} catch (ItemNotFoundException infe) {
			return null;
		}

		//BUYER INFORMATION
		try {
			// Unlike the other lookups, an absent address for the session buyer is treated as an
			// error and stops the request.
			Address buyerAddress = AddressManager.getAddress(user.getEzBuyerBean()
					.getEzAddressId(), user, conn);
			output.put("buyerAddress", buyerAddress);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "Couldn't find the buyer's address.");
			throw new SupplyWebError(1006, infe);
		}

		output.put("pfAuthDetailViewBean", pfAuthDetailViewBean);
		output.put("facility", facility);
		output.put("shipTo", shipTo);
		output.put("supplier", supplier);
		output.put("ezBuyerSupplierBean", ezBuyerSupplierBean);
		output.put("ezNoteLineBean", ezNoteLineBean);
		return output;
	}

	/**
	 * @param inputParams
	 * @param con
	 */
	public HashMap getShipFromFilter(HashMap inputParams, Connection con, User user)
			throws SupplyWebMessageException, ParseException {
		// Prepares the ship-from choice and the shipper defaults for shipping against one Pf
		// authorization. The authorization leads to its demand, which fixes the ship-from list.
		// Then the facility, the ship-to, the chosen ship-from and the buyer-supplier's facility
		// link select the ship association whose shipper defaults are returned, together with the
		// next shipper number.
		HashMap outputParams = new HashMap();
		EzShipFromBean shipFromBean = null;

		//Get pfAuthorizationId and store it to the returned HashMap.
		String pfAuthorizationId = ArrayUtil.getString("pfAuthorizationId", inputParams);
		// pfAuthorizationId is echoed as the raw string, while the selected ship-from is echoed as
		// a Long parsed with the user's number locale.
		outputParams.put("pfAuthorizationId", pfAuthorizationId);
		// get selectedEzShipFromId and store it to the returned HashMap.
		outputParams.put("selectedEzShipFromId", ArrayUtil.getLong("ezShipFromId",
				user.getNumberLocale(), inputParams));

		try {
			// pfAuthorizationId goes through Long.parseLong, which throws NumberFormatException on
			// a null or non-numeric value; only ItemNotFoundException is caught here.
			PfAuthorizationBean auth = PfDaoFactory.getPfAuthorizationDao().load(
					Long.parseLong(pfAuthorizationId), con);
			RlDemandBean dmd = RlDaoFactory.getRlDemandDao().load(
					auth.getRlDemandId(), con);
			Collection sortShipFromList;

			// A demand without its own ship-from offers every active ship-from of the session
			// supplier, sorted by name, and preselects the first one; a demand with a ship-from
			// offers only that one. Example: the names "beta" and "Alpha" sort to Alpha, beta, so
			// Alpha is preselected.
			if (dmd.getEzShipFromId() == null) {
				EzShipFromFilterBean filter = new EzShipFromFilterBean();
				filter.setEzSupplierId(new Long(user.getEzSupplierBean().getPk()));
				filter.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));

				Collection ezShipFromBeanList = EzDaoFactory.getEzShipFromDao(user)
						.filterLoad(filter, con);

				//Sort by ShipFrom Name
				sortShipFromList = sortShipfromListByShipFromNm(ezShipFromBeanList);
				shipFromBean = (EzShipFromBean) sortShipFromList.iterator().next();
			} else {
				// The single-element list is also an ArrayList, so both branches put the same
				// collection type under ezShipFromBeanList.
				sortShipFromList = new ArrayList(1);
				shipFromBean = EzDaoFactory.getEzShipFromDao(user).load(
						dmd.getEzShipFromId(), con);
				sortShipFromList.add(shipFromBean);
			}

			outputParams.put("ezShipFromBeanList", sortShipFromList);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "Couldn't find any ship froms");
		}

		try {
			// The next shipper number for the session supplier is fetched and returned as a
			// string; if it is not found, the request ends with message 2160.
			String shipperNumber = new Long(ShipperManager.getNextShipperNo(
					user.getEzSupplierBean().getPk(), user, con)).toString();
			outputParams.put("shipperNumber", shipperNumber);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "Next shipper number not found.");
			throw new SupplyWebMessageException(2160);
		}

		//Retrieve parameters from HashMap.
		String ezFacilityId = ArrayUtil.getString("ezFacilityId", inputParams);
		String ezShipToId = ArrayUtil.getString("ezShipToId", inputParams);
		String selectedpartseq = ArrayUtil.getString("selectedpartseq", inputParams);
		String ezShipFromId = ArrayUtil.getString("ezShipFromId", inputParams);

		//Load FacilityBean and ShipToBean objects.
		EzFacilityBean ezFacilityBean = null;
		EzShipToBean ezShipToBean;

		// The facility and ship-to ids come from the request as strings and go through
		// Long.parseLong, so both must be present and numeric. A valid id with no row ends the
		// request with message 113.
		try {
			ezFacilityBean = FacilityManager.getFacilityBean(Long.parseLong(ezFacilityId),
					con, user);
			ezShipToBean = null;
		} catch (ItemNotFoundException infe) {
			Debug.println(
					Debug.ERROR,
					new StringBuffer().append("Couldn't find the facility; pk = ").append(
							ezFacilityId).toString());
			throw new SupplyWebMessageException(113);
		}

		try {
			ezShipToBean = ShiptoManager.getEzShipToBean(Long.parseLong(ezShipToId),
					con, user);
		} catch (ItemNotFoundException infe) {
			Debug.println(
					Debug.ERROR,
					new StringBuffer().append("Couldn't find the shipto; pk = ").append(
							ezShipToId).toString());
			throw new SupplyWebMessageException(113);
		}
		//Only Load the shipFrom if is not null.
		if (ezShipFromId != null && !ezShipFromId.equals("")) {
			try {
				shipFromBean = ShipFromManager
						.load(Long.parseLong(ezShipFromId), con, user);
			} catch (ItemNotFoundException infe) {
				Debug.println(
						Debug.ERROR,
						new StringBuffer().append("Couldn't find the ship from; pk = ")
								.append(ezShipFromId).toString());
				throw new SupplyWebMessageException(113);
			}
		}

		//Load EzBuyerSupplierBean
		EzBuyerSupplierBean ezBuyerSupplierBean = user.getEzBuyerSupplierBean();

		//Load FacilitySupplier.
		EzFacilitySupplierBean facilitySupplierBean = null;
		// The facility-supplier link is looked up for the loaded facility and the session user's
		// buyer-supplier. Without that link there is no ship association to build, so the request
		// ends with message 1006.
		try {
			facilitySupplierBean = FacilitySupplierManager.load(user, ezFacilityBean,
					ezBuyerSupplierBean, con).facilitySupplierBean;
		} catch (ItemNotFoundException infe) {
			Debug.println(
					Debug.ERROR,
					new StringBuffer().append("Couldn't find the FacilitySupplierBean; pk = ")
							.append(ezBuyerSupplierBean.getPk()).toString());
			throw new SupplyWebMessageException(1006);
		}

		// using information above, load a shipAssn
		ShipAssn shipAssn = ShipAssnManager.loadOrCreate(ezShipToBean,
				facilitySupplierBean, shipFromBean, user, con);

		// Load the defaults to an object
		ShipperDefaults shipperDefaults = new ShipperDefaults();
		// ShipAssnManager.loadOrCreate, called just before, returns the association for this
		// ship-to, facility-supplier and ship-from, creating it if needed. Its id keys the shipper
		// defaults loaded here.
		shipperDefaults.shipperDefaultsBean = ShipperManager.loadScShipperDefaultsBean(
				shipAssn.ezShipAssnBean.getEzShipAssnId(), user, con);

		// selectedDemandList is passed through unchanged as a string.
		outputParams.put("selectedDemandList", ArrayUtil.getString("selectedDemandList",
				inputParams));

		// store the shipper defaults bean to the response
		outputParams.put("shipperDefaults", shipperDefaults);

		// The facility, ship-to and part sequence go back as the raw request strings, not as the
		// loaded beans.
		outputParams.put("ezFacilityId", ezFacilityId);
		outputParams.put("ezShipToId", ezShipToId);
		outputParams.put("selectedpartseq", selectedpartseq);

		return outputParams;
	}

	/**
	 * Sorts the list of ship froms by ship from name, ignoring case.
	 * @param ezShipfromList
	 * @return Collection
	 */
	private Collection sortShipfromListByShipFromNm(Collection ezShipfromList) {
		// Sorts the passed collection in place and returns the same object. The collection must
		// therefore be an ArrayList, since the cast throws ClassCastException otherwise, and every
		// ship-from name must be non-null for compareToIgnoreCase. Names that differ only in case,
		// such as "Dock" and "DOCK", compare equal and keep their input order, because
		// Collections.sort is stable.
		Collections.sort((ArrayList) ezShipfromList, new Comparator() {
			public int compare(Object o1, Object o2) {
				EzShipFromBean s1 = (EzShipFromBean) o1;
				EzShipFromBean s2 = (EzShipFromBean) o2;
				return s1.getShipFromNm().compareToIgnoreCase(s2.getShipFromNm());
			}
		});
		return ezShipfromList;
	}

	/**
	 * Fills the option lists of the release filter form. Buyers get part, buyer-supplier and
	 * facility lists, and suppliers get ship-from, facility and part lists. Both then get the
	 * active ship-tos of the chosen facility, or of every listed facility. Any lookup that finds
	 * nothing returns early with a message and without the later lists or the releaseFilter key.
	 */
	public HashMap getFilterRelease(HashMap inputParams, Connection con, User user)
			throws SupplyWebMessageException, ParseException {
		Collection col = null;
		Collection coll = null;
		//Get the ReleaseFilter object parameters from the action
		ReleaseFilter rf = new ReleaseFilter(inputParams, user);

		HashMap outputParams = new HashMap();
		// The user is put first, so even the early returns below give the view the session user.
		outputParams.put("user", user);

		Collection facilities = null;

		// Without buyer characteristics for the session buyer, the map is returned holding only
		// the user and no message.
		try {
			outputParams.put("ezBuyerCharsBean", BuyerCharacteristicsManager
					.getBuyerCharsBean(user.getEzBuyerBean().getPk(), con));
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING, "no BuyerCharsBean for this combination");
			return outputParams;
		}

		//Check if the user is a buyer
		if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
			//create filter bean for the part Master table
			PtBuyerPartMstrFilterBean pmfBean = new PtBuyerPartMstrFilterBean();
			//set the only search condition for partmaster bean which is the buyerid
			pmfBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
			// All buyer lists share this one try, so an ItemNotFoundException from any of them
			// skips the rest and returns with message 14004.
			try {
				//load the collection of saved PtBuyerPartMstrBean for this buyerid
				col = ReleaseManager.getPtBuyerPartMstrBeans(pmfBean, con);
				// partlist first holds every part master of the buyer; it is replaced below when a
				// supplier is chosen.
				outputParams.put("partlist", col);

				//create the ezbuyersupplierbean filter
				EzBuyerSupplierFilterBean ezBuyerSupplierFilterBean = new EzBuyerSupplierFilterBean();

				EzFacilitySupplierFilterBean ezFacilitySupplierFilterBean = new EzFacilitySupplierFilterBean();
				ezFacilitySupplierFilterBean
						.setEzFacilityId(new Long(rf.getFacilityId()));
				ezFacilitySupplierFilterBean.setEzRecordStatusId(new Long(1));

				//filter for users buyerid
				ezBuyerSupplierFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean()
						.getEzBuyerId()));
				//filter for active buyer and supplier
				ezBuyerSupplierFilterBean.setEzRecordStatusId(new Long(1));

				// A chosen facility, meaning an id other than -1, narrows the buyer-supplier list
				// to suppliers linked to that facility; otherwise all of the buyer's suppliers are
				// listed.
				if (rf.getFacilityId() != -1L) {
					Long facilityId = new Long(rf.getFacilityId());
					col = BuyerSupplierManager.listBuyerSupplierBeans(user
							.getEzBuyerBean(), user, con, facilityId);
					outputParams.put("buyersupplierlist", col);
				} else {
					col = BuyerSupplierManager.listBuyerSupplierBeans(user
							.getEzBuyerBean(), user, con);
					outputParams.put("buyersupplierlist", col);
				}

				// When a supplier is chosen, the partlist put above is replaced by the parts that
				// have demand for that buyer-supplier, and also for the chosen facility when one
				// is set.
				if (rf.getBuyerSupplierId() != -1L) {

					//get the saved parts list on buyer supplier selection
					PtPartDemandViewFilterBean ptPartDemandViewFilterBean = new PtPartDemandViewFilterBean();

					ptPartDemandViewFilterBean.setEzBuyerSupplierId(new Long(rf
							.getBuyerSupplierId()));
					ezFacilitySupplierFilterBean.setEzRecordStatusId(new Long(1));

					// Both branches run the same load; they differ only in whether the facility id
					// was added to the filter first.
					if (rf.getFacilityId() != -1L) {
						ptPartDemandViewFilterBean.setEzFacilityId(new Long(rf
								.getFacilityId()));
						coll = PtDaoFactory.getPtPartDemandViewDao().filterLoad(
								ptPartDemandViewFilterBean, con);
					} else {

						coll = PtDaoFactory.getPtPartDemandViewDao().filterLoad(
								ptPartDemandViewFilterBean, con);
					}

					// A TreeSet keeps the part entries unique and in string order. Because the id
					// is part of each entry, two part masters with the same part number stay
					// separate entries.
					TreeSet partlist = new TreeSet();
					if (coll != null) {
						Iterator i = coll.iterator();
						while (i.hasNext()) {
							PtPartDemandViewBean ptPartViewBean = (PtPartDemandViewBean) i
									.next();
							// Each entry is the part number, then "#", then the part master id, so
							// part A100 with id 7 gives "A100#7". The order follows the whole
							// string, so "A100#12" sorts before "A100#7".
							String partTx = new StringBuffer().append(
									ptPartViewBean.getBuyerPartNoTx()).append("#").append(
									ptPartViewBean.getPtBuyerPartMstrId()).toString();
							partlist.add(partTx);
						}
					}
					outputParams.put("partlist", partlist);

				}
				//Get the active facilities of the buyer that have no buyersupplier
				EzFacilityFilterBean ffBean = new EzFacilityFilterBean();
				// Facilities are limited to the buyer's active ones that have no buyer-supplier
				// set (IS_NULL). This same list is what the ship-to filter below uses when no
				// facility is chosen.
				ffBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
				ffBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_NULL);
				ffBean.setEzRecordStatusId(new Long(1));
				//load the collection of facility beans for this buyer
				facilities = ReleaseManager.getEzFacilityBeans(ffBean, user, con);
				outputParams.put("facilitylist", facilities);
			}

			//no records found
			catch (ItemNotFoundException infe) {
				Debug.println(Debug.WARNING, "There is no demand for the buyer.");
				outputParams.put("messageList", Message.setMessage(14004));
				return outputParams;

			}
		}
		//Check if the user is a supplier
		else if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
			//create filter bean for the shipfrom table
			EzShipFromFilterBean sffBean = new EzShipFromFilterBean();
			//search condition for all active shipfroms of the supplier
			sffBean.setEzSupplierId(new Long(user.getEzSupplierBean().getEzSupplierId()));
			sffBean.setEzRecordStatusId(new Long(1));

			//create filter bean for demand view bean table
			RlFilterDemandViewFilterBean bsdfBean = new RlFilterDemandViewFilterBean();
			//set the only search condition for all demand records
			bsdfBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean()
					.getEzBuyerSupplierId()));

			try {
				//load all shipfrom beans of this supplier

				col = ReleaseManager.getEzShipFromBeans(sffBean, user, con);
				// Ship-froms, facilities and parts are loaded in that order inside one try. An
				// empty facility list is thrown as ItemNotFoundException, so it ends the request
				// with message 14005 just like a row that is not found, and the part list is then
				// not loaded.
				outputParams.put("shipfromlist", col);

				//load all facilities of this buyersupplier

				facilities = ReleaseManager.getFacilityList(user, user
						.getEzBuyerSupplierBean(), con);
				//throw the exception if there are no records at all.
				if (facilities.size() == 0)
					throw new ItemNotFoundException();
				outputParams.put("facilitylist", facilities);

				//load all parts for this buyersupplier
				col = ReleaseManager.getBuyerPartListAsView(user
						.getEzBuyerSupplierBean(), user, con);

				outputParams.put("partlist", col);
			}

			//no records found
			catch (ItemNotFoundException infe) {
				Debug.println(Debug.WARNING, "There is no demand for the supplier.");
				outputParams.put("messageList", Message.setMessage(14005));
				return outputParams;
			}
		}

		//create the shipto filter bean for active shiptos
		EzShipToFilterBean stfBean = new EzShipToFilterBean();
		// Ship-tos are filtered to active records; the facility criterion depends on whether a
		// facility was chosen.
		stfBean.setEzRecordStatusId(new Long(1));
		//no facility selected: filter on all listed facilities
		if (rf.getFacilityId() == -1L) {
			// With no facility chosen, the filter uses IS_IN over the ids of every facility listed
			// above, so the ship-to list matches the facility list the form shows.
			stfBean.setOpEzFacilityId(FilterBeanOp.IS_IN);
			Iterator it = facilities.iterator();
			while (it.hasNext()) {
				EzFacilityBean facBean = (EzFacilityBean) it.next();
				stfBean.addEzFacilityId(new Long(facBean.getEzFacilityId()));
			}
		} else {
			stfBean.setEzFacilityId(new Long(rf.getFacilityId()));
		}
		// If no ship-to is found, the request ends with message 14006; the lists already put stay
		// in the map, but releaseFilter does not.
		try {
			//load shiptobeans for this shipto filter object
			col = ReleaseManager.getEzShipToBeans(stfBean, user, con);
			outputParams.put("shiptolist", col);
		}
		//no records found
		catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "There is no shipto for the facility.");
			outputParams.put("messageList", Message.setMessage(14006));
			return outputParams;
		}

		// The parsed filter is returned only when every list has loaded.
		outputParams.put("releaseFilter", rf);
		return outputParams;
	}

	/**
	 * Produces the release PDF. It takes the demand listing for the current filter, turns it into
	 * report XML and posts that XML to the report service with the ReleaseReport stylesheet. The
	 * output holds either report_id, which identifies the posted request, or msg with a localized
	 * error text.
	 */
	public HashMap viewReleaseAsPdf(HashMap inputParams, Connection con, User user)
			throws SupplyWebMessageException, ParseException {
		HashMap tempParams = getPDFDemandList(inputParams, con, user);
		Collection cDemandList = (Collection) tempParams.get("demandList");
		// The listing comes from getPDFDemandList, which cuts one page unless getAll is in the
		// request, so the report otherwise covers only that page. A null or empty list returns
		// message 6007 before any XML is built, which also keeps generateXml from seeing an empty
		// list.
		if ((cDemandList == null) || cDemandList.isEmpty()) {
			HashMap outputParams = new HashMap();
			outputParams.put("msg", MessagesHolder.getMessage(6007, user.getLocale()));
			return outputParams;
		}

		String xml = generateXml(tempParams, user, con);

		HashMap outputParams = new HashMap();

		ProfileTimer timer = new ProfileTimer();
		// The timer label records the XML length, so the profiling output shows the size of the
		// report input.
		timer.start(" PDF - Input size " + xml.length());

		long report_id = -1;
		// Any exception while building the parameters or posting the request is caught and shown
		// as message 14021, and report_id is then left out of the output. The timer is stopped in
		// finally on both paths.
		try {
			Hashtable stylesheetParams = new Hashtable();
			stylesheetParams.put("locale", user.getLocale());
			EzBuyerBean buyer = user.getEzBuyerBean();
			long customerId = buyer.getEzBuyerId();
			// customerId reaches the stylesheet as a string, while userId is passed as a Long.
			stylesheetParams.put("customerId", "" + customerId);
			stylesheetParams.put("userId", new Long(user.getEzUserContactBean().getPk()));
			report_id = ReportDelegate.getInstance().postRequestString(xml,
					"report.xsl.ReleaseReport", stylesheetParams);
			outputParams.put("report_id", new Long(report_id));

		} catch (Exception e) {
			Debug.println(Debug.ERROR, "Error in generating PDF file.");
			outputParams.put("msg", MessagesHolder.getMessage(14021, user.getLocale()));
		} finally {
			timer.stop();
		}
		return outputParams;
	}

	/**
	 * @param tempParams
	 * @param user
	 * @param con
	 */
	private String generateXml(HashMap tempParams, User user, Connection con) {
		// Assembles the report document as one string: REPORT holds a HEADER, then the filter
		// entries, then one DETAIL per demand row in listing order. Values from the first demand
		// row supply the header and the filter display names.
		Collection cDemandList = (Collection) tempParams.get("demandList");
		if (cDemandList == null) {
			// Returns null when the map has no demandList; viewReleaseAsPdf returns early for a
			// null or empty list, so this branch is not reached from there.
			return null;
		}
		EzBuyerCharsBean beanEzBuyerChars = (EzBuyerCharsBean) tempParams
				.get("ezBuyerCharsBean");

		StringBuffer sbXml = new StringBuffer("<REPORT>");
		// hmOrderMeasure is handed to every ReleaseBeanViewWrapper built for this document, so
		// they all share one map.
		HashMap hmOrderMeasure = new HashMap();
		Iterator itFirst = cDemandList.iterator();
		ReleaseBeanViewWrapper bFirst = null;
		// bFirst stays null for an empty list, and buildHeaderXml and buildFilterXml dereference
		// it, so the list must be non-empty here.
		if (itFirst.hasNext()) {
			bFirst = new ReleaseBeanViewWrapper(itFirst.next(), hmOrderMeasure, con);
		}

		// Header Data
		ReleaseFilter rf = (ReleaseFilter) tempParams.get("releaseFilter");
		String headerXml = buildHeaderXml(tempParams, bFirst, user);
		sbXml.append(headerXml);

		// Filter Info Data
		String filterXml = buildFilterXml(beanEzBuyerChars, bFirst, rf, user);
		sbXml.append(filterXml);

		// Schedule and Requirement Flex Field Data
		Collection releaseBeanViewWrapperColl = appendReqAndSchedFlexFields(rf,
				cDemandList, hmOrderMeasure, con);

		// Detail Data - Schedule and Requirements
		HashMap hmAddr = new HashMap();
		// hmAddr is passed to every generateDetailXml call and on to
		// AddressManager.getMailingAddress, so one map serves all details of this report. The
		// wrappers come back in demand order, and the first demand row is wrapped a second time
		// here, separately from bFirst.
		Iterator releaseBeanViewWrapperCollIter = releaseBeanViewWrapperColl.iterator();
		while (releaseBeanViewWrapperCollIter.hasNext()) {
			ReleaseBeanViewWrapper b = (ReleaseBeanViewWrapper) releaseBeanViewWrapperCollIter
					.next();
			String detailXml = generateDetailXml(rf, hmAddr, beanEzBuyerChars, b, user,
					con);
			sbXml.append(detailXml);
		}
		sbXml.append("</REPORT>");

		// The whole document is written to the debug log at INFO level.
		Debug.println(Debug.INFO, sbXml.toString());

		return sbXml.toString();
	}

	/**
	 * @param rf
	 * @param cDemandList
	 * @param hmOrderMeasure
	 * @param con
	 */
	private Collection appendReqAndSchedFlexFields(ReleaseFilter rf,
			Collection cDemandList, HashMap hmOrderMeasure, Connection con) {
		// Get Flex Fields
		Collection rlRequirementIdColl = new ArrayList();
		Collection rlScheduleIdColl = new ArrayList();
		Collection rlFlexFieldReqDataBeanColl = new ArrayList();
		Collection rlFlexFieldSchedDataBeanColl = new ArrayList();
		Collection releaseBeanViewWrapperColl = new ArrayList();
		HashMap scheduleReqCollMap = new HashMap();

		int requirementCount = 1;
		int scheduleCount = 1;

		// Wraps each demand row in a ReleaseBeanViewWrapper in iteration order and returns those
		// wrappers. Every return below hands back the same collection, with one wrapper per demand
		// row.
		Iterator itDemand = cDemandList.iterator();
		while (itDemand.hasNext()) {
			ReleaseBeanViewWrapper b = new ReleaseBeanViewWrapper(itDemand.next(),
					hmOrderMeasure, con);
			releaseBeanViewWrapperColl.add(b);

			try {
				// The requirement rows of each schedule are fetched with the same rules the detail
				// XML uses; a schedule without any is skipped here.
				Collection col = getRlFilterDemandReqPdfViewList(rf, b.getRlScheduleId(),
						con);
				scheduleReqCollMap.put(b.getRlScheduleId(), col);

				Iterator itReq = col.iterator();
				while (itReq.hasNext()) {
					RlReqReportDetailViewBean reqBean = (RlReqReportDetailViewBean) itReq
							.next();
					Long rlRequirementId = reqBean.getRlRequirementId();
					if (rlRequirementId != null) {

						rlRequirementIdColl.add(rlRequirementId);
						requirementCount += 1;
						if (requirementCount == 1000) {
							RlFlexFieldReqDataFilterBean rlFlexFieldReqDataFilterBean = new RlFlexFieldReqDataFilterBean();
							rlFlexFieldReqDataFilterBean
									.addRlRequirementId(rlRequirementIdColl);
							rlFlexFieldReqDataFilterBean
									.setOpRlRequirementId(FilterBeanOp.IS_IN);
							try {
								rlFlexFieldReqDataBeanColl
										.addAll(RlDaoFactory.getRlFlexFieldReqDataDao()
												.filterLoad(
														rlFlexFieldReqDataFilterBean,
														con));
							} catch (ItemNotFoundException e) {
								Debug
										.println(Debug.INFO,
												"No flex fields found for requirements, take empty Collection.");
							}
							rlRequirementIdColl.clear();
						}

					}
				}
			} catch (ItemNotFoundException e) {
				Debug.println(Debug.INFO, "ignore");
			}
			Long rlScheduleId = b.getRlScheduleId();
			if (rlScheduleId != null) {
				rlScheduleIdColl.add(rlScheduleId);
				scheduleCount += 1;
				if (scheduleCount == 1000) {
					RlFlexFieldSchedDataFilterBean rlFlexFieldSchedDataFilterBean = new RlFlexFieldSchedDataFilterBean();
					rlFlexFieldSchedDataFilterBean.addRlScheduleId(rlScheduleIdColl);
					rlFlexFieldSchedDataFilterBean.setOpRlScheduleId(FilterBeanOp.IS_IN);
					try {
						rlFlexFieldSchedDataBeanColl.addAll(RlDaoFactory
								.getRlFlexFieldSchedDataDao().filterLoad(
										rlFlexFieldSchedDataFilterBean, con));
					} catch (ItemNotFoundException e) {
						Debug.println(Debug.INFO,
								"No flex fields found for requirements, take empty Collection.");
					}
					rlScheduleIdColl.clear();
				}
			}
		}

		if (rlRequirementIdColl.isEmpty())
			return releaseBeanViewWrapperColl;
		if (rlScheduleIdColl.isEmpty())
			return releaseBeanViewWrapperColl;

		return releaseBeanViewWrapperColl;
	}

	/**
	 * @param tempParams
	 * @param bFirst
	 * @param user
	 */
	private String buildHeaderXml(HashMap tempParams, ReleaseBeanViewWrapper bFirst,
			User user) {
		// HEADER carries the generation date tag and the buyer-supplier, supplier and buyer ids
		// and names of the first demand row. It then holds the buyer characteristics written under
		// BUYER_CHARS, so ezBuyerCharsBean must be in the map and implement Exportable, or the
		// cast throws.
		StringBuffer sbXml = new StringBuffer();
		sbXml.append("<HEADER>");
		sbXml.append(BeanUtility.createGenDateTag(user));
		sbXml.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", bFirst
				.getEzBuyerSupplierId()));
		sbXml.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", bFirst.getEzSupplierId()));
		sbXml.append(BeanUtility.createDataTag("EZ_BUYER_ID", bFirst.getEzBuyerId()));
		sbXml.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", bFirst
				.getBuyerSupplierNm()));
		sbXml.append(BeanUtility.createDataTag("BUYER_NM", bFirst.getBuyerNm()));
		Exportable buyer_chars = (Exportable) tempParams.get("ezBuyerCharsBean");
		sbXml.append(buyer_chars.toXml("BUYER_CHARS", false, user));
		sbXml.append("</HEADER>");
		return sbXml.toString();
	}

	/**
	 * @param beanEzBuyerChars
	 * @param bFirst
	 * @param rf
	 * @param user
	 */
	private String buildFilterXml(EzBuyerCharsBean beanEzBuyerChars,
			ReleaseBeanViewWrapper bFirst, ReleaseFilter rf, User user) {
		// Writes one filter entry per criterion as label text, id and display text. A criterion
		// left at -1 gets null display text. A chosen criterion takes its name from the first
		// demand row, which belongs to the chosen facility, ship-to, part, supplier or ship-from
		// when the listing applied that filter.
		StringBuffer sbXml = new StringBuffer();
		String buyerSupplierNm = null;
		if (-1L != rf.getBuyerSupplierId()) {
			buyerSupplierNm = bFirst.getBuyerSupplierNm();
		}
		sbXml.append(BeanUtility.createFilterXmlString(MessagesHolder.getMessage(
				7018, user.getLocale()),
				new Long(rf.getBuyerSupplierId()), buyerSupplierNm));

		// ALL_DOCUMENTS is shown with message 7032 instead of the enum's own description; the
		// fulfillment entry below does the same for FulfillmentEnum.ALL.
		String strDoc = (rf.getDocumentType() == GwDocTypeEnum.ALL_DOCUMENTS) ? MessagesHolder
				.getMessage(7032, user.getLocale())
				: rf.getDocumentType().getDescr(user.getLocale());
		sbXml.append(BeanUtility.createFilterXmlString(MessagesHolder.getMessage(
				7019, user.getLocale()),
				new Long(rf.getDocumentType().getId()), strDoc));

		String buyerPartNoTx = null;
		if (-1L != rf.getBuyerPartId()) {
			buyerPartNoTx = bFirst.getBuyerPartNoTx();
		}
		sbXml.append(BeanUtility.createFilterXmlString(MessagesHolder.getMessage(
				7020, user.getLocale()), new Long(rf
				.getBuyerPartId()), buyerPartNoTx));

		String facilityNm = null;
		if (-1L != rf.getFacilityId()) {
			facilityNm = bFirst.getFacilityNm();
		}
		sbXml.append(BeanUtility.createFilterXmlString(MessagesHolder.getMessage(
				7021, user.getLocale()), new Long(rf
				.getFacilityId()), facilityNm));

		String shipToNm = null;
		if (-1L != rf.getShipToId()) {
			shipToNm = bFirst.getShipToNm();
		}
		sbXml.append(BeanUtility.createFilterXmlString(MessagesHolder.getMessage(
				7022, user.getLocale()), new Long(rf
				.getShipToId()), shipToNm));

		// The publish date entry passes the date object itself as the id and a user-format string
		// as the text; both are null when no publish date is set.
		String strPub = null;
		if (null != rf.getPublishDate()) {
			strPub = EzDateFormatter.toUserFormatDate(rf.getPublishDate(), user);
		}
		sbXml.append(BeanUtility.createFilterXmlString(MessagesHolder.getMessage(
				7023, user.getLocale()), rf
				.getPublishDate(), strPub));

		String shipFromNm = null;
		if (-1L != rf.getShipFromId()) {
			shipFromNm = bFirst.getShipFromNm();
		}
		sbXml.append(BeanUtility.createFilterXmlString(MessagesHolder.getMessage(
				7024, user.getLocale()), new Long(rf
				.getShipFromId()), shipFromNm));

		// The requirement type entry uses the enum id and its localized description, and the net
		// change entry passes the same string as both id and text.
		sbXml
				.append(BeanUtility.createFilterXmlString(MessagesHolder.getMessage(
						7025, user.getLocale()),
						new Long(rf.getRequirementType().getId()), rf
								.getRequirementType().getDescr(user.getLocale())));
		sbXml.append(BeanUtility.createFilterXmlString(MessagesHolder.getMessage(
				7026, user.getLocale()),
				rf.getNetChange(), rf.getNetChange()));

		String strStatus = (FulfillmentEnum.ALL == rf.getFulfillment()) ? MessagesHolder
				.getMessage(7032, user.getLocale()) : rf
				.getFulfillment().getDescr(user.getLocale());
		sbXml.append(BeanUtility.createFilterXmlString(MessagesHolder.getMessage(
				7027, user.getLocale()), new Long(rf
				.getFulfillment().getId()), strStatus));

		// The commitment entry is written only when the buyer characteristics carry a ship
		// schedule commit code.
		if (null != beanEzBuyerChars.getShipSchedCommitCd() ) {
			sbXml.append(BeanUtility.createFilterXmlString(MessagesHolder.getMessage(
					7028, user.getLocale()),
					new Long(rf.getCommitment().getId()), rf.getCommitment().getDescr()));
		}
		return sbXml.toString();
	}

	/**
	 * @param rf
	 * @param hmAddr
	 * @param beanEzBuyerChars
	 * @param b
	 * @param user
	 * @param con
	 */
	private String generateDetailXml(ReleaseFilter rf, HashMap hmAddr,
			EzBuyerCharsBean beanEzBuyerChars, ReleaseBeanViewWrapper b, User user,
			Connection con) {
		// Writes one DETAIL for a demand row. It holds the SCHEDULE element, the ship-to and
		// facility addresses, a ship-from address when the row has one, and then the requirement
		// rows of that schedule. The address lookups go through hmAddr, the map shared by all
		// details of the report.
		StringBuffer sbXml = new StringBuffer();
		sbXml.append("<DETAIL>");
		// The schedule element id is "S" followed by the schedule id, so schedule 1234 gives
		// "S1234".
		String strID = new StringBuffer().append("S").append(b.getRlScheduleId())
				.toString();
		StringBuffer sbDescr = new StringBuffer(b.getBuyerPartNoTx());
		// The description starts with the buyer part number and gets "; label: value" segments
		// appended. The PO segment is added when the buyer characteristics key demand on PO or
		// when the row has a PO key; engineering level and model year depend only on the
		// characteristic flags. Example: part P-9 with PO 4500 becomes "P-9; " + the text of
		// message 7029 + ": 4500".
		if (beanEzBuyerChars.getDemandKeyPoNoYn() || (null != b.getPoNoKeyTx())) {
			sbDescr.append(new StringBuffer().append("; ").append(
					MessagesHolder.getMessage(7029, user
							.getLocale())).append(": ").toString());
			sbDescr.append(b.getPoNoKeyTx());
		}
		if (beanEzBuyerChars.getDemandKeyEngChngLvlYn()) {
			sbDescr.append(new StringBuffer().append("; ").append(
					MessagesHolder.getMessage(7030, user
							.getLocale())).append(": ").toString());
			sbDescr.append(b.getEngLevelKeyTx());
		}
		if (beanEzBuyerChars.getDemandKeyModelIdYn()) {
			sbDescr.append(new StringBuffer().append("; ").append(
					MessagesHolder.getMessage(7031, user
							.getLocale())).append(": ").toString());
			sbDescr.append(b.getModelYearKeyTx());
		}

		// The wrapper writes the SCHEDULE element itself, using the id and the description built
		// above.
		sbXml.append(b.toXml("SCHEDULE", strID, sbDescr.toString(), true, user));

		// fetch shipTo Address
		EzMailingAddressViewBean bShipToAddr = AddressManager.getMailingAddress(b
				.getStAddressId(), hmAddr, user.getLocaleBean().getPk(), con);
		// Each address block is the address bean's XML followed by countryName and stateProvName
		// data tags, resolved through TcdHolder in the user's locale, all wrapped in its own
		// element. Both tcd ids must be set, since longValue() is called on them.
		String shipToXml = bShipToAddr.toXml();

		String shipToCountryName = TcdHolder.getText(bShipToAddr.getCountryNmTcd()
				.longValue(), user.getLocale());
		String shipToStateProvName = TcdHolder.getText(bShipToAddr
				.getStateProvinceNmTcd().longValue(), user.getLocale());

		shipToXml = new StringBuffer().append(shipToXml).append(
				BeanUtility.createDataTag("countryName", shipToCountryName)).toString();
		shipToXml = new StringBuffer().append(shipToXml).append(
				BeanUtility.createDataTag("stateProvName", shipToStateProvName))
				.toString();
		shipToXml = new StringBuffer().append("<ST_ADDR>").append(shipToXml).append(
				"</ST_ADDR>").toString();
		sbXml.append(shipToXml);

		// fetch Facility Address
		EzMailingAddressViewBean bFacilityAddr = AddressManager.getMailingAddress(b
				.getFacAddressId(), hmAddr, user.getLocaleBean().getPk(), con);
		String facilityXml = bFacilityAddr.toXml();

		String facCountryName = TcdHolder.getText(bFacilityAddr.getCountryNmTcd()
				.longValue(), user.getLocale());
		String facStateProvName = TcdHolder.getText(bFacilityAddr
				.getStateProvinceNmTcd().longValue(), user.getLocale());

		facilityXml = new StringBuffer().append(facilityXml).append(
				BeanUtility.createDataTag("countryName", facCountryName)).toString();
		facilityXml = new StringBuffer().append(facilityXml).append(
				BeanUtility.createDataTag("stateProvName", facStateProvName)).toString();
		facilityXml = new StringBuffer().append("<FAC_ADDR>").append(facilityXml)
				.append("</FAC_ADDR>").toString();
		sbXml.append(facilityXml);

		// fetch shipFrom Address
		if (null != b.getSfAddressId()) {
			// A ship-from address block is written only when the demand row has a ship-from
			// address id.
			EzMailingAddressViewBean bSfAddr = AddressManager.getMailingAddress(b
					.getSfAddressId(), hmAddr, user.getLocaleBean().getPk(), con);
			String shipFromXml = bSfAddr.toXml();

			String shipFromCountryName = TcdHolder.getText(bSfAddr.getCountryNmTcd()
					.longValue(), user.getLocale());
			String shipFromStateProvName = TcdHolder.getText(bSfAddr
					.getStateProvinceNmTcd().longValue(), user.getLocale());

			shipFromXml = new StringBuffer().append(shipFromXml).append(
					BeanUtility.createDataTag("countryName", shipFromCountryName))
					.toString();
			shipFromXml = new StringBuffer().append(shipFromXml).append(
					BeanUtility.createDataTag("stateProvName", shipFromStateProvName))
					.toString();
			shipFromXml = new StringBuffer().append("<SF_ADDR>").append(shipFromXml)
					.append("</SF_ADDR>").toString();
			sbXml.append(shipFromXml);

		}

		// Add Requirements
		try {
			// The requirement rows are queried again for this schedule through
			// getRlFilterDemandReqPdfViewList, so the same requirement type and fulfillment
			// filters apply. When none match, the DETAIL has no REQ elements.
			Collection col = getRlFilterDemandReqPdfViewList(rf, b.getRlScheduleId(),
					con);

			Iterator itReq = col.iterator();
			while (itReq.hasNext()) {
				RlReqReportDetailViewBean reqBean = (RlReqReportDetailViewBean) itReq
						.next();
				sbXml.append(BeanUtility.createXmlStartTag("REQ"));
				if (reqBean.getStartTs() != null) {
					sbXml.append(BeanUtility.createDataTag("START_TS",
							EzDateFormatter.toUserFormatDate(reqBean.getStartTs(), user)));
				}

				// Quantities are formatted for the user's number locale.
				SwNumberFormatter swNumberFormatter = SwNumberFormatter
						.getInstance(user.getNumberLocale());
				// Required Qty
				sbXml.append(BeanUtility.createDataTag("REQUIRED_QTY", swNumberFormatter
						.format(reqBean.getRequiredQty().doubleValue(), true)));

				// Fulfillment Qty
				double sumFulfillmentQty = RequirementManager.getShipperQty(reqBean
						.getRlRequirementId(), con);
				// The fulfillment quantity inside REQ comes from RequirementManager.getShipperQty,
				// which runs one query per requirement row.
				sbXml.append(BeanUtility.createDataTag("FULFILLMENT_QTY_NO",
						swNumberFormatter.format(sumFulfillmentQty, true)));

				// Qty Due
				sbXml.append(BeanUtility.createDataTag("QTY_DUE_NO", swNumberFormatter
						.format(reqBean.getOpenQty().doubleValue(), true)));

				// CUMREQ_QTY and PULL_SIGNAL_TX are written only when the row has a value. The
				// frequency and type names are looked up for every row, so those tcd ids must be
				// set.
				if (reqBean.getCumRequiredQty() != null) {
					// Cum Qty
					sbXml.append(BeanUtility.createDataTag("CUMREQ_QTY",
							swNumberFormatter.format(reqBean.getCumRequiredQty()
									.doubleValue(), true)));
				}

				// Frequency
				sbXml.append(BeanUtility.createDataTag("REQUIREMENT_FREQUENCY_NM",
						TcdHolder.getText(reqBean.getRequirementFrequencyNmTcd()
								.longValue(), user.getLocale())));

				// Requirement Type
				sbXml.append(BeanUtility.createDataTag("REQUIREMENT_TYPE_NM", TcdHolder
						.getText(reqBean.getRequirementTypeNmTcd().longValue(), user
								.getLocale())));

				if (reqBean.getPullSignalTx() != null) {
					//PullSignal
					sbXml.append(BeanUtility.createDataTag("PULL_SIGNAL_TX", reqBean
							.getPullSignalTx()));
				}

				// Flex Fields

				Collection ffValueColl = reqBean.getFlexFields();
				// The FlexFields element is written only when the row carries at least one flex
				// field value.
				if (!(ffValueColl == null || ffValueColl.size() <= 0)) {
					sbXml.append(BeanUtility.createXmlStartTag("FlexFields"));
					FlexFieldUpdatableResourceBundle furb = new FlexFieldUpdatableResourceBundle();

					Iterator ffValueIter = ffValueColl.iterator();
					while (ffValueIter.hasNext()) {
						FlexFieldValue ffValue = (FlexFieldValue) ffValueIter.next();
						String label = "";
						try {
							// The label is fetched by the flex field definition id, as a string,
							// and the user's language; a null or empty label falls back to the
							// definition's code. If the bundle lookup throws IOException, the
							// label stays the empty string.
							label = furb.fetchLabel(new StringBuffer().append(
									ffValue.getDefinition().getDefBean()
											.getFfDefinitionId()).append("").toString(), user
									.getLocale().getLanguage());
							if (label == null || label.length() <= 0) {
								label = ffValue.getDefinition().getDefBean().getCodeCd();
							}
						} catch (IOException ioe) {
							Debug.println(Debug.ERROR,
									"IO Exception while accessing Flex Field Label");
						}
						// Each flex field becomes a self-closing FlexField element whose name and
						// value attributes are escaped, so quotes, ampersands and angle brackets
						// in labels or values do not break the attribute.
						sbXml.append(new StringBuffer()
								.append("<FlexField name=\"")
								.append(escapeXmlAttribute(label))
								.append("\" value=\"")
								.append(escapeXmlAttribute(ffValue.getValue()))
								.append("\"/>")
								.toString());
					}
					sbXml.append(BeanUtility.createXmlEndTag("FlexFields"));
				}
				// Flex fields ending

				sbXml.append(BeanUtility.createXmlEndTag("REQ"));

				// After REQ is closed, FULFILLMENT_QTY_NO and QTY_DUE_NO are written again as
				// siblings of REQ. Here the fulfillment is the required quantity minus the open
				// quantity rather than the shipper quantity: required 100 and open 30 give 70.
				sbXml.append(BeanUtility.createDataTag("FULFILLMENT_QTY_NO",
						swNumberFormatter.format((reqBean.getRequiredQty().doubleValue() - reqBean
								.getOpenQty().doubleValue()), true)));
				sbXml.append(BeanUtility.createDataTag("QTY_DUE_NO", swNumberFormatter
						.format(reqBean.getOpenQty().doubleValue(), true)));
			}
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.INFO, "ignore");
		}

		sbXml.append("</DETAIL>");

		return sbXml.toString();
	}

	/**
	 * Escapes a value for use inside a double-quoted XML attribute.
	 */
	private static String escapeXmlAttribute(Object value) {
		// String.valueOf turns a null value into the text "null", which is then written as the
		// attribute value.
		String text = String.valueOf(value);
		StringBuffer escaped = new StringBuffer(text.length());
		// Each character is handled on its own, so an ampersand in the input is escaped once and
		// never twice: a"b&c becomes a&quot;b&amp;c. Apostrophes pass through unchanged, which is
		// enough for the double-quoted attributes this class writes.
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&':
				escaped.append("&amp;");
				break;
			case '<':
				escaped.append("&lt;");
				break;
			case '>':
				escaped.append("&gt;");
				break;
			case '"':
				escaped.append("&quot;");
				break;
			default:
				escaped.append(c);
			}
		}
		return escaped.toString();
	}

	/**
	 * Chooses between two listings from the parsed filter. A commitment, requirement type or
	 * fulfillment other than ALL, or any net change value, sends the request to
	 * getDemandWithRequirementsList. With all four unset, it goes to getDemandOnlyList in screen
	 * mode. Any single test being true gives the same result, whatever the order of the tests.
	 */
	public HashMap getDemandList(HashMap inputParams, Connection con, User user)
			throws SupplyWebMessageException, ParseException {
		ReleaseFilter rf = new ReleaseFilter(inputParams, user);
		boolean slowerViewRequested;

		if (!rf.getCommitment().equals(CommitmentEnum.ALL)) {
			slowerViewRequested = true;
		} else if (rf.getNetChange() != null) {
			slowerViewRequested = true;
		} else if (!rf.getRequirementType().equals(RequirementTypeEnum.ALL)) {
			slowerViewRequested = true;
		} else if (!rf.getFulfillment().equals(FulfillmentEnum.ALL)) {
			slowerViewRequested = true;
		} else {
			slowerViewRequested = false;
		}

		if (slowerViewRequested) {
			return getDemandWithRequirementsList(rf, inputParams, con, user);
		} else {
			return getDemandOnlyList(rf, inputParams, con, user, false);
		}
	}

	/**
	 * @param rf
	 * @param inputParams
	 * @param con
	 * @param user
	 * @param fromPDF
	 * @throws SupplyWebMessageException
	 */
	private HashMap getDemandOnlyList(ReleaseFilter rf, HashMap inputParams,
			Connection con, User user, boolean fromPDF) throws SupplyWebMessageException {
		// Lists demand rows without requirement filters, adds caption texts for every filter
		// criterion, sorts by the requested field and cuts one page. fromPDF switches the row
		// source to listDemand instead of listDemandOnly, switches the sort method, and skips
		// resolveOptionalColumns.
		int startIndex = 0;
		Collection demandList = null;
		Collection sortedDemandList = null;
		HashMap outputParams = new HashMap();
		// The user is put first, so every early return still carries it.
		outputParams.put("user", user);

		// Without buyer characteristics for the session buyer, the map is returned holding only
		// the user.
		try {
			outputParams.put("ezBuyerCharsBean", BuyerCharacteristicsManager
					.getBuyerCharsBean(user.getEzBuyerBean().getPk(), con));
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING, "no BuyerCharsBean for cust");
			return outputParams;
		}
		String publishdate = ArrayUtil.getString("publishdate", inputParams);
		outputParams.put("publishdate", publishdate);
		outputParams.put("releaseFilter", rf);

		// If no demand matches the filter, the map is returned with the user, buyer
		// characteristics, publishdate and releaseFilter but no demandList, which viewReleaseAsPdf
		// treats as empty.
		try {
			if (fromPDF) {
				demandList = rf.listDemand(user, con);
			} else {
				demandList = rf.listDemandOnly(user, con);
			}
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING, "no demand for this combination");

			return outputParams;
		}

		// resolveOptionalColumns casts each row to RlFilterDemandReqViewBean, so it runs only on
		// the rows that listDemandOnly returns.
		if (!fromPDF) {
			resolveOptionalColumns(demandList, outputParams, user, con);
		}

		// Every criterion left at -1 or ALL gets the same localized message 19059 as its caption.
		// A chosen criterion gets the name loaded by its id, and if that row is not found the
		// caption key is left out.
		if (rf.getFacilityId() == -1L) {
			outputParams.put("Facility", MessagesHolder.getMessage(
					19059, user.getLocale()));
		} else {
			try {
				EzFacilityBean ezFacilityBean = EzDaoFactory.getEzFacilityDao(user).load(
						rf.getFacilityId(), con);
				outputParams.put("Facility", ezFacilityBean.getFacilityNm());
			} catch (ItemNotFoundException e) {
				Debug.println(Debug.WARNING, "no facilityBean");
			}

		}

		if (rf.getShipToId() == -1L) {
			outputParams.put("ShipTo", MessagesHolder.getMessage(
					19059, user.getLocale()));
		} else {
			try {
				EzShipToBean ezShipToBean = EzDaoFactory.getEzShipToDao(user).load(
						rf.getShipToId(), con);
				outputParams.put("ShipTo", ezShipToBean.getShipToNm());
			} catch (ItemNotFoundException e) {
				Debug.println(Debug.WARNING, "no ShipToBean");
			}
		}

		// Buyers get a Supplier caption from the chosen buyer-supplier, and every other user type
		// gets a ShipFrom caption instead.
		if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
			if (rf.getBuyerSupplierId() == -1L) {
				outputParams.put("Supplier", MessagesHolder.getMessage(
						19059, user.getLocale()));
			} else {
				try {
					EzBuyerSupplierBean buyerSupplier = EzDaoFactory
							.getEzBuyerSupplierDao(user).load(rf.getBuyerSupplierId(),
									con);
					outputParams.put("Supplier", buyerSupplier.getBuyerSupplierNm());
				} catch (ItemNotFoundException e) {
					Debug.println(Debug.WARNING, "no SupplierBean");
				}
			}

		} else {
			if (rf.getShipFromId() == -1L) {
				outputParams.put("ShipFrom", MessagesHolder.getMessage(
						19059, user.getLocale()));
			} else {
				try {
					EzShipFromBean ezShipFromBean = EzDaoFactory.getEzShipFromDao(user)
							.load(rf.getShipFromId(), con);
					outputParams.put("ShipFrom", ezShipFromBean.getShipFromNm());
				} catch (ItemNotFoundException e) {
					Debug.println(Debug.WARNING, "no ShipFromBean");
				}
			}
		}

		if (rf.getBuyerPartId() == -1L) {
			outputParams.put("BuyerPart", MessagesHolder.getMessage(
					19059, user.getLocale()));
		} else {
			try {
				PtBuyerPartMstrBean ptBuyerPartMstrBean = PtDaoFactory
						.getPtBuyerPartMstrDao().load(rf.getBuyerPartId(), con);
				outputParams.put("BuyerPart", ptBuyerPartMstrBean.getBuyerPartNoTx());
			} catch (ItemNotFoundException e) {
				Debug.println(Debug.WARNING, "no BuyerPartBean");
			}
		}

		if (rf.getDocumentType().equals(GwDocTypeEnum.ALL_DOCUMENTS)) {
			outputParams.put("DocumentType", MessagesHolder.getMessage(
					19059, user.getLocale()));
		} else {
			outputParams.put("DocumentType", rf.getDocumentType().getDescr(
					user.getLocale()));
		}
		if (rf.getRequirementType().equals(RequirementTypeEnum.ALL)) {
			outputParams.put("RequirementType", MessagesHolder.getMessage(
					19059, user.getLocale()));
		} else {
			outputParams.put("RequirementType", rf.getRequirementType().getDescr(
					user.getLocale()));
		}
		// RequirementTypeID is always written, as the enum id in decimal text.
		outputParams.put("RequirementTypeID", Long.toString(rf.getRequirementType()
				.getId()));
		if (rf.getFulfillment().equals(FulfillmentEnum.ALL)) {
			outputParams.put("Status", MessagesHolder.getMessage(
					19059, user.getLocale()));
		} else {
			outputParams.put("Status", rf.getFulfillment().getDescr(user.getLocale()));
		}
		if (rf.getCommitment().equals(CommitmentEnum.ALL)) {
			outputParams.put("Commitment", MessagesHolder.getMessage(
					19059, user.getLocale()));
		} else {
			outputParams.put("Commitment", rf.getCommitment().getDescr());
		}

		String netchange = ArrayUtil.getString("netchange", inputParams);
		outputParams.put("netchange", netchange);
		String formAction = ArrayUtil.getString("formAction", inputParams);
		outputParams.put("formAction", formAction);
		// formAction doubles as the sort key for the listing; the value "continue", in any letter
		// case, is mapped to SortByShipTo.
		String strSortOrder = formAction;
		if ("continue".equalsIgnoreCase(strSortOrder)) {
			strSortOrder = "SortByShipTo";
		}
		if (fromPDF) {
			sortedDemandList = rf.sortFilterViewByField(strSortOrder, demandList, user
					.getLocale());
		} else {
			sortedDemandList = rf.sortBuyerSupplierViewByField(strSortOrder,
					demandList, user.getLocale());
		}

		// Paging works as in getPFList, except that when buttonPress is present the page comes
		// from demandCurrentPageNumber, the value this method writes back below, instead of
		// pageToDisplay.
		Integer loadCount = (Integer) inputParams.get("listSize");
		if (loadCount != null) {
			String currentPageString = null;
			String buttonPress = ArrayUtil.getString("buttonPress", inputParams);
			if (buttonPress != null) {
				currentPageString = ArrayUtil
						.getString("demandCurrentPageNumber", inputParams);
			} else {
				currentPageString = ArrayUtil.getString("pageToDisplay", inputParams);
			}
			// check to see if page number was passed
			if (currentPageString == null) {
				currentPageString = "1";
			} else if (currentPageString.trim().length() < 1) {
				currentPageString = "1";
			}
			try {
				// compute the startIndex of the page
				Integer currentPageNumber = new Integer(currentPageString);
				startIndex = loadCount.intValue()
						* (currentPageNumber.intValue() - 1) + 1;
				outputParams.put("currentPageNumber", currentPageNumber);
				outputParams.put("loadCount", loadCount);
				//put the current page number back to session
				outputParams.put("demandCurrentPageNumber", currentPageString);
			}
			// the page number was not a valid integer, throw exception
			catch (NumberFormatException e) {
				Debug.println(Debug.ERROR, "number format exception");
				throw new SupplyWebError(1011, e);
			}
		}

		// loadQueryCount is the size of the sorted list before paging.
		Integer loadQueryCount = new Integer(sortedDemandList.size());
		outputParams.put("loadQueryCount", loadQueryCount);
		ArrayList demandListArray = new ArrayList(sortedDemandList);
		// if "Getting all" do not limit number of rows returned
		String getAll = ArrayUtil.getString("getAll", inputParams);
		// Any non-null getAll returns the whole sorted list. Only a null getAll cuts a page, and
		// that path needs listSize in the input.
		if (getAll == null) {
			Collection demandListDisplay = new ArrayList(loadCount.intValue());
			for (int j = startIndex - 1; j < startIndex + loadCount.intValue() - 1
					&& j < sortedDemandList.size(); j++) {
				demandListDisplay.add(demandListArray.get(j));
			}
			outputParams.put("demandList", demandListDisplay);
		} else {
			outputParams.put("demandList", sortedDemandList);
		}

		return outputParams;
	}

	/**
	 * @param rf
	 * @param inputParams
	 * @param con
	 * @param user
	 * @throws SupplyWebMessageException
	 */
	private HashMap getDemandWithRequirementsList(ReleaseFilter rf, HashMap inputParams,
			Connection con, User user) throws SupplyWebMessageException {
		// Lists demand rows through the requirement-level query, with the same captions, sorting
		// and paging as getDemandOnlyList, plus a net change step that keeps only schedules that
		// have a previous schedule. Unlike the demand-only path, listSize is required here,
		// because it is unboxed without a null check.
		HashMap outputParams = new HashMap();
		outputParams.put("user", user);

		try {
			outputParams.put("ezBuyerCharsBean", BuyerCharacteristicsManager
					.getBuyerCharsBean(user.getEzBuyerBean().getPk(), con));
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING, "no BuyerCharsBean for this combination");
			return outputParams;
		}

		int startIndex;
		int loadCount = ((Integer) inputParams.get("listSize")).intValue();
		String currentPageString = null;
		String buttonPress = ArrayUtil.getString("buttonPress", inputParams);

		if (buttonPress != null) {
			currentPageString = ArrayUtil.getString("demandCurrentPageNumber",
					inputParams);
		} else {
			currentPageString = ArrayUtil.getString("pageToDisplay", inputParams);
		}
		// check to see if page number was passed
		if (currentPageString == null) {
			currentPageString = "1";
		} else if (currentPageString.trim().length() < 1) {
			currentPageString = "1";
		}
		try {
			// compute the startIndex of the page
			Integer currentPageNumber = new Integer(currentPageString);
			// The start index is fixed here from the original page size, before any rows are
			// loaded: page 2 of size 20 starts at 21.
			startIndex = loadCount * (currentPageNumber.intValue() - 1) + 1;
			outputParams.put("currentPageNumber", currentPageNumber);
			outputParams.put("loadCount", new Integer(loadCount));
			//put the current page number back to session
			outputParams.put("demandCurrentPageNumber", currentPageString);
		}
		// the page number was not a valid integer, throw exception
		catch (NumberFormatException e) {
			Debug.println(Debug.ERROR, "number format exception");
			throw new SupplyWebError(1011, e);
		}

		// For OPEN and FULFILLED the filter is told to leave out zero requirements. This must
		// happen before listDemandWithReqs below reads the filter.
		if ((rf.getFulfillment().equals(FulfillmentEnum.OPEN))
				|| rf.getFulfillment().equals(FulfillmentEnum.FULFILLED)) {
			rf.setIncludeZeroRequirements(false);
		}
		String publishdate = ArrayUtil.getString("publishdate", inputParams);

		outputParams.put("publishdate", publishdate);

		outputParams.put("releaseFilter", rf);
		Collection demandList;
		try {
			demandList = rf.listDemandWithReqs(user, con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING, "no demand for this combination");
			return outputParams;
		}
		if (rf.getFacilityId() == -1L) {
			outputParams.put("Facility", MessagesHolder.getMessage(
					19059, user.getLocale()));
		} else {
			try {
				EzFacilityBean ezFacilityBean = EzDaoFactory.getEzFacilityDao(user).load(
						rf.getFacilityId(), con);
				outputParams.put("Facility", ezFacilityBean.getFacilityNm());
			} catch (ItemNotFoundException e) {
				Debug.println(Debug.WARNING, "no facilityBean");
			}
		}
		if (rf.getShipToId() == -1L) {
			outputParams.put("ShipTo", MessagesHolder.getMessage(
					19059, user.getLocale()));
		} else {
			try {
				EzShipToBean ezShipToBean = EzDaoFactory.getEzShipToDao(user).load(
						rf.getShipToId(), con);
				outputParams.put("ShipTo", ezShipToBean.getShipToNm());
			} catch (ItemNotFoundException e) {
				Debug.println(Debug.WARNING, "no ShipToBean");
			}
		}
		if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
			if (rf.getBuyerSupplierId() == -1L) {
				outputParams.put("Supplier", MessagesHolder.getMessage(
						19059, user.getLocale()));
			} else {
				try {
					EzBuyerSupplierBean buyerSupplier = EzDaoFactory
							.getEzBuyerSupplierDao(user).load(rf.getBuyerSupplierId(),
									con);
					outputParams.put("Supplier", buyerSupplier.getBuyerSupplierNm());
				} catch (ItemNotFoundException e) {
					Debug.println(Debug.WARNING, "no SupplierBean");
				}
			}

		} else {
			if (rf.getShipFromId() == -1L) {
				outputParams.put("ShipFrom", MessagesHolder.getMessage(
						19059, user.getLocale()));
			} else {
				try {
					EzShipFromBean ezShipFromBean = EzDaoFactory.getEzShipFromDao(user)
							.load(rf.getShipFromId(), con);
					outputParams.put("ShipFrom", ezShipFromBean.getShipFromNm());
				} catch (ItemNotFoundException e) {
					Debug.println(Debug.WARNING, "no ShipFromBean");
				}
			}
		}
		if (rf.getBuyerPartId() == -1L) {
			outputParams.put("BuyerPart", MessagesHolder.getMessage(
					19059, user.getLocale()));
		} else {
			try {
				PtBuyerPartMstrBean ptBuyerPartMstrBean = PtDaoFactory
						.getPtBuyerPartMstrDao().load(rf.getBuyerPartId(), con);
				outputParams.put("BuyerPart", ptBuyerPartMstrBean.getBuyerPartNoTx());
			} catch (ItemNotFoundException e) {
				Debug.println(Debug.WARNING, "no BuyerPartBean");
			}
		}

		if (rf.getDocumentType().equals(GwDocTypeEnum.ALL_DOCUMENTS)) {
			outputParams.put("DocumentType", MessagesHolder.getMessage(
					19059, user.getLocale()));
		} else {
			outputParams.put("DocumentType", rf.getDocumentType().getDescr(
					user.getLocale()));
		}
		if (rf.getRequirementType().equals(RequirementTypeEnum.ALL)) {
			outputParams.put("RequirementType", MessagesHolder.getMessage(
					19059, user.getLocale()));
		} else {
			outputParams.put("RequirementType", rf.getRequirementType().getDescr(
					user.getLocale()));
		}
		outputParams.put("RequirementTypeID", Long.toString(rf.getRequirementType()
				.getId()));

		if (rf.getFulfillment().equals(FulfillmentEnum.ALL)) {
			outputParams.put("Status", MessagesHolder.getMessage(
					19059, user.getLocale()));
		} else {
			outputParams.put("Status", rf.getFulfillment().getDescr(user.getLocale()));
		}
		if (rf.getCommitment().equals(CommitmentEnum.ALL)) {
			outputParams.put("Commitment", MessagesHolder.getMessage(
					19059, user.getLocale()));
		} else {
			outputParams.put("Commitment", rf.getCommitment().getDescr());
		}

		String netchange = ArrayUtil.getString("netchange", inputParams);
		outputParams.put("netchange", netchange);
		String formAction = ArrayUtil.getString("formAction", inputParams);
		outputParams.put("formAction", formAction);
		String strSortOrder = formAction;
		if ("continue".equalsIgnoreCase(strSortOrder)) {
			strSortOrder = "SortByShipTo";
		}
		// The sort runs on the full list before the net change step, so removing rows does not
		// change the order of the rows that are kept.
		Collection sortedDemandList = rf.sortBuyerSupplierViewByField(strSortOrder,
				demandList, user.getLocale());

		//if we're selecting net change, keep only schedules that have a previous schedule
		ArrayList demandListArray = new ArrayList(sortedDemandList);
		// With any net change value, rows whose previous schedule id is null or -1 are removed,
		// and the page size grows to the number of rows left. The start index computed earlier is
		// kept, and the loadCount already put in the output is the original one. With page size 20
		// and 35 rows left, page 1 shows all 35 rows and page 2 shows rows 21 to 35.
		if (netchange != null && netchange.length() > 0) {
			Iterator RlFilterDemandItr = demandListArray.iterator();
			while (RlFilterDemandItr.hasNext()) {
				RlFilterDemandReqViewBean rlFilterDemandReqViewBean = (RlFilterDemandReqViewBean) RlFilterDemandItr
						.next();
				if (rlFilterDemandReqViewBean.getPreviousRlScheduleId() == null
						|| rlFilterDemandReqViewBean.getPreviousRlScheduleId()
								.longValue() == -1) {
					RlFilterDemandItr.remove();
				}
			}
			if (loadCount < demandListArray.size()) {
				loadCount = demandListArray.size();
			}
		}
		// loadQueryCount counts the rows left after the net change step.
		Integer loadQueryCount = new Integer(demandListArray.size());
		outputParams.put("loadQueryCount", loadQueryCount);

		// if "Getting all" do not limit number of rows returned
		String getAll = ArrayUtil.getString("getAll", inputParams);
		if (getAll == null) {
			Collection demandListDisplay = new ArrayList(loadCount);
			for (int j = startIndex - 1; j < startIndex + loadCount - 1
					&& j < demandListArray.size(); j++) {
				demandListDisplay.add(demandListArray.get(j));
			}
			outputParams.put("demandList", demandListDisplay);
		} else {
			outputParams.put("demandList", demandListArray);
		}

		return outputParams;
	}

	/**
	 * Builds the schedule detail page. It checks that the user may see the demand and records the
	 * ids needed to return to the listing. It then decides whether the user may edit releases and
	 * whether the facility uses a cum fulfillment strategy. Finally it loads the schedule and
	 * demand, marks the schedule viewed for suppliers, and pages the schedule's requirements.
	 */
	public HashMap getSchedule(HashMap inputParams, Connection con, User user)
			throws SupplyWebMessageException, ParseException {
		Schedule schedule = null;
		GwDocTypeEnum doctype = null;
		int startIndex = 0;

		//Get the parameters from the action
		HashMap outputParams = new HashMap(); //return HashMap containing the retrieved values

		Long buyerpartid = ArrayUtil.getLong("buyerpartid", user.getNumberLocale(),
				inputParams);

		Long supplierpartid = ArrayUtil.getLong("supplierpartid", user
				.getNumberLocale(), inputParams);
		Long demandid = ArrayUtil.getLong("demandid", user.getNumberLocale(), inputParams);
		Long facilityid = ArrayUtil.getLong("facilityid", user.getNumberLocale(),
				inputParams);
		Long scheduleid = ArrayUtil.getLong("scheduleid", user.getNumberLocale(),
				inputParams);
		Long doctypeid = ArrayUtil.getLong("doctypeid", user.getNumberLocale(),
				inputParams);
		Long reqtypeid = ArrayUtil.getLong("reqtypeid", user.getNumberLocale(),
				inputParams);
		String formAction = ArrayUtil.getString("formAction", inputParams);
		Long selectedScheduleId = ArrayUtil.getLong("selectedScheduleId", user
				.getNumberLocale(), inputParams);
		Long currentScheduleId = ArrayUtil.getLong("currentScheduleId", user
				.getNumberLocale(), inputParams);
		String demandCurrentPageNumber = ArrayUtil.getString("demandCurrentPageNumber",
				inputParams);
		String publishdate = ArrayUtil.getString("publishdate", inputParams);
		String netchange = ArrayUtil.getString("netchange", inputParams);
		// security check on the requested demand
		boolean securityCheck = DemandSecurityCheckDelegate.getInstance()
				.rlDemandSecurityCheck(inputParams, user, con);
		// A failed demand security check stops the request with message 100223 before anything is
		// loaded.
		if (!securityCheck) {
			throw new SupplyWebMessageException(100223);
		}
		//end of security check

		SMIFilter smiFilter = null;
		SMIRequest smiRequest = null;
		// An invalid SMI request is ignored, which leaves smiParams null in the output.
		try {
			smiRequest = SMIRequestHandler.createNativeSMIRequest(inputParams, user);
			smiFilter = smiRequest.getOriginalFilterCriteria();
		} catch (InvalidSMIRequestException ise) {
			Debug.println(Debug.INFO, "ignore");
		}

		// currentScheduleId defaults to the requested schedule before selectedScheduleId may
		// replace scheduleid, so it keeps the schedule the page was opened with; swapping these
		// two steps would lose that value.
		if (currentScheduleId == null) {
			currentScheduleId = scheduleid;
		}

		if (selectedScheduleId != null) {
			scheduleid = selectedScheduleId;
		}

		// doctype stays null when no doctypeid is given, and it is passed to loadSchedule as null.
		if (doctypeid != null) {
			doctype = GwDocTypeEnum.getDocumentType(doctypeid.intValue());
		}
		RequirementTypeEnum reqtype = RequirementTypeEnum
				.getRequirementTypeEnum(reqtypeid);

		//Get the ReleaseFilter object parameters from the action
		ReleaseFilter rf = new ReleaseFilter(inputParams, user);

		// Buyer characteristics are loaded here for the session buyer and the requested facility.
		outputParams.put("ezBuyerCharsBean", BuyerCharacteristicsManager
				.loadEzBuyerCharsBean(new Long(user.getEzBuyerBean().getPk()), facilityid,
						con));
		// Administrators can always edit. For other users, editing is allowed when their role has
		// a row in the role-module view for module 8 for buyers or 29 for suppliers. For any other
		// user type no module id is set, so the result depends only on the role.
		if (user.getEzUserContactBean().getAdminYn().equals(Boolean.TRUE)) {
			outputParams.put("editrelease", Boolean.TRUE);
		} else {
			SeRoleModuleViewFilterBean filter = new SeRoleModuleViewFilterBean();
			filter.setSeRoleId(user.getEzUserContactBean().getSeRoleId());
			if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
				filter.setSeModuleId(new Long(8));
			} else if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
				filter.setSeModuleId(new Long(29));
			}
			try {
				SeDaoFactory.getSeRoleModuleViewDao().filterLoad(filter, con);
				outputParams.put("editrelease", Boolean.TRUE);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "Item not found on SE_ROLE_MODEL.");
				outputParams.put("editrelease", Boolean.FALSE);
			}
		}

		// faciltyIsCUMbased is "Y" only when the facility has a buyer characteristics association
		// whose fulfillment strategy code equals the string id of the cum strategy. With no
		// association, or no characteristics row, it stays "N".
		String faciltyIsCUMbased = "N";
		EzBuyerCharsAssnBean ezBuyerCharsAssnBean = BuyerCharsAssnManager
				.getBeanByFacilityId(facilityid, con);
		if (ezBuyerCharsAssnBean != null) {
			try {
				EzBuyerCharsBean ezBuyerCharsBean = BuyerCharacteristicsManager
						.loadBuyerCharsBean(ezBuyerCharsAssnBean.getEzBuyerCharsId(),
								con);
				if (ezBuyerCharsBean.getFulfillmentStrategyCd().equals(
						FulfillmentStrategyEnum.CUM_STRATEGY.getStringId())) {
					faciltyIsCUMbased = "Y";
				}
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO,
						new StringBuffer().append(
								"Couldn't find a buyer characteristic for facility id  = ")
								.append(facilityid.longValue()).toString());
			}
		}
		outputParams.put("faciltyIsCUMbased", faciltyIsCUMbased);
		//add search criteria to the response for supplier side "back to releases"
		outputParams.put("releaseFilter", rf);
		outputParams.put("user", user);
		outputParams.put("buyerpartid", buyerpartid);
		outputParams.put("supplierpartid", supplierpartid);
		outputParams.put("demandid", demandid);
		outputParams.put("scheduleid", scheduleid);
		outputParams.put("reqtypeid", reqtypeid);
		outputParams.put("currentScheduleId", currentScheduleId);
		//back to releases for supplier side
		outputParams.put("formAction", formAction);
		outputParams.put("demandCurrentPageNumber", demandCurrentPageNumber);
		outputParams.put("publishdate", publishdate);
		outputParams.put("netchange", netchange);
		outputParams.put("smiParams", smiFilter);

		outputParams.put("viewbutton", ArrayUtil.getString("viewbutton", inputParams));

		//load the schedule
		try {
			// The schedule and its demand are loaded together. If either is not found, the map is
			// returned with the echoed parameters but no schedule.
			schedule = rf.loadSchedule(buyerpartid, supplierpartid, demandid,
					scheduleid, doctype, reqtype, facilityid, user, con);
			outputParams.put("demand", DemandManager.loadDemand(demandid, con));
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING, "no demand for this combination");

			return outputParams;
		}

		// For supplier users the schedule is flagged as viewed, stored and committed on the passed
		// connection, so the commit also covers any other pending work on that connection.
		// ItemAlreadyExistsException is only logged, while an SQLException ends the request with
		// message 6019.
		if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
			try {
				schedule.rlScheduleBean.setViewedYn(Boolean.TRUE);
				RlDaoFactory.getRlScheduleDao().store(schedule.rlScheduleBean, user, con);
				con.commit();
			} catch (ItemAlreadyExistsException e) {
				Debug
						.println(
								Debug.ERROR,
								new StringBuffer()
										.append(
												"ItemAlreadyExists exception When updating the schedule, schedule id = ")
										.append(schedule.rlScheduleBean.getPk()).toString());
			}

			catch (SQLException se) {
				Debug
						.println(
								Debug.ERROR,
								new StringBuffer().append(
										"An error occured when updating the schedule, schedule id = ")
										.append(schedule.rlScheduleBean.getPk()).toString());
				throw new SupplyWebMessageException(6019);
			}
		}

		// check to see if the page number parameter was set
		Integer loadCount = (Integer) inputParams.get("listSize");
		// Requirement paging reads only pageToDisplay and writes the page back as
		// scheduleCurrentPageNumber, kept apart from the demand list page.
		if (loadCount != null) {
			String currentPageString = ArrayUtil.getString("pageToDisplay", inputParams);
			// check to see if page number was passed
			if (currentPageString == null) {
				currentPageString = "1";
			} else if (currentPageString.trim().length() < 1) {
				currentPageString = "1";
			}
			try {
				// compute the startIndex of the page
				Integer currentPageNumber = new Integer(currentPageString);
				startIndex = loadCount.intValue()
						* (currentPageNumber.intValue() - 1) + 1;
				outputParams.put("currentPageNumber", currentPageNumber);
				outputParams.put("loadCount", loadCount);
				//to set the currentpage number of the requirements list
				outputParams.put("scheduleCurrentPageNumber", currentPageString);
			}
			// the page number was not a valid integer, throw exception
			catch (NumberFormatException e) {
				Debug.println(Debug.ERROR, "number format exception");
				throw new SupplyWebError(1011, e);
			}
		}

		// schedule.requirementCol is replaced by the page slice, so the view sees only the current
		// page while loadQueryCount holds the full count. This step needs listSize whenever the
		// schedule has requirements.
		if (schedule.requirementCol != null) {
			Integer loadQueryCount = new Integer(schedule.requirementCol.size());
			outputParams.put("loadQueryCount", loadQueryCount);
			ArrayList requirementListArray = new ArrayList(schedule.requirementCol);
			Collection requirementListDisplay = new ArrayList(loadCount.intValue());
			for (int j = startIndex - 1; j < startIndex + loadCount.intValue() - 1
					&& j < schedule.requirementCol.size(); j++) {
				requirementListDisplay.add(requirementListArray.get(j));
			}
			schedule.requirementCol = requirementListDisplay;
		}

		outputParams.put("schedule", schedule);
		return outputParams;
	}

	/**
	 * Builds the requirement detail page. It runs the security check, echoes the navigation
	 * parameters, loads the requirement and marks it viewed for suppliers, then reads its current
	 * row from the requirement view and the buyer characteristics. When anything has been
	 * fulfilled, it also adds the shipped line items, newest first.
	 */
	public HashMap getRequirement(HashMap inputParams, Connection con, User user)
			throws SupplyWebMessageException, ParseException {
		Requirement requirement = null;
		//Get the parameters from the action
		Long buyerpartid = ArrayUtil.getLong("buyerpartid", user.getNumberLocale(),
				inputParams);
		Long supplierpartid = ArrayUtil.getLong("supplierpartid", user
				.getNumberLocale(), inputParams);
		Long facilityid = ArrayUtil.getLong("facilityid", user.getNumberLocale(),
				inputParams);
		Long demandid = ArrayUtil.getLong("demandid", user.getNumberLocale(), inputParams);
		Long scheduleid = ArrayUtil.getLong("scheduleid", user.getNumberLocale(),
				inputParams);
		Long requirementid = ArrayUtil.getLong("requirementid", user.getNumberLocale(),
				inputParams);
		Long reqtypeid = ArrayUtil.getLong("reqtypeid", user.getNumberLocale(),
				inputParams);
		Long doctypeid = ArrayUtil.getLong("doctypeid", user.getNumberLocale(),
				inputParams);
		Long currentScheduleId = ArrayUtil.getLong("currentScheduleId", user
				.getNumberLocale(), inputParams);
		String demandCurrentPageNumber = ArrayUtil.getString("demandCurrentPageNumber",
				inputParams);
		String scheduleCurrentPageNumber = ArrayUtil.getString(
				"scheduleCurrentPageNumber", inputParams);
		String formAction = ArrayUtil.getString("formAction", inputParams);

		String netchange = ArrayUtil.getString("netchange", inputParams);
		String publishdate = ArrayUtil.getString("publishdate", inputParams);

		// security check on the requested demand
		boolean securityCheck = DemandSecurityCheckDelegate.getInstance()
				.rlDemandSecurityCheck(inputParams, user, con);
		if (!securityCheck) {
			throw new SupplyWebMessageException(100223);
		}
		//end of security check

		SMIFilter smiFilter = null;
		SMIRequest smiRequest = null;
		try {
			smiRequest = SMIRequestHandler.createNativeSMIRequest(inputParams, user);
			smiFilter = smiRequest.getOriginalFilterCriteria();
		} catch (InvalidSMIRequestException ise) {
			Debug.println(Debug.INFO, "ignore");
		}

		//Get the ReleaseFilter object parameters from the action
		ReleaseFilter rf = new ReleaseFilter(inputParams, user);

		HashMap outputParams = new HashMap(); //return HashMap containing the retrieved values
		outputParams.put("releaseFilter", rf);
		//add search criteria to the response for supplier side "back to releases"
		outputParams.put("user", user);
		outputParams.put("facilityid", facilityid);
		outputParams.put("buyerpartid", buyerpartid);
		outputParams.put("supplierpartid", supplierpartid);
		outputParams.put("demandid", demandid);
		outputParams.put("scheduleid", scheduleid);
		outputParams.put("doctypeid", doctypeid);
		outputParams.put("reqtypeid", reqtypeid);
		outputParams.put("currentScheduleId", currentScheduleId);
		//back to releases for supplier side
		outputParams.put("demandCurrentPageNumber", demandCurrentPageNumber);
		outputParams.put("scheduleCurrentPageNumber", scheduleCurrentPageNumber);
		outputParams.put("formAction", formAction);
		outputParams.put("netchange", netchange);
		outputParams.put("publishdate", publishdate);
		outputParams.put("smiParams", smiFilter);
		// requirementid is checked only after the echoed parameters are put, but the exception
		// means that map is never returned.
		if (requirementid == null) {
			Debug.println(Debug.ERROR, "requirementid was null.");
			throw new SupplyWebMessageException(113);
		}

		//load the requirement
		try {
			// loadRequirement and the supplier viewed-flag update share the outer try, so a
			// requirement that is not found ends the request with message 113. As in getSchedule,
			// the store is committed on the passed connection.
			requirement = rf.loadRequirement(requirementid, scheduleid, demandid,
					facilityid, con, user);
			if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
				try {
					requirement.rlRequirementBean.setViewedYn(Boolean.TRUE);
					RlDaoFactory.getRlRequirementDao().store(
							requirement.rlRequirementBean, user, con);
					con.commit();
				} catch (ItemAlreadyExistsException e) {
					Debug
							.println(
									Debug.ERROR,
									new StringBuffer()
											.append(
													"ItemAlreadyExists exception When updating the requirement, requirement id = ")
											.append(requirement.rlRequirementBean.getPk())
											.toString());
				}

				catch (SQLException se) {
					Debug.println(Debug.ERROR, new StringBuffer().append(
							"An error occured when updating the requirement, requirement id = ")
							.append(requirement.rlRequirementBean.getPk()).toString());
					throw new SupplyWebMessageException(6019);
				}
			}
		} catch (ItemNotFoundException infe) {
			Debug
					.println(
							Debug.ERROR,
							new StringBuffer().append(
									"could not locate the requirement : ").append(
									requirementid.longValue()).toString());
			throw new SupplyWebMessageException(113);
		}

		try {
			//Get the reqview detail for this requirement which has the up to date
			//fulfillment qty, open qty and viewed flags.
			RlReqViewFilterBean rlReqViewFilterBean = new RlReqViewFilterBean();
			rlReqViewFilterBean.setRlRequirementId(requirementid);
			// The requirement view row is the first result of a filter on the requirement id and
			// is returned as rlReqViewBean; if no row is found, the request ends with message 113.
			RlReqViewBean rlReqViewBean = (RlReqViewBean) RlDaoFactory.getRlReqViewDao(
					user).filterLoad(rlReqViewFilterBean, con).iterator().next();
			outputParams.put("rlReqViewBean", rlReqViewBean);
		} catch (ItemNotFoundException infe1) {
			Debug
					.println(
							Debug.ERROR,
							new StringBuffer().append(
									"could not locate the requirement : ").append(
									requirementid.longValue()).toString());
			throw new SupplyWebMessageException(113);
		}

		outputParams.put("ezBuyerCharsBean", BuyerCharacteristicsManager
				.loadEzBuyerCharsBean(new Long(user.getEzBuyerBean().getPk()), facilityid,
						con));

		// Line items are loaded only when the requirement's summed fulfillment quantity is
		// non-zero; otherwise scBuyerLineItemViewBeanCol is left out.
		if (requirement.sumFulfillmentQty != 0) {
			Collection col = null;
			try {
				col = LineItemManager.loadBuyerLineItemViewBeanList(demandid,
						requirement, user, con);

				//Sort the line items based on shiptime, in Descending order.
				Collections.sort((ArrayList) col, new Comparator() {
					public int compare(Object o1, Object o2) {
						ScBuyerLineItemViewBean s1 = (ScBuyerLineItemViewBean) o1;
						ScBuyerLineItemViewBean s2 = (ScBuyerLineItemViewBean) o2;
						return s1.getShipTs().compareTo(s2.getShipTs());
					}
				});
				// Sorting ascending by ship time and then reversing gives newest first, so ship
				// dates of 1, 3 and 2 May come out as 3, 2, 1 May. The collection must be an
				// ArrayList and every ship time must be non-null. Rows with equal times end up in
				// the reverse of their loaded order.
				Collections.reverse((List) col);

				outputParams.put("scBuyerLineItemViewBeanCol", col);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO,
						new StringBuffer().append(
								"there are no ScBuyerLineItemView for requirement : ")
								.append(requirementid).toString());
			}
		}
		outputParams.put("requirement", requirement);
		return outputParams;
	}

	/**
	 * Prepares the edit form for one requirement. It runs the security check and echoes the
	 * parameters, including the editrelease flag. It then adds the cum type of the buyer's default
	 * replenishment type for this document type, the schedule detail row of the requirement, its
	 * frequency and type beans, and the quantity already shipped.
	 */
	public HashMap getEditRequirement(HashMap inputParams, Connection con, User user)
			throws SupplyWebMessageException, ParseException {
		//Get the parameters from the action
		Long buyerpartid = ArrayUtil.getLong("buyerpartid", user.getNumberLocale(),
				inputParams);
		Long supplierpartid = ArrayUtil.getLong("supplierpartid", user
				.getNumberLocale(), inputParams);
		Long facilityid = ArrayUtil.getLong("facilityid", user.getNumberLocale(),
				inputParams);
		Long demandid = ArrayUtil.getLong("demandid", user.getNumberLocale(), inputParams);
		Long scheduleid = ArrayUtil.getLong("scheduleid", user.getNumberLocale(),
				inputParams);
		Long requirementid = ArrayUtil.getLong("requirementid", user.getNumberLocale(),
				inputParams);
		Long reqtypeid = ArrayUtil.getLong("reqtypeid", user.getNumberLocale(),
				inputParams);
		Long doctypeid = ArrayUtil.getLong("doctypeid", user.getNumberLocale(),
				inputParams);
		Long currentScheduleId = ArrayUtil.getLong("currentScheduleId", user
				.getNumberLocale(), inputParams);
		String demandCurrentPageNumber = ArrayUtil.getString("demandCurrentPageNumber",
				inputParams);
		String scheduleCurrentPageNumber = ArrayUtil.getString(
				"scheduleCurrentPageNumber", inputParams);
		String formAction = ArrayUtil.getString("formAction", inputParams);
		String publishdate = ArrayUtil.getString("publishdate", inputParams);
		String netchange = ArrayUtil.getString("netchange", inputParams);
		// editrelease is read with ArrayUtil.getYn and echoed as a Boolean.
		Boolean editrelease = ArrayUtil.getYn("editrelease", inputParams);

		// security check on the requested demand
		boolean securityCheck = DemandSecurityCheckDelegate.getInstance()
				.rlDemandSecurityCheck(inputParams, user, con);
		if (!securityCheck) {
			throw new SupplyWebMessageException(100223);
		}
		//end of security check

		//SMI PARAMS
		SMIFilter smiFilter = null;
		SMIRequest smiRequest = null;
		try {
			smiRequest = SMIRequestHandler.createNativeSMIRequest(inputParams, user);
			smiFilter = smiRequest.getOriginalFilterCriteria();
		} catch (InvalidSMIRequestException ise) {
			Debug.println(Debug.INFO, "ignore");
		}

		//Get the ReleaseFilter object parameters from the action
		ReleaseFilter rf = new ReleaseFilter(inputParams, user);

		HashMap outputParams = new HashMap(); //return HashMap containing the retrieved values
		outputParams.put("releaseFilter", rf);
		//add search criteria to the response for supplier side "back to releases"
		outputParams.put("user", user);
		outputParams.put("facilityid", facilityid);
		outputParams.put("buyerpartid", buyerpartid);
		outputParams.put("supplierpartid", supplierpartid);
		outputParams.put("demandid", demandid);
		outputParams.put("scheduleid", scheduleid);
		outputParams.put("doctypeid", doctypeid);
		outputParams.put("reqtypeid", reqtypeid);
		outputParams.put("currentScheduleId", currentScheduleId);
		//back to releases for supplier side
		outputParams.put("demandCurrentPageNumber", demandCurrentPageNumber);
		outputParams.put("scheduleCurrentPageNumber", scheduleCurrentPageNumber);
		outputParams.put("formAction", formAction);
		outputParams.put("publishdate", publishdate);
		outputParams.put("netchange", netchange);
		outputParams.put("editrelease", editrelease);

		outputParams.put("smiParams", smiFilter);
		EzBuyerCharsBean ezBuyerCharsBean = BuyerCharacteristicsManager
				.loadEzBuyerCharsBean(new Long(user.getEzBuyerBean().getPk()), facilityid,
						con);

		// doctypeid is unboxed to the long parameter of getCumTypeEnum, so it must be present in
		// the request.
		EzCumTypeEnum cumTypeEnum = getCumTypeEnum(ezBuyerCharsBean, doctypeid, con);
		outputParams.put("cumTypeEnum", cumTypeEnum);

		RlScheduleDetailViewBean rlScheduleDetailViewBean;

		try {

			//load the requirement
			RlScheduleDetailViewFilterBean filter = new RlScheduleDetailViewFilterBean();
			filter.setRlRequirementId(requirementid);
			// The first schedule detail row for the requirement is returned under the key
			// rlNetChangeViewBean; if no row is found, the request ends with message 113.
			Collection c = RlDaoFactory.getRlScheduleDetailViewDao(user).filterLoad(
					filter, con);
			rlScheduleDetailViewBean = (RlScheduleDetailViewBean) c.iterator().next();
			outputParams.put("rlNetChangeViewBean", rlScheduleDetailViewBean);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR,
					"could not locate the requirement to display!");
			throw new SupplyWebMessageException(113);
		}

		try {
			// The frequency and type are loaded by the ids on that detail row; if either is not
			// found, the request ends with message 113.
			RlRequirementFrequencyBean rfBean = RlDaoFactory
					.getRlRequirementFrequencyDao().load(
							rlScheduleDetailViewBean.getRlRequirementFrequencyId(), con);
			outputParams.put("frequency", rfBean);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR,
					new StringBuffer().append("no item found for ").append(
							rlScheduleDetailViewBean.getRlRequirementFrequencyId())
							.toString());
			throw new SupplyWebMessageException(113);
		}

		try {
			RlRequirementTypeBean rtBean = RlDaoFactory.getRlRequirementTypeDao()
					.load(rlScheduleDetailViewBean.getRlRequirementTypeId(), con);
			outputParams.put("type", rtBean);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR,
					new StringBuffer().append("no item found for ").append(
							rlScheduleDetailViewBean.getRlRequirementTypeId())
							.toString());
			throw new SupplyWebMessageException(113);
		}

		try {
			// The shipped quantity is optional: when none is found, the shipperQty key is simply
			// left out.
			double shipperQty = RequirementManager.getShipperQty(
					rlScheduleDetailViewBean.getRlRequirementId(), con);
			// shipperQty is returned boxed as a Double.
			outputParams.put("shipperQty", new Double(shipperQty));
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "no item found for shipper quantity");

		}
		return outputParams;
	}

	/**
	 * Looks up the buyer's default replenishment type for one document type, by buyer
	 * characteristics pk and document type id, and uses the first row. When no row exists, the
	 * result is null.
	 */
	private EzCumTypeEnum getCumTypeEnum(EzBuyerCharsBean buyerChars,
			long gwDocumentTypeId, Connection conn) {
		EzBuyerDefltReplTypeFilterBean filter = new EzBuyerDefltReplTypeFilterBean();
		filter.setEzBuyerCharsId(new Long(buyerChars.getPk()));
		filter.setGwDocumentTypeId(new Long(gwDocumentTypeId));
		try {
			Collection c = EzDaoFactory.getEzBuyerDefltReplTypeDao().filterLoad(filter,
					conn);
			EzBuyerDefltReplTypeBean bean = (EzBuyerDefltReplTypeBean) ArrayUtil
					.getFirstElement(c);
			// Both conditions must hold: a row that tracks cums but has no cum type id yields
			// null, and so does a row that has an id without tracking cums.
			if (bean.getTrackCumYn() && bean.getEzCumTypeId() != null) {
				return (EzCumTypeEnum.getCumType(bean.getEzCumTypeId()));
			}
		} catch (ItemNotFoundException infe) {
			// no default replenishment type: no cum type
		}
		return null;
	}

	/**
	 * Prepares the add-requirement form for a schedule. After the security check it echoes the
	 * navigation parameters and returns the first schedule detail row under rlNetChangeViewBean; a
	 * schedule with no detail row ends the request with message 113.
	 */
	public HashMap getAddRequirement(HashMap inputParams, Connection con, User user)
			throws SupplyWebMessageException, ParseException {
		//Get the parameters from the action
		HashMap outputParams = new HashMap(); //return HashMap containing the retrieved values
		Long scheduleid = ArrayUtil.getLong("scheduleid", user.getNumberLocale(),
				inputParams);
		String demandCurrentPageNumber = ArrayUtil.getString("demandCurrentPageNumber",
				inputParams);
		String scheduleCurrentPageNumber = ArrayUtil.getString(
				"scheduleCurrentPageNumber", inputParams);
		String formAction = ArrayUtil.getString("formAction", inputParams);
		String publishdate = ArrayUtil.getString("publishdate", inputParams);
		String netchange = ArrayUtil.getString("netchange", inputParams);
		Long facilityid = ArrayUtil.getLong("facilityid", user.getNumberLocale(),
				inputParams);

		// security check on the requested demand
		boolean securityCheck = DemandSecurityCheckDelegate.getInstance()
				.rlDemandSecurityCheck(inputParams, user, con);
		if (!securityCheck) {
			throw new SupplyWebMessageException(100223);
		}
		//end of security check

		//SMI PARAMS
		SMIFilter smiFilter = null;
		SMIRequest smiRequest = null;
		try {
			smiRequest = SMIRequestHandler.createNativeSMIRequest(inputParams, user);
			smiFilter = smiRequest.getOriginalFilterCriteria();
		} catch (InvalidSMIRequestException ise) {
			Debug.println(Debug.INFO, "ignore");
		}
		//end SMI PARAMS

		ReleaseFilter rf = new ReleaseFilter(inputParams, user);
		outputParams.put("releaseFilter", rf);
		outputParams.put("demandCurrentPageNumber", demandCurrentPageNumber);
		outputParams.put("scheduleCurrentPageNumber", scheduleCurrentPageNumber);
		outputParams.put("formAction", formAction);
		outputParams.put("publishdate", publishdate);
		outputParams.put("netchange", netchange);
		outputParams.put("facilityid", facilityid);
		outputParams.put("smiParams", smiFilter);

		try {

			//load the schedule detail
			RlScheduleDetailViewFilterBean filter = new RlScheduleDetailViewFilterBean();
			filter.setRlScheduleId(scheduleid);
			Collection c = RlDaoFactory.getRlScheduleDetailViewDao(user).filterLoad(
					filter, con);
			RlScheduleDetailViewBean rlScheduleDetailViewBean = (RlScheduleDetailViewBean) c
					.iterator().next();
			outputParams.put("rlNetChangeViewBean", rlScheduleDetailViewBean);

		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR,
					"could not locate the requirement to display!");
			throw new SupplyWebMessageException(113);
		}
		return outputParams;
	}

	/**
	 * Echoes the parameters of the delete confirmation step and joins the selected
	 * deleterequirementid values into one string; nothing is loaded from the database.
	 */
	public HashMap getDeleteRequirements(HashMap inputParams, Connection con, User user)
			throws SupplyWebMessageException, ParseException {
		//Get the parameters from the action
		Long buyerpartid = ArrayUtil.getLong("buyerpartid", user.getNumberLocale(),
				inputParams);
		Long supplierpartid = ArrayUtil.getLong("supplierpartid", user
				.getNumberLocale(), inputParams);
		Long facilityid = ArrayUtil.getLong("facilityid", user.getNumberLocale(),
				inputParams);
		Long demandid = ArrayUtil.getLong("demandid", user.getNumberLocale(), inputParams);
		Long scheduleid = ArrayUtil.getLong("scheduleid", user.getNumberLocale(),
				inputParams);
		Long doctypeid = ArrayUtil.getLong("doctypeid", user.getNumberLocale(),
				inputParams);
		String[] requirementids = ArrayUtil.getStringValues("deleterequirementid",
				inputParams);

		Long reqtypeid = ArrayUtil.getLong("reqtypeid", user.getNumberLocale(),
				inputParams);
		Long currentScheduleId = ArrayUtil.getLong("currentScheduleId", user
				.getNumberLocale(), inputParams);
		String demandCurrentPageNumber = ArrayUtil.getString("demandCurrentPageNumber",
				inputParams);
		String scheduleCurrentPageNumber = ArrayUtil.getString(
				"scheduleCurrentPageNumber", inputParams);
		String formAction = ArrayUtil.getString("formAction", inputParams);
		String publishdate = ArrayUtil.getString("publishdate", inputParams);
		String netchange = ArrayUtil.getString("netchange", inputParams);

		//SMI PARAMS
		SMIFilter smiFilter = null;
		SMIRequest smiRequest = null;
		try {
			smiRequest = SMIRequestHandler.createNativeSMIRequest(inputParams, user);
			smiFilter = smiRequest.getOriginalFilterCriteria();
		} catch (InvalidSMIRequestException ise) {
			Debug.println(Debug.INFO, "ignore");
		}
		//end SMI PARAMS

		//Get the ReleaseFilter object parameters from the action
		ReleaseFilter rf = new ReleaseFilter(inputParams, user);

		HashMap outputParams = new HashMap(); //return HashMap containing the retrieved values
		outputParams.put("releaseFilter", rf);
		//add search criteria to the response for supplier side "back to releases"
		outputParams.put("user", user);
		outputParams.put("facilityid", facilityid);
		outputParams.put("buyerpartid", buyerpartid);
		outputParams.put("supplierpartid", supplierpartid);
		outputParams.put("demandid", demandid);
		outputParams.put("scheduleid", scheduleid);
		outputParams.put("doctypeid", doctypeid);
		outputParams.put("reqtypeid", reqtypeid);
		outputParams.put("currentScheduleId", currentScheduleId);
		//back to releases for supplier side
		outputParams.put("demandCurrentPageNumber", demandCurrentPageNumber);
		outputParams.put("scheduleCurrentPageNumber", scheduleCurrentPageNumber);
		outputParams.put("formAction", formAction);
		outputParams.put("publishdate", publishdate);
		outputParams.put("netchange", netchange);

		outputParams.put("smiParams", smiFilter);

		// Every id is followed by a comma, so ["5", "9"] becomes "5,9," and an empty selection
		// gives the empty string.
		String requirementIdsOutput = "";
		if (requirementids != null) {
			for (int i = 0; i < requirementids.length; i++) {
				requirementIdsOutput = new StringBuffer().append(requirementIdsOutput)
						.append(requirementids[i]).append(",").toString();
			}
		}
		outputParams.put("requirementids", requirementIdsOutput);

		return outputParams;
	}

	/**
	 * Builds the net change page for one schedule. It resolves the demand and the net change
	 * threshold, loads the schedule and its first detail row, and then turns each net change view
	 * row that passes the threshold into a NetChange object, in required-date order.
	 */
	public HashMap getNetChange(HashMap inputParams, Connection con, User user)
			throws SupplyWebMessageException, ParseException {
		HashMap outputParams = new HashMap();
		Long scheduleid = ArrayUtil.getLong("scheduleid", user.getNumberLocale(),
				inputParams);
		Long buyerpartid = ArrayUtil.getLong("buyerpartid", user.getNumberLocale(),
				inputParams);
		// ncfilter stays a string until it is parsed for the view filter below.
		String ncfilter = ArrayUtil.getString("ncfilter", inputParams);
		String formAction = ArrayUtil.getString("formAction", inputParams);
		String demandCurrentPageNumber = ArrayUtil.getString("demandCurrentPageNumber",
				inputParams);
		outputParams.put("scheduleid", scheduleid);
		String supplierpartid = ArrayUtil.getString("supplierpartid", inputParams);
		Long demandid = ArrayUtil.getLong("demandid", user.getNumberLocale(), inputParams);
		// security check on the requested demand
		boolean securityCheck = DemandSecurityCheckDelegate.getInstance()
				.rlDemandSecurityCheck(inputParams, user, con);
		if (!securityCheck) {
			throw new SupplyWebMessageException(100223);
		}
		//end of security check

		if (demandid == null) {
			// A request without demandid takes it from the schedule; an unknown schedule raises
			// SupplyWebSystemError 1006.
			try {
				RlScheduleBean rlScheduleBean = RlDaoFactory.getRlScheduleDao().load(
						scheduleid, con);
				demandid = rlScheduleBean.getRlDemandId();
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR,
						"Couldn't find the schedule that was passed in.");
				throw new SupplyWebSystemError(1006, infe);
			}
		}
		Long doctypeid = ArrayUtil.getLong("doctypeid", user.getNumberLocale(),
				inputParams);
		Long reqtypeid = ArrayUtil.getLong("reqtypeid", user.getNumberLocale(),
				inputParams);
		ReleaseFilter rf = new ReleaseFilter(inputParams, user);
		String publishdate = ArrayUtil.getString("publishdate", inputParams);
		String netchange = rf.getNetChange();
		// The threshold comes first from the request's ncfilter, then from the filter's net change
		// value, and only then from NetChangeManager.getUserNetChangeValue. On this branch that
		// call receives the request's ncfilter, which is null here, together with the buyer part
		// and the user.
		if (ncfilter == null) {
			if (netchange != null) {
				ncfilter = netchange;
			} else {
				ncfilter = NetChangeManager.getUserNetChangeValue(ArrayUtil.getString(
						"ncfilter", inputParams), buyerpartid, user, con);
			}
		}
		outputParams.put("ncfilter", ncfilter);
		outputParams.put("buyerpartid", buyerpartid);
		outputParams.put("supplierpartid", supplierpartid);
		outputParams.put("demandid", demandid);

		outputParams.put("doctypeid", doctypeid);
		outputParams.put("reqtypeid", reqtypeid);
		outputParams.put("releaseFilter", rf);
		outputParams.put("demandCurrentPageNumber", demandCurrentPageNumber);
		outputParams.put("formAction", formAction);
		outputParams.put("publishdate", publishdate);
		outputParams.put("netchange", netchange);

		//load the schedule
		try {
			// A schedule that is not found is replaced by an empty RlScheduleBean, and the release
			// detail row below is handled the same way, so both keys always hold an object.
			RlScheduleBean scheduleBean = RlDaoFactory.getRlScheduleDao().load(
					scheduleid, con);
			outputParams.put("schedule", scheduleBean);
		} catch (ItemNotFoundException infe2) {
			Debug.println(Debug.WARNING, new StringBuffer().append(
					"no schedule found!").append(scheduleid).toString());
			outputParams.put("schedule", new RlScheduleBean());
		}

		//load the release
		try {

			RlScheduleDetailViewFilterBean bsdvfBean = new RlScheduleDetailViewFilterBean();
			bsdvfBean.setRlScheduleId(scheduleid);
			RlScheduleDetailViewDao dao = RlDaoFactory.getRlScheduleDetailViewDao(user);
			// Only one detail row is requested with setLoadCount(1), and the first element of the
			// result is returned as release.
			dao.setLoadCount(1);
			Collection col = dao.filterLoad(bsdvfBean, con);
			outputParams.put("release", (RlScheduleDetailViewBean) ArrayUtil
					.getFirstElement(col));
		}
		//nothing found
		catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, new StringBuffer().append(
					"no demand found! ").append(scheduleid).toString());
			outputParams.put("release", new RlScheduleDetailViewBean());
		}

		Collection ncf = new ArrayList(); // net change filter
		RlNetChangeViewFilterBean bean = new RlNetChangeViewFilterBean();
		bean.setRlScheduleId(scheduleid);

		RlNetChangeViewDao netChangeDao = RlDaoFactory.getRlNetChangeViewDao(user);
		netChangeDao.setOrderByRequiredTs();
		// With a threshold, only rows whose AbsoluteChangePct is at or above it are kept: "10"
		// keeps 10 and 12.5 and drops 9.9. new Double throws NumberFormatException for a
		// non-numeric ncfilter.
		if (ncfilter != null) {
			bean.setAbsoluteChangePct(new Double(ncfilter));
			bean.setOpAbsoluteChangePct(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);
		}
		try {
			ncf = netChangeDao.filterLoad(bean, con);
		} catch (ItemNotFoundException infe) {
			// If no row matches, ncf becomes null, which yields an empty netchangecol.
			ncf = null;
		}

		// netchangecol is always put, as an empty list when there is nothing to show.
		Collection netChanges = new ArrayList();
		if ((ncf != null) && (ncf.size() > 0)) {
			Iterator ncIter = ncf.iterator();
			while (ncIter.hasNext()) {
				NetChange nc = new NetChange();
				RlNetChangeViewBean ncBean = (RlNetChangeViewBean) ncIter.next();

				nc.setReqStartDate(ncBean.getRequiredTs());
				// Current and previous quantities and cums are copied only when set, so NetChange
				// keeps its own defaults for absent values.
				if (ncBean.getCurrentNetQty() != null) {
					nc.setCQty(ncBean.getCurrentNetQty());
				}
				if (ncBean.getPreviousNetQty() != null) {
					nc.setPQty(ncBean.getPreviousNetQty());
				}
				if (ncBean.getCurrentCumQty() != null) {
					nc.setCurrentCum(ncBean.getCurrentCumQty());
				}
				if (ncBean.getPreviousCumQty() != null) {
					nc.setPreviousCum(ncBean.getPreviousCumQty());
				}
				nc.setNchange(ncBean.getChangeQty());
				// The change percentage goes through new BigDecimal(double), which keeps the exact
				// binary value of the double, so 0.1 becomes
				// 0.1000000000000000055511151231257827021181583404541015625.
				nc.setNcpct(new BigDecimal(ncBean.getChangePct().doubleValue()));
				nc.setEzBuyerId(ncBean.getEzBuyerId());
				nc.setEzFacilityId(ncBean.getEzFacilityId());
				nc.setEzSupplierId(ncBean.getEzSupplierId());
				nc.setEzBuyerSupplierId(ncBean.getEzBuyerSupplierId());
				nc.setEzShipToId(ncBean.getEzShipToId());
				nc.setEzShipFromId(ncBean.getEzShipFromId());
				// The frequency, type and document type names are resolved from their tcd ids in
				// the user's locale, so those ids must be set.
				nc.setReqFreqNm(TcdHolder.getText(ncBean
						.getRequirementFrequencyNmTcd().longValue(), user.getLocale()));
				nc.setReqTypeNm(TcdHolder.getText(ncBean.getRequirementTypeNmTcd()
						.longValue(), user.getLocale()));
				nc.setBuyerPartMstrId(ncBean.getPtBuyerPartMstrId());
				nc.setGwDocTypeNm(TcdHolder.getText(ncBean.getDocumentTypeNmTcd()
						.longValue(), user.getLocale()));
				netChanges.add(nc);
			}
		}
		outputParams.put("netchangecol", netChanges);
		return outputParams;
	}

	/**
	 * Prepares the note step of rejecting requirements. It echoes the navigation parameters, the
	 * note and the rejected sum, and joins both the chosen reject ids and all requirement ids into
	 * comma-terminated strings.
	 */
	public HashMap getRejectRequirementsNote(HashMap inputParams, Connection con,
			User user) throws SupplyWebMessageException, ParseException {
		//Get the parameters from the action
		HashMap outputParams = new HashMap();
		String[] requirementids = null;
		String[] allRequirementids = null;

		Long buyerpartid = ArrayUtil.getLong("buyerpartid", user.getNumberLocale(),
				inputParams);
		Long supplierpartid = ArrayUtil.getLong("supplierpartid", user
				.getNumberLocale(), inputParams);
		Long facilityid = ArrayUtil.getLong("facilityid", user.getNumberLocale(),
				inputParams);
		Long demandid = ArrayUtil.getLong("demandid", user.getNumberLocale(), inputParams);
		Long scheduleid = ArrayUtil.getLong("scheduleid", user.getNumberLocale(),
				inputParams);
		Long doctypeid = ArrayUtil.getLong("doctypeid", user.getNumberLocale(),
				inputParams);
		// getStringValues is called once to test for null and again to read, so an absent key
		// leaves the array null and its joined string empty.
		if (ArrayUtil.getStringValues("rejectrequirementid", inputParams) != null) {
			requirementids = ArrayUtil
					.getStringValues("rejectrequirementid", inputParams);
		}
		if (ArrayUtil.getStringValues("RequirementId", inputParams) != null) {
			allRequirementids = ArrayUtil.getStringValues("RequirementId", inputParams);
		}

		Long reqtypeid = ArrayUtil.getLong("reqtypeid", user.getNumberLocale(),
				inputParams);
		Long currentScheduleId = ArrayUtil.getLong("currentScheduleId", user
				.getNumberLocale(), inputParams);
		String note = ArrayUtil.getString("note", inputParams);
		String demandCurrentPageNumber = ArrayUtil.getString("demandCurrentPageNumber",
				inputParams);
		String scheduleCurrentPageNumber = ArrayUtil.getString(
				"scheduleCurrentPageNumber", inputParams);
		String formAction = ArrayUtil.getString("formAction", inputParams);
		String publishdate = ArrayUtil.getString("publishdate", inputParams);
		// sumRejectRequirement is parsed with the user's number locale.
		Double sumRejectRequirement = ArrayUtil.getDouble("sumRejectRequirement", user
				.getNumberLocale(), inputParams);

		String netchange = ArrayUtil.getString("netchange", inputParams);
		//Get the ReleaseFilter object parameters from the action
		ReleaseFilter rf = new ReleaseFilter(inputParams, user);

		outputParams.put("releaseFilter", rf);
		//add search criteria to the response for supplier side "back to releases"
		outputParams.put("user", user);
		outputParams.put("facilityid", facilityid);
		outputParams.put("buyerpartid", buyerpartid);
		outputParams.put("supplierpartid", supplierpartid);
		outputParams.put("demandid", demandid);
		outputParams.put("scheduleid", scheduleid);
		outputParams.put("doctypeid", doctypeid);
		outputParams.put("reqtypeid", reqtypeid);
		outputParams.put("currentScheduleId", currentScheduleId);
		outputParams.put("note", note);
		//back to releases for supplier side
		outputParams.put("demandCurrentPageNumber", demandCurrentPageNumber);
		outputParams.put("scheduleCurrentPageNumber", scheduleCurrentPageNumber);
		outputParams.put("formAction", formAction);
		outputParams.put("publishdate", publishdate);
		outputParams.put("sumRejectRequirement", sumRejectRequirement);

		outputParams.put("netchange", netchange);
		//loop thru all requirement ids and append the id's into a string.
		String allRequirementIdsOutput = "";
		// allRequirementIds and requirementids use the same format as getDeleteRequirements: each
		// id is followed by a comma, and the string is empty when there are none.
		if (allRequirementids != null) {
			for (int i = 0; i < allRequirementids.length; i++) {
				allRequirementIdsOutput = new StringBuffer()
						.append(allRequirementIdsOutput).append(allRequirementids[i])
						.append(",").toString();
			}
		}
		outputParams.put("allRequirementIds", allRequirementIdsOutput);
		String requirementIdsOutput = "";
		if (requirementids != null) {
			for (int i = 0; i < requirementids.length; i++) {
				requirementIdsOutput = new StringBuffer().append(requirementIdsOutput)
						.append(requirementids[i]).append(",").toString();

			}

		}
		outputParams.put("requirementids", requirementIdsOutput);

		return outputParams;
	}

	/**
	 * Echoes the reject parameters for the final reject step. requirementids and allRequirementIds
	 * are read as single strings, the comma-terminated form that getRejectRequirementsNote writes,
	 * and are passed on unchanged; nothing is loaded from the database.
	 */
	public HashMap getRejectRequirements(HashMap inputParams, Connection con, User user)
			throws SupplyWebMessageException, ParseException {
		//Get the parameters from the action
		Long buyerpartid = ArrayUtil.getLong("buyerpartid", user.getNumberLocale(),
				inputParams);
		Long supplierpartid = ArrayUtil.getLong("supplierpartid", user
				.getNumberLocale(), inputParams);
		Long facilityid = ArrayUtil.getLong("facilityid", user.getNumberLocale(),
				inputParams);
		Long demandid = ArrayUtil.getLong("demandid", user.getNumberLocale(), inputParams);

		Long scheduleid = ArrayUtil.getLong("scheduleid", user.getNumberLocale(),
				inputParams);
		Long doctypeid = ArrayUtil.getLong("doctypeid", user.getNumberLocale(),
				inputParams);
		String requirementids = ArrayUtil.getString("requirementids", inputParams);
		String allRequirementIds = ArrayUtil.getString("allRequirementIds", inputParams);
		Long reqtypeid = ArrayUtil.getLong("reqtypeid", user.getNumberLocale(),
				inputParams);
		Long currentScheduleId = ArrayUtil.getLong("currentScheduleId", user
				.getNumberLocale(), inputParams);

		String note = ArrayUtil.getString("note", inputParams);
		String demandCurrentPageNumber = ArrayUtil.getString("demandCurrentPageNumber",
				inputParams);

		String scheduleCurrentPageNumber = ArrayUtil.getString(
				"scheduleCurrentPageNumber", inputParams);
		String formAction = ArrayUtil.getString("formAction", inputParams);
		String publishdate = ArrayUtil.getString("publishdate", inputParams);
		String netchange = ArrayUtil.getString("netchange", inputParams);

		ReleaseFilter rf = new ReleaseFilter(inputParams, user);
		HashMap outputParams = new HashMap(); //return HashMap containing the retrieved values
		outputParams.put("releaseFilter", rf);
		//add search criteria to the response for supplier side "back to releases"
		outputParams.put("user", user);
		outputParams.put("facilityid", facilityid);
		outputParams.put("buyerpartid", buyerpartid);
		outputParams.put("supplierpartid", supplierpartid);
		outputParams.put("demandid", demandid);
		outputParams.put("scheduleid", scheduleid);
		outputParams.put("doctypeid", doctypeid);
		outputParams.put("reqtypeid", reqtypeid);
		outputParams.put("currentScheduleId", currentScheduleId);

		outputParams.put("requirementids", requirementids);

		outputParams.put("allRequirementIds", allRequirementIds);

		outputParams.put("note", note);
		//back to releases for supplier side
		outputParams.put("demandCurrentPageNumber", demandCurrentPageNumber);
		outputParams.put("scheduleCurrentPageNumber", scheduleCurrentPageNumber);
		outputParams.put("formAction", formAction);
		outputParams.put("publishdate", publishdate);
		outputParams.put("netchange", netchange);

		return outputParams;
	}

	/**
	 * Prepares the note step of rejecting a whole schedule. It echoes the navigation parameters,
	 * the note, the rejected sum and the buttonNameOfRejectOrAcceptOrUpdate value, and joins all
	 * RequirementId values into a comma-terminated string.
	 */
	public HashMap getRejectScheduleNote(HashMap inputParams, Connection con, User user)
			throws SupplyWebMessageException, ParseException {
		//Get the parameters from the action
		HashMap outputParams = new HashMap();
		String[] allRequirementids = null;
		Long buyerpartid = ArrayUtil.getLong("buyerpartid", user.getNumberLocale(),
				inputParams);
		Long supplierpartid = ArrayUtil.getLong("supplierpartid", user
				.getNumberLocale(), inputParams);
		Long facilityid = ArrayUtil.getLong("facilityid", user.getNumberLocale(),
				inputParams);
		Long demandid = ArrayUtil.getLong("demandid", user.getNumberLocale(), inputParams);
		Long scheduleid = ArrayUtil.getLong("scheduleid", user.getNumberLocale(),
				inputParams);
		Long doctypeid = ArrayUtil.getLong("doctypeid", user.getNumberLocale(),
				inputParams);

		if (ArrayUtil.getStringValues("RequirementId", inputParams) != null) {
			allRequirementids = ArrayUtil.getStringValues("RequirementId", inputParams);
		}

		Long reqtypeid = ArrayUtil.getLong("reqtypeid", user.getNumberLocale(),
				inputParams);
		Long currentScheduleId = ArrayUtil.getLong("currentScheduleId", user
				.getNumberLocale(), inputParams);
		String note = ArrayUtil.getString("note", inputParams);
		String demandCurrentPageNumber = ArrayUtil.getString("demandCurrentPageNumber",
				inputParams);
		String scheduleCurrentPageNumber = ArrayUtil.getString(
				"scheduleCurrentPageNumber", inputParams);
		String formAction = ArrayUtil.getString("formAction", inputParams);
		Double sumRejectRequirement = ArrayUtil.getDouble("sumRejectRequirement", user
				.getNumberLocale(), inputParams);
		String buttonNameOfRejectOrAcceptOrUpdate = ArrayUtil.getString(
				"buttonNameOfRejectOrAcceptOrUpdate", inputParams);
		String netchange = ArrayUtil.getString("netchange", inputParams);
		String publishdate = ArrayUtil.getString("publishdate", inputParams);

		//Get the ReleaseFilter object parameters from the action
		ReleaseFilter rf = new ReleaseFilter(inputParams, user);

		outputParams.put("releaseFilter", rf);
		//add search criteria to the response for supplier side "back to releases"
		outputParams.put("user", user);
		outputParams.put("facilityid", facilityid);
		outputParams.put("buyerpartid", buyerpartid);
		outputParams.put("supplierpartid", supplierpartid);
		outputParams.put("demandid", demandid);
		outputParams.put("scheduleid", scheduleid);
		outputParams.put("doctypeid", doctypeid);
		outputParams.put("reqtypeid", reqtypeid);
		outputParams.put("currentScheduleId", currentScheduleId);
		outputParams.put("note", note);
		//back to releases for supplier side
		outputParams.put("demandCurrentPageNumber", demandCurrentPageNumber);
		outputParams.put("scheduleCurrentPageNumber", scheduleCurrentPageNumber);
		outputParams.put("formAction", formAction);
		outputParams.put("sumRejectRequirement", sumRejectRequirement);
		outputParams.put("buttonNameOfRejectOrAcceptOrUpdate",
				buttonNameOfRejectOrAcceptOrUpdate);

		outputParams.put("netchange", netchange);
		outputParams.put("publishdate", publishdate);

		//loop thru all requirement ids and append the id's into a string.
		String allRequirementIdsOutput = "";
		if (allRequirementids != null) {
			for (int i = 0; i < allRequirementids.length; i++) {
				allRequirementIdsOutput = new StringBuffer()
						.append(allRequirementIdsOutput).append(allRequirementids[i])
						.append(",").toString();
			}
		}
		outputParams.put("allRequirementIds", allRequirementIdsOutput);

		return outputParams;
	}

	/**
	 * Echoes the schedule and navigation parameters for the final schedule reject step without any
	 * database access. Unlike the note step, it does not echo currentScheduleId, the note or the
	 * requirement ids.
	 */
	public HashMap getRejectSchedule(HashMap inputParams, Connection con, User user)
			throws SupplyWebMessageException, ParseException {
		//Get the parameters from the action
		Long buyerpartid = ArrayUtil.getLong("buyerpartid", user.getNumberLocale(),
				inputParams);
		Long supplierpartid = ArrayUtil.getLong("supplierpartid", user
				.getNumberLocale(), inputParams);
		Long facilityid = ArrayUtil.getLong("facilityid", user.getNumberLocale(),
				inputParams);

		Long demandid = ArrayUtil.getLong("demandid", user.getNumberLocale(), inputParams);

		Long scheduleid = ArrayUtil.getLong("scheduleid", user.getNumberLocale(),
				inputParams);
		Long doctypeid = ArrayUtil.getLong("doctypeid", user.getNumberLocale(),
				inputParams);

		Long reqtypeid = ArrayUtil.getLong("reqtypeid", user.getNumberLocale(),
				inputParams);

		String demandCurrentPageNumber = ArrayUtil.getString("demandCurrentPageNumber",
				inputParams);

		String scheduleCurrentPageNumber = ArrayUtil.getString(
				"scheduleCurrentPageNumber", inputParams);
		String formAction = ArrayUtil.getString("formAction", inputParams);
		String publishdate = ArrayUtil.getString("publishdate", inputParams);
		String netchange = ArrayUtil.getString("netchange", inputParams);

		//Get the ReleaseFilter object parameters from the action
		ReleaseFilter rf = new ReleaseFilter(inputParams, user);
		HashMap outputParams = new HashMap(); //return HashMap containing the retrieved values
		outputParams.put("releaseFilter", rf);
		//add search criteria to the response for supplier side "back to releases"
		outputParams.put("user", user);
		outputParams.put("facilityid", facilityid);
		outputParams.put("buyerpartid", buyerpartid);
		outputParams.put("supplierpartid", supplierpartid);
		outputParams.put("demandid", demandid);
		outputParams.put("scheduleid", scheduleid);
		outputParams.put("doctypeid", doctypeid);
		outputParams.put("reqtypeid", reqtypeid);
		outputParams.put("demandCurrentPageNumber", demandCurrentPageNumber);
		outputParams.put("scheduleCurrentPageNumber", scheduleCurrentPageNumber);
		outputParams.put("formAction", formAction);

		outputParams.put("publishdate", publishdate);
		outputParams.put("netchange", netchange);

		return outputParams;
	}

	/**
	 * @param inputParams
	 * @param con
	 * @param user
	 * @throws SupplyWebMessageException
	 * @throws ParseException
	 */
	private HashMap getPDFDemandList(HashMap inputParams, Connection con, User user)
			throws SupplyWebMessageException, ParseException {
		// Applies the same four tests as getDemandList, but routes the requirement-level case to
		// getPDFDemandWithRequirementsList and runs getDemandOnlyList with fromPDF set, so the
		// report uses the PDF row sources and sort methods.
		ReleaseFilter rf = new ReleaseFilter(inputParams, user);
		boolean slowerViewRequested;

		if (!rf.getCommitment().equals(CommitmentEnum.ALL)) {
			slowerViewRequested = true;
		} else if (rf.getNetChange() != null) {
			slowerViewRequested = true;
		} else if (!rf.getRequirementType().equals(RequirementTypeEnum.ALL)) {
			slowerViewRequested = true;
		} else if (!rf.getFulfillment().equals(FulfillmentEnum.ALL)) {
			slowerViewRequested = true;
		} else {
			slowerViewRequested = false;
		}

		if (slowerViewRequested) {
			return getPDFDemandWithRequirementsList(rf, inputParams, con, user);
		} else {
			return getDemandOnlyList(rf, inputParams, con, user, true);
		}

	}

	/**
	 * @param rf
	 * @param inputParams
	 * @param con
	 * @param user
	 * @throws SupplyWebMessageException
	 */
	private HashMap getPDFDemandWithRequirementsList(ReleaseFilter rf,
			HashMap inputParams, Connection con, User user)
			throws SupplyWebMessageException {
		// Mirrors getDemandWithRequirementsList, but uses the PDF query listPDFDemandWithReqs and
		// the sort sortPDFBuyerSupplierViewByField. It writes no RequirementTypeID and has no net
		// change row step, so the page size is never enlarged.
		HashMap outputParams = new HashMap();
		outputParams.put("user", user);

		try {
			outputParams.put("ezBuyerCharsBean", BuyerCharacteristicsManager
					.getBuyerCharsBean(user.getEzBuyerBean().getPk(), con));
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING, "no BuyerCharsBean for this combination");
			return outputParams;
		}

		int startIndex;
		// listSize is unboxed without a null check, so it must be in the request.
		int loadCount = ((Integer) inputParams.get("listSize")).intValue();
		String currentPageString = null;
		String buttonPress = ArrayUtil.getString("buttonPress", inputParams);

		if (buttonPress != null) {
			currentPageString = ArrayUtil.getString("demandCurrentPageNumber",
					inputParams);
		} else {
			currentPageString = ArrayUtil.getString("pageToDisplay", inputParams);
		}
		// check to see if page number was passed
		if (currentPageString == null) {
			currentPageString = "1";
		} else if (currentPageString.trim().length() < 1) {
			currentPageString = "1";
		}
		try {
			// compute the startIndex of the page
			Integer currentPageNumber = new Integer(currentPageString);
			startIndex = loadCount * (currentPageNumber.intValue() - 1) + 1;
			outputParams.put("currentPageNumber", currentPageNumber);
			outputParams.put("loadCount", new Integer(loadCount));
			//put the current page number back to session
			outputParams.put("demandCurrentPageNumber", currentPageString);
		}
		// the page number was not a valid integer, throw exception
		catch (NumberFormatException e) {
			Debug.println(Debug.ERROR, "number format exception");
			throw new SupplyWebError(1011, e);
		}

		// Zero requirements are excluded for OPEN and FULFILLED before the listing query reads the
		// filter.
		if ((rf.getFulfillment().equals(FulfillmentEnum.OPEN))
				|| rf.getFulfillment().equals(FulfillmentEnum.FULFILLED)) {
			rf.setIncludeZeroRequirements(false);
		}
		String publishdate = ArrayUtil.getString("publishdate", inputParams);

		outputParams.put("publishdate", publishdate);
		outputParams.put("releaseFilter", rf);
		Collection demandList;
		try {
			demandList = rf.listPDFDemandWithReqs(user, con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING, "no demand for this combination");
			return outputParams;
		}
		if (rf.getFacilityId() == -1L) {
			outputParams.put("Facility", MessagesHolder.getMessage(
					19059, user.getLocale()));
		} else {
			try {
				EzFacilityBean ezFacilityBean = EzDaoFactory.getEzFacilityDao(user).load(
						rf.getFacilityId(), con);
				outputParams.put("Facility", ezFacilityBean.getFacilityNm());
			} catch (ItemNotFoundException e) {
				Debug.println(Debug.WARNING, "no facilityBean");
			}
		}
		if (rf.getShipToId() == -1L) {
			outputParams.put("ShipTo", MessagesHolder.getMessage(
					19059, user.getLocale()));
		} else {
			try {
				EzShipToBean ezShipToBean = EzDaoFactory.getEzShipToDao(user).load(
						rf.getShipToId(), con);
				outputParams.put("ShipTo", ezShipToBean.getShipToNm());
			} catch (ItemNotFoundException e) {
				Debug.println(Debug.WARNING, "no ShipToBean");
			}
		}
		if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
			if (rf.getBuyerSupplierId() == -1L) {
				outputParams.put("Supplier", MessagesHolder.getMessage(
						19059, user.getLocale()));
			} else {
				try {
					EzBuyerSupplierBean buyerSupplier = EzDaoFactory
							.getEzBuyerSupplierDao(user).load(rf.getBuyerSupplierId(),
									con);
					outputParams.put("Supplier", buyerSupplier.getBuyerSupplierNm());
				} catch (ItemNotFoundException e) {
					Debug.println(Debug.WARNING, "no SupplierBean");
				}
			}

		} else {
			if (rf.getShipFromId() == -1L) {
				outputParams.put("ShipFrom", MessagesHolder.getMessage(
						19059, user.getLocale()));
			} else {
				try {
					EzShipFromBean ezShipFromBean = EzDaoFactory.getEzShipFromDao(user)
							.load(rf.getShipFromId(), con);
					outputParams.put("ShipFrom", ezShipFromBean.getShipFromNm());
				} catch (ItemNotFoundException e) {
					Debug.println(Debug.WARNING, "no ShipFromBean");
				}
			}
		}

		if (rf.getBuyerPartId() == -1L) {
			outputParams.put("BuyerPart", MessagesHolder.getMessage(
					19059, user.getLocale()));
		} else {
			try {
				PtBuyerPartMstrBean ptBuyerPartMstrBean = PtDaoFactory
						.getPtBuyerPartMstrDao().load(rf.getBuyerPartId(), con);
				outputParams.put("BuyerPart", ptBuyerPartMstrBean.getBuyerPartNoTx());
			} catch (ItemNotFoundException e) {
				Debug.println(Debug.WARNING, "no BuyerPartBean");
			}
		}

		if (rf.getDocumentType().equals(GwDocTypeEnum.ALL_DOCUMENTS)) {
			outputParams.put("DocumentType", MessagesHolder.getMessage(
					19059, user.getLocale()));
		} else {
			outputParams.put("DocumentType", rf.getDocumentType().getDescr(
					user.getLocale()));
		}
		if (rf.getRequirementType().equals(RequirementTypeEnum.ALL)) {
			outputParams.put("RequirementType", MessagesHolder.getMessage(
					19059, user.getLocale()));
		} else {
			outputParams.put("RequirementType", rf.getRequirementType().getDescr(
					user.getLocale()));
		}
		if (rf.getFulfillment().equals(FulfillmentEnum.ALL)) {
			outputParams.put("Status", MessagesHolder.getMessage(
					19059, user.getLocale()));
		} else {
			outputParams.put("Status", rf.getFulfillment().getDescr(user.getLocale()));
		}
		if (rf.getCommitment().equals(CommitmentEnum.ALL)) {
			outputParams.put("Commitment", MessagesHolder.getMessage(
					19059, user.getLocale()));
		} else {
			outputParams.put("Commitment", rf.getCommitment().getDescr());
		}

		String netchange = ArrayUtil.getString("netchange", inputParams);
		outputParams.put("netchange", netchange);
		String formAction = ArrayUtil.getString("formAction", inputParams);
		outputParams.put("formAction", formAction);
		String strSortOrder = formAction;
		if ("continue".equalsIgnoreCase(strSortOrder)) {
			strSortOrder = "SortByShipTo";
		}
		Collection sortedDemandList = rf.sortPDFBuyerSupplierViewByField(strSortOrder,
				demandList, user.getLocale());

		Integer loadQueryCount = new Integer(sortedDemandList.size());
		outputParams.put("loadQueryCount", loadQueryCount);
		ArrayList demandListArray = new ArrayList(sortedDemandList);
		// if "Getting all" do not limit number of rows returned

		String getAll = ArrayUtil.getString("getAll", inputParams);
		// Only a null getAll cuts a page, which is what limits the PDF to the current page.
		if (getAll == null) {
			Collection demandListDisplay = new ArrayList(loadCount);
			for (int j = startIndex - 1; j < startIndex + loadCount - 1
					&& j < sortedDemandList.size(); j++) {
				demandListDisplay.add(demandListArray.get(j));
			}
			outputParams.put("demandList", demandListDisplay);
		} else {
			outputParams.put("demandList", demandListArray);
		}

		return outputParams;
	}

	/**
	 * @param rf
	 * @param rlScScheduleId
	 * @param con
	 * @throws ItemNotFoundException
	 */
	private Collection getRlFilterDemandReqPdfViewList(ReleaseFilter rf,
			Long rlScScheduleId, Connection con) throws ItemNotFoundException {
		// Loads the requirement report rows of one schedule, ordered by start time and narrowed by
		// the filter's requirement type and fulfillment status. An ItemNotFoundException from the
		// DAO is passed to the caller, and both callers treat it as no requirements. The ArrayList
		// created here is always replaced by one of the three loads below.
		Collection col = new ArrayList();

		RlReqReportDetailViewFilterBean rlReqReportDetailViewFilterBean = new RlReqReportDetailViewFilterBean();
		rlReqReportDetailViewFilterBean.setRlScheduleId(rlScScheduleId);

		//set the requirement type to "C" if the requirement type search condition is "Firm" and "D" if it is plan
		if (rf.getRequirementType().equals(RequirementTypeEnum.FIRM)) {
			rlReqReportDetailViewFilterBean.setRequirementTypeSn("C");
		}
		if (rf.getRequirementType().equals(RequirementTypeEnum.PLAN)) {
			rlReqReportDetailViewFilterBean.setRequirementTypeSn("D");
		}

		RlReqReportDetailViewDao rlReqReportDetailViewDao = RlDaoFactory
				.getRlReqReportDetailViewDao();
		// The ordering is set on the DAO before the status test, so it applies to every branch.
		// OPEN keeps rows with an open quantity above zero, and FULFILLED keeps zero or below, so
		// an over-shipped requirement with open quantity -5 counts as fulfilled. ALL, or any other
		// status, applies no quantity filter.
		rlReqReportDetailViewDao.setOrderByStartTs();

		//now set any other search conditions according to the value of the status search_condition
		//if the status is set to be "Open"
		if (FulfillmentEnum.OPEN == rf.getFulfillment()) {
			//set the search condition to be "Open Qty > 0"
			rlReqReportDetailViewFilterBean.setOpOpenQty(FilterBeanOp.IS_GREATER_THAN);
			rlReqReportDetailViewFilterBean.setOpenQty(new Double(0));
			//execute the search
			col = rlReqReportDetailViewDao.filterLoad(rlReqReportDetailViewFilterBean,
					con);
		}
		//if the status is set to be "Fulfilled"
		else if (FulfillmentEnum.FULFILLED == rf.getFulfillment()) {
			//set the search condition to be "Open Qty <= 0"
			rlReqReportDetailViewFilterBean
					.setOpOpenQty(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);
			rlReqReportDetailViewFilterBean.setOpenQty(new Double(0));
			//execute the search
			col = rlReqReportDetailViewDao.filterLoad(rlReqReportDetailViewFilterBean,
					con);
		}

		else {
			col = rlReqReportDetailViewDao.filterLoad(rlReqReportDetailViewFilterBean,
					con);
		}

		return col;

	}

	/**
	 * Sets the visibility flags of the optional PO, engineering level and model
	 * year columns from the buyer characteristics of the listed facilities.
	 *
	 * @param demandList
	 * @param outputParams
	 * @param user
	 * @param conn
	 */
	private void resolveOptionalColumns(Collection demandList, HashMap outputParams,
			User user, Connection conn) {
		// Collects the distinct facility ids of the listed rows and loads the session buyer's
		// characteristics for those facilities. Each flag is set when at least one facility's
		// characteristics key demand on that field. Example: one facility keyed on PO and another
		// on model year give poVisible and myVisible true and elVisible false. If no
		// characteristics rows come back, all three flags stay false.
		Set facs = new HashSet();

		// A HashSet collapses repeated facility ids, so each facility is sent once to
		// loadBuyerCharsBeans.
		Iterator i = demandList.iterator();
		while (i.hasNext()) {
			RlFilterDemandReqViewBean drv = (RlFilterDemandReqViewBean) i.next();
			facs.add(drv.getEzFacilityId());
		}
		Collection facilityBuyerChars = BuyerCharacteristicsManager.loadBuyerCharsBeans(
				user.getEzBuyerBean().getPk(), facs, conn);

		boolean po = false;
		boolean el = false;
		boolean my = false;
		Iterator i1 = facilityBuyerChars.iterator();
		while (i1.hasNext()) {
			EzBuyerCharsBean b = (EzBuyerCharsBean) i1.next();
			if (b.getDemandKeyPoNoYn()) {
				po = true;
			}
			if (b.getDemandKeyEngChngLvlYn()) {
				el = true;
			}
			if (b.getDemandKeyModelIdYn()) {
				my = true;
			}
		}
		Debug.println(Debug.INFO,
				new StringBuffer().append("no BuyerCharsBean for cust ").append(
						facilityBuyerChars.toString()).toString());
		// The three flags are always put, as Boolean objects.
		outputParams.put("poVisible", Boolean.valueOf(po));
		outputParams.put("elVisible", Boolean.valueOf(el));
		outputParams.put("myVisible", Boolean.valueOf(my));

	}
}
