/*
 * Builds the response maps for a set of PPM screens: a filter page, a summary view, a receiving
 * history and a defect history. Each display method reads its selections from inputForm through
 * ArrayUtil and splits on whether the user is a buyer. It fills a DAO filter bean, loads rows over
 * the caller's connection and copies one page of them into outputForm, then echoes the selected
 * ids back so the form can be redrawn. The ratio of defect count to received quantity, scaled by
 * one million, drives the rating lookup in the summary view. Paging comes from
 * getPagingInformation, which must run before "loadCount" is read back from outputForm. The class
 * keeps no state between calls.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.ShipFromManager;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.me.MeDaoFactory;
import com.zalvoto.supplyWeb.dao.me.MeMetricsHistoryBean;
import com.zalvoto.supplyWeb.dao.me.MeMetricsHistoryDao;
import com.zalvoto.supplyWeb.dao.me.MeMetricsHistoryFilterBean;
import com.zalvoto.supplyWeb.dao.me.MeTestWeightBean;
import com.zalvoto.supplyWeb.dao.ppm.PpmDaoFactory;
import com.zalvoto.supplyWeb.dao.ppm.PpmDefectHistoryViewDao;
import com.zalvoto.supplyWeb.dao.ppm.PpmDefectHistoryViewFilterBean;
import com.zalvoto.supplyWeb.dao.ppm.PpmReceivingHistoryViewBean;
import com.zalvoto.supplyWeb.dao.ppm.PpmReceivingHistoryViewDao;
import com.zalvoto.supplyWeb.dao.ppm.PpmReceivingHistoryViewFilterBean;
import com.zalvoto.supplyWeb.dao.ppm.PpmSupDefectHistoryViewDao;
import com.zalvoto.supplyWeb.dao.ppm.PpmSupDefectHistoryViewFilterBean;
import com.zalvoto.supplyWeb.dao.ppm.PpmSupReceivingHistoryViewBean;
import com.zalvoto.supplyWeb.dao.ppm.PpmSupReceivingHistoryViewDao;
import com.zalvoto.supplyWeb.dao.ppm.PpmSupReceivingHistoryViewFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartViewBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.metrics.dao.DaoFactory;
import com.zalvoto.supplyWeb.metrics.dao.PpmBuyerSummaryBean;
import com.zalvoto.supplyWeb.metrics.dao.PpmBuyerSummaryDao;
import com.zalvoto.supplyWeb.metrics.dao.PpmBuyerSummaryFilterBean;
import com.zalvoto.supplyWeb.metrics.dao.PpmSupplierSummaryBean;
import com.zalvoto.supplyWeb.metrics.dao.PpmSupplierSummaryDao;
import com.zalvoto.supplyWeb.metrics.dao.PpmSupplierSummaryFilterBean;
import com.zalvoto.supplyWeb.metrics.dao.swEnum.CategoryDefnEnum;
import com.zalvoto.supplyWeb.metrics.dao.swEnum.StatusEnum;
import com.zalvoto.supplyWeb.metrics.wrapper.RatingsLookup;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.release.ReleaseManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The Class PpmPresenter.
 */
public class PpmPresenter extends ResponsePresenterImpl {

	/**
	 * Instantiates a new ppm presenter.
	 */
	public PpmPresenter() {
		// Calls the ResponsePresenterImpl no-argument constructor; this class declares no fields
		// of its own to set up.
		super();
	}

	/**
	 * Creates a filter for buyer.
	 * 
	 * @param inputForm
	 *            buyer filter type info
	 * @param conn
	 *            database connection
	 * @param user
	 *            the buyer
	 * 
	 * @return HashMap buyer filter response info
	 * 
	 * @throws SupplyWebException
	 *             if a business error has occurred
	 * @throws ParseException
	 *             if a date error occured
	 */
	public HashMap displayPPMFilter(HashMap inputForm, Connection conn,
			User user) throws SupplyWebException, ParseException {

		// Holds the drop-down lists and echoes the request's choices; most keys are added only
		// when their value is non-null, so a missing key means "not loaded" or "not chosen".
		HashMap outputForm = new HashMap();
		boolean isBuyer = false;

		// Any user type other than BUYER takes the supplier-side path, where the buyer-supplier
		// and supplier beans come from the User instead of being loaded.
		if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
			isBuyer = true;
		}

		String filterType = ArrayUtil.getString("filterType", inputForm);

		// Put MessageID 1009 if filterType is null or blank
		if (filterType == null) {
			// Both the null case and the whitespace-only case raise message 1009 before any list
			// is loaded.
			throw new SupplyWebMessageException(1009);
		} else if (filterType.trim().length() == 0) {
			throw new SupplyWebMessageException(1009);
		}

		// filterType is matched case-insensitively further down: "summary" loads ratings and
		// "receiving" loads ship-from locations.
		outputForm.put("filterType", filterType);
		// receipt is put even when null, so the "receipt" key is always present, possibly with a
		// null value.
		String receipt = ArrayUtil.getString("receipt", inputForm);
		outputForm.put("receipt", receipt);

		// The date strings are echoed exactly as typed; this method never parses them.
		if (ArrayUtil.getString("startDate", inputForm) != null) {
			outputForm.put("startDate", ArrayUtil.getString("startDate",
					inputForm));
		}
		if (ArrayUtil.getString("endDate", inputForm) != null) {
			outputForm.put("endDate", ArrayUtil.getString("endDate", inputForm));
		}

		// Each id is parsed with the user's number locale; in all the checks below both null and
		// -1 mean that nothing was selected.
		Long partId = ArrayUtil.getLong("partId", user.getNumberLocale(),
				inputForm);
		Long facilityId = ArrayUtil.getLong("facilityId",
				user.getNumberLocale(), inputForm);
		Long shipToId = ArrayUtil.getLong("shipToId", user.getNumberLocale(),
				inputForm);
		Long ratingId = ArrayUtil.getLong("ratingId", user.getNumberLocale(),
				inputForm);
		Long sortById = ArrayUtil
				.getLong("sortBy", user.getNumberLocale(), inputForm);
		Long shipFromId = ArrayUtil.getLong("shipFromId",
				user.getNumberLocale(), inputForm);
		Long buyerSupplierId = ArrayUtil.getLong("buyerSupplierId",
				user.getNumberLocale(), inputForm);

		Collection buyerPartList = null;
		Collection buyerSupplierList = null;
		Collection facilityList = null;
		Collection shipToList = null;
		Collection shipFromList = null;
		Collection ratingList = null;
		EzBuyerSupplierBean bsBean = null;
		EzSupplierBean suppBean = null;

