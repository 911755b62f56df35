package com.zalvoto.supplyWeb.dao.sc;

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

/*
 * This class provides the Abstract DAO implementation for ScPartShipperRcptAdjView objects.
 *
 */
public abstract class ScPartShipperRcptAdjViewDaoImpl implements ScPartShipperRcptAdjViewDao {

    protected final static String tableName = "SC_PART_SHIPPER_RCPT_ADJ_VIEW";

    protected DaoUtility utility;
    protected String orderBy = "";

    protected int loadStartIndex = 1;
    protected int loadCount = 0;
    protected int loadQueryCount = 0;

    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

    /**
     * Load a Collection of ScPartShipperRcptAdjViewBeans from the database.
     * @param con a Connection
     * @return        Collection - a Collection containing data beans
     * @throws ItemNotFoundException - if there are no records returned
     */
    public Collection load(Connection con) throws ItemNotFoundException {

        // The unfiltered load has no where clause. It returns every row of the view in orderBy
        // order, paged by loadStartIndex and loadCount.
        StringBuffer sql = selectFrom();

        if (orderBy.length() > 0)
            sql.append(orderBy);

        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        ResultSet rSet = null;
        try {
            // A scroll-insensitive result set is required because loadCollection calls absolute()
            // and last().
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet, con);
            return list;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            // SQL failures are rethrown as SupplyWebSystemError with code 1000. This type is
            // thrown without being declared, so it is not a checked exception.
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // The statement is closed whether loading succeeds, finds nothing, or fails.
            if (stmt != null)
                this.utility.closeStatement(stmt);
        }
    }

    /**
     * Load a Collection of ScPartShipperRcptAdjViewBeans from the database.
     * @param filter a ScPartShipperRcptAdjViewFilterBean representing the where clause
     * @param con a Connection
     * @return        Collection - a Collection containing data beans
     * @throws ItemNotFoundException - if there are no records returned
     */
    public Collection filterLoad(ScPartShipperRcptAdjViewFilterBean filter, Connection con) throws ItemNotFoundException {

        StringBuffer sql = selectFrom();
        // Conditions from the filter are appended straight after " where ". The order by clause is
        // added only after all of them.
        sql.append(" where ");
        long[] securityArgs = null;
        // The where text must be fully built before the statement is prepared, because the
        // placeholder positions used in binding come from it.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        PreparedStatement stmt = null;
        try {
            try {
                // Statement creation gets its own catch, so its log shows the plain SQL. Later
                // failures log the SQL together with the bound values.
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // The bound values are appended to a copy of the SQL, so the debug line shows the
            // values actually used.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet, con);
                return list;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                this.utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Uses the same filter conditions as filterLoad, so the count matches the rows filterLoad
     * would return before paging. No order by clause is added, since it does not affect a count.
     */
    public long filterLoadCount(ScPartShipperRcptAdjViewFilterBean filter, Connection con) throws ItemNotFoundException {

        StringBuffer sql = selectCount();
        sql.append(" where ");
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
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
                // The count query is expected to return a single row. If it returns no rows, the
                // result is 0, and if it returns several, the last value wins.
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
                this.utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Select statement for the view
     *
     * @return a StringBuffer with the select statement for the view
     */
    abstract protected StringBuffer selectFrom();

    /**
     * Count statement for the view
     *
     * @return a StringBuffer with the count statement for the view
     */
    abstract protected StringBuffer selectCount();

    /**
     * The loaded event is fired with a null connection when this overload is used.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }

    /**
     * Copies rows into beans, starting at the 1-based row loadStartIndex, and stops after
     * loadCount rows when loadCount is positive, or at the end of the result otherwise. For
     * example, loadStartIndex 11 with loadCount 10 returns rows 11 to 20, and loadQueryCount still
     * receives the total row count.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {

        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // Walk the rows by absolute position, starting at loadStartIndex
        while (rSet.absolute(loadStartIndex++)) {
            // Columns are read by position, so this order must match the column order produced by
            // selectFrom(), and the constructor arguments must follow the same order.
            int i = 1;
            Long ScShipperHdrId = this.utility.getLong(i++, rSet);
            Long ScShipperLineItemId = this.utility.getLong(i++, rSet);
            Long EzBuyerSupplierId = this.utility.getLong(i++, rSet);
            String BuyerSupplierNm = this.utility.getString(i++, rSet);
            Long EzFacilityId = this.utility.getLong(i++, rSet);
            String FacilityNm = this.utility.getString(i++, rSet);
            Long EzShipToId = this.utility.getLong(i++, rSet);
            String ShipToNm = this.utility.getString(i++, rSet);
            String ShipperIdTx = this.utility.getString(i++, rSet);
            EzDate ShipTs = this.utility.getEzDate(i++, rSet);
            String BillOfLadingNoTx = this.utility.getString(i++, rSet);
            Long PtBuyerPartMstrId = this.utility.getLong(i++, rSet);
            String BuyerPartNoTx = this.utility.getString(i++, rSet);
            Double ShipQtyNo = this.utility.getDouble(i++, rSet);
            Double CumShipQty = this.utility.getDouble(i++, rSet);
            String PoNoTx = this.utility.getString(i++, rSet);
            String PoLineNoTx = this.utility.getString(i++, rSet);
            String ModelIdTx = this.utility.getString(i++, rSet);
            String PullSignalTx = this.utility.getString(i++, rSet);
            String EngineeringChangeLevelTx = this.utility.getString(i++, rSet);
            String StatusCd = this.utility.getString(i++, rSet);

            ScPartShipperRcptAdjViewBean bean = new ScPartShipperRcptAdjViewBean(ScShipperHdrId, ScShipperLineItemId, EzBuyerSupplierId, BuyerSupplierNm, EzFacilityId, FacilityNm, EzShipToId, ShipToNm, ShipperIdTx, ShipTs, BillOfLadingNoTx, PtBuyerPartMstrId, BuyerPartNoTx, ShipQtyNo, CumShipQty, PoNoTx, PoLineNoTx, ModelIdTx, PullSignalTx, EngineeringChangeLevelTx, StatusCd);

            // Listeners are notified before the bean is added. When called through the
            // one-argument overload, con is null here.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            list.add(bean);

            // A loadCount of zero or less means no page limit, so every remaining row is loaded.
            if (loadCount <= 0)
                continue;
            rowsLoaded++;
            if (rowsLoaded == loadCount) {
                break;
            }
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + (list.size()));
        // An empty page is reported as ItemNotFoundException rather than as an empty collection.
        // This includes a start index beyond the last row.
        if (list.size() == 0) {
            this.loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        // Jumping to the last row gives the total number of rows in the query, independent of the
        // page read. This needs a scrollable result set, which is why both loaders create
        // TYPE_SCROLL_INSENSITIVE statements.
        rSet.last();
        this.loadQueryCount = rSet.getRow();
        // The next load starts from the first row again unless setLoadStartIndex is called before
        // it. loadCount is left as it is.
        this.loadStartIndex = 1; // reset the loadStartIndex to 1
        return list;
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Each call adds one sort key after any earlier ones, so the call order sets the sort
     * priority. Keys stay in orderBy for later loads until resetOrderBy is called. For example,
     * setOrderByFacilityNm(LoadOrder.DESC) followed by setOrderByShipTs() gives " order by upper(FACILITY_NM)
     * DESC, SHIP_TS".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        boolean bString;
        if (orderBy.length() > 0) {
            orderBy = orderBy + ", ";
        } else {
            orderBy = " order by ";
        }

        // Only "String" columns are wrapped in upper(), so text sorts without regard to case.
        // Passing "Long", "Double" or "EzDate" leaves the column bare.
        bString = strType.equals("String");
        if (bString) {
            orderBy = orderBy + "upper" + "(";
        }
        orderBy = orderBy + orderByAppend;
        if (bString) {
            orderBy = orderBy + ")";
        }
        // Only 2 means descending. Any other value, including 0 or negative numbers, leaves the
        // database default ascending order.
        if (LoadOrder.DESC == direction)
            orderBy = orderBy + " DESC";
    }

    /**
     * Reset the order by clause
     */
    public void resetOrderBy() {
        // Clears all accumulated sort keys, so the next setOrderBy call starts a new " order by "
        // clause.
        orderBy = "";
    }

    /**
     * Order the result set by SC_SHIPPER_HDR_ID ascending
     */
    public void setOrderByScShipperHdrId() {
        appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Order the result set by SC_SHIPPER_HDR_ID in direction
     * @param direction an int; 2 sorts descending, otherwise ascending
     */
    public void setOrderByScShipperHdrId(int direction) {
        appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction);
    }

    /**
     * Order the result set by SC_SHIPPER_LINE_ITEM_ID ascending
     */
    public void setOrderByScShipperLineItemId() {
        appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Order the result set by SC_SHIPPER_LINE_ITEM_ID in direction
     * @param direction an int; 2 sorts descending, otherwise ascending
     */
    public void setOrderByScShipperLineItemId(int direction) {
        appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", direction);
    }

    /**
     * Order the result set by EZ_BUYER_SUPPLIER_ID ascending
     */
    public void setOrderByEzBuyerSupplierId() {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Order the result set by EZ_BUYER_SUPPLIER_ID in direction
     * @param direction an int; 2 sorts descending, otherwise ascending
     */
    public void setOrderByEzBuyerSupplierId(int direction) {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
    }

    /**
     * Order the result set by BUYER_SUPPLIER_NM ascending
     */
    public void setOrderByBuyerSupplierNm() {
        appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
    }

    /**
     * Order the result set by BUYER_SUPPLIER_NM in direction
     * @param direction an int; 2 sorts descending, otherwise ascending
     */
    public void setOrderByBuyerSupplierNm(int direction) {
        appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
    }

    /**
     * Order the result set by EZ_FACILITY_ID ascending
     */
    public void setOrderByEzFacilityId() {
        appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Order the result set by EZ_FACILITY_ID in direction
     * @param direction an int; 2 sorts descending, otherwise ascending
     */
    public void setOrderByEzFacilityId(int direction) {
        appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
    }

    /**
     * Order the result set by FACILITY_NM ascending
     */
    public void setOrderByFacilityNm() {
        appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
    }

    /**
     * Order the result set by FACILITY_NM in direction
     * @param direction an int; 2 sorts descending, otherwise ascending
     */
    public void setOrderByFacilityNm(int direction) {
        appendToOrderBy("FACILITY_NM", "String", direction);
    }

    /**
     * Order the result set by EZ_SHIP_TO_ID ascending
     */
    public void setOrderByEzShipToId() {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Order the result set by EZ_SHIP_TO_ID in direction
     * @param direction an int; 2 sorts descending, otherwise ascending
     */
    public void setOrderByEzShipToId(int direction) {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
    }

    /**
     * Order the result set by SHIP_TO_NM ascending
     */
    public void setOrderByShipToNm() {
        appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
    }

    /**
     * Order the result set by SHIP_TO_NM in direction
     * @param direction an int; 2 sorts descending, otherwise ascending
     */
    public void setOrderByShipToNm(int direction) {
        appendToOrderBy("SHIP_TO_NM", "String", direction);
    }

    /**
     * Order the result set by SHIPPER_ID_TX ascending
     */
    public void setOrderByShipperIdTx() {
        appendToOrderBy("SHIPPER_ID_TX", "String", LoadOrder.ASC);
    }

    /**
     * Order the result set by SHIPPER_ID_TX in direction
     * @param direction an int; 2 sorts descending, otherwise ascending
     */
    public void setOrderByShipperIdTx(int direction) {
        appendToOrderBy("SHIPPER_ID_TX", "String", direction);
    }

    /**
     * Order the result set by SHIP_TS ascending
     */
    public void setOrderByShipTs() {
        appendToOrderBy("SHIP_TS", "EzDate", LoadOrder.ASC);
    }

    /**
     * Order the result set by SHIP_TS in direction
     * @param direction an int; 2 sorts descending, otherwise ascending
     */
    public void setOrderByShipTs(int direction) {
        appendToOrderBy("SHIP_TS", "EzDate", direction);
    }

    /**
     * Order the result set by BILL_OF_LADING_NO_TX ascending
     */
    public void setOrderByBillOfLadingNoTx() {
        appendToOrderBy("BILL_OF_LADING_NO_TX", "String", LoadOrder.ASC);
    }

    /**
     * Order the result set by BILL_OF_LADING_NO_TX in direction
     * @param direction an int; 2 sorts descending, otherwise ascending
     */
    public void setOrderByBillOfLadingNoTx(int direction) {
        appendToOrderBy("BILL_OF_LADING_NO_TX", "String", direction);
    }

    /**
     * Order the result set by PT_BUYER_PART_MSTR_ID ascending
     */
    public void setOrderByPtBuyerPartMstrId() {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Order the result set by PT_BUYER_PART_MSTR_ID in direction
     * @param direction an int; 2 sorts descending, otherwise ascending
     */
    public void setOrderByPtBuyerPartMstrId(int direction) {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
    }

    /**
     * Order the result set by BUYER_PART_NO_TX ascending
     */
    public void setOrderByBuyerPartNoTx() {
        appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
    }

    /**
     * Order the result set by BUYER_PART_NO_TX in direction
     * @param direction an int; 2 sorts descending, otherwise ascending
     */
    public void setOrderByBuyerPartNoTx(int direction) {
        appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
    }

    /**
     * Order the result set by SHIP_QTY_NO ascending
     */
    public void setOrderByShipQtyNo() {
        appendToOrderBy("SHIP_QTY_NO", "Double", LoadOrder.ASC);
    }

    /**
     * Order the result set by SHIP_QTY_NO in direction
     * @param direction an int; 2 sorts descending, otherwise ascending
     */
    public void setOrderByShipQtyNo(int direction) {
        appendToOrderBy("SHIP_QTY_NO", "Double", direction);
    }

    /**
     * Order the result set by CUM_SHIP_QTY ascending
     */
    public void setOrderByCumShipQty() {
        appendToOrderBy("CUM_SHIP_QTY", "Double", LoadOrder.ASC);
    }

    /**
     * Order the result set by CUM_SHIP_QTY in direction
     * @param direction an int; 2 sorts descending, otherwise ascending
     */
    public void setOrderByCumShipQty(int direction) {
        appendToOrderBy("CUM_SHIP_QTY", "Double", direction);
    }

    /**
     * Order the result set by PO_NO_TX ascending
     */
    public void setOrderByPoNoTx() {
        appendToOrderBy("PO_NO_TX", "String", LoadOrder.ASC);
    }

    /**
     * Order the result set by PO_NO_TX in direction
     * @param direction an int; 2 sorts descending, otherwise ascending
     */
    public void setOrderByPoNoTx(int direction) {
        appendToOrderBy("PO_NO_TX", "String", direction);
    }

    /**
     * Order the result set by PO_LINE_NO_TX ascending
     */
    public void setOrderByPoLineNoTx() {
        appendToOrderBy("PO_LINE_NO_TX", "String", LoadOrder.ASC);
    }

    /**
     * Order the result set by PO_LINE_NO_TX in direction
     * @param direction an int; 2 sorts descending, otherwise ascending
     */
    public void setOrderByPoLineNoTx(int direction) {
        appendToOrderBy("PO_LINE_NO_TX", "String", direction);
    }

    /**
     * Order the result set by MODEL_ID_TX ascending
     */
    public void setOrderByModelIdTx() {
        appendToOrderBy("MODEL_ID_TX", "String", LoadOrder.ASC);
    }

    /**
     * Order the result set by MODEL_ID_TX in direction
     * @param direction an int; 2 sorts descending, otherwise ascending
     */
    public void setOrderByModelIdTx(int direction) {
        appendToOrderBy("MODEL_ID_TX", "String", direction);
    }

    /**
     * Order the result set by PULL_SIGNAL_TX ascending
     */
    public void setOrderByPullSignalTx() {
        appendToOrderBy("PULL_SIGNAL_TX", "String", LoadOrder.ASC);
    }

    /**
     * Order the result set by PULL_SIGNAL_TX in direction
     * @param direction an int; 2 sorts descending, otherwise ascending
     */
    public void setOrderByPullSignalTx(int direction) {
        appendToOrderBy("PULL_SIGNAL_TX", "String", direction);
    }

    /**
     * Order the result set by ENGINEERING_CHANGE_LEVEL_TX ascending
     */
    public void setOrderByEngineeringChangeLevelTx() {
        appendToOrderBy("ENGINEERING_CHANGE_LEVEL_TX", "String", LoadOrder.ASC);
    }

    /**
     * Order the result set by ENGINEERING_CHANGE_LEVEL_TX in direction
     * @param direction an int; 2 sorts descending, otherwise ascending
     */
    public void setOrderByEngineeringChangeLevelTx(int direction) {
        appendToOrderBy("ENGINEERING_CHANGE_LEVEL_TX", "String", direction);
    }

    /**
     * Order the result set by STATUS_CD ascending
     */
    public void setOrderByStatusCd() {
        appendToOrderBy("STATUS_CD", "String", LoadOrder.ASC);
    }

    /**
     * Order the result set by STATUS_CD in direction
     * @param direction an int; 2 sorts descending, otherwise ascending
     */
    public void setOrderByStatusCd(int direction) {
        appendToOrderBy("STATUS_CD", "String", direction);
    }

    public int getLoadStartIndex() {
        return this.loadStartIndex;
    }

    /**
     * This is a 1-based row number. It is reset to 1 after each successful load.
     */
    public void setLoadStartIndex(int startIndex) {
        this.loadStartIndex = startIndex;
    }

    public int getLoadCount() {
        return this.loadCount;
    }

    /**
     * A value of zero or less loads all remaining rows, and a positive value caps the page size.
     */
    public void setLoadCount(int count) {
        this.loadCount = count;
    }

    /**
     * Holds the total row count of the last successful load, not the size of the returned page.
     */
    public int getLoadQueryCount() {
        return this.loadQueryCount;
    }

    /**
     * Restores the defaults of starting at the first row, with no page limit and no total count.
     */
    public void resetLoadVariables() {
        this.loadStartIndex = 1;
        this.loadCount = 0;
        this.loadQueryCount = 0;
    }

    /**
     * Appends the where conditions built from the contents of filter to sql.
     *
     * @param filter a ScPartShipperRcptAdjViewFilterBean                 - contains the attributes to query on and their operators
     * @param sql a StringBuffer                         - the statement the conditions are appended to
     *
     * @return                                           - always null; no security IDs are applied to this query
     */
    protected long[] buildWhereClauseWithoutBindVariables(ScPartShipperRcptAdjViewFilterBean filter, StringBuffer sql) {
        // Each attribute gets two calls, one for the single value and one for the Params form,
        // both using the same operator. The order of attributes here must match the order in
        // bindWhereVariables, or the values bind to the wrong placeholders.
        sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(), sql, filter.getOpScShipperHdrId()));

        sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(), sql, filter.getOpScShipperHdrId()));

        sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemId(), sql, filter.getOpScShipperLineItemId()));

        sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemIdParams(), sql, filter.getOpScShipperLineItemId()));

        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));

        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));

        // Text columns are compared through upper(), so these conditions do not depend on case.
        sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));

        sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));

        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));

        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));

        sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));

        sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));

        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));

        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));

        sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));

        sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));

        sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTx(), sql, filter.getOpShipperIdTx()));

        sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTxParams(), sql, filter.getOpShipperIdTx()));

        sql.append(utility.prepWhere("SHIP_TS", filter.getShipTs(), sql, filter.getOpShipTs()));

        sql.append(utility.prepWhere("SHIP_TS", filter.getShipTsParams(), sql, filter.getOpShipTs()));

        sql.append(utility.prepWhere("upper(BILL_OF_LADING_NO_TX)", filter.getBillOfLadingNoTx(), sql, filter.getOpBillOfLadingNoTx()));

        sql.append(utility.prepWhere("upper(BILL_OF_LADING_NO_TX)", filter.getBillOfLadingNoTxParams(), sql, filter.getOpBillOfLadingNoTx()));

        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));

        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));

        sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));

        sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));

        sql.append(utility.prepWhere("SHIP_QTY_NO", filter.getShipQtyNo(), sql, filter.getOpShipQtyNo()));

        sql.append(utility.prepWhere("SHIP_QTY_NO", filter.getShipQtyNoParams(), sql, filter.getOpShipQtyNo()));

        sql.append(utility.prepWhere("CUM_SHIP_QTY", filter.getCumShipQty(), sql, filter.getOpCumShipQty()));

        sql.append(utility.prepWhere("CUM_SHIP_QTY", filter.getCumShipQtyParams(), sql, filter.getOpCumShipQty()));

        sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx()));

        sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()));

        sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTx(), sql, filter.getOpPoLineNoTx()));

        sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTxParams(), sql, filter.getOpPoLineNoTx()));

        sql.append(utility.prepWhere("upper(MODEL_ID_TX)", filter.getModelIdTx(), sql, filter.getOpModelIdTx()));

        sql.append(utility.prepWhere("upper(MODEL_ID_TX)", filter.getModelIdTxParams(), sql, filter.getOpModelIdTx()));

        sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTx(), sql, filter.getOpPullSignalTx()));

        sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTxParams(), sql, filter.getOpPullSignalTx()));

        sql.append(utility.prepWhere("upper(ENGINEERING_CHANGE_LEVEL_TX)", filter.getEngineeringChangeLevelTx(), sql, filter.getOpEngineeringChangeLevelTx()));

        sql.append(utility.prepWhere("upper(ENGINEERING_CHANGE_LEVEL_TX)", filter.getEngineeringChangeLevelTxParams(), sql, filter.getOpEngineeringChangeLevelTx()));

        sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCd(), sql, filter.getOpStatusCd()));

        sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCdParams(), sql, filter.getOpStatusCd()));

        // No security IDs are built for this query, so callers pass null on to bindWhereVariables.
        return null;
    }
     /**
     * Binds the where clause variables from the contents of filter.
     *
     * @param filter a ScPartShipperRcptAdjViewFilterBean - contains the attributes to query on and their operators
     * @param stmt a PreparedStatement                    - the processed SQL statement where the bind variables will be applied
     * @param securityArgs a long[]                       - not used here
     *
     * @returns                                           - a string representation of the actual values that were bound
     */
     protected String bindWhereVariables(ScPartShipperRcptAdjViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
        // Collects a readable list of the bound values, which the callers append to the SQL for
        // debug logging.
        StringBuffer retString = new StringBuffer();

        // JDBC parameter indexes start at 1. Each call returns how many placeholders it filled,
        // and that amount is added so the next attribute binds after them.
        int iParam = 1;

        // The attribute order here must mirror buildWhereClauseWithoutBindVariables, one call per
        // attribute pair.
        iParam += utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, iParam, retString, "ScPartShipperRcptAdjView");

        iParam += utility.prepAndString(filter.getScShipperLineItemId(), filter.getScShipperLineItemIdParams(), stmt, sql, iParam, retString, "ScPartShipperRcptAdjView");

        iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "ScPartShipperRcptAdjView");

        iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "ScPartShipperRcptAdjView");

        iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "ScPartShipperRcptAdjView");

        iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "ScPartShipperRcptAdjView");

        iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "ScPartShipperRcptAdjView");

        iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "ScPartShipperRcptAdjView");

        iParam += utility.prepAndString(filter.getShipperIdTx(), filter.getShipperIdTxParams(), stmt, sql, iParam, retString, "ScPartShipperRcptAdjView");

        iParam += utility.prepAndString(filter.getShipTs(), filter.getShipTsParams(), stmt, sql, iParam, retString, "ScPartShipperRcptAdjView");

        iParam += utility.prepAndString(filter.getBillOfLadingNoTx(), filter.getBillOfLadingNoTxParams(), stmt, sql, iParam, retString, "ScPartShipperRcptAdjView");

        iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "ScPartShipperRcptAdjView");

        iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "ScPartShipperRcptAdjView");

        iParam += utility.prepAndString(filter.getShipQtyNo(), filter.getShipQtyNoParams(), stmt, sql, iParam, retString, "ScPartShipperRcptAdjView");

        iParam += utility.prepAndString(filter.getCumShipQty(), filter.getCumShipQtyParams(), stmt, sql, iParam, retString, "ScPartShipperRcptAdjView");

        iParam += utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), stmt, sql, iParam, retString, "ScPartShipperRcptAdjView");

        iParam += utility.prepAndString(filter.getPoLineNoTx(), filter.getPoLineNoTxParams(), stmt, sql, iParam, retString, "ScPartShipperRcptAdjView");

        iParam += utility.prepAndString(filter.getModelIdTx(), filter.getModelIdTxParams(), stmt, sql, iParam, retString, "ScPartShipperRcptAdjView");

        iParam += utility.prepAndString(filter.getPullSignalTx(), filter.getPullSignalTxParams(), stmt, sql, iParam, retString, "ScPartShipperRcptAdjView");

        iParam += utility.prepAndString(filter.getEngineeringChangeLevelTx(), filter.getEngineeringChangeLevelTxParams(), stmt, sql, iParam, retString, "ScPartShipperRcptAdjView");

        iParam += utility.prepAndString(filter.getStatusCd(), filter.getStatusCdParams(), stmt, sql, iParam, retString, "ScPartShipperRcptAdjView");

        return retString.toString();
    }

    /**
     * Returns a single blank, so no locking text is added to the statement.
     */
    public String getLockStrategy() {
        return " ";
    }
}
