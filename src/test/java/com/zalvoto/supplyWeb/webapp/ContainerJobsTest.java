/*
 * Exercises container maintenance and shipping over HTTP as the buyer, the supplier and the owner,
 * checking each post with app.value, app.count and app.column queries. The buyer's containers come
 * first, then the supplier's own data for a buyer container. Two tests insert another buyer's or
 * supplier's rows straight into the tables and check that they are neither shown nor changed.
 * shipperFixture uses the buyer's and supplier's pages plus two direct inserts to build a part
 * with packaging and a shipper SH14 with one line item of 10. supplierBuildsContainersOnAShipper
 * then builds containers on that shipper, prints labels, produces shipping documents and publishes
 * the ASN to a gateway service it starts.
 */
package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Containers from the menu, through the deployed application: a buyer's containers and its
 * supplier's data for them; a part's packaging, and the containers, labels, shipping documents
 * and ASN of a shipper that ships it.
 */
public class ContainerJobsTest {

    /**
     * Assigned in deploy before any test runs and used by every test and by shipperFixture.
     */
    private static WebApp app;

    @BeforeClass
    public static void deploy() throws Exception {
        app = WebApp.get();
    }


    @Test
    public void buyerAndSupplierMaintainContainers() throws Exception {
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        // The buyer's page after sign-in must link to the add form before the form is opened.
        buyer.assertShows("../buyercontainer/showAddForm");
        buyer.get("/buyercontainer/showAddForm");
        buyer.assertShows("name=\"containerCd\"");
        // Two containers: BOX14-1 is kept for the supplier's data below, while BOX14-2 is updated
        // and then deleted.
        for (int i = 1; i <= 2; i++) {
            buyer.post("/buyercontainer/add", "containerCd", "BOX14-" + i, "containerTx", "Box " + i, "returnable", "Y",
                "ediCodeTx", "BX" + i, "tareWeightAm", "1.5", "ezWeightTypeId", "11001");
            buyer.assertShows("The changes have been saved.");
        }
        Object box1 = app.value("select PT_BUYER_CONTAINER_ID from PT_BUYER_CONTAINER where CONTAINER_CD = 'BOX14-1'");
        Object box2 = app.value("select PT_BUYER_CONTAINER_ID from PT_BUYER_CONTAINER where CONTAINER_CD = 'BOX14-2'");
        // containerSeq carries BOX14-2's primary key, so this updates it in place and sets its
        // tare weight to 7.
        buyer.post("/buyercontainer/update", "containerSeq", String.valueOf(box2), "containerCd", "BOX14-2", "containerTx", "Crate",
            "returnable", "N", "ediCodeTx", "CR", "tareWeightAm", "7", "ezWeightTypeId", "11001");
        buyer.assertShows("The container has been updated.");
        assertEquals("Crate", app.value("select CONTAINER_TX from PT_BUYER_CONTAINER where PT_BUYER_CONTAINER_ID = ?", box2));
        // a tare weight that is not a number is refused and nothing changes
        buyer.post("/buyercontainer/update", "containerSeq", String.valueOf(box2), "containerCd", "BOX14-2", "containerTx", "Crate",
            "returnable", "N", "ediCodeTx", "CR", "tareWeightAm", "heavy", "ezWeightTypeId", "11001");
        // A message paragraph must appear without the success text, and the tare weight read back
        // must still be the 7 saved above.
        buyer.assertShows("<p class=\"message\">");
        assertTrue(buyer.page, buyer.page.indexOf("The container has been updated.") < 0);
        assertEquals(7.0, ((Number) app.value("select TARE_WEIGHT_AM from PT_BUYER_CONTAINER where PT_BUYER_CONTAINER_ID = ?", box2)).doubleValue(), 0.001);
        // Unlike the buyer's facilities, a deleted container leaves no row, so the lookup returns
        // null.
        buyer.post("/buyercontainer/delete", "containerSeq", String.valueOf(box2));
        buyer.assertShows("The container has been deleted.");
        assertNull(app.value("select PT_BUYER_CONTAINER_ID from PT_BUYER_CONTAINER where PT_BUYER_CONTAINER_ID = ?", box2));

        WebApp.Browser supplier = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        supplier.assertShows("../suppliercontainer/showAddUpdateDeleteForm");
        // The supplier opens its form by the buyer container's id, and the page must name BOX14-1.
        supplier.get("/suppliercontainer/showAddUpdateDeleteForm?buyerContainerId=" + box1);
        supplier.assertShows("BOX14-1");
        // the weight type of its tare weight is chosen by name
        supplier.post(supplier.action("/suppliercontainer/add"), supplier.fields("/suppliercontainer/add", "ediCd", "SBX", "tareWgtAm", "2",
            "ezWeightTypeId", PartJobsTest.option(supplier.page, "KG")));
        // KG must still be selected on the page returned after the save.
        supplier.assertShows("The changes have been saved.", " selected>KG</option>");
        // The supplier's row is found through the buyer container it belongs to.
        Object mine = app.value("select PT_SUPPLIER_CONTAINER_ID from PT_SUPPLIER_CONTAINER where PT_BUYER_CONTAINER_ID = ?", box1);
        // Only the EDI code and tare weight are overridden, so the weight type is whatever the
        // form still holds.
        supplier.post(supplier.action("/suppliercontainer/update"), supplier.fields("/suppliercontainer/update", "ediCd", "SBX2", "tareWgtAm", "2.25"));
        supplier.assertShows("value=\"SBX2\"");
        // The expected text joins EDI_CD and EZ_WEIGHT_TYPE_ID with a space. SBX2 11002 shows that
        // the update stored the new code and kept the weight type chosen as KG when the row was
        // added.
        assertEquals("SBX2 11002", app.value("select EDI_CD || ' ' || EZ_WEIGHT_TYPE_ID from PT_SUPPLIER_CONTAINER where PT_SUPPLIER_CONTAINER_ID = ?", mine));
        // The delete names both the buyer container and the supplier's own row.
        supplier.post("/suppliercontainer/delete", "buyerContainerId", String.valueOf(box1), "supplierContainerId", String.valueOf(mine));
        assertEquals(200, supplier.status);
        assertNull(app.value("select PT_SUPPLIER_CONTAINER_ID from PT_SUPPLIER_CONTAINER where PT_SUPPLIER_CONTAINER_ID = ?", mine));
    }

