/*
 * Supplies the Oracle query text for the view. Rows come from a derived table that joins
 * transactions to their types and counts transactions per buyer-supplier, facility, ship-to,
 * supplier, ship-from and type combination.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

/**
 * This class provides Data Access to EmcSupplierTransCountView table.
 * 
 * This is the Oracle implementation of the
 * Data Access Object for the EmcSupplierTransCountView Model Object. Any custom
 * configurations or methods should be added to custom impl class.
 *
 */

public class EmcSupplierTransCountViewDaoOracle extends EmcSupplierTransCountViewDaoCustomImpl
{

    EmcSupplierTransCountViewDaoOracle(User usr)
    {
      super(usr);
    }


    protected StringBuffer selectFrom()
    {
      // The outer columns are listed in the order loadCollection reads them, and the filter and
      // order clauses refer to these names.
      StringBuffer sfrom = new StringBuffer("select EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,TYPE_ID,COUNT");
      sfrom.append(" from (");
      sfrom.append("SELECT trans.ez_buyer_supplier_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, tpe.ev_emc_trans_type_id AS type_id, COUNT(trans.ev_emc_trans_id) AS COUNT FROM ev_emc_trans trans, ev_emc_trans_type tpe WHERE tpe.ev_emc_trans_type_id = trans.ev_emc_trans_type_id GROUP BY trans.ez_buyer_supplier_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, tpe.ev_emc_trans_type_id ) x");
      sfrom.append(getLockStrategy());
      return sfrom;
    }
    protected StringBuffer selectCount()
    {
      // Counts the rows of the same grouped query so that filterLoadCount agrees with filterLoad;
      // callers append the where clause after it.
      StringBuffer sfrom = new StringBuffer("select count('1') from ");
      sfrom.append(" ( SELECT trans.ez_buyer_supplier_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, tpe.ev_emc_trans_type_id AS type_id, COUNT(trans.ev_emc_trans_id) AS COUNT FROM ev_emc_trans trans, ev_emc_trans_type tpe WHERE tpe.ev_emc_trans_type_id = trans.ev_emc_trans_type_id GROUP BY trans.ez_buyer_supplier_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, tpe.ev_emc_trans_type_id )");
      return sfrom;
    }
}
