package com.zalvoto.supplyWeb.metrics.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.me.MeDaoFactory;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The setup screens of the supplier metrics: the categories with their tests and the weights of
 * the ratings.
 */
public class WebSetupFacade {

	public HashMap listMetricsCategory(HashMap inputParams, Connection con, User user) {
		HashMap output = new HashMap(inputParams);
		try {
			output.put("testDefnList", MeDaoFactory.getMeTestDefnDao().load(con));
		} catch (ItemNotFoundException infe) {
			output.put("testDefnList", new ArrayList(0));
		}
		return output;
	}

	public HashMap viewEditCategoryTests(long categoryId, Long meMetricsHistoryId, Connection con, User user) {
		HashMap output = listMetricsCategory(new HashMap(), con, user);
		output.put("categoryId", new Long(categoryId));
		output.put("historyBean", WebBrowseMetricsFacade.find(user.getEzBuyerBean().getPk(), meMetricsHistoryId, con));
		return output;
	}

	public HashMap viewEditOverallRating(HashMap inputParams, Connection con, User user) {
		HashMap output = new HashMap(inputParams);
		try {
			output.put("ratingList", MeDaoFactory.getMeMetricsRatingDao().load(con));
		} catch (ItemNotFoundException infe) {
			output.put("ratingList", new ArrayList(0));
		}
		return output;
	}

	/** Shows the tests again with the weights entered. */
	public HashMap saveTestWeights(HashMap inputParams, Connection con, User user) {
		return listMetricsCategory(inputParams, con, user);
	}
}