    /** A container of another buyer is not opened for the buyer. */
    @Test
    public void containerOfAnotherBuyerIsRefused() throws Exception {
        // The container is inserted straight into the table for buyer 11002, so none of the
        // signed-in buyer's pages made it.
        app.update("insert into PT_BUYER_CONTAINER (EZ_BUYER_ID, CONTAINER_CD, CONTAINER_TX, RETURNABLE_YN) values (11002, 'B2-CRATE', 'Crate', 'N')");
        Object other = app.value("select PT_BUYER_CONTAINER_ID from PT_BUYER_CONTAINER where CONTAINER_CD = 'B2-CRATE'");
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        buyer.get("/buyercontainer/showUpdateDeleteForm?containerSeq=" + other);
        buyer.assertShows("You are not authorized to access this page.");
        // The refused page must also leave out the other buyer's container code.
        assertTrue(buyer.page, buyer.page.indexOf("B2-CRATE") < 0);
    }

    /**
     * The supplier neither opens nor adds data for a container of a buyer other than the one it
     * works for, nor changes or deletes another supplier's data for its buyer's container.
     */
    @Test
    public void containerDataOfOthersIsRefusedToTheSupplier() throws Exception {
        // B2-DRUM is stored for buyer 11002. B1-DRUM is stored for buyer 11001 and then gets a
        // supplier row under buyer-supplier 20700 with EDI code MS2.
        app.update("insert into PT_BUYER_CONTAINER (EZ_BUYER_ID, CONTAINER_CD, CONTAINER_TX, RETURNABLE_YN) values (11002, 'B2-DRUM', 'Drum', 'N'), (11001, 'B1-DRUM', 'Drum', 'N')");
        Object other = app.value("select PT_BUYER_CONTAINER_ID from PT_BUYER_CONTAINER where CONTAINER_CD = 'B2-DRUM'");
        Object drum = app.value("select PT_BUYER_CONTAINER_ID from PT_BUYER_CONTAINER where CONTAINER_CD = 'B1-DRUM'");
        app.update("insert into PT_SUPPLIER_CONTAINER (EZ_BUYER_SUPPLIER_ID, PT_BUYER_CONTAINER_ID, EDI_CD) values (20700, ?, 'MS2')", drum);
        Object theirs = app.value("select PT_SUPPLIER_CONTAINER_ID from PT_SUPPLIER_CONTAINER where PT_BUYER_CONTAINER_ID = ?", drum);
        WebApp.Browser supplier = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        supplier.get("/suppliercontainer/showAddUpdateDeleteForm?buyerContainerId=" + other);
        // The form opened for the other buyer's container must not carry that container's id as a
        // field value.
        assertTrue(supplier.page, supplier.page.indexOf("value=\"" + other + "\"") < 0);
        // Posting straight to add, without opening the form, must store nothing for the other
        // buyer's container.
        supplier.post("/suppliercontainer/add", "buyerContainerId", "" + other, "ediCd", "SD", "tareWgtAm", "1", "ezWeightTypeId", "11001");
        assertEquals(0, app.count("select count(*) from PT_SUPPLIER_CONTAINER where PT_BUYER_CONTAINER_ID = ?", other));
        // Neither the update nor the delete is checked on its own. The single read below covers
        // both: a changed row would read SD, and a deleted one would read null.
        supplier.post("/suppliercontainer/update", "buyerContainerId", "" + drum, "supplierContainerId", "" + theirs, "ediCd", "SD",
            "tareWgtAm", "1", "ezWeightTypeId", "11001");
        supplier.post("/suppliercontainer/delete", "buyerContainerId", "" + drum, "supplierContainerId", "" + theirs);
        assertEquals("MS2", app.value("select EDI_CD from PT_SUPPLIER_CONTAINER where PT_SUPPLIER_CONTAINER_ID = ?", theirs));
    }

