/*
 * Runs the read-only queries behind the authorized-by filter view. Subclasses supply the select
 * and count SQL, and this class adds a filter where clause, an accumulated order-by and row
 * paging. load and filterLoad run on a scroll-insensitive statement and pass the result set to
 * loadCollection. loadCollection builds one bean per row from loadStartIndex, stops after
 * loadCount rows when that is positive, and records the total row count. orderBy and the paging
 * fields are instance state shared by every call, so their setters must run before the load they
 * affect, and setUtility must run before any query.
 */
package com.zalvoto.supplyWeb.dao.ui;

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

// Data Access Implementation for database table UI_FILTER_PF_AUTHORIZEDBY_VIEW
public abstract class UiFilterPfAuthorizedbyViewDaoImpl implements UiFilterPfAuthorizedbyViewDao {

    protected static final String tableName = "UI_FILTER_PF_AUTHORIZEDBY_VIEW";
    /**
     * Used to close statements, read columns, and build and bind the where clause, so it must be
     * set before any load.
     */
    protected DaoUtility utility;
    /**
     * Holds either an empty string or text starting with " order by ", appended after the select
     * or where clause; it keeps growing across setOrderBy calls until resetOrderBy.
     */
    protected String orderBy = "";

    /**
     * One-based row position for ResultSet.absolute; loadCollection advances it while reading and
     * sets it back to 1 after each load.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum rows per load; zero or negative means every row from loadStartIndex to the end.
     */
    protected int loadCount = 0;
    /**
     * Total rows in the last non-empty result, taken from the row number of its last row, not just
     * the page that was read.
     */
    protected int loadQueryCount = 0;

    public UiFilterPfAuthorizedbyViewDaoImpl() {
    }

    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

