/*
 * Builds the response maps for the kanban console screens: the main console grid of kanban parts,
 * and per-part lists of in-transit, received, consumed or archived, and cancellable signals. Each
 * public method reads typed values from the request map through ArrayUtil and echoes the filter
 * values back into a new response map so the page can redisplay them. Where a part id drives the
 * query, the kanban part security check runs before any signal query. Signal queries share one
 * pattern: build a filter bean, set an order on a DAO from KbDaoFactory, apply paging from
 * listSize and pageToDisplay, call filterLoad, then read getLoadQueryCount for the page total. An
 * ItemNotFoundException from a load is treated as an empty result, which leaves the collection
 * null rather than failing the request.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.kb.KbDaoFactory;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanConsoleCountViewBean;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanConsoleCountViewDao;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanConsoleCountViewFilterBean;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanIntrnstSignalViewDao;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanIntrnstSignalViewFilterBean;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanSignalsViewBean;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanSignalsViewDao;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanSignalsViewFilterBean;
import com.zalvoto.supplyWeb.dao.kb.KbSignalBean;
import com.zalvoto.supplyWeb.dao.kb.KbSignalDao;
import com.zalvoto.supplyWeb.dao.kb.KbSignalFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.kanban.KanbanConsolePart;
import com.zalvoto.supplyWeb.kanban.KanbanManager;
import com.zalvoto.supplyWeb.kanban.KbStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.securityvalidate.KanbanSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * Keeps no instance fields, so one instance can serve any request; each method works only on the
 * maps, connection and user passed to it.
 */
public class KanbanConsolePresenter extends ResponsePresenterImpl {

	public KanbanConsolePresenter()
	{

	}

