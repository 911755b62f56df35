package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The buyer's custom metrics through the deployed application: a custom test (20810, of the
 * CUSTOM category) and, in a generated history of buyer 11001, Supplier One's imported score in
 * it beside a receiving score (as MetricsImportTest and MetricsJobsTest make them).
 */
public class MetricsRatingJobsTest {

    /**
     * The buyer names and rates the custom metric in its preferences, then overrides the
     * supplier's custom metric score; a receiving score posted there keeps its own.
     */
    @Test
    public void customMetricNamedRatedAndOverridden() throws Exception {
        WebApp app = WebApp.get();
        Object history = customHistory(app);
        String score = "select %s from ME_TRANS_METRICS_SCORE where ME_METRICS_HISTORY_ID = ? and ME_TEST_DEFN_ID = ?";
        try {
            WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
            b.get("/metrics/setupCategoryPrefs");
            b.assertShows("name=\"customCategoryId\" value=\"20810\"><input name=\"20810\" value=\"Responsiveness 20810\">");
            b.post("/metrics/saveCustomCategoryPreferences", "customCategoryId", "20810", "20810", "Answer time 20810", "customRatingIds", "2");
            b.assertShows("The custom metrics preferences were saved.", "value=\"Answer time 20810\"", "<option value=\"2\" selected>");
            assertEquals(2L, ((Number) app.value("select ME_METRICS_RATING_ID from ME_TEST_WEIGHT where EZ_BUYER_ID = 11001 and ME_TEST_DEFN_ID = 20810")).longValue());

            Object custom = app.value(String.format(score, "ME_TRANS_METRICS_SCORE_ID"), history, 20810);
            Object receiving = app.value(String.format(score, "ME_TRANS_METRICS_SCORE_ID"), history, 20500);
            b.get("/metrics/metricsScoresList?metricsHistoryId=" + history + "&buySupId=11001");
            b.assertShows("Answer time 20810</td><td></td><td>70.0</td>");
            b.post("/metrics/editCustomMetricsOverrideScores", b.form("/supplyWeb/metrics/editCustomMetricsOverrideScores",
                "overrideScore" + custom, "75", "overrideScore" + receiving, "20"));
            b.assertShows("name=\"overrideScore" + custom + "\" value=\"75.0\"", "name=\"overrideScore" + receiving + "\" value=\"\"");
            assertEquals(75.0, ((Number) app.value(String.format(score, "OVERRIDE_SCORE_NO"), history, 20810)).doubleValue(), 0.001);
            assertEquals(null, app.value(String.format(score, "OVERRIDE_SCORE_NO"), history, 20500));
        } finally {
            drop(app);
        }
    }

    /**
     * Metrics generated with the previous custom metrics carry the chosen supplier's custom
     * metric score of the latest history into the new one, and not another supplier's.
     */
    @Test
    public void previousCustomMetricsCarriedIntoGeneratedMetrics() throws Exception {
        WebApp app = WebApp.get();
        Object history = customHistory(app);
        try {
            app.update("insert into ME_TRANS_METRICS_SCORE (ME_METRICS_HISTORY_ID, EZ_BUYER_SUPPLIER_ID, ME_TEST_DEFN_ID, SCORE_NO) values (?, 20700, 20810, 40)", history);
            WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
            b.post("/metrics/generateMetrics", "startDate", "03-01-2025", "endDate", "03-31-2025", "type", "1", "desc", "Carried 20810",
                "facilityId", "-1", "buyerSupplierIds", "11001", "customermetrics", "on");
            b.assertShows("Carried 20810", "<td>70.0</td>");
            assertEquals("11001 20810 70.0", app.value("select s.EZ_BUYER_SUPPLIER_ID || ' ' || s.ME_TEST_DEFN_ID || ' ' || s.SCORE_NO from ME_TRANS_METRICS_SCORE s "
                + "join ME_METRICS_HISTORY h on h.ME_METRICS_HISTORY_ID = s.ME_METRICS_HISTORY_ID where h.DESCR_TX = 'Carried 20810' and s.ME_TEST_DEFN_ID = 20810"));
        } finally {
            drop(app);
        }
    }

    /** Defines the custom test 20810 and starts a generated history of buyer 11001 with Supplier One's custom and receiving scores; its id. */
    private static Object customHistory(WebApp app) throws Exception {
        app.update("insert into ME_TEST_DEFN (ME_TEST_DEFN_ID, ME_CATEGORY_DEFN_ID, TEST_SN, CREATE_TS, UPDATE_TS) values (20810, 3, 'Responsiveness 20810', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP)");
        app.update("insert into ME_METRICS_HISTORY (EZ_BUYER_ID, ME_STATUS_ID, DESCR_TX, CREATE_TS, UPDATE_TS) values (11001, 1, 'Custom 20810', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP)");
        Object history = app.value("select ME_METRICS_HISTORY_ID from ME_METRICS_HISTORY where DESCR_TX = 'Custom 20810'");
        app.update("insert into ME_TRANS_METRICS_SCORE (ME_METRICS_HISTORY_ID, EZ_BUYER_SUPPLIER_ID, ME_TEST_DEFN_ID, SCORE_NO) values (?, 11001, 20810, 70)", history);
        app.update("insert into ME_TRANS_METRICS_SCORE (ME_METRICS_HISTORY_ID, EZ_BUYER_SUPPLIER_ID, ME_TEST_DEFN_ID, ACTUAL_NO, SCORE_NO) values (?, 11001, 20500, 10, 90)", history);
        return history;
    }

    /** Removes the custom test 20810, its ratings and scores, and the histories of this class. */
    private static void drop(WebApp app) throws Exception {
        String histories = "select ME_METRICS_HISTORY_ID from ME_METRICS_HISTORY where DESCR_TX in ('Custom 20810', 'Carried 20810')";
        app.update("delete from ME_TRANS_METRICS_SCORE where ME_METRICS_HISTORY_ID in (" + histories + ")");
        app.update("delete from ME_METRICS_HISTORY where ME_METRICS_HISTORY_ID in (" + histories + ")");
        app.update("delete from ME_TEST_WEIGHT where ME_TEST_DEFN_ID = 20810");
        app.update("delete from ME_TEST_DEFN where ME_TEST_DEFN_ID = 20810");
    }
}
