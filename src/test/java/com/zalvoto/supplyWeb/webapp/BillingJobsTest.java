package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The billing jobs through the deployed application, from the seeded buyer's and supplier's
 * billing menus: the invoice profile, the billing profiles, production and miscellaneous invoices,
 * self billing invoices, remittance advices and the billing history.
 */
public class BillingJobsTest {

    /** The seeded buyer, its facility and ship-to, and the supplier's ship-from; currency 15001 is seeded too. */
    private static final long BUYER_ID = 11001, FACILITY_ID = 11001, SHIP_TO_ID = 11001, SHIP_FROM_ID = 11001;

    private static WebApp app;

    @BeforeClass
    public static void deploy() throws Exception {
        app = WebApp.get();
    }

    private static void assertShows(WebApp.Browser b, String text) {
        assertTrue("expected \"" + text + "\" in " + b.url + " (" + b.status + "):\n" + b.page, b.page.indexOf(text) >= 0);
    }

    private static long id(String sql, Object... params) throws Exception {
        Object value = app.value(sql, params);
        assertNotNull(sql, value);
        return ((Number) value).longValue();
    }

    @Test
    public void buyerSetsUpTheInvoiceProfile() throws Exception {
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.get("/account/menu");
        assertShows(b, "../billing/prodInvoice/viewCustomerInvoiceProfile");

        b.post("/billing/prodInvoice/saveCustomerTaxQualifier", "tabNum", "1", "taxQualifierId", "-1",
            "taxQualifierFlag", "add", "taxQualifierTx", "STQ19", "taxDesc", "State tax");
        assertShows(b, "The record was added.");
        assertShows(b, "STQ19");
        long qualifierId = id("select BIL_TAX_QUALIFIER_ID from BIL_TAX_QUALIFIER where TAX_QUALIFIER_ID_TX = 'STQ19' and EZ_BUYER_ID = ?", BUYER_ID);

        for (String[] code : new String[][] {{"TC19A", "6"}, {"TC19B", "2.5"}}) {
            b.post("/billing/prodInvoice/saveCustomerTaxCode", "tabNum", "2", "taxCodeId", "-1", "taxCodeFlag", "add",
                "facility", "" + FACILITY_ID, "qualifier", "" + qualifierId, "taxCodeIdTx", code[0],
                "taxCodeDescrTx", "Sales tax " + code[0], "taxAccountNoId", "ACC", "taxPercentAm", code[1], "status", "0");
            assertShows(b, code[0]);
        }
        assertEquals(2.5, ((Number) app.value("select TAX_PERCENT_AM from BIL_TAX_CODE where TAX_CODE_ID_TX = 'TC19B'")).doubleValue(), 0.0);
        assertEquals("Y", app.value("select ACTIVE_YN from BIL_TAX_CODE where TAX_CODE_ID_TX = 'TC19A'"));

        // a tax rate that is not a number is refused on the form, and nothing is stored
        b.post("/billing/prodInvoice/saveCustomerTaxCode", "tabNum", "2", "taxCodeId", "-1", "taxCodeFlag", "add",
            "facility", "" + FACILITY_ID, "qualifier", "" + qualifierId, "taxCodeIdTx", "TC19X",
            "taxCodeDescrTx", "Bad", "taxAccountNoId", "ACC", "taxPercentAm", "six", "status", "0");
        assertShows(b, "name=\"taxPercentAm\"");
        assertNull(app.value("select BIL_TAX_CODE_ID from BIL_TAX_CODE where TAX_CODE_ID_TX = 'TC19X'"));

        long deleted = id("select BIL_TAX_CODE_ID from BIL_TAX_CODE where TAX_CODE_ID_TX = 'TC19B'");
        b.post("/billing/prodInvoice/deleteCustomerTaxCode", "tabNum", "2", "taxCodeId", "" + deleted);
        assertShows(b, "The selected records were deleted.");
        assertNull(app.value("select BIL_TAX_CODE_ID from BIL_TAX_CODE where BIL_TAX_CODE_ID = ?", deleted));
    }

