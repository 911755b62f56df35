/*
 * Reads rows of the PPO_PAST_DUE_VIEW view into PpoPastDueViewBean objects over JDBC: either all
 * rows, or the rows matching a PpoPastDueViewFilterBean, and it can also count the matching rows.
 * Subclasses supply the select and count SQL. This class adds the where conditions, binds their
 * parameters and appends an order by clause that the setOrderBy calls build up. Every row query
 * ends in loadCollection, which maps columns by position, fires a load event for each bean and
 * applies the paging window. Sort and paging state are instance fields shared by all calls on one
 * DAO: the start row goes back to 1 after each load, while the sort clause stays until
 * resetOrderBy. SQL failures are rethrown as SupplyWebSystemError(1000), and an empty result
 * throws ItemNotFoundException.
 */
package com.zalvoto.supplyWeb.dao.ppo;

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

public abstract class PpoPastDueViewDaoImpl implements PpoPastDueViewDao {

    protected static final String tableName = "PPO_PAST_DUE_VIEW";

    /**
     * Supplies the statement closing, column readers and filter helpers used throughout. It must
     * be set through setUtility before any load, because every query path calls it.
     */
    protected DaoUtility utility;

    /**
     * An empty string means no sort. Otherwise it holds a complete " order by ..." fragment built
     * by appendToOrderBy and appended after the select or where text.
     */
    protected String orderBy = "";

    /**
     * The 1-based result row where the next load starts reading, matching JDBC absolute row
     * numbers. loadCollection advances it while reading and sets it back to 1 when it finishes.
     */
    protected int loadStartIndex = 1;
    /**
     * The maximum number of beans one load returns. Zero or a negative value means every row from
     * loadStartIndex to the end.
     */
    protected int loadCount = 0;
    /**
     * The total row count of the last load that found rows, not the number of beans it returned.
     * It keeps its old value when a load finds nothing.
     */
    protected int loadQueryCount = 0;

    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

    public Collection load(Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();

        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        
        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        ResultSet rSet = null;
        try {
            // The result set must be scrollable because loadCollection jumps with absolute() and
            // then calls last() to count rows. A forward-only result set would not support those
            // calls.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                                       ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());

            // An ItemNotFoundException from an empty result is not caught here, so it reaches the
            // caller unchanged. Only SQLException is wrapped.
            Collection list = loadCollection(rSet, con);
            return list;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR,
                          "SQLException=" + e.getMessage() + ". stmt=" +
                          sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // The statement is closed on every exit path, including after a successful return and
            // after the wrapped error is thrown.
            if (null != stmt) {
                utility.closeStatement(stmt);
            }
        }
    }

