/*
 * Resolves the model checkpoint ids named in the request and runs a filtered load on a checkpoint
 * security view for each id, scoped to the user's supplier id or, failing that, buyer id. The
 * scope is written into the filter once. Each iteration only replaces the model checkpoint id. A
 * missing row marks the result false without stopping the loop. A user with neither id is refused
 * before any load.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttStCheckpointSecurityViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class GttModelCheckPointSecurityCheck extends SecurityCheckCommand {

	public GttModelCheckPointSecurityCheck(HashMap input, User user, Connection conn) {
		super(input, user, conn);
	}

	@Override
	public boolean execute() {
		boolean success = true;

		GttStCheckpointSecurityViewFilterBean filter = new GttStCheckpointSecurityViewFilterBean();
		// When the contact has both ids, only the supplier id scopes the filter.
		if (this.getUser().getEzUserContactBean().getEzSupplierId() != null) {
			filter.setEzSupplierId(this.getUser().getEzUserContactBean().getEzSupplierId());
		} else if (this.getUser().getEzUserContactBean().getEzBuyerId() != null) {
			filter.setEzBuyerId(this.getUser().getEzUserContactBean().getEzBuyerId());
		} else {
			Debug.println(Debug.WARNING, "Some body try to hack the system ");
			return false;
		}

		// An empty array, when neither parameter is present, skips the loop and leaves success
		// true.
		Object[] modelCheckPointList = this.getCheckPointId();
		for (int i = 0; i < modelCheckPointList.length; i++) {

			// The same filter object is reused, so the supplier or buyer scope set above stays in
			// place for every id.
			filter.setGttStModelCheckpointId(((Long) modelCheckPointList[i]));
			try {
				// The DAO is fetched per iteration with the current user, and every load uses the
				// command's connection.
				Collection results = GttDaoFactory.getGttStCheckpointSecurityViewDao(this.getUser()).filterLoad(filter, this.getConn());
				Debug.println(Debug.INFO, new StringBuffer().append("Security check need to be implemented ").append(results.size()).toString());
			} catch (ItemNotFoundException INFE) {
				Debug.println(Debug.WARNING, "Some body try to hack the system ");
				success = false;
			}
		}
		return success;
	}

	/**
	 * Reads the same request keys as the checkpoint-status check. A single "gttCheckpointId" other
	 * than -1 wins; otherwise every "gttModelCheckpointIdList" entry is parsed with Long.valueOf.
	 * A non-numeric entry throws NumberFormatException.
	 */
	public Object[] getCheckPointId() {
		ArrayList list = new ArrayList();
		if (ArrayUtil.getLongId("gttCheckpointId", this.getInput()) != null && ArrayUtil.getLongId("gttCheckpointId", this.getInput()).longValue() != -1) {
			list.add(ArrayUtil.getLongId("gttCheckpointId", this.getInput()));
		} else if (ArrayUtil.getStringValues("gttModelCheckpointIdList", this.getInput()) != null) {
			String[] delete = ArrayUtil.getStringValues("gttModelCheckpointIdList", this.getInput());
			int numDelete = delete.length;
			for (int x = 0; x < numDelete; x++) {
				list.add(Long.valueOf(delete[x]));
			}
		}
		return list.toArray();
	}
}
