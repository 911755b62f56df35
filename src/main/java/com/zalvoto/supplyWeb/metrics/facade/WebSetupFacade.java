package com.zalvoto.supplyWeb.metrics.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.me.MeDaoFactory;
import com.zalvoto.supplyWeb.dao.me.MeTestDefnBean;
import com.zalvoto.supplyWeb.dao.me.MeTestWeightBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.metrics.dao.swEnum.CategoryDefnEnum;
import com.zalvoto.supplyWeb.metrics.dao.swEnum.MetricsRatingEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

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
		output.put("testWeightMap", WebPreferencesFacade.loadTestWeights(user.getEzBuyerBean().getPk(), con));
		output.put("categoryList", CategoryDefnEnum.getList());
		return output;
	}

	/** The tests of one category with the buyer's weights. */
	public HashMap viewEditCategoryTests(long categoryId, Long meMetricsHistoryId, Connection con, User user) {
		HashMap output = listMetricsCategory(new HashMap(), con, user);
		Collection tests = new ArrayList();
		for (Iterator it = ((Collection) output.get("testDefnList")).iterator(); it.hasNext();) {
			MeTestDefnBean test = (MeTestDefnBean) it.next();
			if (test.getMeCategoryDefnId() != null && test.getMeCategoryDefnId().longValue() == categoryId)
				tests.add(test);
		}
		output.put("testDefnList", tests);
		output.put("categoryId", new Long(categoryId));
		output.put("historyBean", WebBrowseMetricsFacade.find(user.getEzBuyerBean().getPk(), meMetricsHistoryId, con));
		return output;
	}

	/** The ratings, the categories and the buyer's weight of each category in the overall score. */
	public HashMap viewEditOverallRating(HashMap inputParams, Connection con, User user) {
		HashMap output = new HashMap(inputParams);
		output.put("categoryList", CategoryDefnEnum.getList());
		output.put("categoryWeightMap", loadCategoryWeights(user.getEzBuyerBean().getPk(), con));
		try {
			output.put("ratingList", MeDaoFactory.getMeMetricsRatingDao().load(con));
		} catch (ItemNotFoundException infe) {
			output.put("ratingList", new ArrayList(0));
		}
		return output;
	}

	/**
	 * Stores the buyer's weight of each test given as weight<test id> (a test not given keeps its
	 * weight) and shows the tests again. A weight that is not a number stores none.
	 */
	public HashMap saveTestWeights(HashMap inputParams, Connection con, User user) throws ParseException {
		long ezBuyerId = user.getEzBuyerBean().getPk();
		HashMap weights = WebPreferencesFacade.loadTestWeights(ezBuyerId, con);
		Collection changed = new ArrayList();
		for (Iterator it = WebBrowseMetricsFacade.loadTests(con).iterator(); it.hasNext();) {
			Long testId = new Long(((MeTestDefnBean) it.next()).getMeTestDefnId());
			Long weight = ArrayUtil.getLong("weight" + testId, user.getNumberLocale(), inputParams);
			if (weight == null)
				continue;
			MeTestWeightBean bean = WebPreferencesFacade.testWeight(weights, ezBuyerId, testId);
			if (bean.getMeMetricsRatingId() == null)
				bean.setMeMetricsRatingId(MetricsRatingEnum.ACCEPTABLE.getLong());
			bean.setWeightNo(weight);
			changed.add(bean);
		}
		for (Iterator it = changed.iterator(); it.hasNext();)
			WebPreferencesFacade.storeTestWeight((MeTestWeightBean) it.next(), user, con);
		return listMetricsCategory(inputParams, con, user);
	}

	/** The buyer's weight rows of the categories (ME_TEST_WEIGHT with no test) by category id (Long). */
	static HashMap loadCategoryWeights(long ezBuyerId, Connection con) {
		HashMap weights = new HashMap();
		try {
			for (Iterator it = MeDaoFactory.getMeTestWeightDao().loadByEzBuyerId(ezBuyerId, con).iterator(); it.hasNext();) {
				MeTestWeightBean bean = (MeTestWeightBean) it.next();
				if (bean.getMeTestDefnId() == null && bean.getMeCategoryDefnId() != null)
					weights.put(bean.getMeCategoryDefnId(), bean);
			}
		} catch (ItemNotFoundException infe) {
			// none yet
		}
		return weights;
	}
}
