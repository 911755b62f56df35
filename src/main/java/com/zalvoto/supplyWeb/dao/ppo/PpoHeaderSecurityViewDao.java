package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Loads rows of the PPO header security view, limited to what the current user may see, with
 * optional sort order and paging.
 */
public interface PpoHeaderSecurityViewDao {
    /**
     * Throws ItemNotFoundException when no row is returned, not an empty collection.
     */
    Collection load(Connection con) throws ItemNotFoundException;

    Collection filterLoad(PpoHeaderSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException;

    /**
     * Returns the number of matching rows for the filter.
     */
    long filterLoadCount(PpoHeaderSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException;

    /////////
    // order by methods
    /////////
    String getOrderBy();
    /**
     * Order-by calls add up in the order they are made; reset before building a new sort.
     */
    void resetOrderBy();
    void setOrderByPpoHeaderId();
    void setOrderByEzShipToId();
    void setOrderByEzFacilityId();
    void setOrderByEzBuyerSupplierId();
    void setOrderByEzFacilitySupplierId();
    void setOrderByEzBuyerId();
    void setOrderByEzSupplierId();
    /////////
    // methods with arguments for direction
    /////////
   /*
    *
    * Adds a byColomn to the OrderBy statement
    *
    * @param direction
    * 1 means ascending, 2 means descending
    */
   void setOrderByPpoHeaderId(int direction);
   void setOrderByEzShipToId(int direction);
   void setOrderByEzFacilityId(int direction);
   void setOrderByEzBuyerSupplierId(int direction);
   void setOrderByEzFacilitySupplierId(int direction);
   void setOrderByEzBuyerId(int direction);
   void setOrderByEzSupplierId(int direction);
   /**
    * Row numbers start at 1, the first row of the result.
    */
   int getLoadStartIndex();

   /**
    * Setter for start index for load.
    *
    * @param startIndex Row number to start loading.
    */
   void setLoadStartIndex(int startIndex);

    int getLoadCount();

    /**
     * Setter for count for load.
     *
     * @param count Number of rows to load.
     */
    void setLoadCount(int count);

    /**
     * Getter for query count from the load.
     *
     * @return Number of rows that were returned for the query.
     */
    int getLoadQueryCount();

    /**
     * Method to reset load start index and load count vars.
     * This will make setting load count values optional
     */
    void resetLoadVariables();
}
