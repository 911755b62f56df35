/*
 * Builds DAO objects for the outside processing tables, picking the Oracle or SQL Server class of
 * each from a back end chosen by initialize. initialize must run first: it sets the static type
 * and creates the one DaoUtility that every getter hands to the DAO it builds. Each getter creates
 * a new DAO on every call, so any state a DAO keeps is not shared between callers who fetch their
 * own. Before initialize, type keeps its default 0, no case matches, and every getter returns
 * null.
 */
package com.zalvoto.supplyWeb.dao.op;

import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.DaoUtilityOracle;
import com.zalvoto.supplyWeb.datastore.DaoUtilitySqlServer;

/**************************************************************************/
/* OpDaoFactory.java: DAO factory class                                    */
/**************************************************************************/
/**
 * Hands out the outside processing DAOs for the back end chosen by initialize.
 */
public class OpDaoFactory
{
    /**
     * Values for type; 0 is not one of them, so a factory that was never initialized matches
     * neither.
     */
    private static final int ORACLE               = 1;
    private static final int SQL_SERVER           = 2;
    
    /**
     * Static, so one choice of back end holds for every caller of the class; a later initialize
     * switches it only for DAOs built afterwards, while DAOs already built keep the utility they
     * were given.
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
        // The match is case-sensitive: a name such as oracle.jdbc.OracleDriver selects Oracle,
        // while a name that contains Oracle only with a capital letter falls to SQL Server. A null
        // name throws NullPointerException.
        if(jdbcDriver.indexOf("oracle") > -1)
        {
            OpDaoFactory.type = OpDaoFactory.ORACLE;
            // Each branch sets the type and its matching utility together, so the two always
            // agree.
            OpDaoFactory.utility = new DaoUtilityOracle();
        }
        else
        {
            OpDaoFactory.type = OpDaoFactory.SQL_SERVER;
            OpDaoFactory.utility = new DaoUtilitySqlServer();
        }
    }

    /**
     * Returns a new OpCodeDaoOracle or OpCodeDaoSqlServer as an OpCodeDao, already holding the
     * shared utility, or null before initialize.
     */
    static public OpCodeDao getOpCodeDao()
    {
        OpCodeDaoImpl impl = null;
    
        // The switch has no default branch; an unknown type leaves impl null.
        switch(OpDaoFactory.type)
        {
            case OpDaoFactory.ORACLE:
            {
                impl = new OpCodeDaoOracle();
                break;
            }
            case OpDaoFactory.SQL_SERVER:
            {
                impl = new OpCodeDaoSqlServer();
                break;
            }
        }
        
        // Returning here keeps setUtility from being called on null.
        if(impl == null)
        {
            return null;
        }
        
        // Every DAO from this factory gets this same utility instance before it is handed out; an
        // OpCodeDaoImpl without it would fail on its first load.
        impl.setUtility(OpDaoFactory.utility);
    
        return impl;
    }

