package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Premium freight from the buyer's menu, through the deployed application: the buyer's carriers
 * and reasons, and authorizations for the seeded part A-17001 (17001) of issue 17's block.
 */
public class PremiumFreightJobsTest {

    private static WebApp app;

    @BeforeClass
    public static void deploy() throws Exception {
        app = WebApp.get();
    }


    @Test
    public void buyerMaintainsCarriersAndReasons() throws Exception {
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        buyer.assertShows("../premiumFreight/listPFCarriers");
        buyer.assertShows("../premiumFreight/listPFReasons");
        for (int i = 1; i <= 2; i++) {
            buyer.post("/premiumFreight/createEditPfCarrier", "mode", "create", "carrierName", "Air 18-" + i, "shipMethod", "AIR", "carrierEmail", "air" + i + "@example.com");
            buyer.assertShows("The carrier has been created.");
            buyer.post("/premiumFreight/createEditPfReason", "mode", "create", "reasonCode", "R18-" + i, "reasonName", "Line down " + i);
            buyer.assertShows("The reason has been created.");
        }
        buyer.assertShows("Line down 2");
        Object carrier = app.value("select PF_CARRIER_ID from PF_CARRIER where CARRIER_NM = 'Air 18-2'");
        Object reason = app.value("select PF_REASON_ID from PF_REASON where REASON_SN = 'R18-2'");
        buyer.post("/premiumFreight/createEditPfCarrier", "mode", "edit", "pfCarrierId", String.valueOf(carrier), "carrierName", "Air 18-2",
            "shipMethod", "CHARTER", "carrierEmail", "charter@example.com");
        buyer.assertShows("The carrier has been saved.");
        assertEquals("CHARTER", app.value("select SHIP_METHOD_TX from PF_CARRIER where PF_CARRIER_ID = ?", carrier));
        buyer.post("/premiumFreight/createEditPfReason", "mode", "edit", "pfReasonId", String.valueOf(reason), "reasonCode", "R18-2", "reasonName", "Quality hold");
        buyer.assertShows("value=\"Quality hold\"");
        buyer.post("/premiumFreight/deletePfCarrier", "pfCarrierId", String.valueOf(carrier), "pfCarrierIdHide", String.valueOf(carrier));
        buyer.assertShows("The carrier has been deleted.");
        buyer.post("/premiumFreight/deletePfReason", "pfReasonId", String.valueOf(reason), "pfReasonIdHide", String.valueOf(reason));
        buyer.assertShows("The reason has been deleted.");
        assertEquals(0, app.count("select count(*) from PF_CARRIER where PF_CARRIER_ID = ?", carrier));
        assertEquals(1, app.count("select count(*) from PF_REASON where REASON_SN = 'R18-1'"));
        // the reason code is taken once
        buyer.post("/premiumFreight/createEditPfReason", "mode", "create", "reasonCode", "R18-1", "reasonName", "Again");
        buyer.assertShows("The reason code already exists.");
        assertEquals(1, app.count("select count(*) from PF_REASON where REASON_SN = 'R18-1'"));
    }

    private static final String[] FOR_PART = {"ezBuyerSupplierId", "11001", "ezFacilityId", "11001", "ezShipToId", "11001", "ptPartMstrId", "17001",
        "req_qty", "5", "reqDate", "01-20-2026", "reqTime", "08:00"};

