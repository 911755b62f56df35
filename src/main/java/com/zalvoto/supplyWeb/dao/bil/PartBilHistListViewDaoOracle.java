package com.zalvoto.supplyWeb.dao.bil;


public class PartBilHistListViewDaoOracle extends PartBilHistListViewDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select EZ_BUYER_ID,BIL_PROD_INVOICE_ID,INVOICE_NUMBER_TX,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,INVOICE_DT,ITEM_QTY,LINE_ITEM_AM,SHIPPER_NO_TX,SHIPPER_DT,PO_NO_TX,RELEASE_NO_TX,ENG_LVL_TX,MODEL_YEAR_TX,STATUS_CD,INVOICE_TYPE_CD,BIL_REMITTANCE_HDR_ID,REMITTANCE_NUMBER_TX,PT_BUYER_PART_MSTR_ID,EZ_ORDER_MEASURE_TYPE_ID");
		sfrom.append(" from PART_BIL_HIST_LIST_VIEW");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" PART_BIL_HIST_LIST_VIEW ");
	}
}
