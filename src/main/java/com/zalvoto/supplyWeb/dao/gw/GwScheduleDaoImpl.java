package com.zalvoto.supplyWeb.dao.gw;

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
 * This class is responsible for accessing and providing transactional control to 
 * the GW_SCHEDULE table. 
 */
public abstract class GwScheduleDaoImpl
	implements GwScheduleDao
{
		
	// database table/bean information
	protected static final String tableName = "GW_SCHEDULE";

	// utility bean to assist database operations
	protected DaoUtility utility;

	// order by clause for collection based operations
	protected String orderBy = "";

	/**
	 * These are 1-based paging state. loadStartIndex is the first row position to read, loadCount
	 * is the page size with 0 meaning all rows, and loadQueryCount is the total row count from the
	 * last load.
	 */
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;

	public GwScheduleDaoImpl()
	{
		super();
	}

	public void setUtility( DaoUtility utility )
	{
		this.utility = utility;
	}

	/**
	 * Load a unique record
	 */
	public GwScheduleBean load(long pkValue, Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		sql.append( "where GW_SCHEDULE_ID=?" );

		// The debug text keeps the SQL together with its bound value for the log, and it is reused
		// in the error message if execution fails.
		StringBuffer strDebug = new StringBuffer( sql.toString() );

		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try
		{
		  stmt = con.prepareStatement( sql.toString() );
		  stmt.setLong( 1, pkValue );

		  strDebug.append( "; 1=" );
		  strDebug.append( pkValue );

		  Debug.println( Debug.SQL, strDebug.toString() );
		
		  rSet = stmt.executeQuery();
	      // The primary key is unique, so at most one row is expected. A missing row is reported
	      // as ItemNotFoundException, not as null.
	      if ( rSet.next() )
	      {
	      	// Columns are read by position, so the order must match the select list produced by
	      	// selectFrom().
	      	int i = 1;
			long GwScheduleId = utility.getlong( i++, rSet );
			Long GwDocFmtActionId = utility.getLong( i++, rSet );
			Long GwScheduleTimeId = utility.getLong( i++, rSet );
			Long GwHostProfileId = utility.getLong( i++, rSet );
			Long CreateUserId = utility.getLong( i++, rSet );
			EzDate CreateTs = utility.getEzDate( i++, rSet );
			Long UpdateUserId = utility.getLong( i++, rSet );
			EzDate UpdateTs = utility.getEzDate( i++, rSet );
			EzDate EffectiveDt = utility.getEzDate( i++, rSet );
			EzDate NextScheduledTime = utility.getEzDate( i++, rSet );
			Boolean DstYn = utility.getBoolean( i++, rSet );

	      	return new GwScheduleBean( 
				GwScheduleId,
				GwDocFmtActionId,
				GwScheduleTimeId,
				GwHostProfileId,
				CreateUserId,
				CreateTs,
				UpdateUserId,
				UpdateTs,
				EffectiveDt,
				NextScheduledTime,
				DstYn);
	      }
	      else
	      {
	        throw new ItemNotFoundException( 121 );
	      }
		}
		catch ( SQLException e )
		{
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
		  // Only the statement is closed explicitly. The result set is left to be released along
		  // with it.
		  if ( stmt != null )
		  {	
			utility.closeStatement( stmt );
		  }
		}
	}

	/**
	 * Returns a collection of all
	 * <code>GwScheduleBean</code>s
	 * 
	 * @param con
	 *            the shared database connection
	 * 
	 */
	public Collection load( Connection con ) throws ItemNotFoundException
	{	
	 	StringBuffer sql = selectFrom();
		if ( orderBy.length() > 0 )
			sql.append( orderBy );

		Debug.println( Debug.SQL, sql.toString() );
		
		Statement stmt = null;
		ResultSet rSet = null;
		try
		{
		  // The scroll-insensitive type is required because loadCollection positions the cursor
		  // with absolute() and last(). A forward-only statement would fail there.
		  stmt = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
		  rSet = stmt.executeQuery( sql.toString() );
	      Collection list = loadCollection( rSet, con );
	      return list;
		}
		catch ( SQLException e )
		{
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if ( stmt != null )
			{
				utility.closeStatement( stmt );
			}
		}
	}
	
	/**
	 * Returns a collection of 
	 * <code>GwScheduleBean</code>s
	 * 
	 * @param GwScheduleFilterBean filter
	 *            the filter values to be applied in query
	 * 						Defined in GwScheduleFilterBean
	 * 
	 * @param con
	 *            the shared database connection
	 * 
	 */
	public Collection filterLoad( GwScheduleFilterBean filter, Connection con ) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		sql.append(" where ");

		// in order to share code, a list of security arguments is returned
		// when building the where clause. The array will be bound later
		// if required. 
		long[] securityArgs = null;
		// The where text is appended right after " where ", so the filter is expected to
		// contribute at least one condition for the SQL to be valid.
		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

		if ( orderBy.length() > 0 )
			sql.append( orderBy );
		PreparedStatement stmt = null;
		try
		{
			try
			{
				// The statement must be scrollable for loadCollection. The where clause and the
				// bind step are both driven by the same filter, so the placeholder order matches.
				stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
		    }
			catch ( SQLException e )
			{
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// bind the variables and log
			StringBuffer strDebug = new StringBuffer( sql.toString() );
			// Binding walks the filter fields in the same order
			// buildWhereClauseWithoutBindVariables appended them. Each field advances the
			// parameter index by the number of placeholders it used.
			strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );

			Debug.println( Debug.SQL, strDebug.toString() );
			
		  	ResultSet rSet = null;
			try
			{
			  rSet = stmt.executeQuery();
		      Collection list = loadCollection( rSet, con );
		      return list;
			}
			catch ( SQLException e )
			{
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if ( stmt != null )
			{
				utility.closeStatement( stmt );
			}
		}
	}
	
	/**
	 * Returns a count
	 * 
	 * @return count
	 *         long value of the records found
	 * 
	 * @param GwScheduleFilterBean filter
	 *            the filter values to be applied in query
	 * 						Defined in GwScheduleFilterBean
	 * 
	 * @param con
	 *            the shared database connection
	 * 
	 */
	public long filterLoadCount(GwScheduleFilterBean filter, Connection con ) throws ItemNotFoundException
	{
		// Unlike filterLoad, no order by is appended, because orderBy only affects row order and
		// not the count.
		StringBuffer sql = selectCount();
		sql.append(" where ");

		// in order to share code, a list of security arguments is returned
		// when building the where clause. The array will be bound later
		// if required. 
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
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// bind the variables and log
			StringBuffer strDebug = new StringBuffer( sql.toString() );
			strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );

			Debug.println( Debug.SQL, strDebug.toString() );
			
		  	ResultSet rSet = null;
			try
			{
				long count = 0;
				rSet = stmt.executeQuery();
				// The count query yields one row. If it yields more, the last value read wins, and
				// with no rows the count stays 0.
				while ( rSet.next() )
				{
					count = rSet.getLong( 1 );
				}
				return count;
			}
			catch ( SQLException e )
			{
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if ( stmt != null )
			{
				utility.closeStatement( stmt );
			}
		}
	}


	/**
	 * Concrete classes must implement this factory method
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * Select count(*) factory method
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Load collection of beans
	 */
	protected Collection loadCollection( ResultSet rSet ) throws ItemNotFoundException, SQLException
	{
		return loadCollection( rSet, null );
	}

	/**
	 * Load collection of beans within a single database transaction
	 */
	protected Collection loadCollection( ResultSet rSet, Connection con ) throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// Rows are fetched by absolute 1-based position, which is why callers must pass a
		// scrollable ResultSet. The loop stops when absolute() runs past the last row; with
		// loadStartIndex 11 and loadCount 10 it reads rows 11 through 20.
		while ( rSet.absolute( loadStartIndex++ ) )
		{
	      	int i = 1;
			long GwScheduleId = utility.getlong( i++, rSet );
			Long GwDocFmtActionId = utility.getLong( i++, rSet );
			Long GwScheduleTimeId = utility.getLong( i++, rSet );
			Long GwHostProfileId = utility.getLong( i++, rSet );
			Long CreateUserId = utility.getLong( i++, rSet );
			EzDate CreateTs = utility.getEzDate( i++, rSet );
			Long UpdateUserId = utility.getLong( i++, rSet );
			EzDate UpdateTs = utility.getEzDate( i++, rSet );
			EzDate EffectiveDt = utility.getEzDate( i++, rSet );
			EzDate NextScheduledTime = utility.getEzDate( i++, rSet );
			Boolean DstYn = utility.getBoolean( i++, rSet );

	 		GwScheduleBean bean = new GwScheduleBean( 
				GwScheduleId,
				GwDocFmtActionId,
				GwScheduleTimeId,
				GwHostProfileId,
				CreateUserId,
				CreateTs,
				UpdateUserId,
				UpdateTs,
				EffectiveDt,
				NextScheduledTime,
				DstYn);
			// Listeners are notified of each bean before it joins the list. The single-argument
			// overload passes a null connection here.
			DaoEventRegistrar.fireLoadedEvent( bean, null, con );
	      	list.add( bean );
			// A loadCount of zero or less means no limit, and every row from loadStartIndex to the
			// end is loaded.
			if ( loadCount > 0 )
			{
				// only load the appropriate number of rows
				rowsLoaded++;
				if ( rowsLoaded == loadCount )
					break;
			}
		}
		Debug.println( Debug.INFO, "ResultSet.size=" + list.size() );
		// An empty page counts as not found, even when the query itself matched rows but the start
		// index lay beyond them.
		if ( list.size() == 0 )
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException( 121 );
		}

		// After paging, the cursor is moved to the last row so getRow() yields the total size of
		// the query result, not just the page. For example, a 57-row result loaded as a page of 10
		// still sets loadQueryCount to 57.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index is reset after every load, including an empty one that throws
		// ItemNotFoundException above, so a paging offset applies to one call only.
		loadStartIndex = 1;
		return list;
	}

	// batch update strings
	protected ArrayList _alBatchSqlStrings = new ArrayList();
	
	/**
	 * returns an <code>ArrayList</code> of the sql batch
	 */
	public Collection getBatchStrings()
	{
		// This returns the live internal list, not a copy, so changes made by the caller alter the
		// pending batch.
		return _alBatchSqlStrings;
	}

	/**
	 * addBatch adds an operation to the collection of strings
	 * to be run in batch at a later time
	 */
	public void addCreateToBatch( GwScheduleBean value, User user )
	{
		// This marker lets log readers see that the following SQL is queued, not executed right
		// away.
		Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );

		String sql = buildInsertSql( value, user );

		_alBatchSqlStrings.add( sql );
	}

	/**
	 * addBatch adds an operation to the collection of strings
	 * to be run in batch at a later time
	 */
	public void addCreateToBatchChildOf( GwScheduleBean value, User user )
	{
		Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );

		String sql = buildInsertChildOfSql( value, user );

		_alBatchSqlStrings.add( sql );
	}

	/**
	 * addBatch adds an operation to the collection of strings
	 * to be run in batch at a later time
	 */
	public void addUpdateToBatch( GwScheduleBean value, User user )
	{
		Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );

		String sql = buildUpdateSql( value, user );

		_alBatchSqlStrings.add( sql );
	}

	/**
	 * executeBatch causes the sql statements found in
	 * the ArrayList to be run against the database
	 */
	protected abstract void executeBatch( Connection con, Statement stmt )
		throws ItemAlreadyExistsException, SQLException;

	public void executeBatch( Connection con )
		throws ItemAlreadyExistsException
	{
		Debug.println( Debug.SQL, "SQL batch being executed..." );
		Statement stmt = null;
		try
		{
			stmt = con.createStatement();

			Iterator it = _alBatchSqlStrings.iterator();
			while ( it.hasNext() )
			{
				// The queued statements are full SQL strings, so they are added as-is with no bind
				// parameters.
				stmt.addBatch( it.next().toString() );
			}

			// The vendor-specific subclass runs the batch and maps any errors.
			executeBatch( con, stmt );

		}
		catch ( SQLException e )
		{
			Debug.println( Debug.ERROR, "SQLException while running batch on GW_SCHEDULE: "
			+ e.getMessage() );
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if ( stmt != null )
			{
				utility.closeStatement( stmt );
			}
		}
		// The queue is cleared only after a successful run. If the batch throws, the strings stay
		// queued until resetBatch is called or a later executeBatch runs them again.
		_alBatchSqlStrings.clear();
	}

	/**
	 * resetBatch removes the current sql statements from the batch
	 */
	public void resetBatch()
	{
		Debug.println( Debug.SQL, "SQL batch cleared" );
		_alBatchSqlStrings.clear();
	}

	/**
	 * Concrete classes must implement this factory method
	 */
	protected abstract String buildInsertSql( GwScheduleBean value, User user );

	/**
	 * Concrete classes must implement this factory method
	 */
	protected abstract String buildInsertChildOfSql( GwScheduleBean value, User user );

	/**
	 * Concrete classes must implement this factory method
	 */
	protected abstract String buildUpdateSql( GwScheduleBean value, User user );

	/**
	 * Creates a database row from the Bean
	 * 
	 * @param GwScheduleBean value
	 *            the information to store
	 * 
	 * @return long
	 *         the primary key value of the newly created record
	 * 
	 *
	 * @param user
	 *            the user performing the update
	 * 
	 * @param con
	 *            the shared database connection
	 * 
	 */
	public abstract long create( GwScheduleBean value, User user, Connection con )
		throws ItemAlreadyExistsException;

	/**
	 * Modifies a table row based on the bean key
	 * 
	 * @param GwScheduleBean value
	 *            the information to store, including the primary key of the record to update
	 * 
	 * @return boolean
	 *         true if successfully updated
	 * 						false if record not found
	 * 
	 * 						 throws ItemAlreadyExistsException if updated would violate
	 * 						or unique constraint 
	 *
	 * @param user
	 *            the user performing the update
	 * 
	 * @param con
	 *            the shared database connection
	 * 
	 */
	public abstract boolean store(GwScheduleBean value, User user, Connection con )
		throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * 
	 * Returns the value of the database error code when the
	 * unique constraint is violated during an insert
	 * or update.
	 * 
	 */
	protected abstract int getUniqueConstraintViolationCode();


	/**
	 * Modifies a table row based on the values in bean
	 * 
	 * @param GwScheduleBean value
	 *            the information to store
	 * 
	 * @param GwScheduleFilterBean filter
	 *            the filter values to be applied in query
	 * 						Defined in GwScheduleFilterBean
	 * 
	 * @return boolean
	 *         indication of success/failure of operation
	 * 
	 * @param user
	 *            the user performing the update
	 * 
	 * @param con
	 *            the shared database connection
	 * 
	 */
	public boolean store(GwScheduleBean value, GwScheduleFilterBean filter, User user, Connection con )
		throws StaleDataError, ItemAlreadyExistsException
	{
		// to capture the update information, use the logged in user's
		// information and the current time
		value.setUpdateUserId( 
				new Long( user.getEzUserContactBean().getPk() ) );
		// The audit fields are set on the caller's bean before the SQL is built. This means the
		// bean reflects the new update user and time even if the update later fails.
		value.setUpdateTs( EzDate.getCurrentDate() );

		StringBuffer sql = new StringBuffer( "update GW_SCHEDULE set " );

		// Each column is handed to prepUpdate, which builds the set list from the bean values. The
		// where clause then follows, so every update is scoped by the filter.
		utility.prepUpdate( value.getGwDocFmtActionId(), sql, "GW_DOC_FMT_ACTION_ID" );
		utility.prepUpdate( value.getGwScheduleTimeId(), sql, "GW_SCHEDULE_TIME_ID" );
		utility.prepUpdate( value.getGwHostProfileId(), sql, "GW_HOST_PROFILE_ID" );
		utility.prepUpdate( value.getCreateUserId(), sql, "CREATE_USER_ID" );
		utility.prepUpdate( value.getCreateTs(), sql, "CREATE_TS" );
		utility.prepUpdate( value.getUpdateUserId(), sql, "UPDATE_USER_ID" );
		utility.prepUpdate( value.getUpdateTs(), sql, "UPDATE_TS" );
		utility.prepUpdate( value.getEffectiveDt(), sql, "EFFECTIVE_DT" );
		utility.prepUpdate( value.getNextScheduledTime(), sql, "NEXT_SCHEDULED_TIME" );
		utility.prepUpdate( value.getDstYn(), sql, "DST_YN" );

		sql.append( " where " );
		// in order to share code, a list of security arguments is returned
		// when building the where clause. The array will be bound later
		// if required. 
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
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// bind the variables and log
			StringBuffer strDebug = new StringBuffer( sql.toString() );
			strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );

			Debug.println( Debug.SQL, strDebug.toString() );

			try
			{
				// Any positive count counts as success, since a filter may match several rows.
				// Zero means nothing matched.
				if ( stmt.executeUpdate() > 0 )
				{
					return true;
				}
				else
				{
					// no row matched the filter
	 				return false;
				}
			}
			catch ( SQLException e )
			{
			  	// A unique-key clash is reported as ItemAlreadyExistsException instead of a system
			  	// error. It is matched on the vendor error code supplied by the concrete class.
			  	if ( getUniqueConstraintViolationCode() == e.getErrorCode() )
			  	{
		  			throw new ItemAlreadyExistsException();
			    }

				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if ( stmt != null )
			{
				utility.closeStatement( stmt );
			}
		}
	}

	/**
	 * Delete a unique item from the database
	 * 
	 * @return boolean
	 * 				true if successfully deleted or false if pk doesn't exist
	 * 
	 * @param long pkValue
	 *            the primary key of the bean to delete
	 * @param con
	 *            the shared database connection
   	 * 
	 * throws ChildRowExistsException	if deleting this item will
						orphan child items 
	 */
	public boolean remove( long pkValue, Connection con ) throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer( "delete from GW_SCHEDULE " );
		sql.append("where GW_SCHEDULE_ID=?");

		StringBuffer strDebug = new StringBuffer( sql.toString() );

		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement( sql.toString() );
			stmt.setLong( 1,  pkValue);

	  		strDebug.append( "; 1=" );
			strDebug.append( pkValue );

			Debug.println( Debug.SQL, strDebug.toString() );
			
			int result = stmt.executeUpdate();
			// Only exactly one deleted row counts as success. Zero rows means the key was not
			// present.
			if ( result == 1 )
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		catch ( SQLException e )
		{
			// A foreign-key failure becomes ChildRowExistsException so callers can tell that
			// dependent rows still exist. Every other SQL error is wrapped as a system error.
			if ( utility.isChildRowException( e ) )
			{
				Debug.println( Debug.ERROR, 
					"Constraint violation while removing GW_SCHEDULE: "
					+ pkValue );

				throw new ChildRowExistsException( 123 );
			}

			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if ( stmt != null )
			{
				utility.closeStatement( stmt );
			}
		}
	}
	/**
	 * Delete a unique item from the database
	 * 
	 * @return boolean
	 * 				true if successfully deleted or false if pk doesn't exist
	 * 
	 * @param GwScheduleBean value
	 *            the bean to delete from the database
	 * @param con
	 *            the shared database connection
   	 * 
	 * throws ChildRowExistsException	if deleting this item will
						orphan child items 
	 */
	public boolean remove( GwScheduleBean value, Connection con )
		throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer( "delete from GW_SCHEDULE " );
		sql.append("where GW_SCHEDULE_ID=?");

		StringBuffer strDebug = new StringBuffer( sql.toString() );

		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement( sql.toString() );
			stmt.setLong( 1,  value.getPk() );

	  		strDebug.append( "; 1=" );
			strDebug.append( value.getPk() );

			Debug.println( Debug.SQL, strDebug.toString() );

			int result = stmt.executeUpdate();
			if ( result == 1 )
			{
				return true;
			}
			else
			{				
				// row with primary key not found
				return false;
			}
		}
		catch ( SQLException e )
		{
			if ( utility.isChildRowException( e ) )
			{
				Debug.println( Debug.ERROR, 
					"Constraint violation while removing GW_SCHEDULE: "
					+ value.getPk() );

				throw new ChildRowExistsException( 123 );
			}

			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if ( stmt != null )
			{
				utility.closeStatement( stmt );
			}
		}
	}

	/**
	 * Delete a Collection from the database
	 * 
	 * @return boolean
	 * 				true if one or more rows were deleted or false if none of the pks exist
	 * 
	 * @param value
	 *            the <code>Long</code> primary keys of the rows to delete
	 * @param con
	 *            the shared database connection
	 * 
	 * 			 throws ChildRowExistsException if deleting this item will
	 * 			 orphan child items 
	 */
	public boolean remove( Collection value, Connection con )
		throws ChildRowExistsException
	{
		// Keys are concatenated straight into the IN list, so each element must be a Long; any
		// other type fails the cast.
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while (iterator.hasNext())
		{
			Long pk = (Long) iterator.next();
			if (pksWithCommas.length() > 0)
			{
				pksWithCommas += "," + pk.toString();
			}
			else
			{
				pksWithCommas = pk.toString();
			}
		}

		StringBuffer sql = new StringBuffer( "delete from GW_SCHEDULE " );
		sql.append( "where GW_SCHEDULE_ID in (" );
		sql.append( pksWithCommas );
		sql.append( ")" );

		Debug.println( Debug.SQL, sql.toString() );

		Statement stmt = null;
		try
		{
			stmt = con.createStatement();
	
			// If the collection is empty, the statement reads "in ()", which the database rejects,
			// and that surfaces as SupplyWebSystemError.
			int result = stmt.executeUpdate( sql.toString() );
			if ( result > 0 )
			{
				return true;
			}
			else
			{				
				return false;
			}
		}
		catch ( SQLException e )
		{
			if ( utility.isChildRowException( e ) )
			{
				Debug.println( Debug.ERROR, 
					"Constraint violation while removing GW_SCHEDULE: "
					+ pksWithCommas );

				throw new ChildRowExistsException( 123 );
			}

			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if ( stmt != null )
			{
				utility.closeStatement( stmt );
			}
		}
	}

	/**
	 * Delete based on the where clause
	 * 
	 * @param GwScheduleFilterBean filter
	 *            the filter values to be applied in query
	 * 						Defined in GwScheduleFilterBean
	 * 
	 * @return boolean
	 * 				true if one or more rows were deleted or false if no rows found that matched the filter
	 * 
	 * throws ChildRowExistsException	if deleting this item will
	 * 				orphan child items
	 * 
	 * @param con
	 *            the shared database connection
	 * 
	 */
	public boolean remove( GwScheduleFilterBean filter, Connection con ) throws ChildRowExistsException
	{
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer( "delete from GW_SCHEDULE " );
		sql.append(" where ");
		buildWhereClauseWithoutBindVariables( filter, sql );
		// The return value of buildWhereClauseWithoutBindVariables is not kept here, so null
		// security arguments are always bound. pksWithCommas stays empty, so the
		// constraint-violation log line names no keys.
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
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// bind the variables and log
			StringBuffer strDebug = new StringBuffer( sql.toString() );
			strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );

			Debug.println( Debug.SQL, strDebug.toString() );

			try
			{
				int result = stmt.executeUpdate();
				if ( result > 0 )
				{
					return true;
				}
				else
				{				
					return false;
				}
			}
			catch ( SQLException e )
			{
				if ( utility.isChildRowException( e ) )
				{
					Debug.println( Debug.ERROR, 
						"Constraint violation while removing GW_SCHEDULE: "
						+ pksWithCommas );
	
					throw new ChildRowExistsException( 123 );
				}
	
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if ( stmt != null )
			{
				utility.closeStatement( stmt );
			}
		}
	}

	// methods for sorting the collection of records
	public String getOrderBy()
	{
		return orderBy;
	}
	
	private void appendToOrderBy( String orderByAppend, String strType, int direction )
	{
		// Repeated calls add further sort keys in call order. The first call adds the " order by "
		// prefix and later calls add ", ".
		if ( orderBy.length() > 0 )
		{
			orderBy = orderBy + ", ";
		}
		else
		{
			orderBy = " order by ";
		}
		
		// Only columns whose type tag is "String" are wrapped in upper(), so text sorts without
		// regard to case. None of the columns here use that tag.
		boolean bString = strType.equals("String");

		if ( bString )
		{
			orderBy = orderBy + "upper(";
		}
		orderBy = orderBy + orderByAppend;
		if ( bString )
		{
			orderBy = orderBy + ")";
		}
		// direction 2 sorts descending
		if (LoadOrder.DESC == direction)
		{
			orderBy = orderBy + " DESC";
		}
	}
				
	/**
	 * This must be called before choosing a new order. Otherwise the new keys are appended after
	 * the old ones, because orderBy persists on the DAO between loads.
	 */
	public void resetOrderBy() 
	{
		orderBy = "";
	}

	public void setOrderByGwScheduleId()
	{
		appendToOrderBy( "GW_SCHEDULE_ID", "long", LoadOrder.ASC );
	}

	public void setOrderByGwScheduleId( int direction )
	{
		appendToOrderBy( "GW_SCHEDULE_ID", "long", direction );
	}
	public void setOrderByGwDocFmtActionId()
	{
		appendToOrderBy( "GW_DOC_FMT_ACTION_ID", "Long", LoadOrder.ASC );
	}

	public void setOrderByGwDocFmtActionId( int direction )
	{
		appendToOrderBy( "GW_DOC_FMT_ACTION_ID", "Long", direction );
	}
	public void setOrderByGwScheduleTimeId()
	{
		appendToOrderBy( "GW_SCHEDULE_TIME_ID", "Long", LoadOrder.ASC );
	}

	public void setOrderByGwScheduleTimeId( int direction )
	{
		appendToOrderBy( "GW_SCHEDULE_TIME_ID", "Long", direction );
	}
	public void setOrderByGwHostProfileId()
	{
		appendToOrderBy( "GW_HOST_PROFILE_ID", "Long", LoadOrder.ASC );
	}

	public void setOrderByGwHostProfileId( int direction )
	{
		appendToOrderBy( "GW_HOST_PROFILE_ID", "Long", direction );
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
	public void setOrderByEffectiveDt()
	{
		appendToOrderBy( "EFFECTIVE_DT", "EzDate", LoadOrder.ASC );
	}

	public void setOrderByEffectiveDt( int direction )
	{
		appendToOrderBy( "EFFECTIVE_DT", "EzDate", direction );
	}
	public void setOrderByNextScheduledTime()
	{
		appendToOrderBy( "NEXT_SCHEDULED_TIME", "EzDate", LoadOrder.ASC );
	}

	public void setOrderByNextScheduledTime( int direction )
	{
		appendToOrderBy( "NEXT_SCHEDULED_TIME", "EzDate", direction );
	}
	public void setOrderByDstYn()
	{
		appendToOrderBy( "DST_YN", "Boolean", LoadOrder.ASC );
	}

	public void setOrderByDstYn( int direction )
	{
		appendToOrderBy( "DST_YN", "Boolean", direction );
	}
	/**
	 * @return Returns the loadStartIndex.
	 */
	public int getLoadStartIndex() 
	{
		return loadStartIndex;
	}
	/**
	 * @param startIndex
	 *            The loadStartIndex to set.
	 */
	public void setLoadStartIndex( final int startIndex )
	{
		// This value is consumed by the next collection load, which then resets it back to 1.
		loadStartIndex = startIndex;
	}
	/**
	 * @return Returns the loadCount.
	 */
	public int getLoadCount() 
	{
		return loadCount;
	}
	/**
	 * @param count
	 *            The loadCount to set.
	 */
	public void setLoadCount( final int count ) 
	{
		loadCount = count;
	}
	/**
	 * @return Returns the loadQueryCount.
	 */
	public int getLoadQueryCount() 
	{
		return loadQueryCount;
	}

	/**
	 *  Resets the loadStartIndex, loadCount and loadQueryCount values to default values. 
	 *  <p> loadStartIndex=1; loadCount=0; loadQueryCount=0;</p>
	 */
	public void resetLoadVariables() 
	{
		// These are the same defaults the fields start with.
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	
	/**
	 * Appends the where clause for the filter to sql.
	 * 
	 * @return Returns a long[] of security variables to be bound in the select;
	 *         this implementation always returns null.
	 */
	protected long[] buildWhereClauseWithoutBindVariables( GwScheduleFilterBean filter, StringBuffer sql )
	{
		// For each column, the single-value condition comes first and the multi-value condition
		// second. bindWhereVariables relies on this order when it assigns parameter positions.
		sql.append(utility.prepWhere( "GW_SCHEDULE_ID", 
			filter.getGwScheduleId(), sql, 
			filter.getOpGwScheduleId() ) );

		sql.append(utility.prepWhere( "GW_SCHEDULE_ID", 
			filter.getGwScheduleIdParams(), sql, 
			filter.getOpGwScheduleId() ) );
		sql.append(utility.prepWhere( "GW_DOC_FMT_ACTION_ID", 
			filter.getGwDocFmtActionId(), sql, 
			filter.getOpGwDocFmtActionId() ) );

		sql.append(utility.prepWhere( "GW_DOC_FMT_ACTION_ID", 
			filter.getGwDocFmtActionIdParams(), sql, 
			filter.getOpGwDocFmtActionId() ) );
		sql.append(utility.prepWhere( "GW_SCHEDULE_TIME_ID", 
			filter.getGwScheduleTimeId(), sql, 
			filter.getOpGwScheduleTimeId() ) );

		sql.append(utility.prepWhere( "GW_SCHEDULE_TIME_ID", 
			filter.getGwScheduleTimeIdParams(), sql, 
			filter.getOpGwScheduleTimeId() ) );
		sql.append(utility.prepWhere( "GW_HOST_PROFILE_ID", 
			filter.getGwHostProfileId(), sql, 
			filter.getOpGwHostProfileId() ) );

		sql.append(utility.prepWhere( "GW_HOST_PROFILE_ID", 
			filter.getGwHostProfileIdParams(), sql, 
			filter.getOpGwHostProfileId() ) );
		sql.append(utility.prepWhere( "CREATE_USER_ID", 
			filter.getCreateUserId(), sql, 
			filter.getOpCreateUserId() ) );

		sql.append(utility.prepWhere( "CREATE_USER_ID", 
			filter.getCreateUserIdParams(), sql, 
			filter.getOpCreateUserId() ) );
		sql.append(utility.prepWhere( "CREATE_TS", 
			filter.getCreateTs(), 
			sql, 
			filter.getOpCreateTs() ));

		sql.append(utility.prepWhere( "CREATE_TS", 
			filter.getCreateTsParams(), 
			sql, 
			filter.getOpCreateTs() ));
		sql.append(utility.prepWhere( "UPDATE_USER_ID", 
			filter.getUpdateUserId(), sql, 
			filter.getOpUpdateUserId() ) );

		sql.append(utility.prepWhere( "UPDATE_USER_ID", 
			filter.getUpdateUserIdParams(), sql, 
			filter.getOpUpdateUserId() ) );
		sql.append(utility.prepWhere( "UPDATE_TS", 
			filter.getUpdateTs(), 
			sql, 
			filter.getOpUpdateTs() ));

		sql.append(utility.prepWhere( "UPDATE_TS", 
			filter.getUpdateTsParams(), 
			sql, 
			filter.getOpUpdateTs() ));
		sql.append(utility.prepWhere( "EFFECTIVE_DT", 
			filter.getEffectiveDt(), 
			sql, 
			filter.getOpEffectiveDt() ));

		sql.append(utility.prepWhere( "EFFECTIVE_DT", 
			filter.getEffectiveDtParams(), 
			sql, 
			filter.getOpEffectiveDt() ));
		sql.append(utility.prepWhere( "NEXT_SCHEDULED_TIME", 
			filter.getNextScheduledTime(), 
			sql, 
			filter.getOpNextScheduledTime() ));

		sql.append(utility.prepWhere( "NEXT_SCHEDULED_TIME", 
			filter.getNextScheduledTimeParams(), 
			sql, 
			filter.getOpNextScheduledTime() ));
		sql.append(utility.prepWhere( "DST_YN", 
			filter.getDstYn(), sql, 
			filter.getOpDstYn() ) );

		sql.append(utility.prepWhere( "DST_YN", 
			filter.getDstYnParams(), sql, 
			filter.getOpDstYn() ) );
		// No security arguments are produced here, so callers pass null to bindWhereVariables.
		return null;
	}
	
	/**
	 * Add the variable values to the PreparedStatement
	 * 
	 * @return String
	 * 				a message containing the value of the bind variables
	 * 			
	 *  @param filter
	 * 			the filter information defined in the GwScheduleFilterBean
	 * 
	 * @param stmt
	 * 			the PreparedStatement to update
	 * 
	 * @param sql
	 * 			the base SQL statement
	 *
	 * @param securityArgs
	 * 			the security arguments returned when building the where clause
	 */
	protected String bindWhereVariables(
			GwScheduleFilterBean filter, 
			PreparedStatement stmt, 
			StringBuffer sql, 
			long[] securityArgs )
	{
		StringBuffer retString = new StringBuffer();
		// The parameter index is 1-based, as JDBC requires. Each prepAndString call returns how
		// many parameters it bound, and the running index must follow the column order used in
		// buildWhereClauseWithoutBindVariables.
		int iParam = 1;

		iParam += utility.prepAndString(filter.getGwScheduleId(), 
			filter.getGwScheduleIdParams(), 
			stmt, 
			sql, iParam, retString, 
			"GwSchedule" );

		iParam += utility.prepAndString(filter.getGwDocFmtActionId(), 
			filter.getGwDocFmtActionIdParams(), 
			stmt, 
			sql, iParam, retString, 
			"GwSchedule" );

		iParam += utility.prepAndString(filter.getGwScheduleTimeId(), 
			filter.getGwScheduleTimeIdParams(), 
			stmt, 
			sql, iParam, retString, 
			"GwSchedule" );

		iParam += utility.prepAndString(filter.getGwHostProfileId(), 
			filter.getGwHostProfileIdParams(), 
			stmt, 
			sql, iParam, retString, 
			"GwSchedule" );

		iParam += utility.prepAndString(filter.getCreateUserId(), 
			filter.getCreateUserIdParams(), 
			stmt, 
			sql, iParam, retString, 
			"GwSchedule" );

		iParam += utility.prepAndString(filter.getCreateTs(), 
			filter.getCreateTsParams(), 
			stmt, 
			sql, iParam, retString, 
			"GwSchedule" );

		iParam += utility.prepAndString(filter.getUpdateUserId(), 
			filter.getUpdateUserIdParams(), 
			stmt, 
			sql, iParam, retString, 
			"GwSchedule" );

		iParam += utility.prepAndString(filter.getUpdateTs(), 
			filter.getUpdateTsParams(), 
			stmt, 
			sql, iParam, retString, 
			"GwSchedule" );

		iParam += utility.prepAndString(filter.getEffectiveDt(), 
			filter.getEffectiveDtParams(), 
			stmt, 
			sql, iParam, retString, 
			"GwSchedule" );

		iParam += utility.prepAndString(filter.getNextScheduledTime(), 
			filter.getNextScheduledTimeParams(), 
			stmt, 
			sql, iParam, retString, 
			"GwSchedule" );

		iParam += utility.prepAndString(filter.getDstYn(), 
			filter.getDstYnParams(), 
			stmt, 
			sql, iParam, retString, 
			"GwSchedule" );

		return retString.toString();
	}
	
	/**
	 * A single space is appended to queries, which adds no locking clause.
	 */
	public String getLockStrategy()
	{
		return " ";
	}
}//end GwScheduleDaoImpl
