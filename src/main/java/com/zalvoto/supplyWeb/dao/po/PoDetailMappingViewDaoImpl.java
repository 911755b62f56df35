package com.zalvoto.supplyWeb.dao.po;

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
 * <p>Title: PoDetailMappingView.java</p>
 * <p>Description: Data Access Object (DAO) class that retrieves information from the DataStore.</p>
 */
public abstract class PoDetailMappingViewDaoImpl implements PoDetailMappingViewDao {

    /**
     * Name of the table to be queried.
     */
    protected static final String tableName = "PO_DETAIL_MAPPING_VIEW";

    /**
     * Must be set through setUtility before any load call; statement closing, value reading and
     * the where-clause helpers all go through it.
     */
    protected DaoUtility utility;
    /**
     * Either empty or a complete " order by ..." fragment built by appendToOrderBy; it is appended
     * verbatim after the select or where clause.
     */
    protected String orderBy = "";
    /**
     * One-based row position passed to ResultSet.absolute, so 1 is the first row; loadCollection
     * advances it while reading and puts it back to 1 afterwards.
     */
    protected int loadStartIndex = 1; // Starting point of resultset to return - "SmartLoad"
    /**
     * Zero or negative means no limit; a positive value stops loadCollection once that many beans
     * have been added.
     */
    protected int loadCount = 0;      // Number of rows to return - "SmartLoad"
    /**
     * Total rows in the full result, taken from the last row number after a load, so it counts
     * rows beyond the loadCount window too.
     */
    protected int loadQueryCount = 0; // Number of rows returned from query - "SmartLoad"

    /**
     * Sets the DAO utility used for statement handling and value conversion.
     * @param utility  DAO utility
     */

    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

    /**
     * <p>Returns a collection of PoDetailMappingView object that matches
     * the primary key criteria provided.</p>
     * @throws ItemNotFoundException if no records are found based on primary key criteria
     * @throws SupplyWebSystemError a <code>DAOSystemException</code> is thrown if DAO encounters
     * a <code>java.sql.SQLException</code> resulting from a SQL statement
     * @param <code>Connection</code> input JDBC connection to the DB
     * @return <code>Collection</code>
     */
    public Collection load(Connection con) throws ItemNotFoundException {
    	
    	// Only assigned once loadCollection returns; every other path leaves through an exception.
    	Collection list;
        StringBuffer sql = selectFrom();
        
        // Without a prior setOrderBy call the rows come back in whatever order the database
        // chooses, which makes paging by loadStartIndex unstable.
        if(orderBy.length()>0){
            sql.append(orderBy);
        }
        Debug.println(Debug.SQL,sql.toString());

        Statement stmt = null;
        ResultSet rSet = null;
        try {
            // A scroll-insensitive cursor is required because loadCollection jumps with absolute()
            // and last(); a forward-only statement would fail there.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            list = this.loadCollection(rSet, con);
            
        } catch(SQLException e) {
            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // Closing the statement is left to the utility; the result set is not closed
            // separately here.
            if(stmt != null) utility.closeStatement(stmt);
        }
        return(list);
    }

