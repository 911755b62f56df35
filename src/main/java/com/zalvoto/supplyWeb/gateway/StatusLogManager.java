package com.zalvoto.supplyWeb.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwErrParmBean;
import com.zalvoto.supplyWeb.dao.gw.GwErrParmDao;
import com.zalvoto.supplyWeb.dao.gw.GwErrParmFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwStatusBean;
import com.zalvoto.supplyWeb.dao.gw.GwStatusFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwStatusLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwStatusLogFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.TcdHolder;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

/**
 * Writes and reads the gateway status logs (GW_STATUS_LOG) of a file log and
 * their error parameters (GW_ERR_PARM), and builds the message texts shown for
 * them. A status is named by its status code (GW_STATUS.STATUS_CD); its message
 * text (MESSAGE_TX_TCD) holds {0}, {1}, ... for its error parameters.
 */
public class StatusLogManager {

    /**
     * Creates a status log, without purpose code, for a file log.
     *
     * @param statusCd the status code of the GW_STATUS row to log
     * @param fileLogBean the file log the status belongs to
     * @param errParms the <code>String</code> values for the message's parameters, in order; may be null
     * @param user the user creating the log
     * @param conn a valid <code>Connection</code>
     * @return the id of the new status log
     * @throws ItemNotFoundException when GW_STATUS has no row with the status code
     * @throws ItemAlreadyExistsException when the log or a parameter cannot be inserted
     */
    public static long create(long statusCd, GwFileLogBean fileLogBean, ArrayList errParms,
                              User user, Connection conn)
        throws ItemNotFoundException, ItemAlreadyExistsException {
        return create(statusCd, null, fileLogBean, errParms, user, conn);
    }

    /**
     * Creates a status log for a file log, with the purpose code of the document
     * it is about, and one error parameter row per value of errParms.
     *
     * @param statusCd the status code of the GW_STATUS row to log
     * @param purposeCd the purpose code of the document, or null
     * @param fileLogBean the file log the status belongs to
     * @param errParms the <code>String</code> values for the message's parameters, in order; may be null
     * @param user the user creating the log
     * @param conn a valid <code>Connection</code>
     * @return the id of the new status log
     * @throws ItemNotFoundException when GW_STATUS has no row with the status code
     * @throws ItemAlreadyExistsException when the log or a parameter cannot be inserted
     */
    public static long create(long statusCd, String purposeCd, GwFileLogBean fileLogBean,
                              ArrayList errParms, User user, Connection conn)
        throws ItemNotFoundException, ItemAlreadyExistsException {
        GwStatusBean statusBean = loadStatusByCd(statusCd, conn);

        GwStatusLogBean statusLogBean = new GwStatusLogBean(new Long(fileLogBean.getPk()),
            new Long(statusBean.getPk()), Boolean.FALSE, purposeCd);
        long statusLogId = GwDaoFactory.getGwStatusLogDao().create(statusLogBean, user, conn);

        if (errParms != null) {
            GwErrParmDao errParmDao = GwDaoFactory.getGwErrParmDao();
            long orderNo = 0;
            Iterator iter = errParms.iterator();
            while (iter.hasNext()) {
                Object value = iter.next();
                GwErrParmBean errParmBean = new GwErrParmBean(new Long(statusLogId),
                    value == null ? "" : value.toString(), new Long(orderNo++));
                errParmDao.create(errParmBean, user, conn);
            }
        }
        return statusLogId;
    }

    /**
     * Marks every status log of the file log as e-mailed.
     *
     * @param fileLogBean the file log
     * @param conn a valid <code>Connection</code>
     */
    public static void updateEmailSentYn(GwFileLogBean fileLogBean, Connection conn) {
        GwDaoFactory.getGwStatusLogDao().store(fileLogBean, conn);
    }

    /**
     * Lists the status logs matching the filter.
     *
     * @return a collection of <code>GwStatusLogBean</code>s
     * @throws ItemNotFoundException when none matches
     */
    public static Collection listLog(GwStatusLogFilterBean filterBean, Connection conn)
        throws ItemNotFoundException {
        return GwDaoFactory.getGwStatusLogDao().filterLoad(filterBean, conn);
    }

