package com.zalvoto.supplyWeb.dao.op;


public class OpWrkOrdrSkidLstViewDaoSqlServer extends OpWrkOrdrSkidLstViewDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select OP_WORK_ORDER_HDR_ID,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,STATUS_CD,RECEIVED_TS,PROCESS_TS,OP_LINE_OPER_SKID_ID,OP_LINE_OPERATION_ID");
		sfrom.append(" from OP_WRK_ORDR_SKID_LST_VIEW");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" OP_WRK_ORDR_SKID_LST_VIEW ");
	}
}
