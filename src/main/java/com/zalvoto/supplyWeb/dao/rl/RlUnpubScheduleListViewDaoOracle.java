/*
 * Supplies the Oracle SQL that the base DAO extends with filter, security and order-by clauses:
 * one query selects the twelve list columns and one counts rows. Both read an inline view joining
 * schedules to supplier, facility, ship-to and document-type rows, so a schedule missing any match
 * is left out.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

public class RlUnpubScheduleListViewDaoOracle
   extends RlUnpubScheduleListViewDaoImpl
{

   RlUnpubScheduleListViewDaoOracle(User user)
   {
      super(user);
   }

   protected StringBuffer selectFrom()
   {
      // Outer column order must match the order loadCollection reads by index.
      StringBuffer sfrom = new StringBuffer(
         "select RL_UNPUB_SCHEDULE_ID,EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,GW_DOCUMENT_TYPE_ID,RELEASE_NO_TX,RELEASE_TS,BUYER_SUPPLIER_NM,FACILITY_NM,SHIP_TO_NM,DOCUMENT_TYPE_NM_TCD");
      sfrom.append(" from (");
         sfrom.append("SELECT sched.rl_unpub_schedule_id, sched.ez_buyer_supplier_id, supp.ez_buyer_id, sched.ez_facility_id, sched.ez_ship_to_id, sched.gw_document_type_id, sched.release_no_tx, sched.release_ts, supp.buyer_supplier_nm, fac.facility_nm, st.ship_to_nm, gwdoc.document_type_nm_tcd FROM rl_unpub_schedule sched, ez_buyer_supplier supp, ez_facility fac, ez_ship_to st, gw_document_type gwdoc WHERE sched.ez_buyer_supplier_id = supp.ez_buyer_supplier_id AND sched.ez_facility_id = fac.ez_facility_id AND sched.ez_ship_to_id = st.ez_ship_to_id AND sched.gw_document_type_id = gwdoc.gw_document_type_id ");
      sfrom.append( ") x" );
      // getLockStrategy returns a single space here, keeping an appended WHERE or order by apart
      // from the alias.
      sfrom.append(getLockStrategy());
      return sfrom;
   }

   protected StringBuffer selectCount()
   {
      StringBuffer sfrom = new StringBuffer(
         "select count('1') from ");
      // filterLoadCount appends " where " after this view and reads its single count row from
      // column 1.
      sfrom.append(" ( SELECT sched.rl_unpub_schedule_id, sched.ez_buyer_supplier_id, supp.ez_buyer_id, sched.ez_facility_id, sched.ez_ship_to_id, sched.gw_document_type_id, sched.release_no_tx, sched.release_ts, supp.buyer_supplier_nm, fac.facility_nm, st.ship_to_nm, gwdoc.document_type_nm_tcd FROM rl_unpub_schedule sched, ez_buyer_supplier supp, ez_facility fac, ez_ship_to st, gw_document_type gwdoc WHERE sched.ez_buyer_supplier_id = supp.ez_buyer_supplier_id AND sched.ez_facility_id = fac.ez_facility_id AND sched.ez_ship_to_id = st.ez_ship_to_id AND sched.gw_document_type_id = gwdoc.gw_document_type_id )")
;
      return sfrom;
   }
}
