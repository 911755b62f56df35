/*
 * Builds SQL Server query text for a view of demands joined to their current schedules, buyer
 * parts, buyer-supplier pairs and requirements, overriding query builders of the parent DAO.
 * selectFrom wraps the join in a derived table so the outer select names columns without table
 * prefixes, and selectCount wraps the identical join to count it. Both methods hold their own copy
 * of the join text, so an edit to one must be repeated in the other.
 */
package com.zalvoto.supplyWeb.dao.pf;

/*
 * MS SQL variant of the DAO: no lock strategy is appended to the select
 * built in selectFrom, so getLockStrategy returns only blanks.
 */

public class PfAuthCurrSchDemViewDaoSqlServer extends PfAuthCurrSchDemViewDaoImpl {
	
	
	public String getLockStrategy(){
		return "  ";
	}
	
	/* selects the demands of current, non-test schedules that carry a requirement of type 10001 */
	protected StringBuffer selectFrom() {
	    StringBuffer sfrom = new StringBuffer("select RL_DEMAND_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,PT_BUYER_PART_MSTR_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,PO_NO_KEY_TX," +
	    								"RL_SCHEDULE_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,BUYER_PART_NO_TX,SMI_PART_YN");
	    sfrom.append(" from (");
	    sfrom.append("SELECT d.rl_demand_id, d.ez_ship_to_id, d.ez_ship_from_id, d.PT_BUYER_PART_MSTR_ID, d.EZ_BUYER_SUPPLIER_ID, d.EZ_FACILITY_ID, d.po_no_key_tx, s.rl_schedule_id, bs.EZ_BUYER_ID, bs.EZ_SUPPLIER_ID, bp.BUYER_PART_NO_TX, d.SMI_PART_YN ");
	    // Tables are comma-joined, so each WHERE condition below acts as a join condition;
	    // dropping one turns that table into a cross product.
	    sfrom.append("FROM pt_buyer_part_mstr bp, ez_buyer_supplier bs, rl_demand d, rl_schedule s, rl_demand_schedule ds, rl_requirement r "); 
	    sfrom.append("WHERE d.rl_demand_id = ds.rl_demand_id "); 
	    sfrom.append("AND ds.CURRENT_RL_SCHEDULE_ID = s.rl_schedule_id "); 
	    sfrom.append("AND s.TEST_YN = 'N' "); 
	    sfrom.append("AND bp.pt_buyer_part_mstr_id = d.pt_buyer_part_mstr_id "); 
	    sfrom.append("AND bs.ez_buyer_supplier_id = d.ez_buyer_supplier_id "); 
	    // Requirements match on schedule only, so a demand yields one row per type-10001
	    // requirement of its current schedule.
	    sfrom.append("AND r.RL_SCHEDULE_ID = ds.CURRENT_RL_SCHEDULE_ID "); 
	    sfrom.append("AND r.RL_REQUIREMENT_TYPE_ID = 10001 ");
	    // SQL Server requires a derived table to have an alias, hence x.
	    sfrom.append(") x ");
	    sfrom.append(this.getLockStrategy());
	    return sfrom;
	  }
	
	
	/**
	 * Counts the rows of the same selection as selectFrom
	 * @return java.lang.StringBuffer
	 */
	protected StringBuffer selectCount() {
		// count('1') counts every row because the literal is never null, duplicates included.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append("( SELECT d.rl_demand_id, d.ez_ship_to_id, d.ez_ship_from_id, d.PT_BUYER_PART_MSTR_ID, d.EZ_BUYER_SUPPLIER_ID, d.EZ_FACILITY_ID, d.po_no_key_tx, s.rl_schedule_id, bs.EZ_BUYER_ID, bs.EZ_SUPPLIER_ID, bp.BUYER_PART_NO_TX, d.SMI_PART_YN ");
	    sfrom.append("FROM pt_buyer_part_mstr bp, ez_buyer_supplier bs, rl_demand d, rl_schedule s, rl_demand_schedule ds, rl_requirement r "); 
	    sfrom.append("WHERE d.rl_demand_id = ds.rl_demand_id "); 
	    sfrom.append("AND ds.CURRENT_RL_SCHEDULE_ID = s.rl_schedule_id "); 
	    sfrom.append("AND s.TEST_YN = 'N' "); 
	    sfrom.append("AND bp.pt_buyer_part_mstr_id = d.pt_buyer_part_mstr_id "); 
	    sfrom.append("AND bs.ez_buyer_supplier_id = d.ez_buyer_supplier_id "); 
	    sfrom.append("AND r.RL_SCHEDULE_ID = ds.CURRENT_RL_SCHEDULE_ID "); 
	    sfrom.append("AND r.RL_REQUIREMENT_TYPE_ID = 10001   ");
	    sfrom.append(") x ");
		
	    return sfrom;
	}
	

}
