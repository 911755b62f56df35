/*
 * Builds the Oracle SQL text for a flattened demand view, where each row joins a demand with its
 * current schedule, buyer part, optional supplier part, ship-to, optional ship-from, facility,
 * buyer-supplier pair, buyer, document type and order measure type. selectFrom wraps that join as
 * the derived table x, selects its columns by name and then appends the text returned by the
 * inherited getLockStrategy(). selectCount wraps the same join under a row count. The two methods
 * carry separate copies of the FROM and WHERE text, so the count only matches the rows while both
 * copies stay identical.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

/**
 * Overrides only the two query builders, writing outer joins with Oracle's (+) marks; everything
 * else, including getLockStrategy(), comes from RlFilterDemandViewDaoImpl.
 */
public class RlFilterDemandViewDaoOracle extends RlFilterDemandViewDaoImpl
{
	/**
	 * Package-private, so only code in com.zalvoto.supplyWeb.dao.rl can create this class
	 * directly; the user is passed unchanged to the superclass constructor.
	 */
	RlFilterDemandViewDaoOracle(User user)
	{
		super(user);
	}

	// Outer joins use Oracle's (+) syntax.
	protected StringBuffer selectFrom()
	{

		// The outer list names columns of the derived table x without a table qualifier, so each
		// name here must appear in the inner select list, either as a bare column or as one of its
		// aliases, such as RL_SCHEDULE_NOTE_ID. Renaming or dropping an inner column without
		// editing this list makes Oracle reject the statement.
		StringBuffer sfrom =  new StringBuffer("select " +
					"RL_DEMAND_ID," +
					"EZ_BUYER_SUPPLIER_ID," +
					"RL_SCHEDULE_ID," +
					"GW_DOCUMENT_TYPE_ID," +
					"PT_BUYER_PART_MSTR_ID," +
					"PT_SUPPLIER_PART_MSTR_ID," +
					"RL_DEMAND_SCHEDULE_ID," +
					"CURRENT_RL_SCHEDULE_ID," +
					"PREVIOUS_RL_SCHEDULE_ID," +
					"EZ_SUPPLIER_ID," +
					"EZ_BUYER_ID," +
					"EZ_FACILITY_ID," +
					"EZ_SHIP_TO_ID," +
					"EZ_SHIP_FROM_ID," +
					"RL_SCHEDULE_NOTE_ID," +
					"ST_ADDRESS_ID," +
					"FAC_ADDRESS_ID," +
					"SF_ADDRESS_ID," +
					"EZ_ORDER_MEASURE_TYPE_ID," +
					"MODEL_YEAR_KEY_TX," +
					"PO_NO_KEY_TX," +
					"ENG_LEVEL_KEY_TX," +
					"SHIP_TO_NM," +
					"EX_SHIP_TO_ID_TX," +
					"EX_SHIP_FROM_ID_TX," +
					"SHIP_FROM_NM," +
					"BUYER_PART_NO_TX," +
					"PART_DESCR_TX," +
					"DOCK_TX," +
					"RELEASE_NO_TX," +
					"ENG_LEVEL_TX," +
					"PO_NO_TX," +
					"PO_LINE_NO_TX," +
					"MODEL_YEAR_TX," +
					"SHIP_DELIVERY_CD," +
					"TEST_YN," +
					"PUBLISH_TS," +
					"GENERATION_TS," +
					"PART_RELEASE_STATUS_CD," +
					"BUYER_MAT_QTY," +
					"BUYER_FAB_QTY," +
					"BUYER_MAT_START_DT," +
					"BUYER_FAB_START_DT," +
					"CONTACT_NAME_TX," +
					"CONTACT_PHONE_TX," +
					"CONTACT_FAX_TX," +
					"CONTACT_EMAIL_TX," +
					"BUYER_CUM_PRIOR_NO," +
					"BUYER_CUM_YTD_NO," +
					"BUYER_CUM_START_DT," +
					"BUYER_LAST_SHIPPER_ID_TX," +
					"BUYER_LAST_SHIP_QTY," +
					"BUYER_LAST_SHIP_TS," +
					"SUPPLIER_PART_NO_TX," +
					"BUYER_SUPPLIER_NM," +
					"EX_SUPPLIER_ID_TX," +
					"BUYER_NM," +
					"FACILITY_NM," +
					"EX_FACILITY_ID_TX," +
					"DEMAND_YN," +
					"DOCUMENT_TYPE_NM_TCD," +
					"DOCUMENT_TYPE_SN," +
					"ORDER_MEASURE_TYPE_CD," +
					"UNIT_OF_MEASURE_TX," +
					"SMI_PART_YN");		
 		    // Opens the derived table that the closing ") x" names, so the outer select reads
 		    // plain column names and the lock text lands after a complete FROM clause.
 		    sfrom.append(" from (");
			// st, fac and sf each have an EZ_ADDRESS_ID, so they are aliased ST_, FAC_ and
			// SF_ADDRESS_ID; without the aliases, x would hold three columns with the same name
			// and the outer select could not name them. The (+) marks make sf, partx and parts
			// optional. A demand whose ez_ship_from_id matches no ship-from row still returns,
			// with null SF_ADDRESS_ID and SHIP_FROM_NM. partx must match both the buyer part and
			// the demand's buyer-supplier id, so a cross reference held for another buyer-supplier
			// pair counts as no match and gives a null SUPPLIER_PART_NO_TX. Rows are kept only
			// when the buyer-supplier and the facility both have ez_record_status_id 1.
			sfrom.append("select "  +
							"dmd.rl_demand_id "  +
							",sup.ez_buyer_supplier_id "  +
							",sch.rl_schedule_id "  +
							",sch.gw_document_type_id "  +
							",part.pt_buyer_part_mstr_id "  +
							",parts.pt_supplier_part_mstr_id "  +
							",dsch.rl_demand_schedule_id "  +
							",dsch.current_rl_schedule_id "  +
							",dsch.previous_rl_schedule_id "  +
							",sup.ez_supplier_id "  +
							",sup.ez_buyer_id "  +
							",fac.ez_facility_id "  +
							",st.ez_ship_to_id "  +
							",sf.ez_ship_from_id "  +
							",SCH.EZ_NOTE_ID as RL_SCHEDULE_NOTE_ID "  +
							",st.EZ_ADDRESS_ID as ST_ADDRESS_ID "  +
							",fac.EZ_ADDRESS_ID as FAC_ADDRESS_ID "  +
							",sf.EZ_ADDRESS_ID as SF_ADDRESS_ID "  +
							",om.ez_order_measure_type_id "  +
							",dmd.model_year_key_tx "  +
							",dmd.po_no_key_tx "  +
							",dmd.eng_level_key_tx "  +
							",st.ship_to_nm "  +
							",st.EX_SHIP_TO_ID_TX "  +
							",sf.EX_SHIP_FROM_ID_TX "  +
							",sf.ship_from_nm "  +
							",part.buyer_part_no_tx "  +
							",part.part_descr_tx "  +
							",sch.dock_tx "  +
							",sch.release_no_tx "  +
							",sch.eng_level_tx "  +
							",sch.po_no_tx "  +
							",sch.po_line_no_tx "  +
							",sch.model_year_tx "  +
							",sch.ship_delivery_cd "  +
							",sch.test_yn "  +
							",sch.publish_ts "  +
							",sch.generation_ts " +
							",sch.PART_RELEASE_STATUS_CD " +
							",sch.BUYER_MAT_QTY " +
							",sch.BUYER_FAB_QTY " +
							",sch.BUYER_MAT_START_DT " +
							",sch.BUYER_FAB_START_DT " +
							",sch.CONTACT_NAME_TX " +
							",sch.CONTACT_PHONE_TX " +
							",sch.CONTACT_FAX_TX " +
							",sch.CONTACT_EMAIL_TX " +
							",sch.BUYER_CUM_PRIOR_NO " +
							",sch.BUYER_CUM_YTD_NO " +
							",sch.BUYER_CUM_START_DT " +
							",sch.BUYER_LAST_SHIPPER_ID_TX " +
							",sch.BUYER_LAST_SHIP_QTY " +
							",sch.BUYER_LAST_SHIP_TS " +
							",parts.supplier_part_no_tx "  +
							",sup.buyer_supplier_nm " +
							",sup.EX_SUPPLIER_ID_TX " +
							",buy.buyer_nm " +
							",fac.facility_nm " +
							",fac.EX_FACILITY_ID_TX " +
							",doc.demand_yn "  +
							",doc.document_type_nm_tcd " +
							",doc.document_type_sn "  +
							",om.ORDER_MEASURE_TYPE_CD "  +
							",om.UNIT_OF_MEASURE_TX "  +
							",dmd.smi_part_yn "  +
						"from "  +
							"rl_demand dmd "  +
							",rl_schedule sch "  +
							",pt_buyer_part_mstr part "  +
							",ez_ship_to st "  +
							",ez_ship_from sf "  +
							",ez_facility fac "  +
							",ez_buyer_supplier sup "  +
							",pt_part_xref partx "  +
							",pt_supplier_part_mstr parts "  +
							",rl_demand_schedule dsch "  +
							",gw_document_type doc "  +
							",ez_buyer buy "  +
							",ez_order_measure_type om "  +
						"where "  +
							"dmd.rl_demand_id = sch.rl_demand_id(+) "  +
							"and part.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id "  +
							"and dmd.ez_ship_to_id = st.ez_ship_to_id "  +
							"and dmd.ez_ship_from_id = sf.ez_ship_from_id(+) " +
							"and dmd.ez_buyer_supplier_id = sup.ez_buyer_supplier_id "  +
							"and dmd.ez_buyer_supplier_id = partx.ez_buyer_supplier_id(+) "  +
							"and part.pt_buyer_part_mstr_id = partx.pt_buyer_part_mstr_id(+) "  +
							"and parts.pt_supplier_part_mstr_id(+) = partx.pt_supplier_part_mstr_id "  +
							"and dmd.rl_demand_id = dsch.rl_demand_id "  +
							"and sch.gw_document_type_id = dsch.gw_document_type_id "  +
							"and fac.ez_facility_id = dmd.ez_facility_id "  +
							"and doc.gw_document_type_id = dsch.gw_document_type_id "  +
							"and buy.ez_buyer_id = sup.ez_buyer_id "  +
							"and sch.rl_schedule_id = dsch.current_rl_schedule_id "  +
							"and om.ez_order_measure_type_id = part.ez_order_measure_type_id "  +
							"and sup.ez_record_status_id = 1 " +
							"and fac.ez_record_status_id = 1 " +
						") x");
			// The lock text is appended after the derived table alias, so whatever
			// getLockStrategy() returns becomes the tail of the statement; the SQL Server subclass
			// overrides it to return only spaces.
			sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Counts the rows of the same join that selectFrom wraps, so any edit to that method's FROM or
	 * WHERE text has to be copied here for the two to agree.
	 */
	protected StringBuffer selectCount() 
	{
		// count('1') counts a literal that is never null, so every row of the subquery is counted;
		// when no demand satisfies the joins the result is 0, not null.
		StringBuffer sfrom =  new StringBuffer("select count('1') from " );
		// Unlike selectFrom, this closes the subquery with ")" and no alias and appends no
		// getLockStrategy() text, so the count statement ends right after the derived table.
		return sfrom.append(" ( select "  +
							"dmd.rl_demand_id "  +
							",sup.ez_buyer_supplier_id "  +
							",sch.rl_schedule_id "  +
							",sch.gw_document_type_id "  +
							",part.pt_buyer_part_mstr_id "  +
							",parts.pt_supplier_part_mstr_id "  +
							",dsch.rl_demand_schedule_id "  +
							",dsch.current_rl_schedule_id "  +
							",dsch.previous_rl_schedule_id "  +
							",sup.ez_supplier_id "  +
							",sup.ez_buyer_id "  +
							",fac.ez_facility_id "  +
							",st.ez_ship_to_id "  +
							",sf.ez_ship_from_id "  +
							",SCH.EZ_NOTE_ID as RL_SCHEDULE_NOTE_ID "  +
							",st.EZ_ADDRESS_ID as ST_ADDRESS_ID "  +
							",fac.EZ_ADDRESS_ID as FAC_ADDRESS_ID "  +
							",sf.EZ_ADDRESS_ID as SF_ADDRESS_ID "  +
							",om.ez_order_measure_type_id "  +
							",dmd.model_year_key_tx "  +
							",dmd.po_no_key_tx "  +
							",dmd.eng_level_key_tx "  +
							",st.ship_to_nm "  +
							",st.EX_SHIP_TO_ID_TX "  +
							",sf.EX_SHIP_FROM_ID_TX "  +
							",sf.ship_from_nm "  +
							",part.buyer_part_no_tx "  +
							",part.part_descr_tx "  +
							",sch.dock_tx "  +
							",sch.release_no_tx "  +
							",sch.eng_level_tx "  +
							",sch.po_no_tx "  +
							",sch.po_line_no_tx "  +
							",sch.model_year_tx "  +
							",sch.ship_delivery_cd "  +
							",sch.test_yn "  +
							",sch.publish_ts "  +
							",sch.generation_ts " +
							",sch.PART_RELEASE_STATUS_CD " +
							",sch.BUYER_MAT_QTY " +
							",sch.BUYER_FAB_QTY " +
							",sch.BUYER_MAT_START_DT " +
							",sch.BUYER_FAB_START_DT " +
							",sch.CONTACT_NAME_TX " +
							",sch.CONTACT_PHONE_TX " +
							",sch.CONTACT_FAX_TX " +
							",sch.CONTACT_EMAIL_TX " +
							",sch.BUYER_CUM_PRIOR_NO " +
							",sch.BUYER_CUM_YTD_NO " +
							",sch.BUYER_CUM_START_DT " +
							",sch.BUYER_LAST_SHIPPER_ID_TX " +
							",sch.BUYER_LAST_SHIP_QTY " +
							",sch.BUYER_LAST_SHIP_TS " +
							",parts.supplier_part_no_tx "  +
							",sup.buyer_supplier_nm " +
							",sup.EX_SUPPLIER_ID_TX " +
							",buy.buyer_nm " +
							",fac.facility_nm " +
							",fac.EX_FACILITY_ID_TX " +
							",doc.demand_yn "  +
							",doc.document_type_nm_tcd " +
							",doc.document_type_sn "  +
							",om.ORDER_MEASURE_TYPE_CD "  +
							",om.UNIT_OF_MEASURE_TX "  +
							",dmd.smi_part_yn "  +
						"from "  +
							"rl_demand dmd "  +
							",rl_schedule sch "  +
							",pt_buyer_part_mstr part "  +
							",ez_ship_to st "  +
							",ez_ship_from sf "  +
							",ez_facility fac "  +
							",ez_buyer_supplier sup "  +
							",pt_part_xref partx "  +
							",pt_supplier_part_mstr parts "  +
							",rl_demand_schedule dsch "  +
							",gw_document_type doc "  +
							",ez_buyer buy "  +
							",ez_order_measure_type om "  +
						"where "  +
							"dmd.rl_demand_id = sch.rl_demand_id(+) "  +
							"and part.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id "  +
							"and dmd.ez_ship_to_id = st.ez_ship_to_id "  +
							"and dmd.ez_ship_from_id = sf.ez_ship_from_id(+) " +
							"and dmd.ez_buyer_supplier_id = sup.ez_buyer_supplier_id "  +
							"and dmd.ez_buyer_supplier_id = partx.ez_buyer_supplier_id(+) "  +
							"and part.pt_buyer_part_mstr_id = partx.pt_buyer_part_mstr_id(+) "  +
							"and parts.pt_supplier_part_mstr_id(+) = partx.pt_supplier_part_mstr_id "  +
							"and dmd.rl_demand_id = dsch.rl_demand_id "  +
							"and sch.gw_document_type_id = dsch.gw_document_type_id "  +
							"and fac.ez_facility_id = dmd.ez_facility_id "  +
							"and doc.gw_document_type_id = dsch.gw_document_type_id "  +
							"and buy.ez_buyer_id = sup.ez_buyer_id "  +
							"and sch.rl_schedule_id = dsch.current_rl_schedule_id "  +
							"and om.ez_order_measure_type_id = part.ez_order_measure_type_id "  +
							"and sup.ez_record_status_id = 1 " +
							"and fac.ez_record_status_id = 1 " +
						")");
					}
			
	
}
