package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The buyer's unpublished schedules through the deployed application, for the seeded supplier
 * 11001 at facility 11001 and the parts seeded in issue 16's block of supplyweb-data.sql.
 */
public class UnpublishedScheduleJobsTest {

    /** A schedule is created with two lines, one line edited, another copied, and one deleted. */
    @Test
    public void scheduleCreatedEditedCopiedAndLineDeleted() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        assertTrue(b.page, b.page.indexOf("../release/addUnpublishedSchedule") >= 0);
        b.get("/release/addUnpublishedSchedule");
        assertTrue(b.page, b.page.indexOf("<option value=\"11001\">Supplier One</option>") > 0);
        b.post("/release/saveNewUnpubSchedHdr", "ezBuyerSupplierId", "11001", "ezFacilityId", "11001", "ezShipToId", "11001",
            "timeZoneId", "11001", "schedType", "10032", "releaseNumber", "UR-16", "releaseDate", "12-15-2026", "poNumber", "PO-U16",
            "shipDeliver", "SH", "testOrProd", "N");
        Matcher m = Pattern.compile("addUnpublishedScheduleDetail\\?rlUnpubScheduleId=(\\d+)").matcher(b.page);
        assertTrue(b.page, m.find());
        String id = m.group(1);
        String[] keys = {"rlUnpubScheduleId", id, "ezFacilitySelectedId", "11001", "ezBuyerSupplierSelectedId", "11001", "schedType", "10032"};

        for (int part = 16001; part <= 16002; part++) {
            b.get("/release/addUnpublishedScheduleDetail?rlUnpubScheduleId=" + id + "&ezFacilitySelectedId=11001&ezBuyerSupplierSelectedId=11001&schedType=10032");
            b.post("/release/saveNewUnpubSchedDetail", WebApp.with(ReleaseJobsTest.hidden(b.page), "partId", String.valueOf(part),
                "unitOfMeasure", "EA", "partPoNum", "PO-U16", "reqDate0", "01-11-2027", "reqQty0", "10", "reqType0", "F", "reqFreq0", "D",
                "reqDate1", "01-18-2027", "reqQty1", "20", "reqType1", "F", "reqFreq1", "D"));
            assertTrue(b.page, b.page.indexOf("The schedule line has been saved.") > 0);
        }
        assertTrue(b.page, b.page.indexOf("<td>BP-16001</td>") > 0 && b.page.indexOf("<td>BP-16002</td>") > 0);
        assertEquals(4L, app.count("select count(*) from RL_UNPUB_SCHEDULE_REQ q join RL_UNPUB_SCHEDULE_PART p on p.RL_UNPUB_SCHEDULE_PART_ID = q.RL_UNPUB_SCHEDULE_PART_ID where p.RL_UNPUB_SCHEDULE_ID = " + id));
        Object first = app.value("select RL_UNPUB_SCHEDULE_PART_ID from RL_UNPUB_SCHEDULE_PART where RL_UNPUB_SCHEDULE_ID = ? and PT_BUYER_PART_MSTR_ID = 16001", Long.valueOf(id));
        Object second = app.value("select RL_UNPUB_SCHEDULE_PART_ID from RL_UNPUB_SCHEDULE_PART where RL_UNPUB_SCHEDULE_ID = ? and PT_BUYER_PART_MSTR_ID = 16002", Long.valueOf(id));

        b.get("/release/editUnpublishedScheduleDetail?rlUnpubScheduleId=" + id + "&ezFacilitySelectedId=11001&ezBuyerSupplierSelectedId=11001&schedType=10032&rlUnpubSchedulePartId=" + first);
        assertTrue(b.page, b.page.indexOf("name=\"reqQty1\" value=\"20.0\"") > 0);
        b.post("/release/saveUnpublishedScheduleDetail", WebApp.with(ReleaseJobsTest.hidden(b.page), "partId", "16001", "unitOfMeasure", "EA",
            "partPoNum", "PO-U16", "reqDate0", "01-11-2027", "reqQty0", "15", "reqType0", "F", "reqFreq0", "D"));
        assertTrue(b.page, b.page.indexOf("The schedule line has been saved.") > 0);
        assertEquals(15.0, ((Number) app.value("select sum(REQUIREMENT_QTY) from RL_UNPUB_SCHEDULE_REQ where RL_UNPUB_SCHEDULE_PART_ID = ?", first)).doubleValue(), 0.001);

        b.post("/release/copyUnpublishedScheduleDetail", WebApp.with(keys, "checkPart", String.valueOf(second)));
        assertTrue(b.page, b.page.indexOf("The schedule line has been copied.") > 0);
        assertEquals(2L, app.count("select count(*) from RL_UNPUB_SCHEDULE_PART where RL_UNPUB_SCHEDULE_ID = " + id + " and PT_BUYER_PART_MSTR_ID = 16002"));

