package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import org.junit.Test;

import com.zalvoto.gateway.serviceImpl.GatewayService;

/**
 * Gateway administration from the owner's GATEWAY menu (SE_MENU 104), through the deployed
 * application and the gateway service as the README starts it (GatewayService: RMI on loopback,
 * the application's database), which the application reaches through GatewayDelegate.
 */
public class GatewayAdminJobsTest {

    /** The owner, signed in, with the application pointed at the running gateway service. */
    private static WebApp.Browser owner(WebApp app) throws Exception {
        Properties props = GatewayService.start();
        app.gateway("127.0.0.1", Integer.parseInt(props.getProperty("port")));
        return app.signIn(WebApp.OWNER, WebApp.OWNER_PASSWORD);
    }

    /** Adds a host profile through the new profile screen; its id. */
    private static Object addProfile(WebApp app, WebApp.Browser b, String name) throws Exception {
        b.get("/gateway/newProfile");
        assertTrue(b.page, b.page.contains("saveNewProfile"));
        b.post("/gateway/saveNewProfile", "hostnm", name, "gwHostProtocolId", "12001", "userid", "gw22",
            "FTPPwd", "secret22", "opsyscd", "UNIX", "ipaddresstx", "127.0.0.1", "portno", "2122", "timeZoneId", "11002");
        assertTrue(b.page, b.page.contains("The host profile was added.") && b.page.contains(name));
        return app.value("SELECT GW_HOST_PROFILE_ID FROM GW_HOST_PROFILE WHERE HOST_NM = ?", name);
    }

    /** Adds the document format (document type, X12) to the host profile. */
    private static void addDocumentFormat(WebApp.Browser b, Object hostId, String documentTypeId) throws Exception {
        b.post("/gateway/addDocumentProfile", "gwHostProfileId", String.valueOf(hostId), "gwDocumentTypeId", documentTypeId,
            "gwFileFmtId", "1", "vanhost", "false");
        assertTrue(b.page, b.page.contains("The document profile was added."));
    }

    @Test
    public void ownerAddsEditsAndDeletesAHostProfile() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = owner(app);
        assertTrue(b.page, b.page.contains("/gateway/listProfile"));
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

    @Test
    public void documentProfileIsListedAndEdited() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = owner(app);
        Object id = addProfile(app, b, "GW22 documents");
        addDocumentFormat(b, id, "10004");
        Object hostDocFmtId = app.value("SELECT GW_HOST_DOC_FMT_ID FROM GW_HOST_DOC_FMT WHERE GW_HOST_PROFILE_ID = ?", id);
        b.get("/gateway/showDocumentProfileList");
        assertTrue(b.page, b.page.contains("GW22 documents") && b.page.contains("value=\"" + hostDocFmtId + "\""));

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
        b.post("/gateway/saveMaps", "customer", "11001", "supplier", "-1", "mapId0", "-1", "mapName0", "gw22_map",
            "mapDescription0", "Material releases of issue 22", "sourceFormat0", "1", "destinationFormat0", "1", "documentType0", "10001");
        Object id = app.value("SELECT GW_MAP_ID FROM GW_MAP WHERE MAP_NM = 'gw22_map'");
        assertEquals(12402L, ((Number) app.value("SELECT GW_DOC_FMT_ID FROM GW_MAP WHERE GW_MAP_ID = ?", id)).longValue());
        assertTrue(b.page, b.page.contains("gw22_map") && b.page.contains("x12_in"));

        b.post("/gateway/deleteMap", "customer", "11001", "supplier", "-1", "deleteIndex", "0", "mapId0", String.valueOf(id));
        assertNull(app.value("SELECT GW_MAP_ID FROM GW_MAP WHERE GW_MAP_ID = ?", id));
        assertTrue(b.page, !b.page.contains("gw22_map") && b.page.contains("x12_in"));
    }

    @Test
    public void schedulesAreAddedAndDeleted() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = owner(app);
        assertTrue(b.page, b.page.contains("/gateway/listHostprofile"));
        Object id = addProfile(app, b, "GW22 scheduled");
        // Tuesday 07:00 and Wednesday 08:30 (the host's time zone is GMT), receiving its documents
        String today = new SimpleDateFormat((String) app.value("SELECT f.DATE_FMT_TX FROM EZ_DATE_FMT_GROUP f JOIN EZ_USER_CONTACT uc"
            + " ON uc.EZ_DATE_FMT_GROUP_ID = f.EZ_DATE_FMT_GROUP_ID WHERE uc.LOGIN_ID_TX = ?", WebApp.OWNER)).format(new Date());
        b.post("/gateway/addScheduleList", "gw_host_profile_id", String.valueOf(id), "activity", "12301", "dayofweek", "2", "time", "07:00",
            "effdate", today);
        assertTrue(b.page, b.page.contains("The schedule was added."));
        b.post("/gateway/addScheduleList", "gw_host_profile_id", String.valueOf(id), "activity", "12301", "dayofweek", "3", "time", "08:30",
            "effdate", today);
        assertEquals(2L, ((Number) app.value("SELECT COUNT(*) FROM GW_SCHEDULE WHERE GW_HOST_PROFILE_ID = ?", id)).longValue());
        b.get("/gateway/listHostprofile?gw_host_profile_id=" + id);
        assertTrue(b.page, b.page.contains("value=\"22001:12301\"") && b.page.contains("8:30") && b.page.contains("Wednesday"));

        b.post("/gateway/deleteSchedule", "gw_host_profile_id", String.valueOf(id), "hour", "22001:12301");
        assertEquals(22002L, ((Number) app.value("SELECT GW_SCHEDULE_TIME_ID FROM GW_SCHEDULE WHERE GW_HOST_PROFILE_ID = ?", id)).longValue());
        assertTrue(b.page, !b.page.contains("22001:12301") && b.page.contains("22002:12301"));
        b.get("/owner/showScheduleList");
        // in the owner's time zone (the seeded owner's: New York, 3:30 or 4:30)
        assertTrue(b.page, b.page.matches("(?s).*<td>GW22 scheduled</td><td>12301</td>\n<td>Wednesday</td>\n<td>[34]:30</td>.*")
            && b.page.indexOf("GW22 scheduled") == b.page.lastIndexOf("GW22 scheduled"));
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
