/*
 * Loads rows of the receipt-detail security view into beans, with optional filter criteria,
 * per-user security conditions, ordering and paging. Subclasses supply the SELECT and COUNT SQL.
 * load, filterLoad and filterLoadCount add a WHERE clause built through DaoUtility, bind its
 * values on a scrollable PreparedStatement and pass the result set to loadCollection. Ordering,
 * start index and row limit are instance fields set before a load. loadCollection resets the start
 * index after every call, while orderBy and loadCount stay until they are reset.
 */
package com.zalvoto.supplyWeb.dao.rc;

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
 * Paging and ordering live in instance fields, so two loads running at once on the same instance
 * would change each other's settings.
 */
public abstract class RcReceiptDtlSecurityViewDaoImpl implements RcReceiptDtlSecurityViewDao {
    /**
     * Name passed to DaoUtility.appendSecurityWhere so it can build the security conditions for
     * this view.
     */
    protected final static String tableName = "RC_RECEIPT_DTL_SECURITY_VIEW";

    protected DaoUtility utility;

    /**
     * Either empty or text starting with " order by ", built by appendToOrderBy and appended as it
     * is after the WHERE clause.
     */
    protected String orderBy = "";
    /**
     * 1-based row position handed to ResultSet.absolute; loadCollection advances it per row and
     * sets it back to 1 when done.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum rows per load; 0 or a negative value means no limit.
     */
    protected int loadCount = 0;
    /**
     * Total rows the last successful query returned, taken from the last row number, whatever
     * loadCount and loadStartIndex were.
     */
    protected int loadQueryCount = 0;
    protected User user = null;

    /**
     * Package-private, so instances come from the Oracle and SQL Server subclasses in this
     * package.
     */
    RcReceiptDtlSecurityViewDaoImpl(final User user) {
        this.user = user;
    }


    /**
     * Must be called before any load, since every query method uses utility without a null check.
     */
    public void setUtility(final DaoUtility utility) {
        this.utility = utility;
    }

