/*
 * Supplies the two SQL prefixes the base DAO builds on: selectFrom for load and filterLoad,
 * selectCount for filterLoadCount. Both wrap one inner join as a derived table, so the base class
 * can append " where " with filter conditions, and any order by, against the outer view column
 * names.
 */
package com.zalvoto.supplyWeb.dao.rl;

/**
 * Oracle implementation of the Dao "RlCumShipReqQtyView" object
 * 
 */
public class RlCumShipReqQtyViewDaoOracle extends RlCumShipReqQtyViewDaoImpl {

	/**
	 * The twelve columns are listed in the order loadCollection reads them by position, so
	 * reordering them here shifts every bean field.
	 */
	protected StringBuffer selectFrom() {
		// Select statement for RlCumShipReqQtyViewDaoOracle
		StringBuffer sfrom = new StringBuffer(
				"select RL_DEMAND_ID,RL_SCHEDULE_ID,RL_REQUIREMENT_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,CUM_SHIPPED_QTY,CUM_REQUIRED_QTY,OPEN_QTY,REQUIRED_QTY,ORIG_REQ_QTY,FIRST_REQUIREMENT_YN,GW_DOCUMENT_TYPE_ID");
		sfrom.append(" from (");
		// Keeps only requirements of each demand's current schedule that still have an open
		// quantity, sorted by demand and then requirement start.
		sfrom
				.append("select dmnd.RL_DEMAND_ID, req.RL_SCHEDULE_ID, req.RL_REQUIREMENT_ID, dmnd.EZ_BUYER_SUPPLIER_ID, dmnd.EZ_FACILITY_ID, dmnd.CUM_SHIPPED_QTY, req.CUM_REQUIRED_QTY, req.OPEN_QTY, req.REQUIRED_QTY, req.ORIG_REQ_QTY, req.FIRST_REQUIREMENT_YN, dem_sche.GW_DOCUMENT_TYPE_ID FROM RL_DEMAND_SCHEDULE dem_sche, RL_REQUIREMENT req, RL_DEMAND dmnd WHERE dem_sche.RL_DEMAND_ID = dmnd.RL_DEMAND_ID and dem_sche.CURRENT_RL_SCHEDULE_ID = req.RL_SCHEDULE_ID and dmnd.RL_DEMAND_ID in (SELECT a.rl_demand_id FROM RL_DEMAND A, EZ_BUYER_SUPPLIER B, EZ_BUYER C, EZ_BUYER_CHARS D, EZ_BUYER_CHARS_ASSN e WHERE A.EZ_BUYER_SUPPLIER_ID = B.EZ_BUYER_SUPPLIER_ID AND B.EZ_BUYER_ID = C.EZ_BUYER_ID AND C.EZ_BUYER_ID = E.EZ_BUYER_ID AND E.EZ_BUYER_CHARS_ID = D.EZ_BUYER_CHARS_ID AND D.FULFILLMENT_STRATEGY_CD = '5' ) and req.OPEN_QTY > 0 and dem_sche.GW_DOCUMENT_TYPE_ID in (10001, 10032) and dmnd.SMI_PART_YN = 'N' order by dmnd.RL_DEMAND_ID, req.START_TS ) x");
		// The base class returns a single space here, so the SQL is unchanged unless a subclass
		// overrides getLockStrategy.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount() {
		// Count statement for RlCumShipReqQtyView
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// This inner query must stay identical to the one in selectFrom, or filterLoadCount will
		// count different rows than filterLoad returns.
		return sfrom
				.append(" ( select dmnd.RL_DEMAND_ID, req.RL_SCHEDULE_ID, req.RL_REQUIREMENT_ID, dmnd.EZ_BUYER_SUPPLIER_ID, dmnd.EZ_FACILITY_ID, dmnd.CUM_SHIPPED_QTY, req.CUM_REQUIRED_QTY, req.OPEN_QTY, req.REQUIRED_QTY, req.ORIG_REQ_QTY, req.FIRST_REQUIREMENT_YN, dem_sche.GW_DOCUMENT_TYPE_ID FROM RL_DEMAND_SCHEDULE dem_sche, RL_REQUIREMENT req, RL_DEMAND dmnd WHERE dem_sche.RL_DEMAND_ID = dmnd.RL_DEMAND_ID and dem_sche.CURRENT_RL_SCHEDULE_ID = req.RL_SCHEDULE_ID and dmnd.RL_DEMAND_ID in (SELECT a.rl_demand_id FROM RL_DEMAND A, EZ_BUYER_SUPPLIER B, EZ_BUYER C, EZ_BUYER_CHARS D, EZ_BUYER_CHARS_ASSN e WHERE A.EZ_BUYER_SUPPLIER_ID = B.EZ_BUYER_SUPPLIER_ID AND B.EZ_BUYER_ID = C.EZ_BUYER_ID AND C.EZ_BUYER_ID = E.EZ_BUYER_ID AND E.EZ_BUYER_CHARS_ID = D.EZ_BUYER_CHARS_ID AND D.FULFILLMENT_STRATEGY_CD = '5' ) and req.OPEN_QTY > 0 and dem_sche.GW_DOCUMENT_TYPE_ID in (10001, 10032) and dmnd.SMI_PART_YN = 'N' order by dmnd.RL_DEMAND_ID, req.START_TS )");
	}
}
