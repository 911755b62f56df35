/*
 * Feeds XML documents of many kinds through EdiInboundTest.importFile and checks the rows each
 * import leaves, the status codes logged against the file, or what the web application then shows.
 * Most tests build the document inline, import it and query the result with GatewayService.value.
 * Shared setup comes from acceptedPo (an imported order whose lines are then marked accepted), the
 * document builders asn and dpr, and statusLogs (how many times one status code was logged for one
 * file). Tests that change buyer, supplier or container settings, or add rows that other screens'
 * tests count, undo those changes in finally blocks so later tests see the seeded state.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.zalvoto.gateway.serviceImpl.GatewayService;
import com.zalvoto.supplyWeb.webapp.WebApp;

/**
 * SupplyWeb XML files imported for the seeded buyer's host profile, as the service hands an
 * imported file on (ManualImportProcessor.processPostImport): identified, split by document and
 * supplier (the document element GwDocTypeEnum names), and stored by the business import
 * TransactionProcessor routes the document to.
 */
public class XmlImportJobsTest {

    /**
     * The two detail lines accept 10 of 10 and 4 of 5; the assertion reads received quantities, so
     * the second line must still show 5 although only 4 were accepted.
     */
    @Test
    public void receiptFileBecomesReceiptRows() throws Exception {
        // the buyer's receipt setting (buyer setup, BuyerCharsProcessor): receipts accepted by exception
        GatewayService.start();
        // COALESCE fills in 'E' only when the setting is null and leaves any value already there,
        // so the statement needs no undo afterwards.
        GatewayService.update("UPDATE EZ_BUYER_CHARS SET RECEIPT_ACCEPT_CD = COALESCE(RECEIPT_ACCEPT_CD, 'E') WHERE EZ_BUYER_CHARS_ID = 11001");
        // importFile returns the file log id, which statusLogs uses below to count the codes
        // logged for this file.
        long id = EdiInboundTest.importFile("receipt.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><Receipt><Receipt_Header>"
            + "<receipt_id value=\"RC12B1\"/><purpose_code value=\"original\"/><facility_id value=\"F1\"/><supplier_id value=\"S1\"/>"
            + "<ship_to_id value=\"ST1\"/><shipper_no value=\"SH12B1\"/><receipt_date_time value=\"2026-12-12\"/></Receipt_Header>"
            + "<Receipt_Detail><cust_part_no value=\"P-12B1\"/><received_quantity value=\"10\"/><quantity_accepted value=\"10\"/></Receipt_Detail>"
            + "<Receipt_Detail><cust_part_no value=\"P-12B2\"/><received_quantity value=\"5\"/><quantity_accepted value=\"4\"/></Receipt_Detail>"
            + "</Receipt></SupplyWeb_Data>");
        // LISTAGG ordered by part number makes the string independent of insert order; quantities
        // come back with one decimal, so 10 reads as 10.0 and 5 as 5.0.
        assertEquals("P-12B1 10.0,P-12B2 5.0", String.valueOf(GatewayService.value(
            "SELECT LISTAGG(d.BUYER_PART_NO_TX || ' ' || d.QTY_RECEIVED_AM, ',') WITHIN GROUP (ORDER BY d.BUYER_PART_NO_TX) "
            + "FROM RC_RECEIPT_HDR h JOIN RC_RECEIPT_DTL d ON d.RC_RECEIPT_HDR_ID = h.RC_RECEIPT_HDR_ID WHERE h.RECEIPT_NO_TX = 'RC12B1'")));
        // Exactly one log of code 12096 must exist for this file; a second log of the same code
        // would fail the count.
        assertEquals(Long.valueOf(1), statusLogs(id, 12096));
    }

    /**
     * Receipt RC68D1 is imported twice under the same receipt number: first the original with
     * lines P-68D1 and P-68D2, then a cancel naming P-68D1 only.
     */
    @Test
    public void receiptCancelOfOneLineKeepsTheOtherLine() throws Exception {
        // The id of the original import is not kept, since only the cancel file's status is
        // checked.
        EdiInboundTest.importFile("receipt.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><Receipt><Receipt_Header>"
            + "<receipt_id value=\"RC68D1\"/><purpose_code value=\"original\"/><facility_id value=\"F1\"/><supplier_id value=\"S1\"/>"
            + "<ship_to_id value=\"ST1\"/><shipper_no value=\"SH68D1\"/><receipt_date_time value=\"2026-12-12\"/></Receipt_Header>"
            + "<Receipt_Detail><cust_part_no value=\"P-68D1\"/><received_quantity value=\"10\"/><quantity_accepted value=\"10\"/></Receipt_Detail>"
            + "<Receipt_Detail><cust_part_no value=\"P-68D2\"/><received_quantity value=\"5\"/><quantity_accepted value=\"5\"/></Receipt_Detail>"
            + "</Receipt></SupplyWeb_Data>");
        // the buyer cancels the first line only
        long id = EdiInboundTest.importFile("receipt.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><Receipt><Receipt_Header>"
            + "<receipt_id value=\"RC68D1\"/><purpose_code value=\"cancel\"/><facility_id value=\"F1\"/><supplier_id value=\"S1\"/>"
            + "<ship_to_id value=\"ST1\"/><shipper_no value=\"SH68D1\"/><receipt_date_time value=\"2026-12-12\"/></Receipt_Header>"
            + "<Receipt_Detail><cust_part_no value=\"P-68D1\"/></Receipt_Detail></Receipt></SupplyWeb_Data>");
        // Only P-68D2 5.0 is left, so the cancel removes just the detail lines it names and keeps
        // the header with its other line.
        assertEquals("P-68D2 5.0", String.valueOf(GatewayService.value(
            "SELECT LISTAGG(d.BUYER_PART_NO_TX || ' ' || d.QTY_RECEIVED_AM, ',') WITHIN GROUP (ORDER BY d.BUYER_PART_NO_TX) "
            + "FROM RC_RECEIPT_HDR h JOIN RC_RECEIPT_DTL d ON d.RC_RECEIPT_HDR_ID = h.RC_RECEIPT_HDR_ID WHERE h.RECEIPT_NO_TX = 'RC68D1'")));
        // The cancel file logs code 12098 once, not the code the original import logs.
        assertEquals(Long.valueOf(1), statusLogs(id, 12098));
    }

    /**
     * The message is checked twice: as rows in the message tables, then as the supplier sees it on
     * the message board screens.
     */
    @Test
    public void messageFileBecomesMessageRows() throws Exception {
        // Lines carry their own order numbers 1 and 2, which become LINE_ORDER_NO on the detail
        // rows of one header.
        long file = EdiInboundTest.importFile("message.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><mail><message_header>"
            + "<facility_id value=\"F1\"/><supplier_id value=\"S1\"/><message_subject value=\"Board 12b\"/>"
            + "<message_date value=\"2026-12-01\"/><message_time value=\"09:30\"/></message_header>"
            + "<message_detail><mail_line_order value=\"1\"/><message_text value=\"First line 12b\"/></message_detail>"
            + "<message_detail><mail_line_order value=\"2\"/><message_text value=\"Second line 12b\"/></message_detail>"
            + "</mail></SupplyWeb_Data>");
        assertEquals("1 First line 12b,2 Second line 12b", String.valueOf(GatewayService.value(
            "SELECT LISTAGG(d.LINE_ORDER_NO || ' ' || d.LINE_TX, ',') WITHIN GROUP (ORDER BY d.LINE_ORDER_NO) "
            + "FROM MSG_HEADER h JOIN MSG_DETAIL d ON d.MSG_HEADER_ID = h.MSG_HEADER_ID WHERE h.SUBJECT = 'Board 12b'")));
        // A stored message logs code 1510 once for its file.
        assertEquals(Long.valueOf(1), statusLogs(file, 1510));
        // the supplier reads it on the message board
        Object id = GatewayService.value("SELECT MSG_HEADER_ID FROM MSG_HEADER WHERE SUBJECT = 'Board 12b' AND EZ_FACILITY_SUPPLIER_ID = 11001");
        // Signs in as the supplier, the party the message in the document is addressed to.
        WebApp.Browser b = WebApp.get().signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        // The filter page is requested before the inbox list, in the order the screens are reached
        // through the web application.
        b.get("/communications/messageFilter");
        // The inbox list must contain the imported subject.
        b.get("/communications/messageList?buttonName=Inbox");
        b.assertShows("Board 12b");
        // mailseq is the MSG_HEADER_ID looked up by subject and facility supplier 11001, so the
        // view opens exactly the imported message with both of its lines.
        b.get("/communications/messageView?mailseq=" + id + "&facilityid=11001&buyerid=11001&buttonSelected=Inbox");
        b.assertShows("First line 12b", "Second line 12b");
    }

    /** A message on another supplier's board (facility supplier 20700) is neither shown, marked read nor deleted. */
    @Test
    public void messageOfAnotherSupplierIsNeitherShownNorDeleted() throws Exception {
        // Setup and checks here use the web application's own update and value helpers rather than
        // the gateway service's.
        WebApp app = WebApp.get();
        // The header has no detail lines and leaves MAIL_READ unset, so any change to it by the
        // view would show as a non-null value.
        app.update("INSERT INTO MSG_HEADER (EZ_FACILITY_SUPPLIER_ID, SUBJECT) VALUES (20700, 'Other board 80')");
        // The header id is looked up by its unique subject, since the insert does not return it.
        Object id = app.value("SELECT MSG_HEADER_ID FROM MSG_HEADER WHERE SUBJECT = 'Other board 80'");
        // The supplier signed in here is not facility supplier 20700, so both requests below reach
        // a message outside its own board.
        WebApp.Browser b = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        // Viewing by id with the supplier's own facility and buyer ids must still be refused, so
        // the check goes by the message's owner, not by the parameters sent.
        b.get("/communications/messageView?mailseq=" + id + "&facilityid=11001&buyerid=11001&buttonSelected=Inbox");
        b.assertShows("You are not authorized to access this page.");
        // mailseqs is sent as the header id followed by a comma, the list form the delete request
        // takes here.
        b.post("/communications/deleteMessages", "mailseqs", id + ",");
        // The delete request gets the same refusal page as the view.
        b.assertShows("You are not authorized to access this page.");
        // MAIL_READ still null shows that the refused view did not mark the message as read.
        assertEquals(null, app.value("SELECT MAIL_READ FROM MSG_HEADER WHERE MSG_HEADER_ID = ?", id));
    }

    @Test
    public void messageToASupplierTheBuyerLacksIsNotStored() throws Exception {
        // Supplier S9 is not a supplier of the buyer, so the message has nowhere to be stored.
        long id = EdiInboundTest.importFile("stray.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><mail><message_header>"
            + "<facility_id value=\"F1\"/><supplier_id value=\"S9\"/><message_subject value=\"Stray 12b\"/></message_header>"
            + "<message_detail><mail_line_order value=\"1\"/><message_text value=\"Nobody reads this\"/></message_detail></mail></SupplyWeb_Data>");
        // The process state is read from the file log whose ORIGINAL_FILE_NM is the returned id
        // followed by -stray, so the failure is looked for on that log rather than on the returned
        // id.
        assertEquals("Export Store Failed", GatewayService.value("SELECT p.PROCESS_STATE_SN FROM GW_FILE_LOG l JOIN GW_PROCESS_STATE p "
            + "ON p.GW_PROCESS_STATE_ID = l.GW_PROCESS_STATE_ID WHERE l.ORIGINAL_FILE_NM = ?", id + "-stray"));
        // No header with the subject exists, so nothing was stored in part before the failure.
        assertEquals(Long.valueOf(0), GatewayService.value("SELECT COUNT(*) FROM MSG_HEADER WHERE SUBJECT = 'Stray 12b'"));
    }

