/*
 * Supplies the SQL Server form of the same view queries. The joined subquery is wrapped as derived
 * table x, and the lock strategy is overridden to blank text, so selectFrom yields a plain select
 * and selectCount a count over the same join.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

public class EmcTransPgBuyerTolpcViewDaoSqlServer extends EmcTransPgBuyerTolpcViewDaoImpl {

    /*
     * package level constructor.
     */
    EmcTransPgBuyerTolpcViewDaoSqlServer(User userAccount) {
        // The user account passes unchanged to the parent DAO.
        super(userAccount);
    }

    /*
     * The locking strategy gets appended to the select statement
     */
    @Override
	public String getLockStrategy() {
        // Two spaces instead of a locking clause, so appending it in selectFrom changes only
        // whitespace in the statement.
        return "  ";
    }

    /*
     * Select from statement
     */
    @Override
	protected StringBuffer selectFrom() {
        //Setup the Select
        StringBuffer sfrom = new StringBuffer("select EZ_BUYER_ID,EZ_USER_CONTACT_ID,EZ_BUYER_SUPPLIER_ID,EV_EMC_TRANS_TYPE_ID,VARIANCE_PCT,VARIANCE_NO,TOL_PG_HEADER_ID,PGD_PG_HEADER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,PARAMETERS_TX");
        sfrom.append(" from (");
        // SQL Server requires a derived table to carry an alias, hence the trailing x. The same
        // abs(variance_pct) >= tolerance_pct * 100 filter applies, and ev_emc_trans_id is not
        // selected here.
        sfrom.append("SELECT trans.ez_buyer_id, cont.ez_user_contact_id, trans.ez_buyer_supplier_id, trans.ev_emc_trans_type_id, trans.variance_pct, trans.variance_no, tol.pg_header_id AS tol_pg_header_id, pgd.pg_header_id AS pgd_pg_header_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, trans.parameters_tx FROM ev_emc_trans trans, ev_pg_tolerance tol, pg_detail pgd, pg_header pgh, ez_user_contact cont WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id AND tol.pg_header_id = pgd.pg_header_id AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id AND pgh.pg_header_id = pgd.pg_header_id AND trans.ez_buyer_id = cont.ez_buyer_id AND cont.ez_user_contact_id = pgh.ez_user_contact_id AND abs(trans.variance_pct) >= tol.tolerance_pct * 100 ) x ");
        // Adds only the blank text from the override above.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    @Override
	protected StringBuffer selectCount() {
        //    	Setup the Select
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // The count query needs the alias x as well, and it repeats the selectFrom subquery's
        // joins and tolerance filter, so it counts the same rows that subquery yields.
        return sfrom.append("( SELECT trans.ez_buyer_id, cont.ez_user_contact_id, trans.ez_buyer_supplier_id, trans.ev_emc_trans_type_id, trans.variance_pct, trans.variance_no, tol.pg_header_id AS tol_pg_header_id, pgd.pg_header_id AS pgd_pg_header_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, trans.parameters_tx FROM ev_emc_trans trans, ev_pg_tolerance tol, pg_detail pgd, pg_header pgh, ez_user_contact cont WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id AND tol.pg_header_id = pgd.pg_header_id AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id AND pgh.pg_header_id = pgd.pg_header_id AND trans.ez_buyer_id = cont.ez_buyer_id AND cont.ez_user_contact_id = pgh.ez_user_contact_id AND abs(trans.variance_pct) >= tol.tolerance_pct * 100   ) x ");
    }

}
