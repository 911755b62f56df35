package com.zalvoto.gateway.purge;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

import com.zalvoto.gateway.serviceImpl.GatewayService;

/**
 * The purge as the README runs it (StartPurge with the service's properties file), on the
 * service's database: old rows go, and stay gone; new rows stay.
 */
public class StartPurgeTest {

    private static final String OLD = "DATEADD(DAY, -200, GETDATE())";

    @Test
    public void deletesOldRowsAndKeepsNewOnes() throws Exception {
        GatewayService.start();
        // sent alert mails: one old, one new, one old but not sent
        GatewayService.update("INSERT INTO EV_ALERT_MAIL_QUEUE (EV_ALERT_MAIL_QUEUE_ID, SENT_CD, UPDATE_TS) VALUES "
            + "(12901, 'S', " + OLD + "), (12902, 'S', GETDATE()), (12903, 'N', " + OLD + ")");
        // gateway file logs: one old, one new
        GatewayService.update("INSERT INTO GW_FILE_LOG (GW_FILE_LOG_ID, UPDATE_TS) VALUES (12901, " + OLD + "), (12902, GETDATE())");
        // schedules: an old one nothing refers to, and a new one with a requirement
        GatewayService.update("INSERT INTO RL_SCHEDULE (RL_SCHEDULE_ID, CREATE_TS, UPDATE_TS) VALUES "
            + "(12901, " + OLD + ", " + OLD + "), (12902, GETDATE(), GETDATE())");
        GatewayService.update("INSERT INTO RL_REQUIREMENT (RL_REQUIREMENT_ID, RL_SCHEDULE_ID, REQUIRED_QTY) VALUES "
            + "(12901, 12901, 5), (12902, 12902, 5)");

        StartPurge.main(new String[] {new File(GatewayService.ROOT, "gateway.properties").getPath()});

        assertEquals("12902,12903", ids("EV_ALERT_MAIL_QUEUE"));
        assertEquals("12902", ids("GW_FILE_LOG"));
        assertEquals("12902", ids("RL_SCHEDULE"));
    }

    @Test
    public void keepsAZeroQuantityScheduleWithAShippedRequirementAsThePreviousOne() throws Exception {
        GatewayService.start();
        // an old current schedule with two zero requirements, only the first of them shipped against
        GatewayService.update("INSERT INTO RL_SCHEDULE (RL_SCHEDULE_ID, RL_DEMAND_ID, CREATE_TS, UPDATE_TS) VALUES (12801, 12801, " + OLD + ", " + OLD + ")");
        GatewayService.update("INSERT INTO RL_DEMAND_SCHEDULE (RL_DEMAND_SCHEDULE_ID, RL_DEMAND_ID, CURRENT_RL_SCHEDULE_ID) VALUES (12801, 12801, 12801)");
        GatewayService.update("INSERT INTO RL_REQUIREMENT (RL_REQUIREMENT_ID, RL_SCHEDULE_ID, REQUIRED_QTY) VALUES (12801, 12801, 0), (12802, 12801, 0)");
        GatewayService.update("INSERT INTO SC_FULFILLMENT (SC_FULFILLMENT_ID, RL_REQUIREMENT_ID) VALUES (12801, 12801)");

        StartPurge.main(new String[] {new File(GatewayService.ROOT, "gateway.properties").getPath()});

        assertEquals(1L, ((Number) GatewayService.value("SELECT COUNT(*) FROM RL_SCHEDULE WHERE RL_SCHEDULE_ID = 12801")).longValue());
        assertEquals("null 12801", String.valueOf(GatewayService.value("SELECT COALESCE(CAST(CURRENT_RL_SCHEDULE_ID AS VARCHAR), 'null') || ' ' "
            + "|| PREVIOUS_RL_SCHEDULE_ID FROM RL_DEMAND_SCHEDULE WHERE RL_DEMAND_SCHEDULE_ID = 12801")));
    }

    private static String ids(String table) throws Exception {
        return String.valueOf(GatewayService.value("SELECT LISTAGG(" + table + "_ID, ',') WITHIN GROUP (ORDER BY "
            + table + "_ID) FROM " + table + " WHERE " + table + "_ID BETWEEN 12900 AND 12999"));
    }
}
