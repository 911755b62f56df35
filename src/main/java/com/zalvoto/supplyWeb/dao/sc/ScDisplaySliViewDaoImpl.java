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

/**
 * Abstract DAO for SC_DISPLAY_SLI_VIEW. Subclasses supply the SELECT and COUNT text, and this
 * class adds the where, order by and paging parts. The orderBy and load* fields carry state
 * between calls, so one instance should not be shared by callers building different queries at the
 * same time.
 */
public abstract class ScDisplaySliViewDaoImpl implements ScDisplaySliViewDao {

    /** The database table name. */
    protected final static String tableName = "SC_DISPLAY_SLI_VIEW";

    /**
     * Must be set through setUtility before any load method is called, since every query path uses
     * it to build, bind, read and close.
     */
    protected DaoUtility utility;

    /** The load start index. */
    protected int loadStartIndex = 1;

    /** The load row count. */
    protected int loadCount = 0;
    /**
     * Total row count of the last successful load, taken from the last row of the result set. It
     * is not the number of beans returned. With 57 matching rows, loadStartIndex 11 and loadCount
     * 10, ten beans come back and this is 57.
     */
    protected int loadQueryCount = 0;

    /**
     * Sets the strategy utility.
     *
     * @param utility
     *            The strategy utility.
     */
    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

    /**
     * Load the bean.
     *
     * @return Collection A collection of ScDisplaySliViewBean beans.
     * @throws ItemNotFoundException
     *             If no ScDisplaySliViewBean beans are found.
     */
    public Collection load(Connection con)
            throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        // orderBy persists across calls until resetOrderBy, so sort columns added for an earlier
        // load still apply here.
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        ResultSet rSet = null;

