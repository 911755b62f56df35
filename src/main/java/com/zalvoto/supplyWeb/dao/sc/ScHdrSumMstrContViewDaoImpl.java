/*
 * Reads rows of a grouped shipper-container summary into ScHdrSumMstrContViewBean objects, either
 * unfiltered or narrowed by a ScHdrSumMstrContViewFilterBean, and counts rows for a filter.
 * Subclasses supply the database-specific select and count text. This class appends the filter's
 * where clause and then any accumulated order by text, runs the statement, and hands the
 * scrollable result to loadCollection. Sort and paging state live in instance fields (orderBy,
 * loadStartIndex, loadCount, loadQueryCount), so calls made on one instance carry over into its
 * later loads. setUtility must be called before any query.
 */
package com.zalvoto.supplyWeb.dao.sc;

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

public abstract class ScHdrSumMstrContViewDaoImpl
    implements ScHdrSumMstrContViewDao
{


    protected static final String tableName = "SC_HDR_SUM_MSTR_CONT_VIEW";


    /**
     * Every query path uses this to read columns, build and bind the where clause, and close
     * statements, so a null value fails on first use.
     */
    protected DaoUtility utility;

    /**
     * Holds the accumulated " order by ..." text, which is empty when no sort is set; it persists
     * across loads until resetOrderBy.
     */
    protected String orderBy       = "";

    /**
     * This is the 1-based number of the first row loadCollection reads. loadCollection puts it
     * back to 1 after each call, so a page start must be set again before every load.
     */
    protected int    loadStartIndex = 1;
    /**
     * Sets the maximum number of beans per load; 0 or a negative value means read to the end of
     * the result.
     */
    protected int    loadCount      = 0;
    /**
     * Holds the total row count of the last non-empty result, regardless of loadStartIndex and
     * loadCount; a load that finds nothing leaves it unchanged.
     */
    protected int    loadQueryCount = 0;
    
    public ScHdrSumMstrContViewDaoImpl() {
    }


    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }


    public Collection load(Connection con) throws ItemNotFoundException
{
        // No where clause is added, so every row the subclass query yields is a candidate, sorted
        // by orderBy when set.
        StringBuffer sql = selectFrom();

        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        ResultSet rSet = null;
        
        try {
            // A scroll-insensitive type is needed because loadCollection positions with absolute()
            // and last(), which a forward-only JDBC result set rejects.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());

            Collection list = loadCollection(rSet, con);
            return list;
            
        } catch (SQLException e) {
            Debug.println(Debug.ERROR,
                "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            // Every SQL failure is logged with the statement text and rethrown as the unchecked
            // SupplyWebSystemError with code 1000.
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // Only the statement is closed here; under JDBC, closing a statement also closes its
            // current result set.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }


    public Collection filterLoad(ScHdrSumMstrContViewFilterBean filter, Connection con) throws ItemNotFoundException
{
        StringBuffer sql = selectFrom();
        // The filter clauses produced by utility.prepWhere follow directly after this " where ".
        sql.append(" where ");

        long[]  securityArgs = null;
        // This class returns null here, so securityArgs stays null unless a subclass overrides the
        // builder.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        // The sort is appended to the same buffer after the where clause, which puts it at the end
        // of the statement text.
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            // The values are bound on the prepared statement, and their text is appended to a copy
            // of the SQL; the log and later error messages use that copy.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();

                Collection list = loadCollection(rSet, con);
                return list;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }


    /**
     * Counts rows for the same filter without a sort or paging. Because it never calls
     * loadCollection, loadStartIndex, loadCount and loadQueryCount are left unchanged.
     */
    public long filterLoadCount(ScHdrSumMstrContViewFilterBean filter, Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectCount();
        sql.append(" where ");

        long[]  securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            long count = 0;
            try {
                rSet = stmt.executeQuery();

                // The count query yields one row. If no row comes back, 0 is returned.
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }
                return count;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }


    abstract protected StringBuffer selectFrom();


    abstract protected StringBuffer selectCount();


    /**
     * This overload fires the loaded events with a null connection.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }


    /**
     * Walks the scrollable result from loadStartIndex, building one bean per row and firing a
     * loaded event for it before adding it to the list.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // absolute() returns false once the index passes the last row, which ends the loop, and
        // the post-increment advances the field itself. For example, loadStartIndex 11 with
        // loadCount 10 reads rows 11 to 20, and loadCount 0 reads from row 11 to the end. A start
        // of 0 positions before the first row, so nothing is read.
        while (rSet.absolute(loadStartIndex++)) {
            int i = 1;
            // Columns are read by position 1 to 5, so this order must match the outer select list
            // of selectFrom in each subclass.
            Long ScShipperHdrId = utility.getLong(i++, rSet);
            String ContainerTx = utility.getString(i++, rSet);
            String ContainerCd = utility.getString(i++, rSet);
            Long ScShipperMstrContainerId = utility.getLong(i++, rSet);
            Long Total = utility.getLong(i++, rSet);
            
            ScHdrSumMstrContViewBean bean = new ScHdrSumMstrContViewBean(ScShipperHdrId, ContainerTx, ContainerCd, ScShipperMstrContainerId, Total);
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            list.add(bean);
          
            // if we're limiting the records we fetch,
            // only fetch that many
            if (loadCount > 0) {
                // rowsLoaded is counted only when a limit is set, and the break stops at exactly
                // loadCount beans.
                rowsLoaded++;
                if (rowsLoaded == loadCount) {
                    break;
                }
            }
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

        // An empty page raises ItemNotFoundException after resetting loadStartIndex, and
        // loadQueryCount keeps its old value after this throw.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        // Moving to the last row gives the row count of the whole query. For example, 57 rows read
        // 10 at a time still set loadQueryCount to 57.
        rSet.last();
        loadQueryCount = rSet.getRow();
        // The reset makes the next load start at row 1 unless setLoadStartIndex is called again.
        loadStartIndex = 1;

        return list;
    }


    public String getOrderBy() {
        return orderBy;
    }


    /**
     * The first call starts " order by " and later calls add ", ", so sort keys apply in call
     * order, and repeating a setter adds its column again. String columns are wrapped in upper()
     * to sort without regard to case. For example, setOrderByContainerTx() then
     * setOrderByTotal(LoadOrder.DESC) gives " order by upper(CONTAINER_TX), TOTAL DESC".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        if (orderBy.length() > 0) {
            orderBy = orderBy + ", ";
        } else {
            orderBy = " order by ";
        }

        boolean bString = strType.equals("String");
        if (bString) {
            orderBy = orderBy + "upper(";
        }

        orderBy = orderBy + orderByAppend;

        if (bString) {
            orderBy = orderBy + ")";
        }

        // 2 = descending, anything else ascending
        if (LoadOrder.DESC == direction) {
            orderBy = orderBy + " DESC";
        }
    }


    public void resetOrderBy() {
        this.orderBy = "";
    }

    /**
     * Each pair sorts by one view column, ascending by default or in the LoadOrder direction
     * given; strType "String" selects the upper() wrapping.
     */
    public void setOrderByScShipperHdrId() { appendToOrderBy("SC_SHIPPER_HDR_ID","Long", LoadOrder.ASC); }
    public void setOrderByScShipperHdrId(int direction) { appendToOrderBy("SC_SHIPPER_HDR_ID","Long", direction); }

    public void setOrderByContainerTx() { appendToOrderBy("CONTAINER_TX","String", LoadOrder.ASC); }
    public void setOrderByContainerTx(int direction) { appendToOrderBy("CONTAINER_TX","String", direction); }

    public void setOrderByContainerCd() { appendToOrderBy("CONTAINER_CD","String", LoadOrder.ASC); }
    public void setOrderByContainerCd(int direction) { appendToOrderBy("CONTAINER_CD","String", direction); }

    public void setOrderByScShipperMstrContainerId() { appendToOrderBy("SC_SHIPPER_MSTR_CONTAINER_ID","Long", LoadOrder.ASC); }
    public void setOrderByScShipperMstrContainerId(int direction) { appendToOrderBy("SC_SHIPPER_MSTR_CONTAINER_ID","Long", direction); }

    public void setOrderByTotal() { appendToOrderBy("TOTAL","Long", LoadOrder.ASC); }
    public void setOrderByTotal(int direction) { appendToOrderBy("TOTAL","Long", direction); }


    public int getLoadStartIndex() {
        return loadStartIndex;
    }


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
     * Restores the default paging: start at the first row, no row limit, and no known total.
     */
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }



    /**
     * Calls prepWhere twice for each field, once with the single value and once with the value
     * list, using the same operator both times; text columns are compared as upper(column). The
     * field order here must stay in step with bindWhereVariables.
     */
    protected long[] buildWhereClauseWithoutBindVariables(ScHdrSumMstrContViewFilterBean filter, StringBuffer sql)
    {
        sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(), sql, filter.getOpScShipperHdrId()));
        sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(), sql, filter.getOpScShipperHdrId()));
        sql.append(utility.prepWhere("upper(CONTAINER_TX)", filter.getContainerTx(), sql, filter.getOpContainerTx()));
        sql.append(utility.prepWhere("upper(CONTAINER_TX)", filter.getContainerTxParams(), sql, filter.getOpContainerTx()));
        sql.append(utility.prepWhere("upper(CONTAINER_CD)", filter.getContainerCd(), sql, filter.getOpContainerCd()));
        sql.append(utility.prepWhere("upper(CONTAINER_CD)", filter.getContainerCdParams(), sql, filter.getOpContainerCd()));
        sql.append(utility.prepWhere("SC_SHIPPER_MSTR_CONTAINER_ID", filter.getScShipperMstrContainerId(), sql, filter.getOpScShipperMstrContainerId()));
        sql.append(utility.prepWhere("SC_SHIPPER_MSTR_CONTAINER_ID", filter.getScShipperMstrContainerIdParams(), sql, filter.getOpScShipperMstrContainerId()));
        sql.append(utility.prepWhere("TOTAL", filter.getTotal(), sql, filter.getOpTotal()));
        sql.append(utility.prepWhere("TOTAL", filter.getTotalParams(), sql, filter.getOpTotal()));
        
        return null;
    }


    /**
     * Binds filter values starting at JDBC parameter index 1, advancing iParam by the number each
     * prepAndString call returns. Fields go in the same order as in
     * buildWhereClauseWithoutBindVariables; reordering one without the other would bind values to
     * the wrong placeholders. securityArgs is not read.
     */
    protected String bindWhereVariables(ScHdrSumMstrContViewFilterBean filter,
                                             PreparedStatement stmt,
                                             StringBuffer sql,
                                             long[] securityArgs) {
        StringBuffer retString = new StringBuffer();
        int iParam = 1;
        iParam = iParam + utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, iParam, retString, "ScHdrSumMstrContView");
        iParam = iParam + utility.prepAndString(filter.getContainerTx(), filter.getContainerTxParams(), stmt, sql, iParam, retString, "ScHdrSumMstrContView");
        iParam = iParam + utility.prepAndString(filter.getContainerCd(), filter.getContainerCdParams(), stmt, sql, iParam, retString, "ScHdrSumMstrContView");
        iParam = iParam + utility.prepAndString(filter.getScShipperMstrContainerId(), filter.getScShipperMstrContainerIdParams(), stmt, sql, iParam, retString, "ScHdrSumMstrContView");
        iParam = iParam + utility.prepAndString(filter.getTotal(), filter.getTotalParams(), stmt, sql, iParam, retString, "ScHdrSumMstrContView");
        return retString.toString();
    }

    /**
     * This text is appended after the derived table in selectFrom. It is a single space here, and
     * subclasses may override it.
     */
    public String getLockStrategy() {
       return " ";
    }
}
