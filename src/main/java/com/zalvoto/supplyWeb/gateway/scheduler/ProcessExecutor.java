package com.zalvoto.supplyWeb.gateway.scheduler;

import com.zalvoto.supplyWeb.model.swEnum.SchedulerJobStateEnum;

import edu.emory.mathcs.backport.java.util.concurrent.LinkedBlockingQueue;
import edu.emory.mathcs.backport.java.util.concurrent.ThreadPoolExecutor;
import edu.emory.mathcs.backport.java.util.concurrent.TimeUnit;

/**
 * This class extends ThreadPoolExecutor to perform the threading chores
 * needed for process jobs (see ProcessJob).  The purpose is to allow up to 10 
 * different files to be processed simultaneously, while anything over that 
 * is queued up.
 * 
 * We don't simply use Executor.newFixedThreadPool() because we need 
 * beforeExecute() and afterExecute()
 */
public class ProcessExecutor extends ThreadPoolExecutor {

    /**
     * The LinkedBlockingQueue is unbounded, so submissions never reject and only the 10 core
     * threads ever run.
     */
    public ProcessExecutor() {
        super( 10, 10, Long.MAX_VALUE, TimeUnit.SECONDS, new LinkedBlockingQueue() );
    }
    
    protected void beforeExecute( Thread t, Runnable r ) {
        super.beforeExecute( t, r );
        ProcessJob job = (ProcessJob)r;
        // Marked on the worker thread just before run, so the PROCESSING change is timestamped at
        // actual start.
        job.getQueueEntry().setState( SchedulerJobStateEnum.PROCESSING );
    }

    protected void afterExecute( Runnable r, Throwable t ) {
        super.afterExecute( r, t );
        ProcessJob job = (ProcessJob)r;

        // Runs even if run threw, so the processor is always told the job ended.
        job.getProcessor().processComplete( job );
    }
}
