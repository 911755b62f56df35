/*
 * Sums receipts and defects for one buyer, per buyer supplier, part, facility and ship-to.
 * filterBy loads the receiving rows, keeps those the filter and dates allow, and groups them in a
 * LinkedHashMap keyed by the four ids. It then loads the defect rows and adds each in-range one to
 * the group with the same key. If a comparator has been set, it sorts the result; otherwise the
 * groups come out in the order their first receipt was read.
 */
package com.zalvoto.supplyWeb.metrics.dao;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ppm.PpmDaoFactory;
import com.zalvoto.supplyWeb.dao.ppm.PpmDefectHistoryViewBean;
import com.zalvoto.supplyWeb.dao.ppm.PpmDefectHistoryViewFilterBean;
import com.zalvoto.supplyWeb.dao.ppm.PpmReceivingHistoryViewBean;
import com.zalvoto.supplyWeb.dao.ppm.PpmReceivingHistoryViewFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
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
 * Builds the buyer's PPM summaries: the receiving history and the defect history of the period,
 * added up per buyer supplier, part, facility and ship-to. Only combinations that received parts
 * are summarized.
 */
public class PpmBuyerSummaryDao {

	private User user;
	/**
	 * Null until a setOrderBy method is called; the last call wins.
	 */
	private Comparator order;

	PpmBuyerSummaryDao(User user) {
		this.user = user;
	}

	public void setOrderByBuyerPartNoTx() {
		order = new Comparator() {
			public int compare(Object o1, Object o2) {
				// Null part numbers compare as empty text, so they sort first; String.compareTo is
				// case-sensitive.
				return text(((PpmBuyerSummaryBean) o1).getBuyerPartNoTx()).compareTo(text(((PpmBuyerSummaryBean) o2).getBuyerPartNoTx()));
			}
		};
	}

	public void setOrderByBuyerSupplierNm() {
		order = new Comparator() {
			public int compare(Object o1, Object o2) {
				return text(((PpmBuyerSummaryBean) o1).getBuyerSupplierNm()).compareTo(
						text(((PpmBuyerSummaryBean) o2).getBuyerSupplierNm()));
			}
		};
	}

