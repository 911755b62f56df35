/*
 * Drives the premium freight screens over HTTP as the seeded buyer and supplier, and checks the
 * pages and the PF_ tables after each step. One deployment is fetched before any test runs and is
 * shared through the static app field. Carriers and reasons are created first, because an
 * authorization picks them by id. openNew then walks from the authorizations page to a filled
 * new-authorization form for part 17001 with quantity 5, which the tests go on to save, publish,
 * ship, close or cancel. Each test uses its own carrier names, reason codes and AETC numbers,
 * because ids are found again by those values.
 */
package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Premium freight from the buyer's menu, through the deployed application: the buyer's carriers
 * and reasons, and authorizations for the seeded part A-17001 (17001).
 */
public class PremiumFreightJobsTest {

    /**
     * Set once by deploy and used by every test of the class.
     */
    private static WebApp app;

    @BeforeClass
    public static void deploy() throws Exception {
        app = WebApp.get();
    }


    @Test
    public void buyerMaintainsCarriersAndReasons() throws Exception {
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        // The buyer's start page must link to both list pages.
        buyer.assertShows("../premiumFreight/listPFCarriers");
        buyer.assertShows("../premiumFreight/listPFReasons");
        // Two carriers and two reasons are made, so the second of each can be edited and deleted
        // while the first one stays.
        for (int i = 1; i <= 2; i++) {
            buyer.post("/premiumFreight/createEditPfCarrier", "mode", "create", "carrierName", "Air 18-" + i, "shipMethod", "AIR", "carrierEmail", "air" + i + "@example.com");
            buyer.assertShows("The carrier has been created.");
            buyer.post("/premiumFreight/createEditPfReason", "mode", "create", "reasonCode", "R18-" + i, "reasonName", "Line down " + i);
            buyer.assertShows("The reason has been created.");
        }
        buyer.assertShows("Line down 2");
        // The ids are looked up by the name and code just created.
        Object carrier = app.value("select PF_CARRIER_ID from PF_CARRIER where CARRIER_NM = 'Air 18-2'");
        Object reason = app.value("select PF_REASON_ID from PF_REASON where REASON_SN = 'R18-2'");
        // Edit mode carries the id; the name is sent unchanged, and the ship method goes from AIR
        // to CHARTER.
        buyer.post("/premiumFreight/createEditPfCarrier", "mode", "edit", "pfCarrierId", String.valueOf(carrier), "carrierName", "Air 18-2",
            "shipMethod", "CHARTER", "carrierEmail", "charter@example.com");
        buyer.assertShows("The carrier has been saved.");
        assertEquals("CHARTER", app.value("select SHIP_METHOD_TX from PF_CARRIER where PF_CARRIER_ID = ?", carrier));
        buyer.post("/premiumFreight/createEditPfReason", "mode", "edit", "pfReasonId", String.valueOf(reason), "reasonCode", "R18-2", "reasonName", "Quality hold");
        // After the edit, the form shows the new reason name.
        buyer.assertShows("value=\"Quality hold\"");
        // The id and its hidden copy are posted with the same value.
        buyer.post("/premiumFreight/deletePfCarrier", "pfCarrierId", String.valueOf(carrier), "pfCarrierIdHide", String.valueOf(carrier));
        buyer.assertShows("The carrier has been deleted.");
        buyer.post("/premiumFreight/deletePfReason", "pfReasonId", String.valueOf(reason), "pfReasonIdHide", String.valueOf(reason));
        buyer.assertShows("The reason has been deleted.");
        // The deleted carrier is gone, while the first reason, R18-1, is still stored once.
        assertEquals(0, app.count("select count(*) from PF_CARRIER where PF_CARRIER_ID = ?", carrier));
        assertEquals(1, app.count("select count(*) from PF_REASON where REASON_SN = 'R18-1'"));
        // the reason code is taken once
        buyer.post("/premiumFreight/createEditPfReason", "mode", "create", "reasonCode", "R18-1", "reasonName", "Again");
        buyer.assertShows("The reason code already exists.");
        // The refused create adds no row, so R18-1 is still counted once.
        assertEquals(1, app.count("select count(*) from PF_REASON where REASON_SN = 'R18-1'"));
    }

