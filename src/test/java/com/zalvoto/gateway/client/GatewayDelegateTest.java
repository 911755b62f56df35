package com.zalvoto.gateway.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.rmi.server.RMISocketFactory;
import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;

import com.zalvoto.gateway.serviceImpl.IControllerRemoteImpl;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.processor.gateway.GatewayProcessor;

/**
 * Starts the gateway's RMI service (IControllerRemoteImpl) on a free local port with a gateway
 * configuration naming one archive directory, and reaches it through GatewayDelegate as the web
 * application does.
 */
public class GatewayDelegateTest {

    private static final String CONTENT = "ISA*00*archived file~\n";

    @BeforeClass
    public static void startGateway() throws Exception {
        File root = Files.createTempDirectory(new File("target").getAbsoluteFile().toPath(), "gateway-test").toFile();
        File archive = new File(root, "archive");
        archive.mkdirs();
        Files.write(new File(archive, "file1.edi").toPath(), CONTENT.getBytes(StandardCharsets.ISO_8859_1));
        // exists, but outside the archive directory
        Files.write(new File(root, "x").toPath(), "secret".getBytes(StandardCharsets.ISO_8859_1));
        // a Directory element's first attribute is the path below serverRootDirectory; its text
        // names the entry ("archive-path")
        Files.write(new File(root, "gateway.xml").toPath(),
            ("<?xml version=\"1.0\"?>\n<Gateway>\n  <Directory path=\"archive\">archive</Directory>\n</Gateway>\n")
                .getBytes(StandardCharsets.ISO_8859_1));

        Properties props = new Properties();
        props.setProperty("serverRootDirectory", root.getPath() + File.separator);
        props.setProperty("gatewayConfigFile", "gateway.xml");
        props.setProperty("netChangeSlaveCount", "0");
        props.setProperty("jdbcDriver", "org.h2.Driver");
        props.setProperty("jdbcUrl", "jdbc:h2:mem:gateway;MODE=MSSQLServer;NON_KEYWORDS=OFFSET;DB_CLOSE_DELAY=-1;"
            + "INIT=RUNSCRIPT FROM 'classpath:db/supplyweb-schema.sql'\\;RUNSCRIPT FROM 'classpath:db/supplyweb-data.sql'");
        props.setProperty("jdbcPoolSize", "1");
        props.setProperty("jdbcPoolSizeIncrements", "1");
        props.setProperty("jdbcAllowedInactiveMinutes", "30");
        props.setProperty("jdbcAllowedCheckOutMinutes", "10");
        props.setProperty("jdbcJournalingOnOff", "off");

        // as Start does: database, DAO factories, RMI service, gateway configuration, delegate
        ConnectionPool.init(props);
        GwDaoFactory.initialize("sqlserver");
        InDaoFactory.initialize("sqlserver");
        // the registry and the exported object listen on the loopback address only
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        if (RMISocketFactory.getSocketFactory() == null) {
            RMISocketFactory.setSocketFactory(new RMISocketFactory() {
                public Socket createSocket(String host, int port) throws IOException {
                    return new Socket(host, port);
                }

                public ServerSocket createServerSocket(int port) throws IOException {
                    return new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
                }
            });
        }
        int port;
        ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        try {
            port = free.getLocalPort();
        } finally {
            free.close();
        }
        IControllerRemoteImpl.init(port);
        GatewayProcessor.init(props);
        GatewayDelegate.init("localhost", port);
    }

    @Test
    public void serviceIsRunning() {
        assertTrue(GatewayDelegate.getInstance().isServiceRunning());
    }

    @Test
    public void archiveFileIsRead() throws Exception {
        assertEquals(CONTENT, GatewayDelegate.getInstance().getArchiveFile("file1.edi").toString());
    }

    @Test
    public void fileOutsideTheArchiveIsNotFound() throws Exception {
        try {
            GatewayDelegate.getInstance().getArchiveFile("../x");
            fail("a file outside the archive directory was read");
        } catch (ItemNotFoundException expected) {
        }
    }
}
