package com.zalvoto.supplyWeb.receipt.facade;

import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.rc.RcDaoFactory;
import com.zalvoto.supplyWeb.dao.rc.RcMgmtDtlViewBean;
import com.zalvoto.supplyWeb.dao.rc.RcMgmtDtlViewFilterBean;
import com.zalvoto.supplyWeb.dao.rc.RcMgmtSumViewBean;
import com.zalvoto.supplyWeb.dao.rc.RcMgmtSumViewFilterBean;
import com.zalvoto.supplyWeb.dao.rc.RcPartReceiptSumViewDao;
import com.zalvoto.supplyWeb.dao.rc.RcPartReceiptSumViewFilterBean;
import com.zalvoto.supplyWeb.dao.rc.RcPartReceiptViewDao;
import com.zalvoto.supplyWeb.dao.rc.RcPartReceiptViewFilterBean;
import com.zalvoto.supplyWeb.dao.rc.RcReceiptAllDetailViewFilterBean;
import com.zalvoto.supplyWeb.dao.rc.RcReceiptDtlBean;
import com.zalvoto.supplyWeb.dao.rc.RcReceiptDtlFilterBean;
import com.zalvoto.supplyWeb.dao.rc.RcReceiptHdrBean;
import com.zalvoto.supplyWeb.dao.rc.RcReceiptWithoutAsnViewBean;
import com.zalvoto.supplyWeb.dao.rc.RcReceiptWithoutAsnViewFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScAsnReceiveCandidateViewBean;
import com.zalvoto.supplyWeb.dao.sc.ScAsnReceiveCandidateViewFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.receipt.to.ReceiptAllDetailsTO;
import com.zalvoto.supplyWeb.receipt.to.ReceiptDetailTO;
import com.zalvoto.supplyWeb.receipt.to.ReceiptHeaderTO;
import com.zalvoto.supplyWeb.receipt.to.ReceiptHistoryFilterTO;
import com.zalvoto.supplyWeb.receipt.to.ReceiptListTO;
import com.zalvoto.supplyWeb.receipt.to.ReceiptPartListTO;
import com.zalvoto.supplyWeb.receipt.to.ReceiptPartSummaryListTO;
import com.zalvoto.supplyWeb.receipt.to.ReconcileCandidateTO;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Reads receipts for the receipt screens: lists, one receipt with its lines, the part receipt
 * history, and the receipts still waiting to be reconciled with an ASN. Also removes receipts and
 * receipt lines.
 */
public class WebBrowseFacade {

	/** Message when nothing matches the selections. */
	private static final int NO_RECEIPTS = 53002;

	private User user;

	public WebBrowseFacade(User user) {
		this.user = user;
	}

