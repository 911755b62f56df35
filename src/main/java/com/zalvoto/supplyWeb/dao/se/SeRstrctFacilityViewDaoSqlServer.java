package com.zalvoto.supplyWeb.dao.se;

/**
 *  Data Access Object (DAO) for SqlServer sql.
 * Refer to superclass documentation for other features available pertaining to
 * load subsets of records, and ORDER BY, ASC DESC functionality.
 */

public class SeRstrctFacilityViewDaoSqlServer extends SeRstrctFacilityViewDaoImpl {


/**
 * Overrides the default to append two spaces after the derived table.
 */
public String getLockStrategy()
{

	return "  " ;

}

protected StringBuffer selectFrom() {

	StringBuffer sfrom = new StringBuffer("select SE_RSTRCT_FACILITY_ID,EZ_FACILITY_ID,SE_RSTRCT_GRP_ID,EZ_BUYER_ID,EZ_RECORD_STATUS_ID,FACILITY_NM");
	sfrom.append(" from ");
	sfrom.append("(");
	sfrom.append("SELECT r.SE_RSTRCT_FACILITY_ID, r.EZ_FACILITY_ID, r.SE_RSTRCT_GRP_ID, f.EZ_BUYER_ID, f.EZ_RECORD_STATUS_ID, f.FACILITY_NM ");
	sfrom.append("FROM ez_facility f, se_rstrct_facility r ");
	// SQL Server requires an alias on a derived table, so x must stay.
	sfrom.append("WHERE r.ez_facility_id = f.ez_facility_id ) x ");
	sfrom.append(getLockStrategy());
	return sfrom;
}
protected StringBuffer selectCount() {
	StringBuffer sfrom = new StringBuffer("select count('1') from ");
	// This count subquery also needs the alias x.
	return sfrom
		.append("( SELECT r.SE_RSTRCT_FACILITY_ID, r.EZ_FACILITY_ID, r.SE_RSTRCT_GRP_ID, f.EZ_BUYER_ID, f.EZ_RECORD_STATUS_ID, f.FACILITY_NM FROM ez_facility f, se_rstrct_facility r WHERE r.ez_facility_id = f.ez_facility_id   ) x ");
}




}
