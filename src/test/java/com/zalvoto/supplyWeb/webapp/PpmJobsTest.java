package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** PPM (defective parts per million) views of the buyer, over the seeded receipt and defects of part 20600. */
public class PpmJobsTest {

    private static final String[] PERIOD = {"startDate", "11-01-2026", "endDate", "11-30-2026", "partId", "20600",
        "buyerSupplierId", "-1", "facilityId", "-1", "shipToId", "-1", "ratingId", "-1", "sortBy", "-1"};

    /**
     * The buyer opens the PPM filter from the menu, sees 50 defects of 100000 received as 500 PPM, the receipt and the defects listed;
     * the summary of March 2025 names the supplier, part, facility and ship-to of a receipt without defects (RC-20700's line).
     */
    @Test
    public void summaryAndDefectHistoryOfThePeriod() throws Exception {
        WebApp.Browser b = WebApp.get().signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        assertTrue(b.page, b.page.indexOf("../ppm/ppmFilter?filterType=summary") >= 0);
        b.get("/ppm/ppmFilter?filterType=summary");
        assertTrue(b.page, b.page.indexOf("ppmSummaryView") > 0 && b.page.indexOf("Exception") < 0);
        b.post("/ppm/ppmSummaryView", PERIOD);
        assertTrue(b.page, b.page.indexOf("<td>BP-20600</td>") > 0 && b.page.indexOf("<td>100000</td><td>50</td><td>500</td>") > 0);
        String[] march = PERIOD.clone();
        march[1] = "03-01-2025";
        march[3] = "03-31-2025";
        march[5] = "-1";
        b.post("/ppm/ppmSummaryView", march);
        assertTrue(b.page, b.page.indexOf("<td>Supplier One</td><td>DPR-20001</td><td>Buyer One Plant</td><td>Buyer One Dock</td>") > 0);
        b.post("/ppm/ppmReceivingView", PERIOD);
        assertTrue(b.page, b.page.replaceAll("\\s+", " ").indexOf("<td>11-10-2026</td> <td>20600</td><td>100000</td>") > 0);
        b.post("/ppm/ppmDefectView", PERIOD);
        String page = b.page.replaceAll("\\s+", " ");
        assertTrue(b.page, page.indexOf("11-12-2026 </td> <td>30</td>") > 0 && page.indexOf("11-20-2026 </td> <td>20</td>") > 0);
    }
}
