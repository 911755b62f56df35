/*
 * Static kanban helpers, each working on the caller's Connection and User. Buyer preferences are
 * found by walking from the part to its ship-to and then its facility.
 * moveKbKanbanPartsSigalstoSent counts the created signals of each part at a facility and passes
 * send requests, built by createSignals, to KbSignal in one update. reconcileOvershippedSignals
 * adds in-transit signals when a receipt exceeds the open ones. Every event method passes its ids
 * and values through log, which submits one event through a new BatchEventLogger.
 */
package com.zalvoto.supplyWeb.kanban;

import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.kb.KbDaoFactory;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartBean;
import com.zalvoto.supplyWeb.dao.kb.KbSignalBean;
import com.zalvoto.supplyWeb.dao.kb.KbSignalDao;
import com.zalvoto.supplyWeb.dao.kb.KbSignalFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.event.AbstractEventLogger;
import com.zalvoto.supplyWeb.event.BatchEventLogger;
import com.zalvoto.supplyWeb.event.Event;
import com.zalvoto.supplyWeb.model.swEnum.EventTypeEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Kanban work that spans parts and signals: the buyer preferences that govern
 * a kanban part, new signal requests, moving created signals to sent,
 * reconciling over-shipped signals, and the kanban alert events.
 */
public class KanbanManager {

	/**
	 * @param status the short name of the status the signals are created or moved in
	 * @param count how many signals
	 * @return a signal request for a <code>KanbanPart</code>
	 */
	public static KanbanSignal createSignals(String status, int count) {
		// The request holds only a status short name and a count. The caller attaches it to a
		// KanbanPart's signal objects, as moveKbKanbanPartsSigalstoSent does with SENT.
		KanbanSignal signal = new KanbanSignal();
		signal.setStatus(status);
		signal.setCount(count);
		return signal;
	}

	/**
	 * @return the buyer preferences of the facility the kanban part's ship-to belongs to
	 * @throws ItemNotFoundException when the part, its ship-to or the preferences are missing
	 */
	public static EzBuyerPrefsBean getBuyerPrefsForKBPart(Long kbKanbanPartId, User user, Connection conn)
			throws ItemNotFoundException {
		// Loads the part row by its id and hands it to the bean overload. An ItemNotFoundException
		// from that load reaches the caller unchanged.
		return getBuyerPrefsForKBPart(KbDaoFactory.getKbKanbanPartDao().load(kbKanbanPartId.longValue(), conn), user, conn);
	}

	public static EzBuyerPrefsBean getBuyerPrefsForKBPart(KbKanbanPartBean partBean, User user, Connection conn)
			throws ItemNotFoundException {
		// The ship-to lookup leads to the facility. The facility's buyer id and facility id then
		// select the preferences, so a missing ship-to or facility row surfaces as the
		// ItemNotFoundException the method declares.
		EzShipToBean shipTo = EzDaoFactory.getEzShipToDao(null).load(partBean.getEzShipToId().longValue(), conn);
		com.zalvoto.supplyWeb.dao.ez.EzFacilityBean facility =
			EzDaoFactory.getEzFacilityDao(null).load(shipTo.getEzFacilityId().longValue(), conn);
		return BuyerManager.getEzBuyerPrefsBean(facility.getEzBuyerId().longValue(), facility.getEzFacilityId(), user, conn);
	}

	/**
	 * Sends all created signals of the kanban parts of the preferences' facility,
	 * with their kanban releases.
	 */
	public static void moveKbKanbanPartsSigalstoSent(EzBuyerPrefsBean buyerPrefsBean, Connection con, User user) {
		// Gets one KanbanPart for each part that has created signals, so that a single update call
		// sends them all.
		Collection parts = new ArrayList();
		try {
			Iterator ids = KanbanPartManager.partIdsOfFacility(buyerPrefsBean.getEzFacilityId(), con).iterator();
			while (ids.hasNext()) {
				Long partId = (Long) ids.next();
				KbSignalFilterBean filter = new KbSignalFilterBean();
				filter.setKbKanbanPartId(partId);
				// Counts only this part's signals in CREATED status.
				filter.setKbStatusId(new Long(KbStatusEnum.CREATED.getId()));
				long created;
				try {
					created = KbDaoFactory.getKbSignalDao().filterLoadCount(filter, con);
				} catch (ItemNotFoundException infe) {
					// When no rows match, the count is taken as zero. The part is then skipped and
					// the loop goes on with the next id.
					created = 0;
				}
				if (created > 0) {
					KanbanPart part = new KanbanPart();
					part.setPartId(partId);
					Collection signals = new ArrayList();
					// Asks for all created signals to be moved to SENT; for example, 3 created
					// signals give the request SENT, 3. The long count is narrowed to int here.
					signals.add(createSignals(KbStatusEnum.SENT.getShortName(), (int) created));
					part.setSignalObjects(signals);
					parts.add(part);
				}
			}
		} catch (ItemNotFoundException infe) {
			// Only a failed part id lookup for the facility reaches this point, because count
			// misses are caught inside the loop. Nothing is sent for the facility in that case.
			Debug.println(Debug.INFO, "no kanban parts at facility " + buyerPrefsBean.getEzFacilityId());
			return;
		}
		// Skips the update when no part has created signals. A false result is only logged and
		// does not throw.
		if (!parts.isEmpty() && !new KbSignal().update(parts, user, true)) {
			Debug.println(Debug.ERROR, "created kanban signals of facility " + buyerPrefsBean.getEzFacilityId() + " not sent");
		}
	}

