package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;

import java.sql.Connection;
import java.util.HashMap;

/** This is the delegated class for the cum security check
     in entity level */
public class CumSecurityCheckDelegate {

    /**
     * Lazily built singleton with no synchronization; it holds no state, so a duplicate instance
     * is harmless.
     */
    private static CumSecurityCheckDelegate instance = null;

    private CumSecurityCheckDelegate() {
    }

    public static CumSecurityCheckDelegate getInstance() {
        if (instance == null) {
            instance = new CumSecurityCheckDelegate();
        }
        return instance;
    }

    ////////////////////////////////////////////////
    //!! Clone disabled (singleton implementation)
    //
    //Override the clone() method, just to make sure
    //the singleton instance will not be cloned.
    ////////////////////////////////////////////////
    protected Object clone() throws java.lang.CloneNotSupportedException {
        throw new java.lang.CloneNotSupportedException();
    }

    public boolean rlCumSecurityCheck(HashMap input, User user, Connection con) {
        SecurityCheckCommand command = new RlCumSecurityCheck(input, user, con);
        return command.execute();
    }
}
