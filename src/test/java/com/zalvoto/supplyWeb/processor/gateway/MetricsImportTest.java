package com.zalvoto.supplyWeb.processor.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;

import com.zalvoto.gateway.serviceImpl.GatewayService;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.webapp.WebApp;

/**
 * The buyer's metrics import (SupplyWeb XML of the seeded buyer 11001's host profile), as the
 * service hands a split metrics file on (TransactionProcessor: MetricsImportProcessor.processXMLFiles):
 * its defects are stored and shown in the buyer's PPM defect history.
 */
public class MetricsImportTest {

    private static final long HOST_ID = 12002;

    private static final String CONTEXT = "<facility facility_id=\"F1\" descr=\"Buyer One Plant\"/><supplier id=\"S1\" name=\"Supplier One\"/>"
        + "<ship_to ship_to_id=\"ST1\" descr=\"Buyer One Dock\"/><part part_id=\"A-17002\" descr=\"Hinge\"/>";

    private static final String COUNT = "select count(*) from MP_DEFECT where PT_BUYER_PART_MSTR_ID = 17002 and EZ_BUYER_SUPPLIER_ID = 11001";

    /** Two defects are stored and listed; the same defect again is refused as a duplicate (12029). */
    @Test
    public void defectsStoredAndDuplicateRefused() throws Exception {
        importFile("<metrics>" + CONTEXT
            + "<defect qty=\"7\" date=\"2026-09-08\" time=\"12:00\" reason_code=\"SCR\" reason_descr=\"Scratched\" note=\"lot 4\"/>"
            + "<defect qty=\"3.5\" date=\"2026-09-15\" time=\"12:30\" reason_code=\"BNT\" reason_descr=\"Bent\"/></metrics>");
        assertEquals(2L, ((Number) GatewayService.value(COUNT)).longValue());
        assertEquals("SCR Scratched lot 4 7.0", GatewayService.value("select REASON_CD || ' ' || REASON_DESC_TX || ' ' || NOTE_TX || ' ' || DEFECT_QTY "
            + "from MP_DEFECT where PT_BUYER_PART_MSTR_ID = 17002 and REASON_CD = 'SCR'"));

        long id = importFile("<metrics>" + CONTEXT + "<defect qty=\"9\" date=\"2026-09-08\" time=\"12:00\" reason_code=\"SCR\"/></metrics>");
        assertEquals(2L, ((Number) GatewayService.value(COUNT)).longValue());
        assertEquals(Long.valueOf(12029), GatewayService.value("SELECT s.STATUS_CD FROM GW_STATUS_LOG l JOIN GW_STATUS s "
            + "ON s.GW_STATUS_ID = l.GW_STATUS_ID WHERE l.GW_FILE_LOG_ID = ?", id));

        WebApp.Browser b = WebApp.get().signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.post("/ppm/ppmDefectView", "startDate", "09-01-2026", "endDate", "09-30-2026", "partId", "17002", "buyerSupplierId", "-1",
            "facilityId", "-1", "shipToId", "-1", "ratingId", "-1", "sortBy", "-1");
        String page = b.page.replaceAll("\\s+", " ");
        assertTrue(b.page, page.indexOf("09-08-2026 </td> <td>7</td>") > 0 && page.indexOf("09-15-2026 </td> <td>3.5</td>") > 0);
    }

    /** A file that is not well-formed fails with 12024, whose text the owner reads with the parser's error on the file's status. */
    @Test
    public void fileThatIsNotWellFormedIsRefused() throws Exception {
        long id = importFile("<metrics>" + CONTEXT);
        assertEquals(Long.valueOf(12024), status(id));
        WebApp.Browser b = WebApp.get().signIn(WebApp.OWNER, WebApp.OWNER_PASSWORD);
        b.get("/owner/ownerGatewayFileStatusDetail?selectedRecordID=" + id);
        b.assertShows("The document could not be processed: org.xml.sax.SAXParseException");
    }

    /** A custom metric score that is not a number, sent while the buyer's metrics are generated, fails the file with 12033 (its name and score). */
    @Test
    public void customMetricScoreThatIsNotANumberIsRefused() throws Exception {
        Object history = customMetricGenerated();
        try {
            long id = importFile("<metrics>" + CONTEXT + "<custom_metric name=\"Responsiveness\" score=\"high\"/></metrics>");
            assertEquals(Long.valueOf(12033), status(id));
        } finally {
            dropCustomMetric(history);
        }
    }

