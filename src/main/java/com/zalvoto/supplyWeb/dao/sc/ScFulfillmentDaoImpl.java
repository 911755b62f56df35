/*
 * Maps rows of the SC_FULFILLMENT table to ScFulfillmentBean objects and back, leaving the select
 * prefixes, the insert and update SQL, batch execution, create, store by bean and the
 * unique-constraint error code to database-specific subclasses. Reads go through selectFrom or
 * selectCount plus a where clause built from a filter bean. Rows become beans in loadCollection,
 * which pages over a scrollable ResultSet using the instance fields loadStartIndex and loadCount
 * and records the full row count in loadQueryCount. Sort order builds up in orderBy across calls
 * until resetOrderBy, while the start index goes back to 1 after each load. Inserts and updates
 * can be queued as SQL strings and run together by executeBatch; each JDBC error not mapped to a
 * domain exception is logged and rethrown as SupplyWebSystemError.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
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
import java.util.Iterator;

/** This DAO object implements all functionality that is generic between supported RDBMSs.
    Database specific functionality is implemented in specific DAO objects.
 */
public abstract class ScFulfillmentDaoImpl implements ScFulfillmentDao
{
	/**
	 * The table name this DAO is mapped to
	 */
	protected final static String tableName = "SC_FULFILLMENT"; 
		
	/**
	 * Shared helper for reading columns, building clauses and closing statements; every load,
	 * store, remove and batch run dereferences it, so setUtility must be called before any of
	 * them.
	 */
	protected DaoUtility utility;
	
	public void setUtility(DaoUtility utility)
	{
		this.utility	= utility;
	}

	/**
	 * Holds the ORDER BY text, empty for no ordering; load(Connection) and filterLoad append it,
	 * and appendToOrderBy only ever adds to it, so it keeps growing across calls until
	 * resetOrderBy clears it.
	 */
	protected String	orderBy = "";
	/**
	 * 1-based ResultSet position of the first row that loadCollection turns into a bean.
	 */
	protected int		loadStartIndex	= 1;
	/**
	 * Maximum number of beans loadCollection returns; 0 or less means no limit, because the row
	 * counter only runs while this is positive.
	 */
	protected int		loadCount		= 0;
	/**
	 * Total rows in the last result set that loadCollection read, taken from the position of its
	 * last row.
	 */
	protected int		loadQueryCount	= 0;

