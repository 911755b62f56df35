package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Shipment tracking from the menu, through the deployed application: the checkpoint status of the
 * seeded tracked shipment 18001 (checkpoints 30001 ship-from, 18001 Border, 18002 Dock); model
 * routes of the seeded long-distance shipment 18001; the inventory projection of the seeded inventory of part A-17001
 * (17001) at facility 11001.
 */
public class ShipmentTrackingJobsTest {

    private static WebApp app;

    @BeforeClass
    public static void deploy() throws Exception {
        app = WebApp.get();
    }


    /** The checkpoint page's form, whose action its script (doSubmit) sets to checkpoint_update. */
    private static String[] checkpointForm(WebApp.Browser b, String... more) {
        b.page = b.page.replace("<form name=\"theForm\" method=\"post\"", "<form name=\"theForm\" method=\"post\" action=\"checkpoint_update\"");
        return b.fields("checkpoint_update", more);
    }

    @Test
    public void buyerRecordsCheckpointStatus() throws Exception {
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        buyer.get(buyer.href("listShipmentDetails?syntaxNm=gtt_console"));
        buyer.get(buyer.href("shipmentDetailsUpdate?syntaxNm=ship_det&amp;ezAsnId=18001"));
        // each checkpoint leads to its status by the ASN's id, not its formatted text
        buyer.get(buyer.href("checkpointsedit?ezAsnId=18001&amp;gttCheckpointId=18001&amp;"));
        assertEquals(200, buyer.status);
        buyer.assertShows("Border", "SH-18001", "<option value=\"11002\"");
        // the border is passed a day late: the estimate of the dock moves a day later too
        buyer.post("/gtt/checkpoint_update", checkpointForm(buyer, "arrivalTimeZoneId", "11002", "actualTimeZoneId", "11002",
            "arrivaldate", "01-07-2026", "arrivaltime", "08:00", "actualdate", "01-07-2026", "actualtime", "08:00",
            "scac", "SCAC18", "referencenumber", "REF-18", "reasoncode", "WX", "comments", "Snow at the border"));
        buyer.assertShows("The checkpoint has been saved.");
        buyer.assertShows("Snow at the border");
        assertEquals("SCAC18", app.value("select SCAC_TX from GTT_ST_CHECKPOINT_STATUS where GTT_ST_CHECKPOINT_STATUS_ID = 18001"));
        assertNotNull(app.value("select ACTUAL_ARRIVAL_TS from GTT_ST_CHECKPOINT_STATUS where GTT_ST_CHECKPOINT_STATUS_ID = 18001"));
        Timestamp dock = (Timestamp) app.value("select CURRENT_ESTIMATED_ARRIVAL_TS from GTT_ST_CHECKPOINT_STATUS where GTT_ST_CHECKPOINT_STATUS_ID = 18002");
        assertEquals(Timestamp.valueOf("2026-01-08 08:00:00"), dock);

        // the dock shows the border before it, arrived on 01-07
        buyer.get("/gtt/shipmentDetailsUpdate?syntaxNm=ship_det&ezAsnId=18001");
        buyer.get(buyer.href("gttCheckpointId=18002&amp;"));
        buyer.assertShows("Dock", "name=\"pre_del_date\" value=\"01-07-2026\"");
        // a date that is not a date is refused (the form shows again) and nothing changes
        buyer.post("/gtt/checkpoint_update", checkpointForm(buyer, "arrivalTimeZoneId", "11002", "actualTimeZoneId", "11002",
            "arrivaldate", "tomorrow", "arrivaltime", "08:00", "scac", "OTHER"));
        buyer.assertShows("name=\"CheckpointId\"");
        assertTrue(buyer.page, buyer.page.indexOf("has been saved") < 0);
        assertEquals(null, app.value("select SCAC_TX from GTT_ST_CHECKPOINT_STATUS where GTT_ST_CHECKPOINT_STATUS_ID = 18002"));
    }

