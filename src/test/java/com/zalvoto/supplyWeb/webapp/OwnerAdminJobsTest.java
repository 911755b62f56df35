/*
 * Drives owner administration and neighbouring screens of the deployed application through
 * signed-in browser sessions, checking the returned pages and the database rows. It covers
 * login-screen messages, news and links, text edits of pages and stylesheets, stylesheet uploads,
 * flex field definitions, the message board, the log view and the problem-report code tables. One
 * WebApp, fetched before the tests run, is shared by all the tests. Tests that write properties
 * files under the webapp's resource bundle record first whether each file existed, and delete only
 * files they created, or write back the bytes they read. Rows are picked out by "Job"-prefixed
 * texts and codes.
 */
package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The jobs of owner administration, run through the deployed application from the
 * owner's menu: the messages, news and links of the login screen.
 */
public class OwnerAdminJobsTest {

    /**
     * Shared by every test of the class and set once by deploy before any test runs.
     */
    private static WebApp app;

    @BeforeClass
    public static void deploy() throws Exception {
        app = WebApp.get();
    }

    @Test
    public void ownerPostsListsAndRemovesLoginMessages() throws Exception {
        WebApp.Browser b = app.signIn(WebApp.OWNER, WebApp.OWNER_PASSWORD);
        // After signing in, the browser holds the owner's menu, which must link to the
        // login-message list.
        assertTrue(b.page, b.page.contains("../owner/listLoginMessages"));
        // Id -1 asks for an empty form for a new message.
        b.get("/owner/showLoginMessage?uiLoginMessageId=-1");
        assertTrue(b.page, b.page.contains("saveLoginMessage"));
        // Each post with id -1 creates a new row instead of updating an existing one, so the two
        // posts leave two messages.
        b.post("/owner/saveLoginMessage", "uiLoginMessageId", "-1", "message", "Job message one");
        b.post("/owner/saveLoginMessage", "uiLoginMessageId", "-1", "message", "Job message two");
        assertTrue(b.page, b.page.contains("Job message one") && b.page.contains("Job message two"));
        assertEquals(2L, app.count("SELECT COUNT(*) FROM UI_LOGIN_MESSAGE WHERE MESSAGE_TX LIKE 'Job message %'"));
        // the login screen of the welcome page shows them, with the form that signs in
        WebApp.Browser guest = app.browser();
        guest.get("/account/showLogin");
        assertTrue(guest.page, guest.page.contains("<p>Job message one</p>") && guest.page.contains("name=\"passwordTx\""));

        // The id of the second message is posted as the value of the deleteMessages checkbox.
        Object two = app.value("SELECT UI_LOGIN_MESSAGE_ID FROM UI_LOGIN_MESSAGE WHERE MESSAGE_TX = 'Job message two'");
        b.post("/owner/deleteLoginMessages", "deleteMessages", String.valueOf(two));
        assertFalse(b.page, b.page.contains("Job message two"));
        assertTrue(b.page, b.page.contains("Job message one"));
        assertEquals(1L, app.count("SELECT COUNT(*) FROM UI_LOGIN_MESSAGE WHERE MESSAGE_TX LIKE 'Job message %'"));
    }

