/*
 * Supplies the Oracle text for the base class's queries. A derived table joins shipper header,
 * line item, detail container, buyer container and part master rows. It keeps only detail
 * containers with a master container and counts the rows in each group as TOTAL. selectFrom lists
 * the seven columns in the order loadCollection reads them. selectCount wraps the same grouped
 * query, so filterLoadCount counts groups rather than underlying rows.
 */
package com.zalvoto.supplyWeb.dao.sc;

public class ScHdrSumDtlContViewDaoOracle
	extends ScHdrSumDtlContViewDaoImpl {
	/**
	 * generate the SELECT ... FROM part of the query for Oracle
	 *
	 * @return StringBuffer containing the SELECT ... FROM clause
	 */
	protected StringBuffer selectFrom(){
		// These outer names are the ones the WHERE and ORDER BY builders use, and their order
		// fixes positions 1 to 7 in loadCollection.
		StringBuffer sfrom = new StringBuffer("select SC_SHIPPER_HDR_ID,CONTAINER_TX,CONTAINER_CD,DTL_LOT_NBR_TX,ITEM_LOT_NBR_TX,LOT_CONTROLLED_YN,TOTAL");

		sfrom.append(" from (");
		// The dtl_lot_nbr_tx and item_lot_nbr_tx aliases keep the two lot_nbr_tx columns distinct
		// so that filters can name each one; the trailing x names the derived table.
		sfrom.append("select h.sc_shipper_hdr_id, bc.container_tx, bc.container_cd, dc.lot_nbr_tx dtl_lot_nbr_tx, li.lot_nbr_tx item_lot_nbr_tx, pt.lot_controlled_yn, count(*) as TOTAL from sc_shipper_hdr h ,sc_shipper_line_item li ,sc_shipper_dtl_container dc ,pt_buyer_container bc ,pt_buyer_part_mstr pt where h.SC_SHIPPER_HDR_ID = li.SC_SHIPPER_HDR_ID and dc.SC_SHIPPER_LINE_ITEM_ID = li.SC_SHIPPER_LINE_ITEM_ID and bc.PT_BUYER_CONTAINER_ID = dc.PT_BUYER_CONTAINER_ID and pt.pt_buyer_part_mstr_id = li.pt_buyer_part_mstr_id and dc.SC_SHIPPER_MSTR_CONTAINER_ID is not null group by h.sc_shipper_hdr_id ,bc.container_tx ,bc.container_cd ,dc.lot_nbr_tx ,li.lot_nbr_tx ,pt.lot_controlled_yn ) x");
		
	    // Uses the inherited getLockStrategy, which returns a single space.
	    sfrom.append(getLockStrategy());
	    return sfrom;
	}
	
	/**
	 * generate the beginning of the SELECT COUNT query for Oracle db server
	 *
	 * @return StringBuffer containing the SELECT COUNT ... FROM clause
	 */
	protected StringBuffer selectCount(){
		// count('1') adds one per group of the derived table, so the result matches the number of
		// rows filterLoad returns for the same WHERE text.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");

		return sfrom.append(" ( select h.sc_shipper_hdr_id, bc.container_tx, bc.container_cd, dc.lot_nbr_tx dtl_lot_nbr_tx, li.lot_nbr_tx item_lot_nbr_tx, pt.lot_controlled_yn, count(*) as TOTAL from sc_shipper_hdr h ,sc_shipper_line_item li ,sc_shipper_dtl_container dc ,pt_buyer_container bc ,pt_buyer_part_mstr pt where h.SC_SHIPPER_HDR_ID = li.SC_SHIPPER_HDR_ID and dc.SC_SHIPPER_LINE_ITEM_ID = li.SC_SHIPPER_LINE_ITEM_ID and bc.PT_BUYER_CONTAINER_ID = dc.PT_BUYER_CONTAINER_ID and pt.pt_buyer_part_mstr_id = li.pt_buyer_part_mstr_id and dc.SC_SHIPPER_MSTR_CONTAINER_ID is not null group by h.sc_shipper_hdr_id ,bc.container_tx ,bc.container_cd ,dc.lot_nbr_tx ,li.lot_nbr_tx ,pt.lot_controlled_yn )");
	}
}
