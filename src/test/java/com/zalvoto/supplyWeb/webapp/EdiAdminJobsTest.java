package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Properties;

import org.junit.Test;

import com.zalvoto.gateway.serviceImpl.GatewayService;
import com.zalvoto.lexicomService.LexiComDelegate;
import com.zalvoto.lexicomService.LexiComService;

/**
 * The EDI screens (the buyer's and the supplier's SETUP menus) and the owner's certificates and
 * communications screens, through the deployed application. The EDI screens keep the trading
 * partner records (ED_TRADING_PARTNER) of a buyer-supplier: the interchange and group envelope
 * of its X12, EDIFACT or VDA files.
 */
public class EdiAdminJobsTest {

    /** The page's form action for a path below the context. */
    private static String action(WebApp app, String path) throws Exception {
        return new URL(app.root).getPath() + path;
    }

    @Test
    public void buyerAddsShowsEditsAndDeletesTradingPartners() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.assertShows("../edi/listTPRecords");
        b.get("/edi/listTPRecords?selectedBuyerSupplierId=11001&ezFacilityId=-1&ezShipToId=-1");
        b.assertShows("Supplier One", "Buyer One Plant", "getX12TPRecord?mode=new");

        b.get("/edi/getX12TPRecord?mode=new&selectedBuyerSupplierId=11001&ezFacilityId=-1&ezShipToId=-1");
        b.assertShows("X12 830 Planning Schedule");
        b.post("/edi/newUpdateX12Record", b.form(action(app, "/edi/newUpdateX12Record"), "docType", "10000", "tpDescr", "EDI22 releases",
            "ISAControlNumber", "000022001", "ISASenderIDQual", "ZZ", "ISASenderID", "BUYERONE22", "ISAReceiverIDQual", "ZZ",
            "ISAReceiverID", "SUPPLIER22", "GSControlNumber", "2201", "GSSenderID", "B1GS", "GSReceiverID", "S1GS", "GSVersion", "004010"));
        b.assertShows("The trading partner record was saved.", "EDI22 releases", "BUYERONE22");
        b.get("/edi/getEdifactTPRecord?mode=new&selectedBuyerSupplierId=11001&ezFacilityId=-1&ezShipToId=-1");
        b.post("/edi/newUpdateEdifactRecord", b.form(action(app, "/edi/newUpdateEdifactRecord"), "docType", "10007",
            "tpDescr", "EDI22 delfor", "UNBControlNumber", "22002", "UNBSenderID", "BUYERONE22E", "UNBReceiverID", "SUPPLIER22E"));
        b.assertShows("The trading partner record was saved.", "EDI22 delfor", "EDI22 releases");
        Object x12 = app.value("SELECT ED_TRADING_PARTNER_ID FROM ED_TRADING_PARTNER WHERE DESC_TX = 'EDI22 releases'");
        assertEquals("X|C|11001|004010", app.value("SELECT EDI_DOC_TYPE_CD || '|' || REC_TYPE_CD || '|' || EZ_BUYER_SUPPLIER_ID || '|' || GS_STD_VER_TX"
            + " FROM ED_TRADING_PARTNER WHERE ED_TRADING_PARTNER_ID = ?", x12));

        // its screen shows the record; saved again with another receiver
        b.get("/edi/getX12TPRecord?mode=edit&selectedTpId=" + x12 + "&selectedBuyerSupplierId=11001&ezFacilityId=-1&ezShipToId=-1");
        b.assertShows("value=\"EDI22&nbsp;releases\"", "value=\"SUPPLIER22\"", "value=\"10000\" selected");
        b.post("/edi/newUpdateX12Record", b.form(action(app, "/edi/newUpdateX12Record"), "docType", "10000", "tpDescr", "EDI22 releases",
            "ISAReceiverID", "SUPPLIER22B", "GSVersion", "004010"));
        assertEquals("SUPPLIER22B", app.value("SELECT INTER_REC_NM FROM ED_TRADING_PARTNER WHERE ED_TRADING_PARTNER_ID = ?", x12));
        b.get("/edi/getTPRecordsList?selectedBuyerSupplierId=11001&ezFacilityId=-1&ezShipToId=-1");
        b.assertShows("EDIFACT DELFOR Delivery Schedule", "X12 830 Planning Schedule", "SUPPLIER22B");

