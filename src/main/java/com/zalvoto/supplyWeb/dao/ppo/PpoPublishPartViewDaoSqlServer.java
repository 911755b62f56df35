/*
 * Supplies SQL Server query text for the base DAO, using the same header, detail and facility
 * supplier join as the Oracle variant. Both the select and count subqueries end with alias x and a
 * trailing space, so the base class can append " where ", filter conditions and order by directly.
 */
package com.zalvoto.supplyWeb.dao.ppo;

/**
	SQL Server Dao Implementation
**/
public class PpoPublishPartViewDaoSqlServer extends PpoPublishPartViewDaoImpl
{
	/**
	 * Returns only whitespace, so selectFrom adds no locking text after the derived table.
	 */
	public String getLockStrategy()
	{
		return " " + " ";
	}

	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select PPO_HEADER_ID,PPO_DETAIL_ID,PT_BUYER_PART_MSTR_ID,EZ_BUYER_SUPPLIER_ID,PPO_STATUS_ID");
		sfrom.append(" from (");
		sfrom.append("SELECT ppohdr.PPO_HEADER_ID, ppodtl.PPO_DETAIL_ID, ppodtl.PT_BUYER_PART_MSTR_ID, efs.EZ_BUYER_SUPPLIER_ID, ppohdr.PPO_STATUS_ID FROM PPO_HEADER ppohdr, PPO_DETAIL ppodtl, EZ_FACILITY_SUPPLIER efs WHERE ppodtl.PPO_HEADER_ID = ppohdr.PPO_HEADER_ID AND ppohdr.EZ_FACILITY_SUPPLIER_ID = efs.EZ_FACILITY_SUPPLIER_ID ) x ");

		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// SQL Server rejects a derived table without an alias, so the count subquery is also named
		// x.
		return sfrom.append("( SELECT ppohdr.PPO_HEADER_ID, ppodtl.PPO_DETAIL_ID, ppodtl.PT_BUYER_PART_MSTR_ID, efs.EZ_BUYER_SUPPLIER_ID, ppohdr.PPO_STATUS_ID FROM PPO_HEADER ppohdr, PPO_DETAIL ppodtl, EZ_FACILITY_SUPPLIER efs WHERE ppodtl.PPO_HEADER_ID = ppohdr.PPO_HEADER_ID AND ppohdr.EZ_FACILITY_SUPPLIER_ID = efs.EZ_FACILITY_SUPPLIER_ID   ) x ");
	}
}
