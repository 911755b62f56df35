package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.URL;

import org.junit.Test;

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

        b.post("/edi/deleteTpRecord", "selectedBuyerSupplierId", "11001", "ezFacilityId", "-1", "ezShipToId", "-1", "deleteTp", String.valueOf(x12));
        b.assertShows("The trading partner records were deleted.", "EDI22 delfor");
        assertNull(app.value("SELECT ED_TRADING_PARTNER_ID FROM ED_TRADING_PARTNER WHERE ED_TRADING_PARTNER_ID = ?", x12));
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
}
