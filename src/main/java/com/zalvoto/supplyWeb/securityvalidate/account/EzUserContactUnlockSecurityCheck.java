/*
 * Decides whether the current user may unlock one user contact whose login is not yet allowed.
 * validate denies with code 100223 for a null id, an unknown contact or a contact already allowed
 * to log in. After that, owners pass, and anyone else must pass the create check run against the
 * loaded contact. execute reports the outcome as a boolean.
 */
package com.zalvoto.supplyWeb.securityvalidate.account;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.securityvalidate.SecurityCheckCommand;
import com.zalvoto.supplyWeb.util.SupplyWebSecurityException;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

public class EzUserContactUnlockSecurityCheck extends SecurityCheckCommand {
	private Long userContactId;

	public EzUserContactUnlockSecurityCheck(Long userContactId,Map input, User user, Connection conn) {
		super(input instanceof HashMap? (HashMap)input : new HashMap(input), user, conn);
		this.userContactId = userContactId;
	}

	public boolean execute() {
		try {
			validate();
			return true;
		} catch (SupplyWebSecurityException se) {
			return false;
		}

	}
	
	
	private void validate() throws SupplyWebSecurityException {
		// no user id - all validation is fail. 
		if (userContactId==null) {throw new SupplyWebSecurityException(100223);}

		EzUserContactBean userContact;
		try {
			userContact = EzDaoFactory.getEzUserContactDao().load(userContactId, getConn());
		} catch (ItemNotFoundException infe){
			throw new SupplyWebSecurityException(100223);
		}
		// user already unlocked - all validation is fail. 
		if (userContact.getLoginAllowedYn()) {throw new SupplyWebSecurityException(100223);}

		// user is owner..
		if (UserUtil.isOwner(getUser())) return;
		// to other place - we need additional checks.. 
		if (new EzUserContactCreateSecurityCheck(getInput(), getUser(), getConn(), userContact).execute()) return;
		
		// Reached when the user is not an owner and fails the create rules for this contact. Those
		// rules allow a buyer admin of the same buyer, a supplier admin of the same supplier, or a
		// daemon when the contact is a supplier.
		throw new SupplyWebSecurityException(100223);

	}

}