    @Test
    public void messageWithoutLinesIsStored() throws Exception {
        // The mail element holds a header and no message_detail at all.
        long file = EdiInboundTest.importFile("message.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><mail><message_header>"
            + "<facility_id value=\"F1\"/><supplier_id value=\"S1\"/><message_subject value=\"Board 68h\"/>"
            + "<message_date value=\"2026-12-01\"/><message_time value=\"09:30\"/></message_header></mail></SupplyWeb_Data>");
        // One header is stored although it has no lines.
        assertEquals(Long.valueOf(1), GatewayService.value("SELECT COUNT(*) FROM MSG_HEADER WHERE SUBJECT = 'Board 68h'"));
        // The file logs the same code 1510 as a message with lines.
        assertEquals(Long.valueOf(1), statusLogs(file, 1510));
    }

    /** A PO acknowledgement has no import of its own: the file is failed, not left as if nothing came. */
    @Test
    public void poAcknowledgementFileIsFailed() throws Exception {
        // The document element names a PO acknowledgement of PO-84A1 for facility F1 and supplier
        // S1.
        long id = EdiInboundTest.importFile("poack.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><orderAcknowledgmentDocument>"
            + "<orderAcknowledgmentHeader><po_number value=\"PO-84A1\"/><facility_id value=\"F1\"/><supplier_id value=\"S1\"/>"
            + "</orderAcknowledgmentHeader></orderAcknowledgmentDocument></SupplyWeb_Data>");
        // The state is read on the returned file log itself; Import Store Failed marks the file as
        // failed instead of leaving it in a state that looks like nothing came.
        assertEquals("Import Store Failed", GatewayService.value("SELECT p.PROCESS_STATE_SN FROM GW_FILE_LOG l JOIN GW_PROCESS_STATE p "
            + "ON p.GW_PROCESS_STATE_ID = l.GW_PROCESS_STATE_ID WHERE l.GW_FILE_LOG_ID = ?", id));
    }

    /**
     * An ASN against an accepted order becomes a shipper with one line per consignment and a
     * fulfillment of each order line.
     */
    @Test
    public void inboundAsnFileBecomesShipperRows() throws Exception {
        // The order must exist with accepted lines first; the test where the order was never
        // imported shows the ASN is refused without it.
        acceptedPo("PO-12C1");
        // asn builds two consignments on PO-12C1: BP-15001 shipping 10 and BP-15002 shipping 5.
        long id = EdiInboundTest.importFile("asn.xml", asn("SH-12C1", "PO-12C1", "BP-15001", "10", "BP-15002", "5"));
        // Shipper lines come back ordered by part number, with quantities shown with one decimal.
        assertEquals("BP-15001 10.0,BP-15002 5.0", String.valueOf(GatewayService.value(
            "SELECT LISTAGG(p.BUYER_PART_NO_TX || ' ' || l.SHIP_QTY_NO, ',') WITHIN GROUP (ORDER BY p.BUYER_PART_NO_TX) FROM SC_SHIPPER_HDR h "
            + "JOIN SC_SHIPPER_LINE_ITEM l ON l.SC_SHIPPER_HDR_ID = h.SC_SHIPPER_HDR_ID JOIN PT_BUYER_PART_MSTR p ON p.PT_BUYER_PART_MSTR_ID = l.PT_BUYER_PART_MSTR_ID "
            + "WHERE h.SHIPPER_ID_TX = 'SH-12C1'")));
        // Code 12027 is logged once for the ASN file.
        assertEquals(Long.valueOf(1), statusLogs(id, 12027));
        // each line fulfills the order's line of its part
        assertEquals("1 10.0,2 5.0", String.valueOf(GatewayService.value("SELECT LISTAGG(d.PO_LINE_NO_TX || ' ' || f.FULFILLMENT_QTY_NO, ',') "
            + "WITHIN GROUP (ORDER BY d.PO_LINE_NO_TX) FROM SC_FULFILLMENT f JOIN PO_DETAIL d ON d.PO_DETAIL_ID = f.PO_DETAIL_ID "
            + "JOIN PO_HEADER h ON h.PO_HEADER_ID = d.PO_HEADER_ID WHERE h.PO_NO_TX = 'PO-12C1'")));
    }

    @Test
    public void inboundAsnCancellationIsStoredAsAnAsn() throws Exception {
        // PO-68E1 is an accepted order with lines for BP-15001 and BP-15002; the ASN ships only
        // the first of them.
        acceptedPo("PO-68E1");
        // The original ASN is imported first, so the cancel below refers to an ASN already stored.
        EdiInboundTest.importFile("asn.xml", asn("SH-68E1", "PO-68E1", "BP-15001", "10"));
        // Only the purpose_code attribute holds the value "original" in the built document, so
        // replace turns exactly that one value into cancel.
        EdiInboundTest.importFile("asn.xml", asn("SH-68E1", "PO-68E1", "BP-15001", "10").replace("\"original\"", "\"cancel\""));
        // the cancellation is an ASN of its own
        assertEquals(Long.valueOf(1), GatewayService.value("SELECT COUNT(*) FROM SC_ASN WHERE ASN_ID_TX = 'ASN-SH-68E1' AND SC_ASN_PURPOSE_ID = 2"));
    }

    /**
     * PO-12C9 is never imported, so the ASN line has no order line to ship against.
     */
    @Test
    public void inboundAsnLineWithNothingToShipAgainstIsNotStored() throws Exception {
        // Code 6020 is logged once for the file.
        long id = EdiInboundTest.importFile("asn.xml", asn("SH-12C2", "PO-12C9", "BP-15001", "10"));
        assertEquals(Long.valueOf(1), statusLogs(id, 6020));
        // No shipper header is stored for SH-12C2, so the refused line does not leave an empty
        // shipper behind.
        assertEquals(Long.valueOf(0), GatewayService.value("SELECT COUNT(*) FROM SC_SHIPPER_HDR WHERE SHIPPER_ID_TX = 'SH-12C2'"));
    }

    /**
     * A supplier document creates the supplier, its link to the buyer and its link to facility F1
     * in one import.
     */
    @Test
    public void supplierFileBecomesTheBuyersSupplier() throws Exception {
        // The supplier carries a DUNS number, registration id and key, an address, and a single
        // Facility element naming F1.
        long id = EdiInboundTest.importFile("supplier.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><Supplier><Supplier_Header>"
            + "<supplier_id value=\"S12C\"/><supplier_name value=\"Supplier 12c\"/><duns_no value=\"100000004\"/><van_user value=\"N\"/>"
            + "<registration_id value=\"REG12C\"/><registration_key value=\"key12c\"/>"
            + "<supplier_address line1=\"1 Mill Road\" city=\"Flint\" state=\"MI\" postalcode=\"48501\" country=\"US\" timezone=\"America/New_York\"/>"
            + "</Supplier_Header><Facility><facility_id value=\"F1\"/></Facility></Supplier></SupplyWeb_Data>");
        // The DUNS number 100000004 is stored as 10-000-0004, dashes after the second and fifth
        // digits; the rest of the string is supplier id S12C, its name, and facility name Buyer
        // One Plant.
        assertEquals("10-000-0004 S12C Supplier 12c Buyer One Plant", GatewayService.value("SELECT s.EX_DUNS_NO_TX || ' ' || b.EX_SUPPLIER_ID_TX || ' ' "
            + "|| b.BUYER_SUPPLIER_NM || ' ' || f.FACILITY_NM FROM EZ_SUPPLIER s JOIN EZ_BUYER_SUPPLIER b ON b.EZ_SUPPLIER_ID = s.EZ_SUPPLIER_ID "
            + "JOIN EZ_FACILITY_SUPPLIER fs ON fs.EZ_BUYER_SUPPLIER_ID = b.EZ_BUYER_SUPPLIER_ID JOIN EZ_FACILITY f ON f.EZ_FACILITY_ID = fs.EZ_FACILITY_ID "
            + "WHERE b.EZ_BUYER_ID = 11001 AND b.EX_SUPPLIER_ID_TX = 'S12C'"));
        // Code 12034 is logged once for the supplier file.
        assertEquals(Long.valueOf(1), statusLogs(id, 12034));
    }

    /**
     * Two EDI_Data entries for message types 830 and 862 must both be stored as trading partner
     * rows, not the second in place of the first.
     */
    @Test
    public void supplierFileWithTwoEdiEntriesKeepsBoth() throws Exception {
        // Both entries carry the same gs_sender S68B and supplyweb_generated N, so they differ
        // only in message type.
        EdiInboundTest.importFile("supplier.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><Supplier><Supplier_Header>"
            + "<supplier_id value=\"S68B\"/><supplier_name value=\"Supplier 68b\"/><duns_no value=\"100000012\"/><van_user value=\"N\"/>"
            + "<registration_id value=\"REG68B\"/><registration_key value=\"key68b\"/>"
            + "<supplier_address line1=\"1 Mill Road\" city=\"Flint\" state=\"MI\" postalcode=\"48501\" country=\"US\" timezone=\"America/New_York\"/>"
            + "</Supplier_Header><Facility><facility_id value=\"F1\"/></Facility>"
            + "<EDI_Data><supplyweb_generated value=\"N\"/><message_type value=\"830\"/><ansiX12><gs_sender value=\"S68B\"/></ansiX12></EDI_Data>"
            + "<EDI_Data><supplyweb_generated value=\"N\"/><message_type value=\"862\"/><ansiX12><gs_sender value=\"S68B\"/></ansiX12></EDI_Data>"
            + "</Supplier></SupplyWeb_Data>");
        // The joined list must read 830,862; a second entry overwriting the first would leave a
        // single type.
        assertEquals("830,862", GatewayService.value("SELECT LISTAGG(m.MESSAGE_TYPE_SN, ',') WITHIN GROUP (ORDER BY m.MESSAGE_TYPE_SN) "
            + "FROM ED_TRADING_PARTNER t JOIN ED_MESSAGE_TYPE m ON m.ED_MESSAGE_TYPE_ID = t.ED_MESSAGE_TYPE_ID "
            + "JOIN EZ_BUYER_SUPPLIER b ON b.EZ_BUYER_SUPPLIER_ID = t.EZ_BUYER_SUPPLIER_ID WHERE b.EZ_BUYER_ID = 11001 AND b.EX_SUPPLIER_ID_TX = 'S68B'"));
    }

    /**
     * A defective material notice is stored against the facility and part its header names.
     */
    @Test
    public void dmnFileBecomesTheBuyersDmn() throws Exception {
        // The header names facility F1, supplier S1, part BP-16001, a reason code and a corrective
        // due date, with containment not required.
        long id = EdiInboundTest.importFile("dmn.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><DefectiveMaterialNotice><DefectiveMaterialNotice_Header>"
            + "<Facility>F1</Facility><Supplier>S1</Supplier><ShipTo>ST1</ShipTo><ShipFrom>SF1</ShipFrom><PartNumber>BP-16001</PartNumber>"
            + "<DmnId>DMN-12C1</DmnId><ProblemDescription>Burrs on the edge 12c</ProblemDescription><RejectedQuantity>12</RejectedQuantity>"
            + "<RejectedDate>2026-12-10 09:00:00</RejectedDate><Reason code=\"BUR\" description=\"Burrs\"/>"
            + "<ContainmentResponseRequired>N</ContainmentResponseRequired><CorrectiveResponseRequired>Y</CorrectiveResponseRequired>"
            + "<CorrectiveResponseDue>2026-12-20 00:00:00</CorrectiveResponseDue></DefectiveMaterialNotice_Header></DefectiveMaterialNotice></SupplyWeb_Data>");
        // F1 and BP-16001 resolve to ids 11001 and 16001 in the WHERE clause; rejected quantity 12
        // reads back as 12.0.
        assertEquals("Burrs on the edge 12c 12.0", GatewayService.value("SELECT d.PROBLEM_DESC_TX || ' ' || d.REJECTED_QTY FROM PR_DMN d "
            + "WHERE d.DMN_ID_TX = 'DMN-12C1' AND d.EZ_FACILITY_ID = 11001 AND d.PT_BUYER_PART_MSTR_ID = 16001"));
    }

