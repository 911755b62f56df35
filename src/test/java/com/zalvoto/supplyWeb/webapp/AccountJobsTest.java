package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Sign-in, the menu and the account screens, through the deployed web application.
 */
public class AccountJobsTest {

    /** Session gone or never signed in: the menu answers with the time-out page. */
    private static final String TIMED_OUT = "Your session has timed out";

    /** A new buyer user of Buyer One with the buyer's password (its own row, so tests may lock or change it). */
    private static void newBuyerUser(WebApp app, long id, String loginId) throws Exception {
        app.update("INSERT INTO EZ_USER_CONTACT (EZ_USER_CONTACT_ID, EZ_USER_TYPE_ID, EZ_BUYER_ID, EZ_RECORD_STATUS_ID,"
            + " EZ_DATE_FMT_GROUP_ID, EZ_THEME_ID, IN_LOCALE_ID, USER_NM, ADMIN_YN, LOGIN_ALLOWED_YN, CONTACT_ALLOWED_YN,"
            + " LOGIN_ID_TX, PASSWORD_TX, RETRY_QTY) SELECT ?, 2, 11001, 1, 1, 11001, 10000, ?, 'N', 'Y', 'Y', ?, PASSWORD_TX, 0"
            + " FROM EZ_USER_CONTACT WHERE LOGIN_ID_TX = 'BUYER'", Long.valueOf(id), loginId, loginId);
    }

