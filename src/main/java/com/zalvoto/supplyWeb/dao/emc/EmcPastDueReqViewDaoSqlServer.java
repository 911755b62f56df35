/*
 * Builds the SQL Server form of the same past-due requirement list and count queries. It uses ANSI
 * LEFT OUTER JOIN, ISNULL and a dbo-qualified shipDueDate call in place of Oracle's (+), NVL and
 * the emc schema. It also overrides getLockStrategy with blank text, so selectFrom adds no locking
 * clause. selectFrom and selectCount carry separate copies of the inner query, which must be kept
 * in step for the count to match the list.
 */
package com.zalvoto.supplyWeb.dao.emc;

public class EmcPastDueReqViewDaoSqlServer extends EmcPastDueReqViewDaoImpl {

	/**
	 * Returns only whitespace, so appending it after "x " leaves the statement unchanged apart
	 * from trailing spaces.
	 */
	public String getLockStrategy()
	{
			return "  ";
	}
	
	protected StringBuffer selectFrom()
	{
		// These names must match the inner query's columns and aliases. Under a case-insensitive
		// collation, ship_Due_ts inside matches SHIP_DUE_TS here.
		StringBuffer sfrom = new StringBuffer( "select RL_REQUIREMENT_ID,RL_DEMAND_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,PT_BUYER_PART_MSTR_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,RL_SCHEDULE_ID,GW_DOCUMENT_TYPE_ID,RL_REQUIREMENT_TYPE_ID,RL_REQUIREMENT_FREQUENCY_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,BUYER_PART_NO_TX,START_TS,END_TS,SHIP_DUE_TS,MANUAL_YN,PULL_SIGNAL_TX,PUBLISH_TS,REQUIRED_QTY,OPEN_QTY,DOCK_TX,SHIP_DELIVERY_CD,ENG_LEVEL_TX,PO_NO_TX,PO_LINE_NO_TX,ACCEPTED_YN,TEST_YN,IN_TRANSIT_DAYS_NO,IN_TRANSIT_HOURS_NO,IN_TRANSIT_MINUTES_NO,REQUIREMENT_TYPE_SN,DOCUMENT_TYPE_SN,EZ_RECORD_STATUS_ID,REQUIREMENT_FREQUENCY_SN" );
		
		// The inner FROM mixes comma-separated tables with the chain rl_demand d LEFT OUTER JOIN
		// sa LEFT OUTER JOIN sd. JOIN binds tighter than the comma, so the ON clauses may refer
		// only to d, sa and sd, and d must stay directly before the joins. A demand with no ship
		// association or shipper defaults row is kept, and ISNULL turns its missing transit values
		// into 0 for dbo.shipDueDate. SQL Server needs the schema prefix on a scalar user function
		// call. The other filters match the Oracle version.
		sfrom.append( " from (" );

		// Queries with joins
	// Required, Start, End, & Open all come from the rl_requirement
		sfrom.append( "SELECT r.RL_REQUIREMENT_ID, d.rl_demand_id, d.ez_ship_to_id, d.ez_ship_from_id, d.PT_BUYER_PART_MSTR_ID, d.EZ_BUYER_SUPPLIER_ID, d.EZ_FACILITY_ID, s.rl_schedule_id, ds.GW_DOCUMENT_TYPE_ID, r.RL_REQUIREMENT_TYPE_ID, r.RL_REQUIREMENT_FREQUENCY_ID, bs.EZ_BUYER_ID, bs.EZ_SUPPLIER_ID, bp.BUYER_PART_NO_TX, r.start_ts, r.end_ts, dbo.shipDueDate(s.SHIP_DELIVERY_CD, r.end_ts, ISNULL(sd.IN_TRANSIT_DAYS_NO, 0), ISNULL(sd.IN_TRANSIT_HOURS_NO, 0),ISNULL(sd.IN_TRANSIT_MINUTES_NO, 0)) AS ship_Due_ts, r.manual_yn, r.pull_signal_tx, s.PUBLISH_TS, r.REQUIRED_QTY, r.open_qty, s.DOCK_TX, s.SHIP_DELIVERY_CD, s.ENG_LEVEL_TX, s.PO_NO_TX, s.PO_LINE_NO_TX, r.accepted_yn, s.test_yn, " 
			 + "ISNULL(sd.IN_TRANSIT_DAYS_NO, 0) AS IN_TRANSIT_DAYS_NO, ISNULL(sd.IN_TRANSIT_HOURS_NO, 0) AS IN_TRANSIT_HOURS_NO, ISNULL(sd.IN_TRANSIT_MINUTES_NO, 0) AS IN_TRANSIT_MINUTES_NO, rt.Requirement_type_sn, "
			 + "dt.Document_Type_sn, bs.EZ_RECORD_STATUS_ID, rqf.requirement_frequency_sn " 
			 + "FROM pt_buyer_part_mstr bp, ez_buyer_supplier bs, RL_REQUIREMENT_TYPE rt, RL_REQUIREMENT_FREQUENCY rqf, GW_DOCUMENT_TYPE dt, rl_demand d " 
			 + "LEFT OUTER JOIN ez_ship_assn sa ON (d.ez_ship_to_id = sa.ez_ship_to_id and d.ez_ship_from_id = sa.ez_ship_from_id) " 
			 + "LEFT OUTER JOIN sc_shipper_defaults sd ON sa.ez_ship_assn_id = sd.ez_ship_assn_id, rl_schedule s, rl_demand_schedule ds, " 
			 + "rl_requirement r, EZ_FACILITY ef, EZ_SHIP_TO st " 
			 + "WHERE d.rl_demand_id = ds.rl_demand_id AND ds.CURRENT_RL_SCHEDULE_ID = s.rl_schedule_id AND ds.TOP_PECKING_ORDER_YN = 'Y' AND "
			 + "r.rl_schedule_id = s.rl_schedule_id AND s.TEST_YN = 'N' AND bp.pt_buyer_part_mstr_id = d.pt_buyer_part_mstr_id AND "
			 + "bs.ez_buyer_supplier_id = d.ez_buyer_supplier_id AND rt.RL_REQUIREMENT_TYPE_ID = r.RL_REQUIREMENT_TYPE_ID AND "
			 + "rqf.RL_REQUIREMENT_FREQUENCY_ID = r.RL_REQUIREMENT_FREQUENCY_ID AND dt.GW_DOCUMENT_TYPE_ID = ds.GW_DOCUMENT_TYPE_ID AND "
			 + "ef.ez_facility_id = d.ez_facility_id AND ef.ez_record_status_id = 1 AND d.ez_ship_to_id = st.ez_ship_to_id AND "
			 + "st.ez_record_status_id = 1 AND d.smi_part_yn = 'N' AND bs.EZ_SUPPLIER_ID IS NOT NULL ) x ");
			 
		// Adds the blank text from the getLockStrategy override above, unless a subclass overrides
		// it again.
		sfrom.append( getLockStrategy() );
		return sfrom;
	}
	
	
	/**
	 * Returns a count over the same inner query as selectFrom, without the lock-strategy text.
	 */
	protected StringBuffer selectCount()
	{
		// Counts all rows of the joined past-due requirement query
		StringBuffer sfrom = new StringBuffer( "select count('1') from ");
		   	
		// SQL Server rejects a derived table without an alias, so this copy ends with ") x",
		// unlike the Oracle count. count('1') counts every row, because the literal is never null.
		sfrom.append( "( "
			+ "SELECT r.RL_REQUIREMENT_ID, d.rl_demand_id, d.ez_ship_to_id, d.ez_ship_from_id, d.PT_BUYER_PART_MSTR_ID, d.EZ_BUYER_SUPPLIER_ID, d.EZ_FACILITY_ID, s.rl_schedule_id, ds.GW_DOCUMENT_TYPE_ID, r.RL_REQUIREMENT_TYPE_ID, r.RL_REQUIREMENT_FREQUENCY_ID, bs.EZ_BUYER_ID, bs.EZ_SUPPLIER_ID, bp.BUYER_PART_NO_TX, r.start_ts, r.end_ts, dbo.shipDueDate(s.SHIP_DELIVERY_CD, r.end_ts, ISNULL(sd.IN_TRANSIT_DAYS_NO, 0), ISNULL(sd.IN_TRANSIT_HOURS_NO, 0),ISNULL(sd.IN_TRANSIT_MINUTES_NO, 0)) AS ship_Due_ts, r.manual_yn, r.pull_signal_tx, s.PUBLISH_TS, r.REQUIRED_QTY, r.open_qty, s.DOCK_TX, s.SHIP_DELIVERY_CD, s.ENG_LEVEL_TX, s.PO_NO_TX, s.PO_LINE_NO_TX, r.accepted_yn, s.test_yn, "
			+ "ISNULL(sd.IN_TRANSIT_DAYS_NO, 0) AS IN_TRANSIT_DAYS_NO, ISNULL(sd.IN_TRANSIT_HOURS_NO, 0) AS IN_TRANSIT_HOURS_NO, ISNULL(sd.IN_TRANSIT_MINUTES_NO, 0) AS IN_TRANSIT_MINUTES_NO, rt.Requirement_type_sn, "
			+ "dt.Document_Type_sn, bs.EZ_RECORD_STATUS_ID, rqf.requirement_frequency_sn "
			+ "FROM pt_buyer_part_mstr bp, ez_buyer_supplier bs, RL_REQUIREMENT_TYPE rt, RL_REQUIREMENT_FREQUENCY rqf, GW_DOCUMENT_TYPE dt, rl_demand d "
			+ "LEFT OUTER JOIN ez_ship_assn sa ON (d.ez_ship_to_id = sa.ez_ship_to_id and d.ez_ship_from_id = sa.ez_ship_from_id) " 
			+ "LEFT OUTER JOIN sc_shipper_defaults sd ON sa.ez_ship_assn_id = sd.ez_ship_assn_id, rl_schedule s, rl_demand_schedule ds, "
			+ "rl_requirement r, EZ_FACILITY ef, EZ_SHIP_TO st "
			+ "WHERE d.rl_demand_id = ds.rl_demand_id AND ds.CURRENT_RL_SCHEDULE_ID = s.rl_schedule_id AND ds.TOP_PECKING_ORDER_YN = 'Y' AND "
			+ "r.rl_schedule_id = s.rl_schedule_id AND s.TEST_YN = 'N' AND bp.pt_buyer_part_mstr_id = d.pt_buyer_part_mstr_id AND "
			+ "bs.ez_buyer_supplier_id = d.ez_buyer_supplier_id AND rt.RL_REQUIREMENT_TYPE_ID = r.RL_REQUIREMENT_TYPE_ID AND "
			+ "rqf.RL_REQUIREMENT_FREQUENCY_ID = r.RL_REQUIREMENT_FREQUENCY_ID AND dt.GW_DOCUMENT_TYPE_ID = ds.GW_DOCUMENT_TYPE_ID AND "
			+ "ef.ez_facility_id = d.ez_facility_id AND ef.ez_record_status_id = 1 AND d.ez_ship_to_id = st.ez_ship_to_id AND "
			+ "st.ez_record_status_id = 1 AND d.smi_part_yn = 'N' AND bs.EZ_SUPPLIER_ID IS NOT NULL   "
			+ ") x "
		);
		
		return sfrom;
	}

}
