/*
 * Reads rows of the EMC_NET_CHANGE_PREV_VIEW view into EmcNetChangePrevViewBean objects. It can
 * read every row, only rows matching an EmcNetChangePrevViewFilterBean, or just the count of
 * matching rows. Each query starts from SQL text supplied by a subclass. The filter methods add a
 * where clause built from the filter and bind its values, and the row loads append the sort keys
 * collected in orderBy. loadCollection then steps through the scrollable result by absolute row
 * number, using the paging fields, and resets loadStartIndex after each load. setUtility must be
 * called before any query, and sort keys and paging values must be set before the load they should
 * affect.
 */
package com.zalvoto.supplyWeb.dao.emc;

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
* Class: <code>EmcNetChangePrevViewDaoImpl</code><br/>
* <p>
* <b>Description:</b><br/>
* Data Access Object representing the EMC_NET_CHANGE_PREV_VIEW table.
*/

@SuppressWarnings({"unchecked"})
public abstract class EmcNetChangePrevViewDaoImpl implements EmcNetChangePrevViewDao {

    // Name of the view this DAO reads. The SQL text itself comes from the subclass's selectFrom
    // and selectCount.
    protected static final String tableName = "EMC_NET_CHANGE_PREV_VIEW";
    // Helper used to read typed column values, build and bind where-clause parts, and close
    // statements. It is dereferenced by every query method, so it must be set through setUtility
    // before the first load.
    protected DaoUtility utility;

    // Accumulated sort clause, either empty or starting with " order by ". The loads never clear
    // it, so keys added once apply to every later load until resetOrderBy is called.
    protected String orderBy = "";
    // 1-based result row at which loadCollection starts reading. It is advanced while rows are
    // read and put back to 1 when a load returns a list or finds no rows.
    protected int loadStartIndex = 1;
    // Maximum number of beans one load returns; zero or a negative value means no limit.
    protected int loadCount = 0;
    // Total number of rows matched by the last query that returned at least one row, whatever the
    // paging window was.
    protected int loadQueryCount = 0;

    // Must run before any load, because every query method uses utility.
    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

