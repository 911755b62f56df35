package com.zalvoto.supplyWeb.dao.sc;

/**
 * SQL Server DAO implementation class for domain object "ScHdrSumLosContView".
 *
 */ 



public class ScHdrSumLosContViewDaoSqlServer extends ScHdrSumLosContViewDaoImpl {

    /**
     * No table hints are used for SQL Server; returns blanks only.
     * @return the lock strategy string to append to the load select sql statement
     */
    public String getLockStrategy()
    {
        // Returning blanks instead of an empty string keeps a separator between the alias and any
        // clause appended after it.
        return "  ";
    }

    /**
     * Forms the 'from' part of the sql statement
     * @return the formed sql
     */
    protected StringBuffer selectFrom()
    {
        // The alias "x" is needed because SQL Server rejects a derived table without an alias. The
        // trailing space separates it from the appended lock strategy.
        StringBuffer sfrom =  new StringBuffer("select SC_SHIPPER_HDR_ID,CONTAINER_TX,CONTAINER_CD,DTL_LOT_NBR_TX,ITEM_LOT_NBR_TX,LOT_CONTROLLED_YN,TOTAL")
            .append(" from (")
            .append("select h.sc_shipper_hdr_id, bc.container_tx, bc.container_cd, dc.lot_nbr_tx dtl_lot_nbr_tx, li.lot_nbr_tx item_lot_nbr_tx, pt.lot_controlled_yn, count(*) as TOTAL from sc_shipper_hdr h ,sc_shipper_line_item li ,sc_shipper_dtl_container dc ,pt_buyer_container bc ,pt_buyer_part_mstr pt where h.SC_SHIPPER_HDR_ID = li.SC_SHIPPER_HDR_ID and dc.SC_SHIPPER_LINE_ITEM_ID = li.SC_SHIPPER_LINE_ITEM_ID and bc.PT_BUYER_CONTAINER_ID = dc.PT_BUYER_CONTAINER_ID and pt.pt_buyer_part_mstr_id = li.pt_buyer_part_mstr_id and dc.SC_SHIPPER_MSTR_CONTAINER_ID is null group by h.sc_shipper_hdr_id ,bc.container_tx ,bc.container_cd ,dc.lot_nbr_tx ,li.lot_nbr_tx ,pt.lot_controlled_yn ) x ");
        // For this class the lock strategy is always blanks, so this append only adds whitespace.
        sfrom.append(getLockStrategy());
        return sfrom;

    }
    /**
     * Forms the 'select count' sql over the grouped view.
     * @return the formed sql
     */
    protected StringBuffer selectCount()
    {
        // This counts grouped rows, not the detail rows summed in TOTAL.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // The derived table is aliased "x" because SQL Server requires an alias here. Keep the
        // subquery identical to the one in selectFrom so counts match loads.
        return sfrom
            .append("( select h.sc_shipper_hdr_id, bc.container_tx, bc.container_cd, dc.lot_nbr_tx dtl_lot_nbr_tx, li.lot_nbr_tx item_lot_nbr_tx, pt.lot_controlled_yn, count(*) as TOTAL from sc_shipper_hdr h ,sc_shipper_line_item li ,sc_shipper_dtl_container dc ,pt_buyer_container bc ,pt_buyer_part_mstr pt where h.SC_SHIPPER_HDR_ID = li.SC_SHIPPER_HDR_ID and dc.SC_SHIPPER_LINE_ITEM_ID = li.SC_SHIPPER_LINE_ITEM_ID and bc.PT_BUYER_CONTAINER_ID = dc.PT_BUYER_CONTAINER_ID and pt.pt_buyer_part_mstr_id = li.pt_buyer_part_mstr_id and dc.SC_SHIPPER_MSTR_CONTAINER_ID is null group by h.sc_shipper_hdr_id ,bc.container_tx ,bc.container_cd ,dc.lot_nbr_tx ,li.lot_nbr_tx ,pt.lot_controlled_yn   ) x ");
    }


}