    /**
     * A fresh OpFlexFieldDefnDaoImpl subclass on each call, so its sort, paging and batch queues
     * start empty for the caller.
     */
    static public OpFlexFieldDefnDao getOpFlexFieldDefnDao()
    {
        OpFlexFieldDefnDaoImpl impl = null;
    
        switch(OpDaoFactory.type)
        {
            case OpDaoFactory.ORACLE:
            {
                impl = new OpFlexFieldDefnDaoOracle();
                break;
            }
            case OpDaoFactory.SQL_SERVER:
            {
                impl = new OpFlexFieldDefnDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(OpDaoFactory.utility);
    
        return impl;
    }

    /**
     * Same selection for OpSkidFlexDataDao: Oracle or SQL Server class, shared utility, null
     * before initialize.
     */
    static public OpSkidFlexDataDao getOpSkidFlexDataDao()
    {
        OpSkidFlexDataDaoImpl impl = null;
    
        switch(OpDaoFactory.type)
        {
            case OpDaoFactory.ORACLE:
            {
                impl = new OpSkidFlexDataDaoOracle();
                break;
            }
            case OpDaoFactory.SQL_SERVER:
            {
                impl = new OpSkidFlexDataDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(OpDaoFactory.utility);
    
        return impl;
    }

    /**
     * Same selection for OpLineOperationDao, built new on each call.
     */
    static public OpLineOperationDao getOpLineOperationDao()
    {
        OpLineOperationDaoImpl impl = null;
    
        switch(OpDaoFactory.type)
        {
            case OpDaoFactory.ORACLE:
            {
                impl = new OpLineOperationDaoOracle();
                break;
            }
            case OpDaoFactory.SQL_SERVER:
            {
                impl = new OpLineOperationDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(OpDaoFactory.utility);
    
        return impl;
    }

    /**
     * Same selection for OpLineOperSkidDao; null when initialize has not run.
     */
    static public OpLineOperSkidDao getOpLineOperSkidDao()
    {
        OpLineOperSkidDaoImpl impl = null;
    
        switch(OpDaoFactory.type)
        {
            case OpDaoFactory.ORACLE:
            {
                impl = new OpLineOperSkidDaoOracle();
                break;
            }
            case OpDaoFactory.SQL_SERVER:
            {
                impl = new OpLineOperSkidDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(OpDaoFactory.utility);
    
        return impl;
    }

    /**
     * Same selection for OpOperationContractorDao, with the shared utility set.
     */
    static public OpOperationContractorDao getOpOperationContractorDao()
    {
        OpOperationContractorDaoImpl impl = null;
    
        switch(OpDaoFactory.type)
        {
            case OpDaoFactory.ORACLE:
            {
                impl = new OpOperationContractorDaoOracle();
                break;
            }
            case OpDaoFactory.SQL_SERVER:
            {
                impl = new OpOperationContractorDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(OpDaoFactory.utility);
    
        return impl;
    }

    /**
     * Same selection for OpOperationDao, built new on each call.
     */
    static public OpOperationDao getOpOperationDao()
    {
        OpOperationDaoImpl impl = null;
    
        switch(OpDaoFactory.type)
        {
            case OpDaoFactory.ORACLE:
            {
                impl = new OpOperationDaoOracle();
                break;
            }
            case OpDaoFactory.SQL_SERVER:
            {
                impl = new OpOperationDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(OpDaoFactory.utility);
    
        return impl;
    }

    /**
     * Same selection for OpOperationPartDao; null when initialize has not run.
     */
    static public OpOperationPartDao getOpOperationPartDao()
    {
        OpOperationPartDaoImpl impl = null;
    
        switch(OpDaoFactory.type)
        {
            case OpDaoFactory.ORACLE:
            {
                impl = new OpOperationPartDaoOracle();
                break;
            }
            case OpDaoFactory.SQL_SERVER:
            {
                impl = new OpOperationPartDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(OpDaoFactory.utility);
    
        return impl;
    }

    /**
     * Same selection for OpProcessDao, with the shared utility set.
     */
    static public OpProcessDao getOpProcessDao()
    {
        OpProcessDaoImpl impl = null;
    
        switch(OpDaoFactory.type)
        {
            case OpDaoFactory.ORACLE:
            {
                impl = new OpProcessDaoOracle();
                break;
            }
            case OpDaoFactory.SQL_SERVER:
            {
                impl = new OpProcessDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(OpDaoFactory.utility);
    
        return impl;
    }

    /**
     * Same selection for OpProcessOperationDao, built new on each call.
     */
    static public OpProcessOperationDao getOpProcessOperationDao()
    {
        OpProcessOperationDaoImpl impl = null;
    
        switch(OpDaoFactory.type)
        {
            case OpDaoFactory.ORACLE:
            {
                impl = new OpProcessOperationDaoOracle();
                break;
            }
            case OpDaoFactory.SQL_SERVER:
            {
                impl = new OpProcessOperationDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(OpDaoFactory.utility);
    
        return impl;
    }

    /**
     * Same selection for OpReceiveProcesPartViewDao; null when initialize has not run.
     */
    static public OpReceiveProcesPartViewDao getOpReceiveProcesPartViewDao()
    {
        OpReceiveProcesPartViewDaoImpl impl = null;
    
        switch(OpDaoFactory.type)
        {
            case OpDaoFactory.ORACLE:
            {
                impl = new OpReceiveProcesPartViewDaoOracle();
                break;
            }
            case OpDaoFactory.SQL_SERVER:
            {
                impl = new OpReceiveProcesPartViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(OpDaoFactory.utility);
    
        return impl;
    }

    /**
     * Same selection for OpWorkOrderHdrDao, with the shared utility set.
     */
    static public OpWorkOrderHdrDao getOpWorkOrderHdrDao()
    {
        OpWorkOrderHdrDaoImpl impl = null;
    
        switch(OpDaoFactory.type)
        {
            case OpDaoFactory.ORACLE:
            {
                impl = new OpWorkOrderHdrDaoOracle();
                break;
            }
            case OpDaoFactory.SQL_SERVER:
            {
                impl = new OpWorkOrderHdrDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(OpDaoFactory.utility);
    
        return impl;
    }

    /**
     * Same selection for OpWorkOrderLineItemDao, built new on each call.
     */
    static public OpWorkOrderLineItemDao getOpWorkOrderLineItemDao()
    {
        OpWorkOrderLineItemDaoImpl impl = null;
    
        switch(OpDaoFactory.type)
        {
            case OpDaoFactory.ORACLE:
            {
                impl = new OpWorkOrderLineItemDaoOracle();
                break;
            }
            case OpDaoFactory.SQL_SERVER:
            {
                impl = new OpWorkOrderLineItemDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(OpDaoFactory.utility);
    
        return impl;
    }

    /**
     * Same selection for OpWrkOrdrSkidLstViewDao; null when initialize has not run.
     */
    static public OpWrkOrdrSkidLstViewDao getOpWrkOrdrSkidLstViewDao()
    {
        OpWrkOrdrSkidLstViewDaoImpl impl = null;
    
        switch(OpDaoFactory.type)
        {
            case OpDaoFactory.ORACLE:
            {
                impl = new OpWrkOrdrSkidLstViewDaoOracle();
                break;
            }
            case OpDaoFactory.SQL_SERVER:
            {
                impl = new OpWrkOrdrSkidLstViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(OpDaoFactory.utility);
    
        return impl;
    }

}
