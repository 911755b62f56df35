package com.zalvoto.supplyWeb.metrics.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.me.MeDaoFactory;
import com.zalvoto.supplyWeb.dao.me.MeMetricsHistoryBean;
import com.zalvoto.supplyWeb.dao.me.MeTestDefnBean;
import com.zalvoto.supplyWeb.dao.me.MeTestWeightBean;
import com.zalvoto.supplyWeb.dao.me.MeTransMetricsScoreBean;
import com.zalvoto.supplyWeb.dao.me.MeTransMetricsScoreDao;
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
import com.zalvoto.supplyWeb.util.TimeZoneManager;

import java.sql.Connection;
import java.sql.SQLException;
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
		output.put("gmtTimeZone", TimeZoneManager.loadGmtTimeZone(con));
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
	 * "meMetricsHistoryId" and "historyId") for the period, facility, type and description
	 * chosen, and stores the score of each chosen supplier in each test the period gives a
	 * measure for (ME_TRANS_METRICS_SCORE): RECEIVING the share of the quantity received that was
	 * accepted, SHIPMENT the share of the shippers shipped that a receipt took in, out of 100.
	 * With usePreviousCustomTestData, each chosen supplier's custom metric scores (tests of the
	 * CUSTOM category) of the buyer's latest history are carried into the new one.
	 */
	public HashMap generateMetrics(EzDate fromDate, EzDate toDate, Long type, String description, boolean usePreviousCustomTestData,
			Long ezFacilityId, Collection buyerSupplierIds, Connection con, User user) {
		HashMap output = new HashMap();
		long ezBuyerId = user.getEzBuyerBean().getPk();
		MeMetricsHistoryBean history = new MeMetricsHistoryBean();
		history.setEzBuyerId(new Long(ezBuyerId));
		history.setMeStatusId(StatusEnum.GENERATED.getLong());
		history.setEzFacilityId(ezFacilityId);
		history.setStartTs(fromDate);
		history.setEndTs(toDate);
		history.setMetricsTypeNo(type);
		history.setDescrTx(description);
		MeMetricsHistoryBean previous = usePreviousCustomTestData ? WebBrowseMetricsFacade.find(ezBuyerId, null, con) : null;
		long historyId;
		try {
			historyId = MeDaoFactory.getMeMetricsHistoryDao().create(history, user, con);
		}
		catch (ItemAlreadyExistsException e) {
			throw new SupplyWebSystemError(1000, e);
		}
		Collection tests = WebBrowseMetricsFacade.loadTests(con);
		MeTransMetricsScoreDao scoreDao = MeDaoFactory.getMeTransMetricsScoreDao();
		Collection customTests = new ArrayList();
		for (Iterator t = tests.iterator(); t.hasNext();) {
			MeTestDefnBean test = (MeTestDefnBean) t.next();
			if (CategoryDefnEnum.CUSTOM.getLong().equals(test.getMeCategoryDefnId()))
				customTests.add(new Long(test.getMeTestDefnId()));
		}
		Collection suppliers = new ArrayList();
		for (Iterator it = buyerSupplierIds.iterator(); it.hasNext();) {
			long ezBuyerSupplierId = Long.parseLong(String.valueOf(it.next()));
			suppliers.add(new Long(ezBuyerSupplierId));
			for (Iterator t = tests.iterator(); t.hasNext();) {
				MeTestDefnBean test = (MeTestDefnBean) t.next();
				double[] measure = null;
				if ("RECEIVING".equals(test.getTestSn()))
					measure = scoreDao.measureReceipts(ezBuyerId, ezBuyerSupplierId, ezFacilityId, fromDate, toDate, con);
				else if ("SHIPMENT".equals(test.getTestSn()))
					measure = scoreDao.measureShippers(ezBuyerId, ezBuyerSupplierId, ezFacilityId, fromDate, toDate, con);
				if (measure == null || measure[0] <= 0)
					continue; // nothing measured: no score
				MeTransMetricsScoreBean score = new MeTransMetricsScoreBean();
				score.setMeMetricsHistoryId(new Long(historyId));
				score.setEzBuyerSupplierId(new Long(ezBuyerSupplierId));
				score.setMeTestDefnId(new Long(test.getMeTestDefnId()));
				score.setActualNo(new Double(measure[0]));
				score.setScoreNo(new Double(Math.round(measure[1] * 10000 / measure[0]) / 100.0));
				try {
					scoreDao.create(score, user, con);
				}
				catch (ItemAlreadyExistsException e) {
					throw new SupplyWebSystemError(1000, e);
				}
			}
		}
		for (Iterator it = (previous == null) ? new ArrayList(0).iterator() : WebBrowseMetricsFacade.loadScores(previous.getPk(), con).iterator(); it.hasNext();) {
			MeTransMetricsScoreBean old = (MeTransMetricsScoreBean) it.next();
			if (!customTests.contains(old.getMeTestDefnId()) || !suppliers.contains(old.getEzBuyerSupplierId()))
				continue;
			MeTransMetricsScoreBean score = new MeTransMetricsScoreBean();
			score.setMeMetricsHistoryId(new Long(historyId));
			score.setEzBuyerSupplierId(old.getEzBuyerSupplierId());
			score.setMeTestDefnId(old.getMeTestDefnId());
			score.setScoreNo(old.getScoreNo());
			try {
				scoreDao.create(score, user, con);
			}
			catch (ItemAlreadyExistsException e) {
				throw new SupplyWebSystemError(1000, e);
			}
		}
		output.put("meMetricsHistoryId", new Long(historyId));
		output.put("historyId", new Long(historyId));
		output.put("usePreviousCustomTestData", Boolean.valueOf(usePreviousCustomTestData));
		output.put("historyList", WebBrowseMetricsFacade.loadHistories(ezBuyerId, con, false));
		return output;
	}

	/**
	 * Publishes, and commits, the buyer's metrics history "meMetricsHistoryId" (or the latest one)
	 * that is in the GENERATED state, so its suppliers see it.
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
				con.commit();
			}
			catch (ItemAlreadyExistsException e) {
				throw new SupplyWebSystemError(1000, e);
			}
			catch (SQLException e) {
				throw new SupplyWebSystemError(1006, e);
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

	/**
	 * Stores, and commits, the buyer's own score of each custom metric score (a test of the
	 * CUSTOM category) of the supplier "buySupId" in the history "metricsHistoryId" given as
	 * overrideScore<score id>, as editTransOverrideScores does; other scores are left alone.
	 */
	public HashMap editCustomMetricsOverrideScores(HashMap inputParams, Connection con, User user) throws ParseException {
		HashMap output = overrideScores(inputParams, CategoryDefnEnum.CUSTOM.getLong(), con, user);
		try {
			con.commit();
		} catch (SQLException e) {
			throw new SupplyWebSystemError(1006, e);
		}
		return output;
	}

	/**
	 * Stores the buyer's own score of each score of the supplier "buySupId" in the history
	 * "metricsHistoryId" given as overrideScore<score id>: a number overrides the score, an
	 * empty field takes the override back, a score not given keeps its override. A score that is
	 * not a number stores none. Shows the supplier's scores again.
	 */
	public HashMap editTransOverrideScores(HashMap inputParams, Connection con, User user) throws ParseException {
		return overrideScores(inputParams, null, con, user);
	}

	/** Overrides the scores given, of the tests of the category (any when null). */
	private HashMap overrideScores(HashMap inputParams, Long categoryId, Connection con, User user) throws ParseException {
		Long historyId = ArrayUtil.getLong("metricsHistoryId", user.getNumberLocale(), inputParams);
		Long ezBuyerSupplierId = ArrayUtil.getLong("buySupId", user.getNumberLocale(), inputParams);
		WebBrowseMetricsFacade browse = new WebBrowseMetricsFacade();
		HashMap list = browse.metricsScoresList(historyId, ezBuyerSupplierId, con, user, inputParams);
		Collection tests = new ArrayList();
		for (Iterator it = ((Collection) list.get("testDefnList")).iterator(); it.hasNext();) {
			MeTestDefnBean test = (MeTestDefnBean) it.next();
			if (categoryId == null || categoryId.equals(test.getMeCategoryDefnId()))
				tests.add(new Long(test.getMeTestDefnId()));
		}
		Collection changed = new ArrayList();
		for (Iterator it = ((Collection) list.get("scoreList")).iterator(); it.hasNext();) {
			MeTransMetricsScoreBean score = (MeTransMetricsScoreBean) it.next();
			String name = "overrideScore" + score.getPk();
			if (!inputParams.containsKey(name) || !tests.contains(score.getMeTestDefnId()))
				continue;
			score.setOverrideScoreNo(ArrayUtil.getDouble(name, user.getNumberLocale(), inputParams));
			changed.add(score);
		}
		for (Iterator it = changed.iterator(); it.hasNext();)
			MeDaoFactory.getMeTransMetricsScoreDao().update((MeTransMetricsScoreBean) it.next(), user, con);
		HashMap output = browse.metricsScoresList(historyId, ezBuyerSupplierId, con, user, inputParams);
		output.put("historyList", WebBrowseMetricsFacade.loadHistories(user.getEzBuyerBean().getPk(), con, false));
		return output;
	}
}