    /** A notice that leaves its corrective flag empty keeps its containment response (the buyer's default: not "N"). */
    @Test
    public void dmnWithAnEmptyCorrectiveFlagKeepsItsContainmentResponse() throws Exception {
        // Started here because the preference update below runs before importFile.
        GatewayService.start();
        // COALESCE sets the buyer's corrective default to Y only when it is null, so an existing
        // value is kept and nothing needs undoing.
        GatewayService.update("UPDATE EZ_BUYER_PREFS SET DMN_CORR_RESP_REQ_CD = COALESCE(DMN_CORR_RESP_REQ_CD, 'Y') WHERE EZ_BUYER_PREFS_ID = 11001");
        // Containment is Y with a containment due date, and the corrective flag element is present
        // but empty.
        EdiInboundTest.importFile("dmn.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><DefectiveMaterialNotice><DefectiveMaterialNotice_Header>"
            + "<Facility>F1</Facility><Supplier>S1</Supplier><ShipTo>ST1</ShipTo><ShipFrom>SF1</ShipFrom><PartNumber>BP-16001</PartNumber>"
            + "<DmnId>DMN-47H6</DmnId><ProblemDescription>Cracks 47h6</ProblemDescription><RejectedQuantity>3</RejectedQuantity>"
            + "<RejectedDate>2026-12-10 09:00:00</RejectedDate><Reason code=\"BUR\" description=\"Burrs\"/>"
            + "<ContainmentResponseRequired>Y</ContainmentResponseRequired><CorrectiveResponseRequired></CorrectiveResponseRequired>"
            + "<ContainmentResponseDue>2026-12-20 00:00:00</ContainmentResponseDue></DefectiveMaterialNotice_Header></DefectiveMaterialNotice></SupplyWeb_Data>");
        // The containment due timestamp is stored, so the empty corrective flag did not clear the
        // containment response.
        assertEquals(Long.valueOf(1), GatewayService.value("SELECT COUNT(*) FROM PR_DMN WHERE DMN_ID_TX = 'DMN-47H6' AND CONT_RESP_DUE_TS IS NOT NULL"));
    }

    /**
     * A delivery performance report is stored with its reasons under the facility it names.
     */
    @Test
    public void dprFileBecomesTheBuyersDpr() throws Exception {
        // One header on BP-16001 with PO-16001 and one reason LATE with 5 demerits.
        EdiInboundTest.importFile("dpr.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><DeliveryPerformanceReport><DeliveryPerformanceReport_Header>"
            + "<DprId>DPR-12C1</DprId><Facility>F1</Facility><Supplier>S1</Supplier><ShipTo>ST1</ShipTo><ShipFrom>SF1</ShipFrom>"
            + "<PartNumber>BP-16001</PartNumber><PurposeCode>Original</PurposeCode><DeliveryIssueDate>2026-12-10 09:00:00</DeliveryIssueDate>"
            + "<ResponseRequired>N</ResponseRequired><PurchaseOrderNumber>PO-16001</PurchaseOrderNumber></DeliveryPerformanceReport_Header>"
            + "<DeliveryPerformanceReport_Detail><DprReason><ReasonCode>LATE</ReasonCode><ReasonDescription>Late 12c</ReasonDescription>"
            + "<ReasonDemerits>5</ReasonDemerits></DprReason></DeliveryPerformanceReport_Detail></DeliveryPerformanceReport></SupplyWeb_Data>");
        // Grouping by the PO number gives one row, PO-16001 paired with 1, the count of its single
        // reason.
        assertEquals("PO-16001 1", String.valueOf(GatewayService.value("SELECT h.PO_NO_TX || ' ' || COUNT(r.PR_DPR_HEADER_REASON_ID) FROM PR_DPR_HEADER h "
            + "JOIN PR_DPR_HEADER_REASON r ON r.PR_DPR_HEADER_ID = h.PR_DPR_HEADER_ID WHERE h.DPR_ID_TX = 'DPR-12C1' AND h.EZ_FACILITY_ID = 11001 GROUP BY h.PO_NO_TX")));
    }

    /** A report that fails its header (an unknown part) does not keep the next report of the file from being stored. */
    @Test
    public void dprAfterAFailedDprOfTheFileIsStored() throws Exception {
        // dpr builds two reports in one file: DPR-12C2 on the unknown part BP-99999 first, then
        // DPR-12C3 on BP-16001.
        EdiInboundTest.importFile("dpr.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data>" + dpr("DPR-12C2", "BP-99999") + dpr("DPR-12C3", "BP-16001")
            + "</SupplyWeb_Data>");
        // Only DPR-12C3 appears, so the failed first report is not stored and does not stop the
        // second.
        assertEquals("DPR-12C3", GatewayService.value("SELECT LISTAGG(DPR_ID_TX, ',') WITHIN GROUP (ORDER BY DPR_ID_TX) FROM PR_DPR_HEADER "
            + "WHERE DPR_ID_TX IN ('DPR-12C2', 'DPR-12C3') AND EZ_FACILITY_ID = 11001"));
    }

    /** A customer part whose ship-to is unknown is skipped, and the next part of the file is stored. */
    @Test
    public void customerPartAfterAPartOfAnUnknownShipToIsStored() throws Exception {
        // The first detail names ship-to ST46 under SmiInformation; the second names no ship-to at
        // all.
        EdiInboundTest.importFile("custpart.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><CustomerPart><CustomerPart_Header>"
            + "<Facility>F1</Facility><Supplier>S1</Supplier></CustomerPart_Header>"
            + "<CustomerPart_Detail><PartInformation><PartNumber>BP-46H1</PartNumber><UnitOfMeasure>EA</UnitOfMeasure><LotControlled>N</LotControlled></PartInformation>"
            + "<SmiInformation><ShipTo>ST46</ShipTo></SmiInformation></CustomerPart_Detail>"
            + "<CustomerPart_Detail><PartInformation><PartNumber>BP-46H2</PartNumber><UnitOfMeasure>EA</UnitOfMeasure><LotControlled>N</LotControlled></PartInformation>"
            + "</CustomerPart_Detail></CustomerPart></SupplyWeb_Data>");
        // BP-46H2 is stored once for buyer 11001 after the BP-46H1 detail was skipped.
        assertEquals(Long.valueOf(1), GatewayService.value("SELECT COUNT(*) FROM PT_BUYER_PART_MSTR WHERE BUYER_PART_NO_TX = 'BP-46H2' AND EZ_BUYER_ID = 11001"));
    }

    /**
     * A production part approval document is stored against the facility and part it names.
     */
    @Test
    public void ppapFileBecomesTheBuyersPpap() throws Exception {
        // The header names part BP-16002, sample quantity 5 and decision code INTERIM.
        EdiInboundTest.importFile("ppap.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><ProductionPartApprovalProcess><ProductionPartApprovalProcess_Header>"
            + "<Facility>F1</Facility><Supplier>S1</Supplier><ShipTo>ST1</ShipTo><ShipFrom>SF1</ShipFrom><PartNumber>BP-16002</PartNumber>"
            + "<PpapId>PPAP-12C1</PpapId><IssueDate>2026-12-10 09:00:00</IssueDate><DueDate>2026-12-24 00:00:00</DueDate>"
            + "<SampleQuantity>5</SampleQuantity><Decision code=\"INTERIM\"/></ProductionPartApprovalProcess_Header>"
            + "</ProductionPartApprovalProcess></SupplyWeb_Data>");
        // The sample quantity reads back as 5.0, and INTERIM is stored as decision id 2 in the
        // expected string.
        assertEquals("5.0 2", String.valueOf(GatewayService.value("SELECT SAMPLE_QTY || ' ' || PR_PPAP_DECISION_ID FROM PR_PPAP_HEADER "
            + "WHERE PPAP_ID_TX = 'PPAP-12C1' AND EZ_FACILITY_ID = 11001 AND PT_BUYER_PART_MSTR_ID = 16002")));
    }

    /** A PPAP sent again under its id replaces the stored one with the file's header. */
    @Test
    public void ppapFileSentAgainReplacesTheBuyersPpap() throws Exception {
        // The same PPAP id is imported twice, first with sample quantity 5 and then with 7.
        for (String qty : new String[] {"5", "7"})
            EdiInboundTest.importFile("ppap.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><ProductionPartApprovalProcess><ProductionPartApprovalProcess_Header>"
                + "<Facility>F1</Facility><Supplier>S1</Supplier><ShipTo>ST1</ShipTo><ShipFrom>SF1</ShipFrom><PartNumber>BP-16002</PartNumber>"
                + "<PpapId>PPAP-12C2</PpapId><IssueDate>2026-12-10 09:00:00</IssueDate><DueDate>2026-12-24 00:00:00</DueDate>"
                + "<SampleQuantity>" + qty + "</SampleQuantity><Decision code=\"INTERIM\"/></ProductionPartApprovalProcess_Header>"
                + "</ProductionPartApprovalProcess></SupplyWeb_Data>");
        // One row with 7.0 shows the second import replaced the first rather than adding another
        // header.
        assertEquals("1 7.0", String.valueOf(GatewayService.value("SELECT COUNT(*) || ' ' || MAX(SAMPLE_QTY) FROM PR_PPAP_HEADER "
            + "WHERE PPAP_ID_TX = 'PPAP-12C2' AND EZ_FACILITY_ID = 11001")));
    }

    /**
     * A blanket order is stored with its detail line and that line's price.
     */
    @Test
    public void blanketPoFileBecomesTheBuyersBlanketPo() throws Exception {
        // The single detail line is BP-15001 with a contract quantity of 500 and a unit price of
        // 2.5.
        EdiInboundTest.importFile("bpo.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><BlanketPurchaseOrder><BlanketPurchaseOrder_Header>"
            + "<facility_id value=\"F1\"/><po_number value=\"BPO-12C1\"/><purpose_code value=\"00\"/><po_date value=\"2026-12-01\"/>"
            + "<supplier_id value=\"S1\"/><ship_to_id value=\"ST1\"/><test_yn value=\"N\"/><tax_exempt_flag value=\"N\"/></BlanketPurchaseOrder_Header>"
            + "<BlanketPurchaseOrder_Detail><po_line_no value=\"1\"/><cust_part_no value=\"BP-15001\"/><order_uofm value=\"EA\"/>"
            + "<contract_quantity value=\"500\"/><tax_exempt_flag value=\"N\"/><price><unit_price value=\"2.5\"/><effective_date value=\"2026-12-01\"/>"
            + "<expiration_date value=\"2027-12-01\"/></price></BlanketPurchaseOrder_Detail></BlanketPurchaseOrder></SupplyWeb_Data>");
        // The four-table join reaches the price through the detail line, so a price stored without
        // its line would not be found.
        assertEquals("BP-15001 2.5", String.valueOf(GatewayService.value("SELECT p.BUYER_PART_NO_TX || ' ' || r.UNIT_PRICE_AM FROM PO_BLANKET_HEADER h "
            + "JOIN PO_BLANKET_DETAIL d ON d.PO_BLANKET_HEADER_ID = h.PO_BLANKET_HEADER_ID JOIN PT_BUYER_PART_MSTR p ON p.PT_BUYER_PART_MSTR_ID = d.PT_BUYER_PART_MSTR_ID "
            + "JOIN PO_BLANKET_PRICE r ON r.PO_BLANKET_DETAIL_ID = d.PO_BLANKET_DETAIL_ID WHERE h.PO_NO_TX = 'BPO-12C1'")));
    }

