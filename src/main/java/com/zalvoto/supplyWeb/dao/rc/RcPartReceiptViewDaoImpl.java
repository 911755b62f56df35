/*
 * Reads rows of the RC_PART_RECEIPT_VIEW view into RcPartReceiptViewBean objects. It can read
 * every row the user may see or only the rows matching a filter bean, and it can count the
 * matching rows. Subclasses supply the SELECT and COUNT heads; each query path then appends the
 * security clause from DaoUtility, any filter conditions and the accumulated order-by text,
 * prepares a scrollable read-only statement, binds values in the order their placeholders were
 * written, and hands the result to loadCollection. loadCollection takes a window of rows set by
 * loadStartIndex and loadCount, fires a loaded event per bean and records the full result size in
 * loadQueryCount. Sort keys and paging settings are instance state set before a load: the start
 * index goes back to 1 whether or not rows were found, while sort keys stay until resetOrderBy,
 * and setUtility must run before any query.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;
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
import java.util.ArrayList;
import java.util.Collection;

// ----------------------------------------------------------------------------------
// RcPartReceiptViewDaoImpl - DAO implementation for the RC_PART_RECEIPT_VIEW table
// ----------------------------------------------------------------------------------
public abstract class RcPartReceiptViewDaoImpl implements RcPartReceiptViewDao {

    /**
     * Name passed to appendSecurityWhere by both the full load and the filter path, so the
     * security clause is always built for this view.
     */
    protected static final String tableName = "RC_PART_RECEIPT_VIEW";

    /**
     * Helper used for security clauses, where fragments, parameter binding, column reads and
     * statement closing; every query method dereferences it, so setUtility must be called before
     * the first load or count.
     */
    protected DaoUtility utility;
    /**
     * Accumulated ORDER BY text, empty when no sort is wanted; appendToOrderBy writes the leading
     * ' order by ' itself, so the text can follow the where clause directly. load and filterLoad
     * append it, filterLoadCount does not.
     */
    protected String orderBy = "";
    /**
     * 1-based row position passed to ResultSet.absolute for the first row to read, matching JDBC
     * numbering; loadCollection advances it while reading and then puts it back to 1, so a
     * non-default start applies to a single load.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum rows per load; 0 or any negative value means no limit because loadCollection only
     * counts rows when this is positive. Unlike the start index, loads never reset it.
     */
    protected int loadCount = 0;
    /**
     * Total rows in the most recent non-empty result, found by moving to the last row; a load that
     * finds nothing leaves the previous value in place.
     */
    protected int loadQueryCount = 0;
    /**
     * Security context handed to appendSecurityWhere on every query; set once by the constructor.
     */
    protected User user = null;

    /**
     * Package-private, so only subclasses in this package can be created; they must also provide
     * selectFrom and selectCount.
     */
    RcPartReceiptViewDaoImpl(User user) {
        this.user = user;
    }

    /**
     * Replaces the helper for all later calls; nothing here checks it for null.
     */
    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

    // --------------------------------------------------------
    // Load entire RC_PART_RECEIPT_VIEW table
    // --------------------------------------------------------
    public Collection load(Connection con) throws ItemNotFoundException {
        // NOTE: loadStartIndex is reset by loadCollection() once it is used in the query.

        StringBuffer sql = selectFrom();

        // Add Security Controls
        StringBuffer tempSql = new StringBuffer();
        // The security clause goes to a scratch buffer first because it is kept only when there
        // are arguments to bind; this path passes true as the last flag while the filter path
        // passes false.
        long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
        // A null or empty array discards the scratch text, so the SELECT runs with no WHERE clause
        // and nothing is bound; with two ids the statement gets WHERE plus the scratch text and
        // two parameters.
        if ((securityArgs != null) && (securityArgs.length != 0)) {
            sql.append("WHERE ");
            sql.append(tempSql.toString());
        }

        // Add the order by clause (if specified)
        if (orderBy.length() > 0)
            sql.append(orderBy);

        // Logs the statement before the argument values are known; the second log below adds them.
        Debug.println(Debug.SQL, sql.toString());

        // Declared before the try so the finally block can close the statement whether preparing,
        // binding or executing fails.
        PreparedStatement prepStmt = null;
        ResultSet rSet = null;
        try {
            // create the statement and set the resultSet to scrollable
            prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

            // If User object was passed for security context, set the WHERE args for it
            if (securityArgs != null) {
                // Security arguments are the only placeholders in this statement, so they bind to
                // positions 1 to n in array order, e.g. {7, 42} sets parameter 1 to 7 and
                // parameter 2 to 42.
                for (int i = 0; i < securityArgs.length; i++) {
                    prepStmt.setLong(i + 1, securityArgs[i]);
                    // The statement was prepared from a String taken earlier, so appending here
                    // only changes the debug text, which becomes e.g. '...; 1=7; 2=42'.
                    sql.append("; " + (i + 1) + "=" + securityArgs[i]);
                }
            }
            // Logged again after binding so the output shows each argument value.
            Debug.println(Debug.SQL, sql.toString());

            // The scroll-insensitive type chosen above is required because loadCollection jumps
            // with absolute() and last().
            rSet = prepStmt.executeQuery();

            // Paging and bean building happen here; an empty window surfaces as
            // ItemNotFoundException, which passes straight through to the caller.
            Collection list = loadCollection(rSet, con);

            return list;
        } catch (SQLException e) {
            // SQL failures are logged with the statement text and rethrown as SupplyWebSystemError
            // code 1000, which needs no throws clause, so ItemNotFoundException remains the only
            // checked exception callers see.
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // close the statement
            if (prepStmt != null) {
                // Runs on success, on SQL failure and on the ItemNotFoundException path alike.
                utility.closeStatement(prepStmt);
            }
        }
    }

    // --------------------------------------------------------
    // Load subset of RC_PART_RECEIPT_VIEW table based on filter fields
    // --------------------------------------------------------
    public Collection filterLoad(RcPartReceiptViewFilterBean filter, Connection con) throws ItemNotFoundException {
        // set up initial select
        StringBuffer sql = selectFrom();

        // The keyword is written before any condition exists; everything after it comes from the
        // prepWhere and appendSecurityWhere calls in buildWhereClauseWithoutBindVariables.
        sql.append(" where ");
        long[] securityArgs = null;

        // append the where clause based on the values of the filter object
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        // append the orderBy clause
        if (orderBy.length() > 0)
            sql.append(orderBy);

        // Declared outside the outer try so its finally block can close the statement whatever
        // happens after preparation.
        PreparedStatement stmt = null;
        try {
            // create the statement and set the resultSet to scrollable
            try {
                // Scrollable because loadCollection positions the cursor with absolute() and
                // last().
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                // If preparing fails there is no statement yet, so the finally block has nothing
                // to close.
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // bind the variables of the where clause
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // strDebug starts as a copy of the SQL so the log shows the statement followed by the
            // bound values; bindWhereVariables must bind in the same order
            // buildWhereClauseWithoutBindVariables wrote placeholders, security values last.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            // Logged once, after binding, so the line includes parameter values.
            Debug.println(Debug.SQL, strDebug.toString());

            //execute the query and load the collection
            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();

                // Applies the paging window and may throw ItemNotFoundException for an empty
                // result or an out-of-range window, e.g. a start index of 50 against a 37-row
                // result.
                Collection list = loadCollection(rSet, con);

                return list;
            } catch (SQLException e) {
                // Execution errors log strDebug rather than sql, so the message carries the bound
                // values too.
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            // close the prepared statement
            if (stmt != null) {
                // Runs whether the load returned, found nothing or failed.
                utility.closeStatement(stmt);
            }
        }
    }

    // --------------------------------------------------------
    // Returns a count of a potential query using the given filter bean.
    // @param filter The filter bean to be used.
    // @return long The resulting size of the query.
    // --------------------------------------------------------
    public long filterLoadCount(RcPartReceiptViewFilterBean filter, Connection con) throws ItemNotFoundException {
        // Builds on the subclass COUNT head with the same where clause and security clause as
        // filterLoad; no order-by is appended, since a count needs no sort.
        StringBuffer sql = selectCount();
        sql.append(" where ");
        long[] securityArgs = null;

        // append the where clause based on the values of the filter object
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        try {
            // create the statement and set the resultSet to scrollable
            try {
                // Prepared the same way as in filterLoad, although the count is read by moving
                // forward with next() only.
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // bind the variables of the where clause
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding has to mirror the where clause just built, exactly as in filterLoad, with
            // security values after all filter values.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());

            //execute the query and read the count
            ResultSet rSet = null;
            // Stays 0 if the query returns no row at all.
            long count = 0;
            try {
                rSet = stmt.executeQuery();

                // Keeps the first column of the last row read; a single-row COUNT gives that value
                // directly, e.g. 37. Unlike loadCollection, finding nothing is not an exception
                // here.
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }

                return count;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                // Execution failures are wrapped with the same code 1000 as the other queries.
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            // close the prepared statement
            if (stmt != null) {
                // Closes the statement on every exit, including after a successful return.
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Must return a buffer holding the SELECT and FROM for the 27 columns in exactly the order
     * loadCollection reads them; callers append where and order text to it directly.
     */
    protected abstract StringBuffer selectFrom();

    /**
     * Must return the head of a query whose first result column is the row count, read as a long
     * by filterLoadCount.
     */
    protected abstract StringBuffer selectCount();

    // --------------------------------------------------------
    // Loads rows from the column aliased ResultSet into a Collection of RcPartReceiptViewBeans
    // @param rSet java.sql.ResultSet The source ResultSet.
    // @return Collection The resulting collection of RcPartReceiptViewBeans.
    // --------------------------------------------------------
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        // Passes a null connection, which reaches the loaded-event listeners unchanged.
        return loadCollection(rSet, null);
    }

    /**
     * Reads rows from loadStartIndex until the result runs out or loadCount rows are taken, e.g.
     * start 11 and count 10 read rows 11 to 20 of a 37-row result, then record 37 in
     * loadQueryCount.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
            throws ItemNotFoundException, SQLException {
        Collection list = new ArrayList();

        // Counts only the rows taken in this call, for comparison with loadCount.
        int rowsLoaded = 0;

        // The post-increment passes the current index and then moves the field on, so after
        // reading rows 11 to 20 it holds 21 until reset below; absolute returns false past the
        // last row, and for an index of 0, ending the loop.
        while (rSet.absolute(loadStartIndex++)) {
            // Columns are read by position 1 to 27, so the SELECT from selectFrom must list them
            // in this order; adding a column means changing the query, these reads and the bean
            // constructor together.
            int i = 1;
            Long RcReceiptHdrId = utility.getLong(i++, rSet);
            Long RcReceiptDtlId = utility.getLong(i++, rSet);
            Long EzBuyerSupplierId = utility.getLong(i++, rSet);
            String BuyerSupplierNm = utility.getString(i++, rSet);
            Long EzFacilityId = utility.getLong(i++, rSet);
            String FacilityNm = utility.getString(i++, rSet);
            Long EzShipToId = utility.getLong(i++, rSet);
            String ShipToNm = utility.getString(i++, rSet);
            Long ScShipperHdrId = utility.getLong(i++, rSet);
            String StatusCd = utility.getString(i++, rSet);
            Long ScAsnId = utility.getLong(i++, rSet);
            Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
            String BuyerPartNoTx = utility.getString(i++, rSet);
            // Position 14 is the only date column and is read with getEzDate.
            EzDate ReceiptTs = utility.getEzDate(i++, rSet);
            String ReceiptNoTx = utility.getString(i++, rSet);
            String AsnIdTx = utility.getString(i++, rSet);
            String BillOfLadingTx = utility.getString(i++, rSet);
            String ShipperIdTx = utility.getString(i++, rSet);
            String ReceiptCd = utility.getString(i++, rSet);
            // Positions 20 and 21 are the two quantity columns, read as Double.
            Double QtyReceivedAm = utility.getDouble(i++, rSet);
            Double AsnQtyAm = utility.getDouble(i++, rSet);
            String PoNumTx = utility.getString(i++, rSet);
            String ModelId = utility.getString(i++, rSet);
            String PullSignalTx = utility.getString(i++, rSet);
            String EngLevelTx = utility.getString(i++, rSet);
            Long EzBuyerId = utility.getLong(i++, rSet);
            Long EzSupplierId = utility.getLong(i++, rSet);
            // Arguments follow the same 27-column order as the reads above; two adjacent values of
            // the same type in the wrong order would still compile, so order must be kept by hand.
            RcPartReceiptViewBean rcPartReceiptViewBean = new RcPartReceiptViewBean(RcReceiptHdrId, RcReceiptDtlId, EzBuyerSupplierId, BuyerSupplierNm, EzFacilityId, FacilityNm, EzShipToId, ShipToNm, ScShipperHdrId, StatusCd, ScAsnId, PtBuyerPartMstrId, BuyerPartNoTx, ReceiptTs, ReceiptNoTx, AsnIdTx, BillOfLadingTx, ShipperIdTx, ReceiptCd, QtyReceivedAm, AsnQtyAm, PoNumTx, ModelId, PullSignalTx, EngLevelTx, EzBuyerId, EzSupplierId);
            // Listeners are notified before the bean joins the list, receiving null as the second
            // argument and this method's connection, which is null when called through the
            // single-argument overload.
            DaoEventRegistrar.fireLoadedEvent(rcPartReceiptViewBean, null, con);
            list.add(rcPartReceiptViewBean);

            // A loadCount of 0 or below skips this block, so every remaining row is read.
            if (loadCount > 0) {
                rowsLoaded++;
                // With loadCount 10, the break follows the tenth bean added.
                if (rowsLoaded == loadCount)
                    break;
            }
        }


        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

        // When nothing is loaded, loadStartIndex is reset to 1 before the exception is thrown, as
        // after any other load.
        if (list.size() == 0) {
            loadStartIndex = 1;
            // Code 121 covers both an empty result and a window starting past its end, since both
            // leave the list empty.
            throw new ItemNotFoundException(121);
        } else {
            // find ResultSet size
            rSet.last();
            loadQueryCount = rSet.getRow();
        }

        // Reset on success as well, so the next load starts at row 1 unless setLoadStartIndex is
        // called again first.
        loadStartIndex = 1;
        return list;
    }

    // --------------------------------------------------------
    // getOrderBy
    // @return String A string representation of the orderBy object.
    // --------------------------------------------------------
    public String getOrderBy() {
        // Returns the accumulated text with its leading ' order by ', or an empty string when no
        // key was added.
        return orderBy;
    }

    // --------------------------------------------------------
    // appendToOrderBy
    // @param orderByAppend The string representation of the column name.
    // --------------------------------------------------------
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {

        // The first key writes ' order by ' and later keys add ', ', so keys build up in call
        // order: setOrderByFacilityNm() then setOrderByEzFacilityId(LoadOrder.DESC) gives ' order
        // by upper(FACILITY_NM), EZ_FACILITY_ID DESC'. Calling one setter twice lists the column
        // twice.
        if (orderBy.length() > 0)
            orderBy += ", ";
        else
            orderBy = " order by ";
        // Only the exact type text 'String' gets upper(); the Long, Double and EzDate columns sort
        // on their stored values.
        boolean bString = strType.equals("String");
        // upper case function if String type
        if (bString) {
            orderBy += "upper(";
        }
        // append the orderby column alias
        orderBy += orderByAppend;

        if (bString) {
            // After the closing parenthesis, only LoadOrder.DESC adds ' DESC'; any other direction
            // value, including an unexpected number, leaves the key ascending.
            orderBy += ")";
        }
        // if direction is descending, append desc to end of column alias
        if (LoadOrder.DESC == direction)
            orderBy += " DESC";
    }


    // --------------------------------------------------------
    // resetOrderBy
    // --------------------------------------------------------
    public void resetOrderBy() {
        // Clears every sort key; loads never do this themselves, so keys carry over between calls
        // on the same instance.
        orderBy = "";
    }


    // --------------------------------------------------------
    // setOrderByRcReceiptHdrId
    // ascending sort
    // default sort direction
    // --------------------------------------------------------
    public void setOrderByRcReceiptHdrId() {
        // Appends RC_RECEIPT_HDR_ID ascending without upper(), since the column is given as Long.
        appendToOrderBy("RC_RECEIPT_HDR_ID", "Long", LoadOrder.ASC);
    }

    // --------------------------------------------------------
    // setOrderByRcReceiptHdrId
    // @param direction 1 = ascending, 2 = descending
    // --------------------------------------------------------
    public void setOrderByRcReceiptHdrId(int direction) {
        // Only LoadOrder.DESC reverses this key; any other value keeps it ascending.
        appendToOrderBy("RC_RECEIPT_HDR_ID", "Long", direction);
    }

    // --------------------------------------------------------
    // setOrderByRcReceiptDtlId
    // ascending sort
    // default sort direction
    // --------------------------------------------------------
    public void setOrderByRcReceiptDtlId() {
        // If a key is already set, this adds ', RC_RECEIPT_DTL_ID' after it, making it a secondary
        // key.
        appendToOrderBy("RC_RECEIPT_DTL_ID", "Long", LoadOrder.ASC);
    }

    // --------------------------------------------------------
    // setOrderByRcReceiptDtlId
    // @param direction 1 = ascending, 2 = descending
    // --------------------------------------------------------
    public void setOrderByRcReceiptDtlId(int direction) {
        appendToOrderBy("RC_RECEIPT_DTL_ID", "Long", direction);
    }

    // --------------------------------------------------------
    // setOrderByEzBuyerSupplierId
    // ascending sort
    // default sort direction
    // --------------------------------------------------------
    public void setOrderByEzBuyerSupplierId() {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    // --------------------------------------------------------
    // setOrderByEzBuyerSupplierId
    // @param direction 1 = ascending, 2 = descending
    // --------------------------------------------------------
    public void setOrderByEzBuyerSupplierId(int direction) {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
    }

    // --------------------------------------------------------
    // setOrderByBuyerSupplierNm
    // ascending sort
    // default sort direction
    // --------------------------------------------------------
    public void setOrderByBuyerSupplierNm() {
        // A text column, so it is written as upper(BUYER_SUPPLIER_NM) and the order ignores letter
        // case.
        appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
    }

    // --------------------------------------------------------
    // setOrderByBuyerSupplierNm
    // @param direction 1 = ascending, 2 = descending
    // --------------------------------------------------------
    public void setOrderByBuyerSupplierNm(int direction) {
        // Descending gives 'upper(BUYER_SUPPLIER_NM) DESC', with DESC after the closing
        // parenthesis.
        appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
    }

    // --------------------------------------------------------
    // setOrderByEzFacilityId
    // ascending sort
    // default sort direction
    // --------------------------------------------------------
    public void setOrderByEzFacilityId() {
        appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
    }

    // --------------------------------------------------------
    // setOrderByEzFacilityId
    // @param direction 1 = ascending, 2 = descending
    // --------------------------------------------------------
    public void setOrderByEzFacilityId(int direction) {
        appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
    }

    // --------------------------------------------------------
    // setOrderByFacilityNm
    // ascending sort
    // default sort direction
    // --------------------------------------------------------
    public void setOrderByFacilityNm() {
        appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
    }

    // --------------------------------------------------------
    // setOrderByFacilityNm
    // @param direction 1 = ascending, 2 = descending
    // --------------------------------------------------------
    public void setOrderByFacilityNm(int direction) {
        appendToOrderBy("FACILITY_NM", "String", direction);
    }

    // --------------------------------------------------------
    // setOrderByEzShipToId
    // ascending sort
    // default sort direction
    // --------------------------------------------------------
    public void setOrderByEzShipToId() {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
    }

    // --------------------------------------------------------
    // setOrderByEzShipToId
    // @param direction 1 = ascending, 2 = descending
    // --------------------------------------------------------
    public void setOrderByEzShipToId(int direction) {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
    }

    // --------------------------------------------------------
    // setOrderByShipToNm
    // ascending sort
    // default sort direction
    // --------------------------------------------------------
    public void setOrderByShipToNm() {
        appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
    }

    // --------------------------------------------------------
    // setOrderByShipToNm
    // @param direction 1 = ascending, 2 = descending
    // --------------------------------------------------------
    public void setOrderByShipToNm(int direction) {
        appendToOrderBy("SHIP_TO_NM", "String", direction);
    }

    // --------------------------------------------------------
    // setOrderByScShipperHdrId
    // ascending sort
    // default sort direction
    // --------------------------------------------------------
    public void setOrderByScShipperHdrId() {
        appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
    }

    // --------------------------------------------------------
    // setOrderByScShipperHdrId
    // @param direction 1 = ascending, 2 = descending
    // --------------------------------------------------------
    public void setOrderByScShipperHdrId(int direction) {
        appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction);
    }

    // --------------------------------------------------------
    // setOrderByStatusCd
    // ascending sort
    // default sort direction
    // --------------------------------------------------------
    public void setOrderByStatusCd() {
        // STATUS_CD is given as String, so it becomes upper(STATUS_CD).
        appendToOrderBy("STATUS_CD", "String", LoadOrder.ASC);
    }

    // --------------------------------------------------------
    // setOrderByStatusCd
    // @param direction 1 = ascending, 2 = descending
    // --------------------------------------------------------
    public void setOrderByStatusCd(int direction) {
        appendToOrderBy("STATUS_CD", "String", direction);
    }

    // --------------------------------------------------------
    // setOrderByScAsnId
    // ascending sort
    // default sort direction
    // --------------------------------------------------------
    public void setOrderByScAsnId() {
        appendToOrderBy("SC_ASN_ID", "Long", LoadOrder.ASC);
    }

    // --------------------------------------------------------
    // setOrderByScAsnId
    // @param direction 1 = ascending, 2 = descending
    // --------------------------------------------------------
    public void setOrderByScAsnId(int direction) {
        appendToOrderBy("SC_ASN_ID", "Long", direction);
    }

    // --------------------------------------------------------
    // setOrderByPtBuyerPartMstrId
    // ascending sort
    // default sort direction
    // --------------------------------------------------------
    public void setOrderByPtBuyerPartMstrId() {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
    }

    // --------------------------------------------------------
    // setOrderByPtBuyerPartMstrId
    // @param direction 1 = ascending, 2 = descending
    // --------------------------------------------------------
    public void setOrderByPtBuyerPartMstrId(int direction) {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
    }

    // --------------------------------------------------------
    // setOrderByBuyerPartNoTx
    // ascending sort
    // default sort direction
    // --------------------------------------------------------
    public void setOrderByBuyerPartNoTx() {
        appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
    }

    // --------------------------------------------------------
    // setOrderByBuyerPartNoTx
    // @param direction 1 = ascending, 2 = descending
    // --------------------------------------------------------
    public void setOrderByBuyerPartNoTx(int direction) {
        appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
    }

    // --------------------------------------------------------
    // setOrderByReceiptTs
    // ascending sort
    // default sort direction
    // --------------------------------------------------------
    public void setOrderByReceiptTs() {
        // Given as EzDate, so RECEIPT_TS sorts on the stored column with no upper() wrapper.
        appendToOrderBy("RECEIPT_TS", "EzDate", LoadOrder.ASC);
    }

    // --------------------------------------------------------
    // setOrderByReceiptTs
    // @param direction 1 = ascending, 2 = descending
    // --------------------------------------------------------
    public void setOrderByReceiptTs(int direction) {
        // Passing LoadOrder.DESC gives 'RECEIPT_TS DESC', latest values first.
        appendToOrderBy("RECEIPT_TS", "EzDate", direction);
    }

    // --------------------------------------------------------
    // setOrderByReceiptNoTx
    // ascending sort
    // default sort direction
    // --------------------------------------------------------
    public void setOrderByReceiptNoTx() {
        appendToOrderBy("RECEIPT_NO_TX", "String", LoadOrder.ASC);
    }

    // --------------------------------------------------------
    // setOrderByReceiptNoTx
    // @param direction 1 = ascending, 2 = descending
    // --------------------------------------------------------
    public void setOrderByReceiptNoTx(int direction) {
        appendToOrderBy("RECEIPT_NO_TX", "String", direction);
    }

    // --------------------------------------------------------
    // setOrderByAsnIdTx
    // ascending sort
    // default sort direction
    // --------------------------------------------------------
    public void setOrderByAsnIdTx() {
        appendToOrderBy("ASN_ID_TX", "String", LoadOrder.ASC);
    }

    // --------------------------------------------------------
    // setOrderByAsnIdTx
    // @param direction 1 = ascending, 2 = descending
    // --------------------------------------------------------
    public void setOrderByAsnIdTx(int direction) {
        appendToOrderBy("ASN_ID_TX", "String", direction);
    }

    // --------------------------------------------------------
    // setOrderByBillOfLadingTx
    // ascending sort
    // default sort direction
    // --------------------------------------------------------
    public void setOrderByBillOfLadingTx() {
        appendToOrderBy("BILL_OF_LADING_TX", "String", LoadOrder.ASC);
    }

    // --------------------------------------------------------
    // setOrderByBillOfLadingTx
    // @param direction 1 = ascending, 2 = descending
    // --------------------------------------------------------
    public void setOrderByBillOfLadingTx(int direction) {
        appendToOrderBy("BILL_OF_LADING_TX", "String", direction);
    }

    // --------------------------------------------------------
    // setOrderByShipperIdTx
    // ascending sort
    // default sort direction
    // --------------------------------------------------------
    public void setOrderByShipperIdTx() {
        appendToOrderBy("SHIPPER_ID_TX", "String", LoadOrder.ASC);
    }

    // --------------------------------------------------------
    // setOrderByShipperIdTx
    // @param direction 1 = ascending, 2 = descending
    // --------------------------------------------------------
    public void setOrderByShipperIdTx(int direction) {
        appendToOrderBy("SHIPPER_ID_TX", "String", direction);
    }

    // --------------------------------------------------------
    // setOrderByReceiptCd
    // ascending sort
    // default sort direction
    // --------------------------------------------------------
    public void setOrderByReceiptCd() {
        appendToOrderBy("RECEIPT_CD", "String", LoadOrder.ASC);
    }

    // --------------------------------------------------------
    // setOrderByReceiptCd
    // @param direction 1 = ascending, 2 = descending
    // --------------------------------------------------------
    public void setOrderByReceiptCd(int direction) {
        appendToOrderBy("RECEIPT_CD", "String", direction);
    }

    // --------------------------------------------------------
    // setOrderByQtyReceivedAm
    // ascending sort
    // default sort direction
    // --------------------------------------------------------
    public void setOrderByQtyReceivedAm() {
        // Given as Double, so no upper() wrapper is added.
        appendToOrderBy("QTY_RECEIVED_AM", "Double", LoadOrder.ASC);
    }

    // --------------------------------------------------------
    // setOrderByQtyReceivedAm
    // @param direction 1 = ascending, 2 = descending
    // --------------------------------------------------------
    public void setOrderByQtyReceivedAm(int direction) {
        appendToOrderBy("QTY_RECEIVED_AM", "Double", direction);
    }

    // --------------------------------------------------------
    // setOrderByAsnQtyAm
    // ascending sort
    // default sort direction
    // --------------------------------------------------------
    public void setOrderByAsnQtyAm() {
        appendToOrderBy("ASN_QTY_AM", "Double", LoadOrder.ASC);
    }

    // --------------------------------------------------------
    // setOrderByAsnQtyAm
    // @param direction 1 = ascending, 2 = descending
    // --------------------------------------------------------
    public void setOrderByAsnQtyAm(int direction) {
        appendToOrderBy("ASN_QTY_AM", "Double", direction);
    }

    // --------------------------------------------------------
    // setOrderByPoNumTx
    // ascending sort
    // default sort direction
    // --------------------------------------------------------
    public void setOrderByPoNumTx() {
        appendToOrderBy("PO_NUM_TX", "String", LoadOrder.ASC);
    }

    // --------------------------------------------------------
    // setOrderByPoNumTx
    // @param direction 1 = ascending, 2 = descending
    // --------------------------------------------------------
    public void setOrderByPoNumTx(int direction) {
        appendToOrderBy("PO_NUM_TX", "String", direction);
    }

    // --------------------------------------------------------
    // setOrderByModelId
    // ascending sort
    // default sort direction
    // --------------------------------------------------------
    public void setOrderByModelId() {
        appendToOrderBy("MODEL_ID", "String", LoadOrder.ASC);
    }

    // --------------------------------------------------------
    // setOrderByModelId
    // @param direction 1 = ascending, 2 = descending
    // --------------------------------------------------------
    public void setOrderByModelId(int direction) {
        appendToOrderBy("MODEL_ID", "String", direction);
    }

    // --------------------------------------------------------
    // setOrderByPullSignalTx
    // ascending sort
    // default sort direction
    // --------------------------------------------------------
    public void setOrderByPullSignalTx() {
        appendToOrderBy("PULL_SIGNAL_TX", "String", LoadOrder.ASC);
    }

    // --------------------------------------------------------
    // setOrderByPullSignalTx
    // @param direction 1 = ascending, 2 = descending
    // --------------------------------------------------------
    public void setOrderByPullSignalTx(int direction) {
        appendToOrderBy("PULL_SIGNAL_TX", "String", direction);
    }

    // --------------------------------------------------------
    // setOrderByEngLevelTx
    // ascending sort
    // default sort direction
    // --------------------------------------------------------
    public void setOrderByEngLevelTx() {
        appendToOrderBy("ENG_LEVEL_TX", "String", LoadOrder.ASC);
    }

    // --------------------------------------------------------
    // setOrderByEngLevelTx
    // @param direction 1 = ascending, 2 = descending
    // --------------------------------------------------------
    public void setOrderByEngLevelTx(int direction) {
        appendToOrderBy("ENG_LEVEL_TX", "String", direction);
    }

    // --------------------------------------------------------
    // setOrderByEzBuyerId
    // ascending sort
    // default sort direction
    // --------------------------------------------------------
    public void setOrderByEzBuyerId() {
        appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
    }

    // --------------------------------------------------------
    // setOrderByEzBuyerId
    // @param direction 1 = ascending, 2 = descending
    // --------------------------------------------------------
    public void setOrderByEzBuyerId(int direction) {
        appendToOrderBy("EZ_BUYER_ID", "Long", direction);
    }

    // --------------------------------------------------------
    // setOrderByEzSupplierId
    // ascending sort
    // default sort direction
    // --------------------------------------------------------
    public void setOrderByEzSupplierId() {
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    // --------------------------------------------------------
    // setOrderByEzSupplierId
    // @param direction 1 = ascending, 2 = descending
    // --------------------------------------------------------
    public void setOrderByEzSupplierId(int direction) {
        // Like every setter here, this appends rather than replaces; call resetOrderBy first to
        // start a new order.
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
    }

    // --------------------------------------------------------
    // getLoadStartIndex
    // @return int load query startIndex
    // --------------------------------------------------------
    public int getLoadStartIndex() {
        // Reads the start row for the next load; after any load that reached its end this is 1
        // again.
        return loadStartIndex;
    }

    // --------------------------------------------------------
    // setLoadStartIndex
    // sets the next load method's resulset startIndex
    // @param startIndex load query startIndex
    // --------------------------------------------------------
    public void setLoadStartIndex(int startIndex) {
        // Applies to the next load only and is not checked; 0 yields an empty page and
        // ItemNotFoundException because absolute(0) returns false.
        loadStartIndex = startIndex;
    }

    // --------------------------------------------------------
    // getLoadCount
    // @return int load query count
    // --------------------------------------------------------
    public int getLoadCount() {
        // Returns the page limit, which stays in effect for every later load until changed or
        // reset.
        return loadCount;
    }

    // --------------------------------------------------------
    // setLoadCount
    // sets the next load method's resulset count
    // @param count load query count
    // --------------------------------------------------------
    public void setLoadCount(int count) {
        // Unlike the start index, this value persists across loads; 0 restores unlimited reads.
        loadCount = count;
    }

    // --------------------------------------------------------
    // getLoadQueryCount
    // @return int load query size
    // --------------------------------------------------------
    public int getLoadQueryCount() {
        // Meaningful only after a load that found rows; it reflects the whole result rather than
        // the page.
        return loadQueryCount;
    }

    // --------------------------------------------------------
    // resetLoadVariables
    // resets the load method's variables loadStartIndex, loadCount, and
    // loadQueryCount to their default values.
    // --------------------------------------------------------
    public void resetLoadVariables() {
        // This also zeroes loadQueryCount, which a load that finds nothing leaves unchanged.
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    // --------------------------------------------------------
    // buildWhereClauseWithoutBindVariables
    // Appends the where clause to the StringBuffer passed in as a parameter.
    // The type of where statement is based on the properties of the filter passed in as a parameter.
    // @param filter The bean to be used to set the sql where clause.
    // @param sql The string representation of the sql statement.
    // @return long[] The security arguments to be bound to the sql statement.
    // --------------------------------------------------------
    protected long[] buildWhereClauseWithoutBindVariables(RcPartReceiptViewFilterBean filter, StringBuffer sql) {
        //RC_RECEIPT_HDR_ID
        sql.append(utility.prepWhere("RC_RECEIPT_HDR_ID", filter.getRcReceiptHdrId(), sql, filter.getOpRcReceiptHdrId()));
        // Each column gets two prepWhere calls with the same operator, one for its single value
        // and one for its Params set; each returned fragment is appended to sql, and the buffer
        // itself is also passed to the helper.
        sql.append(utility.prepWhere("RC_RECEIPT_HDR_ID", filter.getRcReceiptHdrIdParams(), sql, filter.getOpRcReceiptHdrId()));
        //RC_RECEIPT_DTL_ID
        sql.append(utility.prepWhere("RC_RECEIPT_DTL_ID", filter.getRcReceiptDtlId(), sql, filter.getOpRcReceiptDtlId()));
        sql.append(utility.prepWhere("RC_RECEIPT_DTL_ID", filter.getRcReceiptDtlIdParams(), sql, filter.getOpRcReceiptDtlId()));
        //EZ_BUYER_SUPPLIER_ID
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
        //BUYER_SUPPLIER_NM
        sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
        // Text columns are compared through upper(), while id, date and quantity columns are
        // compared as stored.
        sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));
        //EZ_FACILITY_ID
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
        //FACILITY_NM
        sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
        sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
        //EZ_SHIP_TO_ID
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
        //SHIP_TO_NM
        sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
        sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
        //SC_SHIPPER_HDR_ID
        sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(), sql, filter.getOpScShipperHdrId()));
        sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(), sql, filter.getOpScShipperHdrId()));
        //STATUS_CD
        sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCd(), sql, filter.getOpStatusCd()));
        sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCdParams(), sql, filter.getOpStatusCd()));
        //SC_ASN_ID
        sql.append(utility.prepWhere("SC_ASN_ID", filter.getScAsnId(), sql, filter.getOpScAsnId()));
        sql.append(utility.prepWhere("SC_ASN_ID", filter.getScAsnIdParams(), sql, filter.getOpScAsnId()));
        //PT_BUYER_PART_MSTR_ID
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
        //BUYER_PART_NO_TX
        sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
        sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));
        //RECEIPT_TS
        sql.append(utility.prepWhere("RECEIPT_TS", filter.getReceiptTs(), sql, filter.getOpReceiptTs()));
        // The timestamp column takes no upper() wrapper, unlike the text columns around it.
        sql.append(utility.prepWhere("RECEIPT_TS", filter.getReceiptTsParams(), sql, filter.getOpReceiptTs()));
        //RECEIPT_NO_TX
        sql.append(utility.prepWhere("upper(RECEIPT_NO_TX)", filter.getReceiptNoTx(), sql, filter.getOpReceiptNoTx()));
        sql.append(utility.prepWhere("upper(RECEIPT_NO_TX)", filter.getReceiptNoTxParams(), sql, filter.getOpReceiptNoTx()));
        //ASN_ID_TX
        sql.append(utility.prepWhere("upper(ASN_ID_TX)", filter.getAsnIdTx(), sql, filter.getOpAsnIdTx()));
        sql.append(utility.prepWhere("upper(ASN_ID_TX)", filter.getAsnIdTxParams(), sql, filter.getOpAsnIdTx()));
        //BILL_OF_LADING_TX
        sql.append(utility.prepWhere("upper(BILL_OF_LADING_TX)", filter.getBillOfLadingTx(), sql, filter.getOpBillOfLadingTx()));
        sql.append(utility.prepWhere("upper(BILL_OF_LADING_TX)", filter.getBillOfLadingTxParams(), sql, filter.getOpBillOfLadingTx()));
        //SHIPPER_ID_TX
        sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTx(), sql, filter.getOpShipperIdTx()));
        sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTxParams(), sql, filter.getOpShipperIdTx()));
        //RECEIPT_CD
        sql.append(utility.prepWhere("upper(RECEIPT_CD)", filter.getReceiptCd(), sql, filter.getOpReceiptCd()));
        sql.append(utility.prepWhere("upper(RECEIPT_CD)", filter.getReceiptCdParams(), sql, filter.getOpReceiptCd()));
        //QTY_RECEIVED_AM
        sql.append(utility.prepWhere("QTY_RECEIVED_AM", filter.getQtyReceivedAm(), sql, filter.getOpQtyReceivedAm()));
        sql.append(utility.prepWhere("QTY_RECEIVED_AM", filter.getQtyReceivedAmParams(), sql, filter.getOpQtyReceivedAm()));
        //ASN_QTY_AM
        sql.append(utility.prepWhere("ASN_QTY_AM", filter.getAsnQtyAm(), sql, filter.getOpAsnQtyAm()));
        sql.append(utility.prepWhere("ASN_QTY_AM", filter.getAsnQtyAmParams(), sql, filter.getOpAsnQtyAm()));
        //PO_NUM_TX
        sql.append(utility.prepWhere("upper(PO_NUM_TX)", filter.getPoNumTx(), sql, filter.getOpPoNumTx()));
        sql.append(utility.prepWhere("upper(PO_NUM_TX)", filter.getPoNumTxParams(), sql, filter.getOpPoNumTx()));
        //MODEL_ID
        sql.append(utility.prepWhere("upper(MODEL_ID)", filter.getModelId(), sql, filter.getOpModelId()));
        sql.append(utility.prepWhere("upper(MODEL_ID)", filter.getModelIdParams(), sql, filter.getOpModelId()));
        //PULL_SIGNAL_TX
        sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTx(), sql, filter.getOpPullSignalTx()));
        sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTxParams(), sql, filter.getOpPullSignalTx()));
        //ENG_LEVEL_TX
        sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTx(), sql, filter.getOpEngLevelTx()));
        sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTxParams(), sql, filter.getOpEngLevelTx()));
        //EZ_BUYER_ID
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
        //EZ_SUPPLIER_ID
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));

        // The security clause comes after every filter condition, so its placeholders come last;
        // bindWhereVariables relies on this when it binds the returned ids right after the filter
        // values.
        long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
        // Handed back so both filter paths can pass it to bindWhereVariables.
        return securityArgs;
    }

    // --------------------------------------------------------
    // bindWhereVariables
    // Binds the variables of the sql where clause to the prepared statement.
    // @param filter The filter bean to be used to define the sql where clause.
    // @param stmt The prepared sql statement.
    // @param sql The string representation of the sql statement.
    // @param securityArgs The security arguments to be bound after the filter values.
    // @return String The bound parameter values, for debug output.
    // --------------------------------------------------------
    protected String bindWhereVariables(RcPartReceiptViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
        // Collects the bound values as text for the caller's debug log; it does not affect the
        // statement.
        StringBuffer retString = new StringBuffer();

        // iParam is the variable used to map values to indexed parameters in the PreparedStatement.
        int iParam = 1;

        //RC_RECEIPT_HDR_ID
        iParam += utility.prepAndString(filter.getRcReceiptHdrId(), filter.getRcReceiptHdrIdParams(), stmt, sql, iParam, retString, "RcPartReceiptView");
        //RC_RECEIPT_DTL_ID
        iParam += utility.prepAndString(filter.getRcReceiptDtlId(), filter.getRcReceiptDtlIdParams(), stmt, sql, iParam, retString, "RcPartReceiptView");
        //EZ_BUYER_SUPPLIER_ID
        iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "RcPartReceiptView");
        //BUYER_SUPPLIER_NM
        iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "RcPartReceiptView");
        //EZ_FACILITY_ID
        iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "RcPartReceiptView");
        //FACILITY_NM
        iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "RcPartReceiptView");
        //EZ_SHIP_TO_ID
        iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "RcPartReceiptView");
        //SHIP_TO_NM
        iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "RcPartReceiptView");
        //SC_SHIPPER_HDR_ID
        iParam += utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, iParam, retString, "RcPartReceiptView");
        //STATUS_CD
        iParam += utility.prepAndString(filter.getStatusCd(), filter.getStatusCdParams(), stmt, sql, iParam, retString, "RcPartReceiptView");
        //SC_ASN_ID
        iParam += utility.prepAndString(filter.getScAsnId(), filter.getScAsnIdParams(), stmt, sql, iParam, retString, "RcPartReceiptView");
        //PT_BUYER_PART_MSTR_ID
        iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "RcPartReceiptView");
        //BUYER_PART_NO_TX
        iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "RcPartReceiptView");
        //RECEIPT_TS
        iParam += utility.prepAndString(filter.getReceiptTs(), filter.getReceiptTsParams(), stmt, sql, iParam, retString, "RcPartReceiptView");
        //RECEIPT_NO_TX
        iParam += utility.prepAndString(filter.getReceiptNoTx(), filter.getReceiptNoTxParams(), stmt, sql, iParam, retString, "RcPartReceiptView");
        //ASN_ID_TX
        iParam += utility.prepAndString(filter.getAsnIdTx(), filter.getAsnIdTxParams(), stmt, sql, iParam, retString, "RcPartReceiptView");
        //BILL_OF_LADING_TX
        iParam += utility.prepAndString(filter.getBillOfLadingTx(), filter.getBillOfLadingTxParams(), stmt, sql, iParam, retString, "RcPartReceiptView");
        //SHIPPER_ID_TX
        iParam += utility.prepAndString(filter.getShipperIdTx(), filter.getShipperIdTxParams(), stmt, sql, iParam, retString, "RcPartReceiptView");
        //RECEIPT_CD
        iParam += utility.prepAndString(filter.getReceiptCd(), filter.getReceiptCdParams(), stmt, sql, iParam, retString, "RcPartReceiptView");
        //QTY_RECEIVED_AM
        iParam += utility.prepAndString(filter.getQtyReceivedAm(), filter.getQtyReceivedAmParams(), stmt, sql, iParam, retString, "RcPartReceiptView");
        //ASN_QTY_AM
        iParam += utility.prepAndString(filter.getAsnQtyAm(), filter.getAsnQtyAmParams(), stmt, sql, iParam, retString, "RcPartReceiptView");
        //PO_NUM_TX
        iParam += utility.prepAndString(filter.getPoNumTx(), filter.getPoNumTxParams(), stmt, sql, iParam, retString, "RcPartReceiptView");
        //MODEL_ID
        iParam += utility.prepAndString(filter.getModelId(), filter.getModelIdParams(), stmt, sql, iParam, retString, "RcPartReceiptView");
        //PULL_SIGNAL_TX
        iParam += utility.prepAndString(filter.getPullSignalTx(), filter.getPullSignalTxParams(), stmt, sql, iParam, retString, "RcPartReceiptView");
        //ENG_LEVEL_TX
        iParam += utility.prepAndString(filter.getEngLevelTx(), filter.getEngLevelTxParams(), stmt, sql, iParam, retString, "RcPartReceiptView");
        //EZ_BUYER_ID
        iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "RcPartReceiptView");
        //EZ_SUPPLIER_ID
        iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "RcPartReceiptView");


        // Set Security context
        if (securityArgs != null) {
            // iParam now points one past the last filter placeholder, e.g. with three filter
            // values bound it is 4, and two security ids go to positions 4 and 5.
            for (int i = 0; i < securityArgs.length; i++) {
                try {
                    // set the parameter value of the prepared statement and append it to the StringBuffer for debug purposes
                    stmt.setLong(iParam + i, securityArgs[i]);
                    // Appends entries such as '; 4=7' so the log lists each security value with
                    // its parameter position.
                    retString.append("; " + (iParam + i) + "=" + securityArgs[i]);
                } catch (java.sql.SQLException se) {
                    // The statement is closed here before the error is logged and rethrown as
                    // SupplyWebSystemError code 1000.
                    utility.closeStatement(stmt);
                    Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
                    throw new SupplyWebSystemError(1000, se);
                }
            }
        }

        // Returns only the parameter text; the caller appends it to its own copy of the SQL.
        return retString.toString();
    }

    /**
     * Returns a fixed one-space string whatever the instance state.
     */
    public String getLockStrategy() {
        return " ";
    }

}
