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
    private static final long BUYER_ID = 11001, FACILITY_ID = 11001, SHIP_TO_ID = 11001, SHIP_FROM_ID = 11001, OTHER_SHIP_FROM_ID = 11002;

    private static WebApp app;

    @BeforeClass
    public static void deploy() throws Exception {
        app = WebApp.get();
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
        b.assertShows("../billing/prodInvoice/viewCustomerInvoiceProfile");

        b.post("/billing/prodInvoice/saveCustomerTaxQualifier", "tabNum", "1", "taxQualifierId", "-1",
            "taxQualifierFlag", "add", "taxQualifierTx", "STQ19", "taxDesc", "State tax");
        b.assertShows("The record was added.");
        b.assertShows("STQ19");
        long qualifierId = id("select BIL_TAX_QUALIFIER_ID from BIL_TAX_QUALIFIER where TAX_QUALIFIER_ID_TX = 'STQ19' and EZ_BUYER_ID = ?", BUYER_ID);

        for (String[] code : new String[][] {{"TC19A", "6"}, {"TC19B", "2.5"}}) {
            b.post("/billing/prodInvoice/saveCustomerTaxCode", "tabNum", "2", "taxCodeId", "-1", "taxCodeFlag", "add",
                "facility", "" + FACILITY_ID, "qualifier", "" + qualifierId, "taxCodeIdTx", code[0],
                "taxCodeDescrTx", "Sales tax " + code[0], "taxAccountNoId", "ACC", "taxPercentAm", code[1], "status", "0");
            b.assertShows(code[0]);
        }
        assertEquals(2.5, ((Number) app.value("select TAX_PERCENT_AM from BIL_TAX_CODE where TAX_CODE_ID_TX = 'TC19B'")).doubleValue(), 0.0);
        assertEquals("Y", app.value("select ACTIVE_YN from BIL_TAX_CODE where TAX_CODE_ID_TX = 'TC19A'"));

        // a tax rate that is not a number is refused on the form, and nothing is stored
        b.post("/billing/prodInvoice/saveCustomerTaxCode", "tabNum", "2", "taxCodeId", "-1", "taxCodeFlag", "add",
            "facility", "" + FACILITY_ID, "qualifier", "" + qualifierId, "taxCodeIdTx", "TC19X",
            "taxCodeDescrTx", "Bad", "taxAccountNoId", "ACC", "taxPercentAm", "six", "status", "0");
        b.assertShows("name=\"taxPercentAm\"");
        assertNull(app.value("select BIL_TAX_CODE_ID from BIL_TAX_CODE where TAX_CODE_ID_TX = 'TC19X'"));

        // an exemption of the facility from the qualifier and one code; billing information with a bill-to address
        b.get("/billing/prodInvoice/addEditCustomerTaxExempt?tabNum=3");
        b.assertShows("STQ19");
        long codeA = id("select BIL_TAX_CODE_ID from BIL_TAX_CODE where TAX_CODE_ID_TX = 'TC19A'");
        b.post("/billing/prodInvoice/saveCustomerTaxExempt", "tabNum", "3", "biltaxExemptId", "-1", "taxExemptFlag", "add",
            "facility", "" + FACILITY_ID, "shipTo", "-1", "taxExemptIdTx", "EX19", "exemptedTaxQualifiers", "" + qualifierId,
            "exemptedTaxCodes", "" + codeA, "comments", "resale");
        b.assertShows("EX19");
        long exemptId = id("select BIL_TAX_EXEMPT_ID from BIL_TAX_EXEMPT where TAX_EXEMPT_ID_TX = 'EX19'");
        assertEquals(codeA, ((Number) app.value("select BIL_TAX_CODE_ID from BIL_EXEMPTED_TAX_CODE where BIL_TAX_EXEMPT_ID = ?", exemptId)).longValue());
        assertEquals(qualifierId, ((Number) app.value("select BIL_TAX_QUALIFIER_ID from BIL_EXEMPTED_QUALIFIER where BIL_TAX_EXEMPT_ID = ?", exemptId)).longValue());
        b.get("/billing/prodInvoice/addEditCustomerBillingInfo?tabNum=4");
        b.post("/billing/prodInvoice/saveCustomerBillingInfo", "tabNum", "4", "bilprofileId", "-1", "billingInfoFlag", "add",
            "facility", "" + FACILITY_ID, "shipTo", "" + SHIP_TO_ID, "taxIdTx", "BTAX19", "line1Tx", "9 Billing Way", "cityTx", "Detroit",
            "postalCodeTx", "48209", "ezCountryId", "11001", "ezStateProvinceId", "11001", "ezTimeZoneId", "11001");
        b.assertShows("BTAX19");
        assertEquals("9 Billing Way", app.value("select A.LINE1_TX from BIL_BUYER_PROFILE P join EZ_ADDRESS A on A.EZ_ADDRESS_ID = P.BILL_TO_ADDRESS_ID where P.TAX_ID_TX = 'BTAX19'"));

        long deleted = id("select BIL_TAX_CODE_ID from BIL_TAX_CODE where TAX_CODE_ID_TX = 'TC19B'");
        b.post("/billing/prodInvoice/deleteCustomerTaxCode", "tabNum", "2", "taxCodeId", "" + deleted);
        b.assertShows("The selected records were deleted.");
        assertNull(app.value("select BIL_TAX_CODE_ID from BIL_TAX_CODE where BIL_TAX_CODE_ID = ?", deleted));
    }

    /** A tax qualifier the buyer has is refused (90032), and no second one is stored. */
    @Test
    public void taxQualifierTakenIsRefused() throws Exception {
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        String profile = b.href("prodInvoice/viewCustomerInvoiceProfile");
        for (int i = 0; i < 2; i++) {
            b.get(profile);
            b.get(b.href("addEditCustomerTaxQualifier"));
            b.post(b.action("saveCustomerTaxQualifier"), b.fields("saveCustomerTaxQualifier", "taxQualifierTx", "TQ36", "taxDesc", "County tax"));
        }
        b.assertShows("This tax qualifier already exists.");
        assertEquals(1, app.count("select count(*) from BIL_TAX_QUALIFIER where TAX_QUALIFIER_ID_TX = 'TQ36'"));
    }

    /**
     * A tax exemption is made on its page with the facility and its ship-to chosen by name; the same
     * exemption id for them again is refused (90049), and no second one is stored.
     */
    @Test
    public void taxExemptionTakenIsRefused() throws Exception {
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        String profile = b.href("prodInvoice/viewCustomerInvoiceProfile");
        for (int i = 0; i < 2; i++) {
            b.get(profile);
            b.get(b.href("addEditCustomerTaxExempt?tabNum=3"));
            b.post(b.action("addEditCustomerTaxExempt"), b.fields("saveCustomerTaxExempt", "facility", PartJobsTest.option(b.page, "Buyer One Plant"), "refFlag", "Y"));
            b.post(b.action("saveCustomerTaxExempt"), b.fields("saveCustomerTaxExempt", "shipTo", PartJobsTest.option(b.page, "Buyer One Dock"),
                "taxExemptIdTx", "EX45", "comments", "resale"));
        }
        b.assertShows("This entry already exists.", ">EX45</a>");
        assertEquals(1, app.count("select count(*) from BIL_TAX_EXEMPT where TAX_EXEMPT_ID_TX = 'EX45' and EZ_FACILITY_ID = ? and EZ_SHIP_TO_ID = ?", FACILITY_ID, SHIP_TO_ID));
    }

    @Test
    public void buyerKeepsBillingProfiles() throws Exception {
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.get("/billing/miscInvoice/getNewBillingProfile");
        b.assertShows("name=\"miscInvoiceDueDateDaysNo\"");
        for (String days : new String[] {"30", "45"}) {
            b.post("/billing/miscInvoice/saveNewBillingProfile", "facilityId", "" + FACILITY_ID, "shipToId", "" + SHIP_TO_ID,
                "shipFromId", days.equals("30") ? "" + SHIP_FROM_ID : "-1", "taxCodeId", "-1", "currencyId", "1",
                "miscInvoiceDiscountPct", "2", "miscInvoiceDiscountDaysNo", "10", "miscInvoiceDueDateDaysNo", days);
            b.assertShows("The new billing profile was saved.");
        }
        b.assertShows("Buyer One Plant");
        b.assertShows("Flint Plant");
        long profileId = id("select BIL_BILLING_PROFILE_ID from BIL_BILLING_PROFILE where DUE_DATE_DAYS_QTY = 45");

        b.post("/billing/miscInvoice/saveBillingProfile", "bilBillingProfileId", "" + profileId, "facilityId", "" + FACILITY_ID,
            "shipToId", "-1", "shipFromId", "-1", "taxCodeId", "-1", "currencyId", "1", "miscInvoiceDueDateDaysNo", "60");
        b.assertShows("The billing profile was saved.");
        assertEquals(60L, ((Number) app.value("select DUE_DATE_DAYS_QTY from BIL_BILLING_PROFILE where BIL_BILLING_PROFILE_ID = ?", profileId)).longValue());

        // a ship-to without a facility is refused
        b.post("/billing/miscInvoice/saveNewBillingProfile", "facilityId", "-1", "shipToId", "" + SHIP_TO_ID,
            "shipFromId", "-1", "taxCodeId", "-1", "currencyId", "1", "miscInvoiceDueDateDaysNo", "99");
        b.assertShows("A ship to cannot be chosen without a facility.");
        assertNull(app.value("select BIL_BILLING_PROFILE_ID from BIL_BILLING_PROFILE where DUE_DATE_DAYS_QTY = 99"));

        b.post("/billing/miscInvoice/deleteBillingProfile", "deleteProfile", "" + profileId);
        b.assertShows("The billing profiles were deleted.");
        assertNull(app.value("select BIL_BILLING_PROFILE_ID from BIL_BILLING_PROFILE where BIL_BILLING_PROFILE_ID = ?", profileId));
    }

    @Test
    public void buyerEditsItsBillingInformationKeepingTheBillToAddress() throws Exception {
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.get("/billing/prodInvoice/viewCustomerInvoiceProfile?tabNum=4");
        b.get(b.href("addEditCustomerBillingInfo?tabNum=4"));
        b.post(b.action("saveCustomerBillingInfo"), b.fields("saveCustomerBillingInfo", "facility", PartJobsTest.option(b.page, "Buyer One Plant"), "taxIdTx", "BTAX41",
            "line1Tx", "41 Bill Road", "cityTx", "Flint", "ezStateProvinceId", PartJobsTest.option(b.page, "Michigan")));
        long addressId = id("select BILL_TO_ADDRESS_ID from BIL_BUYER_PROFILE where TAX_ID_TX = 'BTAX41'");
        // opened again from its row: the stored address shows, and saving a new tax id keeps it
        String row = "bilprofileId=" + id("select BIL_BUYER_PROFILE_ID from BIL_BUYER_PROFILE where TAX_ID_TX = 'BTAX41'");
        b.assertShows(row + "\">BTAX41</a>");
        b.get(b.href(row));
        b.assertShows("value=\"41 Bill Road\"", ">US</option>", " selected>Michigan</option>");
        b.post(b.action("saveCustomerBillingInfo"), b.fields("saveCustomerBillingInfo", "taxIdTx", "BTAX41B"));
        assertEquals(addressId, id("select BILL_TO_ADDRESS_ID from BIL_BUYER_PROFILE where TAX_ID_TX = 'BTAX41B'"));
        assertEquals("41 Bill Road", app.value("select LINE1_TX from EZ_ADDRESS where EZ_ADDRESS_ID = ?", addressId));
        assertEquals(11001L, id("select EZ_STATE_PROVINCE_ID from EZ_ADDRESS where EZ_ADDRESS_ID = ?", addressId));
    }

    @Test
    public void supplierOpensChangesAndDeletesPartTaxesAndDiscountsFromItsProfile() throws Exception {
        shipperWithTwoLines();
        WebApp.Browser s = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        s.get("/billing/prodInvoice/viewSupplierInvoiceProfile");
        s.get(s.action("addEditPartsTax") + "?" + query(s.fields("addEditPartsTax", "buyerPartId1", "15002", "ezShipFromId1", "" + OTHER_SHIP_FROM_ID)));
        // the page's form posts where its script sends it: the facility's ship-tos, then the save with one tax code row
        s.post("/billing/prodInvoice/addEditPartsTax", s.fields("", "facility", "" + FACILITY_ID, "refFlag", "Y"));
        s.post("/billing/prodInvoice/savePartsTax", s.fields("", "shipTo", "" + SHIP_TO_ID, "taxId1", "0", "taxCode1", "19001"));
        long partTax = id("select BIL_PART_TAX_PROFILE_ID from BIL_PART_TAX_PROFILE where PT_BUYER_PART_MSTR_ID = 15002 and EZ_SHIP_FROM_ID = ?", OTHER_SHIP_FROM_ID);
        // listed for the part chosen on the profile, by name, and opened again from its row
        s.get(s.action("viewSupplierInvoiceProfile") + "?" + query(s.fields("viewSupplierInvoiceProfile", "buyerPartId1", "15002")));
        s.assertShows("bilPartTaxProfileId=" + partTax + "&amp;buyerPartId1=15002&amp;ezShipFromId1=" + OTHER_SHIP_FROM_ID + "\">BP-15002 ",
            "</a></td>\n<td>Flint Warehouse</td>", ">Flint Plant</a></td>");
        s.get(s.href("bilPartTaxProfileId=" + partTax + "&amp;"));
        s.assertShows("BP-15002");
        s.get("/billing/prodInvoice/viewSupplierInvoiceProfile?buyerPartId1=15002");
        s.post(s.action("deletePartsTax"), s.fields("deletePartsTax", "partTaxProfileId", "" + partTax));
        assertEquals(0L, app.count("select count(*) from BIL_PART_TAX_PROFILE where BIL_PART_TAX_PROFILE_ID = ?", partTax));

        // two discount tiers for a part and ship-from chosen by name, which have none; the profile lists them, the page opened from it shows them to change
        String discounts = "viewSupplierInvoiceProfile#partDiscounts";
        s.get(s.action(discounts).replace("#partDiscounts", "") + "?" + query(s.fields(discounts, "buyerPartId", "15002", "ezShipFromId", "" + OTHER_SHIP_FROM_ID)));
        s.get(s.href("shipFromDetail="));
        s.assertShows("<p>Part BP-15002 ", "<p>Ship from Flint Warehouse</p>");
        s.post(s.action("savePartsDiscount"), s.fields("savePartsDiscount", "tier1", "100", "tierpercent1", "2", "tier2", "500", "tierpercent2", "5"));
        s.assertShows("<td>500.0</td><td>5.0</td>");
        s.get(s.href("addEditPartsDiscount?tabNum=10&amp;buyerPartId=15002"));
        s.post(s.action("savePartsDiscount"), s.fields("savePartsDiscount", "tierpercent2", "6"));
        assertEquals(6.0, ((Number) app.value("select DISCOUNT_PERCENT_AM from BIL_PART_DISCOUNT where PT_BUYER_PART_MSTR_ID = 15002 and TIER_QTY = 500")).doubleValue(), 0.0);
        assertEquals(2L, app.count("select count(*) from BIL_PART_DISCOUNT where PT_BUYER_PART_MSTR_ID = 15002 and EZ_SHIP_FROM_ID = ?", OTHER_SHIP_FROM_ID));
        s.post(s.action("deletePartsDiscount"), s.fields("deletePartsDiscount"));
        assertEquals(0L, app.count("select count(*) from BIL_PART_DISCOUNT where PT_BUYER_PART_MSTR_ID = 15002"));

        // a handling cost is listed by its ship-from's name and opened again from its row
        s.get(s.href("addEditHandlingCost?tabNum=3"));
        s.post("/billing/prodInvoice/saveHandlingCost", s.fields("", "shipFrom", "" + OTHER_SHIP_FROM_ID, "facility", "" + FACILITY_ID, "handlingFee", "8.5"));
        long handling = id("select BIL_HANDLING_PROFILE_ID from BIL_HANDLING_PROFILE where HANDLING_FEE_AM = 8.5");
        s.assertShows("bilhandlingProfileId=" + handling + "\">Flint Warehouse</a>");
        s.get(s.href("bilhandlingProfileId=" + handling));
        s.assertShows("value=\"8.5\"");
    }

    /** One invoice amount of the given column. */
    private static double amount(String column, long invoiceId) throws Exception {
        return ((Number) app.value("select " + column + " from BIL_PROD_INVOICE where BIL_PROD_INVOICE_ID = ?", invoiceId)).doubleValue();
    }

    @Test
    public void invoiceAmountsFromTheProfilesFollowTheLinesAndFees() throws Exception {
        shipperWithTwoLines();
        // Buyer Two's tax code (no user of Buyer Two signs in to its tax code page)
        String ts = "TIMESTAMP '2026-01-01 00:00:00'";
        app.update("MERGE INTO BIL_TAX_CODE (BIL_TAX_CODE_ID, EZ_BUYER_ID, EZ_FACILITY_ID, TAX_CODE_ID_TX, TAX_CODE_DESCR_TX, TAX_PERCENT_AM, ACTIVE_YN, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS)"
            + " KEY (BIL_TAX_CODE_ID) VALUES (41001, 11002, 11002, 'VAT41', 'Value added tax', 10.0, 'Y', -1, " + ts + ", -1, " + ts + ")");
        WebApp.Browser s = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        s.get("/account/showChangeBuyer");
        s.post(s.action("changeBuyer"), s.fields("changeBuyer", "ezBuyerSupplierId", "11002"));
        try {
            // a shipper of 10 of Buyer Two's part BP-28001 (its seeded demand, no PO price) from the new shipper pages
            s.get("/shipper/newFilter");
            s.post(s.action("loadShipperDefaults"), s.fields("loadShipperDefaults", "ezShipFromId", "" + SHIP_FROM_ID, "shipperNumber", "SH41"));
            s.post(s.action("shipperDefaults"), s.fields("shipperDefaults", "shipCoverage", "60", "reqView", "60"));
            s.post(s.action("createShipperFromDemand"), s.fields("createShipperFromDemand", "selectedDemandList", "DEM28001", "DEM28001qty", "10"));
            s.assertShows("SH41", "BP-28001");
            // the invoice profile of Buyer Two's plant: the tax code used, shipping 40 and handling 12.50 each with that tax, a 4 % discount, the invoice tax
            String[] parties = {"shipFrom", "" + SHIP_FROM_ID, "facility", "11002", "shipTo", "11002"};
            s.get("/billing/prodInvoice/viewSupplierInvoiceProfile");
            s.post(s.action("saveSupplierTaxCode"), s.fields("saveSupplierTaxCode", "validTaxCodes", "41001"));
            s.get(s.href("addEditShippingCost?tabNum=4"));
            s.post("/billing/prodInvoice/saveShippingCost", s.fields("", WebApp.with(parties, "shippingFee", "40", "taxId1", "0", "taxCode1", "41001")));
            s.get(s.href("addEditHandlingCost?tabNum=3"));
            s.post("/billing/prodInvoice/saveHandlingCost", s.fields("", WebApp.with(parties, "handlingFee", "12.50", "taxId1", "0", "taxCode1", "41001")));
            // the discount's ship-from and facility chosen by name, then (the facility's ship-tos shown) its ship-to
            s.get(s.href("addEditInvDiscount?tabNum=5"));
            s.post(s.action("addEditInvDiscount"), s.fields("saveInvDiscount", "shipFrom", PartJobsTest.option(s.page, "Flint Plant"),
                "facility", PartJobsTest.option(s.page, "Buyer Two Plant"), "refFlag", "Y"));
            s.post(s.action("saveInvDiscount"), s.fields("saveInvDiscount", "shipTo", PartJobsTest.option(s.page, "Buyer Two Dock"), "invoiceDiscountPct", "4"));
            s.get(s.href("addEditInvTax?tabNum=7"));
            s.post(s.action("saveInvTax"), s.fields("saveInvTax", WebApp.with(parties, "taxCode1", "41001")));

            s.get("/billing/prodInvoice/showProdInvoiceMaintList");
            s.get(s.href("newProdInvoice"));
            s.get(s.action("newProdInvoice") + "?" + query(s.fields("newProdInvoice", "facility", "11002")));
            s.post(s.action("createInvoice"), s.fields("createInvoice", "billProdInvoiceNo", "INV41", "invoiceDate", "12-01-2026", "shipperIdTx", "SH41",
                "ezShipToId", "11002", "ezShipFromId", "" + SHIP_FROM_ID));
            long invoiceId = id("select BIL_PROD_INVOICE_ID from BIL_PROD_INVOICE where INVOICE_NUMBER_TX = 'INV41'");
            assertEquals(40 + 4 + 12.5 + 1.25, amount("INVOICE_AM", invoiceId), 0.001);
            // the line priced at 3 (30), then the fees changed to 15 and 5 on the invoice's transportation cost page
            s.get(s.href("bilProdInvoiceLiId="));
            s.post("/billing/prodInvoice/saveLineItem", s.fields("", "unitprice", "3", "HlineItemAm", "30"));
            // the transportation costs, opened from the invoice page, show the stored fees: each changed alone, the other stays
            s.get(s.href("addEditTransportationCost?"));
            s.assertShows("name=\"shippingFee\" value=\"40.0\"", "name=\"handlingFee\" value=\"12.5\"");
            s.post(s.action("saveTransCost"), s.fields("saveTransCost", "shippingFee", "15"));
            assertEquals(12.5, amount("HANDLING_FEE_AM", invoiceId), 0.001);
            s.get(s.href("addEditTransportationCost?"));
            s.post(s.action("saveTransCost"), s.fields("saveTransCost", "handlingFee", "5"));
            assertEquals(15.0, amount("SHIPPING_FEE_AM", invoiceId), 0.001);
            s.assertShows("<th>Invoice</th><td>INV41</td>");
            assertEquals(1.5, ((Number) app.value("select TAX_AM from BIL_PROD_INVOICE_TAX where BIL_PROD_INVOICE_ID = ? and TYPE_CD = '2'", invoiceId)).doubleValue(), 0.001);
            assertEquals(0.5, ((Number) app.value("select TAX_AM from BIL_PROD_INVOICE_TAX where BIL_PROD_INVOICE_ID = ? and TYPE_CD = '3'", invoiceId)).doubleValue(), 0.001);
            assertEquals(3.0, amount("TAX_AM", invoiceId), 0.001);
            assertEquals(1.2, amount("DISCOUNT_AM", invoiceId), 0.001);
            assertEquals(30 + 3 - 1.2 + 15 + 1.5 + 5 + 0.5, amount("INVOICE_AM", invoiceId), 0.001);
            // the invoice tax opened from its row on the invoice page: its code chosen by name, on the new line total
            s.get(s.href("addEditInvoiceTax?bilProdInvoiceTaxId="));
            s.assertShows(" selected>VAT41 Value added tax (10.0 %)</option>", "value=\"30.0\"");
        } finally {
            s.get("/account/showChangeBuyer");
            s.post(s.action("changeBuyer"), s.fields("changeBuyer", "ezBuyerSupplierId", "11001"));
        }
    }

    /**
     * An invoice of a ship-from that no supplier billing information names has no currency: its page
     * and the list show it, and its header gives it one. The ship-from's handling and shipping costs
     * for all ship-tos of the facility (ship-to All) are its fees; its discount and tax for all
     * ship-tos of the facility and its surcharge for all facilities are those of the invoice of its
     * shipper.
     */
    @Test
    public void invoiceOfAShipFromWithoutBillingInformationShowsAndTakesACurrency() throws Exception {
        WebApp.Browser s = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        s.get("/account/menu");
        s.get(s.href("showShipFromFilter"));
        s.get(s.href("showShipFromNew"));
        s.post(s.action("insertShipFrom"), s.fields("insertShipFrom", "exShipFromIdTx", "SF41", "shipFromNm", "Bay Plant 41", "line1Tx", "41 Bay Road",
            "cityTx", "Bay City", "ezStateProvinceId", "11001"));
        long shipFromId = id("select EZ_SHIP_FROM_ID from EZ_SHIP_FROM where SHIP_FROM_NM = 'Bay Plant 41'");
        String[] fees = {"addEditHandlingCost?tabNum=3", "saveHandlingCost", "handlingFee", "8.75", "addEditShippingCost?tabNum=4", "saveShippingCost", "shippingFee", "20"};
        for (int i = 0; i < fees.length; i += 4) {
            s.get("/billing/prodInvoice/viewSupplierInvoiceProfile");
            s.get(s.href(fees[i]));
            s.assertShows(">Bay Plant 41</option>", ">Buyer One Plant</option>");
            s.post("/billing/prodInvoice/" + fees[i + 1], s.fields("", "shipFrom", "" + shipFromId, "facility", "" + FACILITY_ID, fees[i + 2], fees[i + 3]));
        }
        assertEquals(1L, app.count("select count(*) from BIL_HANDLING_PROFILE where EZ_SHIP_FROM_ID = ? and EZ_SHIP_TO_ID is null", shipFromId));
        // VAT19 ticked among the tax codes used; the discount, surcharge and tax, each from the profile's link, the ship-from and facility chosen by name
        shipperWithTwoLines();
        s.get("/billing/prodInvoice/viewSupplierInvoiceProfile");
        s.page = s.page.replace("value=\"19001\">", "value=\"19001\" checked>");
        s.post(s.action("saveSupplierTaxCode"), s.fields("saveSupplierTaxCode"));
        String[] profiles = {"addEditInvDiscount?tabNum=5", "saveInvDiscount", "Buyer One Plant", "invoiceDiscountPct", "2.5",
            "addEditInvSurcharge?tabNum=6", "saveInvSurcharge", "All", "surchargeAmt", "3", "addEditInvTax?tabNum=7", "saveInvTax", "Buyer One Plant", "taxCode1", "VAT19 5.0"};
        for (int i = 0; i < profiles.length; i += 5) {
            s.get("/billing/prodInvoice/viewSupplierInvoiceProfile");
            s.get(s.href(profiles[i]));
            s.post(s.action(profiles[i + 1]), s.fields(profiles[i + 1], "shipFrom", PartJobsTest.option(s.page, "Bay Plant 41"), "facility",
                PartJobsTest.option(s.page, profiles[i + 2]), profiles[i + 3], i < 10 ? profiles[i + 4] : PartJobsTest.option(s.page, profiles[i + 4])));
        }
        assertEquals(1L, app.count("select count(*) from BIL_SURCHARGE_PROFILE where EZ_SHIP_FROM_ID = ? and EZ_FACILITY_ID is null and EZ_SHIP_TO_ID is null", shipFromId));
        s.get("/account/menu");
        s.get(s.href("showProdInvoiceMaintList"));
        s.get(s.href("newProdInvoice"));
        s.get(s.action("newProdInvoice") + "?" + query(s.fields("newProdInvoice", "facility", "" + FACILITY_ID)));
        s.post(s.action("createInvoice"), s.fields("createInvoice", "billProdInvoiceNo", "INV41N", "invoiceDate", "12-01-2026", "shipperIdTx", "SH19",
            "ezShipToId", PartJobsTest.option(s.page, "Buyer One Dock"), "ezShipFromId", PartJobsTest.option(s.page, "Bay Plant 41")));
        s.assertShows("<th>Invoice</th><td>INV41N</td>", "<th>Currency</th><td></td>");
        long invoiceId = id("select BIL_PROD_INVOICE_ID from BIL_PROD_INVOICE where INVOICE_NUMBER_TX = 'INV41N'");
        s.get("/account/menu");
        s.get(s.href("showProdInvoiceMaintList"));
        s.assertShows(">INV41N</a>");
        s.get(s.href("showProdInv?invoiceId=" + invoiceId + "&amp;"));
        s.get(s.href("editProdInvHdr?"));
        s.post(s.action("saveInvoiceHeader"), s.fields("saveInvoiceHeader", "currencySn", PartJobsTest.option(s.page, "USD")));
        s.assertShows("<th>Currency</th><td>USD</td>");
        assertEquals(8.75, amount("HANDLING_FEE_AM", invoiceId), 0.0);
        // the shipper's lines of 40, the tax of 5 % and the discount of 2.5 % on them, the surcharge of 3 and the fees
        assertEquals(2.0, amount("TAX_AM", invoiceId), 0.001);
        assertEquals(1.0, amount("DISCOUNT_AM", invoiceId), 0.001);
        assertEquals(40 + 2 - 1 + 3 + 8.75 + 20, amount("INVOICE_AM", invoiceId), 0.001);
    }

    /** The text a page shows: its tags and scripts left out. */
    private static String shown(String page) {
        return page.replaceAll("(?s)<script.*?</script>|<[^>]*>", "");
    }

    /** A form's names and values (WebApp.Browser.fields) as the query string a browser sends for a get. */
    private static String query(String[] fields) throws Exception {
        StringBuffer q = new StringBuffer();
        for (int i = 0; i + 1 < fields.length; i += 2) {
            q.append(q.length() > 0 ? "&" : "").append(java.net.URLEncoder.encode(fields[i], "UTF-8")).append('=').append(java.net.URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        return q.toString();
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
        app.update("MERGE INTO SC_SHIPPER_LINE_ITEM (SC_SHIPPER_LINE_ITEM_ID, SC_SHIPPER_HDR_ID, PT_BUYER_PART_MSTR_ID, SHIP_QTY_NO, PO_NO_TX, PO_LINE_NO_TX, EZ_ORDER_MEASURE_TYPE_ID, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS)"
            + " KEY (SC_SHIPPER_LINE_ITEM_ID) VALUES (19001, 19001, 19001, 10, 'PO19', '1', 16001, -1, " + ts + ", -1, " + ts + "), (19002, 19001, 19002, 5, 'PO19', '2', 16001, -1, " + ts + ", -1, " + ts + ")");
        // the supplier's billing information for the ship-from gives the invoices their (seeded) currency
        app.update("MERGE INTO BIL_SUPPLIER_PROFILE (BIL_SUPPLIER_PROFILE_ID, EZ_SUPPLIER_ID, EZ_SHIP_FROM_ID, IN_CURRENCY_ID, TAX_ID_TX, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS)"
            + " KEY (BIL_SUPPLIER_PROFILE_ID) VALUES (19001, 11001, ?, 15001, 'TAX-S1', -1, " + ts + ", -1, " + ts + ")", SHIP_FROM_ID);
        app.update("MERGE INTO BIL_TAX_CODE (BIL_TAX_CODE_ID, EZ_BUYER_ID, EZ_FACILITY_ID, TAX_CODE_ID_TX, TAX_CODE_DESCR_TX, TAX_PERCENT_AM, ACTIVE_YN, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS)"
            + " KEY (BIL_TAX_CODE_ID) VALUES (19001, ?, ?, 'VAT19', 'Value added tax', 5.0, 'Y', -1, " + ts + ", -1, " + ts + ")", BUYER_ID, FACILITY_ID);
    }

    @Test
    public void supplierBillsAShipperAndTheBuyerAnswers() throws Exception {
        shipperWithTwoLines();
        WebApp.Browser s = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        // each created from the list's new invoice page: the facility, then its ship-to and the ship-from chosen by name
        for (String no : new String[] {"INV19A", "INV19B"}) {
            s.get("/account/menu");
            s.get(s.href("showProdInvoiceMaintList"));
            s.get(s.href("newProdInvoice"));
            s.get(s.action("newProdInvoice") + "?" + query(s.fields("newProdInvoice", "facility", "" + FACILITY_ID)));
            s.assertShows(">Buyer One Dock</option>", ">Flint Plant</option>");
            s.post(s.action("createInvoice"), s.fields("createInvoice", "billProdInvoiceNo", no, "invoiceDate", "12-01-2026", "shipperIdTx", "SH19",
                "ezShipToId", "" + SHIP_TO_ID, "ezShipFromId", "" + SHIP_FROM_ID));
            s.assertShows("<th>Invoice</th><td>" + no + "</td>");
        }
        long invoiceId = id("select BIL_PROD_INVOICE_ID from BIL_PROD_INVOICE where INVOICE_NUMBER_TX = 'INV19A'");
        // the supplier's list (of the buyer chosen at sign-in) shows both unpublished invoices, each opening its page
        s.get("/account/menu");
        s.get(s.href("showProdInvoiceMaintList"));
        s.assertShows("INV19A", "INV19B");
        // a table of the invoices, without the document's filter or a null
        assertTrue(s.page, shown(s.page).indexOf("null") < 0 && s.page.indexOf("FilterCriteria") < 0);
        s.get(s.href("showProdInv?invoiceId=" + invoiceId + "&amp;"));
        s.assertShows("<th>Invoice</th><td>INV19A</td>");
        assertEquals(2L, ((Number) app.value("select count(*) from BIL_PROD_INVOICE_LI where BIL_PROD_INVOICE_ID = ?", invoiceId)).longValue());
        assertEquals(40.0, ((Number) app.value("select LINE_ITEM_AM from BIL_PROD_INVOICE where BIL_PROD_INVOICE_ID = ?", invoiceId)).doubleValue(), 0.001);

        // a tax from the invoice page's link, a surcharge and a discount from its forms
        s.get(s.href("addEditInvoiceTax?invoiceId="));
        s.post(s.action("saveInvoiceTax"), s.fields("saveInvoiceTax", "taxCodes", "19001", "taxableAm", "40", "taxPercent", "5", "commentsTx", "vat"));
        s.post(s.action("saveInvoiceSurcharge"), s.fields("saveInvoiceSurcharge", "surchargeAmount", "3", "commentsTx", "rush"));
        s.post(s.action("saveInvoiceDiscount"), s.fields("saveInvoiceDiscount", "discountType", "2", "amount", "1", "netDiscAmt", "1", "commentsTx", "early"));
        s.assertShows("<th>Invoice</th><td>INV19A</td>");
        assertEquals(2.0, ((Number) app.value("select TAX_AM from BIL_PROD_INVOICE_TAX where BIL_PROD_INVOICE_ID = ?", invoiceId)).doubleValue(), 0.001);
        assertEquals(2L, ((Number) app.value("select count(*) from BIL_PROD_INVOICE_ADJ where BIL_PROD_INVOICE_ID = ?", invoiceId)).longValue());
        assertEquals(44.0, ((Number) app.value("select INVOICE_AM from BIL_PROD_INVOICE where BIL_PROD_INVOICE_ID = ?", invoiceId)).doubleValue(), 0.001);
        long lineId = id("select min(BIL_PROD_INVOICE_LI_ID) from BIL_PROD_INVOICE_LI where BIL_PROD_INVOICE_ID = ?", invoiceId);
        // a line's price changed on its page, opened from the invoice; the line keeps its part and PO
        s.get(s.href("bilProdInvoiceLiId=" + lineId + "&amp;"));
        s.assertShows("name = \"lineItemNotes\"");
        s.post("/billing/prodInvoice/saveLineItem", s.fields("", "unitprice", "3", "HlineItemAm", "30"));
        assertEquals(s.page, 200, s.status);
        s.assertShows("<th>Invoice</th><td>INV19A</td>");
        assertEquals(3.0, ((Number) app.value("select UNIT_PRICE_AM from BIL_PROD_INVOICE_LI where BIL_PROD_INVOICE_LI_ID = ?", lineId)).doubleValue(), 0.001);
        assertEquals(19001L, ((Number) app.value("select PT_BUYER_PART_MSTR_ID from BIL_PROD_INVOICE_LI where BIL_PROD_INVOICE_LI_ID = ?", lineId)).longValue());
        assertEquals("PO19", app.value("select PO_NO_TX from BIL_PROD_INVOICE_LI where BIL_PROD_INVOICE_LI_ID = ?", lineId));
        // the header, opened from the invoice page with its dates: terms of 2 % in 10 days, net 30
        s.get(s.href("editProdInvHdr?"));
        s.assertShows("name=\"invoiceDtStr\" value=\"12-01-2026\"");
        assertTrue(s.page, s.page.matches("(?s).*name=\"shipperDtStr\" value=\"\\d\\d-\\d\\d-\\d{4}\".*"));
        s.post(s.action("saveInvoiceHeader"), s.fields("saveInvoiceHeader", "BillLading", "BOL19", "freight", "PP", "discountPercent", "2",
            "discountDays", "10", "netDays", "30"));
        s.assertShows("<th>Bill of lading</th><td>BOL19</td>");
        assertEquals("BOL19", app.value("select BILL_OF_LADING_TX from BIL_PROD_INVOICE where BIL_PROD_INVOICE_ID = ?", invoiceId));
        assertEquals(30L, ((Number) app.value("select TERMS_NET_DAYS_AM from BIL_PROD_INVOICE where BIL_PROD_INVOICE_ID = ?", invoiceId)).longValue());
        // the transportation costs deleted from their page, then shipping of 6 saved there
        s.get(s.href("addEditTransportationCost?"));
        s.post(s.action("deleteTransCost"), s.fields("deleteTransCost"));
        s.assertShows("The transportation costs have been deleted.");
        assertNull(app.value("select HANDLING_FEE_AM from BIL_PROD_INVOICE where BIL_PROD_INVOICE_ID = ?", invoiceId));
        s.get(s.href("addEditTransportationCost?"));
        s.post(s.action("saveTransCost"), s.fields("saveTransCost", "shippingFee", "6", "handlingFee", "0"));
        assertEquals(6.0, ((Number) app.value("select SHIPPING_FEE_AM from BIL_PROD_INVOICE where BIL_PROD_INVOICE_ID = ?", invoiceId)).doubleValue(), 0.001);
        s.post(s.action("saveSupplierNote"), s.fields("saveSupplierNote", "commentsTx", "pallets returned"));
        assertEquals("pallets returned", app.value("select SUPPLIER_COMMENT_TX from BIL_PROD_INVOICE where BIL_PROD_INVOICE_ID = ?", invoiceId));
        // the surcharge taken off again
        long surcharge = id("select BIL_PROD_INVOICE_ADJ_ID from BIL_PROD_INVOICE_ADJ where BIL_PROD_INVOICE_ID = ? and COMMENT_TX = 'rush'", invoiceId);
        s.post(s.action("deleteInvoiceDiscountSurcharge"), s.fields("deleteInvoiceDiscountSurcharge", "bilProdInvoiceAdj", "" + surcharge));
        // 50 of lines (the first now at 3) with the tax of 2, the discount of 1 and shipping of 6
        assertEquals(57.0, ((Number) app.value("select INVOICE_AM from BIL_PROD_INVOICE where BIL_PROD_INVOICE_ID = ?", invoiceId)).doubleValue(), 0.001);
        // the tax, opened from its row, changed to 10 % of the same amount
        long taxId = id("select BIL_PROD_INVOICE_TAX_ID from BIL_PROD_INVOICE_TAX where BIL_PROD_INVOICE_ID = ?", invoiceId);
        s.get(s.href("addEditInvoiceTax?bilProdInvoiceTaxId=" + taxId + "&amp;"));
        s.assertShows("value=\"40.0\"");
        s.post(s.action("saveInvoiceTax"), s.fields("saveInvoiceTax", "taxPercent", "10"));
        assertEquals(4.0, ((Number) app.value("select TAX_AM from BIL_PROD_INVOICE_TAX where BIL_PROD_INVOICE_TAX_ID = ?", taxId)).doubleValue(), 0.001);

        // an invoice without lines is not published, and is deleted from its page
        s.get(s.href("showProdInvoiceMaintList"));
        s.get(s.href("newProdInvoice"));
        s.get(s.action("newProdInvoice") + "?" + query(s.fields("newProdInvoice", "facility", "" + FACILITY_ID)));
        s.post(s.action("createInvoice"), s.fields("createInvoice", "billProdInvoiceNo", "INV19C", "invoiceDate", "12-01-2026",
            "ezShipToId", "" + SHIP_TO_ID, "ezShipFromId", "" + SHIP_FROM_ID));
        long empty = id("select BIL_PROD_INVOICE_ID from BIL_PROD_INVOICE where INVOICE_NUMBER_TX = 'INV19C'");
        s.post(s.action("publishInvoice"), s.fields("publishInvoice"));
        s.assertShows("These invoices have no line items");
        assertEquals("1", app.value("select STATUS_CD from BIL_PROD_INVOICE where BIL_PROD_INVOICE_ID = ?", empty));
        s.get(s.href("showProdInv?invoiceId=" + empty + "&amp;"));
        s.post(s.action("deleteInvoice"), s.fields("deleteInvoice"));
        s.assertShows("The invoices were deleted.");
        assertEquals(1L, ((Number) app.value("select count(*) from EV_EMC_TRANS where EV_EMC_TRANS_TYPE_ID = 90 and PARAMETERS_TX = 'INV19C'")).longValue());

        // a complete invoice goes to the gateway service; without a reachable one it stays unpublished
        s.get(s.href("showProdInv?invoiceId=" + invoiceId + "&amp;"));
        s.post(s.action("publishInvoice"), s.fields("publishInvoice"));
        s.assertShows("These invoices could not be published");
        assertEquals("1", app.value("select STATUS_CD from BIL_PROD_INVOICE where BIL_PROD_INVOICE_ID = ?", invoiceId));

        // both published through the running gateway service: the state the application records and one file each for the buyer's host
        long other = id("select BIL_PROD_INVOICE_ID from BIL_PROD_INVOICE where INVOICE_NUMBER_TX = 'INV19B'");
        String files = "select count(*) from GW_FILE_LOG where GW_DOCUMENT_TYPE_ID = 10016 and TO_HOST_PROFILE_ID = 19601";
        long logged = ((Number) app.value(files)).longValue();
        // the supplier's e-mail copy of each is logged with the gateway's status 8010
        String copies = "select count(*) from GW_STATUS_LOG L join GW_STATUS S on S.GW_STATUS_ID = L.GW_STATUS_ID join GW_FILE_LOG F"
            + " on F.GW_FILE_LOG_ID = L.GW_FILE_LOG_ID where S.STATUS_CD = 8010 and F.GW_DOCUMENT_TYPE_ID = 10016 and F.TO_HOST_PROFILE_ID is null";
        long copied = app.count(copies);
        app.gateway("127.0.0.1", Integer.parseInt(com.zalvoto.gateway.serviceImpl.GatewayService.start().getProperty("port")));
        try {
            for (long published : new long[] {invoiceId, other}) {
                s.get("/account/menu");
                s.get(s.href("showProdInvoiceMaintList"));
                s.get(s.href("showProdInv?invoiceId=" + published + "&amp;"));
                s.post(s.action("publishInvoice"), s.fields("publishInvoice"));
                s.assertShows("These invoices were published");
            }
            assertEquals("2", app.value("select STATUS_CD from BIL_PROD_INVOICE where BIL_PROD_INVOICE_ID = ?", invoiceId));
            assertEquals("2", app.value("select STATUS_CD from BIL_PROD_INVOICE where BIL_PROD_INVOICE_ID = ?", other));
            assertEquals(logged + 2, ((Number) app.value(files)).longValue());
            assertEquals(copied + 2, app.count(copies));
        } finally {
            // back to the deployment's own settings (web.xml), where no service listens
            app.gateway("localhost", 1099);
        }

        // the buyer accepts one and rejects the other
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        String[][] answers = {{"" + invoiceId, "ok", "accept"}, {"" + other, "wrong price", "reject"}};
        for (int i = 0; i < answers.length; i++) {
            b.get("/account/menu");
            b.get(b.href("showProdInvoiceMaintList"));
            b.assertShows("INV19B");
            b.get(b.href("showProdInv?invoiceId=" + answers[i][0] + "&amp;"));
            b.post(b.action("acceptRejectInvoiceMnt"), b.fields("acceptRejectInvoiceMnt", "customerNote", answers[i][1], "customerAction", answers[i][2]));
            assertEquals(b.page, 200, b.status);
        }
        b.assertShows("Production invoices");
        assertEquals("4", app.value("select STATUS_CD from BIL_PROD_INVOICE where BIL_PROD_INVOICE_ID = ?", invoiceId));
        assertEquals("5", app.value("select STATUS_CD from BIL_PROD_INVOICE where BIL_PROD_INVOICE_ID = ?", other));
        // each answered invoice under its tab of both lists; the buyer's list and invoice page carry none of the supplier's forms
        b.get("/account/menu");
        b.get(b.href("showProdInvoiceMaintList"));
        assertTrue(b.page, b.page.indexOf("createInvoice") < 0);
        b.get(b.href("tabId=4"));
        b.assertShows(">INV19A</a>");
        b.get(b.href("showProdInv?invoiceId=" + invoiceId + "&amp;"));
        // its history names the status of its publish
        b.assertShows("acceptRejectInvoiceMnt", "<td>Published</td>");
        assertTrue(b.page, b.page.indexOf("publishInvoice") < 0 && b.page.indexOf("addEditTransportationCost") < 0 && b.page.indexOf("editProdInvHdr") < 0
            && b.page.indexOf("addEditLineItem") < 0 && b.page.indexOf("deleteInvoiceTax") < 0);
        s.get("/account/menu");
        s.get(s.href("showProdInvoiceMaintList"));
        s.get(s.href("tabId=5"));
        s.assertShows(">INV19B</a>");
        assertTrue(s.page, s.page.indexOf(">INV19A</a>") < 0);
        // the event console counts them
        assertEquals(1L, ((Number) app.value("select count(*) from EV_EMC_TRANS where EV_EMC_TRANS_TYPE_ID = 92 and PARAMETERS_TX = 'INV19A'")).longValue());
        assertEquals(1L, ((Number) app.value("select count(*) from EV_EMC_TRANS where EV_EMC_TRANS_TYPE_ID = 94 and PARAMETERS_TX = 'INV19B'")).longValue());
    }

    /**
     * A new miscellaneous invoice of Buyer One Plant's dock from Flint Plant, made from the menu's
     * new invoice page (the facility, then the ship-to and ship-from, by name): its number, amount
     * and note, 100 of it on Tooling and the rest on Freight; its key.
     */
    private static long newMiscInvoice(WebApp.Browser s, String number, int amount, String note) throws Exception {
        s.get("/account/menu");
        s.get(s.href("miscInvoice/newInvoice"));
        s.get(s.action("newInvoice") + "?" + query(s.fields("newInvoice", "facility", PartJobsTest.option(s.page, "Buyer One Plant"))));
        s.get(s.action("getNewInvoice") + "?" + query(s.fields("getNewInvoice", "ezShipToId", PartJobsTest.option(s.page, "Buyer One Dock"),
            "ezShipFromId", PartJobsTest.option(s.page, "Flint Plant"))));
        scripted(s, "addMiscInvoiceForm", "saveNewInvoice", "invoiceNumber", number, "invoiceDate", "12-01-2026", "dueDate", "12-31-2026",
            "invoiceAmount", "" + amount, "distributionCode1", PartJobsTest.option(s.page, "Tooling"), "distributionAmount1", "100",
            "distributionCode2", PartJobsTest.option(s.page, "Freight"), "distributionAmount2", "" + (amount - 100), "notes", note);
        return id("select BIL_MISC_INVOICE_HDR_ID from BIL_MISC_INVOICE_HDR where INVOICE_NUMBER_TX = ?", number);
    }

    /**
     * Posts the fields of the page's form of the given name to the miscellaneous invoice action that
     * the page's script gives the form (a button's or a row's), with the given changes.
     */
    private static void scripted(WebApp.Browser s, String form, String action, String... changes) throws Exception {
        String target = "../../billing/miscInvoice/" + action;
        assertTrue(s.page, s.page.indexOf("action='" + target + "'") > 0 || s.page.indexOf("action = \"" + target + "\"") > 0);
        s.page = s.page.replace("<form name=\"" + form + "\"", "<form action=\"" + target + "\" name=\"" + form + "\"");
        s.post(s.action(target), s.fields(target, changes));
    }

    /** A miscellaneous invoice opened from its row of the menu's list, on the screen the row leads to (editInvoice or viewInvoice). */
    private static void miscInvoiceFromList(WebApp.Browser s, long hdrId, String screen) throws Exception {
        s.get("/account/menu");
        s.get(s.href("miscInvoice/listInvoicesForScreen"));
        s.assertShows("invoiceHdrId.value='" + hdrId + "'; listMiscInvoicesForm.action='../../billing/miscInvoice/" + screen + "'");
        scripted(s, "listMiscInvoicesForm", screen, "invoiceHdrId", "" + hdrId);
    }

    @Test
    public void supplierKeepsMiscellaneousInvoices() throws Exception {
        WebApp.Browser s = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        long hdrId = newMiscInvoice(s, "MI19A", 150, "Tooling for line 3");
        long other = newMiscInvoice(s, "MI19B", 130, "");
        assertEquals("O", app.value("select INVOICE_STATE_ID_TX from BIL_MISC_INVOICE_HDR where BIL_MISC_INVOICE_HDR_ID = ?", hdrId));
        assertEquals(2L, ((Number) app.value("select count(*) from BIL_MISC_INVOICE_DTL where BIL_MISC_INVOICE_HDR_ID = ?", hdrId)).longValue());

        // edited from its row of the list, with its note: a new amount split over the same two codes, and a new note
        miscInvoiceFromList(s, hdrId, "editInvoice");
        s.assertShows("value=\"MI19A\"", ">Tooling for line 3</textarea>", ">TOOLING</option>", ">FREIGHT</option>");
        scripted(s, "viewMiscInvoiceForm", "saveInvoice", "invoiceAmount", "180", "distributionCode1", "19001", "distributionAmount1", "120",
            "distributionCode2", "19002", "distributionAmount2", "60", "notes", "Tooling for lines 3 and 4");
        s.assertShows(">Tooling for lines 3 and 4</textarea>");
        assertEquals(180.0, ((Number) app.value("select INVOICE_AM from BIL_MISC_INVOICE_HDR where BIL_MISC_INVOICE_HDR_ID = ?", hdrId)).doubleValue(), 0.0);
        assertEquals(120.0, ((Number) app.value("select DISTRIBUTION_AM from BIL_MISC_INVOICE_DTL where BIL_MISC_INVOICE_HDR_ID = ? and BIL_DISTRIBUTION_CODE_ID = 19001", hdrId)).doubleValue(), 0.0);
        assertEquals("Tooling for lines 3 and 4", app.value("select L.NOTE_TX from BIL_MISC_INVOICE_HDR H join EZ_NOTE_LINE L on L.EZ_NOTE_ID = H.EZ_NOTE_ID"
            + " where H.BIL_MISC_INVOICE_HDR_ID = ?", hdrId));
        // published through the gateway service; without a reachable one it stays open, and the list it leads to shows both
        scripted(s, "viewMiscInvoiceForm", "saveAndPublishInvoice");
        s.assertShows("The invoice could not be published.", "<td>MI19A</td>", "<td>MI19B</td>");
        assertEquals("O", app.value("select INVOICE_STATE_ID_TX from BIL_MISC_INVOICE_HDR where BIL_MISC_INVOICE_HDR_ID = ?", hdrId));

        // chosen on the list and deleted; the other stays listed
        scripted(s, "listMiscInvoicesForm", "deleteInvoices", "deleteOpen", "" + hdrId);
        s.assertShows("The invoices were deleted.", "<td>MI19B</td>");
        assertTrue(s.page, s.page.indexOf("MI19A") < 0);
        assertNull(app.value("select BIL_MISC_INVOICE_HDR_ID from BIL_MISC_INVOICE_HDR where BIL_MISC_INVOICE_HDR_ID = ?", hdrId));
        assertEquals(0L, ((Number) app.value("select count(*) from BIL_MISC_INVOICE_DTL where BIL_MISC_INVOICE_HDR_ID = ?", hdrId)).longValue());
        assertEquals("O", app.value("select INVOICE_STATE_ID_TX from BIL_MISC_INVOICE_HDR where BIL_MISC_INVOICE_HDR_ID = ?", other));
    }

    @Test
    public void supplierPublishesRepublishesAndCancelsAMiscInvoiceThroughTheGateway() throws Exception {
        WebApp.Browser s = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        long hdrId = newMiscInvoice(s, "MI19P", 120, "Paid on receipt");
        long logged = ((Number) app.value("select count(*) from GW_FILE_LOG where GW_DOCUMENT_TYPE_ID = 10015 and TO_HOST_PROFILE_ID = 19501")).longValue();
        app.gateway("127.0.0.1", Integer.parseInt(com.zalvoto.gateway.serviceImpl.GatewayService.start().getProperty("port")));
        try {
            // published, republished and cancelled from its page: each time the state the application records, one more file
            // for the buyer's host, and the list the page leads to
            String[][] steps = {{"saveAndPublishInvoice", "The invoice was published.", "U"}, {"republishInvoice", "The invoice was republished.", "R"},
                {"cancelInvoice", "The invoice was cancelled.", "O"}};
            for (int i = 0; i < steps.length; i++) {
                miscInvoiceFromList(s, hdrId, "editInvoice");
                scripted(s, "viewMiscInvoiceForm", steps[i][0]);
                s.assertShows(steps[i][1], "<td>MI19P</td>");
                assertEquals(steps[i][2], app.value("select INVOICE_STATE_ID_TX from BIL_MISC_INVOICE_HDR where BIL_MISC_INVOICE_HDR_ID = ?", hdrId));
                assertEquals(logged + i + 1, ((Number) app.value("select count(*) from GW_FILE_LOG where GW_DOCUMENT_TYPE_ID = 10015 and TO_HOST_PROFILE_ID = 19501")).longValue());
                if (i == 0) {
                    // the buyer views the published invoice from its row of the list: its distribution, state and note
                    WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
                    miscInvoiceFromList(b, hdrId, "viewInvoice");
                    b.assertShows("MI19P", "FREIGHT", "4100", "<td>Unpaid</td>", "<td>Paid on receipt</td>");
                }
            }
        } finally {
            // back to the deployment's own settings (web.xml), where no service listens
            app.gateway("localhost", 1099);
        }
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

        // the lists of both menus: each invoice opens its page from its row; the buyer chooses both for deletion
        WebApp.Browser s = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        s.get("/account/menu");
        s.get(s.href("listSelfBilling"));
        s.assertShows(">SB19A</a>", ">SB19B</a>");
        s.get(s.href("selfBillHeaderId=19001"));
        s.assertShows("<th>Invoice</th><td>SB19A</td>", "<td>SHIPA19</td>", "<td>SHIPB19</td>");

        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.get("/account/menu");
        b.get(b.href("listSelfBilling"));
        b.post(b.action("deleteSelfBilling"), b.fields("deleteSelfBilling", "selfBillId", "19001", "selfBillId", "19002"));
        b.assertShows("The invoices were deleted.");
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

        WebApp.Browser s = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        s.get(s.href("listRemittanceAdvices"));
        s.assertShows(">RA19A</a>");
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.get(b.href("listRemittanceAdvices"));
        b.assertShows(">RA19B</a>");
        assertTrue(b.page, b.page.indexOf("<?xml") < 0);
        // an advice and its facility's summary, each opened from its row
        b.get(b.href("remitHdrId=19001&amp;"));
        b.assertShows("<td>PAIDINV19A</td>", "<td>PAIDINV19B</td>", "<td>EXT19A</td>");
        b.get(b.href("listRemittanceAdvices"));
        b.get(b.href("listRemittanceSummary?ezFacilityId=" + FACILITY_ID));
        b.assertShows("220");
        assertEquals(b.page, 200, b.status);

        // both chosen on the list and deleted
        b.get(b.href("listRemittanceAdvices"));
        b.post(b.action("deleteRemittanceAdvices"), b.fields("deleteRemittanceAdvices", "delRemitHdrId", "19001", "delRemitHdrId", "19002"));
        assertEquals(b.page, 200, b.status);
        assertTrue(b.page, b.page.indexOf("RA19A") < 0 && b.page.indexOf("<table") > 0);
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
        app.update("MERGE INTO BIL_PROD_INVOICE_LI (BIL_PROD_INVOICE_LI_ID, BIL_PROD_INVOICE_ID, PT_BUYER_PART_MSTR_ID, ITEM_QTY, UNIT_PRICE_AM, EXTENDED_PRICE_AM, TAX_AM, DISCOUNT_AM, SURCHARGE_AM, LINE_ITEM_AM, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS)"
            + " KEY (BIL_PROD_INVOICE_LI_ID) VALUES (19101, 19101, 19001, 10, 2, 20, 0, 0, 0, 20, -1, " + ts + ", -1, " + ts + "), (19102, 19102, 19001, 7, 2, 17, 0, 0, 0, 17, -1, " + ts + ", -1, " + ts + ")");

        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.get("/account/menu");
        b.get(b.href("viewPartBillingHistSum"));
        b.assertShows("P19A");
        b.assertShows("<td>17</td>");
        assertTrue(b.page, shown(b.page).indexOf("null") < 0 && b.page.indexOf("FilterCriteria") < 0);
        b.get(b.href("customerPart=19001&amp;"));
        b.assertShows(">HIST19A</a>", ">HIST19B</a>");
        // an invoice of the part opens its page
        b.get(b.href("invoiceId=19102&amp;"));
        b.assertShows("<th>Invoice</th><td>HIST19B</td>", "<td>17.00</td>");
        b.get("/account/menu");
        b.get(b.href("listSupBillingHistory"));
        b.assertShows("<td>Supplier One</td><td>37.00</td><td>17.00</td>");
        // the supplier's paid invoices, opened from its row
        b.get(b.href("ezBuyerSupplierId=11001&amp;selectedTab=Paid&amp;"));
        assertEquals(b.page, 200, b.status);
        b.assertShows("<td>HIST19B</td>");
        WebApp.Browser s = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        s.get(s.href("listSupBillingHistory"));
        s.get(s.href("selectedTab=Published&amp;"));
        s.assertShows("<td>HIST19A</td>");
    }

    @Test
    public void supplierSetsUpTheInvoiceProfile() throws Exception {
        shipperWithTwoLines();
        WebApp.Browser s = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        s.get("/account/menu");
        s.assertShows("../billing/prodInvoice/viewSupplierInvoiceProfile");
        // the supplier's second ship-from, so the invoices of the other tests keep their amounts
        String[] parties = {"shipFrom", "" + OTHER_SHIP_FROM_ID, "facility", "" + FACILITY_ID, "shipTo", "" + SHIP_TO_ID};
        s.post("/billing/prodInvoice/saveTermsOfSale", WebApp.with(parties, "biltermsSaleId", "-1", "termsSaleFlag", "add",
            "discountPct", "2", "discountDaysDue", "10", "netDaysDue", "45"));
        s.post("/billing/prodInvoice/saveInvDiscount", WebApp.with(parties, "bildiscountProfileId", "-1", "invDiscountFlag", "add",
            "PO", "PO19", "invoiceDiscountPct", "1.5", "comments", "volume"));
        s.post("/billing/prodInvoice/saveInvSurcharge", WebApp.with(parties, "bilsurchargeProfileId", "-1", "invSurchargeFlag", "add",
            "PO", "PO19", "surchargeAmt", "4", "comments", "steel"));
        s.post("/billing/prodInvoice/saveHandlingCost", WebApp.with(parties, "bilhandlingProfileId", "-1", "handlingProfileFlag", "add", "handlingFee", "7"));
        s.post("/billing/prodInvoice/saveShippingCost", WebApp.with(parties, "bilshippingProfileId", "-1", "shippingProfileFlag", "add", "shippingFee", "9"));
        s.post("/billing/prodInvoice/saveInvTax", WebApp.with(parties, "bilTaxProfileId", "-1", "invTaxProfileFlag", "add", "taxId1", "0", "taxCode1", "19001"));
        assertEquals(45L, ((Number) app.value("select NET_DAYS_DUE from BIL_TERMS_SALE where EZ_SHIP_FROM_ID = ?", OTHER_SHIP_FROM_ID)).longValue());
        assertEquals(1.5, ((Number) app.value("select DISCOUNT_PERCENT_AM from BIL_DISCOUNT_PROFILE where PO_NO_TX = 'PO19'")).doubleValue(), 0.0);
        assertEquals(4.0, ((Number) app.value("select SURCHARGE_AM from BIL_SURCHARGE_PROFILE where PO_NO_TX = 'PO19'")).doubleValue(), 0.0);
        assertEquals(7.0, ((Number) app.value("select HANDLING_FEE_AM from BIL_HANDLING_PROFILE where EZ_SHIP_FROM_ID = ?", OTHER_SHIP_FROM_ID)).doubleValue(), 0.0);
        assertEquals(9.0, ((Number) app.value("select SHIPPING_FEE_AM from BIL_SHIPPING_PROFILE where EZ_SHIP_FROM_ID = ?", OTHER_SHIP_FROM_ID)).doubleValue(), 0.0);
        assertEquals(19001L, ((Number) app.value("select T.BIL_TAX_CODE_ID from BIL_TAX_PROFILE P join BIL_TAX_PROFILE_TAX T on T.BIL_TAX_PROFILE_ID = P.BIL_TAX_PROFILE_ID where P.EZ_SHIP_FROM_ID = ?", OTHER_SHIP_FROM_ID)).longValue());
        // a part's taxes and two quantity discount tiers
        // the part (a seeded part of the buyer and supplier) and ship-from chosen on the profile page; the facility's ship-tos
        // loaded as the page does on a change of facility; one tax code row added as the page's script adds it
        s.get("/billing/prodInvoice/viewSupplierInvoiceProfile");
        s.get(s.action("addEditPartsTax") + "?" + query(s.fields("addEditPartsTax", "buyerPartId1", "15001", "ezShipFromId1", "" + OTHER_SHIP_FROM_ID)));
        s.post("/billing/prodInvoice/addEditPartsTax", s.fields("", "facility", "" + FACILITY_ID, "refFlag", "Y"));
        s.post("/billing/prodInvoice/savePartsTax", s.fields("", "shipTo", "" + SHIP_TO_ID, "taxId1", "0", "taxCode1", "19001"));
        assertEquals(19001L, ((Number) app.value("select T.BIL_TAX_CODE_ID from BIL_PART_TAX_PROFILE P join BIL_PART_TAX_PROFILE_TAX T"
            + " on T.BIL_PART_TAX_PROFILE_ID = P.BIL_PART_TAX_PROFILE_ID where P.PT_BUYER_PART_MSTR_ID = 15001 and P.EZ_SHIP_FROM_ID = ?", OTHER_SHIP_FROM_ID)).longValue());
        assertEquals(0L, app.count("select count(*) from BIL_PART_TAX_PROFILE where PT_BUYER_PART_MSTR_ID is null"));
        s.post("/billing/prodInvoice/savePartsDiscount", "tabNum", "10", "buyerPartId", "19001", "ezShipFromId", "" + OTHER_SHIP_FROM_ID,
            "tier1", "100", "tierpercent1", "2", "tier2", "500", "tierpercent2", "5");
        assertEquals(2L, ((Number) app.value("select count(*) from BIL_PART_DISCOUNT where PT_BUYER_PART_MSTR_ID = 19001 and EZ_SHIP_FROM_ID = ?", OTHER_SHIP_FROM_ID)).longValue());
        s.get("/billing/prodInvoice/addEditPartsDiscount?tabNum=10&buyerPartId=19001&ezShipFromId=" + OTHER_SHIP_FROM_ID);
        s.assertShows("value=\"500.0\"");

        // the billing information of the ship-from, from the profile's link: the ship-from and the currency chosen by name
        s.get("/billing/prodInvoice/viewSupplierInvoiceProfile");
        s.get(s.href("addEditSupplierBillingInfo?tabNum=1"));
        s.post(s.action("saveSupplierBillingInfo"), s.fields("saveSupplierBillingInfo", "shipFrom", PartJobsTest.option(s.page, "Flint Warehouse"),
            "taxIdTx", "STAX19", "currency", PartJobsTest.option(s.page, "USD"), "remitToLine1Tx", "1 Remit Road", "remitToCityTx", "Flint",
            "remitToEzStateProvinceId", PartJobsTest.option(s.page, "Michigan"), "inquiryLine1Tx", "2 Inquiry Road", "inquiryCityTx", "Flint",
            "inquiryEzStateProvinceId", PartJobsTest.option(s.page, "Michigan")));
        assertEquals(15001L, ((Number) app.value("select IN_CURRENCY_ID from BIL_SUPPLIER_PROFILE where TAX_ID_TX = 'STAX19' and EZ_SHIP_FROM_ID = ?", OTHER_SHIP_FROM_ID)).longValue());
        assertEquals("1 Remit Road", app.value("select A.LINE1_TX from BIL_SUPPLIER_PROFILE P join EZ_ADDRESS A on A.EZ_ADDRESS_ID = P.REMIT_TO_ADDRESS_ID where P.TAX_ID_TX = 'STAX19'"));
        s.get("/billing/prodInvoice/viewSupplierInvoiceProfile");
        s.assertShows("STAX19");
        s.assertShows("VAT19");
        s.assertShows("<td>4.0</td>");
        s.get("/billing/prodInvoice/addEditShippingCost?tabNum=4");
        s.assertShows("Shipping fee", "Shipping tax");
        assertTrue(s.page, shown(s.page).indexOf("null") < 0);
        s.get("/billing/prodInvoice/addEditTermsOfSale?tabNum=8");
        assertEquals(s.page, 200, s.status);
        // terms of sale deleted with none checked are refused, and say so
        s.get("/billing/prodInvoice/viewSupplierInvoiceProfile");
        s.post(s.action("deleteTermsOfSale"), s.fields("deleteTermsOfSale"));
        s.assertShows("Not deleted, as none was chosen or it is still in use.");
        assertEquals(45L, ((Number) app.value("select NET_DAYS_DUE from BIL_TERMS_SALE where EZ_SHIP_FROM_ID = ?", OTHER_SHIP_FROM_ID)).longValue());
    }
}
