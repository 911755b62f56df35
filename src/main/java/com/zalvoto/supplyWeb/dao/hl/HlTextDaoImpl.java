/*
 * Provides the shared JDBC data access for the HL_TEXT table: loading rows by key, in full or by
 * filter, counting filtered rows, updating and deleting rows, queueing insert and update SQL for
 * one batch, and writing the HL_NAME_TEXT_BT text column. Subclasses supply the select heads, the
 * insert and update SQL, create, single-row store, batch execution and the unique-constraint error
 * code. Instance fields carry state between calls: orderBy is appended to full and filtered loads,
 * while loadStartIndex and loadCount choose the page that loadCollection reads, and loadCollection
 * records the total row count. Every statement opened here is closed in a finally block, and a
 * SQLException not mapped to a domain exception becomes SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.hl;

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

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Ordering, paging and batch state live in instance fields, so calls made on one instance change
 * what its later queries produce.
 */
public abstract class HlTextDaoImpl implements HlTextDao {	
	static protected final String tableName = "HL_TEXT";
	/**
	 * Must be set through setUtility before any other method runs. Every column read, update
	 * fragment, where fragment, bind and statement close goes through it.
	 */
	protected DaoUtility utility;
	
	public void setUtility( DaoUtility utility ) {
		this.utility = utility;
	}

	/**
	 * Reads one row by primary key through a bound parameter and uses only the first row returned.
	 * When no row matches, ItemNotFoundException 121 is thrown. It is raised inside the try but is
	 * not a SQLException, so it passes the catch unchanged.
	 */
	public HlTextBean load( long pkValue, Connection con )
		throws ItemNotFoundException 
	{
		StringBuffer sql = selectFrom();
		sql.append( "where HL_TEXT_ID=?" );
		// The debug copy also gets the bound value, e.g. "...where HL_TEXT_ID=?; 1=42", so the log
		// shows what was bound. Because "where" is appended with no leading space, selectFrom must
		// end in whitespace.
		StringBuffer strDebug = new StringBuffer( sql.toString() );
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try {
			stmt = con.prepareStatement( sql.toString() );
			stmt.setLong( 1, pkValue );
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println( Debug.SQL, strDebug.toString() );
			rSet = stmt.executeQuery();
			if ( rSet.next() ) {
				// i advances once per column, so reads are positional: id, locale id, creator,
				// creation time, updater, update time, TCD, then text. selectFrom must list the
				// columns in exactly this order.
				int i = 1;
				long HlTextId = utility.getlong( i++, rSet );
				Long HlLocaleId = utility.getLong( i++, rSet );
				Long CreateUserId = utility.getLong( i++, rSet );
				EzDate CreateTs = utility.getEzDate( i++, rSet );
				Long UpdateUserId = utility.getLong( i++, rSet );
				EzDate UpdateTs = utility.getEzDate( i++, rSet );
				Long Tcd = utility.getLong( i++, rSet );
				String HlNameTextBt = utility.getClob( i++, rSet );
				return new HlTextBean( HlTextId, HlLocaleId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, Tcd, HlNameTextBt );
			} else {
				throw new ItemNotFoundException( 121 ); 
			}
		} catch ( SQLException e ) {
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
			throw new SupplyWebSystemError( 1000, e );
		} finally {
			if ( stmt != null )
				utility.closeStatement( stmt );
		}
	}
	
	/**
	 * Loads every row, sorted by any keys added through the setOrderBy methods, and pages the
	 * result through loadCollection. The cursor must be scrollable because loadCollection moves
	 * with absolute() and last(), which JDBC rejects on a forward-only result set. An empty table
	 * ends in ItemNotFoundException.
	 */
	public Collection load( Connection con )
		throws ItemNotFoundException 
	{
		StringBuffer sql = selectFrom();
		// A non-empty orderBy already begins with " order by ", so it can follow the select text
		// directly.
		if ( orderBy.length() > 0 )
			sql.append( orderBy );
		Debug.println( Debug.SQL, sql.toString() );
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			stmt = con.createStatement(
			    ResultSet.TYPE_SCROLL_INSENSITIVE,
			    ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery( sql.toString() );
			Collection list = loadCollection( rSet, con );
			return list;
		} catch ( SQLException e ) {
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
			throw new SupplyWebSystemError( 1000, e );
		} finally {
			if ( stmt != null )
				utility.closeStatement( stmt );
		}
	}

