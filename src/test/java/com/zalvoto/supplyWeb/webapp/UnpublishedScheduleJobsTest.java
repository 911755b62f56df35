/*
 * These tests drive the buyer's unpublished-schedule screens over HTTP as a signed-in buyer and
 * check both the rendered pages and the database rows behind them. Most tests post a schedule
 * header, read the new schedule's id from a link on the returned page, and then post lines against
 * that id. Each assertion pairs a page message or markup with a SQL count or value. Queries are
 * narrowed by that id or by a release number set in the same test, so other schedules' rows stay
 * out of the counts.
 */
package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.zalvoto.gateway.serviceImpl.GatewayService;

/**
 * The buyer's unpublished schedules through the deployed application, for the seeded supplier
 * 11001 at facility 11001 and the parts seeded in the releases block of supplyweb-data.sql.
 */
public class UnpublishedScheduleJobsTest {

    /** A schedule is created with two lines, one line edited, another copied, and one deleted. */
    @Test
    public void scheduleCreatedEditedCopiedAndLineDeleted() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        // The buyer's menu must link to the add page before the test opens it directly.
        assertTrue(b.page, b.page.indexOf("../release/addUnpublishedSchedule") >= 0);
        b.get("/release/addUnpublishedSchedule");
        // the supplier is chosen first: the page lists its facilities and the facility's ship-tos
        b.post(b.action("addUnpublishedSchedule"), b.fields("addUnpublishedSchedule", "ezBuyerSupplierId", "11001"));
        assertTrue(b.page, b.page.indexOf("<option value=\"11001\" selected>Supplier One</option>") > 0
            && b.page.indexOf("<option value=\"11001\" selected>Buyer One Plant</option>") > 0 && b.page.indexOf("Buyer One Dock") > 0);
        b.post(b.action("saveNewUnpubSchedHdr"), b.fields("saveNewUnpubSchedHdr", "timeZoneId", "11001", "schedType", "10032",
            "releaseNumber", "UR-16", "releaseDate", "12-15-2026", "poNumber", "PO-U16"));
        // The saved header's id appears only in the link to add a detail line, so the digits after
        // rlUnpubScheduleId= are captured from that link.
        Matcher m = Pattern.compile("addUnpublishedScheduleDetail\\?rlUnpubScheduleId=(\\d+)").matcher(b.page);
        assertTrue(b.page, m.find());
        String id = m.group(1);
        // These are the context parameters the copy and delete posts need, given as name and value
        // pairs.
        String[] keys = {"rlUnpubScheduleId", id, "ezFacilitySelectedId", "11001", "ezBuyerSupplierSelectedId", "11001", "schedType", "10032"};

        // Two passes, for parts 16001 and 16002, each saving a line with two requirements.
        for (int part = 16001; part <= 16002; part++) {
            // The detail page is reloaded on each pass because the save post is built from the
            // hidden inputs of the current page.
            b.get("/release/addUnpublishedScheduleDetail?rlUnpubScheduleId=" + id + "&ezFacilitySelectedId=11001&ezBuyerSupplierSelectedId=11001&schedType=10032");
            assertTrue(b.page, b.page.indexOf("<option value=\"" + part + "\">BP-" + part + "</option>") > 0);
            b.post("/release/saveNewUnpubSchedDetail", WebApp.with(ReleaseJobsTest.hidden(b.page), "partId", String.valueOf(part),
                "unitOfMeasure", "EA", "partPoNum", "PO-U16", "reqDate0", "01-11-2027", "reqQty0", "10", "reqType0", "F", "reqFreq0", "D",
                "reqDate1", "01-18-2027", "reqQty1", "20", "reqType1", "F", "reqFreq1", "D"));
            assertTrue(b.page, b.page.indexOf("The schedule line has been saved.") > 0);
        }
        assertTrue(b.page, b.page.indexOf("<td>BP-16001</td>") > 0 && b.page.indexOf("<td>BP-16002</td>") > 0);
        // Two lines with two requirements each give 2 × 2 = 4 requirement rows.
        assertEquals(4L, app.count("select count(*) from RL_UNPUB_SCHEDULE_REQ q join RL_UNPUB_SCHEDULE_PART p on p.RL_UNPUB_SCHEDULE_PART_ID = q.RL_UNPUB_SCHEDULE_PART_ID where p.RL_UNPUB_SCHEDULE_ID = " + id));
        // The line ids are looked up by part so that later steps can edit, copy and delete a
        // specific line.
        Object first = app.value("select RL_UNPUB_SCHEDULE_PART_ID from RL_UNPUB_SCHEDULE_PART where RL_UNPUB_SCHEDULE_ID = ? and PT_BUYER_PART_MSTR_ID = 16001", Long.valueOf(id));
        Object second = app.value("select RL_UNPUB_SCHEDULE_PART_ID from RL_UNPUB_SCHEDULE_PART where RL_UNPUB_SCHEDULE_ID = ? and PT_BUYER_PART_MSTR_ID = 16002", Long.valueOf(id));

