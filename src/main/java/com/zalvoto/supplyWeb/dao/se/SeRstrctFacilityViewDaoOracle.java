package com.zalvoto.supplyWeb.dao.se;

/**
 *  Data Access Object (DAO) for Oracle sql.
 * Refer to superclass documentation for other features available pertaining to
 * load subsets of records, and ORDER BY, ASC DESC functionality.
 */

public class SeRstrctFacilityViewDaoOracle extends SeRstrctFacilityViewDaoImpl {

protected StringBuffer selectFrom() {

	// This outer select list sets the column positions that loadCollection reads.
	StringBuffer sfrom = new StringBuffer("select SE_RSTRCT_FACILITY_ID,EZ_FACILITY_ID,SE_RSTRCT_GRP_ID,EZ_BUYER_ID,EZ_RECORD_STATUS_ID,FACILITY_NM");
	sfrom.append(" from (");
	sfrom.append("select r.SE_RSTRCT_FACILITY_ID, r.EZ_FACILITY_ID, r.SE_RSTRCT_GRP_ID, f.EZ_BUYER_ID, f.EZ_RECORD_STATUS_ID, f.FACILITY_NM ");
	sfrom.append("from ez_facility f, se_rstrct_facility r ");
	// The join limits rows to restricted facilities that have a matching ez_facility row; the
	// alias x is what the where clause is added after.
	sfrom.append("where r.ez_facility_id = f.ez_facility_id ) x");
	sfrom.append(getLockStrategy());
	return sfrom;
}
protected StringBuffer selectCount() {
	// Counts over the same join as selectFrom, so filterLoadCount agrees with the rows filterLoad
	// would return.
	StringBuffer sfrom = new StringBuffer("select count('1') from ");
	return sfrom
	.append(" ( select r.SE_RSTRCT_FACILITY_ID, r.EZ_FACILITY_ID, r.SE_RSTRCT_GRP_ID, f.EZ_BUYER_ID, f.EZ_RECORD_STATUS_ID, f.FACILITY_NM from ez_facility f, se_rstrct_facility r where r.ez_facility_id = f.ez_facility_id )");
}



}
