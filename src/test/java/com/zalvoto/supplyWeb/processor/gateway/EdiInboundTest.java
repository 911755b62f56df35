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
import com.zalvoto.supplyWeb.gateway.to.Host;

/**
 * An inbound X12 or EDIFACT file imported for the seeded buyer's host profile, as the service hands
 * an imported file on (ManualImportProcessor.processPostImport, behind the licence check of the
 * manual import): the format is identified, the EDI wrapped as XML through the loop structure,
 * mapped by the buyer's XSL map of the format to SupplyWeb XML, split and stored by the import of
 * each document type (material releases, shipping schedules, purchase orders, receipts, mail
 * messages, inbound ASNs); the orders and receipts then go on to the supplier's host as X12
 * (ManualExportProcessor).
 */
public class EdiInboundTest {

    private static final long HOST_ID = 12002;

    /** One X12 file: two 830 (the second without cums: no SHP or ATH), an 862 without cums, two 850, two 861 and an 864. */
    static final String[] X12_FILE = {
        "ISA*00*          *00*          *ZZ*B1             *ZZ*S1             *261212*1200*U*00401*000000001*0*P*>",
        "GS*PS*B1*S1*20261212*1200*1*X*004010",
        "ST*830*0001",
        "BFR*05**REL1*DL*A*20261212*20270112*20261212",
        "N1*ST*Buyer One Dock*92*ST1",
        "N1*SU*Supplier One*92*S1",
        "N1*MI*Buyer One Plant*92*F1",
        "LIN**BP*P-100**PO1",
        "UIT*EA",
        "FST*100*C*D*20261220",
        "FST*50*D*D*20261227",
        "SHP*02*0*050*20261201",
        "SHP*02*0*011*20261201",
        "ATH*PQ**0**20261201",
        "ATH*FI**0**20261201",
        "ATH*MT**0**20261201",
        "SHP*01*0*011*20261201",
        "SE*16*0001",
        "ST*830*0002",
        "BFR*05**REL2*DL*A*20261212*20270112*20261212",
        "N1*ST*Buyer One Dock*92*ST1",
        "N1*SU*Supplier One*92*S1",
        "N1*MI*Buyer One Plant*92*F1",
        "LIN**BP*P-200**PO2",
        "UIT*EA",
        "FST*30*C*D*20261221",
        "SE*8*0002",
        "GE*2*1",
        "GS*SS*B1*S1*20261212*1200*2*X*004010",
        "ST*862*0001",
        "BSS*05*SS1*20261212*DL*20261212*20261231",
        "N1*ST*Buyer One Dock*92*ST1",
        "N1*SU*Supplier One*92*S1",
        "N1*MI*Buyer One Plant*92*F1",
        "LIN**BP*P-500**PO5",
        "UIT*EA",
        "FST*40*C*D*20261222",
        "SE*10*0001",
        "GE*1*2",
        "GS*PO*B1*S1*20261212*1200*3*X*004010",
        "ST*850*0001", "BEG*00*SA*X12PO-1**20261212", "CUR*BY*USD",
        "N1*ST*Buyer One Dock*92*ST1", "N1*SU*Supplier One*92*S1", "N1*MI*Buyer One Plant*92*F1",
        "PO1*1*10*EA*2.5**BP*P-1201", "DTM*002*20270115", "PO1*2*4*EA*1.25**BP*P-1202", "DTM*002*20270120",
        "CTT*2", "SE*12*0001",
        "ST*850*0002", "BEG*00*SA*X12PO-2**20261212",
        "N1*ST*Buyer One Dock*92*ST1", "N1*SU*Supplier One*92*S1", "N1*MI*Buyer One Plant*92*F1",
        "PO1*1*7*EA*2.5**BP*P-1201", "DTM*002*20270201", "CTT*1", "SE*9*0002",
        "GE*2*3",
        "GS*RC*B1*S1*20261212*1200*4*X*004010",
        "ST*861*0001", "BRA*X12RC-1*20261212*00",
        "N1*ST*Buyer One Dock*92*ST1", "N1*SU*Supplier One*92*S1", "N1*MI*Buyer One Plant*92*F1",
        "RCD*1*8*EA", "LIN**BP*BP-15001", "RCD*2*3*EA", "LIN**BP*BP-15002", "SE*10*0001",
        "ST*861*0002", "BRA*X12RC-2*20261212*00",
        "N1*ST*Buyer One Dock*92*ST1", "N1*SU*Supplier One*92*S1", "N1*MI*Buyer One Plant*92*F1",
        "RCD*1*5*EA", "LIN**BP*BP-15001", "SE*8*0002",
        "GE*2*4",
        "GS*TX*B1*S1*20261212*1200*5*X*004010",
        "ST*864*0001", "BMG*00*Plant shutdown", "DTM*097*20261212",
        "N1*SU*Supplier One*92*S1", "N1*MI*Buyer One Plant*92*F1",
        "MSG*The plant closes on December 24.", "MSG*Deliveries resume on January 4.", "SE*8*0001",
        "GE*1*5",
        "IEA*5*000000001"};

