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
 *	Data access object for the GW_FILE_LOG table.
 */
public abstract class GwFileLogDaoImpl
	implements GwFileLogDao
{

	protected static final String tableName = "GW_FILE_LOG";
	
	protected DaoUtility utility;
	public void setUtility(DaoUtility utility) 
	{
		this.utility = utility;
	}

	protected String orderBy = "";
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;


	/**
	 * Constructor
	 */
	public GwFileLogDaoImpl()
	{
		super();
	}	


	/**
	 * Accepts a GwFileLog pkey, and returns the matching GwFileLogBean
	 *
	 * @param	pkValue	Primary key of GwFileLog
	 * @param	con		Database connection
	 * @return	GwFileLogBean with that pkey.
	 * @throws	ItemNotFoundException
	 */
	public GwFileLogBean load( long pkValue, Connection con )
	    throws ItemNotFoundException
	{
		//build SQL string
		StringBuffer			sql	= selectFrom ();//build SQL string
		sql.append( "where " + "GW_FILE_LOG_ID" + "=?" );

		//copy of the statement with its bind values, for logging
		StringBuffer s2 = new StringBuffer( sql.toString() );

		//objects we also need to close
		PreparedStatement		stmt  = null;
		ResultSet				rSet  = null;
		try	
		{
			stmt = con.prepareStatement( sql.toString() );

			//set SQL bind variables
			stmt.setLong( 1, pkValue );
			s2.append("; 1=");
			s2.append(pkValue);

			Debug.println( Debug.SQL, s2.toString() );

			//query DB
			rSet = stmt.executeQuery();

			//make one GwFileLog Bean
			if( rSet.next() )
			{
				// Columns are read by position and must follow the column order of selectFrom.
				int i = 1;
				long GwFileLogId = utility.getlong(i++, rSet);
				Long GwDocumentTypeId = utility.getLong(i++, rSet);
				Long FromHostProfileId = utility.getLong(i++, rSet);
				Long ToHostProfileId = utility.getLong(i++, rSet);
				Long GwProcessStateId = utility.getLong(i++, rSet);
				Long GwFileFmtId = utility.getLong(i++, rSet);
				Long CreateUserId = utility.getLong(i++, rSet);
				EzDate CreateTs = utility.getEzDate(i++, rSet);
				Long UpdateUserId = utility.getLong(i++, rSet);
				EzDate UpdateTs = utility.getEzDate(i++, rSet);
				String OriginalFileNm = utility.getString(i++, rSet);
				String SupplyWebFileNm = utility.getString(i++, rSet);
				Boolean ProcessedYn = utility.getBoolean(i++, rSet);
				Long FileSizeAm = utility.getLong(i++, rSet);
				return new GwFileLogBean(GwFileLogId, GwDocumentTypeId, FromHostProfileId, ToHostProfileId, GwProcessStateId, GwFileFmtId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, OriginalFileNm, SupplyWebFileNm, ProcessedYn, FileSizeAm);
			}
			else
			{
				throw new ItemNotFoundException( 121 );
			}

		}
		catch( SQLException e )
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
				". stmt=" + s2.toString() );
			// Every database error is logged along with the statement text and rethrown as
			// SupplyWebSystemError.
			throw new SupplyWebSystemError( 1000, e );
		}
		finally	
		{
			// Only the statement is closed here, in every outcome, including when an exception was
			// thrown.
			if( stmt != null )
				utility.closeStatement( stmt );
		} //end try
	} //end load()


	/**
	 * Accepts no parameters, and returns all GwFileLogBean values ordered by previously set order by instructions.
	 *
	 * @param	con		Database connection
	 * @return	Collection of GwFileLogBeans.
	 * @throws	ItemNotFoundException
	 */
	public Collection load( Connection con )
		throws ItemNotFoundException
	{
		//build SQL query string
		StringBuffer sql = selectFrom ();//build SQL string
		if( orderBy.length() > 0 )
			sql.append( orderBy );
		Debug.println( Debug.SQL, sql.toString() );

		//objects we also need to close
		Statement stmt = null;
		ResultSet rSet	= null;
		try	
		{
			//run the query
			stmt = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
			rSet = stmt.executeQuery( sql.toString() );

			//load the collection and return it
			Collection list = loadCollection( rSet, con );
			return list;
		}
		catch( SQLException e )
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
				". stmt=" + sql.toString() );
			throw new SupplyWebSystemError( 1000, e );
		}
		finally	
		{
			if( stmt != null )
				utility.closeStatement( stmt );
		} //end try
	} //end load()


	/**
	 * Accepts a filter and returns a collection of beans.
	 *
	 * The filter Bean is used by the caller to pass in the query
	 * parameters.
	 *
	 * @params	filter	Any non null values found in the filter Bean will be
	 *					added to the WHERE clause of the query.
	 * @param	con		Database connection
	 * @return	Collection of GwFileLogBeans.
	 * @throws	ItemNotFoundException
	 */
	public Collection filterLoad( GwFileLogFilterBean filter, Connection con )
		throws ItemNotFoundException
	{
		//build SQL query string
		StringBuffer		sql			= selectFrom();//build SQL string
		// The where keyword is written before the filter conditions are built, so the conditions
		// are appended directly after it.
		sql.append( " where ");

		//values relative to the security context that need to be added as bind variables at runtime
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		// The order by clause must come after the where conditions, which is why it is appended
		// only once they have been built.
		if( orderBy.length() > 0 )
			sql.append( orderBy );
			
		//set the parameters if there are any
		PreparedStatement stmt = null;
		try	
		{
			//query DB and load collection
			try	{
				// The statement is scrollable because loadCollection positions rows with
				// absolute().
				stmt = con.prepareStatement( sql.toString(), 
					ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
			}
			catch( SQLException e )
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
					". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}

			// The log copy is taken before binding, and bindWhereVariables appends the bound
			// values to it.
			StringBuffer s2 = new StringBuffer( sql.toString() );
			s2.append(bindWhereVariables(filter, stmt, sql, securityArgs));			
			Debug.println( Debug.SQL, s2.toString() );
			

			ResultSet rSet = null;
		
			try	
			{
				rSet = stmt.executeQuery();

				//load the collection and return it
				Collection list = loadCollection( rSet, con );
				return list;
			}
			catch( SQLException e )
			{
			    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
					". stmt=" + s2.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
		}
		finally	
		{
			if( stmt != null )
				utility.closeStatement( stmt );
		} //end try
	} //end filterLoad


	/**
	 * Accepts a filter and returns count for the resulting query for that filter
	 *
	 * The filter Bean is used by the caller to pass in the query
	 * parameters.
	 *
	 * @params	filter	Any non null values found in the filter Bean will be
	 *					added to the WHERE clause of the query.
	 * @param	con		Database connection
	 * @return	Total number of hits the query returned for that filter
	 * @throws	ItemNotFoundException
	 */
	public long filterLoadCount( GwFileLogFilterBean filter, Connection con )
		throws ItemNotFoundException
	{

		//build SQL query string
		StringBuffer		sql			= selectCount();//build SQL string
		sql.append( " where ");

		//values relative to the security context that need to be added as bind variables at runtime
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
			
		//set the parameters if there are any
		PreparedStatement stmt = null;
		try	
		{
			try	{
				stmt = con.prepareStatement( sql.toString(), 
					ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
			}
			catch( SQLException e )
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
					". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}

			StringBuffer s2 = new StringBuffer( sql.toString() );
			s2.append(bindWhereVariables(filter, stmt, sql, securityArgs));			
			Debug.println( Debug.SQL, s2.toString() );
			

			ResultSet rSet = null;
			long count = 0;
		
			try	
			{
				rSet = stmt.executeQuery();

				//read the count and return it
				while ( rSet.next() )
				{
					count = rSet.getLong(1);		
				}
				return count;
			}
			catch( SQLException e )
			{
			    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
					". stmt=" + s2.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
		}
		finally	
		{
			if( stmt != null )
				utility.closeStatement( stmt );
		} //end try
	} //end filterCount


	/**
	 *  prepare the SELECT portion of a query, up to the where clause
	 *
	 *@return    StringBuffer for selecting columns without the WHERE
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 *  prepare the SELECT COUNT portion of a query, up to the where clause
	 *
	 *@return    StringBuffer for selecting columns without the WHERE
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Accepts result set from pkey query, builds collection of
	 * beans, and returns collection
	 *
	 * @param rSet
	 * @return	Collection of GwFileLogBeans
	 * @throws	ItemNotFoundException, SQLException
	 */
	protected Collection loadCollection( ResultSet rSet )
		throws ItemNotFoundException, SQLException
	{
		// Passes a null connection, which listeners of the loaded event then receive.
		return loadCollection( rSet, null );
	}


	/**
	 * Accepts result set from pkey query, builds collection of
	 * beans, and returns collection
	 *
	 * @param rSet
	 * @param con		Database connection
	 * @return	Collection of GwFileLogBeans
	 * @throws	ItemNotFoundException, SQLException
	 */
	protected Collection loadCollection( ResultSet rSet, Connection con )
		throws ItemNotFoundException, SQLException
	{
		// Builds beans from the current load window, fires a loaded event for each, and records
		// the full row count of the query. The window is set through setLoadStartIndex and
		// setLoadCount before the load call.
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// Rows are fetched by absolute position, one-based, so the result set must be scrollable;
		// every caller here creates its statement with TYPE_SCROLL_INSENSITIVE for that reason.
		// With loadStartIndex 11 and loadCount 10, rows 11 to 20 are loaded; with loadCount 0,
		// every row from 11 to the end is loaded.
		while( rSet.absolute( loadStartIndex++ ) )
		{
			// Columns are read by position, so this order must match the column list produced by
			// selectFrom in the subclass.
			int i = 1;
			long GwFileLogId = utility.getlong(i++, rSet);
			Long GwDocumentTypeId = utility.getLong(i++, rSet);
			Long FromHostProfileId = utility.getLong(i++, rSet);
			Long ToHostProfileId = utility.getLong(i++, rSet);
			Long GwProcessStateId = utility.getLong(i++, rSet);
			Long GwFileFmtId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String OriginalFileNm = utility.getString(i++, rSet);
			String SupplyWebFileNm = utility.getString(i++, rSet);
			Boolean ProcessedYn = utility.getBoolean(i++, rSet);
			Long FileSizeAm = utility.getLong(i++, rSet);

			GwFileLogBean bean = new GwFileLogBean(GwFileLogId, GwDocumentTypeId, FromHostProfileId, ToHostProfileId, GwProcessStateId, GwFileFmtId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, OriginalFileNm, SupplyWebFileNm, ProcessedYn, FileSizeAm);
			// Listeners receive the connection that was passed in, which is null when the
			// single-argument overload was used.
			DaoEventRegistrar.fireLoadedEvent( bean, null, con );
			list.add(bean);
			// A loadCount of zero or less never stops the loop early, so the rest of the result
			// set is loaded.
			if( loadCount > 0 )	{
				rowsLoaded++;
				if( rowsLoaded == loadCount )
					break;
			}
		}
		Debug.println( Debug.INFO, "ResultSet.size=" + list.size() );

		//throw exception if the bean was not found
		if( list.size() == 0 ) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		//now let's populate loadQueryCount
		rSet.last();
		loadQueryCount = rSet.getRow();

		// The start index goes back to 1 after a successful load, so it covers only one call; an
		// empty load resets it as well, before the exception above. loadCount is not reset and
		// stays in force for later loads.
		loadStartIndex = 1;	//reset back to default value
		return list;
	}


	// for batch processing
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	
	/**
	 * Returns Collection of SQL strings that can be executed as a batch
	 *
	 * @return	Collection of SQL strings.
	 */	
	public Collection getBatchStrings() {
		// Returns the live queue itself, so changes made through this collection change what
		// executeBatch will run.
		return _alBatchSqlStrings;
	}


	/**
	 * Adds an insert SQL command to the batch.  Can then be used in
	 * conjunction with an executeBatch() call.
	 *
	 * @param	value	GwFileLog to insert
	 * @param	user	User requesting the insert
	 */
	public void addCreateToBatch( GwFileLogBean value, User user )
	{
		Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
		// The SQL is built now, from the bean's current values. Changing the bean after this call
		// does not change the queued statement.
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}


	/**
	 * Adds an insert SQL command to the batch, to create a child of another row.
	 * Can then be used in conjunction with an executeBatch() call.
	 *
	 * @param	value	GwFileLog to insert
	 * @param	user	User requesting the insert
	 */
	public void addCreateToBatchChildOf( GwFileLogBean value, User user )
	{
		Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}


	/**
	 * Adds an update SQL command to the batch.  Can then be used in
	 * conjunction with an executeBatch() call.
	 *
	 * @param	value	GwFileLog to update
	 * @param	user	User requesting the update
	 */
	public void addUpdateToBatch( GwFileLogBean value, User user )
	{
		Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}


	/**
	 * Executes the statement holding the batched SQL commands.
	 * To be implemented.
	 *
	 * @param	con		Database connection
	 * @param	stmt	Statement with the batched commands
	 */
	protected abstract void executeBatch( Connection con, Statement stmt )
		throws ItemAlreadyExistsException, SQLException;


	/**
	 * Executes the batch created by multiple addCreateToBatch() calls
	 *
	 * @param	con		Database connection
	 */
	public void executeBatch( Connection con )
		throws ItemAlreadyExistsException
	{
		// Every queued SQL string goes into one statement, which the subclass then executes.
		Debug.println( Debug.SQL, "SQL batch being executed..." );
		Statement stmt = null;
		try	{

			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while( it.hasNext() )	{
				stmt.addBatch( it.next().toString() );
			}
			executeBatch( con, stmt );

		}
		catch( SQLException e )	{
			Debug.println(Debug.ERROR, "SQLException while running batch on " + tableName + ": " + e.getMessage() );
			throw new SupplyWebSystemError( 1000, e );

		}
		finally	{
			if( stmt != null )
				utility.closeStatement( stmt );
		}
		// The queue is cleared only after the batch has run. If an exception is thrown, the
		// strings stay queued until resetBatch is called.
		_alBatchSqlStrings.clear();
	}	


	/**
	 * Clears the batch created by multiple addCreateToBatch() calls
	 */
	public void resetBatch()
	{
		Debug.println( Debug.SQL, "SQL batch cleared" );
		_alBatchSqlStrings.clear();
	}
	

	protected abstract String buildInsertSql( GwFileLogBean value, User user );


	protected abstract String buildInsertChildOfSql( GwFileLogBean value, User user );


	protected abstract String buildUpdateSql( GwFileLogBean value, User user );

	
	/**
	 * Accepts a bean, and creates a row in the database based on the bean.
	 *
	 * @param	value	GwFileLog can't be in DB.
	 * @param	user	User.  that's requesting this create.
	 * @param	con		Database connection
	 * @return	long	pkey of created row, if successful
	 * @throws	ItemAlreadyExistsException if there is already a row with
	 *			this bean's pkey
	 */
	abstract public long create( GwFileLogBean value, User user, Connection con )
		throws ItemAlreadyExistsException;

	
	/**
	 * Accepts a bean perhaps in db, and overwrites if it exists.
	 *
	 * @param	value	GwFileLog that may be in there
	 * @param	user	User requesting the store
	 * @param	con		Database connection
	 * @return	boolean	true if successful
	 * @throws	ItemAlreadyExistsException if there is already a row with
	 *			this bean's pkey
	 */
	abstract public boolean store( GwFileLogBean value, User user, Connection con )
		throws StaleDataError, ItemAlreadyExistsException;


	/**
	 * Returns the vendor error code for a unique constraint violation.
	 */
	protected abstract int getUniqueConstraintViolationCode();
	
	/**
	 * Updates the rows matching the filter with the values of the bean.
	 *
	 * @param	value	GwFileLog holding the new values
	 * @param	filter	GwFileLogFilterBean selecting the rows to update
	 * @param	user	User requesting the update
	 * @param	con		Database connection
	 * @return	boolean	true if any row was updated
	 * @throws	ItemAlreadyExistsException if the update violates a unique constraint
	 */
	public boolean store( GwFileLogBean value, GwFileLogFilterBean filter, User user, Connection con )
		throws StaleDataError, ItemAlreadyExistsException
	{
		//populate values to be inserted from the bean
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs( EzDate.getCurrentDate());
		//start the update string
		StringBuffer sql = new StringBuffer( "update " + "GW_FILE_LOG" + " set " );
		// The column list is built from the bean. Which columns are written for null values
		// depends on prepUpdate.
		utility.prepUpdate(value.getGwDocumentTypeId(), sql, "GW_DOCUMENT_TYPE_ID");
		utility.prepUpdate(value.getFromHostProfileId(), sql, "FROM_HOST_PROFILE_ID");
		utility.prepUpdate(value.getToHostProfileId(), sql, "TO_HOST_PROFILE_ID");
		utility.prepUpdate(value.getGwProcessStateId(), sql, "GW_PROCESS_STATE_ID");
		utility.prepUpdate(value.getGwFileFmtId(), sql, "GW_FILE_FMT_ID");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getOriginalFileNm(), sql, "ORIGINAL_FILE_NM");
		utility.prepUpdate(value.getSupplyWebFileNm(), sql, "SUPPLY_WEB_FILE_NM");
		utility.prepUpdate(value.getProcessedYn(), sql, "PROCESSED_YN");
		utility.prepUpdate(value.getFileSizeAm(), sql, "FILE_SIZE_AM");
		// The where clause is built from the same filter helpers as the queries, so the bind order
		// rules of bindWhereVariables apply here too.
		sql.append( " where " );
		

		//values relative to the security context that need to be added as bind variables at runtime
		long[] securityArgs = buildWhereClauseWithoutBindVariables( filter, sql);
					
		//objects we also need to close
		PreparedStatement	stmt  = null;

		try	
		{
			try	
			{
				stmt = con.prepareStatement( sql.toString(), 
				ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
			}
			catch( SQLException e )
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
					". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}

			StringBuffer s = new StringBuffer( sql.toString() );
			s.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );

			//run query
			Debug.println(Debug.SQL, s.toString() );

			try	
			{
				int count = stmt.executeUpdate();
				// Returns true when any number of rows was changed, and false when the filter
				// matched nothing.
				if( count > 0 )
					return true;
				else
					return false;
			}
			catch( SQLException e )	
			{
				// A unique constraint violation is reported as ItemAlreadyExistsException. The
				// vendor error code for this comes from the subclass.
				if( getUniqueConstraintViolationCode() == e.getErrorCode() ) {
					throw new ItemAlreadyExistsException();
				}
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
					". stmt=" + s.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
		  
		}
		finally	
		{
			if( stmt != null )
				utility.closeStatement( stmt );
		} //end try
	}	

	
	/**
	 * Accepts a GwFileLog pkey and removes it from the database.
	 *
	 * @param	pkValue	GwFileLog pk
	 * @param	con		Database connection
	 * @return	boolean if successful.
	 */
	public boolean remove( long pkValue, Connection con )
		throws ChildRowExistsException
	{
		//build SQL delete string
		StringBuffer sql = new StringBuffer( "delete from " + "GW_FILE_LOG" + " " );
		sql.append( "where " + "GW_FILE_LOG_ID" + "=?" );

		StringBuffer s2 = new StringBuffer( sql.toString() );

		//objects we also need to close
		PreparedStatement	stmt  = null;
		try	
		{
			stmt = con.prepareStatement( sql.toString() );

            //set SQL bind variables
			stmt.setLong( 1, pkValue );
			s2.append("; 1=");
			s2.append(pkValue);

			//run query
			Debug.println(Debug.SQL, s2.toString() );
			int count = stmt.executeUpdate();
			if( count == 1 )
				return true;
			else {
				return false;
			}

		}
		catch( SQLException e )	
		{
			// A foreign key failure from dependent rows becomes ChildRowExistsException, so
			// callers can tell it apart from other database errors.
			if( utility.isChildRowException(e) ) {
				Debug.println(Debug.ERROR, "Constraint violation while removing "
								+ tableName + ": " + pkValue );
				throw new ChildRowExistsException(123);

			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
				". stmt=" + s2.toString() );
			throw new SupplyWebSystemError( 1000, e );

		}
		finally	
		{
			if( stmt != null )
				utility.closeStatement( stmt );
		} //end try
	}


	/**
	 * Accepts a GwFileLog and removes it from the database.
	 *
	 * @param	value	GwFileLog to be deleted from db
	 * @param	con			Database connection
	 * @return	boolean if successful.
	 */
	public boolean remove( GwFileLogBean value, Connection con )
		throws ChildRowExistsException
	{
		//build SQL delete string
		StringBuffer sql = new StringBuffer( "delete from " + "GW_FILE_LOG" + " " );
		sql.append( "where " + "GW_FILE_LOG_ID" + "=?" );

		StringBuffer s2 = new StringBuffer( sql.toString() );

		//objects we also need to close
		PreparedStatement	stmt  = null;
		try	
		{
			stmt = con.prepareStatement( sql.toString() );

            //set SQL bind variables
			stmt.setLong( 1, value.getPk() );
			s2.append("; 1=");
			s2.append(value.getPk());

			//run query
			Debug.println(Debug.SQL, s2.toString() );
			int count = stmt.executeUpdate();
			if( count == 1 )
				return true;
			else {
				return false;
			}

		}
		catch( SQLException e )	
		{
			if( utility.isChildRowException(e) ) {
				Debug.println(Debug.ERROR, "Constraint violation while removing "
								+ tableName + ": " + value.getPk() );
				throw new ChildRowExistsException(123);

			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
				". stmt=" + s2.toString() );
			throw new SupplyWebSystemError( 1000, e );

		}
		finally	
		{
			if( stmt != null )
				utility.closeStatement( stmt );
		} //end try
	}
	
	
	/**
	 * Accepts a collection of GwFileLog pk's and removes them from the db, in one statement
	 *
	 * @param	value	GwFileLog pks
	 * @param	con		Database connection
	 * @return	boolean if successful.
	 */
	public boolean remove( Collection value, Connection con )
		throws ChildRowExistsException
	{
		// Put the pkeys together into a String, which can then be used in a one-line
		// SQL statement rather than using a batch.		
		String pksWithCommas = "";
		// For example, the keys 4, 9 and 12 produce the text 4,9,12 for the in list.
		Iterator iterator = value.iterator();
		while( iterator.hasNext() ) {
			Long pk = (Long)iterator.next();
			if( pksWithCommas.length() > 0 ) {
				pksWithCommas = pksWithCommas + "," + pk.toString();
			}
			else {
				pksWithCommas = pk.toString();
			}		
		}
	
		//build SQL delete string
		StringBuffer sql = new StringBuffer( "delete from " + "GW_FILE_LOG" + " " );
		sql.append( "where " + "GW_FILE_LOG_ID" + " in (" );
		sql.append( pksWithCommas );
		sql.append(")");
		Debug.println( Debug.SQL, sql.toString() );

		//objects we also need to close
		Statement stmt  = null;
		try	
		{

			stmt = con.createStatement();
	
			//run query
			int count = stmt.executeUpdate( sql.toString() );
			// Returns true when the delete removed at least one row.
			if( count > 0 )
				return true;
			else {
				return false;
			}

		}
		catch( SQLException e )	
		{
			if( utility.isChildRowException(e) ) {
				Debug.println(Debug.ERROR, "Constraint violation while removing "
								+ tableName + ": " + pksWithCommas );
				throw new ChildRowExistsException(123);

			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
				". stmt=" + sql.toString() );
			throw new SupplyWebSystemError( 1000, e );

		}
		finally	
		{
			if( stmt != null )
				utility.closeStatement( stmt );
		} //end try
	}


	/**
	 * Accepts a filter, and removes the matching rows from the database
	 *
	 * @param	filter	GwFileLogFilterBean
	 * @param	con		Database connection
	 * @return	boolean if successful.
	 */
	public boolean remove( GwFileLogFilterBean filter, Connection con )
		throws ChildRowExistsException
	{
		String pksWithCommas = "";
	
		//build SQL delete string
		StringBuffer sql = new StringBuffer( "delete from " + "GW_FILE_LOG" + " " );
		sql.append( " where " );
		buildWhereClauseWithoutBindVariables(filter, sql);
		//values relative to the security context that need to be added as bind variables at runtime
		long[] securityArgs = null;

		//set the parameters if there are any
		PreparedStatement stmt = null;
		try	
		{
			try	
			{
				stmt = con.prepareStatement( sql.toString(), 
					ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
			}
			catch( SQLException e )
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
					". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}

			//Set up debug string first so values are present
			StringBuffer s2 = new StringBuffer( sql.toString() );
			s2.append(bindWhereVariables(filter, stmt, sql, securityArgs));			
			Debug.println( Debug.SQL, s2.toString() );

			int count;		
			try
			{
				count = stmt.executeUpdate();
			}
			catch( SQLException e )
			{
				if( utility.isChildRowException(e) ) {
					Debug.println(Debug.ERROR, "Constraint violation while removing "
									+ tableName + ": " + pksWithCommas );
					// pksWithCommas is always empty here, so this log line names only the table.
					throw new ChildRowExistsException(123);
				}
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
					". stmt=" + s2.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}

			//if the delete was successful, return true
			if( count > 0 )
				return true;
			else {
				return false;
			}
		}
		finally	
		{
			if( stmt != null )
				utility.closeStatement( stmt );
		} //end try
	}



	

	/**
	 * Returns the ORDER BY part of the SQL Query, including previously set order by column names
	 *
	 *@return	orderBy	SQL ORDER BY clause
	 */
	public String getOrderBy() {
		return orderBy;
	}
	
	
	/**
	 * Appends a column to the ORDER BY part of the SQL Query
	 *
	 *@param	orderByAppend	column name
	 *@param	strType			column type; String columns are sorted case-insensitively
	 *@param	direction		2 sorts descending
	 */
	private void appendToOrderBy( String orderByAppend, String strType, int direction ) {
	
		// The first column opens the clause and later columns are separated by commas. For
		// example, setOrderByOriginalFileNm(LoadOrder.DESC) followed by setOrderByGwFileLogId() gives " order
		// by upper(ORIGINAL_FILE_NM) DESC, GW_FILE_LOG_ID".
		if( orderBy.length() > 0 )
			orderBy = orderBy + ", ";
		else
			orderBy = " order by ";

		// Only the type name "String" is sorted case-insensitively. The types long, Long, EzDate
		// and Boolean are sorted as stored.
		boolean bString = strType.equals("String");
		if( bString )
			orderBy = orderBy + "upper(";
		orderBy = orderBy + orderByAppend;	
		if( bString )
			orderBy = orderBy + ")";
			
		//desc
		if( LoadOrder.DESC == direction )
			orderBy = orderBy + " DESC";
	}
	

	/**
	 * Reset the ORDER BY part of the SQL Query, previously set order by column names
	 *
	 */
	public void resetOrderBy() {
		// The order by clause builds up across calls and is kept between loads until it is reset
		// here.
		orderBy = "";
	}


	public void setOrderByGwFileLogId(){
		appendToOrderBy("GW_FILE_LOG_ID", "long", LoadOrder.ASC );
	}

	public void setOrderByGwFileLogId( int direction ){
		appendToOrderBy("GW_FILE_LOG_ID", "long", direction );
	}

	public void setOrderByGwDocumentTypeId(){
		appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC );
	}

	public void setOrderByGwDocumentTypeId( int direction ){
		appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction );
	}

	public void setOrderByFromHostProfileId(){
		appendToOrderBy("FROM_HOST_PROFILE_ID", "Long", LoadOrder.ASC );
	}

	public void setOrderByFromHostProfileId( int direction ){
		appendToOrderBy("FROM_HOST_PROFILE_ID", "Long", direction );
	}

	public void setOrderByToHostProfileId(){
		appendToOrderBy("TO_HOST_PROFILE_ID", "Long", LoadOrder.ASC );
	}

	public void setOrderByToHostProfileId( int direction ){
		appendToOrderBy("TO_HOST_PROFILE_ID", "Long", direction );
	}

	public void setOrderByGwProcessStateId(){
		appendToOrderBy("GW_PROCESS_STATE_ID", "Long", LoadOrder.ASC );
	}

	public void setOrderByGwProcessStateId( int direction ){
		appendToOrderBy("GW_PROCESS_STATE_ID", "Long", direction );
	}

	public void setOrderByGwFileFmtId(){
		appendToOrderBy("GW_FILE_FMT_ID", "Long", LoadOrder.ASC );
	}

	public void setOrderByGwFileFmtId( int direction ){
		appendToOrderBy("GW_FILE_FMT_ID", "Long", direction );
	}

	public void setOrderByCreateUserId(){
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC );
	}

	public void setOrderByCreateUserId( int direction ){
		appendToOrderBy("CREATE_USER_ID", "Long", direction );
	}

	public void setOrderByCreateTs(){
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC );
	}

	public void setOrderByCreateTs( int direction ){
		appendToOrderBy("CREATE_TS", "EzDate", direction );
	}

	public void setOrderByUpdateUserId(){
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC );
	}

	public void setOrderByUpdateUserId( int direction ){
		appendToOrderBy("UPDATE_USER_ID", "Long", direction );
	}

	public void setOrderByUpdateTs(){
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC );
	}

	public void setOrderByUpdateTs( int direction ){
		appendToOrderBy("UPDATE_TS", "EzDate", direction );
	}

	public void setOrderByOriginalFileNm(){
		appendToOrderBy("ORIGINAL_FILE_NM", "String", LoadOrder.ASC );
	}

	public void setOrderByOriginalFileNm( int direction ){
		appendToOrderBy("ORIGINAL_FILE_NM", "String", direction );
	}

	public void setOrderBySupplyWebFileNm(){
		appendToOrderBy("SUPPLY_WEB_FILE_NM", "String", LoadOrder.ASC );
	}

	public void setOrderBySupplyWebFileNm( int direction ){
		appendToOrderBy("SUPPLY_WEB_FILE_NM", "String", direction );
	}

	public void setOrderByProcessedYn(){
		appendToOrderBy("PROCESSED_YN", "Boolean", LoadOrder.ASC );
	}

	public void setOrderByProcessedYn( int direction ){
		appendToOrderBy("PROCESSED_YN", "Boolean", direction );
	}

	public void setOrderByFileSizeAm(){
		appendToOrderBy("FILE_SIZE_AM", "Long", LoadOrder.ASC );
	}

	public void setOrderByFileSizeAm( int direction ){
		appendToOrderBy("FILE_SIZE_AM", "Long", direction );
	}

	/**
	 *	Returns starting index of collection, that will be loaded by next load()
	 *
	 *@return	int		starting index of collection
	 * 
	 */
	public int getLoadStartIndex(){
		return loadStartIndex;
	}

	
	/**
	 *     Sets starting index of collection, that will be loaded by next load()
	 *
	 *@param	startIndex	starting index of collection
	 */
	public void setLoadStartIndex( int startIndex ){
		// The index is one-based and covers only the next load. loadCollection resets it to 1
		// afterwards, whether or not rows were returned.
		loadStartIndex = startIndex;
	}

		
	/**
	 *      Returns count of objects that will be loaded by the next load().
	 *      0 loads all.
	 *
	 *@return	int		Count of objects that will be loaded by next load(). 
	 */
	public int getLoadCount(){
		return loadCount;
	}

	
	/**
	 *      Sets count of objects that will be loaded by the next load().
	 *      0 loads all.
	 *
	 *@param	count	Objects that will be loaded by the next load().  0 loads all.
	 */
	public void setLoadCount( int count ){
		// Unlike the start index, this count remains in force until it is changed or
		// resetLoadVariables is called.
		loadCount = count;
	}
	
	
	/**
	 *	Returns total number of rows returned by the last load query.
	 *
	 *@return	int		Row count of the last load query.
	 */
	public int getLoadQueryCount(){
		// This value is set only by a load that found rows. It keeps its previous value when a
		// load throws ItemNotFoundException.
		return loadQueryCount;
	}
	
	
	/**
	 *	Resets LoadStartIndex, LoadCount and LoadQueryCount to their default values.
	 */
	public void resetLoadVariables(){
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	
	
	/**
	 *	Builds a WHERE clause out of the filter parameters for a query.
	 *
	 *@param	filter		GwFileLogFilterBean
	 *@param	sql			StringBuffer to build sql clause on
	 *@return	long[]		Array of check constraint values 
	 */
	protected long[] buildWhereClauseWithoutBindVariables( GwFileLogFilterBean filter, StringBuffer sql ) {
	
			// Each column adds a single-value condition and then a list condition, in this fixed
			// order. bindWhereVariables must follow the same column order, because bind positions
			// are counted from the left of the statement.
			sql.append(utility.prepWhere("GW_FILE_LOG_ID", filter.getGwFileLogId(), sql, filter.getOpGwFileLogId() ));
			sql.append(utility.prepWhere("GW_FILE_LOG_ID", filter.getGwFileLogIdParams(), sql, filter.getOpGwFileLogId() ));
			sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(), sql, filter.getOpGwDocumentTypeId() ));
			sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeIdParams(), sql, filter.getOpGwDocumentTypeId() ));
			sql.append(utility.prepWhere("FROM_HOST_PROFILE_ID", filter.getFromHostProfileId(), sql, filter.getOpFromHostProfileId() ));
			sql.append(utility.prepWhere("FROM_HOST_PROFILE_ID", filter.getFromHostProfileIdParams(), sql, filter.getOpFromHostProfileId() ));
			sql.append(utility.prepWhere("TO_HOST_PROFILE_ID", filter.getToHostProfileId(), sql, filter.getOpToHostProfileId() ));
			sql.append(utility.prepWhere("TO_HOST_PROFILE_ID", filter.getToHostProfileIdParams(), sql, filter.getOpToHostProfileId() ));
			sql.append(utility.prepWhere("GW_PROCESS_STATE_ID", filter.getGwProcessStateId(), sql, filter.getOpGwProcessStateId() ));
			sql.append(utility.prepWhere("GW_PROCESS_STATE_ID", filter.getGwProcessStateIdParams(), sql, filter.getOpGwProcessStateId() ));
			sql.append(utility.prepWhere("GW_FILE_FMT_ID", filter.getGwFileFmtId(), sql, filter.getOpGwFileFmtId() ));
			sql.append(utility.prepWhere("GW_FILE_FMT_ID", filter.getGwFileFmtIdParams(), sql, filter.getOpGwFileFmtId() ));
			sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId() ));
			sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId() ));
			sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs() ));
			sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs() ));
			sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId() ));
			sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId() ));
			sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs() ));
			sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs() ));
			// String columns are compared in upper case, so the filter values for these columns
			// are matched against upper-cased data.
			sql.append(utility.prepWhere("upper(ORIGINAL_FILE_NM)", filter.getOriginalFileNm(), sql, filter.getOpOriginalFileNm() ));
			sql.append(utility.prepWhere("upper(ORIGINAL_FILE_NM)", filter.getOriginalFileNmParams(), sql, filter.getOpOriginalFileNm() ));
			sql.append(utility.prepWhere("upper(SUPPLY_WEB_FILE_NM)", filter.getSupplyWebFileNm(), sql, filter.getOpSupplyWebFileNm() ));
			sql.append(utility.prepWhere("upper(SUPPLY_WEB_FILE_NM)", filter.getSupplyWebFileNmParams(), sql, filter.getOpSupplyWebFileNm() ));
			sql.append(utility.prepWhere("PROCESSED_YN", filter.getProcessedYn(), sql, filter.getOpProcessedYn() ));
			sql.append(utility.prepWhere("PROCESSED_YN", filter.getProcessedYnParams(), sql, filter.getOpProcessedYn() ));
			sql.append(utility.prepWhere("FILE_SIZE_AM", filter.getFileSizeAm(), sql, filter.getOpFileSizeAm() ));
			sql.append(utility.prepWhere("FILE_SIZE_AM", filter.getFileSizeAmParams(), sql, filter.getOpFileSizeAm() ));
		// No security values are produced, so callers always pass null on as securityArgs.
		return null;
	}


	/**
	 *	Binds the filter values to a WHERE clause.
	 *
	 *@param	filter		GwFileLogFilterBean
	 *@param	stmt		PreparedStatement to bind values to
	 *@param	sql			StringBuffer holding the sql clause
	 *@param	securityArgs	security context values to bind
	 *@return	valueString	String representation of bind variables, for logging purposes.
	 */
	protected String bindWhereVariables( GwFileLogFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs ) 
	{ 
		// Returns the bound values as text for the SQL log, while binding them to stmt as it goes.
		StringBuffer retString  = new StringBuffer();
		
		// JDBC bind positions start at 1. Each call returns how many placeholders it filled, so
		// the next column starts after them. For example, one id value and three list values move
		// iParam from 1 to 5.
		int iParam = 1;

			// The column order here must match buildWhereClauseWithoutBindVariables, or values are
			// bound to the wrong placeholders.
			iParam += utility.prepAndString(filter.getGwFileLogId(), filter.getGwFileLogIdParams(), stmt, sql, iParam, retString, "GwFileLog");
			iParam += utility.prepAndString(filter.getGwDocumentTypeId(), filter.getGwDocumentTypeIdParams(), stmt, sql, iParam, retString, "GwFileLog");
			iParam += utility.prepAndString(filter.getFromHostProfileId(), filter.getFromHostProfileIdParams(), stmt, sql, iParam, retString, "GwFileLog");
			iParam += utility.prepAndString(filter.getToHostProfileId(), filter.getToHostProfileIdParams(), stmt, sql, iParam, retString, "GwFileLog");
			iParam += utility.prepAndString(filter.getGwProcessStateId(), filter.getGwProcessStateIdParams(), stmt, sql, iParam, retString, "GwFileLog");
			iParam += utility.prepAndString(filter.getGwFileFmtId(), filter.getGwFileFmtIdParams(), stmt, sql, iParam, retString, "GwFileLog");
			iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "GwFileLog");
			iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "GwFileLog");
			iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "GwFileLog");
			iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "GwFileLog");
			iParam += utility.prepAndString(filter.getOriginalFileNm(), filter.getOriginalFileNmParams(), stmt, sql, iParam, retString, "GwFileLog");
			iParam += utility.prepAndString(filter.getSupplyWebFileNm(), filter.getSupplyWebFileNmParams(), stmt, sql, iParam, retString, "GwFileLog");
			iParam += utility.prepAndString(filter.getProcessedYn(), filter.getProcessedYnParams(), stmt, sql, iParam, retString, "GwFileLog");
			iParam += utility.prepAndString(filter.getFileSizeAm(), filter.getFileSizeAmParams(), stmt, sql, iParam, retString, "GwFileLog");
		return retString.toString();
	}
	
	
	// Default 'lock strategy' for database.  Override if it is customized
	// for a particular DB vendor
	public String getLockStrategy()
	{
		// Returns a single space, so subclasses can append their lock clause to SQL text without
		// further checks.
		return " ";
	}

} // end of GwFileLogDaoImpl
