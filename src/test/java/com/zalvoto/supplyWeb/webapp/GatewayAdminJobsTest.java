package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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

    @Test
    public void ownerAddsEditsAndDeletesAHostProfile() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = owner(app);
        assertTrue(b.page, b.page.contains("/gateway/listProfile"));
        b.get("/gateway/newProfile");
        assertTrue(b.page, b.page.contains("saveNewProfile"));
        b.post("/gateway/saveNewProfile", "hostnm", "GW22 host", "gwHostProtocolId", "12001", "userid", "gw22",
            "FTPPwd", "secret22", "opsyscd", "UNIX", "ipaddresstx", "127.0.0.1", "portno", "2122", "timeZoneId", "11002");
        assertTrue(b.page, b.page.contains("The host profile was added.") && b.page.contains("GW22 host"));
        Object id = app.value("SELECT GW_HOST_PROFILE_ID FROM GW_HOST_PROFILE WHERE HOST_NM = 'GW22 host'");

        b.get("/gateway/editProfile?hostProfileId=" + id);
        assertTrue(b.page, b.page.contains("saveUpdateProfile") && b.page.contains("gw22"));
        b.post("/gateway/saveUpdateProfile", "hostProfileId", String.valueOf(id), "hostnm", "GW22 host", "gwHostProtocolId", "12001",
            "userid", "gw22b", "FTPPwd", "secret22", "opsyscd", "UNIX", "ipaddresstx", "127.0.0.2", "portno", "2123", "timeZoneId", "11002");
        assertTrue(b.page, b.page.contains("The host profile was saved."));
        assertEquals("127.0.0.2", app.value("SELECT IP_ADDRESS_TX FROM GW_HOST_PROFILE WHERE GW_HOST_PROFILE_ID = ?", id));

        b.post("/gateway/deleteProfile", "hostProfileId", String.valueOf(id));
        assertTrue(b.page, b.page.contains("The host profile was deleted.") && !b.page.contains("GW22 host"));
        assertNull(app.value("SELECT GW_HOST_PROFILE_ID FROM GW_HOST_PROFILE WHERE GW_HOST_PROFILE_ID = ?", id));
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
