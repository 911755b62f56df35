/*
 * Drives the outside-processing screens of the deployed application as the seeded buyer. It posts
 * forms through WebApp browser sessions, checks the page each request returns, and then checks the
 * stored rows with WebApp's query helpers. One WebApp, fetched before the tests run, is shared by
 * all three tests, and each test signs in on its own. Within a test, many requests read values
 * from the page the previous request left in the browser, so the order of requests matters.
 */
package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Outside processing from the buyer's menu, through the deployed application: operations with their
 * flex fields, parts (the seeded A-17001 sent out, A-17002 returned) and contractors (the
 * seeded buyer-supplier 11001), and processes of operations.
 */
public class OutsideProcessingJobsTest {

    private static WebApp app;

    /**
     * JUnit runs this once, before the first test of the class, so every test finds the
     * application already fetched.
     */
    @BeforeClass
    public static void deploy() throws Exception {
        app = WebApp.get();
    }



    /** The fields the part page's choice of a part by number sets (prefix src or prod): its id, number and description (the option's title). */
    private static String[] part(String page, String prefix, String number) {
        // The match runs only on the page from the select named prefix + "PartId" onward, so when
        // prefix is "prod" a same-numbered option in the earlier src list is not picked. The
        // number is quoted so that characters such as '-' match literally. If the page has no such
        // select, indexOf gives -1 and substring throws before the assertion below is reached.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<option value=\"(\\d+)\" title=\"([^\"]*)\">" + java.util.regex.Pattern.quote(number) + "</option>")
            .matcher(page.substring(page.indexOf("name=\"" + prefix + "PartId\"")));
        // The && runs m.find() first, and group may only be read after a successful find. The page
        // must also carry the PartNo and PartDescTx fields that the returned pairs fill.
        assertTrue(number + " not offered:\n" + page, m.find() && page.contains("name=\"" + prefix + "PartNo\"") && page.contains("name=\"" + prefix + "PartDescTx\""));
        // The result is a set of alternating name/value pairs, so WebApp.with can join two of
        // them. For example, "src" and "A-17001" give srcPartId=<option value>, srcPartNo=A-17001,
        // srcPartDescTx=<option title>.
        return new String[] {prefix + "PartId", m.group(1), prefix + "PartNo", number, prefix + "PartDescTx", m.group(2)};
    }

