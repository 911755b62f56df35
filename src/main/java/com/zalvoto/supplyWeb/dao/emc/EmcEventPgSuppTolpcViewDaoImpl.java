/*
 * Reads rows of the table named by tableName into EmcEventPgSuppTolpcViewBean objects, either with
 * only a per-user security restriction or through a filter bean, and counts the rows a filter
 * matches. Subclasses supply the SELECT and SELECT COUNT heads. This class appends where
 * conditions built by DaoUtility and an order-by clause built up from setter calls, then binds
 * parameters in the same order the conditions were written and runs the statement on a connection
 * the caller supplies. loadCollection walks the scrollable result from a one-based start index up
 * to an optional row cap, records the total row count and fires a loaded event for each bean.
 * Sort, start index and cap are instance state, set before a load and read during it, and
 * setUtility must be called before any load.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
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
import java.util.ArrayList;
import java.util.Collection;

/**
 * Abstract base class: subclasses supply only selectFrom and selectCount, while where building,
 * binding, paging and sorting all live here. The column order read in loadCollection fixes the
 * column list that selectFrom has to produce.
 */
public abstract class EmcEventPgSuppTolpcViewDaoImpl implements EmcEventPgSuppTolpcViewDao {

    /**
     * Passed to DaoUtility.appendSecurityWhere, so the security condition is built for this table
     * in both the unfiltered and the filtered path.
     */
    protected static final String tableName = "EMC_EVENT_PG_SUPP_TOLPC_VIEW";

    /**
     * Has no default and must be set through setUtility before load, filterLoad or
     * filterLoadCount, since each of them uses it to build conditions, read columns and close
     * statements.
     */
    protected DaoUtility utility;

    /**
     * Either empty or a complete clause beginning with " order by ". load and filterLoad append it
     * verbatim after the where conditions, filterLoadCount ignores it, and it persists across
     * calls until resetOrderBy.
     */
    protected String orderBy;

    // The user whose security settings restrict the rows that are loaded
    protected User user;

    // Variables for Methods Related to Loading
    /**
     * The one-based start index for the records to be retrieved.
     */

    protected int loadStartIndex;

    // The maximum number of record to load
    // 0 will return all of the records
    protected int loadCount;
    // The number of records returned by the query
    // (without taking into account startIndex and count)
    protected int loadQueryCount;

    // Constructor
    EmcEventPgSuppTolpcViewDaoImpl(User user) {
        // Defaults are no sort, start at the first row, no row cap and no count yet.
        // resetLoadVariables restores the last three, but only resetOrderBy clears the sort.
        orderBy = "";
        this.loadStartIndex = 1;
        this.loadCount = 0;
        this.loadQueryCount = 0;
        this.user = null;
        this.user = user;
    }

    public void setUtility(DaoUtility utility) {
        // Supplies the helper for SQL building, column reads and statement closing that every
        // database method depends on.
        this.utility = utility;
    }

    // ================== database access methods ===================

    public Collection load(Connection con) throws ItemNotFoundException {
        // The subclass head comes first. The security condition is built into a separate buffer so
        // that the WHERE keyword is added only when there are values to bind.
        StringBuffer sql = selectFrom();

        StringBuffer tempSql = new StringBuffer();
        // tempSql receives the condition text and the returned array holds the values for its
        // placeholders. This path passes true where the filter path passes false.
        long[] securityArgs = utility.appendSecurityWhere(tempSql, this.user, EmcEventPgSuppTolpcViewDaoImpl.tableName, true);

        // With a null or empty array, no WHERE is written and whatever tempSql holds is dropped,
        // so only the head and any sort are run.
        if (securityArgs != null && securityArgs.length != 0) {
            sql.append("WHERE ");
            sql.append(tempSql.toString());
        }

        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        // Logged once here without values, and again after binding with the values appended.
        Debug.println(Debug.SQL, sql.toString());

        PreparedStatement prepStmt = null;
        ResultSet rSet = null;
        try {
            // A scroll-insensitive result is needed because loadCollection jumps to rows with
            // absolute() and calls last() to count them, which a forward-only result would not
            // allow.
            prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            if (securityArgs != null) {
                for (int i = 0; i < securityArgs.length; i++) {
                    // JDBC placeholders are one-based and the security values are the only
                    // parameters here, so value i binds to position i+1. For example, two values
                    // bind at 1 and 2 and the log gains "; 1=...; 2=...".
                    prepStmt.setLong(i + 1, securityArgs[i]);
                    // This is written into sql only after the statement has been prepared, so it
                    // changes the log text and not the query.
                    sql.append("; " + (i + 1) + "=");
                    sql.append(String.valueOf(securityArgs[i]));
                }
            }
            Debug.println(Debug.SQL, sql.toString());
            rSet = prepStmt.executeQuery();
            // Passing the connection lets each fired loaded event see it, unlike the one-argument
            // loadCollection.
            Collection list = loadCollection(rSet, con);
            return list;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            // An SQLException from preparing, binding, executing or reading rows is logged with
            // the statement and rethrown as SupplyWebSystemError code 1000. ItemNotFoundException
            // from loadCollection passes through unchanged.
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (prepStmt != null) {
                // Runs on every exit path, including a thrown ItemNotFoundException, so the
                // statement is handed back to the utility whether or not rows were found.
                utility.closeStatement(prepStmt);
            }
        }
    }