	/**
	 * One page of the signed-in buyer's or supplier's receipts matching the selections (a null
	 * selection matches all), newest first, each with its lines. A part number keeps only receipts
	 * with a line for that part.
	 *
	 * @param loadCount receipts per page
	 * @param currentPageNumber the page, from 1
	 */
	public ReceiptListTO getReceiptListTO(Long ezFacilityId, Long ezBuyerSupplierId, Long ezShipToId, String partNumber,
			String shipperNumber, EzDate startDate, EzDate endDate, int loadCount, int currentPageNumber, Connection con)
			throws SupplyWebMessageException {
		RcMgmtSumViewFilterBean filter = new RcMgmtSumViewFilterBean();
		// the receipts of the signed-in buyer, or of the signed-in supplier
		if (user.getEzUserContactBean().getEzSupplierId() != null)
			filter.setEzSupplierId(user.getEzUserContactBean().getEzSupplierId());
		else
			filter.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
		if (ezFacilityId != null)
			filter.setEzFacilityId(ezFacilityId);
		if (ezBuyerSupplierId != null)
			filter.setEzBuyerSupplierId(ezBuyerSupplierId);
		if (ezShipToId != null)
			filter.setEzShipToId(ezShipToId);
		if (shipperNumber != null && shipperNumber.trim().length() > 0)
			filter.setShipperIdTx(shipperNumber.trim());
		Collection headers;
		try {
			headers = RcDaoFactory.getRcMgmtSumViewDao(user).filterLoad(filter, con);
		} catch (ItemNotFoundException infe) {
			throw new SupplyWebMessageException(NO_RECEIPTS);
		}
		Set partReceipts = null;
		if (partNumber != null && partNumber.trim().length() > 0)
			partReceipts = receiptIdsOfPart(partNumber.trim(), con);
		List matching = new ArrayList();
		for (Iterator it = headers.iterator(); it.hasNext();) {
			RcMgmtSumViewBean header = (RcMgmtSumViewBean) it.next();
			if (!inRange(header.getReceiptTs(), startDate, endDate))
				continue;
			if (partReceipts != null && !partReceipts.contains(header.getRcReceiptHdrId()))
				continue;
			matching.add(header);
		}
		if (matching.isEmpty())
			throw new SupplyWebMessageException(NO_RECEIPTS);
		java.util.Collections.sort(matching, new java.util.Comparator() {
			public int compare(Object o1, Object o2) {
				EzDate d1 = ((RcMgmtSumViewBean) o1).getReceiptTs();
				EzDate d2 = ((RcMgmtSumViewBean) o2).getReceiptTs();
				if (d1 == null)
					return d2 == null ? 0 : 1;
				if (d2 == null)
					return -1;
				return -d1.compareTo(d2);
			}
		});
		ReceiptListTO list = new ReceiptListTO();
		list.setLoadQueryCount(matching.size());
		int first = loadCount > 0 ? Math.max(currentPageNumber - 1, 0) * loadCount : 0;
		int last = loadCount > 0 ? Math.min(first + loadCount, matching.size()) : matching.size();
		for (int i = first; i < last; i++) {
			RcMgmtSumViewBean header = (RcMgmtSumViewBean) matching.get(i);
			ReceiptHeaderTO to = toHeaderTO(header.getRcReceiptHdrId(), con);
			to.setFacilityName(header.getFacilityNm());
			to.setShipToName(header.getShipToNm());
			to.setSupplierName(header.getBuyerSupplierNm());
			list.addReceipt(to);
		}
		return list;
	}

	/** One receipt with its lines. */
	public ReceiptHeaderTO getOneReceiptHeaderTO(Long rcReceiptHdrId, Connection con) throws SupplyWebMessageException {
		return toHeaderTO(rcReceiptHdrId, con);
	}

	/**
	 * The receipt of the filter (its rcReceiptHdrId) with all its lines and their flex field data.
	 */
	public ReceiptAllDetailsTO getReceiptDetails(ReceiptHistoryFilterTO filterTO, Connection con) throws SupplyWebMessageException {
		ReceiptAllDetailsTO to = new ReceiptAllDetailsTO();
		try {
			to.rcReceiptHdrBean = RcDaoFactory.getRcReceiptHdrDao().load(filterTO.rcReceiptHdrId.longValue(), con);
			RcReceiptAllDetailViewFilterBean filter = new RcReceiptAllDetailViewFilterBean();
			filter.setRcReceiptHdrId(filterTO.rcReceiptHdrId);
			if (filterTO.partSelectedId != null)
				filter.setPtBuyerPartMstrId(filterTO.partSelectedId);
			to.receiptDetailList = RcDaoFactory.getRcReceiptAllDetailViewDao().filterLoad(filter, con);
		} catch (ItemNotFoundException infe) {
			throw new SupplyWebMessageException(NO_RECEIPTS);
		}
		return to;
	}

