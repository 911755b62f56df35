/*
 * Supplies the SQL Server query text for the same join of RL_DEMAND and PT_BUYER_PART_MSTR that
 * the base class's load, filterLoad and filterLoadCount run. Unlike the Oracle version, the count
 * subquery is also aliased x, since SQL Server requires an alias on a derived table, and
 * getLockStrategy returns two spaces rather than one.
 */
package com.zalvoto.supplyWeb.dao.pt;

public class PtPartDemandViewDaoSqlServer extends PtPartDemandViewDaoImpl {

	public String getLockStrategy() {
		return "  "; 
	}

	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select PT_BUYER_PART_MSTR_ID,EZ_SHIP_TO_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,BUYER_PART_NO_TX,PRODUCTION_YN");
		sfrom.append(" from (");
        sfrom.append("SELECT d.PT_BUYER_PART_MSTR_ID, d.EZ_SHIP_TO_ID, d.EZ_FACILITY_ID, d.EZ_BUYER_SUPPLIER_ID, pt.BUYER_PART_NO_TX, pt.PRODUCTION_YN FROM RL_DEMAND d, PT_BUYER_PART_MSTR pt WHERE d.PT_BUYER_PART_MSTR_ID = pt.PT_BUYER_PART_MSTR_ID ) x ");
		sfrom.append(getLockStrategy());
		return sfrom;
	}
    protected StringBuffer selectCount(){
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append("( SELECT d.PT_BUYER_PART_MSTR_ID, d.EZ_SHIP_TO_ID, d.EZ_FACILITY_ID, d.EZ_BUYER_SUPPLIER_ID, pt.BUYER_PART_NO_TX, pt.PRODUCTION_YN FROM RL_DEMAND d, PT_BUYER_PART_MSTR pt WHERE d.PT_BUYER_PART_MSTR_ID = pt.PT_BUYER_PART_MSTR_ID   ) x " );
    }
}