    /**
     * Used to filter a collection of <code>EmcEventPgSuppTolpcViewBean</code> using
     * a <code>EmcEventPgSuppTolpcViewFilterBean</code>, which defines what records will
     * be retrieved.
     *
     * @param filter
     *            a <code>EmcEventPgSuppTolpcViewFilterBean<code> value
     * @return a <code>Collection</code> of
     *         <code>EmcEventPgSuppTolpcViewBeans<code> loaded from the table.
     * @exception ItemNotFoundException
     *                if no rows are found
     */
    public Collection filterLoad(EmcEventPgSuppTolpcViewFilterBean filter, Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        // The where keyword is written unconditionally here. All conditions, including the
        // security one, come from buildWhereClauseWithoutBindVariables.
        sql.append(" where ");

        long[] securityArgs = null;
        // The returned security values must be bound after all of the filter's own values, which
        // bindWhereVariables does.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        // The sort applies to the filtered load but is not added to filterLoadCount.
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        PreparedStatement stmt = null;
        try {
            try {
                // Preparing has its own catch so that the error log shows the plain SQL. Failures
                // after binding log strDebug instead, which carries the bound values.
                stmt =
                    con.prepareStatement(
                        sql.toString(),
                        ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // bindWhereVariables binds every placeholder on stmt and returns "; n=value" text,
            // which is appended only to the log copy and never to sql.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                // Paging and the row cap apply here through loadCollection, which throws
                // ItemNotFoundException when nothing falls in the requested range.
                Collection list = loadCollection(rSet, con);
                return list;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                // Closes the statement whether the call returned, hit ItemNotFoundException or
                // raised SupplyWebSystemError.
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Retrieves the total number of records present in the table that meet
     * the filter criteria when the filter parameters are applied.
     *
     * @param filter
     *            a <code>EmcEventPgSuppTolpcViewFilterBean<code> value
     */
    public long filterLoadCount(EmcEventPgSuppTolpcViewFilterBean filter, Connection con) throws ItemNotFoundException {
        // The where part is built and bound by the same two methods as filterLoad, on the count
        // head. No sort is added, and the start index and cap play no part.
        StringBuffer sql = selectCount();
        sql.append(" where ");

        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        try {
            try {
                stmt =
                    con.prepareStatement(
                        sql.toString(),
                        ResultSet.TYPE_SCROLL_INSENSITIVE,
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
                // Keeps the first column of the last row read, so several rows leave the last
                // value. With no rows it returns 0 instead of throwing ItemNotFoundException.
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }
                return count;
            } catch (SQLException e) {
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
     * Each call should return a new buffer, because load and filterLoad append their where and
     * order-by text directly to what it returns. Its columns must come in the 22-position order
     * read by loadCollection.
     */
    protected abstract StringBuffer selectFrom();

    /**
     * The first column of the result is read as the count by filterLoadCount, and where text is
     * appended to the returned buffer just as with selectFrom.
     */
    protected abstract StringBuffer selectCount();

    /**
     * Convenience overload with no connection, so each bean's loaded event receives null for it.
     */
    protected Collection loadCollection(ResultSet rSet)
            throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }

    protected Collection loadCollection(ResultSet rSet, Connection con)
            throws ItemNotFoundException, SQLException {

        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // absolute(n) returns true while row n exists, and the post-increment moves one row per
        // pass. Example: start 11 and count 10 over 35 rows reads rows 11 to 20, then breaks. With
        // count 0 it reads rows 11 to 35 and stops when absolute(36) returns false.
        while (rSet.absolute(this.loadStartIndex++)) {
            // Columns are read by position from 1 to 22. Reordering selectFrom's columns needs the
            // same change here and in the bean constructor's argument order.
            int i = 1;
            Long EvEmcTransTypeId = utility.getLong(i++, rSet);
            Long EzBuyerId = utility.getLong(i++, rSet);
            Long EzFacilityId = utility.getLong(i++, rSet);
            Long EzShipToId = utility.getLong(i++, rSet);
            Long EzSupplierId = utility.getLong(i++, rSet);
            Long EzShipFromId = utility.getLong(i++, rSet);
            Long EzBuyerSupplierId = utility.getLong(i++, rSet);
            Long FacilityRecordStatusId = utility.getLong(i++, rSet);
            Long BuySuppRecStatId = utility.getLong(i++, rSet);
            Long EzUserContactId = utility.getLong(i++, rSet);
            Long TolPgHeaderId = utility.getLong(i++, rSet);
            Long PgdPgHeaderId = utility.getLong(i++, rSet);
            String BuyerNm = utility.getString(i++, rSet);
            String SupplierNm = utility.getString(i++, rSet);
            String ShipFromNm = utility.getString(i++, rSet);
            String ShipToNm = utility.getString(i++, rSet);
            String FacilityNm = utility.getString(i++, rSet);
            String BuyerSupplierNm = utility.getString(i++, rSet);
            Boolean VanUser = utility.getBoolean(i++, rSet);
            String ShipToTimeZoneSn = utility.getString(i++, rSet);
            String ShipFromTimeZoneSn = utility.getString(i++, rSet);
            String ParametersTx = utility.getString(i++, rSet);

            // Arguments follow the read order above, so each value lands in the matching bean
            // property.
            EmcEventPgSuppTolpcViewBean bean = new EmcEventPgSuppTolpcViewBean(
                    EvEmcTransTypeId,
                    EzBuyerId,
                    EzFacilityId,
                    EzShipToId,
                    EzSupplierId,
                    EzShipFromId,
                    EzBuyerSupplierId,
                    FacilityRecordStatusId,
                    BuySuppRecStatId,
                    EzUserContactId,
                    TolPgHeaderId,
                    PgdPgHeaderId,
                    BuyerNm,
                    SupplierNm,
                    ShipFromNm,
                    ShipToNm,
                    FacilityNm,
                    BuyerSupplierNm,
                    VanUser,
                    ShipToTimeZoneSn,
                    ShipFromTimeZoneSn,
                    ParametersTx);

            // Fire the loaded event for the bean
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            // The bean is added after its loaded event fires, so listeners see it before the
            // caller does.
            list.add(bean);
            // A count of 0 or less never enters this check, so no cap applies and the loop runs
            // until absolute() fails.
            if (this.loadCount > 0) {
                rowsLoaded++;
                if (rowsLoaded == this.loadCount) {
                    break;
                }
            }
        }

        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // An empty list means the start index lies beyond the last row or the query returned
        // nothing. The start index is reset before the throw of code 121, so the next call begins
        // at row 1.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        // last() moves to the final row and getRow gives its number, which is the full result size
        // whatever the start and cap. Example: 35 rows, start 11, count 10 gives a list of 10 and
        // loadQueryCount 35.
        rSet.last();
        this.loadQueryCount = rSet.getRow();
        // The start index is reset here on success, and above before ItemNotFoundException is
        // thrown, so the next call does not keep the incremented value.
        loadStartIndex = 1;
        return list;
    }

    // ====================== orderBy ===========================
    public String getOrderBy() {
        // Returns the clause text with its leading " order by ", or an empty string when no sort
        // has been set.
        return orderBy;
    }

    /**
     * The first key opens the clause and later keys are joined with commas. Keys accumulate in
     * call order and are never deduplicated, so calling the same setter twice lists that column
     * twice.
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        if (orderBy.length() > 0) {
            orderBy = orderBy + ", ";
        } else {
            orderBy = " order by ";
        }

        // Only the exact type "String" is matched, so columns tagged "Long" or "Boolean" are
        // sorted on their raw values.
        boolean bString = strType.equals("String");

        if (bString) {
            // String columns are sorted on upper(column). Example: setOrderByBuyerNm() then
            // setOrderByEzBuyerId(LoadOrder.DESC) give " order by upper(BUYER_NM), EZ_BUYER_ID
            // DESC".
            orderBy = orderBy + "upper(";
        }

        orderBy = orderBy + orderByAppend;

        if (bString) {
            orderBy = orderBy + ")";
        }

        // a direction of 2 sorts descending
        if (LoadOrder.DESC == direction) {
            // Any direction other than LoadOrder.DESC adds no keyword, so that key sorts ascending
            // by SQL default.
            orderBy = orderBy + " DESC";
        }
    }

    /**
     * Needed before building a new sort on a reused DAO, because the setters only append.
     */
    public void resetOrderBy() { orderBy = ""; }
    /**
     * Each no-argument setter sorts ascending, and each int overload passes its direction straight
     * to appendToOrderBy.
     */
    public void setOrderByEvEmcTransTypeId()  { appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", LoadOrder.ASC); }
    public void setOrderByEvEmcTransTypeId(int direction)  { appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", direction); }
    public void setOrderByEzBuyerId()  { appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC); }
    public void setOrderByEzBuyerId(int direction)  { appendToOrderBy("EZ_BUYER_ID", "Long", direction); }
    public void setOrderByEzFacilityId()  { appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC); }
    public void setOrderByEzFacilityId(int direction)  { appendToOrderBy("EZ_FACILITY_ID", "Long", direction); }
    public void setOrderByEzShipToId()  { appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC); }
    public void setOrderByEzShipToId(int direction)  { appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction); }
    public void setOrderByEzSupplierId()  { appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC); }
    public void setOrderByEzSupplierId(int direction)  { appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction); }
    public void setOrderByEzShipFromId()  { appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC); }
    public void setOrderByEzShipFromId(int direction)  { appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction); }
    public void setOrderByEzBuyerSupplierId()  { appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC); }
    public void setOrderByEzBuyerSupplierId(int direction)  { appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction); }
    public void setOrderByFacilityRecordStatusId()  { appendToOrderBy("FACILITY_RECORD_STATUS_ID", "Long", LoadOrder.ASC); }
    public void setOrderByFacilityRecordStatusId(int direction)  { appendToOrderBy("FACILITY_RECORD_STATUS_ID", "Long", direction); }
    public void setOrderByBuySuppRecStatId()  { appendToOrderBy("BUY_SUPP_REC_STAT_ID", "Long", LoadOrder.ASC); }
    public void setOrderByBuySuppRecStatId(int direction)  { appendToOrderBy("BUY_SUPP_REC_STAT_ID", "Long", direction); }
    public void setOrderByEzUserContactId()  { appendToOrderBy("EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC); }
    public void setOrderByEzUserContactId(int direction)  { appendToOrderBy("EZ_USER_CONTACT_ID", "Long", direction); }
    public void setOrderByTolPgHeaderId()  { appendToOrderBy("TOL_PG_HEADER_ID", "Long", LoadOrder.ASC); }
    public void setOrderByTolPgHeaderId(int direction)  { appendToOrderBy("TOL_PG_HEADER_ID", "Long", direction); }
    public void setOrderByPgdPgHeaderId()  { appendToOrderBy("PGD_PG_HEADER_ID", "Long", LoadOrder.ASC); }
    public void setOrderByPgdPgHeaderId(int direction)  { appendToOrderBy("PGD_PG_HEADER_ID", "Long", direction); }
    /**
     * Name columns are tagged "String", so they sort on upper() of the column.
     */
    public void setOrderByBuyerNm()  { appendToOrderBy("BUYER_NM", "String", LoadOrder.ASC); }
    public void setOrderByBuyerNm(int direction)  { appendToOrderBy("BUYER_NM", "String", direction); }
    public void setOrderBySupplierNm()  { appendToOrderBy("SUPPLIER_NM", "String", LoadOrder.ASC); }
    public void setOrderBySupplierNm(int direction)  { appendToOrderBy("SUPPLIER_NM", "String", direction); }
    public void setOrderByShipFromNm()  { appendToOrderBy("SHIP_FROM_NM", "String", LoadOrder.ASC); }
    public void setOrderByShipFromNm(int direction)  { appendToOrderBy("SHIP_FROM_NM", "String", direction); }
    public void setOrderByShipToNm()  { appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC); }
    public void setOrderByShipToNm(int direction)  { appendToOrderBy("SHIP_TO_NM", "String", direction); }
    public void setOrderByFacilityNm()  { appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC); }
    public void setOrderByFacilityNm(int direction)  { appendToOrderBy("FACILITY_NM", "String", direction); }
    public void setOrderByBuyerSupplierNm()  { appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC); }
    public void setOrderByBuyerSupplierNm(int direction)  { appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction); }
    /**
     * VAN_USER is tagged "Boolean", so like the id columns it is sorted without upper().
     */
    public void setOrderByVanUser()  { appendToOrderBy("VAN_USER", "Boolean", LoadOrder.ASC); }
    public void setOrderByVanUser(int direction)  { appendToOrderBy("VAN_USER", "Boolean", direction); }
    public void setOrderByShipToTimeZoneSn()  { appendToOrderBy("SHIP_TO_TIME_ZONE_SN", "String", LoadOrder.ASC); }
    public void setOrderByShipToTimeZoneSn(int direction)  { appendToOrderBy("SHIP_TO_TIME_ZONE_SN", "String", direction); }
    public void setOrderByShipFromTimeZoneSn()  { appendToOrderBy("SHIP_FROM_TIME_ZONE_SN", "String", LoadOrder.ASC); }
    public void setOrderByShipFromTimeZoneSn(int direction)  { appendToOrderBy("SHIP_FROM_TIME_ZONE_SN", "String", direction); }
    public void setOrderByParametersTx()  { appendToOrderBy("PARAMETERS_TX", "String", LoadOrder.ASC); }
    public void setOrderByParametersTx(int direction)  { appendToOrderBy("PARAMETERS_TX", "String", direction); }
    // ====================== End orderBy ========================

    // =========== Methods related to Loading Records==============

    /**
     * Returns the first index of the query result that will be returned when
     * the loadXXX() methods are invoked.
     *
     * @return an <code>int</code> value
     */
    public int getLoadStartIndex() {
        // Outside a load this is 1 unless it was set, because loadCollection resets it at the end
        // of every load, whether or not rows were found.
        return loadStartIndex;
    }

    /**
     * Sets the first index of the query result that will be returned when
     * the loadXXX() methods are invoked.
     *
     *
     * @param startIndex the one-based start index
     */
    public void setLoadStartIndex(int startIndex) {
        // It must be set again before each paged load, since every load resets it to 1. Under
        // JDBC, absolute(0) returns false, so a start of 0 yields ItemNotFoundException.
        this.loadStartIndex = startIndex;
    }

    /**
     * Gets the maximum number of records to load when the loadXXX methods are
     * invoked.
     * A value of 0 means that there is no limit to the number
     * of records that will be returned.
     *
     * @return an <code>int</code> value
     */
    public int getLoadCount() {
        // Unlike the start index, this is not reset by a load, so a cap stays in force for later
        // loads until it is changed or resetLoadVariables runs.
        return loadCount;
    }

    /**
     * Sets the maximum number of records to load when the loadXXX methods are
     * invoked.
     * A value of 0 means that there is no limit to the number
     * of records that will be returned.
     *
     * @param count the maximum number of records
     */
    public void setLoadCount(int count) {
        // Any value of 0 or less disables the cap in loadCollection. Example: 5 over a 3-row
        // result returns all 3 rows.
        this.loadCount = count;
    }

    /**
     * Gets the number of records returned by the last query, without taking
     * the start index and load count into account.
     *
     * @return an <code>int</code> value
     */
    public int getLoadQueryCount() {
        // Updated only when loadCollection finds rows. filterLoadCount leaves it alone, and after
        // ItemNotFoundException it keeps its earlier value.
        return loadQueryCount;
    }

    /**
     * Resets the start index, the load count and the query count to their
     * initial values.
     */
    public void resetLoadVariables() {
        // Leaves orderBy as it is; resetOrderBy clears the sort separately.
        this.loadStartIndex = 1;
        this.loadCount = 0;
        this.loadQueryCount = 0;
    }

    // =========== End Methods related to Loading Records===========

    /**
     * Appends the filter's where clauses and the security restriction to the
     * statement and returns the security arguments to bind.
     */
    protected long[] buildWhereClauseWithoutBindVariables(EmcEventPgSuppTolpcViewFilterBean filter, StringBuffer sql)
    {
        // Each column is offered twice, once as a single value and once as its Params list, both
        // with the same operator getter. The order of these calls fixes the placeholder order,
        // which bindWhereVariables must follow exactly, so a new column has to be added at the
        // same position in both methods.
        sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeId(), sql, filter.getOpEvEmcTransTypeId()));
        sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeIdParams(), sql, filter.getOpEvEmcTransTypeId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
        sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("FACILITY_RECORD_STATUS_ID", filter.getFacilityRecordStatusId(), sql, filter.getOpFacilityRecordStatusId()));
        sql.append(utility.prepWhere("FACILITY_RECORD_STATUS_ID", filter.getFacilityRecordStatusIdParams(), sql, filter.getOpFacilityRecordStatusId()));
        sql.append(utility.prepWhere("BUY_SUPP_REC_STAT_ID", filter.getBuySuppRecStatId(), sql, filter.getOpBuySuppRecStatId()));
        sql.append(utility.prepWhere("BUY_SUPP_REC_STAT_ID", filter.getBuySuppRecStatIdParams(), sql, filter.getOpBuySuppRecStatId()));
        sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactId(), sql, filter.getOpEzUserContactId()));
        sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId()));
        sql.append(utility.prepWhere("TOL_PG_HEADER_ID", filter.getTolPgHeaderId(), sql, filter.getOpTolPgHeaderId()));
        sql.append(utility.prepWhere("TOL_PG_HEADER_ID", filter.getTolPgHeaderIdParams(), sql, filter.getOpTolPgHeaderId()));
        sql.append(utility.prepWhere("PGD_PG_HEADER_ID", filter.getPgdPgHeaderId(), sql, filter.getOpPgdPgHeaderId()));
        sql.append(utility.prepWhere("PGD_PG_HEADER_ID", filter.getPgdPgHeaderIdParams(), sql, filter.getOpPgdPgHeaderId()));
        // Name and text columns are compared as upper(column), the same wrapping the String sort
        // setters use.
        sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNm(), sql, filter.getOpBuyerNm()));
        sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNmParams(), sql, filter.getOpBuyerNm()));
        sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNm(), sql, filter.getOpSupplierNm()));
        sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNmParams(), sql, filter.getOpSupplierNm()));
        sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNm(), sql, filter.getOpShipFromNm()));
        sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNmParams(), sql, filter.getOpShipFromNm()));
        sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
        sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
        sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
        sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
        sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
        sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));
        sql.append(utility.prepWhere("VAN_USER", filter.getVanUser(), sql, filter.getOpVanUser()));
        sql.append(utility.prepWhere("VAN_USER", filter.getVanUserParams(), sql, filter.getOpVanUser()));
        sql.append(utility.prepWhere("upper(SHIP_TO_TIME_ZONE_SN)", filter.getShipToTimeZoneSn(), sql, filter.getOpShipToTimeZoneSn()));
        sql.append(utility.prepWhere("upper(SHIP_TO_TIME_ZONE_SN)", filter.getShipToTimeZoneSnParams(), sql, filter.getOpShipToTimeZoneSn()));
        sql.append(utility.prepWhere("upper(SHIP_FROM_TIME_ZONE_SN)", filter.getShipFromTimeZoneSn(), sql, filter.getOpShipFromTimeZoneSn()));
        sql.append(utility.prepWhere("upper(SHIP_FROM_TIME_ZONE_SN)", filter.getShipFromTimeZoneSnParams(), sql, filter.getOpShipFromTimeZoneSn()));
        sql.append(utility.prepWhere("upper(PARAMETERS_TX)", filter.getParametersTx(), sql, filter.getOpParametersTx()));
        sql.append(utility.prepWhere("upper(PARAMETERS_TX)", filter.getParametersTxParams(), sql, filter.getOpParametersTx()));

        // The security condition is appended last, so its placeholders follow every filter
        // placeholder, matching where bindWhereVariables binds its values.
        long[] securityArgs = utility.appendSecurityWhere(sql, this.user, EmcEventPgSuppTolpcViewDaoImpl.tableName, false);
        return securityArgs;
    }

    protected String bindWhereVariables(
            EmcEventPgSuppTolpcViewFilterBean filter,
            PreparedStatement stmt,
            StringBuffer sql,
            long[] securityArgs
    )
    {
        // Collects "; n=value" pairs only for the debug log that filterLoad and filterLoadCount
        // write.
        StringBuffer retString = new StringBuffer();

        // iParam is the next placeholder number, and each prepAndString call adds how many values
        // it bound. Example: if the first call binds 1 and the second binds 2, iParam goes from 1
        // to 2 to 4.
        int iParam = 1;
        // One call per column covers both its single value and its Params list, in the same column
        // order as buildWhereClauseWithoutBindVariables.
        iParam += utility.prepAndString(filter.getEvEmcTransTypeId(), filter.getEvEmcTransTypeIdParams(), stmt, sql, iParam, retString, "EmcEventPgSuppTolpcView");
        iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EmcEventPgSuppTolpcView");
        iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "EmcEventPgSuppTolpcView");
        iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "EmcEventPgSuppTolpcView");
        iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "EmcEventPgSuppTolpcView");
        iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "EmcEventPgSuppTolpcView");
        iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "EmcEventPgSuppTolpcView");
        iParam += utility.prepAndString(filter.getFacilityRecordStatusId(), filter.getFacilityRecordStatusIdParams(), stmt, sql, iParam, retString, "EmcEventPgSuppTolpcView");
        iParam += utility.prepAndString(filter.getBuySuppRecStatId(), filter.getBuySuppRecStatIdParams(), stmt, sql, iParam, retString, "EmcEventPgSuppTolpcView");
        iParam += utility.prepAndString(filter.getEzUserContactId(), filter.getEzUserContactIdParams(), stmt, sql, iParam, retString, "EmcEventPgSuppTolpcView");
        iParam += utility.prepAndString(filter.getTolPgHeaderId(), filter.getTolPgHeaderIdParams(), stmt, sql, iParam, retString, "EmcEventPgSuppTolpcView");
        iParam += utility.prepAndString(filter.getPgdPgHeaderId(), filter.getPgdPgHeaderIdParams(), stmt, sql, iParam, retString, "EmcEventPgSuppTolpcView");
        iParam += utility.prepAndString(filter.getBuyerNm(), filter.getBuyerNmParams(), stmt, sql, iParam, retString, "EmcEventPgSuppTolpcView");
        iParam += utility.prepAndString(filter.getSupplierNm(), filter.getSupplierNmParams(), stmt, sql, iParam, retString, "EmcEventPgSuppTolpcView");
        iParam += utility.prepAndString(filter.getShipFromNm(), filter.getShipFromNmParams(), stmt, sql, iParam, retString, "EmcEventPgSuppTolpcView");
        iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "EmcEventPgSuppTolpcView");
        iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "EmcEventPgSuppTolpcView");
        iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "EmcEventPgSuppTolpcView");
        iParam += utility.prepAndString(filter.getVanUser(), filter.getVanUserParams(), stmt, sql, iParam, retString, "EmcEventPgSuppTolpcView");
        iParam += utility.prepAndString(filter.getShipToTimeZoneSn(), filter.getShipToTimeZoneSnParams(), stmt, sql, iParam, retString, "EmcEventPgSuppTolpcView");
        iParam += utility.prepAndString(filter.getShipFromTimeZoneSn(), filter.getShipFromTimeZoneSnParams(), stmt, sql, iParam, retString, "EmcEventPgSuppTolpcView");
        iParam += utility.prepAndString(filter.getParametersTx(), filter.getParametersTxParams(), stmt, sql, iParam, retString, "EmcEventPgSuppTolpcView");
        // Security values take the positions right after the filter values. Example: with iParam
        // at 4 and two values, they bind at 4 and 5.
        if (securityArgs != null) {
            for (int i = 0; i < securityArgs.length; i++) {
                try {
                    stmt.setLong(iParam+i, securityArgs[i]);
                    retString.append("; " + (iParam +i) + "=");
                    retString.append(String.valueOf(securityArgs[i]));
                }
                catch (SQLException se) {
                    // A failure to bind a security value closes the statement and is raised as
                    // SupplyWebSystemError code 1000, so the query is never executed.
                    utility.closeStatement(stmt);
                    Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
                    throw new SupplyWebSystemError(1000, se);
                }
            }
        }

        // The returned text is only for logging; the statement already holds every binding.
        return retString.toString();
    }

    /**
     * Returns the lock strategy string, which is blank for this view.
     *
     * @return a <code>String</code>.
     */
    public String getLockStrategy() { return " "; }
}
