/*
 * Reads, updates and deletes rows of the EZ_RECORD_STATUS table through JDBC, leaving the SELECT
 * prefixes, insert and update SQL, create, key-based store, batch execution and the database's
 * unique-violation code to a subclass. Key loads bind the primary key. Filter loads, counts,
 * filtered updates and filtered deletes append a where clause built from the filter, then bind its
 * values in the same column order. Multi-row loads pass through loadCollection, which applies the
 * paging window and records the total row count. Ordering text, paging settings and queued batch
 * SQL live in instance fields, so they carry over between calls on the same object until reset.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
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
 * Every read maps result columns by position as id, status text, code, so a subclass's selectFrom
 * must list the columns in that order.
 */
public abstract class EzRecordStatusDaoImpl implements EzRecordStatusDao {

	protected static final String tableName = "EZ_RECORD_STATUS";
	protected DaoUtility utility;
	/**
	 * Holds either an empty string or text beginning " order by ", appended as is to the load and
	 * filterLoad queries; it grows with each setOrderBy call until resetOrderBy.
	 */
	protected String orderBy = "";
	/**
	 * One-based absolute row where loadCollection begins; it is set back to 1 when loadCollection
	 * returns or finds no rows, so an offset applies to one load only.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum rows loadCollection returns; zero or a negative value means no limit, because the
	 * limit is only checked when it is above zero.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the last result set that loadCollection found non-empty, ignoring start index
	 * and limit; unchanged when a load finds no rows.
	 */
	protected int loadQueryCount = 0;
	
	public void setUtility( DaoUtility utility ) {
		this.utility = utility;
	}

	/**
	 * Returns the row whose EZ_RECORD_STATUS_ID equals pkValue, or throws
	 * ItemNotFoundException(121) when none matches; only the first row is read.
	 */
	public EzRecordStatusBean load( long pkValue, Connection con )
			throws ItemNotFoundException {
	  StringBuffer sql = selectFrom();
	  sql.append("where EZ_RECORD_STATUS_ID=?");
	  // The debug copy gets the bound key appended, e.g. "...where EZ_RECORD_STATUS_ID=?; 1=42",
	  // so the log shows the value the placeholder received.
	  StringBuffer strDebug = new StringBuffer(sql.toString());
	  PreparedStatement stmt = null;
	  ResultSet rSet = null;
	  
	  try{
	  
	  	stmt = con.prepareStatement(sql.toString());
		stmt.setLong(1, pkValue);
		strDebug.append( "; 1=" ).append( pkValue );
		Debug.println( Debug.SQL, strDebug.toString() );

		rSet = stmt.executeQuery();
		if (! rSet.next() ) throw new ItemNotFoundException(121);
	  	int i = 1;
		  long EzRecordStatusId = utility.getlong(i++, rSet);
		  String StatusSn = utility.getString(i++, rSet);
		  Long StatusNmTcd = utility.getLong(i++, rSet);
		  
		  return new EzRecordStatusBean(EzRecordStatusId, StatusSn, StatusNmTcd);
		  
	  } catch( SQLException e ) {
			// SQLExceptions are logged with the statement text and rethrown as
			// SupplyWebSystemError code 1000; only a missing row has its own exception here.
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
			throw new SupplyWebSystemError(1000, e );
	  } finally {
		if ( stmt != null ) {
			utility.closeStatement( stmt );
		}
	  }
	}

