/*
 * Publishes an unpublished purchase order through the gateway client, the way the web application
 * does, and checks that both of its lines arrive as PO details. The gateway is started first
 * because the properties it returns carry the port the client connects to. The test then seeds the
 * buyer's PO settings, a facility-supplier link, an unpublished header and two detail lines, and
 * loads the buyer user on a pooled connection. Only after that does it call the publish step and
 * count the detail rows under the PO number.
 */
package com.zalvoto.supplyWeb.purchaseOrder;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;

import org.junit.Test;

import com.zalvoto.gateway.client.GatewayDelegate;
import com.zalvoto.gateway.serviceImpl.GatewayService;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;

/**
 * Publishing an unpublished PO from the buyer's screen (GatewayDelegate, as the web application
 * calls it): the gateway writes the PO import file for the buyer's host profile and imports it.
 */
public class PublishUnpublishedPoTest {

    @Test
    public void unpublishedPoIsImportedAsAPurchaseOrder() throws Exception {
        // The returned properties are kept so the delegate can read "port" from them once the seed
        // rows are in place.
        java.util.Properties props = GatewayService.start();
        // the buyer's PO settings (buyer setup): reject a PO line by line, forward no failed files, no acknowledgements
        GatewayService.update("UPDATE EZ_BUYER_CHARS SET PO_REJECT_LEVEL_ID = COALESCE(PO_REJECT_LEVEL_ID, 0), "
            + "FORWARD_FAILED_FILES_YN = COALESCE(FORWARD_FAILED_FILES_YN, 'N'), GEN_ACK_DISCRETE_PO_YN = COALESCE(GEN_ACK_DISCRETE_PO_YN, 'N') "
            + "WHERE EZ_BUYER_CHARS_ID = 11001");
        // The header below points at facility-supplier 12950, so this row is inserted before it.
        GatewayService.update("INSERT INTO EZ_FACILITY_SUPPLIER (EZ_FACILITY_SUPPLIER_ID, EZ_FACILITY_ID, EZ_BUYER_SUPPLIER_ID, EZ_RECORD_STATUS_ID) "
            + "VALUES (12950, 11001, 11001, 1)");
        // Header id 12950 is the one handed to the publish call, and 'PO-12950' is the PO number
        // the final count joins on.
        GatewayService.update("INSERT INTO PO_UNPUB_HEADER (PO_UNPUB_HEADER_ID, EZ_SHIP_TO_ID, PO_TYPE_ID, EZ_FACILITY_SUPPLIER_ID, PURPOSE_CD, "
            + "TEST_YN, TAX_EXEMPT_YN, PO_DT, PO_NO_TX, PUBLISHED_YN) VALUES (12950, 11001, 1, 12950, '00', 'N', 'N', GETDATE(), 'PO-12950', 'N')");
        // One insert adds two detail lines, which is where the expected count of 2 comes from.
        GatewayService.update("INSERT INTO PO_UNPUB_DETAIL (PO_UNPUB_DETAIL_ID, PO_UNPUB_HEADER_ID, NEW_PART_NO_TX, NEW_PART_DESC_TX, PO_LINE_NO_TX, "
            + "ORDER_QTY_AM, UNIT_PRICE_AM, ORDER_UNIT_OF_MSR_TX, PRICE_UNIT_OF_MSR_TX, REQUIRE_DT, TAX_EXEMPT_YN) VALUES "
            + "(12951, 12950, 'P-300', 'Bracket', '1', 10, 2.5, 'EA', 'EA', DATEADD(DAY, 7, GETDATE()), 'N'), "
            + "(12952, 12950, 'P-400', 'Bolt', '2', 20, 0.5, 'EA', 'EA', DATEADD(DAY, 14, GETDATE()), 'N')");
        User buyer;
        Connection conn = ConnectionPool.getConnection();
        try {
            // The connection goes back to the pool in the finally block even when loading the user
            // throws.
            buyer = UserManager.loadUser("BUYER", "127.0.0.1", conn);
        } finally {
            ConnectionPool.returnConnection(conn);
        }
        // The delegate is pointed at the port from the started gateway's properties before
        // getInstance is used below.
        GatewayDelegate.init("localhost", Integer.parseInt(props.getProperty("port")));

        GatewayDelegate.getInstance().publishUnpublishedPOFromScreen(new long[] {12950}, buyer);

        // Detail rows are counted through their header's PO number, so the count is 2 only if both
        // seeded lines were imported under 'PO-12950'.
        assertEquals(Long.valueOf(2), GatewayService.value("SELECT COUNT(*) FROM PO_DETAIL d JOIN PO_HEADER h ON h.PO_HEADER_ID = d.PO_HEADER_ID "
            + "WHERE h.PO_NO_TX = 'PO-12950'"));
    }
}
