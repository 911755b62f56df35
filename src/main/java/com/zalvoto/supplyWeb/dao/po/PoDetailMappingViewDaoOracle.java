/*
 * Supplies the Oracle SQL for the base DAO. Both queries wrap the three-table join in a derived
 * table, so the inherited " where " filters and order-by can follow it and use plain column names.
 */
package com.zalvoto.supplyWeb.dao.po;

public class PoDetailMappingViewDaoOracle extends PoDetailMappingViewDaoImpl {

    protected StringBuffer selectFrom() {
        // Keep the column order PO_DETAIL_ID, PPO_STATUS_ID, PPO_HEADER_ID, because loadCollection
        // reads columns 1 to 3 in that order.
        StringBuffer sfrom = new StringBuffer("select PO_DETAIL_ID,PPO_STATUS_ID,PPO_HEADER_ID");
        sfrom.append(" from (");
        sfrom.append("SELECT PDM.PO_DETAIL_ID, PH.PPO_STATUS_ID, PH.PPO_HEADER_ID FROM PPO_DETAIL_MAPPING PDM, PPO_DETAIL PD, PPO_HEADER PH " +
			"WHERE PDM.PPO_DETAIL_ID = PD.PPO_DETAIL_ID AND PH.PPO_HEADER_ID = PD.PPO_HEADER_ID"
            + " ) x");
        sfrom.append(getLockStrategy());
                return sfrom;
    }
    
    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append(" ( SELECT PDM.PO_DETAIL_ID, PH.PPO_STATUS_ID, PH.PPO_HEADER_ID FROM PPO_DETAIL_MAPPING PDM, PPO_DETAIL PD, PPO_HEADER PH " +
		"WHERE PDM.PPO_DETAIL_ID = PD.PPO_DETAIL_ID AND PH.PPO_HEADER_ID = PD.PPO_HEADER_ID )");
        return sfrom;
    }    
}
