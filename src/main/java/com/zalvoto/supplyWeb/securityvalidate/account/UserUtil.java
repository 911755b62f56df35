/*
 * Static tests of a user's type and admin flag, used by the account security checks. isBuyer, both
 * isSupplier methods, isAdmin and isOwner catch NullPointerException and return false, so a null
 * user or contact counts as lacking the role. isDaemon and isAuthenticated rely on instanceof,
 * which is false for null.
 */
package com.zalvoto.supplyWeb.securityvalidate.account;

import com.zalvoto.supplyWeb.account.DaemonUser;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;

public class UserUtil {

	public static boolean isBuyer(User user) {
		try {
			return UserTypeEnum.BUYER.equals(user.getUserTypeEnum());
		} catch (NullPointerException npe) {
			return false;
		}
	}

	public static boolean isSupplier(User user) {
		try {
			return UserTypeEnum.SUPPLIER.equals(user.getUserTypeEnum());
		} catch (NullPointerException npe) {
			return false;
		}
	}

	public static boolean isSupplier(EzUserContactBean user) {
		try {
			// Compares the enum's id, boxed as a Long, with the contact's type id, so a bare
			// contact bean can be tested without a User.
			Long supplierTypeId = new Long(UserTypeEnum.SUPPLIER.getId());
			return supplierTypeId.equals(user.getEzUserTypeId());
		} catch (NullPointerException npe) {
			return false;
		}
	}

	public static boolean isAdmin(User user) {
		try {
			return user.getEzUserContactBean().getAdminYn();
		} catch (NullPointerException npe) {
			return false;
		}
	}

	public static boolean isOwner(User user) {
		try {
			return UserTypeEnum.OWNER.equals(user.getUserTypeEnum());
		} catch (NullPointerException npe) {
			return false;
		}
	}

	public static boolean isDaemon(User user) {
		return user instanceof DaemonUser;
	}
	public static boolean isAuthenticated(User user){
		// A daemon user counts as not authenticated even though it is a User.
		return (user !=null && !(user instanceof DaemonUser));
	}
}