	/**
	 * Loads every row, sorted by the current orderBy. The statement is scroll-insensitive because
	 * loadCollection positions rows absolutely and jumps to the last row for the count. An empty
	 * table ends in ItemNotFoundException.
	 */
	public Collection load( Connection con ) throws ItemNotFoundException{
		
		StringBuffer sql = selectFrom();
		
		if ( orderBy.length() > 0 ){
			sql.append( orderBy );
		}
		Debug.println( Debug.SQL, sql.toString() );
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			stmt = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
			rSet = stmt.executeQuery( sql.toString() );
			Collection list = loadCollection( rSet, con );
			return list;
		} catch ( SQLException e ) {
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
			throw new SupplyWebSystemError(1000, e );
		} finally {
			if ( stmt != null ) {
				utility.closeStatement( stmt );
			}
		}
	}
	/**
	 * Works like load(Connection) but restricted by the filter: the where text is built first, the
	 * statement is prepared, and only then are the filter values bound, since binding needs the
	 * prepared statement. Prepare failures are logged with the bare SQL, query failures with the
	 * SQL plus the bound values.
	 */
	public Collection filterLoad( EzRecordStatusFilterBean filter, Connection con )
			throws ItemNotFoundException {
		
		StringBuffer sql = selectFrom();
		sql.append(" where ");
	  
		long[] securityArgs = null;

		// The returned array is passed unchanged to bindWhereVariables;
		// buildWhereClauseWithoutBindVariables returns null.
		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

		if ( orderBy.length() > 0 ){
			sql.append( orderBy );
		}
		
		PreparedStatement stmt = null;
		Collection collection = null;
		try {
			try{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
	  		} catch ( SQLException e ) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError(1000, e );
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
			Debug.println( Debug.SQL, strDebug.toString() );
			
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection( rSet, con );
				collection = list;
			} catch ( SQLException e ) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError(1000, e );
			}
		} finally {
			if ( stmt != null ) {
				utility.closeStatement( stmt );
			}
		}
		return collection;
	}

	/**
	 * Counts filter matches using the subclass's selectCount prefix and the same where-clause and
	 * binding steps as filterLoad; no orderBy or paging applies.
	 */
	public long filterLoadCount( EzRecordStatusFilterBean filter, Connection con )
			throws ItemNotFoundException{
		
	  StringBuffer sql = selectCount();
	  sql.append(" where ");
	  long[] securityArgs = null;
	  
	  securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );
	  
	  PreparedStatement stmt = null;
	  try{
		  try{
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		  } catch ( SQLException e ) {
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
			throw new SupplyWebSystemError(1000, e );
		  }
		  
		  StringBuffer strDebug = new StringBuffer(sql.toString());
		  strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
		  Debug.println( Debug.SQL, strDebug.toString() );
		  
		  ResultSet rSet = null;
		  long count = 0;
		  try {
			rSet = stmt.executeQuery();
			// The first column of the last row read becomes the result; if the query returns no
			// rows the count stays 0.
			while( rSet.next() ){
				count = rSet.getLong(1);
			}
			
			return count;
		  } catch ( SQLException e ) {
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
			throw new SupplyWebSystemError(1000, e );
		  }
	  } finally {
		if ( stmt != null ) {
			utility.closeStatement( stmt );
		}
	  }	
	}
	
	abstract protected StringBuffer selectFrom();
	abstract protected StringBuffer selectCount();
	
	/**
	 * Passes a null connection, which reaches the loaded-event listeners as null.
	 */
	protected Collection loadCollection( ResultSet rSet ) 
			throws ItemNotFoundException, SQLException {
		return loadCollection( rSet, null );
	}
	
	/**
	 * Walks the result set by absolute row number from loadStartIndex and stops at the end of the
	 * rows or after loadCount rows. Example: 35 rows, start 11, count 10 returns rows 11 to 20 and
	 * sets loadQueryCount to 35; start 31 with the same count returns rows 31 to 35.
	 */
	protected Collection loadCollection( ResultSet rSet, Connection con ) 
			throws ItemNotFoundException, SQLException {
		
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// The post-increment moves loadStartIndex forward on each pass, so the field itself is the
		// cursor; a start of 0 makes absolute return false at once, so nothing loads.
		while( rSet.absolute( loadStartIndex++ ) ) {
			int i=1;
			long EzRecordStatusId = utility.getlong(i++, rSet);
			String StatusSn = utility.getString(i++, rSet);
			Long StatusNmTcd = utility.getLong(i++, rSet);
			EzRecordStatusBean ezRecordStatus = new EzRecordStatusBean(EzRecordStatusId, StatusSn, StatusNmTcd);
			// Each bean is announced to registered listeners before it is added to the list, with
			// the connection passed through.
			DaoEventRegistrar.fireLoadedEvent( ezRecordStatus, null, con );
			list.add( ezRecordStatus );
			
			
			if ( loadCount > 0 ){
				rowsLoaded++;
				if ( rowsLoaded == loadCount )
					break;
			}
		}
		
		Debug.println( Debug.INFO, "ResultSet.size=" + list.size() );
		// An empty window counts as not found even when the query had rows, e.g. a start index
		// past the last row.
		if ( list.size() == 0 ) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		
		//How long the list would have been if there was no limit
		rSet.last();
		// Moving to the last row gives the full result size, which callers read through
		// getLoadQueryCount to size pages.
		loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		
		return list;
	}
	
	/**
	 * Holds complete SQL text built from the bean and user by the subclass builders, in the order
	 * queued.
	 */
	protected ArrayList _alBatchSqlStrings=new ArrayList();// used to store batched sql statements

	/**
	 * Returns the live queue, so changes a caller makes to it alter what executeBatch sends.
	 */
	public Collection getBatchStrings(){
		return _alBatchSqlStrings;
	}
	
	/**
	 * Queues the insert as SQL text; nothing reaches the database until executeBatch.
	 */
	public void addCreateToBatch( EzRecordStatusBean value, User user )
	{
		Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql=buildInsertSql( value, user );
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Same as addCreateToBatch but with the text from buildInsertChildOfSql.
	 */
	public void addCreateToBatchChildOf( EzRecordStatusBean value, User user )
	{
		Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql=buildInsertChildOfSql( value, user );
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Queues the update text from buildUpdateSql; executeBatch adds queued statements in call
	 * order.
	 */
	public void addUpdateToBatch( EzRecordStatusBean value, User user)
	{
		Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql=buildUpdateSql( value, user );
		_alBatchSqlStrings.add(sql);
	}
	
	/**
	 * Subclass hook that runs the already filled batch on stmt; this class opens and closes the
	 * statement around it.
	 */
	abstract protected void executeBatch( Connection con, Statement stmt ) throws ItemAlreadyExistsException, SQLException;

	/**
	 * Adds every queued string to one Statement, lets the subclass run it, and empties the queue
	 * only afterwards. If a SQLException or ItemAlreadyExistsException leaves the method, the
	 * clear is skipped and the queue still holds every string, so call resetBatch before queuing a
	 * fresh batch.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException
	{
		Debug.println( Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			Iterator it=_alBatchSqlStrings.iterator();
			while(it.hasNext())
			{
				stmt.addBatch(it.next().toString());
			}
			executeBatch( con, stmt );

		} catch (SQLException e){
			Debug.println( Debug.ERROR, "SQLException while running batch on EZ_RECORD_STATUS: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e );
		} finally {
			if ( stmt != null ) {
				utility.closeStatement( stmt );
			}
		}
		_alBatchSqlStrings.clear();
	}

	/**
	 * Discards queued SQL without running it.
	 */
	public void resetBatch()
	{
		Debug.println( Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}
	
	abstract protected String buildInsertSql( EzRecordStatusBean value, User user );
	abstract protected String buildInsertChildOfSql( EzRecordStatusBean value, User user );
	abstract protected String buildUpdateSql( EzRecordStatusBean value, User user );
	abstract public long create( EzRecordStatusBean value, User user, Connection con )
		throws ItemAlreadyExistsException;
	abstract public boolean store( EzRecordStatusBean value, User user, Connection con )
		throws StaleDataError, ItemAlreadyExistsException;
	/**
	 * Vendor error code for a unique-key violation; store compares SQLException.getErrorCode
	 * against it.
	 */
	abstract protected int getUniqueConstraintViolationCode();
	
	/**
	 * Updates STATUS_SN and STATUS_NM_TCD on every row matching the filter and returns true when
	 * at least one row changed; the filter picks the rows, not the bean's key. A unique-key
	 * violation becomes ItemAlreadyExistsException.
	 */
	public boolean store( EzRecordStatusBean value, EzRecordStatusFilterBean filter, User user, Connection con )
		throws StaleDataError, ItemAlreadyExistsException{
		
		StringBuffer sql = new StringBuffer("update "+ tableName +" set ");
		
		// The set list comes from utility.prepUpdate for each column; " where " and the filter
		// clause follow.
		utility.prepUpdate( value.getStatusSn(), sql, "STATUS_SN" );
		utility.prepUpdate( value.getStatusNmTcd(), sql, "STATUS_NM_TCD" );
		sql.append(" where ");
		
		long[] securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );
		
		
		PreparedStatement stmt = null;
		try {
			
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch ( SQLException e ) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError(1000, e );
			}
			
			
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
			Debug.println( Debug.SQL, strDebug.toString() );
			
			try {
				
				int updatedRows = stmt.executeUpdate();
				if ( updatedRows > 0)
					return true;
				else
					return false;
				
			} catch ( SQLException e ) {
				if ( getUniqueConstraintViolationCode() == e.getErrorCode() ) {
					throw new ItemAlreadyExistsException();	
				}
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError(1000, e );
			}
		} finally {
			if ( stmt != null ) {
				utility.closeStatement( stmt );
			}
		}
	}


	/**
	 * Deletes by key and returns true only when exactly one row went, so a missing key gives
	 * false. A delete blocked by dependent rows, as judged by utility.isChildRowException, becomes
	 * ChildRowExistsException(123).
	 */
	public boolean remove( long pkValue, Connection con ) 
		throws ChildRowExistsException {
		
		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
	  sql.append("where EZ_RECORD_STATUS_ID=?");
	  StringBuffer strDebug = new StringBuffer(sql.toString());
	  PreparedStatement stmt = null;
	  
	  try {
		stmt = con.prepareStatement(sql.toString());
		stmt.setLong(1, pkValue);
		strDebug.append( "; 1=" ).append( pkValue );
		Debug.println( Debug.SQL, strDebug.toString() );
		
		int updatedRows = stmt.executeUpdate();
		if ( updatedRows == 1 )
			return true;
		else
			return false;
		
	  } catch( SQLException e ) {
		if ( utility.isChildRowException(e) ) {
			Debug.println( Debug.ERROR, "Constraint violation while removing " + tableName + ": " 
			+  pkValue );
			throw new ChildRowExistsException(123);
		}
		Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
		throw new SupplyWebSystemError(1000, e );
 	} finally {
		if ( stmt != null ) {
			utility.closeStatement( stmt );
		}
	  }
	}
	/**
	 * Same as remove(long, Connection), with value.getPk() as the key.
	 */
	public boolean remove( EzRecordStatusBean value, Connection con ) 
		throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
	  sql.append("where EZ_RECORD_STATUS_ID=?");
	  StringBuffer strDebug = new StringBuffer(sql.toString());
	  PreparedStatement stmt = null;
	  
	  try {
		stmt = con.prepareStatement(sql.toString());
		stmt.setLong(1, value.getPk());
		
		strDebug.append( "; 1=" ).append( value.getPk() );
		
		Debug.println( Debug.SQL, strDebug.toString() );
		
		int updatedRows = stmt.executeUpdate();
		if ( updatedRows == 1 )
			return true;
		else
			return false;
	  } catch ( SQLException e ) {
		if ( utility.isChildRowException(e) ) {
			Debug.println( Debug.ERROR, "Constraint violation while removing " + tableName + ": " 
			+  value.getPk() );
			throw new ChildRowExistsException(123);
		}
		Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
		throw new SupplyWebSystemError(1000, e );
	  } finally {
		if ( stmt != null ) {
			utility.closeStatement( stmt );
		}
	  }
	}
	
	/**
	 * Deletes all rows whose keys are in the collection with one IN statement; each element is
	 * cast to Long. Keys are joined with commas, e.g. 4, 7 and 9 give "in (4,7,9)"; an empty
	 * collection gives "in ()".
	 */
	public boolean remove(Collection value, Connection con ) 
		throws ChildRowExistsException {
		
		String pksWithCommas = "";
		
		for( Iterator iterator = value.iterator(); iterator.hasNext(); ) {
			Long pk = (Long) iterator.next();
			if ( pksWithCommas.length() > 0 )
				pksWithCommas = pksWithCommas + "," + pk.toString();
			else
				pksWithCommas = pk.toString();
		}
		
		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append("where EZ_RECORD_STATUS_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		
		Debug.println( Debug.SQL, sql.toString() );
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			int updatedRows = stmt.executeUpdate( sql.toString() );
			// The result is true when at least one row was removed.
			if ( updatedRows > 0 )
				return true;
			else
				return false;
		} catch ( SQLException e ){
			if ( utility.isChildRowException(e) ) {
				Debug.println( Debug.ERROR, "Constraint violation while removing " + tableName + ": " 
					+  pksWithCommas );
				throw new ChildRowExistsException(123);
			} 
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
			throw new SupplyWebSystemError(1000, e );
		} finally {
			if ( stmt != null ) {
				utility.closeStatement( stmt );
			}
		}
	}
	
	/**
	 * Deletes every row that matches the filter. As with the remove by keys, the result is true
	 * when at least one row was deleted.
	 */
	public boolean remove( EzRecordStatusFilterBean filter, Connection con )
			throws ChildRowExistsException {
		
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append(" where ");
		
		buildWhereClauseWithoutBindVariables( filter, sql );

		
		long[] securityArgs = null;
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch ( SQLException e ) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError(1000, e );
			}
			
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding follows preparation because the filter values go into the prepared
			// statement; the returned text only feeds the log.
			strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
			Debug.println( Debug.SQL, strDebug.toString() );
			
			try {
				int updatedRows = stmt.executeUpdate();
				if ( updatedRows > 0 )
					return true;
				else
					return false;
				
			} catch ( SQLException e ) {
				if ( utility.isChildRowException(e) ) {
					Debug.println( Debug.ERROR, "Constraint violation while removing " + tableName + ": " 
						+  pksWithCommas );
					throw new ChildRowExistsException(123);
				} 
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError(1000, e );
			}
		} finally {
			if ( stmt != null ) {
				utility.closeStatement( stmt );
			}
		}
	}
	
	public String getOrderBy(){
		return orderBy;
	}
	
	/**
	 * Adds one sort key to orderBy, opening with " order by " the first time and separating later
	 * keys with ", ". Only the exact type name "String" gets upper(), giving case-insensitive
	 * order; any direction but LoadOrder.DESC sorts ascending. Example:
	 * setOrderByStatusSn(LoadOrder.DESC) then setOrderByEzRecordStatusId() gives " order by
	 * upper(STATUS_SN) DESC, EZ_RECORD_STATUS_ID".
	 */
	private void appendToOrderBy(String orderByAppend,String strType,int direction){
		if ( orderBy.length() > 0 )
			orderBy = orderBy + ", ";
		else
			orderBy = " order by ";
			
		boolean bString=strType.equals("String");
		if(bString)
			orderBy=orderBy + "upper(";
		orderBy = orderBy + orderByAppend;
		if(bString)
			orderBy=orderBy + ")";
		
		// 2 = descending
		if (LoadOrder.DESC == direction )
			orderBy = orderBy + " DESC";
	}
	
	/**
	 * Clears all sort keys; without it, repeated setOrderBy calls keep appending.
	 */
	public void resetOrderBy(){
		orderBy = "";
	}
	
