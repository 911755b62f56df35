package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The AETC jobs through the deployed application, on the received shipper SH-20001 seeded in the
 * problem reports block of supplyweb-data.sql (supplier 11001 to buyer 11001's dock) with its ASN (ASN-20001).
 */
public class AetcJobsTest {

    /**
     * The supplier requests an AETC from its published shippers, the buyer approves it, and the
     * cost analysis of a period sums it and shows the supplier's requests behind the sum.
     */
    @Test
    public void requestFromShipperAnsweredAndSummed() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser s = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        s.get(s.href("shipper/historyFilter"));
        s.post(s.action("historyList"), s.fields("historyList"));
        s.get(s.href("aetc/newAetcRequest?shipperHdrId=20001&"));
        assertTrue(s.page, s.page.indexOf("SH-20001") > 0);
        s.post(s.action("createAetcRequest"), s.fields("createAetcRequest", "supplierCost", "250.5", "comments", "Air freight"));
        Object id = app.value("select SC_AETC_ID from SC_AETC where SC_SHIPPER_HDR_ID = 20001");
        assertEquals(250.5, ((Number) app.value("select SUPPLIER_EXCESS_COST_AMT from SC_AETC where SC_AETC_ID = ?", id)).doubleValue(), 0.001);
        assertTrue(s.page, s.page.indexOf("SH-20001") > 0);

        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.get(b.href("aetc/listAetcRequests"));
        b.post(b.action("updateAetcRequest"), b.fields("updateAetcRequest", "selectedStatus", "2", "selectedResponsibility", "2", "aetcNumber", "AETC-20"));
        assertEquals(2L, app.count("select SC_AETC_RESP_ID from SC_SHIPPER_HDR where SC_SHIPPER_HDR_ID = 20001"));

        // the cost analysis of a period, from the menu; a period without the request sums nothing
        b.get("/account/menu");
        String filter = b.href("aetc/aetcMetricsCostAnalysisFilter");
        b.get(filter);
        b.post(b.action("aetcMetricsCostAnalysisSummary"), b.fields("aetcMetricsCostAnalysisSummary", "startDate", "01-01-2020 00:00", "endDate", "12-31-2020 23:59"));
        assertTrue(b.page, b.page.indexOf("250.50 USD") < 0);
        b.get(filter);
        b.post(b.action("aetcMetricsCostAnalysisSummary"), b.fields("aetcMetricsCostAnalysisSummary", "startDate", "11-01-2026 00:00", "endDate", "12-31-2030 23:59"));
        b.assertShows("<title>Metrics: excess transportation cost analysis</title>", "Excess transportation cost analysis summary",
            "<th>Supplier</th>", "Supplier One", "250.50 USD");

        // View of the supplier's line: the form posts the id its onclick sets
        Matcher view = Pattern.compile("buyerSupplierId\\.value = (\\d+);").matcher(b.page);
        assertTrue(b.page, view.find());
        b.post(b.action("aetcMetricsCostAnalysisDetail"), b.fields("aetcMetricsCostAnalysisDetail", "buyerSupplierId", view.group(1)));
        assertEquals(200, b.status);
        assertTrue(b.page, b.page.indexOf("SH-20001") > 0 && b.page.indexOf("AETC-20") > 0);

        // the supplier's name is printed as text, its quotes encoded
        app.update("UPDATE EZ_BUYER_SUPPLIER SET BUYER_SUPPLIER_NM = 'Supplier \"One\"' WHERE EZ_BUYER_SUPPLIER_ID = 11001");
        try {
            b.get(filter);
            b.post(b.action("aetcMetricsCostAnalysisSummary"), b.fields("aetcMetricsCostAnalysisSummary", "startDate", "11-01-2026 00:00", "endDate", "12-31-2030 23:59"));
            b.assertShows("Supplier &quot;One&quot;");
        } finally {
            app.update("UPDATE EZ_BUYER_SUPPLIER SET BUYER_SUPPLIER_NM = 'Supplier One' WHERE EZ_BUYER_SUPPLIER_ID = 11001");
        }
    }
}