    /** A checkpoint's reference type "customer order" shows chosen again, so saving the form as it stands keeps it. */
    @Test
    public void buyerKeepsTheCheckpointsReferenceType() throws Exception {
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        buyer.get("/gtt/shipmentDetailsUpdate?syntaxNm=ship_det&ezAsnId=18001");
        buyer.get(buyer.href("gttCheckpointId=18002&amp;"));
        buyer.post("/gtt/checkpoint_update", checkpointForm(buyer, "arrivalTimeZoneId", "11002", "actualTimeZoneId", "11002",
            "arrivaldate", "01-07-2026", "arrivaltime", "08:00", "referencenumber", "ORD-18", "referencetype", "CO"));
        buyer.assertShows("The checkpoint has been saved.");
        buyer.get("/gtt/shipmentDetailsUpdate?syntaxNm=ship_det&ezAsnId=18001");
        buyer.get(buyer.href("gttCheckpointId=18002&amp;"));
        buyer.post("/gtt/checkpoint_update", checkpointForm(buyer, "arrivalTimeZoneId", "11002", "actualTimeZoneId", "11002"));
        buyer.assertShows("The checkpoint has been saved.");
        assertEquals("CO", app.value("select REFERENCE_TYPE_TX from GTT_ST_CHECKPOINT_STATUS where GTT_ST_CHECKPOINT_STATUS_ID = 18002"));
    }

    @Test
    public void buyerCreatesCopiesAndDeletesModelRoutes() throws Exception {
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        // the menu offers the lanes; the seeded one leads to its routes, where a route is added
        buyer.get(buyer.href("filterRoute"));
        buyer.assertShows("Flint to Detroit");
        String lane = buyer.href("listRoute?");
        buyer.get(lane);
        assertEquals(200, buyer.status);
        buyer.post(buyer.action("listRoute").replace("listRoute", "addModelRoute"), buyer.fields("listRoute"));
        buyer.assertShows("name=\"gttStShipmentDefinitionId\" value=\"18001\"");
        buyer.post(buyer.action("createNewModelRoute"), buyer.fields("createNewModelRoute", "modelRouteNm", "Route 18-A", "modelRouteDesc", "By truck",
            "shipFromName", "FLINT", "shipToName", "DOCK"));
        buyer.assertShows("value=\"Route 18-A\"");
        Object route = app.value("select GTT_ST_MODEL_ROUTE_ID from GTT_ST_MODEL_ROUTE where MODEL_ROUTE_NM = 'Route 18-A'");
        assertEquals(2, app.count("select count(*) from GTT_ST_MODEL_CHECKPOINT where GTT_ST_MODEL_ROUTE_ID = ?", route));
        // a checkpoint between the two: it takes the second place, the ship-to moves to the third
        buyer.post(buyer.action("addCheckPoint"), buyer.fields("addCheckPoint", "checkpointid", "BORDER", "descriptionTx", "Border crossing", "ttdays", "1", "tthours", "30"));
        buyer.assertShows("Border crossing");
        assertEquals(2L, app.count("select ORDER_NO from GTT_ST_MODEL_CHECKPOINT where GTT_ST_MODEL_ROUTE_ID = ? and CHECKPOINT_SN = 'BORDER'", route));
        assertEquals(3L, app.count("select ORDER_NO from GTT_ST_MODEL_CHECKPOINT where GTT_ST_MODEL_ROUTE_ID = ? and CHECKPOINT_SN = 'DOCK'", route));
        assertEquals(2L, app.count("select TOTAL_IN_TRANSIT_DAYS_NO from GTT_ST_MODEL_ROUTE where GTT_ST_MODEL_ROUTE_ID = ?", route));
        // a second checkpoint of the same short name is refused (the key of GTT_ST_MODEL_CHECKPOINT), the order stays
        buyer.post(buyer.action("addCheckPoint"), buyer.fields("addCheckPoint", "checkpointid", "BORDER", "descriptionTx", "Border again", "ttdays", "1", "tthours", "0"));
        buyer.assertShows("The checkpoint already exists.");
        assertEquals(3, app.count("select count(*) from GTT_ST_MODEL_CHECKPOINT where GTT_ST_MODEL_ROUTE_ID = ?", route));
        assertEquals(3L, app.count("select ORDER_NO from GTT_ST_MODEL_CHECKPOINT where GTT_ST_MODEL_ROUTE_ID = ? and CHECKPOINT_SN = 'DOCK'", route));

        buyer.post(buyer.action("copyModelRoute"), buyer.fields("copyModelRoute"));
        buyer.assertShows("Border crossing");
        Object copy = app.value("select max(GTT_ST_MODEL_ROUTE_ID) from GTT_ST_MODEL_ROUTE where MODEL_ROUTE_NM = 'Route 18-A'");
        assertTrue(!copy.equals(route));
        assertEquals(3, app.count("select count(*) from GTT_ST_MODEL_CHECKPOINT where GTT_ST_MODEL_ROUTE_ID = ?", copy));
        // transit days that are not a number are refused and nothing is added
        buyer.post(buyer.action("addCheckPoint"), buyer.fields("addCheckPoint", "checkpointid", "RAIL", "descriptionTx", "Rail yard", "ttdays", "one", "tthours", "0"));
        buyer.assertShows("<p class=\"message\">");
        assertEquals(3, app.count("select count(*) from GTT_ST_MODEL_CHECKPOINT where GTT_ST_MODEL_ROUTE_ID = ?", copy));

        // both are checked on the lane's list and deleted
        buyer.get(lane);
        buyer.assertShows("value = '" + route + "'", "value = '" + copy + "'");
        buyer.post(buyer.action("listRoute").replace("listRoute", "deleteModelRoutes"),
            buyer.fields("listRoute", "gttModelRouteIdList", String.valueOf(route), "gttModelRouteIdList", String.valueOf(copy)));
        assertEquals(200, buyer.status);
        assertEquals(0, app.count("select count(*) from GTT_ST_MODEL_ROUTE where MODEL_ROUTE_NM = 'Route 18-A'"));
        assertEquals(0, app.count("select count(*) from GTT_ST_MODEL_CHECKPOINT where GTT_ST_MODEL_ROUTE_ID in (?, ?)", route, copy));
    }

