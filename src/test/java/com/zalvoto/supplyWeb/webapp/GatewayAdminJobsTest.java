package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.Test;
import org.quartz.impl.StdSchedulerFactory;

import com.zalvoto.gateway.serviceImpl.GatewayService;

/**
 * Gateway administration from the owner's GATEWAY menu (SE_MENU 104), through the deployed
 * application and the gateway service as the README starts it (GatewayService: RMI on loopback,
 * the application's database), which the application reaches through GatewayDelegate.
 */
public class GatewayAdminJobsTest {

    /**
     * The FTP host of the run (an embedded FTP server on loopback): the directories of its users
     * gw22, gw22r and gw22i, and its port.
     */
    private static final File FTP_HOME = new File(GatewayService.ROOT, "ftp22");
    private static final File FTP_HOME_R = new File(FTP_HOME, "r");
    private static final File FTP_HOME_I = new File(FTP_HOME, "i");
    private static int ftpPort;

    /** Starts the run's FTP server (users gw22, gw22r and gw22i, password secret22) on first use; its port. */
    private static synchronized int ftpServer() throws Exception {
        if (ftpPort == 0) {
            FTP_HOME_R.mkdirs();
            FTP_HOME_I.mkdirs();
            FtpServerFactory factory = new FtpServerFactory();
            ListenerFactory listener = new ListenerFactory();
            listener.setServerAddress("127.0.0.1");
            listener.setPort(GatewayService.freePort());
            factory.addListener("default", listener.createListener());
            File[] homes = {FTP_HOME, FTP_HOME_R, FTP_HOME_I};
            String[] names = {"gw22", "gw22r", "gw22i"};
            for (int i = 0; i < homes.length; i++) {
                BaseUser user = new BaseUser();
                user.setName(names[i]);
                user.setPassword("secret22");
                user.setHomeDirectory(homes[i].getAbsolutePath());
                user.setAuthorities(Collections.<Authority>singletonList(new WritePermission()));
                factory.getUserManager().save(user);
            }
            FtpServer server = factory.createServer();
            server.start();
            ftpPort = listener.getPort();
        }
        return ftpPort;
    }

    /** The owner, signed in, with the application pointed at the running gateway service. */
    private static WebApp.Browser owner(WebApp app) throws Exception {
        Properties props = GatewayService.start();
        app.gateway("127.0.0.1", Integer.parseInt(props.getProperty("port")));
        return app.signIn(WebApp.OWNER, WebApp.OWNER_PASSWORD);
    }

    /** The date format of the seeded owner, in which the owner's pages read and show dates. */
    private static SimpleDateFormat ownerFormat(WebApp app) throws Exception {
        return new SimpleDateFormat((String) app.value("SELECT f.DATE_FMT_TX FROM EZ_DATE_FMT_GROUP f JOIN EZ_USER_CONTACT uc"
            + " ON uc.EZ_DATE_FMT_GROUP_ID = f.EZ_DATE_FMT_GROUP_ID WHERE uc.LOGIN_ID_TX = ?", WebApp.OWNER));
    }

    /** Adds a host profile through the new profile screen; its id. */
    private static Object addProfile(WebApp app, WebApp.Browser b, String name) throws Exception {
        return addProfile(app, b, name, 2122);
    }

    /** Adds an FTP host profile (user gw22, UNIX) at 127.0.0.1 and the given port; its id. */
    private static Object addProfile(WebApp app, WebApp.Browser b, String name, int port) throws Exception {
        return addProfile(app, b, name, port, "gw22");
    }

    /** Adds an FTP host profile (UNIX) of the given user at 127.0.0.1 and the given port; its id. */
    private static Object addProfile(WebApp app, WebApp.Browser b, String name, int port, String user) throws Exception {
        b.get("/gateway/newProfile");
        assertTrue(b.page, b.page.contains("saveNewProfile"));
        b.post("/gateway/saveNewProfile", "hostnm", name, "gwHostProtocolId", "12001", "userid", user,
            "FTPPwd", "secret22", "opsyscd", "UNIX", "ipaddresstx", "127.0.0.1", "portno", String.valueOf(port), "timeZoneId", "11002");
        assertTrue(b.page, b.page.contains("The host profile was added.") && b.page.contains(name));
        return app.value("SELECT GW_HOST_PROFILE_ID FROM GW_HOST_PROFILE WHERE HOST_NM = ?", name);
    }

