/*
 * Supplies the SQL Server SELECT text for the base DAO, using the same five-table DISTINCT join as
 * a derived table x. It overrides getLockStrategy and gives the count query's derived table the
 * alias x as well.
 */
package com.zalvoto.supplyWeb.dao.ppo;

/**
 * Data Access Object (SqlServer) for table: PPO_LIST_VIEW
 */
public class PpoListViewDaoSqlServer
extends PpoListViewDaoImpl
{
    /**
     * Two spaces instead of the base class's one; selectFrom appends this after " ) x ".
     */
    public String getLockStrategy()
    {
        return "  ";
    }

    protected StringBuffer selectFrom()
    {
        // The outer list order must match the positions loadCollection reads, while the inner join
        // lists columns in a different order.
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
         sfrom.append(" ) x ");
         sfrom.append(getLockStrategy());
        
        return sfrom;
    }

    protected StringBuffer selectCount()
    {
		// SQL Server requires an alias on a derived table, so the count query ends with " ) x ",
		// and the trailing space lets the base class append " where " directly.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append("( SELECT DISTINCT " +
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
		"  ) x ");

		//return a count of the records matching the filter condition
		return sfrom;
    }
}
