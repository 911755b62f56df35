/*
 * Builds the Oracle query text for the abstract view DAO. selectFrom wraps a join of tolerance,
 * product group header and transaction type tables in a derived table, and selectCount counts rows
 * of the same join. The base class then appends filter conditions and any order by clause to the
 * returned buffer.
 */
package com.zalvoto.supplyWeb.dao.pg;

/**
 * Oracle Dao Implementation for translation of <code>PgToleranceEmcViewBean</code>
 */
public class PgToleranceEmcViewDaoOracle extends PgToleranceEmcViewDaoImpl
{

	/** 
	 *  @return The database-specific select statement for the object
	 */
	protected StringBuffer selectFrom()
	{
		// Column order must match the nine positional reads in loadCollection, which fetch values
		// by index 1 through 9.
		StringBuffer sfrom = new StringBuffer("select EV_PG_TOLERANCE_ID,PG_HEADER_ID,EV_EMC_TRANS_TYPE_ID,EZ_USER_CONTACT_ID,PRODUCT_GROUP_NM,PRODUCT_GROUP_TX,TOLERANCE_PCT,TOLERANCE_NO,EV_PG_TOLERANCE_TYPE_ID");
		sfrom.append(" from (");
		sfrom.append("SELECT tol.ev_pg_tolerance_id, pgh.pg_header_id, emct.ev_emc_trans_type_id, " +
				"pgh.ez_user_contact_id, pgh.product_group_nm, pgh.product_group_Tx, tol.tolerance_pct, " +
				"tol.tolerance_no, emct.ev_pg_tolerance_type_id FROM ev_pg_tolerance tol, pg_header pgh, " +
				"ev_emc_trans_type emct WHERE tol.pg_header_id = pgh.pg_header_id AND emct.ev_emc_trans_type_id = tol.ev_emc_trans_type_id ");
		sfrom.append(") x");
		// Appends the base class lock text, a single space here.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/** 
	 *  @return The database-specific count statement for the object
	 */
	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// Here the derived table has no alias, and filterLoadCount appends " where " right after
		// the closing parenthesis.
		return sfrom.append(" ( SELECT tol.ev_pg_tolerance_id, pgh.pg_header_id, emct.ev_emc_trans_type_id," +
				" pgh.ez_user_contact_id, pgh.product_group_nm, pgh.product_group_Tx, tol.tolerance_pct," +
				" tol.tolerance_no, emct.ev_pg_tolerance_type_id FROM ev_pg_tolerance tol," +
				" pg_header pgh, ev_emc_trans_type emct" +
				" WHERE tol.pg_header_id = pgh.pg_header_id" +
				" AND emct.ev_emc_trans_type_id = tol.ev_emc_trans_type_id )");
	}

}
