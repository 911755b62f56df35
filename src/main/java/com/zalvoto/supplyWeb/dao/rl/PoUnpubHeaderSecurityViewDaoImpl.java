/*
 * Runs read-only queries for one user over the joined rows of unpublished PO headers and turns
 * each row into a PoUnpubHeaderSecurityViewBean holding seven Long ids. Subclasses supply the
 * database-specific SELECT and COUNT text. load, filterLoad and filterLoadCount add the user's
 * security predicate from DaoUtility, any filter predicates and the accumulated order-by text, and
 * bind values in the same order the placeholders were written. loadCollection applies the paging
 * fields, which persist between calls. setUtility must be called before any load.
 */
package com.zalvoto.supplyWeb.dao.rl;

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
* DAO implementation for PO_UNPUB_HEADER_SECURITY_VIEW table.
*/
public abstract class PoUnpubHeaderSecurityViewDaoImpl implements PoUnpubHeaderSecurityViewDao {

    /** table name */
    protected final static String tableName = "PO_UNPUB_HEADER_SECURITY_VIEW";

    /** The utility class used as a helper in Dao functions. */
	protected DaoUtility utility;
	
	/**
	 * Accumulated ORDER BY text, empty when no ordering is set; it carries its own leading " order
	 * by ", so callers append it straight after the WHERE text.
	 */
	protected String orderBy = "";
    /**
     * 1-based row number passed to ResultSet.absolute; loadCollection advances it while reading
     * and sets it back to 1 afterwards, so a page start lasts for one load only.
     */
    protected int loadStartIndex = 1; /* The index of the first row to load */
    /**
     * Zero or less means no limit: every row from loadStartIndex onward is loaded.
     */
    protected int loadCount = 0;      /* The number of rows to load */
    /**
     * Set by loadCollection from the row number of the last row, i.e. the full result size
     * whatever the paging; left unchanged when no rows are found.
     */
    protected int loadQueryCount = 0; /* The total row count for the query */
    
    /** The user  */
    protected User user = null;

    /**
    * Constructor.
    * 
    * @param user the user
    */
    PoUnpubHeaderSecurityViewDaoImpl( User user ) {
		// Kept for the security predicate that DaoUtility.appendSecurityWhere adds to every query;
		// the constructor is package-private, so instances are created only from this package.
		this.user = user;
    }
    
    /**
    * Set the Utility class variable.
    * 
    * @param util the DaoUtility object
    */
	public void setUtility( DaoUtility util ) { utility = util; }

    /**
    * Loads all of the PO_UNPUB_HEADER_SECURITY_VIEW rows into a Collection of PoUnpubHeaderSecurityViewBean.
    * <p/>
    * The security WHERE clause for the user is appended to the SQL statement.
    * 
    * @param con
    *            Database connection.
    * @return collection of PoUnpubHeaderSecurityViewBean.
    * @throws ItemNotFoundException
    */
    public Collection load( Connection con ) throws ItemNotFoundException {
                
        StringBuffer sql = selectFrom();        
        StringBuffer tempSql = new StringBuffer();
        
        // The security predicate goes into a separate buffer so it can be left out when it needs
        // no values; the returned array holds the values for its placeholders, in order.
        long[] securityArgs = utility.appendSecurityWhere( tempSql, user, tableName, true );

        // WHERE and the predicate are added only when there are security values; a null or empty
        // array leaves the query without a WHERE clause.
        if ( securityArgs != null && securityArgs.length != 0 ) {
        	sql.append( "WHERE " );
        	sql.append( tempSql.toString() );
        }
        if ( orderBy.length() > 0 ) {
            sql.append( orderBy );
        }
        Debug.println( Debug.SQL, sql.toString() );

        PreparedStatement prepStmt = null;
        ResultSet rSet = null;

        try {
        	
            // Scrollable result set, as loadCollection pages with absolute() and last().
        	 prepStmt = con.prepareStatement( sql.toString(),
                     ResultSet.TYPE_SCROLL_INSENSITIVE,
                     ResultSet.CONCUR_READ_ONLY );
            
           

            // prepareStatement has already fixed the statement text, so appending the bound values
            // to sql from here on only feeds the log line and the error message; placeholders are
            // numbered from 1.
            if ( securityArgs != null ) {
                for (int i = 0; i < securityArgs.length; i++) {
                    prepStmt.setLong( i+1, securityArgs[i] );
                    sql.append( "; " + (i+1) + "=" );
                    sql.append( String.valueOf( securityArgs[i] ) );
                }
            }
            
            Debug.println( Debug.SQL, sql.toString() );

            rSet = prepStmt.executeQuery();

            // loadCollection applies paging and throws ItemNotFoundException for an empty page;
            // that exception passes straight out of load.
            Collection list = loadCollection( rSet, con );            
            return list;
        }
        catch ( SQLException e ) {
            Debug
                    .println( Debug.ERROR, "SQLException=" + e.getMessage()
                            + ". stmt=" + sql.toString() );
            // SQL failures become the unchecked SupplyWebSystemError with code 1000, after logging
            // the statement with its bound values.
            throw new SupplyWebSystemError( 1000,
                    e );
        }
        finally {
            // Runs on success, on SQL error and when ItemNotFoundException propagates.
            if (prepStmt != null) {
            	utility.closeStatement( prepStmt );
            }
        }
    }
    
