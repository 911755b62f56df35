package com.zalvoto.supplyWeb.billing.RemittanceAdvice.manager;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.BilRemittanceHdrDao;
import com.zalvoto.supplyWeb.dao.bil.BilRemittanceHdrFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.Collection;

/**
 * Reads remittance advice headers (BIL_REMITTANCE_HDR) for the remittance pages and filters.
 */
public class RemittanceAdviceManager {

	private RemittanceAdviceManager() {
		super();
	}

	/**
	 * Returns the remittance headers (BilRemittanceHdrBean) that match the filter, within what the
	 * user may see. Returns null when none match.
	 */
	public static Collection findRemittanceNumbersByFilter(BilRemittanceHdrFilterBean filter, User user,
			Connection conn) {
		BilRemittanceHdrDao dao = BilDaoFactory.getBilRemittanceHdrDao(user);
		try {
			return dao.filterLoad(filter, conn);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.INFO, "No remittance advice found for " + filter);
			return null;
		}
	}
}