    @Test
    public void buyerKeepsBillingProfiles() throws Exception {
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.get("/billing/miscInvoice/getNewBillingProfile");
        assertShows(b, "name=\"miscInvoiceDueDateDaysNo\"");
        for (String days : new String[] {"30", "45"}) {
            b.post("/billing/miscInvoice/saveNewBillingProfile", "facilityId", "" + FACILITY_ID, "shipToId", "" + SHIP_TO_ID,
                "shipFromId", days.equals("30") ? "" + SHIP_FROM_ID : "-1", "taxCodeId", "-1", "currencyId", "1",
                "miscInvoiceDiscountPct", "2", "miscInvoiceDiscountDaysNo", "10", "miscInvoiceDueDateDaysNo", days);
            assertShows(b, "The new billing profile was saved.");
        }
        assertShows(b, "Buyer One Plant");
        assertShows(b, "Flint Plant");
        long profileId = id("select BIL_BILLING_PROFILE_ID from BIL_BILLING_PROFILE where DUE_DATE_DAYS_QTY = 45");

        b.post("/billing/miscInvoice/saveBillingProfile", "bilBillingProfileId", "" + profileId, "facilityId", "" + FACILITY_ID,
            "shipToId", "-1", "shipFromId", "-1", "taxCodeId", "-1", "currencyId", "1", "miscInvoiceDueDateDaysNo", "60");
        assertShows(b, "The billing profile was saved.");
        assertEquals(60L, ((Number) app.value("select DUE_DATE_DAYS_QTY from BIL_BILLING_PROFILE where BIL_BILLING_PROFILE_ID = ?", profileId)).longValue());

        // a ship-to without a facility is refused
        b.post("/billing/miscInvoice/saveNewBillingProfile", "facilityId", "-1", "shipToId", "" + SHIP_TO_ID,
            "shipFromId", "-1", "taxCodeId", "-1", "currencyId", "1", "miscInvoiceDueDateDaysNo", "99");
        assertShows(b, "A ship to cannot be chosen without a facility.");
        assertNull(app.value("select BIL_BILLING_PROFILE_ID from BIL_BILLING_PROFILE where DUE_DATE_DAYS_QTY = 99"));

        b.post("/billing/miscInvoice/deleteBillingProfile", "deleteProfile", "" + profileId);
        assertShows(b, "The billing profiles were deleted.");
        assertNull(app.value("select BIL_BILLING_PROFILE_ID from BIL_BILLING_PROFILE where BIL_BILLING_PROFILE_ID = ?", profileId));
    }

