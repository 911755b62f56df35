/*
 * Builds the Oracle SQL text for a view of product invoices paired with their status history. An
 * inner query joins each invoice to its buyer-supplier link and to a grouped history subquery.
 * That gives one row per invoice and per status found in that invoice's history. selectFrom wraps
 * it to project named columns and appends the lock text, while selectCount counts the same rows.
 * Invoices with no history rows drop out, since both joins are inner.
 */
package com.zalvoto.supplyWeb.dao.emc;

public class EmcProdInvoiceViewDaoOracle extends EmcProdInvoiceViewDaoImpl {


	
	/**
	 * Example: an invoice whose history holds statuses A, A and B yields two rows, A with
	 * STATUS_COUNT 2 and B with 1. Each row's STATUS_TS is the latest CREATE_TS of that status,
	 * and CURRENT_STATUS_CD repeats the invoice's own status on both rows.
	 */
	protected StringBuffer selectFrom() {

		// The outer list names every column, so the inner column order can change without changing
		// the result shape.
		StringBuffer sfrom = new StringBuffer("select " +
				"EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_BUYER_SUPPLIER_ID," +
				"BIL_PROD_INVOICE_ID,INVOICE_TYPE_CD,INVOICE_NUMBER_TX," +
				"EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID," +
				"INVOICE_AM,INVOICE_DT,IN_CURRENCY_ID," +
				"CURRENT_STATUS_CD," +
				"STATUS_CD,STATUS_COUNT,STATUS_TS" +
				" from (");
		
			// invoice columns with the buyer/supplier ids, the current status and the history per status
			sfrom.append("select EZ_BUYER_SUPPLIER.EZ_BUYER_ID, "
					+ "ez_buyer_supplier.ez_supplier_id, "
					+ "BIL_PROD_INVOICE.EZ_BUYER_SUPPLIER_ID, "
					+ "bil_prod_invoice.INVOICE_TYPE_CD, "
					+ "BIL_PROD_INVOICE.BIL_PROD_INVOICE_ID, "
					+ "bil_prod_invoice.INVOICE_NUMBER_TX, "
					+ "bil_prod_invoice.EZ_FACILITY_ID, "
					+ "BIL_PROD_INVOICE.EZ_SHIP_TO_ID, "
					+ "BIL_PROD_INVOICE.EZ_SHIP_FROM_ID, "
					+ "bil_prod_invoice.invoice_am, "
					+ "bil_prod_invoice.invoice_dt, "
					+ "bil_prod_invoice.in_currency_id, "
					+ "bil_prod_invoice.status_cd as current_status_cd, "
					+ "history.status_cd, "
					+ "history.status_count, "
					+ "history.status_ts "
					+ "from BIL_PROD_INVOICE, ( "

					// count and latest timestamp of history records per invoice and status
					+ "select BIL_PROD_INVOICE_HISTORY.BIL_PROD_INVOICE_ID, "
					+ "BIL_PROD_INVOICE_HISTORY.STATUS_CD, "
					+ "count(bil_prod_invoice_history.status_cd) as status_count, "
					+ "max(BIL_PROD_INVOICE_HISTORY.CREATE_TS) as status_ts "
					+ "from BIL_PROD_INVOICE_HISTORY "
					+ "group by BIL_PROD_INVOICE_HISTORY.BIL_PROD_INVOICE_ID, "
					+ "BIL_PROD_INVOICE_HISTORY.STATUS_CD "
					+ ") history, "
					+ "EZ_BUYER_SUPPLIER "
					+ "where BIL_PROD_INVOICE.BIL_PROD_INVOICE_ID = history.bil_prod_invoice_id "
					+ "and BIL_PROD_INVOICE.EZ_BUYER_SUPPLIER_ID = EZ_BUYER_SUPPLIER.EZ_BUYER_SUPPLIER_ID ");

			sfrom.append(") x");
			// The alias is followed by getLockStrategy() with no separator, so whatever it returns
			// needs its own leading space.
			sfrom.append(getLockStrategy());

		
		return sfrom;
	}

	protected StringBuffer selectCount() {
		// Counts invoice-status rows, not distinct invoices, so the example invoice above counts
		// 2; no lock text is appended here.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// Oracle accepts this inline view without an alias.
		sfrom.append(" " +
				"( select EZ_BUYER_SUPPLIER.EZ_BUYER_ID, "
				+ "ez_buyer_supplier.ez_supplier_id, "
				+ "BIL_PROD_INVOICE.EZ_BUYER_SUPPLIER_ID, "
				+ "bil_prod_invoice.INVOICE_TYPE_CD, "
				+ "BIL_PROD_INVOICE.BIL_PROD_INVOICE_ID, "
				+ "bil_prod_invoice.INVOICE_NUMBER_TX, "
				+ "bil_prod_invoice.EZ_FACILITY_ID, "
				+ "BIL_PROD_INVOICE.EZ_SHIP_TO_ID, "
				+ "BIL_PROD_INVOICE.EZ_SHIP_FROM_ID, "
				+ "bil_prod_invoice.invoice_am, "
				+ "bil_prod_invoice.invoice_dt, "
				+ "bil_prod_invoice.in_currency_id, "
				+ "bil_prod_invoice.status_cd as current_status_cd, "
				+ "history.status_cd, "
				+ "history.status_count, "
				+ "history.status_ts "
				+ "from BIL_PROD_INVOICE, ( "

				// count and latest timestamp of history records per invoice and status
				+ "select BIL_PROD_INVOICE_HISTORY.BIL_PROD_INVOICE_ID, "
				+ "BIL_PROD_INVOICE_HISTORY.STATUS_CD, "
				+ "count(bil_prod_invoice_history.status_cd) as status_count, "
				+ "max(BIL_PROD_INVOICE_HISTORY.CREATE_TS) as status_ts "
				+ "from BIL_PROD_INVOICE_HISTORY "
				+ "group by BIL_PROD_INVOICE_HISTORY.BIL_PROD_INVOICE_ID, "
				+ "BIL_PROD_INVOICE_HISTORY.STATUS_CD "
				+ ") history, "
				+ "EZ_BUYER_SUPPLIER "
				+ "where BIL_PROD_INVOICE.BIL_PROD_INVOICE_ID = history.bil_prod_invoice_id "
				+ "and BIL_PROD_INVOICE.EZ_BUYER_SUPPLIER_ID = EZ_BUYER_SUPPLIER.EZ_BUYER_SUPPLIER_ID )");

		return sfrom;
	}

}
