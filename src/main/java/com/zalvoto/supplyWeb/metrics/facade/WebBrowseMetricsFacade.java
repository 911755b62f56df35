package com.zalvoto.supplyWeb.metrics.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.me.MeDaoFactory;
import com.zalvoto.supplyWeb.dao.me.MeMetricsHistoryBean;
import com.zalvoto.supplyWeb.dao.me.MeMetricsHistoryDao;
import com.zalvoto.supplyWeb.dao.me.MeMetricsHistoryFilterBean;
import com.zalvoto.supplyWeb.dao.me.MeTestDefnBean;
import com.zalvoto.supplyWeb.dao.me.MeTestWeightBean;
import com.zalvoto.supplyWeb.dao.me.MeTransMetricsScoreBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.metrics.dao.swEnum.StatusEnum;
import com.zalvoto.supplyWeb.metrics.wrapper.RatingsLookup;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.TimeZoneManager;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Gives the supplier metrics screens their data: the metrics histories of the buyer, the
 * selections made on them and, for a supplier, the demands (part, ship-to, ship-from, keys) the
 * metrics were measured on.
 */
public class WebBrowseMetricsFacade {

	/** Message shown when the metrics of a history cannot be shown. */
	private static final int NO_METRICS = 12030;

	/** One demand of the metrics demand list, as texts. */
	public static class DemandListInfo implements java.io.Serializable {
		public String shipTo;
		public String shipFrom;
		public String buyerPart;
		public String supplierPart;
		public String dock;
		public String engLvl;
		public String modYr;
		public String poNbr;
	}

	public HashMap listMetricsHistory(HashMap inputParams, Connection con, User user) {
		HashMap output = new HashMap(inputParams);
		output.put("historyList", loadHistories(user.getEzBuyerBean().getPk(), con, !isBuyer(user)));
		return output;
	}

	/**
	 * The histories and the ratings of one category of one history; the ratings lookup is put in
	 * the output as "ratingsLookup".
	 */
	public HashMap listCategory(Long meMetricsHistoryId, Long categoryId, Object excluded, Connection con, User user,
			HashMap inputParams) {
		HashMap output = new HashMap(inputParams);
		MeMetricsHistoryBean history = find(user.getEzBuyerBean().getPk(), meMetricsHistoryId, con);
		if (history == null) {
			output.put("messageList", Message.setMessage(NO_METRICS));
			return output;
		}
		RatingsLookup lookup = new RatingsLookup(history, user.getEzBuyerBean());
		try {
			if (categoryId != null)
				lookup.loadCat(categoryId.longValue(), con);
		} catch (ItemNotFoundException infe) {
			output.put("messageList", Message.setMessage(NO_METRICS));
		}
		output.put("historyBean", history);
		output.put("ratingsLookup", lookup);
		output.put("excluded", excluded);
		return output;
	}

	/** The report card of the history "historyId": one ReportCardInfo per supplier scored, as "reportCardList". */
	public HashMap listReportCard(HashMap inputParams, Connection con, User user) {
		HashMap output = withHistory(inputParams, con, user);
		MeMetricsHistoryBean history = (MeMetricsHistoryBean) output.get("historyBean");
		output.put("reportCardList", history == null ? new ArrayList(0) : reportCard(history, null, con, user));
		return output;
	}

	/** The report card of the supplier "ezBuyerSupplierId" in the history "historyId", with its scores and the tests. */
	public HashMap viewSupplierReportCard(HashMap inputParams, Connection con, User user) {
		HashMap output = withHistory(inputParams, con, user);
		MeMetricsHistoryBean history = (MeMetricsHistoryBean) output.get("historyBean");
		Long ezBuyerSupplierId = ArrayUtil.getLongId("ezBuyerSupplierId", inputParams);
		output.put("reportCardList", history == null || ezBuyerSupplierId == null ? new ArrayList(0) : reportCard(history, ezBuyerSupplierId, con, user));
		output.put("testDefnList", loadTests(con));
		return output;
	}

	/** The report card of the history "historyId" for the category "categoryId". */
	public HashMap viewCatReportCard(HashMap inputParams, Connection con, User user) {
		HashMap output = listReportCard(inputParams, con, user);
		output.put("categoryId", ArrayUtil.getLongId("categoryId", inputParams));
		output.put("testDefnList", loadTests(con));
		return output;
	}

