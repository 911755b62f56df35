package com.zalvoto.supplyWeb.dao.pg;

/**
 * SQL Server Dao Implementation for translation of <code>PgToleranceEmcViewBean</code>
 */
public class PgToleranceEmcViewDaoSqlServer extends PgToleranceEmcViewDaoImpl
{

	/** 
	 *  @return The database-specific lock strategy appended to the select statement
	 */
	public String getLockStrategy()
	{
		// Returns a value that only adds spacing; no locking hint is appended to the query.
		return "  ";
	}

	/** 
	 *  @return The database-specific select statement for the object
	 */
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select EV_PG_TOLERANCE_ID,PG_HEADER_ID,EV_EMC_TRANS_TYPE_ID,EZ_USER_CONTACT_ID,PRODUCT_GROUP_NM,PRODUCT_GROUP_TX,TOLERANCE_PCT,TOLERANCE_NO,EV_PG_TOLERANCE_TYPE_ID");
		sfrom.append(" from (");
		sfrom.append("SELECT tol.ev_pg_tolerance_id, pgh.pg_header_id, emct.ev_emc_trans_type_id, pgh.ez_user_contact_id, pgh.product_group_nm, pgh.product_group_Tx, tol.tolerance_pct, tol.tolerance_no, emct.ev_pg_tolerance_type_id FROM ev_pg_tolerance tol, pg_header pgh, ev_emc_trans_type emct WHERE tol.pg_header_id = pgh.pg_header_id AND emct.ev_emc_trans_type_id = tol.ev_emc_trans_type_id ");
		// Ends in a space so the text that follows stays separate.
		sfrom.append(") x ");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/** 
	 *  @return The database-specific count statement for the object
	 */
	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// SQL Server requires an alias on a derived table, hence the trailing x. filterLoadCount
		// then appends its WHERE after the alias.
		return sfrom.append("( SELECT tol.ev_pg_tolerance_id, pgh.pg_header_id, emct.ev_emc_trans_type_id, pgh.ez_user_contact_id, pgh.product_group_nm, pgh.product_group_Tx, tol.tolerance_pct, tol.tolerance_no, emct.ev_pg_tolerance_type_id FROM ev_pg_tolerance tol, pg_header pgh, ev_emc_trans_type emct WHERE tol.pg_header_id = pgh.pg_header_id AND emct.ev_emc_trans_type_id = tol.ev_emc_trans_type_id   ) x ");
	}


}
