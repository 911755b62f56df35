/*
 * Supplies the Oracle query text. The view's columns are selected from a derived table, aliased x,
 * that joins ez_ship_to to se_rstrct_ship_to on ez_ship_to_id, with getLockStrategy appended. The
 * count query wraps the same join in count('1') with no alias.
 */
package com.zalvoto.supplyWeb.dao.se;

public class SeRstrctShipToViewDaoOracle extends SeRstrctShipToViewDaoImpl {

  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer(
        "select SE_RSTRCT_SHIP_TO_ID,EZ_SHIP_TO_ID,SE_RSTRCT_GRP_ID,EZ_FACILITY_ID,EZ_RECORD_STATUS_ID,SHIP_TO_NM");
    sfrom.append(" from (");
    sfrom.append(
        "select r.SE_RSTRCT_SHIP_TO_ID, r.EZ_SHIP_TO_ID, r.SE_RSTRCT_GRP_ID, s.EZ_FACILITY_ID, s.EZ_RECORD_STATUS_ID, s.SHIP_TO_NM from ez_ship_to s, se_rstrct_ship_to r where r.ez_ship_to_id = s.ez_ship_to_id )");
    sfrom.append(" x").append(getLockStrategy());
    return sfrom;
  }

  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    return sfrom.append(" ( select r.SE_RSTRCT_SHIP_TO_ID, r.EZ_SHIP_TO_ID, r.SE_RSTRCT_GRP_ID, s.EZ_FACILITY_ID, s.EZ_RECORD_STATUS_ID, s.SHIP_TO_NM from ez_ship_to s, se_rstrct_ship_to r where r.ez_ship_to_id = s.ez_ship_to_id )" );
  }
}
