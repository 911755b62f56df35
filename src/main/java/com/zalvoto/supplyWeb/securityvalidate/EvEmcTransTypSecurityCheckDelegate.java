/*
 * Gives a shared delegate, created on first use, for the transaction type check. Its check method
 * builds a new EvEmcTransTypSecurityCheck from the caller's map, user and connection and returns
 * its execute result.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;

import java.io.Serializable;
import java.sql.Connection;
import java.util.HashMap;

public class EvEmcTransTypSecurityCheckDelegate implements Serializable {

	
	private static EvEmcTransTypSecurityCheckDelegate instance = null;

	private EvEmcTransTypSecurityCheckDelegate() {
	}

	public static EvEmcTransTypSecurityCheckDelegate getInstance() {
		if (instance == null) {
			instance = new EvEmcTransTypSecurityCheckDelegate();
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

	/**
	 * The map may hold pgTolId, emcTransTypeId and pgHeaderId. Missing ones, or ones set to -1,
	 * leave the filter on the user's contact alone.
	 */
	public boolean EvEmcTransTypSecurityCheck(HashMap input,
			User user, Connection con) {
		SecurityCheckCommand command = new EvEmcTransTypSecurityCheck(
				input, user, con);
		return command.execute();
	}

}
