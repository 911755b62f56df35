package com.zalvoto.supplyWeb.dao.pt;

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
 * Abstract DaoImpl class which defines the interface for database specific
 * subclasses to follow. The abstract methods are only those which
 * differ between database vendors.
 */

public abstract class PtPackagingDaoImpl
	implements com.zalvoto.supplyWeb.dao.pt.PtPackagingDao {
	/**
	 * Table Name
	 */
	protected static final String tableName = "PT_PACKAGING";
	
	/**
	 * Helper used for common Dao functionality
	 */
	protected DaoUtility utility;
	
	/**
	 * Field to use for order by
	 */
	protected String orderBy = "";
	
	/**
	 * Starting ResultSet index to limit the number of returned records
	 */
	protected int loadStartIndex = 1;
	
	/**
	 * Number of records to return from the ResultSet (0 means all)
	 */
	protected int loadCount = 0;
	
	/**
	 * Number of records matching the query 
	 */
	protected int loadQueryCount = 0;

	/**
	 * set the utility help class.
	 */
	public void setUtility( DaoUtility utility ) {
		this.utility = utility;
	}
	

	/**
	 * Load method implementation that loads a single PtPackagingBean based on
	 * the specified pk.
	 *
	 * @param pkValue  The primary key for the record.
	 * @param con a database connection which has already been obtained from the
	 * DataSource - This connection must be released by the caller.
	 * @return a PtPackagingBean with data from the record
	 * @throws ItemNotFoundException thrown if the record cannot be found
	 */
	public PtPackagingBean load(
        long pkValue,
         Connection con )		
		throws ItemNotFoundException {
			
		StringBuffer sql = this.selectFrom();
		
		sql.append("where PT_PACKAGING_ID=?");
		
		StringBuffer strDebug = new StringBuffer( sql.toString() );		

		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try {
			stmt = con.prepareStatement( sql.toString() );
			stmt.setLong(1, pkValue);
			
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			
			Debug.println( Debug.SQL, strDebug.toString() );
			rSet = stmt.executeQuery();

			if ( ! rSet.next() ) {
				// No row with this key gives ItemNotFoundException, not null.
				throw new ItemNotFoundException( 121 );
			}

            int i = 1;
			// Columns are read by position, so this order must match the select list built by
			// selectFrom() in the subclass.
			long PtPackagingId = utility.getlong( i++, rSet );
			Long EzBuyerSupplierId = utility.getLong( i++, rSet );
			Long PtBuyerPartMstrId = utility.getLong( i++, rSet );
			Long EzFacilityId = utility.getLong( i++, rSet );
			Long EzShipToId = utility.getLong( i++, rSet );
			Long PtDtlContainerId = utility.getLong( i++, rSet );
			Long PtMstrContainerId = utility.getLong( i++, rSet );
			Long CreateUserId = utility.getLong( i++, rSet );
			EzDate CreateTs = utility.getEzDate( i++, rSet );
			Long UpdateUserId = utility.getLong( i++, rSet );
			EzDate UpdateTs = utility.getEzDate( i++, rSet );
			Double DtlUnitsContainerAm = utility.getDouble( i++, rSet );
			Double MstrUnitsContainerAm = utility.getDouble( i++, rSet );
			Double StdShipAm = utility.getDouble( i++, rSet );

			PtPackagingBean bean = new PtPackagingBean(PtPackagingId,
			                                          EzBuyerSupplierId,
			                                          PtBuyerPartMstrId,
			                                          EzFacilityId,
			                                          EzShipToId,
			                                          PtDtlContainerId,
			                                          PtMstrContainerId,
			                                          CreateUserId,
			                                          CreateTs,
			                                          UpdateUserId,
			                                          UpdateTs,
			                                          DtlUnitsContainerAm,
			                                          MstrUnitsContainerAm,
			                                          StdShipAm );

			return bean;
		} catch (SQLException e) {
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
			// SQL failures are wrapped in an unchecked SupplyWebSystemError, so the only checked
			// exception callers see is ItemNotFoundException.
			throw new SupplyWebSystemError( 1000, e );
		} finally {
			// Only the statement is closed here; its ResultSet is left for closeStatement and the
			// driver, and the connection stays open for the caller.
			if (stmt != null) utility.closeStatement( stmt );
			/* The caller must release the connection that was passed in. */
		}
	}


	/**
	 * Load method implementation that loads all PtPackagingBean objects.
	 *
	 * @param con a database connection which has already been obtained from the
	 * DataSource - This connection must be released by the caller.
	 * @return A collection of PtPackagingBean
	 * @throws ItemNotFoundException thrown if no records are found
	 */
	public Collection load( Connection con ) throws ItemNotFoundException {
		StringBuffer sql = this.selectFrom();

		// orderBy already starts with " order by " when it is not empty, so it is appended
		// directly.
		if ( orderBy.length() > 0 ) {
			sql.append( orderBy );
		}

		Debug.println( Debug.SQL, sql.toString() );

		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// A scrollable ResultSet is needed because loadCollection positions rows with
			// absolute() and last().
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery( sql.toString() );
			return loadCollection( rSet, con );
		} catch (SQLException e) {
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
			throw new SupplyWebSystemError( 1000, e );
		} finally {
			if (stmt != null) utility.closeStatement( stmt );
			/* The caller must release the connection that was passed in. */
		}

	}


	/**
	 * Load method implementation that filters PtPackagingBeans based on the
	 * passed in Filter object.
	 *
	 * @param filter The filter containing the attributes used to build the
	 * where clause to return PtPackagingBeans
	 * @param con a database connection which has already been obtained from the
	 * DataSource - This connection must be released by the caller.
	 * @return A collection of PtPackagingBean matching the filter
	 * @throws ItemNotFoundException thrown if no records are found
	 */
	public Collection filterLoad(
		PtPackagingFilterBean filter,
		Connection con )
		throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();

		//  Add the where clause to the sql string
		sql.append(" where ");
		long[] securityArgs = null;

		// The where clause text is built first with placeholders only; the values are bound later
		// by bindWhereVariables.
		securityArgs = this.buildWhereClauseWithoutBindVariables (filter, sql);

		// Sort
		if ( orderBy.length() > 0 ) {
			sql.append( orderBy );
		}

		PreparedStatement stmt = null;
		try {
			try {
				// A scrollable ResultSet is needed because loadCollection pages with absolute()
				// and counts with last().
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				// A failure to prepare is logged with the bare SQL, because no values are bound
				// yet.
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}

			StringBuffer strDebug = new StringBuffer( sql.toString() );		
			// Binding happens after prepareStatement because the placeholders only exist once the
			// where clause text is complete. The returned text lists the bound values for the
			// debug log.
			String bindVarDebug = this.bindWhereVariables (filter, stmt, sql, securityArgs);
			strDebug.append(bindVarDebug);
			Debug.println( Debug.SQL, strDebug.toString() );

			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				return loadCollection( rSet, con );
			} catch (SQLException e) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
		} finally {
			if (stmt != null) utility.closeStatement( stmt );
			/* The caller must release the connection that was passed in. */
		}

	}


	/**
	 * filterLoadCount method implementation that counts PtPackagingBeans based on the
	 * passed in Filter object.
	 *
	 * @param filter The filter containing the attributes used to build the
	 * where clause to count PtPackagingBeans
	 * @param con a database connection which has already been obtained from the
	 * DataSource - This connection must be released by the caller.
	 * @return count of the records matching the filter
	 * @throws ItemNotFoundException never thrown by this method
	 */
	public long filterLoadCount (
		PtPackagingFilterBean filter,
		Connection con )
		throws ItemNotFoundException {

		StringBuffer sql = this.selectCount();

		//  Add the where clause to the sql string
		sql.append(" where ");
		long[] securityArgs = null;

		// The same where clause builder as filterLoad is used, so a count matches the rows
		// filterLoad would return for the same filter.
		securityArgs = this.buildWhereClauseWithoutBindVariables (filter, sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}

			StringBuffer strDebug = new StringBuffer( sql.toString() );		
			String bindVarDebug = this.bindWhereVariables (filter, stmt, sql, securityArgs);
			strDebug.append(bindVarDebug);
			Debug.println( Debug.SQL, strDebug.toString() );

			ResultSet rSet = null;
			long count =0;
			try {
				rSet = stmt.executeQuery();
				// The count query yields one row. If several come back, the last row's first
				// column wins. With no rows the result is 0.
				while(rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
		} finally {
			if (stmt != null) utility.closeStatement( stmt );
			/* The caller must release the connection that was passed in. */
		}

	}


	/** 
	 * Returns the select clause for PT_PACKAGING.
	 * @return the select clause string 
	 */ 
	protected abstract StringBuffer selectFrom(); 
	
	/** 
	 * Returns the select count clause for PT_PACKAGING.
	 * @return the select count clause string 
	 */ 
	protected abstract StringBuffer selectCount(); 
	
	/**
	 * Implements method to return a Collection of PtPackagingBeans based on the
	 * SQL passed in. This method handles selecting appropriate fields to create
     * the appropriate PtPackagingBean.
     *
	 * @param rSet - the ResultSet from the query
	 * @return A collection of PtPackagingBean
	 * @throws ItemNotFoundException thrown if no records are found
	 */
	protected Collection loadCollection( ResultSet rSet )
	throws ItemNotFoundException, SQLException {
		return loadCollection( rSet, null );
	}

	/**
	 * Implements method to return a Collection of PtPackagingBeans based on the
	 * SQL passed in. This method handles selecting appropriate fields to create
     * the appropriate PtPackagingBean.
     *
	 * @param rSet - the ResultSet from the query
	 * @param con a database connection which has already been obtained from the
	 * DataSource - This connection must be released by the caller.
	 * @return A collection of PtPackagingBean
	 * @throws ItemNotFoundException thrown if no records are found
	 */
	protected Collection loadCollection( ResultSet rSet, Connection con )
		throws ItemNotFoundException, SQLException {

		Collection list = new ArrayList();
		PtPackagingBean bean = null;
		int rowsLoaded = 0;
		
		// Paging works on absolute row numbers, so the ResultSet must be scrollable; the callers
		// create it with TYPE_SCROLL_INSENSITIVE for that reason. With loadStartIndex 11 and
		// loadCount 10, rows 11 to 20 are read. The loop stops early when absolute() moves past
		// the last row. The post-increment leaves loadStartIndex one past the last row tried.
		while(rSet.absolute(loadStartIndex++)) {
			int i = 1;
			// The read order of these columns must match the column order returned by selectFrom()
			// in each database subclass, since they are read by position.
			long PtPackagingId = utility.getlong( i++, rSet );
			Long EzBuyerSupplierId = utility.getLong( i++, rSet );
			Long PtBuyerPartMstrId = utility.getLong( i++, rSet );
			Long EzFacilityId = utility.getLong( i++, rSet );
			Long EzShipToId = utility.getLong( i++, rSet );
			Long PtDtlContainerId = utility.getLong( i++, rSet );
			Long PtMstrContainerId = utility.getLong( i++, rSet );
			Long CreateUserId = utility.getLong( i++, rSet );
			EzDate CreateTs = utility.getEzDate( i++, rSet );
			Long UpdateUserId = utility.getLong( i++, rSet );
			EzDate UpdateTs = utility.getEzDate( i++, rSet );
			Double DtlUnitsContainerAm = utility.getDouble( i++, rSet );
			Double MstrUnitsContainerAm = utility.getDouble( i++, rSet );
			Double StdShipAm = utility.getDouble( i++, rSet );


			bean = new PtPackagingBean(PtPackagingId, 
			                          EzBuyerSupplierId, 
			                          PtBuyerPartMstrId, 
			                          EzFacilityId, 
			                          EzShipToId, 
			                          PtDtlContainerId, 
			                          PtMstrContainerId, 
			                          CreateUserId, 
			                          CreateTs, 
			                          UpdateUserId, 
			                          UpdateTs, 
			                          DtlUnitsContainerAm, 
			                          MstrUnitsContainerAm, 
			                          StdShipAm);

			// Every bean is announced to the registered load listeners before it is added to the
			// list. The connection passed here is null when the one-argument loadCollection is
			// used.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add( bean );
			// A loadCount of 0 or less puts no limit on the rows; rowsLoaded is only counted when
			// a limit is set.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount) {
					break;
				}
			}
		}		

		Debug.println( Debug.INFO, "ResultSet.size=" + list.size() );
		// An empty result is reported as ItemNotFoundException rather than as an empty collection,
		// so callers must catch it to handle "no rows".
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException( 121 );
		}
		// loadQueryCount is taken from the last row number of the whole ResultSet, not from
		// list.size(). With 57 matching rows and a page of 10, the list holds 10 and
		// loadQueryCount is 57.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// loadStartIndex goes back to 1 after every load, with or without rows, so the next load starts
		// from the first row unless a caller sets it again.
		loadStartIndex = 1;
		return list;
	}

	// This Object holds strings of sql to be passed into a Statement.addBatch()
	protected ArrayList _alBatchSqlStrings = new ArrayList();
	
	/**
	 * Method returns the collection of sql strings that will be executed 
	 * in a batch. 
	 * 
	 * @return ArrayList containing strings of sql 
	 */	
	public Collection getBatchStrings(){
		// This returns the live list, not a copy, so changes made through it alter the pending
		// batch.
		return _alBatchSqlStrings;
	}
		
	/**
	 * The insert is only queued as SQL text here; nothing reaches the database until
	 * executeBatch(Connection) runs.
	 */
	public void addCreateToBatch(
		PtPackagingBean value,
		User user)
		{
			Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
			
			String sql = this.buildInsertSql(value,user);
			
			// Add this insert to the batch
			_alBatchSqlStrings.add(sql);

		}	
	
	
	/**
	 * This queues an insert built by buildInsertChildOfSql instead of buildInsertSql; like
	 * addCreateToBatch, it runs only in executeBatch(Connection).
	 */
	public void addCreateToBatchChildOf(
		PtPackagingBean value,
		User user)
		{
			Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
			
			String sql = this.buildInsertChildOfSql(value,user);
			
			// Add this insert to the batch
			_alBatchSqlStrings.add(sql);

		}
	
	
	
	/**
	 * Add a PtPackagingBean to the SQL batch list (note: this just collects them, 
	 * the executeBatch() method will actually execute the batch list)
	 * 
	 * @param value The JavaBean to update
	 * @param user The User object
	 */
	public void addUpdateToBatch(
		PtPackagingBean value,
		User user)
		{
			Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
			
			String sql = this.buildUpdateSql(value,user);
			
			// Add this update stmt to the batch
			_alBatchSqlStrings.add(sql);
		}
	
	
	/**
	 * abstract method for executing statement batch
	 * this method is specific to each type of database
	 * 
	 * @param con a database connection which has already been obtained from the 
	 * DataSource.
	 * @param stmt the statement to execute
	 */
	abstract protected void executeBatch( Connection con, Statement stmt ) 
	throws ItemAlreadyExistsException, SQLException;
	
	/**
	 * Execute this batch of SQL statements.
	 */
	public void executeBatch( Connection con ) throws ItemAlreadyExistsException {
		
		Debug.println(Debug.SQL, "SQL batch being executed..." );
		
		Statement stmt = null;
		
		try{
			// Add statements and execute them as a batch
			stmt = con.createStatement();
			
			// Add the String contents of the batch list to the Statement
			Iterator it = _alBatchSqlStrings.iterator();
			while(it.hasNext()){
				// Each queued SQL string is added to the one Statement, in the order it was
				// queued.
				stmt.addBatch( it.next().toString() );
			}
			
			// now execute the batch through the
			// database specific Dao implementation
			executeBatch(con, stmt);
			
		} catch(SQLException e){
			Debug.println( Debug.ERROR, "SQLException while running batch on PT_PACKAGING: " +
				e.getMessage() );
							
			// On failure the exception leaves before the clear below, so the queued strings stay
			// in the list for a retry or for resetBatch().
			throw new SupplyWebSystemError( 1000, e );
			
		} finally {
			if (stmt != null) utility.closeStatement( stmt );
		}
		
		// empty the batch list only after it ran successfully
		_alBatchSqlStrings.clear();
	}
	
	/**
	 * This drops every queued statement without running any of them.
	 */
	public void resetBatch() {
		
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}								
	
	
	/**
	 * abstract method which builds a SQL insert statement template out
	 * of the required database values and the database properties.
	 *
	 * @param value - The JavaBean insert data 
	 * @param user The User object
	 */
	protected abstract String buildInsertSql(
		PtPackagingBean value, 
        User user);

	protected abstract String buildInsertChildOfSql(
		PtPackagingBean value, 
        User user);
	
	protected abstract String buildUpdateSql(
		PtPackagingBean value, 
        User user);

	/**
	 * Create method implementation that creates a single PtPackagingBean based on
	 * the passed in bean object.
	 *
	 * @param value The JavaBean to insert
	 * @param user The User object
	 * @param con a database connection which has already been obtained from the
	 * DataSource - This connection must be released by the caller.
	 * @return long containing the new ID (sequence number)
	 * @throws ItemAlreadyExistsException if the item already exists */
	public abstract long create(
	    PtPackagingBean value,
	    User user,
		Connection con )
		throws ItemAlreadyExistsException;

	/**
	 * Store method implementation that stores a single PtPackagingBean based on
	 * the passed in bean object.
	 *
	 * @param value The JavaBean to be stored
	 * @param user The User object
	 * @param con a database connection which has already been obtained from the
	 * DataSource - This connection must be released by the caller.
	 * @return boolean indicating whether or not the bean was updated
	 * @throws StaleDataError Error in the event the item wasnt updated because of
	 * failure of optimistic locking
	 * @throws ItemAlreadyExistsException if the item already exists */
	public abstract boolean store(
		PtPackagingBean value,
		User user,
		Connection con)
		throws
		StaleDataError, ItemAlreadyExistsException;

	/**
	 * The error code for database specific unique constraint violation
	 * @return the error code for unique constraint violation
	 */

	protected abstract int getUniqueConstraintViolationCode();
	
	/**
	 * Store method implementation that stores an PtPackagingBeans based on the
	 * passed in Filter object.
	 *
	 * @param value The JavaBean to be stored
	 * @param filter The filter containing the attributes used to build the
	 * where clause to filter the PtPackagingBeans to be stored
	 * @param user The User object
	 * @param con a database connection which has already been obtained from the
	 * DataSource - This connection must be released by the caller.
	 * @return boolean indicating whether or not any record was updated
	 * @throws ItemAlreadyExistsException if the update violates a unique constraint */
	public boolean store(
	    PtPackagingBean value,
		PtPackagingFilterBean filter,
	    User user,
		Connection con)
		throws
		StaleDataError, ItemAlreadyExistsException {

		// The update user and time are stamped on the bean before the SQL is built, so the update
		// writes them along with the other columns.
		value.setUpdateUserId(new Long( user.getEzUserContactBean().getPk() ));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer( "update PT_PACKAGING set " );

		// The update columns are built from the bean's getters. The filter, not the primary key,
		// decides which rows are updated.
		utility.prepUpdate ( value.getEzBuyerSupplierId(), sql, "EZ_BUYER_SUPPLIER_ID" );
		utility.prepUpdate ( value.getPtBuyerPartMstrId(), sql, "PT_BUYER_PART_MSTR_ID" );
		utility.prepUpdate ( value.getEzFacilityId(), sql, "EZ_FACILITY_ID" );
		utility.prepUpdate ( value.getEzShipToId(), sql, "EZ_SHIP_TO_ID" );
		utility.prepUpdate ( value.getPtDtlContainerId(), sql, "PT_DTL_CONTAINER_ID" );
		utility.prepUpdate ( value.getPtMstrContainerId(), sql, "PT_MSTR_CONTAINER_ID" );
		utility.prepUpdate ( value.getCreateUserId(), sql, "CREATE_USER_ID" );
		utility.prepUpdate ( value.getCreateTs(), sql, "CREATE_TS" );
		utility.prepUpdate ( value.getUpdateUserId(), sql, "UPDATE_USER_ID" );
		utility.prepUpdate ( value.getUpdateTs(), sql, "UPDATE_TS" );
		utility.prepUpdate ( value.getDtlUnitsContainerAm(), sql, "DTL_UNITS_CONTAINER_AM" );
		utility.prepUpdate ( value.getMstrUnitsContainerAm(), sql, "MSTR_UNITS_CONTAINER_AM" );
		utility.prepUpdate ( value.getStdShipAm(), sql, "STD_SHIP_AM" );
		sql.append( " where " );
		long[] securityArgs = this.buildWhereClauseWithoutBindVariables (filter, sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}

			StringBuffer strDebug = new StringBuffer( sql.toString() );		
			String bindVarDebug = this.bindWhereVariables (filter, stmt, sql, securityArgs);
			strDebug.append(bindVarDebug);
			Debug.println( Debug.SQL, strDebug.toString() );

			try {

				int iNum = stmt.executeUpdate();
				// Any positive update count counts as success, so a filter that matches many rows
				// still returns true.
				if( iNum > 0 ){
					return true;
				}
				return false;
				
			} catch ( SQLException e ) {				   
				// A unique constraint violation is matched by the vendor's error code from the
				// subclass and reported as ItemAlreadyExistsException. Any other SQL failure
				// becomes a SupplyWebSystemError.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				}
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
		} finally {
			if (stmt != null) utility.closeStatement( stmt );
			/* The caller must release the connection that was passed in. */
		}
	}


	/**
	 * Remove method implementation that removes a record from the database based
	 * on the passed in pk.
	 *
	 * @param pkValue The pk key of the record to be removed
	 * @param con a database connection which has already been obtained from the
	 * DataSource - This connection must be released by the caller.
	 * @return boolean indicating whether or not the record was removed
	 * @throws ChildRowExistsException if there is a row that has a foriegn key 
	 * to this record
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {

		StringBuffer sql = new StringBuffer( "delete from PT_PACKAGING " );
		sql.append( "where PT_PACKAGING_ID=?" );

		StringBuffer strDebug = new StringBuffer( sql.toString() );		

		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement( sql.toString() );
			stmt.setLong(1, pkValue );
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println( Debug.SQL, strDebug.toString() );

			int iNum = stmt.executeUpdate();
			// True only when exactly one row was deleted. A pk with no row gives false, not an
			// exception.
			if( iNum == 1 ){
				return true;
			}
			return false;
			
		} catch ( SQLException e ) {
			// A foreign key reference from another table is reported as ChildRowExistsException,
			// so callers can tell it apart from other database failures.
			if (utility.isChildRowException( e )) {
				Debug.println( Debug.ERROR, "Constraint violation while removing PT_PACKAGING: " + pkValue );
				throw new ChildRowExistsException( 123 );
			}
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
			throw new SupplyWebSystemError( 1000, e );
		} finally {
			if (stmt != null) utility.closeStatement( stmt );
			/* The caller must release the connection that was passed in. */
		}
	}

	/**
	 * Remove method implementation that removes a record from the database based
	 * on the PtPackagingBean.
	 *
	 * @param value The PtPackagingBean to be removed
	 * @param con a database connection which has already been obtained from the
	 * DataSource - This connection must be released by the caller.
	 * @return boolean indicating whether or not the bean was removed
	 * @throws ChildRowExistsException if there is a row that has a foriegn key 
	 * to this record
	 */
	public boolean remove(PtPackagingBean value, Connection con) throws ChildRowExistsException {

		StringBuffer sql = new StringBuffer( "delete from PT_PACKAGING " );
		sql.append( "where PT_PACKAGING_ID=?" );

		StringBuffer strDebug = new StringBuffer( sql.toString() );		

		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement( sql.toString() );
			stmt.setLong(1, value.getPk() );
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println( Debug.SQL, strDebug.toString() );

			int iNum = stmt.executeUpdate();
			if( iNum == 1 ){
				return true;
			}
			return false;
		} catch ( SQLException e ) {				   
			if (utility.isChildRowException( e )) {
				Debug.println( Debug.ERROR, "Constraint violation while removing PT_PACKAGING: " + value.getPk() );
				throw new ChildRowExistsException( 123 );
			}
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
			throw new SupplyWebSystemError( 1000, e );
		} finally {
			if (stmt != null) utility.closeStatement( stmt );
			/* The caller must release the connection that was passed in. */
		}
	}

	/**
	 * Remove method implementation that removes records from the database based
	 * on a collection of pks.
	 *
	 * @param value contains pks of the records to be removed
	 * @param con a database connection which has already been obtained from the
	 * DataSource - This connection must be released by the caller.
	 * @return boolean indicating whether at least one record was removed
	 * @throws ChildRowExistsException if there is a row that has a foriegn key 
	 * to this record
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
		// The pks are joined into a comma separated list for an IN clause, for example 4, 9 and 12
		// give "4,9,12". Each element must be a Long, or the cast throws ClassCastException.
		String pksWithCommas = "";
		
		Iterator iterator = value.iterator();
		while ( iterator.hasNext() ) {
			Long pk = (Long) iterator.next();
			if ( pksWithCommas.length() > 0 ) {
				pksWithCommas = pksWithCommas + "," + pk.toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}
		StringBuffer sql = new StringBuffer( "delete from PT_PACKAGING " );
		sql.append( "where PT_PACKAGING_ID in (" );
		sql.append( pksWithCommas );
		sql.append( ")" );
		Debug.println( Debug.SQL, sql.toString() );

		Statement stmt = null;
		try {
			stmt = con.createStatement();
			int iNum = stmt.executeUpdate(sql.toString());			
			// True when at least one row was deleted.
			if( iNum > 0 ){
				return true;
			}
			return false;
		} catch ( SQLException e ) {				   
			if (utility.isChildRowException( e )) {
				Debug.println( Debug.ERROR, "Constraint violation while removing PT_PACKAGING: " + pksWithCommas );
				throw new ChildRowExistsException( 123 );
			}
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
			throw new SupplyWebSystemError( 1000, e );
		} finally {
			if (stmt != null) utility.closeStatement( stmt );
			/* The caller must release the connection that was passed in. */
		}
	}


	/**
	 * Remove method implementation that removes PtPackagingBeans from the database
	 * based on the passed in Filter object.
	 *
	 * @param filter The filter containing the attributes used to build the
	 * where clause to filter the PtPackagingBeans to be removed
	 * @param con a database connection which has already been obtained from the
	 * DataSource - This connection must be released by the caller.
	 * @return boolean indicating whether at least one record was removed
	 * @throws ChildRowExistsException if there is a row that has a foriegn key 
	 * to this record
	 */
	public boolean remove(
		PtPackagingFilterBean filter,
		Connection con )
		throws ChildRowExistsException {

		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer( "delete from PT_PACKAGING " );
		sql.append(" where ");
		// The where clause is built from the filter alone, so the filter decides which rows are
		// deleted.
		this.buildWhereClauseWithoutBindVariables (filter, sql);
		long[] securityArgs = null;

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}

			StringBuffer strDebug = new StringBuffer( sql.toString() );		
			String bindVarDebug = this.bindWhereVariables (filter, stmt, sql, securityArgs);
			strDebug.append(bindVarDebug);
			Debug.println( Debug.SQL, strDebug.toString() );

			try {
				int iNum = stmt.executeUpdate();
				// True when at least one row was deleted.
				if( iNum > 0 ){
					return true;
				}
				return false;
			} catch ( SQLException e ) {				   
				if (utility.isChildRowException( e )) {
					// pksWithCommas is always empty in this method, so the log line names no keys.
					Debug.println( Debug.ERROR, "Constraint violation while removing PT_PACKAGING: " + pksWithCommas );
					throw new ChildRowExistsException( 123 );
				}
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
		} finally {
			if (stmt != null) utility.closeStatement( stmt );
			/* The caller must release the connection that was passed in. */
		}
	}

	/**
	 * Returns the orderBy.
	 *
	 * @return String
	 */
	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Append to the order by string
	 * 
	 * @param orderByAppend
	 *            column to append to order by
	 * @param strType
	 *            Java type of the column; "String" columns are sorted with upper()
	 * @param direction
	 *            direction of sort, 2 sorts descending, any other value ascending.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction ) {
		// Each call adds one sort key after the ones already set, so the call order sets sort
		// priority. setOrderByEzShipToId(LoadOrder.DESC) then setOrderByCreateTs() gives " order by
		// EZ_SHIP_TO_ID DESC, CREATE_TS".
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		}
		else
		{
			orderBy = " order by ";		
		}
		
		// Only the type name "String" is wrapped in upper(). None of the columns of this table are
		// passed as "String", so their sort keys are never wrapped.
		boolean bString = strType.equals("String");
		
		if (bString)
		{
			orderBy = orderBy + "upper(";			
		}

		orderBy = orderBy + orderByAppend ;
		
		if (bString)
		{
			orderBy = orderBy + ")";
		}
				
		// Only 2 gives DESC. Any other value, including 0 or a negative number, leaves the
		// database's default ascending order.
		if (LoadOrder.DESC == direction )
		{
			orderBy = orderBy + " DESC";					
		}
	}


	/**
	 * Reset order by string
	 */
	public void resetOrderBy() {
		// Sort keys add up across loads until this is called, so call it before setting a new
		// order.
		this.orderBy = "";
	}
	
	/*
	 * Methods to append an orderBy clause Ascending by default
	 *
	 * Accepts 1 argument to override the sort direction:
	 * 2 for descending, 1 for ascending
	 */
	
	public void setOrderByPtPackagingId() {
		// The sort direction defaults to ascending through the value 1.
		appendToOrderBy( "PT_PACKAGING_ID", "long", LoadOrder.ASC );
	}

	
	public void setOrderByPtPackagingId(int direction) {
		appendToOrderBy( "PT_PACKAGING_ID", "long", direction );
	}

	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy( "EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC );
	}

	
	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy( "EZ_BUYER_SUPPLIER_ID", "Long", direction );
	}

	public void setOrderByPtBuyerPartMstrId() {
		appendToOrderBy( "PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC );
	}

	
	public void setOrderByPtBuyerPartMstrId(int direction) {
		appendToOrderBy( "PT_BUYER_PART_MSTR_ID", "Long", direction );
	}

	public void setOrderByEzFacilityId() {
		appendToOrderBy( "EZ_FACILITY_ID", "Long", LoadOrder.ASC );
	}

	
	public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy( "EZ_FACILITY_ID", "Long", direction );
	}

	public void setOrderByEzShipToId() {
		appendToOrderBy( "EZ_SHIP_TO_ID", "Long", LoadOrder.ASC );
	}

	
	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy( "EZ_SHIP_TO_ID", "Long", direction );
	}

	public void setOrderByPtDtlContainerId() {
		appendToOrderBy( "PT_DTL_CONTAINER_ID", "Long", LoadOrder.ASC );
	}

	
	public void setOrderByPtDtlContainerId(int direction) {
		appendToOrderBy( "PT_DTL_CONTAINER_ID", "Long", direction );
	}

	public void setOrderByPtMstrContainerId() {
		appendToOrderBy( "PT_MSTR_CONTAINER_ID", "Long", LoadOrder.ASC );
	}

	
	public void setOrderByPtMstrContainerId(int direction) {
		appendToOrderBy( "PT_MSTR_CONTAINER_ID", "Long", direction );
	}

	public void setOrderByCreateUserId() {
		appendToOrderBy( "CREATE_USER_ID", "Long", LoadOrder.ASC );
	}

	
	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy( "CREATE_USER_ID", "Long", direction );
	}

	public void setOrderByCreateTs() {
		appendToOrderBy( "CREATE_TS", "EzDate", LoadOrder.ASC );
	}

	
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy( "CREATE_TS", "EzDate", direction );
	}

	public void setOrderByUpdateUserId() {
		appendToOrderBy( "UPDATE_USER_ID", "Long", LoadOrder.ASC );
	}

	
	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy( "UPDATE_USER_ID", "Long", direction );
	}

	public void setOrderByUpdateTs() {
		appendToOrderBy( "UPDATE_TS", "EzDate", LoadOrder.ASC );
	}

	
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy( "UPDATE_TS", "EzDate", direction );
	}

	public void setOrderByDtlUnitsContainerAm() {
		appendToOrderBy( "DTL_UNITS_CONTAINER_AM", "Double", LoadOrder.ASC );
	}

	
	public void setOrderByDtlUnitsContainerAm(int direction) {
		appendToOrderBy( "DTL_UNITS_CONTAINER_AM", "Double", direction );
	}

	public void setOrderByMstrUnitsContainerAm() {
		appendToOrderBy( "MSTR_UNITS_CONTAINER_AM", "Double", LoadOrder.ASC );
	}

	
	public void setOrderByMstrUnitsContainerAm(int direction) {
		appendToOrderBy( "MSTR_UNITS_CONTAINER_AM", "Double", direction );
	}

	public void setOrderByStdShipAm() {
		appendToOrderBy( "STD_SHIP_AM", "Double", LoadOrder.ASC );
	}

	
	public void setOrderByStdShipAm(int direction) {
		appendToOrderBy( "STD_SHIP_AM", "Double", direction );
	}

	/**
	 * Returns the loadStartIndex
	 * @return int
	 */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * Sets the loadStartIndex
	 * @param startIndex The loadStartIndex to set
	 */
	public void setLoadStartIndex(int startIndex) {
		// The value is a 1-based row number for ResultSet.absolute(). loadCollection resets it to
		// 1 after each load.
		this.loadStartIndex = startIndex;
	}

	/**
	 * Returns the loadCount
	 * @return int
	 */
	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * Sets the loadCount
	 * @param count The loadCount to set
	 */
	public void setLoadCount(int count) {
		// A value of 0 or less loads every row from loadStartIndex on.
		this.loadCount = count;
	}

	/**
	 * Returns the loadQueryCount or the number of records matching the query
	 * @return int loadQueryCount
	 */
	public int getLoadQueryCount() {
		// This is only set by a load that returned rows; it counts the whole result, not just the
		// page.
		return loadQueryCount;
	}

	/**
	 * Reset startIndex and loadCount to defaults.
	 * loadStartIndex = 1
	 * loadCount = 0
	 * loadQueryCount = 0
	 */
	public void resetLoadVariables() {
		// These are the same defaults the fields start with.
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}

	/* NOTE: no filter security arguments are built here; always returns null. */
	protected long[] buildWhereClauseWithoutBindVariables(PtPackagingFilterBean filter, StringBuffer sql) {
		
		// Each column is offered twice, once for its single value and once for its parameter list,
		// both using the same operator. bindWhereVariables must bind them in this same order.
		sql.append( utility.prepWhere ( "PT_PACKAGING_ID", filter.getPtPackagingId(), sql, filter.getOpPtPackagingId() ) );
		sql.append( utility.prepWhere ( "PT_PACKAGING_ID", filter.getPtPackagingIdParams(), sql, filter.getOpPtPackagingId() ) );
		sql.append( utility.prepWhere ( "EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId() ) );
		sql.append( utility.prepWhere ( "EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId() ) );
		sql.append( utility.prepWhere ( "PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId() ) );
		sql.append( utility.prepWhere ( "PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId() ) );
		sql.append( utility.prepWhere ( "EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId() ) );
		sql.append( utility.prepWhere ( "EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId() ) );
		sql.append( utility.prepWhere ( "EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId() ) );
		sql.append( utility.prepWhere ( "EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId() ) );
		sql.append( utility.prepWhere ( "PT_DTL_CONTAINER_ID", filter.getPtDtlContainerId(), sql, filter.getOpPtDtlContainerId() ) );
		sql.append( utility.prepWhere ( "PT_DTL_CONTAINER_ID", filter.getPtDtlContainerIdParams(), sql, filter.getOpPtDtlContainerId() ) );
		sql.append( utility.prepWhere ( "PT_MSTR_CONTAINER_ID", filter.getPtMstrContainerId(), sql, filter.getOpPtMstrContainerId() ) );
		sql.append( utility.prepWhere ( "PT_MSTR_CONTAINER_ID", filter.getPtMstrContainerIdParams(), sql, filter.getOpPtMstrContainerId() ) );
		sql.append( utility.prepWhere ( "CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId() ) );
		sql.append( utility.prepWhere ( "CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId() ) );
		sql.append( utility.prepWhere ( "CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs() ) );
		sql.append( utility.prepWhere ( "CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs() ) );
		sql.append( utility.prepWhere ( "UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId() ) );
		sql.append( utility.prepWhere ( "UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId() ) );
		sql.append( utility.prepWhere ( "UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs() ) );
		sql.append( utility.prepWhere ( "UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs() ) );
		sql.append( utility.prepWhere ( "DTL_UNITS_CONTAINER_AM", filter.getDtlUnitsContainerAm(), sql, filter.getOpDtlUnitsContainerAm() ) );
		sql.append( utility.prepWhere ( "DTL_UNITS_CONTAINER_AM", filter.getDtlUnitsContainerAmParams(), sql, filter.getOpDtlUnitsContainerAm() ) );
		sql.append( utility.prepWhere ( "MSTR_UNITS_CONTAINER_AM", filter.getMstrUnitsContainerAm(), sql, filter.getOpMstrUnitsContainerAm() ) );
		sql.append( utility.prepWhere ( "MSTR_UNITS_CONTAINER_AM", filter.getMstrUnitsContainerAmParams(), sql, filter.getOpMstrUnitsContainerAm() ) );
		sql.append( utility.prepWhere ( "STD_SHIP_AM", filter.getStdShipAm(), sql, filter.getOpStdShipAm() ) );
		sql.append( utility.prepWhere ( "STD_SHIP_AM", filter.getStdShipAmParams(), sql, filter.getOpStdShipAm() ) );
		// Callers pass this return value on to bindWhereVariables as securityArgs.
		return null;
	}
		
	protected String bindWhereVariables(PtPackagingFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// JDBC parameter indexes start at 1. Each prepAndString call returns how many placeholders
		// it bound, so the next field starts at the right index.
		int iParam = 1;
		
		// The fields must be bound in the same order that buildWhereClauseWithoutBindVariables
		// appended their conditions. Reordering either method shifts every later '?' onto the
		// wrong value.
		iParam += utility.prepAndString ( filter.getPtPackagingId(), filter.getPtPackagingIdParams(), stmt, sql, iParam, retString, "PtPackaging" );
		iParam += utility.prepAndString ( filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PtPackaging" );
		iParam += utility.prepAndString ( filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PtPackaging" );
		iParam += utility.prepAndString ( filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PtPackaging" );
		iParam += utility.prepAndString ( filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PtPackaging" );
		iParam += utility.prepAndString ( filter.getPtDtlContainerId(), filter.getPtDtlContainerIdParams(), stmt, sql, iParam, retString, "PtPackaging" );
		iParam += utility.prepAndString ( filter.getPtMstrContainerId(), filter.getPtMstrContainerIdParams(), stmt, sql, iParam, retString, "PtPackaging" );
		iParam += utility.prepAndString ( filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "PtPackaging" );
		iParam += utility.prepAndString ( filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PtPackaging" );
		iParam += utility.prepAndString ( filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "PtPackaging" );
		iParam += utility.prepAndString ( filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "PtPackaging" );
		iParam += utility.prepAndString ( filter.getDtlUnitsContainerAm(), filter.getDtlUnitsContainerAmParams(), stmt, sql, iParam, retString, "PtPackaging" );
		iParam += utility.prepAndString ( filter.getMstrUnitsContainerAm(), filter.getMstrUnitsContainerAmParams(), stmt, sql, iParam, retString, "PtPackaging" );
		iParam += utility.prepAndString ( filter.getStdShipAm(), filter.getStdShipAmParams(), stmt, sql, iParam, retString, "PtPackaging" );
		return retString.toString();
	}
	
	/**
	 * Gets the lock for update strategy (defaults to " ")
	 */
	public String getLockStrategy()
	{
		// A single space is returned so it can be appended to SQL without changing the statement.
		return " "; 
	}
}