    @Test
    public void buyerSetsTheTransitTimeOfAModelRouteCheckpoint() throws Exception {
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        buyer.get(buyer.href("filterRoute"));
        buyer.get(buyer.href("listRoute?"));
        buyer.post(buyer.action("listRoute").replace("listRoute", "addModelRoute"), buyer.fields("listRoute"));
        buyer.post(buyer.action("createNewModelRoute"), buyer.fields("createNewModelRoute", "modelRouteNm", "Route 40-A", "modelRouteDesc", "By air",
            "shipFromName", "FLINT", "shipToName", "DOCK"));
        buyer.assertShows("The last checkpoint has no transit time.");
        Object route = app.value("select GTT_ST_MODEL_ROUTE_ID from GTT_ST_MODEL_ROUTE where MODEL_ROUTE_NM = 'Route 40-A'");
        Object dock = app.value("select GTT_ST_MODEL_CHECKPOINT_ID from GTT_ST_MODEL_CHECKPOINT where GTT_ST_MODEL_ROUTE_ID = ? and CHECKPOINT_SN = 'DOCK'", route);
        // the last checkpoint opens from the route and takes its transit time
        String open = buyer.href("gttCheckpointId=" + dock);
        buyer.get(open);
        buyer.assertShows("value=\"DOCK\"");
        buyer.post(buyer.action("updateCheckPoint"), buyer.fields("updateCheckPoint", "descriptionTx", "Dock door", "ttdays", "1", "tthours", "6"));
        buyer.assertShows("Dock door", "value=\"Route 40-A\"");
        assertTrue(buyer.page, buyer.page.indexOf("has no transit time") < 0);
        assertEquals(6L, app.count("select IN_TRANSIT_HOURS_NO from GTT_ST_MODEL_CHECKPOINT where GTT_ST_MODEL_CHECKPOINT_ID = ?", dock));
        assertEquals(1L, app.count("select TOTAL_IN_TRANSIT_DAYS_NO from GTT_ST_MODEL_ROUTE where GTT_ST_MODEL_ROUTE_ID = ?", route));
        // transit days that are not a number are refused and nothing changes
        buyer.get(buyer.href("gttCheckpointId=" + dock));
        buyer.post(buyer.action("updateCheckPoint"), buyer.fields("updateCheckPoint", "ttdays", "two"));
        buyer.assertShows("<p class=\"message\">", "action=\"updateCheckPoint\"");
        assertEquals(1L, app.count("select IN_TRANSIT_DAYS_NO from GTT_ST_MODEL_CHECKPOINT where GTT_ST_MODEL_CHECKPOINT_ID = ?", dock));
        // the short name of the first checkpoint is refused for it
        buyer.get(open);
        buyer.post(buyer.action("updateCheckPoint"), buyer.fields("updateCheckPoint", "checkpointid", "FLINT"));
        buyer.assertShows("The checkpoint already exists.");
        assertEquals("DOCK", app.value("select CHECKPOINT_SN from GTT_ST_MODEL_CHECKPOINT where GTT_ST_MODEL_CHECKPOINT_ID = ?", dock));
    }

