package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * Receipts from the buyer's menu, through the deployed web application: a receipt of two lines
 * against a supplier's shipper, one of them short (a discrepancy) and then adjusted, the lists by
 * part (narrowed to a part and its discrepancies) and by shipment (with and without discrepancies),
 * a receipt's history, the receipt management list and deleting a receipt line, a quantity
 * that is not a number, a new receipt's choices and its X12 861, and a receipt without a shipper
 * opened from the lists.
 */
public class ReceiptJobsTest {

    private final WebApp app;
    private final WebApp.Browser buyer;

    public ReceiptJobsTest() throws Exception {
        app = WebApp.get();
        buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
    }

    /** A shipper of 40 A-17001 and 25 A-17002 from the supplier, published through the gateway service. */
    private String publishedShipper(String shipperNo) throws Exception {
        WebApp.Browser supplier = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        supplier.post("/shipper/loadShipperDefaults", "ezFacilityId", "11001", "ezShipToId", "11001", "ezShipFromId", "11001", "shipperNumber", shipperNo);
        String assn = "" + app.value("select max(EZ_SHIP_ASSN_ID) from EZ_SHIP_ASSN where EZ_SHIP_TO_ID = 11001 and EZ_SHIP_FROM_ID = 11001");
        supplier.post("/shipper/createShipperFromDemand", "ezFacilityId", "11001", "ezShipToId", "11001", "ezShipFromId", "11001", "shipperNumber", shipperNo,
            "ezShipAssnId", assn, "test_or_prod", "P", "selectedDemandList", "DEM17001", "DEM17001qty", "40", "selectedDemandList", "DEM17002", "DEM17002qty", "25");
        Long hdr = (Long) app.value("select SC_SHIPPER_HDR_ID from SC_SHIPPER_HDR where SHIPPER_ID_TX = ?", shipperNo);
        app.gateway("127.0.0.1", Integer.parseInt(com.zalvoto.gateway.serviceImpl.GatewayService.start().getProperty("port")));
        try {
            supplier.post("/shipper/publishShipper", "shipperHdrId", "" + hdr);
        } finally {
            // back to the deployment's own settings (web.xml), where no service listens
            app.gateway("localhost", 1099);
        }
        supplier.assertShows("The ASN was published.");
        return String.valueOf(hdr);
    }

    private void receive(String hdr, String part, String type, String receiptNo, String shipped, String received) throws Exception {
        buyer.post("/receipt/createReceipt", "supplierId", "11001", "facilityId", "11001", "shiptoId", "11001", "partId", part, "shipperId", hdr,
            "receiptType", type, "receiptIdText", receiptNo, "shipQty", shipped, "receiptQty", received,
            "receiptDate", "12-12-2026", "receiptTime", "10:00", "receiptTimeAmPm", "AM");
    }

    /** Receipts by shipment from the menu: Supplier One's receipts of the shipper, with the discrepancy choice. */
    private void receiptsByShipment(String shipperNo, String discrepancy) throws Exception {
        buyer.get("/account/menu");
        buyer.get(buyer.href("receipt/showReceiptFilter"));
        buyer.post(buyer.action("/receipt/showReceiptList"),
            buyer.fields("/receipt/showReceiptList", "supplier", "11001", "shipperId", shipperNo, "discrepancy", discrepancy));
    }

    private long lines(String receiptNo) throws Exception {
        return ((Number) app.value("select count(*) from RC_RECEIPT_DTL d join RC_RECEIPT_HDR h on h.RC_RECEIPT_HDR_ID = d.RC_RECEIPT_HDR_ID where h.RECEIPT_NO_TX = ?", receiptNo)).longValue();
    }