    /** A blanket PO of a supplier the buyer lacks, sent with a blank supplier name, is reported as not stored (12060). */
    @Test
    public void blanketPoOfAnUnknownSupplierWithoutNameIsNotStored() throws Exception {
        // Supplier S89B is unknown to the buyer and its supplier_description is empty, so there is
        // no name to add it by.
        long id = EdiInboundTest.importFile("bpo.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><BlanketPurchaseOrder><BlanketPurchaseOrder_Header>"
            + "<facility_id value=\"F1\"/><po_number value=\"BPO-89B\"/><purpose_code value=\"00\"/><po_date value=\"2026-12-01\"/>"
            + "<supplier_id value=\"S89B\"/><supplier_description value=\"\"/><ship_to_id value=\"ST1\"/><test_yn value=\"N\"/><tax_exempt_flag value=\"N\"/></BlanketPurchaseOrder_Header>"
            + "<BlanketPurchaseOrder_Detail><po_line_no value=\"1\"/><cust_part_no value=\"BP-89B\"/><order_uofm value=\"EA\"/>"
            + "<contract_quantity value=\"500\"/><tax_exempt_flag value=\"N\"/></BlanketPurchaseOrder_Detail></BlanketPurchaseOrder></SupplyWeb_Data>");
        // Code 12060 is logged once for the file.
        assertEquals(Long.valueOf(1), statusLogs(id, 12060));
    }

    @Test
    public void kanbanSetupFileBecomesAKanbanPart() throws Exception {
        // Started here because part is built before importFile runs.
        GatewayService.start();
        // the buyer's kanban switch (buyer setup) is on in the seed while the buyer's kanban system sends the file
        String part = "SELECT KB_KANBAN_PART_ID FROM KB_KANBAN_PART WHERE PT_BUYER_PART_MSTR_ID = 16002 AND EZ_SHIP_TO_ID = 11001";
        // The try keeps cleanup running even when the import or the assertion fails.
        try {
            // The pull-signal document names facility F1 as sender and sets up BP-16002 at ST1
            // with loop size 4, minimum loop 2, standard pack 20 and 4 calculated signals.
            EdiInboundTest.importFile("kanban.xml", "<?xml version=\"1.0\"?><pull-signal><control_area><sender><identification>F1</identification></sender></control_area>"
                + "<datas><data><supplier>S1</supplier><ship_to>ST1</ship_to><action_type>setup</action_type><pull_part>Y</pull_part>"
                + "<item_identification>BP-16002</item_identification><minimum_loop_size>2</minimum_loop_size><loop_size>4</loop_size>"
                + "<standard_pack>20</standard_pack><signal_statuses><calculated>4</calculated></signal_statuses></data></datas></pull-signal>");
            // the part's loop, and a signal for each of its four calculated ones
            assertEquals("4 20.0 4", String.valueOf(GatewayService.value("SELECT p.PULL_LOOP_SIZE_AM || ' ' || p.STANDARD_PACK_AM || ' ' || COUNT(s.KB_SIGNAL_ID) "
                + "FROM KB_KANBAN_PART p LEFT JOIN KB_SIGNAL s ON s.KB_KANBAN_PART_ID = p.KB_KANBAN_PART_ID "
                + "WHERE p.KB_KANBAN_PART_ID = (" + part + ") GROUP BY p.PULL_LOOP_SIZE_AM, p.STANDARD_PACK_AM")));
        } finally {
            // the facility's signal numbers stay as the kanban screens' test expects them
            GatewayService.update("DELETE FROM KB_SIGNAL WHERE KB_KANBAN_PART_ID IN (" + part + ")");
            // Signals are deleted first because both deletes find their rows through the part
            // subquery; deleting the part first would empty that subquery and leave the signals
            // behind.
            GatewayService.update("DELETE FROM KB_KANBAN_PART WHERE KB_KANBAN_PART_ID IN (" + part + ")");
        }
    }

    /** A pull signal file whose sender names no facility of the buyer logs 1525, which the owner reads with the facility on the file's status. */
    @Test
    public void pullSignalOfAnUnknownFacilityIsReported() throws Exception {
        // Sender identification F9 matches no facility of the buyer, so the data entry is never
        // reached.
        long id = EdiInboundTest.importFile("kanban.xml", "<?xml version=\"1.0\"?><pull-signal><control_area><sender><identification>F9</identification></sender></control_area>"
            + "<datas><data><supplier>S1</supplier><ship_to>ST1</ship_to><action_type>setup</action_type><item_identification>BP-16002</item_identification></data></datas></pull-signal>");
        // Code 1525 is logged once for the file.
        assertEquals(Long.valueOf(1), statusLogs(id, 1525));
        // The owner's file status detail is where the text logged with the status can be read.
        WebApp.Browser b = WebApp.get().signIn(WebApp.OWNER, WebApp.OWNER_PASSWORD);
        b.get("/owner/ownerGatewayFileStatusDetail?selectedRecordID=" + id);
        // The shown text names both the element and the value that was not found.
        b.assertShows("Not found: identification F9");
    }

    /** A release for a supplier the buyer lacks, sent without the supplier's name, logs 1547, which the owner reads with the supplier on the file's status. */
    @Test
    public void releaseOfAnUnknownSupplierWithoutNameIsReported() throws Exception {
        // Supplier S51A is unknown and the header carries no supplier name to create it with.
        long id = EdiInboundTest.importFile("release.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><MaterialRelease><MaterialRelease_Header>"
            + "<release_no value=\"R51A\"/><release_date value=\"2026-12-12\"/><purpose_code value=\"05\"/><supplier_id value=\"S51A\"/>"
            + "<facility_id value=\"F1\"/><ship_to_id value=\"ST1\"/><test_yn value=\"N\"/></MaterialRelease_Header><Part_Detail><buyer_part_no value=\"P-51A\"/>"
            + "<Requirement_Detail><requirement_qty value=\"5\"/><requirement_date value=\"2026-12-20\"/></Requirement_Detail></Part_Detail></MaterialRelease></SupplyWeb_Data>");
        // The status code itself is not checked; only the explanation the owner sees on the file's
        // status.
        WebApp.Browser b = WebApp.get().signIn(WebApp.OWNER, WebApp.OWNER_PASSWORD);
        b.get("/owner/ownerGatewayFileStatusDetail?selectedRecordID=" + id);
        // The message names the supplier id from the document.
        b.assertShows("Supplier S51A is unknown and the document gives no name to add it by");
    }

    /**
     * A part that first appears in a release is created, and the event recorded for it names the
     * release header's facility.
     */
    @Test
    public void partNewInAReleaseIsCreatedAtTheHeadersFacility() throws Exception {
        // P-68H is new, and the header names facility F1, supplier S1 and ship-to ST1.
        EdiInboundTest.importFile("release.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><MaterialRelease><MaterialRelease_Header>"
            + "<release_no value=\"R68H\"/><release_date value=\"2026-12-12\"/><purpose_code value=\"05\"/><ship_delivery_code value=\"DL\"/>"
            + "<supplier_id value=\"S1\"/><facility_id value=\"F1\"/><ship_to_id value=\"ST1\"/><test_yn value=\"N\"/></MaterialRelease_Header>"
            + "<Part_Detail><buyer_part_no value=\"P-68H\"/><unit_of_measure value=\"EA\"/><Requirement_Detail><requirement_qty value=\"5\"/>"
            + "<requirement_type value=\"F\"/><requirement_freq value=\"D\"/><requirement_date value=\"2026-12-20\"/></Requirement_Detail></Part_Detail>"
            + "</MaterialRelease></SupplyWeb_Data>");
        // the part created event names the facility of the part's header
        assertEquals("11001", String.valueOf(GatewayService.value("SELECT e.EZ_FACILITY_ID FROM EV_EVENT e JOIN PT_BUYER_PART_MSTR p "
            + "ON p.PT_BUYER_PART_MSTR_ID = e.PT_BUYER_PART_MSTR_ID WHERE e.EV_EVENT_TYPE_ID = 10 AND p.BUYER_PART_NO_TX = 'P-68H'")));
    }

    /**
     * With the buyer's default replacement type set for the release document type, a release that
     * names no replacement code still replaces the supplier's earlier release at the facility.
     */
    @Test
    public void releaseWithoutReplacementCodeReplacesTheSuppliersReleasesAtTheFacility() throws Exception {
        // the buyer's releases replace implicitly by facility and supplier
        GatewayService.update("UPDATE EZ_BUYER_DEFLT_REPL_TYPE SET EZ_REPLACEMENT_TYPE_ID = 3 WHERE EZ_BUYER_CHARS_ID = 11001 AND GW_DOCUMENT_TYPE_ID = 10001");
        // The try makes sure the replacement type is set back even if an import fails.
        try {
            // R49A is imported before R49B, so R49B is the one that replaces; each release carries
            // its own part P-R49A or P-R49B.
            for (String release : new String[] {"R49A", "R49B"}) {
                // Supplier S49 is given a name, so an unknown supplier can be added rather than
                // refused.
                EdiInboundTest.importFile("release.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><MaterialRelease><MaterialRelease_Header>"
                    + "<release_no value=\"" + release + "\"/><release_date value=\"2026-12-12\"/><purpose_code value=\"05\"/><ship_delivery_code value=\"DL\"/>"
                    + "<supplier_id value=\"S49\"/><supplier_name value=\"Supplier 49\"/><facility_id value=\"F1\"/><ship_to_id value=\"ST1\"/><test_yn value=\"N\"/>"
                    + "</MaterialRelease_Header><Part_Detail><buyer_part_no value=\"P-" + release + "\"/><unit_of_measure value=\"EA\"/><Requirement_Detail>"
                    + "<requirement_qty value=\"5\"/><requirement_type value=\"F\"/><requirement_freq value=\"D\"/><requirement_date value=\"2026-12-20\"/>"
                    + "</Requirement_Detail></Part_Detail></MaterialRelease></SupplyWeb_Data>");
            }
        } finally {
            // Sets type 2 back directly, rather than saving and restoring the earlier value as the
            // barcode tests do with theirs.
            GatewayService.update("UPDATE EZ_BUYER_DEFLT_REPL_TYPE SET EZ_REPLACEMENT_TYPE_ID = 2 WHERE EZ_BUYER_CHARS_ID = 11001 AND GW_DOCUMENT_TYPE_ID = 10001");
        }
        // the second release, which names no replacement code, makes the first one previous
        assertEquals("R49A P,R49B C", String.valueOf(GatewayService.value("SELECT LISTAGG(RELEASE_NO_TX || ' ' || RL_SCHEDULE_STATUS, ',') "
            + "WITHIN GROUP (ORDER BY RELEASE_NO_TX) FROM RL_SCHEDULE WHERE RELEASE_NO_TX IN ('R49A', 'R49B')")));
    }

