/*
 * Builds Oracle SQL text listing shipped buyer line items. Each line item is joined through its
 * fulfillment to requirement, schedule and demand, and through its shipper header to ship
 * association, facility, ship-to, buyer-supplier, buyer part and the header's latest ASN.
 * selectFrom gives the row query and selectCount counts rows of the same inner query, so the two
 * strings must be edited together or counts and rows disagree. Both build a new StringBuffer on
 * each call.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;

public class ScBuyerLineItemViewDaoOracle extends ScBuyerLineItemViewDaoImpl {

	/**
	 * Package-private, so only code in this package can create the Oracle variant; the user goes
	 * unchanged to the parent constructor.
	 */
	ScBuyerLineItemViewDaoOracle( User user ) {
		super( user );
	}

	/**
	 * Wraps the join in a derived table aliased x and selects its columns by bare name, so the
	 * outer list must stay in step with the inner select list or the query fails.
	 */
	protected StringBuffer selectFrom() {

		StringBuffer sfrom = new StringBuffer( "select EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_FACILITY_ID,EZ_FACILITY_SUPPLIER_ID,EZ_SHIP_TO_ID,RL_DEMAND_ID,EZ_SHIP_FROM_ID,EZ_SHIP_ASSN_ID,FACILITY_NM,SHIP_TO_NM,BUYER_SUPPLIER_NM,START_TS,END_TS,MANUAL_YN,PULL_SIGNAL_TX,SC_SHIPPER_LINE_ITEM_ID,SHIP_QTY_NO,FULFILLMENT_QTY_NO,SHIPPER_ID_TX,SHIP_TS,SC_SHIPPER_HDR_ID,STATUS_CD,DOCK,SHIP_ARRIVAL_TS,SCAC_TX,SHIP_DELIVERY_CD,TEST_YN,PUBLISH_TS,RL_SCHEDULE_ID,RL_REQUIREMENT_ID,REQUIRED_QTY,BUYER_PART_NO_TX,ASN_ID_TX" );
		sfrom.append( " from (" );
	    // The (+) marks are Oracle outer joins, so a schedule with no rl_demand_schedule row and a
	    // shipper header with no sc_asn row are still kept, with null ds and sa columns. The last
	    // condition keeps, per header, only the ASN with the highest sc_asn_id, or the null row
	    // when there is none: a header with ASNs 5 and 9 yields rows only for 9. Only demands with
	    // smi_part_yn 'N' appear.
	    sfrom.append( "select bs.ez_buyer_supplier_id, fa.ez_buyer_id, bs.ez_supplier_id, fa.ez_facility_id, esa.ez_facility_supplier_id, st.ez_ship_to_id, d.rl_demand_id, d.ez_ship_from_id, esa.ez_ship_assn_id, fa.facility_nm, st.ship_to_nm, bs.buyer_supplier_nm, req.start_ts, req.end_ts, req.manual_yn, req.pull_signal_tx, sli.sc_shipper_line_item_id, sli.ship_qty_no, scf.fulfillment_qty_no, shd.shipper_id_tx, shd.ship_ts, shd.sc_shipper_hdr_id, shd.status_cd, shd.dock, shd.SHIP_ARRIVAL_TS, shd.SCAC_TX, rsc.SHIP_DELIVERY_CD, rsc.test_yn, rsc.publish_ts, rsc.rl_schedule_id, req.rl_requirement_id , req.required_qty, bp.BUYER_PART_NO_TX, sa.asn_id_tx from sc_fulfillment scf, sc_shipper_line_item sli, sc_shipper_hdr shd, ez_ship_assn esa, ez_facility_supplier fsu, ez_buyer_supplier bs, ez_ship_to st, ez_facility fa, rl_demand d, rl_schedule rsc, rl_demand_schedule ds, rl_requirement req, sc_asn sa, pt_buyer_part_mstr bp where shd.sc_shipper_hdr_id = sli.sc_shipper_hdr_id and shd.ez_ship_assn_id = esa.ez_ship_assn_id and esa.ez_facility_supplier_id = fsu.ez_facility_supplier_id and esa.ez_ship_to_id = st.ez_ship_to_id and fsu.ez_buyer_supplier_id = bs.ez_buyer_supplier_id and st.ez_facility_id = fa.ez_facility_id " +
	       		"and sli.pt_buyer_part_mstr_id = bp.pt_buyer_part_mstr_id and sli.sc_shipper_line_item_id = scf.sc_shipper_line_item_id " + 
	       		"and d.rl_demand_id = rsc.rl_demand_id and rsc.rl_schedule_id = req.rl_schedule_id and d.smi_part_yn = 'N' and rsc.rl_schedule_id = ds.CURRENT_RL_SCHEDULE_ID(+) " +
	       		"and req.rl_requirement_id = scf.rl_requirement_id and sa.sc_shipper_hdr_id(+) = shd.sc_shipper_hdr_id " +
	       		"and ( sa.sc_asn_id is null or sa.sc_asn_id = ( select max(sc_asn_id) from sc_asn asn1 where asn1.sc_shipper_hdr_id = shd.sc_shipper_hdr_id ) ) " +
	    		") x" );

        // Appends whatever the inherited getLockStrategy returns, after the closing alias; the SQL
        // Server subclass overrides it with blank text.
        sfrom.append( getLockStrategy() );
		return( sfrom );
	}
	
	/**
	 * Counts rows of the same inner join and ASN filter as selectFrom, but appends no lock clause.
	 */
	protected StringBuffer selectCount(){
		
		// count('1') counts every row because the literal is never null; Oracle accepts the
		// derived table below without an alias.
		StringBuffer sfrom = new StringBuffer( "select count('1') from " );
        return( sfrom.append( " ( select bs.ez_buyer_supplier_id, fa.ez_buyer_id, bs.ez_supplier_id, fa.ez_facility_id, esa.ez_facility_supplier_id, st.ez_ship_to_id, d.rl_demand_id, d.ez_ship_from_id, esa.ez_ship_assn_id, fa.facility_nm, st.ship_to_nm, bs.buyer_supplier_nm, req.start_ts, req.end_ts, req.manual_yn, req.pull_signal_tx, sli.sc_shipper_line_item_id, sli.ship_qty_no, scf.fulfillment_qty_no, shd.shipper_id_tx, shd.ship_ts, shd.sc_shipper_hdr_id, shd.status_cd, shd.dock, shd.SHIP_ARRIVAL_TS, shd.SCAC_TX, rsc.SHIP_DELIVERY_CD, rsc.test_yn, rsc.publish_ts, rsc.rl_schedule_id, req.rl_requirement_id , req.required_qty, bp.BUYER_PART_NO_TX, sa.asn_id_tx from sc_fulfillment scf, sc_shipper_line_item sli, sc_shipper_hdr shd, ez_ship_assn esa, ez_facility_supplier fsu, ez_buyer_supplier bs, ez_ship_to st, ez_facility fa, rl_demand d, rl_schedule rsc, rl_demand_schedule ds, rl_requirement req, sc_asn sa, pt_buyer_part_mstr bp where shd.sc_shipper_hdr_id = sli.sc_shipper_hdr_id and shd.ez_ship_assn_id = esa.ez_ship_assn_id and esa.ez_facility_supplier_id = fsu.ez_facility_supplier_id and esa.ez_ship_to_id = st.ez_ship_to_id and fsu.ez_buyer_supplier_id = bs.ez_buyer_supplier_id and st.ez_facility_id = fa.ez_facility_id " +
     		   		"and sli.pt_buyer_part_mstr_id = bp.pt_buyer_part_mstr_id and sli.sc_shipper_line_item_id = scf.sc_shipper_line_item_id " + 
     		   		"and d.rl_demand_id = rsc.rl_demand_id and rsc.rl_schedule_id = req.rl_schedule_id and d.smi_part_yn = 'N' and rsc.rl_schedule_id = ds.CURRENT_RL_SCHEDULE_ID(+) " +
     		   		"and req.rl_requirement_id = scf.rl_requirement_id and sa.sc_shipper_hdr_id(+) = shd.sc_shipper_hdr_id " +
     		   		"and ( sa.sc_asn_id is null or sa.sc_asn_id = ( select max(sc_asn_id) from sc_asn asn1 where asn1.sc_shipper_hdr_id = shd.sc_shipper_hdr_id ) ) " +
     		   		")" ) );
   	} 
}
