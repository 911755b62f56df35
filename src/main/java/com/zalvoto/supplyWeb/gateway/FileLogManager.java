/*
 * Provides static wrappers over the file log, process state and status log DAOs, each on the
 * caller's connection. Most methods forward a single DAO call unchanged. listStatusLog finds a
 * file log's status logs through StatusLogManager and expands each one into a StatusLog.
 * listFileLog wraps matching beans in FileLog transfer objects. getParentFileLogBean derives a
 * parent file log id from the text before the first hyphen in the child's file name.
 */
package com.zalvoto.supplyWeb.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogDao;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwProcessStateDao;
import com.zalvoto.supplyWeb.dao.gw.GwProcessStateFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwStatusLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwStatusLogFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.gateway.to.FileLog;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * EDI file log model manager
 */
public class FileLogManager {
    /**
     * 
     * @param gwFileLogId
     * @param conn
     * @return
     * @throws ItemNotFoundException
     */
    public static GwFileLogBean getGwFileLogBean(long gwFileLogId, Connection conn)
            throws ItemNotFoundException {
        GwFileLogDao dao = GwDaoFactory.getGwFileLogDao();
        // An ItemNotFoundException from load is passed on to the caller.
        return dao.load(gwFileLogId, conn);
    }

    /**
     * 
     * @param filterBean
     * @param conn
     * @return
     * @throws ItemNotFoundException
     */
    public static Collection list(GwFileLogFilterBean filterBean, Connection conn)
            throws ItemNotFoundException {
        GwFileLogDao dao = GwDaoFactory.getGwFileLogDao();
        return dao.filterLoad(filterBean, conn);
    }

    /**
     * 
     * @param fileLogBean
     * @param user 
     * @param conn
     * @throws ItemAlreadyExistsException 
     */
    public static void create(GwFileLogBean fileLogBean, User user, Connection conn)
            throws ItemAlreadyExistsException {
        GwFileLogDao dao = GwDaoFactory.getGwFileLogDao();
        dao.create(fileLogBean, user, conn);
    }

    /**
     * 
     * @param fileLogBean
     * @param user
     * @param conn
     * @throws ItemAlreadyExistsException 
     */
    public static void store(GwFileLogBean fileLogBean, User user, Connection conn)
            throws ItemAlreadyExistsException {
        GwFileLogDao dao = GwDaoFactory.getGwFileLogDao();
        // Stores a file log bean. The overload below hands a filter bean instead.
        dao.store(fileLogBean, user, conn);
    }

    /**
     * 
     * @param fileLogBean
     * @param user
     * @param conn
     * @throws ItemAlreadyExistsException 
     */
    public static void store(GwFileLogFilterBean fileLogBean, User user, Connection conn)
            throws ItemAlreadyExistsException {
        GwFileLogDao dao = GwDaoFactory.getGwFileLogDao();
        // This overload passes a GwFileLogFilterBean, not a GwFileLogBean, to the DAO's store, so
        // Java's overload resolution picks a different DAO method.
        dao.store(fileLogBean, user, conn);
    }

    /**
     * 
     * @param filterBean
     * @param email_yn
     * @param conn
     * @return
     * @throws ItemNotFoundException
     */
    public static Collection listStatusLog(GwFileLogBean filterBean, boolean email_yn,
            Connection conn) throws ItemNotFoundException {
        ArrayList al = new ArrayList();
        GwStatusLogFilterBean slb = new GwStatusLogFilterBean();
        // Only the file log's primary key and the email-sent flag take part in the filter.
        slb.setGwFileLogId(new Long(filterBean.getPk()));
        slb.setEmailSentYn(email_yn);
        Collection slList = new ArrayList();
        //get the status log(s)
        try {
            // When listLog throws ItemNotFoundException, the method returns null instead of an
            // empty list, so callers must check for null.
            slList = StatusLogManager.listLog(slb, conn);
            Iterator iter = slList.iterator();
            while (iter.hasNext()) {
                GwStatusLogBean log = (GwStatusLogBean) iter.next();
                try {
                    // A status log whose details cannot be loaded is skipped, so the result may
                    // hold fewer entries than slList.
                    StatusLog sl = StatusLogManager.loadStatusLog(log, conn);
                    al.add(sl);
                } catch (ItemNotFoundException infe2) {
                }
            }

            return al;
        } catch (ItemNotFoundException infe) {
            return null;
        }
    }

    /**
     * 
     * @param filterBean
     * @param conn
     * @return
     * @throws ItemNotFoundException
     */
    public static Collection listProcessState(GwProcessStateFilterBean filterBean, Connection conn)
            throws ItemNotFoundException {
        GwProcessStateDao dao = GwDaoFactory.getGwProcessStateDao();
        // The caller's filter bean goes straight to the process state DAO.
        return dao.filterLoad(filterBean, conn);
    }

    /**
     * 
     * @param hostBeanList
     * @param filter
     * @param processStates
     * @param conn
     * @return
     * @throws ItemNotFoundException
     */
    public static Collection listFileLog(Collection hostBeanList, GwFileLogBean filter,
            Collection processStates, Connection conn) throws ItemNotFoundException {
        // fileLogList stays null when the DAO returns null or an empty collection, so callers get
        // null rather than an empty list.
        Collection fileLogList = null;
        GwFileLogDao dao = GwDaoFactory.getGwFileLogDao();
        // Matching uses the given host profiles, the file log filter bean and the process states
        // together.
        Collection beanList = dao.filterloadbyHostProfileList(hostBeanList, filter, processStates,
            conn);
        FileLog fileLog = null;
        if ((beanList != null) && (beanList.size() > 0)) {
            fileLogList = new ArrayList();
            for (Iterator i = beanList.iterator(); i.hasNext();) {
                // Each FileLog gets only its fileLogBean set.
                fileLog = new FileLog();
                fileLog.fileLogBean = (GwFileLogBean) i.next();
                fileLogList.add(fileLog);
            }
        }
        return fileLogList;
    }

