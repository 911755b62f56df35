/*
 * Chooses whether purchase-order DAOs are built from Oracle or SQL Server classes, then hands out
 * a new DAO object from each getter. initialize sets two static fields, type and utility, and
 * every getter reads both: type picks which concrete class the switch constructs, and the one
 * shared utility object is passed to each new DAO through setUtility. initialize must run before
 * any getter. Until then type holds its default 0, no case matches, and every getter returns null.
 * Getters that take a User pass it to the concrete constructor, and the rest take no arguments.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.DaoUtilityOracle;
import com.zalvoto.supplyWeb.datastore.DaoUtilitySqlServer;

/**************************************************************************/
/* PoDaoFactory.java: DAO factory class.                                  */
/**************************************************************************/
public class PoDaoFactory
{
    /**
     * Codes stored in type. Neither code is 0, so an unset type matches no case in any getter.
     */
    private static final int ORACLE               = 1;
    private static final int SQL_SERVER           = 2;
    
    /**
     * Stays 0 until initialize runs. Every getter switches on it, so this value alone decides
     * which concrete class gets built.
     */
    private static int type;
    
    /**
     * A single instance is shared by every DAO the getters create. Calling initialize again
     * replaces it, and DAOs built earlier were handed the previous object.
     */
    private static DaoUtility utility = null;
    
    /**
     * Must be called before any getter. The test is a case-sensitive substring match:
     * "oracle.jdbc.OracleDriver" gives indexOf 0, which is > -1, so Oracle is chosen. Any string
     * without lowercase "oracle", even one spelled only "ORACLE", falls to SQL Server. A null
     * argument throws NullPointerException at indexOf.
     */
    static public void initialize(String jdbcDriver)
    {
        if(jdbcDriver.indexOf("oracle") > -1)
        {
            PoDaoFactory.type = PoDaoFactory.ORACLE;
            // type and utility are set together in both branches, so the utility kind always
            // matches the family of DAO classes the getters build.
            PoDaoFactory.utility = new DaoUtilityOracle();
        }
        else
        {
            PoDaoFactory.type = PoDaoFactory.SQL_SERVER;
            // SQL Server is the fallback for every driver string that fails the test above, not
            // only for SQL Server drivers.
            PoDaoFactory.utility = new DaoUtilitySqlServer();
        }
    }
    
    /**
     * Builds a new object on every call and caches nothing, so each caller gets its own instance
     * and any settings it keeps.
     */
    static public PoDetailDao getPoDetailDao()
    {
        PoDetailDaoImpl impl = null;
    
        // With type still 0, neither case runs and impl stays null.
        switch(PoDaoFactory.type)
        {
            case PoDaoFactory.ORACLE:
            {
                impl = new PoDetailDaoOracle();
                break;
            }
            case PoDaoFactory.SQL_SERVER:
            {
                impl = new PoDetailDaoSqlServer();
                break;
            }
        }
        
        // Returning here keeps setUtility from being called on null. Callers must check for null
        // whenever initialize may not have run.
        if(impl == null)
        {
            return null;
        }
        
        // type is non-zero only after initialize, which also sets utility, so any DAO reaching
        // this line gets a utility set by initialize rather than the initial null.
        impl.setUtility(PoDaoFactory.utility);
    
        // The Impl variable is widened to the PoDetailDao interface, so callers see only the
        // interface methods.
        return impl;
    }
    
