package com.zalvoto.supplyWeb.dao.pf;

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
 * Base DAO for the reason/facility/buyer/supplier security view; subclasses supply the vendor SQL,
 * and every query is narrowed by the security rows of the User passed to the constructor.
 */
public abstract class PfReasonSecurityViewDaoImpl implements PfReasonSecurityViewDao {

    protected static final String tableName = "PF_REASON_SECURITY_VIEW";
    
    PfReasonSecurityViewDaoImpl(User securityContext) {
        user = securityContext;
    }
    
    protected DaoUtility utility;
    
    public void setUtility(DaoUtility value) {
        utility = value;
    }
    
    
    protected String orderBy = "";

    /**
     * Paging state lives on the DAO instance, so one instance must not serve concurrent loads;
     * loadCollection resets the start index to 1 after each load, also one that finds no rows.
     */
    protected int loadStartIndex = 1; // JDBC start row for absolute positioned result sets

    protected int loadCount = 0; // number of rows to read after start index

    protected int loadQueryCount = 0; // number of rows returned by the last query

    /**
     * User whose security restrictions are applied to every query.
     */
    protected User user = null;

    /**
     * DAO method to load a collection of items, restricted by the user's
     * security settings.
     */
    public Collection load(Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        StringBuffer tempSql = new StringBuffer();
        // The security clause is written to a scratch buffer first, so the WHERE keyword is added
        // only when the user actually has security arguments to bind.
        long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
        if (securityArgs != null && securityArgs.length != 0) {
            sql.append("WHERE ");
            sql.append(tempSql.toString());
        }

        // orderBy already begins with " order by " when non-empty, so it is appended as is.
        if (orderBy.length() > 0)
            sql.append(orderBy);
        Debug.println(Debug.SQL, sql.toString());
        PreparedStatement prepStmt = null;
        ResultSet rSet = null;
        try {
            prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            // Security values are bound in order from parameter 1 because this query has no filter
            // parameters ahead of them.
            if (securityArgs != null) {
                for (int i = 0; i < securityArgs.length; i++) {
                    prepStmt.setLong(i + 1, securityArgs[i]);
                    // The bound values are appended to sql only for the debug line below; the
                    // statement was already prepared from the earlier text.
                    sql.append("; " + (i + 1) + "=");
                    sql.append(String.valueOf(securityArgs[i]));
                }
            }
            Debug.println(Debug.SQL, sql.toString());
            rSet = prepStmt.executeQuery();
            return loadCollection(rSet, con);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (prepStmt != null)
                utility.closeStatement(prepStmt);
        }
    }

