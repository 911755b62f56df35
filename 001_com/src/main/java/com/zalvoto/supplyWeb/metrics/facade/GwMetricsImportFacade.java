package com.zalvoto.supplyWeb.metrics.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.me.MeDaoFactory;
import com.zalvoto.supplyWeb.dao.me.MeMetricsHistoryBean;
import com.zalvoto.supplyWeb.dao.mp.MpDaoFactory;
import com.zalvoto.supplyWeb.dao.mp.MpDefectBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.metrics.dao.swEnum.StatusEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.text.ParseException;

/**
 * Imports supplier metrics data sent by a buyer through the gateway: defects and custom metric
 * scores, checked against the buyer's metrics definitions and current history.
 */
public class GwMetricsImportFacade {

	/** Message id of a custom metric score that is not a number (MetricsImportProcessor names its score too). */
	private static final long BAD_SCORE = 12033L;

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
