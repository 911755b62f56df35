/*
 * Supplies the two query heads the base DAO builds on, selectFrom for loading rows and selectCount
 * for counting them, both over the same distinct eight-table join; the base class then appends "
 * where ", filter clauses and any order-by.
 */
package com.zalvoto.supplyWeb.dao.ppo;

public class PpoMgmtPpoNumberViewDaoOracle extends PpoMgmtPpoNumberViewDaoImpl {

		protected StringBuffer selectFrom() {
			// Column order must match the order loadCollection reads, EZ_BUYER_ID at index 1
			// through PPO_ACTIVITY_ID at 11.
			StringBuffer sfrom=new StringBuffer(
				"select EZ_BUYER_ID,PPO_NO_TX,PPO_HEADER_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,PT_BUYER_PART_MSTR_ID,PPO_STATUS_ID,CREATE_TS,UPDATE_TS,PPO_ACTIVITY_ID");
			sfrom.append(" from (");
			// The derived table lets filters and sorting use view names such as CREATE_TS, the
			// alias of GENERATION_DT.
			sfrom.append(
				"SELECT DISTINCT D.EZ_BUYER_ID,"+
					" A.PPO_NO_TX,"+
					" A.PPO_HEADER_ID,"+
					" C.EZ_BUYER_SUPPLIER_ID,"+
					" C.EZ_FACILITY_ID,"+
					" A.EZ_SHIP_TO_ID,"+
					" I.PT_BUYER_PART_MSTR_ID,"+
					" A.PPO_STATUS_ID,"+
					" A.GENERATION_DT AS CREATE_TS,"+
					" G.UPDATE_TS,"+
					" G.PPO_ACTIVITY_ID"+
					" FROM PPO_HEADER A,"+
					" EZ_FACILITY_SUPPLIER C,"+
					" EZ_BUYER_SUPPLIER D,"+
					" EZ_SUPPLIER E,"+
					" EZ_FACILITY F, PPO_DETAIL G, EZ_SHIP_TO H, PT_BUYER_PART_MSTR I"+
					" WHERE C.EZ_FACILITY_SUPPLIER_ID = A.EZ_FACILITY_SUPPLIER_ID"+
					" AND C.EZ_BUYER_SUPPLIER_ID = D.EZ_BUYER_SUPPLIER_ID"+
					" AND D.EZ_SUPPLIER_ID = E.EZ_SUPPLIER_ID"+
					" AND C.EZ_FACILITY_ID = F.EZ_FACILITY_ID"+
					" AND A.PPO_HEADER_ID = G.PPO_HEADER_ID"+
					" AND A.EZ_SHIP_TO_ID = H.EZ_SHIP_TO_ID"+
					" AND G.PT_BUYER_PART_MSTR_ID = I.PT_BUYER_PART_MSTR_ID"+
									 " AND G.PPO_HEADER_ID = A.PPO_HEADER_ID" +
									 " ) x");


			// Adds just a space, separating the alias from the text appended next.
			sfrom.append(getLockStrategy());
			return sfrom;
		}

		protected StringBuffer selectCount() {
			StringBuffer sfrom=new StringBuffer(
				"select count('1') from ");
			// Counts the same distinct join, giving the total a filtered load matches before start
			// index and load count trim it.
			return sfrom.append(
				" ( SELECT DISTINCT D.EZ_BUYER_ID,"+
				" A.PPO_NO_TX,"+
				" A.PPO_HEADER_ID,"+
				" C.EZ_BUYER_SUPPLIER_ID,"+
				" C.EZ_FACILITY_ID,"+
				" A.EZ_SHIP_TO_ID,"+
				" I.PT_BUYER_PART_MSTR_ID,"+
				" A.PPO_STATUS_ID,"+
				" A.GENERATION_DT AS CREATE_TS,"+
				" G.UPDATE_TS,"+
				" G.PPO_ACTIVITY_ID"+
				" FROM PPO_HEADER A,"+
				" EZ_FACILITY_SUPPLIER C,"+
				" EZ_BUYER_SUPPLIER D,"+
				" EZ_SUPPLIER E,"+
				" EZ_FACILITY F, PPO_DETAIL G, EZ_SHIP_TO H, PT_BUYER_PART_MSTR I"+
				" WHERE C.EZ_FACILITY_SUPPLIER_ID = A.EZ_FACILITY_SUPPLIER_ID"+
				" AND C.EZ_BUYER_SUPPLIER_ID = D.EZ_BUYER_SUPPLIER_ID"+
				" AND D.EZ_SUPPLIER_ID = E.EZ_SUPPLIER_ID"+
				" AND C.EZ_FACILITY_ID = F.EZ_FACILITY_ID"+
				" AND A.PPO_HEADER_ID = G.PPO_HEADER_ID"+
				" AND A.EZ_SHIP_TO_ID = H.EZ_SHIP_TO_ID"+
				" AND G.PT_BUYER_PART_MSTR_ID = I.PT_BUYER_PART_MSTR_ID"+
								 " AND G.PPO_HEADER_ID = A.PPO_HEADER_ID" +
								 " )");

		}
	}
