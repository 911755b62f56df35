/*
 * Builds the SQL Server form of the packaging-with-containers query. It selects from a derived
 * table that left-joins pt_packaging to pt_buyer_container for both the detail and the master
 * container. selectFrom reads the flattened columns and appends getLockStrategy, which this class
 * overrides to return only whitespace. selectCount counts the rows of the same derived table.
 */
package com.zalvoto.supplyWeb.dao.pt;

public class PtPackagingViewDaoSqlServer extends PtPackagingViewDaoImpl {

	@Override
	public String getLockStrategy() {
		// Returning only two spaces means selectFrom adds no locking clause and the statement ends
		// in whitespace after the alias x.
		return "  ";
	}
	
	@Override
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select PT_PACKAGING_ID,EZ_BUYER_SUPPLIER_ID,PT_BUYER_PART_MSTR_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,PT_DTL_CONTAINER_ID,PT_MSTR_CONTAINER_ID,DTL_UNITS_CONTAINER_AM,MSTR_UNITS_CONTAINER_AM,STD_SHIP_AM,DTL_CONTAINER_CD,DTL_CONTAINER_TX,DTL_RETURNABLE_YN,MSTR_CONTAINER_CD,MSTR_CONTAINER_TX,MSTR_RETURNABLE_YN");
		sfrom.append(" from (");
		sfrom.append("SELECT pkg.PT_PACKAGING_ID, pkg.EZ_BUYER_SUPPLIER_ID, pkg.PT_BUYER_PART_MSTR_ID, pkg.EZ_FACILITY_ID, pkg.EZ_SHIP_TO_ID, pkg.PT_DTL_CONTAINER_ID, pkg.PT_MSTR_CONTAINER_ID, pkg.DTL_UNITS_CONTAINER_AM, pkg.MSTR_UNITS_CONTAINER_AM, pkg.STD_SHIP_AM, dc.CONTAINER_CD as DTL_CONTAINER_CD, dc.CONTAINER_TX as DTL_CONTAINER_TX, dc.RETURNABLE_YN as DTL_RETURNABLE_YN, mc.CONTAINER_CD as MSTR_CONTAINER_CD, mc.CONTAINER_TX as MSTR_CONTAINER_TX, mc.RETURNABLE_YN as MSTR_RETURNABLE_YN FROM pt_packaging pkg left outer join pt_buyer_container dc on pkg.pt_dtl_container_id = dc.pt_buyer_container_id left outer join pt_buyer_container mc on pkg.pt_mstr_container_id = mc.pt_buyer_container_id ) x ");

		sfrom.append(getLockStrategy());
		return sfrom;
	}

	@Override
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// SQL Server requires an alias on a derived table, so the count query names it x, unlike
		// the Oracle count. The inner join text has to stay in step with selectFrom so the count
		// matches the rows returned.
		return sfrom.append("( SELECT pkg.PT_PACKAGING_ID, pkg.EZ_BUYER_SUPPLIER_ID, pkg.PT_BUYER_PART_MSTR_ID, pkg.EZ_FACILITY_ID, pkg.EZ_SHIP_TO_ID, pkg.PT_DTL_CONTAINER_ID, pkg.PT_MSTR_CONTAINER_ID, pkg.DTL_UNITS_CONTAINER_AM, pkg.MSTR_UNITS_CONTAINER_AM, pkg.STD_SHIP_AM, dc.CONTAINER_CD as DTL_CONTAINER_CD, dc.CONTAINER_TX as DTL_CONTAINER_TX, dc.RETURNABLE_YN as DTL_RETURNABLE_YN, mc.CONTAINER_CD as MSTR_CONTAINER_CD, mc.CONTAINER_TX as MSTR_CONTAINER_TX, mc.RETURNABLE_YN as MSTR_RETURNABLE_YN FROM pt_packaging pkg left outer join pt_buyer_container dc on pkg.pt_dtl_container_id = dc.pt_buyer_container_id left outer join pt_buyer_container mc on pkg.pt_mstr_container_id = mc.pt_buyer_container_id   ) x ");
		
	}
}
