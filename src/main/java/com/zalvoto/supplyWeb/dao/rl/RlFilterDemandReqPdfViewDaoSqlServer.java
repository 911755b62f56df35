/*
 * Builds the SQL Server query text for a read-only view of release-schedule demand, with one row
 * per current schedule, requirement and supplier part, joined to ship-to, ship-from, facility,
 * supplier, buyer and document type data. selectFrom wraps an inner query in a derived table
 * aliased x, lists its columns from the outside, and appends the getLockStrategy suffix.
 * selectCount wraps a copy of the same inner query in a count. Both methods hold their own copy of
 * that inner text, so any change to one must be repeated in the other, or the count will not match
 * the rows fetched.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

public class RlFilterDemandReqPdfViewDaoSqlServer extends RlFilterDemandReqPdfViewDaoImpl {

	
	
	/**
	 * Package-private, so only classes in this package can create it; the user is passed to the
	 * superclass unchanged.
	 */
	RlFilterDemandReqPdfViewDaoSqlServer(User user) {
		super(user);
	}
	
	
	/**
	 * Returns two spaces, so the text selectFrom appends after the derived-table alias is only
	 * whitespace and adds no locking hint to the SQL.
	 */
	@Override
	public String getLockStrategy() {
		return "  ";
	}
	


	@Override
	protected StringBuffer selectFrom() {
		
		// The outer column list reads the derived table x by the names the inner query produces,
		// such as REQ_START_DATE from req.start_ts and ST_ADDRESS_ID from st.EZ_ADDRESS_ID.
		// Renaming an inner alias without updating this list makes the statement fail.
		StringBuffer sfrom =
			new StringBuffer(
					"select RL_DEMAND_ID,EZ_BUYER_SUPPLIER_ID,RL_SCHEDULE_ID,GW_DOCUMENT_TYPE_ID,RL_REQUIREMENT_ID,RL_REQUIREMENT_TYPE_ID,RL_REQUIREMENT_FREQUENCY_ID,OPEN_QTY,PT_BUYER_PART_MSTR_ID,PT_SUPPLIER_PART_MSTR_ID,RL_DEMAND_SCHEDULE_ID,CURRENT_RL_SCHEDULE_ID,PREVIOUS_RL_SCHEDULE_ID,EZ_SUPPLIER_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,RL_SCHEDULE_NOTE_ID,ST_ADDRESS_ID,FAC_ADDRESS_ID,SF_ADDRESS_ID,EZ_ORDER_MEASURE_TYPE_ID,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,ENG_LEVEL_KEY_TX,ACCEPTED_YN,MANUAL_YN,SHIP_TO_NM,EX_SHIP_TO_ID_TX,EX_SHIP_FROM_ID_TX,SHIP_FROM_NM,BUYER_PART_NO_TX,PART_DESCR_TX,DOCK_TX,RELEASE_NO_TX,ENG_LEVEL_TX,PO_NO_TX,PO_LINE_NO_TX,MODEL_YEAR_TX,SHIP_DELIVERY_CD,TEST_OR_PRODUCTION,TEST_YN,PUBLISH_TS,GENERATION_TS,PART_RELEASE_STATUS_CD,BUYER_MAT_QTY,BUYER_FAB_QTY,BUYER_MAT_START_DT,BUYER_FAB_START_DT,CONTACT_NAME_TX,CONTACT_PHONE_TX,CONTACT_FAX_TX,CONTACT_EMAIL_TX,BUYER_CUM_PRIOR_NO,BUYER_CUM_YTD_NO,BUYER_CUM_START_DT,BUYER_LAST_SHIPPER_ID_TX,BUYER_LAST_SHIP_QTY,BUYER_LAST_SHIP_TS,REQ_START_DATE,REQ_END_DATE,REQUIRED_QTY,PULL_SIGNAL_TX,SUPPLIER_PART_NO_TX,BUYER_SUPPLIER_NM,EX_SUPPLIER_ID_TX,BUYER_NM,FACILITY_NM,EX_FACILITY_ID_TX,DEMAND_YN,DOCUMENT_TYPE_NM_TCD,DOCUMENT_TYPE_SN,CURRENT_PREVIOUS_IND,TOTAL_FULFILLMENT_QTY,FF_VALUE_CD"
					);
		
		// Opens the derived table; SQL Server needs an alias for it, which is supplied when the
		// parenthesis is closed as x.
		sfrom.append(" from (");
		sfrom.append("SELECT dmd.rl_demand_id, sup.ez_buyer_supplier_id, sch.rl_schedule_id, ");
		sfrom.append("sch.gw_document_type_id, req.rl_requirement_id, req.rl_requirement_type_id, ");
		sfrom.append("req.rl_requirement_frequency_id, req.open_qty, part.pt_buyer_part_mstr_id, ");
		sfrom.append("parts.pt_supplier_part_mstr_id, dsch.rl_demand_schedule_id, dsch.current_rl_schedule_id, ");
		sfrom.append("dsch.previous_rl_schedule_id, sup.ez_supplier_id, sup.ez_buyer_id, fac.ez_facility_id, ");
		sfrom.append("st.ez_ship_to_id, sf.ez_ship_from_id, SCH.EZ_NOTE_ID AS RL_SCHEDULE_NOTE_ID, st.EZ_ADDRESS_ID AS ST_ADDRESS_ID, ");
		sfrom.append("fac.EZ_ADDRESS_ID AS FAC_ADDRESS_ID, sf.EZ_ADDRESS_ID AS SF_ADDRESS_ID, part.ez_order_measure_type_id, ");
		sfrom.append("dmd.model_year_key_tx, dmd.po_no_key_tx, dmd.eng_level_key_tx, req.accepted_yn, ");
		sfrom.append("req.manual_yn, st.ship_to_nm, st.EX_SHIP_TO_ID_TX, sf.EX_SHIP_FROM_ID_TX, ");
		sfrom.append("sf.ship_from_nm, part.buyer_part_no_tx, part.part_descr_tx, sch.dock_tx, ");
		sfrom.append("sch.release_no_tx, sch.eng_level_tx, sch.po_no_tx, sch.po_line_no_tx, sch.model_year_tx, ");
		// 'Y' becomes TEST and 'N' becomes PRODUCTION. There is no ELSE, so a NULL or any other
		// test_yn value gives a NULL TEST_or_PRODUCTION.
		sfrom.append("sch.ship_delivery_cd, CASE sch.test_yn WHEN 'Y' THEN 'TEST' WHEN 'N' THEN 'PRODUCTION' END AS TEST_or_PRODUCTION, ");
		sfrom.append("sch.test_yn, sch.publish_ts, sch.generation_ts, sch.PART_RELEASE_STATUS_CD, sch.BUYER_MAT_QTY, ");
		sfrom.append("sch.BUYER_FAB_QTY, sch.BUYER_MAT_START_DT, sch.BUYER_FAB_START_DT, sch.CONTACT_NAME_TX, ");
		sfrom.append("sch.CONTACT_PHONE_TX, sch.CONTACT_FAX_TX, sch.CONTACT_EMAIL_TX, sch.BUYER_CUM_PRIOR_NO, ");
		sfrom.append("sch.BUYER_CUM_YTD_NO, sch.BUYER_CUM_START_DT, sch.BUYER_LAST_SHIPPER_ID_TX, sch.BUYER_LAST_SHIP_QTY, ");
		sfrom.append("sch.BUYER_LAST_SHIP_TS, req.start_ts AS REQ_START_DATE, req.end_ts AS REQ_END_DATE, req.required_qty, req.pull_signal_tx, ");
		sfrom.append("parts.supplier_part_no_tx, sup.buyer_supplier_nm, sup.EX_SUPPLIER_ID_TX, buy.buyer_nm, fac.facility_nm, fac.EX_FACILITY_ID_TX, ");
		sfrom.append("doc.demand_yn, doc.document_type_nm_tcd, doc.document_type_sn, ");
		// Compares the row's schedule with the two schedule ids on the demand schedule: equal to
		// the current one gives 'C', equal to the previous one gives 'P', and anything else gives
		// 'N'.
		sfrom.append("CASE sch.rl_schedule_id WHEN dsch.current_rl_schedule_id THEN 'C' ");
		sfrom.append("WHEN dsch.previous_rl_schedule_id THEN 'P' ");
		sfrom.append("ELSE 'N' ");
		sfrom.append("END AS CURRENT_PREVIOUS_IND, ( ");
		// A correlated subquery adds up the fulfillment quantities for each requirement; for
		// example, rows of 5 and 7 give 12. When there are no fulfillment rows, or when the left
		// join found no requirement, SUM returns NULL, not 0.
		sfrom.append("SELECT SUM(scf.FULFILLMENT_QTY_NO) ");
		sfrom.append("FROM sc_fulfillment scf ");
		sfrom.append("WHERE scf.rl_requirement_id = req.rl_requirement_id ");
		sfrom.append(") AS TOTAL_FULFILLMENT_QTY, sch.FF_VALUE_CD ");
		// Mixes ANSI left joins with comma-listed tables. The left joins keep a demand with no
		// ship-from, a schedule with no requirement, and a cross-reference with no supplier part,
		// with NULLs in those columns.
		sfrom.append("FROM rl_demand dmd ");
		sfrom.append("left join ez_ship_from sf on dmd.ez_ship_from_id = sf.ez_ship_from_id, ");
		// A requirement must match both the schedule id and the demand id to attach to the
		// schedule row.
		sfrom.append("rl_schedule sch left join rl_requirement req on sch.rl_schedule_id = req.rl_schedule_id and sch.rl_demand_id = req.rl_demand_id, ");
		sfrom.append("pt_buyer_part_mstr part, ");
		sfrom.append("ez_ship_to st, ");
		sfrom.append("ez_facility fac, ");
		sfrom.append("ez_buyer_supplier sup, ");
		sfrom.append("pt_part_xref partx left join pt_supplier_part_mstr parts on parts.pt_supplier_part_mstr_id = partx.pt_supplier_part_mstr_id, ");
		sfrom.append("rl_demand_schedule dsch, ");
		sfrom.append("gw_document_type doc, ");
		sfrom.append("ez_buyer buy ");
		// These conditions turn the comma-listed tables into inner joins. A demand missing its
		// schedule, part, ship-to, supplier, part cross-reference, demand schedule, document type
		// or buyer does not appear at all. One demand with several cross-references or
		// requirements gives several rows.
		sfrom.append("WHERE dmd.rl_demand_id = sch.rl_demand_id ");
		sfrom.append("AND part.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id ");
		sfrom.append("AND dmd.ez_ship_to_id = st.ez_ship_to_id ");
		sfrom.append("AND dmd.ez_buyer_supplier_id = sup.ez_buyer_supplier_id ");
		sfrom.append("AND sup.ez_buyer_supplier_id = partx.ez_buyer_supplier_id ");
		sfrom.append("AND part.pt_buyer_part_mstr_id = partx.pt_buyer_part_mstr_id ");
		// Keeps only the schedule that the demand schedule names as current.
		sfrom.append("AND dsch.current_rl_schedule_id = sch.rl_schedule_id ");
		sfrom.append("AND fac.ez_facility_id = dmd.ez_facility_id ");
		sfrom.append("AND doc.gw_document_type_id = dsch.gw_document_type_id ");
		sfrom.append("AND buy.ez_buyer_id = sup.ez_buyer_id ");
		// Only supplier and facility records whose status id is 1 are included.
		sfrom.append("AND sup.ez_record_status_id = 1 ");
		sfrom.append("AND fac.ez_record_status_id = 1 ");
		sfrom.append(") x ");
		
		// Added after the alias so that a subclass overriding getLockStrategy can put its hint at
		// the end of the statement.
		sfrom.append(this.getLockStrategy());
		return sfrom;
	}



	/**
	 * Counts the rows the view would return, using the same inner query as selectFrom inside a
	 * count over the derived table x. count('1') counts every row, including rows whose columns
	 * are NULL. getLockStrategy is not appended here.
	 */
	@Override
	protected StringBuffer selectCount() {
		
		StringBuffer sfrom =
			new StringBuffer(
				"select count('1') from ");
		// The inner text from here to the closing parenthesis must stay identical to selectFrom's.
		// Its columns have no effect on the count, but its joins and filters decide how many rows
		// are counted.
		sfrom.append("( SELECT dmd.rl_demand_id, sup.ez_buyer_supplier_id, sch.rl_schedule_id, ");
		sfrom.append("sch.gw_document_type_id, req.rl_requirement_id, req.rl_requirement_type_id, ");
		sfrom.append("req.rl_requirement_frequency_id, req.open_qty, part.pt_buyer_part_mstr_id, ");
		sfrom.append("parts.pt_supplier_part_mstr_id, dsch.rl_demand_schedule_id, dsch.current_rl_schedule_id, ");
		sfrom.append("dsch.previous_rl_schedule_id, sup.ez_supplier_id, sup.ez_buyer_id, fac.ez_facility_id, ");
		sfrom.append("st.ez_ship_to_id, sf.ez_ship_from_id, SCH.EZ_NOTE_ID AS RL_SCHEDULE_NOTE_ID, st.EZ_ADDRESS_ID AS ST_ADDRESS_ID, ");
		sfrom.append("fac.EZ_ADDRESS_ID AS FAC_ADDRESS_ID, sf.EZ_ADDRESS_ID AS SF_ADDRESS_ID, part.ez_order_measure_type_id, ");
		sfrom.append("dmd.model_year_key_tx, dmd.po_no_key_tx, dmd.eng_level_key_tx, req.accepted_yn, ");
		sfrom.append("req.manual_yn, st.ship_to_nm, st.EX_SHIP_TO_ID_TX, sf.EX_SHIP_FROM_ID_TX, ");
		sfrom.append("sf.ship_from_nm, part.buyer_part_no_tx, part.part_descr_tx, sch.dock_tx, ");
		sfrom.append("sch.release_no_tx, sch.eng_level_tx, sch.po_no_tx, sch.po_line_no_tx, sch.model_year_tx, ");
		sfrom.append("sch.ship_delivery_cd, CASE sch.test_yn WHEN 'Y' THEN 'TEST' WHEN 'N' THEN 'PRODUCTION' END AS TEST_or_PRODUCTION, ");
		sfrom.append("sch.test_yn, sch.publish_ts, sch.generation_ts, sch.PART_RELEASE_STATUS_CD, sch.BUYER_MAT_QTY, ");
		sfrom.append("sch.BUYER_FAB_QTY, sch.BUYER_MAT_START_DT, sch.BUYER_FAB_START_DT, sch.CONTACT_NAME_TX, ");
		sfrom.append("sch.CONTACT_PHONE_TX, sch.CONTACT_FAX_TX, sch.CONTACT_EMAIL_TX, sch.BUYER_CUM_PRIOR_NO, ");
		sfrom.append("sch.BUYER_CUM_YTD_NO, sch.BUYER_CUM_START_DT, sch.BUYER_LAST_SHIPPER_ID_TX, sch.BUYER_LAST_SHIP_QTY, ");
		sfrom.append("sch.BUYER_LAST_SHIP_TS, req.start_ts AS REQ_START_DATE, req.end_ts AS REQ_END_DATE, req.required_qty, req.pull_signal_tx, ");
		sfrom.append("parts.supplier_part_no_tx, sup.buyer_supplier_nm, sup.EX_SUPPLIER_ID_TX, buy.buyer_nm, fac.facility_nm, fac.EX_FACILITY_ID_TX, ");
		sfrom.append("doc.demand_yn, doc.document_type_nm_tcd, doc.document_type_sn, ");
		sfrom.append("CASE sch.rl_schedule_id WHEN dsch.current_rl_schedule_id THEN 'C' ");
		sfrom.append("WHEN dsch.previous_rl_schedule_id THEN 'P' ");
		sfrom.append("ELSE 'N' ");
		sfrom.append("END AS CURRENT_PREVIOUS_IND, ( ");
		sfrom.append("SELECT SUM(scf.FULFILLMENT_QTY_NO) ");
		sfrom.append("FROM sc_fulfillment scf ");
		sfrom.append("WHERE scf.rl_requirement_id = req.rl_requirement_id ");
		sfrom.append(") AS TOTAL_FULFILLMENT_QTY, sch.FF_VALUE_CD ");
		sfrom.append("FROM rl_demand dmd ");
		sfrom.append("left join ez_ship_from sf on dmd.ez_ship_from_id = sf.ez_ship_from_id, ");
		sfrom.append("rl_schedule sch left join rl_requirement req on sch.rl_schedule_id = req.rl_schedule_id and sch.rl_demand_id = req.rl_demand_id, ");
		sfrom.append("pt_buyer_part_mstr part, ");
		sfrom.append("ez_ship_to st, ");
		sfrom.append("ez_facility fac, ");
		sfrom.append("ez_buyer_supplier sup, ");
		sfrom.append("pt_part_xref partx left join pt_supplier_part_mstr parts on parts.pt_supplier_part_mstr_id = partx.pt_supplier_part_mstr_id, ");
		sfrom.append("rl_demand_schedule dsch, ");
		sfrom.append("gw_document_type doc, ");
		sfrom.append("ez_buyer buy ");
		sfrom.append("WHERE dmd.rl_demand_id = sch.rl_demand_id ");
		sfrom.append("AND part.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id ");
		sfrom.append("AND dmd.ez_ship_to_id = st.ez_ship_to_id ");
		sfrom.append("AND dmd.ez_buyer_supplier_id = sup.ez_buyer_supplier_id ");
		sfrom.append("AND sup.ez_buyer_supplier_id = partx.ez_buyer_supplier_id ");
		sfrom.append("AND part.pt_buyer_part_mstr_id = partx.pt_buyer_part_mstr_id ");
		sfrom.append("AND dsch.current_rl_schedule_id = sch.rl_schedule_id ");
		sfrom.append("AND fac.ez_facility_id = dmd.ez_facility_id ");
		sfrom.append("AND doc.gw_document_type_id = dsch.gw_document_type_id ");
		sfrom.append("AND buy.ez_buyer_id = sup.ez_buyer_id ");
		sfrom.append("AND sup.ez_record_status_id = 1 ");
		sfrom.append("AND fac.ez_record_status_id = 1 ");
        // Adds only whitespace inside the parentheses, so the statement is the same with or
        // without it.
        sfrom.append("  ");
		sfrom.append(") x ");
		
		// Returns a mutable StringBuffer, like selectFrom, so the caller can append more clauses
		// after the alias x.
		return sfrom;
	}
	
	
}
