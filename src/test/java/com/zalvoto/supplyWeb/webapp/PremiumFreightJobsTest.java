package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Premium freight from the buyer's menu, through the deployed application: the buyer's carriers
 * and reasons.
 */
public class PremiumFreightJobsTest {

    private static WebApp app;

    @BeforeClass
    public static void deploy() throws Exception {
        app = WebApp.get();
    }

    private static void assertShows(WebApp.Browser b, String text) {
        assertTrue(b.url + " (" + b.status + ") lacks " + text + ":\n" + b.page, b.page.indexOf(text) >= 0);
    }

    private static long count(String sql, Object... params) throws Exception {
        return ((Number) app.value(sql, params)).longValue();
    }

    @Test
    public void buyerMaintainsCarriersAndReasons() throws Exception {
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        assertShows(buyer, "../premiumFreight/listPFCarriers");
        assertShows(buyer, "../premiumFreight/listPFReasons");
        for (int i = 1; i <= 2; i++) {
            buyer.post("/premiumFreight/createEditPfCarrier", "mode", "create", "carrierName", "Air 18-" + i, "shipMethod", "AIR", "carrierEmail", "air" + i + "@example.com");
            assertShows(buyer, "The carrier has been created.");
            buyer.post("/premiumFreight/createEditPfReason", "mode", "create", "reasonCode", "R18-" + i, "reasonName", "Line down " + i);
            assertShows(buyer, "The reason has been created.");
        }
        assertShows(buyer, "Line down 2");
        Object carrier = app.value("select PF_CARRIER_ID from PF_CARRIER where CARRIER_NM = 'Air 18-2'");
        Object reason = app.value("select PF_REASON_ID from PF_REASON where REASON_SN = 'R18-2'");
        buyer.post("/premiumFreight/createEditPfCarrier", "mode", "edit", "pfCarrierId", String.valueOf(carrier), "carrierName", "Air 18-2",
            "shipMethod", "CHARTER", "carrierEmail", "charter@example.com");
        assertShows(buyer, "The carrier has been saved.");
        assertEquals("CHARTER", app.value("select SHIP_METHOD_TX from PF_CARRIER where PF_CARRIER_ID = ?", carrier));
        buyer.post("/premiumFreight/createEditPfReason", "mode", "edit", "pfReasonId", String.valueOf(reason), "reasonCode", "R18-2", "reasonName", "Quality hold");
        assertShows(buyer, "value=\"Quality hold\"");
        buyer.post("/premiumFreight/deletePfCarrier", "pfCarrierId", String.valueOf(carrier), "pfCarrierIdHide", String.valueOf(carrier));
        assertShows(buyer, "The carrier has been deleted.");
        buyer.post("/premiumFreight/deletePfReason", "pfReasonId", String.valueOf(reason), "pfReasonIdHide", String.valueOf(reason));
        assertShows(buyer, "The reason has been deleted.");
        assertEquals(0, count("select count(*) from PF_CARRIER where PF_CARRIER_ID = ?", carrier));
        assertEquals(1, count("select count(*) from PF_REASON where REASON_SN = 'R18-1'"));
        // the reason code is taken once
        buyer.post("/premiumFreight/createEditPfReason", "mode", "create", "reasonCode", "R18-1", "reasonName", "Again");
        assertShows(buyer, "The reason code already exists.");
        assertEquals(1, count("select count(*) from PF_REASON where REASON_SN = 'R18-1'"));
    }
}
