/*
 * Chooses, once per initialize call, whether shipment tracking and inventory DAOs are built as
 * Oracle or SQL Server subclasses, and remembers that choice in static fields. Each getter
 * switches on the stored type, constructs a fresh subclass of the matching Impl, hands it the
 * shared DaoUtility and returns it as its interface. Four getters also pass the calling User into
 * the constructor. initialize must run before any getter: until it does, type is 0, no case
 * matches and every getter returns null. A later initialize call replaces both type and utility
 * for DAOs built from then on.
 */
package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.DaoUtilityOracle;
import com.zalvoto.supplyWeb.datastore.DaoUtilitySqlServer;

/**************************************************************************/
/* GttDaoFactory.java: DAO factory class                                   */
/**************************************************************************/
/**
 * Hands out the shipment tracking and inventory DAOs for the back end chosen by initialize.
 */
public class GttDaoFactory
{
    /**
     * These values are kept distinct so the switches can tell the two back ends apart, and neither
     * equals 0, the default of type.
     */
    private static final int ORACLE               = 1;
    private static final int SQL_SERVER           = 2;
    
    /**
     * Stays 0 until initialize runs, which matches neither switch case.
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
        // String.indexOf is case-sensitive, so a driver name such as oracle.jdbc.OracleDriver
        // matches at index 0 and selects Oracle. A name holding only "Oracle" with a capital O
        // does not match and falls to SQL Server. A null driver name throws NullPointerException.
        if(jdbcDriver.indexOf("oracle") > -1)
        {
            GttDaoFactory.type = GttDaoFactory.ORACLE;
            // DAOs handed out earlier are not touched here; only DAOs created after this call
            // receive the new utility.
            GttDaoFactory.utility = new DaoUtilityOracle();
        }
        else
        {
            // Any driver name without the lowercase word, whatever the real product, is treated as
            // SQL Server.
            GttDaoFactory.type = GttDaoFactory.SQL_SERVER;
            GttDaoFactory.utility = new DaoUtilitySqlServer();
        }
    }

    /**
     * A new DAO is built on every call and nothing is cached, so order-by or load settings on one
     * instance are not seen by another caller.
     */
    static public GttIpConsumptionDao getGttIpConsumptionDao()
    {
        GttIpConsumptionDaoImpl impl = null;
    
        switch(GttDaoFactory.type)
        {
            case GttDaoFactory.ORACLE:
            {
                impl = new GttIpConsumptionDaoOracle();
                break;
            }
            case GttDaoFactory.SQL_SERVER:
            {
                impl = new GttIpConsumptionDaoSqlServer();
                break;
            }
        }
        
        // Reached only when type is neither 1 nor 2, meaning initialize has not yet run.
        if(impl == null)
        {
            return null;
        }
        
        // The utility is set after construction, so it is not yet available while the constructor
        // runs.
        impl.setUtility(GttDaoFactory.utility);
    
        return impl;
    }

