/*
 * Reads and writes discrete purchase order headers and details through the DAO factories, and
 * works out how much of each open PO detail is still unshipped so that a ship quantity can be
 * spread across the details. The quantity methods share one pipeline. loadOpenRows turns a
 * LineItemFilter into a fulfillment-view query, keeps only rows with open quantity, drops closed
 * headers and rows required after the end date, and sorts by REQUIRE_ORDER. allocate then fills
 * those rows greedily, and toPODetail and loadPODetail build each PODetail with its header and
 * buyer part loaded. The status helpers set a header's closed flag from its details' statuses and
 * store it. Every method is static, keeps no state and works on the Connection the caller passes
 * in.
 */
package com.zalvoto.supplyWeb.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.po.PoDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoDetailBean;
import com.zalvoto.supplyWeb.dao.po.PoDetailFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoFulfillmentViewBean;
import com.zalvoto.supplyWeb.dao.po.PoFulfillmentViewDao;
import com.zalvoto.supplyWeb.dao.po.PoFulfillmentViewFilterBean;
import com.zalvoto.supplyWeb.dao.po.PoHdrDetailViewBean;
import com.zalvoto.supplyWeb.dao.po.PoHeaderBean;
import com.zalvoto.supplyWeb.dao.po.PoHeaderFilterBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDaoFactory;
import com.zalvoto.supplyWeb.dao.ppo.PpoDetailMappingFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScFulfillmentBean;
import com.zalvoto.supplyWeb.dao.sc.ScFulfillmentFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.PoStatusEnum;
import com.zalvoto.supplyWeb.shipper.LineItemFilter;
import com.zalvoto.supplyWeb.shipper.LineItemType;
import com.zalvoto.supplyWeb.shipper.to.PartTO;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Access to discrete purchase orders: headers, detail lines and their open (unfulfilled)
 * quantities, which shipper line items fulfill.
 */
public class POManager {

	/** Orders open PO rows by require date, rows without one last. */
	private static final Comparator REQUIRE_ORDER = new Comparator() {
		public int compare(Object o1, Object o2) {
			EzDate d1 = ((PoFulfillmentViewBean) o1).getDRequireDt();
			EzDate d2 = ((PoFulfillmentViewBean) o2).getDRequireDt();
			// A null first date sorts after any real date, so rows with no require date go last,
			// and two nulls compare equal. For example, require days 5, null and 2 sort to 2, 5,
			// null.
			if (d1 == null)
				return d2 == null ? 0 : 1;
			if (d2 == null)
				return -1;
			return d1.compareTo(d2);
		}
	};

	public static long addHeader(PoHeaderBean headerBean, User user, Connection con) throws ItemAlreadyExistsException {
		return PoDaoFactory.getPoHeaderDao().create(headerBean, user, con);
	}

	public static long addDetail(PoDetailBean detailBean, User user, Connection con) throws ItemAlreadyExistsException {
		return PoDaoFactory.getPoDetailDao().create(detailBean, user, con);
	}

	public static PoHeaderBean getHeaderBean(long poHeaderId, Connection con) throws ItemNotFoundException {
		return PoDaoFactory.getPoHeaderDao().load(poHeaderId, con);
	}

	/** Finds a PO header by its PO number. */
	public static PoHeaderBean getHeaderBean(String poNoTx, Connection con) throws ItemNotFoundException {
		PoHeaderFilterBean filter = new PoHeaderFilterBean();
		filter.setPoNoTx(poNoTx);
		// Only the first matching header is returned, so a PO number that several facility
		// suppliers share yields just one of them; the next overload narrows the match by
		// supplier.
		return (PoHeaderBean) ArrayUtil.getFirstElement(PoDaoFactory.getPoHeaderDao().filterLoad(filter, con));
	}

