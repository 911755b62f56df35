/*
 * Supplies the Oracle SQL for the container list: a three-way join of shipper line items, detail
 * containers and buyer containers. The join is wrapped as a derived table, so filters and sorts
 * can use the plain outer column names.
 */
package com.zalvoto.supplyWeb.dao.sc;

/**
 * Data access implementation for ScDetailContainerListView objects for oracle
 */
public class ScDetailContainerListViewDaoOracle extends ScDetailContainerListViewDaoImpl {    
    /**
     * The outer select list fixes the column order that loadCollection reads by position. The join
     * keeps only detail containers that match both a line item and a buyer container.
     */
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer(
            "select SC_SHIPPER_LINE_ITEM_ID,SC_SHIPPER_DTL_CONTAINER_ID,SC_SHIPPER_MSTR_CONTAINER_ID,TARE_WGT_NO,LOT_NBR_TX,SERIAL_NO_TX,UNITS_PER_CONTAINER,BC_LABEL_DATA_ID,CONTAINER_CD,PT_BUYER_CONTAINER_ID");
	        sfrom.append(" from (");
    		sfrom.append("SELECT sli.sc_shipper_line_item_id, dtl.sc_shipper_dtl_container_id, dtl.sc_shipper_mstr_container_id, dtl.tare_wgt_no, dtl.lot_nbr_tx, dtl.serial_no_tx, dtl.UNITS_PER_CONTAINER, dtl.bc_label_data_id, cont.CONTAINER_CD, cont.pt_buyer_container_id FROM SC_SHIPPER_LINE_ITEM sli, SC_SHIPPER_DTL_CONTAINER dtl, PT_BUYER_CONTAINER cont WHERE dtl.sc_shipper_line_item_id = sli.sc_shipper_line_item_id AND dtl.pt_buyer_container_id = cont.pt_buyer_container_id");

        sfrom.append(" ) x");
        
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    /**
     * Counts the rows of the same join; here the derived table has no alias and no lock suffix is
     * appended.
     */
    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
 		sfrom.append(" ( ");		
    	sfrom.append("SELECT sli.sc_shipper_line_item_id, dtl.sc_shipper_dtl_container_id, dtl.sc_shipper_mstr_container_id, dtl.tare_wgt_no, dtl.lot_nbr_tx, dtl.serial_no_tx, dtl.UNITS_PER_CONTAINER, dtl.bc_label_data_id, cont.CONTAINER_CD, cont.pt_buyer_container_id FROM SC_SHIPPER_LINE_ITEM sli, SC_SHIPPER_DTL_CONTAINER dtl, PT_BUYER_CONTAINER cont WHERE dtl.sc_shipper_line_item_id = sli.sc_shipper_line_item_id AND dtl.pt_buyer_container_id = cont.pt_buyer_container_id");
        sfrom.append(" )");
        return sfrom;
    }

}