    /**
     * Same pattern as the getter above: a new instance for the current back end, with the shared
     * utility attached.
     */
    static public GttIpIndicatorDefnDao getGttIpIndicatorDefnDao()
    {
        GttIpIndicatorDefnDaoImpl impl = null;
    
        switch(GttDaoFactory.type)
        {
            case GttDaoFactory.ORACLE:
            {
                impl = new GttIpIndicatorDefnDaoOracle();
                break;
            }
            case GttDaoFactory.SQL_SERVER:
            {
                impl = new GttIpIndicatorDefnDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(GttDaoFactory.utility);
    
        return impl;
    }

    /**
     * Returns null before initialize, so callers that use the result without a check fail with
     * NullPointerException.
     */
    static public GttIpInventoryDao getGttIpInventoryDao()
    {
        GttIpInventoryDaoImpl impl = null;
    
        switch(GttDaoFactory.type)
        {
            case GttDaoFactory.ORACLE:
            {
                impl = new GttIpInventoryDaoOracle();
                break;
            }
            case GttDaoFactory.SQL_SERVER:
            {
                impl = new GttIpInventoryDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(GttDaoFactory.utility);
    
        return impl;
    }

    /**
     * The user goes straight into the back-end constructor. The factory neither checks it for null
     * nor keeps it.
     */
    static public GttLongDistanceShipViewDao getGttLongDistanceShipViewDao(User user)
    {
        GttLongDistanceShipViewDaoImpl impl = null;
    
        switch(GttDaoFactory.type)
        {
            case GttDaoFactory.ORACLE:
            {
                impl = new GttLongDistanceShipViewDaoOracle(user);
                break;
            }
            case GttDaoFactory.SQL_SERVER:
            {
                impl = new GttLongDistanceShipViewDaoSqlServer(user);
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(GttDaoFactory.utility);
    
        return impl;
    }

    /**
     * No user is passed here, unlike the long-distance ship view getter above.
     */
    static public GttShipStatusUpdateViewDao getGttShipStatusUpdateViewDao()
    {
        GttShipStatusUpdateViewDaoImpl impl = null;
    
        switch(GttDaoFactory.type)
        {
            case GttDaoFactory.ORACLE:
            {
                impl = new GttShipStatusUpdateViewDaoOracle();
                break;
            }
            case GttDaoFactory.SQL_SERVER:
            {
                impl = new GttShipStatusUpdateViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(GttDaoFactory.utility);
    
        return impl;
    }

    /**
     * Each switch case ends in break, so exactly one subclass is built for a known type.
     */
    static public GttShipmentStatusViewDao getGttShipmentStatusViewDao()
    {
        GttShipmentStatusViewDaoImpl impl = null;
    
        switch(GttDaoFactory.type)
        {
            case GttDaoFactory.ORACLE:
            {
                impl = new GttShipmentStatusViewDaoOracle();
                break;
            }
            case GttDaoFactory.SQL_SERVER:
            {
                impl = new GttShipmentStatusViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(GttDaoFactory.utility);
    
        return impl;
    }

    /**
     * The user is passed into the constructor, as for the other security and console views.
     */
    static public GttStCheckpointSecurityViewDao getGttStCheckpointSecurityViewDao(User user)
    {
        GttStCheckpointSecurityViewDaoImpl impl = null;
    
        switch(GttDaoFactory.type)
        {
            case GttDaoFactory.ORACLE:
            {
                impl = new GttStCheckpointSecurityViewDaoOracle(user);
                break;
            }
            case GttDaoFactory.SQL_SERVER:
            {
                impl = new GttStCheckpointSecurityViewDaoSqlServer(user);
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(GttDaoFactory.utility);
    
        return impl;
    }

    /**
     * A new instance per call, matched to the stored back end.
     */
    static public GttStCheckpointStatusDao getGttStCheckpointStatusDao()
    {
        GttStCheckpointStatusDaoImpl impl = null;
    
        switch(GttDaoFactory.type)
        {
            case GttDaoFactory.ORACLE:
            {
                impl = new GttStCheckpointStatusDaoOracle();
                break;
            }
            case GttDaoFactory.SQL_SERVER:
            {
                impl = new GttStCheckpointStatusDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(GttDaoFactory.utility);
    
        return impl;
    }

    /**
     * Like the checkpoint security view getter, this builds its DAO with the caller's user.
     */
    static public GttStCheckpointStatusSecurityViewDao getGttStCheckpointStatusSecurityViewDao(User user)
    {
        GttStCheckpointStatusSecurityViewDaoImpl impl = null;
    
        switch(GttDaoFactory.type)
        {
            case GttDaoFactory.ORACLE:
            {
                impl = new GttStCheckpointStatusSecurityViewDaoOracle(user);
                break;
            }
            case GttDaoFactory.SQL_SERVER:
            {
                impl = new GttStCheckpointStatusSecurityViewDaoSqlServer(user);
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(GttDaoFactory.utility);
    
        return impl;
    }

    /**
     * The console view also takes the user at construction.
     */
    static public GttStConsoleViewDao getGttStConsoleViewDao(User user)
    {
        GttStConsoleViewDaoImpl impl = null;
    
        switch(GttDaoFactory.type)
        {
            case GttDaoFactory.ORACLE:
            {
                impl = new GttStConsoleViewDaoOracle(user);
                break;
            }
            case GttDaoFactory.SQL_SERVER:
            {
                impl = new GttStConsoleViewDaoSqlServer(user);
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(GttDaoFactory.utility);
    
        return impl;
    }

    /**
     * A new cross-reference DAO per call, with the shared utility attached after construction.
     */
    static public GttStManagerUserXrefDao getGttStManagerUserXrefDao()
    {
        GttStManagerUserXrefDaoImpl impl = null;
    
        switch(GttDaoFactory.type)
        {
            case GttDaoFactory.ORACLE:
            {
                impl = new GttStManagerUserXrefDaoOracle();
                break;
            }
            case GttDaoFactory.SQL_SERVER:
            {
                impl = new GttStManagerUserXrefDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(GttDaoFactory.utility);
    
        return impl;
    }

    /**
     * Same structure as the other getters; null only before initialize.
     */
    static public GttStModelCheckpointDao getGttStModelCheckpointDao()
    {
        GttStModelCheckpointDaoImpl impl = null;
    
        switch(GttDaoFactory.type)
        {
            case GttDaoFactory.ORACLE:
            {
                impl = new GttStModelCheckpointDaoOracle();
                break;
            }
            case GttDaoFactory.SQL_SERVER:
            {
                impl = new GttStModelCheckpointDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(GttDaoFactory.utility);
    
        return impl;
    }

    /**
     * The route DAO follows the same pattern: build the back-end class, attach the utility, then
     * return it.
     */
    static public GttStModelRouteDao getGttStModelRouteDao()
    {
        GttStModelRouteDaoImpl impl = null;
    
        switch(GttDaoFactory.type)
        {
            case GttDaoFactory.ORACLE:
            {
                impl = new GttStModelRouteDaoOracle();
                break;
            }
            case GttDaoFactory.SQL_SERVER:
            {
                impl = new GttStModelRouteDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(GttDaoFactory.utility);
    
        return impl;
    }

    /**
     * Shipment definition DAOs come fresh per call, with no state shared between callers beyond
     * the utility.
     */
    static public GttStShipmentDefinitionDao getGttStShipmentDefinitionDao()
    {
        GttStShipmentDefinitionDaoImpl impl = null;
    
        switch(GttDaoFactory.type)
        {
            case GttDaoFactory.ORACLE:
            {
                impl = new GttStShipmentDefinitionDaoOracle();
                break;
            }
            case GttDaoFactory.SQL_SERVER:
            {
                impl = new GttStShipmentDefinitionDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(GttDaoFactory.utility);
    
        return impl;
    }

    /**
     * Builds the shipment manager DAO for the stored type; a type outside 1 and 2 yields null.
     */
    static public GttStShipmentManagerDao getGttStShipmentManagerDao()
    {
        GttStShipmentManagerDaoImpl impl = null;
    
        switch(GttDaoFactory.type)
        {
            case GttDaoFactory.ORACLE:
            {
                impl = new GttStShipmentManagerDaoOracle();
                break;
            }
            case GttDaoFactory.SQL_SERVER:
            {
                impl = new GttStShipmentManagerDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(GttDaoFactory.utility);
    
        return impl;
    }

    /**
     * Shipment status DAOs are built without a user and receive the shared utility.
     */
    static public GttStShipmentStatusDao getGttStShipmentStatusDao()
    {
        GttStShipmentStatusDaoImpl impl = null;
    
        switch(GttDaoFactory.type)
        {
            case GttDaoFactory.ORACLE:
            {
                impl = new GttStShipmentStatusDaoOracle();
                break;
            }
            case GttDaoFactory.SQL_SERVER:
            {
                impl = new GttStShipmentStatusDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(GttDaoFactory.utility);
    
        return impl;
    }

    /**
     * Facility cross-reference DAO, built and wired the same way as the others.
     */
    static public GttStShpmgrFacXrefDao getGttStShpmgrFacXrefDao()
    {
        GttStShpmgrFacXrefDaoImpl impl = null;
    
        switch(GttDaoFactory.type)
        {
            case GttDaoFactory.ORACLE:
            {
                impl = new GttStShpmgrFacXrefDaoOracle();
                break;
            }
            case GttDaoFactory.SQL_SERVER:
            {
                impl = new GttStShpmgrFacXrefDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(GttDaoFactory.utility);
    
        return impl;
    }

    /**
     * The last getter follows the same switch, null check and utility injection as every other
     * getter here.
     */
    static public GttStUpdateasnfilterViewDao getGttStUpdateasnfilterViewDao()
    {
        GttStUpdateasnfilterViewDaoImpl impl = null;
    
        switch(GttDaoFactory.type)
        {
            case GttDaoFactory.ORACLE:
            {
                impl = new GttStUpdateasnfilterViewDaoOracle();
                break;
            }
            case GttDaoFactory.SQL_SERVER:
            {
                impl = new GttStUpdateasnfilterViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(GttDaoFactory.utility);
    
        return impl;
    }

}
