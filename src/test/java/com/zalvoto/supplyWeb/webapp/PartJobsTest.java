/*
 * Drives the deployed application through signed-in browser sessions and checks each outcome
 * twice: in the returned page and by querying the database directly. The buyer adds and edits
 * parts, product groups are created, copied and deleted, and a supplier completes a
 * cross-reference. The class-wide application is deployed once before any test, and the static
 * helpers let each test add parts and read option values. Each test uses its own part numbers,
 * group names and contact ids, so its rows do not collide with those of other tests in the shared
 * database.
 */
package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A buyer's parts and product groups from the menu, through the deployed application.
 */
public class PartJobsTest {

    /**
     * Set once in deploy() and shared by every test and by the addPart calls they make.
     */
    private static WebApp app;

    @BeforeClass
    public static void deploy() throws Exception {
        app = WebApp.get();
    }


    /** Adds a part through the new part form; its id. */
    static Object addPart(WebApp app, WebApp.Browser buyer, String partNo) throws Exception {
        // Opens a blank new-part form so that the post below adds a part instead of editing one.
        buyer.get("/parts/displayPartInformation");
        buyer.post(buyer.action("/parts/saveBuyerPart"), buyer.fields("/parts/saveBuyerPart", "buyerPartNoTx", partNo,
            "partDescrTx", "Bracket " + partNo, "orderMeasureTypeCd", "EA", "ptCommodityCodeId", "14001", "partProductionYn", "Y"));
        buyer.assertShows(partNo);
        // Finds the id by part number, which is unique because a taken number is refused (see
        // buyerMaintainsParts).
        return app.value("select PT_BUYER_PART_MSTR_ID from PT_BUYER_PART_MSTR where BUYER_PART_NO_TX = ?", partNo);
    }

