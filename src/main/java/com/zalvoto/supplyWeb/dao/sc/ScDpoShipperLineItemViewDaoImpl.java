/*
 * Reads rows of the SC_DPO_SHIPPER_LINE_ITEM_VIEW view through JDBC and turns each row into a
 * ScDpoShipperLineItemViewBean. Subclasses supply the SELECT and COUNT prefixes. This class
 * appends a user security condition from DaoUtility, any filter predicates and an accumulated
 * ORDER BY, prepares a scrollable read-only statement, binds its parameters and hands the
 * ResultSet to loadCollection. Binding follows a fixed order: filter values in column order first,
 * then the security values, matching the order in which the WHERE text was built. The sort clause
 * and the paging fields are instance state kept between calls. setUtility must be called before
 * any query, because every query path calls methods on utility.
 */
package com.zalvoto.supplyWeb.dao.sc;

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

/**
 * Abstract because the column lists come from selectFrom and selectCount. load appends "WHERE "
 * with no leading space, so selectFrom's text must end in whitespace.
 */
public abstract class ScDpoShipperLineItemViewDaoImpl implements com.zalvoto.supplyWeb.dao.sc.ScDpoShipperLineItemViewDao {
    /**
     * Passed to appendSecurityWhere in both query paths, which lets DaoUtility build the security
     * condition for this view.
     */
    protected static final String		tableName = "SC_DPO_SHIPPER_LINE_ITEM_VIEW";
    /**
     * Empty means no sort. Otherwise it starts with " order by " and is extended by each
     * setOrderBy call. It persists across loads until resetOrderBy clears it.
     */
    protected String				orderBy = "";
    /**
     * One-based row number handed to ResultSet.absolute. loadCollection advances it while reading
     * and sets it back to 1 when it returns or throws ItemNotFoundException, so a start row
     * applies to one load only.
     */
    protected int				loadStartIndex = 1;
    /**
     * Maximum rows per load. Zero or any negative value means no limit, because loadCollection
     * only counts rows when this is above zero. Unlike the start index, it keeps its value between
     * loads.
     */
    protected int				loadCount = 0;
    /**
     * Total rows in the last non-empty result, measured after paging. An empty result throws
     * before this is updated, so it keeps the previous value.
     */
    protected int				loadQueryCount = 0;
    /**
     * Must be injected through setUtility before any query. It builds the WHERE fragments, binds
     * values, reads typed columns and closes statements.
     */
    protected DaoUtility			utility;
    /**
     * The user whose security condition limits every query. It is set only by the constructor.
     */
    protected User				user = null;

