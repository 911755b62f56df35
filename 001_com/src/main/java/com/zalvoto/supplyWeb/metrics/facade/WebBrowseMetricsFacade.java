package com.zalvoto.supplyWeb.metrics.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.me.MeDaoFactory;
import com.zalvoto.supplyWeb.dao.me.MeMetricsHistoryBean;
import com.zalvoto.supplyWeb.dao.me.MeMetricsHistoryDao;
import com.zalvoto.supplyWeb.dao.me.MeMetricsHistoryFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.metrics.dao.swEnum.StatusEnum;
import com.zalvoto.supplyWeb.metrics.wrapper.RatingsLookup;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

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

	public HashMap listReportCard(HashMap inputParams, Connection con, User user) {
		return withHistory(inputParams, con, user);
	}

	public HashMap viewSupplierReportCard(HashMap inputParams, Connection con, User user) {
		return withHistory(inputParams, con, user);
	}

	public HashMap viewCatReportCard(HashMap inputParams, Connection con, User user) {
		return withHistory(inputParams, con, user);
	}

	public HashMap viewOverride(HashMap inputParams, Connection con, User user) {
		return withHistory(inputParams, con, user);
	}

	public HashMap overrideScoresEdit(HashMap inputParams, Connection con, User user) {
		return withHistory(inputParams, con, user);
	}

	public HashMap metricsScoresFilter(HashMap inputParams, Connection con, User user) {
		return withHistory(inputParams, con, user);
	}

	public HashMap metricsScoresList(Long meMetricsHistoryId, Long ezBuyerSupplierId, Connection con, User user, HashMap inputParams) {
		HashMap output = new HashMap(inputParams);
		output.put("historyBean", find(user.getEzBuyerBean().getPk(), meMetricsHistoryId, con));
		output.put("ezBuyerSupplierId", ezBuyerSupplierId);
		return output;
	}

	public HashMap transMetricsScoresList(HashMap inputParams, Connection con, User user) {
		return withHistory(inputParams, con, user);
	}

	/** The histories a supplier may see: the published ones of the buyer. */
	public HashMap publishMetrics(HashMap inputParams, Connection con, User user) {
		HashMap output = new HashMap(inputParams);
		output.put("historyList", loadHistories(user.getEzBuyerBean().getPk(), con, true));
		return output;
	}

	public HashMap setupMetricsAlert(HashMap inputParams, Connection con, User user) {
		return withHistory(inputParams, con, user);
	}

	public HashMap viewSupplierMetricsFilter(HashMap inputParams, Connection con, User user) {
		return withHistory(inputParams, con, user);
	}

	public HashMap viewSupplierSummary(HashMap inputParams, Connection con, User user) {
		return withHistory(inputParams, con, user);
	}

	public HashMap viewSingleSupplierSummary(HashMap inputParams, Connection con, User user) {
		return withHistory(inputParams, con, user);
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

	// ------------------------------------------------------------------------------------------

	private HashMap withHistory(HashMap inputParams, Connection con, User user) {
		HashMap output = new HashMap(inputParams);
		Long historyId = ArrayUtil.getLongId("historyId", inputParams);
		MeMetricsHistoryBean history = find(user.getEzBuyerBean().getPk(), historyId, con);
		if (history == null)
			output.put("messageList", Message.setMessage(NO_METRICS));
		output.put("historyBean", history);
		output.put("historyList", loadHistories(user.getEzBuyerBean().getPk(), con, !isBuyer(user)));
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
		if (buyerSupplierId == null && user.getEzBuyerSupplierBean() != null)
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
		MeMetricsHistoryBean found = null;
		for (Iterator it = loadHistories(ezBuyerId, con, false).iterator(); it.hasNext();) {
			MeMetricsHistoryBean history = (MeMetricsHistoryBean) it.next();
			if (meMetricsHistoryId == null || history.getPk() == meMetricsHistoryId.longValue())
				found = history;
		}
		if (found == null)
			Debug.println(Debug.INFO, "No metrics history " + meMetricsHistoryId + " for buyer " + ezBuyerId);
		return found;
	}
}