	/**
	 * The per-part receipt totals for the history selections, optionally one page of them; only
	 * the signed-in buyer's receipts (or the supplier's own).
	 */
	public ReceiptPartSummaryListTO getReceiptPartSummaryList(ReceiptHistoryFilterTO filterTO, boolean applyPaging, Connection con)
			throws SupplyWebMessageException {
		RcPartReceiptSumViewFilterBean filter = new RcPartReceiptSumViewFilterBean();
		filter.addEzBuyerSupplierId(buyerSupplierIds(filterTO, con));
		if (filterTO.facilitySelectedId != null)
			filter.setEzFacilityId(filterTO.facilitySelectedId);
		if (filterTO.shipToSelectedId != null)
			filter.setEzShipToId(filterTO.shipToSelectedId);
		if (filterTO.partSelectedId != null)
			filter.setPtBuyerPartMstrId(filterTO.partSelectedId);
		RcPartReceiptSumViewDao dao = RcDaoFactory.getRcPartReceiptSumViewDao(user);
		if (applyPaging && filterTO.loadCount != null) {
			dao.setLoadStartIndex(filterTO.startIndex);
			dao.setLoadCount(filterTO.loadCount.intValue());
		}
		ReceiptPartSummaryListTO to = new ReceiptPartSummaryListTO();
		try {
			String receiptCd = "Original".equalsIgnoreCase(filterTO.receiptType) ? "O" : "Adjustment".equalsIgnoreCase(filterTO.receiptType) ? "A" : null;
			to.receiptPartSummaryList = dao.filterLoadSpecial(filter, filterTO.startDate, filterTO.endDate, filterTO.poNumber,
					receiptCd, con);
		} catch (ItemNotFoundException infe) {
			throw new SupplyWebMessageException(NO_RECEIPTS);
		}
		if (applyPaging)
			filterTO.loadQueryCount = dao.getLoadQueryCount();
		return to;
	}

	/**
	 * The receipt lines of the part of the history selections, optionally one page of them; the
	 * discrepancy selection keeps only lines whose received quantity differs (or does not differ)
	 * from the ASN quantity. Only the signed-in buyer's receipts (or the supplier's own).
	 */
	public ReceiptPartListTO getReceiptPartList(ReceiptHistoryFilterTO filterTO, boolean applyPaging, Connection con)
			throws SupplyWebMessageException {
		RcPartReceiptViewFilterBean filter = new RcPartReceiptViewFilterBean();
		filter.addEzBuyerSupplierId(buyerSupplierIds(filterTO, con));
		if (filterTO.facilitySelectedId != null)
			filter.setEzFacilityId(filterTO.facilitySelectedId);
		if (filterTO.shipToSelectedId != null)
			filter.setEzShipToId(filterTO.shipToSelectedId);
		if (filterTO.partSelectedId != null)
			filter.setPtBuyerPartMstrId(filterTO.partSelectedId);
		if (filterTO.poNumber != null)
			filter.setPoNumTx(filterTO.poNumber);
		if (filterTO.engChgLevel != null)
			filter.setEngLevelTx(filterTO.engChgLevel);
		if (filterTO.modelYear != null)
			filter.setModelId(filterTO.modelYear);
		if (filterTO.pullSignal != null)
			filter.setPullSignalTx(filterTO.pullSignal);
		if ("Original".equalsIgnoreCase(filterTO.receiptType))
			filter.setReceiptCd("O");
		else if ("Adjustment".equalsIgnoreCase(filterTO.receiptType))
			filter.setReceiptCd("A");
		Boolean discrepancyYn = null;
		if ("Discrepancy".equalsIgnoreCase(filterTO.discrepancy))
			discrepancyYn = Boolean.TRUE;
		else if ("No Discrepancy".equalsIgnoreCase(filterTO.discrepancy))
			discrepancyYn = Boolean.FALSE;
		RcPartReceiptViewDao dao = RcDaoFactory.getRcPartReceiptViewDao(user);
		if (applyPaging && filterTO.loadCount != null) {
			dao.setLoadStartIndex(filterTO.startIndex);
			dao.setLoadCount(filterTO.loadCount.intValue());
		}
		Collection rows;
		try {
			rows = dao.filterLoadWithDiscrepancy(filter, discrepancyYn, con);
		} catch (ItemNotFoundException infe) {
			throw new SupplyWebMessageException(NO_RECEIPTS);
		}
		if (applyPaging)
			filterTO.loadQueryCount = dao.getLoadQueryCount();
		ReceiptPartListTO to = new ReceiptPartListTO();
		to.receiptPartList = new ArrayList();
		for (Iterator it = rows.iterator(); it.hasNext();) {
			com.zalvoto.supplyWeb.dao.rc.RcPartReceiptViewBean row = (com.zalvoto.supplyWeb.dao.rc.RcPartReceiptViewBean) it.next();
			if (inRange(row.getReceiptTs(), filterTO.startDate, filterTO.endDate))
				to.receiptPartList.add(row);
		}
		return to;
	}

