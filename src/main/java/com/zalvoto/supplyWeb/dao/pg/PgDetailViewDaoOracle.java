/*
 * Builds the Oracle select and count statements for the view that joins each PG_DETAIL row to its
 * PG_HEADER row, as overrides of the two query builders of PgDetailViewDaoImpl.
 */
package com.zalvoto.supplyWeb.dao.pg;

/**
 * Oracle implementation of PgDetailViewDaoImpl
 */
public class PgDetailViewDaoOracle extends com.zalvoto.supplyWeb.dao.pg.PgDetailViewDaoImpl
{
	/**
	 * Generate a SQL select clause
	 */
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select PT_BUYER_PART_MSTR_ID,PG_DETAIL_ID,PG_HEADER_ID,EZ_USER_CONTACT_ID,PRODUCT_GROUP_NM,PRODUCT_GROUP_TX");
		sfrom.append(" from (");
		// The join sits in an inline view aliased x, so the outer select can name its columns
		// without table prefixes; whatever getLockStrategy returns follows the alias directly.
		sfrom.append("SELECT pgd.PT_BUYER_PART_MSTR_ID, pgd.PG_DETAIL_ID, pgh.PG_HEADER_ID, pgh.EZ_USER_CONTACT_ID, pgh.PRODUCT_GROUP_NM, pgh.PRODUCT_GROUP_TX FROM PG_DETAIL pgd, PG_HEADER pgh WHERE pgd.pg_header_id = pgh.pg_header_id ) x");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Generate a SQL select count clause
	 */
	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// Counting a non-null literal counts every joined row; Oracle accepts this inline view
		// without an alias.
		return sfrom.append(" ( SELECT pgd.PT_BUYER_PART_MSTR_ID, pgd.PG_DETAIL_ID, pgh.PG_HEADER_ID, pgh.EZ_USER_CONTACT_ID, pgh.PRODUCT_GROUP_NM, pgh.PRODUCT_GROUP_TX FROM PG_DETAIL pgd, PG_HEADER pgh WHERE pgd.pg_header_id = pgh.pg_header_id )");
	}
}
