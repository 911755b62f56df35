package com.zalvoto.supplyWeb.gateway.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Properties;
import java.util.TimeZone;

import org.junit.Test;
import org.quartz.impl.StdSchedulerFactory;

import com.zalvoto.gateway.client.GatewayDelegate;
import com.zalvoto.gateway.serviceImpl.GatewayService;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.gateway.scheduler.to.SchedulerJobView;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.processor.gateway.ScheduleLoader;
import com.zalvoto.supplyWeb.util.EzDate;

/**
 * The scheduler the service starts (schedulerOn): when its job fires, the schedules of the host
 * profiles due at that minute become jobs, which the web application sees through
 * GatewayDelegate.getSchedulerState.
 */
public class SchedulerTest {

    /** The seeded FTP host profile. */
    private static final long FTP_HOST_ID = 12002;

    @Test
    public void dueScheduleOfAHostProfileRuns() throws Exception {
        Properties props = GatewayService.start();
        // due now and in the next minute (the job may fire in either), receiving the seeded host's POs
        EzDate now = new EzDate(new Date(), TimeZone.getDefault());
        for (int i = 0; i < 2; i++) {
            int minute = (now.getMinutes() + i) % 60;
            int hour = (now.getHours() + (now.getMinutes() + i) / 60) % 24;
            GatewayService.update("INSERT INTO GW_SCHEDULE_TIME (GW_SCHEDULE_TIME_ID, DOW_NO, HOUR_NO, MIN_NO) VALUES (?, ?, ?, ?)",
                12911 + i, now.getDayOfWeek() - 1, hour, minute);
            GatewayService.update("INSERT INTO GW_SCHEDULE (GW_SCHEDULE_ID, GW_DOC_FMT_ACTION_ID, GW_SCHEDULE_TIME_ID, GW_HOST_PROFILE_ID, "
                + "EFFECTIVE_DT, DST_YN) VALUES (?, 12501, ?, ?, DATEADD(DAY, -1, GETDATE()), 'N')", 12911 + i, 12911 + i, FTP_HOST_ID);
        }
        StdSchedulerFactory.getDefaultScheduler().triggerJob("SWSchedulerJob", "gateway");

        GatewayDelegate.init("localhost", Integer.parseInt(props.getProperty("port")));
        boolean ran = false;
        for (long end = System.currentTimeMillis() + 15000; !ran && System.currentTimeMillis() < end; Thread.sleep(200)) {
            Iterator jobs = GatewayDelegate.getInstance().getSchedulerState(UserManager.loadUser(UserManager.GW_SCHEDULER)).getJobs().iterator();
            while (jobs.hasNext()) {
                SchedulerJobView job = (SchedulerJobView) jobs.next();
                ran |= job.getHost().hostProfileBean.getGwHostProfileId() == FTP_HOST_ID;
            }
        }
        assertTrue("no scheduler job for the host profile's due schedule", ran);
    }

    @Test
    public void scheduleOfAHostWithoutDaylightTimeIsLoadedOnceInSummer() throws Exception {
        GatewayService.start();
        // the server's clock in a zone that is in daylight time now; the seeded host's zone (GMT) has none
        TimeZone server = TimeZone.getDefault();
        TimeZone summer = TimeZone.getTimeZone("Europe/Berlin");
        if (!summer.inDaylightTime(new Date())) {
            summer = TimeZone.getTimeZone("Australia/Sydney");
        }
        Calendar run = Calendar.getInstance(summer);
        run.add(Calendar.DAY_OF_MONTH, 3);
        run.set(Calendar.HOUR_OF_DAY, 3);
        run.set(Calendar.MINUTE, 7);
        EzDate runDate = new EzDate(run.getTime(), summer);
        // a schedule entered for the host one hour later, which is due at the run's time while the server is in daylight time
        GatewayService.update("INSERT INTO GW_SCHEDULE_TIME (GW_SCHEDULE_TIME_ID, DOW_NO, HOUR_NO, MIN_NO) VALUES (?, ?, ?, ?)",
            12921, runDate.getDayOfWeek() - 1, runDate.getHours() + 1, runDate.getMinutes());
        GatewayService.update("INSERT INTO GW_SCHEDULE (GW_SCHEDULE_ID, GW_DOC_FMT_ACTION_ID, GW_SCHEDULE_TIME_ID, GW_HOST_PROFILE_ID, "
            + "EFFECTIVE_DT, DST_YN) VALUES (?, 12501, ?, ?, DATEADD(DAY, -1, GETDATE()), 'N')", 12921, 12921, FTP_HOST_ID);
        Collection hosts;
        try {
            TimeZone.setDefault(summer);
            hosts = ScheduleLoader.load(runDate);
        } finally {
            TimeZone.setDefault(server);
            GatewayService.update("DELETE FROM GW_SCHEDULE WHERE GW_SCHEDULE_ID = ?", 12921);
            GatewayService.update("DELETE FROM GW_SCHEDULE_TIME WHERE GW_SCHEDULE_TIME_ID = ?", 12921);
        }
        assertTrue("the host's schedule was not loaded", hosts != null && hosts.size() == 1);
        Host host = (Host) hosts.iterator().next();
        assertEquals(FTP_HOST_ID, host.hostProfileBean.getGwHostProfileId());
        // one schedule entry, so the transfer runs once
        assertEquals(1, host.schedules.size());
    }
}
