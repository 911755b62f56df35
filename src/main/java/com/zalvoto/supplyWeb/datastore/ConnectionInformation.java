package com.zalvoto.supplyWeb.datastore;

import java.util.Date;

/**
 * Utility class that houses information (Time of checked in or out, thread involved and a stack
 * trace) about where a connection originated/checked in.
 *
 */
class ConnectionInformation {

    /**
     * Holds either the check-out or the check-in time, whichever event created this record.
     */
    Date checkedInOrOutTime = null;
    Thread thread;
    String originalThreadName = null;
    String stackTrace = null;

    /**
     * Constructor for class.
     *
     * @param checkedInOrOutTime
     * 		time where the connection was retrieved or checked in.
     * @param thread
     * 		thread where the connection was retrieved or checked in from
     * @param stackTrace
     *      stack trace when the connection was retrieved or checked in
     */
    public ConnectionInformation(Date checkedInOrOutTime, Thread thread, String stackTrace) {
        this.checkedInOrOutTime = checkedInOrOutTime;
        this.thread = thread;
        // The name is captured now because a thread can be renamed later; comparing it with
        // thread.getName() shows whether that happened. A null thread throws NullPointerException
        // here.
        this.originalThreadName = thread.getName();
        this.stackTrace = stackTrace;
    }
}
