/*
 * Builds the Oracle query text for the cumulative shipped history view, giving one row per history
 * record of a demand's schedule. Demands are tied to facility, ship-to, part master and
 * buyer-supplier rows, and to schedules whose demand-schedule link is flagged top_pecking_order_yn
 * = 'Y'. selectFrom wraps this in an inline view aliased x and adds the lock suffix, while
 * selectCount counts the same inline view.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

public class RlCumShpdHistViewDaoOracle extends RlCumShpdHistViewDaoImpl {
  /**
   * Package-private, so only classes in this package can create the Oracle variant.
   */
  RlCumShpdHistViewDaoOracle(User user) {
    super(user);
  }

  protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer("select RL_DEMAND_ID,EZ_FACILITY_ID,FACILITY_NM,EZ_SHIP_TO_ID,SHIP_TO_NM,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,BUYER_SUPPLIER_NM,EZ_SHIP_FROM_ID,SHIP_FROM_NM,PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,PART_DESCR_TX,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,ENG_LEVEL_KEY_TX,DATA_PUBLISH_METHOD,SC_ASN_ID,ASN_ID_TX,SC_SHIPPER_HDR_ID,SHIPPER_ID_TX,CREATE_TS,CUM_SHIPPED_ADJUSTMENT_NET_QTY,CUM_SHIPPED_QTY,CUM_SHIPPED_ADJ_DESCRIPTION");
    sfrom.append(" from (");
    // Ship-from, ASN and shipper header are outer joined, so demands without a ship-from and
    // history rows without an ASN or shipper still appear, with nulls in those columns. Every
    // other table is an inner join in the WHERE clause, so a missing facility, ship-to, part or
    // buyer-supplier drops the row. The outer list names columns in a different order from the
    // inner one, which does no harm because it selects them by name.
    sfrom.append("SELECT A.RL_DEMAND_ID, A.EZ_FACILITY_ID, fac.FACILITY_NM, A.EZ_SHIP_TO_ID, shpto.SHIP_TO_NM, byrsup.EZ_BUYER_ID, byrsup.BUYER_SUPPLIER_NM, A.EZ_BUYER_SUPPLIER_ID, sf.EZ_SHIP_FROM_ID, sf.SHIP_FROM_NM, A.PT_BUYER_PART_MSTR_ID, ptm.BUYER_PART_NO_TX, ptm.PART_DESCR_TX, A.MODEL_YEAR_KEY_TX, A.PO_NO_KEY_TX, A.ENG_LEVEL_KEY_TX, asn.ASN_ID_TX, D.SC_ASN_ID, D.SC_SHIPPER_HDR_ID, shhdr.SHIPPER_ID_TX, D.DATA_PUBLISH_METHOD, D.CREATE_TS, D.CUM_SHIPPED_ADJUSTMENT_NET_QTY, D.CUM_SHIPPED_QTY, D.CUM_SHIPPED_ADJ_DESCRIPTION FROM RL_DEMAND A left join ez_ship_from sf on A.ez_ship_from_id = sf.ez_ship_from_id, EZ_FACILITY fac, EZ_SHIP_TO shpto, PT_BUYER_PART_MSTR ptm, EZ_BUYER_SUPPLIER byrsup, RL_SCHEDULE B, RL_DEMAND_SCHEDULE C, (RL_CUM_SHIPPED_HISTORY D left join SC_ASN asn on D.SC_ASN_ID=asn.SC_ASN_ID) left join SC_SHIPPER_HDR shhdr on D.SC_SHIPPER_HDR_ID=shhdr.SC_SHIPPER_HDR_ID WHERE A.EZ_FACILITY_ID=fac.EZ_FACILITY_ID AND A.EZ_SHIP_TO_ID=shpto.EZ_SHIP_TO_ID and A.PT_BUYER_PART_MSTR_ID=ptm.PT_BUYER_PART_MSTR_ID and A.EZ_BUYER_SUPPLIER_ID=byrsup.EZ_BUYER_SUPPLIER_ID and B.RL_DEMAND_ID = A.RL_DEMAND_ID AND C.RL_DEMAND_ID = B.RL_DEMAND_ID AND C.top_pecking_order_yn = 'Y' AND D.RL_SCHEDULE_ID = B.RL_SCHEDULE_ID ) x");
    sfrom.append(getLockStrategy());
    return sfrom;
  }

  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    // Uses the same inner query as selectFrom, but with no alias and no lock suffix; Oracle
    // accepts an inline view without an alias.
    sfrom.append(" ( SELECT A.RL_DEMAND_ID, A.EZ_FACILITY_ID, fac.FACILITY_NM, A.EZ_SHIP_TO_ID, shpto.SHIP_TO_NM, byrsup.EZ_BUYER_ID, byrsup.BUYER_SUPPLIER_NM, A.EZ_BUYER_SUPPLIER_ID, sf.EZ_SHIP_FROM_ID, sf.SHIP_FROM_NM, A.PT_BUYER_PART_MSTR_ID, ptm.BUYER_PART_NO_TX, ptm.PART_DESCR_TX, A.MODEL_YEAR_KEY_TX, A.PO_NO_KEY_TX, A.ENG_LEVEL_KEY_TX, asn.ASN_ID_TX, D.SC_ASN_ID, D.SC_SHIPPER_HDR_ID, shhdr.SHIPPER_ID_TX, D.DATA_PUBLISH_METHOD, D.CREATE_TS, D.CUM_SHIPPED_ADJUSTMENT_NET_QTY, D.CUM_SHIPPED_QTY, D.CUM_SHIPPED_ADJ_DESCRIPTION FROM RL_DEMAND A left join ez_ship_from sf on A.ez_ship_from_id = sf.ez_ship_from_id, EZ_FACILITY fac, EZ_SHIP_TO shpto, PT_BUYER_PART_MSTR ptm, EZ_BUYER_SUPPLIER byrsup, RL_SCHEDULE B, RL_DEMAND_SCHEDULE C, (RL_CUM_SHIPPED_HISTORY D left join SC_ASN asn on D.SC_ASN_ID=asn.SC_ASN_ID) left join SC_SHIPPER_HDR shhdr on D.SC_SHIPPER_HDR_ID=shhdr.SC_SHIPPER_HDR_ID WHERE A.EZ_FACILITY_ID=fac.EZ_FACILITY_ID AND A.EZ_SHIP_TO_ID=shpto.EZ_SHIP_TO_ID and A.PT_BUYER_PART_MSTR_ID=ptm.PT_BUYER_PART_MSTR_ID and A.EZ_BUYER_SUPPLIER_ID=byrsup.EZ_BUYER_SUPPLIER_ID and B.RL_DEMAND_ID = A.RL_DEMAND_ID AND C.RL_DEMAND_ID = B.RL_DEMAND_ID AND C.top_pecking_order_yn = 'Y' AND D.RL_SCHEDULE_ID = B.RL_SCHEDULE_ID )");
     
    return sfrom;
  }
}
