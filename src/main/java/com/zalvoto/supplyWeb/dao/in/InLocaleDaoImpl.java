package com.zalvoto.supplyWeb.dao.in;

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

/**
* InLocaleDaoImpl.java
*
* Implementation of the InLocaleDao interface.
*/
public abstract class InLocaleDaoImpl implements InLocaleDao
{

	//	=================================================================================================================
	//	attribute value object

	protected static final String tableName = "IN_LOCALE";
	/**
	 * This must be set before any load, store or remove, because every method calls through it.
	 */
	protected DaoUtility utility;

	public void setUtility( DaoUtility util )
	{
		utility = util;
	}

	//	=================================================================================================================
	//	attributes

	// information for the order by clause used for load methods.
	protected String orderBy = "";

	// this index will be set to one prior to returning from the load method.  In the load method we start at the
	//  point of this index in the ResultSet.
	protected int loadStartIndex = 1;
	/**
	 * 0 means no limit on rows per load.
	 */
	protected int loadCount = 0;
	/**
	 * This is written only after a load returns at least one row.
	 */
	protected int loadQueryCount = 0;

	//	=================================================================================================================
	//	DataControl methods - load methods

	//	-----------------------------------------------------------------------------------------------------------------
	//	load methods

	//	load a single row by pk
	public InLocaleBean load( long pkValue, Connection con )
			throws ItemNotFoundException
	{
		InLocaleBean bean;
		StringBuffer sql = selectFrom();
		sql.append( "where IN_LOCALE_ID=?" );
		StringBuffer strDebug = new StringBuffer( sql.toString() );

		// now execute
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try
		{
			stmt = con.prepareStatement( sql.toString() );
			stmt.setLong( 1, pkValue );
			strDebug.append( "; 1=" ).append( pkValue );
			Debug.println( Debug.SQL, strDebug.toString() );

			rSet = stmt.executeQuery();
			// Only the first row is used. No row at all is reported as ItemNotFoundException.
			if ( rSet.next() )
			{
				int i = 1;
				// Columns are read by position, so this order must match the column list produced
				// by selectFrom().
				long InLocaleId = utility.getlong( i++, rSet );
				Long CreateUserId = utility.getLong( i++, rSet );
				EzDate CreateTs = utility.getEzDate( i++, rSet );
				Long UpdateUserId = utility.getLong( i++, rSet );
				EzDate UpdateTs = utility.getEzDate( i++, rSet );
				String LocaleSn = utility.getString( i++, rSet );
				Long LocaleTcd = utility.getLong( i++, rSet );
				bean = new InLocaleBean( InLocaleId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, LocaleSn, LocaleTcd );
			}
			else throw new ItemNotFoundException( 121 );
		}
		catch( SQLException e )
		{
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
			throw new SupplyWebSystemError( 1000, e );
		}
		finally
		{
			// Only the statement is closed here; JDBC closes its ResultSet along with it.
			if ( stmt != null ) utility.closeStatement( stmt );
		}
		return bean;
	}

	//	load all rows
	public Collection load( Connection con )
			throws ItemNotFoundException
	{
		Collection list;
		StringBuffer sql = selectFrom();
		// orderBy already carries its leading " order by " from appendToOrderBy.
		if ( orderBy.length() > 0 ) sql.append( orderBy );

		//  now execute
		Debug.println( Debug.SQL, sql.toString() );
		Statement stmt = null;
		ResultSet rSet = null;
		try
		{
			// A scroll-insensitive cursor is required because loadCollection uses absolute() and
			// last().
			stmt = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
			rSet = stmt.executeQuery( sql.toString() );
			list = loadCollection( rSet, con );
		}
		catch( SQLException e )
		{
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
			throw new SupplyWebSystemError( 1000, e );
		}
		finally
		{
			if ( stmt != null ) utility.closeStatement( stmt );
		}

		return list;
	}