    /**
    * Load by filter.
    * 
    * @param filter PoUnpubHeaderSecurityViewFilterBean.
    * @param con database connection.
    * @return a Collection of PoUnpubHeaderSecurityViewBean objects.
    * @throws ItemNotFoundException if no items fit the filter criteria.
    */
    public Collection filterLoad( PoUnpubHeaderSecurityViewFilterBean filter
                                    , Connection con )
        throws ItemNotFoundException {
    	
    	StringBuffer sql = selectFrom();

    	sql.append( " where " );
        long[] securityArgs = null;
        
        // Only predicate text with placeholders is written here; bindWhereVariables later binds
        // the values and must walk the columns in the same order so parameter numbers line up.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        
        if ( orderBy.length() > 0 ) {
            sql.append( orderBy );
        }
        
        PreparedStatement stmt = null;        
        try {
	        // Preparation errors are caught apart from execution errors so each log line shows
	        // what exists at that point: the bare SQL here, the SQL plus its bound values below.
	        try {
	        	
	            // Scrollable result set, as loadCollection pages with absolute() and last().
	        	stmt = con.prepareStatement( sql.toString(),
	                                            ResultSet.TYPE_SCROLL_INSENSITIVE,
	                                            ResultSet.CONCUR_READ_ONLY );
	        }
	        catch ( SQLException e ) {
	            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()
	                           + ". stmt=" + sql.toString() );
	            throw new SupplyWebSystemError( 1000, e );
	        }
	        
	        StringBuffer strDebug = new StringBuffer(sql.toString());	   
	        // Binds every parameter on stmt and returns a trace of the bound values, which is
	        // appended to the logged SQL.
	        strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
	        Debug.println( Debug.SQL, strDebug.toString() );
	        ResultSet rSet = null;
	               
			
	        try {
	            rSet = stmt.executeQuery();
	            Collection list = loadCollection( rSet, con );            
	            return list;
	        }
	        catch ( SQLException e ) {
	            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()
	                           + ". stmt=" + strDebug.toString() );
	            throw new SupplyWebSystemError( 1000, e );
	        }
        }
        finally {
            if (stmt != null) {
            	utility.closeStatement( stmt );
            }
        }        
    }


    /**
    * Load count by filter.
    * 
    * @param filter PoUnpubHeaderSecurityViewFilterBean.
    * @param con database connection.
    * @return the number of rows that fit the filter criteria.
    * @throws ItemNotFoundException
    */
    public long filterLoadCount( PoUnpubHeaderSecurityViewFilterBean filter
                                    , Connection con )
        throws ItemNotFoundException {
    	
    	// Uses the same where-building path as filterLoad, but over the COUNT query and without
    	// order by.
    	StringBuffer sql = selectCount();
        
        sql.append( " where " );
        long[] securityArgs = null;
        
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        
                       
        PreparedStatement stmt = null;        
        try {
	        try {
	        	stmt = con.prepareStatement( sql.toString(),
	                                            ResultSet.TYPE_SCROLL_INSENSITIVE,
	                                            ResultSet.CONCUR_READ_ONLY );
	        }
	        catch ( SQLException e ) {
	            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()
	                           + ". stmt=" + sql.toString() );
	            throw new SupplyWebSystemError( 1000, e );
	        }
	        
	        StringBuffer strDebug = new StringBuffer(sql.toString());	   
	        strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
	        Debug.println( Debug.SQL, strDebug.toString() );
	        ResultSet rSet = null;
	        long count = 0;
	               
			
	        try {
	            rSet = stmt.executeQuery();
	            // The count query yields a single row; the loop keeps the value from the last row
	            // read and leaves 0 if no row comes back.
	            while (rSet.next()) {
	            	count = rSet.getLong(1);
	            }
	            return count;
	        }
	        catch ( SQLException e ) {
	            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()
	                           + ". stmt=" + strDebug.toString() );
	            throw new SupplyWebSystemError( 1000, e );
	        }
        }
        finally {
            if (stmt != null) {
            	utility.closeStatement( stmt );
            }
        }        
    }
    

    /* -----------------------------
     * ABSTRACT METHODS
     * ----------------------------- */

    protected abstract StringBuffer selectFrom();
    /**
     * Callers append WHERE and ORDER BY text to the buffer these return, so subclasses build a new
     * one on each call; selectFrom must list the seven columns in the order loadCollection reads
     * them.
     */
    protected abstract StringBuffer selectCount();

    /** Build a collection of PoUnpubHeaderSecurityViewBean objects based upon the information
	 * in the ResultSet.
	 * @param rSet the PO_UNPUB_HEADER_SECURITY_VIEW ResultSet.
	 * @return collection of PoUnpubHeaderSecurityViewBean.
	 * @throws ItemNotFoundException if there are no elements to return.
	 * @throws SQLException database error.
	 */
	protected Collection loadCollection( ResultSet rSet )
		throws ItemNotFoundException, SQLException {

		// Passes a null Connection, which loadCollection forwards to the loaded event.
		return loadCollection(rSet, null);
	}
	

	/** Build a collection of PoUnpubHeaderSecurityViewBean objects based upon the information
	 * in the ResultSet.	
	 * @param rSet the PO_UNPUB_HEADER_SECURITY_VIEW ResultSet.
	 * @param con the Connection passed on to the loaded event (null ok).
	 * @return collection of PoUnpubHeaderSecurityViewBean.
	 * @throws ItemNotFoundException if there are no elements to return.
	 * @throws SQLException database error.
	 */
	protected Collection loadCollection(
			ResultSet rSet, Connection con )
		throws ItemNotFoundException, SQLException {
		
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		
		// absolute() moves to the given 1-based row and returns false past the end, and the
		// post-increment steps one row per pass. Example: with loadStartIndex 21 and loadCount 10
		// it reads rows 21 to 30 and stops at the count check; with only 25 rows it reads 21 to 25
		// and stops when absolute(26) is false.
		while ( rSet.absolute(loadStartIndex++) ) {
			
			int i = 1;		
			Long PoUnpubHeaderId=null;		
			 // Columns are read by position 1 to 7, so this order must match the select list built
			 // in selectFrom.
			 PoUnpubHeaderId = utility.getLong( i++, rSet );		
			Long EzShipToId=null;		
			 EzShipToId = utility.getLong( i++, rSet );		
			Long EzFacilityId=null;		
			 EzFacilityId = utility.getLong( i++, rSet );		
			Long EzBuyerSupplierId=null;		
			 EzBuyerSupplierId = utility.getLong( i++, rSet );		
			Long EzFacilitySupplierId=null;		
			 EzFacilitySupplierId = utility.getLong( i++, rSet );		
			Long EzBuyerId=null;		
			 EzBuyerId = utility.getLong( i++, rSet );		
			Long EzSupplierId=null;		
			 EzSupplierId = utility.getLong( i++, rSet );
			
			PoUnpubHeaderSecurityViewBean bean =
				 new PoUnpubHeaderSecurityViewBean(  PoUnpubHeaderId
							, EzShipToId
							, EzFacilityId
							, EzBuyerSupplierId
							, EzFacilitySupplierId
							, EzBuyerId
							, EzSupplierId
				);
			
			// Registered listeners see each bean before it is added; con is null when called
			// through the one-argument overload.
			DaoEventRegistrar.fireLoadedEvent( bean, null, con );
	    	list.add( bean );			
			// rowsLoaded is counted only when a limit is set, and the loop breaks right after the
			// limit-th bean is added.
			if (loadCount>0) {
                rowsLoaded++;
                if ( rowsLoaded == loadCount ) break;
            }
		}
		
		Debug.println( Debug.INFO, "ResultSet.size=" + list.size() );
	    
	    // An empty page is an error rather than an empty collection; loadStartIndex is reset first
	    // so the next load starts at row 1, and loadQueryCount keeps its old value.
	    if ( list.size() == 0 ) {
	    	loadStartIndex = 1;
	    	throw new ItemNotFoundException( 121 );
	    }
	    
        // last() on the scrollable set gives the total row count, whatever the page. Example: 57
        // matching rows with a page of 10 return a list of 10 and set loadQueryCount to 57.
        rSet.last();
	    loadQueryCount = rSet.getRow();
	    
		// The page start is used once: callers set it again before the next page, while loadCount
		// stays in effect.
		loadStartIndex = 1;
		
		return list;
	}
	
	/* -----------------------------
	 * ORDER BY
	 * ----------------------------- */


	/**
	 * Get the order by clause.
	 * @return Returns the orderBy.
	 */
	public String getOrderBy() {
	    return orderBy;
	}
	
	/**
	 * appendToOrderBy adds a column name to the old clause.
	 * @param orderByAppend string to append
	 * @param strType type of variable (String, long, int, double)
	 * @param direction 1 for ascending order, 2 for descending order.
	 */
	private void appendToOrderBy(
	        String orderByAppend,
	        String strType,
	        int direction) {
	    
	    // The first call opens the clause and later calls add a comma. Example:
	    // setOrderByEzBuyerId() then setOrderByEzSupplierId(LoadOrder.DESC) gives " order by
	    // EZ_BUYER_ID, EZ_SUPPLIER_ID DESC".
	    if (orderBy.length() > 0) {
	        orderBy = orderBy + ", ";
	    }
	    else {
	        orderBy = " order by ";
	    }
	    
	    // Only columns typed String are wrapped in upper() for case-insensitive sorting; every
	    // setter below passes Long, so none is wrapped.
	    boolean bString = strType.equals("String");
	    if (bString) orderBy = orderBy + "upper(";
	    
	    orderBy = orderBy + orderByAppend;
	    
	    if (bString) orderBy = orderBy + ")";
	                        
	    // Only LoadOrder.DESC adds a suffix; any other direction value leaves the database's
	    // ascending default.
	    if (LoadOrder.DESC == direction) {
	        orderBy = orderBy + " DESC";
	    }
	}
	
	/**
	 * Needed between differently ordered queries, because each setter appends another column
	 * rather than replacing the clause.
	 */
	public void resetOrderBy() {
	    orderBy = "";
	}
	
	/**
	 * The no-argument setters sort ascending and the int overloads take a LoadOrder direction;
	 * calling a setter twice lists its column twice.
	 */
	public void setOrderByPoUnpubHeaderId() {
	     appendToOrderBy("PO_UNPUB_HEADER_ID", "Long", LoadOrder.ASC );
	}
	
	public void setOrderByPoUnpubHeaderId(int direction) {
	     appendToOrderBy("PO_UNPUB_HEADER_ID", "Long", direction );
	}
	
	public void setOrderByEzShipToId() {
	     appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC );
	}
	
	public void setOrderByEzShipToId(int direction) {
	     appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction );
	}
	
	public void setOrderByEzFacilityId() {
	     appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC );
	}
	
	public void setOrderByEzFacilityId(int direction) {
	     appendToOrderBy("EZ_FACILITY_ID", "Long", direction );
	}
	
	public void setOrderByEzBuyerSupplierId() {
	     appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC );
	}
	
	public void setOrderByEzBuyerSupplierId(int direction) {
	     appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction );
	}
	
	public void setOrderByEzFacilitySupplierId() {
	     appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", LoadOrder.ASC );
	}
	
	public void setOrderByEzFacilitySupplierId(int direction) {
	     appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", direction );
	}
	
	public void setOrderByEzBuyerId() {
	     appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC );
	}
	
	public void setOrderByEzBuyerId(int direction) {
	     appendToOrderBy("EZ_BUYER_ID", "Long", direction );
	}
	
	public void setOrderByEzSupplierId() {
	     appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC );
	}
	
	public void setOrderByEzSupplierId(int direction) {
	     appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction );
	}
	
	/* -----------------------------
     * LOAD CONTROL
     * ----------------------------- */
    
    public int getLoadStartIndex() { 
        return this.loadStartIndex; 
    }
    /**
     * Read by the next loadCollection call, which then resets it to 1.
     */
    public void setLoadStartIndex(int startIndex) { 
        this.loadStartIndex = startIndex; 
    }
    
    public int getLoadCount() { 
        return loadCount; 
    }
    /**
     * Zero or less loads every row from the start index.
     */
    public void setLoadCount(int count) {
        this.loadCount = count;
    }
    
    /**
     * Reflects the most recent load that found rows.
     */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }
 
    /**
     * Restores the defaults of row 1, no limit and no recorded total; orderBy is kept.
     */
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }
    
    
    
    /* -----------------------------
     * FILTER QUERY METHODS
     * ----------------------------- */
    
    protected long[] buildWhereClauseWithoutBindVariables(PoUnpubHeaderSecurityViewFilterBean filter, StringBuffer sql) {
    	
    	 // Each column gets two prepWhere calls, one for its single value and one for its list of
    	 // values, both with the column's operator; the text prepWhere returns is appended to sql.
    	 sql.append(utility.prepWhere("PO_UNPUB_HEADER_ID", filter.getPoUnpubHeaderId(), sql, filter.getOpPoUnpubHeaderId()));
		 sql.append(utility.prepWhere("PO_UNPUB_HEADER_ID", filter.getPoUnpubHeaderIdParams(), sql, filter.getOpPoUnpubHeaderId()));
		 sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		 sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		 sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		 sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		 sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		 sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		 sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));
		 sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));
		 sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		 sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		 sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		 sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));                    

        
        // The security predicate comes after all filter predicates, so its placeholders follow
        // theirs; its values are returned for bindWhereVariables.
        long[] securityArgs = utility.appendSecurityWhere( sql, user, tableName, false );
                  
        return securityArgs;
    }
    
    protected String bindWhereVariables(PoUnpubHeaderSecurityViewFilterBean filter,
            PreparedStatement stmt,
            StringBuffer sql,
            long[] securityArgs) {
        StringBuffer retString = new StringBuffer();
        // Parameter numbers start at 1; the value each prepAndString call returns is added to
        // iParam, moving it past the placeholders that column used.
        int iParam=1;
                 
                 			// Columns go in the same order as in
                 			// buildWhereClauseWithoutBindVariables; a mismatch would shift every
                 			// later parameter number.
                 			iParam+=utility.prepAndString(filter.getPoUnpubHeaderId(), filter.getPoUnpubHeaderIdParams(), stmt, sql, iParam, retString, "PoUnpubHeaderSecurityView");				
					iParam+=utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PoUnpubHeaderSecurityView");				
					iParam+=utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PoUnpubHeaderSecurityView");				
					iParam+=utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PoUnpubHeaderSecurityView");				
					iParam+=utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString, "PoUnpubHeaderSecurityView");				
					iParam+=utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "PoUnpubHeaderSecurityView");				
					iParam+=utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "PoUnpubHeaderSecurityView");

                       
                       // Security values take the numbers after the filter values. Example: if the
                       // filter used 3 placeholders, iParam is 4 and two security values go to
                       // parameters 4 and 5.
                       if (securityArgs != null) {
                        for (int i = 0; i < securityArgs.length; i++) {
                            try {
                                stmt.setLong( iParam+i, securityArgs[i] );
                                retString.append( "; " + (iParam+i) + "=");
                                retString.append( String.valueOf( securityArgs[i] ) );
                            }
                            catch ( SQLException se ) {
                                // The statement is closed before the unchecked
                                // SupplyWebSystemError is thrown.
                                utility.closeStatement( stmt );
                                Debug.println( Debug.ERROR,
                                        "SQLException while setting prepared statement parameter for $tbl_var_name$: "
                                    + retString.toString() + " : " + se.getMessage() );
                                throw new SupplyWebSystemError( 1000, se );
                            }
                        }
                    }
                           
        return retString.toString();      
    }
    
    /**
     * Text appended after the derived table in selectFrom; here it is only whitespace, and
     * subclasses may override it.
     */
    public String getLockStrategy() {
    	return " ";
    }
}
