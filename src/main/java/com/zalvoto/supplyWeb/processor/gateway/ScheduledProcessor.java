/*
 * Runs a gateway pass in which each host moves through three stages: locking, FTP transfer and
 * processing. Each stage has its own static executor, shared by all instances. process() wraps
 * each host in a QueueEntry and queues a LockJob; the lockingComplete, lockingFailed, ftpComplete
 * and processComplete callbacks hand the entry to the next stage and record its state. Hosts that
 * cannot be locked are parked, then put back at the front of the lock queue when an unlock event
 * for that host arrives. A weakly held map of entries backs getState snapshots, and private
 * helpers purge stale file logs and prepare export files for hosts with receive schedules.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwHpHostDocFmtViewBean;
import com.zalvoto.supplyWeb.dao.gw.GwProcessStateBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.gateway.GwFileLogManager;
import com.zalvoto.supplyWeb.gateway.StatusLogManager;
import com.zalvoto.supplyWeb.gateway.scheduler.DownloadDirectory;
import com.zalvoto.supplyWeb.gateway.scheduler.FtpExecutor;
import com.zalvoto.supplyWeb.gateway.scheduler.FtpJob;
import com.zalvoto.supplyWeb.gateway.scheduler.LockJob;
import com.zalvoto.supplyWeb.gateway.scheduler.ProcessExecutor;
import com.zalvoto.supplyWeb.gateway.scheduler.ProcessJob;
import com.zalvoto.supplyWeb.gateway.scheduler.QueueEntry;
import com.zalvoto.supplyWeb.gateway.scheduler.to.SchedulerJobView;
import com.zalvoto.supplyWeb.gateway.scheduler.to.SchedulerState;
import com.zalvoto.supplyWeb.gateway.scheduler.to.StateChange;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.gateway.to.Schedule;
import com.zalvoto.supplyWeb.model.swEnum.SchedulerJobStateEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.FileUtil;
import com.zalvoto.supplyWeb.util.TcdHolder;

import edu.emory.mathcs.backport.java.util.concurrent.LinkedBlockingDeque;
import edu.emory.mathcs.backport.java.util.concurrent.ThreadPoolExecutor;
import edu.emory.mathcs.backport.java.util.concurrent.TimeUnit;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.WeakHashMap;

/**
 * Instances hold only the user and the configuration. Every queue, executor and waiting list is
 * static, so jobs submitted through any instance share one pipeline and one lock stage.
 */
public class ScheduledProcessor {

    /**
     * Text values of schedule action codes; loadExportFiles compares the localized action code
     * text against SCHEDULE_RECEIVE_CODE.
     */
    public static final String MANUAL_RECEIVE_CODE = "MANUAL RECEIVE";
    public static final String MANUAL_SEND_CODE = "MANUAL SEND";
    public static final String PREPROCESS_CODE = "PRE PROCESS";
    public static final String POSTPROCESS_CODE = "POST PROCESS";
    public static final String SCHEDULE_RECEIVE_CODE = "RECEIVE";
    public static final String SCHEDULE_SEND_CODE = "SEND";
    public static final String XML = "XML";
    
    public static final String MODULE_NAME = "ScheduledProcessor";
    
    /**
     * Supplies the locale for code text lookups and the user passed to the file log and status log
     * store calls.
     */
    private User user      = null;
    private GatewayConfiguration gc = null;
    
    /**
     * destroy polls this shared list until it is empty; it is initialised to an empty Vector.
     */
    private static Vector remoteProcessorThreads = new Vector(0);
    
    /**
     * Public and static so it is shared by all instances; destroy sets it to true and nothing here
     * sets it back.
     */
    public static boolean quit  = false;

    public ScheduledProcessor(User user) {
        this.user      = user;
        gc = GatewayConfiguration.getInstance();
    }
    
