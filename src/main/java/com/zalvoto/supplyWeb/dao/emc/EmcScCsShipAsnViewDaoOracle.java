/*
 * Builds the Oracle SQL for a flattened view of advance ship notices, where each row pairs an ASN
 * with its shipper header and the buyer, facility, ship-to and supplier records reached through
 * the shipment association. The class overrides the selectFrom and selectCount builders of
 * EmcScCsShipAsnViewDaoImpl. Both wrap the same eight-table inner join in an inline view. Only
 * selectFrom appends the inherited getLockStrategy text.
 */
package com.zalvoto.supplyWeb.dao.emc;

public class EmcScCsShipAsnViewDaoOracle extends EmcScCsShipAsnViewDaoImpl {

	/**
	 * @return the ASN shipment view columns selected from the joined shipper, ASN and buyer/supplier tables
	 */
	protected StringBuffer selectFrom() {
		
		// Each outer name is an alias from the inner SELECT, so renaming an inner alias breaks
		// this list. VEHICLE_NUMBER_TX, ASN_ID_TX and SC_ASN_ID are not aliased and resolve by
		// their bare column names. Oracle folds unquoted identifiers, so the upper-case names
		// match the lower-case aliases.
		StringBuffer sfrom = new StringBuffer("select EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_FACILITY_SUPPLIER_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,SHD_DOCK,SHD_SHIPPER_HDR_ID,SHP_SHIPPER_ID_TX,SHD_SCAC_TX,SHD_PUBLISH_TS,SHIP_ARRIVAL_TS,VEHICLE_NUMBER_TX,ASN_ID_TX,SC_ASN_ID,ASN_CREATE_TS");
		
		// Every join is an inner equality in the WHERE clause. An ASN with no matching shipper
		// header, association, facility supplier, ship-to, buyer-supplier, facility or buyer
		// yields no row. The lock text is appended straight after the alias x, with no space
		// between them.
		sfrom
		.append(" from (")
		.append("SELECT ebs.ez_buyer_supplier_id as ez_buyer_supplier_id, eb.ez_buyer_id as ez_buyer_id, ef.ez_facility_id as ez_facility_id, est.ez_ship_to_id as ez_ship_to_id, efs.ez_facility_supplier_id as ez_facility_supplier_id, ebs.ez_supplier_id as ez_supplier_id, esa.ez_ship_from_id as ez_ship_from_id, shd.dock as shd_dock, shd.shipper_id_tx as shp_shipper_id_tx, shd.sc_shipper_hdr_id as shd_shipper_hdr_id, shd.scac_tx as shd_scac_tx, shd.publish_ts as shd_publish_ts, shd.ship_arrival_ts as ship_arrival_ts, shd.VEHICLE_NUMBER_TX, asn.ASN_ID_TX, asn.sc_asn_id, asn.create_ts as asn_create_ts ")
		.append("FROM sc_asn asn, sc_shipper_hdr shd, ez_ship_assn esa, ez_facility_supplier efs, ez_ship_to est, ez_buyer_supplier ebs, ez_facility ef, ez_buyer eb ")
		.append("WHERE shd.sc_shipper_hdr_id = asn.sc_shipper_hdr_id and shd.ez_ship_assn_id = esa.ez_ship_assn_id and esa.EZ_FACILITY_SUPPLIER_ID = efs.ez_facility_supplier_id and esa.EZ_SHIP_TO_ID = est.ez_ship_to_id and efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id and est.EZ_FACILITY_ID = ef.ez_facility_id and ef.EZ_BUYER_ID = eb.ez_buyer_id ) x")
		.append(getLockStrategy());

		return sfrom;
		
	}

	/**
	 * @return a count('1') over the same joined ASN shipment view
	 */
	protected StringBuffer selectCount() {
		
		// The join and its conditions are copied verbatim from selectFrom, so a change to one must
		// also be made to the other to keep counts and rows in step. No alias or lock text follows
		// the inline view here.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		
		sfrom
		.append(" ( SELECT ebs.ez_buyer_supplier_id as ez_buyer_supplier_id, eb.ez_buyer_id as ez_buyer_id, ef.ez_facility_id as ez_facility_id, est.ez_ship_to_id as ez_ship_to_id, efs.ez_facility_supplier_id as ez_facility_supplier_id, ebs.ez_supplier_id as ez_supplier_id, esa.ez_ship_from_id as ez_ship_from_id, shd.dock as shd_dock, shd.shipper_id_tx as shp_shipper_id_tx, shd.sc_shipper_hdr_id as shd_shipper_hdr_id, shd.scac_tx as shd_scac_tx, shd.publish_ts as shd_publish_ts, shd.ship_arrival_ts as ship_arrival_ts, shd.VEHICLE_NUMBER_TX, asn.ASN_ID_TX, asn.sc_asn_id, asn.create_ts as asn_create_ts ")
		.append("FROM sc_asn asn, sc_shipper_hdr shd, ez_ship_assn esa, ez_facility_supplier efs, ez_ship_to est, ez_buyer_supplier ebs, ez_facility ef, ez_buyer eb ")
		.append("WHERE shd.sc_shipper_hdr_id = asn.sc_shipper_hdr_id and shd.ez_ship_assn_id = esa.ez_ship_assn_id and esa.EZ_FACILITY_SUPPLIER_ID = efs.ez_facility_supplier_id and esa.EZ_SHIP_TO_ID = est.ez_ship_to_id and efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id and est.EZ_FACILITY_ID = ef.ez_facility_id and ef.EZ_BUYER_ID = eb.ez_buyer_id )");
		
		return sfrom;
		
	}
	
	
}