    /** Adds the document format (document type, X12) to the host profile. */
    private static void addDocumentFormat(WebApp.Browser b, Object hostId, String documentTypeId) throws Exception {
        addDocumentFormat(b, hostId, documentTypeId, "1");
    }

    /** Adds the document format (document type, file format) to the host profile. */
    private static void addDocumentFormat(WebApp.Browser b, Object hostId, String documentTypeId, String fileFmtId) throws Exception {
        b.post("/gateway/addDocumentProfile", "gwHostProfileId", String.valueOf(hostId), "gwDocumentTypeId", documentTypeId,
            "gwFileFmtId", fileFmtId, "vanhost", "false");
        assertTrue(b.page, b.page.contains("The document profile was added."));
    }

    @Test
    public void ownerAddsEditsAndDeletesAHostProfile() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = owner(app);
        assertTrue(b.page, b.page.contains("/gateway/listProfile"));
        // the protocols by their own names
        b.get("/gateway/newProfile");
        b.assertShows(">FTP</option>", ">Message bus</option>");
        assertTrue(b.page, !b.page.contains(">Matl Rel</option>") && !b.page.contains(">ASN</option>"));
        Object id = addProfile(app, b, "GW22 host");
        addDocumentFormat(b, id, "10004");
        addDocumentFormat(b, id, "10002");
        assertEquals(2L, ((Number) app.value("SELECT COUNT(*) FROM GW_HOST_DOC_FMT WHERE GW_HOST_PROFILE_ID = ?", id)).longValue());

        b.get("/gateway/editProfile?hostProfileId=" + id);
        assertTrue(b.page, b.page.contains("saveUpdateProfile") && b.page.contains("gw22"));
        b.post("/gateway/saveUpdateProfile", "hostProfileId", String.valueOf(id), "hostnm", "GW22 host", "gwHostProtocolId", "12001",
            "userid", "gw22b", "FTPPwd", "secret22", "opsyscd", "UNIX", "ipaddresstx", "127.0.0.2", "portno", "2123", "timeZoneId", "11002");
        assertTrue(b.page, b.page.contains("The host profile was saved."));
        assertEquals("127.0.0.2", app.value("SELECT IP_ADDRESS_TX FROM GW_HOST_PROFILE WHERE GW_HOST_PROFILE_ID = ?", id));