    /**
     * DAO method to load a collection of items based upon the filter settings.
     * 
     * The results are refined by the values and operations set on the filter
     * bean's fields and restricted by the user's security settings.
     */
    public Collection filterLoad(PfReasonSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        // The where keyword is always appended, so the filter and security clauses built next must
        // leave valid SQL even when the filter sets nothing.
        sql.append(" where ");
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        
        if (orderBy.length() > 0)
            sql.append(orderBy);
        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            // Binding must follow the same field order used when building the clause, or parameter
            // indexes will not line up with placeholders.
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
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
     * DAO method to count the items matching the filter settings, restricted
     * by the user's security settings.
     */
    public long filterLoadCount(PfReasonSecurityViewFilterBean filter, Connection con) throws ItemNotFoundException {
        // Counts use the same where clause and binding as filterLoad, so the count matches the
        // rows filterLoad could return before paging.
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
            try {
                rSet = stmt.executeQuery();
                long count=0;
                // Only the last row's value is kept; a count query yields one row, and no row
                // leaves the count at 0.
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
     * Template method to allow each subclass to define the correct SQL for the
     * select statement.
     */
    abstract protected StringBuffer selectFrom();
    abstract protected StringBuffer selectCount();

    /**
     * Common method used by the finders to load the collection of "beans" from
     * the jdbc result set.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }

    /**
     * Common method used by the finders to load the collection of "beans" from
     * the jdbc result set, firing a loaded event for each bean.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
        // Rows are read by absolute position starting at loadStartIndex, which is why statements
        // are opened scroll-insensitive; a start past the last row yields no rows.
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // The post-increment moves loadStartIndex forward as rows are read, so the field is left
        // changed until it is reset below.
        while (rSet.absolute(loadStartIndex++)) {
            int i = 1;
            Long pfReasonId = utility.getLong(i++, rSet);
            Long ezFacilityId = utility.getLong(i++, rSet);
            Long ezBuyerSupplierId = utility.getLong(i++, rSet);
            Long ezBuyerId = utility.getLong(i++, rSet);
            Long ezSupplierId = utility.getLong(i++, rSet);
            PfReasonSecurityViewBean bean = new PfReasonSecurityViewBean(pfReasonId, ezFacilityId, ezBuyerSupplierId, ezBuyerId, ezSupplierId);
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            list.add(bean);
            
            // A loadCount of zero or less means no limit; otherwise reading stops after exactly
            // loadCount rows, e.g. start 11 and count 10 reads rows 11 to 20.
            if (loadCount <= 0) {
                // load all rows
            } else {
                // only load set number of rows
                if (++rowsLoaded == loadCount)
                    break;
            }
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // An empty page resets loadStartIndex to 1 and throws ItemNotFoundException;
        // loadQueryCount is not updated on that path.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        // Jumping to the last row gives the total row count of the query, not of the page, for use
        // in page calculations.
        rSet.last();
        loadQueryCount = rSet.getRow();
        loadStartIndex = 1;
        return list;
    }
    
    /**
     * Returns the current order by SQL text.
     */
    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Appending the given text to any existing ORDER BY text and also
     * appending the DESC option when requested.
     * 
     * @param orderByAppend
     *            the text to append to the existing order by SQL
     * @param strType
     *            the column type; String columns are ordered case-insensitively
     * @param direction
     *            1 for ascending, 2 for descending
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        // Each call adds another sort key, so callers must resetOrderBy before building a new
        // ordering.
        if (orderBy.length() > 0)
            orderBy += ", ";
        else
            orderBy = " order by ";
        // Only the type name "String" wraps the column in upper(); every column here is passed as
        // "Long".
        boolean isString = strType.equals("String");
        if (isString)
            orderBy += "upper(";
        orderBy += orderByAppend;
        if (isString)
            orderBy += ")";
        // Any direction other than 2 sorts ascending.
        if (LoadOrder.DESC == direction)
            orderBy += " DESC";
    }

    /**
     * Clears the order by text.
     */
    public void resetOrderBy() {
        orderBy = "";
    }

    /**
     * Ordering the retrieved items by PfReasonId in the default ascending order
     */
    public void setOrderByPfReasonId() {
        this.appendToOrderBy("PF_REASON_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Ordering the retrieved items by PfReasonId in the specified order
     */
    public void setOrderByPfReasonId(int direction) {
        this.appendToOrderBy("PF_REASON_ID", "Long", direction);
    }
    
    /**
     * Ordering the retrieved items by EzFacilityId in the default ascending order
     */
    public void setOrderByEzFacilityId() {
        this.appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Ordering the retrieved items by EzFacilityId in the specified order
     */
    public void setOrderByEzFacilityId(int direction) {
        this.appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
    }
    
    /**
     * Ordering the retrieved items by EzBuyerSupplierId in the default ascending order
     */
    public void setOrderByEzBuyerSupplierId() {
        this.appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Ordering the retrieved items by EzBuyerSupplierId in the specified order
     */
    public void setOrderByEzBuyerSupplierId(int direction) {
        this.appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
    }
    
    /**
     * Ordering the retrieved items by EzBuyerId in the default ascending order
     */
    public void setOrderByEzBuyerId() {
        this.appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Ordering the retrieved items by EzBuyerId in the specified order
     */
    public void setOrderByEzBuyerId(int direction) {
        this.appendToOrderBy("EZ_BUYER_ID", "Long", direction);
    }
    
    /**
     * Ordering the retrieved items by EzSupplierId in the default ascending order
     */
    public void setOrderByEzSupplierId() {
        this.appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Ordering the retrieved items by EzSupplierId in the specified order
     */
    public void setOrderByEzSupplierId(int direction) {
        this.appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
    }

    /**
     * Paging of results is provided via control of the jdbc absolute position
     * for each result set.
     * 
     */
    public int getLoadStartIndex() {
        return loadStartIndex;
    }

    /**
     * Paging of results is provided via control of the jdbc absolute position
     * for each result set.
     * 
     */
    public void setLoadStartIndex(int startIndex) {
        loadStartIndex = startIndex;
    }

    /**
     * Paging of results is provided via control of the number of rows to load
     * after the start position for each result set.
     * 
     */
    public int getLoadCount() {
        return loadCount;
    }

    /**
     * Paging of results is provided via control of the number of rows to load
     * after the start position for each result set.
     * 
     */
    public void setLoadCount(int count) {
        loadCount = count;
    }

    /**
     * Obtaining the number of rows returned by the last query. This can be used
     * to calculate the total number of pages.
     * 
     */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }

    /**
     * Reset the load start index and row count.
     * 
     */
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

  
    /**
     * Builds basic the where clause for custom filter finder without bind variables
     */
    protected long[] buildWhereClauseWithoutBindVariables(PfReasonSecurityViewFilterBean filter, StringBuffer sql) {

        // Each column is offered twice, once for its single value and once for its IN or NOT IN
        // collection; bindWhereVariables must bind them in this same column order.
        sql.append(utility.prepWhere("PF_REASON_ID", filter.getPfReasonId(), sql, filter.getOpPfReasonId()));
        sql.append(utility.prepWhere("PF_REASON_ID", filter.getPfReasonIdParams(), sql, filter.getOpPfReasonId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
        // The security clause is appended last, so its arguments follow all filter parameters when
        // binding.
        long[] securityArgs = utility.appendSecurityWhere(sql,user,tableName,false);
        return securityArgs;
    }

    /**
     * Binds the filter and security values to the statement and returns them
     * as debug text.
     */
    protected String bindWhereVariables(PfReasonSecurityViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
        StringBuffer retString = new StringBuffer();
        int iParam = 1;
        // prepAndString returns how many parameters it bound, which advances iParam to the next
        // free index.
        iParam += utility.prepAndString(filter.getPfReasonId(), filter.getPfReasonIdParams(), stmt, sql, iParam, retString, "PfReasonSecurityView");
        iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PfReasonSecurityView");
        iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PfReasonSecurityView");
        iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "PfReasonSecurityView");
        iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "PfReasonSecurityView");
        if (securityArgs != null) {
            for (int i = 0; i < securityArgs.length; i++) {
                try {
                    // Security values start at the index after the last filter parameter.
                    stmt.setLong(iParam + i, securityArgs[i]);
                    retString.append("; " + (iParam + i) + "=");
                    retString.append(String.valueOf(securityArgs[i]));
                } catch (SQLException se) {
                    // The statement is closed here before the error is thrown.
                    utility.closeStatement(stmt);
                    Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : "
                            + se.getMessage());
                    throw new SupplyWebSystemError(1000, se);
                }
            }
        }
        return retString.toString();
    }

    /**
     * Template method to return the lock strategy text appended to the select.
     * Subclasses may override it.
     */
    public String getLockStrategy() {
        // The default adds a single space after the select text.
        return " ";
    }

}