        b.get("/release/editUnpublishedScheduleDetail?rlUnpubScheduleId=" + id + "&ezFacilitySelectedId=11001&ezBuyerSupplierSelectedId=11001&schedType=10032&rlUnpubSchedulePartId=" + first);
        // The second requirement of the first line, saved as 20, renders as 20.0, which shows the
        // edit page holds that line.
        assertTrue(b.page, b.page.indexOf("name=\"reqQty1\" value=\"20.0\"") > 0);
        // Only one requirement row is posted this time, so the line's requirements are replaced
        // rather than added to.
        b.post("/release/saveUnpublishedScheduleDetail", WebApp.with(ReleaseJobsTest.hidden(b.page), "partId", "16001", "unitOfMeasure", "EA",
            "partPoNum", "PO-U16E", "dock", "D-16", "cumReceivedPriorQty", "40", "reqDate0", "01-11-2027", "reqQty0", "15", "reqType0", "F", "reqFreq0", "D"));
        assertTrue(b.page, b.page.indexOf("The schedule line has been saved.") > 0);
        // Before the edit the line held 10 + 20 = 30. After the edit only the posted 15 remains.
        assertEquals(15.0, ((Number) app.value("select sum(REQUIREMENT_QTY) from RL_UNPUB_SCHEDULE_REQ where RL_UNPUB_SCHEDULE_PART_ID = ?", first)).doubleValue(), 0.001);
        // the line's own fields are saved with its requirements
        assertEquals("PO-U16E D-16 40.0", app.value("select PO_NO_TX || ' ' || DOCK_TX || ' ' || CUM_PRIOR_QTY from RL_UNPUB_SCHEDULE_PART where RL_UNPUB_SCHEDULE_PART_ID = ?", first));

        // The checkPart parameter carries the line id of part 16002.
        b.post("/release/copyUnpublishedScheduleDetail", WebApp.with(keys, "checkPart", String.valueOf(second)));
        assertTrue(b.page, b.page.indexOf("The schedule line has been copied.") > 0);
        // The original 16002 line and its copy give two lines for that part.
        assertEquals(2L, app.count("select count(*) from RL_UNPUB_SCHEDULE_PART where RL_UNPUB_SCHEDULE_ID = " + id + " and PT_BUYER_PART_MSTR_ID = 16002"));

