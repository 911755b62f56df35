/*
 * Declares read operations for the production invoice view in the same shape as the activity view
 * DAO. It offers an unfiltered load, plus a filtered load and a count that share one filter bean
 * type, all run on a caller's Connection. Sort and paging settings are set on the instance before
 * loading.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Sixteen sort columns are declared, each with a no-argument setter and an int-direction overload,
 * listed in the same order in both groups.
 */
public interface EmcProdInvoiceViewDao {
    public Collection load(Connection connection) throws ItemNotFoundException;

    public Collection filterLoad(EmcProdInvoiceViewFilterBean filterBean, Connection connection) throws ItemNotFoundException;

    /**
     * Takes the same filter bean type as filterLoad, so one bean can produce both a page of rows
     * and the matching total.
     */
    public long filterLoadCount(EmcProdInvoiceViewFilterBean filterBean, Connection dbConn) throws ItemNotFoundException;

    public String getOrderBy();
    public void resetOrderBy();
    public void setOrderByEzBuyerId();
    public void setOrderByEzSupplierId();
    public void setOrderByEzBuyerSupplierId();
    public void setOrderByBilProdInvoiceId();
    public void setOrderByInvoiceTypeCd();
    public void setOrderByInvoiceNumberTx();
    public void setOrderByEzFacilityId();
    public void setOrderByEzShipToId();
    public void setOrderByEzShipFromId();
    public void setOrderByInvoiceAm();
    public void setOrderByInvoiceDt();
    public void setOrderByInCurrencyId();
    public void setOrderByCurrentStatusCd();
    public void setOrderByStatusCd();
    public void setOrderByStatusCount();
    public void setOrderByStatusTs();
    
    public void setOrderByEzBuyerId(int direction);
    public void setOrderByEzSupplierId(int direction);
    public void setOrderByEzBuyerSupplierId(int direction);
    public void setOrderByBilProdInvoiceId(int direction);
    public void setOrderByInvoiceTypeCd(int direction);
    public void setOrderByInvoiceNumberTx(int direction);
    public void setOrderByEzFacilityId(int direction);
    public void setOrderByEzShipToId(int direction);
    public void setOrderByEzShipFromId(int direction);
    public void setOrderByInvoiceAm(int direction);
    public void setOrderByInvoiceDt(int direction);
    public void setOrderByInCurrencyId(int direction);
    public void setOrderByCurrentStatusCd(int direction);
    public void setOrderByStatusCd(int direction);
    public void setOrderByStatusCount(int direction);
    public void setOrderByStatusTs(int direction);
    
    /**
     * Paging state has the same getters, setters and reset as the activity view DAO.
     * getLoadQueryCount likewise has no setter.
     */
    public int getLoadStartIndex();
    public void setLoadStartIndex(int loadStartIndex);
    public int getLoadCount();
    public void setLoadCount(int loadStartIndex);
    public int getLoadQueryCount();
    public void resetLoadVariables();

} // End interface

// End interface EmcProdInvoiceViewDao