        b.post("/release/deleteUnpublishedScheduleDetail", WebApp.with(keys, "rlUnpubSchedulePartId", String.valueOf(first)));
        assertTrue(b.page, b.page.indexOf("The schedule line has been deleted.") > 0 && b.page.indexOf("<td>BP-16001</td>") < 0);
        assertEquals(0L, app.count("select count(*) from RL_UNPUB_SCHEDULE_PART where RL_UNPUB_SCHEDULE_PART_ID = " + first));
        assertEquals(2L, app.count("select count(*) from RL_UNPUB_SCHEDULE_PART where RL_UNPUB_SCHEDULE_ID = " + id));
    }

    /** A schedule with a line is published through the running gateway service: it becomes a release of the supplier. */
    @Test
    public void scheduleIsPublishedThroughTheGatewayService() throws Exception {
        WebApp app = WebApp.get();
        startGateway(app);
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.post("/release/saveNewUnpubSchedHdr", "ezBuyerSupplierId", "11001", "ezFacilityId", "11001", "ezShipToId", "11001",
            "timeZoneId", "11001", "schedType", "10001", "releaseNumber", "UR-PUB", "releaseDate", "12-15-2026", "poNumber", "PO-PUB", "purposeCode", "05",
            "shipDeliver", "SH", "testOrProd", "N");
        Matcher m = Pattern.compile("addUnpublishedScheduleDetail\\?rlUnpubScheduleId=(\\d+)").matcher(b.page);
        assertTrue(b.page, m.find());
        String id = m.group(1);
        b.get("/release/addUnpublishedScheduleDetail?rlUnpubScheduleId=" + id + "&ezFacilitySelectedId=11001&ezBuyerSupplierSelectedId=11001&schedType=10001");
        b.post("/release/saveNewUnpubSchedDetail", WebApp.with(ReleaseJobsTest.hidden(b.page), "partId", "16002", "unitOfMeasure", "EA",
            "partPoNum", "PO-PUB", "cumReceivedPriorQty", "0", "cumStartDate", "01-01-2026", "fabStartDate", "01-01-2026", "fabCumQty", "0",
            "cumRequiredQty", "0", "materialStartDate", "01-01-2026", "materialCumQty", "0", "cumShippedQty", "0", "lastShipDate", "12-01-2026", "lastShipQty", "0", "lastShipNotice", "SH-0", "reqDate0", "02-01-2027", "reqQty0", "33", "reqType0", "F", "reqFreq0", "D"));
        b.get("/release/publishUnpublishedSchedule?rlUnpubScheduleId=" + id + "&ezFacilitySelectedId=11001&ezBuyerSupplierSelectedId=11001&schedType=10001");
        assertEquals(1L, app.count("select count(*) from RL_SCHEDULE where RELEASE_NO_TX = 'UR-PUB'"));
        assertTrue(b.page, b.page.indexOf("The schedule has been published.") > 0);
    }

    private static Process gateway;

    /**
     * Starts the gateway service as the README starts it, in a process of its own (its settings
     * are static), on the deployment's database and a free port, and points the deployment's
     * GatewayDelegate at it.
     */
    private static synchronized void startGateway(WebApp app) throws Exception {
        if (gateway != null) {
            return;
        }
        File root = new File("target/webapp-test/gateway");
        root.mkdirs();
        Properties props = new Properties();
        InputStream in = new FileInputStream("src/main/gateway/gateway.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        int port = free.getLocalPort();
        free.close();
        props.setProperty("port", String.valueOf(port));
        props.setProperty("jdbcUrl", props.getProperty("jdbcUrl").replace("./target/db/", "./target/webapp-test/db/"));
        props.setProperty("bus.hostFilter", "-1");
        String xml = new String(Files.readAllBytes(new File(props.getProperty("gatewayConfigFile")).toPath()), StandardCharsets.ISO_8859_1);
        Files.write(new File(root, "gateway.xml").toPath(), xml.replace("\"target/gateway/", "\"" + root.getPath() + "/").getBytes(StandardCharsets.ISO_8859_1));
        props.setProperty("gatewayConfigFile", root.getPath() + "/gateway.xml");
        File file = new File(root, "gateway.properties");
        OutputStream out = new FileOutputStream(file);
        try {
            props.store(out, "the gateway of UnpublishedScheduleJobsTest");
        } finally {
            out.close();
        }
        ProcessBuilder pb = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-cp", System.getProperty("java.class.path"), "-Djava.security.policy=src/main/gateway/gateway.policy",
            "-Djava.rmi.server.hostname=127.0.0.1",
            "-Djavax.xml.parsers.DocumentBuilderFactory=com.sun.org.apache.xerces.internal.jaxp.DocumentBuilderFactoryImpl",
            "-Djavax.xml.parsers.SAXParserFactory=com.sun.org.apache.xerces.internal.jaxp.SAXParserFactoryImpl",
            "com.zalvoto.gateway.serviceImpl.Start", file.getPath());
        pb.redirectErrorStream(true);
        pb.redirectOutput(new File("target/webapp-test-gateway.log"));
        gateway = pb.start();
        Runtime.getRuntime().addShutdownHook(new Thread() {
            public void run() {
                gateway.destroy();
            }
        });
        for (int i = 0; i < 120; i++) {
            try {
                new Socket(InetAddress.getLoopbackAddress(), port).close();
                break;
            } catch (java.io.IOException notYet) {
                Thread.sleep(500);
            }
        }
        Thread.sleep(2000);
        java.sql.Connection conn = app.db();
        try {
            Class delegate = Class.forName("com.zalvoto.gateway.client.GatewayDelegate", true, conn.getClass().getClassLoader());
            delegate.getMethod("init", new Class[] {String.class, int.class}).invoke(null, new Object[] {"127.0.0.1", Integer.valueOf(port)});
        } finally {
            conn.close();
        }
    }
}