	/** Loads a single object from the database

	@param pkValue The PK value that defines which row to load
	@param con A DB connection

	@exception ItemNotFoundException If no row is found with the specified PK value
	@exception SupplyWebSystemError
	*/
	public ScFulfillmentBean load( long pkValue, Connection con )
	throws ItemNotFoundException
	{
		// Single-row lookup by primary key: it ignores orderBy and the paging fields and reads
		// only the first row returned.
		StringBuffer		sql = selectFrom();
		sql.append( "where SC_FULFILLMENT_ID=?" );
		
		// strDebug copies the SQL and gains the bound value below, so both the SQL log and the
		// error log show what ran, e.g. "...where SC_FULFILLMENT_ID=?; 1=42".
		StringBuffer		strDebug = new StringBuffer( sql.toString() );
		PreparedStatement	stmt	= null;
		ResultSet			rSet	= null;
		try
		{
			stmt = con.prepareStatement( sql.toString() );
			stmt.setLong( 1, pkValue );

			strDebug.append( "; 1=" );
			strDebug.append( pkValue );
			Debug.println(Debug.SQL, strDebug.toString());
			rSet	= stmt.executeQuery();

			// No matching row raises ItemNotFoundException; it is not an SQLException, so it
			// passes through the catch below to the caller.
			if ( !rSet.next() )
				throw new ItemNotFoundException( 121 );
		
			// Columns are read by position in this fixed order, so the select list from selectFrom
			// must return these twelve columns in the same order; the key is read with getlong
			// into a primitive, the other columns into nullable wrapper types.
			int	i = 1;
			long ScFulfillmentId	= utility.getlong( i++, rSet );
			Long RlRequirementId	= utility.getLong( i++, rSet );
			Long PoDetailId	= utility.getLong( i++, rSet );
			Long ScShipperLineItemId	= utility.getLong( i++, rSet );
			Long CreateUserId	= utility.getLong( i++, rSet );
			EzDate CreateTs	= utility.getEzDate( i++, rSet );
			Long UpdateUserId	= utility.getLong( i++, rSet );
			EzDate UpdateTs	= utility.getEzDate( i++, rSet );
			Double FulfillmentQtyNo	= utility.getDouble( i++, rSet );
			Double OrigReqQty	= utility.getDouble( i++, rSet );
			String OrigShipDeliveryCd	= utility.getString( i++, rSet );
			Boolean OrigTestYn	= utility.getBoolean( i++, rSet );
			
			return new ScFulfillmentBean( ScFulfillmentId, RlRequirementId, PoDetailId, ScShipperLineItemId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, FulfillmentQtyNo, OrigReqQty, OrigShipDeliveryCd, OrigTestYn );
		}
		catch ( SQLException e )
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError( 1000, e );
		}
		finally {
			// Only the statement is closed here, and this runs on success, on
			// ItemNotFoundException and on SQLException alike.
			if ( stmt != null ) utility.closeStatement( stmt );
		}
	}

	/** Loads a collection of all objects from the database

	@param con A DB connection

	@return a Collection of {@link ScFulfillmentBean} objects

	@exception SupplyWebSystemError
	*/
	public Collection load( Connection con )
	throws ItemNotFoundException
	{
		// Loads every row of the table, applying orderBy and, through loadCollection, the current
		// start index and row limit.
		StringBuffer	sql = selectFrom();

		if ( orderBy.length() > 0 )
		{
			sql.append( orderBy );
		}

		Debug.println(Debug.SQL, sql.toString());
		Statement	stmt	= null;
		ResultSet	rSet	= null;
		try
		{
			// loadCollection positions with ResultSet.absolute and last, which need a scrollable
			// result set; that is why TYPE_SCROLL_INSENSITIVE is requested here and in filterLoad.
			stmt	= con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
			rSet	= stmt.executeQuery( sql.toString() );
			// An empty table makes loadCollection throw ItemNotFoundException instead of returning
			// an empty collection.
			Collection list = loadCollection( rSet, con );
			return list;
		}
		catch ( SQLException e )
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError( 1000, e );
		}
		finally {
			if ( stmt != null ) utility.closeStatement( stmt );
		}
	}

	/** Loads a collection of objects from the database that fulfill the requirements of the specified filter

	@param filter The filtering criteria
	@param con A DB connection

	@return a Collection of {@link ScFulfillmentBean} objects

	@exception SupplyWebSystemError
	*/
	public Collection filterLoad( ScFulfillmentFilterBean filter, Connection con )
	throws ItemNotFoundException
	{
		// The where keyword goes in first; buildWhereClauseWithoutBindVariables then appends the
		// filter conditions to the same buffer.
		StringBuffer sql = selectFrom();
		sql.append( " where " );

		long[] securityArgs = null;
		// The returned array is handed unchanged to bindWhereVariables; the version in this class
		// returns null.
		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

		// orderBy must follow the where conditions, so it is appended only after the filter text
		// is complete.
		if ( orderBy.length() > 0 )
		{
			sql.append( orderBy );
		}

		PreparedStatement	stmt = null;
		try
		{
			// Preparing and executing are wrapped separately so a prepare failure logs the bare
			// SQL while an execution failure logs strDebug, which also lists the bound values; the
			// outer finally closes the statement either way.
			try
			{
				stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
			}
			catch ( SQLException e )
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError( 1000, e );
			}
			
			StringBuffer strDebug = new StringBuffer( sql.toString() );
			// Binding happens after the statement is prepared from the finished SQL;
			// bindWhereVariables sets the parameters and returns their text for the log.
			strDebug.append(bindWhereVariables( filter, stmt, sql, securityArgs ));
			
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet	rSet	= null;
			try
			{
				rSet	= stmt.executeQuery();
				Collection list = loadCollection( rSet, con );
				return list;
			}
			catch ( SQLException e )
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError( 1000, e );
			}
		}
		finally {
			if ( stmt != null ) utility.closeStatement( stmt );
		}
	}

	/** Returns the number of rows in the DB that would be returned if the specified filter is applied to a "load"

	@param filter The filtering criteria
	@param con A DB connection

	@return row count of a query if the filter is applied

	@exception SupplyWebSystemError
	*/
	public long filterLoadCount( ScFulfillmentFilterBean filter, Connection con )
	throws ItemNotFoundException
	{
		// Builds the same where clause as filterLoad on top of selectCount, leaving out orderBy
		// and the paging fields.
		StringBuffer sql = selectCount();
		sql.append( " where " );
		
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );
		
		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
			}
			catch ( SQLException e )
			{
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}

			StringBuffer strDebug = new StringBuffer( sql.toString() );
			strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );

			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet	rSet	= null;
			try
			{
				// The count is taken from column 1 of the last row returned; if no row comes back
				// the method returns 0.
				long count	= 0;
				rSet = stmt.executeQuery();
				while ( rSet.next() )
					count	= rSet.getLong( 1 );
				return count;
			}
			catch ( SQLException e )
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError( 1000, e );
			}
		}
		finally {
			if ( stmt != null ) utility.closeStatement( stmt );
		}
	}

	/** Generates that start of the SQL for select methods - this allows it to be overridden if necessary */
	protected abstract StringBuffer selectFrom();
	/**
	 * Counterpart of selectFrom for filterLoadCount; the " where " keyword and the filter text are
	 * appended straight after it.
	 */
	protected abstract StringBuffer selectCount();

	/** Builds a collection of BeanObject elements from the supplied ResultSet */
	protected Collection loadCollection( ResultSet rSet )
	throws ItemNotFoundException, SQLException
	{
		// Delegates with a null connection, so each bean's loaded event is fired without a
		// connection.
		return loadCollection( rSet, (Connection)null );
	}
	
	/** Builds a collection of BeanObject elements from the supplied ResultSet */
	protected Collection loadCollection( ResultSet rSet, Connection con )
	throws ItemNotFoundException, SQLException
	{
		Collection list	= new ArrayList();
		int rowsLoaded = 0;
		// Pages by absolute position. Example: with 25 rows, loadStartIndex 11 and loadCount 10,
		// rows 11 to 20 are read, the counter reaches 10 and the loop breaks; with no limit,
		// absolute returns false once the position passes row 25 and the loop ends.
		while ( rSet.absolute( loadStartIndex++ ) )
		{
			// Same positional column order as load(long, Connection); both must change together
			// with selectFrom.
			int		i = 1;
			long ScFulfillmentId	= utility.getlong( i++, rSet );
			Long RlRequirementId	= utility.getLong( i++, rSet );
			Long PoDetailId	= utility.getLong( i++, rSet );
			Long ScShipperLineItemId	= utility.getLong( i++, rSet );
			Long CreateUserId	= utility.getLong( i++, rSet );
			EzDate CreateTs	= utility.getEzDate( i++, rSet );
			Long UpdateUserId	= utility.getLong( i++, rSet );
			EzDate UpdateTs	= utility.getEzDate( i++, rSet );
			Double FulfillmentQtyNo	= utility.getDouble( i++, rSet );
			Double OrigReqQty	= utility.getDouble( i++, rSet );
			String OrigShipDeliveryCd	= utility.getString( i++, rSet );
			Boolean OrigTestYn	= utility.getBoolean( i++, rSet );

			ScFulfillmentBean bean = new ScFulfillmentBean( ScFulfillmentId, RlRequirementId, PoDetailId, ScShipperLineItemId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, FulfillmentQtyNo, OrigReqQty, OrigShipDeliveryCd, OrigTestYn );
			// Listeners registered with DaoEventRegistrar see each bean before it is added to the
			// list; con is null when called through the one-argument overload.
			DaoEventRegistrar.fireLoadedEvent( bean, null, con );
			list.add( bean );
			
			// With loadCount 0 the counter never moves, and the loop stops only when absolute runs
			// past the last row.
			if (loadCount > 0)
			{
		    	rowsLoaded++;
		    	if (rowsLoaded == loadCount)
		    		break;
		    }
		}

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

		// An empty page is an error: a start index of 30 on 25 rows yields no bean, the index is
		// reset and ItemNotFoundException is thrown, leaving loadQueryCount at its previous value.
		if ( list.size() == 0 )
		{
			loadStartIndex	= 1;
			throw new ItemNotFoundException( 121 );
		}

		// last() moves to the final row wherever paging stopped, so getRow gives the full result
		// size, e.g. 25 rather than the 10 beans of the page.
		rSet.last();
		loadQueryCount	= rSet.getRow();
		// The start index is reset after every load that ends without an SQL error, so a paged start
		// applies to one load only.
		// The same reset is done above before the exception is thrown.
		loadStartIndex	= 1;

		return list;
	}

	/**
	 * Queue of complete SQL statements produced by the subclass builders; it grows with each add
	 * call until executeBatch finishes or resetBatch clears it.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();
	/**
	 * Returns the queue itself, not a copy, so changes the caller makes alter the pending batch.
	 */
	public Collection getBatchStrings()
	{
		return _alBatchSqlStrings;
	}
	
	/**
	 * The insert text is built now from the bean's current state and the user, so later changes to
	 * the bean do not reach the queued statement.
	 */
	public void addCreateToBatch( ScFulfillmentBean value, User user )
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add( sql );
	}

	/**
	 * Same as addCreateToBatch but uses the subclass's child-of insert builder.
	 */
	public void addCreateToBatchChildOf( ScFulfillmentBean value, User user )
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add( sql );
	}

	/**
	 * Queues update text built now by buildUpdateSql from the bean as it stands.
	 */
	public void addUpdateToBatch( ScFulfillmentBean value, User user )
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql	= buildUpdateSql(value, user);
		_alBatchSqlStrings.add( sql );
	}
	
	/** Provides the database specific functionality to execute the batch statements. */
	protected abstract void executeBatch( Connection con, Statement stmt )
	throws ItemAlreadyExistsException, SQLException;
	
	/**
	 * Runs the queued statements as one JDBC batch on a new Statement; the abstract overload does
	 * the execution and is declared to throw ItemAlreadyExistsException.
	 */
	public void executeBatch( Connection con )
	throws ItemAlreadyExistsException
	{
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt	= null;
		try
		{
			stmt	= con.createStatement();     

			Iterator  it	= _alBatchSqlStrings.iterator();
		
			while ( it.hasNext() )
			{
				// Strings are added in queue order, so the statements run in the order they were
				// queued.
				stmt.addBatch( it.next().toString() );
			}
		
			executeBatch( con, stmt );
		}
		catch ( SQLException e )
		{
			Debug.println( Debug.ERROR, "SQLException while running batch on SC_FULFILLMENT: " + e.getMessage() );
			throw new SupplyWebSystemError( 1000, e );
		}
		finally {
			if ( stmt != null ) utility.closeStatement( stmt );
		}

		// The queue is cleared only when the batch completes; after an SQLException or
		// ItemAlreadyExistsException the strings stay queued until resetBatch is called.
		_alBatchSqlStrings.clear();
	}
	
	/**
	 * Drops all queued statements without running them.
	 */
	public void resetBatch()
	{
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}
	
	protected abstract String buildInsertSql( ScFulfillmentBean value, User user );

	protected abstract String buildInsertChildOfSql( ScFulfillmentBean value, User user );

	protected abstract String buildUpdateSql( ScFulfillmentBean value, User user );
	
	/** Inserts the object into the database

	@param value The object to insert
	@param con a DB connection

	@exception ItemAlreadyExistsException If the specified object already exists in the database
	@exception SupplyWebSystemError
	*/
	public abstract long create( ScFulfillmentBean value, User user, Connection con )
	throws ItemAlreadyExistsException;

	/** Updates the object in the database

	@param value The object to update
	@param con a DB connection

	@exception StaleDataError If the object in the DB has been changed by another user
	@exception ItemAlreadyExistsException If the update results in a UNIQUE constraint violation
	*/
	public abstract boolean store( ScFulfillmentBean value, User user, Connection con )
	throws StaleDataError, ItemAlreadyExistsException;
	
	/**
	 * Vendor error code that the filter-based store compares with SQLException.getErrorCode to
	 * report a unique-key clash.
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/** Updates all objects in the database that meet the critera of the specified filter
	with the same values.

	@param value The object to update
	@param filter The filtering criteria
	@param user A user to identify who is making this update
	@param con a DB connection

	@exception ItemAlreadyExistsException If the update results in a UNIQUE constraint violation
	@exception StaleDataError
	@exception SupplyWebSystemError
	*/
	public boolean store( ScFulfillmentBean value, ScFulfillmentFilterBean filter, User user, Connection con )
	throws StaleDataError, ItemAlreadyExistsException
	{
		// Stamps the caller's bean with the current user's key and the current time before the SQL
		// is built, so these values are both written to the rows and left on the bean.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs( EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer( "update SC_FULFILLMENT set ");
		
		// Every non-key column goes through prepUpdate in table order; the primary key is never in
		// the set list, and the same values go to every row the filter matches.
		utility.prepUpdate( value.getRlRequirementId(), sql, "RL_REQUIREMENT_ID");
		utility.prepUpdate( value.getPoDetailId(), sql, "PO_DETAIL_ID");
		utility.prepUpdate( value.getScShipperLineItemId(), sql, "SC_SHIPPER_LINE_ITEM_ID");
		utility.prepUpdate( value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate( value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate( value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate( value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate( value.getFulfillmentQtyNo(), sql, "FULFILLMENT_QTY_NO");
		utility.prepUpdate( value.getOrigReqQty(), sql, "ORIG_REQ_QTY");
		utility.prepUpdate( value.getOrigShipDeliveryCd(), sql, "ORIG_SHIP_DELIVERY_CD");
		utility.prepUpdate( value.getOrigTestYn(), sql, "ORIG_TEST_YN");

		sql.append(" where ");

		// The where text comes from the same builder as filterLoad, so a given filter picks the
		// same rows in both.
		long[] securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
			}
			catch ( SQLException e )
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError( 1000, e );
			}
			
			StringBuffer strDebug = new StringBuffer( sql.toString() );
			// Parameters are bound only after the full update text, set list and where clause, has
			// been prepared.
			strDebug.append(bindWhereVariables( filter, stmt, sql, securityArgs ));

			Debug.println(Debug.SQL, strDebug.toString());

			try
			{
				// True when at least one row changed, false when the filter matched none.
				if ( stmt.executeUpdate() > 0 ) 
					return true;
				else
					return false;
			}
			catch ( SQLException e )
			{
				// Only the subclass's unique-violation code becomes ItemAlreadyExistsException;
				// any other error is logged with the bound values and wrapped.
				if ( getUniqueConstraintViolationCode() == e.getErrorCode() )
					throw new ItemAlreadyExistsException();
				
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError( 1000, e );
			}
		}
		finally {
			if ( stmt != null ) utility.closeStatement( stmt );
		}
	}

	/** Removes the object from the DB */	
	public boolean remove( long pkValue, Connection con )
	throws ChildRowExistsException
	{
		// Deletes one row by key, with the key bound as a parameter.
		StringBuffer	sql = new StringBuffer( "delete from SC_FULFILLMENT " );
		sql.append( "where SC_FULFILLMENT_ID=?" );
		
		StringBuffer strDebug = new StringBuffer( sql.toString() );

		PreparedStatement		stmt	= null;
		try
		{
			stmt = con.prepareStatement( sql.toString() );
			stmt.setLong(
			1
			, pkValue
			);

			strDebug.append( "; 1=" );
			strDebug.append( pkValue );
			Debug.println(Debug.SQL, strDebug.toString());

			// True only when exactly one row was deleted; an unknown key gives false, not an
			// exception.
			if ( stmt.executeUpdate() == 1 )
				return true;
			else
				return false;
		}
		catch ( SQLException e )
		{
			// A delete refused because of dependent rows, as judged by
			// utility.isChildRowException, becomes ChildRowExistsException so callers can tell it
			// apart from other database errors.
			if ( utility.isChildRowException( e ) )
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing SC_FULFILLMENT: " + pkValue);		
				throw new ChildRowExistsException( 123 );
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError( 1000, e );
		}
		finally {
			if ( stmt != null ) utility.closeStatement( stmt );
		}
	}

	/** Removes this objects row from the DB */
	public boolean remove(ScFulfillmentBean value, Connection con)
	throws ChildRowExistsException
	{
		// Same delete as remove(long, Connection), keyed by value.getPk().
		StringBuffer	sql = new StringBuffer( "delete from SC_FULFILLMENT " );
		sql.append( "where SC_FULFILLMENT_ID=?" );
		
		StringBuffer strDebug = new StringBuffer( sql.toString() );

		PreparedStatement		stmt	= null;
		try
		{
			stmt	= con.prepareStatement( sql.toString() );
			stmt.setLong( 1, value.getPk() );
			
			strDebug.append( "; 1=" );
			strDebug.append( value.getPk() );
			Debug.println(Debug.SQL, strDebug.toString());

			if ( stmt.executeUpdate() == 1 )
				return true;
			else
				return false;
		}
		catch ( SQLException e )
		{
			if ( utility.isChildRowException( e ) )
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing SC_FULFILLMENT: " + value.getPk());		
				throw new ChildRowExistsException( 123 );
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError( 1000, e );
		}
		finally {
			if ( stmt != null ) utility.closeStatement( stmt );
		}
	}

	/** Removes all rows from the DB that match a PrimaryKey in the specified Collection */
	public boolean remove(Collection value, Connection con)
	throws ChildRowExistsException
	{
		// The keys are joined into the statement text rather than bound: 5, 9 and 12 give "where
		// SC_FULFILLMENT_ID in (5,9,12)". Each element must be a Long, or the cast throws
		// ClassCastException.
		String	pksWithCommas	= "";

		Iterator	iterator = value.iterator();
		while ( iterator.hasNext() )
		{
			Long pk = (Long)iterator.next();
			if (pksWithCommas.length() > 0)
				pksWithCommas = pksWithCommas + "," + pk.toString();
			else
				pksWithCommas = pk.toString();
		}

		StringBuffer	sql	= new StringBuffer( "delete from SC_FULFILLMENT " );
		sql.append( "where SC_FULFILLMENT_ID in (" );
		sql.append( pksWithCommas );
		sql.append( ")" );
		
		Debug.println(Debug.SQL, sql.toString());

		Statement		stmt	= null;
		try
		{
			// A plain Statement is enough here because the text carries no parameters.
			stmt = con.createStatement();

			// The result is true when at least one row is deleted.
			if ( stmt.executeUpdate(sql.toString()) > 0 )
				return true;
			else
				return false;
		}
		catch ( SQLException e )
		{
			if ( utility.isChildRowException( e ) )
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing SC_FULFILLMENT: " + pksWithCommas);		
				throw new ChildRowExistsException( 123 );
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError( 1000, e );
		}
		finally {
			if ( stmt != null ) utility.closeStatement( stmt );
		}
	}
	
	/** Removes all rows from the DB that match the specified filter */
	public boolean remove(ScFulfillmentFilterBean filter, Connection con)
	throws ChildRowExistsException
	{
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer( "delete from SC_FULFILLMENT " );
		
		// The where text comes from the same builder as filterLoad, so the filter removes the rows
		// filterLoad would load for it, ignoring paging.
		sql.append(" where ");

		buildWhereClauseWithoutBindVariables( filter, sql );
		
		long[] securityArgs = null;

		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
			}
			catch ( SQLException e )
			{
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
			
			StringBuffer strDebug = new StringBuffer( sql.toString() );
			strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
			
			Debug.println(Debug.SQL, strDebug.toString());

			try
			{
				// The result is true when at least one row is deleted.
				if ( stmt.executeUpdate() > 0 ) 
					return true;
				else
					return false;
			}
			catch ( SQLException e )
			{
				// Same dependent-row mapping as the key-based removes.
				if ( utility.isChildRowException( e ) )
				{
					Debug.println(Debug.ERROR, "Constraint violation while removing SC_FULFILLMENT: " + pksWithCommas);		
					throw new ChildRowExistsException( 123 );
				}
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError( 1000, e );
			}
		}
		finally {
			if ( stmt != null ) utility.closeStatement( stmt );
		}
	}

	/**
	 * Returns the built-up text, which starts with " order by " whenever it is not empty.
	 */
	public String getOrderBy()
	{
		return orderBy;
	}

	/**
	 * Adds one sort key: the first call starts the clause with " order by ", later ones add ", ".
	 * Only strType "String" is wrapped in upper() for a case-insensitive sort, and only
	 * LoadOrder.DESC adds " DESC"; any other direction adds nothing. Example:
	 * setOrderByOrigShipDeliveryCd(LoadOrder.DESC) then setOrderByScFulfillmentId() give " order
	 * by upper(ORIG_SHIP_DELIVERY_CD) DESC, SC_FULFILLMENT_ID".
	 */
	private void appendToOrderBy( String orderByAppend, String strType, int direction )
	{
		if (orderBy.length() > 0)
			orderBy += ", ";
		else orderBy = " order by ";
		
		boolean bString = strType.equals( "String" );
		if (bString)
			orderBy += "upper(";
		orderBy += orderByAppend;
		if ( bString )
			orderBy += ")";
		if ( LoadOrder.DESC == direction )
			orderBy += " DESC";
	}

	/**
	 * Needed to change the sort order, because the setters only append keys; calling the same
	 * setter twice lists the column twice.
	 */
	public void resetOrderBy()
	{
		orderBy = "";
	}

	/**
	 * Each setOrderBy pair adds one column; the no-argument form passes LoadOrder.ASC, which adds
	 * no keyword.
	 */
	public void setOrderByScFulfillmentId()
	{
		appendToOrderBy( "SC_FULFILLMENT_ID", "long", LoadOrder.ASC );
	}
	
	public void setOrderByScFulfillmentId(int direction)
	{
		appendToOrderBy( "SC_FULFILLMENT_ID", "long", direction );
	}
	
	public void setOrderByRlRequirementId()
	{
		appendToOrderBy( "RL_REQUIREMENT_ID", "Long", LoadOrder.ASC );
	}
	
	public void setOrderByRlRequirementId(int direction)
	{
		appendToOrderBy( "RL_REQUIREMENT_ID", "Long", direction );
	}
	
	public void setOrderByPoDetailId()
	{
		appendToOrderBy( "PO_DETAIL_ID", "Long", LoadOrder.ASC );
	}
	
	public void setOrderByPoDetailId(int direction)
	{
		appendToOrderBy( "PO_DETAIL_ID", "Long", direction );
	}
	
	public void setOrderByScShipperLineItemId()
	{
		appendToOrderBy( "SC_SHIPPER_LINE_ITEM_ID", "Long", LoadOrder.ASC );
	}
	
	public void setOrderByScShipperLineItemId(int direction)
	{
		appendToOrderBy( "SC_SHIPPER_LINE_ITEM_ID", "Long", direction );
	}
	
	public void setOrderByCreateUserId()
	{
		appendToOrderBy( "CREATE_USER_ID", "Long", LoadOrder.ASC );
	}
	
	public void setOrderByCreateUserId(int direction)
	{
		appendToOrderBy( "CREATE_USER_ID", "Long", direction );
	}
	
	public void setOrderByCreateTs()
	{
		appendToOrderBy( "CREATE_TS", "EzDate", LoadOrder.ASC );
	}
	
	public void setOrderByCreateTs(int direction)
	{
		appendToOrderBy( "CREATE_TS", "EzDate", direction );
	}
	
	public void setOrderByUpdateUserId()
	{
		appendToOrderBy( "UPDATE_USER_ID", "Long", LoadOrder.ASC );
	}
	
	public void setOrderByUpdateUserId(int direction)
	{
		appendToOrderBy( "UPDATE_USER_ID", "Long", direction );
	}
	
	public void setOrderByUpdateTs()
	{
		appendToOrderBy( "UPDATE_TS", "EzDate", LoadOrder.ASC );
	}
	
	public void setOrderByUpdateTs(int direction)
	{
		appendToOrderBy( "UPDATE_TS", "EzDate", direction );
	}
	
	public void setOrderByFulfillmentQtyNo()
	{
		appendToOrderBy( "FULFILLMENT_QTY_NO", "Double", LoadOrder.ASC );
	}
	
	public void setOrderByFulfillmentQtyNo(int direction)
	{
		appendToOrderBy( "FULFILLMENT_QTY_NO", "Double", direction );
	}
	
	public void setOrderByOrigReqQty()
	{
		appendToOrderBy( "ORIG_REQ_QTY", "Double", LoadOrder.ASC );
	}
	
	public void setOrderByOrigReqQty(int direction)
	{
		appendToOrderBy( "ORIG_REQ_QTY", "Double", direction );
	}
	
	/**
	 * ORIG_SHIP_DELIVERY_CD is the only column passed as "String", so it alone is sorted through
	 * upper().
	 */
	public void setOrderByOrigShipDeliveryCd()
	{
		appendToOrderBy( "ORIG_SHIP_DELIVERY_CD", "String", LoadOrder.ASC );
	}
	
	public void setOrderByOrigShipDeliveryCd(int direction)
	{
		appendToOrderBy( "ORIG_SHIP_DELIVERY_CD", "String", direction );
	}
	
	public void setOrderByOrigTestYn()
	{
		appendToOrderBy( "ORIG_TEST_YN", "Boolean", LoadOrder.ASC );
	}
	
	public void setOrderByOrigTestYn(int direction)
	{
		appendToOrderBy( "ORIG_TEST_YN", "Boolean", direction );
	}
	
	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	/**
	 * Positions are 1-based, matching ResultSet.absolute; the value applies to the next load only,
	 * because a load that ends without an SQL error resets it to 1.
	 */
	public void setLoadStartIndex( int startIndex )
	{
		loadStartIndex	= startIndex;
	}

	public int getLoadCount()
	{
		return loadCount;
	}
	
	/**
	 * A count of 0 or less returns every row from the start index on.
	 */
	public void setLoadCount( int count )
	{
		loadCount		= count;
	}

	/** Returns the total row count of the result set of the last load or filterLoad query.
	This allows the DAO to load only part of the rows but still report back the full row count. */
	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}
	
	/**
	 * All paging state is cleared here.
	 */
	public void resetLoadVariables()
	{
		// orderBy is left as it is; resetOrderBy clears it separately.
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount	= 0;
	}
	
	/**
	 * For each column, prepWhere is called twice under that column's operator, first with the
	 * single filter value and then with its Params value, and the text each returns is appended to
	 * sql. ORIG_SHIP_DELIVERY_CD is compared through upper(). The column order must stay in step
	 * with bindWhereVariables.
	 */
	protected long[] buildWhereClauseWithoutBindVariables( ScFulfillmentFilterBean filter, StringBuffer sql )
	{
		sql.append( utility.prepWhere( "SC_FULFILLMENT_ID", filter.getScFulfillmentId(), sql, filter.getOpScFulfillmentId() ) );
		sql.append( utility.prepWhere( "SC_FULFILLMENT_ID", filter.getScFulfillmentIdParams(), sql, filter.getOpScFulfillmentId() ) );
		sql.append( utility.prepWhere( "RL_REQUIREMENT_ID", filter.getRlRequirementId(), sql, filter.getOpRlRequirementId() ) );
		sql.append( utility.prepWhere( "RL_REQUIREMENT_ID", filter.getRlRequirementIdParams(), sql, filter.getOpRlRequirementId() ) );
		sql.append( utility.prepWhere( "PO_DETAIL_ID", filter.getPoDetailId(), sql, filter.getOpPoDetailId() ) );
		sql.append( utility.prepWhere( "PO_DETAIL_ID", filter.getPoDetailIdParams(), sql, filter.getOpPoDetailId() ) );
		sql.append( utility.prepWhere( "SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemId(), sql, filter.getOpScShipperLineItemId() ) );
		sql.append( utility.prepWhere( "SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemIdParams(), sql, filter.getOpScShipperLineItemId() ) );
		sql.append( utility.prepWhere( "CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId() ) );
		sql.append( utility.prepWhere( "CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId() ) );
		sql.append( utility.prepWhere( "CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs() ) );
		sql.append( utility.prepWhere( "CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs() ) );
		sql.append( utility.prepWhere( "UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId() ) );
		sql.append( utility.prepWhere( "UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId() ) );
		sql.append( utility.prepWhere( "UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs() ) );
		sql.append( utility.prepWhere( "UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs() ) );
		sql.append( utility.prepWhere( "FULFILLMENT_QTY_NO", filter.getFulfillmentQtyNo(), sql, filter.getOpFulfillmentQtyNo() ) );
		sql.append( utility.prepWhere( "FULFILLMENT_QTY_NO", filter.getFulfillmentQtyNoParams(), sql, filter.getOpFulfillmentQtyNo() ) );
		sql.append( utility.prepWhere( "ORIG_REQ_QTY", filter.getOrigReqQty(), sql, filter.getOpOrigReqQty() ) );
		sql.append( utility.prepWhere( "ORIG_REQ_QTY", filter.getOrigReqQtyParams(), sql, filter.getOpOrigReqQty() ) );
		sql.append( utility.prepWhere( "upper(ORIG_SHIP_DELIVERY_CD)", filter.getOrigShipDeliveryCd(), sql, filter.getOpOrigShipDeliveryCd() ) );
		sql.append( utility.prepWhere( "upper(ORIG_SHIP_DELIVERY_CD)", filter.getOrigShipDeliveryCdParams(), sql, filter.getOpOrigShipDeliveryCd() ) );
		sql.append( utility.prepWhere( "ORIG_TEST_YN", filter.getOrigTestYn(), sql, filter.getOpOrigTestYn() ) );
		sql.append( utility.prepWhere( "ORIG_TEST_YN", filter.getOrigTestYnParams(), sql, filter.getOpOrigTestYn() ) );

		// No security arguments are built here; the null reaches bindWhereVariables, which does
		// not read that argument.
		return null;
	}

	/** Binds all the PreparedStatement parameters to the filter criteria */
	protected String bindWhereVariables( ScFulfillmentFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs )
	{
		// Each prepAndString call gets a column's value, its Params and the next free parameter
		// number; its return is added to iParam, so the next column's parameters are numbered
		// after it. The columns follow the same order as buildWhereClauseWithoutBindVariables,
		// which matters because PreparedStatement parameters are numbered by position.
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		iParam += utility.prepAndString( filter.getScFulfillmentId(), filter.getScFulfillmentIdParams(), stmt, sql, iParam, retString, "ScFulfillment" );
	 	iParam += utility.prepAndString( filter.getRlRequirementId(), filter.getRlRequirementIdParams(), stmt, sql, iParam, retString, "ScFulfillment" );
	 	iParam += utility.prepAndString( filter.getPoDetailId(), filter.getPoDetailIdParams(), stmt, sql, iParam, retString, "ScFulfillment" );
	 	iParam += utility.prepAndString( filter.getScShipperLineItemId(), filter.getScShipperLineItemIdParams(), stmt, sql, iParam, retString, "ScFulfillment" );
	 	iParam += utility.prepAndString( filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "ScFulfillment" );
	 	iParam += utility.prepAndString( filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "ScFulfillment" );
	 	iParam += utility.prepAndString( filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "ScFulfillment" );
	 	iParam += utility.prepAndString( filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "ScFulfillment" );
	 	iParam += utility.prepAndString( filter.getFulfillmentQtyNo(), filter.getFulfillmentQtyNoParams(), stmt, sql, iParam, retString, "ScFulfillment" );
	 	iParam += utility.prepAndString( filter.getOrigReqQty(), filter.getOrigReqQtyParams(), stmt, sql, iParam, retString, "ScFulfillment" );
	 	iParam += utility.prepAndString( filter.getOrigShipDeliveryCd(), filter.getOrigShipDeliveryCdParams(), stmt, sql, iParam, retString, "ScFulfillment" );
	 	iParam += utility.prepAndString( filter.getOrigTestYn(), filter.getOrigTestYnParams(), stmt, sql, iParam, retString, "ScFulfillment" );
	 	return retString.toString();
	}
	
	/** Returns a string to lock the database row to protect against stale updates.<p>
	Database-specific subclasses can override the default locking strategy.
	@return The lock string
	*/
	public String getLockStrategy()
	{
		// The default is a single space, so no lock text; database-specific subclasses return
		// their own.
		return " ";
	}

}
