package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToFilterBean;
import com.zalvoto.supplyWeb.dao.kb.KbDaoFactory;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartViewBean;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartViewFilterBean;
import com.zalvoto.supplyWeb.dao.kb.KbSignalFilterBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.kanban.KanbanPart;
import com.zalvoto.supplyWeb.kanban.KanbanSignal;
import com.zalvoto.supplyWeb.kanban.KbSignal;
import com.zalvoto.supplyWeb.kanban.KbStatusEnum;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Sends the pull signals that wait to be sent. A buyer that switches on the automatic sending of
 * pull signals has its signals sent from then on as they are created; startNow sends at once the
 * ones created before.
 */
public class PullSignalProcessor {

	PullSignalProcessor() {
		super();
	}

	/**
	 * Returns a connection of the given pool. The caller closes it, which gives it back to the
	 * pool.
	 */
	public Connection getConnection(DbPool pool) {
		Debug.println(Debug.INFO, "connection from pool " + pool);
		return ConnectionPool.getConnection();
	}

	/**
	 * Sends the created, not yet sent, signals of the buyer's kanban parts that the preferences
	 * cover: the parts of the preferences' facility, or every part of the buyer for the buyer's
	 * default preferences. The signals go to the sent status and their kanban releases are made;
	 * conn is used to find them.
	 */
	public static void startNow(EzBuyerPrefsBean buyerPrefsBean, User user, Connection conn) {
		KbKanbanPartViewFilterBean partFilter = new KbKanbanPartViewFilterBean();
		partFilter.setEzBuyerId(buyerPrefsBean.getEzBuyerId());
		if (buyerPrefsBean.getEzFacilityId() != null) {
			Collection shipToIds = loadShipToIds(buyerPrefsBean.getEzFacilityId(), user, conn);
			if (shipToIds.isEmpty()) {
				Debug.println(Debug.INFO, "no ship to for facility " + buyerPrefsBean.getEzFacilityId());
				return;
			}
			partFilter.setOpEzShipToId(FilterBeanOp.IS_IN);
			partFilter.addEzShipToId(shipToIds);
		}
		Collection partViews;
		try {
			partViews = KbDaoFactory.getKbKanbanPartViewDao().filterLoad(partFilter, conn);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "no kanban parts for buyer " + buyerPrefsBean.getEzBuyerId());
			return;
		}

		Collection kanbanParts = new ArrayList();
		for (Iterator i = partViews.iterator(); i.hasNext();) {
			KbKanbanPartViewBean partView = (KbKanbanPartViewBean) i.next();
			long created = countCreatedSignals(partView.getKbKanbanPartId(), conn);
			if (created > 0) {
				KanbanSignal signal = new KanbanSignal();
				signal.setStatus(KbStatusEnum.SENT.getShortName());
				signal.setCount((int) created);
				Collection signals = new ArrayList();
				signals.add(signal);
				KanbanPart kanbanPart = new KanbanPart();
				kanbanPart.setPartId(partView.getKbKanbanPartId());
				kanbanPart.setSignalObjects(signals);
				kanbanParts.add(kanbanPart);
			}
		}
		if (kanbanParts.isEmpty()) {
			Debug.println(Debug.INFO, "no pull signals waiting for buyer " + buyerPrefsBean.getEzBuyerId());
			return;
		}
		if (!new KbSignal().update(kanbanParts, user, true)) {
			Debug.println(Debug.ERROR, "pull signals of buyer " + buyerPrefsBean.getEzBuyerId() + " not sent");
		}
	}

	/** The ids (Long) of the ship tos of the facility. */
	private static Collection loadShipToIds(Long ezFacilityId, User user, Connection conn) {
		Collection ids = new ArrayList();
		EzShipToFilterBean filter = new EzShipToFilterBean();
		filter.setEzFacilityId(ezFacilityId);
		try {
			Collection shipTos = EzDaoFactory.getEzShipToDao(user).filterLoad(filter, conn);
			for (Iterator i = shipTos.iterator(); i.hasNext();) {
				ids.add(new Long(((EzShipToBean) i.next()).getEzShipToId()));
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "facility " + ezFacilityId + " has no ship to");
		}
		return ids;
	}

	/** How many signals of the kanban part are in the created status. */
	private static long countCreatedSignals(Long kbKanbanPartId, Connection conn) {
		KbSignalFilterBean filter = new KbSignalFilterBean();
		filter.setKbKanbanPartId(kbKanbanPartId);
		filter.setKbStatusId(new Long(KbStatusEnum.CREATED.getId()));
		try {
			return KbDaoFactory.getKbSignalDao().filterLoadCount(filter, conn);
		} catch (ItemNotFoundException infe) {
			return 0;
		}
	}
}
