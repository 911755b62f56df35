/*
 * Supplies the Oracle SQL text that the base DAO's load, filterLoad and filterLoadCount extend
 * with " where ", filter conditions and any order by. Both queries wrap the same three-table join
 * of header, detail and facility supplier in a subquery, so filters and ordering use the plain
 * outer column names.
 */
package com.zalvoto.supplyWeb.dao.ppo;

/**
	Oracle Dao Implementation 
**/
public class PpoPublishPartViewDaoOracle extends PpoPublishPartViewDaoImpl
{
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select PPO_HEADER_ID,PPO_DETAIL_ID,PT_BUYER_PART_MSTR_ID,EZ_BUYER_SUPPLIER_ID,PPO_STATUS_ID");
		sfrom.append(" from (");
		sfrom.append("SELECT ppohdr.PPO_HEADER_ID, ppodtl.PPO_DETAIL_ID, ppodtl.PT_BUYER_PART_MSTR_ID, efs.EZ_BUYER_SUPPLIER_ID, ppohdr.PPO_STATUS_ID FROM PPO_HEADER ppohdr, PPO_DETAIL ppodtl, EZ_FACILITY_SUPPLIER efs WHERE ppodtl.PPO_HEADER_ID = ppohdr.PPO_HEADER_ID AND ppohdr.EZ_FACILITY_SUPPLIER_ID = efs.EZ_FACILITY_SUPPLIER_ID ) x");

		// The default lock strategy returns one space, which separates alias x from the " where "
		// the base class appends.
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// Unlike selectFrom, this subquery has no alias, and the base class appends " where "
		// right after its closing parenthesis.
		return sfrom.append(" ( SELECT ppohdr.PPO_HEADER_ID, ppodtl.PPO_DETAIL_ID, ppodtl.PT_BUYER_PART_MSTR_ID, efs.EZ_BUYER_SUPPLIER_ID, ppohdr.PPO_STATUS_ID FROM PPO_HEADER ppohdr, PPO_DETAIL ppodtl, EZ_FACILITY_SUPPLIER efs WHERE ppodtl.PPO_HEADER_ID = ppohdr.PPO_HEADER_ID AND ppohdr.EZ_FACILITY_SUPPLIER_ID = efs.EZ_FACILITY_SUPPLIER_ID )");
	}
}
