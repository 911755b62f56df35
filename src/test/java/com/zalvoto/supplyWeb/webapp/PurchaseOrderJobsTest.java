/*
 * Drives the deployed web application through signed-in browser sessions, which get pages or post
 * forms and then assert on the page text, while app.value and app.update read and change the
 * database directly to check or set up state. All four tests work on the seeded discrete purchase
 * order 15001 and its lines. The tests change that shared data: they set line statuses, open or
 * close the header, and insert and then delete a schedule row.
 */
package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The purchase order jobs of the buyer and the supplier, through the deployed web application,
 * on the seeded discrete PO 15001 (lines 15001, 15002) and blanket PO 15001 (lines 15001, 15002).
 */
public class PurchaseOrderJobsTest {


    /**
     * the buyer finds the orders by filter, list and link, and then the supplier opens the same
     * orders under its own sign-in.
     */
    @Test
    public void buyerAndSupplierViewDiscreteAndBlanketPurchaseOrders() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        buyer.assertShows("Discrete Purchase Orders", "Blanket Purchase Orders");
        // filtering by number alone must give a listing that links to header 15001.
        buyer.post("/po/listPoHeader", "supplierSelect", "0", "statusSelect", "0", "poNumber", "DPO-15001");
        buyer.assertShows("DPO-15001", "/po/loadPoHeader?poHeaderId=15001");
        // filtering by status 4 must leave DPO-15001 out, so the seeded order is not in that
        // status; passing the page as the message prints it when the check fails.
        buyer.post("/po/listPoHeader", "statusSelect", "4");
        assertTrue(buyer.page, !buyer.page.contains("DPO-15001"));
        buyer.get("/po/loadPoHeader?poHeaderId=15001");
        buyer.assertShows("DPO-15001", "BP-15001", "SP-15002", "poDetailId=15002");
        buyer.get("/po/loadPoDetails?poHeaderId=15001&poDetailId=15002");
        // the part's description as stored (a gateway import of the part may have renamed it)
        buyer.assertShows("BP-15002", (String) app.value("select PART_DESCR_TX from PT_BUYER_PART_MSTR where PT_BUYER_PART_MSTR_ID = 15002"), "SP-15002", "50.0");
        // the blanket listing is requested with -1 for each of the supplier, facility and ship-to
        // ids.
        buyer.get("/po/listBlanketPOs?ezBuyerSupplierId=-1&ezFacilityId=-1&ezShipToId=-1");
        buyer.assertShows("BPO-15001", "poBlanketHeaderId=15001");
        buyer.get("/po/viewBlanketPOHeader?poBlanketHeaderId=15001");
        buyer.assertShows("BPO-15001", "C-15001", "BP-15002", "3.75");
        buyer.get("/po/viewBlanketPODetails?poBlanketHeaderId=15001&poBlanketDetailId=15001");
        buyer.assertShows("BP-15001", "SP-15001", "1000.0", "2.25");

        // a second, separate session, so the supplier's views are checked apart from the buyer's.
        WebApp.Browser supplier = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        supplier.assertShows("Discrete Purchase Orders", "Blanket Purchase Orders");
        supplier.get("/po/listPoHeader");
        supplier.assertShows("DPO-15001");
        supplier.get("/po/loadPoHeader?poHeaderId=15001");
        supplier.assertShows("DPO-15001", "SP-15001");
        // the header is checked as viewed only after the supplier has loaded it.
        assertEquals("Y", app.value("select VIEWED_YN from PO_HEADER where PO_HEADER_ID = 15001"));
        supplier.get("/po/viewBlanketPOHeader?poBlanketHeaderId=15001");
        supplier.assertShows("BPO-15001", "BP-15001");
    }

    /**
     * one user is refused another company's order, and the buyer is told when the line id does not
     * exist under the header.
     */
    @Test
    public void aPurchaseOrderOfAnotherCompanyIsRefused() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser owner = app.signIn(WebApp.OWNER, WebApp.OWNER_PASSWORD);
        owner.get("/po/loadPoHeader?poHeaderId=15001");
        assertTrue(owner.page, !owner.page.contains("DPO-15001"));
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        buyer.get("/po/loadPoDetails?poHeaderId=15001&poDetailId=99999");
        buyer.assertShows("The purchase order line could not be found.");
    }

    @Test
    public void supplierEditsPurchaseOrderLinesAndTheBuyerSeesIt() throws Exception {
        WebApp app = WebApp.get();
        // the seeded lines as the buyer published them (pending): the proposed PO tests answer them too
        app.update("update PO_DETAIL set PO_STATUS_ID = 1 where PO_HEADER_ID = 15001");
        WebApp.Browser supplier = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        // status 2 together with a backorder of 20 on 03-01-2026; the page then shows the line as
        // Open with those values.
        supplier.post("/po/updatePoDetail", "poHeaderId", "15001", "poDetailId", "15001", "statusChange", "2",
            "boQty", "20", "boDate", "03-01-2026");
        supplier.assertShows("Purchase Order Line", "Open", "20.0", "03-01-2026");
        assertEquals(Long.valueOf(2), app.value("select PO_STATUS_ID from PO_DETAIL where PO_DETAIL_ID = 15001"));
        supplier.post("/po/rejectAllPoDetails", "poHeaderId", "15001");
        assertEquals(Long.valueOf(3), app.value("select PO_STATUS_ID from PO_DETAIL where PO_DETAIL_ID = 15002"));
        assertEquals("Y", app.value("select CLOSED_YN from PO_HEADER where PO_HEADER_ID = 15001"));
        supplier.post("/po/acceptAllPoDetails", "poHeaderId", "15001");
        assertEquals(Long.valueOf(2), app.value("select PO_STATUS_ID from PO_DETAIL where PO_DETAIL_ID = 15002"));
        assertEquals("N", app.value("select CLOSED_YN from PO_HEADER where PO_HEADER_ID = 15001"));
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        buyer.get("/po/loadPoHeader?poHeaderId=15001");
        buyer.assertShows("Open", "20.0");
        assertTrue(buyer.page, !buyer.page.contains("Pending"));
    }

    @Test
    public void aBackorderChangeLeavesTheStatusOfTheLineSchedulesAlone() throws Exception {
        WebApp app = WebApp.get();
        // an accepted schedule record of line 15002
        app.update("insert into PO_DETAIL (PT_BUYER_PART_MSTR_ID, PO_STATUS_ID, PO_LINE_NO_TX, ORDER_QTY_AM, PARENT_PO_DETAIL_ID, PO_SCHEDULE_NO_TX)"
            + " select PT_BUYER_PART_MSTR_ID, 2, PO_LINE_NO_TX, 10, PO_DETAIL_ID, '1' from PO_DETAIL where PO_DETAIL_ID = 15002");
        // the highest id among the children of 15002 is taken as the row just inserted.
        Object schedule = app.value("select max(PO_DETAIL_ID) from PO_DETAIL where PARENT_PO_DETAIL_ID = 15002");
        WebApp.Browser supplier = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        // only the backorder changes, no status is sent
        supplier.post("/po/updatePoDetail", "poHeaderId", "15001", "poDetailId", "15002", "boQty", "5", "boDate", "03-02-2026");
        // a post without statusChange must leave the schedule at status 2.
        assertEquals(Long.valueOf(2), app.value("select PO_STATUS_ID from PO_DETAIL where PO_DETAIL_ID = ?", schedule));
        // removes the added schedule so that later tests see only the seeded lines.
        app.update("delete from PO_DETAIL where PO_DETAIL_ID = ?", schedule);
    }
}
