/*
 * Builds the Oracle SQL text that reads requirement rows of each demand's current schedule, and
 * the text that counts them. selectFrom puts an outer column list over an inline view that joins
 * each requirement to its schedule, demand, parts, buyer-supplier pair, lookup types and optional
 * shipper defaults, then appends getLockStrategy(). selectCount wraps the same join in count('1')
 * with no lock clause. The two methods must keep the same FROM and WHERE text, or the count will
 * not match the rows selectFrom returns.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

/**
 * Supplies selectFrom and selectCount in Oracle syntax: (+) outer joins, NVL, DECODE and the
 * emc.shipDueDate function.
 */
public class RlCurrentDemandViewDaoOracle extends RlCurrentDemandViewDaoCustomImpl {

    /**
     * Package-private, so only code in com.zalvoto.supplyWeb.dao.rl can create it; the user goes
     * unchanged to the parent constructor.
     */
    RlCurrentDemandViewDaoOracle(User user) {
		super(user);
	}

	// The joined query is wrapped in an inline view so the lock clause applies to the outer select
    protected StringBuffer selectFrom() {
        // The outer names are the inner view's aliases in upper case. Oracle folds unquoted names
        // to upper case, so ship_Start_ts matches SHIP_START_TS. A column renamed or added inside
        // must be changed here too, or it fails to resolve or is left out of the result.
        StringBuffer sfrom = new StringBuffer("select RL_REQUIREMENT_ID,RL_DEMAND_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,PT_BUYER_PART_MSTR_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,RL_SCHEDULE_ID,GW_DOCUMENT_TYPE_ID,RL_REQUIREMENT_TYPE_ID,RL_REQUIREMENT_FREQUENCY_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,PT_SUPPLIER_PART_MSTR_ID,BUYER_PART_NO_TX,SUPPLIER_PART_NO_TX,START_TS,END_TS,SHIP_START_TS,SHIP_END_TS,MANUAL_YN,PULL_SIGNAL_TX,PUBLISH_TS,REQUIRED_QTY,OPEN_QTY,DOCK_TX,SHIP_DELIVERY_CD,ENG_LEVEL_TX,PO_NO_TX,PO_LINE_NO_TX,ACCEPTED_YN,TEST_YN,IN_TRANSIT_KNOWN,IN_TRANSIT_DAYS_NO,IN_TRANSIT_HOURS_NO,IN_TRANSIT_MINUTES_NO,REQUIREMENT_TYPE_SN,REQUIREMENT_FREQUENCY_SN,DOCUMENT_TYPE_SN,ORDER_MEASURE_TYPE_CD,UNIT_OF_MEASURE_TX,SMI_PART_YN,CUM_REQUIRED_QTY,FF_VALUE_CD");

        // The inner query uses x for pt_part_xref, and the inline view is also named x. The two do
        // not clash, because the inner alias is visible only inside the parentheses.
        sfrom.append(" from ("); // open x

        // Joins only the schedule that rl_demand_schedule marks as current, and drops test
        // schedules. The (+) markers make ez_ship_assn, sc_shipper_defaults and
        // pt_supplier_part_mstr optional. Example: a demand with no matching ship association gets
        // null sd columns. DECODE treats two nulls as equal, so it yields IN_TRANSIT_KNOWN = 'N'.
        // NVL turns the three in-transit numbers into 0, and emc.shipDueDate gets 0, 0, 0 for both
        // the start and the end date.
        sfrom.append("SELECT r.RL_REQUIREMENT_ID, d.rl_demand_id, d.ez_ship_to_id, d.ez_ship_from_id, d.PT_BUYER_PART_MSTR_ID, d.EZ_BUYER_SUPPLIER_ID, d.EZ_FACILITY_ID, "
        		+ "s.rl_schedule_id, ds.GW_DOCUMENT_TYPE_ID, r.RL_REQUIREMENT_TYPE_ID, r.RL_REQUIREMENT_FREQUENCY_ID, "
        		+ "bs.EZ_BUYER_ID, bs.EZ_SUPPLIER_ID, x.PT_SUPPLIER_PART_MSTR_ID, bp.BUYER_PART_NO_TX, sp.SUPPLIER_PART_NO_TX, "
        		+ "r.start_ts, r.end_ts, "
        		+ "emc.shipDueDate(s.SHIP_DELIVERY_CD, r.start_ts, NVL(sd.IN_TRANSIT_DAYS_NO, 0), NVL(sd.IN_TRANSIT_HOURS_NO, 0), NVL(sd.IN_TRANSIT_MINUTES_NO, 0)) AS ship_Start_ts, "
        		+ "emc.shipDueDate(s.SHIP_DELIVERY_CD, r.end_ts, NVL(sd.IN_TRANSIT_DAYS_NO, 0), NVL(sd.IN_TRANSIT_HOURS_NO, 0), NVL(sd.IN_TRANSIT_MINUTES_NO, 0)) AS ship_End_ts, "
        		+ "r.manual_yn, r.pull_signal_tx, s.PUBLISH_TS, r.REQUIRED_QTY, r.open_qty, "
        		+ "s.DOCK_TX, s.SHIP_DELIVERY_CD, s.ENG_LEVEL_TX, s.PO_NO_TX, s.PO_LINE_NO_TX, r.accepted_yn, s.test_yn, "
        		+ "DECODE(sd.IN_TRANSIT_DAYS_NO, NULL, 'N', 'Y') AS IN_TRANSIT_KNOWN, "
        		+ "NVL(sd.IN_TRANSIT_DAYS_NO, 0) AS IN_TRANSIT_DAYS_NO, NVL(sd.IN_TRANSIT_HOURS_NO, 0) AS IN_TRANSIT_HOURS_NO, NVL(sd.IN_TRANSIT_MINUTES_NO, 0) AS IN_TRANSIT_MINUTES_NO, "
        		+ "rt.Requirement_type_sn, rf.Requirement_frequency_sn, dt.Document_Type_sN, omt.ORDER_MEASURE_TYPE_CD, omt.UNIT_OF_MEASURE_TX, d.SMI_PART_YN, r.CUM_REQUIRED_QTY, r.FF_VALUE_CD "
        		+ "FROM sc_shipper_defaults sd, ez_ship_assn sa, pt_buyer_part_mstr bp, ez_buyer_supplier bs, RL_REQUIREMENT_TYPE rt, "
        		+ "RL_REQUIREMENT_FREQUENCY rf, GW_DOCUMENT_TYPE dt, pt_supplier_part_mstr sp, pt_part_xref x, EZ_ORDER_MEASURE_TYPE omt, "
        		+ "rl_demand d, rl_schedule s, rl_demand_schedule ds, rl_requirement r "
        		+ "WHERE d.rl_demand_id = ds.rl_demand_id AND "
        		+ "ds.CURRENT_RL_SCHEDULE_ID = s.rl_schedule_id AND "
        		+ "r.rl_schedule_id = s.rl_schedule_id AND "
        		+ "s.TEST_YN = 'N' AND "
        		+ "d.ez_ship_to_id = sa.ez_ship_to_id(+) AND d.ez_ship_from_id = sa.ez_ship_from_id(+) AND sa.ez_ship_assn_id = sd.ez_ship_assn_id(+) AND "
        		+ "bp.pt_buyer_part_mstr_id = d.pt_buyer_part_mstr_id AND bs.ez_buyer_supplier_id = d.ez_buyer_supplier_id AND "
        		+ "rt.RL_REQUIREMENT_TYPE_ID = r.RL_REQUIREMENT_TYPE_ID AND rf.RL_REQUIREMENT_FREQUENCY_ID = r.RL_REQUIREMENT_FREQUENCY_ID "
        		+ "AND dt.GW_DOCUMENT_TYPE_ID = ds.GW_DOCUMENT_TYPE_ID "
        		+ "AND x.PT_BUYER_PART_MSTR_ID = d.PT_BUYER_PART_MSTR_ID AND x.EZ_BUYER_SUPPLIER_ID = d.EZ_BUYER_SUPPLIER_ID "
        		+ "AND x.PT_SUPPLIER_PART_MSTR_ID = sp.PT_SUPPLIER_PART_MSTR_ID(+) "
        		+ "AND omt.EZ_ORDER_MEASURE_TYPE_ID = bp.EZ_ORDER_MEASURE_TYPE_ID "
        		+ ") x"); // close x

        // The lock text follows the closing ') x', so it applies to the whole statement. It needs
        // its own leading space, since ') x' ends without one.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

	/**
	 * Counts the rows of the same join that selectFrom reads, without the outer column list or a
	 * lock clause. The inline view has no alias, which Oracle accepts. Any change to the joins or
	 * filters in selectFrom must also be made here.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append(" ( SELECT r.RL_REQUIREMENT_ID, d.rl_demand_id, d.ez_ship_to_id, d.ez_ship_from_id, d.PT_BUYER_PART_MSTR_ID, d.EZ_BUYER_SUPPLIER_ID, d.EZ_FACILITY_ID, s.rl_schedule_id, ds.GW_DOCUMENT_TYPE_ID, "
				+ "r.RL_REQUIREMENT_TYPE_ID, r.RL_REQUIREMENT_FREQUENCY_ID, bs.EZ_BUYER_ID, bs.EZ_SUPPLIER_ID, x.PT_SUPPLIER_PART_MSTR_ID, bp.BUYER_PART_NO_TX, sp.SUPPLIER_PART_NO_TX, r.start_ts, r.end_ts, "
				+ "emc.shipDueDate(s.SHIP_DELIVERY_CD, r.start_ts, NVL(sd.IN_TRANSIT_DAYS_NO, 0), NVL(sd.IN_TRANSIT_HOURS_NO, 0), NVL(sd.IN_TRANSIT_MINUTES_NO, 0)) AS ship_Start_ts, "
				+ "emc.shipDueDate(s.SHIP_DELIVERY_CD, r.end_ts, NVL(sd.IN_TRANSIT_DAYS_NO, 0), NVL(sd.IN_TRANSIT_HOURS_NO, 0), NVL(sd.IN_TRANSIT_MINUTES_NO, 0)) AS ship_End_ts, "
				+ "r.manual_yn, r.pull_signal_tx, s.PUBLISH_TS, r.REQUIRED_QTY, r.open_qty, "
				+ "s.DOCK_TX, s.SHIP_DELIVERY_CD, s.ENG_LEVEL_TX, s.PO_NO_TX, s.PO_LINE_NO_TX, r.accepted_yn, s.test_yn, "
				+ "DECODE(sd.IN_TRANSIT_DAYS_NO, NULL, 'N', 'Y') AS IN_TRANSIT_KNOWN, "
				+ "NVL(sd.IN_TRANSIT_DAYS_NO, 0) AS IN_TRANSIT_DAYS_NO, NVL(sd.IN_TRANSIT_HOURS_NO, 0) AS IN_TRANSIT_HOURS_NO, NVL(sd.IN_TRANSIT_MINUTES_NO, 0) AS IN_TRANSIT_MINUTES_NO, "
				+ "rt.Requirement_type_sn, rf.Requirement_frequency_sn, dt.Document_Type_sN, omt.ORDER_MEASURE_TYPE_CD, omt.UNIT_OF_MEASURE_TX, d.SMI_PART_YN, r.CUM_REQUIRED_QTY, "
				+ "r.FF_VALUE_CD "
				+ "FROM sc_shipper_defaults sd, ez_ship_assn sa, pt_buyer_part_mstr bp, ez_buyer_supplier bs, RL_REQUIREMENT_TYPE rt, "
				+ "RL_REQUIREMENT_FREQUENCY rf, GW_DOCUMENT_TYPE dt, pt_supplier_part_mstr sp, pt_part_xref x, EZ_ORDER_MEASURE_TYPE omt, "
				+ "rl_demand d, rl_schedule s, rl_demand_schedule ds, rl_requirement r "
				+ "WHERE d.rl_demand_id = ds.rl_demand_id AND "
				+ "ds.CURRENT_RL_SCHEDULE_ID = s.rl_schedule_id AND "
				+ "r.rl_schedule_id = s.rl_schedule_id AND "
				+ "s.TEST_YN = 'N' AND "
				+ "d.ez_ship_to_id = sa.ez_ship_to_id(+) AND d.ez_ship_from_id = sa.ez_ship_from_id(+) AND sa.ez_ship_assn_id = sd.ez_ship_assn_id(+) AND "
				+ "bp.pt_buyer_part_mstr_id = d.pt_buyer_part_mstr_id AND bs.ez_buyer_supplier_id = d.ez_buyer_supplier_id AND "
				+ "rt.RL_REQUIREMENT_TYPE_ID = r.RL_REQUIREMENT_TYPE_ID AND rf.RL_REQUIREMENT_FREQUENCY_ID = r.RL_REQUIREMENT_FREQUENCY_ID AND "
				+ "dt.GW_DOCUMENT_TYPE_ID = ds.GW_DOCUMENT_TYPE_ID AND "
				+ "x.PT_BUYER_PART_MSTR_ID = d.PT_BUYER_PART_MSTR_ID AND x.EZ_BUYER_SUPPLIER_ID = d.EZ_BUYER_SUPPLIER_ID AND "
				+ "x.PT_SUPPLIER_PART_MSTR_ID = sp.PT_SUPPLIER_PART_MSTR_ID(+) "
				+ "AND omt.EZ_ORDER_MEASURE_TYPE_ID = bp.EZ_ORDER_MEASURE_TYPE_ID "
				+ ")");
		return sfrom;

	}
}
