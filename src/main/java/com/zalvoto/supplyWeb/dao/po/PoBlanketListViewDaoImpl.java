/*
 * Runs read-only queries for the blanket PO list and turns each result row into a
 * PoBlanketListViewBean, with subclasses supplying the SELECT and COUNT text. load narrows rows
 * only by the user's security clause. filterLoad and filterLoadCount add per-column filter
 * predicates, then bind their values in the same column order. Both row-loading paths hand a
 * scrollable result set to loadCollection, which pages by loadStartIndex and loadCount and records
 * the total row count. The sort text and paging fields are instance state, so settings made before
 * a call carry into it, and orderBy persists until resetOrderBy.
 */
package com.zalvoto.supplyWeb.dao.po;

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
 * The DAO Implementation for table PO_BLANKET_LIST_VIEW.
 */
public abstract class PoBlanketListViewDaoImpl implements PoBlanketListViewDao 
{
    /**
     * Table name passed to utility.appendSecurityWhere by both load and
     * buildWhereClauseWithoutBindVariables.
     */
    protected static final String tableName = "PO_BLANKET_LIST_VIEW";
    /** Utility Object used by Dao Objects */
    protected DaoUtility utility;
    /** for sorting the load query */
    protected String orderBy = "";
    /**
     * One-based row number where loadCollection starts reading. It is reset to 1 after every
     * load, also when the load finds no row.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum number of beans loadCollection adds per call; zero or a negative value means no
     * limit. Unlike loadStartIndex it is not reset after a load, only by setLoadCount or
     * resetLoadVariables.
     */
    protected int loadCount = 0;
    /**
     * Total rows in the last result set that yielded at least one bean, read from the final row
     * number; an empty load leaves the previous value in place.
     */
    protected int loadQueryCount = 0;
    /**
     * The user whose security restrictions are appended to the WHERE clause of every query.
     */
    protected User user = null;

    /**
     * Package-private, so instances come from within this package through a concrete subclass such
     * as the Oracle one.
     */
    PoBlanketListViewDaoImpl( User user )
    {
    	this.user = user;
    }
    
    /**
     * Sets the DaoUtility object for all sub-classes
     */
    public void setUtility( DaoUtility utility )
    {
        // Must be set before any load or count, since every query path calls utility methods.
        this.utility = utility;
    }

    /**
     * The load method - loads and returns a collection of PoBlanketListViewBean
     * objects from the database.  It makes use of the method loadCollection(rSet, con).
     * @return Collection of PoBlanketListViewBean
     * @param con The connection used in the method
     * @exception ItemNotFoundException
     */
    public Collection load( Connection con )
    throws ItemNotFoundException
    {
		// build the query
		StringBuffer sql = selectFrom();
		StringBuffer tempSql = new StringBuffer();
		// Security SQL goes into a scratch buffer so the WHERE keyword is added only when the
		// builder returned at least one argument; with null or an empty array the query has no
		// WHERE clause and any text left in tempSql is dropped.
		long[] securityArgs = utility.appendSecurityWhere( tempSql, user, tableName, true );
		if( securityArgs != null && securityArgs.length!=0 )
		{
			sql.append( "WHERE " );
			sql.append( tempSql.toString() );
		}

        // the sort passed in
        if( orderBy.length() > 0 )
        {
            // orderBy already begins with " order by ", so it is appended directly.
            sql.append( orderBy );
        }


		Debug.println( Debug.SQL, sql.toString() );

        PreparedStatement prepStmt = null;
        ResultSet rSet = null;
        try
        {
        	// A scroll-insensitive cursor is needed because loadCollection jumps with absolute()
        	// and calls last() to count rows, moves a forward-only result set would not allow.
        	prepStmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
    		if( securityArgs != null )
            {
    			for( int i=0; i<securityArgs.length; i++ )
    			{
    				// Security values fill placeholders 1 to n in order, as this query has no
    				// other parameters; appending them to sql only affects the debug line below,
    				// because the statement text was already prepared.
    				prepStmt.setLong( i+1, securityArgs[i] );
    				sql.append( "; " + (i+1) + "=" );
    				sql.append( String.valueOf( securityArgs[i] ) );
    			}
            }

			Debug.println( Debug.SQL, sql.toString() );

            rSet = prepStmt.executeQuery();
            // loadCollection throws ItemNotFoundException when no row falls in the requested page,
            // and that exception passes to the caller.
            Collection list = loadCollection( rSet, con );
            return list;
        }
        catch( SQLException e )
        {
	    	Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
	    	// SQL failures are logged with the statement text and then surface as the unchecked
	    	// SupplyWebSystemError with code 1000.
	    	throw new SupplyWebSystemError( 1000, e );
        }
        finally
        {
            // The statement is closed on every exit, including when ItemNotFoundException is
            // thrown.
            if(prepStmt != null) utility.closeStatement( prepStmt );
        }
    }

