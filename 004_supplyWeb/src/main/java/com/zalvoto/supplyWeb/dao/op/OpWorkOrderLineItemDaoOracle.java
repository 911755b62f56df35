package com.zalvoto.supplyWeb.dao.op;


public class OpWorkOrderLineItemDaoOracle extends OpWorkOrderLineItemDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select OP_WORK_ORDER_LINE_ITEM_ID,PT_BUYER_PART_MSTR_ID,EZ_ORDER_MEASURE_ID,OP_WORK_ORDER_HDR_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ISSUED_QTY,GROSS_WEIGHT_AM,NET_WEIGHT_AM,LOT_NUMBER_TX,PO_NUMBER_TX,FF_VALUE_CD");
		sfrom.append(" from OP_WORK_ORDER_LINE_ITEM");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" OP_WORK_ORDER_LINE_ITEM ");
	}
}
