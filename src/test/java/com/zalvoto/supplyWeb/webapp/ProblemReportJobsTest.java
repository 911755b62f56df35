package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The problem report jobs through the deployed application, on the reasons, claim codes and part
 * seeded in the problem reports block of supplyweb-data.sql (reasons 20001-20003 and claim codes
 * 20001-20002 of facility 11001, part 20001).
 */
public class ProblemReportJobsTest {

    private static final String[] KEYS = {"prDprHeaderId", "-1", "ezFacilityId", "11001", "ezShipToId", "11001",
        "ezBuyerSupplierId", "11001", "ezFacilitySupplierId", "11001", "ptPartMstrId", "20001"};

    /** On a filter page (filterDPR, filterDmn, filterPpap), chooses the facility by name: the page then offers its suppliers and ship-tos. */
    private static void choose(WebApp.Browser b, String filter, String facility) throws Exception {
        b.post(b.action(filter), b.fields(filter, "facilityId", PartJobsTest.option(b.page, facility)));
    }

    /**
     * Opens a new DPR, DMN or PPAP (the filter's form for action) of the facility, supplier, ship-to
     * and part chosen by name, with the more fields given.
     */
    private static void openNew(WebApp.Browser b, String filter, String action, String facility, String supplier, String shipTo, String part,
            String... more) throws Exception {
        choose(b, filter, facility);
        b.post(b.action(action), b.fields(action, WebApp.with(more, "ezBuyerSupplierId", PartJobsTest.option(b.page, supplier),
            "ezShipToId", PartJobsTest.option(b.page, shipTo), "ptPartMstrId", PartJobsTest.option(b.page, part))));
    }

    /** A new DPR, DMN or PPAP of the seeded facility, supplier, ship-to and part, with the more fields given. */
    private static void openSeeded(WebApp.Browser b, String filter, String action, String... more) throws Exception {
        openNew(b, filter, action, "Buyer One Plant", "Supplier One", "Buyer One Dock", "DPR-20001", more);
    }

    /** A new DPR of the seeded facility, supplier, ship-to and part (its facility supplier is theirs, 11001). */
    private static void openNewDpr(WebApp.Browser b) throws Exception {
        openSeeded(b, "filterDPR", "showDPR");
    }

    /**
     * A buyer creates a DPR with two reasons, a claim code attached and detached, saves it,
     * attaches a file, lists, downloads, publishes and deletes it.
     */
    @Test
    public void dprCreatedListedPublishedAndDeleted() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        assertTrue(b.page, b.page.indexOf("../dpr/filterDPR") >= 0);
        b.get("/dpr/filterDPR");
        assertTrue(b.page, b.page.indexOf("action=\"showDPRList\"") > 0);
        b.get("/dpr/showDPR?prDprHeaderId=-1&ezFacilityId=11001&ezShipToId=11001&ezBuyerSupplierId=11001&ezFacilitySupplierId=11001&ptPartMstrId=20001");
        assertTrue(b.page, b.page.indexOf("DPR-20001") > 0);

        b.post("/dpr/showDPRReasonCodes", KEYS);
        assertTrue(b.page, b.page.indexOf("Late delivery") > 0 && b.page.indexOf("Short shipment") > 0);
        b.post("/dpr/attachReasonCode", WebApp.with(KEYS, "chosen", "20001", "chosen", "20002"));
        assertTrue(b.page, b.page.indexOf("Late delivery") > 0 && b.page.indexOf("value=\"20001~20002~\"") > 0);
        String[] reasons = WebApp.with(KEYS, "reasonCodeList", "20001~20002~");
        b.post("/dpr/attachClaimCode", WebApp.with(reasons, "chosen", "20001"));
        assertTrue(b.page, b.page.indexOf("Premium freight") > 0);
        b.post("/dpr/detachClaimCode", WebApp.with(reasons, "claimCodeList", "20001:0.0~", "prDprClaimId", "20001"));
        assertTrue(b.page, b.page.indexOf("Premium freight") < 0);

