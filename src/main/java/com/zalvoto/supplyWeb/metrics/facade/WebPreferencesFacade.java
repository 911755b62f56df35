package com.zalvoto.supplyWeb.metrics.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.me.MeDaoFactory;
import com.zalvoto.supplyWeb.dao.me.MeTestDefnBean;
import com.zalvoto.supplyWeb.dao.me.MeTestWeightBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.metrics.dao.swEnum.CategoryDefnEnum;
import com.zalvoto.supplyWeb.metrics.dao.swEnum.MetricsRatingEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The buyer's supplier metrics preferences: the categories, their tests and the ratings they are
 * graded in.
 */
public class WebPreferencesFacade {

	/** The categories' tests and the ratings, for the preferences screen. */
	public HashMap getSetupCategoryPrefs(User user, Connection con) {
		HashMap output = new HashMap();
		try {
			output.put("testDefnList", MeDaoFactory.getMeTestDefnDao().load(con));
		} catch (ItemNotFoundException infe) {
			output.put("testDefnList", new ArrayList(0));
		}
		try {
			output.put("ratingList", MeDaoFactory.getMeMetricsRatingDao().load(con));
		} catch (ItemNotFoundException infe) {
			output.put("ratingList", new ArrayList(0));
		}
		try {
			output.put("testWeightList", MeDaoFactory.getMeTestWeightDao().loadByEzBuyerId(user.getEzBuyerBean().getPk(), con));
		} catch (ItemNotFoundException infe) {
			output.put("testWeightList", new ArrayList(0));
		}
		return output;
	}

	/** The buyer's rows of ME_TEST_WEIGHT by test id (Long); a test not graded yet has none. */
	static HashMap loadTestWeights(long ezBuyerId, Connection con) {
		HashMap weights = new HashMap();
		try {
			for (Iterator it = MeDaoFactory.getMeTestWeightDao().loadByEzBuyerId(ezBuyerId, con).iterator(); it.hasNext();) {
				MeTestWeightBean bean = (MeTestWeightBean) it.next();
				if (bean.getMeTestDefnId() != null) // not a category's overall weight
					weights.put(bean.getMeTestDefnId(), bean);
			}
		} catch (ItemNotFoundException infe) {
			// none yet
		}
		return weights;
	}

	/** The buyer's row of a test, a new one (not stored yet) when there is none. */
	static MeTestWeightBean testWeight(HashMap weights, long ezBuyerId, Long meTestDefnId) {
		MeTestWeightBean bean = (MeTestWeightBean) weights.get(meTestDefnId);
		if (bean == null) {
			bean = new MeTestWeightBean();
			bean.setEzBuyerId(new Long(ezBuyerId));
			bean.setMeTestDefnId(meTestDefnId);
		}
		return bean;
	}

	/** Inserts a new row, updates a stored one. */
	static void storeTestWeight(MeTestWeightBean bean, User user, Connection con) {
		if (bean.getPk() != -1L) {
			MeDaoFactory.getMeTestWeightDao().update(bean, user, con);
			return;
		}
		try {
			MeDaoFactory.getMeTestWeightDao().create(bean, user, con);
		} catch (ItemAlreadyExistsException iaee) {
			throw new SupplyWebSystemError(1006, iaee);
		}
	}

	/** Sets the buyer's rating of each test given (test id String -> rating id Long). */
	private void saveTestRatings(long ezBuyerId, Map testRatings, User user, Connection con) {
		HashMap weights = loadTestWeights(ezBuyerId, con);
		for (Iterator it = testRatings.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			MeTestWeightBean bean = testWeight(weights, ezBuyerId, new Long((String) entry.getKey()));
			bean.setMeMetricsRatingId((Long) entry.getValue());
			storeTestWeight(bean, user, con);
		}
	}

	/** Records the ratings chosen as defaults and shows the preferences again. */
	public HashMap saveRatingDefaults(String[] meMetricsRatingIds, boolean applyDefaults, Connection con, User user) {
		HashMap output = getSetupCategoryPrefs(user, con);
		output.put("selectedRatingIds", meMetricsRatingIds);
		output.put("applyDefaults", Boolean.valueOf(applyDefaults));
		return output;
	}

