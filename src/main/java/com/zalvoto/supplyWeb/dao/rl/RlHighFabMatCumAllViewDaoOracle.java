/*
 * Builds the Oracle SQL text for the combined demand view. Each RL_DEMAND row is joined to its
 * facility, ship-to, buyer part master and buyer-supplier, with ship-from attached where one
 * exists. selectFrom wraps that join in an inline view named x and appends the lock text from the
 * inherited getLockStrategy, which this class does not override. selectCount counts the rows of
 * the same join. Each call returns a new StringBuffer, so a caller can append to it without
 * changing later queries.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

public class RlHighFabMatCumAllViewDaoOracle extends RlHighFabMatCumAllViewDaoImpl {
    /**
     * The constructor is package-private, so only code in this package can create the object; the
     * user goes straight to the parent.
     */
    RlHighFabMatCumAllViewDaoOracle(User user) {
        super (user);

    }

    //**************
    // SQL Functions
    //**************
    protected StringBuffer selectFrom () {
        // The outer list names columns of x without table prefixes and sets the result's column
        // order, starting with RL_DEMAND_ID. Any column added here must also be selected inside
        // the inline view.
        StringBuffer sfrom = new StringBuffer ("select RL_DEMAND_ID,EZ_FACILITY_ID,FACILITY_NM,EZ_SHIP_TO_ID,SHIP_TO_NM,EZ_SHIP_FROM_ID,SHIP_FROM_NM,PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,PART_DESCR_TX,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,ENG_LEVEL_KEY_TX,CUM_FAB_QTY,CUM_MATERIAL_QTY,CUM_FAB_DT,CUM_MATERIAL_DT,CUM_MAT_RELEASE_NO_TX,CUM_FAB_RELEASE_NO_TX,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,BUYER_SUPPLIER_NM");

        sfrom.append (" from (");

        // The WHERE clause makes inner joins, so a demand row is dropped if its facility, ship-to,
        // part master or buyer-supplier key has no match. The left outer join keeps demand rows
        // with no matching ship-from and returns null ship-from columns for them.
        sfrom.append ("select fac.EZ_FACILITY_ID, " +
                "fac.FACILITY_NM, " +
                "ship_to.EZ_SHIP_TO_ID, " +
                "dmnd.RL_DEMAND_ID, " +
                "SHIP_TO_NM, " +
                "ship_from.EZ_SHIP_FROM_ID, " +
                "ship_from.SHIP_FROM_NM, " +
                "ptmstr.PT_BUYER_PART_MSTR_ID, " +
                "ptmstr.BUYER_PART_NO_TX, " +
                "ptmstr.PART_DESCR_TX, " +
                "dmnd.MODEL_YEAR_KEY_TX, " +
                "dmnd.PO_NO_KEY_TX, " +
                "dmnd.ENG_LEVEL_KEY_TX, " +
                "dmnd.CUM_FAB_QTY, " +
                "dmnd.CUM_MATERIAL_QTY, " +
                "dmnd.CUM_FAB_DT, " +
                "dmnd.CUM_MATERIAL_DT, " +
                "dmnd.CUM_MAT_RELEASE_NO_TX, " +
                "dmnd.CUM_FAB_RELEASE_NO_TX, " +
                "buyer_sup.EZ_BUYER_ID, " +
                "buyer_sup.EZ_BUYER_SUPPLIER_ID, " +
                "buyer_sup.BUYER_SUPPLIER_NM " +
                "FROM EZ_FACILITY fac, " +
                "EZ_SHIP_TO ship_to, " +
                "PT_BUYER_PART_MSTR ptmstr, " +
                "EZ_BUYER_SUPPLIER buyer_sup, " +
                "RL_DEMAND dmnd left outer join EZ_SHIP_FROM ship_from " +
                "on dmnd.EZ_SHIP_FROM_ID = ship_from.EZ_SHIP_FROM_ID " +
                "WHERE dmnd.EZ_FACILITY_ID = fac.EZ_FACILITY_ID " +
                "and dmnd.EZ_SHIP_TO_ID = ship_to.EZ_SHIP_TO_ID " +
                "and dmnd.PT_BUYER_PART_MSTR_ID = ptmstr.PT_BUYER_PART_MSTR_ID " +
                "and dmnd.EZ_BUYER_SUPPLIER_ID = buyer_sup.EZ_BUYER_SUPPLIER_ID ) x");

        // The lock text is appended right after the alias x with no space between, so whatever
        // getLockStrategy returns must begin with its own whitespace.
        sfrom.append (getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount () {

        // count('1') counts every row because the literal is never null. This inline view has no
        // alias, which Oracle accepts, and gets no lock text. Its join must stay identical to
        // selectFrom's so that counts and loaded rows agree.
        StringBuffer sfrom = new StringBuffer ("select count('1') from ");
        return sfrom.append (

                " ( select fac.EZ_FACILITY_ID, " +
                        "fac.FACILITY_NM, " +
                        "ship_to.EZ_SHIP_TO_ID, " +
                        "dmnd.RL_DEMAND_ID, " +
                        "SHIP_TO_NM, " +
                        "ship_from.EZ_SHIP_FROM_ID, " +
                        "ship_from.SHIP_FROM_NM, " +
                        "ptmstr.PT_BUYER_PART_MSTR_ID, " +
                        "ptmstr.BUYER_PART_NO_TX, " +
                        "ptmstr.PART_DESCR_TX, " +
                        "dmnd.MODEL_YEAR_KEY_TX, " +
                        "dmnd.PO_NO_KEY_TX, " +
                        "dmnd.ENG_LEVEL_KEY_TX, " +
                        "dmnd.CUM_FAB_QTY, " +
                        "dmnd.CUM_MATERIAL_QTY, " +
                        "dmnd.CUM_FAB_DT, " +
                        "dmnd.CUM_MATERIAL_DT, " +
                        "dmnd.CUM_MAT_RELEASE_NO_TX, " +
                        "dmnd.CUM_FAB_RELEASE_NO_TX, " +
                        "buyer_sup.EZ_BUYER_ID, " +
                        "buyer_sup.EZ_BUYER_SUPPLIER_ID, " +
                        "buyer_sup.BUYER_SUPPLIER_NM " +
                        "FROM EZ_FACILITY fac, " +
                        "EZ_SHIP_TO ship_to, " +
                        "PT_BUYER_PART_MSTR ptmstr, " +
                        "EZ_BUYER_SUPPLIER buyer_sup, " +
                        "RL_DEMAND dmnd left outer join EZ_SHIP_FROM ship_from " +
                        "on dmnd.EZ_SHIP_FROM_ID = ship_from.EZ_SHIP_FROM_ID " +
                        "WHERE dmnd.EZ_FACILITY_ID = fac.EZ_FACILITY_ID " +
                        "and dmnd.EZ_SHIP_TO_ID = ship_to.EZ_SHIP_TO_ID " +
                        "and dmnd.PT_BUYER_PART_MSTR_ID = ptmstr.PT_BUYER_PART_MSTR_ID " +
                        "and dmnd.EZ_BUYER_SUPPLIER_ID = buyer_sup.EZ_BUYER_SUPPLIER_ID )");

    }

}