    @Test
    public void buyerReceivesAShipperWithADiscrepancyAndSeesItInTheLists() throws Exception {
        String hdr = publishedShipper("SH-RECV");
        buyer.get("/receipt/showCreateReceipt?supplierId=11001&facilityId=11001&shiptoId=11001&partId=17001&refreshAction=part");
        assertTrue(buyer.page, buyer.page.contains("SH-RECV"));
        receive(hdr, "17001", "Original", "RC-100", "40", "40");
        receive(hdr, "17002", "Original", "RC-100", "25", "20");
        assertTrue(buyer.page, buyer.page.contains("The receipt was created.") && buyer.page.contains("A-17002"));
        assertEquals(2L, lines("RC-100"));
        assertEquals("R", app.value("select STATUS_CD from SC_SHIPPER_HDR where SC_SHIPPER_HDR_ID = ?", Long.valueOf(hdr)));
        // receipts by part, from the menu: the buyer's parts received; A-17002 narrowed to its
        // discrepancies shows the short line; an adjustment receipt of the missing 5 corrects it
        buyer.get("/account/menu");
        buyer.get(buyer.href("receipt/receiptPartList"));
        assertTrue(buyer.page, buyer.page.contains("A-17001") && buyer.page.contains("Supplier One"));
        buyer.get(buyer.href("ptPartMstrId=17002"));
        buyer.post(buyer.action("/receipt/receiptPartList"), buyer.fields("/receipt/receiptPartList", "discrepancy", "Discrepancy"));
        assertTrue(buyer.page, buyer.page.contains("RC-100") && buyer.page.contains("20.0") && !buyer.page.contains("A-17001"));
        receive(hdr, "17002", "Adjustment", "RC-101", "25", "5");
        assertEquals("A", app.value("select RECEIPT_CD from RC_RECEIPT_HDR where RECEIPT_NO_TX = 'RC-101'"));
        buyer.get("/receipt/receiptPartList");
        buyer.get(buyer.href("ptPartMstrId=17002"));
        assertTrue(buyer.page, buyer.page.contains("RC-101") && buyer.page.contains("25.0"));

        // receipts by shipment: the lines whose received quantity differs from the shipped one, or not
        receiptsByShipment("SH-RECV", "yes");
        assertTrue(buyer.page, buyer.page.contains("RC-100") && buyer.page.contains("RC-101"));
        receiptsByShipment("SH-RECV", "no");
        assertTrue(buyer.page, buyer.page.contains("RC-100") && !buyer.page.contains("RC-101"));
        receiptsByShipment("SH-RECV", "all");
        assertTrue(buyer.page, buyer.page.contains("SH-RECV") && buyer.page.contains("RC-101"));
        Object rc = app.value("select RC_RECEIPT_HDR_ID from RC_RECEIPT_HDR where RECEIPT_NO_TX = 'RC-100' and RC_RECEIPT_HDR_ID = (select min(RC_RECEIPT_HDR_ID) from RC_RECEIPT_HDR where RECEIPT_NO_TX = 'RC-100')");
        buyer.get("/receipt/receiptHistory?rcReceiptHdrId=" + rc + "&scShipperId=" + hdr);
        assertTrue(buyer.page, buyer.page.contains("Receipt History RC-100") && buyer.page.contains("A-17001"));
    }

    @Test
    public void receiptManagementDeletesAReceiptLine() throws Exception {
        String hdr = publishedShipper("SH-DEL");
        receive(hdr, "17001", "Original", "RC-200", "40", "38");
        Object dtl = app.value("select d.RC_RECEIPT_DTL_ID from RC_RECEIPT_DTL d join RC_RECEIPT_HDR h on h.RC_RECEIPT_HDR_ID = d.RC_RECEIPT_HDR_ID where h.RECEIPT_NO_TX = 'RC-200'");
        assertTrue(buyer.get("/account/menu"), buyer.page.contains("receipt/listMgmtReceipt"));
        buyer.post("/receipt/listMgmtReceipt", "shipperNumber", "SH-DEL");
        assertTrue(buyer.page, buyer.page.contains("<td>Supplier One</td><td>Buyer One Plant</td><td>Buyer One Dock</td>"));
        Matcher view = Pattern.compile("href=\"\\.\\./receipt/(viewMgmtReceipt\\?[^\"]*)\">RC-200<").matcher(buyer.page);
        assertTrue(buyer.page, view.find());
        buyer.get("/receipt/" + view.group(1).replace("&amp;", "&"));
        assertTrue(buyer.page, buyer.page.contains("Receipt RC-200") && buyer.page.contains("A-17001")
            && Pattern.compile("<input[^>]*(name=\"detailId\"[^>]*value=\"" + dtl + "\"|value=\"" + dtl + "\"[^>]*name=\"detailId\")").matcher(buyer.page).find());
        buyer.post("/receipt/deleteMgmtReceiptLines", "detailId", String.valueOf(dtl));
        assertEquals(0L, lines("RC-200"));
        assertTrue(buyer.page, buyer.page.contains("<h1>Receipt Management</h1>") && !buyer.page.contains("RC-200"));
        // a shipper no receipt names: the list says so, in words for receipts (message 53002)
        buyer.post(buyer.action("/receipt/listMgmtReceipt"), buyer.fields("/receipt/listMgmtReceipt", "shipperNumber", "SH-NONE"));
        buyer.assertShows("No receipts or invoices were found.");
    }

