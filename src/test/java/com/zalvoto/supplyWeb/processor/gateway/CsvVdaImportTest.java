package com.zalvoto.supplyWeb.processor.gateway;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.zalvoto.gateway.serviceImpl.GatewayService;

/**
 * Inbound CSV and VDA files imported for the seeded buyer's host profile as EdiInboundTest imports
 * them: the format is identified, the file wrapped as XML by its wrapper (CSVWrapper, VDAWrapper),
 * mapped by the buyer's map of the format to SupplyWeb XML, split and stored by the import of each
 * document type.
 */
public class CsvVdaImportTest {

    @Test
    public void csvMaterialReleasesAreStored() throws Exception {
        EdiInboundTest.importFile("releases.csv", "MaterialRelease,\n"
            + "MatRel01,CREL1,2026-12-12,05,DL,S1,F1,ST1\n"
            + "MatRel02,P-C100,EA,POC1,0,0,0,0,0,0,2026-12-01\n"
            + "MatRel03,70,F,D,2026-12-20\n"
            + "MatRel03,20,P,D,2026-12-27\n"
            + "MatRel01,CREL2,2026-12-12,05,DL,S1,F1,ST1\n"
            + "MatRel02,P-C200,EA,POC2,0,0,0,0,0,0,2026-12-01\n"
            + "MatRel03,45,F,D,2026-12-21\n");
        // one schedule per MatRel01, a requirement per MatRel03
        assertEquals("CREL1 20.0,CREL1 70.0,CREL2 45.0", String.valueOf(GatewayService.value(
            "SELECT LISTAGG(s.RELEASE_NO_TX || ' ' || r.REQUIRED_QTY, ',') WITHIN GROUP (ORDER BY s.RELEASE_NO_TX, r.REQUIRED_QTY) "
            + "FROM RL_SCHEDULE s JOIN RL_REQUIREMENT r ON r.RL_SCHEDULE_ID = s.RL_SCHEDULE_ID WHERE s.RELEASE_NO_TX IN ('CREL1', 'CREL2')")));
    }
    @Test
    public void csvShippingSchedulesAreStored() throws Exception {
        EdiInboundTest.importFile("schedules.csv", "ShippingSchedule,\n"
            + "SHIPSCHED01,CSS1,2026-12-12,05,DL,S1,F1,ST1\n"
            + "SHIPSCHED02,P-C500,EA,POC5,0,0,0,0,0,0,2026-12-01\n"
            + "SHIPSCHED03,40,F,D,2026-12-22\n"
            + "SHIPSCHED03,15,F,D,2026-12-23\n"
            + "SHIPSCHED01,CSS2,2026-12-12,05,DL,S1,F1,ST1\n"
            + "SHIPSCHED02,P-C600,EA,POC6,0,0,0,0,0,0,2026-12-01\n"
            + "SHIPSCHED03,25,F,D,2026-12-22\n");
        // one shipping schedule (document type 10032) per SHIPSCHED01, a requirement per SHIPSCHED03
        assertEquals("CSS1 15.0,CSS1 40.0,CSS2 25.0", String.valueOf(GatewayService.value(
            "SELECT LISTAGG(s.RELEASE_NO_TX || ' ' || r.REQUIRED_QTY, ',') WITHIN GROUP (ORDER BY s.RELEASE_NO_TX, r.REQUIRED_QTY) "
            + "FROM RL_SCHEDULE s JOIN RL_REQUIREMENT r ON r.RL_SCHEDULE_ID = s.RL_SCHEDULE_ID WHERE s.RELEASE_NO_TX IN ('CSS1', 'CSS2') AND s.GW_DOCUMENT_TYPE_ID = 10032")));
    }
    @Test
    public void csvEKanbanSignalIsStored() throws Exception {
        // two signals of one supplier in a file: each keeps its own parts (EKanbanSignalHandlerImpl)
        EdiInboundTest.importFile("ekanban.csv", "eKanbanSignal,\n"
            + "req01,CEK1,2026-12-12,05,DL,S1,F1,ST1\nreq02,EK-C1,EA,PO-EKC\nreq03,25,F,D,2026-12-21,CK-1\nreq03,35,F,D,2026-12-22,CK-2\n"
            + "req02,EK-C2,EA,PO-EKC\nreq03,15,F,D,2026-12-21,CK-3\n"
            + "req01,CEK2,2026-12-12,05,DL,S1,F1,ST1\nreq02,EK-C3,EA,PO-EKC\nreq03,20,F,D,2026-12-23,CK-4\n");
        // an eKanban schedule (document type 10006) per req02, a requirement with its pull signal per req03
        assertEquals("CEK1 CK-1 25.0,CEK1 CK-2 35.0,CEK1 CK-3 15.0,CEK2 CK-4 20.0", String.valueOf(GatewayService.value(
            "SELECT LISTAGG(s.RELEASE_NO_TX || ' ' || r.PULL_SIGNAL_TX || ' ' || r.REQUIRED_QTY, ',') WITHIN GROUP (ORDER BY r.PULL_SIGNAL_TX) "
            + "FROM RL_SCHEDULE s JOIN RL_REQUIREMENT r ON r.RL_SCHEDULE_ID = s.RL_SCHEDULE_ID WHERE s.RELEASE_NO_TX IN ('CEK1', 'CEK2') AND s.GW_DOCUMENT_TYPE_ID = 10006")));
    }
    @Test
    public void csvPurchaseOrdersAreStored() throws Exception {
        EdiInboundTest.importFile("orders.csv", "purchaseorder,\n"
            + "po01,CPO-1,00,2026-12-12,S1,F1,ST1,USD\n"
            + "po04,1,P-1201,10,EA,2.5,2027-01-15\n"
            + "po04,2,P-1202,4,EA,1.25,2027-01-20\n"
            + "po01,CPO-2,00,2026-12-12,S1,F1,ST1\n"
            + "po04,1,P-1201,7,EA,2.5,2027-02-01\n");
        // one purchase order per po01, a line per po04 with its quantity and requirement date
        assertEquals("CPO-1 1 10.0 2027-01-15,CPO-1 2 4.0 2027-01-20,CPO-2 1 7.0 2027-02-01", String.valueOf(GatewayService.value(
            "SELECT LISTAGG(h.PO_NO_TX || ' ' || d.PO_LINE_NO_TX || ' ' || d.ORDER_QTY_AM || ' ' || CAST(d.REQUIRE_DT AS DATE), ',') "
            + "WITHIN GROUP (ORDER BY h.PO_NO_TX, d.PO_LINE_NO_TX) FROM PO_HEADER h JOIN PO_DETAIL d ON d.PO_HEADER_ID = h.PO_HEADER_ID "
            + "WHERE h.PO_NO_TX IN ('CPO-1', 'CPO-2')")));
    }
    @Test
    public void csvProposedPurchaseOrdersAreStored() throws Exception {
        EdiInboundTest.importFile("proposed.csv", "proposedpo,\n"
            + "po01,CPPO-1,00,2026-12-12,S1,F1,ST1,,2026-12-12\npo04,1,BP-15001,30,EA,2,2026-12-20\npo04,2,BP-15002,12,EA,3,2026-12-21\n"
            + "po01,CPPO-2,00,2026-12-12,S1,F1,ST1,,2026-12-12\npo04,1,BP-15002,6,EA,3,2026-12-22\n");
        // one proposed order per po01, a line per po04
        assertEquals("CPPO-1 30.0,CPPO-1 12.0,CPPO-2 6.0", String.valueOf(GatewayService.value(
            "SELECT LISTAGG(h.PPO_NO_TX || ' ' || d.ORDER_QTY_AM, ',') WITHIN GROUP (ORDER BY h.PPO_NO_TX, d.PPO_DETAIL_ID) "
            + "FROM PPO_HEADER h JOIN PPO_DETAIL d ON d.PPO_HEADER_ID = h.PPO_HEADER_ID WHERE h.PPO_NO_TX IN ('CPPO-1', 'CPPO-2')")));
    }
    @Test
    public void csvBlanketPurchaseOrdersAreStored() throws Exception {
        EdiInboundTest.importFile("blanket.csv", "blanketpurchaseorder,\n"
            + "BlanketPO01,CBPO-1,00,2026-12-01,S1,F1,ST1\nBlanketPO04,1,BP-15001,EA,500\nBlanketPO05,2.5,2026-12-01,2027-12-01\n"
            + "BlanketPO04,2,BP-15002,EA,300\nBlanketPO05,3.5,2026-12-01,2027-12-01\n"
            + "BlanketPO01,CBPO-2,00,2026-12-01,S1,F1,ST1\nBlanketPO04,1,BP-15002,EA,100\nBlanketPO05,3.25,2026-12-01,2027-12-01\n");
        // one blanket order per BlanketPO01, a line per BlanketPO04 with the price of its BlanketPO05
        assertEquals("CBPO-1 BP-15001 2.5,CBPO-1 BP-15002 3.5,CBPO-2 BP-15002 3.25", String.valueOf(GatewayService.value(
            "SELECT LISTAGG(h.PO_NO_TX || ' ' || p.BUYER_PART_NO_TX || ' ' || r.UNIT_PRICE_AM, ',') WITHIN GROUP (ORDER BY h.PO_NO_TX, p.BUYER_PART_NO_TX) "
            + "FROM PO_BLANKET_HEADER h JOIN PO_BLANKET_DETAIL d ON d.PO_BLANKET_HEADER_ID = h.PO_BLANKET_HEADER_ID "
            + "JOIN PT_BUYER_PART_MSTR p ON p.PT_BUYER_PART_MSTR_ID = d.PT_BUYER_PART_MSTR_ID "
            + "JOIN PO_BLANKET_PRICE r ON r.PO_BLANKET_DETAIL_ID = d.PO_BLANKET_DETAIL_ID WHERE h.PO_NO_TX IN ('CBPO-1', 'CBPO-2')")));
    }
    @Test
    public void csvReceiptsAreStored() throws Exception {
        EdiInboundTest.importFile("receipts.csv", "receipt,\n"
            + "rcpt01,CRC-1,2026-12-12,original,F1,S1,ST1\n"
            + "rcpt02,BP-15001,8\n"
            + "rcpt02,BP-15002,3\n"
            + "rcpt01,CRC-2,2026-12-12,original,F1,S1,ST1\n"
            + "rcpt02,BP-15001,5\n");
        // one receipt per rcpt01, a line per rcpt02 with the quantity received
        assertEquals("CRC-1 8.0,CRC-1 3.0,CRC-2 5.0", String.valueOf(GatewayService.value(
            "SELECT LISTAGG(h.RECEIPT_NO_TX || ' ' || d.QTY_RECEIVED_AM, ',') WITHIN GROUP (ORDER BY h.RECEIPT_NO_TX, d.RC_RECEIPT_DTL_ID) "
            + "FROM RC_RECEIPT_HDR h JOIN RC_RECEIPT_DTL d ON d.RC_RECEIPT_HDR_ID = h.RC_RECEIPT_HDR_ID WHERE h.RECEIPT_NO_TX IN ('CRC-1', 'CRC-2')")));
    }
    @Test
    public void csvMailMessagesAreStored() throws Exception {
        EdiInboundTest.importFile("mail.csv", "mail,\n"
            + "mail01,F1,S1,Dock move 12f,2026-12-12\n"
            + "mail02,\"From Monday, use dock 5.\"\n"
            + "mail02,Dock 4 closes.\n"
            + "mail01,F1,S1,Holidays 12f\n"
            + "mail02,Closed on December 25.\n");
        // one message per mail01, a line per mail02 (a quoted line keeps its comma)
        assertEquals("Dock move 12f 1 From Monday, use dock 5.|Dock move 12f 2 Dock 4 closes.|Holidays 12f 1 Closed on December 25.",
            String.valueOf(GatewayService.value("SELECT LISTAGG(h.SUBJECT || ' ' || d.LINE_ORDER_NO || ' ' || d.LINE_TX, '|') "
            + "WITHIN GROUP (ORDER BY h.SUBJECT, d.LINE_ORDER_NO) FROM MSG_HEADER h JOIN MSG_DETAIL d ON d.MSG_HEADER_ID = h.MSG_HEADER_ID "
            + "WHERE h.SUBJECT IN ('Dock move 12f', 'Holidays 12f')")));
    }
    @Test
    public void csvMailWithInchMarksIsStored() throws Exception {
        EdiInboundTest.importFile("inchmail.csv", "mail,\n"
            + "mail01,F1,S1,Pipe 1/2\"\n"
            + "mail02,Use the 3\" door.\n");
        // a quote inside or at the end of an unquoted field is part of its value
        assertEquals("Pipe 1/2\" 1 Use the 3\" door.", String.valueOf(GatewayService.value(
            "SELECT LISTAGG(h.SUBJECT || ' ' || d.LINE_ORDER_NO || ' ' || d.LINE_TX, '|') WITHIN GROUP (ORDER BY d.LINE_ORDER_NO) "
            + "FROM MSG_HEADER h JOIN MSG_DETAIL d ON d.MSG_HEADER_ID = h.MSG_HEADER_ID WHERE h.SUBJECT = 'Pipe 1/2\"'")));
    }
    @Test
    public void csvShippersAreStored() throws Exception {
        // the buyer's order of BP-15001 and BP-15002 (a CSV file too), accepted by the supplier
        EdiInboundTest.importFile("shipporders.csv", "purchaseorder,\npo01,CPO-SH,00,2026-12-01,S1,F1,ST1\n"
            + "po04,1,BP-15001,10,EA,2,2026-12-20\npo04,2,BP-15002,20,EA,3,2026-12-20\n");
        GatewayService.update("UPDATE PO_DETAIL SET PO_STATUS_ID = 2 WHERE PO_HEADER_ID = (SELECT PO_HEADER_ID FROM PO_HEADER WHERE PO_NO_TX = 'CPO-SH')");
        // the supplier's access id (its registration with the buyer)
        GatewayService.update("UPDATE EZ_BUYER_SUPPLIER SET REGISTRATION_ID_TX = 'REG-12F' WHERE EZ_BUYER_SUPPLIER_ID = 11001");
        try {
            EdiInboundTest.importFile("shippers.csv", "shipper,\n"
                + "ship01,CSH-1,2026-12-12,08:00,2026-12-13,08:00\nship02,REG-12F,SF1\nship03,F1,ST1\n"
                + "ship05,BP-15001,CPO-SH,4,EA,4,LB\nship05,BP-15002,CPO-SH,6,EA,6,LB\n"
                + "ship01,CSH-2,2026-12-12,09:00,2026-12-13,09:00\nship02,REG-12F,SF1\nship03,F1,ST1\n"
                + "ship05,BP-15001,CPO-SH,2,EA,2,LB\n");
        } finally {
            GatewayService.update("UPDATE EZ_BUYER_SUPPLIER SET REGISTRATION_ID_TX = NULL WHERE EZ_BUYER_SUPPLIER_ID = 11001");
        }
        // one shipper per ship01, a line per ship05 with its quantity
        assertEquals("CSH-1 BP-15001 4.0,CSH-1 BP-15002 6.0,CSH-2 BP-15001 2.0", String.valueOf(GatewayService.value(
            "SELECT LISTAGG(h.SHIPPER_ID_TX || ' ' || p.BUYER_PART_NO_TX || ' ' || l.SHIP_QTY_NO, ',') WITHIN GROUP (ORDER BY h.SHIPPER_ID_TX, p.BUYER_PART_NO_TX) "
            + "FROM SC_SHIPPER_HDR h JOIN SC_SHIPPER_LINE_ITEM l ON l.SC_SHIPPER_HDR_ID = h.SC_SHIPPER_HDR_ID "
            + "JOIN PT_BUYER_PART_MSTR p ON p.PT_BUYER_PART_MSTR_ID = l.PT_BUYER_PART_MSTR_ID WHERE h.SHIPPER_ID_TX IN ('CSH-1', 'CSH-2')")));
    }
    @Test
    public void csvSuppliersAreStored() throws Exception {
        EdiInboundTest.importFile("suppliers.csv", "supplier,\n"
            + "suppimp01,S12F1,Supplier 12f1,120000120,N,REG12F1,key12f1,1 Mill Road,Flint,MI,48501,US,America/New_York\nsuppimp02,F1\n"
            + "suppimp01,S12F2,Supplier 12f2,120000125,N,REG12F2,key12f2,2 Mill Road,Flint,MI,48501,US,America/New_York\nsuppimp02,F1\n");
        // the buyer's supplier per suppimp01, at the facility of its suppimp02
        assertEquals("S12F1 Supplier 12f1 Buyer One Plant,S12F2 Supplier 12f2 Buyer One Plant", String.valueOf(GatewayService.value(
            "SELECT LISTAGG(b.EX_SUPPLIER_ID_TX || ' ' || b.BUYER_SUPPLIER_NM || ' ' || f.FACILITY_NM, ',') WITHIN GROUP (ORDER BY b.EX_SUPPLIER_ID_TX) "
            + "FROM EZ_BUYER_SUPPLIER b JOIN EZ_FACILITY_SUPPLIER fs ON fs.EZ_BUYER_SUPPLIER_ID = b.EZ_BUYER_SUPPLIER_ID "
            + "JOIN EZ_FACILITY f ON f.EZ_FACILITY_ID = fs.EZ_FACILITY_ID WHERE b.EZ_BUYER_ID = 11001 AND b.EX_SUPPLIER_ID_TX IN ('S12F1', 'S12F2')")));
    }
    @Test
    public void vdaDeliveryCallOffsAreStored() throws Exception {
        // 511 header, a 512 call-off with its 513 dates and quantities per part, 519 trailer
        EdiInboundTest.importFile("calloff.vda", record("51102CUST1    S1       0000100002261212")
            + record("51201F1 VREL1    261212         000000P-V100                                      POV1        ST1      EA")
            + record("51301261201000000002612010000000000000000000000261220000000070261227000000020")
            + record("51201F1 VREL2    261212         000000P-V200                                      POV2        ST1      EA")
            + record("51301261201000000002612010000000000000000000000261221000000045")
            + record("5190200000010000002000000200000000000000000000000000000000001"));
        // one schedule per 512, a requirement per call-off date of its 513
        assertEquals("VREL1 20.0,VREL1 70.0,VREL2 45.0", String.valueOf(GatewayService.value(
            "SELECT LISTAGG(s.RELEASE_NO_TX || ' ' || r.REQUIRED_QTY, ',') WITHIN GROUP (ORDER BY s.RELEASE_NO_TX, r.REQUIRED_QTY) "
            + "FROM RL_SCHEDULE s JOIN RL_REQUIREMENT r ON r.RL_SCHEDULE_ID = s.RL_SCHEDULE_ID WHERE s.RELEASE_NO_TX IN ('VREL1', 'VREL2')")));
    }

    @Test
    public void vdaCallOffWithAmpersandInTextIsStored() throws Exception {
        // a 518 text record with an ampersand, which the map does not read
        EdiInboundTest.importFile("textcalloff.vda", record("51102CUST1    S1       0000100002261212")
            + record("51201F1 VREL3    261212         000000P-V300                                      POV3        ST1      EA")
            + record("51301261201000000002612010000000000000000000000261222000000035")
            + record("51801Deliveries to gate 3 for Mueller & Sons")
            + record("5190200000010000001000000100000000000000000000000000000000001"));
        assertEquals("VREL3 35.0", String.valueOf(GatewayService.value(
            "SELECT LISTAGG(s.RELEASE_NO_TX || ' ' || r.REQUIRED_QTY, ',') WITHIN GROUP (ORDER BY r.REQUIRED_QTY) "
            + "FROM RL_SCHEDULE s JOIN RL_REQUIREMENT r ON r.RL_SCHEDULE_ID = s.RL_SCHEDULE_ID WHERE s.RELEASE_NO_TX = 'VREL3'")));
    }

    /** A VDA record: the fields padded with blanks to 128 characters, and a line break. */
    private static String record(String fields) {
        return String.format("%-128s%n", fields);
    }
}