	/** The scores of the history "historyId" that the buyer has overridden, as "scoreList". */
	public HashMap viewOverride(HashMap inputParams, Connection con, User user) {
		HashMap output = transMetricsScoresList(inputParams, con, user);
		for (Iterator it = ((Collection) output.get("scoreList")).iterator(); it.hasNext();) {
			if (((MeTransMetricsScoreBean) it.next()).getOverrideScoreNo() == null)
				it.remove();
		}
		return output;
	}

	/** The scores of the supplier "ezBuyerSupplierId" in the history "historyId", to override. */
	public HashMap overrideScoresEdit(HashMap inputParams, Connection con, User user) {
		return metricsScoresList(ArrayUtil.getLongId("historyId", inputParams), ArrayUtil.getLongId("ezBuyerSupplierId", inputParams), con, user, inputParams);
	}

	/** The histories and the buyer's suppliers, to choose the scores to list. */
	public HashMap metricsScoresFilter(HashMap inputParams, Connection con, User user) {
		HashMap output = withHistory(inputParams, con, user);
		output.put("supplierNames", supplierNames(user, con));
		return output;
	}

	/**
	 * The scores of the supplier in the history, by test, as "scoreList", with the tests and the
	 * supplier's name; none when the history is not the buyer's.
	 */
	public HashMap metricsScoresList(Long meMetricsHistoryId, Long ezBuyerSupplierId, Connection con, User user, HashMap inputParams) {
		HashMap output = new HashMap(inputParams);
		MeMetricsHistoryBean history = find(user.getEzBuyerBean().getPk(), meMetricsHistoryId, con);
		Collection scores = new ArrayList();
		if (history == null)
			output.put("messageList", Message.setMessage(NO_METRICS));
		else {
			for (Iterator it = loadScores(history.getPk(), con).iterator(); it.hasNext();) {
				MeTransMetricsScoreBean score = (MeTransMetricsScoreBean) it.next();
				if (score.getEzBuyerSupplierId().equals(ezBuyerSupplierId))
					scores.add(score);
			}
		}
		output.put("historyBean", history);
		output.put("ezBuyerSupplierId", ezBuyerSupplierId);
		output.put("gmtTimeZone", TimeZoneManager.loadGmtTimeZone(con));
		output.put("supplierNm", supplierNames(user, con).get(ezBuyerSupplierId));
		output.put("scoreList", scores);
		output.put("testDefnList", loadTests(con));
		return output;
	}

	/** All the scores of the history "historyId", by supplier and test, as "scoreList". */
	public HashMap transMetricsScoresList(HashMap inputParams, Connection con, User user) {
		HashMap output = withHistory(inputParams, con, user);
		MeMetricsHistoryBean history = (MeMetricsHistoryBean) output.get("historyBean");
		output.put("scoreList", history == null ? new ArrayList(0) : loadScores(history.getPk(), con));
		output.put("supplierNames", supplierNames(user, con));
		output.put("testDefnList", loadTests(con));
		return output;
	}

	/** The histories a supplier may see: the published ones of the buyer. */
	public HashMap publishMetrics(HashMap inputParams, Connection con, User user) {
		HashMap output = new HashMap(inputParams);
		output.put("historyList", loadHistories(user.getEzBuyerBean().getPk(), con, true));
		output.put("gmtTimeZone", TimeZoneManager.loadGmtTimeZone(con));
		return output;
	}

	public HashMap setupMetricsAlert(HashMap inputParams, Connection con, User user) {
		return withHistory(inputParams, con, user);
	}

	/** The metrics histories to choose from: for a supplier the published ones of its buyer. */
	public HashMap viewSupplierMetricsFilter(HashMap inputParams, Connection con, User user) {
		HashMap output = listMetricsHistory(inputParams, con, user);
		output.put("gmtTimeZone", TimeZoneManager.loadGmtTimeZone(con));
		return output;
	}

	public HashMap viewSupplierSummary(HashMap inputParams, Connection con, User user) {
		return withHistory(inputParams, con, user);
	}

