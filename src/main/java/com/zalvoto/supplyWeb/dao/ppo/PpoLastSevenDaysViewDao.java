package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * This represents the functionality needed to manage objects which represent database rows of the PpoLastSevenDaysView.
 **/

public interface PpoLastSevenDaysViewDao{


    /**
     * Returns all of the PpoLastSevenDaysView objects for the specified connection.
     * @param conn - the connection to the database where the get is executed
     * @return a collection of objects (PpoLastSevenDaysView) which holds the results of the query.
     **/
    public Collection load(Connection conn) throws ItemNotFoundException;

    /**
     * Populates a collection of PpoLastSevenDaysView objects by executing a dynamic query
     * with the piped in filter bean.
     * @param filterBean an instance of the filter bean that contains the where clause
     *        parameters.
     * @param conn - the connection to the database where the get is executed
     * @return a collection of PpoLastSevenDaysView objects populated from the query
     **/
    public Collection filterLoad(PpoLastSevenDaysViewFilterBean filterBean,Connection conn)
    throws ItemNotFoundException;

    /**
     * Returns the count of PpoLastSevenDaysView objects based on the where clause in the piped
     * in filter bean.
     * @param filterBean an instance of the filter bean that contains the where clause
     *                   parameters.
     * @param conn - the connection to the database where the query is executed
     **/
    public long filterLoadCount(PpoLastSevenDaysViewFilterBean filterBean,Connection conn)
    throws ItemNotFoundException;

    /**
     * This returns the current ordering that later load calls use.
     */
    public String getOrderBy();

    //Methods for resetting and setting the order by variable.
    public void resetOrderBy();

    /**
     * Each no-argument setter selects that column for ordering. Its matching int overload also
     * takes the sort direction.
     */
    public void setOrderBySupplierNm();

    public void setOrderByFacilityNm();

    public void setOrderByShipToNm();

    public void setOrderByPpoNoTx();

    public void setOrderByReqDate();

    public void setOrderByPtBuyerPartMstrId();

    public void setOrderByEzSupplierId();

    public void setOrderByEzBuyerId();

    public void setOrderByEzBuyerSupplierId();

    public void setOrderByEzFacilityId();

    public void setOrderByEzShipToId();

    public void setOrderByPpoHeaderId();

    public void setOrderByPpoActivityId();


    //Methods for setting the order by variable with specific sort ordering.
    public void setOrderBySupplierNm(int direction);

    public void setOrderByFacilityNm(int direction);

    public void setOrderByShipToNm(int direction);

    public void setOrderByPpoNoTx(int direction);

    public void setOrderByReqDate(int direction);

    public void setOrderByPtBuyerPartMstrId(int direction);

    public void setOrderByEzSupplierId(int direction);

    public void setOrderByEzBuyerId(int direction);

    public void setOrderByEzBuyerSupplierId(int direction);

    public void setOrderByEzFacilityId(int direction);

    public void setOrderByEzShipToId(int direction);

    public void setOrderByPpoHeaderId(int direction);

    public void setOrderByPpoActivityId(int direction);

    /**
     * The start index and count bound the rows that a load returns, which allows paging through
     * results.
     */
    public int getLoadStartIndex();

    public void setLoadStartIndex(int inVal);

    public int getLoadCount();

    public void setLoadCount(int inVal);

    /**
     * This is the count the last query produced, which can differ from the requested load count.
     */
    public int getLoadQueryCount();

    /**
     * Resetting the load variables clears the paging state, so a reused DAO does not carry over a
     * previous window.
     */
    public void resetLoadVariables();

}
