package com.zalvoto.supplyWeb.dao.hl;

/**
 * Data Access Object for HlScreenTableViewBean
 */
public class HlScreenTableViewDaoSqlServer extends HlScreenTableViewDaoImpl
{
    /*-----------------------------------------------------------
      Method called to return the lock strategy to be applied.
      SQL Server does not have "select for update nowait" syntax
      and the strategy is to just return a blank string.
    ------------------------------------------------------------*/
    /**
     * This is to be overridden by vendors who do not support
     * "select for update nowait" syntax.
     * @return The lock strategy to be appended onto SQL statements.
     */
    public String getLockStrategy()
    {
        // Two spaces, so no locking clause is added; the blanks keep the following where keyword
        // separated from the alias.
        return ("  ");
    }

    /** 
     * Builds the SQL SELECT FROM clause.
     *
     * @return StringBuffer containing SQL SELECT FROM
     */
    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = new StringBuffer("select HL_SCREEN_ID,HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,HL_SCREEN_TITLE_TCD,HL_SCREEN_TCD,HL_TABLE_ID,HL_TABLE_TITLE_TCD,ORDER_NO");
        sfrom.append(" from (");
        // The trailing space after the alias, plus the lock strategy, keeps the appended where
        // clause separated.
        sfrom.append("SELECT hls.HL_SCREEN_ID, hls.HL_RECORD_STATUS_ID, hls.HL_USER_TYPE_ID, hls.HL_SCREEN_TITLE_TCD, hls.HL_SCREEN_TCD, hlt.HL_TABLE_ID, hlt.HL_TABLE_TITLE_TCD, hst.order_no FROM HL_SCREEN hls, HL_TABLE hlt, HL_SCREEN_TABLE hst WHERE hls.HL_SCREEN_ID = hst.HL_SCREEN_ID AND hlt.HL_TABLE_ID = hst.HL_TABLE_ID ) x ");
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
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // The derived table is aliased as x, because SQL Server requires an alias on a subquery in
        // the from clause.
        return sfrom.append("( SELECT hls.HL_SCREEN_ID, hls.HL_RECORD_STATUS_ID, hls.HL_USER_TYPE_ID, hls.HL_SCREEN_TITLE_TCD, hls.HL_SCREEN_TCD, hlt.HL_TABLE_ID, hlt.HL_TABLE_TITLE_TCD, hst.order_no FROM HL_SCREEN hls, HL_TABLE hlt, HL_SCREEN_TABLE hst WHERE hls.HL_SCREEN_ID = hst.HL_SCREEN_ID AND hlt.HL_TABLE_ID = hst.HL_TABLE_ID   ) x ");
    }


}
