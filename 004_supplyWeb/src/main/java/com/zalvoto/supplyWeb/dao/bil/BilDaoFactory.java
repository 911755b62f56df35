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
     * Internal codes for the two supported back ends. The field type holds one of these only after
     * initialize has run.
     */
    private static final int ORACLE               = 1;
    private static final int SQL_SERVER           = 2;
    
    /**
     * This stays 0 until initialize is called, and 0 matches neither case. Until then every getter
     * falls through its switch and returns null.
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
        if(jdbcDriver.indexOf("oracle") > -1)
        {
            BilDaoFactory.type = BilDaoFactory.ORACLE;
            BilDaoFactory.utility = new DaoUtilityOracle();
        }
        else
        {
            BilDaoFactory.type = BilDaoFactory.SQL_SERVER;
            BilDaoFactory.utility = new DaoUtilitySqlServer();
        }
    }

    static public BilMiscInvoiceHdrDao getBilMiscInvoiceHdrDao(User user)
    {
        BilMiscInvoiceHdrDaoImpl impl = null;
    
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
        
        if(impl == null)
        {
            return null;
        }
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

    static public BilPartDiscountDao getBilPartDiscountDao()
    {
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

    static public BilProdInvRemitViewDao getBilProdInvRemitViewDao(User user)
    {
        BilProdInvRemitViewDaoImpl impl = null;
    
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
        
        impl.setUtility(BilDaoFactory.utility);
    
        return impl;
    }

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

    static public BilRemittanceHdrDao getBilRemittanceHdrDao(User user)
    {
        BilRemittanceHdrDaoImpl impl = null;
    
        switch(BilDaoFactory.type)
        {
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

}