    /** A shipper of the seeded supplier with two line items, priced by their PO lines. */
    private static void shipperWithTwoLines() throws Exception {
        String ts = "TIMESTAMP '2026-01-01 00:00:00'";
        app.update("MERGE INTO PT_BUYER_PART_MSTR (PT_BUYER_PART_MSTR_ID, EZ_BUYER_ID, BUYER_PART_NO_TX, PART_DESCR_TX, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS)"
            + " KEY (PT_BUYER_PART_MSTR_ID) VALUES (19001, ?, 'P19A', 'Bracket', -1, " + ts + ", -1, " + ts + "), (19002, ?, 'P19B', 'Hinge', -1, " + ts + ", -1, " + ts + ")", BUYER_ID, BUYER_ID);
        app.update("MERGE INTO PO_HEADER (PO_HEADER_ID, EZ_FACILITY_SUPPLIER_ID, EZ_SHIP_TO_ID, PO_NO_TX, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS)"
            + " KEY (PO_HEADER_ID) VALUES (19001, 11001, ?, 'PO19', -1, " + ts + ", -1, " + ts + ")", SHIP_TO_ID);
        app.update("MERGE INTO PO_DETAIL (PO_DETAIL_ID, PO_HEADER_ID, PT_BUYER_PART_MSTR_ID, PO_LINE_NO_TX, UNIT_PRICE_AM, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS)"
            + " KEY (PO_DETAIL_ID) VALUES (19001, 19001, 19001, '1', 2.0, -1, " + ts + ", -1, " + ts + "), (19002, 19001, 19002, '2', 4.0, -1, " + ts + ", -1, " + ts + ")");
        app.update("MERGE INTO SC_SHIPPER_HDR (SC_SHIPPER_HDR_ID, EZ_SUPPLIER_ID, SHIPPER_ID_TX, STATUS_CD, SHIP_TS, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS)"
            + " KEY (SC_SHIPPER_HDR_ID) VALUES (19001, 11001, 'SH19', '2', " + ts + ", -1, " + ts + ", -1, " + ts + ")");
        app.update("MERGE INTO SC_SHIPPER_LINE_ITEM (SC_SHIPPER_LINE_ITEM_ID, SC_SHIPPER_HDR_ID, PT_BUYER_PART_MSTR_ID, SHIP_QTY_NO, PO_NO_TX, PO_LINE_NO_TX, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS)"
            + " KEY (SC_SHIPPER_LINE_ITEM_ID) VALUES (19001, 19001, 19001, 10, 'PO19', '1', -1, " + ts + ", -1, " + ts + "), (19002, 19001, 19002, 5, 'PO19', '2', -1, " + ts + ", -1, " + ts + ")");
        // the supplier's billing information for the ship-from gives the invoices their (seeded) currency
        app.update("MERGE INTO BIL_SUPPLIER_PROFILE (BIL_SUPPLIER_PROFILE_ID, EZ_SUPPLIER_ID, EZ_SHIP_FROM_ID, IN_CURRENCY_ID, TAX_ID_TX, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS)"
            + " KEY (BIL_SUPPLIER_PROFILE_ID) VALUES (19001, 11001, ?, 15001, 'TAX-S1', -1, " + ts + ", -1, " + ts + ")", SHIP_FROM_ID);
        app.update("MERGE INTO BIL_TAX_CODE (BIL_TAX_CODE_ID, EZ_BUYER_ID, EZ_FACILITY_ID, TAX_CODE_ID_TX, TAX_CODE_DESCR_TX, TAX_PERCENT_AM, ACTIVE_YN, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS)"
            + " KEY (BIL_TAX_CODE_ID) VALUES (19001, ?, ?, 'VAT19', 'Value added tax', 5.0, 'Y', -1, " + ts + ", -1, " + ts + ")", BUYER_ID, FACILITY_ID);
    }

    private static String[] invoiceKeys(long invoiceId, String... more) {
        String[] keys = {"invoiceId", "" + invoiceId, "ezFacilityId", "" + FACILITY_ID, "ezShipToId", "" + SHIP_TO_ID,
            "ezShipFromId", "" + SHIP_FROM_ID, "invoiceTypeCd", "1"};
        String[] all = new String[keys.length + more.length];
        System.arraycopy(keys, 0, all, 0, keys.length);
        System.arraycopy(more, 0, all, keys.length, more.length);
        return all;
    }

