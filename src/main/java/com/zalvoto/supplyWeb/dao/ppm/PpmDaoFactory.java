/*
 * Builds history-view DAOs for either an Oracle or a SQL Server back end. initialize sets two
 * static fields, type and utility, which every getter then reads. Each getter constructs the
 * implementation that matches type, attaches the shared utility and returns it behind its
 * interface. initialize must run first: until then type keeps its default of 0, no case matches,
 * and every getter returns null. The state is static, so a later initialize changes the back end
 * for all DAOs built after it.
 */
package com.zalvoto.supplyWeb.dao.ppm;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.DaoUtilityOracle;
import com.zalvoto.supplyWeb.datastore.DaoUtilitySqlServer;

/**************************************************************************/
/* PpmDaoFactory.java: DAO factory class                                   */
/**************************************************************************/
/**
 * Hands out the PPM history DAOs for the back end chosen by initialize.
 */
public class PpmDaoFactory
{
    private static final int ORACLE               = 1;
    private static final int SQL_SERVER           = 2;
    
    /**
     * Holds ORACLE or SQL_SERVER after initialize; before that it is 0, which matches neither
     * constant.
     */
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
        // The match is case-sensitive, so a name such as oracle.jdbc.OracleDriver selects Oracle,
        // while a name spelled only "ORACLE" falls through to SQL Server; a null name throws
        // NullPointerException.
        if(jdbcDriver.indexOf("oracle") > -1)
        {
            PpmDaoFactory.type = PpmDaoFactory.ORACLE;
            PpmDaoFactory.utility = new DaoUtilityOracle();
        }
        else
        {
            PpmDaoFactory.type = PpmDaoFactory.SQL_SERVER;
            PpmDaoFactory.utility = new DaoUtilitySqlServer();
        }
    }

    /**
     * Builds the defect history view DAO for the current back end and attaches the shared utility.
     */
    static public PpmDefectHistoryViewDao getPpmDefectHistoryViewDao(User user)
    {
        PpmDefectHistoryViewDaoImpl impl = null;
    
        // Only the two constants are handled; any other value, including 0 before initialize,
        // leaves impl null.
        switch(PpmDaoFactory.type)
        {
            case PpmDaoFactory.ORACLE:
            {
                impl = new PpmDefectHistoryViewDaoOracle(user);
                break;
            }
            case PpmDaoFactory.SQL_SERVER:
            {
                impl = new PpmDefectHistoryViewDaoSqlServer(user);
                break;
            }
        }
        
        // Returning here keeps setUtility from being called on a null reference.
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PpmDaoFactory.utility);
    
        return impl;
    }

    /**
     * Builds the receiving history DAO in the same way as the defect history getter.
     */
    static public PpmReceivingHistoryViewDao getPpmReceivingHistoryViewDao(User user)
    {
        PpmReceivingHistoryViewDaoImpl impl = null;
    
        switch(PpmDaoFactory.type)
        {
            case PpmDaoFactory.ORACLE:
            {
                impl = new PpmReceivingHistoryViewDaoOracle(user);
                break;
            }
            case PpmDaoFactory.SQL_SERVER:
            {
                impl = new PpmReceivingHistoryViewDaoSqlServer(user);
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PpmDaoFactory.utility);
    
        return impl;
    }

    /**
     * Builds the supplier defect history DAO in the same way.
     */
    static public PpmSupDefectHistoryViewDao getPpmSupDefectHistoryViewDao(User user)
    {
        PpmSupDefectHistoryViewDaoImpl impl = null;
    
        switch(PpmDaoFactory.type)
        {
            case PpmDaoFactory.ORACLE:
            {
                impl = new PpmSupDefectHistoryViewDaoOracle(user);
                break;
            }
            case PpmDaoFactory.SQL_SERVER:
            {
                impl = new PpmSupDefectHistoryViewDaoSqlServer(user);
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PpmDaoFactory.utility);
    
        return impl;
    }

    /**
     * Builds the supplier receiving history DAO in the same way.
     */
    static public PpmSupReceivingHistoryViewDao getPpmSupReceivingHistoryViewDao(User user)
    {
        PpmSupReceivingHistoryViewDaoImpl impl = null;
    
        switch(PpmDaoFactory.type)
        {
            case PpmDaoFactory.ORACLE:
            {
                impl = new PpmSupReceivingHistoryViewDaoOracle(user);
                break;
            }
            case PpmDaoFactory.SQL_SERVER:
            {
                impl = new PpmSupReceivingHistoryViewDaoSqlServer(user);
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PpmDaoFactory.utility);
    
        return impl;
    }

}
