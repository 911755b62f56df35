package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;

import java.io.Serializable;
import java.sql.Connection;
import java.util.HashMap;

/**
 * This class is an entry point for different security check tests
 * about PrDmn entities.
 */ 
public class PrDmnSecurityCheckDelegate implements Serializable{

	private static PrDmnSecurityCheckDelegate instance = null;

    private PrDmnSecurityCheckDelegate(){
    }
    public static PrDmnSecurityCheckDelegate getInstance(){
        if (instance == null){
            instance = new PrDmnSecurityCheckDelegate();
        }
        return instance;
    }
    protected Object clone() throws CloneNotSupportedException{
        throw new CloneNotSupportedException();
    }

	/**
	 * @param input
	 * @param user
	 * @param con
	 * @return
	 */
	public boolean PrDmnIdSecurityCheck(HashMap input, User user, Connection con){
		SecurityCheckCommand cmd  = new PrDmnIdSecurityCheck(input, user, con);
        return cmd.execute();
	}
	
	/**
	 * @param input
	 * @param user
	 * @param con
	 * @return
	 */
	public boolean PrDmnDeleteSecurityCheck(HashMap input, User user, Connection con){
		SecurityCheckCommand cmd  = new PrDmnDeleteSecurityCheck(input, user, con);
        return cmd.execute();
	}

	public boolean PrDmnrSecurityCheck(HashMap input, User user, Connection con) {
		SecurityCheckCommand cmd = new PrDmnrSecurityCheck(input, user, con);
        return cmd.execute();
	}
}
