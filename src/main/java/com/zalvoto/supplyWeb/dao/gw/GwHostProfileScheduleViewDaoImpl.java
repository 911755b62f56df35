/*
 * Reads rows of the GW_HOST_PROFILE_SCHEDULE_VIEW view into GwHostProfileScheduleViewBean objects,
 * either all rows or only those matching a filter bean, and can also count the filtered rows. A
 * subclass supplies the select and count statements. This class appends a where clause built from
 * the filter and an order-by clause built up by the setOrderBy methods, then binds the filter
 * values in the same column order before running the query. Both row-returning paths go through
 * loadCollection, which pages over a scrollable result set using loadStartIndex and loadCount,
 * fires a loaded event for each bean and records the total row count in loadQueryCount. These
 * fields are instance state shared across calls, so utility must be set before any query and
 * paging and ordering must be set before each load; the start index returns to 1 after a load,
 * while the order-by text persists until resetOrderBy.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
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

/**
 * Internal DaoImpl class for reading host profile schedules.
 *
 * Table: GW_HOST_PROFILE_SCHEDULE_VIEW.
 */
public abstract class GwHostProfileScheduleViewDaoImpl implements GwHostProfileScheduleViewDao {

    /**
     * The sql table name associated with this DAO.
     */
    protected static final String tableName = "GW_HOST_PROFILE_SCHEDULE_VIEW";

    /**
     * Shared helper used for reading columns, building where-clause text, binding values and
     * closing statements.
     */
    protected DaoUtility utility;

    /**
     * Accumulated order-by clause text; empty means no ordering, and it keeps its value across
     * loads until resetOrderBy.
     */
    protected String orderBy = "";

    /**
     * 1-based row number at which the next loadCollection starts reading.
     */
    protected int loadStartIndex = 1;

    /**
     * Maximum rows per load; 0 means all remaining rows.
     */
    protected int loadCount = 0;

    /**
     * Total row count of the last successful load's result, set by loadCollection.
     */
    protected int loadQueryCount = 0;

    /**
     * Every query path dereferences utility to read columns, build where text or close statements,
     * so it must be set before any load or count.
     */
    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

