package com.zalvoto.supplyWeb.dao.op;


public class OpReceiveProcesPartViewDaoSqlServer extends OpReceiveProcesPartViewDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select PT_BUYER_PART_MSTR_ID_IN,BUYER_PART_NO_TX,EZ_BUYER_SUPPLIER_ID,OP_WORK_ORDER_HDR_ID,OP_PROCESS_ID");
		sfrom.append(" from OP_RECEIVE_PROCES_PART_VIEW");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" OP_RECEIVE_PROCES_PART_VIEW ");
	}
}
