/*
 * Builds the SQL Server query text for reading rows of the unpublished-schedule list view, joining
 * each schedule to its buyer-supplier, facility, ship-to and document-type rows. selectFrom and
 * selectCount both wrap the same join as a derived table aliased x, so the outer query can name
 * the twelve columns without a table prefix. Only the row query appends getLockStrategy's text
 * after the alias.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

public class RlUnpubScheduleListViewDaoSqlServer extends RlUnpubScheduleListViewDaoImpl {
    RlUnpubScheduleListViewDaoSqlServer(User owner) {
        super( owner );
    }

    /**
     * Returns only whitespace, so appending it after the alias leaves the query's meaning
     * unchanged on this database.
     */
    public String getLockStrategy() {
        return "  ";
    }

    protected StringBuffer selectFrom() {
        // issue select on the view columns
        StringBuffer sfrom = new StringBuffer(
                "select RL_UNPUB_SCHEDULE_ID,EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,GW_DOCUMENT_TYPE_ID,RELEASE_NO_TX,RELEASE_TS,BUYER_SUPPLIER_NM,FACILITY_NM,SHIP_TO_NM,DOCUMENT_TYPE_NM_TCD"
                );

        // sub-select joining the schedule with its lookup tables
        sfrom.append(" from (");
	  	// The comma joins with equality conditions act as inner joins, so a schedule with no
	  	// matching row in any of the four lookup tables is left out of the result.
	  	sfrom.append("SELECT sched.rl_unpub_schedule_id, sched.ez_buyer_supplier_id, supp.ez_buyer_id, sched.ez_facility_id, sched.ez_ship_to_id, sched.gw_document_type_id, sched.release_no_tx, sched.release_ts, supp.buyer_supplier_nm, fac.facility_nm, st.ship_to_nm, gwdoc.document_type_nm_tcd FROM rl_unpub_schedule sched, ez_buyer_supplier supp, ez_facility fac, ez_ship_to st, gw_document_type gwdoc WHERE sched.ez_buyer_supplier_id = supp.ez_buyer_supplier_id AND sched.ez_facility_id = fac.ez_facility_id AND sched.ez_ship_to_id = st.ez_ship_to_id AND sched.gw_document_type_id = gwdoc.gw_document_type_id " +") x ");
        sfrom.append( this.getLockStrategy() );

        return sfrom;
    }

    /**
     * This join text must match the one in selectFrom word for word, or the count would differ
     * from the number of rows the select returns.
     */
    protected StringBuffer selectCount() {
        // issue count of rows of the view
        StringBuffer sfrom = new StringBuffer( "select count('1') from " );

        // sub-select joining the schedule with its lookup tables
        sfrom.append( "( SELECT sched.rl_unpub_schedule_id, sched.ez_buyer_supplier_id, supp.ez_buyer_id, sched.ez_facility_id, sched.ez_ship_to_id, sched.gw_document_type_id, sched.release_no_tx, sched.release_ts, supp.buyer_supplier_nm, fac.facility_nm, st.ship_to_nm, gwdoc.document_type_nm_tcd FROM rl_unpub_schedule sched, ez_buyer_supplier supp, ez_facility fac, ez_ship_to st, gw_document_type gwdoc WHERE sched.ez_buyer_supplier_id = supp.ez_buyer_supplier_id AND sched.ez_facility_id = fac.ez_facility_id AND sched.ez_ship_to_id = st.ez_ship_to_id AND sched.gw_document_type_id = gwdoc.gw_document_type_id "+
                "  ) x " );

        return sfrom;
    }


}
