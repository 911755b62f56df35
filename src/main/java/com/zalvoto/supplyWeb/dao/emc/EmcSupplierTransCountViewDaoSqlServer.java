/*
 * Builds the SQL Server text for reading a view of transaction counts per buyer-supplier,
 * facility, ship-to, supplier, ship-from and transaction type. Both builders wrap the same grouped
 * query as derived table x, and the count builder returns the number of groups.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

public class EmcSupplierTransCountViewDaoSqlServer extends EmcSupplierTransCountViewDaoCustomImpl {

    /*package local constructor*/
    EmcSupplierTransCountViewDaoSqlServer(User user) {
        super(user);
    }

    /**
    *  SqlServer variant uses no lock hint on the view.
    **/
    public String getLockStrategy() {
        return "  ";
    }

    /**
    *  SqlServer based select from.
    **/
    protected StringBuffer selectFrom() {
        StringBuffer sfrom =  new StringBuffer("select EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,TYPE_ID,COUNT");
        sfrom.append(" from (");
        // Joins each transaction to its type and counts transactions per group. For example, three
        // transactions sharing all five ids and one type give a single row with COUNT 3.
        sfrom.append("SELECT trans.ez_buyer_supplier_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, tpe.ev_emc_trans_type_id AS type_id, COUNT(trans.ev_emc_trans_id) AS COUNT FROM ev_emc_trans trans, ev_emc_trans_type tpe WHERE tpe.ev_emc_trans_type_id = trans.ev_emc_trans_type_id GROUP BY trans.ez_buyer_supplier_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, tpe.ev_emc_trans_type_id ");
        // SQL Server requires a derived table in FROM to have an alias.
        sfrom.append(") x ");
        // Appends only blanks here, so no hint follows the alias.
        sfrom.append(getLockStrategy());

        return sfrom;
    }

    /**
    *  SqlServer based select count.
    **/
    protected StringBuffer selectCount() {
        StringBuffer sfrom =  new StringBuffer("select count('1') from ");
        // Repeats the inner query of selectFrom without the lock strategy. The result counts
        // groups, not transactions.
        sfrom.append("( SELECT trans.ez_buyer_supplier_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, tpe.ev_emc_trans_type_id AS type_id, COUNT(trans.ev_emc_trans_id) AS COUNT FROM ev_emc_trans trans, ev_emc_trans_type tpe WHERE tpe.ev_emc_trans_type_id = trans.ev_emc_trans_type_id GROUP BY trans.ez_buyer_supplier_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, tpe.ev_emc_trans_type_id   ) x ");

        return sfrom;
    }

}
