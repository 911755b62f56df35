package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for the staged coverage strategy view. Paging and ordering are configured on the DAO
 * instance itself, so that state carries over between calls until it is reset.
 */
public interface RlCoverageStrategyStgdViewDao {

    /**
     * Load in all the items.
     * 
     * @param conn
     *                a valid open database connection.
     * @return a collection of items.
     * @throws ItemNotFoundException
     */
    public Collection load(Connection conn) throws ItemNotFoundException;

    /**
     * Load in the items based on a configurable filter bean.
     * 
     * @param in
     *                a valid filter bean.
     * @param conn
     *                a valid open database connection.
     * @return a collection of items.
     * @throws ItemNotFoundException
     */
    public Collection filterLoad(RlCoverageStrategyStgdViewFilterBean in,
            Connection conn) throws ItemNotFoundException;

    /**
     * Returns the number of records represented by the filter bean.
     * 
     * @param in
     *                a valid filter bean.
     * @param conn
     *                a valid open database connection.
     * @return the number of records represented by the filter bean.
     * @throws ItemNotFoundException
     */
    public long filterLoadCount(RlCoverageStrategyStgdViewFilterBean in,
            Connection conn) throws ItemNotFoundException;

    /**
     * Return the Sql "Order By" columns that will be used when loading object or performing a
     * filter load.
     * 
     * @return the sql "order by" columns.
     */
    public String getOrderBy();

    /**
     * Reset any order by clauses.
     */
    public void resetOrderBy();

    /**
     * Build the order by statement to using the ez_buyer_id column name.
     */
    public void setOrderByEzBuyerId();

    /**
     * Build the order by statement to using the buyer_nm column name.
     */
    public void setOrderByBuyerNm();

    /**
     * Build the order by statement to using the ez_facility_id column name.
     */
    public void setOrderByEzFacilityId();

    /**
     * Build the order by statement to using the ez_ship_to_id column name.
     */
    public void setOrderByEzShipToId();

    /**
     * Build the order by statement to using the ez_buyer_supplier_id column name.
     */
    public void setOrderByEzBuyerSupplierId();

    /**
     * Build the order by statement to using the ez_supplier_id column name.
     */
    public void setOrderByEzSupplierId();

    /**
     * Build the order by statement to using the ez_ship_from_id column name.
     */
    public void setOrderByEzShipFromId();

    /**
     * Build the order by statement to using the ship_from_nm column name.
     */
    public void setOrderByShipFromNm();

    /**
     * Build the order by statement to using the buyer_part_no_tx column name.
     */
    public void setOrderByBuyerPartNoTx();

    /**
     * Build the order by statement to using the shipper_id_tx column name.
     */
    public void setOrderByShipperIdTx();

    /**
     * Build the order by statement to using the sc_shipper_line_item_id column name.
     */
    public void setOrderByScShipperLineItemId();

    /**
     * Build the order by statement to using the ez_buyer_id column name.
     * 
     * @param direction
     *                the position of the column to sort by.
     */
    public void setOrderByEzBuyerId(int direction);

    /**
     * Build the order by statement to using the buyer_nm column name.
     * 
     * @param direction
     *                the position of the column to sort by.
     */
    public void setOrderByBuyerNm(int direction);

    /**
     * Build the order by statement to using the ez_facility_id column name.
     * 
     * @param direction
     *                the position of the column to sort by.
     */
    public void setOrderByEzFacilityId(int direction);

    /**
     * Build the order by statement to using the ez_ship_to_id column name.
     * 
     * @param direction
     *                the position of the column to sort by.
     */
    public void setOrderByEzShipToId(int direction);

    /**
     * Build the order by statement to using the ez_buyer_supplier_id column name.
     * 
     * @param direction
     *                the position of the column to sort by.
     */
    public void setOrderByEzBuyerSupplierId(int direction);

    /**
     * Build the order by statement to using the ez_supplier_id column name.
     * 
     * @param direction
     *                the position of the column to sort by.
     */
    public void setOrderByEzSupplierId(int direction);

    /**
     * Build the order by statement to using the ez_ship_from_id column name.
     * 
     * @param direction
     *                the position of the column to sort by.
     */
    public void setOrderByEzShipFromId(int direction);

    /**
     * Build the order by statement to using the ship_from_nm column name.
     * 
     * @param direction
     *                the position of the column to sort by.
     */
    public void setOrderByShipFromNm(int direction);

    /**
     * Build the order by statement to using the buyer_part_no_tx column name.
     * 
     * @param direction
     *                the position of the column to sort by.
     */
    public void setOrderByBuyerPartNoTx(int direction);

    /**
     * Build the order by statement to using the shipper_id_tx column name.
     * 
     * @param direction
     *                the position of the column to sort by.
     */
    public void setOrderByShipperIdTx(int direction);

    /**
     * Build the order by statement to using the sc_shipper_line_item_id column name.
     * 
     * @param direction
     *                the position of the column to sort by.
     */
    public void setOrderByScShipperLineItemId(int direction);

    /**
     * This variable is used to determine the row number to begin the selection of rows.
     * 
     * @return the row number of the row to begin selection.
     */
    public int getLoadStartIndex();

    /**
     * Sets the first row to return for later loads. This state stays on the DAO until
     * resetLoadVariables is called.
     */
    public void setLoadStartIndex(int startIndex);

    /**
     * This variable is used to determine the number of rows to return.
     * 
     * @return the number of rows to filterLoad.
     */
    public int getLoadCount();

    /**
     * Sets how many rows later loads return, working together with the start index for paging.
     */
    public void setLoadCount(int count);

    /**
     * The total amount of rows that would have been loaded if no selection occurred. This is used
     * in conjunction with getLoadStartIndex and getLoadCount, to determine if more rows can be
     * loaded or if this is the end of the data set.
     * 
     * @return the number of rows for a query.
     */
    public int getLoadQueryCount();

    /**
     * Clears the start index, the row count and the total query count. Call it before reusing the
     * DAO for an unrelated query, so earlier paging does not carry over.
     */
    public void resetLoadVariables();

}
