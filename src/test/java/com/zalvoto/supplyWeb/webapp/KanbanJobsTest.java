package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.zalvoto.gateway.serviceImpl.GatewayService;

/**
 * The buyer's kanban jobs through the deployed application, for part BP-16004 of the seeded
 * supplier 11001 at ship-to 11001 (the releases block of supplyweb-data.sql).
 */
public class KanbanJobsTest {

    /** A kanban part is added and edited, signals are created with the next numbers; one changed to sent and another pull signal sent stay unsent, as their documents cannot be sent. */
    @Test
    public void partSignalsStatusAndSend() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        assertTrue(b.page, b.page.indexOf("../kanban/listKanbanParts?") >= 0 && b.page.indexOf("../kanban/viewReports?") >= 0);
        // added from its page, where the supplier, its facility's ship-to and the part are chosen by name
        b.get("/kanban/showKanbanPart");
        // first the supplier alone: until one is chosen the presenter lists every supplier's facilities
        assertTrue(b.page, b.page.indexOf("name=\"ezFacilityId\"") < 0 && b.page.indexOf("addEditKanbanPart") < 0);
        b.get("/kanban/showKanbanPart?ezBuyerSupplierId=" + PartJobsTest.option(b.page, "Supplier One"));
        b.post("/kanban/addEditKanbanPart", b.fields("addEditKanbanPart", "ezShipToId", PartJobsTest.option(b.page, "Buyer One Dock"),
            "partId", PartJobsTest.option(b.page, "BP-16004"), "planner", "-2", "newPlannerName", "PL9", "loopsize", "6", "stdpack", "50",
            "psminimum", "2", "leadTimeDays", "1", "leadTimeHrs", "0", "leadTimeMins", "0", "ponum", "PO-K1"));
        assertTrue(b.page, b.page.indexOf("<td>BP-16004</td><td>Supplier One</td><td>Buyer One Dock</td>") > 0 && b.page.indexOf("<td>6</td><td>50.0</td>") > 0);
        String id = "" + app.value("select KB_KANBAN_PART_ID from KB_KANBAN_PART where PT_BUYER_PART_MSTR_ID = 16004 and EZ_SHIP_TO_ID = 11001");

        // opened from the list (its planner shown as typed), changed to no planner, and three signals created on its page
        b.get(b.href("showKanbanPart?kbKanbanPartId=" + id + "&amp;"));
        b.assertShows("<option value=\"-2\" selected>", "name=\"newPlannerName\" value=\"PL9\"");
        b.post(b.action("addEditKanbanPart"), b.fields("addEditKanbanPart", "planner", "-1", "loopsize", "8", "stdpack", "60", "createdSignals", "3"));
        assertTrue(b.page, b.page.indexOf("The kanban part has been changed.") > 0 && b.page.indexOf("<td>8</td><td>60.0</td><td></td>") > 0);
        assertEquals("1,2,3", app.column("select PULL_SIGNAL_NO from KB_SIGNAL where KB_KANBAN_PART_ID = ? order by PULL_SIGNAL_NO", Long.valueOf(id)).toString().replaceAll("[\\[\\] ]", ""));
        // saved again without a planner, more signals take the next numbers of the facility
        b.get(b.href("showKanbanPart?kbKanbanPartId=" + id + "&amp;"));
        b.post(b.action("addEditKanbanPart"), b.fields("addEditKanbanPart", "createdSignals", "1"));
        b.assertShows("The kanban part has been changed.");
        assertEquals(4L, app.count("select max(PULL_SIGNAL_NO) from KB_SIGNAL where KB_KANBAN_PART_ID = " + id));

        b.get("/account/menu");
        b.get(b.href("kanban/viewReports"));
        assertTrue(b.page, b.page.indexOf("<td>BP-16004</td><td>1</td>\n  <td>Created</td>") > 0);
        String signal1 = "" + app.value("select KB_SIGNAL_ID from KB_SIGNAL where KB_KANBAN_PART_ID = ? and PULL_SIGNAL_NO = 1", Long.valueOf(id));
        String row = b.page.substring(b.page.lastIndexOf("name=\"selSignals\"", b.page.indexOf("value=\"" + signal1 + "\"")));
        // its release cannot be sent (no gateway service listens at the deployment's settings): the signal stays created
        b.post("/kanban/changeKanbanStatusToSent", b.fields("changeKanbanStatusToSent", "selSignals", row.substring(row.indexOf("value=\"") + 7, row.indexOf("\">"))));
        assertTrue(b.page, b.page.indexOf("<td>BP-16004</td><td>1</td>\n  <td>Created</td>") > 0);
        assertEquals(10000L, app.count("select KB_STATUS_ID from KB_SIGNAL where KB_SIGNAL_ID = " + signal1));

