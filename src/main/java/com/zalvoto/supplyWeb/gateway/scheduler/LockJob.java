package com.zalvoto.supplyWeb.gateway.scheduler;

import com.zalvoto.supplyWeb.processor.gateway.InProcessHosts;
import com.zalvoto.supplyWeb.processor.gateway.ScheduledProcessor;

/**
 * A Job for the Importation engine that uses InProcessHosts.addHost()
 * in order to do Importation lock operations.
 */
public class LockJob extends AbstractSchedulerJob {

    /**
     * Constructor for LockJob.
     * 
     * @param queueEntry QueueEntry
     * @param processor ScheduledProcessor
     */
    public LockJob( QueueEntry queueEntry, ScheduledProcessor processor ) {
        super( queueEntry, processor );
    }
    
    public void run() {
	    // The result decides whether the processor proceeds or abandons this entry.
	    boolean locked = InProcessHosts.getInstance().addHost( getQueueEntry().getHost(), getProcessor().getUser(), 1, false );
		// Both outcomes report back to the processor, which owns what happens next.
		if ( locked ) {
	        /* The host is locked, so the job can continue */
	        getProcessor().lockingComplete( this );
		} else {
	        /* If it could not lock */
	        getProcessor().lockingFailed( this );
		}
    }

    public String toString() {
    	return "LockJob for " + getQueueEntry();
    }
}
