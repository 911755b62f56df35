/*
 * Reads and writes rows of the EV_PG_TOLERANCE table over JDBC and turns each row into an
 * EvPgToleranceBean. Reads can fetch one row by key, every row, or the rows that match a filter
 * bean, and there is also a count of matching rows. Writes can update the rows a filter matches,
 * delete by key, bean, key list or filter, and queue insert or update SQL to run later as one
 * batch. Subclasses supply the SELECT and COUNT heads, the insert and update SQL, create and
 * store, batch execution and the unique-violation code. Sort order, paging settings and the batch
 * queue live in instance fields and persist between calls until they are reset.
 */
package com.zalvoto.supplyWeb.dao.ev;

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

public abstract class EvPgToleranceDaoImpl implements EvPgToleranceDao {

	protected static final String tableName = "EV_PG_TOLERANCE";

	/**
	 * Helper used on every path to read typed columns, build where and set fragments, bind values
	 * and close statements, so it must be set through setUtility before any other call.
	 */
	protected DaoUtility utility;
	/**
	 * Accumulated " order by ..." text that every later load and filterLoad appends. It grows with
	 * each setOrderBy call and is emptied only by resetOrderBy.
	 */
	protected String orderBy = "";
	/**
	 * Paging state for loadCollection: the 1-based first row to read, the maximum rows to return
	 * (0 means no limit), and the total row count seen by the last load that returned data.
	 */
	protected int loadStartIndex = 1, loadCount = 0, loadQueryCount = 0;

	public void setUtility( DaoUtility utility ) {
		this.utility = utility;
	}