    /**
     * Sets the quit flag, then blocks, checking every 50 ms, until remoteProcessorThreads is
     * empty. An interruption is only logged and the wait goes on, so this returns only once the
     * list has drained.
     */
    public static void destroy() {
        Debug.println(Debug.INFO, "starting");
        quit = true;
        
        if (remoteProcessorThreads == null) {
            Debug.println(Debug.INFO, "done");
            return;
        }
        
        while (remoteProcessorThreads.size() > 0) {
            try {
                Debug.println(Debug.INFO,"waiting for "+remoteProcessorThreads.size()+" remoteProcessorThreads...");
                Thread.sleep(50);
            } catch (InterruptedException ie) {
                Debug.printStack("failure", ie);
            }
        }
        Debug.println(Debug.INFO, "done");
    }
    
    /**
     * Always returns true. Pool sizes are reread from configuration on every call, so a changed
     * setting takes effect at the next run; the log line appears only when the maximum actually
     * changes.
     */
    public boolean process(EzDate runDate, Collection hosts) {
        
        int poolSize = gc.getThreadPoolMaximum("FtpExecutor");
        if (poolSize != ftpExecutor.getMaximumPoolSize()) {
            Debug.println(Debug.INFO, "Changing ftpExecutor maximum pool size to "+poolSize);
        }
        // Core and maximum are set to the same value, which keeps each stage at a fixed number of
        // threads.
        ftpExecutor.setCorePoolSize(poolSize);
        ftpExecutor.setMaximumPoolSize(poolSize);
        poolSize = gc.getThreadPoolMaximum("ProcessExecutor");
        if (poolSize != processExecutor.getMaximumPoolSize()) {
            Debug.println(Debug.INFO, "Changing processExecutor maximum pool size to "+poolSize);
        }
        processExecutor.setCorePoolSize(poolSize);
        processExecutor.setMaximumPoolSize(poolSize);
        
        Iterator i = hosts.iterator();
        while (i.hasNext()) {
            Host host = (Host) i.next();
//          Put each into the pipeline for locking
            QueueEntry queueEntry = new QueueEntry(host);
            queueEntry.setRunDate(runDate);
            // Registered before the job is queued so getState can report the entry from the start.
            // The map holds it only weakly, so it drops out once no job or caller still references
            // it.
            queueEntries.put(queueEntry, Boolean.TRUE);
            LockJob job = new LockJob(queueEntry, this);
            Debug.println(Debug.INFO, "Handing "+queueEntry+" to lockerExecutor.");
            // The state is set before execute so that a snapshot never shows a queued job in an
            // earlier state.
            job.getQueueEntry().setState(SchedulerJobStateEnum.WAITING);
            lockerExecutor.execute(job);
        }
        return true;
    }

    /**
     * One core and one maximum thread, so lock attempts run one at a time in queue order. The
     * unbounded deque allows putFirst, which lets a requeued job run ahead of newly submitted
     * hosts.
     */
    private static ThreadPoolExecutor lockerExecutor = new ThreadPoolExecutor(1, 1, Long.MAX_VALUE,TimeUnit.SECONDS,new LinkedBlockingDeque());
    /**
     * Parked LockJobs whose host was already locked. Compound steps (check then add, iterate then
     * remove) synchronize on the list itself, not only on its wrapper.
     */
    private static List lockedWaitingArea = Collections.synchronizedList(new ArrayList());
    /**
     * Keys are host profile ids (Long) of parked jobs; the stored state value is not read back.
     * The map stops a second job for the same host from being parked.
     */
    private static Map waitingHostList = Collections.synchronizedMap(new HashMap());
    private static FtpExecutor ftpExecutor = new FtpExecutor();
    private static ProcessExecutor processExecutor = new ProcessExecutor();
    
