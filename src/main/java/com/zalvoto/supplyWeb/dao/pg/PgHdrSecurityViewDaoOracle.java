/*
 * Supplies the Oracle select and count text for the header security view, reading PG_HEADER_ID and
 * EZ_USER_CONTACT_ID from PG_HEADER; PgHdrSecurityViewDaoImpl appends the filter, security and
 * order clauses.
 */
package com.zalvoto.supplyWeb.dao.pg;

import com.zalvoto.supplyWeb.account.User;

/**
 * Oracle implementation of PgHdrSecurityViewDaoImpl 
 */
public class PgHdrSecurityViewDaoOracle extends PgHdrSecurityViewDaoImpl
{
	PgHdrSecurityViewDaoOracle(User user) {
		super(user);
	}
	
	/**
	 * Generate a SQL select clause
	 */
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select PG_HEADER_ID,EZ_USER_CONTACT_ID");
		sfrom.append(" from (");
		sfrom.append("select PG_HEADER_ID, EZ_USER_CONTACT_ID from PG_HEADER ) x");
		// The inherited default returns a single space, which separates the alias x from the WHERE
		// that load appends directly.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Generate a SQL select count clause
	 */
	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" ( select PG_HEADER_ID, EZ_USER_CONTACT_ID from PG_HEADER )");
	}
}
