/*
 * Builds the Oracle SQL text for a read-only view of schedule net changes. The view joins demand,
 * schedule and net-change rows with part, ship-to, ship-from, facility, buyer, supplier,
 * document-type, requirement-type, requirement-frequency and order-measure tables. selectFrom
 * wraps that join in an inline view aliased x, names each of its columns in an outer select list,
 * and appends whatever getLockStrategy returns. selectCount wraps the same join in a row count.
 * The join and filter text in the two methods must stay identical, or the count will disagree with
 * the rows that selectFrom returns.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

/**
 * Oracle-specific because the SQL uses DECODE and the (+) outer-join marker. Neither is portable
 * to other databases.
 */
public class RlNetChangeViewDaoOracle extends RlNetChangeViewDaoImpl {
	/**
	 * The constructor is package-private, so only code in com.zalvoto.supplyWeb.dao.rl can create
	 * this DAO. The user is passed straight to the superclass constructor.
	 */
	RlNetChangeViewDaoOracle( final User userI ) { super( userI ); }

	/**
	 * Returns a new buffer each call, holding an outer select of 77 named columns over an inline
	 * view that exposes the same 77 names. Oracle matches unquoted identifiers without regard to
	 * case, so TEST_OR_PRODUCTION here resolves to the inner alias TEST_or_PRODUCTION. A column
	 * renamed or added in the inner select must also change in this outer list, or the statement
	 * fails.
	 */
	protected StringBuffer selectFrom( ) {
		final StringBuffer sfrom = new StringBuffer( "select " );
		sfrom.append( "RL_DEMAND_ID" );
		sfrom.append( ",EZ_BUYER_SUPPLIER_ID" );
		sfrom.append( ",RL_SCHEDULE_ID" );
		sfrom.append( ",GW_DOCUMENT_TYPE_ID" );
		sfrom.append( ",RL_REQUIREMENT_TYPE_ID" );
		sfrom.append( ",RL_REQUIREMENT_FREQUENCY_ID" );
		sfrom.append( ",RL_SCHEDULE_NET_CHANGE_ID" );
		sfrom.append( ",PT_BUYER_PART_MSTR_ID" );
		sfrom.append( ",PT_SUPPLIER_PART_MSTR_ID" );
		sfrom.append( ",EZ_SUPPLIER_ID" );
		sfrom.append( ",EZ_BUYER_ID" );
		sfrom.append( ",EZ_FACILITY_ID" );
		sfrom.append( ",EZ_SHIP_TO_ID" );
		sfrom.append( ",EZ_SHIP_FROM_ID" );
		sfrom.append( ",RL_SCHEDULE_NOTE_ID" );
		sfrom.append( ",ST_ADDRESS_ID" );
		sfrom.append( ",FAC_ADDRESS_ID" );
		sfrom.append( ",SF_ADDRESS_ID" );
		sfrom.append( ",EZ_ORDER_MEASURE_TYPE_ID" );
		sfrom.append( ",MODEL_YEAR_KEY_TX" );
		sfrom.append( ",PO_NO_KEY_TX" );
		sfrom.append( ",ENG_LEVEL_KEY_TX" );
		sfrom.append( ",SHIP_TO_NM" );
		sfrom.append( ",EX_SHIP_TO_ID_TX" );
		sfrom.append( ",EX_SHIP_FROM_ID_TX" );
		sfrom.append( ",SHIP_FROM_NM" );
		sfrom.append( ",BUYER_PART_NO_TX" );
		sfrom.append( ",PART_DESCR_TX" );
		sfrom.append( ",DOCK_TX" );
		sfrom.append( ",RELEASE_NO_TX" );
		sfrom.append( ",ENG_LEVEL_TX" );
		sfrom.append( ",PO_NO_TX" );
		sfrom.append( ",PO_LINE_NO_TX" );
		sfrom.append( ",MODEL_YEAR_TX" );
		sfrom.append( ",SHIP_DELIVERY_CD" );
		sfrom.append( ",TEST_OR_PRODUCTION" );
		sfrom.append( ",TEST_YN" );
		sfrom.append( ",PUBLISH_TS" );
		sfrom.append( ",GENERATION_TS" );
		sfrom.append( ",PART_RELEASE_STATUS_CD" );
		sfrom.append( ",BUYER_MAT_QTY" );
		sfrom.append( ",BUYER_FAB_QTY" );
		sfrom.append( ",BUYER_MAT_START_DT" );
		sfrom.append( ",BUYER_FAB_START_DT" );
		sfrom.append( ",CONTACT_NAME_TX" );
		sfrom.append( ",CONTACT_PHONE_TX" );
		sfrom.append( ",CONTACT_FAX_TX" );
		sfrom.append( ",CONTACT_EMAIL_TX" );
		sfrom.append( ",BUYER_CUM_PRIOR_NO" );
		sfrom.append( ",BUYER_CUM_YTD_NO" );
		sfrom.append( ",BUYER_CUM_START_DT" );
		sfrom.append( ",BUYER_LAST_SHIPPER_ID_TX" );
		sfrom.append( ",BUYER_LAST_SHIP_QTY" );
		sfrom.append( ",BUYER_LAST_SHIP_TS" );
		sfrom.append( ",REQUIRED_TS" );
		sfrom.append( ",SUPPLIER_PART_NO_TX" );
		sfrom.append( ",BUYER_SUPPLIER_NM" );
		sfrom.append( ",EX_SUPPLIER_ID_TX" );
		sfrom.append( ",BUYER_NM" );
		sfrom.append( ",FACILITY_NM" );
		sfrom.append( ",EX_FACILITY_ID_TX" );
		sfrom.append( ",DEMAND_YN" );
		sfrom.append( ",DOCUMENT_TYPE_SN" );
		sfrom.append( ",DOCUMENT_TYPE_NM_TCD" );
		sfrom.append( ",REQUIREMENT_TYPE_SN" );
		sfrom.append( ",REQUIREMENT_TYPE_NM_TCD" );
		sfrom.append( ",REQUIREMENT_FREQUENCY_SN" );
		sfrom.append( ",REQUIREMENT_FREQUENCY_NM_TCD" );
		sfrom.append( ",ORDER_MEASURE_TYPE_CD" );
		sfrom.append( ",UNIT_OF_MEASURE_TX" );
		sfrom.append( ",CURRENT_CUM_QTY" );
		sfrom.append( ",PREVIOUS_CUM_QTY" );
		sfrom.append( ",CURRENT_NET_QTY" );
		sfrom.append( ",PREVIOUS_NET_QTY" );
		sfrom.append( ",CHANGE_QTY" );
		sfrom.append( ",CHANGE_PCT" );
		sfrom.append( ",ABSOLUTE_CHANGE_PCT" );

		// Everything from here to ") x" is the inline view. The outer list above can only refer to
		// names this inner select exposes, including its AS aliases.
		sfrom.append( " from (" );
		sfrom.append( "SELECT dmd.rl_demand_id" );
		sfrom.append( " ,sup.ez_buyer_supplier_id" );
		sfrom.append( " ,sch.rl_schedule_id" );
		sfrom.append( " ,sch.gw_document_type_id" );
		sfrom.append( " ,snc.rl_requirement_type_id" );
		sfrom.append( " ,snc.rl_requirement_frequency_id" );
		sfrom.append( " ,snc.rl_schedule_net_change_id" );
		sfrom.append( " ,part.pt_buyer_part_mstr_id" );
		sfrom.append( " ,parts.pt_supplier_part_mstr_id" );
		sfrom.append( " ,sup.ez_supplier_id" );
		sfrom.append( " ,sup.ez_buyer_id" );
		sfrom.append( " ,fac.ez_facility_id" );
		sfrom.append( " ,st.ez_ship_to_id" );
		sfrom.append( " ,sf.ez_ship_from_id" );
		// The schedule note and three EZ_ADDRESS_ID columns are renamed because ship-to, facility
		// and ship-from each have an EZ_ADDRESS_ID. Without the aliases the inline view would
		// expose duplicate names, and the outer ST_ADDRESS_ID, FAC_ADDRESS_ID and SF_ADDRESS_ID
		// references would not resolve.
		sfrom.append( " ,SCH.EZ_NOTE_ID AS RL_SCHEDULE_NOTE_ID" );
		sfrom.append( " ,st.EZ_ADDRESS_ID AS ST_ADDRESS_ID" );
		sfrom.append( " ,fac.EZ_ADDRESS_ID AS FAC_ADDRESS_ID" );
		sfrom.append( " ,sf.EZ_ADDRESS_ID AS SF_ADDRESS_ID" );
		sfrom.append( " ,om.ez_order_measure_type_id" );
		sfrom.append( " ,dmd.model_year_key_tx" );
		sfrom.append( " ,dmd.po_no_key_tx" );
		sfrom.append( " ,dmd.eng_level_key_tx" );
		sfrom.append( " ,st.ship_to_nm" );
		sfrom.append( " ,st.EX_SHIP_TO_ID_TX" );
		sfrom.append( " ,sf.EX_SHIP_FROM_ID_TX" );
		sfrom.append( " ,sf.ship_from_nm" );
		sfrom.append( " ,part.buyer_part_no_tx" );
		sfrom.append( " ,part.part_descr_tx" );
		sfrom.append( " ,sch.dock_tx" );
		sfrom.append( " ,sch.release_no_tx" );
		sfrom.append( " ,sch.eng_level_tx" );
		sfrom.append( " ,sch.po_no_tx" );
		sfrom.append( " ,sch.po_line_no_tx" );
		sfrom.append( " ,sch.model_year_tx" );
		sfrom.append( " ,sch.ship_delivery_cd" );
		// DECODE maps test_yn 'Y' to 'TEST' and 'N' to 'PRODUCTION'. No default is given, so any
		// other value, including null, yields null. Example: a schedule with test_yn = 'N' shows
		// PRODUCTION.
		sfrom.append( " ,DECODE(sch.test_yn,'Y','TEST','N','PRODUCTION' ) AS TEST_or_PRODUCTION" );
		sfrom.append( " ,sch.test_yn" );
		sfrom.append( " ,sch.publish_ts" );
		sfrom.append( " ,sch.generation_ts" );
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
		sfrom.append( " ,snc.required_ts" );
		sfrom.append( " ,parts.supplier_part_no_tx" );
		sfrom.append( " ,sup.buyer_supplier_nm" );
		sfrom.append( " ,sup.EX_SUPPLIER_ID_TX" );
		sfrom.append( " ,buy.buyer_nm" );
		sfrom.append( " ,fac.facility_nm" );
		sfrom.append( " ,fac.EX_FACILITY_ID_TX" );
		sfrom.append( " ,doc.demand_yn" );
		sfrom.append( " ,doc.document_type_sn" );
		sfrom.append( " ,doc.document_type_nm_tcd" );
		sfrom.append( " ,rrt.requirement_type_sn" );
		sfrom.append( " ,rrt.requirement_type_nm_tcd" );
		sfrom.append( " ,rrf.requirement_frequency_sn" );
		sfrom.append( " ,rrf.requirement_frequency_nm_tcd" );
		sfrom.append( " ,om.ORDER_MEASURE_TYPE_CD" );
		sfrom.append( " ,om.UNIT_OF_MEASURE_TX" );
		sfrom.append( " ,snc.current_cum_qty" );
		sfrom.append( " ,snc.previous_cum_qty" );
		sfrom.append( " ,snc.current_net_qty" );
		sfrom.append( " ,snc.previous_net_qty" );
		sfrom.append( " ,snc.change_qty" );
		sfrom.append( " ,snc.change_pct" );
		sfrom.append( " ,snc.absolute_change_pct" );
		// Fifteen tables are listed with commas, so every join condition lives in the WHERE clause
		// below. Any table added here without a matching condition would multiply the rows.
		sfrom.append( " FROM rl_demand dmd" );
		sfrom.append( " ,rl_schedule sch" );
		sfrom.append( " ,rl_schedule_net_change snc" );
		sfrom.append( " ,pt_buyer_part_mstr part" );
		sfrom.append( " ,ez_ship_to st" );
		sfrom.append( " ,ez_ship_from sf" );
		sfrom.append( " ,ez_facility fac" );
		sfrom.append( " ,ez_buyer_supplier sup" );
		sfrom.append( " ,pt_part_xref partx" );
		sfrom.append( " ,pt_supplier_part_mstr parts" );
		sfrom.append( " ,gw_document_type doc" );
		sfrom.append( " ,ez_buyer buy" );
		sfrom.append( " ,rl_requirement_type rrt" );
		sfrom.append( " ,rl_requirement_frequency rrf" );
		sfrom.append( " ,ez_order_measure_type om" );
		// Each demand appears once per schedule and once per net-change row of that schedule. A
		// demand with two schedules of three net changes each gives six rows.
		sfrom.append( " WHERE dmd.rl_demand_id = sch.rl_demand_id" );
		sfrom.append( " AND sch.rl_schedule_id = snc.rl_schedule_id" );
		sfrom.append( " AND part.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id" );
		sfrom.append( " AND dmd.ez_ship_to_id = st.ez_ship_to_id" );
		// The (+) on the ship-from side makes it an outer join. A demand whose ship-from id has no
		// matching ez_ship_from row, or is null, is still returned, with the sf columns null.
		sfrom.append( " AND dmd.ez_ship_from_id = sf.ez_ship_from_id(+)" );
		sfrom.append( " AND dmd.ez_buyer_supplier_id = sup.ez_buyer_supplier_id" );
		// The cross-reference is an inner join on both the buyer-supplier id and the buyer part
		// id. A demand with no matching pt_part_xref row is dropped, and one with two matching
		// rows appears twice.
		sfrom.append( " AND dmd.ez_buyer_supplier_id = partx.ez_buyer_supplier_id" );
		sfrom.append( " AND part.pt_buyer_part_mstr_id = partx.pt_buyer_part_mstr_id" );
		// The supplier part is outer-joined to the cross-reference. Rows whose cross-reference has
		// no matching supplier part still appear, with pt_supplier_part_mstr_id and
		// supplier_part_no_tx null.
		sfrom.append( " AND parts.pt_supplier_part_mstr_id(+) = partx.pt_supplier_part_mstr_id" );
		sfrom.append( " AND fac.ez_facility_id = dmd.ez_facility_id" );
		sfrom.append( " AND doc.gw_document_type_id = sch.gw_document_type_id" );
		sfrom.append( " AND buy.ez_buyer_id = sup.ez_buyer_id" );
		sfrom.append( " AND rrt.rl_requirement_type_id = snc.rl_requirement_type_id" );
		sfrom.append( " AND rrf.rl_requirement_frequency_id = snc.rl_requirement_frequency_id" );
		// The order measure type is reached through the buyer part, not the demand. It is an inner
		// join, so a part without a matching order measure type drops its rows.
		sfrom.append( " AND om.ez_order_measure_type_id = part.ez_order_measure_type_id" );
		// Only buyer-supplier and facility rows with ez_record_status_id 1 are kept. The other
		// joined tables are not filtered on status here.
		sfrom.append( " AND sup.ez_record_status_id = 1" );
		sfrom.append( " AND fac.ez_record_status_id = 1" );
		// The alias x names the inline view for the outer select.
		sfrom.append( " ) x" );

		// The lock clause is appended last, after the inline view alias, so its text ends the
		// statement. selectCount does not append it.
		sfrom.append( getLockStrategy() );
		return(sfrom);
	}