    /**
     * A shipping schedule's cum received prior and cum required prior are stored in separate
     * columns.
     */
    @Test
    public void shippingScheduleKeepsTheCumReceivedPriorApartFromTheCumRequiredPrior() throws Exception {
        // The part detail gives cum received prior 7 and cum required prior 9, so values of 7 and
        // 9 read back in the right columns show they were not swapped or merged.
        EdiInboundTest.importFile("schedule.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><ShippingSchedule><ShippingSchedule_Header>"
            + "<release_no value=\"SS50\"/><release_date value=\"2026-12-12\"/><purpose_code value=\"05\"/><ship_delivery_code value=\"DL\"/>"
            + "<supplier_id value=\"S1\"/><facility_id value=\"F1\"/><ship_to_id value=\"ST1\"/><test_yn value=\"N\"/></ShippingSchedule_Header>"
            + "<Part_Detail><buyer_part_no value=\"P-50S\"/><unit_of_measure value=\"EA\"/><cum_received_prior_qty value=\"7\"/>"
            + "<cum_required_prior_qty value=\"9\"/><Requirement_Detail><requirement_qty value=\"5\"/><requirement_type value=\"F\"/>"
            + "<requirement_freq value=\"D\"/><requirement_date value=\"2026-12-20\"/></Requirement_Detail></Part_Detail></ShippingSchedule></SupplyWeb_Data>");
        // the schedule's cum received (year to date) and cum required prior, each from its own element
        assertEquals("7.0 9.0", String.valueOf(GatewayService.value("SELECT BUYER_CUM_YTD_NO || ' ' || BUYER_CUM_PRIOR_NO FROM RL_SCHEDULE WHERE RELEASE_NO_TX = 'SS50'")));
    }

    /**
     * A shipper document names the supplier by its registration access id and ships against an
     * accepted order.
     */
    @Test
    public void shipperFileBecomesTheSuppliersShipper() throws Exception {
        // PO-12C3 is an accepted order with a line for BP-15001, the part the shipper line names.
        acceptedPo("PO-12C3");
        // the supplier's access id (its registration with the buyer)
        GatewayService.update("UPDATE EZ_BUYER_SUPPLIER SET REGISTRATION_ID_TX = 'REG-12C' WHERE EZ_BUYER_SUPPLIER_ID = 11001");
        // The registration id must be set back whether or not the import succeeds.
        try {
            // The supplier element carries only an access id; the import finds the supplier
            // through the REG-12C registration set above.
            EdiInboundTest.importFile("shipper.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><Shipper><Shipper_Header>"
                + "<test_or_production value=\"production\"/><shipment number=\"SH-12C3\" date=\"2026-12-12\" time=\"08:00\"/><expected_arrival date=\"2026-12-13\" time=\"08:00\"/>"
                + "<from><supplier access_id=\"REG-12C\" name=\"Supplier One\"/><ship_from id=\"SF1\" name=\"Flint Plant\"/></from>"
                + "<to><facility id=\"F1\" name=\"Buyer One Plant\"/><ship_to id=\"ST1\" name=\"Buyer One Dock\"/></to></Shipper_Header>"
                + "<Shipper_Detail><line_item buyer_part_no=\"BP-15001\" po_number=\"PO-12C3\"><quantity shipped=\"4\" unit_of_measure=\"EA\"/>"
                + "<weight net=\"4\" unit_of_measure=\"LB\"/></line_item></Shipper_Detail></Shipper></SupplyWeb_Data>");
        } finally {
            // The registration is cleared before the assertion, so a failing assertion leaves no
            // registration behind.
            GatewayService.update("UPDATE EZ_BUYER_SUPPLIER SET REGISTRATION_ID_TX = NULL WHERE EZ_BUYER_SUPPLIER_ID = 11001");
        }
        // One shipper line, BP-15001 shipping 4 read as 4.0.
        assertEquals("BP-15001 4.0", String.valueOf(GatewayService.value("SELECT p.BUYER_PART_NO_TX || ' ' || l.SHIP_QTY_NO FROM SC_SHIPPER_HDR h "
            + "JOIN SC_SHIPPER_LINE_ITEM l ON l.SC_SHIPPER_HDR_ID = h.SC_SHIPPER_HDR_ID JOIN PT_BUYER_PART_MSTR p ON p.PT_BUYER_PART_MSTR_ID = l.PT_BUYER_PART_MSTR_ID "
            + "WHERE h.SHIPPER_ID_TX = 'SH-12C3'")));
    }

    /**
     * A barcode create file with labels becomes a shipper whose line sums the labels and holds a
     * detail container for each of them.
     */
    @Test
    public void barcodeCreateFileBecomesTheSuppliersShipper() throws Exception {
        // Started here because the setup updates run before importFile.
        GatewayService.start();
        // The access id REG-12H in the document finds supplier 11001 through this registration.
        GatewayService.update("UPDATE EZ_BUYER_SUPPLIER SET REGISTRATION_ID_TX = 'REG-12H' WHERE EZ_BUYER_SUPPLIER_ID = 11001");
        // the supplier's shipper defaults of its dock (the arrival time is the in-transit time from now)
        GatewayService.update("INSERT INTO SC_SHIPPER_DEFAULTS (EZ_SHIP_ASSN_ID, IN_TRANSIT_DAYS_NO, IN_TRANSIT_HOURS_NO, IN_TRANSIT_MINUTES_NO, ROUTE_CODE_TX) "
            + "SELECT 16001, 1, 0, 0, '12H' WHERE NOT EXISTS (SELECT 1 FROM SC_SHIPPER_DEFAULTS WHERE EZ_SHIP_ASSN_ID = 16001)");
        // the buyer ships in detail containers (level 3): the part's default packaging, in containers of the buyer and of the supplier
        Object level = GatewayService.value("SELECT SC_CONTAINER_LEVEL_ID FROM EZ_BUYER_CHARS WHERE EZ_BUYER_CHARS_ID = 11001");
        // Container level 3 is set after level above has saved the current value, which the
        // finally block puts back.
        GatewayService.update("UPDATE EZ_BUYER_CHARS SET SC_CONTAINER_LEVEL_ID = 3 WHERE EZ_BUYER_CHARS_ID = 11001");
        // A carton with tare 1 and a pallet with tare 20, under codes unique to this test so
        // cleanup can find them.
        GatewayService.update("INSERT INTO PT_BUYER_CONTAINER (EZ_BUYER_ID, CONTAINER_CD, CONTAINER_TX, RETURNABLE_YN, TARE_WEIGHT_AM) VALUES (11001, 'CTN12H', 'Carton', 'N', 1), (11001, 'PAL12H', 'Pallet', 'N', 20)");
        // boxes selects the two buyer containers by code; the cleanup deletes use it to reach the
        // rows that refer to them.
        String boxes = "SELECT PT_BUYER_CONTAINER_ID FROM PT_BUYER_CONTAINER WHERE CONTAINER_CD IN ('CTN12H', 'PAL12H')";
        // Each supplier container copies its buyer container's tare weight.
        GatewayService.update("INSERT INTO PT_SUPPLIER_CONTAINER (EZ_BUYER_SUPPLIER_ID, PT_BUYER_CONTAINER_ID, EZ_WEIGHT_TYPE_ID, TARE_WGT_AM) SELECT 11001, PT_BUYER_CONTAINER_ID, 11001, TARE_WEIGHT_AM FROM PT_BUYER_CONTAINER WHERE CONTAINER_CD IN ('CTN12H', 'PAL12H')");
        // The cross join picks the carton as the detail container and the pallet as the master,
        // with 5 units per detail container and 10 per master, for part 16004 at facility and
        // ship-to 11001.
        GatewayService.update("INSERT INTO PT_PACKAGING (EZ_BUYER_SUPPLIER_ID, PT_BUYER_PART_MSTR_ID, EZ_FACILITY_ID, EZ_SHIP_TO_ID, PT_DTL_CONTAINER_ID, PT_MSTR_CONTAINER_ID, DTL_UNITS_CONTAINER_AM, MSTR_UNITS_CONTAINER_AM) "
            + "SELECT 11001, 16004, 11001, 11001, d.PT_BUYER_CONTAINER_ID, m.PT_BUYER_CONTAINER_ID, 5, 10 FROM PT_BUYER_CONTAINER d, PT_BUYER_CONTAINER m WHERE d.CONTAINER_CD = 'CTN12H' AND m.CONTAINER_CD = 'PAL12H'");
        // The try makes the finally block undo every setup step even if the import fails.
        try {
            // Two loose labels for BP-16004 carry 4 and 6 units, and the header names shipper
            // SH-12H1.
            EdiInboundTest.importFile("barcode.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><barcodecreate><barcodecreate_header>"
                + "<batch id=\"B12H\"/><buyer id=\"11001\"/><facility id=\"F1\"/><ship_to id=\"ST1\"/><supplier access_id=\"REG-12H\"/>"
                + "<ship_from id=\"SF1\"/><shipper no=\"SH-12H1\"/></barcodecreate_header><labels>"
                + "<loose serial_no=\"S12H1\" buyer_part_no=\"BP-16004\" part_qty=\"4\"/><loose serial_no=\"S12H2\" buyer_part_no=\"BP-16004\" part_qty=\"6\"/>"
                + "</labels></barcodecreate></SupplyWeb_Data>");
        } finally {
            // Cleanup reverses the setup: registration, shipper defaults, container level, then
            // the container rows.
            GatewayService.update("UPDATE EZ_BUYER_SUPPLIER SET REGISTRATION_ID_TX = NULL WHERE EZ_BUYER_SUPPLIER_ID = 11001");
            // The defaults row is found by its route code 12H; the insert above skipped adding it
            // when the dock already had defaults.
            GatewayService.update("DELETE FROM SC_SHIPPER_DEFAULTS WHERE ROUTE_CODE_TX = '12H'");
            // The saved level is written back as a parameter, so a null level restores as null.
            GatewayService.update("UPDATE EZ_BUYER_CHARS SET SC_CONTAINER_LEVEL_ID = ? WHERE EZ_BUYER_CHARS_ID = 11001", level);
            // Packaging goes first, then supplier containers, and buyer containers last, because
            // the first two are found through the buyer container ids in boxes.
            GatewayService.update("DELETE FROM PT_PACKAGING WHERE PT_DTL_CONTAINER_ID IN (" + boxes + ")");
            GatewayService.update("DELETE FROM PT_SUPPLIER_CONTAINER WHERE PT_BUYER_CONTAINER_ID IN (" + boxes + ")");
            GatewayService.update("DELETE FROM PT_BUYER_CONTAINER WHERE CONTAINER_CD IN ('CTN12H', 'PAL12H')");
        }
        // One shipper line with 4 + 6 = 10 units, read as 10.0.
        assertEquals("BP-16004 10.0", String.valueOf(GatewayService.value("SELECT p.BUYER_PART_NO_TX || ' ' || l.SHIP_QTY_NO FROM SC_SHIPPER_HDR h "
            + "JOIN SC_SHIPPER_LINE_ITEM l ON l.SC_SHIPPER_HDR_ID = h.SC_SHIPPER_HDR_ID JOIN PT_BUYER_PART_MSTR p ON p.PT_BUYER_PART_MSTR_ID = l.PT_BUYER_PART_MSTR_ID "
            + "WHERE h.SHIPPER_ID_TX = 'SH-12H1'")));
        // a detail container of each label
        assertEquals("S12H1 4.0,S12H2 6.0", String.valueOf(GatewayService.value("SELECT LISTAGG(c.SERIAL_NO_TX || ' ' || c.UNITS_PER_CONTAINER, ',') "
            + "WITHIN GROUP (ORDER BY c.SERIAL_NO_TX) FROM SC_SHIPPER_HDR h JOIN SC_SHIPPER_LINE_ITEM l ON l.SC_SHIPPER_HDR_ID = h.SC_SHIPPER_HDR_ID "
            + "JOIN SC_SHIPPER_DTL_CONTAINER c ON c.SC_SHIPPER_LINE_ITEM_ID = l.SC_SHIPPER_LINE_ITEM_ID WHERE h.SHIPPER_ID_TX = 'SH-12H1'")));
    }

