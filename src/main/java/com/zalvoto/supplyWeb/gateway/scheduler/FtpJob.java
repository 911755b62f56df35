/*
 * Prepares one queued host for transfer and then runs the remote transfer for it, in three steps
 * in a fixed order: load the host's document-format view rows from the database, build the host's
 * pre- and post-process file list from its schedules, then run a RemoteProcessor inside the
 * entry's download directory. Each step reports its own failure through GatewayProcessor and
 * returns, so later steps never run on half-loaded host data. The queue entry must already carry a
 * DownloadDirectory, which FtpExecutor.beforeExecute assigns before run is called.
 */
package com.zalvoto.supplyWeb.gateway.scheduler;

import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwHpHostDocFmtViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.gateway.to.Schedule;
import com.zalvoto.supplyWeb.processor.gateway.AuditLogger;
import com.zalvoto.supplyWeb.processor.gateway.GatewayProcessor;
import com.zalvoto.supplyWeb.processor.gateway.PrePostProcessorUtil;
import com.zalvoto.supplyWeb.processor.gateway.RemoteProcessor;
import com.zalvoto.supplyWeb.processor.gateway.ScheduledProcessor;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.util.TcdHolder;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * A Job for the Importation engine to handle the loading up of the host data
 * and for calling RemoteProcessor to do the ftp.
 */
public class FtpJob extends AbstractSchedulerJob {

    /**
     * Constructor for FTPJob.
     * 
     * @param queueEntry the QueueEntry in the Scheduler queue from where 
     * this job was created.
     * @param processor the ScheduledProcessor that ultimately is responsible for 
     * all jobs in the scheduler engine.
     */
    public FtpJob( QueueEntry queueEntry, ScheduledProcessor processor ) {
        super( queueEntry, processor );
    }
    
    /**
     * Loads the host data and then does the ftping.
     */
    public void run() {
        Debug.println( Debug.INFO, "running " + getQueueEntry() );
        getProcessor();
        AuditLogger.logMsg( "ScheduledProcessor", 100, "process() - Start loading data prior to remote process..." );
        try {
	        // Failures are reported and the method returns normally instead of throwing, so
	        // FtpExecutor.afterExecute still calls ftpComplete for this job with no Throwable.
	        loadGwHpHostDocFormatViews( getQueueEntry().getHost() );
	    } catch ( SupplyWebSystemError ese) {
	        GatewayProcessor.handleSupplyWebSystemError( "ScheduledProcessor", "loadGwHpHostDocFormatViews", ese );
	        return;
	    } catch ( Exception e) {
	        GatewayProcessor.handleException( "ScheduledProcessor", "loadGwHpHostDocFormatViews", e );
	        return;
	    }

	    try {
	        // Runs only after the views loaded without error, so a database failure there also
	        // skips the file list and the transfer.
	        loadRemoteProcessFiles( getQueueEntry().getHost() );
	    } catch ( SupplyWebSystemError ese) {
	        GatewayProcessor.handleSupplyWebSystemError( "ScheduledProcessor", "loadRemoteProcessFiles", ese );
	        return;
	    } catch ( Exception e) {
	        GatewayProcessor.handleException( "ScheduledProcessor", "loadRemoteProcessFiles", e );
	        return;
	    }

	    try {
	        getProcessor();
			AuditLogger.logMsg( "ScheduledProcessor", 100, "process() - Start Remote processing..." );
			// Holds the start time in milliseconds and is turned into the elapsed time after the
			// run.
			long timeToProcess = System.currentTimeMillis();
			DownloadDirectory directory = getQueueEntry().getDownloadDirectory();
	        // The remote processor works in the pooled subdirectory name, for example "thread3";
	        // if no directory was assigned, getName throws a NullPointerException that the generic
	        // Exception handler below reports.
	        RemoteProcessor remoteProcessor = new RemoteProcessor( getQueueEntry().getHost(), "Scheduled", getProcessor().getUser(), directory.getName() );
	        remoteProcessor.run();
			timeToProcess = System.currentTimeMillis() - timeToProcess;
	        getProcessor();
			// Integer division drops the fraction, so 2500 ms is logged as 2 seconds.
			AuditLogger.logMsg( "ScheduledProcessor", 100, "process() - End Remote processing... Time To Process = " + (timeToProcess / 1000) + "seconds" );
	    } catch ( SupplyWebSystemError ese) {
	        GatewayProcessor.handleSupplyWebSystemError( "ScheduledProcessor", "conductRemoteProcessing", ese );
	        return;
	    } catch ( Exception e) {
	        GatewayProcessor.handleException( "ScheduledProcessor", "conductRemoteProcessing", e );
	        return;
	    }

        Debug.println( Debug.INFO, "done running " + getQueueEntry() );
        
    }