    public Collection load(final Connection con)
            throws ItemNotFoundException {

        final StringBuffer sql = selectFrom();

        StringBuffer tempSql = new StringBuffer();
        // The security text goes into a separate buffer so "WHERE " is added only when there are
        // values to bind; with null or no values the buffered text is dropped.
        long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
        if (securityArgs != null && securityArgs.length != 0) {
            sql.append("WHERE ");
            sql.append(tempSql.toString());
        }
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        Debug.println(Debug.SQL, sql.toString());

        PreparedStatement prepStmt = null;
        ResultSet rSet = null;

        try {
            // scrollable, so loadCollection can position with absolute() and last()
            prepStmt = con.prepareStatement(sql.toString(),
                    ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            // Binding starts at index 1 because this query has no other placeholders; the ";
            // n=value" text is appended after the statement was prepared, so it only shows in the
            // debug and error logs.
            if (securityArgs != null) {
                for (int i = 0; i < securityArgs.length; i++) {
                    prepStmt.setLong(i + 1, securityArgs[i]);
                    sql.append("; " + (i + 1) + "=");
                    sql.append(String.valueOf(securityArgs[i]));
                }
            }

            Debug.println(Debug.SQL, sql.toString());

            rSet = prepStmt.executeQuery();

            // Throws ItemNotFoundException when no row is at or past loadStartIndex.
            final Collection list = loadCollection(rSet, con);
            return list;

        } catch (final SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (prepStmt != null) {
                utility.closeStatement(prepStmt);
            }
        }
    }

    /**
     * " where " is always added, so the text from buildWhereClauseWithoutBindVariables must form a
     * valid condition after it.
     */
    public Collection filterLoad(RcReceiptDtlSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException {
        final StringBuffer sql = selectFrom();
        sql.append(" where ");

        long[] securityArgs = null;

        // Only placeholders go into the SQL here; bindWhereVariables later sets the values in the
        // same order.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        PreparedStatement stmt = null;
        try {
            try {
                // scrollable, so loadCollection can position with absolute() and last()
                stmt = con.prepareStatement(sql.toString(),
                        ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

            } catch (final SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // Copy of the SQL with the bound values added, used only for logging.
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;

            try {
                rSet = stmt.executeQuery();

                final Collection list = loadCollection(rSet, con);
                return list;

            } catch (final SQLException e) {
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
     * Uses the same WHERE clause as filterLoad on the count query, with no ORDER BY and no paging,
     * so it returns the full match count.
     */
    public long filterLoadCount(RcReceiptDtlSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException {
        final StringBuffer sql = selectCount();
        sql.append(" where ");

        long[] securityArgs = null;

        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(),
                        ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

            } catch (final SQLException e) {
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

                // The count query yields one row; if it returned none the result would stay 0.
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }

                return count;

            } catch (final SQLException e) {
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
     * Must list the eight columns in the order loadCollection reads them, and must end so the
     * WHERE text appended by load is separated from it.
     */
    abstract protected StringBuffer selectFrom();

    abstract protected StringBuffer selectCount();

    /**
     * Passes a null connection on to the loaded event.
     */
    protected Collection loadCollection(ResultSet rSet)
            throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }

    protected Collection loadCollection(ResultSet rSet, Connection con)
            throws ItemNotFoundException, SQLException {

        final Collection list = new ArrayList();

        int rowsLoaded = 0;
        // absolute returns false past the last row, which ends the loop; e.g. loadStartIndex 11
        // with loadCount 10 reads rows 11 to 20.
        while (rSet.absolute(loadStartIndex++)) {
            int i = 1;

            // Columns are read by position, so this order must match the select list in
            // selectFrom.
            Long RcReceiptDtlId = utility.getLong(i++, rSet);
            Long RcReceiptHdrId = utility.getLong(i++, rSet);
            Long EzFacilitySupplierId = utility.getLong(i++, rSet);
            Long EzFacilityId = utility.getLong(i++, rSet);
            Long EzBuyerSupplierId = utility.getLong(i++, rSet);
            Long EzShipToId = utility.getLong(i++, rSet);
            Long EzBuyerId = utility.getLong(i++, rSet);
            Long EzSupplierId = utility.getLong(i++, rSet);

            final RcReceiptDtlSecurityViewBean bean =
                    new RcReceiptDtlSecurityViewBean(RcReceiptDtlId, RcReceiptHdrId, EzFacilitySupplierId,
                            EzFacilityId, EzBuyerSupplierId, EzShipToId, EzBuyerId, EzSupplierId);

			/* fire the loaded event for the created object */
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);

            // The bean is added after its loaded event has fired.
            list.add(bean);

            // Rows are counted only when a limit is set; with no limit the loop runs to the end of
            // the result set.
            if (loadCount > 0) {
                rowsLoaded++;
                if (rowsLoaded == loadCount) {
                    break;
                }
            }
        }

        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // On an empty page the start index is reset and loadQueryCount keeps its previous value.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        rSet.last(); // the last row number gives the total row count of the query
        loadQueryCount = rSet.getRow();
        // The start index is reset here after a successful load, and also on the not-found path
        // above.
        loadStartIndex = 1;

        return list;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    /**
     * Calls add up: setOrderByEzBuyerId() then setOrderByRcReceiptHdrId(LoadOrder.DESC) gives "
     * order by EZ_BUYER_ID, RC_RECEIPT_HDR_ID DESC". A "String" type wraps the column in upper(),
     * but every setter in this class passes "Long".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        if (this.orderBy.length() > 0) {
            this.orderBy += ", ";
        } else {
            this.orderBy = " order by ";
        }

        boolean bString = strType.equals("String");
        if (bString) {
            this.orderBy += "upper(";
        }
        ;

        this.orderBy = this.orderBy + orderByAppend;

        if (bString) {
            this.orderBy += ")";
        }
        ;

        // Any direction other than LoadOrder.DESC adds nothing, which leaves the database's
        // ascending default.
        if (LoadOrder.DESC == direction) {
            this.orderBy += " DESC";
        }
        ;
    }

    /**
     * Needed before choosing a new ordering, since the setters only append to the existing one.
     */
    public void resetOrderBy() {
        this.orderBy = "";
    }

    /**
     * Each column has a no-argument setter for ascending order and an overload that takes the
     * direction.
     */
    public void setOrderByRcReceiptDtlId() {
        appendToOrderBy("RC_RECEIPT_DTL_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByRcReceiptDtlId(int direction) {
        appendToOrderBy("RC_RECEIPT_DTL_ID", "Long", direction);
    }

    public void setOrderByRcReceiptHdrId() {
        appendToOrderBy("RC_RECEIPT_HDR_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByRcReceiptHdrId(int direction) {
        appendToOrderBy("RC_RECEIPT_HDR_ID", "Long", direction);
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

    public void setOrderByEzBuyerSupplierId() {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzBuyerSupplierId(int direction) {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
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

    public void setOrderByEzSupplierId() {
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzSupplierId(int direction) {
        appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
    }

    public int getLoadStartIndex() {
        return loadStartIndex;
    }

    /**
     * 1-based; only the next loadCollection call uses it, and afterwards the index is back to 1.
     */
    public void setLoadStartIndex(int startIndex) {
        this.loadStartIndex = startIndex;
    }

    public int getLoadCount() {
        return loadCount;
    }

    /**
     * 0 loads every row from the start index on.
     */
    public void setLoadCount(int count) {
        this.loadCount = count;
    }

    /**
     * Meaningful only after a successful load.
     */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }

    public void resetLoadVariables() {
        this.loadStartIndex = 1;
        this.loadCount = 0;
        this.loadQueryCount = 0;
    }

    /**
     * Each column gets two prepWhere calls with the same operator: one for the single value and
     * one for the parameter list. Their order must match bindWhereVariables so the placeholder
     * indexes line up, and the security conditions come last.
     */
    protected long[] buildWhereClauseWithoutBindVariables(com.zalvoto.supplyWeb.dao.rc.RcReceiptDtlSecurityViewFilterBean filter, StringBuffer sql) {
        sql.append(utility.prepWhere("RC_RECEIPT_DTL_ID", filter.getRcReceiptDtlId(), sql, filter.getOpRcReceiptDtlId()));
        sql.append(utility.prepWhere("RC_RECEIPT_DTL_ID", filter.getRcReceiptDtlIdParams(), sql, filter.getOpRcReceiptDtlId()));
        sql.append(utility.prepWhere("RC_RECEIPT_HDR_ID", filter.getRcReceiptHdrId(), sql, filter.getOpRcReceiptHdrId()));
        sql.append(utility.prepWhere("RC_RECEIPT_HDR_ID", filter.getRcReceiptHdrIdParams(), sql, filter.getOpRcReceiptHdrId()));
        sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));
        sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
        // Here the security conditions are written straight into sql, and their values are
        // returned for binding after the filter values.
        long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
        return securityArgs;
    }

    protected String bindWhereVariables(com.zalvoto.supplyWeb.dao.rc.RcReceiptDtlSecurityViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
        StringBuffer retString = new StringBuffer();
        // Placeholder index starts at 1 and moves forward by the count each prepAndString returns;
        // e.g. one detail id and two header ids bring it to 4, so the first security value binds
        // at 4.
        int iParam = 1;
        iParam += utility.prepAndString(filter.getRcReceiptDtlId(), filter.getRcReceiptDtlIdParams(), stmt, sql, iParam, retString, "RcReceiptDtlSecurityView");
        iParam += utility.prepAndString(filter.getRcReceiptHdrId(), filter.getRcReceiptHdrIdParams(), stmt, sql, iParam, retString, "RcReceiptDtlSecurityView");
        iParam += utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString, "RcReceiptDtlSecurityView");
        iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "RcReceiptDtlSecurityView");
        iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "RcReceiptDtlSecurityView");
        iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "RcReceiptDtlSecurityView");
        iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "RcReceiptDtlSecurityView");
        iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "RcReceiptDtlSecurityView");

        if (securityArgs != null) {
            for (int i = 0; i < securityArgs.length; i++) {
                try {
                    // Security values take the positions right after the filter values, matching
                    // where appendSecurityWhere put its placeholders.
                    stmt.setLong(iParam + i, securityArgs[i]);
                    retString.append("; " + (iParam + i) + "=");
                    retString.append(String.valueOf(securityArgs[i]));
                } catch (SQLException se) {
                    // The statement is closed here before the error is rethrown.
                    utility.closeStatement(stmt);
                    Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
                    throw new SupplyWebSystemError(1000, se);
                }
            }
        }

        return retString.toString();
    }


    /**
     * Text placed right after the derived table alias in selectFrom; a single space here, and
     * subclasses may override it.
     */
    public String getLockStrategy() {
        return " ";
    }
}
