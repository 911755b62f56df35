/*
 * Builds the SQL Server text for reading net-change rows and for counting them. selectFrom and
 * selectCount wrap the same inner join in a derived table aliased x. selectFrom adds an outer list
 * of column names plus whatever getLockStrategy returns, while selectCount wraps the same join in
 * count('1'). Both methods repeat the same FROM and WHERE clauses, so a change to the joins or
 * filters must be made in both, or the reported count will stop matching the rows that are loaded.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

/**
 * SQL Server variant of the net-change view DAO; it overrides only the lock text and the two query
 * builders.
 */
public class RlNetChangeViewDaoSqlServer extends RlNetChangeViewDaoImpl
{
	
	/**
	 * Package-private, so only code in this package can create the DAO; the user is passed
	 * straight to the superclass constructor.
	 */
	RlNetChangeViewDaoSqlServer(User user)
	{
		super(user);
	}

	/**
	 * Returns two spaces, so no lock hint reaches the query. selectFrom appends this after the
	 * alias x, which leaves the query unchanged while keeping trailing whitespace. selectCount
	 * does not call it.
	 */
	public String getLockStrategy()
	{
		return "  ";
	}

	/**
	 * Builds a new buffer on each call, so callers can append to the result without affecting
	 * later queries.
	 */
	protected StringBuffer selectFrom()
	{
		// Each name in this outer list must match a column name or AS alias in the inner select
		// below. A column added to the inner select is not returned until it is also listed here,
		// and a name here with no inner match makes the statement fail.
		StringBuffer		sfrom= new StringBuffer("select RL_DEMAND_ID,EZ_BUYER_SUPPLIER_ID,RL_SCHEDULE_ID,GW_DOCUMENT_TYPE_ID,RL_REQUIREMENT_TYPE_ID,RL_REQUIREMENT_FREQUENCY_ID,RL_SCHEDULE_NET_CHANGE_ID,PT_BUYER_PART_MSTR_ID,PT_SUPPLIER_PART_MSTR_ID,EZ_SUPPLIER_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,RL_SCHEDULE_NOTE_ID,ST_ADDRESS_ID,FAC_ADDRESS_ID,SF_ADDRESS_ID,EZ_ORDER_MEASURE_TYPE_ID,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,ENG_LEVEL_KEY_TX,SHIP_TO_NM,EX_SHIP_TO_ID_TX,EX_SHIP_FROM_ID_TX,SHIP_FROM_NM,BUYER_PART_NO_TX,PART_DESCR_TX,DOCK_TX,RELEASE_NO_TX,ENG_LEVEL_TX,PO_NO_TX,PO_LINE_NO_TX,MODEL_YEAR_TX,SHIP_DELIVERY_CD,TEST_OR_PRODUCTION,TEST_YN,PUBLISH_TS,GENERATION_TS,PART_RELEASE_STATUS_CD,BUYER_MAT_QTY,BUYER_FAB_QTY,BUYER_MAT_START_DT,BUYER_FAB_START_DT,CONTACT_NAME_TX,CONTACT_PHONE_TX,CONTACT_FAX_TX,CONTACT_EMAIL_TX,BUYER_CUM_PRIOR_NO,BUYER_CUM_YTD_NO,BUYER_CUM_START_DT,BUYER_LAST_SHIPPER_ID_TX,BUYER_LAST_SHIP_QTY,BUYER_LAST_SHIP_TS,REQUIRED_TS,SUPPLIER_PART_NO_TX,BUYER_SUPPLIER_NM,EX_SUPPLIER_ID_TX,BUYER_NM,FACILITY_NM,EX_FACILITY_ID_TX,DEMAND_YN,DOCUMENT_TYPE_SN,DOCUMENT_TYPE_NM_TCD,REQUIREMENT_TYPE_SN,REQUIREMENT_TYPE_NM_TCD,REQUIREMENT_FREQUENCY_SN,REQUIREMENT_FREQUENCY_NM_TCD,ORDER_MEASURE_TYPE_CD,UNIT_OF_MEASURE_TX,CURRENT_CUM_QTY,PREVIOUS_CUM_QTY,CURRENT_NET_QTY,PREVIOUS_NET_QTY,CHANGE_QTY,CHANGE_PCT,ABSOLUTE_CHANGE_PCT")
;		sfrom.append(" from (");
		// The inner select does the joins. The outer select only projects from its result through
		// the alias x.
		sfrom.append("SELECT ");
		sfrom.append("dmd.rl_demand_id, ");
		sfrom.append("sup.ez_buyer_supplier_id, ");
		sfrom.append("sch.rl_schedule_id, ");
		sfrom.append("sch.gw_document_type_id, ");
		sfrom.append("snc.rl_requirement_type_id, ");
		sfrom.append("snc.rl_requirement_frequency_id, ");
		sfrom.append("snc.rl_schedule_net_change_id, ");
		sfrom.append("part.pt_buyer_part_mstr_id, ");
		sfrom.append("parts.pt_supplier_part_mstr_id, ");
		sfrom.append("sup.ez_supplier_id, ");
		sfrom.append("sup.ez_buyer_id, ");
		sfrom.append("fac.ez_facility_id, ");
		sfrom.append("st.ez_ship_to_id, ");
		sfrom.append("sf.ez_ship_from_id, ");
		// SCH.EZ_NOTE_ID is renamed so the outer list can refer to it as RL_SCHEDULE_NOTE_ID.
		sfrom.append("SCH.EZ_NOTE_ID AS RL_SCHEDULE_NOTE_ID, ");
		// Three tables each supply EZ_ADDRESS_ID, so these aliases (ST_, FAC_, SF_) give the
		// derived table distinct column names. Without them the outer select could not tell the
		// three apart.
		sfrom.append("st.EZ_ADDRESS_ID AS ST_ADDRESS_ID, ");
		sfrom.append("fac.EZ_ADDRESS_ID AS FAC_ADDRESS_ID, ");
		sfrom.append("sf.EZ_ADDRESS_ID AS SF_ADDRESS_ID, ");
		sfrom.append("om.ez_order_measure_type_id, ");
		sfrom.append("dmd.model_year_key_tx, ");
		sfrom.append("dmd.po_no_key_tx, ");
		sfrom.append("dmd.eng_level_key_tx, ");
		sfrom.append("st.ship_to_nm, ");
		sfrom.append("st.EX_SHIP_TO_ID_TX, ");
		sfrom.append("sf.EX_SHIP_FROM_ID_TX, ");
		sfrom.append("sf.ship_from_nm, ");
		sfrom.append("part.buyer_part_no_tx, ");
		sfrom.append("part.part_descr_tx, ");
		sfrom.append("sch.dock_tx, ");
		sfrom.append("sch.release_no_tx, ");
		sfrom.append("sch.eng_level_tx, ");
		sfrom.append("sch.po_no_tx, ");
		sfrom.append("sch.po_line_no_tx, ");
		sfrom.append("sch.model_year_tx, ");
		sfrom.append("sch.ship_delivery_cd, ");
		// There is no ELSE branch, so any test_yn value other than 'Y' or 'N', including null,
		// yields NULL for TEST_or_PRODUCTION. For example, 'Y' gives 'TEST' and 'N' gives
		// 'PRODUCTION'. The raw flag is also selected on the next line.
		sfrom.append("CASE sch.test_yn WHEN 'Y' THEN 'TEST' WHEN 'N' THEN 'PRODUCTION' END AS TEST_or_PRODUCTION, ");
		sfrom.append("sch.test_yn, ");
		sfrom.append("sch.publish_ts, ");
		sfrom.append("sch.generation_ts, ");
		sfrom.append("sch.PART_RELEASE_STATUS_CD, ");
		sfrom.append("sch.BUYER_MAT_QTY, ");
		sfrom.append("sch.BUYER_FAB_QTY, ");
		sfrom.append("sch.BUYER_MAT_START_DT, ");
		sfrom.append("sch.BUYER_FAB_START_DT, ");
		sfrom.append("sch.CONTACT_NAME_TX, ");
		sfrom.append("sch.CONTACT_PHONE_TX, ");
		sfrom.append("sch.CONTACT_FAX_TX, ");
		sfrom.append("sch.CONTACT_EMAIL_TX, ");
		sfrom.append("sch.BUYER_CUM_PRIOR_NO, ");
		sfrom.append("sch.BUYER_CUM_YTD_NO, ");
		sfrom.append("sch.BUYER_CUM_START_DT, ");
	    sfrom.append("sch.BUYER_LAST_SHIPPER_ID_TX, ");
	    sfrom.append("sch.BUYER_LAST_SHIP_QTY, ");
	    sfrom.append("sch.BUYER_LAST_SHIP_TS, ");
	    // required_ts comes from the net-change row, not from the schedule, so each net-change row
	    // for the same schedule can carry its own time.
	    sfrom.append("snc.required_ts, ");
		sfrom.append("parts.supplier_part_no_tx, ");
		sfrom.append("sup.buyer_supplier_nm, ");
		sfrom.append("sup.EX_SUPPLIER_ID_TX, ");
		sfrom.append("buy.buyer_nm, ");
		sfrom.append("fac.facility_nm, ");
		sfrom.append("fac.EX_FACILITY_ID_TX, ");
		sfrom.append("doc.demand_yn, ");
		sfrom.append("doc.document_type_sn, ");
		sfrom.append("doc.document_type_nm_tcd, ");
		sfrom.append("rrt.requirement_type_sn, ");
		sfrom.append("rrt.requirement_type_nm_tcd, ");
		sfrom.append("rrf.requirement_frequency_sn, ");
		sfrom.append("rrf.requirement_frequency_nm_tcd, ");
		sfrom.append("om.ORDER_MEASURE_TYPE_CD, ");
		sfrom.append("om.UNIT_OF_MEASURE_TX, ");
		sfrom.append("snc.current_cum_qty, ");
		sfrom.append("snc.previous_cum_qty, ");
		sfrom.append("snc.current_net_qty, ");
		sfrom.append("snc.previous_net_qty, ");
		sfrom.append("snc.change_qty, ");
		sfrom.append("snc.change_pct, ");
		sfrom.append("snc.absolute_change_pct ");
		// The FROM clause mixes comma joins, which are filtered in WHERE, with ANSI LEFT JOINs.
		// Each LEFT JOIN sits directly after the table its ON clause refers to, because an ON
		// clause can only see the tables inside its own join.
		sfrom.append("FROM ");
		// A LEFT JOIN keeps a demand that has no matching ship-from. The sf columns
		// (ez_ship_from_id, SF_ADDRESS_ID, EX_SHIP_FROM_ID_TX, ship_from_nm) then come back NULL
		// instead of the row being dropped.
		sfrom.append("rl_demand dmd left join ez_ship_from sf on dmd.ez_ship_from_id = sf.ez_ship_from_id, ");
		sfrom.append("rl_schedule sch, ");
		sfrom.append("rl_schedule_net_change snc, ");
		sfrom.append("pt_buyer_part_mstr part, ");
		sfrom.append("ez_ship_to st, ");
		sfrom.append("ez_facility fac, ");
		sfrom.append("ez_buyer_supplier sup, ");
		// partx is required through the WHERE clause, but the supplier part master is optional.
		// When partx has no matching supplier part, pt_supplier_part_mstr_id and
		// supplier_part_no_tx are NULL and the row is kept.
		sfrom.append("pt_part_xref partx left join pt_supplier_part_mstr parts on parts.pt_supplier_part_mstr_id = partx.pt_supplier_part_mstr_id, ");
		sfrom.append("gw_document_type doc, ");
		sfrom.append("ez_buyer buy, ");
		sfrom.append("rl_requirement_type rrt, ");
		sfrom.append("rl_requirement_frequency rrf, ");
		sfrom.append("ez_order_measure_type om ");
		// Every comma-joined table is tied in here by equality, which makes each of them an inner
		// join. A demand missing a schedule, net-change row, ship-to, facility, buyer-supplier,
		// cross-reference, document type, buyer, requirement type, requirement frequency or order
		// measure type is left out.
		sfrom.append("WHERE dmd.rl_demand_id = sch.rl_demand_id ");
		sfrom.append("AND sch.rl_schedule_id = snc.rl_schedule_id ");
		sfrom.append("AND part.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id ");
		sfrom.append("AND dmd.ez_ship_to_id = st.ez_ship_to_id ");
		sfrom.append("AND dmd.ez_buyer_supplier_id = sup.ez_buyer_supplier_id ");
		// The cross-reference is matched on both the buyer-supplier and the buyer part. Two xref
		// rows for the same pair would repeat the demand's rows, which would also raise the count.
		sfrom.append("AND dmd.ez_buyer_supplier_id = partx.ez_buyer_supplier_id ");
		sfrom.append("AND part.pt_buyer_part_mstr_id = partx.pt_buyer_part_mstr_id ");
		sfrom.append("AND fac.ez_facility_id = dmd.ez_facility_id ");
		sfrom.append("AND doc.gw_document_type_id = sch.gw_document_type_id ");
		sfrom.append("AND buy.ez_buyer_id = sup.ez_buyer_id ");
		sfrom.append("AND rrt.rl_requirement_type_id = snc.rl_requirement_type_id ");
		sfrom.append("AND rrf.rl_requirement_frequency_id = snc.rl_requirement_frequency_id ");
		// The order measure type is reached through the buyer part, not through the schedule or
		// demand.
		sfrom.append("AND om.ez_order_measure_type_id = part.ez_order_measure_type_id ");
		// Only buyer-supplier and facility rows with ez_record_status_id 1 pass. For example, a
		// demand whose facility has status 2 returns no rows.
		sfrom.append("AND sup.ez_record_status_id = 1 ");
		sfrom.append("AND fac.ez_record_status_id = 1 ");
		sfrom.append(")");
		// SQL Server requires an alias on a derived table. The spaces around x keep it apart from
		// the closing parenthesis and from the lock text that follows.
		sfrom.append(" x ");
		// The lock text is appended last, so with the two-space value here the query ends in
		// whitespace.
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	
	/**
	 * Counts the rows selectFrom would return by wrapping the same inner select. Only its FROM and
	 * WHERE affect the count; the select list does not.
	 */
	protected StringBuffer selectCount()
	{
		// count over a constant literal counts every row of the derived table, whatever nulls its
		// columns hold.
		StringBuffer		sfrom= new StringBuffer("select count('1') from ");
		sfrom.append("( ");
		sfrom.append("SELECT ");
		sfrom.append("dmd.rl_demand_id, ");
		sfrom.append("sup.ez_buyer_supplier_id, ");
		sfrom.append("sch.rl_schedule_id, ");
		sfrom.append("sch.gw_document_type_id, ");
		sfrom.append("snc.rl_requirement_type_id, ");
		sfrom.append("snc.rl_requirement_frequency_id, ");
		sfrom.append("snc.rl_schedule_net_change_id, ");
		sfrom.append("part.pt_buyer_part_mstr_id, ");
		sfrom.append("parts.pt_supplier_part_mstr_id, ");
		sfrom.append("sup.ez_supplier_id, ");
		sfrom.append("sup.ez_buyer_id, ");
		sfrom.append("fac.ez_facility_id, ");
		sfrom.append("st.ez_ship_to_id, ");
		sfrom.append("sf.ez_ship_from_id, ");
		sfrom.append("SCH.EZ_NOTE_ID AS RL_SCHEDULE_NOTE_ID, ");
		sfrom.append("st.EZ_ADDRESS_ID AS ST_ADDRESS_ID, ");
		sfrom.append("fac.EZ_ADDRESS_ID AS FAC_ADDRESS_ID, ");
		sfrom.append("sf.EZ_ADDRESS_ID AS SF_ADDRESS_ID, ");
		sfrom.append("om.ez_order_measure_type_id, ");
		sfrom.append("dmd.model_year_key_tx, ");
		sfrom.append("dmd.po_no_key_tx, ");
		sfrom.append("dmd.eng_level_key_tx, ");
		sfrom.append("st.ship_to_nm, ");
		sfrom.append("st.EX_SHIP_TO_ID_TX, ");
		sfrom.append("sf.EX_SHIP_FROM_ID_TX, ");
		sfrom.append("sf.ship_from_nm, ");
		sfrom.append("part.buyer_part_no_tx, ");
		sfrom.append("part.part_descr_tx, ");
		sfrom.append("sch.dock_tx, ");
		sfrom.append("sch.release_no_tx, ");
		sfrom.append("sch.eng_level_tx, ");
		sfrom.append("sch.po_no_tx, ");
		sfrom.append("sch.po_line_no_tx, ");
		sfrom.append("sch.model_year_tx, ");
		sfrom.append("sch.ship_delivery_cd, ");
		sfrom.append("CASE sch.test_yn WHEN 'Y' THEN 'TEST' WHEN 'N' THEN 'PRODUCTION' END AS TEST_or_PRODUCTION, ");
		sfrom.append("sch.test_yn, ");
		sfrom.append("sch.publish_ts, ");
		sfrom.append("sch.generation_ts, ");
		sfrom.append("sch.PART_RELEASE_STATUS_CD, ");
		sfrom.append("sch.BUYER_MAT_QTY, ");
		sfrom.append("sch.BUYER_FAB_QTY, ");
		sfrom.append("sch.BUYER_MAT_START_DT, ");
		sfrom.append("sch.BUYER_FAB_START_DT, ");
		sfrom.append("sch.CONTACT_NAME_TX, ");
		sfrom.append("sch.CONTACT_PHONE_TX, ");
		sfrom.append("sch.CONTACT_FAX_TX, ");
		sfrom.append("sch.CONTACT_EMAIL_TX, ");
		sfrom.append("sch.BUYER_CUM_PRIOR_NO, ");
		sfrom.append("sch.BUYER_CUM_YTD_NO, ");
		sfrom.append("sch.BUYER_CUM_START_DT, ");
	    sfrom.append("sch.BUYER_LAST_SHIPPER_ID_TX, ");
	    sfrom.append("sch.BUYER_LAST_SHIP_QTY, ");
	    sfrom.append("sch.BUYER_LAST_SHIP_TS, ");
	    sfrom.append("snc.required_ts, ");
		sfrom.append("parts.supplier_part_no_tx, ");
		sfrom.append("sup.buyer_supplier_nm, ");
		sfrom.append("sup.EX_SUPPLIER_ID_TX, ");
		sfrom.append("buy.buyer_nm, ");
		sfrom.append("fac.facility_nm, ");
		sfrom.append("fac.EX_FACILITY_ID_TX, ");
		sfrom.append("doc.demand_yn, ");
		sfrom.append("doc.document_type_sn, ");
		sfrom.append("doc.document_type_nm_tcd, ");
		sfrom.append("rrt.requirement_type_sn, ");
		sfrom.append("rrt.requirement_type_nm_tcd, ");
		sfrom.append("rrf.requirement_frequency_sn, ");
		sfrom.append("rrf.requirement_frequency_nm_tcd, ");
		sfrom.append("om.ORDER_MEASURE_TYPE_CD, ");
		sfrom.append("om.UNIT_OF_MEASURE_TX, ");
		sfrom.append("snc.current_cum_qty, ");
		sfrom.append("snc.previous_cum_qty, ");
		sfrom.append("snc.current_net_qty, ");
		sfrom.append("snc.previous_net_qty, ");
		sfrom.append("snc.change_qty, ");
		sfrom.append("snc.change_pct, ");
		sfrom.append("snc.absolute_change_pct ");
		sfrom.append("FROM ");
		sfrom.append("rl_demand dmd left join ez_ship_from sf on dmd.ez_ship_from_id = sf.ez_ship_from_id, ");
		sfrom.append("rl_schedule sch, ");
		sfrom.append("rl_schedule_net_change snc, ");
		sfrom.append("pt_buyer_part_mstr part, ");
		sfrom.append("ez_ship_to st, ");
		sfrom.append("ez_facility fac, ");
		sfrom.append("ez_buyer_supplier sup, ");
		sfrom.append("pt_part_xref partx left join pt_supplier_part_mstr parts on parts.pt_supplier_part_mstr_id = partx.pt_supplier_part_mstr_id, ");
		sfrom.append("gw_document_type doc, ");
		sfrom.append("ez_buyer buy, ");
		sfrom.append("rl_requirement_type rrt, ");
		sfrom.append("rl_requirement_frequency rrf, ");
		sfrom.append("ez_order_measure_type om ");
		sfrom.append("WHERE dmd.rl_demand_id = sch.rl_demand_id ");
		sfrom.append("AND sch.rl_schedule_id = snc.rl_schedule_id ");
		sfrom.append("AND part.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id ");
		sfrom.append("AND dmd.ez_ship_to_id = st.ez_ship_to_id ");
		sfrom.append("AND dmd.ez_buyer_supplier_id = sup.ez_buyer_supplier_id ");
		sfrom.append("AND dmd.ez_buyer_supplier_id = partx.ez_buyer_supplier_id ");
		sfrom.append("AND part.pt_buyer_part_mstr_id = partx.pt_buyer_part_mstr_id ");
		sfrom.append("AND fac.ez_facility_id = dmd.ez_facility_id ");
		sfrom.append("AND doc.gw_document_type_id = sch.gw_document_type_id ");
		sfrom.append("AND buy.ez_buyer_id = sup.ez_buyer_id ");
		sfrom.append("AND rrt.rl_requirement_type_id = snc.rl_requirement_type_id ");
		sfrom.append("AND rrf.rl_requirement_frequency_id = snc.rl_requirement_frequency_id ");
		sfrom.append("AND om.ez_order_measure_type_id = part.ez_order_measure_type_id ");
		sfrom.append("AND sup.ez_record_status_id = 1 ");
		sfrom.append("AND fac.ez_record_status_id = 1 ");
		// Adds only whitespace, so the query text is unchanged in meaning.
		sfrom.append("  ");
		// The alias x is still required here, but no lock strategy is appended after it.
		sfrom.append(") x ");
		return sfrom;
	}
	
}
