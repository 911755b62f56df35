/*
 * Supplies the SQL heads for the abstract view DAO, each wrapping the same join of
 * PPO_HEADER_MAPPING and PPO_HEADER on PPO_HEADER_ID in a subquery.
 */
package com.zalvoto.supplyWeb.dao.ppo;

public class PpoHeaderMappingViewDaoOracle
        extends PpoHeaderMappingViewDaoImpl {

    protected StringBuffer selectFrom() {
        // The column order must match loadCollection, which reads columns 1 to 3 as PoHeaderId,
        // PpoStatusId and PpoHeaderId.
        StringBuffer sfrom = new StringBuffer("select PO_HEADER_ID,PPO_STATUS_ID,PPO_HEADER_ID");
        sfrom.append(" from (");
        sfrom.append("select PHM.PO_HEADER_ID, PH.PPO_STATUS_ID, PHM.PPO_HEADER_ID from PPO_HEADER_MAPPING PHM, PPO_HEADER PH where PHM.PPO_HEADER_ID = PH.PPO_HEADER_ID ) x");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    /**
     * Counts the same joined rows; no lock strategy is appended here.
     */
    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count(").append('\'');
        sfrom.append('1').append('\'');
        sfrom.append(") from ");
        sfrom.append(" ( select PHM.PO_HEADER_ID, PH.PPO_STATUS_ID, PHM.PPO_HEADER_ID from PPO_HEADER_MAPPING PHM, PPO_HEADER PH where PHM.PPO_HEADER_ID = PH.PPO_HEADER_ID )");
        return sfrom;
    }
}
