package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Read-only access to the facility restriction view: loading, counting, ordering and paging, with
 * no methods that write.
 */
public interface SeRstrctFacilityViewDao  {
    /**
     *  Load all rows from the Dao's data store.
     *
     *
     *  @return Collection of DO objects.
     */
    public Collection load(Connection con) throws ItemNotFoundException;

    /**
     *  Load all objects found by applying a filter.
     *
     *  Filter may be empty in which case all objects are returned.
     *
     */
    public Collection filterLoad(SeRstrctFacilityViewFilterBean filter, Connection con) throws ItemNotFoundException;

    /**
     *  Load the appropriate object count found by applying a filter.
     *
     *  Filter may be empty in which case a count of all objects is performed.
     *
     */
    public long filterLoadCount(SeRstrctFacilityViewFilterBean filter, Connection con) throws ItemNotFoundException;

    /**
     *  Get last 'orderby' statement constructed by whatever means
     */
    public String getOrderBy();

    /**
     *  Reset the 'orderby' statement.
     */
    public void resetOrderBy();
    
    /**
     *  Set ORDER BY SeRstrctFacilityId.
     */
    public void setOrderBySeRstrctFacilityId();
    
    /**
     * Set ORDER BY EzFacilityId
     */
    public void setOrderByEzFacilityId();
    
    /**
     * Set ORDER BY SeRstrctGrpId
     */
    public void setOrderBySeRstrctGrpId();
    
    /**
     * Set ORDER BY EzBuyerId
     */
    public void setOrderByEzBuyerId();
    
    /**
     * Set ORDER BY EzRecordStatusId
     */
    public void setOrderByEzRecordStatusId();
    
    
    /**
     *  Set ORDER BY FacilityNm.
     */
    public void setOrderByFacilityNm();



    
    /**
     *  Set ORDER BY SeRstrctFacilityId.
     */
    public void setOrderBySeRstrctFacilityId(int direction);
    
    /**
     * Set ORDER BY EzFacilityId
     */
    public void setOrderByEzFacilityId(int direction);
    
    /**
     * Set ORDER BY SeRstrctGrpId
     */
    public void setOrderBySeRstrctGrpId(int direction);
    
    /**
     * Set ORDER BY EzBuyerId
     */
    public void setOrderByEzBuyerId(int direction);
    
    /**
     * Set ORDER BY EzRecordStatusId
     */
    public void setOrderByEzRecordStatusId(int direction);
    
    
    /**
     *  Set ORDER BY FacilityNm.
     */
    public void setOrderByFacilityNm(int direction);



    
    /**
     * Start row of the paged load; see setLoadStartIndex.
     */
    public int getLoadStartIndex();
    
    /**
     * Set start row for data select. LoadCount and LoadStartIndex
     * define the bounds of the data select retrieval from the primary sql query.
     *  
     * @param startRow int
     * @see #setLoadCount
     */
    public void setLoadStartIndex(int startRow);
    
    /**
     * Get max rows returned on data select.
     *
     * @return int
     * @see #setLoadCount
     */
    public int getLoadCount();
    
    /**
     * Set max rows returned on data select.
     *
     * @param pLoadLimit int
     * @see #setLoadStartIndex
     */
    public void setLoadCount(int pLoadLimit);
    
    /**
     *  Get count of rows in the last load query executed
     *
     *  @return nbr rows
     */
    public int getLoadQueryCount();
    
    /**
     *  Reset all internal interim load variables, e.g. orderby.
     */
    public void resetLoadVariables();        
}
