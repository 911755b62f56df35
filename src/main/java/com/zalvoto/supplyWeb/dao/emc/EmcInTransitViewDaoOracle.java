/*
 * Builds the Oracle SQL text for an in-transit shipment view. The query is an outer select of 24
 * named columns over an inline view that joins ASNs, their purpose, shipper headers, ship
 * associations, facility suppliers, ship-tos, buyer suppliers, facilities and buyers. selectFrom
 * returns the row query with the inherited lock text appended. selectCount wraps a copy of the
 * same inline view in a count, so the join and filter clauses of both methods must stay identical
 * for a count to match the rows a query returns.
 */
package com.zalvoto.supplyWeb.dao.emc;

/**
 * Defines only the two query builders; getLockStrategy and everything else it uses comes from
 * EmcInTransitViewDaoImpl.
 */
public class EmcInTransitViewDaoOracle extends EmcInTransitViewDaoImpl {
	protected StringBuffer selectFrom() {
		// The outer list names the inner view's aliases. Oracle folds unquoted names to upper
		// case, so VEHICLE_NUMBER_TX and ASN_ID_TX still resolve even though the inner select
		// leaves them unaliased. A column added to the inner select reaches the result only if it
		// is also listed here.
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
						  "SPUR_ASN_PURPOSE_TX_TCD");
		sfrom.append( " from (" );

  	// Only shipper headers with status 'C' and only active facilities and buyer suppliers (record
  	// status 1) pass. The correlated max subquery keeps one ASN per shipper header: a header with
  	// ASNs 10, 12 and 15 yields only the row for ASN 15.
  	sfrom.append (
    "select ebs.ez_Buyer_Supplier_id as ez_Buyer_Supplier_id, eb.ez_buyer_id as ez_buyer_id, ef.ez_facility_id as ez_facility_id, est.ez_ship_to_id as ez_ship_to_id, efs.ez_facility_supplier_id as ez_facility_supplier_id, ebs.ez_supplier_id as ez_supplier_id, esa.ez_ship_from_id as ez_ship_from_id, "     +
    "eb.buyer_nm as buyer_nm, ebs.buyer_supplier_nm as buyer_supplier_nm, ef.facility_nm as facility_nm, est.ship_to_nm as ship_to_nm, "                   +
    "shd.shipper_id_tx as shd_shipper_id_tx, shd.ship_ts as shd_ship_ts , shd.dock as shd_dock, shd.sc_shipper_hdr_id as shd_shipper_hdr_id, shd.scac_tx as shd_scac_tx, shd.publish_ts as shd_publish_ts, shd.status_cd as shd_status_cd, shd.ship_arrival_ts as ship_arrival_ts, shd.VEHICLE_NUMBER_TX, " +
    "asn.sc_asn_id as asn_sc_asn_id, asn.ASN_ID_TX, asn.create_ts as asn_create_ts, spur.asn_purpose_tx_tcd as spur_asn_purpose_tx_tcd "    +
    "from sc_asn asn, sc_asn_purpose spur, sc_shipper_hdr shd, ez_ship_assn esa, ez_facility_supplier efs, ez_ship_to est, ez_buyer_supplier ebs, ez_facility ef, ez_buyer eb "  +
    "where asn.sc_asn_purpose_id = spur.sc_asn_purpose_id "   +
    "and shd.ez_ship_assn_id = esa.ez_ship_assn_id "          +
    "and esa.EZ_FACILITY_SUPPLIER_ID = efs.EZ_FACILITY_SUPPLIER_ID "  +
    "and esa.EZ_SHIP_TO_ID = est.ez_ship_to_id "              +
    "and efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id "         +
    "and est.EZ_FACILITY_ID = ef.ez_facility_id "             +
    "and ef.EZ_BUYER_ID = eb.ez_buyer_id "                    +
    "and shd.STATUS_CD = 'C' "                                +
    "and asn.sc_asn_id = ( select max(sc_asn_id) from sc_asn asn1 where asn1.sc_shipper_hdr_id = shd.sc_shipper_hdr_id ) " +
    "and ef.ez_record_status_id = 1 " +
    "and ebs.ez_record_status_id = 1 " +
    ") x" );

	// The lock text is appended straight after the alias x with no separator, so any non-empty
	// value must begin with its own space.
	sfrom.append(getLockStrategy());

		return sfrom;
	}

	/**
	 * Counts the rows selectFrom would return, without the outer column list or the lock text. The
	 * inner query is a copy, so edits to the joins or filters in selectFrom must be repeated here.
	 */
	protected StringBuffer selectCount()
	{
		// count('1') counts every row, since the literal is never null.
		StringBuffer sfrom = new StringBuffer( "select count('1') from " );
		// Oracle accepts an inline view with no alias, so this one is left unnamed.
		return sfrom.append( 
		" ( select ebs.ez_Buyer_Supplier_id as ez_Buyer_Supplier_id, eb.ez_buyer_id as ez_buyer_id, ef.ez_facility_id as ez_facility_id, est.ez_ship_to_id as ez_ship_to_id, efs.ez_facility_supplier_id as ez_facility_supplier_id, ebs.ez_supplier_id as ez_supplier_id, esa.ez_ship_from_id as ez_ship_from_id, " +
		"eb.buyer_nm as buyer_nm, ebs.buyer_supplier_nm as buyer_supplier_nm, ef.facility_nm as facility_nm, est.ship_to_nm as ship_to_nm, " +
		"shd.shipper_id_tx as shd_shipper_id_tx, shd.ship_ts as shd_ship_ts , shd.dock as shd_dock, shd.sc_shipper_hdr_id as shd_shipper_hdr_id, shd.scac_tx as shd_scac_tx, shd.publish_ts as shd_publish_ts, shd.status_cd as shd_status_cd, shd.ship_arrival_ts as ship_arrival_ts, shd.VEHICLE_NUMBER_TX, " +
		"asn.sc_asn_id as asn_sc_asn_id, asn.ASN_ID_TX, asn.create_ts as asn_create_ts, spur.asn_purpose_tx_tcd as spur_asn_purpose_tx_tcd " +
		"from sc_asn asn, sc_asn_purpose spur, sc_shipper_hdr shd, ez_ship_assn esa, ez_facility_supplier efs, ez_ship_to est, ez_buyer_supplier ebs, ez_facility ef, ez_buyer eb " +
		"where asn.sc_asn_purpose_id = spur.sc_asn_purpose_id " +
		"and shd.ez_ship_assn_id = esa.ez_ship_assn_id " +
		"and esa.EZ_FACILITY_SUPPLIER_ID = efs.EZ_FACILITY_SUPPLIER_ID " +
		"and esa.EZ_SHIP_TO_ID = est.ez_ship_to_id " +
		"and efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id " +
		"and est.EZ_FACILITY_ID = ef.ez_facility_id " +
		"and ef.EZ_BUYER_ID = eb.ez_buyer_id " +
		"and shd.STATUS_CD = 'C' " +
		"and asn.sc_asn_id = ( select max(sc_asn_id) from sc_asn asn1 where asn1.sc_shipper_hdr_id = shd.sc_shipper_hdr_id ) " +
		"and ef.ez_record_status_id = 1 " +
		"and ebs.ez_record_status_id = 1 " +   
		")" );
	}
}