    @Test
    public void x12ReleasesOrdersReceiptsAndMessagesAreStored() throws Exception {
        importFile("releases.edi", String.join("\n", X12_FILE) + "\n");
        // one schedule per material release (830) and shipping schedule (862), with its requirements
        assertEquals("REL1 50.0,REL1 100.0,REL2 30.0,SS1 40.0", String.valueOf(GatewayService.value(
            "SELECT LISTAGG(s.RELEASE_NO_TX || ' ' || r.REQUIRED_QTY, ',') WITHIN GROUP (ORDER BY s.RELEASE_NO_TX, r.REQUIRED_QTY) "
            + "FROM RL_SCHEDULE s JOIN RL_REQUIREMENT r ON r.RL_SCHEDULE_ID = s.RL_SCHEDULE_ID WHERE s.RELEASE_NO_TX IN ('REL1', 'REL2', 'SS1')")));
        // one purchase order per 850 (PO), a line per PO1 with its quantity and requirement date
        assertEquals("X12PO-1 1 10.0 2027-01-15,X12PO-1 2 4.0 2027-01-20,X12PO-2 1 7.0 2027-02-01", String.valueOf(GatewayService.value(
            "SELECT LISTAGG(h.PO_NO_TX || ' ' || d.PO_LINE_NO_TX || ' ' || d.ORDER_QTY_AM || ' ' || CAST(d.REQUIRE_DT AS DATE), ',') "
            + "WITHIN GROUP (ORDER BY h.PO_NO_TX, d.PO_LINE_NO_TX) FROM PO_HEADER h JOIN PO_DETAIL d ON d.PO_HEADER_ID = h.PO_HEADER_ID "
            + "WHERE h.PO_NO_TX IN ('X12PO-1', 'X12PO-2')")));
        // one receipt per 861 (RC), a line per RCD with the quantity received
        assertEquals("X12RC-1 8.0,X12RC-1 3.0,X12RC-2 5.0", String.valueOf(GatewayService.value(
            "SELECT LISTAGG(h.RECEIPT_NO_TX || ' ' || d.QTY_RECEIVED_AM, ',') WITHIN GROUP (ORDER BY h.RECEIPT_NO_TX, d.RC_RECEIPT_DTL_ID) "
            + "FROM RC_RECEIPT_HDR h JOIN RC_RECEIPT_DTL d ON d.RC_RECEIPT_HDR_ID = h.RC_RECEIPT_HDR_ID WHERE h.RECEIPT_NO_TX IN ('X12RC-1', 'X12RC-2')")));
        // the 864 (TX) as a mail message with a line per MSG
        assertEquals("1 The plant closes on December 24.|2 Deliveries resume on January 4.", String.valueOf(GatewayService.value(
            "SELECT LISTAGG(d.LINE_ORDER_NO || ' ' || d.LINE_TX, '|') WITHIN GROUP (ORDER BY d.LINE_ORDER_NO) "
            + "FROM MSG_HEADER h JOIN MSG_DETAIL d ON d.MSG_HEADER_ID = h.MSG_HEADER_ID WHERE h.SUBJECT = 'Plant shutdown'")));
    }

