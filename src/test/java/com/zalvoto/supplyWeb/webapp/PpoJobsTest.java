/*
 * Drives the proposed purchase order screens over HTTP as the seeded supplier or buyer, and checks
 * each result both on the returned page and in the database rows. header builds the full field
 * list of a two-line proposal for supplier relation 11001, currency 15001 and parts 15001 and
 * 15002. propose posts that list as a save and finds the new header's id by its number. form reads
 * the inputs a page rendered so that a test can post them back after changing one value. Each test
 * uses its own PPO number, because propose and the later queries find the header by that number.
 */
package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The proposed purchase order jobs, through the deployed web application: the supplier proposes,
 * the buyer approves, a PPO made from the seeded discrete PO 15001, a PPO deleted.
 */
public class PpoJobsTest {


    /** The hidden and text fields of the page's forms, then the given names and values. */
    private static String[] form(String page, String... more) {
        // Pairs are kept flat, name then value, in the same varargs shape that header builds and
        // the post calls take.
        List fields = new ArrayList();
        // Only inputs written with their attributes in exactly this order (type, name, value) and
        // with a type of hidden or text are picked up; selects, textareas, checkboxes and inputs
        // with any other attribute order are not.
        Matcher m = Pattern.compile("<input type=\"(?:hidden|text)\" name=\"([^\"]*)\" value=\"([^\"]*)\"").matcher(page);
        while (m.find()) {
            fields.add(m.group(1));
            // &amp; is the only entity turned back, so a value rendered as a&amp;b is posted as
            // a&b, and any other entity stays encoded.
            fields.add(m.group(2).replace("&amp;", "&"));
        }
        // The extra pairs go after the scraped ones, so a name given in more appears twice in the
        // result rather than replacing the page's value; the negotiation test edits the returned
        // array in place for that reason.
        fields.addAll(Arrays.asList(more));
        return (String[]) fields.toArray(new String[0]);
    }

    /** The supplier's proposed PO of two lines (parts 15001, 15002), saved (cmd save) or published (publish). */
    private static String[] header(WebApp app, String ppoNumber, String cmd, Object ppoHeaderId, Object... detailIds) throws Exception {
        // The facility is read through facility-supplier row 11001 rather than fixed, so it always
        // matches the relation that is posted as supplierId.
        Object facility = app.value("select EZ_FACILITY_ID from EZ_FACILITY_SUPPLIER where EZ_FACILITY_SUPPLIER_ID = 11001");
        // The ship-to is borrowed from the seeded discrete PO 15001.
        Object shipTo = app.value("select EZ_SHIP_TO_ID from PO_HEADER where PO_HEADER_ID = 15001");
        // type repeats cmd, and mode is add when no detail ids are given and edit otherwise;
        // rowCount 2 must match the two numbered line groups, with suffixes 1 and 2.
        List fields = new ArrayList(Arrays.asList(new String[] {"ppoHeaderId", String.valueOf(ppoHeaderId), "cmd", cmd, "type", cmd,
            "mode", detailIds.length > 0 ? "edit" : "add", "ezFacilityId", String.valueOf(facility), "supplierId", "11001", "shipToId", String.valueOf(shipTo),
            "ppoNumber", ppoNumber, "ppoDate", "03-01-2026", "generationDate", "03-01-2026", "currencyId", "15001",
            "adjRowCount", "0", "rowCount", "2",
            "partId1", "15001", "lineNum1", "1", "quantity1", "40", "unitPrice1", "2.5", "requiredDate1", "04-01-2026", "UofM1", "EA",
            "partId2", "15002", "lineNum2", "2", "quantity2", "30", "unitPrice2", "4", "requiredDate2", "04-15-2026", "UofM2", "EA"}));
        for (int i = 0; i < detailIds.length; i++) {
            fields.addAll(Arrays.asList(new String[] {"ppoDetailId" + (i + 1), String.valueOf(detailIds[i]),
                "ppoSchdulePriceUpdate" + (i + 1), "N", "unitPriceOld" + (i + 1), i == 0 ? "2.5" : "4"}));
        }
        return (String[]) fields.toArray(new String[0]);
    }

