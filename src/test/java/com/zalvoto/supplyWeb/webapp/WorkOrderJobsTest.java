package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Work orders (outside processing) from the buyer's menu, through the deployed application: issued
 * for the seeded process WO18 (operations WO18-CUT and WO18-PLATE, contractor 11001) on part
 * A-18501 of facility 11001.
 */
public class WorkOrderJobsTest {

    private static WebApp app;

    @BeforeClass
    public static void deploy() throws Exception {
        app = WebApp.get();
    }



    /** The hidden inputs of the receive page's form (named with spaces around =), then more. */
    private static String[] receiveForm(WebApp.Browser b, String... more) {
        java.util.List all = new java.util.ArrayList();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<input type=\"hidden\" name = \"([^\"]*)\" value=\"([^\"]*)\"").matcher(b.page);
        while (m.find()) {
            all.add(m.group(1));
            all.add(m.group(2).replace("&amp;", "&"));
        }
        for (int i = 0; i < more.length; i++) all.add(more[i]);
        return (String[]) all.toArray(new String[all.size()]);
    }

    /**
     * Creates work order no from the header and detail screens, with two inbound containers of the
     * buyer's container box, chosen by its code on the containers screen, labelled no-1 and second.
     */
    private static Object create(WebApp.Browser buyer, String no, String box, String second) throws Exception {
        buyer.get("/op/showWorkOrderHeader");
        buyer.assertShows("A-18501");
        buyer.post("/op/showWorkOrderDetail", "issuingFacility", "11001", "issuingShipFrom", "11001", "destFacility", "11001",
            "destShipTo", "11001", "part", "18501", "process", "18501", "workOrderId", no, "qtyIssued", "10");
        buyer.assertShows("WO18-PLATE", "Buyer One Plant<br>", "formaction=\"showAddEditContainer\"");
        assertTrue(buyer.page, !buyer.page.contains("~~"));
        buyer.post("/op/showAddEditContainer", buyer.fields("saveWorkOrderDetail", "qtyIssued", "10", "lotNumber", "L1", "remarks", "Handle with care"));
        buyer.assertShows("<option value=\"" + box + "\">BOX40-WO</option>");
        buyer.post(buyer.action("saveWorkOrderDetail"), buyer.fields("saveWorkOrderDetail", "count", "2.0", "containerId1", box, "unitsPerCont1", "6",
            "serialNumberCont1", no + "-1", "containerId2", box, "unitsPerCont2", "4", "serialNumberCont2", second));
        return app.value("select OP_WORK_ORDER_HDR_ID from OP_WORK_ORDER_HDR where WORK_ORDER_NO_TX = ?", no);
    }

    @Test
    public void buyerCreatesPublishesListsAndDeletesWorkOrders() throws Exception {
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        buyer.assertShows("../op/showWorkOrderHeader");
        buyer.get("/buyercontainer/showAddForm");
        buyer.post(buyer.action("/buyercontainer/add"), buyer.fields("/buyercontainer/add", "containerCd", "BOX40-WO", "containerTx", "Tote"));
        String box = "" + app.value("select PT_BUYER_CONTAINER_ID from PT_BUYER_CONTAINER where CONTAINER_CD = 'BOX40-WO'");
        Object id = create(buyer, "WO-18501", box, "WO-18501-2");
        buyer.assertShows("The work order has been saved.", "WO-18501");
        // one line item through both operations: two line operations, the containers on the first
        assertEquals(2, app.count("select count(*) from OP_LINE_OPERATION o join OP_WORK_ORDER_LINE_ITEM i on i.OP_WORK_ORDER_LINE_ITEM_ID = o.OP_WORK_ORDER_LINE_ITEM_ID"
            + " where i.OP_WORK_ORDER_HDR_ID = ?", id));
        assertEquals(10L, app.count("select sum(s.ISSUE_UNITS_QTY) from OP_LINE_OPER_SKID s join OP_LINE_OPERATION o on o.OP_LINE_OPERATION_ID = s.OP_LINE_OPERATION_ID"
            + " join OP_WORK_ORDER_LINE_ITEM i on i.OP_WORK_ORDER_LINE_ITEM_ID = o.OP_WORK_ORDER_LINE_ITEM_ID where i.OP_WORK_ORDER_HDR_ID = ? and o.OP_OPERATION_PART_ID = 18501", id));
        assertEquals(2, app.count("select count(*) from OP_LINE_OPER_SKID where CONTAINER_LABEL_TX like 'WO-18501-%' and PT_BUYER_CONTAINER_ID = ?", box));

        buyer.post("/op/publishWorkOrder", "stagedWorkOrderHdrId", String.valueOf(id));
        buyer.assertShows("The work orders have been published.");
        buyer.get("/op/showWorkOrderList?tabId=1");
        assertTrue(buyer.page, buyer.page.matches("(?s).*WO-18501</a></td>.*<td>Published</td>\\s*<td class=\"flag\">GREEN</td>.*"));

        // the contractor receives the first container: 5 of 6, 1 rejected as bent
        WebApp.Browser supplier = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        supplier.assertShows("../op/showWorkOrderReceiveList");
        supplier.assertShows("../op/showWorkOrderProcessList");
        supplier.get("/op/showWorkOrderReceiveList");
        Object skid = app.value("select min(s.OP_LINE_OPER_SKID_ID) from OP_LINE_OPER_SKID s join OP_LINE_OPERATION o on o.OP_LINE_OPERATION_ID = s.OP_LINE_OPERATION_ID"
            + " join OP_WORK_ORDER_LINE_ITEM i on i.OP_WORK_ORDER_LINE_ITEM_ID = o.OP_WORK_ORDER_LINE_ITEM_ID where i.OP_WORK_ORDER_HDR_ID = ?", id);
        int link = supplier.page.indexOf("showWorkOrderReceiveEdit?opLineOperSkidId=" + skid + "&amp;");
        assertTrue(supplier.page, link >= 0);
        // each container is offered with what it holds (6 of the line's 10)
        assertTrue(supplier.page, supplier.page.substring(link, supplier.page.indexOf('"', link)).contains("&amp;opQuantityIssued=6&amp;"));
        supplier.get("/op/" + supplier.page.substring(link, supplier.page.indexOf('"', link)).replace("&amp;", "&"));
        supplier.assertShows("Bent");
        String[] receipt = receiveForm(supplier, "receivedQuantity", "5", "rejectedQuantity", "1", "rejectReason", "18501");
        // a received quantity that is not a number is refused: the form comes back, nothing is received
        supplier.post("/op/saveReceivingDetails", receiveForm(supplier, "receivedQuantity", "five", "rejectedQuantity", "1", "rejectReason", "18501"));
        supplier.assertShows("name=\"receivedQuantity\"");
        assertEquals("Issued", app.value("select STATUS_CD from OP_LINE_OPER_SKID where OP_LINE_OPER_SKID_ID = ?", skid));
        supplier.post("/op/saveReceivingDetails", receipt);
        supplier.assertShows("The receipt has been saved.");
        assertEquals("Received", app.value("select STATUS_CD from OP_LINE_OPER_SKID where OP_LINE_OPER_SKID_ID = ?", skid));
        assertEquals(5L, app.count("select RECEIVED_UNITS_QTY from OP_LINE_OPER_SKID where OP_LINE_OPER_SKID_ID = ?", skid));
        assertEquals(18501L, app.count("select REJECT_OP_CODE_ID from OP_LINE_OPER_SKID where OP_LINE_OPER_SKID_ID = ?", skid));
        // 1 of 6 short is a receipt discrepancy of 17%: over the warning limit (5), under the severe one (20)
        buyer.get("/op/showWorkOrderList?tabId=1");
        assertTrue(buyer.page, buyer.page.matches("(?s).*WO-18501</a></td>.*<td class=\"flag\">YELLOW</td>.*"));

        // the contractor processes it into an outbound container with its heat code: 4 processed, 1 scrapped
        supplier.get("/op/showWorkOrderProcessList");
        link = supplier.page.indexOf("showWorkOrderProcessEdit?opLineOperSkidId=" + skid + "&amp;");
        assertTrue(supplier.page, link >= 0);
        String edit = "/op/" + supplier.page.substring(link, supplier.page.indexOf('"', link)).replace("&amp;", "&");
        supplier.get(edit);
        supplier.assertShows("Heat code");
        supplier.assertShows("<span class=\"available\">5.0</span>");
        supplier.post("/op/saveProcessingContainer", supplier.form("saveProcessingContainer", "containerLabel", "OUT-18501", "quantity", "3", "lotNumber", "L2", "heatCode1", "H42"));
        supplier.assertShows("The container has been added.");
        Object out = app.value("select OP_LINE_OPER_SKID_ID from OP_LINE_OPER_SKID where CONTAINER_LABEL_TX = 'OUT-18501'");
        assertEquals(skid, app.value("select PARENT_OP_LINE_OPER_SKID_ID from OP_LINE_OPER_SKID where OP_LINE_OPER_SKID_ID = ?", out));
        assertEquals("H42", app.value("select FLEX_FIELD_DATA_TX from OP_SKID_FLEX_DATA where OP_LINE_OPER_SKID_ID = ? and OP_FLEX_FIELD_DEFN_ID = 18501", out));
        // a second container of the same label is refused; the first is changed to hold 4
        supplier.post("/op/saveProcessingContainer", supplier.form("saveProcessingContainer", "containerLabel", "OUT-18501", "quantity", "1"));
        supplier.assertShows("A container with this label is already on the operation.");
        assertEquals(1, app.count("select count(*) from OP_LINE_OPER_SKID where CONTAINER_LABEL_TX = 'OUT-18501'"));
        supplier.get(edit);
        supplier.post("/op/updateProcessingContainer", supplier.form("updateProcessingContainer", "containerLabel", "OUT-18501", "quantity", "4", "lotNumber", "L2"));
        assertEquals(4L, app.count("select ISSUE_UNITS_QTY from OP_LINE_OPER_SKID where OP_LINE_OPER_SKID_ID = ?", out));
        // a second one, with its heat code, is deleted from its row
        supplier.get(edit);
        supplier.post("/op/saveProcessingContainer", supplier.form("saveProcessingContainer", "containerLabel", "OUT-18502", "quantity", "1", "heatCode1", "H43"));
        Object out2 = app.value("select OP_LINE_OPER_SKID_ID from OP_LINE_OPER_SKID where CONTAINER_LABEL_TX = 'OUT-18502'");
        supplier.page = supplier.page.substring(supplier.page.indexOf("value=\"OUT-18502\""));
        supplier.post("/op/deleteProcessingContainer", supplier.form("deleteProcessingContainer"));
        supplier.assertShows("The container has been deleted.");
        assertEquals(0, app.count("select count(*) from OP_LINE_OPER_SKID where OP_LINE_OPER_SKID_ID = ?", out2));
        assertEquals(0, app.count("select count(*) from OP_SKID_FLEX_DATA where OP_LINE_OPER_SKID_ID = ?", out2));
        supplier.get(edit);
        supplier.post("/op/saveProcessingDetails", supplier.form("saveProcessingDetails", "processQuantity", "4", "scrapQuantity", "1", "scrapReason", "18502",
            "defectReason", "-1", "lotNoTx", "L2"));
        supplier.assertShows("The processing has been saved.");
        assertEquals("Processed", app.value("select STATUS_CD from OP_LINE_OPER_SKID where OP_LINE_OPER_SKID_ID = ?", skid));
        assertEquals(4L, app.count("select PROCESS_UNITS_QTY from OP_LINE_OPER_SKID where OP_LINE_OPER_SKID_ID = ?", skid));
        assertEquals(18502L, app.count("select SCRAP_OP_CODE_ID from OP_LINE_OPER_SKID where OP_LINE_OPER_SKID_ID = ?", skid));
        // 1 scrapped of 4 processed is 25%: over the severe limit (20)
        buyer.get("/op/showWorkOrderList?tabId=1");
        assertTrue(buyer.page, buyer.page.matches("(?s).*WO-18501</a></td>.*<td class=\"flag\">RED</td>.*"));

        // the buyer's detail of the line operation, from the work order's operations, shows the container received, processed and scrapped
        Object lineOp = app.value("select OP_LINE_OPERATION_ID from OP_LINE_OPER_SKID where OP_LINE_OPER_SKID_ID = ?", skid);
        Object second = app.value("select max(OP_LINE_OPERATION_ID) from OP_LINE_OPERATION where OP_WORK_ORDER_LINE_ITEM_ID = (select OP_WORK_ORDER_LINE_ITEM_ID from OP_LINE_OPERATION where OP_LINE_OPERATION_ID = ?)", lineOp);
        String operations = buyer.href("editWorkOrderOperations?work_order_hdr_id=" + id);
        buyer.get(operations);
        buyer.assertShows("WO-18501", "WO18-CUT", "WO18-PLATE");
        String detail = buyer.href("showWorkOrderOpDetail?opLineOperationId=" + lineOp);
        buyer.get(detail);
        buyer.assertShows("WO-18501-1");
        buyer.assertShows("Rusty");
        // the operation of the published work order is under way
        buyer.assertShows("In progress</td>");
        // its comments are changed, the second line operation is left inactive
        buyer.get(operations);
        buyer.post(buyer.action("updateWorkOrderOperations"), buyer.fields("updateWorkOrderOperations", "contractor", "18501", "contractor", "-1",
            "comments", "Rush", "comments", "", "activeYn", String.valueOf(lineOp)));
        buyer.get(detail);
        buyer.assertShows("Rush");
        assertEquals("N", app.value("select ACTIVE_YN from OP_LINE_OPERATION where OP_LINE_OPERATION_ID = ?", second));
        // comments cleared leave a note without lines: the detail still shows
        buyer.get(operations);
        buyer.assertShows("Rush</textarea>");
        buyer.post(buyer.action("updateWorkOrderOperations"), buyer.fields("updateWorkOrderOperations", "comments", "", "comments", ""));
        buyer.get(detail);
        buyer.assertShows("WO-18501-1");

        // a staged work order is deleted with its line item, line operations and containers
        Object other = create(buyer, "WO-18502", box, "WO-18502-2");
        buyer.assertShows("The work order has been saved.");
        assertEquals(2, app.count("select count(*) from OP_LINE_OPER_SKID where CONTAINER_LABEL_TX like 'WO-18502-%'"));
        buyer.get("/op/showWorkOrderList?tabId=0");
        buyer.post("/op/deleteWorkOrder", "stagedWorkOrderHdrId", String.valueOf(other));
        buyer.assertShows("The work orders have been deleted.");
        assertEquals(0, app.count("select count(*) from OP_WORK_ORDER_HDR where WORK_ORDER_NO_TX = 'WO-18502'"));
        assertEquals(0, app.count("select count(*) from OP_WORK_ORDER_LINE_ITEM where OP_WORK_ORDER_HDR_ID = ?", other));
        assertEquals(0, app.count("select count(*) from OP_LINE_OPER_SKID where CONTAINER_LABEL_TX like 'WO-18502-%'"));

        // a container label given twice is refused (90018) and no work order is stored
        create(buyer, "WO-18503", box, "WO-18503-1");
        buyer.assertShows("This container is already on the work order.");
        assertEquals(0, app.count("select count(*) from OP_WORK_ORDER_HDR where WORK_ORDER_NO_TX = 'WO-18503'"));
        assertEquals(0, app.count("select count(*) from OP_LINE_OPER_SKID where CONTAINER_LABEL_TX like 'WO-18503-%'"));
    }
}