    static {
//      When a host unlocks, then if that host happens to be in the locked waiting area,
//      we will re-add it to the lockerExecutor's queue of jobs.
        InProcessHosts.getInstance().addListener(new HostLockEventListener() {
            // Lock events need no action; only unlocks can release parked jobs.
            public void locked(HostLockEvent event) {
            }
            public void unlocked(HostLockEvent event) {
                Debug.println(Debug.INFO,"Host unlocked: "+event.getHost().hostProfileBean.getHostNm()+" ("+event.getHost().hostProfileBean.getPk()+")");
                synchronized (lockedWaitingArea) {
                Iterator i = lockedWaitingArea.iterator();
                while (i.hasNext()) {
                    LockJob job = (LockJob) i.next();
                    // Matches by host profile bean equality. Every parked job for the unlocked
                    // host is requeued, though waitingHostList normally lets only one in.
                    if (event.getHost().hostProfileBean.equals(job.getQueueEntry().getHost().hostProfileBean)) {
                        job.getQueueEntry().setState(SchedulerJobStateEnum.WAITING);
                        boolean interrupted;
                        // The deque is unbounded, so putFirst only fails on interruption; retrying
                        // until it succeeds ensures a parked job is never dropped on its way back
                        // to the queue.
                        do {
                            try {
                                ((LinkedBlockingDeque)lockerExecutor.getQueue()).putFirst(job);
                                interrupted = false;
                            } catch (InterruptedException e) {
                                Debug.println(Debug.INFO, "Interruption while putting job from locked waiting area to the waiting queue, trying again.");
                                interrupted = true;
                            }
                        } while(interrupted);
                        // Remove the job from the waiting area only after it is queued again. The
                        // listener holds the list's lock while iterating, so adds from
                        // lockingFailed wait until it is done.
                        i.remove();
                        // Clearing the host id lets a later lock failure for this host park a job
                        // again.
                        if(waitingHostList.containsKey(new Long(job.getQueueEntry().getHost().hostProfileBean.getGwHostProfileId()))) {
                            waitingHostList.remove(new Long(job.getQueueEntry().getHost().hostProfileBean.getGwHostProfileId()));
                        }
                        Debug.println(Debug.INFO, "Moved "+job+" from waiting to queued");
                    }
                }
                }
                Debug.println(Debug.INFO,waitingHostList.size()+ "waitingHostList.size() ");
                Debug.println(Debug.INFO,lockedWaitingArea.size()+" locked hosts waiting to run");
            }
        });
    }
    
    /**
     * The entry keeps its QueueEntry; only the job wrapper changes as it moves to the FTP executor
     * with state FTP_QUEUE.
     */
    public void lockingComplete(LockJob job) {
        Debug.println(Debug.INFO,"Host "+job.getQueueEntry().getHost().hostProfileBean.getHostNm()+" is now locked, moving to FTP queue.");
        FtpJob ftpJob = new FtpJob(job.getQueueEntry(), this);
        ftpJob.getQueueEntry().setState(SchedulerJobStateEnum.FTP_QUEUE);
        ftpExecutor.execute(ftpJob);
    }
    /**
     * Parks the job only if no job for the same host profile id is parked already. For example, if
     * two jobs for host id 7 fail in turn, the first is parked as LOCKED_WAITING; the second is
     * not added and keeps its earlier state.
     */
    public void lockingFailed(LockJob job) {
        Debug.println(Debug.INFO,"Host "+job.getQueueEntry().getHost().hostProfileBean.getHostNm()+" was already locked, moving to waiting list.");

        synchronized (lockedWaitingArea) {
        if(!waitingHostList.containsKey(new Long(job.getQueueEntry().getHost().hostProfileBean.getGwHostProfileId()))) {
            
            lockedWaitingArea.add(job);
            job.getQueueEntry().setState(SchedulerJobStateEnum.LOCKED_WAITING);
            waitingHostList.put(new Long(job.getQueueEntry().getHost().hostProfileBean.getGwHostProfileId()), job.getQueueEntry().getState());
        }
        }
        
        
        Debug.println(Debug.INFO,lockedWaitingArea.size()+" locked hosts waiting to run");
        
    }
    /**
     * Hands the same QueueEntry to the processing stage, marked PROCESS_QUEUE.
     */
    public void ftpComplete(FtpJob ftpJob) {
        ProcessJob processJob = new ProcessJob(ftpJob.getQueueEntry(), this);
        processJob.getQueueEntry().setState(SchedulerJobStateEnum.PROCESS_QUEUE);
        processExecutor.execute(processJob);
    }  
    /**
     * Releases the entry's resources before marking it COMPLETE: the download directory goes back
     * to DownloadDirectory and its reference is cleared, then the host is removed from
     * InProcessHosts.
     */
    public void processComplete(ProcessJob processJob) {
        DownloadDirectory.returnDirectory(processJob.getQueueEntry().getDownloadDirectory());
        processJob.getQueueEntry().setDownloadDirectory(null);
        InProcessHosts.getInstance().removeHost(processJob.getQueueEntry().getHost());
        processJob.getQueueEntry().setState(SchedulerJobStateEnum.COMPLETE);
        
        // Duration runs from the scheduled run date, not from when processing began, so queue and
        // lock waiting time are included. Integer division drops milliseconds: a 10:00:00 run date
        // finished at 10:02:30.900 gives 150 seconds.
        long startTime = processJob.getQueueEntry().getRunDate().getDate().getTime();
        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime) / 1000;
        Debug.println(Debug.INFO, "Completed "+processJob.getQueueEntry()+" in "+duration+" seconds");

