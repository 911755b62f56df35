/*
 * Authorises shipment managers through their gateway host profile. Each manager id loads a manager
 * bean, whose host profile id loads a host profile. That profile's supplier or buyer id is checked
 * depending on the user's contact. The first refusal or missing row returns false, a
 * ParseException while reading the edit id returns false, and an empty list returns true.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentManagerBean;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;

public class GttShipmentManagerSecurityCheck extends SecurityCheckCommand {

	public GttShipmentManagerSecurityCheck(HashMap input, User user, Connection conn) {
		super(input, user, conn);
	}

	@Override
	public boolean execute() {
		boolean success = true;
		Object[] shipmentManagerIdList = null;
		try {
			shipmentManagerIdList = this.getShipmentManagerId();
			for (int i = 0; i < shipmentManagerIdList.length; i++) {
				try {
					GttStShipmentManagerBean managerBean = GttDaoFactory.getGttStShipmentManagerDao().load(((Long) shipmentManagerIdList[i]), this.getConn());
					// The host profile id is unboxed with longValue, so the manager bean must
					// carry a non-null id.
					GwHostProfileBean hostProfileBean = GwDaoFactory.getGwHostProfileDao().load(managerBean.getGwHostProfileId().longValue(), this.getConn());
					// The user's contact, not the profile, decides which owner id is compared.
					// Supplier users are checked against the profile's supplier id, and buyer
					// users against its buyer id.
					if (this.getUser().getEzUserContactBean().getEzSupplierId() != null) {
						success = this.checkSupplier(hostProfileBean.getEzSupplierId());
					} else if (this.getUser().getEzUserContactBean().getEzBuyerId() != null) {
						success = this.checkBuyer(hostProfileBean.getEzBuyerId());
					} else {
						Debug.println(Debug.WARNING, "Some body try to hack the system ");
						success = false;
					}
					if (!success) {
						return success;
					}
				} catch (ItemNotFoundException INFE) {
					Debug.println(Debug.WARNING, "Some body try to hack the system ");
					return false;
				}
			}
		} catch (ParseException e) {

			// an unparsable id is rejected by this check
			return false;
		}
		return success;
	}

	/**
	 * Here 0, not -1, marks the single "editShipmentManager" value as absent. That value is parsed
	 * with the user's number locale and may throw ParseException, which execute turns into false.
	 * The "deleteShipmentManager" entries use Long.valueOf instead.
	 */
	public Object[] getShipmentManagerId() throws ParseException {
		ArrayList list = new ArrayList();
		if (ArrayUtil.getLong("editShipmentManager", this.getUser().getNumberLocale(), this.getInput()) != null && ArrayUtil.getLong("editShipmentManager", this.getUser().getNumberLocale(), this.getInput()).longValue() != 0) {
			list.add(ArrayUtil.getLong("editShipmentManager", this.getUser().getNumberLocale(), this.getInput()));
		} else if (ArrayUtil.getStringValues("deleteShipmentManager", this.getInput()) != null) {
			String[] delete = ArrayUtil.getStringValues("deleteShipmentManager", this.getInput());
			int numDelete = delete.length;
			for (int x = 0; x < numDelete; x++) {
				list.add(Long.valueOf(delete[x]));
			}
		}
		return list.toArray();
	}
}
