/*
 * Supplies the SQL Server SQL for the list view, using the same three-table join and eight-column
 * select list as the Oracle subclass, in the order loadCollection reads them. selectFrom adds
 * getLockStrategy's text after the derived table, and selectCount counts the rows of the join.
 * Both queries name the derived table x, since SQL Server requires an alias on a derived table.
 */
package com.zalvoto.supplyWeb.dao.po;

public class PoBlanketDetailListViewDaoSqlServer extends PoBlanketDetailListViewDaoImpl
{
	/**
	 * Overridden to return two spaces, so the select carries no locking hint.
	 */
	public String getLockStrategy()
	{
	    return "  ";
	}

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
" ) x " 
  		);
  		sfrom.append(this.getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// Unlike the Oracle count, this derived table is aliased x, which SQL Server needs even
		// though no outer column refers to it.
		sfrom.append("( " +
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
			"   ) x " );
		return sfrom;
	}
}