    @Test
    public void supplierBillsAShipperAndTheBuyerAnswers() throws Exception {
        shipperWithTwoLines();
        WebApp.Browser s = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        s.get("/billing/prodInvoice/showProdInvoiceMaintList");
        assertShows(s, "name=\"billProdInvoiceNo\"");
        for (String no : new String[] {"INV19A", "INV19B"}) {
            s.post("/billing/prodInvoice/createInvoice", "billProdInvoiceNo", no, "invoiceDate", "12-01-2026", "shipperIdTx", "SH19",
                "ezFacilityId", "" + FACILITY_ID, "ezShipToId", "" + SHIP_TO_ID, "ezShipFromId", "" + SHIP_FROM_ID, "invoiceType", "1");
            assertShows(s, no);
        }
        long invoiceId = id("select BIL_PROD_INVOICE_ID from BIL_PROD_INVOICE where INVOICE_NUMBER_TX = 'INV19A'");
        assertEquals(2L, ((Number) app.value("select count(*) from BIL_PROD_INVOICE_LI where BIL_PROD_INVOICE_ID = ?", invoiceId)).longValue());
        assertEquals(40.0, ((Number) app.value("select LINE_ITEM_AM from BIL_PROD_INVOICE where BIL_PROD_INVOICE_ID = ?", invoiceId)).doubleValue(), 0.001);

        s.post("/billing/prodInvoice/saveInvoiceTax", invoiceKeys(invoiceId, "taxCodes", "19001", "taxableAm", "40", "taxPercent", "5", "commentsTx", "vat"));
        s.post("/billing/prodInvoice/saveInvoiceSurcharge", invoiceKeys(invoiceId, "surchargeAmount", "3", "commentsTx", "rush"));
        s.post("/billing/prodInvoice/saveInvoiceDiscount", invoiceKeys(invoiceId, "discountType", "2", "amount", "1", "netDiscAmt", "1", "commentsTx", "early"));
        assertShows(s, "INV19A");
        assertEquals(2.0, ((Number) app.value("select TAX_AM from BIL_PROD_INVOICE_TAX where BIL_PROD_INVOICE_ID = ?", invoiceId)).doubleValue(), 0.001);
        assertEquals(2L, ((Number) app.value("select count(*) from BIL_PROD_INVOICE_ADJ where BIL_PROD_INVOICE_ID = ?", invoiceId)).longValue());
        assertEquals(44.0, ((Number) app.value("select INVOICE_AM from BIL_PROD_INVOICE where BIL_PROD_INVOICE_ID = ?", invoiceId)).doubleValue(), 0.001);

        // an invoice without lines is not published
        s.post("/billing/prodInvoice/createInvoice", "billProdInvoiceNo", "INV19C", "invoiceDate", "12-01-2026", "shipperIdTx", "",
            "ezFacilityId", "" + FACILITY_ID, "ezShipToId", "" + SHIP_TO_ID, "ezShipFromId", "" + SHIP_FROM_ID, "invoiceType", "1");
        long empty = id("select BIL_PROD_INVOICE_ID from BIL_PROD_INVOICE where INVOICE_NUMBER_TX = 'INV19C'");
        s.post("/billing/prodInvoice/publishInvoice", "prodInvId", "" + empty);
        assertShows(s, "These invoices have no line items");
        assertEquals("1", app.value("select STATUS_CD from BIL_PROD_INVOICE where BIL_PROD_INVOICE_ID = ?", empty));

        // published (the gateway service would do it): the buyer accepts one and rejects the other
        app.update("update BIL_PROD_INVOICE set STATUS_CD = '2' where INVOICE_NUMBER_TX in ('INV19A', 'INV19B')");
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.get("/billing/prodInvoice/showProdInvoiceMaintList");
        assertShows(b, "INV19B");
        long other = id("select BIL_PROD_INVOICE_ID from BIL_PROD_INVOICE where INVOICE_NUMBER_TX = 'INV19B'");
        b.post("/billing/prodInvoice/acceptRejectInvoiceMnt", invoiceKeys(invoiceId, "userTypeFlag", "2", "customerNote", "ok", "customerAction", "accept"));
        b.post("/billing/prodInvoice/acceptRejectInvoiceMnt", invoiceKeys(other, "userTypeFlag", "2", "customerNote", "wrong price", "customerAction", "reject"));
        assertEquals(b.page, 200, b.status);
        assertShows(b, "Production invoices");
        assertEquals("4", app.value("select STATUS_CD from BIL_PROD_INVOICE where BIL_PROD_INVOICE_ID = ?", invoiceId));
        assertEquals("5", app.value("select STATUS_CD from BIL_PROD_INVOICE where BIL_PROD_INVOICE_ID = ?", other));
        // the event console counts them
        assertEquals(1L, ((Number) app.value("select count(*) from EV_EMC_TRANS where EV_EMC_TRANS_TYPE_ID = 92 and PARAMETERS_TX = 'INV19A'")).longValue());
        assertEquals(1L, ((Number) app.value("select count(*) from EV_EMC_TRANS where EV_EMC_TRANS_TYPE_ID = 94 and PARAMETERS_TX = 'INV19B'")).longValue());
    }

