/*
 * Builds the SQL Server select and count statements for the PPO header mapping view, joining
 * PPO_HEADER_MAPPING to PPO_HEADER and wrapping the join as derived table x.
 */
package com.zalvoto.supplyWeb.dao.ppo;

public class PpoHeaderMappingViewDaoSqlServer extends PpoHeaderMappingViewDaoImpl {
    public String getLockStrategy() {
        return "  "; // no read lock (use for read only)
    }

    protected StringBuffer selectFrom() {
        StringBuffer sfrom=new StringBuffer("select PO_HEADER_ID,PPO_STATUS_ID,PPO_HEADER_ID");
        sfrom.append(" from ("); //add wrapper to allow paging of data
        sfrom.append("select PHM.PO_HEADER_ID, PH.PPO_STATUS_ID, PHM.PPO_HEADER_ID from PPO_HEADER_MAPPING PHM, PPO_HEADER PH where PHM.PPO_HEADER_ID = PH.PPO_HEADER_ID ) x ");
        // The lock string follows the alias x; here it is only blanks, so no lock hint is added.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount() {
        StringBuffer sfrom=new StringBuffer("select count('1') from ");
        // Counts the same join as selectFrom, but without the lock string.
        return sfrom.append("( select PHM.PO_HEADER_ID, PH.PPO_STATUS_ID, PHM.PPO_HEADER_ID from PPO_HEADER_MAPPING PHM, PPO_HEADER PH where PHM.PPO_HEADER_ID = PH.PPO_HEADER_ID   ) x ");
    }


}
