/*
 * Builds the Oracle SQL text that reads demand schedule rows for a PDF view: one buffer selects
 * the full column set and one counts the rows the same query yields. Both wrap one inline view
 * that joins demand, schedule, requirement, part, ship-to, ship-from, facility, buyer,
 * buyer-supplier and document-type tables with comma joins, and uses Oracle's (+) marker for the
 * optional sides. The two methods repeat the view's text separately, so any change to its joins or
 * filters must be made in both for the count to stay equal to the number of rows selected.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

/**
 * Adds no state of its own, and its constructor is package-private, so only classes in this
 * package can create it; it supplies the Oracle-specific query text through the two overrides
 * below.
 */
public class RlFilterDemandReqPdfViewDaoOracle extends RlFilterDemandReqPdfViewDaoImpl {

	/**
	 * Passes the user straight to the parent constructor, which keeps whatever per-user context
	 * the inherited query code uses.
	 */
	RlFilterDemandReqPdfViewDaoOracle(User user) {
    	super(user);
    }
	
	/**
	 * Returns an outer select over the inline view aliased x, followed by whatever text
	 * getLockStrategy() yields, so any locking clause applies to the outer query and not to the
	 * joined tables inside. Adding a column means adding it both to the outer list and to the
	 * inner select, because the outer list can only name columns the view exposes.
	 */
	protected StringBuffer selectFrom(){
		// The outer names are unquoted, so Oracle matches them to the inner aliases without regard
		// to case: for example, the inner alias TEST_or_PRODUCTION is reached here as
		// TEST_OR_PRODUCTION, and req.start_ts is reached as REQ_START_DATE. The order given here
		// is the order of the result set's columns.
		StringBuffer sfrom = new StringBuffer("select RL_DEMAND_ID,EZ_BUYER_SUPPLIER_ID,RL_SCHEDULE_ID,GW_DOCUMENT_TYPE_ID,RL_REQUIREMENT_ID,RL_REQUIREMENT_TYPE_ID,RL_REQUIREMENT_FREQUENCY_ID,OPEN_QTY,PT_BUYER_PART_MSTR_ID,PT_SUPPLIER_PART_MSTR_ID,RL_DEMAND_SCHEDULE_ID,CURRENT_RL_SCHEDULE_ID,PREVIOUS_RL_SCHEDULE_ID,EZ_SUPPLIER_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,RL_SCHEDULE_NOTE_ID,ST_ADDRESS_ID,FAC_ADDRESS_ID,SF_ADDRESS_ID,EZ_ORDER_MEASURE_TYPE_ID,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,ENG_LEVEL_KEY_TX,ACCEPTED_YN,MANUAL_YN,SHIP_TO_NM,EX_SHIP_TO_ID_TX,EX_SHIP_FROM_ID_TX,SHIP_FROM_NM,BUYER_PART_NO_TX,PART_DESCR_TX,DOCK_TX,RELEASE_NO_TX,ENG_LEVEL_TX,PO_NO_TX,PO_LINE_NO_TX,MODEL_YEAR_TX,SHIP_DELIVERY_CD,TEST_OR_PRODUCTION,TEST_YN,PUBLISH_TS,GENERATION_TS,PART_RELEASE_STATUS_CD,BUYER_MAT_QTY,BUYER_FAB_QTY,BUYER_MAT_START_DT,BUYER_FAB_START_DT,CONTACT_NAME_TX,CONTACT_PHONE_TX,CONTACT_FAX_TX,CONTACT_EMAIL_TX,BUYER_CUM_PRIOR_NO,BUYER_CUM_YTD_NO,BUYER_CUM_START_DT,BUYER_LAST_SHIPPER_ID_TX,BUYER_LAST_SHIP_QTY,BUYER_LAST_SHIP_TS,REQ_START_DATE,REQ_END_DATE,REQUIRED_QTY,PULL_SIGNAL_TX,SUPPLIER_PART_NO_TX,BUYER_SUPPLIER_NM,EX_SUPPLIER_ID_TX,BUYER_NM,FACILITY_NM,EX_FACILITY_ID_TX,DEMAND_YN,DOCUMENT_TYPE_NM_TCD,DOCUMENT_TYPE_SN,CURRENT_PREVIOUS_IND,TOTAL_FULFILLMENT_QTY,FF_VALUE_CD")
        .append(" from (");
	
		// Rows come out one per requirement of each current schedule. Because of req(+), a
		// schedule with no requirement still gives one row, with null requirement columns and a
		// null TOTAL_FULFILLMENT_QTY, since SUM over no rows is null. A missing ship-from or
		// supplier part also leaves only its own columns null. The test flag is turned into text
		// by decode: 'Y' gives TEST, 'N' gives PRODUCTION, and any other value, null included,
		// gives null. DECODE compares the schedule id with the current id and then the previous id
		// in that order, and falls back to 'N'. Every other join is inner, so a row is dropped
		// when its part has no cross-reference for that buyer-supplier pair, or when the supplier
		// or facility has a record status other than 1.
		sfrom.append("select dmd.rl_demand_id ")
		.append(",sup.ez_buyer_supplier_id ")
		.append(",sch.rl_schedule_id ")
		.append(",sch.gw_document_type_id ")
		.append(",req.rl_requirement_id ")
		.append(",req.rl_requirement_type_id ")
		.append(",req.rl_requirement_frequency_id ")
		.append(",req.open_qty ")
		.append(",part.pt_buyer_part_mstr_id ")
		.append(",parts.pt_supplier_part_mstr_id ")
		.append(",dsch.rl_demand_schedule_id ")
		.append(",dsch.current_rl_schedule_id ")
		.append(",dsch.previous_rl_schedule_id ")
		.append(",sup.ez_supplier_id ")
		.append(",sup.ez_buyer_id ")
		.append(",fac.ez_facility_id ")
		.append(",st.ez_ship_to_id ")
		.append(",sf.ez_ship_from_id " )
		//Note / Addr ids
		.append(",SCH.EZ_NOTE_ID as RL_SCHEDULE_NOTE_ID " )
		.append(",st.EZ_ADDRESS_ID as ST_ADDRESS_ID " )
		.append(",fac.EZ_ADDRESS_ID as FAC_ADDRESS_ID " )
		.append(",sf.EZ_ADDRESS_ID as SF_ADDRESS_ID " )
		.append(", part.ez_order_measure_type_id ")
		.append(",dmd.model_year_key_tx ")
		.append(",dmd.po_no_key_tx ")
		.append(",dmd.eng_level_key_tx ")
		.append(",req.accepted_yn ")
		.append(",req.manual_yn " )
		.append(",st.ship_to_nm ")
		.append(",st.EX_SHIP_TO_ID_TX ")
		.append(",sf.EX_SHIP_FROM_ID_TX ")
		.append(",sf.ship_from_nm ")
		.append(",part.buyer_part_no_tx ")
		.append(",part.part_descr_tx ")
		.append(",sch.dock_tx ")
		.append(",sch.release_no_tx ")
		.append(",sch.eng_level_tx ")
		.append(",sch.po_no_tx ")
		.append(",sch.po_line_no_tx ")
		.append(",sch.model_year_tx ")
		.append(",sch.ship_delivery_cd ")
		.append(",decode(sch.test_yn,'Y','TEST','N','PRODUCTION' ) as TEST_or_PRODUCTION ")
		.append(",sch.test_yn ")
		.append(",sch.publish_ts ")
		.append(",sch.generation_ts ")
		.append(",sch.PART_RELEASE_STATUS_CD ")
		.append(",sch.BUYER_MAT_QTY ")
		.append(",sch.BUYER_FAB_QTY ")
		.append(",sch.BUYER_MAT_START_DT ")
		.append(",sch.BUYER_FAB_START_DT ")
		.append(",sch.CONTACT_NAME_TX ")
		.append(",sch.CONTACT_PHONE_TX ")
		.append(",sch.CONTACT_FAX_TX ")
		.append(",sch.CONTACT_EMAIL_TX ")
		.append(",sch.BUYER_CUM_PRIOR_NO ")
		.append(",sch.BUYER_CUM_YTD_NO ")
		.append(",sch.BUYER_CUM_START_DT ")
		.append(",sch.BUYER_LAST_SHIPPER_ID_TX ")
		.append(",sch.BUYER_LAST_SHIP_QTY ")
		.append(",sch.BUYER_LAST_SHIP_TS ")
		.append(",req.start_ts as REQ_START_DATE " )
		.append(",req.end_ts as REQ_END_DATE ")
		.append(",req.required_qty ")
		.append(",req.pull_signal_tx " )
		.append(",parts.supplier_part_no_tx ")
		.append(",sup.buyer_supplier_nm " )
		.append(",sup.EX_SUPPLIER_ID_TX " )
		.append(",buy.buyer_nm " )
		.append(",fac.facility_nm " )
		.append(",fac.EX_FACILITY_ID_TX " )
		.append(",doc.demand_yn " )
		.append(",doc.document_type_nm_tcd " )
		.append(",doc.document_type_sn " )
		.append(",DECODE(sch.rl_schedule_id, dsch.current_rl_schedule_id,'C',dsch.previous_rl_schedule_id,'P','N') as CURRENT_PREVIOUS_IND ")
		.append(", ( select sum(scf.FULFILLMENT_QTY_NO) from sc_fulfillment scf where scf.rl_requirement_id = req.rl_requirement_id ) as TOTAL_FULFILLMENT_QTY ")
		.append(",sch.FF_VALUE_CD ")
		.append("from rl_demand dmd ")
		.append(",rl_schedule sch ")
		.append(",rl_requirement req ")
		.append(",pt_buyer_part_mstr part ")
		.append(",ez_ship_to st ")
		.append(",ez_ship_from sf ")
		.append(",ez_facility fac ")
		.append(",ez_buyer_supplier sup ")
		.append(",pt_part_xref partx ")
		.append(",pt_supplier_part_mstr parts ")
		.append(",rl_demand_schedule dsch ")
		.append(",gw_document_type doc ")
		.append(",ez_buyer buy where dmd.rl_demand_id = sch.rl_demand_id ")
		.append("and sch.rl_demand_id = req.rl_demand_id(+) ")
		.append("and sch.rl_schedule_id = req.rl_schedule_id(+) ")
		.append("and part.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id ")
		.append("and dmd.ez_ship_to_id = st.ez_ship_to_id ")
		.append("and dmd.ez_ship_from_id = sf.ez_ship_from_id(+) ")
		.append("and dmd.ez_buyer_supplier_id = sup.ez_buyer_supplier_id ")
		.append("and sup.ez_buyer_supplier_id = partx.ez_buyer_supplier_id ")
		.append("and part.pt_buyer_part_mstr_id = partx.pt_buyer_part_mstr_id ")
		.append("and parts.pt_supplier_part_mstr_id(+) = partx.pt_supplier_part_mstr_id " )
		.append("and dsch.current_rl_schedule_id = sch.rl_schedule_id ")
		.append("and fac.ez_facility_id = dmd.ez_facility_id ")
		.append("and doc.gw_document_type_id = dsch.gw_document_type_id ")
		.append("and buy.ez_buyer_id = sup.ez_buyer_id ")
		.append("and sup.ez_record_status_id = 1 ")
		.append("and fac.ez_record_status_id = 1 ) x")
		.append(getLockStrategy());
	 
		// Returns the buffer itself rather than a String, so the code that receives it can still
		// append to the finished statement.
		return sfrom;
	}
	