    /**
     * A barcode create file without a shipper number gets the supplier's next shipper number.
     */
    @Test
    public void barcodeCreateFileWithoutShipperNumberTakesTheSuppliersNextNumber() throws Exception {
        // Started here because the setup updates run before importFile.
        GatewayService.start();
        // The document finds supplier 11001 through this registration id.
        GatewayService.update("UPDATE EZ_BUYER_SUPPLIER SET REGISTRATION_ID_TX = 'REG-12H' WHERE EZ_BUYER_SUPPLIER_ID = 11001");
        // Same shipper defaults as the container test; the NOT EXISTS guard leaves an existing row
        // for the dock alone.
        GatewayService.update("INSERT INTO SC_SHIPPER_DEFAULTS (EZ_SHIP_ASSN_ID, IN_TRANSIT_DAYS_NO, IN_TRANSIT_HOURS_NO, IN_TRANSIT_MINUTES_NO, ROUTE_CODE_TX) "
            + "SELECT 16001, 1, 0, 0, '12H' WHERE NOT EXISTS (SELECT 1 FROM SC_SHIPPER_DEFAULTS WHERE EZ_SHIP_ASSN_ID = 16001)");
        // the buyer ships without containers (level 2); the supplier's last shipper number (its preferences) is 912000
        Object level = GatewayService.value("SELECT SC_CONTAINER_LEVEL_ID FROM EZ_BUYER_CHARS WHERE EZ_BUYER_CHARS_ID = 11001");
        // Container level 2 is set after level above has saved the current value.
        GatewayService.update("UPDATE EZ_BUYER_CHARS SET SC_CONTAINER_LEVEL_ID = 2 WHERE EZ_BUYER_CHARS_ID = 11001");
        // The supplier's last shipper number is saved so the finally block can put it back.
        Object last = GatewayService.value("SELECT LAST_SHIPPER_NO FROM EZ_SUPPLIER_PREFS WHERE EZ_SUPPLIER_ID = 11001");
        // With 912000 as the last number, the shipper created should be numbered 912001.
        GatewayService.update("UPDATE EZ_SUPPLIER_PREFS SET LAST_SHIPPER_NO = 912000 WHERE EZ_SUPPLIER_ID = 11001");
        // Every setup change is undone in the finally block whatever the import does.
        try {
            // The header has no shipper element, and the single label ships 7 units of BP-16004.
            EdiInboundTest.importFile("barcode.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><barcodecreate><barcodecreate_header>"
                + "<batch id=\"B12H2\"/><buyer id=\"11001\"/><facility id=\"F1\"/><ship_to id=\"ST1\"/><supplier access_id=\"REG-12H\"/>"
                + "<ship_from id=\"SF1\"/></barcodecreate_header><labels>"
                + "<loose serial_no=\"S12H3\" buyer_part_no=\"BP-16004\" part_qty=\"7\"/>"
                + "</labels></barcodecreate></SupplyWeb_Data>");
        } finally {
            // Restoring LAST_SHIPPER_NO also undoes the increment the import made.
            GatewayService.update("UPDATE EZ_SUPPLIER_PREFS SET LAST_SHIPPER_NO = ? WHERE EZ_SUPPLIER_ID = 11001", last);
            GatewayService.update("UPDATE EZ_BUYER_SUPPLIER SET REGISTRATION_ID_TX = NULL WHERE EZ_BUYER_SUPPLIER_ID = 11001");
            GatewayService.update("DELETE FROM SC_SHIPPER_DEFAULTS WHERE ROUTE_CODE_TX = '12H'");
            // The saved level goes back as a parameter.
            GatewayService.update("UPDATE EZ_BUYER_CHARS SET SC_CONTAINER_LEVEL_ID = ? WHERE EZ_BUYER_CHARS_ID = 11001", level);
        }
        // the supplier's open shipper under the next number
        assertEquals("O BP-16004 7.0", String.valueOf(GatewayService.value("SELECT h.STATUS_CD || ' ' || p.BUYER_PART_NO_TX || ' ' || l.SHIP_QTY_NO FROM SC_SHIPPER_HDR h "
            + "JOIN SC_SHIPPER_LINE_ITEM l ON l.SC_SHIPPER_HDR_ID = h.SC_SHIPPER_HDR_ID JOIN PT_BUYER_PART_MSTR p ON p.PT_BUYER_PART_MSTR_ID = l.PT_BUYER_PART_MSTR_ID "
            + "WHERE h.SHIPPER_ID_TX = '912001' AND h.EZ_SUPPLIER_ID = 11001")));
    }

    /**
     * A proposed order is stored with its detail line and that line's part.
     */
    @Test
    public void proposedPoFileBecomesTheBuyersProposedPo() throws Exception {
        // One detail line: BP-15002 with quantity 30 at unit price 3.
        EdiInboundTest.importFile("ppo.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><ProposedPO><PO_Header>"
            + "<facility_id value=\"F1\"/><po_number value=\"PPO-12C1\"/><purpose_code value=\"00\"/><po_date value=\"2026-12-01\"/><generation_date value=\"2026-12-01\"/>"
            + "<supplier_id value=\"S1\"/><ship_to_id value=\"ST1\"/><test_yn value=\"N\"/><tax_exempt_flag value=\"N\"/></PO_Header>"
            + "<PO_Detail><po_line_no value=\"1\"/><cust_part_no value=\"BP-15002\"/><quantity value=\"30\"/><order_uofm value=\"EA\"/>"
            + "<unit_price value=\"3\"/><requirement_date value=\"2026-12-20\"/><tax_exempt_flag value=\"N\"/></PO_Detail></ProposedPO></SupplyWeb_Data>");
        // ORDER_QTY_AM reads back 30 as 30.0.
        assertEquals("BP-15002 30.0", String.valueOf(GatewayService.value("SELECT p.BUYER_PART_NO_TX || ' ' || d.ORDER_QTY_AM FROM PPO_HEADER h "
            + "JOIN PPO_DETAIL d ON d.PPO_HEADER_ID = h.PPO_HEADER_ID JOIN PT_BUYER_PART_MSTR p ON p.PT_BUYER_PART_MSTR_ID = d.PT_BUYER_PART_MSTR_ID "
            + "WHERE h.PPO_NO_TX = 'PPO-12C1'")));
    }

    /** A proposed PO of a supplier the buyer lacks, sent with a blank supplier name, is reported as not stored (12060). */
    @Test
    public void proposedPoOfAnUnknownSupplierWithoutNameIsNotStored() throws Exception {
        // Supplier S89 is unknown and its supplier_description is empty, so there is no name to
        // add it by.
        long id = EdiInboundTest.importFile("ppo.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><ProposedPO><PO_Header>"
            + "<facility_id value=\"F1\"/><po_number value=\"PPO-89A\"/><purpose_code value=\"00\"/><po_date value=\"2026-12-01\"/><generation_date value=\"2026-12-01\"/>"
            + "<supplier_id value=\"S89\"/><supplier_description value=\"\"/><ship_to_id value=\"ST1\"/><test_yn value=\"N\"/><tax_exempt_flag value=\"N\"/></PO_Header>"
            + "<PO_Detail><po_line_no value=\"1\"/><cust_part_no value=\"BP-89A\"/><quantity value=\"30\"/><order_uofm value=\"EA\"/>"
            + "<unit_price value=\"3\"/><requirement_date value=\"2026-12-20\"/><tax_exempt_flag value=\"N\"/></PO_Detail></ProposedPO></SupplyWeb_Data>");
        // The same code 12060 the blanket order test expects for its unknown supplier.
        assertEquals(Long.valueOf(1), statusLogs(id, 12060));
    }

    /**
     * An eKanban signal becomes a schedule with one requirement per requirement detail, each
     * keeping its pull signal.
     */
    @Test
    public void eKanbanSignalFileBecomesASchedule() throws Exception {
        // One part EK-12C with two requirements: 25 under signal K-1 and 35 under K-2.
        EdiInboundTest.importFile("ekanban.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><eKanbanSignal><eKanbanSignal_Header>"
            + "<release_no value=\"EK-12C1\"/><purpose_code value=\"05\"/><ship_delivery_code value=\"DL\"/><supplier_id value=\"S1\"/>"
            + "<facility_id value=\"F1\"/><ship_to_id value=\"ST1\"/><test_yn value=\"N\"/><release_date value=\"2026-12-12\"/></eKanbanSignal_Header>"
            + "<Part_Detail><buyer_part_no value=\"EK-12C\"/><unit_of_measure value=\"EA\"/><po_number value=\"PO-EK\"/>"
            + "<Requirement_Detail><requirement_qty value=\"25\"/><requirement_type value=\"F\"/><requirement_freq value=\"D\"/>"
            + "<requirement_date value=\"2026-12-21\"/><pull_signal value=\"K-1\"/></Requirement_Detail>"
            + "<Requirement_Detail><requirement_qty value=\"35\"/><requirement_type value=\"F\"/><requirement_freq value=\"D\"/>"
            + "<requirement_date value=\"2026-12-22\"/><pull_signal value=\"K-2\"/></Requirement_Detail></Part_Detail></eKanbanSignal></SupplyWeb_Data>");
        // GW_DOCUMENT_TYPE_ID 10006 limits the query to schedules of this document type, so a
        // release with the same number would not match.
        assertEquals("K-1 25.0,K-2 35.0", String.valueOf(GatewayService.value(
            "SELECT LISTAGG(r.PULL_SIGNAL_TX || ' ' || r.REQUIRED_QTY, ',') WITHIN GROUP (ORDER BY r.PULL_SIGNAL_TX) "
            + "FROM RL_SCHEDULE s JOIN RL_REQUIREMENT r ON r.RL_SCHEDULE_ID = s.RL_SCHEDULE_ID WHERE s.RELEASE_NO_TX = 'EK-12C1' AND s.GW_DOCUMENT_TYPE_ID = 10006")));
    }

    /**
     * Each part_inventory element becomes an inventory row for its part and ship-to.
     */
    @Test
    public void partInventoryFileBecomesInventoryRows() throws Exception {
        // The try makes the inserted inventory rows be removed even when the assertion fails.
        try {
            // Two records at F1 and ST1: BP-16002 at level 120 and BP-16003 at level 80.
            EdiInboundTest.importFile("inventory.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><part_inventories>"
                + "<part_inventory><facility_id value=\"F1\"/><ship_to_id value=\"ST1\"/><cust_part_no value=\"BP-16002\"/>"
                + "<level value=\"120\"/><date value=\"2026-12-10\"/><safety_stock value=\"10\"/></part_inventory>"
                + "<part_inventory><facility_id value=\"F1\"/><ship_to_id value=\"ST1\"/><cust_part_no value=\"BP-16003\"/>"
                + "<level value=\"80\"/><date value=\"2026-12-10\"/><safety_stock value=\"5\"/></part_inventory></part_inventories></SupplyWeb_Data>");
            // Rows come back ordered by part id as 16002 120.0,16003 80.0.
            assertEquals("16002 120.0,16003 80.0", String.valueOf(GatewayService.value("SELECT LISTAGG(PT_BUYER_PART_MSTR_ID || ' ' || INVENTORY_QTY, ',') "
                + "WITHIN GROUP (ORDER BY PT_BUYER_PART_MSTR_ID) FROM GTT_IP_INVENTORY WHERE PT_BUYER_PART_MSTR_ID IN (16002, 16003) AND EZ_SHIP_TO_ID = 11001")));
        } finally {
            // the buyer's inventory projection lists the seeded inventory only, as its test expects
            GatewayService.update("DELETE FROM GTT_IP_INVENTORY WHERE PT_BUYER_PART_MSTR_ID IN (16002, 16003)");
        }
    }

