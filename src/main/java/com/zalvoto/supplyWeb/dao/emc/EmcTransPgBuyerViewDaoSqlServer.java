/*
 * Builds the SQL Server form of the buyer-side view queries: a twelve-column SELECT over a derived
 * table, plus a row count over that same derived table. The derived table joins transaction,
 * tolerance, PG detail, PG header, user contact and supplier rows. The lock strategy is overridden
 * with blank text, so the data query ends with just the alias and spaces. Both builders return a
 * StringBuffer that is open to further appends.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

public class EmcTransPgBuyerViewDaoSqlServer extends EmcTransPgBuyerViewDaoImpl
{
    /**
     * Package-private; only classes in this package can construct it.
     */
    EmcTransPgBuyerViewDaoSqlServer(User aUser) {
        super(aUser);

    }
   /**
    * Returns two spaces, so selectFrom gains no lock clause on SQL Server and the appended text
    * only pads the SQL.
    */
   public String getLockStrategy() {
    return "  ";
  }
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select EZ_BUYER_ID,EZ_CONTROL_NO,EZ_USER_CONTACT_ID,EZ_BUYER_SUPPLIER_ID,EV_EMC_TRANS_TYPE_ID,TOL_PG_HEADER_ID,PGD_PG_HEADER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,PARAMETERS_TX");
        sfrom.append(" from (");
        // The trailing space after x keeps any later appended text apart from the alias; this
        // inner query lists only the columns that the outer SELECT names.
        sfrom.append("SELECT trans.ez_buyer_id, trans.emc_trans_control_no ez_control_no, cont.ez_user_contact_id, trans.ez_buyer_supplier_id, trans.ev_emc_trans_type_id, tol.pg_header_id AS tol_pg_header_id, pgd.pg_header_id AS pgd_pg_header_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, trans.parameters_tx FROM EV_EMC_TRANS trans, EV_PG_TOLERANCE tol, PG_DETAIL pgd, PG_HEADER pgh, EZ_USER_CONTACT cont, Ez_supplier es WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id AND tol.pg_header_id = pgd.pg_header_id AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id AND pgh.pg_header_id = pgd.pg_header_id AND trans.ez_buyer_id = cont.ez_buyer_id AND trans.ez_supplier_id = es.ez_supplier_id AND cont.ez_user_contact_id = pgh.ez_user_contact_id ) x ");
        sfrom.append(this.getLockStrategy());
        return sfrom;
    }

   
    /**
     * SQL Server rejects a derived table without an alias, which is why this count query names its
     * subquery x even though nothing refers to it.
     */
    protected StringBuffer selectCount() {
            StringBuffer sfrom = new StringBuffer("select count('1') from ");
            return sfrom.append("( SELECT trans.ez_buyer_id, trans.emc_trans_control_no ez_control_no, cont.ez_user_contact_id, trans.ez_buyer_supplier_id, trans.ev_emc_trans_type_id, tol.pg_header_id AS tol_pg_header_id, pgd.pg_header_id AS pgd_pg_header_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, trans.parameters_tx FROM EV_EMC_TRANS trans, EV_PG_TOLERANCE tol, PG_DETAIL pgd, PG_HEADER pgh, EZ_USER_CONTACT cont, Ez_supplier es WHERE trans.ev_emc_trans_type_id = tol.ev_emc_trans_type_id AND tol.pg_header_id = pgd.pg_header_id AND trans.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id AND pgh.pg_header_id = pgd.pg_header_id AND trans.ez_buyer_id = cont.ez_buyer_id AND trans.ez_supplier_id = es.ez_supplier_id AND cont.ez_user_contact_id = pgh.ez_user_contact_id   ) x ");
        }

    
}
