/*
 * Turns each user contact check into an exception. Each method builds the matching
 * SecurityCheckCommand, runs execute, and throws SupplyWebSecurityException with code 100223 when
 * it returns false. One shared instance is created eagerly in a static field, and the private
 * constructor blocks any others. The class holds no state.
 */
package com.zalvoto.supplyWeb.securityvalidate.account;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.util.SupplyWebSecurityException;

import java.sql.Connection;
import java.util.Map;

public class EzUserContactSecurityDelegate {
	private EzUserContactSecurityDelegate() {
	}

	public static EzUserContactSecurityDelegate getInstance() {
		return instance;
	}

	private static EzUserContactSecurityDelegate instance = new EzUserContactSecurityDelegate();

	public void checkViewEdit(Map input, User user, Connection connection, Long userContactId) 
	throws SupplyWebSecurityException {
		if (!new EzUserContactViewEditSecurityCheck(input, user, connection, userContactId).execute()) {
			throw new SupplyWebSecurityException(100223);
		}
	}

	public void checkCreate(Map input, User user, Connection connection,
			EzUserContactBean newUserContact)
			throws SupplyWebSecurityException {
		// A null newUserContact makes the check's constructor throw IllegalArgumentException, not
		// SupplyWebSecurityException.
		if (!new EzUserContactCreateSecurityCheck(input, user, connection, newUserContact).execute()) {
			throw new SupplyWebSecurityException(100223);
		}
	}

	public void checkUnlock(Long userContactId, Map input, User user,
			Connection connection) 
	throws SupplyWebSecurityException {
		if (!new EzUserContactUnlockSecurityCheck(userContactId, input, user, connection).execute()) {
			throw new SupplyWebSecurityException(100223);
		}		
	}
}
