/*
 * Builds the Oracle SQL text for the PPO console view. selectFrom and selectCount wrap the same
 * seven-table DISTINCT join of header, detail, facility, supplier, ship-to and part tables in a
 * derived table, so the count matches the rows the select returns. Only the select query gets the
 * inherited lock suffix.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;

public class PpoConsoleViewDaoOracle extends PpoConsoleViewDaoImpl {

	/**
	 * Package-private, so only code in this package can create it; the user goes straight to the
	 * parent constructor.
	 */
	PpoConsoleViewDaoOracle( User user ) {
		super( user );
	}

	/**
	 * The outer select names its fifteen columns without table prefixes, which resolves because
	 * the inner query exposes them under those bare names through the derived table x.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select EZ_BUYER_ID,EZ_FACILITY_ID,FACILITY_NM,EZ_BUYER_SUPPLIER_ID,BUYER_SUPPLIER_NM,EZ_SHIP_TO_ID,SHIP_TO_NM,PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,PPO_HEADER_ID,PPO_STATUS_ID,GENERATION_DT,PO_TYPE_ID,PPO_ACTIVITY_ID,UPDATE_TS");
		sfrom.append(" from (");

		// DISTINCT collapses join duplicates: two detail rows of one header for the same part,
		// activity and timestamp yield one row.
		sfrom.append("SELECT DISTINCT D.EZ_BUYER_ID, "
				+ "C.EZ_FACILITY_ID, "
				+ "F.FACILITY_NM, "
				+ "C.EZ_BUYER_SUPPLIER_ID, "
				+ "D.BUYER_SUPPLIER_NM, "
				+ "A.EZ_SHIP_TO_ID, "
				+ "H.SHIP_TO_NM, "
				+ "I.PT_BUYER_PART_MSTR_ID, "
				+ "I.BUYER_PART_NO_TX, "
				+ "A.PPO_HEADER_ID, "
				+ "A.PPO_STATUS_ID, "
				+ "A.GENERATION_DT, "
				+ "A.PO_TYPE_ID, "
				+ "G.PPO_ACTIVITY_ID, G.UPDATE_TS "
		+ "FROM PPO_HEADER A, "
				+ "EZ_FACILITY_SUPPLIER C, "
				+ "EZ_BUYER_SUPPLIER D, "
				+ "EZ_FACILITY F, "
				+ "PPO_DETAIL G, "
				+ "EZ_SHIP_TO H, "
				+ "PT_BUYER_PART_MSTR I "		    
		+ "WHERE C.EZ_FACILITY_SUPPLIER_ID = A.EZ_FACILITY_SUPPLIER_ID "		    
		+ "AND C.EZ_BUYER_SUPPLIER_ID = D.EZ_BUYER_SUPPLIER_ID "
		+ "AND C.EZ_FACILITY_ID = F.EZ_FACILITY_ID "
		+ "AND A.PPO_HEADER_ID = G.PPO_HEADER_ID "
		+ "AND A.EZ_SHIP_TO_ID = H.EZ_SHIP_TO_ID "		    
		+ "AND G.PT_BUYER_PART_MSTR_ID = I.PT_BUYER_PART_MSTR_ID "
		+ "AND G.PPO_HEADER_ID = A.PPO_HEADER_ID "
				+ ") x");
		// The lock clause comes after the alias, so it applies to the outer query.
		sfrom.append( getLockStrategy() );
		return sfrom;
	}

	protected StringBuffer selectCount() {
		// Counting over the identical inner DISTINCT keeps the total equal to what selectFrom
		// yields; count('1') counts every row regardless of nulls.
		StringBuffer sfrom = new StringBuffer("select count('1') from " );
		return sfrom.append(" ( SELECT DISTINCT D.EZ_BUYER_ID, "
				+ "C.EZ_FACILITY_ID, "
				+ "F.FACILITY_NM, "
				+ "C.EZ_BUYER_SUPPLIER_ID, "
				+ "D.BUYER_SUPPLIER_NM, "
				+ "A.EZ_SHIP_TO_ID, "
				+ "H.SHIP_TO_NM, "
				+ "I.PT_BUYER_PART_MSTR_ID, "
				+ "I.BUYER_PART_NO_TX, "
				+ "A.PPO_HEADER_ID, "
				+ "A.PPO_STATUS_ID, "
				+ "A.GENERATION_DT, "
				+ "A.PO_TYPE_ID, "
				+ "G.PPO_ACTIVITY_ID, G.UPDATE_TS "
		+ "FROM PPO_HEADER A, "
				+ "EZ_FACILITY_SUPPLIER C, "
				+ "EZ_BUYER_SUPPLIER D, "
				+ "EZ_FACILITY F, "
				+ "PPO_DETAIL G, "
				+ "EZ_SHIP_TO H, "
				+ "PT_BUYER_PART_MSTR I "		    
		+ "WHERE C.EZ_FACILITY_SUPPLIER_ID = A.EZ_FACILITY_SUPPLIER_ID "		    
		+ "AND C.EZ_BUYER_SUPPLIER_ID = D.EZ_BUYER_SUPPLIER_ID "
		+ "AND C.EZ_FACILITY_ID = F.EZ_FACILITY_ID "
		+ "AND A.PPO_HEADER_ID = G.PPO_HEADER_ID "
		+ "AND A.EZ_SHIP_TO_ID = H.EZ_SHIP_TO_ID "		    
		+ "AND G.PT_BUYER_PART_MSTR_ID = I.PT_BUYER_PART_MSTR_ID "
		+ "AND G.PPO_HEADER_ID = A.PPO_HEADER_ID "
		+ ")");
	}

}