    @Test
    public void x12InboundAsnIsStoredAsShipper() throws Exception {
        // the supplier's releases (the file's two 830 with parts of their own), then its 856 shipping against them
        String file = String.join("\n", X12_FILE).replace("REL", "AREL").replace("P-", "P-A");
        importFile("asnreleases.edi", file.substring(0, file.indexOf("GS*SS")) + "IEA*1*000000001\n");
        importFile("asn.edi", X12_FILE[0] + "\nGS*SH*S1*B1*20261212*1200*6*X*004010\nST*856*0001\nBSN*00*X12SH-1*20261212*1200\n"
            + "DTM*011*20261212\nTD1*CTN*2****G*40*LB\nN1*SU*Supplier One*92*S1\nN1*MI*Buyer One Plant*92*F1\nN1*ST*Buyer One Dock*92*ST1\n"
            + "LIN**BP*P-A100*PO*PO1\nSN1**6*EA\nLIN**BP*P-A200*PO*PO2\nSN1**2*EA\nSE*11*0001\nGE*1*6\nIEA*1*000000001\n");
        // the supplier's shipper with a line per LIN and its SN1 quantity
        assertEquals("X12SH-1 6.0,X12SH-1 2.0", String.valueOf(GatewayService.value(
            "SELECT LISTAGG(h.SHIPPER_ID_TX || ' ' || l.SHIP_QTY_NO, ',') WITHIN GROUP (ORDER BY l.SC_SHIPPER_LINE_ITEM_ID) "
            + "FROM SC_SHIPPER_HDR h JOIN SC_SHIPPER_LINE_ITEM l ON l.SC_SHIPPER_HDR_ID = h.SC_SHIPPER_HDR_ID WHERE h.SHIPPER_ID_TX = 'X12SH-1'")));
    }

