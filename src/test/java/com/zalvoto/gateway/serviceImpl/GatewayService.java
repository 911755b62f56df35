package com.zalvoto.gateway.serviceImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.rmi.server.RMISocketFactory;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;

import org.apache.activemq.broker.BrokerService;

import com.zalvoto.supplyWeb.webapp.WebApp;

/**
 * The gateway service of a test run, started once per JVM as the README starts it: Start.main
 * with the shipped properties file (src/main/gateway/gateway.properties), the shipped policy and
 * the RMI registry on loopback; only the port (a free one), the database (the web application's test
 * deployment's, WebApp) and the working directories (target/gateway-test) are the run's own, through a copy of the
 * properties and of the gateway XML. The message bus is an ActiveMQ broker in this JVM
 * (non-persistent, on a free loopback port), which a BUS host profile of the run's own names (the
 * seeded one names the README's broker; bus.hostFilter leaves it out).
 */
public final class GatewayService {

    public static final File ROOT = new File("target/gateway-test");

    /** The run's BUS host profile, a copy of the one seeded in supplyweb-data.sql (Buyer One's). */
    public static final long BUS_HOST_ID = 12901;

    private static Properties started;
    private static String brokerUrl;
    private static Connection db;

    private GatewayService() {
    }

    /** Starts the service on first use; the properties it runs with. */
    public static synchronized Properties start() throws Exception {
        if (started != null) {
            return started;
        }
        WebApp.deleteTree(ROOT);
        ROOT.mkdirs();
        Properties props = new Properties();
        InputStream in = new FileInputStream("src/main/gateway/gateway.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        props.setProperty("port", String.valueOf(freePort()));
        // the web application's test database, which both programs share (H2's mixed mode)
        props.setProperty("jdbcUrl", (String) WebApp.get().started.get("jdbcUrl"));
        String xml = new String(Files.readAllBytes(new File(props.getProperty("gatewayConfigFile")).toPath()), StandardCharsets.ISO_8859_1);
        Files.write(new File(ROOT, "gateway.xml").toPath(), xml.replace("\"target/gateway/", "\"" + ROOT.getPath() + "/").getBytes(StandardCharsets.ISO_8859_1));
        props.setProperty("gatewayConfigFile", ROOT.getPath() + "/gateway.xml");
        System.setProperty("java.security.policy", "src/main/gateway/gateway.policy");
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        System.setProperty("javax.xml.parsers.DocumentBuilderFactory", "com.sun.org.apache.xerces.internal.jaxp.DocumentBuilderFactoryImpl");
        System.setProperty("javax.xml.parsers.SAXParserFactory", "com.sun.org.apache.xerces.internal.jaxp.SAXParserFactoryImpl");
        if (RMISocketFactory.getSocketFactory() == null) {
            // the registry and the exported service listen on the loopback address only
            RMISocketFactory.setSocketFactory(new RMISocketFactory() {
                public Socket createSocket(String host, int port) throws IOException {
                    return new Socket(host, port);
                }

                public ServerSocket createServerSocket(int port) throws IOException {
                    return new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
                }
            });
        }
        BrokerService broker = new BrokerService();
        broker.setPersistent(false);
        broker.setUseJmx(false);
        broker.setBrokerName("gateway-test");
        brokerUrl = "tcp://127.0.0.1:" + freePort();
        broker.addConnector(brokerUrl);
        broker.start();
        props.setProperty("bus.hostFilter", String.valueOf(BUS_HOST_ID));
        Class.forName(props.getProperty("jdbcDriver"));
        Connection conn = DriverManager.getConnection(props.getProperty("jdbcUrl"));
        try {
            PreparedStatement st = conn.prepareStatement("INSERT INTO GW_HOST_PROFILE (GW_HOST_PROFILE_ID, EZ_BUYER_ID, EZ_TIME_ZONE_ID, "
                + "GW_HOST_PROTOCOL_ID, USER_ID_TX, PASSWORD_TX, HOST_NM, IP_ADDRESS_TX, PORT_NO, SEND_REC_CD) SELECT ?, EZ_BUYER_ID, "
                + "EZ_TIME_ZONE_ID, GW_HOST_PROTOCOL_ID, USER_ID_TX, PASSWORD_TX, 'BUS test', 'tcp://127.0.0.1', ?, SEND_REC_CD "
                + "FROM GW_HOST_PROFILE WHERE GW_HOST_PROFILE_ID = 12001");
            st.setLong(1, BUS_HOST_ID);
            st.setLong(2, Long.parseLong(brokerUrl.substring(brokerUrl.lastIndexOf(':') + 1)));
            st.executeUpdate();
        } finally {
            conn.close();
        }

        File file = new File(ROOT, "gateway.properties");
        OutputStream out = new FileOutputStream(file);
        try {
            props.store(out, "the test run's copy of src/main/gateway/gateway.properties");
        } finally {
            out.close();
        }

        Start.main(new String[] {file.getPath()});
        started = props;
        return started;
    }

    /** The URL of the run's message broker. */
    public static String brokerUrl() throws Exception {
        start();
        return brokerUrl;
    }

    /** A free port on the loopback address. */
    public static int freePort() throws IOException {
        ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        try {
            return free.getLocalPort();
        } finally {
            free.close();
        }
    }

    /**
     * The test's connection to the service's database, opened once; auto-commit.
     */
    public static synchronized Connection db() throws Exception {
        if (db == null) {
            db = DriverManager.getConnection(start().getProperty("jdbcUrl"));
        }
        return db;
    }

    /** Runs an update with the given parameters; the count of rows. */
    public static int update(String sql, Object... params) throws Exception {
        PreparedStatement st = db().prepareStatement(sql);
        try {
            for (int i = 0; i < params.length; i++) {
                st.setObject(i + 1, params[i]);
            }
            return st.executeUpdate();
        } finally {
            st.close();
        }
    }

    /** The first column of the first row, or null. */
    public static Object value(String sql, Object... params) throws Exception {
        PreparedStatement st = db().prepareStatement(sql);
        try {
            for (int i = 0; i < params.length; i++) {
                st.setObject(i + 1, params[i]);
            }
            ResultSet rs = st.executeQuery();
            return rs.next() ? rs.getObject(1) : null;
        } finally {
            st.close();
        }
    }
}