    @Test
    public void buyerMaintainsAnOperationWithFlexFieldsPartsAndContractors() throws Exception {
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        buyer.assertShows("../op/showOperation");
        buyer.get("/op/showOperation");
        // The operation's header fields, kept so they can be resent: with fields() when opening
        // the contractor page and with form() when storing after a detach.
        String[] op = {"operationCd", "PLATE18", "operationNm", "Plating", "activeYn", "Y"};
        // The header values go along with the first flex field. The second flex field below sends
        // only its own values and relies on what the page now carries.
        buyer.post("/op/attachOpFlexField", buyer.form("attachOpFlexField", "operationCd", "PLATE18", "operationNm", "Plating", "activeYn", "Y",
            "orderNo", "1", "nameTx", "Bath", "minLengthNo", "1", "maxLengthNo", "10", "requiredYn", "Y"));
        buyer.assertShows("Bath");
        buyer.post("/op/attachOpFlexField", buyer.form("attachOpFlexField", "orderNo", "2", "nameTx", "Thickness", "minLengthNo", "1", "maxLengthNo", "5"));
        // the contractor, then two parts, each chosen by name on the page the operation's buttons lead to with it as typed
        buyer.post("/op/showOpContractor", buyer.fields("storeOperation", op));
        buyer.assertShows("name=\"supplierNm\"");
        // The contractor's id is the option value that PartJobsTest.option finds for "Supplier
        // One" on the contractor page just loaded.
        buyer.post("/op/attachOpContractor", buyer.fields("attachOpContractor", "ezBuyerSupplierId", PartJobsTest.option(buyer.page, "Supplier One"),
            "supplierNm", "Supplier One", "durationNo", "3"));
        // "3 days" is the durationNo posted with the contractor.
        buyer.assertShows("The contractor has been attached.", "Supplier One, 3 days");
        buyer.post("/op/showOpPart", buyer.fields("storeOperation"));
        // First part: A-17001 in and A-17002 out. Each warning threshold is below its severe one,
        // and the comment "Zinc" later shows after the arrow on the operation page.
        buyer.post("/op/attachOpPart", buyer.fields("attachOpPart", WebApp.with(WebApp.with(part(buyer.page, "src", "A-17001"), part(buyer.page, "prod", "A-17002")),
            "defectToleranceWarningNo", "2", "defectToleranceSevereNo", "5", "scrapToleranceWarningNo", "1", "scrapToleranceSevereNo", "3",
            "receiptDiscrepancyWarningNo", "1", "receiptDiscrepancySevereNo", "2", "timelinessWarningDaysNo", "2", "timelinessSevereDaysNo", "4", "commentsTx", "Zinc")));
        // The part page is opened again so that part() reads fresh option ids for the second,
        // reversed pair.
        buyer.post("/op/showOpPart", buyer.fields("storeOperation"));
        buyer.post("/op/attachOpPart", buyer.fields("attachOpPart", WebApp.with(part(buyer.page, "src", "A-17002"), part(buyer.page, "prod", "A-17001"))));
        // Both directions show as separate rows, and value="PLATE18" shows that the header
        // survived the round trips through the contractor and part pages.
        buyer.assertShows("The part has been attached.", "A-17001 &rarr; A-17002", "A-17002 &rarr; A-17001", "Thickness", "value=\"PLATE18\"");
        // Nothing is checked in the database until this store; the counts below depend on it.
        buyer.post("/op/storeOperation", buyer.fields("storeOperation"));
        buyer.assertShows("The operation has been saved.");
        // The new operation's id is used below as a bind parameter. 17001 and 17002 are matched
        // against the part input column, and each must appear exactly once.
        Object id = app.value("select OP_OPERATION_ID from OP_OPERATION where OPERATION_CD = 'PLATE18'");
        assertEquals(2, app.count("select count(*) from OP_FLEX_FIELD_DEFN where OP_OPERATION_ID = ?", id));
        assertEquals(1, app.count("select count(*) from OP_OPERATION_PART where OP_OPERATION_ID = ? and PT_BUYER_PART_MSTR_ID_IN = 17001", id));
        assertEquals(1, app.count("select count(*) from OP_OPERATION_PART where OP_OPERATION_ID = ? and PT_BUYER_PART_MSTR_ID_IN = 17002", id));
        // The only contractor attached is stored as the primary one.
        assertEquals("Y", app.value("select PRIMARY_CONTRACTOR_YN from OP_OPERATION_CONTRACTOR where OP_OPERATION_ID = ? and EZ_BUYER_SUPPLIER_ID = 11001", id));
        // the operation list shows it with its id, leading to it
        buyer.get(buyer.href("showOperationList?syntaxNm=OP_LIST"));
        buyer.assertShows("<td>" + id + "</td>", "PLATE18");
        // The operation is opened from its row link on the list, not from a typed URL.
        buyer.get(buyer.href("showOperation?opId=" + id));
        buyer.assertShows("value=\"PLATE18\"", "Thickness", "A-17001 &rarr; A-17002 Zinc");

        // the second flex field is detached
        buyer.get("/op/showOperation?opId=" + id);
        buyer.assertShows("Thickness");
        // Marks the second flex field, Thickness, for removal. The removal reaches the database
        // only with the store that follows, which drops the count from 2 to 1 and leaves Bath.
        String[] detach = buyer.form("detachOpFlexField", "opDelFlexFieldId2", "Y");
        buyer.post("/op/detachOpFlexField", detach);
        buyer.post("/op/storeOperation", buyer.form("storeOperation", op));
        assertEquals(1, app.count("select count(*) from OP_FLEX_FIELD_DEFN where OP_OPERATION_ID = ?", id));
        assertEquals("Bath", app.value("select FLEX_FIELD_DESCR_TX from OP_FLEX_FIELD_DEFN where OP_OPERATION_ID = ?", id));
        // a second flex field of the same name is refused; the part keeps its comment through the store
        buyer.get("/op/showOperation?opId=" + id);
        buyer.assertShows("A-17001 &rarr; A-17002 Zinc");
        // The name equals the one flex field still attached, so the attach is refused with the
        // message checked next.
        buyer.post("/op/attachOpFlexField", buyer.form("attachOpFlexField", "orderNo", "3", "nameTx", "Bath", "minLengthNo", "1", "maxLengthNo", "5"));
        buyer.assertShows("A flex field with this name is already attached.");
        // checked on the list, it is deleted with its flex field, part and contractor
        buyer.get("/op/showOperation");
        buyer.get(buyer.href("showOperationList?syntaxNm=OP_LIST"));
        buyer.post(buyer.action("deleteOperation"), buyer.fields("deleteOperation", "operId", String.valueOf(id)));
        buyer.assertShows("The operations have been deleted.");
        // Deleting the operation leaves no row for its id in any of the four tables.
        assertEquals(0, app.count("select count(*) from OP_OPERATION where OP_OPERATION_ID = ?", id));
        assertEquals(0, app.count("select count(*) from OP_FLEX_FIELD_DEFN where OP_OPERATION_ID = ?", id));
        assertEquals(0, app.count("select count(*) from OP_OPERATION_PART where OP_OPERATION_ID = ?", id));
        assertEquals(0, app.count("select count(*) from OP_OPERATION_CONTRACTOR where OP_OPERATION_ID = ?", id));
    }