	/**
	 * The buyer-supplier ids whose receipts the history selections show: the signed-in buyer's
	 * suppliers, or the one of them selected; a supplier's own (its selection).
	 */
	private Collection buyerSupplierIds(ReceiptHistoryFilterTO filterTO, Connection con) throws SupplyWebMessageException {
		Collection ids = new ArrayList();
		if (!filterTO.isBuyer) {
			ids.add(filterTO.supplierSelectedId);
			return ids;
		}
		EzBuyerSupplierFilterBean filter = new EzBuyerSupplierFilterBean();
		filter.setEzBuyerId(filterTO.ezBuyerId);
		try {
			for (Iterator it = BuyerSupplierManager.filterLoad(filter, con, user).iterator(); it.hasNext();) {
				Long id = new Long(((EzBuyerSupplierBean) it.next()).getEzBuyerSupplierId());
				if (filterTO.supplierSelectedId == null || filterTO.supplierSelectedId.equals(id))
					ids.add(id);
			}
		} catch (ItemNotFoundException infe) {
			// the buyer has no suppliers
		}
		if (ids.isEmpty())
			throw new SupplyWebMessageException(NO_RECEIPTS);
		return ids;
	}

	/**
	 * The buyer's receipts without an ASN that match the selections, each with the ASNs of the
	 * same part and ship-to it may be reconciled with.
	 * @throws ItemNotFoundException when no receipt matches
	 */
	public Collection findReconcilableReceipts(long ezBuyerId, Long ezFacilityId, Long ezShipToId, Long ezBuyerSupplierId,
			Long ptBuyerPartMstrId, String receiptNoTx, EzDate startDate, EzDate endDate, Connection con)
			throws ItemNotFoundException {
		RcReceiptWithoutAsnViewFilterBean filter = new RcReceiptWithoutAsnViewFilterBean();
		filter.setEzBuyerId(new Long(ezBuyerId));
		if (ezFacilityId != null)
			filter.setEzFacilityId(ezFacilityId);
		if (ezShipToId != null)
			filter.setEzShipToId(ezShipToId);
		if (ezBuyerSupplierId != null)
			filter.setEzBuyerSupplierId(ezBuyerSupplierId);
		if (ptBuyerPartMstrId != null)
			filter.setPtBuyerPartMstrId(ptBuyerPartMstrId);
		if (receiptNoTx != null && receiptNoTx.trim().length() > 0)
			filter.setReceiptNoTx(receiptNoTx.trim());
		Collection receipts = RcDaoFactory.getRcReceiptWithoutAsnViewDao(user).filterLoad(filter, con);
		Collection list = new ArrayList();
		for (Iterator it = receipts.iterator(); it.hasNext();) {
			RcReceiptWithoutAsnViewBean receipt = (RcReceiptWithoutAsnViewBean) it.next();
			if (!inRange(receipt.getReceiptTs(), startDate, endDate))
				continue;
			ReconcileCandidateTO to = new ReconcileCandidateTO();
			to.setRcReceiptHdrId(receipt.getRcReceiptHdrId());
			to.setReceiptNoTx(receipt.getReceiptNoTx());
			to.setShipperIdTx(receipt.getShipperIdTx());
			to.setCreateTs(receipt.getCreateTs());
			to.setAsnCreateTs(receipt.getAsnCreateTs());
			to.setReceiptTs(receipt.getReceiptTs());
			to.setShipmentTs(receipt.getShipmentTs());
			to.setPublishTs(receipt.getPublishTs());
			to.setReceivedQty(receipt.getQtyReceivedAm());
			to.setEngLevelTx(receipt.getEngLevelTx());
			to.setModelId(receipt.getModelId());
			to.setPoNumTx(receipt.getPoNumTx());
			ScAsnReceiveCandidateViewFilterBean asnFilter = new ScAsnReceiveCandidateViewFilterBean();
			asnFilter.setPtBuyerPartMstrId(receipt.getPtBuyerPartMstrId());
			asnFilter.setEzShipToId(receipt.getEzShipToId());
			asnFilter.setEzBuyerSupplierId(receipt.getEzBuyerSupplierId());
			try {
				to.setCandidateAsns(ScDaoFactory.getScAsnReceiveCandidateViewDao().filterLoad(asnFilter, con));
			} catch (ItemNotFoundException infe) {
				to.setCandidateAsns(new ArrayList(0));
			}
			list.add(to);
		}
		if (list.isEmpty())
			throw new ItemNotFoundException(121);
		return list;
	}

