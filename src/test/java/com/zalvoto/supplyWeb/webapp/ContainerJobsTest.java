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

    /** A shipper of the seeded supplier with one line item of 10, and the packaging of its part (as the shipping and packaging jobs make them). */
    private static String shipperFixture() throws Exception {
        app.update("insert into PT_BUYER_PART_MSTR (PT_BUYER_PART_MSTR_ID, EZ_BUYER_ID, BUYER_PART_NO_TX, PART_DESCR_TX) values (14901, 11001, 'P14-500', 'Hinge')");
        app.update("insert into PT_BUYER_CONTAINER (PT_BUYER_CONTAINER_ID, EZ_BUYER_ID, CONTAINER_CD, CONTAINER_TX, RETURNABLE_YN, TARE_WEIGHT_AM) values (14901, 11001, 'PAL14', 'Pallet', 'N', 20)");
        app.update("insert into PT_BUYER_CONTAINER (PT_BUYER_CONTAINER_ID, EZ_BUYER_ID, CONTAINER_CD, CONTAINER_TX, RETURNABLE_YN, TARE_WEIGHT_AM) values (14902, 11001, 'CTN14', 'Carton', 'N', 1)");
        app.update("insert into PT_PACKAGING (PT_PACKAGING_ID, EZ_BUYER_SUPPLIER_ID, PT_BUYER_PART_MSTR_ID, EZ_FACILITY_ID, EZ_SHIP_TO_ID, PT_DTL_CONTAINER_ID, PT_MSTR_CONTAINER_ID, DTL_UNITS_CONTAINER_AM, MSTR_UNITS_CONTAINER_AM) values (14901, 11001, 14901, 11001, 11001, 14902, 14901, 5, 10)");
        app.update("insert into EZ_SHIP_ASSN (EZ_SHIP_ASSN_ID, EZ_FACILITY_SUPPLIER_ID, EZ_SHIP_FROM_ID, EZ_SHIP_TO_ID) values (14901, 11001, 11001, 11001)");
        app.update("insert into SC_SHIPPER_HDR (SC_SHIPPER_HDR_ID, EZ_SUPPLIER_ID, EZ_SHIP_ASSN_ID, STATUS_CD, SHIPPER_ID_TX) values (14901, 11001, 14901, 'O', 'SH14')");
        app.update("insert into SC_SHIPPER_LINE_ITEM (SC_SHIPPER_LINE_ITEM_ID, SC_SHIPPER_HDR_ID, PT_BUYER_PART_MSTR_ID, SHIP_QTY_NO) values (14901, 14901, 14901, 10)");
        return "shipperHdrId=14901&lineItemId=14901&shipQty=10&ptBuyerPartMstrId=14901&facilityId=11001&shiptoId=11001";
    }

    @Test
    public void supplierBuildsContainersOnAShipper() throws Exception {
        String item = shipperFixture();
        WebApp.Browser supplier = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        supplier.get("/shipper/listContainers?" + item);
        assertShows(supplier, "name=\"masterContainerTareWt\"");
        String[] itemParams = {"shipperHdrId", "14901", "lineItemId", "14901", "shipQty", "10", "ptBuyerPartMstrId", "14901", "facilityId", "11001", "shiptoId", "11001"};
        supplier.post("/shipper/newMasterContainerFromDefaults", with(itemParams, "masterContainerTareWt", "0"));
        // the new master takes the pallet of the part's packaging; its detail form the carton of 5
        Object master = app.value("select max(SC_SHIPPER_MSTR_CONTAINER_ID) from SC_SHIPPER_MSTR_CONTAINER where PT_BUYER_CONTAINER_ID = 14901");
        assertShows(supplier, "name=\"masterShipContainerId\" value=\"" + master + "\"");
        assertShows(supplier, "name=\"detailContainerUnitsPer\" value=\"5.0\"");
        for (int i = 1; i <= 2; i++) {
            supplier.post("/shipper/saveNewDetailContainer", with(itemParams, "masterShipContainerId", String.valueOf(master), "masterContainerTareWt", "0",
                "detailContainerId", "14902", "detailContainerUnitsPer", "5", "detailContainerTareWt", "1", "detailContainerSerialNo", ""));
            // the list says when the containers do not hold the quantity shipped
            assertShows(supplier, i == 1 ? "Containers hold 5.0, the line item ships 10." : "The detail container has been added.");
        }
        assertEquals(10.0, ((Number) app.value("select UNITS_PER_CONTAINER from SC_SHIPPER_MSTR_CONTAINER where SC_SHIPPER_MSTR_CONTAINER_ID = ?", master)).doubleValue(), 0.001);
        assertShows(supplier, "PAL14");
        Object d1 = app.value("select min(SC_SHIPPER_DTL_CONTAINER_ID) from SC_SHIPPER_DTL_CONTAINER where SC_SHIPPER_MSTR_CONTAINER_ID = ?", master);
        Object d2 = app.value("select max(SC_SHIPPER_DTL_CONTAINER_ID) from SC_SHIPPER_DTL_CONTAINER where SC_SHIPPER_MSTR_CONTAINER_ID = ?", master);

        // a quantity that is not a number is refused and nothing changes
        supplier.post("/shipper/updateDetailContainer", with(itemParams, "masterShipContainerId", String.valueOf(master), "masterContainerTareWt", "0",
            "detailShipContainerId", String.valueOf(d1), "detailContainerId", "14902", "detailContainerUnitsPer", "six", "detailContainerTareWt", "1"));
        assertShows(supplier, "<p class=\"message\">");
        assertEquals(5.0, ((Number) app.value("select UNITS_PER_CONTAINER from SC_SHIPPER_DTL_CONTAINER where SC_SHIPPER_DTL_CONTAINER_ID = ?", d1)).doubleValue(), 0.001);
        supplier.post("/shipper/updateDetailContainer", with(itemParams, "masterShipContainerId", String.valueOf(master), "masterContainerTareWt", "0",
            "detailShipContainerId", String.valueOf(d1), "detailContainerId", "14902", "detailContainerUnitsPer", "6", "detailContainerTareWt", "1"));
        assertShows(supplier, "value=\"6.0\"");
        assertEquals(11.0, ((Number) app.value("select UNITS_PER_CONTAINER from SC_SHIPPER_MSTR_CONTAINER where SC_SHIPPER_MSTR_CONTAINER_ID = ?", master)).doubleValue(), 0.001);
        supplier.post("/shipper/deleteDetailContainer", with(itemParams, "masterShipContainerId", String.valueOf(master), "masterContainerTareWt", "0",
            "deleteDetailId", String.valueOf(d2), "detailContainerCount", "2"));
        assertShows(supplier, "Containers hold 6.0, the line item ships 10.");
        assertNull(app.value("select SC_SHIPPER_DTL_CONTAINER_ID from SC_SHIPPER_DTL_CONTAINER where SC_SHIPPER_DTL_CONTAINER_ID = ?", d2));

        supplier.get("/shipper/listSerialAndLotNumbersForLineItem?" + item + "&allowSerialNo=true");
        assertShows(supplier, "name=\"detailSerialNo_" + d1 + "\"");
        supplier.post("/shipper/updateSerialAndLotNumbersForLineItem", with(itemParams, "allowSerialNo", "true",
            "masterSerialNo_" + master, "M-0001", "detailSerialNo_" + d1, "S-0001"));
        assertShows(supplier, "The serial numbers have been saved.");
        assertEquals("S-0001", app.value("select SERIAL_NO_TX from SC_SHIPPER_DTL_CONTAINER where SC_SHIPPER_DTL_CONTAINER_ID = ?", d1));
        assertEquals("M-0001", app.value("select SERIAL_NO_TX from SC_SHIPPER_MSTR_CONTAINER where SC_SHIPPER_MSTR_CONTAINER_ID = ?", master));
    }

    private static String[] with(String[] first, String... more) {
        String[] all = new String[first.length + more.length];
        System.arraycopy(first, 0, all, 0, first.length);
        System.arraycopy(more, 0, all, first.length, more.length);
        return all;
    }
}
