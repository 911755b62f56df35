package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;

import java.io.Serializable;
import java.sql.Connection;
import java.util.HashMap;

/**
 * This class is an entry point for different access to security check rules 
 * about PPO entities.
 */ 
public class PpoSecurityCheckDelegate implements Serializable{

	private static final long serialVersionUID = 402271805408108588L;
	private static PpoSecurityCheckDelegate instance = null;

    private PpoSecurityCheckDelegate(){
    }
    public static PpoSecurityCheckDelegate getInstance(){
        if (instance == null){
            instance = new PpoSecurityCheckDelegate();
        }
        return instance;
    }
    protected Object clone() throws CloneNotSupportedException{
        throw new CloneNotSupportedException();
    }

	/**
	 * @param input
	 * @param user
	 * @param conn
	 * @return
	 */
	public boolean ppoHdrSecurityCheck(HashMap input, User user, Connection conn){
		SecurityCheckCommand cmd  = new PpoHdrSecurityCheck(input, user, conn);
        return cmd.execute();
	}

	/**
	 * @param input
	 * @param user
	 * @param conn
	 * @return
	 */
	public boolean ppoDtlSecurityCheck(HashMap input, User user, Connection conn){
		SecurityCheckCommand cmd  = new PpoDtlSecurityCheck(input, user, conn);
        return cmd.execute();
	}


	/**
	 * @param input
	 * @param user
	 * @param conn
	 * @return
	 */
	public boolean ppoCreateSecurityCheck(HashMap input, User user, Connection conn){
		SecurityCheckCommand cmd  = new PpoCreateSecurityCheck(input, user, conn);
        return cmd.execute();
	}

	/**
	 * @param input
	 * @param user
	 * @param conn
	 * @return
	 */
	public boolean ppoBuyerSecurityCheck(HashMap input, User user, Connection conn){
		EzBuyerSecurityCheck cmd  = new EzBuyerSecurityCheck(input, user, conn);
        return cmd.execute();
	}

	/**
	 * @param input
	 * @param user
	 * @param conn
	 * @return
	 */
	public boolean ppoBuyerSupplierSecurityCheck(HashMap input, User user, Connection conn){
		EzBuyerSupplierSecurityCheck cmd  = new EzBuyerSupplierSecurityCheck(input, user, conn);
        return cmd.execute();
	}

	/**
	 * @param input
	 * @param user
	 * @param conn
	 * @return
	 */
	public boolean ppoSupplierSecurityCheck(HashMap input, User user, Connection conn){
		EzSupplierSecurityCheck cmd  = new EzSupplierSecurityCheck(input, user, conn);
        return cmd.execute();
	}

	/**
	 * @param input
	 * @param user
	 * @param conn
	 * @return
	 */
	public boolean ppoShipToSecurityCheck(HashMap input, User user, Connection conn){
		EzShipToSecurityCheck cmd  = new EzShipToSecurityCheck(input, user, conn);
        return cmd.execute();
	}

	/**
	 * @param input
	 * @param user
	 * @param conn
	 * @return
	 */
	public boolean ppoFacilitySecurityCheck(HashMap input, User user, Connection conn){
		EzFacilitySecurityCheck cmd  = new EzFacilitySecurityCheck(input, user, conn);
        return cmd.execute();
	}

}