    /**
     * <p>Returns a collection of PoDetailMappingView object that matches
     * the criteria provided.</p>
     * @throws ItemNotFoundException if no records are found based on criteria
     * @throws SupplyWebSystemError a <code>DAOSystemException</code> is thrown if DAO encounters
     * a <code>java.sql.SQLException</code> resulting from a SQL statement
     * @param <code>PoDetailMappingViewFilterBean</code> input filter bean containing
     * the criteria used for the search
     * @param <code>Connection</code> input JDBC connection to the DB
     * @return <code>Collection</code>
     */
    public Collection filterLoad(PoDetailMappingViewFilterBean filter, Connection con) throws ItemNotFoundException {

        StringBuffer sql = selectFrom();
        // The where keyword is appended before knowing whether any criteria exist; the filter must
        // therefore contribute at least one condition, or the SQL ends with a bare where.
        sql.append(" where ");
        Collection list;
        long[] securityArgs = null;
        // Receives null from this class; the value is passed through to bindWhereVariables so a
        // subclass can override both to carry extra parameters.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        // The order by clause must come after the where conditions, so it is appended only once
        // they are built.
        if(orderBy.length()>0){
            sql.append(orderBy);
        }

        PreparedStatement stmt = null;

        try {
            try {
                stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            } catch(SQLException e) {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug=new StringBuffer(sql.toString());
            // Binding must happen in the same column order used when the where clause was built,
            // since parameter indexes are assigned positionally.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                // An empty match raises ItemNotFoundException from loadCollection rather than
                // returning an empty collection.
                list = this.loadCollection(rSet, con);
            } catch(SQLException e) {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if(stmt != null) utility.closeStatement(stmt);
        }
        return(list);
    }

    /**
     * <p>Returns a count of PoDetailMappingView rows that
     * match the criteria provided.</p>
     * @throws ItemNotFoundException if no records are found based on criteria
     * @throws SupplyWebSystemError a <code>DAOSystemException</code> is thrown if DAO encounters
     * a <code>java.sql.SQLException</code> resulting from a SQL statement
     * @param <code>PoDetailMappingViewFilterBean</code> input filter bean containing
     * the criteria used for the search
     * @param <code>Connection</code> input JDBC connection to the DB
     * @return <code>long</code>
     */
    public long filterLoadCount(PoDetailMappingViewFilterBean filter, Connection con) throws ItemNotFoundException {

        // Unlike filterLoad, no order by is appended here; ordering has no meaning for a count and
        // is not expected by the count statement.
        StringBuffer sql = selectCount();
        // The count statement wraps the view in a subquery, so the where clause applies to the
        // outer select just as in filterLoad.
        sql.append(" where ");
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        long count = 0;

        try {
            try {
                stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            } catch(SQLException e) {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug=new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                // A count query yields one row, so the loop keeps the single value; with no row
                // the count stays 0.
                while(rSet.next()) {
                	count = rSet.getLong(1);
                }
            } catch(SQLException e) {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if(stmt != null) utility.closeStatement(stmt);
        }
        return(count);
    }

    /**
     * Creates and returns the base select statement
     * @return <code>StringBuffer</code> the select statement
     */
   protected abstract StringBuffer selectFrom();
    
    /**
     * Creates and returns the base select count statement
     * @return <code>StringBuffer</code> the select count statement
     */
     protected abstract StringBuffer selectCount();

    /**
     * Creates a new PoDetailMappingView object for each record in the resultset
     * by calling {@link #loadCollection(ResultSet, Connection)} without a connection.
     * @return <code>Collection</code> a Collection of PoDetailMappingView objects with values set.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        // Passing null means load listeners receive no connection.
        return(loadCollection(rSet, null));
    }
    /**
     * Creates a new PoDetailMappingView object for each record in the resultset,
     * starting at <code>loadStartIndex</code> and stopping after <code>loadCount</code> rows if set.
     * @return <code>Collection</code> a Collection of PoDetailMappingView objects with values set.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
        Collection list = new ArrayList();
        int rowsLoaded = 0;

        // absolute returns false once the index passes the last row, ending the loop; the
        // post-increment leaves loadStartIndex one past the last row read until reset below.
        while(rSet.absolute(loadStartIndex++)) {
            int i=1; 
				// Columns are read by position 1 to 3, so selectFrom must list PO_DETAIL_ID,
				// PPO_STATUS_ID and PPO_HEADER_ID in exactly that order.
				Long PoDetailId = utility.getLong(i++, rSet);
				Long PpoStatusId = utility.getLong(i++, rSet);
				Long PpoHeaderId = utility.getLong(i++, rSet);
			PoDetailMappingViewBean bean = new PoDetailMappingViewBean(PoDetailId, PpoStatusId, PpoHeaderId);
            // Listeners are told about each bean before it joins the result, with the connection
            // of the caller.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            list.add(bean);
            // Example: loadStartIndex 11 and loadCount 10 return rows 11 to 20 of the query.
            if(0 < loadCount) {
                rowsLoaded++;
                if( rowsLoaded == loadCount) {
                    break;
                }
            }
        }
        
        Debug.println(Debug.INFO, "ResultSet.size="+list.size());
        // A start index beyond the last row also lands here, so an out-of-range page is reported
        // as not found.
        if(list.size()==0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        
        // Moving to the last row records the full result size for getLoadQueryCount even when only
        // a window was loaded.
        rSet.last();
        loadQueryCount = rSet.getRow();
        // Reset so the next query starts from the first row unless the caller sets a new start
        // index.
        loadStartIndex = 1;

        return(list);
    }

    /**
     * Returns the string the represents the <code>orderBy</code>.
     * @return  <code>String</code> value representing the order by
     */
    public String getOrderBy() {
        return(this.orderBy);
    }

    /**
     * Appends the column name to the order by clause.
     * @param <code>orderByAppend</code> the String column name to be appended to the list of columns
     * @param <code>strType</code> the String representing the column type whether if it is a String or not
     * @param <code>direction</code> the integer representing whether ascending or descending
    */
    private void appendToOrderBy(String orderByAppend, String strType, int direction){
        // Repeated calls build a multi-column sort in call order, for example " order by
        // PO_DETAIL_ID, PPO_STATUS_ID DESC".
        if (this.orderBy.length() > 0) {
            this.orderBy = this.orderBy + ", ";
        } else {
            this.orderBy = " order by ";
        }

        // String columns are sorted through upper() so ordering ignores case; the id columns here
        // all pass "Long" and are sorted as stored.
        boolean bString = strType.equals("String");
        if (bString) {
            this.orderBy = this.orderBy + "upper(";
        }

        this.orderBy = this.orderBy + orderByAppend;

        if (bString) {
            this.orderBy = this.orderBy + ")";
        }

        // 2 means descending
        if (LoadOrder.DESC == direction) {
            this.orderBy = this.orderBy + " DESC";
        }
    }

    /**
     * Resets the <code>orderBy</code>.
     */
    public void resetOrderBy() {
        // Clearing is needed before choosing a new sort, since the setOrderBy methods append
        // rather than replace.
        this.orderBy = "";
    }

    /**
     * Sets the order by clause to be PO_DETAIL_ID.
     */
    public void setOrderByPoDetailId(){
        appendToOrderBy("PO_DETAIL_ID", "Long" , LoadOrder.ASC);
    }

    /**
     * Sets the order by clause to be PO_DETAIL_ID
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    public void setOrderByPoDetailId(int direction){
        appendToOrderBy("PO_DETAIL_ID", "Long" , direction);
    }
    /**
     * Sets the order by clause to be PPO_STATUS_ID.
     */
    public void setOrderByPpoStatusId(){
        appendToOrderBy("PPO_STATUS_ID", "Long" , LoadOrder.ASC);
    }

    /**
     * Sets the order by clause to be PPO_STATUS_ID
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    public void setOrderByPpoStatusId(int direction){
        appendToOrderBy("PPO_STATUS_ID", "Long" , direction);
    }
    /**
     * Sets the order by clause to be PPO_HEADER_ID.
     */
    public void setOrderByPpoHeaderId(){
        appendToOrderBy("PPO_HEADER_ID", "Long" , LoadOrder.ASC);
    }

    /**
     * Sets the order by clause to be PPO_HEADER_ID
     * in the direction specified.
     * @param <code>int</code> direction in which to order the returned values
     */
    public void setOrderByPpoHeaderId(int direction){
        appendToOrderBy("PPO_HEADER_ID", "Long" , direction);
    }


    /**
     * Returns the int representing the next record to read from the first .
     * @return  <code>int</code> loadStartIndex representing the loadStartIndex
     */
    public int getLoadStartIndex() {
        return(this.loadStartIndex);
    }

    /**
     * Sets the <code>loadStartIndex</code>.
     */
    public void setLoadStartIndex(int startIndex) {
        // Must be 1 or greater, since it is used directly as a one-based row position.
        this.loadStartIndex = startIndex;
    }

    /**
     * Returns the int representing the number of records to return .
     * @return  <code>int</code> loadCount representing the loadStartIndex
     */
    public int getLoadCount() {
        return(loadCount);
    }

    /**
     * Sets the <code>loadCount</code>.
     * @param <code>loadCount</code> number of records to return in a query for this instance
     */
    public void setLoadCount(int loadCount) {
        // Zero turns off the row limit.
        this.loadCount = loadCount;
    }

    /**
     * Returns the int representing the total number of rows returned by the query.
     * @return  <code>int</code> loadQueryCount
     */
    public int getLoadQueryCount() {
        return(loadQueryCount);
    }

    /**
     * Sets the loadStartIndex loadCount and loadQueryCount back to 1, 0, and 0
     * effectively turning off SmartLoad
     */
    public void resetLoadVariables() {
        this.loadStartIndex = 1;
        this.loadCount = 0;
        this.loadQueryCount = 0;
    }


    /**
     * Translates the specified criteria into a SQL where clause.  Values are not placed directly into the
     * where clause string; they are bound afterwards by {@link #bindWhereVariables}.
     * @param <code>PoDetailMappingViewFilterBean</code> input filter bean containing
     * the criteria used for the search
     * @return <code>long[]</code> always <code>null</code>
     */
    protected long[] buildWhereClauseWithoutBindVariables(PoDetailMappingViewFilterBean filter, StringBuffer sql) {

        // Each column is passed twice, once for the single bean value and once for its collection
        // of values, so either or both may add a condition with the same operator.
        sql.append(utility.prepWhere("PO_DETAIL_ID", filter.getPoDetailId(), sql, filter.getOpPoDetailId()));
    	sql.append(utility.prepWhere("PO_DETAIL_ID", filter.getPoDetailIdParams(), sql, filter.getOpPoDetailId()));
        sql.append(utility.prepWhere("PPO_STATUS_ID", filter.getPpoStatusId(), sql, filter.getOpPpoStatusId()));
    	sql.append(utility.prepWhere("PPO_STATUS_ID", filter.getPpoStatusIdParams(), sql, filter.getOpPpoStatusId()));
        sql.append(utility.prepWhere("PPO_HEADER_ID", filter.getPpoHeaderId(), sql, filter.getOpPpoHeaderId()));
    	sql.append(utility.prepWhere("PPO_HEADER_ID", filter.getPpoHeaderIdParams(), sql, filter.getOpPpoHeaderId()));

        // No extra arguments are produced here; bindWhereVariables receives this null unchanged.
        return null;
    }


    /**
     * Binds the filter values to the given prepared statement's WHERE clause using DaoUtility.
     * Each SQL statement should be completed (all values are set) before calling executeQuery().
     * @param <code>PoDetailMappingViewFilterBean</code> input filter bean containing
     * the criteria used for the search
     * @param <code>PreparedStatement</code> input prepared statement that needs to have the where clause bound to it
     * @param <code>StringBuffer</code> input string buffer which contains the where clause
     * @param <code>long[]</code> security parameters
     * @return <code>String</code> description of the bound values for debugging
     */
    protected String bindWhereVariables(PoDetailMappingViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {

        StringBuffer retString = new StringBuffer();
        // JDBC parameter indexes start at 1; each prepAndString call returns how many placeholders
        // it bound, so the next column continues from the right index.
        int iParam = 1;
        // The column order here must match buildWhereClauseWithoutBindVariables, or values are
        // bound to the wrong placeholders.
        iParam += utility.prepAndString(filter.getPoDetailId(), filter.getPoDetailIdParams(), stmt, sql, iParam, retString, "PoDetailMappingView");
        iParam += utility.prepAndString(filter.getPpoStatusId(), filter.getPpoStatusIdParams(), stmt, sql, iParam, retString, "PoDetailMappingView");
        iParam += utility.prepAndString(filter.getPpoHeaderId(), filter.getPpoHeaderIdParams(), stmt, sql, iParam, retString, "PoDetailMappingView");

        return retString.toString();

    }
    /*
     * Returns the database specific lock clause appended to the select statement.
     */
    public String getLockStrategy() {return " ";}
}
