/*
 * Picks a database back end once and then builds DAOs for it. initialize stores the back end type
 * and one shared DaoUtility in static fields, and each getter builds the matching Oracle or SQL
 * Server implementation, hands it that utility and returns it. initialize must run first: until
 * then type is 0, no case matches and every getter returns null. A later initialize call changes
 * the back end only for DAOs built after it.
 */
package com.zalvoto.supplyWeb.dao.mp;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.DaoUtilityOracle;
import com.zalvoto.supplyWeb.datastore.DaoUtilitySqlServer;

/**************************************************************************/
/* MpDaoFactory.java: DAO factory class                                    */
/**************************************************************************/
/**
 * Hands out the supplier performance DAOs for the back end chosen by initialize.
 */
public class MpDaoFactory
{
    /**
     * Nonzero codes for the back ends, so the default 0 of type means "not initialized".
     */
    private static final int ORACLE               = 1;
    private static final int SQL_SERVER           = 2;
    
    private static int type;
    
    /**
     * One utility instance is created per initialize call and handed to every DAO built
     * afterwards.
     */
    private static DaoUtility utility = null;
    
    /**
     * Chooses the back end from the JDBC driver class name: a name containing "oracle" selects
     * Oracle, any other name SQL Server.
     */
    static public void initialize(String jdbcDriver)
    {
        // The match is case sensitive: "oracle.jdbc.OracleDriver" selects Oracle, but a name
        // spelling it only as "Oracle" falls through to SQL Server. A null name throws
        // NullPointerException.
        if(jdbcDriver.indexOf("oracle") > -1)
        {
            MpDaoFactory.type = MpDaoFactory.ORACLE;
            MpDaoFactory.utility = new DaoUtilityOracle();
        }
        else
        {
            MpDaoFactory.type = MpDaoFactory.SQL_SERVER;
            MpDaoFactory.utility = new DaoUtilitySqlServer();
        }
    }

    static public MpAliRequirementDao getMpAliRequirementDao()
    {
        MpAliRequirementDaoImpl impl = null;
    
        switch(MpDaoFactory.type)
        {
            case MpDaoFactory.ORACLE:
            {
                impl = new MpAliRequirementDaoOracle();
                break;
            }
            case MpDaoFactory.SQL_SERVER:
            {
                impl = new MpAliRequirementDaoSqlServer();
                break;
            }
        }
        
        // Only reached when initialize has not run, since the two cases cover every value
        // initialize assigns.
        if(impl == null)
        {
            return null;
        }
        
        // Needed before any database call, because the implementation's reads, binds and statement
        // closing all go through the utility.
        impl.setUtility(MpDaoFactory.utility);
    
        return impl;
    }

    static public MpAsnDao getMpAsnDao(User user)
    {
        MpAsnDaoImpl impl = null;
    
        switch(MpDaoFactory.type)
        {
            case MpDaoFactory.ORACLE:
            {
                impl = new MpAsnDaoOracle(user);
                break;
            }
            case MpDaoFactory.SQL_SERVER:
            {
                impl = new MpAsnDaoSqlServer(user);
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(MpDaoFactory.utility);
    
        return impl;
    }

    static public MpAsnLineItemDao getMpAsnLineItemDao()
    {
        MpAsnLineItemDaoImpl impl = null;
    
        switch(MpDaoFactory.type)
        {
            case MpDaoFactory.ORACLE:
            {
                impl = new MpAsnLineItemDaoOracle();
                break;
            }
            case MpDaoFactory.SQL_SERVER:
            {
                impl = new MpAsnLineItemDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(MpDaoFactory.utility);
    
        return impl;
    }

    /**
     * The user is kept by the DAO and adds its security restrictions to the where clause of every
     * filterLoad.
     */
    static public MpDefectDao getMpDefectDao(User user)
    {
        MpDefectDaoImpl impl = null;
    
        switch(MpDaoFactory.type)
        {
            case MpDaoFactory.ORACLE:
            {
                impl = new MpDefectDaoOracle(user);
                break;
            }
            case MpDaoFactory.SQL_SERVER:
            {
                impl = new MpDefectDaoSqlServer(user);
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(MpDaoFactory.utility);
    
        return impl;
    }

}
