/*
 * Builds the SQL Server text of the schedule summary query for RlScheduleSummaryViewDaoImpl: the
 * lock text, the statement that reads rows, and the statement that counts them. Both selectFrom
 * and selectCount wrap the same inner join of sixteen tables in a derived table named x. The
 * tables cover buyer, supplier, part, ship-to, ship-from, facility, demand, schedule and
 * requirement data. selectFrom names the columns to read, and selectCount counts the rows. The two
 * inner queries are separate string copies, so a change to joins, filters or computed columns must
 * be made in both, or the count will stop matching the rows read.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

public class RlScheduleSummaryViewDaoSqlServer extends RlScheduleSummaryViewDaoImpl {

	/**
	 * The constructor is package-private, so only classes in com.zalvoto.supplyWeb.dao.rl can
	 * create this variant; the user is passed straight to the superclass constructor.
	 */
	RlScheduleSummaryViewDaoSqlServer(User securityUser) {
		super(securityUser);
	}

	/**
	 * Returns only whitespace, so when selectFrom appends it after the derived table, no lock or
	 * table hint is added to the statement text.
	 */
	@Override
	public String getLockStrategy() {
		return "  ";
	}

	/**
	 * Each call returns a new buffer holding the whole statement, up to and including the
	 * derived-table alias and the lock text.
	 */
	@Override
	protected StringBuffer selectFrom() {
		// The outer column list names each column the inner query yields, using the alias where
		// the inner query renames one; a column added to the inner select is not returned until it
		// is also named here.
		StringBuffer sfrom = new StringBuffer("select RL_DEMAND_ID,EZ_BUYER_SUPPLIER_ID,RL_SCHEDULE_ID,GW_DOCUMENT_TYPE_ID,RL_REQUIREMENT_ID,RL_REQUIREMENT_TYPE_ID,RL_REQUIREMENT_FREQUENCY_ID,OPEN_QTY,PT_BUYER_PART_MSTR_ID,PT_SUPPLIER_PART_MSTR_ID,RL_DEMAND_SCHEDULE_ID,CURRENT_RL_SCHEDULE_ID,PREVIOUS_RL_SCHEDULE_ID,EZ_SUPPLIER_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,RL_SCHEDULE_NOTE_ID,ST_ADDRESS_ID,FAC_ADDRESS_ID,SF_ADDRESS_ID,EZ_ORDER_MEASURE_TYPE_ID,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,ENG_LEVEL_KEY_TX,ACCEPTED_YN,MANUAL_YN,SHIP_TO_NM,EX_SHIP_TO_ID_TX,EX_SHIP_FROM_ID_TX,SHIP_FROM_NM,BUYER_PART_NO_TX,PART_DESCR_TX,DOCK_TX,RELEASE_NO_TX,ENG_LEVEL_TX,PO_NO_TX,PO_LINE_NO_TX,MODEL_YEAR_TX,SHIP_DELIVERY_CD,TEST_OR_PRODUCTION,TEST_YN,PUBLISH_TS,GENERATION_TS,PART_RELEASE_STATUS_CD,BUYER_MAT_QTY,BUYER_FAB_QTY,BUYER_MAT_START_DT,BUYER_FAB_START_DT,CONTACT_NAME_TX,CONTACT_PHONE_TX,CONTACT_FAX_TX,CONTACT_EMAIL_TX,BUYER_CUM_PRIOR_NO,BUYER_CUM_YTD_NO,BUYER_CUM_START_DT,BUYER_LAST_SHIPPER_ID_TX,BUYER_LAST_SHIP_QTY,BUYER_LAST_SHIP_TS,REQ_START_DATE,REQ_END_DATE,REQUIRED_QTY,CUM_REQUIRED_QTY,PULL_SIGNAL_TX,SUPPLIER_PART_NO_TX,BUYER_SUPPLIER_NM,EX_SUPPLIER_ID_TX,BUYER_NM,FACILITY_NM,EX_FACILITY_ID_TX,DEMAND_YN,DOCUMENT_TYPE_SN,DOCUMENT_TYPE_NM_TCD,REQUIREMENT_TYPE_SN,REQUIREMENT_TYPE_NM_TCD,REQUIREMENT_FREQUENCY_SN,REQUIREMENT_FREQUENCY_NM_TCD,CURRENT_PREVIOUS_IND,ORDER_MEASURE_TYPE_CD,UNIT_OF_MEASURE_TX,TOTAL_FULFILLMENT_QTY,VIEWED_YN,RL_SCHEDULE_STATUS");
		// SQL Server requires a derived table to carry an alias, which is why the inner query
		// closes with ") x ".
		sfrom.append(" from (");
		// Joins are written as comma-separated FROM tables with equality tests in WHERE. Suppliers
		// and facilities are kept only with ez_record_status_id = 1, schedules only with status
		// 'C' or 'P', and only the schedule that rl_demand_schedule names as current. Example: a
		// schedule with status 'P', test_yn 'N' and viewed_yn NULL gives CURRENT_PREVIOUS_IND 'P',
		// TEST_OR_PRODUCTION 'PRODUCTION', VIEWED_YN 'N' and RL_SCHEDULE_STATUS 'N'; status 'C'
		// gives RL_SCHEDULE_STATUS 'Y'. A test_yn other than 'Y' or 'N' gives NULL, and
		// TOTAL_FULFILLMENT_QTY is NULL, not zero, when a requirement has no sc_fulfillment rows.
		sfrom.append("SELECT dmd.rl_demand_id, sup.ez_buyer_supplier_id, sch.rl_schedule_id, sch.gw_document_type_id, req.rl_requirement_id, req.rl_requirement_type_id, req.rl_requirement_frequency_id, req.open_qty, part.pt_buyer_part_mstr_id, parts.pt_supplier_part_mstr_id, dsch.rl_demand_schedule_id, dsch.current_rl_schedule_id, dsch.previous_rl_schedule_id, sup.ez_supplier_id, sup.ez_buyer_id, fac.ez_facility_id, st.ez_ship_to_id, sf.ez_ship_from_id, SCH.EZ_NOTE_ID as RL_SCHEDULE_NOTE_ID, st.EZ_ADDRESS_ID as ST_ADDRESS_ID, fac.EZ_ADDRESS_ID as FAC_ADDRESS_ID, sf.EZ_ADDRESS_ID as SF_ADDRESS_ID, om.ez_order_measure_type_id, dmd.model_year_key_tx, dmd.po_no_key_tx, dmd.eng_level_key_tx, req.accepted_yn, req.manual_yn, st.ship_to_nm, st.EX_SHIP_TO_ID_TX, sf.EX_SHIP_FROM_ID_TX, sf.ship_from_nm, part.buyer_part_no_tx, part.part_descr_tx, sch.dock_tx, sch.release_no_tx, sch.eng_level_tx, sch.po_no_tx, sch.po_line_no_tx, sch.model_year_tx, sch.ship_delivery_cd, CASE sch.test_yn WHEN 'Y' THEN 'TEST' WHEN 'N' THEN 'PRODUCTION' END as TEST_or_PRODUCTION, sch.test_yn, sch.publish_ts, sch.generation_ts, sch.PART_RELEASE_STATUS_CD, sch.BUYER_MAT_QTY, sch.BUYER_FAB_QTY, sch.BUYER_MAT_START_DT, sch.BUYER_FAB_START_DT, sch.CONTACT_NAME_TX, sch.CONTACT_PHONE_TX, sch.CONTACT_FAX_TX, sch.CONTACT_EMAIL_TX, sch.BUYER_CUM_PRIOR_NO, sch.BUYER_CUM_YTD_NO, sch.BUYER_CUM_START_DT, sch.BUYER_LAST_SHIPPER_ID_TX, sch.BUYER_LAST_SHIP_QTY, sch.BUYER_LAST_SHIP_TS, req.start_ts as REQ_START_DATE, req.end_ts as REQ_END_DATE, req.required_qty, req.cum_required_qty, req.pull_signal_tx, parts.supplier_part_no_tx, sup.buyer_supplier_nm, sup.EX_SUPPLIER_ID_TX, buy.buyer_nm, fac.facility_nm, fac.EX_FACILITY_ID_TX, doc.demand_yn, doc.document_type_sn, doc.document_type_nm_tcd, rrt.requirement_type_sn, rrt.requirement_type_nm_tcd, rrf.requirement_frequency_sn, rrf.requirement_frequency_nm_tcd, CASE sch.RL_SCHEDULE_STATUS WHEN sch.RL_SCHEDULE_STATUS THEN sch.RL_SCHEDULE_STATUS ELSE 'N' END as CURRENT_PREVIOUS_IND, om.ORDER_MEASURE_TYPE_CD, om.UNIT_OF_MEASURE_TX, ( select sum(scf.FULFILLMENT_QTY_NO) from sc_fulfillment scf where scf.rl_requirement_id = req.rl_requirement_id ) as TOTAL_FULFILLMENT_QTY, CASE sch.viewed_yn WHEN 'Y' THEN 'Y' ELSE 'N' END as VIEWED_YN, CASE sch.RL_SCHEDULE_STATUS WHEN 'C' THEN 'Y' ELSE 'N' END as RL_SCHEDULE_STATUS FROM ez_buyer buy, ez_buyer_supplier sup, pt_buyer_part_mstr part, ez_ship_to st, ez_facility fac, pt_part_xref partx, pt_supplier_part_mstr parts, rl_requirement_type rrt, rl_requirement_frequency rrf, gw_document_type doc, ez_order_measure_type om, rl_demand dmd, ez_ship_from sf, rl_demand_schedule dsch, rl_schedule sch, rl_requirement req WHERE sup.ez_buyer_id = buy.ez_buyer_id AND sup.ez_record_status_id = 1 AND part.ez_buyer_id=buy.ez_buyer_id AND fac.ez_buyer_id=buy.ez_buyer_id AND fac.ez_record_status_id = 1 AND om.ez_buyer_id=buy.ez_buyer_id AND part.ez_order_measure_type_id=om.ez_order_measure_type_id AND partx.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id AND partx.pt_supplier_part_mstr_id=parts.pt_supplier_part_mstr_id AND partx.ez_buyer_supplier_id = sup.ez_buyer_supplier_id AND fac.ez_buyer_id = buy.ez_buyer_id AND st.ez_facility_id=fac.ez_facility_id AND dmd.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id AND dmd.ez_ship_to_id = st.ez_ship_to_id AND dmd.ez_ship_from_id=sf.ez_ship_from_id AND dmd.ez_buyer_supplier_id = sup.ez_buyer_supplier_id AND dmd.ez_facility_id=fac.ez_facility_id AND dsch.current_rl_schedule_id = sch.rl_schedule_id AND dsch.rl_demand_id=dmd.rl_demand_id AND dsch.gw_document_type_id = doc.gw_document_type_id AND sch.rl_demand_id=dmd.rl_demand_id AND sch.gw_document_type_id = doc.gw_document_type_id AND sch.EZ_ORDER_MEASURE_TYPE_ID=om.EZ_ORDER_MEASURE_TYPE_ID AND sch.rl_schedule_status in ('C','P') AND req.rl_demand_id=dmd.rl_demand_id AND req.rl_schedule_id=sch.rl_schedule_id AND req.rl_requirement_frequency_id= rrf.rl_requirement_frequency_id AND req.rl_requirement_type_id= rrt.rl_requirement_type_id ) x ");
		// The lock text goes last, after the alias, so it sits at the very end of the statement;
		// because it is whitespace here, the buffer ends with the alias followed by spaces.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Yields the number of rows the statement from selectFrom would return, using the same inner
	 * query, without reading any columns.
	 */
	@Override
	protected StringBuffer selectCount() {
		// count('1') counts a literal that is never null, so every row of x is counted and the
		// result is a single value.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// Same inner query as in selectFrom apart from the spaces before ") x"; the lock text from
		// getLockStrategy is not appended here.
		return sfrom.append("( SELECT dmd.rl_demand_id, sup.ez_buyer_supplier_id, sch.rl_schedule_id, sch.gw_document_type_id, req.rl_requirement_id, req.rl_requirement_type_id, req.rl_requirement_frequency_id, req.open_qty, part.pt_buyer_part_mstr_id, parts.pt_supplier_part_mstr_id, dsch.rl_demand_schedule_id, dsch.current_rl_schedule_id, dsch.previous_rl_schedule_id, sup.ez_supplier_id, sup.ez_buyer_id, fac.ez_facility_id, st.ez_ship_to_id, sf.ez_ship_from_id, SCH.EZ_NOTE_ID as RL_SCHEDULE_NOTE_ID, st.EZ_ADDRESS_ID as ST_ADDRESS_ID, fac.EZ_ADDRESS_ID as FAC_ADDRESS_ID, sf.EZ_ADDRESS_ID as SF_ADDRESS_ID, om.ez_order_measure_type_id, dmd.model_year_key_tx, dmd.po_no_key_tx, dmd.eng_level_key_tx, req.accepted_yn, req.manual_yn, st.ship_to_nm, st.EX_SHIP_TO_ID_TX, sf.EX_SHIP_FROM_ID_TX, sf.ship_from_nm, part.buyer_part_no_tx, part.part_descr_tx, sch.dock_tx, sch.release_no_tx, sch.eng_level_tx, sch.po_no_tx, sch.po_line_no_tx, sch.model_year_tx, sch.ship_delivery_cd, CASE sch.test_yn WHEN 'Y' THEN 'TEST' WHEN 'N' THEN 'PRODUCTION' END as TEST_or_PRODUCTION, sch.test_yn, sch.publish_ts, sch.generation_ts, sch.PART_RELEASE_STATUS_CD, sch.BUYER_MAT_QTY, sch.BUYER_FAB_QTY, sch.BUYER_MAT_START_DT, sch.BUYER_FAB_START_DT, sch.CONTACT_NAME_TX, sch.CONTACT_PHONE_TX, sch.CONTACT_FAX_TX, sch.CONTACT_EMAIL_TX, sch.BUYER_CUM_PRIOR_NO, sch.BUYER_CUM_YTD_NO, sch.BUYER_CUM_START_DT, sch.BUYER_LAST_SHIPPER_ID_TX, sch.BUYER_LAST_SHIP_QTY, sch.BUYER_LAST_SHIP_TS, req.start_ts as REQ_START_DATE, req.end_ts as REQ_END_DATE, req.required_qty, req.cum_required_qty, req.pull_signal_tx, parts.supplier_part_no_tx, sup.buyer_supplier_nm, sup.EX_SUPPLIER_ID_TX, buy.buyer_nm, fac.facility_nm, fac.EX_FACILITY_ID_TX, doc.demand_yn, doc.document_type_sn, doc.document_type_nm_tcd, rrt.requirement_type_sn, rrt.requirement_type_nm_tcd, rrf.requirement_frequency_sn, rrf.requirement_frequency_nm_tcd, CASE sch.RL_SCHEDULE_STATUS WHEN sch.RL_SCHEDULE_STATUS THEN sch.RL_SCHEDULE_STATUS ELSE 'N' END as CURRENT_PREVIOUS_IND, om.ORDER_MEASURE_TYPE_CD, om.UNIT_OF_MEASURE_TX, ( select sum(scf.FULFILLMENT_QTY_NO) from sc_fulfillment scf where scf.rl_requirement_id = req.rl_requirement_id ) as TOTAL_FULFILLMENT_QTY, CASE sch.viewed_yn WHEN 'Y' THEN 'Y' ELSE 'N' END as VIEWED_YN, CASE sch.RL_SCHEDULE_STATUS WHEN 'C' THEN 'Y' ELSE 'N' END as RL_SCHEDULE_STATUS FROM ez_buyer buy, ez_buyer_supplier sup, pt_buyer_part_mstr part, ez_ship_to st, ez_facility fac, pt_part_xref partx, pt_supplier_part_mstr parts, rl_requirement_type rrt, rl_requirement_frequency rrf, gw_document_type doc, ez_order_measure_type om, rl_demand dmd, ez_ship_from sf, rl_demand_schedule dsch, rl_schedule sch, rl_requirement req WHERE sup.ez_buyer_id = buy.ez_buyer_id AND sup.ez_record_status_id = 1 AND part.ez_buyer_id=buy.ez_buyer_id AND fac.ez_buyer_id=buy.ez_buyer_id AND fac.ez_record_status_id = 1 AND om.ez_buyer_id=buy.ez_buyer_id AND part.ez_order_measure_type_id=om.ez_order_measure_type_id AND partx.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id AND partx.pt_supplier_part_mstr_id=parts.pt_supplier_part_mstr_id AND partx.ez_buyer_supplier_id = sup.ez_buyer_supplier_id AND fac.ez_buyer_id = buy.ez_buyer_id AND st.ez_facility_id=fac.ez_facility_id AND dmd.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id AND dmd.ez_ship_to_id = st.ez_ship_to_id AND dmd.ez_ship_from_id=sf.ez_ship_from_id AND dmd.ez_buyer_supplier_id = sup.ez_buyer_supplier_id AND dmd.ez_facility_id=fac.ez_facility_id AND dsch.current_rl_schedule_id = sch.rl_schedule_id AND dsch.rl_demand_id=dmd.rl_demand_id AND dsch.gw_document_type_id = doc.gw_document_type_id AND sch.rl_demand_id=dmd.rl_demand_id AND sch.gw_document_type_id = doc.gw_document_type_id AND sch.EZ_ORDER_MEASURE_TYPE_ID=om.EZ_ORDER_MEASURE_TYPE_ID AND sch.rl_schedule_status in ('C','P') AND req.rl_demand_id=dmd.rl_demand_id AND req.rl_schedule_id=sch.rl_schedule_id AND req.rl_requirement_frequency_id= rrf.rl_requirement_frequency_id AND req.rl_requirement_type_id= rrt.rl_requirement_type_id   ) x ");
	}
}
