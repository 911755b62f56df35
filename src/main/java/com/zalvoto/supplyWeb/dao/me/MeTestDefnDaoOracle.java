package com.zalvoto.supplyWeb.dao.me;


public class MeTestDefnDaoOracle extends MeTestDefnDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select ME_TEST_DEFN_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ME_CATEGORY_DEFN_ID,TEST_SN");
		sfrom.append(" from ME_TEST_DEFN");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" ME_TEST_DEFN ");
	}
}
