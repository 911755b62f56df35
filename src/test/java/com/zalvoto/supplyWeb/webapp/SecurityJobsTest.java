/*
 * End-to-end security administration tests that drive the deployed application over HTTP as the
 * seeded buyer, supplier and owner, then check the outcome both on the returned page and in the
 * database through app.value and app.count. The static app is set once before any test runs, and
 * every test signs in afresh, so each starts from its own session. New users are posted through
 * addUser, which adds the preference ids that preferences reads from the seeded tables. Each test
 * uses its own login ids, role names and group names, so the tests share the seeded data but not
 * the rows they create.
 */
package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The jobs of security administration, run through the deployed application from the
 * menu of the seeded buyer and owner: users, owner administrators, roles, restriction groups.
 */
public class SecurityJobsTest {

    /**
     * Shared by every test and the static helpers, so it must be set by deploy before any of them
     * runs.
     */
    private static WebApp app;

    @BeforeClass
    public static void deploy() throws Exception {
        // Set in a BeforeClass method because preferences and userId are static and read it; an
        // instance field would not be reachable from them.
        app = WebApp.get();
    }

    /** The form fields every user needs besides name, login and password (ids from the seeded tables). */
    private static String[] preferences() throws Exception {
        // Each id is the lowest one in its seeded table, so a fresh user always gets a row that
        // exists, whatever ids the seed assigns.
        return new String[] {
            "dateFormat", String.valueOf(app.value("SELECT MIN(EZ_DATE_FMT_GROUP_ID) FROM EZ_DATE_FMT_GROUP")),
            "language", String.valueOf(app.value("SELECT MIN(IN_LOCALE_ID) FROM IN_LOCALE")),
            "theme", String.valueOf(app.value("SELECT MIN(EZ_THEME_ID) FROM EZ_THEME")),
            "numberFormat", "1"};
    }

    /**
     * Posts the new-user form: the preference ids, then formAction new with userContactId -1, then
     * the login, name and the password twice as confirmation. The pairs in more are added last,
     * for the role, restriction group or owner-side fields some tests need.
     */
    private static void addUser(WebApp.Browser b, String action, String loginId, String name, String password, String... more) throws Exception {
        b.post(action, WebApp.with(WebApp.with(preferences(), "formAction", "new", "userContactId", "-1", "userType", "user",
            "loginId", loginId, "userName", name, "userPassword", password, "confirmPassword", password), more));
    }

    private static Object userId(String loginId) throws Exception {
        return app.value("SELECT EZ_USER_CONTACT_ID FROM EZ_USER_CONTACT WHERE LOGIN_ID_TX = ?", loginId);
    }

