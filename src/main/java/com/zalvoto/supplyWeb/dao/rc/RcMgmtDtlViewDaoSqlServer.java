/*
 * Builds the SQL Server text for reading receipt detail rows and for counting them. Both
 * statements wrap the same join in a derived table named x. That join links receipt header,
 * receipt detail, part master, facility supplier and buyer supplier, and outer-joins shipper
 * header, ship association and ship-from. The row query ends with the lock strategy string, which
 * here is only blanks, so no locking clause is added. The count query appends no lock strategy.
 */
package com.zalvoto.supplyWeb.dao.rc;

/**Class {@code RcMgmtDtlViewDaoSqlServer} supplies the SQL Server select
   statements for the receipt detail view. The results are not locked
   after loading.
*/
public class RcMgmtDtlViewDaoSqlServer extends RcMgmtDtlViewDaoImpl{

  //-------------------------- OVERRIDDEN METHODS --------------------------
  @Override
  public String getLockStrategy() {
    // don't lock after select
    return "  ";
  }

  /**
   * Returns the full row query: an outer select listing column names, then the join as a derived
   * table. The outer list reads columns of x, so each name must match an alias or column inside,
   * such as SH_DOCK for ssh.DOCK and RH_DOCK for rrd.DOCK_TX. A name with no match there makes the
   * statement fail.
   */
  @Override
  protected StringBuffer selectFrom(){
    // define the select clause
    StringBuffer sfrom = new
        StringBuffer(
        "select EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_SUPPLIER_ID,EZ_SHIP_TO_ID,RC_RECEIPT_HDR_ID,RECEIPT_NO_TX,RECEIPT_TS,SC_SHIPPER_HDR_ID,SH_SHIPPER_ID_TX,RH_SHIPPER_ID_TX,RC_RECEIPT_DTL_ID,BUYER_PART_NO_TX,PT_BUYER_PART_MSTR_ID,SH_DOCK,RH_DOCK,VEHICLE_TYPE_TX,TRANSPORTATION_METHOD_TX,SH_VEHICLE_NUMBER_TX,RH_VEHICLE_NUMBER_TX,SH_SCAC_TX,RH_SCAC_TX,MODEL_ID,ENG_LEVEL_TX,PULL_SIGNAL_TX,PO_NUM_TX,ASN_QTY_AM,QTY_RECEIVED_AM,QTY_ACCEPTED_AM,QTY_REJECTED_AM,REASON_TX,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,FF_VALUE_CD");
    // SQL Server requires a derived table to carry an alias, hence the closing x. Wrapping the
    // join also lets any text added after this buffer use the aliased names instead of
    // table-qualified ones.
    sfrom.append(" from (");
    // The left joins keep a receipt whose header has no shipper; its shipper columns and
    // EZ_SHIP_FROM_ID then come back null. The comma-listed tables are inner-joined through the
    // WHERE equalities. So a detail with no matching part master, or a header with no facility
    // supplier, is dropped from the result.
    sfrom.append(
        "SELECT efs.EZ_FACILITY_ID, efs.EZ_BUYER_SUPPLIER_ID, efs.EZ_FACILITY_SUPPLIER_ID, " +
        "rrh.EZ_SHIP_TO_ID, " +
        "rrh.RC_RECEIPT_HDR_ID, rrh.RECEIPT_NO_TX, rrh.RECEIPT_TS, " +
        "ssh.SC_SHIPPER_HDR_ID, ssh.SHIPPER_ID_TX AS SH_SHIPPER_ID_TX, " +
        "rrh.SHIPPER_ID_TX AS RH_SHIPPER_ID_TX, " +
        "rrd.RC_RECEIPT_DTL_ID, part.BUYER_PART_NO_TX, part.pt_buyer_part_mstr_id, " +
        "ssh.DOCK AS SH_DOCK, rrd.DOCK_TX AS RH_DOCK, " +
        "rrh.VEHICLE_TYPE_TX, rrh.TRANSPORTATION_METHOD_TX, " +
        "ssh.VEHICLE_NUMBER_TX AS SH_VEHICLE_NUMBER_TX, rrh.VEHICLE_NO_TX AS RH_VEHICLE_NUMBER_TX, " +
        "ssh.SCAC_TX AS SH_SCAC_TX, rrh.SCAC_TX AS RH_SCAC_TX, " +
        "rrd.MODEL_ID, rrd.ENG_LEVEL_TX, rrd.PULL_SIGNAL_TX, rrd.PO_NUM_TX, " +
        "rrd.ASN_QTY_AM, rrd.QTY_RECEIVED_AM, rrd.QTY_ACCEPTED_AM, rrd.QTY_REJECTED_AM, " +
        "rrd.REASON_TX, ebs.EZ_SUPPLIER_ID, esf.EZ_SHIP_FROM_ID, " +
        "rrh.FF_VALUE_CD " +
        "FROM EZ_FACILITY_SUPPLIER efs, RC_RECEIPT_HDR rrh left join SC_SHIPPER_HDR ssh on rrh.sc_shipper_hdr_id = ssh.sc_shipper_hdr_id " +
        "left join EZ_SHIP_ASSN assn on ssh.ez_ship_assn_id = assn.ez_ship_assn_id left join EZ_SHIP_FROM esf on assn.ez_ship_from_id = esf.ez_ship_from_id, " +
        "RC_RECEIPT_DTL rrd, pt_buyer_part_mstr part, EZ_BUYER_SUPPLIER ebs " +
        "WHERE rrd.rc_receipt_hdr_id = rrh.rc_receipt_hdr_id " +
        "AND rrd.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id " +
        "AND rrh.ez_facility_supplier_id = efs.ez_facility_supplier_id " +
        "AND efs.ez_buyer_supplier_id = ebs.ez_buyer_supplier_id " +
        ") x ");
    // Appended after the alias, where a locking hint would follow the table; with the two blanks
    // returned above the text only gains whitespace.
    sfrom.append(getLockStrategy());
    return sfrom;

  }

