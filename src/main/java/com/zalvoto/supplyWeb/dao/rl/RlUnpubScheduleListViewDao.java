package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Interface for RL_UNPUB_SCHEDULE_LIST_VIEW data access object implementations.
 */
public interface RlUnpubScheduleListViewDao {
    
    /**
     * Loads all records.
     * @param conn JDBC connection to use
     * @throws ItemNotFoundException if no records found
     */
    public Collection load(Connection conn) throws ItemNotFoundException;

    /**
     * Loads records using a filter bean to determine SQL filter clause.
     * @param filter filter bean to use
     * @param conn JDBC connection to use
     * @throws ItemNotFoundException if no records found
     */
    public Collection filterLoad(RlUnpubScheduleListViewFilterBean filter, Connection conn) throws ItemNotFoundException;

    /**
     * Returns the row count for the specified filterLoad query.
     * @param filter filter bean to use
     * @param conn JDBC connection to use
     * @throws ItemNotFoundException if no records found
     */
    public long filterLoadCount(RlUnpubScheduleListViewFilterBean filter, Connection conn) throws ItemNotFoundException;

    /**
     * Gets (concatenated) ORDER BY clause text set via executed setOrderByThis methods.
     * @return ORDER BY clause text 
     */
    public String getOrderBy();

    /**
     * Instructs database filter methods to use no additional ORDER BY in queries.
     */
    public void resetOrderBy();

    /**
     * Applies default sorting to column.
     */
    public void setOrderByRlUnpubScheduleId();
    /**
     * Each call adds its column to the concatenated ORDER BY text returned by getOrderBy, so call
     * order sets the sort priority.
     */
    public void setOrderByEzBuyerSupplierId();
    public void setOrderByEzBuyerId();
    public void setOrderByEzFacilityId();
    public void setOrderByEzShipToId();
    public void setOrderByGwDocumentTypeId();
    public void setOrderByReleaseNoTx();
    public void setOrderByReleaseTs();
    public void setOrderByBuyerSupplierNm();
    public void setOrderByFacilityNm();
    public void setOrderByShipToNm();
    public void setOrderByDocumentTypeNmTcd();
    
    /**
     * Applies explicit sorting to column.
     */
    public void setOrderByRlUnpubScheduleId(int direction);
    /**
     * The index overloads set an explicit place for the column rather than taking the default
     * sort.
     */
    public void setOrderByEzBuyerSupplierId(int direction);
    public void setOrderByEzBuyerId(int direction);
    public void setOrderByEzFacilityId(int direction);
    public void setOrderByEzShipToId(int direction);
    public void setOrderByGwDocumentTypeId(int direction);
    public void setOrderByReleaseNoTx(int direction);
    public void setOrderByReleaseTs(int direction);
    public void setOrderByBuyerSupplierNm(int direction);
    public void setOrderByFacilityNm(int direction);
    public void setOrderByShipToNm(int direction);
    public void setOrderByDocumentTypeNmTcd(int direction);

    /**
     * Returns the start offset of load.
     */
    public int getLoadStartIndex();

    /**
     * Specify start of load.
     * @param startIndex offset of load records to return for subsequent load statements.
     */
    public void setLoadStartIndex(int startIndex);

    /**
     * Returns the size of load (filter results).
     */
    public int getLoadCount();

    /**
     * Specify size of load (filter results).
     * @param count count of records to return for subsequent load statements.
     */
    public void setLoadCount(int count);

    /**
     * @return the query count respecting the underlying filter query.
     */
    public int getLoadQueryCount();

    /**
     * Resets the load variables in preparation for next use.
     */
    public void resetLoadVariables();
}