    @Test
    public void buyerAddsEditsAndDeletesIndicators() throws Exception {
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        buyer.get(buyer.href("showIndicators"));
        // a new indicator offers the buyer's facilities by name
        buyer.get(buyer.href("showAddIndicator?ipIndicatorId=-1"));
        buyer.assertShows("<option value=\"11001\">Buyer One Plant</option>");
        buyer.post(buyer.action("storeIndicator"), buyer.fields("storeIndicator", "selFacility", "11001", "txtShortageDays", "7", "txtStoppageDays", "3"));
        buyer.assertShows("The indicator has been added.");
        // a second one for the same facility is refused (the key of GTT_IP_INDICATOR_DEFN)
        buyer.get(buyer.href("showAddIndicator?ipIndicatorId=-1"));
        buyer.post(buyer.action("storeIndicator"), buyer.fields("storeIndicator", "selFacility", "11001", "txtShortageDays", "4", "txtStoppageDays", "1"));
        buyer.assertShows("An indicator for this facility already exists.");
        assertEquals(1, app.count("select count(*) from GTT_IP_INDICATOR_DEFN where EZ_BUYER_ID = 11001 and EZ_FACILITY_ID = 11001"));
        Object ind = app.value("select GTT_IP_INDICATOR_DEFN_ID from GTT_IP_INDICATOR_DEFN where EZ_BUYER_ID = 11001 and EZ_FACILITY_ID = 11001");
        // its row opens it with its values; the change is stored on the same row
        buyer.get(buyer.href("showAddIndicator?ipIndicatorId=" + ind));
        buyer.assertShows("<option value=\"11001\" selected>", "value=\"7\"");
        buyer.post(buyer.action("storeIndicator"), buyer.fields("storeIndicator", "txtShortageDays", "9"));
        buyer.assertShows("The indicator has been saved.", "<td>9</td>");
        assertEquals(9L, app.count("select SHORTAGE_DAYS_NO from GTT_IP_INDICATOR_DEFN where GTT_IP_INDICATOR_DEFN_ID = ?", ind));
        // the projection of a facility is chosen by name there too
        buyer.get(buyer.href("showAddIndicator?ipIndicatorId=-1"));
        buyer.post(buyer.action("showProjectionConsole"), buyer.fields("showProjectionConsole", "ezFacilityId", "11001"));
        buyer.assertShows("A-17001");
        // the console's own form shows it again for the facility it was opened with
        buyer.post(buyer.action("showProjectionConsole"), buyer.fields("showProjectionConsole"));
        assertEquals(200, buyer.status);
        buyer.assertShows("A-17001", "name=\"ezFacilityId\" value=\"11001\"");
        // checked, it is deleted
        buyer.get("/gtt/showIndicators");
        buyer.post(buyer.action("deleteIndicator"), buyer.fields("deleteIndicator", "deleteIpIndicators", String.valueOf(ind)));
        buyer.assertShows("The indicators have been deleted.");
        assertEquals(0, app.count("select count(*) from GTT_IP_INDICATOR_DEFN where GTT_IP_INDICATOR_DEFN_ID = ?", ind));
    }

