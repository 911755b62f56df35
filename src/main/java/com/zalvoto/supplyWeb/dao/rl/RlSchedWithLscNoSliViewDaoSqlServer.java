package com.zalvoto.supplyWeb.dao.rl;

/** 
 * A specialised implementation of {@link RlSchedWithLscNoSliViewDaoImpl} that overrides
 * the {@link #getLockStrategy} method and builds its select and count statements over a derived table.
 * @see RlSchedWithLscNoSliViewDaoImpl
 */
public class RlSchedWithLscNoSliViewDaoSqlServer extends RlSchedWithLscNoSliViewDaoImpl  
{


	/** 
	@return	 A lock strategy string appended after the derived table in the <code>select</code>
		SQL statement; blank for this implementation.
	*/
	public String getLockStrategy () {
		// The two blank characters are appended directly after the derived-table alias "x" in
		// selectFrom(). Whatever this returns lands between that alias and any clause added later,
		// so it must stay valid SQL at that position.
		return "  ";
	}


	/** Selects current top-pecking-order schedules that carry a last shipper id but have
	    no line item on a shipper whose status is not 'D'.
	*/
	protected StringBuffer selectFrom()
	{
		// These outer column names must match the column names the derived table below exposes.
		// Adding or renaming a column means editing both lists here, and the inner list in
		// selectCount() as well.
		StringBuffer sfrom = new StringBuffer	( "select "
												+ "EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,"
												+ "EZ_SUPPLIER_ID,EZ_FACILITY_ID"
												+ ",EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,"
												+ "BUYER_SUPPLIER_NM,BUYER_PART_NO_TX"
												+ ",SHIP_TO_NM,BUYER_LAST_SHIPPER_ID_TX" );

		// The outer select reads from a derived table aliased "x", not from the joined tables
		// directly. The outer column list therefore refers to unqualified inner column names.
		sfrom.append(" from (");
		// A row qualifies only when all of these hold: its demand schedule is top pecking order
		// ('Y'); it has a current schedule; that schedule carries a last shipper id; the
		// buyer-supplier has a supplier id; the demand is not SMI ('N'). The NOT EXISTS clause
		// then drops the row when any schedule of the same demand and document type has a line
		// item on a shipper header whose status is not 'D'.
		sfrom.append(

			"SELECT bsup.ez_buyer_id, " +
			"bsup.ez_buyer_supplier_id, bsup.ez_supplier_id, " +
			"dmd.ez_facility_id, dmd.ez_ship_to_id, dmd.ez_ship_from_id, " +
			"bsup.buyer_supplier_nm, bpart.buyer_part_no_tx, sto.ship_to_nm, " +
			"sch.buyer_last_shipper_id_tx " +
			"FROM RL_DEMAND dmd, RL_DEMAND_SCHEDULE dsc, RL_SCHEDULE sch, " +
			"EZ_BUYER_SUPPLIER bsup, EZ_SHIP_TO sto, PT_BUYER_PART_MSTR bpart " +
			"WHERE dmd.rl_demand_id = dsc.rl_demand_id " +
			"AND dsc.current_rl_schedule_id = sch.rl_schedule_id " +
			"AND dmd.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id " +
			"AND bsup.ez_supplier_id is not null " +
			"AND dmd.ez_ship_to_id = sto.ez_ship_to_id " +
			"AND dmd.pt_buyer_part_mstr_id = bpart.pt_buyer_part_mstr_id " +
			"AND dsc.top_pecking_order_yn = 'Y' " +
			"AND dsc.current_rl_schedule_id IS NOT NULL " +
			"AND sch.buyer_last_shipper_id_tx IS NOT NULL " +
			"AND NOT EXISTS " +
			"(SELECT 'X' FROM SC_SHIPPER_LINE_ITEM sli, SC_SHIPPER_HDR hdr " +
			"WHERE sli.rl_schedule_id IS NOT NULL " +
			"AND sli.rl_schedule_id IN " +
			"(SELECT rl_schedule_id FROM rl_schedule " +
			"WHERE rl_demand_id = dmd.rl_demand_id " +
			"AND gw_document_type_id = dsc.gw_document_type_id) " +
			"AND sli.sc_shipper_hdr_id = hdr.sc_shipper_hdr_id " +
			"AND hdr.status_cd != 'D') " +
			"AND dmd.smi_part_yn = 'N' ) x ");

		// The lock strategy is appended after the alias, so an override can change it without
		// touching the query text.
		sfrom.append(getLockStrategy());
		return sfrom;
	} 


	/** Counts the rows of the same derived table used by {@link #selectFrom}.
	*/
	protected StringBuffer selectCount()
	{
		// This derived table is a separate copy of the one in selectFrom(). Any change to its
		// WHERE clause must be made in both places, or counts and loaded rows will disagree. The
		// count has no lock strategy appended.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// The extra spaces before the closing parenthesis do not change the result.
		return sfrom.append
		(

			"( SELECT bsup.ez_buyer_id, " +
			"bsup.ez_buyer_supplier_id, bsup.ez_supplier_id, " +
			"dmd.ez_facility_id, dmd.ez_ship_to_id, dmd.ez_ship_from_id, " +
			"bsup.buyer_supplier_nm, bpart.buyer_part_no_tx, sto.ship_to_nm, " +
			"sch.buyer_last_shipper_id_tx " +
			"FROM RL_DEMAND dmd, RL_DEMAND_SCHEDULE dsc, RL_SCHEDULE sch, " +
			"EZ_BUYER_SUPPLIER bsup, EZ_SHIP_TO sto, PT_BUYER_PART_MSTR bpart " +
			"WHERE dmd.rl_demand_id = dsc.rl_demand_id " +
			"AND dsc.current_rl_schedule_id = sch.rl_schedule_id " +
			"AND dmd.ez_buyer_supplier_id = bsup.ez_buyer_supplier_id " +
			"AND bsup.ez_supplier_id is not null " +
			"AND dmd.ez_ship_to_id = sto.ez_ship_to_id " +
			"AND dmd.pt_buyer_part_mstr_id = bpart.pt_buyer_part_mstr_id " +
			"AND dsc.top_pecking_order_yn = 'Y' " +
			"AND dsc.current_rl_schedule_id IS NOT NULL " +
			"AND sch.buyer_last_shipper_id_tx IS NOT NULL " +
			"AND NOT EXISTS " +
			"(SELECT 'X' FROM SC_SHIPPER_LINE_ITEM sli, SC_SHIPPER_HDR hdr " +
			"WHERE sli.rl_schedule_id IS NOT NULL " +
			"AND sli.rl_schedule_id IN " +
			"(SELECT rl_schedule_id FROM rl_schedule " +
			"WHERE rl_demand_id = dmd.rl_demand_id " +
			"AND gw_document_type_id = dsc.gw_document_type_id) " +
			"AND sli.sc_shipper_hdr_id = hdr.sc_shipper_hdr_id " +
			"AND hdr.status_cd != 'D') " +
			"AND dmd.smi_part_yn = 'N'   ) x "
		);
			
	}

}
