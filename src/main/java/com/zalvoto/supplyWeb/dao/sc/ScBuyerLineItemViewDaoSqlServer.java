/*
 * Builds the SQL Server form of the same buyer line-item query: identical columns and filters,
 * with ANSI left joins in place of Oracle's (+) marks, and a blank lock clause. selectFrom returns
 * the row query and selectCount a count over an identical inner query, so a change to one must be
 * mirrored in the other.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;

public class ScBuyerLineItemViewDaoSqlServer extends ScBuyerLineItemViewDaoImpl {

	/**
	 * Package-private, so only code in this package can create this variant; the user goes
	 * unchanged to the parent constructor.
	 */
	ScBuyerLineItemViewDaoSqlServer( User user ) {
		super( user );
	}
	
	/**
	 * Returns two spaces, so the text selectFrom appends after the derived table adds no locking
	 * clause.
	 */
	@Override public String getLockStrategy(){
		return( "  " ); //Locking disabled for SQL server
	}	
	
	/**
	 * Same outer column list as the Oracle variant, over a derived table aliased x; SQL Server
	 * requires that alias on a derived table.
	 */
	protected StringBuffer selectFrom() {

		StringBuffer sfrom = new StringBuffer( "select EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_FACILITY_ID,EZ_FACILITY_SUPPLIER_ID,EZ_SHIP_TO_ID,RL_DEMAND_ID,EZ_SHIP_FROM_ID,EZ_SHIP_ASSN_ID,FACILITY_NM,SHIP_TO_NM,BUYER_SUPPLIER_NM,START_TS,END_TS,MANUAL_YN,PULL_SIGNAL_TX,SC_SHIPPER_LINE_ITEM_ID,SHIP_QTY_NO,FULFILLMENT_QTY_NO,SHIPPER_ID_TX,SHIP_TS,SC_SHIPPER_HDR_ID,STATUS_CD,DOCK,SHIP_ARRIVAL_TS,SCAC_TX,SHIP_DELIVERY_CD,TEST_YN,PUBLISH_TS,RL_SCHEDULE_ID,RL_REQUIREMENT_ID,REQUIRED_QTY,BUYER_PART_NO_TX,ASN_ID_TX" );
		sfrom.append( " from (" );
	    // Each left join sits directly after the table its ON clause names, shd for sc_asn and rsc
	    // for rl_demand_schedule, because in SQL Server a JOIN binds tighter than the commas and
	    // its ON clause can only see the tables of that join. The sc_asn join keeps headers
	    // without an ASN, with null sa columns. The later condition then keeps only the highest
	    // sc_asn_id per header, so a header with ASNs 5 and 9 yields rows only for 9. The ds join
	    // adds no columns and drops no schedule.
	    sfrom.append( "SELECT bs.ez_buyer_supplier_id, fa.ez_buyer_id, bs.ez_supplier_id, fa.ez_facility_id, esa.ez_facility_supplier_id, st.ez_ship_to_id, d.rl_demand_id, d.ez_ship_from_id, esa.ez_ship_assn_id, fa.facility_nm, st.ship_to_nm, bs.buyer_supplier_nm, req.start_ts, req.end_ts, req.manual_yn, req.pull_signal_tx, sli.sc_shipper_line_item_id, sli.ship_qty_no, scf.fulfillment_qty_no, shd.shipper_id_tx, shd.ship_ts, shd.sc_shipper_hdr_id, shd.status_cd, shd.dock, shd.SHIP_ARRIVAL_TS, shd.SCAC_TX, rsc.SHIP_DELIVERY_CD, rsc.test_yn, rsc.publish_ts, rsc.rl_schedule_id, req.rl_requirement_id , req.required_qty, bp.BUYER_PART_NO_TX, sa.asn_id_tx FROM sc_fulfillment scf, sc_shipper_line_item sli, sc_shipper_hdr shd " +
    	       		"left join sc_asn sa on sa.sc_shipper_hdr_id = shd.sc_shipper_hdr_id" +
    	       		", ez_ship_assn esa, ez_facility_supplier fsu, ez_buyer_supplier bs, ez_ship_to st, ez_facility fa, rl_demand d, rl_schedule rsc " +
    	       		"left join rl_demand_schedule ds on rsc.rl_schedule_id = ds.CURRENT_RL_SCHEDULE_ID, rl_requirement req, pt_buyer_part_mstr bp " +
    	       		"WHERE shd.sc_shipper_hdr_id = sli.sc_shipper_hdr_id AND shd.ez_ship_assn_id = esa.ez_ship_assn_id AND esa.ez_facility_supplier_id = fsu.ez_facility_supplier_id AND esa.ez_ship_to_id = st.ez_ship_to_id AND fsu.ez_buyer_supplier_id = bs.ez_buyer_supplier_id AND st.ez_facility_id = fa.ez_facility_id " + 
    	       		"AND sli.pt_buyer_part_mstr_id = bp.pt_buyer_part_mstr_id AND sli.sc_shipper_line_item_id = scf.sc_shipper_line_item_id " +
    	       		"AND d.rl_demand_id = rsc.rl_demand_id AND rsc.rl_schedule_id = req.rl_schedule_id AND d.smi_part_yn = 'N' " +
    	       		"AND req.rl_requirement_id = scf.rl_requirement_id " + 
    	       		"AND(sa.sc_asn_id is null or sa.sc_asn_id = (select max(sc_asn_id) from sc_asn asn1 " + 
    				"where asn1.sc_shipper_hdr_id = shd.sc_shipper_hdr_id) ) " +
    				") x " );
	    
        // Appends the overridden getLockStrategy value, which is only whitespace here.
        sfrom.append( getLockStrategy() );
		return( sfrom );
	}
	
	/**
	 * Counts rows of the same inner join and ASN filter as selectFrom; count('1') counts every row
	 * since the literal is never null.
	 */
	protected StringBuffer selectCount(){
		
		StringBuffer sfrom = new StringBuffer( "select count('1') from " );
        // Unlike the Oracle count, the derived table carries the alias x, which SQL Server needs
        // for a subquery in FROM.
        return( sfrom.append( "( SELECT bs.ez_buyer_supplier_id, fa.ez_buyer_id, bs.ez_supplier_id, fa.ez_facility_id, esa.ez_facility_supplier_id, st.ez_ship_to_id, d.rl_demand_id, d.ez_ship_from_id, esa.ez_ship_assn_id, fa.facility_nm, st.ship_to_nm, bs.buyer_supplier_nm, req.start_ts, req.end_ts, req.manual_yn, req.pull_signal_tx, sli.sc_shipper_line_item_id, sli.ship_qty_no, scf.fulfillment_qty_no, shd.shipper_id_tx, shd.ship_ts, shd.sc_shipper_hdr_id, shd.status_cd, shd.dock, shd.SHIP_ARRIVAL_TS, shd.SCAC_TX, rsc.SHIP_DELIVERY_CD, rsc.test_yn, rsc.publish_ts, rsc.rl_schedule_id, req.rl_requirement_id , req.required_qty, bp.BUYER_PART_NO_TX, sa.asn_id_tx FROM sc_fulfillment scf, sc_shipper_line_item sli, sc_shipper_hdr shd " +
     		   		"left join sc_asn sa on sa.sc_shipper_hdr_id = shd.sc_shipper_hdr_id" +
     		   		", ez_ship_assn esa, ez_facility_supplier fsu, ez_buyer_supplier bs, ez_ship_to st, ez_facility fa, rl_demand d, rl_schedule rsc " +
     		   		"left join rl_demand_schedule ds on rsc.rl_schedule_id = ds.CURRENT_RL_SCHEDULE_ID, rl_requirement req, pt_buyer_part_mstr bp " +
     		   		"WHERE shd.sc_shipper_hdr_id = sli.sc_shipper_hdr_id AND shd.ez_ship_assn_id = esa.ez_ship_assn_id AND esa.ez_facility_supplier_id = fsu.ez_facility_supplier_id AND esa.ez_ship_to_id = st.ez_ship_to_id AND fsu.ez_buyer_supplier_id = bs.ez_buyer_supplier_id AND st.ez_facility_id = fa.ez_facility_id " + 
     		   		"AND sli.pt_buyer_part_mstr_id = bp.pt_buyer_part_mstr_id AND sli.sc_shipper_line_item_id = scf.sc_shipper_line_item_id " +
     		   		"AND d.rl_demand_id = rsc.rl_demand_id AND rsc.rl_schedule_id = req.rl_schedule_id AND d.smi_part_yn = 'N' " +
     		   		"AND req.rl_requirement_id = scf.rl_requirement_id " + 
     		   		"AND(sa.sc_asn_id is null or sa.sc_asn_id = (select max(sc_asn_id) from sc_asn asn1 " + 
     		   		"where asn1.sc_shipper_hdr_id = shd.sc_shipper_hdr_id) ) " + 
     		   		"  ) x " ) );
   	} 
}
