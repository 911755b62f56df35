/*
 * Drives the buyer's unpublished purchase order pages over HTTP and checks the stored rows in
 * PO_UNPUB_HEADER, PO_UNPUB_DETAIL and PO_UNPUB_PRICE after each step. The header helper builds
 * the header form from seeded ids read from the database, and line appends a line's fields after
 * the header form's first five pairs. value reads a field back from the page, which is how the id
 * of a header just made is found. A header id of -1 asks for a new PO, and later posts carry the
 * returned id so that they change that PO. The publish tests point the shared application at a
 * gateway port inside try and restore the deployment's setting in finally.
 */
package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The buyer's unpublished purchase orders, through the deployed web application: made with their
 * lines, edited, copied, lines deleted.
 */
public class UnpublishedPoJobsTest {


    /** The header form of a new or saved unpublished PO of the seeded buyer, facility and ship-to, then the extra fields. */
    private static String[] header(WebApp app, Object headerId, String type, String poNumber, String... more) throws Exception {
        // Supplier, facility and ship-to come from seeded rows 11001 and 15001, so the form names
        // a combination already present in the data.
        Object buyerSupplier = app.value("select EZ_BUYER_SUPPLIER_ID from EZ_FACILITY_SUPPLIER where EZ_FACILITY_SUPPLIER_ID = 11001");
        Object facility = app.value("select EZ_FACILITY_ID from EZ_FACILITY_SUPPLIER where EZ_FACILITY_SUPPLIER_ID = 11001");
        Object shipTo = app.value("select EZ_SHIP_TO_ID from PO_HEADER where PO_HEADER_ID = 15001");
        // Nine name-value pairs; the first five (header id, type, supplier, facility and ship-to)
        // are the ones line copies into every line form.
        String[] fields = {"poUnpubHeaderId", String.valueOf(headerId), "formPoTypeId", type,
            "formBuyerSupplierId", String.valueOf(buyerSupplier), "formFacilityId", String.valueOf(facility),
            "formShipToId", String.valueOf(shipTo), "poNumber", poNumber, "poDate", "01-20-2026", "currencyId", "15001", "purposeCd", "00"};
        // The extra pairs are appended after the fixed ones, for example contactName or
        // dtlSelectId.
        String[] all = new String[fields.length + more.length];
        System.arraycopy(fields, 0, all, 0, fields.length);
        System.arraycopy(more, 0, all, fields.length, more.length);
        return all;
    }

    /**
     * Finds the input by name and returns its value attribute, failing the test and printing the
     * page when the input is absent.
     */
    private static String value(String page, String name) {
        int at = page.indexOf("name=\"" + name + "\" value=\"");
        assertTrue(name + " not in\n" + page, at >= 0);
        // Skips the matched text: name=" is 6 characters and " value=" is 9, so 15 plus the name;
        // for poUnpubHeaderId, itself 15 characters, the value starts 30 characters after the
        // match.
        at += name.length() + 15;
        return page.substring(at, page.indexOf('"', at));
    }

    /**
     * Number of lines stored on a header, used to see each save, copy and delete take effect.
     */
    private static long lines(WebApp app, Object headerId) throws Exception {
        return ((Number) app.value("select count(*) from PO_UNPUB_DETAIL where PO_UNPUB_HEADER_ID = ?", headerId)).longValue();
    }

    /**
     * Makes a discrete PO with two lines, edits the first line's quantity and the header's
     * contact, copies and deletes a line, then copies the whole PO.
     */
    @Test
    public void buyerMakesEditsAndCopiesAnUnpublishedPurchaseOrder() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        buyer.assertShows("Unpublished Purchase Orders");
        buyer.get("/po/showUnpubPoHeader?poUnpubHeaderId=-1&formPoTypeId=1");
        buyer.assertShows("Unpublished Purchase Order", "formBuyerSupplierId");
        // Posting the header with id -1 to the add-line action stores a new header and returns the
        // line form, whose poUnpubHeaderId field carries the new id.
        buyer.post("/po/createUnpubPoDetail", header(app, "-1", "1", "UPO-1501"));
        buyer.assertShows("Unpublished Purchase Order Line");
        String headerId = value(buyer.page, "poUnpubHeaderId");
        String[] form = header(app, headerId, "1", "UPO-1501");
        // Detail id -1 makes a new line: part 15001, line number 1, quantity 10.
        buyer.post("/po/saveUnpubPoDetail", line(form, "-1", "15001", "1", "10"));
        buyer.assertShows("The purchase order line was saved.", "UPO-1501");
        // The header form is posted again to reach an empty line form for the second line.
        buyer.post("/po/createUnpubPoDetail", form);
        buyer.post("/po/saveUnpubPoDetail", line(form, "-1", "15002", "2", "5"));
        assertEquals(2L, lines(app, headerId));
        buyer.get("/po/showUnpubPoHeader?poUnpubHeaderId=" + headerId);
        buyer.assertShows("UPO-1501", "10.0", "5.0");

