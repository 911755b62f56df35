package com.zalvoto.supplyWeb.kanban;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToFilterBean;
import com.zalvoto.supplyWeb.dao.kb.KbDaoFactory;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartBean;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartFilterBean;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartViewBean;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartViewFilterBean;
import com.zalvoto.supplyWeb.dao.kb.KbPlannerViewBean;
import com.zalvoto.supplyWeb.dao.kb.KbPlannerViewFilterBean;
import com.zalvoto.supplyWeb.dao.kb.KbSignalBean;
import com.zalvoto.supplyWeb.dao.kb.KbSignalDao;
import com.zalvoto.supplyWeb.dao.kb.KbSignalFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * Maintains kanban parts (KB_KANBAN_PART) and reads their signals (KB_SIGNAL)
 * for the kanban documents: the signal views grouped per part or per ship-to,
 * the counts of signals in house, and removal of parts and signals.
 */
public class KanbanPartManager {

	/** Highest pull signal number a facility may reach; numbers are five digits on labels. */
	public static final long MAX_SIGNAL_NUMBER = 99999L;

	/**
	 * Loads the KB_KANBAN_PART row of a kanban part: by its id when set, else by
	 * ship-to, buyer-supplier and buyer part of its part bean, else (a part the kanban
	 * API names) by its part number and the facility, ship-to and supplier names set.
	 *
	 * @throws ItemNotFoundException when the part does not exist
	 */
	public static KbKanbanPartBean getPartBean(KanbanPart kanbanPart, Connection conn) throws ItemNotFoundException {
		if (kanbanPart.getPartId() != null) {
			return KbDaoFactory.getKbKanbanPartDao().load(kanbanPart.getPartId().longValue(), conn);
		}
		KbKanbanPartBean key = kanbanPart.getKanbanPartBean();
		if (key == null) {
			throw new ItemNotFoundException();
		}
		if (key.getPtBuyerPartMstrId() == null && kanbanPart.getPartNum() != null) {
			KbKanbanPartViewFilterBean named = new KbKanbanPartViewFilterBean();
			named.setBuyerPartNoTx(kanbanPart.getPartNum());
			if (kanbanPart.getBuyerId() != null)
				named.setEzBuyerId(kanbanPart.getBuyerId());
			if (kanbanPart.getFacilityName() != null)
				named.setExFacilityIdTx(kanbanPart.getFacilityName());
			if (kanbanPart.getShipToName() != null)
				named.setExShipToIdTx(kanbanPart.getShipToName());
			if (kanbanPart.getSupplierName() != null)
				named.setExSupplierIdTx(kanbanPart.getSupplierName());
			KbKanbanPartViewBean row = (KbKanbanPartViewBean) KbDaoFactory.getKbKanbanPartViewDao().filterLoad(named, conn).iterator().next();
			kanbanPart.setPartId(row.getKbKanbanPartId());
			return KbDaoFactory.getKbKanbanPartDao().load(row.getKbKanbanPartId().longValue(), conn);
		}
		KbKanbanPartFilterBean filter = new KbKanbanPartFilterBean();
		filter.setEzShipToId(key.getEzShipToId());
		filter.setEzBuyerSupplierId(key.getEzBuyerSupplierId());
		filter.setPtBuyerPartMstrId(key.getPtBuyerPartMstrId());
		KbKanbanPartBean bean = (KbKanbanPartBean) KbDaoFactory.getKbKanbanPartDao().filterLoad(filter, conn).iterator().next();
		kanbanPart.setPartId(new Long(bean.getKbKanbanPartId()));
		return bean;
	}

