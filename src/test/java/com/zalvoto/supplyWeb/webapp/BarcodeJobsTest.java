/*
 * Each test signs in through the shared deployed application, opens the barcode pages and posts
 * their forms. It then checks the rendered page with assertShows and the stored rows with
 * app.value. The database ids come from the seeded data: the buyer's EZ_BUYER_ID is looked up from
 * the buyer login, and label types 10001 and 10002 are used as they stand. Tests post straight to
 * endpoints once the menu or list has shown the link or field they would use.
 */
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

    /**
     * One deployment shared by all tests, set by deploy before the first test runs.
     */
    private static WebApp app;

    @BeforeClass
    public static void deploy() throws Exception {
        app = WebApp.get();
    }


    @Test
    public void ownerSavesLabelPreferences() throws Exception {
        // The owner's menu must link to the customer list, or the later gets would test pages a
        // user could not reach.
        WebApp.Browser owner = app.signIn(WebApp.OWNER, WebApp.OWNER_PASSWORD);
        owner.assertShows("../barcode/listCustomers");
        // The buyer id is read from the buyer's login row rather than fixed, so the test follows
        // whatever id the seed gave that buyer.
        Object buyer = app.value("select EZ_BUYER_ID from EZ_USER_CONTACT where LOGIN_ID_TX = ?", WebApp.BUYER);
        owner.get("/barcode/listCustomers");
        owner.assertShows("value=\"" + buyer + "\"");
        owner.get("/barcode/listTypesAndTemplates?buyerId=" + buyer);
        owner.assertShows("selTypeId=10001");
        owner.get("/barcode/editTemplates?buyerId=" + buyer + "&selTypeId=10001");
        owner.assertShows("value=\"standard\"");
        owner.post("/barcode/updateCustLabelTypes", "buyerId", String.valueOf(buyer), "labelTypeId", "10001", "selCheckBox", "standard");
        assertEquals(200, owner.status);
        owner.assertShows("standard");
        assertEquals("standard", app.value("select TEMPLATE_FILE_TX from BC_BUYER_LABEL_PREF where EZ_BUYER_ID = ? and BC_LABEL_TYPE_ID = 10001", buyer));
        // unchecking all removes the preference
        owner.post("/barcode/updateCustLabelTypes", "buyerId", String.valueOf(buyer), "labelTypeId", "10001");
        // Posting the same type with no selCheckBox at all deletes the row; the count is cast to
        // Number so it can be compared as a long.
        assertEquals(0L, ((Number) app.value("select count(*) from BC_BUYER_LABEL_PREF where EZ_BUYER_ID = ? and BC_LABEL_TYPE_ID = 10001", buyer)).longValue());
    }

    @Test
    public void buyerAssignsATemplateToAFacility() throws Exception {
        Object buyerId = app.value("select EZ_BUYER_ID from EZ_USER_CONTACT where LOGIN_ID_TX = ?", WebApp.BUYER);
        // min over the buyer's active facilities (record status 1) picks one facility the same way
        // on every run.
        Object facility = app.value("select min(EZ_FACILITY_ID) from EZ_FACILITY where EZ_BUYER_ID = ? and EZ_RECORD_STATUS_ID = 1", buyerId);
        // the owner lets the buyer use the standard master label
        WebApp.Browser owner = app.signIn(WebApp.OWNER, WebApp.OWNER_PASSWORD);
        owner.post("/barcode/updateCustLabelTypes", "buyerId", String.valueOf(buyerId), "labelTypeId", "10002", "selCheckBox", "standard");

        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        buyer.assertShows("../barcode/listCustTemplateAssignments");
        buyer.get("/barcode/listCustTemplateAssignments");
        buyer.assertShows("name=\"addScreenFacilityDropDownIds\"");
        buyer.assertShows(facility + ";");
        buyer.get("/barcode/editFacilityTypeTemplate?transaction=add&editFacId=-1&addScreenFacilityDropDownIds=" + facility + ";");
        buyer.assertShows("value=\"standard\"");
        buyer.post("/barcode/storeLabelUsageDef", "transaction", "add", "facilityId", String.valueOf(facility),
            "labelTypeId", "10002", "template", "standard", "layout", "-1");
        assertEquals(200, buyer.status);
        buyer.assertShows("standard");
        assertEquals("standard", app.value("select TEMPLATE_FILE_TX from BC_LABEL_USAGE_DEFINITION where EZ_BUYER_ID = ? and EZ_FACILITY_ID = ? and BC_LABEL_TYPE_ID = 10002", buyerId, facility));
    }

    @Test
    public void buyerAddsAndDeletesALabelForm() throws Exception {
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        buyer.assertShows("../barcode/listLabelLayouts");
        buyer.get("/barcode/listLabelLayouts");
        buyer.assertShows("name=\"layoutName\"");
        // A layout with 5 rows and 2 columns; layoutPk -1 is posted as the key of the new layout.
        buyer.post("/barcode/saveLayoutData", "layoutPk", "-1", "layoutName", "Sheet 2x5", "uMeaId", "110", "width", "8.5", "height", "11",
            "numberOfRows", "5", "numberOfColumns", "2", "offsetToRowOne", "0.5", "offsetToColOne", "0.25", "spaceBtwRow", "0", "spaceBtwCol", "0.125",
            "labelsPerSerial", "1");
        buyer.assertShows("Sheet 2x5");
        Object layout = app.value("select BC_LAYOUT_DEFINITION_ID from BC_LAYOUT_DEFINITION where LAYOUT_DESCR_NM = 'Sheet 2x5'");
        // The posted numberOfRows of 5 is stored as LABEL_PER_COLUMN_NO, one label per row in each
        // column.
        assertEquals(5L, ((Number) app.value("select LABEL_PER_COLUMN_NO from BC_LAYOUT_DEFINITION where BC_LAYOUT_DEFINITION_ID = ?", layout)).longValue());
        buyer.post("/barcode/deleteLayout", "deleteLayout", String.valueOf(layout));
        assertEquals(200, buyer.status);
        // After the delete, the returned list no longer contains the layout's name.
        assertTrue(buyer.page, buyer.page.indexOf("Sheet 2x5") < 0);
    }
}