    /**
     * Queries the DB for the corresponding GWHpHostDocFmtView records and loads them
     * up to the passed in Host
     */
    private void loadGwHpHostDocFormatViews( Host host ) {
        Connection conn = null;
        try {
	        conn= ConnectionPool.getConnection();
	        try {
	            
	            // Cleared first so that when filterLoad finds no rows and throws
	            // ItemNotFoundException, the host keeps null rather than rows from an earlier
	            // load.
	            host.gwHpHostDocFmtViewBeans = null;
	            GwHpHostDocFmtViewFilterBean filterBean = new GwHpHostDocFmtViewFilterBean();
	            filterBean.setGwHostProfileId( new Long( host.hostProfileBean.getGwHostProfileId() ) );
	            host.gwHpHostDocFmtViewBeans = GwDaoFactory.getGwHpHostDocFmtViewDao().filterLoad( filterBean, conn );
	            
	        } catch ( ItemNotFoundException infe ) { 
	            getProcessor();
	            AuditLogger.logMsg( "ScheduledProcessor", 300, "loadGwHpHostDocFormatViews() - no HpHostDocFmtViewBeans records to export for host: " + host.hostProfileBean.getGwHostProfileId() );
	        }
        } finally {    
            // Runs on success and on every exception, so the pooled connection is handed back
            // before the error reaches run.
            ConnectionPool.returnConnection( conn );
        }
    }
    
    /**
     * Queries the DB and creates the list pre- and post-processing jobs to load
     * up to the passed in host.
     */
    private void loadRemoteProcessFiles( Host host ) {
        // An existing list is kept and appended to, not cleared, so the files from each call add
        // to any already present.
        if ( host.remoteProcessFiles == null ) {
            host.remoteProcessFiles = new ArrayList<GwFileLogBean>();
        }
        for ( Iterator it = host.schedules.iterator(); it.hasNext(); ) {
            Schedule schedule = (Schedule)it.next();
            // The action code is turned into text in the scheduler user's locale and compared with
            // the literals below; any other text adds no file for that schedule.
            String cd = TcdHolder.getText( schedule.hostScheduleViewBean.getActionCdTcd().longValue(), getProcessor().getUser().getLocale() );
            GwFileLogBean temp = null;
            getProcessor();
            // TRUE asks for a pre-process file; the RECEIVE branch passes FALSE, which the log
            // message calls the post-process file.
            if ( "PRE PROCESS".equals( cd ) ) {
                try {
                    temp = PrePostProcessorUtil.createPrePostProcessorFile( host, Boolean.TRUE, getProcessor().getUser() );
                } catch ( SupplyWebException ee ) {
                    getProcessor();
                    AuditLogger.logMsg( "ScheduledProcessor", 300, "Could not load remote pre-process file - " + ee.getMessage() );
                    // Skips only this schedule, so one failed file does not stop the others from
                    // being added.
                    continue; 
                }
            } else {
                getProcessor();
                if ( "RECEIVE".equals( cd ) ) {
                    try {
                        temp = PrePostProcessorUtil.createPrePostProcessorFile( host, Boolean.FALSE, getProcessor().getUser() );
                    } catch ( SupplyWebException ee ) {
                        getProcessor();
                        AuditLogger.logMsg( "ScheduledProcessor", 300, "Could not load remote post-process file - " + ee.getMessage() );
                        continue; 
                    }
                }
            }
            // Null when the action matched neither case, so nothing is added.
            if ( temp != null ) {
                host.remoteProcessFiles.add( temp );
            }
        }
    }
    
    /**
     * Returns a textual string reprentation of this object:  "FtpJob for " 
     * and the value of calling ToString on this object's QueueEntry.
     */
    public String toString() {
    	return "FtpJob for " + getQueueEntry();
    }
}
