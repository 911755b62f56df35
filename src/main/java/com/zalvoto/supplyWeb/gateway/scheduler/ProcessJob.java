package com.zalvoto.supplyWeb.gateway.scheduler;

import com.zalvoto.supplyWeb.processor.gateway.ManualImportProcessor;
import com.zalvoto.supplyWeb.processor.gateway.ScheduledProcessor;
import com.zalvoto.supplyWeb.util.Debug;

/**
 * A Job for the Importation engine to call ManualImportProcessor to do the 
 * actual file import process.  This job is called only after successful
 * FTP process jobs have been called (see ProcessExecutor)
 */
public class ProcessJob extends AbstractSchedulerJob {

    /**
     * Constructor for ProcessJob.
     * 
     * @param queueEntry the QueueEntry in the Scheduler queue from where 
     * this job was created.
     * @param processor the ScheduledProcessor that ultimately is responsible for 
     * all jobs in the scheduler engine.
     */
    public ProcessJob( QueueEntry queueEntry, ScheduledProcessor processor ) {
        super( queueEntry, processor );
    }
    
    /**
     * No exception is caught here; a failure propagates to afterExecute as its Throwable.
     */
    public void run() {
        Debug.println( Debug.INFO, "running " + getQueueEntry() );
        // A fresh ManualImportProcessor per job, built for the scheduler's user, so no instance is
        // shared between threads.
        ManualImportProcessor importProcessor = new ManualImportProcessor( getProcessor().getUser() );
        importProcessor.processPostImport( getQueueEntry().getHost() );
        Debug.println( Debug.INFO, "done running " + getQueueEntry() );
    }
    
    /**
     * Returns a textual string reprentation of this object:  "ProcessJob for " 
     * and the value of calling ToString on this object's QueueEntry.
     */
    public String toString() {
    	return "ProcessJob for " + getQueueEntry();
    }


}
