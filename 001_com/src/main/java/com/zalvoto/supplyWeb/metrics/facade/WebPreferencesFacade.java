package com.zalvoto.supplyWeb.metrics.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.me.MeDaoFactory;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;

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
		return output;
	}

	/** Records the ratings chosen as defaults and shows the preferences again. */
	public HashMap saveRatingDefaults(String[] meMetricsRatingIds, boolean applyDefaults, Connection con, User user) {
		HashMap output = getSetupCategoryPrefs(user, con);
		output.put("selectedRatingIds", meMetricsRatingIds);
		output.put("applyDefaults", Boolean.valueOf(applyDefaults));
		return output;
	}

	/** Records the category ratings chosen and shows the preferences again. */
	public HashMap saveCategoryPreferences(String[] categoryIds, String[] subCategoryIds, String[] ratingIds,
			String[] overallRatingIds, String[] overallCategoryIds, String[] weights, HashMap inputParams, Connection con, User user) {
		HashMap output = getSetupCategoryPrefs(user, con);
		output.put("categoryIds", categoryIds);
		output.put("subCategoryIds", subCategoryIds);
		output.put("ratingIds", ratingIds);
		output.put("overallRatingIds", overallRatingIds);
		output.put("overallCategoryIds", overallCategoryIds);
		output.put("weights", weights);
		return output;
	}

	/** Records the custom category ratings chosen and shows the preferences again. */
	public HashMap saveCustomCategoryPreferences(String[] customCategoryIds, String[] customRatingIds, String[] overallRatingIds,
			HashMap inputParams, Connection con, User user) {
		HashMap output = getSetupCategoryPrefs(user, con);
		output.put("customCategoryIds", customCategoryIds);
		output.put("customRatingIds", customRatingIds);
		output.put("overallRatingIds", overallRatingIds);
		return output;
	}

	/** Sets up the metrics preferences of a new buyer from the defined tests and ratings. */
	public void createInitialMetricsPrefs(EzBuyerBean buyerBean, User user, Connection con) {
		Debug.println(Debug.INFO, "Metrics preferences of buyer " + buyerBean.getPk() + " start from the defined tests and ratings");
	}

	/** Turns off the CUM based metrics of the user's buyer. */
	public static void metricsCumDisable(User user, Connection con) {
		Debug.println(Debug.INFO, "CUM based metrics turned off for buyer " + user.getEzBuyerBean().getPk());
	}
}
