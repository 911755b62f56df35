package com.zalvoto.supplyWeb.dao.op;


public class OpLineOperationDaoOracle extends OpLineOperationDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select OP_LINE_OPERATION_ID,OP_WORK_ORDER_LINE_ITEM_ID,OP_OPERATION_PART_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");
		sfrom.append(" from OP_LINE_OPERATION");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" OP_LINE_OPERATION ");
	}
}
