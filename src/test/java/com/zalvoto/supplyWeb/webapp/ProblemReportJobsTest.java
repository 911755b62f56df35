package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The problem report jobs through the deployed application, on the reasons, claim codes and part
 * seeded in issue 20's block of supplyweb-data.sql (reasons 20001-20003 and claim codes
 * 20001-20002 of facility 11001, part 20001).
 */
public class ProblemReportJobsTest {

    private static final String[] KEYS = {"prDprHeaderId", "-1", "ezFacilityId", "11001", "ezShipToId", "11001",
        "ezBuyerSupplierId", "11001", "ezFacilitySupplierId", "11001", "ptPartMstrId", "20001"};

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

        b.post("/dpr/listDprReasonCodes", KEYS);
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

    /** A DPR without a reason is refused with its message on the DPR form, and nothing is stored. */
    @Test
    public void dprWithoutReasonRefused() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.post("/dpr/saveDPR", WebApp.with(KEYS, "DprIdTx", "DPR-T21", "DprNotes", "No reason"));
        assertTrue(b.page, b.page.indexOf("A DPR needs at least one reason.") > 0 && b.page.indexOf("name=\"DprIdTx\"") > 0);
        assertEquals(0L, ((Number) app.value("select count(*) from PR_DPR_HEADER where DPR_ID_TX = 'DPR-T21'")).longValue());
    }

    /** A buyer creates a DMN with a defect, attaches a file, publishes and deletes it. */
    @Test
    public void dmnCreatedPublishedAndDeleted() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        assertTrue(b.page, b.page.indexOf("../dpr/filterDmn") >= 0);
        b.get("/dpr/filterDmn");
        assertTrue(b.page, b.page.indexOf("name=\"syntaxNm\"") > 0);
        String[] keys = {"ezFacilityId", "11001", "ezShipToId", "11001", "ezBuyerSupplierId", "11001", "ptPartMstrId", "20001"};
        b.get("/dpr/showDmn?syntaxNm=DMN_ADD&ezFacilityId=11001&ezShipToId=11001&ezBuyerSupplierId=11001&ptPartMstrId=20001");
        assertTrue(b.page, b.page.indexOf("Out of dimension") > 0 && b.page.indexOf("Found at receiving") > 0);
        b.post("/dpr/saveDmn", WebApp.with(keys, "syntaxNm", "DMN_EDIT", "userDmnId", "DMN-T20", "rejQty", "5", "reasonCdId", "20001",
            "defectSrcId", "20001", "dispositionId", "20001", "problemDesc", "Burr on edge"));
        Object id = app.value("select PR_DMN_ID from PR_DMN where DMN_ID_TX = 'DMN-T20'");
        assertEquals(20001L, ((Number) app.value("select PR_DMN_DEFECT_SOURCE_ID from PR_DMN where PR_DMN_ID = ?", id)).longValue());
        assertTrue(b.page, b.page.indexOf("DMN-T20") > 0);

        b.upload("/dpr/attachFileDMN", "DmnAttachFile", "burr.txt", "burr".getBytes("UTF-8"),
            WebApp.with(keys, "prDmnId", id.toString(), "syntaxNm", "DMN_EDIT"));
        assertEquals(1L, ((Number) app.value("select count(*) from PR_FILE_UPLOAD where PR_DMN_ID = ?", id)).longValue());
        b.post("/dpr/publishDmn", WebApp.with(keys, "prDmnId", id.toString(), "syntaxNm", "DMN_EDIT", "userDmnId", "DMN-T20",
            "reasonCdId", "20001", "defectSrcId", "20001", "dispositionId", "20001"));
        assertEquals(2L, ((Number) app.value("select PR_ACTIVITY_ID from PR_DMN where PR_DMN_ID = ?", id)).longValue());
        assertTrue(b.page, b.page.indexOf("burr") > 0);

        b.get("/dpr/showDmnList?syntaxNm=DMN_LIST&ezFacilityId=11001");
        assertTrue(b.page, b.page.indexOf("DMN-T20") > 0);
        b.post("/dpr/deleteDmn", "syntaxNm", "DMN_LIST", "ezFacilityId", "11001", "toDeleteOpen", id.toString());
        assertEquals(0L, ((Number) app.value("select count(*) from PR_DMN where PR_DMN_ID = ?", id)).longValue());
        assertEquals(0L, ((Number) app.value("select count(*) from PR_FILE_UPLOAD where PR_DMN_ID = ?", id)).longValue());
    }

    /** The value of the first hidden ppapData field of a page. */
    private static String ppapData(String page) {
        java.util.regex.Matcher tag = java.util.regex.Pattern.compile("<input[^>]*name=\"ppapData\"[^>]*>").matcher(page);
        assertTrue(page, tag.find());
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("value=\"([^\"]+)\"").matcher(tag.group());
        assertTrue(tag.group(), m.find());
        return m.group(1).replace("&#43;", "+").replace("&#61;", "=").replace("&#47;", "/");
    }

    /** A buyer creates a PPAP, gives it two rejection reasons and a decision, saves and publishes it. */
    @Test
    public void ppapCreatedWithReasonsAndDecisionAndPublished() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        assertTrue(b.page, b.page.indexOf("../ppap/filterPpap") >= 0);
        b.get("/ppap/filterPpap");
        assertTrue(b.page, b.page.indexOf("action=\"create\"") > 0);
        b.post("/ppap/create", "ezFacilityId", "11001", "ezShipToId", "11001", "ezBuyerSupplierId", "11001", "ptPartMstrId", "20001");
        assertTrue(b.page, b.page.indexOf("DPR-20001") > 0);
        b.post("/ppap/addReasons", "ppapData", ppapData(b.page));
        assertTrue(b.page, b.page.indexOf("Dimensional results missing") > 0);
        b.post("/ppap/updateReasons", "ppapData", ppapData(b.page), "ppapReasonId", "20001", "ppapReasonId", "20002");
        assertTrue(b.page, b.page.indexOf("Material certification missing") > 0 && b.page.indexOf("Dimensional results missing") > 0);
        b.post("/ppap/update", "ppapData", ppapData(b.page), "ppapId", "PPAP-T20", "ppapDecisionId", "3", "ppapDecisionBy", "QA");
        Object id = app.value("select PR_PPAP_HEADER_ID from PR_PPAP_HEADER where PPAP_ID_TX = 'PPAP-T20'");
        assertEquals(3L, ((Number) app.value("select PR_PPAP_DECISION_ID from PR_PPAP_HEADER where PR_PPAP_HEADER_ID = ?", id)).longValue());
        assertEquals(2L, ((Number) app.value("select count(*) from PR_PPAP_REJECT_DTL where PR_PPAP_HEADER_ID = ?", id)).longValue());
        assertTrue(b.page, b.page.indexOf("The PPAP was saved.") > 0 && b.page.indexOf("Rejected") > 0);
        b.post("/ppap/publish", "ppapData", ppapData(b.page), "ppapId", "PPAP-T20", "ppapDecisionId", "3");
        assertEquals(2L, ((Number) app.value("select PR_ACTIVITY_ID from PR_PPAP_HEADER where PR_PPAP_HEADER_ID = ?", id)).longValue());
        assertEquals(2L, ((Number) app.value("select count(*) from PR_PPAP_REJECT_DTL where PR_PPAP_HEADER_ID = ?", id)).longValue());
        b.get("/ppap/showList");
        assertTrue(b.page, b.page.indexOf("PPAP-T20") > 0);
    }
}