    @Test
    public void edifactSchedulesOrdersReceiptsAndMessagesAreStored() throws Exception {
        String parties = "NAD+MI+F1::92'NAD+ST+ST1::92'NAD+SU+S1::92'\n";
        String cums = "QTY+70:0'DTM+51:20261201:102'QTY+3:0'QTY+78:0'QTY+12:0'SCC+2'QTY+3:0'SCC+3'QTY+3:0'";
        importFile("edifact.edi", "UNA:+.? 'UNB+UNOA:3+B1:ZZ+S1:ZZ+261212:1200+E1'\n"
            + "UNH+1+DELFOR:D:96A:UN'BGM+241+EREL1+5'DTM+137:20261212:102'" + parties
            + "LIN+++P-E100:IN'" + cums + "RFF+ON:PO-E1'SCC+1++D'QTY+113:60:EA'DTM+2:20261220:102'SCC+4++D'QTY+113:25:EA'DTM+2:20261227:102'UNT+22+1'\n"
            + "UNH+2+DELFOR:D:96A:UN'BGM+241+EREL2+5'DTM+137:20261212:102'" + parties
            + "LIN+++P-E200:IN'" + cums + "SCC+1++D'QTY+113:15:EA'DTM+2:20261221:102'UNT+19+2'\n"
            + "UNH+3+DELJIT:D:96A:UN'BGM+241+ESS1+5'DTM+137:20261212:102'" + parties
            + "LIN+++P-E500:IN'" + cums + "SCC+1++D'QTY+113:35:EA'DTM+2:20261222:102'UNT+19+3'\n"
            + "UNH+4+ORDERS:D:96A:UN'BGM+220+EPO-1+9'DTM+137:20261212:102'" + parties + "CUX+2:USD:9'"
            + "LIN+1++P-1201:IN'QTY+21:12:EA'PRI+AAA:2.5'DTM+2:20270115:102'LIN+2++P-1202:IN'QTY+21:6:EA'PRI+AAA:1.25'UNT+15+4'\n"
            + "UNH+5+RECADV:D:96A:UN'BGM+632+ERC-1+9'DTM+50:20261212:102'" + parties
            + "LIN+1++BP-15001:IN'QTY+48:9:EA'LIN+2++BP-15002:IN'QTY+48:2:EA'UNT+11+5'\n"
            + "UNH+6+RECADV:D:96A:UN'BGM+632+ERC-2+9'DTM+50:20261212:102'" + parties + "LIN+1++BP-15001:IN'QTY+48:4:EA'UNT+9+6'\n"
            + "UNH+7+GENRAL:D:96A:UN'BGM+9+Dock change'DTM+137:20261212:102'" + parties + "FTX+AAI+++Dock 4 is closed.'FTX+AAI+++Use dock 5.'UNT+9+7'\n"
            + "UNZ+7+E1'\n");
        // one schedule per DELFOR and DELJIT, a requirement per QTY 113
        assertEquals("EREL1 25.0,EREL1 60.0,EREL2 15.0,ESS1 35.0", String.valueOf(GatewayService.value(
            "SELECT LISTAGG(s.RELEASE_NO_TX || ' ' || r.REQUIRED_QTY, ',') WITHIN GROUP (ORDER BY s.RELEASE_NO_TX, r.REQUIRED_QTY) "
            + "FROM RL_SCHEDULE s JOIN RL_REQUIREMENT r ON r.RL_SCHEDULE_ID = s.RL_SCHEDULE_ID WHERE s.RELEASE_NO_TX IN ('EREL1', 'EREL2', 'ESS1')")));
        // the ORDERS as a purchase order with a line per LIN
        assertEquals("1 12.0 2.5,2 6.0 1.25", String.valueOf(GatewayService.value(
            "SELECT LISTAGG(d.PO_LINE_NO_TX || ' ' || d.ORDER_QTY_AM || ' ' || d.UNIT_PRICE_AM, ',') WITHIN GROUP (ORDER BY d.PO_LINE_NO_TX) "
            + "FROM PO_HEADER h JOIN PO_DETAIL d ON d.PO_HEADER_ID = h.PO_HEADER_ID WHERE h.PO_NO_TX = 'EPO-1'")));
        // each RECADV as a receipt with a line per LIN
        assertEquals("ERC-1 9.0,ERC-1 2.0,ERC-2 4.0", String.valueOf(GatewayService.value(
            "SELECT LISTAGG(h.RECEIPT_NO_TX || ' ' || d.QTY_RECEIVED_AM, ',') WITHIN GROUP (ORDER BY h.RECEIPT_NO_TX, d.RC_RECEIPT_DTL_ID) "
            + "FROM RC_RECEIPT_HDR h JOIN RC_RECEIPT_DTL d ON d.RC_RECEIPT_HDR_ID = h.RC_RECEIPT_HDR_ID WHERE h.RECEIPT_NO_TX IN ('ERC-1', 'ERC-2')")));
        // the GENRAL as a mail message with a line per FTX
        assertEquals("1 Dock 4 is closed.|2 Use dock 5.", String.valueOf(GatewayService.value(
            "SELECT LISTAGG(d.LINE_ORDER_NO || ' ' || d.LINE_TX, '|') WITHIN GROUP (ORDER BY d.LINE_ORDER_NO) "
            + "FROM MSG_HEADER h JOIN MSG_DETAIL d ON d.MSG_HEADER_ID = h.MSG_HEADER_ID WHERE h.SUBJECT = 'Dock change'")));
    }

