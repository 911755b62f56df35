/*
 * Drives the supplier's shipper pages over HTTP with a signed-in browser session, then checks both
 * the rendered pages and the database rows behind them. Most tests build their shipper through
 * startShipper and create, which replay the two default steps and the create-from-demand form with
 * the seeded facility, ship-to and ship-from. They then read the new header id back by its shipper
 * number, so each test uses its own shipper numbers, since a number already in use is refused. The
 * ASN test starts the gateway service, points the application at its port and restores the
 * deployment's setting in a finally block, while asnX12 polls that service's outbound folder for
 * the written file.
 */
package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Shippers from the supplier's menu, through the deployed web application: from demand and blank,
 * line items added, edited and deleted, the open list, the status report, ASNs published, viewed,
 * sent again and cancelled, and the checks on a ship quantity and on a shipper without line items.
 */
public class ShipperJobsTest {

    /** The seeded buyer's facility and ship-to and the supplier's first ship-from (the sign-in block's rows). */
    private static final String facility = "11001", shipTo = "11001", shipFrom = "11001";
    /**
     * Shared deployment from WebApp.get(), used both for page requests through the browser and for
     * direct SQL reads and writes against its database.
     */
    private final WebApp app;
    private final WebApp.Browser supplier;

    /**
     * JUnit 4 makes a new instance for each test method, so every test signs the supplier in again
     * and starts with its own session.
     */
    public ShipperJobsTest() throws Exception {
        app = WebApp.get();
        supplier = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
    }

    /** Steps 1 and 2 of a new shipper: the ship-to and ship-from, then 30 days of coverage; its ship assn. */
    private String startShipper(String shipperNo) throws Exception {
        // Step 1 has to run before the association lookup below, which takes the largest
        // association id for this ship-to and ship-from pair and passes it to step 2.
        supplier.post("/shipper/loadShipperDefaults", "ezFacilityId", facility, "ezShipToId", shipTo, "ezShipFromId", shipFrom, "shipperNumber", shipperNo);
        String assn = "" + app.value("select max(EZ_SHIP_ASSN_ID) from EZ_SHIP_ASSN where EZ_SHIP_TO_ID = ? and EZ_SHIP_FROM_ID = ?", Long.valueOf(shipTo), Long.valueOf(shipFrom));
        // Step 2 repeats the step 1 fields, adds the association and sets both ship coverage and
        // requirement view to 30; the page it leaves in the browser lists the open demand, which
        // the first test checks for DEM17001 and A-17002.
        supplier.post("/shipper/shipperDefaults", "ezFacilityId", facility, "ezShipToId", shipTo, "ezShipFromId", shipFrom, "shipperNumber", shipperNo,
            "ezShipAssnId", assn, "shipCoverage", "30", "reqView", "30");
        return assn;
    }

    /**
     * Builds the create-from-demand form from pairs of demand id and ship quantity, then returns
     * the new shipper's header id as a string; with no pairs it makes a shipper without line
     * items, as the blank and empty tests need.
     */
    private String create(String shipperNo, String... demandAndQty) throws Exception {
        String assn = startShipper(shipperNo);
        // The 14 head entries are seven name-value pairs, and each demand pair adds four entries:
        // the demand under selectedDemandList and its quantity under the demand id plus "qty". For
        // two demands that is 14 + 4 * 4 / 2 = 22 entries.
        String[] form = new String[14 + 4 * demandAndQty.length / 2];
        String[] head = {"ezFacilityId", facility, "ezShipToId", shipTo, "ezShipFromId", shipFrom, "shipperNumber", shipperNo, "ezShipAssnId", assn,
            "test_or_prod", "P", "inTransitDays", "1"};
        System.arraycopy(head, 0, form, 0, 14);
        // i steps over the input pairs while f runs on from the end of the head, so the demand
        // entries follow the head with no gap.
        for (int i = 0, f = 14; i < demandAndQty.length; i += 2) {
            form[f++] = "selectedDemandList";
            form[f++] = demandAndQty[i];
            form[f++] = demandAndQty[i] + "qty";
            form[f++] = demandAndQty[i + 1];
        }
        supplier.post("/shipper/createShipperFromDemand", form);
        // The header id is looked up by shipper number, which works because the application
        // refuses a number already in use, leaving one row per number.
        return "" + app.value("select SC_SHIPPER_HDR_ID from SC_SHIPPER_HDR where SHIPPER_ID_TX = ?", shipperNo);
    }