    /** Calling Method must close Connection **/
    @Override
    public Collection load(Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        ResultSet rSet = null;
        try {
            // Scroll-insensitive is required because loadCollection positions with absolute() and
            // measures the total with last().
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet, con);
            return list;
        } catch (java.sql.SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            // SQL failures are wrapped in SupplyWebSystemError code 1000, while an
            // ItemNotFoundException from loadCollection passes through unwrapped.
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /** Calling Method must close Connection **/
    @Override
    public Collection filterLoad(UiFilterPfAuthorizedbyViewFilterBean filter, Connection con)
            throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        sql.append(" where ");
        long[] securityArgs = null;
        // The where text is built with placeholders before the statement is prepared, and
        // bindWhereVariables must fill them in the same column order.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        PreparedStatement stmt = null;
        try {
            // This inner try covers only prepare, so its log shows the plain SQL; the later catch
            // logs the SQL plus the bound values.
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (java.sql.SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());

            // Binding fills the statement's parameters and returns a text form of the bound
            // values, used only for the debug and error logs.
            strDebug.append(bindWhereVariables(filter, stmt, sql,  securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet, con);
                return list;
            } catch (java.sql.SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /** Calling Method must close Connection **/
    @Override
    public long filterLoadCount(UiFilterPfAuthorizedbyViewFilterBean filter, Connection con)
            throws ItemNotFoundException {
        // No order-by is appended for the count, and the paging fields are neither read nor
        // changed here.
        StringBuffer sql = selectCount();
        sql.append(" where ");
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (java.sql.SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());

            strDebug.append(bindWhereVariables(filter, stmt, sql,  securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                long count = 0;
                // The count query yields one row, so count ends as its first column; if no row
                // comes back the result stays 0.
                for (; rSet.next();) {
                    count = rSet.getLong(1);
                }
                return count;
            } catch (java.sql.SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Must produce AUTHORIZED_BY_TX then EZ_BUYER_ID as the first two columns, because
     * loadCollection reads them by position.
     */
    protected abstract StringBuffer selectFrom();

    protected abstract StringBuffer selectCount();

    /**
     * Fires each loaded event with a null connection.
     */
    protected Collection loadCollection(ResultSet rSet)
            throws ItemNotFoundException, java.sql.SQLException  {
        return loadCollection(rSet, null);
    }

    /**
     * Reads rows from loadStartIndex onward and builds one bean per row. Throws
     * ItemNotFoundException when no rows are read, and then loadStartIndex goes back to 1 and
     * loadQueryCount keeps its old value. Example: start 11 with count 10 reads rows 11 to 20 of 35, and
     * loadQueryCount becomes 35.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
            throws ItemNotFoundException, java.sql.SQLException  {

        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // absolute() returns false once the position passes the last row, ending the loop; the
        // post-increment leaves loadStartIndex past the last position tried, which the reset below
        // overwrites. Example: start 1, count 0, three rows: positions 1 to 3 load and 4 stops.
        for (; rSet.absolute(loadStartIndex++);) {
            int i = 1;
            String AuthorizedByTx = utility.getString(i++, rSet);
            Long EzBuyerId = utility.getLong(i++, rSet);
            UiFilterPfAuthorizedbyViewBean bean = new UiFilterPfAuthorizedbyViewBean(
                    AuthorizedByTx, EzBuyerId
            );
            // The event fires before the bean joins the list, with whatever connection the caller
            // passed, possibly null.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            list.add(bean);

            // only want to load *count* number of items  
            if (loadCount <= 0) {
                continue;
            }
            // rowsLoaded is counted only when a positive limit is set, so the break is reached
            // only then.
            rowsLoaded++;

            if (rowsLoaded == loadCount) {
                break;
            }
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        if (list.size() == 0) {
            // The start index is reset here as well, so a failed page does not carry its offset
            // into the next load.
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        // Moving to the last row gives the size of the whole result, so callers can compute page
        // counts.
        rSet.last();
        loadQueryCount = rSet.getRow();
        loadStartIndex = 1;
        return list;
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Adds one sort column, putting a comma before it when an order-by already exists. String
     * columns are wrapped in upper() so they sort without regard to case. Any direction other than
     * LoadOrder.DESC adds no keyword. Example: setOrderByAuthorizedByTx() then
     * setOrderByEzBuyerId(LoadOrder.DESC) gives " order by upper(AUTHORIZED_BY_TX), EZ_BUYER_ID
     * DESC".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        if (orderBy.length() > 0) {
            orderBy += ", ";
        } else {
            orderBy = " order by ";
        }
        boolean bString = strType.equals("String");
        if (bString) {
            orderBy += "upper(";
        }

        orderBy += orderByAppend;

        if (bString) {
            orderBy += ")";
        }
        // 2 = descending
        if (direction == LoadOrder.DESC) {
            orderBy += " DESC";
        }

    }

    public void resetOrderBy() {
        orderBy = "";
    }

    /**
     * Calling this twice lists the column twice; only resetOrderBy clears earlier columns.
     */
    public void setOrderByAuthorizedByTx() {
        appendToOrderBy("AUTHORIZED_BY_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByAuthorizedByTx(int direction) {
        appendToOrderBy("AUTHORIZED_BY_TX", "String", direction);
    }

    public void setOrderByEzBuyerId() {
        appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzBuyerId(int direction) {
        appendToOrderBy("EZ_BUYER_ID", "Long", direction);
    }

    public int getLoadStartIndex() {
        return loadStartIndex;
    }

    /**
     * One-based; because loadCollection resets it to 1, it must be set again before every paged
     * load.
     */
    public void setLoadStartIndex(int startIndex) {
        this.loadStartIndex = startIndex;
    }

    public int getLoadCount() {
        return loadCount;
    }

    public void setLoadCount(int count) {
        this.loadCount = count;
    }

    public int getLoadQueryCount() {
        return loadQueryCount;
    }

    /**
     * Restores the defaults: the first row, no row limit and no recorded total.
     */
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    /**
     * Appends four fragments from prepWhere: the single value, then the value collection, for each
     * column, each using that column's operator. The text column is compared as
     * upper(AUTHORIZED_BY_TX).
     */
    protected long[] buildWhereClauseWithoutBindVariables(
            UiFilterPfAuthorizedbyViewFilterBean filter, StringBuffer sql
    ) {
        sql.append(utility.prepWhere("upper(AUTHORIZED_BY_TX)", filter.getAuthorizedByTx(), sql, filter.getOpAuthorizedByTx()));
        sql.append(utility.prepWhere("upper(AUTHORIZED_BY_TX)", filter.getAuthorizedByTxParams(), sql, filter.getOpAuthorizedByTx()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));

        return null;
    }

    protected String bindWhereVariables(UiFilterPfAuthorizedbyViewFilterBean filter, PreparedStatement stmt,
            StringBuffer sql,  long[] securityArgs) {
        StringBuffer retString = new StringBuffer();

        // Placeholders are one-based. Each prepAndString call returns how many it bound, so iParam
        // moves to the next free index, in the same column order the where clause used.
        int iParam = 1;
        iParam += utility.prepAndString(filter.getAuthorizedByTx(), filter.getAuthorizedByTxParams(), stmt, sql, iParam, retString, "UiFilterPfAuthorizedbyView");
        iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "UiFilterPfAuthorizedbyView");
        return retString.toString();
    }

    /**
     * Appended after the derived table alias in selectFrom; this default is a single space.
     */
    public String getLockStrategy() {
        return " ";
    }

}