	/** List KanbanInTransitSignals
	 *
	 * @param reqParams
	 * @param conn
	 * @param userBean
	 * @return HashMap
 	 * @throws ItemNotFoundException
	 * @throws java.text.ParseException
	 * @throws SupplyWebMessageException
	 */
	public HashMap listKanbanInTransitSignals(
		HashMap reqParams, Connection conn, User userBean)
		throws
		ItemNotFoundException, ParseException, SupplyWebMessageException
	{
		// Number parameters are parsed with the user's number locale. Every echoed value is put
		// into the response even when it is null, so the page sees a key for each filter field.
		// The request key buyerPartNo comes back under partNo.
		HashMap resParamMap = new HashMap();
		Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", userBean.getNumberLocale(), reqParams);
		Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", userBean.getNumberLocale(), reqParams);
		Long ezShipToId = ArrayUtil.getLong("ezShipToId", userBean.getNumberLocale(), reqParams);
		Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", userBean.getNumberLocale(), reqParams);
		String planner = ArrayUtil.getString("planner", reqParams);
		Long kbKanbanPartId = ArrayUtil.getLong("kbKanbanPartId", userBean.getNumberLocale(), reqParams);
		String facilityNm = ArrayUtil.getString("facilityNm", reqParams);
		String shipToNm = ArrayUtil.getString("shipToNm", reqParams);
		String buyerSupplierNm = ArrayUtil.getString("buyerSupplierNm", reqParams);
		String partNumber = ArrayUtil.getString("buyerPartNo", reqParams);
		Long sortId = ArrayUtil.getLong("sortId",userBean.getNumberLocale(), reqParams);

		resParamMap.put("ezBuyerSupplierId", ezBuyerSupplierId);
		resParamMap.put("ezFacilityId", ezFacilityId);
		resParamMap.put("ezShipToId", ezShipToId);
		resParamMap.put("ptPartMstrId", ptPartMstrId);
		resParamMap.put("planner", planner);
		resParamMap.put("kbKanbanPartId", kbKanbanPartId);
		resParamMap.put("facilityNm", facilityNm);
		resParamMap.put("shipToNm", shipToNm);
		resParamMap.put("buyerSupplierNm", buyerSupplierNm);
		resParamMap.put("partNumber", partNumber);
		resParamMap.put("sortId", sortId);

		// Without a part id, only the echoed filters are returned; no security check, signal query
		// or preference lookup runs.
		if (kbKanbanPartId != null)
		{
			// The check runs before any query. A failure throws SupplyWebMessageException with
			// code 100223, and no partial response is returned.
			boolean securityCheck = KanbanSecurityCheckDelegate.
					getInstance().kbKanbanPartSecurityCheck(reqParams, userBean, conn);
			if (!securityCheck) {
				throw new SupplyWebMessageException(100223);
			}

			Collection kbSignalsCol = null;
			Collection inTransitKbSignalsCol = null;

			KbSignalFilterBean kbSignalFilterBean = new KbSignalFilterBean();
			kbSignalFilterBean.setKbKanbanPartId(kbKanbanPartId);
			// let's get the total signal num.
			kbSignalFilterBean.setKbStatusId(
				new Long(KbStatusEnum.INTRANSIT.getId()));

			KbSignalDao kbSignalDao =
				KbDaoFactory.getKbSignalDao();
			// Counts the part's signals in the INTRANSIT status, read from the signal table. It is
			// compared below with the count from the in-transit view, which is filtered only by
			// part.
			long totalKbSignalsNum =
				kbSignalDao.filterLoadCount(kbSignalFilterBean, conn);

			KbKanbanIntrnstSignalViewFilterBean kbKanbanIntrnstSignalViewFilterBean =
				new KbKanbanIntrnstSignalViewFilterBean();
			kbKanbanIntrnstSignalViewFilterBean.setKbKanbanPartId(kbKanbanPartId);

			KbKanbanIntrnstSignalViewDao kbKanbanIntrnstSignalViewDao =
				KbDaoFactory.getKbKanbanIntrnstSignalViewDao(userBean);

			long inTransitKbSignalsNum = kbKanbanIntrnstSignalViewDao.filterLoadCount(
					kbKanbanIntrnstSignalViewFilterBean, conn);

			String status = null;

			// Chooses which list the page shows and reports the choice through status. Example: 5
			// in-transit signals and 3 view rows give both; 3 and 3 give inTransit; 5 and 0 give
			// Initial. When the first count is 0, status and kbSignalsCol both stay null whatever
			// the view count is.
			if (totalKbSignalsNum != 0L && inTransitKbSignalsNum != 0L) {
				if (totalKbSignalsNum > inTransitKbSignalsNum) {
					status = "both";
					// use kbSignalDao
					kbSignalsCol = getKbSignalList(
							kbSignalDao, kbSignalFilterBean,
							reqParams, resParamMap, conn);

					// ignore the pagination here
					inTransitKbSignalsCol = getTotalInTransittKbSignalList(
							kbKanbanIntrnstSignalViewDao,
							kbKanbanIntrnstSignalViewFilterBean, conn);
					// Only the both case sets this key, so the page must treat it as absent in
					// every other case.
					resParamMap.put("inTransitKbSignalsCol", inTransitKbSignalsCol);
				} else {
					status = "inTransit";
					// Only the view list is paged here, so loadQueryCount describes view rows
					// rather than signal-table rows.
					kbSignalsCol = getInTransittKbSignalList(
							kbKanbanIntrnstSignalViewDao,
							kbKanbanIntrnstSignalViewFilterBean,
							reqParams, resParamMap, conn);
				}
			} else if(totalKbSignalsNum != 0L && inTransitKbSignalsNum == 0L) {
				// No view rows exist yet, so only the paged signal-table list is shown.
				status = "Initial";
				kbSignalsCol = getKbSignalList(kbSignalDao, kbSignalFilterBean, reqParams, resParamMap, conn);
			}

			resParamMap.put("status", status);
			resParamMap.put("kbSignalsCol", kbSignalsCol);

			try
			{
				// Preferences are optional: when the part has none, the prefsBean key is simply
				// left out of the response.
				EzBuyerPrefsBean prefsBean = KanbanManager.getBuyerPrefsForKBPart(kbKanbanPartId, userBean, conn);
				resParamMap.put("prefsBean", prefsBean);
			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.INFO, "There are no preferences for the part.");
			}
		}
		return resParamMap;
	}

	/**
	 * Loads every view row for the part in signal id order, without paging. ItemNotFoundException
	 * yields null instead of an empty collection. It writes nothing to the response map, so it
	 * leaves alone the loadQueryCount set by the paged list.
	 */
	private static Collection getTotalInTransittKbSignalList(
		KbKanbanIntrnstSignalViewDao kbKanbanIntrnstSignalViewDao,
		KbKanbanIntrnstSignalViewFilterBean kbKanbanIntrnstSignalViewFilterBean,
		Connection conn)
	{
		Collection kbSignalsCol = null;
		try
		{
			kbKanbanIntrnstSignalViewDao.setOrderByKbSignalId();
			kbSignalsCol = kbKanbanIntrnstSignalViewDao.filterLoad(
				kbKanbanIntrnstSignalViewFilterBean,
				conn);
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.INFO, "There is no signals for the part.");
		}
		return kbSignalsCol;
	}

	/**
	 * Runs order, then paging, then load, then count. addPaging must set the start index and load
	 * count on the DAO before filterLoad uses them. loadQueryCount is put into the response even
	 * when no rows were found, and in that case it is null.
	 */
	private static Collection getInTransittKbSignalList(
		KbKanbanIntrnstSignalViewDao kbKanbanIntrnstSignalViewDao,
		KbKanbanIntrnstSignalViewFilterBean kbKanbanIntrnstSignalViewFilterBean,
		HashMap reqParams,
		HashMap resParamMap,
		Connection conn)
	{
		Collection kbSignalsCol = null;
		Integer loadQueryCount = null;
		try
		{
			kbKanbanIntrnstSignalViewDao.setOrderByKbSignalId();
			addPaging(kbKanbanIntrnstSignalViewDao,reqParams,resParamMap);
			kbSignalsCol = kbKanbanIntrnstSignalViewDao.filterLoad(kbKanbanIntrnstSignalViewFilterBean,conn);
			// Read after filterLoad, since the count belongs to that query.
			loadQueryCount = new Integer(kbKanbanIntrnstSignalViewDao.getLoadQueryCount());
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.INFO, "There is no signals for the part.");
		}
		resParamMap.put("loadQueryCount", loadQueryCount);
		return kbSignalsCol;
	}

	/**
	 * Follows the same steps as the view variant, but against the signal table filtered by part
	 * and status. When no rows match, it returns null and stores a null loadQueryCount.
	 */
	private static Collection getKbSignalList(
		KbSignalDao kbSignalDao,
		KbSignalFilterBean kbSignalFilterBean,
		HashMap reqParams,
		HashMap resParamMap,
		Connection conn)
	{
		Collection kbSignalsCol = null;
		Integer loadQueryCount = null;
		try
		{
			kbSignalDao.setOrderByKbSignalId();
			addPaging(kbSignalDao, reqParams, resParamMap);
			kbSignalsCol = kbSignalDao.filterLoad(kbSignalFilterBean,conn);
			loadQueryCount = new Integer(kbSignalDao.getLoadQueryCount());
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.INFO, "There is no signals for the part.");
		}

		resParamMap.put("loadQueryCount", loadQueryCount);
		return kbSignalsCol;
	}

	/** List KanbanConsumesignals
		*
		* @param reqParams
		* @param conn
		* @param userBean
		* @return HashMap
		* @throws java.text.ParseException
		* @throws SupplyWebMessageException
		*/
	public HashMap listKanbanConsumeSignals(HashMap reqParams, Connection conn, User userBean)
	throws ParseException,
		 SupplyWebMessageException
	{
		// Lists the part's signals in the RECEIVED status from the signals view, paged with the
		// overload that parses the page number with the user's locale.
		HashMap resParamMap = new HashMap();
		Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", userBean.getNumberLocale(), reqParams);
		Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", userBean.getNumberLocale(), reqParams);
		Long ezShipToId = ArrayUtil.getLong("ezShipToId", userBean.getNumberLocale(), reqParams);
		Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", userBean.getNumberLocale(), reqParams);
		String planner = ArrayUtil.getString("planner", reqParams);
		Long kbKanbanPartId = ArrayUtil.getLong("kbKanbanPartId", userBean.getNumberLocale(), reqParams);
		Long sortId = ArrayUtil.getLong("sortId", userBean.getNumberLocale(), reqParams);
		String facilityNm = ArrayUtil.getString("facilityNm", reqParams);
		String shipToNm = ArrayUtil.getString("shipToNm", reqParams);
		String buyerSupplierNm = ArrayUtil.getString("buyerSupplierNm", reqParams);
		String partNumber = ArrayUtil.getString("buyerPartNo", reqParams);

		resParamMap.put("ezBuyerSupplierId", ezBuyerSupplierId);
		resParamMap.put("ezFacilityId", ezFacilityId);
		resParamMap.put("ezShipToId", ezShipToId);
		resParamMap.put("ptPartMstrId", ptPartMstrId);
		resParamMap.put("planner", planner);
		resParamMap.put("kbKanbanPartId", kbKanbanPartId);
		resParamMap.put("sortId", sortId);
		resParamMap.put("facilityNm", facilityNm);
		resParamMap.put("shipToNm", shipToNm);
		resParamMap.put("buyerSupplierNm", buyerSupplierNm);
		resParamMap.put("partNumber", partNumber);

		if (kbKanbanPartId != null)
		{
			boolean securityCheck =
					KanbanSecurityCheckDelegate.getInstance().kbKanbanPartSecurityCheck(reqParams, userBean, conn);

			if (!securityCheck)
			{
				throw new SupplyWebMessageException(100223);
			}

			KbKanbanSignalsViewFilterBean kbKanbanSignalsViewFilterBean = new KbKanbanSignalsViewFilterBean();
			kbKanbanSignalsViewFilterBean.setKbKanbanPartId(kbKanbanPartId);
			// Only one status is requested here, so setKbStatusId is used rather than an IN list.
			kbKanbanSignalsViewFilterBean.setKbStatusId(
				new Long(KbStatusEnum.RECEIVED.getId()));

			Collection kbSignalsCol = null;
			try
			{
				KbKanbanSignalsViewDao kbKanbanSignalsViewDao = KbDaoFactory.getKbKanbanSignalsViewDao();
				kbKanbanSignalsViewDao.setOrderByKbSignalId();
				// This overload first parses pageToDisplay with the user's number locale, then
				// falls back to the raw string.
				addPaging(kbKanbanSignalsViewDao,reqParams, resParamMap, userBean);
				kbSignalsCol = kbKanbanSignalsViewDao.filterLoad(kbKanbanSignalsViewFilterBean, conn);
				resParamMap.put("kbSignalsCol", kbSignalsCol);
				// Stored only when the load succeeds; with no rows, neither kbSignalsCol nor
				// loadQueryCount is put in the map.
				Integer loadQueryCount = new Integer(kbKanbanSignalsViewDao.getLoadQueryCount());
				resParamMap.put("loadQueryCount", loadQueryCount);
			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.INFO, "There is no signals for the part.");
			}

			// The first row, if any, gives the page its part details. kbSignalsCol may be null
			// here when the load found nothing, and that null is passed on to getFirstElement.
			KbKanbanSignalsViewBean kbKanbanSignalsViewBean =
				(KbKanbanSignalsViewBean)ArrayUtil.getFirstElement(kbSignalsCol);
			resParamMap.put("kbSignal", kbKanbanSignalsViewBean);

			try
			{
				EzBuyerPrefsBean prefsBean = KanbanManager.getBuyerPrefsForKBPart(kbKanbanPartId, userBean, conn);
				resParamMap.put("prefsBean", prefsBean);
			}
			catch (ItemNotFoundException infe)
			{
				Debug.println(Debug.INFO, "There are no preferences for the part.");
			}
		}
		return resParamMap;
	}

	public HashMap listKanbanUnconsumeSignals(HashMap reqParams, Connection conn, User userBean)
		throws ParseException, SupplyWebMessageException
	{
		// Lists consumed and/or archived signals for a part, optionally limited to a consumption
		// date range. Dates are parsed with the user's date format group and browser time zone,
		// while the raw strings are echoed so the form shows what the user typed.
		HashMap resParamMap = new HashMap();
		Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", userBean.getNumberLocale(), reqParams);
		Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", userBean.getNumberLocale(), reqParams);
		Long ezShipToId = ArrayUtil.getLong("ezShipToId", userBean.getNumberLocale(), reqParams);
		Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", userBean.getNumberLocale(), reqParams);
		String planner = ArrayUtil.getString("planner", reqParams);
		Long kbKanbanPartId = ArrayUtil.getLong("kbKanbanPartId", userBean.getNumberLocale(), reqParams);
		EzDate startDate = ArrayUtil.getEzDateFromDateString("startDate", reqParams,
			userBean.getEzDateFmtGroupBean(),
			userBean.getBrowserTimeZone());
		EzDate endDate = ArrayUtil.getEzDateFromDateString("endDate", reqParams,
			userBean.getEzDateFmtGroupBean(),
			userBean.getBrowserTimeZone());
		String status = ArrayUtil.getString("status", reqParams);
		Long sortId = ArrayUtil.getLong("sortId", userBean.getNumberLocale(), reqParams);
		String facilityNm = ArrayUtil.getString("facilityNm", reqParams);
		String shipToNm = ArrayUtil.getString("shipToNm", reqParams);
		String buyerSupplierNm = ArrayUtil.getString("buyerSupplierNm", reqParams);
		String partNumber = ArrayUtil.getString("buyerPartNo", reqParams);

		resParamMap.put("ezBuyerSupplierId", ezBuyerSupplierId);
		resParamMap.put("ezFacilityId", ezFacilityId);
		resParamMap.put("ezShipToId", ezShipToId);
		resParamMap.put("ptPartMstrId", ptPartMstrId);
		resParamMap.put("planner", planner);
		resParamMap.put("kbKanbanPartId", kbKanbanPartId);
		resParamMap.put("sortId", sortId);
		resParamMap.put("facilityNm", facilityNm);
		resParamMap.put("shipToNm", shipToNm);
		resParamMap.put("buyerSupplierNm", buyerSupplierNm);
		resParamMap.put("partNumber", partNumber);

		if (ArrayUtil.getString("startDate", reqParams) != null)
		{
			resParamMap.put("startDate", ArrayUtil.getString("startDate",reqParams));
		}
		// When no end date was sent, the range is closed at the current date, and that date is
		// echoed in the user's format so the query and the form agree. Example: with only
		// startDate given, the filter becomes a between range from startDate to 24 hours after the
		// current date, because getKbSignalList adds those hours.
		if (ArrayUtil.getString("endDate", reqParams) != null)
		{
			resParamMap.put("endDate", ArrayUtil.getString("endDate",reqParams));
		}
		else
		{
			endDate = EzDate.getCurrentDate();
			resParamMap.put("endDate",
				EzDateFormatter.toUserFormatDate(endDate, userBean.getBrowserTimeZone(),
				userBean.getEzDateFmtGroupBean()));
		}

		// A missing status means both consumed and archived; any other string is passed on to
		// getKbSignalList unchanged.
		if (status == null)
		{
			status = "both";
		}
		resParamMap.put("status", status);

		if (kbKanbanPartId != null)
		{
			boolean securityCheck = KanbanSecurityCheckDelegate.
					getInstance().kbKanbanPartSecurityCheck(reqParams, userBean, conn);

			if (!securityCheck) {
				throw new SupplyWebMessageException(100223);
			}

			Collection kbSignalList = null;

			// getKbSignalList calls addHours on endDate, so endDate should not be relied on for
			// the original value after this call.
			kbSignalList = getKbSignalList(
					status, kbKanbanPartId, startDate, endDate, reqParams,
					resParamMap,
					userBean, conn);

			resParamMap.put("kbSignalsCol", kbSignalList);

			KbKanbanSignalsViewBean kbKanbanSignalsViewBean =
			(KbKanbanSignalsViewBean) ArrayUtil.getFirstElement(kbSignalList);
			resParamMap.put("kbSignal", kbKanbanSignalsViewBean);
		}

		// This lookup sits outside the part-id check, so it is attempted even when kbKanbanPartId
		// is null. ItemNotFoundException just leaves out prefsBean.
		try
		{
			EzBuyerPrefsBean prefsBean = KanbanManager.
					getBuyerPrefsForKBPart(kbKanbanPartId, userBean, conn);
			resParamMap.put("prefsBean", prefsBean);
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.INFO, "There are no preferences for the part.");
		}
		return resParamMap;
	}

	/**
	 * Builds a signals-view filter on part, consumption time and status, then runs the same order,
	 * page, load and count sequence as the other lists. status must not be null, since equals is
	 * called on it. Values other than consumed, archived and both add no status condition at all.
	 * Returns null when no rows match.
	 */
	public static Collection getKbSignalList(String status, Long kbKanbanPartId, EzDate startDate, EzDate endDate,
		HashMap reqParams,
		HashMap resParamMap,
		User userBean, Connection conn)
	{
		KbKanbanSignalsViewFilterBean kbKanbanSignalsViewFilterBean = new KbKanbanSignalsViewFilterBean();
		kbKanbanSignalsViewFilterBean.setKbKanbanPartId(kbKanbanPartId);

		// the end date is pushed a day forward so the whole end day is included
		if (endDate != null && startDate != null)
		{
			endDate.addHours(24);
			// The two values added to the consumed timestamp list are the lower and upper bounds
			// for IS_BETWEEN, added in start, end order.
			kbKanbanSignalsViewFilterBean.addConsumedTs(startDate);
			kbKanbanSignalsViewFilterBean.addConsumedTs(endDate);
			kbKanbanSignalsViewFilterBean.setOpConsumedTs(FilterBeanOp.IS_BETWEEN);
		}
		else if(startDate != null)
		{
			// With only a start date, the single value is set rather than added and is compared
			// with IS_GREATER_THAN_OR_EQUAL.
			kbKanbanSignalsViewFilterBean.setConsumedTs(startDate);
			kbKanbanSignalsViewFilterBean.setOpConsumedTs(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);
		}
		else if (endDate != null)
		{
			// An end-only range gets the same 24-hour push, so IS_LESS_THAN_OR_EQUAL still takes
			// in signals consumed during the end day.
			endDate.addHours(24);
			kbKanbanSignalsViewFilterBean.setConsumedTs(endDate);
			kbKanbanSignalsViewFilterBean.setOpConsumedTs(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);
		}

		if (status.equals("consumed"))
		{
			kbKanbanSignalsViewFilterBean.setKbStatusId(
				new Long(KbStatusEnum.CONSUMED.getId()));
		}
		else if (status.equals("archived"))
		{
			kbKanbanSignalsViewFilterBean.setKbStatusId(
				new Long(KbStatusEnum.ARCHIVED.getId()));
		}
		else if (status.equals("both"))
		{
			// The both case uses an IN list of the two status ids instead of a single id.
			kbKanbanSignalsViewFilterBean.addKbStatusId(
				new Long(KbStatusEnum.CONSUMED.getId()));
			kbKanbanSignalsViewFilterBean.addKbStatusId(
				new Long(KbStatusEnum.ARCHIVED.getId()));
			kbKanbanSignalsViewFilterBean.setOpKbStatusId(FilterBeanOp.IS_IN);
		}

		Collection kbSignalsCol = null;
		try
		{
			KbKanbanSignalsViewDao kbKanbanSignalsViewDao =
				KbDaoFactory.getKbKanbanSignalsViewDao();

			kbKanbanSignalsViewDao.setOrderByKbSignalId();

			// Paging follows the request's listSize and pageToDisplay, and the total match count
			// is then stored as loadQueryCount.
			addPaging(kbKanbanSignalsViewDao, reqParams, resParamMap, userBean);
			kbSignalsCol = kbKanbanSignalsViewDao.filterLoad(
					kbKanbanSignalsViewFilterBean,
					conn);
			Integer loadQueryCount = new Integer(kbKanbanSignalsViewDao.getLoadQueryCount());
			resParamMap.put("loadQueryCount", loadQueryCount);
		}
		catch (ItemNotFoundException infe)
		{
			Debug.println(Debug.INFO, "There is no signals for the part.");
		}

		return kbSignalsCol;
	}

	/**
	 * Add paging properties to the filter and form;
	 *
	 * @param kbSignalDao
	 * @param inputForm
	 */
	private static void addPaging(
		KbSignalDao kbSignalDao,
		HashMap inputForm,
		HashMap outputForm)
	{
		// listSize must already be an Integer in the request map, since it is cast rather than
		// parsed. When it is absent, the DAO's paging is left untouched and no page keys are put
		// in the output map.
		Integer loadCount = (Integer)inputForm.get("listSize");
		String currentPageString = null;
		if (loadCount != null)
		{
			currentPageString =
				ArrayUtil.getString("pageToDisplay", inputForm);
			// A missing or blank pageToDisplay means page 1; any other non-numeric text makes new
			// Integer throw NumberFormatException.
			if (null == currentPageString)
			{
				currentPageString = "1";
			}
			else if (currentPageString.trim().length() < 1)
			{
				currentPageString = "1";
			}
			Integer currentPageNumber = new Integer(currentPageString);
			// The start index is 1-based. Example: listSize 25 and page 3 give 25 * (3 - 1) + 1 =
			// 51, so rows 51 to 75 are requested.
			int startIndex =
				loadCount.intValue() * (currentPageNumber.intValue() - 1) + 1;
			kbSignalDao.setLoadStartIndex(startIndex);
			kbSignalDao.setLoadCount(loadCount);
			// Echoed so the page can draw its pager from the same numbers the DAO used.
			outputForm.put("currentPageNumber", currentPageNumber);
			outputForm.put("loadCount", loadCount);
		}
	}
	/**
	 * Applies the same paging rules as the KbSignalDao overload to the in-transit view DAO.
	 */
	private static void addPaging(
		KbKanbanIntrnstSignalViewDao signalsViewDao,
		HashMap inputForm,
		HashMap outputForm)
	{
		Integer loadCount = (Integer)inputForm.get("listSize");
		String currentPageString = null;
		if (loadCount != null)
		{
			currentPageString = ArrayUtil.getString("pageToDisplay", inputForm);
			if (null == currentPageString)
			{
				currentPageString = "1";
			}
			else if (currentPageString.trim().length() < 1)
			{
				currentPageString = "1";
			}

			Integer currentPageNumber = new Integer(currentPageString);
			int startIndex =
				loadCount.intValue() * (currentPageNumber.intValue() - 1) + 1;
			signalsViewDao.setLoadStartIndex(startIndex);
			signalsViewDao.setLoadCount(loadCount);
			outputForm.put("currentPageNumber", currentPageNumber);
			outputForm.put("loadCount", loadCount);
		}
	}

	/**
	 * Locale-aware variant for the signals view: pageToDisplay is parsed with the user's number
	 * locale and turned back into plain digits, so the later new Integer sees the locale-parsed
	 * value.
	 */
	private static void addPaging(
		KbKanbanSignalsViewDao signalsViewDao,
		HashMap inputForm, HashMap outputForm,
		User userBean)
	{
		Integer loadCount = (Integer)inputForm.get("listSize");
		String currentPageString = null;
		if (loadCount != null)
		{
			try
			{
				// When getLong returns null, the toString call throws NullPointerException. That
				// exception is caught to fall back to the raw string, and any other parse failure
				// falls back the same way. The blank and numeric checks below then decide the
				// page.
				currentPageString = ArrayUtil.getLong(
					"pageToDisplay",
					userBean.getNumberLocale(),
					inputForm).toString();
			}
			catch (NullPointerException npe)
			{
				currentPageString = ArrayUtil.getString("pageToDisplay",inputForm);
			}
			catch(Exception e)
			{
				currentPageString = ArrayUtil.getString("pageToDisplay",inputForm);
			}
			if (null == currentPageString)
			{
				currentPageString = "1";
			}
			else if (currentPageString.trim().length() < 1)
			{
				currentPageString = "1";
			}

			// Uses the same 1-based start index formula as the other overloads.
			Integer currentPageNumber = new Integer(currentPageString);
			int startIndex =
				loadCount.intValue() * (currentPageNumber.intValue() - 1) + 1;
			signalsViewDao.setLoadStartIndex(startIndex);
			signalsViewDao.setLoadCount(loadCount);
			outputForm.put("currentPageNumber", currentPageNumber);
			outputForm.put("loadCount", loadCount);
		}
	}

	/** showCancelSignals - List showCancelSignals
	 *
	 * @param reqParams
	 * @param conn
	 * @param userBean
	 * @return HashMap
	 * @throws java.text.ParseException
	 * @throws SupplyWebMessageException
	 */
	public HashMap showCancelSignals(HashMap reqParams, Connection conn, User userBean)
	throws ParseException,
		 SupplyWebMessageException
	{
		// Lists a part's signals in one of two status ids chosen by sourceLink, with an optional
		// due-date range. It also reports whether the buyer preferences allow cancelling and auto
		// sending.
		HashMap resParamMap = new HashMap();
		Long kbKanbanPartId = ArrayUtil.getLong("kbKanbanPartId", userBean.getNumberLocale(), reqParams);
		String sourceLink = ArrayUtil.getString("sourceLink", reqParams);
		String facilityNm = ArrayUtil.getString("facilityNm", reqParams);
		//Check security to make sure the user
		//is related to the part that the signals belongs to.
		boolean securityCheck = KanbanSecurityCheckDelegate.getInstance().kbKanbanPartSecurityCheck(reqParams, userBean, conn);
		// The check runs unconditionally, before anything is echoed, even when kbKanbanPartId is
		// null; a failure throws with code 100223.
		if (!securityCheck)
		{
			throw new SupplyWebMessageException(100223);
		}
		Long statusId = null;
		// Date strings are echoed only when present, so the form keeps what the user typed.
		if(ArrayUtil.getString("startDate",reqParams) != null)
		{
			resParamMap.put("startDate", ArrayUtil.getString("startDate",reqParams));
		}
		if(ArrayUtil.getString("endDate",reqParams) != null)
		{
			resParamMap.put("endDate", ArrayUtil.getString("endDate",reqParams));
		}
		resParamMap.put("ezBuyerSupplierId", ArrayUtil.getLong("ezBuyerSupplierId",userBean.getNumberLocale(), reqParams));
		resParamMap.put("ezFacilityId", ArrayUtil.getLong("ezFacilityId",userBean.getNumberLocale(), reqParams));
		resParamMap.put("ezShipToId", ArrayUtil.getLong("ezShipToId",userBean.getNumberLocale(), reqParams));
		resParamMap.put("planner", ArrayUtil.getString("planner", reqParams));
		resParamMap.put("sortId", ArrayUtil.getLong("sortId",userBean.getNumberLocale(), reqParams));
		resParamMap.put("facilityNm", facilityNm);

		// sourceLink is matched case-insensitively to a status id. An unknown or missing value
		// leaves statusId null and stores message 1009, but the method still goes on to query and
		// return.
		if(sourceLink != null)
		{
			if(sourceLink.equalsIgnoreCase("created"))
			{
				statusId = new Long(10000L);
			}
			else if(sourceLink.equalsIgnoreCase("sent"))
			{
				statusId = new Long(10001L);
			}
			else
			{
				//incorrect parameter return error
				resParamMap.put("messageColl", Message.setMessage(1009));
			}
		}
		else
		{
			//incorrect parameter return error
			resParamMap.put("messageColl", Message.setMessage(1009));
		}

		// A non-empty partNo in the request means the header details are echoed from the request,
		// not read from the first signal below.
		String partNo = ArrayUtil.getString("partNo", reqParams);
		if( partNo != null && partNo.length() > 0)
		{
			resParamMap.put("partNo",ArrayUtil.getString("partNo",reqParams));
			resParamMap.put("shiptoNm",ArrayUtil.getString("shiptoNm",reqParams));
			resParamMap.put("supplierNm",ArrayUtil.getString("supplierNm",reqParams));
		}

		EzDate beginDate = null;
		EzDate endDate = null;

		EzDateFmtGroupBean dateFmtBean = userBean.getEzDateFmtGroupBean();
		EzTimeZoneBean userTimezone = userBean.getBrowserTimeZone();

		beginDate = ArrayUtil.getEzDateFromDateString("startDate", reqParams, dateFmtBean, userTimezone);
		endDate = ArrayUtil.getEzDateFromDateString("endDate", reqParams, dateFmtBean, userTimezone);

		// Moves the end date to 23:59:59 of the same day, so that for an end date parsed at the
		// start of its day the inclusive bound reaches its last second.
		if(endDate != null)
		{
			endDate.addHours(23);
			endDate.addMinutes(59);
			endDate.addSeconds(59);
		}

		EzBuyerPrefsBean prefsBean = null;
		String allowAutoSend = "false";
		String allowCancelSignals = "false";

		// Preferences are looked up only for a non-null sourceLink. allowAutoSend becomes true
		// only when AutoSendSignalsYn is present and false; allowCancelSignals becomes true only
		// when AllowCancelSignalsYn is present and true. Both flags reach the page as the strings
		// true or false.
		if(sourceLink != null)
		{
			try
			{
				// Missing preferences store message 1006 under messageColl, replacing the 1009
				// message if sourceLink was also unrecognised. prefsBean then stays null and both
				// flags stay false.
				prefsBean = KanbanManager.getBuyerPrefsForKBPart(kbKanbanPartId, userBean, conn);
				if(prefsBean.getAutoSendSignalsYn() != null && !(prefsBean.getAutoSendSignalsYn().booleanValue()))
				{
					allowAutoSend = "true";
				}
				if(prefsBean.getAllowCancelSignalsYn() != null && (prefsBean.getAllowCancelSignalsYn().booleanValue()))
				{
					allowCancelSignals = "true";
				}
				resParamMap.put("prefsBean", prefsBean);
			}
			catch (ItemNotFoundException infe)
			{
				//There are no preferences for the part.
				resParamMap.put("messageColl", Message.setMessage(1006));
			}
		}

		KbKanbanSignalsViewFilterBean filter = new KbKanbanSignalsViewFilterBean();
		// statusId may be null here when sourceLink was missing or unknown; it is set on the
		// filter as it is.
		filter.setKbStatusId(statusId);
		filter.setKbKanbanPartId(kbKanbanPartId);
		// Two dates give an IS_BETWEEN pair on the due timestamp; a single date gives one bound
		// with greater-or-equal or less-or-equal. In the else path the other date is null, so only
		// one inner branch can fire.
		if(beginDate != null && endDate != null)
		{
			filter.addDueTs(beginDate);
			filter.addDueTs(endDate);
			filter.setOpDueTs(FilterBeanOp.IS_BETWEEN);
		}
		else
		{
			if(beginDate != null)
			{
				filter.setDueTs(beginDate);
				filter.setOpDueTs(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);
			}
			if(endDate != null)
			{
				filter.setDueTs(endDate);
				filter.setOpDueTs(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);
			}
		}
		KbKanbanSignalsViewDao signalsDao = KbDaoFactory.getKbKanbanSignalsViewDao();
		// Paging is set on the DAO before the load, as in the other lists.
		addPaging(signalsDao,reqParams,resParamMap,userBean);
		Collection signals;
		try
		{
			signals = signalsDao.filterLoad(filter, conn);
		}
		catch (ItemNotFoundException infe)
		{
			signals = null;
		}

		// Read even when the load threw ItemNotFoundException, so the page always gets a
		// loadQueryCount key.
		Integer loadQueryCount = new Integer(signalsDao.getLoadQueryCount());
		resParamMap.put("loadQueryCount", loadQueryCount);

		KbKanbanSignalsViewBean viewBean = null;
		// Header fields come from the first signal only when the request gave no partNo and at
		// least one signal was found. If neither holds, the partNo, shiptoNm and supplierNm keys
		// are absent.
		if((partNo == null || partNo.length() == 0) && signals != null && signals.size() > 0)
		{
			viewBean = (KbKanbanSignalsViewBean)ArrayUtil.getFirstElement(signals);
			resParamMap.put("partNo",viewBean.getBuyerPartNoTx());
			resParamMap.put("shiptoNm",viewBean.getShipToNm());
			resParamMap.put("supplierNm",viewBean.getBuyerSupplierNm());
		}
		//finish populating the output map
		resParamMap.put("kbKanbanPartId",kbKanbanPartId);
		resParamMap.put("sourceLink",sourceLink);
		resParamMap.put("allowAutoSend",allowAutoSend);
		resParamMap.put("allowCancelSignals",allowCancelSignals);
		// signalList is null when no rows matched.
		resParamMap.put("signalList",signals);
		return resParamMap;
	}

	/**
	 * Show the Kanban Console page.
	 *
	 * @param reqParams Request parameters
	 * @param conn Connection
	 * @param userBean User
	 * @return resParamMap Response parameters
	 */
	public HashMap showKanbanConsole(HashMap reqParams, Connection conn, User userBean) throws ParseException
	{
		// Builds the console grid. It resolves which buyer, supplier, facility and ship-to the
		// user is viewing, turns that into a count-view filter, orders and pages the count view,
		// and wraps each row in a KanbanConsolePart.
		HashMap resParamMap = new HashMap();

		Long ezBuyerSupplierId = null;
		Long ezFacilityId = null;
		Long ezShipToId = null;
		String planner = null;
		Long sortId = null;

		// A non-empty fromConsole means the filters arrive packed into the single consoleParams
		// string; otherwise they are read as separate request parameters.
		String fromConsole = ArrayUtil.getString("fromConsole", reqParams);
		String consoleParams = null;
		consoleParamsStruct paramsStruct = new consoleParamsStruct();

		if(fromConsole != null && fromConsole.length() > 0)
		{
			consoleParams = ArrayUtil.getString("consoleParams", reqParams);
			// parseParams needs a non-null consoleParams string of at least two characters;
			// otherwise substring throws.
			parseParams(consoleParams, paramsStruct);
			ezBuyerSupplierId = paramsStruct.ezBuyerSupplierId;
			ezFacilityId = paramsStruct.ezFacilityId;
			ezShipToId = paramsStruct.ezShipToId;
			planner = paramsStruct.planner;
			sortId = paramsStruct.sortId;
		}
		else
		{
			ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", userBean.getNumberLocale(), reqParams);
			ezFacilityId = ArrayUtil.getLong("ezFacilityId", userBean.getNumberLocale(), reqParams);
			ezShipToId = ArrayUtil.getLong("ezShipToId", userBean.getNumberLocale(), reqParams);
			planner = ArrayUtil.getString("planner", reqParams);
			sortId = ArrayUtil.getLong("sortId", userBean.getNumberLocale(), reqParams);
		}

		// Uses the same paging rules as addPaging, computed inline for the count-view DAO.
		// startIndexPos stays 0 when listSize is absent and is then not applied to the DAO.
		Integer loadCount = (Integer)reqParams.get("listSize");
		int startIndexPos = 0;
		String currentPageString = null;

		if (loadCount != null)
		{
			currentPageString = ArrayUtil.getString("pageToDisplay", reqParams);
			if (null == currentPageString)
			{
				currentPageString = "1";
			}
			else if (currentPageString.trim().length() < 1)
			{
				currentPageString = "1";
			}

			Integer currentPageNumber = new Integer(currentPageString);
			startIndexPos =	loadCount.intValue() * (currentPageNumber.intValue() - 1) + 1;
			resParamMap.put("currentPageNumber", currentPageNumber);
			resParamMap.put("loadCount", loadCount);
		}

		boolean isBuyer = false;

		// Buyer users get supplier, facility and planner choices and more sort orders; every other
		// user type takes the supplier branches.
		if (userBean.getUserTypeEnum().equals(UserTypeEnum.BUYER))
		{
			isBuyer = true;
		}

		KbKanbanConsoleCountViewFilterBean filterBean = new KbKanbanConsoleCountViewFilterBean();
		Collection facilityBeans = null;
		Collection shipToBeans = null;
		EzFacilityBean facBean = null;

		// Sets the base restriction from the logged-in user's own buyer and buyer-supplier beans.
		// The branches below may overwrite the buyer-supplier id with the selected one.
		if (userBean.getEzBuyerBean() != null)
		{
			filterBean.setEzBuyerId(new Long(userBean.getEzBuyerBean().getEzBuyerId()));
		}

		if (userBean.getEzBuyerSupplierBean() != null)
		{
			filterBean.setEzBuyerSupplierId(new Long(userBean.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
		}

		boolean allFacs = false;
		boolean allSupps = false;

		if (ezFacilityId != null && ezFacilityId.longValue() == -1)
		{
			// if -1 '--All--' selected for facility
			allFacs = true;
		}

		if (ezBuyerSupplierId != null && ezBuyerSupplierId.longValue() == -1)
		{
			// if -1 '--All--' selected for supplier
			allSupps = true;
		}

		// see if the kanban should only show results for a certain shipto
		if (ezShipToId != null && ezShipToId.longValue() != -1)
		{
			// A concrete ship-to takes priority over the facility selection: facilities are not
			// looked up at all on this path.
			filterBean.setEzShipToId(ezShipToId);

			// A buyer's specific supplier narrows the filter, and a supplier user with no selected
			// supplier falls back to the pk of its own buyer-supplier bean. A buyer with All or no
			// supplier keeps only the user-level restriction.
			if (isBuyer && !allSupps && ezBuyerSupplierId != null)
			{
				filterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
			}
			else if(!isBuyer && !allSupps && ezBuyerSupplierId == null)
			{
				//fallback if no ezBuyerSupplierId set
				filterBean.setEzBuyerSupplierId(new Long(userBean.getEzBuyerSupplierBean().getPk()));
			}
		}
		else
		{
			if (isBuyer)
			{
				// see if the kanban should only show results for a certain facility/supplier or all
				try
				{
					if (allFacs)
					{
						if (allSupps)
						{
							// Facility lookup for buyers: All facilities with All suppliers loads
							// every kanban facility for the user, and All facilities with one
							// supplier loads that supplier's facilities. A specific facility loads
							// just that bean. A missing facility is logged and ignored, which
							// leaves both facilityBeans and facBean null.
							facilityBeans = FacilityManager.getKanbanFacilityBeanColl(conn, userBean);
						}
						else
						{
							facilityBeans = FacilityManager.getKanbanFacilityBeanColl(ezBuyerSupplierId, conn, userBean);
						}
					}
					else
					{
						facBean = FacilityManager.getFacilityBean(ezFacilityId, conn, userBean);
					}
				}
				catch (ItemNotFoundException infe)
				{
					Debug.println(Debug.INFO, "ignore");
				}

				// For a buyer, a specific supplier id overwrites the user-level one; with All, no
				// supplier restriction is added here.
				if (!allSupps)
				{
					filterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
				}
			}
			else // if supplier
			{
				// see if the kanban should only show results for a certain facility or all
				filterBean.setEzBuyerSupplierId(new Long(userBean.getEzBuyerSupplierBean().getPk()));
				// Supplier users are limited to their own buyer-supplier pk whatever
				// ezBuyerSupplierId was sent. The sent id is still passed to the facility lookup
				// when All facilities is chosen.
				try
				{
					if (allFacs)
					{
						facilityBeans = FacilityManager.getKanbanFacilityBeanColl(ezBuyerSupplierId, conn, userBean);
					}
					else
					{
						facBean = FacilityManager.getFacilityBean(ezFacilityId, conn, userBean);
					}
				}
				catch (ItemNotFoundException infe)
				{
					Debug.println(Debug.INFO, "ignore");
				}
			}

			// see if the kanban should only show results for a certain shipto or all
			try
			{
				// Ship-tos are collected from all resolved facilities, or from the single
				// facility. When none are found, the catch below filters on a facility id instead:
				// the single facility, or the first one of the collection. If no facility was
				// resolved either, no location filter is added.
				if (allFacs && facilityBeans != null)
				{
					Iterator it = facilityBeans.iterator();
					// Facility ids are gathered by pk for one batched ship-to lookup.
					Collection facIdList = new ArrayList();
					EzFacilityBean bean = null;
					while (it.hasNext())
					{
						bean = (EzFacilityBean)it.next();
						Long facId = new Long(bean.getPk());
						facIdList.add(facId);
					}
					shipToBeans = ShiptoManager.loadByFacilityIds(facIdList, conn, userBean);
				}
				else if (facBean != null)
				{
					shipToBeans = ShiptoManager.load(facBean, conn, userBean);
				}
			}
			catch (ItemNotFoundException infe)
			{
				if (facBean != null)
				{
					filterBean.setEzFacilityId(new Long(facBean.getEzFacilityId()));
				}
				else if (facilityBeans != null)
				{
					EzFacilityBean fBean = (EzFacilityBean)ArrayUtil.getFirstElement(facilityBeans);
					filterBean.setEzFacilityId(new Long(fBean.getEzFacilityId()));
				}
			}

			// The ship-tos found become an IN list on the ship-to id, with the operator set before
			// the ids are added.
			if (shipToBeans != null)
			{
				Iterator shipIt = shipToBeans.iterator();
				EzShipToBean bean = null;
				filterBean.setOpEzShipToId(FilterBeanOp.IS_IN);
				while (shipIt.hasNext())
				{
					bean = (EzShipToBean)shipIt.next();
					Long id = new Long(bean.getPk());
					filterBean.addEzShipToId(id);
				}
			}
		}

		// Planner filtering applies to buyers only, and -1 stands for All, as with the id
		// selectors.
		if (isBuyer && (planner != null && !planner.equals("-1")))
		{
			filterBean.setPlannerTx(planner);
		}

		KbKanbanConsoleCountViewDao dao = KbDaoFactory.getKbKanbanConsoleCountViewDao(userBean);

		if(isBuyer)
		{
			// sortId 0 orders by status then supplier, 1 by supplier then part, and 2 by supplier
			// then status. Any other number sets no order, while null gives the default of
			// supplier then part.
			if(sortId != null)
			{
				// if sort was chosen by user per Buyer/Supplier/Part
				if(sortId.longValue() == 0)
				{
					dao.setOrderByStatus();
					dao.setOrderByBuyerSupplierNm();
					Debug.println(Debug.INFO, "Buyer login --- Kanban sorting by Status and Supplier");
				}
				else if(sortId.longValue() == 1)
				{
					dao.setOrderByBuyerSupplierNm();
					dao.setOrderByBuyerPartNoTx();
				}
				else if(sortId.longValue() == 2)
				{
					dao.setOrderByBuyerSupplierNm();
					dao.setOrderByStatus();
					Debug.println(Debug.INFO, "Buyer login --- Kanban sorting by Supplier and Status");
				}
			}
			else
			{
				//Default sorting by Supplier/Part
				dao.setOrderByBuyerSupplierNm();
				dao.setOrderByBuyerPartNoTx();
			}
		}
		else
		{
			// for Supplier only Status (sortId = 0) and Part sorting are offered
			if(sortId != null)
			{
				// For suppliers only 0 (status) is distinct: 1, any other number and null all
				// order by part number.
				if(sortId.longValue() == 0)
				{
					dao.setOrderByStatus();
					Debug.println(Debug.INFO, "Supplier Login -- Kanban sorting by Status");
				}
				else if(sortId.longValue() == 1)
				{
					dao.setOrderByBuyerPartNoTx();
				}
				else	// default sorting by Part
				{
					dao.setOrderByBuyerPartNoTx();
				}
			}
			else // default sorting by Part
			{
				dao.setOrderByBuyerPartNoTx();
			}
		}

		// Paging is applied only when listSize was sent.
		if (loadCount != null)
		{
			dao.setLoadCount(loadCount);
			dao.setLoadStartIndex(startIndexPos);
		}

		Collection kanbanPartList;
		try
		{
			// No matching parts leave kanbanPartList null; the load count is still read
			// afterwards.
			kanbanPartList = dao.filterLoad(filterBean, conn);
		}
		catch (ItemNotFoundException infe)
		{
			kanbanPartList = null;
		}

		int loadQueryCount = dao.getLoadQueryCount();

		resParamMap.put("loadQueryCount", new Integer(loadQueryCount));
		Collection kanbanConsolePartList = null;
		KbKanbanConsoleCountViewBean viewBean = null;
		KanbanConsolePart consolePart = null;

		// An empty or missing result leaves kanbanConsolePartList null rather than an empty list.
		if (kanbanPartList != null && kanbanPartList.size() > 0)
		{
			kanbanConsolePartList = new ArrayList();

			Iterator it = kanbanPartList.iterator();
			while (it.hasNext())
			{
				viewBean = (KbKanbanConsoleCountViewBean)it.next();
				consolePart = new KanbanConsolePart();
				consolePart.kbKanbanConsoleCountViewBean = viewBean;

				// Status is copied straight from the view row; rows without one keep the defaults
				// of KanbanConsolePart.
				if (viewBean.getStatus() != null)
				{
					consolePart.setStatusTypeNm(viewBean.getStatus());
					consolePart.setStatusValue(Boolean.TRUE);
				}

				// The bad-ship-quantity check costs one extra signal query per row with in-transit
				// quantity above zero, so a page of n such rows runs n more queries.
				if (viewBean.getIntransit().doubleValue() > 0.0)
				{
					if (isBadShipQtyForPart(viewBean.getKbKanbanPartId(), viewBean.getStandardPackAm(), conn))
					{
						consolePart.badShipQty = true;
					}
				}

				kanbanConsolePartList.add(consolePart);
			}
		}

		resParamMap.put("kanbanConsolePartList", kanbanConsolePartList);

		// Echoing the resolved filters lets the page rebuild its selectors. When fromConsole was
		// set, these are the values parsed from consoleParams.
		resParamMap.put("ezBuyerSupplierId", ezBuyerSupplierId);
		resParamMap.put("ezFacilityId", ezFacilityId);
		resParamMap.put("ezShipToId", ezShipToId);
		resParamMap.put("planner", planner);
		resParamMap.put("sortId", sortId);

		return resParamMap;
	}

	/**
	 * Holds the five filter values parsed out of consoleParams; each field stays null unless its
	 * name appears in the string.
	 */
	private class consoleParamsStruct
	{
		Long ezBuyerSupplierId = null;
		Long ezFacilityId = null;
		Long ezShipToId = null;
		String planner = null;
		Long sortId = null;

		public void consoleParams()
		{
		}
	}

	private void parseParams(String consoleParamsStr,consoleParamsStruct paramStruct)
	{
		// Drops the first and last characters, such as surrounding braces. Example:
		// {ezFacilityId=12,sortId=1} becomes ezFacilityId=12,sortId=1, which splits into two
		// name=value tokens.
		String stringToParse = consoleParamsStr.substring(1,consoleParamsStr.length()-1);
		String nameValue = null;
		String name = null;
		String valueStr = null;

		StringTokenizer  st = new StringTokenizer(stringToParse,",");
		int gotEquals = -1;
		Long value = null;

		while(st.hasMoreTokens())
		{
			nameValue = st.nextToken();
			gotEquals = nameValue.indexOf("=");

			// Tokens with no = are skipped. Because tokens are split on every comma, a value such
			// as a planner name cannot itself contain a comma.
			if(gotEquals == -1)
			{
				continue;
			}

			name = nameValue.substring(0,gotEquals);
			valueStr = nameValue.substring(gotEquals+1,nameValue.length());

			// Every name except planner is parsed as a Long, including names that none of the
			// branches below match. Non-numeric text throws NumberFormatException out through
			// showKanbanConsole.
			if(!(name.equalsIgnoreCase("planner")))
			{
				value = Long.valueOf(valueStr);
			}

			// Names match case-insensitively, and a repeated name overwrites the earlier value.
			if(name.equalsIgnoreCase("ezBuyerSupplierId"))
			{
				paramStruct.ezBuyerSupplierId = value;
			}
			else if(name.equalsIgnoreCase("ezFacilityId"))
			{
				paramStruct.ezFacilityId = value;
			}
			else if(name.equalsIgnoreCase("ezShipToId"))
			{
				paramStruct.ezShipToId = value;
			}
			else if(name.equalsIgnoreCase("planner"))
			{
				paramStruct.planner = valueStr;
			}
			else if(name.equalsIgnoreCase("sortId"))
			{
				paramStruct.sortId = value;
			}
		}
	}

	/**
	 * isBadShipQtyForPart
	 *
	 * @param kbKanbanPartId
	 * @param stdPackAm
	 * @param conn
	 * @return boolean
	 */
	private boolean isBadShipQtyForPart(Long kbKanbanPartId, Double stdPackAm, Connection conn)
	{
		// Loads the part's signals with status id 10002 and reports whether any of them has an
		// in-transit quantity that is not a whole number of standard packs. stdPackAm must not be
		// null, since it is unboxed before the query runs.
		KbSignalDao dao = KbDaoFactory.getKbSignalDao();

		KbSignalFilterBean filterBean = new KbSignalFilterBean();
		filterBean.setKbKanbanPartId(kbKanbanPartId);
		filterBean.setKbStatusId(new Long(10002L));
		KbSignalBean bean = null;
		Collection signals = null;
		boolean returnValue = false;
		double remainder = 0.0;
		double stdPackQty = (stdPackAm).doubleValue();

		try
		{
			signals = dao.filterLoad(filterBean, conn);
		}
		catch (ItemNotFoundException infe)
		{
			// With no signals nothing can be short, so the part is not flagged.
			return false;
		}

		Iterator it = signals.iterator();
		while (it.hasNext())
		{
			bean = (KbSignalBean)it.next();

			// Signals without an in-transit quantity are skipped rather than counted as zero.
			if (bean.getIntransitQuantity() == null)
			{
				continue;
			}

			// Example: a standard pack of 12 and in-transit 30 leave 30 % 12 = 6, so the part is
			// flagged; 24 leaves 0. A standard pack of 0 makes the remainder NaN, which is not
			// greater than 0, so it never flags.
			remainder = ((bean.getIntransitQuantity()).doubleValue() % stdPackQty);

			if (remainder > 0.0)
			{
				returnValue = true;
				// The first partial pack decides the answer, so the loop stops there.
				break;
			}
		}

		dao = null;
		filterBean = null;
		signals = null;
		bean = null;

		return returnValue;
	}

	private void calculateStatus(KanbanConsolePart consolePart)
	{
		// Compares received plus in-transit with the minimum signal amount and the pull loop size,
		// testing A, B, C, D in that order and stopping at the first match. Example with minimum
		// 10 and loop 40: received 4 and in-transit 3 give A (7 < 10); received 4 and in-transit 8
		// give B; received 30 and in-transit 15 give C (45 > 40); received 20 and in-transit 5
		// give D.
		if((consolePart.kbKanbanConsoleCountViewBean.getReceived().doubleValue() +
		consolePart.kbKanbanConsoleCountViewBean.getIntransit().doubleValue()) <
		consolePart.kbKanbanConsoleCountViewBean.getMinimumSignalAm().longValue())
		{
			consolePart.setStatusTypeNm("A");
			consolePart.setStatusValue(Boolean.TRUE);
			return;
		}
		else if(consolePart.kbKanbanConsoleCountViewBean.getReceived().doubleValue() <
		consolePart.kbKanbanConsoleCountViewBean.getMinimumSignalAm().longValue() &&
		(consolePart.kbKanbanConsoleCountViewBean.getReceived().doubleValue() +
		consolePart.kbKanbanConsoleCountViewBean.getIntransit().doubleValue()) >=
		consolePart.kbKanbanConsoleCountViewBean.getMinimumSignalAm().longValue())
		{
			// Because B is tested before C, received 5 and in-transit 50 with minimum 10 and loop
			// 40 give B even though the total of 55 exceeds the loop size.
			consolePart.setStatusTypeNm("B");
			consolePart.setStatusValue(Boolean.TRUE);
			return;
		}
		else if((consolePart.kbKanbanConsoleCountViewBean.getReceived().doubleValue() +
		consolePart.kbKanbanConsoleCountViewBean.getIntransit().doubleValue()) >
		consolePart.kbKanbanConsoleCountViewBean.getPullLoopSizeAm().longValue())
		{
			consolePart.setStatusTypeNm("C");
			consolePart.setStatusValue(Boolean.TRUE);
			return;
		}
		else if (consolePart.kbKanbanConsoleCountViewBean.getReceived().doubleValue() >=
		consolePart.kbKanbanConsoleCountViewBean.getMinimumSignalAm().longValue())
		{
			// Reached with received at or above the minimum and the total at most the loop size;
			// each branch also sets the status value to TRUE.
			consolePart.setStatusTypeNm("D");
			consolePart.setStatusValue(Boolean.TRUE);
			return;
		}
	}
}
