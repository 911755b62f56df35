package com.zalvoto.supplyWeb.gateway.scheduler;

import com.zalvoto.supplyWeb.gateway.scheduler.to.StateChange;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.model.swEnum.SchedulerJobStateEnum;
import com.zalvoto.supplyWeb.util.EzDate;

import edu.emory.mathcs.backport.java.util.concurrent.atomic.AtomicLong;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Used by the Scheduling engine for importation.  This is an entry into
 * the schedule queue.  In other words an importation job for one Host
 * is one QueueEntry.
 */
public class QueueEntry {
	
	/**
	 * These static and non-static fields are used to make sure that each
	 * QueueEntry can have a unique ID.
	 */
	private static final AtomicLong sequence = new AtomicLong();
	
	/**
	 * Drawn from the static AtomicLong starting at 0, so entries are numbered in construction
	 * order without duplicates across threads.
	 */
	private long sequenceNumber;
	
	/**
	 * Host represents the host data that needs to be imported
	 */
	private Host host;
	
	/**
	 * Many of our algorithms rely on a unique working directory so files for one
	 * host do not collide with files for another.  The threads for doing the
	 * work have to be extended in order to provide this function (see FtpExecutor).
	 * This member holds the DownloadDirectory pointer for this particular 
	 * importation.
	 */
	private DownloadDirectory downloadDirectory;
    
    /**
     * This is used for Logging and to show where this entry was placed in the queue.
     */
    private EzDate runDate;
	
	/**
	 * This tracks the state of a job as it goes through different phases in the Import activity.
	 */
	private SchedulerJobStateEnum state = SchedulerJobStateEnum.NEW;
	
	/**
	 * A list of StateChanges (see StateChange) for this QueueEntry
	 */
	private List stateChanges = new ArrayList();
	
	
	/**
	 * Constructor for QueueEntry.
	 */
	public QueueEntry( Host host ) {
		this.host = host;
		// getAndIncrement makes the first entry 0, the next 1, and so on.
		sequenceNumber = sequence.getAndIncrement();
	}
	
    /**
     * @return Returns the host add during constructor.
     */
	public Host getHost() {
		return host;
	}
	
    /**
     * @return Returns a unique ID for this QueueEntry
     */
	public long getSequenceNumber() {
		return sequenceNumber;
	}
    
    /**
     * @return Returns the runDate that represents where in the queue and
     * when this QueueEntry was put in.
     */
    public EzDate getRunDate() {
        return runDate;
    }
    
    /**
     * @param runDate The EzDate to set for this QueueEntry
     */
    public void setRunDate( EzDate runDate ) {
        this.runDate = runDate;
    }
    
    /**
     * @return Returns the DownloadDirectory for this QueueEntry.  The value 
     * may not be set.
     */
    public DownloadDirectory getDownloadDirectory() {
        return downloadDirectory;
    }
    
    /**
     * @param downloadDirectory The DownloadDirectory to use with this QueueEntry.
     */
    public void setDownloadDirectory( DownloadDirectory downloadDirectory ) {
        this.downloadDirectory = downloadDirectory;
    }

	
    /**
     * When this object is destroyed the DownloadDirectory (if set) needs to 
     * be returned to the pool for others to use.
     */
	protected void finalize() throws Throwable {
		// The directory goes back to the pool only when the garbage collector finalizes this
		// entry, so its reuse is delayed by an indefinite time, or never.
		if ( getDownloadDirectory() != null ) {
			DownloadDirectory.returnDirectory( getDownloadDirectory() );
		}
		super.finalize();
	}
	
	/**
	 * @return String The visual value to represent this object.  Not to be parsed
	 * though.
	 */
	public String toString() {
		// Throws if the host or its hostProfileBean is null, which also breaks the log lines that
		// print this entry.
		return "QueueEntry " + getSequenceNumber() + " host=" + getHost().hostProfileBean.getHostNm() + " (" + getHost().hostProfileBean.getPk() + ")";
	}

	/**
	 * Returns the current state of this job.
	 */
	public SchedulerJobStateEnum getState() {
	    return state;
	}

	/**
	 * Sets the state and captures a StateChange object to indicate the change
	 * and when it occurred.
	 * 
	 * @param state A new state value to set this object to.
	 */
	public void setState( SchedulerJobStateEnum state ) {
	    // The old state is recorded before overwriting, so the first change reads NEW to the new
	    // state.
	    stateChanges.add( new StateChange( this.state, state, EzDate.getCurrentDate() ) );
	    this.state = state;
	}
	
	/**
	 * @return A read only list of StateChange objects, so people can determine
	 * the rate at which objects are progressing through the job.
	 */
	public List getStateChanges() {
	    // A read-only view, not a copy: it shows later changes, and the ArrayList underneath is
	    // not synchronized.
	    return Collections.unmodifiableList( stateChanges );
	}
}