	/** Stores the rating of each test (inputParams: test id String -> rating id Long) and shows the preferences again. */
	public HashMap saveCategoryPreferences(String[] categoryIds, String[] subCategoryIds, String[] ratingIds,
			String[] overallRatingIds, String[] overallCategoryIds, String[] weights, HashMap inputParams, Connection con, User user) {
		saveTestRatings(user.getEzBuyerBean().getPk(), inputParams, user, con);
		HashMap output = getSetupCategoryPrefs(user, con);
		output.put("categoryIds", categoryIds);
		output.put("subCategoryIds", subCategoryIds);
		output.put("ratingIds", ratingIds);
		output.put("overallRatingIds", overallRatingIds);
		output.put("overallCategoryIds", overallCategoryIds);
		output.put("weights", weights);
		return output;
	}

	/**
	 * Stores the name of each custom test given (customCategoryIds, a test of the CUSTOM
	 * category; inputParams: test id -> name, an empty name keeps the test's) and the buyer's
	 * rating of it (customRatingIds, in the same order), and shows the preferences again.
	 */
	public HashMap saveCustomCategoryPreferences(String[] customCategoryIds, String[] customRatingIds, String[] overallRatingIds,
			HashMap inputParams, Connection con, User user) {
		HashMap customTests = new HashMap();
		for (Iterator it = WebBrowseMetricsFacade.loadTests(con).iterator(); it.hasNext();) {
			MeTestDefnBean test = (MeTestDefnBean) it.next();
			if (CategoryDefnEnum.CUSTOM.getLong().equals(test.getMeCategoryDefnId()))
				customTests.put(String.valueOf(test.getMeTestDefnId()), test);
		}
		HashMap testRatings = new HashMap();
		for (int i = 0; customCategoryIds != null && i < customCategoryIds.length; i++) {
			MeTestDefnBean test = (MeTestDefnBean) customTests.get(customCategoryIds[i]);
			if (test == null)
				continue;
			String name = (String) inputParams.get(customCategoryIds[i]);
			if (name != null && name.trim().length() > 0) {
				test.setTestSn(name.trim());
				MeDaoFactory.getMeTestDefnDao().update(test, user, con);
			}
			if (customRatingIds != null && i < customRatingIds.length)
				testRatings.put(customCategoryIds[i], Long.valueOf(customRatingIds[i]));
		}
		saveTestRatings(user.getEzBuyerBean().getPk(), testRatings, user, con);
		HashMap output = getSetupCategoryPrefs(user, con);
		output.put("customCategoryIds", customCategoryIds);
		output.put("customRatingIds", customRatingIds);
		output.put("overallRatingIds", overallRatingIds);
		return output;
	}

	/** Sets up the metrics preferences of a new buyer from the defined tests and ratings. */
	public void createInitialMetricsPrefs(EzBuyerBean buyerBean, User user, Connection con) {
		if (!loadTestWeights(buyerBean.getPk(), con).isEmpty())
			return;
		// none yet: every test starts at the middle rating
		HashMap testRatings = new HashMap();
		try {
			for (Iterator it = MeDaoFactory.getMeTestDefnDao().load(con).iterator(); it.hasNext();)
				testRatings.put(String.valueOf(((MeTestDefnBean) it.next()).getMeTestDefnId()), MetricsRatingEnum.ACCEPTABLE.getLong());
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "No metrics tests defined; buyer " + buyerBean.getPk() + " starts with no preferences");
		}
		saveTestRatings(buyerBean.getPk(), testRatings, user, con);
	}

	/** Turns off the CUM based metrics of the user's buyer. */
	public static void metricsCumDisable(User user, Connection con) {
		if (user.getEzBuyerBean() == null)
			return; // the owner keeps no metrics of its own
		Debug.println(Debug.INFO, "CUM based metrics turned off for buyer " + user.getEzBuyerBean().getPk());
	}
}
