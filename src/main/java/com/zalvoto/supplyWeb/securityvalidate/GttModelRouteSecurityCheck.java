/*
 * Authorises model routes through two loads. Each route id gives a route bean, whose shipment
 * definition id gives a shipment definition. That definition's buyer-supplier id goes to the
 * inherited checkBuyerSupplier. The first refusal or missing row returns false at once, and an
 * empty id list returns true.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttStModelRouteBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentDefinitionBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;

public class GttModelRouteSecurityCheck extends SecurityCheckCommand {

	public GttModelRouteSecurityCheck(HashMap input, User user, Connection conn) {
		super(input, user, conn);
	}

	@Override
	public boolean execute() {
		boolean success = true;
		Object[] modelRouteIdList = this.getModelRouteId();
		for (int i = 0; i < modelRouteIdList.length; i++) {
			try {
				GttStModelRouteBean modelRouteBean = GttDaoFactory.getGttStModelRouteDao().load(((Long) modelRouteIdList[i]), this.getConn());
				// If either load finds no row, ItemNotFoundException ends the check with false; a
				// route without its definition is refused too.
				GttStShipmentDefinitionBean bean = GttDaoFactory.getGttStShipmentDefinitionDao().load(modelRouteBean.getGttStShipmentDefinitionId(), this.getConn());
				success = this.checkBuyerSupplier(bean.getEzBuyerSupplierId());
				// Stopping on the first refusal means later routes in the list are never loaded.
				if (!success) {
					return success;
				}
			} catch (ItemNotFoundException INFE) {
				Debug.println(Debug.WARNING, "Some body try to hack the system ");
				return false;
			}
		}
		return success;
	}

	/**
	 * A single "gttStModelRouteId" other than -1 takes precedence. Otherwise every entry of
	 * "gttModelRouteIdList" is parsed with Long.valueOf. For example, id=-1 with list ["3","9"]
	 * yields [3L, 9L].
	 */
	public Object[] getModelRouteId() {
		ArrayList list = new ArrayList();
		if (ArrayUtil.getLongId("gttStModelRouteId", this.getInput()) != null && ArrayUtil.getLongId("gttStModelRouteId", this.getInput()).longValue() != -1) {
			list.add(ArrayUtil.getLongId("gttStModelRouteId", this.getInput()));
		} else if (ArrayUtil.getStringValues("gttModelRouteIdList", this.getInput()) != null) {
			String[] delete = ArrayUtil.getStringValues("gttModelRouteIdList", this.getInput());
			int numDelete = delete.length;
			for (int x = 0; x < numDelete; x++) {
				list.add(Long.valueOf(delete[x]));
			}
		}
		return list.toArray();
	}
}
