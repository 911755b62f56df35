/*
 * Builds the SQL Server text for the PPO management list page view and for counting its rows.
 * selectFrom wraps a grouped ten-table join in a derived table aliased x, selects its ten columns
 * by alias, then appends getLockStrategy. selectCount wraps an identical inner query in a count.
 * The inner query is written out twice, so any change to one copy must be repeated in the other,
 * or the count will stop matching the rows loaded.
 */
package com.zalvoto.supplyWeb.dao.ppo;

public class PpoMgmtListPageViewDaoSqlServer extends PpoMgmtListPageViewDaoImpl {
    
    /**
     * selectFrom concatenates this result directly after the derived-table alias x, so whatever it
     * returns must be valid SQL at that point; blank spaces add nothing to the query.
     */
    public String getLockStrategy() {
		return "  "; // no lock hint appended for SQL Server
	}

	/**
	 * Return a stringbuffer containing the 'select..from' clause
	 * used to load the PPO management list page view rows.
	 * 
	 * @return the select clause
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select PPO_HEADER_ID,PG_HEADER_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,PT_BUYER_PART_MSTR_ID,PPO_STATUS_ID,CREATE_TS,REJECTED_CNT,OPEN_NONE_REJECTED_CNT");
		sfrom.append(" from (");
		// Inner joins keep a detail only when it has matching PG_DETAIL, PG_HEADER,
		// EZ_USER_CONTACT and PPO_NEGOTIATE_ACTIVITY rows. DISTINCT and GROUP BY then collapse the
		// duplicates those joins produce. The two correlated subqueries count every PPO_DETAIL row
		// of the header, not only those of the joined part. For example, a header with details at
		// activities 10006, 10001 and 10003 gives REJECTED_CNT 1 and OPEN_NONE_REJECTED_CNT 1 on
		// every row for that header.
		sfrom.append("SELECT DISTINCT A.PPO_HEADER_ID," +
			"H.PG_HEADER_ID," +
			"D.EZ_BUYER_SUPPLIER_ID," +
			"D.EZ_FACILITY_ID," +
			"A.EZ_SHIP_TO_ID, " +
			"B.PT_BUYER_PART_MSTR_ID," +
			"A.PPO_STATUS_ID," +
			"A.PPO_DT CREATE_TS, " +
			"(SELECT COUNT(*) FROM PPO_DETAIL " +
				"WHERE PPO_ACTIVITY_ID = 10006 " +
				"AND PPO_HEADER_ID = A.PPO_HEADER_ID) REJECTED_CNT, " +
			"(SELECT COUNT(*) FROM PPO_DETAIL " +
				"WHERE PPO_ACTIVITY_ID NOT IN (10001, 10002, 10006) " +
				"AND PPO_HEADER_ID = A.PPO_HEADER_ID) OPEN_NONE_REJECTED_CNT " +
			"FROM PPO_HEADER A," +
				" PPO_DETAIL B," +
				"PPO_STATUS C," +
				" EZ_FACILITY_SUPPLIER D," +
				"EZ_FACILITY E," +
				"EZ_SHIP_TO F," +
		           " PG_HEADER H," +
		           "PG_DETAIL I," +
		           "EZ_USER_CONTACT Q," +
		           "PPO_NEGOTIATE_ACTIVITY R " +
		"WHERE" +
			" B.PPO_HEADER_ID = A.PPO_HEADER_ID AND" +
			" C.PPO_STATUS_ID = A.PPO_STATUS_ID AND" +
			" D.EZ_FACILITY_SUPPLIER_ID = A.EZ_FACILITY_SUPPLIER_ID AND" +
			" E.EZ_FACILITY_ID = D.EZ_FACILITY_ID AND" +
			" F.EZ_SHIP_TO_ID = A.EZ_SHIP_TO_ID AND" +
	                    " I.PT_BUYER_PART_MSTR_ID = B.PT_BUYER_PART_MSTR_ID AND" +
	                    " H.PG_HEADER_ID = I.PG_HEADER_ID AND" +
	                    " Q.EZ_BUYER_ID = E.EZ_BUYER_ID AND" +
	                    " Q.EZ_USER_CONTACT_ID = H.EZ_USER_CONTACT_ID AND" +
	                    " R.PPO_DETAIL_ID = B.PPO_DETAIL_ID" +
		" GROUP BY A.PPO_HEADER_ID,H.PG_HEADER_ID,D.EZ_BUYER_SUPPLIER_ID,D.EZ_FACILITY_ID,A.EZ_SHIP_TO_ID, B.PT_BUYER_PART_MSTR_ID," +
			 "A.PPO_STATUS_ID,A.PPO_DT" +
		" ) x "+
		 getLockStrategy()); // sqlServer
		return sfrom;
	}
	
	/**
	 * Return a stringbuffer containing the query counting the list page view rows.
	 * @return the count query
	 */
	protected StringBuffer selectCount() {
		// count('1') counts the grouped rows of x, which are the same rows the selectFrom query
		// returns before any further filtering; no lock strategy is appended here.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
				sfrom.append("( SELECT DISTINCT A.PPO_HEADER_ID," +
					"H.PG_HEADER_ID," +
					"D.EZ_BUYER_SUPPLIER_ID," +
					"D.EZ_FACILITY_ID," +
					"A.EZ_SHIP_TO_ID, " +
					"B.PT_BUYER_PART_MSTR_ID," +
					"A.PPO_STATUS_ID," +
					"A.PPO_DT CREATE_TS, " +
					"(SELECT COUNT(*) FROM PPO_DETAIL " +
						"WHERE PPO_ACTIVITY_ID = 10006 " +
						"AND PPO_HEADER_ID = A.PPO_HEADER_ID) REJECTED_CNT, " +
					"(SELECT COUNT(*) FROM PPO_DETAIL " +
						"WHERE PPO_ACTIVITY_ID NOT IN (10001, 10002, 10006) " +
						"AND PPO_HEADER_ID = A.PPO_HEADER_ID) OPEN_NONE_REJECTED_CNT " +
					       "FROM PPO_HEADER A," +
					        " PPO_DETAIL B," +
					        "PPO_STATUS C," +
					        " EZ_FACILITY_SUPPLIER D," +
					        "EZ_FACILITY E," +
					        "EZ_SHIP_TO F," +
				                " PG_HEADER H," +
				                "PG_DETAIL I," +
				                "EZ_USER_CONTACT Q," +
				                "PPO_NEGOTIATE_ACTIVITY R " +
						"WHERE" +											
			" B.PPO_HEADER_ID = A.PPO_HEADER_ID AND" +
			" C.PPO_STATUS_ID = A.PPO_STATUS_ID AND" +
			" D.EZ_FACILITY_SUPPLIER_ID = A.EZ_FACILITY_SUPPLIER_ID AND" +
			" E.EZ_FACILITY_ID = D.EZ_FACILITY_ID AND" +
			" F.EZ_SHIP_TO_ID = A.EZ_SHIP_TO_ID AND" +
	                    " I.PT_BUYER_PART_MSTR_ID = B.PT_BUYER_PART_MSTR_ID AND" +
	                    " H.PG_HEADER_ID = I.PG_HEADER_ID AND" +
	                    " Q.EZ_BUYER_ID = E.EZ_BUYER_ID AND" +
	                    " Q.EZ_USER_CONTACT_ID = H.EZ_USER_CONTACT_ID AND" +
	                    " R.PPO_DETAIL_ID = B.PPO_DETAIL_ID" +
				" GROUP BY A.PPO_HEADER_ID,H.PG_HEADER_ID,D.EZ_BUYER_SUPPLIER_ID,D.EZ_FACILITY_ID,A.EZ_SHIP_TO_ID, B.PT_BUYER_PART_MSTR_ID," +
					 "A.PPO_STATUS_ID,A.PPO_DT" +
				"   ) x ");
		return sfrom;
	}
}
