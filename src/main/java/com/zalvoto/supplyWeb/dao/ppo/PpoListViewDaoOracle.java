/*
 * Supplies the Oracle SELECT text for the base DAO: a DISTINCT join of PPO_HEADER,
 * EZ_FACILITY_SUPPLIER, EZ_BUYER_SUPPLIER, PPO_STATUS and PPO_DETAIL, wrapped as a derived table.
 * The base class can then filter and sort on the unqualified column names that the wrapper
 * exposes.
 */
package com.zalvoto.supplyWeb.dao.ppo;

/**
 * Data Access Object (Oracle) for table: PPO_LIST_VIEW
 */
public class PpoListViewDaoOracle
extends PpoListViewDaoImpl
{
    /**
     * The outer list sets the column order loadCollection reads, which differs from the inner
     * DISTINCT order; because PPO_DETAIL is joined in, a header with detail lines for two
     * different parts yields two rows that differ only in PT_BUYER_PART_MSTR_ID.
     */
    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = new StringBuffer( "select EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,PT_BUYER_PART_MSTR_ID,PPO_STATUS_ID,STATUS_TCD,PPO_HEADER_ID,PPO_NO_TX" );
        sfrom.append(" from (");
        sfrom.append(   "SELECT DISTINCT " +
                        "PH.PPO_HEADER_ID, " +
                        "PH.PPO_NO_TX, " +
                        "PH.EZ_SHIP_TO_ID, " +
                        "EFS.EZ_FACILITY_ID, " +
                        "EBS.EZ_BUYER_ID, " +
                        "PD.PT_BUYER_PART_MSTR_ID, " +
                        "EBS.EZ_SUPPLIER_ID, " +
                        "EFS.EZ_BUYER_SUPPLIER_ID, " +
                        "PS.PPO_STATUS_ID, " +
                        "PS.STATUS_TCD " +
                        "FROM PPO_HEADER PH, EZ_FACILITY_SUPPLIER EFS, " +
                        "EZ_BUYER_SUPPLIER EBS, PPO_STATUS PS, PPO_DETAIL PD " +
                        "WHERE EFS.EZ_FACILITY_SUPPLIER_ID = PH.EZ_FACILITY_SUPPLIER_ID " +
                        "AND EBS.EZ_BUYER_SUPPLIER_ID = EFS.EZ_BUYER_SUPPLIER_ID " +
                        "AND PS.PPO_STATUS_ID = PH.PPO_STATUS_ID " +
                        "AND PD.PPO_HEADER_ID = PH.PPO_HEADER_ID" );

        sfrom.append(" ) x");
        // Nothing follows the lock-strategy text, so the base class's " where " and ORDER BY text
        // come straight after it.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount()
    {
        // Counts rows of the same DISTINCT join used by selectFrom; the closing parenthesis has no
        // alias here, so the appended where text applies directly to the derived table.
        StringBuffer sfrom = new StringBuffer( "select count('1') from " );

        //return a count of the records matching the filter condition
        return sfrom.append( " ( " +
                        "SELECT DISTINCT " +
                        "PH.PPO_HEADER_ID, " +
                        "PH.PPO_NO_TX, " +
                        "PH.EZ_SHIP_TO_ID, " +
                        "EFS.EZ_FACILITY_ID, " +
                        "EBS.EZ_BUYER_ID, " +
                        "PD.PT_BUYER_PART_MSTR_ID, " +
                        "EBS.EZ_SUPPLIER_ID, " +
                        "EFS.EZ_BUYER_SUPPLIER_ID, " +
                        "PS.PPO_STATUS_ID, " +
                        "PS.STATUS_TCD " +
            "FROM PPO_HEADER PH, EZ_FACILITY_SUPPLIER EFS, " +
            "EZ_BUYER_SUPPLIER EBS, PPO_STATUS PS, PPO_DETAIL PD " +
            "WHERE EFS.EZ_FACILITY_SUPPLIER_ID = PH.EZ_FACILITY_SUPPLIER_ID " +
            "AND EBS.EZ_BUYER_SUPPLIER_ID = EFS.EZ_BUYER_SUPPLIER_ID " +
            "AND PS.PPO_STATUS_ID = PH.PPO_STATUS_ID " +
            "AND PD.PPO_HEADER_ID = PH.PPO_HEADER_ID " +
				")" );

    }
}