    /**
     * Package-private, so only classes in this package can create or extend this DAO.
     */
    ScDpoShipperLineItemViewDaoImpl(User user) {
        this.user = user;
    }
    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }
    /**
     * Loads every row the security condition allows, with no filter, sorted by orderBy and paged
     * by loadStartIndex and loadCount. If nothing matches, the ItemNotFoundException from
     * loadCollection propagates.
     */
    public Collection	load(Connection con) throws ItemNotFoundException {
        StringBuffer sql =  selectFrom();
        // The security fragment goes into a separate buffer first, so "WHERE " is added only when
        // the fragment is actually used.
        StringBuffer	tempSql = new StringBuffer();
        long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
        // The security condition is added only when appendSecurityWhere returns at least one value
        // to bind. With a null or empty array the query runs with no WHERE clause.
        if (securityArgs != null && securityArgs.length != 0) {
            sql.append("WHERE ");
            sql.append(tempSql.toString());
        }

        // orderBy begins with a space, so it can follow the last token of the query directly.
        if (orderBy.length() > 0)
            sql.append(orderBy);
        // Logs the statement text before the bound values are appended to it for the second log
        // line.
        Debug.println(Debug.SQL, sql.toString());
        java.sql.PreparedStatement prepStmt = null;
        ResultSet rSet = null;
        try {
            // The result must be scrollable, because loadCollection jumps with absolute() and
            // measures the total with last(). A forward-only result would fail there.
            prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            if (securityArgs != null) {
                for (int i=0; i<securityArgs.length; i++) {
                    // JDBC placeholders are numbered from 1. Here the security values are the only
                    // parameters, so value i goes to placeholder i+1.
                    prepStmt.setLong( i+1, securityArgs[i]);
                    // From here on, sql is changed only for logging, since the statement was
                    // already prepared from its earlier text. For example, two values 7 and 9 add
                    // "; 1=7; 2=9".
                    sql.append("; " + (i+1) + "=");
                    sql.append(String.valueOf(securityArgs[i]));
                }
            }
            Debug.println(Debug.SQL, sql.toString());
            rSet = prepStmt.executeQuery();
            // A zero-row result makes loadCollection throw ItemNotFoundException, which leaves
            // this method uncaught.
            return loadCollection(rSet, con);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            // SupplyWebSystemError is thrown without being declared, so it is unchecked. Every SQL
            // failure reaches callers as code 1000 wrapping the cause.
            throw new SupplyWebSystemError(1000, e);
        } finally  {
            // Runs on success and on every failure, so the prepared statement is handed back to
            // utility in all cases.
            if (prepStmt != null)
                utility.closeStatement(prepStmt);
        }
    }
    /**
     * Like load, but adds filter predicates before the security condition. " where " is always
     * appended, and the filter and security fragments that follow must form the whole condition.
     * The WHERE text and the parameter binding are built by two separate methods that must handle
     * the columns in the same order.
     */
    public Collection filterLoad(ScDpoShipperLineItemViewFilterBean filter, Connection con) throws ItemNotFoundException {
        StringBuffer 	sql =  selectFrom();
        sql.append(" where ");
        long[] securityArgs = null;
        // Builds the filter and security text now and keeps the security values, so they can be
        // bound after all filter values once the statement exists.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        if (orderBy.length() > 0)
            sql.append(orderBy);
        PreparedStatement stmt = null;
        try {
            try {
                // A separate try for prepare, so a syntax failure is logged with the plain SQL,
                // while failures after binding are logged with the bound values.
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // strDebug starts as the SQL text. bindWhereVariables returns the bound values as
            // text, which is appended only for logging.
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binds filter values from placeholder 1 upward, then the security values. A failure
            // while binding security values throws SupplyWebSystemError from inside
            // bindWhereVariables.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            try  {
                rSet = stmt.executeQuery();
                // Paging, events and the empty-result exception are the same as in load, because
                // both go through loadCollection.
                return loadCollection(rSet, con);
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
     * Counts the rows that filterLoad would match with the same filter and security condition,
     * ignoring orderBy and paging. It does not go through loadCollection, so zero matches return 0
     * rather than throwing, and the paging fields stay unchanged.
     */
    public long	filterLoadCount(ScDpoShipperLineItemViewFilterBean filter, Connection con) throws ItemNotFoundException {
        StringBuffer 	sql =  selectCount();
        sql.append(" where ");
        long[] securityArgs = null;
        // Builds the same WHERE text as filterLoad, so the count and the loaded rows stay
        // consistent for a given filter.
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
            // Stays 0 if the query returns no rows.
            long count = 0L;
            try  {
                rSet = stmt.executeQuery();
                // Reads column 1 of each row and keeps the last one. A count query that returns
                // one row gives exactly that value.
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
    
    /**
     * Must return a new buffer on every call, because callers append to it directly. It must also
     * select the 43 columns in the exact order loadCollection reads them.
     */
    protected abstract StringBuffer	selectFrom();
    /**
     * Must return a new buffer on every call. The count must be in the first column of its result,
     * because filterLoadCount reads column 1.
     */
    protected abstract StringBuffer	selectCount();
    /**
     * Convenience overload for callers without a connection. Load events then receive a null
     * connection.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }
    /**
     * Walks the scrollable result from loadStartIndex, building one bean per row and firing a load
     * event for each. For example, with 25 rows, start 11 and count 10, it reads rows 11 to 20 and
     * sets loadQueryCount to 25. With start 21 it reads 21 to 25 and stops when absolute(26)
     * returns false.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
        java.util.Collection list = new ArrayList();
        int rowsLoaded =0;
        // page through the scrollable result from loadStartIndex, up to loadCount rows when loadCount > 0
        while (rSet.absolute(loadStartIndex++)) {
            // Column counter for this row. Each getter reads the next column, so the reads below
            // must follow selectFrom's column order exactly, or values land in the wrong fields.
            int i = 1;
            // The typed getters return wrapper types, so a SQL NULL can come back as null rather
            // than as zero or false.
            Long ScShipperHdrId = utility.getLong(i++, rSet);
            Long EzSupplierId = utility.getLong(i++, rSet);
            Long ScTransportationMethodId = utility.getLong(i++, rSet);
            Long ScVehicleTypeId = utility.getLong(i++, rSet);
            Long EzShipAssnId = utility.getLong(i++, rSet);
            Long ScShipperLineItemId = utility.getLong(i++, rSet);
            Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
            Long PtPartXrefId = utility.getLong(i++, rSet);
            Long EzBuyerId = utility.getLong(i++, rSet);
            Long ShEzNoteId = utility.getLong(i++, rSet);
            Long SliEzOrderMeasureTypeId = utility.getLong(i++, rSet);
            Long SliEzNoteId = utility.getLong(i++, rSet);
            Boolean ShTestYn = utility.getBoolean(i++, rSet);
            String ShShipperIdTx = utility.getString(i++, rSet);
            EzDate ShShipTs = utility.getEzDate(i++, rSet);
            String ShAetcTx = utility.getString(i++, rSet);
            String ShFreightTx = utility.getString(i++, rSet);
            String ShVehicleNumberTx = utility.getString(i++, rSet);
            String ShVehicleInitialTx = utility.getString(i++, rSet);
            String ShRouteCodeTx = utility.getString(i++, rSet);
            String ShStatusCd = utility.getString(i++, rSet);
            EzDate ShPublishTs = utility.getEzDate(i++, rSet);
            String ShShippingLocCd = utility.getString(i++, rSet);
            String ShScacTx = utility.getString(i++, rSet);
            String ShProNumberTx = utility.getString(i++, rSet);
            Double ShGrossWgtNo = utility.getDouble(i++, rSet);
            String ShDock = utility.getString(i++, rSet);
            String ShCarrierDescrTx = utility.getString(i++, rSet);
            Double ShNetWgtNo = utility.getDouble(i++, rSet);
            Long SliEzWeightTypeId = utility.getLong(i++, rSet);
            Double SliShipQtyNo = utility.getDouble(i++, rSet);
            String SliPullSignalTx = utility.getString(i++, rSet);
            String SliPoNoTx = utility.getString(i++, rSet);
            String SliEngineeringChangeLevel = utility.getString(i++, rSet);
            String SliModelIdTx = utility.getString(i++, rSet);
            String SliPoLineNoTx = utility.getString(i++, rSet);
            String LotNbrTx = utility.getString(i++, rSet);
            Double CumShipQty = utility.getDouble(i++, rSet);
            String TrTransMethodCd = utility.getString(i++, rSet);
            String VtVehicleTypeCd = utility.getString(i++, rSet);
            String BpBuyerPartNoTx = utility.getString(i++, rSet);
            String SpSupplierPartNoTx = utility.getString(i++, rSet);
            String ShBillOfLadingNoTx = utility.getString(i++, rSet);
            
            // The constructor arguments are positional and follow the same order as the reads
            // above. A new column needs matching changes in selectFrom, the reads and this call.
            ScDpoShipperLineItemViewBean item = new ScDpoShipperLineItemViewBean(ScShipperHdrId, EzSupplierId, ScTransportationMethodId, ScVehicleTypeId, EzShipAssnId, ScShipperLineItemId, PtBuyerPartMstrId, PtPartXrefId, EzBuyerId, ShEzNoteId, SliEzOrderMeasureTypeId, SliEzNoteId, ShTestYn, ShShipperIdTx, ShShipTs, ShAetcTx, ShFreightTx, ShVehicleNumberTx, ShVehicleInitialTx, ShRouteCodeTx, ShStatusCd, ShPublishTs, ShShippingLocCd, ShScacTx, ShProNumberTx, ShGrossWgtNo, ShDock, ShCarrierDescrTx, ShNetWgtNo, SliEzWeightTypeId, SliShipQtyNo, SliPullSignalTx, SliPoNoTx, SliEngineeringChangeLevel, SliModelIdTx, SliPoLineNoTx, LotNbrTx, CumShipQty, TrTransMethodCd, VtVehicleTypeCd, BpBuyerPartNoTx, SpSupplierPartNoTx, ShBillOfLadingNoTx);
            // Fires the event before the bean is added to the list. con may be null when the
            // one-argument overload was used.
            DaoEventRegistrar.fireLoadedEvent(item, null, con);
            list.add(item);
            // Rows are counted only under a positive limit. Otherwise the loop runs until
            // absolute() moves past the last row.
            if (loadCount > 0) {
                rowsLoaded++;
                if (rowsLoaded == loadCount)
                    break;
            }
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // An empty page also takes this path, for example a start index past the last row. The
        // start index is reset before throwing, but loadQueryCount keeps its old value.
        if (list.size() == 0) {
            loadStartIndex=1;
            throw new ItemNotFoundException(121);
        }
        // last() moves to the final row, so getRow gives the total row count of the query, not the
        // size of the page just read.
        rSet.last();
        loadQueryCount = rSet.getRow();
        // The start index is reset after every load, empty or not, so the next load begins at row 1
        // unless setLoadStartIndex is called again.
        loadStartIndex=1;
        return list;
    }

    /**
     * Returns the accumulated clause including its leading " order by ", or an empty string when
     * no sort is set.
     */
    public String	getOrderBy() {
        return orderBy;
    }
    
    // direction 2 sorts descending; String columns are compared case-insensitively
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        // The first key starts the clause and each later key is joined with a comma, so keys apply
        // in call order. For example, setOrderByShDock() then setOrderByShShipTs(LoadOrder.DESC)
        // gives " order by upper(SH_DOCK), SH_SHIP_TS DESC".
        if (this.orderBy.length() > 0)
            this.orderBy = this.orderBy + ", ";
        else
            this.orderBy =" order by ";
        // Only the exact type name "String" changes the output. Long, Double, EzDate and Boolean
        // keys are written unchanged.
        boolean bString = strType.equals("String");
        if (bString)
            this.orderBy = this.orderBy + "upper(";
        this.orderBy = this.orderBy + orderByAppend;
        if (bString)
            this.orderBy = this.orderBy + ")";
        // Any direction other than LoadOrder.DESC adds nothing, which leaves the database default
        // ascending order.
        if (LoadOrder.DESC == direction) {
            this.orderBy = this.orderBy + " DESC";
        }
    }

    /**
     * The setters only append, so call this before building a new sort. Calling the same setter
     * twice adds the same key twice.
     */
    public void		resetOrderBy() {
        orderBy = "";
    }
    /**
     * Each column has a pair of setters. The no-argument form sorts ascending and the int form
     * takes a LoadOrder direction. Both append to orderBy rather than replacing it.
     */
    public void		setOrderByScShipperHdrId() {
        appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
    }
    public void		setOrderByScShipperHdrId(int direction) {
        appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction);
    }
    public void		setOrderByEzSupplierId() {
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }
    public void		setOrderByEzSupplierId(int direction) {
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
    }
    public void		setOrderByScTransportationMethodId() {
        appendToOrderBy("SC_TRANSPORTATION_METHOD_ID", "Long", LoadOrder.ASC);
    }
    public void		setOrderByScTransportationMethodId(int direction) {
        appendToOrderBy("SC_TRANSPORTATION_METHOD_ID", "Long", direction);
    }
    public void		setOrderByScVehicleTypeId() {
        appendToOrderBy("SC_VEHICLE_TYPE_ID", "Long", LoadOrder.ASC);
    }
    public void		setOrderByScVehicleTypeId(int direction) {
        appendToOrderBy("SC_VEHICLE_TYPE_ID", "Long", direction);
    }
    public void		setOrderByEzShipAssnId() {
        appendToOrderBy("EZ_SHIP_ASSN_ID", "Long", LoadOrder.ASC);
    }
    public void		setOrderByEzShipAssnId(int direction) {
        appendToOrderBy("EZ_SHIP_ASSN_ID", "Long", direction);
    }
    public void		setOrderByScShipperLineItemId() {
        appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", LoadOrder.ASC);
    }
    public void		setOrderByScShipperLineItemId(int direction) {
        appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", direction);
    }
    public void		setOrderByPtBuyerPartMstrId() {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
    }
    public void		setOrderByPtBuyerPartMstrId(int direction) {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
    }
    public void		setOrderByPtPartXrefId() {
        appendToOrderBy("PT_PART_XREF_ID", "Long", LoadOrder.ASC);
    }
    public void		setOrderByPtPartXrefId(int direction) {
        appendToOrderBy("PT_PART_XREF_ID", "Long", direction);
    }
    public void		setOrderByEzBuyerId() {
        appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
    }
    public void		setOrderByEzBuyerId(int direction) {
        appendToOrderBy("EZ_BUYER_ID", "Long", direction);
    }
    public void		setOrderByShEzNoteId() {
        appendToOrderBy("SH_EZ_NOTE_ID", "Long", LoadOrder.ASC);
    }
    public void		setOrderByShEzNoteId(int direction) {
        appendToOrderBy("SH_EZ_NOTE_ID", "Long", direction);
    }
    public void		setOrderBySliEzOrderMeasureTypeId() {
        appendToOrderBy("SLI_EZ_ORDER_MEASURE_TYPE_ID", "Long", LoadOrder.ASC);
    }
    public void		setOrderBySliEzOrderMeasureTypeId(int direction) {
        appendToOrderBy("SLI_EZ_ORDER_MEASURE_TYPE_ID", "Long", direction);
    }
    public void		setOrderBySliEzNoteId() {
        appendToOrderBy("SLI_EZ_NOTE_ID", "Long", LoadOrder.ASC);
    }
    public void		setOrderBySliEzNoteId(int direction) {
        appendToOrderBy("SLI_EZ_NOTE_ID", "Long", direction);
    }
    /**
     * Sorts by the raw column value without upper(), because it is declared as Boolean.
     */
    public void		setOrderByShTestYn() {
        appendToOrderBy("SH_TEST_YN", "Boolean", LoadOrder.ASC);
    }
    public void		setOrderByShTestYn(int direction) {
        appendToOrderBy("SH_TEST_YN", "Boolean", direction);
    }
    /**
     * Declared as String, so the key becomes upper(SH_SHIPPER_ID_TX) and values differing only in
     * letter case sort together.
     */
    public void		setOrderByShShipperIdTx() {
        appendToOrderBy("SH_SHIPPER_ID_TX", "String", LoadOrder.ASC);
    }
    public void		setOrderByShShipperIdTx(int direction) {
        appendToOrderBy("SH_SHIPPER_ID_TX", "String", direction);
    }
    /**
     * Declared as EzDate, so the column is used as-is and sorts in date order rather than as text.
     */
    public void		setOrderByShShipTs() {
        appendToOrderBy("SH_SHIP_TS", "EzDate", LoadOrder.ASC);
    }
    public void		setOrderByShShipTs(int direction) {
        appendToOrderBy("SH_SHIP_TS", "EzDate", direction);
    }
    public void		setOrderByShAetcTx() {
        appendToOrderBy("SH_AETC_TX", "String", LoadOrder.ASC);
    }
    public void		setOrderByShAetcTx(int direction) {
        appendToOrderBy("SH_AETC_TX", "String", direction);
    }
    public void		setOrderByShFreightTx() {
        appendToOrderBy("SH_FREIGHT_TX", "String", LoadOrder.ASC);
    }
    public void		setOrderByShFreightTx(int direction) {
        appendToOrderBy("SH_FREIGHT_TX", "String", direction);
    }
    public void		setOrderByShVehicleNumberTx() {
        appendToOrderBy("SH_VEHICLE_NUMBER_TX", "String", LoadOrder.ASC);
    }
    public void		setOrderByShVehicleNumberTx(int direction) {
        appendToOrderBy("SH_VEHICLE_NUMBER_TX", "String", direction);
    }
    public void		setOrderByShVehicleInitialTx() {
        appendToOrderBy("SH_VEHICLE_INITIAL_TX", "String", LoadOrder.ASC);
    }
    public void		setOrderByShVehicleInitialTx(int direction) {
        appendToOrderBy("SH_VEHICLE_INITIAL_TX", "String", direction);
    }
    public void		setOrderByShRouteCodeTx() {
        appendToOrderBy("SH_ROUTE_CODE_TX", "String", LoadOrder.ASC);
    }
    public void		setOrderByShRouteCodeTx(int direction) {
        appendToOrderBy("SH_ROUTE_CODE_TX", "String", direction);
    }
    public void		setOrderByShStatusCd() {
        appendToOrderBy("SH_STATUS_CD", "String", LoadOrder.ASC);
    }
    public void		setOrderByShStatusCd(int direction) {
        appendToOrderBy("SH_STATUS_CD", "String", direction);
    }
    public void		setOrderByShPublishTs() {
        appendToOrderBy("SH_PUBLISH_TS", "EzDate", LoadOrder.ASC);
    }
    public void		setOrderByShPublishTs(int direction) {
        appendToOrderBy("SH_PUBLISH_TS", "EzDate", direction);
    }
    public void		setOrderByShShippingLocCd() {
        appendToOrderBy("SH_SHIPPING_LOC_CD", "String", LoadOrder.ASC);
    }
    public void		setOrderByShShippingLocCd(int direction) {
        appendToOrderBy("SH_SHIPPING_LOC_CD", "String", direction);
    }
    public void		setOrderByShScacTx() {
        appendToOrderBy("SH_SCAC_TX", "String", LoadOrder.ASC);
    }
    public void		setOrderByShScacTx(int direction) {
        appendToOrderBy("SH_SCAC_TX", "String", direction);
    }
    public void		setOrderByShProNumberTx() {
        appendToOrderBy("SH_PRO_NUMBER_TX", "String", LoadOrder.ASC);
    }
    public void		setOrderByShProNumberTx(int direction) {
        appendToOrderBy("SH_PRO_NUMBER_TX", "String", direction);
    }
    /**
     * Declared as Double, so ordering is numeric, not textual.
     */
    public void		setOrderByShGrossWgtNo() {
        appendToOrderBy("SH_GROSS_WGT_NO", "Double", LoadOrder.ASC);
    }
    public void		setOrderByShGrossWgtNo(int direction) {
        appendToOrderBy("SH_GROSS_WGT_NO", "Double", direction);
    }
    public void		setOrderByShDock() {
        appendToOrderBy("SH_DOCK", "String", LoadOrder.ASC);
    }
    public void		setOrderByShDock(int direction) {
        appendToOrderBy("SH_DOCK", "String", direction);
    }
    public void		setOrderByShCarrierDescrTx() {
        appendToOrderBy("SH_CARRIER_DESCR_TX", "String", LoadOrder.ASC);
    }
    public void		setOrderByShCarrierDescrTx(int direction) {
        appendToOrderBy("SH_CARRIER_DESCR_TX", "String", direction);
    }
    public void		setOrderByShNetWgtNo() {
        appendToOrderBy("SH_NET_WGT_NO", "Double", LoadOrder.ASC);
    }
    public void		setOrderByShNetWgtNo(int direction) {
        appendToOrderBy("SH_NET_WGT_NO", "Double", direction);
    }
    public void		setOrderBySliEzWeightTypeId() {
        appendToOrderBy("SLI_EZ_WEIGHT_TYPE_ID", "Long", LoadOrder.ASC);
    }
    public void		setOrderBySliEzWeightTypeId(int direction) {
        appendToOrderBy("SLI_EZ_WEIGHT_TYPE_ID", "Long", direction);
    }
    public void		setOrderBySliShipQtyNo() {
        appendToOrderBy("SLI_SHIP_QTY_NO", "Double", LoadOrder.ASC);
    }
    public void		setOrderBySliShipQtyNo(int direction) {
        appendToOrderBy("SLI_SHIP_QTY_NO", "Double", direction);
    }
    public void		setOrderBySliPullSignalTx() {
        appendToOrderBy("SLI_PULL_SIGNAL_TX", "String", LoadOrder.ASC);
    }
    public void		setOrderBySliPullSignalTx(int direction) {
        appendToOrderBy("SLI_PULL_SIGNAL_TX", "String", direction);
    }
    public void		setOrderBySliPoNoTx() {
        appendToOrderBy("SLI_PO_NO_TX", "String", LoadOrder.ASC);
    }
    public void		setOrderBySliPoNoTx(int direction) {
        appendToOrderBy("SLI_PO_NO_TX", "String", direction);
    }
    public void		setOrderBySliEngineeringChangeLevel() {
        appendToOrderBy("SLI_ENGINEERING_CHANGE_LEVEL", "String", LoadOrder.ASC);
    }
    public void		setOrderBySliEngineeringChangeLevel(int direction) {
        appendToOrderBy("SLI_ENGINEERING_CHANGE_LEVEL", "String", direction);
    }
    public void		setOrderBySliModelIdTx() {
        appendToOrderBy("SLI_MODEL_ID_TX", "String", LoadOrder.ASC);
    }
    public void		setOrderBySliModelIdTx(int direction) {
        appendToOrderBy("SLI_MODEL_ID_TX", "String", direction);
    }
    public void		setOrderBySliPoLineNoTx() {
        appendToOrderBy("SLI_PO_LINE_NO_TX", "String", LoadOrder.ASC);
    }
    public void		setOrderBySliPoLineNoTx(int direction) {
        appendToOrderBy("SLI_PO_LINE_NO_TX", "String", direction);
    }
    public void		setOrderByLotNbrTx() {
        appendToOrderBy("LOT_NBR_TX", "String", LoadOrder.ASC);
    }
    public void		setOrderByLotNbrTx(int direction) {
        appendToOrderBy("LOT_NBR_TX", "String", direction);
    }
    public void		setOrderByCumShipQty() {
        appendToOrderBy("CUM_SHIP_QTY", "Double", LoadOrder.ASC);
    }
    public void		setOrderByCumShipQty(int direction) {
        appendToOrderBy("CUM_SHIP_QTY", "Double", direction);
    }
    public void		setOrderByTrTransMethodCd() {
        appendToOrderBy("TR_TRANS_METHOD_CD", "String", LoadOrder.ASC);
    }
    public void		setOrderByTrTransMethodCd(int direction) {
        appendToOrderBy("TR_TRANS_METHOD_CD", "String", direction);
    }
    public void		setOrderByVtVehicleTypeCd() {
        appendToOrderBy("VT_VEHICLE_TYPE_CD", "String", LoadOrder.ASC);
    }
    public void		setOrderByVtVehicleTypeCd(int direction) {
        appendToOrderBy("VT_VEHICLE_TYPE_CD", "String", direction);
    }
    public void		setOrderByBpBuyerPartNoTx() {
        appendToOrderBy("BP_BUYER_PART_NO_TX", "String", LoadOrder.ASC);
    }
    public void		setOrderByBpBuyerPartNoTx(int direction) {
        appendToOrderBy("BP_BUYER_PART_NO_TX", "String", direction);
    }
    public void		setOrderBySpSupplierPartNoTx() {
        appendToOrderBy("SP_SUPPLIER_PART_NO_TX", "String", LoadOrder.ASC);
    }
    public void		setOrderBySpSupplierPartNoTx(int direction) {
        appendToOrderBy("SP_SUPPLIER_PART_NO_TX", "String", direction);
    }
    /**
     * The last pair of setters. Like all the others, it leaves earlier keys in place and adds this
     * one after them.
     */
    public void		setOrderByShBillOfLadingNoTx() {
        appendToOrderBy("SH_BILL_OF_LADING_NO_TX", "String", LoadOrder.ASC);
    }
    public void		setOrderByShBillOfLadingNoTx(int direction) {
        appendToOrderBy("SH_BILL_OF_LADING_NO_TX", "String", direction);
    }
    /**
     * Reports the row that the next load will start from. It is 1 after any load that returned or
     * found nothing.
     */
    public int getLoadStartIndex() {
        return loadStartIndex;
    }
    /**
     * Takes a one-based row number and affects only the next loadCollection, which sets it back to
     * 1 afterwards. A value beyond the result makes that load throw ItemNotFoundException.
     */
    public void setLoadStartIndex(int startIndex) {
        this.loadStartIndex = startIndex;
    }
    public int getLoadCount() {
        return loadCount;
    }
    /**
     * Sets the page size for every later load until changed. Zero or a negative value loads all
     * remaining rows.
     */
    public void setLoadCount(int count) {
        this.loadCount = count;
    }
    /**
     * Meaningful only after a successful load. It holds the full result size, which callers can
     * compare with loadCount to work out the number of pages.
     */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }
    /**
     * Puts paging back to its initial state. It does not touch orderBy, which has its own reset.
     */
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }
    /**
     * Appends one predicate group per column, each from two prepWhere calls: one for the single
     * value and one for the Params collection, both using the same operator getter. Each call
     * receives sql, and what it returns is appended to sql. The security condition is appended
     * last, and its bind values are returned.
     */
    protected long[]	buildWhereClauseWithoutBindVariables ( ScDpoShipperLineItemViewFilterBean filter, StringBuffer sql)
    {
        // The column order here must match bindWhereVariables, because placeholders are numbered
        // by position in the text.
        sql.append( utility.prepWhere( "SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(), sql, filter.getOpScShipperHdrId()));
        sql.append( utility.prepWhere( "SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(), sql, filter.getOpScShipperHdrId()));
        sql.append( utility.prepWhere( "EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
        sql.append( utility.prepWhere( "EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
        sql.append( utility.prepWhere( "SC_TRANSPORTATION_METHOD_ID", filter.getScTransportationMethodId(), sql, filter.getOpScTransportationMethodId()));
        sql.append( utility.prepWhere( "SC_TRANSPORTATION_METHOD_ID", filter.getScTransportationMethodIdParams(), sql, filter.getOpScTransportationMethodId()));
        sql.append( utility.prepWhere( "SC_VEHICLE_TYPE_ID", filter.getScVehicleTypeId(), sql, filter.getOpScVehicleTypeId()));
        sql.append( utility.prepWhere( "SC_VEHICLE_TYPE_ID", filter.getScVehicleTypeIdParams(), sql, filter.getOpScVehicleTypeId()));
        sql.append( utility.prepWhere( "EZ_SHIP_ASSN_ID", filter.getEzShipAssnId(), sql, filter.getOpEzShipAssnId()));
        sql.append( utility.prepWhere( "EZ_SHIP_ASSN_ID", filter.getEzShipAssnIdParams(), sql, filter.getOpEzShipAssnId()));
        sql.append( utility.prepWhere( "SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemId(), sql, filter.getOpScShipperLineItemId()));
        sql.append( utility.prepWhere( "SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemIdParams(), sql, filter.getOpScShipperLineItemId()));
        sql.append( utility.prepWhere( "PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
        sql.append( utility.prepWhere( "PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
        sql.append( utility.prepWhere( "PT_PART_XREF_ID", filter.getPtPartXrefId(), sql, filter.getOpPtPartXrefId()));
        sql.append( utility.prepWhere( "PT_PART_XREF_ID", filter.getPtPartXrefIdParams(), sql, filter.getOpPtPartXrefId()));
        sql.append( utility.prepWhere( "EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
        sql.append( utility.prepWhere( "EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
        sql.append( utility.prepWhere( "SH_EZ_NOTE_ID", filter.getShEzNoteId(), sql, filter.getOpShEzNoteId()));
        sql.append( utility.prepWhere( "SH_EZ_NOTE_ID", filter.getShEzNoteIdParams(), sql, filter.getOpShEzNoteId()));
        sql.append( utility.prepWhere( "SLI_EZ_ORDER_MEASURE_TYPE_ID", filter.getSliEzOrderMeasureTypeId(), sql, filter.getOpSliEzOrderMeasureTypeId()));
        sql.append( utility.prepWhere( "SLI_EZ_ORDER_MEASURE_TYPE_ID", filter.getSliEzOrderMeasureTypeIdParams(), sql, filter.getOpSliEzOrderMeasureTypeId()));
        sql.append( utility.prepWhere( "SLI_EZ_NOTE_ID", filter.getSliEzNoteId(), sql, filter.getOpSliEzNoteId()));
        sql.append( utility.prepWhere( "SLI_EZ_NOTE_ID", filter.getSliEzNoteIdParams(), sql, filter.getOpSliEzNoteId()));
        // A Boolean column compared without upper(), like the numeric and date columns.
        sql.append( utility.prepWhere( "SH_TEST_YN", filter.getShTestYn(), sql, filter.getOpShTestYn()));
        sql.append( utility.prepWhere( "SH_TEST_YN", filter.getShTestYnParams(), sql, filter.getOpShTestYn()));
        // Text columns are compared through upper(column) on the column side. Filter text goes
        // through the same prepWhere calls as the other types.
        sql.append( utility.prepWhere( "upper(SH_SHIPPER_ID_TX)", filter.getShShipperIdTx(), sql, filter.getOpShShipperIdTx()));
        sql.append( utility.prepWhere( "upper(SH_SHIPPER_ID_TX)", filter.getShShipperIdTxParams(), sql, filter.getOpShShipperIdTx()));
        // Timestamp columns use the raw column with the filter's EzDate value and operator.
        sql.append( utility.prepWhere( "SH_SHIP_TS", filter.getShShipTs(), sql, filter.getOpShShipTs()));
        sql.append( utility.prepWhere( "SH_SHIP_TS", filter.getShShipTsParams(), sql, filter.getOpShShipTs()));
        sql.append( utility.prepWhere( "upper(SH_AETC_TX)", filter.getShAetcTx(), sql, filter.getOpShAetcTx()));
        sql.append( utility.prepWhere( "upper(SH_AETC_TX)", filter.getShAetcTxParams(), sql, filter.getOpShAetcTx()));
        sql.append( utility.prepWhere( "upper(SH_FREIGHT_TX)", filter.getShFreightTx(), sql, filter.getOpShFreightTx()));
        sql.append( utility.prepWhere( "upper(SH_FREIGHT_TX)", filter.getShFreightTxParams(), sql, filter.getOpShFreightTx()));
        sql.append( utility.prepWhere( "upper(SH_VEHICLE_NUMBER_TX)", filter.getShVehicleNumberTx(), sql, filter.getOpShVehicleNumberTx()));
        sql.append( utility.prepWhere( "upper(SH_VEHICLE_NUMBER_TX)", filter.getShVehicleNumberTxParams(), sql, filter.getOpShVehicleNumberTx()));
        sql.append( utility.prepWhere( "upper(SH_VEHICLE_INITIAL_TX)", filter.getShVehicleInitialTx(), sql, filter.getOpShVehicleInitialTx()));
        sql.append( utility.prepWhere( "upper(SH_VEHICLE_INITIAL_TX)", filter.getShVehicleInitialTxParams(), sql, filter.getOpShVehicleInitialTx()));
        sql.append( utility.prepWhere( "upper(SH_ROUTE_CODE_TX)", filter.getShRouteCodeTx(), sql, filter.getOpShRouteCodeTx()));
        sql.append( utility.prepWhere( "upper(SH_ROUTE_CODE_TX)", filter.getShRouteCodeTxParams(), sql, filter.getOpShRouteCodeTx()));
        sql.append( utility.prepWhere( "upper(SH_STATUS_CD)", filter.getShStatusCd(), sql, filter.getOpShStatusCd()));
        sql.append( utility.prepWhere( "upper(SH_STATUS_CD)", filter.getShStatusCdParams(), sql, filter.getOpShStatusCd()));
        sql.append( utility.prepWhere( "SH_PUBLISH_TS", filter.getShPublishTs(), sql, filter.getOpShPublishTs()));
        sql.append( utility.prepWhere( "SH_PUBLISH_TS", filter.getShPublishTsParams(), sql, filter.getOpShPublishTs()));
        sql.append( utility.prepWhere( "upper(SH_SHIPPING_LOC_CD)", filter.getShShippingLocCd(), sql, filter.getOpShShippingLocCd()));
        sql.append( utility.prepWhere( "upper(SH_SHIPPING_LOC_CD)", filter.getShShippingLocCdParams(), sql, filter.getOpShShippingLocCd()));
        sql.append( utility.prepWhere( "upper(SH_SCAC_TX)", filter.getShScacTx(), sql, filter.getOpShScacTx()));
        sql.append( utility.prepWhere( "upper(SH_SCAC_TX)", filter.getShScacTxParams(), sql, filter.getOpShScacTx()));
        sql.append( utility.prepWhere( "upper(SH_PRO_NUMBER_TX)", filter.getShProNumberTx(), sql, filter.getOpShProNumberTx()));
        sql.append( utility.prepWhere( "upper(SH_PRO_NUMBER_TX)", filter.getShProNumberTxParams(), sql, filter.getOpShProNumberTx()));
        sql.append( utility.prepWhere( "SH_GROSS_WGT_NO", filter.getShGrossWgtNo(), sql, filter.getOpShGrossWgtNo()));
        sql.append( utility.prepWhere( "SH_GROSS_WGT_NO", filter.getShGrossWgtNoParams(), sql, filter.getOpShGrossWgtNo()));
        sql.append( utility.prepWhere( "upper(SH_DOCK)", filter.getShDock(), sql, filter.getOpShDock()));
        sql.append( utility.prepWhere( "upper(SH_DOCK)", filter.getShDockParams(), sql, filter.getOpShDock()));
        sql.append( utility.prepWhere( "upper(SH_CARRIER_DESCR_TX)", filter.getShCarrierDescrTx(), sql, filter.getOpShCarrierDescrTx()));
        sql.append( utility.prepWhere( "upper(SH_CARRIER_DESCR_TX)", filter.getShCarrierDescrTxParams(), sql, filter.getOpShCarrierDescrTx()));
        sql.append( utility.prepWhere( "SH_NET_WGT_NO", filter.getShNetWgtNo(), sql, filter.getOpShNetWgtNo()));
        sql.append( utility.prepWhere( "SH_NET_WGT_NO", filter.getShNetWgtNoParams(), sql, filter.getOpShNetWgtNo()));
        sql.append( utility.prepWhere( "SLI_EZ_WEIGHT_TYPE_ID", filter.getSliEzWeightTypeId(), sql, filter.getOpSliEzWeightTypeId()));
        sql.append( utility.prepWhere( "SLI_EZ_WEIGHT_TYPE_ID", filter.getSliEzWeightTypeIdParams(), sql, filter.getOpSliEzWeightTypeId()));
        sql.append( utility.prepWhere( "SLI_SHIP_QTY_NO", filter.getSliShipQtyNo(), sql, filter.getOpSliShipQtyNo()));
        sql.append( utility.prepWhere( "SLI_SHIP_QTY_NO", filter.getSliShipQtyNoParams(), sql, filter.getOpSliShipQtyNo()));
        sql.append( utility.prepWhere( "upper(SLI_PULL_SIGNAL_TX)", filter.getSliPullSignalTx(), sql, filter.getOpSliPullSignalTx()));
        sql.append( utility.prepWhere( "upper(SLI_PULL_SIGNAL_TX)", filter.getSliPullSignalTxParams(), sql, filter.getOpSliPullSignalTx()));
        sql.append( utility.prepWhere( "upper(SLI_PO_NO_TX)", filter.getSliPoNoTx(), sql, filter.getOpSliPoNoTx()));
        sql.append( utility.prepWhere( "upper(SLI_PO_NO_TX)", filter.getSliPoNoTxParams(), sql, filter.getOpSliPoNoTx()));
        sql.append( utility.prepWhere( "upper(SLI_ENGINEERING_CHANGE_LEVEL)", filter.getSliEngineeringChangeLevel(), sql, filter.getOpSliEngineeringChangeLevel()));
        sql.append( utility.prepWhere( "upper(SLI_ENGINEERING_CHANGE_LEVEL)", filter.getSliEngineeringChangeLevelParams(), sql, filter.getOpSliEngineeringChangeLevel()));
        sql.append( utility.prepWhere( "upper(SLI_MODEL_ID_TX)", filter.getSliModelIdTx(), sql, filter.getOpSliModelIdTx()));
        sql.append( utility.prepWhere( "upper(SLI_MODEL_ID_TX)", filter.getSliModelIdTxParams(), sql, filter.getOpSliModelIdTx()));
        sql.append( utility.prepWhere( "upper(SLI_PO_LINE_NO_TX)", filter.getSliPoLineNoTx(), sql, filter.getOpSliPoLineNoTx()));
        sql.append( utility.prepWhere( "upper(SLI_PO_LINE_NO_TX)", filter.getSliPoLineNoTxParams(), sql, filter.getOpSliPoLineNoTx()));
        sql.append( utility.prepWhere( "upper(LOT_NBR_TX)", filter.getLotNbrTx(), sql, filter.getOpLotNbrTx()));
        sql.append( utility.prepWhere( "upper(LOT_NBR_TX)", filter.getLotNbrTxParams(), sql, filter.getOpLotNbrTx()));
        sql.append( utility.prepWhere( "CUM_SHIP_QTY", filter.getCumShipQty(), sql, filter.getOpCumShipQty()));
        sql.append( utility.prepWhere( "CUM_SHIP_QTY", filter.getCumShipQtyParams(), sql, filter.getOpCumShipQty()));
        sql.append( utility.prepWhere( "upper(TR_TRANS_METHOD_CD)", filter.getTrTransMethodCd(), sql, filter.getOpTrTransMethodCd()));
        sql.append( utility.prepWhere( "upper(TR_TRANS_METHOD_CD)", filter.getTrTransMethodCdParams(), sql, filter.getOpTrTransMethodCd()));
        sql.append( utility.prepWhere( "upper(VT_VEHICLE_TYPE_CD)", filter.getVtVehicleTypeCd(), sql, filter.getOpVtVehicleTypeCd()));
        sql.append( utility.prepWhere( "upper(VT_VEHICLE_TYPE_CD)", filter.getVtVehicleTypeCdParams(), sql, filter.getOpVtVehicleTypeCd()));
        sql.append( utility.prepWhere( "upper(BP_BUYER_PART_NO_TX)", filter.getBpBuyerPartNoTx(), sql, filter.getOpBpBuyerPartNoTx()));
        sql.append( utility.prepWhere( "upper(BP_BUYER_PART_NO_TX)", filter.getBpBuyerPartNoTxParams(), sql, filter.getOpBpBuyerPartNoTx()));
        sql.append( utility.prepWhere( "upper(SP_SUPPLIER_PART_NO_TX)", filter.getSpSupplierPartNoTx(), sql, filter.getOpSpSupplierPartNoTx()));
        sql.append( utility.prepWhere( "upper(SP_SUPPLIER_PART_NO_TX)", filter.getSpSupplierPartNoTxParams(), sql, filter.getOpSpSupplierPartNoTx()));
        sql.append( utility.prepWhere( "upper(SH_BILL_OF_LADING_NO_TX)", filter.getShBillOfLadingNoTx(), sql, filter.getOpShBillOfLadingNoTx()));
        sql.append( utility.prepWhere( "upper(SH_BILL_OF_LADING_NO_TX)", filter.getShBillOfLadingNoTxParams(), sql, filter.getOpShBillOfLadingNoTx()));
            // Appended after every filter predicate, so its placeholders come after all filter
            // placeholders. The false flag differs from the true used in load.
            long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
            return securityArgs;
    }
    /**
     * Binds parameters in the order buildWhereClauseWithoutBindVariables wrote placeholders. It
     * returns the bound values as text for logging.
     */
    protected String	bindWhereVariables(ScDpoShipperLineItemViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
    {
        StringBuffer 	retString = new StringBuffer();
        // JDBC placeholder numbering starts at 1.
        int		iParam = 1;
        // Each call gets the next free placeholder number and returns how many it used, and that
        // count is added to iParam. For example, if the first column binds one value and the
        // second binds three through its Params, iParam goes 1, 2, 5.
        iParam += utility.prepAndString( filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getEzSupplierId(), filter.getEzSupplierIdParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getScTransportationMethodId(), filter.getScTransportationMethodIdParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getScVehicleTypeId(), filter.getScVehicleTypeIdParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getEzShipAssnId(), filter.getEzShipAssnIdParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getScShipperLineItemId(), filter.getScShipperLineItemIdParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getPtPartXrefId(), filter.getPtPartXrefIdParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getEzBuyerId(), filter.getEzBuyerIdParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getShEzNoteId(), filter.getShEzNoteIdParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getSliEzOrderMeasureTypeId(), filter.getSliEzOrderMeasureTypeIdParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getSliEzNoteId(), filter.getSliEzNoteIdParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getShTestYn(), filter.getShTestYnParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getShShipperIdTx(), filter.getShShipperIdTxParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getShShipTs(), filter.getShShipTsParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getShAetcTx(), filter.getShAetcTxParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getShFreightTx(), filter.getShFreightTxParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getShVehicleNumberTx(), filter.getShVehicleNumberTxParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getShVehicleInitialTx(), filter.getShVehicleInitialTxParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getShRouteCodeTx(), filter.getShRouteCodeTxParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getShStatusCd(), filter.getShStatusCdParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getShPublishTs(), filter.getShPublishTsParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getShShippingLocCd(), filter.getShShippingLocCdParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getShScacTx(), filter.getShScacTxParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getShProNumberTx(), filter.getShProNumberTxParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getShGrossWgtNo(), filter.getShGrossWgtNoParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getShDock(), filter.getShDockParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getShCarrierDescrTx(), filter.getShCarrierDescrTxParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getShNetWgtNo(), filter.getShNetWgtNoParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getSliEzWeightTypeId(), filter.getSliEzWeightTypeIdParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getSliShipQtyNo(), filter.getSliShipQtyNoParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getSliPullSignalTx(), filter.getSliPullSignalTxParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getSliPoNoTx(), filter.getSliPoNoTxParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getSliEngineeringChangeLevel(), filter.getSliEngineeringChangeLevelParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getSliModelIdTx(), filter.getSliModelIdTxParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getSliPoLineNoTx(), filter.getSliPoLineNoTxParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getLotNbrTx(), filter.getLotNbrTxParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getCumShipQty(), filter.getCumShipQtyParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getTrTransMethodCd(), filter.getTrTransMethodCdParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getVtVehicleTypeCd(), filter.getVtVehicleTypeCdParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getBpBuyerPartNoTx(), filter.getBpBuyerPartNoTxParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        iParam += utility.prepAndString( filter.getSpSupplierPartNoTx(), filter.getSpSupplierPartNoTxParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        // After the last column, iParam is the first placeholder free for the security values.
        iParam += utility.prepAndString( filter.getShBillOfLadingNoTx(), filter.getShBillOfLadingNoTxParams(), 	stmt, sql, iParam, retString, "ScDpoShipperLineItemView");
        // Security values take consecutive placeholders from iParam. With iParam at 5 and two
        // values, they go to 5 and 6.
        if (securityArgs != null) {
            for (int i=0; i<securityArgs.length; i++) {
                try {
                    stmt.setLong( iParam + i, securityArgs[i]);
                    retString.append("; " + (iParam + i) + "=");
                    retString.append(String.valueOf(securityArgs[i]));
                } catch (SQLException se) {
                    // Closes the statement before throwing, then wraps the failure as code 1000
                    // after logging the values bound so far.
                    utility.closeStatement(stmt);
                    Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
                    throw new SupplyWebSystemError(1000, se);
                }
            }
        }
            // The returned text is appended to the SQL only in log output. It never reaches the
            // database.
            return retString.toString();
    }

    /**
     * Returns the same one-space string on every call, independent of any state.
     */
    public String getLockStrategy() {
        return " ";
    }
}