	/**
	 * One supplier's report card in the history "historyId", with its scores and the tests: for a
	 * supplier its own, in a published history of its buyer only; for a buyer that of the
	 * supplier "ezBuyerSupplierId".
	 */
	public HashMap viewSingleSupplierSummary(HashMap inputParams, Connection con, User user) {
		HashMap output = new HashMap(inputParams);
		long ezBuyerId = user.getEzBuyerBean().getPk();
		MeMetricsHistoryBean history = find(ezBuyerId, ArrayUtil.getLongId("historyId", inputParams), con, !isBuyer(user));
		Long ezBuyerSupplierId = isBuyer(user) ? ArrayUtil.getLongId("ezBuyerSupplierId", inputParams) : new Long(user.getEzBuyerSupplierBean().getPk());
		if (history == null)
			output.put("messageList", Message.setMessage(NO_METRICS));
		output.put("historyBean", history);
		output.put("historyList", loadHistories(ezBuyerId, con, !isBuyer(user)));
		output.put("gmtTimeZone", TimeZoneManager.loadGmtTimeZone(con));
		output.put("reportCardList", history == null || ezBuyerSupplierId == null ? new ArrayList(0) : reportCard(history, ezBuyerSupplierId, con, user));
		output.put("testDefnList", loadTests(con));
		return output;
	}

	/** The parts the supplier's demands are for, as part numbers. */
	public HashMap viewMetricsPartList(HashMap inputParams, Connection con, User user) {
		return demandTexts(inputParams, con, user, "partList", 0);
	}

	/** The ship-tos of the supplier's demands. */
	public HashMap viewMetricsShipToList(HashMap inputParams, Connection con, User user) {
		return demandTexts(inputParams, con, user, "shipToList", 1);
	}

	/** The ship-froms of the supplier's demands. */
	public HashMap viewMetricsShipFromList(HashMap inputParams, Connection con, User user) {
		return demandTexts(inputParams, con, user, "shipFromList", 2);
	}

	/** The supplier's demands, one DemandListInfo each, as "demandArray". */
	public HashMap viewMetricsDemandList(HashMap inputParams, Connection con, User user) {
		HashMap output = new HashMap(inputParams);
		Collection infos = new ArrayList();
		for (Iterator it = loadDemands(inputParams, con, user).iterator(); it.hasNext();) {
			RlDemandBean demand = (RlDemandBean) it.next();
			DemandListInfo info = new DemandListInfo();
			info.shipTo = text(demand.getEzShipToId());
			info.shipFrom = text(demand.getEzShipFromId());
			info.buyerPart = text(demand.getPtBuyerPartMstrId());
			info.engLvl = demand.getEngLevelKeyTx();
			info.modYr = demand.getModelYearKeyTx();
			info.poNbr = demand.getPoNoKeyTx();
			infos.add(info);
		}
		output.put("demandArray", infos.toArray(new DemandListInfo[infos.size()]));
		return output;
	}

	/** One supplier's line of a report card: its scores, the score of each category and the overall score. */
	public static class ReportCardInfo implements java.io.Serializable {
		public long ezBuyerSupplierId;
		public String supplierNm;
		/** MeTransMetricsScoreBean, by test */
		public Collection scores = new ArrayList();
		/** category id (Long) -> Double */
		public HashMap categoryScores = new HashMap();
		public Double overallScore;
	}

	// ------------------------------------------------------------------------------------------

	private HashMap withHistory(HashMap inputParams, Connection con, User user) {
		HashMap output = new HashMap(inputParams);
		Long historyId = ArrayUtil.getLongId("historyId", inputParams);
		MeMetricsHistoryBean history = find(user.getEzBuyerBean().getPk(), historyId, con, !isBuyer(user));
		if (history == null)
			output.put("messageList", Message.setMessage(NO_METRICS));
		output.put("historyBean", history);
		output.put("historyList", loadHistories(user.getEzBuyerBean().getPk(), con, !isBuyer(user)));
		output.put("gmtTimeZone", TimeZoneManager.loadGmtTimeZone(con));
		return output;
	}