    /** The supplier proposes a PPO of two lines; its id. */
    private static Object propose(WebApp app, WebApp.Browser supplier, String ppoNumber) throws Exception {
        // the create screen names every currency by its text code: BillingJobsTest adds a USD
        // currency of its own without one
        app.update("UPDATE IN_CURRENCY SET CURRENCY_TCD = 915201 WHERE CURRENCY_TCD IS NULL AND CURRENCY_SN = 'USD'");
        // The header id -1 and no detail ids make header send mode add, which creates a new
        // header.
        supplier.post("/ppo/createPpoHeader", header(app, ppoNumber, "save", "-1"));
        // The page must show the saved message and echo the number in the ppoNumber field before
        // the id is looked up.
        supplier.assertShows("The proposed purchase order was saved.", "name=\"ppoNumber\" value=\"" + ppoNumber + "\"");
        // The lookup goes by number, so each caller passes a number no other test uses.
        return app.value("select PPO_HEADER_ID from PPO_HEADER where PPO_NO_TX = ?", ppoNumber);
    }

    @Test
    public void supplierProposesAPurchaseOrderWithTwoLinesAndSchedules() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser supplier = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        supplier.assertShows("New Proposed Purchase Order");
        // The same currency update that propose makes is needed here as well, because the create
        // screen below is opened before propose runs.
        app.update("UPDATE IN_CURRENCY SET CURRENCY_TCD = 915201 WHERE CURRENCY_TCD IS NULL AND CURRENCY_SN = 'USD'");
        // With facility id -1 the create screen must still list part BP-15002.
        supplier.get("/ppo/createPpo?ezFacilityId=-1");
        supplier.assertShows("Proposed PO Number", "name=\"ezFacilityId\"", "BP-15002");
        // The parts popup for relation 11001 in USD must offer part 15002 under its number.
        supplier.get("/ppo/getPpoPartDetailForPopUp?ezFacilitySupplierId=11001&currencySn=USD");
        supplier.assertShows("<option value=\"15002\">BP-15002</option>");
        Object ppo = propose(app, supplier, "PPO-1501");
        // Both lines that header sends are stored.
        assertEquals(2L, app.count("select count(*) from PPO_DETAIL where PPO_HEADER_ID = ?", ppo));
        // The detail ids are found by the line number text '1' and '2', because the schedule and
        // publish posts need them line by line.
        Object line1 = app.value("select PPO_DETAIL_ID from PPO_DETAIL where PPO_HEADER_ID = ? and PPO_LINE_NO_TX = '1'", ppo);
        Object line2 = app.value("select PPO_DETAIL_ID from PPO_DETAIL where PPO_HEADER_ID = ? and PPO_LINE_NO_TX = '2'", ppo);
        supplier.post("/ppo/createPpoLineItemDetail", "ppoHeaderId", String.valueOf(ppo), "ppoDetailId", String.valueOf(line1),
            "lineNum", "1", "customerPart", "15001", "requiredDate", "04-01-2026", "unitPrice", "2.5", "quantity", "40", "UofM", "EA",
            "alwChgRowCount", "0", "scheduleRowCount", "2", "reqDate1", "04-01-2026", "reqQty1", "25", "refNum1", "S1",
            "reqDate2", "04-10-2026", "reqQty2", "15", "refNum2", "S2");
        supplier.assertShows("Schedule");
        assertEquals(2L, app.count("select count(*) from PPO_DELIVER_SCHEDULE where PPO_DETAIL_ID = ?", line1));
        // The publish resends the whole header in edit mode, with the stored ids of both lines.
        supplier.post("/ppo/publishPpoHeader", header(app, "PPO-1501", "publish", ppo, line1, line2));
        supplier.assertShows("PPO-1501");
        // The publish leaves exactly one history row for the PPO.
        assertEquals(1L, app.count("select count(*) from PPO_HISTORY where PPO_HEADER_ID = ?", ppo));
        // the list of the menu shows it with its lines and leads to it
        supplier.get("/account/menu");
        // The list and then its tab 1 are reached through links of the pages loaded before them,
        // so these gets must keep this order.
        supplier.get(supplier.href("/ppo/showPpoMgmtList"));
        supplier.get(supplier.href("currentTab=1"));
        // with the seeded PPO-21029 (of the event console block), published by the buyer
        supplier.assertShows(">PPO-1501</a>", "<td>SP-15002</td>", ">PPO-21029</a>", "<td>SP-21501</td>");
        supplier.get(supplier.href("viewPPOManagementEdit?ppoHeader=" + ppo));
        // The edit view shows the two line quantities, 40 and 30, as decimals.
        supplier.assertShows("PPO-1501", "40.0", "30.0");
    }

    @Test
    public void thePartsPopupListsOnlyTheUsersOwnSupplierParts() throws Exception {
        // Although the buyer is the one signed in, the popup for relation 11001 still lists part
        // BP-15002.
        WebApp.Browser buyer = WebApp.get().signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        buyer.get("/ppo/getPpoPartDetailForPopUp?ezFacilitySupplierId=11001&currencySn=USD");
        buyer.assertShows("<option value=\"15002\">BP-15002</option>");
        // facility-supplier 11002 and its part BP-28001 are Buyer Two's
        buyer.get("/ppo/getPpoPartDetailForPopUp?ezFacilitySupplierId=11002&currencySn=USD");
        // The page must leave out BP-28001 and also say not authorized; the page is passed as the
        // assertion message, so a failure prints it.
        assertTrue(buyer.page, buyer.page.indexOf("BP-28001") < 0 && buyer.page.indexOf("not authorized") > 0);
    }

    @Test
    public void buyerApprovesOneLineThenAllAndTheEventConsoleGetsThem() throws Exception {
        WebApp app = WebApp.get();
        // The supplier's proposal is made first, and then a buyer session opens beside it.
        Object ppo = propose(app, app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD), "PPO-1502");
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        buyer.assertShows("Proposed Purchase Orders");
        // from the menu's list (its Editing tab) to the PPO, whose lines it approves
        buyer.get(buyer.href("/ppo/showPpoMgmtList"));
        // Tab 6 is the list's Editing tab.
        buyer.get(buyer.href("currentTab=6"));
        buyer.get(buyer.href("viewPPOManagementEdit?ppoHeader=" + ppo));
        buyer.assertShows("PPO-1502", "name=\"dtlCheck2\"");
        buyer.post(buyer.action("/ppo/approvePpoLineItem"), buyer.fields("/ppo/approvePpoLineItem", "dtlCheck1", "Y", "ppoApproveLineItem", "approve"));
        buyer.assertShows("The selected lines were approved.");
        assertEquals(Arrays.asList(new Object[] {Long.valueOf(4), Long.valueOf(1)}),
            app.column("select PPO_ACTIVITY_ID from PPO_DETAIL where PPO_HEADER_ID = ? order by PPO_LINE_NO_TX", ppo));
        // The edit page is reached again through the list, so the next form's fields come from a
        // fresh page.
        buyer.get(buyer.href("/ppo/showPpoMgmtList"));
        buyer.get(buyer.href("currentTab=6"));
        buyer.get(buyer.href("viewPPOManagementEdit?ppoHeader=" + ppo));
        // Approve-all reuses the fields of the approvePpoLineItem form but posts them to its own
        // action, with ppoApproveAll set.
        buyer.post("/ppo/approveAllPpoLineItems", buyer.fields("/ppo/approvePpoLineItem", "ppoApproveAll", "approveAll"));
        buyer.assertShows("All lines were approved.");
        // The header's status is 4 once every line is approved.
        assertEquals(Long.valueOf(4), app.value("select PPO_STATUS_ID from PPO_HEADER where PPO_HEADER_ID = ?", ppo));
        // Both lines now read activity 4.
        assertEquals(Arrays.asList(new Object[] {Long.valueOf(4), Long.valueOf(4)}),
            app.column("select PPO_ACTIVITY_ID from PPO_DETAIL where PPO_HEADER_ID = ? order by PPO_LINE_NO_TX", ppo));
        // the approvals are kept for the event consoles, with the PPO as their first parameter
        assertTrue(app.count("select count(*) from EV_EMC_TRANS where EV_EMC_TRANS_TYPE_ID = 104 and PARAMETERS_TX like ?", ppo + "^PPO-1502^%") >= 2);
        assertTrue(app.count("select count(*) from EV_EMC_TRANS where EV_EMC_TRANS_TYPE_ID = 108 and PARAMETERS_TX like ?", ppo + "^PPO-1502^%") >= 3);
    }

    @Test
    public void supplierNegotiatesTheDiscretePurchaseOrderAndDeletesAProposal() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser supplier = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        // The supplier first accepts all lines of discrete PO 15001, and the PO page then offers
        // the negotiate action.
        supplier.post("/po/acceptAllPoDetails", "poHeaderId", "15001");
        supplier.get("/po/loadPoHeader?poHeaderId=15001");
        supplier.assertShows("/ppo/showNegotiateScreen", "name=\"selectedDtlId\" value=\"15002\"");
        // Both detail lines, 15001 and 15002, are selected, each with ship quantity 0; dtlId and
        // selectedDtlId are repeated once for each line.
        supplier.post("/ppo/showNegotiateScreen", "poHeaderId", "15001", "dtlId", "15001", "shipQty15001", "0", "dtlId", "15002",
            "shipQty15002", "0", "selectedDtlId", "15001", "selectedDtlId", "15002");
        supplier.assertShows("Negotiate Purchase Order", "name=\"quantity15002\"");
        String[] proposal = form(supplier.page);
        // Names sit at even indexes and their values at i + 1; only quantity15002 is changed, to
        // 60, and every other field is posted as the page rendered it.
        for (int i = 0; i < proposal.length; i += 2) {
            if (proposal[i].equals("quantity15002")) {
                proposal[i + 1] = "60";
            }
        }
        supplier.post("/ppo/createPPOfromDPO", proposal);
        supplier.assertShows("The proposed purchase order was made.", "DPO-15001");
        // The new PPO is found through its mapping row to PO 15001.
        Object ppo = app.value("select m.PPO_HEADER_ID from PPO_HEADER_MAPPING m where m.PO_HEADER_ID = 15001");
        assertEquals(Double.valueOf(60), app.value("select ORDER_QTY_AM from PPO_DETAIL where PPO_HEADER_ID = ? and PPO_LINE_NO_TX = '2'", ppo));

        // A second, unrelated proposal is made only so that it can be deleted.
        Object other = propose(app, supplier, "PPO-1503");
        supplier.post("/ppo/deletePPO", "toDelete", String.valueOf(other));
        supplier.assertShows("The proposed purchase order was deleted.");
        // The delete removes the header and also its detail lines.
        assertEquals(0L, app.count("select count(*) from PPO_HEADER where PPO_HEADER_ID = ?", other));
        assertEquals(0L, app.count("select count(*) from PPO_DETAIL where PPO_HEADER_ID = ?", other));
        // the negotiation ends with its proposal, and the purchase order is the supplier's to answer again
        supplier.post("/ppo/deletePPO", "toDelete", String.valueOf(ppo));
        // Deleting the negotiated PPO also removes its mapping row to PO 15001; the PO id is
        // passed as a Long.
        assertEquals(0L, app.count("select count(*) from PPO_HEADER_MAPPING where PO_HEADER_ID = ?", Long.valueOf(15001)));
    }

    @Test
    public void aProposedLineWithoutAPartOrWithAQuantityThatIsNotANumber() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser supplier = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        // The test starts from a valid two-line save and breaks one field at a time.
        String[] fields = header(app, "PPO-1504", "save", "-1");
        List noPart = new ArrayList(Arrays.asList(fields));
        noPart.set(noPart.indexOf("partId2") + 1, "");
        supplier.post("/ppo/createPpoHeader", (String[]) noPart.toArray(new String[0]));
        // a line without a part is left out
        supplier.assertShows("The proposed purchase order was saved.");
        Object ppo = app.value("select PPO_HEADER_ID from PPO_HEADER where PPO_NO_TX = 'PPO-1504'");
        assertEquals(Arrays.asList(new Object[] {"1"}), app.column("select PPO_LINE_NO_TX from PPO_DETAIL where PPO_HEADER_ID = ?", ppo));
        List nan = new ArrayList(Arrays.asList(header(app, "PPO-1505", "save", "-1")));
        // quantity1 becomes text that is not a number.
        nan.set(nan.indexOf("quantity1") + 1, "forty");
        supplier.post("/ppo/createPpoHeader", (String[]) nan.toArray(new String[0]));
        // a quantity that is not a number stores nothing: the form shows again with the error
        supplier.assertShows("<h4>Proposed PO Header</h4>", "class=\"message\"");
        assertTrue(supplier.page, !supplier.page.contains("not authorized"));
        // No header with that number is stored.
        assertEquals(0L, app.count("select count(*) from PPO_HEADER where PPO_NO_TX = ?", "PPO-1505"));
    }
}
