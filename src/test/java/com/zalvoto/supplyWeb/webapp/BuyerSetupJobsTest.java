/*
 * Drives buyer setup over HTTP as a signed-in owner or buyer, then queries the database through
 * app.value to check what each post stored. Every test signs in afresh on the WebApp held in the
 * static field. It moves through pages with get and post on the returned Browser and asserts on
 * the page text and status. Rows are found again by the distinct names and external ids each test
 * posts, such as Harbor Tools, LC-14, PLANT14-1 or Chars 14. Failure paths post a duplicate id or
 * a wrong key, then check both the message shown and that the row count or flag did not change.
 */
package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Buyer setup from the menu, through the deployed application: the owner's buyers and buyer
 * characteristics, a buyer's suppliers, facilities and ship-tos.
 */
public class BuyerSetupJobsTest {

    /**
     * Assigned once in deploy and read by every test and by buyerId.
     */
    private static WebApp app;

    /**
     * JUnit runs this once before any test of the class, so app is set by the time a test or
     * buyerId uses it.
     */
    @BeforeClass
    public static void deploy() throws Exception {
        app = WebApp.get();
    }


    /**
     * Reads the buyer id of the contact whose login is WebApp.BUYER. The registration post sends
     * it as ezBuyerId, so the supplier registers with the buyer that added it; if no contact row
     * matched, the text null would be posted.
     */
    private static Object buyerId() throws Exception {
        return app.value("select EZ_BUYER_ID from EZ_USER_CONTACT where LOGIN_ID_TX = ?", WebApp.BUYER);
    }

    @Test
    public void ownerAddsABuyer() throws Exception {
        WebApp.Browser owner = app.signIn(WebApp.OWNER, WebApp.OWNER_PASSWORD);
        // The page right after sign-in must carry the buyer list link, which checks the owner's
        // menu before any form is opened.
        owner.assertShows("../account/listBuyer");
        // A key of -1 opens the blank form, and the save below posts the same -1 so the buyer is
        // inserted rather than updated.
        owner.get("/account/addBuyer?ezBuyerId=-1");
        owner.assertShows("name=\"buyerNm\"");
        // Takes the lowest existing characteristics id so no fixed seeded id is assumed; the
        // buyer's association row is later expected to hold this same id.
        Object chars = app.value("select min(EZ_BUYER_CHARS_ID) from EZ_BUYER_CHARS");
        // exBuyerId is sent twice, HT-1 and HT-2, so the save has to keep both repeated values;
        // the count check below expects 2 cross-reference rows from them.
        owner.post("/account/saveBuyer", "ezBuyerId", "-1", "buyerNm", "Harbor Tools", "status", "P",
            "ezBuyerCharId", String.valueOf(chars), "supplierLimit", "10", "hrOffsets", "0", "line1Tx", "1 Dock Road",
            "cityTx", "Portland", "postalCodeTx", "04101", "ezCountryId", "11001", "ship", "Y", "Release", "Y",
            "exBuyerId", "HT-1", "exBuyerId", "HT-2");
        assertEquals(200, owner.status);
        owner.assertShows("Harbor Tools");
        Object id = app.value("select EZ_BUYER_ID from EZ_BUYER where BUYER_NM = 'Harbor Tools'");
        assertNotNull(id);
        // The form's ship value of Y is expected to be stored as SHIPPING_ENABLED_YN Y.
        assertEquals("Y", String.valueOf(app.value("select SHIPPING_ENABLED_YN from EZ_BUYER where EZ_BUYER_ID = ?", id)));
        assertEquals(2L, ((Number) app.value("select count(*) from EZ_BUYER_XREF where EZ_BUYER_ID = ?", id)).longValue());
        // The buyer-level association is the row with no facility, so the filter on a null
        // EZ_FACILITY_ID skips any facility-level rows for the same buyer.
        assertEquals(chars, app.value("select EZ_BUYER_CHARS_ID from EZ_BUYER_CHARS_ASSN where EZ_BUYER_ID = ? and EZ_FACILITY_ID is null", id));
        // The join through the buyer's address id confirms that the city went into a separate
        // address row tied to the buyer.
        assertEquals("Portland", app.value("select a.CITY_TX from EZ_ADDRESS a join EZ_BUYER b on b.EZ_ADDRESS_ID = a.EZ_ADDRESS_ID where b.EZ_BUYER_ID = ?", id));
        // the edit form shows what was saved
        owner.get("/account/getBuyer?ezBuyerId=" + id);
        // HT-2 is the second of the two repeated ids, so finding it shows that the form lists more
        // than the first cross-reference.
        owner.assertShows("value=\"HT-2\"");
    }

