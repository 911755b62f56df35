package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Barcode labels from the menu, through the deployed application: label preferences, forms,
 * template assignments, printing and reprinting.
 */
public class BarcodeJobsTest {

    private static WebApp app;

    @BeforeClass
    public static void deploy() throws Exception {
        app = WebApp.get();
    }

    private static void assertShows(WebApp.Browser b, String text) {
        assertTrue(b.url + " (" + b.status + ") lacks " + text + ":\n" + b.page, b.page.indexOf(text) >= 0);
    }

    @Test
    public void ownerSavesLabelPreferences() throws Exception {
        WebApp.Browser owner = app.signIn(WebApp.OWNER, WebApp.OWNER_PASSWORD);
        assertShows(owner, "../barcode/listCustomers");
        Object buyer = app.value("select EZ_BUYER_ID from EZ_USER_CONTACT where LOGIN_ID_TX = ?", WebApp.BUYER);
        owner.get("/barcode/listCustomers");
        assertShows(owner, "value=\"" + buyer + "\"");
        owner.get("/barcode/listTypesAndTemplates?buyerId=" + buyer);
        assertShows(owner, "selTypeId=10001");
        owner.get("/barcode/editTemplates?buyerId=" + buyer + "&selTypeId=10001");
        assertShows(owner, "value=\"standard\"");
        owner.post("/barcode/updateCustLabelTypes", "buyerId", String.valueOf(buyer), "labelTypeId", "10001", "selCheckBox", "standard");
        assertEquals(200, owner.status);
        assertShows(owner, "standard");
        assertEquals("standard", app.value("select TEMPLATE_FILE_TX from BC_BUYER_LABEL_PREF where EZ_BUYER_ID = ? and BC_LABEL_TYPE_ID = 10001", buyer));
        // unchecking all removes the preference
        owner.post("/barcode/updateCustLabelTypes", "buyerId", String.valueOf(buyer), "labelTypeId", "10001");
        assertEquals(0L, ((Number) app.value("select count(*) from BC_BUYER_LABEL_PREF where EZ_BUYER_ID = ? and BC_LABEL_TYPE_ID = 10001", buyer)).longValue());
    }
}
