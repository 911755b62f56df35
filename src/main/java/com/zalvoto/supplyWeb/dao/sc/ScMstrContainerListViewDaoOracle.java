/*
 * Supplies the Oracle SQL for the container list. selectFrom is an outer select of eleven columns,
 * in the order loadCollection reads them, over a derived table x that joins shipper line items,
 * detail containers, master containers and buyer containers with DISTINCT. Filters and sort keys
 * are appended after the derived table, so they refer to its output column names. selectCount
 * wraps the same join in count('1'), so a filtered count matches what selectFrom returns for the
 * same filter.
 */
package com.zalvoto.supplyWeb.dao.sc;

/** Implementation of ScMstrContainerListViewDaoImpl for Oracle database systems. */
public class ScMstrContainerListViewDaoOracle extends ScMstrContainerListViewDaoImpl {
  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer(
      "select SC_SHIPPER_MSTR_CONTAINER_ID,SC_SHIPPER_LINE_ITEM_ID,SC_MASTER_MIX_ID,TARE_WGT_NO,LOT_NBR_TX,SERIAL_NO_TX,UNITS_PER_CONTAINER,CONTAINER_TYPE_CD,BC_LABEL_DATA_ID,CONTAINER_CD,PT_BUYER_CONTAINER_ID"
        + " from (");
    sfrom.append(
        "SELECT DISTINCT dtl.sc_shipper_mstr_container_id, sli.sc_shipper_line_item_id, "
      + "mstr.sc_master_mix_id, mstr.tare_wgt_no, mstr.lot_nbr_tx, mstr.serial_no_tx, mstr.UNITS_PER_CONTAINER, " 
      + "mstr.CONTAINER_TYPE_CD, mstr.bc_label_data_id, cont.CONTAINER_CD, cont.pt_buyer_container_id "
      + "FROM SC_SHIPPER_LINE_ITEM sli, SC_SHIPPER_DTL_CONTAINER dtl, SC_SHIPPER_MSTR_CONTAINER mstr, PT_BUYER_CONTAINER cont "
      + "WHERE dtl.sc_shipper_line_item_id = sli.sc_shipper_line_item_id "
      + "AND dtl.sc_shipper_mstr_container_id = mstr.sc_shipper_mstr_container_id "
      + "AND mstr.pt_buyer_container_id = cont.pt_buyer_container_id " 
      + ") x");
    // The lock strategy text, a single space from the base class, ends the statement before the
    // caller appends the where clause or order-by.
    sfrom.append(getLockStrategy());
    return sfrom;
  }

  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer(
        "select count('1') from "); 
    // This derived table has no alias, unlike the one in selectFrom, because the count refers to
    // none of its columns.
    return sfrom.append(" ( SELECT DISTINCT dtl.sc_shipper_mstr_container_id, " 
    + "sli.sc_shipper_line_item_id, " 
    + "mstr.sc_master_mix_id, mstr.tare_wgt_no, mstr.lot_nbr_tx, mstr.serial_no_tx, mstr.UNITS_PER_CONTAINER, " 
    + "mstr.CONTAINER_TYPE_CD, mstr.bc_label_data_id, cont.CONTAINER_CD, cont.pt_buyer_container_id " 
    + "FROM SC_SHIPPER_LINE_ITEM sli, SC_SHIPPER_DTL_CONTAINER dtl, SC_SHIPPER_MSTR_CONTAINER mstr, PT_BUYER_CONTAINER cont " 
    + "WHERE dtl.sc_shipper_line_item_id = sli.sc_shipper_line_item_id " 
    + "AND dtl.sc_shipper_mstr_container_id = mstr.sc_shipper_mstr_container_id " 
    + "AND mstr.pt_buyer_container_id = cont.pt_buyer_container_id )");
  }

  
}
