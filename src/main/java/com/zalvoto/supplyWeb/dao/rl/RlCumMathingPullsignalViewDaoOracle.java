/*
 * Builds the Oracle select and count text. Both wrap the same join of demand, demand schedule and
 * requirement rows, limited to the current schedule, TOP_PECKING_ORDER_YN 'Y' and a non-null
 * PULL_SIGNAL_TX, and drop duplicate rows with Oracle's unique keyword. The caller appends where
 * and order-by text after the inline view, so filters apply to its five output columns.
 */
package com.zalvoto.supplyWeb.dao.rl;

public class RlCumMathingPullsignalViewDaoOracle extends RlCumMathingPullsignalViewDaoImpl
{
  protected StringBuffer selectFrom()
  {
    StringBuffer sfrom = new StringBuffer("select RL_DEMAND_ID,EZ_FACILITY_ID,GW_DOCUMENT_TYPE_ID,RL_SCHEDULE_ID,PULL_SIGNAL_TX");

    sfrom.append(" from (");
    sfrom.append("select unique rd.RL_DEMAND_ID, rd.EZ_FACILITY_ID, rds.GW_DOCUMENT_TYPE_ID, rr.RL_SCHEDULE_ID, rr.PULL_SIGNAL_TX from RL_DEMAND rd, RL_DEMAND_SCHEDULE rds, RL_REQUIREMENT rr where rds.CURRENT_RL_SCHEDULE_ID = rr.RL_SCHEDULE_ID and rd.RL_DEMAND_ID = rds.RL_DEMAND_ID and rds.TOP_PECKING_ORDER_YN like 'Y' and rr.PULL_SIGNAL_TX is not null ) x");

    sfrom.append(getLockStrategy());
    return sfrom;
  }

  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    return sfrom.append(" ( select unique rd.RL_DEMAND_ID, rd.EZ_FACILITY_ID, rds.GW_DOCUMENT_TYPE_ID, rr.RL_SCHEDULE_ID, rr.PULL_SIGNAL_TX from RL_DEMAND rd, RL_DEMAND_SCHEDULE rds, RL_REQUIREMENT rr where rds.CURRENT_RL_SCHEDULE_ID = rr.RL_SCHEDULE_ID and rd.RL_DEMAND_ID = rds.RL_DEMAND_ID and rds.TOP_PECKING_ORDER_YN like 'Y' and rr.PULL_SIGNAL_TX is not null )");
  }
}
