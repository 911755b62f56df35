/*
 * Supplies the Oracle SQL text that the base accessor runs: selectFrom for load and filterLoad,
 * and selectCount for filterLoadCount, both over one join of pg_detail to pt_buyer_part_mstr.
 */
package com.zalvoto.supplyWeb.dao.pg;

/**
 ** Oracle data accessor for PgPartDetails
 */
public class PgPartDetailViewDaoOracle
extends
PgPartDetailViewDaoImpl
{


protected StringBuffer selectFrom()
{
// Column order must match loadCollection, which reads a Long, a String, then two Longs by
// position.
StringBuffer sfrom=  new StringBuffer("select PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,PG_DETAIL_ID,PG_HEADER_ID");

sfrom.append(" from (");
sfrom.append("SELECT part.pt_buyer_part_mstr_id,");
sfrom.append(" part.buyer_part_no_tx,");
sfrom.append(" pgd.pg_detail_id,");
sfrom.append(" pgd.pg_header_id");
sfrom.append(" FROM pg_detail pgd,");
sfrom.append(" pt_buyer_part_mstr part");
sfrom.append(" WHERE pgd.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id");
sfrom.append(" ) x"); 

sfrom.append(getLockStrategy());

return sfrom;
}


	protected StringBuffer selectCount()
	{
	
	StringBuffer sfrom=  new StringBuffer("select count('1') from ");
	
	sfrom.append(" ( SELECT part.pt_buyer_part_mstr_id,");
	sfrom.append(" part.buyer_part_no_tx,");
	sfrom.append(" pgd.pg_detail_id,");
	sfrom.append(" pgd.pg_header_id");
	sfrom.append(" FROM pg_detail pgd,");
	sfrom.append(" pt_buyer_part_mstr part");
	sfrom.append(" WHERE pgd.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id");
	// The counted subquery gets no alias, and filterLoadCount appends " where " and the filter
	// right after it.
	sfrom.append(" )"); 
	
	return sfrom;
	}

}