    /**
    * Load method to retrieve all rows in the EMC_NET_CHANGE_PREV_VIEW table.
    */
    public Collection load(Connection con) throws ItemNotFoundException {
        // The subclass provides the select list and from clause. Its column order must match the
        // order loadCollection reads, and orderBy is appended directly because it already carries
        // its own " order by " prefix.
        StringBuffer sql = selectFrom();
        if (orderBy.length() > 0)
            sql.append(orderBy);
        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        ResultSet rSet = null;
        try {
            // The result set must be scrollable, because loadCollection jumps with absolute() and
            // then calls last() to count rows; a forward-only result set would not allow that.
            stmt = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            // An empty result makes loadCollection throw ItemNotFoundException instead of
            // returning an empty collection.
            Collection list = loadCollection(rSet, con);
            return list;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            // SQL failures are logged with the statement text and rethrown as SupplyWebSystemError
            // with code 1000. This method does not declare that type, so it reaches callers as an
            // unchecked error.
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // Runs on every exit, including the thrown paths, so the statement is always handed to
            // utility for closing once it has been created.
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    /**
    * FilterLoad method to retrieve all rows in the EMC_NET_CHANGE_PREV_VIEW table that meet the filter
    * criteria in the EmcNetChangePrevViewFilterBean.
    */
    public Collection filterLoad(EmcNetChangePrevViewFilterBean filter, Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        // The " where " keyword is written before any criteria exist. The criteria text then comes
        // from buildWhereClauseWithoutBindVariables.
        sql.append(" where ");

        long[] securityArgs = null;
        // Only the SQL text with its placeholders is built here; the values are bound after the
        // statement is prepared. The returned array is passed on to bindWhereVariables unchanged.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        // Sort keys must follow the where clause, so they are appended only after all criteria
        // have been added.
        if (orderBy.length() > 0)
            sql.append(orderBy);

        PreparedStatement stmt = null;
        try {
            // The prepare step has its own try so that a failure logs the unbound SQL text, before
            // any bind values exist to show.
            try {
                stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);

            }

            // The debug text is the SQL followed by whatever description bindWhereVariables
            // returns for the values it bound, so one log line shows both the statement and its
            // values.
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding must happen after prepareStatement and before executeQuery. Its parameter
            // numbering depends on the placeholders having been written in the same column order.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet, con);
                return list;
            } catch (SQLException e) {
                // The error log here uses the text with the bound values, which helps find the
                // filter value that caused the failure.
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);

            }

        } finally {
            // Closes the prepared statement on every path, including a failed bind or execute.
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    /**
    * FilterLoad method to retrieve the count of all rows in the EMC_NET_CHANGE_PREV_VIEW table that
    * meet the filter criteria in the EmcNetChangePrevViewFilterBean.
    */
    public long filterLoadCount(EmcNetChangePrevViewFilterBean filter, Connection con) throws ItemNotFoundException {
        // Counting uses the subclass's selectCount text with the same where-clause building and
        // binding as filterLoad. orderBy is never added to this query.
        StringBuffer sql = selectCount();
        sql.append(" where ");

        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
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
                // Keeps column 1 of the last row read; a count query normally yields one row. If
                // no row comes back the result stays 0, and unlike the loads this method does not
                // throw ItemNotFoundException when nothing matches.
                while (rSet.next())
                    count = rSet.getLong(1);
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

    /**
     * Subclass is responsible for populating this method based on table design.
     */
    protected abstract StringBuffer selectFrom();

    /**
     * Subclass is responsible for populating this method based on table design.
     */
    protected abstract StringBuffer selectCount();

    /**
    * Method to populate a collection of EmcNetChangePrevViewBean objects with the information in
    * ResultSet.
    */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        // Without a connection, fireLoadedEvent receives null as its connection argument for every
        // bean.
        return loadCollection(rSet, null);
    }

    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
        // Each call builds a new list, so results from earlier loads are never mixed in.
        Collection list = new ArrayList();
        int rowsLoaded = 0; //Only matters when loadCount > 0
        // absolute() returns false once the position passes the last row, which ends the loop. For
        // example, with loadStartIndex 11 on a 15-row result, rows 11 to 15 are read and
        // absolute(16) stops the loop. A start of 0 reads nothing and leads to
        // ItemNotFoundException.
        while (rSet.absolute(loadStartIndex++)) {
            // Column positions are 1-based, as JDBC requires, and restart at 1 for every row.
            int i = 1;

            // The 31 columns are read strictly by position, so this order must match the select
            // list from selectFrom exactly. Inserting or reordering a column there shifts every
            // later value into the wrong field.
            Long RlDemandId = utility.getLong(i++, rSet);
            Long EzBuyerSupplierId = utility.getLong(i++, rSet);
            Long RlScheduleId = utility.getLong(i++, rSet);
            Long GwDocumentTypeId = utility.getLong(i++, rSet);
            Long RlRequirementId = utility.getLong(i++, rSet);
            Long RlRequirementTypeId = utility.getLong(i++, rSet);
            Long RlRequirementFrequencyId = utility.getLong(i++, rSet);
            Double OpenQty = utility.getDouble(i++, rSet);
            Long RlDemandScheduleId = utility.getLong(i++, rSet);
            Long CurrentRlScheduleId = utility.getLong(i++, rSet);
            Long PreviousRlScheduleId = utility.getLong(i++, rSet);
            Long EzSupplierId = utility.getLong(i++, rSet);
            Long EzBuyerId = utility.getLong(i++, rSet);
            Long EzFacilityId = utility.getLong(i++, rSet);
            Long EzShipToId = utility.getLong(i++, rSet);
            Long EzShipFromId = utility.getLong(i++, rSet);
            Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
            String ModelYearKeyTx = utility.getString(i++, rSet);
            String PoNoKeyTx = utility.getString(i++, rSet);
            String EngLevelKeyTx = utility.getString(i++, rSet);
            Boolean AcceptedYn = utility.getBoolean(i++, rSet);
            Boolean ManualYn = utility.getBoolean(i++, rSet);
            Boolean TestYn = utility.getBoolean(i++, rSet);
            String ShipDeliveryCd = utility.getString(i++, rSet);
            EzDate PublishTs = utility.getEzDate(i++, rSet);
            EzDate GenerationTs = utility.getEzDate(i++, rSet);
            EzDate ReqStartDate = utility.getEzDate(i++, rSet);
            EzDate ReqEndDate = utility.getEzDate(i++, rSet);
            Double RequiredQty = utility.getDouble(i++, rSet);
            String PullSignalTx = utility.getString(i++, rSet);
            String BuyerPartNoTx = utility.getString(i++, rSet);

            // Arguments are passed in the same order the columns were read, so the constructor's
            // parameter order must follow that order too.
            EmcNetChangePrevViewBean emcNetChangePrevViewBean = new EmcNetChangePrevViewBean(RlDemandId, EzBuyerSupplierId, RlScheduleId, GwDocumentTypeId, RlRequirementId, RlRequirementTypeId, RlRequirementFrequencyId, OpenQty, RlDemandScheduleId, CurrentRlScheduleId, PreviousRlScheduleId, EzSupplierId, EzBuyerId, EzFacilityId, EzShipToId, EzShipFromId, PtBuyerPartMstrId, ModelYearKeyTx, PoNoKeyTx, EngLevelKeyTx, AcceptedYn, ManualYn, TestYn, ShipDeliveryCd, PublishTs, GenerationTs, ReqStartDate, ReqEndDate, RequiredQty, PullSignalTx, BuyerPartNoTx);

            // The loaded event is fired for each bean before it is added to the list, and it
            // receives the connection the caller supplied, which may be null.
            DaoEventRegistrar.fireLoadedEvent(emcNetChangePrevViewBean, null, con);
            list.add(emcNetChangePrevViewBean);

            // With no limit set, every row from the start position to the end of the result is
            // read.
            if (loadCount <= 0)
                continue;
            // rowsLoaded counts the beans added in this load. For example, loadStartIndex 11 with
            // loadCount 10 returns rows 11 to 20 and then breaks, even if more rows remain.
            if (++rowsLoaded == loadCount)
                break;
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

        // No row at the start position counts as not found, including a start index beyond the end
        // of the result. loadQueryCount is left as it was on this path.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        // Moving to the last row makes getRow() return the number of rows in the whole result. A
        // result of 57 rows read with loadCount 10 still sets loadQueryCount to 57, which callers
        // can use for paging.
        rSet.last();
        loadQueryCount = rSet.getRow();
        // Resetting here means the next load starts from row 1 again unless setLoadStartIndex is
        // called first.
        loadStartIndex = 1;
        return list;
    }

    // Returns the accumulated clause, which is empty when no keys are set and otherwise begins
    // with " order by ".
    public java.lang.String getOrderBy() {
        return orderBy;
    }

    // Appends one sort key to the accumulated orderBy clause. The first key adds the " order by "
    // prefix and later keys are separated by a comma. Keys therefore apply in the order the
    // setters were called. For example, setOrderByPoNoKeyTx() then setOrderByPublishTs(LoadOrder.DESC) gives "
    // order by upper(PO_NO_KEY_TX), PUBLISH_TS DESC".
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        if (orderBy.length() > 0)
            orderBy = orderBy + ", ";
        else
            orderBy = " order by ";

        // Text columns are sorted by their upper-cased value, which makes the sort ignore case.
        // The filter compares the same columns through upper() as well.
        boolean bString = strType.equals("String");
        if (bString)
            orderBy = orderBy + "upper(";
        // Column names are passed in by the setters below as fixed text, never taken from a
        // filter.
        orderBy += orderByAppend;
        if (bString)
            orderBy += ")";

        //2 means descending order.
        if (LoadOrder.DESC == direction)
            orderBy += " DESC";
    }