        Iterator i = processJob.getQueueEntry().getStateChanges().iterator();
        while (i.hasNext()) {
            StateChange stateChange = (StateChange) i.next();
            Debug.println(Debug.INFO, "State change from "+stateChange.getInitialState().getName()+" to "+stateChange.getNewState().getName()+" at "+stateChange.getTime());
        }
    }
    
    /**
     * All queue entries handed to the scheduler, weakly held.
     */
    private static Map queueEntries;
    static {
        // Used as a weak set: keys are QueueEntry objects and every value is Boolean.TRUE.
        queueEntries = new WeakHashMap();
    }

    public User getUser() {
        return user;
    }
    
    /**
     * Builds a snapshot with one view per entry still held in the weak map, including entries
     * already COMPLETE that are still referenced.
     */
    public SchedulerState getState() {
        SchedulerState state = new SchedulerState();
        
//      may break if we add or remove queueEntries while we are building our view
        Iterator i = queueEntries.keySet().iterator();
        while (i.hasNext()) {
            QueueEntry qe = (QueueEntry) i.next();
            state.addJob(createJobView(qe));
        }
        return state;
    }
    /**
     * Copies host, sequence number, state, state changes and run date from the entry into a new
     * view object.
     */
    private SchedulerJobView createJobView(QueueEntry job) {
        SchedulerJobView view = new SchedulerJobView();
        view.setHost(job.getHost());
        view.setSequenceNumber(job.getSequenceNumber());
        view.setState(job.getState());
        view.setStateChanges(job.getStateChanges());
        view.setScheduledTime(job.getRunDate());
        return view;
    }

    /**
     * Returns false if any file failed, but keeps going so that every file is tried. Only
     * schedules whose localized action code text equals SCHEDULE_RECEIVE_CODE lead to
     * transformation; files that pass are appended to host.exportFiles.
     */
    private boolean loadExportFiles(Collection hosts) {
        boolean success = true;
        Connection conn = null;
        //get rid of everything that hasn't been processed
        purgeGwFileLog();

        Iterator hostIterator = hosts.iterator();
        while (hostIterator.hasNext()) {
            Host host = (Host)hostIterator.next();
            // Ensures later adds always have a list to go into.
            if (host.exportFiles == null) {
                host.exportFiles = new ArrayList();
            }
            Iterator iter = host.schedules.iterator();
            while (iter.hasNext()) {
                Schedule schedule = (Schedule) iter.next();
                // The match depends on the code text for the user's locale being exactly RECEIVE.
                String actionCode = TcdHolder.getText(schedule.hostScheduleViewBean.getActionCdTcd().longValue(), user.getLocale());
                Collection fileLogBeans = new ArrayList();
                try {
                    conn = ConnectionPool.getConnection();
                    // The query takes only the host profile, so each schedule of a host gets the
                    // same file log list.
                    fileLogBeans = GwFileLogManager.listExportFileLogBeans(host.hostProfileBean, conn);
                } catch (ItemNotFoundException infe) {
                    AuditLogger.logMsg(MODULE_NAME, 300, "No files of documentType - "+schedule.hostScheduleViewBean.getDocumentTypeSn()+" exist to export for hostId = "+host.hostProfileBean.getGwHostProfileId());
                    // The finally block still returns the connection before moving on to the next
                    // schedule.
                    continue;
                } finally {
                    ConnectionPool.returnConnection(conn);
                }
                if (SCHEDULE_RECEIVE_CODE.equals(actionCode)) {
                    Iterator fileIter = fileLogBeans.iterator();
                    while (fileIter.hasNext()) {
                        GwFileLogBean fileLogBean = (GwFileLogBean) fileIter.next();
                        
                        boolean transformed = transformExportFile(host, fileLogBean);
                        //true if we've gone through the file ok
                        if (transformed) {
                            host.exportFiles.add(fileLogBean);
                        } else {
                            success = success && transformed;
                        }
                    }
                }
            }
        }
        return success;
    }

    /**
     * purgeGwFileLog
     * This method marks GwFileLog beans left unprocessed as processed.  
     * Timestamp is the way it is being distinguished if not a current file.
     */
    private void purgeGwFileLog() {
        Connection conn = null;
        Collection fileLogBeans;
        try {
            conn = ConnectionPool.getConnection();
            GwFileLogFilterBean gwFileLogFB = new GwFileLogFilterBean();
            gwFileLogFB.setProcessedYn(Boolean.FALSE);
            fileLogBeans = GwDaoFactory.getGwFileLogDao().filterLoad(gwFileLogFB, conn);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO, "There are no GwFileLogBeans to purge.");
            return;
        } finally {
            ConnectionPool.returnConnection(conn);
        }
        
        Debug.println(Debug.INFO, "Purging "+fileLogBeans.size()+" GwFileLogsBeans.");
        if (fileLogBeans.size() > 0) {
            Iterator it = fileLogBeans.iterator();
            EzDate today = EzDate.getCurrentDate();
            while (it.hasNext()) {
                GwFileLogBean bean = (GwFileLogBean)it.next();
                // if this file log can be traced back to before this instance,
                // then you don't need to process it.
                if (bean.getCreateTs().getDayDifference(today) > 1) {
                    bean.setGwProcessStateId(new Long(10095)); //can be found in the gw_process_state table
                    bean.setProcessedYn(Boolean.TRUE);
                    updateFileLog(bean);
                }
//                processedYn ends up as true, where created date falls outside today or yesterday
            }
        }
    }
 
    /**
     * Returns true only when the file exists, the host has a format for its document type, and
     * either the transform or the plain copy succeeds.
     */
    private boolean transformExportFile(Host host, GwFileLogBean fileLogBean) {
        boolean success = false;
                
        // get from directory name using document type/fromDirPath variabl
        GwDocumentTypeBean documentTypeBean = gc.getDocumentTypeBean(fileLogBean.getGwDocumentTypeId().longValue());
        String fromDirectory = gc.getPath(documentTypeBean.getDocumentTypeSn());
        String fromFileName = fileLogBean.getSupplyWebFileNm();
        try {
            // Opening the file read-only and closing it at once serves only as an existence check
            // before any export work.
            RandomAccessFile raf = new RandomAccessFile(fromDirectory+"/"+fromFileName, "r");
            raf.close();
        } catch (FileNotFoundException fnfe) {
            // A missing file is closed out rather than retried: a status log with code 2000
            // records the file name and directory, and the file log is stored as processed with
            // state 10095.
            Connection conn = null;
            long statusCd = 2000;
            try {
                conn = ConnectionPool.getConnection();
                
//              create a status record pointing to the gw_status row                                
                ArrayList errorParms = new ArrayList();
                errorParms.add(fromFileName);
                errorParms.add(fromDirectory);
                StatusLogManager.create(statusCd, fileLogBean, errorParms,user,conn);
                AuditLogger.logMsg(MODULE_NAME, 500, "transformExportFiles() - failed to find file "+fromDirectory+"/"+fromFileName);
                
                fileLogBean.setProcessedYn(Boolean.valueOf(true));
                fileLogBean.setGwProcessStateId(new Long(10095));
                try {
                    GwFileLogManager.store(fileLogBean, user, conn);
                } catch (ItemAlreadyExistsException ie) {
                    Debug.println(Debug.ERROR, "impossible, just updating the process state.");
                }

                try {
                    // This connection's autocommit is not changed here, so the status log and file
                    // log updates are committed explicitly.
                    conn.commit();   //commit here
                } catch (SQLException e) {
                    AuditLogger.logMsg(MODULE_NAME, 500, "transformExportFiles() - could not conn.commit().");
                }
                return false;
            } catch (ItemAlreadyExistsException iaee) {
                AuditLogger.logMsg(MODULE_NAME, 300, "transformExportFiles(): Status Log data already exists ");
                return false;
            } catch (ItemNotFoundException infe) {
                AuditLogger.logMsg(MODULE_NAME, 300, "transformExportFiles(): Cannot find GW_STATUS row for the code supplied: "+statusCd);
                return false;
            }    finally {
                ConnectionPool.returnConnection(conn);
            }
        } catch (IOException ioe) {
            // A failure to close the file is only logged, and the method goes on to the export
            // steps.
            AuditLogger.logMsg(MODULE_NAME, 500, "transformExportFiles() - IOException trying to close file "+fromDirectory+"/"+fromFileName+" message - "+ioe.getMessage());
        }
        
        // When this is false, exportable has already recorded the failure state on the file log,
        // and success stays false.
        boolean exportable = exportable(host, fileLogBean);
        
        if (exportable) {
            Long transformDocFormatId = transformRequired(host, fileLogBean);
            if (transformDocFormatId != null) {
                TransformOutboundProcessor processor = new TransformOutboundProcessor();
                // The transform's Boolean result becomes the method's result directly.
                Boolean transformed = processor.transform(host, fileLogBean, transformDocFormatId.longValue(), user);
                success = transformed.booleanValue();
            } else {
                // copy from source dir to ftp/out because no mapping or translation is required
                String toDirectory = gc.getPath("ftp_out");
                String toFileName = fromFileName;
                try {
                    // Copy failures only leave success false; the file log is not updated on this
                    // path.
                    FileUtil.copy(fromDirectory+"/"+fromFileName, toDirectory+"/"+toFileName);
                    // keep the file name the same in the file_log
                    fileLogBean.setSupplyWebFileNm(toFileName);
                    success = true;
                } catch (IOException ioe) {
                    AuditLogger.logMsg(MODULE_NAME, 500, "transformExportFiles() - failed to copy file from: "+fromDirectory+"/"+fromFileName+" to: "+toDirectory+"/"+toFileName);
                }
             }
        }

        return success;
    }

    /**
     * True if any format view of the host has the file's document type id; the loop does not stop
     * at the first match. With a null collection or no match, the file log gets the "Export
     * HostDocFmt Select Failed" process state and is stored at once.
     */
    private boolean exportable(Host host, GwFileLogBean fileLogBean) {
        boolean exportable = false;
        // retrieve format for the current host and document type in file log bean
        Collection viewBeans = host.gwHpHostDocFmtViewBeans;
        if (viewBeans != null) {
            Iterator iter = viewBeans.iterator();
            while (iter.hasNext()) {
                GwHpHostDocFmtViewBean viewBean = (GwHpHostDocFmtViewBean) iter.next();
                if (fileLogBean.getGwDocumentTypeId().longValue() == viewBean.getGwDocumentTypeId().longValue()) {
                    exportable = true;
                }
            }
        }
        if (!exportable) {
//          update the gw_file_log with the failed process state
            //can be found in the gw_process_state table also 
            GwProcessStateBean processStateBean = gc.getProcessStateBean("Export HostDocFmt Select Failed");
            fileLogBean.setGwProcessStateId(new Long(processStateBean.getGwProcessStateId()));
            updateFileLog(fileLogBean);
        }
        return exportable;
    }
 
    /**
     * A null result means the caller copies the file unchanged. When a type is neither mappable
     * nor VAN-exportable, the method goes on to the format lookup.
     */
    private Long transformRequired(Host host, GwFileLogBean fileLogBean) {
        GwDocumentTypeBean docTypeBean = 
            gc.getDocumentTypeBean(fileLogBean.getGwDocumentTypeId().longValue());
        
        if (!docTypeBean.getMappableYn() &&
            docTypeBean.getVanExportableYn()) {
                AuditLogger.logMsg(MODULE_NAME, 10, "This is an EDI Ack and doesn't require transformation, fileLogBeanId - "+fileLogBean.getGwFileLogId());
            return null;
        }
        //if XML then we need to perform the map function.
        Long docFormatId = null;
        Collection viewBeans = host.gwHpHostDocFmtViewBeans;
        // Scans every view with no break, so when several views match the document type, the last
        // one decides the result.
        if (viewBeans != null) {
            Iterator iter = viewBeans.iterator();
            while (iter.hasNext()) {
                GwHpHostDocFmtViewBean viewBean = (GwHpHostDocFmtViewBean) iter.next();
                if (fileLogBean.getGwDocumentTypeId().longValue() == viewBean.getGwDocumentTypeId().longValue()) {
                    // An XML format keeps its id only if CheckMap reports that a map is needed for
                    // the host's buyer and supplier ids; a non-XML format's id is always returned.
                    if (viewBean.getFileFormatCd().equalsIgnoreCase(XML)) {
                      // check here to if a map is required.
                        docFormatId = viewBean.getGwDocFmtId();
                        Long customerSeq = host.hostProfileBean.getEzBuyerId();
                        Long dunsListId = host.hostProfileBean.getEzSupplierId();
                        CheckMap cm = new CheckMap();
                        boolean needMap = cm.mapTest(docFormatId, customerSeq, dunsListId);
                        if (!needMap) {
                            docFormatId = null;
                        }
                    } else {
                        docFormatId = viewBean.getGwDocFmtId();
                    }
                }
            }
        }
        return docFormatId;
    }

   /**
    * Stores the file log on its own connection with autocommit on, so the change is saved
    * immediately and independently of any other work. An SQLException from setting autocommit and
    * a StaleDataError are logged and swallowed, so callers get no signal; the connection is
    * returned in every case.
    */
   private void updateFileLog(GwFileLogBean fileLogBean) {
        Connection conn = null;
        try {
            conn = ConnectionPool.getConnection();
            conn.setAutoCommit(true);
            try {
                GwFileLogManager.store(fileLogBean, user, conn);
            } catch (ItemAlreadyExistsException ie) {
                Debug.println(Debug.ERROR, "impossible, just updating the process state.");
            }
        } catch (SQLException e) {
            AuditLogger.logMsg(MODULE_NAME, 300, "updateFileLog() - autocommit SQLException in updating fileLog id = "+fileLogBean.getGwFileLogId());
            return;
        } catch (StaleDataError sde) {
            AuditLogger.logMsg(MODULE_NAME, 300, "updateFileLog() - StaleDataError in updating fileLog id = "+fileLogBean.getGwFileLogId());
            return;
        } finally {
            ConnectionPool.returnConnection(conn);
        }
 
   }

    
}
