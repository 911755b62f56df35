package com.zalvoto.supplyWeb.gateway.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Hashtable;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.Test;

import com.zalvoto.gateway.serviceImpl.GatewayService;

/**
 * The BUS host's listener, as the service starts it (bus.* settings, the command catalog,
 * jndi.properties, the seeded BUS host profile): a message sent to the host's inbound queue runs
 * the processMessage chain, which stores it as a gateway file and its file log and hands it to the
 * import.
 */
public class BusListenerTest {

    /** Sends the text to the run's BUS host's inbound queue, under the names the service looks up (jndi.properties); its message id. */
    private static String send(String body) throws Exception {
        Hashtable env = new Hashtable();
        env.put(Context.INITIAL_CONTEXT_FACTORY, GatewayService.start().getProperty("bus.initialContextFactory"));
        env.put(Context.PROVIDER_URL, GatewayService.brokerUrl());
        Context jndi = new InitialContext(env);
        ConnectionFactory factory = (ConnectionFactory) jndi.lookup("supplyweb.gateway.local");
        Destination inbound = (Destination) jndi.lookup("supplyweb.gateway.local.inbound");
        Connection connection = factory.createConnection();
        try {
            Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            MessageProducer producer = session.createProducer(inbound);
            TextMessage message = session.createTextMessage(body);
            message.setStringProperty(BusMessageHeader.BOD_TYPE.getName(), "Process.PurchaseOrder");
            producer.send(message);
            return message.getJMSMessageID();
        } finally {
            connection.close();
        }
    }

    @Test
    public void messageOnTheInboundQueueBecomesAGatewayFile() throws Exception {
        String messageId = send("ISA*00*          *00*          *ZZ*BUYER          *ZZ*SUPPLIER       *260101*1200*U*00401*000000001*0*P*>~");

        Object id = null;
        for (long end = System.currentTimeMillis() + 15000; id == null && System.currentTimeMillis() < end; Thread.sleep(200)) {
            id = GatewayService.value("SELECT GW_FILE_LOG_ID FROM GW_FILE_LOG WHERE ORIGINAL_FILE_NM = ?", messageId);
        }
        assertNotNull("no gateway file for message " + messageId, id);
        assertEquals(Long.valueOf(GatewayService.BUS_HOST_ID),
            GatewayService.value("SELECT FROM_HOST_PROFILE_ID FROM GW_FILE_LOG WHERE ORIGINAL_FILE_NM = ?", messageId));
        // the message is stored as a file, which the import identifies as X12 (the message text)
        Object format = null;
        for (long end = System.currentTimeMillis() + 15000; format == null && System.currentTimeMillis() < end; Thread.sleep(200)) {
            format = GatewayService.value("SELECT GW_FILE_FMT_ID FROM GW_FILE_LOG WHERE GW_FILE_LOG_ID = ?", id);
        }
        assertEquals(Long.valueOf(1), format);
    }

    /** An X12 830 of the seeded buyer and supplier sent to the BUS host (Buyer One's) is stored as the buyer's release. */
    @Test
    public void x12ReleaseOnTheInboundQueueIsStoredAsTheBuyersRelease() throws Exception {
        String messageId = send(String.join("\n", "ISA*00*          *00*          *ZZ*B1             *ZZ*S1             *261212*1200*U*00401*000003301*0*P*>",
            "GS*PS*B1*S1*20261212*1200*1*X*004010", "ST*830*0001", "BFR*05**BUS33*DL*A*20261212*20270112*20261212",
            "N1*ST*Buyer One Dock*92*ST1", "N1*SU*Supplier One*92*S1", "N1*MI*Buyer One Plant*92*F1", "LIN**BP*P-3301**PO1", "UIT*EA",
            "FST*70*C*D*20261220", "FST*35*D*D*20261227", "SHP*02*0*050*20261201", "SHP*02*0*011*20261201", "ATH*PQ**0**20261201",
            "ATH*FI**0**20261201", "ATH*MT**0**20261201", "SHP*01*0*011*20261201", "SE*16*0001", "GE*1*1", "IEA*1*000003301") + "\n");
        Object stored = null;
        for (long end = System.currentTimeMillis() + 30000; stored == null && System.currentTimeMillis() < end; Thread.sleep(200)) {
            stored = GatewayService.value("SELECT LISTAGG(r.REQUIRED_QTY, ',') WITHIN GROUP (ORDER BY r.REQUIRED_QTY) FROM RL_SCHEDULE s "
                + "JOIN RL_REQUIREMENT r ON r.RL_SCHEDULE_ID = s.RL_SCHEDULE_ID JOIN RL_DEMAND d ON d.RL_DEMAND_ID = s.RL_DEMAND_ID "
                + "JOIN EZ_BUYER_SUPPLIER bs ON bs.EZ_BUYER_SUPPLIER_ID = d.EZ_BUYER_SUPPLIER_ID WHERE s.RELEASE_NO_TX = 'BUS33' AND bs.EZ_BUYER_ID = 11001 "
                + "HAVING COUNT(*) > 0");
        }
        assertEquals("35.0,70.0", String.valueOf(stored));
    }
}
