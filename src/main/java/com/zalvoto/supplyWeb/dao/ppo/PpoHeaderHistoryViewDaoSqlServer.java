/*
 * Supplies the SQL Server query text for PpoHeaderHistoryViewDaoImpl, using the same four-table
 * join as a derived table named x for both the column select and the count. It overrides
 * getLockStrategy to return two spaces, which selectFrom appends after the derived table.
 */
package com.zalvoto.supplyWeb.dao.ppo;

public class PpoHeaderHistoryViewDaoSqlServer extends PpoHeaderHistoryViewDaoImpl
{
	public String getLockStrategy()
	{
		return "  ";
	}
	
	protected StringBuffer selectFrom()
	{
		// The column order here fixes the positions loadCollection reads.
		StringBuffer sfrom = new StringBuffer("select PPO_HEADER_ID,CREATE_TS,PPO_DETAIL_ID,PPO_LINE_NO_TX,BUYER_PART_NO_TX,ACTIVITY_TCD,ORDER_QTY_AM,UNIT_PRICE_AM,ORDER_REQUIRE_DT,NEGOTIATE_COMMENTS_TX,PPO_ACTIVITY_ID");
		sfrom.append(" from (");
		// SQL Server requires a derived table to have an alias, which is why both this query and
		// the count query name the subquery x.
		sfrom.append("SELECT ppod.ppo_header_id, ppona.CREATE_TS, ppod.ppo_detail_id, ppod.ppo_line_no_tx, bp.buyer_part_no_tx, ppoa.activity_tcd, ppona.order_qty_am, ppona.unit_price_am, ppona.order_require_dt, ppona.negotiate_comments_tx, ppona.ppo_activity_id FROM ppo_detail ppod, ppo_negotiate_activity ppona, ppo_activity ppoa, pt_buyer_part_mstr bp WHERE ppona.ppo_detail_id = ppod.ppo_detail_id AND ppona.ppo_activity_id = ppoa.ppo_activity_id AND ppona.pt_buyer_part_mstr_id = bp.pt_buyer_part_mstr_id ) x ");
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	
	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append( "( SELECT ppod.ppo_header_id, ppona.CREATE_TS, ppod.ppo_detail_id, ppod.ppo_line_no_tx, bp.buyer_part_no_tx, ppoa.activity_tcd, ppona.order_qty_am, ppona.unit_price_am, ppona.order_require_dt, ppona.negotiate_comments_tx, ppona.ppo_activity_id FROM ppo_detail ppod, ppo_negotiate_activity ppona, ppo_activity ppoa, pt_buyer_part_mstr bp WHERE ppona.ppo_detail_id = ppod.ppo_detail_id AND ppona.ppo_activity_id = ppoa.ppo_activity_id AND ppona.pt_buyer_part_mstr_id = bp.pt_buyer_part_mstr_id   ) x ");
	}
}