    public Collection filterLoad(PpoPastDueViewFilterBean filter,
                                       Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        // The " where " keyword is written before any condition, so the conditions appended next
        // follow it directly.
        sql.append(" where ");
        
        // Adding where clauses.
        long []securityArgs = null;
        // In this class the returned array is always null. It is passed along unchanged so an
        // overriding subclass can hand values from its where builder to its binder.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        
        // The sort clause must come after the where conditions so the SQL stays in select, where,
        // order by order.
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        
        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                                            ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                              "SQLException=" + e.getMessage() + ". stmt=" +
                              sql.toString());
                // A failure to prepare is logged with the SQL text without bound values, because
                // nothing has been bound yet.
                throw new SupplyWebSystemError(1000, e);
            }

            // Binding variables.
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding has to walk the filter columns in the same order the where builder used,
            // because parameters are numbered by position. The returned text is appended only to
            // the logged copy of the SQL, never to the statement.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet, con);

                return list;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                              "SQLException=" + e.getMessage() + ". stmt=" +
                              strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally {
            if (null != stmt) {
                utility.closeStatement(stmt);
            }
        }
    }

    public long filterLoadCount(PpoPastDueViewFilterBean filter,
                                      Connection con) throws ItemNotFoundException {
        // The count query skips orderBy and paging, so the sort and window settings do not affect
        // the number it returns.
        StringBuffer sql = selectCount();
        sql.append(" where ");
        
        // Adding where clauses.
        long []securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        
        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                                            ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                              "SQLException=" + e.getMessage() + ". stmt=" +
                              sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // Binding variables.
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            long count = 0;
            try {
                rSet = stmt.executeQuery();
                
                // Get the count.
                while (rSet.next()) {
                    // Should the query yield several rows, the value from the last row wins. With
                    // no rows the count stays 0 and no ItemNotFoundException is thrown.
                    count = rSet.getLong(1);
                }
                
                return count;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                              "SQLException=" + e.getMessage() + ". stmt=" +
                              strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally {
            if (null != stmt) {
                utility.closeStatement(stmt);
            }
        }
    }

    protected abstract StringBuffer selectFrom();

    protected abstract StringBuffer selectCount();

    /**
     * With this overload the load event for each bean receives a null connection.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }
    
    /**
     * Reads a window of rows from the scrollable result set. It starts at row loadStartIndex and
     * stops after loadCount beans, or at the end when loadCount is 0. Example: with 45 rows, a
     * start of 21 and a count of 10, it returns rows 21 to 30 and sets loadQueryCount to 45.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {

        Collection list = new ArrayList();
        int rowsLoaded = 0;

        // absolute() returns false once the index passes the last row, which ends the loop. The
        // post-increment moves the index to the next row before the row is read.
        while (rSet.absolute(loadStartIndex++)) {
        
            // The 16 columns are read by position, so the select list from selectFrom must list
            // them in exactly this order and with these types.
            int i = 1;
            String SupplierNm = utility.getString(i++, rSet);
            String FacilityNm = utility.getString(i++, rSet);
            String ShipToNm = utility.getString(i++, rSet);
            String PpoNoTx = utility.getString(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long EzBuyerId = utility.getLong(i++, rSet);
            Long EzBuyerSupplierId = utility.getLong(i++, rSet);
            Long EzFacilityId = utility.getLong(i++, rSet);
            Long EzShipToId = utility.getLong(i++, rSet);
            Long EzSupplierId = utility.getLong(i++, rSet);
            Long PpoHeaderId = utility.getLong(i++, rSet);
            Long PpoStatusId = utility.getLong(i++, rSet);
            Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
            Long PpoActivityId = utility.getLong(i++, rSet);
            Long ActivityTcd = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);

            PpoPastDueViewBean ppoPastDueViewBean = 
                     new PpoPastDueViewBean(SupplierNm, FacilityNm, ShipToNm, PpoNoTx, CreateTs,
                        EzBuyerId, EzBuyerSupplierId, EzFacilityId, EzShipToId, EzSupplierId, 
                        PpoHeaderId, PpoStatusId, PtBuyerPartMstrId, PpoActivityId,
                        ActivityTcd, UpdateTs);
            // The event fires before the bean joins the list, so a listener sees each bean once,
            // in row order.
            DaoEventRegistrar.fireLoadedEvent(ppoPastDueViewBean, null, con);
            list.add(ppoPastDueViewBean);

            // if they used setLoadCount(), only load the number of records specified by the count. 
            if (loadCount > 0) {
                // Only rows actually turned into beans are counted. With loadCount 10, the tenth
                // bean triggers the break.
                rowsLoaded++;
                if (rowsLoaded == loadCount) {
                    break;
                }
            }
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // This also covers a start index past the last row. The index is put back to 1 before
        // throwing, so the next load starts from the first row again.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        // remember how many records the query returned in total
        rSet.last();
        // getRow() after last() gives the number of rows the whole query matched. Callers can use
        // it to work out how many pages there are.
        loadQueryCount = rSet.getRow();
        
        // reset the startIndex for the next query
        loadStartIndex = 1;
        return list;
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Adds one sort key to the order by clause that load() and filterLoad() use. Keys accumulate
     * across calls until resetOrderBy(). A direction of 2 sorts descending and any other value
     * sorts ascending. String columns are wrapped in upper() so the sort ignores case. Example:
     * setOrderBySupplierNm() then setOrderByCreateTs(LoadOrder.DESC) gives " order by upper(SUPPLIER_NM),
     * CREATE_TS DESC".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        if (orderBy.length() > 0) {
            orderBy = orderBy + ", ";
        } else {
            orderBy = " order by ";
        }
        boolean bString = strType.equals("String");
        if (bString) {
            orderBy = orderBy + "upper(";
        }
        orderBy = orderBy + orderByAppend;
        if (bString) {
            orderBy = orderBy + ")";
        }
        if (LoadOrder.DESC == direction) {
            orderBy = orderBy + " DESC";
        }
    }

    /**
     * Clears every sort key added so far. Without this call, setOrderBy calls keep adding to the
     * clause, and repeated calls on one instance can list a column twice.
     */
    public void resetOrderBy() {
        orderBy = "";
    }
    /**
     * Name columns are marked as String, so they are sorted through upper(). The no-argument form
     * sorts ascending.
     */
    public void setOrderBySupplierNm() {
        appendToOrderBy("SUPPLIER_NM", "String", LoadOrder.ASC);
    }
    public void setOrderBySupplierNm(int direction) {
        appendToOrderBy("SUPPLIER_NM", "String", direction);
    }
    public void setOrderByFacilityNm() {
        appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
    }
    public void setOrderByFacilityNm(int direction) {
        appendToOrderBy("FACILITY_NM", "String", direction);
    }
    public void setOrderByShipToNm() {
        appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
    }
    public void setOrderByShipToNm(int direction) {
        appendToOrderBy("SHIP_TO_NM", "String", direction);
    }
    public void setOrderByPpoNoTx() {
        appendToOrderBy("PPO_NO_TX", "String", LoadOrder.ASC);
    }
    public void setOrderByPpoNoTx(int direction) {
        appendToOrderBy("PPO_NO_TX", "String", direction);
    }
    /**
     * Timestamp columns are marked as EzDate, so they are sorted on the raw column with no upper()
     * wrapper.
     */
    public void setOrderByCreateTs() {
        appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
    }
    public void setOrderByCreateTs(int direction) {
        appendToOrderBy("CREATE_TS", "EzDate", direction);
    }
    /**
     * Id and code columns are marked as Long and also sort on the raw column.
     */
    public void setOrderByEzBuyerId() {
        appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByEzBuyerId(int direction) {
        appendToOrderBy("EZ_BUYER_ID", "Long", direction);
    }
    public void setOrderByEzBuyerSupplierId() {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByEzBuyerSupplierId(int direction) {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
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
    public void setOrderByEzSupplierId() {
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByEzSupplierId(int direction) {
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
    }
    public void setOrderByPpoHeaderId() {
        appendToOrderBy("PPO_HEADER_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByPpoHeaderId(int direction) {
        appendToOrderBy("PPO_HEADER_ID", "Long", direction);
    }
    public void setOrderByPpoStatusId() {
        appendToOrderBy("PPO_STATUS_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByPpoStatusId(int direction) {
        appendToOrderBy("PPO_STATUS_ID", "Long", direction);
    }
    public void setOrderByPtBuyerPartMstrId() {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByPtBuyerPartMstrId(int direction) {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
    }
    public void setOrderByPpoActivityId() {
        appendToOrderBy("PPO_ACTIVITY_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByPpoActivityId(int direction) {
        appendToOrderBy("PPO_ACTIVITY_ID", "Long", direction);
    }
    public void setOrderByActivityTcd() {
        appendToOrderBy("ACTIVITY_TCD", "Long", LoadOrder.ASC);
    }
    public void setOrderByActivityTcd(int direction) {
        appendToOrderBy("ACTIVITY_TCD", "Long", direction);
    }
    public void setOrderByUpdateTs() {
        appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
    }
    public void setOrderByUpdateTs(int direction) {
        appendToOrderBy("UPDATE_TS", "EzDate", direction);
    }

    public int getLoadStartIndex() {
        return loadStartIndex;
    }
    /**
     * This applies to the next load only, because loadCollection sets the index back to 1 when it
     * finishes. A value below 1 makes absolute() count from the end or fail, depending on the
     * driver.
     */
    public void setLoadStartIndex(int startIndex) {
        this.loadStartIndex = startIndex;
    }

    public int getLoadCount() {
        return loadCount;
    }
    /**
     * The count stays in effect across loads until it is changed or resetLoadVariables is called.
     */
    public void setLoadCount(int count) {
        this.loadCount = count;
    }

    /**
     * This is only meaningful after a load that returned at least one bean. It keeps the previous
     * total after an ItemNotFoundException.
     */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }

    /**
     * Restores the paging defaults: start at row 1, no row limit and a zero total. It leaves the
     * sort clause alone.
     */
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    /**
     * For each column it appends two conditions: one built from the single filter value and one
     * from the filter's parameter list. Both use the same operator for that column. Name columns
     * are compared through upper(), to match the upper() used in sorting.
     */
    protected long[] buildWhereClauseWithoutBindVariables(PpoPastDueViewFilterBean filter, StringBuffer sql) {
        // The return value of prepWhere is appended to sql, and sql itself is also passed in, so
        // each call can see the text built so far.
        sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNm(), sql, filter.getOpSupplierNm()));
        sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNmParams(), sql, filter.getOpSupplierNm()));
        sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
        sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
        sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
        sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
        sql.append(utility.prepWhere("upper(PPO_NO_TX)", filter.getPpoNoTx(), sql, filter.getOpPpoNoTx()));
        sql.append(utility.prepWhere("upper(PPO_NO_TX)", filter.getPpoNoTxParams(), sql, filter.getOpPpoNoTx()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere("PPO_HEADER_ID", filter.getPpoHeaderId(), sql, filter.getOpPpoHeaderId()));
        sql.append(utility.prepWhere("PPO_HEADER_ID", filter.getPpoHeaderIdParams(), sql, filter.getOpPpoHeaderId()));
        sql.append(utility.prepWhere("PPO_STATUS_ID", filter.getPpoStatusId(), sql, filter.getOpPpoStatusId()));
        sql.append(utility.prepWhere("PPO_STATUS_ID", filter.getPpoStatusIdParams(), sql, filter.getOpPpoStatusId()));
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
        sql.append(utility.prepWhere("PPO_ACTIVITY_ID", filter.getPpoActivityId(), sql, filter.getOpPpoActivityId()));
        sql.append(utility.prepWhere("PPO_ACTIVITY_ID", filter.getPpoActivityIdParams(), sql, filter.getOpPpoActivityId()));
        sql.append(utility.prepWhere("ACTIVITY_TCD", filter.getActivityTcd(), sql, filter.getOpActivityTcd()));
        sql.append(utility.prepWhere("ACTIVITY_TCD", filter.getActivityTcdParams(), sql, filter.getOpActivityTcd()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));

        // This implementation builds no security arguments, so bindWhereVariables receives null.
        return null;
    }
    
    /**
     * Binds the filter values to the prepared statement in the same column order as
     * buildWhereClauseWithoutBindVariables. It returns a readable copy of the bound values, which
     * is used only for logging.
     */
    protected String bindWhereVariables(PpoPastDueViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long []securityArgs) {
        //binding variables
        StringBuffer retString = new StringBuffer();
        // JDBC parameter indexes start at 1.
        int iParam = 1;
        // The value each call returns is added to iParam, which then becomes the starting index
        // for the next column. The string columns come first, then the timestamps and ids, in the
        // same order as the where clauses.
        iParam += utility.prepAndString(filter.getSupplierNm(), filter.getSupplierNmParams(), stmt, sql, iParam, retString, "PpoPastDueView");
        iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "PpoPastDueView");
        iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "PpoPastDueView");
        iParam += utility.prepAndString(filter.getPpoNoTx(), filter.getPpoNoTxParams(), stmt, sql, iParam, retString, "PpoPastDueView");
        iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PpoPastDueView");
        iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "PpoPastDueView");
        iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PpoPastDueView");
        iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PpoPastDueView");
        iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PpoPastDueView");
        iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "PpoPastDueView");
        iParam += utility.prepAndString(filter.getPpoHeaderId(), filter.getPpoHeaderIdParams(), stmt, sql, iParam, retString, "PpoPastDueView");
        iParam += utility.prepAndString(filter.getPpoStatusId(), filter.getPpoStatusIdParams(), stmt, sql, iParam, retString, "PpoPastDueView");
        iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PpoPastDueView");
        iParam += utility.prepAndString(filter.getPpoActivityId(), filter.getPpoActivityIdParams(), stmt, sql, iParam, retString, "PpoPastDueView");
        iParam += utility.prepAndString(filter.getActivityTcd(), filter.getActivityTcdParams(), stmt, sql, iParam, retString, "PpoPastDueView");
        iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "PpoPastDueView");

        return retString.toString();
    }
    
    /**
     * Returns a single blank rather than an empty string.
     */
    public String getLockStrategy() {
        return " ";
    }

}
