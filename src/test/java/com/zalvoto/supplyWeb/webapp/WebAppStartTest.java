package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The web application as the tests deploy it (WebApp: MainServlet in the place of
 * SWLicenseServlet, whose refusal SWLicenseServletTest checks) starts, reads its database and
 * text bundles, and answers an unmapped URL with the no-URL error page.
 */
public class WebAppStartTest {

    private static WebApp app;

    @BeforeClass
    public static void deploy() throws Exception {
        app = WebApp.get();
    }

    @Test
    public void initCompletes() throws Exception {
        assertEquals("start-up failure", "", app.started.get("unavailable"));
        assertEquals(Boolean.TRUE, app.started.get("available"));
        assertEquals(WebApp.MAIN_SERVLET, app.started.get("mainServlet"));
        // init publishes the SSL setting once the mappings and text bundles are loaded
        assertEquals(Boolean.FALSE, app.started.get("sslConnectionsOnly"));
        // the database made from the shipped schema and rows
        assertTrue(app.column("select LOCALE_SN from IN_LOCALE").contains("en"));
    }

    @Test
    public void unmappedUrlAnswersWithTheNoUrlErrorPage() throws Exception {
        WebApp.Browser browser = app.browser();
        browser.get("/account/noSuchPage");
        assertEquals(404, browser.status);
        assertTrue(browser.page, browser.page.indexOf("<title>Page not found</title>") >= 0);
        assertTrue(browser.page, browser.page.indexOf("The requested page does not exist.") >= 0);
        // a mapped URL is not answered by that page
        browser.get("/account/login");
        assertFalse(browser.page, browser.page.indexOf("The requested page does not exist.") >= 0);
    }
}
