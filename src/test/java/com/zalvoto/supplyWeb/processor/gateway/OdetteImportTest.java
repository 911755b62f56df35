package com.zalvoto.supplyWeb.processor.gateway;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.zalvoto.gateway.serviceImpl.GatewayService;

/**
 * An inbound ODETTE file imported for the seeded buyer's host profile as EdiInboundTest imports
 * them: identified as ODETTE by its UNH agency (OD), wrapped as EDIFACT is, mapped by the buyer's
 * map of the format (odette_in), split and stored by the release import.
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
}