        // a pull signal goes to the running gateway service, which builds its document (due just in time) and then
        // stops at its licence check, which stays in force: the page says so instead of "sent", and the signal stays unsent
        app.gateway("127.0.0.1", Integer.parseInt(GatewayService.start().getProperty("port")));
        try {
            b.post("/kanban/sendSignals", b.fields("sendSignals", "NumberSignalsToSend", "1"));
        } finally {
            app.gateway("localhost", 1099);
        }
        assertTrue(b.page, b.page.indexOf("The signals could not be sent.") > 0);
        assertEquals(0L, app.count("select count(*) from KB_SIGNAL where KB_STATUS_ID = 10001 and KB_KANBAN_PART_ID = " + id));
    }

    /** A kanban part of a supplier the buyer just made, which has not registered (no users yet), is added. */
    @Test
    public void partOfASupplierThatHasNotRegistered() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        // a facility of its own with its ship-to, and the supplier, made on the buyer setup pages
        b.get("/buyer/showFacilityNewForm");
        b.post(b.action("/buyer/insertFacility"), b.fields("/buyer/insertFacility", "exFacilityIdTx", "PLANT53", "facilityNm", "Plant 53",
            "line1Tx", "53 Mill Street", "cityTx", "Akron"));
        b.get("/buyer/showShipToFilter?ezFacilityId=" + app.value("select EZ_FACILITY_ID from EZ_FACILITY where EX_FACILITY_ID_TX = 'PLANT53'"));
        b.get(b.href("/buyer/showShipToNewForm"));
        b.post(b.action("/buyer/insertShipTo"), b.fields("/buyer/insertShipTo", "exShipToIdTx", "DOCK53", "shipToNm", "Dock 53", "line1Tx", "53 Dock Lane", "cityTx", "Akron"));
        // the supplier form moves the authorized facilities by script: its fields, the facility chosen
        b.get("/buyer/showBuyerSupplierNewForm");
        b.post("/buyer/insertBuyerSupplier", b.fields("", "buyerSupplierNm", "Supplier 53", "exSupplierIdTx", "S-53", "registrationIdTx", "S53",
            "registrationKeyTx", "key-53", "registrationKeyTxConfirm", "key-53", "line1Tx", "53 Lake Drive", "cityTx", "Erie",
            "facilityauthorized", "" + app.value("select EZ_FACILITY_ID from EZ_FACILITY where EX_FACILITY_ID_TX = 'PLANT53'")));
        b.assertShows("The supplier has been added.");
        b.get("/kanban/showKanbanPart");
        b.get("/kanban/showKanbanPart?ezBuyerSupplierId=" + PartJobsTest.option(b.page, "Supplier 53"));
        b.post("/kanban/addEditKanbanPart", b.fields("addEditKanbanPart", "ezShipToId", PartJobsTest.option(b.page, "Dock 53"),
            "partId", PartJobsTest.option(b.page, "BP-16004"), "planner", "-1", "loopsize", "4", "stdpack", "10", "psminimum", "1",
            "leadTimeDays", "1", "leadTimeHrs", "0", "leadTimeMins", "0", "ponum", "PO-K53"));
        b.assertShows("The kanban part has been added.", "<td>BP-16004</td><td>Supplier 53</td><td>Dock 53</td>");
        assertEquals(1L, app.count("select count(*) from KB_KANBAN_PART k join EZ_BUYER_SUPPLIER s on s.EZ_BUYER_SUPPLIER_ID = k.EZ_BUYER_SUPPLIER_ID"
            + " where s.BUYER_SUPPLIER_NM = 'Supplier 53' and s.EZ_SUPPLIER_ID is null"));
    }

    /** Another buyer's kanban part and signal, posted to change to sent, are refused and left as they were. */
    @Test
    public void anotherBuyersSignalIsNotChangedToSent() throws Exception {
        WebApp app = WebApp.get();
        // a part of Buyer Two (buyer-supplier 11002, ship-to 11002) with a created signal
        app.update("insert into KB_KANBAN_PART (EZ_SHIP_TO_ID, EZ_BUYER_SUPPLIER_ID, PT_BUYER_PART_MSTR_ID, UPDATE_USER_ID, PULL_LOOP_SIZE_AM, STANDARD_PACK_AM, ACTIVE_YN) values (11002, 11002, 28001, -1, 4, 10, 'Y')");
        Object part = app.value("select max(KB_KANBAN_PART_ID) from KB_KANBAN_PART where EZ_BUYER_SUPPLIER_ID = 11002");
        app.update("insert into KB_SIGNAL (KB_KANBAN_PART_ID, KB_STATUS_ID, UPDATE_USER_ID, PULL_SIGNAL_NO, DUE_QUANTITY) values (?, 10000, -1, 1, 10)", part);
        Object signal = app.value("select KB_SIGNAL_ID from KB_SIGNAL where KB_KANBAN_PART_ID = ?", part);
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.post("/kanban/changeKanbanStatusToSent", "selSignals", "0", "pullSignal", "1", "kanbanPartPk", "" + part, "signalBeanPk", "" + signal);
        b.assertShows("You are not authorized to access this page.");
        assertEquals(-1L, app.count("select UPDATE_USER_ID from KB_SIGNAL where KB_SIGNAL_ID = ?", signal));
    }
}
