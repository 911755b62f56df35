/*
 * Lazily created singleton that routes PG header id checks to a PgHdrIdSecurityCheck and returns
 * its execute result; clone throws so the instance cannot be copied that way.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;

import java.io.Serializable;
import java.sql.Connection;
import java.util.HashMap;

/**
 * This class is an entry point for different access to security check rules 
 * about PG Header entities.
 */ 
public class PgHdrSecurityCheckDelegate implements Serializable{

	private static PgHdrSecurityCheckDelegate instance = null;

    private PgHdrSecurityCheckDelegate(){
    }
    public static PgHdrSecurityCheckDelegate getInstance(){
        if (instance == null){
            instance = new PgHdrSecurityCheckDelegate();
        }
        return instance;
    }
    protected Object clone() throws CloneNotSupportedException{
        throw new CloneNotSupportedException();
    }
   
    public boolean PgHdrIdSecurityCheck(HashMap input, User user, Connection conn){
		// A new command is built on each call, so no request state is held in the shared instance.
		SecurityCheckCommand cmd  = new PgHdrIdSecurityCheck(input, user, conn);
        return cmd.execute();
	}

}
