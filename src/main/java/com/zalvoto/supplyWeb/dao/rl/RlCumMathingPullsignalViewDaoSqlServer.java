/*
 * Builds the SQL Server select and count text, using distinct where the Oracle version uses
 * unique. Both queries give the derived table the alias x, which SQL Server requires, and both end
 * with a space so the where and order-by text the caller appends stays separated.
 */
package com.zalvoto.supplyWeb.dao.rl;

public class RlCumMathingPullsignalViewDaoSqlServer extends RlCumMathingPullsignalViewDaoImpl
{
  /**
   * Two spaces instead of the base single space; selectFrom appends this after the derived table.
   */
  public String getLockStrategy()
  {
    return "  ";
  }

  protected StringBuffer selectFrom()
  {
    StringBuffer sfrom = new StringBuffer("select RL_DEMAND_ID,EZ_FACILITY_ID,GW_DOCUMENT_TYPE_ID,RL_SCHEDULE_ID,PULL_SIGNAL_TX");

    sfrom.append(" from (");
    sfrom.append("select distinct rd.RL_DEMAND_ID, rd.EZ_FACILITY_ID, rds.GW_DOCUMENT_TYPE_ID, rr.RL_SCHEDULE_ID, rr.PULL_SIGNAL_TX from RL_DEMAND rd, RL_DEMAND_SCHEDULE rds, RL_REQUIREMENT rr where rds.CURRENT_RL_SCHEDULE_ID = rr.RL_SCHEDULE_ID and rd.RL_DEMAND_ID = rds.RL_DEMAND_ID and rds.TOP_PECKING_ORDER_YN like 'Y' and rr.PULL_SIGNAL_TX is not null ) x ");

    sfrom.append(getLockStrategy());
    return sfrom;
  }

  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    return sfrom.append("( select distinct rd.RL_DEMAND_ID, rd.EZ_FACILITY_ID, rds.GW_DOCUMENT_TYPE_ID, rr.RL_SCHEDULE_ID, rr.PULL_SIGNAL_TX from RL_DEMAND rd, RL_DEMAND_SCHEDULE rds, RL_REQUIREMENT rr where rds.CURRENT_RL_SCHEDULE_ID = rr.RL_SCHEDULE_ID and rd.RL_DEMAND_ID = rds.RL_DEMAND_ID and rds.TOP_PECKING_ORDER_YN like 'Y' and rr.PULL_SIGNAL_TX is not null   ) x ");
  }
}