    /**
     * Each inventory_consumption element becomes a consumption row.
     */
    @Test
    public void partConsumptionFileBecomesConsumptionRows() throws Exception {
        // The try makes the consumption rows be removed even when the assertion fails.
        try {
            // Two records for the same part, order, model year and engineering level, on different
            // days with 12 and 7 units.
            EdiInboundTest.importFile("consumption.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><partconsumption><inventory_consumptions>"
                + "<inventory_consumption facility_id=\"F1\" ship_to_id=\"ST1\" cust_part_no=\"BP-16002\" po=\"PO-16002\" model_year=\"2027\" eng_level=\"A\">"
                + "<day date=\"2026-12-10\" quantity=\"12\"/></inventory_consumption>"
                + "<inventory_consumption facility_id=\"F1\" ship_to_id=\"ST1\" cust_part_no=\"BP-16002\" po=\"PO-16002\" model_year=\"2027\" eng_level=\"A\">"
                + "<day date=\"2026-12-11\" quantity=\"7\"/></inventory_consumption>"
                + "</inventory_consumptions></partconsumption></SupplyWeb_Data>");
            // Both rows are kept, ordered by quantity as 7.0,12.0, so the second record for the
            // same part does not overwrite the first.
            assertEquals("7.0,12.0", String.valueOf(GatewayService.value("SELECT LISTAGG(CONSUMPTION_QTY, ',') WITHIN GROUP (ORDER BY CONSUMPTION_QTY) "
                + "FROM GTT_IP_CONSUMPTION WHERE PT_BUYER_PART_MSTR_ID = 16002 AND EZ_SHIP_TO_ID = 11001")));
        } finally {
            // Removes every consumption row of part 16002, including any a failed run left behind.
            GatewayService.update("DELETE FROM GTT_IP_CONSUMPTION WHERE PT_BUYER_PART_MSTR_ID = 16002");
        }
    }

    /**
     * A consumption record that is refused does not stop the next record of the file from being
     * stored.
     */
    @Test
    public void partConsumptionRecordAfterARejectedRecordIsStored() throws Exception {
        // The try makes the stored row be removed even when the assertion fails.
        try {
            // The first record names part BP-68A, which the buyer lacks; the second names BP-16002
            // with 12 units.
            EdiInboundTest.importFile("consumption.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><partconsumption><inventory_consumptions>"
                + "<inventory_consumption facility_id=\"F1\" ship_to_id=\"ST1\" cust_part_no=\"BP-68A\" po=\"PO-16002\" model_year=\"2027\" eng_level=\"A\">"
                + "<day date=\"2026-12-10\" quantity=\"5\"/></inventory_consumption>"
                + "<inventory_consumption facility_id=\"F1\" ship_to_id=\"ST1\" cust_part_no=\"BP-16002\" po=\"PO-16002\" model_year=\"2027\" eng_level=\"A\">"
                + "<day date=\"2026-12-10\" quantity=\"12\"/></inventory_consumption>"
                + "</inventory_consumptions></partconsumption></SupplyWeb_Data>");
            // the unknown part is refused, the next record is stored
            assertEquals("12.0", String.valueOf(GatewayService.value("SELECT LISTAGG(CONSUMPTION_QTY, ',') WITHIN GROUP (ORDER BY CONSUMPTION_QTY) "
                + "FROM GTT_IP_CONSUMPTION WHERE PT_BUYER_PART_MSTR_ID = 16002 AND EZ_SHIP_TO_ID = 11001")));
        } finally {
            // Same cleanup as the other consumption test, so either test can run first.
            GatewayService.update("DELETE FROM GTT_IP_CONSUMPTION WHERE PT_BUYER_PART_MSTR_ID = 16002");
        }
    }

    /**
     * A long-distance header becomes a shipment definition with the arrival thresholds it names.
     */
    @Test
    public void longDistanceShipmentFileBecomesAShipmentDefinition() throws Exception {
        // The try makes sure the definition is removed again even when the assertion fails.
        try {
            // High thresholds are 6 early and 7 late; the medium thresholds 3 and 4 are not
            // checked.
            EdiInboundTest.importFile("lds.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><ShipmentTrackingDefinition><LongDistance_Header><relationshipDefinition>"
                + "<facility_id value=\"F1\"/><ship_to_id value=\"ST1\"/><supplier_id value=\"S1\"/><ship_from_id value=\"SF1\"/>"
                + "<shipment_definition_name value=\"Flint by rail 12c\"/><high_early_arrival_threshold value=\"6\"/><high_late_arrival_threshold value=\"7\"/>"
                + "<medium_early_arrival_threshold value=\"3\"/><medium_late_arrival_threshold value=\"4\"/></relationshipDefinition>"
                + "</LongDistance_Header></ShipmentTrackingDefinition></SupplyWeb_Data>");
            // Ship-from SF1 and ship-to ST1 both resolve to id 11001 in the expected string.
            assertEquals("11001 11001 6 7", String.valueOf(GatewayService.value("SELECT EZ_SHIP_FROM_ID || ' ' || EZ_SHIP_TO_ID || ' ' "
                + "|| HIGH_EARLY_ARRIVAL_THRESHOLD || ' ' || HIGH_LATE_ARRIVAL_THRESHOLD FROM GTT_ST_SHIPMENT_DEFINITION WHERE SHIPMENT_DEFINITION_NM = 'Flint by rail 12c'")));
        } finally {
            // the ASN imports of the same ship-from find no long-distance shipment to track
            GatewayService.update("DELETE FROM GTT_ST_SHIPMENT_DEFINITION WHERE SHIPMENT_DEFINITION_NM = 'Flint by rail 12c'");
        }
    }

    /**
     * A model route is not stored when a checkpoint needs a lead time and neither the checkpoint
     * nor the dock gives one.
     */
    @Test
    public void modelRouteCheckpointWithoutLeadTimeIsNotStored() throws Exception {
        // The cleanup runs even when the assertion fails, in case a route was stored.
        try {
            // the seeded long-distance shipment 18001 (F1, ST1, S1, SF2); the dock gives no lead time of its own
            EdiInboundTest.importFile("smr.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><ShipmentTrackingModel><ModelRoute_Header>"
                + "<facility_id value=\"F1\"/><ship_to_id value=\"ST1\"/><supplier_id value=\"S1\"/><ship_from_id value=\"SF2\"/>"
                + "<route_name value=\"Route 68-L\"/><route_action value=\"New\"/></ModelRoute_Header><CheckPoints_List>"
                + "<checkpoint type=\"ShipFrom\" orderNo=\"1\"><shortName value=\"FLINT\"/><name value=\"Flint\"/></checkpoint>"
                + "<checkpoint type=\"InTransit\" orderNo=\"2\"><shortName value=\"BORDER\"/><name value=\"Border\"/><leadTime days=\"1\" hours=\"4\"/></checkpoint>"
                + "<checkpoint type=\"ShipTo\" orderNo=\"3\"><shortName value=\"DOCK\"/><name value=\"Dock\"/></checkpoint>"
                + "</CheckPoints_List></ShipmentTrackingModel></SupplyWeb_Data>");
            // No route named Route 68-L exists after the import.
            assertEquals(Long.valueOf(0), GatewayService.value("SELECT COUNT(*) FROM GTT_ST_MODEL_ROUTE WHERE MODEL_ROUTE_NM = 'Route 68-L'"));
        } finally {
            // Checkpoints are deleted before the route because they are found through the route id
            // subquery.
            GatewayService.update("DELETE FROM GTT_ST_MODEL_CHECKPOINT WHERE GTT_ST_MODEL_ROUTE_ID IN (SELECT GTT_ST_MODEL_ROUTE_ID FROM GTT_ST_MODEL_ROUTE WHERE MODEL_ROUTE_NM = 'Route 68-L')");
            // The route row goes last, once nothing refers to it.
            GatewayService.update("DELETE FROM GTT_ST_MODEL_ROUTE WHERE MODEL_ROUTE_NM = 'Route 68-L'");
        }
    }

    /**
     * An inventory update sets on-hand, minimum and maximum levels of the SMI part that matches
     * part, order, engineering level and model year.
     */
    @Test
    public void smiInventoryFileUpdatesTheSmiPart() throws Exception {
        // The try makes the seeded levels come back even when the assertion fails.
        try {
            // The detail gives on hand 180, minimum 90 and maximum 480 for BP-16006 on PO-16006.
            EdiInboundTest.importFile("smi.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><InventoryUpdate><InventoryUpdate_Header>"
                + "<Facility>F1</Facility><Supplier>S1</Supplier><ShipTo>ST1</ShipTo></InventoryUpdate_Header><InventoryUpdate_Detail>"
                + "<OnHandQty>180</OnHandQty><MinimumQty>90</MinimumQty><MaximumQty>480</MaximumQty>"
                + "<PartNumber EngLevel=\"A\" ModelYear=\"2027\" PoNumber=\"PO-16006\">BP-16006</PartNumber></InventoryUpdate_Detail></InventoryUpdate></SupplyWeb_Data>");
            // SMI part 16001 is the row the document resolves to, and its three levels read back
            // as 180.0 90.0 480.0.
            assertEquals("180.0 90.0 480.0", String.valueOf(GatewayService.value("SELECT ON_HAND_QTY || ' ' || SMI_MIN_LEVEL_QTY || ' ' || SMI_MAX_LEVEL_QTY "
                + "FROM SMI_PART WHERE SMI_PART_ID = 16001")));
        } finally {
            // the seeded levels the SMI screens' test reads
            GatewayService.update("UPDATE SMI_PART SET ON_HAND_QTY = 250, SMI_MIN_LEVEL_QTY = 100, SMI_MAX_LEVEL_QTY = 500 WHERE SMI_PART_ID = 16001");
        }
    }

