/*
 * Contract for reading PPAP activity view rows over a caller-supplied JDBC connection: a full
 * load, a filtered load and a filtered row count, each of which may throw ItemNotFoundException.
 * Sort order and paging are kept as settable state on the DAO through the setOrderBy methods and
 * the load start index and load count accessors.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.util.Collection;

public interface EmcPpapActivityViewDao  {
    
    /**
     * Returns a raw Collection; this interface does not fix the element type.
     */
    Collection load(java.sql.Connection dbConnection) 
                throws ItemNotFoundException;

    /**
     * Like load, but narrowed by the criteria in the filter bean.
     */
    Collection filterLoad(EmcPpapActivityViewFilterBean filter, java.sql.Connection dbConnection) 
                throws ItemNotFoundException ;

    /**
     * Returns a long count for the given filter, separate from the int returned by
     * getLoadQueryCount.
     */
    long filterLoadCount(EmcPpapActivityViewFilterBean filter, java.sql.Connection dbConnection) 
                throws ItemNotFoundException ;

    /**
     * Returns the current ordering as text.
     */
    String getOrderBy();
    void resetOrderBy();
    void setOrderByPrPpapHeaderId();
    void setOrderByPrActivityId();
    void setOrderByEzBuyerSupplierId();
    void setOrderByEzFacilitySupplierId();
    void setOrderByEzShipToId();
    void setOrderByEzShipFromId();
    void setOrderByPtBuyerPartMstrId();              
    void setOrderByPrPpapDecisionId();
    void setOrderByPpapIdTx();                     
    void setOrderByPpapEntryTs();
    void setOrderByActivityTs();
    void setOrderByActivitySn();
    void setOrderByStatusTx();
    void setOrderByEzBuyerId();
    void setOrderByEzFacilityId();
    void setOrderByPartDescrTx();
    void setOrderByLogPrActivityId ();
    void setOrderByEzSupplierId();

    /**
     * Overloads that take an int direction; the implementation defines what its values mean.
     */
    void setOrderByPrPpapHeaderId (int direction);
    void setOrderByPrActivityId (int direction);
    void setOrderByEzBuyerSupplierId (int direction);
    void setOrderByEzFacilitySupplierId (int direction);
    void setOrderByEzShipToId (int direction);
    void setOrderByEzShipFromId (int direction);
    void  setOrderByPtBuyerPartMstrId (int direction);                
    void setOrderByPrPpapDecisionId (int direction);
    void setOrderByPpapIdTx (int direction);                     
    void setOrderByPpapEntryTs (int direction);
    void setOrderByActivityTs (int direction);
    void setOrderByActivitySn (int direction);
    void setOrderByStatusTx (int direction);
    void setOrderByEzBuyerId (int direction);
    void setOrderByEzFacilityId (int direction);
    void setOrderByPartDescrTx (int direction);
    void setOrderByLogPrActivityId (int direction);
    void setOrderByEzSupplierId (int direction);

    /**
     * Start index and size of the paging window.
     */
    int  getLoadStartIndex  ();
    void setLoadStartIndex  (int loadStartIndex); 
    int  getLoadCount   ();
    void setLoadCount( int loadCount);  
    /**
     * Read-only here: no matching setter is declared.
     */
    int getLoadQueryCount();
    
    void resetLoadVariables();
}
