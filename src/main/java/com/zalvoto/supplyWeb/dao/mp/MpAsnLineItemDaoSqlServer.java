package com.zalvoto.supplyWeb.dao.mp;


public class MpAsnLineItemDaoSqlServer extends MpAsnLineItemDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select MP_ASN_LINE_ITEM_ID,PT_BUYER_PART_MSTR_ID,MP_ASN_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");
		sfrom.append(" from MP_ASN_LINE_ITEM");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" MP_ASN_LINE_ITEM ");
	}
}