	/**
	 * Creates the kanban part of its part bean for the buyer part and supplier, and commits it:
	 * the kanban API creates the part's signals on a connection of their own (KbSignal.create)
	 * and returns its own connection uncommitted.
	 *
	 * @return true when the part was created; its id is set on the kanban part
	 * @throws ItemAlreadyExistsException when the part exists already
	 */
	public static boolean addPart(KanbanPart kanbanPart, User user, Long buyerPartId, Long buyerSupplierId,
			Connection conn) throws ItemAlreadyExistsException, ItemNotFoundException {
		KbKanbanPartBean bean = kanbanPart.getKanbanPartBean();
		bean.setPtBuyerPartMstrId(buyerPartId);
		bean.setEzBuyerSupplierId(buyerSupplierId);
		if (bean.getEzShipToId() == null && kanbanPart.getShipToName() != null) {
			// a part the kanban API names: the ship-to of that name at the facility of that name
			EzShipToFilterBean shipTo = new EzShipToFilterBean();
			shipTo.setExShipToIdTx(kanbanPart.getShipToName());
			if (kanbanPart.getEzFacilityId() == null) {
				EzFacilityFilterBean facility = new EzFacilityFilterBean();
				facility.setEzBuyerId(PtDaoFactory.getPtBuyerPartMstrDao().load(buyerPartId.longValue(), conn).getEzBuyerId());
				facility.setExFacilityIdTx(kanbanPart.getFacilityName());
				kanbanPart.setEzFacilityId(new Long(((EzFacilityBean) EzDaoFactory.getEzFacilityDao(user).filterLoad(facility, conn)
						.iterator().next()).getEzFacilityId()));
			}
			shipTo.setEzFacilityId(kanbanPart.getEzFacilityId());
			bean.setEzShipToId(new Long(((EzShipToBean) EzDaoFactory.getEzShipToDao(user).filterLoad(shipTo, conn).iterator().next()).getEzShipToId()));
		}
		if (bean.getActiveYn() == null) {
			bean.setActiveYn(Boolean.TRUE);
		}
		long id = KbDaoFactory.getKbKanbanPartDao().create(bean, user, conn);
		kanbanPart.setPartId(new Long(id));
		try {
			conn.commit();
		} catch (SQLException se) {
			Debug.printStack("kanban part " + id + " not committed", se);
			kanbanPart.setPartId(null);
			return false;
		}
		Debug.println(Debug.INFO, "kanban part " + id + " created for buyer part " + buyerPartId);
		return id > 0;
	}

