/*
 * Shared delegate for the pf module's access checks. Each method creates the matching
 * SecurityCheckCommand from the request input, user and connection, runs it and returns its
 * result. The carrier, reason and authorization checks use their own commands. The buyer-supplier
 * check reuses the general Ez command with the key ezBuyerSupplierId.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;

import java.io.Serializable;
import java.sql.Connection;
import java.util.HashMap;

/**
 * Factory for Security Check Commands
 */
public class PfSecurityCheckDelegate implements Serializable {
    /**
     * Created lazily by getInstance and shared by all callers after that.
     */
    private static PfSecurityCheckDelegate instance = null; //singleton

    /**
        private constructor will make this class a singleton class
        */
    private PfSecurityCheckDelegate() {
    }

    public static PfSecurityCheckDelegate getInstance() {
        if (instance == null) {
            instance = new PfSecurityCheckDelegate();
        }

        return instance;
    }

    /**
        Overridden so that instance can NOT be cloned.
        @return Object
        @throws CloneNotSupportedException
        */
    protected Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    public boolean pfCarrierSecurityCheck(HashMap input, User user,
                                          Connection conn) {
        SecurityCheckCommand cmd = new PfCarrierSecurityCheck(input, user,
            conn);
        return cmd.execute();
    }

    public boolean pfReasonSecurityCheck(HashMap input, User user,
              Connection conn) {
        SecurityCheckCommand cmd = new PfReasonSecurityCheck(input, user,
             conn);
        return cmd.execute();
    }

    public boolean pfAuthorizationSecurityCheck(HashMap input, User user,
              Connection conn) {
        SecurityCheckCommand cmd = new PfAuthorizationSecurityCheck
            (input, user, conn);
        return cmd.execute();
    }

    /**
     * The id key must be set on the command before execute runs. Like the kanban delegate, pf
     * pages post it as ezBuyerSupplierId.
     */
    public boolean pfBuyerSupplierSecurityCheck( HashMap input, User user, Connection conn )
    {
        SecurityCheckCommand cmd = new EzBuyerSupplierSecurityCheck( input, user, conn );
        ( (EzBuyerSupplierSecurityCheck)cmd ).setBuyerSupplierIdParameter( "ezBuyerSupplierId" );
        return cmd.execute();
    }

}
