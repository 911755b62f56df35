package com.zalvoto.supplyWeb.kanban;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.kb.KbDaoFactory;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartBean;
import com.zalvoto.supplyWeb.dao.kb.KbSignalBean;
import com.zalvoto.supplyWeb.dao.kb.KbSignalDao;
import com.zalvoto.supplyWeb.dao.kb.KbSignalFilterBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.model.swEnum.RequirementFrequencyEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Creates and moves the kanban signals (KB_SIGNAL) of kanban parts. Each
 * <code>KanbanSignal</code> of a <code>KanbanPart</code> says which status
 * its signals move to and either names them by pull signal number or gives
 * how many to move; then the oldest signals (by pull signal number) in the
 * status before are taken: created signals are sent, sent signals go in
 * transit, in-transit (or, when not shipped, sent) signals are received,
 * received signals are consumed and consumed signals archived; unconsume takes
 * consumed signals back to received. Each call works in its own transaction.
 * <p>
 * When asked to, the documents of the change are made through the
 * <code>KbDocAssembler</code> of the running application: the kanban releases
 * for signals sent, and the kanban API documents for signals shipped,
 * received or consumed; when they cannot be sent, the signals are put back
 * as they stood.
 */
public class KbSignal {

	public static final String UNCONSUME = "Unconsume";
	public static final String CANCEL = "Cancel";

	public KbSignal() {
	}

	/**
	 * Creates the signals of the part's signal objects, each in the status its
	 * signal object names; signals without a number get the next numbers of the
	 * facility. Each is due now, just in time (the frequency its document names).
	 *
	 * @param signalType "Normal" or "Emergency"
	 * @return true when the signals were created
	 */
	public boolean create(KanbanPart kanbanPart, String signalType, User user) {
		Connection conn = null;
		try {
			conn = ConnectionPool.getConnection();
			conn.setAutoCommit(false);
			KbKanbanPartBean partBean = KanbanPartManager.getPartBean(kanbanPart, conn);
			EzShipToBean shipTo = EzDaoFactory.getEzShipToDao(null).load(partBean.getEzShipToId().longValue(), conn);
			long next = KanbanPartManager.highestSignalNumber(shipTo.getEzFacilityId(), conn) + 1;
			KbSignalDao dao = KbDaoFactory.getKbSignalDao();
			EzDate now = EzDate.getCurrentDate();
			Iterator iter = objects(kanbanPart).iterator();
			while (iter.hasNext()) {
				KanbanSignal signal = (KanbanSignal) iter.next();
				KbStatusEnum status = KbStatusEnum.getKbStatusEnum(signal.getStatus());
				List numbers = new ArrayList(signal.getSignalNums());
				int count = Math.max(signal.getCount(), numbers.size());
				for (int i = 0; i < count; i++) {
					KbSignalBean bean = new KbSignalBean();
					bean.setKbKanbanPartId(new Long(partBean.getKbKanbanPartId()));
					bean.setPullSignalNo(i < numbers.size() ? (Long) numbers.get(i) : new Long(next++));
					bean.setSignalTypeCd(signalType == null ? null : signalType.substring(0, 1).toUpperCase());
					bean.setDueQuantity(partBean.getStandardPackAm());
					bean.setRlRequirementFrequencyId(new Long(RequirementFrequencyEnum.JIT.getId()));
					bean.setCreatedTs(now);
					bean.setDueTs(now);
					moveTo(bean, status, now, null);
					dao.create(bean, user, conn);
				}
				signal.setCount(count);
			}
			conn.commit();
			return true;
		} catch (Exception e) {
			Debug.printStack("kanban signals of part " + kanbanPart.getPartId() + " not created", e);
			rollback(conn);
			return false;
		} finally {
			release(conn);
		}
	}

	public boolean update(KanbanPart kanbanPart, User user, boolean sendDocuments) {
		Collection parts = new ArrayList();
		parts.add(kanbanPart);
		return update(parts, user, sendDocuments, (Collection) null);
	}

	/**
	 * @param sourceLink the console the change was made from
	 */
	public boolean update(KanbanPart kanbanPart, User user, boolean sendDocuments, String sourceLink) {
		Debug.println(Debug.INFO, "kanban signal update from " + sourceLink);
		return update(kanbanPart, user, sendDocuments);
	}

