/*
 * Builds the SQL Server form of the same ASN shipment view SQL, overriding getLockStrategy,
 * selectFrom and selectCount of EmcScCsShipAsnViewDaoImpl. selectFrom wraps the eight-table inner
 * join of ASN, shipper header, shipment association, facility supplier, ship-to, buyer-supplier,
 * facility and buyer in a derived table x and selects seventeen columns from it. selectCount
 * counts the rows of that same join. The join text is repeated in both builders, so the two must
 * be changed together.
 */
package com.zalvoto.supplyWeb.dao.emc;

/**
 * SQL Server variant of the ASN shipment view DAO.
 */
public class EmcScCsShipAsnViewDaoSqlServer extends EmcScCsShipAsnViewDaoImpl  {

	
	/**
	 * Returns only whitespace, so selectFrom gets no locking clause; the two spaces merely pad the
	 * end of the statement.
	 */
	public String getLockStrategy() {
		return "  ";
	}
	
	
	/**
	 * @return the ASN shipment view columns selected from the joined shipper, ASN and buyer/supplier tables
	 */
	protected StringBuffer selectFrom() {
		
		// Each outer name is an inner alias, except VEHICLE_NUMBER_TX, ASN_ID_TX and SC_ASN_ID,
		// which resolve by their bare column names, so renaming an inner alias breaks this list.
		StringBuffer sfrom = new StringBuffer("select EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_FACILITY_SUPPLIER_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,SHD_DOCK,SHD_SHIPPER_HDR_ID,SHP_SHIPPER_ID_TX,SHD_SCAC_TX,SHD_PUBLISH_TS,SHIP_ARRIVAL_TS,VEHICLE_NUMBER_TX,ASN_ID_TX,SC_ASN_ID,ASN_CREATE_TS");
		
		// Rows exist only where every equality in the WHERE clause matches, so one missing related
		// record drops the ASN. Unlike the Oracle builder, a space follows x before the lock text.
		sfrom
		.append(" from (")
		.append("SELECT ebs.ez_buyer_supplier_id as ez_buyer_supplier_id, eb.ez_buyer_id as ez_buyer_id, ef.ez_facility_id as ez_facility_id, est.ez_ship_to_id as ez_ship_to_id, efs.ez_facility_supplier_id as ez_facility_supplier_id, ebs.ez_supplier_id as ez_supplier_id, esa.ez_ship_from_id as ez_ship_from_id, shd.dock as shd_dock, shd.shipper_id_tx as shp_shipper_id_tx, shd.sc_shipper_hdr_id as shd_shipper_hdr_id, shd.scac_tx as shd_scac_tx, shd.publish_ts as shd_publish_ts, shd.ship_arrival_ts as ship_arrival_ts, shd.VEHICLE_NUMBER_TX, asn.ASN_ID_TX, asn.sc_asn_id, asn.create_ts as asn_create_ts ")
		.append("FROM sc_asn asn, sc_shipper_hdr shd, ez_ship_assn esa, ez_facility_supplier efs, ez_ship_to est, ez_buyer_supplier ebs, ez_facility ef, ez_buyer eb ")
		.append("WHERE shd.sc_shipper_hdr_id = asn.sc_shipper_hdr_id and shd.ez_ship_assn_id = esa.ez_ship_assn_id and esa.EZ_FACILITY_SUPPLIER_ID = efs.ez_facility_supplier_id and esa.EZ_SHIP_TO_ID = est.ez_ship_to_id and efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id and est.EZ_FACILITY_ID = ef.ez_facility_id and ef.EZ_BUYER_ID = eb.ez_buyer_id ) x ")
		.append(getLockStrategy());
		
		return sfrom;
		
	}

	/**
	 * @return a count('1') over the same joined ASN shipment view
	 */
	protected StringBuffer selectCount() {
		
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		
		// SQL Server rejects a derived table without an alias, which is why x is appended here
		// even though the count never refers to it.
		sfrom
		.append("( SELECT ebs.ez_buyer_supplier_id as ez_buyer_supplier_id, eb.ez_buyer_id as ez_buyer_id, ef.ez_facility_id as ez_facility_id, est.ez_ship_to_id as ez_ship_to_id, efs.ez_facility_supplier_id as ez_facility_supplier_id, ebs.ez_supplier_id as ez_supplier_id, esa.ez_ship_from_id as ez_ship_from_id, shd.dock as shd_dock, shd.shipper_id_tx as shp_shipper_id_tx, shd.sc_shipper_hdr_id as shd_shipper_hdr_id, shd.scac_tx as shd_scac_tx, shd.publish_ts as shd_publish_ts, shd.ship_arrival_ts as ship_arrival_ts, shd.VEHICLE_NUMBER_TX, asn.ASN_ID_TX, asn.sc_asn_id, asn.create_ts as asn_create_ts ")
		.append("FROM sc_asn asn, sc_shipper_hdr shd, ez_ship_assn esa, ez_facility_supplier efs, ez_ship_to est, ez_buyer_supplier ebs, ez_facility ef, ez_buyer eb ")
		.append("WHERE shd.sc_shipper_hdr_id = asn.sc_shipper_hdr_id and shd.ez_ship_assn_id = esa.ez_ship_assn_id and esa.EZ_FACILITY_SUPPLIER_ID = efs.ez_facility_supplier_id and esa.EZ_SHIP_TO_ID = est.ez_ship_to_id and efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id and est.EZ_FACILITY_ID = ef.ez_facility_id and ef.EZ_BUYER_ID = eb.ez_buyer_id   ) ")
		.append("x ");
		
		return sfrom;
		
	}



}
