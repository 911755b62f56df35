package com.zalvoto.supplyWeb.gateway.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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

    @Test
    public void messageOnTheInboundQueueBecomesAGatewayFile() throws Exception {
        String brokerUrl = GatewayService.brokerUrl();
        // the names the service looks up (jndi.properties)
        Hashtable env = new Hashtable();
        env.put(Context.INITIAL_CONTEXT_FACTORY, GatewayService.start().getProperty("bus.initialContextFactory"));
        env.put(Context.PROVIDER_URL, brokerUrl);
        Context jndi = new InitialContext(env);
        ConnectionFactory factory = (ConnectionFactory) jndi.lookup("supplyweb.gateway.local");
        Destination inbound = (Destination) jndi.lookup("supplyweb.gateway.local.inbound");
        String body = "ISA*00*          *00*          *ZZ*BUYER          *ZZ*SUPPLIER       *260101*1200*U*00401*000000001*0*P*>~";
        String messageId;
        Connection connection = factory.createConnection();
        try {
            Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            MessageProducer producer = session.createProducer(inbound);
            TextMessage message = session.createTextMessage(body);
            message.setStringProperty(BusMessageHeader.BOD_TYPE.getName(), "Process.PurchaseOrder");
            producer.send(message);
            messageId = message.getJMSMessageID();
        } finally {
            connection.close();
        }

        Object fileName = null;
        for (long end = System.currentTimeMillis() + 15000; fileName == null && System.currentTimeMillis() < end; Thread.sleep(200)) {
            fileName = GatewayService.value("SELECT SUPPLY_WEB_FILE_NM FROM GW_FILE_LOG WHERE ORIGINAL_FILE_NM = ? AND FILE_SIZE_AM IS NOT NULL", messageId);
        }
        assertNotNull("no gateway file for message " + messageId, fileName);
        assertEquals(Long.valueOf(GatewayService.BUS_HOST_ID),
            GatewayService.value("SELECT FROM_HOST_PROFILE_ID FROM GW_FILE_LOG WHERE ORIGINAL_FILE_NM = ?", messageId));
        // the import then renames the file after the format it finds in it (X12 here)
        File stored = new File(new File(GatewayService.ROOT, "rename"), fileName + ".x12");
        for (long end = System.currentTimeMillis() + 5000; !stored.exists() && System.currentTimeMillis() < end; Thread.sleep(200)) {
        }
        assertEquals(body, new String(Files.readAllBytes(stored.toPath()), StandardCharsets.UTF_8));
    }
}