    /**
     * Lists the error parameters matching the filter, in parameter order.
     *
     * @return a collection of <code>GwErrParmBean</code>s
     * @throws ItemNotFoundException when none matches
     */
    public static Collection listErrParm(GwErrParmFilterBean filterBean, Connection conn)
        throws ItemNotFoundException {
        GwErrParmDao dao = GwDaoFactory.getGwErrParmDao();
        dao.setOrderByOrderNo();
        return dao.filterLoad(filterBean, conn);
    }

    /**
     * Loads the status and the error parameters of a status log.
     *
     * @param statusLogBean the status log
     * @param conn a valid <code>Connection</code>
     * @return the status log with its status and parameters
     * @throws ItemNotFoundException when the status of the log no longer exists
     */
    public static StatusLog loadStatusLog(GwStatusLogBean statusLogBean, Connection conn)
        throws ItemNotFoundException {
        StatusLog statusLog = new StatusLog();
        statusLog.statusLogBean = statusLogBean;
        statusLog.statusBean = GwDaoFactory.getGwStatusDao().load(
            statusLogBean.getGwStatusId().longValue(), conn);
        statusLog.errParmBeans = loadErrParms(statusLogBean.getPk(), conn);
        return statusLog;
    }

    /**
     * Builds the message text of a status log in the given locale: the status's
     * message with its {n} tokens replaced by the log's error parameters.
     *
     * @param statusLogBean the status log
     * @param locale the locale of the text
     * @param conn a valid <code>Connection</code>
     * @return the message text, or null when the status or its text cannot be found
     */
    public static String getFormattedMessage(GwStatusLogBean statusLogBean, Locale locale,
                                             Connection conn) {
        try {
            return getFormattedMessage(loadStatusLog(statusLogBean, conn), false, locale, conn);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "No GW_STATUS row for status log "
                + statusLogBean.getPk());
            return null;
        }
    }

    /**
     * Builds the message text of a loaded status log in the given locale.
     *
     * @param statusLog the status log with its status and parameters
     * @param notifyOnly when true, only statuses marked for notification
     *        (NOTIFY_YN) give a text; the others give null
     * @param locale the locale of the text
     * @param conn a valid <code>Connection</code>
     * @return the message text, or null
     */
    public static String getFormattedMessage(StatusLog statusLog, boolean notifyOnly,
                                             Locale locale, Connection conn) {
        GwStatusBean statusBean = statusLog.statusBean;
        if (statusBean == null || statusBean.getMessageTxTcd() == null) {
            return null;
        }
        if (notifyOnly && !Boolean.TRUE.equals(statusBean.getNotifyYn())) {
            return null;
        }
        String text = TcdHolder.getText(statusBean.getMessageTxTcd().longValue(), locale);
        if (text == null) {
            return null;
        }
        ArrayList parms = new ArrayList();
        if (statusLog.errParmBeans != null) {
            Iterator iter = statusLog.errParmBeans.iterator();
            while (iter.hasNext()) {
                parms.add(((GwErrParmBean) iter.next()).getValueTx());
            }
        }
        return substitute(text, parms);
    }

    /**
     * Replaces the {n} tokens of the text by the n-th parameter (counted from 0).
     * A token without parameter becomes "?"; extra parameters are dropped.
     */
    private static String substitute(String text, ArrayList parms) {
        StringBuffer sb = new StringBuffer(text.length() + 32);
        java.util.regex.Matcher token = java.util.regex.Pattern.compile("\\{(\\d+)\\}").matcher(text);
        while (token.find()) {
            int parm = Integer.parseInt(token.group(1));
            token.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(parm < parms.size() ? String.valueOf(parms.get(parm)) : "?"));
        }
        token.appendTail(sb);
        return sb.toString();
    }

    private static GwStatusBean loadStatusByCd(long statusCd, Connection conn)
        throws ItemNotFoundException {
        GwStatusFilterBean filter = new GwStatusFilterBean();
        filter.setStatusCd(new Long(statusCd));
        Collection statuses = GwDaoFactory.getGwStatusDao().filterLoad(filter, conn);
        return (GwStatusBean) statuses.iterator().next();
    }

    private static Collection loadErrParms(long statusLogId, Connection conn) {
        GwErrParmFilterBean filter = new GwErrParmFilterBean();
        filter.setGwStatusLogId(new Long(statusLogId));
        try {
            return listErrParm(filter, conn);
        } catch (ItemNotFoundException infe) {
            return new ArrayList();
        }
    }
}
