/*
 * Picks one of two database back ends from a JDBC driver name, then builds the matching data
 * access objects for event, alert and EMC tables. initialize stores the choice in static state: a
 * back-end code and one shared utility instance. Each getter reads that state, switches on the
 * code to construct the Oracle or SQL Server implementation, attaches the shared utility and
 * returns the object through its interface. initialize must run before any getter. Until it does,
 * the code is zero, no case matches and every getter returns null. Four getters take a User, which
 * is passed straight to the constructor of either implementation.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.DaoUtilityOracle;
import com.zalvoto.supplyWeb.datastore.DaoUtilitySqlServer;

/**************************************************************************/
/* EvDaoFactory.java: DAO factory class                                    */
/**************************************************************************/
/**
 * Hands out the event and EMC DAOs for the back end chosen by initialize.
 */
public class EvDaoFactory
{
    /**
     * These back-end codes are stored in type. Both are nonzero, so the default zero of a type
     * never set by initialize matches neither case in the getters.
     */
    private static final int ORACLE               = 1;
    private static final int SQL_SERVER           = 2;
    
    /**
     * Holds ORACLE or SQL_SERVER once initialize has run. It starts at zero, and every getter
     * answers zero with null.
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
        // indexOf is case-sensitive and matches anywhere in the string. A driver class in an
        // oracle package therefore matches, while a name that spells it only as Oracle with a
        // capital falls through to SQL Server. A null driver name throws NullPointerException
        // here, before type or utility changes.
        if(jdbcDriver.indexOf("oracle") > -1)
        {
            // The code and the utility are set together in each branch. This way a getter always
            // pairs an implementation class with a utility built for the same back end.
            EvDaoFactory.type = EvDaoFactory.ORACLE;
            EvDaoFactory.utility = new DaoUtilityOracle();
        }
        else
        {
            // Any driver name without the lowercase substring lands here; there is no third
            // outcome. After initialize, every getter therefore builds an implementation instead
            // of returning null.
            EvDaoFactory.type = EvDaoFactory.SQL_SERVER;
            EvDaoFactory.utility = new DaoUtilitySqlServer();
        }
    }

    /**
     * Builds a new alert subscription DAO on every call and keeps no reference to it. Two calls
     * return two objects that share only the utility.
     */
    static public EvAlertSubscriptionDao getEvAlertSubscriptionDao()
    {
        // Typed as the Impl class so that either back-end class can be assigned to it and
        // setUtility can be called before the value is returned as the interface.
        EvAlertSubscriptionDaoImpl impl = null;
    
        switch(EvDaoFactory.type)
        {
            case EvDaoFactory.ORACLE:
            {
                impl = new EvAlertSubscriptionDaoOracle();
                break;
            }
            case EvDaoFactory.SQL_SERVER:
            {
                impl = new EvAlertSubscriptionDaoSqlServer();
                break;
            }
        }
        
        // impl is still null only when type matched neither case, which happens when initialize
        // has not run yet. Returning early avoids calling setUtility on null.
        if(impl == null)
        {
            return null;
        }
        
        // Every DAO built after the same initialize gets the same utility reference. A later
        // initialize gives DAOs built afterwards the new instance.
        impl.setUtility(EvDaoFactory.utility);
    
        return impl;
    }

    /**
     * Follows the same three steps as the subscription getter: choose the class by type, return
     * null if none matched, then attach the shared utility.
     */
    static public EvAlertMailQueueDao getEvAlertMailQueueDao()
    {
        EvAlertMailQueueDaoImpl impl = null;
    
        switch(EvDaoFactory.type)
        {
            case EvDaoFactory.ORACLE:
            {
                impl = new EvAlertMailQueueDaoOracle();
                break;
            }
            case EvDaoFactory.SQL_SERVER:
            {
                impl = new EvAlertMailQueueDaoSqlServer();
                break;
            }
        }
        
        // Null reaches callers only before initialize. Callers that go on to use the result
        // without checking will fail at that point instead of here.
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(EvDaoFactory.utility);
    
        return impl;
    }