	/** Finds the PO header of a facility supplier by its PO number. */
	public static PoHeaderBean getHeaderBean(String poNoTx, long ezFacilitySupplierId, Connection con) throws ItemNotFoundException {
		PoHeaderFilterBean filter = new PoHeaderFilterBean();
		filter.setPoNoTx(poNoTx);
		filter.setEzFacilitySupplierId(new Long(ezFacilitySupplierId));
		return (PoHeaderBean) ArrayUtil.getFirstElement(PoDaoFactory.getPoHeaderDao().filterLoad(filter, con));
	}

	/**
	 * Stores a PO header.
	 * @throws ItemAlreadyExistsException when the header would duplicate another one's key
	 */
	public static boolean updateHeaderBean(PoHeaderBean headerBean, User user, Connection con)
			throws ItemAlreadyExistsException, ItemNotFoundException {
		return PoDaoFactory.getPoHeaderDao().store(headerBean, user, con);
	}

	public static PoDetailBean getDetailBean(long poDetailId, Connection con) throws ItemNotFoundException {
		return PoDaoFactory.getPoDetailDao().load(poDetailId, con);
	}

	public static PoDetailBean getDetailBean(Long poDetailId, Connection con) throws ItemNotFoundException {
		// A null id is reported as ItemNotFoundException instead of being unboxed, which would
		// throw NullPointerException.
		if (poDetailId == null)
			throw new ItemNotFoundException(121);
		return getDetailBean(poDetailId.longValue(), con);
	}

	/** Finds a detail of a PO header by line and schedule number. */
	public static PoDetailBean getDetailBean(long poHeaderId, String poLineNoTx, String poScheduleNoTx, Connection con)
			throws ItemNotFoundException {
		PoDetailFilterBean filter = new PoDetailFilterBean();
		filter.setPoHeaderId(new Long(poHeaderId));
		filter.setPoLineNoTx(poLineNoTx);
		// Without a schedule number the filter matches any schedule of the line, and only the
		// first match is returned.
		if (poScheduleNoTx != null)
			filter.setPoScheduleNoTx(poScheduleNoTx);
		return (PoDetailBean) ArrayUtil.getFirstElement(PoDaoFactory.getPoDetailDao().filterLoad(filter, con));
	}

	public static Collection listDetailBeans(PoHeaderBean headerBean, Connection con) throws ItemNotFoundException {
		PoDetailFilterBean filter = new PoDetailFilterBean();
		// The header must already be stored, because its key selects the details.
		filter.setPoHeaderId(new Long(headerBean.getPk()));
		return PoDaoFactory.getPoDetailDao().filterLoad(filter, con);
	}

	public static boolean storeDetailBean(PoDetailBean detailBean, User user, Connection con) throws ItemAlreadyExistsException {
		return PoDaoFactory.getPoDetailDao().store(detailBean, user, con);
	}

	public static boolean removeDetail(PoDetailBean detailBean, Connection con) throws ChildRowExistsException {
		return PoDaoFactory.getPoDetailDao().remove(detailBean, con);
	}

	/** Removes the links between a PO detail and proposed PO details. */
	public static boolean removePpoDetailMapping(long poDetailId, Connection con) {
		PpoDetailMappingFilterBean filter = new PpoDetailMappingFilterBean();
		filter.setPoDetailId(new Long(poDetailId));
		try {
			// A ChildRowExistsException from the removal is rethrown as the unchecked
			// SupplyWebSystemError, so callers need not declare it.
			return PpoDaoFactory.getPpoDetailMappingDao().remove(filter, con);
		} catch (ChildRowExistsException cree) {
			throw new SupplyWebSystemError(1006, cree);
		}
	}

	/**
	 * True when no schedule (child detail) of the parent PO detail has one of the given statuses.
	 */
	public static boolean isAllSchedulesClosed(Long parentPoDetailId, Collection openStatuses, Connection con) {
		PoDetailFilterBean filter = new PoDetailFilterBean();
		filter.setParentPoDetailId(parentPoDetailId);
		Collection children;
		try {
			children = PoDaoFactory.getPoDetailDao().filterLoad(filter, con);
		} catch (ItemNotFoundException infe) {
			return true;
		}
		for (Iterator it = children.iterator(); it.hasNext();) {
			// The statuses are matched with contains, so openStatuses must hold values that equal
			// what getPoStatusId returns.
			if (openStatuses.contains(((PoDetailBean) it.next()).getPoStatusId()))
				return false;
		}
		return true;
	}

