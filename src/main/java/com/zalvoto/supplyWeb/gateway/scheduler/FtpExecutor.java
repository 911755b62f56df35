package com.zalvoto.supplyWeb.gateway.scheduler;

import com.zalvoto.supplyWeb.model.swEnum.SchedulerJobStateEnum;
import com.zalvoto.supplyWeb.util.Debug;

import edu.emory.mathcs.backport.java.util.concurrent.RejectedExecutionException;
import edu.emory.mathcs.backport.java.util.concurrent.RejectedExecutionHandler;
import edu.emory.mathcs.backport.java.util.concurrent.SynchronousQueue;
import edu.emory.mathcs.backport.java.util.concurrent.ThreadPoolExecutor;
import edu.emory.mathcs.backport.java.util.concurrent.TimeUnit;

/**
 * This class extends ThreadPoolExecutor to perform the threading chores
 * needed for FTPJob jobs (see FTPJob).  The purpose is to allow up to 10 
 * different files to be downloaded simultaneously, while anything over that 
 * is queued up.
 * 
 * It's also responsible for assigning a DownloadDirectory to the thread.
 * 
 * We don't simply use Executor.newFixedThreadPool() because we need 
 * beforeExecute() and afterExecute()
 */
public class FtpExecutor extends ThreadPoolExecutor {

    /**
     * Arbitrary numbers, could increase.
     */
    public FtpExecutor() {
        // A SynchronousQueue holds no tasks, so once all 10 threads are busy every submit is
        // rejected and reaches the handler below.
        super( 10, 10, Long.MAX_VALUE, TimeUnit.SECONDS, new SynchronousQueue() );
        setRejectedExecutionHandler( new RejectedExecutionHandler() {

            // The handler runs on the submitting thread, so the caller waits until a worker takes
            // the job from the queue, the executor shuts down or the caller is interrupted.
            public void rejectedExecution( Runnable runnable, ThreadPoolExecutor threadPoolExecutor ) {
				/*
				 * We were not able to run the job immediately (because no threads were available
				 * to handle it).  Try to put the job on the queue (the backlog).
				 * But not if we are shut down!
				 * 
				 * If the put is interrupted, the interrupt is kept and the job is rejected.
				 */
                if ( !isTerminating() && !isTerminated() && !isShutdown() ) {
                    Debug.println( Debug.INFO, runnable + " was rejected, probably because no threads were available, put the job to the queue instead." );
                    // The offer is retried while the executor is running, so a shutdown or an
                    // interrupt lets the submitter leave this loop.
                    while ( !threadPoolExecutor.isShutdown() ) {
                    	try {
                    		if ( threadPoolExecutor.getQueue().offer( runnable, 1, TimeUnit.SECONDS ) ) {
                    			Debug.println( Debug.INFO, runnable + " was accepted by the queue." );
                    			return;
                    		}
                    	} catch (InterruptedException e) {
                    		Thread.currentThread().interrupt();
                    		Debug.println( Debug.INFO, "Interrupted while attempting to put " + runnable + " on the queue." );
                    		throw new RejectedExecutionException( "Interrupted while queueing " + runnable );
                    	}
                    }
                    Debug.println( Debug.INFO, "Dropping job because we are shut/shutting down: " + runnable );
                } else {
                    Debug.println( Debug.INFO, "Dropping job because we are shut/shutting down: " + runnable );
                }
            }
                    
        } );
    }
    
    protected void beforeExecute( Thread t, Runnable r ) {
        super.beforeExecute( t, r );
        FtpJob job = (FtpJob) r;
        // The directory is assigned on the worker thread just before run, so FtpJob.run can read
        // it from the QueueEntry.
        job.getQueueEntry().setDownloadDirectory( DownloadDirectory.getAvailableDirectory() );
        job.getQueueEntry().setState( SchedulerJobStateEnum.FTPING );
    }

    protected void afterExecute( Runnable r, Throwable t ) {
        super.afterExecute( r, t );
        FtpJob job = (FtpJob) r;
        // Called even when run threw, with the Throwable in t, so the processor learns of every
        // finished job.
        job.getProcessor().ftpComplete( job );
    }
}
