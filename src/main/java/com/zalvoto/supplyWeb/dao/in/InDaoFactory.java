/*
 * Chooses, once per process, which database dialect the DAOs in this package use, and hands out
 * DAO instances that all share one DaoUtility of that dialect. initialize must run first; until
 * then the type is 0 and both getters return null.
 */
package com.zalvoto.supplyWeb.dao.in;

import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.DaoUtilityOracle;
import com.zalvoto.supplyWeb.datastore.DaoUtilitySqlServer;

public class InDaoFactory
{
    private static final int _ORACLE = 1;
    private static final int _SQL_SERVER = 2;

    private static int _iType;

    private static DaoUtility _utility;

    /**
     * Any driver name containing lowercase "oracle" selects Oracle; every other name, including
     * one with "Oracle" capitalized, selects SQL Server. A null name throws NullPointerException.
     */
    public static void initialize( String driver )
    {
        if ( driver.indexOf( "oracle" ) > -1 )
        {
            _iType = _ORACLE;
            _utility = new DaoUtilityOracle( );
        }
        else
        {
            _iType = _SQL_SERVER;
            _utility = new DaoUtilitySqlServer( );
        }
    }

    public static InLocaleDao getInLocaleDao( )
    {
        InLocaleDaoImpl impl = null;

        switch( _iType )
        {
            case _ORACLE:
                impl = new InLocaleDaoOracle( );
                break;

            case _SQL_SERVER:
                impl = new InLocaleDaoSqlServer( );
                break;

            default:
                return null;
        }
        // Each new DAO receives the single utility instance created by initialize.
        impl.setUtility( _utility );
        return impl;
    }

    public static InCurrencyDao getInCurrencyDao( )
    {
        InCurrencyDaoImpl impl = null;

        switch( _iType )
        {
            case _ORACLE:
                impl = new InCurrencyDaoOracle( );
                break;

            case _SQL_SERVER:
                impl = new InCurrencyDaoSqlServer( );
                break;

            default:
                return null;
        }
        impl.setUtility( _utility );
        return impl;
    }

}