	/**
	 * Makes room for a receipt of more signals than the part has shipped: when
	 * more signals are received than are in transit or sent, the difference is
	 * added to the loop as in-transit signals with the next numbers.
	 *
	 * @param receivedCount how many signals are being received
	 */
	public static void reconcileOvershippedSignals(long receivedCount, KanbanPart kanbanPart, User user, Connection conn) {
		try {
			addOvershippedSignals(receivedCount, kanbanPart, user, conn);
		} catch (ItemNotFoundException infe) {
			// an unknown part (or ship-to) has no loop to reconcile
			Debug.println(Debug.WARNING, "over-shipped signals not reconciled, kanban part "
					+ kanbanPart.getPartNum() + " not found: " + infe.getMessage());
		} catch (ItemAlreadyExistsException iaee) {
			// A duplicate signal is rethrown unchecked as a SupplyWebSystemError with id 1006. A
			// missing part, by contrast, is only logged.
			throw new SupplyWebSystemError(1006, iaee);
		}
	}

	private static void addOvershippedSignals(long receivedCount, KanbanPart kanbanPart, User user, Connection conn)
			throws ItemNotFoundException, ItemAlreadyExistsException {
		KbKanbanPartBean partBean = KanbanPartManager.getPartBean(kanbanPart, conn);
		KbSignalFilterBean filter = new KbSignalFilterBean();
		filter.setKbKanbanPartId(new Long(partBean.getKbKanbanPartId()));
		// Counts the signals whose status is INTRANSIT or SENT. These are the signals the receipt
		// can be matched against.
		filter.setOpKbStatusId(FilterBeanOp.IS_IN);
		filter.addKbStatusId(new Long(KbStatusEnum.INTRANSIT.getId()));
		filter.addKbStatusId(new Long(KbStatusEnum.SENT.getId()));
		long open;
		try {
			open = KbDaoFactory.getKbSignalDao().filterLoadCount(filter, conn);
		} catch (ItemNotFoundException infe) {
			// When no rows match, there are no open signals, so the whole received count counts as
			// missing.
			open = 0;
		}
		// For example, receiving 5 with 3 open gives missing = 2, so two signals are added.
		// Receiving 3 or fewer adds nothing.
		long missing = receivedCount - open;
		if (missing <= 0) {
			return;
		}
		EzShipToBean shipTo = EzDaoFactory.getEzShipToDao(null).load(partBean.getEzShipToId().longValue(), conn);
		// Numbering continues after the highest signal number at the ship-to's facility. With a
		// highest number of 40, two added signals get 41 and 42.
		long next = KanbanPartManager.highestSignalNumber(shipTo.getEzFacilityId(), conn) + 1;
		KbSignalDao dao = KbDaoFactory.getKbSignalDao();
		EzDate now = EzDate.getCurrentDate();
		for (long i = 0; i < missing; i++) {
			KbSignalBean bean = new KbSignalBean();
			bean.setKbKanbanPartId(new Long(partBean.getKbKanbanPartId()));
			bean.setPullSignalNo(new Long(next++));
			bean.setSignalTypeCd("N");
			// Each added signal carries exactly one standard pack, both as due and as in-transit
			// quantity.
			bean.setDueQuantity(partBean.getStandardPackAm());
			bean.setIntransitQuantity(partBean.getStandardPackAm());
			// The signal enters the loop already in transit, so its created, sent and in-transit
			// times are all set to the same moment.
			bean.setKbStatusId(new Long(KbStatusEnum.INTRANSIT.getId()));
			bean.setCreatedTs(now);
			bean.setSentTs(now);
			bean.setIntransitTs(now);
			// Signals are created one at a time. An ItemAlreadyExistsException on any of them
			// stops the loop and propagates to reconcileOvershippedSignals.
			dao.create(bean, user, conn);
		}
		Debug.println(Debug.INFO, missing + " over-shipped signal(s) added to kanban part " + partBean.getKbKanbanPartId());
	}

