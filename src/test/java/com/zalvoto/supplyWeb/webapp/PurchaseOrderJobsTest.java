package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The purchase order jobs of the buyer and the supplier, through the deployed web application,
 * on the seeded discrete PO 15001 (lines 15001, 15002) and blanket PO 15001 (lines 15001, 15002).
 */
public class PurchaseOrderJobsTest {

    private static void assertShows(WebApp.Browser b, String... texts) {
        for (int i = 0; i < texts.length; i++) {
            assertTrue(b.url + " " + b.status + " lacks " + texts[i] + ":\n" + b.page, b.page.contains(texts[i]));
        }
    }

    @Test
    public void buyerAndSupplierViewDiscreteAndBlanketPurchaseOrders() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        assertShows(buyer, "Discrete Purchase Orders", "Blanket Purchase Orders");
        buyer.post("/po/listPoHeader", "supplierSelect", "0", "statusSelect", "0", "poNumber", "DPO-15001");
        assertShows(buyer, "DPO-15001", "/po/loadPoHeader?poHeaderId=15001");
        buyer.post("/po/listPoHeader", "statusSelect", "4");
        assertTrue(buyer.page, !buyer.page.contains("DPO-15001"));
        buyer.get("/po/loadPoHeader?poHeaderId=15001");
        assertShows(buyer, "DPO-15001", "BP-15001", "SP-15002", "poDetailId=15002");
        buyer.get("/po/loadPoDetails?poHeaderId=15001&poDetailId=15002");
        assertShows(buyer, "BP-15002", "Hinge", "SP-15002", "50.0");
        buyer.get("/po/listBlanketPOs?ezBuyerSupplierId=-1&ezFacilityId=-1&ezShipToId=-1");
        assertShows(buyer, "BPO-15001", "poBlanketHeaderId=15001");
        buyer.get("/po/viewBlanketPOHeader?poBlanketHeaderId=15001");
        assertShows(buyer, "BPO-15001", "C-15001", "BP-15002", "3.75");
        buyer.get("/po/viewBlanketPODetails?poBlanketHeaderId=15001&poBlanketDetailId=15001");
        assertShows(buyer, "BP-15001", "SP-15001", "1000.0", "2.25");

        WebApp.Browser supplier = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        assertShows(supplier, "Discrete Purchase Orders", "Blanket Purchase Orders");
        supplier.get("/po/listPoHeader");
        assertShows(supplier, "DPO-15001");
        supplier.get("/po/loadPoHeader?poHeaderId=15001");
        assertShows(supplier, "DPO-15001", "SP-15001");
        assertEquals("Y", app.value("select VIEWED_YN from PO_HEADER where PO_HEADER_ID = 15001"));
        supplier.get("/po/viewBlanketPOHeader?poBlanketHeaderId=15001");
        assertShows(supplier, "BPO-15001", "BP-15001");
    }

    @Test
    public void aPurchaseOrderOfAnotherCompanyIsRefused() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser owner = app.signIn(WebApp.OWNER, WebApp.OWNER_PASSWORD);
        owner.get("/po/loadPoHeader?poHeaderId=15001");
        assertTrue(owner.page, !owner.page.contains("DPO-15001"));
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        buyer.get("/po/loadPoDetails?poHeaderId=15001&poDetailId=99999");
        assertShows(buyer, "The purchase order line could not be found.");
    }

    @Test
    public void supplierEditsPurchaseOrderLinesAndTheBuyerSeesIt() throws Exception {
        WebApp app = WebApp.get();
        // the seeded lines as the buyer published them (pending): the proposed PO tests answer them too
        app.update("update PO_DETAIL set PO_STATUS_ID = 1 where PO_HEADER_ID = 15001");
        WebApp.Browser supplier = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        supplier.post("/po/updatePoDetail", "poHeaderId", "15001", "poDetailId", "15001", "statusChange", "2",
            "boQty", "20", "boDate", "03-01-2026");
        assertShows(supplier, "Purchase Order Line", "Open", "20.0", "03-01-2026");
        assertEquals(Long.valueOf(2), app.value("select PO_STATUS_ID from PO_DETAIL where PO_DETAIL_ID = 15001"));
        supplier.post("/po/rejectAllPoDetails", "poHeaderId", "15001");
        assertEquals(Long.valueOf(3), app.value("select PO_STATUS_ID from PO_DETAIL where PO_DETAIL_ID = 15002"));
        assertEquals("Y", app.value("select CLOSED_YN from PO_HEADER where PO_HEADER_ID = 15001"));
        supplier.post("/po/acceptAllPoDetails", "poHeaderId", "15001");
        assertEquals(Long.valueOf(2), app.value("select PO_STATUS_ID from PO_DETAIL where PO_DETAIL_ID = 15002"));
        assertEquals("N", app.value("select CLOSED_YN from PO_HEADER where PO_HEADER_ID = 15001"));
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        buyer.get("/po/loadPoHeader?poHeaderId=15001");
        assertShows(buyer, "Open", "20.0");
        assertTrue(buyer.page, !buyer.page.contains("Pending"));
    }
}