public void setOrderByEzRecordStatusId(){
	  appendToOrderBy("EZ_RECORD_STATUS_ID","long",LoadOrder.ASC);
  }
public void setOrderByEzRecordStatusId(int direction){
	  appendToOrderBy("EZ_RECORD_STATUS_ID","long",direction);
  }
public void setOrderByStatusSn(){
	  appendToOrderBy("STATUS_SN","String",LoadOrder.ASC);
  }
public void setOrderByStatusSn(int direction){
	  appendToOrderBy("STATUS_SN","String",direction);
  }
public void setOrderByStatusNmTcd(){
	  // "Long" is not "String", so this column sorts without upper().
	  appendToOrderBy("STATUS_NM_TCD","Long",LoadOrder.ASC);
  }
public void setOrderByStatusNmTcd(int direction){
	  appendToOrderBy("STATUS_NM_TCD","Long",direction);
  }


public int getLoadStartIndex(){
		return loadStartIndex;
	}
	/**
	 * One-based row the next load starts from; that load consumes it and sets it back to 1.
	 */
	public void setLoadStartIndex( int startIndex){
		this.loadStartIndex = startIndex;
	}
	public int getLoadCount(){
		return loadCount;
	}
	public void setLoadCount(int count){
		this.loadCount = count;
	}
	public int getLoadQueryCount() {
		return loadQueryCount;
	}
	/**
	 * Restores the defaults: start at row 1, no limit, no recorded total.
	 */
	public void resetLoadVariables(){
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	
	/**
	 * Appends the filter's conditions for id, status text and code, each from a single value and
	 * from a parameter list, using that column's operator from the filter. Status text is compared
	 * through upper(STATUS_SN). bindWhereVariables binds in the same column order, so both methods
	 * must change together.
	 */
	protected long[] buildWhereClauseWithoutBindVariables( EzRecordStatusFilterBean filter, StringBuffer sql ) {
		
		sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID", filter.getEzRecordStatusId(), sql, filter.getOpEzRecordStatusId()));
		sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID", filter.getEzRecordStatusIdParams(), sql, filter.getOpEzRecordStatusId()));
		sql.append(utility.prepWhere("upper(STATUS_SN)", filter.getStatusSn(), sql, filter.getOpStatusSn()));
		sql.append(utility.prepWhere("upper(STATUS_SN)", filter.getStatusSnParams(), sql, filter.getOpStatusSn()));
		sql.append(utility.prepWhere("STATUS_NM_TCD", filter.getStatusNmTcd(), sql, filter.getOpStatusNmTcd()));
		sql.append(utility.prepWhere("STATUS_NM_TCD", filter.getStatusNmTcdParams(), sql, filter.getOpStatusNmTcd()));
		return null;
	}
	
	/**
	 * Binds filter values from index 1; the count each prepAndString call returns is added to
	 * iParam, so the next column starts after the placeholders already used. If the id condition
	 * takes one placeholder, status text binds from index 2. The text gathered in retString only
	 * goes into the log line.
	 */
	protected String bindWhereVariables( EzRecordStatusFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs ) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		
		
		iParam+=utility.prepAndString(filter.getEzRecordStatusId(), filter.getEzRecordStatusIdParams(), stmt, sql, iParam, retString, "EzRecordStatus");
		iParam+=utility.prepAndString(filter.getStatusSn(), filter.getStatusSnParams(), stmt, sql, iParam, retString, "EzRecordStatus");
		iParam+=utility.prepAndString(filter.getStatusNmTcd(), filter.getStatusNmTcdParams(), stmt, sql, iParam, retString, "EzRecordStatus");
		
		return retString.toString();
	}
	public String getLockStrategy(){
		return " ";
	}
}