        b.post("/release/deleteUnpublishedScheduleDetail", WebApp.with(keys, "rlUnpubSchedulePartId", String.valueOf(first)));
        // The deleted line's part must no longer be listed on the returned page.
        assertTrue(b.page, b.page.indexOf("The schedule line has been deleted.") > 0 && b.page.indexOf("<td>BP-16001</td>") < 0);
        assertEquals(0L, app.count("select count(*) from RL_UNPUB_SCHEDULE_PART where RL_UNPUB_SCHEDULE_PART_ID = " + first));
        // After the 16001 line is deleted, the 16002 line and its copy remain, which makes 2.
        assertEquals(2L, app.count("select count(*) from RL_UNPUB_SCHEDULE_PART where RL_UNPUB_SCHEDULE_ID = " + id));
    }

    /** Another supplier chosen on a new schedule's header brings its own facility and that facility's ship-tos, which the header saves. */
    @Test
    public void anotherSupplierBringsItsFacilityAndShipTos() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        // a facility of the buyer with its ship-to, and a supplier that delivers there alone
        b.get("/buyer/showFacilityNewForm");
        b.post(b.action("/buyer/insertFacility"), b.fields("/buyer/insertFacility", "exFacilityIdTx", "PLANT38", "facilityNm", "Plant 38",
            "line1Tx", "38 Mill Street", "cityTx", "Dayton"));
        // The new facility's key is read back by its external id so it can be passed in later URLs
        // and form fields.
        Object facility = app.value("select EZ_FACILITY_ID from EZ_FACILITY where EX_FACILITY_ID_TX = 'PLANT38'");
        b.get("/buyer/showShipToFilter?ezFacilityId=" + facility);
        // The new ship-to link is taken from the filter page of that facility, which ties the
        // ship-to to Plant 38.
        b.get(b.href("/buyer/showShipToNewForm"));
        b.post(b.action("/buyer/insertShipTo"), b.fields("/buyer/insertShipTo", "exShipToIdTx", "DOCK38", "shipToNm", "Dock 38",
            "line1Tx", "38 Dock Lane", "cityTx", "Dayton"));
        // the supplier form moves the authorized facilities by script: its fields, the facility chosen
        b.get("/buyer/showBuyerSupplierNewForm");
        b.post("/buyer/insertBuyerSupplier", b.fields("", "buyerSupplierNm", "Supplier 38", "exSupplierIdTx", "S-38", "registrationIdTx", "S38",
            "registrationKeyTx", "key-38", "registrationKeyTxConfirm", "key-38", "line1Tx", "38 Lake Drive", "cityTx", "Erie", "facilityauthorized", "" + facility));
        // The supplier is authorized only for Plant 38, which the next steps depend on.
        b.assertShows("The supplier has been added.");

        b.get("/release/addUnpublishedSchedule");
        // The supplier's option value is looked up by its label, since its key is generated.
        b.post(b.action("addUnpublishedSchedule"), b.fields("addUnpublishedSchedule", "ezBuyerSupplierId", PartJobsTest.option(b.page, "Supplier 38")));
        // Only the chosen supplier's facility and its ship-to may be offered; the seeded Buyer One
        // Dock must be absent.
        assertTrue(b.page, b.page.indexOf(" selected>Plant 38</option>") > 0 && b.page.indexOf(">Dock 38</option>") > 0 && b.page.indexOf("Buyer One Dock") < 0);
        // Only the release number and date are given, so facility and ship-to come from the
        // selections the page made.
        b.post(b.action("saveNewUnpubSchedHdr"), b.fields("saveNewUnpubSchedHdr", "releaseNumber", "UR-38", "releaseDate", "12-15-2026"));
        // The join resolves the stored facility and ship-to keys of release UR-38 to their names.
        assertEquals("Plant 38 Dock 38", app.value("select f.FACILITY_NM || ' ' || t.SHIP_TO_NM from RL_UNPUB_SCHEDULE s join EZ_FACILITY f on f.EZ_FACILITY_ID = s.EZ_FACILITY_ID"
            + " join EZ_SHIP_TO t on t.EZ_SHIP_TO_ID = s.EZ_SHIP_TO_ID where s.RELEASE_NO_TX = 'UR-38'"));
    }

    /**
     * A schedule with a line is published through the running gateway service: it becomes a release of the supplier, the line's missing
     * cums taken as 0. The buyer's replacement type (implicit by demand) asks for no purpose code, and the header offers none.
     */
    @Test
    public void scheduleIsPublishedThroughTheGatewayService() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.get("/release/addUnpublishedSchedule");
        b.post(b.action("addUnpublishedSchedule"), b.fields("addUnpublishedSchedule", "ezBuyerSupplierId", "11001"));
        // The label for implicit-by-demand replacement is expected beside the replacementType
        // field.
        b.assertShows("name=\"replacementType\"> for Material release, Shipping schedule");
        // No purposeCode input is present, because this replacement type asks for none.
        assertTrue(b.page, b.page.indexOf("name=\"purposeCode\"") < 0);
        b.post(b.action("saveNewUnpubSchedHdr"), b.fields("saveNewUnpubSchedHdr", "timeZoneId", "11001", "schedType", "10001",
            "releaseNumber", "UR-PUB", "releaseDate", "12-15-2026", "poNumber", "PO-PUB"));
        Matcher m = Pattern.compile("addUnpublishedScheduleDetail\\?rlUnpubScheduleId=(\\d+)").matcher(b.page);
        assertTrue(b.page, m.find());
        String id = m.group(1);
        b.get("/release/addUnpublishedScheduleDetail?rlUnpubScheduleId=" + id + "&ezFacilitySelectedId=11001&ezBuyerSupplierSelectedId=11001&schedType=10001");
        // a line without its cum and last shipment numbers
        b.post("/release/saveNewUnpubSchedDetail", b.fields("saveNewUnpubSchedDetail", "partId", "16002", "unitOfMeasure", "EA",
            "partPoNum", "PO-PUB", "reqDate0", "02-01-2027", "reqQty0", "33"));
        assertTrue(b.page, b.page.indexOf("The schedule line has been saved.") > 0);
        // The gateway service is started in-process, and the application is pointed at its port,
        // read from the properties it returns.
        app.gateway("127.0.0.1", Integer.parseInt(GatewayService.start().getProperty("port")));
        // The finally block restores the gateway settings even if the publish request throws, so
        // later tests don't reach this service.
        try {
            b.get("/release/publishUnpublishedSchedule?rlUnpubScheduleId=" + id + "&ezFacilitySelectedId=11001&ezBuyerSupplierSelectedId=11001&schedType=10001");
        } finally {
            // back to the deployment's own settings (web.xml), where no service listens
            app.gateway("localhost", 1099);
        }
        // Exactly one release row with the schedule's release number shows the schedule was
        // published as a release.
        assertEquals(1L, app.count("select count(*) from RL_SCHEDULE where RELEASE_NO_TX = 'UR-PUB'"));
        assertTrue(b.page, b.page.indexOf("The schedule has been published.") > 0);
    }

    /** A line posted for another buyer's schedule is refused and not stored. */
    @Test
    public void lineOfAnotherBuyersScheduleIsNotSaved() throws Exception {
        WebApp app = WebApp.get();
        // The schedule is inserted straight into the table for supplier, facility and ship-to
        // 11002, outside the signed-in buyer's screens.
        app.update("insert into RL_UNPUB_SCHEDULE (EZ_BUYER_SUPPLIER_ID, EZ_FACILITY_ID, EZ_SHIP_TO_ID, GW_DOCUMENT_TYPE_ID, RELEASE_NO_TX) values (11002, 11002, 11002, 10032, 'UR-B2')");
        Object id = app.value("select RL_UNPUB_SCHEDULE_ID from RL_UNPUB_SCHEDULE where RELEASE_NO_TX = 'UR-B2'");
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        // The raw pairs name the other buyer's schedule id, as a form post would, without any page
        // supplying them.
        b.post("/release/saveUnpublishedScheduleDetail", "rlUnpubScheduleId", "" + id, "partId", "16001", "unitOfMeasure", "EA", "partPoNum", "PO-B2");
        b.assertShows("You are not authorized to access this page.");
        // The refusal must leave no line stored under that schedule.
        assertEquals(0L, app.count("select count(*) from RL_UNPUB_SCHEDULE_PART where RL_UNPUB_SCHEDULE_ID = ?", id));
    }
}