	/**
	 * count('1') counts a non-null literal, so it equals the number of rows the inline view
	 * produces. The inner select list is copied from selectFrom and does not change the count.
	 * Only the FROM, WHERE and outer-join markers matter for the result, and those must match
	 * selectFrom.
	 */
	protected StringBuffer selectCount( ) {
		final StringBuffer sfrom = new StringBuffer( "select count('1') from " );
		sfrom.append( " ( SELECT dmd.rl_demand_id" );
		sfrom.append( " ,sup.ez_buyer_supplier_id" );
		sfrom.append( " ,sch.rl_schedule_id" );
		sfrom.append( " ,sch.gw_document_type_id" );
		sfrom.append( " ,snc.rl_requirement_type_id" );
		sfrom.append( " ,snc.rl_requirement_frequency_id" );
		sfrom.append( " ,snc.rl_schedule_net_change_id" );
		sfrom.append( " ,part.pt_buyer_part_mstr_id" );
		sfrom.append( " ,parts.pt_supplier_part_mstr_id" );
		sfrom.append( " ,sup.ez_supplier_id" );
		sfrom.append( " ,sup.ez_buyer_id" );
		sfrom.append( " ,fac.ez_facility_id" );
		sfrom.append( " ,st.ez_ship_to_id" );
		sfrom.append( " ,sf.ez_ship_from_id" );
		sfrom.append( " ,SCH.EZ_NOTE_ID AS RL_SCHEDULE_NOTE_ID" );
		sfrom.append( " ,st.EZ_ADDRESS_ID AS ST_ADDRESS_ID" );
		sfrom.append( " ,fac.EZ_ADDRESS_ID AS FAC_ADDRESS_ID" );
		sfrom.append( " ,sf.EZ_ADDRESS_ID AS SF_ADDRESS_ID" );
		sfrom.append( " ,om.ez_order_measure_type_id" );
		sfrom.append( " ,dmd.model_year_key_tx" );
		sfrom.append( " ,dmd.po_no_key_tx" );
		sfrom.append( " ,dmd.eng_level_key_tx" );
		sfrom.append( " ,st.ship_to_nm" );
		sfrom.append( " ,st.EX_SHIP_TO_ID_TX" );
		sfrom.append( " ,sf.EX_SHIP_FROM_ID_TX" );
		sfrom.append( " ,sf.ship_from_nm" );
		sfrom.append( " ,part.buyer_part_no_tx" );
		sfrom.append( " ,part.part_descr_tx" );
		sfrom.append( " ,sch.dock_tx" );
		sfrom.append( " ,sch.release_no_tx" );
		sfrom.append( " ,sch.eng_level_tx" );
		sfrom.append( " ,sch.po_no_tx" );
		sfrom.append( " ,sch.po_line_no_tx" );
		sfrom.append( " ,sch.model_year_tx" );
		sfrom.append( " ,sch.ship_delivery_cd" );
		// The DECODE and the other column expressions have no effect on the count. They are kept
		// so this inline view's text stays the same as the one in selectFrom.
		sfrom.append( " ,DECODE(sch.test_yn,'Y','TEST','N','PRODUCTION' ) AS TEST_or_PRODUCTION" );
		sfrom.append( " ,sch.test_yn" );
		sfrom.append( " ,sch.publish_ts" );
		sfrom.append( " ,sch.generation_ts" );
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
		sfrom.append( " ,snc.required_ts" );
		sfrom.append( " ,parts.supplier_part_no_tx" );
		sfrom.append( " ,sup.buyer_supplier_nm" );
		sfrom.append( " ,sup.EX_SUPPLIER_ID_TX" );
		sfrom.append( " ,buy.buyer_nm" );
		sfrom.append( " ,fac.facility_nm" );
		sfrom.append( " ,fac.EX_FACILITY_ID_TX" );
		sfrom.append( " ,doc.demand_yn" );
		sfrom.append( " ,doc.document_type_sn" );
		sfrom.append( " ,doc.document_type_nm_tcd" );
		sfrom.append( " ,rrt.requirement_type_sn" );
		sfrom.append( " ,rrt.requirement_type_nm_tcd" );
		sfrom.append( " ,rrf.requirement_frequency_sn" );
		sfrom.append( " ,rrf.requirement_frequency_nm_tcd" );
		sfrom.append( " ,om.ORDER_MEASURE_TYPE_CD" );
		sfrom.append( " ,om.UNIT_OF_MEASURE_TX" );
		sfrom.append( " ,snc.current_cum_qty" );
		sfrom.append( " ,snc.previous_cum_qty" );
		sfrom.append( " ,snc.current_net_qty" );
		sfrom.append( " ,snc.previous_net_qty" );
		sfrom.append( " ,snc.change_qty" );
		sfrom.append( " ,snc.change_pct" );
		sfrom.append( " ,snc.absolute_change_pct" );
		sfrom.append( " FROM rl_demand dmd" );
		sfrom.append( " ,rl_schedule sch" );
		sfrom.append( " ,rl_schedule_net_change snc" );
		sfrom.append( " ,pt_buyer_part_mstr part" );
		sfrom.append( " ,ez_ship_to st" );
		sfrom.append( " ,ez_ship_from sf" );
		sfrom.append( " ,ez_facility fac" );
		sfrom.append( " ,ez_buyer_supplier sup" );
		sfrom.append( " ,pt_part_xref partx" );
		sfrom.append( " ,pt_supplier_part_mstr parts" );
		sfrom.append( " ,gw_document_type doc" );
		sfrom.append( " ,ez_buyer buy" );
		sfrom.append( " ,rl_requirement_type rrt" );
		sfrom.append( " ,rl_requirement_frequency rrf" );
		sfrom.append( " ,ez_order_measure_type om" );
		// The same join conditions as selectFrom, with the same (+) markers. Demands without a
		// ship-from or supplier part are counted just as selectFrom returns them.
		sfrom.append( " WHERE dmd.rl_demand_id = sch.rl_demand_id" );
		sfrom.append( " AND sch.rl_schedule_id = snc.rl_schedule_id" );
		sfrom.append( " AND part.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id" );
		sfrom.append( " AND dmd.ez_ship_to_id = st.ez_ship_to_id" );
		sfrom.append( " AND dmd.ez_ship_from_id = sf.ez_ship_from_id(+)" );
		sfrom.append( " AND dmd.ez_buyer_supplier_id = sup.ez_buyer_supplier_id" );
		sfrom.append( " AND dmd.ez_buyer_supplier_id = partx.ez_buyer_supplier_id" );
		sfrom.append( " AND part.pt_buyer_part_mstr_id = partx.pt_buyer_part_mstr_id" );
		sfrom.append( " AND parts.pt_supplier_part_mstr_id(+) = partx.pt_supplier_part_mstr_id" );
		sfrom.append( " AND fac.ez_facility_id = dmd.ez_facility_id" );
		sfrom.append( " AND doc.gw_document_type_id = sch.gw_document_type_id" );
		sfrom.append( " AND buy.ez_buyer_id = sup.ez_buyer_id" );
		sfrom.append( " AND rrt.rl_requirement_type_id = snc.rl_requirement_type_id" );
		sfrom.append( " AND rrf.rl_requirement_frequency_id = snc.rl_requirement_frequency_id" );
		sfrom.append( " AND om.ez_order_measure_type_id = part.ez_order_measure_type_id" );
		sfrom.append( " AND sup.ez_record_status_id = 1" );
		sfrom.append( " AND fac.ez_record_status_id = 1" );
		// The inline view is closed without an alias, which Oracle allows when nothing outside
		// refers to its columns. No lock clause is appended to the count.
		sfrom.append( " )" );
		return(sfrom);
	}
}
