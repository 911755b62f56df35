package com.zalvoto.supplyWeb.billing.miscInvoice.manager;

import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.BilTaxCodeBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;

/**
 * Lookups of the billing tax codes (BIL_TAX_CODE).
 */
public class TaxCodeManager {

	private TaxCodeManager() {
	}

	/**
	 * Loads one tax code by its key.
	 * @throws ItemNotFoundException when there is no such tax code
	 */
	public static BilTaxCodeBean findById(Long bilTaxCodeId, Connection conn) throws ItemNotFoundException {
		return BilDaoFactory.getBilTaxCodeDao().load(bilTaxCodeId.longValue(), conn);
	}
}
