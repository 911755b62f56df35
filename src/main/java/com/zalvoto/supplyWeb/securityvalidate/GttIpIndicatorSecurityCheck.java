/*
 * Loads each indicator definition named in the request and authorises it through its owner. A
 * definition with a facility id goes to the inherited checkFacility; any other goes to checkBuyer
 * with its buyer id. The first failed check or missing definition ends execute with false, and so
 * does a ParseException while reading the single id. An empty id list returns true.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttIpIndicatorDefnBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;

public class GttIpIndicatorSecurityCheck extends SecurityCheckCommand {

	public GttIpIndicatorSecurityCheck(HashMap input, User user, Connection conn) {
		super(input, user, conn);
	}

	@Override
	public boolean execute() {
		boolean success = true;
		Object[] ipIndicatorIdList = null;
		try {
			ipIndicatorIdList = this.getIpIndicatorId();
			for (int i = 0; i < ipIndicatorIdList.length; i++) {
				try {
					// A missing row throws ItemNotFoundException, which is caught below and fails
					// the whole check.
					GttIpIndicatorDefnBean bean = GttDaoFactory.getGttIpIndicatorDefnDao().load(((Long) ipIndicatorIdList[i]), this.getConn());
					// The facility takes precedence; the buyer id is consulted only when the
					// definition has no facility.
					if (bean.getEzFacilityId() != null) {
						success = this.checkFacility(bean.getEzFacilityId());
					} else {
						success = this.checkBuyer(bean.getEzBuyerId());
					}
					// Returning here stops at the first refused id, so later ids are not loaded.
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
	 * The single "ipIndicatorId" is parsed by ArrayUtil.getLong with the user's number locale and
	 * may throw ParseException. The "deleteIpIndicators" entries use Long.valueOf instead. A value
	 * of -1 counts as absent, so it falls through to the list.
	 */
	public Object[] getIpIndicatorId() throws ParseException {
		ArrayList list = new ArrayList();
		if (ArrayUtil.getLong("ipIndicatorId", this.getUser().getNumberLocale(), this.getInput()) != null && ArrayUtil.getLong("ipIndicatorId", this.getUser().getNumberLocale(), this.getInput()).longValue() != -1) {
			list.add(ArrayUtil.getLong("ipIndicatorId", this.getUser().getNumberLocale(), this.getInput()));
		} else if (ArrayUtil.getStringValues("deleteIpIndicators", this.getInput()) != null) {
			String[] delete = ArrayUtil.getStringValues("deleteIpIndicators", this.getInput());
			int numDelete = delete.length;
			for (int x = 0; x < numDelete; x++) {
				list.add(Long.valueOf(delete[x]));
			}
		}
		return list.toArray();
	}
}
