/*
 * Supplies the SQL Server SQL text for the base accessor, using the same join as the Oracle
 * variant but with a two-space lock strategy and an alias on the counted subquery.
 */
package com.zalvoto.supplyWeb.dao.pg;

/**
 ** SqlServer specific data accessor for PgPartDetails.
 */
public class PgPartDetailViewDaoSqlServer
extends
PgPartDetailViewDaoImpl
{
	/**
	 * Overrides the base single blank, and selectFrom appends it after the derived-table alias,
	 * before any where or order by.
	 */
	public String getLockStrategy()
	{
		return "  ";
	}

protected StringBuffer selectFrom()
{
StringBuffer sfrom=  new StringBuffer("select PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,PG_DETAIL_ID,PG_HEADER_ID");

sfrom.append(" from (");
sfrom.append("SELECT part.pt_buyer_part_mstr_id,");
sfrom.append(" part.buyer_part_no_tx,");
sfrom.append(" pgd.pg_detail_id,");
sfrom.append(" pgd.pg_header_id");
sfrom.append(" FROM pg_detail pgd,");
sfrom.append(" pt_buyer_part_mstr part");
sfrom.append(" WHERE pgd.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id");
sfrom.append(" ) x "); 

sfrom.append(getLockStrategy());

return sfrom;
}


	protected StringBuffer selectCount()
	{
	
	StringBuffer sfrom=  new StringBuffer("select count('1') from ");

	sfrom.append("( SELECT part.pt_buyer_part_mstr_id,");
	sfrom.append(" part.buyer_part_no_tx,");
	sfrom.append(" pgd.pg_detail_id,");
	sfrom.append(" pgd.pg_header_id");
	sfrom.append(" FROM pg_detail pgd,");
	sfrom.append(" pt_buyer_part_mstr part");
	sfrom.append(" WHERE pgd.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id");
	// SQL Server requires an alias on a derived table, so the count subquery is named x before
	// filterLoadCount appends " where ".
	sfrom.append("   ) x "); 
	
	return sfrom;
	}
	
}
