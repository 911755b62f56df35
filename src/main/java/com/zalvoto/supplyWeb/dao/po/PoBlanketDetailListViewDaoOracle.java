/*
 * Supplies the Oracle SQL for the list view. selectFrom wraps the join of detail, buyer-part
 * master and header rows in an inline view named x and selects its eight columns in the order
 * loadCollection reads them. selectCount counts the rows of the same join, and the inherited code
 * appends the where and order-by text after either string.
 */
package com.zalvoto.supplyWeb.dao.po;

public class PoBlanketDetailListViewDaoOracle extends PoBlanketDetailListViewDaoImpl
{
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer(
  "select PO_BLANKET_DETAIL_ID,PT_BUYER_PART_MSTR_ID,PO_BLANKET_HEADER_ID,PO_LINE_NO_TX,DOCK_TX,PRICE_UNIT_OF_MSR_TX,ORDER_UNIT_OF_MSR_TX,BUYER_PART_NO_TX");
  		sfrom.append(" from (");
  		sfrom.append(
  "SELECT pobd.po_blanket_detail_id, "+
"ptbpm.pt_buyer_part_mstr_id, "+
"pobh.po_blanket_header_id, "+
"pobd.po_line_no_tx, "+
"pobd.dock_tx, "+
"pobd.price_unit_of_msr_tx, "+
"pobd.order_unit_of_msr_tx, "+
"ptbpm.buyer_part_no_tx"+
" FROM PO_BLANKET_DETAIL pobd, PT_BUYER_PART_MSTR ptbpm, PO_BLANKET_HEADER pobh"+
" WHERE pobd.pt_buyer_part_mstr_id = ptbpm.pt_buyer_part_mstr_id"+
" AND pobh.po_blanket_header_id = pobd.po_blanket_header_id"+
" ) x" 
  		);
  		// The inherited lock strategy adds a single space after the alias.
  		sfrom.append(this.getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount()
	{
		// The inline view in the count query has no alias, which Oracle accepts.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append(" ( " +
			"SELECT pobd.po_blanket_detail_id, "+
				"ptbpm.pt_buyer_part_mstr_id, "+
				"pobh.po_blanket_header_id, "+
				"pobd.po_line_no_tx, "+
				"pobd.dock_tx, "+
				"pobd.price_unit_of_msr_tx, "+
				"pobd.order_unit_of_msr_tx, "+
				"ptbpm.buyer_part_no_tx"+
			" FROM PO_BLANKET_DETAIL pobd, PT_BUYER_PART_MSTR ptbpm, PO_BLANKET_HEADER pobh"+
			" WHERE pobd.pt_buyer_part_mstr_id = ptbpm.pt_buyer_part_mstr_id"+
			" AND pobh.po_blanket_header_id = pobd.po_blanket_header_id" +
			" )");
		return sfrom;
	}
}
