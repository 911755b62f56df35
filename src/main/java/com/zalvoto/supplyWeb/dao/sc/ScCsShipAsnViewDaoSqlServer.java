/*
 * Builds the SQL Server text of the same two queries over the nine-table join that ties each
 * sc_asn row to its purpose, shipper header, ship assignment, facility supplier, ship-to, buyer
 * supplier, facility and buyer. selectFrom projects the derived table's 25 columns and appends
 * getLockStrategy, which this class overrides to return only whitespace. selectCount counts the
 * derived table's rows. Each method repeats the inner select, so joins or columns changed in one
 * must also change in the other.
 */
package com.zalvoto.supplyWeb.dao.sc;

/**
 * Differs from the Oracle variant in its lock strategy and in naming the counted derived table x.
 */
public class ScCsShipAsnViewDaoSqlServer  extends ScCsShipAsnViewDaoImpl 
{


  // No row locking clause is appended for SQL Server.
  public String getLockStrategy()
  {
    // Two spaces rather than a clause leave the tail of selectFrom, which already ends in ') x ',
    // as plain whitespace.
    return "  " ;
  }


  /**
   * @return StringBuffer
   */
  protected StringBuffer selectFrom()
  {
    // Unaliased VEHICLE_NUMBER_TX, ASN_ID_TX and BILL_OF_LADING_NO_TX are selected outside by
    // their plain column names. The where-clause joins act as inner joins, so rows with a missing
    // link in any of the nine tables are left out.
    StringBuffer sfrom = new StringBuffer("select EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_FACILITY_SUPPLIER_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,BUYER_NM,BUYER_SUPPLIER_NM,FACILITY_NM,SHIP_TO_NM,SHD_SHIPPER_ID_TX,SHD_SHIP_TS,SHD_DOCK,SHD_SHIPPER_HDR_ID,SHD_SCAC_TX,SHD_PUBLISH_TS,SHD_STATUS_CD,SHIP_ARRIVAL_TS,VEHICLE_NUMBER_TX,ASN_SC_ASN_ID,ASN_ID_TX,ASN_CREATE_TS,SPUR_ASN_PURPOSE_TX_TCD,BILL_OF_LADING_NO_TX")
      .append(" from (")
      .append("select ebs.ez_buyer_supplier_id as ez_buyer_supplier_id, eb.ez_buyer_id as ez_buyer_id, ef.ez_facility_id as ez_facility_id, est.ez_ship_to_id as ez_ship_to_id, efs.ez_facility_supplier_id as ez_facility_supplier_id, ebs.ez_supplier_id as ez_supplier_id, esa.ez_ship_from_id as ez_ship_from_id, eb.buyer_nm as buyer_nm, ebs.buyer_supplier_nm as buyer_supplier_nm, ef.facility_nm as facility_nm, est.ship_to_nm as ship_to_nm, shd.shipper_id_tx as shd_shipper_id_tx, shd.ship_ts as shd_ship_ts , shd.dock as shd_dock, shd.sc_shipper_hdr_id as shd_shipper_hdr_id, shd.scac_tx as shd_scac_tx, shd.publish_ts as shd_publish_ts, shd.status_cd as shd_status_cd, shd.ship_arrival_ts as ship_arrival_ts, shd.VEHICLE_NUMBER_TX, asn.sc_asn_id as asn_sc_asn_id, asn.ASN_ID_TX, asn.create_ts as asn_create_ts, spur.asn_purpose_tx_tcd as spur_asn_purpose_tx_tcd, shd.BILL_OF_LADING_NO_TX from sc_asn asn, sc_asn_purpose spur, sc_shipper_hdr shd, ez_ship_assn esa, ez_facility_supplier efs, ez_ship_to est, ez_buyer_supplier ebs, ez_facility ef, ez_buyer eb where shd.sc_shipper_hdr_id = asn.sc_shipper_hdr_id and asn.sc_asn_purpose_id = spur.sc_asn_purpose_id and shd.ez_ship_assn_id = esa.ez_ship_assn_id and esa.EZ_FACILITY_SUPPLIER_ID = efs.ez_facility_supplier_id and esa.EZ_SHIP_TO_ID = est.ez_ship_to_id and efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id and est.EZ_FACILITY_ID = ef.ez_facility_id and ef.EZ_BUYER_ID = eb.ez_buyer_id ) x ")
      .append(getLockStrategy());

    // Returns a new buffer on each call, ending in the alias x plus the whitespace lock text,
    // ready for further clauses.
    return sfrom;
  }

  /**
   * @return StringBuffer
   */
  protected StringBuffer selectCount()
  {
    // count('1') counts every joined row, because the literal is never null.
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    // SQL Server rejects a derived table in FROM without an alias, hence the trailing x here that
    // the Oracle variant leaves out.
    return sfrom.append("( select ebs.ez_buyer_supplier_id as ez_buyer_supplier_id, eb.ez_buyer_id as ez_buyer_id, ef.ez_facility_id as ez_facility_id, est.ez_ship_to_id as ez_ship_to_id, efs.ez_facility_supplier_id as ez_facility_supplier_id, ebs.ez_supplier_id as ez_supplier_id, esa.ez_ship_from_id as ez_ship_from_id, eb.buyer_nm as buyer_nm, ebs.buyer_supplier_nm as buyer_supplier_nm, ef.facility_nm as facility_nm, est.ship_to_nm as ship_to_nm, shd.shipper_id_tx as shd_shipper_id_tx, shd.ship_ts as shd_ship_ts , shd.dock as shd_dock, shd.sc_shipper_hdr_id as shd_shipper_hdr_id, shd.scac_tx as shd_scac_tx, shd.publish_ts as shd_publish_ts, shd.status_cd as shd_status_cd, shd.ship_arrival_ts as ship_arrival_ts, shd.VEHICLE_NUMBER_TX, asn.sc_asn_id as asn_sc_asn_id, asn.ASN_ID_TX, asn.create_ts as asn_create_ts, spur.asn_purpose_tx_tcd as spur_asn_purpose_tx_tcd, shd.BILL_OF_LADING_NO_TX from sc_asn asn, sc_asn_purpose spur, sc_shipper_hdr shd, ez_ship_assn esa, ez_facility_supplier efs, ez_ship_to est, ez_buyer_supplier ebs, ez_facility ef, ez_buyer eb where shd.sc_shipper_hdr_id = asn.sc_shipper_hdr_id and asn.sc_asn_purpose_id = spur.sc_asn_purpose_id and shd.ez_ship_assn_id = esa.ez_ship_assn_id and esa.EZ_FACILITY_SUPPLIER_ID = efs.ez_facility_supplier_id and esa.EZ_SHIP_TO_ID = est.ez_ship_to_id and efs.EZ_BUYER_SUPPLIER_ID = ebs.ez_buyer_supplier_id and est.EZ_FACILITY_ID = ef.ez_facility_id and ef.EZ_BUYER_ID = eb.ez_buyer_id   ) x ");
  }

}
