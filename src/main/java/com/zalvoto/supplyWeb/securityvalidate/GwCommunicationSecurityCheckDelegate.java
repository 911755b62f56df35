/*
 * Keeps one shared delegate that turns each gateway or buyer/supplier access check into a
 * SecurityCheckCommand, runs it straight away and returns its boolean result. Every method builds
 * a new command from the same three arguments: the request's input map, the user and the open
 * connection. The delegate therefore carries no per-request state, and its only field is the
 * shared instance. Callers get that instance through getInstance and then call the check that
 * matches the record named in the request.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;

import java.io.Serializable;
import java.sql.Connection;
import java.util.HashMap;

/**
 * Factory for Security Check Commands
 */
public class GwCommunicationSecurityCheckDelegate implements Serializable {
    /**
     * Created on the first getInstance call and reused after that. Because it is static, it is not
     * written out when the delegate is serialized.
     */
    private static GwCommunicationSecurityCheckDelegate instance = null; //singleton

    /**
     * private constructor will make this class a singleton class
     */
    private GwCommunicationSecurityCheckDelegate() {
    }

    /**
     * Builds the instance only when none exists yet, so later calls hand back the same object.
     */
    public static GwCommunicationSecurityCheckDelegate getInstance() {
        if (instance == null) {
            instance = new GwCommunicationSecurityCheckDelegate();
        }

        return instance;
    }

    /**
     * Overridden so that instance can NOT be cloned.
     * @return Object
     * @throws CloneNotSupportedException
     */
    protected Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    public boolean gwHostProfileSecurityCheck(HashMap input, User user, Connection conn) {
        SecurityCheckCommand cmd = new GwHostProfileSecurityCheck(input, user, conn);
        return cmd.execute();
    }

    public boolean gwHostDocFmtSecurityCheck(HashMap input, User user, Connection conn) {
        SecurityCheckCommand cmd = new GwHostDocFmtSecurityCheck(input, user, conn);
        return cmd.execute();
    }

    public boolean gwEmailDocFmtSecurityCheck(HashMap input, User user, Connection conn) {
        SecurityCheckCommand cmd = new GwEmailDocFmtSecurityCheck(input, user, conn);
        return cmd.execute();
    }

    public boolean gwFileLogSecurityCheck(HashMap input, User user, Connection conn) {
        SecurityCheckCommand cmd = new GwFileLogSecurityCheck(input, user, conn);
        return cmd.execute();
    }
    
    /**
     * The buyer and supplier checks reuse the general Ez commands rather than a gateway-specific
     * one, so their rules live in those classes.
     */
    public boolean buyerIdSecurityCheck(HashMap input, User user, Connection conn) {
        SecurityCheckCommand cmd = new EzBuyerSecurityCheck(input, user, conn);
        return cmd.execute();
    }

    public boolean supplierIdSecurityCheck(HashMap input, User user, Connection conn) {
        SecurityCheckCommand cmd = new EzSupplierSecurityCheck(input, user, conn);
        return cmd.execute();
    }

    /**
     * Unlike the other commands here, this one has to be told which input key holds the id before
     * execute runs. Gateway pages post it as selectedBuyerSupplierId.
     */
    public boolean buyerSupplierIdSecurityCheck(HashMap input, User user, Connection conn) {
        SecurityCheckCommand cmd = new EzBuyerSupplierSecurityCheck(input, user, conn);
        ( (EzBuyerSupplierSecurityCheck)cmd ).setBuyerSupplierIdParameter("selectedBuyerSupplierId");
        return cmd.execute();
    }
    
    public boolean gwRemoteProcessSecurityCheck(HashMap input, User user, Connection conn) {
        SecurityCheckCommand cmd = new GwRemoteProcessSecurityCheck(input, user, conn);
        return cmd.execute();
    }
}
