/*
 * Gives a shared delegate, created on first use, that runs the label data id check. Each call to
 * its check method builds a fresh BcLabelDataIdSecurityCheck from the caller's map, user and
 * connection and returns its execute result.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;

import java.io.Serializable;
import java.sql.Connection;
import java.util.HashMap;

public class BcLabelDataSecurityCheckDelegate implements Serializable {

	private static BcLabelDataSecurityCheckDelegate instance = null;
	
	private BcLabelDataSecurityCheckDelegate() {
	}

	public static BcLabelDataSecurityCheckDelegate getInstance() {
		if (instance == null) {
			instance = new BcLabelDataSecurityCheckDelegate();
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
	 * The map is read for labelId. A missing or -1 value lets the check pass once the owner lookup
	 * succeeds.
	 */
	public boolean BcLabelDataIdSecurityCheck(HashMap input,
			User user, Connection con) {
		SecurityCheckCommand command = new BcLabelDataIdSecurityCheck(
				input, user, con);
		return command.execute();
	}

}
