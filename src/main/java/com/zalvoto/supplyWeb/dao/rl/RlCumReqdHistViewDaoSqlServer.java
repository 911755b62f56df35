/*
 * Builds the SQL Server form of the same pair of statements, a row select and a row count over one
 * derived table that joins history, schedule and demand data. Both queries name the derived table
 * x, since SQL Server requires an alias for a subquery in FROM. getLockStrategy is overridden to
 * return only whitespace, so selectFrom ends with no lock clause.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

public class RlCumReqdHistViewDaoSqlServer extends RlCumReqdHistViewDaoImpl {

	RlCumReqdHistViewDaoSqlServer(User user) {
		super(user);
	}

	/**
	 * Returns two spaces and nothing else. selectFrom appends this after ") x ", so the statement
	 * ends in three blank characters. selectFrom calls this through normal method dispatch, so any
	 * change here flows straight into the select text.
	 */
	public String getLockStrategy() {
		return "  ";
	}

	/**
	 * The outer select renames nothing; it only reorders the inner columns, so the result follows
	 * this outer list. For example, SHIP_FROM_NM is tenth here but seventh inside. The inner query
	 * matches the Oracle class clause for clause; only the spacing after the alias differs.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select RL_DEMAND_ID,EZ_FACILITY_ID,FACILITY_NM,EZ_SHIP_TO_ID,"
            +	"SHIP_TO_NM,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,BUYER_SUPPLIER_NM,EZ_SHIP_FROM_ID,"
            +	"SHIP_FROM_NM,PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,"
        +	"PART_DESCR_TX,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,GW_DOCUMENT_TYPE_ID,"
            +	"DOCUMENT_TYPE_SN,ENG_LEVEL_KEY_TX,DATA_PUBLISH_METHOD,"
            +	"CUM_REQUIRED_ADJUSTMENT_NET_QT,CUM_REQUIRED_QTY,UPDATE_TS,RELEASE_NO_TX");
    // C is only tested with EXISTS and adds no columns, so several RL_DEMAND_SCHEDULE rows for a
    // demand do not repeat the history row.
    sfrom.append(" from (")
         .append("SELECT A.RL_DEMAND_ID, A.EZ_FACILITY_ID, fac.FACILITY_NM, A.EZ_SHIP_TO_ID, shpto.SHIP_TO_NM, byrsup.EZ_BUYER_ID, ")
         .append("sf.SHIP_FROM_NM, byrsup.BUYER_SUPPLIER_NM, A.EZ_SHIP_FROM_ID, A.PT_BUYER_PART_MSTR_ID, ")
         .append("ptm.BUYER_PART_NO_TX, ptm.PART_DESCR_TX, A.EZ_BUYER_SUPPLIER_ID, A.MODEL_YEAR_KEY_TX, A.PO_NO_KEY_TX, A.ENG_LEVEL_KEY_TX, B.GW_DOCUMENT_TYPE_ID, ")
         .append("dt.DOCUMENT_TYPE_SN, D.DATA_PUBLISH_METHOD, D.CUM_REQUIRED_ADJUSTMENT_NET_QT, D.CUM_REQUIRED_QTY, D.UPDATE_TS, D.RELEASE_NO_TX FROM ")
         .append("RL_DEMAND A left join ez_ship_from sf on A.ez_ship_from_id = sf.ez_ship_from_id, EZ_FACILITY fac, EZ_SHIP_TO shpto, ")
         .append("PT_BUYER_PART_MSTR ptm, EZ_BUYER_SUPPLIER byrsup, GW_DOCUMENT_TYPE dt, RL_SCHEDULE B, RL_CUM_REQUIRED_HISTORY D ")
         .append("WHERE A.EZ_FACILITY_ID=fac.EZ_FACILITY_ID AND A.EZ_SHIP_TO_ID=shpto.EZ_SHIP_TO_ID and A.PT_BUYER_PART_MSTR_ID=ptm.PT_BUYER_PART_MSTR_ID ")
         .append("and A.EZ_BUYER_SUPPLIER_ID=byrsup.EZ_BUYER_SUPPLIER_ID and B.GW_DOCUMENT_TYPE_ID=dt.GW_DOCUMENT_TYPE_ID ")
         .append("and B.RL_DEMAND_ID = A.RL_DEMAND_ID AND EXISTS (SELECT 1 FROM RL_DEMAND_SCHEDULE C WHERE C.RL_DEMAND_ID = B.RL_DEMAND_ID) AND D.RL_SCHEDULE_ID=B.RL_SCHEDULE_ID ) x ")
         .append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Counts every row of the same derived table. Unlike selectFrom, it adds no lock text and
	 * drops the outer column list, since count('1') needs no columns. The extra spaces before the
	 * closing parenthesis do not change the result.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom
				.append("( SELECT A.RL_DEMAND_ID, A.EZ_FACILITY_ID, fac.FACILITY_NM, A.EZ_SHIP_TO_ID, shpto.SHIP_TO_NM, byrsup.EZ_BUYER_ID, ")
				.append("sf.SHIP_FROM_NM, byrsup.BUYER_SUPPLIER_NM, A.EZ_SHIP_FROM_ID, A.PT_BUYER_PART_MSTR_ID, ")
				.append("ptm.BUYER_PART_NO_TX, ptm.PART_DESCR_TX, A.EZ_BUYER_SUPPLIER_ID, A.MODEL_YEAR_KEY_TX, A.PO_NO_KEY_TX, A.ENG_LEVEL_KEY_TX, B.GW_DOCUMENT_TYPE_ID, ")
				.append("dt.DOCUMENT_TYPE_SN, D.DATA_PUBLISH_METHOD, D.CUM_REQUIRED_ADJUSTMENT_NET_QT, D.CUM_REQUIRED_QTY, D.UPDATE_TS, D.RELEASE_NO_TX FROM ")
				.append("RL_DEMAND A left join ez_ship_from sf on A.ez_ship_from_id = sf.ez_ship_from_id, EZ_FACILITY fac, EZ_SHIP_TO shpto, ")
				.append("PT_BUYER_PART_MSTR ptm, EZ_BUYER_SUPPLIER byrsup, GW_DOCUMENT_TYPE dt, RL_SCHEDULE B, RL_CUM_REQUIRED_HISTORY D ")
				.append("WHERE A.EZ_FACILITY_ID=fac.EZ_FACILITY_ID AND A.EZ_SHIP_TO_ID=shpto.EZ_SHIP_TO_ID and A.PT_BUYER_PART_MSTR_ID=ptm.PT_BUYER_PART_MSTR_ID ")
				.append("and A.EZ_BUYER_SUPPLIER_ID=byrsup.EZ_BUYER_SUPPLIER_ID and B.GW_DOCUMENT_TYPE_ID=dt.GW_DOCUMENT_TYPE_ID ")
				.append("and B.RL_DEMAND_ID = A.RL_DEMAND_ID AND EXISTS (SELECT 1 FROM RL_DEMAND_SCHEDULE C WHERE C.RL_DEMAND_ID = B.RL_DEMAND_ID) AND D.RL_SCHEDULE_ID=B.RL_SCHEDULE_ID   ) x ");
	}

}
