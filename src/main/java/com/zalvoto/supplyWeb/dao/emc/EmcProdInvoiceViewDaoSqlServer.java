/*
 * Builds the SQL Server variant of the invoice status-history query: the same grouped history
 * join, wrapped as a derived table aliased x. selectFrom projects named columns from it and
 * selectCount counts its rows. getLockStrategy is replaced here by a blank string, so no locking
 * text follows the alias. Each result row is one invoice paired with one status from its history,
 * carrying that status's record count and latest CREATE_TS.
 */
package com.zalvoto.supplyWeb.dao.emc;

public class EmcProdInvoiceViewDaoSqlServer extends EmcProdInvoiceViewDaoImpl {

	/**
	 * Returns only whitespace, so the tail of selectFrom adds nothing SQL Server would have to
	 * parse after the alias.
	 */
	public String getLockStrategy() {
		return "  ";
	}


	protected StringBuffer selectFrom() {
		// The inner select lists BIL_PROD_INVOICE_ID before INVOICE_TYPE_CD, but the outer list
		// picks columns by name, so this order does not affect the result.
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
					+ "BIL_PROD_INVOICE.BIL_PROD_INVOICE_ID, "
					+ "bil_prod_invoice.INVOICE_TYPE_CD, "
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

		// SQL Server requires an alias on a derived table, hence x; the trailing space separates
		// it from the lock text.
		sfrom.append(") x ");
		sfrom.append(getLockStrategy());
		
		return sfrom;
	}

	protected StringBuffer selectCount() {
		// Counts invoice-status rows, so an invoice with history statuses A, A and B contributes
		// 2, not 1 or 3.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// The closing ") x " supplies the alias SQL Server needs for the counted derived table,
		// and no lock text is appended.
		sfrom.append("( select EZ_BUYER_SUPPLIER.EZ_BUYER_ID, "
				+ "ez_buyer_supplier.ez_supplier_id, "
				+ "BIL_PROD_INVOICE.EZ_BUYER_SUPPLIER_ID, "
				+ "BIL_PROD_INVOICE.BIL_PROD_INVOICE_ID, "
				+ "bil_prod_invoice.INVOICE_TYPE_CD, "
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
				+ "and BIL_PROD_INVOICE.EZ_BUYER_SUPPLIER_ID = EZ_BUYER_SUPPLIER.EZ_BUYER_SUPPLIER_ID "
		 +
				"  ) x ");
		

		return sfrom;
	}

}