        try {
            // A scroll-insensitive type is required because loadCollection jumps with absolute()
            // and then calls last(). A forward-only result set would fail there.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());

            return loadCollection(rSet, con);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" +
                    sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                // Closing the statement also closes its result set under JDBC, so the result set
                // is not closed separately.
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Loads a collection of data given the filter bean.
     *
     * @param filter
     *            This is the filter object.
     */
    public Collection filterLoad(ScDisplaySliViewFilterBean filter, Connection con)
            throws ItemNotFoundException {

        StringBuffer sql = selectFrom();
        sql.append(" where ");

        long[] securityArgs = null;

        // Build the where clause
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        // The order by text must come after the where clause, so it is appended only after every
        // filter condition.
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        PreparedStatement stmt = null;

        try {
            try {
                // The statement is prepared before binding because bindWhereVariables sets the
                // parameters on this statement.
                stmt = con.prepareStatement(sql.toString(),
                        ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                        "SQLException=" + e.getMessage() + ". stmt=" +
                        sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Returns a readable form of the bound values. It is appended to the SQL only for the
            // debug log and is never executed.
            String strChanges = bindWhereVariables(filter, stmt, sql,
                    securityArgs
                    );
            strDebug.append(strChanges);

            Debug.println(Debug.SQL, strDebug.toString()
                    );

            ResultSet rSet = null;

            try {
                rSet = stmt.executeQuery();

                return loadCollection(rSet, con);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                        "SQLException=" + e.getMessage() + ". stmt=" +
                        strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Returns a count of data given a filter.
     *
     * @param filter
     *            This is the filter object.
     */
    public long filterLoadCount(ScDisplaySliViewFilterBean filter, Connection con)
            throws ItemNotFoundException {

        StringBuffer sql = selectCount();
        // The count uses the same where clause as filterLoad, so the total matches that search
        // with paging ignored. No order by is added because it has no effect on a count.
        sql.append(" where ");

        long[] securityArgs = null;

        // Build the where clause
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;

        try {
            try {
                stmt = con.prepareStatement(sql.toString(),
                        ResultSet.TYPE_SCROLL_INSENSITIVE,
                        ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                        "SQLException=" + e.getMessage() + ". stmt=" +
                        sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            String strChanges = bindWhereVariables(filter, stmt, sql,
                    securityArgs
                    );
            strDebug.append(strChanges);

            Debug.println(Debug.SQL, strDebug.toString()
                    );

            ResultSet rSet = null;
            long count = 0;

            try {
                rSet = stmt.executeQuery();
                // The count query yields one row, and the value from the last row read is kept. If
                // no row comes back the result is 0, and no ItemNotFoundException is thrown.
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                        "SQLException=" + e.getMessage() + ". stmt=" +
                        strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            return count;
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Returns a StringBuffer with the base SQL select syntax.
     */
    protected abstract StringBuffer selectFrom();

    protected abstract StringBuffer selectCount();

    /**
     * Loads without a connection, so the loaded event is fired with a null connection.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }

    /**
     * Turns rows into beans, starting at the one-based row loadStartIndex and stopping after
     * loadCount beans when loadCount is above 0. absolute() returns false past the last row, which
     * ends the loop. Example: start 21, count 10 reads rows 21 to 30. Start 21 with only 25 rows
     * reads rows 21 to 25.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
            throws ItemNotFoundException, SQLException {

        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // The start index is one based not zero based
        while (rSet.absolute(loadStartIndex++)) {
            // Columns are read by position. The reads must stay in the same order as the columns
            // listed by selectFrom in the subclass.
            int i = 1;
            Long ScShipperLineItemId = utility.getLong(i++, rSet);
            Long ScShipperHdrId = utility.getLong(i++, rSet);
            Double ShipQtyNo = utility.getDouble(i++, rSet);
            Double NetWgtNo = utility.getDouble(i++, rSet);
            String PullSignalTx = utility.getString(i++, rSet);
            String PoNoTx = utility.getString(i++, rSet);
            String ModelIdTx = utility.getString(i++, rSet);
            String PoLineNoTx = utility.getString(i++, rSet);
            String PoReleaseTx = utility.getString(i++, rSet);
            String AetcTx = utility.getString(i++, rSet);
            String AetcReasonTx = utility.getString(i++, rSet);
            String LotNbrTx = utility.getString(i++, rSet);
            Double CumShipQty = utility.getDouble(i++, rSet);
            String BuyerPartNoTx = utility.getString(i++, rSet);
            String PartDescrTx = utility.getString(i++, rSet);
            String OrderMeasureTypeCd = utility.getString(i++, rSet);
            String EngineeringChangeLevelTx = utility.getString(i++, rSet);

            ScDisplaySliViewBean bean = 
            new ScDisplaySliViewBean(ScShipperLineItemId, 
            ScShipperHdrId, 
            ShipQtyNo, 
            NetWgtNo, 
            PullSignalTx, 
            PoNoTx, 
            ModelIdTx, 
            PoLineNoTx, 
            PoReleaseTx, 
            AetcTx, 
            AetcReasonTx, 
            LotNbrTx, 
            CumShipQty, 
            BuyerPartNoTx, 
            PartDescrTx, 
            OrderMeasureTypeCd, 
            EngineeringChangeLevelTx);
            bean.setPtBuyerPartMstrId(utility.getLong(i++, rSet));
            bean.setEzWeightTypeId(utility.getLong(i++, rSet));

            /* Fire the loaded event */
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);

            // The bean is added only after the loaded event has been fired for it.
            list.add(bean);

            // Check if this if the max rows to return
            if (loadCount > 0) {
                rowsLoaded++;
                if (rowsLoaded == loadCount) {
                    break;
                }
            }
        }

        // Log the number of rows loaded
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

        // Check if the query returned no records
        if (list.size() == 0) {
            // An empty page throws the exception even when the query itself matched rows, for
            // example a start index past the last row. In that case loadStartIndex is reset to 1
            // and loadQueryCount is left as it was.
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        // Record the number of rows in the query
        rSet.last();
        // last() moves to the final row, so getRow() gives the total number of rows in the query.
        loadQueryCount = rSet.getRow();

        // Reset the internal start index.
        // The start index pointers should be set to their
        // initialized values.
        loadStartIndex = 1;

        return list;
    }

    /**
     * The ORDER BY clause.
     */
    protected String orderBy = "";

    /**
     * Returns the order by clause.
     */
    public String getOrderBy() {

        return orderBy;
    }

    /**
     * Appends to or sets the ORDER BY clause.
     *
     * @param orderByAppend
     *            This is the field to append.
     * @param strType
     *            This is the Java data type.
     * @param direction
     *            This is the sort order; 2 sorts descending.
     */
    private void appendToOrderBy(String orderByAppend,
            String strType,
            int direction) {

        // Each call adds one more sort key. Example: setOrderByPoNoTx(LoadOrder.DESC) then
        // setOrderByShipQtyNo() gives " order by upper(PO_NO_TX) DESC, SHIP_QTY_NO".
        if (orderBy.length() > 0) {
            orderBy = orderBy + ", ";
        } else {
            orderBy = " order by ";
        }

        // Only the Java type "String" is wrapped in upper(), so text columns sort without regard
        // to case. This matches the upper() used on the same columns in the where clause.
        boolean bString = strType.equals("String");

        if (bString) {
            orderBy = orderBy + "upper(";
        }

        orderBy = orderBy + orderByAppend;

        if (bString) {
            orderBy = orderBy + ")";
        }

        // Only 2 gives descending order. Every other value, including 0, leaves the database
        // default of ascending.
        if (LoadOrder.DESC == direction) {
            orderBy = orderBy + " DESC";
        }
    }

    /**
     * Resets the ORDER BY clause.
     */
    public void resetOrderBy() {

        orderBy = "";
    }

    /**
     * Appends "SC_SHIPPER_LINE_ITEM_ID" to the ORDER BY clause. Defaults to
     * ASCENDING.
     */
    public void setOrderByScShipperLineItemId() {

        this.appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long",
                LoadOrder.ASC);
    }

    /**
     * Appends "SC_SHIPPER_LINE_ITEM_ID" to the ORDER BY clause.
     */
    public void setOrderByScShipperLineItemId(int direction) {

        this.appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", direction);
    }

    /**
     * Appends "SC_SHIPPER_HDR_ID" to the ORDER BY clause. Defaults to
     * ASCENDING.
     */
    public void setOrderByScShipperHdrId() {

        this.appendToOrderBy("SC_SHIPPER_HDR_ID", "Long",
                LoadOrder.ASC);
    }

    /**
     * Appends "SC_SHIPPER_HDR_ID" to the ORDER BY clause.
     */
    public void setOrderByScShipperHdrId(int direction) {

        this.appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction);
    }

    /**
     * Appends "SHIP_QTY_NO" to the ORDER BY clause. Defaults to ASCENDING.
     */
    public void setOrderByShipQtyNo() {

        this.appendToOrderBy("SHIP_QTY_NO", "Double",
                LoadOrder.ASC);
    }

    /**
     * Appends "SHIP_QTY_NO" to the ORDER BY clause.
     */
    public void setOrderByShipQtyNo(int direction) {

        this.appendToOrderBy("SHIP_QTY_NO", "Double", direction);
    }

    /**
     * Appends "NET_WGT_NO" to the ORDER BY clause. Defaults to ASCENDING.
     */
    public void setOrderByNetWgtNo() {

        this.appendToOrderBy("NET_WGT_NO", "Double",
                LoadOrder.ASC);
    }

    /**
     * Appends "NET_WGT_NO" to the ORDER BY clause.
     */
    public void setOrderByNetWgtNo(int direction) {

        this.appendToOrderBy("NET_WGT_NO", "Double", direction);
    }

    /**
     * Appends "PULL_SIGNAL_TX" to the ORDER BY clause. Defaults to ASCENDING.
     */
    public void setOrderByPullSignalTx() {

        this.appendToOrderBy("PULL_SIGNAL_TX", "String",
                LoadOrder.ASC);
    }

    /**
     * Appends "PULL_SIGNAL_TX" to the ORDER BY clause.
     */
    public void setOrderByPullSignalTx(int direction) {

        this.appendToOrderBy("PULL_SIGNAL_TX", "String", direction);
    }

    /**
     * Appends "PO_NO_TX" to the ORDER BY clause. Defaults to ASCENDING.
     */
    public void setOrderByPoNoTx() {

        this.appendToOrderBy("PO_NO_TX", "String",
                LoadOrder.ASC);
    }

    /**
     * Appends "PO_NO_TX" to the ORDER BY clause.
     */
    public void setOrderByPoNoTx(int direction) {

        this.appendToOrderBy("PO_NO_TX", "String", direction);
    }

    /**
     * Appends "MODEL_ID_TX" to the ORDER BY clause. Defaults to ASCENDING.
     */
    public void setOrderByModelIdTx() {

        this.appendToOrderBy("MODEL_ID_TX", "String",
                LoadOrder.ASC);
    }

    /**
     * Appends "MODEL_ID_TX" to the ORDER BY clause.
     */
    public void setOrderByModelIdTx(int direction) {

        this.appendToOrderBy("MODEL_ID_TX", "String", direction);
    }

    /**
     * Appends "PO_LINE_NO_TX" to the ORDER BY clause. Defaults to ASCENDING.
     */
    public void setOrderByPoLineNoTx() {

        this.appendToOrderBy("PO_LINE_NO_TX", "String",
                LoadOrder.ASC);
    }

    /**
     * Appends "PO_LINE_NO_TX" to the ORDER BY clause.
     */
    public void setOrderByPoLineNoTx(int direction) {

        this.appendToOrderBy("PO_LINE_NO_TX", "String", direction);
    }

    /**
     * Appends "PO_RELEASE_TX" to the ORDER BY clause. Defaults to ASCENDING.
     */
    public void setOrderByPoReleaseTx() {

        this.appendToOrderBy("PO_RELEASE_TX", "String",
                LoadOrder.ASC);
    }

    /**
     * Appends "PO_RELEASE_TX" to the ORDER BY clause.
     */
    public void setOrderByPoReleaseTx(int direction) {

        this.appendToOrderBy("PO_RELEASE_TX", "String", direction);
    }

    /**
     * Appends "AETC_TX" to the ORDER BY clause. Defaults to ASCENDING.
     */
    public void setOrderByAetcTx() {

        this.appendToOrderBy("AETC_TX", "String",
                LoadOrder.ASC);
    }

    /**
     * Appends "AETC_TX" to the ORDER BY clause.
     */
    public void setOrderByAetcTx(int direction) {

        this.appendToOrderBy("AETC_TX", "String", direction);
    }

    /**
     * Appends "AETC_REASON_TX" to the ORDER BY clause. Defaults to ASCENDING.
     */
    public void setOrderByAetcReasonTx() {

        this.appendToOrderBy("AETC_REASON_TX", "String",
                LoadOrder.ASC);
    }

    /**
     * Appends "AETC_REASON_TX" to the ORDER BY clause.
     */
    public void setOrderByAetcReasonTx(int direction) {

        this.appendToOrderBy("AETC_REASON_TX", "String", direction);
    }

    /**
     * Appends "LOT_NBR_TX" to the ORDER BY clause. Defaults to ASCENDING.
     */
    public void setOrderByLotNbrTx() {

        this.appendToOrderBy("LOT_NBR_TX", "String",
                LoadOrder.ASC);
    }

    /**
     * Appends "LOT_NBR_TX" to the ORDER BY clause.
     */
    public void setOrderByLotNbrTx(int direction) {

        this.appendToOrderBy("LOT_NBR_TX", "String", direction);
    }

    /**
     * Appends "CUM_SHIP_QTY" to the ORDER BY clause. Defaults to ASCENDING.
     */
    public void setOrderByCumShipQty() {

        this.appendToOrderBy("CUM_SHIP_QTY", "Double",
                LoadOrder.ASC);
    }

    /**
     * Appends "CUM_SHIP_QTY" to the ORDER BY clause.
     */
    public void setOrderByCumShipQty(int direction) {

        this.appendToOrderBy("CUM_SHIP_QTY", "Double", direction);
    }

    /**
     * Appends "BUYER_PART_NO_TX" to the ORDER BY clause. Defaults to
     * ASCENDING.
     */
    public void setOrderByBuyerPartNoTx() {

        this.appendToOrderBy("BUYER_PART_NO_TX", "String",
                LoadOrder.ASC);
    }

    /**
     * Appends "BUYER_PART_NO_TX" to the ORDER BY clause.
     */
    public void setOrderByBuyerPartNoTx(int direction) {

        this.appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
    }

    /**
     * Appends "PART_DESCR_TX" to the ORDER BY clause. Defaults to ASCENDING.
     */
    public void setOrderByPartDescrTx() {

        this.appendToOrderBy("PART_DESCR_TX", "String",
                LoadOrder.ASC);
    }

    /**
     * Appends "PART_DESCR_TX" to the ORDER BY clause.
     */
    public void setOrderByPartDescrTx(int direction) {

        this.appendToOrderBy("PART_DESCR_TX", "String", direction);
    }

    /**
     * Appends "ORDER_MEASURE_TYPE_CD" to the ORDER BY clause. Defaults to
     * ASCENDING.
     */
    public void setOrderByOrderMeasureTypeCd() {

        this.appendToOrderBy("ORDER_MEASURE_TYPE_CD", "String",
                LoadOrder.ASC);
    }

    /**
     * Appends "ORDER_MEASURE_TYPE_CD" to the ORDER BY clause.
     */
    public void setOrderByOrderMeasureTypeCd(int direction) {

        this.appendToOrderBy("ORDER_MEASURE_TYPE_CD", "String", direction);
    }

    /**
     * Appends "ENGINEERING_CHANGE_LEVEL_TX" to the ORDER BY clause. Defaults to
     * ASCENDING.
     */
    public void setOrderByEngineeringChangeLevelTx() {

        this.appendToOrderBy("ENGINEERING_CHANGE_LEVEL_TX", "String",
                LoadOrder.ASC);
    }

    /**
     * Appends "ENGINEERING_CHANGE_LEVEL_TX" to the ORDER BY clause.
     */
    public void setOrderByEngineeringChangeLevelTx(int direction) {

        this.appendToOrderBy("ENGINEERING_CHANGE_LEVEL_TX", "String", direction);
    }

    /**
     * Returns the load start row index.
     */
    public int getLoadStartIndex() {

        return loadStartIndex;
    }

    /**
     * Sets the load start row index.
     *
     * @param startIndex
     *            The one based start row index.
     */
    public void setLoadStartIndex(int startIndex) {

        // The value is one-based and is passed straight to ResultSet.absolute(). Row 1 is the
        // first row.
        this.loadStartIndex = startIndex;
    }

    /**
     * Returns the load row count.
     */
    public int getLoadCount() {

        return loadCount;
    }

    /**
     * Sets the maximum number of rows to load.
     *
     * @param count
     *            The number of rows.
     */
    public void setLoadCount(int count) {

        // 0 means no limit. The value stays in effect for later loads until it is changed or
        // resetLoadVariables is called.
        this.loadCount = count;
    }

    /**
     * Gets the number of records in the last query.
     */
    public int getLoadQueryCount() {

        return this.loadQueryCount;
    }

    /**
     * Resets the load variables to their original values.
     */
    public void resetLoadVariables() {

        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    /**
     * Build the where clause without bind variables.
     *
     * @param filter
     *            This is the filter object.
     */
    protected long[] buildWhereClauseWithoutBindVariables(
            ScDisplaySliViewFilterBean filter,
            StringBuffer sql
    ) {

        // Each column gets two conditions, one for the single value and one for the Params list,
        // both with the same operator. The current buffer is passed in as well as appended to.
        sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID",
                filter.getScShipperLineItemId(), sql,
                filter.getOpScShipperLineItemId()));
        sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID",
                filter.getScShipperLineItemIdParams(), sql,
                filter.getOpScShipperLineItemId()));
        sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID",
                filter.getScShipperHdrId(), sql, filter.getOpScShipperHdrId()));
        sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID",
                filter.getScShipperHdrIdParams(), sql,
                filter.getOpScShipperHdrId()));
        sql.append(utility.prepWhere("SHIP_QTY_NO", filter.getShipQtyNo(), sql,
                filter.getOpShipQtyNo()));
        sql.append(utility.prepWhere("SHIP_QTY_NO",
                filter.getShipQtyNoParams(), sql, filter.getOpShipQtyNo()));
        sql.append(utility.prepWhere("NET_WGT_NO", filter.getNetWgtNo(), sql,
                filter.getOpNetWgtNo()));
        sql.append(utility.prepWhere("NET_WGT_NO", filter.getNetWgtNoParams(),
                sql, filter.getOpNetWgtNo()));
        // Text columns are compared through upper() so the filter matches without regard to case.
        sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)",
                filter.getPullSignalTx(), sql, filter.getOpPullSignalTx()));
        sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)",
                filter.getPullSignalTxParams(), sql,
                filter.getOpPullSignalTx()));
        sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql,
                filter.getOpPoNoTx()));
        sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(),
                sql, filter.getOpPoNoTx()));
        sql.append(utility.prepWhere("upper(MODEL_ID_TX)",
                filter.getModelIdTx(), sql, filter.getOpModelIdTx()));
        sql.append(utility.prepWhere("upper(MODEL_ID_TX)",
                filter.getModelIdTxParams(), sql, filter.getOpModelIdTx()));
        sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)",
                filter.getPoLineNoTx(), sql, filter.getOpPoLineNoTx()));
        sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)",
                filter.getPoLineNoTxParams(), sql, filter.getOpPoLineNoTx()));
        sql.append(utility.prepWhere("upper(PO_RELEASE_TX)",
                filter.getPoReleaseTx(), sql, filter.getOpPoReleaseTx()));
        sql.append(utility.prepWhere("upper(PO_RELEASE_TX)",
                filter.getPoReleaseTxParams(), sql,
                filter.getOpPoReleaseTx()));
        sql.append(utility.prepWhere("upper(AETC_TX)", filter.getAetcTx(), sql,
                filter.getOpAetcTx()));
        sql.append(utility.prepWhere("upper(AETC_TX)", filter.getAetcTxParams(),
                sql, filter.getOpAetcTx()));
        sql.append(utility.prepWhere("upper(AETC_REASON_TX)",
                filter.getAetcReasonTx(), sql, filter.getOpAetcReasonTx()));
        sql.append(utility.prepWhere("upper(AETC_REASON_TX)",
                filter.getAetcReasonTxParams(), sql,
                filter.getOpAetcReasonTx()));
        sql.append(utility.prepWhere("upper(LOT_NBR_TX)", filter.getLotNbrTx(), sql,
                filter.getOpLotNbrTx()));
        sql.append(utility.prepWhere("upper(LOT_NBR_TX)",
                filter.getLotNbrTxParams(), sql, filter.getOpLotNbrTx()));
        sql.append(utility.prepWhere("CUM_SHIP_QTY", filter.getCumShipQty(), sql,
                filter.getOpCumShipQty()));
        sql.append(utility.prepWhere("CUM_SHIP_QTY", filter.getCumShipQtyParams(),
                sql, filter.getOpCumShipQty()));
        sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)",
                filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
        sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)",
                filter.getBuyerPartNoTxParams(), sql,
                filter.getOpBuyerPartNoTx()));
        sql.append(utility.prepWhere("upper(PART_DESCR_TX)",
                filter.getPartDescrTx(), sql, filter.getOpPartDescrTx()));
        sql.append(utility.prepWhere("upper(PART_DESCR_TX)",
                filter.getPartDescrTxParams(), sql, filter.getOpPartDescrTx()));
        sql.append(utility.prepWhere("upper(ORDER_MEASURE_TYPE_CD)",
                filter.getOrderMeasureTypeCd(), sql,
                filter.getOpOrderMeasureTypeCd()));
        sql.append(utility.prepWhere("upper(ORDER_MEASURE_TYPE_CD)",
                filter.getOrderMeasureTypeCdParams(), sql,
                filter.getOpOrderMeasureTypeCd()));
        sql.append(utility.prepWhere("upper(ENGINEERING_CHANGE_LEVEL_TX)",
                filter.getEngineeringChangeLevelTx(), sql,
                filter.getOpEngineeringChangeLevelTx()));
        sql.append(utility.prepWhere("upper(ENGINEERING_CHANGE_LEVEL_TX)",
                filter.getEngineeringChangeLevelTxParams(), sql,
                filter.getOpEngineeringChangeLevelTx()));

        // No security arguments are produced. Callers pass this null on to bindWhereVariables,
        // which does not read it.
        return null;
    }

    /**
     * Bind the where clause variables.
     *
     * @param filter
     *            This is the filter object.
     * @param stmt
     *            SQL parameter bind variable
     * @param sql
     *            StringBuffer with the SQL
     * @param securityArgs
     *            Security parameters of the collection.
     */
    protected String bindWhereVariables(ScDisplaySliViewFilterBean filter,
            PreparedStatement stmt,
            StringBuffer sql,
            long[] securityArgs
    ) {

        StringBuffer retString = new StringBuffer();

        // JDBC parameter indexes are one-based. Each call returns how many parameters it bound,
        // and the running total gives the next free index. Example: if the first column binds 1
        // value and the second binds 2, the third starts at index 4.
        int iParam = 1;

        iParam += utility.prepAndString(filter.getScShipperLineItemId(),
                filter.getScShipperLineItemIdParams(), stmt, sql, iParam,
                retString, "ScDisplaySliView");
        iParam += utility.prepAndString(filter.getScShipperHdrId(),
                filter.getScShipperHdrIdParams(), stmt, sql, iParam,
                retString, "ScDisplaySliView");
        iParam += utility.prepAndString(filter.getShipQtyNo(),
                filter.getShipQtyNoParams(), stmt, sql, iParam, retString,
                "ScDisplaySliView");
        iParam += utility.prepAndString(filter.getNetWgtNo(),
                filter.getNetWgtNoParams(), stmt, sql, iParam, retString,
                "ScDisplaySliView");
        iParam += utility.prepAndString(filter.getPullSignalTx(),
                filter.getPullSignalTxParams(), stmt, sql, iParam, retString,
                "ScDisplaySliView");
        iParam += utility.prepAndString(filter.getPoNoTx(),
                filter.getPoNoTxParams(), stmt, sql, iParam, retString,
                "ScDisplaySliView");
        iParam += utility.prepAndString(filter.getModelIdTx(),
                filter.getModelIdTxParams(), stmt, sql, iParam, retString,
                "ScDisplaySliView");
        iParam += utility.prepAndString(filter.getPoLineNoTx(),
                filter.getPoLineNoTxParams(), stmt, sql, iParam, retString,
                "ScDisplaySliView");
        iParam += utility.prepAndString(filter.getPoReleaseTx(),
                filter.getPoReleaseTxParams(), stmt, sql, iParam, retString,
                "ScDisplaySliView");
        iParam += utility.prepAndString(filter.getAetcTx(),
                filter.getAetcTxParams(), stmt, sql, iParam, retString,
                "ScDisplaySliView");
        iParam += utility.prepAndString(filter.getAetcReasonTx(),
                filter.getAetcReasonTxParams(), stmt, sql, iParam, retString,
                "ScDisplaySliView");
        iParam += utility.prepAndString(filter.getLotNbrTx(),
                filter.getLotNbrTxParams(), stmt, sql, iParam, retString,
                "ScDisplaySliView");
        iParam += utility.prepAndString(filter.getCumShipQty(),
                filter.getCumShipQtyParams(), stmt, sql, iParam, retString,
                "ScDisplaySliView");
        iParam += utility.prepAndString(filter.getBuyerPartNoTx(),
                filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString,
                "ScDisplaySliView");
        iParam += utility.prepAndString(filter.getPartDescrTx(),
                filter.getPartDescrTxParams(), stmt, sql, iParam, retString,
                "ScDisplaySliView");
        iParam += utility.prepAndString(filter.getOrderMeasureTypeCd(),
                filter.getOrderMeasureTypeCdParams(), stmt, sql, iParam, retString,
                "ScDisplaySliView");
        iParam += utility.prepAndString(filter.getEngineeringChangeLevelTx(),
                filter.getEngineeringChangeLevelTxParams(), stmt, sql, iParam, retString,
                "ScDisplaySliView");

        return retString.toString();
    }

    /**
     * Gets the entity lock retrieval strategy for the DAO. The default lock
     * strategy will return a blank so that the DB will not lock the data
     * returned from the local bean. Any Dao that requires a different lock
     * strategy (i.e. select .. for update) can override this method to do so.
     *
     * @return String Lock strategy.
     */
    public String getLockStrategy() {
        // A single space is returned, so the result can be appended to SQL as is without adding a
        // lock clause.
        return " ";
    }

}
