package com.zalvoto.supplyWeb.processor.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.util.Collections;

import org.junit.Test;

import com.zalvoto.gateway.serviceImpl.GatewayService;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.gateway.to.Host;

/**
 * An inbound ODETTE file imported for the seeded buyer's host profile as EdiInboundTest imports
 * them: identified as ODETTE by its UNH agency (OD), wrapped as EDIFACT is, mapped by the buyer's
 * map of the format (odette_in), split and stored by the release import. Also the buyer's X12 864
 * mail messages passed on to the supplier's host as X12 864 (its map x12_864).
 */
public class OdetteImportTest {

    @Test
    public void odetteDeliveryInstructionsAreStoredAsReleases() throws Exception {
        String parties = "SDT+S1'CDT+F1'CSG+ST1'\n";
        EdiInboundTest.importFile("delins.odt", "UNA:+.? 'UNB+UNOA:3+B1:ZZ+S1:ZZ+261212:1200+O1'\n"
            + "UNH+1+DELINS:3:1:OD'MID+OREL1+20261212'" + parties
            + "ARD+P-O100+EA+PO-O1'DST+0+20261201'DEL+20261220+60+F'DEL+20261227+25+P'UNT+10+1'\n"
            + "UNH+2+DELINS:3:1:OD'MID+OREL2+20261212'" + parties
            + "ARD+P-O200+EA+PO-O2'DST+0+20261201'DEL+20261221+15+F'UNT+9+2'\n"
            + "UNZ+2+O1'\n");
        // one schedule per DELINS, a requirement per DEL
        assertEquals("OREL1 25.0,OREL1 60.0,OREL2 15.0", String.valueOf(GatewayService.value(
            "SELECT LISTAGG(s.RELEASE_NO_TX || ' ' || r.REQUIRED_QTY, ',') WITHIN GROUP (ORDER BY s.RELEASE_NO_TX, r.REQUIRED_QTY) "
            + "FROM RL_SCHEDULE s JOIN RL_REQUIREMENT r ON r.RL_SCHEDULE_ID = s.RL_SCHEDULE_ID WHERE s.RELEASE_NO_TX IN ('OREL1', 'OREL2')")));
    }
    @Test
    public void messagesAreSentToTheSupplierAsX12() throws Exception {
        // the 864 of EdiInboundTest's file, stored as the buyer's mail message (MessageProcessor) for the supplier's host
        String file = String.join("\n", EdiInboundTest.X12_FILE);
        EdiInboundTest.importFile("forwardmsg.edi", EdiInboundTest.X12_FILE[0] + "\n"
            + file.substring(file.indexOf("GS*TX*")).replace("Plant shutdown", "Plant holiday") + "\n");
        User user = UserManager.loadUser(UserManager.GW_SCHEDULER);
        Host supplierHost = new Host();
        Connection conn = ConnectionPool.getConnection();
        try {
            supplierHost.hostProfileBean = GwDaoFactory.getGwHostProfileDao().load(12003, conn);
        } finally {
            ConnectionPool.returnConnection(conn);
        }
        new ManualExportProcessor(user).process(Collections.singleton(supplierHost), false);
        // the supplier's host gets the message as X12 864, written by its map x12_864
        String x12 = EdiInboundTest.sent("BMG*00*Plant holiday");
        assertTrue(x12, x12.startsWith("ISA*") && x12.contains("~\nGS*TX*") && x12.contains("~\nST*864*0001~\nBMG*00*Plant holiday~\n"
            + "DTM*097*20261212~\nN1*SU**92*S1~\nN1*MI**92*F1~\nMSG*The plant closes on December 24.~\nMSG*Deliveries resume on January 4.~\n"
            + "SE*8*0001~\n") && x12.contains("~\nGE*1*"));
    }
}
