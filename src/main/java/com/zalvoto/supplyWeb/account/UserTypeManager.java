package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzUserTypeBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;

/**
 * Looks up user types.
 */
public class UserTypeManager {

	/**
	 * Loads the user type; a key without a row is a data integrity fault and raises
	 * SupplyWebSystemError.
	 */
	public static EzUserTypeBean getBean(Long ezUserTypeId, Connection conn) {
		try {
			if (ezUserTypeId == null) {
				throw new ItemNotFoundException(121);
			}
			return EzDaoFactory.getEzUserTypeDao().load(ezUserTypeId.longValue(), conn);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "UserTypeManager.getBean() - user type " + ezUserTypeId + " not found");
			throw new SupplyWebSystemError(1000, infe);
		}
	}
}