	private HashMap demandTexts(HashMap inputParams, Connection con, User user, String key, int which) {
		HashMap output = new HashMap(inputParams);
		Collection ids = new ArrayList();
		for (Iterator it = loadDemands(inputParams, con, user).iterator(); it.hasNext();) {
			RlDemandBean demand = (RlDemandBean) it.next();
			Long id = which == 0 ? demand.getPtBuyerPartMstrId() : which == 1 ? demand.getEzShipToId() : demand.getEzShipFromId();
			if (id != null && !ids.contains(id))
				ids.add(id);
		}
		output.put(key, ids);
		return output;
	}

	private Collection loadDemands(HashMap inputParams, Connection con, User user) {
		RlDemandFilterBean filter = new RlDemandFilterBean();
		Long buyerSupplierId = ArrayUtil.getLongId("ezBuyerSupplierId", inputParams);
		if (user.getEzBuyerSupplierBean() != null)
			buyerSupplierId = new Long(user.getEzBuyerSupplierBean().getPk());
		filter.setEzBuyerSupplierId(buyerSupplierId);
		Long facilityId = ArrayUtil.getLongId("ezFacilityId", inputParams);
		if (facilityId != null)
			filter.setEzFacilityId(facilityId);
		try {
			return RlDaoFactory.getRlDemandDao().filterLoad(filter, con);
		} catch (ItemNotFoundException infe) {
			return new ArrayList(0);
		}
	}

	/** The score that counts: the buyer's override where there is one. */
	public static Double effectiveScore(MeTransMetricsScoreBean score) {
		return score.getOverrideScoreNo() != null ? score.getOverrideScoreNo() : score.getScoreNo();
	}

	/**
	 * The report card of a history: per supplier scored (or the one given), its scores, the
	 * score of each category (the average of its tests' scores weighted by the buyer's test
	 * weights) and the overall score (the average of the category scores weighted by the buyer's
	 * category weights); a weight not set counts as 1.
	 */
	static Collection reportCard(MeMetricsHistoryBean history, Long ezBuyerSupplierId, Connection con, User user) {
		long ezBuyerId = user.getEzBuyerBean().getPk();
		HashMap testCategories = new HashMap();
		for (Iterator it = loadTests(con).iterator(); it.hasNext();) {
			MeTestDefnBean test = (MeTestDefnBean) it.next();
			testCategories.put(new Long(test.getMeTestDefnId()), test.getMeCategoryDefnId());
		}
		HashMap testWeights = WebPreferencesFacade.loadTestWeights(ezBuyerId, con);
		HashMap categoryWeights = WebSetupFacade.loadCategoryWeights(ezBuyerId, con);
		HashMap names = supplierNames(user, con);
		LinkedHashMap cards = new LinkedHashMap();
		for (Iterator it = loadScores(history.getPk(), con).iterator(); it.hasNext();) {
			MeTransMetricsScoreBean score = (MeTransMetricsScoreBean) it.next();
			if (ezBuyerSupplierId != null && !ezBuyerSupplierId.equals(score.getEzBuyerSupplierId()))
				continue;
			ReportCardInfo card = (ReportCardInfo) cards.get(score.getEzBuyerSupplierId());
			if (card == null) {
				card = new ReportCardInfo();
				card.ezBuyerSupplierId = score.getEzBuyerSupplierId().longValue();
				card.supplierNm = (String) names.get(score.getEzBuyerSupplierId());
				cards.put(score.getEzBuyerSupplierId(), card);
			}
			card.scores.add(score);
		}
		for (Iterator it = cards.values().iterator(); it.hasNext();) {
			ReportCardInfo card = (ReportCardInfo) it.next();
			HashMap sums = new HashMap();
			for (Iterator s = card.scores.iterator(); s.hasNext();) {
				MeTransMetricsScoreBean score = (MeTransMetricsScoreBean) s.next();
				Object category = testCategories.get(score.getMeTestDefnId());
				if (category != null)
					addWeighted(sums, category, effectiveScore(score), (MeTestWeightBean) testWeights.get(score.getMeTestDefnId()));
			}
			HashMap overall = new HashMap();
			for (Iterator c = sums.keySet().iterator(); c.hasNext();) {
				Object category = c.next();
				Double categoryScore = average((double[]) sums.get(category));
				card.categoryScores.put(category, categoryScore);
				addWeighted(overall, "overall", categoryScore, (MeTestWeightBean) categoryWeights.get(category));
			}
			card.overallScore = overall.isEmpty() ? null : average((double[]) overall.get("overall"));
		}
		return new ArrayList(cards.values());
	}

