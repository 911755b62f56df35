/*
 * Loads each shipment definition named in the request and passes its buyer-supplier id to the
 * inherited checkBuyerSupplier. The first refusal or missing definition returns false at once. Ids
 * come from three alternative request keys, resolved in a fixed order by getShipId. An empty list
 * returns true.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentDefinitionBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;

public class GttShipmentDefinationSecurityCheck extends SecurityCheckCommand {

	public GttShipmentDefinationSecurityCheck(HashMap input, User user, Connection conn) {
		super(input, user, conn);
	}

	@Override
	public boolean execute() {
		boolean success = true;
		Object[] shipIdList = this.getShipId();
		for (int i = 0; i < shipIdList.length; i++) {
			try {
				// A missing definition throws ItemNotFoundException, caught below, so an unknown
				// id is refused rather than skipped.
				GttStShipmentDefinitionBean bean = GttDaoFactory.getGttStShipmentDefinitionDao().load(((Long) shipIdList[i]), this.getConn());
				success = this.checkBuyerSupplier(bean.getEzBuyerSupplierId());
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
	 * Keys are tried in order: "shipId", then "gttStShipmentDefinitionId", each treated as absent
	 * when missing or -1, then the "deletePk" list. For example, shipId=-1 and
	 * gttStShipmentDefinitionId=7 gives [7]. List entries go through Long.valueOf and throw
	 * NumberFormatException if not numeric.
	 */
	public Object[] getShipId() {
		ArrayList list = new ArrayList();
		if (ArrayUtil.getLongId("shipId", this.getInput()) != null && ArrayUtil.getLongId("shipId", this.getInput()).longValue() != -1) {
			list.add(ArrayUtil.getLongId("shipId", this.getInput()));
		} else if (ArrayUtil.getLongId("gttStShipmentDefinitionId", this.getInput()) != null && ArrayUtil.getLongId("gttStShipmentDefinitionId", this.getInput()).longValue() != -1) {
			list.add(ArrayUtil.getLongId("gttStShipmentDefinitionId", this.getInput()));
		} else if (ArrayUtil.getStringValues("deletePk", this.getInput()) != null) {
			String[] delete = ArrayUtil.getStringValues("deletePk", this.getInput());
			int numDelete = delete.length;
			for (int x = 0; x < numDelete; x++) {
				list.add(Long.valueOf(delete[x]));
			}
		}
		return list.toArray();
	}
}