    /**
     * Runs the subclass's select with the current ordering and no where clause, then pages through
     * the result with loadCollection.
     */
    public Collection load(Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        // orderBy already begins with a space, so it can be appended straight after the select
        // text.
        if (orderBy.length() > 0)
            sql.append(orderBy);
        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        ResultSet rSet = null;
        try {
            // A scroll-insensitive cursor is needed because loadCollection jumps to rows with
            // absolute() and calls last(); a forward-only cursor would reject those calls with an
            // SQLException.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            // The connection is handed on so loadCollection can pass it to the loaded-event
            // listeners.
            Collection list = loadCollection(rSet, con);
            return list;
        }
        catch (SQLException e1) {
            // An SQL failure is logged with the full statement text and rethrown as
            // SupplyWebSystemError code 1000, which the signature does not declare and so must be
            // unchecked; an ItemNotFoundException from loadCollection passes through untouched.
            Debug.println(Debug.ERROR, "SQLException=" + e1.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e1);
        }
        finally {
            // Closing in finally releases the statement on success, on a wrapped SQL error and
            // when loadCollection throws ItemNotFoundException; stmt stays null if createStatement
            // itself failed.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Works like load but restricted by the filter: the where text is built first, then the
     * ordering is appended, then placeholders are bound before execution.
     */
    public Collection filterLoad(GwHostProfileScheduleViewFilterBean filter, Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        // The where keyword is written before any per-column condition is added.
        sql.append(" where ");
        long[] securityArgs = null;
        // The returned array is passed unchanged to bindWhereVariables.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        if (orderBy.length() > 0)
            sql.append(orderBy);

        PreparedStatement stmt = null;
        Collection collection;
        try {
            try {
                // A failure while preparing is wrapped before any value is bound; the cursor type
                // matches load so that absolute() and last() work during paging.
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e1) {
                Debug.println(Debug.ERROR, "SQLException=" + e1.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e1);
            }
            // strDebug starts as the statement text and then gets the bound values reported by
            // bindWhereVariables, so both the SQL log and any execution error show the values.
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding has to happen here, after prepareStatement and before executeQuery.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                // Paging and the not-found exception behave the same as in load, because both go
                // through loadCollection.
                Collection list = loadCollection(rSet, con);
                collection = list;
            }
            catch (SQLException e1) {
                Debug.println(Debug.ERROR, "SQLException=" + e1.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e1);
            }
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

        // collection is always assigned at this point, because the only other way out of the inner
        // try is a throw.
        return collection;
    }

    /**
     * Counts matching rows with the same filter logic as filterLoad but starts from selectCount;
     * no order-by is added, and the paging fields are neither read nor changed.
     */
    public long filterLoadCount(GwHostProfileScheduleViewFilterBean filter, Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectCount();
        sql.append(" where ");
        long[] securityArgs = null;
        // The where clause and binding are the same as in filterLoad, so the count uses exactly
        // the conditions filterLoad would apply for this filter.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        long result;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e1) {
                Debug.println(Debug.ERROR, "SQLException=" + e1.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e1);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            long count = 0;
            try {
                rSet = stmt.executeQuery();
                // The loop keeps the value from the last row; if no row comes back the result
                // stays 0.
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }
                result = count;
            }
            catch (SQLException e1) {
                Debug.println(Debug.ERROR, "SQLException=" + e1.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e1);
            }
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
        return result;
    }

    /**
     * The subclass supplies the select list and from clause; its columns must come in the 22
     * positions loadCollection reads, from GW_SCHEDULE_ID to DST_YN, and ' where ' or ' order by '
     * is appended directly after it.
     */
    abstract protected StringBuffer selectFrom();

    /**
     * The subclass supplies the count statement; filterLoadCount reads the first column of its
     * result as a long and appends ' where ' directly after it.
     */
    abstract protected StringBuffer selectCount();

    /**
     * Overload for callers that have no connection; the loaded event then receives a null
     * connection.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }

    /**
     * Walks the result from loadStartIndex and stops after loadCount beans or at the end of the
     * result. For example, with 45 rows, loadStartIndex 41 and loadCount 10, rows 41 to 45 are
     * read, absolute(46) fails and 5 beans are returned.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // absolute() returns false once the row number passes the last row, which ends the loop;
        // the post-increment advances the field itself row by row. A start index of 0 positions
        // the cursor before the first row, so nothing is loaded.
        while (rSet.absolute(loadStartIndex++)) {
            // Columns are read by position, with i running from 1 to 22, so every bean field
            // depends on selectFrom listing its columns in exactly this order; inserting a column
            // shifts every later read.
            int i = 1;
            // 1. Load variables:
            Long GwScheduleId = utility.getLong(i++, rSet);
            Long GwHostProfileId = utility.getLong(i++, rSet);
            EzDate NextScheduledTime = utility.getEzDate(i++, rSet);
            Long GwScheduleTimeId = utility.getLong(i++, rSet);
            Long GwDocFmtActionId = utility.getLong(i++, rSet);
            Long GwFileActionId = utility.getLong(i++, rSet);
            Long GwDocFmtId = utility.getLong(i++, rSet);
            Long GwDocumentTypeId = utility.getLong(i++, rSet);
            Long GwFileFmtId = utility.getLong(i++, rSet);
            Long EzTimeZoneId = utility.getLong(i++, rSet);
            String TimeZoneSn = utility.getString(i++, rSet);
            EzDate EffectiveDt = utility.getEzDate(i++, rSet);
            Long DowNo = utility.getLong(i++, rSet);
            Long HourNo = utility.getLong(i++, rSet);
            Long MinNo = utility.getLong(i++, rSet);
            Long UserTypeCd = utility.getLong(i++, rSet);
            Long ActionCdTcd = utility.getLong(i++, rSet);
            Long DocumentTypeNmTcd = utility.getLong(i++, rSet);
            String DocumentTypeSn = utility.getString(i++, rSet);
            String FileFormatCd = utility.getString(i++, rSet);
            Long FileFormatNmTcd = utility.getLong(i++, rSet);
            Boolean DstYn = utility.getBoolean(i++, rSet);

            // 2. Load object, fire Loaded event, and append to results
            // collection:
            GwHostProfileScheduleViewBean bean = new GwHostProfileScheduleViewBean(GwScheduleId, GwHostProfileId, NextScheduledTime,
                                                                                   GwScheduleTimeId, GwDocFmtActionId, GwFileActionId, GwDocFmtId,
                                                                                   GwDocumentTypeId, GwFileFmtId, EzTimeZoneId, TimeZoneSn,
                                                                                   EffectiveDt, DowNo, HourNo, MinNo, UserTypeCd, ActionCdTcd,
                                                                                   DocumentTypeNmTcd, DocumentTypeSn, FileFormatCd, FileFormatNmTcd,
                                                                                   DstYn);
            // Listeners registered with DaoEventRegistrar see each bean before it is added to the
            // list; con is null when the single-argument overload was used.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            list.add(bean);

            // Move to the next record and break out of loop if appropriate:
            if (loadCount <= 0) {
                // A loadCount of zero or less means no limit, so the loop runs until absolute()
                // moves past the last row.
                continue;
            }
            // With loadCount 10, the tenth bean makes rowsLoaded equal 10 and the loop stops
            // without trying absolute() on the next row.
            rowsLoaded++;
            if (rowsLoaded == loadCount)
                break;
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // An empty page is reported as ItemNotFoundException code 121 rather than as an empty
        // collection, both for an empty result and for a start index past the end; loadQueryCount
        // keeps its previous value in that case.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        // Moving to the last row gives the row count of the whole result, not of the page: with 45
        // rows and a page of 41 to 45, loadQueryCount becomes 45 although 5 beans are returned.
        rSet.last();
        loadQueryCount = rSet.getRow();
        // The start index resets after every load, so a page offset must be set again
        // before each paged call. The not-found path above resets it as well.
        loadStartIndex = 1;
        return list;
    }

    /**
     * Returns the accumulated clause, including its leading ' order by ', or an empty string when
     * no ordering has been set.
     */
    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Each call adds one sort key, so keys sort in the order the calls were made. For example,
     * setOrderByTimeZoneSn() followed by setOrderByGwScheduleId(LoadOrder.DESC) yields ' order by
     * upper(TIME_ZONE_SN), GW_SCHEDULE_ID DESC'.
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        if (orderBy.length() > 0)
            orderBy = orderBy + ", ";
        else
            orderBy = " order by ";
        // Only columns typed String are wrapped in upper(), so text sorts without regard to case;
        // Long, EzDate and Boolean columns sort on their raw values.
        boolean bString = strType.equals("String");
        if (bString)
            orderBy = orderBy + "upper(";
        orderBy = orderBy + orderByAppend;
        // Any direction other than LoadOrder.DESC adds nothing, which leaves the SQL default of
        // ascending order.
        if (bString)
            orderBy = orderBy + ")";
        // 2 selects descending order
        if (LoadOrder.DESC == direction)
            orderBy = orderBy + " DESC";
    }

