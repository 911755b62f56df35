/*
 * Builds the Oracle form of two SQL statements over cumulative-required history, one selecting
 * rows and one counting them. Both run the same inner join as a derived table, so the count and
 * the select see the same set of rows. The constructor only passes the user to the parent class.
 * The lock text added to the select comes from the inherited getLockStrategy.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

public class RlCumReqdHistViewDaoOracle extends RlCumReqdHistViewDaoImpl {

	RlCumReqdHistViewDaoOracle(User user) {
		super(user);
	}

	/**
	 * Rows come from RL_CUM_REQUIRED_HISTORY D, linked through schedule B to demand A and on to
	 * its facility, ship-to, part, buyer-supplier and document type. The outer list sets the
	 * column order of the result, which differs from the inner order. For example,
	 * EZ_BUYER_SUPPLIER_ID is seventh outside but thirteenth inside.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer(
				"select RL_DEMAND_ID,EZ_FACILITY_ID,FACILITY_NM,EZ_SHIP_TO_ID,"
						+ "SHIP_TO_NM,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,BUYER_SUPPLIER_NM,EZ_SHIP_FROM_ID,"
						+ "SHIP_FROM_NM,PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,"
						+ "PART_DESCR_TX,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,GW_DOCUMENT_TYPE_ID,"
						+ "DOCUMENT_TYPE_SN,ENG_LEVEL_KEY_TX,DATA_PUBLISH_METHOD,"
						+ "CUM_REQUIRED_ADJUSTMENT_NET_QT,CUM_REQUIRED_QTY,UPDATE_TS,RELEASE_NO_TX");
		// ez_ship_from is the only outer join, so a demand with no ship-from row still appears,
		// with SHIP_FROM_NM null. The comma joins act as inner joins, so a row missing its
		// facility or part is dropped. EXISTS keeps only demands with at least one
		// RL_DEMAND_SCHEDULE row. The lock text is appended directly after the alias x, with no
		// space between.
		sfrom
				.append(" from (")
				.append(
						"SELECT A.RL_DEMAND_ID, A.EZ_FACILITY_ID, fac.FACILITY_NM, A.EZ_SHIP_TO_ID, shpto.SHIP_TO_NM, byrsup.EZ_BUYER_ID, ")
				.append(
						"sf.SHIP_FROM_NM, byrsup.BUYER_SUPPLIER_NM, A.EZ_SHIP_FROM_ID, A.PT_BUYER_PART_MSTR_ID, ")
				.append(
						"ptm.BUYER_PART_NO_TX, ptm.PART_DESCR_TX, A.EZ_BUYER_SUPPLIER_ID, A.MODEL_YEAR_KEY_TX, A.PO_NO_KEY_TX, A.ENG_LEVEL_KEY_TX, B.GW_DOCUMENT_TYPE_ID, ")
				.append(
						"dt.DOCUMENT_TYPE_SN, D.DATA_PUBLISH_METHOD, D.CUM_REQUIRED_ADJUSTMENT_NET_QT, D.CUM_REQUIRED_QTY, D.UPDATE_TS, D.RELEASE_NO_TX FROM ")
				.append(
						"RL_DEMAND A left join ez_ship_from sf on A.ez_ship_from_id = sf.ez_ship_from_id, EZ_FACILITY fac, EZ_SHIP_TO shpto, ")
				.append(
						"PT_BUYER_PART_MSTR ptm, EZ_BUYER_SUPPLIER byrsup, GW_DOCUMENT_TYPE dt, RL_SCHEDULE B, RL_CUM_REQUIRED_HISTORY D ")
				.append(
						"WHERE A.EZ_FACILITY_ID=fac.EZ_FACILITY_ID AND A.EZ_SHIP_TO_ID=shpto.EZ_SHIP_TO_ID and A.PT_BUYER_PART_MSTR_ID=ptm.PT_BUYER_PART_MSTR_ID ")
				.append(
						"and A.EZ_BUYER_SUPPLIER_ID=byrsup.EZ_BUYER_SUPPLIER_ID and B.GW_DOCUMENT_TYPE_ID=dt.GW_DOCUMENT_TYPE_ID ")
				.append(
						"and B.RL_DEMAND_ID = A.RL_DEMAND_ID AND EXISTS (SELECT 1 FROM RL_DEMAND_SCHEDULE C WHERE C.RL_DEMAND_ID = B.RL_DEMAND_ID) AND D.RL_SCHEDULE_ID=B.RL_SCHEDULE_ID ) x")
				.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * count('1') counts every row because the literal is never null. The inner query repeats the
	 * joins and filters of selectFrom, and Oracle accepts a derived table with no alias here. No
	 * lock text is added.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom
				.append(
						" ( SELECT A.RL_DEMAND_ID, A.EZ_FACILITY_ID, fac.FACILITY_NM, A.EZ_SHIP_TO_ID, shpto.SHIP_TO_NM, ")
				.append(
						"byrsup.EZ_BUYER_ID, sf.SHIP_FROM_NM, byrsup.BUYER_SUPPLIER_NM, A.EZ_SHIP_FROM_ID, A.PT_BUYER_PART_MSTR_ID, ")
				.append(
						"ptm.BUYER_PART_NO_TX, ptm.PART_DESCR_TX, A.EZ_BUYER_SUPPLIER_ID, A.MODEL_YEAR_KEY_TX, A.PO_NO_KEY_TX, ")
				.append(
						"A.ENG_LEVEL_KEY_TX, B.GW_DOCUMENT_TYPE_ID, dt.DOCUMENT_TYPE_SN, D.DATA_PUBLISH_METHOD, ")
				.append(
						"D.CUM_REQUIRED_ADJUSTMENT_NET_QT, D.CUM_REQUIRED_QTY, D.UPDATE_TS, D.RELEASE_NO_TX ")
				.append(
						"FROM RL_DEMAND A left join ez_ship_from sf on A.ez_ship_from_id = sf.ez_ship_from_id, ")
				.append(
						"EZ_FACILITY fac, EZ_SHIP_TO shpto, PT_BUYER_PART_MSTR ptm, EZ_BUYER_SUPPLIER byrsup, GW_DOCUMENT_TYPE dt, RL_SCHEDULE B, ")
				.append(
						"RL_CUM_REQUIRED_HISTORY D WHERE A.EZ_FACILITY_ID=fac.EZ_FACILITY_ID ")
				.append(
						"AND A.EZ_SHIP_TO_ID=shpto.EZ_SHIP_TO_ID and A.PT_BUYER_PART_MSTR_ID=ptm.PT_BUYER_PART_MSTR_ID and ")
				.append(
						"A.EZ_BUYER_SUPPLIER_ID=byrsup.EZ_BUYER_SUPPLIER_ID and B.GW_DOCUMENT_TYPE_ID=dt.GW_DOCUMENT_TYPE_ID ")
				.append(
						"and B.RL_DEMAND_ID = A.RL_DEMAND_ID AND EXISTS (SELECT 1 FROM RL_DEMAND_SCHEDULE C WHERE C.RL_DEMAND_ID = B.RL_DEMAND_ID) AND D.RL_SCHEDULE_ID=B.RL_SCHEDULE_ID )");
	}

}