    @Test
    public void ownerPostsListsAndRemovesLoginNewsAndLinks() throws Exception {
        WebApp.Browser b = app.signIn(WebApp.OWNER, WebApp.OWNER_PASSWORD);
        // The news date must be written in the owner's own date format, read from the owner's date
        // format group. The check at the end of the test shows that a date not in this format is
        // refused.
        String format = (String) app.value("SELECT f.DATE_FMT_TX FROM EZ_DATE_FMT_GROUP f JOIN EZ_USER_CONTACT uc"
            + " ON uc.EZ_DATE_FMT_GROUP_ID = f.EZ_DATE_FMT_GROUP_ID WHERE uc.LOGIN_ID_TX = ?", WebApp.OWNER);
        // SimpleDateFormat takes the pattern read from the database, so the posted date matches
        // whatever format the owner has.
        String today = new SimpleDateFormat(format).format(new Date());
        b.post("/owner/saveLoginNews", "uiLoginNewsId", "-1", "newsDate", today, "titleNews", "Job news one", "newsUrl", "http://example.com/1");
        b.post("/owner/saveLoginNews", "uiLoginNewsId", "-1", "newsDate", today, "titleNews", "Job news two", "newsUrl", "http://example.com/2");
        assertTrue(b.page, b.page.contains("Job news one") && b.page.contains("Job news two"));
        b.post("/owner/saveLoginLink", "uiLoginLinkId", "-1", "titleLink", "Job link one", "linkUrl", "http://example.com/a");
        b.post("/owner/saveLoginLink", "uiLoginLinkId", "-1", "titleLink", "Job link two", "linkUrl", "http://example.com/b");
        assertTrue(b.page, b.page.contains("Job link one") && b.page.contains("Job link two"));

        // The news title is stored in NEWS_TX, so the row is found by the title posted above.
        b.post("/owner/deleteLoginNews", "deleteNews", String.valueOf(app.value("SELECT UI_LOGIN_NEWS_ID FROM UI_LOGIN_NEWS WHERE NEWS_TX = 'Job news two'")));
        assertFalse(b.page, b.page.contains("Job news two"));
        assertEquals(1L, app.count("SELECT COUNT(*) FROM UI_LOGIN_NEWS WHERE NEWS_TX LIKE 'Job news %'"));
        // The link title is stored in LINK_NM.
        b.post("/owner/deleteLoginLinks", "deleteLinks", String.valueOf(app.value("SELECT UI_LOGIN_LINK_ID FROM UI_LOGIN_LINK WHERE LINK_NM = 'Job link two'")));
        assertFalse(b.page, b.page.contains("Job link two"));
        assertEquals(1L, app.count("SELECT COUNT(*) FROM UI_LOGIN_LINK WHERE LINK_NM LIKE 'Job link %'"));

        // a date not in the owner's format: the form again, with the message
        b.post("/owner/saveLoginNews", "uiLoginNewsId", "-1", "newsDate", "not a date", "titleNews", "Job news three", "newsUrl", "");
        // The form comes back with a message paragraph and the date field, and no row is stored.
        assertTrue(b.page, b.page.contains("<p class=\"message\">") && b.page.contains("name=\"newsDate\""));
        assertEquals(0L, app.count("SELECT COUNT(*) FROM UI_LOGIN_NEWS WHERE NEWS_TX = 'Job news three'"));
    }
    @Test
    public void textChangeIsSavedAndShownOnThePage() throws Exception {
        // edits go to editedMainText_en.properties beside the bundle; the test removes what it made
        File edited = new File(System.getProperty("basedir", System.getProperty("user.dir")),
            "src/main/webapp/WEB-INF/resourceBundle/editedMainText_en.properties");
        // Recorded before any edit, so the finally block deletes the file only when this test
        // created it.
        boolean existed = edited.exists();
        try {
            WebApp.Browser b = app.signIn(WebApp.OWNER, WebApp.OWNER_PASSWORD);
            // Saving replaces oldTxt with newTxt for the page named by srcPage. The list's heading
            // is that text, so it shows at once.
            b.post("/owner/processTextChange", "srcPage", "/jsp/owner/listLoginLinks.jsp", "oldTxt", "Links of the login screen",
                "newTxt", "Links shown at login", "buttonSelected", "save");
            assertTrue(b.page, b.page.contains("Links shown at login"));
            b.get("/owner/listLoginLinks");
            assertTrue(b.page, b.page.contains("<h1>Links shown at login</h1>"));

            // Revert is given the current text as oldTxt and no newTxt, and the page goes back to
            // its bundle text.
            b.post("/owner/processTextChange", "srcPage", "/jsp/owner/listLoginLinks.jsp", "oldTxt", "Links shown at login",
                "buttonSelected", "revert");
            b.get("/owner/listLoginLinks");
            assertTrue(b.page, b.page.contains("<h1>Links of the login screen</h1>"));

            // a text the page does not have stays as it is
            b.post("/owner/processTextChange", "srcPage", "/jsp/owner/listLoginLinks.jsp", "oldTxt", "No such text",
                "newTxt", "Anything", "buttonSelected", "save");
            assertTrue(b.page, b.page.contains("The text was not found and stays"));
        } finally {
            // A file that was there before the test is left in place, edits included.
            if (!existed) {
                edited.delete();
            }
        }
    }
    /**
     * The new text carries a dollar sign, and the buyer's billing-history heading must show it
     * unchanged both after the save and after the revert.
     */
    @Test
    public void stylesheetTextChangeKeepsDollarSign() throws Exception {
        // edits of the XML bundle go to editedText_en.properties and text_en_history.properties; the test removes what it made
        File dir = new File(System.getProperty("basedir", System.getProperty("user.dir")), "src/main/webapp/WEB-INF/resourceBundle");
        File edited = new File(dir, "editedText_en.properties");
        File history = new File(dir, "text_en_history.properties");
        // Both files are recorded before the save, since the edit may create either one.
        boolean editedExisted = edited.exists(), historyExisted = history.exists();
        try {
            WebApp.Browser b = app.signIn(WebApp.OWNER, WebApp.OWNER_PASSWORD);
            // Here srcPage is a bundle key of a stylesheet page, not a JSP path, so the edit
            // reaches the XML bundle.
            b.post("/owner/processTextChange", "srcPage", "ui.xsl.html.SUPBILHIST", "oldTxt", "Invoiced",
                "newTxt", "Invoiced ($)", "buttonSelected", "save");
            assertTrue(b.page, b.page.contains("Invoiced ($)"));
            // A buyer session sees the owner's edit, so the edit is not limited to the owner's
            // session.
            WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
            // The list link is resolved once from the buyer's menu and reused to reload the page
            // after the revert.
            String list = buyer.href("listSupBillingHistory");
            buyer.get(list);
            buyer.assertShows("<th>Invoiced ($)</th>");

            b.post("/owner/processTextChange", "srcPage", "ui.xsl.html.SUPBILHIST", "oldTxt", "Invoiced ($)", "buttonSelected", "revert");
            buyer.get(list);
            buyer.assertShows("<th>Invoiced</th>");
        } finally {
            // Each file is deleted only if it did not exist before the test.
            if (!editedExisted) {
                edited.delete();
            }
            if (!historyExisted) {
                history.delete();
            }
        }
    }
    @Test
    public void ownerOpensTheSeededBuyersCharacteristics() throws Exception {
        WebApp.Browser b = app.signIn(WebApp.OWNER, WebApp.OWNER_PASSWORD);
        // The characteristic list is loaded first, because the links followed below are resolved
        // on it.
        b.get(b.href("/account/listBuyerChars"));
        String[] names = {"Buyer One characteristics", "Buyer Two characteristics"};
        // Both links are resolved while the list page is still loaded, before the loop navigates
        // away from it.
        String[] links = {b.href("/account/getBuyerChars?ezBuyerCharId=11001"), b.href("/account/getBuyerChars?ezBuyerCharId=11002")};
        for (int i = 0; i < names.length; i++) {
            b.get(links[i]);
            // Each page must load and fill the name field with that buyer's characteristics name.
            assertEquals(b.page, 200, b.status);
            assertTrue(b.page, b.page.contains("name=\"buyerCharNm\" value=\"" + names[i] + "\""));
        }
    }
    @Test
    public void stylesheetIsSavedAndShown() throws Exception {
        // a buyer's stylesheet goes to customText_en.properties beside the bundle; the test removes what it made
        File custom = new File(System.getProperty("basedir", System.getProperty("user.dir")),
            "src/main/webapp/WEB-INF/resourceBundle/customText_en.properties");
        // Recorded before the upload, so only a file this test created is deleted.
        boolean existed = custom.exists();
        try {
            WebApp.Browser b = app.signIn(WebApp.OWNER, WebApp.OWNER_PASSWORD);
            assertTrue(b.page, b.page.contains("../owner/stylesheetUploadFilter"));
            b.get("/owner/stylesheetUploadFilter");
            assertEquals(b.page, 200, b.status);
            // the page's labels come from the bundle (not "null")
            assertTrue(b.page, b.page.contains("Search criteria") && b.page.contains("Shipping documents") && !b.page.contains(">null<"));
            // The upload is made for the seeded buyer's id, and that id reappears as the ".c"
            // suffix of the sheet key on the buyer's list.
            String buyer = String.valueOf(app.value("SELECT EZ_BUYER_ID FROM EZ_USER_CONTACT WHERE LOGIN_ID_TX = ?", WebApp.BUYER));
            // A minimal stylesheet with a marker comment, which the download below must return.
            byte[] sheet = "<xsl:stylesheet version=\"1.0\"><!-- job sheet --></xsl:stylesheet>".getBytes("UTF-8");
            // isNewStylesheet "Y" with sheetKey "-1" asks for a new sheet; ezSupplierId "-1" posts
            // no particular supplier. The same fields are reused for the upload without a file at
            // the end of the test.
            String[] fields = {"isNewStylesheet", "Y", "category", "report", "languageSn", "en", "xslOrXmlType", "2",
                "customName", "JobSheet", "ezBuyerId", buyer, "ezSupplierId", "-1", "sheetType", "All", "languageTcd", "913501", "sheetKey", "-1"};
            // A multipart post that carries the file under the field "fileName" together with the
            // other fields.
            b.upload("/owner/saveOwnerStylesheet", "fileName", "job.xsl", sheet, fields);
            String list = b.page;
            // The new sheet's key is built from its category, its type and its custom name, so the
            // edit link can be found on the list.
            int link = list.indexOf("stylesheetDetail?mode=edit&amp;sheetKey=report.xsl.JobSheet");
            assertTrue(list, link > 0);
            // The link is cut at the closing quote of its href, and &amp; is turned back into & so
            // that it can be requested.
            String detail = list.substring(link, list.indexOf('"', link)).replace("&amp;", "&");
            b.get("/owner/" + detail);
            assertTrue(b.page, b.page.contains("name=\"customName\" size=\"40\" maxlength=\"40\" value=\"JobSheet\""));
            assertTrue(b.page, b.page.contains("value=\"Download\"") && b.page.contains("Category") && !b.page.contains(">null<"));
            // The download takes the same parameters as the detail page, so only the action prefix
            // is swapped.
            b.get("/owner/" + detail.replace("stylesheetDetail?mode=edit&", "stylesheetDownload?"));
            assertTrue(b.page, b.page.contains("<!-- job sheet -->"));

            // the buyer sees it among its stylesheets
            WebApp.Browser buyerBrowser = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
            buyerBrowser.get("/buyer/stylesheetFilter");
            assertEquals(buyerBrowser.page, 200, buyerBrowser.status);
            assertTrue(buyerBrowser.page, buyerBrowser.page.contains("Choose stylesheets") && !buyerBrowser.page.contains(">null<"));
            buyerBrowser.get("/buyer/stylesheetUploadList?category=report&sheetKey=-1&sheetType=All&languageSn=en&languageTcd=913501");
            // The buyer's list shows the sheet under its key with the buyer-specific suffix.
            assertTrue(buyerBrowser.page, buyerBrowser.page.contains("report.xsl.JobSheet.c" + buyer));

            // a new stylesheet without its file
            b.post("/owner/saveOwnerStylesheet", fields);
            assertTrue(b.page, b.page.contains("Please choose a stylesheet file to upload."));
        } finally {
            if (!existed) {
                custom.delete();
            }
        }
    }
    @Test
    public void stylesheetOfTheSameNameIsRefused() throws Exception {
        File custom = new File(System.getProperty("basedir", System.getProperty("user.dir")),
            "src/main/webapp/WEB-INF/resourceBundle/customText_en.properties");
        boolean existed = custom.exists();
        try {
            WebApp.Browser b = app.signIn(WebApp.OWNER, WebApp.OWNER_PASSWORD);
            String buyer = String.valueOf(app.value("SELECT EZ_BUYER_ID FROM EZ_USER_CONTACT WHERE LOGIN_ID_TX = ?", WebApp.BUYER));
            String[] fields = {"isNewStylesheet", "Y", "category", "report", "languageSn", "en", "xslOrXmlType", "2",
                "customName", "JobSheetTwice", "ezBuyerId", buyer, "ezSupplierId", "-1", "sheetType", "All", "languageTcd", "913501", "sheetKey", "-1"};
            // The first upload stores JobSheetTwice. The second, with the same customName but a
            // different body, must be refused.
            b.upload("/owner/saveOwnerStylesheet", "fileName", "job.xsl", "<xsl:stylesheet version=\"1.0\"><!-- first --></xsl:stylesheet>".getBytes("UTF-8"), fields);
            b.upload("/owner/saveOwnerStylesheet", "fileName", "job.xsl", "<xsl:stylesheet version=\"1.0\"><!-- second --></xsl:stylesheet>".getBytes("UTF-8"), fields);
            assertTrue(b.page, b.page.contains("A stylesheet with this name already exists."));
        } finally {
            if (!existed) {
                custom.delete();
            }
        }
    }
    @Test
    public void flexFieldIsDefinedAndListed() throws Exception {
        // the labels go to flexField_en.properties beside the bundle; the test puts the file back
        File labels = new File(System.getProperty("basedir", System.getProperty("user.dir")),
            "src/main/webapp/WEB-INF/resourceBundle/flexField_en.properties");
        // The file must already exist, since readAllBytes throws otherwise. Its bytes are written
        // back in the finally block, whether the test passes or not.
        byte[] before = java.nio.file.Files.readAllBytes(labels.toPath());
        try {
            WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
            assertTrue(b.page, b.page.contains("../account/getFlexFieldList"));
            b.get("/account/getFlexFieldList?selectedLevel=DPO&selectedFacility=-1");
            assertTrue(b.page, b.page.contains("addFlexField?mode=add"));
            b.get("/account/addFlexField?mode=add&selectedLevel=DPO&selectedFacility=-1");
            assertTrue(b.page, b.page.contains("createDefinition"));
            // Fields shared by both definitions; each post adds its own code and English label
            // with WebApp.with.
            String[] form = {"mode", "add", "selectedLevel", "DPO", "selectedFacility", "-1", "Active", "on", "MininmumLength", "1", "MaximumLength", "20"};
            b.post("/account/createDefinition", WebApp.with(form, "code", "JOBFF1", "English", "Job field one"));
            b.post("/account/createDefinition", WebApp.with(form, "code", "JOBFF2", "English", "Job field two"));
            assertTrue(b.page, b.page.contains("JOBFF1") && b.page.contains("Job field two"));
            assertEquals(2L, app.count("SELECT COUNT(*) FROM FF_DEFINITION WHERE RELATED_ELEMENT_CD = 'DPO' AND CODE_CD LIKE 'JOBFF%'"));

            // JOBFF1 takes the place of JOBFF2 in the order, and JOBFF2 its place, from the list's swap form
            String order = "SELECT DISPLAY_ORDER_NO FROM FF_DEFINITION WHERE RELATED_ELEMENT_CD = 'DPO' AND CODE_CD = ?";
            // Both display orders are read before the swap, so that the exchange can be checked
            // against them.
            Object first = app.value(order, "JOBFF1");
            Object second = app.value(order, "JOBFF2");
            Object ff1 = app.value("SELECT FF_DEFINITION_ID FROM FF_DEFINITION WHERE RELATED_ELEMENT_CD = 'DPO' AND CODE_CD = 'JOBFF1'");
            b.get("/account/getFlexFieldList?selectedLevel=DPO&selectedFacility=-1");
            // In the first list an option's value is the definition's id. In the second list, the
            // value of JOBFF2's entry is its display order.
            assertTrue(b.page, b.page.contains("<option value=\"" + ff1 + "\">JOBFF1</option>") && b.page.contains("<option value=\"" + second + "\">JOBFF2 ("));
            // Posting JOBFF1's id with JOBFF2's display order makes the two definitions exchange
            // their orders.
            b.post(b.action("swapRows"), b.fields("swapRows", "selectName", String.valueOf(ff1), "dispOrder", String.valueOf(second)));
            assertEquals(second, app.value(order, "JOBFF1"));
            assertEquals(first, app.value(order, "JOBFF2"));
            assertTrue(b.page, b.page.contains("JOBFF1") && b.page.contains("swapRows"));

            // the same code again
            b.post("/account/createDefinition", WebApp.with(form, "code", "JOBFF1", "English", "Job field again"));
            assertTrue(b.page, b.page.contains("A flex field with the code JOBFF1 already exists."));
            assertEquals(2L, app.count("SELECT COUNT(*) FROM FF_DEFINITION WHERE RELATED_ELEMENT_CD = 'DPO' AND CODE_CD LIKE 'JOBFF%'"));

            // both checked on the list and deleted at once; the message names them as a list
            Object ff2 = app.value("SELECT FF_DEFINITION_ID FROM FF_DEFINITION WHERE RELATED_ELEMENT_CD = 'DPO' AND CODE_CD = 'JOBFF2'");
            b.get("/account/getFlexFieldList?selectedLevel=DPO&selectedFacility=-1");
            // Two toDelete values are posted, so both definitions go in one request and the
            // message joins their codes with "and".
            b.post(b.action("deleteDefinition"), b.fields("deleteDefinition", "toDelete", String.valueOf(ff1), "toDelete", String.valueOf(ff2)));
            assertTrue(b.page, b.page.contains("The flex field definitions JOBFF1 and JOBFF2 have been deleted."));
            assertEquals(0L, app.count("SELECT COUNT(*) FROM FF_DEFINITION WHERE RELATED_ELEMENT_CD = 'DPO' AND CODE_CD LIKE 'JOBFF%'"));
        } finally {
            java.nio.file.Files.write(labels.toPath(), before);
        }
    }
    @Test
    public void messageBoardMessageIsReadByTheSupplier() throws Exception {
        // two messages of the buyer to the supplier's facility, as the gateway posts them
        Object pair = app.value("SELECT bs.EZ_BUYER_SUPPLIER_ID FROM EZ_BUYER_SUPPLIER bs JOIN EZ_USER_CONTACT uc ON bs.EZ_SUPPLIER_ID = uc.EZ_SUPPLIER_ID"
            + " AND bs.EZ_BUYER_ID = uc.EZ_DEFAULT_BUYER_ID WHERE uc.LOGIN_ID_TX = ?", WebApp.SUPPLIER);
        Object buyer = app.value("SELECT EZ_BUYER_ID FROM EZ_BUYER_SUPPLIER WHERE EZ_BUYER_SUPPLIER_ID = ?", pair);
        // The facility of facility-supplier 11001.
        Object facility = app.value("SELECT EZ_FACILITY_ID FROM EZ_FACILITY_SUPPLIER WHERE EZ_FACILITY_SUPPLIER_ID = 11001");
        // MIN picks a single facility-supplier row when several join this facility to the pair.
        Object facilitySupplier = app.value("SELECT MIN(EZ_FACILITY_SUPPLIER_ID) FROM EZ_FACILITY_SUPPLIER WHERE EZ_FACILITY_ID = ? AND EZ_BUYER_SUPPLIER_ID = ?", facility, pair);
        for (int i = 1; i <= 2; i++) {
            // Inserted straight into the tables, unread ('N'). Header and detail share the ids
            // 13901 and 13902.
            app.update("INSERT INTO MSG_HEADER (MSG_HEADER_ID, EZ_FACILITY_SUPPLIER_ID, CREATION_DATE, PUBLICATION_DATE, SUBJECT, MAIL_READ)"
                + " VALUES (?, ?, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, ?, 'N')", 13900 + i, facilitySupplier, "Job board message " + i);
            app.update("INSERT INTO MSG_DETAIL (MSG_DETAIL_ID, MSG_HEADER_ID, LINE_ORDER_NO, LINE_TX) VALUES (?, ?, 1, ?)", 13900 + i, 13900 + i, "Line of message " + i);
        }

        WebApp.Browser b = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        assertTrue(b.page, b.page.contains("../communications/messageFilter"));
        b.get("/communications/messageFilter");
        b.get("/communications/messageList?buttonName=Inbox");
        assertTrue(b.page, b.page.contains("Job board message 1") && b.page.contains("Job board message 2"));
        // Viewing message 13901 marks it read, so MAIL_READ turns to "Y".
        b.get("/communications/messageView?mailseq=13901&facilityid=" + facility + "&buyerid=" + buyer + "&buttonSelected=Inbox");
        assertTrue(b.page, b.page.contains("Line of message 1"));
        assertEquals("Y", app.value("SELECT MAIL_READ FROM MSG_HEADER WHERE MSG_HEADER_ID = 13901"));

        // mailseqs is a comma-terminated list of ids. Sent from the Inbox, it moves message 1 to
        // the Trash list.
        b.post("/communications/moveToInboxOrTrash", "mailseqs", "13901,", "buttonName", "Inbox");
        assertFalse(b.page, b.page.contains("Job board message 1"));
        b.get("/communications/messageList?buttonName=Trash");
        assertTrue(b.page, b.page.contains("Job board message 1"));
        // Deleting removes message 2's header row.
        b.post("/communications/deleteMessages", "mailseqs", "13902,", "buttonName", "Inbox");
        assertEquals(0L, app.count("SELECT COUNT(*) FROM MSG_HEADER WHERE MSG_HEADER_ID = 13902"));
    }
    @Test
    public void logViewListsTheLinesOfAUser() throws Exception {
        // the shipped settings (web.xml) write the day's log file, which the owner's Log files view lists
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        // A buyer request, so that lines logged under the user BUYER are in today's log file.
        buyer.get("/security/showAdminUser?formAction=new");

        WebApp.Browser b = app.signIn(WebApp.OWNER, WebApp.OWNER_PASSWORD);
        b.get(b.href("log/getFileLogList"));
        // the owner's lines are logged once INFO is on, and not after it is off again
        b.post("/owner/setDebugLevels", "level", "INFO_ON");
        assertTrue(b.page, b.page.contains("<td>INFO</td><td>on</td>"));
        // INFO is turned off again right away, so the owner's lines appear only for the time
        // between the two posts.
        b.post("/owner/setDebugLevels", "level", "INFO_OFF");
        assertTrue(b.page, b.page.contains("<td>INFO</td><td>off</td>"));
        b.get("/log/getFileLogList");
        // The file name is built from today's date, so the log must have been written on the same
        // day the test runs.
        String file = "supplyWeb_" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + ".text";
        assertTrue(b.page, b.page.contains("viewLog?logFile=" + file));
        // userId narrows the view to the buyer's lines.
        b.get(b.href("viewLog?logFile=" + file) + "&userId=BUYER");
        // the page's own texts, before the filter form (whose lists and rows are the log's)
        String head = b.page.substring(0, b.page.indexOf("<form"));
        assertTrue(head, head.contains("<title>Log file</title>") && !head.contains("null"));
        assertTrue(b.page, b.page.contains("Error loading zalvoto roles") && b.page.contains("listagilisysRoles"));
        // Filtered by the thread setDebugLevels, the owner's processor line logged while INFO was
        // on must show.
        b.get("/log/viewLog?logFile=" + file + "&userId=OWNER&thread=setDebugLevels");
        assertTrue(b.page, b.page.contains("processor method is com.zalvoto.supplyWeb.processor.OwnerProcessor.setDebugLevels"));
        // A user with no lines in the log shows none of the buyer's lines.
        b.get("/log/viewLog?logFile=" + file + "&userId=NOBODY");
        assertFalse(b.page, b.page.contains("Error loading zalvoto roles"));
    }
    @Test
    public void codeTableRowIsAddedChangedAndDeleted() throws Exception {
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        // The buyer's menu must link to the problem-report reasons table.
        assertTrue(b.page, b.page.contains("../dpr/generateCodeScreen?tableName=PrDprReason"));
        String buyer = String.valueOf(app.value("SELECT EZ_BUYER_ID FROM EZ_USER_CONTACT WHERE LOGIN_ID_TX = ?", WebApp.BUYER));
        b.get("/dpr/generateCodeScreen?tableName=PrDprReason");
        assertTrue(b.page, b.page.contains("<h1>Problem report reasons</h1>") && b.page.contains("mode=create"));
        // EzBuyer is the signed-in buyer's id, which the create form needs.
        b.get("/dpr/createEditCodeTable?tableName=PrDprReason&mode=create&EzBuyer=" + buyer);
        assertTrue(b.page, b.page.contains("name=\"ReasonDescTx\""));
        // Base fields for every post to the PrDprReason table; WebApp.with appends each post's own
        // fields.
        String[] form = {"tableName", "PrDprReason", "EzBuyer", buyer};
        b.post("/dpr/addModifyCodeTable", WebApp.with(form, "mode", "create", "ReasonCd", "JOBLATE", "ReasonDescTx", "Late delivery", "DemeritsNo", "5"));
        b.post("/dpr/addModifyCodeTable", WebApp.with(form, "mode", "create", "ReasonCd", "JOBWRONG", "ReasonDescTx", "Wrong part", "DemeritsNo", "3"));
        assertTrue(b.page, b.page.contains("Late delivery") && b.page.contains("Wrong part"));
        // The buyer id is bound as a Long so that it compares with a number column.
        Object late = app.value("SELECT PR_DPR_REASON_ID FROM PR_DPR_REASON WHERE REASON_CD = 'JOBLATE' AND EZ_BUYER_ID = ?", Long.valueOf(buyer));

        // Edit mode names the row by its id and replaces its description and demerits.
        b.post("/dpr/addModifyCodeTable", WebApp.with(form, "mode", "edit", "PrDprReasonId", String.valueOf(late), "ReasonCd", "JOBLATE",
            "ReasonDescTx", "Very late delivery", "DemeritsNo", "7"));
        assertTrue(b.page, b.page.contains("Very late delivery"));
        // Here app.count returns DEMERITS_NO, which must now be 7.
        assertEquals(7L, app.count("SELECT DEMERITS_NO FROM PR_DPR_REASON WHERE PR_DPR_REASON_ID = ?", late));

        b.post("/dpr/deleteCodeTable", WebApp.with(form, "delete", String.valueOf(late)));
        assertFalse(b.page, b.page.contains("Very late delivery"));
        // Only JOBWRONG remains among the JOB reasons.
        assertEquals(1L, app.count("SELECT COUNT(*) FROM PR_DPR_REASON WHERE REASON_CD LIKE 'JOB%'"));

        // the defect notice and PPAP reasons and the claim codes are code tables of the same kind
        b.post("/dpr/addModifyCodeTable", "tableName", "PrDmnReason", "EzBuyer", buyer, "mode", "create", "ReasonCd", "JOBDMN", "ReasonDescTx", "Damaged");
        assertTrue(b.page, b.page.contains("Damaged"));
        assertEquals(1L, app.count("SELECT COUNT(*) FROM PR_DMN_REASON WHERE REASON_CD = 'JOBDMN'"));
        b.post("/dpr/addModifyCodeTable", "tableName", "PrPpapReason", "EzBuyer", buyer, "mode", "create", "ReasonCd", "JOBPPAP", "ReasonDescTx", "Dimension off");
        assertTrue(b.page, b.page.contains("Dimension off"));
        // The claim table's screen is opened with facility -1 before the claim is added.
        b.get("/dpr/generateCodeScreen?tableName=PrDprClaim&EzFacility=-1");
        b.post("/dpr/addModifyCodeTable", "tableName", "PrDprClaim", "EzBuyer", buyer, "EzFacility", "-1", "mode", "create",
            "ClaimCd", "JOBCLAIM", "ClaimCdDesc", "Sorting charge", "ClaimAmt", "125.5");
        assertTrue(b.page, b.page.contains("Sorting charge"));
        // The amount is compared as a double, with a tolerance of 0.001.
        assertEquals(125.5, ((Number) app.value("SELECT CLAIM_AMT FROM PR_DPR_CLAIM WHERE CLAIM_CD = 'JOBCLAIM'")).doubleValue(), 0.001);

        // another buyer's code table is refused
        b.post("/dpr/addModifyCodeTable", "tableName", "PrDprReason", "EzBuyer", "-99", "mode", "create", "ReasonCd", "JOBOTHER");
        assertTrue(b.page, b.page.contains("You are not authorized to access this page."));
        assertEquals(0L, app.count("SELECT COUNT(*) FROM PR_DPR_REASON WHERE REASON_CD = 'JOBOTHER'"));
    }
}
