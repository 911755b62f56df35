package com.zalvoto.supplyWeb.gateway.scheduler;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.processor.gateway.GatewayProcessor;
import com.zalvoto.supplyWeb.processor.gateway.ScheduleLoader;
import com.zalvoto.supplyWeb.processor.gateway.ScheduledProcessor;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.Collection;
import java.util.TimeZone;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

/**
 * SWSchedulerJob is the entry point for the Importation engine.  It is called
 * by the Quartz scheduler to determine if any importation jobs
 * should be called.  The timer callback starts the processing engine.
 * 
 * @see ScheduledProcessor
 */
public class SWSchedulerJob implements Job {

    /**
     * Satisfies the requirement to implement the Job interface by Quartz API.
     * 
     * @see org.quartz.Job.execute(JobExecutionContext)
     */
  public void execute(JobExecutionContext jobExecutionContext)
    throws JobExecutionException {
    Debug.println(Debug.INFO,
        "Let's run current schedule " + jobExecutionContext.getFireTime());
    
    /*
     * ScheduleLoader.load() determines the hosts with import jobs that are to
     * be run at the fire time.  If there are none, skip the rest.
     */
    EzDate runDate = new EzDate(jobExecutionContext.getFireTime(),
        TimeZone.getDefault());
    // Loaded before cleanup so both use the same runDate taken from the Quartz fire time.
    Collection hosts = ScheduleLoader.load(runDate);

    /*
     * UserManager.loadUser() figures out the standard userId to be used in all 
     * the DB processing that takes place during imports.
     */
    User user = UserManager.loadUser(UserManager.GW_SCHEDULER);

    // Cleanup runs on every fire, even when no hosts are due.
    GatewayProcessor.cleanup(runDate.getDayOfWeek(), runDate.getHours(),
        runDate.getMinutes(), user);

    // A null result means nothing is scheduled; an empty collection still goes on to the
    // processor.
    if (hosts == null) {
      return;
    }

    Debug.println(Debug.INFO,
        "Number of Hosts to process:  " + hosts.size());

    // A new processor per fire, so separate fires do not share processor state.
    ScheduledProcessor processor = new ScheduledProcessor(user);
    processor.process(runDate, hosts);

  }

}