    @Test
    public void buyerMaintainsLongDistanceShipments() throws Exception {
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        String list = buyer.href("showLongDistShipmentList");
        for (int i = 1; i <= 2; i++) {
            buyer.get(list);
            buyer.assertShows("Flint to Detroit", "<a href=\"showLongDistShipment\">");
            buyer.get("/gtt/showLongDistShipment");
            // the supplier chosen shows its ship-froms and the facilities it serves, the facility its ship-tos
            buyer.post(buyer.action("showLongDistShipment"), buyer.fields("showLongDistShipment", "sup", "11001"));
            buyer.assertShows("Flint Plant", "<option value=\"11001\">Buyer One Plant</option>");
            buyer.post(buyer.action("showLongDistShipment"), buyer.fields("showLongDistShipment", "fac", "11001"));
            buyer.assertShows("Buyer One Dock");
            buyer.post(buyer.action("createLongDistanceShipment"), buyer.fields("createLongDistanceShipment", "name", "Lane 18-" + i, "sf", "1100" + i,
                "earlymedium", "1", "earlyhigh", "3", "latemedium", "2", "latehigh", "4"));
            // the second, from the Flint Warehouse, has the supplier, ship-from, facility and
            // ship-to of the seeded lane: refused (57007), and no row is stored
            buyer.assertShows(i == 1 ? "Lane 18-1" : "A long-distance shipment with these values already exists.");
        }
        assertEquals(0, app.count("select count(*) from GTT_ST_SHIPMENT_DEFINITION where SHIPMENT_DEFINITION_NM = 'Lane 18-2'"));
        Object lane = app.value("select GTT_ST_SHIPMENT_DEFINITION_ID from GTT_ST_SHIPMENT_DEFINITION where SHIPMENT_DEFINITION_NM = 'Lane 18-1'");
        assertEquals(11001L, app.count("select EZ_SHIP_TO_ID from GTT_ST_SHIPMENT_DEFINITION where GTT_ST_SHIPMENT_DEFINITION_ID = ?", lane));
        // the name leads to the edit form
        buyer.get(list);
        buyer.get(buyer.href("showLongDistShipment?shipId=" + lane + "&amp;mode=edit"));
        buyer.assertShows("value=\"Lane 18-1\"");
        buyer.post(buyer.action("editLongDistanceShipment"), buyer.fields("editLongDistanceShipment", "name", "Lane 18-1 by rail", "latemedium", "5", "latehigh", "9"));
        buyer.assertShows("Lane 18-1 by rail");
        assertEquals(9L, app.count("select HIGH_LATE_ARRIVAL_THRESHOLD from GTT_ST_SHIPMENT_DEFINITION where GTT_ST_SHIPMENT_DEFINITION_ID = ?", lane));
        assertEquals(1, app.count("select count(*) from GTT_ST_SHIPMENT_DEFINITION where SHIPMENT_DEFINITION_NM = 'Lane 18-1 by rail' and EZ_SHIP_FROM_ID = 11001"));
        // a threshold that is not a number is refused and nothing changes
        buyer.get(buyer.href("showLongDistShipment?shipId=" + lane + "&amp;mode=edit"));
        buyer.post(buyer.action("editLongDistanceShipment"), buyer.fields("editLongDistanceShipment", "name", "Lane 18-1", "latemedium", "five"));
        buyer.assertShows("<p class=\"message\">");
        assertEquals("Lane 18-1 by rail", app.value("select SHIPMENT_DEFINITION_NM from GTT_ST_SHIPMENT_DEFINITION where GTT_ST_SHIPMENT_DEFINITION_ID = ?", lane));
        // the seeded lane has a shipment under way: it stays
        buyer.get(list);
        buyer.post(buyer.action("deleteLongDistanceShipment"), buyer.fields("deleteLongDistanceShipment", "deletePk", "18001"));
        buyer.assertShows("The long-distance shipment Flint to Detroit has shipments under way");
        assertEquals(1, app.count("select count(*) from GTT_ST_SHIPMENT_DEFINITION where GTT_ST_SHIPMENT_DEFINITION_ID = 18001"));
        buyer.get(list);
        buyer.post(buyer.action("deleteLongDistanceShipment"), buyer.fields("deleteLongDistanceShipment", "deletePk", String.valueOf(lane)));
        assertEquals(200, buyer.status);
        assertEquals(0, app.count("select count(*) from GTT_ST_SHIPMENT_DEFINITION where SHIPMENT_DEFINITION_NM like 'Lane 18-%'"));
    }

