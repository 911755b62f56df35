/*
 * Collects the billing-related security checks behind a shared delegate created on first use. Each
 * method builds a new check command for one call and returns its execute result.
 * billingSecurityCheck builds the input map itself from typed ids. The other methods pass the
 * caller's map straight to a buyer, buyer-supplier, supplier, ship-to or facility check, so that
 * map must hold the key the chosen command reads.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;

import java.io.Serializable;
import java.sql.Connection;
import java.util.HashMap;

public class BillingSecurityCheckDelegate implements Serializable {

    private static BillingSecurityCheckDelegate instance = null;

    private BillingSecurityCheckDelegate(){}

    public static BillingSecurityCheckDelegate getInstance() {
        if (instance ==  null) {
            instance = new BillingSecurityCheckDelegate();
        }
        return instance;
    }

    public boolean billingSecurityCheck(Long buyerSupplierId, Long facilityId,
                                        Long shipToId, User user, Connection con){
        HashMap input = new HashMap();
        // Null arguments are stored as -1, so the map holds all three keys that
        // BillingCreateSecurityCheck reads.
        input.put("supplierId", buyerSupplierId != null ? buyerSupplierId : new Long(-1));
        input.put("facilityId", facilityId != null ? facilityId : new Long(-1));
        input.put("shiptoId", shipToId != null ? shipToId : new Long(-1));
        SecurityCheckCommand command = new BillingCreateSecurityCheck(input, user, con);
        return command.execute();
    }
    
    /**
     * EzBuyerSecurityCheck reads ezBuyerId unless its parameter name is changed, and fails when
     * the id is missing.
     */
    public boolean billingBuyerSecurityCheck(HashMap input, User user, Connection con){
        SecurityCheckCommand command = new EzBuyerSecurityCheck(input, user, con);
        return command.execute();
    }
    
    public boolean billingBuyerSupplierSecurityCheck(HashMap input, User user, Connection con){
        SecurityCheckCommand command = new EzBuyerSupplierSecurityCheck(input, user, con);
        return command.execute();
    }

    public boolean billingSupplierSecurityCheck(HashMap input, User user, Connection con){
        SecurityCheckCommand command = new EzSupplierSecurityCheck(input, user, con);
        return command.execute();
    }
    
    public boolean billingShipToSecurityCheck(HashMap input, User user, Connection con){
        SecurityCheckCommand command = new EzShipToSecurityCheck(input, user, con);
        return command.execute();
        
    }
    
    /**
     * The facility command keeps its default parameter name here, unlike
     * demandFacilitySecurityCheck.
     */
    public boolean billingFacilitySecurityCheck(HashMap input, User user, Connection con){
        SecurityCheckCommand command = new EzFacilitySecurityCheck(input, user, con);
        return command.execute();
        
    }
}