	//	load rows that satisfy the parameters passed in by a filter object.
	public Collection filterLoad( InLocaleFilterBean filter, Connection con )
			throws ItemNotFoundException
	{

		Collection list;
		StringBuffer sql = selectFrom();
		sql.append( " where " );
		long[] securityArgs = null;
		// In this class the result is always null. It is only passed through to
		// bindWhereVariables.
		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

		if ( orderBy.length() > 0 ) sql.append( orderBy );

		//  now execute
		PreparedStatement stmt = null;
		try
		{
			try
			{
				// Scrollable for the same reason: loadCollection positions the cursor with
				// absolute() and last().
				stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
			}
			catch( SQLException e )
			{
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
			StringBuffer strDebug = new StringBuffer( sql.toString() );
			// Binding walks the filter fields in the same order the where clause was built.
			// Parameter positions would shift if the two lists were reordered independently.
			strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
			Debug.println( Debug.SQL, strDebug.toString() );

			ResultSet rSet = null;
			try
			{
				rSet = stmt.executeQuery();
				list = loadCollection( rSet, con );
			}
			catch( SQLException e )
			{
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
		}
		finally
		{
			if ( stmt != null ) utility.closeStatement( stmt );
		}

		return list;
	}

	//	get a count of rows that satisfy the filter parameters.
	public long filterLoadCount( InLocaleFilterBean filter, Connection con )
			throws ItemNotFoundException
	{

		StringBuffer sql = selectCount();
		sql.append( " where " );
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

		//  now execute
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

			ResultSet rSet = null;
			long count = 0;
			try
			{
				// The count query yields one row, so the loop keeps the single count value. No row
				// leaves 0.
				rSet = stmt.executeQuery();
				while ( rSet.next() ) count = rSet.getLong( 1 );
			}
			catch( SQLException e )
			{
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
			return count;
		}
		finally
		{
			if ( stmt != null ) utility.closeStatement( stmt );
		}
	}

	//	--------------------------------------------------------------------------------------------------------------
	//	helpers for the 'load' methods.

	//	build the SQL select statement
	protected abstract StringBuffer selectFrom();

	//	build the SQL select count(*) statement
	protected abstract StringBuffer selectCount();

	//  loop through the ResultSet putting the resulting beans into a collection.
	protected Collection loadCollection( ResultSet rSet )
			throws ItemNotFoundException, SQLException
	{
		return loadCollection( rSet, null );
	}

	protected Collection loadCollection( ResultSet rSet, Connection con )
			throws ItemNotFoundException, SQLException
	{

		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// Each pass moves the cursor to row loadStartIndex and then advances the index, so paging
		// starts at whatever row the caller set. absolute() returns false past the last row, which
		// ends the loop. This needs a scrollable ResultSet, which is why callers open the
		// statement as TYPE_SCROLL_INSENSITIVE. For example, loadStartIndex=11 and loadCount=10
		// returns rows 11 through 20.
		while ( rSet.absolute( loadStartIndex++ ) )
		{
			int i = 1;
			long InLocaleId = utility.getlong( i++, rSet );
			Long CreateUserId = utility.getLong( i++, rSet );
			EzDate CreateTs = utility.getEzDate( i++, rSet );
			Long UpdateUserId = utility.getLong( i++, rSet );
			EzDate UpdateTs = utility.getEzDate( i++, rSet );
			String LocaleSn = utility.getString( i++, rSet );
			Long LocaleTcd = utility.getLong( i++, rSet );
			InLocaleBean inLocaleBean = new InLocaleBean( InLocaleId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, LocaleSn, LocaleTcd );
			// Listeners get each bean before it is added to the list. con is null when the
			// one-argument overload is used.
			DaoEventRegistrar.fireLoadedEvent( inLocaleBean, null, con );
			list.add( inLocaleBean );
			// A loadCount of 0 or less means no limit, so every row from the start index to the
			// end is returned.
			if ( loadCount > 0 )
			{
				rowsLoaded++;
				if ( rowsLoaded == loadCount ) break;
			}
		}

		Debug.println( Debug.INFO, "ResultSet.size=" + list.size() );

		// An empty result throws instead of returning an empty collection. A start index past the
		// last row also ends up here. When that happens, loadStartIndex is reset before the
		// exception is thrown.
		if ( list.size() == 0 )
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException( 121 );
		}
		else
		{
			// since there was at least one row returned, set the loadQueryCount to reflect how many rows
			// WOULD HAVE been loaded if loadCount rows were not set.
			rSet.last();
			// This holds the total row count of the query, not the page size. For example, 57
			// matching rows with loadCount=10 gives a list of 10 and loadQueryCount=57.
			loadQueryCount = rSet.getRow();
		}

		// this is needed to reset the loadStartIndex in case this
		// method was called within the context of another's load
		loadStartIndex = 1;
		return list;
	}

	//	-----------------------------------------------------------------------------------------------------------------
	//  Batch methods

	//	the SQL statements collected for the batch
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	//	return the Collection of the SQL statements in the batch
	public Collection getBatchStrings()
	{
		return _alBatchSqlStrings;
	}

	//	add a create statement to the batch for the table
	public void addCreateToBatch( InLocaleBean value, User user )
	{
		// ------------------------------------
		// build the create statement

		Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
		// Only the SQL text is kept. Nothing reaches the database until executeBatch runs.
		String sql = buildInsertSql( value, user );

		_alBatchSqlStrings.add( sql );
	}

	//	add a create statement to the batch for the table
	public void addCreateToBatchChildOf( InLocaleBean value, User user )
	{
		// ------------------------------------
		// build the create statement

		Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
		String sql = buildInsertChildOfSql( value, user );

		_alBatchSqlStrings.add( sql );
	}

	//	add an update statement to the batch for the table
	public void addUpdateToBatch( InLocaleBean value, User user )
	{
		// ------------------------------------
		// build the update statement

		Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
		String sql = buildUpdateSql( value, user );

		_alBatchSqlStrings.add( sql );
	}

	//	allow the launching transaction to execute the batch
	protected abstract void executeBatch( Connection con, Statement stmt )
			throws ItemAlreadyExistsException, SQLException;

	//	allow the launching transaction to execute the batch
	public void executeBatch( Connection con )
			throws ItemAlreadyExistsException
	{
		Debug.println( Debug.SQL, "SQL batch being executed..." );

		Statement stmt = null;
		try
		{
			stmt = con.createStatement();
			for ( Iterator it = _alBatchSqlStrings.iterator(); it.hasNext(); )
			{
				// Every collected statement goes into one JDBC batch in the order it was added.
				stmt.addBatch( it.next().toString() );
			}
			// The subclass runs the batch and decides how database errors map to
			// ItemAlreadyExistsException.
			executeBatch( con, stmt );
		}
		catch( SQLException e )
		{
			Debug.println( Debug.ERROR, "SQLException while running batch on " + tableName + ": " + e.getMessage() );
			throw new SupplyWebSystemError( 1000, e );
		}
		finally
		{
			if ( stmt != null ) utility.closeStatement( stmt );
		}

		// now, clear when we know the execution happened w/o problems
		_alBatchSqlStrings.clear();
	}

	//	clear the collected batch statements
	public void resetBatch()
	{
		Debug.println( Debug.SQL, "SQL batch cleared" );
		_alBatchSqlStrings.clear();
	}

	//  -------------------------------------------------------------------------------------------------------------
	//  create methods

	//	build the create SQL dynamically for the row being saved.
	protected abstract String buildInsertSql( InLocaleBean value, User user );

	//	build the create SQL dynamically for the row being saved.
	protected abstract String buildInsertChildOfSql( InLocaleBean value, User user );

	//	build the SQL update statement for the row being saved.
	protected abstract String buildUpdateSql( InLocaleBean value, User user );

	//	create a row for the TABLE value object
	public abstract long create( InLocaleBean value, User user, Connection con )
			throws ItemAlreadyExistsException;

	//	store a row for the TABLE value object
	public abstract boolean store( InLocaleBean value, User user, Connection con )
			throws StaleDataError, ItemAlreadyExistsException;

	//	a helper method for store.  Returns the error code that is reported on unique index violations.
	protected abstract int getUniqueConstraintViolationCode();

	//	store a row for the TABLE value object
	public boolean store( InLocaleBean value, InLocaleFilterBean filter
			, User user, Connection con )
			throws StaleDataError, ItemAlreadyExistsException
	{

		// The update stamp is set on the bean before the SQL is built, so the new user and time
		// are written and the caller's bean reflects them.
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setUpdateTs( EzDate.getCurrentDate() );

		StringBuffer sql = new StringBuffer( "update IN_LOCALE set " );
		utility.prepUpdate( value.getCreateUserId(), sql, "CREATE_USER_ID" );
		utility.prepUpdate( value.getCreateTs(), sql, "CREATE_TS" );
		utility.prepUpdate( value.getUpdateUserId(), sql, "UPDATE_USER_ID" );
		utility.prepUpdate( value.getUpdateTs(), sql, "UPDATE_TS" );
		utility.prepUpdate( value.getLocaleSn(), sql, "LOCALE_SN" );
		utility.prepUpdate( value.getLocaleTcd(), sql, "LOCALE_TCD" );
		sql.append( " where " );

		long[] secValues = buildWhereClauseWithoutBindVariables( filter, sql );
		PreparedStatement stmt = null;
		try
		{
			//  now execute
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
			strDebug.append( bindWhereVariables( filter, stmt, sql, secValues ) );
			Debug.println( Debug.SQL, strDebug.toString() );

			try
			{
				int rowCount = stmt.executeUpdate();
				// false means the filter matched no row. Any positive count is success, even when
				// several rows were updated.
				if ( rowCount <= 0 ) return false;
				else return true;
			}
			catch( SQLException e )
			{
				// The subclass supplies the database's unique-index error code so that duplicates
				// surface as ItemAlreadyExistsException rather than a system error.
				if ( getUniqueConstraintViolationCode() == e.getErrorCode() )
					throw new ItemAlreadyExistsException();
				else
				{
					Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
					throw new SupplyWebSystemError( 1000, e );
				}
			}
		}
		finally
		{
			if ( stmt != null ) utility.closeStatement( stmt );
		}
	}

	//	------------------------------------------------------------------------------------------------------------
	//	removal methods

	//	remove a row by pk
	public boolean remove( long pkValue, Connection con )
			throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer( "delete from IN_LOCALE " );
		sql.append( "where IN_LOCALE_ID=?" );
		StringBuffer strDebug = new StringBuffer( sql.toString() );

		// now execute
		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement( sql.toString() );
			stmt.setLong( 1, pkValue );
			strDebug.append( "; 1=" ).append( pkValue );
			Debug.println( Debug.SQL, strDebug.toString() );

			int rowCount = stmt.executeUpdate();
			// true only when exactly one row was deleted. A missing key returns false.
			if ( rowCount == 1 ) return true;
			else return false;
		}
		catch( SQLException e )
		{
			// A foreign-key failure from dependent rows becomes ChildRowExistsException, so
			// callers can tell it apart from other SQL errors.
			if ( utility.isChildRowException( e ) )
			{
				Debug.println( Debug.ERROR, "Constraint violation while removing IN_LOCALE: " + pkValue );
				throw new ChildRowExistsException( 123 );
			}
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
			throw new SupplyWebSystemError( 1000, e );
		}
		finally
		{
			if ( stmt != null ) utility.closeStatement( stmt );
		}
	}

	//	remove a row by pk
	public boolean remove( InLocaleBean value, Connection con )
			throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer( "delete from IN_LOCALE " );
		sql.append( "where IN_LOCALE_ID=?" );
		StringBuffer strDebug = new StringBuffer( sql.toString() );

		//  now execute
		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement( sql.toString() );
			stmt.setLong( 1, value.getPk() );
			strDebug.append( "; 1=" ).append( value.getPk() );
			Debug.println( Debug.SQL, strDebug.toString() );

			int rowCount = stmt.executeUpdate();
			if ( rowCount == 1 ) return true;
			else return false;
		}
		catch( SQLException e )
		{
			if ( utility.isChildRowException( e ) )
			{
				Debug.println( Debug.ERROR, "Constraint violation while removing IN_LOCALE: " + value.getPk() );
				throw new ChildRowExistsException( 123 );
			}
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
			throw new SupplyWebSystemError( 1000, e );
		}
		finally
		{
			if ( stmt != null ) utility.closeStatement( stmt );
		}
	}

	//	remove a collection of rows by pk
	public boolean remove( Collection value, Connection con )
			throws ChildRowExistsException
	{
		String pksWithCommas = "";
		for ( Iterator iterator = value.iterator(); iterator.hasNext(); )
		{
			// Each element must be a Long, or the cast throws ClassCastException. The keys are
			// written straight into the SQL text.
			Long pk = (Long) iterator.next();
			if ( pksWithCommas.length() > 0 )
				pksWithCommas = pksWithCommas + "," + pk.toString();
			else
				pksWithCommas = pk.toString();
		}

		StringBuffer sql = new StringBuffer( "delete from IN_LOCALE " );
		sql.append( "where IN_LOCALE_ID in (" );
		sql.append( pksWithCommas );
		sql.append( ")" );
		Debug.println( Debug.SQL, sql.toString() );

		//  now execute
		Statement stmt = null;
		try
		{
			stmt = con.createStatement();
			int rowCount = stmt.executeUpdate( sql.toString() );
			// true when at least one row was deleted.
			if ( rowCount > 0 ) return true;
			else return false;
		}
		catch( SQLException e )
		{
			if ( utility.isChildRowException( e ) )
			{
				Debug.println( Debug.ERROR, "Constraint violation while removing IN_LOCALE: " + pksWithCommas );
				throw new ChildRowExistsException( 123 );
			}
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
			throw new SupplyWebSystemError( 1000, e );
		}
		finally
		{
			if ( stmt != null ) utility.closeStatement( stmt );
		}
	}

	//	remove rows that are identified by the filter params
	public boolean remove( InLocaleFilterBean filter, Connection con )
			throws ChildRowExistsException
	{
		String pksWithCommas = "";

		StringBuffer sql = new StringBuffer( "delete from IN_LOCALE " );
		sql.append( " where " );
		buildWhereClauseWithoutBindVariables( filter, sql );
		long[] secValues = null;

		//  now execute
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
			strDebug.append( bindWhereVariables( filter, stmt, sql, secValues ) );
			Debug.println( Debug.SQL, strDebug.toString() );

			try
			{
				int rowCount = stmt.executeUpdate();
				if ( rowCount > 0 ) return true;
				else return false;
			}
			catch( SQLException e )
			{
				if ( utility.isChildRowException( e ) )
				{
					Debug.println( Debug.ERROR, "Constraint violation while removing IN_LOCALE: " + pksWithCommas );
					throw new ChildRowExistsException( 123 );
				}
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
		}
		finally
		{
			if ( stmt != null ) utility.closeStatement( stmt );
		}
	}

	//	-----------------------------------------------------------------------------------------------------------------
	//  order by methods

	//	get the full string for the orderBy
	public String getOrderBy()
	{
		return orderBy;
	}

	//  append the column name to the orderBy.  The orderBy string will be
	//  vacant if it's the first one.  In that case, prepend with 'order by'.
	//  A direction of 2 adds the column in descending order.
	private void appendToOrderBy( String orderByAppend, String strType, int direction )
	{
		// Columns accumulate across calls until resetOrderBy(). For example, setOrderByLocaleSn(LoadOrder.DESC)
		// followed by setOrderByInLocaleId() gives " order by upper(LOCALE_SN) DESC,
		// IN_LOCALE_ID".
		if ( orderBy.length() > 0 )
		{
			orderBy += ", ";
		}
		else
		{
			orderBy = " order by ";
		}

		// only switch to upper case if it's a String.
		boolean bString = strType.equals( "String" );
		if ( bString ) orderBy += "upper(";
		orderBy += orderByAppend;
		if ( bString ) orderBy += ")";
		// Any direction other than 2 leaves the default ascending order.
		if ( LoadOrder.DESC == direction )
		{
			orderBy += " DESC";
		}
	}

	//  allow the order by string to be cleared.
	public void resetOrderBy()
	{
		orderBy = "";
	}

	public void setOrderByInLocaleId()
	{
		appendToOrderBy( "IN_LOCALE_ID", "long", LoadOrder.ASC );
	}

	public void setOrderByInLocaleId( int direction )
	{
		appendToOrderBy( "IN_LOCALE_ID", "long", direction );
	}

	public void setOrderByCreateUserId()
	{
		appendToOrderBy( "CREATE_USER_ID", "Long", LoadOrder.ASC );
	}

	public void setOrderByCreateUserId( int direction )
	{
		appendToOrderBy( "CREATE_USER_ID", "Long", direction );
	}

	public void setOrderByCreateTs()
	{
		appendToOrderBy( "CREATE_TS", "EzDate", LoadOrder.ASC );
	}

	public void setOrderByCreateTs( int direction )
	{
		appendToOrderBy( "CREATE_TS", "EzDate", direction );
	}

	public void setOrderByUpdateUserId()
	{
		appendToOrderBy( "UPDATE_USER_ID", "Long", LoadOrder.ASC );
	}

	public void setOrderByUpdateUserId( int direction )
	{
		appendToOrderBy( "UPDATE_USER_ID", "Long", direction );
	}

	public void setOrderByUpdateTs()
	{
		appendToOrderBy( "UPDATE_TS", "EzDate", LoadOrder.ASC );
	}

	public void setOrderByUpdateTs( int direction )
	{
		appendToOrderBy( "UPDATE_TS", "EzDate", direction );
	}

	public void setOrderByLocaleSn()
	{
		appendToOrderBy( "LOCALE_SN", "String", LoadOrder.ASC );
	}

	public void setOrderByLocaleSn( int direction )
	{
		appendToOrderBy( "LOCALE_SN", "String", direction );
	}

	public void setOrderByLocaleTcd()
	{
		appendToOrderBy( "LOCALE_TCD", "Long", LoadOrder.ASC );
	}

	public void setOrderByLocaleTcd( int direction )
	{
		appendToOrderBy( "LOCALE_TCD", "Long", direction );
	}

	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	// Sets starting index of the next load method.
	public void setLoadStartIndex( int startIndex )
	{
		loadStartIndex = startIndex;
	}

	public int getLoadCount()
	{
		return loadCount;
	}

	// This is the batch size of queries returned.
	public void setLoadCount( int count )
	{
		loadCount = count;
	}

	// This is the total number of records available when loadCount is used.
	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}

	// Sets the load variables back to their defaults.
	public void resetLoadVariables()
	{
		// These are the same defaults the fields start with: first row, no limit, no count.
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	//	=================================================================================================================
	//	helper methods

	protected long[] buildWhereClauseWithoutBindVariables( InLocaleFilterBean filter, StringBuffer sql )
	{
		// The order of these calls fixes the placeholder order that bindWhereVariables must
		// follow.
		sql.append( utility.prepWhere( "IN_LOCALE_ID", filter.getInLocaleId(), sql, filter.getOpInLocaleId() ) );
		sql.append( utility.prepWhere( "IN_LOCALE_ID", filter.getInLocaleIdParams(), sql, filter.getOpInLocaleId() ) );
		sql.append( utility.prepWhere( "CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId() ) );
		sql.append( utility.prepWhere( "CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId() ) );
		sql.append( utility.prepWhere( "CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs() ) );
		sql.append( utility.prepWhere( "CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs() ) );
		sql.append( utility.prepWhere( "UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId() ) );
		sql.append( utility.prepWhere( "UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId() ) );
		sql.append( utility.prepWhere( "UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs() ) );
		sql.append( utility.prepWhere( "UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs() ) );
		// LOCALE_SN is compared in upper case, matching the case-insensitive ordering used for
		// String columns.
		sql.append( utility.prepWhere( "upper(LOCALE_SN)", filter.getLocaleSn(), sql, filter.getOpLocaleSn() ) );
		sql.append( utility.prepWhere( "upper(LOCALE_SN)", filter.getLocaleSnParams(), sql, filter.getOpLocaleSn() ) );
		sql.append( utility.prepWhere( "LOCALE_TCD", filter.getLocaleTcd(), sql, filter.getOpLocaleTcd() ) );
		sql.append( utility.prepWhere( "LOCALE_TCD", filter.getLocaleTcdParams(), sql, filter.getOpLocaleTcd() ) );
		return null;
	}

	protected String bindWhereVariables( InLocaleFilterBean filter, PreparedStatement stmt,
	                                     StringBuffer sql, long[] securityArgs )
	{

		StringBuffer retString = new StringBuffer();
		int iParam = 1;

		// iParam advances by the number of placeholders each field bound. For example, a field
		// with no value adds 0, and one with three params adds 3, so the next field starts after
		// them.
		iParam += utility.prepAndString( filter.getInLocaleId(), filter.getInLocaleIdParams(), stmt, sql, iParam, retString, "InLocale" );
		iParam += utility.prepAndString( filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "InLocale" );
		iParam += utility.prepAndString( filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "InLocale" );
		iParam += utility.prepAndString( filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "InLocale" );
		iParam += utility.prepAndString( filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "InLocale" );
		iParam += utility.prepAndString( filter.getLocaleSn(), filter.getLocaleSnParams(), stmt, sql, iParam, retString, "InLocale" );
		iParam += utility.prepAndString( filter.getLocaleTcd(), filter.getLocaleTcdParams(), stmt, sql, iParam, retString, "InLocale" );
		return retString.toString();
	}

	public String getLockStrategy()
	{
		// A single space is returned, so appending it to SQL adds no locking clause.
		return " ";
	}

}