    /**
     * The administrator's list shows both new users, and each is stored under the administrator's
     * own buyer id. Signing in as each user shows that the password given on the form is the one
     * that works.
     */
    @Test
    public void buyerAdministratorAddsUpdatesAndDeletesUsers() throws Exception {
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        assertTrue(b.page, b.page.contains("../security/listUsers"));
        b.get("/security/showAdminUser?formAction=new");
        assertEquals(b.page, 200, b.status);
        assertTrue(b.page, b.page.contains("submitAdminUser"));

        addUser(b, "/security/submitAdminUser", "JOBUSER1", "First job user", "first1pw");
        addUser(b, "/security/submitAdminUser", "JOBUSER2", "Second job user", "second2pw");
        assertTrue(b.page, b.page.contains("JOBUSER1") && b.page.contains("JOBUSER2"));
        Object buyer = app.value("SELECT EZ_BUYER_ID FROM EZ_USER_CONTACT WHERE LOGIN_ID_TX = ?", WebApp.BUYER);
        assertEquals(buyer, app.value("SELECT EZ_BUYER_ID FROM EZ_USER_CONTACT WHERE LOGIN_ID_TX = 'JOBUSER2'"));
        app.signIn("JOBUSER1", "first1pw");
        app.signIn("JOBUSER2", "second2pw");

        // Edit uses the same action as create, with formAction edit and the user's real id. The
        // administrator's own password goes in currentPassword, and the new password for JOBUSER1
        // is set in the same post.
        b.post("/security/submitAdminUser", WebApp.with(preferences(), "formAction", "edit", "userContactId", String.valueOf(userId("JOBUSER1")),
            "userType", "user", "loginId", "JOBUSER1", "userName", "Renamed job user", "currentPassword", WebApp.BUYER_PASSWORD,
            "userPassword", "renamed1pw"));
        assertTrue(b.page, b.page.contains("Renamed job user"));
        assertEquals("Renamed job user", app.value("SELECT USER_NM FROM EZ_USER_CONTACT WHERE LOGIN_ID_TX = 'JOBUSER1'"));
        app.signIn("JOBUSER1", "renamed1pw");

        // The page no longer lists JOBUSER2, but the row stays, with its record status set to 2,
        // as the assertion below checks.
        b.post("/security/deleteUser", "formAction", "edit", "userContactId", String.valueOf(userId("JOBUSER2")));
        assertFalse(b.page, b.page.contains("JOBUSER2"));
        assertEquals(2L, ((Number) app.value("SELECT EZ_RECORD_STATUS_ID FROM EZ_USER_CONTACT WHERE LOGIN_ID_TX = 'JOBUSER2'")).longValue());

        // a login id that is taken: the form again, with its message
        addUser(b, "/security/submitAdminUser", "JOBUSER1", "Another job user", "another1pw");
        assertTrue(b.page, b.page.contains("A user with this login ID already exists."));
        assertEquals(1L, ((Number) app.value("SELECT COUNT(*) FROM EZ_USER_CONTACT WHERE LOGIN_ID_TX = 'JOBUSER1'")).longValue());
    }

    @Test
    public void passwordThatBreaksThePolicyStoresNoUser() throws Exception {
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        // The password contains the login id only in lower case ("jobpolicy" in "myjobpolicy1"),
        // so the refusal shows that the policy compares the two without regard to case.
        addUser(b, "/security/submitAdminUser", "JOBPOLICY", "Policy job user", "myjobpolicy1");
        assertTrue(b.page, b.page.contains("The password does not meet the password policy: it must not contain the login ID."));
        assertEquals(0L, ((Number) app.value("SELECT COUNT(*) FROM EZ_USER_CONTACT WHERE LOGIN_ID_TX = 'JOBPOLICY'")).longValue());
    }

    @Test
    public void ownerAddsAnAdministratorOfTheBuyer() throws Exception {
        WebApp.Browser b = app.signIn(WebApp.OWNER, WebApp.OWNER_PASSWORD);
        assertTrue(b.page, b.page.contains("../owner/listBuyerSupplier"));
        Object buyer = app.value("SELECT EZ_BUYER_ID FROM EZ_USER_CONTACT WHERE LOGIN_ID_TX = ?", WebApp.BUYER);
        b.get("/owner/listBuyerSupplier");
        // The owner's list links each buyer's administrators with a B prefix before the buyer id;
        // the new-user form below is opened for that same buyer through buyerORsupplier and
        // bORsId.
        assertTrue(b.page, b.page.contains("listAdminUsers?buyerSupplier=B" + buyer));
        b.get("/security/showAdminUser?formAction=new&buyerORsupplier=B&bORsId=" + buyer);
        assertTrue(b.page, b.page.contains("submitOwnerAdminUser"));

        // The extra admin Y pair makes the new user an administrator, checked by ADMIN_YN and by
        // the user-list entry on its own menu.
        addUser(b, "/security/submitOwnerAdminUser", "JOBADMIN", "Job administrator", "ownerset1", "admin", "Y",
            "buyerORsupplier", "B", "bORsId", String.valueOf(buyer));
        assertTrue(b.page, b.page.contains("JOBADMIN"));
        assertEquals("Y", app.value("SELECT ADMIN_YN FROM EZ_USER_CONTACT WHERE LOGIN_ID_TX = 'JOBADMIN'"));
        assertEquals(buyer, app.value("SELECT EZ_BUYER_ID FROM EZ_USER_CONTACT WHERE LOGIN_ID_TX = 'JOBADMIN'"));
        String menu = app.signIn("JOBADMIN", "ownerset1").page;
        assertTrue(menu, menu.contains("../security/listUsers"));

        Object admin = userId("JOBADMIN");
        // The owner's delete takes the buyer pair along with the user id, and, as with the buyer's
        // own delete, the row keeps existing with record status 2.
        b.post("/owner/deleteUserFromOwner", "formAction", "edit", "userContactId", String.valueOf(admin), "buyerORsupplier", "B",
            "bORsId", String.valueOf(buyer));
        assertFalse(b.page, b.page.contains("JOBADMIN"));
        assertEquals(2L, ((Number) app.value("SELECT EZ_RECORD_STATUS_ID FROM EZ_USER_CONTACT WHERE EZ_USER_CONTACT_ID = ?", admin)).longValue());
    }

