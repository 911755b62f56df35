package com.zalvoto.supplyWeb.metrics.dao.swEnum;

import com.zalvoto.supplyWeb.dao.me.MeDaoFactory;
import com.zalvoto.supplyWeb.dao.me.MeMetricsRatingBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Iterator;

/**
 * Reads at startup what the metrics enums take from the database: the text code of each metrics
 * rating.
 */
public class MeCategoryEnumLoader {

	/**
	 * @throws ItemNotFoundException when the database holds no metrics ratings
	 */
	public static void load(Connection con) throws ItemNotFoundException {
		for (Iterator it = MeDaoFactory.getMeMetricsRatingDao().load(con).iterator(); it.hasNext();) {
			MeMetricsRatingBean rating = (MeMetricsRatingBean) it.next();
			MetricsRatingEnum.setTcd(rating.getPk(), rating.getMeMetricsRatingNmTcd());
		}
	}
}