	/**
	 * Builds a where clause from the filter with placeholders, prepares it, then binds the filter
	 * values. Both steps walk the filter fields in the same order; if one changes without the
	 * other, parameter indexes no longer match their placeholders. Ordering and paging apply as in
	 * the full load.
	 */
	public Collection filterLoad( HlTextFilterBean filter, Connection con )
		throws ItemNotFoundException 
	{
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;
		// prepare the '... where ...'
		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );
		if ( orderBy.length() > 0 )
			sql.append( orderBy );
		PreparedStatement stmt = null;
		try {
			//create the preparedstatement from the sql string
			try {
				stmt = con.prepareStatement(
				    sql.toString(),
				    ResultSet.TYPE_SCROLL_INSENSITIVE,
				    ResultSet.CONCUR_READ_ONLY);
			} catch ( SQLException e ) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
			//bind the parameters to the statement object
			StringBuffer strDebug = new StringBuffer( sql.toString() );
			// The binder sets the parameters on stmt and returns a text form of them. That text is
			// appended to the debug copy for logging only.
			strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
			Debug.println( Debug.SQL, strDebug.toString() );
			//and execute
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
			if ( stmt != null )
				utility.closeStatement( stmt );
		}
	}

	/**
	 * Uses the same filter path as filterLoad but over selectCount, with no order by and no
	 * paging. The loop keeps column 1 of the last row read, so a one-row count query gives its
	 * count and an empty result gives 0.
	 */
	public long filterLoadCount( HlTextFilterBean filter, Connection con )
		throws ItemNotFoundException 
	{
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		// prepare the '... where ...'
		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );
		PreparedStatement stmt = null;
		try {
			//create the preparedstatement from the sql string
			try {
				stmt = con.prepareStatement(
				    sql.toString(),
				    ResultSet.TYPE_SCROLL_INSENSITIVE,
				    ResultSet.CONCUR_READ_ONLY);
			} catch ( SQLException e ) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
			//bind the parameters to the statement object
			StringBuffer strDebug = new StringBuffer( sql.toString() );
			strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
			Debug.println( Debug.SQL, strDebug.toString() );
			//and execute
			ResultSet rSet = null;
			long count = 0L;
			try {
				rSet = stmt.executeQuery();
				while ( rSet.next() )
					count = rSet.getLong( 1 );
				return count;
			} catch ( SQLException e ) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
		} finally {
			if ( stmt != null )
				utility.closeStatement( stmt );
		}
	}
		
	/**
	 * selectFrom must return the eight-column select in the order the loaders read. selectCount
	 * must return a query head whose first column holds the count.
	 */
	protected abstract StringBuffer selectFrom();	
	protected abstract StringBuffer selectCount();	

	/**
	 * A null connection is passed through to the loaded-event listeners.
	 */
	protected Collection loadCollection( ResultSet rSet )
		throws ItemNotFoundException, SQLException
	{
		return loadCollection( rSet, null );
	}
	
	/**
	 * Reads rows starting at loadStartIndex through absolute positioning, so earlier rows are
	 * skipped without being read. Each row becomes a bean, a loaded event fires, and the bean is
	 * added to the list. When loadCount is above zero, the loop stops after that many rows; at
	 * zero or below, it reads to the end. Example: start 11 and count 10 over 35 rows return rows
	 * 11 to 20 and set loadQueryCount to 35.
	 */
	protected Collection loadCollection( ResultSet rSet, Connection con )
		throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute() returns false past the last row, which ends the loop. A start index of 0
		// positions the cursor before the first row, so nothing loads and ItemNotFoundException
		// follows. Under JDBC, negative values count back from the end.
		while ( rSet.absolute( loadStartIndex++ ) ) {
			int i = 1;
			long HlTextId = utility.getlong( i++, rSet );
			Long HlLocaleId = utility.getLong( i++, rSet );
			Long CreateUserId = utility.getLong( i++, rSet );
			EzDate CreateTs = utility.getEzDate( i++, rSet );
			Long UpdateUserId = utility.getLong( i++, rSet );
			EzDate UpdateTs = utility.getEzDate( i++, rSet );
			Long Tcd = utility.getLong( i++, rSet );
			String HlNameTextBt = utility.getClob( i++, rSet );
			HlTextBean bean = new HlTextBean( HlTextId, HlLocaleId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, Tcd, HlNameTextBt );
			// Listeners receive the bean before it is added to the list, with null as the second
			// argument.
			DaoEventRegistrar.fireLoadedEvent( bean, null, con );
			list.add( bean );
			if ( loadCount > 0 ) {
				rowsLoaded++;
				if ( rowsLoaded == loadCount ) {
					break;
				}
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size() );
		if ( list.size() > 0 ) {
			// loadQueryCount is taken from the row number of the last row, which is the total size
			// of the result and not just the page. On success loadStartIndex goes back to 1, so
			// the next load starts from the first row unless it is set again. The empty path
			// resets loadStartIndex to 1 before it throws, too.
			rSet.last();
			loadQueryCount = rSet.getRow();
			loadStartIndex = 1;
			return list;
		} else	{
			loadStartIndex = 1;
			throw new ItemNotFoundException( 121 );
		}
	}

	/**
	 * Holds queued SQL strings in the order added. executeBatch adds them to one Statement in that
	 * order.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();	
	
	/**
	 * Returns the list itself, not a copy, so changes made by the caller alter what executeBatch
	 * will run.
	 */
	public Collection getBatchStrings() {
		return _alBatchSqlStrings;
	}

	/**
	 * The SQL text is fixed now from the bean and user, so later changes to the bean do not reach
	 * the queued statement.
	 */
	public void addCreateToBatch( HlTextBean value, User user ) {
		Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
		String sql = buildInsertSql( value, user );
		_alBatchSqlStrings.add( sql );
	}

	public void addCreateToBatchChildOf( HlTextBean value, User user ) {
		Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
		String sql = buildInsertChildOfSql( value, user );
		_alBatchSqlStrings.add( sql );
	}

	public void addUpdateToBatch( HlTextBean value, User user ) {
		Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
		String sql = buildUpdateSql( value, user );
		_alBatchSqlStrings.add( sql );
	}
	
	/**
	 * Subclasses run the batch already loaded into stmt. The throws clause lets them report
	 * duplicate keys as ItemAlreadyExistsException.
	 */
	protected abstract void executeBatch( Connection con, Statement stmt )
		throws ItemAlreadyExistsException, SQLException;
	
	public void executeBatch( Connection con )
		throws ItemAlreadyExistsException
	{
		Debug.println( Debug.SQL, "SQL batch being executed..." );
		Statement stmt = null;
		try {
			// A plain Statement is enough because each queued string is complete SQL with no
			// parameters.
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while ( it.hasNext() )
				stmt.addBatch( it.next().toString() );
			executeBatch( con, stmt );
		} catch ( SQLException e ) {
			Debug.println( Debug.ERROR, "SQLException while running batch on HL_TEXT: " + e.getMessage() );
			throw new SupplyWebSystemError( 1000, e );
		} finally {
			if ( stmt != null )
				utility.closeStatement( stmt );
		}
		// Reached only when no exception escaped. After a failure, the queue still holds its
		// strings until resetBatch or a later successful run.
		_alBatchSqlStrings.clear();
	}
	
	public void resetBatch() {
		Debug.println( Debug.SQL, "SQL batch cleared" );
		_alBatchSqlStrings.clear();
	}

	protected abstract String buildInsertSql( HlTextBean value, User user );
	protected abstract String buildInsertChildOfSql( HlTextBean value, User user );
	protected abstract String buildUpdateSql( HlTextBean value, User user );

	/**
	 * Writes the text column of an existing row. It selects that row's column with "for update" on
	 * the caller's statement and hands the result set to the utility to write the value. A null
	 * text skips everything and leaves the column as stored. The caller owns stmt and the
	 * transaction, and the row lock taken by "for update" lasts until that transaction ends.
	 */
	protected void storeClob( HlTextBean value, Statement stmt )
		throws SQLException, IOException
	{
			if ( value.getHlNameTextBt() == null ) {
				//nothing to do
			} else {
				Debug.println( Debug.INFO, "updating the clob" );
				//first we need to get the clob ptr from database
				StringBuffer sql = new StringBuffer("select HL_NAME_TEXT_BT from HL_TEXT where HL_TEXT_ID=" );
				// The key is appended as a number, giving e.g. "select HL_NAME_TEXT_BT from
				// HL_TEXT where HL_TEXT_ID=42 for update".
				sql.append( value.getPk() );
				sql.append( " for update" );
				Debug.println(Debug.SQL, sql.toString() );
				ResultSet rs = stmt.executeQuery( sql.toString() );
				rs.next();
				//the first arg determines the column number of the clob
				utility.storeClob( 1, value.getHlNameTextBt(), rs );
			}
	}
	/**
	 * create and single-row store are left to subclasses. Their IOException matches the one
	 * storeClob can throw.
	 */
	public abstract long create( HlTextBean value, User user, Connection con )
		throws ItemAlreadyExistsException,
			IOException;

	public abstract boolean store( HlTextBean value, User user, Connection con )
 		throws StaleDataError,
 			ItemAlreadyExistsException,
			IOException;
	
	/**
	 * The vendor error code that store compares with SQLException.getErrorCode() to report a
	 * duplicate as ItemAlreadyExistsException.
	 */
	protected abstract int getUniqueConstraintViolationCode();
	
	/**
	 * Updates every row the filter matches, not only the bean's own row, setting all listed
	 * columns from the bean. It returns true when at least one row changed and false when none
	 * did. The user and its contact bean must be non-null, because the update user is read from
	 * them.
	 */
	public boolean store( HlTextBean value, HlTextFilterBean filter, User user, Connection con )
		throws StaleDataError,
			ItemAlreadyExistsException
	{
		// The update user and time are stamped on the bean before the set list is built, so they
		// reach the SQL and also stay on the caller's bean.
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setUpdateTs( EzDate.getCurrentDate() );
		// The binder numbers its parameters from 1, so the set values must be written into the
		// text itself rather than as placeholders, or the where values would land on the wrong
		// indexes.
		StringBuffer sql = new StringBuffer( "update HL_TEXT set " );
		utility.prepUpdate( value.getHlLocaleId(), sql, "HL_LOCALE_ID" );
		utility.prepUpdate( value.getCreateUserId(), sql, "CREATE_USER_ID" );
		utility.prepUpdate( value.getCreateTs(), sql, "CREATE_TS" );
		utility.prepUpdate( value.getUpdateUserId(), sql, "UPDATE_USER_ID" );
		utility.prepUpdate( value.getUpdateTs(), sql, "UPDATE_TS" );
		utility.prepUpdate( value.getTcd(), sql, "TCD" );
		utility.prepUpdate( value.getHlNameTextBt(), sql, "HL_NAME_TEXT_BT" );
		
		sql.append(" where ");
		
		long[] securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );
		
		PreparedStatement stmt = null;
		try {
			//create the preparedstatement from the sql string
			try {
				stmt = con.prepareStatement(
				    sql.toString(),
				    ResultSet.TYPE_SCROLL_INSENSITIVE,
				    ResultSet.CONCUR_READ_ONLY);
			} catch ( SQLException e ) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
			
			StringBuffer strDebug = new StringBuffer( sql.toString() );
			strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
			Debug.println( Debug.SQL, strDebug.toString() );
			//and execute
			try {
				if ( stmt.executeUpdate() > 0 ) {
					return true;
				} else {
					return false;
				}
			} catch ( SQLException e ) {
				// The duplicate check comes before logging, so a duplicate is not logged as an
				// error.
				if ( getUniqueConstraintViolationCode() == e.getErrorCode() )
					throw new ItemAlreadyExistsException();
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
		} finally {
			if ( stmt != null )
				utility.closeStatement( stmt );
		}
	}
	
	/**
	 * Deletes by key with a bound parameter and returns true only when exactly one row went; a
	 * missing key gives false. A failure that the utility judges to be a child-row constraint
	 * becomes ChildRowExistsException 123.
	 */
	public boolean remove( long pkValue, Connection con )	
		throws ChildRowExistsException
	{	
		StringBuffer sql = new StringBuffer( "delete from HL_TEXT ");
		sql.append( "where HL_TEXT_ID=?" );
		StringBuffer strDebug = new StringBuffer( sql.toString() );
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement( sql.toString() );
			stmt.setLong( 1, pkValue );
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println( Debug.SQL, strDebug.toString() );
			if ( stmt.executeUpdate() == 1 ) {
				return true;
			} else {
				return false;
			}
		} catch ( SQLException e ) {
			if ( utility.isChildRowException( e ) ) {
				Debug.println(Debug.ERROR, "Constraint violation while removing HL_TEXT: " + pkValue );
				throw new ChildRowExistsException( 123 );
			} else {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
		} finally {
			if ( stmt != null )
				utility.closeStatement( stmt );
		}
	}

	/**
	 * Same as the key-based remove, taking the key from the bean; no other bean field is used.
	 */
	public boolean remove( HlTextBean value, Connection con )	
		throws ChildRowExistsException
	{	
		StringBuffer sql = new StringBuffer( "delete from HL_TEXT ");
		sql.append( "where HL_TEXT_ID=?" );
		StringBuffer strDebug = new StringBuffer( sql.toString() );
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement( sql.toString() );
			stmt.setLong( 1, value.getPk() );
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println( Debug.SQL, strDebug.toString() );
			if ( stmt.executeUpdate() == 1 ) {
				return true;
			} else {
				return false;
			}
		} catch ( SQLException e ) {
			if ( utility.isChildRowException( e ) ) {
				Debug.println(Debug.ERROR, "Constraint violation while removing HL_TEXT: " + value.getPk() );
				throw new ChildRowExistsException( 123 );
			} else {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
		} finally {
			if ( stmt != null )
				utility.closeStatement( stmt );
		}
	}
	
	/**
	 * Each element must be a Long, because the cast fails otherwise. The keys are joined into an
	 * IN list, so an empty collection produces "in ()". True is returned when at least one row was
	 * deleted.
	 */
	public boolean remove( Collection value, Connection con )	
		throws ChildRowExistsException
	{
		// Example: keys 5, 7 and 9 give "5,7,9" and so "delete from HL_TEXT where HL_TEXT_ID in
		// (5,7,9)". A null element throws NullPointerException at toString before any SQL runs.
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while( iterator.hasNext() ) {
			Long pk = (Long)iterator.next();
			if ( pksWithCommas.length() > 0 ) {
				pksWithCommas = new StringBuffer().append( pksWithCommas ).append( "," ).append( pk.toString() ).toString();
			} else {	
				pksWithCommas = pk.toString();
			}
		}
		StringBuffer sql = new StringBuffer( "delete from HL_TEXT ");
		sql.append( "where HL_TEXT_ID in (" );
		sql.append( pksWithCommas );
		sql.append( ")" );
		Debug.println( Debug.SQL, sql.toString() );
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			if ( stmt.executeUpdate( sql.toString() ) > 0 ) {
				return true;
			} else {
				return false;
			}
		} catch ( SQLException e ) {
			if ( utility.isChildRowException( e ) ) {
				Debug.println(Debug.ERROR, "Constraint violation while removing HL_TEXT: " + pksWithCommas );
				throw new ChildRowExistsException( 123 );
			} else {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
		} finally {
			if ( stmt != null )
				utility.closeStatement( stmt );
		}
	}
	

	/**
	 * The filter binder gets a null security array here, because the value returned by the where
	 * builder is not kept. A delete that removes more than one row returns true.
	 */
	public boolean remove( HlTextFilterBean filter, Connection con )	
		throws ChildRowExistsException 
	{	
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer( "delete from HL_TEXT ");
		sql.append(" where ");
		// The clause comes from the same builder and binder as the filtered loads, so a filter
		// deletes the rows it would load, with no ordering or paging applied.
		buildWhereClauseWithoutBindVariables( filter, sql );
		long[] secParams = null;
		PreparedStatement stmt = null;
		try {
			//create the preparedstatement from the sql string
			try {
				stmt = con.prepareStatement(
				    sql.toString(),
				    ResultSet.TYPE_SCROLL_INSENSITIVE,
				    ResultSet.CONCUR_READ_ONLY
				);
			} catch ( SQLException e ) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
			StringBuffer strDebug = new StringBuffer( sql.toString() );
			strDebug.append( bindWhereVariables( filter, stmt, sql, secParams ) );
			Debug.println( Debug.SQL, strDebug.toString() );
			try {
				if ( stmt.executeUpdate() > 0 ) {
					return true;
				} else {
					return false;
				}
			} catch ( SQLException e ) {
				if ( utility.isChildRowException( e ) ) {
					Debug.println(Debug.ERROR, "Constraint violation while removing HL_TEXT: " + pksWithCommas );
					throw new ChildRowExistsException( 123 );
				} else {
					Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
					throw new SupplyWebSystemError( 1000, e );
				}
			}
		} finally {
			if ( stmt != null )
				utility.closeStatement( stmt );
		}
	}
			
	//start of order by methods

	protected String orderBy = "";
	
	/**
	 * orderBy persists across loads until resetOrderBy, and each setOrderBy call adds another sort
	 * key after those already set.
	 */
	public String getOrderBy() {
		return orderBy;
	}
	
	/**
	 * Adds one sort key. The first key starts the text with " order by ", and later keys are
	 * joined with ", ". A type of exactly "String" wraps the column in upper(). Only
	 * LoadOrder.DESC adds " DESC"; any other direction sorts ascending. Example:
	 * setOrderByHlTextId() then setOrderByCreateTs(LoadOrder.DESC) gives " order by HL_TEXT_ID,
	 * CREATE_TS DESC".
	 */
	private void appendToOrderBy( String orderByAppend, String strType, int direction ) {
		if ( orderBy.length() > 0 ) {
			orderBy = new StringBuffer().append( orderBy ).append( ", " ).toString(); 
		} else {
			orderBy = " order by ";
		}
		boolean bString = strType.equals( "String" );
		if ( bString )
			orderBy = new StringBuffer().append( orderBy ).append( "upper(" ).toString();
		orderBy = new StringBuffer().append( orderBy ).append( orderByAppend ).toString();
		if ( bString )
			orderBy = new StringBuffer().append( orderBy ).append( ")" ).toString();
		if ( LoadOrder.DESC == direction ) {
			orderBy = new StringBuffer().append( orderBy ).append( " DESC" ).toString();
		}
	}

	/**
	 * Setters only append, so call this before building a new ordering.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}
	
	/**
	 * The no-argument setters sort ascending. The type string affects only the upper() check.
	 */
	public void setOrderByHlTextId() {
		appendToOrderBy( "HL_TEXT_ID", "long", LoadOrder.ASC );
	}
	
	public void setOrderByHlTextId( int direction ) {
		appendToOrderBy( "HL_TEXT_ID", "long", direction );
	}
	
	public void setOrderByHlLocaleId() {
		appendToOrderBy( "HL_LOCALE_ID", "Long", LoadOrder.ASC );
	}
	
	public void setOrderByHlLocaleId( int direction ) {
		appendToOrderBy( "HL_LOCALE_ID", "Long", direction );
	}
	
	public void setOrderByCreateUserId() {
		appendToOrderBy( "CREATE_USER_ID", "Long", LoadOrder.ASC );
	}
	
	public void setOrderByCreateUserId( int direction ) {
		appendToOrderBy( "CREATE_USER_ID", "Long", direction );
	}
	
	public void setOrderByCreateTs() {
		appendToOrderBy( "CREATE_TS", "EzDate", LoadOrder.ASC );
	}
	
	public void setOrderByCreateTs( int direction ) {
		appendToOrderBy( "CREATE_TS", "EzDate", direction );
	}
	
	public void setOrderByUpdateUserId() {
		appendToOrderBy( "UPDATE_USER_ID", "Long", LoadOrder.ASC );
	}
	
	public void setOrderByUpdateUserId( int direction ) {
		appendToOrderBy( "UPDATE_USER_ID", "Long", direction );
	}
	
	public void setOrderByUpdateTs() {
		appendToOrderBy( "UPDATE_TS", "EzDate", LoadOrder.ASC );
	}
	
	public void setOrderByUpdateTs( int direction ) {
		appendToOrderBy( "UPDATE_TS", "EzDate", direction );
	}
	
	public void setOrderByTcd() {
		appendToOrderBy( "TCD", "Long", LoadOrder.ASC );
	}
	
	public void setOrderByTcd( int direction ) {
		appendToOrderBy( "TCD", "Long", direction );
	}
	
	public void setOrderByHlNameTextBt() {
		appendToOrderBy( "HL_NAME_TEXT_BT", "Clob", LoadOrder.ASC );
	}
	
	public void setOrderByHlNameTextBt( int direction ) {
		appendToOrderBy( "HL_NAME_TEXT_BT", "Clob", direction );
	}
	
	
	//end of order by methods
	//start of 'load index list' methods

	protected int loadStartIndex = 1;	
	/**
	 * Page size: zero or less means no limit.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows of the last successful load, taken from the cursor's final row number. A load
	 * that finds nothing leaves it unchanged.
	 */
	protected int loadQueryCount = 0;
	
	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	
	/**
	 * Row numbers are 1-based, as absolute() counts rows from 1.
	 */
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}
	
	public int getLoadCount() {
		return loadCount;
	}
	
	/**
	 * Unlike the start index, the count is not reset after a load, so it keeps limiting later
	 * loads until changed or until resetLoadVariables runs.
	 */
	public void setLoadCount(int count) {
		this.loadCount = count ;
	}
	
	public int getLoadQueryCount() {
		return loadQueryCount;
	}
	
	/**
	 * Restores all three paging fields to their starting values, so the next load reads every row
	 * from the first.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	
	/**
	 * For each filter field it appends one fragment for the single value and one for the value
	 * list, both using that field's operator. The fields come in a fixed column order that
	 * bindWhereVariables repeats. Each fragment is returned by the utility and appended to sql.
	 * This version always returns null.
	 */
	protected long[] buildWhereClauseWithoutBindVariables( HlTextFilterBean filter, StringBuffer sql ) {
			
		sql.append( utility.prepWhere( "HL_TEXT_ID", filter.getHlTextId() , sql, filter.getOpHlTextId()  ) );
		sql.append( utility.prepWhere( "HL_TEXT_ID", filter.getHlTextIdParams(), sql, filter.getOpHlTextId() ) );
			
		sql.append( utility.prepWhere( "HL_LOCALE_ID", filter.getHlLocaleId() , sql, filter.getOpHlLocaleId()  ) );
		sql.append( utility.prepWhere( "HL_LOCALE_ID", filter.getHlLocaleIdParams(), sql, filter.getOpHlLocaleId() ) );
			
		sql.append( utility.prepWhere( "CREATE_USER_ID", filter.getCreateUserId() , sql, filter.getOpCreateUserId()  ) );
		sql.append( utility.prepWhere( "CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId() ) );
			
		sql.append( utility.prepWhere( "CREATE_TS", filter.getCreateTs() , sql, filter.getOpCreateTs()  ) );
		sql.append( utility.prepWhere( "CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs() ) );
			
		sql.append( utility.prepWhere( "UPDATE_USER_ID", filter.getUpdateUserId() , sql, filter.getOpUpdateUserId()  ) );
		sql.append( utility.prepWhere( "UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId() ) );
			
		sql.append( utility.prepWhere( "UPDATE_TS", filter.getUpdateTs() , sql, filter.getOpUpdateTs()  ) );
		sql.append( utility.prepWhere( "UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs() ) );
			
		sql.append( utility.prepWhere( "TCD", filter.getTcd() , sql, filter.getOpTcd()  ) );
		sql.append( utility.prepWhere( "TCD", filter.getTcdParams(), sql, filter.getOpTcd() ) );
			
		sql.append( utility.prepWhere( "HL_NAME_TEXT_BT", filter.getHlNameTextBt() , sql, filter.getOpHlNameTextBt()  ) );
		sql.append( utility.prepWhere( "HL_NAME_TEXT_BT", filter.getHlNameTextBtParams(), sql, filter.getOpHlNameTextBt() ) );
		return null;
	}

			
	/**
	 * Binds in the same field order as the where builder, starting at index 1. Each utility call
	 * returns the number it adds to iParam, which moves iParam to the next free index. Example:
	 * one id value and three locale values put the locale values at 2 to 4, and the next field
	 * starts at 5. securityArgs is not read here.
	 */
	protected String bindWhereVariables( HlTextFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs ) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
			
		iParam += utility.prepAndString( filter.getHlTextId(), filter.getHlTextIdParams(), stmt, sql, iParam, retString, "HlText" );
			
		iParam += utility.prepAndString( filter.getHlLocaleId(), filter.getHlLocaleIdParams(), stmt, sql, iParam, retString, "HlText" );
			
		iParam += utility.prepAndString( filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "HlText" );
			
		iParam += utility.prepAndString( filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "HlText" );
			
		iParam += utility.prepAndString( filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "HlText" );
			
		iParam += utility.prepAndString( filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "HlText" );
			
		iParam += utility.prepAndString( filter.getTcd(), filter.getTcdParams(), stmt, sql, iParam, retString, "HlText" );
			
		iParam += utility.prepAndString( filter.getHlNameTextBt(), filter.getHlNameTextBtParams(), stmt, sql, iParam, retString, "HlText" );
		return retString.toString();
	}
		
	/**
	 * Returns a single space, so appending it to SQL adds no locking clause.
	 */
	public String getLockStrategy() {
		return " ";
	}
	
}
