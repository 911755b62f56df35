/*
 * Publishes a supplier's PO acknowledgement through GatewayDelegate to the running service, then
 * polls the ftp_out folder for the file the service writes. Each test builds a PpoTO with one
 * header and one line, loads the SUPPLIER user with buyer 11001 attached on a pooled connection,
 * and calls publishPpoAck. The first test checks the X12 output segment by segment. The second
 * checks that a line marked CUSTOMER_APPROVED, whose negotiation history ends with
 * SUPPLIER_REJECTED, still yields a PO1 segment.
 */
package com.zalvoto.supplyWeb.ppo.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Date;
import java.util.Properties;
import java.util.TimeZone;

import org.junit.Test;

import com.branerix.supplyWeb.ppo.swEnum.ProposedPOActivityEnum;
import com.branerix.supplyWeb.ppo.to.PpoDetailTO;
import com.branerix.supplyWeb.ppo.to.PpoTO;
import com.zalvoto.gateway.client.GatewayDelegate;
import com.zalvoto.gateway.serviceImpl.GatewayService;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderHistoryViewBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.util.EzDate;

/**
 * An outbound document through the running service: the supplier's PO acknowledgement, published
 * as the web application publishes it (GatewayDelegate.publishPpoAck), is sent to the buyer's FTP
 * host (12002, which receives POA as X12) and written to ftp_out as an X12 855 by the map x12_855.
 */
public class PpoAckExportTest {