        List formats = app.column("SELECT GW_HOST_DOC_FMT_ID FROM GW_HOST_DOC_FMT WHERE GW_HOST_PROFILE_ID = ?", id);
        for (int i = 0; i < formats.size(); i++) {
            b.post("/gateway/deleteDocumentProfile", "gwHostDocFmtId", String.valueOf(formats.get(i)));
            assertTrue(b.page, b.page.contains("The document profile was deleted."));
        }
        b.post("/gateway/deleteProfile", "hostProfileId", String.valueOf(id));
        assertTrue(b.page, b.page.contains("The host profile was deleted.") && !b.page.contains("GW22 host"));
        assertNull(app.value("SELECT GW_HOST_PROFILE_ID FROM GW_HOST_PROFILE WHERE GW_HOST_PROFILE_ID = ?", id));
    }

    /** A document format the host has already is kept once: the page adds it, no second row is stored. */
    @Test
    public void documentFormatTheHostHasIsKeptOnce() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = owner(app);
        Object id = addProfile(app, b, "GW36 host");
        for (int i = 0; i < 2; i++) {
            // the list's Add button opens the empty form (a get without fields)
            b.get("/gateway/showDocumentProfileEdit");
            b.post(b.action("addDocumentProfile"), b.fields("addDocumentProfile", "gwHostProfileId", String.valueOf(id), "gwDocumentTypeId", "10004",
                "gwFileFmtId", "1"));
            assertTrue(b.page, b.page.contains("The document profile was added."));
        }
        Object format = app.value("SELECT GW_HOST_DOC_FMT_ID FROM GW_HOST_DOC_FMT WHERE GW_HOST_PROFILE_ID = ?", id);
        assertEquals(1L, ((Number) app.value("SELECT COUNT(*) FROM GW_HOST_DOC_FMT WHERE GW_HOST_PROFILE_ID = ?", id)).longValue());
        // not left in the document profile list, which shows one host of a document format
        b.post("/gateway/deleteDocumentProfile", "gwHostDocFmtId", String.valueOf(format));
        b.post("/gateway/deleteProfile", "hostProfileId", String.valueOf(id));
    }

    /** The seeded host profiles (the BUS host, the buyer's and the invoice hosts) open from the owner's list on their edit page. */
    @Test
    public void seededHostProfilesOpenFromTheList() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = owner(app);
        String[] ids = {"12001", "16001", "19501", "19601"};
        for (int i = 0; i < ids.length; i++) {
            b.get("/gateway/listProfile");
            b.get(b.href("editProfile?hostProfileId=" + ids[i]));
            assertTrue(b.status + "\n" + b.page, b.status == 200 && b.page.contains("saveUpdateProfile")
                && b.page.contains("<option value=\"UNIX\" SELECTED>") && !b.page.contains("null"));
            assertTrue(b.page, b.page.contains("name=\"hostnm\" value=\"" + app.value("SELECT HOST_NM FROM GW_HOST_PROFILE WHERE GW_HOST_PROFILE_ID = ?", ids[i])));
        }
    }

    @Test
    public void documentProfileIsListedAndEdited() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = owner(app);
        Object id = addProfile(app, b, "GW22 documents");
        addDocumentFormat(b, id, "10004");
        Object hostDocFmtId = app.value("SELECT GW_HOST_DOC_FMT_ID FROM GW_HOST_DOC_FMT WHERE GW_HOST_PROFILE_ID = ?", id);
        // a second host of the same document format (PO, X12) as the seeded Supplier One orders host: both are listed
        Object second = addProfile(app, b, "GW22 documents too");
        addDocumentFormat(b, second, "10004");
        b.get("/gateway/showDocumentProfileList");
        assertTrue(b.page, b.page.contains("GW22 documents") && b.page.contains("value=\"" + hostDocFmtId + "\"")
            && b.page.contains("value=\"" + app.value("SELECT GW_HOST_DOC_FMT_ID FROM GW_HOST_DOC_FMT WHERE GW_HOST_PROFILE_ID = ?", second) + "\"")
            && b.page.contains("value=\"12521\""));

        b.get("/gateway/showDocumentProfileEdit?gwDocFmtId=12401&gwDocumentTypeId=10004&gwFileFmtId=1&gwHostProfileId=" + id
            + "&gwHostDocFmtId=" + hostDocFmtId);
        assertTrue(b.page, b.page.contains("updateDocumentProfile") && b.page.contains("GW22 documents"));
        b.post("/gateway/updateDocumentProfile", "gwHostDocFmtId", String.valueOf(hostDocFmtId), "gwHostProfileId", String.valueOf(id),
            "gwDocumentTypeId", "10001", "gwFileFmtId", "1", "vanhost", "false");
        assertTrue(b.page, b.page.contains("The document profile was saved."));
        assertEquals(12402L, ((Number) app.value("SELECT GW_DOC_FMT_ID FROM GW_HOST_DOC_FMT WHERE GW_HOST_DOC_FMT_ID = ?", hostDocFmtId)).longValue());
    }

    @Test
    public void mapIsSavedAndDeleted() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = owner(app);
        assertTrue(b.page, b.page.contains("/gateway/listMaps"));
        b.post("/gateway/listMaps", "customer", "11001", "supplier", "-1");
        assertTrue(b.page, b.page.contains("x12_in") && b.page.contains("mapName"));
        // the formats by their names (the seeded X12 row names its own text, not PXML's)
        b.assertShows("selected value=\"1\">X12</option>", "value=\"12201\">PXML</option>");
        b.post("/gateway/saveMaps", "customer", "11001", "supplier", "-1", "mapId0", "-1", "mapName0", "gw22_map",
            "mapDescription0", "Material releases", "sourceFormat0", "1", "destinationFormat0", "1", "documentType0", "10001");
        Object id = app.value("SELECT GW_MAP_ID FROM GW_MAP WHERE MAP_NM = 'gw22_map'");
        assertEquals(12402L, ((Number) app.value("SELECT GW_DOC_FMT_ID FROM GW_MAP WHERE GW_MAP_ID = ?", id)).longValue());
        assertTrue(b.page, b.page.contains("gw22_map") && b.page.contains("x12_in"));

        b.post("/gateway/deleteMap", "customer", "11001", "supplier", "-1", "deleteIndex", "0", "mapId0", String.valueOf(id));
        assertNull(app.value("SELECT GW_MAP_ID FROM GW_MAP WHERE GW_MAP_ID = ?", id));
        assertTrue(b.page, !b.page.contains("gw22_map") && b.page.contains("x12_in"));

        // a map of EDIFACT shipping schedules (DELJIT) goes on their document format
        b.post("/gateway/saveMaps", "customer", "11001", "supplier", "-1", "mapId0", "-1", "mapName0", "gw37_deljit",
            "mapDescription0", "EDIFACT shipping schedules", "sourceFormat0", "2", "destinationFormat0", "2", "documentType0", "10032");
        assertEquals(37001L, ((Number) app.value("SELECT GW_DOC_FMT_ID FROM GW_MAP WHERE MAP_NM = 'gw37_deljit'")).longValue());
        Object deljit = app.value("SELECT GW_MAP_ID FROM GW_MAP WHERE MAP_NM = 'gw37_deljit'");
        java.util.regex.Matcher row = java.util.regex.Pattern.compile("name=\"mapId(\\d+)\" value=\"" + deljit + "\"").matcher(b.page);
        assertTrue(b.page, row.find());
        b.post("/gateway/deleteMap", "customer", "11001", "supplier", "-1", "deleteIndex", row.group(1), "mapId" + row.group(1), String.valueOf(deljit));
        assertNull(app.value("SELECT GW_MAP_ID FROM GW_MAP WHERE GW_MAP_ID = ?", deljit));
    }

    @Test
    public void schedulesAreAddedAndDeleted() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = owner(app);
        assertTrue(b.page, b.page.contains("/gateway/listHostprofile"));
        Object id = addProfile(app, b, "GW22 scheduled");
        // Tuesday 07:00 and Wednesday 08:30 (the host's time zone is GMT), receiving its documents
        SimpleDateFormat ownerFormat = ownerFormat(app);
        String today = ownerFormat.format(new Date());
        b.post("/gateway/addScheduleList", "gw_host_profile_id", String.valueOf(id), "activity", "12301", "dayofweek", "2", "time", "07:00",
            "effdate", today);
        assertTrue(b.page, b.page.contains("The schedule was added."));
        b.post("/gateway/addScheduleList", "gw_host_profile_id", String.valueOf(id), "activity", "12301", "dayofweek", "3", "time", "08:30",
            "effdate", today);
        assertEquals(2L, ((Number) app.value("SELECT COUNT(*) FROM GW_SCHEDULE WHERE GW_HOST_PROFILE_ID = ?", id)).longValue());
        b.get("/gateway/listHostprofile?gw_host_profile_id=" + id);
        assertTrue(b.page, b.page.contains("value=\"22001:12301\"") && b.page.contains("8:30") && b.page.contains("Wednesday")
            && b.page.contains("<td>RECEIVE</td>") && !b.page.contains("<td>12301</td>"));

        b.post("/gateway/deleteSchedule", "gw_host_profile_id", String.valueOf(id), "hour", "22001:12301");
        assertEquals(22002L, ((Number) app.value("SELECT GW_SCHEDULE_TIME_ID FROM GW_SCHEDULE WHERE GW_HOST_PROFILE_ID = ?", id)).longValue());
        assertTrue(b.page, !b.page.contains("22001:12301") && b.page.contains("22002:12301"));
        // the page's form gives the host's schedules a new effective date (its midnight in the host's time zone, GMT, and an hour)
        SimpleDateFormat gmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        gmt.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        ownerFormat.setTimeZone(gmt.getTimeZone());
        b.post(b.action("updateSchedule"), b.fields("updateSchedule", "effdate", ownerFormat.format(gmt.parse("2030-06-01 00:00"))));
        assertTrue(b.page, b.page.contains("The changes have been saved."));
        assertEquals("2030-06-01 01:00", gmt.format(app.value("SELECT EFFECTIVE_DT FROM GW_SCHEDULE WHERE GW_HOST_PROFILE_ID = ?", id)));
        // the list shows it, in the owner's date format
        b.get("/gateway/listHostprofile?gw_host_profile_id=" + id);
        b.assertShows("<td>" + ownerFormat.format(gmt.parse("2030-06-01 01:00")) + "</td>");
        b.get("/owner/showScheduleList");
        // in the owner's time zone (the seeded owner's: New York, 3:30 or 4:30)
        assertTrue(b.page, b.page.matches("(?s).*<td>GW22 scheduled</td><td>RECEIVE</td>\n<td>Wednesday</td>\n<td>[34]:30</td>.*")
            && b.page.indexOf("GW22 scheduled") == b.page.lastIndexOf("GW22 scheduled"));
    }

    /** The seeded FTP host is listed by the schedule screen and gets a time besides its Monday 06:00 one (a seeded quarter hour). */
    @Test
    public void seededFtpHostGetsAnotherScheduleTime() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = owner(app);
        b.get(b.href("listHostprofile"));
        b.assertShows("<option value=\"12002\">FTP</option>", "<option value=\"12003\">Supplier One orders</option>");
        b.get(b.action("listHostprofile") + "?gw_host_profile_id=12002");
        b.assertShows("<td>Monday</td><td>6:00</td>");
        String today = ownerFormat(app).format(new Date());
        b.post(b.action("addScheduleList"), b.fields("addScheduleList", "dayofweek", "2", "time", "06:30", "effdate", today));
        b.assertShows("The schedule was added.", "<td>Tuesday</td><td>6:30</td>", "<td>Monday</td><td>6:00</td>");
        Object time = app.value("SELECT t.GW_SCHEDULE_TIME_ID FROM GW_SCHEDULE s JOIN GW_SCHEDULE_TIME t ON t.GW_SCHEDULE_TIME_ID = s.GW_SCHEDULE_TIME_ID"
            + " WHERE s.GW_HOST_PROFILE_ID = 12002 AND t.DOW_NO = 2 AND t.HOUR_NO = 6 AND t.MIN_NO = 30");
        b.post(b.action("deleteSchedule"), b.fields("deleteSchedule", "hour", time + ":12301"));
        b.assertShows("The changes have been saved.");
        assertEquals(0L, app.count("SELECT COUNT(*) FROM GW_SCHEDULE WHERE GW_HOST_PROFILE_ID = 12002 AND GW_SCHEDULE_TIME_ID = ?", time));
        assertEquals(1L, app.count("SELECT COUNT(*) FROM GW_SCHEDULE WHERE GW_SCHEDULE_ID = 12701"));
    }

    /**
     * The page's times are what addScheduleList reads, an interval or a quarter hour (a GW_SCHEDULE_TIME
     * slot): an interval on one day and a quarter hour every day are listed on the host's and the owner's lists.
     */
    @Test
    public void schedulesAreAddedAtTheTimesThePageOffers() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = owner(app);
        Object id = addProfile(app, b, "GW59 times");
        b.get("/gateway/listHostprofile?gw_host_profile_id=" + id);
        String times = b.page.substring(b.page.indexOf("<select name=\"time\">"));
        times = times.substring(0, times.indexOf("</select>"));
        assertEquals(times, 3 + 96, times.split("<option").length - 1);
        assertEquals(times, 3 + 96, times.split("<option value=\"(e(Hour|Halfhour|Fifteenmins)|([01]\\d|2[0-3]):(00|15|30|45))\">").length - 1);
        String today = ownerFormat(app).format(new Date());
        b.post(b.action("addScheduleList"), b.fields("addScheduleList", "dayofweek", PartJobsTest.option(b.page, "Friday"),
            "time", PartJobsTest.option(b.page, "Every half hour"), "effdate", today));
        b.assertShows("The schedule was added.", "<td>Friday</td><td>0:00</td>", "<td>Friday</td><td>23:30</td>");
        assertEquals(b.page, 48, b.page.split("<td>Friday</td>").length - 1);
        b.post(b.action("addScheduleList"), b.fields("addScheduleList", "dayofweek", PartJobsTest.option(b.page, "Every day"),
            "time", PartJobsTest.option(b.page, "18:15"), "effdate", today));
        assertEquals(b.page, 7, b.page.split("<td>18:15</td>").length - 1);
        // the owner's list, in the owner's time zone
        b.get("/owner/showScheduleList");
        assertEquals(b.page, 48 + 7, b.page.split("<td>GW59 times</td>").length - 1);
    }

    @Test
    public void busProfileWithoutAHostIsRefused() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = owner(app);
        // the running service tries the bus host, where no broker listens
        b.post("/gateway/saveNewProfile", "hostnm", "GW22 no bus", "gwHostProtocolId", "12002", "userid", "gateway",
            "FTPPwd", "secret22", "ipaddresstx", "tcp://127.0.0.1", "portno", String.valueOf(GatewayService.freePort()), "timeZoneId", "11002");
        assertTrue(b.page, b.page.contains("No message bus answers at this host") && b.page.contains("saveNewProfile"));
        assertNull(app.value("SELECT GW_HOST_PROFILE_ID FROM GW_HOST_PROFILE WHERE HOST_NM = 'GW22 no bus'"));
    }

    @Test
    public void hostFilesAreListedAndSent() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = owner(app);
        Object id = addProfile(app, b, "GW22 ftp", ftpServer());
        addDocumentFormat(b, id, "10015", "3");
        // the host holds two files for the gateway to import
        Files.write(new File(FTP_HOME, "gw22-in1.x12").toPath(), "ISA*first".getBytes(StandardCharsets.ISO_8859_1));
        Files.write(new File(FTP_HOME, "gw22-in2.x12").toPath(), "ISA*second".getBytes(StandardCharsets.ISO_8859_1));
        b.get("/gateway/listProfile");
        b.assertShows("/communications/listPublishFiles?gwHostProfileId=" + id, "/communications/listReceiveFiles?gwHostProfileId=" + id);
        b.get("/communications/listPublishFiles?gwHostProfileId=" + id);
        b.assertShows("GW22 ftp", "<td>gw22-in1.x12</td><td>9</td>", "<td>gw22-in2.x12</td><td>10</td>", "name=\"totalNumberOfFiles\" value=\"2\"");

        // two miscellaneous invoice files (XML, no map) wait in the gateway to be sent to it
        File dir = new File(GatewayService.ROOT, "documents/mis");
        dir.mkdirs();
        String[] names = {"gw22-out1.mis", "gw22-out2.mis"};
        for (int i = 0; i < names.length; i++) {
            Files.write(new File(dir, names[i]).toPath(), ("<MiscInvoice>" + i + "</MiscInvoice>").getBytes(StandardCharsets.ISO_8859_1));
            app.update("INSERT INTO GW_FILE_LOG (GW_DOCUMENT_TYPE_ID, TO_HOST_PROFILE_ID, GW_PROCESS_STATE_ID, CREATE_USER_ID, CREATE_TS,"
                + " UPDATE_USER_ID, UPDATE_TS, ORIGINAL_FILE_NM, SUPPLY_WEB_FILE_NM, PROCESSED_YN, FILE_SIZE_AM)"
                + " VALUES (10015, ?, 10082, -1, CURRENT_TIMESTAMP, -1, CURRENT_TIMESTAMP, ?, ?, 'N', 28)", id, names[i], names[i]);
        }
        b.get("/communications/listReceiveFiles?gwHostProfileId=" + id);
        b.assertShows("<td>gw22-out1.mis</td><td>Misc Inv</td>", "<td>gw22-out2.mis</td>", "name=\"numberOfFiles\" value=\"2\"");
        b.post("/communications/receiveFiles", b.form("/supplyWeb/communications/receiveFiles"));
        b.assertShows(">GW22 ftp</a></td><td>2</td>");
        // the service sends them to the host in the background, then marks them exported
        String exported = "SELECT COUNT(*) FROM GW_FILE_LOG WHERE TO_HOST_PROFILE_ID = ? AND GW_PROCESS_STATE_ID = 10095";
        for (int i = 0; i < 100 && app.count(exported, id) < 2; i++) {
            Thread.sleep(100);
        }
        assertEquals("<MiscInvoice>1</MiscInvoice>", new String(Files.readAllBytes(new File(FTP_HOME, names[1]).toPath()), StandardCharsets.ISO_8859_1));
        assertEquals(2L, app.count(exported, id));
    }

    @Test
    public void fileTheServiceReceivedShowsItsStatusAndArchive() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = owner(app);
        Object id = addProfile(app, b, "GW22 received", ftpServer(), "gw22r");
        // a host of Supplier One (the owner's profiles belong to no buyer or supplier), which sends a file of its own
        app.update("UPDATE GW_HOST_PROFILE SET EZ_SUPPLIER_ID = 11001 WHERE GW_HOST_PROFILE_ID = ?", id);
        Files.write(new File(FTP_HOME_R, "gw22-notes.txt").toPath(), "these are not EDI segments\n".getBytes(StandardCharsets.ISO_8859_1));
        // the host's sending is scheduled now and in the next minute (the job may fire in either), and the scheduler runs
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < 2; i++, now.add(Calendar.MINUTE, 1)) {
            app.update("INSERT INTO GW_SCHEDULE_TIME (GW_SCHEDULE_TIME_ID, DOW_NO, HOUR_NO, MIN_NO) VALUES (?, ?, ?, ?)", 22901 + i,
                now.get(Calendar.DAY_OF_WEEK) - 1, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
            app.update("INSERT INTO GW_SCHEDULE (GW_SCHEDULE_ID, GW_DOC_FMT_ACTION_ID, GW_SCHEDULE_TIME_ID, GW_HOST_PROFILE_ID, EFFECTIVE_DT, DST_YN)"
                + " VALUES (?, 22004, ?, ?, DATEADD(DAY, -1, GETDATE()), 'N')", 22901 + i, 22901 + i, id);
        }
        StdSchedulerFactory.getDefaultScheduler().triggerJob("SWSchedulerJob", "gateway");
        // the owner sees the scheduler's job for the host
        for (int i = 0; i < 150; i++, Thread.sleep(100)) {
            if (b.get("/owner/schedulerMaintenance").contains("<td>GW22 received</td>")) {
                break;
            }
        }
        b.assertShows("<td>GW22 received</td>");
        Object fileId = null;
        for (int i = 0; i < 150 && fileId == null; i++, Thread.sleep(100)) {
            fileId = app.value("SELECT GW_FILE_LOG_ID FROM GW_FILE_LOG WHERE FROM_HOST_PROFILE_ID = ? AND GW_PROCESS_STATE_ID = 10025", id);
        }
        app.update("DELETE FROM GW_SCHEDULE WHERE GW_HOST_PROFILE_ID = ?", id);
        String archived = (String) app.value("SELECT SUPPLY_WEB_FILE_NM FROM GW_FILE_LOG WHERE GW_FILE_LOG_ID = ?", fileId);

        b.get("/account/menu");
        b.assertShows("/owner/ownerListGatewayFileStatus");
        b.get("/owner/ownerListGatewayFileStatus?formAction=submit&userType=Specific&selectedSupplier=11001&docState=Failed");
        b.assertShows("selectedRecordID=" + fileId + "\"", "gw22-notes.txt</a>", "Identify Failed");
        b.get("/owner/ownerGatewayFileStatusDetail?selectedRecordID=" + fileId);
        b.assertShows("gw22-notes.txt", "Identify Failed", "Unknown", archived);
        // the status message with its parameter
        b.assertShows("The file format could not be identified: Original File Name: gw22-notes.txt");
        b.get("/owner/downloadFile?filename=" + archived);
        assertEquals("these are not EDI segments", b.page.trim());

        // the supplier sees it among the files of its hosts
        WebApp.Browser supplier = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        supplier.assertShows("/gateway/listGatewayFileStatus");
        supplier.get("/gateway/listGatewayFileStatus?formAction=submit&docState=Failed");
        supplier.assertShows("viewGatewayFile?selectedRecordID=" + fileId + "\">gw22-notes.txt</a>", "Identify Failed");
        supplier.get("/gateway/loadGatewayFileStatusDetails?selectedRecordID=" + fileId);
        supplier.assertShows("gw22-notes.txt", "Identify Failed");
        supplier.get("/gateway/viewGatewayFile?selectedRecordID=" + fileId);
        supplier.assertShows("<pre>these are not EDI segments");
    }

    @Test
    public void manualImportIsRefusedByTheLicence() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = owner(app);
        Object id = addProfile(app, b, "GW22 import", ftpServer(), "gw22i");
        Files.write(new File(FTP_HOME_I, "gw22-in.x12").toPath(), "ISA*import".getBytes(StandardCharsets.ISO_8859_1));
        b.get("/communications/listPublishFiles?gwHostProfileId=" + id);
        b.assertShows("<td>gw22-in.x12</td><td>10</td>");
        String[] publish = b.form("/supplyWeb/communications/publishFiles");
        b.post("/communications/publishFiles", publish);
        b.assertShows("GW22 import:\n1 file(s)");
        // the service takes the request and refuses it at the licence check (ManualImportProcessor), so
        // the file stays on the host unread; while the request runs, another is turned away
        for (int i = 0; i < 50; i++, Thread.sleep(100)) {
            b.post("/communications/publishFiles", publish);
            if (!b.page.contains("The host is processing another request")) {
                break;
            }
        }
        b.assertShows("GW22 import:\n1 file(s)");
        assertTrue(new File(FTP_HOME_I, "gw22-in.x12").isFile());
        assertEquals(0L, ((Number) app.value("SELECT COUNT(*) FROM GW_FILE_LOG WHERE FROM_HOST_PROFILE_ID = ?", id)).longValue());
    }

    @Test
    public void unreachableFtpHostIsReported() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = owner(app);
        Object id = addProfile(app, b, "GW22 no ftp", GatewayService.freePort());
        b.get("/communications/listPublishFiles?gwHostProfileId=" + id);
        b.assertShows("GW22 no ftp", "The host could not be reached.");
    }

    @Test
    public void serviceNotRunningIsReported() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.OWNER, WebApp.OWNER_PASSWORD);
        try {
            app.gateway("127.0.0.1", GatewayService.freePort());
            b.post("/gateway/saveNewProfile", "hostnm", "GW22 unreached", "gwHostProtocolId", "12001", "userid", "gw22",
                "FTPPwd", "secret22", "opsyscd", "UNIX", "ipaddresstx", "127.0.0.1", "portno", "21", "timeZoneId", "11002");
            assertTrue(b.page, b.page.contains("The gateway service could not be reached"));
            assertNull(app.value("SELECT GW_HOST_PROFILE_ID FROM GW_HOST_PROFILE WHERE HOST_NM = 'GW22 unreached'"));
        } finally {
            owner(app);
        }
    }
}