        // a flex field of the facility's DPRs (definition 20901) is saved with the report
        app.update("MERGE INTO FF_DEFINITION (FF_DEFINITION_ID, EZ_FACILITY_ID, EZ_BUYER_ID, RELATED_ELEMENT_CD, CODE_CD, LENGTH_MIN_NO, LENGTH_MAX_NO,"
            + " DISPLAY_ORDER_NO, MANDATORY_YN, ACTIVE_YN) KEY (FF_DEFINITION_ID) VALUES (20901, 11001, 11001, 'DPR', 'LOT', 1, 20, 1, 'N', 'Y')");
        String[] dpr = {"DprIdTx", "DPR-T20", "PoId", "PO-20", "RequiredQuantity", "10", "DprNotes", "Bent"};
        b.post("/dpr/saveDPR", WebApp.with(WebApp.with(reasons, dpr), "20901", "Lot 7"));
        Object id = app.value("select PR_DPR_HEADER_ID from PR_DPR_HEADER where DPR_ID_TX = 'DPR-T20'");
        String ff = "select VALUE_TX from FF_VALUE v join PR_DPR_HEADER h on v.FF_VALUE_CODE = h.FF_VALUE_CD where h.PR_DPR_HEADER_ID = ?";
        assertEquals("Lot 7", app.value(ff, id));
        assertEquals(2L, ((Number) app.value("select count(*) from PR_DPR_HEADER_REASON where PR_DPR_HEADER_ID = ?", id)).longValue());
        assertTrue(b.page, b.page.indexOf("Short shipment") > 0);

        b.upload("/dpr/attachFileDPR", "DprAttachFile", "photo.txt", "bent bumper".getBytes("UTF-8"),
            "prDprHeaderId", id.toString(), "ezFacilityId", "11001", "reasonCodeList", "20001~20002~");
        Object file = app.value("select PR_FILE_UPLOAD_ID from PR_FILE_UPLOAD where PR_DPR_HEADER_ID = ?", id);
        b.get("/dpr/showDPR?prDprHeaderId=" + id);
        assertTrue(b.page, b.page.indexOf("pk=" + file + "\">photo") > 0 && b.page.indexOf("Late delivery") > 0);
        b.get("/download/photo.txt?t=prFileUpload&c=fileContentBt&pk=" + file);
        assertEquals("bent bumper", b.page);

        // the summary counts the reasons of the part's reports; a count lists its reports
        String part = "ezFacilityId=11001&ezShipToId=11001&ezBuyerSupplierId=11001&ptPartMstrId=20001";
        b.get("/dpr/showDprSummary?" + part);
        assertTrue(b.page, b.page.indexOf("<td>Late delivery</td><td>5</td>") > 0 && b.page.indexOf("prDprReasonId=20002\">1</a>") > 0);
        b.get("/dpr/showReasonDprs?" + part + "&prDprReasonId=20002");
        assertTrue(b.page, b.page.indexOf("DPR-T20") > 0);
        b.get("/dpr/showReasonDprs?" + part); // without a reason the page still answers (it looped forever)
        assertEquals(200, b.status);

        // a file attached to a DPR the supplier answered asks for the response on the event console
        app.update("update PR_DPR_HEADER set PR_ACTIVITY_ID = 3 where PR_DPR_HEADER_ID = ?", id);
        b.upload("/dpr/attachFileDPR", "DprAttachFile", "answer.txt", "see photo".getBytes("UTF-8"),
            "prDprHeaderId", id.toString(), "ezFacilityId", "11001", "reasonCodeList", "20001~20002~");
        assertEquals(1L, ((Number) app.value("select count(*) from EV_EMC_TRANS where EV_EMC_TRANS_TYPE_ID = 56 and PARAMETERS_TX like ?",
            id + "^DPR-T20^%")).longValue());
        app.update("update PR_DPR_HEADER set PR_ACTIVITY_ID = 1 where PR_DPR_HEADER_ID = ?", id);

        b.get("/dpr/showDPRList?ezFacilityId=11001&ezShipToId=11001&ezBuyerSupplierId=11001&statusId=All");
        assertTrue(b.page, b.page.indexOf("DPR-T20") > 0);