	/**
	 * @param messages receives a <code>Message</code> when the signals cannot be moved
	 */
	public boolean update(KanbanPart kanbanPart, User user, boolean sendDocuments, Collection messages) {
		Collection parts = new ArrayList();
		parts.add(kanbanPart);
		return update(parts, user, sendDocuments, messages);
	}

	public boolean update(Collection kanbanParts, User user, boolean sendDocuments) {
		return update(kanbanParts, user, sendDocuments, (Collection) null);
	}

	/** @return false when the signals could not be moved, or their documents not sent */
	private boolean update(Collection kanbanParts, User user, boolean sendDocuments, Collection messages) {
		Connection conn = null;
		Collection sent = new ArrayList();
		Collection shipped = new ArrayList();
		Collection received = new ArrayList();
		Collection consumed = new ArrayList();
		List before = new ArrayList();
		try {
			conn = ConnectionPool.getConnection();
			conn.setAutoCommit(false);
			Iterator parts = kanbanParts.iterator();
			while (parts.hasNext()) {
				KanbanPart part = (KanbanPart) parts.next();
				Iterator iter = objects(part).iterator();
				while (iter.hasNext()) {
					KanbanSignal signal = (KanbanSignal) iter.next();
					KbStatusEnum target;
					KbStatusEnum[] from;
					if (UNCONSUME.equalsIgnoreCase(signal.getStatus())) {
						target = KbStatusEnum.RECEIVED;
						from = new KbStatusEnum[] {KbStatusEnum.CONSUMED};
					} else {
						target = KbStatusEnum.getKbStatusEnum(signal.getStatus());
						from = previous(target);
					}
					if (!move(part, signal, target, from, before, user, conn)) {
						rollback(conn);
						if (messages != null) {
							messages.add(new Message(1525, new String[] {"Signals", ""}));
						}
						return false;
					}
					if (target.equals(KbStatusEnum.SENT)) sent.add(part);
					else if (target.equals(KbStatusEnum.INTRANSIT)) shipped.add(part);
					else if (target.equals(KbStatusEnum.RECEIVED)) received.add(part);
					else if (target.equals(KbStatusEnum.CONSUMED)) consumed.add(part);
				}
			}
			conn.commit();
		} catch (Exception e) {
			Debug.printStack("kanban signals not updated", e);
			rollback(conn);
			return false;
		} finally {
			release(conn);
		}
		// the documents read the signals as committed; those that could not be sent are put back
		if (sendDocuments && !sendDocuments(sent, shipped, received, consumed, user)) {
			restore(before, user);
			return false;
		}
		return true;
	}

	/** Stores the signals as they stood before a move, in a transaction of its own. */
	private static void restore(List before, User user) {
		Connection conn = null;
		try {
			conn = ConnectionPool.getConnection();
			conn.setAutoCommit(false);
			for (Iterator iter = before.iterator(); iter.hasNext();) {
				KbDaoFactory.getKbSignalDao().store((KbSignalBean) iter.next(), user, conn);
			}
			conn.commit();
		} catch (Exception e) {
			Debug.printStack("kanban signals not put back", e);
			rollback(conn);
		} finally {
			release(conn);
		}
	}

	/**
	 * Takes back the part's last consumed signals (getunConsumeSignalNum of them,
	 * or those its signal beans name) to received.
	 */
	public boolean unconsume(KanbanPart kanbanPart, User user) {
		KanbanSignal signal = new KanbanSignal();
		signal.setStatus(UNCONSUME);
		signal.setCount(kanbanPart.getunConsumeSignalNum());
		if (kanbanPart.getSignalBeans() != null) {
			Iterator iter = kanbanPart.getSignalBeans().iterator();
			while (iter.hasNext()) {
				signal.addSignalNums(((KbSignalBean) iter.next()).getPullSignalNo());
			}
		}
		Collection objects = new ArrayList();
		objects.add(signal);
		Collection saved = kanbanPart.getSignalObjects();
		kanbanPart.setSignalObjects(objects);
		try {
			return update(kanbanPart, user, false);
		} finally {
			kanbanPart.setSignalObjects(saved);
		}
	}

	public boolean cancel(KanbanPart kanbanPart, User user) {
		return cancel(kanbanPart, user, null);
	}

