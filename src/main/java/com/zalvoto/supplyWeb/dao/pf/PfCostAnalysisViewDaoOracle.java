/*
 * Overrides the two query builders of PfCostAnalysisViewDaoImpl with Oracle text: selectFrom
 * returns a select of forty-two columns and selectCount returns a row count. Both wrap the same
 * inline query, which inner-joins each authorization row to its demand, ship-to, buyer-supplier,
 * reason, buyer part, creating user contact, facility, carrier and currency through nine equality
 * conditions. selectFrom names each inner column again in an outer select and then appends the
 * inherited lock strategy suffix, while selectCount only counts the inner rows. The user given at
 * construction goes straight to the superclass.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;

/**
 * DAO class that supports Oracle Specific Sql methods to be used in DAO class.
 * Using this class, the kernel database is clearly decoupled.
 */
public class PfCostAnalysisViewDaoOracle
        extends PfCostAnalysisViewDaoImpl {

    /**
     * Creates the DAO for the given user.
     *
     * @param user User that owns the DAO.
     */
    PfCostAnalysisViewDaoOracle(User user) {
        // The constructor is package-private, so only classes in this package can create this DAO;
        // the user is handed unchanged to the superclass constructor.
        super(user);
    }

    /**
     * Returns a statement to execute the dynamic SQL query.
     *
     * @return returns with the dynamic SQL
     */
    protected StringBuffer selectFrom() {

        // Every name in this outer list must also appear in the inner select list below, because
        // an outer query can only see the inline view's columns. Oracle folds unquoted identifiers
        // to upper case, so lowercase inner names such as ex_facility_id_tx match these uppercase
        // ones. The 42 entries follow the inner list one to one and in the same order.
        StringBuffer sfrom = new StringBuffer(
                "select PF_AUTHORIZATION_ID," +
                        "PF_REASON_ID," +
                        "PF_CARRIER_ID," +
                        "RL_DEMAND_ID," +
                        "SC_SHIPPER_HDR_ID," +
                        "EZ_NOTE_ID," +
                        "CREATE_USER_ID," +
                        "CREATE_TS," +
                        "UPDATE_USER_ID," +
                        "UPDATE_TS," +
                        "AETC_ID_TX," +
                        "REQUIRED_TS," +
                        "PUBLISH_TS," +
                        "ESTIMATED_COST_NO," +
                        "RESPONSIBILITY_CD," +
                        "AUTHORIZED_BY_TX," +
                        "USE_EXISTING_REQ_YN," +
                        "REQUIRED_QTY," +
                        "STATUS_CD," +
                        "ACTUAL_COST_NO," +
                        "PULL_SIGNAL_TX," +
                        "DOCK_TX," +
                        "EZ_FACILITY_ID," +
                        "EZ_BUYER_SUPPLIER_ID," +
                        "EZ_SHIP_TO_ID," +
                        "EX_FACILITY_ID_TX," +
                        "FACILITY_NM," +
                        "EX_SHIP_TO_ID_TX," +
                        "SHIP_TO_NM," +
                        "EZ_BUYER_ID," +
                        "BUYER_SUPPLIER_NM," +
                        "EX_SUPPLIER_ID_TX," +
                        "REASON_SN," +
                        "REASON_NM," +
                        "PT_BUYER_PART_MSTR_ID," +
                        "BAR_CODE_PART_NO_TX," +
                        "BUYER_PART_NO_TX," +
                        "LOGIN_ID_TX," +
                        "USER_NM," +
                        "CARRIER_NM," +
                        "IN_CURRENCY_ID," +
                        "CURRENCY_SN");
        // This opening parenthesis starts the inline view, and the end of the next append closes
        // it with its alias x, so the two appends must stay paired.
        sfrom.append(" from (");
        // The FROM list has ten tables and the WHERE clause has nine equality conditions, which
        // form one connected chain: auth links to dmd, reason, usrContact, carrier and curr, and
        // dmd links to sto, bSup, bPart and ef. No pair of tables is therefore left as a cross
        // product. Because these behave as inner joins, an authorization drops out whenever any
        // link fails; for example, one whose pf_carrier_id is null or matches no pf_carrier row
        // yields no row. Removing a condition would multiply the result by the row count of the
        // table left unlinked.
        sfrom.append(
                "SELECT auth.PF_AUTHORIZATION_ID, " +
                        "auth.PF_REASON_ID, " +
                        "auth.PF_CARRIER_ID, " +
                        "auth.RL_DEMAND_ID, " +
                        "auth.SC_SHIPPER_HDR_ID, " +
                        "auth.EZ_NOTE_ID, " +
                        "auth.CREATE_USER_ID, " +
                        "auth.CREATE_TS, " +
                        "auth.UPDATE_USER_ID, " +
                        "auth.UPDATE_TS, " +
                        "auth.AETC_ID_TX, " +
                        "auth.REQUIRED_TS, " +
                        "auth.PUBLISH_TS, " +
                        "auth.ESTIMATED_COST_NO, " +
                        "auth.RESPONSIBILITY_CD, " +
                        "auth.AUTHORIZED_BY_TX, " +
                        "auth.USE_EXISTING_REQ_YN, " +
                        "auth.REQUIRED_QTY, " +
                        "auth.STATUS_CD, " +
                        "auth.ACTUAL_COST_NO, " +
                        "auth.PULL_SIGNAL_TX, " +
                        "auth.DOCK_TX, " +
                        "dmd.EZ_FACILITY_ID, " +
                        "dmd.EZ_BUYER_SUPPLIER_ID, " +
                        "dmd.EZ_SHIP_TO_ID, " +
                        "ef.ex_facility_id_tx, " +
                        "ef.facility_nm, " +
                        "sto.ex_ship_to_id_tx, " +
                        "sto.ship_to_nm, " +
                        "bSup.ez_buyer_id, " +
                        "bSup.buyer_supplier_nm, " +
                        "bSup.ex_supplier_id_tx, " +
                        "reason.reason_sn, " +
                        "reason.reason_nm, " +
                        "bPart.pt_buyer_part_mstr_id, " +
                        "bPart.bar_code_part_no_tx, " +
                        "bPart.buyer_part_no_tx, " +
                        "usrContact.login_id_tx, " +
                        "usrContact.user_nm, " +
                        "carrier.carrier_nm, " +
                        "auth.in_currency_id, " +
                        "curr.currency_sn " +
                        "FROM " +
                        "pf_authorization auth, " +
                        "ez_ship_to sto, " +
                        "ez_buyer_supplier bSup, " +
                        "pf_reason reason, " +
                        "rl_demand dmd, " +
                        "pt_buyer_part_mstr bPart, " +
                        "ez_user_contact usrContact, " +
                        "ez_facility ef, " +
                        "pf_carrier carrier, " +
                        "in_currency curr " +
                        "WHERE " +
                        "dmd.ez_ship_to_id = sto.ez_ship_to_id " +
                        "AND dmd.ez_buyer_supplier_id = bSup.ez_buyer_supplier_id " +
                        "AND auth.pf_reason_id = reason.pf_reason_id " +
                        "AND auth.rl_demand_id = dmd.rl_demand_id " +
                        "AND dmd.pt_buyer_part_mstr_id = bPart.pt_buyer_part_mstr_id " +
                        "AND auth.create_user_id = usrContact.ez_user_contact_id " +
                        "and ef.ez_facility_id = dmd.ez_facility_id " +
                        "AND carrier.pf_carrier_id = auth.pf_carrier_id " +
                        "and curr.in_currency_id = auth.in_currency_id " +
                        ")" +
                        " x");

        // getLockStrategy is inherited, and its text lands directly after the alias x with no
        // separator added here, so a non-empty suffix needs its own leading space. The buffer is
        // returned still open for further appends, which would come after this suffix.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    /**
     * Returns a specialized statement to execute a SELECT COUNT('1') SQL query.
     *
     * @return returns with the dynamic SQL
     */
    protected StringBuffer selectCount() {
        // Counting the literal '1' counts every row of the inline view, since the literal is never
        // null. For example, three authorizations of which one has no matching currency give a
        // result of 2.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // Only the FROM and WHERE parts of this inner query affect the count, and they must stay
        // in step with selectFrom, or the count will differ from the number of rows that
        // selectFrom returns. The select list itself does not change the result. Oracle accepts
        // this inline view without an alias, and no lock strategy is appended here.
        return sfrom.append(
                " ( SELECT auth.PF_AUTHORIZATION_ID, " +
                        "auth.PF_REASON_ID, " +
                        "auth.PF_CARRIER_ID, " +
                        "auth.RL_DEMAND_ID, " +
                        "auth.SC_SHIPPER_HDR_ID, " +
                        "auth.EZ_NOTE_ID, " +
                        "auth.CREATE_USER_ID, " +
                        "auth.CREATE_TS, " +
                        "auth.UPDATE_USER_ID, " +
                        "auth.UPDATE_TS, " +
                        "auth.AETC_ID_TX, " +
                        "auth.REQUIRED_TS, " +
                        "auth.PUBLISH_TS, " +
                        "auth.ESTIMATED_COST_NO, " +
                        "auth.RESPONSIBILITY_CD, " +
                        "auth.AUTHORIZED_BY_TX, " +
                        "auth.USE_EXISTING_REQ_YN, " +
                        "auth.REQUIRED_QTY, " +
                        "auth.STATUS_CD, " +
                        "auth.ACTUAL_COST_NO, " +
                        "auth.PULL_SIGNAL_TX, " +
                        "auth.DOCK_TX, " +
                        "dmd.EZ_FACILITY_ID, " +
                        "dmd.EZ_BUYER_SUPPLIER_ID, " +
                        "dmd.EZ_SHIP_TO_ID, " +
                        "ef.ex_facility_id_tx, " +
                        "ef.facility_nm, " +
                        "sto.ex_ship_to_id_tx, " +
                        "sto.ship_to_nm, " +
                        "bSup.ez_buyer_id, " +
                        "bSup.buyer_supplier_nm, " +
                        "bSup.ex_supplier_id_tx, " +
                        "reason.reason_sn, " +
                        "reason.reason_nm, " +
                        "bPart.pt_buyer_part_mstr_id, " +
                        "bPart.bar_code_part_no_tx, " +
                        "bPart.buyer_part_no_tx, " +
                        "usrContact.login_id_tx, " +
                        "usrContact.user_nm, " +
                        "carrier.carrier_nm, " +
                        "auth.in_currency_id, " +
                        "curr.currency_sn " +
                        "FROM pf_authorization auth, " +
                        "ez_ship_to sto, " +
                        "ez_buyer_supplier bSup, " +
                        "pf_reason reason, " +
                        "rl_demand dmd, " +
                        "pt_buyer_part_mstr bPart, " +
                        "ez_user_contact usrContact, " +
                        "ez_facility ef, " +
                        "pf_carrier carrier, " +
                        "in_currency curr " +
                        "WHERE " +
                        "dmd.ez_ship_to_id = sto.ez_ship_to_id " +
                        "AND dmd.ez_buyer_supplier_id = bSup.ez_buyer_supplier_id " +
                        "AND auth.pf_reason_id = reason.pf_reason_id " +
                        "AND auth.rl_demand_id = dmd.rl_demand_id " +
                        "AND dmd.pt_buyer_part_mstr_id = bPart.pt_buyer_part_mstr_id " +
                        "AND auth.create_user_id = usrContact.ez_user_contact_id " +
                        "and ef.ez_facility_id = dmd.ez_facility_id " +
                        "AND carrier.pf_carrier_id = auth.pf_carrier_id " +
                        "and curr.in_currency_id = auth.in_currency_id " +
                        ")");
    }
}
