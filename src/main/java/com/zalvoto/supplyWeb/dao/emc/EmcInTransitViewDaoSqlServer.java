/*
 * Builds the SQL Server form of the in-transit shipment query. selectFrom wraps a nine-table
 * inline view of ASNs, shipper headers, ship-tos, facilities and buyers in an outer 24-column
 * select, and selectCount counts the rows of the same view. getLockStrategy is overridden to
 * return blank text, so the row query carries no locking clause. The inner joins and filters of
 * the two methods are copies and must change together.
 */
package com.zalvoto.supplyWeb.dao.emc;

public class EmcInTransitViewDaoSqlServer extends EmcInTransitViewDaoImpl
{
	/**
	 * Replaces the inherited lock text with two spaces, which selectFrom appends after the view
	 * alias, so the statement gains only whitespace.
	 */
	public String getLockStrategy(){
	    return "  ";
	}
	
	protected StringBuffer selectFrom()
	{
		// Each name here must match an alias or column name of the inner view x. VEHICLE_NUMBER_TX
		// and ASN_ID_TX carry their own column names because the inner select gives them no alias.
		StringBuffer sfrom = new StringBuffer(
							"select EZ_BUYER_SUPPLIER_ID," +
							"EZ_BUYER_ID," +
							"EZ_FACILITY_ID," +
							"EZ_SHIP_TO_ID," +
							"EZ_FACILITY_SUPPLIER_ID," +
							"EZ_SUPPLIER_ID," +   
							"EZ_SHIP_FROM_ID," +
							"BUYER_NM," +
							"BUYER_SUPPLIER_NM," +
							"FACILITY_NM," +
							"SHIP_TO_NM," +
							"SHD_SHIPPER_ID_TX," +
							"SHD_SHIP_TS," +
							"SHD_DOCK," +
							"SHD_SHIPPER_HDR_ID," +
							"SHD_SCAC_TX," +
							"SHD_PUBLISH_TS," +
							"SHD_STATUS_CD," +
							"SHIP_ARRIVAL_TS," +
              "VEHICLE_NUMBER_TX," +
							"ASN_SC_ASN_ID," +
							"ASN_ID_TX," +
							"ASN_CREATE_TS," +
							"SPUR_ASN_PURPOSE_TX_TCD" ); 	

		sfrom.append( " from (" );

		// The view keeps shipper headers with status 'C' and active facilities and buyer suppliers
		// (record status 1). Through the correlated max subquery it keeps only the highest
		// sc_asn_id per shipper header: a header with ASNs 7 and 9 yields one row, for ASN 9.
		sfrom.append( 
			"SELECT " +
			"ebs.ez_Buyer_Supplier_id as ez_Buyer_Supplier_id, eb.ez_buyer_id as ez_buyer_id, ef.ez_facility_id as ez_facility_id, est.ez_ship_to_id as ez_ship_to_id, efs.ez_facility_supplier_id as ez_facility_supplier_id, ebs.ez_supplier_id as ez_supplier_id, esa.ez_ship_from_id as ez_ship_from_id, " +
			"eb.buyer_nm as buyer_nm, ebs.buyer_supplier_nm as buyer_supplier_nm, ef.facility_nm as facility_nm, est.ship_to_nm as ship_to_nm, " +
			"shd.shipper_id_tx as shd_shipper_id_tx, shd.ship_ts as shd_ship_ts , shd.dock as shd_dock, shd.sc_shipper_hdr_id as shd_shipper_hdr_id, shd.scac_tx as shd_scac_tx, shd.publish_ts as shd_publish_ts, shd.status_cd as shd_status_cd, shd.ship_arrival_ts as ship_arrival_ts, shd.VEHICLE_NUMBER_TX, " +
			"asn.sc_asn_id as asn_sc_asn_id, asn.ASN_ID_TX, asn.create_ts as asn_create_ts, spur.asn_purpose_tx_tcd as spur_asn_purpose_tx_tcd " +
			"FROM " +
				"sc_asn asn, sc_asn_purpose spur, sc_shipper_hdr shd, ez_ship_assn esa, ez_facility_supplier efs, ez_ship_to est, ez_buyer_supplier ebs, ez_facility ef, ez_buyer eb " +
			"WHERE " +
				"asn.sc_asn_purpose_id = spur.sc_asn_purpose_id " +
				"AND shd.ez_ship_assn_id = esa.ez_ship_assn_id " +
				"AND esa.EZ_FACILITY_SUPPLIER_ID = efs.EZ_FACILITY_SUPPLIER_ID " +
				"AND esa.EZ_SHIP_TO_ID = est.ez_ship_to_id " +
				"AND efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id " +
				"AND est.EZ_FACILITY_ID = ef.ez_facility_id " +
				"AND ef.EZ_BUYER_ID = eb.ez_buyer_id " +
				"AND shd.STATUS_CD = 'C' " +
				"AND asn.sc_asn_id = ( select max(sc_asn_id) from sc_asn asn1 where asn1.sc_shipper_hdr_id = shd.sc_shipper_hdr_id ) " +
				"AND ef.ez_record_status_id = 1 " +
				"AND ebs.ez_record_status_id = 1 " +
			") x " 
			);
			// Runs after the view is closed and named, so the lock text trails the whole
			// statement; with the override above this adds only two spaces.
			sfrom.append(getLockStrategy());

		return sfrom;

	}