  /**
   * Counts the rows the row query would return, because the inner select is a copy of the one in
   * selectFrom. A change to the joins or conditions there must be repeated here, or the count and
   * the loaded rows will disagree.
   */
  @Override
  protected StringBuffer selectCount(){
    // define the count clause
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    // count('1') counts every row, since the constant is never null.
    sfrom.append(
        "( SELECT efs.EZ_FACILITY_ID, efs.EZ_BUYER_SUPPLIER_ID, efs.EZ_FACILITY_SUPPLIER_ID, " +
        "rrh.EZ_SHIP_TO_ID, " +
        "rrh.RC_RECEIPT_HDR_ID, rrh.RECEIPT_NO_TX, rrh.RECEIPT_TS, " +
        "ssh.SC_SHIPPER_HDR_ID, ssh.SHIPPER_ID_TX AS SH_SHIPPER_ID_TX, " +
        "rrh.SHIPPER_ID_TX AS RH_SHIPPER_ID_TX, " +
        "rrd.RC_RECEIPT_DTL_ID, part.BUYER_PART_NO_TX, part.pt_buyer_part_mstr_id, " +
        "ssh.DOCK AS SH_DOCK, rrd.DOCK_TX AS RH_DOCK, " +
        "rrh.VEHICLE_TYPE_TX, rrh.TRANSPORTATION_METHOD_TX, " +
        "ssh.VEHICLE_NUMBER_TX AS SH_VEHICLE_NUMBER_TX, rrh.VEHICLE_NO_TX AS RH_VEHICLE_NUMBER_TX, " +
        "ssh.SCAC_TX AS SH_SCAC_TX, rrh.SCAC_TX AS RH_SCAC_TX, " +
        "rrd.MODEL_ID, rrd.ENG_LEVEL_TX, rrd.PULL_SIGNAL_TX, rrd.PO_NUM_TX, " +
        "rrd.ASN_QTY_AM, rrd.QTY_RECEIVED_AM, rrd.QTY_ACCEPTED_AM, rrd.QTY_REJECTED_AM, " +
        "rrd.REASON_TX, ebs.EZ_SUPPLIER_ID, esf.EZ_SHIP_FROM_ID, " +
        "rrh.FF_VALUE_CD " +
        "FROM EZ_FACILITY_SUPPLIER efs, RC_RECEIPT_HDR rrh left join SC_SHIPPER_HDR ssh on rrh.sc_shipper_hdr_id = ssh.sc_shipper_hdr_id " +
        "left join EZ_SHIP_ASSN assn on ssh.ez_ship_assn_id = assn.ez_ship_assn_id left join EZ_SHIP_FROM esf on assn.ez_ship_from_id = esf.ez_ship_from_id, " +
        "RC_RECEIPT_DTL rrd, pt_buyer_part_mstr part, EZ_BUYER_SUPPLIER ebs " +
        "WHERE rrd.rc_receipt_hdr_id = rrh.rc_receipt_hdr_id " +
        "AND rrd.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id " +
        "AND rrh.ez_facility_supplier_id = efs.ez_facility_supplier_id " +
        "AND efs.ez_buyer_supplier_id = ebs.ez_buyer_supplier_id " +
        "  ) x ");
    // Unlike selectFrom, nothing from getLockStrategy is appended to this statement.
    return sfrom;
  }
}
