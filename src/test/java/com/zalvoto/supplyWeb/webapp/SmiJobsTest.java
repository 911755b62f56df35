package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The SMI jobs of the supplier through the deployed application, on the SMI part seeded in the
 * releases block of supplyweb-data.sql (SMI part 16001 of BP-16006, 120 in transit on SH-16002).
 */
public class SmiJobsTest {

    /** The SMI console and the in-transit shipments show the seeded part; releasing it from SMI is stored and takes it off the console. */
    @Test
    public void consoleInTransitAndRelease() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        assertTrue(b.page, b.page.indexOf("../smi/viewSMIConsole") >= 0);
        b.get("/smi/viewSMIConsole");
        assertTrue(b.page, b.page.indexOf("<td>BP-16006</td><td>Spring</td>") > 0
            && b.page.indexOf("<td>100.0</td><td>500.0</td><td>250.0</td><td><a href=\"viewInTransit?smiPartId=16001\">120.0</a></td>") > 0);

        b.get("/smi/viewInTransit?smiPartId=16001");
        assertTrue(b.page, b.page.indexOf("<td>SH-16002</td><td>BOL-16002</td><td>Flint Plant</td><td>PO-16006</td>") > 0
            && b.page.indexOf("<td>120.0</td>") > 0);

        b.post("/smi/releaseSMIParts", "smiPartIds", "16001");
        assertTrue(b.page, b.page.indexOf("SMI console") > 0 && b.page.indexOf("BP-16006") < 0);
        assertEquals("N", app.value("select ACTIVE_YN from SMI_PART where SMI_PART_ID = 16001"));
        assertEquals("N", app.value("select SMI_PART_YN from RL_DEMAND where RL_DEMAND_ID = 16006"));
    }

    /** The buyer's SMI console, from the menu, shows the SMI parts of its suppliers (BP-16006 while it is in SMI). */
    @Test
    public void buyerConsole() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.get(b.href("smi/viewSMIConsole"));
        assertTrue(b.page, b.status == 200 && b.page.indexOf("SMI console") > 0);
        assertEquals("Y".equals(app.value("select ACTIVE_YN from SMI_PART where SMI_PART_ID = 16001")), b.page.indexOf("<td>BP-16006</td><td>Spring</td>") > 0);
    }
}
