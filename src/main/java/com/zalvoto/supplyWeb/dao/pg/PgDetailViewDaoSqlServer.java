/*
 * Builds the SQL Server forms of the PG_DETAIL to PG_HEADER join queries, and replaces the lock
 * strategy text that ends the select statement.
 */
package com.zalvoto.supplyWeb.dao.pg;

/**
 * Pg Detail View DAO implementation for SqlServer
 */
public class PgDetailViewDaoSqlServer extends PgDetailViewDaoImpl
{	
	/**
	 * Returning only spaces puts no locking hint after the derived table, yet still leaves a gap
	 * before whatever text is appended next.
	 */
	public String getLockStrategy()
	{
		return "  ";
	}
		
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select PT_BUYER_PART_MSTR_ID,PG_DETAIL_ID,PG_HEADER_ID,EZ_USER_CONTACT_ID,PRODUCT_GROUP_NM,PRODUCT_GROUP_TX");
		sfrom.append(" from (");
		sfrom.append("SELECT pgd.PT_BUYER_PART_MSTR_ID, pgd.PG_DETAIL_ID, pgh.PG_HEADER_ID, pgh.EZ_USER_CONTACT_ID, pgh.PRODUCT_GROUP_NM, pgh.PRODUCT_GROUP_TX FROM PG_DETAIL pgd, PG_HEADER pgh WHERE pgd.pg_header_id = pgh.pg_header_id ) x ");
		sfrom.append(getLockStrategy());
		return sfrom;
	}	
	
	/**
	 * Generate a SQL select count clause
	 */		
	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// SQL Server requires an alias on a derived table in FROM, so the count subquery is named
		// x here too.
		return sfrom.append("( SELECT pgd.PT_BUYER_PART_MSTR_ID, pgd.PG_DETAIL_ID, pgh.PG_HEADER_ID, pgh.EZ_USER_CONTACT_ID, pgh.PRODUCT_GROUP_NM, pgh.PRODUCT_GROUP_TX FROM PG_DETAIL pgd, PG_HEADER pgh WHERE pgd.pg_header_id = pgh.pg_header_id   ) x "); 
	}	
}