    /**
     * From the authorizations page to the form of a new authorization: the seeded facility and
     * supplier, then the ship-to and part A-17001 (17001), all chosen by name.
     */
    private static void openNew(WebApp.Browser buyer, String list) throws Exception {
        // list is a URL the caller took from its start page, so each call starts from the same
        // page whatever page was open before.
        buyer.get(list);
        buyer.get(buyer.href("newAuthorization"));
        // The facility and supplier selects offer the seeded names.
        buyer.assertShows(">Buyer One Plant</option>", ">Supplier One</option>");
        // Choosing facility 11001 and relation 11001 gives a form that offers the ship-to and the
        // part.
        buyer.post(buyer.action("newAuthorization"), buyer.fields("newAuthorization", "facilityId", "11001", "buyerSupplierId", "11001"));
        buyer.assertShows(">Buyer One Dock</option>", "<option value=\"17001\">A-17001</option>");
        // Ship-to 11001, part 17001 and a required quantity of 5 are posted; the page left open is
        // the new authorization's form, which the callers post on.
        buyer.post(buyer.action("viewPFAuthorization"), buyer.fields("viewPFAuthorization", "ezShipToId", "11001", "ptPartMstrId", "17001",
            "req_qty", "5", "reqDate", "01-20-2026", "reqTime", "08:00"));
    }

