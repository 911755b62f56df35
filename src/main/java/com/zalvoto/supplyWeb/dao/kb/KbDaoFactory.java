/*
 * Chooses the database dialect for the kanban DAOs and hands out DAO objects built for that
 * dialect. initialize must run first: it sets the static type and the one DaoUtility instance.
 * Until then type is 0, which matches neither case, so every factory method returns null. Each
 * factory method picks the Oracle or SQL Server subclass of one Impl class, gives it the shared
 * utility and returns it through its interface. The methods that take a User pass it to the
 * constructor unchanged, and every call builds a new DAO.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.DaoUtilityOracle;
import com.zalvoto.supplyWeb.datastore.DaoUtilitySqlServer;

public class  KbDaoFactory
{
    /**
     * Private dialect codes. The default value of an unset static int, 0, matches neither code, so
     * an uninitialised factory falls into the default branches.
     */
    private static final int ORACLE = 1;
    private static final int SQL_SERVER = 2;
    private static int type;
    /**
     * The one utility object made by initialize is handed to every DAO this factory builds;
     * calling initialize again replaces it, and the type, for DAOs created afterwards.
     */
    private static DaoUtility utility;

    // Picks the database flavour from the JDBC driver name; anything not Oracle is treated as SQL Server.
    public static void initialize(String jdbcDriver)
    {
        // The match is case-sensitive and can occur anywhere in the name. oracle.jdbc.OracleDriver
        // contains oracle and selects ORACLE, but a name with only a capitalised Oracle falls to
        // SQL Server. A null driver name throws NullPointerException here, before any state
        // changes.
        if(jdbcDriver.indexOf("oracle") > -1)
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
    
    public static KbKanbanPartDao getKbKanbanPartDao()
    {
        // impl is declared as the Impl class, and setUtility is called on it after the switch.
        KbKanbanPartDaoImpl impl = null;
        switch(type)
        {
            case ORACLE:
            {
                impl = new KbKanbanPartDaoOracle();
                break;
            }
            case SQL_SERVER:
            {
                impl = new KbKanbanPartDaoSqlServer();
                break;
            }
            default:
            {
                // Returning here skips setUtility, so the caller gets null instead of a DAO when
                // initialize has not run.
                return null;
            }
        }
        
        // This runs after the switch for either dialect, so both subclasses receive the same
        // shared utility. impl is never null here because the default branch has already returned.
        impl.setUtility(utility);
        return impl;
    }

    public static KbPlannerShipToDao getKbPlannerShipToDao()
    {
        KbPlannerShipToDaoImpl impl = null;
        switch(type)
        {
            case ORACLE:
            {
                impl = new KbPlannerShipToDaoOracle();
                break;
            }
            case SQL_SERVER:
            {
                impl = new KbPlannerShipToDaoSqlServer();
                break;
            }
            default:
            {
                return null;
            }
        }
        
        impl.setUtility(utility);
        return impl;
    }

    public static KbSignalDao getKbSignalDao()
    {
        KbSignalDaoImpl impl = null;
        switch(type)
        {
            case ORACLE:
            {
                impl = new KbSignalDaoOracle();
                break;
            }
            case SQL_SERVER:
            {
                impl = new KbSignalDaoSqlServer();
                break;
            }
            default:
            {
                return null;
            }
        }
        
        impl.setUtility(utility);
        return impl;
    }

    public static KbStatusDao getKbStatusDao()
    {
        KbStatusDaoImpl impl = null;
        switch(type)
        {
            case ORACLE:
            {
                impl = new KbStatusDaoOracle();
                break;
            }
            case SQL_SERVER:
            {
                impl = new KbStatusDaoSqlServer();
                break;
            }
            default:
            {
                return null;
            }
        }
        
        impl.setUtility(utility);
        return impl;
    }

    public static KbKanbanPartViewDao getKbKanbanPartViewDao()
    {
        KbKanbanPartViewDaoImpl impl = null;
        switch(type)
        {
            case ORACLE:
            {
                impl = new KbKanbanPartViewDaoOracle();
                break;
            }
            case SQL_SERVER:
            {
                impl = new KbKanbanPartViewDaoSqlServer();
                break;
            }
            default:
            {
                return null;
            }
        }
        
        impl.setUtility(utility);
        return impl;
    }

 
    /**
     * Same dispatch for the lead-time view DAO, which takes no User, unlike the console count view
     * below.
     */
    public static KanbanLeadTimeViewDao getKanbanLeadTimeViewDao()
    {
        KanbanLeadTimeViewDaoImpl impl = null;
        switch(type)
        {
            case ORACLE:
            {
                impl = new KanbanLeadTimeViewDaoOracle();
                break;
            }
            case SQL_SERVER:
            {
                impl = new KanbanLeadTimeViewDaoSqlServer();
                break;
            }
            default:
            {
                return null;
            }
        }
        
        impl.setUtility(utility);
        return impl;
    }

 
 
    public static KbKanbanSignalsViewDao getKbKanbanSignalsViewDao()
    {
        KbKanbanSignalsViewDaoImpl impl = null;
        switch(type)
        {
            case ORACLE:
            {
                impl = new KbKanbanSignalsViewDaoOracle();
                break;
            }
            case SQL_SERVER:
            {
                impl = new KbKanbanSignalsViewDaoSqlServer();
                break;
            }
            default:
            {
                return null;
            }
        }
        
        impl.setUtility(utility);
        return impl;
    }

    /**
     * The User goes to whichever dialect constructor is chosen. It is not checked here, so a null
     * user is passed through as it is.
     */
    public static KbKanbanConsoleCountViewDao getKbKanbanConsoleCountViewDao(User user)
    {
        KbKanbanConsoleCountViewDaoImpl impl = null;
        switch(type)
        {
            case ORACLE:
            {
                // The Oracle constructor is package-private, so only code in this package, such as
                // this factory, can create one.
                impl = new KbKanbanConsoleCountViewDaoOracle(user);
                break;
            }
            case SQL_SERVER:
            {
                impl = new KbKanbanConsoleCountViewDaoSqlServer(user);
                break;
            }
            default:
            {
                return null;
            }
        }
        
        impl.setUtility(utility);
        return impl;
    }

    public static KbKanbanIntrnstSignalViewDao getKbKanbanIntrnstSignalViewDao(User user)
    {
        KbKanbanIntrnstSignalViewDaoImpl impl = null;
        switch(type)
        {
            case ORACLE:
            {
                impl = new KbKanbanIntrnstSignalViewDaoOracle(user);
                break;
            }
            case SQL_SERVER:
            {
                impl = new KbKanbanIntrnstSignalViewDaoSqlServer(user);
                break;
            }
            default:
            {
                return null;
            }
        }
        
        impl.setUtility(utility);
        return impl;
    }

    public static KbNewPartViewDao getKbNewPartViewDao(User user)
    {
        KbNewPartViewDaoImpl impl = null;
        switch(type)
        {
            case ORACLE:
            {
                impl = new KbNewPartViewDaoOracle(user);
                break;
            }
            case SQL_SERVER:
            {
                impl = new KbNewPartViewDaoSqlServer(user);
                break;
            }
            default:
            {
                return null;
            }
        }
        
        impl.setUtility(utility);
        return impl;
    }

    /**
     * Planner view DAOs are built without a User, like the part, signal and status DAOs above.
     */
    public static KbPlannerViewDao getKbPlannerViewDao()
    {
        KbPlannerViewDaoImpl impl = null;
        switch(type)
        {
            case ORACLE:
            {
                impl = new KbPlannerViewDaoOracle();
                break;
            }
            case SQL_SERVER:
            {
                impl = new KbPlannerViewDaoSqlServer();
                break;
            }
            default:
            {
                return null;
            }
        }
        
        impl.setUtility(utility);
        return impl;
    }

    public static KbKanbanPartListViewDao getKbKanbanPartListViewDao(User user)
    {
        KbKanbanPartListViewDaoImpl impl = null;
        switch(type)
        {
            case ORACLE:
            {
                impl = new KbKanbanPartListViewDaoOracle(user);
                break;
            }
            case SQL_SERVER:
            {
                impl = new KbKanbanPartListViewDaoSqlServer(user);
                break;
            }
            default:
            {
                return null;
            }
        }
        
        impl.setUtility(utility);
        return impl;
    }

    public static KbPullSignalReqViewDao getKbPullSignalReqViewDao()
    {
        KbPullSignalReqViewDaoImpl impl = null;
        switch(type)
        {
            case ORACLE:
            {
                impl = new KbPullSignalReqViewDaoOracle();
                break;
            }
            case SQL_SERVER:
            {
                impl = new KbPullSignalReqViewDaoSqlServer();
                break;
            }
            default:
            {
                return null;
            }
        }
        
        impl.setUtility(utility);
        return impl;
    }

    /**
     * The security view DAOs, here and below, also take the User. Nothing here caches them, so
     * each call builds a fresh one with whatever utility is current at that moment.
     */
    public static KbSignalSecurityViewDao getKbSignalSecurityViewDao(User user)
    {
        KbSignalSecurityViewDaoImpl impl = null;
        switch(type)
        {
            case ORACLE:
            {
                impl = new KbSignalSecurityViewDaoOracle(user);
                break;
            }
            case SQL_SERVER:
            {
                impl = new KbSignalSecurityViewDaoSqlServer(user);
                break;
            }
            default:
            {
                return null;
            }
        }
        
        impl.setUtility(utility);
        return impl;
    }

    /**
     * To add a new DAO, copy this pattern with both dialect subclasses and the setUtility call;
     * that call is the only place here where a DAO receives the shared utility.
     */
    public static KbKanbanPartSecurityViewDao getKbKanbanPartSecurityViewDao(User user)
    {
        KbKanbanPartSecurityViewDaoImpl impl = null;
        switch(type)
        {
            case ORACLE:
            {
                impl = new KbKanbanPartSecurityViewDaoOracle(user);
                break;
            }
            case SQL_SERVER:
            {
                impl = new KbKanbanPartSecurityViewDaoSqlServer(user);
                break;
            }
            default:
            {
                return null;
            }
        }
        
        impl.setUtility(utility);
        return impl;
    }

}
