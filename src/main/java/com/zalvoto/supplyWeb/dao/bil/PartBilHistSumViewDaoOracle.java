package com.zalvoto.supplyWeb.dao.bil;


public class PartBilHistSumViewDaoOracle extends PartBilHistSumViewDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select EZ_BUYER_ID,PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,PART_DESCR_TX,ORDER_MEASURE_TYPE_CD,EZ_ORDER_MEASURE_TYPE_ID,TOTAL_BIL_QTY,TOTAL_INV_AM,INVOICE_DATE,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,INVOICE_NUMBER_TX,SHIPPER_NO_TX,PO_NO_TX,STATUS_CD,INVOICE_TYPE_CD,IN_CURRENCY_ID");
		sfrom.append(" from PART_BIL_HIST_SUM_VIEW");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" PART_BIL_HIST_SUM_VIEW ");
	}
}
