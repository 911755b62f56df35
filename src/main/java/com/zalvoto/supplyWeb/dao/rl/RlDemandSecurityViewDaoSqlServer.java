/*
 * Builds the SQL Server text for reading demand rows joined to their buyer-supplier pair. It uses
 * the same columns and join as the Oracle class, but overrides the lock strategy and gives the
 * count query's derived table an alias.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

/**
 * sql server code for RlDemandSecurityViewDao.java
 */
public class RlDemandSecurityViewDaoSqlServer extends RlDemandSecurityViewDaoImpl
{
    /* package */ RlDemandSecurityViewDaoSqlServer(User supplyWebUser)
    {
        super(supplyWebUser);
    }



    public String getLockStrategy()
    {
        // Two spaces, so the call in selectFrom adds only whitespace to the query and no locking
        // clause.
        return ("  ");
    }



    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = new StringBuffer("select RL_DEMAND_ID"
        + ",PT_BUYER_PART_MSTR_ID"
        + ",EZ_BUYER_SUPPLIER_ID"
        + ",EZ_FACILITY_ID"
        + ",EZ_SHIP_TO_ID"
        + ",EZ_SHIP_FROM_ID"
        + ",EZ_BUYER_ID"
        + ",EZ_SUPPLIER_ID"
        );

        sfrom.append(" from (");
        // The trailing space after x keeps whatever is appended next from running into the alias.
        sfrom.append("select dmd.RL_DEMAND_ID, dmd.PT_BUYER_PART_MSTR_ID, dmd.EZ_BUYER_SUPPLIER_ID, dmd.EZ_FACILITY_ID, dmd.EZ_SHIP_TO_ID, dmd.EZ_SHIP_FROM_ID, buysup.EZ_BUYER_ID, buysup.EZ_SUPPLIER_ID from RL_DEMAND dmd, EZ_BUYER_SUPPLIER buysup where dmd.EZ_BUYER_SUPPLIER_ID = buysup.EZ_BUYER_SUPPLIER_ID ) x ");

        sfrom.append(getLockStrategy());

        return sfrom;
    }



    protected StringBuffer selectCount()
    {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");

        // SQL Server requires an alias on a derived table, hence x here. The inner join is the
        // same as in selectFrom, so the count equals the number of rows it would return.
        return sfrom.append("( select dmd.RL_DEMAND_ID, dmd.PT_BUYER_PART_MSTR_ID, dmd.EZ_BUYER_SUPPLIER_ID, dmd.EZ_FACILITY_ID, dmd.EZ_SHIP_TO_ID, dmd.EZ_SHIP_FROM_ID, buysup.EZ_BUYER_ID, buysup.EZ_SUPPLIER_ID from RL_DEMAND dmd, EZ_BUYER_SUPPLIER buysup where dmd.EZ_BUYER_SUPPLIER_ID = buysup.EZ_BUYER_SUPPLIER_ID   ) x ");
    }

}