    /**
     * Loads beans matching the filter plus the user's security clause; the WHERE keyword is
     * written first, so the text from buildWhereClauseWithoutBindVariables follows it directly.
     */
    public Collection filterLoad( PoBlanketListViewFilterBean filter, Connection con )
        throws ItemNotFoundException
    {
        // build the query
        StringBuffer sql = selectFrom();
        sql.append(" where ");
        long[] securityArgs = null;

        // The returned security arguments are bound later, after all filter values.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        // the sort passed in
        if( orderBy.length() > 0 )
        {
            sql.append( orderBy );
        }

        // build and execute the prepared statement
        PreparedStatement stmt = null;
        try
        {
            try
            {
            	// Scrollable like load's statement, for the same absolute() and last() moves in
            	// loadCollection.
            	stmt = con.prepareStatement( sql.toString(),  ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
            }
            catch( SQLException e )
            {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
                // A failure to prepare is logged with the unbound SQL, since no values have been
                // bound yet.
                throw new SupplyWebSystemError( 1000, e );
            }
            StringBuffer strDebug = new StringBuffer( sql.toString() );
            // Binding also returns a text listing of the bound values, which is appended to a copy
            // of the SQL for logging.
            strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
            Debug.println( Debug.SQL, strDebug.toString() );

            // get the data from the database and build a collection of beans
            ResultSet rSet = null;
            try
            {
                rSet = stmt.executeQuery();
                // Paging and the empty-result exception behave exactly as in load, because both
                // share loadCollection.
                Collection list = loadCollection( rSet, con );
                return list;
            }
            catch( SQLException e )
            {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
                throw new SupplyWebSystemError( 1000, e );
            }
        }
        finally
        {
            if(stmt != null) utility.closeStatement( stmt );
        }
    }

    /**
     * Counts the rows filterLoad would return for the same filter, ignoring loadStartIndex,
     * loadCount and orderBy; predicates and bindings come from the same two helpers, so both
     * queries stay in step.
     */
    public long filterLoadCount( PoBlanketListViewFilterBean filter, Connection con )
        throws ItemNotFoundException
    {
        // build the query
		StringBuffer sql = selectCount();
        sql.append(" where ");
        long[] securityArgs = null;

        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        // build and execute the prepared statement
        PreparedStatement stmt = null;
        try
        {
            try
            {
            	stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
            }
            catch( SQLException e )
            {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
                throw new SupplyWebSystemError( 1000, e );
            }
            StringBuffer strDebug = new StringBuffer( sql.toString() );
            strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
            Debug.println( Debug.SQL, strDebug.toString() );

            // get the row count from the database
            ResultSet rSet = null;
            long count = 0;
            try
            {
                rSet = stmt.executeQuery();
                // A count query returns one row; the loop keeps the last row's value and leaves 0
                // if no row came back.
                while( rSet.next() )
                {
                    count = rSet.getLong(1);
                }
            }
            catch( SQLException e )
            {
                Debug.println(
                    Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError( 1000, e );
            }
            // Unlike filterLoad, a filter matching nothing returns 0 rather than throwing
            // ItemNotFoundException.
            return count;
        }
        finally
        {
            if(stmt != null) utility.closeStatement( stmt );
        }
    }

    /**
     * Used in the load method to get the records from the database
     * @return The StringBuffer object containing the partial query
     */
    protected abstract StringBuffer selectFrom();

	/**
     * Used in the filterLoadCount method to get the query count from the database
     * @return The StringBuffer object containing the partial query
     */
    protected abstract StringBuffer selectCount();

    /**
     * Fill a collection with PoBlanketListViewBeans based on a ResultSet
     * @param rSet   ResultSet to move through
     * @return       Filled Collection
     * @exception ItemNotFoundException
     */
    protected Collection loadCollection( ResultSet rSet )
    throws ItemNotFoundException, SQLException
    {
        // Delegates with a null Connection, which the loaded event then receives.
        return loadCollection( rSet, null );
    }

    /**
     * Fill a collection with PoBlanketListViewBeans based on a ResultSet
     * @param rSet   ResultSet to move through
     * @return       Filled Collection
     * @exception ItemNotFoundException
     */
    protected Collection loadCollection( ResultSet rSet, Connection con )
    throws ItemNotFoundException, SQLException
    {
		// Paging example: with loadStartIndex 11 and loadCount 10, rows 11 to 20 are read; if the
		// result has only 15 rows, rows 11 to 15 are read and the loop ends when absolute(16)
		// returns false.
		Collection  list     = new ArrayList();
		int rowsLoaded = 0;

		//loadStartIndex is 1 unless it was set for paging
		while( rSet.absolute(loadStartIndex++) )
		{
			// Columns are read by position 1 to 11, so this order must match the select list
			// produced by selectFrom.
			int i = 1;
        	Long PoBlanketHeaderId = utility.getLong( i++, rSet );
            Long EzShipToId = utility.getLong( i++, rSet );
            Long EzFacilitySupplierId = utility.getLong( i++, rSet );
            Long EzBuyerSupplierId = utility.getLong( i++, rSet );
            Long EzFacilityId = utility.getLong( i++, rSet );
            Long EzBuyerId = utility.getLong( i++, rSet );
            String PoNoTx = utility.getString( i++, rSet );
            EzDate PoDt = utility.getEzDate( i++, rSet );
            String ShipToNm = utility.getString( i++, rSet );
            String BuyerSupplierNm = utility.getString( i++, rSet );
            String FacilityNm = utility.getString( i++, rSet );

			PoBlanketListViewBean poBlanketListViewBean = new PoBlanketListViewBean(
				PoBlanketHeaderId,
                EzShipToId,
                EzFacilitySupplierId,
                EzBuyerSupplierId,
                EzFacilityId,
                EzBuyerId,
                PoNoTx,
                PoDt,
                ShipToNm,
                BuyerSupplierNm,
                FacilityNm
				);
			// Listeners receive each bean before it is added to the list.
			DaoEventRegistrar.fireLoadedEvent(poBlanketListViewBean, null, con);
			list.add( poBlanketListViewBean );
			// With no limit set, every row from loadStartIndex onward is read; otherwise the loop
			// stops once loadCount beans are collected.
			if( loadCount <= 0 ) continue;
			rowsLoaded++;
			if( rowsLoaded == loadCount )
				break;
		}

		Debug.println( Debug.INFO, "ResultSet.size=" + list.size() );

		// An empty page, such as a start index past the last row, resets the start index and
		// throws code 121 instead of returning an empty collection.
		if( list.size() == 0 )
		{
			loadStartIndex = 1;
			// Throw this exception if no record exists
			throw new ItemNotFoundException( 121 );
		}

		//need to get the current query count for purposes of paging the query if needed
		rSet.last();
		// last() moves to the final row, so getRow() gives the full result size rather than the
		// page size; for a 15-row result read from row 11 this is 15.
		loadQueryCount = rSet.getRow();

		// reset startIndex
		loadStartIndex = 1;

		return list;
    }

    public String getOrderBy()
    {
    	return orderBy;
    }

    /**
     * Builds orderBy one key at a time: the first call starts it with " order by " and later calls
     * add ", ". For example, setOrderByPoNoTx(LoadOrder.DESC) followed by setOrderByPoDt() gives "
     * order by upper(PO_NO_TX) DESC, PO_DT".
     */
    private void appendToOrderBy( String orderByAppend, String strType, int direction )
    {
        if( orderBy.length() > 0 )
            orderBy = orderBy + ", ";
        else
            orderBy = " order by ";

        // use 'upper(xxxx)' when order is on a String column
        boolean bString = strType.equals("String");
        // Only the type name "String" adds upper(), so text columns sort by their upper-cased
        // value while "Long" and "EzDate" columns sort as stored.
        if( bString )
        	orderBy = orderBy + "upper(";

        orderBy = orderBy + orderByAppend;

        if( bString )
        	orderBy = orderBy + ")";

        // 2 means descending
        if( LoadOrder.DESC == direction )
        {
            // Any direction other than LoadOrder.DESC leaves the database's default ascending
            // order.
            orderBy = orderBy + " DESC";
        }
    }

    /**
     * resets the orderBy string to the default
     */
    public void resetOrderBy()
    {
        // Only this method clears the sort keys; resetLoadVariables leaves them, and each
        // setOrderBy call adds another key.
        orderBy = "";
    }

    public void setOrderByPoBlanketHeaderId()
    {
    	// The no-argument setters add their column in ascending order.
    	appendToOrderBy( "PO_BLANKET_HEADER_ID","Long", LoadOrder.ASC );
    }

    public void setOrderByPoBlanketHeaderId( int direction )
    {
        appendToOrderBy( "PO_BLANKET_HEADER_ID","Long", direction );
    }

    public void setOrderByEzShipToId()
    {
    	appendToOrderBy( "EZ_SHIP_TO_ID","Long", LoadOrder.ASC );
    }

    public void setOrderByEzShipToId( int direction )
    {
        appendToOrderBy( "EZ_SHIP_TO_ID","Long", direction );
    }

    public void setOrderByEzFacilitySupplierId()
    {
    	appendToOrderBy( "EZ_FACILITY_SUPPLIER_ID","Long", LoadOrder.ASC );
    }

    public void setOrderByEzFacilitySupplierId( int direction )
    {
        appendToOrderBy( "EZ_FACILITY_SUPPLIER_ID","Long", direction );
    }

    public void setOrderByEzBuyerSupplierId()
    {
    	appendToOrderBy( "EZ_BUYER_SUPPLIER_ID","Long", LoadOrder.ASC );
    }

    public void setOrderByEzBuyerSupplierId( int direction )
    {
        appendToOrderBy( "EZ_BUYER_SUPPLIER_ID","Long", direction );
    }

    public void setOrderByEzFacilityId()
    {
    	appendToOrderBy( "EZ_FACILITY_ID","Long", LoadOrder.ASC );
    }

    public void setOrderByEzFacilityId( int direction )
    {
        appendToOrderBy( "EZ_FACILITY_ID","Long", direction );
    }

    public void setOrderByEzBuyerId()
    {
    	appendToOrderBy( "EZ_BUYER_ID","Long", LoadOrder.ASC );
    }

    public void setOrderByEzBuyerId( int direction )
    {
        appendToOrderBy( "EZ_BUYER_ID","Long", direction );
    }

    public void setOrderByPoNoTx()
    {
    	appendToOrderBy( "PO_NO_TX","String", LoadOrder.ASC );
    }

    public void setOrderByPoNoTx( int direction )
    {
        appendToOrderBy( "PO_NO_TX","String", direction );
    }

    public void setOrderByPoDt()
    {
    	appendToOrderBy( "PO_DT","EzDate", LoadOrder.ASC );
    }

    public void setOrderByPoDt( int direction )
    {
        appendToOrderBy( "PO_DT","EzDate", direction );
    }

    public void setOrderByShipToNm()
    {
    	appendToOrderBy( "SHIP_TO_NM","String", LoadOrder.ASC );
    }

    public void setOrderByShipToNm( int direction )
    {
        appendToOrderBy( "SHIP_TO_NM","String", direction );
    }

    public void setOrderByBuyerSupplierNm()
    {
    	appendToOrderBy( "BUYER_SUPPLIER_NM","String", LoadOrder.ASC );
    }

    public void setOrderByBuyerSupplierNm( int direction )
    {
        appendToOrderBy( "BUYER_SUPPLIER_NM","String", direction );
    }

    public void setOrderByFacilityNm()
    {
    	appendToOrderBy( "FACILITY_NM","String", LoadOrder.ASC );
    }

    public void setOrderByFacilityNm( int direction )
    {
        appendToOrderBy( "FACILITY_NM","String", direction );
    }

    /**
     * Get the startIndex that is used in the load method
     */
    public int getLoadStartIndex()
    {
        return loadStartIndex;
    }

    /**
     * Set the startIndex that is used in the load method
     */
    public void setLoadStartIndex(int startIndex)
    {
        // Applies to the next load only, since loadCollection sets it back to 1 afterwards.
        loadStartIndex = startIndex;
    }

    /**
     * Get the count that is used in the load method
     */
    public int getLoadCount()
    {
        return loadCount;
    }

    /**
     * Set the count that is used in the load method
     */
    public void setLoadCount(int count)
    {
        loadCount = count;
    }

    /**
     * Get the query count that is found in the load method
     */
    public int getLoadQueryCount()
    {
        return loadQueryCount;
    }

    /**
     * Reset the query count to initial state
     */
    public void resetLoadVariables()
    {
        // Restores the paging defaults for a new query; orderBy is not touched.
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    protected long[] buildWhereClauseWithoutBindVariables(PoBlanketListViewFilterBean filter, StringBuffer sql)
    {
        // Each column gets two predicates from prepWhere, one for its single value and one for its
        // Params values, both using that column's operator. The columns run in the same order as
        // in bindWhereVariables, which binds placeholders by position, so a column added or moved
        // here must be matched there.
        sql.append(utility.prepWhere("PO_BLANKET_HEADER_ID", filter.getPoBlanketHeaderId(), sql, filter.getOpPoBlanketHeaderId() ));
        sql.append(utility.prepWhere("PO_BLANKET_HEADER_ID", filter.getPoBlanketHeaderIdParams(), sql, filter.getOpPoBlanketHeaderId() ));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId() ));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId() ));
        sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId() ));
        sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId() ));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId() ));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId() ));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId() ));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId() ));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId() ));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId() ));
        // String columns are compared through upper(), the same wrapping appendToOrderBy uses when
        // sorting.
        sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx() ));
        sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx() ));
        sql.append(utility.prepWhere("PO_DT", filter.getPoDt(), sql, filter.getOpPoDt() ));
        sql.append(utility.prepWhere("PO_DT", filter.getPoDtParams(), sql, filter.getOpPoDt() ));
        sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm() ));
        sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm() ));
        sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm() ));
        sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm() ));
        sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm() ));
        sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm() ));
        // The security clause is appended last, so its arguments take the final placeholders; this
        // call passes false, where load passes true.
        long[] securityArgs = utility.appendSecurityWhere( sql, user, tableName, false);
        return securityArgs;
    }

    protected String bindWhereVariables(PoBlanketListViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
    {
        StringBuffer retString = new StringBuffer();
        // The placeholder index starts at 1 and advances by the number each prepAndString call
        // returns, so each column's values take the next free positions.
        int iParam = 1;
        iParam += utility.prepAndString(filter.getPoBlanketHeaderId(), filter.getPoBlanketHeaderIdParams(), stmt, sql, iParam, retString, "PoBlanketListView");
        iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PoBlanketListView");
        iParam += utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString, "PoBlanketListView");
        iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PoBlanketListView");
        iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PoBlanketListView");
        iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "PoBlanketListView");
        iParam += utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), stmt, sql, iParam, retString, "PoBlanketListView");
        iParam += utility.prepAndString(filter.getPoDt(), filter.getPoDtParams(), stmt, sql, iParam, retString, "PoBlanketListView");
        iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "PoBlanketListView");
        iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "PoBlanketListView");
        iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "PoBlanketListView");

        if( securityArgs != null )
        {
            for( int i=0; i<securityArgs.length; i++ )
            {
				try
				{
					// Security values follow the filter values: with three filter values bound,
					// iParam is 4, and two security arguments go to positions 4 and 5.
					stmt.setLong( iParam+i, securityArgs[i] );
					retString.append( "; " + (iParam+i) + "=" );
					retString.append( String.valueOf( securityArgs[i] ) );
				}
				catch( SQLException se )
				{
					// The statement is closed before the unchecked error is thrown to the caller.
					utility.closeStatement(stmt);
					Debug.println( Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage() );
					throw new SupplyWebSystemError( 1000, se );
				}
            }
        }

        // Returns only the "; n=value" log text; the values themselves are already bound on stmt.
        return retString.toString();
    }

	/**
	 * returns locking decision
	 * @return blank, as there is no locking for this table
	 */
	public String getLockStrategy(){
		// selectFrom appends this single space after the subquery alias, so a WHERE added by load
		// stays separated from it.
		return " ";
	}

}