		// If the bs id is not null, then fill the supplier bean
		if (isBuyer) {
			// A buyer who picked a buyer-supplier gets that record loaded with the user's DAO, and
			// the supplier bean is loaded only when the link carries a supplier id. If the record
			// is not found, both beans stay null and the part list falls back to the whole buyer.
			if (buyerSupplierId != null && buyerSupplierId.longValue() != -1) {
				try {
					bsBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(
							buyerSupplierId.longValue(), conn);
					if (bsBean.getEzSupplierId() != null) {
						suppBean = EzDaoFactory.getEzSupplierDao().load(
								bsBean.getEzSupplierId().longValue(), conn);
					}
				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.INFO, "ignore");
				}
			}

		} else {
			// On the supplier path both beans come from the logged-in user, so the request's
			// buyerSupplierId loads nothing here.
			bsBean = user.getEzBuyerSupplierBean();
			suppBean = user.getEzSupplierBean();
		}

		try {
			if (bsBean == null) {
				// With no buyer-supplier bean, parts are listed for the buyer as a whole, and the
				// same part master can appear in more than one row.
				buyerPartList = ReleaseManager.getBuyerPartListAsView(
						user.getEzBuyerBean(), user, conn);
				String ptMstrId1 = "";
				String ptMstrId2 = "";

				// Remove consecutive duplicate parts from the list
				for (Iterator iter = buyerPartList.iterator(); iter.hasNext();) {
					// ptMstrId1 holds the part master id of the previous kept row and ptMstrId2
					// the id of the current row.
					PtPartViewBean ptPartViewBean = (PtPartViewBean) iter
							.next();
					ptMstrId2 = ptPartViewBean.getPtBuyerPartMstrId()
							.toString();
					// Only adjacent repeats are dropped, so every duplicate goes only if the rows
					// come back grouped by part master id. For example, ids 5, 5, 7, 5 leave 5, 7,
					// 5.
					if (ptMstrId2.equals(ptMstrId1)) {
						iter.remove();
					} else {
						ptMstrId1 = ptMstrId2;
					}
				}

			} else {
				// When a buyer-supplier is known, its part list is used as returned, with no
				// duplicate removal.
				buyerPartList = ReleaseManager.getBuyerPartListAsView(bsBean,
						user, conn);
			}
		} catch (ItemNotFoundException infe) {
			// If no parts are found the method returns early with message 19051. Only filterType,
			// receipt and any dates are already in the map; no lists or ids are echoed.
			Message message = new Message(19051);
			outputForm.put("msg", message);
			return outputForm;
		}

		try {
			// Facilities are scoped to the buyer-supplier only when a real id was sent and its
			// bean is available. Otherwise they are listed for the buyer bean. If none are found,
			// facilityList stays null and its key is left out.
			if (buyerSupplierId != null && buyerSupplierId.longValue() != -1
					&& bsBean != null) {
				facilityList = FacilityManager.list(user, bsBean, conn);
			} else {
				facilityList = FacilityManager.list(user, user
						.getEzBuyerBean(), conn);
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "ignore");
		}

		// Starts empty so that the wrapping loop below runs harmlessly when the lookup throws
		// ItemNotFoundException.
		Collection buyerSupplierBeanList = new ArrayList();
		BuyerSupplier bs = null;
		if (isBuyer) {
			try {
				// A selected part takes precedence over the facility. A facility id of -1 is
				// treated as no facility and lists all buyer-suppliers.
				if (partId != null && partId.longValue() != -1) {
					// The true argument is passed through to the per-part lookup unchanged.
					buyerSupplierBeanList = BuyerSupplierManager
							.loadBuyerSuppliersForAPart(partId, true, conn,
									user);
				} else if (facilityId != null && facilityId.longValue() != -1) {
					buyerSupplierBeanList = BuyerSupplierManager
							.listBuyerSupplierBeans(user.getEzBuyerBean(),
									user, conn, facilityId);

				} else {
					buyerSupplierBeanList = BuyerSupplierManager
							.listBuyerSupplierBeans(user.getEzBuyerBean(),
									user, conn);
				}
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "ignore");
			}

			// Each EzBuyerSupplierBean is wrapped in a BuyerSupplier through its public field.
			// Only buyers get this list, so supplier-side responses carry no "buyerSupplierList"
			// key.
			buyerSupplierList = new ArrayList();
			for (Iterator bsIt = buyerSupplierBeanList.iterator(); bsIt
					.hasNext();) {
				bs = new BuyerSupplier();
				bs.buyerSupplierBean = (EzBuyerSupplierBean) bsIt.next();
				buyerSupplierList.add(bs);
			}

		}
		Collection shipToBeanList = null;
		try {
			// Ship-tos are loaded only for a chosen facility. Without one, shipToBeanList stays
			// null and no "shipToList" key is output.
			if (facilityId != null && facilityId.longValue() != -1) {
				shipToBeanList = ShiptoManager.loadByFacilityId(facilityId,
						conn, user);
			}

			if (shipToBeanList != null) {
				shipToList = new ArrayList();
				Iterator it = shipToBeanList.iterator();
				Shipto sh = null;
				while (it.hasNext()) {
					// A new Shipto wrapper is created for each bean, so every list entry has its
					// own object.
					sh = new Shipto();
					sh.shiptoBean = (EzShipToBean) it.next();
					shipToList.add(sh);
				}
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "ignore");
		}

		if (filterType.equalsIgnoreCase("summary")) {
			try {
				// Ratings are loaded only for summary filters. Unlike the other lookups here,
				// finding none is an error (1009) and is not ignored.
				ratingList = MeDaoFactory.getMeMetricsRatingDao().load(conn);
			} catch (ItemNotFoundException infe) {
				throw new SupplyWebMessageException(1009);
			}
		}

		// Ship-from locations hang off the supplier bean. A buyer therefore gets them only after
		// choosing a buyer-supplier that has a supplier id, and a supplier user gets them from
		// their own bean.
		if (filterType.equalsIgnoreCase("receiving") && suppBean != null) {

			try {
				shipFromList = ShipFromManager.load(suppBean, conn, user);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "ignore");
			}
		}

		// The lists are put only when they were loaded; a list that failed with
		// ItemNotFoundException stays null and its key is absent.
		if (buyerSupplierList != null) {
			outputForm.put("buyerSupplierList", buyerSupplierList);
		}
		if (buyerPartList != null) {
			outputForm.put("buyerPartList", buyerPartList);
		}
		if (ratingList != null) {
			outputForm.put("ratingList", ratingList);
		}
		if (facilityList != null) {
			outputForm.put("facilityList", facilityList);
		}
		if (shipToList != null) {
			outputForm.put("shipToList", shipToList);
		}
		if (shipFromList != null) {
			outputForm.put("shipFromList", shipFromList);
		}
		if (buyerSupplierId != null) {
			outputForm.put("buyerSupplierId", buyerSupplierId);
		}
		if (partId != null) {
			outputForm.put("partId", partId);
		}
		if (facilityId != null) {
			outputForm.put("facilityId", facilityId);
		}
		if (shipFromId != null) {
			outputForm.put("shipFromId", shipFromId);
		}
		if (shipToId != null) {
			outputForm.put("shipToId", shipToId);
		}
		if (ratingId != null) {
			outputForm.put("ratingId", ratingId);
		}
		if (sortById != null) {
			// The sortBy key now holds the parsed Long, while the incoming form held it as a
			// string.
			outputForm.put("sortBy", sortById);
		}

		return (outputForm);

	}

	/**
	 * Presents results based on buyer selection criteria.
	 * 
	 * @param inputForm
	 *            contains buyer selection criteria data
	 * @param conn
	 *            database connection
	 * @param user
	 *            the buyer
	 * @return HashMap includes ppm summary information based on filter criteria
	 * @throws SupplyWebException
	 *             if a business error has occurred
	 * @throws ParseException
	 *             if a date error occured
	 */
	public HashMap displayPPMSummaryView(HashMap inputForm, Connection conn,
			User user) throws SupplyWebException, ParseException {

		// Stays null when the summary query finds no rows; in that case no "summaryList" key is
		// output at all.
		Collection viewCollection = null;

		HashMap outputForm = new HashMap();
		boolean isBuyer = false;

		if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
			isBuyer = true;
		}

		// Raw date strings are echoed for redisplay, separately from the EzDate values used to
		// query.
		if (ArrayUtil.getString("startDate", inputForm) != null) {
			outputForm.put("startDate", ArrayUtil.getString("startDate",
					inputForm));
		}
		if (ArrayUtil.getString("endDate", inputForm) != null) {
			outputForm
					.put("endDate", ArrayUtil.getString("endDate", inputForm));
		}

		// Dates are parsed with the user's date format group and browser time zone; an absent date
		// gives null and is passed to the DAO as null.
		EzDate startDate = ArrayUtil.getEzDateFromDateString("startDate",
				inputForm, user.getEzDateFmtGroupBean(), user
						.getBrowserTimeZone());
		EzDate endDate = ArrayUtil.getEzDateFromDateString("endDate", inputForm,
				user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());

		// The end date is pushed to 23:59:59 of the chosen day, so records from that whole day
		// fall inside the range. A missing endDate is left as null.
		if (endDate != null) {
			endDate.addHours(23);
			endDate.addMinutes(59);
			endDate.addSeconds(59);
		}

		Long buyerSupplierId = ArrayUtil.getLong("buyerSupplierId", user
				.getNumberLocale(), inputForm);
		Long partId = ArrayUtil.getLong("partId", user.getNumberLocale(),
				inputForm);
		Long facilityId = ArrayUtil.getLong("facilityId",
				user.getNumberLocale(), inputForm);
		Long shipToId = ArrayUtil.getLong("shipToId", user.getNumberLocale(),
				inputForm);
		Long ratingId = ArrayUtil.getLong("ratingId", user.getNumberLocale(),
				inputForm);
		Long sortById = ArrayUtil
				.getLong("sortBy", user.getNumberLocale(), inputForm);

		// A display text is echoed only when it is present and is not "-1", the no-selection
		// value.
		String buyerSupplierStr = ArrayUtil.getString("buyerSupplier", inputForm);
		if (buyerSupplierStr != null && !buyerSupplierStr.equals("-1")) {
			outputForm.put("buyerSupplier", buyerSupplierStr);
		}
		String partNoStr = ArrayUtil.getString("partNo", inputForm);
		if (partNoStr != null && !partNoStr.equals("-1")) {
			outputForm.put("partNo", partNoStr);
		}
		String facilityStr = ArrayUtil.getString("facility", inputForm);
		if (facilityStr != null && !facilityStr.equals("-1")) {
			outputForm.put("facility", facilityStr);
		}
		String shipToStr = ArrayUtil.getString("shipTo", inputForm);
		if (shipToStr != null && !shipToStr.equals("-1")) {
			outputForm.put("shipTo", shipToStr);
		}
		String sortByStr = ArrayUtil.getString("sortBy", inputForm);
		if (sortByStr != null && !sortByStr.equals("-1")) {
			outputForm.put("sortBy", sortByStr);
		}
		// The rating text is copied only when a real ratingId was chosen; the check uses the id,
		// not the text.
		if (ratingId != null && ratingId.longValue() != -1) {
			outputForm.put("rating", ArrayUtil.getString("rating", inputForm));
		}
		// load the part bean for display in the jsp
		if (partId != null && partId.longValue() != -1) {
			// The part bean is loaded only so it can be shown; exceptions from
			// loadPtBuyerPartMstrBean are not caught and end the call.
			PtBuyerPartMstrBean ptBuyerPartMstrBean = PartManager
					.loadPtBuyerPartMstrBean(partId, conn);
			outputForm.put("ptBuyerPartMstrBean", ptBuyerPartMstrBean);
		}

		// This call puts "loadCount" and "currentPageNumber" into outputForm; the cast of
		// "loadCount" further down depends on it running first.
		int[] startEnd = getPagingInformation(inputForm, outputForm);

		if (isBuyer) {
			// The DAO is fetched for this user, and the sort order set on it below applies only to
			// this instance.
			PpmBuyerSummaryDao ppmBuyerSummaryDao = DaoFactory
					.getPpmBuyerSummaryDao(user);
			PpmBuyerSummaryFilterBean filterBean = new PpmBuyerSummaryFilterBean();

			Collection ezFacIdList = null;

			// Buyer Id is always required
			Long ezBuyerId = new Long(user.getEzBuyerBean().getPk());
			// The buyer id is set from getPk of the buyer bean, while the history filter later
			// uses getEzBuyerId.
			filterBean.setEzBuyerId(ezBuyerId);

			// With no buyer-supplier chosen, the filter is widened to an IS_IN list of every
			// active buyer-supplier of the buyer, so rows for inactive ones are left out.
			if (buyerSupplierId != null && buyerSupplierId.longValue() != -1) {
				filterBean.setEzBuyerSupplierId(buyerSupplierId);
			} else {
				Collection buyerSupplierBeanList = new ArrayList();
				buyerSupplierBeanList = BuyerSupplierManager
						.loadAllActiveBuyerSuppliers(
								user.getEzBuyerBean(), conn, user);

				for (Iterator iter = buyerSupplierBeanList.iterator(); iter
						.hasNext();) {
					filterBean
							.addEzBuyerSupplierId(new Long(
									((EzBuyerSupplierBean) iter.next())
											.getEzBuyerSupplierId()));
				}

				filterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_IN);
			}

			if (partId != null && partId.longValue() != -1) {
				filterBean.setPtBuyerPartMstrId(partId);
			}

			// Facilities follow the same pattern. The ids are also collected into ezFacIdList,
			// which is filled exactly when no facility was chosen, the only case in which the
			// ship-to step reads it.
			if (facilityId != null && facilityId.longValue() != -1) {
				filterBean.setEzFacilityId(facilityId);
			} else {

				Collection facilityList = new ArrayList();
				ezFacIdList = new ArrayList();

				facilityList = FacilityManager.list(user, user.getEzBuyerBean(),
						conn);

				for (Iterator iter = facilityList.iterator(); iter.hasNext();) {
					Long ezFacilityId = new Long(((Facility) iter.next())
							.facilityBean.getEzFacilityId());
					filterBean.addEzFacilityId(ezFacilityId);
					ezFacIdList.add(ezFacilityId);
				}

				filterBean.setOpEzFacilityId(FilterBeanOp.IS_IN);
			}

			// Ship-tos come from the chosen facility if there is one, otherwise from all of the
			// buyer's facilities, and then become an IS_IN list.
			if (shipToId != null && shipToId.longValue() != -1) {
				filterBean.setEzShipToId(shipToId);
			} else {
				Collection shipToBeanList = new ArrayList();

				if (facilityId != null && facilityId.longValue() != -1) {
					shipToBeanList = ShiptoManager.loadByFacilityId(facilityId,
							conn, user);
				} else {
					shipToBeanList = ShiptoManager
							.loadByFacilityIds(ezFacIdList, conn, user);
				}

				for (Iterator iter = shipToBeanList.iterator(); iter.hasNext();) {
					filterBean.addEzShipToId(new Long(
							((EzShipToBean) iter.next()).getEzShipToId()));
				}

				filterBean.setOpEzShipToId(FilterBeanOp.IS_IN);
			}

			// sortBy 1 orders by buyer part number and 2 by buyer-supplier name; any other value
			// keeps the DAO's default order.
			if (sortById != null && sortById.intValue() == 1) {
				ppmBuyerSummaryDao.setOrderByBuyerPartNoTx();
			} else if (sortById != null && sortById.intValue() == 2) {
				ppmBuyerSummaryDao.setOrderByBuyerSupplierNm();
			}

			try {
				// The buyer DAO takes the dates as separate arguments to filterBy instead of as
				// filter-bean operators.
				viewCollection = ppmBuyerSummaryDao.filterBy(filterBean,
						startDate, endDate, conn);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "ignore");
			}

		} else {
			PpmSupplierSummaryDao ppmSupplierSummaryDao = DaoFactory
					.getPpmSupplierSummaryDao(user);
			// On the supplier side, part, facility and ship-to narrow the query only when chosen;
			// there is no IS_IN widening as on the buyer side.
			PpmSupplierSummaryFilterBean filterBean = new PpmSupplierSummaryFilterBean();

			// Buyer supplier Id is always required
			Long ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean()
					.getEzBuyerSupplierId());
			// The required buyer-supplier id comes from the logged-in user, not from the request.
			filterBean.setEzBuyerSupplierId(ezBuyerSupplierId);

			if (partId != null && partId.longValue() != -1) {
				filterBean.setPtBuyerPartMstrId(partId);
			}

			if (facilityId != null && facilityId.longValue() != -1) {
				filterBean.setEzFacilityId(facilityId);
			}

			if (shipToId != null && shipToId.longValue() != -1) {
				filterBean.setEzShipToId(shipToId);
			}

			if (sortById != null && sortById.intValue() == 1) {
				ppmSupplierSummaryDao.setOrderByBuyerPartNoTx();
			} else if (sortById != null && sortById.intValue() == 2) {
				ppmSupplierSummaryDao.setOrderByBuyerSupplierNm();
			}

			try {
				viewCollection = ppmSupplierSummaryDao.filterLoad(filterBean,
						startDate, endDate, conn);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "ignore");
			}
		}

		// Reads back the page size that getPagingInformation stored in outputForm.
		Integer lCount = (Integer) outputForm.get("loadCount");
		int loadCount = lCount.intValue();

		// Get PPM History Information
		MeMetricsHistoryBean historyBean = null;
		Iterator viewList = null;
		RatingsLookup ratingsLookup = null;
		// All three flags start TRUE and are cleared only by the failures below. If no rows were
		// found or PPM is disabled for the buyer, they are returned as TRUE and the rows are left
		// unrated.
		Boolean hasRating = Boolean.TRUE;
		Boolean hasWeight = Boolean.TRUE;
		Boolean hasHistory = Boolean.TRUE;

		if (viewCollection != null
				&& user.getEzBuyerBean().getPpmEnabledYn()) {

			// Get the ratings for Publish or Generated metrics history records
			// Buyer Role can also access Generated history records
			viewList = viewCollection.iterator();
			MeMetricsHistoryFilterBean historyfilterBean 
					= new MeMetricsHistoryFilterBean();
			MeMetricsHistoryDao historyDao = MeDaoFactory.getMeMetricsHistoryDao();
			// History is looked up for the user's buyer in both branches; GENERATED is added only
			// for buyers, so suppliers match PUBLISHED records only.
			historyfilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
			historyfilterBean.setOpMeStatusId(FilterBeanOp.IS_IN);
			
			if (isBuyer) {
				historyfilterBean.addMeStatusId(StatusEnum.GENERATED.getLong());
			}
			historyfilterBean.addMeStatusId(StatusEnum.PUBLISHED.getLong());

			// Sort by updated timestamp.
			historyDao.setOrderByUpdateTs();
			try {
				// Only the first record in update-timestamp order is used to rate every row.
				historyBean = (MeMetricsHistoryBean) historyDao.filterLoad(historyfilterBean,
					conn).iterator().next();
			} catch(ItemNotFoundException itemNotFound) {
				Debug.println(Debug.ERROR, "MeMetricsHistoryBean  not found in database.");
				// Without a history record no ratings are looked up, and viewCollection keeps its
				// unrated rows.
				hasHistory = Boolean.FALSE;
			}

			if(hasHistory.equals(Boolean.TRUE)) {
				// The lookup is tied to the chosen history record and the buyer; loadCat must
				// succeed before loadPPMRating is used.
				ratingsLookup = new RatingsLookup(historyBean, user.getEzBuyerBean());
				
				// load the ratings for the PPM category
				try {
					// If the PPM category has no ratings, both hasRating and hasWeight become
					// FALSE and neither rating loop runs.
					ratingsLookup.loadCat(CategoryDefnEnum.PPM.getId(), conn);
				} catch (ItemNotFoundException infe) {
					// No ratings and weights are available.
					hasRating = Boolean.FALSE;
					hasWeight = Boolean.FALSE;
				}
				
				Collection summaryList = new ArrayList();
				// The buyer and supplier loops apply the same rules to different bean types; a
				// change to one almost surely belongs in the other.
				if (hasRating.equals(Boolean.TRUE) && isBuyer) {
					PpmBuyerSummaryBean viewBean = null;
					while (viewList.hasNext()) {
						viewBean = (PpmBuyerSummaryBean) viewList.next();
						// The defect count is divided by the received quantity and scaled by one
						// million.
						double ppm = viewBean.getDefectCount()
								/ viewBean.getReceivedQty() * 1E06;

						// Convert double into long. This is mainly used to load
						// metrics weight from the database.
						long ppM = (long) ppm;
						// The long cast drops the fractional part (250.9 becomes 250) before the
						// value is used to look up a weight band.
						MeTestWeightBean weightBean = null;
						weightBean = ratingsLookup.loadPPMRating(ppM, conn);

						// A single row without a weight clears hasWeight for the whole result,
						// even though other rows may still carry a rating.
						if (weightBean == null) {
							hasWeight = Boolean.FALSE;
						}
						// With a rating filter, a row is kept only when its looked-up rating id
						// equals the chosen one, and rows with no weight are dropped. Without a
						// filter every row is kept, rated where a weight exists.
						if (ratingId != null && ratingId.longValue() != -1) {
							if (weightBean != null) {
								if (ratingId
										.equals(weightBean.getMeMetricsRatingId())) {
									viewBean.setMeMetricsRatingId(weightBean
											.getMeMetricsRatingId());
									summaryList.add(viewBean);
								}
							}
						} else {
							if (weightBean != null) {

								viewBean.setMeMetricsRatingId(weightBean
										.getMeMetricsRatingId());

							}
							summaryList.add(viewBean);
						}
					}
					// Replacing viewCollection makes the paging and loadQueryCount below count
					// only the kept rows.
					viewCollection = summaryList;
					
				} else if (hasRating.equals(Boolean.TRUE) && !isBuyer) {
					// The supplier-side loop, the same as the buyer loop above.
					PpmSupplierSummaryBean viewBean = null;
					while (viewList.hasNext()) {
						viewBean = (PpmSupplierSummaryBean) viewList.next();
						double ppm = viewBean.getDefectCount()
								/ viewBean.getReceivedQty() * 1E06;

						// Convert double into long. This is mainly used to load
						// metrics weight from the database.
						long ppM = (long) ppm;
						MeTestWeightBean weightBean = null;
						weightBean = ratingsLookup.loadPPMRating(ppM, conn);

						if (weightBean == null) {
							hasWeight = Boolean.FALSE;
						}
						if (ratingId != null && ratingId.longValue() != -1) {
							if (weightBean != null) {
								if (ratingId
										.equals(weightBean.getMeMetricsRatingId())) {
									viewBean.setMeMetricsRatingId(weightBean
											.getMeMetricsRatingId());
									summaryList.add(viewBean);
								}
							}
						} else {
							if (weightBean != null) {

								viewBean.setMeMetricsRatingId(weightBean
										.getMeMetricsRatingId());

							}
							summaryList.add(viewBean);
						}
					}
					viewCollection = summaryList;	
				}
			}
		}

		if (viewCollection != null) {
			// The rows are copied into an ArrayList for index access. startEnd[0] is 1-based, so j
			// runs from startEnd[0]-1 up to but not including startEnd[0]-1+loadCount, capped at
			// the list size. With a size of 10 and page 3, startIndex is 21 and j is 20 to 29. A
			// page past the end yields an empty list.
			ArrayList histListArray = new ArrayList(viewCollection);
			Collection viewListDisplay = new ArrayList(loadCount);
			for (int j = startEnd[0] - 1; ((j < (startEnd[0] + loadCount - 1)) && j < viewCollection
					.size()); j++) {
				viewListDisplay.add(histListArray.get(j));
			}
			outputForm.put("summaryList", viewListDisplay);
		}

		// The three flags are always put, so the page can tell "no history" from "no ratings" from
		// "some rows unweighted".
		outputForm.put("hasHistory", hasHistory);
		outputForm.put("hasRating", hasRating);
		outputForm.put("hasWeight", hasWeight);
		if (buyerSupplierId != null) {
			outputForm.put("buyerSupplierId", buyerSupplierId);
		}
		if (partId != null) {
			outputForm.put("partId", partId);
		}
		if (facilityId != null) {
			outputForm.put("facilityId", facilityId);
		}
		if (shipToId != null) {
			outputForm.put("shipToId", shipToId);
		}
		if (ratingId != null) {
			outputForm.put("ratingId", ratingId);
		}
		if (sortById != null) {
			outputForm.put("sortBy", sortById);
		}

		// loadQueryCount is the total row count before paging, but it stays 1 when the result is
		// null or empty.
		Integer loadQueryCount = new Integer(1);

		if (viewCollection != null && !viewCollection.isEmpty()) {
			loadQueryCount = new Integer(viewCollection.size());
		}
		outputForm.put("loadQueryCount", loadQueryCount);

		return (outputForm);
	}

	/**
	 * displays the quantity that was received for a buyer
	 * 
	 * @param inputForm
	 *            contains buyer data selection data
	 * @param conn
	 *            database connection
	 * @param user
	 *            the buyer
	 * 
	 * @return HashMap containing PPM receiving history for the buyer
	 * 
	 * @throws SupplyWebException
	 *             if a business error has occurred
	 * @throws ParseException
	 *             if a date error occured
	 */
	public HashMap displayReceivingHistory(HashMap inputForm, Connection conn,
			User user) throws SupplyWebException, ParseException {

		// Builds the receiving-history response and flags whether the request's received quantity
		// still matches the loaded rows.
		HashMap outputForm = new HashMap();
		boolean isBuyer = false;

		if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
			isBuyer = true;
		}

		if (ArrayUtil.getString("startDate", inputForm) != null) {
			outputForm.put("startDate", ArrayUtil.getString("startDate",
					inputForm));
		}
		if (ArrayUtil.getString("endDate", inputForm) != null) {
			outputForm
					.put("endDate", ArrayUtil.getString("endDate", inputForm));
		}

		EzDate startDate = ArrayUtil.getEzDateFromDateString("startDate",
				inputForm, user.getEzDateFmtGroupBean(), user
						.getBrowserTimeZone());
		EzDate endDate = ArrayUtil.getEzDateFromDateString("endDate", inputForm,
				user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());

		// The end date is moved to 23:59:59 of the chosen day, as in the summary view, so receipts
		// on that whole day fall inside the range.
		if (endDate != null) {
			endDate.addHours(23);
			endDate.addMinutes(59);
			endDate.addSeconds(59);
		}

		// The raw sortBy string is put here, possibly null. It is put again below when it is not
		// "-1", and it is replaced by the parsed Long at the end when that parse is non-null.
		outputForm.put("sortBy", ArrayUtil.getString("sortBy", inputForm));

		// For Querying
		Long buyerSupplierId = ArrayUtil.getLong("buyerSupplierId", user
				.getNumberLocale(), inputForm);
		Long partId = ArrayUtil.getLong("partId", user.getNumberLocale(),
				inputForm);
		// The part bean is loaded for display as soon as partId is read; a lookup failure here is
		// not caught.
		if (partId != null && partId.longValue() != -1) {
			PtBuyerPartMstrBean ptBuyerPartMstrBean = PartManager
					.loadPtBuyerPartMstrBean(partId, conn);
			outputForm.put("ptBuyerPartMstrBean", ptBuyerPartMstrBean);
		}
		Long facilityId = ArrayUtil.getLong("facilityId",
				user.getNumberLocale(), inputForm);
		Long shipToId = ArrayUtil.getLong("shipToId", user.getNumberLocale(),
				inputForm);
		Long sortById = ArrayUtil
				.getLong("sortBy", user.getNumberLocale(), inputForm);
		Long shipFromId = ArrayUtil.getLong("shipFromId",
				user.getNumberLocale(), inputForm);
		// receivedQty defaults to 0 when absent and is later compared with the total of the loaded
		// rows to set "staleData".
		Double recQty = ArrayUtil.getDouble("receivedQty", user
				.getNumberLocale(), inputForm);
		double receivedQty = 0;
		if (recQty != null) {
			receivedQty = recQty.doubleValue();
		}
		Collection viewCollection = null;
		double totalRecQty = 0;
		int[] startEnd = getPagingInformation(inputForm, outputForm);

		// This echo is overwritten before return, because "filterType" is always set to
		// "receiving" at the end.
		String filterType = ArrayUtil.getString("filterType", inputForm);

		if (filterType != null) {
			outputForm.put("filterType", filterType);
		}

		String receipt = ArrayUtil.getString("receipt", inputForm);
		outputForm.put("receipt", receipt);

		String buyerSupplierStr = ArrayUtil.getString("buyerSupplier", inputForm);
		// For each display name, the request's text wins; otherwise the name is loaded by id. The
		// buyer-supplier name is loaded only for buyers, and a record that is not found leaves the
		// key absent.
		if (buyerSupplierStr != null && !buyerSupplierStr.equals("-1")) {
			outputForm.put("buyerSupplier", buyerSupplierStr);
		} else if (isBuyer && buyerSupplierId != null && 
					buyerSupplierId.longValue() != -1) {
			try {
				EzBuyerSupplierBean bsBean = EzDaoFactory.getEzBuyerSupplierDao(user)
						.load(buyerSupplierId.longValue(), conn);
				outputForm.put("buyerSupplier", bsBean.getBuyerSupplierNm());
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "ignore");
			}
		}
		String partNoStr = ArrayUtil.getString("partNo", inputForm);
		if (partNoStr != null && !partNoStr.equals("-1")) {
			outputForm.put("partNo", partNoStr);
		}		
		String facilityStr = ArrayUtil.getString("facility", inputForm);
		if (facilityStr != null && !facilityStr.equals("-1")) {
			outputForm.put("facility", facilityStr);
		} else if (facilityId != null && facilityId.longValue() != -1) {
			// The facility name is looked up with the user's DAO only when no facility text came
			// with the request.
			try {
				EzFacilityBean facBean = EzDaoFactory.getEzFacilityDao(user)
						.load(facilityId, conn);
				outputForm.put("facility", facBean.getFacilityNm());
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "ignore");
			}
		}
		String shipToStr = ArrayUtil.getString("shipTo", inputForm);
		if (shipToStr != null && !shipToStr.equals("-1")) {
			outputForm.put("shipTo", shipToStr);
		} else if (shipToId != null && shipToId.longValue() != -1) {
			// The ship-to name is filled the same way, from the request text or else by id.
			try {
				EzShipToBean stBean = EzDaoFactory.getEzShipToDao(user)
						.load(shipToId, conn);
				outputForm.put("shipTo", stBean.getShipToNm());
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "ignore");
			}
		}
		String sortByStr = ArrayUtil.getString("sortBy", inputForm);
		if (sortByStr != null && !sortByStr.equals("-1")) {
			outputForm.put("sortBy", sortByStr);
		}
		String shipFromStr = ArrayUtil.getString("shipFrom", inputForm);
		if (shipFromStr != null && !shipFromStr.equals("-1")) {
			// The value is read again instead of using shipFromStr; both come from the same
			// "shipFrom" key.
			outputForm.put("shipFrom", ArrayUtil.getString("shipFrom",
					inputForm));
		} else if (shipFromId != null && shipFromId.longValue() != -1) {
			try {
				EzShipFromBean sfBean = EzDaoFactory.getEzShipFromDao(user).load(
						shipFromId, conn);
				outputForm.put("shipFrom", sfBean.getShipFromNm());
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "ignore");
			}
		}
		
		if (isBuyer) {

			PpmReceivingHistoryViewDao ppmReceivingHistoryViewDao = PpmDaoFactory
					.getPpmReceivingHistoryViewDao(user);
			PpmReceivingHistoryViewFilterBean ppmRecHistfilterBean = new PpmReceivingHistoryViewFilterBean();
			// The buyer id comes from getPk of the buyer bean and bounds every buyer-side row.
			Long ezBuyerId = new Long(user.getEzBuyerBean().getPk());

			// Buyer Id is always required
			ppmRecHistfilterBean.setEzBuyerId(ezBuyerId);

			// Unlike the summary view, an unset buyer-supplier, facility or ship-to leaves the
			// filter open and does not build an IS_IN list.
			if (buyerSupplierId != null && buyerSupplierId.longValue() != -1) {
				ppmRecHistfilterBean.setEzBuyerSupplierId(buyerSupplierId);
			}

			if (partId != null && partId.longValue() != -1) {
				ppmRecHistfilterBean.setPtBuyerPartMstrId(partId);
			}

			if (facilityId != null && facilityId.longValue() != -1) {
				ppmRecHistfilterBean.setEzFacilityId(facilityId);
			}

			if (shipToId != null && shipToId.longValue() != -1) {
				ppmRecHistfilterBean.setEzShipToId(shipToId);
			}

			if (shipFromId != null && shipFromId.longValue() != -1) {
				ppmRecHistfilterBean.setEzShipFromId(shipFromId);
			}

			// The receipt range applies only when both dates were given; a single date on its own
			// is ignored.
			if (startDate != null && endDate != null) {
				ppmRecHistfilterBean.setOpReceiptTs(FilterBeanOp.IS_BETWEEN);
				ppmRecHistfilterBean.addReceiptTs(startDate);
				ppmRecHistfilterBean.addReceiptTs(endDate);
			}

			// sortBy 1 orders by buyer part number and 2 by buyer-supplier name, as in the summary
			// view.
			if (sortById != null && sortById.intValue() == 1) {
				ppmReceivingHistoryViewDao.setOrderByBuyerPartNoTx();
			} else if (sortById != null && sortById.intValue() == 2) {
				ppmReceivingHistoryViewDao.setOrderByBuyerSupplierNm();
			}
			try {
				viewCollection = ppmReceivingHistoryViewDao.filterLoad(
						ppmRecHistfilterBean, conn);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "ignore");
			}
			// check for Stale data

			if (viewCollection != null && recQty != null) {
				// The quantity is summed only when the request sent receivedQty. Otherwise
				// totalRecQty stays 0, matches the default receivedQty of 0, and "staleData" comes
				// out "false".
				Iterator viewList = viewCollection.iterator();
				PpmReceivingHistoryViewBean ppmReceivingHistoryViewBean = null;

				while (viewList.hasNext()) {
					ppmReceivingHistoryViewBean = (PpmReceivingHistoryViewBean) viewList
							.next();
					// The sum covers every loaded row, not just the displayed page.
					totalRecQty += ppmReceivingHistoryViewBean
							.getQtyReceivedAm();
				}
			}
		} else {

			PpmSupReceivingHistoryViewDao ppmSupReceivingHistoryViewDao = PpmDaoFactory
					.getPpmSupReceivingHistoryViewDao(user);
			PpmSupReceivingHistoryViewFilterBean ppmSupReceivingHistoryViewfilterBean = new PpmSupReceivingHistoryViewFilterBean();
			// The supplier path filters on the supplier bean's primary key, and the request's
			// buyerSupplierId plays no part in this query.
			Long ezSupplierId = new Long(user.getEzSupplierBean().getPk());

			// Supplier Id is always required
			ppmSupReceivingHistoryViewfilterBean.setEzSupplierId(ezSupplierId);
			if (partId != null && partId.longValue() != -1) {
				ppmSupReceivingHistoryViewfilterBean.setPtBuyerPartMstrId(
						partId);
			}

			if (facilityId != null && facilityId.longValue() != -1) {
				ppmSupReceivingHistoryViewfilterBean.setEzFacilityId(facilityId);
			}

			if (shipToId != null && shipToId.longValue() != -1) {
				ppmSupReceivingHistoryViewfilterBean.setEzShipToId(shipToId);
			}

			if (shipFromId != null && shipFromId.longValue() != -1) {
				ppmSupReceivingHistoryViewfilterBean.setEzShipFromId(
						shipFromId);
			}

			if (startDate != null && endDate != null) {
				// On the supplier side the receipt range is set the same way, only when both dates
				// are present.
				ppmSupReceivingHistoryViewfilterBean
						.setOpReceiptTs(FilterBeanOp.IS_BETWEEN);
				ppmSupReceivingHistoryViewfilterBean.addReceiptTs(startDate);
				ppmSupReceivingHistoryViewfilterBean.addReceiptTs(endDate);
			}

			if (sortById != null && sortById.intValue() == 1) {
				ppmSupReceivingHistoryViewDao.setOrderByBuyerPartNoTx();
			} else if (sortById != null && sortById.intValue() == 2) {
				ppmSupReceivingHistoryViewDao.setOrderByBuyerSupplierNm();
			}

			try {
				viewCollection = ppmSupReceivingHistoryViewDao.filterLoad(
						ppmSupReceivingHistoryViewfilterBean, conn);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "ignore");
			}

			// check for Stale data

			if (viewCollection != null && recQty != null) {
				// As on the buyer path, the quantity total is built only when receivedQty was in
				// the request.
				Iterator viewList = viewCollection.iterator();
				PpmSupReceivingHistoryViewBean ppmSupReceivingHistoryViewBean = null;

				while (viewList.hasNext()) {
					ppmSupReceivingHistoryViewBean = (PpmSupReceivingHistoryViewBean) viewList
							.next();
					totalRecQty += ppmSupReceivingHistoryViewBean
							.getQtyReceivedAm();
				}
			}
		}

		// The comparison is an exact double equality. A request quantity of 150 against rows of
		// 100 and 50 gives "false"; against 100 and 60 it gives "true". When no rows are found but
		// a nonzero quantity was sent, the result is "true".
		if (totalRecQty != receivedQty) {
			outputForm.put("staleData", "true");
		} else {
			outputForm.put("staleData", "false");
		}

		// The page size is read back from the value getPagingInformation placed in outputForm.
		Integer lCount = (Integer) outputForm.get("loadCount");
		int loadCount = lCount.intValue();

		if (viewCollection != null) {
			ArrayList histListArray = new ArrayList(viewCollection);

			Collection viewListDisplay = new ArrayList(loadCount);
			// Same 1-based page slice as the summary view, capped at the number of rows.
			for (int j = startEnd[0] - 1; ((j < (startEnd[0] + loadCount - 1)) && j < viewCollection
					.size()); j++) {
				viewListDisplay.add(histListArray.get(j));
			}
			outputForm.put("historyList", viewListDisplay);
		}

		if (partId != null) {
			outputForm.put("partId", partId);
		}
		if (facilityId != null) {
			outputForm.put("facilityId", facilityId);
		}
		if (shipToId != null) {
			outputForm.put("shipToId", shipToId);
		}
		if (buyerSupplierId != null) {
			outputForm.put("buyerSupplierId", buyerSupplierId);
		}
		if (sortById != null) {
			outputForm.put("sortBy", sortById);
		}
		if (shipFromId != null) {
			outputForm.put("shipFromId", shipFromId);
		}

		Integer loadQueryCount = new Integer(1);

		// Unlike the summary view, an empty result gives a count of 0 here; only a null result
		// keeps the default of 1.
		if (viewCollection != null) {
			loadQueryCount = new Integer(viewCollection.size());
		}

		outputForm.put("loadQueryCount", loadQueryCount);
		// Forced to "receiving" whatever the request sent, so the next request from this page
		// takes the receiving path.
		outputForm.put("filterType", "receiving");

		return (outputForm);

	}

	/**
	 * Displays defect history for the buyer.
	 * 
	 * @param inputForm
	 *            contains buyer data selection data
	 * @param conn
	 *            database connection
	 * @param user
	 *            the buyer
	 * @return HashMap contains defect history for the buyer
	 * @throws SupplyWebException
	 *             if a business error has occurred
	 * @throws ParseException
	 *             if a date error occured
	 */
	public HashMap displayDefectHistory(HashMap inputForm, Connection conn,
			User user) throws SupplyWebException, ParseException {

		// Builds the defect-history response with the same selection, paging and echo pattern as
		// the receiving history, but with no stale-data check.
		HashMap outputForm = new HashMap();
		boolean isBuyer = false;

		if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
			isBuyer = true;
		}

		if (ArrayUtil.getString("startDate", inputForm) != null) {
			outputForm.put("startDate", ArrayUtil.getString("startDate",
					inputForm));
		}
		
		if (ArrayUtil.getString("endDate", inputForm) != null) {
			outputForm
					.put("endDate", ArrayUtil.getString("endDate", inputForm));
		}

		EzDate startDate = ArrayUtil.getEzDateFromDateString("startDate",
				inputForm, user.getEzDateFmtGroupBean(), user
						.getBrowserTimeZone());
		EzDate endDate = ArrayUtil.getEzDateFromDateString("endDate", inputForm,
				user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());

		// The end date is moved to 23:59:59 so that defects recorded on the last chosen day are
		// included.
		if (endDate != null) {
			endDate.addHours(23);
			endDate.addMinutes(59);
			endDate.addSeconds(59);
		}

		// Display names here come only from the request text; no name is looked up by id, unlike
		// in the receiving history.
		String buyerSupplierStr = ArrayUtil.getString("buyerSupplier", inputForm);
		if (buyerSupplierStr != null && !buyerSupplierStr.equals("-1")) {
			outputForm.put("buyerSupplier", buyerSupplierStr);
		}
		String partNoStr = ArrayUtil.getString("partNo", inputForm);
		if (partNoStr != null && !partNoStr.equals("-1")) {
			outputForm.put("partNo", partNoStr);
		}
		String facilityStr = ArrayUtil.getString("facility", inputForm);
		if (facilityStr != null && !facilityStr.equals("-1")) {
			outputForm.put("facility", facilityStr);
		}
		String shipToStr = ArrayUtil.getString("shipTo", inputForm);
		if (shipToStr != null && !shipToStr.equals("-1")) {
			outputForm.put("shipTo", shipToStr);
		}
		String sortByStr = ArrayUtil.getString("sortBy", inputForm);
		if (sortByStr != null && !sortByStr.equals("-1")) {
			outputForm.put("sortBy", sortByStr);
		}

		// For Querying
		Long buyerSupplierId = ArrayUtil.getLong("buyerSupplierId", user
				.getNumberLocale(), inputForm);
		Long partId = ArrayUtil.getLong("partId", user.getNumberLocale(),
				inputForm);
		Long facilityId = ArrayUtil.getLong("facilityId",
				user.getNumberLocale(), inputForm);
		Long shipToId = ArrayUtil.getLong("shipToId", user.getNumberLocale(),
				inputForm);
		Long sortById = ArrayUtil
				.getLong("sortBy", user.getNumberLocale(), inputForm);

		Collection viewCollection = null;

		// load the part bean for display in the jsp
		if (partId != null && partId.longValue() != -1) {
			// The part bean is loaded for display, and its lookup failures propagate.
			PtBuyerPartMstrBean ptBuyerPartMstrBean = PartManager
					.loadPtBuyerPartMstrBean(partId, conn);
			outputForm.put("ptBuyerPartMstrBean", ptBuyerPartMstrBean);
		}

		// Must run before "loadCount" is read from outputForm below.
		int[] startEnd = getPagingInformation(inputForm, outputForm);


		if (isBuyer) {

			PpmDefectHistoryViewDao ppmDefectHistoryViewDao = PpmDaoFactory
					.getPpmDefectHistoryViewDao(user);
			PpmDefectHistoryViewFilterBean ppmDefectHistfilterBean = new PpmDefectHistoryViewFilterBean();
			// The buyer id comes from getPk of the buyer bean and is always part of the buyer-side
			// filter.
			Long ezBuyerId = new Long(user.getEzBuyerBean().getPk());

			// Buyer Id is always required
			ppmDefectHistfilterBean.setEzBuyerId(ezBuyerId);

			// Unset selections leave the filter open; the buyer id alone bounds the rows.
			if (buyerSupplierId != null && buyerSupplierId.longValue() != -1) {
				ppmDefectHistfilterBean.setEzBuyerSupplierId(buyerSupplierId);
			}

			if (partId != null && partId.longValue() != -1) {
				ppmDefectHistfilterBean.setPtBuyerPartMstrId(partId);
			}

			if (facilityId != null && facilityId.longValue() != -1) {
				ppmDefectHistfilterBean.setEzFacilityId(facilityId);
			}

			if (shipToId != null && shipToId.longValue() != -1) {
				ppmDefectHistfilterBean.setEzShipToId(shipToId);
			}

			// The range is applied to the defect timestamp, and only when both dates are present.
			if (startDate != null && endDate != null) {
				ppmDefectHistfilterBean.setOpDefectTs(FilterBeanOp.IS_BETWEEN);
				ppmDefectHistfilterBean.addDefectTs(startDate);
				ppmDefectHistfilterBean.addDefectTs(endDate);
			}

			// Here sortBy 1 orders by part master id, not by part number as in the other two
			// views; 2 still orders by buyer-supplier name.
			if (sortById != null && sortById.intValue() == 1) {
				ppmDefectHistoryViewDao.setOrderByPtBuyerPartMstrId();
			} else if (sortById != null && sortById.intValue() == 2) {
				ppmDefectHistoryViewDao.setOrderByBuyerSupplierNm();
			}

			try {
				viewCollection = ppmDefectHistoryViewDao.filterLoad(
						ppmDefectHistfilterBean, conn);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "ignore");
			}

		} else {
			PpmSupDefectHistoryViewDao ppmSupDefectHistoryViewDao = PpmDaoFactory
					.getPpmSupDefectHistoryViewDao(user);

			PpmSupDefectHistoryViewFilterBean ppmSupDefectHistfilterBean = new PpmSupDefectHistoryViewFilterBean();
			// The supplier path is bounded by the user's own buyer-supplier id, whatever
			// buyerSupplierId the request carries.
			Long ezBuyerSupplierId = new Long(user.getEzBuyerSupplierBean()
					.getEzBuyerSupplierId());

			// Buyer supplier Id is always required
			ppmSupDefectHistfilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);

			// Part, facility and ship-to narrow the supplier query only when a real id was chosen.
			if (partId != null && partId.longValue() != -1) {
				ppmSupDefectHistfilterBean.setPtBuyerPartMstrId(partId);
			}

			if (facilityId != null && facilityId.longValue() != -1) {
				ppmSupDefectHistfilterBean.setEzFacilityId(facilityId);
			}

			if (shipToId != null && shipToId.longValue() != -1) {
				ppmSupDefectHistfilterBean.setEzShipToId(shipToId);
			}

			if (startDate != null && endDate != null) {
				// The defect-time range on the supplier side applies only when both dates are
				// given.
				ppmSupDefectHistfilterBean.setOpDefectTs(FilterBeanOp.IS_BETWEEN);
				ppmSupDefectHistfilterBean.addDefectTs(startDate);
				ppmSupDefectHistfilterBean.addDefectTs(endDate);
			}

			if (sortById != null && sortById.intValue() == 1) {
				ppmSupDefectHistoryViewDao.setOrderByPtBuyerPartMstrId();
			} else if (sortById != null && sortById.intValue() == 2) {
				ppmSupDefectHistoryViewDao.setOrderByBuyerSupplierNm();
			}

			try {
				viewCollection = ppmSupDefectHistoryViewDao.filterLoad(
						ppmSupDefectHistfilterBean, conn);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "ignore");
			}
		}
		
		Integer lCount = (Integer) outputForm.get("loadCount");
		int loadCount = lCount.intValue();
		// Stays 1 when the query found nothing, matching the default used by the other views.
		Integer loadQueryCount = new Integer(1);

		if (viewCollection != null) {
			// The same 1-based page slice as the other views: page p with size n covers rows
			// n*(p-1) up to n*p-1, fewer at the end.
			ArrayList defListArray = new ArrayList(viewCollection);
			Collection viewListDisplay = new ArrayList(loadCount);
			for (int j = startEnd[0] - 1; ((j < (startEnd[0] + loadCount - 1)) && j < viewCollection
					.size()); j++) {
				viewListDisplay.add(defListArray.get(j));
			}
			outputForm.put("defectList", viewListDisplay);
			// The total row count, not the page size, is reported so the page can work out how
			// many pages there are.
			loadQueryCount = new Integer(viewCollection.size());
		}
		outputForm.put("loadQueryCount", loadQueryCount);

		if (buyerSupplierId != null) {
			outputForm.put("buyerSupplierId", buyerSupplierId);
		}

		if (partId != null) {
			outputForm.put("partId", partId);
		}
		if (facilityId != null) {
			outputForm.put("facilityId", facilityId);
		}
		if (shipToId != null) {
			outputForm.put("shipToId", shipToId);
		}
		if (sortById != null) {
			outputForm.put("sortBy", sortById);
		}

		return (outputForm);
	}

	/**
	 * Gets the paging information.
	 *
	 * @param inputForm the input form
	 * @param responseMap the response map
	 * @return the paging information
	 */
	public static int[] getPagingInformation(HashMap inputForm,
			HashMap responseMap) {

		// Works out the 1-based index of the first row on the requested page and records the page
		// size and page number in responseMap.
		Integer loadCount;

		if (inputForm != null) {
			loadCount = (Integer) inputForm.get("listSize");
		} else {
			// A null inputForm becomes an empty map so the lookups below still run; listSize is
			// then null.
			inputForm = new HashMap(0);
			loadCount = (Integer) inputForm.get("listSize");
		}
		// Put even when null; each display method reads this key back and unboxes it.
		responseMap.put("loadCount", loadCount);

		String currentPageString = ArrayUtil.getString("pageToDisplay",
				inputForm);
		// A missing pageToDisplay means page 1, and a non-numeric value also falls back to page 1
		// through the catch below.
		if (currentPageString == null) {
			currentPageString = "1";
		}

		Integer currentPageNumber;
		try {
			currentPageNumber = new Integer(currentPageString);
		} catch (NumberFormatException numberFormatException) {
			currentPageNumber = new Integer(1);
		}

		responseMap.put("currentPageNumber", currentPageNumber);

		// startIndex = listSize * (page - 1) + 1. For example, size 25 and page 2 give 26.
		// listSize must be present as an Integer, since it is unboxed here. The page number is not
		// range-checked, so page 0 with size 10 gives -9.
		int startIndex = (loadCount.intValue()
				* (currentPageNumber.intValue() - 1)) + 1;
		// Returns the start index and the page size; the callers use only the first element and
		// read the size from responseMap.
		return new int[] { startIndex, loadCount.intValue() };
	}
}