    /**
     * A remittance advice is stored with its invoice, and one event is counted for it.
     */
    @Test
    public void remittanceFileBecomesTheSuppliersRemittance() throws Exception {
        // header finds the advice by number; the cleanup deletes use it to reach the rows below
        // the header.
        String header = "SELECT BIL_REMITTANCE_HDR_ID FROM BIL_REMITTANCE_HDR WHERE REMITTANCE_NUMBER_TX = 'RA-12C1'";
        // The try makes every row the import made be removed even when an assertion fails.
        try {
            // One invoice INV-12C1 with gross 100, discount 5 and net 95.
            EdiInboundTest.importFile("remittance.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><RemittanceAdvice><RemittanceAdvice_Header>"
                + "<Facility>F1</Facility><ShipTo>ST1</ShipTo><Supplier>S1</Supplier><RemittanceNumber>RA-12C1</RemittanceNumber>"
                + "<PurposeCode>Original</PurposeCode><RemittanceDate>2026-12-10</RemittanceDate><RemittanceCurrency>USD</RemittanceCurrency>"
                + "<RemittanceAmount>95</RemittanceAmount></RemittanceAdvice_Header><Invoice_Detail><InvoiceNumber>INV-12C1</InvoiceNumber>"
                + "<InvoiceDate>2026-12-01</InvoiceDate><GrossAmount>100</GrossAmount><DiscountAmount>5</DiscountAmount><NetAmount>95</NetAmount>"
                + "</Invoice_Detail></RemittanceAdvice></SupplyWeb_Data>");
            // The invoice row is reached through the header, so it is linked to the stored advice.
            assertEquals("INV-12C1", String.valueOf(GatewayService.value("SELECT i.INVOICE_NUMBER_TX FROM BIL_REMITTANCE_HDR h "
                + "JOIN BIL_REMITTANCE_INV i ON i.BIL_REMITTANCE_HDR_ID = h.BIL_REMITTANCE_HDR_ID WHERE h.REMITTANCE_NUMBER_TX = 'RA-12C1'")));
            // the supplier's event console counts the published advice
            assertEquals("1", String.valueOf(GatewayService.value("SELECT COUNT(*) FROM EV_EMC_TRANS WHERE EV_EMC_TRANS_TYPE_ID = 74 AND PARAMETERS_TX LIKE '%^RA-12C1^'")));
        } finally {
            // Events are matched by the advice number at the end of their parameter text.
            GatewayService.update("DELETE FROM EV_EMC_TRANS WHERE PARAMETERS_TX LIKE '%^RA-12C1^'");
            // the remittance summary of the billing screens' test counts the seeded advices only
            GatewayService.update("DELETE FROM BIL_REMITTANCE_INV_DTL WHERE BIL_REMITTANCE_INV_ID IN "
                + "(SELECT BIL_REMITTANCE_INV_ID FROM BIL_REMITTANCE_INV WHERE BIL_REMITTANCE_HDR_ID IN (" + header + "))");
            // Invoice details are deleted before invoices, and invoices before the header, because
            // each delete finds its rows through the level above.
            GatewayService.update("DELETE FROM BIL_REMITTANCE_INV WHERE BIL_REMITTANCE_HDR_ID IN (" + header + ")");
            // The header goes last, once nothing refers to it.
            GatewayService.update("DELETE FROM BIL_REMITTANCE_HDR WHERE BIL_REMITTANCE_HDR_ID IN (" + header + ")");
        }
    }

    /**
     * A self-billing invoice is stored with its detail line, and one event is counted for it.
     */
    @Test
    public void selfBillFileBecomesTheBuyersSelfBillInvoice() throws Exception {
        // header finds the invoice by number; the cleanup deletes use it to reach the rows below
        // the header.
        String header = "SELECT BIL_SELF_BILL_INVOICE_HDR_ID FROM BIL_SELF_BILL_INVOICE_HDR WHERE INVOICE_NUMBER_TX = 'SB-12C1'";
        // The try makes every row the import made be removed even when an assertion fails.
        try {
            // One detail line: BP-16001, quantity 10 at unit price 2 for a net 20.
            EdiInboundTest.importFile("selfbill.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><SelfBillingInvoice><SelfBillingInvoice_Header>"
                + "<Facility>F1</Facility><Supplier>S1</Supplier><ShipTo>ST1</ShipTo><ShipFrom>SF1</ShipFrom><InvoiceNumber>SB-12C1</InvoiceNumber>"
                + "<PurposeCode>00</PurposeCode><InvoiceDate>2026-12-10</InvoiceDate><InvoiceDueDate>2027-01-10</InvoiceDueDate>"
                + "<InvoiceCurrency>USD</InvoiceCurrency><TotalAmount>20</TotalAmount></SelfBillingInvoice_Header><Invoice_Detail>"
                + "<CustomerPartNo>BP-16001</CustomerPartNo><Quantity>10</Quantity><UnitOfMeasure>EA</UnitOfMeasure><UnitPrice>2</UnitPrice>"
                + "<NetAmount>20</NetAmount><PurchaseOrderNumber>PO-16001</PurchaseOrderNumber></Invoice_Detail></SelfBillingInvoice></SupplyWeb_Data>");
            // Part id 16001, quantity 10.0 and unit price 2.0 on the detail row under the stored
            // header.
            assertEquals("16001 10.0 2.0", String.valueOf(GatewayService.value("SELECT PT_BUYER_PART_MSTR_ID || ' ' || PART_QTY_AM || ' ' || PART_UNIT_PRICE_AM "
                + "FROM BIL_SELF_BILL_INVOICE_DTL WHERE BIL_SELF_BILL_INVOICE_HDR_ID = (" + header + ")")));
            // the supplier's event console counts the published self bill
            assertEquals("1", String.valueOf(GatewayService.value("SELECT COUNT(*) FROM EV_EMC_TRANS WHERE EV_EMC_TRANS_TYPE_ID = 70 AND PARAMETERS_TX LIKE '%^SB-12C1^'")));
        } finally {
            // Events are matched by the invoice number at the end of their parameter text.
            GatewayService.update("DELETE FROM EV_EMC_TRANS WHERE PARAMETERS_TX LIKE '%^SB-12C1^'");
            // the self bill list of the billing screens' test shows the ones it makes only
            GatewayService.update("DELETE FROM BIL_SELF_BILL_INVOICE_TAX WHERE BIL_SELF_BILL_INVOICE_DTL_ID IN "
                + "(SELECT BIL_SELF_BILL_INVOICE_DTL_ID FROM BIL_SELF_BILL_INVOICE_DTL WHERE BIL_SELF_BILL_INVOICE_HDR_ID IN (" + header + "))");
            // Tax rows go first, then detail rows, then the header, since each delete finds its
            // rows through the level above.
            GatewayService.update("DELETE FROM BIL_SELF_BILL_INVOICE_DTL WHERE BIL_SELF_BILL_INVOICE_HDR_ID IN (" + header + ")");
            // The header goes last, once nothing refers to it.
            GatewayService.update("DELETE FROM BIL_SELF_BILL_INVOICE_HDR WHERE BIL_SELF_BILL_INVOICE_HDR_ID IN (" + header + ")");
        }
    }

    /** Imports the buyer's order of BP-15001 (10) and BP-15002 (20) to supplier S1, whose lines the supplier accepts (as the PO jobs of the web application do). */
    private static void acceptedPo(String po) throws Exception {
        EdiInboundTest.importFile("po.xml", "<?xml version=\"1.0\"?><SupplyWeb_Data><PurchaseOrder><PO_Header>"
            + "<po_number value=\"" + po + "\"/><purpose_code value=\"00\"/><po_date value=\"2026-12-01\"/><facility_id value=\"F1\"/>"
            + "<supplier_id value=\"S1\"/><ship_to_id value=\"ST1\"/><test_yn value=\"N\"/><tax_exempt_flag value=\"N\"/></PO_Header>"
            + "<PO_Detail><po_line_no value=\"1\"/><cust_part_no value=\"BP-15001\"/><quantity value=\"10\"/><order_uofm value=\"EA\"/>"
            + "<unit_price value=\"2\"/><requirement_date value=\"2026-12-20\"/><tax_exempt_flag value=\"N\"/></PO_Detail>"
            + "<PO_Detail><po_line_no value=\"2\"/><cust_part_no value=\"BP-15002\"/><quantity value=\"20\"/><order_uofm value=\"EA\"/>"
            + "<unit_price value=\"3\"/><requirement_date value=\"2026-12-20\"/><tax_exempt_flag value=\"N\"/></PO_Detail></PurchaseOrder></SupplyWeb_Data>");
        // Sets PO_STATUS_ID 2 on every detail line of the order, found by its number, which is
        // what lets the ASN and shipper tests ship against it.
        GatewayService.update("UPDATE PO_DETAIL SET PO_STATUS_ID = 2 WHERE PO_HEADER_ID = (SELECT PO_HEADER_ID FROM PO_HEADER WHERE PO_NO_TX = ?)", po);
    }

    /** An inbound ASN of supplier S1 to the buyer's dock ST1: a line per part and quantity, on the given order. */
    private static String asn(String shipper, String po, String... partQty) {
        // The header is fixed: supplier S1 from SF1 to F1 and ST1, purpose original, and the ship
        // notice number is ASN- followed by the shipper number, which the cancellation test
        // queries.
        StringBuffer xml = new StringBuffer("<?xml version=\"1.0\"?><SupplyWeb_Data><InboundAsn><InboundAsn_Header>"
            + "<test_or_prod value=\"prod\"/><purpose_code value=\"original\"/><shipper value=\"" + shipper + "\"/>"
            + "<ship_notice value=\"ASN-" + shipper + "\" date=\"2026-12-12\" time=\"08:00\"/><departure date=\"2026-12-12\" time=\"08:00\"/>"
            + "<weight gross=\"40\" unit_of_measure=\"LB\"/><from><supplier id=\"S1\" name=\"Supplier One\"/><ship_from_location value=\"SF1\"/></from>"
            + "<to><facility id=\"F1\"/><ship_to id=\"ST1\"/></to></InboundAsn_Header><InboundAsn_Detail>");
        // partQty must hold pairs of part and quantity: for BP-15001, 10, BP-15002, 5 the loop
        // runs at i = 0 and i = 2 and makes two consignments; an odd length throws
        // ArrayIndexOutOfBoundsException at partQty[i + 1].
        for (int i = 0; i < partQty.length; i += 2)
            xml.append("<consignment><line_item buyer_part_no=\"" + partQty[i] + "\" po=\"" + po + "\"><quantity shipped=\"" + partQty[i + 1]
                + "\" unit_of_measure=\"EA\"/><weight net=\"" + partQty[i + 1] + "\" unit_of_measure=\"LB\"/></line_item></consignment>");
        // The closing tags are appended after every consignment, so the document stays well formed
        // for any number of pairs, including none.
        return xml.append("</InboundAsn_Detail></InboundAsn></SupplyWeb_Data>").toString();
    }

    /** A delivery performance report of the seeded facility, supplier, ship-to and ship-from on a part, with one reason. */
    private static String dpr(String id, String part) {
        // Only the id and part vary, so two reports in one file differ only in these, as the
        // failed-report test needs.
        return "<DeliveryPerformanceReport><DeliveryPerformanceReport_Header><DprId>" + id + "</DprId><Facility>F1</Facility><Supplier>S1</Supplier>"
            + "<ShipTo>ST1</ShipTo><ShipFrom>SF1</ShipFrom><PartNumber>" + part + "</PartNumber><PurposeCode>Original</PurposeCode>"
            + "<DeliveryIssueDate>2026-12-10 09:00:00</DeliveryIssueDate><ResponseRequired>N</ResponseRequired></DeliveryPerformanceReport_Header>"
            + "<DeliveryPerformanceReport_Detail><DprReason><ReasonCode>LATE</ReasonCode><ReasonDescription>Late 12c</ReasonDescription>"
            + "<ReasonDemerits>5</ReasonDemerits></DprReason></DeliveryPerformanceReport_Detail></DeliveryPerformanceReport>";
    }

    /** The status logs of a code for an imported file. */
    private static Object statusLogs(long fileLogId, long code) throws Exception {
        // Counts rather than fetches, so the tests can require exactly one log of a code; the code
        // is passed as a parameter and compared with STATUS_CD.
        return GatewayService.value("SELECT COUNT(*) FROM GW_STATUS_LOG l JOIN GW_STATUS s ON s.GW_STATUS_ID = l.GW_STATUS_ID "
            + "WHERE l.GW_FILE_LOG_ID = ? AND s.STATUS_CD = ?", fileLogId, code);
    }
}
