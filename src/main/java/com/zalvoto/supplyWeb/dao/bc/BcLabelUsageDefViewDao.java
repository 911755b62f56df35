package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * BcLabelUsageDefViewDao interface
 * 
 */
public interface BcLabelUsageDefViewDao
{

    /**
     * Loads the rows of the view.
     * 
     * @param con
     * @return Collection
     * @throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException
     */
    public Collection load( Connection con ) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

    /**
     * Loads the rows of the view that match the given filter.
     * 
     * @param filter
     * @param con
     * @return Collection
     * @throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException
     */

    public Collection filterLoad( BcLabelUsageDefViewFilterBean filter,
                                       Connection con )
            throws ItemNotFoundException;

    /**
     * Counts the rows the filter matches, for use alongside filterLoad in paged results.
     */
    public long filterLoadCount( BcLabelUsageDefViewFilterBean filter,
                                        Connection con )
                throws ItemNotFoundException;

    /**
     * getOrderBy
     * 
     * Returns the order to be applied to the result set.
     * 
     */
    public String getOrderBy();

    /**
     * resetOrderBy
     */
    public void resetOrderBy();

    /**
     * setOrderByBcLabelUsageDefinitionId
     */
    public void setOrderByBcLabelUsageDefinitionId();

    /**
     * setOrderByEzBuyerId
     */
    public void setOrderByEzBuyerId();

    /**
     * setOrderByBcLabelTypeId
     */
    public void setOrderByBcLabelTypeId();

    /**
     * setOrderByEzFacilityId
     */
    public void setOrderByEzFacilityId();

    /**
     * setOrderByTemplateFileTx
     */
    public void setOrderByTemplateFileTx();

    /**
     * setOrderByBuyerNm
     */
    public void setOrderByBuyerNm();

    /**
     * setOrderByFacilityNm
     */
    public void setOrderByFacilityNm();

    /**
     * setOrderByDispOrderNo
     */
    public void setOrderByDispOrderNo();

    /**
     * setOrderByBcLabelUsageDefinitionId
     * @param direction One of ascending or descending
     */
    public void setOrderByBcLabelUsageDefinitionId( int direction );

    /**
     * setOrderByEzBuyerId
     * @param direction One of ascending or descending
     */
    public void setOrderByEzBuyerId( int direction );

    /**
     * setOrderByBcLabelTypeId
     * @param direction One of ascending or descending
     */
    public void setOrderByBcLabelTypeId( int direction );

    /**
     * setOrderByEzFacilityId
     * @param direction One of ascending or descending
     */
    public void setOrderByEzFacilityId( int direction );

    /**
     * setOrderByTemplateFileTx
     * @param direction One of ascending or descending
     */
    public void setOrderByTemplateFileTx( int direction );

    /**
     * setOrderByBuyerNm
     * @param direction One of ascending or descending
     */
    public void setOrderByBuyerNm( int direction );

    /**
     * setOrderByFacilityNm
     * @param direction One of ascending or descending
     */
    public void setOrderByFacilityNm( int direction );

    /**
     * setOrderByDispOrderNo
     * @param direction One of ascending or descending
     */
    public void setOrderByDispOrderNo( int direction );

    /**
     * getLoadStartIndex
     * 
     * Return the record number at which the load should start retrieving
     * records.
     */
    public int getLoadStartIndex();

    /**
     * setLoadStartIndex
     * 
     * Establish the record number at which the load should start retrieving
     * records.
     */
    public void setLoadStartIndex( int startIndex );

    /**
     * getLoadCount
     * 
     * Returns the count of rows to retrieve
     */
    public int getLoadCount();

    /**
     * setLoadCount
     * 
     * Set the number of rows that the load() method should retrieve.
     */
    public void setLoadCount( int count );

    /**
     * getLoadQueryCount
     * 
     * Returns the total number of rows in the query of the last load,
     * rather than the number retrieved based on setLoadCount().
     */
    public int getLoadQueryCount();

    /**
     * resetLoadVariables
     * 
     * Resets the variables modified by the load method.
     */
    public void resetLoadVariables();
}

// End of BcLabelUsageDefViewDao.java
