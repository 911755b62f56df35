package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Interface to the persistent store representing a collection of PO Headers mapped to PPO Headers.
 */

public interface PpoHeaderMappingViewDao {
    /**
     * <i>Load</i> will execute a quick load with no additional where clause.
     * The <code>filterLoad()</code> methods should be used to load an
     * accurate <code>Collection</code> based on a filter objects provided.
     * @param con JDBC Connection
     * @return Collection of all rows of the view.
     */

    public abstract Collection load(Connection con)
        throws ItemNotFoundException;
    /**
     * <i>FilterLoad</i> is to load the data storage based on the values of a
     * <code>PpoHeaderMappingViewFilterBean</code> that is supplied, and returns the
     * <code>Collection</code> with values returned from this data query matching the filter.
     * @param colFilter <code>PpoHeaderMappingViewFilterBean</code>.
     * @param con JDBC Connection
     * @return Collection based on the template supplied in the
     * <code>PpoHeaderMappingViewFilterBean</code>.
     * @exception ItemNotFoundException
     */

    public abstract Collection filterLoad(PpoHeaderMappingViewFilterBean colFilter,
            Connection con)
        throws ItemNotFoundException;
    /**
     * <i>FilterLoad</i> is to load the data storage based on the values of a
     * <code>PpoHeaderMappingViewFilterBean</code> that is supplied, and returns a count of the number of rows
     * returned from an equivalent filterLoad.
     * @param colFilter <code>PpoHeaderMappingViewFilterBean</code>.
     * @param con JDBC Connection
     * @return count of the number of rows returned from an equivalent filterLoad.
     * @exception ItemNotFoundException
     */

    public abstract long filterLoadCount(PpoHeaderMappingViewFilterBean colFilter,
            Connection con)
        throws ItemNotFoundException;

    /**
     * Generates an " order by ..." SQL fragment from the order by parameters set in the Dao's..
     * Returns an empty string if no order by parameter was set.
     * @return String
     */

    public String getOrderBy();

    /**
     * Clears any order by parameters, resetting the order by to the empty string.
     */

    public void resetOrderBy();

    /**
     * Adds a parameter to the order by parameters in ascending order.  If this is not the first parameter added to the order by parameters, the new parameter is added to the end of the comma-delimited list of other params.
     */

    public void setOrderByPoHeaderId();

    /**
     * Adds a parameter to the order by parameters in ascending order.  If this is not the first parameter added to the order by parameters, the new parameter is added to the end of the comma-delimited list of other params.
     */

    public void setOrderByPpoStatusId();

    /**
     * Adds a parameter to the order by parameters in ascending order.  If this is not the first parameter added to the order by parameters, the new parameter is added to the end of the comma-delimited list of other params.
     */

    public void setOrderByPpoHeaderId();

    /**
     * Adds a parameter to the order by parameters in the passed-in direction.  If this is not the first parameter added to the order by parameters, the new parameter is added to the end of the comma-delimited list of other params.
     */

    public void setOrderByPoHeaderId(int direction);

    /**
     * Adds a parameter to the order by parameters in the passed-in direction.  If this is not the first parameter added to the order by parameters, the new parameter is added to the end of the comma-delimited list of other params.
     */

    public void setOrderByPpoStatusId(int direction);

    /**
     * Adds a parameter to the order by parameters in the passed-in direction.  If this is not the first parameter added to the order by parameters, the new parameter is added to the end of the comma-delimited list of other params.
     */

    public void setOrderByPpoHeaderId(int direction);

    /**
     * The rank within the ResultSet of the first item to be loaded.
     * Setting this property allows a subset of the Query to be loaded.
     * Setting it to the value 1 will cause the first item in the ResultSet to be loaded.
     * @return int loadStartIndex
     */

    public int getLoadStartIndex();

    /**
     * The rank within the ResultSet of the first item to be loaded.
     * Setting this property allows a subset of the Query to be loaded.
     * Setting it to the value 1 will cause the first item in the ResultSet to be loaded.
     * @param startIndex int
     */

    public void setLoadStartIndex(int startIndex);

    /**
     * The maximum number of items to be loaded into the collection. If 0 or Negative, No limit imposed.
     * Setting this property can truncate the resultLoaded within  ResultSet.
     * Setting it to the 50 will cause only the first 50 items in the ResultSet to be loaded.
     * @return int loadCount
     */

    public int getLoadCount();

    /**
     * The maximum number of items to be loaded into the collection. If 0 or Negative, No limit imposed.
     * Setting this property can truncate the resultLoaded within  ResultSet.
     * Setting it to the 50 will cause only the first 50 items in the ResultSet to be loaded.
     * @param count int
     */

    public void setLoadCount(int count);

    /**
     * The number of items found in the ResultSet.
     * This is a read-only property and is set by the load method.
     * @return int loadQueryCount
     */

    public int getLoadQueryCount();

    /**
     * reset loadVariables to default
     */

    public void resetLoadVariables();
}