    @Test
    public void buyerCreatesEditsPublishesClosesAndCancelsAuthorizations() throws Exception {
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        String list = buyer.href("displayCloseAuthorizations?");
        buyer.post("/premiumFreight/createEditPfCarrier", "mode", "create", "carrierName", "Auth carrier 18", "shipMethod", "AIR", "carrierEmail", "a@example.com");
        buyer.post("/premiumFreight/createEditPfReason", "mode", "create", "reasonCode", "AUTH18", "reasonName", "Line stop");
        String carrier = String.valueOf(app.value("select PF_CARRIER_ID from PF_CARRIER where CARRIER_NM = 'Auth carrier 18'"));
        String reason = String.valueOf(app.value("select PF_REASON_ID from PF_REASON where REASON_SN = 'AUTH18'"));
        for (int i = 1; i <= 2; i++) {
            buyer.get(list);
            buyer.post(buyer.action("viewPFAuthorization"), buyer.fields("viewPFAuthorization", FOR_PART));
            buyer.assertShows("A-17001", "Auth carrier 18");
            buyer.post(buyer.action("publishAuthorization"), buyer.fields("publishAuthorization", "carrierId", carrier, "reasonCode", reason,
                "aetcNo", "AETC18-" + i, "estCost", "250", "authBy", "Plant manager", "respCode", "S", "dock", "D1", "comments", "Line " + i));
            assertEquals(200, buyer.status);
        }
        // the part's demand without PO, model year and engineering level keys is made once: the second
        // publish's create is refused and it reuses a demand of the part, facility and ship-to
        assertEquals(1, app.count("select count(*) from RL_DEMAND where EZ_BUYER_SUPPLIER_ID = 11001 and PT_BUYER_PART_MSTR_ID = 17001"
            + " and EZ_FACILITY_ID = 11001 and EZ_SHIP_TO_ID = 11001 and PO_NO_KEY_TX is null"));
        // an authorization without a reason is refused: its page says so and leads back
        buyer.get(list);
        buyer.post(buyer.action("viewPFAuthorization"), buyer.fields("viewPFAuthorization", FOR_PART));
        buyer.post(buyer.action("publishAuthorization"), buyer.fields("publishAuthorization", "carrierId", carrier, "reasonCode", "",
            "aetcNo", "AETC18-9", "estCost", "250", "authBy", "Plant manager", "respCode", "S", "dock", "D1"));
        assertEquals(200, buyer.status);
        buyer.assertShows("<p class=\"message\">", "href=\"displayCloseAuthorizations?");
        assertEquals(0, app.count("select count(*) from PF_AUTHORIZATION where AETC_ID_TX = 'AETC18-9'"));
        Object auth = app.value("select PF_AUTHORIZATION_ID from PF_AUTHORIZATION where AETC_ID_TX = 'AETC18-1'");
        Object auth2 = app.value("select PF_AUTHORIZATION_ID from PF_AUTHORIZATION where AETC_ID_TX = 'AETC18-2'");
        assertEquals("O", app.value("select STATUS_CD from PF_AUTHORIZATION where PF_AUTHORIZATION_ID = ?", auth));
        assertEquals(Long.valueOf(reason), Long.valueOf(String.valueOf(app.value("select PF_REASON_ID from PF_AUTHORIZATION where PF_AUTHORIZATION_ID = ?", auth))));

        buyer.get("/premiumFreight/editAuthorization?mode=opened&close=N&pfAuthorizationId=" + auth);
        buyer.assertShows("AETC18-1");
        // the edit that publishes: a new estimate
        buyer.post("/premiumFreight/updateEditAuthorization", "pfAuthorizationId", String.valueOf(auth), "facilityId", "11001", "mode", "opened", "close", "N", "saveYn", "Y", "publishYn", "Y",
            "saveCnt", "1", "carrierId", carrier, "reasonId", reason, "estimatedcost", "300", "actualcost", "280", "authorizedBy", "Plant manager",
            "dock", "D2", "comments", "Sent by air", "ezBuyerSupplierId", "-1", "ezFacilityId", "-1", "ezShipToId", "-1", "ptPartMstrId", "-1");
        assertEquals("P", app.value("select STATUS_CD from PF_AUTHORIZATION where PF_AUTHORIZATION_ID = ?", auth));
        assertEquals(300.0, ((Number) app.value("select ESTIMATED_COST_NO from PF_AUTHORIZATION where PF_AUTHORIZATION_ID = ?", auth)).doubleValue(), 0.001);
        buyer.post("/premiumFreight/updateEditAuthorization", "pfAuthorizationId", String.valueOf(auth2), "facilityId", "11001", "mode", "opened", "close", "N", "saveYn", "N", "publishYn", "Y",
            "saveCnt", "1", "ezBuyerSupplierId", "-1", "ezFacilityId", "-1", "ezShipToId", "-1", "ptPartMstrId", "-1");
        assertEquals("P", app.value("select STATUS_CD from PF_AUTHORIZATION where PF_AUTHORIZATION_ID = ?", auth2));

        buyer.get("/premiumFreight/displayCloseAuthorizations?ezBuyerSupplierId=-1&ezFacilityId=-1&ezShipToId=-1&dock=-1&ptPartMstrId=-1&expeditorId=-1&authorizedBy=-1&reasonId=-1");
        buyer.assertShows("action=\"closePfAuthorizations\"");
        // (the list offers published authorizations once shipped; closing takes any published one)
        buyer.post("/premiumFreight/closePfAuthorizations", "closePF", String.valueOf(auth), "ezBuyerSupplierId", "-1", "ezFacilityId", "-1", "ezShipToId", "-1",
            "dock", "-1", "ptPartMstrId", "-1", "expeditorId", "-1", "authorizedBy", "-1", "reasonId", "-1");
        assertEquals("C", app.value("select STATUS_CD from PF_AUTHORIZATION where PF_AUTHORIZATION_ID = ?", auth));
        buyer.assertShows("AETC18-1");
        buyer.post("/premiumFreight/cancelAuthorization", "pfAuthorizationId", String.valueOf(auth2));
        assertEquals("O", app.value("select STATUS_CD from PF_AUTHORIZATION where PF_AUTHORIZATION_ID = ?", auth2));
    }
}
