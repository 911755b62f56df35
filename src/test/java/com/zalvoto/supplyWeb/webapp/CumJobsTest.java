package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The cum jobs of the supplier and the buyer through the deployed application, on the demand
 * seeded in the releases block of supplyweb-data.sql (demand 16003 of part BP-16003 of Supplier One
 * at Buyer One Dock, shipped on shipper SH-16001).
 */
public class CumJobsTest {

    /** The supplier chooses a facility and ship-to of its buyer from the menu's page, views a cum there, and a shipped quantity adjustment changes it; an adjustment that is not a number changes nothing. */
    @Test
    public void cumViewedAndShippedQuantityAdjusted() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        b.get(b.href("viewCumReceiptFilter"));
        b.post(b.action("viewCumReceiptFilter"), b.fields("viewCumReceiptFilter", "facilityId", option(b.page, "Buyer One Plant")));
        b.post(b.action("listCumReceiptParts"), b.fields("listCumReceiptParts", "ezShipToId", option(b.page, "Buyer One Dock")));
        b.assertShows("<td>Buyer One Plant</td>", "<td>Buyer One Dock</td>", "<td>BP-16003</td><td>Clip</td>");
        b.get(b.href("viewCumReceipt?rlDemandId=16003&"));
        b.assertShows("<td>BP-16003</td>", "<td>300.0</td>");

        b.post(b.action("CUMShippedQtyAdjustment"), b.fields("CUMShippedQtyAdjustment", "shipperId", "SH-16001", "adjustment_amount", "25", "adjustment_desc", "Count correction"));
        b.assertShows("<td>325.0</td>");
        assertEquals(325.0, ((Number) app.value("select CUM_SHIPPED_QTY from RL_DEMAND where RL_DEMAND_ID = 16003")).doubleValue(), 0.001);
        assertEquals("Count correction", app.value("select CUM_SHIPPED_ADJ_DESCRIPTION from RL_CUM_SHIPPED_HISTORY where SC_SHIPPER_HDR_ID = 16001 and CUM_SHIPPED_ADJUSTMENT_NET_QTY = 25"));

        b.post(b.action("CUMShippedQtyAdjustment"), b.fields("CUMShippedQtyAdjustment", "shipperId", "SH-16001", "adjustment_amount", "ten", "adjustment_desc", "Typo"));
        assertTrue(b.page, b.page.indexOf("<p class=\"message\">") > 0);
        assertEquals(325.0, ((Number) app.value("select CUM_SHIPPED_QTY from RL_DEMAND where RL_DEMAND_ID = 16003")).doubleValue(), 0.001);
    }

    /** The buyer chooses a supplier and its ship-to by name from the menu's page and lists that supplier's cums there, each leading to its cum. */
    @Test
    public void buyerListsASuppliersCums() throws Exception {
        WebApp.Browser b = WebApp.get().signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.get(b.href("viewCumReceiptFilter"));
        b.post(b.action("viewCumReceiptFilter"), b.fields("viewCumReceiptFilter", "selectedSupplierId", option(b.page, "Supplier One")));
        b.assertShows(">Buyer One Plant</option>");
        b.post(b.action("listCumReceiptParts"), b.fields("listCumReceiptParts", "ezShipToId", option(b.page, "Buyer One Dock")));
        b.assertShows("<td>Supplier One</td>", "<td>Buyer One Dock</td>", "<td>BP-16003</td><td>Clip</td>", "<td>BP-16004</td>");
        b.get(b.href("viewCumReceipt?rlDemandId=16003&"));
        b.assertShows("<td>BP-16003</td>", "<td>PO-16003</td>");
    }

    /** The value of the option of the last page that shows the given name. */
    private static String option(String page, String name) {
        Matcher m = Pattern.compile("<option value=\"([^\"]*)\"[^>]*>" + Pattern.quote(name) + "</option>").matcher(page);
        assertTrue(page, m.find());
        return m.group(1);
    }
}