    /**
     * Ship quantity of one part's line on a shipper, as read from the database; the tests compare
     * it with a Double and expect null once the line is gone.
     */
    private Object lineQty(String hdr, long part) throws Exception {
        return app.value("select SHIP_QTY_NO from SC_SHIPPER_LINE_ITEM where SC_SHIPPER_HDR_ID = ? and PT_BUYER_PART_MSTR_ID = ?", Long.valueOf(hdr), Long.valueOf(part));
    }

    /**
     * Checks that the new-shipper filter lists both buyer facilities, that step 2 offers the
     * seeded demand and that lines of 40 and 25 are stored. It also checks for fulfillment rows,
     * the open list and the refusal of a repeated number.
     */
    @Test
    public void supplierCreatesShipperFromDemandAndSeesItOpen() throws Exception {
        supplier.get("/shipper/newFilter");
        assertTrue(supplier.page, supplier.page.contains("Buyer One Plant") && supplier.page.contains("Flint Plant"));
        startShipper("SH-DEMAND");
        assertTrue(supplier.page, supplier.page.contains("DEM17001") && supplier.page.contains("A-17002"));
        String hdr = create("SH-DEMAND", "DEM17001", "40", "DEM17002", "25");
        assertTrue(supplier.page, supplier.page.contains("SH-DEMAND") && supplier.page.contains("A-17001") && supplier.page.contains("Hinge"));
        assertEquals(40.0, lineQty(hdr, 17001));
        assertEquals(25.0, lineQty(hdr, 17002));
        // Counts fulfillment rows joined through the line items of this header; two are expected
        // for the two lines created.
        assertEquals(2L, ((Number) app.value("select count(*) from SC_FULFILLMENT f join SC_SHIPPER_LINE_ITEM l on l.SC_SHIPPER_LINE_ITEM_ID = f.SC_SHIPPER_LINE_ITEM_ID where l.SC_SHIPPER_HDR_ID = ?", Long.valueOf(hdr))).longValue());

        // With -1 for both facility and ship-to the open list is narrowed by neither, so the new
        // shipper must appear among all open ones.
        supplier.post("/shipper/displayShipperList", "ezFacilityId", "-1", "ezShipToId", "-1");
        assertTrue(supplier.page, supplier.page.contains("SH-DEMAND"));
        // a shipper number in use is refused
        supplier.post("/shipper/loadShipperDefaults", "ezFacilityId", facility, "ezShipToId", shipTo, "ezShipFromId", shipFrom, "shipperNumber", "SH-DEMAND");
        assertTrue(supplier.page, supplier.page.contains("Shipper number SH-DEMAND is already in use."));
    }

    /** Without a facility, the shipper list still takes the supplier's own ship-to and refuses a ship-to of Buyer Two. */
    @Test
    public void aShipToOfAnotherBuyerIsRefusedWithoutAFacility() throws Exception {
        supplier.post("/shipper/displayShipperList", "ezFacilityId", "-1", "ezShipToId", shipTo);
        // The supplier's own ship-to loads with status 200 and no refusal, so the refusal below
        // comes from the other buyer's ship-to and not from the missing facility.
        assertTrue(supplier.page, supplier.status == 200 && !supplier.page.contains("You are not authorized"));
        supplier.post("/shipper/displayShipperList", "ezFacilityId", "-1", "ezShipToId", "11002");
        supplier.assertShows("You are not authorized to access this page.");
    }

