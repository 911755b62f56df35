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

public class EzUserContactViewEditSecurityCheck extends SecurityCheckCommand {
	private Long userContactId;

	public EzUserContactViewEditSecurityCheck(Map input, User user, Connection conn, Long userContactId) {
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
		// always access for unknown yet users 
		if (userContactId == null) return;
		// access for self - always allowed
		if (userContactId.longValue() == getUser().getEzUserContactBean().getEzUserContactId()) return;
		
		EzUserContactBean userContact;
		// if user not found - access is allowed.
		try {
			userContact = EzDaoFactory.getEzUserContactDao().load(userContactId, getConn());
		} catch (ItemNotFoundException infe){
			return ;
		}

		// user is owner, and in Admin flag set to true
		if (UserUtil.isOwner(getUser()) && userContact.getAdminYn())
			return;
		// user is buyer, admin and ezBuyerId in the same buyer as original user
		if (UserUtil.isBuyer(getUser()) && UserUtil.isAdmin(getUser())&&
				getUser().getEzUserContactBean().getEzBuyerId().equals(userContact.getEzBuyerId())
		) return;
		// user is supplier, admin and ezSupplierId - in the same supplier as original user
		if (UserUtil.isSupplier(getUser()) && UserUtil.isAdmin(getUser())
				&&getUser().getEzUserContactBean().getEzSupplierId().equals(userContact.getEzSupplierId())
		) return;
		
		throw new SupplyWebSecurityException(100223);

	}
}