    @Test
    public void supplierKeepsMiscellaneousInvoices() throws Exception {
        WebApp.Browser s = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        String parties = "ezFacilityId=" + FACILITY_ID + "&ezShipToId=" + SHIP_TO_ID + "&ezShipFromId=" + SHIP_FROM_ID;
        s.get("/billing/miscInvoice/getNewInvoice?" + parties);
        assertShows(s, "Tooling");
        s.post("/billing/miscInvoice/saveNewInvoice", "ezFacilityId", "" + FACILITY_ID, "ezShipToId", "" + SHIP_TO_ID,
            "ezShipFromId", "" + SHIP_FROM_ID, "invoiceNumber", "MI19A", "invoiceDate", "12-01-2026", "dueDate", "12-31-2026",
            "invoiceAmount", "150", "currencyId", "15001", "taxCodeId", "-1",
            "distributionCode1", "19001", "distributionAmount1", "100", "distributionCode2", "19002", "distributionAmount2", "50");
        long hdrId = id("select BIL_MISC_INVOICE_HDR_ID from BIL_MISC_INVOICE_HDR where INVOICE_NUMBER_TX = 'MI19A'");
        assertEquals("O", app.value("select INVOICE_STATE_ID_TX from BIL_MISC_INVOICE_HDR where BIL_MISC_INVOICE_HDR_ID = ?", hdrId));
        assertEquals(2L, ((Number) app.value("select count(*) from BIL_MISC_INVOICE_DTL where BIL_MISC_INVOICE_HDR_ID = ?", hdrId)).longValue());

        s.get("/billing/miscInvoice/listInvoicesForScreen?" + parties);
        assertShows(s, "MI19A");
        s.get("/billing/miscInvoice/viewInvoice?invoiceHdrId=" + hdrId + "&" + parties);
        assertShows(s, "FREIGHT");
        assertShows(s, "4100");

        s.post("/billing/miscInvoice/deleteInvoices", "deleteOpen", "" + hdrId);
        assertShows(s, "The invoices were deleted.");
        assertNull(app.value("select BIL_MISC_INVOICE_HDR_ID from BIL_MISC_INVOICE_HDR where BIL_MISC_INVOICE_HDR_ID = ?", hdrId));
        assertEquals(0L, ((Number) app.value("select count(*) from BIL_MISC_INVOICE_DTL where BIL_MISC_INVOICE_HDR_ID = ?", hdrId)).longValue());
    }

