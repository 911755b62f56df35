package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.util.Collection;

/**
 * Data access for the purchase-order list view. Every method that loads takes the caller's
 * connection and does not open one itself.
 */
public interface PpoListViewDao {

    public Collection load(java.sql.Connection conn)
           throws ItemNotFoundException;

    /**
     * The filter holds operators and values per column. ItemNotFoundException is declared for the
     * case where no rows are found.
     */
    public Collection filterLoad(PpoListViewFilterBean filter, java.sql.Connection conn)
           throws ItemNotFoundException;

     /**
      * Should apply the same filter conditions as filterLoad so paging totals match the rows.
      */
     public long filterLoadCount(PpoListViewFilterBean filter, java.sql.Connection conn)
         throws ItemNotFoundException;

     /**
      * Order-by state persists between calls on one instance until resetOrderBy() clears it.
      */
     public String getOrderBy();
     public void resetOrderBy();


     /**
      * The no-argument forms use a default direction; the int forms below take the direction
      * explicitly.
      */
     public void setOrderByEzBuyerId();

    public void setOrderByEzSupplierId();

    public void setOrderByEzBuyerSupplierId();

    public void setOrderByEzFacilityId();

    public void setOrderByEzShipToId();

    public void setOrderByPtBuyerPartMstrId();

    public void setOrderByPpoStatusId();

    public void setOrderByStatusTcd();

    public void setOrderByPpoHeaderId();

    public void setOrderByPpoNoTx();



    // Overloaded orderBy methods taking a sort direction.


    public void setOrderByEzBuyerId(int direction );

    public void setOrderByEzSupplierId(int direction );

    public void setOrderByEzBuyerSupplierId(int direction );

    public void setOrderByEzFacilityId(int direction );

    public void setOrderByEzShipToId(int direction );

    public void setOrderByPtBuyerPartMstrId(int direction );

    public void setOrderByPpoStatusId(int direction );

    public void setOrderByStatusTcd(int direction );

    public void setOrderByPpoHeaderId(int direction );

    public void setOrderByPpoNoTx(int direction );



    /**
     * sets the start index to load records from
     */

    public void setLoadStartIndex(int startIndex);

    /**
     * returns the start index to load records from
     */

    public int getLoadStartIndex ();


    /**
     * Set the number of records that will be loaded
     *
     */

    public void setLoadCount(int loadCount);



    /**
     * returns how many records will be loaded.
     */

    public int getLoadQueryCount();


    /**
     * Resets the load start index and load count.
     */

    public void resetLoadVariables();




}
