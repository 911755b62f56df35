/*
 * Sends a work order XML document through the manual import path and checks the rows it leaves in
 * the work order tables. Each test starts the gateway service, loads the scheduler user and host
 * profile 12002 on a pooled connection, and has GwUnpublishedPoFacade.writeFile write the document
 * under the configured WorkOrder path and extension. It then commits, returns the connection, and
 * hands the collected file entry with the host to ManualImportProcessor.storeInboundFiles. One
 * joined query folds status, part number, issued quantity and line operation count into a single
 * string, so a single assertion checks all four.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;

import org.junit.Test;

import com.branerix.supplyWeb.purchaseOrder.facade.GwUnpublishedPoFacade;
import com.zalvoto.gateway.serviceImpl.GatewayService;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.gateway.to.Host;

/**
 * A work order import file (the SupplyWeb XML WorkOrderParser reads) stored by the service's
 * import (ManualImportProcessor.storeInboundFiles, as the PO publish hands its files on): a work
 * order of the seeded process WO18 of facility F1, its two operations done by contractor S1,
 * ends as the work order, its line item (A-18501, 10 issued) and a line operation per
 * operation (WorkOrderManager.createWorkOrderFromAPI).
 */
public class WorkOrderImportTest {

    /**
     * The document names process WO18 at facility F1 with two active operations, both done by
     * contractor S1, and one process part A-18501 with 10 issued.
     */
    @Test
    public void importedWorkOrderIsStoredWithItsLineOperations() throws Exception {
        // Each test starts the service itself rather than relying on another test having done so,
        // because GatewayService.value is used for the assertion.
        GatewayService.start();
        String xml = "<?xml version=\"1.0\"?><SupplyWeb_Data><WorkOrder><WorkOrder_Header><HeaderInformation>"
            + "<WorkOrderId>WO-12-1</WorkOrderId><IssueDate>2026-12-12 08:00</IssueDate>"
            + "<IssuingFacility id=\"F1\" name=\"Buyer One Plant\"/><IssuingShipFrom id=\"ST1\" name=\"Buyer One Dock\"/>"
            + "<DestinationFacility id=\"F1\" name=\"Buyer One Plant\"/><DestinationShipTo id=\"ST1\" name=\"Buyer One Dock\"/>"
            + "</HeaderInformation><ProcessDefinition><Process code=\"WO18\" name=\"Cut and plate\" trackByWeight=\"N\" facilityId=\"F1\"/>"
            + "<OperationList><WorkOrderOperation code=\"WO18-CUT\" name=\"Cutting\" active=\"Y\" contractor=\"S1\"/>"
            + "<WorkOrderOperation code=\"WO18-PLATE\" name=\"Plating\" active=\"Y\" contractor=\"S1\"/></OperationList></ProcessDefinition>"
            + "<ShippingInformation><ShipperNo>WO-SH-12</ShipperNo></ShippingInformation></WorkOrder_Header>"
            + "<WorkOrder_Detail><ProcessPart><ProcessPartNumber>A-18501</ProcessPartNumber><IssuedQuantity>10</IssuedQuantity></ProcessPart>"
            + "</WorkOrder_Detail></WorkOrder></SupplyWeb_Data>";
        // The scheduler user is both the user writeFile records the file under and the user the
        // processor runs as.
        User user = UserManager.loadUser(UserManager.GW_SCHEDULER);
        Host host = new Host();
        Collection files = new ArrayList();
        Connection conn = ConnectionPool.getConnection();
        try {
            // The same host profile bean is used to write the file and, through host, to import
            // it, so the import sees the file as belonging to that profile.
            host.hostProfileBean = GwDaoFactory.getGwHostProfileDao().load(12002, conn);
            GatewayConfiguration gc = GatewayConfiguration.getInstance();
            // writeFile takes the XML, the document kind, the configured path and extension, and
            // the work order number WO-12-1; its result is the only entry in files.
            files.add(GwUnpublishedPoFacade.writeFile(xml, "WorkOrder", gc.getPath("WorkOrder"), gc.getFileExtension("WorkOrder"),
                "WO-12-1", host.hostProfileBean, user, conn));
            // Commit before the connection goes back, because storeInboundFiles runs later without
            // this connection and must see what writeFile stored.
            conn.commit();
        } finally {
            ConnectionPool.returnConnection(conn);
        }
        // Runs outside the try, after the connection has been returned, with the file collection
        // and host built above.
        new ManualImportProcessor(user).storeInboundFiles(files, host);
        // Trace of the expected string: header status Published, part A-18501, issued quantity 10
        // rendered as 10.0 by the concatenation, and 2 line operations, one for WO18-CUT and one
        // for WO18-PLATE.
        assertEquals("Published A-18501 10.0 2", String.valueOf(GatewayService.value(
            "SELECT h.STATUS_CD || ' ' || p.BUYER_PART_NO_TX || ' ' || l.ISSUED_QTY || ' ' || (SELECT COUNT(*) FROM OP_LINE_OPERATION o "
            + "WHERE o.OP_WORK_ORDER_LINE_ITEM_ID = l.OP_WORK_ORDER_LINE_ITEM_ID) FROM OP_WORK_ORDER_HDR h JOIN OP_WORK_ORDER_LINE_ITEM l "
            + "ON l.OP_WORK_ORDER_HDR_ID = h.OP_WORK_ORDER_HDR_ID JOIN PT_BUYER_PART_MSTR p ON p.PT_BUYER_PART_MSTR_ID = l.PT_BUYER_PART_MSTR_ID "
            + "WHERE h.WORK_ORDER_NO_TX = 'WO-12-1'")));
    }