    /** The value of the option a page offers under the given name. */
    static String option(String page, String name) {
        // Pattern.quote keeps the name literal, and [^>]* allows extra attributes such as
        // selected; for example, <option value="7" selected>KG</option> with name KG yields "7".
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<option value=\"([^\"]*)\"[^>]*>" + java.util.regex.Pattern.quote(name) + "</option>").matcher(page);
        // Fails with the whole page in the message when no option has exactly this label.
        assertTrue(name + " not offered:\n" + page, m.find());
        return m.group(1);
    }

    @Test
    public void buyerMaintainsParts() throws Exception {
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        // Sign-in lands on the menu, which must link to the part list.
        buyer.assertShows("../parts/displayPartList");
        buyer.get("/parts/displayPartInformation");
        buyer.assertShows("name=\"buyerPartNoTx\"");
        Object part = addPart(app, buyer, "P14-100");
        buyer.assertShows("The part has been added.");
        // Confirms the code posted as EA was stored by resolving it to a measure-type row.
        assertEquals("EA", app.value("select m.ORDER_MEASURE_TYPE_CD from EZ_ORDER_MEASURE_TYPE m join PT_BUYER_PART_MSTR p on p.EZ_ORDER_MEASURE_TYPE_ID = m.EZ_ORDER_MEASURE_TYPE_ID where p.PT_BUYER_PART_MSTR_ID = ?", part));
        buyer.get("/parts/displayPartInformation?ptBuyerPartMstrId=" + part);
        buyer.assertShows("value=\"Bracket P14-100\"");
        // Only the description and safety flag are given; the edit form loaded just above supplies
        // the rest, so the part keeps its number.
        buyer.post(buyer.action("/parts/saveBuyerPart"), buyer.fields("/parts/saveBuyerPart", "partDescrTx", "Wide bracket", "partSafetyItemYn", "Y"));
        buyer.assertShows("The part has been saved.");
        assertEquals("Wide bracket", app.value("select PART_DESCR_TX from PT_BUYER_PART_MSTR where PT_BUYER_PART_MSTR_ID = ?", part));
        // a part number already taken is refused
        buyer.get("/parts/displayPartInformation");
        // This is a fresh blank form again, so this is a second add with a number already in use.
        buyer.post(buyer.action("/parts/saveBuyerPart"), buyer.fields("/parts/saveBuyerPart", "buyerPartNoTx", "P14-100", "partDescrTx", "Again",
            "orderMeasureTypeCd", "EA"));
        buyer.assertShows("The part number is already taken.");
        // One row left proves the refused add inserted nothing.
        assertEquals(1L, app.count("select count(*) from PT_BUYER_PART_MSTR where BUYER_PART_NO_TX = 'P14-100'"));
    }

    @Test
    public void buyersCreateCopyAndDeleteProductGroups() throws Exception {
        // a colleague of the seeded buyer (another user of the same buyer, with the same password)
        // and the Available Parts group that a new user gets
        Object buyerContact = app.value("select EZ_USER_CONTACT_ID from EZ_USER_CONTACT where LOGIN_ID_TX = ?", WebApp.BUYER);
        // Clones the seeded buyer's contact row under id 14901 and login COLLEAGUE14, so the
        // colleague shares the buyer, user type and stored password.
        app.update("insert into EZ_USER_CONTACT (EZ_USER_CONTACT_ID, EZ_USER_TYPE_ID, EZ_BUYER_ID, EZ_RECORD_STATUS_ID, EZ_DATE_FMT_GROUP_ID, EZ_THEME_ID,"
            + " IN_LOCALE_ID, USER_NM, ADMIN_YN, LOGIN_ALLOWED_YN, CONTACT_ALLOWED_YN, LOGIN_ID_TX, PASSWORD_TX, RETRY_QTY)"
            + " select 14901, EZ_USER_TYPE_ID, EZ_BUYER_ID, EZ_RECORD_STATUS_ID, EZ_DATE_FMT_GROUP_ID, EZ_THEME_ID, IN_LOCALE_ID, 'Colleague',"
            + " ADMIN_YN, LOGIN_ALLOWED_YN, CONTACT_ALLOWED_YN, 'COLLEAGUE14', PASSWORD_TX, 0 from EZ_USER_CONTACT where EZ_USER_CONTACT_ID = ?", buyerContact);
        // Without this row the colleague would have no Available Parts group.
        app.update("insert into PG_HEADER (EZ_USER_CONTACT_ID, PRODUCT_GROUP_NM) values (14901, 'Available Parts')");

        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        buyer.assertShows("../parts/viewPG");
        Object p1 = addPart(app, buyer, "P14-201");
        Object p2 = addPart(app, buyer, "P14-202");
        buyer.get("/parts/addPG");
        buyer.assertShows("value=\"" + p1 + "\"");
        // The repeated selectedpartseq name sends both part ids as one multi-valued field.
        buyer.post("/parts/createPG", "pgHdrNm", "Brackets", "pgHdrDesc", "All brackets", "selectedpartseq", String.valueOf(p1),
            "selectedpartseq", String.valueOf(p2));
        buyer.assertShows("The product group has been created.");
        buyer.assertShows("Brackets");
        Object pg = app.value("select PG_HEADER_ID from PG_HEADER where PRODUCT_GROUP_NM = 'Brackets'");
        assertEquals(2L, app.count("select count(*) from PG_DETAIL where PG_HEADER_ID = ?", pg));
        // its parts have left the buyer's available parts
        buyer.get("/parts/addPG");
        // Checks the raw page for absence, since assertShows can only check presence.
        assertTrue(buyer.page, buyer.page.indexOf("P14-201") < 0);

        // the colleague copies the buyer's group
        WebApp.Browser colleague = app.signIn("COLLEAGUE14", WebApp.BUYER_PASSWORD);
        // The copy page is addressed by the source group and its owner's contact.
        colleague.get("/parts/displayPGforCopy?pgHeaderId=" + pg + "&userContact=" + buyerContact);
        colleague.assertShows("value=\"" + p2 + "\"");
        // Copying both parts takes them out of the colleague's own available parts.
        colleague.post("/parts/copyPG", "pgHdrNm", "Brackets copy", "selectedpartseq", String.valueOf(p1), "selectedpartseq", String.valueOf(p2));
        colleague.assertShows("Brackets copy");
        Object copy = app.value("select PG_HEADER_ID from PG_HEADER where PRODUCT_GROUP_NM = 'Brackets copy' and EZ_USER_CONTACT_ID = 14901");
        assertEquals(2L, app.count("select count(*) from PG_DETAIL where PG_HEADER_ID = ?", copy));

        colleague.post("/parts/deletePG", "pgHeaderId", String.valueOf(copy));
        colleague.assertShows("The product group has been deleted.");
        // No row left, so the lookup yields null.
        assertNull(app.value("select PG_HEADER_ID from PG_HEADER where PG_HEADER_ID = ?", copy));
        // its parts are available again
        colleague.get("/parts/addPG");
        // Availability is kept per user: p1 reappears for the colleague although the buyer's group
        // still holds it.
        colleague.assertShows("value=\"" + p1 + "\"");
        // and the buyer's group is untouched
        assertEquals(2L, app.count("select count(*) from PG_DETAIL where PG_HEADER_ID = ?", pg));
    }

    @Test
    public void aCopyThatEmptiesOneGroupKeepsTheNextOne() throws Exception {
        // a colleague copies a group of their own, whose part moves to the copy; the
        // group left empty is removed, and the next one, holding a single part, is kept (the part
        // DAO, reused for every group, must start at row 1 again)
        Object buyerContact = app.value("select EZ_USER_CONTACT_ID from EZ_USER_CONTACT where LOGIN_ID_TX = ?", WebApp.BUYER);
        app.update("insert into EZ_USER_CONTACT (EZ_USER_CONTACT_ID, EZ_USER_TYPE_ID, EZ_BUYER_ID, EZ_RECORD_STATUS_ID, EZ_DATE_FMT_GROUP_ID, EZ_THEME_ID,"
            + " IN_LOCALE_ID, USER_NM, ADMIN_YN, LOGIN_ALLOWED_YN, CONTACT_ALLOWED_YN, LOGIN_ID_TX, PASSWORD_TX, RETRY_QTY)"
            + " select 14902, EZ_USER_TYPE_ID, EZ_BUYER_ID, EZ_RECORD_STATUS_ID, EZ_DATE_FMT_GROUP_ID, EZ_THEME_ID, IN_LOCALE_ID, 'Colleague 72',"
            + " ADMIN_YN, LOGIN_ALLOWED_YN, CONTACT_ALLOWED_YN, 'COLLEAGUE72', PASSWORD_TX, 0 from EZ_USER_CONTACT where EZ_USER_CONTACT_ID = ?", buyerContact);
        app.update("insert into PG_HEADER (EZ_USER_CONTACT_ID, PRODUCT_GROUP_NM) values (14902, 'Available Parts')");
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        Object p1 = addPart(app, buyer, "P72-301");
        Object p2 = addPart(app, buyer, "P72-302");
        // the copy page lists the other users that have groups
        buyer.post("/parts/createPG", "pgHdrNm", "Hinges 72", "selectedpartseq", String.valueOf(p1));
        WebApp.Browser colleague = app.signIn("COLLEAGUE72", WebApp.BUYER_PASSWORD);
        colleague.post("/parts/createPG", "pgHdrNm", "Doors 72", "selectedpartseq", String.valueOf(p1));
        colleague.post("/parts/createPG", "pgHdrNm", "Latches 72", "selectedpartseq", String.valueOf(p2));
        // The group names are unique to this test, so each lookup finds one header.
        Object doors = app.value("select PG_HEADER_ID from PG_HEADER where PRODUCT_GROUP_NM = 'Doors 72'");
        Object latches = app.value("select PG_HEADER_ID from PG_HEADER where PRODUCT_GROUP_NM = 'Latches 72'");

        colleague.get("/parts/viewPG");
        // The search text ends with the escaped separator as written in the page markup, so a link
        // whose id merely begins with these digits is not picked.
        colleague.get(colleague.href("/parts/displayPGforCopy?pgHeaderId=" + doors + "&amp;"));
        colleague.assertShows("value=\"" + p1 + "\"");
        // Only the name is given; the copy form supplies the selected part.
        colleague.post(colleague.action("/parts/copyPG"), colleague.fields("/parts/copyPG", "pgHdrNm", "Doors 72 copy"));
        // the part is in Doors 72 already: the copy is to keep it
        colleague.post(colleague.action("/parts/saveCopy"), colleague.fields("/parts/saveCopy", String.valueOf(p1), "Doors 72 copy"));
        Object copy = app.value("select PG_HEADER_ID from PG_HEADER where PRODUCT_GROUP_NM = 'Doors 72 copy'");
        // The part now sits in the copy, which leaves Doors 72 empty.
        assertEquals(1L, app.count("select count(*) from PG_DETAIL where PG_HEADER_ID = ? and PT_BUYER_PART_MSTR_ID = ?", copy, p1));
        assertNull(app.value("select PG_HEADER_ID from PG_HEADER where PG_HEADER_ID = ?", doors));
        // Same id as before, so Latches 72 was kept rather than rebuilt, and 140 shows its single
        // part survived.
        assertEquals(latches, app.value("select PG_HEADER_ID from PG_HEADER where PRODUCT_GROUP_NM = 'Latches 72'"));
        assertEquals(1L, app.count("select count(*) from PG_DETAIL where PG_HEADER_ID = ?", latches));
    }

    @Test
    public void supplierMaintainsAPartCrossReference() throws Exception {
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        Object part = addPart(app, buyer, "P14-300");
        // the cross-reference of the buyer's part and its supplier, as the buyer's demand brings it
        app.update("insert into PT_PART_XREF (PT_BUYER_PART_MSTR_ID, EZ_BUYER_SUPPLIER_ID, AQP_YN) values (?, 11001, 'N')", part);
        Object xref = app.value("select PT_PART_XREF_ID from PT_PART_XREF where PT_BUYER_PART_MSTR_ID = ?", part);

        WebApp.Browser supplier = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        supplier.assertShows("../parts/listXRefParts");
        supplier.get("/parts/listXRefParts");
        supplier.assertShows("P14-300");
        // The form then opens in add mode (checked at 158).
        supplier.get("/parts/getXRefPart?xrefID=" + xref + "&buyerPartID=" + part + "&supplierPartID=-1");
        // its link to the supplier part's form, which offers the weight types by name
        supplier.get(supplier.href("/parts/getSupplierPart"));
        supplier.assertShows("name=\"mode\" value=\"add\"");
        supplier.post(supplier.action("/parts/saveSupplierPart"), supplier.fields("/parts/saveSupplierPart", "partNo", "S-300",
            "supplierPartDescription", "Steel bracket", "netWt", "2.5", "weightID", option(supplier.page, "KG"), "price", "4.75"));
        supplier.assertShows("<td>S-300</td>", "<td>2.5 KG</td>");
        // The saved supplier part is found through the cross-reference it was linked to.
        Object supplierPart = app.value("select PT_SUPPLIER_PART_MSTR_ID from PT_PART_XREF where PT_PART_XREF_ID = ?", xref);
        assertEquals("S-300 KG", app.value("select p.SUPPLIER_PART_NO_TX || ' ' || w.WEIGHT_SN from PT_SUPPLIER_PART_MSTR p"
            + " join EZ_WEIGHT_TYPE w on w.EZ_WEIGHT_TYPE_ID = p.EZ_WEIGHT_TYPE_ID where p.PT_SUPPLIER_PART_MSTR_ID = ?", supplierPart));
        // Price is stored on the cross-reference; the 0.001 tolerance absorbs floating-point
        // rounding.
        assertEquals(4.75, ((Number) app.value("select UNIT_PRICE_AM from PT_PART_XREF where PT_PART_XREF_ID = ?", xref)).doubleValue(), 0.001);
        // changed from the same form, which shows its weight type chosen
        supplier.get(supplier.href("/parts/getSupplierPart"));
        // Reopening the same link now gives edit mode with KG preselected.
        supplier.assertShows("name=\"mode\" value=\"edit\"", " selected>KG</option>");
        // Only the description changes; the form keeps the selected weight type.
        supplier.post(supplier.action("/parts/saveSupplierPart"), supplier.fields("/parts/saveSupplierPart", "supplierPartDescription", "Zinc bracket"));
        assertEquals("Zinc bracket 11002", app.value("select PART_DESCR_TX || ' ' || EZ_WEIGHT_TYPE_ID from PT_SUPPLIER_PART_MSTR where PT_SUPPLIER_PART_MSTR_ID = ?", supplierPart));
        supplier.get("/parts/listXRefParts");
        supplier.assertShows("S-300");
    }

    @Test
    public void seededPartsOpenFromTheLists() throws Exception {
        // the buyer's part list, from the menu, leads to each seeded part's form with its order measure
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        // Taken from the menu page, so it must be read before any other page replaces it.
        String list = buyer.href("parts/displayPartList");
        for (String part : new String[] {"20001", "21001"}) {
            // The list is reloaded on each pass because href searches the current page, which the
            // previous pass left on a part form.
            buyer.get(list);
            buyer.get(buyer.href("ptBuyerPartMstrId=" + part));
            // A 200 status guards against an error page that might still contain the text checked
            // next.
            assertEquals(200, buyer.status);
            buyer.assertShows("name=\"orderMeasureTypeCd\" value=\"EA\"");
        }
        // the supplier's cross-reference list leads to the seeded supplier part of BP-21001
        WebApp.Browser supplier = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        supplier.get(supplier.href("parts/listXRefParts"));
        // As at 131, the trailing escaped separator pins the link to this exact cross-reference
        // id.
        supplier.get(supplier.href("xrefID=21501&amp;"));
        assertEquals(200, supplier.status);
        supplier.assertShows("BP-21001", "<td>SP-21501</td>");
    }
}
