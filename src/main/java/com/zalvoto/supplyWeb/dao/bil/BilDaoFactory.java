/*
 * Keeps one choice of database back end in static state and hands out billing DAOs built for that
 * back end. initialize must run first: it reads the JDBC driver class name, records Oracle or SQL
 * Server in type, and creates the one utility object that later DAOs receive. Each getter follows
 * the same path: it switches on type to construct the Oracle or SQL Server variant, calls
 * setUtility on it with the shared utility, and returns it through its interface type. Until
 * initialize has run, type is still 0, no case matches, and every getter returns null. Each call
 * builds a new DAO object; nothing is cached.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.DaoUtilityOracle;
import com.zalvoto.supplyWeb.datastore.DaoUtilitySqlServer;

/**************************************************************************/
/* BilDaoFactory.java: DAO factory class                                   */
/**************************************************************************/
/**
 * Hands out the billing DAOs for the back end chosen by initialize.
 */
public class BilDaoFactory
{
    /**
     * Code stored in type when the driver name contains "oracle". Every getter's first case
     * compares type against this value.
     */
    private static final int ORACLE               = 1;
    /**
     * Code stored in type for every driver name without "oracle". Any non-Oracle driver lands
     * here, not only SQL Server ones.
     */
    private static final int SQL_SERVER           = 2;
    
