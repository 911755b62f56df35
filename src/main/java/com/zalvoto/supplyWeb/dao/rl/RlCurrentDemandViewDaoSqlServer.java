/*
 * Builds the SQL Server text of the current-requirement query and of its count. It uses ANSI LEFT
 * OUTER JOIN, ISNULL, CASE and dbo.shipDueDate where the Oracle form uses (+), NVL, DECODE and
 * emc.shipDueDate. selectFrom wraps the join in a derived table x and appends getLockStrategy(),
 * which this class returns as blanks, so no lock clause is added. selectCount wraps the same join
 * in count('1'). Its FROM and WHERE text must stay in step with selectFrom for the count to match
 * the rows returned.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

public class RlCurrentDemandViewDaoSqlServer extends RlCurrentDemandViewDaoCustomImpl {
	/**
	 * Package-private; the user goes unchanged to the parent constructor.
	 */
	RlCurrentDemandViewDaoSqlServer(User user) {
		super(user);
	}

	/**
	 * Returns only blanks, so the statement built by selectFrom ends with ') x' followed by
	 * spaces. The method is public, so any caller that asks this class for its lock strategy also
	 * gets no lock clause.
	 */
	public String getLockStrategy() {
		return "  ";
	}

    protected StringBuffer selectFrom() {
        // Each name here must be a column alias of derived table x. A column added inside but not
        // listed here is left out of the result.
        StringBuffer sfrom = new StringBuffer("select RL_REQUIREMENT_ID,RL_DEMAND_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,PT_BUYER_PART_MSTR_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,RL_SCHEDULE_ID,GW_DOCUMENT_TYPE_ID,RL_REQUIREMENT_TYPE_ID,RL_REQUIREMENT_FREQUENCY_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,PT_SUPPLIER_PART_MSTR_ID,BUYER_PART_NO_TX,SUPPLIER_PART_NO_TX,START_TS,END_TS,SHIP_START_TS,SHIP_END_TS,MANUAL_YN,PULL_SIGNAL_TX,PUBLISH_TS,REQUIRED_QTY,OPEN_QTY,DOCK_TX,SHIP_DELIVERY_CD,ENG_LEVEL_TX,PO_NO_TX,PO_LINE_NO_TX,ACCEPTED_YN,TEST_YN,IN_TRANSIT_KNOWN,IN_TRANSIT_DAYS_NO,IN_TRANSIT_HOURS_NO,IN_TRANSIT_MINUTES_NO,REQUIREMENT_TYPE_SN,REQUIREMENT_FREQUENCY_SN,DOCUMENT_TYPE_SN,ORDER_MEASURE_TYPE_CD,UNIT_OF_MEASURE_TX,SMI_PART_YN,CUM_REQUIRED_QTY,FF_VALUE_CD");

        // Example: a demand with no ship association leaves sd null. The CASE with IS NULL then
        // gives IN_TRANSIT_KNOWN = 'N', and ISNULL passes 0, 0, 0 to dbo.shipDueDate for both
        // dates.
        sfrom.append(" from ("); // open x

        // SQL Server requires scalar user functions to be called with their schema, hence
        // dbo.shipDueDate. Explicit joins bind tighter than the commas, so sp joins to x alone,
        // and sa and then sd join to d. An ON clause can name only tables inside its own join
        // chain, which is why x and d sit directly before their joins. Moving one of them across a
        // comma would leave its ON clause unable to bind.
        sfrom
                .append("SELECT r.RL_REQUIREMENT_ID, d.rl_demand_id, d.ez_ship_to_id, d.ez_ship_from_id, d.PT_BUYER_PART_MSTR_ID, d.EZ_BUYER_SUPPLIER_ID, d.EZ_FACILITY_ID, s.rl_schedule_id, ds.GW_DOCUMENT_TYPE_ID, r.RL_REQUIREMENT_TYPE_ID, "
                		+ "r.RL_REQUIREMENT_FREQUENCY_ID, bs.EZ_BUYER_ID, bs.EZ_SUPPLIER_ID, x.PT_SUPPLIER_PART_MSTR_ID, bp.BUYER_PART_NO_TX, sp.SUPPLIER_PART_NO_TX, "
                		+ "r.start_ts, r.end_ts, "
                		+ "dbo.shipDueDate(s.SHIP_DELIVERY_CD, r.start_ts, ISNULL(sd.IN_TRANSIT_DAYS_NO, 0) , ISNULL(sd.IN_TRANSIT_HOURS_NO, 0) , ISNULL(sd.IN_TRANSIT_MINUTES_NO, 0) ) AS ship_Start_ts, "
                		+ "dbo.shipDueDate(s.SHIP_DELIVERY_CD, r.end_ts, ISNULL(sd.IN_TRANSIT_DAYS_NO, 0) , ISNULL(sd.IN_TRANSIT_HOURS_NO, 0) , ISNULL(sd.IN_TRANSIT_MINUTES_NO, 0) ) AS ship_End_ts, "
                		+ "r.manual_yn, r.pull_signal_tx, s.PUBLISH_TS, r.REQUIRED_QTY, r.open_qty, s.DOCK_TX, s.SHIP_DELIVERY_CD, s.ENG_LEVEL_TX, s.PO_NO_TX, s.PO_LINE_NO_TX, r.accepted_yn, s.test_yn, "
                		+ "CASE WHEN sd.IN_TRANSIT_DAYS_NO IS NULL THEN 'N' ELSE 'Y' END AS IN_TRANSIT_KNOWN, "
                		+ "ISNULL(sd.IN_TRANSIT_DAYS_NO, 0) AS IN_TRANSIT_DAYS_NO, ISNULL(sd.IN_TRANSIT_HOURS_NO, 0) AS IN_TRANSIT_HOURS_NO, ISNULL(sd.IN_TRANSIT_MINUTES_NO, 0) AS IN_TRANSIT_MINUTES_NO, "
                		+ "rt.Requirement_type_sn, rf.Requirement_frequency_sn, dt.Document_Type_sN, omt.ORDER_MEASURE_TYPE_CD, omt.UNIT_OF_MEASURE_TX, d.SMI_PART_YN, r.CUM_REQUIRED_QTY, r.FF_VALUE_CD "
                		
                		+ "FROM pt_buyer_part_mstr bp, ez_buyer_supplier bs, RL_REQUIREMENT_TYPE rt, "
                		+ "RL_REQUIREMENT_FREQUENCY rf, GW_DOCUMENT_TYPE dt, pt_part_xref x "
                		+ "LEFT OUTER JOIN pt_supplier_part_mstr sp ON "
                		+ "x.PT_SUPPLIER_PART_MSTR_ID = sp.PT_SUPPLIER_PART_MSTR_ID, "
                		+ "EZ_ORDER_MEASURE_TYPE omt, "
                		+ "rl_demand d "
                		+ "LEFT OUTER JOIN ez_ship_assn sa ON "
                		+ "(d.ez_ship_to_id = sa.ez_ship_to_id and d.ez_ship_from_id = sa.ez_ship_from_id) "
                		+ "LEFT OUTER JOIN sc_shipper_defaults sd ON "
                		+ "sa.ez_ship_assn_id = sd.ez_ship_assn_id, "
                		+ "rl_schedule s, rl_demand_schedule ds, rl_requirement r "
                		+ "WHERE d.rl_demand_id = ds.rl_demand_id AND "
                		+ "ds.CURRENT_RL_SCHEDULE_ID = s.rl_schedule_id AND "
                		+ "r.rl_schedule_id = s.rl_schedule_id AND "
                		+ "s.TEST_YN = 'N' AND "
                		+ "bp.pt_buyer_part_mstr_id = d.pt_buyer_part_mstr_id AND "
                		+ "bs.ez_buyer_supplier_id = d.ez_buyer_supplier_id AND "
                		+ "rt.RL_REQUIREMENT_TYPE_ID = r.RL_REQUIREMENT_TYPE_ID AND "
                		+ "rf.RL_REQUIREMENT_FREQUENCY_ID = r.RL_REQUIREMENT_FREQUENCY_ID AND "
                		+ "dt.GW_DOCUMENT_TYPE_ID = ds.GW_DOCUMENT_TYPE_ID AND "
                		+ "x.PT_BUYER_PART_MSTR_ID = d.PT_BUYER_PART_MSTR_ID AND "
                		+ "x.EZ_BUYER_SUPPLIER_ID = d.EZ_BUYER_SUPPLIER_ID "
                		+ "AND omt.EZ_ORDER_MEASURE_TYPE_ID = bp.EZ_ORDER_MEASURE_TYPE_ID "
                		+ ") x "); // close x

        // Because getLockStrategy() returns blanks here, the statement ends after the
        // derived-table alias.
        sfrom.append(getLockStrategy());

        return sfrom;
    }


	/**
	 * SQL Server requires a derived table to carry an alias, so the count query also closes with
	 * ') x'. Only the joins and WHERE conditions decide the count; the computed columns inside do
	 * not change it.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append( "( "
				+ "SELECT r.RL_REQUIREMENT_ID, d.rl_demand_id, d.ez_ship_to_id, d.ez_ship_from_id, d.PT_BUYER_PART_MSTR_ID, d.EZ_BUYER_SUPPLIER_ID, d.EZ_FACILITY_ID, s.rl_schedule_id, ds.GW_DOCUMENT_TYPE_ID, r.RL_REQUIREMENT_TYPE_ID, r.RL_REQUIREMENT_FREQUENCY_ID, bs.EZ_BUYER_ID, bs.EZ_SUPPLIER_ID, x.PT_SUPPLIER_PART_MSTR_ID, bp.BUYER_PART_NO_TX, sp.SUPPLIER_PART_NO_TX, r.start_ts, r.end_ts, dbo.shipDueDate(s.SHIP_DELIVERY_CD, r.start_ts, ISNULL(sd.IN_TRANSIT_DAYS_NO, 0) , ISNULL(sd.IN_TRANSIT_HOURS_NO, 0) , ISNULL(sd.IN_TRANSIT_MINUTES_NO, 0) ) AS ship_Start_ts, dbo.shipDueDate(s.SHIP_DELIVERY_CD, r.end_ts, ISNULL(sd.IN_TRANSIT_DAYS_NO, 0) , ISNULL(sd.IN_TRANSIT_HOURS_NO, 0) , ISNULL(sd.IN_TRANSIT_MINUTES_NO, 0) ) AS ship_End_ts, "
				+ "r.manual_yn, r.pull_signal_tx, s.PUBLISH_TS, r.REQUIRED_QTY, r.open_qty, s.DOCK_TX, s.SHIP_DELIVERY_CD, s.ENG_LEVEL_TX, s.PO_NO_TX, s.PO_LINE_NO_TX, r.accepted_yn, s.test_yn, "
				+ "CASE sd.IN_TRANSIT_DAYS_NO WHEN NULL THEN 'N' ELSE 'Y' END AS IN_TRANSIT_KNOWN, "
				+ "ISNULL(sd.IN_TRANSIT_DAYS_NO, 0) AS IN_TRANSIT_DAYS_NO, ISNULL(sd.IN_TRANSIT_HOURS_NO, 0) AS IN_TRANSIT_HOURS_NO, ISNULL(sd.IN_TRANSIT_MINUTES_NO, 0) AS IN_TRANSIT_MINUTES_NO, "
				+ "rt.Requirement_type_sn, rf.Requirement_frequency_sn, dt.Document_Type_sN, omt.ORDER_MEASURE_TYPE_CD, omt.UNIT_OF_MEASURE_TX, d.SMI_PART_YN, r.CUM_REQUIRED_QTY, "
				+ "r.FF_VALUE_CD "
				+ "FROM pt_buyer_part_mstr bp, ez_buyer_supplier bs, RL_REQUIREMENT_TYPE rt, "
				+ "RL_REQUIREMENT_FREQUENCY rf, GW_DOCUMENT_TYPE dt, pt_part_xref x "
				+ "LEFT OUTER JOIN pt_supplier_part_mstr sp ON x.PT_SUPPLIER_PART_MSTR_ID = sp.PT_SUPPLIER_PART_MSTR_ID, "
				+ "EZ_ORDER_MEASURE_TYPE omt, rl_demand d "
				+ "LEFT OUTER JOIN ez_ship_assn sa ON (d.ez_ship_to_id = sa.ez_ship_to_id and d.ez_ship_from_id = sa.ez_ship_from_id) "
				+ "LEFT OUTER JOIN sc_shipper_defaults sd ON "
				+ "sa.ez_ship_assn_id = sd.ez_ship_assn_id, "
				+ "rl_schedule s, rl_demand_schedule ds, rl_requirement r "
				+ "WHERE d.rl_demand_id = ds.rl_demand_id AND "
				+ "ds.CURRENT_RL_SCHEDULE_ID = s.rl_schedule_id AND "
				+ "r.rl_schedule_id = s.rl_schedule_id AND "
				+ "s.TEST_YN = 'N' AND "
				+ "bp.pt_buyer_part_mstr_id = d.pt_buyer_part_mstr_id AND bs.ez_buyer_supplier_id = d.ez_buyer_supplier_id AND "
				+ "rt.RL_REQUIREMENT_TYPE_ID = r.RL_REQUIREMENT_TYPE_ID AND rf.RL_REQUIREMENT_FREQUENCY_ID = r.RL_REQUIREMENT_FREQUENCY_ID AND "
				+ "dt.GW_DOCUMENT_TYPE_ID = ds.GW_DOCUMENT_TYPE_ID AND " 
				+ "x.PT_BUYER_PART_MSTR_ID = d.PT_BUYER_PART_MSTR_ID AND x.EZ_BUYER_SUPPLIER_ID = d.EZ_BUYER_SUPPLIER_ID "
				+ "AND omt.EZ_ORDER_MEASURE_TYPE_ID = bp.EZ_ORDER_MEASURE_TYPE_ID "
				+ "  ) x ");
		return sfrom;

	}
}