    @Test
    public void aReceivedQuantityThatIsNotANumberIsRefused() throws Exception {
        String hdr = publishedShipper("SH-BAD");
        receive(hdr, "17001", "Original", "RC-300", "40", "forty");
        assertTrue(buyer.page, buyer.page.contains("class=\"message\""));
        assertEquals(0L, lines("RC-300"));
    }

    /** A facility of the buyer with a ship-to, and a supplier authorized there, made on the buyer setup pages; the buyer-supplier. */
    private String zenithForge() throws Exception {
        buyer.get("/buyer/showFacilityNewForm");
        buyer.post(buyer.action("/buyer/insertFacility"), buyer.fields("/buyer/insertFacility", "exFacilityIdTx", "PLANT39", "facilityNm", "Zenith Plant",
            "line1Tx", "1 Yard Road", "cityTx", "Erie"));
        Object facility = app.value("select EZ_FACILITY_ID from EZ_FACILITY where EX_FACILITY_ID_TX = 'PLANT39'");
        buyer.get("/buyer/showShipToFilter?ezFacilityId=" + facility);
        buyer.get(buyer.href("/buyer/showShipToNewForm"));
        buyer.post(buyer.action("/buyer/insertShipTo"), buyer.fields("/buyer/insertShipTo", "exShipToIdTx", "DOCK39", "shipToNm", "Zenith Dock",
            "line1Tx", "2 Yard Road", "cityTx", "Erie"));
        // the supplier form moves the authorized facilities by script: its fields, the facility chosen
        buyer.post("/buyer/insertBuyerSupplier", "buyerSupplierNm", "Zenith Forge", "exSupplierIdTx", "ZF-39", "registrationIdTx", "ZENITH39",
            "registrationKeyTx", "key-39", "registrationKeyTxConfirm", "key-39", "vanUserYn", "Y", "exDunsNoTx", "390000039", "numberOfContacts", "0", "facilityauthorized", "" + facility);
        buyer.assertShows("The supplier has been added.");
        return "" + app.value("select EZ_BUYER_SUPPLIER_ID from EZ_BUYER_SUPPLIER where EX_SUPPLIER_ID_TX = 'ZF-39'");
    }

