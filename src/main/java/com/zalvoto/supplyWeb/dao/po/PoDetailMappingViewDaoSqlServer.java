/*
 * Supplies the SQL Server SQL for the base DAO. It wraps the same three-table join as a derived
 * table aliased x in both queries, so the inherited filters and order-by can follow it.
 */
package com.zalvoto.supplyWeb.dao.po;

public class PoDetailMappingViewDaoSqlServer extends PoDetailMappingViewDaoImpl {

    /**
     * Two spaces here replace the base class's single-space lock clause. selectFrom places them
     * after the derived table, before any where text.
     */
    public String getLockStrategy() {return "  ";}
    
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select PO_DETAIL_ID,PPO_STATUS_ID,PPO_HEADER_ID");
        sfrom.append(" from (");
        sfrom.append("SELECT PDM.PO_DETAIL_ID, PH.PPO_STATUS_ID, PH.PPO_HEADER_ID FROM PPO_DETAIL_MAPPING PDM, PPO_DETAIL PD, PPO_HEADER PH " +
			"WHERE PDM.PPO_DETAIL_ID = PD.PPO_DETAIL_ID AND PH.PPO_HEADER_ID = PD.PPO_HEADER_ID"
            + " ) x ");
        sfrom.append(getLockStrategy());
        
        return sfrom;
    }
    
    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // The count query also names its derived table x, because SQL Server needs every derived
        // table to have an alias.
        sfrom.append("( SELECT PDM.PO_DETAIL_ID, PH.PPO_STATUS_ID, PH.PPO_HEADER_ID FROM PPO_DETAIL_MAPPING PDM, PPO_DETAIL PD, PPO_HEADER PH " +
			"WHERE PDM.PPO_DETAIL_ID = PD.PPO_DETAIL_ID AND PH.PPO_HEADER_ID = PD.PPO_HEADER_ID   " 
            + ") x ");
        return sfrom; 
    }
   
  

}
