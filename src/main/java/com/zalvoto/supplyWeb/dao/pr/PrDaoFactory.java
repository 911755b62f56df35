/*
 * Builds DAO instances for whichever back end initialize picks. initialize stores a type code and
 * one DaoUtility for that back end in static fields. Each getter then switches on the code, builds
 * the matching Oracle or SQL Server subclass, gives it the shared utility through setUtility, and
 * returns it as its interface type. initialize must run before any getter: until then the code is
 * 0, which matches no case, so every getter returns null. Getters that take a User pass it to the
 * subclass constructor.
 */
package com.zalvoto.supplyWeb.dao.pr;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.DaoUtilityOracle;
import com.zalvoto.supplyWeb.datastore.DaoUtilitySqlServer;

/**************************************************************************/
/* PrDaoFactory.java: DAO factory class                                    */
/**************************************************************************/
/**
 * Hands out the problem report DAOs for the back end chosen by initialize.
 */
public class PrDaoFactory
{
    /**
     * Type codes. 0, the value before initialize runs, is neither of them, and that is why getters
     * return null before initialize.
     */
    private static final int ORACLE               = 1;
    private static final int SQL_SERVER           = 2;
    
    /**
     * Static, so the choice is shared by every caller of this class. A later initialize affects
     * only DAOs built after that call.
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
        // The test is a case-sensitive substring search. A driver name such as
        // oracle.jdbc.OracleDriver contains "oracle" at index 0 and selects Oracle. A name that
        // contains only a capitalised "Oracle" falls to SQL Server, and a null name throws
        // NullPointerException.
        if(jdbcDriver.indexOf("oracle") > -1)
        {
            PrDaoFactory.type = PrDaoFactory.ORACLE;
            // Replaces any earlier utility; DAOs built from now on receive this instance.
            PrDaoFactory.utility = new DaoUtilityOracle();
        }
        else
        {
            // Any driver name without the lowercase "oracle" selects SQL Server, whatever product
            // it names.
            PrDaoFactory.type = PrDaoFactory.SQL_SERVER;
            PrDaoFactory.utility = new DaoUtilitySqlServer();
        }
    }

    static public PrDmnDao getPrDmnDao(User user)
    {
        // Stays null when type matches neither case, and the check below turns that into a null
        // return.
        PrDmnDaoImpl impl = null;
    
        switch(PrDaoFactory.type)
        {
            case PrDaoFactory.ORACLE:
            {
                // The User goes to the constructor, so each call builds a fresh DAO bound to the
                // user passed in.
                impl = new PrDmnDaoOracle(user);
                break;
            }
            case PrDaoFactory.SQL_SERVER:
            {
                impl = new PrDmnDaoSqlServer(user);
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        // The utility is attached only after construction, so the DAO does not have the factory's
        // utility until this line runs.
        impl.setUtility(PrDaoFactory.utility);
    
        return impl;
    }

    static public PrDmnDefectSourceDao getPrDmnDefectSourceDao()
    {
        // This getter takes no User because these subclasses are built with no arguments.
        PrDmnDefectSourceDaoImpl impl = null;
    
        switch(PrDaoFactory.type)
        {
            case PrDaoFactory.ORACLE:
            {
                impl = new PrDmnDefectSourceDaoOracle();
                break;
            }
            case PrDaoFactory.SQL_SERVER:
            {
                impl = new PrDmnDefectSourceDaoSqlServer();
                break;
            }
        }
        
        // Reached only before initialize has run, while type is still 0.
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PrDaoFactory.utility);
    
        return impl;
    }

    static public PrDmnDispositionDao getPrDmnDispositionDao()
    {
        PrDmnDispositionDaoImpl impl = null;
    
        switch(PrDaoFactory.type)
        {
            case PrDaoFactory.ORACLE:
            {
                // A new object is built on every call and nothing is cached, so two calls never
                // return the same instance.
                impl = new PrDmnDispositionDaoOracle();
                break;
            }
            case PrDaoFactory.SQL_SERVER:
            {
                impl = new PrDmnDispositionDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        // Every DAO built between two initialize calls receives this same utility object.
        impl.setUtility(PrDaoFactory.utility);
    
        return impl;
    }

    static public PrDmnReasonDao getPrDmnReasonDao()
    {
        PrDmnReasonDaoImpl impl = null;
    
        // The switch has no default branch, so an unrecognised type simply leaves impl null.
        switch(PrDaoFactory.type)
        {
            case PrDaoFactory.ORACLE:
            {
                impl = new PrDmnReasonDaoOracle();
                break;
            }
            case PrDaoFactory.SQL_SERVER:
            {
                impl = new PrDmnReasonDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PrDaoFactory.utility);
    
        return impl;
    }

    static public PrPpapReasonDao getPrPpapReasonDao()
    {
        PrPpapReasonDaoImpl impl = null;
    
        switch(PrDaoFactory.type)
        {
            case PrDaoFactory.ORACLE:
            {
                impl = new PrPpapReasonDaoOracle();
                break;
            }
            case PrDaoFactory.SQL_SERVER:
            {
                impl = new PrPpapReasonDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        // Returned as the interface type, so callers see only the PrPpapReasonDao methods.
        impl.setUtility(PrDaoFactory.utility);
    
        return impl;
    }

    static public PrDmnSecurityViewDao getPrDmnSecurityViewDao(User user)
    {
        PrDmnSecurityViewDaoImpl impl = null;
    
        switch(PrDaoFactory.type)
        {
            case PrDaoFactory.ORACLE:
            {
                // As with getPrDmnDao, the User is fixed into the DAO when it is built.
                impl = new PrDmnSecurityViewDaoOracle(user);
                break;
            }
            case PrDaoFactory.SQL_SERVER:
            {
                impl = new PrDmnSecurityViewDaoSqlServer(user);
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PrDaoFactory.utility);
    
        return impl;
    }

    static public PrDprClaimDao getPrDprClaimDao()
    {
        PrDprClaimDaoImpl impl = null;
    
        switch(PrDaoFactory.type)
        {
            case PrDaoFactory.ORACLE:
            {
                // Both back ends are built the same way; only the class differs.
                impl = new PrDprClaimDaoOracle();
                break;
            }
            case PrDaoFactory.SQL_SERVER:
            {
                impl = new PrDprClaimDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PrDaoFactory.utility);
    
        return impl;
    }

    static public PrDprHeaderDao getPrDprHeaderDao(User user)
    {
        PrDprHeaderDaoImpl impl = null;
    
        switch(PrDaoFactory.type)
        {
            case PrDaoFactory.ORACLE:
            {
                // A different User needs a new call, since the DAO keeps the one it was built
                // with.
                impl = new PrDprHeaderDaoOracle(user);
                break;
            }
            case PrDaoFactory.SQL_SERVER:
            {
                impl = new PrDprHeaderDaoSqlServer(user);
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PrDaoFactory.utility);
    
        return impl;
    }

    static public PrDprReasonDao getPrDprReasonDao()
    {
        PrDprReasonDaoImpl impl = null;
    
        switch(PrDaoFactory.type)
        {
            case PrDaoFactory.ORACLE:
            {
                // Same build pattern as the other getters: construct the subclass, check for null,
                // attach the utility.
                impl = new PrDprReasonDaoOracle();
                break;
            }
            case PrDaoFactory.SQL_SERVER:
            {
                impl = new PrDprReasonDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PrDaoFactory.utility);
    
        return impl;
    }

    static public PrPpapHeaderDao getPrPpapHeaderDao(User user)
    {
        PrPpapHeaderDaoImpl impl = null;
    
        switch(PrDaoFactory.type)
        {
            case PrDaoFactory.ORACLE:
            {
                // The User is passed straight through to the constructor.
                impl = new PrPpapHeaderDaoOracle(user);
                break;
            }
            case PrDaoFactory.SQL_SERVER:
            {
                impl = new PrPpapHeaderDaoSqlServer(user);
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PrDaoFactory.utility);
    
        return impl;
    }

    static public PrDprHeaderReasonDao getPrDprHeaderReasonDao()
    {
        PrDprHeaderReasonDaoImpl impl = null;
    
        switch(PrDaoFactory.type)
        {
            case PrDaoFactory.ORACLE:
            {
                // No User is needed for this DAO.
                impl = new PrDprHeaderReasonDaoOracle();
                break;
            }
            case PrDaoFactory.SQL_SERVER:
            {
                impl = new PrDprHeaderReasonDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PrDaoFactory.utility);
    
        return impl;
    }

    static public PrFileUploadDao getPrFileUploadDao()
    {
        PrFileUploadDaoImpl impl = null;
    
        switch(PrDaoFactory.type)
        {
            case PrDaoFactory.ORACLE:
            {
                // Oracle subclass, chosen when initialize saw "oracle" in the driver name.
                impl = new PrFileUploadDaoOracle();
                break;
            }
            case PrDaoFactory.SQL_SERVER:
            {
                impl = new PrFileUploadDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PrDaoFactory.utility);
    
        return impl;
    }

    static public PrActivityLogDao getPrActivityLogDao()
    {
        PrActivityLogDaoImpl impl = null;
    
        switch(PrDaoFactory.type)
        {
            case PrDaoFactory.ORACLE:
            {
                // The back end changes how inserted ids are found: PrActivityLogDaoOracle draws
                // the key from PR_ACTIVITY_LOG_SEQ, while PrActivityLogDaoSqlServer reads the key
                // the database generated.
                impl = new PrActivityLogDaoOracle();
                break;
            }
            case PrDaoFactory.SQL_SERVER:
            {
                impl = new PrActivityLogDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PrDaoFactory.utility);
    
        return impl;
    }

    static public PrActivityLogViewDao getPrActivityLogViewDao()
    {
        // Held as PrActivityLogViewDaoImpl because setUtility is declared there and not on
        // PrActivityLogViewDao.
        PrActivityLogViewDaoImpl impl = null;
    
        switch(PrDaoFactory.type)
        {
            case PrDaoFactory.ORACLE:
            {
                // Both view subclasses add nothing to the base, so this DAO behaves the same on
                // either back end.
                impl = new PrActivityLogViewDaoOracle();
                break;
            }
            case PrDaoFactory.SQL_SERVER:
            {
                impl = new PrActivityLogViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PrDaoFactory.utility);
    
        return impl;
    }

    static public PrDmnAddViewDao getPrDmnAddViewDao()
    {
        PrDmnAddViewDaoImpl impl = null;
    
        switch(PrDaoFactory.type)
        {
            case PrDaoFactory.ORACLE:
            {
                // Built fresh for each call, like every other DAO here.
                impl = new PrDmnAddViewDaoOracle();
                break;
            }
            case PrDaoFactory.SQL_SERVER:
            {
                impl = new PrDmnAddViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PrDaoFactory.utility);
    
        return impl;
    }

    static public PrDmnListViewDao getPrDmnListViewDao()
    {
        PrDmnListViewDaoImpl impl = null;
    
        switch(PrDaoFactory.type)
        {
            case PrDaoFactory.ORACLE:
            {
                // Oracle flavour; the SQL Server flavour is built in the next case.
                impl = new PrDmnListViewDaoOracle();
                break;
            }
            case PrDaoFactory.SQL_SERVER:
            {
                impl = new PrDmnListViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PrDaoFactory.utility);
    
        return impl;
    }

    static public PrPpapRejectDtlDao getPrPpapRejectDtlDao()
    {
        PrPpapRejectDtlDaoImpl impl = null;
    
        switch(PrDaoFactory.type)
        {
            case PrDaoFactory.ORACLE:
            {
                // Without a utility a DAO is never returned: either impl is null or setUtility
                // runs below.
                impl = new PrPpapRejectDtlDaoOracle();
                break;
            }
            case PrDaoFactory.SQL_SERVER:
            {
                impl = new PrPpapRejectDtlDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PrDaoFactory.utility);
    
        return impl;
    }

    static public PrPpapDiscrepancyDtlDao getPrPpapDiscrepancyDtlDao()
    {
        PrPpapDiscrepancyDtlDaoImpl impl = null;
    
        switch(PrDaoFactory.type)
        {
            case PrDaoFactory.ORACLE:
            {
                // Oracle subclass, selected by the driver-name test in initialize.
                impl = new PrPpapDiscrepancyDtlDaoOracle();
                break;
            }
            case PrDaoFactory.SQL_SERVER:
            {
                impl = new PrPpapDiscrepancyDtlDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PrDaoFactory.utility);
    
        return impl;
    }

    static public PrPpapDecisionDao getPrPpapDecisionDao()
    {
        PrPpapDecisionDaoImpl impl = null;
    
        switch(PrDaoFactory.type)
        {
            case PrDaoFactory.ORACLE:
            {
                // Last getter; it follows the same construct, check and attach order as the rest.
                impl = new PrPpapDecisionDaoOracle();
                break;
            }
            case PrDaoFactory.SQL_SERVER:
            {
                impl = new PrPpapDecisionDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(PrDaoFactory.utility);
    
        return impl;
    }

}