    /**
     * Follows the same steps as getPoDetailDao: a new PoDetailAdjustmentDaoOracle or
     * PoDetailAdjustmentDaoSqlServer with the shared utility, or null before initialize.
     */
    static public PoDetailAdjustmentDao getPoDetailAdjustmentDao()
    {
        PoDetailAdjustmentDaoImpl impl = null;
    
        switch(PoDaoFactory.type)
        {
            case PoDaoFactory.ORACLE:
            {
                impl = new PoDetailAdjustmentDaoOracle();
                break;
            }
            case PoDaoFactory.SQL_SERVER:
            {
                impl = new PoDetailAdjustmentDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        // The adjustment DAO gets the same utility object as the detail DAO, not a copy made per
        // call.
        impl.setUtility(PoDaoFactory.utility);
    
        return impl;
    }
    
    /**
     * Returns a new PoHeaderDaoOracle or PoHeaderDaoSqlServer, or null when type is still 0.
     */
    static public PoHeaderDao getPoHeaderDao()
    {
        PoHeaderDaoImpl impl = null;
    
        switch(PoDaoFactory.type)
        {
            case PoDaoFactory.ORACLE:
            {
                impl = new PoHeaderDaoOracle();
                break;
            }
            case PoDaoFactory.SQL_SERVER:
            {
                impl = new PoHeaderDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PoDaoFactory.utility);
    
        return impl;
    }
    
    /**
     * Header-adjustment counterpart of getPoHeaderDao, with the same null result before
     * initialize.
     */
    static public PoHeaderAdjustmentDao getPoHeaderAdjustmentDao()
    {
        PoHeaderAdjustmentDaoImpl impl = null;
    
        switch(PoDaoFactory.type)
        {
            case PoDaoFactory.ORACLE:
            {
                impl = new PoHeaderAdjustmentDaoOracle();
                break;
            }
            case PoDaoFactory.SQL_SERVER:
            {
                impl = new PoHeaderAdjustmentDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PoDaoFactory.utility);
    
        return impl;
    }
    
    /**
     * Each call yields a distinct PoStatusDao, so two callers never share one instance through
     * this factory.
     */
    static public PoStatusDao getPoStatusDao()
    {
        PoStatusDaoImpl impl = null;
    
        switch(PoDaoFactory.type)
        {
            case PoDaoFactory.ORACLE:
            {
                impl = new PoStatusDaoOracle();
                break;
            }
            case PoDaoFactory.SQL_SERVER:
            {
                impl = new PoStatusDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PoDaoFactory.utility);
    
        return impl;
    }
    
    /**
     * The concrete class depends only on type, which was fixed by the last initialize call.
     */
    static public PoTypeDao getPoTypeDao()
    {
        PoTypeDaoImpl impl = null;
    
        switch(PoDaoFactory.type)
        {
            case PoDaoFactory.ORACLE:
            {
                impl = new PoTypeDaoOracle();
                break;
            }
            case PoDaoFactory.SQL_SERVER:
            {
                impl = new PoTypeDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PoDaoFactory.utility);
    
        return impl;
    }
    
    /**
     * Reject-level DAO, built the same way. It is null until initialize has set type to 1 or 2.
     */
    static public PoRejectLevelDao getPoRejectLevelDao()
    {
        PoRejectLevelDaoImpl impl = null;
    
        switch(PoDaoFactory.type)
        {
            case PoDaoFactory.ORACLE:
            {
                impl = new PoRejectLevelDaoOracle();
                break;
            }
            case PoDaoFactory.SQL_SERVER:
            {
                impl = new PoRejectLevelDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PoDaoFactory.utility);
    
        return impl;
    }
    
    /**
     * Blanket detail-adjustment DAO. As in every getter here, impl is declared as the Impl type so
     * setUtility can be called before the object is widened.
     */
    static public PoBlnktDetailAdjustmentDao getPoBlnktDetailAdjustmentDao()
    {
        PoBlnktDetailAdjustmentDaoImpl impl = null;
        
        switch(PoDaoFactory.type)
        {
            case PoDaoFactory.ORACLE:
            {
                impl = new PoBlnktDetailAdjustmentDaoOracle();
                break;
            }
            case PoDaoFactory.SQL_SERVER:
            {
                impl = new PoBlnktDetailAdjustmentDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PoDaoFactory.utility);
        
        return impl;
    }
    
    /**
     * Returns a new PoBlanketDetailDaoOracle or PoBlanketDetailDaoSqlServer with the shared
     * utility, or null before initialize.
     */
    static public PoBlanketDetailDao getPoBlanketDetailDao()
    {
        PoBlanketDetailDaoImpl impl = null;
    
        switch(PoDaoFactory.type)
        {
            case PoDaoFactory.ORACLE:
            {
                impl = new PoBlanketDetailDaoOracle();
                break;
            }
            case PoDaoFactory.SQL_SERVER:
            {
                impl = new PoBlanketDetailDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PoDaoFactory.utility);
    
        return impl;
    }
    
    /**
     * Blanket price DAO. A second call builds a second object rather than returning the first.
     */
    static public PoBlanketPriceDao getPoBlanketPriceDao()
    {
        PoBlanketPriceDaoImpl impl = null;
    
        switch(PoDaoFactory.type)
        {
            case PoDaoFactory.ORACLE:
            {
                impl = new PoBlanketPriceDaoOracle();
                break;
            }
            case PoDaoFactory.SQL_SERVER:
            {
                impl = new PoBlanketPriceDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PoDaoFactory.utility);
    
        return impl;
    }
    
    /**
     * Blanket level DAO. Its concrete class is picked by the same two-way switch on type.
     */
    static public PoBlanketLevelDao getPoBlanketLevelDao()
    {
        PoBlanketLevelDaoImpl impl = null;
    
        switch(PoDaoFactory.type)
        {
            case PoDaoFactory.ORACLE:
            {
                impl = new PoBlanketLevelDaoOracle();
                break;
            }
            case PoDaoFactory.SQL_SERVER:
            {
                impl = new PoBlanketLevelDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PoDaoFactory.utility);
    
        return impl;
    }
    
    /**
     * Blanket header-adjustment DAO, with the same null case when type is 0.
     */
    static public PoBlnktHeaderAdjustmentDao getPoBlnktHeaderAdjustmentDao()
    {
        PoBlnktHeaderAdjustmentDaoImpl impl = null;
        
        switch(PoDaoFactory.type)
        {
            case PoDaoFactory.ORACLE:
            {
                impl = new PoBlnktHeaderAdjustmentDaoOracle();
                break;
            }
            case PoDaoFactory.SQL_SERVER:
            {
                impl = new PoBlnktHeaderAdjustmentDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PoDaoFactory.utility);
        
        return impl;
    }
    
    /**
     * The User is passed straight to the concrete constructor, so the returned DAO is bound to
     * that user. This factory does not check the user for null.
     */
    static public PoBlanketHeaderDao getPoBlanketHeaderDao(User user)
    {
        PoBlanketHeaderDaoImpl impl = null;
    
        switch(PoDaoFactory.type)
        {
            case PoDaoFactory.ORACLE:
            {
                impl = new PoBlanketHeaderDaoOracle(user);
                break;
            }
            case PoDaoFactory.SQL_SERVER:
            {
                impl = new PoBlanketHeaderDaoSqlServer(user);
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        // The utility is set after construction, so the user-taking constructor runs before the
        // DAO has a utility.
        impl.setUtility(PoDaoFactory.utility);
    
        return impl;
    }
    
    /**
     * Unpublished header DAO. It is null before initialize, otherwise a new Oracle or SQL Server
     * instance.
     */
    static public PoUnpubHeaderDao getPoUnpubHeaderDao()
    {
        PoUnpubHeaderDaoImpl impl = null;
    
        switch(PoDaoFactory.type)
        {
            case PoDaoFactory.ORACLE:
            {
                impl = new PoUnpubHeaderDaoOracle();
                break;
            }
            case PoDaoFactory.SQL_SERVER:
            {
                impl = new PoUnpubHeaderDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PoDaoFactory.utility);
    
        return impl;
    }
    
    /**
     * Unpublished detail DAO, built and given the utility like the header one.
     */
    static public PoUnpubDetailDao getPoUnpubDetailDao()
    {
        PoUnpubDetailDaoImpl impl = null;
    
        switch(PoDaoFactory.type)
        {
            case PoDaoFactory.ORACLE:
            {
                impl = new PoUnpubDetailDaoOracle();
                break;
            }
            case PoDaoFactory.SQL_SERVER:
            {
                impl = new PoUnpubDetailDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PoDaoFactory.utility);
    
        return impl;
    }
    
    /**
     * Unpublished header-adjustment DAO. The concrete class follows type.
     */
    static public PoUnpubHeaderAdjustmentDao getPoUnpubHeaderAdjustmentDao()
    {
        PoUnpubHeaderAdjustmentDaoImpl impl = null;
    
        switch(PoDaoFactory.type)
        {
            case PoDaoFactory.ORACLE:
            {
                impl = new PoUnpubHeaderAdjustmentDaoOracle();
                break;
            }
            case PoDaoFactory.SQL_SERVER:
            {
                impl = new PoUnpubHeaderAdjustmentDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PoDaoFactory.utility);
    
        return impl;
    }
    
    /**
     * Unpublished detail-adjustment DAO, a new instance per call with the shared utility.
     */
    static public PoUnpubDetailAdjustmentDao getPoUnpubDetailAdjustmentDao()
    {
        PoUnpubDetailAdjustmentDaoImpl impl = null;
    
        switch(PoDaoFactory.type)
        {
            case PoDaoFactory.ORACLE:
            {
                impl = new PoUnpubDetailAdjustmentDaoOracle();
                break;
            }
            case PoDaoFactory.SQL_SERVER:
            {
                impl = new PoUnpubDetailAdjustmentDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PoDaoFactory.utility);
    
        return impl;
    }
    
    /**
     * Unpublished price DAO. It is null until initialize has run.
     */
    static public PoUnpubPriceDao getPoUnpubPriceDao()
    {
        PoUnpubPriceDaoImpl impl = null;
    
        switch(PoDaoFactory.type)
        {
            case PoDaoFactory.ORACLE:
            {
                impl = new PoUnpubPriceDaoOracle();
                break;
            }
            case PoDaoFactory.SQL_SERVER:
            {
                impl = new PoUnpubPriceDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PoDaoFactory.utility);
    
        return impl;
    }
    
    /**
     * Unpublished level DAO. It gets the same utility object as every other DAO from this factory.
     */
    static public PoUnpubLevelDao getPoUnpubLevelDao()
    {
        PoUnpubLevelDaoImpl impl = null;
    
        switch(PoDaoFactory.type)
        {
            case PoDaoFactory.ORACLE:
            {
                impl = new PoUnpubLevelDaoOracle();
                break;
            }
            case PoDaoFactory.SQL_SERVER:
            {
                impl = new PoUnpubLevelDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PoDaoFactory.utility);
    
        return impl;
    }
    
    /**
     * Customer detail view DAO, chosen by type like the table DAOs.
     */
    static public PoCustDetailViewDao getPoCustDetailViewDao()
    {
        PoCustDetailViewDaoImpl impl = null;
    
        switch(PoDaoFactory.type)
        {
            case PoDaoFactory.ORACLE:
            {
                impl = new PoCustDetailViewDaoOracle();
                break;
            }
            case PoDaoFactory.SQL_SERVER:
            {
                impl = new PoCustDetailViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PoDaoFactory.utility);
    
        return impl;
    }
    
    /**
     * Customer header view DAO. It is null before initialize.
     */
    static public PoCustHdrViewDao getPoCustHdrViewDao()
    {
        PoCustHdrViewDaoImpl impl = null;
    
        switch(PoDaoFactory.type)
        {
            case PoDaoFactory.ORACLE:
            {
                impl = new PoCustHdrViewDaoOracle();
                break;
            }
            case PoDaoFactory.SQL_SERVER:
            {
                impl = new PoCustHdrViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PoDaoFactory.utility);
    
        return impl;
    }
    
    /**
     * Header-detail view DAO, a new instance per call.
     */
    static public PoHdrDetailViewDao getPoHdrDetailViewDao()
    {
        PoHdrDetailViewDaoImpl impl = null;
    
        switch(PoDaoFactory.type)
        {
            case PoDaoFactory.ORACLE:
            {
                impl = new PoHdrDetailViewDaoOracle();
                break;
            }
            case PoDaoFactory.SQL_SERVER:
            {
                impl = new PoHdrDetailViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PoDaoFactory.utility);
    
        return impl;
    }
    
    /**
     * Fulfillment view DAO, with the shared utility set after construction.
     */
    static public PoFulfillmentViewDao getPoFulfillmentViewDao()
    {
        PoFulfillmentViewDaoImpl impl = null;
    
        switch(PoDaoFactory.type)
        {
            case PoDaoFactory.ORACLE:
            {
                impl = new PoFulfillmentViewDaoOracle();
                break;
            }
            case PoDaoFactory.SQL_SERVER:
            {
                impl = new PoFulfillmentViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PoDaoFactory.utility);
    
        return impl;
    }
    
    /**
     * The User reaches the concrete constructor unchanged. Each call builds a separate DAO even
     * for the same user.
     */
    static public PoOpenHdrViewDao getPoOpenHdrViewDao(User user)
    {
        PoOpenHdrViewDaoImpl impl = null;
    
        switch(PoDaoFactory.type)
        {
            case PoDaoFactory.ORACLE:
            {
                impl = new PoOpenHdrViewDaoOracle(user);
                break;
            }
            case PoDaoFactory.SQL_SERVER:
            {
                impl = new PoOpenHdrViewDaoSqlServer(user);
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PoDaoFactory.utility);
    
        return impl;
    }
    
    /**
     * Custom open-header view DAO. Like getPoOpenHdrViewDao, it takes the User as a constructor
     * argument before setUtility runs.
     */
    static public PoOpenHdrCustomViewDao getPoOpenHdrCustomViewDao(User user)
    {
        PoOpenHdrCustomViewDaoImpl impl = null;
    
        switch(PoDaoFactory.type)
        {
            case PoDaoFactory.ORACLE:
            {
                impl = new PoOpenHdrCustomViewDaoOracle(user);
                break;
            }
            case PoDaoFactory.SQL_SERVER:
            {
                impl = new PoOpenHdrCustomViewDaoSqlServer(user);
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PoDaoFactory.utility);
    
        return impl;
    }
    
    /**
     * Blanket detail view DAO, with no user argument, selected by type.
     */
    static public PoBlanketDetailViewDao getPoBlanketDetailViewDao()
    {
        PoBlanketDetailViewDaoImpl impl = null;
        
        switch(PoDaoFactory.type)
        {
            case PoDaoFactory.ORACLE:
            {
                impl = new PoBlanketDetailViewDaoOracle();
                break;
            }
            case PoDaoFactory.SQL_SERVER:
            {
                impl = new PoBlanketDetailViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PoDaoFactory.utility);
        
        return impl;
    }
    
    /**
     * Blanket detail list view DAO. It is null when type is still 0.
     */
    static public PoBlanketDetailListViewDao getPoBlanketDetailListViewDao()
    {
        PoBlanketDetailListViewDaoImpl impl = null;
        
        switch(PoDaoFactory.type)
        {
            case PoDaoFactory.ORACLE:
            {
                impl = new PoBlanketDetailListViewDaoOracle();
                break;
            }
            case PoDaoFactory.SQL_SERVER:
            {
                impl = new PoBlanketDetailListViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PoDaoFactory.utility);
        
        return impl;
    }
    
    /**
     * Passes the User to the chosen constructor. The returned object is a new PoBlanketListViewDao
     * each time.
     */
    static public PoBlanketListViewDao getPoBlanketListViewDao(User user)
    {
        PoBlanketListViewDaoImpl impl = null;
        
        switch(PoDaoFactory.type)
        {
            case PoDaoFactory.ORACLE:
            {
                impl = new PoBlanketListViewDaoOracle(user);
                break;
            }
            case PoDaoFactory.SQL_SERVER:
            {
                impl = new PoBlanketListViewDaoSqlServer(user);
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PoDaoFactory.utility);
        
        return impl;
    }
    
    /**
     * Blanket info view DAO bound to the given User at construction.
     */
    static public PoBlanketInfoViewDao getPoBlanketInfoViewDao(User user)
    {
        PoBlanketInfoViewDaoImpl impl = null;
        
        switch(PoDaoFactory.type)
        {
            case PoDaoFactory.ORACLE:
            {
                impl = new PoBlanketInfoViewDaoOracle(user);
                break;
            }
            case PoDaoFactory.SQL_SERVER:
            {
                impl = new PoBlanketInfoViewDaoSqlServer(user);
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PoDaoFactory.utility);
        
        return impl;
    }
    
    /**
     * Unpublished header list view DAO. It takes the User and returns null before initialize.
     */
    static public PoUnpubHeaderListViewDao getPoUnpubHeaderListViewDao(User user)
    {
        PoUnpubHeaderListViewDaoImpl impl = null;
    
        switch(PoDaoFactory.type)
        {
            case PoDaoFactory.ORACLE:
            {
                impl = new PoUnpubHeaderListViewDaoOracle(user);
                break;
            }
            case PoDaoFactory.SQL_SERVER:
            {
                impl = new PoUnpubHeaderListViewDaoSqlServer(user);
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PoDaoFactory.utility);
        
        return impl;
    }
    
    /**
     * Detail mapping view DAO, built like the other no-argument getters.
     */
    static public PoDetailMappingViewDao getPoDetailMappingViewDao()
    {
        PoDetailMappingViewDaoImpl impl = null;
        
        switch(PoDaoFactory.type)
        {
            case PoDaoFactory.ORACLE:
            {
                impl = new PoDetailMappingViewDaoOracle();
                break;
            }
            case PoDaoFactory.SQL_SERVER:
            {
                impl = new PoDetailMappingViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PoDaoFactory.utility);
        
        // Widened to PoDetailMappingViewDao, so the Oracle or SQL Server class stays hidden from
        // callers.
        return impl;
    }
}