    @Test
    public void buyerJoinsASupplierThatRegistersWithItsKey() throws Exception {
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        buyer.assertShows("../buyer/showBuyerSupplierFilter");
        // a facility of its own for the new supplier (the seeded facility's supplier stays the only one there)
        buyer.post("/buyer/insertFacility", "exFacilityIdTx", "PLANT14-S", "facilityNm", "Supplier plant", "line1Tx", "1 Lake Road", "cityTx", "Erie",
            "ezCountryId", "11001");
        // This id is posted as facilityauthorized, which links the new supplier to this facility
        // alone.
        Object facility = app.value("select EZ_FACILITY_ID from EZ_FACILITY where EX_FACILITY_ID_TX = 'PLANT14-S'");
        // registrationIdTx and registrationKeyTx are what the supplier registers with later; the
        // key is sent a second time as its confirmation.
        buyer.post("/buyer/insertBuyerSupplier", "buyerSupplierNm", "Lakeside Castings", "exSupplierIdTx", "LC-14",
            "registrationIdTx", "LAKESIDE14", "registrationKeyTx", "key-14a", "registrationKeyTxConfirm", "key-14a",
            "vanUserYn", "Y", "exDunsNoTx", "140000014", "numberOfContacts", "0", "line1Tx", "9 Lake Drive", "cityTx", "Erie",
            "ezCountryId", "11001", "facilityauthorized", String.valueOf(facility));
        buyer.assertShows("The supplier has been added.");
        // Filtering on the new facility must list the supplier, which shows the facilityauthorized
        // link took effect.
        buyer.get("/buyer/showBuyerSupplierFilter?ezFacilityId=" + facility);
        buyer.assertShows("Lakeside Castings");
        Object bs = app.value("select EZ_BUYER_SUPPLIER_ID from EZ_BUYER_SUPPLIER where EX_SUPPLIER_ID_TX = 'LC-14'");
        assertNotNull(bs);
        // the key is kept encrypted, and the supplier is made from its DUNS number
        String key = (String) app.value("select REGISTRATION_KEY_TX from EZ_BUYER_SUPPLIER where EZ_BUYER_SUPPLIER_ID = ?", bs);
        // The stored value must hold a '$' after its first character and must not contain key-14a;
        // passing key as the message shows the stored value when the check fails.
        assertTrue(key, key.indexOf('$') > 0 && key.indexOf("key-14a") < 0);
        assertEquals("Lakeside Castings", app.value("select s.SUPPLIER_NM from EZ_SUPPLIER s join EZ_BUYER_SUPPLIER b on b.EZ_SUPPLIER_ID = s.EZ_SUPPLIER_ID where b.EZ_BUYER_SUPPLIER_ID = ?", bs));
        // Exactly one facility link row must tie this buyer-supplier to the facility that was
        // posted.
        assertEquals(1L, ((Number) app.value("select count(*) from EZ_FACILITY_SUPPLIER where EZ_BUYER_SUPPLIER_ID = ? and EZ_FACILITY_ID = ?", bs, facility)).longValue());
        // the form of the precompiled page; the same supplier id again is refused with its message
        buyer.get("/buyer/showBuyerSupplierNewForm");
        buyer.assertShows("registrationKeyTx");
        // This post leaves out the confirmation, DUNS number and facility; the test relies only on
        // the duplicate LC-14, checked by the message and by the count staying 1.
        buyer.post("/buyer/insertBuyerSupplier", "buyerSupplierNm", "Lakeside again", "exSupplierIdTx", "LC-14",
            "registrationIdTx", "LAKESIDE15", "registrationKeyTx", "key-15", "vanUserYn", "N", "numberOfContacts", "0");
        buyer.assertShows("A supplier with the id LC-14 already exists.");
        assertEquals(1L, ((Number) app.value("select count(*) from EZ_BUYER_SUPPLIER where EX_SUPPLIER_ID_TX = 'LC-14'")).longValue());

        // the supplier registers with the id and key the buyer gave it; a wrong key is refused
        WebApp.Browser newcomer = app.browser();
        // The base fields, with uiWizardId 2 and stepNo 2, are posted twice below with only
        // registrationKeyTx differing: first key-14b, then key-14a.
        String[] registration = {"uiWizardId", "2", "stepNo", "2", "ezBuyerId", "" + buyerId(), "ezBuyerSupplierId", "" + bs, "registrationIdTx", "LAKESIDE14",
            "supplierNm", "Lakeside Castings Inc", "exDunsNoTx", "140000014"};
        // app.browser() is used rather than signIn because the supplier has no login yet and
        // arrives only with the id and key.
        newcomer.post("/account/createSupplier", WebApp.with(registration, "registrationKeyTx", "key-14b"));
        newcomer.assertShows("The registration ID or key is not correct.");
        // After the wrong key the buyer-supplier must still read N, so a refused attempt leaves
        // the registration open.
        assertEquals("N", String.valueOf(app.value("select REGISTRATION_COMPLETE_YN from EZ_BUYER_SUPPLIER where EZ_BUYER_SUPPLIER_ID = ?", bs)));
        newcomer.post("/account/createSupplier", WebApp.with(registration, "registrationKeyTx", "key-14a"));
        assertEquals("Y", String.valueOf(app.value("select REGISTRATION_COMPLETE_YN from EZ_BUYER_SUPPLIER where EZ_BUYER_SUPPLIER_ID = ?", bs)));
        // The name given at registration, Lakeside Castings Inc, replaces the one the buyer
        // entered.
        assertEquals("Lakeside Castings Inc", app.value("select s.SUPPLIER_NM from EZ_SUPPLIER s join EZ_BUYER_SUPPLIER b on b.EZ_SUPPLIER_ID = s.EZ_SUPPLIER_ID where b.EZ_BUYER_SUPPLIER_ID = ?", bs));
    }

