package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;

/**
 * The download, report and locale script servlets (/download/*, /report/*, /js/*) through the
 * deployed application.
 */
public class ServletJobsTest {

    /** A file of the download directory (web.xml downloadTempDirectory) is sent and then removed. */
    @Test
    public void fileIsDownloadedOnce() throws Exception {
        WebApp.Browser b = WebApp.get().signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        File dir = new File("target/supplyWeb/download");
        dir.mkdirs();
        File file = new File(dir, "i21-" + System.nanoTime() + ".txt");
        FileOutputStream out = new FileOutputStream(file);
        out.write("claim 21 details".getBytes("UTF-8"));
        out.close();
        b.get("/download/temp.txt?systemFile=" + file.getName() + "&systemFileDir=target/supplyWeb/download");
        assertEquals(200, b.status);
        assertEquals("claim 21 details", b.page);
        // the servlet deletes the file once the answer is sent, which the browser may read first
        for (int i = 0; i < 50 && file.exists(); i++) {
            Thread.sleep(100);
        }
        assertFalse(file.exists());

        // a file that does not exist (or no longer does) gives an empty answer, an unknown upload 404
        b.get("/download/temp.txt?systemFile=" + file.getName() + "&systemFileDir=target/supplyWeb/download");
        assertEquals("", b.page);
        b.get("/download/temp?t=scFileUpload&c=fileContentBt&pk=999999");
        assertEquals(404, b.status);
    }

    /** A report id answers with its status: unknown ids fail, bad ids are refused, and only a signed-in user is served. */
    @Test
    public void reportAnswersWithItsStatus() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.get("/report/999999.pdf");
        assertEquals(500, b.status);
        b.get("/report/abc");
        assertTrue(b.page, b.page.indexOf("You are not authorized to access this page.") > 0);
        WebApp.Browser anonymous = app.browser();
        anonymous.get("/report/999999.pdf");
        assertEquals(401, anonymous.status);
    }

    /** /js/<locale path>/name.js answers a signed-in user the script of the page /js/name.jsp. */
    @Test
    public void localeScriptIsServed() throws Exception {
        WebApp.Browser b = WebApp.get().signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        b.get("/js/en/en_US/null/title.js");
        assertEquals(200, b.status);
        assertTrue(b.page, b.page.indexOf("function showTitle") >= 0);
        b.get("/js/en/en_US/null/ValidationRoutines.js");
        assertTrue(b.page, b.status == 200 && b.page.indexOf("function getMessages(message, paramList)") >= 0);
    }
}
