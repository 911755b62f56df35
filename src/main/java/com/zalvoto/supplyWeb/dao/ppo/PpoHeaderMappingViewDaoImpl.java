package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

/**
 * <code>PpoHeaderMappingView Data Access Object</code>
 *
 */

public abstract class PpoHeaderMappingViewDaoImpl
        implements PpoHeaderMappingViewDao
         {

    /**
     * Only a name: the SQL actually run comes from selectFrom and selectCount in the subclass.
     */
    protected static final String tableName = "PPO_HEADER_MAPPING_VIEW";

    protected DaoUtility utility;
    /**
     * Either empty or a fragment starting with " order by ", appended as is after the select.
     */
    protected String orderBy = "";
    /**
     * One-based row number for absolute(); loadCollection moves it forward while reading and sets
     * it back to 1 once loading finishes, whether or not rows are found.
     */
    protected int loadStartIndex = 1;
    /**
     * Zero or less means no row limit.
     */
    protected int loadCount = 0;
    protected int loadQueryCount = 0;

    /**
     * Sets the DaoUtility property.
     */

    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

    /**
     * Quick load without constraints.
     */

    public Collection load(Connection con)
            throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        ResultSet rSet = null;
        try {
            // Needs a scroll-insensitive result set because loadCollection calls absolute() and
            // last(), which a forward-only cursor rejects.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet, con);
            return list;
        } catch (SQLException e) {
            //Trouble loading db attributes, this is systematic
            Debug.println(Debug.ERROR,
                    new StringBuffer().append("SQLException=").append(e.getMessage()).append(
                            ". stmt=").append(sql.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // Only the statement is closed; the result set is not closed here.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * <i>FilterLoad</i> is to load the data storage based on the values of a
     * <code>PpoHeaderMappingViewFilterBean</code> that is supplied, and returns the
     * <code>Collection</code> with values returned from this data query matching the filter.
     * @param filter a <code>PpoHeaderMappingViewFilterBean</code><br/>.
     * @param con JDBC Connection
     * @return Collection based on the template supplied in the
     * <code>PpoHeaderMappingViewFilterBean</code>.
     * @exception ItemNotFoundException
     */

    public Collection filterLoad(PpoHeaderMappingViewFilterBean filter, Connection con)
            throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        sql.append(" where ");
        long[] securityArgs = null;
        // The where text is built before the statement is prepared, and bindWhereVariables must
        // then fill its placeholders in the same field order. If the two sequences drift apart,
        // values end up bound to the wrong columns.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                //Trouble loading db attributes, this is systematic
                Debug.println(Debug.ERROR,
                        new StringBuffer().append("SQLException=").append(e.getMessage()).append(
                                ". stmt=").append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding writes the parameters into stmt and returns a readable form of the bound
            // values, which is appended to the SQL only for the debug log.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet, con);
                return list;
            } catch (SQLException e) {
                //Trouble loading db attributes, this is systematic
                Debug.println(Debug.ERROR,
                        new StringBuffer().append("SQLException=").append(e.getMessage()).append(
                                ". stmt=").append(strDebug.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * <i>FilterLoadCount</i> is to load the data storage based on the values of a
     * <code>PpoHeaderMappingViewFilterBean</code> that is supplied, and returns the
     * count of records returned from this data query matching the filter.
     * @param filter a <code>PpoHeaderMappingViewFilterBean</code><br/>.
     * @param con JDBC Connection
     * @return Number of records returned from the
     * <code>PpoHeaderMappingViewFilterBean</code>.
     * @exception ItemNotFoundException
     */

    public long filterLoadCount(PpoHeaderMappingViewFilterBean filter, Connection con)
            throws ItemNotFoundException {
        StringBuffer sql = selectCount();
        // The count query is built without orderBy, so a sort set on this DAO has no effect on it.
        sql.append(" where ");
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                //Trouble loading db attributes, this is systematic
                Debug.println(Debug.ERROR,
                        new StringBuffer().append("SQLException=").append(e.getMessage()).append(
                                ". stmt=").append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            try {
                long count = 0;
                rSet = stmt.executeQuery();
                // A count query returns one row; the loop keeps the value from the last row and
                // returns 0 when there are no rows.
                while (rSet.next())
                    count = rSet.getLong(1);

                return count;
            } catch (SQLException e) {
                //Trouble loading db attributes, this is systematic
                Debug.println(Debug.ERROR,
                        new StringBuffer().append("SQLException=").append(e.getMessage()).append(
                                ". stmt=").append(strDebug.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Returns the target SQL "select", "from" and associated columns.
     * @return StringBuffer select from fragment
     */

    protected abstract StringBuffer selectFrom();

    /**
     * Returns the target SQL "select count('1') from" portion of the query.
     * @return StringBuffer select count('1') from fragment
     */

    protected abstract StringBuffer selectCount();

    /**
     * Loads a collection from the passed-in result set, throwing a client exception
     * (ItemNotFoundException) if no results are found.
     * @param rSet to load the collection from
     * @return the collection
     * @throws ItemNotFoundException
     * @throws SQLException
     */

    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException,
            SQLException {
        return loadCollection(rSet, null);
    }

    /**
     * Loads a collection from the passed-in result set, throwing a client exception
     * (ItemNotFoundException) if no results are found.
     * @param rSet to load the collection from
     * @param con JDBC Connection passed on to the loaded-event listeners
     * @return the collection
     * @throws ItemNotFoundException
     * @throws SQLException
     */

    protected Collection loadCollection(ResultSet rSet, Connection con)
            throws ItemNotFoundException, SQLException {
        // Reads rows from loadStartIndex onward. Example: start 11 and loadCount 10 reads rows 11
        // to 20 and stops; with loadCount 0 it reads to the end.
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // absolute() moves the cursor to the requested row; it needs a scrollable result set
        while (rSet.absolute(loadStartIndex++)) {
            int i = 1;
            // Column order must match the select list in selectFrom: PO_HEADER_ID, PPO_STATUS_ID,
            // PPO_HEADER_ID.
            Long PoHeaderId = utility.getLong(i++, rSet);
            Long PpoStatusId = utility.getLong(i++, rSet);
            Long PpoHeaderId = utility.getLong(i++, rSet);
            PpoHeaderMappingViewBean bean = new PpoHeaderMappingViewBean(PoHeaderId,
                                                                         PpoStatusId,
                                                                         PpoHeaderId);
            // Listeners are told about each bean before it is added to the list; con may be null
            // when the one-argument overload is used.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            list.add(bean);
            // test if we have reached the maximum numbers of rows
            if (0 >= loadCount) {
                continue;
            }
            rowsLoaded++;
            if (rowsLoaded == loadCount) {
                break;
            }
        }
        Debug.println(Debug.INFO, new StringBuffer().append("ResultSet.size=" + list.size()).toString());
        // An empty page counts as not found. This includes a start index beyond the last row, and
        // loadStartIndex is reset to 1 before it is thrown.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        // loadQueryCount is the total number of rows in the result, not the number of rows loaded.
        rSet.last();
        loadQueryCount = rSet.getRow();
        loadStartIndex = 1;
        return list;
    }

    /**
     * Gets the order by SQL fragment.
     * @return the orderBy order by SQL fragment
     */

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Appends order by parameters.
     * @param orderByAppend column name to be appended to the order by parameters.
     * @param strType Java type of column specified by orderByAppend.
     * @param direction 2 for descending, anything else for ascending.
     */

    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        // Calls build up in order. Example: two calls, the second with direction 2, give " order
        // by PO_HEADER_ID, PPO_HEADER_ID DESC".
        if (orderBy.length() > 0) {
            orderBy = new StringBuffer().append(orderBy).append(", ").toString();
        } else {
            orderBy = " order by ";
        }
        // String columns are wrapped in upper() so they sort without regard to case; the Long
        // columns here never are.
        boolean bString = strType.equals("String");

        if (true == bString) {
            orderBy = new StringBuffer().append(orderBy).append("upper(").toString();
        }
        orderBy = new StringBuffer().append(orderBy).append(orderByAppend).toString();
        if (true == bString) {
            orderBy = new StringBuffer().append(orderBy).append(")").toString();
        }
        if (LoadOrder.DESC == direction) {
            orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
        }
    }

    /**
     * Resets the order by parameters to the empty string (no order by parameters).
     */

    public void resetOrderBy() {
        orderBy = "";
    }

    /**
     * Adds order by parameter in ascending order.
     */

    public void setOrderByPoHeaderId() {
        appendToOrderBy("PO_HEADER_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Adds order by parameter by the integer property, direction, passed-in.
     * @param direction
     */

    public void setOrderByPoHeaderId(int direction) {
        appendToOrderBy("PO_HEADER_ID", "Long", direction);
    }

    /**
     * Adds order by parameter in ascending order.
     */

    public void setOrderByPpoStatusId() {
        appendToOrderBy("PPO_STATUS_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Adds order by parameter by the integer property, direction, passed-in.
     * @param direction
     */

    public void setOrderByPpoStatusId(int direction) {
        appendToOrderBy("PPO_STATUS_ID", "Long", direction);
    }

    /**
     * Adds order by parameter in ascending order.
     */

    public void setOrderByPpoHeaderId() {
        appendToOrderBy("PPO_HEADER_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Adds order by parameter by the integer property, direction, passed-in.
     * @param direction
     */

    public void setOrderByPpoHeaderId(int direction) {
        appendToOrderBy("PPO_HEADER_ID", "Long", direction);
    }

    /**
     * Returns the load start index.
     * @return the loadStartIndex  the first item number to be loaded (1 based).
     */

    public int getLoadStartIndex() {
        return loadStartIndex;
    }

    /**
     * Sets the load start index.
     * @param startIndex  the first item number to be loaded (1 based).
     */

    public void setLoadStartIndex(int startIndex) {
        loadStartIndex = startIndex;
    }

    /**
     * Returns the load count.
     * @return the loadCount  limit count of loaded item.
     */

    public int getLoadCount() {
        return loadCount;
    }

    /**
     * Sets the load count.
     * @param count  the limit count of records to be loaded.
     */

    public void setLoadCount(int count) {
        loadCount = count;
    }

    /**
     * Returns the number of rows found by the last load.
     * @return the loadQueryCount  number of rows in the last ResultSet.
     */

    public int getLoadQueryCount() {
        return loadQueryCount;
    }

    /**
     * Resets the load start index, load count and load query count to their defaults.
     */

    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }












    /**
     * Each field may add a clause for its single value and another for its collection of values.
     * The null return means there are no security arguments to pass on to binding.
     */
    protected long[] buildWhereClauseWithoutBindVariables(PpoHeaderMappingViewFilterBean filter, StringBuffer sql) {
        sql.append(utility.prepWhere("PO_HEADER_ID",
        filter.getPoHeaderId(), sql, filter.getOpPoHeaderId()));
        sql.append(utility.prepWhere("PO_HEADER_ID",
        filter.getPoHeaderIdParams(), sql, filter.getOpPoHeaderId()));
        sql.append(utility.prepWhere("PPO_STATUS_ID",
        filter.getPpoStatusId(), sql, filter.getOpPpoStatusId()));
        sql.append(utility.prepWhere("PPO_STATUS_ID",
        filter.getPpoStatusIdParams(), sql, filter.getOpPpoStatusId()));
        sql.append(utility.prepWhere("PPO_HEADER_ID",
        filter.getPpoHeaderId(), sql, filter.getOpPpoHeaderId()));
        sql.append(utility.prepWhere("PPO_HEADER_ID",
        filter.getPpoHeaderIdParams(), sql, filter.getOpPpoHeaderId()));
        return null;
    }

    protected String bindWhereVariables(PpoHeaderMappingViewFilterBean filter,
    PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
        StringBuffer retString = new StringBuffer();
        // JDBC parameters start at 1. Each prepAndString call returns how many placeholders it
        // bound, so the next field starts right after them.
        int iParam = 1;
        iParam +=
        utility.prepAndString(filter.getPoHeaderId(),
        filter.getPoHeaderIdParams(), stmt, sql, iParam, retString, "PpoHeaderMappingView");

iParam +=
        utility.prepAndString(filter.getPpoStatusId(),
        filter.getPpoStatusIdParams(), stmt, sql, iParam, retString, "PpoHeaderMappingView");

iParam +=
        utility.prepAndString(filter.getPpoHeaderId(),
        filter.getPpoHeaderIdParams(), stmt, sql, iParam, retString, "PpoHeaderMappingView");

        return retString.toString();
    }

    public String getLockStrategy() {
        return " ";
    }

}
