/*
 * Supplies the Oracle SQL for a summary of loose containers per shipper header. The inner query
 * joins the header, line item, detail container, buyer container and part master tables. It keeps
 * only detail containers that have no master container. It then counts the rows in each header,
 * container, lot and lot-control group. selectFrom returns those groups as rows, and selectCount
 * returns how many groups there are.
 */
package com.zalvoto.supplyWeb.dao.sc;

/**
 * Oracle DAO implementation template for domain object "ScHdrSumLosContView".
 *
 */ 



public class ScHdrSumLosContViewDaoOracle extends ScHdrSumLosContViewDaoImpl {


    /**
     * Forms the 'from' part of the sql statement
     * @return the formed sql
     */
    protected StringBuffer selectFrom()
    {
        // Each outer column is an alias from the inner query. For example, three detail container
        // rows on the same header, container and lots become one row with TOTAL 3.
        StringBuffer sfrom =  new StringBuffer("select SC_SHIPPER_HDR_ID,CONTAINER_TX,CONTAINER_CD,DTL_LOT_NBR_TX,ITEM_LOT_NBR_TX,LOT_CONTROLLED_YN,TOTAL")
            .append(" from (")
            .append("select h.sc_shipper_hdr_id, bc.container_tx, bc.container_cd, dc.lot_nbr_tx dtl_lot_nbr_tx, li.lot_nbr_tx item_lot_nbr_tx, pt.lot_controlled_yn, count(*) as TOTAL from sc_shipper_hdr h ,sc_shipper_line_item li ,sc_shipper_dtl_container dc ,pt_buyer_container bc ,pt_buyer_part_mstr pt where h.SC_SHIPPER_HDR_ID = li.SC_SHIPPER_HDR_ID and dc.SC_SHIPPER_LINE_ITEM_ID = li.SC_SHIPPER_LINE_ITEM_ID and bc.PT_BUYER_CONTAINER_ID = dc.PT_BUYER_CONTAINER_ID and pt.pt_buyer_part_mstr_id = li.pt_buyer_part_mstr_id and dc.SC_SHIPPER_MSTR_CONTAINER_ID is null group by h.sc_shipper_hdr_id ,bc.container_tx ,bc.container_cd ,dc.lot_nbr_tx ,li.lot_nbr_tx ,pt.lot_controlled_yn ) x");
        // The superclass's lock strategy text goes directly after the derived-table alias x.
        sfrom.append(getLockStrategy());
        return sfrom;

    }

    /**
     * Forms the 'select count' sql over the grouped view.
     * @return the formed sql
     */
    protected StringBuffer selectCount()
    {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // Counts the grouped rows, so the three-row example above counts as 1. The inner query
        // must match selectFrom's, or page counts and loaded rows would disagree.
        return sfrom
            .append(" ( select h.sc_shipper_hdr_id, bc.container_tx, bc.container_cd, dc.lot_nbr_tx dtl_lot_nbr_tx, li.lot_nbr_tx item_lot_nbr_tx, pt.lot_controlled_yn, count(*) as TOTAL from sc_shipper_hdr h ,sc_shipper_line_item li ,sc_shipper_dtl_container dc ,pt_buyer_container bc ,pt_buyer_part_mstr pt where h.SC_SHIPPER_HDR_ID = li.SC_SHIPPER_HDR_ID and dc.SC_SHIPPER_LINE_ITEM_ID = li.SC_SHIPPER_LINE_ITEM_ID and bc.PT_BUYER_CONTAINER_ID = dc.PT_BUYER_CONTAINER_ID and pt.pt_buyer_part_mstr_id = li.pt_buyer_part_mstr_id and dc.SC_SHIPPER_MSTR_CONTAINER_ID is null group by h.sc_shipper_hdr_id ,bc.container_tx ,bc.container_cd ,dc.lot_nbr_tx ,li.lot_nbr_tx ,pt.lot_controlled_yn )");
    }


}