    @Test
    public void buyerMaintainsFacilitiesAndShipTos() throws Exception {
        WebApp.Browser buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        buyer.assertShows("../buyer/showFacilityFilter");
        // the Add link's form posts a new facility (a new one's key is -1), its state chosen by name
        for (int i = 1; i <= 2; i++) {
            buyer.get("/buyer/showFacilityFilter");
            buyer.get(buyer.href("/buyer/showFacilityNewForm"));
            buyer.post(buyer.action("/buyer/insertFacility"), buyer.fields("/buyer/insertFacility", "exFacilityIdTx", "PLANT14-" + i,
                "facilityNm", "Plant " + i, "line1Tx", i + " Mill Street", "cityTx", "Dayton", "ezCountryId", "11001",
                "ezStateProvinceId", PartJobsTest.option(buyer.page, "Michigan")));
            buyer.assertShows("Plant " + i);
        }
        Object f1 = app.value("select EZ_FACILITY_ID from EZ_FACILITY where EX_FACILITY_ID_TX = 'PLANT14-1'");
        Object f2 = app.value("select EZ_FACILITY_ID from EZ_FACILITY where EX_FACILITY_ID_TX = 'PLANT14-2'");
        // its edit form shows the address with the state, which its save keeps
        buyer.get("/buyer/showFacilityUpdateForm?ezFacilityId=" + f2);
        // The edit form must hold the saved street and show Michigan as the selected option.
        buyer.assertShows("2 Mill Street", " selected>Michigan</option>");
        // Only the name and first line are overridden, so the state is posted as the form had it;
        // the next check relies on that.
        buyer.post(buyer.action("/buyer/updateFacility"), buyer.fields("/buyer/updateFacility", "facilityNm", "Plant Two", "line1Tx", "22 Mill Street"));
        buyer.assertShows("Plant Two");
        // 11001 is the id expected for the state chosen as Michigan at insert, so matching it
        // shows the update kept the state.
        assertEquals(11001L, ((Number) app.value("select A.EZ_STATE_PROVINCE_ID from EZ_ADDRESS A join EZ_FACILITY F on F.EZ_ADDRESS_ID = A.EZ_ADDRESS_ID"
            + " where F.EZ_FACILITY_ID = ?", f2)).longValue());
        assertEquals("22 Mill Street", app.value("select LINE1_TX from EZ_ADDRESS where EZ_ADDRESS_ID = (select EZ_ADDRESS_ID from EZ_FACILITY where EZ_FACILITY_ID = ?)", f2));
        // a facility id already taken is refused
        buyer.get("/buyer/showFacilityNewForm");
        // Only the id and name are given, and the check rests on the message and on PLANT14-1
        // still counting 1.
        buyer.post(buyer.action("/buyer/insertFacility"), buyer.fields("/buyer/insertFacility", "exFacilityIdTx", "PLANT14-1", "facilityNm", "Plant again"));
        buyer.assertShows("A facility with the id PLANT14-1 already exists.");
        assertEquals(1L, ((Number) app.value("select count(*) from EZ_FACILITY where EX_FACILITY_ID_TX = 'PLANT14-1'")).longValue());

        // the facility's ship-tos from its list's Add link, the state chosen by name
        for (int i = 1; i <= 2; i++) {
            buyer.get("/buyer/showShipToFilter?ezFacilityId=" + f1);
            buyer.get(buyer.href("/buyer/showShipToNewForm"));
            buyer.post(buyer.action("/buyer/insertShipTo"), buyer.fields("/buyer/insertShipTo", "exShipToIdTx", "DOCK14-" + i,
                "shipToNm", "Dock " + i, "line1Tx", i + " Dock Lane", "cityTx", "Dayton", "ezStateProvinceId", PartJobsTest.option(buyer.page, "Michigan")));
            buyer.assertShows("Dock " + i);
        }
        Object s1 = app.value("select EZ_SHIP_TO_ID from EZ_SHIP_TO where EX_SHIP_TO_ID_TX = 'DOCK14-1'");
        // The ship-to's address must hold the same state id that Michigan gave the facilities.
        assertEquals(11001L, ((Number) app.value("select A.EZ_STATE_PROVINCE_ID from EZ_ADDRESS A join EZ_SHIP_TO T on T.EZ_ADDRESS_ID = A.EZ_ADDRESS_ID"
            + " where T.EZ_SHIP_TO_ID = ?", s1)).longValue());
        // The update names both keys, the facility and the ship-to, and spells out every field,
        // renaming DOCK14-1 to North Dock.
        buyer.post("/buyer/updateShipTo", "ezFacilityId", String.valueOf(f1), "ezShipToId", String.valueOf(s1),
            "exShipToIdTx", "DOCK14-1", "shipToNm", "North Dock", "line1Tx", "1 Dock Lane", "cityTx", "Dayton", "ezCountryId", "11001");
        buyer.assertShows("North Dock");
        buyer.post("/buyer/deleteShipTo", "ezFacilityId", String.valueOf(f1), "ezShipToId", String.valueOf(s1));
        assertEquals(200, buyer.status);
        // The list returned after the delete must no longer name North Dock.
        assertTrue(buyer.page, buyer.page.indexOf("North Dock") < 0);
        // The row itself stays; the delete is seen only as EZ_RECORD_STATUS_ID turning to 2.
        assertEquals(2L, ((Number) app.value("select EZ_RECORD_STATUS_ID from EZ_SHIP_TO where EZ_SHIP_TO_ID = ?", s1)).longValue());
        buyer.post("/buyer/deleteFacility", "ezFacilityId", String.valueOf(f2));
        // The facility delete works the same way: f2 keeps its row, with status 2.
        assertEquals(2L, ((Number) app.value("select EZ_RECORD_STATUS_ID from EZ_FACILITY where EZ_FACILITY_ID = ?", f2)).longValue());
    }

