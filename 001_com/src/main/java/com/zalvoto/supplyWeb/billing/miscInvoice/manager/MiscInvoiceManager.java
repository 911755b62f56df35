package com.zalvoto.supplyWeb.billing.miscInvoice.manager;

import com.zalvoto.supplyWeb.billing.BeanRowSql;
import com.zalvoto.supplyWeb.dao.bil.BilMiscInvDtlDistViewBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Reads the detail lines of a miscellaneous invoice together with their distribution codes.
 */
public class MiscInvoiceManager {

	static final String DTL_DIST_VIEW = "BIL_MISC_INV_DTL_DIST_VIEW";

	private MiscInvoiceManager() {
	}

	/**
	 * Lists the detail lines of one invoice header with distribution code and account number
	 * (BilMiscInvDtlDistViewBean), ordered by distribution code.
	 * @throws ItemNotFoundException when the invoice has no lines
	 */
	public static Collection listInvoiceDetailDistributions(Long invoiceHdrId, Connection conn) throws ItemNotFoundException {
		Collection rows = BeanRowSql.load(BilMiscInvDtlDistViewBean.class, DTL_DIST_VIEW,
				new String[] {"BIL_MISC_INVOICE_HDR_ID"}, new Object[] {invoiceHdrId}, "DISTRIBUTION_CODE_ID_TX", conn);
		if (rows.isEmpty())
			throw new ItemNotFoundException(121);
		return rows;
	}
}