    /** A new role named as one the buyer has is refused (13043), and no second role is stored. */
    @Test
    public void roleNameTakenIsRefused() throws Exception {
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        String list = b.href("security/listRoles");
        // The same name is submitted twice, each time by the route a user takes: role list,
        // new-role link, then the form's own action. The first pass creates the role and the
        // second is refused.
        for (int i = 0; i < 2; i++) {
            b.get(list);
            b.get(b.href("showRole?formAction=new"));
            b.post(b.action("updateRole"), b.fields("updateRole", "roleName", "Role taken"));
        }
        b.assertShows("A role with this name already exists.");
        assertEquals(1L, app.count("SELECT COUNT(*) FROM SE_ROLE WHERE ROLE_NM = 'Role taken'"));
    }

    @Test
    public void roleWithModulesLimitsTheMenuOfItsUsers() throws Exception {
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        assertTrue(b.page, b.page.contains("../security/listRoles"));
        // A roleId of -1 creates the role; the id is then looked up by name, because the page only
        // shows it inside links.
        b.post("/security/updateRole", "roleId", "-1", "roleName", "Job role");
        Object role = app.value("SELECT SE_ROLE_ID FROM SE_ROLE WHERE ROLE_NM = 'Job role'");
        assertTrue(b.page, b.page.contains("modifyRole?roleId=" + role + "&amp;moduleCatId=13001"));
        b.get("/security/modifyRole?roleId=" + role + "&moduleCatId=13001");
        assertTrue(b.page, b.page.contains("Stylesheets"));
        // Posting the module under selectedModules stores one SE_ROLE_MODULE row for it, and the
        // role window then lists it.
        b.post("/security/updateRoleModule", "roleId", String.valueOf(role), "selectedModules", "13001");
        assertEquals(13001L, ((Number) app.value("SELECT SE_MODULE_ID FROM SE_ROLE_MODULE WHERE SE_ROLE_ID = ?", role)).longValue());
        b.get("/security/showRoleWindow?roleId=" + role);
        assertTrue(b.page, b.page.contains("<li>Stylesheets</li>"));
        // Renaming keeps the same role id, so the module and any user given the role afterwards
        // stay attached to it.
        b.post("/security/updateRole", "roleId", String.valueOf(role), "roleName", "Job role renamed");
        assertTrue(b.page, b.page.contains("Job role renamed"));

        addUser(b, "/security/submitAdminUser", "JOBROLEUSER", "Job role user", "jobrole1", "role", String.valueOf(role));
        String menu = app.signIn("JOBROLEUSER", "jobrole1").page;
        // The user's menu holds the stylesheet entry its role grants and no user administration,
        // so the role alone decides what this user sees.
        assertTrue(menu, menu.contains("../buyer/stylesheetFilter"));
        assertFalse(menu, menu.contains("../security/listUsers"));

        // changed: without the module its menu entry goes
        b.post("/security/updateRoleModule", "roleId", String.valueOf(role), "availableModules", "13001");
        assertEquals(0L, ((Number) app.value("SELECT COUNT(*) FROM SE_ROLE_MODULE WHERE SE_ROLE_ID = ?", role)).longValue());
        menu = app.signIn("JOBROLEUSER", "jobrole1").page;
        assertFalse(menu, menu.contains("../buyer/stylesheetFilter"));

        // JOBROLEUSER holds the role: the database refuses its delete (EZ_USER_CONTACT's key on SE_ROLE), and the role keeps its module
        b.post("/security/updateRoleModule", "roleId", String.valueOf(role), "selectedModules", "13001");
        b.get(b.href("security/listRoles"));
        assertTrue(b.page, b.page.contains("name=\"roleId\" value=\"" + role + "\""));
        // The delete form's action is taken from the list page, while the role id and deleteType D
        // are posted directly.
        b.post(b.action("deleteRole"), "roleId", String.valueOf(role), "deleteType", "D");
        assertTrue(b.page, b.page.contains("The role is still in use and cannot be deleted.") && b.page.contains("Job role renamed"));
        assertEquals(1L, ((Number) app.value("SELECT COUNT(*) FROM SE_ROLE WHERE SE_ROLE_ID = ?", role)).longValue());
        assertEquals(1L, app.count("SELECT COUNT(*) FROM SE_ROLE_MODULE WHERE SE_ROLE_ID = ?", role));

        // a role no user holds is deleted, and stays deleted for another connection (app.count opens its own)
        b.post("/security/updateRole", "roleId", "-1", "roleName", "Job role unused");
        Object unused = app.value("SELECT SE_ROLE_ID FROM SE_ROLE WHERE ROLE_NM = 'Job role unused'");
        b.get(b.href("security/listRoles"));
        b.post(b.action("deleteRole"), "roleId", String.valueOf(unused), "deleteType", "D");
        assertTrue(b.page, b.page.contains("The role has been deleted.") && !b.page.contains("Job role unused"));
        assertEquals(0L, app.count("SELECT COUNT(*) FROM SE_ROLE WHERE SE_ROLE_ID = ?", unused));
    }

