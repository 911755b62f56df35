package com.zalvoto.supplyWeb.dao.pr;

import com.zalvoto.supplyWeb.account.User;


public class PrDmnSecurityViewDaoOracle extends PrDmnSecurityViewDaoImpl
{
	PrDmnSecurityViewDaoOracle(User user) {
		super(user);
	}

	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select PR_DMN_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID");
		sfrom.append(" from PR_DMN_SECURITY_VIEW");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" PR_DMN_SECURITY_VIEW ");
	}
}
