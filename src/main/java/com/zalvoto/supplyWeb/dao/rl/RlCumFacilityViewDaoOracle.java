/*
 * Supplies the Oracle SQL text for the view DAO. The base class calls selectFrom for row loads and
 * selectCount for filtered counts, then appends " where ", the filter conditions and any order by
 * clause. Both methods wrap the same joined subquery, so the appended conditions can use the
 * subquery's unprefixed column names.
 */
package com.zalvoto.supplyWeb.dao.rl;

/**
 * This class provides a Dao Interface to the RL_CUM_FACILITY_VIEW.
 */
public class RlCumFacilityViewDaoOracle extends RlCumFacilityViewDaoImpl
{

	protected StringBuffer selectFrom()
	{
		// The twelve columns are listed in the order loadCollection reads them by index, from 1 =
		// RL_DEMAND_ID to 12 = GW_DOCUMENT_TYPE_ID; reordering them here shifts every bean field.
		StringBuffer sfrom = new StringBuffer("select RL_DEMAND_ID,RL_SCHEDULE_ID,RL_REQUIREMENT_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,CUM_SHIPPED_QTY,CUM_REQUIRED_QTY,OPEN_QTY,REQUIRED_QTY,ORIG_REQ_QTY,FIRST_REQUIREMENT_YN,GW_DOCUMENT_TYPE_ID");
		sfrom.append(" from (");
		// Joins each demand to its schedule and to the requirements of its current schedule. Only
		// rows with a positive open quantity, the listed document types and SMI_PART_YN 'N' are
		// kept, for demands whose facility is linked to buyer chars with the given fulfillment
		// strategy code.
		sfrom.append("select dmnd.RL_DEMAND_ID, req.RL_SCHEDULE_ID, req.RL_REQUIREMENT_ID, dmnd.EZ_FACILITY_ID, dmnd.EZ_BUYER_SUPPLIER_ID, dmnd.CUM_SHIPPED_QTY, req.CUM_REQUIRED_QTY, req.OPEN_QTY, req.REQUIRED_QTY, req.ORIG_REQ_QTY, req.FIRST_REQUIREMENT_YN, dem_sche.GW_DOCUMENT_TYPE_ID FROM RL_DEMAND_SCHEDULE dem_sche, RL_REQUIREMENT req, RL_DEMAND dmnd WHERE dem_sche.RL_DEMAND_ID = dmnd.RL_DEMAND_ID and dem_sche.CURRENT_RL_SCHEDULE_ID = req.RL_SCHEDULE_ID " +
						"and dmnd.RL_DEMAND_ID in (" +
						"SELECT a.rl_demand_id " +
						"FROM RL_DEMAND A, EZ_BUYER_CHARS D, EZ_BUYER_CHARS_ASSN e " +
						"WHERE A.EZ_FACILITY_ID = E.EZ_FACILITY_ID " +
						"AND E.EZ_BUYER_CHARS_ID = D.EZ_BUYER_CHARS_ID " +
						"AND D.FULFILLMENT_STRATEGY_CD = '5' ) " +
						"and req.OPEN_QTY > 0 and dem_sche.GW_DOCUMENT_TYPE_ID in (10001, 10032) and dmnd.SMI_PART_YN = 'N' " +
						"order by dmnd.RL_DEMAND_ID, req.START_TS ) x");

		//all select statements should end with the getLockStrategy() string
		sfrom.append(getLockStrategy());
		// The base class appends " where " and any order by directly after this text.
		return sfrom;
	}


	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// This subquery must stay in step with the one in selectFrom so that filterLoadCount
		// counts the same rows filterLoad returns; the appended where clause filters on its bare
		// column names.
		return sfrom.append(" ( " +
                            "select dmnd.RL_DEMAND_ID, req.RL_SCHEDULE_ID, " +
                            "req.RL_REQUIREMENT_ID, dmnd.EZ_FACILITY_ID, dmnd.EZ_BUYER_SUPPLIER_ID, " +
                            "dmnd.CUM_SHIPPED_QTY, req.CUM_REQUIRED_QTY, req.OPEN_QTY, req.REQUIRED_QTY, " +
                            "req.ORIG_REQ_QTY, req.FIRST_REQUIREMENT_YN, dem_sche.GW_DOCUMENT_TYPE_ID " +
                            "FROM RL_DEMAND_SCHEDULE dem_sche, RL_REQUIREMENT req, RL_DEMAND dmnd " +
                            "WHERE dem_sche.RL_DEMAND_ID = dmnd.RL_DEMAND_ID " +
                            "and dem_sche.CURRENT_RL_SCHEDULE_ID = req.RL_SCHEDULE_ID " +
                            "and dmnd.RL_DEMAND_ID in (" +
                            "SELECT a.rl_demand_id " +
                            "FROM RL_DEMAND A, EZ_BUYER_CHARS D, EZ_BUYER_CHARS_ASSN e " +
                            "WHERE A.EZ_FACILITY_ID = E.EZ_FACILITY_ID " +
                            "AND E.EZ_BUYER_CHARS_ID = D.EZ_BUYER_CHARS_ID " +
                            "AND D.FULFILLMENT_STRATEGY_CD = '5' ) " +
                            "and req.OPEN_QTY > 0 " +
                            "and dem_sche.GW_DOCUMENT_TYPE_ID in (10001, 10032) " +
                            "and dmnd.SMI_PART_YN = 'N' " +
                            "order by dmnd.RL_DEMAND_ID, req.START_TS )");
	}
}
