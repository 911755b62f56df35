package com.zalvoto.supplyWeb.dao.hl;

/**
 * Data Access Object for HlScreenTableViewBean
 */
public class HlScreenTableViewDaoOracle extends HlScreenTableViewDaoImpl
{

    /** 
     * Builds the SQL SELECT FROM clause.
     *
     * @return StringBuffer containing SQL SELECT FROM
     */
    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = new StringBuffer("select HL_SCREEN_ID,HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,HL_SCREEN_TITLE_TCD,HL_SCREEN_TCD,HL_TABLE_ID,HL_TABLE_TITLE_TCD,ORDER_NO");
        sfrom.append(" from (");
        sfrom.append("SELECT hls.HL_SCREEN_ID , hls.HL_RECORD_STATUS_ID , hls.HL_USER_TYPE_ID , hls.HL_SCREEN_TITLE_TCD , hls.HL_SCREEN_TCD , hlt.HL_TABLE_ID , hlt.HL_TABLE_TITLE_TCD , hst.order_no FROM HL_SCREEN hls , HL_TABLE hlt , HL_SCREEN_TABLE hst WHERE hls.HL_SCREEN_ID = hst.HL_SCREEN_ID and hlt.HL_TABLE_ID = hst.HL_TABLE_ID ) x");
        // The lock strategy is appended after the subquery alias, before any where clause the
        // caller adds.
        sfrom.append(getLockStrategy());
        return(sfrom);
    }

    /**
     * Builds the SQL SELECT COUNT clause.
     *
     * @return StringBuffer containing SQL SELECT COUNT
     */
    protected StringBuffer selectCount()
    {
        // Unlike selectFrom, the derived table has no alias and no lock strategy is appended.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append(" ( SELECT hls.HL_SCREEN_ID , hls.HL_RECORD_STATUS_ID , hls.HL_USER_TYPE_ID , hls.HL_SCREEN_TITLE_TCD , hls.HL_SCREEN_TCD , hlt.HL_TABLE_ID , hlt.HL_TABLE_TITLE_TCD , hst.order_no FROM HL_SCREEN hls , HL_TABLE hlt , HL_SCREEN_TABLE hst WHERE hls.HL_SCREEN_ID = hst.HL_SCREEN_ID and hlt.HL_TABLE_ID = hst.HL_TABLE_ID )");
    }


}
