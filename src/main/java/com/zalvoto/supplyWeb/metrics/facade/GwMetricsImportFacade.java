package com.zalvoto.supplyWeb.metrics.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.me.MeDaoFactory;
import com.zalvoto.supplyWeb.dao.me.MeMetricsHistoryBean;
import com.zalvoto.supplyWeb.dao.me.MeTestDefnBean;
import com.zalvoto.supplyWeb.dao.me.MeTransMetricsScoreBean;
import com.zalvoto.supplyWeb.dao.mp.MpDaoFactory;
import com.zalvoto.supplyWeb.dao.mp.MpDefectBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.metrics.dao.swEnum.CategoryDefnEnum;
import com.zalvoto.supplyWeb.metrics.dao.swEnum.StatusEnum;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Imports supplier metrics data sent by a buyer through the gateway: defects and custom metric
 * scores, checked against the buyer's metrics definitions and current history.
 */
public class GwMetricsImportFacade {

	/** Message id of a custom metric score that is not a number (MetricsImportProcessor names its score too). */
	private static final long BAD_SCORE = 12033L;

	/** Message id of a custom metric that is not defined (as when none is, MetricsImportProcessor names it). */
	private static final long NOT_DEFINED = 12030L;

	private long ezBuyerId;
	private User user;

	public GwMetricsImportFacade(long ezBuyerId, User user) {
		this.ezBuyerId = ezBuyerId;
		this.user = user;
	}

	/** True when custom metrics are defined (tests of the CUSTOM category). */
	public boolean hasCustomMetrics() {
		java.sql.Connection con = null;
		try {
			con = com.zalvoto.supplyWeb.datastore.ConnectionPool.getConnection();
			return !customTests(con).isEmpty();
		} finally {
			com.zalvoto.supplyWeb.datastore.ConnectionPool.returnConnection(con);
		}
	}

	/** The tests of the CUSTOM category, by name (TEST_SN in upper case). */
	private static HashMap customTests(Connection con) {
		HashMap tests = new HashMap();
		for (Iterator it = WebBrowseMetricsFacade.loadTests(con).iterator(); it.hasNext();) {
			MeTestDefnBean test = (MeTestDefnBean) it.next();
			if (CategoryDefnEnum.CUSTOM.getLong().equals(test.getMeCategoryDefnId()) && test.getTestSn() != null)
				tests.put(test.getTestSn().toUpperCase(), test);
		}
		return tests;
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
	 * Stores a custom metric score of a buyer supplier in the buyer's generated metrics history:
	 * the score of the custom test of that name (case ignored), replacing one imported before.
	 *
	 * @return the id of the message describing what is wrong, or null when the score is taken
	 */
	public Long handleCustomMetric(long ezBuyerSupplierId, String name, String score, Connection con) {
		Double value;
		try {
			value = Double.valueOf(score.trim());
		} catch (RuntimeException re) {
			return new Long(BAD_SCORE);
		}
		MeTestDefnBean test = name == null ? null : (MeTestDefnBean) customTests(con).get(name.toUpperCase());
		if (test == null)
			return new Long(NOT_DEFINED);
		MeMetricsHistoryBean history = WebBrowseMetricsFacade.find(ezBuyerId, null, con);
		MeTransMetricsScoreBean scoreBean = null;
		for (Iterator it = WebBrowseMetricsFacade.loadScores(history.getPk(), con).iterator(); it.hasNext();) {
			MeTransMetricsScoreBean stored = (MeTransMetricsScoreBean) it.next();
			if (stored.getEzBuyerSupplierId().longValue() == ezBuyerSupplierId && stored.getMeTestDefnId().longValue() == test.getMeTestDefnId())
				scoreBean = stored;
		}
		if (scoreBean != null) {
			scoreBean.setScoreNo(value);
			MeDaoFactory.getMeTransMetricsScoreDao().update(scoreBean, user, con);
			return null;
		}
		scoreBean = new MeTransMetricsScoreBean();
		scoreBean.setMeMetricsHistoryId(new Long(history.getPk()));
		scoreBean.setEzBuyerSupplierId(new Long(ezBuyerSupplierId));
		scoreBean.setMeTestDefnId(new Long(test.getMeTestDefnId()));
		scoreBean.setScoreNo(value);
		try {
			MeDaoFactory.getMeTransMetricsScoreDao().create(scoreBean, user, con);
		} catch (ItemAlreadyExistsException iaee) {
			throw new SupplyWebSystemError(1000, iaee);
		}
		return null;
	}

	/**
	 * Stores a defect of a part reported by the buyer (an MP_DEFECT row of its own, with no DMN),
	 * dated by the date and time given in the facility's time zone.
	 *
	 * @throws ItemAlreadyExistsException when the part already has a defect at that time
	 */
	public void handleDefect(long ezBuyerSupplierId, long ptBuyerPartMstrId, long ezFacilityId, long ezShipToId, String qty,
			EzTimeZoneBean timeZone, String date, String time, String reasonCd, String reasonDescr, String note, Connection con)
			throws ItemAlreadyExistsException, ItemNotFoundException {
		MpDefectBean defect = new MpDefectBean();
		defect.setEzBuyerSupplierId(new Long(ezBuyerSupplierId));
		defect.setPtBuyerPartMstrId(new Long(ptBuyerPartMstrId));
		defect.setEzFacilityId(new Long(ezFacilityId));
		defect.setEzShipToId(new Long(ezShipToId));
		defect.setDefectQty(Double.valueOf(qty));
		try {
			defect.setDefectTs(EzDateFormatter.convertEzDateFromXMLDateStringtoGMTFormat(date + " " + (time == null ? "00:00" : time), timeZone));
		} catch (ParseException pe) {
			throw new SupplyWebSystemError(1000, pe);
		}
		defect.setReasonCd(reasonCd);
		defect.setReasonDescTx(reasonDescr);
		defect.setNoteTx(note);
		MpDaoFactory.getMpDefectDao(user).create(defect, user, con);
	}
}