    @Test
    public void supplierBuildsBlankShipperAndEditsAndDeletesLineItems() throws Exception {
        // create with no demand pairs gives a header with no lines, as the zero count below
        // confirms.
        String hdr = create("SH-BLANK");
        assertTrue(supplier.page, supplier.page.contains("SH-BLANK"));
        assertEquals(0L, ((Number) app.value("select count(*) from SC_SHIPPER_LINE_ITEM where SC_SHIPPER_HDR_ID = ?", Long.valueOf(hdr))).longValue());
        supplier.get("/shipper/showBlankLineItem?shipperHdrId=" + hdr + "&facilityId=" + facility + "&shiptoId=" + shipTo);
        // The blank line-item form must offer both seeded demands as option values before lines
        // can be added from them.
        assertTrue(supplier.page, supplier.page.contains("value=\"DEM17001\"") && supplier.page.contains("value=\"DEM17002\""));
        supplier.post("/shipper/addLineItem", "shipperHdrId", hdr, "facilityId", facility, "selectedDemandList", "DEM17001", "shipQty", "10");
        supplier.post("/shipper/addLineItem", "shipperHdrId", hdr, "facilityId", facility, "selectedDemandList", "DEM17002", "shipQty", "5");
        assertTrue(supplier.page, supplier.page.contains("The line item was added.") && supplier.page.contains("A-17001") && supplier.page.contains("A-17002"));
        // The id of the part 17001 line is read from the database because the edit and delete
        // requests below need it.
        String li = "" + app.value("select SC_SHIPPER_LINE_ITEM_ID from SC_SHIPPER_LINE_ITEM where SC_SHIPPER_HDR_ID = ? and PT_BUYER_PART_MSTR_ID = 17001", Long.valueOf(hdr));

        supplier.get("/shipper/editLineItem?shipperHdrId=" + hdr + "&facilityId=" + facility + "&shiptoId=" + shipTo + "&lineItemId=" + li);
        // The edit form shows the stored quantity as a double, 10.0, not the 10 that was posted.
        assertTrue(supplier.page, supplier.page.contains("name=\"shipQty\" value=\"10.0\""));
        // originalShipQty carries the quantity before the change alongside the new one, 10 then
        // 12; the stored quantity afterwards is 12.0.
        supplier.post("/shipper/updateLineItem", "shipperHdrId", hdr, "lineItemId", li, "partSeq", "17001", "facilityId", facility, "shiptoId", shipTo,
            "originalShipQty", "10", "shipQty", "12", "lotNbrTx", "LOT-9", "netWeight", "24");
        assertTrue(supplier.page, supplier.page.contains("LOT-9"));
        assertEquals(12.0, lineQty(hdr, 17001));

        // The delete passes 12 as originalShipQty, the quantity left by the update; the other line
        // keeps its 5.0, so only the chosen row goes.
        supplier.post("/shipper/deleteLineItem", "shipperHdrId", hdr, "lineItemId", li, "originalShipQty", "12");
        assertTrue(supplier.page, supplier.page.contains("The line item was deleted.") && !supplier.page.contains("A-17001"));
        assertEquals(null, lineQty(hdr, 17001));
        assertEquals(5.0, lineQty(hdr, 17002));
    }

    @Test
    public void aShipQuantityThatIsNotANumberAndAShipperWithoutLineItemsAreRefused() throws Exception {
        // A quantity of "ten" returns the shipper page with a message and stores no line, which
        // leaves the shipper empty for the validate and publish checks that follow.
        String hdr = create("SH-EMPTY");
        supplier.post("/shipper/addLineItem", "shipperHdrId", hdr, "facilityId", facility, "selectedDemandList", "DEM17001", "shipQty", "ten");
        assertTrue(supplier.page, supplier.page.contains("class=\"message\"") && supplier.page.contains("SH-EMPTY"));
        assertEquals(null, lineQty(hdr, 17001));
        supplier.post("/shipper/validateShipper", "shipperHdrId", hdr);
        assertTrue(supplier.page, supplier.page.contains("The shipper is not ready to ship"));
        supplier.post("/shipper/publishShipper", "shipperHdrId", hdr);
        assertTrue(supplier.page, supplier.page.contains("The shipper is not ready to ship"));
        // Neither validating nor publishing an empty shipper may create an ASN row.
        assertEquals(0L, ((Number) app.value("select count(*) from SC_ASN where SC_SHIPPER_HDR_ID = ?", Long.valueOf(hdr))).longValue());
    }

