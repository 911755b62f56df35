package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Published metrics through the deployed application: buyer 11001 publishes metrics it generated
 * for March 2025 (from the receipts and shipments seeded in issue 20's block of supplyweb-data.sql).
 */
public class MetricsPublishJobsTest {

    private static final String STATUS = "select ME_STATUS_ID from ME_METRICS_HISTORY where DESCR_TX = ?";

    /** The buyer publishes generated metrics from their report card, and they stay published. */
    @Test
    public void generatedMetricsPublished() throws Exception {
        WebApp app = WebApp.get();
        try {
            WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
            generate(b, "Published 20510");
            b.post("/metrics/pubMetrics", b.form("/supplyWeb/metrics/pubMetrics"));
            b.assertShows("Published metrics", "Published 20510</a></td>\n<td>03-01-2025 - 03-31-2025</td>");
            assertEquals(2L, ((Number) app.value(STATUS, "Published 20510")).longValue());
            b.get("/metrics/viewFilterMetrics");
            b.assertShows("Published 20510</a></td>\n<td>03-01-2025 - 03-31-2025</td>\n<td>Published</td>");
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