	/**
	 * Cancels the signals the part's signal objects name (or the given number of
	 * its newest created or sent signals): they are stamped cancelled and
	 * archived, and the requirements of those already sent are cancelled.
	 *
	 * @param sourceLink the console the cancellation was made from
	 */
	public boolean cancel(KanbanPart kanbanPart, User user, String sourceLink) {
		Connection conn = null;
		Collection sentParts = new ArrayList();
		try {
			conn = ConnectionPool.getConnection();
			conn.setAutoCommit(false);
			KbSignalDao dao = KbDaoFactory.getKbSignalDao();
			EzDate now = EzDate.getCurrentDate();
			Iterator iter = objects(kanbanPart).iterator();
			while (iter.hasNext()) {
				KanbanSignal signal = (KanbanSignal) iter.next();
				List beans = select(kanbanPart, signal, new KbStatusEnum[] {KbStatusEnum.CREATED, KbStatusEnum.SENT}, conn, true);
				if (beans == null) {
					rollback(conn);
					return false;
				}
				Iterator b = beans.iterator();
				while (b.hasNext()) {
					KbSignalBean bean = (KbSignalBean) b.next();
					if (bean.getKbStatusId() != null && bean.getKbStatusId().longValue() == KbStatusEnum.SENT.getId()) {
						sentParts.add(kanbanPart);
					}
					bean.setCancelTs(now);
					moveTo(bean, KbStatusEnum.ARCHIVED, now, null);
					dao.store(bean, user, conn);
				}
			}
			conn.commit();
			Debug.println(Debug.INFO, "kanban signals of part " + kanbanPart.getPartId() + " cancelled from " + sourceLink);
		} catch (Exception e) {
			Debug.printStack("kanban signals not cancelled", e);
			rollback(conn);
			return false;
		} finally {
			release(conn);
		}
		if (!sentParts.isEmpty()) {
			try {
				KbDocAssemblerFactory.getInstance().getKbDocAssembler().createCancellationApi(sentParts, user);
			} catch (Exception e) {
				Debug.printStack("kanban cancellation document not sent", e);
			}
		}
		return true;
	}

	private boolean move(KanbanPart part, KanbanSignal signal, KbStatusEnum target, KbStatusEnum[] from,
			List before, User user, Connection conn) throws Exception {
		List beans = select(part, signal, from, conn);
		if (beans == null) {
			return false;
		}
		KbSignalDao dao = KbDaoFactory.getKbSignalDao();
		EzDate now = EzDate.getCurrentDate();
		Iterator qtys = target.equals(KbStatusEnum.INTRANSIT) ? signal.getIntransitQtys().iterator()
			: signal.getReceivedQtys().iterator();
		Iterator iter = beans.iterator();
		while (iter.hasNext()) {
			KbSignalBean bean = (KbSignalBean) iter.next();
			before.add(copy(bean));
			moveTo(bean, target, now, qtys.hasNext() ? (Double) qtys.next() : null);
			dao.store(bean, user, conn);
		}
		signal.setCount(beans.size());
		return true;
	}

	/**
	 * The signals a signal object moves: those it names by number, else the oldest
	 * getCount() of the part's signals in one of the given statuses.
	 *
	 * @return the signals, or null when there are fewer than asked for
	 */
	private List select(KanbanPart part, KanbanSignal signal, KbStatusEnum[] from, Connection conn)
			throws ItemNotFoundException {
		return select(part, signal, from, conn, false);
	}

	/**
	 * As above, but takes the newest getCount() signals instead when newest is set.
	 */
	private List select(KanbanPart part, KanbanSignal signal, KbStatusEnum[] from, Connection conn,
			boolean newest) throws ItemNotFoundException {
		KbKanbanPartBean partBean = KanbanPartManager.getPartBean(part, conn);
		KbSignalFilterBean filter = new KbSignalFilterBean();
		filter.setKbKanbanPartId(new Long(partBean.getKbKanbanPartId()));
		int wanted = signal.getCount();
		if (!signal.getSignalNums().isEmpty()) {
			filter.setOpPullSignalNo(FilterBeanOp.IS_IN);
			Iterator nums = signal.getSignalNums().iterator();
			while (nums.hasNext()) {
				filter.addPullSignalNo((Long) nums.next());
			}
			wanted = signal.getSignalNums().size();
		} else {
			filter.setOpKbStatusId(FilterBeanOp.IS_IN);
			for (int i = 0; i < from.length; i++) {
				filter.addKbStatusId(new Long(from[i].getId()));
			}
		}
		KbSignalDao dao = KbDaoFactory.getKbSignalDao();
		dao.setOrderByPullSignalNo();
		List found;
		try {
			found = new ArrayList(dao.filterLoad(filter, conn));
		} catch (ItemNotFoundException infe) {
			found = new ArrayList();
		}
		if (found.size() < wanted) {
			Debug.println(Debug.WARNING, "part " + partBean.getKbKanbanPartId() + ": " + wanted
				+ " signal(s) wanted, " + found.size() + " found");
			return null;
		}
		return newest ? found.subList(found.size() - wanted, found.size()) : found.subList(0, wanted);
	}

