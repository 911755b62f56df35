package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Containers from the menu, through the deployed application: a buyer's containers and its
 * supplier's data for them.
 */
public class ContainerJobsTest {

    private static WebApp app;

    @BeforeClass
    public static void deploy() throws Exception {
        app = WebApp.get();
    }

    private static void assertShows(WebApp.Browser b, String text) {
        assertTrue(b.url + " (" + b.status + ") lacks " + text + ":\n" + b.page, b.page.indexOf(text) >= 0);
    }

    @Test
    public void buyerAndSupplierMaintainContainers() throws Exception {
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        assertShows(buyer, "../buyercontainer/showAddForm");
        buyer.get("/buyercontainer/showAddForm");
        assertShows(buyer, "name=\"containerCd\"");
        for (int i = 1; i <= 2; i++) {
            buyer.post("/buyercontainer/add", "containerCd", "BOX14-" + i, "containerTx", "Box " + i, "returnable", "Y",
                "ediCodeTx", "BX" + i, "tareWeightAm", "1.5", "ezWeightTypeId", "11001");
            assertShows(buyer, "The container has been added.");
        }
        Object box1 = app.value("select PT_BUYER_CONTAINER_ID from PT_BUYER_CONTAINER where CONTAINER_CD = 'BOX14-1'");
        Object box2 = app.value("select PT_BUYER_CONTAINER_ID from PT_BUYER_CONTAINER where CONTAINER_CD = 'BOX14-2'");
        buyer.post("/buyercontainer/update", "containerSeq", String.valueOf(box2), "containerCd", "BOX14-2", "containerTx", "Crate",
            "returnable", "N", "ediCodeTx", "CR", "tareWeightAm", "7", "ezWeightTypeId", "11001");
        assertShows(buyer, "The container has been updated.");
        assertEquals("Crate", app.value("select CONTAINER_TX from PT_BUYER_CONTAINER where PT_BUYER_CONTAINER_ID = ?", box2));
        // a tare weight that is not a number is refused and nothing changes
        buyer.post("/buyercontainer/update", "containerSeq", String.valueOf(box2), "containerCd", "BOX14-2", "containerTx", "Crate",
            "returnable", "N", "ediCodeTx", "CR", "tareWeightAm", "heavy", "ezWeightTypeId", "11001");
        assertShows(buyer, "<p class=\"message\">");
        assertTrue(buyer.page, buyer.page.indexOf("The container has been updated.") < 0);
        assertEquals(7.0, ((Number) app.value("select TARE_WEIGHT_AM from PT_BUYER_CONTAINER where PT_BUYER_CONTAINER_ID = ?", box2)).doubleValue(), 0.001);
        buyer.post("/buyercontainer/delete", "containerSeq", String.valueOf(box2));
        assertShows(buyer, "The container has been deleted.");
        assertNull(app.value("select PT_BUYER_CONTAINER_ID from PT_BUYER_CONTAINER where PT_BUYER_CONTAINER_ID = ?", box2));

        WebApp.Browser supplier = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        assertShows(supplier, "../suppliercontainer/showAddUpdateDeleteForm");
        supplier.get("/suppliercontainer/showAddUpdateDeleteForm?buyerContainerId=" + box1);
        assertShows(supplier, "BOX14-1");
        supplier.post("/suppliercontainer/add", "buyerContainerId", String.valueOf(box1), "ediCd", "SBX", "tareWgtAm", "2", "ezWeightTypeId", "11001");
        assertShows(supplier, "The container has been added.");
        Object mine = app.value("select PT_SUPPLIER_CONTAINER_ID from PT_SUPPLIER_CONTAINER where PT_BUYER_CONTAINER_ID = ?", box1);
        supplier.post("/suppliercontainer/update", "buyerContainerId", String.valueOf(box1), "supplierContainerId", String.valueOf(mine),
            "ediCd", "SBX2", "tareWgtAm", "2.25", "ezWeightTypeId", "11001");
        assertShows(supplier, "value=\"SBX2\"");
        assertEquals("SBX2", app.value("select EDI_CD from PT_SUPPLIER_CONTAINER where PT_SUPPLIER_CONTAINER_ID = ?", mine));
        supplier.post("/suppliercontainer/delete", "buyerContainerId", String.valueOf(box1), "supplierContainerId", String.valueOf(mine));
        assertEquals(200, supplier.status);
        assertNull(app.value("select PT_SUPPLIER_CONTAINER_ID from PT_SUPPLIER_CONTAINER where PT_SUPPLIER_CONTAINER_ID = ?", mine));
    }
}
