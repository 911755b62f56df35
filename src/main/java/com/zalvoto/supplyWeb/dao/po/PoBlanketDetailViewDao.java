/*
 * Declares the data access contract for the PoBlanketDetail view: a full load and a filtered load,
 * each returning a Collection from a caller-supplied JDBC Connection, and a count of filtered
 * rows. Order-by setters cover each of the fifteen columns that the queries below select, and
 * start-index and count settings govern loads. Every load method declares ItemNotFoundException.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.FlexFieldDaoSupport;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

public interface PoBlanketDetailViewDao  extends FlexFieldDaoSupport {

    public java.util.Collection load(java.sql.Connection conn)
            throws ItemNotFoundException;        
    /**
     * Takes PoBlanketDetailViewFilterBean, a different type from the list-view filter bean earlier
     * in this package.
     */
    public java.util.Collection filterLoad(PoBlanketDetailViewFilterBean filterBean, java.sql.Connection conn)
            throws ItemNotFoundException;
    /**
     * Takes the same filter type as filterLoad and returns a long rather than a collection.
     */
    public long filterLoadCount (PoBlanketDetailViewFilterBean filterBean, java.sql.Connection conn)
            throws ItemNotFoundException;
    public String getOrderBy();
    public void resetOrderBy();
    /**
     * Each order-by column has two setters, one with no argument and one taking an int direction;
     * this interface does not fix which int values are valid.
     */
    public void setOrderByPoBlanketDetailId();
    public void setOrderByEzNoteId();
    public void setOrderByModelIdTx();
    public void setOrderByPriceUnitOfMsrTx();
    public void setOrderByTaxExemptYn();
    public void setOrderByOrderUnitOfMsrTx();
    public void setOrderByDockTx();
    public void setOrderByContractQuantityAm();
    public void setOrderByStatusTxTcd();
    public void setOrderByPtBuyerPartMstrId();
    public void setOrderByBuyerPartNoTx();
    public void setOrderByPartDescrTx();
    public void setOrderByPtSupplierPartMstrId();
    public void setOrderBySupplierPartNoTx();
    public void setOrderByFfValueCd();
    public void setOrderByPoBlanketDetailId(int direction);
    public void setOrderByEzNoteId(int direction);
    public void setOrderByModelIdTx(int direction);
    public void setOrderByPriceUnitOfMsrTx(int direction);
    public void setOrderByTaxExemptYn(int direction);
    public void setOrderByOrderUnitOfMsrTx(int direction);
    public void setOrderByDockTx(int direction);
    public void setOrderByContractQuantityAm(int direction);
    public void setOrderByStatusTxTcd(int direction);
    public void setOrderByPtBuyerPartMstrId(int direction);
    public void setOrderByBuyerPartNoTx(int direction);
    public void setOrderByPartDescrTx(int direction);
    public void setOrderByPtSupplierPartMstrId(int direction);
    public void setOrderBySupplierPartNoTx(int direction);
    public void setOrderByFfValueCd(int direction);
        /**
         * Start index and count settings stay in effect until reset, and resetLoadVariables
         * belongs to the same group.
         */
        public int getLoadStartIndex();
    public void setLoadStartIndex(int startIndex);
    public int getLoadCount();
    public void setLoadCount(int count);
    public int getLoadQueryCount();
    public void resetLoadVariables();
}