    @Test
    public void eachChoiceOfTheNewReceiptFollowsFromOnePressAndTheReceiptGoesToTheSupplierAsX12() throws Exception {
        String zenith = zenithForge();
        String hdr = publishedShipper("SH-PICK");
        buyer.get("/account/menu");
        buyer.get(buyer.href("receipt/showCreateReceipt"));
        // another supplier: its facility and the facility's ship-to, not the earlier ones
        String link = "/receipt/showCreateReceipt?supplierId=" + zenith;
        buyer.assertShows(link + "\">Zenith Forge</a>");
        buyer.get(link);
        buyer.assertShows("<b>Zenith Plant</b>", "selected>Zenith Dock</option>");
        // back to Supplier One: its ship-to, and the shippers of its first part
        link = "/receipt/showCreateReceipt?supplierId=11001";
        buyer.assertShows(link + "\">Supplier One</a>");
        buyer.get(link);
        buyer.assertShows("<b>Buyer One Plant</b>", "selected>Buyer One Dock</option>", "<option value=\"" + hdr + "\">SH-PICK</option>");
        // a part chosen with the ship-to lists its shippers
        buyer.post(buyer.action("/receipt/showCreateReceipt"), buyer.fields("/receipt/showCreateReceipt", "partId", "17002"));
        buyer.assertShows("selected>A-17002</option>", "<option value=\"" + hdr + "\">SH-PICK</option>");
        // a receipt date that is not a date comes back on the form, with what was typed, its shipper and PM chosen
        String[] receipt = {"shipperId", hdr, "receiptIdText", "RC-861", "shipQty", "25", "receiptQty", "25", "receiptTime", "10:30", "receiptTimeAmPm", "PM"};
        buyer.post(buyer.action("/receipt/createReceipt"), buyer.fields("/receipt/createReceipt", WebApp.with(receipt, "receiptDate", "someday")));
        buyer.assertShows("<h1>Create Receipt</h1>", "class=\"message\"", "value=\"RC-861\"", "value=\"someday\"");
        assertEquals(0L, lines("RC-861"));
        app.gateway("127.0.0.1", Integer.parseInt(com.zalvoto.gateway.serviceImpl.GatewayService.start().getProperty("port")));
        try {
            // the refused form posted as it shows, with the date corrected
            buyer.post(buyer.action("/receipt/createReceipt"), buyer.fields("/receipt/createReceipt", "receiptDate", "12-18-2026"));
        } finally {
            app.gateway("localhost", 1099);
        }
        buyer.assertShows("The receipt was created.", "A-17002");
        assertEquals(1L, lines("RC-861"));
        // 10:30 PM of the user's time zone (New York), stored in GMT
        assertEquals(Long.valueOf(hdr) + " 03:30", app.value("select SC_SHIPPER_HDR_ID || ' ' || FORMATDATETIME(RECEIPT_TS, 'HH:mm') from RC_RECEIPT_HDR where RECEIPT_NO_TX = 'RC-861'"));
        // the supplier's host gets it as an X12 861 (its map x12_861), dated CCYYMMDD
        String x12 = String.join("~", ShipperJobsTest.asnX12("BRA*RC-861*"));
        assertTrue(x12, x12.contains("~BRA*RC-861*20261218*00~REF*SI*SH-PICK~"));
    }

    @Test
    public void aReceiptWithoutAShipperOpensFromTheLists() throws Exception {
        // the seeded RC-20600 has no shipper: by part, from the menu, its line leads to its history
        buyer.get("/account/menu");
        buyer.get(buyer.href("receipt/receiptPartList"));
        buyer.get(buyer.href("ptPartMstrId=20600"));
        buyer.assertShows(">RC-20600</a>");
        buyer.get(buyer.href("rcReceiptHdrId=20600&amp;"));
        assertTrue(buyer.page, buyer.page.contains("Receipt History RC-20600") && buyer.page.contains("BP-20600"));
        // and in receipt management, from the menu, its link leads to its lines
        buyer.get("/account/menu");
        buyer.get(buyer.href("receipt/listMgmtReceipt"));
        buyer.post(buyer.action("/receipt/listMgmtReceipt"), buyer.fields("/receipt/listMgmtReceipt", "startDate", "11-10-2026", "endDate", "11-10-2026"));
        buyer.get(buyer.href("receiptHeaderId=20600&amp;"));
        assertTrue(buyer.page, buyer.page.contains("Receipt RC-20600") && buyer.page.contains("BP-20600"));
        // RC-20701's line came without an ASN: its management view shows it with no ASN quantity
        buyer.get("/account/menu");
        buyer.get(buyer.href("receipt/listMgmtReceipt"));
        buyer.post(buyer.action("/receipt/listMgmtReceipt"), buyer.fields("/receipt/listMgmtReceipt", "startDate", "03-20-2025", "endDate", "03-20-2025"));
        buyer.get(buyer.href("receiptHeaderId=20701&amp;"));
        assertTrue(buyer.page, buyer.page.contains("Receipt RC-20701"));
    }
}
