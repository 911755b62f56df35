/*
 * Builds the Oracle SQL text for a list of release schedule details and for a count of the same
 * rows, and feeds both to the inherited logic of RlScheduleDetailViewDaoImpl through two
 * overridden methods. Both queries wrap one inline view. It joins buyer, buyer-supplier, part,
 * facility, ship-to, ship-from, order-measure, document-type, demand, demand-schedule, schedule
 * and requirement tables. It keeps only schedules that a demand-schedule row marks as current and
 * whose status is 'C' or 'P'. selectFrom names every view column in an outer select and appends
 * the text from getLockStrategy, while selectCount counts the view rows without that text. The two
 * view texts are separate copies, so any change to columns, joins or filters must be made in both.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

/**
 * Holds no fields of its own; all state, including the user, lives in the superclass.
 */
public class RlScheduleDetailViewDaoOracle extends RlScheduleDetailViewDaoImpl {

/**
 * Package-private, so only code in this package can create it; the user goes straight to the
 * superclass constructor.
 */
RlScheduleDetailViewDaoOracle(User user) {
	super(user);
}

/**
 * Returns a new buffer made of an outer column list, the inline view aliased x, and whatever text
 * getLockStrategy returns, in that order.
 */
protected StringBuffer selectFrom() {
	// Each name here must match a column or alias produced by the inner select. Oracle folds
	// unquoted aliases to upper case, so the inner alias TEST_or_PRODUCTION is matched by
	// TEST_OR_PRODUCTION here.
	StringBuffer sfrom = new StringBuffer( "select RL_DEMAND_ID,EZ_BUYER_SUPPLIER_ID,RL_SCHEDULE_ID,GW_DOCUMENT_TYPE_ID,RL_REQUIREMENT_ID,RL_REQUIREMENT_TYPE_ID,RL_REQUIREMENT_FREQUENCY_ID,OPEN_QTY,PT_BUYER_PART_MSTR_ID,PT_SUPPLIER_PART_MSTR_ID,RL_DEMAND_SCHEDULE_ID,CURRENT_RL_SCHEDULE_ID,PREVIOUS_RL_SCHEDULE_ID,EZ_SUPPLIER_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,RL_SCHEDULE_NOTE_ID,ST_ADDRESS_ID,FAC_ADDRESS_ID,SF_ADDRESS_ID,EZ_ORDER_MEASURE_TYPE_ID,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,ENG_LEVEL_KEY_TX,ACCEPTED_YN,MANUAL_YN,SHIP_TO_NM,EX_SHIP_TO_ID_TX,EX_SHIP_FROM_ID_TX,SHIP_FROM_NM,BUYER_PART_NO_TX,PART_DESCR_TX,DOCK_TX,RELEASE_NO_TX,ENG_LEVEL_TX,PO_NO_TX,PO_LINE_NO_TX,MODEL_YEAR_TX,SHIP_DELIVERY_CD,TEST_OR_PRODUCTION,TEST_YN,PUBLISH_TS,GENERATION_TS,PART_RELEASE_STATUS_CD,BUYER_MAT_QTY,BUYER_FAB_QTY,BUYER_MAT_START_DT,BUYER_FAB_START_DT,CONTACT_NAME_TX,CONTACT_PHONE_TX,CONTACT_FAX_TX,CONTACT_EMAIL_TX,BUYER_CUM_PRIOR_NO,BUYER_CUM_YTD_NO,BUYER_CUM_START_DT,BUYER_LAST_SHIPPER_ID_TX,BUYER_LAST_SHIP_QTY,BUYER_LAST_SHIP_TS,REQ_START_DATE,REQ_END_DATE,REQUIRED_QTY,CUM_REQUIRED_QTY,PULL_SIGNAL_TX,SUPPLIER_PART_NO_TX,BUYER_SUPPLIER_NM,EX_SUPPLIER_ID_TX,BUYER_NM,FACILITY_NM,EX_FACILITY_ID_TX,DEMAND_YN,DOCUMENT_TYPE_SN,DOCUMENT_TYPE_NM_TCD,REQUIREMENT_TYPE_SN,REQUIREMENT_TYPE_NM_TCD,REQUIREMENT_FREQUENCY_SN,REQUIREMENT_FREQUENCY_NM_TCD,CURRENT_PREVIOUS_IND,ORDER_MEASURE_TYPE_CD,UNIT_OF_MEASURE_TX,TOTAL_FULFILLMENT_QTY,VIEWED_YN,RL_SCHEDULE_STATUS"  ); 
	sfrom.append(" from ("  );
	sfrom.append( "select dmd.rl_demand_id" );
	sfrom.append( " ,sup.ez_buyer_supplier_id");
	sfrom.append( " ,sch.rl_schedule_id");
	sfrom.append( " ,sch.gw_document_type_id");
	sfrom.append( " ,req.rl_requirement_id");
	sfrom.append( " ,req.rl_requirement_type_id");
	sfrom.append( " ,req.rl_requirement_frequency_id");
	sfrom.append( " ,req.open_qty");
	sfrom.append( " ,part.pt_buyer_part_mstr_id");
	sfrom.append( " ,parts.pt_supplier_part_mstr_id");
	sfrom.append( " ,dsch.rl_demand_schedule_id");
	sfrom.append( " ,dsch.current_rl_schedule_id");
	sfrom.append( " ,dsch.previous_rl_schedule_id");
	sfrom.append( " ,sup.ez_supplier_id");
	sfrom.append( " ,sup.ez_buyer_id");
	sfrom.append( " ,fac.ez_facility_id");
	sfrom.append( " ,st.ez_ship_to_id");
	sfrom.append( " ,sf.ez_ship_from_id");
	// Ship-to, facility and ship-from each have an EZ_ADDRESS_ID, and the schedule has EZ_NOTE_ID.
	// These aliases give the view distinct column names; without them the outer select would hit
	// an ambiguous column.
	sfrom.append( " ,SCH.EZ_NOTE_ID as RL_SCHEDULE_NOTE_ID");
	sfrom.append( " ,st.EZ_ADDRESS_ID as ST_ADDRESS_ID");
	sfrom.append( " ,fac.EZ_ADDRESS_ID as FAC_ADDRESS_ID");
	sfrom.append( " ,sf.EZ_ADDRESS_ID as SF_ADDRESS_ID" );
	sfrom.append( " ,om.ez_order_measure_type_id" );
	sfrom.append( " ,dmd.model_year_key_tx" );
	sfrom.append( " ,dmd.po_no_key_tx" );
	sfrom.append( " ,dmd.eng_level_key_tx" );
	sfrom.append( " ,req.accepted_yn");
	sfrom.append( " ,req.manual_yn");
	sfrom.append( " ,st.ship_to_nm");
	sfrom.append( " ,st.EX_SHIP_TO_ID_TX");
	sfrom.append( " ,sf.EX_SHIP_FROM_ID_TX");
	sfrom.append( " ,sf.ship_from_nm");
	sfrom.append( " ,part.buyer_part_no_tx");
	sfrom.append( " ,part.part_descr_tx");
	sfrom.append( " ,sch.dock_tx");
	sfrom.append( " ,sch.release_no_tx");
	sfrom.append( " ,sch.eng_level_tx");
	sfrom.append( " ,sch.po_no_tx");
	sfrom.append( " ,sch.po_line_no_tx");
	sfrom.append( " ,sch.model_year_tx");
	sfrom.append( " ,sch.ship_delivery_cd");
	// DECODE has no default here: 'Y' gives 'TEST', 'N' gives 'PRODUCTION', and any other value,
	// null included, gives null.
	sfrom.append( " ,decode(sch.test_yn,'Y','TEST','N','PRODUCTION' ) as TEST_or_PRODUCTION");
	sfrom.append( " ,sch.test_yn");
	sfrom.append( " ,sch.publish_ts");
	sfrom.append( " ,sch.generation_ts");	
	sfrom.append( " ,sch.PART_RELEASE_STATUS_CD" );
	sfrom.append( " ,sch.BUYER_MAT_QTY" );
	sfrom.append( " ,sch.BUYER_FAB_QTY" );
	sfrom.append( " ,sch.BUYER_MAT_START_DT" );
	sfrom.append( " ,sch.BUYER_FAB_START_DT" );
	sfrom.append( " ,sch.CONTACT_NAME_TX" );
	sfrom.append( " ,sch.CONTACT_PHONE_TX" );
	sfrom.append( " ,sch.CONTACT_FAX_TX" );
	sfrom.append( " ,sch.CONTACT_EMAIL_TX" );
	sfrom.append( " ,sch.BUYER_CUM_PRIOR_NO" );
	sfrom.append( " ,sch.BUYER_CUM_YTD_NO" );
	sfrom.append( " ,sch.BUYER_CUM_START_DT" );
	sfrom.append( " ,sch.BUYER_LAST_SHIPPER_ID_TX" );
	sfrom.append( " ,sch.BUYER_LAST_SHIP_QTY" );
	sfrom.append( " ,sch.BUYER_LAST_SHIP_TS" );		
	sfrom.append( " ,req.start_ts as REQ_START_DATE");
	sfrom.append( " ,req.end_ts as REQ_END_DATE");			
	sfrom.append( " ,req.required_qty");
	sfrom.append( " ,req.cum_required_qty");
	sfrom.append( " ,req.pull_signal_tx");	
	sfrom.append( " ,parts.supplier_part_no_tx");	
	sfrom.append( " ,sup.buyer_supplier_nm");
	sfrom.append( " ,sup.EX_SUPPLIER_ID_TX");	
	sfrom.append( " ,buy.buyer_nm");
	sfrom.append( " ,fac.facility_nm" );		
	sfrom.append( " ,fac.EX_FACILITY_ID_TX" );
	sfrom.append( " ,doc.demand_yn" );	
	sfrom.append( " ,doc.document_type_sn" );
	sfrom.append( " ,doc.document_type_nm_tcd" );
	sfrom.append( " ,rrt.requirement_type_sn" );
	sfrom.append( " ,rrt.requirement_type_nm_tcd" );
	sfrom.append( " ,rrf.requirement_frequency_sn" );
	sfrom.append( " ,rrf.requirement_frequency_nm_tcd" );
	// Because the filter on rl_schedule_status further down admits only 'C' and 'P', this column
	// holds one of those two codes in every row.
	sfrom.append( " ,nvl(sch.RL_SCHEDULE_STATUS,'N') as CURRENT_PREVIOUS_IND" );	
	sfrom.append( " ,om.ORDER_MEASURE_TYPE_CD" );
	sfrom.append( " ,om.UNIT_OF_MEASURE_TX" );
	// A scalar subquery that sums the fulfillment quantities recorded against this row's
	// requirement. For example, fulfillments of 5 and 7 give 12. With no fulfillment rows SUM
	// returns null, not zero.
	sfrom.append( " , ( select sum(scf.FULFILLMENT_QTY_NO) from sc_fulfillment scf where scf.rl_requirement_id = req.rl_requirement_id ) as TOTAL_FULFILLMENT_QTY" );
	// Gives 'Y' for 'Y' and 'N' for any other value, including null.
	sfrom.append( " ,decode(sch.viewed_yn,'Y','Y','N') as VIEWED_YN" );
	// Turns the status into a flag: 'C' gives 'Y', and 'P', the only other status the filter
	// admits, gives 'N'. The outer column RL_SCHEDULE_STATUS therefore carries this flag, not the
	// raw status code.
	sfrom.append( " ,decode(sch.RL_SCHEDULE_STATUS,'C','Y','N') as RL_SCHEDULE_STATUS");	
	// Mixes comma joins with ANSI left joins. Each LEFT JOIN binds to the table just before it. A
	// missing supplier part leaves the parts columns null, and a missing ship-from leaves the sf
	// columns null.
	sfrom.append( " FROM ez_buyer buy, ez_buyer_supplier sup, pt_buyer_part_mstr part, ez_ship_to st, ez_facility fac, pt_part_xref partx left join pt_supplier_part_mstr parts on parts.pt_supplier_part_mstr_id = partx.pt_supplier_part_mstr_id, rl_requirement_type rrt, rl_requirement_frequency rrf, gw_document_type doc, ez_order_measure_type om, rl_demand dmd left join ez_ship_from sf on dmd.ez_ship_from_id = sf.ez_ship_from_id, rl_demand_schedule dsch, rl_schedule sch left join rl_requirement req on sch.rl_schedule_id = req.rl_schedule_id");
	// Every joined table is tied back to one buyer, so a row never mixes data from two buyers.
	sfrom.append( " WHERE sup.ez_buyer_id = buy.ez_buyer_id" );
	// Only buyer-supplier rows with record status id 1 are kept; facilities get the same test
	// below.
	sfrom.append( " AND sup.ez_record_status_id = 1" );
	sfrom.append( " AND part.ez_buyer_id=buy.ez_buyer_id");
	sfrom.append( " AND fac.ez_buyer_id=buy.ez_buyer_id");
	sfrom.append( " AND fac.ez_record_status_id = 1" );
	sfrom.append( " AND om.ez_buyer_id=buy.ez_buyer_id");
	// Together with the schedule condition further down, the part and the schedule must share the
	// same order-measure type. A row whose part and schedule measure types differ is dropped.
	sfrom.append( " AND part.ez_order_measure_type_id=om.ez_order_measure_type_id");
	// The cross-reference links the buyer part to the buyer-supplier. If several xref rows match
	// the same pair, each requirement row is repeated once per match.
	sfrom.append( " AND partx.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id");
	sfrom.append( " AND partx.ez_buyer_supplier_id = sup.ez_buyer_supplier_id");
	sfrom.append( " AND fac.ez_buyer_id = buy.ez_buyer_id");
	sfrom.append( " AND st.ez_facility_id=fac.ez_facility_id");
	sfrom.append( " AND dmd.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id" );
	sfrom.append( " AND dmd.ez_ship_to_id = st.ez_ship_to_id" );
	sfrom.append( " AND dmd.ez_buyer_supplier_id = sup.ez_buyer_supplier_id" );		
	sfrom.append( " AND dmd.ez_facility_id=fac.ez_facility_id");
	// Only the schedule the demand-schedule row points to as current is joined. The previous
	// schedule id is returned as a plain column and is never joined.
	sfrom.append( " AND dsch.current_rl_schedule_id = sch.rl_schedule_id");
	sfrom.append( " AND dsch.rl_demand_id=dmd.rl_demand_id");
	// The document type must match both the demand-schedule and the schedule, so a pair whose
	// types differ yields no row.
	sfrom.append( " AND dsch.gw_document_type_id = doc.gw_document_type_id");
	sfrom.append( " AND sch.rl_demand_id=dmd.rl_demand_id");
	sfrom.append( " AND sch.gw_document_type_id = doc.gw_document_type_id");
	sfrom.append( " AND sch.EZ_ORDER_MEASURE_TYPE_ID=om.EZ_ORDER_MEASURE_TYPE_ID");
	// Schedules with any other status, or a null status, are excluded here.
	sfrom.append( " AND sch.rl_schedule_status in ('C','P')" );
	// These equality tests on req columns drop every row where the left join found no requirement.
	// As a result, each row that remains has a requirement that is linked to a frequency and a
	// type.
	sfrom.append( " AND req.rl_demand_id=dmd.rl_demand_id");
	sfrom.append( " AND req.rl_requirement_frequency_id= rrf.rl_requirement_frequency_id");
	// Closes the inline view and names it x; the outer column list reads from x.
	sfrom.append( " AND req.rl_requirement_type_id= rrt.rl_requirement_type_id ) x" );
	// The lock text comes from inherited code and is placed after the view alias, so whatever it
	// returns must be valid SQL at that spot.
	sfrom.append( getLockStrategy());
	return sfrom;
}

/**
 * Builds a count over the same view text as selectFrom. That text is copied here, so the count and
 * the listed rows agree only while both copies stay identical.
 */
protected StringBuffer selectCount() {
	// count('1') counts every row, since the literal is never null.
	StringBuffer sfrom = new StringBuffer( "select count('1') from ");
	sfrom.append( " ( select dmd.rl_demand_id" );
	sfrom.append( " ,sup.ez_buyer_supplier_id");
	sfrom.append( " ,sch.rl_schedule_id");
	sfrom.append( " ,sch.gw_document_type_id");
	sfrom.append( " ,req.rl_requirement_id");
	sfrom.append( " ,req.rl_requirement_type_id");
	sfrom.append( " ,req.rl_requirement_frequency_id");
	sfrom.append( " ,req.open_qty");
	sfrom.append( " ,part.pt_buyer_part_mstr_id");
	sfrom.append( " ,parts.pt_supplier_part_mstr_id");
	sfrom.append( " ,dsch.rl_demand_schedule_id");
	sfrom.append( " ,dsch.current_rl_schedule_id");
	sfrom.append( " ,dsch.previous_rl_schedule_id");
	sfrom.append( " ,sup.ez_supplier_id");
	sfrom.append( " ,sup.ez_buyer_id");
	sfrom.append( " ,fac.ez_facility_id");
	sfrom.append( " ,st.ez_ship_to_id");
	sfrom.append( " ,sf.ez_ship_from_id");
	sfrom.append( " ,SCH.EZ_NOTE_ID as RL_SCHEDULE_NOTE_ID");
	sfrom.append( " ,st.EZ_ADDRESS_ID as ST_ADDRESS_ID");
	sfrom.append( " ,fac.EZ_ADDRESS_ID as FAC_ADDRESS_ID");
	sfrom.append( " ,sf.EZ_ADDRESS_ID as SF_ADDRESS_ID" );
	sfrom.append( " ,om.ez_order_measure_type_id" );
	sfrom.append( " ,dmd.model_year_key_tx" );
	sfrom.append( " ,dmd.po_no_key_tx" );
	sfrom.append( " ,dmd.eng_level_key_tx" );
	sfrom.append( " ,req.accepted_yn");
	sfrom.append( " ,req.manual_yn");
	sfrom.append( " ,st.ship_to_nm");
	sfrom.append( " ,st.EX_SHIP_TO_ID_TX");
	sfrom.append( " ,sf.EX_SHIP_FROM_ID_TX");
	sfrom.append( " ,sf.ship_from_nm");
	sfrom.append( " ,part.buyer_part_no_tx");
	sfrom.append( " ,part.part_descr_tx");
	sfrom.append( " ,sch.dock_tx");
	sfrom.append( " ,sch.release_no_tx");
	sfrom.append( " ,sch.eng_level_tx");
	sfrom.append( " ,sch.po_no_tx");
	sfrom.append( " ,sch.po_line_no_tx");
	sfrom.append( " ,sch.model_year_tx");
	sfrom.append( " ,sch.ship_delivery_cd");
	sfrom.append( " ,decode(sch.test_yn,'Y','TEST','N','PRODUCTION' ) as TEST_or_PRODUCTION");
	sfrom.append( " ,sch.test_yn");
	sfrom.append( " ,sch.publish_ts");
	sfrom.append( " ,sch.generation_ts");	
	sfrom.append( " ,sch.PART_RELEASE_STATUS_CD" );
	sfrom.append( " ,sch.BUYER_MAT_QTY" );
	sfrom.append( " ,sch.BUYER_FAB_QTY" );
	sfrom.append( " ,sch.BUYER_MAT_START_DT" );
	sfrom.append( " ,sch.BUYER_FAB_START_DT" );
	sfrom.append( " ,sch.CONTACT_NAME_TX" );
	sfrom.append( " ,sch.CONTACT_PHONE_TX" );
	sfrom.append( " ,sch.CONTACT_FAX_TX" );
	sfrom.append( " ,sch.CONTACT_EMAIL_TX" );
	sfrom.append( " ,sch.BUYER_CUM_PRIOR_NO" );
	sfrom.append( " ,sch.BUYER_CUM_YTD_NO" );
	sfrom.append( " ,sch.BUYER_CUM_START_DT" );
	sfrom.append( " ,sch.BUYER_LAST_SHIPPER_ID_TX" );
	sfrom.append( " ,sch.BUYER_LAST_SHIP_QTY" );
	sfrom.append( " ,sch.BUYER_LAST_SHIP_TS" );		
	sfrom.append( " ,req.start_ts as REQ_START_DATE");
	sfrom.append( " ,req.end_ts as REQ_END_DATE");			
	sfrom.append( " ,req.required_qty");
	sfrom.append( " ,req.cum_required_qty");
	sfrom.append( " ,req.pull_signal_tx");	
	sfrom.append( " ,parts.supplier_part_no_tx");	
	sfrom.append( " ,sup.buyer_supplier_nm");
	sfrom.append( " ,sup.EX_SUPPLIER_ID_TX");	
	sfrom.append( " ,buy.buyer_nm");
	sfrom.append( " ,fac.facility_nm" );		
	sfrom.append( " ,fac.EX_FACILITY_ID_TX" );
	sfrom.append( " ,doc.demand_yn" );	
	sfrom.append( " ,doc.document_type_sn" );
	sfrom.append( " ,doc.document_type_nm_tcd" );
	sfrom.append( " ,rrt.requirement_type_sn" );
	sfrom.append( " ,rrt.requirement_type_nm_tcd" );
	sfrom.append( " ,rrf.requirement_frequency_sn" );
	sfrom.append( " ,rrf.requirement_frequency_nm_tcd" );
	sfrom.append( " ,nvl(sch.RL_SCHEDULE_STATUS,'N') as CURRENT_PREVIOUS_IND" );	
	sfrom.append( " ,om.ORDER_MEASURE_TYPE_CD" );
	sfrom.append( " ,om.UNIT_OF_MEASURE_TX" );
	sfrom.append( " , ( select sum(scf.FULFILLMENT_QTY_NO) from sc_fulfillment scf where scf.rl_requirement_id = req.rl_requirement_id ) as TOTAL_FULFILLMENT_QTY" );
	sfrom.append( " ,decode(sch.viewed_yn,'Y','Y','N') as VIEWED_YN" );
	sfrom.append( " ,decode(sch.RL_SCHEDULE_STATUS,'C','Y','N') as RL_SCHEDULE_STATUS");	
	
	// Same join structure as in selectFrom: the left joins keep rows without a supplier part or
	// ship-from, and the req conditions below drop rows without a requirement.
	sfrom.append( " FROM ez_buyer buy, ez_buyer_supplier sup, pt_buyer_part_mstr part, ez_ship_to st, ez_facility fac, pt_part_xref partx left join pt_supplier_part_mstr parts on parts.pt_supplier_part_mstr_id = partx.pt_supplier_part_mstr_id, rl_requirement_type rrt, rl_requirement_frequency rrf, gw_document_type doc, ez_order_measure_type om, rl_demand dmd left join ez_ship_from sf on dmd.ez_ship_from_id = sf.ez_ship_from_id, rl_demand_schedule dsch, rl_schedule sch left join rl_requirement req on sch.rl_schedule_id = req.rl_schedule_id");
	sfrom.append( " WHERE sup.ez_buyer_id = buy.ez_buyer_id" );
	sfrom.append( " AND sup.ez_record_status_id = 1" );
	sfrom.append( " AND part.ez_buyer_id=buy.ez_buyer_id");
	sfrom.append( " AND fac.ez_buyer_id=buy.ez_buyer_id");
	sfrom.append( " AND fac.ez_record_status_id = 1" );
	sfrom.append( " AND om.ez_buyer_id=buy.ez_buyer_id");
	sfrom.append( " AND part.ez_order_measure_type_id=om.ez_order_measure_type_id");
	sfrom.append( " AND partx.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id");
	sfrom.append( " AND partx.ez_buyer_supplier_id = sup.ez_buyer_supplier_id");
	sfrom.append( " AND fac.ez_buyer_id = buy.ez_buyer_id");
	sfrom.append( " AND st.ez_facility_id=fac.ez_facility_id");
	sfrom.append( " AND dmd.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id" );
	sfrom.append( " AND dmd.ez_ship_to_id = st.ez_ship_to_id" );
	sfrom.append( " AND dmd.ez_buyer_supplier_id = sup.ez_buyer_supplier_id" );		
	sfrom.append( " AND dmd.ez_facility_id=fac.ez_facility_id");
	sfrom.append( " AND dsch.current_rl_schedule_id = sch.rl_schedule_id");
	sfrom.append( " AND dsch.rl_demand_id=dmd.rl_demand_id");
	sfrom.append( " AND dsch.gw_document_type_id = doc.gw_document_type_id");
	sfrom.append( " AND sch.rl_demand_id=dmd.rl_demand_id");
	sfrom.append( " AND sch.gw_document_type_id = doc.gw_document_type_id");
	sfrom.append( " AND sch.EZ_ORDER_MEASURE_TYPE_ID=om.EZ_ORDER_MEASURE_TYPE_ID");
	sfrom.append( " AND sch.rl_schedule_status in ('C','P')" );
	sfrom.append( " AND req.rl_demand_id=dmd.rl_demand_id");
	sfrom.append( " AND req.rl_requirement_frequency_id= rrf.rl_requirement_frequency_id");
	// The view is closed without an alias, which Oracle accepts. No lock text is appended, unlike
	// in selectFrom.
	sfrom.append( " AND req.rl_requirement_type_id= rrt.rl_requirement_type_id )" );
	return sfrom;
	}

}
