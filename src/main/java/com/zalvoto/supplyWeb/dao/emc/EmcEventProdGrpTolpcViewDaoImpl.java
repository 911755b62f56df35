/*
 * Reads rows of the EMC_EVENT_PROD_GRP_TOLPC_VIEW view into EmcEventProdGrpTolpcViewBean objects,
 * either unfiltered under the user's security restriction, or filtered through
 * EmcEventProdGrpTolpcViewFilterBean with a matching count query. Subclasses supply the SELECT and
 * SELECT COUNT prefixes; this class appends WHERE and ORDER BY text, binds the parameters, and
 * maps each result row to a bean. Paging and sorting are mutable instance state shared across
 * calls: set orderBy, the start index and the page size before loading, and read the total row
 * count afterwards. The security text is added after all filter predicates, so its bind values are
 * set after the filter values in the same order. setUtility must be called before any load,
 * because every query path uses the injected DaoUtility.
 */
package com.zalvoto.supplyWeb.dao.emc;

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

public abstract class EmcEventProdGrpTolpcViewDaoImpl implements EmcEventProdGrpTolpcViewDao {
	
	/**
	 * View name handed to appendSecurityWhere by load(); buildWhereClauseWithoutBindVariables
	 * passes the same name as a literal, so both must be changed together.
	 */
	protected static final String tableName = "EMC_EVENT_PROD_GRP_TOLPC_VIEW";
	
	// dependency injection	
	protected DaoUtility utility;
	
	/**
	 * Accumulated ORDER BY text, such as " order by upper(BUYER_NM), EZ_BUYER_ID DESC". It is
	 * empty until the first setOrderBy call and stays set across loads until resetOrderBy.
	 */
	protected String orderBy  = "";
	/**
	 * One-based absolute row where the next page starts. loadCollection moves it forward as it
	 * reads and sets it back to 1 when it finishes, so it applies to one load only.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum rows per load; zero or a negative value means no limit.
	 */
	protected int loadCount      = 0;
	/**
	 * Total rows in the result set of the last load that returned rows; it is not changed when the
	 * page comes back empty.
	 */
	protected int loadQueryCount = 0;
	
	// user authentication parameters
	protected User user = null;

	// constructor
	EmcEventProdGrpTolpcViewDaoImpl(User theuser) {
		// The stored user is passed to every appendSecurityWhere call, so it controls which rows
		// the security clause allows.
		user = theuser;
	}
	public void setUtility(DaoUtility theutility) {
	    // Must be set before any load method runs; every query path calls methods on this utility.
	    this.utility = theutility;
	}

    /**
     * Runs the subclass SELECT with only the security restriction and the current ORDER BY. It
     * applies the paging state and returns one page of beans, or throws ItemNotFoundException when
     * the page is empty.
     */
    public Collection load(Connection con) throws ItemNotFoundException {
    	StringBuffer sql = selectFrom();
    	
    	// Append security restriction to the "next" where clause 
    	StringBuffer tempSql = new StringBuffer();
    	// The restriction is written into a scratch buffer, and its bind values come back as an
    	// array. load passes true here, while the filter path passes false.
    	long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
    	// The WHERE text is added only when at least one security value is returned. Otherwise the
    	// scratch text is dropped and the query is unrestricted.
    	if ( (securityArgs != null) && (securityArgs.length != 0) ) {
	    	sql.append("WHERE "); 
	    	sql.append(tempSql.toString());
    	}

    	// Append order by clause if exists.
    	if ( orderBy.length() > 0 ) sql.append(orderBy);
    	
    	// Debugging statement
    	Debug.println(Debug.SQL, sql.toString());

    	// The statement must be scrollable because loadCollection jumps with absolute() and last()
    	// to page and count rows.
    	PreparedStatement prepStmt = null;
    	ResultSet rSet = null;
    	try
    	{
    		// scrollable result set enables absolute position so we can
    		// report total number of records.
    		prepStmt  = con.prepareStatement(
        			sql.toString(),
            		java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
            		java.sql.ResultSet.CONCUR_READ_ONLY );
    		
    		// Run the proper security parameters into the statement.
    		if ( securityArgs != null ) {
    			// Security values are bound from position 1 because this query has no other
    			// placeholders.
    			for (int i=0; i<securityArgs.length; i++) 
    			{
    				prepStmt.setLong( i+1, securityArgs[i] );
    				
    				// This runs after the statement has been prepared, so appending to sql here
    				// only changes the debug and error text, not the query.
    				sql.append( "; " + (i+1) + "=" );
    				sql.append( String.valueOf(securityArgs[i]) );
    			}
    		}
    		
    		// Debugging statement
    		Debug.println( Debug.SQL, sql.toString() );

    		rSet = prepStmt.executeQuery();

    		// Paging is applied while the rows are read, not in SQL, so the full result set is
    		// fetched and then skipped through.
    		Collection list = loadCollection(rSet, con);

    		return list;
        }
        catch (SQLException e) 
        {
        	Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );

        	// SupplyWebSystemError is not declared in the throws clause, so it must be unchecked.
        	// SQL failures reach the caller as that error with code 1000, not as
        	// ItemNotFoundException.
        	throw new SupplyWebSystemError( 1000, e );
        }
        finally
        {
        	// Now guaranteed that the statement will be closed
        	if (prepStmt != null) utility.closeStatement(prepStmt);
        }
    }
    