    /** The module of a seeded menu (category Menus) grants a role's user that menu's entries and no other menu's. */
    @Test
    public void roleGrantsTheMenusOfItsModules() throws Exception {
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.post("/security/updateRole", "roleId", "-1", "roleName", "Demand role");
        Object role = app.value("SELECT SE_ROLE_ID FROM SE_ROLE WHERE ROLE_NM = 'Demand role'");
        b.get(b.href("moduleCatId=37002"));
        // The module's id is read from its checkbox on the Menus category page rather than fixed
        // in the test; the same page must also offer the Setup and Event console modules.
        java.util.regex.Matcher demand = java.util.regex.Pattern.compile("value=\"(\\d+)\"> Add:\\s*Purchase orders and releases<").matcher(b.page);
        assertTrue(b.page, demand.find() && b.page.contains("Setup</label>") && b.page.contains("Event console</label>"));
        b.post(b.action("updateRoleModule"), b.fields("updateRoleModule", "selectedModules", demand.group(1)));
        addUser(b, "/security/submitAdminUser", "JOBDEMANDUSER", "Demand user", "demand37", "role", String.valueOf(role));
        String menu = app.signIn("JOBDEMANDUSER", "demand37").page;
        assertTrue(menu, menu.contains("../release/viewFilterRelease") && menu.contains("../account/logout"));
        // The role grants only the release entries and sign-out; facility setup and the event
        // console belong to other modules and stay off the menu.
        assertFalse(menu, menu.contains("../buyer/showFacilityFilter") || menu.contains("../emcBuyer/listEvents"));

        // the seeded Buyer administrator role grants every menu of a buyer, the Stylesheets module's too
        b.get("/security/showAdminUser?formAction=new");
        // The seeded Buyer administrator role has id 11001 and appears as an option on the
        // new-user form, so it can be chosen by that id.
        assertTrue(b.page, b.page.contains("<option value=\"11001\" > Buyer administrator</option>"));
        addUser(b, "/security/submitAdminUser", "JOBBUYERADMIN", "Buyer administrator user", "badmin37", "role", "11001");
        menu = app.signIn("JOBBUYERADMIN", "badmin37").page;
        assertTrue(menu, menu.contains("../release/viewFilterRelease") && menu.contains("../buyer/showFacilityFilter")
            && menu.contains("../emcBuyer/listEvents") && menu.contains("../buyer/stylesheetFilter"));

        // the supplier's roles have the supplier's menus
        WebApp.Browser supplier = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        supplier.post("/security/updateRole", "roleId", "-1", "roleName", "Shipping role");
        // A supplier's role page shows modules of a different category (37003), which lists
        // shipping next to purchase orders and releases.
        supplier.get(supplier.href("moduleCatId=37003"));
        assertTrue(supplier.page, supplier.page.contains("Shipping</label>") && supplier.page.contains("Purchase orders and releases</label>"));
    }

