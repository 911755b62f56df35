/*
 * Starts the shared gateway service, writes one file inside its archive directory and one beside
 * it, then points the GatewayDelegate at the service's port so each test calls the service the way
 * the web application does. The setup runs once for the class, and all three tests share the
 * delegate it stores.
 */
package com.zalvoto.gateway.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;

import com.zalvoto.gateway.serviceImpl.GatewayService;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

/**
 * The gateway service as the README starts it (Start with the shipped properties, RMI on
 * loopback), reached through GatewayDelegate as the web application reaches it, at the service's
 * port.
 */
public class GatewayDelegateTest {

    private static final String CONTENT = "ISA*00*archived file~\n";

    private static GatewayDelegate delegate;

    @BeforeClass
    public static void startGateway() throws Exception {
        Properties props = GatewayService.start();
        File archive = new File(GatewayService.ROOT, "archive");
        // Written only after start, because the first start deletes and recreates ROOT. ISO-8859-1
        // keeps the bytes identical to CONTENT for the comparison in archiveFileIsRead.
        Files.write(new File(archive, "file1.edi").toPath(), CONTENT.getBytes(StandardCharsets.ISO_8859_1));
        // exists, but outside the archive directory
        Files.write(new File(GatewayService.ROOT, "x").toPath(), "secret".getBytes(StandardCharsets.ISO_8859_1));
        // The port comes from the properties the service runs with, which start set to a free
        // loopback port.
        GatewayDelegate.init("localhost", Integer.parseInt(props.getProperty("port")));
        delegate = GatewayDelegate.getInstance();
    }

    @Test
    public void serviceIsRunning() {
        assertTrue(delegate.isServiceRunning());
    }

    @Test
    public void archiveFileIsRead() throws Exception {
        assertEquals(CONTENT, delegate.getArchiveFile("file1.edi").toString());
    }

    @Test
    public void fileOutsideTheArchiveIsNotFound() throws Exception {
        try {
            // Relative to the archive directory, "../x" names ROOT/x, a file that exists. Only
            // ItemNotFoundException passes; any other exception fails the test.
            delegate.getArchiveFile("../x");
            fail("a file outside the archive directory was read");
        } catch (ItemNotFoundException expected) {
        }
    }
}