    @Test
    public void consoleListsTheSuppliersShipments() throws Exception {
        WebApp.Browser supplier = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        supplier.assertShows("../gtt/listShipmentDetails?syntaxNm=gtt_console");
        supplier.post("/gtt/listShipmentDetails", "syntaxNm", "gtt_console", "ezBuyerSupplierId", "11001", "includeCompletedShipments", "Y");
        supplier.assertShows("SH-18001");
        supplier.assertShows("Flint Warehouse");
        supplier.get("/gtt/shipmentDetailsUpdate?syntaxNm=ship_det&ezAsnId=18001");
        supplier.assertShows("Border");
        supplier.assertShows("checkpointsedit?ezAsnId=18001&amp;gttCheckpointId=18002&amp;shipmentstatusid=18001");
        // the dock, not reached yet, shows no actual arrival (not a literal 0)
        assertTrue(supplier.page, supplier.page.indexOf("<td>0</td>") < 0);
        // a buyer-supplier of another supplier is refused
        supplier.post("/gtt/listShipmentDetails", "syntaxNm", "gtt_console", "ezBuyerSupplierId", "-5");
        assertTrue(supplier.page, supplier.page.indexOf("SH-18001") < 0);
    }

    @Test
    public void projectionShowsSeededInventoryConsumptionAndShipments() throws Exception {
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        buyer.assertShows("../gtt/showIndicators");
        buyer.get("/gtt/showIndicators");
        buyer.post("/gtt/storeIndicator", "selFacility", "-1", "txtStoppageDays", "2", "txtShortageDays", "5");
        buyer.assertShows("The indicator has been added.");
        assertEquals(5L, app.count("select max(SHORTAGE_DAYS_NO) from GTT_IP_INDICATOR_DEFN where EZ_BUYER_ID = 11001 and STOPPAGE_DAYS_NO = 2"));
        buyer.post("/gtt/showProjectionConsole", "mode", "html", "syntaxNm", "IPLIST_XLS", "ezFacilityId", "11001", "ezShipToId", "-1",
            "ptPartMstrId", "-1", "invStat", "-1");
        buyer.assertShows("A-17001");
        buyer.assertShows("<td>25</td>");
        int link = buyer.page.indexOf("../gtt/showDetailedProjection?");
        assertTrue(buyer.page, link >= 0);
        String detail = buyer.page.substring(link + 2, buyer.page.indexOf('"', link)).replace("&amp;", "&");
        buyer.get(detail);
        buyer.assertShows("Part A-17001");
        // 100 on hand, 30 consumed, 25 shipped, 40 consumed
        buyer.assertShows("<td>70</td>");
        buyer.assertShows("<td>95</td>");
        buyer.assertShows("<td>55</td>");
        // a facility with no inventory shows none
        buyer.post("/gtt/showProjectionConsole", "mode", "html", "syntaxNm", "IPLIST_XLS", "ezFacilityId", "11002", "ezShipToId", "-1",
            "ptPartMstrId", "-1", "invStat", "-1");
        assertTrue(buyer.page, buyer.page.indexOf("A-17001") < 0);
    }
}