    @Test
    public void ownerAddsCopiesAndDeletesBuyerCharacteristics() throws Exception {
        WebApp.Browser owner = app.signIn(WebApp.OWNER, WebApp.OWNER_PASSWORD);
        owner.assertShows("../account/listBuyerChars");
        owner.get("/account/addBuyerChars?ezBuyerCharId=-1");
        owner.assertShows("name=\"buyerCharNm\"");
        // The new set is found again by its name, Chars 14; the other values are what the copy
        // below must carry over.
        owner.post("/account/saveBuyerChars", "ezBuyerCharId", "-1", "buyerCharNm", "Chars 14", "lineItemKey", "1",
            "containerLevel", "2", "mixedCon", "Y", "pullSignalUiLabelTx", "Signal", "MaterialRelease", "1", "trackMaterialReleaseCUMsYn", "Y");
        owner.assertShows("Chars 14");
        Object id = app.value("select EZ_BUYER_CHARS_ID from EZ_BUYER_CHARS where BUYER_CHARS_NM = 'Chars 14'");
        // Saving the set writes exactly one default replenishment type row for it.
        assertEquals(1L, ((Number) app.value("select count(*) from EZ_BUYER_DEFLT_REPL_TYPE where EZ_BUYER_CHARS_ID = ?", id)).longValue());
        // the copy starts as a new one with the values of the one copied
        owner.post("/account/copyBuyerChars", "ezBuyerCharId", String.valueOf(id));
        // The copy's form carries -1 as its key, so its save inserts a new set rather than
        // overwriting the one copied; value Signal shows the copied label.
        owner.assertShows("name=\"ezBuyerCharId\" value=\"-1\"");
        owner.assertShows("value=\"Signal\"");
        owner.post("/account/saveBuyerChars", "ezBuyerCharId", "-1", "buyerCharNm", "Chars 14 copy", "lineItemKey", "1",
            "containerLevel", "2", "mixedCon", "Y", "pullSignalUiLabelTx", "Signal", "MaterialRelease", "1", "trackMaterialReleaseCUMsYn", "Y");
        Object copy = app.value("select EZ_BUYER_CHARS_ID from EZ_BUYER_CHARS where BUYER_CHARS_NM = 'Chars 14 copy'");
        // mixedCon Y on the form is expected to be stored as ALLOW_MIXED_CONTAINER_YN Y.
        assertEquals("Y", String.valueOf(app.value("select ALLOW_MIXED_CONTAINER_YN from EZ_BUYER_CHARS where EZ_BUYER_CHARS_ID = ?", copy)));
        owner.post("/account/deleteBuyerChars", "ezBuyerCharId", String.valueOf(copy));
        assertEquals(200, owner.status);
        assertTrue(owner.page, owner.page.indexOf("Chars 14 copy") < 0);
        // Unlike ship-tos and facilities, deleting characteristics removes the row itself, so the
        // lookup returns null.
        assertNull(app.value("select EZ_BUYER_CHARS_ID from EZ_BUYER_CHARS where EZ_BUYER_CHARS_ID = ?", copy));
        // The copy's default replenishment type rows are removed along with it, leaving a count of
        // 0.
        assertEquals(0L, ((Number) app.value("select count(*) from EZ_BUYER_DEFLT_REPL_TYPE where EZ_BUYER_CHARS_ID = ?", copy)).longValue());
    }
}
