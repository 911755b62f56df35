/*
 * Serves as the gateway's singleton entry point. init hands the Properties to the
 * GatewayConfiguration singleton, starts a NetChangeProcessorMaster and, when enabled, a Quartz
 * scheduler; the error handlers and cleanup later read that same configuration. The
 * processManualImport and processManualExport overloads each build a fresh processor for the
 * calling user and turn a SupplyWebCriticalError into an audit entry and a false result, and the
 * import overloads also release their hosts from InProcessHosts when done. The static handlers log
 * failures, queuing an email for SupplyWebSystemError, and cleanup deletes expired files from
 * configured directories while marking their file-log records processed.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.mail.client.MailDelegate;
import com.zalvoto.mail.service.Email;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogFilterBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.GwFileLogManager;
import com.zalvoto.supplyWeb.gateway.scheduler.SWQuartzScheduler;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.netChange.NetChangeProcessorMaster;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.ExceptionUtil;
import com.zalvoto.supplyWeb.util.LocaleManager;
import com.zalvoto.supplyWeb.util.SupplyWebCriticalError;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

import org.quartz.SchedulerException;

public class GatewayProcessor
{
    private static final String MODULE_NAME = "GatewayProcessor";


    private boolean schedulerRunning = false;
    private java.lang.Thread scheduler = null;

    public static void main(String args[])
    {
    }

    /**
    * Get Singleton instance of this class.
    *
    * @return GatewayProcessor object
    */
    public static GatewayProcessor getInstance()
    {
        // Lazily creates the single instance on the first call; later calls return the same object
        // held in _instance.
        if (_instance == null) _instance = new GatewayProcessor();
        return _instance;
    }

    /**
    * constructor for GatewayProcessor.java
    *
    * It is private since this is a singleton object.
    */
    private GatewayProcessor()
    { }

    public static void init(Properties props)
        throws SupplyWebError
    {
        // The path is joined by plain concatenation, so serverRootDirectory must end with a
        // separator for it to form a valid path; it only feeds the error message below, since
        // GatewayConfiguration receives the whole Properties object.
        String gatewayConfigFile = (new StringBuffer()).append(props.getProperty("serverRootDirectory")).append(props.getProperty("gatewayConfigFile")).toString();
        try
        {
            //open config file
            com.zalvoto.supplyWeb.processor.gateway.GatewayConfiguration gc = com.zalvoto.supplyWeb.processor.gateway.GatewayConfiguration.getInstance();
            gc.init(props);
        }
        catch (Exception e)
        {
            Debug.printStack("Exception:", e);
            Debug.println(Debug.ERROR,(new StringBuffer()).append("Cannot open gatewayConfigFile - ").append(gatewayConfigFile).toString());
            // Any failure loading the configuration becomes SupplyWebError 9000, so init stops
            // before the net-change master or the scheduler start.
            throw new SupplyWebError(9000);
        }

        // The slave count comes from netChangeSlaveCount and falls back to "3" when the property
        // is absent; a non-numeric value makes new Integer throw NumberFormatException out of
        // init.
        NetChangeProcessorMaster netChangeProcessorMaster = new NetChangeProcessorMaster(UserManager.loadUser(UserManager.NETCHANGE_USER));
        netChangeProcessorMaster.init(new Integer(props.getProperty("netChangeSlaveCount", "3")));

        // Boolean parsing yields true only for "true" in any letter case; a missing or other value
        // gives false, and the scheduler is not started.
        boolean schedulerOn = new Boolean(props.getProperty("schedulerOn")).booleanValue();
        Debug.println(Debug.INFO, (new StringBuffer()).append("schedulerOn is: ").append(schedulerOn).toString());
        if (schedulerOn)
        {
        	SWQuartzScheduler swQuartzScheduler = new SWQuartzScheduler();
            try
            {
                swQuartzScheduler.init();
            }
            catch (SchedulerException ex)
            {
                // A scheduler start failure is logged and swallowed, so init still returns
                // normally with the net-change master running.
                Debug.printStack("Error starting scheduler", ex);
            }
        }

    }

    public static void destroy()
    {
        Debug.println(Debug.INFO, "starting");

        // Calling destroy before any getInstance call leaves nothing to stop.
        if (_instance == null)
        {
            Debug.println(Debug.INFO, "done");
            return;
        }

        Debug.println(Debug.INFO, "about to notify message 'quit'");

        if (_instance.scheduler != null)
        {
            // notify must be called while holding the object's monitor, otherwise it throws
            // IllegalMonitorStateException; it wakes one thread waiting on that object.
            synchronized (_instance.scheduler)
            {
                _instance.scheduler.notify();
            }
        }

        // Clearing the reference means a second destroy call skips the notify step.
        _instance.scheduler = null;

        Debug.println(Debug.INFO, "done");
    }



    /**
    * processManualImport method
    * <p>
    *
    * @param			Host host
    * @param			User user
    * @return		boolean
    */
    public boolean processManualImport(Host host, User user) {
        try {
        // Wrapping the single host lets the collection overload do the work; this catch only sees
        // a SupplyWebCriticalError that escapes that overload's own handling.
        Collection hosts = new ArrayList();
        hosts.add(host);
        return processManualImport(hosts, user);
        } catch(SupplyWebCriticalError ece) {
         AuditLogger.logMsg(MODULE_NAME, 9000,
                      "processManualImport(Host, User) - threw SupplyWebCriticalError - " + ece.getMessage());
         Debug.printStack("processManualImport(Host, User) - threw SupplyWebCriticalError - ",ece);
        return false;
        } finally {
         // The host is removed from InProcessHosts here as well as in the delegate's finally
         // block, on every exit path.
         ArrayList allHosts = new ArrayList();
         allHosts.add(host);
         freeHosts(allHosts);
        }
    }

    /**
    * processManualImport method
    * <p>
    *
    * @param			Collection hosts
    * @param			User user
    * @return		boolean
    */
    public boolean processManualImport(Collection hosts, User user) {

        // The copy is taken before processing so the finally block releases exactly the hosts
        // passed in, even if process changes the collection it receives.
        ArrayList allHosts = new ArrayList();
        for(Iterator iter = hosts.iterator(); iter.hasNext();) {
        allHosts.add(iter.next());
        }

        try {
         ManualImportProcessor processor = new ManualImportProcessor(user);
         return processor.process(hosts);
        } catch(SupplyWebCriticalError ece) {
         AuditLogger.logMsg(MODULE_NAME, 9000,
                      "processManualImport(Collection, User) - threw SupplyWebCriticalError - " + ece.getMessage());
         Debug.printStack("processManualImport(Collection, User) - SupplyWebCriticalError Stack Trace - ",ece);
         return false;
        } finally {
           // Runs on success, on a false return and on any other exception, so the hosts are
           // released however the call ends.
           freeHosts(allHosts);
        }
    }


    /**
    * processManualImport method
    * <p>
    *
    * @param			Collection hosts
    * @param			boolean getFilesForImport
    * @param			User user
    * @return		boolean
    */
    public boolean processManualImport(Collection hosts, boolean getFilesForImport, User user) {

        ArrayList allHosts = new ArrayList();
        for(Iterator iter = hosts.iterator(); iter.hasNext();) {
        allHosts.add(iter.next());
        }

        try {
         // getFilesForImport is passed to the processor's constructor; otherwise this overload
         // matches the two-argument collection variant.
         ManualImportProcessor processor = new ManualImportProcessor(user, getFilesForImport);
         return processor.process(hosts);
        } catch(SupplyWebCriticalError ece) {
         AuditLogger.logMsg(MODULE_NAME, 9000,
                      "processManualImport(Collection, User) - threw SupplyWebCriticalError - " + ece.getMessage());
         Debug.printStack("processManualImport(Collection, User) - SupplyWebCriticalError Stack Trace - ",ece);
         return false;
        } finally {
           freeHosts(allHosts);
        }
    }

    /**
     * freeHosts
     *
     * @param allHosts
     */
    private void freeHosts(ArrayList allHosts)
    {
        // Releases every listed host from the shared InProcessHosts registry; the import overloads
        // call this from their finally blocks.
        InProcessHosts inProcessHosts = InProcessHosts.getInstance(); 
        inProcessHosts.removeHosts(allHosts);
    }

    /**
    * processManualExport method
    * <p>
    *
    * @param			Collection hosts
    * @param			GwDocumentTypeBean documentTypeBean
    * @param			User user
    * @return		boolean
    */
    public boolean processManualExport(Collection hosts, GwDocumentTypeBean documentTypeBean, User user)
    {
        try {
        AuditLogger.logMsg(MODULE_NAME, 10,
                         "processManualExport(Collection, docTypeBean, user) - Starting...");
        AuditLogger.logMsg(MODULE_NAME, 10,
                         "processManualExport(Collection, docTypeBean, user) - Starting Manual Export...");
        // Unlike the import overloads, the export overloads do not touch InProcessHosts.
        ManualExportProcessor processor = new ManualExportProcessor(user);
        boolean success = processor.process(hosts, documentTypeBean);
        AuditLogger.logMsg(MODULE_NAME, 10,
                         "processManualExport(Collection, docTypeBean, user) - Ending Manual Export...");
        return success;
        } catch(SupplyWebCriticalError ece) {
            AuditLogger.logMsg(MODULE_NAME, 9000,
                         "processManualExport(Collection, docTypeBean, User) - threw SupplyWebCriticalError - " + ece.getMessage());
            Debug.printStack("processManualExport(Collection, docTypeBean, User) - threw SupplyWebCriticalError - ",ece);
            return false;
        }
    }


    public boolean processManualExport(Collection hosts, User user, boolean autoExportOnly)
    {
        try
        {
            ManualExportProcessor processor = new ManualExportProcessor(user);

            // autoExportOnly is forwarded unchanged to the processor.
            return processor.process(hosts, autoExportOnly);
        }
        catch(SupplyWebCriticalError ece)
        {
         AuditLogger.logMsg(MODULE_NAME, 9000,
                      "processManualExport(Collection, User, boolean) - threw SupplyWebCriticalError - " + ece.getMessage());
         Debug.printStack("processManualExport(Collection,User, boolean) - threw SupplyWebCriticalError - ",ece);
        return false;
        }

    }





    /**
     *
     * processManualExport
     *
     * @param hosts
     * @param user
     * @param autoExportOnly
     * @param manualExportOnly
     * @return
     */
    public boolean processManualExport(Collection hosts, User user, boolean autoExportOnly, boolean manualExportOnly)
    {
        try
        {
            ManualExportProcessor processor = new ManualExportProcessor(user);

            // Both filter flags go to the processor, which decides how they combine.
            return processor.process(hosts, autoExportOnly, manualExportOnly);
        }
        catch(SupplyWebCriticalError ece)
        {
         AuditLogger.logMsg(MODULE_NAME, 9000,
                      "processManualExport(Collection, User, boolean) - threw SupplyWebCriticalError - " + ece.getMessage());
         Debug.printStack("processManualExport(Collection,User, boolean) - threw SupplyWebCriticalError - ",ece);
        return false;
        }

    }


    /**
    * isSchedulerRunning method
    * <p>
    *
    * @return		boolean
    */
    public boolean isSchedulerRunning() {
        return schedulerRunning;
    }


    /**
    * handleSupplyWebSystemError
    *
    * This method will mail the Gateway Administrator a copy of the SupplyWebSystemError
    *
    * @param moduleName
    * @param ese
    */
    public static void handleSupplyWebSystemError(String moduleName, SupplyWebSystemError ese) {
        // Supplies "unknown method" as the method name for callers that lack one.
        handleSupplyWebSystemError(moduleName, "unknown method", ese);
    }

    /**
    * handleSupplyWebSystemError
    *
    * This method will mail the Gateway Administrator a copy of the SupplyWebSystemError
    *
    * @param moduleName
    * @param methodName
    * @param ese
    */
    public static synchronized void handleSupplyWebSystemError(String moduleName, String methodName, SupplyWebSystemError ese) {
        // Synchronized on the class, so concurrent reports are logged and queued one at a time;
        // handleException and cleanup share that lock.
        AuditLogger.logMsg(MODULE_NAME, 9000,
                    "SupplyWebSystemError occured in Gateway Module: " + moduleName + " Method: " + methodName);
        Debug.printStack("SupplyWebSystemError occured in Gateway Module: " + moduleName + " Method: " + methodName ,ese);
        GatewayConfiguration gc = GatewayConfiguration.getInstance();
        // Recipients come from the mail properties GatewayConfiguration holds for this module's
        // name; the mail_to value is set on the Email as read.
        Properties mailProps = gc.getMailProperties(MODULE_NAME);
        String mailTo = mailProps.getProperty("mail_to");
        StringBuffer mailMessage = new StringBuffer();
        mailMessage.append("SupplyWebSystemError occured in Gateway Module: ");
        mailMessage.append(moduleName);
        mailMessage.append(" Method: ");
        mailMessage.append(methodName);
        mailMessage.append("\n\n");
        mailMessage.append("SupplyWebSystemError details: ");
        mailMessage.append(" Error Message: ");
        // The error text is resolved for the default locale before being added to the mail body.
        mailMessage.append(ExceptionUtil.getMessage(ese, LocaleManager.getDefaultLocale()));
        mailMessage.append("\nStack Trace: \n");
        mailMessage.append(ExceptionUtil.getStackTrace(ese));
        Email mail = new com.zalvoto.mail.service.Email();
        mail.setMailTo(mailTo);
        mail.setMailSubject("SupplyWeb Gateway Problem");
        mail.setMailMessage(mailMessage.toString());
        // The email is placed on the MailDelegate queue rather than built into a direct send here.
        MailDelegate.getInstance().addEmailToQueue(mail);
    }


    /**
    * handleException
    *
    * This method will log a non-SupplyWebSystemError together with its stack trace.
    *
    * @param moduleName
    * @param e
    */
    public static void handleException(String moduleName, Exception e) {
        // Uses the same "unknown method" default as the system-error variant.
        handleException(moduleName, "unknown method", e);
    }

    /**
     * handleException
     *
     * This method will log a non-SupplyWebSystemError together with its stack trace.
     *
     * @param moduleName
     * @param methodName
     * @param e
     */
     public static synchronized void handleException(String moduleName, String methodName, Exception e) {

         AuditLogger.logMsg(MODULE_NAME, 600,
                     "Unhandled Exception occured in Gateway Module: " + moduleName + " Method: " + methodName);



         // printStackTrace writes into the StringWriter's buffer, so the full trace can go into a
         // single audit message as text.
         StringWriter srw = new StringWriter();
         e.printStackTrace(new PrintWriter(srw));
         StringBuffer strDataTrace = srw.getBuffer();
         String stackTrace = strDataTrace.toString();

         // Only audit logging happens here; unlike the SupplyWebSystemError handler, no email is
         // queued.
         AuditLogger.logMsg(MODULE_NAME, 600,
                     "Exception details: " + " Exception Class: " + e.getClass() + " Exception Message: " + e.getMessage() + " Stack Trace: \n" + stackTrace);
     }



    /**
    * cleanup method
    * <p>
    *
    * @param			int dayOfWeek
    * @param			int hourOfDay
    * @param			int minuteOfHour
    * @param			User user
    * @return		boolean
    */
    public static synchronized boolean cleanup(int dayOfWeek, int hourOfDay, int minuteOfHour, User user) {

    	// getCleanup is expected to return a map from directory path to a map of file extension,
    	// or the key "directory", to a Long retention in hours; a null or empty result returns
    	// false without touching any file. Being synchronized on the class, runs never overlap
    	// each other or the error handlers.
    	GatewayConfiguration gc = GatewayConfiguration.getInstance();
        Calendar cal = new GregorianCalendar();
        HashMap cleanup = gc.getCleanup(dayOfWeek, hourOfDay, minuteOfHour);
        if (cleanup ==  null || cleanup.isEmpty()) return false;
        Set keySet = cleanup.keySet();
        Iterator keyIter = keySet.iterator();
        // The current time is read once, so every directory in this run is judged against the same
        // cutoff base.
        long currentTime = cal.getTime().getTime();
        while (keyIter.hasNext()) {
            String directory = (String)keyIter.next();
            Connection conn = null;
            try {
                AuditLogger.logMsg("Scheduler", 10, "cleanup() - Directory = " + directory);
                // Each directory borrows its own connection, which the finally block returns even
                // if processing throws.
                conn = ConnectionPool.getConnection();
                try {
                  // Auto-commit makes each store below commit on its own; a failure to set it is
                  // only logged and the directory is still processed.
                  conn.setAutoCommit(true);
                } catch (java.sql.SQLException e) {
                  Debug.println(Debug.ERROR,"could not set autocommit(true).");
                }
                File dir = new File(directory);
                HashMap fileMap = (HashMap)cleanup.get(directory);
                long retainHours = 0;
                // A configured path that is missing or is not a directory is skipped with no log
                // entry.
                if (dir.isDirectory()) {

                    File[] files = dir.listFiles();
                    for (int j = 0; j < files.length; j++) {
                        File currentFile = files[j];
                        String name = currentFile.getName();
                        // Takes the text after the last dot as the lookup key, e.g. "orders.xml"
                        // gives "xml"; a name with no dot yields the whole name, because
                        // lastIndexOf returns -1.
                        String testName = name.substring(name.lastIndexOf(".") + 1, name.length());
                        Long retainLong = (Long)fileMap.get(testName);
                        // Files whose extension has no entry fall back to the directory-wide
                        // "directory" retention; with neither, the file is left alone.
                        if (retainLong == null) retainLong = (Long)fileMap.get("directory");
                        if (retainLong != null) {
                            if (retainLong  != null) {
                                retainHours = retainLong .longValue();
                                // Hours convert to milliseconds: a retention of 48 gives
                                // 172800000, so a file is expired when last modified more than 48
                                // hours before currentTime.
                                long expiredTime = currentTime - (retainHours * 3600000);
                                // Subdirectories fail isFile, so they are never looked up or
                                // deleted.
                                if ((currentFile.isFile()) && (currentFile.lastModified() < expiredTime)) {
                                    if (!"ftp_in".equals(directory) || !"temporary".equals(directory)) {
                                        try {
                                            // The file-log id is the name prefix before the first
                                            // "-", e.g. "1234-po.xml" gives "1234"; a name without
                                            // "-" makes substring throw, which skips both record
                                            // updates below but not the delete.
                                            String fileLogIdString = name.substring(0, name.indexOf("-"));
                                            try {
                                                AuditLogger.logMsg("Scheduler", 10, "cleanup() - inbound - name = "
                                                                   + name + " fileLogIdString = " + fileLogIdString);
                                                // A non-numeric prefix throws NumberFormatException,
                                                // which is logged without skipping the name-based
                                                // lookup that follows.
                                                long fileLogId = Long.parseLong(fileLogIdString);
                                                try {

                                                    GwFileLogBean fileLogBean = GwFileLogManager.getGwFileLogBean(fileLogId, conn);


                                                    // Only records not yet processed are stored, so an
                                                    // already marked record is not rewritten.
                                                    if ( ! fileLogBean.getProcessedYn()) {

                                                    fileLogBean.setProcessedYn(Boolean.TRUE);

                                                    GwFileLogManager.store(fileLogBean, user, conn);

                                                   }
                                                }
                                                catch (ItemNotFoundException infe) {
                                                    // A missing record is logged and processing
                                                    // continues with the name-based lookup.
                                                    AuditLogger.logMsg(MODULE_NAME, 100,
                                                                       "cleanup() - inbound - Cannot find GwFileLogBean with pk - " +
                                                                       fileLogId);
                                                }
                                                catch (ItemAlreadyExistsException ie) {
                                                    AuditLogger.logMsg(MODULE_NAME, 300,
                                                                       "ItemAlreadyExistsError updating supplyWebFileNm of fileLogBean - gwFileLogId = "
                                                                       +
                                                                       fileLogId);
                                                }
                                            }
                                            catch (NumberFormatException nfe) {
                                                AuditLogger.logMsg(MODULE_NAME, 300,
                                                                   "cleanup() - inbound - NumberFormatException = " +
                                                                   nfe.getMessage());
                                            }


                                            // Second pass: every record whose supplyWebFileNm
                                            // equals the file name is marked processed the same
                                            // way.
                                            GwFileLogFilterBean filterBean = new GwFileLogFilterBean();
                                            filterBean.setSupplyWebFileNm(name);
                                            try {

                                                Collection fileLogBeans = GwFileLogManager.list(filterBean, conn);

                                                for (Iterator iter = fileLogBeans.iterator(); iter.hasNext(); ) {
                                                    GwFileLogBean currentFileLogBean = (GwFileLogBean) iter.next();


                                                    if ( ! currentFileLogBean.getProcessedYn()) {




                                                    currentFileLogBean.setProcessedYn(Boolean.TRUE);

                                                    GwFileLogManager.store(currentFileLogBean, user, conn);
                                               }
                                              }

                                            }
                                            catch (ItemNotFoundException infe) {
                                                AuditLogger.logMsg(MODULE_NAME, 300,
                                                                   "cleanup() - inbound - Cannot find GwFileLogBean with supplyWebFileNm - " +
                                                                   name);
                                            }
                                            catch (ItemAlreadyExistsException ie) {
                                                AuditLogger.logMsg(MODULE_NAME, 300,
                                                                   "ItemAlreadyExistsError updating supplyWebFileNm of fileLogBean - gwFileLogId = "
                                                                   +
                                                                   name);
                                            }
                                        }
                                        catch (StringIndexOutOfBoundsException sioobe) {
                                            AuditLogger.logMsg(MODULE_NAME, 300,
                                                               "cleanup() - inbound - extracting fileLogId from filename " +
                                                               name + " threw StringIndexOutOfBoundsException " +
                                                               sioobe.getMessage());
                                        }
                                    }
                                    // The file is deleted after the record updates, whether or not
                                    // they found or changed anything.
                                    currentFile.delete();
                                }
                            }
                            else {
                                AuditLogger.logMsg("Scheduler", 10, "could not convert retention hours for value: " +
                                                   testName);
                            }
                        }
                    }
                }
            }
            finally {
                ConnectionPool.returnConnection(conn);
            }
        }
        // true means the time slot had directories configured, not that any file was deleted.
        return true;
    }

    /**
     * Holds the singleton created by getInstance; it stays null until then, which destroy checks.
     */
    private static GatewayProcessor _instance;
}