	private static void addWeighted(HashMap sums, Object key, Double value, MeTestWeightBean weight) {
		if (value == null)
			return;
		double w = (weight == null || weight.getWeightNo() == null) ? 1 : weight.getWeightNo().longValue();
		double[] sum = (double[]) sums.get(key);
		if (sum == null)
			sums.put(key, sum = new double[2]);
		sum[0] += w * value.doubleValue();
		sum[1] += w;
	}

	private static Double average(double[] sum) {
		return sum[1] <= 0 ? null : new Double(Math.round(sum[0] * 100 / sum[1]) / 100.0);
	}

	/** The scores of a history, by supplier and test; none yet is an empty list. */
	static Collection loadScores(long meMetricsHistoryId, Connection con) {
		try {
			return MeDaoFactory.getMeTransMetricsScoreDao().loadByMeMetricsHistoryId(meMetricsHistoryId, con);
		} catch (ItemNotFoundException infe) {
			return new ArrayList(0);
		}
	}

	/** The tests of every category; none defined is an empty list. */
	static Collection loadTests(Connection con) {
		try {
			return MeDaoFactory.getMeTestDefnDao().load(con);
		} catch (ItemNotFoundException infe) {
			return new ArrayList(0);
		}
	}

	/** The names of the buyer's suppliers by buyer-supplier id (Long). */
	private static HashMap supplierNames(User user, Connection con) {
		HashMap names = new HashMap();
		EzBuyerSupplierFilterBean filter = new EzBuyerSupplierFilterBean();
		filter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
		try {
			for (Iterator it = EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(filter, con).iterator(); it.hasNext();) {
				EzBuyerSupplierBean bs = (EzBuyerSupplierBean) it.next();
				names.put(new Long(bs.getPk()), bs.getBuyerSupplierNm());
			}
		} catch (ItemNotFoundException infe) {
			// no suppliers
		}
		return names;
	}

	private static boolean isBuyer(User user) {
		return user.getEzBuyerSupplierBean() == null;
	}

	private static String text(Object value) {
		return value == null ? "" : value.toString();
	}

	/** The buyer's metrics histories, most recently updated last; only published ones if asked. */
	static Collection loadHistories(long ezBuyerId, Connection con, boolean publishedOnly) {
		MeMetricsHistoryFilterBean filter = new MeMetricsHistoryFilterBean();
		filter.setEzBuyerId(new Long(ezBuyerId));
		if (publishedOnly)
			filter.setMeStatusId(StatusEnum.PUBLISHED.getLong());
		MeMetricsHistoryDao dao = MeDaoFactory.getMeMetricsHistoryDao();
		dao.setOrderByUpdateTs();
		try {
			return dao.filterLoad(filter, con);
		} catch (ItemNotFoundException infe) {
			return new ArrayList(0);
		}
	}

	/** The buyer's metrics history of the id, or the most recently updated one when no id is given. */
	static MeMetricsHistoryBean find(long ezBuyerId, Long meMetricsHistoryId, Connection con) {
		return find(ezBuyerId, meMetricsHistoryId, con, false);
	}

	/** As find, among the published histories only if asked. */
	private static MeMetricsHistoryBean find(long ezBuyerId, Long meMetricsHistoryId, Connection con, boolean publishedOnly) {
		MeMetricsHistoryBean found = null;
		for (Iterator it = loadHistories(ezBuyerId, con, publishedOnly).iterator(); it.hasNext();) {
			MeMetricsHistoryBean history = (MeMetricsHistoryBean) it.next();
			if (meMetricsHistoryId == null || history.getPk() == meMetricsHistoryId.longValue())
				found = history;
		}
		if (found == null)
			Debug.println(Debug.INFO, "No metrics history " + meMetricsHistoryId + " for buyer " + ezBuyerId);
		return found;
	}
}