    @Test
    public void ordersAndReceiptsAreSentToTheSupplierAsX12() throws Exception {
        String file = String.join("\n", X12_FILE);
        importFile("forward.edi", X12_FILE[0] + "\n" + file.substring(file.indexOf("GS*PO*"), file.indexOf("GS*TX*")).replace("X12PO-", "FWDPO-")
            .replace("X12RC-", "FWDRC-") + "IEA*2*000000001\n");
        User user = UserManager.loadUser(UserManager.GW_SCHEDULER);
        Host supplierHost = new Host();
        java.sql.Connection conn = ConnectionPool.getConnection();
        try {
            supplierHost.hostProfileBean = GwDaoFactory.getGwHostProfileDao().load(12003, conn);
        } finally {
            ConnectionPool.returnConnection(conn);
        }
        new ManualExportProcessor(user).process(java.util.Collections.singleton(supplierHost), false);
        // the supplier's host gets both orders as one X12 850 interchange, written by its map x12_850,
        // and both receipts as one 861 (its map x12_861)
        String orders = sent("BEG*00*SA*FWDPO-1*");
        assertTrue(orders, orders.startsWith("ISA*") && orders.contains("~\nGS*PO*")
            && orders.contains("~\nST*850*0001~\nBEG*00*SA*FWDPO-1**20261212~\nCUR*BY*USD~\nN1*ST**92*ST1~\nN1*SU**92*S1~\nN1*MI**92*F1~\n")
            && orders.contains("~\nPO1*2*4*EA*1.25**BP*P-1202~\nDTM*002*20270120~\nCTT*2~\nSE*12*0001~\n")
            && orders.contains("~\nST*850*0002~\nBEG*00*SA*FWDPO-2**20261212~\n") && orders.contains("~\nGE*2*"));
        String receipts = sent("BRA*FWDRC-1*");
        assertTrue(receipts, receipts.contains("~\nGS*RC*") && receipts.contains("~\nST*861*0001~\nBRA*FWDRC-1*20261212*00~\nN1*ST**92*ST1~\n"
            + "N1*SU**92*S1~\nN1*MI**92*F1~\nRCD*1*8~\nLIN**BP*BP-15001~\nRCD*2*3~\nLIN**BP*BP-15002~\nSE*10*0001~\nST*861*0002~\nBRA*FWDRC-2*")
            && receipts.contains("~\nGE*2*"));
    }

    @Test
    public void edifactDespatchAdviceIsStoredAsShipper() throws Exception {
        // the supplier's delivery schedule (DELFOR), then its DESADV shipping against it
        String parties = "NAD+MI+F1::92'NAD+ST+ST1::92'NAD+SU+S1::92'";
        importFile("asnschedule.edi", "UNA:+.? 'UNB+UNOA:3+B1:ZZ+S1:ZZ+261212:1200+E2'UNH+1+DELFOR:D:96A:UN'BGM+241+DREL1+5'DTM+137:20261212:102'"
            + parties + "LIN+++P-D100:IN'QTY+70:0'DTM+51:20261201:102'QTY+3:0'QTY+78:0'QTY+12:0'SCC+2'QTY+3:0'SCC+3'QTY+3:0'"
            + "RFF+ON:PO-D1'SCC+1++D'QTY+113:30:EA'DTM+2:20261220:102'UNT+19+1'UNZ+1+E2'\n");
        importFile("desadv.edi", "UNA:+.? 'UNB+UNOA:3+S1:ZZ+B1:ZZ+261212:1200+E3'UNH+1+DESADV:D:96A:UN'BGM+351+EDSH-1+9'"
            + "DTM+137:202612121200:203'DTM+11:20261212:102'MEA+AAX+G+KGM:40'" + parties
            + "LIN+1++P-D100:IN'QTY+12:9:EA'RFF+ON:PO-D1'UNT+11+1'UNZ+1+E3'\n");
        // the supplier's shipper with a line per LIN and its QTY 12
        assertEquals("EDSH-1 9.0", String.valueOf(GatewayService.value("SELECT LISTAGG(h.SHIPPER_ID_TX || ' ' || l.SHIP_QTY_NO, ',') "
            + "FROM SC_SHIPPER_HDR h JOIN SC_SHIPPER_LINE_ITEM l ON l.SC_SHIPPER_HDR_ID = h.SC_SHIPPER_HDR_ID WHERE h.SHIPPER_ID_TX = 'EDSH-1'")));
    }