    @Test
    public void eachSeededUserSignsInAndSeesTheirMenu() throws Exception {
        WebApp app = WebApp.get();
        String owner = app.signIn(WebApp.OWNER, WebApp.OWNER_PASSWORD).page;
        assertTrue(owner, owner.contains("Select user") && !owner.contains("Ship-froms"));
        String buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD).page;
        assertTrue(buyer, buyer.contains("Locked users") && !buyer.contains("Select user") && !buyer.contains("Ship-froms"));
        String supplier = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD).page;
        assertTrue(supplier, supplier.contains("Ship-froms") && supplier.contains("Change buyer"));
    }

    @Test
    public void wrongPasswordOrEmptyLoginIdShowsItsMessageAndSignsNobodyIn() throws Exception {
        WebApp.Browser browser = WebApp.get().browser();
        browser.post("/account/login", "loginIdTx", WebApp.BUYER, "passwordTx", "wrong");
        assertTrue(browser.page, browser.page.contains("The login ID or the password is not correct."));
        browser.get("/account/menu");
        assertTrue(browser.page, browser.page.contains(TIMED_OUT));
        browser.post("/account/login", "loginIdTx", "", "passwordTx", WebApp.BUYER_PASSWORD);
        assertTrue(browser.page, browser.page.contains("Please enter your login ID."));
        browser.get("/account/menu");
        assertTrue(browser.page, browser.page.contains(TIMED_OUT));
    }

    @Test
    public void aMenuTheUserLacksIsRefusedAndLogoutEndsTheSession() throws Exception {
        WebApp.Browser buyer = WebApp.get().signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        buyer.get("/account/showShipFromFilter");
        assertTrue(buyer.page, buyer.page.contains("You are not authorized to access this page."));
        buyer.get("/account/logout");
        assertTrue(buyer.page, buyer.page.contains("name=\"loginIdTx\""));
        buyer.get("/account/menu");
        assertTrue(buyer.page, buyer.page.contains(TIMED_OUT));
    }

    @Test
    public void repeatedFailuresLockTheUserUntilUnlocked() throws Exception {
        WebApp app = WebApp.get();
        newBuyerUser(app, 11901, "LOCKME");
        WebApp.Browser browser = app.browser();
        for (int i = 1; i < 5; i++) {
            browser.post("/account/login", "loginIdTx", "lockme", "passwordTx", "wrong" + i);
            assertTrue(browser.page, browser.page.contains("The login ID or the password is not correct."));
        }
        assertEquals(4L, ((Number) app.value("SELECT RETRY_QTY FROM EZ_USER_CONTACT WHERE EZ_USER_CONTACT_ID = 11901")).longValue());
        browser.post("/account/login", "loginIdTx", "lockme", "passwordTx", "wrong5");
        assertTrue(browser.page, browser.page.contains("This account is locked."));
        browser.post("/account/login", "loginIdTx", "lockme", "passwordTx", WebApp.BUYER_PASSWORD);
        assertTrue(browser.page, browser.page.contains("This account is locked."));

        WebApp.Browser admin = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        admin.get("/account/listLockedUsers");
        assertTrue(admin.page, admin.page.contains("LOCKME"));
        admin.post("/account/unlockUser", "userContactId", "11901");
        assertTrue(admin.page, !admin.page.contains("LOCKME"));
        app.signIn("LOCKME", WebApp.BUYER_PASSWORD);
    }

    @Test
    public void changePasswordNeedsTheCurrentOneAndThenSignsInWithTheNewOne() throws Exception {
        WebApp app = WebApp.get();
        newBuyerUser(app, 11902, "NEWPASS");
        WebApp.Browser browser = app.signIn("NEWPASS", WebApp.BUYER_PASSWORD);
        browser.post("/account/changePassword", "currentPasswordTx", "wrong", "newPasswordTx", "fresh123", "confirmPasswordTx", "fresh123");
        assertTrue(browser.page, browser.page.contains("The current password is not correct."));
        browser.post("/account/changePassword", "currentPasswordTx", WebApp.BUYER_PASSWORD, "newPasswordTx", "fresh123", "confirmPasswordTx", "fresh124");
        assertTrue(browser.page, browser.page.contains("The new password and its confirmation differ."));
        browser.post("/account/changePassword", "currentPasswordTx", WebApp.BUYER_PASSWORD, "newPasswordTx", "fresh123", "confirmPasswordTx", "fresh123");
        assertTrue(browser.page, browser.page.contains("Your password is changed."));
        app.signIn("NEWPASS", "fresh123");
    }

    @Test
    public void supplierAddsAndUpdatesShipFroms() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser supplier = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        String[] address = {"line1Tx", "9 Dock Lane", "cityTx", "Saginaw", "postalCodeTx", "48601", "ezCountryId", "11001",
            "ezStateProvinceId", "11001", "ezTimeZoneId", "11001", "ezWeightTypeId", "11002"};
        supplier.post("/account/insertShipFrom", concat(new String[] {"exShipFromIdTx", "sfa", "shipFromNm", "Saginaw Plant"}, address));
        supplier.post("/account/insertShipFrom", concat(new String[] {"exShipFromIdTx", "SFB", "shipFromNm", "Bay City Plant"}, address));
        assertTrue(supplier.page, supplier.page.contains("Saginaw Plant") && supplier.page.contains("Bay City Plant") && supplier.page.contains("SFA"));
        Object id = app.value("SELECT EZ_SHIP_FROM_ID FROM EZ_SHIP_FROM WHERE EZ_SUPPLIER_ID = 11001 AND EX_SHIP_FROM_ID_TX = 'SFA'");
        assertEquals("Saginaw", app.value("SELECT a.CITY_TX FROM EZ_SHIP_FROM s JOIN EZ_ADDRESS a ON a.EZ_ADDRESS_ID = s.EZ_ADDRESS_ID WHERE s.EZ_SHIP_FROM_ID = ?", id));

        supplier.post("/account/insertShipFrom", concat(new String[] {"exShipFromIdTx", "SFB", "shipFromNm", "Again"}, address));
        assertTrue(supplier.page, supplier.page.contains("This item already exists."));
        supplier.post("/account/insertShipFrom", concat(new String[] {"exShipFromIdTx", "SFC", "shipFromNm", ""}, address));
        assertTrue(supplier.page, supplier.page.contains("Please enter the ID, the name and the weight unit of the ship-from."));

        supplier.get("/account/showShipFromUpdate?ezShipFromId=" + id);
        assertTrue(supplier.page, supplier.page.contains("value=\"Saginaw Plant\""));
        supplier.post("/account/updateShipFrom", concat(new String[] {"ezShipFromId", String.valueOf(id), "exShipFromIdTx", "SFA", "shipFromNm", "Saginaw Works",
            "line1Tx", "10 Dock Lane", "ezWeightTypeId", "11001"}, new String[0]));
        assertTrue(supplier.page, supplier.page.contains("Saginaw Works") && !supplier.page.contains("Saginaw Plant"));
        assertEquals("10 Dock Lane", app.value("SELECT a.LINE1_TX FROM EZ_SHIP_FROM s JOIN EZ_ADDRESS a ON a.EZ_ADDRESS_ID = s.EZ_ADDRESS_ID WHERE s.EZ_SHIP_FROM_ID = ?", id));
        assertEquals(2L, ((Number) app.value("SELECT COUNT(*) FROM EZ_SHIP_FROM WHERE EZ_SUPPLIER_ID = 11001 AND EX_SHIP_FROM_ID_TX IN ('SFA', 'SFB')")).longValue());

        supplier.post("/account/deleteShipFrom", "ezShipFromId", String.valueOf(id));
        assertTrue(supplier.page, !supplier.page.contains("Saginaw Works") && supplier.page.contains("Bay City Plant"));
    }

    @Test
    public void supplierChangesBuyerAndOwnerActsAsAUser() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser supplier = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        supplier.get("/account/showChangeBuyer");
        assertTrue(supplier.page, supplier.page.contains("Buyer Two"));
        try {
            supplier.post("/account/changeBuyer", "ezBuyerSupplierId", "11002");
            assertTrue(supplier.page, supplier.page.contains("/account/logout"));
            assertEquals(11002L, ((Number) app.value("SELECT EZ_DEFAULT_BUYER_ID FROM EZ_USER_CONTACT WHERE EZ_USER_CONTACT_ID = 11003")).longValue());
        } finally {
            app.update("UPDATE EZ_USER_CONTACT SET EZ_DEFAULT_BUYER_ID = 11001 WHERE EZ_USER_CONTACT_ID = 11003");
        }
        supplier.post("/account/changeBuyer", "ezBuyerSupplierId", "11099");
        assertTrue(supplier.page, supplier.page.contains("This supplier has no active buyer to work with."));

        WebApp.Browser owner = app.signIn(WebApp.OWNER, WebApp.OWNER_PASSWORD);
        owner.get("/account/showSelectUser");
        assertTrue(owner.page, owner.page.contains("Buyer Admin"));
        owner.post("/account/selectUser", "ezUserContactId", "11002");
        assertTrue(owner.page, owner.page.contains("Locked users") && !owner.page.contains("Select user"));
    }

    private static String[] concat(String[] a, String[] b) {
        String[] all = new String[a.length + b.length];
        System.arraycopy(a, 0, all, 0, a.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }
}