    /**
     * A custom metric score (its name in any case) lands in the buyer's generated history as the
     * supplier's score in that test, shown on its report card; sent again it replaces the score.
     * A name that is not defined fails the file with 12030.
     */
    @Test
    public void customMetricScoreStoredInGeneratedHistory() throws Exception {
        Object history = customMetricGenerated();
        String score = "select SCORE_NO from ME_TRANS_METRICS_SCORE where ME_METRICS_HISTORY_ID = ? and EZ_BUYER_SUPPLIER_ID = 11001 and ME_TEST_DEFN_ID = 20800";
        try {
            long id = importFile("<metrics>" + CONTEXT + "<custom_metric name=\"responsiveness\" score=\"85\"/><custom_metric name=\"Warranty\" score=\"70\"/></metrics>");
            assertEquals(85.0, ((Number) GatewayService.value(score, history)).doubleValue(), 0.001);
            assertEquals(Long.valueOf(12030), status(id));

            importFile("<metrics>" + CONTEXT + "<custom_metric name=\"Responsiveness\" score=\"92.5\"/></metrics>");
            assertEquals(92.5, ((Number) GatewayService.value(score, history)).doubleValue(), 0.001);
            assertEquals(1L, ((Number) GatewayService.value("select count(*) from ME_TRANS_METRICS_SCORE where ME_METRICS_HISTORY_ID = ?", history)).longValue());
            WebApp.Browser b = WebApp.get().signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
            b.get("/metrics/viewSingleSupplierReportCard?historyId=" + history + "&ezBuyerSupplierId=11001");
            b.assertShows("Supplier One", "Responsiveness</td><td></td><td>92.5</td>", "<td>92.5</td></tr>");
        } finally {
            dropCustomMetric(history);
        }
    }

    /** Defines the custom metric Responsiveness (test 20800) and starts a generated history of buyer 11001; its id. */
    private static Object customMetricGenerated() throws Exception {
        GatewayService.start();
        GatewayService.update("insert into ME_TEST_DEFN (ME_TEST_DEFN_ID, ME_CATEGORY_DEFN_ID, TEST_SN, CREATE_TS, UPDATE_TS) values (20800, 3, 'Responsiveness', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP)");
        GatewayService.update("insert into ME_METRICS_HISTORY (EZ_BUYER_ID, ME_STATUS_ID, CREATE_TS, UPDATE_TS) values (11001, 1, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP)");
        return GatewayService.value("select max(ME_METRICS_HISTORY_ID) from ME_METRICS_HISTORY where EZ_BUYER_ID = 11001");
    }

    private static void dropCustomMetric(Object history) throws Exception {
        GatewayService.update("delete from ME_TRANS_METRICS_SCORE where ME_METRICS_HISTORY_ID = ?", history);
        GatewayService.update("delete from ME_METRICS_HISTORY where ME_METRICS_HISTORY_ID = ?", history);
        GatewayService.update("delete from ME_TEST_DEFN where ME_TEST_DEFN_ID = 20800");
    }

    /** The status logged for the file. */
    private static Object status(long fileLogId) throws Exception {
        return GatewayService.value("SELECT s.STATUS_CD FROM GW_STATUS_LOG l JOIN GW_STATUS s ON s.GW_STATUS_ID = l.GW_STATUS_ID WHERE l.GW_FILE_LOG_ID = ?", fileLogId);
    }

    /** Writes a metrics file for the host profile and imports it as the service does (see the class comment); its file log id. */
    private static long importFile(String xml) throws Exception {
        GatewayService.start();
        User user = UserManager.loadUser(UserManager.GW_SCHEDULER);
        GwFileLogBean fileLog = new GwFileLogBean();
        java.sql.Connection conn = ConnectionPool.getConnection();
        long id;
        try {
            fileLog.setOriginalFileNm("metrics.xml");
            fileLog.setProcessedYn(Boolean.FALSE);
            fileLog.setFromHostProfileId(new Long(HOST_ID));
            fileLog.setToHostProfileId(new Long(HOST_ID));
            fileLog.setGwDocumentTypeId(new Long(12114));
            fileLog.setGwProcessStateId(new Long(10030));
            id = GwDaoFactory.getGwFileLogDao().create(fileLog, user, conn);
            fileLog.setSupplyWebFileNm(id + "-1.met");
            GwDaoFactory.getGwFileLogDao().store(fileLog, user, conn);
            conn.commit();
        } finally {
            ConnectionPool.returnConnection(conn);
        }
        File dir = new File(GatewayService.ROOT, "documents/met");
        dir.mkdirs();
        Files.write(new File(dir, fileLog.getSupplyWebFileNm()).toPath(), xml.getBytes(StandardCharsets.UTF_8));
        ArrayList files = new ArrayList();
        files.add(fileLog);
        new MetricsImportProcessor(user).processXMLFiles(files);
        return id;
    }
}