    /** An operation code (60047) and a process code (60017) the buyer has are refused, and none is stored twice. */
    @Test
    public void codeTakenIsRefused() throws Exception {
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        // OP36-2 appears twice, so the third store repeats a code the second store has already
        // saved.
        String[] codes = {"OP36-1", "OP36-2", "OP36-2"};
        for (int i = 0; i < codes.length; i++) {
            buyer.get("/op/showOperation");
            buyer.post(buyer.action("storeOperation"), buyer.fields("storeOperation", "operationCd", codes[i], "operationNm", "Step " + i));
        }
        // once: the thrown message is also the processor's message list
        assertEquals(buyer.page, 2, buyer.page.split("An operation with this code already exists.", -1).length);
        assertEquals(1, app.count("select count(*) from OP_OPERATION where OPERATION_CD = 'OP36-2'"));
        Object op1 = app.value("select OP_OPERATION_ID from OP_OPERATION where OPERATION_CD = 'OP36-1'");
        // The same process code, PR36, with the same operation is submitted twice. Only the first
        // create may store a row.
        for (int i = 0; i < 2; i++) {
            buyer.get("/op/showProcess");
            buyer.post("/op/showAvailableOperationList", buyer.fields("createNewProcess", "facilityId", "11001", "processCode", "PR36", "processName", "Twice"));
            buyer.post(buyer.action("attachOperation"), buyer.fields("attachOperation", "operationIdArray", String.valueOf(op1)));
            buyer.post(buyer.action("createNewProcess"), buyer.fields("createNewProcess"));
        }
        buyer.assertShows("A process with this code already exists.");
        assertEquals(1, app.count("select count(*) from OP_PROCESS where PROCESS_CD = 'PR36'"));
    }

