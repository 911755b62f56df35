package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The release jobs of the supplier and the buyer, through the deployed application, on the
 * releases seeded in supplyweb-data.sql (demand 16001-16004).
 */
public class ReleaseJobsTest {

    /** A supplier finds a release from the menu, reads its schedule and net change, accepts one schedule and rejects another with a note. */
    @Test
    public void supplierViewsAcceptsAndRejectsSchedules() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        assertTrue(b.page, b.page.indexOf("../release/viewFilterRelease") >= 0);

        b.post("/release/viewFilterRelease");
        assertTrue(b.page, b.page.indexOf("Flint Plant") > 0 && b.page.indexOf(">BP-16001<") > 0);
        b.post("/release/viewDemandList", "facilityid", "11001", "shiptoid", "-1", "shipfromid", "-1", "buyerpartid", "-1");
        assertEquals(200, b.status);
        assertTrue(b.page, b.page.indexOf("viewSchedule(document.forms.demandView,16001,16001,10001,") > 0);
        assertTrue(b.page, b.page.indexOf("viewSchedule(document.forms.demandView,16003,16002,10001,") > 0);

        b.post("/release/viewSchedule", schedule("16001", "16001", "16001"));
        assertTrue(b.page, b.page.indexOf("R-16001-2") > 0 && b.page.indexOf("1,150") > 0 && b.page.indexOf("Bracket") > 0);
        assertEquals("Y", app.value("select VIEWED_YN from RL_SCHEDULE where RL_SCHEDULE_ID = 16001"));

        b.post("/release/viewNetChangeText", "scheduleid", "16001", "demandid", "16001", "buyerpartid", "16001");
        assertTrue(b.page, b.page.indexOf("<td>80.0</td><td>100.0</td><td>20.0</td>") > 0 && b.page.indexOf("<td>150.0</td>") > 0);
        b.post("/release/viewNetChangeText", "scheduleid", "16001", "demandid", "16001", "buyerpartid", "16001", "ncfilter", "50");
        assertTrue(b.page, b.page.indexOf("<td>20.0</td>") < 0 && b.page.indexOf("<td>150.0</td>") > 0);

        // accept the rejected schedule 16003: its requirements are accepted again, the note goes
        b.post("/release/viewSchedule", schedule("16002", "16003", "16002"));
        assertTrue(b.page, b.page.indexOf("Quantities too high") > 0 && b.page.indexOf("doSubmit(1)") > 0);
        b.post("/release/getRejectScheduleNote", WebApp.with(schedule("16002", "16003", "16002"),
            "buttonNameOfRejectOrAcceptOrUpdate", "Accept", "RequirementId", "16005", "RequirementId", "16006"));
        assertTrue(b.page, b.page.indexOf("accept the schedule") > 0);
        b.post("/release/rejectSchedule", hidden(b.page));
        assertTrue(b.page, b.page.indexOf("The schedule has been accepted.") > 0);
        assertEquals(2L, app.count("select count(*) from RL_REQUIREMENT where RL_SCHEDULE_ID = 16003 and ACCEPTED_YN = 'Y'"));
        assertNull(app.value("select EZ_NOTE_ID from RL_SCHEDULE where RL_SCHEDULE_ID = 16003"));