    @Test
    public void buyerSavesThenPublishesAnAuthorizationAndFindsItOpenThenPublished() throws Exception {
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        // The close-authorizations link is kept, so later steps can go back to the list.
        String list = buyer.href("displayCloseAuthorizations?");
        // Two carriers and two reasons are made, and only the second of each is used.
        for (int i = 1; i <= 2; i++) {
            buyer.post("/premiumFreight/createEditPfCarrier", "mode", "create", "carrierName", "Carrier 40-" + i, "shipMethod", "AIR", "carrierEmail", "c" + i + "@example.com");
            buyer.post("/premiumFreight/createEditPfReason", "mode", "create", "reasonCode", "R40-" + i, "reasonName", "Late 40-" + i);
        }
        String carrier = String.valueOf(app.value("select PF_CARRIER_ID from PF_CARRIER where CARRIER_NM = 'Carrier 40-2'"));
        String reason = String.valueOf(app.value("select PF_REASON_ID from PF_REASON where REASON_SN = 'R40-2'"));
        openNew(buyer, list);
        // the responsibility is the customer's or the supplier's, nothing else
        buyer.assertShows("<select name=\"respCode\"><option value=\"B\">Customer</option>", "<option value=\"S\">Supplier</option></select>");
        // Without saveYn N, this post to publishAuthorization only saves the authorization and
        // does not publish it.
        buyer.post(buyer.action("publishAuthorization"), buyer.fields("publishAuthorization", "carrierId", carrier, "reasonCode", reason,
            "aetcNo", "AETC40-1", "estCost", "400", "authBy", "Plant manager", "respCode", "B", "dock", "D4", "comments", "Keep the note"));
        buyer.assertShows("The authorization has been saved, not published.");
        // the saved choices show again, so the publish keeps them
        buyer.assertShows("<option value=\"" + carrier + "\" selected>", "<option value=\"" + reason + "\" selected>", "<option value=\"B\" selected>",
            "name=\"estCost\" value=\"400.0\"", ">Keep the note</textarea>");
        // The saved authorization is found by its AETC number.
        Object auth = app.value("select PF_AUTHORIZATION_ID from PF_AUTHORIZATION where AETC_ID_TX = 'AETC40-1'");
        // The action and the fields are taken now, from the saved form, before other pages replace
        // it; saveYn N makes the later post a publish.
        String publish = buyer.action("publishAuthorization");
        String[] saved = buyer.fields("publishAuthorization", "saveYn", "N");
        // the open one is found from the authorizations page and opens with its detail
        buyer.get(list);
        buyer.get(buyer.href("displayViewAuthorizations"));
        // The AETC number must lie between the Open and Published headings, which places it among
        // the open ones.
        int at = buyer.page.indexOf("AETC40-1");
        assertTrue(buyer.page, at > buyer.page.indexOf("<h2>Open</h2>") && at < buyer.page.indexOf("<h2>Published</h2>"));
        buyer.get(buyer.href("displayViewAuthorizationDetail?pfAuthorizationId=" + auth));
        buyer.assertShows("AETC40-1", "Carrier 40-2", "Late 40-2", "Customer", "Keep the note");
        // A saved authorization reads status O.
        assertEquals("O", app.value("select STATUS_CD from PF_AUTHORIZATION where PF_AUTHORIZATION_ID = ?", auth));

        // published from the saved form: the carrier, reason, cost and note stay as saved
        buyer.post(publish, saved);
        // The publish moves it to status P.
        assertEquals("P", app.value("select STATUS_CD from PF_AUTHORIZATION where PF_AUTHORIZATION_ID = ?", auth));
        // The ids are compared as Longs through their strings, whatever number type the query
        // returns.
        assertEquals(Long.valueOf(carrier), Long.valueOf(String.valueOf(app.value("select PF_CARRIER_ID from PF_AUTHORIZATION where PF_AUTHORIZATION_ID = ?", auth))));
        assertEquals(Long.valueOf(reason), Long.valueOf(String.valueOf(app.value("select PF_REASON_ID from PF_AUTHORIZATION where PF_AUTHORIZATION_ID = ?", auth))));
        // The cost is compared as a double, within 0.001.
        assertEquals(400.0, ((Number) app.value("select ESTIMATED_COST_NO from PF_AUTHORIZATION where PF_AUTHORIZATION_ID = ?", auth)).doubleValue(), 0.001);
        assertEquals("B", app.value("select RESPONSIBILITY_CD from PF_AUTHORIZATION where PF_AUTHORIZATION_ID = ?", auth));
        // The note is stored in EZ_NOTE_LINE and reached through the authorization's note id.
        assertEquals("Keep the note", app.value("select l.NOTE_TX from PF_AUTHORIZATION a join EZ_NOTE_LINE l on l.EZ_NOTE_ID = a.EZ_NOTE_ID where a.PF_AUTHORIZATION_ID = ?", auth));
        // and it is listed among the published ones
        buyer.get("/premiumFreight/displayViewAuthorizations");
        int published = buyer.page.indexOf("<h2>Published</h2>");
        // The AETC number must appear after the Published heading.
        assertTrue(buyer.page, published > 0 && buyer.page.indexOf("AETC40-1", published) > published);
    }