	/** Reopens the parent PO details with the given ids. */
	public static void updateParentPoDetailToOpen(Set parentPoDetailIds, User user, Connection con) {
		// Each id is loaded, set to OPEN and stored on its own. A missing detail or a
		// duplicate-key failure is only logged and the loop goes on, so one failure does not stop
		// the rest.
		for (Iterator it = parentPoDetailIds.iterator(); it.hasNext();) {
			Long id = (Long) it.next();
			try {
				PoDetailBean detail = PoDaoFactory.getPoDetailDao().load(id.longValue(), con);
				detail.setPoStatusId(PoStatusEnum.OPEN.getLong());
				PoDaoFactory.getPoDetailDao().store(detail, user, con);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "PODetail not found for id " + id);
			} catch (ItemAlreadyExistsException iaee) {
				Debug.println(Debug.INFO, "PODetail already exists id " + id);
			}
		}
	}

	/**
	 * Sets the closed flag of each header (mapped by id) none of whose details has one of the
	 * given statuses.
	 */
	public static void updatePoHeaderStatustoCLosed(Map poHeaderBeans, Collection openStatuses, Boolean closedYn, User user,
			Connection con) {
		for (Iterator it = poHeaderBeans.values().iterator(); it.hasNext();) {
			PoHeaderBean header = (PoHeaderBean) it.next();
			// A header whose details fail to load counts as having no open detail, so it is closed
			// as well.
			if (!hasDetailWithStatus(header, openStatuses, con)) {
				header.setClosedYn(closedYn);
				// The close time is stamped with the current date on every pass, even for a header
				// that was already closed.
				header.setClosedTs(EzDate.getCurrentDate());
				storeHeader(header, user, con);
			}
		}
	}

	/**
	 * Sets the closed flag of each header (mapped by id) that has a detail with one of the given
	 * statuses.
	 */
	public static void updatePoHeaderStatustoOpen(Map poHeaderBeans, Collection statuses, Boolean closedYn, User user,
			Connection con) {
		for (Iterator it = poHeaderBeans.values().iterator(); it.hasNext();) {
			PoHeaderBean header = (PoHeaderBean) it.next();
			if (hasDetailWithStatus(header, statuses, con)) {
				header.setClosedYn(closedYn);
				// Reopening clears the close time that the closing method stamped.
				header.setClosedTs(null);
				storeHeader(header, user, con);
			}
		}
	}

	/**
	 * Loads the rows of the PO fulfillment view that match the filter and still have quantity
	 * left to ship.
	 */
	public static Collection listPOFulfillmentViewUnFulfilled(PoFulfillmentViewFilterBean filter, PoFulfillmentViewDao dao,
			Connection con) throws ItemNotFoundException {
		// The DAO comes from the caller rather than from PoDaoFactory, so the caller chooses which
		// view DAO reads the rows.
		Collection rows = dao.filterLoad(filter, con);
		Collection open = new ArrayList();
		for (Iterator it = rows.iterator(); it.hasNext();) {
			PoFulfillmentViewBean row = (PoFulfillmentViewBean) it.next();
			// Only rows whose ordered minus fulfilled quantity is above zero are kept. For
			// example, ordered 100 and fulfilled 100 gives 0, and fulfilled 120 gives -20, so both
			// rows are dropped.
			if (openQty(row) > 0d)
				open.add(row);
		}
		// Having no open rows throws, just as having no rows at all does, so callers never get an
		// empty collection from this method.
		if (open.isEmpty())
			throw new ItemNotFoundException(121);
		return open;
	}

	/**
	 * Spreads a ship quantity over the open PO details matching the filter, the earliest required
	 * first; the last one takes what is left beyond all open quantities. Null when no PO detail
	 * matching the filter is open.
	 */
	public static Collection getUnfulfilledPOByQty(LineItemFilter filter, Double qty, Connection con) {
		try {
			// A null quantity is spread as zero, which allocate turns into a single detail with
			// quantity 0. If no detail is open, the result is null instead of an exception.
			return allocate(loadOpenRows(filter, null, con), qty == null ? 0d : qty.doubleValue(), con);
		} catch (ItemNotFoundException infe) {
			return null;
		}
	}

	/** As getUnfulfilledPOByQty, over the details required within the given days. */
	public static Collection getUnfulfilledPOByQty(LineItemFilter filter, double qty, long days, Connection con)
			throws ItemNotFoundException {
		// Unlike the overload above, finding no open detail surfaces here as
		// ItemNotFoundException.
		return allocate(loadOpenRows(filter, endDate(days), con), qty, con);
	}

	/** As getUnfulfilledPOByQty. */
	public static Collection getUnFulfilledPOQty(LineItemFilter filter, Double qty, Connection con) throws ItemNotFoundException {
		// This delegates to the Double overload, so no open detail gives null here too, not the
		// declared exception.
		return getUnfulfilledPOByQty(filter, qty, con);
	}

	/**
	 * Spreads a ship quantity over already loaded PO header/detail view rows (as the inbound ASN
	 * import finds them), each read as its PO fulfillment view row.
	 */
	public static Collection getUnFulfilledPOQtyFromViewBeans(Collection viewBeans, Double qty, Connection con)
			throws ItemNotFoundException {
		List rows = new ArrayList();
		for (Iterator it = viewBeans.iterator(); it.hasNext();) {
			// Each view bean is read again as its fulfillment-view row by PO detail id, taking the
			// first match. No status or date filter applies here, so allocate skips any row that
			// has nothing open.
			PoFulfillmentViewFilterBean viewFilter = new PoFulfillmentViewFilterBean();
			viewFilter.setPoDetailId(((PoHdrDetailViewBean) it.next()).getPoDetailId());
			rows.add(ArrayUtil.getFirstElement(PoDaoFactory.getPoFulfillmentViewDao().filterLoad(viewFilter, con)));
		}
		// Sorting gives the earliest required details their quantity first, the same order
		// loadOpenRows produces.
		Collections.sort(rows, REQUIRE_ORDER);
		return allocate(rows, qty == null ? 0d : qty.doubleValue(), con);
	}

	/**
	 * The open PO details required within the display days, or at least within the coverage days,
	 * each carrying its whole open quantity.
	 */
	public static Collection getUnfulfilledPO(LineItemFilter filter, Long displayDays, int coverageDays, Connection con)
			throws ItemNotFoundException {
		// The window is the larger of the display days and the coverage days, and a null display
		// count counts as 0. For example, display 7 with coverage 14 gives 14.
		long days = Math.max(displayDays == null ? 0L : displayDays.longValue(), coverageDays);
		List rows = loadOpenRows(filter, endDate(days), con);
		Collection list = new ArrayList();
		for (Iterator it = rows.iterator(); it.hasNext();) {
			PoFulfillmentViewBean row = (PoFulfillmentViewBean) it.next();
			// Each row carries its whole open quantity, not a share of some ship quantity.
			list.add(toPODetail(row, openQty(row), con));
		}
		return list;
	}

	/**
	 * The PO details a line item already fulfills, with the quantity of each, followed by the open
	 * details of the same part and PO within the display days that can take the rest of the ship
	 * quantity.
	 */
	public static Collection getPOFulfillmentForPartAndPO(LineItemFilter filter, Double qty, Long displayDays,
			Long scShipperLineItemId, Connection con) throws ItemNotFoundException {
		Collection list = new ArrayList();
		HashMap taken = new HashMap();
		double left = qty == null ? 0d : qty.doubleValue();
		ScFulfillmentFilterBean fFilter = new ScFulfillmentFilterBean();
		fFilter.setScShipperLineItemId(scShipperLineItemId);
		try {
			// Details the line item already fulfills come first, each with its recorded quantity.
			// Their ids go into taken so that the open rows below do not list the same detail
			// twice.
			for (Iterator it = ScDaoFactory.getScFulfillmentDao().filterLoad(fFilter, con).iterator(); it.hasNext();) {
				ScFulfillmentBean f = (ScFulfillmentBean) it.next();
				// A fulfillment that is not tied to a PO detail has nothing to list, so it is
				// skipped.
				if (f.getPoDetailId() == null)
					continue;
				PODetail detail = loadPODetail(f.getPoDetailId().longValue(), f.getFulfillmentQtyNo(), con);
				list.add(detail);
				taken.put(f.getPoDetailId(), detail);
				// The quantity left is what still needs a detail. For example, a quantity of 50
				// with fulfillments of 20 and 10 leaves 20 for open details, and a null
				// fulfillment quantity subtracts nothing.
				if (f.getFulfillmentQtyNo() != null)
					left -= f.getFulfillmentQtyNo().doubleValue();
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "Line item " + scShipperLineItemId + " fulfills no PO yet");
		}
		// Open details are looked up only when some ship quantity is still unplaced.
		if (left > 0d) {
			List rows;
			try {
				rows = loadOpenRows(filter, endDate(displayDays == null ? 0L : displayDays.longValue()), con);
			} catch (ItemNotFoundException infe) {
				// Having no open rows leaves the fulfilled details as the whole answer instead of
				// failing.
				rows = new ArrayList();
			}
			for (Iterator it = rows.iterator(); it.hasNext();) {
				PoFulfillmentViewBean row = (PoFulfillmentViewBean) it.next();
				// Rows already listed as fulfilled are removed. This list is the ArrayList that
				// loadOpenRows built, so removing through the iterator is allowed.
				if (taken.containsKey(row.getPoDetailId()))
					it.remove();
			}
			// allocate throws on an empty list, so it is called only when some rows remain.
			if (!rows.isEmpty())
				list.addAll(allocate(rows, left, con));
		}
		if (list.isEmpty())
			throw new ItemNotFoundException(121);
		return list;
	}

	/**
	 * One PartTO per open PO detail within the given days, suggesting its open quantity.
	 */
	public static Collection getPartTOList(LineItemFilter filter, Long days, User user, Connection con)
			throws ItemNotFoundException {
		// The copy leaves out the part, PO line, engineering level and model year criteria.
		// loadOpenRows then narrows only by buyer-supplier, facility, ship-to and PO number, so
		// every part on the matching POs is listed.
		LineItemFilter allParts = copyWithoutPart(filter);
		List rows = loadOpenRows(allParts, endDate(days == null ? 0L : days.longValue()), con);
		Collection parts = new ArrayList();
		for (Iterator it = rows.iterator(); it.hasNext();) {
			PoFulfillmentViewBean row = (PoFulfillmentViewBean) it.next();
			// The part master is loaded once per row, so several rows for the same part load it
			// again.
			PtBuyerPartMstrBean part = PtDaoFactory.getPtBuyerPartMstrDao().load(row.getPtBuyerPartMstrId().longValue(), con);
			// The order unit of measure comes from the PO row, else from the part master, else it
			// is 0.
			long uom = row.getEzOrderMeasureTypeId() != null ? row.getEzOrderMeasureTypeId().longValue()
					: (part.getEzOrderMeasureTypeId() == null ? 0L : part.getEzOrderMeasureTypeId().longValue());
			// The suggested quantity is the row's full open quantity, tied to this PO detail id.
			parts.add(new PartTO(part.getPk(), part.getPartDescrTx(), uom, part.getBuyerPartNoTx(), openQty(row),
					row.getEngLvlTx(), row.getModelIdTx(), row.getHPoNoTx(), LineItemType.DISCRETE_PO_WITH_FULFILLMENT,
					row.getPoDetailId().longValue()));
		}
		return parts;
	}

	// ------------------------------------------------------------------------------------------

	private static EzDate endDate(long days) {
		// The end date is the current date plus days, and days is cast to int first. With 0 days,
		// only rows required up to the current date, or with no require date, pass loadOpenRows.
		EzDate end = EzDate.getCurrentDate();
		end.addDays((int) days);
		return end;
	}

	private static double openQty(PoFulfillmentViewBean row) {
		// A null ordered or fulfilled quantity counts as 0. The result is negative when a detail
		// is over-fulfilled.
		double ordered = row.getDOrderQtyAm() == null ? 0d : row.getDOrderQtyAm().doubleValue();
		double fulfilled = row.getTotalFulfillmentQtyNo() == null ? 0d : row.getTotalFulfillmentQtyNo().doubleValue();
		return ordered - fulfilled;
	}

	private static LineItemFilter copyWithoutPart(LineItemFilter filter) {
		LineItemFilter copy = new LineItemFilter();
		copy.setEzBuyerSupplierBean(filter.getEzBuyerSupplierBean());
		copy.setFacilityBean(filter.getFacilityBean());
		copy.setShiptoBean(filter.getShiptoBean());
		copy.setEzShipFromBean(filter.getEzShipFromBean());
		copy.setPoNumber(filter.getPoNumber());
		return copy;
	}

	/** The open PO rows of the filter required up to the end date, earliest first. */
	private static List loadOpenRows(LineItemFilter filter, EzDate endDate, Connection con) throws ItemNotFoundException {
		// Each non-null criterion narrows the view query, and a null criterion leaves that column
		// unrestricted.
		PoFulfillmentViewFilterBean viewFilter = new PoFulfillmentViewFilterBean();
		if (filter.getEzBuyerSupplierBean() != null)
			viewFilter.setEzBuyerSupplierId(new Long(filter.getEzBuyerSupplierBean().getPk()));
		if (filter.getFacilityBean() != null)
			viewFilter.setEzFacilityId(new Long(filter.getFacilityBean().getPk()));
		if (filter.getShiptoBean() != null)
			viewFilter.setEzShipToId(new Long(filter.getShiptoBean().getPk()));
		if (filter.getBuyerPartMstrBean() != null)
			viewFilter.setPtBuyerPartMstrId(new Long(filter.getBuyerPartMstrBean().getPk()));
		if (filter.getPoNumber() != null)
			viewFilter.setHPoNoTx(filter.getPoNumber());
		if (filter.getPoLineNumber() != null)
			viewFilter.setDPoLineNoTx(filter.getPoLineNumber());
		if (filter.getEngLvl() != null)
			viewFilter.setEngLvlTx(filter.getEngLvl());
		if (filter.getModelYear() != null)
			viewFilter.setModelIdTx(filter.getModelYear());
		// Only details with OPEN status are read.
		viewFilter.setPoStatusId(PoStatusEnum.OPEN.getLong());
		// Rows with no open quantity are already dropped by this call, and it throws when none
		// remain, before the close and date checks run.
		Collection rows = listPOFulfillmentViewUnFulfilled(viewFilter, PoDaoFactory.getPoFulfillmentViewDao(), con);
		List list = new ArrayList();
		for (Iterator it = rows.iterator(); it.hasNext();) {
			PoFulfillmentViewBean row = (PoFulfillmentViewBean) it.next();
			// Details of a closed header are skipped even when the detail itself is still open.
			if (Boolean.TRUE.equals(row.getHClosedYn()))
				continue;
			// Rows are kept when there is no end date, when the row has no require date, or when
			// the row is required on the end date itself, since only isAfter excludes a row.
			if (endDate != null && row.getDRequireDt() != null && row.getDRequireDt().isAfter(endDate))
				continue;
			list.add(row);
		}
		// The closed-header and date checks can empty a non-empty result, and that case throws
		// too.
		if (list.isEmpty())
			throw new ItemNotFoundException(121);
		Collections.sort(list, REQUIRE_ORDER);
		return list;
	}

	/**
	 * Fills the rows greedily in list order, each taking the smaller of its open quantity and what
	 * is left. For example, open 30 and 50 with a quantity of 60 gives 30 and 30. A quantity of
	 * 100 gives 30 and 50, and the 20 beyond all open quantity is added to the last one, making
	 * 70.
	 */
	private static Collection allocate(List rows, double qty, Connection con) throws ItemNotFoundException {
		Collection list = new ArrayList();
		double left = qty;
		PODetail last = null;
		for (Iterator it = rows.iterator(); it.hasNext() && left > 0d;) {
			PoFulfillmentViewBean row = (PoFulfillmentViewBean) it.next();
			// Rows with nothing open take no quantity; this only matters for the unfiltered view
			// rows.
			if (openQty(row) <= 0d)
				continue;
			double take = Math.min(openQty(row), left);
			left -= take;
			last = toPODetail(row, take, con);
			list.add(last);
		}
		// When no row took anything, because the quantity was 0 or every row was fully shipped,
		// the first row is returned with 0 so the caller still gets a detail. An empty list throws
		// instead.
		if (last == null) {
			if (rows.isEmpty())
				throw new ItemNotFoundException(121);
			last = toPODetail((PoFulfillmentViewBean) rows.get(0), 0d, con);
			list.add(last);
		}
		// The excess beyond all open quantity goes to the last detail. When no row was open, that
		// detail is the first row, so it gets the whole quantity.
		if (left > 0d)
			last.setQtyFulfilledByLineItem(new Double(last.getQtyFulfilledByLineItem().doubleValue() + left));
		return list;
	}

	private static PODetail toPODetail(PoFulfillmentViewBean row, double qty, Connection con) throws ItemNotFoundException {
		return loadPODetail(row.getPoDetailId().longValue(), new Double(qty), con);
	}

	/**
	 * Builds a PODetail from the stored detail and adds its header and buyer part when the detail
	 * names them. The quantity is set as given, including null.
	 */
	private static PODetail loadPODetail(long poDetailId, Double qty, Connection con) throws ItemNotFoundException {
		PODetail detail = new PODetail();
		detail.setDetailBean(PoDaoFactory.getPoDetailDao().load(poDetailId, con));
		if (detail.getDetailBean().getPoHeaderId() != null)
			detail.setHeaderBean(PoDaoFactory.getPoHeaderDao().load(detail.getDetailBean().getPoHeaderId().longValue(), con));
		if (detail.getDetailBean().getPtBuyerPartMstrId() != null)
			detail.setBuyerPartMstrBean(PtDaoFactory.getPtBuyerPartMstrDao().load(
					detail.getDetailBean().getPtBuyerPartMstrId().longValue(), con));
		detail.setQtyFulfilledByLineItem(qty);
		return detail;
	}

	/**
	 * Returns true at the first detail whose status is in statuses.
	 */
	private static boolean hasDetailWithStatus(PoHeaderBean header, Collection statuses, Connection con) {
		try {
			for (Iterator it = listDetailBeans(header, con).iterator(); it.hasNext();) {
				if (statuses.contains(((PoDetailBean) it.next()).getPoStatusId()))
					return true;
			}
		} catch (ItemNotFoundException infe) {
			// a header without details has none with the status
		}
		return false;
	}

	/**
	 * A duplicate-key failure is only logged, so the status updates go on with the remaining
	 * headers.
	 */
	private static void storeHeader(PoHeaderBean header, User user, Connection con) {
		try {
			PoDaoFactory.getPoHeaderDao().store(header, user, con);
		} catch (ItemAlreadyExistsException iaee) {
			Debug.println(Debug.INFO, "PO header already exists id " + header.getPk());
		}
	}
}
