/*
 * Builds the SQL Server query text for schedule detail rows. The query joins demand, schedule,
 * requirement, part, supplier, facility, ship-to, ship-from and lookup tables, and the class
 * builds one query that lists these rows and one that counts them. Both queries wrap the same
 * inner SELECT in a derived table named x, and the outer query reads the inner aliases. selectFrom
 * appends whatever getLockStrategy returns after the alias, while selectCount appends nothing
 * there. The two inner queries must be edited together, or the count will stop matching the loaded
 * rows.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

public class RlScheduleDetailViewDaoSqlServer extends RlScheduleDetailViewDaoImpl {
	/**
	 * The constructor is package-private, so only classes in com.zalvoto.supplyWeb.dao.rl can
	 * create this class, and the user is passed straight to the parent constructor.
	 */
	RlScheduleDetailViewDaoSqlServer(User user) {
		super(user);
	}

	/**
	 * Returns two spaces, which selectFrom appends right after the alias x, so with this value the
	 * generated SQL gets only trailing whitespace and no table hint or locking clause.
	 */
	public String getLockStrategy() {
		return ("  ");
	}

	/**
	 * The outer names must match the inner select list. RL_SCHEDULE_NOTE_ID, ST_ADDRESS_ID,
	 * FAC_ADDRESS_ID, SF_ADDRESS_ID, REQ_START_DATE and REQ_END_DATE exist only because of the AS
	 * clauses further down. A new column needs an entry in both lists, or the outer select names a
	 * column that the derived table does not expose.
	 */
	protected StringBuffer selectFrom() {
		// Outer column list selected from a derived table of demand, schedule and requirement rows
		StringBuffer sfrom = new StringBuffer(
				"select RL_DEMAND_ID,EZ_BUYER_SUPPLIER_ID,RL_SCHEDULE_ID,GW_DOCUMENT_TYPE_ID,RL_REQUIREMENT_ID,"
						+ "RL_REQUIREMENT_TYPE_ID,RL_REQUIREMENT_FREQUENCY_ID," + "OPEN_QTY,PT_BUYER_PART_MSTR_ID,"
						+ "PT_SUPPLIER_PART_MSTR_ID,"
						+ "RL_DEMAND_SCHEDULE_ID,CURRENT_RL_SCHEDULE_ID,PREVIOUS_RL_SCHEDULE_ID,"
						+ "EZ_SUPPLIER_ID,EZ_BUYER_ID," + "EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,"
						+ "RL_SCHEDULE_NOTE_ID," + "ST_ADDRESS_ID,FAC_ADDRESS_ID,SF_ADDRESS_ID,EZ_ORDER_MEASURE_TYPE_ID,"
						+ "MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,ENG_LEVEL_KEY_TX,"
						+ "ACCEPTED_YN,MANUAL_YN,SHIP_TO_NM,EX_SHIP_TO_ID_TX,EX_SHIP_FROM_ID_TX,SHIP_FROM_NM,"
						+ "BUYER_PART_NO_TX,PART_DESCR_TX,"
						+ "DOCK_TX,RELEASE_NO_TX,ENG_LEVEL_TX,PO_NO_TX,PO_LINE_NO_TX,MODEL_YEAR_TX,"
						+ "SHIP_DELIVERY_CD,TEST_OR_PRODUCTION,TEST_YN," + "PUBLISH_TS,GENERATION_TS,"
						+ "PART_RELEASE_STATUS_CD," + "BUYER_MAT_QTY,BUYER_FAB_QTY," + "BUYER_MAT_START_DT,"
						+ "BUYER_FAB_START_DT," + "CONTACT_NAME_TX,CONTACT_PHONE_TX,"
						+ "CONTACT_FAX_TX,CONTACT_EMAIL_TX," + "BUYER_CUM_PRIOR_NO,BUYER_CUM_YTD_NO,"
						+ "BUYER_CUM_START_DT," + "BUYER_LAST_SHIPPER_ID_TX,BUYER_LAST_SHIP_QTY,"
						+ "BUYER_LAST_SHIP_TS," + "REQ_START_DATE,REQ_END_DATE," + "REQUIRED_QTY,CUM_REQUIRED_QTY,"
						+ "PULL_SIGNAL_TX," + "SUPPLIER_PART_NO_TX," + "BUYER_SUPPLIER_NM,EX_SUPPLIER_ID_TX,BUYER_NM,"
						+ "FACILITY_NM,EX_FACILITY_ID_TX,"
						+ "DEMAND_YN,DOCUMENT_TYPE_SN,DOCUMENT_TYPE_NM_TCD,REQUIREMENT_TYPE_SN,"
						+ "REQUIREMENT_TYPE_NM_TCD,REQUIREMENT_FREQUENCY_SN,"
						+ "REQUIREMENT_FREQUENCY_NM_TCD,CURRENT_PREVIOUS_IND," + "ORDER_MEASURE_TYPE_CD,"
						+ "UNIT_OF_MEASURE_TX," + "TOTAL_FULFILLMENT_QTY,VIEWED_YN,RL_SCHEDULE_STATUS");
		// Opens the derived table. SQL Server requires the alias x that closes it, and the outer
		// column names resolve against the inner select list.
		sfrom.append(" from (");

		sfrom.append(
				"SELECT dmd.rl_demand_id, sup.ez_buyer_supplier_id, sch.rl_schedule_id, sch.gw_document_type_id, ");
		sfrom.append("req.rl_requirement_id, req.rl_requirement_type_id, req.rl_requirement_frequency_id, ");
		sfrom.append("req.open_qty, part.pt_buyer_part_mstr_id, parts.pt_supplier_part_mstr_id, ");
		sfrom.append(
				"dsch.rl_demand_schedule_id, dsch.current_rl_schedule_id, dsch.previous_rl_schedule_id, sup.ez_supplier_id, sup.ez_buyer_id, ");
		sfrom.append("fac.ez_facility_id, st.ez_ship_to_id, sf.ez_ship_from_id, ");
		// Three tables each carry EZ_ADDRESS_ID, so they are aliased apart here, because a derived
		// table may not expose the same column name twice.
		sfrom.append(
				"SCH.EZ_NOTE_ID as RL_SCHEDULE_NOTE_ID, st.EZ_ADDRESS_ID as ST_ADDRESS_ID, fac.EZ_ADDRESS_ID as FAC_ADDRESS_ID, sf.EZ_ADDRESS_ID as SF_ADDRESS_ID, ");

		sfrom.append(
				"om.ez_order_measure_type_id, dmd.model_year_key_tx, dmd.po_no_key_tx, dmd.eng_level_key_tx, req.accepted_yn, ");
		sfrom.append(
				"req.manual_yn, st.ship_to_nm, st.EX_SHIP_TO_ID_TX, sf.EX_SHIP_FROM_ID_TX, sf.ship_from_nm, ");
		sfrom.append("part.buyer_part_no_tx, part.part_descr_tx, sch.dock_tx, sch.release_no_tx, sch.eng_level_tx, ");

		sfrom.append("sch.po_no_tx, sch.po_line_no_tx, sch.model_year_tx, ");

		sfrom.append("sch.ship_delivery_cd, ");
		// There is no ELSE branch, so 'Y' gives TEST, 'N' gives PRODUCTION, and null or any other
		// value gives NULL.
		sfrom.append("CASE sch.test_yn WHEN 'Y' THEN 'TEST' WHEN 'N' THEN 'PRODUCTION' END as TEST_or_PRODUCTION, ");
		sfrom.append("sch.test_yn, sch.publish_ts, sch.generation_ts, sch.PART_RELEASE_STATUS_CD, ");

		sfrom.append("sch.BUYER_MAT_QTY, sch.BUYER_FAB_QTY, ");
		sfrom.append("sch.BUYER_MAT_START_DT, sch.BUYER_FAB_START_DT, ");
		sfrom.append("sch.CONTACT_NAME_TX, sch.CONTACT_PHONE_TX, ");
		sfrom.append("sch.CONTACT_FAX_TX, sch.CONTACT_EMAIL_TX, ");
		sfrom.append("sch.BUYER_CUM_PRIOR_NO, sch.BUYER_CUM_YTD_NO, ");
		sfrom.append("sch.BUYER_CUM_START_DT, sch.BUYER_LAST_SHIPPER_ID_TX, ");
		sfrom.append("sch.BUYER_LAST_SHIP_QTY, sch.BUYER_LAST_SHIP_TS, ");

		sfrom.append("req.start_ts as REQ_START_DATE, req.end_ts as REQ_END_DATE, req.required_qty, ");
		sfrom.append("req.cum_required_qty, req.pull_signal_tx, ");
		sfrom.append("parts.supplier_part_no_tx, sup.buyer_supplier_nm, sup.EX_SUPPLIER_ID_TX, buy.buyer_nm, ");
		sfrom.append("fac.facility_nm, fac.EX_FACILITY_ID_TX, ");
		sfrom.append(
				"doc.demand_yn, doc.document_type_sn, doc.document_type_nm_tcd, rrt.requirement_type_sn, rrt.requirement_type_nm_tcd, ");
		// CURRENT_PREVIOUS_IND compares the status with itself. That comparison is true for any
		// non-null status, which is then returned unchanged, while a null status fails it and
		// gives 'N'. Because of the status filter below, the column holds C or P.
		sfrom.append(
				"rrf.requirement_frequency_sn, rrf.requirement_frequency_nm_tcd, CASE sch.RL_SCHEDULE_STATUS WHEN sch.RL_SCHEDULE_STATUS THEN sch.RL_SCHEDULE_STATUS ELSE 'N' END as CURRENT_PREVIOUS_IND, ");
		// The correlated subquery sums the fulfillment quantities of each requirement. A
		// requirement with no sc_fulfillment rows gets NULL, not 0, because SUM over no rows is
		// NULL.
		sfrom.append(
				"om.ORDER_MEASURE_TYPE_CD, om.UNIT_OF_MEASURE_TX, ( select sum(scf.FULFILLMENT_QTY_NO) from sc_fulfillment scf where scf.rl_requirement_id = req.rl_requirement_id ) as TOTAL_FULFILLMENT_QTY, ");
		// Only an exact 'Y' stays 'Y'. Null and every other value map to 'N', so the output
		// is always Y or N.
		sfrom.append("CASE sch.viewed_yn WHEN 'Y' THEN 'Y' ELSE 'N' END as VIEWED_YN, ");
		// The inner RL_SCHEDULE_STATUS is a Y/N flag, not the raw status: C becomes Y and P
		// becomes N, so the outer column of the same name reads the flag.
		sfrom.append("CASE sch.RL_SCHEDULE_STATUS WHEN 'C' THEN 'Y' ELSE 'N' END as RL_SCHEDULE_STATUS ");

		sfrom.append("FROM ");
		// Comma-listed tables are joined only through the WHERE conditions. parts and sf appear in
		// no WHERE condition, so a cross-reference without a supplier part, or a demand without a
		// ship-from, still yields a row with NULL in those columns.
		sfrom.append("ez_buyer buy, ez_buyer_supplier sup, pt_buyer_part_mstr part, ez_ship_to st, ");
		sfrom.append("ez_facility fac, pt_part_xref partx left join pt_supplier_part_mstr parts on ");
		sfrom.append("parts.pt_supplier_part_mstr_id = partx.pt_supplier_part_mstr_id, ");
		sfrom.append("rl_requirement_type rrt, rl_requirement_frequency rrf, gw_document_type doc, ");
		sfrom.append("ez_order_measure_type om, rl_demand dmd left join ez_ship_from sf on dmd.ez_ship_from_id = sf.ez_ship_from_id, ");
		sfrom.append("rl_demand_schedule dsch, rl_schedule sch left join rl_requirement req on ");
		sfrom.append("sch.rl_schedule_id = req.rl_schedule_id ");
		// Supplier links and facilities must have ez_record_status_id 1. No other table is
		// filtered on record status.
		sfrom.append("WHERE sup.ez_buyer_id = buy.ez_buyer_id AND sup.ez_record_status_id = 1 AND ");
		sfrom.append("part.ez_buyer_id=buy.ez_buyer_id AND fac.ez_buyer_id=buy.ez_buyer_id AND ");
		sfrom.append("fac.ez_record_status_id = 1 AND om.ez_buyer_id=buy.ez_buyer_id AND ");
		sfrom.append("part.ez_order_measure_type_id=om.ez_order_measure_type_id AND ");
		// Each pt_part_xref row that matches both the buyer part and the buyer-supplier gives its
		// own result row, so several cross-references for one pair repeat the schedule data.
		sfrom.append("partx.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id AND ");
		sfrom.append("partx.ez_buyer_supplier_id = sup.ez_buyer_supplier_id AND ");
		sfrom.append("fac.ez_buyer_id = buy.ez_buyer_id AND st.ez_facility_id=fac.ez_facility_id AND ");
		sfrom.append("dmd.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id AND dmd.ez_ship_to_id = st.ez_ship_to_id ");
		sfrom.append("AND dmd.ez_buyer_supplier_id = sup.ez_buyer_supplier_id AND dmd.ez_facility_id=fac.ez_facility_id AND ");
		// The schedule is reached through current_rl_schedule_id only. previous_rl_schedule_id is
		// merely selected, so no previous schedule is joined in.
		sfrom.append("dsch.current_rl_schedule_id = sch.rl_schedule_id AND dsch.rl_demand_id=dmd.rl_demand_id AND ");
		sfrom.append(
				"dsch.gw_document_type_id = doc.gw_document_type_id AND sch.rl_demand_id=dmd.rl_demand_id AND sch.gw_document_type_id = doc.gw_document_type_id "
						+ "AND sch.EZ_ORDER_MEASURE_TYPE_ID=om.EZ_ORDER_MEASURE_TYPE_ID AND sch.rl_schedule_status in ('C','P') AND req.rl_demand_id=dmd.rl_demand_id AND ");
		sfrom.append("req.rl_requirement_frequency_id= rrf.rl_requirement_frequency_id AND ");
		sfrom.append("req.rl_requirement_type_id= rrt.rl_requirement_type_id )");
		sfrom.append(" x ").append(getLockStrategy());

		return (sfrom);
	}

	/**
	 * Wraps the inner query of selectFrom in count('1'). The literal is never null, so every row
	 * is counted, and no lock strategy is appended. The FROM and WHERE text must stay identical to
	 * selectFrom's, while the select list does not affect the count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");

		sfrom.append("( ");
		sfrom.append(
				"SELECT dmd.rl_demand_id, sup.ez_buyer_supplier_id, sch.rl_schedule_id, sch.gw_document_type_id, ");
		sfrom.append("req.rl_requirement_id, req.rl_requirement_type_id, req.rl_requirement_frequency_id, ");
		sfrom.append("req.open_qty, part.pt_buyer_part_mstr_id, parts.pt_supplier_part_mstr_id, ");
		sfrom.append(
				"dsch.rl_demand_schedule_id, dsch.current_rl_schedule_id, dsch.previous_rl_schedule_id, sup.ez_supplier_id, sup.ez_buyer_id, ");
		sfrom.append("fac.ez_facility_id, st.ez_ship_to_id, sf.ez_ship_from_id, ");
		sfrom.append(
				"SCH.EZ_NOTE_ID as RL_SCHEDULE_NOTE_ID, st.EZ_ADDRESS_ID as ST_ADDRESS_ID, fac.EZ_ADDRESS_ID as FAC_ADDRESS_ID, sf.EZ_ADDRESS_ID as SF_ADDRESS_ID, ");

		sfrom.append(
				"om.ez_order_measure_type_id, dmd.model_year_key_tx, dmd.po_no_key_tx, dmd.eng_level_key_tx, req.accepted_yn, ");
		sfrom.append(
				"req.manual_yn, st.ship_to_nm, st.EX_SHIP_TO_ID_TX, sf.EX_SHIP_FROM_ID_TX, sf.ship_from_nm, ");
		sfrom.append("part.buyer_part_no_tx, part.part_descr_tx, sch.dock_tx, sch.release_no_tx, sch.eng_level_tx, ");

		sfrom.append("sch.po_no_tx, sch.po_line_no_tx, sch.model_year_tx, ");

		
		sfrom.append("sch.ship_delivery_cd, ");
		sfrom.append("CASE sch.test_yn WHEN 'Y' THEN 'TEST' WHEN 'N' THEN 'PRODUCTION' END as TEST_or_PRODUCTION, ");
		sfrom.append("sch.test_yn, sch.publish_ts, sch.generation_ts, sch.PART_RELEASE_STATUS_CD, ");
		
		sfrom.append("sch.BUYER_MAT_QTY, sch.BUYER_FAB_QTY, ");
		sfrom.append("sch.BUYER_MAT_START_DT, sch.BUYER_FAB_START_DT, ");
		sfrom.append("sch.CONTACT_NAME_TX, sch.CONTACT_PHONE_TX, ");
		sfrom.append("sch.CONTACT_FAX_TX, sch.CONTACT_EMAIL_TX, ");
		sfrom.append("sch.BUYER_CUM_PRIOR_NO, sch.BUYER_CUM_YTD_NO, ");
		sfrom.append("sch.BUYER_CUM_START_DT, sch.BUYER_LAST_SHIPPER_ID_TX, ");
		sfrom.append("sch.BUYER_LAST_SHIP_QTY, sch.BUYER_LAST_SHIP_TS, ");
		
		
		sfrom.append("req.start_ts as REQ_START_DATE, req.end_ts as REQ_END_DATE, req.required_qty, ");
		sfrom.append("req.cum_required_qty, req.pull_signal_tx, ");
		sfrom.append("parts.supplier_part_no_tx, sup.buyer_supplier_nm, sup.EX_SUPPLIER_ID_TX, buy.buyer_nm, ");
		sfrom.append("fac.facility_nm, fac.EX_FACILITY_ID_TX, ");
		sfrom.append(
				"doc.demand_yn, doc.document_type_sn, doc.document_type_nm_tcd, rrt.requirement_type_sn, rrt.requirement_type_nm_tcd, ");
		sfrom.append(
				"rrf.requirement_frequency_sn, rrf.requirement_frequency_nm_tcd, CASE sch.RL_SCHEDULE_STATUS WHEN sch.RL_SCHEDULE_STATUS THEN sch.RL_SCHEDULE_STATUS ELSE 'N' END as CURRENT_PREVIOUS_IND, ");
		sfrom.append(
				"om.ORDER_MEASURE_TYPE_CD, om.UNIT_OF_MEASURE_TX, ( select sum(scf.FULFILLMENT_QTY_NO) from sc_fulfillment scf where scf.rl_requirement_id = req.rl_requirement_id ) as TOTAL_FULFILLMENT_QTY, ");
		sfrom.append("CASE sch.viewed_yn WHEN 'Y' THEN 'Y' ELSE 'N' END as VIEWED_YN, ");
		sfrom.append("CASE sch.RL_SCHEDULE_STATUS WHEN 'C' THEN 'Y' ELSE 'N' END as RL_SCHEDULE_STATUS ");

		sfrom.append("FROM ");
		sfrom.append("ez_buyer buy, ez_buyer_supplier sup, pt_buyer_part_mstr part, ez_ship_to st, ");
		sfrom.append("ez_facility fac, pt_part_xref partx left join pt_supplier_part_mstr parts on ");
		sfrom.append("parts.pt_supplier_part_mstr_id = partx.pt_supplier_part_mstr_id, ");
		sfrom.append("rl_requirement_type rrt, rl_requirement_frequency rrf, gw_document_type doc, ");
		sfrom.append("ez_order_measure_type om, rl_demand dmd left join ez_ship_from sf on dmd.ez_ship_from_id = sf.ez_ship_from_id, ");
		sfrom.append("rl_demand_schedule dsch, rl_schedule sch left join rl_requirement req on ");
		sfrom.append("sch.rl_schedule_id = req.rl_schedule_id ");
		sfrom.append("WHERE sup.ez_buyer_id = buy.ez_buyer_id AND sup.ez_record_status_id = 1 AND ");
		sfrom.append("part.ez_buyer_id=buy.ez_buyer_id AND fac.ez_buyer_id=buy.ez_buyer_id AND ");
		sfrom.append("fac.ez_record_status_id = 1 AND om.ez_buyer_id=buy.ez_buyer_id AND ");
		sfrom.append("part.ez_order_measure_type_id=om.ez_order_measure_type_id AND ");
		sfrom.append("partx.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id AND ");
		sfrom.append("partx.ez_buyer_supplier_id = sup.ez_buyer_supplier_id AND ");
		sfrom.append("fac.ez_buyer_id = buy.ez_buyer_id AND st.ez_facility_id=fac.ez_facility_id AND ");
		sfrom.append("dmd.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id AND dmd.ez_ship_to_id = st.ez_ship_to_id ");
		sfrom.append("AND dmd.ez_buyer_supplier_id = sup.ez_buyer_supplier_id AND dmd.ez_facility_id=fac.ez_facility_id AND ");
		sfrom.append("dsch.current_rl_schedule_id = sch.rl_schedule_id AND dsch.rl_demand_id=dmd.rl_demand_id AND ");
		sfrom.append(
				"dsch.gw_document_type_id = doc.gw_document_type_id AND sch.rl_demand_id=dmd.rl_demand_id AND sch.gw_document_type_id = doc.gw_document_type_id "
						+ "AND sch.EZ_ORDER_MEASURE_TYPE_ID=om.EZ_ORDER_MEASURE_TYPE_ID AND sch.rl_schedule_status in ('C','P') AND req.rl_demand_id=dmd.rl_demand_id AND ");
		sfrom.append("req.rl_requirement_frequency_id= rrf.rl_requirement_frequency_id AND ");
		sfrom.append("req.rl_requirement_type_id= rrt.rl_requirement_type_id ");
		sfrom.append("  ) x ");

		return (sfrom);
	}
}
