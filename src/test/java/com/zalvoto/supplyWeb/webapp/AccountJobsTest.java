/*
 * Drives the deployed web application end to end through WebApp, covering sign-in, menus, locking,
 * password change, supplier registration, ship-froms, transit times, preferences and switching
 * buyers. Every test gets the application from WebApp.get(), signs in or opens a browser, posts
 * form fields and reads the returned page. Effects that are stored are then checked with SQL
 * through app.value and app.count. Tests that need a user or link they can lock, expire or
 * register insert their own rows with ids from 11901 to 11905. The one change to a seeded user's
 * default buyer is undone in a finally block. Each assertion passes the page as its message, so a
 * failure shows what the server returned.
 */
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
        // Copies PASSWORD_TX from the seeded BUYER row, so the new user signs in with
        // WebApp.BUYER_PASSWORD. loginId is used as both USER_NM and LOGIN_ID_TX, and RETRY_QTY
        // starts at 0 so failed-login counting begins fresh.
        app.update("INSERT INTO EZ_USER_CONTACT (EZ_USER_CONTACT_ID, EZ_USER_TYPE_ID, EZ_BUYER_ID, EZ_RECORD_STATUS_ID,"
            + " EZ_DATE_FMT_GROUP_ID, EZ_THEME_ID, IN_LOCALE_ID, USER_NM, ADMIN_YN, LOGIN_ALLOWED_YN, CONTACT_ALLOWED_YN,"
            + " LOGIN_ID_TX, PASSWORD_TX, RETRY_QTY) SELECT ?, 2, 11001, 1, 1, 11001, 10000, ?, 'N', 'Y', 'Y', ?, PASSWORD_TX, 0"
            + " FROM EZ_USER_CONTACT WHERE LOGIN_ID_TX = 'BUYER'", Long.valueOf(id), loginId, loginId);
    }

    /**
     * The three seeded roles are told apart by menu entries. Select user is for the owner, Locked
     * users for the buyer, and Ship-froms with Change buyer for the supplier. Each role also lacks
     * the other roles' entries.
     */
    @Test
    public void eachSeededUserSignsInAndSeesTheirMenu() throws Exception {
        WebApp app = WebApp.get();
        String owner = app.signIn(WebApp.OWNER, WebApp.OWNER_PASSWORD).page;
        assertTrue(owner, owner.contains("Select user") && !owner.contains("Ship-froms"));
        String buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD).page;
        assertTrue(buyer, buyer.contains("Locked users") && !buyer.contains("Select user") && !buyer.contains("Ship-froms"));
        String supplier = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD).page;
        assertTrue(supplier, supplier.contains("Ship-froms") && supplier.contains("Change buyer"));

        // a supplier of two buyers chooses one on the login screen
        WebApp.Browser browser = app.browser();
        // The login ID is sent in lower case while the seeded ID is passed elsewhere as
        // WebApp.SUPPLIER, so this step relies on the login lookup ignoring case.
        browser.post("/account/login", "loginIdTx", "supplier", "passwordTx", WebApp.SUPPLIER_PASSWORD);
        // With two buyers, the page offers a buyer choice that posts to completeLogin instead of
        // showing the menu.
        assertTrue(browser.page, browser.page.contains("/account/completeLogin") && browser.page.contains("Buyer Two"));
        browser.post("/account/completeLogin", "ezBuyerSupplierId", "11002");
        assertTrue(browser.page, browser.page.contains("Ship-froms"));
        browser.get("/account/showChangeBuyer");
        // The buyer chosen at login, 11002, is the one marked checked on the change-buyer screen,
        // so the choice made in completeLogin is kept for the session.
        assertTrue(browser.page, browser.page.contains("value=\"11002\"\n  checked"));
    }

    @Test
    public void wrongPasswordOrEmptyLoginIdShowsItsMessageAndSignsNobodyIn() throws Exception {
        WebApp.Browser browser = WebApp.get().browser();
        // the login screen tells of the licence check, which refuses here (message 100246)
        browser.get("/account/showLogin");
        assertTrue(browser.page, browser.page.contains("The licence of this installation is not valid.") && !browser.page.contains("not found"));
        // A plain GET of the login action shows the form without the empty-login-ID message, so
        // validation runs only on a post.
        browser.get("/account/login");
        assertTrue(browser.page, browser.page.contains("name=\"passwordTx\"") && !browser.page.contains("Please enter"));
        browser.post("/account/login", "loginIdTx", WebApp.BUYER, "passwordTx", "wrong");
        assertTrue(browser.page, browser.page.contains("The login ID or the password is not correct."));
        // After a refused login the menu shows the time-out page, which proves no session was
        // signed in.
        browser.get("/account/menu");
        assertTrue(browser.page, browser.page.contains(TIMED_OUT));
        browser.post("/account/login", "loginIdTx", "", "passwordTx", WebApp.BUYER_PASSWORD);
        assertTrue(browser.page, browser.page.contains("Please enter your login ID."));
        browser.get("/account/menu");
        assertTrue(browser.page, browser.page.contains(TIMED_OUT));
    }

    @Test
    public void aMenuTheUserLacksIsRefusedAndLogoutEndsTheSession() throws Exception {
        // The buyer lacks the ship-from menu, so its page is refused while the session stays
        // signed in until logout.
        WebApp.Browser buyer = WebApp.get().signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        buyer.get("/account/showShipFromFilter");
        assertTrue(buyer.page, buyer.page.contains("You are not authorized to access this page."));
        buyer.get("/account/logout");
        assertTrue(buyer.page, buyer.page.contains("name=\"loginIdTx\""));
        buyer.get("/account/menu");
        // After logout the same browser gets the time-out page, so logout ends the session rather
        // than just showing the login form.
        assertTrue(buyer.page, buyer.page.contains(TIMED_OUT));
    }

    @Test
    public void repeatedFailuresLockTheUserUntilUnlocked() throws Exception {
        WebApp app = WebApp.get();
        // Uses its own user so that locking it leaves the seeded BUYER usable by the other tests.
        newBuyerUser(app, 11901, "LOCKME");
        WebApp.Browser browser = app.browser();
        // Four wrong passwords, wrong1 to wrong4, each give the ordinary message and raise
        // RETRY_QTY by one, from 0 to 4, as the next assertion checks.
        for (int i = 1; i < 5; i++) {
            browser.post("/account/login", "loginIdTx", "lockme", "passwordTx", "wrong" + i);
            assertTrue(browser.page, browser.page.contains("The login ID or the password is not correct."));
        }
        assertEquals(4L, ((Number) app.value("SELECT RETRY_QTY FROM EZ_USER_CONTACT WHERE EZ_USER_CONTACT_ID = 11901")).longValue());
        // The fifth failure, which takes the count past 4, switches the message to the lock
        // message.
        browser.post("/account/login", "loginIdTx", "lockme", "passwordTx", "wrong5");
        assertTrue(browser.page, browser.page.contains("This account is locked."));
        // Once locked, even the correct password is refused, so the lock is checked before the
        // password.
        browser.post("/account/login", "loginIdTx", "lockme", "passwordTx", WebApp.BUYER_PASSWORD);
        assertTrue(browser.page, browser.page.contains("This account is locked."));

        // The seeded buyer is an admin who sees the locked-users list, which includes users of its
        // own buyer such as LOCKME.
        WebApp.Browser admin = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        admin.get("/account/listLockedUsers");
        assertTrue(admin.page, admin.page.contains("LOCKME"));
        admin.post("/account/unlockUser", "userContactId", "11901");
        // After the unlock, LOCKME no longer appears on the returned list.
        assertTrue(admin.page, !admin.page.contains("LOCKME"));
        // Signs in with the correct password once unlocked. The returned browser is not inspected
        // here.
        app.signIn("LOCKME", WebApp.BUYER_PASSWORD);
    }

    @Test
    public void changePasswordNeedsTheCurrentOneAndThenSignsInWithTheNewOne() throws Exception {
        WebApp app = WebApp.get();
        newBuyerUser(app, 11902, "NEWPASS");
        // A past expiry date on the login forces the password change at the next sign-in.
        app.update("UPDATE EZ_USER_CONTACT SET LOGIN_EXPIRE_DT = TIMESTAMP '2001-01-01 00:00:00' WHERE EZ_USER_CONTACT_ID = 11902");
        WebApp.Browser browser = app.browser();
        browser.post("/account/login", "loginIdTx", "NEWPASS", "passwordTx", WebApp.BUYER_PASSWORD);
        // The expired user is sent to the change-password screen and not to the menu.
        assertTrue(browser.page, browser.page.contains("/account/showChangePassword") && !browser.page.contains("/account/menu"));
        // The checks run in order, so a wrong current password is reported before the new and
        // confirm fields are compared.
        browser.post("/account/changePassword", "currentPasswordTx", "wrong", "newPasswordTx", "fresh123", "confirmPasswordTx", "fresh123");
        assertTrue(browser.page, browser.page.contains("The current password is not correct."));
        browser.post("/account/changePassword", "currentPasswordTx", WebApp.BUYER_PASSWORD, "newPasswordTx", "fresh123", "confirmPasswordTx", "fresh124");
        assertTrue(browser.page, browser.page.contains("The new password and its confirmation differ."));
        // the password policy (on in the tests' deployment) refuses a password that holds the login id, as the user form does
        browser.post(browser.action("/account/changePassword"), browser.fields("/account/changePassword",
            "currentPasswordTx", WebApp.BUYER_PASSWORD, "newPasswordTx", "newpass1", "confirmPasswordTx", "newpass1"));
        // The new password newpass1 contains the login ID NEWPASS, compared regardless of case, so
        // the policy refuses it.
        assertTrue(browser.page, browser.page.contains("it must not contain the login ID"));
        // A refused change writes no password history row.
        assertEquals(0L, app.count("SELECT COUNT(*) FROM EZ_PASSWORD_HISTORY WHERE EZ_USER_CONTACT_ID = 11902"));
        // Posted through browser.action and browser.fields for the change-password form, as is the
        // refused attempt above.
        browser.post(browser.action("/account/changePassword"), browser.fields("/account/changePassword",
            "currentPasswordTx", WebApp.BUYER_PASSWORD, "newPasswordTx", "fresh123", "confirmPasswordTx", "fresh123"));
        assertTrue(browser.page, browser.page.contains("Your password is changed."));
        // A successful change clears LOGIN_EXPIRE_DT and writes exactly one history row.
        assertEquals(null, app.value("SELECT LOGIN_EXPIRE_DT FROM EZ_USER_CONTACT WHERE EZ_USER_CONTACT_ID = 11902"));
        assertEquals(1L, app.count("SELECT COUNT(*) FROM EZ_PASSWORD_HISTORY WHERE EZ_USER_CONTACT_ID = 11902"));
        app.signIn("NEWPASS", "fresh123");
    }

    @Test
    public void supplierAddsAndUpdatesShipFroms() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser supplier = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        // The address pairs are shared by every insert below. ezWeightTypeId is among them, so the
        // weight unit is always supplied.
        String[] address = {"line1Tx", "9 Dock Lane", "cityTx", "Saginaw", "postalCodeTx", "48601", "ezCountryId", "11001",
            "ezStateProvinceId", "11001", "ezTimeZoneId", "11001", "ezWeightTypeId", "11002"};
        // The ship-from ID is sent as lower-case sfa.
        supplier.post("/account/insertShipFrom", WebApp.with(new String[] {"exShipFromIdTx", "sfa", "shipFromNm", "Saginaw Plant"}, address));
        supplier.post("/account/insertShipFrom", WebApp.with(new String[] {"exShipFromIdTx", "SFB", "shipFromNm", "Bay City Plant"}, address));
        // SFA appears on the page, and the query below finds the row by SFA, so the ID is stored
        // in upper case.
        assertTrue(supplier.page, supplier.page.contains("Saginaw Plant") && supplier.page.contains("Bay City Plant") && supplier.page.contains("SFA"));
        Object id = app.value("SELECT EZ_SHIP_FROM_ID FROM EZ_SHIP_FROM WHERE EZ_SUPPLIER_ID = 11001 AND EX_SHIP_FROM_ID_TX = 'SFA'");
        assertEquals("Saginaw", app.value("SELECT a.CITY_TX FROM EZ_SHIP_FROM s JOIN EZ_ADDRESS a ON a.EZ_ADDRESS_ID = s.EZ_ADDRESS_ID WHERE s.EZ_SHIP_FROM_ID = ?", id));

        // SFB already exists for this supplier, so a second insert with a different name is
        // refused as a duplicate.
        supplier.post("/account/insertShipFrom", WebApp.with(new String[] {"exShipFromIdTx", "SFB", "shipFromNm", "Again"}, address));
        assertTrue(supplier.page, supplier.page.contains("This item already exists."));
        // An empty name is refused with the message that also names the ID and weight unit.
        supplier.post("/account/insertShipFrom", WebApp.with(new String[] {"exShipFromIdTx", "SFC", "shipFromNm", ""}, address));
        assertTrue(supplier.page, supplier.page.contains("Please enter the ID, the name and the weight unit of the ship-from."));
        // the state left empty on the page's form: refused, as the ship-from screen shows its address with the state
        supplier.get("/account/showShipFromNew");
        // the state is chosen by its name
        assertTrue(supplier.page, supplier.page.contains("<option value=\"11001\">Michigan</option>"));
        // The state is sent empty, so no row is written for SFD, as the count below confirms.
        supplier.post(supplier.action("/account/insertShipFrom"), supplier.fields("/account/insertShipFrom",
            "exShipFromIdTx", "SFD", "shipFromNm", "Midland Plant", "line1Tx", "1 Main Street", "cityTx", "Midland", "ezStateProvinceId", ""));
        assertTrue(supplier.page, supplier.page.contains("Please enter the state or province of the address."));
        assertEquals(0L, app.count("SELECT COUNT(*) FROM EZ_SHIP_FROM WHERE EZ_SUPPLIER_ID = 11001 AND EX_SHIP_FROM_ID_TX = 'SFD'"));

        // The update screen is opened by the ship-from's database id taken from the query above,
        // and it shows the stored name in the form.
        supplier.get("/account/showShipFromUpdate?ezShipFromId=" + id);
        assertTrue(supplier.page, supplier.page.contains("value=\"Saginaw Plant\""));
        // copyOfRange(address, 2, ...) drops the first pair, line1Tx and 9 Dock Lane. Putting 10
        // Dock Lane ahead of the rest gives one line1Tx with the new value plus the unchanged
        // city, state and other fields.
        supplier.post("/account/updateShipFrom", WebApp.with(new String[] {"ezShipFromId", String.valueOf(id), "exShipFromIdTx", "SFA", "shipFromNm", "Saginaw Works"},
            WebApp.with(new String[] {"line1Tx", "10 Dock Lane"}, java.util.Arrays.copyOfRange(address, 2, address.length))));
        assertTrue(supplier.page, supplier.page.contains("Saginaw Works") && !supplier.page.contains("Saginaw Plant"));
        assertEquals("10 Dock Lane", app.value("SELECT a.LINE1_TX FROM EZ_SHIP_FROM s JOIN EZ_ADDRESS a ON a.EZ_ADDRESS_ID = s.EZ_ADDRESS_ID WHERE s.EZ_SHIP_FROM_ID = ?", id));
        // Still exactly two rows for SFA and SFB, so the update changed the existing row instead
        // of inserting another.
        assertEquals(2L, ((Number) app.value("SELECT COUNT(*) FROM EZ_SHIP_FROM WHERE EZ_SUPPLIER_ID = 11001 AND EX_SHIP_FROM_ID_TX IN ('SFA', 'SFB')")).longValue());

        // After the delete, the list keeps the other ship-from and drops the deleted one.
        supplier.post("/account/deleteShipFrom", "ezShipFromId", String.valueOf(id));
        assertTrue(supplier.page, !supplier.page.contains("Saginaw Works") && supplier.page.contains("Bay City Plant"));
    }

    @Test
    public void aSupplierWithoutShipFromRegistersOneAtSignIn() throws Exception {
        WebApp app = WebApp.get();
        // A new supplier 11902 is linked to buyer 11001 with an admin user 11903, and no ship-from
        // rows are inserted for it.
        app.update("INSERT INTO EZ_SUPPLIER (EZ_SUPPLIER_ID, SUPPLIER_NM, RECONCILE_YN) VALUES (11902, 'Fresh Supplier', 'N')");
        app.update("INSERT INTO EZ_BUYER_SUPPLIER (EZ_BUYER_SUPPLIER_ID, EZ_BUYER_ID, EZ_SUPPLIER_ID, EZ_RECORD_STATUS_ID, BUYER_SUPPLIER_NM)"
            + " VALUES (11903, 11001, 11902, 1, 'Fresh Supplier')");
        // The user row copies the SUPPLIER row's PASSWORD_TX, so it signs in with
        // WebApp.SUPPLIER_PASSWORD.
        app.update("INSERT INTO EZ_USER_CONTACT (EZ_USER_CONTACT_ID, EZ_USER_TYPE_ID, EZ_SUPPLIER_ID, EZ_RECORD_STATUS_ID, EZ_DATE_FMT_GROUP_ID,"
            + " EZ_THEME_ID, IN_LOCALE_ID, USER_NM, ADMIN_YN, LOGIN_ALLOWED_YN, CONTACT_ALLOWED_YN, LOGIN_ID_TX, PASSWORD_TX, RETRY_QTY)"
            + " SELECT 11903, 3, 11902, 1, 1, 11001, 10000, 'Fresh', 'Y', 'Y', 'Y', 'FRESHSUP', PASSWORD_TX, 0 FROM EZ_USER_CONTACT WHERE LOGIN_ID_TX = 'SUPPLIER'");
        WebApp.Browser browser = app.browser();
        browser.post("/account/login", "loginIdTx", "freshsup", "passwordTx", WebApp.SUPPLIER_PASSWORD);
        // A supplier with no ship-from is sent to the registration of one instead of the menu.
        assertTrue(browser.page, browser.page.contains("/account/showRegisterShipFrom") && !browser.page.contains("/account/menu"));
        browser.get("/account/showRegisterShipFrom");
        assertTrue(browser.page, browser.page.contains("/account/registerShipFrom"));
        // Only the ID, the name and the weight unit are posted, and that is enough to register the
        // ship-from and go on to the menu.
        browser.post("/account/registerShipFrom", "exShipFromIdTx", "F1", "shipFromNm", "Fresh Plant", "ezWeightTypeId", "11001");
        assertTrue(browser.page, browser.page.contains("/account/menu"));
        assertEquals("Fresh Plant", app.value("SELECT SHIP_FROM_NM FROM EZ_SHIP_FROM WHERE EZ_SUPPLIER_ID = 11902"));
    }

    /** From a buyer's invitation link on the login page, through the registration ID page, to the company page. */
    private static void openCompanyPage(WebApp.Browser browser, String ezBuyerSupplierId, String registrationIdTx, String key) throws Exception {
        // The invitation link names buyer 11002 and the buyer-supplier row, and the wizard link
        // below is taken from the page it returns.
        browser.get("/account/login?ezBuyerId=11002&ezBuyerSupplierId=" + ezBuyerSupplierId);
        // The path is given as it appears in the page's markup, with &amp; between the parameters.
        browser.get(browser.href("/account/showSupplierRegistration?uiWizardId=2&amp;stepNo=1"));
        assertTrue(browser.page, browser.page.contains("Registration ID") && browser.page.contains("Company"));
        browser.post(browser.action("/account/showBuyerSupplierInfo"),
            browser.fields("/account/showBuyerSupplierInfo", "registrationIdTx", registrationIdTx, "registrationKeyTx", key));
        // The company page is asserted whatever key was entered, so a wrong key is refused only
        // when the company is created.
        assertTrue(browser.page, browser.page.contains("Buyer Two") && browser.page.contains("/account/createSupplier")
            && browser.page.contains("<select name=\"ezStateProvinceId\">") && browser.page.contains(">Michigan</option>"));
    }

    @Test
    public void anInvitedSupplierSignsUpAndItsNewUserSignsIn() throws Exception {
        WebApp app = WebApp.get();
        // invited by Buyer Two: registration id REG11904, key supplier123 (stored as its hash)
        app.update("INSERT INTO EZ_BUYER_SUPPLIER (EZ_BUYER_SUPPLIER_ID, EZ_BUYER_ID, EZ_RECORD_STATUS_ID, BUYER_SUPPLIER_NM,"
            + " REGISTRATION_ID_TX, REGISTRATION_KEY_TX, REGISTRATION_COMPLETE_YN) SELECT 11904, 11002, 1, 'New Supplier', 'REG11904', PASSWORD_TX, 'N'"
            + " FROM EZ_USER_CONTACT WHERE LOGIN_ID_TX = 'SUPPLIER'");
        WebApp.Browser browser = app.browser();
        // The registration ID is entered in lower case against the stored REG11904, so matching
        // ignores case.
        openCompanyPage(browser, "11904", "reg11904", "wrong");
        browser.post(browser.action("/account/createSupplier"), browser.fields("/account/createSupplier", "supplierNm", "New Supplier Inc"));
        assertTrue(browser.page, browser.page.contains("The registration ID or key is not correct."));
        // The second attempt uses the valid key, and the company form is then built from the page
        // it returns.
        openCompanyPage(browser, "11904", "reg11904", WebApp.SUPPLIER_PASSWORD);
        String[] company = browser.fields("/account/createSupplier", "supplierNm", "New Supplier Inc", "line1Tx", "5 New Road", "cityTx", "Lansing");
        // The action and fields are kept so the same company can be posted again after
        // registration is complete.
        String createSupplier = browser.action("/account/createSupplier");
        browser.post(createSupplier, company);
        // Finds the supplier created by createSupplier through the invitation row, which it fills
        // in and marks complete.
        Object ezSupplierId = app.value("SELECT EZ_SUPPLIER_ID FROM EZ_BUYER_SUPPLIER WHERE EZ_BUYER_SUPPLIER_ID = 11904 AND REGISTRATION_COMPLETE_YN = 'Y'");
        assertEquals("New Supplier Inc", app.value("SELECT SUPPLIER_NM FROM EZ_SUPPLIER WHERE EZ_SUPPLIER_ID = ?", ezSupplierId));

        // "Set up your user": the user form of the registration wizard, for a visitor not signed in;
        // its scripts load from the version the text bundle names
        browser.get(browser.href("/security/showUser?registration=Y"));
        // The user form carries the new supplier's id in bORsId even though no one is signed in.
        assertTrue(browser.page, browser.status == 200 && browser.page.contains("name=\"userForm\"") && browser.page.contains("name=\"bORsId\" value=\"" + ezSupplierId + "\""));
        java.util.regex.Matcher script = java.util.regex.Pattern.compile("src=\"\\.\\./(js/en/en_US/1/ValidationRoutines\\.js)\"").matcher(browser.page);
        assertTrue(browser.page, script.find());
        // The script is fetched by a separate browser with no session, so the path must be served
        // without sign-in.
        WebApp.Browser scripts = app.browser();
        scripts.get("/" + script.group(1));
        assertTrue(scripts.page, scripts.status == 200 && scripts.page.contains("function "));
        String[] user = {"userName", "New Admin", "loginId", "NEWSUPADMIN", "userPassword", "Lansing26", "confirmPassword", "Lansing26",
            "WORKEMAIL", "admin@newsupplier.example"};
        // In the pairs, index 2 is loginId and index 3 its value, so the copy swaps NEWSUPADMIN
        // for the seeded login SUPPLIER.
        String[] taken = user.clone();
        taken[3] = "SUPPLIER";
        taken = browser.fields("", taken);
        user = browser.fields("", user);
        // Next posts the form to the wizard's next step (this.form.action in its onClick)
        java.util.regex.Matcher next = java.util.regex.Pattern.compile("name=\"nextButton\"[^>]*this\\.form\\.action='\\.\\.(/[^']*)'").matcher(browser.page);
        assertTrue(browser.page, next.find());
        // a login ID that is taken sends the form back with its message
        browser.post(next.group(1), taken);
        // The taken login ID sends back the same form, still with its Next button.
        assertTrue(browser.page, browser.page.contains("A user with this login ID already exists.") && browser.page.contains("name=\"nextButton\""));
        browser.post(next.group(1), user);
        assertTrue(browser.page, browser.page.contains("The user has been saved."));
        // Exactly one admin user now belongs to the new supplier.
        assertEquals(1L, app.count("SELECT COUNT(*) FROM EZ_USER_CONTACT WHERE EZ_SUPPLIER_ID = ? AND ADMIN_YN = 'Y'", ezSupplierId));
        // the new user is signed in and registers its first ship-from, then goes on to the menu
        browser.get(browser.href("/account/showRegisterShipFrom"));
        browser.post(browser.action("/account/registerShipFrom"), browser.fields("/account/registerShipFrom",
            "exShipFromIdTx", "NS1", "shipFromNm", "Lansing Plant", "line1Tx", "5 New Road", "cityTx", "Lansing", "ezStateProvinceId", "11001"));
        browser.get(browser.href("/account/menu"));
        assertTrue(browser.page, browser.page.contains("Ship-froms") && browser.page.contains("/account/logout"));
        // Signs in afresh in another session with the login ID in lower case, to show the new
        // user's password works.
        String menu = app.signIn("newsupadmin", "Lansing26").page;
        assertTrue(menu, menu.contains("Ship-froms"));
        assertEquals("Lansing Plant", app.value("SELECT SHIP_FROM_NM FROM EZ_SHIP_FROM WHERE EZ_SUPPLIER_ID = ?", ezSupplierId));
        // Posting the stored company form again after completion is refused.
        browser.post(createSupplier, company);
        assertTrue(browser.page, browser.page.contains("This supplier is registered already."));

        // a supplier with users already, invited by another buyer, is asked before another user is set up
        app.update("INSERT INTO EZ_BUYER_SUPPLIER (EZ_BUYER_SUPPLIER_ID, EZ_BUYER_ID, EZ_SUPPLIER_ID, EZ_RECORD_STATUS_ID, BUYER_SUPPLIER_NM,"
            + " REGISTRATION_ID_TX, REGISTRATION_KEY_TX, REGISTRATION_COMPLETE_YN) SELECT 11905, 11002, 11001, 1, 'Supplier One', 'REG11905', PASSWORD_TX, 'N'"
            + " FROM EZ_USER_CONTACT WHERE LOGIN_ID_TX = 'SUPPLIER'");
        WebApp.Browser other = app.browser();
        openCompanyPage(other, "11905", "REG11905", WebApp.SUPPLIER_PASSWORD);
        // Posts the company form with no changed fields, since the supplier already exists.
        other.post(other.action("/account/createSupplier"), other.fields("/account/createSupplier"));
        other.get(other.href("/account/showAskToShowUser?ezSupplierId=11001"));
        // The ask page links to the user form with the existing supplier's id, instead of going
        // straight to it.
        assertTrue(other.page, other.page.contains("/security/showUser?registration=Y") && other.page.contains("bORsId=11001"));
    }

    @Test
    public void supplierSetsATransitTimeFromAShipFrom() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser supplier = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        // Opens the new transit-time form for ship-from 11002, which lists the facility's ship-to,
        // Buyer One Dock.
        supplier.get("/account/showTransitTime?formAction=new&ezShipFromId=11002&facility=11001");
        assertTrue(supplier.page, supplier.page.contains("Buyer One Dock"));
        supplier.post("/account/submitTransitTime", "formAction", "new", "ezShipFromId", "11002", "facility", "11001", "ezShipToId", "11001",
            "inTransitDaysNo", "2", "inTransitHoursNo", "5", "dock", "D1");
        // The saved days and hours show on the list as 2 5.
        assertTrue(supplier.page, supplier.page.contains("Buyer One Dock") && supplier.page.contains("2 5"));
        // The association created for this ship-from and ship-to pair is the key used by the
        // update below.
        Object assn = app.value("SELECT EZ_SHIP_ASSN_ID FROM EZ_SHIP_ASSN WHERE EZ_SHIP_FROM_ID = 11002 AND EZ_SHIP_TO_ID = 11001");
        // Posting new for the same pair again is refused as a duplicate.
        supplier.post("/account/submitTransitTime", "formAction", "new", "ezShipFromId", "11002", "facility", "11001", "ezShipToId", "11001", "inTransitDaysNo", "4");
        assertTrue(supplier.page, supplier.page.contains("This item already exists."));
        // The update names the association and not the pair, and it changes only the transit days,
        // which are stored in SC_SHIPPER_DEFAULTS.
        supplier.post("/account/submitTransitTime", "formAction", "update", "ezShipFromId", "11002", "shipAssnId", String.valueOf(assn), "inTransitDaysNo", "3");
        assertEquals(3L, ((Number) app.value("SELECT IN_TRANSIT_DAYS_NO FROM SC_SHIPPER_DEFAULTS WHERE EZ_SHIP_ASSN_ID = ?", assn)).longValue());
    }

    @Test
    public void supplierSavesItsPreferences() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser supplier = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        supplier.get("/account/getSupplierPrefs");
        // The form is filled from the seeded supplier, with its state preselected.
        assertTrue(supplier.page, supplier.page.contains("value=\"Supplier One\"") && supplier.page.contains("value=\"3 Supplier Street\"")
            && supplier.page.contains("<option value=\"11001\" selected>Michigan</option>"));
        // An empty supplier name is refused before anything is saved.
        supplier.post("/account/saveSupplierPrefs", "supplierNm", "", "line1Tx", "4 Supplier Street");
        assertTrue(supplier.page, supplier.page.contains("Please enter the name of the supplier."));
        supplier.post("/account/saveSupplierPrefs", "supplierNm", "Supplier One", "exDunsNoTx", "123456789", "line1Tx", "3 Supplier Street",
            "cityTx", "Flint", "ezStateProvinceId", "11001", "ezCountryId", "11001", "ezTimeZoneId", "11001", "lastShipperNo", "500", "psswdExpDaysNo", "60", "nextLabelSerial", "100", "maxLabelSerial", "9999");
        assertTrue(supplier.page, supplier.page.contains("The supplier account is saved."));
        assertEquals(500L, ((Number) app.value("SELECT LAST_SHIPPER_NO FROM EZ_SUPPLIER_PREFS WHERE EZ_SUPPLIER_ID = 11001")).longValue());
        // nextLabelSerial is stored as NEXT_SERIAL_NO in BC_CONTROL for buyer-supplier 11001.
        assertEquals(100L, ((Number) app.value("SELECT NEXT_SERIAL_NO FROM BC_CONTROL WHERE EZ_BUYER_SUPPLIER_ID = 11001")).longValue());
    }

    @Test
    public void supplierChangesBuyerAndOwnerActsAsAUser() throws Exception {
        WebApp app = WebApp.get();
        WebApp.Browser supplier = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        supplier.get("/account/showChangeBuyer");
        assertTrue(supplier.page, supplier.page.contains("Buyer Two"));
        // The seeded user 11003's default buyer is changed, and the finally block puts 11001 back
        // even when an assertion fails.
        try {
            supplier.post("/account/changeBuyer", "ezBuyerSupplierId", "11002");
            assertTrue(supplier.page, supplier.page.contains("/account/logout"));
            assertEquals(11002L, ((Number) app.value("SELECT EZ_DEFAULT_BUYER_ID FROM EZ_USER_CONTACT WHERE EZ_USER_CONTACT_ID = 11003")).longValue());
        } finally {
            app.update("UPDATE EZ_USER_CONTACT SET EZ_DEFAULT_BUYER_ID = 11001 WHERE EZ_USER_CONTACT_ID = 11003");
        }
        // 11099 is not an active buyer of this supplier, so the change is refused with its
        // message.
        supplier.post("/account/changeBuyer", "ezBuyerSupplierId", "11099");
        assertTrue(supplier.page, supplier.page.contains("This supplier has no active buyer to work with."));

        WebApp.Browser owner = app.signIn(WebApp.OWNER, WebApp.OWNER_PASSWORD);
        owner.get("/account/showSelectUser");
        assertTrue(owner.page, owner.page.contains("Buyer Admin"));
        // The owner acting as user 11002 gets the buyer menu seen in the first test, without
        // Select user.
        owner.post("/account/selectUser", "ezUserContactId", "11002");
        assertTrue(owner.page, owner.page.contains("Locked users") && !owner.page.contains("Select user"));
    }
}