    @Test
    public void supplierShipsAPublishedAuthorizationWhichTheBuyerThenCloses() throws Exception {
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        String list = buyer.href("displayCloseAuthorizations?");
        buyer.post("/premiumFreight/createEditPfCarrier", "mode", "create", "carrierName", "Carrier 40-S", "shipMethod", "AIR", "carrierEmail", "s@example.com");
        buyer.post("/premiumFreight/createEditPfReason", "mode", "create", "reasonCode", "R40-S", "reasonName", "Line stop 40");
        openNew(buyer, list);
        // With saveYn N the authorization is published at once, and no responsibility code is
        // sent.
        buyer.post(buyer.action("publishAuthorization"), buyer.fields("publishAuthorization", "carrierId",
            String.valueOf(app.value("select PF_CARRIER_ID from PF_CARRIER where CARRIER_NM = 'Carrier 40-S'")), "reasonCode",
            String.valueOf(app.value("select PF_REASON_ID from PF_REASON where REASON_SN = 'R40-S'")), "aetcNo", "AETC40-S", "estCost", "300",
            "authBy", "Plant manager", "dock", "D7", "saveYn", "N"));
        Object auth = app.value("select PF_AUTHORIZATION_ID from PF_AUTHORIZATION where AETC_ID_TX = 'AETC40-S'");
        assertEquals("P", app.value("select STATUS_CD from PF_AUTHORIZATION where PF_AUTHORIZATION_ID = ?", auth));
        // published, not shipped: nothing to close yet
        buyer.get(list);
        // There is no close checkbox for this id yet.
        assertTrue(buyer.page, buyer.page.indexOf("name=\"closePF\" value=\"" + auth + "\"") < 0);

        // the supplier finds it from the menu and makes its AETC shipper from a ship-from of its own
        WebApp.Browser supplier = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        supplier.get(supplier.href("getPFList?"));
        supplier.get(supplier.href("getPFDetail?pfAuthorizationId=" + auth));
        supplier.assertShows("AETC40-S", "A-17001", "D7");
        supplier.get(supplier.href("newAetcShipper?"));
        supplier.assertShows(">Flint Plant</option>");
        // The shipper is made from ship-from 11001 with a shipper number of its own.
        supplier.post(supplier.action("createAetcShipper"), supplier.fields("createAetcShipper", "ezShipFromId", "11001", "shipperNumber", "SH-40-AETC"));
        supplier.assertShows("SH-40-AETC", "A-17001");
        // The shipper header is found through the authorization, which now points to it.
        Object shipper = app.value("select SC_SHIPPER_HDR_ID from PF_AUTHORIZATION where PF_AUTHORIZATION_ID = ?", auth);
        assertEquals("AETC40-S", app.value("select AETC_TX from SC_SHIPPER_HDR where SC_SHIPPER_HDR_ID = ?", shipper));
        // The shipper line of this authorization ships the authorization's quantity, 5.
        assertEquals(5.0, ((Number) app.value("select SHIP_QTY_NO from SC_SHIPPER_LINE_ITEM where SC_SHIPPER_HDR_ID = ? and PF_AUTHORIZATION_ID = ?", shipper, auth)).doubleValue(), 0.001);
        // With every filter set to -1, the shipped authorization is no longer linked from the
        // supplier's list.
        supplier.get("/premiumFreight/getPFList?ezBuyerSupplierSelectedId=-1&ezFacilityId=-1&ezShipToId=-1&ptPartMstrId=-1");
        assertTrue(supplier.page, supplier.page.indexOf("pfAuthorizationId=" + auth + "\"") < 0);

        // shipped, the buyer closes it from the list
        buyer.get(list);
        // Once shipped, the authorization gets a close checkbox in the buyer's list.
        buyer.assertShows("name=\"closePF\" value=\"" + auth + "\"");
        buyer.post(buyer.action("closePfAuthorizations"), buyer.fields("closePfAuthorizations", "closePF", String.valueOf(auth)));
        // Closing sets status C.
        assertEquals("C", app.value("select STATUS_CD from PF_AUTHORIZATION where PF_AUTHORIZATION_ID = ?", auth));
    }

