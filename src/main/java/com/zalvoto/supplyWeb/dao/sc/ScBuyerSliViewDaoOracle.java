/*
 * Builds the Oracle SQL for a view of shipper line items, joined through their shipper header,
 * ship association, facility supplier, ship-to, buyer supplier and facility. selectFrom wraps that
 * join in an inline view named x, selects twenty-four named columns from it and appends the lock
 * text from the parent class. selectCount wraps the same inner join in a row count. The inner
 * query text is duplicated in both methods, so any change to its joins or columns must be made in
 * both, or the count will stop matching the rows a page returns.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;

public class ScBuyerSliViewDaoOracle extends ScBuyerSliViewDaoImpl {
	/**
	 * Package-private, so only code in this package can create it; the user goes straight to the
	 * parent constructor.
	 */
	ScBuyerSliViewDaoOracle(User pUser){
		super(pUser);
	}		
	
    protected StringBuffer selectFrom()
    {
        // The outer list names the aliases produced by the inner select. SHIP_ARRIVAL_TS, SCAC_TX
        // and VEHICLE_NUMBER_TX have no alias inside and keep their column names, so renaming them
        // inside means changing them here too.
        StringBuffer sfrom = new StringBuffer(
            "select EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_FACILITY_SUPPLIER_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,EZ_SUPPLIER_ID,FACILITY_NM,SHIP_TO_NM,BUYER_SUPPLIER_NM,SLI_SC_SHIPPER_LINE_ITEM,SLI_SHIP_QTY_NO,SHD_SHIPPER_ID_TX,SHD_SHIP_TS,SHIP_ARRIVAL_TS,SHD_SC_SHIPPER_HDR_ID,SHD_PUBLISH_TS,SHD_STATUS_CD,SHD_DOCK,SCAC_TX,VEHICLE_NUMBER_TX,IN_TRANSIT_DAYS_NO,IN_TRANSIT_HOURS_NO,IN_TRANSIT_MINUTES_NO");
        sfrom.append(" from ("); 
        // nvl reports a null transit days, hours or minutes value as 0, so a line with none of
        // these set comes back as 0, 0, 0. The (+) on sc_shipper_defaults makes that table an
        // Oracle outer join, so an association with no defaults row still yields rows. All other
        // tables are inner joins, so a line item missing any link in the chain is dropped.
        sfrom.append("select ebs.ez_buyer_supplier_id ez_buyer_supplier_id, ef.EZ_BUYER_ID EZ_BUYER_ID, ef.ez_FACILITY_id EZ_FACILITY_ID, esa.EZ_FACILITY_SUPPLIER_ID EZ_FACILITY_SUPPLIER_ID, esa.EZ_SHIP_TO_ID EZ_SHIP_TO_ID, esa.EZ_SHIP_FROM_ID EZ_SHIP_FROM_ID, ebs.EZ_SUPPLIER_ID EZ_SUPPLIER_ID, ef.facility_nm facility_nm, est.ship_to_nm ship_to_nm, ebs.buyer_supplier_nm buyer_supplier_nm, sli.sc_shipper_line_item_id sli_sc_shipper_line_item, sli.ship_qty_no sli_ship_qty_no, shd.shipper_id_tx shd_shipper_id_tx, shd.ship_ts shd_ship_ts, shd.ship_arrival_ts, shd.sc_shipper_hdr_id shd_sc_shipper_hdr_id, shd.publish_ts shd_publish_ts, shd.status_cd shd_status_cd, shd.dock shd_dock, shd.SCAC_TX, shd.VEHICLE_NUMBER_TX, nvl(IN_TRANSIT_DAYS_NO, 0) as IN_TRANSIT_DAYS_NO, nvl(IN_TRANSIT_HOURS_NO, 0) as IN_TRANSIT_HOURS_NO, nvl(IN_TRANSIT_MINUTES_NO, 0) as IN_TRANSIT_MINUTES_NO "+ 
        		  "from sc_shipper_line_item sli, sc_shipper_hdr shd, ez_ship_assn esa, ez_facility_supplier efs, ez_ship_to est, ez_buyer_supplier ebs, ez_facility ef, sc_shipper_defaults sd "+ 
        		  "where shd.sc_shipper_hdr_id = sli.sc_shipper_hdr_id " +
            		"and shd.ez_ship_assn_id = esa.ez_ship_assn_id "+ 
            		"and esa.EZ_FACILITY_SUPPLIER_ID = efs.ez_facility_supplier_id "+ 
            		"and esa.EZ_SHIP_TO_ID = est.ez_ship_to_id "+ 
            		"and efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id "+ 
            		"and est.EZ_FACILITY_ID = ef.EZ_FACILITY_ID "+
            		"and sd.ez_ship_assn_id(+) = esa.ez_ship_assn_id " +
        		  ") x");
        // The lock text goes after the view alias, so it applies to the outer select.
        sfrom.append( getLockStrategy() );
        return sfrom;
    }
	
    protected StringBuffer selectCount() {
        // count('1') counts every row of the inner join; no lock text is appended here.
        StringBuffer sfrom = new StringBuffer( "select count('1') from ");

        return sfrom.append(" ( "+
        		"select ebs.ez_buyer_supplier_id ez_buyer_supplier_id, ef.EZ_BUYER_ID EZ_BUYER_ID, ef.ez_FACILITY_id EZ_FACILITY_ID, esa.EZ_FACILITY_SUPPLIER_ID EZ_FACILITY_SUPPLIER_ID, esa.EZ_SHIP_TO_ID EZ_SHIP_TO_ID, esa.EZ_SHIP_FROM_ID EZ_SHIP_FROM_ID, ebs.EZ_SUPPLIER_ID EZ_SUPPLIER_ID, ef.facility_nm facility_nm, est.ship_to_nm ship_to_nm, ebs.buyer_supplier_nm buyer_supplier_nm, sli.sc_shipper_line_item_id sli_sc_shipper_line_item, sli.ship_qty_no sli_ship_qty_no, shd.shipper_id_tx shd_shipper_id_tx, shd.ship_ts shd_ship_ts, shd.ship_arrival_ts, shd.sc_shipper_hdr_id shd_sc_shipper_hdr_id, shd.publish_ts shd_publish_ts, shd.status_cd shd_status_cd, shd.dock shd_dock, shd.SCAC_TX, shd.VEHICLE_NUMBER_TX, nvl(IN_TRANSIT_DAYS_NO, 0) as IN_TRANSIT_DAYS_NO, nvl(IN_TRANSIT_HOURS_NO, 0) as IN_TRANSIT_HOURS_NO, nvl(IN_TRANSIT_MINUTES_NO, 0) as IN_TRANSIT_MINUTES_NO "+ 
        		  "from sc_shipper_line_item sli, sc_shipper_hdr shd, ez_ship_assn esa, ez_facility_supplier efs, ez_ship_to est, ez_buyer_supplier ebs, ez_facility ef, sc_shipper_defaults sd "+ 
        		  "where shd.sc_shipper_hdr_id = sli.sc_shipper_hdr_id " +
            		"and shd.ez_ship_assn_id = esa.ez_ship_assn_id "+ 
            		"and esa.EZ_FACILITY_SUPPLIER_ID = efs.ez_facility_supplier_id "+ 
            		"and esa.EZ_SHIP_TO_ID = est.ez_ship_to_id "+ 
            		"and efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id "+ 
            		"and est.EZ_FACILITY_ID = ef.EZ_FACILITY_ID "+
            		"and sd.ez_ship_assn_id(+) = esa.ez_ship_assn_id "+
        		  ")");
    }	
}