    /** A supplier the buyer adds that has not registered yet leaves the owner's administrators page and the buyer's receipts by shipment working. */
    @Test
    public void unregisteredSupplierLeavesTheSupplierListsWorking() throws Exception {
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        b.get("/buyer/showBuyerSupplierNewForm");
        // Only names, ids and the registration key are posted, so the buyer-supplier row is stored
        // with no supplier linked, which the count below checks.
        b.post("/buyer/insertBuyerSupplier", b.fields("", "buyerSupplierNm", "Invited Supplier", "exSupplierIdTx", "INV-37",
            "registrationIdTx", "INVITED37", "registrationKeyTx", "key-37", "registrationKeyTxConfirm", "key-37"));
        b.assertShows("The supplier has been added.");
        assertEquals(1L, app.count("SELECT COUNT(*) FROM EZ_BUYER_SUPPLIER WHERE EX_SUPPLIER_ID_TX = 'INV-37' AND EZ_SUPPLIER_ID IS NULL"));
        b.get("/account/menu");
        // The receipt filter and the owner's list both read buyer-supplier rows; they are loaded
        // here with that unlinked row present and must still answer 200.
        b.get(b.href("/receipt/showReceiptFilter"));
        assertEquals(b.page, 200, b.status);
        b.assertShows("Supplier One");
        WebApp.Browser owner = app.signIn(WebApp.OWNER, WebApp.OWNER_PASSWORD);
        owner.get(owner.href("/owner/listBuyerSupplier"));
        assertEquals(owner.page, 200, owner.status);
        // The owner's list shows supplier administrator links with an S prefix, the counterpart of
        // the buyer's B.
        owner.assertShows("listAdminUsers?buyerSupplier=S");
    }

