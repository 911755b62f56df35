package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The event console jobs through the deployed application, on the events seeded in the event
 * console block of supplyweb-data.sql (the last run, control number 21001, of the seeded buyer: part
 * BP-21001 of supplier Supplier One).
 */
public class EventConsoleJobsTest {

    private static void has(WebApp.Browser b, String... texts) {
        assertTrue(b.url + " " + b.status + "\n" + b.page, b.status == 200);
        for (String text : texts) {
            assertTrue(text + " in " + b.url + "\n" + b.page, b.page.indexOf(text) >= 0);
        }
    }

    /** The hidden fields of the page's form, as a user's browser posts them, with the given names and values in place of the form's. */
    private static String[] hidden(String page, String... more) {
        java.util.List fields = new java.util.ArrayList();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<input type=\"hidden\" name=\"([^\"]*)\"[^>]*value=\"([^\"]*)\"").matcher(page);
        while (m.find()) {
            if (!java.util.Arrays.asList(more).contains(m.group(1))) {
                fields.add(m.group(1));
                fields.add(m.group(2));
            }
        }
        fields.addAll(java.util.Arrays.asList(more));
        return (String[]) fields.toArray(new String[0]);
    }

    /** The buyer's console counts the events of its categories and each count leads to its list. */
    @Test
    public void buyerConsoleAndLists() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        has(b, "../emcBuyer/listEvents");
        b.get("/emcBuyer/listEvents");
        has(b, "<h2>Releases</h2>", "<h2>Receipts</h2>", "<h2>Suppliers</h2>", "<h2>Purchase orders</h2>",
            "listPOBackordered?lqc=2\">Purchase orders with backordered items</a></td><td>2</td>",
            "listPORejected?lqc=1\">Purchase order with rejected items</a></td><td>1</td>",
            "listReceiptsPublishedToday?lqc=1\">", "listReceiptsPublishedWeek?lqc=1\">",
            "listReceiptsPublishedWithDiscrepancies?lqc=1\">", "listReceiptsInvalidSN?lqc=1\">", "listReceiptsPublishedWithRejects?lqc=1\">",
            "listReleasesCurrentRejects?lqc=1\">", "listReleasesNetChange?lqc=1\">",
            "listSuppliersRegistered?lqc=1\">", "listSuppliersNotLogged?lqc=1\">", "listSuppliersUnviewed?lqc=1\">");

        b.get("/emcBuyer/listPOBackordered?lqc=2");
        has(b, "PONo PO-21001, Quantity 40", "PONo PO-21002, Quantity 15");
        b.get("/emcBuyer/listPORejected?lqc=1");
        has(b, "PO-21003", "BP-21001", "Supplier One");
        b.get("/emcBuyer/listReceiptsPublishedToday?lqc=1");
        has(b, "ShipperNo SH-21001");
        b.get("/emcBuyer/listReceiptsPublishedWeek?lqc=1");
        has(b, "ShipperNo SH-21002");
        b.get("/emcBuyer/listReceiptsPublishedWithDiscrepancies?lqc=1");
        has(b, "SH-21003", "28");
        b.get("/emcBuyer/listReceiptsInvalidSN?lqc=1");
        has(b, "SH-21005");
        b.get("/emcBuyer/listEvents");
        b.get(b.href("listReceiptsPublishedWithRejects?lqc=1"));
        has(b, "Receipts with rejects", "<td nowrap>SH-21004</td>", "<td class=\"quantity\" nowrap>12</td>\r\n\t\t<td class=\"quantity\" nowrap>2</td>");
        b.get("/emcBuyer/listReleasesCurrentRejects?lqc=1");
        has(b, "<td nowrap>Planning</td>", "BP-21001");
        b.get("/emcBuyer/listReleasesNetChange?lqc=1");
        has(b, "<td nowrap>Firm</td>", "<td class=\"quantity\" nowrap>25</td>");
        b.get("/emcBuyer/listSuppliersRegistered?lqc=1");
        has(b, "<td>Supplier One</td>");
        b.get("/emcBuyer/listSuppliersNotLogged?lqc=1");
        has(b, "<td>Supplier One</td>");
        b.get("/emcBuyer/listSuppliersUnviewed?lqc=1");
        has(b, "<td>Supplier One</td>");
        b.get("/emcBuyer/listSuppliersNotRegistered?lqc=0");
        has(b, "Suppliers not registered");
    }

    /** A console list of an event type outside the user's categories (the supplier has no suppliers category) is refused. */
    @Test
    public void listOutsideTheUsersCategoriesIsRefused() throws Exception {
        WebApp.Browser b = WebApp.get().signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        b.get("/emcBuyer/listSuppliersRegistered?lqc=1");
        assertTrue(b.page, b.status != 200 && b.page.indexOf("You are not authorized to access this page.") > 0);
    }

    /** The supplier's console counts the events of its buyer-supplier and leads to its lists. */
    @Test
    public void supplierConsoleAndLists() throws Exception {
        WebApp.Browser b = WebApp.get().signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        has(b, "../emcSupplier/listEvents");
        b.get("/emcSupplier/listEvents");
        has(b, "<h2>Releases</h2>", "<h2>Receipts</h2>", "<h2>Purchase orders</h2>",
            "listPOBackordered?lqc=2\">Purchase orders with backordered items</a></td><td>2</td>",
            "listPORejected?lqc=1\">", "listReceiptsToday?lqc=1\">", "listReceiptsWeek?lqc=1\">",
            "listReceiptsDiscrepancies?lqc=1\">", "listReleasesNetChange?lqc=1\">");
        assertTrue(b.page, b.page.indexOf("<h2>Suppliers</h2>") < 0);
        b.get("/emcSupplier/listPOBackordered?lqc=2");
        has(b, "PONo PO-21001, Quantity 40", "PONo PO-21002, Quantity 15");
        b.get("/emcSupplier/listPORejected?lqc=1");
        has(b, "PONo PO-21003");
        b.get("/emcSupplier/listReceiptsToday?lqc=1");
        has(b, "ShipperNo SH-21001");
        b.get("/emcSupplier/listReceiptsWeek?lqc=1");
        has(b, "ShipperNo SH-21002");
        b.get("/emcSupplier/listReceiptsDiscrepancies?lqc=1");
        has(b, "<td nowrap>SH-21003</td>", "<td class=\"quantity\" nowrap>28</td>");
        b.get("/emcSupplier/listReleasesNetChange?lqc=1");
        has(b, "<td nowrap>Flint Plant</td>", "<td nowrap>Weekly</td>");
        assertTrue(b.page, b.page.indexOf("null") < 0);
    }

    /**
     * The further lists of the consoles: releases past due, not viewed and due today, shipments pending and CUM schedules
     * ahead or behind (buyer and supplier), the buyer's ASNs sent today, shipments early, under and over shipped and outside
     * processing discrepancies, the supplier's emergency requirements, purchase orders due today and this week and a
     * proposed purchase order past due, which its View opens.
     */
    @Test
    public void furtherConsoleLists() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.get("/emcBuyer/listEvents");
        has(b, "listReleasesPastDue?lqc=1\">", "listReleasesUnviewed?lqc=1\">", "listReleasesDueToday?lqc=1\">",
            "listShipmentsPending?lqc=1\">Staged shipment</a>", "listShipmentsOverWeek?lqc=1\">Over shipped past 7 days</a>",
            "listOPDefectWarn?lqc=1&emcTransTypeEnum=98");
        String[] lists = {"ReleasesPastDue,Releases past due,51", "ReleasesUnviewed,Releases not viewed,52", "ReleasesDueToday,Releases due today,53"};
        for (String list : lists) {
            String[] l = list.split(",");
            b.get("/emcBuyer/list" + l[0] + "?lqc=1");
            has(b, l[1] + "</h4>", "<td nowrap>Supplier One</td>", "<td class=\"quantity\" nowrap>" + l[2], "<td nowrap>Weekly</td>");
        }
        lists = new String[] {"ShipmentsPending,Shipments pending,<td nowrap>TRK-21020</td>", "ShipmentsSendToday,ASNs sent today,asnId=18001&",
            "ShipmentsEarlyWeek,Early shipments,<td nowrap>ASN-21022</td>", "ShipmentsUnderWeek,Shipments under shipped in the past 7 days,nowrap>80</td>",
            "ShipmentsOverWeek,Shipments over shipped,nowrap>125</td>"};
        for (String list : lists) {
            String[] l = list.split(",");
            b.get("/emcBuyer/list" + l[0] + "?lqc=1");
            has(b, l[1] + "</h4>", "<td nowrap>Supplier One</td>", l[2]);
        }
        b.get("/emcBuyer/listCumSchedules?lqc=1&type=ahead");
        has(b, "CUM schedules ahead</h4>", "<td nowrap>PO-21025</td>", "<td nowrap>40</td>");
        b.get("/emcBuyer/listOPReceiptSevere?lqc=1&emcTransTypeEnum=97");
        has(b, "Receipt discrepancies</h4>", "<td nowrap>WO-21027</td>", "opLineOperationId=33201'");
        b.get("/emcBuyer/listOPDefectWarn?lqc=1&emcTransTypeEnum=98");
        has(b, "Defective material discrepancies</h4>", "<td nowrap>WO-21028</td>", "<td nowrap>Heat treat</td>");
        b = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        b.get("/emcSupplier/listShipmentsPending?lqc=1");
        has(b, "Shipments ready to publish</h4>", "<td nowrap>Flint Plant</td>", "<td nowrap>SH-21020</td>");
        b.get("/emcSupplier/listCumSchedules?lqc=1&type=behind");
        has(b, "CUM schedules behind</h4>", "<td nowrap>PO-21026</td>", "<td nowrap>30</td>");
        b.get("/emcSupplier/listPPOPastDue?lqc=1");
        has(b, "Response past due</h4>", "<td nowrap>PPO-21029</td>", "editPpoLineItem('21029', 'N')");
        // its View posts the page's form with the row's header id and view mode (editPpoLineItem) and opens the PPO
        b.post("/ppo/viewPPOManagementEdit", hidden(b.page, "ppoHeaderId", "21029", "viewOnly", "N"));
        has(b, "Proposed Purchase Order PPO-21029</h1>", "<td>Supplier One</td>", "<td>Buyer One Plant</td>", "<td>Customer published</td>",
            "name=\"ppoDetailId1\" value=\"21029\"", "name=\"qty1\" value=\"50.0\"");
        lists = new String[] {"ReleasesPastDue,Releases past due,51", "ReleasesUnviewed,Releases not viewed,52", "ReleasesDueToday,Releases due today,53",
            "ReleasesEmergency,Emergency requirements,54", "PODueToday,Purchase orders due today,30", "PODueWeek,Purchase orders due within 7 days,35"};
        for (String list : lists) {
            String[] l = list.split(",");
            b.get("/emcSupplier/list" + l[0] + "?lqc=1");
            has(b, l[1] + "</h4>", "<td nowrap>Buyer One Plant</td>", "<td class=\"quantity\" nowrap>" + l[2]);
        }
        has(b, "<td nowrap>PO-21005</td>");
    }

    /**
     * The buyer's emergency requirements and the supplier's ASNs sent today open from the console's links.
     */
    @Test
    public void emergencyRequirementsAndAsnsSentTodayOpenFromTheConsoles() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.get("/emcBuyer/listEvents");
        b.get(b.href("listReleasesEmergency?lqc="));
        has(b, "Emergency requirements</h1>", "<td>Supplier One</td>", "BuyerPartNo BP-21001", "Quantity 54");
        b = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        b.get("/emcSupplier/listEvents");
        b.get(b.href("listShipmentsSentToday?lqc="));
        has(b, "ASNs sent today</h1>", "<td>Buyer One Dock</td>", "ShipperNo SH-21021", "VehicleNo TRK-21021");
    }

    /**
     * The rows' links of the console lists open: a schedule's net change (buyer and supplier), the buyer's rejected
     * requirements, an ASN sent today and the outside processing operations of the discrepancy lists.
     */
    @Test
    public void listRowLinksOpen() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        String[][] links = {{"listReleasesNetChange?lqc=", "viewNetChangeChart?scheduleid=", "Net change</h1>", "R-21501"},
            {"listReleasesCurrentRejects?lqc=", "listRequirementsRejected?lqc=", "Rejected requirements</h1>", "Schedule Id 21001"},
            {"listShipmentsSendToday?lqc=", "showAsn?asnId=", "<h1>Advance Ship Notice SH-18001</h1>", "<td>A-17001</td><td>25</td>"},
            {"listOPReceiptSevere?lqc=", "showWorkOrderOpDetail?opLineOperationId=", "WO-21027", "<td>C-21027</td>"},
            {"listOPDefectWarn?lqc=", "showWorkOrderOpDetail?opLineOperationId=", "WO-21028", "<td>Bent</td>"}};
        for (String[] link : links) {
            b.get("/emcBuyer/listEvents");
            b.get(b.href(link[0]).replace(" ", "%20")); // as a browser sends the spaces of a list's name
            b.get(b.href(link[1]));
            has(b, link[2], link[3]);
            assertTrue(b.page, b.page.indexOf(">null<") < 0);
        }
        b = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        b.get("/emcSupplier/listEvents");
        b.get(b.href("listReleasesNetChange?lqc="));
        b.get(b.href("viewNetChangeChart?scheduleid="));
        has(b, "Net change</h1>", "R-21501");
    }

    /** Each chart of the buyer's and the supplier's console shows the image the chart servlet answers. */
    @Test
    public void chartsAnswerImages() throws Exception {
        WebApp app = WebApp.get();
        String[][] users = {{WebApp.BUYER, WebApp.BUYER_PASSWORD, "/emcBuyer/", "showReleasesChart,showShipmentsChart,showReceiptsChart,showSuppliersChart,showPurchaseOrdersChart"},
            {WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD, "/emcSupplier/", "showReleasesChart,showShipmentsChart,showReceiptsChart,showPurchaseOrdersChart,showBillingChart,showProbReportingChart"}};
        for (String[] who : users) {
            WebApp.Browser b = app.signIn(who[0], who[1]);
            for (String chart : who[3].split(",")) {
                b.get(who[2] + chart);
                int i = b.page.indexOf("<img src=\"../chart?chartId=");
                assertTrue(b.url + " " + b.status + "\n" + b.page, b.status == 200 && i > 0 && b.page.indexOf("null") < 0);
                b.get("/chart?chartId=" + b.page.substring(i + 27, b.page.indexOf('"', i + 27)));
                assertTrue(b.url + " " + b.status, b.status == 200 && b.page.startsWith("\uFFFDPNG"));
            }
        }
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.get("/emcBuyer/showReceiptsChart");
        has(b, "<td>Published today</td><td>1</td>", "<td>With discrepancies</td><td>1</td>");
    }

    /** The buyer's supplier and shipment charts and ASNs sent today, and the supplier's purchase order chart, open from the consoles with their texts. */
    @Test
    public void consolePagesShowTheirTexts() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        String[][] pages = {{"showSuppliersChart", "<h4>Supplier statistics</h4>"}, {"showShipmentsChart", "<h4>Shipment statistics</h4>"},
            {"listShipmentsSendToday?lqc=", "<title>Welcome</title>"}};
        for (String[] page : pages) {
            b.get("/emcBuyer/listEvents");
            b.get(b.href(page[0]));
            has(b, page[1]);
            assertTrue(b.page, b.page.indexOf("null") < 0);
        }
        b = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        b.get("/emcSupplier/listEvents");
        b.get(b.href("showPurchaseOrdersChart"));
        has(b, "<h4>Purchase order statistics</h4>");
        assertTrue(b.page, b.page.indexOf("null") < 0);
    }

    /**
     * The supplier hides the receipts category of its console, marks one event type as priority (no other: the priority boxes
     * are named apart from the category boxes) and shows its categories again.
     */
    @Test
    public void configurationHidesAndShowsCategories() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        b.get("/emc/listEmcConfiguration");
        has(b, "<select name=\"AREA2\">", "value=\"2:3\"  selected>Receipts</option>", "name=\"priority47\"");
        String save = b.action("saveEmcConfig");
        String[] shown = b.fields("saveEmcConfig");

        b.post(save, b.fields("saveEmcConfig", "AREA1", "1:5", "AREA2", "2:1", "AREA3", "3:None", "1", "7", "5", "46", "5", "47", "priority47", "47"));
        has(b, "value=\"1:5\" selected >Purchase orders</option>");
        String sql = "select t.EV_EMC_TRANS_TYPE_ID from EV_EMC_TRANS_TYPE_DISPLAY t, EV_EMC_CAT_DISPLAY c where t.EV_EMC_CAT_DISPLAY_ID = c.EV_EMC_CAT_DISPLAY_ID"
            + " and c.EZ_USER_CONTACT_ID = 11003 and t.PRIORITY_YN = 'Y'";
        assertTrue(app.column(sql).toString(), app.column(sql).toString().equals("[47]"));
        sql = "select EV_EMC_CAT_ID from EV_EMC_CAT_DISPLAY where EZ_USER_CONTACT_ID = 11003 order by EV_EMC_DISPLAY_AREA_ID";
        assertTrue(app.column(sql).toString(), app.column(sql).toString().equals("[5, 1, 2, 10]"));
        b.get("/emcSupplier/listEvents");
        has(b, "<h2>Purchase orders</h2>", "<h2>Releases</h2>", "<h2>Priority</h2>", "listPOBackordered?lqc=2");
        assertTrue(b.page, b.page.indexOf("<h2>Receipts</h2>") < 0 && b.page.indexOf("listPOPastDue") < 0);

        // the console as it was shown first
        b.post(save, shown);
        b.get("/emcSupplier/listEvents");
        has(b, "<h2>Receipts</h2>", "listReceiptsToday?lqc=1");
        assertTrue(b.page, b.page.indexOf("<h2>Priority</h2>") < 0);
    }

    /** The buyer subscribes to alerts of two event types (a rejected schedule brings its accepted one) and unsubscribes again. */
    @Test
    public void alertSubscriptionsAreSaved() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        has(b, "../event/listAlertSubscriptions");
        b.get("/event/listAlertSubscriptions");
        has(b, "<input type=\"hidden\" name=\"subscriptionUser\" value=\"11002\">", "name=\"eventType7\" value=\"Y\">");

        b.post("/event/saveAlertSubscriptions", "subscriptionUser", "11002", "eventType7", "Y", "eventType2", "Y");
        has(b, "Your alert subscriptions have been saved.", "name=\"eventType7\" value=\"Y\" checked>", "name=\"eventType2\" value=\"Y\" checked>");
        String sql = "select s.EV_EVENT_TYPE_ID from EV_ALERT_SUBSCRIPTION s, EZ_CONTACT_INFO c where s.EZ_CONTACT_INFO_ID = c.EZ_CONTACT_INFO_ID"
            + " and s.EZ_USER_CONTACT_ID = 11002 and c.CONTACT_INFO_TX = 'buyer@buyer-one.example' order by 1";
        assertTrue(app.column(sql).toString(), app.column(sql).toString().equals("[1, 2, 7]"));

        b.post("/event/saveAlertSubscriptions", "subscriptionUser", "11002");
        has(b, "Your alert subscriptions have been saved.", "name=\"eventType7\" value=\"Y\">");
        assertTrue(app.column(sql).toString(), app.column(sql).isEmpty());
    }

    /**
     * A new user (contact and user) of two product groups (a new one besides its Available Parts) subscribes to alerts, which get no tolerance rows,
     * and unsubscribes again: the subscriptions go.
     */
    @Test
    public void alertWithoutToleranceIsUnsubscribed() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser admin = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        admin.get("/security/showAdminUser?formAction=new");
        // the form's Submit sets its action to submitAdminUser
        admin.post("/security/submitAdminUser", admin.fields("", "userType", "both", "userName", "Alert user", "loginId", "JOBALERT37",
            "userPassword", "alert37pw", "confirmPassword", "alert37pw", "WORKEMAIL", "alerts@buyer-one.example"));
        Object contact = app.value("SELECT EZ_USER_CONTACT_ID FROM EZ_USER_CONTACT WHERE LOGIN_ID_TX = 'JOBALERT37'");
        WebApp.Browser b = app.signIn("JOBALERT37", "alert37pw");
        b.get("/parts/addPG");
        java.util.regex.Matcher part = java.util.regex.Pattern.compile("name=\"selectedpartseq\" value=\"(\\d+)\"").matcher(b.page);
        assertTrue(b.page, part.find());
        b.post("/parts/createPG", b.fields("createPG", "pgHdrNm", "Alert group", "pgHdrDesc", "Alert parts", "selectedpartseq", part.group(1)));
        assertTrue(app.count("SELECT COUNT(*) FROM PG_HEADER WHERE EZ_USER_CONTACT_ID = ?", contact) == 2);
        b.get("/account/menu");
        b.get(b.href("../event/listAlertSubscriptions"));
        b.post("/event/saveAlertSubscriptions", b.fields("saveAlertSubscriptions", "eventType7", "Y", "eventType2", "Y"));
        has(b, "Your alert subscriptions have been saved.", "name=\"eventType7\" value=\"Y\" checked>");
        String sql = "SELECT COUNT(*) FROM EV_ALERT_SUBSCRIPTION WHERE EZ_USER_CONTACT_ID = ?";
        assertTrue(app.column(sql, contact).toString(), app.count(sql, contact) == 3
            && app.count("SELECT COUNT(*) FROM EV_PG_TOLERANCE t JOIN EV_ALERT_SUBSCRIPTION s ON s.EV_ALERT_SUBSCRIPTION_ID = t.EV_ALERT_SUBSCRIPTION_ID"
            + " WHERE s.EZ_USER_CONTACT_ID = ?", contact) == 0);
        // the boxes unticked
        java.util.List<String> fields = new java.util.ArrayList<String>(java.util.Arrays.asList(b.fields("saveAlertSubscriptions")));
        for (int i = fields.size() - 2; i >= 0; i -= 2) {
            if (fields.get(i).startsWith("eventType")) {
                fields.subList(i, i + 2).clear();
            }
        }
        b.post("/event/saveAlertSubscriptions", fields.toArray(new String[0]));
        has(b, "Your alert subscriptions have been saved.", "name=\"eventType7\" value=\"Y\">");
        assertTrue(app.column(sql, contact).toString(), app.count(sql, contact) == 0);
    }

    /** The buyer subscribes to rejected schedules; the supplier rejects schedule R-21501 and an alert mail to the buyer is queued. */
    @Test
    public void rejectedScheduleQueuesAlertMail() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        buyer.get("/event/listAlertSubscriptions");
        buyer.post("/event/saveAlertSubscriptions", buyer.fields("saveAlertSubscriptions", "eventType2", "Y"));
        has(buyer, "Your alert subscriptions have been saved.");
        try {
            WebApp.Browser b = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
            b.post("/release/viewFilterRelease");
            b.post("/release/viewDemandList", b.fields("viewDemandList", "facilityid", "11001", "buyerpartid", "21001"));
            ReleaseJobsTest.openSchedule(b, "21501");
            // the Reject button's script (doSubmit(2)) names the button and posts the form to getRejectScheduleNote
            has(b, "R-21501", "onClick=\"doSubmit(2);return false;\"");
            b.post("/release/getRejectScheduleNote", b.fields("viewSchedule", "buttonNameOfRejectOrAcceptOrUpdate", "Reject"));
            // the note page's Submit button sets its form's action to rejectSchedule
            b.post("/release/rejectSchedule", b.fields("", "note", "Cannot ship"));
            has(b, "The schedule has been rejected.");
            String sql = "select EMAIL_ADDR_TX || ' ' || SUBJECT_TX || ' ' || SENT_CD from EV_ALERT_MAIL_QUEUE where BODY_TEXT_BT like 'BP-21001, R-21501%'";
            assertTrue(app.column(sql).toString(), app.column(sql).toString().equals("[buyer@buyer-one.example SCHEDULE_REJECTED N]"));
        } finally {
            buyer.post("/event/saveAlertSubscriptions", "subscriptionUser", "11002");
        }
    }

    /** The contact link of a console event shows the other party's primary contact; a link without its id fails. */
    @Test
    public void eventContactIsShown() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.get("/emcBuyer/listContacts?b=11001&s=11001&bs=11001");
        has(b, "<tr><th>Supplier</th><td>Supplier One</td></tr>", "<tr><th>Contact</th><td>Supplier Admin</td></tr>");
        b.get("/emcBuyer/listContacts?b=11001&bs=11001");
        assertTrue(b.page, b.status == 500 && b.page.indexOf("<h1>Error</h1>") > 0);
        b = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        b.get("/emcSupplier/listContacts?b=11001&s=11001&bs=11001");
        has(b, "<tr><th>Buyer</th><td>Buyer One</td></tr>", "<tr><th>Contact</th><td>Buyer Admin</td></tr>");
    }
}