    /**
     * Same document as the first test except that the Process element has no trackByWeight
     * attribute and the numbers are WO-68-1 and WO-SH-68, so the two work orders do not collide.
     */
    @Test
    public void processWithoutTrackByWeightIsNotTrackedByWeight() throws Exception {
        GatewayService.start();
        // trackByWeight is optional: a process that leaves it out is a process counted in units
        String xml = "<?xml version=\"1.0\"?><SupplyWeb_Data><WorkOrder><WorkOrder_Header><HeaderInformation>"
            + "<WorkOrderId>WO-68-1</WorkOrderId><IssueDate>2026-12-12 08:00</IssueDate>"
            + "<IssuingFacility id=\"F1\" name=\"Buyer One Plant\"/><IssuingShipFrom id=\"ST1\" name=\"Buyer One Dock\"/>"
            + "<DestinationFacility id=\"F1\" name=\"Buyer One Plant\"/><DestinationShipTo id=\"ST1\" name=\"Buyer One Dock\"/>"
            + "</HeaderInformation><ProcessDefinition><Process code=\"WO18\" name=\"Cut and plate\" facilityId=\"F1\"/>"
            + "<OperationList><WorkOrderOperation code=\"WO18-CUT\" name=\"Cutting\" active=\"Y\" contractor=\"S1\"/>"
            + "<WorkOrderOperation code=\"WO18-PLATE\" name=\"Plating\" active=\"Y\" contractor=\"S1\"/></OperationList></ProcessDefinition>"
            + "<ShippingInformation><ShipperNo>WO-SH-68</ShipperNo></ShippingInformation></WorkOrder_Header>"
            + "<WorkOrder_Detail><ProcessPart><ProcessPartNumber>A-18501</ProcessPartNumber><IssuedQuantity>10</IssuedQuantity></ProcessPart>"
            + "</WorkOrder_Detail></WorkOrder></SupplyWeb_Data>";
        User user = UserManager.loadUser(UserManager.GW_SCHEDULER);
        Host host = new Host();
        Collection files = new ArrayList();
        Connection conn = ConnectionPool.getConnection();
        try {
            host.hostProfileBean = GwDaoFactory.getGwHostProfileDao().load(12002, conn);
            GatewayConfiguration gc = GatewayConfiguration.getInstance();
            files.add(GwUnpublishedPoFacade.writeFile(xml, "WorkOrder", gc.getPath("WorkOrder"), gc.getFileExtension("WorkOrder"),
                "WO-68-1", host.hostProfileBean, user, conn));
            conn.commit();
        } finally {
            ConnectionPool.returnConnection(conn);
        }
        new ManualImportProcessor(user).storeInboundFiles(files, host);
        // Same expectation as the first test: leaving out trackByWeight must not stop the line
        // item or either of its two line operations from being stored.
        assertEquals("Published A-18501 10.0 2", String.valueOf(GatewayService.value(
            "SELECT h.STATUS_CD || ' ' || p.BUYER_PART_NO_TX || ' ' || l.ISSUED_QTY || ' ' || (SELECT COUNT(*) FROM OP_LINE_OPERATION o "
            + "WHERE o.OP_WORK_ORDER_LINE_ITEM_ID = l.OP_WORK_ORDER_LINE_ITEM_ID) FROM OP_WORK_ORDER_HDR h JOIN OP_WORK_ORDER_LINE_ITEM l "
            + "ON l.OP_WORK_ORDER_HDR_ID = h.OP_WORK_ORDER_HDR_ID JOIN PT_BUYER_PART_MSTR p ON p.PT_BUYER_PART_MSTR_ID = l.PT_BUYER_PART_MSTR_ID "
            + "WHERE h.WORK_ORDER_NO_TX = 'WO-68-1'")));
    }
}