//  See if there is any filter elements, else, return all elements from that table.
    public Collection filterLoad(EmcEventProdGrpTolpcViewFilterBean filter, Connection con) throws ItemNotFoundException {
    
		// Same flow as load, but the WHERE keyword is always appended and the filter predicates
		// come before the security text.
		StringBuffer sql = selectFrom();

		// add the where clause
		sql.append(" where "); 
    	
		// The security values come back from the WHERE builder so they can be bound after all
		// filter values.
		long [] securityArgs = null;
		// Now form the actual where clause
	    securityArgs  = buildWhereClauseWithoutBindVariables(filter, sql);

		// Append order by clause if exists.
		if ( orderBy.length() > 0 ) sql.append(orderBy);
		
		// Closed in the outer finally on every path, including failures during binding or
		// execution.
		PreparedStatement stmt = null;
    
        try
        {
	        // Preparing has its own catch so the error log shows the plain SQL; a later execution
	        // error logs strDebug with the bound values.
	        try
	        {
		        // Scroll-insensitive for the same reason as in load: loadCollection needs
		        // absolute() and last().
		        stmt  = con.prepareStatement(
		        			sql.toString(),
		            		java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
		            		java.sql.ResultSet.CONCUR_READ_ONLY );
	        }
	        catch (SQLException e) {
	        	Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );

	        	throw new SupplyWebSystemError( 1000, e );
	        }

	       	// Debugging statement
	       	StringBuffer strDebug = new StringBuffer( sql.toString() );
			// bindWhereVariables sets every placeholder on stmt and returns a "; n=value" listing,
			// which is added to the logged SQL.
			strDebug.append( bindWhereVariables(filter, stmt, sql, securityArgs ) );
	  
	       	Debug.println( Debug.SQL, strDebug.toString() );

	        ResultSet rSet = null;
	        
	        try
	        {

		        // Execution and row mapping share one catch, so SQL errors raised inside
		        // loadCollection are also logged with the bound values.
		        rSet = stmt.executeQuery();

				Collection list = loadCollection(rSet, con);

	    		return list;
	        }
	        catch (SQLException e) {
	        	Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );

	        	throw new SupplyWebSystemError( 1000, e );
	        }
        }
        finally
        {
        	// Now guaranteed that stmt will be closed
        	if (stmt != null) utility.closeStatement(stmt);
        }
    }

    
    /**
     * Builds the same WHERE text and binds the same values as filterLoad, on the subclass count
     * prefix. No ORDER BY or paging is used, so the result is the full filtered total.
     */
    public long filterLoadCount(EmcEventProdGrpTolpcViewFilterBean filter, Connection con) throws ItemNotFoundException {
    
		// Nothing is sorted for a count, so orderBy is not appended here.
		StringBuffer sql = selectCount();

		// add the where clause
		sql.append(" where "); 
    	
		long [] securityArgs = null;
		// Now form the actual where clause
	    securityArgs  = buildWhereClauseWithoutBindVariables(filter, sql);
		
		PreparedStatement stmt = null;
    
        try
        {
	        try
	        {
		        stmt  = con.prepareStatement(
		        			sql.toString(),
		            		java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
		            		java.sql.ResultSet.CONCUR_READ_ONLY );
	        }
	        catch (SQLException e) {
	        	Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );

	        	throw new SupplyWebSystemError( 1000, e );
	        }

	       	// Debugging statement
	       	StringBuffer strDebug = new StringBuffer( sql.toString() );
			// Binding must repeat filterLoad exactly, because the placeholders were produced by
			// the same builder.
			strDebug.append( bindWhereVariables(filter, stmt, sql, securityArgs ) );
	  
	       	Debug.println( Debug.SQL, strDebug.toString() );

	        ResultSet rSet = null;
	        // Stays 0 if the query returns no row. Unlike filterLoad, an empty result does not
	        // throw ItemNotFoundException.
	        long count = 0;
	        
	        try
	        {

		        rSet = stmt.executeQuery();

				// Reads column 1 of each row and keeps the last one, so a single-row count query
				// gives its value directly.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
	    		return count;
	        }
	        catch (SQLException e) {
	        	Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );

	        	throw new SupplyWebSystemError( 1000, e );
	        }
        }
        finally
        {
        	// Now guaranteed that stmt will be closed
        	if (stmt != null) utility.closeStatement(stmt);
        }
    }

	/**
	 * Must return the SELECT ... FROM prefix listing the 22 columns in the order loadCollection
	 * reads them. Callers append WHERE and ORDER BY text to the returned buffer in place.
	 */
	abstract protected StringBuffer selectFrom();

	/**
	 * Must return a SELECT prefix whose first column is the row count; filterLoadCount appends the
	 * WHERE clause to it.
	 */
	abstract protected StringBuffer selectCount();

    /**
     * Delegates with a null connection, so the loaded event fires without a connection.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }

    /**
     * Maps rows to beans from absolute row loadStartIndex onward, up to loadCount rows. It then
     * records the full result size in loadQueryCount and resets the start index. For example, with
     * 57 matching rows, a start of 11 and a count of 10, rows 11 to 20 are returned,
     * loadQueryCount becomes 57 and loadStartIndex goes back to 1.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException 
    {
        Collection list = new ArrayList();
        
        int rowsLoaded = 0;

        // absolute() returns false once the index passes the last row, which ends the loop. Under
        // JDBC, a start of 0 reads nothing, and a negative start counts back from the end, so -1
        // reads only the last row before index 0 stops the loop.
        while (rSet.absolute(loadStartIndex++)) {
        
        	// Column positions are one-based and advance by one per read, so the reads below must
        	// follow the column order of selectFrom.
        	int i = 1;

            Long EvEmcTransTypeId = utility.getLong(i++, rSet);
            Long EzBuyerId = utility.getLong(i++, rSet);
            Long EzFacilityId = utility.getLong(i++, rSet);
            Long EzShipToId = utility.getLong(i++, rSet);
            Long EzSupplierId = utility.getLong(i++, rSet);
            Long EzShipFromId = utility.getLong(i++, rSet);
            Long EzBuyerSupplierId = utility.getLong(i++, rSet);
            Long FacilityRecordStatusId = utility.getLong(i++, rSet);
            Long BuySuppRecStatId = utility.getLong(i++, rSet);
            Long EzUserContactId = utility.getLong(i++, rSet);
            Long TolPgHeaderId = utility.getLong(i++, rSet);
            Long PgdPgHeaderId = utility.getLong(i++, rSet);
            String BuyerNm = utility.getString(i++, rSet);
            String SupplierNm = utility.getString(i++, rSet);
            String ShipFromNm = utility.getString(i++, rSet);
            String ShipToNm = utility.getString(i++, rSet);
            String FacilityNm = utility.getString(i++, rSet);
            String BuyerSupplierNm = utility.getString(i++, rSet);
            // The only Boolean column; every other column is read as a Long or a String.
            Boolean VanUser = utility.getBoolean(i++, rSet);
            String ShipToTimeZoneSn = utility.getString(i++, rSet);
            String ShipFromTimeZoneSn = utility.getString(i++, rSet);
            String ParametersTx = utility.getString(i++, rSet);

         
		    // Constructor arguments follow the same order as the column reads; adding a column
		    // means changing the reads, this call and selectFrom together.
		    EmcEventProdGrpTolpcViewBean bean = 
			    new EmcEventProdGrpTolpcViewBean(
                    EvEmcTransTypeId,
                    EzBuyerId,
                    EzFacilityId,
                    EzShipToId,
                    EzSupplierId,
                    EzShipFromId,
                    EzBuyerSupplierId,
                    FacilityRecordStatusId,
                    BuySuppRecStatId,
                    EzUserContactId,
                    TolPgHeaderId,
                    PgdPgHeaderId,
                    BuyerNm,
                    SupplierNm,
                    ShipFromNm,
                    ShipToNm,
                    FacilityNm,
                    BuyerSupplierNm,
                    VanUser,
                    ShipToTimeZoneSn,
                    ShipFromTimeZoneSn,
                    ParametersTx
			    );

		    // Listeners are notified for each bean before it is added to the list, using the
		    // connection passed in, which may be null.
		    DaoEventRegistrar.fireLoadedEvent(bean, null, con);

            list.add(bean);
          
	        // With no page size set, rows are not counted and the loop runs until absolute()
	        // fails.
	        if ( loadCount <= 0 ) continue;
	        
	        rowsLoaded++;
	        
	        // The counter goes up only after a row is added, so exactly loadCount beans are
	        // returned when enough rows exist.
	        if ( rowsLoaded == loadCount ) break;

        }
        
        // Debugging statement
        Debug.println( Debug.INFO, "ResultSet.size=" + list.size() );
        
        // An empty page is reported as ItemNotFoundException, including a start index past the
        // end. In that case loadStartIndex is reset to 1 and loadQueryCount is left as it was.
        if ( list.size() == 0 ) { loadStartIndex = 1; throw new ItemNotFoundException(121); }
        
        // Now get the total number of records for absolute reporting.
        rSet.last();
        // getRow() after last() is the one-based index of the last row, which equals the total row
        // count, regardless of the page that was read.
        loadQueryCount = rSet.getRow();

        // reset for next call to load().
        loadStartIndex = 1;

        return list;
    }
     
    public String getOrderBy() { return orderBy; } 

    /**
     * Adds one sort key to orderBy, starting the clause with " order by " the first time and using
     * ", " after that. String columns are wrapped in upper() so the sort ignores case. Only
     * LoadOrder.DESC adds " DESC"; any other direction value keeps the default ascending order.
     * Calling the same setter twice adds the column twice.
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    
    	if ( orderBy.length() > 0) {
    		orderBy = orderBy + ", ";
    	}
    	else { orderBy = " order by "; }

    	boolean bString =  strType.equals("String");

    	// allow case insensitive sort for strings
    	if ( bString ) { orderBy = orderBy + "upper("; }
    	orderBy = orderBy + orderByAppend;  // append orderby.
    	if ( bString ) { orderBy = orderBy + ")"; }
    	if ( LoadOrder.DESC == direction ) {
    		orderBy = orderBy + " DESC";
    	}
    	
    	return;
    }

    /**
     * Clears every sort key; the setOrderBy methods only append, so this is the only way to
     * replace an existing ordering.
     */
    public void resetOrderBy() { orderBy = ""; }

    /**
     * Each column has a pair of setters: the no-argument form sorts ascending, and the int form
     * takes a LoadOrder direction.
     */
    public void setOrderByEvEmcTransTypeId() { appendToOrderBy( "EV_EMC_TRANS_TYPE_ID", "Long", LoadOrder.ASC ); }
    public void setOrderByEvEmcTransTypeId(int direction) { appendToOrderBy( "EV_EMC_TRANS_TYPE_ID", "Long", direction ); }
    public void setOrderByEzBuyerId() { appendToOrderBy( "EZ_BUYER_ID", "Long", LoadOrder.ASC ); }
    public void setOrderByEzBuyerId(int direction) { appendToOrderBy( "EZ_BUYER_ID", "Long", direction ); }
    public void setOrderByEzFacilityId() { appendToOrderBy( "EZ_FACILITY_ID", "Long", LoadOrder.ASC ); }
    public void setOrderByEzFacilityId(int direction) { appendToOrderBy( "EZ_FACILITY_ID", "Long", direction ); }
    public void setOrderByEzShipToId() { appendToOrderBy( "EZ_SHIP_TO_ID", "Long", LoadOrder.ASC ); }
    public void setOrderByEzShipToId(int direction) { appendToOrderBy( "EZ_SHIP_TO_ID", "Long", direction ); }
    public void setOrderByEzSupplierId() { appendToOrderBy( "EZ_SUPPLIER_ID", "Long", LoadOrder.ASC ); }
    public void setOrderByEzSupplierId(int direction) { appendToOrderBy( "EZ_SUPPLIER_ID", "Long", direction ); }
    public void setOrderByEzShipFromId() { appendToOrderBy( "EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC ); }
    public void setOrderByEzShipFromId(int direction) { appendToOrderBy( "EZ_SHIP_FROM_ID", "Long", direction ); }
    public void setOrderByEzBuyerSupplierId() { appendToOrderBy( "EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC ); }
    public void setOrderByEzBuyerSupplierId(int direction) { appendToOrderBy( "EZ_BUYER_SUPPLIER_ID", "Long", direction ); }
    public void setOrderByFacilityRecordStatusId() { appendToOrderBy( "FACILITY_RECORD_STATUS_ID", "Long", LoadOrder.ASC ); }
    public void setOrderByFacilityRecordStatusId(int direction) { appendToOrderBy( "FACILITY_RECORD_STATUS_ID", "Long", direction ); }
    public void setOrderByBuySuppRecStatId() { appendToOrderBy( "BUY_SUPP_REC_STAT_ID", "Long", LoadOrder.ASC ); }
    public void setOrderByBuySuppRecStatId(int direction) { appendToOrderBy( "BUY_SUPP_REC_STAT_ID", "Long", direction ); }
    public void setOrderByEzUserContactId() { appendToOrderBy( "EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC ); }
    public void setOrderByEzUserContactId(int direction) { appendToOrderBy( "EZ_USER_CONTACT_ID", "Long", direction ); }
    public void setOrderByTolPgHeaderId() { appendToOrderBy( "TOL_PG_HEADER_ID", "Long", LoadOrder.ASC ); }
    public void setOrderByTolPgHeaderId(int direction) { appendToOrderBy( "TOL_PG_HEADER_ID", "Long", direction ); }
    public void setOrderByPgdPgHeaderId() { appendToOrderBy( "PGD_PG_HEADER_ID", "Long", LoadOrder.ASC ); }
    public void setOrderByPgdPgHeaderId(int direction) { appendToOrderBy( "PGD_PG_HEADER_ID", "Long", direction ); }
    public void setOrderByBuyerNm() { appendToOrderBy( "BUYER_NM", "String", LoadOrder.ASC ); }
    public void setOrderByBuyerNm(int direction) { appendToOrderBy( "BUYER_NM", "String", direction ); }
    public void setOrderBySupplierNm() { appendToOrderBy( "SUPPLIER_NM", "String", LoadOrder.ASC ); }
    public void setOrderBySupplierNm(int direction) { appendToOrderBy( "SUPPLIER_NM", "String", direction ); }
    public void setOrderByShipFromNm() { appendToOrderBy( "SHIP_FROM_NM", "String", LoadOrder.ASC ); }
    public void setOrderByShipFromNm(int direction) { appendToOrderBy( "SHIP_FROM_NM", "String", direction ); }
    public void setOrderByShipToNm() { appendToOrderBy( "SHIP_TO_NM", "String", LoadOrder.ASC ); }
    public void setOrderByShipToNm(int direction) { appendToOrderBy( "SHIP_TO_NM", "String", direction ); }
    public void setOrderByFacilityNm() { appendToOrderBy( "FACILITY_NM", "String", LoadOrder.ASC ); }
    public void setOrderByFacilityNm(int direction) { appendToOrderBy( "FACILITY_NM", "String", direction ); }
    public void setOrderByBuyerSupplierNm() { appendToOrderBy( "BUYER_SUPPLIER_NM", "String", LoadOrder.ASC ); }
    public void setOrderByBuyerSupplierNm(int direction) { appendToOrderBy( "BUYER_SUPPLIER_NM", "String", direction ); }
    /**
     * Passed as "Boolean", so this key is not wrapped in upper().
     */
    public void setOrderByVanUser() { appendToOrderBy( "VAN_USER", "Boolean", LoadOrder.ASC ); }
    public void setOrderByVanUser(int direction) { appendToOrderBy( "VAN_USER", "Boolean", direction ); }
    public void setOrderByShipToTimeZoneSn() { appendToOrderBy( "SHIP_TO_TIME_ZONE_SN", "String", LoadOrder.ASC ); }
    public void setOrderByShipToTimeZoneSn(int direction) { appendToOrderBy( "SHIP_TO_TIME_ZONE_SN", "String", direction ); }
    public void setOrderByShipFromTimeZoneSn() { appendToOrderBy( "SHIP_FROM_TIME_ZONE_SN", "String", LoadOrder.ASC ); }
    public void setOrderByShipFromTimeZoneSn(int direction) { appendToOrderBy( "SHIP_FROM_TIME_ZONE_SN", "String", direction ); }
    public void setOrderByParametersTx() { appendToOrderBy( "PARAMETERS_TX", "String", LoadOrder.ASC ); }
    public void setOrderByParametersTx(int direction) { appendToOrderBy( "PARAMETERS_TX", "String", direction ); }

    public int getLoadStartIndex() { return loadStartIndex; }
    /**
     * Applies to the next load only, because loadCollection sets the index back to 1 after each
     * run.
     */
    public void setLoadStartIndex(int startIndex) { loadStartIndex = startIndex; }
    public int getLoadCount() { return loadCount;}
    /**
     * Stays in effect across loads until it is changed or resetLoadVariables is called.
     */
    public void setLoadCount(int count) { loadCount = count; }
    public int getLoadQueryCount() { return loadQueryCount;}
    /**
     * Restores the defaults: start at row 1, no page limit, no recorded total.
     */
    public void resetLoadVariables() { loadStartIndex=1; loadCount=0; loadQueryCount = 0;}

	/**
	 * Appends one predicate pair per view column to sql, then the security text, and returns the
	 * security bind values. Placeholders are positional, so this column order must match
	 * bindWhereVariables exactly.
	 */
	protected long [] buildWhereClauseWithoutBindVariables(EmcEventProdGrpTolpcViewFilterBean filter, StringBuffer sql) {

	// Each column gets two prepWhere calls, one for the single filter value and one for its Params
	// form, and both use the same operator getter. The sql buffer is passed in as well as
	// receiving the returned text.
	sql.append( utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeId(), sql, filter.getOpEvEmcTransTypeId() )  );
	sql.append( utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeIdParams(), sql, filter.getOpEvEmcTransTypeId() )  );
	sql.append( utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId() )  );
	sql.append( utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId() )  );
	sql.append( utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId() )  );
	sql.append( utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId() )  );
	sql.append( utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId() )  );
	sql.append( utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId() )  );
	sql.append( utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId() )  );
	sql.append( utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId() )  );
	sql.append( utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId() )  );
	sql.append( utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId() )  );
	sql.append( utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId() )  );
	sql.append( utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId() )  );
	sql.append( utility.prepWhere("FACILITY_RECORD_STATUS_ID", filter.getFacilityRecordStatusId(), sql, filter.getOpFacilityRecordStatusId() )  );
	sql.append( utility.prepWhere("FACILITY_RECORD_STATUS_ID", filter.getFacilityRecordStatusIdParams(), sql, filter.getOpFacilityRecordStatusId() )  );
	sql.append( utility.prepWhere("BUY_SUPP_REC_STAT_ID", filter.getBuySuppRecStatId(), sql, filter.getOpBuySuppRecStatId() )  );
	sql.append( utility.prepWhere("BUY_SUPP_REC_STAT_ID", filter.getBuySuppRecStatIdParams(), sql, filter.getOpBuySuppRecStatId() )  );
	sql.append( utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactId(), sql, filter.getOpEzUserContactId() )  );
	sql.append( utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId() )  );
	sql.append( utility.prepWhere("TOL_PG_HEADER_ID", filter.getTolPgHeaderId(), sql, filter.getOpTolPgHeaderId() )  );
	sql.append( utility.prepWhere("TOL_PG_HEADER_ID", filter.getTolPgHeaderIdParams(), sql, filter.getOpTolPgHeaderId() )  );
	sql.append( utility.prepWhere("PGD_PG_HEADER_ID", filter.getPgdPgHeaderId(), sql, filter.getOpPgdPgHeaderId() )  );
	sql.append( utility.prepWhere("PGD_PG_HEADER_ID", filter.getPgdPgHeaderIdParams(), sql, filter.getOpPgdPgHeaderId() )  );
	// Text columns are compared through upper(...) on the column side, in the same way sorting
	// handles strings.
	sql.append( utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNm(), sql, filter.getOpBuyerNm() ) );
	sql.append( utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNmParams(), sql, filter.getOpBuyerNm() ) );
	sql.append( utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNm(), sql, filter.getOpSupplierNm() ) );
	sql.append( utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNmParams(), sql, filter.getOpSupplierNm() ) );
	sql.append( utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNm(), sql, filter.getOpShipFromNm() ) );
	sql.append( utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNmParams(), sql, filter.getOpShipFromNm() ) );
	sql.append( utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm() ) );
	sql.append( utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm() ) );
	sql.append( utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm() ) );
	sql.append( utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm() ) );
	sql.append( utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm() ) );
	sql.append( utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm() ) );
	sql.append( utility.prepWhere("VAN_USER", filter.getVanUser(), sql, filter.getOpVanUser() ) );
	sql.append( utility.prepWhere("VAN_USER", filter.getVanUserParams(), sql, filter.getOpVanUser() ) );
	sql.append( utility.prepWhere("upper(SHIP_TO_TIME_ZONE_SN)", filter.getShipToTimeZoneSn(), sql, filter.getOpShipToTimeZoneSn() ) );
	sql.append( utility.prepWhere("upper(SHIP_TO_TIME_ZONE_SN)", filter.getShipToTimeZoneSnParams(), sql, filter.getOpShipToTimeZoneSn() ) );
	sql.append( utility.prepWhere("upper(SHIP_FROM_TIME_ZONE_SN)", filter.getShipFromTimeZoneSn(), sql, filter.getOpShipFromTimeZoneSn() ) );
	sql.append( utility.prepWhere("upper(SHIP_FROM_TIME_ZONE_SN)", filter.getShipFromTimeZoneSnParams(), sql, filter.getOpShipFromTimeZoneSn() ) );
	sql.append( utility.prepWhere("upper(PARAMETERS_TX)", filter.getParametersTx(), sql, filter.getOpParametersTx() ) );
	sql.append( utility.prepWhere("upper(PARAMETERS_TX)", filter.getParametersTxParams(), sql, filter.getOpParametersTx() ) );
    	
		// append the security requirements - this needs to be added to the end of the where clause.
        long[] securityArgs = utility.appendSecurityWhere(sql, user, "EMC_EVENT_PROD_GRP_TOLPC_VIEW", false);
		return securityArgs;    	
    }
        
	/**
	 * Binds each filter value to stmt in the order the WHERE builder produced its placeholders,
	 * then binds the security values. It returns a "; position=value" listing for the debug log.
	 */
	protected String bindWhereVariables(EmcEventProdGrpTolpcViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long [] securityArgs ) {

    	StringBuffer retString = new StringBuffer();
    	
    	// Next free placeholder position. Each prepAndString call adds the count it returns, so a
    	// column that binds nothing leaves the position unchanged. For example, one value for
    	// EZ_BUYER_ID and two for BUYER_NM move it from 1 to 4.
    	int iParam = 1;

iParam += utility.prepAndString(filter.getEvEmcTransTypeId(), filter.getEvEmcTransTypeIdParams(), stmt, sql, iParam, retString,"EmcEventProdGrpTolpcView");
iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString,"EmcEventProdGrpTolpcView");
iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString,"EmcEventProdGrpTolpcView");
iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString,"EmcEventProdGrpTolpcView");
iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString,"EmcEventProdGrpTolpcView");
iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString,"EmcEventProdGrpTolpcView");
iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString,"EmcEventProdGrpTolpcView");
iParam += utility.prepAndString(filter.getFacilityRecordStatusId(), filter.getFacilityRecordStatusIdParams(), stmt, sql, iParam, retString,"EmcEventProdGrpTolpcView");
iParam += utility.prepAndString(filter.getBuySuppRecStatId(), filter.getBuySuppRecStatIdParams(), stmt, sql, iParam, retString,"EmcEventProdGrpTolpcView");
iParam += utility.prepAndString(filter.getEzUserContactId(), filter.getEzUserContactIdParams(), stmt, sql, iParam, retString,"EmcEventProdGrpTolpcView");
iParam += utility.prepAndString(filter.getTolPgHeaderId(), filter.getTolPgHeaderIdParams(), stmt, sql, iParam, retString,"EmcEventProdGrpTolpcView");
iParam += utility.prepAndString(filter.getPgdPgHeaderId(), filter.getPgdPgHeaderIdParams(), stmt, sql, iParam, retString,"EmcEventProdGrpTolpcView");
iParam += utility.prepAndString(filter.getBuyerNm(), filter.getBuyerNmParams(), stmt, sql, iParam, retString,"EmcEventProdGrpTolpcView");
iParam += utility.prepAndString(filter.getSupplierNm(), filter.getSupplierNmParams(), stmt, sql, iParam, retString,"EmcEventProdGrpTolpcView");
iParam += utility.prepAndString(filter.getShipFromNm(), filter.getShipFromNmParams(), stmt, sql, iParam, retString,"EmcEventProdGrpTolpcView");
iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString,"EmcEventProdGrpTolpcView");
iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString,"EmcEventProdGrpTolpcView");
iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString,"EmcEventProdGrpTolpcView");
iParam += utility.prepAndString(filter.getVanUser(), filter.getVanUserParams(), stmt, sql, iParam, retString,"EmcEventProdGrpTolpcView");
iParam += utility.prepAndString(filter.getShipToTimeZoneSn(), filter.getShipToTimeZoneSnParams(), stmt, sql, iParam, retString,"EmcEventProdGrpTolpcView");
iParam += utility.prepAndString(filter.getShipFromTimeZoneSn(), filter.getShipFromTimeZoneSnParams(), stmt, sql, iParam, retString,"EmcEventProdGrpTolpcView");
iParam += utility.prepAndString(filter.getParametersTx(), filter.getParametersTxParams(), stmt, sql, iParam, retString,"EmcEventProdGrpTolpcView");
		
		// Security values take the positions right after the last filter value, in the order
		// appendSecurityWhere returned them.
		if (securityArgs != null) {
			for (int i=0; i<securityArgs.length; i++) 
			{
				try {
					stmt.setLong( iParam+i, securityArgs[i] );
					retString.append("; " + (iParam+i) + "=" );
					retString.append( String.valueOf(securityArgs[i]) );
				}
				catch(SQLException se) {
					// A failed bind closes the statement here before the error is logged and
					// raised with code 1000.
					utility.closeStatement(stmt);
				    Debug.println( Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage() );
				    throw new SupplyWebSystemError( 1000, se );
				}
			}
		}
		return retString.toString();
	}
	public String getLockStrategy() { return " "; }	
    
}