    /** A container code the buyer has is refused (3005), and no second container is stored. */
    @Test
    public void containerCodeTakenIsRefused() throws Exception {
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        // The add form's address is taken from the link on the signed-in page, and the same
        // address is reopened on each pass.
        String form = buyer.href("buyercontainer/showAddForm");
        // The second pass posts the same code R3-PAL with another description, so it is the second
        // pass that must be refused.
        for (int i = 0; i < 2; i++) {
            buyer.get(form);
            buyer.post(buyer.action("/buyercontainer/add"), buyer.fields("/buyercontainer/add", "containerCd", "R3-PAL", "containerTx", "Pallet " + i));
        }
        buyer.assertShows("A container with this code already exists.");
        // Exactly one R3-PAL row must exist, the one from the first pass.
        assertEquals(1, app.count("select count(*) from PT_BUYER_CONTAINER where CONTAINER_CD = 'R3-PAL'"));
    }

    /** A container given the code of another of the buyer's containers is refused (3005) and keeps its own code. */
    @Test
    public void containerCodeTakenOnUpdateIsRefused() throws Exception {
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        // R5-BOX1 and R5-BOX2 are added by direct posts, without opening the form.
        for (int i = 1; i <= 2; i++) {
            buyer.post("/buyercontainer/add", "containerCd", "R5-BOX" + i, "containerTx", "Box " + i, "returnable", "N",
                "ediCodeTx", "RB" + i, "tareWeightAm", "1", "ezWeightTypeId", "11001");
        }
        Object box2 = app.value("select PT_BUYER_CONTAINER_ID from PT_BUYER_CONTAINER where CONTAINER_CD = 'R5-BOX2'");
        // Giving R5-BOX2 the code of R5-BOX1 must be refused, and the container must keep R5-BOX2.
        buyer.post("/buyercontainer/update", "containerSeq", String.valueOf(box2), "containerCd", "R5-BOX1", "containerTx", "Box 2",
            "returnable", "N", "ediCodeTx", "RB2", "tareWeightAm", "1", "ezWeightTypeId", "11001");
        buyer.assertShows("A container with this code already exists.");
        assertEquals("R5-BOX2", app.value("select CONTAINER_CD from PT_BUYER_CONTAINER where PT_BUYER_CONTAINER_ID = ?", box2));
    }