    public static Collection listProcessStateBeans(Connection conn) throws ItemNotFoundException {
        GwProcessStateDao dao = GwDaoFactory.getGwProcessStateDao();
        // Loads every process state with no filter applied.
        return dao.load(conn);
    }

    /**
     * 
     * @param hostProfileBean
     * @return
     * @throws ItemNotFoundException
     */
    public static Collection listAutoExportFileLogBeans(GwHostProfileBean hostProfileBean,
            Connection conn) throws ItemNotFoundException {
        GwFileLogDao dao = GwDaoFactory.getGwFileLogDao();
        // The host profile is the only criterion passed for auto-export file logs.
        return dao.loadAutoExportFileLogBeans(hostProfileBean, conn);
    }

    /**
     * 
     * @param hostProfileBean
     * @return
     * @throws ItemNotFoundException
     */
    public static Collection listExportFileLogBeans(GwHostProfileBean hostProfileBean,
            Connection conn) throws ItemNotFoundException {
        GwFileLogDao dao = GwDaoFactory.getGwFileLogDao();
        return dao.loadExportFileLogBeans(hostProfileBean, conn);
    }

    /** 
     * 
     * @param hostProfileBean
     * @param manualExport
     * @param conn
     * @return
     * @throws ItemNotFoundException
     */
    public static Collection listExportFileLogBeans(GwHostProfileBean hostProfileBean,
            boolean manualExport, Connection conn) throws ItemNotFoundException {
        GwFileLogDao dao = GwDaoFactory.getGwFileLogDao();
        // Passing true selects the DAO overload that takes the flag. Passing false gives the same
        // call as the two-argument listExportFileLogBeans.
        if (manualExport)
            return dao.loadExportFileLogBeans(hostProfileBean, manualExport, conn);
        return dao.loadExportFileLogBeans(hostProfileBean, conn);
    }

    /** listExportFileLogBeans
     * 
     * @param hostProfileBean
     * @param docTypeBean
     * @param conn
     * @return
     * @throws ItemNotFoundException
     */
    public static Collection listExportFileLogBeans(GwHostProfileBean hostProfileBean,
            GwDocumentTypeBean docTypeBean, Connection conn) throws ItemNotFoundException {
        GwFileLogDao dao = GwDaoFactory.getGwFileLogDao();
        // The document type narrows the export file logs for the host profile.
        return dao.loadExportFileLogBeans(hostProfileBean, docTypeBean, conn);
    }

    /**
     * 
     * @param conn
     * @return
     * @throws ItemNotFoundException
     */
    public static Collection listExportedEmailedFileLogBeans(Connection conn)
            throws ItemNotFoundException {
        GwFileLogDao dao = GwDaoFactory.getGwFileLogDao();
        // Takes only the connection, so no caller criteria apply.
        return dao.loadExportedEmailedFileLogBeans(conn);
    }
    
    /**
     * 
     * @param user
     * @param conn
     * @return
     * @throws StaleDataError
     */
    public static boolean promoteProcessedFiles(User user, Connection conn) throws StaleDataError {  	
        GwFileLogDao dao = GwDaoFactory.getGwFileLogDao();
        // The DAO's boolean comes back unchanged, and a StaleDataError propagates to the caller.
        return dao.promoteProcessedFileLogBeans(user, conn);
    }
    
     /**
     * 
     * @param user
     * @param conn
     * @return
     * @throws StaleDataError
     */
    public static boolean promoteBarCodeProcessedFiles(User user, Connection conn) throws StaleDataError {    	
        GwFileLogDao dao = GwDaoFactory.getGwFileLogDao();
        // Same pattern as promoteProcessedFiles, but calls the DAO's bar-code variant.
        return dao.promoteBarCodeProcessedFileLogBeans(user, conn);
    }

    public static GwFileLogBean getParentFileLogBean(GwFileLogBean childFileLogBean, Connection conn)
            throws ItemNotFoundException {
        // The file name must start with the parent's numeric id followed by a hyphen. For example,
        // "42-..." gives "42". A null name throws NullPointerException.
        String supplyWebFileName = childFileLogBean.getSupplyWebFileNm();
        // With no hyphen, indexOf returns -1 and substring throws StringIndexOutOfBoundsException,
        // which is not caught here.
        String parentId = supplyWebFileName.substring(0, supplyWebFileName.indexOf("-")); //get parent gwFileLog id
        try {
            long gwFileLogBeanId = new Long(parentId).longValue();
            // When the parsed id equals the child's own id, the bean is itself the parent and is
            // returned with no database read. For example, a name starting "42-" on file log 42
            // returns that same bean.
            if (gwFileLogBeanId == childFileLogBean.getGwFileLogId()) {//parent 
                return childFileLogBean;
            } else {//child                
                return getGwFileLogBean(gwFileLogBeanId, conn);
            }
        } catch (NumberFormatException nfe) {
            // A prefix that is not numeric is logged at error level, and control falls through to
            // the throw below.
            Debug.println(Debug.ERROR, "NumberFormatException = " + nfe.getMessage());
        }
        // This line is reached only after a NumberFormatException, which surfaces to the caller as
        // ItemNotFoundException.
        throw new ItemNotFoundException();
    }

}
