/*
 * Runs the ASN security check for a user through a shared delegate, created on the first
 * getInstance call and reused after that. Each check builds a new ScASNSecurityCheck command from
 * the input map, user and connection and returns its execute result, so no state carries over
 * between calls.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;

import java.io.Serializable;
import java.sql.Connection;
import java.util.HashMap;

public class ASNSecurityCheckDelegate implements Serializable {


    private static final long serialVersionUID = -6916880131703919443L;
    private static ASNSecurityCheckDelegate instance = null;

    private ASNSecurityCheckDelegate() {
    }

    public static ASNSecurityCheckDelegate getInstance() {
        if (instance == null) {
            instance = new ASNSecurityCheckDelegate();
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

    public boolean scAsnCheck(HashMap input, User user, Connection con) {
        SecurityCheckCommand command = new ScASNSecurityCheck(input, user, con);
        return command.execute();
    }

    /**
     * Wraps the id as a Long under the key asnId in a new map and hands it to the map overload.
     */
    public boolean scAsnCheck(long asnId, User user, Connection con) {
        HashMap input = new HashMap();
        input.put("asnId", new Long(asnId));
        return scAsnCheck(input, user, con);
    }
}
