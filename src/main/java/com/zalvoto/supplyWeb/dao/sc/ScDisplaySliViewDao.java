/*
 * Declares the loading contract for the shipper line-item display view; each load takes a
 * connection supplied by the caller. It offers a full load, a filtered load and a count for the
 * same filter. There are sort setters for each column, in a no-argument form and a form that takes
 * a direction, and a paging window set by a start index and a row count. Loads can raise
 * ItemNotFoundException.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.util.Collection;

/**
 * Interface hiding the database specific details 
 * of the SQL used to load data from a view 
 */
public interface ScDisplaySliViewDao {
   

    public Collection load(java.sql.Connection cn) throws ItemNotFoundException;
    public Collection filterLoad(ScDisplaySliViewFilterBean filter, java.sql.Connection cn) throws ItemNotFoundException;
    /**
     * Returns a long count for the filter, so a caller can size pages before calling filterLoad
     * with the same filter.
     */
    public long filterLoadCount(ScDisplaySliViewFilterBean filter, java.sql.Connection cn) throws ItemNotFoundException;
    
    /**
     * getOrderBy exposes the ordering chosen by the setters below, and resetOrderBy clears that
     * choice.
     */
    public String getOrderBy();
    public void resetOrderBy();
    /**
     * The meaning of the int direction in the overloads starting at
     * setOrderByScShipperLineItemId(int) is not defined in this interface.
     */
    public void setOrderByScShipperLineItemId();
    public void setOrderByScShipperHdrId();
    public void setOrderByShipQtyNo();
    public void setOrderByNetWgtNo();
    public void setOrderByPullSignalTx();
    public void setOrderByPoNoTx();
    public void setOrderByModelIdTx();
    public void setOrderByPoLineNoTx();
    public void setOrderByPoReleaseTx();
    public void setOrderByAetcTx();
    public void setOrderByAetcReasonTx();
    public void setOrderByLotNbrTx();
    public void setOrderByCumShipQty();
    public void setOrderByBuyerPartNoTx();
    public void setOrderByPartDescrTx();
    public void setOrderByOrderMeasureTypeCd();
    public void setOrderByEngineeringChangeLevelTx();
    public void setOrderByScShipperLineItemId(int direction);
    public void setOrderByScShipperHdrId(int direction);
    public void setOrderByShipQtyNo(int direction);
    public void setOrderByNetWgtNo(int direction);
    public void setOrderByPullSignalTx(int direction);
    public void setOrderByPoNoTx(int direction);
    public void setOrderByModelIdTx(int direction);
    public void setOrderByPoLineNoTx(int direction);
    public void setOrderByPoReleaseTx(int direction);
    public void setOrderByAetcTx(int direction);
    public void setOrderByAetcReasonTx(int direction);
    public void setOrderByLotNbrTx(int direction);
    public void setOrderByCumShipQty(int direction);
    public void setOrderByBuyerPartNoTx(int direction);
    public void setOrderByPartDescrTx(int direction);
    public void setOrderByOrderMeasureTypeCd(int direction);
    public void setOrderByEngineeringChangeLevelTx(int direction);



    /**
     * These four accessors set the paging window that a load is expected to read.
     */
    public int getLoadStartIndex();  
    public void setLoadStartIndex(int v);
    public int getLoadCount();
    public void setLoadCount(int v);
      
    public abstract int getLoadQueryCount();
    
   /**
    * Clears the load variables, such as the last value of getLoadQueryCount(), 
    * loadStartIndex and loadCount.
    */
   public void resetLoadVariables();
   
}