    @Test
    public void edifactFileLongerThanOneReadIsStoredWhole() throws Exception {
        // a GENRAL of 400 FTX lines: longer than one read of the wrapper (10240 characters)
        StringBuilder lines = new StringBuilder();
        for (int i = 1; i <= 400; i++) {
            lines.append("FTX+AAI+++Dock note number ").append(i).append(".'\n");
        }
        importFile("longnotes.edi", "UNA:+.? 'UNB+UNOA:3+B1:ZZ+S1:ZZ+261212:1200+E4'\n"
            + "UNH+1+GENRAL:D:96A:UN'BGM+9+Long dock notes'DTM+137:20261212:102'NAD+MI+F1::92'NAD+ST+ST1::92'NAD+SU+S1::92'\n"
            + lines + "UNT+407+1'\nUNZ+1+E4'\n");
        // one message line per FTX, each stored once and whole
        assertEquals("400 400 400", String.valueOf(GatewayService.value("SELECT COUNT(*) || ' ' || COUNT(DISTINCT d.LINE_TX) || ' ' "
            + "|| SUM(CASE WHEN d.LINE_TX = 'Dock note number ' || d.LINE_ORDER_NO || '.' THEN 1 ELSE 0 END) "
            + "FROM MSG_HEADER h JOIN MSG_DETAIL d ON d.MSG_HEADER_ID = h.MSG_HEADER_ID WHERE h.SUBJECT = 'Long dock notes'")));
    }