    @Test
    public void selfBillsAreListedViewedAndDeleted() throws Exception {
        String ts = "TIMESTAMP '2026-11-02 00:00:00'";
        // two self bills of the buyer, stored as the gateway import stores them: header, shipper lines, taxes
        app.update("MERGE INTO BIL_SELF_BILL_INVOICE_HDR (BIL_SELF_BILL_INVOICE_HDR_ID, EZ_BUYER_SUPPLIER_ID, EZ_FACILITY_ID, EZ_SHIP_TO_ID, IN_CURRENCY_ID,"
            + " INVOICE_NUMBER_TX, INVOICE_TS, DUE_TS, NET_AM, TOTAL_AM, TOTAL_TAX_AM, SURCHARGE_AM, TAX_ID_TX, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS)"
            + " KEY (BIL_SELF_BILL_INVOICE_HDR_ID) VALUES (19001, 11001, ?, ?, 15001, 'SB19A', " + ts + ", " + ts + ", 100, 105, 5, 0, 'T1', -1, " + ts + ", -1, " + ts + "),"
            + " (19002, 11001, ?, ?, 15001, 'SB19B', " + ts + ", " + ts + ", 50, 50, 0, 0, 'T1', -1, " + ts + ", -1, " + ts + ")", FACILITY_ID, SHIP_TO_ID, FACILITY_ID, SHIP_TO_ID);
        app.update("MERGE INTO BIL_SELF_BILL_INVOICE_DTL (BIL_SELF_BILL_INVOICE_DTL_ID, BIL_SELF_BILL_INVOICE_HDR_ID, PART_QTY_AM, PO_NUMBER_TX, PART_UNIT_PRICE_AM, SHIPPER_NO_TX, TOTAL_AM, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS)"
            + " KEY (BIL_SELF_BILL_INVOICE_DTL_ID) VALUES (19001, 19001, 10, 'PO19', 6, 'SHIPA19', 60, -1, " + ts + ", -1, " + ts + "), (19002, 19001, 5, 'PO19', 8, 'SHIPB19', 40, -1, " + ts + ", -1, " + ts + ")");
        app.update("MERGE INTO BIL_SELF_BILL_INVOICE_TAX (BIL_SELF_BILL_INVOICE_TAX_ID, BIL_SELF_BILL_INVOICE_DTL_ID, TAX_CODE_ID_TX, TAXABLE_AM, TAX_AM, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS)"
            + " KEY (BIL_SELF_BILL_INVOICE_TAX_ID) VALUES (19001, 19001, 'VAT19', 60, 3, -1, " + ts + ", -1, " + ts + "), (19002, 19002, 'VAT19', 40, 2, -1, " + ts + ", -1, " + ts + ")");

        WebApp.Browser s = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        s.get("/billing/selfBilling/listSelfBilling");
        assertShows(s, "SB19A");
        assertShows(s, "SB19B");
        s.get("/billing/selfBilling/viewSelfBilling?selfBillHeaderId=19001");
        assertShows(s, "SHIPA19");
        assertShows(s, "SHIPB19");

        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.post("/billing/selfBilling/deleteSelfBilling", "selfBillId", "19001", "selfBillId", "19002");
        assertShows(b, "The invoices were deleted.");
        assertEquals(0L, ((Number) app.value("select count(*) from BIL_SELF_BILL_INVOICE_HDR where BIL_SELF_BILL_INVOICE_HDR_ID in (19001, 19002)")).longValue());
        assertEquals(0L, ((Number) app.value("select count(*) from BIL_SELF_BILL_INVOICE_TAX where BIL_SELF_BILL_INVOICE_DTL_ID in (19001, 19002)")).longValue());
    }

    @Test
    public void remittanceAdvicesAreListedViewedAndDeleted() throws Exception {
        String ts = "TIMESTAMP '2026-11-03 00:00:00'";
        // two advices of the buyer, stored as the gateway import stores them: header, invoices, part lines
        app.update("MERGE INTO BIL_REMITTANCE_HDR (BIL_REMITTANCE_HDR_ID, EZ_BUYER_SUPPLIER_ID, EZ_FACILITY_ID, EZ_SHIP_TO_ID, IN_CURRENCY_ID, REMITTANCE_NUMBER_TX, REMITTANCE_TS, REMITTANCE_AM, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS)"
            + " KEY (BIL_REMITTANCE_HDR_ID) VALUES (19001, 11001, ?, ?, 15001, 'RA19A', " + ts + ", 150, -1, " + ts + ", -1, " + ts + "), (19002, 11001, ?, ?, 15001, 'RA19B', " + ts + ", 70, -1, " + ts + ", -1, " + ts + ")",
            FACILITY_ID, SHIP_TO_ID, FACILITY_ID, SHIP_TO_ID);
        app.update("MERGE INTO BIL_REMITTANCE_INV (BIL_REMITTANCE_INV_ID, BIL_REMITTANCE_HDR_ID, INVOICE_NUMBER_TX, INVOICE_TS, INVOICE_GROSS_AM, INVOICE_NET_AM, INVOICE_DISCOUNT_AM, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS)"
            + " KEY (BIL_REMITTANCE_INV_ID) VALUES (19001, 19001, 'PAIDINV19A', " + ts + ", 100, 100, 0, -1, " + ts + ", -1, " + ts + "), (19002, 19001, 'PAIDINV19B', " + ts + ", 50, 50, 0, -1, " + ts + ", -1, " + ts + ")");
        app.update("MERGE INTO BIL_REMITTANCE_INV_DTL (BIL_REMITTANCE_INV_DTL_ID, BIL_REMITTANCE_INV_ID, PART_QTY, PART_EXTENDED_PRICE_AM, PO_NO_TX, EXT_PART_REF, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS)"
            + " KEY (BIL_REMITTANCE_INV_DTL_ID) VALUES (19001, 19001, 10, 100, 'PO19', 'EXT19A', -1, " + ts + ", -1, " + ts + "), (19002, 19002, 5, 50, 'PO19', 'EXT19B', -1, " + ts + ", -1, " + ts + ")");

        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.get("/billing/remittance/listRemittanceAdvices");
        assertShows(b, "RA19A");
        assertShows(b, "RA19B");
        b.get("/billing/remittance/viewRemittanceAdvice?remitHdrId=19001");
        assertShows(b, "PAIDINV19A");
        assertShows(b, "PAIDINV19B");
        b.get("/billing/remittance/listRemittanceSummary?ezFacilityId=" + FACILITY_ID);
        assertShows(b, "220");
        assertEquals(b.page, 200, b.status);

        b.post("/billing/remittance/deleteRemittanceAdvices", "delRemitHdrId", "19001", "delRemitHdrId", "19002");
        assertEquals(b.page, 200, b.status);
        assertEquals(0L, ((Number) app.value("select count(*) from BIL_REMITTANCE_HDR where BIL_REMITTANCE_HDR_ID in (19001, 19002)")).longValue());
        assertEquals(0L, ((Number) app.value("select count(*) from BIL_REMITTANCE_INV_DTL where BIL_REMITTANCE_INV_DTL_ID in (19001, 19002)")).longValue());
    }