        // reject schedule 16001 with a note
        b.post("/release/getRejectScheduleNote", WebApp.with(schedule("16001", "16001", "16001"),
            "buttonNameOfRejectOrAcceptOrUpdate", "Reject", "RequirementId", "16001", "RequirementId", "16002", "RequirementId", "16003"));
        b.post("/release/rejectSchedule", WebApp.with(hidden(b.page), "note", "Cannot ship before March"));
        assertTrue(b.page, b.page.indexOf("The schedule has been rejected.") > 0 && b.page.indexOf("Cannot ship before March") > 0);
        assertEquals(3L, app.count("select count(*) from RL_REQUIREMENT where RL_SCHEDULE_ID = 16001 and ACCEPTED_YN = 'N'"));
        assertEquals("Cannot ship before March", app.value("select l.NOTE_TX from RL_SCHEDULE s join EZ_NOTE_LINE l on l.EZ_NOTE_ID = s.EZ_NOTE_ID where s.RL_SCHEDULE_ID = 16001"));
    }

    /** The rejection note is optional: a schedule rejected without one shows that no reason was given. */
    @Test
    public void scheduleRejectedWithoutANote() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        b.post("/release/getRejectScheduleNote", WebApp.with(schedule("16003", "16004", "16003"),
            "buttonNameOfRejectOrAcceptOrUpdate", "Reject", "RequirementId", "16007", "RequirementId", "16008"));
        b.post("/release/rejectSchedule", hidden(b.page));
        assertTrue(b.page, b.page.indexOf("The schedule has been rejected.") > 0 && b.page.indexOf("No reason provided") > 0);
        assertEquals(2L, app.count("select count(*) from RL_REQUIREMENT where RL_SCHEDULE_ID = 16004 and ACCEPTED_YN = 'N'"));
    }

    /**
     * The supplier downloads the demand it checks on its demand list, in a format the list offers (CSV): a line per
     * requirement; then, with nothing checked, the whole facility's demand (the seeded releases of the releases and shippers blocks).
     */
    @Test
    public void supplierDownloadsDemandFromTheList() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        b.post("/release/viewDemandList", "facilityid", "11001", "shiptoid", "-1", "shipfromid", "-1", "buyerpartid", "-1");
        assertTrue(b.page, b.page.indexOf("name=\"demandList\" value='16001'") > 0 && b.page.indexOf("<option value=\"CSV\">") > 0);
        // its download button runs the script alone and does not also post the filter form it sits in
        b.assertShows("<button type=\"button\" id = \"downloadButton\"");
        // the list's script puts the checked demand and the chosen format in its download form and posts it to downloadDemand
        String[] form = hidden(b.page.substring(b.page.indexOf("<form name=\"downloadView\"")));
        for (int i = 0; i < form.length; i += 2) {
            form[i + 1] = form[i].equals("fileFormat") ? "CSV" : form[i].equals("selectedSchedules") ? "16001" : form[i + 1];
        }
        b.post("/release/downloadDemand", form);
        assertEquals(200, b.status);
        assertTrue(b.page, b.page.startsWith("Release,Buyer part,Supplier part,PO,Date,Time,Quantity,Type,Frequency,Pull signal,Cum required\n")
            && b.page.indexOf("\"R-16001-2\",\"BP-16001\",\"SP-16001\",\"PO-16001\"") > 0 && b.page.indexOf("\"P\",\"W\"") > 0);
        // the title bar's save posts the list's fullDownload form with the format chosen there
        b.post("/release/viewDemandList", "facilityid", "11001", "shiptoid", "-1", "shipfromid", "-1", "buyerpartid", "-1");
        b.post(b.action("downloadDemand"), b.fields("downloadDemand", "fileFormat", "CSV"));
        assertEquals(200, b.status);
        assertTrue(b.page, b.page.indexOf("\"R-17001\",\"A-17001\",\"S-17001\"") > 0 && b.page.indexOf("\"R-17002\",\"A-17002\",\"S-17002\"") > 0
            && b.page.indexOf("\"R-16001-2\",\"BP-16001\",\"SP-16001\",\"PO-16001\"") > 0);
    }

    /** A full download of the demand list filtered by requirement type (fulfillment left at all) holds the demand of that type. */
    @Test
    public void supplierDownloadsPlanDemandInFull() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        b.post("/release/viewDemandList", "facilityid", "11001", "shiptoid", "-1", "shipfromid", "-1", "buyerpartid", "-1", "requirementtypeid", "10002", "statusid", "0");
        b.post(b.action("downloadDemand"), b.fields("downloadDemand", "fileFormat", "CSV"));
        assertEquals(200, b.status);
        assertTrue(b.page, b.page.indexOf("\"R-16001-2\",\"BP-16001\",\"SP-16001\",\"PO-16001\"") > 0 && b.page.indexOf("\"P\",\"W\"") > 0);
    }

    /** The buyer adds a requirement to a release and edits another. */
    @Test
    public void requirementsAddedAndEdited() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        buyer.post("/release/addRequirementForm", schedule("16004", "16005", "16004"));
        assertTrue(buyer.page, buyer.page.indexOf("R-16004-1") > 0);
        // a weekly requirement, chosen by name, ends six days after it starts; its page shows its type and frequency
        buyer.post("/release/addRequirement", buyer.fields("addRequirement", "reqdate", "02-15-2027", "reqtime", "08:00",
            "reqqty", "70", "frequencyid", PartJobsTest.option(buyer.page, "Weekly"), "pullsignal", "PS-70"));
        assertTrue(buyer.page, buyer.page.indexOf("The requirement has been added.") > 0);
        Object added = app.value("select RL_REQUIREMENT_ID from RL_REQUIREMENT where RL_SCHEDULE_ID = 16005 and PULL_SIGNAL_TX = 'PS-70' and MANUAL_YN = 'Y'");
        assertEquals("70.0 6", app.value("select OPEN_QTY || ' ' || DATEDIFF('DAY', START_TS, END_TS) from RL_REQUIREMENT where RL_REQUIREMENT_ID = ?", added));
        buyer.post("/release/viewRequirement", WebApp.with(schedule("16004", "16005", "16004"), "requirementid", "" + added));
        assertTrue(buyer.page, buyer.page.indexOf("<td>Firm</td>") > 0 && buyer.page.indexOf("<td>Weekly</td>") > 0);
        // one without a time is added at 12:00 AM ("12:00:00" am, as the processor puts for it) of its date
        buyer.post("/release/addRequirementForm", schedule("16004", "16005", "16004"));
        buyer.post("/release/addRequirement", buyer.fields("addRequirement", "reqdate", "02-22-2027", "reqqty", "40", "pullsignal", "PS-40"));
        assertTrue(buyer.page, buyer.page.indexOf("The requirement has been added.") > 0 && buyer.page.indexOf("<td nowrap>02-22-2027</td>") > 0);
        assertEquals("40.0", "" + app.value("select OPEN_QTY from RL_REQUIREMENT where RL_SCHEDULE_ID = 16005 and PULL_SIGNAL_TX = 'PS-40'"));

        buyer.post("/release/viewEditRequirement", WebApp.with(schedule("16004", "16005", "16004"), "requirementid", "16010"));
        buyer.post("/release/editRequirement", WebApp.with(hidden(buyer.page), "quantity", "25"));
        assertTrue(buyer.page, buyer.page.indexOf("The requirement has been updated.") > 0 && buyer.page.indexOf("<td>25.0</td>") > 0);
        assertEquals(25.0, ((Number) app.value("select OPEN_QTY from RL_REQUIREMENT where RL_REQUIREMENT_ID = 16010")).doubleValue(), 0.001);
    }

    /**
     * Buyer Two lets suppliers reject single requirements (commit code R): the supplier changes to it, opens the
     * release from its demand list, checks two requirements on the schedule page and rejects them with a note.
     */
    @Test
    public void supplierRejectsRequirementsFromTheSchedulePage() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        b.get("/account/showChangeBuyer");
        b.post(b.action("changeBuyer"), b.fields("changeBuyer", "ezBuyerSupplierId", "11002"));
        try {
            rejectRequirements(app, b);
        } finally {
            b.get("/account/showChangeBuyer");
            b.post(b.action("changeBuyer"), b.fields("changeBuyer", "ezBuyerSupplierId", "11001"));
        }
    }

    private static void rejectRequirements(WebApp app, WebApp.Browser b) throws Exception {
        b.post("/release/viewFilterRelease");
        b.post("/release/" + b.action("viewDemandList").replaceAll(".*/", ""), b.fields("viewDemandList"));
        openSchedule(b, "28001");
        assertTrue(b.page, b.page.indexOf("R-28001-1") > 0 && b.page.indexOf("onClick=\"this.form.action='getRejectRequirementsNote';\"") > 0);
        b.post("/release/getRejectRequirementsNote", b.fields("viewSchedule", "rejectrequirementid", "28001", "rejectrequirementid", "28002"));
        b.post("/release/rejectRequirements", WebApp.with(hidden(b.page), "note", "Short of material"));
        assertTrue(b.page, b.page.indexOf("The requirements have been rejected.") > 0);
        assertEquals(2L, app.count("select count(*) from RL_REQUIREMENT where RL_REQUIREMENT_ID in (28001, 28002) and ACCEPTED_YN = 'N'"));
        assertEquals("Y", app.value("select ACCEPTED_YN from RL_REQUIREMENT where RL_REQUIREMENT_ID = 28003"));
        assertEquals("Short of material", app.value("select l.NOTE_TX from RL_SCHEDULE s join EZ_NOTE_LINE l on l.EZ_NOTE_ID = s.EZ_NOTE_ID where s.RL_SCHEDULE_ID = 28001"));
    }

    /** The supplier's projected demand shows the seeded past due demand of parts BP-16005 and A-17001, only when past due demand is asked for. */
    @Test
    public void projectedDemand() throws Exception {
        WebApp.Browser b = WebApp.get().signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        assertTrue(b.page, b.page.indexOf("../release/viewProjectedDemandFilter") >= 0);
        b.post("/release/viewProjectedDemandFilter");
        assertTrue(b.page, b.page.indexOf("<option value=\"11001\" selected>Buyer One Dock</option>") > 0);
        b.post("/release/viewProjectedDemand", "facilityId", "11001", "shipToId", "11001", "shipFromId", "11001", "usePastDue", "Y");
        assertTrue(b.page, b.page.indexOf("<td>BP-16005</td><td>SP-16005</td>") > 0 && b.page.indexOf("past due 0, 1: 100.0") > 0
            && b.page.indexOf("<td>A-17001</td><td>S-17001</td>") > 0);
        b.post("/release/viewProjectedDemand", "facilityId", "11001", "shipToId", "11001", "shipFromId", "11001");
        // the ship-to's other demand (the gateway tests' X12 releases, due on fixed dates) enters the week as the clock moves
        assertTrue(b.page, b.page.indexOf("BP-16005") < 0);
    }

    /** A net change threshold with a decimal fraction lists the demand that changed by more than it. */
    @Test
    public void demandListWithADecimalNetChange() throws Exception {
        WebApp.Browser b = WebApp.get().signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        b.post("/release/viewFilterRelease");
        b.post("/release/viewDemandList", "facilityid", "11001", "shiptoid", "-1", "shipfromid", "-1", "buyerpartid", "-1", "netchange", "12.5");
        assertEquals(200, b.status);
        assertTrue(b.page, b.page.indexOf("viewSchedule(document.forms.demandView,16001,16001,10001,") > 0);
    }

    /**
     * Opens a schedule from the demand list as its view link's script does: the fields of the demandView form with
     * the values the link's call names.
     */
    static void openSchedule(WebApp.Browser b, String scheduleId) throws Exception {
        Matcher m = Pattern.compile("viewSchedule\\(document.forms.demandView," + scheduleId + ",(\\d+),(\\d+),&#39;\\\\u00(\\d\\d)&#39;,(\\d+),'(\\d*)',(\\d+)\\)").matcher(b.page);
        assertTrue(b.page, m.find());
        String[] form = hidden(b.page.substring(b.page.indexOf("<form name=\"demandView\"")));
        String[] values = {"scheduleid", scheduleId, "demandid", m.group(1), "doctypeid", m.group(2), "reqtypeid", String.valueOf((char) Integer.parseInt(m.group(3), 16)),
            "buyerpartid", m.group(4), "supplierpartid", m.group(5), "facilityid", m.group(6)};
        for (int i = 0; i < form.length; i += 2) {
            for (int j = 0; j < values.length; j += 2) {
                if (form[i].equals(values[j])) {
                    form[i + 1] = values[j + 1];
                }
            }
        }
        b.post("/release/viewSchedule", form);
    }

    /** The fields the schedule page posts for a schedule of the seeded facility 11001. */
    static String[] schedule(String demandId, String scheduleId, String partId) {
        return new String[] {"demandid", demandId, "scheduleid", scheduleId, "currentScheduleId", scheduleId, "facilityid", "11001",
            "doctypeid", "10001", "reqtypeid", "0", "buyerpartid", partId, "supplierpartid", partId};
    }

    /** The hidden fields of the first form of a page, names and values in turn. */
    static String[] hidden(String page) {
        String form = page.substring(page.indexOf("<form"), page.indexOf("</form>"));
        Matcher m = Pattern.compile("<input type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\"").matcher(form);
        List fields = new ArrayList();
        while (m.find()) {
            fields.add(m.group(1));
            fields.add(m.group(2).replace("&#39;", "'").replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&"));
        }
        return (String[]) fields.toArray(new String[0]);
    }
}
