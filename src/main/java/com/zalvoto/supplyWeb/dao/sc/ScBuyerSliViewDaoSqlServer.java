/*
 * Builds the same shipper line item view and count in SQL Server syntax. ISNULL replaces nvl, and
 * an ANSI left join brings in sc_shipper_defaults. getLockStrategy is overridden to return blanks,
 * so selectFrom adds no locking clause. As in selectFrom, the inner query is written out twice,
 * and both copies must change together to keep counts and pages consistent.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;

public class ScBuyerSliViewDaoSqlServer extends ScBuyerSliViewDaoImpl {
	ScBuyerSliViewDaoSqlServer(User pUser){
		super(pUser);		
	}
	
	/**
	 * Returns only whitespace, so selectFrom appends no locking clause after the view alias.
	 */
	public String getLockStrategy(){
		return " " + " ";
	}
	
	protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = new StringBuffer(
        	"select EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_FACILITY_SUPPLIER_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,EZ_SUPPLIER_ID,FACILITY_NM,SHIP_TO_NM,BUYER_SUPPLIER_NM,SLI_SC_SHIPPER_LINE_ITEM,SLI_SHIP_QTY_NO,SHD_SHIPPER_ID_TX,SHD_SHIP_TS,SHIP_ARRIVAL_TS,SHD_SC_SHIPPER_HDR_ID,SHD_PUBLISH_TS,SHD_STATUS_CD,SHD_DOCK,SCAC_TX,VEHICLE_NUMBER_TX,IN_TRANSIT_DAYS_NO,IN_TRANSIT_HOURS_NO,IN_TRANSIT_MINUTES_NO");
        sfrom.append(" from ("); 
        // ISNULL turns a null transit value into 0, so a line with no transit figures reads 0, 0,
        // 0. The left join is placed directly after esa because in SQL Server an ON clause can
        // only refer to tables inside its own join, not to tables listed earlier with commas. If
        // it were moved after ef, esa.ez_ship_assn_id could not be bound. Associations without a
        // defaults row still return rows; all the other tables are inner joins in the WHERE
        // clause.
        sfrom.append("SELECT ebs.ez_buyer_supplier_id ez_buyer_supplier_id, ef.EZ_BUYER_ID EZ_BUYER_ID, ef.ez_FACILITY_id EZ_FACILITY_ID, esa.EZ_FACILITY_SUPPLIER_ID EZ_FACILITY_SUPPLIER_ID, esa.EZ_SHIP_TO_ID EZ_SHIP_TO_ID, esa.EZ_SHIP_FROM_ID EZ_SHIP_FROM_ID, ebs.EZ_SUPPLIER_ID EZ_SUPPLIER_ID, ef.facility_nm facility_nm, est.ship_to_nm ship_to_nm, ebs.buyer_supplier_nm buyer_supplier_nm, sli.sc_shipper_line_item_id sli_sc_shipper_line_item, sli.ship_qty_no sli_ship_qty_no, shd.shipper_id_tx shd_shipper_id_tx, shd.ship_ts shd_ship_ts, shd.ship_arrival_ts, shd.sc_shipper_hdr_id shd_sc_shipper_hdr_id, shd.publish_ts shd_publish_ts, shd.status_cd shd_status_cd, shd.dock shd_dock, shd.SCAC_TX, shd.VEHICLE_NUMBER_TX, ISNULL(IN_TRANSIT_DAYS_NO, 0) as IN_TRANSIT_DAYS_NO, ISNULL(IN_TRANSIT_HOURS_NO, 0) as IN_TRANSIT_HOURS_NO, ISNULL(IN_TRANSIT_MINUTES_NO, 0) as IN_TRANSIT_MINUTES_NO "+ 
        				     "FROM sc_shipper_line_item sli, sc_shipper_hdr shd, ez_ship_assn esa "+
        					 "left join sc_shipper_defaults sd on sd.ez_ship_assn_id = esa.ez_ship_assn_id, "+
        					 "ez_facility_supplier efs, ez_ship_to est, ez_buyer_supplier ebs, ez_facility ef "+
        					 "WHERE shd.sc_shipper_hdr_id = sli.sc_shipper_hdr_id "+
        					 "AND shd.ez_ship_assn_id = esa.ez_ship_assn_id "+
        					 "AND esa.EZ_FACILITY_SUPPLIER_ID = efs.ez_facility_supplier_id "+
        					 "AND esa.EZ_SHIP_TO_ID = est.ez_ship_to_id "+
        					 "AND efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id "+ 
        					 "AND est.EZ_FACILITY_ID = ef.EZ_FACILITY_ID "+
        					 ") x ");
        // With the override above, this adds only blank space.
        sfrom.append( getLockStrategy() );
        return sfrom;
        
	}

    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer( "select count('1') from ");

        // SQL Server requires every derived table in FROM to have an alias, so the count subquery
        // is named x as well.
        return sfrom.append("( "+ 
				"SELECT ebs.ez_buyer_supplier_id ez_buyer_supplier_id, ef.EZ_BUYER_ID EZ_BUYER_ID, ef.ez_FACILITY_id EZ_FACILITY_ID, esa.EZ_FACILITY_SUPPLIER_ID EZ_FACILITY_SUPPLIER_ID, esa.EZ_SHIP_TO_ID EZ_SHIP_TO_ID, esa.EZ_SHIP_FROM_ID EZ_SHIP_FROM_ID, ebs.EZ_SUPPLIER_ID EZ_SUPPLIER_ID, ef.facility_nm facility_nm, est.ship_to_nm ship_to_nm, ebs.buyer_supplier_nm buyer_supplier_nm, sli.sc_shipper_line_item_id sli_sc_shipper_line_item, sli.ship_qty_no sli_ship_qty_no, shd.shipper_id_tx shd_shipper_id_tx, shd.ship_ts shd_ship_ts, shd.ship_arrival_ts, shd.sc_shipper_hdr_id shd_sc_shipper_hdr_id, shd.publish_ts shd_publish_ts, shd.status_cd shd_status_cd, shd.dock shd_dock, shd.SCAC_TX, shd.VEHICLE_NUMBER_TX, ISNULL(IN_TRANSIT_DAYS_NO, 0) as IN_TRANSIT_DAYS_NO, ISNULL(IN_TRANSIT_HOURS_NO, 0) as IN_TRANSIT_HOURS_NO, ISNULL(IN_TRANSIT_MINUTES_NO, 0) as IN_TRANSIT_MINUTES_NO "+ 
				     "FROM sc_shipper_line_item sli, sc_shipper_hdr shd, ez_ship_assn esa "+
					 "left join sc_shipper_defaults sd on sd.ez_ship_assn_id = esa.ez_ship_assn_id, "+
					 "ez_facility_supplier efs, ez_ship_to est, ez_buyer_supplier ebs, ez_facility ef "+
					 "WHERE shd.sc_shipper_hdr_id = sli.sc_shipper_hdr_id "+
					 "AND shd.ez_ship_assn_id = esa.ez_ship_assn_id "+
					 "AND esa.EZ_FACILITY_SUPPLIER_ID = efs.ez_facility_supplier_id "+
					 "AND esa.EZ_SHIP_TO_ID = est.ez_ship_to_id "+
					 "AND efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id "+ 
					 "AND est.EZ_FACILITY_ID = ef.EZ_FACILITY_ID " +
					 "  ) x ");
    }
	
}
