package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Shipment tracking from the menu, through the deployed application: the checkpoint status of the
 * seeded tracked shipment 18001 (checkpoints 18001 Border, 18002 Dock).
 */
public class ShipmentTrackingJobsTest {

    private static WebApp app;

    @BeforeClass
    public static void deploy() throws Exception {
        app = WebApp.get();
    }

    private static void assertShows(WebApp.Browser b, String text) {
        assertTrue(b.url + " (" + b.status + ") lacks " + text + ":\n" + b.page, b.page.indexOf(text) >= 0);
    }

    @Test
    public void buyerRecordsCheckpointStatus() throws Exception {
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        assertShows(buyer, "../gtt/listShipmentDetails");
        String ids = "shipmentstatusid=18001&gttCheckpointId=18001&ezAsnId=18001";
        buyer.get("/gtt/checkpointsedit?" + ids);
        assertShows(buyer, "Border");
        assertShows(buyer, "SH-18001");
        // the border is passed a day late: the estimate of the dock moves a day later too
        buyer.post("/gtt/checkpoint_update", "shipmentstatusid", "18001", "gttCheckpointId", "18001", "ezAsnId", "18001",
            "CheckpointId", "18001", "SequenceId", "1", "arrivalTimeZoneId", "11002", "actualTimeZoneId", "11002",
            "arrivaldate", "01-07-2026", "arrivaltime", "08:00", "actualdate", "01-07-2026", "actualtime", "08:00",
            "scac", "SCAC18", "tm", "M", "referencenumber", "REF-18", "referencetype", "BM", "reasoncode", "WX", "comments", "Snow at the border");
        assertShows(buyer, "The checkpoint status has been saved.");
        assertShows(buyer, "Snow at the border");
        assertEquals("SCAC18", app.value("select SCAC_TX from GTT_ST_CHECKPOINT_STATUS where GTT_ST_CHECKPOINT_STATUS_ID = 18001"));
        assertNotNull(app.value("select ACTUAL_ARRIVAL_TS from GTT_ST_CHECKPOINT_STATUS where GTT_ST_CHECKPOINT_STATUS_ID = 18001"));
        Timestamp dock = (Timestamp) app.value("select CURRENT_ESTIMATED_ARRIVAL_TS from GTT_ST_CHECKPOINT_STATUS where GTT_ST_CHECKPOINT_STATUS_ID = 18002");
        assertEquals(Timestamp.valueOf("2026-01-08 08:00:00"), dock);

        // a date that is not a date is refused (the form shows again) and nothing changes
        buyer.post("/gtt/checkpoint_update", "shipmentstatusid", "18001", "gttCheckpointId", "18001", "ezAsnId", "18001",
            "CheckpointId", "18001", "SequenceId", "1", "arrivalTimeZoneId", "11002", "actualTimeZoneId", "11002",
            "arrivaldate", "tomorrow", "arrivaltime", "08:00", "scac", "OTHER");
        assertShows(buyer, "name=\"CheckpointId\"");
        assertTrue(buyer.page, buyer.page.indexOf("has been saved") < 0);
        assertEquals("SCAC18", app.value("select SCAC_TX from GTT_ST_CHECKPOINT_STATUS where GTT_ST_CHECKPOINT_STATUS_ID = 18001"));
    }
}