    /**
     * A shipper of the seeded supplier to the seeded facility and ship-to with one line item of 10
     * of a new part, whose packaging the supplier sets on its part page (a pallet of 10 holding
     * cartons of 5); the shipper's id.
     */
    private static String shipperFixture() throws Exception {
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        // The result of PartJobsTest.addPart is used as the part's id in the insert and queries
        // below.
        Object part = PartJobsTest.addPart(app, buyer, "P14-500");
        // Each row is code, description and tare weight: a pallet with a tare of 20 and a carton
        // with a tare of 1.
        String[][] boxes = {{"PAL14", "Pallet", "20"}, {"CTN14", "Carton", "1"}};
        for (int i = 0; i < boxes.length; i++) {
            buyer.get("/buyercontainer/showAddForm");
            buyer.post(buyer.action("/buyercontainer/add"), buyer.fields("/buyercontainer/add", "containerCd", boxes[i][0], "containerTx", boxes[i][1],
                "tareWeightAm", boxes[i][2]));
        }
        String pallet = "" + app.value("select PT_BUYER_CONTAINER_ID from PT_BUYER_CONTAINER where CONTAINER_CD = 'PAL14'");
        String carton = "" + app.value("select PT_BUYER_CONTAINER_ID from PT_BUYER_CONTAINER where CONTAINER_CD = 'CTN14'");
        // Kept as text because it is posted as a form value and also turned back into a Long for
        // the packaging query.
        String shipTo = "11001";
        // the cross-reference of the buyer's part and its supplier, as the buyer's demand brings it
        app.update("insert into PT_PART_XREF (PT_BUYER_PART_MSTR_ID, EZ_BUYER_SUPPLIER_ID, AQP_YN) values (?, 11001, 'N')", part);

        // the supplier's part, then its packaging at the facility's ship-to, from the part pages
        WebApp.Browser supplier = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        supplier.get("/parts/listXRefParts");
        // Links are matched as the page writes them, so the fragment uses &amp;; this opens the
        // cross-referenced part just inserted.
        supplier.get(supplier.href("buyerPartID=" + part + "&amp;"));
        supplier.get(supplier.href("/parts/getSupplierPart"));
        supplier.post(supplier.action("/parts/saveSupplierPart"), supplier.fields("/parts/saveSupplierPart", "partNo", "S14-500",
            "supplierPartDescription", "Hinge"));
        supplier.get(supplier.href("/parts/getSupplierPackaging"));
        // The facility is posted on its own first; the save then posts the ship-to and containers
        // on the page this returns.
        supplier.post(supplier.action("/parts/getSupplierPackaging"), supplier.fields("/parts/getSupplierPackaging", "selectedFacility", "11001"));
        // 10 units per pallet and 5 per carton, so one pallet holds two cartons.
        supplier.post(supplier.action("/parts/saveSupplierPackaging"), supplier.fields("/parts/saveSupplierPackaging", "selectedShipto", shipTo,
            "selectedMstrType", pallet, "mstrUnitsPer", "10", "selectedDtlType", carton, "dtlUnitsPer", "5"));
        // The packaging list shows the counts as decimals, 10.0 and 5.0.
        supplier.assertShows("PAL14 10.0", "CTN14 5.0");
        supplier.get(supplier.href("&amp;packageID="));
        // Reopening the saved packaging must give the edit mode, with 10.0 per master and the
        // pallet selected.
        supplier.assertShows("name=\"mode\" value=\"edit\"", "name=\"mstrUnitsPer\" value=\"10.0\"", "value=\"" + pallet + "\" selected");
        // The expected text puts the detail container first and the master second, in the order
        // the query concatenates them.
        assertEquals(carton + " " + pallet, app.value("select PT_DTL_CONTAINER_ID || ' ' || PT_MSTR_CONTAINER_ID from PT_PACKAGING"
            + " where PT_BUYER_PART_MSTR_ID = ? and EZ_FACILITY_ID = 11001 and EZ_SHIP_TO_ID = ?", part, Long.valueOf(shipTo)));

        // a new shipper to the ship-to from the supplier's first ship-from, without demand
        supplier.get("/shipper/newFilter");
        // The shipper number SH14 is how the header is found again afterwards.
        supplier.post(supplier.action("/shipper/loadShipperDefaults"), supplier.fields("/shipper/loadShipperDefaults", "ezFacilityId", "11001",
            "ezShipToId", shipTo, "ezShipFromId", "11001", "shipperNumber", "SH14"));
        // The create form is posted with no overrides.
        supplier.post(supplier.action("/shipper/createShipperFromDemand"), supplier.fields("/shipper/createShipperFromDemand"));
        Object hdr = app.value("select SC_SHIPPER_HDR_ID from SC_SHIPPER_HDR where SHIPPER_ID_TX = 'SH14'");
        // its line item of the part (a line item names the part's demand, which the gateway imports)
        app.update("insert into SC_SHIPPER_LINE_ITEM (SC_SHIPPER_HDR_ID, PT_BUYER_PART_MSTR_ID, SHIP_QTY_NO, NET_WGT_NO, EZ_WEIGHT_TYPE_ID, PO_NO_TX, EZ_ORDER_MEASURE_TYPE_ID)"
            + " select ?, PT_BUYER_PART_MSTR_ID, 10, 25, 11001, 'PO14', EZ_ORDER_MEASURE_TYPE_ID from PT_BUYER_PART_MSTR where PT_BUYER_PART_MSTR_ID = ?", hdr, part);
        // Returned as text because callers put it into URLs and form fields, and convert it with
        // Long.valueOf where a query needs a number.
        return "" + hdr;
    }