    /**
     * Clears every sort key. Because orderBy otherwise persists across loads, calling the same
     * setter twice without a reset adds the key twice.
     */
    public void resetOrderBy() {
        orderBy = "";
    }

    /**
     * Each column has a pair of setters: the one without arguments appends the column in ascending
     * order, the other passes the caller's direction through, and the type string decides only
     * whether upper() is applied.
     */
    public void setOrderByGwScheduleId() {
        appendToOrderBy("GW_SCHEDULE_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByGwScheduleId(int direction) {
        appendToOrderBy("GW_SCHEDULE_ID", "Long", direction);
    }

    public void setOrderByGwHostProfileId() {
        appendToOrderBy("GW_HOST_PROFILE_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByGwHostProfileId(int direction) {
        appendToOrderBy("GW_HOST_PROFILE_ID", "Long", direction);
    }

    public void setOrderByNextScheduledTime() {
        appendToOrderBy("NEXT_SCHEDULED_TIME", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByNextScheduledTime(int direction) {
        appendToOrderBy("NEXT_SCHEDULED_TIME", "EzDate", direction);
    }

    public void setOrderByGwScheduleTimeId() {
        appendToOrderBy("GW_SCHEDULE_TIME_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByGwScheduleTimeId(int direction) {
        appendToOrderBy("GW_SCHEDULE_TIME_ID", "Long", direction);
    }

    public void setOrderByGwDocFmtActionId() {
        appendToOrderBy("GW_DOC_FMT_ACTION_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByGwDocFmtActionId(int direction) {
        appendToOrderBy("GW_DOC_FMT_ACTION_ID", "Long", direction);
    }

    public void setOrderByGwFileActionId() {
        appendToOrderBy("GW_FILE_ACTION_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByGwFileActionId(int direction) {
        appendToOrderBy("GW_FILE_ACTION_ID", "Long", direction);
    }

    public void setOrderByGwDocFmtId() {
        appendToOrderBy("GW_DOC_FMT_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByGwDocFmtId(int direction) {
        appendToOrderBy("GW_DOC_FMT_ID", "Long", direction);
    }

    public void setOrderByGwDocumentTypeId() {
        appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByGwDocumentTypeId(int direction) {
        appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction);
    }

    public void setOrderByGwFileFmtId() {
        appendToOrderBy("GW_FILE_FMT_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByGwFileFmtId(int direction) {
        appendToOrderBy("GW_FILE_FMT_ID", "Long", direction);
    }

    public void setOrderByEzTimeZoneId() {
        appendToOrderBy("EZ_TIME_ZONE_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzTimeZoneId(int direction) {
        appendToOrderBy("EZ_TIME_ZONE_ID", "Long", direction);
    }

    /**
     * TIME_ZONE_SN is one of the three String columns, so it sorts as upper(TIME_ZONE_SN).
     */
    public void setOrderByTimeZoneSn() {
        appendToOrderBy("TIME_ZONE_SN", "String", LoadOrder.ASC);
    }

    public void setOrderByTimeZoneSn(int direction) {
        appendToOrderBy("TIME_ZONE_SN", "String", direction);
    }

    public void setOrderByEffectiveDt() {
        appendToOrderBy("EFFECTIVE_DT", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByEffectiveDt(int direction) {
        appendToOrderBy("EFFECTIVE_DT", "EzDate", direction);
    }

    public void setOrderByDowNo() {
        appendToOrderBy("DOW_NO", "Long", LoadOrder.ASC);
    }

    public void setOrderByDowNo(int direction) {
        appendToOrderBy("DOW_NO", "Long", direction);
    }

    public void setOrderByHourNo() {
        appendToOrderBy("HOUR_NO", "Long", LoadOrder.ASC);
    }

    public void setOrderByHourNo(int direction) {
        appendToOrderBy("HOUR_NO", "Long", direction);
    }

    public void setOrderByMinNo() {
        appendToOrderBy("MIN_NO", "Long", LoadOrder.ASC);
    }

    public void setOrderByMinNo(int direction) {
        appendToOrderBy("MIN_NO", "Long", direction);
    }

    public void setOrderByUserTypeCd() {
        appendToOrderBy("USER_TYPE_CD", "Long", LoadOrder.ASC);
    }

    public void setOrderByUserTypeCd(int direction) {
        appendToOrderBy("USER_TYPE_CD", "Long", direction);
    }

    public void setOrderByActionCdTcd() {
        appendToOrderBy("ACTION_CD_TCD", "Long", LoadOrder.ASC);
    }

    public void setOrderByActionCdTcd(int direction) {
        appendToOrderBy("ACTION_CD_TCD", "Long", direction);
    }

    public void setOrderByDocumentTypeNmTcd() {
        appendToOrderBy("DOCUMENT_TYPE_NM_TCD", "Long", LoadOrder.ASC);
    }

    public void setOrderByDocumentTypeNmTcd(int direction) {
        appendToOrderBy("DOCUMENT_TYPE_NM_TCD", "Long", direction);
    }

    public void setOrderByDocumentTypeSn() {
        appendToOrderBy("DOCUMENT_TYPE_SN", "String", LoadOrder.ASC);
    }

    public void setOrderByDocumentTypeSn(int direction) {
        appendToOrderBy("DOCUMENT_TYPE_SN", "String", direction);
    }

    public void setOrderByFileFormatCd() {
        appendToOrderBy("FILE_FORMAT_CD", "String", LoadOrder.ASC);
    }

    public void setOrderByFileFormatCd(int direction) {
        appendToOrderBy("FILE_FORMAT_CD", "String", direction);
    }

    public void setOrderByFileFormatNmTcd() {
        appendToOrderBy("FILE_FORMAT_NM_TCD", "Long", LoadOrder.ASC);
    }

    public void setOrderByFileFormatNmTcd(int direction) {
        appendToOrderBy("FILE_FORMAT_NM_TCD", "Long", direction);
    }

    /**
     * DST_YN is passed as Boolean, so it gets no upper() wrapping.
     */
    public void setOrderByDstYn() {
        appendToOrderBy("DST_YN", "Boolean", LoadOrder.ASC);
    }

    public void setOrderByDstYn(int direction) {
        appendToOrderBy("DST_YN", "Boolean", direction);
    }

    public int getLoadStartIndex() {
        return loadStartIndex;
    }

    /**
     * Row number, counted from 1, at which the next load begins. For page p of size n, set it to
     * (p - 1) * n + 1 together with setLoadCount(n); page 3 of 10 starts at 21.
     */
    public void setLoadStartIndex(int startIndex) {
        loadStartIndex = startIndex;
    }

    public int getLoadCount() {
        return loadCount;
    }

    /**
     * Maximum number of beans per load; 0 or a negative value loads every row from the start index
     * onward. Unlike the start index, it is kept between loads.
     */
    public void setLoadCount(int count) {
        loadCount = count;
    }

    /**
     * Total number of rows the last successful load query returned, whatever the page; neither
     * filterLoadCount nor a load that finds no rows changes it.
     */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }

    /**
     * Restores all three paging fields to their initial values: start at row 1, no row limit, and
     * no recorded total.
     */
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    /**
     * Appends one condition group per view column in a fixed order. bindWhereVariables repeats the
     * same order, so the placeholders written here and the values bound there line up only while
     * the two lists match.
     */
    protected long[] buildWhereClauseWithoutBindVariables(GwHostProfileScheduleViewFilterBean filter, StringBuffer sql) {

        // Each column is passed twice, once with its single value and once with its Params
        // collection, and both calls use that column's one operator from the filter.
        sql.append(utility.prepWhere("GW_SCHEDULE_ID", filter.getGwScheduleId(), sql, filter.getOpGwScheduleId()));
        sql.append(utility.prepWhere("GW_SCHEDULE_ID", filter.getGwScheduleIdParams(), sql, filter.getOpGwScheduleId()));

        sql.append(utility.prepWhere("GW_HOST_PROFILE_ID", filter.getGwHostProfileId(), sql, filter.getOpGwHostProfileId()));
        sql.append(utility.prepWhere("GW_HOST_PROFILE_ID", filter.getGwHostProfileIdParams(), sql, filter.getOpGwHostProfileId()));

        sql.append(utility.prepWhere("NEXT_SCHEDULED_TIME", filter.getNextScheduledTime(), sql, filter.getOpNextScheduledTime()));
        sql.append(utility.prepWhere("NEXT_SCHEDULED_TIME", filter.getNextScheduledTimeParams(), sql, filter.getOpNextScheduledTime()));

        sql.append(utility.prepWhere("GW_SCHEDULE_TIME_ID", filter.getGwScheduleTimeId(), sql, filter.getOpGwScheduleTimeId()));
        sql.append(utility.prepWhere("GW_SCHEDULE_TIME_ID", filter.getGwScheduleTimeIdParams(), sql, filter.getOpGwScheduleTimeId()));

        sql.append(utility.prepWhere("GW_DOC_FMT_ACTION_ID", filter.getGwDocFmtActionId(), sql, filter.getOpGwDocFmtActionId()));
        sql.append(utility.prepWhere("GW_DOC_FMT_ACTION_ID", filter.getGwDocFmtActionIdParams(), sql, filter.getOpGwDocFmtActionId()));

        sql.append(utility.prepWhere("GW_FILE_ACTION_ID", filter.getGwFileActionId(), sql, filter.getOpGwFileActionId()));
        sql.append(utility.prepWhere("GW_FILE_ACTION_ID", filter.getGwFileActionIdParams(), sql, filter.getOpGwFileActionId()));

        sql.append(utility.prepWhere("GW_DOC_FMT_ID", filter.getGwDocFmtId(), sql, filter.getOpGwDocFmtId()));
        sql.append(utility.prepWhere("GW_DOC_FMT_ID", filter.getGwDocFmtIdParams(), sql, filter.getOpGwDocFmtId()));

        sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(), sql, filter.getOpGwDocumentTypeId()));
        sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeIdParams(), sql, filter.getOpGwDocumentTypeId()));

        sql.append(utility.prepWhere("GW_FILE_FMT_ID", filter.getGwFileFmtId(), sql, filter.getOpGwFileFmtId()));
        sql.append(utility.prepWhere("GW_FILE_FMT_ID", filter.getGwFileFmtIdParams(), sql, filter.getOpGwFileFmtId()));

        sql.append(utility.prepWhere("EZ_TIME_ZONE_ID", filter.getEzTimeZoneId(), sql, filter.getOpEzTimeZoneId()));
        sql.append(utility.prepWhere("EZ_TIME_ZONE_ID", filter.getEzTimeZoneIdParams(), sql, filter.getOpEzTimeZoneId()));

        // The String columns TIME_ZONE_SN, DOCUMENT_TYPE_SN and FILE_FORMAT_CD are compared as
        // upper(column), so matching works on upper-cased column text.
        sql.append(utility.prepWhere("upper(TIME_ZONE_SN)", filter.getTimeZoneSn(), sql, filter.getOpTimeZoneSn()));
        sql.append(utility.prepWhere("upper(TIME_ZONE_SN)", filter.getTimeZoneSnParams(), sql, filter.getOpTimeZoneSn()));

        sql.append(utility.prepWhere("EFFECTIVE_DT", filter.getEffectiveDt(), sql, filter.getOpEffectiveDt()));
        sql.append(utility.prepWhere("EFFECTIVE_DT", filter.getEffectiveDtParams(), sql, filter.getOpEffectiveDt()));

        sql.append(utility.prepWhere("DOW_NO", filter.getDowNo(), sql, filter.getOpDowNo()));
        sql.append(utility.prepWhere("DOW_NO", filter.getDowNoParams(), sql, filter.getOpDowNo()));

        sql.append(utility.prepWhere("HOUR_NO", filter.getHourNo(), sql, filter.getOpHourNo()));
        sql.append(utility.prepWhere("HOUR_NO", filter.getHourNoParams(), sql, filter.getOpHourNo()));

        sql.append(utility.prepWhere("MIN_NO", filter.getMinNo(), sql, filter.getOpMinNo()));
        sql.append(utility.prepWhere("MIN_NO", filter.getMinNoParams(), sql, filter.getOpMinNo()));

        sql.append(utility.prepWhere("USER_TYPE_CD", filter.getUserTypeCd(), sql, filter.getOpUserTypeCd()));
        sql.append(utility.prepWhere("USER_TYPE_CD", filter.getUserTypeCdParams(), sql, filter.getOpUserTypeCd()));

        sql.append(utility.prepWhere("ACTION_CD_TCD", filter.getActionCdTcd(), sql, filter.getOpActionCdTcd()));
        sql.append(utility.prepWhere("ACTION_CD_TCD", filter.getActionCdTcdParams(), sql, filter.getOpActionCdTcd()));

        sql.append(utility.prepWhere("DOCUMENT_TYPE_NM_TCD", filter.getDocumentTypeNmTcd(), sql, filter.getOpDocumentTypeNmTcd()));
        sql.append(utility.prepWhere("DOCUMENT_TYPE_NM_TCD", filter.getDocumentTypeNmTcdParams(), sql, filter.getOpDocumentTypeNmTcd()));

        sql.append(utility.prepWhere("upper(DOCUMENT_TYPE_SN)", filter.getDocumentTypeSn(), sql, filter.getOpDocumentTypeSn()));
        sql.append(utility.prepWhere("upper(DOCUMENT_TYPE_SN)", filter.getDocumentTypeSnParams(), sql, filter.getOpDocumentTypeSn()));

        sql.append(utility.prepWhere("upper(FILE_FORMAT_CD)", filter.getFileFormatCd(), sql, filter.getOpFileFormatCd()));
        sql.append(utility.prepWhere("upper(FILE_FORMAT_CD)", filter.getFileFormatCdParams(), sql, filter.getOpFileFormatCd()));

        sql.append(utility.prepWhere("FILE_FORMAT_NM_TCD", filter.getFileFormatNmTcd(), sql, filter.getOpFileFormatNmTcd()));
        sql.append(utility.prepWhere("FILE_FORMAT_NM_TCD", filter.getFileFormatNmTcdParams(), sql, filter.getOpFileFormatNmTcd()));

        sql.append(utility.prepWhere("DST_YN", filter.getDstYn(), sql, filter.getOpDstYn()));
        sql.append(utility.prepWhere("DST_YN", filter.getDstYnParams(), sql, filter.getOpDstYn()));

        return null;
    }

    /**
     * Binds the filter values onto stmt and returns a text listing of them for the debug log; it
     * must run after prepareStatement and before executeQuery.
     */
    protected String bindWhereVariables(GwHostProfileScheduleViewFilterBean filter, PreparedStatement stmt, StringBuffer sql,
                                        long[] securityArgs) {
        StringBuffer retString = new StringBuffer();
        // JDBC parameter indexes start at 1. Each prepAndString call receives the current index,
        // and its return value is added to it, so the next column starts where the previous one
        // left off.
        int iParam = 1;

        // Columns are bound in the same order as buildWhereClauseWithoutBindVariables writes them,
        // and each call takes both the single value and the Params collection of one column.
        iParam += utility.prepAndString(filter.getGwScheduleId(), filter.getGwScheduleIdParams(), stmt, sql, iParam, retString,
                                        "GwHostProfileScheduleView");
        iParam += utility.prepAndString(filter.getGwHostProfileId(), filter.getGwHostProfileIdParams(), stmt, sql, iParam, retString,
                                        "GwHostProfileScheduleView");
        iParam += utility.prepAndString(filter.getNextScheduledTime(), filter.getNextScheduledTimeParams(), stmt, sql, iParam, retString,
                                        "GwHostProfileScheduleView");
        iParam += utility.prepAndString(filter.getGwScheduleTimeId(), filter.getGwScheduleTimeIdParams(), stmt, sql, iParam, retString,
                                        "GwHostProfileScheduleView");
        iParam += utility.prepAndString(filter.getGwDocFmtActionId(), filter.getGwDocFmtActionIdParams(), stmt, sql, iParam, retString,
                                        "GwHostProfileScheduleView");
        iParam += utility.prepAndString(filter.getGwFileActionId(), filter.getGwFileActionIdParams(), stmt, sql, iParam, retString,
                                        "GwHostProfileScheduleView");
        iParam += utility.prepAndString(filter.getGwDocFmtId(), filter.getGwDocFmtIdParams(), stmt, sql, iParam, retString,
                                        "GwHostProfileScheduleView");
        iParam += utility.prepAndString(filter.getGwDocumentTypeId(), filter.getGwDocumentTypeIdParams(), stmt, sql, iParam, retString,
                                        "GwHostProfileScheduleView");
        iParam += utility.prepAndString(filter.getGwFileFmtId(), filter.getGwFileFmtIdParams(), stmt, sql, iParam, retString,
                                        "GwHostProfileScheduleView");
        iParam += utility.prepAndString(filter.getEzTimeZoneId(), filter.getEzTimeZoneIdParams(), stmt, sql, iParam, retString,
                                        "GwHostProfileScheduleView");
        iParam += utility.prepAndString(filter.getTimeZoneSn(), filter.getTimeZoneSnParams(), stmt, sql, iParam, retString,
                                        "GwHostProfileScheduleView");
        iParam += utility.prepAndString(filter.getEffectiveDt(), filter.getEffectiveDtParams(), stmt, sql, iParam, retString,
                                        "GwHostProfileScheduleView");
        iParam += utility.prepAndString(filter.getDowNo(), filter.getDowNoParams(), stmt, sql, iParam, retString,
                                        "GwHostProfileScheduleView");
        iParam += utility.prepAndString(filter.getHourNo(), filter.getHourNoParams(), stmt, sql, iParam, retString,
                                        "GwHostProfileScheduleView");
        iParam += utility.prepAndString(filter.getMinNo(), filter.getMinNoParams(), stmt, sql, iParam, retString,
                                        "GwHostProfileScheduleView");
        iParam += utility.prepAndString(filter.getUserTypeCd(), filter.getUserTypeCdParams(), stmt, sql, iParam, retString,
                                        "GwHostProfileScheduleView");
        iParam += utility.prepAndString(filter.getActionCdTcd(), filter.getActionCdTcdParams(), stmt, sql, iParam, retString,
                                        "GwHostProfileScheduleView");
        iParam += utility.prepAndString(filter.getDocumentTypeNmTcd(), filter.getDocumentTypeNmTcdParams(), stmt, sql, iParam, retString,
                                        "GwHostProfileScheduleView");
        iParam += utility.prepAndString(filter.getDocumentTypeSn(), filter.getDocumentTypeSnParams(), stmt, sql, iParam, retString,
                                        "GwHostProfileScheduleView");
        iParam += utility.prepAndString(filter.getFileFormatCd(), filter.getFileFormatCdParams(), stmt, sql, iParam, retString,
                                        "GwHostProfileScheduleView");
        iParam += utility.prepAndString(filter.getFileFormatNmTcd(), filter.getFileFormatNmTcdParams(), stmt, sql, iParam, retString,
                                        "GwHostProfileScheduleView");
        iParam += utility.prepAndString(filter.getDstYn(), filter.getDstYnParams(), stmt, sql, iParam, retString,
                                        "GwHostProfileScheduleView");

        // filterLoad and filterLoadCount append the returned text after the SQL for logging and
        // for error messages.
        return retString.toString();
    }

    public String getLockStrategy() {
        return " ";
    }

}
