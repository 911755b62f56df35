package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The cum jobs of the supplier through the deployed application, on the demand seeded in issue
 * 16's block of supplyweb-data.sql (demand 16003 of part BP-16003, shipped on shipper SH-16001).
 */
public class CumJobsTest {

    /** The supplier lists the cums of a ship-to, views one, and a shipped quantity adjustment changes it; an adjustment that is not a number changes nothing. */
    @Test
    public void cumViewedAndShippedQuantityAdjusted() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        assertTrue(b.page, b.page.indexOf("../release/listCumReceiptParts?") >= 0);
        b.post("/release/listCumReceiptParts", "ezFacilityId", "11001", "ezShipToId", "11001", "ezBuyerSupplierId", "-1", "ptPartMstrId", "-1");
        assertTrue(b.page, b.page.indexOf("<td>BP-16003</td><td>Clip</td>") > 0 && b.page.indexOf("viewCumReceipt?rlDemandId=16003&amp;") > 0);
        b.get("/release/viewCumReceipt?rlDemandId=16003&ezFacilityId=11001&ezShipToId=11001&ezBuyerSupplierId=11001");
        assertTrue(b.page, b.page.indexOf("<td>300.0</td>") > 0);

        String[] adjustment = ReleaseJobsTest.hidden(b.page);
        b.post("/release/CUMShippedQtyAdjustment", WebApp.with(adjustment, "shipperId", "SH-16001", "adjustment_amount", "25", "adjustment_desc", "Count correction"));
        assertTrue(b.page, b.page.indexOf("<td>325.0</td>") > 0);
        assertEquals(325.0, ((Number) app.value("select CUM_SHIPPED_QTY from RL_DEMAND where RL_DEMAND_ID = 16003")).doubleValue(), 0.001);
        assertEquals("Count correction", app.value("select CUM_SHIPPED_ADJ_DESCRIPTION from RL_CUM_SHIPPED_HISTORY where SC_SHIPPER_HDR_ID = 16001 and CUM_SHIPPED_ADJUSTMENT_NET_QTY = 25"));

        b.post("/release/CUMShippedQtyAdjustment", WebApp.with(adjustment, "shipperId", "SH-16001", "adjustment_amount", "ten", "adjustment_desc", "Typo"));
        assertTrue(b.page, b.page.indexOf("<p class=\"message\">") > 0);
        assertEquals(325.0, ((Number) app.value("select CUM_SHIPPED_QTY from RL_DEMAND where RL_DEMAND_ID = 16003")).doubleValue(), 0.001);
    }
}