    /**
     * Two shippers on the same ship-to and ship-from each save both shipping documents. The
     * customer id posted is "CUST-V" followed by the shipper index and the document index, so the
     * second shipper's second document posts CUST-V11.
     */
    @Test
    public void eachShipperOfAShipToAndShipFromKeepsItsOwnVdaRecord() throws Exception {
        // the second shipper's documents take the first's VDA record as defaults, stored as its own
        String[] hdrs = {create("SH-VDA1", "DEM17001", "3"), create("SH-VDA2", "DEM17001", "4")};
        String[] docs = {"/shipper/shipperVDA", "/shipper/generateXmlForPdf"};
        for (int i = 0; i < hdrs.length; i++) {
            for (int d = 0; d < docs.length; d++) {
                // Each document is reached as a user would reach it: the shipper is loaded, the
                // document selection link is followed, and that page's form is posted with only
                // the customer id changed.
                supplier.get("/shipper/loadShipper?shipperHdrId=" + hdrs[i]);
                supplier.get(supplier.href("/shipper/getShippingDocumentSelection"));
                supplier.post(supplier.action(docs[d]), supplier.fields(docs[d], "CustomerID", "CUST-V" + i + d));
                assertEquals(supplier.page, 200, supplier.status);
                supplier.assertShows("<h1>Shipping Document");
            }
        }
        // The last document saved for each shipper has index 1, so its stored customer id ends in
        // 1, such as CUST-V01 for the first shipper; a shared row would show the second shipper's
        // value for both.
        for (int i = 0; i < hdrs.length; i++) {
            assertEquals("CUST-V" + i + "1", app.value("select CUSTOMER_ID_TX from SC_SHIPPER_VDA_ITEMS where SC_SHIPPER_HDR_ID = ?", Long.valueOf(hdrs[i])));
        }
    }

    @Test
    public void shipperStatusReportListsTheShipper() throws Exception {
        // A shipper with one line is made first so that the report has something to list.
        create("SH-REPORT", "DEM17001", "3");
        supplier.get("/shipper/filterShipperForRpt");
        assertEquals(supplier.page, 200, supplier.status);
        supplier.assertShows("<title>Shipper Status Report</title>", "<th>Ship-from</th>", "&lt; All &gt;", "value=\"View the report\"");
        // Guards against a null value rendered as text in a cell or an attribute of the report
        // filter.
        assertTrue(supplier.page, !supplier.page.contains(">null<") && !supplier.page.contains("\"null\""));
        // The PDF request answers with a page that refers to a report path.
        supplier.post("/shipper/viewShipperAsPdf", "facilityId", facility, "includeOpen", "Y");
        assertTrue(supplier.page, supplier.page.contains("/report/"));
    }

    @Test
    public void aPublishedShipperShowsInTheClosedAndHistoryLists() throws Exception {
        // Closes the shipper without the gateway: the status, publish time and an ASN row of
        // purpose 1 are written straight to the database as a publish would leave them.
        String hdr = create("SH-CLOSED", "DEM17001", "2");
        // what the gateway service records when it publishes the ASN (the publish itself is tested
        // through the running service below)
        app.update("update SC_SHIPPER_HDR set STATUS_CD = 'C', PUBLISH_TS = CURRENT_TIMESTAMP where SC_SHIPPER_HDR_ID = ?", Long.valueOf(hdr));
        app.update("insert into SC_ASN (SC_SHIPPER_HDR_ID, SC_ASN_PURPOSE_ID, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS, ASN_ID_TX)"
            + " values (?, 1, -1, CURRENT_TIMESTAMP, -1, CURRENT_TIMESTAMP, 'ASN-CLOSED')", Long.valueOf(hdr));
        supplier.get("/shipper/closedFilter");
        assertTrue(supplier.page, supplier.page.contains("Flint Plant"));
        supplier.post("/shipper/showClosedList", "ezFacilityId", facility);
        assertTrue(supplier.page, supplier.page.contains("SH-CLOSED") && supplier.page.contains("ASN-CLOSED"));
        supplier.post("/shipper/historyList", "ezShipFromId", shipFrom);
        assertTrue(supplier.page, supplier.page.contains("SH-CLOSED"));
        supplier.post("/shipper/displayShipperList", "ezFacilityId", "-1", "ezShipToId", "-1");
        // A closed shipper drops out of the open list even with no filter.
        assertTrue(supplier.page, !supplier.page.contains("SH-CLOSED"));
        supplier.get("/asn/showHistory?shipperHdrId=" + hdr);
        assertTrue(supplier.page, supplier.page.contains("ASN-CLOSED"));
        // the seeded published shipper SH-18001 (of the shipment tracking block): its ASN history and its ASN
        supplier.get("/shipper/historyFilter");
        // The seeded published shipper 18001 is on ship-from 11002, so the history list is posted
        // with that ship-from through the filter page's own form.
        supplier.post(supplier.action("/shipper/historyList"), supplier.fields("/shipper/historyList", "ezShipFromId", "11002"));
        supplier.get(supplier.href("showHistory?shipperHdrId=18001"));
        supplier.assertShows("ASN History SH-18001", "Flint Warehouse");
        supplier.get(supplier.href("showAsn?asnId=18001"));
        supplier.assertShows("<h1>Advance Ship Notice SH-18001</h1>", "<td>A-17001</td><td>25</td>");
    }

