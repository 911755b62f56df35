/*
 * Reads rows of the 41 columns listed in loadCollection from a query text that subclasses supply,
 * and turns each row into a PoCustDetailViewBean. load runs that query unfiltered. filterLoad and
 * filterLoadCount add a where clause built from a PoCustDetailViewFilterBean and then bind the
 * filter's values into a prepared statement, and row reading for both loads goes through
 * loadCollection. The instance keeps state between calls: an order-by clause that the setOrderBy
 * methods grow until resetOrderBy, and paging fields that loadCollection reads and resets.
 * setUtility must be called before any query, because every query path uses the DaoUtility it
 * stores.
 */
package com.zalvoto.supplyWeb.dao.po;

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
 * Abstract only because selectFrom and selectCount are left to subclasses. Everything else is
 * shared: ordering, paging, row mapping and filter binding.
 */
public abstract class PoCustDetailViewDaoImpl
implements PoCustDetailViewDao {

    protected static final String tableName="PO_CUST_DETAIL_VIEW";

    /**
     * Helper that reads typed column values, writes and binds where-clause conditions, and closes
     * statements. It stays null until setUtility runs.
     */
    protected DaoUtility utility;
    /**
     * Empty means no ordering. Otherwise it starts with " order by " and is appended verbatim
     * after the select or where text by load and filterLoad. filterLoadCount never appends it.
     */
    protected String orderBy="";

    /**
     * 1-based row number handed to ResultSet.absolute for the first row of the next page.
     * loadCollection sets it back to 1 after every load.
     */
    protected int loadStartIndex = 1;
    /**
     * Largest number of rows one load returns. Zero or any negative value means all rows from the
     * start index to the end.
     */
    protected int loadCount = 0;
    /**
     * Total number of rows in the result of the last load that returned at least one row, not the
     * size of the returned page.
     */
    protected int loadQueryCount = 0;

    /**
     * Must run before load, filterLoad or filterLoadCount. Each of them calls the stored helper,
     * either while building the where clause, while reading columns, or when closing the
     * statement.
     */
    public void setUtility(DaoUtility utility) {
        this.utility = utility;

    }

    /**
     * Runs selectFrom plus the current orderBy with no where clause, and returns the page chosen
     * by loadStartIndex and loadCount. A SQLException from creating or running the statement is
     * logged with the SQL and rethrown as SupplyWebSystemError with code 1000. The catch names
     * only SQLException; the method declares ItemNotFoundException for the empty page that
     * loadCollection reports.
     */
    public Collection load(Connection con)
    throws ItemNotFoundException {

        StringBuffer sql = selectFrom();

        // With an empty orderBy nothing is appended, so the database returns rows in whatever
        // order it chooses, and pages taken by row number may not line up between calls.
        if (orderBy.length() > 0)
            sql.append(orderBy);

        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        ResultSet rSet = null;

        try {
            // The result set must be scrollable because loadCollection jumps to rows with
            // absolute() and counts them with last(). Under JDBC, a forward-only result set makes
            // those calls throw SQLException.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet,con);
            return(list);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // Runs on success and on failure. Under JDBC, closing a statement also closes the
            // ResultSet it produced, so rSet needs no separate close.
            if (null != stmt) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Builds the SQL in a fixed order: selectFrom, " where ", one placeholder condition per set
     * filter value, then orderBy. It then prepares the statement, binds the values and hands the
     * rows to loadCollection. Placeholders are numbered by their position in the text, so the
     * where text must be complete before binding starts. The conditions and the bindings must also
     * come in the same column order.
     */
    public Collection filterLoad(PoCustDetailViewFilterBean filter, Connection con)
    throws ItemNotFoundException {
        PreparedStatement stmt = null;
        StringBuffer sql = selectFrom();
        // The where keyword is added before any condition. prepWhere receives this same buffer on
        // every call, so it sees all text built so far.
        sql.append(" where ");
        
        long[] securityArgs = null;
            // Whatever the where builder returns is passed unchanged to bindWhereVariables further
            // down.
            securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        // The order-by text goes after every where condition and before the statement is prepared,
        // because the prepared SQL cannot be changed afterwards.
        if (orderBy.length() > 0)
            sql.append(orderBy);

        try {
            try {
                // Preparing has its own try so that a failure here is logged with the plain SQL;
                // no values are bound yet. Failures while running the query are logged with the
                // bound values included.
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            // strDebug starts as the SQL text. The binding call appends a description of each
            // bound value to it for the SQL debug line and the error message.
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // This call also binds every parameter on stmt. It must stay even when SQL logging is
            // off, or executeQuery would run with unbound placeholders.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;

            try {
                rSet = stmt.executeQuery();
                // Passing the connection lets each loaded event see the same connection the query
                // used.
                Collection list = loadCollection(rSet,con);
                return(list);
            } catch (SQLException e) {
                
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (null != stmt) {
                utility.closeStatement(stmt);
            }
        }
    }
    
    /**
     * Uses the same where conditions and bindings as filterLoad, but starts from selectCount and
     * adds no order-by. Paging does not apply, and loadStartIndex, loadCount and loadQueryCount
     * are left untouched. A failed prepare or query becomes SupplyWebSystemError code 1000, as in
     * filterLoad.
     */
    public long filterLoadCount(PoCustDetailViewFilterBean filter, Connection con)
    throws ItemNotFoundException {
        PreparedStatement stmt = null;
        StringBuffer sql = selectCount();
        sql.append(" where ");
        
        long[] securityArgs = null;
            // The where text has to match filterLoad's exactly, so that the count and the loaded
            // rows cover the same filter.
            securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding happens here, as in filterLoad, before the query runs.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            long count = 0;

            try {
                rSet = stmt.executeQuery();
                // Keeps the first column of the last row read. A count query returning one row
                // with 37 gives 37. If no row comes back, the method returns 0 rather than
                // throwing ItemNotFoundException.
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }
                return(count);
            } catch (SQLException e) {
                
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (null != stmt) {
                utility.closeStatement(stmt);
            }
        }
    }
    
    /**
     * Callers append " where " or an order-by directly to the returned buffer. The select list
     * must yield the 41 columns in exactly the order loadCollection reads them, because columns
     * are read by position.
     */
    abstract protected StringBuffer selectFrom();

    /**
     * filterLoadCount reads the first column of the result as the count and appends " where "
     * straight onto this buffer.
     */
    abstract protected StringBuffer selectCount();

    /**
     * Same as the two-argument form, but every loaded event gets a null connection.
     */
    protected Collection loadCollection(ResultSet rSet)
    throws ItemNotFoundException, SQLException {
        return(loadCollection(rSet, (Connection)null));
    }

    /**
     * Reads one page of rows starting at loadStartIndex and builds one bean per row, stopping
     * after loadCount rows when loadCount is positive. It then records the full row count in
     * loadQueryCount and resets loadStartIndex to 1. The column reads are positional and must
     * match the subclass's select list one for one.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
    throws ItemNotFoundException, SQLException {
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // absolute() moves to the given row and returns false once past the last row. The
        // post-increment moves to the next row number each pass. With loadStartIndex 11, loadCount
        // 10 and 15 rows, rows 11 to 15 load and absolute(16) ends the loop with 5 beans. Index 0
        // positions before the first row, giving an empty page. Under JDBC, -1 means the last row;
        // the next call becomes absolute(0), so only that row loads.
        while (rSet.absolute(loadStartIndex++)) {
                // Column index for this row, starting at 1 and advanced by one per read.
                // Inserting, removing or reordering a read shifts every later column.
                int i = 1;
            Long PoDetailId = utility.getLong(i++, rSet);
            Long PoHeaderId = utility.getLong(i++, rSet);
            Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
            Long EzFacilitySupplierId = utility.getLong(i++, rSet);
            Long EzFacilityId = utility.getLong(i++, rSet);
            Long EzOrderMeasureTypeId = utility.getLong(i++, rSet);
            Long EzShipToId = utility.getLong(i++, rSet);
            Long EzBuyerId = utility.getLong(i++, rSet);
            Long PoStatusId = utility.getLong(i++, rSet);
            Long EzBuyerSupplierId = utility.getLong(i++, rSet);
            Long EzSupplierId = utility.getLong(i++, rSet);
            String DPoLineNoTx = utility.getString(i++, rSet);
            Double DOrderQtyAm = utility.getDouble(i++, rSet);
            Double DUnitPriceAm = utility.getDouble(i++, rSet);
            String DPriceUnitOfMsrTx = utility.getString(i++, rSet);
            EzDate DStatusDt = utility.getEzDate(i++, rSet);
            EzDate DRequireDt = utility.getEzDate(i++, rSet);
            EzDate DBackorderDt = utility.getEzDate(i++, rSet);
            Double DBackorderQtyAm = utility.getDouble(i++, rSet);
            String DOrderUnitOfMsrTx = utility.getString(i++, rSet);
            String EngLvlTx = utility.getString(i++, rSet);
            String DockTx = utility.getString(i++, rSet);
            String ModelIdTx = utility.getString(i++, rSet);
            Boolean DisplayOnlyYn = utility.getBoolean(i++, rSet);
            Double ExtendedPriceAm = utility.getDouble(i++, rSet);
            Boolean HTestYn = utility.getBoolean(i++, rSet);
            Boolean HViewedYn = utility.getBoolean(i++, rSet);
            Boolean HClosedYn = utility.getBoolean(i++, rSet);
            EzDate HPoDt = utility.getEzDate(i++, rSet);
            String HPoNoTx = utility.getString(i++, rSet);
            String HOrderNo = utility.getString(i++, rSet);
            EzDate HCreateTs = utility.getEzDate(i++, rSet);
            String BpBuyerPartNoTx = utility.getString(i++, rSet);
            String FDescr = utility.getString(i++, rSet);
            String BuyerSupplierNm = utility.getString(i++, rSet);
            String ShipToNm = utility.getString(i++, rSet);
            String ContactNameTx = utility.getString(i++, rSet);
            String ContactPhoneTx = utility.getString(i++, rSet);
            String ContactFaxTx = utility.getString(i++, rSet);
            String ContactEmailTx = utility.getString(i++, rSet);
            Long InCurrencyId = utility.getLong(i++, rSet);
            // Constructor arguments follow the same order as the reads above. A new column has to
            // be added to the reads, the constructor call and the subclass select list together.
            PoCustDetailViewBean PoCustDetailViewBean1 = new PoCustDetailViewBean( PoDetailId, PoHeaderId, PtBuyerPartMstrId, EzFacilitySupplierId, EzFacilityId, EzOrderMeasureTypeId, EzShipToId, EzBuyerId, PoStatusId, EzBuyerSupplierId, EzSupplierId, DPoLineNoTx, DOrderQtyAm, DUnitPriceAm, DPriceUnitOfMsrTx, DStatusDt, DRequireDt, DBackorderDt, DBackorderQtyAm, DOrderUnitOfMsrTx, EngLvlTx, DockTx, ModelIdTx, DisplayOnlyYn, ExtendedPriceAm, HTestYn, HViewedYn, HClosedYn, HPoDt, HPoNoTx, HOrderNo, HCreateTs, BpBuyerPartNoTx, FDescr, BuyerSupplierNm, ShipToNm, ContactNameTx, ContactPhoneTx, ContactFaxTx, ContactEmailTx, InCurrencyId );
            // Fired for each bean before it joins the list. con is null when the one-argument
            // overload was used.
            DaoEventRegistrar.fireLoadedEvent(PoCustDetailViewBean1, null, con);
            list.add(PoCustDetailViewBean1);
            // Counting happens only when a limit is set. With loadCount 10, the tenth bean
            // triggers the break, and later rows are never positioned on or read.
            if (loadCount > 0) {
                rowsLoaded++;
                if (rowsLoaded == loadCount) {
                    break;
                }
            }
        }

        // Logs the size of this page, not the total row count.
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // An empty page throws ItemNotFoundException instead of returning an empty collection.
        // This includes a start index past the last row. loadQueryCount is then left as it was,
        // and loadStartIndex is reset to 1 before the throw.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        // last() moves the cursor to the final row, so getRow gives the total rows in the result.
        // In the example with 15 rows and a page of 5, loadQueryCount becomes 15. This runs only
        // after every bean is built, so moving the cursor loses nothing.
        rSet.last();
        loadQueryCount = rSet.getRow();
        // The start index is reset to 1 after every load, including an empty one. Each paged call must
        // therefore set it again with setLoadStartIndex. loadCount is not reset here.
        loadStartIndex = 1;

        return(list);
    }

    /**
     * Returns the current clause text with its leading " order by ", or an empty string when no
     * ordering is set.
     */
    public String getOrderBy() {
        return(orderBy);
    }

    /**
     * Adds one sort key to orderBy. The first key starts the clause and later keys follow a comma,
     * so call order sets sort priority. For example, setOrderByHPoNoTx() and then
     * setOrderByPoDetailId(LoadOrder.DESC) give " order by upper(H_PO_NO_TX), PO_DETAIL_ID DESC".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        if (orderBy.length() > 0) {
            orderBy = orderBy + ", ";
        } else {
            orderBy = " order by ";
        }

        // Only the type name "String" wraps the column in upper(), so text sorts without regard to
        // case. Long, Double, EzDate and Boolean columns sort on their raw values.
        boolean bString = strType.equals("String");
        if (bString) {
            orderBy = orderBy + "upper(";
        }
        orderBy = orderBy + orderByAppend;
        if (bString) {
            orderBy = orderBy + ")";
        }
        // direction 2 means descending
        if (LoadOrder.DESC == direction) {
            // Any direction value other than LoadOrder.DESC adds no suffix, so the database sorts
            // that key ascending.
            orderBy = orderBy + " DESC";
        }
    }

    /**
     * The only way to drop ordering. The setters only ever append, so calling the same setter
     * twice puts that column in the clause twice, and the ordering stays in place for every later
     * load until this runs.
     */
    public void resetOrderBy() {
        orderBy = "";
    }

    /**
     * The no-argument setters sort ascending. Each call adds this column after any keys already
     * set, not in place of them.
     */
    public void setOrderByPoDetailId() {
        appendToOrderBy("PO_DETAIL_ID", "Long", LoadOrder.ASC);
    }

    /**
     * direction is passed through unchanged; only LoadOrder.DESC changes the generated text.
     */
    public void setOrderByPoDetailId(int direction) {
        appendToOrderBy("PO_DETAIL_ID", "Long", direction);
    }

    public void setOrderByPoHeaderId() {
        appendToOrderBy("PO_HEADER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByPoHeaderId(int direction) {
        appendToOrderBy("PO_HEADER_ID", "Long", direction);
    }

    public void setOrderByPtBuyerPartMstrId() {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByPtBuyerPartMstrId(int direction) {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
    }

    public void setOrderByEzFacilitySupplierId() {
        appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzFacilitySupplierId(int direction) {
        appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", direction);
    }

    public void setOrderByEzFacilityId() {
        appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzFacilityId(int direction) {
        appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
    }

    public void setOrderByEzOrderMeasureTypeId() {
        appendToOrderBy("EZ_ORDER_MEASURE_TYPE_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzOrderMeasureTypeId(int direction) {
        appendToOrderBy("EZ_ORDER_MEASURE_TYPE_ID", "Long", direction);
    }

    public void setOrderByEzShipToId() {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzShipToId(int direction) {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
    }

    public void setOrderByEzBuyerId() {
        appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzBuyerId(int direction) {
        appendToOrderBy("EZ_BUYER_ID", "Long", direction);
    }

    public void setOrderByPoStatusId() {
        appendToOrderBy("PO_STATUS_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByPoStatusId(int direction) {
        appendToOrderBy("PO_STATUS_ID", "Long", direction);
    }

    public void setOrderByEzBuyerSupplierId() {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzBuyerSupplierId(int direction) {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
    }

    public void setOrderByEzSupplierId() {
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzSupplierId(int direction) {
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
    }

    /**
     * A text column, so the generated key is upper(D_PO_LINE_NO_TX) and the sort ignores case.
     */
    public void setOrderByDPoLineNoTx() {
        appendToOrderBy("D_PO_LINE_NO_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByDPoLineNoTx(int direction) {
        appendToOrderBy("D_PO_LINE_NO_TX", "String", direction);
    }

    public void setOrderByDOrderQtyAm() {
        appendToOrderBy("D_ORDER_QTY_AM", "Double", LoadOrder.ASC);
    }

    public void setOrderByDOrderQtyAm(int direction) {
        appendToOrderBy("D_ORDER_QTY_AM", "Double", direction);
    }

    public void setOrderByDUnitPriceAm() {
        appendToOrderBy("D_UNIT_PRICE_AM", "Double", LoadOrder.ASC);
    }

    public void setOrderByDUnitPriceAm(int direction) {
        appendToOrderBy("D_UNIT_PRICE_AM", "Double", direction);
    }

    public void setOrderByDPriceUnitOfMsrTx() {
        appendToOrderBy("D_PRICE_UNIT_OF_MSR_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByDPriceUnitOfMsrTx(int direction) {
        appendToOrderBy("D_PRICE_UNIT_OF_MSR_TX", "String", direction);
    }

    /**
     * Dates are passed as "EzDate" and sort on the raw column, with no upper() wrapper.
     */
    public void setOrderByDStatusDt() {
        appendToOrderBy("D_STATUS_DT", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByDStatusDt(int direction) {
        appendToOrderBy("D_STATUS_DT", "EzDate", direction);
    }

    public void setOrderByDRequireDt() {
        appendToOrderBy("D_REQUIRE_DT", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByDRequireDt(int direction) {
        appendToOrderBy("D_REQUIRE_DT", "EzDate", direction);
    }

    public void setOrderByDBackorderDt() {
        appendToOrderBy("D_BACKORDER_DT", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByDBackorderDt(int direction) {
        appendToOrderBy("D_BACKORDER_DT", "EzDate", direction);
    }

    public void setOrderByDBackorderQtyAm() {
        appendToOrderBy("D_BACKORDER_QTY_AM", "Double", LoadOrder.ASC);
    }

    public void setOrderByDBackorderQtyAm(int direction) {
        appendToOrderBy("D_BACKORDER_QTY_AM", "Double", direction);
    }

    public void setOrderByDOrderUnitOfMsrTx() {
        appendToOrderBy("D_ORDER_UNIT_OF_MSR_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByDOrderUnitOfMsrTx(int direction) {
        appendToOrderBy("D_ORDER_UNIT_OF_MSR_TX", "String", direction);
    }

    public void setOrderByEngLvlTx() {
        appendToOrderBy("ENG_LVL_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByEngLvlTx(int direction) {
        appendToOrderBy("ENG_LVL_TX", "String", direction);
    }

    public void setOrderByDockTx() {
        appendToOrderBy("DOCK_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByDockTx(int direction) {
        appendToOrderBy("DOCK_TX", "String", direction);
    }

    public void setOrderByModelIdTx() {
        appendToOrderBy("MODEL_ID_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByModelIdTx(int direction) {
        appendToOrderBy("MODEL_ID_TX", "String", direction);
    }

    /**
     * Boolean columns sort on whatever raw values the column stores.
     */
    public void setOrderByDisplayOnlyYn() {
        appendToOrderBy("DISPLAY_ONLY_YN", "Boolean", LoadOrder.ASC);
    }

    public void setOrderByDisplayOnlyYn(int direction) {
        appendToOrderBy("DISPLAY_ONLY_YN", "Boolean", direction);
    }

    public void setOrderByExtendedPriceAm() {
        appendToOrderBy("EXTENDED_PRICE_AM", "Double", LoadOrder.ASC);
    }

    public void setOrderByExtendedPriceAm(int direction) {
        appendToOrderBy("EXTENDED_PRICE_AM", "Double", direction);
    }

    public void setOrderByHTestYn() {
        appendToOrderBy("H_TEST_YN", "Boolean", LoadOrder.ASC);
    }

    public void setOrderByHTestYn(int direction) {
        appendToOrderBy("H_TEST_YN", "Boolean", direction);
    }

    public void setOrderByHViewedYn() {
        appendToOrderBy("H_VIEWED_YN", "Boolean", LoadOrder.ASC);
    }

    public void setOrderByHViewedYn(int direction) {
        appendToOrderBy("H_VIEWED_YN", "Boolean", direction);
    }

    public void setOrderByHClosedYn() {
        appendToOrderBy("H_CLOSED_YN", "Boolean", LoadOrder.ASC);
    }

    public void setOrderByHClosedYn(int direction) {
        appendToOrderBy("H_CLOSED_YN", "Boolean", direction);
    }

    public void setOrderByHPoDt() {
        appendToOrderBy("H_PO_DT", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByHPoDt(int direction) {
        appendToOrderBy("H_PO_DT", "EzDate", direction);
    }

    public void setOrderByHPoNoTx() {
        appendToOrderBy("H_PO_NO_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByHPoNoTx(int direction) {
        appendToOrderBy("H_PO_NO_TX", "String", direction);
    }

    public void setOrderByHOrderNo() {
        appendToOrderBy("H_ORDER_NO", "String", LoadOrder.ASC);
    }

    public void setOrderByHOrderNo(int direction) {
        appendToOrderBy("H_ORDER_NO", "String", direction);
    }

    /**
     * Sorts on the raw timestamp column with no wrapper, like the other EzDate keys.
     */
    public void setOrderByHCreateTs() {
        appendToOrderBy("H_CREATE_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByHCreateTs(int direction) {
        appendToOrderBy("H_CREATE_TS", "EzDate", direction);
    }

    public void setOrderByBpBuyerPartNoTx() {
        appendToOrderBy("BP_BUYER_PART_NO_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByBpBuyerPartNoTx(int direction) {
        appendToOrderBy("BP_BUYER_PART_NO_TX", "String", direction);
    }

    public void setOrderByFDescr() {
        appendToOrderBy("F_DESCR", "String", LoadOrder.ASC);
    }

    public void setOrderByFDescr(int direction) {
        appendToOrderBy("F_DESCR", "String", direction);
    }

    public void setOrderByBuyerSupplierNm() {
        appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
    }

    public void setOrderByBuyerSupplierNm(int direction) {
        appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
    }

    public void setOrderByShipToNm() {
        appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
    }

    public void setOrderByShipToNm(int direction) {
        appendToOrderBy("SHIP_TO_NM", "String", direction);
    }

    public void setOrderByContactNameTx() {
        appendToOrderBy("CONTACT_NAME_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByContactNameTx(int direction) {
        appendToOrderBy("CONTACT_NAME_TX", "String", direction);
    }

    public void setOrderByContactPhoneTx() {
        appendToOrderBy("CONTACT_PHONE_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByContactPhoneTx(int direction) {
        appendToOrderBy("CONTACT_PHONE_TX", "String", direction);
    }

    public void setOrderByContactFaxTx() {
        appendToOrderBy("CONTACT_FAX_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByContactFaxTx(int direction) {
        appendToOrderBy("CONTACT_FAX_TX", "String", direction);
    }

    public void setOrderByContactEmailTx() {
        appendToOrderBy("CONTACT_EMAIL_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByContactEmailTx(int direction) {
        appendToOrderBy("CONTACT_EMAIL_TX", "String", direction);
    }

    /**
     * The last pair of setters; together they cover the same 41 columns that loadCollection reads.
     */
    public void setOrderByInCurrencyId() {
        appendToOrderBy("IN_CURRENCY_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByInCurrencyId(int direction) {
        appendToOrderBy("IN_CURRENCY_ID", "Long", direction);
    }
    
    /**
     * Right after any load this reads back 1, because loadCollection resets the start index
     * whether or not rows came back.
     */
    public int getLoadStartIndex() {
        return(this.loadStartIndex);
    }

    /**
     * This takes effect on the next load and is reset to 1 after each load, also an empty one.
     */
    public void setLoadStartIndex(int startIndex) {
        // A value past the last row, or 0, makes the next load throw ItemNotFoundException instead
        // of returning an empty list.
        this.loadStartIndex = startIndex;
    }

    public int getLoadCount() {
        return(this.loadCount);
    }

    /**
     * Unlike the start index, this limit stays in force for every later load until it is set again
     * or resetLoadVariables runs. Setting 0 returns to loading all rows.
     */
    public void setLoadCount(int count) {
        this.loadCount = count;
    }

    /**
     * Meaningful only after a load that returned rows. An empty load leaves the value from the
     * previous successful load.
     */
    public int getLoadQueryCount() {
        return(this.loadQueryCount);
    }

    /**
     * Puts paging back to its starting values: from the first row, no row limit, and no recorded
     * total. The order-by clause is left as it is.
     */
    public void resetLoadVariables() {
        this.loadStartIndex = 1;
        this.loadCount = 0;
        this.loadQueryCount = 0;
    }

    // constructs SQL query for use within filterLoad
    // no bind variables in this query
    protected long[] buildWhereClauseWithoutBindVariables(PoCustDetailViewFilterBean filter, StringBuffer sql) {

        // Each column gets two conditions: one for the filter's single value and one for its
        // Params collection. Both use the same operator getter. What prepWhere returns is appended
        // after the text it was shown, and the column order here must match the binding order in
        // bindWhereVariables.
        sql.append(utility.prepWhere("PO_DETAIL_ID", filter.getPoDetailId(), sql, filter.getOpPoDetailId()));
        sql.append(utility.prepWhere("PO_DETAIL_ID", filter.getPoDetailIdParams(), sql, filter.getOpPoDetailId()));
        sql.append(utility.prepWhere("PO_HEADER_ID", filter.getPoHeaderId(), sql, filter.getOpPoHeaderId()));
        sql.append(utility.prepWhere("PO_HEADER_ID", filter.getPoHeaderIdParams(), sql, filter.getOpPoHeaderId()));
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
        sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));
        sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_ORDER_MEASURE_TYPE_ID", filter.getEzOrderMeasureTypeId(), sql, filter.getOpEzOrderMeasureTypeId()));
        sql.append(utility.prepWhere("EZ_ORDER_MEASURE_TYPE_ID", filter.getEzOrderMeasureTypeIdParams(), sql, filter.getOpEzOrderMeasureTypeId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("PO_STATUS_ID", filter.getPoStatusId(), sql, filter.getOpPoStatusId()));
        sql.append(utility.prepWhere("PO_STATUS_ID", filter.getPoStatusIdParams(), sql, filter.getOpPoStatusId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
        // Text columns are compared through upper() on the column side, the same way they are
        // wrapped for sorting.
        sql.append(utility.prepWhere("upper(D_PO_LINE_NO_TX)", filter.getDPoLineNoTx(), sql, filter.getOpDPoLineNoTx()));
        sql.append(utility.prepWhere("upper(D_PO_LINE_NO_TX)", filter.getDPoLineNoTxParams(), sql, filter.getOpDPoLineNoTx()));
        sql.append(utility.prepWhere("D_ORDER_QTY_AM", filter.getDOrderQtyAm(), sql, filter.getOpDOrderQtyAm()));
        sql.append(utility.prepWhere("D_ORDER_QTY_AM", filter.getDOrderQtyAmParams(), sql, filter.getOpDOrderQtyAm()));
        sql.append(utility.prepWhere("D_UNIT_PRICE_AM", filter.getDUnitPriceAm(), sql, filter.getOpDUnitPriceAm()));
        sql.append(utility.prepWhere("D_UNIT_PRICE_AM", filter.getDUnitPriceAmParams(), sql, filter.getOpDUnitPriceAm()));
        sql.append(utility.prepWhere("upper(D_PRICE_UNIT_OF_MSR_TX)", filter.getDPriceUnitOfMsrTx(), sql, filter.getOpDPriceUnitOfMsrTx()));
        sql.append(utility.prepWhere("upper(D_PRICE_UNIT_OF_MSR_TX)", filter.getDPriceUnitOfMsrTxParams(), sql, filter.getOpDPriceUnitOfMsrTx()));
        sql.append(utility.prepWhere("D_STATUS_DT", filter.getDStatusDt(), sql, filter.getOpDStatusDt()));
        sql.append(utility.prepWhere("D_STATUS_DT", filter.getDStatusDtParams(), sql, filter.getOpDStatusDt()));
        sql.append(utility.prepWhere("D_REQUIRE_DT", filter.getDRequireDt(), sql, filter.getOpDRequireDt()));
        sql.append(utility.prepWhere("D_REQUIRE_DT", filter.getDRequireDtParams(), sql, filter.getOpDRequireDt()));
        sql.append(utility.prepWhere("D_BACKORDER_DT", filter.getDBackorderDt(), sql, filter.getOpDBackorderDt()));
        sql.append(utility.prepWhere("D_BACKORDER_DT", filter.getDBackorderDtParams(), sql, filter.getOpDBackorderDt()));
        sql.append(utility.prepWhere("D_BACKORDER_QTY_AM", filter.getDBackorderQtyAm(), sql, filter.getOpDBackorderQtyAm()));
        sql.append(utility.prepWhere("D_BACKORDER_QTY_AM", filter.getDBackorderQtyAmParams(), sql, filter.getOpDBackorderQtyAm()));
        sql.append(utility.prepWhere("upper(D_ORDER_UNIT_OF_MSR_TX)", filter.getDOrderUnitOfMsrTx(), sql, filter.getOpDOrderUnitOfMsrTx()));
        sql.append(utility.prepWhere("upper(D_ORDER_UNIT_OF_MSR_TX)", filter.getDOrderUnitOfMsrTxParams(), sql, filter.getOpDOrderUnitOfMsrTx()));
        sql.append(utility.prepWhere("upper(ENG_LVL_TX)", filter.getEngLvlTx(), sql, filter.getOpEngLvlTx()));
        sql.append(utility.prepWhere("upper(ENG_LVL_TX)", filter.getEngLvlTxParams(), sql, filter.getOpEngLvlTx()));
        sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTx(), sql, filter.getOpDockTx()));
        sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTxParams(), sql, filter.getOpDockTx()));
        sql.append(utility.prepWhere("upper(MODEL_ID_TX)", filter.getModelIdTx(), sql, filter.getOpModelIdTx()));
        sql.append(utility.prepWhere("upper(MODEL_ID_TX)", filter.getModelIdTxParams(), sql, filter.getOpModelIdTx()));
        // Boolean, number and date columns are passed by their bare column name with no wrapper.
        sql.append(utility.prepWhere("DISPLAY_ONLY_YN", filter.getDisplayOnlyYn(), sql, filter.getOpDisplayOnlyYn()));
        sql.append(utility.prepWhere("DISPLAY_ONLY_YN", filter.getDisplayOnlyYnParams(), sql, filter.getOpDisplayOnlyYn()));
        sql.append(utility.prepWhere("EXTENDED_PRICE_AM", filter.getExtendedPriceAm(), sql, filter.getOpExtendedPriceAm()));
        sql.append(utility.prepWhere("EXTENDED_PRICE_AM", filter.getExtendedPriceAmParams(), sql, filter.getOpExtendedPriceAm()));
        sql.append(utility.prepWhere("H_TEST_YN", filter.getHTestYn(), sql, filter.getOpHTestYn()));
        sql.append(utility.prepWhere("H_TEST_YN", filter.getHTestYnParams(), sql, filter.getOpHTestYn()));
        sql.append(utility.prepWhere("H_VIEWED_YN", filter.getHViewedYn(), sql, filter.getOpHViewedYn()));
        sql.append(utility.prepWhere("H_VIEWED_YN", filter.getHViewedYnParams(), sql, filter.getOpHViewedYn()));
        sql.append(utility.prepWhere("H_CLOSED_YN", filter.getHClosedYn(), sql, filter.getOpHClosedYn()));
        sql.append(utility.prepWhere("H_CLOSED_YN", filter.getHClosedYnParams(), sql, filter.getOpHClosedYn()));
        sql.append(utility.prepWhere("H_PO_DT", filter.getHPoDt(), sql, filter.getOpHPoDt()));
        sql.append(utility.prepWhere("H_PO_DT", filter.getHPoDtParams(), sql, filter.getOpHPoDt()));
        sql.append(utility.prepWhere("upper(H_PO_NO_TX)", filter.getHPoNoTx(), sql, filter.getOpHPoNoTx()));
        sql.append(utility.prepWhere("upper(H_PO_NO_TX)", filter.getHPoNoTxParams(), sql, filter.getOpHPoNoTx()));
        sql.append(utility.prepWhere("upper(H_ORDER_NO)", filter.getHOrderNo(), sql, filter.getOpHOrderNo()));
        sql.append(utility.prepWhere("upper(H_ORDER_NO)", filter.getHOrderNoParams(), sql, filter.getOpHOrderNo()));
        sql.append(utility.prepWhere("H_CREATE_TS", filter.getHCreateTs(), sql, filter.getOpHCreateTs()));
        sql.append(utility.prepWhere("H_CREATE_TS", filter.getHCreateTsParams(), sql, filter.getOpHCreateTs()));
        sql.append(utility.prepWhere("upper(BP_BUYER_PART_NO_TX)", filter.getBpBuyerPartNoTx(), sql, filter.getOpBpBuyerPartNoTx()));
        sql.append(utility.prepWhere("upper(BP_BUYER_PART_NO_TX)", filter.getBpBuyerPartNoTxParams(), sql, filter.getOpBpBuyerPartNoTx()));
        sql.append(utility.prepWhere("upper(F_DESCR)", filter.getFDescr(), sql, filter.getOpFDescr()));
        sql.append(utility.prepWhere("upper(F_DESCR)", filter.getFDescrParams(), sql, filter.getOpFDescr()));
        sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
        sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));
        sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
        sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
        sql.append(utility.prepWhere("upper(CONTACT_NAME_TX)", filter.getContactNameTx(), sql, filter.getOpContactNameTx()));
        sql.append(utility.prepWhere("upper(CONTACT_NAME_TX)", filter.getContactNameTxParams(), sql, filter.getOpContactNameTx()));
        sql.append(utility.prepWhere("upper(CONTACT_PHONE_TX)", filter.getContactPhoneTx(), sql, filter.getOpContactPhoneTx()));
        sql.append(utility.prepWhere("upper(CONTACT_PHONE_TX)", filter.getContactPhoneTxParams(), sql, filter.getOpContactPhoneTx()));
        sql.append(utility.prepWhere("upper(CONTACT_FAX_TX)", filter.getContactFaxTx(), sql, filter.getOpContactFaxTx()));
        sql.append(utility.prepWhere("upper(CONTACT_FAX_TX)", filter.getContactFaxTxParams(), sql, filter.getOpContactFaxTx()));
        sql.append(utility.prepWhere("upper(CONTACT_EMAIL_TX)", filter.getContactEmailTx(), sql, filter.getOpContactEmailTx()));
        sql.append(utility.prepWhere("upper(CONTACT_EMAIL_TX)", filter.getContactEmailTxParams(), sql, filter.getOpContactEmailTx()));
        // The last column; its placeholders come last in the SQL, so its values must also be bound
        // last.
        sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyId(), sql, filter.getOpInCurrencyId()));
        sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyIdParams(), sql, filter.getOpInCurrencyId()));
        
        return null;
    }
    
    // binds all conditions in filter bean to ps
    protected String bindWhereVariables(PoCustDetailViewFilterBean filter, PreparedStatement ps, StringBuffer sql, long[] securityArgs) {
        // Collects a readable list of the bound values. filterLoad and filterLoadCount append it
        // to the SQL for logging only.
        StringBuffer retString = new StringBuffer();
        // JDBC parameter indexes start at 1. The calls below must run in the same column order as
        // the where builder, because each placeholder is matched by position.
        int iParam = 1; 
        // Each call binds the column's single value and its Params values starting at iParam, and
        // returns how many placeholders it filled. If the PoDetailId pair binds 1 value and the
        // PoHeaderId pair binds 3, they use indexes 1 and 2 to 4, and the next column starts at 5.
        iParam += utility.prepAndString(filter.getPoDetailId(), filter.getPoDetailIdParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getPoHeaderId(), filter.getPoHeaderIdParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getEzOrderMeasureTypeId(), filter.getEzOrderMeasureTypeIdParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getPoStatusId(), filter.getPoStatusIdParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), ps, sql, iParam, retString, "PoCustDetailView");
        // Text filter values are bound in the same position as their upper() conditions in the
        // where text.
        iParam += utility.prepAndString(filter.getDPoLineNoTx(), filter.getDPoLineNoTxParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getDOrderQtyAm(), filter.getDOrderQtyAmParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getDUnitPriceAm(), filter.getDUnitPriceAmParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getDPriceUnitOfMsrTx(), filter.getDPriceUnitOfMsrTxParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getDStatusDt(), filter.getDStatusDtParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getDRequireDt(), filter.getDRequireDtParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getDBackorderDt(), filter.getDBackorderDtParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getDBackorderQtyAm(), filter.getDBackorderQtyAmParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getDOrderUnitOfMsrTx(), filter.getDOrderUnitOfMsrTxParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getEngLvlTx(), filter.getEngLvlTxParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getDockTx(), filter.getDockTxParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getModelIdTx(), filter.getModelIdTxParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getDisplayOnlyYn(), filter.getDisplayOnlyYnParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getExtendedPriceAm(), filter.getExtendedPriceAmParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getHTestYn(), filter.getHTestYnParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getHViewedYn(), filter.getHViewedYnParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getHClosedYn(), filter.getHClosedYnParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getHPoDt(), filter.getHPoDtParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getHPoNoTx(), filter.getHPoNoTxParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getHOrderNo(), filter.getHOrderNoParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getHCreateTs(), filter.getHCreateTsParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getBpBuyerPartNoTx(), filter.getBpBuyerPartNoTxParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getFDescr(), filter.getFDescrParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getContactNameTx(), filter.getContactNameTxParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getContactPhoneTx(), filter.getContactPhoneTxParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getContactFaxTx(), filter.getContactFaxTxParams(), ps, sql, iParam, retString, "PoCustDetailView");
        iParam += utility.prepAndString(filter.getContactEmailTx(), filter.getContactEmailTxParams(), ps, sql, iParam, retString, "PoCustDetailView");
        // After this call iParam is one past the last index bound. It is not returned; only the
        // debug text is.
        iParam += utility.prepAndString(filter.getInCurrencyId(), filter.getInCurrencyIdParams(), ps, sql, iParam, retString, "PoCustDetailView");

        // The returned text is only for logging; the bindings themselves are already applied to
        // ps.
        return(retString.toString());
    }

    /**
     * Returns a single space and no lock clause text. No method in this class calls it.
     */
    public String getLockStrategy() {
        return(" ");
    }
}