        Object edifact = app.value("SELECT ED_TRADING_PARTNER_ID FROM ED_TRADING_PARTNER WHERE DESC_TX = 'EDI22 delfor'");
        b.post("/edi/deleteTpRecord", "selectedBuyerSupplierId", "11001", "ezFacilityId", "-1", "ezShipToId", "-1",
            "deleteTp", String.valueOf(x12), "deleteTp", String.valueOf(edifact));
        b.assertShows("The trading partner records were deleted.", "getX12TPRecord?mode=new");
        assertEquals(-1, b.page.indexOf("EDI22"));
        assertNull(app.value("SELECT ED_TRADING_PARTNER_ID FROM ED_TRADING_PARTNER WHERE ED_TRADING_PARTNER_ID IN (?, ?)", x12, edifact));
    }

    @Test
    public void tradingPartnerOfAnotherBuyersSupplierIsRefused() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        // the supplier's own records are those of its default buyer-supplier
        b.get("/edi/listTPRecords");
        b.assertShows("getVdaTPRecord?mode=new&amp;selectedBuyerSupplierId=11001");
        b.post("/edi/newUpdateVdaRecord", "ediForm", "VDA", "mode", "new", "selectedBuyerSupplierId", "11002", "docType", "10019",
            "vdatpname", "EDI22 not mine");
        b.assertShows("You are not authorized to access this page.");
        assertNull(app.value("SELECT ED_TRADING_PARTNER_ID FROM ED_TRADING_PARTNER WHERE DESC_TX = 'EDI22 not mine'"));
    }

    @Test
    public void tradingPartnerOfAnotherBuyerIsNeitherSavedNorDeleted() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        // a record of Buyer Two's buyer-supplier
        app.update("INSERT INTO ED_TRADING_PARTNER (EZ_BUYER_SUPPLIER_ID, ED_MESSAGE_TYPE_ID, SUPPLY_WEB_GENERATED_YN, DESC_TX, EDI_DOC_TYPE_CD, REC_TYPE_CD)"
            + " VALUES (11002, 10000, 'N', 'EDI buyer two', 'X', 'C')");
        Object id = app.value("SELECT ED_TRADING_PARTNER_ID FROM ED_TRADING_PARTNER WHERE DESC_TX = 'EDI buyer two'");
        try {
            b.post("/edi/newUpdateX12Record", "ediForm", "X12", "mode", "edit", "selectedBuyerSupplierId", "11001",
                "edTradingPartnerId", String.valueOf(id), "docType", "10000", "tpDescr", "EDI buyer one");
            b.assertShows("You are not authorized to access this page.");
            b.post("/edi/deleteTpRecord", "selectedBuyerSupplierId", "11001", "ezFacilityId", "-1", "ezShipToId", "-1", "deleteTp", String.valueOf(id));
            b.post("/edi/deleteTpRecord", "selectedBuyerSupplierId", "11002", "ezFacilityId", "-1", "ezShipToId", "-1", "deleteTp", String.valueOf(id));
            assertEquals("EDI buyer two", app.value("SELECT DESC_TX FROM ED_TRADING_PARTNER WHERE ED_TRADING_PARTNER_ID = ?", id));
        } finally {
            app.update("DELETE FROM ED_TRADING_PARTNER WHERE ED_TRADING_PARTNER_ID = ?", id);
        }
    }

    /** Where the lexiCom stand-in of the run keeps the imported certificates. */
    private static final File CERTIFICATES = new File("target/lexicom-test");

    private static boolean lexiComStarted;

    /**
     * The owner, signed in, with the gateway service running and the lexiCom stand-in started as
     * the README starts it, on a free loopback port that the service's lexiCom settings name.
     */
    private static WebApp.Browser ownerWithCertificateService(WebApp app) throws Exception {
        Properties props = GatewayService.start();
        app.gateway("127.0.0.1", Integer.parseInt(props.getProperty("port")));
        synchronized (EdiAdminJobsTest.class) {
            if (!lexiComStarted) {
                int port = GatewayService.freePort();
                LexiComService.main(new String[] {String.valueOf(port), CERTIFICATES.getPath()});
                LexiComDelegate.init("127.0.0.1", port);
                lexiComStarted = true;
            }
        }
        return app.signIn(WebApp.OWNER, WebApp.OWNER_PASSWORD);
    }

    /** A host profile of Buyer Two on the VAN protocol, which needs a client certificate. */
    private static void vanHost(WebApp app, long id) throws Exception {
        app.update("INSERT INTO GW_HOST_PROFILE (GW_HOST_PROFILE_ID, EZ_BUYER_ID, GW_HOST_PROTOCOL_ID, USER_ID_TX, HOST_NM, IP_ADDRESS_TX, PORT_NO)"
            + " VALUES (?, 11002, 22510, 'edi22', ?, '127.0.0.1', 21)", id, "EDI22 VAN " + id);
    }

    private static String resource(String name) {
        return new File("src/test/resources/certificates/" + name).getAbsolutePath();
    }

    /** The seeded VAN host of Buyer One (the first buyer, which the page shows first) gets a client certificate. */
    @Test
    public void ownerImportsAClientCertificate() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = ownerWithCertificateService(app);
        b.get(b.href("certMaintenance"));
        b.assertShows("<option value=\"33001\" >VAN - Buyer One VAN - van33</option>");
        b.post(b.action("importCertificate"), b.fields("importCertificate", "HOST_SEL", "33001",
            "certificateFile", resource("host.pem"), "keyFile", resource("host.key"), "passwordTx", "cert22"));
        b.assertShows("The certificate was imported.", "Buyer One VAN");
        Object stored = app.value("SELECT CERT_PASSWORD FROM GW_HOST_PROFILE WHERE GW_HOST_PROFILE_ID = 33001");
        assertNotNull(stored);
        assertNotEquals("cert22", stored);

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        FileInputStream in = new FileInputStream(new File(CERTIFICATES, "33001.p12"));
        try {
            keyStore.load(in, "cert22".toCharArray());
        } finally {
            in.close();
        }
        assertTrue(((X509Certificate) keyStore.getCertificate("33001")).getSubjectX500Principal().getName().contains("EDI22 test host"));
        assertNotNull(keyStore.getKey("33001", "cert22".toCharArray()));
    }

    @Test
    public void certificateWithAnotherKeyIsRefused() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser b = ownerWithCertificateService(app);
        vanHost(app, 22502);
        File otherKey = File.createTempFile("edi22", ".key");
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(256);
            Files.write(otherKey.toPath(), ("-----BEGIN PRIVATE KEY-----\n" + Base64.getMimeEncoder().encodeToString(
                generator.generateKeyPair().getPrivate().getEncoded()) + "\n-----END PRIVATE KEY-----\n").getBytes(StandardCharsets.US_ASCII));
            b.post("/communications/importCertificate", "COMPANY_SEL", "Buyer: 11002", "HOST_SEL", "22502", "certificateType", "PEM",
                "certificateFile", resource("host.pem"), "keyFile", otherKey.getPath(), "passwordTx", "cert22");
            b.assertShows("The certificate could not be imported.");
            assertNull(app.value("SELECT CERT_PASSWORD FROM GW_HOST_PROFILE WHERE GW_HOST_PROFILE_ID = 22502"));
            assertTrue(!new File(CERTIFICATES, "22502.p12").exists());
        } finally {
            otherKey.delete();
            app.update("DELETE FROM GW_HOST_PROFILE WHERE GW_HOST_PROFILE_ID = 22502");
        }
    }
}
