package com.zalvoto.supplyWeb.dao.pf;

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
 * Shared loader for the PF_OPEN_LIST_VIEW view. Subclasses supply the SELECT and COUNT prefixes.
 * The order-by text and the paging fields are instance state that carries over between calls until
 * it is reset, so one instance should not serve concurrent queries.
 */
abstract public class PfOpenListViewDaoImpl implements PfOpenListViewDao {

    protected static final String tableName = "PF_OPEN_LIST_VIEW";
    protected DaoUtility utility;
    protected String orderBy = "";
        protected int loadStartIndex = 1;
    protected int loadCount = 0;
    protected int loadQueryCount = 0;
    protected User user = null;

        PfOpenListViewDaoImpl(User user) {
        this.user = user;
    }
    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }
    
    
    /**  
     * Load entities from the table
     * @throws ItemNotFoundException when no items are found in table
     */
    public Collection load(Connection con) throws ItemNotFoundException {
        
        StringBuffer sql = selectFrom();
        int i;
        // Build the WHERE clause
        StringBuffer tempSql = new StringBuffer();
        // The security condition is built in a separate buffer so that WHERE is only added when
        // there are security arguments to bind. The returned values are bound in the same order as
        // the placeholders they produced.
        long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);

        if (securityArgs != null) {
            if (securityArgs.length != 0) {
                sql.append("WHERE ");
                sql.append(tempSql.toString());
            }
        }
        // Add the order by if users wants one
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        
        Debug.println(Debug.SQL, sql.toString());
        PreparedStatement prepStmt = null;
        
        // retreive the result set
        ResultSet rSet = null;
        try {
            // The result set must be scrollable because loadCollection jumps with absolute() and
            // last().
            prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            if (securityArgs != null) {
                for (i = 0; i < securityArgs.length; i++) {
                    // JDBC parameters are 1-based, so array element i binds to placeholder i+1.
                    // The appended text only feeds the debug log below.
                    prepStmt.setLong(i + 1, securityArgs[i]);
                    sql.append("; " + (i + 1) + "=");
                    sql.append(String.valueOf(securityArgs[i]));
                }
            }
            Debug.println(Debug.SQL, sql.toString());
            rSet = prepStmt.executeQuery();
            
            Collection list = loadCollection(rSet, con);
            return list;
            
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            // Every SQL failure is rethrown as the unchecked system error with code 1000, with the
            // statement text logged first.
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // The statement is closed on both the success and the error path. The result set is
            // not closed directly here.
            if (prepStmt != null) {
                utility.closeStatement(prepStmt);
                prepStmt = null;
            }
        }
    }


    /**  
     * Load entities from the table with a filter
     * @returns Collection of PfOpenListViewBean
     * @throws ItemNotFoundException when no items are found in query
     */
    public Collection filterLoad(PfOpenListViewFilterBean filter, Connection con) throws ItemNotFoundException {
        
        StringBuffer sql = selectFrom();
        sql.append(" where ");

        PreparedStatement stmt = null;
        long[] securityArgs = null;
        Collection collection;

        
        // The filter conditions are appended first and the security condition last.
        // bindWhereVariables relies on this order: it binds the filter values from index 1 and
        // puts the security values after them.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

         // Add the order by if user wants a specific order by
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        
        // Prepare the statement
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
 
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // This binds the values onto the prepared statement. The returned string only extends
            // the debug text with the bound values.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet, con);
                collection = list;
            
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
                stmt = null;
            }
        }
        return collection;
    }


    /**  
     * Count the entities in the table that match a filter
     * @returns long the number of matching rows
     */
    public long filterLoadCount(PfOpenListViewFilterBean filter, Connection con) throws ItemNotFoundException {
        
        StringBuffer sql = selectCount();
        sql.append(" where ");

        PreparedStatement stmt = null;
        long[] securityArgs = null;
        long l;

        
        // This uses the same clause builder as filterLoad, so the count matches the rows that
        // filterLoad would return for the same filter. No ORDER BY is added, because it would not
        // change a count.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        // Prepare the statement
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
            long count = 0L;
            try {
                rSet = stmt.executeQuery();
                // The count query is expected to return one row. If there are several, the last
                // one wins. If there are none, the result is 0.
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }
                l = count;
            
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
                stmt = null;
            }
        }
        return l;
    }
        

    /** Create SELECT statement with select from table clause only */
    protected abstract StringBuffer selectFrom() ;
    
    /** Create SELECT statement with the count of the table clause only */
    protected abstract StringBuffer selectCount();
    
    
    /**  
     * Create a collection of PfOpenListViewBeans from resultset"
     * @param the ResultSet to produce the values from
     * @throws ItemNotFoundException when no items found in resultset
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        // No connection is passed here, so the loaded event receives null for it.
        return loadCollection(rSet, null);
    }

    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
        
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        
        // start at the row of result set start point  and return up to loadCount rows unless
        // loadCount == 0 then return all of the rows 
        // ResultSet.absolute return false if the specified row is out of range      
        while (rSet.absolute(loadStartIndex++)) {
            // Columns are read by position, so this order must match the column list that the
            // subclass's selectFrom() produces. Adding, removing or moving a column there means
            // changing this sequence and the bean constructor arguments to match.
            int i = 1; // column index
            
            Long PfAuthorizationId  = utility.getLong(i++, rSet);
            Long EzBuyerSupplierId  = utility.getLong(i++, rSet);
            Long EzBuyerId  = utility.getLong(i++, rSet);
            Long RlDemandId  = utility.getLong(i++, rSet);
            Long EzFacilityId  = utility.getLong(i++, rSet);
            Long EzShipToId  = utility.getLong(i++, rSet);
            Long PtBuyerPartMstrId  = utility.getLong(i++, rSet);
            Long EzUserContactId  = utility.getLong(i++, rSet);
            String FacilityNm  = utility.getString(i++, rSet);
            String ShipToNm  = utility.getString(i++, rSet);
            String BuyerSupplierNm  = utility.getString(i++, rSet);
            String BuyerPartNoTx  = utility.getString(i++, rSet);
            String AetcIdTx  = utility.getString(i++, rSet);
            String UserNm  = utility.getString(i++, rSet);
            Double EstimatedCostNo  = utility.getDouble(i++, rSet);
            Double ActualCostNo  = utility.getDouble(i++, rSet);
            String StatusCd  = utility.getString(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            String AuthorizedByTx  = utility.getString(i++, rSet);
            EzDate PublishTs = utility.getEzDate(i++, rSet);
            String DockTx  = utility.getString(i++, rSet);
            EzDate RequiredTs = utility.getEzDate(i++, rSet);
            Double RequiredQty  = utility.getDouble(i++, rSet);
            Long InCurrencyId  = utility.getLong(i++, rSet);
            
            PfOpenListViewBean listView =
                new PfOpenListViewBean(
                    PfAuthorizationId , 
                    EzBuyerSupplierId , 
                    EzBuyerId , 
                    RlDemandId , 
                    EzFacilityId , 
                    EzShipToId , 
                    PtBuyerPartMstrId , 
                    EzUserContactId , 
                    FacilityNm , 
                    ShipToNm , 
                    BuyerSupplierNm , 
                    BuyerPartNoTx , 
                    AetcIdTx , 
                    UserNm , 
                    EstimatedCostNo , 
                    ActualCostNo , 
                    StatusCd , 
                    CreateTs, 
                    AuthorizedByTx , 
                    PublishTs, 
                    DockTx , 
                    RequiredTs, 
                    RequiredQty , 
                    InCurrencyId);
            
            // Fire the loaded event
            DaoEventRegistrar.fireLoadedEvent(listView, null, con);
            
            list.add(listView);
            
            // Are we done?
            if (loadCount > 0) {
                                rowsLoaded++;
                if (rowsLoaded == loadCount) {
                    break;
                }
            }
        }
        
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // An empty page throws rather than returning an empty collection. This includes a
        // loadStartIndex beyond the last row.
        if (list.size() == 0) {
            // no items were found in rSet after executing query
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        // Moving to the last row gives the size of the whole result set, ignoring loadStartIndex
        // and loadCount. This and absolute() need the scrollable statements the load methods
        // prepare. In the example above, loadQueryCount becomes 5.
        rSet.last();
        loadQueryCount = rSet.getRow();
        // Restored after every load, including an empty one, so the next query starts from the first row
        // unless the caller sets the index again.
        loadStartIndex = 1;
        
        return list;
    }
    
    /**
     * Get the OrderBy clause
     * @returns String with the orderby clause 
     */
    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Appen an order by column to the order by clauase
     * @param orderByAppend the table column name to sort on
     * @param strType the type of column
     * @param direction the direction of the sort
     */ 
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        // Each call adds one more sort key after the existing ones. Only resetOrderBy clears them.
        // The leading space lets the clause follow the WHERE text directly.
        if (orderBy.length() > 0) {
            orderBy = orderBy + ", ";
        } else {
            orderBy = " order by ";
        }
        // String columns are sorted on upper() so the order ignores case. This matches the upper()
        // used for string columns in the filter clause.
        boolean bString = strType.equals("String");
        if (bString) {
            orderBy = orderBy + "upper(";
        }
        orderBy = orderBy + orderByAppend;
        if (bString) {
            orderBy = orderBy  + ")";
        }
        // Only 2 produces a descending sort. Any other value sorts ascending. Example:
        // setOrderByFacilityNm(LoadOrder.DESC) followed by setOrderByEzBuyerId() gives " order by
        // upper(FACILITY_NM) DESC, EZ_BUYER_ID".
        if (LoadOrder.DESC == direction) {
            orderBy = orderBy + " DESC";
        }
    }
    
    /**
     * Reset the order by clauase
     */ 
    public void resetOrderBy() {
        orderBy = "";
    }
    
    /**
     * Set the Order by to sort by PfAuthorizationId
     */ 
    public void setOrderByPfAuthorizationId() {
        appendToOrderBy("PF_AUTHORIZATION_ID", "Long", LoadOrder.ASC);
    }
    /**
     * Set the Order by to sort by PfAuthorizationId
     * @param direction the direction of the sort
     */ 
    public void setOrderByPfAuthorizationId(int direction) {
        appendToOrderBy("PF_AUTHORIZATION_ID", "Long",  direction);
    }
    /**
     * Set the Order by to sort by EzBuyerSupplierId
     */ 
    public void setOrderByEzBuyerSupplierId() {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }
    /**
     * Set the Order by to sort by EzBuyerSupplierId
     * @param direction the direction of the sort
     */ 
    public void setOrderByEzBuyerSupplierId(int direction) {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long",  direction);
    }
    /**
     * Set the Order by to sort by EzBuyerId
     */ 
    public void setOrderByEzBuyerId() {
        appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
    }
    /**
     * Set the Order by to sort by EzBuyerId
     * @param direction the direction of the sort
     */ 
    public void setOrderByEzBuyerId(int direction) {
        appendToOrderBy("EZ_BUYER_ID", "Long",  direction);
    }
    /**
     * Set the Order by to sort by RlDemandId
     */ 
    public void setOrderByRlDemandId() {
        appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
    }
    /**
     * Set the Order by to sort by RlDemandId
     * @param direction the direction of the sort
     */ 
    public void setOrderByRlDemandId(int direction) {
        appendToOrderBy("RL_DEMAND_ID", "Long",  direction);
    }
    /**
     * Set the Order by to sort by EzFacilityId
     */ 
    public void setOrderByEzFacilityId() {
        appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
    }
    /**
     * Set the Order by to sort by EzFacilityId
     * @param direction the direction of the sort
     */ 
    public void setOrderByEzFacilityId(int direction) {
        appendToOrderBy("EZ_FACILITY_ID", "Long",  direction);
    }
    /**
     * Set the Order by to sort by EzShipToId
     */ 
    public void setOrderByEzShipToId() {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
    }
    /**
     * Set the Order by to sort by EzShipToId
     * @param direction the direction of the sort
     */ 
    public void setOrderByEzShipToId(int direction) {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long",  direction);
    }
    /**
     * Set the Order by to sort by PtBuyerPartMstrId
     */ 
    public void setOrderByPtBuyerPartMstrId() {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
    }
    /**
     * Set the Order by to sort by PtBuyerPartMstrId
     * @param direction the direction of the sort
     */ 
    public void setOrderByPtBuyerPartMstrId(int direction) {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long",  direction);
    }
    /**
     * Set the Order by to sort by EzUserContactId
     */ 
    public void setOrderByEzUserContactId() {
        appendToOrderBy("EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC);
    }
    /**
     * Set the Order by to sort by EzUserContactId
     * @param direction the direction of the sort
     */ 
    public void setOrderByEzUserContactId(int direction) {
        appendToOrderBy("EZ_USER_CONTACT_ID", "Long",  direction);
    }
    /**
     * Set the Order by to sort by FacilityNm
     */ 
    public void setOrderByFacilityNm() {
        appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
    }
    /**
     * Set the Order by to sort by FacilityNm
     * @param direction the direction of the sort
     */ 
    public void setOrderByFacilityNm(int direction) {
        appendToOrderBy("FACILITY_NM", "String",  direction);
    }
    /**
     * Set the Order by to sort by ShipToNm
     */ 
    public void setOrderByShipToNm() {
        appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
    }
    /**
     * Set the Order by to sort by ShipToNm
     * @param direction the direction of the sort
     */ 
    public void setOrderByShipToNm(int direction) {
        appendToOrderBy("SHIP_TO_NM", "String",  direction);
    }
    /**
     * Set the Order by to sort by BuyerSupplierNm
     */ 
    public void setOrderByBuyerSupplierNm() {
        appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
    }
    /**
     * Set the Order by to sort by BuyerSupplierNm
     * @param direction the direction of the sort
     */ 
    public void setOrderByBuyerSupplierNm(int direction) {
        appendToOrderBy("BUYER_SUPPLIER_NM", "String",  direction);
    }
    /**
     * Set the Order by to sort by BuyerPartNoTx
     */ 
    public void setOrderByBuyerPartNoTx() {
        appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
    }
    /**
     * Set the Order by to sort by BuyerPartNoTx
     * @param direction the direction of the sort
     */ 
    public void setOrderByBuyerPartNoTx(int direction) {
        appendToOrderBy("BUYER_PART_NO_TX", "String",  direction);
    }
    /**
     * Set the Order by to sort by AetcIdTx
     */ 
    public void setOrderByAetcIdTx() {
        appendToOrderBy("AETC_ID_TX", "String", LoadOrder.ASC);
    }
    /**
     * Set the Order by to sort by AetcIdTx
     * @param direction the direction of the sort
     */ 
    public void setOrderByAetcIdTx(int direction) {
        appendToOrderBy("AETC_ID_TX", "String",  direction);
    }
    /**
     * Set the Order by to sort by UserNm
     */ 
    public void setOrderByUserNm() {
        appendToOrderBy("USER_NM", "String", LoadOrder.ASC);
    }
    /**
     * Set the Order by to sort by UserNm
     * @param direction the direction of the sort
     */ 
    public void setOrderByUserNm(int direction) {
        appendToOrderBy("USER_NM", "String",  direction);
    }
    /**
     * Set the Order by to sort by EstimatedCostNo
     */ 
    public void setOrderByEstimatedCostNo() {
        appendToOrderBy("ESTIMATED_COST_NO", "Double", LoadOrder.ASC);
    }
    /**
     * Set the Order by to sort by EstimatedCostNo
     * @param direction the direction of the sort
     */ 
    public void setOrderByEstimatedCostNo(int direction) {
        appendToOrderBy("ESTIMATED_COST_NO", "Double",  direction);
    }
    /**
     * Set the Order by to sort by ActualCostNo
     */ 
    public void setOrderByActualCostNo() {
        appendToOrderBy("ACTUAL_COST_NO", "Double", LoadOrder.ASC);
    }
    /**
     * Set the Order by to sort by ActualCostNo
     * @param direction the direction of the sort
     */ 
    public void setOrderByActualCostNo(int direction) {
        appendToOrderBy("ACTUAL_COST_NO", "Double",  direction);
    }
    /**
     * Set the Order by to sort by StatusCd
     */ 
    public void setOrderByStatusCd() {
        appendToOrderBy("STATUS_CD", "String", LoadOrder.ASC);
    }
    /**
     * Set the Order by to sort by StatusCd
     * @param direction the direction of the sort
     */ 
    public void setOrderByStatusCd(int direction) {
        appendToOrderBy("STATUS_CD", "String",  direction);
    }
    /**
     * Set the Order by to sort by CreateTs
     */ 
    public void setOrderByCreateTs() {
        appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
    }
    /**
     * Set the Order by to sort by CreateTs
     * @param direction the direction of the sort
     */ 
    public void setOrderByCreateTs(int direction) {
        appendToOrderBy("CREATE_TS", "EzDate",  direction);
    }
    /**
     * Set the Order by to sort by AuthorizedByTx
     */ 
    public void setOrderByAuthorizedByTx() {
        appendToOrderBy("AUTHORIZED_BY_TX", "String", LoadOrder.ASC);
    }
    /**
     * Set the Order by to sort by AuthorizedByTx
     * @param direction the direction of the sort
     */ 
    public void setOrderByAuthorizedByTx(int direction) {
        appendToOrderBy("AUTHORIZED_BY_TX", "String",  direction);
    }
    /**
     * Set the Order by to sort by PublishTs
     */ 
    public void setOrderByPublishTs() {
        appendToOrderBy("PUBLISH_TS", "EzDate", LoadOrder.ASC);
    }
    /**
     * Set the Order by to sort by PublishTs
     * @param direction the direction of the sort
     */ 
    public void setOrderByPublishTs(int direction) {
        appendToOrderBy("PUBLISH_TS", "EzDate",  direction);
    }
    /**
     * Set the Order by to sort by DockTx
     */ 
    public void setOrderByDockTx() {
        appendToOrderBy("DOCK_TX", "String", LoadOrder.ASC);
    }
    /**
     * Set the Order by to sort by DockTx
     * @param direction the direction of the sort
     */ 
    public void setOrderByDockTx(int direction) {
        appendToOrderBy("DOCK_TX", "String",  direction);
    }
    /**
     * Set the Order by to sort by RequiredTs
     */ 
    public void setOrderByRequiredTs() {
        appendToOrderBy("REQUIRED_TS", "EzDate", LoadOrder.ASC);
    }
    /**
     * Set the Order by to sort by RequiredTs
     * @param direction the direction of the sort
     */ 
    public void setOrderByRequiredTs(int direction) {
        appendToOrderBy("REQUIRED_TS", "EzDate",  direction);
    }
    /**
     * Set the Order by to sort by RequiredQty
     */ 
    public void setOrderByRequiredQty() {
        appendToOrderBy("REQUIRED_QTY", "Double", LoadOrder.ASC);
    }
    /**
     * Set the Order by to sort by RequiredQty
     * @param direction the direction of the sort
     */ 
    public void setOrderByRequiredQty(int direction) {
        appendToOrderBy("REQUIRED_QTY", "Double",  direction);
    }
    /**
     * Set the Order by to sort by InCurrencyId
     */ 
    public void setOrderByInCurrencyId() {
        appendToOrderBy("IN_CURRENCY_ID", "Long", LoadOrder.ASC);
    }
    /**
     * Set the Order by to sort by InCurrencyId
     * @param direction the direction of the sort
     */ 
    public void setOrderByInCurrencyId(int direction) {
        appendToOrderBy("IN_CURRENCY_ID", "Long",  direction);
    }
    /**
     * The load startIndex is the position in the result set to begin returning results from.
     * For example, 
     * assume a query would normally return 5 records, <BR> 
     * if startIndex is set to 1 (the default), the query returns all 5 records, <BR>
     * if startIndex is set to > 1 the query returns < 5 records, <BR>
     * if startIndex is set to > 5 the query will throw an exception <BR>
     * @returns int the start index row from the result set that this query will return
     */ 
    public int getLoadStartIndex() {
        return loadStartIndex;
    }
    
    /** 
     * The load startIndex is the position in the result set to begin returning results from.
     * For example, 
     * assume a query would normally return 5 records, <BR> 
     * if startIndex is set to 1 (the default), the query returns all 5 records, <BR>
     * if startIndex is set to > 1 the query returns < 5 records, <BR>
     * if startIndex is set to > 5 the query will throw an exception <BR>
     * @param startIndex the start index row from the result set that this query will return
     * @returns void
     */ 
    public void setLoadStartIndex(int startIndex) {
        loadStartIndex = startIndex;
    }
    
    /**
     * The load count is the number of rows, from the start load index, the dao will return to
     * the caller.
     * @returns  int the number of items that the next query will return
     */ 
    public int getLoadCount() {
        return loadCount;
    }
    
    /**
     * The load count is the number of rows, from the start load index, the dao will return to
     * the caller.
     * @param count 
     * @returns void
     */ 
    public void setLoadCount(int count) {
        loadCount = count;
    }
    
    /**
     * The number of rows that would be returned for the original query without consideration
     * of the start index, and the load count
     * @returns int the result set count of the last executed query
     */ 
    public int getLoadQueryCount() {
        return loadQueryCount;
    }
    
    /**
     * Resets the start index, load count, and the load query count
     * @returns void
     */ 
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }
    
    /** 
     * Build a where clause from the filter and append it to the sql buffer
     * does not check for mandatory arguments as load must be able to work without filter
     * @param filter the PfOpenListView on which to apply to match with the database
     * @param sql A string buffer that contains the SQl to be built up
     * @return the security arguments to bind after the filter variables
     */
    protected long[] buildWhereClauseWithoutBindVariables(PfOpenListViewFilterBean filter, StringBuffer sql) {
        
            // Each column is passed twice, once with the single value and once with the parameter
            // list. Both use the same operator. The column order here must match the order of the
            // prepAndString calls in bindWhereVariables, because placeholders are numbered in
            // sequence.
            sql.append(utility.prepWhere("PF_AUTHORIZATION_ID", filter.getPfAuthorizationId(), sql, filter.getOpPfAuthorizationId()));
            sql.append(utility.prepWhere("PF_AUTHORIZATION_ID", filter.getPfAuthorizationIdParams(), sql, filter.getOpPfAuthorizationId()));
            sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
            sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
            sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
            sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
            sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
            sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));
            sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
            sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
            sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
            sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
            sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
            sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
            sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactId(), sql, filter.getOpEzUserContactId()));
            sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId()));
                    // String columns are compared through upper(), so the match ignores case.
                    sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
            sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
                    sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
            sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
                    sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
            sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));
                    sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
            sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));
                    sql.append(utility.prepWhere("upper(AETC_ID_TX)", filter.getAetcIdTx(), sql, filter.getOpAetcIdTx()));
            sql.append(utility.prepWhere("upper(AETC_ID_TX)", filter.getAetcIdTxParams(), sql, filter.getOpAetcIdTx()));
                    sql.append(utility.prepWhere("upper(USER_NM)", filter.getUserNm(), sql, filter.getOpUserNm()));
            sql.append(utility.prepWhere("upper(USER_NM)", filter.getUserNmParams(), sql, filter.getOpUserNm()));
            sql.append(utility.prepWhere("ESTIMATED_COST_NO", filter.getEstimatedCostNo(), sql, filter.getOpEstimatedCostNo()));
            sql.append(utility.prepWhere("ESTIMATED_COST_NO", filter.getEstimatedCostNoParams(), sql, filter.getOpEstimatedCostNo()));
            sql.append(utility.prepWhere("ACTUAL_COST_NO", filter.getActualCostNo(), sql, filter.getOpActualCostNo()));
            sql.append(utility.prepWhere("ACTUAL_COST_NO", filter.getActualCostNoParams(), sql, filter.getOpActualCostNo()));
                    sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCd(), sql, filter.getOpStatusCd()));
            sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCdParams(), sql, filter.getOpStatusCd()));
            sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
            sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
                    sql.append(utility.prepWhere("upper(AUTHORIZED_BY_TX)", filter.getAuthorizedByTx(), sql, filter.getOpAuthorizedByTx()));
            sql.append(utility.prepWhere("upper(AUTHORIZED_BY_TX)", filter.getAuthorizedByTxParams(), sql, filter.getOpAuthorizedByTx()));
            sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTs(), sql, filter.getOpPublishTs()));
            sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTsParams(), sql, filter.getOpPublishTs()));
                    sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTx(), sql, filter.getOpDockTx()));
            sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTxParams(), sql, filter.getOpDockTx()));
            sql.append(utility.prepWhere("REQUIRED_TS", filter.getRequiredTs(), sql, filter.getOpRequiredTs()));
            sql.append(utility.prepWhere("REQUIRED_TS", filter.getRequiredTsParams(), sql, filter.getOpRequiredTs()));
            sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQty(), sql, filter.getOpRequiredQty()));
            sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQtyParams(), sql, filter.getOpRequiredQty()));
            sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyId(), sql, filter.getOpInCurrencyId()));
            sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyIdParams(), sql, filter.getOpInCurrencyId()));
        // The security condition goes last, so its placeholders follow all the filter
        // placeholders.
        long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
        return securityArgs;
    }


    /** 
     * Build a where clause  with bind variables from the filter and append it to the sql buffer
     * does not check for mandatory arguments as load must be able to work without filter
     * @param filter the PfOpenListView on which to apply to match with the database
     * @param stmt A PeparedStatement that will have the variables bound
     * @param sql A string buffer that contains the SQL to be built up
     * @param securityArgs the security arguments
     * @return String representation of the bind variables to match the SQL
     */
    protected String bindWhereVariables(PfOpenListViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
        StringBuffer retString = new StringBuffer();
        // iParam is the next free 1-based placeholder index. Each prepAndString call moves it
        // forward by the number of values it binds.
        int i, iParam = 1;
        
        		// The calls follow the same column order as buildWhereClauseWithoutBindVariables.
        		// Reordering one side without the other puts values on the wrong placeholders.
        		iParam += utility.prepAndString(filter.getPfAuthorizationId(), filter.getPfAuthorizationIdParams(), stmt, sql, iParam, retString, "PfOpenListView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PfOpenListView");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "PfOpenListView");
		iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "PfOpenListView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PfOpenListView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PfOpenListView");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PfOpenListView");
		iParam += utility.prepAndString(filter.getEzUserContactId(), filter.getEzUserContactIdParams(), stmt, sql, iParam, retString, "PfOpenListView");
		iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "PfOpenListView");
		iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "PfOpenListView");
		iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "PfOpenListView");
		iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "PfOpenListView");
		iParam += utility.prepAndString(filter.getAetcIdTx(), filter.getAetcIdTxParams(), stmt, sql, iParam, retString, "PfOpenListView");
		iParam += utility.prepAndString(filter.getUserNm(), filter.getUserNmParams(), stmt, sql, iParam, retString, "PfOpenListView");
		iParam += utility.prepAndString(filter.getEstimatedCostNo(), filter.getEstimatedCostNoParams(), stmt, sql, iParam, retString, "PfOpenListView");
		iParam += utility.prepAndString(filter.getActualCostNo(), filter.getActualCostNoParams(), stmt, sql, iParam, retString, "PfOpenListView");
		iParam += utility.prepAndString(filter.getStatusCd(), filter.getStatusCdParams(), stmt, sql, iParam, retString, "PfOpenListView");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PfOpenListView");
		iParam += utility.prepAndString(filter.getAuthorizedByTx(), filter.getAuthorizedByTxParams(), stmt, sql, iParam, retString, "PfOpenListView");
		iParam += utility.prepAndString(filter.getPublishTs(), filter.getPublishTsParams(), stmt, sql, iParam, retString, "PfOpenListView");
		iParam += utility.prepAndString(filter.getDockTx(), filter.getDockTxParams(), stmt, sql, iParam, retString, "PfOpenListView");
		iParam += utility.prepAndString(filter.getRequiredTs(), filter.getRequiredTsParams(), stmt, sql, iParam, retString, "PfOpenListView");
		iParam += utility.prepAndString(filter.getRequiredQty(), filter.getRequiredQtyParams(), stmt, sql, iParam, retString, "PfOpenListView");
		iParam += utility.prepAndString(filter.getInCurrencyId(), filter.getInCurrencyIdParams(), stmt, sql, iParam, retString, "PfOpenListView");
        if (securityArgs != null) {
            for (i = 0; i < securityArgs.length; i++) {
                try {
                    // The security values take the placeholders right after the last filter value.
                    // Example: if the filters bound 3 values, iParam is 4 and the security values
                    // go to 4, 5 and so on.
                    stmt.setLong(iParam+i, securityArgs[i]);
                    retString.append("; " + (iParam + i)+ "="); 
                    retString.append(String.valueOf(securityArgs[i]));
                } catch (SQLException se) {
                    // The statement is closed here before the error is thrown. The callers'
                    // finally blocks then call closeStatement on it a second time.
                    utility.closeStatement(stmt);
                    Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
                    throw new SupplyWebSystemError(1000, se);
                }
            }
        }

                
        return retString.toString();
    }


    /**
     * Returns a single space, so any text built with it stays separated.
     */
    public String getLockStrategy() {
        return " ";
    }

   

    
}