    @Test
    public void aPoAcknowledgementIsWrittenAsAnX12File() throws Exception {
        Properties props = GatewayService.start();
        File ftpOut = new File(GatewayService.ROOT, "ftp_out");
        // The suffix is the clock in milliseconds modulo 100000, so 1700000012345 gives
        // "PO-12855-12345". The poll matches files on this number, which keeps files from earlier
        // runs in ftp_out from satisfying the test.
        String poNumber = "PO-12855-" + System.currentTimeMillis() % 100000;

        PpoTO ppo = new PpoTO();
        ppo.setExFacilityIdTx("F1");
        ppo.setExShipToIdTx("ST1");
        ppo.setExSupplierIdTx("S1");
        ppo.setSupplierName("Supplier One");
        ppo.setCurrencySn("USD");
        PpoHeaderBean header = new PpoHeaderBean();
        header.setPpoNoTx(poNumber);
        header.setPoTypeId(Long.valueOf(1));
        header.setPpoDt(new EzDate(new Date(), TimeZone.getTimeZone("GMT")));
        header.setTestYn(Boolean.FALSE);
        ppo.setHeaderBean(header);
        PpoDetailBean line = new PpoDetailBean();
        line.setPpoLineNoTx("1");
        line.setPpoActivityId(Long.valueOf(ProposedPOActivityEnum.SUPPLIER_ACCEPTED.getPk()));
        line.setOrderQtyAm(Double.valueOf(25));
        line.setOrderUnitOfMsrTx("EA");
        line.setUnitPriceAm(Double.valueOf(2.5));
        line.setTaxExemptYn(Boolean.FALSE);
        PpoDetailTO detail = new PpoDetailTO();
        detail.setDetailBean(line);
        detail.setCurrentPartNumber("A-12855");
        ppo.addLineItem(detail);

        // the seeded supplier, trading with the seeded buyer, as the web application's user
        User user;
        // The connection goes back to the pool in the finally block, even when loading the user or
        // the buyer throws.
        Connection conn = ConnectionPool.getConnection();
        try {
            user = UserManager.loadUser("SUPPLIER", "127.0.0.1", conn);
            // Buyer 11001 is loaded on the same connection and attached to the user before
            // publishing.
            user.setEzBuyerBean(EzDaoFactory.getEzBuyerDao().load(11001, conn));
        } finally {
            ConnectionPool.returnConnection(conn);
        }
        // The port comes from the properties that GatewayService.start returned.
        GatewayDelegate.init("localhost", Integer.parseInt(props.getProperty("port")));
        GatewayDelegate.getInstance().publishPpoAck(ppo, "ACK-12855", user);

        String x12 = null;
        // Polls for up to 20 seconds. The sleep sits in the update clause, so the first pass runs
        // at once, later passes come every 200 ms, and the loop stops as soon as x12 is set.
        for (long end = System.currentTimeMillis() + 20000; x12 == null && System.currentTimeMillis() < end; Thread.sleep(200)) {
            File[] files = ftpOut.listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                // ISO-8859-1 maps each byte to one character, so any file content can be read
                // without a decoding error.
                String text = new String(Files.readAllBytes(files[i].toPath()), StandardCharsets.ISO_8859_1);
                // Requiring "IEA*" skips a file that has no interchange trailer yet; it is read
                // again on the next pass.
                if (files[i].getName().endsWith("-S1.poa") && text.contains(poNumber) && text.contains("IEA*")) {
                    x12 = text;
                }
            }
        }
        assertTrue("no X12 file of the acknowledgement in " + ftpOut, x12 != null);
        // Each segment ends with "~" and a line break, and the split removes both.
        String[] segments = x12.split("~\n");
        assertTrue(segments[0], segments[0].startsWith("ISA*00*          *00*          *ZZ*S1             *ZZ*F1             *"));
        // The ISA segment has a fixed length of 106 characters including its terminator, and the
        // split dropped the "~", hence the + 1.
        assertEquals(106, segments[0].length() + 1);
        assertTrue(segments[1], segments[1].startsWith("GS*PR*S1*F1*"));
        assertEquals("ST*855*0001", segments[2]);
        // The acknowledgement number given to publishPpoAck appears in BAK after two empty
        // elements.
        assertTrue(segments[3], segments[3].startsWith("BAK*00*AC*" + poNumber + "*") && segments[3].contains("***ACK-12855*"));
        assertEquals("PO1*1*25*EA*2.5**BP*A-12855", segments[4]);
        assertEquals("CTT*1", segments[5]);
        // The segment count 5 covers ST, BAK, PO1, CTT and SE itself; 0001 repeats the ST control
        // number.
        assertEquals("SE*5*0001", segments[6]);
    }

    @Test
    public void aLineApprovedAfterTheSuppliersLastRejectionIsAcknowledged() throws Exception {
        Properties props = GatewayService.start();
        File ftpOut = new File(GatewayService.ROOT, "ftp_out");
        String poNumber = "PO-12856-" + System.currentTimeMillis() % 100000;

        PpoTO ppo = new PpoTO();
        ppo.setExFacilityIdTx("F1");
        ppo.setExShipToIdTx("ST1");
        ppo.setExSupplierIdTx("S1");
        ppo.setSupplierName("Supplier One");
        ppo.setCurrencySn("USD");
        PpoHeaderBean header = new PpoHeaderBean();
        header.setPpoNoTx(poNumber);
        header.setPoTypeId(Long.valueOf(1));
        header.setPpoDt(new EzDate(new Date(), TimeZone.getTimeZone("GMT")));
        header.setTestYn(Boolean.FALSE);
        ppo.setHeaderBean(header);
        // the buyer approved the line; its negotiation history ends with the supplier's rejection
        PpoDetailBean line = new PpoDetailBean();
        line.setPpoLineNoTx("1");
        // The line's own activity is the buyer's approval, unlike SUPPLIER_ACCEPTED in the first
        // test.
        line.setPpoActivityId(Long.valueOf(ProposedPOActivityEnum.CUSTOMER_APPROVED.getPk()));
        line.setOrderQtyAm(Double.valueOf(25));
        line.setOrderUnitOfMsrTx("EA");
        line.setUnitPriceAm(Double.valueOf(2.5));
        line.setTaxExemptYn(Boolean.FALSE);
        PpoDetailTO detail = new PpoDetailTO();
        detail.setDetailBean(line);
        detail.setCurrentPartNumber("A-12856");
        PpoHeaderHistoryViewBean rejected = new PpoHeaderHistoryViewBean();
        rejected.setPpoActivityId(Long.valueOf(ProposedPOActivityEnum.SUPPLIER_REJECTED.getPk()));
        // The history holds a single entry, so the supplier's rejection is its last entry.
        ArrayList history = new ArrayList();
        history.add(rejected);
        detail.setNegotiateActivity(history);
        ppo.addLineItem(detail);

        User user;
        Connection conn = ConnectionPool.getConnection();
        try {
            user = UserManager.loadUser("SUPPLIER", "127.0.0.1", conn);
            user.setEzBuyerBean(EzDaoFactory.getEzBuyerDao().load(11001, conn));
        } finally {
            ConnectionPool.returnConnection(conn);
        }
        GatewayDelegate.init("localhost", Integer.parseInt(props.getProperty("port")));
        GatewayDelegate.getInstance().publishPpoAck(ppo, "ACK-12856", user);

        String x12 = null;
        for (long end = System.currentTimeMillis() + 20000; x12 == null && System.currentTimeMillis() < end; Thread.sleep(200)) {
            File[] files = ftpOut.listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                String text = new String(Files.readAllBytes(files[i].toPath()), StandardCharsets.ISO_8859_1);
                if (files[i].getName().endsWith("-S1.poa") && text.contains(poNumber) && text.contains("IEA*")) {
                    x12 = text;
                }
            }
        }
        assertTrue("no X12 file of the acknowledgement in " + ftpOut, x12 != null);
        // Only the PO1 segment is checked: the approved line must be acknowledged despite the
        // earlier rejection.
        assertTrue(x12, x12.contains("PO1*1*25*EA*2.5**BP*A-12856"));
    }
}