	public static void onHandShortageOfKanbanPartsEvent(Long buyerId, Long facilityId, Long shipToId, Long buyerSupplierId,
			Long partId, Long receivedCount, String partNo, Double minimumSignals, User user, Connection conn) {
		// The event parameters are the part number, the received count and the minimum signals, in
		// that order.
		log(EventTypeEnum.KANBAN_ONHAND_SHORTAGE, buyerId, facilityId, shipToId, buyerSupplierId, partId, user,
			new Object[] {partNo, receivedCount, minimumSignals});
	}

	public static void cancelledSignalEvent(Long buyerId, Long facilityId, Long shipToId, Long buyerSupplierId,
			Long partId, String partNo, Long count, User user, Connection conn) {
		log(EventTypeEnum.KANBAN_SIGNAL_CANCELLED, buyerId, facilityId, shipToId, buyerSupplierId, partId, user,
			new Object[] {partNo, count});
	}

	public static void emergencySignalCreatedEvent(Long buyerId, Long facilityId, Long shipToId, Long buyerSupplierId,
			Long partId, Long count, String partNo, User user, Connection conn) {
		log(EventTypeEnum.KANBAN_EMERGENCY_SIGNAL_CREATED, buyerId, facilityId, shipToId, buyerSupplierId, partId, user,
			new Object[] {partNo, count});
	}

	public static void excessOfSignalsEvent(Long buyerId, Long facilityId, Long shipToId, Long buyerSupplierId,
			Long partId, String partNo, Long count, Long loopSize, User user, Connection conn) {
		log(EventTypeEnum.KANBAN_EXCESS_SIGNALS, buyerId, facilityId, shipToId, buyerSupplierId, partId, user,
			new Object[] {partNo, count, loopSize});
	}

	public static void loopSizeModifiedEvent(Long buyerId, Long facilityId, Long shipToId, Long buyerSupplierId,
			Long partId, String partNo, Long loopSize, User user, Connection conn) {
		log(EventTypeEnum.KANBAN_LOOP_SIZE_MODIFIED, buyerId, facilityId, shipToId, buyerSupplierId, partId, user,
			new Object[] {partNo, loopSize});
	}

	public static void minimumNumberOfSignalsModifiedEvent(Long buyerId, Long facilityId, Long shipToId,
			Long buyerSupplierId, Long partId, String partNo, Long minimumSignals, User user, Connection conn) {
		log(EventTypeEnum.KANBAN_MIN_SIGNALS_MODIFIED, buyerId, facilityId, shipToId, buyerSupplierId, partId, user,
			new Object[] {partNo, minimumSignals});
	}

	public static void standardPackModifiedEvent(Long buyerId, Long facilityId, Long shipToId, Long buyerSupplierId,
			Long partId, String partNo, Double standardPack, User user, Connection conn) {
		log(EventTypeEnum.KANBAN_STANDARD_PACK_MODIFIED, buyerId, facilityId, shipToId, buyerSupplierId, partId, user,
			new Object[] {partNo, standardPack});
	}

	public static void nonStandardPackReceivedEvent(long buyerId, long facilityId, long shipToId, long buyerSupplierId,
			long partId, Double receivedQty, String partNo, Double standardPack, String shipperNo, User user,
			Connection conn) {
		// Wraps the primitive ids in Long for log. The parameters are the part number, received
		// quantity, standard pack and shipper number, in that order.
		log(EventTypeEnum.KANBAN_NON_STANDARD_PACK_RECEIVED, new Long(buyerId), new Long(facilityId), new Long(shipToId),
			new Long(buyerSupplierId), new Long(partId), user, new Object[] {partNo, receivedQty, standardPack, shipperNo});
	}

	/**
	 * Logs a kanban event of a part. Parameters: part number, then the values of the event.
	 */
	private static void log(EventTypeEnum type, Long buyerId, Long facilityId, Long shipToId, Long buyerSupplierId,
			Long partId, User user, Object[] params) {
		// The buyer, facility, ship-to, buyer-supplier and part ids and the user are set on the
		// event before any parameters are added.
		Event event = new Event(type);
		event.setEzBuyerId(buyerId);
		event.setEzFacilityId(facilityId);
		event.setEzShipToId(shipToId);
		event.setEzBuyerSupplierId(buyerSupplierId);
		event.setPtBuyerPartMstrId(partId);
		event.setUser(user);
		// Parameters are added in array order, so each caller's array decides the position of each
		// value in the event.
		for (int i = 0; i < params.length; i++) {
			event.addParam(params[i]);
		}
		// A new logger is made for each call and submitted at once, so each event is submitted on
		// its own and not batched with others.
		AbstractEventLogger logger = new BatchEventLogger();
		logger.addEvent(event);
		logger.submit();
	}
}