	/**
	 * Removes a kanban part together with its signals (the signals rows refer to the part, so
	 * they go first). A part that does not exist is not an error: false is returned.
	 *
	 * @throws SupplyWebSystemError when the part is still referenced by other rows
	 */
	public static boolean removePart(KanbanPart kanbanPart, User user, Connection conn) {
		KbKanbanPartBean bean;
		try {
			bean = getPartBean(kanbanPart, conn);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "kanban part " + kanbanPart.getPartNum() + " not found, nothing to remove");
			return false;
		}
		try {
			KbSignalFilterBean filter = new KbSignalFilterBean();
			filter.setKbKanbanPartId(new Long(bean.getKbKanbanPartId()));
			KbDaoFactory.getKbSignalDao().remove(filter, conn);
			return KbDaoFactory.getKbKanbanPartDao().remove(bean.getKbKanbanPartId(), conn);
		} catch (ChildRowExistsException cree) {
			throw new SupplyWebSystemError(1006, cree);
		}
	}

	/**
	 * Removes all signals of a kanban part.
	 *
	 * @throws SupplyWebMessageException when the signals are still referenced
	 */
	public static boolean removePartSignals(KanbanPart kanbanPart, Connection conn) throws SupplyWebMessageException {
		try {
			KbSignalFilterBean filter = new KbSignalFilterBean();
			filter.setKbKanbanPartId(new Long(getPartBean(kanbanPart, conn).getKbKanbanPartId()));
			return KbDaoFactory.getKbSignalDao().remove(filter, conn);
		} catch (ItemNotFoundException infe) {
			return false;
		} catch (ChildRowExistsException cree) {
			throw new SupplyWebMessageException(1006);
		}
	}

	/**
	 * Removes the kanban schedule of a part: the release demands of the part's
	 * ship-to, supplier and buyer part kept for kanban releases.
	 *
	 * @throws ItemNotFoundException when the part has no kanban schedule
	 */
	public static void removeKanbanSchedule(KbKanbanPartBean partBean, User user, Connection conn)
			throws ItemNotFoundException {
		RlDemandFilterBean filter = new RlDemandFilterBean();
		filter.setEzShipToId(partBean.getEzShipToId());
		filter.setEzBuyerSupplierId(partBean.getEzBuyerSupplierId());
		filter.setPtBuyerPartMstrId(partBean.getPtBuyerPartMstrId());
		Collection demands = RlDaoFactory.getRlDemandDao().filterLoad(filter, conn);
		try {
			RlDaoFactory.getRlDemandDao().remove(demands, conn);
		} catch (ChildRowExistsException cree) {
			// the demands are still referenced (by shipper line items, say)
			throw new SupplyWebSystemError(1006, cree);
		}
		Debug.println(Debug.INFO, demands.size() + " kanban demand(s) removed for part " + partBean.getKbKanbanPartId()
			+ " (" + GwDocTypeEnum.EKANBAN_SIGNAL.getDescr(user.getLocale()) + ")");
	}

	/**
	 * Fills the keys the kanban events need: the buyer part, its buyer and part
	 * number, and the facility of the part's ship-to.
	 */
	public static void setEventKeys(KanbanPart kanbanPart, Connection conn) throws ItemNotFoundException {
		KbKanbanPartBean bean = getPartBean(kanbanPart, conn);
		kanbanPart.setKanbanPartBean(bean);
		if (kanbanPart.getPtBuyerPartMstrBean() == null) {
			kanbanPart.setPtBuyerPartMstrBean(PtDaoFactory.getPtBuyerPartMstrDao().load(bean.getPtBuyerPartMstrId().longValue(), conn));
		}
		kanbanPart.setBuyerId(kanbanPart.getPtBuyerPartMstrBean().getEzBuyerId());
		if (kanbanPart.getPartNum() == null) {
			kanbanPart.setPartNum(kanbanPart.getPtBuyerPartMstrBean().getBuyerPartNoTx());
		}
		EzShipToBean shipTo = EzDaoFactory.getEzShipToDao(null).load(bean.getEzShipToId().longValue(), conn);
		kanbanPart.setEzFacilityId(shipTo.getEzFacilityId());
	}

	/**
	 * @return how many signals of the part are received and not consumed
	 */
	public static long getReceivedSignalCount(KbKanbanPartBean partBean, Connection conn) {
		try {
			return countSignals(partBean, new KbStatusEnum[] {KbStatusEnum.RECEIVED}, conn);
		} catch (ItemNotFoundException infe) {
			return 0;
		}
	}

	/**
	 * @return how many signals of the part are in the loop, not yet consumed
	 */
	public static long getUnconsumedSignalCount(KbKanbanPartBean partBean, Connection conn) {
		try {
			return countSignals(partBean, new KbStatusEnum[] {KbStatusEnum.CREATED, KbStatusEnum.SENT,
				KbStatusEnum.INTRANSIT, KbStatusEnum.RECEIVED}, conn);
		} catch (ItemNotFoundException infe) {
			return 0;
		}
	}

	private static long countSignals(KbKanbanPartBean partBean, KbStatusEnum[] statuses, Connection conn)
			throws ItemNotFoundException {
		KbSignalFilterBean filter = new KbSignalFilterBean();
		filter.setKbKanbanPartId(new Long(partBean.getKbKanbanPartId()));
		filter.setOpKbStatusId(FilterBeanOp.IS_IN);
		for (int i = 0; i < statuses.length; i++) {
			filter.addKbStatusId(new Long(statuses[i].getId()));
		}
		return KbDaoFactory.getKbSignalDao().filterLoadCount(filter, conn);
	}

	/**
	 * Tells whether the facility can take more signals: its highest pull signal
	 * number is below MAX_SIGNAL_NUMBER.
	 */
	public static boolean checkMaxSignalNumber(Long ezFacilityId, User user, Connection conn) {
		return highestSignalNumber(ezFacilityId, conn) < MAX_SIGNAL_NUMBER;
	}

	/**
	 * @return the highest pull signal number of the kanban parts of the facility, 0 when none
	 */
	static long highestSignalNumber(Long ezFacilityId, Connection conn) {
		long highest = 0;
		try {
			Collection partIds = partIdsOfFacility(ezFacilityId, conn);
			if (partIds.isEmpty()) {
				return 0;
			}
			KbSignalDao dao = KbDaoFactory.getKbSignalDao();
			KbSignalFilterBean filter = new KbSignalFilterBean();
			filter.setOpKbKanbanPartId(FilterBeanOp.IS_IN);
			filter.addKbKanbanPartId(partIds);
			Iterator iter = dao.filterLoad(filter, conn).iterator();
			while (iter.hasNext()) {
				Long no = ((KbSignalBean) iter.next()).getPullSignalNo();
				if (no != null && no.longValue() > highest) {
					highest = no.longValue();
				}
			}
		} catch (ItemNotFoundException infe) {
			// no signals yet
		}
		return highest;
	}

	/** @return the ids (<code>Long</code>s) of the kanban parts of the ship-tos of a facility */
	static Collection partIdsOfFacility(Long ezFacilityId, Connection conn) throws ItemNotFoundException {
		Collection partIds = new ArrayList();
		com.zalvoto.supplyWeb.dao.ez.EzShipToFilterBean shipToFilter = new com.zalvoto.supplyWeb.dao.ez.EzShipToFilterBean();
		shipToFilter.setEzFacilityId(ezFacilityId);
		Iterator shipTos = EzDaoFactory.getEzShipToDao(null).filterLoad(shipToFilter, conn).iterator();
		while (shipTos.hasNext()) {
			KbKanbanPartFilterBean filter = new KbKanbanPartFilterBean();
			filter.setEzShipToId(new Long(((EzShipToBean) shipTos.next()).getEzShipToId()));
			try {
				Iterator parts = KbDaoFactory.getKbKanbanPartDao().filterLoad(filter, conn).iterator();
				while (parts.hasNext()) {
					partIds.add(new Long(((KbKanbanPartBean) parts.next()).getKbKanbanPartId()));
				}
			} catch (ItemNotFoundException infe) {
				// no kanban parts at this ship-to
			}
		}
		return partIds;
	}

	/**
	 * @return the planners of the user's buyer, sorted, without repeats
	 * @throws ItemNotFoundException when the buyer has none
	 */
	public static String[] getBuyerPlannerList(User user, Connection conn) throws ItemNotFoundException {
		KbPlannerViewFilterBean filter = new KbPlannerViewFilterBean();
		filter.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
		Iterator iter = KbDaoFactory.getKbPlannerViewDao().filterLoad(filter, conn).iterator();
		TreeSet names = new TreeSet();
		while (iter.hasNext()) {
			String name = ((KbPlannerViewBean) iter.next()).getUserNm();
			if (name != null) {
				names.add(name);
			}
		}
		if (names.isEmpty()) {
			throw new ItemNotFoundException();
		}
		return (String[]) names.toArray(new String[names.size()]);
	}

	/**
	 * Drops from each part the signals that are not in the sent state: only sent
	 * signals can have their requirement cancelled.
	 */
	public static void removeSignal(Collection kanbanParts, Connection conn) {
		Iterator iter = kanbanParts.iterator();
		while (iter.hasNext()) {
			KanbanPart part = (KanbanPart) iter.next();
			Collection sent = new ArrayList();
			Iterator signals = signalsOf(part, null, conn).iterator();
			while (signals.hasNext()) {
				KbSignalBean bean = (KbSignalBean) signals.next();
				if (bean.getKbStatusId() != null && bean.getKbStatusId().longValue() == KbStatusEnum.SENT.getId()) {
					sent.add(bean);
				}
			}
			part.setSignalBeans(sent);
		}
	}

	/**
	 * @return a <code>KbPartSignalView</code> for each part, with its sent signals (the
	 *         signals a kanban release is made for)
	 */
	public static Collection getPartSignalViewBeans(Collection kanbanParts, Connection conn) {
		return views(kanbanParts, KbStatusEnum.SENT, conn);
	}

	/**
	 * @return a <code>KbPartSignalView</code> for each part, with the signals whose
	 *         requirements are cancelled
	 */
	public static Collection getPartSignalViewBeansForCancel(Collection kanbanParts, Connection conn) {
		return views(kanbanParts, null, conn);
	}

	/**
	 * Groups the parts' signal views by the customer's ship-to id, one kanban API
	 * document being made per ship-to.
	 *
	 * @param apiActionCd "S" (sent), "R" (received), "UNIQUE" or "FIFO" (consumed),
	 *        "CANCEL" or an unconsume action
	 * @return lists of <code>KbPartSignalView</code>s by external ship-to id
	 */
	public static HashMap getPartSignalViewBeansForShipTo(Collection kanbanParts, String apiActionCd, Connection conn) {
		KbStatusEnum status = null;
		if ("S".equals(apiActionCd)) {
			status = KbStatusEnum.SENT;
		} else if ("R".equals(apiActionCd)) {
			status = KbStatusEnum.RECEIVED;
		} else if ("UNIQUE".equals(apiActionCd) || "FIFO".equals(apiActionCd)) {
			status = KbStatusEnum.CONSUMED;
		}
		HashMap byShipTo = new HashMap();
		Iterator iter = views(kanbanParts, status, conn).iterator();
		while (iter.hasNext()) {
			KbPartSignalView view = (KbPartSignalView) iter.next();
			String shipToId = view.kanbanPartViewBean.getExShipToIdTx();
			Collection list = (Collection) byShipTo.get(shipToId);
			if (list == null) {
				list = new ArrayList();
				byShipTo.put(shipToId, list);
			}
			list.add(view);
		}
		return byShipTo;
	}

	private static Collection views(Collection kanbanParts, KbStatusEnum status, Connection conn) {
		Collection views = new ArrayList();
		Iterator iter = kanbanParts.iterator();
		while (iter.hasNext()) {
			KanbanPart part = (KanbanPart) iter.next();
			try {
				KbKanbanPartBean partBean = getPartBean(part, conn);
				KbKanbanPartViewFilterBean filter = new KbKanbanPartViewFilterBean();
				filter.setKbKanbanPartId(new Long(partBean.getKbKanbanPartId()));
				KbPartSignalView view = new KbPartSignalView();
				view.kanbanPartViewBean = (KbKanbanPartViewBean) KbDaoFactory.getKbKanbanPartViewDao().filterLoad(filter, conn).iterator().next();
				view.kbSignalBeans = signalsOf(part, status, conn);
				views.add(view);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.WARNING, "kanban part " + part.getPartId() + " not found");
			}
		}
		return views;
	}

	/**
	 * The signals of a part: its signal beans when set; else the signals its signal
	 * objects name by pull signal number; else, when a status is given, all its
	 * signals in that status.
	 */
	static Collection signalsOf(KanbanPart part, KbStatusEnum status, Connection conn) {
		if (part.getSignalBeans() != null) {
			return part.getSignalBeans();
		}
		Collection numbers = new ArrayList();
		if (part.getSignalObjects() != null) {
			Iterator iter = part.getSignalObjects().iterator();
			while (iter.hasNext()) {
				numbers.addAll(((KanbanSignal) iter.next()).getSignalNums());
			}
		}
		try {
			KbSignalFilterBean filter = new KbSignalFilterBean();
			filter.setKbKanbanPartId(new Long(getPartBean(part, conn).getKbKanbanPartId()));
			if (!numbers.isEmpty()) {
				filter.setOpPullSignalNo(FilterBeanOp.IS_IN);
				Iterator nums = numbers.iterator();
				while (nums.hasNext()) {
					filter.addPullSignalNo((Long) nums.next());
				}
			} else if (status != null) {
				filter.setKbStatusId(new Long(status.getId()));
			}
			KbSignalDao dao = KbDaoFactory.getKbSignalDao();
			dao.setOrderByPullSignalNo();
			return dao.filterLoad(filter, conn);
		} catch (ItemNotFoundException infe) {
			return new ArrayList();
		}
	}
}