    /**
     * Creates the EMC DAO for the recorded back end. Like every getter here, it takes no arguments
     * beyond what its constructor needs, and the utility comes from static state.
     */
    static public EvEmcDao getEvEmcDao()
    {
        EvEmcDaoImpl impl = null;
    
        switch(EvDaoFactory.type)
        {
            case EvDaoFactory.ORACLE:
            {
                impl = new EvEmcDaoOracle();
                break;
            }
            case EvDaoFactory.SQL_SERVER:
            {
                impl = new EvEmcDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(EvDaoFactory.utility);
    
        return impl;
    }

    /**
     * Same selection as the other getters, for EMC categories. Adding a third back end would need
     * a new code, a branch in initialize and a case in this switch and every other one.
     */
    static public EvEmcCatDao getEvEmcCatDao()
    {
        EvEmcCatDaoImpl impl = null;
    
        switch(EvDaoFactory.type)
        {
            case EvDaoFactory.ORACLE:
            {
                impl = new EvEmcCatDaoOracle();
                break;
            }
            case EvDaoFactory.SQL_SERVER:
            {
                impl = new EvEmcCatDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(EvDaoFactory.utility);
    
        return impl;
    }

    /**
     * Each case ends with break. Without it, the Oracle case would fall into the SQL Server case
     * and overwrite impl with the wrong class.
     */
    static public EvEmcCatDisplayDao getEvEmcCatDisplayDao()
    {
        EvEmcCatDisplayDaoImpl impl = null;
    
        switch(EvDaoFactory.type)
        {
            case EvDaoFactory.ORACLE:
            {
                impl = new EvEmcCatDisplayDaoOracle();
                break;
            }
            case EvDaoFactory.SQL_SERVER:
            {
                impl = new EvEmcCatDisplayDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(EvDaoFactory.utility);
    
        return impl;
    }

    /**
     * Returns a fresh display area DAO for the back end chosen by the last initialize call.
     */
    static public EvEmcDisplayAreaDao getEvEmcDisplayAreaDao()
    {
        EvEmcDisplayAreaDaoImpl impl = null;
    
        switch(EvDaoFactory.type)
        {
            case EvDaoFactory.ORACLE:
            {
                impl = new EvEmcDisplayAreaDaoOracle();
                break;
            }
            case EvDaoFactory.SQL_SERVER:
            {
                impl = new EvEmcDisplayAreaDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(EvDaoFactory.utility);
    
        return impl;
    }

    /**
     * The EMC parameter DAO is built without a user, unlike the page-supplier view variant that
     * follows.
     */
    static public EvEmcParamDao getEvEmcParamDao()
    {
        EvEmcParamDaoImpl impl = null;
    
        switch(EvDaoFactory.type)
        {
            case EvDaoFactory.ORACLE:
            {
                impl = new EvEmcParamDaoOracle();
                break;
            }
            case EvDaoFactory.SQL_SERVER:
            {
                impl = new EvEmcParamDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(EvDaoFactory.utility);
    
        return impl;
    }

    /**
     * The user argument goes unchanged to whichever constructor runs. The factory never reads it,
     * so a null user reaches the constructor as null.
     */
    static public EvEmcParamPgSuppViewDao getEvEmcParamPgSuppViewDao(User user)
    {
        EvEmcParamPgSuppViewDaoImpl impl = null;
    
        switch(EvDaoFactory.type)
        {
            case EvDaoFactory.ORACLE:
            {
                impl = new EvEmcParamPgSuppViewDaoOracle(user);
                break;
            }
            case EvDaoFactory.SQL_SERVER:
            {
                impl = new EvEmcParamPgSuppViewDaoSqlServer(user);
                break;
            }
        }
        
        // A user is supplied even when this returns null. Before initialize the user is simply
        // ignored, because no constructor is called.
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(EvDaoFactory.utility);
    
        return impl;
    }

    /**
     * Parameter type DAO. It uses the same shared utility as every other DAO built since
     * initialize.
     */
    static public EvEmcParamTypeDao getEvEmcParamTypeDao()
    {
        EvEmcParamTypeDaoImpl impl = null;
    
        switch(EvDaoFactory.type)
        {
            case EvDaoFactory.ORACLE:
            {
                impl = new EvEmcParamTypeDaoOracle();
                break;
            }
            case EvDaoFactory.SQL_SERVER:
            {
                impl = new EvEmcParamTypeDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(EvDaoFactory.utility);
    
        return impl;
    }

    /**
     * Scheduler DAO. Each call constructs a new instance, so any state it holds is private to that
     * caller.
     */
    static public EvEmcSchedulerDao getEvEmcSchedulerDao()
    {
        EvEmcSchedulerDaoImpl impl = null;
    
        switch(EvDaoFactory.type)
        {
            case EvDaoFactory.ORACLE:
            {
                impl = new EvEmcSchedulerDaoOracle();
                break;
            }
            case EvDaoFactory.SQL_SERVER:
            {
                impl = new EvEmcSchedulerDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(EvDaoFactory.utility);
    
        return impl;
    }

    /**
     * Time DAO, selected by type in the same way as the others.
     */
    static public EvEmcTimeDao getEvEmcTimeDao()
    {
        EvEmcTimeDaoImpl impl = null;
    
        switch(EvDaoFactory.type)
        {
            case EvDaoFactory.ORACLE:
            {
                impl = new EvEmcTimeDaoOracle();
                break;
            }
            case EvDaoFactory.SQL_SERVER:
            {
                impl = new EvEmcTimeDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(EvDaoFactory.utility);
    
        return impl;
    }

    /**
     * One of four getters that take a User. The user is bound into the DAO at construction, and
     * the utility is attached only afterwards.
     */
    static public EvEmcTransDao getEvEmcTransDao(User user)
    {
        EvEmcTransDaoImpl impl = null;
    
        switch(EvDaoFactory.type)
        {
            case EvDaoFactory.ORACLE:
            {
                impl = new EvEmcTransDaoOracle(user);
                break;
            }
            case EvDaoFactory.SQL_SERVER:
            {
                impl = new EvEmcTransDaoSqlServer(user);
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        // setUtility runs after the constructor, so the constructors of these classes cannot rely
        // on the utility being present.
        impl.setUtility(EvDaoFactory.utility);
    
        return impl;
    }

    /**
     * Security view DAO. It receives the user through its constructor like the other user-bound
     * getters.
     */
    static public EvEmcTransTypSecurityViewDao getEvEmcTransTypSecurityViewDao(User user)
    {
        EvEmcTransTypSecurityViewDaoImpl impl = null;
    
        switch(EvDaoFactory.type)
        {
            case EvDaoFactory.ORACLE:
            {
                impl = new EvEmcTransTypSecurityViewDaoOracle(user);
                break;
            }
            case EvDaoFactory.SQL_SERVER:
            {
                impl = new EvEmcTransTypSecurityViewDaoSqlServer(user);
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(EvDaoFactory.utility);
    
        return impl;
    }

    /**
     * Transaction type DAO, built without a user.
     */
    static public EvEmcTransTypeDao getEvEmcTransTypeDao()
    {
        EvEmcTransTypeDaoImpl impl = null;
    
        switch(EvDaoFactory.type)
        {
            case EvDaoFactory.ORACLE:
            {
                impl = new EvEmcTransTypeDaoOracle();
                break;
            }
            case EvDaoFactory.SQL_SERVER:
            {
                impl = new EvEmcTransTypeDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(EvDaoFactory.utility);
    
        return impl;
    }

    /**
     * Transaction type display DAO. It follows the same null-before-initialize rule as every
     * getter.
     */
    static public EvEmcTransTypeDisplayDao getEvEmcTransTypeDisplayDao()
    {
        EvEmcTransTypeDisplayDaoImpl impl = null;
    
        switch(EvDaoFactory.type)
        {
            case EvDaoFactory.ORACLE:
            {
                impl = new EvEmcTransTypeDisplayDaoOracle();
                break;
            }
            case EvDaoFactory.SQL_SERVER:
            {
                impl = new EvEmcTransTypeDisplayDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(EvDaoFactory.utility);
    
        return impl;
    }

    /**
     * Event category DAO. It returns null only while type is still zero.
     */
    static public EvEventCatDao getEvEventCatDao()
    {
        EvEventCatDaoImpl impl = null;
    
        switch(EvDaoFactory.type)
        {
            case EvDaoFactory.ORACLE:
            {
                impl = new EvEventCatDaoOracle();
                break;
            }
            case EvDaoFactory.SQL_SERVER:
            {
                impl = new EvEventCatDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(EvDaoFactory.utility);
    
        return impl;
    }

    /**
     * The event DAO is bound to the given user at construction. Callers needing another user must
     * call again and get a separate object.
     */
    static public EvEventDao getEvEventDao(User user)
    {
        EvEventDaoImpl impl = null;
    
        switch(EvDaoFactory.type)
        {
            case EvDaoFactory.ORACLE:
            {
                impl = new EvEventDaoOracle(user);
                break;
            }
            case EvDaoFactory.SQL_SERVER:
            {
                impl = new EvEventDaoSqlServer(user);
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(EvDaoFactory.utility);
    
        return impl;
    }

    /**
     * Event parameter DAO, created fresh per call.
     */
    static public EvEventParamDao getEvEventParamDao()
    {
        EvEventParamDaoImpl impl = null;
    
        switch(EvDaoFactory.type)
        {
            case EvDaoFactory.ORACLE:
            {
                impl = new EvEventParamDaoOracle();
                break;
            }
            case EvDaoFactory.SQL_SERVER:
            {
                impl = new EvEventParamDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(EvDaoFactory.utility);
    
        return impl;
    }

    /**
     * Event parameter type DAO. The switch has no default, so an unknown code leaves impl null.
     */
    static public EvEventParamTypeDao getEvEventParamTypeDao()
    {
        EvEventParamTypeDaoImpl impl = null;
    
        switch(EvDaoFactory.type)
        {
            case EvDaoFactory.ORACLE:
            {
                impl = new EvEventParamTypeDaoOracle();
                break;
            }
            case EvDaoFactory.SQL_SERVER:
            {
                impl = new EvEventParamTypeDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(EvDaoFactory.utility);
    
        return impl;
    }

    /**
     * Event type DAO, attached to the shared utility before return.
     */
    static public EvEventTypeDao getEvEventTypeDao()
    {
        EvEventTypeDaoImpl impl = null;
    
        switch(EvDaoFactory.type)
        {
            case EvDaoFactory.ORACLE:
            {
                impl = new EvEventTypeDaoOracle();
                break;
            }
            case EvDaoFactory.SQL_SERVER:
            {
                impl = new EvEventTypeDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(EvDaoFactory.utility);
    
        return impl;
    }

    /**
     * Tolerance DAO, the last of the getters. It uses the same pattern, so behaviour before and
     * after initialize matches the rest.
     */
    static public EvPgToleranceDao getEvPgToleranceDao()
    {
        EvPgToleranceDaoImpl impl = null;
    
        switch(EvDaoFactory.type)
        {
            case EvDaoFactory.ORACLE:
            {
                impl = new EvPgToleranceDaoOracle();
                break;
            }
            case EvDaoFactory.SQL_SERVER:
            {
                impl = new EvPgToleranceDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(EvDaoFactory.utility);
    
        return impl;
    }

}
