/*
 * Supplies the SQL Server SQL for the container list: the same three-table join of line items,
 * detail containers and buyer containers, wrapped as a derived table and read through the
 * base-class load, filter and count logic.
 */
package com.zalvoto.supplyWeb.dao.sc;

/**
 * Data access implementation for ScDetailContainerListView objects for SQL Server
 */
public class ScDetailContainerListViewDaoSqlServer extends ScDetailContainerListViewDaoImpl {    
    /**
     * Replaces the suffix appended after the derived-table alias with two spaces.
     */
    public String getLockStrategy() {
        return "  ";
    }


    /**
     * The outer column order must match the positional reads in loadCollection; the derived table
     * is aliased x, and the lock suffix follows it.
     */
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer(
            "select SC_SHIPPER_LINE_ITEM_ID,SC_SHIPPER_DTL_CONTAINER_ID,SC_SHIPPER_MSTR_CONTAINER_ID,TARE_WGT_NO,LOT_NBR_TX,SERIAL_NO_TX,UNITS_PER_CONTAINER,BC_LABEL_DATA_ID,CONTAINER_CD,PT_BUYER_CONTAINER_ID");
	        sfrom.append(" from (");
    		sfrom.append("SELECT sli.sc_shipper_line_item_id, dtl.sc_shipper_dtl_container_id, dtl.sc_shipper_mstr_container_id, dtl.tare_wgt_no, dtl.lot_nbr_tx, dtl.serial_no_tx, dtl.UNITS_PER_CONTAINER, dtl.bc_label_data_id, cont.CONTAINER_CD, cont.pt_buyer_container_id FROM SC_SHIPPER_LINE_ITEM sli, SC_SHIPPER_DTL_CONTAINER dtl, PT_BUYER_CONTAINER cont WHERE dtl.sc_shipper_line_item_id = sli.sc_shipper_line_item_id AND dtl.pt_buyer_container_id = cont.pt_buyer_container_id");
        sfrom.append(" ) x ");
		sfrom.append(getLockStrategy());
        return sfrom;
    }

    /**
     * SQL Server requires an alias on a derived table in FROM, so the counted join is also aliased
     * x; filters are appended after it, and no order-by is ever added.
     */
    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
 		sfrom.append("( ");		
    	sfrom.append("SELECT sli.sc_shipper_line_item_id, dtl.sc_shipper_dtl_container_id, dtl.sc_shipper_mstr_container_id, dtl.tare_wgt_no, dtl.lot_nbr_tx, dtl.serial_no_tx, dtl.UNITS_PER_CONTAINER, dtl.bc_label_data_id, cont.CONTAINER_CD, cont.pt_buyer_container_id FROM SC_SHIPPER_LINE_ITEM sli, SC_SHIPPER_DTL_CONTAINER dtl, PT_BUYER_CONTAINER cont WHERE dtl.sc_shipper_line_item_id = sli.sc_shipper_line_item_id AND dtl.pt_buyer_container_id = cont.pt_buyer_container_id");
        sfrom.append("   ) x ");
		return sfrom;
    }
}