	/**
	 * Fetches the single row whose primary key is pkValue. It uses a plain forward-only
	 * PreparedStatement and does not use the paging fields.
	 */
	public EvPgToleranceBean load( long pkValue
		, Connection con )
		throws ItemNotFoundException {

		// selectFrom must end so that "where" can follow directly, and its column list must be in
		// the order read below.
		StringBuffer sql = selectFrom();

		// Build the where clause.
		sql.append( "where EV_PG_TOLERANCE_ID=?" );

		StringBuffer strDebug = new StringBuffer( sql.toString() );
		PreparedStatement stmt = null;
		ResultSet rSet = null;

		try {
			stmt = con.prepareStatement( sql.toString() );
			stmt.setLong( 1, pkValue );
			
			strDebug.append( "; 1=" ).append( pkValue );
			Debug.println( Debug.SQL, strDebug.toString() );
			rSet = stmt.executeQuery();

			// The key is unique, so only the first row is read.
			if( rSet.next() ) {
				int i = 1;

				// The ten columns are read by position, in the order selectFrom lists them. The
				// key comes back as a primitive long, and every other column as a wrapper, so SQL
				// NULL can come back as null.
				long EvPgToleranceId = utility.getlong( i++, rSet );
				Long EvEmcTransTypeId = utility.getLong( i++, rSet );
				Long EvAlertSubscriptionId = utility.getLong( i++, rSet );
				Long PgHeaderId = utility.getLong( i++, rSet );
				Long CreateUserId = utility.getLong( i++, rSet );
				EzDate CreateTs = utility.getEzDate( i++, rSet );
				Long UpdateUserId = utility.getLong( i++, rSet );
				EzDate UpdateTs = utility.getEzDate( i++, rSet );
				Double TolerancePct = utility.getDouble( i++, rSet );
				Long ToleranceNo = utility.getLong( i++, rSet );
				return new EvPgToleranceBean( EvPgToleranceId
					, EvEmcTransTypeId
					, EvAlertSubscriptionId
					, PgHeaderId
					, CreateUserId
					, CreateTs
					, UpdateUserId
					, UpdateTs
					, TolerancePct
					, ToleranceNo );
			} else {
				// A missing key is reported as the checked ItemNotFoundException instead of
				// returning null.
				throw new ItemNotFoundException( 121 );
			}
		} catch (SQLException e) {
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + "."
				+ " stmt=" + strDebug.toString() );
			// SupplyWebSystemError is not in the throws clause, so it is unchecked. Callers see a
			// database failure as a runtime error that wraps the original SQLException.
			throw new SupplyWebSystemError(
				1000, e );
		} finally {
			if( stmt != null ) {
				utility.closeStatement( stmt );
			}
		}
	}

	/**
	 * Loads every row, sorted by the current orderBy and windowed by loadStartIndex and loadCount
	 * through loadCollection. An empty result raises ItemNotFoundException.
	 */
	public Collection load( Connection con )
		throws ItemNotFoundException {

		StringBuffer sql = selectFrom();

		// orderBy already starts with " order by " and a leading space, so it can be appended
		// straight onto the select text.
		if( orderBy.length() > 0 ) {
			sql.append(orderBy);
		}

		Debug.println( Debug.SQL, sql.toString() );
		Statement stmt = null;
		ResultSet rSet = null;

		try {
			// The cursor must be scrollable, because loadCollection jumps to rows with absolute()
			// and calls last() to count them.
			stmt = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE
				, ResultSet.CONCUR_READ_ONLY );

			rSet = stmt.executeQuery( sql.toString() );
			Collection list = loadCollection( rSet, con );
			return list;
		} catch (SQLException e) {
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + "."
				+ " stmt=" + sql.toString() );
			throw new SupplyWebSystemError(
				1000, e );
		} finally {
			if( stmt != null ) {
				utility.closeStatement( stmt );
			}
		}
	}

	/**
	 * Loads the rows that match the filter. The where text is built first, the statement is
	 * prepared, and then the filter values are bound in the same column order, so that each
	 * placeholder gets its value.
	 */
	public Collection filterLoad( EvPgToleranceFilterBean filter
                                , Connection con )
		throws ItemNotFoundException {

		StringBuffer sql = selectFrom();
		sql.append( " where " );

		long[] securityArgs = null;
		// This returns null, so the securityArgs handed to bindWhereVariables below is always
		// null.
		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

		if( orderBy.length() > 0 ) {
			sql.append(orderBy);
		}

		// Preparing gets its own try so that a failure there is logged with the bare SQL. At that
		// point stmt is still null and the finally below has nothing to close.
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement( sql.toString()
				, ResultSet.TYPE_SCROLL_INSENSITIVE
				, ResultSet.CONCUR_READ_ONLY );
		} catch( SQLException e ) {
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + "."
				+ " stmt=" + sql.toString() );
			throw new SupplyWebSystemError(
				1000, e );
		}

		// From here on the statement exists, so the outer finally closes it whether execution
		// succeeds, throws SupplyWebSystemError or throws ItemNotFoundException.
		try {
			StringBuffer strDebug = new StringBuffer( sql.toString() );
			strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
			Debug.println( Debug.SQL, strDebug.toString() );
	
			ResultSet rSet = null;

			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection( rSet, con );
				return list;
			} catch( SQLException e ) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + "."
					+ " stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError(
					1000, e );
			} 
		} finally {
			if( stmt != null ) {
				utility.closeStatement( stmt );
			}
		}
	}

	/**
	 * Counts the rows that match the filter, using the subclass's COUNT head and the same where
	 * building and binding as filterLoad. orderBy is not appended here.
	 */
	public long filterLoadCount( EvPgToleranceFilterBean filter
                               , Connection con )
		throws ItemNotFoundException {

		// selectCount is expected to yield a one-column result whose first column is the count.
		StringBuffer sql = selectCount();
		sql.append( " where " );

		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement( sql.toString()
				, ResultSet.TYPE_SCROLL_INSENSITIVE
				, ResultSet.CONCUR_READ_ONLY );
		} catch( SQLException e ) {
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + "."
				+ " stmt=" + sql.toString() );
			throw new SupplyWebSystemError(
				1000, e );
		}

		try {
			StringBuffer strDebug = new StringBuffer( sql.toString() );
			strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
			Debug.println( Debug.SQL, strDebug.toString() );
	
			ResultSet rSet = null;
			// The count stays 0 if the query returns no row.
			long count = 0;

			try {
				rSet = stmt.executeQuery();
				// If several rows come back, the value from the last row is the one returned.
				while( rSet.next() ) {
					count = rSet.getLong( 1 );
				}
				return count;
			} catch( SQLException e ) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + "."
					+ " stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError(
					1000, e );
			}
		} finally {
			if( stmt != null ) {
				utility.closeStatement( stmt );
			}
		}
	}

	/**
	 * Subclasses return a fresh buffer holding the SELECT and FROM text. Callers append to it, so
	 * a shared buffer would pile up clauses.
	 */
	abstract protected StringBuffer selectFrom();
	abstract protected StringBuffer selectCount();

	/**
	 * Same as the two-argument form, with no connection passed on to the loaded-event listeners.
	 */
	protected Collection loadCollection( ResultSet rSet )
		throws ItemNotFoundException, SQLException {
		return loadCollection( rSet, null );
	}

	/**
	 * Turns one page of a scrollable ResultSet into beans. It starts at row loadStartIndex and
	 * stops after loadCount rows, or at the end when loadCount is 0. For example, with
	 * loadStartIndex 11 and loadCount 10 it reads rows 11 to 20, or fewer if the result ends
	 * first.
	 */
	protected Collection loadCollection( ResultSet rSet
		, Connection con )
		throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;

		// absolute() returns false once the index passes the last row, which ends the loop. The
		// post-increment moves loadStartIndex forward for each row tried.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;

			long EvPgToleranceId = utility.getlong( i++, rSet );
			Long EvEmcTransTypeId = utility.getLong( i++, rSet );
			Long EvAlertSubscriptionId = utility.getLong( i++, rSet );
			Long PgHeaderId = utility.getLong( i++, rSet );
			Long CreateUserId = utility.getLong( i++, rSet );
			EzDate CreateTs = utility.getEzDate( i++, rSet );
			Long UpdateUserId = utility.getLong( i++, rSet );
			EzDate UpdateTs = utility.getEzDate( i++, rSet );
			Double TolerancePct = utility.getDouble( i++, rSet );
			Long ToleranceNo = utility.getLong( i++, rSet );
			EvPgToleranceBean bean = new EvPgToleranceBean( EvPgToleranceId
				, EvEmcTransTypeId
				, EvAlertSubscriptionId
				, PgHeaderId
				, CreateUserId
				, CreateTs
				, UpdateUserId
				, UpdateTs
				, TolerancePct
				, ToleranceNo );
			// Each bean is announced to the registered listeners before it is added to the list.
			DaoEventRegistrar.fireLoadedEvent( bean, null, con );
			list.add( bean );
			// With loadCount 0 the counter never runs, and the loop reads to the end of the
			// result.
			if( loadCount > 0 ) {
				rowsLoaded++;
				if( rowsLoaded == loadCount ) {
					break;
				}
			}
		}

		Debug.println( Debug.INFO, "ResultSet.size=" + list.size() );
		// An empty page raises ItemNotFoundException and puts loadStartIndex back to 1, but it
		// leaves loadQueryCount at its previous value.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException( 121 );
		} else {
			// This jumps to the last row to learn the full size of the result, not just this page,
			// so callers can work out the page count through getLoadQueryCount.
			rSet.last();
			loadQueryCount = rSet.getRow();
			// The start index is reset after every load, so a paged read must call
			// setLoadStartIndex again before each page. loadCount stays as set.
			loadStartIndex = 1;
			return list;
		}
	}

	/**
	 * Pending SQL strings queued by the addXToBatch methods. executeBatch clears the queue only
	 * after the batch succeeds, and resetBatch clears it on demand.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();
	/**
	 * Returns the live queue, not a copy, so anything a caller adds or removes changes what the
	 * next executeBatch runs.
	 */
	public Collection getBatchStrings() {
		return _alBatchSqlStrings;
	}

	/**
	 * Builds the insert SQL from the subclass and only queues it. Nothing reaches the database
	 * until executeBatch(Connection) is called.
	 */
	public void addCreateToBatch( EvPgToleranceBean value, User user ) {
		Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
		String sql = buildInsertSql( value, user );
		_alBatchSqlStrings.add( sql );
	}

	/**
	 * Same as addCreateToBatch, but it uses the subclass's child-of insert SQL.
	 */
	public void addCreateToBatchChildOf( EvPgToleranceBean value, User user ) {
		Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
		String sql = buildInsertChildOfSql( value, user );
		_alBatchSqlStrings.add( sql );
	}

	public void addUpdateToBatch( EvPgToleranceBean value, User user ) {
		Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
		String sql = buildUpdateSql( value, user );
		_alBatchSqlStrings.add( sql );
	}

	/**
	 * Subclass hook that runs the statement already loaded with every queued string. It may raise
	 * ItemAlreadyExistsException, which then passes through the public executeBatch unchanged.
	 */
	abstract protected void executeBatch( Connection con
		, Statement stmt )
		throws ItemAlreadyExistsException
		, SQLException;

	/**
	 * Loads every queued string into one Statement as a batch and hands it to the subclass to
	 * execute. The statement is closed either way.
	 */
	public void executeBatch( Connection con )
		throws ItemAlreadyExistsException {

		Debug.println( Debug.SQL, "SQL batch being executed..." );

		Statement stmt = null;
		try {
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while( it.hasNext() ) {
				stmt.addBatch( it.next().toString() );
			}

			// This line resolves to the abstract two-argument overload, not to this method, so it
			// does not recurse.
			executeBatch( con, stmt );
		} catch( SQLException e ) {
			Debug.println( Debug.ERROR,
				"SQLException while running batch on EV_PG_TOLERANCE: "
				+ e.getMessage());
			throw new SupplyWebSystemError(
				1000, e );
		} finally {
			if( stmt != null ) {
				utility.closeStatement( stmt );
			}
		}
		// This is reached only on success. If either exception escapes, the queue keeps its
		// strings, so the caller must call resetBatch or the next executeBatch will run them
		// again.
		_alBatchSqlStrings.clear();
	}

	public void resetBatch() {
		Debug.println( Debug.SQL, "SQL batch cleared" );
		_alBatchSqlStrings.clear();
	}

	abstract protected String buildInsertSql( EvPgToleranceBean value, User user );
	abstract protected String buildInsertChildOfSql( EvPgToleranceBean value, User user );
	abstract protected String buildUpdateSql( EvPgToleranceBean value, User user );
	abstract public long create( EvPgToleranceBean value
		, User user
		, Connection con )
		throws ItemAlreadyExistsException;
	abstract public boolean store( EvPgToleranceBean value
		, User user
		, Connection con )
		throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Vendor error code that store compares with SQLException.getErrorCode() to tell a
	 * duplicate-key failure apart from other errors.
	 */
	abstract protected int getUniqueConstraintViolationCode();

	/**
	 * Updates every row the filter matches with all ten column values from value. It returns true
	 * if at least one row changed, so a broad filter can rewrite many rows with the same values.
	 */
	public boolean store( EvPgToleranceBean value
		, EvPgToleranceFilterBean filter
		, User user
		, Connection con )
		throws StaleDataError, ItemAlreadyExistsException {

		// Stamping the updater and time first lets the prepUpdate calls below write them as part
		// of the same SET list.
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setUpdateTs( EzDate.getCurrentDate() );
		StringBuffer sql = new StringBuffer( "update EV_PG_TOLERANCE set " );

		utility.prepUpdate( value.getEvEmcTransTypeId(), sql, "EV_EMC_TRANS_TYPE_ID" );
		utility.prepUpdate( value.getEvAlertSubscriptionId(), sql, "EV_ALERT_SUBSCRIPTION_ID" );
		utility.prepUpdate( value.getPgHeaderId(), sql, "PG_HEADER_ID" );

		utility.prepUpdate( value.getCreateUserId(), sql, "CREATE_USER_ID" );
		utility.prepUpdate( value.getCreateTs(), sql, "CREATE_TS" );
		utility.prepUpdate( value.getUpdateUserId(), sql, "UPDATE_USER_ID" );
		utility.prepUpdate( value.getUpdateTs(), sql, "UPDATE_TS" );
		utility.prepUpdate( value.getTolerancePct(), sql, "TOLERANCE_PCT" );
		utility.prepUpdate( value.getToleranceNo(), sql, "TOLERANCE_NO" );

		sql.append(" where ");
		// The filter where clause is built after the SET list, so bindWhereVariables below numbers
		// its placeholders from 1. That works only if prepUpdate adds no placeholders of its own.
		long[] securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement( sql.toString()
				, ResultSet.TYPE_SCROLL_INSENSITIVE
				, ResultSet.CONCUR_READ_ONLY );
		} catch( SQLException e ) {
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + "."
				+ " stmt=" + sql.toString() );
			throw new SupplyWebSystemError(
				1000, e );
		}

		try {
			StringBuffer strDebug = new StringBuffer( sql.toString() );
			strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
			Debug.println( Debug.SQL, strDebug.toString() );
	
			try {
				int rowsAffected = stmt.executeUpdate();
				// Zero rows affected means the filter matched nothing. This is reported as false,
				// not as an exception.
				if( rowsAffected > 0 ) {
					return true;
				} else {
					return false;
				}
			} catch( SQLException e ) {
				// A duplicate-key violation becomes the checked ItemAlreadyExistsException. Every
				// other SQL error is logged and wrapped in the unchecked SupplyWebSystemError.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				} else {
					Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + "."
						+ " stmt=" + strDebug.toString() );
					throw new SupplyWebSystemError(
						1000, e );
				}
			}
		} finally {
			if( stmt != null ) {
				utility.closeStatement( stmt );
			}
		}
	}

	/**
	 * Deletes the row with the given key. A foreign-key violation from rows that reference it
	 * surfaces as ChildRowExistsException.
	 */
	public boolean remove( long pkValue, Connection con )
		throws ChildRowExistsException {

		// Build the delete statement.
		StringBuffer sql = new StringBuffer( "delete from EV_PG_TOLERANCE " );
		
		// Build the where clause.
		sql.append( "where EV_PG_TOLERANCE_ID=?" );

		StringBuffer strDebug = new StringBuffer( sql.toString() );
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement( sql.toString() );
			stmt.setLong( 1, pkValue );
			
			strDebug.append( "; 1=" ).append( pkValue );
			Debug.println( Debug.SQL, strDebug.toString() );
			int numRows = stmt.executeUpdate();
			// The result is true only when exactly one row went; a key with no row gives false.
			if( numRows == 1 ) {
				return true;
			} else {
				return false;
			}
		} catch( SQLException e ) {
			if( utility.isChildRowException( e ) ) {
				Debug.println( Debug.ERROR, "Constraint violation while removing EV_PG_TOLERANCE: " + pkValue );
				throw new ChildRowExistsException( 123 );
			} else {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + "."
					+ " stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
		} finally {
			if( stmt != null ) {
				utility.closeStatement( stmt );
			}
		}
	}

	/**
	 * Same delete as remove(long, Connection), with the key taken from value.getPk().
	 */
	public boolean remove( EvPgToleranceBean value, Connection con )
		throws ChildRowExistsException {

		// Build the delete statement.
		StringBuffer sql = new StringBuffer( "delete from EV_PG_TOLERANCE " );
		
		// Build the where clause.
		sql.append( "where EV_PG_TOLERANCE_ID=?" );

		StringBuffer strDebug = new StringBuffer( sql.toString() );
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement( sql.toString() );
			stmt.setLong( 1, value.getPk() );
			
			strDebug.append( "; 1=" ).append( value.getPk() );
			Debug.println( Debug.SQL, strDebug.toString() );
			int numRows = stmt.executeUpdate();
			if( numRows == 1 ) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if( utility.isChildRowException( e ) ) {
				Debug.println( Debug.ERROR, "Constraint violation while removing EV_PG_TOLERANCE: " + value.getPk() );
				throw new ChildRowExistsException( 123 );
			} else {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + "."
					+ " stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
		} finally {
			if( stmt != null ) {
				utility.closeStatement( stmt );
			}
		}
	}

	/**
	 * Deletes every row whose key is in the collection, using one IN list. Each element must be a
	 * Long; any other type makes the cast below throw ClassCastException.
	 */
	public boolean remove( Collection value, Connection con )
		throws ChildRowExistsException {

		String pksWithCommas = "";

		// Format the PKs into a String suitable to go into an SQL statement
		Iterator iterator = value.iterator();
		while( iterator.hasNext() ) {
			// Keys are joined with commas and no spaces, so {5, 9, 12} becomes "5,9,12". The
			// values go into the SQL text directly rather than through bind variables.
			Long pk = (Long)iterator.next();
			if( pksWithCommas.length() > 0 ) {
				pksWithCommas = pksWithCommas + "," + pk.toString();
			} else {
				pksWithCommas = pk.toString(); 
			}
		}

		// Build the delete statement.
		StringBuffer sql = new StringBuffer( "delete from EV_PG_TOLERANCE " );
		
		// Build the where clause.
		sql.append( "where EV_PG_TOLERANCE_ID in (" );
		// The IN list is inlined, so the statement is a plain Statement, not a PreparedStatement.
		sql.append( pksWithCommas );
		sql.append( ")" );

		Debug.println( Debug.SQL, sql.toString() );
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			int numRows = stmt.executeUpdate( sql.toString() );
			// The result is true if any listed key was deleted, even when some keys matched no
			// row.
			if( numRows > 0 ) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if( utility.isChildRowException( e ) ) {
				Debug.println( Debug.ERROR, "Constraint violation while removing EV_PG_TOLERANCE: " + pksWithCommas );
				throw new ChildRowExistsException( 123 );
			} else {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + "."
					+ " stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
		} finally {
			if( stmt != null ) {
				utility.closeStatement( stmt );
			}
		}
	}

	/**
	 * Deletes every row the filter matches. It uses the same where building and binding as
	 * filterLoad and returns true if at least one row was removed.
	 */
	public boolean remove( EvPgToleranceFilterBean filter, Connection con )
		throws ChildRowExistsException {

		String pksWithCommas = "";

		// Build the delete statement.
		StringBuffer sql = new StringBuffer( "delete from EV_PG_TOLERANCE " );
		
		// Build the where clause.
		sql.append( " where " );
		buildWhereClauseWithoutBindVariables( filter, sql );

		long[] securityArgs = null;

		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement( sql.toString()
				, ResultSet.TYPE_SCROLL_INSENSITIVE
				, ResultSet.CONCUR_READ_ONLY );
		} catch( SQLException e ) {
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + "."
				+ " stmt=" + sql.toString() );
			throw new SupplyWebSystemError(
				1000, e );
		}

		try {
			StringBuffer strDebug = new StringBuffer( sql.toString() );
			strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
			Debug.println( Debug.SQL, strDebug.toString() );

			try {
				int numRows = stmt.executeUpdate();
				if( numRows > 0 ) {
					return true;
				} else {
					return false;
				}
			} catch (SQLException e) {
				if( utility.isChildRowException( e ) ) {
					Debug.println( Debug.ERROR, "Constraint violation while removing EV_PG_TOLERANCE: " + pksWithCommas );
					throw new ChildRowExistsException( 123 );
				} else {
					Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + "."
						+ " stmt=" + strDebug.toString() );
					throw new SupplyWebSystemError( 1000, e );
				}
			}
		} finally {
			if( stmt != null ) {
				utility.closeStatement( stmt );
			}
		}
	}

	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Adds one sort column to orderBy. The first call starts it with " order by ", and later calls
	 * add ", ". For example, setOrderByPgHeaderId() followed by setOrderByCreateTs(LoadOrder.DESC)
	 * gives " order by PG_HEADER_ID, CREATE_TS DESC".
	 */
	private void appendToOrderBy( String orderByAppend, String strType, int direction ) {
		if ( orderBy.length() > 0 ) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}

		// Only a strType of exactly "String" wraps the column in upper(), so text sorts without
		// regard to case. "long", "Long", "EzDate" and "Double" are left as they are.
		boolean bString = strType.equals("String");

		// We need to force orderBy to upper-case
		if (bString) {
			orderBy = orderBy + "upper(";
		}

		// The column name goes into the SQL verbatim, so callers must pass a real column name.
		orderBy = orderBy + orderByAppend;

		if (bString) {
			orderBy = orderBy + ")";
		}

		// We append "DESC" if descending order (direction 2).
		if (LoadOrder.DESC == direction) {
			orderBy = orderBy + " DESC";
		}
	}

	/**
	 * This must be called before building a new sort order, since each setOrderBy call appends to
	 * whatever order is already there.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}

	/**
	 * Each no-argument setter sorts ascending. The int overload passes the direction on, and any
	 * value other than LoadOrder.DESC sorts ascending.
	 */
	public void setOrderByEvPgToleranceId() {
		appendToOrderBy( "EV_PG_TOLERANCE_ID", "long", LoadOrder.ASC );
	}

	public void setOrderByEvPgToleranceId( int direction ) {
		appendToOrderBy( "EV_PG_TOLERANCE_ID", "long", direction );
	}

	public void setOrderByEvEmcTransTypeId() {
		appendToOrderBy( "EV_EMC_TRANS_TYPE_ID", "Long", LoadOrder.ASC );
	}

	public void setOrderByEvEmcTransTypeId( int direction ) {
		appendToOrderBy( "EV_EMC_TRANS_TYPE_ID", "Long", direction );
	}

	public void setOrderByEvAlertSubscriptionId() {
		appendToOrderBy( "EV_ALERT_SUBSCRIPTION_ID", "Long", LoadOrder.ASC );
	}

	public void setOrderByEvAlertSubscriptionId( int direction ) {
		appendToOrderBy( "EV_ALERT_SUBSCRIPTION_ID", "Long", direction );
	}

	public void setOrderByPgHeaderId() {
		appendToOrderBy( "PG_HEADER_ID", "Long", LoadOrder.ASC );
	}

	public void setOrderByPgHeaderId( int direction ) {
		appendToOrderBy( "PG_HEADER_ID", "Long", direction );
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

	public void setOrderByTolerancePct() {
		appendToOrderBy( "TOLERANCE_PCT", "Double", LoadOrder.ASC );
	}

	public void setOrderByTolerancePct( int direction ) {
		appendToOrderBy( "TOLERANCE_PCT", "Double", direction );
	}

	public void setOrderByToleranceNo() {
		appendToOrderBy( "TOLERANCE_NO", "Long", LoadOrder.ASC );
	}

	public void setOrderByToleranceNo( int direction ) {
		appendToOrderBy( "TOLERANCE_NO", "Long", direction );
	}

	/**
	 * After any load that reaches loadCollection, this is back to 1, whether the load found rows
	 * or not.
	 */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	public void setLoadStartIndex( int startIndex ) {
		this.loadStartIndex = startIndex;
	}

	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * A count of 0 or less means no limit, because loadCollection counts rows only when loadCount
	 * > 0.
	 */
	public void setLoadCount( int count ) {
		this.loadCount = count;
	}

	/**
	 * Total rows in the last result that returned at least one row, regardless of the page window.
	 * It is 0 until then.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Puts all three paging fields back to their defaults: start at row 1, no row limit, and no
	 * known total.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Appends one where fragment per filter column, first for the single value and then for the
	 * parameter list, in the same column order that bindWhereVariables binds.
	 */
	protected long[] buildWhereClauseWithoutBindVariables( EvPgToleranceFilterBean filter, StringBuffer sql ) {
		sql.append( utility.prepWhere( "EV_PG_TOLERANCE_ID", filter.getEvPgToleranceId(), sql, filter.getOpEvPgToleranceId() ) );
		sql.append( utility.prepWhere( "EV_PG_TOLERANCE_ID", filter.getEvPgToleranceIdParams(), sql, filter.getOpEvPgToleranceId() ) );
		sql.append( utility.prepWhere( "EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeId(), sql, filter.getOpEvEmcTransTypeId() ) );
		sql.append( utility.prepWhere( "EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeIdParams(), sql, filter.getOpEvEmcTransTypeId() ) );
		sql.append( utility.prepWhere( "EV_ALERT_SUBSCRIPTION_ID", filter.getEvAlertSubscriptionId(), sql, filter.getOpEvAlertSubscriptionId() ) );
		sql.append( utility.prepWhere( "EV_ALERT_SUBSCRIPTION_ID", filter.getEvAlertSubscriptionIdParams(), sql, filter.getOpEvAlertSubscriptionId() ) );
		sql.append( utility.prepWhere( "PG_HEADER_ID", filter.getPgHeaderId(), sql, filter.getOpPgHeaderId() ) );
		sql.append( utility.prepWhere( "PG_HEADER_ID", filter.getPgHeaderIdParams(), sql, filter.getOpPgHeaderId() ) );
		sql.append( utility.prepWhere( "CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId() ) );
		sql.append( utility.prepWhere( "CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId() ) );
		sql.append( utility.prepWhere( "CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs() ) );
		sql.append( utility.prepWhere( "CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs() ) );
		sql.append( utility.prepWhere( "UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId() ) );
		sql.append( utility.prepWhere( "UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId() ) );
		sql.append( utility.prepWhere( "UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs() ) );
		sql.append( utility.prepWhere( "UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs() ) );
		sql.append( utility.prepWhere( "TOLERANCE_PCT", filter.getTolerancePct(), sql, filter.getOpTolerancePct() ) );
		sql.append( utility.prepWhere( "TOLERANCE_PCT", filter.getTolerancePctParams(), sql, filter.getOpTolerancePct() ) );
		sql.append( utility.prepWhere( "TOLERANCE_NO", filter.getToleranceNo(), sql, filter.getOpToleranceNo() ) );
		sql.append( utility.prepWhere( "TOLERANCE_NO", filter.getToleranceNoParams(), sql, filter.getOpToleranceNo() ) );

		// No security arguments are produced, so callers always get null.
		return null;
	}

	/**
	 * Binds the filter values to the placeholders that buildWhereClauseWithoutBindVariables wrote,
	 * and returns a text form of them for the SQL log.
	 */
	protected String bindWhereVariables( EvPgToleranceFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs ) {

		StringBuffer retString = new StringBuffer();
		// JDBC placeholder indexes start at 1. After each column, iParam moves forward by the
		// value prepAndString returns, so the next column starts at the following free index.
		int iParam = 1;

		// The calls must stay in the same column order as the where building, or values would land
		// on the wrong placeholders.
		iParam = iParam + utility.prepAndString( filter.getEvPgToleranceId(), filter.getEvPgToleranceIdParams(), stmt, sql, iParam, retString, "EvPgTolerance" );
		iParam = iParam + utility.prepAndString( filter.getEvEmcTransTypeId(), filter.getEvEmcTransTypeIdParams(), stmt, sql, iParam, retString, "EvPgTolerance" );
		iParam = iParam + utility.prepAndString( filter.getEvAlertSubscriptionId(), filter.getEvAlertSubscriptionIdParams(), stmt, sql, iParam, retString, "EvPgTolerance" );
		iParam = iParam + utility.prepAndString( filter.getPgHeaderId(), filter.getPgHeaderIdParams(), stmt, sql, iParam, retString, "EvPgTolerance" );
		iParam = iParam + utility.prepAndString( filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "EvPgTolerance" );
		iParam = iParam + utility.prepAndString( filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "EvPgTolerance" );
		iParam = iParam + utility.prepAndString( filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "EvPgTolerance" );
		iParam = iParam + utility.prepAndString( filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "EvPgTolerance" );
		iParam = iParam + utility.prepAndString( filter.getTolerancePct(), filter.getTolerancePctParams(), stmt, sql, iParam, retString, "EvPgTolerance" );
		iParam = iParam + utility.prepAndString( filter.getToleranceNo(), filter.getToleranceNoParams(), stmt, sql, iParam, retString, "EvPgTolerance" );
		return retString.toString();
	}

	/**
	 * Always returns a single space, whatever the call.
	 */
	public String getLockStrategy() {
		return " ";
	}

}
