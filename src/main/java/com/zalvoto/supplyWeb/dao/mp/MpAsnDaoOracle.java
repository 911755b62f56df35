package com.zalvoto.supplyWeb.dao.mp;

import com.zalvoto.supplyWeb.account.User;


public class MpAsnDaoOracle extends MpAsnDaoImpl
{
	MpAsnDaoOracle(User user) {
		super(user);
	}

	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select MP_ASN_ID,SC_ASN_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");
		sfrom.append(" from MP_ASN");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" MP_ASN ");
	}
}
