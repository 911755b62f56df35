/*
 * Picks a database dialect once, from the JDBC driver class name passed to initialize, and then
 * hands out data access objects for that dialect. initialize stores a dialect code and one shared
 * DaoUtility in static fields. Each get method switches on that code, builds a fresh Oracle or SQL
 * Server implementation of the requested DAO, gives it the shared utility through setUtility, and
 * returns it typed as the DAO interface. initialize must run before any get method: until then the
 * code is 0, which matches neither case, and each getter returns null. All this state is static
 * and shared by every caller of the class.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.DaoUtilityOracle;
import com.zalvoto.supplyWeb.datastore.DaoUtilitySqlServer;

public class GwDaoFactory
{

    /**
     * These are the dialect codes kept in type. Neither equals 0, the default of an unset static
     * int, which is what makes the getters' default branch reachable before initialize.
     */
    private final static int ORACLE = 1;
    private final static int SQL_SERVER = 2;

    private static int type;

    /**
     * Created in initialize and shared by reference with every DAO built afterwards; calling
     * initialize again replaces it for later DAOs only, while earlier ones keep the old instance.
     */
    private static DaoUtility utility;


    /**
     * A null jdbcDriver throws NullPointerException at indexOf, leaving type and utility as they
     * were.
     */
    public static void initialize( String jdbcDriver )
    {
        // This is a plain, case-sensitive substring test. oracle.jdbc.OracleDriver contains oracle
        // at index 0, which is > -1, so it selects ORACLE; a name without the lowercase word, such
        // as one spelled with ORACLE only in capitals, falls to the else branch.
        if ( jdbcDriver.indexOf( "oracle" ) > -1 )
        {
            type = ORACLE;
            utility = new DaoUtilityOracle();
        }
        else
        {
            type = SQL_SERVER;
            utility = new DaoUtilitySqlServer();
        }
    }


    /**
     * Returns a new object on each call; nothing is cached, so two calls give two distinct DAOs
     * sharing one utility.
     */
    public static GwDocFmtDao getGwDocFmtDao()
    {
        // Declared as the Impl type rather than the interface because setUtility is called on it
        // below; both dialect classes are assigned to it, so each must be a kind of
        // GwDocFmtDaoImpl.
        GwDocFmtDaoImpl impl = null;
        switch (type)
        {
            case ORACLE :
                impl = new GwDocFmtDaoOracle();
                // break skips the default's return so control reaches setUtility; without it the
                // Oracle case would fall through and replace the Oracle object with the SQL Server
                // one.
                break;
            case SQL_SERVER :
                impl = new GwDocFmtDaoSqlServer();
                break;
            // Reached only when initialize has not run, since initialize always sets one of the
            // two codes; returning here also skips setUtility, which would otherwise be called on
            // a null impl.
            default :
                return null;
        }
        // The Oracle DAO always gets DaoUtilityOracle and the SQL Server DAO gets
        // DaoUtilitySqlServer, since both choices are made from the same type value.
        impl.setUtility(utility);
        return impl;
    }


    /**
     * Uses the same switch, default and wiring as getGwDocFmtDao; only the two dialect classes
     * differ, and the same holds for every getter below.
     */
    public static GwDocFmtActionDao getGwDocFmtActionDao()
    {
        GwDocFmtActionDaoImpl impl = null;
        switch (type)
        {
            case ORACLE :
                impl = new GwDocFmtActionDaoOracle();
                break;
            case SQL_SERVER :
                impl = new GwDocFmtActionDaoSqlServer();
                break;
            default :
                return null;
        }
        impl.setUtility(utility);
        return impl;
    }


    public static GwDocumentTypeDao getGwDocumentTypeDao()
    {
        GwDocumentTypeDaoImpl impl = null;
        switch (type)
        {
            case ORACLE :
                impl = new GwDocumentTypeDaoOracle();
                break;
            case SQL_SERVER :
                impl = new GwDocumentTypeDaoSqlServer();
                break;
            default :
                return null;
        }
        impl.setUtility(utility);
        return impl;
    }


    public static GwErrParmDao getGwErrParmDao()
    {
        GwErrParmDaoImpl impl = null;
        switch (type)
        {
            case ORACLE :
                impl = new GwErrParmDaoOracle();
                break;
            case SQL_SERVER :
                impl = new GwErrParmDaoSqlServer();
                break;
            default :
                return null;
        }
        impl.setUtility(utility);
        return impl;
    }


    public static GwFileActionDao getGwFileActionDao()
    {
        GwFileActionDaoImpl impl = null;
        switch (type)
        {
            case ORACLE :
                impl = new GwFileActionDaoOracle();
                break;
            case SQL_SERVER :
                impl = new GwFileActionDaoSqlServer();
                break;
            default :
                return null;
        }
        impl.setUtility(utility);
        return impl;
    }


    public static GwFileFmtDao getGwFileFmtDao()
    {
        GwFileFmtDaoImpl impl = null;
        switch (type)
        {
            case ORACLE :
                impl = new GwFileFmtDaoOracle();
                break;
            case SQL_SERVER :
                impl = new GwFileFmtDaoSqlServer();
                break;
            default :
                return null;
        }
        impl.setUtility(utility);
        return impl;
    }


    public static GwFileLogDao getGwFileLogDao()
    {
        GwFileLogDaoImpl impl = null;
        switch (type)
        {
            case ORACLE :
                impl = new GwFileLogDaoOracle();
                break;
            case SQL_SERVER :
                impl = new GwFileLogDaoSqlServer();
                break;
            default :
                return null;
        }
        impl.setUtility(utility);
        return impl;
    }


    /**
     * A new getter needs both dialect cases; if one is left out, that dialect falls to default and
     * receives null.
     */
    public static GwHostDocFmtDao getGwHostDocFmtDao()
    {
        GwHostDocFmtDaoImpl impl = null;
        switch (type)
        {
            case ORACLE :
                impl = new GwHostDocFmtDaoOracle();
                break;
            case SQL_SERVER :
                impl = new GwHostDocFmtDaoSqlServer();
                break;
            default :
                return null;
        }
        impl.setUtility(utility);
        return impl;
    }


    public static GwHostProfileDao getGwHostProfileDao()
    {
        GwHostProfileDaoImpl impl = null;
        switch (type)
        {
            case ORACLE :
                impl = new GwHostProfileDaoOracle();
                break;
            case SQL_SERVER :
                impl = new GwHostProfileDaoSqlServer();
                break;
            default :
                return null;
        }
        impl.setUtility(utility);
        return impl;
    }


    public static GwMapDao getGwMapDao()
    {
        GwMapDaoImpl impl = null;
        switch (type)
        {
            case ORACLE :
                impl = new GwMapDaoOracle();
                break;
            case SQL_SERVER :
                impl = new GwMapDaoSqlServer();
                break;
            default :
                return null;
        }
        impl.setUtility(utility);
        return impl;
    }


    public static GwProcessStateDao getGwProcessStateDao()
    {
        GwProcessStateDaoImpl impl = null;
        switch (type)
        {
            case ORACLE :
                impl = new GwProcessStateDaoOracle();
                break;
            case SQL_SERVER :
                impl = new GwProcessStateDaoSqlServer();
                break;
            default :
                return null;
        }
        impl.setUtility(utility);
        return impl;
    }


    public static GwRemoteProcessDao getGwRemoteProcessDao()
    {
        GwRemoteProcessDaoImpl impl = null;
        switch (type)
        {
            case ORACLE :
                impl = new GwRemoteProcessDaoOracle();
                break;
            case SQL_SERVER :
                impl = new GwRemoteProcessDaoSqlServer();
                break;
            default :
                return null;
        }
        impl.setUtility(utility);
        return impl;
    }


    public static GwRemoteProcessParamDao getGwRemoteProcessParamDao()
    {
        GwRemoteProcessParamDaoImpl impl = null;
        switch (type)
        {
            case ORACLE :
                impl = new GwRemoteProcessParamDaoOracle();
                break;
            case SQL_SERVER :
                impl = new GwRemoteProcessParamDaoSqlServer();
                break;
            default :
                return null;
        }
        impl.setUtility(utility);
        return impl;
    }


    public static GwScheduleDao getGwScheduleDao()
    {
        GwScheduleDaoImpl impl = null;
        switch (type)
        {
            case ORACLE :
                impl = new GwScheduleDaoOracle();
                break;
            case SQL_SERVER :
                impl = new GwScheduleDaoSqlServer();
                break;
            default :
                return null;
        }
        impl.setUtility(utility);
        return impl;
    }


    public static GwScheduleTimeDao getGwScheduleTimeDao()
    {
        GwScheduleTimeDaoImpl impl = null;
        switch (type)
        {
            case ORACLE :
                impl = new GwScheduleTimeDaoOracle();
                break;
            case SQL_SERVER :
                impl = new GwScheduleTimeDaoSqlServer();
                break;
            default :
                return null;
        }
        impl.setUtility(utility);
        return impl;
    }


    public static GwStatusDao getGwStatusDao()
    {
        GwStatusDaoImpl impl = null;
        switch (type)
        {
            case ORACLE :
                impl = new GwStatusDaoOracle();
                break;
            case SQL_SERVER :
                impl = new GwStatusDaoSqlServer();
                break;
            default :
                return null;
        }
        impl.setUtility(utility);
        return impl;
    }


    public static GwStatusLogDao getGwStatusLogDao()
    {
        GwStatusLogDaoImpl impl = null;
        switch (type)
        {
            case ORACLE :
                impl = new GwStatusLogDaoOracle();
                break;
            case SQL_SERVER :
                impl = new GwStatusLogDaoSqlServer();
                break;
            default :
                return null;
        }
        impl.setUtility(utility);
        return impl;
    }


    public static GwEmailDocFmtDao getGwEmailDocFmtDao()
    {
        GwEmailDocFmtDaoImpl impl = null;
        switch (type)
        {
            case ORACLE :
                impl = new GwEmailDocFmtDaoOracle();
                break;
            case SQL_SERVER :
                impl = new GwEmailDocFmtDaoSqlServer();
                break;
            default :
                return null;
        }
        impl.setUtility(utility);
        return impl;
    }


    public static GwHostProtocolDao getGwHostProtocolDao()
    {
        GwHostProtocolDaoImpl impl = null;
        switch (type)
        {
            case ORACLE :
                impl = new GwHostProtocolDaoOracle();
                break;
            case SQL_SERVER :
                impl = new GwHostProtocolDaoSqlServer();
                break;
            default :
                return null;
        }
        impl.setUtility(utility);
        return impl;
    }


    /**
     * The view DAOs below follow the same dispatch; the return type is the interface, so callers
     * cannot tell which dialect class they hold without a cast.
     */
    public static GwHpHostDocFmtViewDao getGwHpHostDocFmtViewDao()
    {
        GwHpHostDocFmtViewDaoImpl impl = null;
        switch (type)
        {
            case ORACLE :
                impl = new GwHpHostDocFmtViewDaoOracle();
                break;
            case SQL_SERVER :
                impl = new GwHpHostDocFmtViewDaoSqlServer();
                break;
            default :
                return null;
        }
        impl.setUtility(utility);
        return impl;
    }


    public static GwGdfEmailDocFmtViewDao getGwGdfEmailDocFmtViewDao()
    {
        GwGdfEmailDocFmtViewDaoImpl impl = null;
        switch (type)
        {
            case ORACLE :
                impl = new GwGdfEmailDocFmtViewDaoOracle();
                break;
            case SQL_SERVER :
                impl = new GwGdfEmailDocFmtViewDaoSqlServer();
                break;
            default :
                return null;
        }
        impl.setUtility(utility);
        return impl;
    }


    public static GwHostProfileScheduleViewDao getGwHostProfileScheduleViewDao()
    {
        GwHostProfileScheduleViewDaoImpl impl = null;
        switch (type)
        {
            case ORACLE :
                impl = new GwHostProfileScheduleViewDaoOracle();
                break;
            case SQL_SERVER :
                impl = new GwHostProfileScheduleViewDaoSqlServer();
                break;
            default :
                return null;
        }
        impl.setUtility(utility);
        return impl;
    }


    /**
     * Like the rest, this returns null rather than throwing when initialize was never called, so a
     * caller that uses the result without checking gets a NullPointerException.
     */
    public static GwVanHostViewDao getGwVanHostViewDao()
    {
        GwVanHostViewDaoImpl impl = null;
        switch (type)
        {
            case ORACLE :
                impl = new GwVanHostViewDaoOracle();
                break;
            case SQL_SERVER :
                impl = new GwVanHostViewDaoSqlServer();
                break;
            default :
                return null;
        }
        impl.setUtility(utility);
        return impl;
    }

}