	private static KbStatusEnum[] previous(KbStatusEnum target) {
		if (target.equals(KbStatusEnum.SENT)) return new KbStatusEnum[] {KbStatusEnum.CREATED};
		if (target.equals(KbStatusEnum.INTRANSIT)) return new KbStatusEnum[] {KbStatusEnum.SENT};
		if (target.equals(KbStatusEnum.RECEIVED)) return new KbStatusEnum[] {KbStatusEnum.INTRANSIT, KbStatusEnum.SENT};
		if (target.equals(KbStatusEnum.CONSUMED)) return new KbStatusEnum[] {KbStatusEnum.RECEIVED};
		if (target.equals(KbStatusEnum.ARCHIVED)) return new KbStatusEnum[] {KbStatusEnum.CONSUMED};
		return new KbStatusEnum[] {KbStatusEnum.CREATED};
	}

	/** A copy of a signal as it stands. */
	private static KbSignalBean copy(KbSignalBean bean) throws java.io.IOException, ClassNotFoundException {
		java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
		java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes);
		out.writeObject(bean);
		out.close();
		return (KbSignalBean) new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(bytes.toByteArray())).readObject();
	}

	/** Sets the status of a signal and stamps the time it reached it. */
	private static void moveTo(KbSignalBean bean, KbStatusEnum status, EzDate now, Double qty) {
		bean.setKbStatusId(new Long(status.getId()));
		if (status.equals(KbStatusEnum.SENT)) {
			bean.setSentTs(now);
		} else if (status.equals(KbStatusEnum.INTRANSIT)) {
			bean.setIntransitTs(now);
			if (qty != null) bean.setIntransitQuantity(qty);
		} else if (status.equals(KbStatusEnum.RECEIVED)) {
			if (bean.getConsumedTs() != null) {
				bean.setUnconsumedTs(now);
			}
			bean.setReceivedTs(now);
			bean.setRecvQuantity(qty != null ? qty : bean.getIntransitQuantity() != null ? bean.getIntransitQuantity() : bean.getDueQuantity());
		} else if (status.equals(KbStatusEnum.CONSUMED)) {
			bean.setConsumedTs(now);
		} else if (status.equals(KbStatusEnum.ARCHIVED)) {
			bean.setArchivedTs(now);
		}
	}

	/** @return false when a document could not be sent */
	private static boolean sendDocuments(Collection sent, Collection shipped, Collection received, Collection consumed, User user) {
		try {
			KbDocAssembler assembler = KbDocAssemblerFactory.getInstance().getKbDocAssembler();
			if (!sent.isEmpty()) assembler.createReleases(sent, user);
			if (!shipped.isEmpty()) assembler.createApiSent(shipped, user);
			if (!received.isEmpty()) assembler.createApiReceive(received, user);
			if (!consumed.isEmpty()) assembler.createConsumeFifo(consumed, user);
			return true;
		} catch (Exception e) {
			Debug.printStack("kanban documents not sent", e);
			return false;
		}
	}

	private static Collection objects(KanbanPart part) {
		return part.getSignalObjects() == null ? new ArrayList() : part.getSignalObjects();
	}

	private static void rollback(Connection conn) {
		if (conn != null) {
			try {
				conn.rollback();
			} catch (SQLException se) {
				Debug.println(Debug.ERROR, "rollback failed: " + se.getMessage());
			}
		}
	}

	private static void release(Connection conn) {
		if (conn != null) {
			try {
				conn.setAutoCommit(true);
			} catch (SQLException se) {
				Debug.println(Debug.ERROR, "could not reset auto commit: " + se.getMessage());
			}
			ConnectionPool.returnConnection(conn);
		}
	}
}