    @Test
    public void buyerCreatesOpensEditsAndDeletesAProcess() throws Exception {
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        buyer.assertShows("../op/showProcessList");
        // Ids of the three new operations, kept as strings so they can serve both as form values
        // and as bind parameters.
        String[] ops = new String[3];
        for (int i = 0; i < 3; i++) {
            buyer.get("/op/showOperation");
            buyer.post("/op/storeOperation", buyer.form("storeOperation", "operationCd", "PROC18-" + i, "operationNm", "Step " + i, "activeYn", "Y"));
            ops[i] = "" + app.value("select OP_OPERATION_ID from OP_OPERATION where OPERATION_CD = ?", "PROC18-" + i);
        }
        // a new process of one operation, chosen among the available ones
        buyer.get("/op/showProcess");
        buyer.assertShows("Buyer One Plant", "formaction=\"showAvailableOperationList\"");
        // trackBy "true" is stored as TRACK_BY_WEIGHT_YN = "Y", which is checked after the create.
        buyer.post("/op/showAvailableOperationList", buyer.fields("createNewProcess", "facilityId", "11001", "processCode", "P18", "processName", "Coat and bake",
            "trackBy", "true"));
        buyer.assertShows("PROC18-0", "PROC18-1", "PROC18-2");
        // Only the middle operation is attached to the new process.
        buyer.post(buyer.action("attachOperation"), buyer.fields("attachOperation", "operationIdArray", ops[1]));
        buyer.post(buyer.action("createNewProcess"), buyer.fields("createNewProcess"));
        buyer.assertShows("The process Coat and bake has been created.");
        Object process = app.value("select OP_PROCESS_ID from OP_PROCESS where PROCESS_CD = 'P18'");
        assertEquals(1, app.count("select count(*) from OP_PROCESS_OPERATION where OP_PROCESS_ID = ? and OP_OPERATION_ID = ?", process, ops[1]));
        assertEquals("Y", app.value("select TRACK_BY_WEIGHT_YN from OP_PROCESS where OP_PROCESS_ID = ?", process));

        // opened from the list: two more are attached after it (three rows), then the first is removed
        buyer.get(buyer.href("showProcess?processId=" + process + "&"));
        buyer.assertShows("value=\"P18\"", "PROC18-1");
        buyer.post("/op/showAvailableOperationList", buyer.fields("createNewProcess"));
        // ops[2] and then ops[0] are attached after ops[1]. The (?s) flag in the next check lets
        // '.' cross line breaks, so the page must list them in the order PROC18-1, PROC18-2,
        // PROC18-0.
        buyer.post(buyer.action("attachOperation"), WebApp.with(buyer.fields("attachOperation"), "operationIdArray", ops[2], "operationIdArray", ops[0]));
        assertTrue(buyer.page, buyer.page.matches("(?s).*PROC18-1.*PROC18-2.*PROC18-0.*"));
        // Checking ops[1] on the process page removes it from the process. The rename that follows
        // is what saves this change.
        buyer.post("/op/showProcess", buyer.fields("createNewProcess", "OpProcessOperationList", ops[1]));
        buyer.assertShows("The checked operations have been removed from the process.");
        buyer.post(buyer.action("createNewProcess"), buyer.fields("createNewProcess", "processName", "Coat and cure"));
        buyer.assertShows("The process Coat and cure has been saved.");
        assertEquals(2, app.count("select count(*) from OP_PROCESS_OPERATION where OP_PROCESS_ID = ?", process));
        // Here app.count returns ORDER_NO rather than a count: after the first row is removed, the
        // remaining two hold orders 1 and 2.
        assertEquals(1L, app.count("select ORDER_NO from OP_PROCESS_OPERATION where OP_PROCESS_ID = ? and OP_OPERATION_ID = ?", process, ops[2]));
        assertEquals(2L, app.count("select ORDER_NO from OP_PROCESS_OPERATION where OP_PROCESS_ID = ? and OP_OPERATION_ID = ?", process, ops[0]));

        // deleted from the list; then the operation it no longer used is deleted, the seeded process's is kept
        buyer.get("/op/showProcessList");
        buyer.assertShows("name=\"OpProcessList\" value=\"" + process + "\"");
        buyer.post("/op/deleteProcess", "OpProcessList", "" + process);
        buyer.assertShows("The processes Coat and cure have been deleted.");
        assertEquals(0, app.count("select count(*) from OP_PROCESS_OPERATION where OP_PROCESS_ID = ?", process));
        buyer.get("/op/showOperation");
        buyer.get(buyer.href("showOperationList?syntaxNm=OP_LIST"));
        // ops[1], now in no process, is offered for deletion alongside 18501, whose delete is
        // refused because it is in use, as the message below names it.
        buyer.assertShows("value=\"" + ops[1] + "\" name=\"operId\"", "value=\"18501\" name=\"operId\"");
        buyer.post(buyer.action("deleteOperation"), buyer.fields("deleteOperation", "operId", ops[1], "operId", "18501"));
        buyer.assertShows("The operation Cutting is in use and was not deleted.", "The operation Step 1 has been deleted.");
        assertEquals(0, app.count("select count(*) from OP_OPERATION where OP_OPERATION_ID = ?", ops[1]));
    }
}