	/**
	 * Counts the rows of the same inner view. SQL Server requires an alias on a derived table,
	 * hence the trailing x, which the Oracle class's count query omits.
	 */
	protected StringBuffer selectCount()
	{
		// count('1') counts every row because the literal is never null.
		StringBuffer sfrom = new StringBuffer( "select count('1') from " );
		return sfrom.append( 
		"( SELECT " +
		"ebs.ez_Buyer_Supplier_id as ez_Buyer_Supplier_id, eb.ez_buyer_id as ez_buyer_id, ef.ez_facility_id as ez_facility_id, est.ez_ship_to_id as ez_ship_to_id, efs.ez_facility_supplier_id as ez_facility_supplier_id, ebs.ez_supplier_id as ez_supplier_id, esa.ez_ship_from_id as ez_ship_from_id, " +
		"eb.buyer_nm as buyer_nm, ebs.buyer_supplier_nm as buyer_supplier_nm, ef.facility_nm as facility_nm, est.ship_to_nm as ship_to_nm, " +
		"shd.shipper_id_tx as shd_shipper_id_tx, shd.ship_ts as shd_ship_ts , shd.dock as shd_dock, shd.sc_shipper_hdr_id as shd_shipper_hdr_id, shd.scac_tx as shd_scac_tx, shd.publish_ts as shd_publish_ts, shd.status_cd as shd_status_cd, shd.ship_arrival_ts as ship_arrival_ts, shd.VEHICLE_NUMBER_TX, " +
		"asn.sc_asn_id as asn_sc_asn_id, asn.ASN_ID_TX, asn.create_ts as asn_create_ts, spur.asn_purpose_tx_tcd as spur_asn_purpose_tx_tcd " +
		"FROM " +
		 "sc_asn asn, sc_asn_purpose spur, sc_shipper_hdr shd, ez_ship_assn esa, ez_facility_supplier efs, ez_ship_to est, ez_buyer_supplier ebs, ez_facility ef, ez_buyer eb " +
		"WHERE " +
		 "asn.sc_asn_purpose_id = spur.sc_asn_purpose_id " +
		 "AND shd.ez_ship_assn_id = esa.ez_ship_assn_id " +
		 "AND esa.EZ_FACILITY_SUPPLIER_ID = efs.EZ_FACILITY_SUPPLIER_ID " +
		 "AND esa.EZ_SHIP_TO_ID = est.ez_ship_to_id " +
		 "AND efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id " +
		 "AND est.EZ_FACILITY_ID = ef.ez_facility_id " +
		 "AND ef.EZ_BUYER_ID = eb.ez_buyer_id " +
		 "AND shd.STATUS_CD = 'C' " +
		 "AND asn.sc_asn_id = ( select max(sc_asn_id) from sc_asn asn1 where asn1.sc_shipper_hdr_id = shd.sc_shipper_hdr_id ) " +
		 "AND ef.ez_record_status_id = 1 " +
		 "AND ebs.ez_record_status_id = 1 " +  
		 "  ) x " );
	}
}
