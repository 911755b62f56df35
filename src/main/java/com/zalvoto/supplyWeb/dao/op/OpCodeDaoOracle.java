package com.zalvoto.supplyWeb.dao.op;


public class OpCodeDaoOracle extends OpCodeDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select OP_CODE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,REASON_TX,EZ_FACILITY_ID");
		sfrom.append(" from OP_CODE");
		sfrom.append(getLockStrategy());
		return sfrom;
	}
}
