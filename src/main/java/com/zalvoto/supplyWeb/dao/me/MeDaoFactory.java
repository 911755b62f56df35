/*
 * Picks one of two database back ends from a JDBC driver class name and builds the metrics DAOs
 * wired to it. initialize must run first, since it sets the static type and DaoUtility that every
 * getter reads. Until then type is 0, matches no case, and each getter returns null. Each getter
 * makes a new back-end subclass of the table's base DAO, hands it the shared utility and returns
 * it through the table's interface. A new instance per call matters because the base DAOs keep
 * sort and paging settings in their own fields.
 */
package com.zalvoto.supplyWeb.dao.me;

import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.DaoUtilityOracle;
import com.zalvoto.supplyWeb.datastore.DaoUtilitySqlServer;

/**************************************************************************/
/* MeDaoFactory.java: DAO factory class                                    */
/**************************************************************************/
/**
 * Hands out the metrics DAOs for the back end chosen by initialize.
 */
public class MeDaoFactory
{
    /**
     * Nonzero codes, so the default value 0 of type stands for not yet initialized.
     */
    private static final int ORACLE               = 1;
    private static final int SQL_SERVER           = 2;
    
    /**
     * Set only by initialize; 0 until then, which no switch case below matches.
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
        // The test is case sensitive: a name such as oracle.jdbc.OracleDriver matches at index 0,
        // while a name spelling only "Oracle" with a capital falls to SQL Server. A null name
        // throws NullPointerException.
        if(jdbcDriver.indexOf("oracle") > -1)
        {
            MeDaoFactory.type = MeDaoFactory.ORACLE;
            MeDaoFactory.utility = new DaoUtilityOracle();
        }
        else
        {
            MeDaoFactory.type = MeDaoFactory.SQL_SERVER;
            MeDaoFactory.utility = new DaoUtilitySqlServer();
        }
    }

    /**
     * Returns a fresh DAO on each call; impl stays null when type matches neither case.
     */
    static public MeMetricsHistoryDao getMeMetricsHistoryDao()
    {
        MeMetricsHistoryDaoImpl impl = null;
    
        switch(MeDaoFactory.type)
        {
            case MeDaoFactory.ORACLE:
            {
                impl = new MeMetricsHistoryDaoOracle();
                break;
            }
            case MeDaoFactory.SQL_SERVER:
            {
                impl = new MeMetricsHistoryDaoSqlServer();
                break;
            }
        }
        
        // Reached only when initialize has not run yet.
        if(impl == null)
        {
            return null;
        }
        
        // Without the utility the DAO cannot read, bind or close statements, so it is set before
        // the DAO leaves the factory.
        impl.setUtility(MeDaoFactory.utility);
    
        return impl;
    }

    /**
     * Same build, null check and utility wiring as getMeMetricsHistoryDao, with the
     * MeMetricsRating classes.
     */
    static public MeMetricsRatingDao getMeMetricsRatingDao()
    {
        MeMetricsRatingDaoImpl impl = null;
    
        switch(MeDaoFactory.type)
        {
            case MeDaoFactory.ORACLE:
            {
                impl = new MeMetricsRatingDaoOracle();
                break;
            }
            case MeDaoFactory.SQL_SERVER:
            {
                impl = new MeMetricsRatingDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(MeDaoFactory.utility);
    
        return impl;
    }

    /**
     * Same pattern again, with the MeTestDefn classes.
     */
    static public MeTestDefnDao getMeTestDefnDao()
    {
        MeTestDefnDaoImpl impl = null;
    
        switch(MeDaoFactory.type)
        {
            case MeDaoFactory.ORACLE:
            {
                impl = new MeTestDefnDaoOracle();
                break;
            }
            case MeDaoFactory.SQL_SERVER:
            {
                impl = new MeTestDefnDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(MeDaoFactory.utility);
    
        return impl;
    }

    /**
     * Same pattern again, with the MeTestWeight classes.
     */
    static public MeTestWeightDao getMeTestWeightDao()
    {
        MeTestWeightDaoImpl impl = null;
    
        switch(MeDaoFactory.type)
        {
            case MeDaoFactory.ORACLE:
            {
                impl = new MeTestWeightDaoOracle();
                break;
            }
            case MeDaoFactory.SQL_SERVER:
            {
                impl = new MeTestWeightDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(MeDaoFactory.utility);
    
        return impl;
    }

    /**
     * Same pattern again, with the MeTransMetricsScore classes.
     */
    static public MeTransMetricsScoreDao getMeTransMetricsScoreDao()
    {
        MeTransMetricsScoreDaoImpl impl = null;
    
        switch(MeDaoFactory.type)
        {
            case MeDaoFactory.ORACLE:
            {
                impl = new MeTransMetricsScoreDaoOracle();
                break;
            }
            case MeDaoFactory.SQL_SERVER:
            {
                impl = new MeTransMetricsScoreDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(MeDaoFactory.utility);
    
        return impl;
    }

}
