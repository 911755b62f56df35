package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The metrics jobs through the deployed application, on the metrics tests 20500 and 20501 seeded
 * in issue 20's block of supplyweb-data.sql, graded by buyer 11001.
 */
public class MetricsJobsTest {

    private static final String RATING = "select ME_METRICS_RATING_ID from ME_TEST_WEIGHT where EZ_BUYER_ID = 11001 and ME_TEST_DEFN_ID = ?";

    private static final String CATEGORY_WEIGHT = "select WEIGHT_NO from ME_TEST_WEIGHT where EZ_BUYER_ID = 11001 and ME_CATEGORY_DEFN_ID = ? and ME_TEST_DEFN_ID is null";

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