    @Test
    public void historyListWithShipFromMinusOneListsEveryShipFrom() throws Exception {
        // -1 is the "all" the list itself echoes back for no ship-from
        supplier.post("/shipper/historyList", "ezShipFromId", "-1");
        // Shipper 18001 sits on ship-from 11002 while the supplier's first ship-from is 11001, so
        // its link appears only if -1 leaves the list unfiltered.
        assertTrue(supplier.page, supplier.page.contains("showHistory?shipperHdrId=18001"));
    }

    /** Files the gateway put in its send box for the buyer's ASN host (17501, seeded in the shippers block). */
    private long asnFilesSent() throws Exception {
        // Counts gateway file log rows for host 17501 with the given document type and file
        // format; the ASN test takes this count before publishing and expects one more row for
        // each file sent.
        return ((Number) app.value("select count(*) from GW_FILE_LOG where TO_HOST_PROFILE_ID = 17501 and GW_DOCUMENT_TYPE_ID = 10002 and GW_FILE_FMT_ID = 3")).longValue();
    }

    /** The segments of the X12 file in the test gateway's ftp_out that holds the text (waits for the export). */
    static String[] asnX12(String text) throws Exception {
        // GatewayService.ROOT is the test gateway's working directory, and its ftp_out folder
        // receives the exported files.
        java.io.File ftpOut = new java.io.File(com.zalvoto.gateway.serviceImpl.GatewayService.ROOT, "ftp_out");
        // Polls for up to 20 seconds, sleeping 200 ms between passes, because the export happens
        // in the service and may finish after the web request returns.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(200)) {
            java.io.File[] files = ftpOut.listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                // The bytes are decoded as ISO-8859-1, one byte per character.
                String x12 = new String(java.nio.file.Files.readAllBytes(files[i].toPath()), "ISO-8859-1");
                // A match needs both the searched text and an IEA segment, the X12 interchange
                // trailer, so a file without its trailer yet is passed over until a later pass.
                if (x12.contains(text) && x12.contains("IEA*")) {
                    // Segments end with a tilde followed by a newline; splitting there puts ISA at
                    // index 0, GS at 1, ST at 2 and BSN at 3.
                    return x12.split("~\n");
                }
            }
        }
        // When the deadline passes with no complete matching file, the test fails naming the text
        // and the folder.
        throw new AssertionError("no X12 file with " + text + " in " + ftpOut);
    }

    @Test
    public void supplierPublishesResendsAndCancelsTheAsnThroughTheGatewayService() throws Exception {
        // Starts the gateway service and takes its properties, from which the listening port is
        // read.
        java.util.Properties gateway = com.zalvoto.gateway.serviceImpl.GatewayService.start();
        // The application is pointed at the started service; the finally block resets it to
        // localhost:1099 even when an assertion fails, because the WebApp deployment is shared by
        // the other tests.
        app.gateway("127.0.0.1", Integer.parseInt(gateway.getProperty("port")));
        try {
            publishResendAndCancel();
        } finally {
            // back to the deployment's own settings (web.xml), where no service listens
            app.gateway("localhost", 1099);
        }
    }

    private void publishResendAndCancel() throws Exception {
        Long hdr = Long.valueOf(create("SH-ASN", "DEM17001", "7"));
        // The file count is taken before publishing so that the checks below depend only on files
        // this test causes.
        long files = asnFilesSent();
        supplier.post("/shipper/publishShipper", "shipperHdrId", "" + hdr);
        assertTrue(supplier.page, supplier.page.contains("The ASN was published.") && supplier.page.contains("Original"));
        // Publishing sets status C and a publish time, and it adds an ASN row of purpose 1 that
        // the page links to by its id.
        assertEquals("C", app.value("select STATUS_CD from SC_SHIPPER_HDR where SC_SHIPPER_HDR_ID = ?", hdr));
        assertTrue(app.value("select PUBLISH_TS from SC_SHIPPER_HDR where SC_SHIPPER_HDR_ID = ?", hdr) != null);
        Object asn = app.value("select SC_ASN_ID from SC_ASN where SC_SHIPPER_HDR_ID = ? and SC_ASN_PURPOSE_ID = 1", hdr);
        assertTrue(supplier.page, asn != null && supplier.page.contains("asnId=" + asn));
        // the file the gateway put in its send box for the buyer's ASN host, written by its map x12_856
        assertEquals(files + 1, asnFilesSent());
        // Waits for the exported file whose BSN segment carries this shipper number.
        String[] x12 = asnX12("BSN*00*SH-ASN*");
        assertTrue(x12[0], x12[0].startsWith("ISA*00*          *00*          *ZZ*") && x12[0].endsWith("*U*00401*000000001*0*P*>"));
        assertEquals("ST*856*0001", x12[2]);
        assertTrue(x12[3], x12[3].startsWith("BSN*00*SH-ASN*"));
        // Rejoining with tildes lets one substring test check the order of consecutive segments:
        // the item-level HL, its LIN with part and PO, and SN1 with quantity 7 in EA.
        String segments = String.join("~", x12);
        assertTrue(segments, segments.contains("~HL*2*1*I~LIN**BP*A-17001*PO*PO-17001~SN1**7*EA~"));
        // the ASN as published, from its history and from the shipment history list
        supplier.get(supplier.href("/asn/showAsn?asnId=" + asn));
        supplier.assertShows("<h1>Advance Ship Notice SH-ASN-", "<td>A-17001</td><td>7</td><td>EA</td><td>PO-17001</td>");
        supplier.get("/account/menu");
        supplier.get(supplier.href("shipper/historyFilter"));
        supplier.post(supplier.action("/shipper/historyList"), supplier.fields("/shipper/historyList"));
        // The trailing & makes the link search match this ASN id exactly, so a link whose id only
        // starts with these digits is not followed.
        supplier.get(supplier.href("showAsn?asnId=" + asn + "&"));
        supplier.assertShows("<h1>Advance Ship Notice SH-ASN-", "<td>A-17001</td><td>7</td>");
        // publishing it again is refused: the shipper is closed
        supplier.post("/shipper/publishShipper", "shipperHdrId", "" + hdr);
        assertEquals(1L, ((Number) app.value("select count(*) from SC_ASN where SC_SHIPPER_HDR_ID = ?", hdr)).longValue());

        supplier.get("/asn/showSendAsn?asnId=" + asn + "&shipperHdrId=" + hdr);
        assertTrue(supplier.page, supplier.page.contains("name=\"profile\" value=\"17501\""));
        // Sending again without a host profile brings a prompt. With profile 17501, the one
        // offered on the send page, a second file is logged, bringing the count to files + 2.
        supplier.post("/asn/send", "asnId", "" + asn, "shipperHdrId", "" + hdr);
        assertTrue(supplier.page, supplier.page.contains("Choose a host to send the ASN to."));
        supplier.post("/asn/send", "asnId", "" + asn, "shipperHdrId", "" + hdr, "profile", "17501");
        assertTrue(supplier.page, supplier.page.contains("The ASN was sent again."));
        assertEquals(files + 2, asnFilesSent());

        supplier.get("/asn/showCancelAsn?asnId=" + asn + "&shipperHdrId=" + hdr);
        assertTrue(supplier.page, supplier.page.contains("/asn/cancelAsn"));
        // Cancelling reopens the shipper with status O and records a separate ASN row of purpose
        // 2, which the page shows as Cancellation.
        supplier.post("/asn/cancelAsn", "asnId", "" + asn, "shipperHdrId", "" + hdr);
        assertTrue(supplier.page, supplier.page.contains("The ASN was cancelled.") && supplier.page.contains("Cancellation"));
        // the shipper is open again, and the cancellation is an ASN of its own
        assertEquals("O", app.value("select STATUS_CD from SC_SHIPPER_HDR where SC_SHIPPER_HDR_ID = ?", hdr));
        assertEquals(1L, ((Number) app.value("select count(*) from SC_ASN where SC_SHIPPER_HDR_ID = ? and SC_ASN_PURPOSE_ID = 2", hdr)).longValue());
    }

    @Test
    public void outsideProcessingPartsShipAndTheirSkidsAreMarkedShipped() throws Exception {
        // a published work order to the buyer's ship-to: A-17001 painted into A-17002 by the
        // supplier, two processed (outbound) skids of 6 and 4
        app.update("insert into OP_OPERATION (OP_OPERATION_ID, EZ_BUYER_ID, OPERATION_CD, OPERATION_TX, ACTIVE_YN) values (17901, 11001, 'PAINT', 'Paint', 'Y')");
        app.update("insert into OP_OPERATION_PART (OP_OPERATION_PART_ID, OP_OPERATION_ID, PT_BUYER_PART_MSTR_ID_IN, PT_BUYER_PART_MSTR_ID_OUT, ACTIVE_YN) values (17901, 17901, 17001, 17002, 'Y')");
        app.update("insert into OP_OPERATION_CONTRACTOR (OP_OPERATION_CONTRACTOR_ID, OP_OPERATION_ID, EZ_BUYER_SUPPLIER_ID, ACTIVE_YN) values (17901, 17901, 11001, 'Y')");
        app.update("insert into OP_WORK_ORDER_HDR (OP_WORK_ORDER_HDR_ID, DESTINATION_FACILITY_ID, DESTINATION_SHIP_TO_ID, WORK_ORDER_NO_TX, STATUS_CD) values (17901, 11001, 11001, 'WO-17901', 'Published')");
        app.update("insert into OP_WORK_ORDER_LINE_ITEM (OP_WORK_ORDER_LINE_ITEM_ID, PT_BUYER_PART_MSTR_ID, OP_WORK_ORDER_HDR_ID, ISSUED_QTY, PO_NUMBER_TX) values (17901, 17001, 17901, 10, 'PO-OP')");
        app.update("insert into OP_LINE_OPERATION (OP_LINE_OPERATION_ID, OP_WORK_ORDER_LINE_ITEM_ID, OP_OPERATION_PART_ID) values (17901, 17901, 17901)");
        // Only skids 17901 and 17902 are outbound and Processed; 17903 is inbound and Issued.
        app.update("insert into OP_LINE_OPER_SKID (OP_LINE_OPER_SKID_ID, OP_LINE_OPERATION_ID, STATUS_CD, INBOUND_YN, ISSUE_UNITS_QTY) values (17901, 17901, 'Processed', 'N', 6), (17902, 17901, 'Processed', 'N', 4), (17903, 17901, 'Issued', 'Y', 10)");
        startShipper("SH-OP");
        assertTrue(supplier.page, supplier.page.contains("value=\"OPS17901\"") && supplier.page.contains("PO-OP"));
        // The demand value OPS17901 is shipped with quantity 6; the page shows A-17002, the part
        // out of the operation, and the line item records line operation 17901.
        String hdr = create("SH-OP", "OPS17901", "6");
        assertTrue(supplier.page, supplier.page.contains("SH-OP") && supplier.page.contains("A-17002"));
        assertEquals(17901L, ((Number) app.value("select OP_LINE_OPER_ID from SC_SHIPPER_LINE_ITEM where SC_SHIPPER_HDR_ID = ?", Long.valueOf(hdr))).longValue());
        // The 6 shipped match skid 17901, which becomes Shipped, while the 4-unit skid 17902 stays
        // Processed.
        assertEquals("Shipped", app.value("select STATUS_CD from OP_LINE_OPER_SKID where OP_LINE_OPER_SKID_ID = 17901"));
        assertEquals("Processed", app.value("select STATUS_CD from OP_LINE_OPER_SKID where OP_LINE_OPER_SKID_ID = 17902"));
        // what is left to ship: the second skid
        startShipper("SH-OP2");
        // The next new shipper still offers the work order, now with 4.0 left, the second skid.
        assertTrue(supplier.page, supplier.page.contains("value=\"OPS17901\"") && supplier.page.contains("4.0"));
    }
}