    /**
     * Holds ORACLE or SQL_SERVER once initialize has run. An uninitialised static int starts at 0,
     * which matches neither case, so the getters return null until then. Only initialize writes
     * this field.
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
        // The test is case-sensitive and matches anywhere in the name. For example,
        // "oracle.jdbc.OracleDriver" gives index 0 and selects Oracle, but a name written only in
        // capitals, such as "ORACLE.DRIVER", gives -1 and falls through to SQL Server. A null name
        // throws NullPointerException before either field changes.
        if(jdbcDriver.indexOf("oracle") > -1)
        {
            // type and utility are set together, so a getter never pairs an Oracle DAO with the
            // SQL Server utility. Calling initialize again replaces both, and only DAOs built
            // after that call get the new pair.
            BilDaoFactory.type = BilDaoFactory.ORACLE;
            // The new utility replaces any earlier one in the static field. Getters called later
            // hand out this instance.
            BilDaoFactory.utility = new DaoUtilityOracle();
        }
        else
        {
            // Reached for every other driver name, including an empty string, since indexOf on ""
            // returns -1.
            BilDaoFactory.type = BilDaoFactory.SQL_SERVER;
            // The SQL Server utility is paired with the SQL Server DAO variants the getters build
            // while type is SQL_SERVER.
            BilDaoFactory.utility = new DaoUtilitySqlServer();
        }
    }

    /**
     * Builds a new misc invoice header DAO on each call. The caller's User goes straight to the
     * variant's constructor and is not checked here, so a null user is passed on as is.
     */
    static public BilMiscInvoiceHdrDao getBilMiscInvoiceHdrDao(User user)
    {
        // Stays null only if type matched no case, which the null check below turns into a null
        // return.
        BilMiscInvoiceHdrDaoImpl impl = null;
    
        // The switch has no default branch. Because initialize only ever stores 1 or 2, impl can
        // stay null only when this runs before initialize.
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilMiscInvoiceHdrDaoOracle(user);
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilMiscInvoiceHdrDaoSqlServer(user);
                break;
            }
        }
        
        // Without this guard, calling before initialize would throw NullPointerException on
        // setUtility. Instead the caller gets null and has to check for it.
        if(impl == null)
        {
            return null;
        }
        
        // The utility is attached after construction, not through the constructor. This way every
        // variant built here gets the same instance created by the latest initialize.
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Unlike the header DAOs, this one is built without a User. Two calls return two separate
     * objects that share one utility instance.
     */
    static public BilPartDiscountDao getBilPartDiscountDao()
    {
        // Typed as the Impl base so the single setUtility call below works for both variants.
        BilPartDiscountDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilPartDiscountDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilPartDiscountDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * View DAO that takes the caller's User, like the header getters. The user reaches whichever
     * variant type selects.
     */
    static public BilProdInvRemitViewDao getBilProdInvRemitViewDao(User user)
    {
        BilProdInvRemitViewDaoImpl impl = null;
    
        // With type 2, after a driver name without "oracle", this builds
        // BilProdInvRemitViewDaoSqlServer.
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilProdInvRemitViewDaoOracle(user);
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilProdInvRemitViewDaoSqlServer(user);
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Invoice adjustment DAO built without a User. It follows the same select, attach, return
     * sequence as every other getter in this class.
     */
    static public BilProdInvoiceAdjDao getBilProdInvoiceAdjDao()
    {
        BilProdInvoiceAdjDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilProdInvoiceAdjDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilProdInvoiceAdjDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        // Skipping this step would leave the adjustment DAO without the utility the rest of its
        // variant family gets.
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Product invoice DAO. Worked case: after initialize("oracle.jdbc.OracleDriver"), type is 1,
     * so this returns a new BilProdInvoiceDaoOracle holding the DaoUtilityOracle from that call.
     */
    static public BilProdInvoiceDao getBilProdInvoiceDao()
    {
        BilProdInvoiceDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilProdInvoiceDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilProdInvoiceDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Total extended price view DAO, chosen by the same type switch. Each call yields a fresh
     * object, so callers may keep or discard it freely.
     */
    static public BilProdInvoiceTotalExtendedPriceViewDao getBilProdInvoiceTotalExtendedPriceViewDao()
    {
        BilProdInvoiceTotalExtendedPriceViewDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilProdInvoiceTotalExtendedPriceViewDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilProdInvoiceTotalExtendedPriceViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Total tax view DAO. Returns null when called before initialize, because type is still 0 and
     * matches neither case.
     */
    static public BilProdInvoiceTotalTaxViewDao getBilProdInvoiceTotalTaxViewDao()
    {
        BilProdInvoiceTotalTaxViewDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilProdInvoiceTotalTaxViewDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilProdInvoiceTotalTaxViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Line item buyer and supplier parts view DAO. Here the interface and Impl names differ only
     * by their suffix, so the Impl local must match the variants constructed in the cases.
     */
    static public BilProdInvoiceLineItemBuyerSupplierPartsViewDao getBilProdInvoiceLineItemBuyerSupplierPartsViewDao()
    {
        BilProdInvoiceLineItemBuyerSupplierPartsViewDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilProdInvoiceLineItemBuyerSupplierPartsViewDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilProdInvoiceLineItemBuyerSupplierPartsViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * View DAO for all buyer and supplier parts of a line item. It follows the same pattern as the
     * preceding parts view getter but returns a separate interface type.
     */
    static public BilProdInvoiceLineItemBuyerSupplierAllPartsViewDao getBilProdInvoiceLineItemBuyerSupplierAllPartsViewDao()
    {
        BilProdInvoiceLineItemBuyerSupplierAllPartsViewDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilProdInvoiceLineItemBuyerSupplierAllPartsViewDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilProdInvoiceLineItemBuyerSupplierAllPartsViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Maintenance list view DAO. There is no User argument, so the variant gets only the shared
     * utility after construction.
     */
    static public BilProdInvMntListViewDao getBilProdInvMntListViewDao()
    {
        BilProdInvMntListViewDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilProdInvMntListViewDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilProdInvMntListViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Part billing history summary view DAO. The variant depends only on type; the returned object
     * carries no other state from this factory.
     */
    static public PartBilHistSumViewDao getPartBilHistSumViewDao()
    {
        PartBilHistSumViewDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new PartBilHistSumViewDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new PartBilHistSumViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Part billing history list view DAO, built and wired like the summary view above it.
     */
    static public PartBilHistListViewDao getPartBilHistListViewDao()
    {
        PartBilHistListViewDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new PartBilHistListViewDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new PartBilHistListViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Supplier billing history view DAO. Before initialize, type is 0 and both cases are skipped,
     * so the result is null.
     */
    static public SupBillingHistViewDao getSupBillingHistViewDao()
    {
        SupBillingHistViewDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new SupBillingHistViewDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new SupBillingHistViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Supplier billing history invoice list view DAO. The same utility object is shared with every
     * other DAO produced since the last initialize.
     */
    static public SupBillingHistInvListViewDao getSupBillingHistInvListViewDao()
    {
        SupBillingHistInvListViewDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new SupBillingHistInvListViewDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new SupBillingHistInvListViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Line item unit price view DAO. The case order does not matter, because type holds exactly
     * one of the two codes.
     */
    static public BilProdInvoiceLineItemUnitPriceViewDao getBilProdInvoiceLineItemUnitPriceViewDao()
    {
        BilProdInvoiceLineItemUnitPriceViewDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilProdInvoiceLineItemUnitPriceViewDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilProdInvoiceLineItemUnitPriceViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Invoice tax view DAO, as opposed to the invoice tax table DAO returned by
     * getBilProdInvoiceTaxDao further down.
     */
    static public BilProdInvoiceTaxViewDao getBilProdInvoiceTaxViewDao()
    {
        BilProdInvoiceTaxViewDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilProdInvoiceTaxViewDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilProdInvoiceTaxViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Invoice history DAO. A new instance comes back on every call, so it is never shared between
     * callers by this factory.
     */
    static public BilProdInvoiceHistoryDao getBilProdInvoiceHistoryDao()
    {
        BilProdInvoiceHistoryDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilProdInvoiceHistoryDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilProdInvoiceHistoryDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Line item adjustment DAO, built without a User and given the shared utility after
     * construction.
     */
    static public BilProdInvoiceLiAdjDao getBilProdInvoiceLiAdjDao()
    {
        BilProdInvoiceLiAdjDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilProdInvoiceLiAdjDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilProdInvoiceLiAdjDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Invoice line item DAO. With type 1 this is the Oracle variant; with type 2, for any
     * non-Oracle driver name, the SQL Server variant.
     */
    static public BilProdInvoiceLiDao getBilProdInvoiceLiDao()
    {
        BilProdInvoiceLiDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilProdInvoiceLiDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilProdInvoiceLiDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Line item tax DAO. Returns null only when initialize has not yet stored a back end.
     */
    static public BilProdInvoiceLiTaxDao getBilProdInvoiceLiTaxDao()
    {
        BilProdInvoiceLiTaxDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilProdInvoiceLiTaxDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilProdInvoiceLiTaxDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Invoice tax DAO, the table-level counterpart of the tax view DAO returned by
     * getBilProdInvoiceTaxViewDao.
     */
    static public BilProdInvoiceTaxDao getBilProdInvoiceTaxDao()
    {
        BilProdInvoiceTaxDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilProdInvoiceTaxDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilProdInvoiceTaxDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Remittance header DAO. Like the other header getters, it passes the caller's User to the
     * variant constructor before the utility is attached.
     */
    static public BilRemittanceHdrDao getBilRemittanceHdrDao(User user)
    {
        BilRemittanceHdrDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            // The user goes to the Oracle constructor only when initialize saw "oracle" in the
            // driver name.
            case BilDaoFactory.ORACLE:
            {
                impl = new BilRemittanceHdrDaoOracle(user);
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilRemittanceHdrDaoSqlServer(user);
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Self-bill invoice header DAO that takes a User. The argument is passed through unchanged to
     * whichever variant type selects.
     */
    static public BilSelfBillInvoiceHdrDao getBilSelfBillInvoiceHdrDao(User user)
    {
        BilSelfBillInvoiceHdrDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilSelfBillInvoiceHdrDaoOracle(user);
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilSelfBillInvoiceHdrDaoSqlServer(user);
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Shipper filter view DAO. Two calls produce two independent objects wired to the same
     * utility.
     */
    static public BilShipperFilterViewDao getBilShipperFilterViewDao()
    {
        BilShipperFilterViewDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilShipperFilterViewDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilShipperFilterViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Tax code DAO. The back end is fixed by the last initialize call, not by anything the caller
     * passes here.
     */
    static public BilTaxCodeDao getBilTaxCodeDao()
    {
        BilTaxCodeDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilTaxCodeDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilTaxCodeDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Tax qualifier DAO, built through the same switch, null check and setUtility steps.
     */
    static public BilTaxQualifierDao getBilTaxQualifierDao()
    {
        BilTaxQualifierDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilTaxQualifierDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilTaxQualifierDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Tax exempt DAO. There is no default case, so only type 0, before initialize, yields null.
     */
    static public BilTaxExemptDao getBilTaxExemptDao()
    {
        BilTaxExemptDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilTaxExemptDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilTaxExemptDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Buyer profile DAO. The two variants differ in create. The Oracle one inserts using
     * BIL_BUYER_PROFILE_SEQ.NEXTVAL and reads the key back through CURRVAL on the same connection.
     * The SQL Server one lets the database assign the key and reads it from the generated keys.
     * Both treat a unique-key violation as ItemAlreadyExistsException: Oracle uses error code 1,
     * SQL Server uses 2601 or the trigger code 50000.
     */
    static public BilBuyerProfileDao getBilBuyerProfileDao()
    {
        BilBuyerProfileDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                // The Oracle variant's create runs a second query on the same connection to read
                // the sequence's current value right after its insert.
                impl = new BilBuyerProfileDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                // The SQL Server variant prepares its insert with RETURN_GENERATED_KEYS and takes
                // the first generated key as the new primary key.
                impl = new BilBuyerProfileDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        // Both buyer profile variants call utility.getlong and utility.closeStatement in create,
        // so they get their utility here, after construction.
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Supplier profile DAO, built by the same type switch as the buyer profile DAO above.
     */
    static public BilSupplierProfileDao getBilSupplierProfileDao()
    {
        BilSupplierProfileDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilSupplierProfileDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilSupplierProfileDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Handling profile DAO. Its tax companion DAO comes from getBilHandlingProfileTaxDao.
     */
    static public BilHandlingProfileDao getBilHandlingProfileDao()
    {
        BilHandlingProfileDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilHandlingProfileDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilHandlingProfileDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Shipping profile DAO. Its tax companion DAO comes from getBilShippingProfileTaxDao.
     */
    static public BilShippingProfileDao getBilShippingProfileDao()
    {
        BilShippingProfileDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilShippingProfileDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilShippingProfileDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Discount profile DAO, built without a User and given the shared utility.
     */
    static public BilDiscountProfileDao getBilDiscountProfileDao()
    {
        BilDiscountProfileDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilDiscountProfileDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilDiscountProfileDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Surcharge profile DAO. Returns null before initialize, like every getter here.
     */
    static public BilSurchargeProfileDao getBilSurchargeProfileDao()
    {
        BilSurchargeProfileDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilSurchargeProfileDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilSurchargeProfileDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Tax profile DAO. getBilTaxProfileTaxDao returns a separate DAO type.
     */
    static public BilTaxProfileDao getBilTaxProfileDao()
    {
        BilTaxProfileDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilTaxProfileDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilTaxProfileDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Part tax profile DAO. The variant follows the back end recorded by initialize.
     */
    static public BilPartTaxProfileDao getBilPartTaxProfileDao()
    {
        BilPartTaxProfileDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilPartTaxProfileDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilPartTaxProfileDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Terms of sale DAO. A fresh object comes back on every call, sharing only the utility.
     */
    static public BilTermsSaleDao getBilTermsSaleDao()
    {
        BilTermsSaleDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilTermsSaleDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilTermsSaleDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Handling profile tax DAO, a different interface from the handling profile DAO itself.
     */
    static public BilHandlingProfileTaxDao getBilHandlingProfileTaxDao()
    {
        BilHandlingProfileTaxDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilHandlingProfileTaxDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilHandlingProfileTaxDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Shipping profile tax DAO, chosen and wired like every other getter.
     */
    static public BilShippingProfileTaxDao getBilShippingProfileTaxDao()
    {
        BilShippingProfileTaxDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilShippingProfileTaxDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilShippingProfileTaxDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Tax profile tax DAO. With type 2 it is the SQL Server variant.
     */
    static public BilTaxProfileTaxDao getBilTaxProfileTaxDao()
    {
        BilTaxProfileTaxDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilTaxProfileTaxDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilTaxProfileTaxDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Part tax profile tax DAO. With type 1 it is the Oracle variant.
     */
    static public BilPartTaxProfileTaxDao getBilPartTaxProfileTaxDao()
    {
        BilPartTaxProfileTaxDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilPartTaxProfileTaxDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilPartTaxProfileTaxDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Exempted qualifier DAO. Like the rest, it gets its utility only after the switch has
     * produced an instance.
     */
    static public BilExemptedQualifierDao getBilExemptedQualifierDao()
    {
        BilExemptedQualifierDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilExemptedQualifierDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilExemptedQualifierDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Exempted tax code DAO, built without a User.
     */
    static public BilExemptedTaxCodeDao getBilExemptedTaxCodeDao()
    {
        BilExemptedTaxCodeDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilExemptedTaxCodeDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilExemptedTaxCodeDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Supplier tax code DAO. This is the last getter before the ones that carry their own doc
     * comments, and it follows the same steps.
     */
    static public BilSupplierTaxCodeDao getBilSupplierTaxCodeDao()
    {
        BilSupplierTaxCodeDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilSupplierTaxCodeDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilSupplierTaxCodeDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Returns the BilBillingProfile DAO for the configured database, or null when the type is unknown.
     */
    static public BilBillingProfileDao getBilBillingProfileDao()
    {
        BilBillingProfileDaoImpl impl = null;
    
        // The "unknown type" the doc comment mentions can only be 0, the value before initialize
        // runs.
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilBillingProfileDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilBillingProfileDaoSqlServer();
                break;
            }
        }
        
        // Here null means initialize has not been called. No other value of type reaches this
        // branch.
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }


    /**
     * Returns the BilBillingProfileListView DAO for the configured database, or null when the type is unknown.
     */
    static public BilBillingProfileListViewDao getBilBillingProfileListViewDao()
    {
        // Local typed as the Impl class so setUtility is available whichever variant is built.
        BilBillingProfileListViewDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilBillingProfileListViewDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilBillingProfileListViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        // Attaches the same utility the billing profile DAO above got, as long as initialize was
        // not called in between.
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Returns the BilMiscInvoiceDtl DAO for the configured database, or null when the type is unknown.
     */
    static public BilMiscInvoiceDtlDao getBilMiscInvoiceDtlDao()
    {
        BilMiscInvoiceDtlDaoImpl impl = null;
    
        // A driver name containing "oracle" leads to the first case, and any other name to the
        // second.
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilMiscInvoiceDtlDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilMiscInvoiceDtlDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        // Each new misc invoice detail DAO gets the shared utility here. The header DAO from
        // getBilMiscInvoiceHdrDao gets the same instance.
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }


    /**
     * Returns the BilMiscInvoiceListView DAO for the configured database, or null when the type is unknown.
     */
    static public BilMiscInvoiceListViewDao getBilMiscInvoiceListViewDao()
    {
        BilMiscInvoiceListViewDaoImpl impl = null;
    
        // The switch picks the list view variant matching the misc invoice DAOs built for the same
        // back end.
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilMiscInvoiceListViewDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilMiscInvoiceListViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }


    /**
     * Returns the BilMiscInvDtlDistView DAO for the configured database, or null when the type is unknown.
     */
    static public BilMiscInvDtlDistViewDao getBilMiscInvDtlDistViewDao()
    {
        BilMiscInvDtlDistViewDaoImpl impl = null;
    
        // For type 1, set by an "oracle" driver name, this builds the Oracle distribution view
        // variant.
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilMiscInvDtlDistViewDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilMiscInvDtlDistViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        // After this call the view DAO shares its utility with every DAO built since the last
        // initialize.
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }


    /**
     * Returns the BilDistributionCode DAO for the configured database, or null when the type is unknown.
     */
    static public BilDistributionCodeDao getBilDistributionCodeDao()
    {
        BilDistributionCodeDaoImpl impl = null;
    
        // The distribution code DAO variant follows the same back end as the misc invoice DAOs.
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilDistributionCodeDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilDistributionCodeDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Returns the BilSelfBillInvoiceDtl DAO for the configured database, or null when the type is unknown.
     */
    static public BilSelfBillInvoiceDtlDao getBilSelfBillInvoiceDtlDao()
    {
        BilSelfBillInvoiceDtlDaoImpl impl = null;
    
        // The self-bill detail DAO is built without a User, unlike the self-bill header DAO, which
        // takes one.
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilSelfBillInvoiceDtlDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilSelfBillInvoiceDtlDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        // The detail DAO gets the same utility as the self-bill header DAO built by
        // getBilSelfBillInvoiceHdrDao.
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }


    /**
     * Returns the BilSelfBillInvoiceTax DAO for the configured database, or null when the type is unknown.
     */
    static public BilSelfBillInvoiceTaxDao getBilSelfBillInvoiceTaxDao()
    {
        BilSelfBillInvoiceTaxDaoImpl impl = null;
    
        // The self-bill tax DAO variant is chosen by type, just like its header and detail DAOs.
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilSelfBillInvoiceTaxDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilSelfBillInvoiceTaxDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }


    /**
     * Returns the BilSelfBillInvcListView DAO for the configured database, or null when the type is unknown.
     */
    static public BilSelfBillInvcListViewDao getBilSelfBillInvcListViewDao()
    {
        BilSelfBillInvcListViewDaoImpl impl = null;
    
        // The self-bill invoice list view variant depends only on the back end recorded by
        // initialize.
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilSelfBillInvcListViewDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilSelfBillInvcListViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }


    /**
     * Returns the BilSelfBillDetailView DAO for the configured database, or null when the type is unknown.
     */
    static public BilSelfBillDetailViewDao getBilSelfBillDetailViewDao()
    {
        BilSelfBillDetailViewDaoImpl impl = null;
    
        // The self-bill detail view DAO is picked by the same two-way switch and is null before
        // initialize.
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilSelfBillDetailViewDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilSelfBillDetailViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    /**
     * Returns the BilRemittanceInv DAO for the configured database, or null when the type is unknown.
     */
    static public BilRemittanceInvDao getBilRemittanceInvDao()
    {
        BilRemittanceInvDaoImpl impl = null;
    
        // The remittance invoice DAO takes no User, unlike the remittance header DAO from
        // getBilRemittanceHdrDao.
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilRemittanceInvDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilRemittanceInvDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        // The remittance invoice DAO gets the shared utility so it works alongside the header DAO
        // on the same back end.
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }


    /**
     * Returns the BilRemittanceInvDtl DAO for the configured database, or null when the type is unknown.
     */
    static public BilRemittanceInvDtlDao getBilRemittanceInvDtlDao()
    {
        BilRemittanceInvDtlDaoImpl impl = null;
    
        // Remittance invoice detail variant, chosen by the type stored in initialize.
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilRemittanceInvDtlDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilRemittanceInvDtlDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }


    /**
     * Returns the BilRemittanceListView DAO for the configured database, or null when the type is unknown.
     */
    static public BilRemittanceListViewDao getBilRemittanceListViewDao()
    {
        BilRemittanceListViewDaoImpl impl = null;
    
        // Remittance list view variant. Calls before initialize fall through both cases.
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilRemittanceListViewDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilRemittanceListViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }


    /**
     * Returns the BilRemittanceDetailView DAO for the configured database, or null when the type is unknown.
     */
    static public BilRemittanceDetailViewDao getBilRemittanceDetailViewDao()
    {
        BilRemittanceDetailViewDaoImpl impl = null;
    
        // Remittance detail view variant, built fresh on every call.
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilRemittanceDetailViewDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilRemittanceDetailViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }


    /**
     * Returns the BilRemitSummaryView DAO for the configured database, or null when the type is unknown.
     */
    static public BilRemitSummaryViewDao getBilRemitSummaryViewDao()
    {
        BilRemitSummaryViewDaoImpl impl = null;
    
        // The remittance summary view variant follows the same two-case switch as the rest of the
        // class.
        switch(BilDaoFactory.type)
        {
            case BilDaoFactory.ORACLE:
            {
                impl = new BilRemitSummaryViewDaoOracle();
                break;
            }
            case BilDaoFactory.SQL_SERVER:
            {
                impl = new BilRemitSummaryViewDaoSqlServer();
                break;
            }
        }
        
        if(impl == null)
        {
            return null;
        }
        
        // The utility here is the same instance handed to every other DAO since the last
        // initialize, so all of them share one utility object.
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }
}
