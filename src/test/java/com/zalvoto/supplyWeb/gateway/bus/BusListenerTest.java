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
}
