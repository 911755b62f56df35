package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Shippers from the supplier's menu, through the deployed web application: from demand and blank,
 * line items added, edited and deleted, the open list, the status report, and the checks on a
 * ship quantity and on a shipper without line items.
 */
public class ShipperJobsTest {

    /** The seeded buyer's facility and ship-to and the supplier's first ship-from (issue 11's rows). */
    private static final String facility = "11001", shipTo = "11001", shipFrom = "11001";
    private final WebApp app;
    private final WebApp.Browser supplier;

    public ShipperJobsTest() throws Exception {
        app = WebApp.get();
        supplier = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
    }

    /** Steps 1 and 2 of a new shipper: the ship-to and ship-from, then 30 days of coverage; its ship assn. */
    private String startShipper(String shipperNo) throws Exception {
        supplier.post("/shipper/loadShipperDefaults", "ezFacilityId", facility, "ezShipToId", shipTo, "ezShipFromId", shipFrom, "shipperNumber", shipperNo);
        String assn = "" + app.value("select max(EZ_SHIP_ASSN_ID) from EZ_SHIP_ASSN where EZ_SHIP_TO_ID = ? and EZ_SHIP_FROM_ID = ?", Long.valueOf(shipTo), Long.valueOf(shipFrom));
        supplier.post("/shipper/shipperDefaults", "ezFacilityId", facility, "ezShipToId", shipTo, "ezShipFromId", shipFrom, "shipperNumber", shipperNo,
            "ezShipAssnId", assn, "shipCoverage", "30", "reqView", "30");
        return assn;
    }

    private String create(String shipperNo, String... demandAndQty) throws Exception {
        String assn = startShipper(shipperNo);
        String[] form = new String[14 + 4 * demandAndQty.length / 2];
        String[] head = {"ezFacilityId", facility, "ezShipToId", shipTo, "ezShipFromId", shipFrom, "shipperNumber", shipperNo, "ezShipAssnId", assn,
            "test_or_prod", "P", "inTransitDays", "1"};
        System.arraycopy(head, 0, form, 0, 14);
        for (int i = 0, f = 14; i < demandAndQty.length; i += 2) {
            form[f++] = "selectedDemandList";
            form[f++] = demandAndQty[i];
            form[f++] = demandAndQty[i] + "qty";
            form[f++] = demandAndQty[i + 1];
        }
        supplier.post("/shipper/createShipperFromDemand", form);
        return "" + app.value("select SC_SHIPPER_HDR_ID from SC_SHIPPER_HDR where SHIPPER_ID_TX = ?", shipperNo);
    }

    private Object lineQty(String hdr, long part) throws Exception {
        return app.value("select SHIP_QTY_NO from SC_SHIPPER_LINE_ITEM where SC_SHIPPER_HDR_ID = ? and PT_BUYER_PART_MSTR_ID = ?", Long.valueOf(hdr), Long.valueOf(part));
    }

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
        assertEquals(2L, ((Number) app.value("select count(*) from SC_FULFILLMENT f join SC_SHIPPER_LINE_ITEM l on l.SC_SHIPPER_LINE_ITEM_ID = f.SC_SHIPPER_LINE_ITEM_ID where l.SC_SHIPPER_HDR_ID = ?", Long.valueOf(hdr))).longValue());

        supplier.post("/shipper/displayShipperList", "ezFacilityId", "-1", "ezShipToId", "-1");
        assertTrue(supplier.page, supplier.page.contains("SH-DEMAND"));
        // a shipper number in use is refused
        supplier.post("/shipper/loadShipperDefaults", "ezFacilityId", facility, "ezShipToId", shipTo, "ezShipFromId", shipFrom, "shipperNumber", "SH-DEMAND");
        assertTrue(supplier.page, supplier.page.contains("Shipper number SH-DEMAND is already in use."));
    }

    @Test
    public void supplierBuildsBlankShipperAndEditsAndDeletesLineItems() throws Exception {
        String hdr = create("SH-BLANK");
        assertTrue(supplier.page, supplier.page.contains("SH-BLANK"));
        assertEquals(0L, ((Number) app.value("select count(*) from SC_SHIPPER_LINE_ITEM where SC_SHIPPER_HDR_ID = ?", Long.valueOf(hdr))).longValue());
        supplier.post("/shipper/addLineItem", "shipperHdrId", hdr, "facilityId", facility, "selectedDemandList", "DEM17001", "shipQty", "10");
        supplier.post("/shipper/addLineItem", "shipperHdrId", hdr, "facilityId", facility, "selectedDemandList", "DEM17002", "shipQty", "5");
        assertTrue(supplier.page, supplier.page.contains("The line item was added.") && supplier.page.contains("A-17001") && supplier.page.contains("A-17002"));
        String li = "" + app.value("select SC_SHIPPER_LINE_ITEM_ID from SC_SHIPPER_LINE_ITEM where SC_SHIPPER_HDR_ID = ? and PT_BUYER_PART_MSTR_ID = 17001", Long.valueOf(hdr));

        supplier.get("/shipper/editLineItem?shipperHdrId=" + hdr + "&facilityId=" + facility + "&shiptoId=" + shipTo + "&lineItemId=" + li);
        assertTrue(supplier.page, supplier.page.contains("name=\"shipQty\" value=\"10.0\""));
        supplier.post("/shipper/updateLineItem", "shipperHdrId", hdr, "lineItemId", li, "partSeq", "17001", "facilityId", facility, "shiptoId", shipTo,
            "originalShipQty", "10", "shipQty", "12", "lotNbrTx", "LOT-9", "netWeight", "24");
        assertTrue(supplier.page, supplier.page.contains("LOT-9"));
        assertEquals(12.0, lineQty(hdr, 17001));

        supplier.post("/shipper/deleteLineItem", "shipperHdrId", hdr, "lineItemId", li, "originalShipQty", "12");
        assertTrue(supplier.page, supplier.page.contains("The line item was deleted.") && !supplier.page.contains("A-17001"));
        assertEquals(null, lineQty(hdr, 17001));
        assertEquals(5.0, lineQty(hdr, 17002));
    }

    @Test
    public void aShipQuantityThatIsNotANumberAndAShipperWithoutLineItemsAreRefused() throws Exception {
        String hdr = create("SH-EMPTY");
        supplier.post("/shipper/addLineItem", "shipperHdrId", hdr, "facilityId", facility, "selectedDemandList", "DEM17001", "shipQty", "ten");
        assertTrue(supplier.page, supplier.page.contains("class=\"message\"") && supplier.page.contains("SH-EMPTY"));
        assertEquals(null, lineQty(hdr, 17001));
        supplier.post("/shipper/validateShipper", "shipperHdrId", hdr);
        assertTrue(supplier.page, supplier.page.contains("The shipper is not ready to ship"));
        supplier.post("/shipper/publishShipper", "shipperHdrId", hdr);
        assertTrue(supplier.page, supplier.page.contains("The shipper is not ready to ship"));
        assertEquals(0L, ((Number) app.value("select count(*) from SC_ASN where SC_SHIPPER_HDR_ID = ?", Long.valueOf(hdr))).longValue());
    }

    @Test
    public void shipperStatusReportListsTheShipper() throws Exception {
        create("SH-REPORT", "DEM17001", "3");
        supplier.get("/shipper/filterShipperForRpt");
        assertEquals(supplier.page, 200, supplier.status);
        supplier.post("/shipper/viewShipperAsPdf", "facilityId", facility, "includeOpen", "Y");
        assertTrue(supplier.page, supplier.page.contains("/report/"));
    }
}
