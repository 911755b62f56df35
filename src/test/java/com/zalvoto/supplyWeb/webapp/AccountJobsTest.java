package com.zalvoto.supplyWeb.webapp;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Sign-in, the menu and the account screens, through the deployed web application.
 */
public class AccountJobsTest {

    @Test
    public void eachSeededUserSignsInAndSeesTheirMenu() throws Exception {
        WebApp app = WebApp.get();
        String owner = app.signIn(WebApp.OWNER, WebApp.OWNER_PASSWORD).page;
        assertTrue(owner, owner.contains("Select user") && owner.contains("Change language"));
        assertTrue(owner, !owner.contains("Ship-froms"));
        String buyer = app.signIn(WebApp.BUYER, WebApp.BUYER_PASSWORD).page;
        assertTrue(buyer, buyer.contains("Locked users") && !buyer.contains("Select user") && !buyer.contains("Ship-froms"));
        String supplier = app.signIn(WebApp.SUPPLIER, WebApp.SUPPLIER_PASSWORD).page;
        assertTrue(supplier, supplier.contains("Ship-froms") && supplier.contains("Change buyer"));
    }
}
