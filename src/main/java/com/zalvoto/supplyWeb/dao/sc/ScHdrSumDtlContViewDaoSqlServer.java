/*
 * Supplies the SQL Server text for the base class's queries, using the same grouped join as the
 * Oracle variant: shipper rows with a master container, grouped by header, container and lot
 * fields, with a TOTAL count per group. Both the select query and the count query alias the
 * derived table as x, as SQL Server requires for a subquery in FROM. getLockStrategy is overridden
 * to return two spaces.
 */
package com.zalvoto.supplyWeb.dao.sc;

public class ScHdrSumDtlContViewDaoSqlServer 
	extends ScHdrSumDtlContViewDaoImpl {
	/**
	 * Only selectFrom appends this, after the x alias; selectCount does not use it.
	 */
	public String getLockStrategy() {
		return "  ";
	}

	/**
	 * generate the SELECT ... FROM part of the query for SqlServer
	 *
	 * @return StringBuffer containing the SELECT ... FROM clause
	 */
	protected StringBuffer selectFrom(){
		// The column order must match positions 1 to 7 as read by loadCollection.
		StringBuffer sfrom = new StringBuffer("select SC_SHIPPER_HDR_ID,CONTAINER_TX,CONTAINER_CD,DTL_LOT_NBR_TX,ITEM_LOT_NBR_TX,LOT_CONTROLLED_YN,TOTAL");
		sfrom.append(" from (");
		// Same grouped join as the Oracle text; the lot-number aliases give the outer query
		// separate DTL_LOT_NBR_TX and ITEM_LOT_NBR_TX columns for filtering and ordering.
		sfrom.append("SELECT h.sc_shipper_hdr_id, bc.container_tx, bc.container_cd, dc.lot_nbr_tx dtl_lot_nbr_tx, li.lot_nbr_tx item_lot_nbr_tx, pt.lot_controlled_yn, count(*) as TOTAL FROM sc_shipper_hdr h, sc_shipper_line_item li, sc_shipper_dtl_container dc, pt_buyer_container bc, pt_buyer_part_mstr pt WHERE h.SC_SHIPPER_HDR_ID = li.SC_SHIPPER_HDR_ID AND dc.SC_SHIPPER_LINE_ITEM_ID = li.SC_SHIPPER_LINE_ITEM_ID AND bc.PT_BUYER_CONTAINER_ID = dc.PT_BUYER_CONTAINER_ID AND pt.pt_buyer_part_mstr_id = li.pt_buyer_part_mstr_id AND dc.SC_SHIPPER_MSTR_CONTAINER_ID IS NOT NULL GROUP BY h.sc_shipper_hdr_id, bc.container_tx, bc.container_cd, dc.lot_nbr_tx, li.lot_nbr_tx, pt.lot_controlled_yn ) x ");
		sfrom.append(getLockStrategy());
	    
		return sfrom;
	}
	
	/**
	 * generate the beginning of the SELECT COUNT query for SqlServer
	 *
	 * @return StringBuffer containing the SELECT COUNT ... FROM clause
	 */
	protected StringBuffer selectCount(){
		// Counting the rows of the aliased derived table gives the number of groups, which equals
		// the row count filterLoad returns for the same WHERE text.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");

		return sfrom.append("( SELECT h.sc_shipper_hdr_id, bc.container_tx, bc.container_cd, dc.lot_nbr_tx dtl_lot_nbr_tx, li.lot_nbr_tx item_lot_nbr_tx, pt.lot_controlled_yn, count(*) as TOTAL FROM sc_shipper_hdr h, sc_shipper_line_item li, sc_shipper_dtl_container dc, pt_buyer_container bc, pt_buyer_part_mstr pt WHERE h.SC_SHIPPER_HDR_ID = li.SC_SHIPPER_HDR_ID AND dc.SC_SHIPPER_LINE_ITEM_ID = li.SC_SHIPPER_LINE_ITEM_ID AND bc.PT_BUYER_CONTAINER_ID = dc.PT_BUYER_CONTAINER_ID AND pt.pt_buyer_part_mstr_id = li.pt_buyer_part_mstr_id AND dc.SC_SHIPPER_MSTR_CONTAINER_ID IS NOT NULL GROUP BY h.sc_shipper_hdr_id, bc.container_tx, bc.container_cd, dc.lot_nbr_tx, li.lot_nbr_tx, pt.lot_controlled_yn   ) x ");
	}

}
