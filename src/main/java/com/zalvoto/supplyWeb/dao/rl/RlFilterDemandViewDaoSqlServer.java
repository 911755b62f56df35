/*
 * Builds the SQL Server SQL text for the same flattened demand view, joining each demand with its
 * current schedule, buyer part, optional supplier part, ship-to, optional ship-from, facility,
 * buyer-supplier pair, buyer, document type and order measure type. selectFrom wraps the join as
 * the derived table x, selects its columns by name and appends getLockStrategy(), which this class
 * overrides to return only blank text. selectCount wraps an identical copy of the join under a row
 * count. Outer joins are written as ANSI LEFT OUTER JOIN clauses followed by comma joins, so a
 * change to either copy of the join has to be repeated in the other for the count to match the
 * rows.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

/**
 * Overrides getLockStrategy, selectFrom and selectCount, so queries built through this subclass
 * use ANSI outer join syntax and carry no lock clause.
 */
public class RlFilterDemandViewDaoSqlServer extends RlFilterDemandViewDaoImpl  {

	
	/**
	 * Package-private like the Oracle variant, so instances come only from code in
	 * com.zalvoto.supplyWeb.dao.rl; the user goes straight to the superclass.
	 */
	RlFilterDemandViewDaoSqlServer(User user)
	{
		super(user);
	}

	

// No lock clause is appended for SQL Server.
public String getLockStrategy()
{
	// Two spaces rather than an empty string, so the call in selectFrom leaves the statement
	// ending in ") x" followed only by whitespace, and any text placed after it stays separated
	// from the alias.
	return "  ";
}


// Outer joins use ANSI LEFT OUTER JOIN syntax.
protected StringBuffer selectFrom()
{

	// These unqualified names are resolved against the derived table x, so each must match an
	// inner column or alias exactly, including the three address aliases; an inner rename without
	// the matching change here makes SQL Server reject the statement.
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
	    // Opens the derived table closed by ") x ". Inside it, st, fac and sf each carry
	    // EZ_ADDRESS_ID, and the ST_, FAC_ and SF_ADDRESS_ID aliases keep x from holding duplicate
	    // column names. Worked case: a demand whose ez_ship_from_id has no ship-from row survives
	    // the LEFT OUTER JOIN with null SF_ADDRESS_ID, EX_SHIP_FROM_ID_TX and SHIP_FROM_NM. A part
	    // with no cross reference for the demand's buyer-supplier pair gives null
	    // PT_SUPPLIER_PART_MSTR_ID and SUPPLIER_PART_NO_TX. The WHERE clause repeats the INNER
	    // JOIN condition on part, which leaves the result unchanged.
	    sfrom.append(" from (");
		// The FROM clause mixes ANSI joins with comma joins. Each ON clause can only refer to
		// tables in its own join chain. Schedule, ship-from and buyer part hang off dmd, and part
		// cross reference and supplier part master hang off part, with the cross reference also
		// matched on the demand's buyer-supplier pair. Every other table is joined in the WHERE
		// clause. Moving a table across a
		// comma can leave an ON clause naming an alias it cannot see.
		sfrom.append("SELECT dmd.rl_demand_id" +
					", sup.ez_buyer_supplier_id" +
					", sch.rl_schedule_id" +
					", sch.gw_document_type_id" +
					", part.pt_buyer_part_mstr_id"  +
					", parts.pt_supplier_part_mstr_id"  +
					", dsch.rl_demand_schedule_id"  +
					", dsch.current_rl_schedule_id"  +
					", dsch.previous_rl_schedule_id"  +
					", sup.ez_supplier_id"  +
					", sup.ez_buyer_id"  +
					", fac.ez_facility_id"  +
					", st.ez_ship_to_id"  +
					", sf.ez_ship_from_id"  +
					", SCH.EZ_NOTE_ID as RL_SCHEDULE_NOTE_ID"  +
					", st.EZ_ADDRESS_ID as ST_ADDRESS_ID"  +
					", fac.EZ_ADDRESS_ID as FAC_ADDRESS_ID"  +
					", sf.EZ_ADDRESS_ID as SF_ADDRESS_ID"  +
					", om.ez_order_measure_type_id"  +
					", dmd.model_year_key_tx"  +
					", dmd.po_no_key_tx"  +
					", dmd.eng_level_key_tx"  +
					", st.ship_to_nm"  +
					", st.EX_SHIP_TO_ID_TX"  +
					", sf.EX_SHIP_FROM_ID_TX"  +
					", sf.ship_from_nm"  +
					", part.buyer_part_no_tx"  +
					", part.part_descr_tx"  +
					", sch.dock_tx"  +
					", sch.release_no_tx"  +
					", sch.eng_level_tx"  +
					", sch.po_no_tx"  +
					", sch.po_line_no_tx"  +
					", sch.model_year_tx"  +
					", sch.ship_delivery_cd"  +
					", sch.test_yn"  +
					", sch.publish_ts"  +
					", sch.generation_ts" +
					", sch.PART_RELEASE_STATUS_CD" +
					", sch.BUYER_MAT_QTY" +
					", sch.BUYER_FAB_QTY" +
					", sch.BUYER_MAT_START_DT" +
					", sch.BUYER_FAB_START_DT" +
					", sch.CONTACT_NAME_TX" +
					", sch.CONTACT_PHONE_TX" +
					", sch.CONTACT_FAX_TX" +
					", sch.CONTACT_EMAIL_TX" +
					", sch.BUYER_CUM_PRIOR_NO" +
					", sch.BUYER_CUM_YTD_NO" +
					", sch.BUYER_CUM_START_DT" +
					", sch.BUYER_LAST_SHIPPER_ID_TX" +
					", sch.BUYER_LAST_SHIP_QTY" +
					", sch.BUYER_LAST_SHIP_TS" +
					", parts.supplier_part_no_tx"  +
					", sup.buyer_supplier_nm" +
					", sup.EX_SUPPLIER_ID_TX" +
					", buy.buyer_nm" +
					", fac.facility_nm" +
					", fac.EX_FACILITY_ID_TX" +
					", doc.demand_yn"  +
					", doc.document_type_nm_tcd" +
					", doc.document_type_sn"  +
					", om.ORDER_MEASURE_TYPE_CD"  +
					", om.UNIT_OF_MEASURE_TX"  +
					", dmd.smi_part_yn "  +
				"FROM rl_demand dmd " +
					"LEFT OUTER JOIN rl_schedule sch ON dmd.rl_demand_id = sch.rl_demand_id " +
					"LEFT OUTER JOIN ez_ship_from sf ON dmd.ez_ship_from_id = sf.ez_ship_from_id " +
					"INNER JOIN pt_buyer_part_mstr part ON part.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id " +
					"LEFT OUTER JOIN pt_part_xref partx ON part.pt_buyer_part_mstr_id = partx.pt_buyer_part_mstr_id " +
					"AND dmd.ez_buyer_supplier_id = partx.ez_buyer_supplier_id " +
					"LEFT OUTER JOIN pt_supplier_part_mstr parts ON partx.pt_supplier_part_mstr_id = parts.pt_supplier_part_mstr_id" +
					", ez_ship_to st" +
					", ez_facility fac" +
					", ez_buyer_supplier sup" +
					", rl_demand_schedule dsch" +
					", gw_document_type doc" +
					", ez_buyer buy" +
					", ez_order_measure_type om "  +
				"WHERE part.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id "  +
					"AND dmd.ez_ship_to_id = st.ez_ship_to_id "  +
					"AND dmd.ez_buyer_supplier_id = sup.ez_buyer_supplier_id "  +
					"AND dmd.rl_demand_id = dsch.rl_demand_id "  +
					"AND sch.gw_document_type_id = dsch.gw_document_type_id "  +
					"AND fac.ez_facility_id = dmd.ez_facility_id "  +
					"AND doc.gw_document_type_id = dsch.gw_document_type_id "  +
					"AND buy.ez_buyer_id = sup.ez_buyer_id "  +
					"AND sch.rl_schedule_id = dsch.current_rl_schedule_id "  +
					"AND om.ez_order_measure_type_id = part.ez_order_measure_type_id "  +
					"AND sup.ez_record_status_id = 1 " +
					"AND fac.ez_record_status_id = 1 " +
				") x ");
		// Dispatches to this class's override, so the query text gains only two trailing spaces.
		sfrom.append(getLockStrategy());

	return sfrom;

}


/**
 * Counts the rows of the same join that selectFrom wraps, using a separate copy of its FROM and
 * WHERE text that must be kept identical to that method's copy.
 */
protected StringBuffer selectCount() 
{
	// count('1') counts a literal that is never null, so every row of the derived table counts,
	// and an empty join yields 0.
	StringBuffer sfrom =  new StringBuffer("select count('1') from " );
	// SQL Server rejects a derived table without an alias, so this subquery is also closed with ")
	// x "; no lock text is appended, so the count statement ends at the alias.
	return sfrom.append("( SELECT dmd.rl_demand_id" +
				", sup.ez_buyer_supplier_id" +
				", sch.rl_schedule_id" +
				", sch.gw_document_type_id" +
				", part.pt_buyer_part_mstr_id"  +
				", parts.pt_supplier_part_mstr_id"  +
				", dsch.rl_demand_schedule_id"  +
				", dsch.current_rl_schedule_id"  +
				", dsch.previous_rl_schedule_id"  +
				", sup.ez_supplier_id"  +
				", sup.ez_buyer_id"  +
				", fac.ez_facility_id"  +
				", st.ez_ship_to_id"  +
				", sf.ez_ship_from_id"  +
				", SCH.EZ_NOTE_ID as RL_SCHEDULE_NOTE_ID"  +
				", st.EZ_ADDRESS_ID as ST_ADDRESS_ID"  +
				", fac.EZ_ADDRESS_ID as FAC_ADDRESS_ID"  +
				", sf.EZ_ADDRESS_ID as SF_ADDRESS_ID"  +
				", om.ez_order_measure_type_id"  +
				", dmd.model_year_key_tx"  +
				", dmd.po_no_key_tx"  +
				", dmd.eng_level_key_tx"  +
				", st.ship_to_nm"  +
				", st.EX_SHIP_TO_ID_TX"  +
				", sf.EX_SHIP_FROM_ID_TX"  +
				", sf.ship_from_nm"  +
				", part.buyer_part_no_tx"  +
				", part.part_descr_tx"  +
				", sch.dock_tx"  +
				", sch.release_no_tx"  +
				", sch.eng_level_tx"  +
				", sch.po_no_tx"  +
				", sch.po_line_no_tx"  +
				", sch.model_year_tx"  +
				", sch.ship_delivery_cd"  +
				", sch.test_yn"  +
				", sch.publish_ts"  +
				", sch.generation_ts" +
				", sch.PART_RELEASE_STATUS_CD" +
				", sch.BUYER_MAT_QTY" +
				", sch.BUYER_FAB_QTY" +
				", sch.BUYER_MAT_START_DT" +
				", sch.BUYER_FAB_START_DT" +
				", sch.CONTACT_NAME_TX" +
				", sch.CONTACT_PHONE_TX" +
				", sch.CONTACT_FAX_TX" +
				", sch.CONTACT_EMAIL_TX" +
				", sch.BUYER_CUM_PRIOR_NO" +
				", sch.BUYER_CUM_YTD_NO" +
				", sch.BUYER_CUM_START_DT" +
				", sch.BUYER_LAST_SHIPPER_ID_TX" +
				", sch.BUYER_LAST_SHIP_QTY" +
				", sch.BUYER_LAST_SHIP_TS" +
				", parts.supplier_part_no_tx"  +
				", sup.buyer_supplier_nm" +
				", sup.EX_SUPPLIER_ID_TX" +
				", buy.buyer_nm" +
				", fac.facility_nm" +
				", fac.EX_FACILITY_ID_TX" +
				", doc.demand_yn"  +
				", doc.document_type_nm_tcd" +
				", doc.document_type_sn"  +
				", om.ORDER_MEASURE_TYPE_CD"  +
				", om.UNIT_OF_MEASURE_TX"  +
				", dmd.smi_part_yn "  +
			"FROM rl_demand dmd " +
				"LEFT OUTER JOIN rl_schedule sch ON dmd.rl_demand_id = sch.rl_demand_id " +
				"LEFT OUTER JOIN ez_ship_from sf ON dmd.ez_ship_from_id = sf.ez_ship_from_id " +
				"INNER JOIN pt_buyer_part_mstr part ON part.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id " +
				"LEFT OUTER JOIN pt_part_xref partx ON part.pt_buyer_part_mstr_id = partx.pt_buyer_part_mstr_id " +
				"AND dmd.ez_buyer_supplier_id = partx.ez_buyer_supplier_id " +
				"LEFT OUTER JOIN pt_supplier_part_mstr parts ON partx.pt_supplier_part_mstr_id = parts.pt_supplier_part_mstr_id" +
				", ez_ship_to st" +
				", ez_facility fac" +
				", ez_buyer_supplier sup" +
				", rl_demand_schedule dsch" +
				", gw_document_type doc" +
				", ez_buyer buy" +
				", ez_order_measure_type om "  +
			"WHERE part.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id "  +
				"AND dmd.ez_ship_to_id = st.ez_ship_to_id "  +
				"AND dmd.ez_buyer_supplier_id = sup.ez_buyer_supplier_id "  +
				"AND dmd.rl_demand_id = dsch.rl_demand_id "  +
				"AND sch.gw_document_type_id = dsch.gw_document_type_id "  +
				"AND fac.ez_facility_id = dmd.ez_facility_id "  +
				"AND doc.gw_document_type_id = dsch.gw_document_type_id "  +
				"AND buy.ez_buyer_id = sup.ez_buyer_id "  +
				"AND sch.rl_schedule_id = dsch.current_rl_schedule_id "  +
				"AND om.ez_order_measure_type_id = part.ez_order_measure_type_id "  +
				"AND sup.ez_record_status_id = 1 " +
				"AND fac.ez_record_status_id = 1 "  +
			"  ) x ");
}	

}
