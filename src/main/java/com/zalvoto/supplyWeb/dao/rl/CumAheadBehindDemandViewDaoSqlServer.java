/*
 * Supplies SQL Server SQL text for the same demand view: selectFrom builds an outer
 * eighteen-column select over a distinct join subquery aliased x, and selectCount counts the rows
 * of that subquery. It differs from the Oracle subclass in three ways: it uses ISNULL for null
 * quantities, it always aliases the derived table, and it overrides getLockStrategy so that no
 * lock clause is added. Each method returns a new StringBuffer per call, so callers can extend it
 * freely.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

public class CumAheadBehindDemandViewDaoSqlServer extends CumAheadBehindDemandViewDaoImpl{
	/**
	 * The constructor is package-private, so only classes in this package can create it; the user
	 * is handed unchanged to the base class.
	 */
	CumAheadBehindDemandViewDaoSqlServer(User user) {
		super(user);
	}

	/**
	 * Returns only blank spaces, so selectFrom appends no lock text. Because this override is
	 * public, any call to getLockStrategy on this object, including one from the base class, gets
	 * the blank result.
	 */
	public String getLockStrategy() {
		return "  ";
	}
	
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer(
				"select RL_DEMAND_ID,EZ_FACILITY_ID,FACILITY_NM,EZ_SHIP_TO_ID,SHIP_TO_NM,EZ_SHIP_FROM_ID,SHIP_FROM_NM,PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,PART_DESCR_TX,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,ENG_LEVEL_KEY_TX,CUM_SHIPPED_QTY,CUM_REQUIRED_PRIOR_QTY,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,BUYER_SUPPLIER_NM");
		sfrom.append(" from (");
		// ISNULL maps a null quantity to 0, so both quantity columns never read as null. SQL
		// Server requires an alias on a derived table, hence x, and the trailing space keeps the
		// appended lock text apart from it. The left outer join keeps demands that have no
		// ship-from. The joins and filter literals must match selectCount exactly, or the count
		// will not agree with the loaded rows.
		sfrom.append("select distinct fac.EZ_FACILITY_ID, fac.FACILITY_NM, ship_to.EZ_SHIP_TO_ID, dmnd.RL_DEMAND_ID, SHIP_TO_NM, ship_from.EZ_SHIP_FROM_ID, ship_from.SHIP_FROM_NM, ptmstr.PT_BUYER_PART_MSTR_ID, ptmstr.BUYER_PART_NO_TX, ptmstr.PART_DESCR_TX, dmnd.MODEL_YEAR_KEY_TX, dmnd.PO_NO_KEY_TX, dmnd.ENG_LEVEL_KEY_TX, ISNULL(dmnd.CUM_SHIPPED_QTY,0) CUM_SHIPPED_QTY, ISNULL(dmnd.CUM_REQUIRED_PRIOR_QTY,0) CUM_REQUIRED_PRIOR_QTY, buyer_sup.EZ_BUYER_ID, buyer_sup.EZ_BUYER_SUPPLIER_ID, buyer_sup.BUYER_SUPPLIER_NM FROM EZ_FACILITY fac, EZ_SHIP_TO ship_to, PT_BUYER_PART_MSTR ptmstr, EZ_BUYER_SUPPLIER buyer_sup, RL_REQUIREMENT req, RL_SCHEDULE sh, RL_DEMAND_SCHEDULE dsh, EZ_BUYER_CHARS_ASSN buycha , EZ_BUYER_CHARS buych, RL_DEMAND dmnd left outer join EZ_SHIP_FROM ship_from on dmnd.EZ_SHIP_FROM_ID = ship_from.EZ_SHIP_FROM_ID WHERE dmnd.EZ_FACILITY_ID = fac.EZ_FACILITY_ID and dmnd.EZ_SHIP_TO_ID = ship_to.EZ_SHIP_TO_ID and dmnd.PT_BUYER_PART_MSTR_ID = ptmstr.PT_BUYER_PART_MSTR_ID and dmnd.EZ_BUYER_SUPPLIER_ID = buyer_sup.EZ_BUYER_SUPPLIER_ID and dmnd.RL_DEMAND_ID=REQ.RL_DEMAND_ID and req.RL_SCHEDULE_ID = sh.RL_SCHEDULE_ID and sh.RL_SCHEDULE_ID = dsh.CURRENT_RL_SCHEDULE_ID and sh.GW_DOCUMENT_TYPE_ID in (10001, 10032) and dsh.TOP_PECKING_ORDER_YN = 'Y' and dmnd.SMI_PART_YN = 'N' and req.RL_REQUIREMENT_TYPE_ID = 10001 and req.ACCEPTED_YN = 'Y' and dmnd.ez_buyer_supplier_id = buyer_sup.ez_buyer_supplier_id and buyer_sup.ez_buyer_id = buycha.ez_buyer_id and buycha.ez_buyer_chars_id = buych.ez_buyer_chars_id and buych.FULFILLMENT_STRATEGY_CD = '5' and req.rl_requirement_id not in (select rl_requirement_id from ME_CUM_SCHEDULE_ADHERENCE) ) x ");
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	
	protected StringBuffer selectCount() {
		// The count subquery must also keep the alias x, since SQL Server rejects an unaliased
		// derived table; count('1') then counts each distinct row. Unlike selectFrom, this method
		// appends no lock text.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("( select distinct fac.EZ_FACILITY_ID, fac.FACILITY_NM, ship_to.EZ_SHIP_TO_ID, dmnd.RL_DEMAND_ID, SHIP_TO_NM, ship_from.EZ_SHIP_FROM_ID, ship_from.SHIP_FROM_NM, ptmstr.PT_BUYER_PART_MSTR_ID, ptmstr.BUYER_PART_NO_TX, ptmstr.PART_DESCR_TX, dmnd.MODEL_YEAR_KEY_TX, dmnd.PO_NO_KEY_TX, dmnd.ENG_LEVEL_KEY_TX, ISNULL(dmnd.CUM_SHIPPED_QTY,0) CUM_SHIPPED_QTY, ISNULL(dmnd.CUM_REQUIRED_PRIOR_QTY,0) CUM_REQUIRED_PRIOR_QTY, buyer_sup.EZ_BUYER_ID, buyer_sup.EZ_BUYER_SUPPLIER_ID, buyer_sup.BUYER_SUPPLIER_NM FROM EZ_FACILITY fac, EZ_SHIP_TO ship_to, PT_BUYER_PART_MSTR ptmstr, EZ_BUYER_SUPPLIER buyer_sup, RL_REQUIREMENT req, RL_SCHEDULE sh, RL_DEMAND_SCHEDULE dsh, EZ_BUYER_CHARS_ASSN buycha , EZ_BUYER_CHARS buych, RL_DEMAND dmnd left outer join EZ_SHIP_FROM ship_from on dmnd.EZ_SHIP_FROM_ID = ship_from.EZ_SHIP_FROM_ID WHERE dmnd.EZ_FACILITY_ID = fac.EZ_FACILITY_ID and dmnd.EZ_SHIP_TO_ID = ship_to.EZ_SHIP_TO_ID and dmnd.PT_BUYER_PART_MSTR_ID = ptmstr.PT_BUYER_PART_MSTR_ID and dmnd.EZ_BUYER_SUPPLIER_ID = buyer_sup.EZ_BUYER_SUPPLIER_ID and dmnd.RL_DEMAND_ID=REQ.RL_DEMAND_ID and req.RL_SCHEDULE_ID = sh.RL_SCHEDULE_ID and sh.RL_SCHEDULE_ID = dsh.CURRENT_RL_SCHEDULE_ID and sh.GW_DOCUMENT_TYPE_ID in (10001, 10032) and dsh.TOP_PECKING_ORDER_YN = 'Y' and dmnd.SMI_PART_YN = 'N' and req.RL_REQUIREMENT_TYPE_ID = 10001 and req.ACCEPTED_YN = 'Y' and dmnd.ez_buyer_supplier_id = buyer_sup.ez_buyer_supplier_id and buyer_sup.ez_buyer_id = buycha.ez_buyer_id and buycha.ez_buyer_chars_id = buych.ez_buyer_chars_id and buych.FULFILLMENT_STRATEGY_CD = '5' and req.rl_requirement_id not in (select rl_requirement_id from ME_CUM_SCHEDULE_ADHERENCE)   ) x ");
	}
}