        Object first = app.value("select PO_UNPUB_DETAIL_ID from PO_UNPUB_DETAIL where PO_UNPUB_HEADER_ID = ? and PO_LINE_NO_TX = '1'", headerId);
        buyer.get("/po/editUnpubPoDetailEdit?poUnpubHeaderId=" + headerId + "&poUnpubDetailId=" + first + "&formPoTypeId=1");
        buyer.assertShows("value=\"10.0\"");
        // Posting the line with its real id and quantity 12 updates that row; the stored quantity
        // becomes 12.0.
        buyer.post("/po/saveUnpubPoDetail", line(form, String.valueOf(first), "15001", "1", "12"));
        assertEquals(Double.valueOf(12), app.value("select ORDER_QTY_AM from PO_UNPUB_DETAIL where PO_UNPUB_DETAIL_ID = ?", first));
        buyer.post("/po/saveUnpubPoHdr", header(app, headerId, "1", "UPO-1501", "contactName", "Pat Buyer"));
        assertEquals("Pat Buyer", app.value("select CONTACT_NAME_TX from PO_UNPUB_HEADER where PO_UNPUB_HEADER_ID = ?", headerId));

        Object second = app.value("select PO_UNPUB_DETAIL_ID from PO_UNPUB_DETAIL where PO_UNPUB_HEADER_ID = ? and PO_LINE_NO_TX = '2'", headerId);
        buyer.post("/po/copyUnpubPoDetail", header(app, headerId, "1", "UPO-1501", "dtlSelectId", String.valueOf(second)));
        buyer.assertShows("The selected lines were copied.");
        assertEquals(3L, lines(app, headerId));
        // The copy is taken to be the header's largest line id, the row just added; deleting it
        // brings the count back to 2.
        Object copy = app.value("select max(PO_UNPUB_DETAIL_ID) from PO_UNPUB_DETAIL where PO_UNPUB_HEADER_ID = ?", headerId);
        buyer.post("/po/deleteUnpubPoDetailList", header(app, headerId, "1", "UPO-1501", "dtlSelectId", String.valueOf(copy)));
        buyer.assertShows("The selected lines were deleted.");
        assertEquals(2L, lines(app, headerId));