    @Test
    public void restrictionGroupLimitsAUserToOneBuyerSupplier() throws Exception {
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        assertTrue(b.page, b.page.contains("../security/listRestrictionGroups"));
        b.post("/security/submitRestrictionGroup", "restrictionGroupId", "-1", "formAction", "new", "rgName", "Job group", "description", "One supplier");
        assertTrue(b.page, b.page.contains("Job group"));
        Object group = app.value("SELECT SE_RSTRCT_GRP_ID FROM SE_RSTRCT_GRP WHERE RSTRCT_GRP_NM = 'Job group'");
        // The buyer-supplier pair chosen is the lowest id among those of the buyer the seeded
        // buyer user belongs to, so it must appear among the group's choices.
        Object pair = app.value("SELECT MIN(bs.EZ_BUYER_SUPPLIER_ID) FROM EZ_BUYER_SUPPLIER bs JOIN EZ_USER_CONTACT uc ON uc.EZ_BUYER_ID = bs.EZ_BUYER_ID"
            + " WHERE uc.LOGIN_ID_TX = ?", WebApp.BUYER);

        // Switching the group's type to Buyer_Suppliers makes the edit page offer the buyer's
        // pairs as selectedRG checkboxes; the next post saves the chosen one.
        b.post("/security/updateRestrictionGroup", "restrictionGroupId", String.valueOf(group), "formAction", "edit", "rgName", "Job group",
            "description", "One supplier", "restrictionGroupType", "Buyer_Suppliers");
        assertTrue(b.page, b.page.contains("name=\"selectedRG\" value=\"" + pair + "\""));
        b.post("/security/updateSpecificRestrictionGroup", "restrictionGroupId", String.valueOf(group), "formAction", "edit",
            "restrictionGroupType", "Buyer_Suppliers", "selectedRG", String.valueOf(pair));
        assertEquals(pair, app.value("SELECT EZ_BUYER_SUPPLIER_ID FROM SE_RSTRCT_BUYER_SUPPLIER WHERE SE_RSTRCT_GRP_ID = ?", group));

        // The group is given to the user through the extra pair, and the user's row keeps the
        // group id, which is what makes the delete below fail.
        addUser(b, "/security/submitAdminUser", "JOBRSTRCTUSER", "Restricted job user", "jobrstrct1", "restrictionGroup", String.valueOf(group));
        assertEquals(group, app.value("SELECT SE_RSTRCT_GRP_ID FROM EZ_USER_CONTACT WHERE LOGIN_ID_TX = 'JOBRSTRCTUSER'"));
        app.signIn("JOBRSTRCTUSER", "jobrstrct1");

        // JOBRSTRCTUSER holds the group: its delete is refused and says so
        b.get("/account/menu");
        b.get(b.href("security/listRestrictionGroups"));
        assertTrue(b.page, b.page.contains("name=\"restrictionGroupId\" value=\"" + group + "\""));
        b.post(b.action("deleteRestrictionGroup"), "restrictionGroupId", String.valueOf(group), "deleteType", "D");
        // The page must give the refusal and must not also say the group was deleted; the count
        // confirms the group remains.
        assertTrue(b.page, b.page.contains("The restriction group is still in use and cannot be deleted.") && !b.page.contains("has been deleted"));
        assertEquals(1L, app.count("SELECT COUNT(*) FROM SE_RSTRCT_GRP WHERE SE_RSTRCT_GRP_ID = ?", group));

        // the same name again
        b.post("/security/submitRestrictionGroup", "restrictionGroupId", "-1", "formAction", "new", "rgName", "Job group", "description", "");
        assertTrue(b.page, b.page.contains("A restriction group with this name already exists."));
    }
    @Test
    public void wizardStepsThroughItsPages() throws Exception {
        WebApp.Browser b = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD);
        // The menu links to step 1 of wizard 13001. Each step page shows its position out of 3 and
        // links to the neighbouring steps by name.
        assertTrue(b.page, b.page.contains("../wizard/showWizard?uiWizardId=13001&stepNo=1"));
        b.get("/wizard/showWizard?uiWizardId=13001&stepNo=1");
        assertTrue(b.page, b.page.contains("Step 1 / 3") && b.page.contains("../security/listUsers") && b.page.contains("Next: Roles"));
        b.get("/wizard/showWizard?uiWizardId=13001&stepNo=2");
        assertTrue(b.page, b.page.contains("Step 2 / 3") && b.page.contains("Back: Users") && b.page.contains("Next: Restriction groups"));
        b.get("/wizard/showWizard?uiWizardId=13001&stepNo=3");
        // The last step has a Back link but no Next link at all.
        assertTrue(b.page, b.page.contains("Step 3 / 3") && b.page.contains("Back: Roles") && !b.page.contains("Next:"));

        // a wizard that does not exist
        b.get("/wizard/showWizard?uiWizardId=99999&stepNo=1");
        // An unknown wizard id gives the not-found message rather than an error page.
        assertTrue(b.page, b.page.contains("The requested item could not be found."));
    }
    @Test
    public void supplierAdministratorAddsAUserAndListsTheSupplierUsers() throws Exception {
        WebApp.Browser b = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD);
        assertTrue(b.page, b.page.contains("../security/listUsers"));
        addUser(b, "/security/submitAdminUser", "JOBSUPUSER", "Supplier job user", "jobsup1");
        // The supplier administrator's list holds its own users and none of the buyer's, and the
        // new user is stored under the administrator's own supplier id.
        assertTrue(b.page, b.page.contains("JOBSUPUSER") && b.page.contains(WebApp.SUPPLIER));
        assertFalse(b.page, b.page.contains(">" + WebApp.BUYER + "<"));
        assertEquals(app.value("SELECT EZ_SUPPLIER_ID FROM EZ_USER_CONTACT WHERE LOGIN_ID_TX = ?", WebApp.SUPPLIER),
            app.value("SELECT EZ_SUPPLIER_ID FROM EZ_USER_CONTACT WHERE LOGIN_ID_TX = 'JOBSUPUSER'"));
        app.signIn("JOBSUPUSER", "jobsup1");
    }
}
