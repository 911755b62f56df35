package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The metrics jobs through the deployed application, on the metrics tests 20500 and 20501 seeded
 * in the problem reports and metrics block of supplyweb-data.sql, graded by buyer 11001.
 */
public class MetricsJobsTest {

    private static final String RATING = "select ME_METRICS_RATING_ID from ME_TEST_WEIGHT where EZ_BUYER_ID = 11001 and ME_TEST_DEFN_ID = ?";

    private static final String CATEGORY_WEIGHT = "select WEIGHT_NO from ME_TEST_WEIGHT where EZ_BUYER_ID = 11001 and ME_CATEGORY_DEFN_ID = ? and ME_TEST_DEFN_ID is null";

    private static final String OVERRIDE = "select OVERRIDE_SCORE_NO from ME_TRANS_METRICS_SCORE where ME_METRICS_HISTORY_ID = ? and EZ_BUYER_SUPPLIER_ID = 11001 and ME_TEST_DEFN_ID = 20501";

    private static final String WEIGHT = "select WEIGHT_NO from ME_TEST_WEIGHT where EZ_BUYER_ID = 11001 and ME_TEST_DEFN_ID = ?";

    /** The buyer saves the rating of each test from the menu and sees them reloaded. */
    @Test
    public void preferencesSavedAndReloaded() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        assertTrue(b.page, b.page.indexOf("../metrics/setupCategoryPrefs") >= 0);
        b.post("/metrics/saveCategoryPreferences", "radio20500", "1", "radio20501", "4");
        assertTrue(b.page, b.page.indexOf("The metrics preferences were saved.") > 0);
        assertEquals(1L, ((Number) app.value(RATING, 20500)).longValue());
        assertEquals(4L, ((Number) app.value(RATING, 20501)).longValue());
        b.get("/metrics/setupCategoryPrefs");
        assertTrue(b.page, b.page.indexOf("name=\"radio20500\" value=\"1\" checked") > 0);
        assertTrue(b.page, b.page.indexOf("name=\"radio20501\" value=\"4\" checked") > 0);