	/**
	 * Counts the rows of the same inline view that selectFrom wraps, without the outer column list
	 * and without getLockStrategy(). The total therefore comes from the same joins and filters but
	 * takes no locking clause.
	 */
	protected StringBuffer selectCount() {
		// count('1') counts every row, because the literal is never null; it gives the same result
		// as count(*). For example, a schedule with three requirements adds 3 to the count, and
		// one with none adds 1 because of the outer join.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
	               
		    // Repeats the inner select of selectFrom, including the decode expressions and the
		    // correlated fulfillment subquery, even though only the from and where clauses decide
		    // how many rows there are. The view is closed with a bare parenthesis and no alias,
		    // which Oracle accepts for an inline view in the from clause.
		    sfrom.append(" ( select dmd.rl_demand_id ")
             .append(",sup.ez_buyer_supplier_id ")
             .append(",sch.rl_schedule_id ")
             .append(",sch.gw_document_type_id ")
             .append(",req.rl_requirement_id ")
             .append(",req.rl_requirement_type_id ")
             .append(",req.rl_requirement_frequency_id ")
             .append(",req.open_qty ")
             .append(",part.pt_buyer_part_mstr_id ")
             .append(",parts.pt_supplier_part_mstr_id ")
             .append(",dsch.rl_demand_schedule_id ")
             .append(",dsch.current_rl_schedule_id ")
             .append(",dsch.previous_rl_schedule_id ")
             .append(",sup.ez_supplier_id ")
             .append(",sup.ez_buyer_id ")
             .append(",fac.ez_facility_id ")
             .append(",st.ez_ship_to_id ")
             .append(",sf.ez_ship_from_id " )
           //Note / Addr ids
             .append(",SCH.EZ_NOTE_ID as RL_SCHEDULE_NOTE_ID " )
             .append(",st.EZ_ADDRESS_ID as ST_ADDRESS_ID " )
             .append(",fac.EZ_ADDRESS_ID as FAC_ADDRESS_ID " )
             .append(",sf.EZ_ADDRESS_ID as SF_ADDRESS_ID " )
             .append(", part.ez_order_measure_type_id ")
             .append(",dmd.model_year_key_tx ")
             .append(",dmd.po_no_key_tx ")
             .append(",dmd.eng_level_key_tx ")
             .append(",req.accepted_yn ")
             .append(",req.manual_yn " )
             .append(",st.ship_to_nm ")
             .append(",st.EX_SHIP_TO_ID_TX ")
             .append(",sf.EX_SHIP_FROM_ID_TX ")
             .append(",sf.ship_from_nm ")
             .append(",part.buyer_part_no_tx ")
             .append(",part.part_descr_tx ")
             .append(",sch.dock_tx ")
             .append(",sch.release_no_tx ")
             .append(",sch.eng_level_tx ")
             .append(",sch.po_no_tx ")
             .append(",sch.po_line_no_tx ")
             .append(",sch.model_year_tx ")
             .append(",sch.ship_delivery_cd ")
             .append(",decode(sch.test_yn,'Y','TEST','N','PRODUCTION' ) as TEST_or_PRODUCTION ")
             .append(",sch.test_yn ")
             .append(",sch.publish_ts ")
             .append(",sch.generation_ts ")
             .append(",sch.PART_RELEASE_STATUS_CD ")
             .append(",sch.BUYER_MAT_QTY ")
             .append(",sch.BUYER_FAB_QTY ")
             .append(",sch.BUYER_MAT_START_DT ")
             .append(",sch.BUYER_FAB_START_DT ")
             .append(",sch.CONTACT_NAME_TX ")
             .append(",sch.CONTACT_PHONE_TX ")
             .append(",sch.CONTACT_FAX_TX ")
             .append(",sch.CONTACT_EMAIL_TX ")
             .append(",sch.BUYER_CUM_PRIOR_NO ")
             .append(",sch.BUYER_CUM_YTD_NO ")
             .append(",sch.BUYER_CUM_START_DT ")
             .append(",sch.BUYER_LAST_SHIPPER_ID_TX ")
             .append(",sch.BUYER_LAST_SHIP_QTY ")
             .append(",sch.BUYER_LAST_SHIP_TS ")
             .append(",req.start_ts as REQ_START_DATE " )
             .append(",req.end_ts as REQ_END_DATE ")
             .append(",req.required_qty ")
             .append(",req.pull_signal_tx " )
             .append(",parts.supplier_part_no_tx ")
             .append(",sup.buyer_supplier_nm " )
             .append(",sup.EX_SUPPLIER_ID_TX " )
             .append(",buy.buyer_nm " )
             .append(",fac.facility_nm " )
             .append(",fac.EX_FACILITY_ID_TX " )
             .append(",doc.demand_yn " )
             .append(",doc.document_type_nm_tcd " )
             .append(",doc.document_type_sn " )
             .append(",DECODE(sch.rl_schedule_id, dsch.current_rl_schedule_id,'C',dsch.previous_rl_schedule_id,'P','N') as CURRENT_PREVIOUS_IND ")
             .append(", ( select sum(scf.FULFILLMENT_QTY_NO) from sc_fulfillment scf where scf.rl_requirement_id = req.rl_requirement_id ) as TOTAL_FULFILLMENT_QTY ")
             .append(",sch.FF_VALUE_CD ")
             .append("from rl_demand dmd ")
             .append(",rl_schedule sch ")
             .append(",rl_requirement req ")
             .append(",pt_buyer_part_mstr part ")
             .append(",ez_ship_to st ")
             .append(",ez_ship_from sf ")
             .append(",ez_facility fac ")
             .append(",ez_buyer_supplier sup ")
             .append(",pt_part_xref partx ")
             .append(",pt_supplier_part_mstr parts ")
             .append(",rl_demand_schedule dsch ")
             .append(",gw_document_type doc ")
             .append(",ez_buyer buy where dmd.rl_demand_id = sch.rl_demand_id ")
             .append("and sch.rl_demand_id = req.rl_demand_id(+) ")
             .append("and sch.rl_schedule_id = req.rl_schedule_id(+) ")
             .append("and part.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id ")
             .append("and dmd.ez_ship_to_id = st.ez_ship_to_id ")
             .append("and dmd.ez_ship_from_id = sf.ez_ship_from_id(+) ")
             .append("and dmd.ez_buyer_supplier_id = sup.ez_buyer_supplier_id ")
             .append("and sup.ez_buyer_supplier_id = partx.ez_buyer_supplier_id ")
             .append("and part.pt_buyer_part_mstr_id = partx.pt_buyer_part_mstr_id ")
             .append("and parts.pt_supplier_part_mstr_id(+) = partx.pt_supplier_part_mstr_id " )
             .append("and dsch.current_rl_schedule_id = sch.rl_schedule_id ")
             .append("and fac.ez_facility_id = dmd.ez_facility_id ")
             .append("and doc.gw_document_type_id = dsch.gw_document_type_id ")
             .append("and buy.ez_buyer_id = sup.ez_buyer_id ") 
             .append("and sup.ez_record_status_id = 1 ")
             .append("and fac.ez_record_status_id = 1 )");
	            
		    // As in selectFrom, the returned buffer can be extended before execution, so any
		    // filter added to the selected rows has to be added here in the same form to keep the
		    // two results consistent.
		    return sfrom;
	}
	
	
	
}