    /** The file in the test gateway's send box (ftp_out) that holds the text. */
    static String sent(String text) throws Exception {
        File[] files = new File(GatewayService.ROOT, "ftp_out").listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            String x12 = new String(Files.readAllBytes(files[i].toPath()), StandardCharsets.ISO_8859_1);
            if (x12.contains(text)) {
                return x12;
            }
        }
        throw new AssertionError("no file with " + text);
    }

    @Test
    public void fileOfAnUnknownFormatIsNotImported() throws Exception {
        long id = importFile("notes.txt", "these are not EDI segments\n");
        assertEquals(Long.valueOf(10025), GatewayService.value("SELECT GW_PROCESS_STATE_ID FROM GW_FILE_LOG WHERE GW_FILE_LOG_ID = ?", id));
        assertEquals(Long.valueOf(1501), GatewayService.value("SELECT s.STATUS_CD FROM GW_STATUS_LOG l JOIN GW_STATUS s "
            + "ON s.GW_STATUS_ID = l.GW_STATUS_ID WHERE l.GW_FILE_LOG_ID = ?", id));
    }

    @Test
    public void csvFileThatFailsToWrapIsMarkedWrapFailed() throws Exception {
        // a mail file with a record its wrapper does not know (mail03)
        long id = importFile("badmail.csv", "mail,\nmail01,Dock change,2026-12-12\nmail03,Dock 4 is closed.\n");
        assertEquals("Wrap Failed", GatewayService.value("SELECT p.PROCESS_STATE_SN FROM GW_FILE_LOG l JOIN GW_PROCESS_STATE p "
            + "ON p.GW_PROCESS_STATE_ID = l.GW_PROCESS_STATE_ID WHERE l.GW_FILE_LOG_ID = ?", id));
        assertEquals(Long.valueOf(1503), GatewayService.value("SELECT s.STATUS_CD FROM GW_STATUS_LOG l JOIN GW_STATUS s "
            + "ON s.GW_STATUS_ID = l.GW_STATUS_ID WHERE l.GW_FILE_LOG_ID = ?", id));
    }

    @Test
    public void releaseThatFailsValidationIsNotStored() throws Exception {
        // REL3 names no facility (N1*MI)
        String release = String.join("\n", X12_FILE).replace("REL1", "REL3").replace("N1*MI*Buyer One Plant*92*F1\n", "");
        long id = importFile("invalid.edi", release.substring(0, release.indexOf("ST*830*0002")) + "GE*1*1\nIEA*1*000000001\n");
        // the release split from the file fails and is not stored
        assertEquals("Import Store Failed", GatewayService.value("SELECT p.PROCESS_STATE_SN FROM GW_FILE_LOG l JOIN GW_PROCESS_STATE p "
            + "ON p.GW_PROCESS_STATE_ID = l.GW_PROCESS_STATE_ID WHERE l.ORIGINAL_FILE_NM = ?", id + "-invalid"));
        assertEquals(Long.valueOf(0), GatewayService.value("SELECT COUNT(*) FROM RL_SCHEDULE WHERE RELEASE_NO_TX = 'REL3'"));
    }

    /** Imports a file for the host profile as the service does (see the class comment); its file log id. */
    static long importFile(String name, String content) throws Exception {
        GatewayService.start();
        // the buyer's settings (buyer setup): demand keyed by part alone, no EDI acks, receipts accepted by exception
        GatewayService.update("UPDATE EZ_BUYER_CHARS SET ASN_PO_SUMMARY_YN = COALESCE(ASN_PO_SUMMARY_YN, 'N'), ASN_PULL_SIGNAL_SUMMARY_YN = COALESCE(ASN_PULL_SIGNAL_SUMMARY_YN, 'N'), PARTIAL_SHIP_COMPLETE_YN = COALESCE(PARTIAL_SHIP_COMPLETE_YN, 'N'), DEMAND_KEY_PO_NO_YN = COALESCE(DEMAND_KEY_PO_NO_YN, 'N'), DEMAND_KEY_ENG_CHNG_LVL_YN = COALESCE(DEMAND_KEY_ENG_CHNG_LVL_YN, 'N'), DEMAND_KEY_MODEL_ID_YN = COALESCE(DEMAND_KEY_MODEL_ID_YN, 'N'), GENERATE_EDI_ACKS_YN = COALESCE(GENERATE_EDI_ACKS_YN, 'N'), FORWARD_FAILED_FILES_YN = COALESCE(FORWARD_FAILED_FILES_YN, 'N'), RECEIPT_ACCEPT_CD = COALESCE(RECEIPT_ACCEPT_CD, 'E'), RECONCILED_RELEASES_YN = COALESCE(RECONCILED_RELEASES_YN, 'N'), PSEUDO_REQUIREMENT_YN = COALESCE(PSEUDO_REQUIREMENT_YN, 'N'), DEMAND_SMI_SIGNAL_YN = COALESCE(DEMAND_SMI_SIGNAL_YN, 'N') WHERE EZ_BUYER_CHARS_ID = 11001");
        User user = UserManager.loadUser(UserManager.GW_SCHEDULER);
        Host host = new Host();
        long id;
        java.sql.Connection conn = ConnectionPool.getConnection();
        try {
            host.hostProfileBean = GwDaoFactory.getGwHostProfileDao().load(HOST_ID, conn);
            GwFileLogBean fileLog = new GwFileLogBean();
            fileLog.setOriginalFileNm(name);
            fileLog.setProcessedYn(Boolean.FALSE);
            fileLog.setFromHostProfileId(new Long(HOST_ID));
            fileLog.setToHostProfileId(new Long(HOST_ID));
            fileLog.setGwDocumentTypeId(new Long(10000));
            fileLog.setGwProcessStateId(new Long(10030));
            id = GwDaoFactory.getGwFileLogDao().create(fileLog, user, conn);
            // the name starts with the file log id
            fileLog.setSupplyWebFileNm(id + "-" + name.substring(0, name.indexOf('.')));
            GwDaoFactory.getGwFileLogDao().store(fileLog, user, conn);
            conn.commit();
            Files.write(new File(new File(GatewayService.ROOT, "rename"), fileLog.getSupplyWebFileNm()).toPath(),
                content.getBytes(StandardCharsets.ISO_8859_1));
            host.importFiles = new ArrayList();
            host.importFiles.add(fileLog);
        } finally {
            ConnectionPool.returnConnection(conn);
        }
        new ManualImportProcessor(user).processPostImport(host);
        return id;
    }
}
