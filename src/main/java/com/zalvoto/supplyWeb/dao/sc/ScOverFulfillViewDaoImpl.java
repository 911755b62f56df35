/*
 * Runs read-only queries against SC_OVER_FULFILL_VIEW and turns each row into a
 * ScOverFulfillViewBean. Subclasses supply the select and count prefixes. filterLoad and
 * filterLoadCount add a where clause built from the filter, prepare it, bind the filter values and
 * execute; load runs the bare select. Sort and paging live in instance fields set before a load,
 * and loadCollection reads them and records the total row count. SQLExceptions are logged and
 * rethrown as SupplyWebSystemError 1000, and an empty page raises ItemNotFoundException 121.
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

public abstract class ScOverFulfillViewDaoImpl implements com.zalvoto.supplyWeb.dao.sc.ScOverFulfillViewDao {
    protected static final String tableName = "SC_OVER_FULFILL_VIEW";
    /**
     * Must be set through setUtility before any load, since every load path closes statements,
     * reads columns or builds conditions through it.
     */
    protected DaoUtility utility;

    /**
     * Accumulated sort text, empty when no sort is set. It begins with a space so it can follow
     * the select or where text directly.
     */
    protected String orderBy = "";
    /**
     * One-based number of the first row to return. loadCollection advances it while reading and
     * sets it back to 1 afterwards.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum rows per load; zero or negative means no limit.
     */
    protected int loadCount = 0;
    /**
     * Row total of the last successful query, independent of the page size.
     */
    protected int loadQueryCount = 0;

    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

    /**
     * Load all entries from the datastore with a static sql statement
     * 
     * @param con
     * @return Collection
     * @throws ItemNotFoundException
     */
    public Collection load(Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        ResultSet rSet = null;
        try {
            // A scrollable type is needed because loadCollection moves with absolute() and last(),
            // which forward-only result sets reject.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());

            // An ItemNotFoundException from an empty page is not an SQLException, so it reaches
            // the caller, and finally still closes the statement.
            return loadCollection(rSet, con);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(
                    ". stmt=").append(sql.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Load all entries from the datastore specified by the filter bean values and operators
     * 
     * @param filter
     * @param con
     * @return Collection
     * @throws ItemNotFoundException
     */
    public Collection filterLoad(ScOverFulfillViewFilterBean filter, Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        // The where keyword is written unconditionally; the conditions after it come from
        // utility.prepWhere for each filter column.
        sql.append(" where ");

        long[] securityArgs = null;
        // The returned array is null here, and it is passed unchanged to bindWhereVariables.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        PreparedStatement stmt = null;
        try {
            // The inner try logs prepare failures with the bare SQL, before any values are bound.
            // The outer finally closes the statement once it exists.
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(
                        ". stmt=").append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding must happen before executeQuery. The text it returns goes only into the
            // debug copy, so the prepared statement's SQL is unaffected.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            // debug only
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                return loadCollection(rSet, con);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(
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
     * Get count of all entries from the datastore specified by the filter bean values and operators
     * 
     * @param filter
     * @param con
     * @return long count
     * @throws ItemNotFoundException
     */
    public long filterLoadCount(ScOverFulfillViewFilterBean filter, Connection con)
            throws ItemNotFoundException {
        // Uses the count prefix with the same filter but no orderBy and no paging, and it leaves
        // loadStartIndex, loadCount and loadQueryCount untouched.
        StringBuffer sql = selectCount();
        sql.append(" where ");

        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(
                        ". stmt=").append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            // debug only
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            long count = 0;
            try {
                rSet = stmt.executeQuery();
                // Keeps the value from the last row; a count query yields one row, and with no row
                // the result stays 0.
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }
                return count;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(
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
     * contains select from tableName
     * 
     * @return
     */
    protected abstract StringBuffer selectFrom();

    /**
     * contains select count(*) from tableName
     * 
     * @return
     */
    protected abstract StringBuffer selectCount();

    /**
     * Iterate Result Set and place the results in a collection
     * 
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }

    /**
     * Iterate Result Set and place the results in a collection
     * 
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
        // Example: with loadStartIndex 11 and loadCount 10 over a 15-row result, rows 11 to 15 are
        // read. absolute(16) then returns false and ends the loop, and loadQueryCount becomes 15.
        Collection list = new ArrayList();
        int rowsLoaded = 0;

        // The post-increment moves the loadStartIndex field forward with each row, so the field
        // itself serves as the cursor.
        while (rSet.absolute(loadStartIndex++)) {
            int i = 1;
            // Columns are read by position from 1, so selectFrom's select must return these six
            // columns in this order.
            Long RlDemandId = utility.getLong(i++, rSet);
            Long ScShipperLineItemId = utility.getLong(i++, rSet);
            Long ScFulfillmentId = utility.getLong(i++, rSet);
            Long RlRequirementId = utility.getLong(i++, rSet);
            Long FulfillmentQtyNo = utility.getLong(i++, rSet);
            Double OrigReqQty = utility.getDouble(i++, rSet);

            ScOverFulfillViewBean bean = new ScOverFulfillViewBean(RlDemandId,
                    ScShipperLineItemId, ScFulfillmentId, RlRequirementId,
                    FulfillmentQtyNo, OrigReqQty);
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            list.add(bean);
            // With loadCount zero or negative, rows are not counted and the loop runs until
            // absolute() passes the last row.
            if (loadCount <= 0) {
                continue;
            }
            rowsLoaded++;
            if (rowsLoaded == loadCount) {
                break;
            }
        }

        Debug.println(Debug.INFO, new StringBuffer().append("ResultSet.size=").append(list.size()).toString());
        // An empty page throws ItemNotFoundException 121, including when the start index lies past
        // the end of a non-empty result. In that case loadStartIndex is also reset to 1.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        // last() moves to the final row of the whole result, so getRow gives the full match count
        // even when only a page was read.
        rSet.last();
        loadQueryCount = rSet.getRow();
        // The start index goes back to 1 after every load; loadCount is left
        // as it was.
        loadStartIndex = 1;
        return list;
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * The first key starts the text with " order by ", and later keys are added after ", ". Only
     * strType "String" wraps the column in upper(), and every setter here passes Long or Double.
     * Example: setOrderByRlDemandId() then setOrderByOrigReqQty(LoadOrder.DESC) give " order by
     * RL_DEMAND_ID, ORIG_REQ_QTY DESC".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        if (orderBy.length() > 0) {
            orderBy = new StringBuffer().append(orderBy).append(", ").toString();
        } else {
            orderBy = " order by ";
        }

        boolean bString = strType.equals("String");

        if (bString) {
            orderBy = new StringBuffer().append(orderBy).append("upper(").toString();
        }
        orderBy = new StringBuffer().append(orderBy).append(orderByAppend).toString();

        if (bString) {
            orderBy = new StringBuffer().append(orderBy).append(")").toString();
        }

        // Only LoadOrder.DESC adds a suffix; any other value leaves the default ascending order.
        if (LoadOrder.DESC == direction) {
            orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
        }
    }

    public void resetOrderBy() {
        orderBy = "";
    }

    /**
     * Each call appends, so calling a setter twice lists the column twice unless resetOrderBy runs
     * in between.
     */
    public void setOrderByRlDemandId() {
        appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByRlDemandId(int direction) {
        appendToOrderBy("RL_DEMAND_ID", "Long", direction);
    }

    public void setOrderByScShipperLineItemId() {
        appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByScShipperLineItemId(int direction) {
        appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", direction);
    }

    public void setOrderByScFulfillmentId() {
        appendToOrderBy("SC_FULFILLMENT_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByScFulfillmentId(int direction) {
        appendToOrderBy("SC_FULFILLMENT_ID", "Long", direction);
    }

    public void setOrderByRlRequirementId() {
        appendToOrderBy("RL_REQUIREMENT_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByRlRequirementId(int direction) {
        appendToOrderBy("RL_REQUIREMENT_ID", "Long", direction);
    }

    public void setOrderByFulfillmentQtyNo() {
        appendToOrderBy("FULFILLMENT_QTY_NO", "Long", LoadOrder.ASC);
    }

    public void setOrderByFulfillmentQtyNo(int direction) {
        appendToOrderBy("FULFILLMENT_QTY_NO", "Long", direction);
    }

    public void setOrderByOrigReqQty() {
        appendToOrderBy("ORIG_REQ_QTY", "Double", LoadOrder.ASC);
    }

    public void setOrderByOrigReqQty(int direction) {
        appendToOrderBy("ORIG_REQ_QTY", "Double", direction);
    }

    public int getLoadStartIndex() {
        return loadStartIndex;
    }

    /**
     * Applies to the next load only; loadCollection sets it back to 1 after reading rows or
     * finding none.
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
     * Unlike loadCollection's reset, this also clears loadCount and loadQueryCount.
     */
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    /**
     * Each column is offered twice under the same operator: first with the filter's single value,
     * then with its value collection. bindWhereVariables repeats the same column order.
     */
    protected long[] buildWhereClauseWithoutBindVariables(
            ScOverFulfillViewFilterBean filter, StringBuffer sql) {
        sql.append(utility.prepWhere("RL_DEMAND_ID", filter
                .getRlDemandId(), sql, filter.getOpRlDemandId()));
        sql.append(utility.prepWhere("RL_DEMAND_ID", filter
                .getRlDemandIdParams(), sql, filter.getOpRlDemandId()));

        sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter
                .getScShipperLineItemId(), sql, filter.getOpScShipperLineItemId()));
        sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter
                .getScShipperLineItemIdParams(), sql, filter.getOpScShipperLineItemId()));

        sql.append(utility.prepWhere("SC_FULFILLMENT_ID", filter
                .getScFulfillmentId(), sql, filter.getOpScFulfillmentId()));
        sql.append(utility.prepWhere("SC_FULFILLMENT_ID", filter
                .getScFulfillmentIdParams(), sql, filter.getOpScFulfillmentId()));

        sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter
                .getRlRequirementId(), sql, filter.getOpRlRequirementId()));
        sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter
                .getRlRequirementIdParams(), sql, filter.getOpRlRequirementId()));

        sql.append(utility.prepWhere("FULFILLMENT_QTY_NO", filter
                .getFulfillmentQtyNo(), sql, filter.getOpFulfillmentQtyNo()));
        sql.append(utility.prepWhere("FULFILLMENT_QTY_NO", filter
                .getFulfillmentQtyNoParams(), sql, filter.getOpFulfillmentQtyNo()));

        sql.append(utility.prepWhere("ORIG_REQ_QTY", filter
                .getOrigReqQty(), sql, filter.getOpOrigReqQty()));
        sql.append(utility.prepWhere("ORIG_REQ_QTY", filter
                .getOrigReqQtyParams(), sql, filter.getOpOrigReqQty()));

        return null;
    }

    /**
     * cycle down the sql statement adding bind variables
     * 
     * @param filter
     * @param stmt
     * @param securityArgs
     * @param sql
     * @return
     */

    protected String bindWhereVariables(ScOverFulfillViewFilterBean filter,
            PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
        // iParam starts at 1 because JDBC parameters are one-based. Each prepAndString result is
        // added to it, so the next column's values bind after the previous column's.
        StringBuffer retString = new StringBuffer();
        int iParam = 1;

        iParam += utility.prepAndString(filter
                .getRlDemandId(), filter.getRlDemandIdParams(),
                stmt, sql, iParam, retString, "ScOverFulfillView");
        iParam += utility.prepAndString(filter
                .getScShipperLineItemId(), filter.getScShipperLineItemIdParams(),
                stmt, sql, iParam, retString, "ScOverFulfillView");
        iParam += utility.prepAndString(filter
                .getScFulfillmentId(), filter.getScFulfillmentIdParams(),
                stmt, sql, iParam, retString, "ScOverFulfillView");
        iParam += utility.prepAndString(filter
                .getRlRequirementId(), filter.getRlRequirementIdParams(),
                stmt, sql, iParam, retString, "ScOverFulfillView");
        iParam += utility.prepAndString(filter
                .getFulfillmentQtyNo(), filter.getFulfillmentQtyNoParams(),
                stmt, sql, iParam, retString, "ScOverFulfillView");
        iParam += utility.prepAndString(filter
                .getOrigReqQty(), filter.getOrigReqQtyParams(),
                stmt, sql, iParam, retString, "ScOverFulfillView");
        return retString.toString();
    }

    public String getLockStrategy() {
        return " ";
    }
}