        // Copying the whole PO makes a second header with the same number; the largest header id
        // with that number must differ from the original and carry both lines.
        buyer.post("/po/copyUnpubPoList", "selectId", headerId);
        buyer.assertShows("The unpublished purchase orders were copied.");
        Object copied = app.value("select max(PO_UNPUB_HEADER_ID) from PO_UNPUB_HEADER where PO_NO_TX = 'UPO-1501'");
        assertTrue(!headerId.equals(String.valueOf(copied)));
        assertEquals(2L, lines(app, copied));
    }

    /**
     * Saves a new header from its page, saves it again to show that the same row changes, reopens
     * it from the list and adds a line from its page.
     */
    @Test
    public void buyerSavesANewHeaderAndAddsALineFromItsPage() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        buyer.get("/po/showUnpubPoHeader?poUnpubHeaderId=-1&formPoTypeId=1");
        // mine[5] is the supplier id, since index 4 holds its field name formBuyerSupplierId.
        String[] mine = header(app, "-1", "1", "UPO-1506");
        // the supplier is chosen first: then its facility, and the header form with that facility's ship-tos
        buyer.post(buyer.action("/po/reloadUnpubPoHeader"), buyer.fields("/po/reloadUnpubPoHeader", "formBuyerSupplierId", mine[5]));
        // copyOfRange from index 4 leaves out the header id and PO type pairs and passes supplier,
        // facility, ship-to, number, date, currency and purpose as the values to set.
        buyer.post(buyer.action("/po/saveUnpubPoHdr"), buyer.fields("/po/saveUnpubPoHdr", java.util.Arrays.copyOfRange(mine, 4, mine.length)));
        // the page carries the saved PO's id, so saving it again changes that PO
        Object headerId = app.value("select PO_UNPUB_HEADER_ID from PO_UNPUB_HEADER where PO_NO_TX = 'UPO-1506'");
        // After the save, the page carries the new header's id.
        assertEquals("" + headerId, value(buyer.page, "poUnpubHeaderId"));
        buyer.post(buyer.action("/po/saveUnpubPoHdr"), buyer.fields("/po/saveUnpubPoHdr", "contactName", "Lee Buyer"));
        // There is still one header with this number after the second save.
        assertEquals(1L, app.count("select count(*) from PO_UNPUB_HEADER where PO_NO_TX = 'UPO-1506'"));
        assertEquals("Lee Buyer", app.value("select CONTACT_NAME_TX from PO_UNPUB_HEADER where PO_UNPUB_HEADER_ID = ?", headerId));
        // opened again from the list, it is still a discrete PO, and saving it keeps its type and document type
        Object docType = app.value("select GW_DOCUMENT_TYPE_ID from PO_UNPUB_HEADER where PO_UNPUB_HEADER_ID = ?", headerId);
        buyer.get("/po/showUnpubPoList");
        // &amp; is how the ampersand appears in the list's links; including it ties the match to
        // this exact header id.
        buyer.get(buyer.href("poUnpubHeaderId=" + headerId + "&amp;"));
        buyer.assertShows("<p>Discrete PO</p>");
        // Saving the reopened header with no changes must keep PO type 1 and the document type
        // read before.
        buyer.post(buyer.action("/po/saveUnpubPoHdr"), buyer.fields("/po/saveUnpubPoHdr"));
        assertEquals("1 " + docType, app.value("select PO_TYPE_ID || ' ' || GW_DOCUMENT_TYPE_ID from PO_UNPUB_HEADER where PO_UNPUB_HEADER_ID = ?", headerId));
        // its Add line button, the line form, and the line shown by its part number
        buyer.post("/po/createUnpubPoDetail", buyer.fields("/po/saveUnpubPoHdr"));
        buyer.post(buyer.action("/po/saveUnpubPoDetail"), buyer.fields("/po/saveUnpubPoDetail", "partId", "15001", "poLineNumber", "1",
            "orderQty", "10", "unitPrice", "2.5", "reqDate", "02-15-2026"));
        buyer.assertShows("The purchase order line was saved.", "<td>BP-15001</td>");
        buyer.get("/po/showUnpubPoHeader?poUnpubHeaderId=" + headerId);
        buyer.assertShows("<td>BP-15001</td>");
    }

    /** Another supplier chosen on a new or saved PO's header brings its own facility and that facility's ship-tos, which the header saves. */
    @Test
    public void anotherSupplierBringsItsFacilityAndShipTos() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        // a facility of the buyer with its ship-to, and a supplier that delivers there alone, made on the buyer setup pages
        buyer.get("/buyer/showFacilityNewForm");
        buyer.post(buyer.action("/buyer/insertFacility"), buyer.fields("/buyer/insertFacility", "exFacilityIdTx", "PLANT48", "facilityNm", "Plant 48",
            "line1Tx", "48 Mill Street", "cityTx", "Akron"));
        // The new facility's id is read from the database to open its ship-to filter and to
        // authorize the supplier there.
        Object facility = app.value("select EZ_FACILITY_ID from EZ_FACILITY where EX_FACILITY_ID_TX = 'PLANT48'");
        buyer.get("/buyer/showShipToFilter?ezFacilityId=" + facility);
        buyer.get(buyer.href("/buyer/showShipToNewForm"));
        buyer.post(buyer.action("/buyer/insertShipTo"), buyer.fields("/buyer/insertShipTo", "exShipToIdTx", "DOCK48", "shipToNm", "Dock 48",
            "line1Tx", "48 Dock Lane", "cityTx", "Akron"));
        // the supplier form moves the authorized facilities by script: its fields, the facility chosen
        buyer.get("/buyer/showBuyerSupplierNewForm");
        // Posted to the insert path directly, with fields collected from the page plus the
        // authorized facility, since the form moves the authorized facilities by script.
        buyer.post("/buyer/insertBuyerSupplier", buyer.fields("", "buyerSupplierNm", "Supplier 48", "exSupplierIdTx", "S-48", "registrationIdTx", "S48",
            "registrationKeyTx", "key-48", "registrationKeyTxConfirm", "key-48", "line1Tx", "48 Lake Drive", "cityTx", "Erie", "facilityauthorized", "" + facility));
        buyer.assertShows("The supplier has been added.");

        // from the list's new PO: Supplier One at its plant, then Supplier 48 at its own, with only its ship-to
        buyer.get("/po/showUnpubPoList");
        buyer.get(buyer.href("poUnpubHeaderId=-1&amp;formPoTypeId=1"));
        buyer.post(buyer.action("/po/reloadUnpubPoHeader"), buyer.fields("/po/reloadUnpubPoHeader", "formBuyerSupplierId", "11001"));
        // Supplier One, 11001, brings the seeded plant and dock as the selected options.
        buyer.assertShows(" selected>Buyer One Plant</option>", " selected>Buyer One Dock</option>");
        buyer.post(buyer.action("/po/reloadUnpubPoHeader"), buyer.fields("/po/reloadUnpubPoHeader", "formBuyerSupplierId", PartJobsTest.option(buyer.page, "Supplier 48")));
        buyer.assertShows(" selected>Plant 48</option>", ">Dock 48</option>");
        // Once Supplier 48 is chosen, the seeded dock must be gone from the ship-to choices.
        assertTrue(buyer.page, !buyer.page.contains("Buyer One Dock"));
        // the header saved as the page shows it
        buyer.post(buyer.action("/po/saveUnpubPoHdr"), buyer.fields("/po/saveUnpubPoHdr", "poNumber", "UPO-1548", "poDate", "01-20-2026"));
        // Joins the header's facility-supplier row to its facility and supplier, and the header to
        // its ship-to, giving facility, ship-to, supplier and number in one string.
        String saved = "select f.FACILITY_NM || ' ' || t.SHIP_TO_NM || ' ' || b.BUYER_SUPPLIER_NM || ' ' || h.PO_NO_TX from PO_UNPUB_HEADER h"
            + " join EZ_FACILITY_SUPPLIER fs on fs.EZ_FACILITY_SUPPLIER_ID = h.EZ_FACILITY_SUPPLIER_ID join EZ_FACILITY f on f.EZ_FACILITY_ID = fs.EZ_FACILITY_ID"
            + " join EZ_BUYER_SUPPLIER b on b.EZ_BUYER_SUPPLIER_ID = fs.EZ_BUYER_SUPPLIER_ID join EZ_SHIP_TO t on t.EZ_SHIP_TO_ID = h.EZ_SHIP_TO_ID where h.PO_UNPUB_HEADER_ID = ?";
        Object headerId = app.value("select PO_UNPUB_HEADER_ID from PO_UNPUB_HEADER where PO_NO_TX = 'UPO-1548'");
        assertEquals("Plant 48 Dock 48 Supplier 48 UPO-1548", app.value(saved, headerId));
        // saved, it takes Supplier One chosen on its page, with that supplier's plant and dock, its number kept
        buyer.post(buyer.action("/po/reloadUnpubPoHeader"), buyer.fields("/po/reloadUnpubPoHeader", "formBuyerSupplierId", "11001"));
        buyer.assertShows(" selected>Supplier One</option>", " selected>Buyer One Plant</option>", " selected>Buyer One Dock</option>", "value=\"UPO-1548\"");
        buyer.post(buyer.action("/po/saveUnpubPoHdr"), buyer.fields("/po/saveUnpubPoHdr"));
        assertEquals("Buyer One Plant Buyer One Dock Supplier One UPO-1548", app.value(saved, headerId));
    }

    /**
     * A blanket PO of type 2 with a contract number and a date range gets one line with one price
     * row, and the price is stored against that line.
     */
    @Test
    public void buyerMakesABlanketUnpublishedPurchaseOrderWithAPricedLine() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        buyer.post("/po/createUnpubPoBlanketDetail", header(app, "-1", "2", "UBPO-1501", "contractNumber", "C-1501",
            "startDate", "01-01-2026", "endDate", "12-31-2026"));
        String headerId = value(buyer.page, "poUnpubHeaderId");
        String[] form = header(app, headerId, "2", "UBPO-1501");
        // pricingRowCount 1 goes with the fields that end in 1: a unit price of 3.5 effective for
        // the whole year.
        buyer.post("/po/saveUnpubPoDetailBlanket", line(form, "-1", "15001", "1", "1000", "pricingRowCount", "1",
            "unitPrice1", "3.5", "priceEffDate1", "01-01-2026", "priceExpDate1", "12-31-2026"));
        buyer.assertShows("The purchase order line was saved.", "UBPO-1501");
        assertEquals("C-1501", app.value("select CONTRACT_NO_TX from PO_UNPUB_HEADER where PO_UNPUB_HEADER_ID = ?", headerId));
        assertEquals(Double.valueOf(3.5), app.value("select p.UNIT_PRICE_AM from PO_UNPUB_PRICE p, PO_UNPUB_DETAIL d"
            + " where p.PO_UNPUB_DETAIL_ID = d.PO_UNPUB_DETAIL_ID and d.PO_UNPUB_HEADER_ID = ?", headerId));
    }

    @Test
    public void aLineWithoutAPartOrWithAQuantityThatIsNotANumber() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        buyer.post("/po/createUnpubPoDetail", header(app, "-1", "1", "UPO-1502"));
        String headerId = value(buyer.page, "poUnpubHeaderId");
        String[] form = header(app, headerId, "1", "UPO-1502");
        // In line's output the line fields start at index 10, so entries 12 and 13 are the partId
        // name and its value; renaming the name to noPart and nulling the value posts the line
        // without a part.
        String[] noPart = line(form, "-1", "15001", "1", "10");
        noPart[13] = null;
        noPart[12] = "noPart";
        buyer.post("/po/saveUnpubPoDetail", noPart);
        // not stored: the line form shows again with the error
        buyer.assertShows("<title>Unpublished Purchase Order Line</title>", "class=\"message\"", "name=\"partId\"");
        // The refused line leaves the header with no lines.
        assertEquals(0L, lines(app, headerId));
        // a quantity that is not a number is left out of the line
        buyer.post("/po/saveUnpubPoDetail", line(form, "-1", "15001", "1", "ten"));
        buyer.assertShows("The purchase order line was saved.");
        assertEquals(1L, lines(app, headerId));
        assertEquals(null, app.value("select ORDER_QTY_AM from PO_UNPUB_DETAIL where PO_UNPUB_HEADER_ID = ?", headerId));
    }

    @Test
    public void publishingWithoutTheGatewayServiceLeavesThePurchaseOrderUnpublished() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        buyer.post("/po/createUnpubPoDetail", header(app, "-1", "1", "UPO-1503"));
        String headerId = value(buyer.page, "poUnpubHeaderId");
        buyer.post("/po/saveUnpubPoDetail", line(header(app, headerId, "1", "UPO-1503"), "-1", "15001", "1", "10"));
        // no gateway service listens on a free port
        app.gateway("localhost", com.zalvoto.gateway.serviceImpl.GatewayService.freePort());
        // The setting is restored in finally, before any assertion runs, even if the post throws.
        try {
            buyer.post("/po/publishUnpubPoList", "selectId", headerId);
        } finally {
            // back to the deployment's own settings (web.xml), where no service listens
            app.gateway("localhost", 1099);
        }
        // The list page reports the failure, and the header stays at PUBLISHED_YN N.
        buyer.assertShows("<title>Unpublished Purchase Orders</title>", "The gateway service could not be reached");
        assertEquals("N", app.value("select PUBLISHED_YN from PO_UNPUB_HEADER where PO_UNPUB_HEADER_ID = ?", headerId));
    }

    @Test
    public void buyerPublishesThroughTheGatewayService() throws Exception {
        WebApp app = WebApp.get();
        // The service is started before sign-in, but the application is pointed at its port only
        // just before the publish.
        java.util.Properties gateway = com.zalvoto.gateway.serviceImpl.GatewayService.start();
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        buyer.post("/po/createUnpubPoDetail", header(app, "-1", "1", "UPO-1504"));
        String headerId = value(buyer.page, "poUnpubHeaderId");
        buyer.post("/po/saveUnpubPoDetail", line(header(app, headerId, "1", "UPO-1504"), "-1", "15001", "1", "10"));
        app.gateway("localhost", Integer.parseInt(gateway.getProperty("port")));
        try {
            buyer.post("/po/publishUnpubPoList", "selectId", headerId);
        } finally {
            // back to the deployment's own settings (web.xml), where no service listens
            app.gateway("localhost", 1099);
        }
        buyer.assertShows("The purchase orders were published.");
        assertEquals("Y", app.value("select PUBLISHED_YN from PO_UNPUB_HEADER where PO_UNPUB_HEADER_ID = ?", headerId));
        // the gateway imported it as a purchase order of its line
        assertEquals(Long.valueOf(1), com.zalvoto.gateway.serviceImpl.GatewayService.value("select count(*) from PO_DETAIL d"
            + " join PO_HEADER h on h.PO_HEADER_ID = d.PO_HEADER_ID where h.PO_NO_TX = 'UPO-1504'"));
    }

    @Test
    public void buyerPublishesABlanketPurchaseOrderThroughTheGatewayService() throws Exception {
        WebApp app = WebApp.get();
        java.util.Properties gateway = com.zalvoto.gateway.serviceImpl.GatewayService.start();
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        buyer.post("/po/createUnpubPoBlanketDetail", header(app, "-1", "2", "UBPO-1505", "contractNumber", "C-1505"));
        String headerId = value(buyer.page, "poUnpubHeaderId");
        buyer.post("/po/saveUnpubPoDetailBlanket", line(header(app, headerId, "2", "UBPO-1505"), "-1", "15001", "1", "800",
            "pricingRowCount", "1", "unitPrice1", "4.25", "priceEffDate1", "01-01-2026", "priceExpDate1", "12-31-2026",
            "Notes", "East dock 1505"));
        app.gateway("localhost", Integer.parseInt(gateway.getProperty("port")));
        try {
            buyer.post("/po/publishUnpubPoList", "selectId", headerId);
        } finally {
            // back to the deployment's own settings (web.xml), where no service listens
            app.gateway("localhost", 1099);
        }
        buyer.assertShows("The purchase orders were published.");
        // the gateway imported it as a blanket PO of its line, with the line's price and note
        assertEquals("2 C-1505 BP-15001 800.0 4.25 East dock 1505", com.zalvoto.gateway.serviceImpl.GatewayService.value("select h.PO_TYPE_ID || ' ' || h.CONTRACT_NO_TX"
            + " || ' ' || p.BUYER_PART_NO_TX || ' ' || d.CONTRACT_QUANTITY_AM || ' ' || r.UNIT_PRICE_AM || ' ' || n.NOTE_TX from PO_BLANKET_HEADER h"
            + " join PO_BLANKET_DETAIL d on d.PO_BLANKET_HEADER_ID = h.PO_BLANKET_HEADER_ID join PT_BUYER_PART_MSTR p on p.PT_BUYER_PART_MSTR_ID = d.PT_BUYER_PART_MSTR_ID"
            + " join PO_BLANKET_PRICE r on r.PO_BLANKET_DETAIL_ID = d.PO_BLANKET_DETAIL_ID join EZ_NOTE_LINE n on n.EZ_NOTE_ID = d.EZ_NOTE_ID where h.PO_NO_TX = 'UBPO-1505'"));
    }

    /** The line form: the header's hidden fields, then the line, then the extra fields. */
    private static String[] line(String[] header, String detailId, String partId, String lineNo, String quantity, String... more) {
        // Fixed line values: price 2.5, a requested date, not tax exempt, and EA as both order and
        // price unit.
        String[] fields = {"poUnpubDetailId", detailId, "partId", partId, "poLineNumber", lineNo, "orderQty", quantity,
            "unitPrice", "2.5", "reqDate", "02-15-2026", "taxExemptYn", "N", "orderUofM", "EA", "priceUofM", "EA"};
        // The first 10 header entries are the header id, type, supplier, facility and ship-to
        // pairs; with the 18 line entries the array holds 28 plus the extras.
        String[] all = new String[10 + fields.length + more.length];
        System.arraycopy(header, 0, all, 0, 10);
        System.arraycopy(fields, 0, all, 10, fields.length);
        System.arraycopy(more, 0, all, 10 + fields.length, more.length);
        return all;
    }
}
