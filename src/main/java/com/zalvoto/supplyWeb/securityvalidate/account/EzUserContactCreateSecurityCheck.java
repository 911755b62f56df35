package com.zalvoto.supplyWeb.securityvalidate.account;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.securityvalidate.SecurityCheckCommand;
import com.zalvoto.supplyWeb.util.SupplyWebSecurityException;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

public class EzUserContactCreateSecurityCheck extends SecurityCheckCommand {
	private EzUserContactBean newUserContact;

	public EzUserContactCreateSecurityCheck(Map input, User user, Connection conn, EzUserContactBean newUserContact) {
		super(input instanceof HashMap? (HashMap)input : new HashMap(input), user, conn);
		if (newUserContact == null)
			throw new IllegalArgumentException("newUserContact can't be null");
		else
			this.newUserContact = newUserContact;
	}

	public boolean execute() {
		try {
			validate();
			return true;
		} catch (SupplyWebSecurityException se) {
			return false;
		}

	}


	private void validate() 
	throws SupplyWebSecurityException {
		// user is owner, and in modificated entry Admin flag set to true
		if (UserUtil.isOwner(getUser()) && newUserContact.getAdminYn())
			return;
		// user is buyer, admin and ezBuyerId in the same buyer as original user
		if (UserUtil.isBuyer(getUser()) && UserUtil.isAdmin(getUser())&&
				getUser().getEzUserContactBean().getEzBuyerId().equals(newUserContact.getEzBuyerId())
		) return;
		// user is supplier, admin and ezSupplierId - in the same supplier as original user
		if (UserUtil.isSupplier(getUser()) && UserUtil.isAdmin(getUser())
				&&getUser().getEzUserContactBean().getEzSupplierId().equals(newUserContact.getEzSupplierId())
		) return;

		if (UserUtil.isDaemon(getUser()) && UserUtil.isSupplier(newUserContact))
			return;
		
		throw new SupplyWebSecurityException(100223);
	}
}
