/*
 * Builds SQL Server forms of the cumulative release schedule view queries: a row query over an
 * eight-table inline view, a count over that same view, and a lock clause that adds nothing.
 * selectFrom appends getLockStrategy as its last step, so the override here is what keeps any lock
 * hint out of the row query. Each call builds a new StringBuffer.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

public class RlCumScheduleViewDaoSqlServer extends RlCumScheduleViewDaoImpl
{
	/** Constructor */
	RlCumScheduleViewDaoSqlServer( User user )
	{
		super( user );
	}

	/**
	 * Returns only whitespace, so appending it after the alias changes nothing but spacing. An
	 * empty string would give the same SQL.
	 */
	public String getLockStrategy()
	{
		// No lock clause is appended for SQL Server
		return "  ";
	}

	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer();
		sfrom.append( "select EZ_FACILITY_ID,FACILITY_NM,EZ_SHIP_TO_ID,SHIP_TO_NM,EZ_BUYER_SUPPLIER_ID,BUYER_SUPPLIER_NM,BUYER_PART_NO_TX,PART_DESCR_TX,RL_DEMAND_ID,RL_SCHEDULE_ID,RL_DEMAND_SCHEDULE_ID,BUYER_CUM_START_DT,BUYER_CUM_PRIOR_NO,BUYER_MAT_QTY,BUYER_MAT_START_DT,BUYER_FAB_QTY,BUYER_FAB_START_DT,BUYER_LAST_SHIP_QTY,BUYER_LAST_SHIP_TS,LAST_RECEIPT_QTY,LAST_RECEIPT_TS,CUM_RECEIVED_QTY,GW_DOCUMENT_TYPE_ID" );
		sfrom.append( " from (" );
		// The alias is written as "x " with a trailing space, which keeps it apart from the lock
		// text appended next and from anything a caller adds after it.
		sfrom.append( "SELECT ezf.ez_facility_id, ezf.facility_nm, ezst.ez_ship_to_id, ezst.ship_to_nm, ezbs.ez_buyer_supplier_id, ezbs.buyer_supplier_nm, ptbpm.buyer_part_no_tx, ptbpm.part_descr_tx, rld.rl_demand_id, rls.rl_schedule_id, rlds.rl_demand_schedule_id, rls.buyer_cum_start_dt, rls.buyer_cum_prior_no, rls.buyer_mat_qty, rls.buyer_mat_start_dt, rls.buyer_fab_qty, rls.buyer_fab_start_dt, rls.buyer_last_ship_qty, rls.buyer_last_ship_ts, rld.last_receipt_qty, rld.last_receipt_ts, rld.cum_received_qty, gwdt.gw_document_type_id FROM ez_buyer_supplier ezbs, ez_facility ezf, ez_ship_to ezst, pt_buyer_part_mstr ptbpm, rl_demand rld, rl_schedule rls, rl_demand_schedule rlds, gw_document_type gwdt WHERE rld.pt_buyer_part_mstr_id = ptbpm.pt_buyer_part_mstr_id AND rld.ez_buyer_supplier_id = ezbs.ez_buyer_supplier_id AND rld.ez_facility_id = ezf.ez_facility_id AND rld.ez_ship_to_id = ezst.ez_ship_to_id AND rld.rl_demand_id = rlds.rl_demand_id AND rlds.gw_document_type_id = gwdt.gw_document_type_id AND rlds.current_rl_schedule_id = rls.rl_schedule_id ) x ");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer();
		sfrom.append( "select count('1') from " );
		// SQL Server rejects a derived table in FROM without an alias, which is why the count
		// subquery is also named x here, unlike the Oracle form. The trailing space separates it
		// from any text a caller appends.
		return sfrom.append("( SELECT ezf.ez_facility_id, ezf.facility_nm, ezst.ez_ship_to_id, ezst.ship_to_nm, ezbs.ez_buyer_supplier_id, ezbs.buyer_supplier_nm, ptbpm.buyer_part_no_tx, ptbpm.part_descr_tx, rld.rl_demand_id, rls.rl_schedule_id, rlds.rl_demand_schedule_id, rls.buyer_cum_start_dt, rls.buyer_cum_prior_no, rls.buyer_mat_qty, rls.buyer_mat_start_dt, rls.buyer_fab_qty, rls.buyer_fab_start_dt, rls.buyer_last_ship_qty, rls.buyer_last_ship_ts, rld.last_receipt_qty, rld.last_receipt_ts, rld.cum_received_qty, gwdt.gw_document_type_id FROM ez_buyer_supplier ezbs, ez_facility ezf, ez_ship_to ezst, pt_buyer_part_mstr ptbpm, rl_demand rld, rl_schedule rls, rl_demand_schedule rlds, gw_document_type gwdt WHERE rld.pt_buyer_part_mstr_id = ptbpm.pt_buyer_part_mstr_id AND rld.ez_buyer_supplier_id = ezbs.ez_buyer_supplier_id AND rld.ez_facility_id = ezf.ez_facility_id AND rld.ez_ship_to_id = ezst.ez_ship_to_id AND rld.rl_demand_id = rlds.rl_demand_id AND rlds.gw_document_type_id = gwdt.gw_document_type_id AND rlds.current_rl_schedule_id = rls.rl_schedule_id   ) x ");
	}

}
