package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The AETC jobs through the deployed application, on the received shipper SH-20001 seeded in issue
 * 20's block of supplyweb-data.sql (supplier 11001 to buyer 11001's dock).
 */
public class AetcJobsTest {

    /** The supplier requests an AETC for a shipper, the buyer approves it and the cost analysis sums it. */
    @Test
    public void requestFromShipperAnsweredAndSummed() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser s = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        assertTrue(s.page, s.page.indexOf("../aetc/listAetcRequests") >= 0);
        s.get("/aetc/newAetcRequest?shipperHdrId=20001&facilityId=11001");
        assertTrue(s.page, s.page.indexOf("SH-20001") > 0);
        s.post("/aetc/createAetcRequest", "shipperHdrId", "20001", "facilityId", "11001", "supplierCost", "250.5", "comments", "Air freight");
        Object id = app.value("select SC_AETC_ID from SC_AETC where SC_SHIPPER_HDR_ID = 20001");
        assertEquals(250.5, ((Number) app.value("select SUPPLIER_EXCESS_COST_AMT from SC_AETC where SC_AETC_ID = ?", id)).doubleValue(), 0.001);
        assertTrue(s.page, s.page.indexOf("SH-20001") > 0);

        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.post("/aetc/updateAetcRequest", "aetcRequestId", id.toString(), "facilityId", "11001", "shipToId", "11001",
            "supplierCostAmt", "250.5", "selectedStatus", "2", "selectedResponsibility", "2", "aetcNumber", "AETC-20");
        assertEquals(2L, ((Number) app.value("select SC_AETC_RESP_ID from SC_SHIPPER_HDR where SC_SHIPPER_HDR_ID = 20001")).longValue());
        b.get("/aetc/aetcMetricsCostAnalysisSummary?startDate=11-01-2026&endDate=12-31-2027");
        assertTrue(b.page, b.page.indexOf("Supplier One") > 0 && b.page.indexOf("250.50 USD") > 0);
    }
}
