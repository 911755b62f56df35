/*
 * submit() detaches the pending events and opens a pooled connection with auto-commit off. It
 * writes each event row, queues its mails and stores its parameters, then commits once; any
 * exception rolls everything back, so a batch is stored whole or not at all. Parameter types are
 * loaded at most once per event type in each submit, cached by type id. In every case, auto-commit
 * is switched back on and the connection returned to the pool.
 */
package com.zalvoto.supplyWeb.event;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.dao.ev.EvDaoFactory;
import com.zalvoto.supplyWeb.dao.ev.EvEventBean;
import com.zalvoto.supplyWeb.dao.ev.EvEventParamBean;
import com.zalvoto.supplyWeb.dao.ev.EvEventParamDao;
import com.zalvoto.supplyWeb.dao.ev.EvEventParamTypeBean;
import com.zalvoto.supplyWeb.dao.ev.EvEventParamTypeDao;
import com.zalvoto.supplyWeb.dao.ev.EvEventParamTypeFilterBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Writes all the events it collected in one transaction on its own
 * connection: each event as an EV_EVENT row and its parameters as EV_EVENT_PARAM
 * rows, matched in order to the parameter types (EV_EVENT_PARAM_TYPE) of the
 * event type sorted by display order. Events without a user are written as
 * the event dispatcher. The alert mails of each event are queued in the same
 * transaction (EventManager.queueAlertMails).
 */
public class BatchEventLogger extends AbstractEventLogger {

    public BatchEventLogger() {
    }

    public void submit() {
        if (events.isEmpty()) {
            return;
        }
        // The list is swapped before writing, so events added meanwhile go to the new list, and a
        // batch that fails is dropped rather than retried on the next submit.
        ArrayList toWrite = events;
        events = new ArrayList();

        Connection conn = null;
        try {
            conn = ConnectionPool.getConnection();
            conn.setAutoCommit(false);
            // The dispatcher is loaded lazily, at most once per submit, and only when some event
            // has no user.
            User dispatcher = null;
            EvEventParamDao paramDao = EvDaoFactory.getEvEventParamDao();
            HashMap paramTypesByEventType = new HashMap();

            Iterator iter = toWrite.iterator();
            while (iter.hasNext()) {
                Event event = (Event) iter.next();
                User user = event.getUser();
                if (user == null) {
                    if (dispatcher == null) {
                        dispatcher = UserManager.loadUser(UserManager.EVENT_DISPATCHER);
                    }
                    user = dispatcher;
                }
                EvEventBean eventBean = event.toEvEventBean();
                long eventId = EvDaoFactory.getEvEventDao(user).create(eventBean, user, conn);
                // The mail body is the event's message text when set; otherwise it is the
                // parameters joined, so params "A1" and "7" give "A1, 7".
                String body = event.getEventMsgTx() != null ? event.getEventMsgTx() : Event.join(event.getParams());
                EventManager.queueAlertMails(eventBean, event.getEventType().toString(), body, user, conn);

                List values = event.getParams();
                // An event without parameters needs no parameter-type lookup and has no parameter
                // rows.
                if (values.isEmpty()) {
                    continue;
                }
                Long typeId = eventBean.getEvEventTypeId();
                List paramTypes = (List) paramTypesByEventType.get(typeId);
                if (paramTypes == null) {
                    paramTypes = loadParamTypes(typeId, conn);
                    paramTypesByEventType.put(typeId, paramTypes);
                }
                // Values are matched to types by position. With 3 types and 5 values, values 0 to
                // 2 are stored and values 3 and 4 are dropped after this warning. With more types
                // than values, the extra types get no row.
                if (paramTypes.size() < values.size()) {
                    Debug.println(Debug.WARNING, "event type " + typeId + " has " + paramTypes.size()
                        + " parameter types for " + values.size() + " values; the rest is not stored");
                }
                for (int i = 0; i < values.size() && i < paramTypes.size(); i++) {
                    EvEventParamTypeBean paramType = (EvEventParamTypeBean) paramTypes.get(i);
                    EvEventParamBean paramBean = new EvEventParamBean(new Long(eventId),
                        new Long(paramType.getPk()), (String) values.get(i));
                    paramDao.create(paramBean, user, conn);
                }
            }
            conn.commit();
            Debug.println(Debug.INFO, toWrite.size() + " event(s) logged");
        } catch (Exception e) {
            Debug.printStack("Could not log " + toWrite.size() + " event(s)", e);
            if (conn != null) {
                try {
                    conn.rollback();
                } catch (SQLException se) {
                    Debug.println(Debug.ERROR, "rollback failed: " + se.getMessage());
                }
            }
        } finally {
            if (conn != null) {
                try {
                    // Auto-commit is restored before the connection goes back to the pool, since
                    // the next borrower gets it in this state.
                    conn.setAutoCommit(true);
                } catch (SQLException se) {
                    Debug.println(Debug.ERROR, "could not reset auto commit: " + se.getMessage());
                }
                ConnectionPool.returnConnection(conn);
            }
        }
    }

    /**
     * @return the parameter types of the event type in display order; empty when it has none
     */
    private static List loadParamTypes(Long eventTypeId, Connection conn) {
        EvEventParamTypeDao dao = EvDaoFactory.getEvEventParamTypeDao();
        EvEventParamTypeFilterBean filter = new EvEventParamTypeFilterBean();
        filter.setEvEventTypeId(eventTypeId);
        // The ordering is set on the DAO before filterLoad; this display order is what lines the
        // types up with the parameter positions.
        dao.setOrderByDispOrderNo();
        try {
            Collection types = dao.filterLoad(filter, conn);
            return new ArrayList(types);
        } catch (ItemNotFoundException infe) {
            return new ArrayList();
        }
    }
}
