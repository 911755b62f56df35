/*
 * Supplies the select and count SQL that the base DAO runs, both over the same DISTINCT join of
 * PPO headers with their facility-supplier, buyer-supplier, buyer, facility and ship-to rows. The
 * join is wrapped as a subquery so the base class can append " where " filters and order-by keys
 * on the subquery's plain column names, such as SUPPLIER_NM.
 */
package com.zalvoto.supplyWeb.dao.ppo;

public class PpoHeaderInfoViewDaoOracle extends PpoHeaderInfoViewDaoImpl 
{
	// The view is selected as a nested query aliased as x.
	protected StringBuffer selectFrom() 
	{
		
		// The outer column order must match the positions loadCollection reads; EZ_SHIP_TO_ID from
		// the subquery is not selected.
		StringBuffer sfrom = new StringBuffer("select PPO_HEADER_ID,EZ_BUYER_ID,BUYER_NM,EZ_SUPPLIER_ID,SUPPLIER_NM,EZ_FACILITY_ID,FACILITY_NM,EZ_FACILITY_SUPPLIER_ID,SHIP_TO_NM,PPO_DT,PPO_NO_TX,EZ_BUYER_SUPPLIER_ID");
		sfrom.append(" from (");
		sfrom.append("SELECT DISTINCT ppohdr.PPO_HEADER_ID, ");
		sfrom.append("buyer.EZ_BUYER_ID, ");
		sfrom.append("buyer.BUYER_NM, ");
		sfrom.append("ebs.EZ_SUPPLIER_ID, ");
		// SUPPLIER_NM holds the buyer-supplier name, so filtering or sorting on supplier name uses
		// this column.
		sfrom.append("ebs.BUYER_SUPPLIER_NM as SUPPLIER_NM, ");
		sfrom.append("fac.EZ_FACILITY_ID, ");
		sfrom.append("fac.FACILITY_NM, ");
		sfrom.append("efs.EZ_FACILITY_SUPPLIER_ID, ");
		sfrom.append("est.EZ_SHIP_TO_ID, ");
		sfrom.append("est.SHIP_TO_NM, ");
		sfrom.append("ppohdr.PPO_DT, ");
		sfrom.append("ppohdr.PPO_NO_TX, ");
		sfrom.append("efs.EZ_BUYER_SUPPLIER_ID ");
		sfrom.append("FROM PPO_HEADER ppohdr, ");
		sfrom.append("EZ_FACILITY_SUPPLIER efs, ");
		sfrom.append("EZ_BUYER_SUPPLIER ebs, ");
		sfrom.append("EZ_BUYER buyer, ");
		sfrom.append("EZ_SUPPLIER supp, ");
		sfrom.append("EZ_FACILITY fac, ");
		sfrom.append("EZ_SHIP_TO est ");
		sfrom.append("WHERE efs.EZ_FACILITY_SUPPLIER_ID = ppohdr.EZ_FACILITY_SUPPLIER_ID ");
		sfrom.append("and ebs.EZ_BUYER_SUPPLIER_ID = efs.EZ_BUYER_SUPPLIER_ID ");
		sfrom.append("and buyer.EZ_BUYER_ID = ebs.EZ_BUYER_ID ");
		sfrom.append("and fac.EZ_FACILITY_ID = efs.EZ_FACILITY_ID ");
		sfrom.append("and est.EZ_SHIP_TO_ID = ppohdr.EZ_SHIP_TO_ID ");
		sfrom.append(") x");
		// The lock strategy text follows the alias and comes before any where or order-by text.
		sfrom.append(getLockStrategy());

		return sfrom;
	}

	
	protected StringBuffer selectCount() 
	{
		// Repeats the selectFrom subquery without the alias or lock strategy; the two must stay in
		// step so the count matches what filterLoad returns.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		
		sfrom.append(" ( ");
		sfrom.append("SELECT DISTINCT ppohdr.PPO_HEADER_ID, ");
		sfrom.append("buyer.EZ_BUYER_ID, ");
		sfrom.append("buyer.BUYER_NM, ");
		sfrom.append("ebs.EZ_SUPPLIER_ID, ");
		sfrom.append("ebs.BUYER_SUPPLIER_NM as SUPPLIER_NM, ");
		sfrom.append("fac.EZ_FACILITY_ID, ");
		sfrom.append("fac.FACILITY_NM, ");
		sfrom.append("efs.EZ_FACILITY_SUPPLIER_ID, ");
		sfrom.append("est.EZ_SHIP_TO_ID, ");
		sfrom.append("est.SHIP_TO_NM, ");
		sfrom.append("ppohdr.PPO_DT, ");
		sfrom.append("ppohdr.PPO_NO_TX, ");
		sfrom.append("efs.EZ_BUYER_SUPPLIER_ID ");
		sfrom.append("FROM PPO_HEADER ppohdr, ");
		sfrom.append("EZ_FACILITY_SUPPLIER efs, ");
		sfrom.append("EZ_BUYER_SUPPLIER ebs, ");
		sfrom.append("EZ_BUYER buyer, ");
		sfrom.append("EZ_SUPPLIER supp, ");
		sfrom.append("EZ_FACILITY fac, ");
		sfrom.append("EZ_SHIP_TO est ");
		sfrom.append("WHERE efs.EZ_FACILITY_SUPPLIER_ID = ppohdr.EZ_FACILITY_SUPPLIER_ID ");
		sfrom.append("and ebs.EZ_BUYER_SUPPLIER_ID = efs.EZ_BUYER_SUPPLIER_ID ");
		sfrom.append("and buyer.EZ_BUYER_ID = ebs.EZ_BUYER_ID ");
		sfrom.append("and fac.EZ_FACILITY_ID = efs.EZ_FACILITY_ID ");
		sfrom.append("and est.EZ_SHIP_TO_ID = ppohdr.EZ_SHIP_TO_ID ");
		sfrom.append(")");
		
		return sfrom;
	}

}
