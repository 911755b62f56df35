/*
 * Builds the Oracle SQL that the base DAO runs: a select over a derived table joining EZ_CUM_TYPE
 * to EZ_BUYER_DEFLT_REPL_TYPE, keeping rows whose TRACK_CUM_YN is like 'Y', and a count over that
 * same join. The base class appends the where clause and order by to the buffers returned here.
 */
package com.zalvoto.supplyWeb.dao.ez;

public class EzBuyerCharsCumTypeViewDaoOracle extends EzBuyerCharsCumTypeViewDaoImpl
{

    protected StringBuffer selectFrom(){

        // Column order must match loadCollection, which reads by position four Longs, a String,
        // then a Long.
        StringBuffer sfrom = new StringBuffer(
            "select "
			+ "EZ_BUYER_DEFLT_REPL_TYPE_ID"
		+ ","
			+ "EZ_BUYER_CHARS_ID"
		+ ","
			+ "GW_DOCUMENT_TYPE_ID"
		+ ","
			+ "EZ_CUM_TYPE_ID"
		+ ","
			+ "CUM_TYPE_SN"
		+ ","
			+ "CUM_TYPE_TX_TCD"
			+ " from ("
		);
    sfrom.append("select ebdrt.EZ_BUYER_DEFLT_REPL_TYPE_ID, ebdrt.EZ_BUYER_CHARS_ID, ebdrt.GW_DOCUMENT_TYPE_ID, ect.EZ_CUM_TYPE_ID, ect.CUM_TYPE_SN, ect.CUM_TYPE_TX_TCD from EZ_CUM_TYPE ect, EZ_BUYER_DEFLT_REPL_TYPE ebdrt where ect.EZ_CUM_TYPE_ID = ebdrt.EZ_CUM_TYPE_ID and ebdrt.TRACK_CUM_YN like 'Y' ) x");
	    sfrom.append(getLockStrategy());

        return sfrom;

    }
    protected StringBuffer selectCount(){

        StringBuffer sfrom = new StringBuffer("select count('1') from ");
    // Counts over the same join as selectFrom, so with the same filter filterLoadCount matches the
    // rows filterLoad returns.
    sfrom.append(" ( select ebdrt.EZ_BUYER_DEFLT_REPL_TYPE_ID, ebdrt.EZ_BUYER_CHARS_ID, ebdrt.GW_DOCUMENT_TYPE_ID, ect.EZ_CUM_TYPE_ID, ect.CUM_TYPE_SN, ect.CUM_TYPE_TX_TCD from EZ_CUM_TYPE ect, EZ_BUYER_DEFLT_REPL_TYPE ebdrt where ect.EZ_CUM_TYPE_ID = ebdrt.EZ_CUM_TYPE_ID and ebdrt.TRACK_CUM_YN like 'Y' )");

        return sfrom;

    }
}
