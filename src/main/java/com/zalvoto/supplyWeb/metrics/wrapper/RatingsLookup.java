package com.zalvoto.supplyWeb.metrics.wrapper;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.me.MeDaoFactory;
import com.zalvoto.supplyWeb.dao.me.MeMetricsHistoryBean;
import com.zalvoto.supplyWeb.dao.me.MeMetricsRatingBean;
import com.zalvoto.supplyWeb.dao.me.MeTestWeightBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Looks up the ratings of one metrics history of a buyer for one category, and keeps which
 * suppliers earned which rating.
 */
public class RatingsLookup implements java.io.Serializable {

	private MeMetricsHistoryBean historyBean;
	private EzBuyerBean buyerBean;
	private long categoryId = -1;

	/** rating id (Long) -> MeTestWeightBean of the category */
	private HashMap weights = new HashMap();

	/** the suppliers of each rating */
	public RatingSummary ratingSummary = new RatingSummary();

	public RatingsLookup(MeMetricsHistoryBean historyBean, EzBuyerBean buyerBean) {
		this.historyBean = historyBean;
		this.buyerBean = buyerBean;
	}

	public MeMetricsHistoryBean getHistoryBean() {
		return historyBean;
	}

	public EzBuyerBean getBuyerBean() {
		return buyerBean;
	}

	public long getCategoryId() {
		return categoryId;
	}

	/**
	 * Loads the ratings the category's scores are graded in, one weight per rating.
	 *
	 * @throws ItemNotFoundException when no rating is defined
	 */
	public void loadCat(long categoryId, Connection con) throws ItemNotFoundException {
		this.categoryId = categoryId;
		weights.clear();
		for (Iterator it = MeDaoFactory.getMeMetricsRatingDao().load(con).iterator(); it.hasNext();) {
			MeMetricsRatingBean rating = (MeMetricsRatingBean) it.next();
			MeTestWeightBean weight = new MeTestWeightBean();
			weight.setMeMetricsRatingId(new Long(rating.getPk()));
			weights.put(new Long(rating.getPk()), weight);
		}
		if (weights.isEmpty())
			throw new ItemNotFoundException(121);
	}

	/**
	 * The weight (rating) a PPM value earns in the loaded category, or null when the category's
	 * weights give no bounds to grade it by. ME_TEST_WEIGHT holds no PPM bounds, so no value can
	 * be graded and the result is null; the callers then show the summary without a rating.
	 */
	public MeTestWeightBean loadPPMRating(long ppm, Connection con) {
		Debug.println(Debug.INFO, "No PPM bounds for category " + categoryId + "; PPM " + ppm + " is not rated");
		return null;
	}

	/** Which suppliers earned which rating. */
	public static class RatingSummary implements java.io.Serializable {

		/** rating id (Long) -> Collection of suppliers */
		private HashMap suppliers = new HashMap();

		public void addSupplier(long ratingId, Object supplier) {
			Collection list = (Collection) suppliers.get(new Long(ratingId));
			if (list == null) {
				list = new ArrayList();
				suppliers.put(new Long(ratingId), list);
			}
			list.add(supplier);
		}

		/** The suppliers that earned the rating; empty when none did. */
		public Collection getSuppliers(long ratingId) {
			Collection list = (Collection) suppliers.get(new Long(ratingId));
			return list == null ? new ArrayList(0) : list;
		}
	}
}
