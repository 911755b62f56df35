package com.zalvoto.supplyWeb.metrics.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.me.MeDaoFactory;
import com.zalvoto.supplyWeb.dao.me.MeMetricsHistoryBean;
import com.zalvoto.supplyWeb.dao.me.MeTestWeightBean;
import com.zalvoto.supplyWeb.metrics.dao.swEnum.CategoryDefnEnum;
import com.zalvoto.supplyWeb.metrics.dao.swEnum.StatusEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.util.EzDate;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Generates and publishes the buyer's supplier metrics: the filter of what to generate, the
 * generation itself and the publishing and overriding of the results.
 */
public class WebPublishMetricsFacade {

	/** The buyer's facilities and metrics histories, to choose what to generate for. */
	public HashMap showGenerateFilter(Connection con, User user) {
		HashMap output = new HashMap();
		EzFacilityFilterBean filter = new EzFacilityFilterBean();
		filter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
		try {
			output.put("facilityList", EzDaoFactory.getEzFacilityDao(user).filterLoad(filter, con));
		} catch (ItemNotFoundException infe) {
			output.put("facilityList", new ArrayList(0));
		}
		output.put("historyList", WebBrowseMetricsFacade.loadHistories(user.getEzBuyerBean().getPk(), con, false));
		return output;
	}

	/** The buyer's suppliers, to choose whom to generate for at a facility. */
	public HashMap showFilterSupplierForGenerator(Long ezFacilityId, Connection con, User user) {
		HashMap output = showGenerateFilter(con, user);
		EzBuyerSupplierFilterBean filter = new EzBuyerSupplierFilterBean();
		filter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
		try {
			output.put("supplierList", EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(filter, con));
		} catch (ItemNotFoundException infe) {
			output.put("supplierList", new ArrayList(0));
		}
		output.put("ezFacilityId", ezFacilityId);
		return output;
	}

	/**
	 * Starts a new metrics history of the buyer in the GENERATED state (key in
	 * "meMetricsHistoryId") and passes the period, type and suppliers chosen on with the
	 * histories; the history row has no columns for them.
	 */
	public HashMap generateMetrics(EzDate fromDate, EzDate toDate, Long type, String description, boolean usePreviousCustomTestData,
			Long ezFacilityId, Collection buyerSupplierIds, Connection con, User user) {
		HashMap output = new HashMap();
		MeMetricsHistoryBean history = new MeMetricsHistoryBean();
		history.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
		history.setMeStatusId(StatusEnum.GENERATED.getLong());
		long historyId;
		try {
			historyId = MeDaoFactory.getMeMetricsHistoryDao().create(history, user, con);
		}
		catch (ItemAlreadyExistsException e) {
			throw new SupplyWebSystemError(1000, e);
		}
		output.put("meMetricsHistoryId", new Long(historyId));
		output.put("fromDate", fromDate);
		output.put("toDate", toDate);
		output.put("type", type);
		output.put("description", description);
		output.put("usePreviousCustomTestData", Boolean.valueOf(usePreviousCustomTestData));
		output.put("ezFacilityId", ezFacilityId);
		output.put("buyerSupplierIds", buyerSupplierIds);
		output.put("historyList", WebBrowseMetricsFacade.loadHistories(user.getEzBuyerBean().getPk(), con, false));
		return output;
	}

	/**
	 * Publishes the buyer's metrics history "meMetricsHistoryId" (or the latest one) that is in
	 * the GENERATED state.
	 */
	public HashMap publishMetrics(HashMap inputParams, Connection con, User user) {
		HashMap output = new HashMap(inputParams);
		Long historyId = null;
		try {
			historyId = ArrayUtil.getLong("meMetricsHistoryId", user.getNumberLocale(), inputParams);
		} catch (java.text.ParseException pe) {
			Debug.println(Debug.INFO, "no metrics history id given");
		}
		MeMetricsHistoryBean history = WebBrowseMetricsFacade.find(user.getEzBuyerBean().getPk(), historyId, con);
		if (history != null && StatusEnum.GENERATED.getLong().equals(history.getMeStatusId())) {
			history.setMeStatusId(StatusEnum.PUBLISHED.getLong());
			try {
				MeDaoFactory.getMeMetricsHistoryDao().store(history, user, con);
			}
			catch (ItemAlreadyExistsException e) {
				throw new SupplyWebSystemError(1000, e);
			}
		}
		output.put("historyList", WebBrowseMetricsFacade.loadHistories(user.getEzBuyerBean().getPk(), con, false));
		return output;
	}

	/**
	 * Stores the buyer's weight of each category given as categoryWeight<category id> (a category
	 * not given keeps its weight) and shows the weights again. A weight that is not a number
	 * stores none.
	 */
	public HashMap saveOverallWeights(HashMap inputParams, Connection con, User user) throws ParseException {
		long ezBuyerId = user.getEzBuyerBean().getPk();
		HashMap weights = WebSetupFacade.loadCategoryWeights(ezBuyerId, con);
		CategoryDefnEnum[] categories = CategoryDefnEnum.getList();
		Collection changed = new ArrayList();
		for (int i = 0; i < categories.length; i++) {
			Long weight = ArrayUtil.getLong("categoryWeight" + categories[i].getId(), user.getNumberLocale(), inputParams);
			if (weight == null)
				continue;
			MeTestWeightBean bean = (MeTestWeightBean) weights.get(categories[i].getLong());
			if (bean == null) {
				bean = new MeTestWeightBean();
				bean.setEzBuyerId(new Long(ezBuyerId));
				bean.setMeCategoryDefnId(categories[i].getLong());
			}
			bean.setWeightNo(weight);
			changed.add(bean);
		}
		for (Iterator it = changed.iterator(); it.hasNext();)
			WebPreferencesFacade.storeTestWeight((MeTestWeightBean) it.next(), user, con);
		HashMap output = new WebSetupFacade().viewEditOverallRating(inputParams, con, user);
		output.put("historyList", WebBrowseMetricsFacade.loadHistories(ezBuyerId, con, false));
		return output;
	}

	/** Override scores of custom metrics; the metrics tables hold no scores, the page is shown again. */
	public HashMap editCustomMetricsOverrideScores(HashMap inputParams, Connection con, User user) {
		return withHistories(inputParams, con, user);
	}

	/** Override scores of transactional metrics; the metrics tables hold no scores, the page is shown again. */
	public HashMap editTransOverrideScores(HashMap inputParams, Connection con, User user) {
		return withHistories(inputParams, con, user);
	}

	private HashMap withHistories(HashMap inputParams, Connection con, User user) {
		HashMap output = new HashMap(inputParams);
		output.put("historyList", WebBrowseMetricsFacade.loadHistories(user.getEzBuyerBean().getPk(), con, false));
		return output;
	}
}
