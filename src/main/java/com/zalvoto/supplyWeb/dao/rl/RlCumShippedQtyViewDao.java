package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Read-only access to the RL_CUM_SHIPPED_QTY_VIEW rows. An implementation holds ordering and
 * paging state between calls, so one instance should not be shared by queries running at the same
 * time.
 */
public interface  RlCumShippedQtyViewDao
{

    /** Get a collection of RlCumShippedQtyViewBeans which represents all of the data in the table. */
    public Collection load(Connection con) throws ItemNotFoundException;

    /**
     * Get a collection of RlCumShippedQtyViewBeans which have fields that
     * match the non-null values in the filter bean.
     */
    public Collection filterLoad(RlCumShippedQtyViewFilterBean filter, Connection con) throws ItemNotFoundException;

    /**
     * Get a count of RlCumShippedQtyViewBeans which have fields that
     * match the non-null values in the filter bean.
     */
    public long filterLoadCount(RlCumShippedQtyViewFilterBean filter, Connection con) throws ItemNotFoundException;

    /** Return the order by SQL string that is appended to SELECT statements. */
    public String getOrderBy();

    /** Stop ordering the results that are returned from SELECT statements. */
    public void resetOrderBy();

    /**
     * Set the CumShipQty variable in the "order by" clause.  Fields in the "order by" clause define the order in
     * which results are returned from SELECT statements.
     */
    public void setOrderByCumShipQty();

    /**
     * Set the RlDemandId variable in the "order by" clause.  Fields in the "order by" clause define the order in
     * which results are returned from SELECT statements.
     */
    public void setOrderByRlDemandId();

    /**
     * Set the CreateTs variable in the "order by" clause.  Fields in the "order by" clause define the order in
     * which results are returned from SELECT statements.
     */
    public void setOrderByCreateTs();

    /**
     * Set the ReleaseTx variable in the "order by" clause.  Fields in the "order by" clause define the order in
     * which results are returned from SELECT statements.
     */
    public void setOrderByReleaseTx();

    /**
     * Set the CumShipQty variable in the "order by" clause.  Fields in the "order by" clause define the order in
     * which results are returned from SELECT statements.
     *
     * @parameter direction Sort order (1=ascending, 2=descending)
     */
    public void setOrderByCumShipQty(int direction);

    /**
     * Set the RlDemandId variable in the "order by" clause.  Fields in the "order by" clause define the order in
     * which results are returned from SELECT statements.
     *
     * @parameter direction Sort order (1=ascending, 2=descending)
     */
    public void setOrderByRlDemandId(int direction);

    /**
     * Set the CreateTs variable in the "order by" clause.  Fields in the "order by" clause define the order in
     * which results are returned from SELECT statements.
     *
     * @parameter direction Sort order (1=ascending, 2=descending)
     */
    public void setOrderByCreateTs(int direction);

    /**
     * Set the ReleaseTx variable in the "order by" clause.  Fields in the "order by" clause define the order in
     * which results are returned from SELECT statements.
     *
     * @parameter direction Sort order (1=ascending, 2=descending)
     */
    public void setOrderByReleaseTx(int direction);

    /**
     * Get the starting location in the ResultSet (used by load() and
     * filterLoad()).
     *
     * @return The current query's load starting index.
     */
    public int getLoadStartIndex();

    /**
     * Set the starting location in the ResultSet (used by load() and
     * filterLoad()).
     *
     * <p>Note that ResultSet locations are "1"-based.
     */
    public void setLoadStartIndex(int startIndex);

    /**
     * Returns the maximum number of records to load (zero means all of them
     * are loaded) (used by load() and filterLoad()).
     *
     * @return The current query's maximum number of records to load.
     */
    public int getLoadCount();

    /**
     * Set the maximum number of records to load (zero means all of them are
     * loaded) (used by load() and filterLoad()).
     */
    public void setLoadCount(int count);

    /**
     * Returns total number of records returned (not necessarily loaded) by
     * query (used by load() and filterLoad()).
     *
     * @return Total number of records returned by query.
     */
    public int getLoadQueryCount();

    /**
     * Resets all variables used to set query attributes, such as start index
     * and max to load (used by load() and filterLoad()).
     */
    public void resetLoadVariables();
}