    // The only way to clear sort keys. Call it before building a new ordering, or the new keys are
    // appended after the old ones.
    public void resetOrderBy() {
        orderBy = "";
    }

    // The setters without a direction argument always sort ascending.
    public void setOrderByRlDemandId() {
        appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
    }

    // Any direction value other than LoadOrder.DESC sorts ascending, because appendToOrderBy only
    // checks for DESC.
    public void setOrderByRlDemandId(int direction) {
        appendToOrderBy("RL_DEMAND_ID", "Long", direction);
    }

    public void setOrderByEzBuyerSupplierId() {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzBuyerSupplierId(int direction) {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
    }

    public void setOrderByRlScheduleId() {
        appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByRlScheduleId(int direction) {
        appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);
    }

    public void setOrderByGwDocumentTypeId() {
        appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByGwDocumentTypeId(int direction) {
        appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction);
    }

    public void setOrderByRlRequirementId() {
        appendToOrderBy("RL_REQUIREMENT_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByRlRequirementId(int direction) {
        appendToOrderBy("RL_REQUIREMENT_ID", "Long", direction);
    }

    public void setOrderByRlRequirementTypeId() {
        appendToOrderBy("RL_REQUIREMENT_TYPE_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByRlRequirementTypeId(int direction) {
        appendToOrderBy("RL_REQUIREMENT_TYPE_ID", "Long", direction);
    }

    public void setOrderByRlRequirementFrequencyId() {
        appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByRlRequirementFrequencyId(int direction) {
        appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "Long", direction);
    }

    // Numeric, Boolean and date columns are sorted as they are stored; only the "String" type is
    // wrapped in upper().
    public void setOrderByOpenQty() {
        appendToOrderBy("OPEN_QTY", "Double", LoadOrder.ASC);
    }

    public void setOrderByOpenQty(int direction) {
        appendToOrderBy("OPEN_QTY", "Double", direction);
    }

    public void setOrderByRlDemandScheduleId() {
        appendToOrderBy("RL_DEMAND_SCHEDULE_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByRlDemandScheduleId(int direction) {
        appendToOrderBy("RL_DEMAND_SCHEDULE_ID", "Long", direction);
    }

    public void setOrderByCurrentRlScheduleId() {
        appendToOrderBy("CURRENT_RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByCurrentRlScheduleId(int direction) {
        appendToOrderBy("CURRENT_RL_SCHEDULE_ID", "Long", direction);
    }

    public void setOrderByPreviousRlScheduleId() {
        appendToOrderBy("PREVIOUS_RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByPreviousRlScheduleId(int direction) {
        appendToOrderBy("PREVIOUS_RL_SCHEDULE_ID", "Long", direction);
    }

    public void setOrderByEzSupplierId() {
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzSupplierId(int direction) {
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
    }

    public void setOrderByEzBuyerId() {
        appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzBuyerId(int direction) {
        appendToOrderBy("EZ_BUYER_ID", "Long", direction);
    }

    public void setOrderByEzFacilityId() {
        appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzFacilityId(int direction) {
        appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
    }

    public void setOrderByEzShipToId() {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzShipToId(int direction) {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
    }

    public void setOrderByEzShipFromId() {
        appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzShipFromId(int direction) {
        appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
    }

    public void setOrderByPtBuyerPartMstrId() {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByPtBuyerPartMstrId(int direction) {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
    }

    // Passing "String" makes the key sort as upper(MODEL_YEAR_KEY_TX).
    public void setOrderByModelYearKeyTx() {
        appendToOrderBy("MODEL_YEAR_KEY_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByModelYearKeyTx(int direction) {
        appendToOrderBy("MODEL_YEAR_KEY_TX", "String", direction);
    }

    public void setOrderByPoNoKeyTx() {
        appendToOrderBy("PO_NO_KEY_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByPoNoKeyTx(int direction) {
        appendToOrderBy("PO_NO_KEY_TX", "String", direction);
    }

    public void setOrderByEngLevelKeyTx() {
        appendToOrderBy("ENG_LEVEL_KEY_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByEngLevelKeyTx(int direction) {
        appendToOrderBy("ENG_LEVEL_KEY_TX", "String", direction);
    }

    // The Boolean flag columns are sorted by their stored value without any conversion.
    public void setOrderByAcceptedYn() {
        appendToOrderBy("ACCEPTED_YN", "Boolean", LoadOrder.ASC);
    }

    public void setOrderByAcceptedYn(int direction) {
        appendToOrderBy("ACCEPTED_YN", "Boolean", direction);
    }

    public void setOrderByManualYn() {
        appendToOrderBy("MANUAL_YN", "Boolean", LoadOrder.ASC);
    }

    public void setOrderByManualYn(int direction) {
        appendToOrderBy("MANUAL_YN", "Boolean", direction);
    }

    public void setOrderByTestYn() {
        appendToOrderBy("TEST_YN", "Boolean", LoadOrder.ASC);
    }

    public void setOrderByTestYn(int direction) {
        appendToOrderBy("TEST_YN", "Boolean", direction);
    }

    public void setOrderByShipDeliveryCd() {
        appendToOrderBy("SHIP_DELIVERY_CD", "String", LoadOrder.ASC);
    }

    public void setOrderByShipDeliveryCd(int direction) {
        appendToOrderBy("SHIP_DELIVERY_CD", "String", direction);
    }

    // Date and timestamp columns are passed as "EzDate" and sorted without upper().
    public void setOrderByPublishTs() {
        appendToOrderBy("PUBLISH_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByPublishTs(int direction) {
        appendToOrderBy("PUBLISH_TS", "EzDate", direction);
    }

    public void setOrderByGenerationTs() {
        appendToOrderBy("GENERATION_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByGenerationTs(int direction) {
        appendToOrderBy("GENERATION_TS", "EzDate", direction);
    }

    public void setOrderByReqStartDate() {
        appendToOrderBy("REQ_START_DATE", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByReqStartDate(int direction) {
        appendToOrderBy("REQ_START_DATE", "EzDate", direction);
    }

    public void setOrderByReqEndDate() {
        appendToOrderBy("REQ_END_DATE", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByReqEndDate(int direction) {
        appendToOrderBy("REQ_END_DATE", "EzDate", direction);
    }

    public void setOrderByRequiredQty() {
        appendToOrderBy("REQUIRED_QTY", "Double", LoadOrder.ASC);
    }

    public void setOrderByRequiredQty(int direction) {
        appendToOrderBy("REQUIRED_QTY", "Double", direction);
    }

    public void setOrderByPullSignalTx() {
        appendToOrderBy("PULL_SIGNAL_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByPullSignalTx(int direction) {
        appendToOrderBy("PULL_SIGNAL_TX", "String", direction);
    }

    public void setOrderByBuyerPartNoTx() {
        appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
    }

    // Calling the same setter twice appends the column twice; only resetOrderBy removes keys.
    public void setOrderByBuyerPartNoTx(int direction) {
        appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
    }

    // Returns the pending start row, which is 1 again after any load that returned or found no
    // rows.
    public int getLoadStartIndex() {
        return loadStartIndex;
    }

    // This is a 1-based row number into the query result. It is reset to 1 after each load.
    public void setLoadStartIndex(int startIndex) {
        loadStartIndex = startIndex;
    }

    public int getLoadCount() {
        return loadCount;
    }

    // Sets how many beans the next load returns, starting at loadStartIndex. Unlike
    // loadStartIndex, this value is not reset after a load, so a limit stays in force until it is
    // changed or resetLoadVariables is called.
    public void setLoadCount(int count) {
        loadCount = count;
    }

    // Reflects the last load that found rows. It is 0 only after resetLoadVariables or before any
    // such load.
    public int getLoadQueryCount() {
        return loadQueryCount;
    }

    // Restores every paging value to its default: start at row 1, no limit and no remembered
    // total. The sort clause is left as it is.
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    // Writes one pair of conditions per column into sql, in a fixed column order. The first call
    // of each pair takes the single filter value and the second takes the filter's Params values,
    // both with the column's operator. Each call is given the clause built so far, and whatever it
    // returns is appended.
    protected long[] buildWhereClauseWithoutBindVariables(EmcNetChangePrevViewFilterBean filter, StringBuffer sql) {
        // This column order is also the order of the placeholders in the statement, which
        // bindWhereVariables relies on when it numbers the bind parameters.
        sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
        sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleId(), sql, filter.getOpRlScheduleId()));
        sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleIdParams(), sql, filter.getOpRlScheduleId()));
        sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(), sql, filter.getOpGwDocumentTypeId()));
        sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeIdParams(), sql, filter.getOpGwDocumentTypeId()));
        sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementId(), sql, filter.getOpRlRequirementId()));
        sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementIdParams(), sql, filter.getOpRlRequirementId()));
        sql.append(utility.prepWhere("RL_REQUIREMENT_TYPE_ID", filter.getRlRequirementTypeId(), sql, filter.getOpRlRequirementTypeId()));
        sql.append(utility.prepWhere("RL_REQUIREMENT_TYPE_ID", filter.getRlRequirementTypeIdParams(), sql, filter.getOpRlRequirementTypeId()));
        sql.append(utility.prepWhere("RL_REQUIREMENT_FREQUENCY_ID", filter.getRlRequirementFrequencyId(), sql, filter.getOpRlRequirementFrequencyId()));
        sql.append(utility.prepWhere("RL_REQUIREMENT_FREQUENCY_ID", filter.getRlRequirementFrequencyIdParams(), sql, filter.getOpRlRequirementFrequencyId()));
        sql.append(utility.prepWhere("OPEN_QTY", filter.getOpenQty(), sql, filter.getOpOpenQty()));
        sql.append(utility.prepWhere("OPEN_QTY", filter.getOpenQtyParams(), sql, filter.getOpOpenQty()));
        sql.append(utility.prepWhere("RL_DEMAND_SCHEDULE_ID", filter.getRlDemandScheduleId(), sql, filter.getOpRlDemandScheduleId()));
        sql.append(utility.prepWhere("RL_DEMAND_SCHEDULE_ID", filter.getRlDemandScheduleIdParams(), sql, filter.getOpRlDemandScheduleId()));
        sql.append(utility.prepWhere("CURRENT_RL_SCHEDULE_ID", filter.getCurrentRlScheduleId(), sql, filter.getOpCurrentRlScheduleId()));
        sql.append(utility.prepWhere("CURRENT_RL_SCHEDULE_ID", filter.getCurrentRlScheduleIdParams(), sql, filter.getOpCurrentRlScheduleId()));
        sql.append(utility.prepWhere("PREVIOUS_RL_SCHEDULE_ID", filter.getPreviousRlScheduleId(), sql, filter.getOpPreviousRlScheduleId()));
        sql.append(utility.prepWhere("PREVIOUS_RL_SCHEDULE_ID", filter.getPreviousRlScheduleIdParams(), sql, filter.getOpPreviousRlScheduleId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
        sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
        // Text columns are compared through upper(), matching how appendToOrderBy sorts them.
        sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)", filter.getModelYearKeyTx(), sql, filter.getOpModelYearKeyTx()));
        sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)", filter.getModelYearKeyTxParams(), sql, filter.getOpModelYearKeyTx()));
        sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)", filter.getPoNoKeyTx(), sql, filter.getOpPoNoKeyTx()));
        sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)", filter.getPoNoKeyTxParams(), sql, filter.getOpPoNoKeyTx()));
        sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)", filter.getEngLevelKeyTx(), sql, filter.getOpEngLevelKeyTx()));
        sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)", filter.getEngLevelKeyTxParams(), sql, filter.getOpEngLevelKeyTx()));
        sql.append(utility.prepWhere("ACCEPTED_YN", filter.getAcceptedYn(), sql, filter.getOpAcceptedYn()));
        sql.append(utility.prepWhere("ACCEPTED_YN", filter.getAcceptedYnParams(), sql, filter.getOpAcceptedYn()));
        sql.append(utility.prepWhere("MANUAL_YN", filter.getManualYn(), sql, filter.getOpManualYn()));
        sql.append(utility.prepWhere("MANUAL_YN", filter.getManualYnParams(), sql, filter.getOpManualYn()));
        sql.append(utility.prepWhere("TEST_YN", filter.getTestYn(), sql, filter.getOpTestYn()));
        sql.append(utility.prepWhere("TEST_YN", filter.getTestYnParams(), sql, filter.getOpTestYn()));
        sql.append(utility.prepWhere("upper(SHIP_DELIVERY_CD)", filter.getShipDeliveryCd(), sql, filter.getOpShipDeliveryCd()));
        sql.append(utility.prepWhere("upper(SHIP_DELIVERY_CD)", filter.getShipDeliveryCdParams(), sql, filter.getOpShipDeliveryCd()));
        sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTs(), sql, filter.getOpPublishTs()));
        sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTsParams(), sql, filter.getOpPublishTs()));
        sql.append(utility.prepWhere("GENERATION_TS", filter.getGenerationTs(), sql, filter.getOpGenerationTs()));
        sql.append(utility.prepWhere("GENERATION_TS", filter.getGenerationTsParams(), sql, filter.getOpGenerationTs()));
        sql.append(utility.prepWhere("REQ_START_DATE", filter.getReqStartDate(), sql, filter.getOpReqStartDate()));
        sql.append(utility.prepWhere("REQ_START_DATE", filter.getReqStartDateParams(), sql, filter.getOpReqStartDate()));
        sql.append(utility.prepWhere("REQ_END_DATE", filter.getReqEndDate(), sql, filter.getOpReqEndDate()));
        sql.append(utility.prepWhere("REQ_END_DATE", filter.getReqEndDateParams(), sql, filter.getOpReqEndDate()));
        sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQty(), sql, filter.getOpRequiredQty()));
        sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQtyParams(), sql, filter.getOpRequiredQty()));
        sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTx(), sql, filter.getOpPullSignalTx()));
        sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTxParams(), sql, filter.getOpPullSignalTx()));
        sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
        sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));
        // Always returns null, so both filter methods pass a null securityArgs to
        // bindWhereVariables.
        return null;
    }

    // Binds the filter values into stmt in the same column order that
    // buildWhereClauseWithoutBindVariables wrote the placeholders. It returns the text gathered in
    // retString, which the callers add to their debug output.
    protected String bindWhereVariables(EmcNetChangePrevViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
        StringBuffer retString = new StringBuffer();
        // JDBC parameters are numbered from 1. Each prepAndString call returns how far to advance,
        // so later columns bind at the right position. For example, if the first call returns 1
        // and the second returns 0, the third call starts at index 2.
        int iParam = 1;
        // Each call gets both the single value and the Params values for one column, so it can
        // bind whichever the where clause used. Changing this order without changing the where
        // clause the same way would bind values to the wrong placeholders.
        iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "EmcNetChangePrevView");
        iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "EmcNetChangePrevView");
        iParam += utility.prepAndString(filter.getRlScheduleId(), filter.getRlScheduleIdParams(), stmt, sql, iParam, retString, "EmcNetChangePrevView");
        iParam += utility.prepAndString(filter.getGwDocumentTypeId(), filter.getGwDocumentTypeIdParams(), stmt, sql, iParam, retString, "EmcNetChangePrevView");
        iParam += utility.prepAndString(filter.getRlRequirementId(), filter.getRlRequirementIdParams(), stmt, sql, iParam, retString, "EmcNetChangePrevView");
        iParam += utility.prepAndString(filter.getRlRequirementTypeId(), filter.getRlRequirementTypeIdParams(), stmt, sql, iParam, retString, "EmcNetChangePrevView");
        iParam += utility.prepAndString(filter.getRlRequirementFrequencyId(), filter.getRlRequirementFrequencyIdParams(), stmt, sql, iParam, retString, "EmcNetChangePrevView");
        iParam += utility.prepAndString(filter.getOpenQty(), filter.getOpenQtyParams(), stmt, sql, iParam, retString, "EmcNetChangePrevView");
        iParam += utility.prepAndString(filter.getRlDemandScheduleId(), filter.getRlDemandScheduleIdParams(), stmt, sql, iParam, retString, "EmcNetChangePrevView");
        iParam += utility.prepAndString(filter.getCurrentRlScheduleId(), filter.getCurrentRlScheduleIdParams(), stmt, sql, iParam, retString, "EmcNetChangePrevView");
        iParam += utility.prepAndString(filter.getPreviousRlScheduleId(), filter.getPreviousRlScheduleIdParams(), stmt, sql, iParam, retString, "EmcNetChangePrevView");
        iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "EmcNetChangePrevView");
        iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EmcNetChangePrevView");
        iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "EmcNetChangePrevView");
        iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "EmcNetChangePrevView");
        iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "EmcNetChangePrevView");
        iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "EmcNetChangePrevView");
        iParam += utility.prepAndString(filter.getModelYearKeyTx(), filter.getModelYearKeyTxParams(), stmt, sql, iParam, retString, "EmcNetChangePrevView");
        iParam += utility.prepAndString(filter.getPoNoKeyTx(), filter.getPoNoKeyTxParams(), stmt, sql, iParam, retString, "EmcNetChangePrevView");
        iParam += utility.prepAndString(filter.getEngLevelKeyTx(), filter.getEngLevelKeyTxParams(), stmt, sql, iParam, retString, "EmcNetChangePrevView");
        iParam += utility.prepAndString(filter.getAcceptedYn(), filter.getAcceptedYnParams(), stmt, sql, iParam, retString, "EmcNetChangePrevView");
        iParam += utility.prepAndString(filter.getManualYn(), filter.getManualYnParams(), stmt, sql, iParam, retString, "EmcNetChangePrevView");
        iParam += utility.prepAndString(filter.getTestYn(), filter.getTestYnParams(), stmt, sql, iParam, retString, "EmcNetChangePrevView");
        iParam += utility.prepAndString(filter.getShipDeliveryCd(), filter.getShipDeliveryCdParams(), stmt, sql, iParam, retString, "EmcNetChangePrevView");
        iParam += utility.prepAndString(filter.getPublishTs(), filter.getPublishTsParams(), stmt, sql, iParam, retString, "EmcNetChangePrevView");
        iParam += utility.prepAndString(filter.getGenerationTs(), filter.getGenerationTsParams(), stmt, sql, iParam, retString, "EmcNetChangePrevView");
        iParam += utility.prepAndString(filter.getReqStartDate(), filter.getReqStartDateParams(), stmt, sql, iParam, retString, "EmcNetChangePrevView");
        iParam += utility.prepAndString(filter.getReqEndDate(), filter.getReqEndDateParams(), stmt, sql, iParam, retString, "EmcNetChangePrevView");
        iParam += utility.prepAndString(filter.getRequiredQty(), filter.getRequiredQtyParams(), stmt, sql, iParam, retString, "EmcNetChangePrevView");
        iParam += utility.prepAndString(filter.getPullSignalTx(), filter.getPullSignalTxParams(), stmt, sql, iParam, retString, "EmcNetChangePrevView");
        iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "EmcNetChangePrevView");
        // Returns only the text gathered while binding; the SQL itself is added by the caller.
        return retString.toString();
    }

    // Always returns a one-space string.
    public String getLockStrategy() {
        return " ";
    }

}
