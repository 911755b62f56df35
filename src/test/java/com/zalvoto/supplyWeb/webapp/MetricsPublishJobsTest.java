package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * Published metrics through the deployed application: buyer 11001 publishes metrics it generated
 * for March 2025 (from the receipts and shipments seeded in the problem reports and metrics block of supplyweb-data.sql)
 * and its supplier Supplier One (11001) sees them.
 */
public class MetricsPublishJobsTest {

    private static final String STATUS = "select ME_STATUS_ID from ME_METRICS_HISTORY where DESCR_TX = ?";

    private static final String ID = "select ME_METRICS_HISTORY_ID from ME_METRICS_HISTORY where DESCR_TX = ?";

    /**
     * The buyer publishes generated metrics from their report card, and they stay published; the
     * supplier sees them from its menu with its own report card, and not metrics only generated.
     */
    @Test
    public void publishedMetricsSeenBySupplier() throws Exception {
        WebApp app = WebApp.get();
        try {
            WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
            generate(b, "Unpublished 20510");
            generate(b, "Published 20510");
            b.post("/metrics/pubMetrics", b.form("/supplyWeb/metrics/pubMetrics"));
            b.assertShows("Published metrics", "Published 20510</a></td>\n<td>03-01-2025 - 03-31-2025</td>");
            assertEquals(2L, ((Number) app.value(STATUS, "Published 20510")).longValue());
            b.get("/metrics/viewFilterMetrics");
            b.assertShows("Published 20510</a></td>\n<td>03-01-2025 - 03-31-2025</td>\n<td>Published</td>");

            WebApp.Browser s = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
            s.assertShows("../metrics/viewSupplierFilter");
            s.get("/metrics/viewSupplierFilter");
            s.assertShows("Published 20510</a></td>\n<td>03-01-2025 - 03-31-2025</td>");
            assertFalse(s.page, s.page.contains("Unpublished 20510"));
            s.get("/metrics/viewSingleSupplierSummary?historyId=" + app.value(ID, "Published 20510"));
            s.assertShows("Published 20510: 03-01-2025 - 03-31-2025", "Supplier One", "Receiving accuracy</td><td>100.0</td><td>90.0</td>",
                "Shipment performance</td><td>2.0</td><td>50.0</td>");
            assertFalse(s.page, s.page.contains("Metrics Supplier Two"));
            s.get("/metrics/viewSingleSupplierSummary?historyId=" + app.value(ID, "Unpublished 20510"));
            s.assertShows("These metrics cannot be shown.");
            assertFalse(s.page, s.page.contains("Receiving accuracy"));
        } finally {
            drop(app);
        }
    }

    /** Generates the metrics of March 2025 for both suppliers of buyer 11001 from the menu. */
    private static void generate(WebApp.Browser b, String description) throws Exception {
        b.get("/metrics/viewFilterMetrics");
        b.post("/metrics/generateMetrics", "startDate", "03-01-2025", "endDate", "03-31-2025", "type", "1", "desc", description,
            "facilityId", "-1", "buyerSupplierIds", "11001", "buyerSupplierIds", "20700");
        b.assertShows(description, "Supplier One", "Metrics Supplier Two");
    }

    /** Removes the histories of this class and their scores. */
    private static void drop(WebApp app) throws Exception {
        String histories = "select ME_METRICS_HISTORY_ID from ME_METRICS_HISTORY where DESCR_TX like '% 20510'";
        app.update("delete from ME_TRANS_METRICS_SCORE where ME_METRICS_HISTORY_ID in (" + histories + ")");
        app.update("delete from ME_METRICS_HISTORY where ME_METRICS_HISTORY_ID in (" + histories + ")");
    }
}
