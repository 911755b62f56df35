/*
 * Loads rows of the SC_HDR_SUM_LOS_CONT_VIEW view as ScHdrSumLosContViewBean objects, either all
 * rows or those matching a ScHdrSumLosContViewFilterBean, and counts matching rows. Subclasses
 * supply the select and count statement heads. filterLoad and filterLoadCount append a where
 * clause built by buildWhereClauseWithoutBindVariables, then bind values with bindWhereVariables,
 * which must visit the columns in the same order. Loaded rows pass through loadCollection, which
 * pages through a scrollable result set using loadStartIndex and loadCount. orderBy and the paging
 * fields persist between calls, so an instance carries its sort and page size into every later
 * query until they are reset.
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

public abstract class ScHdrSumLosContViewDaoImpl implements ScHdrSumLosContViewDao {

	protected static final String tableName = "SC_HDR_SUM_LOS_CONT_VIEW";
    /**
     * Stays null until setUtility is called, and every query method uses it for reading columns,
     * building where clauses or closing statements.
     */
    protected DaoUtility utility;

    // determines the order by for the next query
    protected String orderBy = "";

    // these variables are used to track creation of a paged query
    protected int loadStartIndex = 1;
    /**
     * Zero means no page limit; loadCollection then reads from loadStartIndex through the last
     * row.
     */
    protected int loadCount = 0;
    /**
     * Holds the row count of the whole result from the last query that returned rows, not the size
     * of the page returned. An empty result leaves it unchanged.
     */
    protected int loadQueryCount = 0;

    /** setUtility must be called in order to use the prep methods */
    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

    public Collection load(Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();

        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        Debug.println(Debug.SQL,sql.toString());
        Statement stmt = null;
        ResultSet rSet = null;
        try {
            // The result set must be scroll-insensitive because loadCollection jumps with
            // absolute() and calls last() to count rows.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet, con);
            return list;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            // SQL failures are logged with the statement text and rethrown as SupplyWebSystemError
            // code 1000. An empty result surfaces separately, as ItemNotFoundException 121 from
            // loadCollection.
            throw new SupplyWebSystemError(1000,e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * The where clause and ordering are written into the SQL text before the statement is
     * prepared, and the filter values are bound afterwards. The placeholders in the text and the
     * bind order must therefore agree.
     */
    public Collection filterLoad(ScHdrSumLosContViewFilterBean filter, Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        sql.append(" where ");
        long[] securityArgs = null;

        securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        PreparedStatement stmt = null;

        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }

            // stick the values from filter into the prepared statement
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // The debug text is the SQL followed by the values reported by bindWhereVariables. It
            // is logged at SQL level and reused in the error message.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL,strDebug.toString());

            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet, con);
                return list;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }


    /**
     * Uses the same where clause and binding as filterLoad but adds no ordering. It also skips
     * loadCollection, so the paging fields neither limit nor change the count.
     */
    public long filterLoadCount(ScHdrSumLosContViewFilterBean filter, Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectCount();
        sql.append(" where ");
        long[] securityArgs = null;

        securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

        PreparedStatement stmt = null;

        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }

            // stick the values from filter into the prepared statement
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL,strDebug.toString());

            ResultSet rSet = null;
            long count = 0;
            try {
                rSet = stmt.executeQuery();

                // Keeps the first column of the last row returned. A result with no rows yields 0
                // rather than an exception.
                while (rSet.next())
                    count = rSet.getLong(1);
                return count;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }


    /**
     * Callers append to the returned buffer, so each call must return a new one. The select must
     * list the seven columns in the order loadCollection reads them.
     */
    protected abstract StringBuffer selectFrom();
    protected abstract StringBuffer selectCount();

    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }

    /**
     * Reads rows from loadStartIndex onward and stops after loadCount rows when loadCount is
     * positive. With loadStartIndex 11, loadCount 10 and a 15-row result, absolute(11) through
     * absolute(15) succeed and absolute(16) fails. Five beans are returned, loadQueryCount becomes
     * 15 and loadStartIndex goes back to 1.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // absolute() returns false once the index passes the last row, which ends the loop. The
        // post-increment moves the start index one row per bean.
        while (rSet.absolute(loadStartIndex++)) {
            int i = 1;
            // Columns 1 to 7 are read in a fixed order that must match the subclass's select list.
            Long ScShipperHdrId = utility.getLong(i++, rSet); 
            String ContainerTx = utility.getString(i++, rSet); 
            String ContainerCd = utility.getString(i++, rSet); 
            String DtlLotNbrTx = utility.getString(i++, rSet); 
            String ItemLotNbrTx = utility.getString(i++, rSet); 
            Boolean LotControlledYn = utility.getBoolean(i++, rSet); 
            Long Total = utility.getLong(i++, rSet); 

            ScHdrSumLosContViewBean bean = new ScHdrSumLosContViewBean(ScShipperHdrId, ContainerTx, ContainerCd, DtlLotNbrTx, ItemLotNbrTx, LotControlledYn, Total);
            // Each bean is announced through DaoEventRegistrar before it is added, with the
            // connection given to this call, which may be null.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            list.add(bean);

            // if loadCount is defined for this load call, check for exit
            if (loadCount > 0) {
                rowsLoaded++;
                if (rowsLoaded == loadCount)
                    break;
            }
        }
        Debug.println(Debug.INFO,"ResultSet.size=" + list.size());
        // An empty page throws exception 121, after loadStartIndex is reset.
        if (list.size() == 0) {
            // Resetting before the throw keeps an empty page from leaving a stale start row for
            // the next query.
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        } else {
            // position resultset at end - find out how many rows in query
            rSet.last();
            // After last(), getRow() gives the row count of the entire result, for example 15,
            // even when only rows 11 to 15 were returned.
            loadQueryCount = rSet.getRow();
            // reset start index
            loadStartIndex = 1;
            return list;
        }
    }

    /** returns current orderBy text */
    public String getOrderBy() {
        return orderBy;
    }

    /** append function name, name of relevant field and whether we are ascending or descending */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        // The first call starts the text with " order by ", and later calls add ", ". For example,
        // setOrderByContainerTx(LoadOrder.DESC) followed by setOrderByTotal() gives " order by
        // upper(CONTAINER_TX) DESC, TOTAL".
        if (orderBy.length() > 0) {
            orderBy = orderBy + ", ";
        } else {
            orderBy = " order by ";
        }

        // Only String columns are wrapped in upper(), so text sorts without regard to case while
        // Long and Boolean columns sort on raw values.
        boolean bString = strType.equals("String");
        if (bString)
            orderBy = orderBy + "upper(";
        orderBy = orderBy + orderByAppend;
        if (bString)
            orderBy = orderBy + ")";
        // Any direction other than LoadOrder.DESC adds no suffix and so sorts ascending.
        if (LoadOrder.DESC == direction)
            orderBy = orderBy + " DESC";
    }

    /** reset order by */
    public void resetOrderBy() {
        // The setOrderBy methods only append, so calling one twice adds that column twice until
        // the text is cleared here.
        orderBy = "";
    }

    /** set order by on SC_SHIPPER_HDR_ID */
    public void setOrderByScShipperHdrId() {
        appendToOrderBy("SC_SHIPPER_HDR_ID","Long", LoadOrder.ASC);
    }

    /** set order by on SC_SHIPPER_HDR_ID */
    public void setOrderByScShipperHdrId(int direction) {
        appendToOrderBy("SC_SHIPPER_HDR_ID","Long",direction);
    }

    /** set order by on CONTAINER_TX */
    public void setOrderByContainerTx() {
        appendToOrderBy("CONTAINER_TX","String", LoadOrder.ASC);
    }

    /** set order by on CONTAINER_TX */
    public void setOrderByContainerTx(int direction) {
        appendToOrderBy("CONTAINER_TX","String",direction);
    }

    /** set order by on CONTAINER_CD */
    public void setOrderByContainerCd() {
        appendToOrderBy("CONTAINER_CD","String", LoadOrder.ASC);
    }

    /** set order by on CONTAINER_CD */
    public void setOrderByContainerCd(int direction) {
        appendToOrderBy("CONTAINER_CD","String",direction);
    }

    /** set order by on DTL_LOT_NBR_TX */
    public void setOrderByDtlLotNbrTx() {
        appendToOrderBy("DTL_LOT_NBR_TX","String", LoadOrder.ASC);
    }

    /** set order by on DTL_LOT_NBR_TX */
    public void setOrderByDtlLotNbrTx(int direction) {
        appendToOrderBy("DTL_LOT_NBR_TX","String",direction);
    }

    /** set order by on ITEM_LOT_NBR_TX */
    public void setOrderByItemLotNbrTx() {
        appendToOrderBy("ITEM_LOT_NBR_TX","String", LoadOrder.ASC);
    }

    /** set order by on ITEM_LOT_NBR_TX */
    public void setOrderByItemLotNbrTx(int direction) {
        appendToOrderBy("ITEM_LOT_NBR_TX","String",direction);
    }

    /** set order by on LOT_CONTROLLED_YN */
    public void setOrderByLotControlledYn() {
        appendToOrderBy("LOT_CONTROLLED_YN","Boolean", LoadOrder.ASC);
    }

    /** set order by on LOT_CONTROLLED_YN */
    public void setOrderByLotControlledYn(int direction) {
        appendToOrderBy("LOT_CONTROLLED_YN","Boolean",direction);
    }

    /** set order by on TOTAL */
    public void setOrderByTotal() {
        appendToOrderBy("TOTAL","Long", LoadOrder.ASC);
    }

    /** set order by on TOTAL */
    public void setOrderByTotal(int direction) {
        appendToOrderBy("TOTAL","Long",direction);
    }

    /** gets the start row index for return query */
    public int getLoadStartIndex() {
        return loadStartIndex;
    }

    /** sets the start row index for return query */
    public void setLoadStartIndex(int startIndex) {
        // Row numbers are one-based, as in JDBC absolute(). The value applies to the next
        // loadCollection call only, which resets it to 1.
        loadStartIndex = startIndex;
    }

    /** gets the maximum number of rows returned on next query */
    public int getLoadCount() {
        return loadCount;
    }

    /** sets the maximum number of rows returned on next query */
    public void setLoadCount(int count) {
        loadCount = count;
    }

    /** returns number of rows on last query that returned rows */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }


    /** resets up any load start and count variables */
    public void resetLoadVariables() {
        // Clears the start row, the page limit and the last query count, but leaves orderBy as it
        // is.
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

     /** builds the where clause for filterload and filterloadcount methods */
    protected long[] buildWhereClauseWithoutBindVariables(ScHdrSumLosContViewFilterBean filter,StringBuffer sql) {
        // Each column gets two prepWhere calls, one for the single filter value and one for its
        // value list, both with the same operator. String columns are compared through upper() of
        // the column.
        sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID",filter.getScShipperHdrId(),sql,filter.getOpScShipperHdrId()));
        sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID",filter.getScShipperHdrIdParams(),sql,filter.getOpScShipperHdrId()));
        sql.append(utility.prepWhere("upper(CONTAINER_TX)",filter.getContainerTx(),sql,filter.getOpContainerTx()));
        sql.append(utility.prepWhere("upper(CONTAINER_TX)",filter.getContainerTxParams(),sql,filter.getOpContainerTx()));
        sql.append(utility.prepWhere("upper(CONTAINER_CD)",filter.getContainerCd(),sql,filter.getOpContainerCd()));
        sql.append(utility.prepWhere("upper(CONTAINER_CD)",filter.getContainerCdParams(),sql,filter.getOpContainerCd()));
        sql.append(utility.prepWhere("upper(DTL_LOT_NBR_TX)",filter.getDtlLotNbrTx(),sql,filter.getOpDtlLotNbrTx()));
        sql.append(utility.prepWhere("upper(DTL_LOT_NBR_TX)",filter.getDtlLotNbrTxParams(),sql,filter.getOpDtlLotNbrTx()));
        sql.append(utility.prepWhere("upper(ITEM_LOT_NBR_TX)",filter.getItemLotNbrTx(),sql,filter.getOpItemLotNbrTx()));
        sql.append(utility.prepWhere("upper(ITEM_LOT_NBR_TX)",filter.getItemLotNbrTxParams(),sql,filter.getOpItemLotNbrTx()));
        sql.append(utility.prepWhere("LOT_CONTROLLED_YN",filter.getLotControlledYn(),sql,filter.getOpLotControlledYn()));
        sql.append(utility.prepWhere("LOT_CONTROLLED_YN",filter.getLotControlledYnParams(),sql,filter.getOpLotControlledYn()));
        sql.append(utility.prepWhere("TOTAL",filter.getTotal(),sql,filter.getOpTotal()));
        sql.append(utility.prepWhere("TOTAL",filter.getTotalParams(),sql,filter.getOpTotal()));
        // No security arguments are produced; filterLoad and filterLoadCount pass this null on to
        // bindWhereVariables.
        return null;
    }

    /** iterates through the where clause and binds the variables */
    protected String bindWhereVariables(ScHdrSumLosContViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
        StringBuffer retString = new StringBuffer();
        // JDBC parameter indexes start at 1. Each prepAndString call advances iParam by what it
        // returns, so each column's values take the positions after the previous column's, in the
        // same column order as the where clause.
        int iParam = 1;
        iParam += utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, iParam, retString, "ScHdrSumLosContView");
        iParam += utility.prepAndString(filter.getContainerTx(), filter.getContainerTxParams(), stmt, sql, iParam, retString, "ScHdrSumLosContView");
        iParam += utility.prepAndString(filter.getContainerCd(), filter.getContainerCdParams(), stmt, sql, iParam, retString, "ScHdrSumLosContView");
        iParam += utility.prepAndString(filter.getDtlLotNbrTx(), filter.getDtlLotNbrTxParams(), stmt, sql, iParam, retString, "ScHdrSumLosContView");
        iParam += utility.prepAndString(filter.getItemLotNbrTx(), filter.getItemLotNbrTxParams(), stmt, sql, iParam, retString, "ScHdrSumLosContView");
        iParam += utility.prepAndString(filter.getLotControlledYn(), filter.getLotControlledYnParams(), stmt, sql, iParam, retString, "ScHdrSumLosContView");
        iParam += utility.prepAndString(filter.getTotal(), filter.getTotalParams(), stmt, sql, iParam, retString, "ScHdrSumLosContView");
        return retString.toString();
    }

    /** returns optimistic locking lock type for this dao/bean object type */
    public String getLockStrategy() {
        // Returns a one-space string for every instance, whatever the filter or paging state.
        return " ";
    }
}
