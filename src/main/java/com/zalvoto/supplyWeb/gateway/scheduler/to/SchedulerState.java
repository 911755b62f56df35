/*
 * Keeps SchedulerJobView objects in the order they are added, and on each getJobs call returns a
 * new list sorted by sequence number. Callers can change that list without affecting the stored
 * jobs.
 */
package com.zalvoto.supplyWeb.gateway.scheduler.to;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A snapshot of the gateway scheduler: the jobs it knows of.
 */
public class SchedulerState implements Serializable {

    private List jobs = new ArrayList();

    public void addJob(SchedulerJobView job) {
        jobs.add(job);
    }

    /**
     * @return the <code>SchedulerJobView</code>s, by sequence number
     */
    public List getJobs() {
        List sorted = new ArrayList(jobs);
        Collections.sort(sorted, new Comparator() {
            public int compare(Object o1, Object o2) {
                long s1 = ((SchedulerJobView) o1).getSequenceNumber();
                long s2 = ((SchedulerJobView) o2).getSequenceNumber();
                // Returns -1, 0 or 1; for example, 3 against 7 gives -1. Equal numbers give 0, and
                // the sort is stable, so those jobs keep the order they were added in.
                return s1 < s2 ? -1 : (s1 == s2 ? 0 : 1);
            }
        });
        return sorted;
    }
}
