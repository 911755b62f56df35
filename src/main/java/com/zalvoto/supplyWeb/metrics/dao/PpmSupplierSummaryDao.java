/*
 * Builds the supplier's PPM summaries in two passes over the defect and receiving history views.
 * The defect pass groups the rows of the period by part, facility and ship-to, and sums their
 * defect quantities. The receiving pass then adds received quantities, but only to groups the
 * defect pass made. A comparator chosen by a setOrder method before filterLoad decides the
 * result's order. With none, groups stay in the order in which their first defect row came.
 */
package com.zalvoto.supplyWeb.metrics.dao;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ppm.PpmDaoFactory;
import com.zalvoto.supplyWeb.dao.ppm.PpmSupDefectHistoryViewBean;
import com.zalvoto.supplyWeb.dao.ppm.PpmSupDefectHistoryViewFilterBean;
import com.zalvoto.supplyWeb.dao.ppm.PpmSupReceivingHistoryViewBean;
import com.zalvoto.supplyWeb.dao.ppm.PpmSupReceivingHistoryViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.EzDate;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Builds a supplier's PPM summaries for one buyer supplier: the defect history of the period per
 * part, facility and ship-to, with the quantity the supplier's receipts brought in.
 */
public class PpmSupplierSummaryDao {

	private User user;
	/**
	 * Null until a setOrder method runs; after that, every later filterLoad applies it.
	 */
	private Comparator order;

	/**
	 * The user is handed to each history view DAO, and its supplier narrows the receiving pass.
	 */
	PpmSupplierSummaryDao(User user) {
		this.user = user;
	}

	public void setOrderByBuyerPartNoTx() {
		// Casts both sides to PpmSupplierSummaryBean, so this comparator sorts only lists of those
		// beans.
		order = new Comparator() {
			public int compare(Object o1, Object o2) {
				return PpmBuyerSummaryDao.text(((PpmSupplierSummaryBean) o1).getBuyerPartNoTx()).compareTo(
						PpmBuyerSummaryDao.text(((PpmSupplierSummaryBean) o2).getBuyerPartNoTx()));
			}
		};
	}

	/** A supplier sees one buyer supplier only, so this keeps the order by part. */
	public void setOrderByBuyerSupplierNm() {
		// Replaces any order set before.
		setOrderByBuyerPartNoTx();
	}

	/**
	 * The summaries of the filter's selections with receipts and defects between the dates (either
	 * may be null).
	 */
	public Collection filterLoad(PpmSupplierSummaryFilterBean filter, EzDate startDate, EzDate endDate, Connection con)
			throws ItemNotFoundException {
		PpmSupDefectHistoryViewFilterBean defectFilter = new PpmSupDefectHistoryViewFilterBean();
		// Copied even when null, unlike the selections below, which are set only when given.
		defectFilter.setEzBuyerSupplierId(filter.getEzBuyerSupplierId());
		if (filter.getPtBuyerPartMstrId() != null)
			defectFilter.setPtBuyerPartMstrId(filter.getPtBuyerPartMstrId());
		if (filter.getEzFacilityId() != null)
			defectFilter.setEzFacilityId(filter.getEzFacilityId());
		if (filter.getEzShipToId() != null)
			defectFilter.setEzShipToId(filter.getEzShipToId());
		// Keyed by part, facility and ship-to. Insertion order is kept, so groups appear in the
		// order of their first row.
		LinkedHashMap summaries = new LinkedHashMap();
		try {
			for (Iterator it = PpmDaoFactory.getPpmSupDefectHistoryViewDao(user).filterLoad(defectFilter, con).iterator(); it.hasNext();) {
				PpmSupDefectHistoryViewBean row = (PpmSupDefectHistoryViewBean) it.next();
				if (!PpmBuyerSummaryDao.inRange(row.getDefectTs(), startDate, endDate))
					continue;
				// The buyer-supplier slot of the key is null, so only part, facility and ship-to
				// tell groups apart. The receiving pass builds its key the same way to find them.
				String key = PpmBuyerSummaryDao.key(null, row.getPtBuyerPartMstrId(), row.getEzFacilityId(), row.getEzShipToId());
				PpmSupplierSummaryBean summary = (PpmSupplierSummaryBean) summaries.get(key);
				if (summary == null) {
					summary = new PpmSupplierSummaryBean();
					summary.setEzBuyerSupplierId(row.getEzBuyerSupplierId());
					summary.setPtBuyerPartMstrId(row.getPtBuyerPartMstrId());
					summary.setBuyerPartNoTx(row.getBuyerPartNoTx());
					summary.setSupplierPartNoTx(row.getSupplierPartNoTx());
					summary.setEzFacilityId(row.getEzFacilityId());
					summary.setFacilityNm(row.getFacilityNm());
					summary.setEzShipToId(row.getEzShipToId());
					summary.setShipToNm(row.getShipToNm());
					summaries.put(key, summary);
				}
				// A null quantity still creates its group but adds nothing to it; for example,
				// quantities 2 and null give defectCount 2.
				if (row.getDefectQty() != null)
					summary.setDefectCount(summary.getDefectCount() + row.getDefectQty().doubleValue());
			}
		} catch (ItemNotFoundException infe) {
			// no defects in the period
		}
		// With no defect in the period, the receiving view is not read and the call fails, even if
		// parts were received.
		if (summaries.isEmpty())
			throw new ItemNotFoundException(121);
		PpmSupReceivingHistoryViewFilterBean receivingFilter = new PpmSupReceivingHistoryViewFilterBean();
		if (filter.getPtBuyerPartMstrId() != null)
			receivingFilter.setPtBuyerPartMstrId(filter.getPtBuyerPartMstrId());
		if (filter.getEzFacilityId() != null)
			receivingFilter.setEzFacilityId(filter.getEzFacilityId());
		if (filter.getEzShipToId() != null)
			receivingFilter.setEzShipToId(filter.getEzShipToId());
		// The receiving filter has no buyer supplier; it is narrowed by the user's supplier when
		// the user has one.
		if (user.getEzSupplierBean() != null)
			receivingFilter.setEzSupplierId(new Long(user.getEzSupplierBean().getPk()));
		try {
			for (Iterator it = PpmDaoFactory.getPpmSupReceivingHistoryViewDao(user).filterLoad(receivingFilter, con).iterator(); it
					.hasNext();) {
				PpmSupReceivingHistoryViewBean row = (PpmSupReceivingHistoryViewBean) it.next();
				if (!PpmBuyerSummaryDao.inRange(row.getReceiptTs(), startDate, endDate))
					continue;
				PpmSupplierSummaryBean summary = (PpmSupplierSummaryBean) summaries.get(PpmBuyerSummaryDao.key(null,
						row.getPtBuyerPartMstrId(), row.getEzFacilityId(), row.getEzShipToId()));
				// Receipts of a part, facility and ship-to with no defect in the period are
				// dropped. For example, receipts of 100 and 50 on a group with defects give
				// receivedQty 150.
				if (summary != null && row.getQtyReceivedAm() != null)
					summary.setReceivedQty(summary.getReceivedQty() + row.getQtyReceivedAm().doubleValue());
			}
		} catch (ItemNotFoundException infe) {
			// nothing received in the period
		}
		// Sorts a copy, so the map's order is left untouched.
		List list = new ArrayList(summaries.values());
		if (order != null)
			Collections.sort(list, order);
		return list;
	}
}
