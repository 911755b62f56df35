/*
 * Supplies the SQL Server query text. Unlike the Oracle form, it also joins se_rstrct_grp, so a
 * row appears only when its SE_RSTRCT_GRP_ID matches a group row.
 */
package com.zalvoto.supplyWeb.dao.se;

public class SeRstrctShipToViewDaoSqlServer extends SeRstrctShipToViewDaoImpl {

  /**
   * Two spaces, appended after the alias x in selectFrom.
   */
  public String getLockStrategy() {
    return "  ";
  }

  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer(
        "select SE_RSTRCT_SHIP_TO_ID,EZ_SHIP_TO_ID,SE_RSTRCT_GRP_ID,EZ_FACILITY_ID,EZ_RECORD_STATUS_ID,SHIP_TO_NM");
    sfrom.append(" from (");
    sfrom.append(
        "SELECT r.SE_RSTRCT_SHIP_TO_ID, r.EZ_SHIP_TO_ID, r.SE_RSTRCT_GRP_ID, s.EZ_FACILITY_ID, s.EZ_RECORD_STATUS_ID, s.SHIP_TO_NM FROM ez_ship_to s, se_rstrct_ship_to r, se_rstrct_grp g WHERE r.ez_ship_to_id = s.ez_ship_to_id and g.se_rstrct_grp_id = r.se_rstrct_grp_id )");
    sfrom.append(" x ").append(getLockStrategy());
    return sfrom;
  }

  /**
   * The count uses the same three-table join as selectFrom and also aliases it x, so it counts the
   * rows that the same where clause matches in filterLoad.
   */
  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    return sfrom.append("( SELECT r.SE_RSTRCT_SHIP_TO_ID, r.EZ_SHIP_TO_ID, r.SE_RSTRCT_GRP_ID, s.EZ_FACILITY_ID, s.EZ_RECORD_STATUS_ID, s.SHIP_TO_NM FROM ez_ship_to s, se_rstrct_ship_to r, se_rstrct_grp g WHERE r.ez_ship_to_id = s.ez_ship_to_id and g.se_rstrct_grp_id = r.se_rstrct_grp_id   ) x " );
  }
}