	/**
	 * Removes whole receipts (lines and header). A receipt still referred to elsewhere is kept and
	 * reported in the message list.
	 */
	public static void deleteReceipts(long[] rcReceiptHdrIds, ArrayList messageList, User user, Connection con) {
		for (int i = 0; i < rcReceiptHdrIds.length; i++) {
			java.sql.Savepoint savepoint = setSavepoint(con);
			try {
				RcReceiptDtlFilterBean filter = new RcReceiptDtlFilterBean();
				filter.setRcReceiptHdrId(new Long(rcReceiptHdrIds[i]));
				RcDaoFactory.getRcReceiptDtlDao().remove(filter, con);
				RcDaoFactory.getRcReceiptHdrDao().remove(rcReceiptHdrIds[i], con);
			} catch (ChildRowExistsException cree) {
				rollback(con, savepoint);
				Debug.println(Debug.WARNING, "Receipt " + rcReceiptHdrIds[i] + " is still in use");
				messageList.add(new Message(Message.ERROR, 122, new String[] {String.valueOf(rcReceiptHdrIds[i])}));
			}
		}
		commit(con);
	}

	/**
	 * Removes receipt lines; a receipt left without lines is removed too. A line still referred to
	 * elsewhere is kept and reported in the message list.
	 */
	public static void deleteReceiptLines(long[] rcReceiptDtlIds, ArrayList messageList, User user, Connection con) {
		for (int i = 0; i < rcReceiptDtlIds.length; i++) {
			try {
				RcReceiptDtlBean line = RcDaoFactory.getRcReceiptDtlDao().load(rcReceiptDtlIds[i], con);
				RcDaoFactory.getRcReceiptDtlDao().remove(rcReceiptDtlIds[i], con);
				RcReceiptDtlFilterBean filter = new RcReceiptDtlFilterBean();
				filter.setRcReceiptHdrId(line.getRcReceiptHdrId());
				try {
					RcDaoFactory.getRcReceiptDtlDao().filterLoad(filter, con);
				} catch (ItemNotFoundException none) {
					RcDaoFactory.getRcReceiptHdrDao().remove(line.getRcReceiptHdrId().longValue(), con);
				}
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "Receipt line " + rcReceiptDtlIds[i] + " already removed");
			} catch (ChildRowExistsException cree) {
				Debug.println(Debug.WARNING, "Receipt line " + rcReceiptDtlIds[i] + " is still in use");
				messageList.add(new Message(Message.ERROR, 122, new String[] {String.valueOf(rcReceiptDtlIds[i])}));
			}
		}
		commit(con);
	}

	private static java.sql.Savepoint setSavepoint(Connection con) {
		try {
			return con.setSavepoint();
		} catch (java.sql.SQLException e) {
			throw new SupplyWebSystemError(1000, e);
		}
	}

	private static void rollback(Connection con, java.sql.Savepoint savepoint) {
		try {
			con.rollback(savepoint);
		} catch (java.sql.SQLException e) {
			throw new SupplyWebSystemError(1000, e);
		}
	}

	/** The deletes are kept (the connection does not commit by itself). */
	private static void commit(Connection con) {
		try {
			con.commit();
		} catch (java.sql.SQLException e) {
			throw new SupplyWebSystemError(1000, e);
		}
	}

	// ------------------------------------------------------------------------------------------

	private static boolean inRange(EzDate date, EzDate start, EzDate end) {
		if (date == null)
			return start == null && end == null;
		return (start == null || !date.isBefore(start)) && (end == null || !date.isAfter(end));
	}

	/** The ids of the receipts that have a line for the part number. */
	private Set receiptIdsOfPart(String buyerPartNoTx, Connection con) {
		Set ids = new HashSet();
		RcMgmtDtlViewFilterBean filter = new RcMgmtDtlViewFilterBean();
		filter.setBuyerPartNoTx(buyerPartNoTx);
		try {
			for (Iterator it = RcDaoFactory.getRcMgmtDtlViewDao().filterLoad(filter, con).iterator(); it.hasNext();)
				ids.add(((RcMgmtDtlViewBean) it.next()).getRcReceiptHdrId());
		} catch (ItemNotFoundException infe) {
			// no receipt has the part
		}
		return ids;
	}

	/** A receipt header with its lines, from the receipt row and the receipt detail view. */
	private ReceiptHeaderTO toHeaderTO(Long rcReceiptHdrId, Connection con) throws SupplyWebMessageException {
		RcReceiptHdrBean header;
		try {
			header = RcDaoFactory.getRcReceiptHdrDao().load(rcReceiptHdrId.longValue(), con);
		} catch (ItemNotFoundException infe) {
			throw new SupplyWebMessageException(NO_RECEIPTS);
		}
		ReceiptHeaderTO to = new ReceiptHeaderTO(header.getReceiptNoTx(), header.getShipperIdTx(), header.getDockTx(),
				header.getReceiptTs(), header.getVehicleTypeTx(), header.getTransportationMethodTx(), header.getVehicleNoTx(),
				header.getScacTx());
		to.setReceiptHdrId(header.getRcReceiptHdrId());
		// -1 for a receipt without a shipper, as the receipt management list and view take it
		to.setScShipperHdrId(header.getScShipperHdrId() == null ? new Long(-1) : header.getScShipperHdrId());
		to.setShipDate(header.getShipmentTs());
		to.setShipToId(header.getEzShipToId());
		if (header.getFlexFields() != null)
			to.addFfValues(header.getFlexFields());
		RcMgmtDtlViewFilterBean filter = new RcMgmtDtlViewFilterBean();
		filter.setRcReceiptHdrId(rcReceiptHdrId);
		try {
			for (Iterator it = RcDaoFactory.getRcMgmtDtlViewDao().filterLoad(filter, con).iterator(); it.hasNext();) {
				RcMgmtDtlViewBean line = (RcMgmtDtlViewBean) it.next();
				if (to.getFacilityId() == null)
					to.setFacilityId(line.getEzFacilityId());
				if (to.getSupplierId() == null)
					to.setSupplierId(line.getEzBuyerSupplierId());
				ReceiptDetailTO detail = new ReceiptDetailTO(line.getBuyerPartNoTx(), line.getModelId(), line.getEngLevelTx(),
						line.getPullSignalTx(), line.getPoNumTx(), asnQty(line.getAsnQtyAm()), text(line.getQtyReceivedAm()),
						text(line.getQtyAcceptedAm()), text(line.getQtyRejectedAm()), line.getReasonTx());
				detail.setReceiptDtlId(line.getRcReceiptDtlId());
				if (line.getFlexFields() != null)
					detail.addFfValues(line.getFlexFields());
				to.addReceiptDetail(detail);
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "Receipt " + rcReceiptHdrId + " has no lines");
		}
		return to;
	}

	private static String text(Object value) {
		return value == null ? null : value.toString();
	}

	/**
	 * A line's ASN quantity as the receipt view (ReceiptViewBuilder) formats it, a number: a line
	 * received without an ASN (a receipt of no shipper) had none shipped on one, 0.
	 */
	private static String asnQty(Object value) {
		return value == null ? "0" : value.toString();
	}
}
