/*
 * Loads rows of a published-requirement join into EmcPublishedReqViewBean objects, either every
 * row or only rows matching a filter bean, and counts the rows a filter matches. The abstract
 * class runs the JDBC flow while a subclass supplies the select and count SQL text. A filtered
 * query is built in two passes over the same thirteen columns in the same order:
 * buildWhereClauseWithoutBindVariables writes the conditions, then bindWhereVariables fills their
 * placeholders. The orderBy text and the paging fields live on the instance, so they are set
 * before a load, read by loadCollection, and stay until reset.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

public abstract class EmcPublishedReqViewDaoImpl implements EmcPublishedReqViewDao {

    // ===========================
    // boiler plate (typically for bean name and table name)
    // ===========================
    protected static final String tableName = "EMC_PUBLISHED_REQ_VIEW";

    /**
     * Set through setUtility before any load; every column read, where-clause fragment, parameter
     * bind and statement close goes through it, so a load without it fails with a
     * NullPointerException.
     */
    protected DaoUtility utility;

    // ===========================
    // members
    // ===========================
    protected String orderBy = "";
    /**
     * One-based row position handed to ResultSet.absolute, so 1 means the first row of the query
     * result.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum rows per load; zero or a negative value means no limit, because loadCollection
     * counts rows only when this is positive.
     */
    protected int loadCount = 0;
    /**
     * Total row count of the whole result from the last load that returned rows, not just the page
     * that was read.
     */
    protected int loadQueryCount = 0;

    // ===========================
    // set facility
    // ===========================
    public void setUtility(DaoUtility utility0) {
        utility = utility0;
    }

    // ===========================
    // Main Load
    // ===========================
    /**
     * Load all of the beans matching the table
     */
    public Collection load(Connection con) throws ItemNotFoundException {
        // The unfiltered select runs as is; orderBy already starts with " order by " when set, so
        // it can be appended directly.
        StringBuffer sql = selectFrom();
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        ResultSet rSet = null;
        try {
            // A scroll-insensitive result set is needed because loadCollection jumps with
            // absolute() and last(); a forward-only one would not allow those calls.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet, con);
            return list;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            // SQL failures are wrapped in SupplyWebSystemError with code 1000, which the method
            // does not declare and so is unchecked; an ItemNotFoundException from loadCollection
            // passes through unchanged.
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // Under JDBC, closing the statement also closes its result set, which is not closed on
            // its own here.
            if (stmt != null)
                utility.closeStatement(stmt);
        }

    }

    /**
     * Load all of the beans matching the filter passed in.
     */
    public Collection filterLoad(EmcPublishedReqViewFilterBean filter, Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        // The where keyword goes in before any condition, and the conditions follow from
        // buildWhereClauseWithoutBindVariables.
        sql.append(" where ");

        long[] securityArgs = null;
        // The returned array is handed unchanged to bindWhereVariables; this class's version
        // returns null.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        // Ordering must follow the where clause, so it is appended only after the conditions.
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        PreparedStatement stmt = null;
        try {
            try {
                // Preparation failures get their own handler, which logs the SQL alone since
                // nothing is bound yet.
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding walks the columns in the same order the where clause was written, so each
            // value lands on its own placeholder; the returned text of bound values is added only
            // to the logged SQL.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet, con);
                return list;
            } catch (SQLException e) {
                // Execution errors log the SQL together with the bound values.
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    // ===========================
    // PreparedStatement Filters
    // ===========================
    /**
     * Loads count of all of the beans matching the filter passed in.
     */
    public long filterLoadCount(EmcPublishedReqViewFilterBean filter, Connection con) throws ItemNotFoundException {
        // The count query gets the same where clause as filterLoad but no order by, since ordering
        // does not change a count.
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
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            long count = 0;
            try {
                rSet = stmt.executeQuery();
                // The count query yields a single row; the loop keeps the first column of the last
                // row read, and if no row comes back the count stays 0. Unlike the loads, a zero
                // count does not throw ItemNotFoundException.
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }
                return count;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    // ===========================
    // abstract methods
    // ===========================
    protected abstract StringBuffer selectFrom();

    protected abstract StringBuffer selectCount();

    // ===========================
    // helper methods
    // ===========================
    /**
     * Loads the beans from the ResultSet without a connection.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        // The null connection is passed on to the loaded event for each bean.
        return loadCollection(rSet, null);
    }

    /**
     * Loads the beans from the ResultSet, starting at loadStartIndex and
     * stopping after loadCount rows when loadCount is positive. Fires the
     * loaded event for each bean.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
        // Worked example: with loadStartIndex 11, loadCount 10 and a 25-row result, absolute(11)
        // through absolute(20) read rows 11 to 20, the loop breaks after the tenth bean,
        // loadQueryCount becomes 25 and loadStartIndex goes back to 1. With loadStartIndex 30 on
        // the same result, absolute(30) returns false at once, the list stays empty and
        // ItemNotFoundException(121) is thrown.
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // The post-increment hands the current position to absolute() and moves the field on by
        // one, so the field itself is the cursor; absolute() returns false once the position
        // passes the last row. A start of 0 also returns false at once, since absolute(0) places
        // the cursor before the first row.
        while (rSet.absolute(loadStartIndex++) == true) {
            int i = 1;
            // Column indexes run from 1 in the select-list order the subclass uses, so adding or
            // moving a column in selectFrom means changing this sequence too.
            Long EzBuyerId = utility.getLong(i++, rSet);
            Long RlDemandId = utility.getLong(i++, rSet);
            Long EzFacilityId = utility.getLong(i++, rSet);
            Long EzShipToId = utility.getLong(i++, rSet);
            Long EzShipFromId = utility.getLong(i++, rSet);
            Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
            Long EzSupplierId = utility.getLong(i++, rSet);
            Long EzBuyerSupplierId = utility.getLong(i++, rSet);
            Boolean RegistrationCompleteYn = utility.getBoolean(i++, rSet);
            Long RlScheduleId = utility.getLong(i++, rSet);
            EzDate PublishTs = utility.getEzDate(i++, rSet);
            Boolean TestYn = utility.getBoolean(i++, rSet);
            String ReleaseNoTx = utility.getString(i++, rSet);

            // Arguments follow the bean constructor's parameter order, which matches the column
            // order read above.
            EmcPublishedReqViewBean bean = new EmcPublishedReqViewBean(EzBuyerId, RlDemandId, EzFacilityId, EzShipToId,
                    EzShipFromId, PtBuyerPartMstrId, EzSupplierId, EzBuyerSupplierId, RegistrationCompleteYn,
                    RlScheduleId, PublishTs, TestYn, ReleaseNoTx);
            // The event fires before the bean joins the list, with null as the second argument and
            // the connection as given, which may be null.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            list.add(bean);
            // Rows are counted only when a limit is set; reaching it stops the loop before
            // absolute() is called again.
            if (loadCount > 0) {
                rowsLoaded++;
                if (rowsLoaded == loadCount) {
                    break;
                }
            }
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // An empty result also leaves loadQueryCount at the value from the previous load, since it
        // is assigned only after this check.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        // calculate the query count
        rSet.last();
        // last() moves to the final row, so getRow gives the total size of the result, independent
        // of loadStartIndex and loadCount.
        loadQueryCount = rSet.getRow();
        // The start index goes back to 1 here on success, and above before the exception is
        // thrown; loadCount is never reset here.
        loadStartIndex = 1;

        return list;
    }

    // ===========================
    // Ordering by methods
    // ===========================

    public String getOrderBy() {
        return this.orderBy;
    }

    /**
     * Appends the String to the orderBy object in an intelligent manner
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        // Each call adds one more sort key to the end, so keys sort in call order and calling the
        // same setter twice repeats the column; resetOrderBy clears them. Example:
        // setOrderByPublishTs(2) then setOrderByReleaseNoTx() gives " order by PUBLISH_TS DESC,
        // upper(RELEASE_NO_TX)".
        if (orderBy.length() > 0) {
            orderBy = orderBy + ", ";
        } else {
            orderBy = " order by ";
        }
        // order string columns case-insensitively
        boolean bString = strType.equals("String");
        if (bString == true) {
            orderBy = orderBy + "upper(";
        }
        orderBy = orderBy + orderByAppend;
        if (bString == true) {
            orderBy = orderBy + ")";
        }
        // Only the value 2 adds DESC; 1, as passed by every no-argument setter, or any other value
        // leaves the database's default ascending order.
        if (0x00000002 == direction) {
            orderBy = orderBy + " DESC";
        }
    }

    /**
     * orderBy is not cleared by a load, so it stays in force for every later load on this instance
     * until this is called.
     */
    public void resetOrderBy() {
        this.orderBy = "";
    }

    // column functions
    public void setOrderByEzBuyerId() {
        // Each column has a no-argument setter that sorts ascending and an overload that takes the
        // direction flag; the type string decides whether appendToOrderBy wraps the column in
        // upper().
        appendToOrderBy("EZ_BUYER_ID", "Long", 0x00000001);
    }

    public void setOrderByEzBuyerId(int direction) {
        appendToOrderBy("EZ_BUYER_ID", "Long", direction);
    }

    public void setOrderByRlDemandId() {
        appendToOrderBy("RL_DEMAND_ID", "Long", 0x00000001);
    }

    public void setOrderByRlDemandId(int direction) {
        appendToOrderBy("RL_DEMAND_ID", "Long", direction);
    }

    public void setOrderByEzFacilityId() {
        appendToOrderBy("EZ_FACILITY_ID", "Long", 0x00000001);
    }

    public void setOrderByEzFacilityId(int direction) {
        appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
    }

    public void setOrderByEzShipToId() {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", 0x00000001);
    }

    public void setOrderByEzShipToId(int direction) {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
    }

    public void setOrderByEzShipFromId() {
        appendToOrderBy("EZ_SHIP_FROM_ID", "Long", 0x00000001);
    }

    public void setOrderByEzShipFromId(int direction) {
        appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
    }

    public void setOrderByPtBuyerPartMstrId() {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", 0x00000001);
    }

    public void setOrderByPtBuyerPartMstrId(int direction) {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
    }

    public void setOrderByEzSupplierId() {
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", 0x00000001);
    }

    public void setOrderByEzSupplierId(int direction) {
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
    }

    public void setOrderByEzBuyerSupplierId() {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", 0x00000001);
    }

    public void setOrderByEzBuyerSupplierId(int direction) {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
    }

    public void setOrderByRegistrationCompleteYn() {
        appendToOrderBy("REGISTRATION_COMPLETE_YN", "Boolean", 0x00000001);
    }

    public void setOrderByRegistrationCompleteYn(int direction) {
        appendToOrderBy("REGISTRATION_COMPLETE_YN", "Boolean", direction);
    }

    public void setOrderByRlScheduleId() {
        appendToOrderBy("RL_SCHEDULE_ID", "Long", 0x00000001);
    }

    public void setOrderByRlScheduleId(int direction) {
        appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);
    }

    public void setOrderByPublishTs() {
        appendToOrderBy("PUBLISH_TS", "EzDate", 0x00000001);
    }

    public void setOrderByPublishTs(int direction) {
        appendToOrderBy("PUBLISH_TS", "EzDate", direction);
    }

    public void setOrderByTestYn() {
        appendToOrderBy("TEST_YN", "Boolean", 0x00000001);
    }

    public void setOrderByTestYn(int direction) {
        appendToOrderBy("TEST_YN", "Boolean", direction);
    }

    public void setOrderByReleaseNoTx() {
        // RELEASE_NO_TX is the only column passed as "String", so it is the only one sorted
        // without regard to case.
        appendToOrderBy("RELEASE_NO_TX", "String", 0x00000001);
    }

    public void setOrderByReleaseNoTx(int direction) {
        appendToOrderBy("RELEASE_NO_TX", "String", direction);
    }

    // ===========================
    // Row Limit Methods
    // ===========================
    public int getLoadStartIndex() {
        return loadStartIndex;
    }

    /**
     * Set before a load; loadCollection changes this value as it reads rows and sets it back to 1
     * after a load.
     */
    public void setLoadStartIndex(int startIndex) {
        loadStartIndex = startIndex;
    }

    public int getLoadCount() {
        return loadCount;
    }

    /**
     * The limit stays in force for later loads until changed or cleared by resetLoadVariables.
     */
    public void setLoadCount(int count) {
        loadCount = count;
    }

    /**
     * Holds the total from the most recent load that returned rows; see loadCollection.
     */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }

    /**
     * Clears the paging state only; the sort order needs resetOrderBy.
     */
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    // ===========================
    // Filter Methods
    // ===========================
    protected long[] buildWhereClauseWithoutBindVariables(EmcPublishedReqViewFilterBean filter, StringBuffer sql) {
        // Each column gets two prepWhere calls, one for the single filter value and one for its
        // parameter list, and both share the column's operator. prepWhere receives the buffer
        // being built as well as returning the text appended to it. The column order here must
        // match bindWhereVariables.
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
        sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
        sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql,
                filter.getOpPtBuyerPartMstrId()));
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql,
                filter.getOpPtBuyerPartMstrId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql,
                filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql,
                filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("REGISTRATION_COMPLETE_YN", filter.getRegistrationCompleteYn(), sql,
                filter.getOpRegistrationCompleteYn()));
        sql.append(utility.prepWhere("REGISTRATION_COMPLETE_YN", filter.getRegistrationCompleteYnParams(), sql,
                filter.getOpRegistrationCompleteYn()));
        sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleId(), sql, filter.getOpRlScheduleId()));
        sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleIdParams(), sql, filter.getOpRlScheduleId()));
        sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTs(), sql, filter.getOpPublishTs()));
        sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTsParams(), sql, filter.getOpPublishTs()));
        sql.append(utility.prepWhere("TEST_YN", filter.getTestYn(), sql, filter.getOpTestYn()));
        sql.append(utility.prepWhere("TEST_YN", filter.getTestYnParams(), sql, filter.getOpTestYn()));
        // RELEASE_NO_TX is compared through upper(), as it is for ordering.
        sql.append(utility.prepWhere("upper(RELEASE_NO_TX)", filter.getReleaseNoTx(), sql, filter.getOpReleaseNoTx()));
        sql.append(
                utility.prepWhere("upper(RELEASE_NO_TX)", filter.getReleaseNoTxParams(), sql, filter.getOpReleaseNoTx()));

        // this view uses no security arguments
        return null;
    }

    /**
     * JDBC parameter indexes start at 1. Each prepAndString call is given the statement, the
     * current index and retString, and its return value moves iParam past that column's
     * placeholders. Example: if the buyer id filter takes two placeholders, the call gets index 1,
     * returns 2, and the demand id call starts at 3.
     */
    protected String bindWhereVariables(EmcPublishedReqViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
        StringBuffer retString = new StringBuffer();
        int iParam = 1;
        iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam,
                retString, "EmcPublishedReqView");
        iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam,
                retString, "EmcPublishedReqView");
        iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam,
                retString, "EmcPublishedReqView");
        iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam,
                retString, "EmcPublishedReqView");
        iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam,
                retString, "EmcPublishedReqView");
        iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql,
                iParam, retString, "EmcPublishedReqView");
        iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam,
                retString, "EmcPublishedReqView");
        iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql,
                iParam, retString, "EmcPublishedReqView");
        iParam += utility.prepAndString(filter.getRegistrationCompleteYn(), filter.getRegistrationCompleteYnParams(),
                stmt, sql, iParam, retString, "EmcPublishedReqView");
        iParam += utility.prepAndString(filter.getRlScheduleId(), filter.getRlScheduleIdParams(), stmt, sql, iParam,
                retString, "EmcPublishedReqView");
        iParam += utility.prepAndString(filter.getPublishTs(), filter.getPublishTsParams(), stmt, sql, iParam, retString,
                "EmcPublishedReqView");
        iParam += utility.prepAndString(filter.getTestYn(), filter.getTestYnParams(), stmt, sql, iParam, retString,
                "EmcPublishedReqView");
        iParam += utility.prepAndString(filter.getReleaseNoTx(), filter.getReleaseNoTxParams(), stmt, sql, iParam,
                retString, "EmcPublishedReqView");
        // Returns only the bound-value text for the debug log; the statement itself has been
        // filled in place.
        return retString.toString();
    }

    // Locking clause appended to the select; none by default.
    public String getLockStrategy() {
        // selectFrom appends this after the subquery alias; a single space adds no clause.
        return " ";
    }
}
