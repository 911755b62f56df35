/*
 * Static helpers over gw_file_log rows and related tables, mostly thin delegations to DAOs from
 * GwDaoFactory on the caller's connection. One store overload manages its own pooled connection
 * and commit, and logs failures to AuditLogger instead of throwing. listStatusLog and listFileLog
 * wrap raw beans into StatusLog and FileLog objects. The export listings choose a DAO query by
 * host document types, a manual flag or one document type. The rest parse the supplyWeb file name:
 * text before the first dash names the parent log, and the dash count decides whether a file is a
 * split file.
 */
package com.zalvoto.supplyWeb.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogDao;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwHpHostDocFmtViewBean;
import com.zalvoto.supplyWeb.dao.gw.GwProcessStateDao;
import com.zalvoto.supplyWeb.dao.gw.GwProcessStateFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwStatusLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwStatusLogFilterBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.gateway.to.FileLog;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.processor.gateway.AuditLogger;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class GwFileLogManager{
	
	/**
	 * @param long fileLogId
	 * @param con Connection
	 * @return GwFileLogBean
	 * @throws ItemNotFoundException 
	 */
	public static GwFileLogBean getGwFileLogBean( long fileLogId, Connection conn) throws ItemNotFoundException {
        GwFileLogDao dao = GwDaoFactory.getGwFileLogDao();
        // Loads by primary key; a missing row propagates as ItemNotFoundException.
        return dao.load( fileLogId , conn);
	}	

    /**
     * @param filterBean GwFileLogFilterBean
     * @param con Connection
     * @return Collection 
     * @throws ItemNotFoundException 
     */
    public static Collection list( GwFileLogFilterBean filterBean, Connection conn ) throws ItemNotFoundException {
        GwFileLogDao dao = GwDaoFactory.getGwFileLogDao();
        // The filter bean's populated fields select the rows; the DAO's result is returned
        // unchanged.
        return dao.filterLoad( filterBean, conn);
    }
    
    public static void create( GwFileLogBean fileLogBean, User user,  Connection conn) throws ItemAlreadyExistsException {
        GwFileLogDao dao = GwDaoFactory.getGwFileLogDao();
        dao.create( fileLogBean, user, conn);
    }

    public static void store( GwFileLogBean fileLogBean, User user,  Connection conn) throws ItemAlreadyExistsException {
        GwFileLogDao dao = GwDaoFactory.getGwFileLogDao();
        dao.store( fileLogBean, user, conn);
    }
    public static void store( GwFileLogFilterBean fileLogBean, User user,  Connection conn) throws ItemAlreadyExistsException {
        GwFileLogDao dao = GwDaoFactory.getGwFileLogDao();
        dao.store( fileLogBean, user, conn);
    }

    public static void store( GwFileLogFilterBean fileLogFilterBean, GwFileLogBean fileLogBean, User user,  Connection conn) throws ItemAlreadyExistsException {
        GwFileLogDao dao = GwDaoFactory.getGwFileLogDao();
        // The DAO gets the values bean first and the filter second; promoteProcessedFileLogs below
        // uses this form, with the filter as the row selector.
        dao.store( fileLogBean, fileLogFilterBean, user, conn);
    }

    /**
     * A self-contained variant that borrows a pooled connection, stores, commits, and hands the
     * connection back in finally. Errors are written to AuditLogger under moduleName and are never
     * thrown, so callers cannot tell success from failure.
     */
    public static void store( GwFileLogBean fileLogBean, User user, String moduleName) {
        Connection conn = null;
        try {
            conn = ConnectionPool.getConnection();
            try {
                GwFileLogManager.store( fileLogBean, user,  conn);

            } catch (StaleDataError sde) {
                // After a StaleDataError is logged, execution falls through to the commit below.
                AuditLogger.logMsg( moduleName, 300, new StringBuffer().append("updateFileLog() - Error updating supplyWebFileNm of fileLogBean - gwFileLogId = ").append(fileLogBean.getGwFileLogId()).toString());
            }
            catch (ItemAlreadyExistsException ie)
            {
                AuditLogger.logMsg( moduleName, 300, new StringBuffer().append("postGetFileProcess() - ItemAlreadyExistsError updating supplyWebFileNm of fileLogBean - gwFileLogId = ").append(fileLogBean.getGwFileLogId()).toString());
                // Returns before the commit, so nothing is committed here; the finally block still
                // hands the connection back to the pool.
                return;                     
            }
            try {
                // A commit failure is logged at level 500 and swallowed, like the store errors
                // above.
                conn.commit();
            } catch (SQLException e) {
                AuditLogger.logMsg( moduleName, 500, "updateFileLog() - could not conn.commit().");
            }
        } finally {
            ConnectionPool.returnConnection( conn);
        }

    }

    
    /**
     * @param GwFileLogBean
     * @param boolean email_yn
     * @param con Connection
     * @return Collection
     * @throws ItemNotFoundException 
     */
    public static Collection listStatusLog(GwFileLogBean filterBean, boolean email_yn,  Connection conn) throws ItemNotFoundException{
        // Collects StatusLog objects for one file log's status rows, keeping only rows whose
        // email-sent flag equals email_yn.
        ArrayList statusLogs = new ArrayList();
        GwStatusLogFilterBean statusLogFilter = new GwStatusLogFilterBean();
        StatusLog statusLog;
        // The file log's primary key is what ties status rows to it.
        statusLogFilter.setGwFileLogId(new Long(filterBean.getPk()));
        statusLogFilter.setEmailSentYn(email_yn);
        Collection statusLogList=null;
        
        try
        {
             statusLogList = StatusLogManager.listLog(statusLogFilter, conn);
              // A null list, or an ItemNotFoundException, both give the caller null rather than an
              // empty list; an empty list from the manager gives an empty ArrayList.
              if (statusLogList == null)
                  return null;
        }
        catch(ItemNotFoundException infe)
        {
            return null;
        }
        for (Iterator iter = statusLogList.iterator(); iter.hasNext();)
        {
            GwStatusLogBean log = (GwStatusLogBean) iter.next();
            try
            {
                // Rows whose detail can't be loaded are skipped, so the result can be shorter than
                // the row list.
                statusLog = StatusLogManager.loadStatusLog(log, conn);              
                statusLogs.add(statusLog);
            }
            catch(ItemNotFoundException infe2)
            {
                continue;
            }
        }
        return statusLogs;
    }       

    public static Collection listProcessState(GwProcessStateFilterBean filterBean, Connection conn) throws ItemNotFoundException {
        GwProcessStateDao dao = GwDaoFactory.getGwProcessStateDao();
        return dao.filterLoad(filterBean, conn);
    }
    
    /**
     * @param hostBeanList
     * @param filter
     * @param processStates
     * @param con
     * @return Collection of FileLog, or null when nothing was found
     * @throws ItemNotFoundException 
     */
    public static Collection listFileLog(Collection hostBeanList, GwFileLogBean filter, Collection processStates, Connection conn) throws ItemNotFoundException {
        // Stays null when the DAO returns null or nothing, so callers must check for null;
        // otherwise each bean is wrapped in a FileLog with only fileLogBean set.
        Collection fileLogList = null;
        GwFileLogDao dao = GwDaoFactory.getGwFileLogDao();
        Collection beanList = dao.filterloadbyHostProfileList(hostBeanList, filter, processStates, conn);
        FileLog fileLog =null;
        if ((beanList != null) && (beanList.size() > 0)) {
            fileLogList = new ArrayList();
            Iterator beanIterator = beanList.iterator();

            while (beanIterator.hasNext()) {
                fileLog = new FileLog();
                fileLog.fileLogBean = (GwFileLogBean) beanIterator.next();
                fileLogList.add(fileLog);
            }
        }
        return fileLogList;
    }

    public static Collection listProcessStateBeans( Connection conn) throws ItemNotFoundException {
        // a list of ALL the GwProcessStateBeans in the DB
        GwProcessStateDao dao = GwDaoFactory.getGwProcessStateDao();
        // Loads every process state row, with no filter.
        return dao.load( conn);
    }

 
    
    /**
     * @param host
     * @param con Connection
     * @return Collection of gw_file_log beans to export automatically to the host,
     *  restricted to the host's document types when it has any
     * @throws ItemNotFoundException 
     */
	public static Collection listAutoExportFileLogBeans(Host host, Connection conn) throws ItemNotFoundException {
	    Collection data = null;
        GwFileLogDao dao = GwDaoFactory.getGwFileLogDao();
        Collection<Long> docTypesToExportToHost = null;
        
        // A host with document format view rows gets the query limited to those rows' document
        // type ids, and duplicate ids are kept. A host without them, null or empty, gets the
        // unrestricted auto-export query.
        if( host.gwHpHostDocFmtViewBeans != null && host.gwHpHostDocFmtViewBeans.size() > 0) {
            docTypesToExportToHost= new ArrayList<Long>();
            Iterator it = host.gwHpHostDocFmtViewBeans.iterator();
            GwHpHostDocFmtViewBean bean;
            while( it.hasNext()) {
                bean = (GwHpHostDocFmtViewBean)it.next();
                docTypesToExportToHost.add( bean.getGwDocumentTypeId());
            }
            data = dao.loadAutoExportFileLogBeansByDocType( docTypesToExportToHost, host.hostProfileBean, conn);
        } else { 
            data = dao.loadAutoExportFileLogBeans(host.hostProfileBean, conn);
        }
        return data;
	}
	
    /**
     *  @param GwHostProfileBean
     * @param con Connection
     * @return Collection of gw_file_log beans to export to the host
     * @throws ItemNotFoundException 
     */
    public static Collection listExportFileLogBeans(GwHostProfileBean hostProfileBean, Connection conn) throws ItemNotFoundException {
        GwFileLogDao dao = GwDaoFactory.getGwFileLogDao();
        return dao.loadExportFileLogBeans( hostProfileBean, conn);
    }	
    
    /**
     *  @param GwHostProfileBean
     * @param manualExport
     * @param con Connection
     * @return Collection of gw_file_log beans to export to the host
     * @throws ItemNotFoundException 
     */
    public static Collection listExportFileLogBeans(GwHostProfileBean hostProfileBean, boolean manualExport,
            Connection conn) throws ItemNotFoundException {
        GwFileLogDao dao = GwDaoFactory.getGwFileLogDao();
        // With manualExport false this runs the same query as the two-argument
        // listExportFileLogBeans.
        if (manualExport) {
            return dao.loadExportFileLogBeans(hostProfileBean, manualExport, conn);
        } else {
            return dao.loadExportFileLogBeans(hostProfileBean, conn);
        }
    }   

    /**
     *  @param GwHostProfileBean
     * @param docTypeBean
     * @param con Connection
     * @return Collection of gw_file_log beans of the document type to export to the host
     * @throws ItemNotFoundException 
     */
    public static Collection listExportFileLogBeans(GwHostProfileBean hostProfileBean, GwDocumentTypeBean docTypeBean, Connection conn) throws ItemNotFoundException {
        GwFileLogDao dao = GwDaoFactory.getGwFileLogDao();
        return dao.loadExportFileLogBeans(hostProfileBean, docTypeBean, conn);
    }
    
    /**
     * @param Connection
     * @return Collection of exported and emailed gw_file_log beans
     * @throws ItemNotFoundException 
     */
    public static Collection listExportedEmailedFileLogBeans( Connection conn) throws ItemNotFoundException {
        GwFileLogDao dao = GwDaoFactory.getGwFileLogDao();
        return dao.loadExportedEmailedFileLogBeans(conn);
    }
    
    /******************************************************
     * now for the methods that mark files as processed   *
     ******************************************************/

    
    /**
     * @param User
     * @param con Connection
     * @return boolean result of the promotion
     * @throws StaleDataError 
     */
    public static boolean promoteProcessedFiles( User user, Connection conn) throws StaleDataError {
        GwFileLogDao dao = GwDaoFactory.getGwFileLogDao();
        // The boolean is passed straight through from the DAO.
        return dao.promoteProcessedFileLogBeans( user, conn);
    }
    
    public static void promoteProcessedFileLogs( GwFileLogFilterBean whereClauseFilterBean, User user, Connection conn) throws ItemAlreadyExistsException {
        GwFileLogDao dao = GwDaoFactory.getGwFileLogDao();
        // The values bean carries only processedYn set to TRUE, and the filter selects which rows
        // receive it.
        GwFileLogBean setValuesFileLogBean = new GwFileLogBean();
        setValuesFileLogBean.setProcessedYn( Boolean.TRUE);
        dao.store( setValuesFileLogBean, whereClauseFilterBean, user, conn);
    }
    public static boolean promoteBarCodeProcessedFiles( User user, Connection conn) throws StaleDataError {
        GwFileLogDao dao = GwDaoFactory.getGwFileLogDao();
        return dao.promoteBarCodeProcessedFileLogBeans( user, conn);
    }
    /**
     * loads the parent file log whose id prefixes the supplyWeb file name.
     * @param bean
     * @param con
     * @return
     * @throws ItemNotFoundException
     */
    public static GwFileLogBean getParentFileLogBean( GwFileLogBean bean, Connection con) throws ItemNotFoundException {
        //extract the pk from GwFileLog bean
        String flnts = bean.getSupplyWebFileNm();
        // The parent id is the text before the first dash: "123-4-A.csv" gives "123". A name with
        // no dash makes substring throw StringIndexOutOfBoundsException, and a null name throws
        // NullPointerException; neither is caught.
        String sz = flnts.substring( 0, flnts.indexOf( "-"));
        try {
            long l = new Long( sz).longValue();
            // A prefix equal to the bean's own id means it is its own parent, so it is returned
            // without a database load.
            if( l == bean.getGwFileLogId()) return bean;
            return getGwFileLogBean( l, con);
        } catch (NumberFormatException e) {
            Debug.println( Debug.ERROR, new StringBuffer().append("NumberFormatException = ").append(e.getMessage()).toString());
        }
        // Reached only when the prefix isn't a number; the error is logged, then reported as not
        // found.
        throw new ItemNotFoundException();
    }
    
    /**
     * returns true if the file is modelled on a 'split file' SupplyWeb fileName. 
     * @param bean
     * @return
     */
    public static boolean isFileLogASplitFile( GwFileLogBean bean) {
        // A split file has exactly two dashes in its name. "12-3-A.csv" gives true, "12-3.csv"
        // gives false, and "12-3-A-B.csv" gives false because a third dash is found; a null name
        // also gives false.
        String sn = bean.getSupplyWebFileNm();
        if( sn == null) return false;
        int i1 = sn.indexOf( "-");
        if( i1 == -1) return false;
        int i2 = sn.indexOf( "-", i1 + 1);
        if( i2 == -1) return false;
        int i3 = sn.indexOf( "-", i2 + 1);
        if( i3 == -1) return true;
        return false;
    }
    
    /**
     * 
     * @param bean  -> the gw_file_log that has been loaded.
     * @return
     */
    public static boolean isFileLogASplitFile( GwFileLogBean bean, Connection con, User user) {
        // Applies the same two-dash test, but a name with three or more dashes goes on to a
        // supplier lookup instead of returning false.
        String sn = bean.getSupplyWebFileNm();
        Collection ezBuyerSupplierCollection = new ArrayList();
        if( sn == null) return false;
        int i1 = sn.indexOf( "-");
        if( i1 == -1) return false;
        int i2 = sn.indexOf( "-", i1 + 1);
        if( i2 == -1) return false;
        int i3 = sn.indexOf( "-", i2 + 1);
        if( i3 == -1) return true;
        if( i3 != -1)
        {
            Debug.println( Debug.ERROR, "Thirdindex exists");
            // the external supplier id follows the second dash, up to the extension
            String sname = sn.substring( i2+1);
            int id = sname.indexOf( ".");
            String exsupidtx = ( id == -1) ? sname : sname.substring( 0, id);
            
            try {
                // Unless the scheduler created the row, the creator's id is loaded as a user
                // contact and set on the passed User. This changes the caller's object, and the
                // DAO lookup below is then scoped to that user; a missing contact returns false.
                if (bean.getCreateUserId()!= UserManager.GW_SCHEDULER.getId())
                {
                    long creteUsercnttid = bean.getCreateUserId();
                    EzUserContactBean ezUserContactBean = EzDaoFactory.getEzUserContactDao().load(creteUsercnttid, con);
                    user.setEzUserContactBean(ezUserContactBean);
                }
            } catch (ItemNotFoundException e) {
                //no user contact for the creating user
                Debug.println( Debug.INFO, "No user");
                return false;
            }
            EzBuyerSupplierFilterBean ezbuyersupplierfilter =  new  EzBuyerSupplierFilterBean();
            ezbuyersupplierfilter.setExSupplierIdTx(exsupidtx);
            try {
                // When filterLoad returns normally, the result is true whatever the collection
                // holds.
                ezBuyerSupplierCollection= EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(ezbuyersupplierfilter, con);
                Debug.println( Debug.INFO, "Supplier Exists");
            } catch (ItemNotFoundException e) {
                Debug.println( Debug.INFO, "Supplier id not found hence its a van user");
                // The collection is still the empty list from the start here, so a failed
                // supplier lookup returns false.
                if( ezBuyerSupplierCollection == null || ezBuyerSupplierCollection.isEmpty())
                    return false;
            }
            return true;
        }
        return false;
        }
}