        // a rating that is not a number fails on the same screen and saves nothing
        b.post("/metrics/saveCategoryPreferences", "radio20500", "x", "radio20501", "2");
        assertTrue(b.page, b.page.indexOf("SupplyWebSystemError") > 0 && b.page.indexOf("name=\"radio20501\" value=\"4\" checked") > 0);
        assertEquals(4L, ((Number) app.value(RATING, 20501)).longValue());
    }

    /** The buyer weighs the tests from the menu and sees the weights again; a weight that is not a number stores none. */
    @Test
    public void weightsSavedAndNotANumberRefused() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        assertTrue(b.page, b.page.indexOf("../metrics/viewMetricsCatgList") >= 0);
        b.post("/metrics/saveSubcategoryWeights", "weight20500", "40", "weight20501", "60");
        assertEquals(60L, ((Number) app.value(WEIGHT, 20501)).longValue());
        b.get("/metrics/viewMetricsCatgList");
        assertTrue(b.page, b.page.indexOf("name=\"weight20500\" value=\"40\"") > 0);

        b.post("/metrics/saveSubcategoryWeights", "weight20500", "forty", "weight20501", "10");
        assertEquals(40L, ((Number) app.value(WEIGHT, 20500)).longValue());
        assertEquals(60L, ((Number) app.value(WEIGHT, 20501)).longValue());
    }

    /** The buyer sees the categories with their tests and saves the weight of each category in the overall score. */
    @Test
    public void categoriesSetUpAndOverallWeightsSaved() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.assertShows("../metrics/viewEditCategoryRating");
        b.get("/metrics/viewEditCategoryRating");
        b.assertShows("Delivery", "Parts per million", "name=\"categoryWeight1\"");
        b.post("/metrics/saveOverallWeights", "categoryWeight1", "70", "categoryWeight2", "30");
        b.assertShows("The overall weights were saved.", "name=\"categoryWeight1\" value=\"70\"", "name=\"categoryWeight2\" value=\"30\"");
        assertEquals(30L, ((Number) app.value(CATEGORY_WEIGHT, 2)).longValue());
        b.get("/metrics/viewMetricsCatTransList?meCategoryDefnId=1");
        b.assertShows("Receiving accuracy", "Shipment performance", "name=\"weight20500\"");
    }

    /**
     * The buyer generates the metrics of March 2025 for both its suppliers from the seeded receipts
     * and shipments, and the score of each supplier in each test measured is stored; a date not in
     * the buyer's format generates nothing.
     */
    @Test
    public void metricsGeneratedFromReceiptsAndShipments() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.assertShows("../metrics/viewFilterMetrics");
        long history = generate(b, "Generated 20700");
        assertEquals(90.0, score(app, history, 11001, 20500), 0.001);
        assertEquals(50.0, score(app, history, 11001, 20501), 0.001);
        assertEquals(100.0, score(app, history, 20700, 20500), 0.001);
        assertEquals(3L, ((Number) app.value("select count(*) from ME_TRANS_METRICS_SCORE where ME_METRICS_HISTORY_ID = ?", history)).longValue());
        assertEquals(1L, ((Number) app.value("select ME_STATUS_ID from ME_METRICS_HISTORY where ME_METRICS_HISTORY_ID = ?", history)).longValue());

        b.post("/metrics/generateMetrics", "startDate", "March 1", "endDate", "03-31-2025", "type", "1", "desc", "Bad date 20700",
            "facilityId", "-1", "buyerSupplierIds", "11001");
        b.assertShows("A date is not in your date format.");
        assertEquals(0L, ((Number) app.value("select count(*) from ME_METRICS_HISTORY where DESCR_TX = 'Bad date 20700'")).longValue());
    }

    /** The buyer views the report card of the generated metrics, a supplier's card and its scores. */
    @Test
    public void reportCardSupplierCardAndScoresViewed() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.post("/metrics/saveSubcategoryWeights", "weight20500", "1", "weight20501", "3");
        long history = generate(b, "Report card 20700");
        // delivery of supplier one: (90 * 1 + 50 * 3) / 4; supplier two measured on receipts alone
        b.assertShows("Report card 20700: 03-01-2025 - 03-31-2025", "Supplier One", "<td>60.0</td>", "Metrics Supplier Two", "<td>100.0</td>");
        b.get("/metrics/viewSingleSupplierReportCard?historyId=" + history + "&ezBuyerSupplierId=11001");
        b.assertShows("Supplier One", "Receiving accuracy</td><td>100.0</td><td>90.0</td>", "Shipment performance</td><td>2.0</td><td>50.0</td>", "<td>60.0</td>");
        b.get("/metrics/metricsScoresFilter");
        b.assertShows("<option value=\"" + history + "\">Report card 20700: 03-01-2025 - 03-31-2025</option>", "<option value=\"20700\">Metrics Supplier Two</option>");
        b.get("/metrics/metricsScoresList?metricsHistoryId=" + history + "&buySupId=20700");
        b.assertShows("Metrics Supplier Two", "name=\"overrideScore" + scoreId(app, history, 20700, 20500) + "\"");
        b.get("/metrics/viewCategorySuppReportCard?historyId=" + history + "&categoryId=1");
        b.assertShows("Delivery", "<td>Supplier One</td><td>60.0</td>", "<td>Metrics Supplier Two</td><td>100.0</td>");
        b.get("/metrics/viewTransMetricsScoresList?historyId=" + history);
        b.assertShows("<td>Metrics Supplier Two</td><td>Receiving accuracy</td><td>50.0</td><td>100.0</td>");
    }

    /**
     * The buyer overrides a supplier's score and the supplier's card counts it; an empty override
     * takes it back, and one that is not a number stores none.
     */
    @Test
    public void scoreOverriddenAndShown() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.post("/metrics/saveSubcategoryWeights", "weight20500", "1", "weight20501", "3");
        long history = generate(b, "Override 20700");
        String field = "overrideScore" + scoreId(app, history, 11001, 20501);
        b.get("/metrics/viewOverrideScoresEdit?historyId=" + history + "&ezBuyerSupplierId=11001");
        b.post("/metrics/editTransOverrideScores", b.form("/supplyWeb/metrics/editTransOverrideScores", field, "80"));
        b.assertShows("name=\"" + field + "\" value=\"80.0\"");
        b.get("/metrics/viewSingleSupplierReportCard?historyId=" + history + "&ezBuyerSupplierId=11001");
        b.assertShows("Shipment performance</td><td>2.0</td><td>50.0</td><td>80.0</td>", "<td>82.5</td>");
        b.get("/metrics/overrideView?historyId=" + history);
        b.assertShows("<td>Supplier One</td><td>Shipment performance</td><td>2.0</td><td>50.0</td><td>80.0</td>");
        assertTrue(b.page, b.page.indexOf("Receiving accuracy") < 0);

        b.post("/metrics/editTransOverrideScores", "metricsHistoryId", String.valueOf(history), "buySupId", "11001", field, "lots");
        assertEquals(80.0, ((Number) app.value(OVERRIDE, history)).doubleValue(), 0.001);
        b.post("/metrics/editTransOverrideScores", "metricsHistoryId", String.valueOf(history), "buySupId", "11001", field, "");
        assertEquals(null, app.value(OVERRIDE, history));
    }

    /** Generates the metrics of March 2025 for both suppliers of buyer 11001 from the menu; the new history's id. */
    private static long generate(WebApp.Browser b, String description) throws Exception {
        b.get("/metrics/viewFilterMetrics");
        b.post("/metrics/listSuppliers", "startDate", "03-01-2025", "endDate", "03-31-2025", "type", "1", "desc", description, "facilityId", "-1");
        b.assertShows("Supplier One", "Metrics Supplier Two");
        b.post("/metrics/generateMetrics", b.form("/supplyWeb/metrics/generateMetrics", "buyerSupplierIds", "11001", "buyerSupplierIds", "20700"));
        b.assertShows(description);
        return ((Number) WebApp.get().value("select ME_METRICS_HISTORY_ID from ME_METRICS_HISTORY where DESCR_TX = ?", description)).longValue();
    }

    private static double score(WebApp app, long history, long buyerSupplier, long test) throws Exception {
        return ((Number) app.value("select SCORE_NO from ME_TRANS_METRICS_SCORE where ME_METRICS_HISTORY_ID = ? and EZ_BUYER_SUPPLIER_ID = ? and ME_TEST_DEFN_ID = ?",
            history, buyerSupplier, test)).doubleValue();
    }

    private static Object scoreId(WebApp app, long history, long buyerSupplier, long test) throws Exception {
        return app.value("select ME_TRANS_METRICS_SCORE_ID from ME_TRANS_METRICS_SCORE where ME_METRICS_HISTORY_ID = ? and EZ_BUYER_SUPPLIER_ID = ? and ME_TEST_DEFN_ID = ?",
            history, buyerSupplier, test);
    }

    /**
     * The owner's setup: a new buyer with metrics on starts with every test at the middle rating,
     * and buyer characteristics saved without tracking CUMs (which turns CUM metrics off) store.
     */
    @Test
    public void ownerSetupStartsAndTurnsOffMetrics() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser owner = app.signIn(WebApp.OWNER, WebApp.OWNER_PASSWORD);
        Object chars = app.value("select min(EZ_BUYER_CHARS_ID) from EZ_BUYER_CHARS");
        owner.post("/account/saveBuyer", "ezBuyerId", "-1", "buyerNm", "Metrics Buyer 20500", "status", "P",
            "ezBuyerCharId", String.valueOf(chars), "supplierLimit", "10", "hrOffsets", "0", "line1Tx", "1 Dock Road",
            "cityTx", "Portland", "postalCodeTx", "04101", "ezCountryId", "11001", "metrics", "Y", "exBuyerId", "MB-20500");
        Object id = app.value("select EZ_BUYER_ID from EZ_BUYER where BUYER_NM = 'Metrics Buyer 20500'");
        assertEquals(3L, ((Number) app.value(RATING.replace("11001", "?"), id, 20501)).longValue());

        owner.post("/account/saveBuyerChars", "ezBuyerCharId", "-1", "buyerCharNm", "Chars 20500", "lineItemKey", "1",
            "containerLevel", "2", "mixedCon", "Y", "pullSignalUiLabelTx", "Signal", "MaterialRelease", "1");
        assertEquals(200, owner.status);
        assertEquals(1L, ((Number) app.value("select count(*) from EZ_BUYER_CHARS where BUYER_CHARS_NM = 'Chars 20500'")).longValue());
    }
}