        // saved again, the report loads its flex value code and updates the value under it
        String[] saved = WebApp.with(reasons, dpr);
        saved[1] = id.toString();
        b.post("/dpr/saveDPR", WebApp.with(saved, "20901", "Lot 8"));
        assertEquals("Lot 8", app.value(ff, id));
        b.post("/dpr/publishDPR", WebApp.with(new String[] {"prDprHeaderId", id.toString(), "ezFacilityId", "11001", "ezShipToId", "11001",
            "ezBuyerSupplierId", "11001", "ezFacilitySupplierId", "11001", "ptPartMstrId", "20001"},
            "reasonCodeList", "20001~20002~", "DprIdTx", "DPR-T20", "publishDpr", "Publish"));
        assertEquals(2L, ((Number) app.value("select PR_ACTIVITY_ID from PR_DPR_HEADER where PR_DPR_HEADER_ID = ?", id)).longValue());

        b.post("/dpr/deleteDPR", "toDelete", id.toString());
        assertEquals(0L, ((Number) app.value("select count(*) from PR_DPR_HEADER where PR_DPR_HEADER_ID = ?", id)).longValue());
        assertEquals(0L, ((Number) app.value("select count(*) from PR_FILE_UPLOAD where PR_DPR_HEADER_ID = ?", id)).longValue());
    }

    /** The DPR list refuses a ship-to of Buyer Two given without a facility. */
    @Test
    public void dprListRefusesAShipToOfAnotherBuyer() throws Exception {
        WebApp.Browser b = WebApp.get().signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.get("/dpr/showDPRList?ezShipToId=11002&statusId=All");
        b.assertShows("You are not authorized to access this page.");
    }

    /** A DPR without a reason is refused with its message on the DPR form, and nothing is stored. */
    @Test
    public void dprWithoutReasonRefused() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.post("/dpr/saveDPR", WebApp.with(KEYS, "DprIdTx", "DPR-T21", "DprNotes", "No reason"));
        assertTrue(b.page, b.page.indexOf("A DPR needs at least one reason.") > 0 && b.page.indexOf("name=\"DprIdTx\"") > 0);
        assertEquals(0L, ((Number) app.value("select count(*) from PR_DPR_HEADER where DPR_ID_TX = 'DPR-T21'")).longValue());
    }

    /**
     * The DPR page's forms keep what was typed: a refused save shows its message once, adding
     * reasons and claim codes to the new report and detaching a reason or a claim keep the details
     * typed before and the next save stores them; the publish of a report that asks for a response
     * by its due date exports it through the gateway service with its issue date and part, under the
     * facility supplier of the facility and supplier chosen; the list of the facility alone names
     * no ship-to or supplier "null", and the list without any party opens the published report with
     * its claim total.
     */
    @Test
    public void dprDetailsKeptPublishedThroughTheGatewayAndListedForAllFacilities() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.get(b.href("dpr/filterDPR"));
        openNewDpr(b);
        b.post(b.action("saveDPR"), b.fields("saveDPR", "DprIdTx", "DPR-T42"));
        assertEquals(b.page, 1, b.page.split("A DPR needs at least one reason.", -1).length - 1);
        b.post(b.action("showDPRReasonCodes"), b.fields("saveDPR", "PoId", "PO-42", "RequiredDate", "12-20-2026",
            "ContactName", "Ann", "DprNotes", "Dented", "ResponseRequired", "Yes", "ResponseDueDate", "06-28-2030"));
        b.post(b.action("attachReasonCode"), b.fields("attachReasonCode", "chosen", "20001", "chosen", "20002"));
        b.post(b.action("showDPRClaimCodes"), b.fields("saveDPR"));
        b.post(b.action("attachClaimCode"), b.fields("attachClaimCode", "chosen", "20001", "chosen", "20002"));
        b.assertShows("value=\"PO-42\"", "Dented", "name=\"ResponseRequired\" value=\"Yes\" checked", "name=\"ResponseDueDate\" value=\"06-28-2030\"");
        b.post(b.action("saveDPR"), b.fields("saveDPR", "claimAmount20001", "30", "claimAmount20002", "12"));
        Object id = app.value("select PR_DPR_HEADER_ID from PR_DPR_HEADER where DPR_ID_TX = 'DPR-T42'");
        assertEquals(11001L, app.count("select EZ_FACILITY_SUPPLIER_ID from PR_DPR_HEADER where PR_DPR_HEADER_ID = ?", id));
        b.post(b.action("detachReasonCode"), b.fields("detachReasonCode"));
        b.post(b.action("detachClaimCode"), b.fields("detachClaimCode"));
        b.assertShows("The claim code was detached.", "value=\"PO-42\"", "value=\"12-20-2026\"", "Dented");
        app.gateway("127.0.0.1", Integer.parseInt(com.zalvoto.gateway.serviceImpl.GatewayService.start().getProperty("port")));
        try {
            b.post(b.action("saveDPR"), b.fields("saveDPR", "publishDpr", "Publish"));
        } finally {
            app.gateway("localhost", 1099);
        }
        b.assertShows("The DPR was published.");
        assertEquals("PO-42 Ann Dented", app.value("select PO_NO_TX || ' ' || SUPPLIER_CONTACT_NM_TX || ' ' || CUSTOMER_REMARKS_TX from PR_DPR_HEADER"
            + " where PR_DPR_HEADER_ID = ?", id));
        assertTrue(exported(".dpr", "<DprId>DPR-T42</DprId>", "<PartNumber>DPR-20001</PartNumber>", "<ResponseRequired>Yes</ResponseRequired>"));

        b.get("/account/menu");
        b.get(b.href("dpr/filterDPR"));
        choose(b, "filterDPR", "Buyer One Plant");
        b.post(b.action("showDPRList"), b.fields("showDPRList"));
        b.assertShows("DPR-T42", "<td>Buyer One Plant");
        assertTrue(b.page, b.page.indexOf("<td>null</td>") < 0);
        b.get("/account/menu");
        b.get(b.href("dpr/filterDPR"));
        b.post(b.action("showDPRList"), b.fields("showDPRList"));
        b.assertShows("DPR-T42", "<td>All</td>");
        assertTrue(b.page, b.page.indexOf("<td>null</td>") < 0);
        b.post("/dpr/showPublishedDPR", b.fields("printDPRList", "prDprHeaderId", id.toString()));
        b.assertShows("Dented", "Claim total: 12.0");
        b.post("/dpr/deleteDPR", "toDelete", id.toString());
    }

    /**
     * On a DPR of a facility without claim codes the buyer types one claim amount (singleClaimAmount,
     * which DPRProcessor reads then): the facility, its ship-to and a supplier of it are new ones of
     * the buyer's pages, the reason one for all facilities, and the buyer's claim codes for all facilities (which other
     * tests make) are deleted on the claim code screen. The amount is the DPR's total, and the other
     * forms keep it (a refused detach rebuilds the page from what they post).
     */
    @Test
    public void dprOfAFacilityWithoutClaimCodesTakesOneClaimAmount() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.get(b.href("buyer/showFacilityFilter"));
        b.get(b.href("showFacilityNewForm"));
        b.post(b.action("insertFacility"), b.fields("insertFacility", "exFacilityIdTx", "PLANT42", "facilityNm", "Plant 42",
            "line1Tx", "4 Mill Street", "cityTx", "Dayton"));
        String facility = String.valueOf(app.value("select EZ_FACILITY_ID from EZ_FACILITY where EX_FACILITY_ID_TX = 'PLANT42'"));
        b.get("/buyer/showShipToFilter?ezFacilityId=" + facility);
        b.get(b.href("showShipToNewForm"));
        b.post(b.action("insertShipTo"), b.fields("insertShipTo", "exShipToIdTx", "DOCK42", "shipToNm", "Dock 42",
            "line1Tx", "4 Mill Street", "cityTx", "Dayton"));
        // the supplier form moves the authorized facilities by script: its fields, the facility chosen
        b.get("/buyer/showBuyerSupplierNewForm");
        b.post("/buyer/insertBuyerSupplier", b.fields("", "buyerSupplierNm", "Supplier 42", "exSupplierIdTx", "S-42", "registrationIdTx", "S42",
            "registrationKeyTx", "key-42", "registrationKeyTxConfirm", "key-42", "line1Tx", "42 Lake Drive", "cityTx", "Erie", "facilityauthorized", facility));
        b.get("/account/menu");
        b.get(b.href("tableName=PrDprReason"));
        b.get(b.href("mode=create"));
        b.post(b.action("addModifyCodeTable"), b.fields("addModifyCodeTable", "ReasonCd", "WET42", "ReasonDescTx", "Wet boxes"));
        b.get("/account/menu");
        b.get(b.href("tableName=PrDprClaim"));
        for (Object claim : app.column("select PR_DPR_CLAIM_ID from PR_DPR_CLAIM where EZ_BUYER_ID = 11001 and EZ_FACILITY_ID is null")) {
            b.post(b.action("deleteCodeTable"), b.fields("deleteCodeTable", "delete", claim.toString()));
        }

        b.get("/account/menu");
        b.get(b.href("dpr/filterDPR"));
        openNew(b, "filterDPR", "showDPR", "Plant 42", "Supplier 42", "Dock 42", "DPR-20001");
        b.post(b.action("showDPRReasonCodes"), b.fields("saveDPR"));
        b.post(b.action("attachReasonCode"), b.fields("attachReasonCode", "chosen",
            String.valueOf(app.value("select PR_DPR_REASON_ID from PR_DPR_REASON where REASON_CD = 'WET42'"))));
        b.post(b.action("saveDPR"), b.fields("saveDPR", "DprIdTx", "DPR-S42", "singleClaimAmount", "25"));
        Object id = app.value("select PR_DPR_HEADER_ID from PR_DPR_HEADER where DPR_ID_TX = 'DPR-S42'");
        assertEquals(25.0, ((Number) app.value("select TOTAL_AMT from PR_DPR_HEADER where PR_DPR_HEADER_ID = ?", id)).doubleValue(), 0.001);
        b.post(b.action("detachReasonCode"), b.fields("detachReasonCode"));
        b.assertShows("The last reason of a DPR cannot be detached.", "name=\"singleClaimAmount\" value=\"25.0\"");
        b.post("/dpr/deleteDPR", "toDelete", id.toString());
    }

    /** A new DMN without a number or with a number the facility has is refused, and no notice is stored. */
    @Test
    public void dmnWithoutFreeNumberRefusedAndNotStored() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.get(b.href("dpr/filterDmn"));
        openSeeded(b, "filterDmn", "showDmn");
        String[] notice = {"rejTagNum", "TAG-42", "recDate", "12-01-2026", "rejQty", "4", "sampleQty", "10", "nonConfQty", "4", "rejBy", "QA"};
        b.post(b.action("saveDmn"), b.fields("saveDmn", WebApp.with(notice, "userDmnId", "")));
        b.assertShows("it needs a number not used by another DMN of the facility");
        b.post(b.action("saveDmn"), b.fields("saveDmn", WebApp.with(notice, "userDmnId", "DMN-20600")));
        b.assertShows("it needs a number not used by another DMN of the facility");
        assertEquals(0L, app.count("select count(*) from PR_DMN where PART_REJECT_TAG_NO = 'TAG-42'"));
    }

    /**
     * A claim code the buyer makes for all facilities on the menu's claim code screen is offered on
     * a DPR beside the facility's. With claims on the report the page's forms detach a reason and a
     * claim, save and attach a file. The supplier sees the DPR only once it is published.
     */
    @Test
    public void dprClaimCodesFromTheMenuUsedOnTheDprPage() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.get(b.href("tableName=PrDprClaim"));
        b.get(b.href("mode=create"));
        b.post(b.action("addModifyCodeTable"), b.fields("addModifyCodeTable", "ClaimCd", "ALLFAC", "ClaimCdDesc", "Sorting at any plant", "ClaimAmt", "40"));
        Object claim = app.value("select PR_DPR_CLAIM_ID from PR_DPR_CLAIM where CLAIM_CD = 'ALLFAC'");

        b.get("/account/menu");
        b.get(b.href("dpr/filterDPR"));
        openNewDpr(b);
        b.post(b.action("showDPRReasonCodes"), b.fields("saveDPR"));
        b.post(b.action("attachReasonCode"), b.fields("attachReasonCode", "chosen", "20001", "chosen", "20002"));
        b.post(b.action("showDPRClaimCodes"), b.fields("saveDPR"));
        b.assertShows("Premium freight", "Sorting at any plant");
        b.post(b.action("attachClaimCode"), b.fields("attachClaimCode", "chosen", "20001", "chosen", claim.toString()));
        // each form sends the amounts of the claims on the report (DPRProcessor failed without them)
        b.post(b.action("detachReasonCode"), b.fields("detachReasonCode"));
        b.assertShows("The reason was detached.", "Premium freight", "Sorting at any plant");
        b.post(b.action("detachClaimCode"), b.fields("detachClaimCode"));
        b.assertShows("The claim code was detached.", "Sorting at any plant");
        assertTrue(b.page, b.page.indexOf("Premium freight") < 0);
        b.post(b.action("saveDPR"), b.fields("saveDPR", "DprIdTx", "DPR-T32", "claimAmount" + claim, "55.5"));
        Object id = app.value("select PR_DPR_HEADER_ID from PR_DPR_HEADER where DPR_ID_TX = 'DPR-T32'");
        assertEquals(55.5, ((Number) app.value("select TOTAL_AMT from PR_DPR_HEADER where PR_DPR_HEADER_ID = ?", id)).doubleValue(), 0.001);
        b.upload(b.action("attachFileDPR"), "DprAttachFile", "sorting.txt", "sorted".getBytes("UTF-8"), b.fields("attachFileDPR"));
        assertEquals(1L, app.count("select count(*) from PR_FILE_UPLOAD where PR_DPR_HEADER_ID = ?", id));

        // the supplier neither lists nor opens the unpublished report
        WebApp.Browser s = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        s.get(s.href("dpr/filterDPR"));
        String filter = s.url;
        choose(s, "filterDPR", "Buyer One Plant");
        // the supplier's lists are of its own relation, which its forms send
        s.assertShows("name=\"ezBuyerSupplierId\" value=\"11001\"", ">Buyer One Dock</option>");
        s.post(s.action("showDPRList"), s.fields("showDPRList"));
        assertTrue(s.page, s.page.indexOf("DPR-T32") < 0);
        s.get("/dpr/showPublishedDPR?prDprHeaderId=" + id);
        s.assertShows("The DPR could not be found.");
        b.post(b.action("saveDPR"), b.fields("saveDPR", "publishDpr", "Publish"));
        assertEquals(2L, app.count("select PR_ACTIVITY_ID from PR_DPR_HEADER where PR_DPR_HEADER_ID = ?", id));
        s.get(filter.substring(app.root.length()));
        choose(s, "filterDPR", "Buyer One Plant");
        s.post(s.action("showDPRList"), s.fields("showDPRList"));
        assertTrue(s.page, s.page.indexOf("DPR-T32") > 0);

        // not left for the other tests' counts of the part's reports
        b.post("/dpr/deleteDPR", "toDelete", id.toString());
        assertEquals(0L, app.count("select count(*) from PR_DPR_HEADER where PR_DPR_HEADER_ID = ?", id));
    }

    /** A PPAP reason code and a DPR claim code the buyer has are refused (40003), and none is stored twice. */
    @Test
    public void codeTakenIsRefused() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        String[][] screens = {{"PrPpapReason", "ReasonCd", "ReasonDescTx", "The PPAP reason could not be added.", "PR_PPAP_REASON where REASON_CD"},
            {"PrDprClaim", "ClaimCd", "ClaimCdDesc", "The Claim code could not be added.", "PR_DPR_CLAIM where CLAIM_CD"}};
        for (int s = 0; s < screens.length; s++) {
            for (int i = 0; i < 2; i++) {
                b.get("/account/menu");
                b.get(b.href("tableName=" + screens[s][0]));
                b.get(b.href("mode=create"));
                b.post(b.action("addModifyCodeTable"), b.fields("addModifyCodeTable", screens[s][1], "TWICE36", screens[s][2], "Twice"));
            }
            b.assertShows(screens[s][3]);
            assertEquals(1L, app.count("select count(*) from " + screens[s][4] + " = 'TWICE36'"));
        }
    }

    /**
     * A buyer creates a DMN with a defect from the menu, saves it (each save exported through the
     * gateway service with the header the page asks for), attaches a file with a later save,
     * publishes and deletes it.
     */
    @Test
    public void dmnCreatedPublishedAndDeleted() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.get(b.href("dpr/filterDmn"));
        openSeeded(b, "filterDmn", "showDmn");
        assertTrue(b.page, b.page.indexOf("Out of dimension") > 0 && b.page.indexOf("Found at receiving") > 0);
        // a new notice takes a file once it is saved (the processor stores a file under the notice's key)
        assertTrue(b.page, b.page.indexOf("DmnAttachFile") < 0);
        b.assertShows("name=\"rejTagNum\"", "name=\"recDate\"", "name=\"sampleQty\"", "name=\"nonConfQty\"", "name=\"rejBy\"");
        app.gateway("127.0.0.1", Integer.parseInt(com.zalvoto.gateway.serviceImpl.GatewayService.start().getProperty("port")));
        Object id;
        try {
            b.post(b.action("saveDmn"), b.fields("saveDmn", "userDmnId", "DMN-T20", "rejTagNum", "TAG-7", "recDate", "12-01-2026", "rejQty", "5",
                "sampleQty", "20", "nonConfQty", "5", "rejBy", "QA", "rejDate", "12-03-2026", "problemDesc", "Burr on edge"));
            b.assertShows("The DMN was saved.", "value=\"TAG-7\"");
            id = app.value("select PR_DMN_ID from PR_DMN where DMN_ID_TX = 'DMN-T20'");
            assertEquals(20001L, app.count("select PR_DMN_DEFECT_SOURCE_ID from PR_DMN where PR_DMN_ID = ?", id));
            // rejected two days after it was received: each date goes out as entered
            assertTrue(exported(".dmn", "<RejectTagNumber>TAG-7</RejectTagNumber>", "<ReceivedDate>2026-12-01</ReceivedDate>", "<RejectedDate>2026-12-03</RejectedDate>"));

            b.upload(b.action("saveDmn"), "DmnAttachFile", "burr.txt", "burr".getBytes("UTF-8"), b.fields("saveDmn"));
            assertEquals(1L, app.count("select count(*) from PR_FILE_UPLOAD where PR_DMN_ID = ?", id));
            b.post(b.action("publishDmn"), b.fields("saveDmn", "publish", "Publish"));
        } finally {
            // back to the deployment's own settings (web.xml), where no service listens
            app.gateway("localhost", 1099);
        }
        assertEquals(2L, app.count("select PR_ACTIVITY_ID from PR_DMN where PR_DMN_ID = ?", id));
        assertTrue(b.page, b.page.indexOf("burr") > 0);

        b.get(b.href("showDmnList?"));
        assertTrue(b.page, b.page.indexOf("DMN-T20") > 0);
        b.post(b.action("deleteDmn"), b.fields("deleteDmn", "toDeleteOpen", id.toString()));
        assertEquals(0L, app.count("select count(*) from PR_DMN where PR_DMN_ID = ?", id));
        assertEquals(0L, app.count("select count(*) from PR_FILE_UPLOAD where PR_DMN_ID = ?", id));
    }

    /** Whether a file of the type (".dmn", ".dpr") the gateway service wrote holds each of the texts. */
    private static boolean exported(String type, String... texts) throws Exception {
        java.io.File[] files = new java.io.File(com.zalvoto.gateway.serviceImpl.GatewayService.ROOT, "temporary").listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            boolean all = files[i].getName().endsWith(type);
            String file = all ? new String(java.nio.file.Files.readAllBytes(files[i].toPath()), "UTF-8") : "";
            for (int t = 0; all && t < texts.length; t++) {
                all = file.indexOf(texts[t]) >= 0;
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    /** The value of the first hidden ppapData field of a page. */
    private static String ppapData(String page) {
        java.util.regex.Matcher tag = java.util.regex.Pattern.compile("<input[^>]*name=\"ppapData\"[^>]*>").matcher(page);
        assertTrue(page, tag.find());
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("value=\"([^\"]+)\"").matcher(tag.group());
        assertTrue(tag.group(), m.find());
        return m.group(1).replace("&#43;", "+").replace("&#61;", "=").replace("&#47;", "/");
    }

    /**
     * A buyer creates a PPAP from the menu, gives it two rejection reasons (the header typed before
     * stays) and a decision, saves it and publishes it with its receipt.
     */
    @Test
    public void ppapCreatedWithReasonsAndDecisionAndPublished() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.get(b.href("ppap/filterPpap"));
        openSeeded(b, "filterPpap", "create");
        assertTrue(b.page, b.page.indexOf("DPR-20001") > 0);
        // the form's Add reasons button (formaction addReasons) sends the header as typed
        b.assertShows("formaction=\"addReasons\"", "name=\"ppapCheckedBy\"", "name=\"ppapReceiptQty\"", "name=\"ppapReceiptDate\"");
        b.post("/ppap/addReasons", b.fields("update", "ppapData", ppapData(b.page), "ppapId", "PPAP-T20", "ppapCheckedBy", "Lab"));
        b.assertShows("<title>Add rejection reasons</title>", "PPAP rejection reasons", "value=\"Add\"", "value=\"Cancel\"",
            "Dimensional results missing");
        // its Add button posts the chosen reasons to updateReasons
        b.post("/ppap/updateReasons", b.fields("", "ppapData", ppapData(b.page), "ppapReasonId", "20001", "ppapReasonId", "20002"));
        b.assertShows("Material certification missing", "Dimensional results missing", "value=\"PPAP-T20\"", "value=\"Lab\"");
        b.post(b.action("update"), b.fields("update", "ppapData", ppapData(b.page), "ppapDecisionId", "3", "ppapDecisionBy", "QA"));
        Object id = app.value("select PR_PPAP_HEADER_ID from PR_PPAP_HEADER where PPAP_ID_TX = 'PPAP-T20'");
        assertEquals(3L, app.count("select PR_PPAP_DECISION_ID from PR_PPAP_HEADER where PR_PPAP_HEADER_ID = ?", id));
        assertEquals("Lab", app.value("select CHECKED_BY_TX from PR_PPAP_HEADER where PR_PPAP_HEADER_ID = ?", id));
        assertEquals(2L, app.count("select count(*) from PR_PPAP_REJECT_DTL where PR_PPAP_HEADER_ID = ?", id));
        b.assertShows("The PPAP was saved.", "Rejected");
        // published with a receipt: its number, date and quantity go to the export
        b.post("/ppap/publish", b.fields("update", "ppapData", ppapData(b.page), "ppapReceiptNumber", "RC-20", "ppapReceiptDate", "12-01-2026",
            "ppapReceiptQty", "12"));
        b.assertShows("The PPAP was published.");
        assertEquals(2L, app.count("select PR_ACTIVITY_ID from PR_PPAP_HEADER where PR_PPAP_HEADER_ID = ?", id));
        assertEquals(12L, app.count("select RECEIVED_QTY from PR_PPAP_HEADER where PR_PPAP_HEADER_ID = ?", id));
        assertEquals(2L, app.count("select count(*) from PR_PPAP_REJECT_DTL where PR_PPAP_HEADER_ID = ?", id));
        b.get(b.href("filterPpap"));
        b.post(b.action("showList"), b.fields("showList"));
        assertTrue(b.page, b.page.indexOf("PPAP-T20") > 0);
    }
}