    @Test
    public void supplierBuildsContainersOnAShipper() throws Exception {
        String hdr = shipperFixture();
        Object pallet = app.value("select PT_BUYER_CONTAINER_ID from PT_BUYER_CONTAINER where CONTAINER_CD = 'PAL14'");
        // carton is text because it is compared inside page markup and posted; pallet stays an
        // Object for use as a query parameter.
        String carton = "" + app.value("select PT_BUYER_CONTAINER_ID from PT_BUYER_CONTAINER where CONTAINER_CD = 'CTN14'");
        WebApp.Browser supplier = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        // the shipper page leads to the containers of its line item
        supplier.get("/shipper/loadShipper?shipperHdrId=" + hdr);
        supplier.get(supplier.href("/shipper/listContainers?"));
        // Turns the list page's query string into alternating names and values: a=1&b=2 becomes
        // a&1&b&2, then [a, 1, b, 2]. Pairs stay aligned only while no value is empty or holds
        // '='. They name the line item in the later posts.
        String[] itemParams = supplier.url.substring(supplier.url.indexOf('?') + 1).replace('=', '&').split("&");
        supplier.post(supplier.action("/shipper/newMasterContainerFromDefaults"), supplier.fields("/shipper/newMasterContainerFromDefaults"));
        // the new master takes the pallet of the part's packaging; its detail form the carton of 5
        Object master = app.value("select max(SC_SHIPPER_MSTR_CONTAINER_ID) from SC_SHIPPER_MSTR_CONTAINER where PT_BUYER_CONTAINER_ID = ?", pallet);
        supplier.assertShows("name=\"masterShipContainerId\" value=\"" + master + "\"");
        // The detail form comes prefilled from the packaging: the carton, at 5.0 per container.
        supplier.assertShows("name=\"detailContainerId\" value=\"" + carton + "\"", "name=\"detailContainerUnitsPer\" value=\"5.0\"");
        // The first pass posts on the form already open, and the second opens the add-detail link
        // first; each posts a tare weight of 1 and keeps the prefilled carton of 5.
        for (int i = 1; i <= 2; i++) {
            if (i == 2) {
                supplier.get(supplier.href("/shipper/addDetailContainer?"));
            }
            supplier.post(supplier.action("/shipper/saveNewDetailContainer"), supplier.fields("/shipper/saveNewDetailContainer", "detailContainerTareWt", "1"));
            // the list says when the containers do not hold the quantity shipped
            supplier.assertShows(i == 1 ? "Containers hold 5.0, the line item ships 10." : "The detail container has been added.");
        }
        // The master's units are the sum of its details: 5 + 5 = 10.
        assertEquals(10.0, ((Number) app.value("select UNITS_PER_CONTAINER from SC_SHIPPER_MSTR_CONTAINER where SC_SHIPPER_MSTR_CONTAINER_ID = ?", master)).doubleValue(), 0.001);
        supplier.assertShows("PAL14");
        Object d1 = app.value("select min(SC_SHIPPER_DTL_CONTAINER_ID) from SC_SHIPPER_DTL_CONTAINER where SC_SHIPPER_MSTR_CONTAINER_ID = ?", master);
        // min and max give the first and second detail, as long as ids grow with each insert.
        Object d2 = app.value("select max(SC_SHIPPER_DTL_CONTAINER_ID) from SC_SHIPPER_DTL_CONTAINER where SC_SHIPPER_MSTR_CONTAINER_ID = ?", master);

        // a quantity that is not a number is refused and nothing changes
        supplier.post("/shipper/updateDetailContainer", WebApp.with(itemParams, "masterShipContainerId", String.valueOf(master), "masterContainerTareWt", "0",
            "detailShipContainerId", String.valueOf(d1), "detailContainerId", carton, "detailContainerUnitsPer", "six", "detailContainerTareWt", "1"));
        supplier.assertShows("<p class=\"message\">");
        // The refused update leaves d1 at 5.
        assertEquals(5.0, ((Number) app.value("select UNITS_PER_CONTAINER from SC_SHIPPER_DTL_CONTAINER where SC_SHIPPER_DTL_CONTAINER_ID = ?", d1)).doubleValue(), 0.001);
        supplier.post("/shipper/updateDetailContainer", WebApp.with(itemParams, "masterShipContainerId", String.valueOf(master), "masterContainerTareWt", "0",
            "detailShipContainerId", String.valueOf(d1), "detailContainerId", carton, "detailContainerUnitsPer", "6", "detailContainerTareWt", "1"));
        supplier.assertShows("value=\"6.0\"");
        // With d1 at 6, the master becomes 6 + 5 = 11.
        assertEquals(11.0, ((Number) app.value("select UNITS_PER_CONTAINER from SC_SHIPPER_MSTR_CONTAINER where SC_SHIPPER_MSTR_CONTAINER_ID = ?", master)).doubleValue(), 0.001);
        supplier.post("/shipper/deleteDetailContainer", WebApp.with(itemParams, "masterShipContainerId", String.valueOf(master), "masterContainerTareWt", "0",
            "deleteDetailId", String.valueOf(d2), "detailContainerCount", "2"));
        // With d2 gone, only d1's 6 remains, so the list warns again that 6.0 falls short of 10.
        supplier.assertShows("Containers hold 6.0, the line item ships 10.");
        assertNull(app.value("select SC_SHIPPER_DTL_CONTAINER_ID from SC_SHIPPER_DTL_CONTAINER where SC_SHIPPER_DTL_CONTAINER_ID = ?", d2));

        supplier.get(supplier.href("/shipper/listSerialAndLotNumbersForLineItem?"));
        // Serial fields are named by a prefix plus the container id, and the post below builds the
        // same names for the master and for d1.
        supplier.assertShows("name=\"detailSerialNo_" + d1 + "\"");
        supplier.post("/shipper/updateSerialAndLotNumbersForLineItem", WebApp.with(itemParams, "allowSerialNo", "true",
            "masterSerialNo_" + master, "M-0001", "detailSerialNo_" + d1, "S-0001"));
        supplier.assertShows("The serial numbers have been saved.");
        assertEquals("S-0001", app.value("select SERIAL_NO_TX from SC_SHIPPER_DTL_CONTAINER where SC_SHIPPER_DTL_CONTAINER_ID = ?", d1));
        assertEquals("M-0001", app.value("select SERIAL_NO_TX from SC_SHIPPER_MSTR_CONTAINER where SC_SHIPPER_MSTR_CONTAINER_ID = ?", master));
        // the buyer's facility prints detail and master labels with the standard templates
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        // labelTypeId, template and layout repeat once per label type: three triples, for 10001,
        // 10002 and 10003, each on the standard template with layout -1.
        buyer.post("/barcode/storeLabelUsageDef", "transaction", "add", "facilityId", "11001", "labelTypeId", "10001", "template", "standard", "layout", "-1",
            "labelTypeId", "10002", "template", "standard", "layout", "-1", "labelTypeId", "10003", "template", "standard", "layout", "-1");
        // the supplier prints them on a label form of its own, from its ship-from
        supplier.post("/barcode/saveLayoutData", "layoutPk", "-1", "layoutName", "Roll 4x6", "uMeaId", "110", "width", "4", "height", "6",
            "numberOfRows", "1", "numberOfColumns", "1", "offsetToRowOne", "0", "offsetToColOne", "0", "spaceBtwRow", "0", "spaceBtwCol", "0", "labelsPerSerial", "1");
        Object roll = app.value("select BC_LAYOUT_DEFINITION_ID from BC_LAYOUT_DEFINITION where LAYOUT_DESCR_NM = 'Roll 4x6'");
        supplier.get("/account/menu");
        supplier.assertShows("../barcode/listSupplierShipFromLayoutAssignments");
        supplier.get("/barcode/listSupplierShipFromLayoutAssignments");
        supplier.assertShows("editSuppLayoutAssignments?transaction=edit&amp;editShipFromId=-1");
        // editShipFromId -1 is the row for all ship-froms, as the list shows after the save.
        supplier.get("/barcode/editSuppLayoutAssignments?transaction=edit&editShipFromId=-1");
        supplier.assertShows("Roll 4x6");
        String[] assign = {"transaction", "edit", "shipFromId", "-1", "editShipFromId", "-1"};
        // Appends one usageDefId, xrefPk -1 and layout triple for each usage row of buyer 11001 at
        // facility 11001, so every usage stored for it gets Roll 4x6.
        for (Object usage : app.column("select BC_LABEL_USAGE_DEFINITION_ID from BC_LABEL_USAGE_DEFINITION where EZ_BUYER_ID = 11001 and EZ_FACILITY_ID = 11001")) {
            assign = WebApp.with(assign, "usageDefId", "" + usage, "xrefPk", "-1", "layout", "" + roll);
        }
        supplier.post("/barcode/storeSupplierLabelLayoutAssignment", assign);
        supplier.assertShows("selected>Roll 4x6");
        // the list now names the forms for all ship-froms beside the supplier's ship-froms
        supplier.get("/barcode/listSupplierShipFromLayoutAssignments");
        supplier.assertShows("editShipFromId=-1\">All ship-froms</a>");
        supplier.get("/shipper/loadShipper?shipperHdrId=" + hdr);
        // The shipper page must carry a print form with the shipper id as a hidden field.
        supplier.assertShows("/shipper/printLabels\"><input type=\"hidden\" name=\"shipperHdrId\" value=\"" + hdr + "\"");
        supplier.post("/shipper/printLabels", "shipperHdrId", hdr);
        assertEquals(200, supplier.status);
        // The print response is expected to point at a report under /report/.
        supplier.assertShows("/report/");
        // each container's label holds the shipper's data
        String label = (String) app.value("select max(LABEL_DATA_XML_BT) from BC_LABEL_DATA where SHIPPER_ID_TX = 'SH14'");
        assertTrue(label, label != null && label.indexOf("SH14") >= 0 && label.indexOf("P14-500") >= 0);

        // the owner prints one of them again
        WebApp.Browser owner = app.signIn(WebApp.OWNER, WebApp.OWNER_PASSWORD);
        owner.assertShows("../barcode/reprintFilterOwner");
        owner.get("/barcode/reprintFilterOwner");
        owner.assertShows("reprintshipperid");
        // custSeq 11001 and the shipper id SH14 filter the labels, and the lowest stored label id
        // must be offered as a print choice.
        owner.post("/barcode/reprintResultsOwner", "custSeq", "11001", "reprintshipperid", "SH14");
        Object labelId = app.value("select min(BC_LABEL_DATA_ID) from BC_LABEL_DATA where SHIPPER_ID_TX = 'SH14'");
        owner.assertShows("name=\"print\" value=\"" + labelId + "\"");
        owner.post("/barcode/reprintProcess", "print", "" + labelId);
        assertEquals(200, owner.status);
        owner.assertShows("/report/");

        // the shipping documents of the shipper, with its containers, from its page (ReportServlet
        // points the report client at the service when it first serves: web.xml starts it lazily)
        supplier.get("/report/0");
        // Pairs of a form action and the text its result page must show, walked two entries at a
        // time.
        String[] docs = {"/shipper/billLadingNorthAmerica", "NorthAmericanBL", "/shipper/shipperPackingList", "PackingList",
            "/shipper/shipperVDA", "VDAShipper", "/shipper/generateXmlForPdf", "VDAExport"};
        for (int i = 0; i < docs.length; i += 2) {
            supplier.get("/shipper/loadShipper?shipperHdrId=" + hdr);
            supplier.get(supplier.href("/shipper/getShippingDocumentSelection"));
            // Each document is posted with CustomerID CUST-14; after the loop it is read back from
            // the shipper's VDA items.
            supplier.post(supplier.action(docs[i]), supplier.fields(docs[i], "CustomerID", "CUST-14"));
            supplier.assertShows(docs[i + 1], "/report/");
        }
        assertEquals("CUST-14", app.value("select CUSTOMER_ID_TX from SC_SHIPPER_VDA_ITEMS where SC_SHIPPER_HDR_ID = ?", Long.valueOf(hdr)));

        // its ASN, with the containers, goes to the gateway service
        java.util.Properties gateway = com.zalvoto.gateway.serviceImpl.GatewayService.start();
        // The address and the port read from the started service's properties are handed to the
        // application before publishing.
        app.gateway("127.0.0.1", Integer.parseInt(gateway.getProperty("port")));
        // The restore sits in finally so that a failing get or post still leaves the application
        // on its own settings for the tests that follow.
        try {
            supplier.get("/shipper/loadShipper?shipperHdrId=" + hdr);
            supplier.post(supplier.action("/shipper/publishShipper"), supplier.fields("/shipper/publishShipper"));
        } finally {
            // back to the deployment's own settings (web.xml), where no service listens
            app.gateway("localhost", 1099);
        }
        // Checked after the restore, because the message is already on the page from the publish
        // post.
        supplier.assertShows("The ASN was published.");
        // Publishing is expected to set the header's STATUS_CD to C.
        assertEquals("C", app.value("select STATUS_CD from SC_SHIPPER_HDR where SC_SHIPPER_HDR_ID = ?", Long.valueOf(hdr)));
    }
}
