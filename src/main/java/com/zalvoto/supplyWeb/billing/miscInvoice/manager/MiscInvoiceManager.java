package com.zalvoto.supplyWeb.billing.miscInvoice.manager;

import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.BilMiscInvDtlDistViewDaoImpl;
import com.zalvoto.supplyWeb.dao.bil.BilMiscInvDtlDistViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Reads the detail lines of a miscellaneous invoice together with their distribution codes.
 */
public class MiscInvoiceManager {

	private MiscInvoiceManager() {
	}

	/**
	 * Lists the detail lines of one invoice header with distribution code and account number
	 * (BilMiscInvDtlDistViewBean), ordered by distribution code.
	 * @throws ItemNotFoundException when the invoice has no lines
	 */
	public static Collection listInvoiceDetailDistributions(Long invoiceHdrId, Connection conn) throws ItemNotFoundException {
		BilMiscInvDtlDistViewFilterBean filter = new BilMiscInvDtlDistViewFilterBean();
		filter.addBilMiscInvoiceHdrId(invoiceHdrId);
		BilMiscInvDtlDistViewDaoImpl dao = (BilMiscInvDtlDistViewDaoImpl) BilDaoFactory.getBilMiscInvDtlDistViewDao();
		dao.setOrderBy(" order by DISTRIBUTION_CODE_ID_TX");
		return dao.filterLoad(filter, conn);
	}
}