    @Test
    public void billingHistorySumsTheInvoices() throws Exception {
        shipperWithTwoLines();
        String ts = "TIMESTAMP '2026-10-05 00:00:00'";
        // a published and a paid invoice of the supplier billing the same part
        app.update("MERGE INTO BIL_PROD_INVOICE (BIL_PROD_INVOICE_ID, EZ_BUYER_SUPPLIER_ID, EZ_FACILITY_ID, EZ_SHIP_TO_ID, EZ_SHIP_FROM_ID, IN_CURRENCY_ID, INVOICE_NUMBER_TX,"
            + " INVOICE_DT, STATUS_CD, INVOICE_TYPE_CD, INVOICE_AM, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS) KEY (BIL_PROD_INVOICE_ID) VALUES"
            + " (19101, 11001, ?, ?, ?, 15001, 'HIST19A', " + ts + ", '2', '1', 20, -1, " + ts + ", -1, " + ts + "),"
            + " (19102, 11001, ?, ?, ?, 15001, 'HIST19B', " + ts + ", '6', '1', 17, -1, " + ts + ", -1, " + ts + ")",
            FACILITY_ID, SHIP_TO_ID, SHIP_FROM_ID, FACILITY_ID, SHIP_TO_ID, SHIP_FROM_ID);
        app.update("MERGE INTO BIL_PROD_INVOICE_LI (BIL_PROD_INVOICE_LI_ID, BIL_PROD_INVOICE_ID, PT_BUYER_PART_MSTR_ID, ITEM_QTY, UNIT_PRICE_AM, LINE_ITEM_AM, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS)"
            + " KEY (BIL_PROD_INVOICE_LI_ID) VALUES (19101, 19101, 19001, 10, 2, 20, -1, " + ts + ", -1, " + ts + "), (19102, 19102, 19001, 7, 2, 17, -1, " + ts + ", -1, " + ts + ")");

        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.get("/billing/history/viewPartBillingHistSum?userTypeFlag=2");
        assertShows(b, "P19A");
        assertShows(b, "nfTotalBilledQuantity: 17");
        b.get("/billing/history/viewPartBillingHistList?userTypeFlag=2&customerPart=19001");
        assertShows(b, "HIST19A");
        assertShows(b, "HIST19B");
        b.get("/billing/history/listSupBillingHistory");
        assertShows(b, "Supplier One");
        assertShows(b, "<total_amount>37.0</total_amount>");
        assertShows(b, "<paid_amount>17.0</paid_amount>");
    }
}
