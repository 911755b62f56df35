/*
 * SQL Server version of the view DAO. It builds the same select and count over EZ_CUM_TYPE joined
 * to EZ_BUYER_DEFLT_REPL_TYPE, and the base class appends filters and ordering. It overrides
 * getLockStrategy, and selectFrom appends that text after the derived-table alias.
 */
package com.zalvoto.supplyWeb.dao.ez;

public class EzBuyerCharsCumTypeViewDaoSqlServer extends EzBuyerCharsCumTypeViewDaoImpl{


    public String getLockStrategy(){
    	// The two spaces only pad the SQL, so an appended where or order by stays separated from
    	// the alias.
    	return "  ";
    }
    /**
     * selectFrom
     * 
     * return the standard select from, along with the lock strategy.
     */
    protected StringBuffer selectFrom(){

        // Outer column order is positional: loadCollection reads four Longs, a String, then a
        // Long.
        StringBuffer sfrom = new StringBuffer(
            "select "
            + "EZ_BUYER_DEFLT_REPL_TYPE_ID," + "EZ_BUYER_CHARS_ID," + "GW_DOCUMENT_TYPE_ID,EZ_CUM_TYPE_ID," + "CUM_TYPE_SN," + "CUM_TYPE_TX_TCD"
            + " from ("
        );
       sfrom.append("select ebdrt.EZ_BUYER_DEFLT_REPL_TYPE_ID, ebdrt.EZ_BUYER_CHARS_ID, ebdrt.GW_DOCUMENT_TYPE_ID, ect.EZ_CUM_TYPE_ID, ect.CUM_TYPE_SN, ect.CUM_TYPE_TX_TCD from EZ_CUM_TYPE ect, EZ_BUYER_DEFLT_REPL_TYPE ebdrt where ect.EZ_CUM_TYPE_ID = ebdrt.EZ_CUM_TYPE_ID and ebdrt.TRACK_CUM_YN like 'Y' ) x ");
	    sfrom.append(getLockStrategy());

        return sfrom;

    }
    
    protected StringBuffer selectCount(){

        StringBuffer sfrom = new StringBuffer("select count('1') from "); 
       // The derived table is aliased x because SQL Server rejects an unaliased derived table in
       // FROM; callers append the where clause after it.
       sfrom.append("( select ebdrt.EZ_BUYER_DEFLT_REPL_TYPE_ID, ebdrt.EZ_BUYER_CHARS_ID, ebdrt.GW_DOCUMENT_TYPE_ID, ect.EZ_CUM_TYPE_ID, ect.CUM_TYPE_SN, ect.CUM_TYPE_TX_TCD from EZ_CUM_TYPE ect, EZ_BUYER_DEFLT_REPL_TYPE ebdrt where ect.EZ_CUM_TYPE_ID = ebdrt.EZ_CUM_TYPE_ID and ebdrt.TRACK_CUM_YN like 'Y'   ) x ");

        return sfrom;

    }
}
