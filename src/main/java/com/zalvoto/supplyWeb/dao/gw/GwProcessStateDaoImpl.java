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

public abstract class GwProcessStateDaoImpl implements GwProcessStateDao {
	/**
	 * This is the table that every hand-written statement in this class targets.
	 */
	protected static final String tableName = "GW_PROCESS_STATE";
	protected DaoUtility utility;
	/**
	 * Accumulated order by clause, empty meaning unordered. It is built by the setOrderBy methods
	 * and persists across loads until resetOrderBy is called.
	 */
	protected String orderBy = "";
	/**
	 * This is the 1-based result row where the next collection load starts.
	 */
	protected int loadStartIndex = 1;
	/**
	 * This is the maximum number of rows per collection load; 0 means no limit.
	 */
	protected int loadCount = 0;
	/**
	 * This is the total row count of the last non-empty collection query, regardless of paging.
	 */
	protected int loadQueryCount = 0;
	
	/**
	Default constructor.
	*/
	public GwProcessStateDaoImpl() {}

	/**
	Injector for the DAO Utility Class.
	*/
	public void setUtility( DaoUtility utility ) {
		this.utility = utility;
	}

	/**
	Get a specific bean for the pkValue using connection passed.
	@param pkValue The primary key used to locate this load.
	@param con a valid connection from a connection pool.
	@return GwProcessStateBean
	@throws ItemNotFoundException when the load is not found.
	@see com.zalvoto.supplyWeb.dao.gw.GwProcessStateBean
	*/
	public GwProcessStateBean load( long pkValue,
		Connection con ) 	throws ItemNotFoundException {
		// Columns are read by position, so selectFrom() must list them in the order read below.
		StringBuffer sql = selectFrom();
		sql.append( "where GW_PROCESS_STATE_ID=?" );
		StringBuffer strDebug = new StringBuffer( sql.toString() );
		PreparedStatement stmt = null;
		try {
		  stmt = con.prepareStatement( sql.toString() );
		  stmt.setLong( 1, pkValue );
		  strDebug.append( "; 1=" );
		  strDebug.append( pkValue );
		  Debug.println( Debug.SQL, strDebug.toString() );
		  ResultSet rSet = stmt.executeQuery();
		  // Only the first matching row is used; no row raises ItemNotFoundException.
		  if ( rSet.next() ) {
			  int i = 1;
		  		long GwProcessStateId = utility.getlong( i++, rSet );
		  		Long CreateUserId = utility.getLong( i++, rSet );
		  		EzDate CreateTs = utility.getEzDate( i++, rSet );
		  		Long UpdateUserId = utility.getLong( i++, rSet );
		  		EzDate UpdateTs = utility.getEzDate( i++, rSet );
		  		String ProcessStateSn = utility.getString( i++, rSet );
		  		Long ProcessStateTxTcd = utility.getLong( i++, rSet );
			return new GwProcessStateBean( GwProcessStateId,
				CreateUserId,
				CreateTs,
				UpdateUserId,
				UpdateTs,
				ProcessStateSn,
				ProcessStateTxTcd );
			} else {
			throw new ItemNotFoundException( 121 );
			}
		} catch ( SQLException e ) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
			throw new SupplyWebSystemError( 1000, e );
		} finally {
			// The statement is closed on every path, including after a thrown error.
			if ( stmt != null ) {
				utility.closeStatement( stmt );
			}
		}
	} // end of load method

	/**
	Get a Collection of loads.
	@param con a valid connection from a connection pool.
	@return a Collection of GwProcessStateBean
	*/
	public Collection load( Connection con )
			throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// The order by clause, when set, starts with a leading space and is appended directly
		// after the select.
		if ( orderBy.length() > 0 ) {
			sql.append( orderBy );
		}
		Debug.println( Debug.SQL, sql.toString() );
		Statement stmt = null;
		try {
		  // The result set must be scrollable for the absolute() and last() calls in
		  // loadCollection.
		  stmt = con.createStatement(
				ResultSet.TYPE_SCROLL_INSENSITIVE,
		  		ResultSet.CONCUR_READ_ONLY );
		  ResultSet rSet = stmt.executeQuery( sql.toString() );
		  Collection list = loadCollection( rSet, con );

		  return list;
		} catch ( SQLException e ) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
			throw new SupplyWebSystemError( 1000, e );
		} finally {
			if ( stmt != null ) {
				utility.closeStatement( stmt );
			}
		}
	} // end of load method

	/**
	Get a Collection of loads.
	@param filter obtain only loads that match this filter
	@param con a valid connection from a connection pool.
	@return a Collection of GwProcessStateBean
	*/
	public Collection filterLoad(
		GwProcessStateFilterBean filter,
		Connection con )
			throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// The where keyword is written before the filter conditions, so the filter is expected to
		// produce at least one condition.
		sql.append( " where " );
		long securityArgs[] = null;
		securityArgs =
			buildWhereClauseWithoutBindVariables( filter, sql );
		// Ordering must come after the where clause to form valid SQL.
		if ( orderBy.length() > 0 ) {
			sql.append( orderBy );
		}
		PreparedStatement stmt = null;
		try {
			try {
			  // A scroll-insensitive result set is required because loadCollection jumps with
			  // absolute() and last().
			  stmt = con.prepareStatement( sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
			  		ResultSet.CONCUR_READ_ONLY );
			} catch ( SQLException e ) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
			StringBuffer strDebug = new StringBuffer( sql.toString() );
			strDebug.append(
				bindWhereVariables( filter, stmt, sql, securityArgs ) );
			Debug.println( Debug.SQL, strDebug.toString() );
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
			  	Collection list = loadCollection( rSet, con );

			  	return list;
			} catch ( SQLException e ) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
		} finally {
			if ( stmt != null ) {
				utility.closeStatement( stmt );
			}
		}
	} // end of filterLoad method

	/**
	Get the number of rows in the table that match this filter.
	@param filter obtain this count for loads that match this filter
	@param con a valid connection from a connection pool.
	@return the number of rows in the table that match this filter 
	*/
	public long filterLoadCount(
		GwProcessStateFilterBean filter,
		Connection con )
			throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append( " where " );
		long securityArgs[] = null;
		securityArgs =
			buildWhereClauseWithoutBindVariables( filter, sql );
		PreparedStatement stmt = null;
		try {
			try {
			  stmt = con.prepareStatement( sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
			  		ResultSet.CONCUR_READ_ONLY );
			} catch ( SQLException e ) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
			StringBuffer strDebug = new StringBuffer( sql.toString() );
			strDebug.append(
				bindWhereVariables( filter, stmt, sql, securityArgs ) );
			Debug.println( Debug.SQL, strDebug.toString() );
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				long count = 0;
				// Only the first column of the final row is kept, and the result is 0 when no row
				// comes back.
				while ( rSet.next() ) {
				  	count = rSet.getLong( 1 );
				}

				return count;
			} catch ( SQLException e ) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
		} finally {
			if ( stmt != null ) {
				utility.closeStatement( stmt );
			}
		}
	} // end of filterLoadCount method

	/**
	The SQL select...from statement.
	@return the SQL statement.
	*/
	protected abstract StringBuffer selectFrom();
	
	/**
	The SQL select query to return the total number of rows in the table.
	@return the SQL statement.
	*/
	protected abstract StringBuffer selectCount();

	/**
	Turn a ResultSet into a List.
	@param rSet the ResultSet to be converted to a List.
	@return a Collection of GwProcessStateBean
	*/
	protected Collection loadCollection(
		ResultSet rSet ) throws ItemNotFoundException, SQLException {
		return loadCollection( rSet, null );
	} // end of loadCollection method

	/**
	Turn a ResultSet into a List.
	@param rSet the ResultSet to be converted to a List.
  	@param con a valid connection from a connection pool.
	@return a Collection of GwProcessStateBean
	*/
	protected Collection loadCollection( ResultSet rSet, Connection con )
			throws ItemNotFoundException, SQLException {
		// Rows are read by absolute 1-based position starting at loadStartIndex, so one query can
		// be paged. For example, loadStartIndex 11 with loadCount 10 returns rows 11 to 20.
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute() returns false once the position passes the last row, which ends the loop. The
		// index is advanced on every test, including the failing one.
		while ( rSet.absolute( loadStartIndex++ ) ) {
  		int i = 1;
  			// Columns are read by position, so this order must match the column list produced by
  			// selectFrom().
  			long GwProcessStateId = utility.getlong( i++, rSet );
  			Long CreateUserId = utility.getLong( i++, rSet );
  			EzDate CreateTs = utility.getEzDate( i++, rSet );
  			Long UpdateUserId = utility.getLong( i++, rSet );
  			EzDate UpdateTs = utility.getEzDate( i++, rSet );
  			String ProcessStateSn = utility.getString( i++, rSet );
  			Long ProcessStateTxTcd = utility.getLong( i++, rSet );
            
      GwProcessStateBean bean = new GwProcessStateBean( GwProcessStateId,
      CreateUserId,
      CreateTs,
      UpdateUserId,
      UpdateTs,
      ProcessStateSn,
      ProcessStateTxTcd );

			// The loaded event fires for each bean before it is added, and receives the
			// connection, which is null when called through the one-argument overload.
			DaoEventRegistrar.fireLoadedEvent( bean, null, con );
			list.add( bean );
      // A loadCount of 0 or less means no limit, and every row from loadStartIndex onward is
      // loaded.
      if ( loadCount > 0 ) {
    	rowsLoaded++;
    	if ( rowsLoaded == loadCount ) {
    		break;
    	}
      }
		}
		Debug.println( Debug.INFO, "ResultSet.size=" + list.size() );
		// An empty page is reported as not found rather than as an empty list. In that case
		// loadStartIndex is reset to 1 before the throw and loadQueryCount is left unchanged.
		if ( list.size() == 0 ) {
			loadStartIndex = 1;
			throw new ItemNotFoundException( 121 );
		} else {
			// Moving to the last row gives the total row count of the whole query, not of the
			// page, so callers can compute how many pages exist. This needs the scroll-insensitive
			// result set that the callers create.
			rSet.last();
			loadQueryCount = rSet.getRow();
			// The paging start is restored here as well as before the throw above. The next load
			// then begins at row 1 unless setLoadStartIndex is called again.
			loadStartIndex = 1; // reset it back to the beginning
		}
		return list;
	} // end of loadCollection method

	/**
	Where the SQL statements accumulate to be executed in a batch.
	*/
	protected ArrayList _alBatchSqlStrings = new ArrayList();
	
	/**
	Get the List of SQL statements to be executed in a batch.
	@return a List of SQL statements
	*/
	public Collection getBatchStrings() {
		// This returns the live list, so changes made through it affect the pending batch.
		return _alBatchSqlStrings;
	}
	
	/**
	Use this method to build SQL statements to execute
	in a batch. You are expected to implement the
	buildInsertSql() method to build the specific
	SQL insert statement.
	@param value the GwProcessStateBean to be used to build the SQL statement.
	@param user the user making the change. 
	@see #buildInsertSql( GwProcessStateBean value, User user )
	*/
	public void addCreateToBatch( GwProcessStateBean value, User user ) {
		 Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
		 String sql = buildInsertSql( value, user );
		 // Statements are only queued here; nothing runs until executeBatch(Connection) is called.
		 _alBatchSqlStrings.add( sql );
	}

	/**
	Use this method to build SQL statements to execute
	in a batch. You are expected to implement the
	buildInsertChildOfSql() method to build the specific
	SQL insert statement.
	@param value the GwProcessStateBean to be used to build the SQL statement.
	@param user the user making the change. 
	@see #buildInsertChildOfSql( GwProcessStateBean value, User user )
	*/
	public void addCreateToBatchChildOf( GwProcessStateBean value, User user ) {
		 Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
		 String sql = buildInsertChildOfSql( value, user );
		 _alBatchSqlStrings.add( sql );
	}

	/**
	Use this method to build SQL statements to execute
	in a batch. You are expected to implement the
	buildUpdateSql() method to build the specific
	SQL update statement.
	@param value the GwProcessStateBean to be added to the batch.
	@param user the user making the change. 
	@see #buildUpdateSql( GwProcessStateBean value, User user )
	*/
	public void addUpdateToBatch( GwProcessStateBean value, User user ) {
		 Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
		 String sql = buildUpdateSql( value, user );
		 _alBatchSqlStrings.add( sql );
	}

	/**
	Use this method to execute the batch.
	*/
	protected abstract void executeBatch(
		Connection con, Statement stmt )
    throws ItemAlreadyExistsException, SQLException;

	/**
	Use this method to execute a batch
	of all addCreateToBatch and addUpdateToBatch
	methods added using the above methods.
	@param con a valid connection from a connection pool.
	@see #addCreateToBatch( GwProcessStateBean value, User user )
	@see #addUpdateToBatch( GwProcessStateBean value, User user )
	*/
	public void executeBatch( Connection con )
			throws ItemAlreadyExistsException {
		 Debug.println( Debug.SQL, "SQL batch being executed..." );
		 Statement stmt = null;
		 try {
			// All queued strings go into one statement in the order they were added, and the
			// subclass runs them.
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while ( it.hasNext() ) {
				    stmt.addBatch( it.next().toString() );
			}
      		executeBatch( con, stmt );
		 } catch ( SQLException e ) {
			Debug.println( Debug.ERROR, "SQLException while running batch on GW_PROCESS_STATE: " + e.getMessage() );
			throw new SupplyWebSystemError( 1000, e );
		 } finally {
		 	if ( stmt != null ) {
		 		utility.closeStatement( stmt );
		 	}	
		 }
		 // The queue is cleared only after the batch runs without an exception. After a failure
		 // the statements stay queued until resetBatch is called.
		 _alBatchSqlStrings.clear();
	}
	
	/**
	Use this method to clear the batch. Use
	to remove all addCreateToBatch and addUpdateToBatch
	without performing an executeBatch command.
	@see #addCreateToBatch( GwProcessStateBean value, User user )
	@see #addUpdateToBatch( GwProcessStateBean value, User user )
	*/
	public void resetBatch() {
		 Debug.println( Debug.SQL, "SQL batch cleared" );
		 _alBatchSqlStrings.clear();
	}

	/**
	Return a SQL statement used to do the insert.
	@param value the GwProcessStateBean to be added.
	@see #addCreateToBatch( GwProcessStateBean value, User user )
	@return the SQL insert statement
	*/
	protected abstract String buildInsertSql( GwProcessStateBean value, User user );

	/**
	Return a SQL statement used to do the insert.
	@param value the GwProcessStateBean to be added.
	@see #addCreateToBatchChildOf( GwProcessStateBean value, User user )
	@return the SQL insert statement
	*/
	protected abstract String buildInsertChildOfSql( GwProcessStateBean value, User user );
    
	/**
	Return a SQL statement used to do the update.
	@param value the GwProcessStateBean to be updated.
	@see #addUpdateToBatch( GwProcessStateBean value, User user )
	@return the SQL update statement
	*/
	protected abstract String buildUpdateSql( GwProcessStateBean value, User user );

	/**
	Create a GW_PROCESS_STATE row.
	@param value the GwProcessStateBean to be added.
  	@param con a valid connection from a connection pool.
	@see com.zalvoto.supplyWeb.dao.gw.GwProcessStateBean
	@return a long that is the pk of this row
	*/
	public abstract long create( GwProcessStateBean value, User user, Connection con )
			throws ItemAlreadyExistsException;

	/**
	Store a GW_PROCESS_STATE row if it still exists.
	@return true if there was no error, false otherwise
	@param user the user making the change
	@param value the GwProcessStateBean to be stored.
  	@param con a valid connection from a connection pool.
	@see com.zalvoto.supplyWeb.dao.gw.GwProcessStateBean
	*/
	public abstract boolean store( GwProcessStateBean value, User user, Connection con )
		throws StaleDataError, ItemAlreadyExistsException;

	/**
	This error code is database-dependent. An error code is returned
	by the database indicating a unique constraint violation.
	Return this constant so we can catch this database-specific 
	error messages generated for unique key constraint violations
	so that we can throw a ItemAlreadyExistsException instead
	of a generic SQLException. We need to do this so that 
	manager methods can cleanly handle duplicates explicitly.
	@see #store( GwProcessStateBean value, User user, Connection con )
	*/
	protected abstract int getUniqueConstraintViolationCode();

	/**
	Store GW_PROCESS_STATE rows matching the filter.
	@return true if at least one row was updated, false otherwise
	@param user the user making the change
	@param value the GwProcessStateBean to be stored.
	@param filter an add'l filter to determine if the store should go through
  	@param con a valid connection from a connection pool.
	@see com.zalvoto.supplyWeb.dao.gw.GwProcessStateBean
	@see com.zalvoto.supplyWeb.dao.gw.GwProcessStateFilterBean
	*/
	public boolean store(
		GwProcessStateBean value,
		GwProcessStateFilterBean filter,
		User user,
		Connection con )
		throws StaleDataError, ItemAlreadyExistsException {
		// make sure we update the UpdateUserId to
		// the USerContactBean PK associated with this User
		value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()) );
		value.setUpdateTs( EzDate.getCurrentDate() );
		StringBuffer sql = new StringBuffer( "update GW_PROCESS_STATE set " );
		// The columns passed to prepUpdate determine the set list; the primary key column is not
		// among them.
		utility.prepUpdate( value.getCreateUserId(),
			sql,
			"CREATE_USER_ID" );
		utility.prepUpdate( value.getCreateTs(),
			sql,
			"CREATE_TS" );
		utility.prepUpdate( value.getUpdateUserId(),
			sql,
			"UPDATE_USER_ID" );
		utility.prepUpdate( value.getUpdateTs(),
			sql,
			"UPDATE_TS" );
		utility.prepUpdate( value.getProcessStateSn(),
			sql,
			"PROCESS_STATE_SN" );
		utility.prepUpdate( value.getProcessStateTxTcd(),
			sql,
			"PROCESS_STATE_TX_TCD" );
		sql.append( " where " );
		// The filter alone decides which rows are updated, and the bean's primary key is not added
		// to the condition.
		long securityArgs[] =
			buildWhereClauseWithoutBindVariables( filter, sql );
		PreparedStatement stmt = null;
		try {
			try {
			  stmt = con.prepareStatement( sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY );
			} catch ( SQLException e ) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
			StringBuffer strDebug = new StringBuffer( sql.toString() );
			strDebug.append(
				bindWhereVariables( filter, stmt, sql, securityArgs ) );
			Debug.println( Debug.SQL, strDebug.toString() );
			try {
				// Any number of matched rows counts as success; zero matched rows returns false
				// without an error.
				if ( stmt.executeUpdate() > 0 ) {
					return true;
				} else {
					return false;
				}
			} catch ( SQLException sqlE ) {
				// A unique key violation, identified by the database-specific code from the
				// subclass, becomes ItemAlreadyExistsException. Every other SQL error becomes a
				// system error.
				if ( getUniqueConstraintViolationCode() == sqlE.getErrorCode() ) {
					throw new ItemAlreadyExistsException();
				} else {
					Debug.println( Debug.ERROR, "SQLException=" + sqlE.getMessage() + ". stmt=" + strDebug.toString() );
					throw new SupplyWebSystemError( 1000, sqlE );
				}
			}
		} finally {
			if ( stmt != null ) {
				utility.closeStatement( stmt );
			}
		}
	} // end of store method

	/**
	Remove a GW_PROCESS_STATE row.
	@return true if exactly one row was removed, false otherwise
	@param pkValue the bean primary key for this implementation.
	@param con a valid connection from a connection pool.
	@throws ChildRowExistsException
	*/
	public boolean remove( long pkValue, Connection con )
			throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer( "delete from GW_PROCESS_STATE " );
		sql.append( "where GW_PROCESS_STATE_ID=?" );
		StringBuffer strDebug = new StringBuffer( sql.toString() );
		PreparedStatement stmt = null;

		try {
			stmt = con.prepareStatement( sql.toString() );
			stmt.setLong( 1, pkValue );
			strDebug.append( "; 1=" );
			strDebug.append( pkValue );
			Debug.println( Debug.SQL, strDebug.toString() );
			if ( stmt.executeUpdate() == 1 ) {
				return true;
			} else {
				return false;
			}
		} catch ( SQLException e ) {
			// A foreign key violation from dependent rows is reported as ChildRowExistsException,
			// and other SQL errors as system errors.
			if ( utility.isChildRowException( e ) ) {
				Debug.println( Debug.ERROR, "Constraint violation while removing GW_PROCESS_STATE: " + pkValue );
				throw new ChildRowExistsException( 123 );
			}
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
			throw new SupplyWebSystemError( 1000, e );
		} finally {
			if ( stmt != null ) {
				utility.closeStatement( stmt );
			}
		}
	} // end of remove method

	/**
	Remove a GW_PROCESS_STATE row.
	@return true if exactly one row was removed, false otherwise
	@param value the GwProcessStateBean to be removed.
	@param con a valid connection from a connection pool.
	@throws ChildRowExistsException
	*/
	public boolean remove( GwProcessStateBean value, Connection con )
			throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer( "delete from GW_PROCESS_STATE " );
		sql.append( "where GW_PROCESS_STATE_ID=?" );
		StringBuffer strDebug = new StringBuffer( sql.toString() );
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement( sql.toString() );
			stmt.setLong( 1, value.getPk() );
			strDebug.append( "; 1=" );
			strDebug.append( value.getPk() );
			Debug.println( Debug.SQL, strDebug.toString() );
			if ( stmt.executeUpdate() == 1 ) {
				return true;
			} else {
				return false;
			}
		} catch ( SQLException e ) {
			if ( utility.isChildRowException( e ) ) {
				Debug.println( Debug.ERROR, "Constraint violation while removing GW_PROCESS_STATE: " + value.getPk() );
				throw new ChildRowExistsException( 123 );
			}
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
			throw new SupplyWebSystemError( 1000, e );
		} finally {
			if ( stmt != null ) {
				utility.closeStatement( stmt );
			}
		}
	} // end of remove method

	/**
	Remove GW_PROCESS_STATE rows.
	@return true if at least one row was removed, false otherwise
	@param value a List of the GwProcessState PKs to be removed.
	@see com.zalvoto.supplyWeb.dao.gw.GwProcessStateBean
	@param con a valid connection from a connection pool.
	@throws ChildRowExistsException
	*/
	public boolean remove( Collection value, Connection con )
			throws ChildRowExistsException {
		// The keys are joined into a comma list placed directly in the SQL. For example, keys 3
		// and 7 give "in (3,7)". Each element must be a Long, or the cast throws.
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while ( iterator.hasNext() ) {
			Long pk = ( Long )iterator.next(); 
			if ( pksWithCommas.length() > 0 ) {
				pksWithCommas = pksWithCommas + "," + pk.toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}

		if ( pksWithCommas.length() == 0 )
			return false;

		StringBuffer sql = new StringBuffer( "delete from GW_PROCESS_STATE " );
		sql.append( "where GW_PROCESS_STATE_ID in (" );
		sql.append( pksWithCommas );
		sql.append( ")" );
		Debug.println( Debug.SQL, sql.toString() );
		Statement stmt = null;

		try {
			stmt = con.createStatement();
			// true is returned when at least one row is deleted.
			if ( stmt.executeUpdate( sql.toString() ) > 0 ) {
				return true;
			} else {
				return false;
			}
		} catch ( SQLException e ) {
			if ( utility.isChildRowException( e ) ) {
				Debug.println( Debug.ERROR, "Constraint violation while removing GW_PROCESS_STATE: " + pksWithCommas );
				throw new ChildRowExistsException( 123 );
			}
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
			throw new SupplyWebSystemError( 1000, e );
		} finally {
			if ( stmt != null ) {
				utility.closeStatement( stmt );
			}
		}
	} // end of remove method

	/**
	Remove GW_PROCESS_STATE rows by filter.
	@return true if at least one row was removed, false otherwise
	@param filter a GwProcessStateFilterBean
	@see com.zalvoto.supplyWeb.dao.gw.GwProcessStateFilterBean
	@param con a valid connection from a connection pool.
	@throws ChildRowExistsException
	*/
	public boolean remove(
		GwProcessStateFilterBean filter,
		Connection con )
		throws ChildRowExistsException {
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer( "delete from GW_PROCESS_STATE " );
		sql.append( " where " );
		// The where clause comes from the filter, so the rows deleted depend entirely on the
		// filter's conditions.
		buildWhereClauseWithoutBindVariables( filter, sql );
		long securityArgs[] = null;
		PreparedStatement stmt = null;
		try {
			try {
			  stmt = con.prepareStatement( sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
			  		ResultSet.CONCUR_READ_ONLY );
			} catch ( SQLException e ) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
			StringBuffer strDebug = new StringBuffer( sql.toString() );
			strDebug.append(
				bindWhereVariables( filter, stmt, sql, securityArgs ) );
			Debug.println( Debug.SQL, strDebug.toString() );
			try {
				if ( stmt.executeUpdate() > 0 ) {
					return true;
				} else {
					return false;
				}
			} catch ( SQLException e ) {
				if ( utility.isChildRowException( e ) ) {
					Debug.println( Debug.ERROR, "Constraint violation while removing GW_PROCESS_STATE: " + pksWithCommas );
					throw new ChildRowExistsException( 123 );
				}

				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
		} finally {
			if ( stmt != null ) {
				utility.closeStatement( stmt );
			}
		}
	} // end of remove method

	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Clauses accumulate in call order, and only resetOrderBy clears them. For example,
	 * setOrderByProcessStateSn(LoadOrder.DESC) followed by setOrderByCreateTs() gives " order by
	 * upper(PROCESS_STATE_SN) DESC, CREATE_TS".
	 */
	private void appendToOrderBy( String orderByAppend, String strType, int direction ) {
		if ( orderBy.length() > 0 ) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}
		// Only the type name "String" wraps the column in upper(), so string ordering ignores
		// case. Every other type is ordered as stored.
		boolean bString = strType.equals( "String" );
		if ( bString ) {
			orderBy = orderBy + "upper(";
		}
		orderBy = orderBy + orderByAppend;
		if ( bString ) {
			orderBy = orderBy + ")";
		}
		// 2 means descending
		if ( LoadOrder.DESC == direction ) {
				orderBy = orderBy + " DESC";
		}
	}

	public void resetOrderBy() {
		orderBy = "";
	}

	/**
	Order by GW_PROCESS_STATE_ID.
	@see #setOrderByGwProcessStateId( int direction )
	*/
	public void setOrderByGwProcessStateId() {
		appendToOrderBy( "GW_PROCESS_STATE_ID", "long", LoadOrder.ASC );
	}

	/**
	Order by GW_PROCESS_STATE_ID.
	@param direction 1 for ascending, 2 for descending.
	*/
	public void setOrderByGwProcessStateId( int direction ) {
		appendToOrderBy( "GW_PROCESS_STATE_ID", "long", direction );
	}

	/**
	Order by CREATE_USER_ID.
	@see #setOrderByCreateUserId( int direction )
	*/
	public void setOrderByCreateUserId() {
		appendToOrderBy( "CREATE_USER_ID", "Long", LoadOrder.ASC );
	}

	/**
	Order by CREATE_USER_ID.
	@param direction 1 for ascending, 2 for descending.
	*/
	public void setOrderByCreateUserId( int direction ) {
		appendToOrderBy( "CREATE_USER_ID", "Long", direction );
	}

	/**
	Order by CREATE_TS.
	@see #setOrderByCreateTs( int direction )
	*/
	public void setOrderByCreateTs() {
		appendToOrderBy( "CREATE_TS", "EzDate", LoadOrder.ASC );
	}

	/**
	Order by CREATE_TS.
	@param direction 1 for ascending, 2 for descending.
	*/
	public void setOrderByCreateTs( int direction ) {
		appendToOrderBy( "CREATE_TS", "EzDate", direction );
	}

	/**
	Order by UPDATE_USER_ID.
	@see #setOrderByUpdateUserId( int direction )
	*/
	public void setOrderByUpdateUserId() {
		appendToOrderBy( "UPDATE_USER_ID", "Long", LoadOrder.ASC );
	}

	/**
	Order by UPDATE_USER_ID.
	@param direction 1 for ascending, 2 for descending.
	*/
	public void setOrderByUpdateUserId( int direction ) {
		appendToOrderBy( "UPDATE_USER_ID", "Long", direction );
	}

	/**
	Order by UPDATE_TS.
	@see #setOrderByUpdateTs( int direction )
	*/
	public void setOrderByUpdateTs() {
		appendToOrderBy( "UPDATE_TS", "EzDate", LoadOrder.ASC );
	}

	/**
	Order by UPDATE_TS.
	@param direction 1 for ascending, 2 for descending.
	*/
	public void setOrderByUpdateTs( int direction ) {
		appendToOrderBy( "UPDATE_TS", "EzDate", direction );
	}

	/**
	Order by PROCESS_STATE_SN.
	@see #setOrderByProcessStateSn( int direction )
	*/
	public void setOrderByProcessStateSn() {
		appendToOrderBy( "PROCESS_STATE_SN", "String", LoadOrder.ASC );
	}

	/**
	Order by PROCESS_STATE_SN.
	@param direction 1 for ascending, 2 for descending.
	*/
	public void setOrderByProcessStateSn( int direction ) {
		appendToOrderBy( "PROCESS_STATE_SN", "String", direction );
	}

	/**
	Order by PROCESS_STATE_TX_TCD.
	@see #setOrderByProcessStateTxTcd( int direction )
	*/
	public void setOrderByProcessStateTxTcd() {
		appendToOrderBy( "PROCESS_STATE_TX_TCD", "Long", LoadOrder.ASC );
	}

	/**
	Order by PROCESS_STATE_TX_TCD.
	@param direction 1 for ascending, 2 for descending.
	*/
	public void setOrderByProcessStateTxTcd( int direction ) {
		appendToOrderBy( "PROCESS_STATE_TX_TCD", "Long", direction );
	}

	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	public void setLoadStartIndex( int startIndex ) {
		loadStartIndex = startIndex;
	}

	public int getLoadCount() {
		return loadCount;
	}

	public void setLoadCount( int count ) {
		loadCount = count;
	}

	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * This restores paging to its defaults: start at row 1, no limit, and no recorded total.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	Helper that builds the where clause.
	*/
	protected long[] buildWhereClauseWithoutBindVariables(
		GwProcessStateFilterBean filter,
		StringBuffer sql ) {
		// Each column is offered twice, as a single value and as a parameter list, both using the
		// same operator. The conditions are appended in a fixed column order that
		// bindWhereVariables relies on.
		sql.append( utility.prepWhere( "GW_PROCESS_STATE_ID",
	      filter.getGwProcessStateId(),
	      sql,
	      filter.getOpGwProcessStateId() ) );
		sql.append( utility.prepWhere( "GW_PROCESS_STATE_ID",
	      filter.getGwProcessStateIdParams(),
	      sql,
	      filter.getOpGwProcessStateId() ) );
		sql.append( utility.prepWhere( "CREATE_USER_ID",
	      filter.getCreateUserId(),
	      sql,
	      filter.getOpCreateUserId() ) );
		sql.append( utility.prepWhere( "CREATE_USER_ID",
	      filter.getCreateUserIdParams(),
	      sql,
	      filter.getOpCreateUserId() ) );
		sql.append( utility.prepWhere( "CREATE_TS",
	      filter.getCreateTs(),
	      sql,
	      filter.getOpCreateTs() ) );
		sql.append( utility.prepWhere( "CREATE_TS",
	      filter.getCreateTsParams(),
	      sql,
	      filter.getOpCreateTs() ) );
		sql.append( utility.prepWhere( "UPDATE_USER_ID",
	      filter.getUpdateUserId(),
	      sql,
	      filter.getOpUpdateUserId() ) );
		sql.append( utility.prepWhere( "UPDATE_USER_ID",
	      filter.getUpdateUserIdParams(),
	      sql,
	      filter.getOpUpdateUserId() ) );
		sql.append( utility.prepWhere( "UPDATE_TS",
	      filter.getUpdateTs(),
	      sql,
	      filter.getOpUpdateTs() ) );
		sql.append( utility.prepWhere( "UPDATE_TS",
	      filter.getUpdateTsParams(),
	      sql,
	      filter.getOpUpdateTs() ) );
		// The string column is compared through upper(), matching the upper() wrapping used when
		// ordering string columns.
		sql.append( utility.prepWhere( "upper(PROCESS_STATE_SN)",
	      filter.getProcessStateSn(),
	      sql,
	      filter.getOpProcessStateSn() ) );
		sql.append( utility.prepWhere( "upper(PROCESS_STATE_SN)",
	      filter.getProcessStateSnParams(),
	      sql,
	      filter.getOpProcessStateSn() ) );
		sql.append( utility.prepWhere( "PROCESS_STATE_TX_TCD",
	      filter.getProcessStateTxTcd(),
	      sql,
	      filter.getOpProcessStateTxTcd() ) );
		sql.append( utility.prepWhere( "PROCESS_STATE_TX_TCD",
	      filter.getProcessStateTxTcdParams(),
	      sql,
	      filter.getOpProcessStateTxTcd() ) );
		// The returned array is passed to bindWhereVariables. It is always null here.
		return null; // nothing for security
	} // end of buildWhereClause method
	
	/**
	Helper that binds the where clause variables.
	*/
    protected String bindWhereVariables(
      GwProcessStateFilterBean filter,
      PreparedStatement stmt,
      StringBuffer sql,
      long secStringArgs[] ) {
      StringBuffer retString = new StringBuffer();
      int iParam = 1;
		// Parameters are bound in the same column order in which
		// buildWhereClauseWithoutBindVariables appended the conditions. iParam advances by the
		// count each call binds, so the two methods must change together.
		iParam += utility.prepAndString(
			filter.getGwProcessStateId(),
			filter.getGwProcessStateIdParams(),
			stmt, sql, iParam, retString,
		"GwProcessState" );
		iParam += utility.prepAndString(
			filter.getCreateUserId(),
			filter.getCreateUserIdParams(),
			stmt, sql, iParam, retString,
		"GwProcessState" );
		iParam += utility.prepAndString(
			filter.getCreateTs(),
			filter.getCreateTsParams(),
			stmt, sql, iParam, retString,
		"GwProcessState" );
		iParam += utility.prepAndString(
			filter.getUpdateUserId(),
			filter.getUpdateUserIdParams(),
			stmt, sql, iParam, retString,
		"GwProcessState" );
		iParam += utility.prepAndString(
			filter.getUpdateTs(),
			filter.getUpdateTsParams(),
			stmt, sql, iParam, retString,
		"GwProcessState" );
		iParam += utility.prepAndString(
			filter.getProcessStateSn(),
			filter.getProcessStateSnParams(),
			stmt, sql, iParam, retString,
		"GwProcessState" );
		iParam += utility.prepAndString(
			filter.getProcessStateTxTcd(),
			filter.getProcessStateTxTcdParams(),
			stmt, sql, iParam, retString,
		"GwProcessState" );
		return retString.toString();
	} // end of bindWhereVariables method
	
	/**
	The locking clause for select statements; blank means no lock.
	*/
	public String getLockStrategy() {
		// A single space is returned so it can be appended into SQL without changing it.
		return " ";
	}

}
