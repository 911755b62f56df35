package com.zalvoto.supplyWeb.gateway.scheduler;

import com.zalvoto.supplyWeb.util.Debug;

import java.text.ParseException;

import org.quartz.CronTrigger;
import org.quartz.JobDetail;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.impl.StdSchedulerFactory;

/**
 * Starts the Quartz scheduler of the gateway and schedules the importation
 * engine (<code>SWSchedulerJob</code>) at the start of every minute, the finest
 * step gateway schedules (hour and minute) are set in. Each run looks up the
 * hosts whose schedules are due at its fire time.
 */
public class SWQuartzScheduler {

    /** Fires at second 0 of every minute. */
    public static final String EVERY_MINUTE = "0 * * * * ?";

    private static final String GROUP = "gateway";
    private static final String JOB_NAME = "SWSchedulerJob";
    private static final String TRIGGER_NAME = "SWSchedulerTrigger";

    private Scheduler scheduler = null;

    /**
     * Creates the scheduler from the Quartz configuration (quartz.properties, or
     * Quartz's defaults), schedules the importation engine and starts it.
     *
     * @throws SchedulerException when the scheduler cannot be made or started
     */
    public void init() throws SchedulerException {
        scheduler = StdSchedulerFactory.getDefaultScheduler();

        JobDetail job = new JobDetail(JOB_NAME, GROUP, SWSchedulerJob.class);
        CronTrigger trigger;
        try {
            trigger = new CronTrigger(TRIGGER_NAME, GROUP, JOB_NAME, GROUP, EVERY_MINUTE);
        } catch (ParseException pe) {
            throw new SchedulerException("invalid cron expression " + EVERY_MINUTE, pe);
        }
        if (scheduler.getJobDetail(JOB_NAME, GROUP) != null) {
            scheduler.deleteJob(JOB_NAME, GROUP);
        }
        scheduler.scheduleJob(job, trigger);
        scheduler.start();
        Debug.println(Debug.INFO, "gateway scheduler started, importation engine runs at " + EVERY_MINUTE);
    }

    /**
     * Stops the scheduler, letting running jobs finish.
     */
    public void shutdown() throws SchedulerException {
        if (scheduler != null) {
            scheduler.shutdown(true);
            scheduler = null;
        }
    }
}