    @Test
    public void buyerCreatesEditsPublishesClosesAndCancelsAuthorizations() throws Exception {
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        String list = buyer.href("displayCloseAuthorizations?");
        buyer.post("/premiumFreight/createEditPfCarrier", "mode", "create", "carrierName", "Auth carrier 18", "shipMethod", "AIR", "carrierEmail", "a@example.com");
        buyer.post("/premiumFreight/createEditPfReason", "mode", "create", "reasonCode", "AUTH18", "reasonName", "Line stop");
        String carrier = String.valueOf(app.value("select PF_CARRIER_ID from PF_CARRIER where CARRIER_NM = 'Auth carrier 18'"));
        String reason = String.valueOf(app.value("select PF_REASON_ID from PF_REASON where REASON_SN = 'AUTH18'"));
        // Two authorizations, AETC18-1 and AETC18-2, are saved for the same part, facility and
        // ship-to; each post must answer 200.
        for (int i = 1; i <= 2; i++) {
            openNew(buyer, list);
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
        openNew(buyer, list);
        // The reason is sent empty.
        buyer.post(buyer.action("publishAuthorization"), buyer.fields("publishAuthorization", "carrierId", carrier, "reasonCode", "",
            "aetcNo", "AETC18-9", "estCost", "250", "authBy", "Plant manager", "respCode", "S", "dock", "D1"));
        assertEquals(200, buyer.status);
        buyer.assertShows("<p class=\"message\">", "href=\"displayCloseAuthorizations?");
        // The refused authorization stores no row.
        assertEquals(0, app.count("select count(*) from PF_AUTHORIZATION where AETC_ID_TX = 'AETC18-9'"));
        Object auth = app.value("select PF_AUTHORIZATION_ID from PF_AUTHORIZATION where AETC_ID_TX = 'AETC18-1'");
        Object auth2 = app.value("select PF_AUTHORIZATION_ID from PF_AUTHORIZATION where AETC_ID_TX = 'AETC18-2'");
        // The first authorization was only saved, so it reads O.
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
        // The second one is sent with saveYn N and publishYn Y and without carrier, reason or
        // cost, and it is still published.
        buyer.post("/premiumFreight/updateEditAuthorization", "pfAuthorizationId", String.valueOf(auth2), "facilityId", "11001", "mode", "opened", "close", "N", "saveYn", "N", "publishYn", "Y",
            "saveCnt", "1", "ezBuyerSupplierId", "-1", "ezFacilityId", "-1", "ezShipToId", "-1", "ptPartMstrId", "-1");
        assertEquals("P", app.value("select STATUS_CD from PF_AUTHORIZATION where PF_AUTHORIZATION_ID = ?", auth2));

        // Every filter of the list is -1.
        buyer.get("/premiumFreight/displayCloseAuthorizations?ezBuyerSupplierId=-1&ezFacilityId=-1&ezShipToId=-1&dock=-1&ptPartMstrId=-1&expeditorId=-1&authorizedBy=-1&reasonId=-1");
        buyer.assertShows("action=\"closePfAuthorizations\"");
        // (the list offers published authorizations once shipped; closing takes any published one)
        buyer.post("/premiumFreight/closePfAuthorizations", "closePF", String.valueOf(auth), "ezBuyerSupplierId", "-1", "ezFacilityId", "-1", "ezShipToId", "-1",
            "dock", "-1", "ptPartMstrId", "-1", "expeditorId", "-1", "authorizedBy", "-1", "reasonId", "-1");
        // The published but unshipped AETC18-1 closes to C.
        assertEquals("C", app.value("select STATUS_CD from PF_AUTHORIZATION where PF_AUTHORIZATION_ID = ?", auth));
        buyer.assertShows("AETC18-1");
        // a published one not yet shipped is cancelled on its edit screen, opened from the open and
        // published ones (the close list takes no typed id); the button's script sets the form's action
        buyer.get(buyer.href("displayViewAuthorizations"));
        // &amp; stays in the fragment because the page writes the link that way.
        buyer.get(buyer.href("editAuthorization?pfAuthorizationId=" + auth2 + "&amp;mode=published"));
        buyer.assertShows("form.action='cancelAuthorization'");
        // The form tag is given the action that the button's script would set, so the form can be
        // found by its action cancelAuthorization.
        buyer.page = buyer.page.replace("<form name=\"authForm\"", "<form action=\"cancelAuthorization\" name=\"authForm\"");
        buyer.post("/premiumFreight/cancelAuthorization", buyer.fields("cancelAuthorization"));
        // After the cancel, the second authorization reads O again.
        assertEquals("O", app.value("select STATUS_CD from PF_AUTHORIZATION where PF_AUTHORIZATION_ID = ?", auth2));
    }
}