	/**
	 * The summaries of the filter's selections with receipts and defects between the dates (either
	 * may be null).
	 */
	public Collection filterBy(PpmBuyerSummaryFilterBean filter, EzDate startDate, EzDate endDate, Connection con)
			throws ItemNotFoundException {
		// Only single values go to the query. A filter field whose operator is IS_IN is left off
		// here and is checked row by row in matches instead.
		PpmReceivingHistoryViewFilterBean receivingFilter = new PpmReceivingHistoryViewFilterBean();
		receivingFilter.setEzBuyerId(filter.getEzBuyerId());
		if (filter.getPtBuyerPartMstrId() != null)
			receivingFilter.setPtBuyerPartMstrId(filter.getPtBuyerPartMstrId());
		if (!FilterBeanOp.IS_IN.equals(filter.getOpEzBuyerSupplierId()) && filter.getEzBuyerSupplierId() != null)
			receivingFilter.setEzBuyerSupplierId(filter.getEzBuyerSupplierId());
		if (!FilterBeanOp.IS_IN.equals(filter.getOpEzFacilityId()) && filter.getEzFacilityId() != null)
			receivingFilter.setEzFacilityId(filter.getEzFacilityId());
		if (!FilterBeanOp.IS_IN.equals(filter.getOpEzShipToId()) && filter.getEzShipToId() != null)
			receivingFilter.setEzShipToId(filter.getEzShipToId());
		LinkedHashMap summaries = new LinkedHashMap();
		// An ItemNotFoundException from this load is not caught, so it leaves filterBy.
		for (Iterator it = PpmDaoFactory.getPpmReceivingHistoryViewDao(user).filterLoad(receivingFilter, con).iterator(); it.hasNext();) {
			PpmReceivingHistoryViewBean row = (PpmReceivingHistoryViewBean) it.next();
			// Rows with a null receipt time fail inRange and are skipped.
			if (!matches(filter, row.getEzBuyerSupplierId(), row.getEzFacilityId(), row.getEzShipToId())
					|| !inRange(row.getReceiptTs(), startDate, endDate))
				continue;
			// Null ids join as the text null, so ids 7, 42, 3 and null give the key 7/42/3/null.
			String key = key(row.getEzBuyerSupplierId(), row.getPtBuyerPartMstrId(), row.getEzFacilityId(), row.getEzShipToId());
			PpmBuyerSummaryBean summary = (PpmBuyerSummaryBean) summaries.get(key);
			if (summary == null) {
				summary = new PpmBuyerSummaryBean();
				summary.setEzBuyerSupplierId(row.getEzBuyerSupplierId());
				summary.setPtBuyerPartMstrId(row.getPtBuyerPartMstrId());
				summary.setEzFacilityId(row.getEzFacilityId());
				summary.setEzShipToId(row.getEzShipToId());
				summary.setBuyerPartNoTx(row.getBuyerPartNoTx());
				summary.setBuyerSupplierNm(row.getBuyerSupplierNm());
				summary.setFacilityNm(row.getFacilityNm());
				summary.setShipToNm(row.getShipToNm());
				summaries.put(key, summary);
			}
			if (row.getQtyReceivedAm() != null)
				summary.setReceivedQty(summary.getReceivedQty() + row.getQtyReceivedAm().doubleValue());
		}
		// Because this throws, a returned collection is never empty.
		if (summaries.isEmpty())
			throw new ItemNotFoundException(121);
		// Only buyer and part narrow the defect query. The supplier, facility and ship-to
		// selection is applied through the key lookup below, since only combinations with receipts
		// are in the map.
		PpmDefectHistoryViewFilterBean defectFilter = new PpmDefectHistoryViewFilterBean();
		defectFilter.setEzBuyerId(filter.getEzBuyerId());
		if (filter.getPtBuyerPartMstrId() != null)
			defectFilter.setPtBuyerPartMstrId(filter.getPtBuyerPartMstrId());
		// Having no defects at all is not an error: the summaries are returned with defectCount 0.
		try {
			for (Iterator it = PpmDaoFactory.getPpmDefectHistoryViewDao(user).filterLoad(defectFilter, con).iterator(); it.hasNext();) {
				PpmDefectHistoryViewBean row = (PpmDefectHistoryViewBean) it.next();
				if (!inRange(row.getDefectTs(), startDate, endDate))
					continue;
				PpmBuyerSummaryBean summary = (PpmBuyerSummaryBean) summaries.get(key(row.getEzBuyerSupplierId(),
						row.getPtBuyerPartMstrId(), row.getEzFacilityId(), row.getEzShipToId()));
				if (summary == null)
					continue;
				if (row.getDefectQty() != null)
					summary.setDefectCount(summary.getDefectCount() + row.getDefectQty().doubleValue());
			}
		} catch (ItemNotFoundException infe) {
			// no defects in the period
		}
		// Copies the map's values so that the sort does not touch the map.
		List list = new ArrayList(summaries.values());
		if (order != null)
			Collections.sort(list, order);
		return list;
	}

	private static boolean matches(PpmBuyerSummaryFilterBean filter, Long buyerSupplierId, Long facilityId, Long shipToId) {
		if (FilterBeanOp.IS_IN.equals(filter.getOpEzBuyerSupplierId()) && !filter.getEzBuyerSupplierIds().contains(buyerSupplierId))
			return false;
		if (FilterBeanOp.IS_IN.equals(filter.getOpEzFacilityId()) && !filter.getEzFacilityIds().contains(facilityId))
			return false;
		if (FilterBeanOp.IS_IN.equals(filter.getOpEzShipToId()) && !filter.getEzShipToIds().contains(shipToId))
			return false;
		return true;
	}

	static boolean inRange(EzDate date, EzDate start, EzDate end) {
		if (date == null)
			return false;
		// Either bound may be null, which leaves that side open. With start 1 March and end 31
		// March, a date of 15 March passes both tests.
		return (start == null || !date.isBefore(start)) && (end == null || !date.isAfter(end));
	}

	static String key(Long ezBuyerSupplierId, Long ptBuyerPartMstrId, Long ezFacilityId, Long ezShipToId) {
		return ezBuyerSupplierId + "/" + ptBuyerPartMstrId + "/" + ezFacilityId + "/" + ezShipToId;
	}

	static String text(String s) {
		// Keeps the comparators from failing on null names.
		return s == null ? "" : s;
	}
}
