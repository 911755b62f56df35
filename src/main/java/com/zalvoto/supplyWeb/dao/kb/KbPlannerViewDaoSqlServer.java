/*
 * Gives SQL Server the same join of facility, ship-to, user contact and planner ship-to rows,
 * limited to ship-to record status 1. It differs from the Oracle variant in spacing, in a
 * two-space lock strategy, and in naming the count query's derived table x. The base class appends
 * the where clause and order by to both texts.
 */
package com.zalvoto.supplyWeb.dao.kb;

/**
 * The SQL Server Data Access Object for the KbPlannerView table.
 * <p>The implementation of this class is responsible for communicating
 * with the persistent data store.
 *
**/

public class KbPlannerViewDaoSqlServer extends KbPlannerViewDaoImpl {
  
    /**
     * Replaces the base single-space lock strategy with two spaces, which selectFrom appends after
     * alias x.
     */
    public String getLockStrategy(){
        return "  ";
    }

    /**
     * Column order must match what loadCollection reads: two ship-to fields, facility, buyer, user
     * contact id and name, then planner ship-to id.
     */
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select EZ_SHIP_TO_ID,SHIP_TO_NM,EZ_FACILITY_ID,EZ_BUYER_ID,EZ_USER_CONTACT_ID,USER_NM,KB_PLANNER_SHIP_TO_ID");
        sfrom.append(" from (");
        sfrom.append("SELECT st.ez_ship_to_id, st.ship_to_nm, fac.ez_facility_id, fac.ez_buyer_id, usr.ez_user_contact_id, usr.user_nm, planst.kb_planner_ship_to_id FROM ez_facility fac, ez_ship_to st, ez_user_contact usr, kb_planner_ship_to planst WHERE fac.ez_facility_id = st.ez_facility_id AND st.ez_ship_to_id = planst.ez_ship_to_id AND st.EZ_RECORD_STATUS_ID = 1 AND planst.ez_user_contact_id = usr.ez_user_contact_id ) x ");
        sfrom.append(this.getLockStrategy());
        return sfrom;
    }

    /**
     * The derived table here carries alias x, and filterLoadCount appends " where " and the filter
     * conditions after it.
     */
    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append( "( SELECT st.ez_ship_to_id, st.ship_to_nm, fac.ez_facility_id, fac.ez_buyer_id, usr.ez_user_contact_id, usr.user_nm, planst.kb_planner_ship_to_id FROM ez_facility fac, ez_ship_to st, ez_user_contact usr, kb_planner_ship_to planst WHERE fac.ez_facility_id = st.ez_facility_id AND st.ez_ship_to_id = planst.ez_ship_to_id AND st.EZ_RECORD_STATUS_ID = 1 AND planst.ez_user_contact_id = usr.ez_user_contact_id   ) x ");
    }

}
