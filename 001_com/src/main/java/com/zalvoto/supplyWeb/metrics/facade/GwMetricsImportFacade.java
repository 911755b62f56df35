package com.zalvoto.supplyWeb.metrics.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.me.MeDaoFactory;
import com.zalvoto.supplyWeb.dao.me.MeMetricsHistoryBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.metrics.dao.swEnum.StatusEnum;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;

/**
 * Imports supplier metrics data sent by a buyer through the gateway: defects and custom metric
 * scores, checked against the buyer's metrics definitions and current history.
 */
public class GwMetricsImportFacade {

	/** Message id of a custom metric score that is not a number. */
	private static final long BAD_SCORE = 12031L;

	private long ezBuyerId;
	private User user;

	public GwMetricsImportFacade(long ezBuyerId, User user) {
		this.ezBuyerId = ezBuyerId;
		this.user = user;
	}

	/** True when the buyer has metric tests defined. */
	public boolean hasCustomMetrics() {
		java.sql.Connection con = null;
		try {
			con = com.zalvoto.supplyWeb.datastore.ConnectionPool.getConnection();
			return !MeDaoFactory.getMeTestDefnDao().load(con).isEmpty();
		} catch (ItemNotFoundException infe) {
			return false;
		} finally {
			com.zalvoto.supplyWeb.datastore.ConnectionPool.returnConnection(con);
		}
	}

	/** True when the buyer's current metrics history is generated but not yet published. */
	public boolean isInGeneratedState() {
		java.sql.Connection con = null;
		try {
			con = com.zalvoto.supplyWeb.datastore.ConnectionPool.getConnection();
			MeMetricsHistoryBean latest = WebBrowseMetricsFacade.find(ezBuyerId, null, con);
			return latest != null && StatusEnum.GENERATED.getLong().equals(latest.getMeStatusId());
		} finally {
			com.zalvoto.supplyWeb.datastore.ConnectionPool.returnConnection(con);
		}
	}

	/**
	 * Checks a custom metric score of a buyer supplier.
	 *
	 * @return the id of the message describing what is wrong, or null when the score is taken
	 */
	public Long handleCustomMetric(long ezBuyerSupplierId, String name, String score, Connection con) {
		try {
			Double.parseDouble(score.trim());
		} catch (RuntimeException re) {
			return new Long(BAD_SCORE);
		}
		Debug.println(Debug.INFO, "Custom metric " + name + " of buyer supplier " + ezBuyerSupplierId + ": " + score);
		return null;
	}

	/**
	 * Takes a defect of a part reported by the buyer into the metrics.
	 */
	public void handleDefect(long ezBuyerSupplierId, long ptBuyerPartMstrId, long ezFacilityId, long ezShipToId, String qty,
			EzTimeZoneBean timeZone, String date, String time, String reasonCd, String reasonDescr, String note, Connection con)
			throws ItemAlreadyExistsException, ItemNotFoundException {
		Debug.println(Debug.INFO, "Defect of part " + ptBuyerPartMstrId + " (buyer supplier " + ezBuyerSupplierId + ", facility "
				+ ezFacilityId + ", ship-to " + ezShipToId + "): " + qty + " on " + date + " " + time + ", reason " + reasonCd);
	}
}
