package com.zalvoto.supplyWeb.gateway.scheduler;

import com.zalvoto.supplyWeb.processor.gateway.ScheduledProcessor;

/**
 * A base class for jobs that are part of the Importation scheduling engine.
 */
public abstract class AbstractSchedulerJob implements Runnable {
    /**
     * Both fields are set once in the constructor and never reassigned; subclasses reach them only
     * through the getters.
     */
    private QueueEntry queueEntry;
    private ScheduledProcessor processor;
    
    /**
     * Constructor for AbstractSchedulerJob.
     * @param queueEntry QueueEntry
     * @param processor ScheduledProcessor
     */
    public AbstractSchedulerJob( QueueEntry queueEntry, ScheduledProcessor processor ) {
        this.queueEntry = queueEntry;
        this.processor = processor;
    }
    
    /**
     * @return QueueEntry
     */
    public QueueEntry getQueueEntry(){
	    return queueEntry;
    }
    
   /**
     * @return processor 
     */
    public ScheduledProcessor getProcessor(){
        return processor;
    }
}
