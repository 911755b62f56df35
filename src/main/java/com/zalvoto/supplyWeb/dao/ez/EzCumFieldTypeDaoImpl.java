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
 * Base DAO for the EZ_CUM_FIELD_TYPE table. Subclasses supply the select text, the insert and
 * update SQL, and the unique-constraint error code. Instances hold per-caller state: the order by
 * text, paging settings and the batch list. Calls on one instance therefore affect each other.
 */
abstract public class EzCumFieldTypeDaoImpl implements EzCumFieldTypeDao {

	protected static final String tableName = "EZ_CUM_FIELD_TYPE";
	protected DaoUtility utility;
	protected String orderBy = "";
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;

	/**
	 * Sets the DaoUtility used by this DAO
	 * implementations
	 */
	public void setUtility( DaoUtility utility) {
		this.utility = utility;
	}

    /**
     * Return single persistent EZ_CUM_FIELD_TYPE instance by primary key value
     *
     * @param pkValue primary key value by which a row from the EZ_CUM_FIELD_TYPE table is loaded
     * @param con the requester's database connection
     */
	public EzCumFieldTypeBean load( long pkValue, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append( "where EZ_CUM_FIELD_TYPE_ID=?");

		// Used for code readability
		StringBuffer strDebug = new StringBuffer( sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;

		try {
			stmt = con.prepareStatement( sql.toString());

			stmt.setLong( 1, pkValue);
			strDebug.append( "; 1=");
			strDebug.append( pkValue);

			Debug.println( Debug.SQL, strDebug.toString());

			rSet = stmt.executeQuery();

			// A missing key is reported as ItemNotFoundException, not as a null return.
			if ( !rSet.next())
				throw new ItemNotFoundException( 121);

			int i = 1;
			// Columns are read by position, so this order must match the column list that
			// selectFrom() produces in the subclass.
			long EzCumFieldTypeId = utility.getlong( i++, rSet);
			Long GwDocumentTypeId = utility.getLong( i++, rSet);
			Long CreateUserId = utility.getLong( i++, rSet);
			EzDate CreateTs = utility.getEzDate( i++, rSet);
			Long UpdateUserId = utility.getLong( i++, rSet);
			EzDate UpdateTs = utility.getEzDate( i++, rSet);
			String CumFieldTypeSn = utility.getString( i++, rSet);
			Long CumFieldTypeTxTcd = utility.getLong( i++, rSet);



			return new EzCumFieldTypeBean( EzCumFieldTypeId, GwDocumentTypeId, CreateUserId, 
					CreateTs, UpdateUserId, UpdateTs, CumFieldTypeSn, 
					CumFieldTypeTxTcd);
		} catch( SQLException e) {
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError( 1000, e);
		} finally {
			// Closing the statement also closes its result set under JDBC, so rSet is not closed
			// on its own.
			if ( stmt != null)
				utility.closeStatement( stmt);
		}
	}

	/**
	 * Returns the EzCumFieldTypeBeans found in the database
	 * 
	 * @param con the requester's database connection
	 */
	public Collection load( Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0)
			sql.append( orderBy);

		// Used for code readability
		Debug.println( Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// The statement is scrollable because loadCollection() uses absolute() and last() for
			// paging and for the total count.
			stmt = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery( sql.toString());

			Collection list = loadCollection( rSet, con);
			return list;
		} catch( SQLException e) {
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError( 1000, e);
		} finally {
			if ( stmt != null)
				utility.closeStatement( stmt);
		}
	}

	/**
	 * Returns the collection of EzCumFieldTypes found in the database
	 * that match the filter.
	 *
     * @param filter @see com.zalvoto.supplyWeb.dao.ez.EzCumFieldTypeFilterBean.
     * @param con the requester's database connection
	 */
	public Collection filterLoad( EzCumFieldTypeFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append( " where ");
		
		long securityArgs[] = null;
		// First, build query without binding variables
		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql);

		// Secondly, order query
		if (orderBy.length() > 0)
			sql.append( orderBy);
		
		// First, set up the binding variables without executing the statement
		PreparedStatement stmt = null;
		try {
			try {
				// This prepare has its own try so its failure can be logged with the SQL text
				// only. No bind values exist yet at this point.
				stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch( SQLException e) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError( 1000, e);
			}
			// Used for code readability
			StringBuffer strDebug = new StringBuffer( sql.toString());
	
			// Thirdly, bind the binding varaiables to the statement
			strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs));
	
			// Used for code readability
			Debug.println( Debug.SQL, strDebug.toString());
	
			// lastly, execute the query
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection( rSet, con);
				return list;
			} catch( SQLException e) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError( 1000, e);
			}
		} finally {
			if ( stmt != null)
				utility.closeStatement( stmt);
		}
	}


	/**
     * Return total count of records matching filter criteria
     * @param filter @see com.zalvoto.supplyWeb.dao.ez.EzCumFieldTypeFilterBean.
     * @param con the requester's database connection
	 */

	public long filterLoadCount( EzCumFieldTypeFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append( " where ");

		long securityArgs[] = null;
		// First, build query without binding variables
		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql);
		
		// First, set up the binding variables without executing the statement
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch( SQLException e) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError( 1000, e);
			}
			// Used for code readability
			StringBuffer strDebug = new StringBuffer( sql.toString());
	
			// Thirdly, bind the binding varaiables to the statement
			strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs));
	
			// Used for code readability
			Debug.println( Debug.SQL, strDebug.toString());
	
			// lastly, execute the query
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				long count = 0;
				// A count query returns one row, so the last value read is the count. If no row
				// comes back, the result is 0.
				while( rSet.next())
					count = rSet.getLong( 1);
				return count;
			} catch( SQLException e) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError( 1000, e);
			}
		} finally {
			if ( stmt != null)
				utility.closeStatement( stmt);
		}
	}

	/**
	 * Returns the select clause for this table
	 */
	abstract protected StringBuffer selectFrom();

	/**
	 * Returns the count clause for this table
	 *
	 */
	abstract protected StringBuffer selectCount();
	protected Collection loadCollection( ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection( rSet, null);
	}

	/**
	 * Rows are read by absolute position from loadStartIndex, which is 1-based. This needs a
	 * scrollable result set, which is why the callers create TYPE_SCROLL_INSENSITIVE statements.
	 * For example, with loadStartIndex 11, loadCount 10 and 35 matching rows, rows 11 to 20 are
	 * returned and loadQueryCount becomes 35.
	 */
	protected Collection loadCollection( ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// The post-increment moves loadStartIndex forward on every probe, including the last one
		// that fails. That is why it is set back to 1 after the loop.
		while( rSet.absolute( loadStartIndex++)) {
			int i = 1;
			long EzCumFieldTypeId = utility.getlong( i++, rSet);
			Long GwDocumentTypeId = utility.getLong( i++, rSet);
			Long CreateUserId = utility.getLong( i++, rSet);
			EzDate CreateTs = utility.getEzDate( i++, rSet);
			Long UpdateUserId = utility.getLong( i++, rSet);
			EzDate UpdateTs = utility.getEzDate( i++, rSet);
			String CumFieldTypeSn = utility.getString( i++, rSet);
			Long CumFieldTypeTxTcd = utility.getLong( i++, rSet);

			EzCumFieldTypeBean bean = new EzCumFieldTypeBean( EzCumFieldTypeId, GwDocumentTypeId, CreateUserId, 
					CreateTs, UpdateUserId, UpdateTs, CumFieldTypeSn, 
					CumFieldTypeTxTcd);

			// The loaded event fires before the bean is added to the list. The connection may be
			// null when the one-argument overload is used.
			DaoEventRegistrar.fireLoadedEvent( bean, null, con);
			list.add( bean);

			// If there was a request to limit rows loaded, stop
			if ( loadCount > 0) {
				rowsLoaded++;
				if ( rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println( Debug.INFO, "ResultSet.size=" + list.size());

		// If there are no rows to add
		if ( list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException( 121);
		}

		// Find the total number of records that matched
		rSet.last();
		loadQueryCount = rSet.getRow();

		// reset to defaults
		loadStartIndex = 1;

		return list;
	}

	/**
	 * The batch holds finished SQL strings, not bound statements. Values are therefore part of the
	 * text built by the subclass.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	public Collection getBatchStrings() {
		return _alBatchSqlStrings;
	}

	/**
	 * Building the SQL here means the statement reflects the bean and user at queue time, not at
	 * execute time.
	 */
	public void addCreateToBatch( EzCumFieldTypeBean value, User user) {
		Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add( sql);
	}

	public void addCreateToBatchChildOf( EzCumFieldTypeBean value, User user) {
		Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add( sql);

	}

	public void addUpdateToBatch( EzCumFieldTypeBean value, User user) {
		Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql( value, user);
		_alBatchSqlStrings.add( sql);
	}

	abstract protected void executeBatch( Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

	/**
	 * Statements are added in the order they were queued. The subclass decides how the batch runs
	 * and how its results are checked.
	 */
	public void executeBatch( Connection con) throws ItemAlreadyExistsException {
		// Execute batch of Sql's
		Debug.println( Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext())
				stmt.addBatch( it.next().toString());

			executeBatch( con, stmt);

		} catch ( SQLException e) {
			Debug.println( Debug.ERROR, "SQLException while running batch on EZ_CUM_FIELD_TYPE: " + e.getMessage());
			throw new SupplyWebSystemError( 1000, e);
		} finally {
			if ( stmt != null)
				utility.closeStatement( stmt);
		}
		// The queue is cleared only after a successful run. If an exception is thrown, the queued
		// SQL stays and will run again on the next call unless resetBatch() is called.
		_alBatchSqlStrings.clear();
	}

	public void resetBatch() {
		Debug.println( Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	abstract protected String buildInsertSql( EzCumFieldTypeBean value, User user);
	abstract protected String buildInsertChildOfSql( EzCumFieldTypeBean value, User user);
	abstract protected String buildUpdateSql( EzCumFieldTypeBean value, User user);

	abstract public long create( EzCumFieldTypeBean value, User user, Connection con) throws ItemAlreadyExistsException;
	abstract public boolean store( EzCumFieldTypeBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
	abstract protected int getUniqueConstraintViolationCode();

	/**
	 * Updates the EzCumFieldTypes in the database that match the filter,
	 * setting updateUserId and updateTs.
	 *
     * @param value is the bean to update the database with.
     * @param filter is used to build the SQL where clause.
	 * @return a value of true is returned if at least one database
	 * record was updated, otherwise a false value is returned
	 */
	public boolean store( EzCumFieldTypeBean value, EzCumFieldTypeFilterBean filter, User user, Connection con)
	throws StaleDataError, ItemAlreadyExistsException {
		// Update the updateUser and updateTs
		value.setUpdateUserId ( new Long( user.getEzUserContactBean().getPk()));
		value.setUpdateTs( EzDate.getCurrentDate());

		// Used to update the database
		StringBuffer sql = new StringBuffer( "update EZ_CUM_FIELD_TYPE set ");

		// prepUpdate appends each column to the set clause. The filter placeholders come after
		// these in the SQL, so their bind positions depend on what is appended here.
		utility.prepUpdate( value.getGwDocumentTypeId(), sql, "GW_DOCUMENT_TYPE_ID");
		utility.prepUpdate( value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate( value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate( value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate( value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate( value.getCumFieldTypeSn(), sql, "CUM_FIELD_TYPE_SN");
		utility.prepUpdate( value.getCumFieldTypeTxTcd(), sql, "CUM_FIELD_TYPE_TX_TCD");

		sql.append( " where ");		

		// Build Where Clause
		long securityArgs[] = buildWhereClauseWithoutBindVariables( filter, sql);

		// First, set up the binding variables without executing the statement
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch( SQLException e) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError( 1000, e);
			}
	
			// Used for code readability
			StringBuffer strDebug = new StringBuffer( sql.toString());
	
			// Thirdly, bind the binding varaiables to the statement
			strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs));
	
			// Used for code readability
			Debug.println( Debug.SQL, strDebug.toString());
	
			try {
				// Returns true when any row matched the filter; zero matched rows gives false.
				if ( stmt.executeUpdate() > 0)
					return true;
			} catch( SQLException e) {
				// A vendor error code equal to the subclass's unique-constraint code is reported
				// as ItemAlreadyExistsException. Every other SQL error becomes a system error.
				if( getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				} else {
					Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError( 1000, e);
				}
			}
			return false;

		} finally {
			if ( stmt != null)
				utility.closeStatement( stmt);
		}

	}

	public boolean remove( long pkValue, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer( "delete from EZ_CUM_FIELD_TYPE ");
		sql.append("where EZ_CUM_FIELD_TYPE_ID=?");

		// Used for code readability
		StringBuffer strDebug = new StringBuffer( sql.toString());

		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement( sql.toString());

			stmt.setLong( 1, pkValue);
			strDebug.append( "; 1=");
			strDebug.append( pkValue);

			Debug.println( Debug.SQL, strDebug.toString());

			// Returns true only when exactly one row was deleted. A key that matches no row gives
			// false rather than an exception.
			if ( stmt.executeUpdate() == 1)
				return true;
			return false;
		} catch( SQLException e) {
			// A delete blocked by dependent rows is reported as ChildRowExistsException so callers
			// can tell it apart from other failures.
			if ( utility.isChildRowException( e)) {
				Debug.println( Debug.ERROR, "Constraint violation while removing EZ_CUM_FIELD_TYPE: " + pkValue);
				throw new ChildRowExistsException( 123);
			}
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError( 1000, e);
		} finally {
			if ( stmt != null)
				utility.closeStatement( stmt);
		}
	}

	public boolean remove( EzCumFieldTypeBean value, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer( "delete from EZ_CUM_FIELD_TYPE ");
		sql.append("where EZ_CUM_FIELD_TYPE_ID=?");

		// Used for code readability
		StringBuffer strDebug = new StringBuffer( sql.toString());

		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement( sql.toString());

			stmt.setLong( 1, value.getPk());
			strDebug.append( "; 1=");
			strDebug.append( value.getPk());

			Debug.println( Debug.SQL, strDebug.toString());

			if ( stmt.executeUpdate() == 1)
				return true;
			return false;
		} catch( SQLException e) {
			if ( utility.isChildRowException( e)) {
				Debug.println( Debug.ERROR, "Constraint violation while removing EZ_CUM_FIELD_TYPE: " + value.getPk());
				throw new ChildRowExistsException( 123);
			}
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError( 1000, e);
		} finally {
			if ( stmt != null)
				utility.closeStatement( stmt);
		}
	}

	/**
	 * Each element must be a Long, or the cast throws ClassCastException. The keys are joined into
	 * the SQL text, for example keys 4, 9 and 12 give "in (4,9,12)".
	 */
	public boolean remove( Collection value, Connection con) throws ChildRowExistsException {
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while ( iterator.hasNext()) {
			Long pk = (Long) iterator.next();
			if ( pksWithCommas.length() > 0)
				pksWithCommas = pksWithCommas + ',' + pk.toString();
			else
				pksWithCommas = pk.toString();
		}

		StringBuffer sql = new StringBuffer( "delete from EZ_CUM_FIELD_TYPE ");
		sql.append("where EZ_CUM_FIELD_TYPE_ID in (");

		sql.append( pksWithCommas);
		sql.append( ")");

		// Used for code readability
		Debug.println( Debug.SQL, sql.toString());

		Statement stmt = null;
		try {
			stmt = con.createStatement();

			// This returns true when at least one row was deleted.
			if ( stmt.executeUpdate( sql.toString()) > 0)
				return true;
			return false;
		} catch( SQLException e) {
			if ( utility.isChildRowException( e)) {
				Debug.println( Debug.ERROR, "Constraint violation while removing EZ_CUM_FIELD_TYPE: " + pksWithCommas);
				throw new ChildRowExistsException( 123);
			}
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError( 1000, e);
		} finally {
			if ( stmt != null)
				utility.closeStatement( stmt);
		}
	}

	/**
	 * Removes EzCumFieldTypes in the database that match the filter.
	 * 
	 * @param filter used to build the SQL where clause.
	 */
	public boolean remove( EzCumFieldTypeFilterBean filter, Connection con) throws ChildRowExistsException {
		String pksWithCommas = "";

		StringBuffer sql = new StringBuffer( "delete from EZ_CUM_FIELD_TYPE ");

		sql.append( " where ");
		
		// Secondly, build query without binding variables
		buildWhereClauseWithoutBindVariables( filter, sql);
		long securityArgs[] = null;
		
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch( SQLException e) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError( 1000, e);
			}
			// Used for code readability
			StringBuffer strDebug = new StringBuffer( sql.toString());
	
			// Thirdly, bind the binding varaiables to the statement
			strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs));
	
			// Used for code readability
			Debug.println( Debug.SQL, strDebug.toString());
	
			// lastly, execute the query
			try {
				// As with the remove by keys, true means the filter deleted at least one row.
				if ( stmt.executeUpdate() > 0)
					return true;
				return false;
			} catch( SQLException e) {
				if ( utility.isChildRowException( e)) {
					// pksWithCommas stays empty here, so this log line shows no keys.
					Debug.println( Debug.ERROR, "Constraint violation while removing EZ_CUM_FIELD_TYPE: " + pksWithCommas);
					throw new ChildRowExistsException( 123);
				}
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError( 1000, e);
			}
		} finally {
			if ( stmt != null)
				utility.closeStatement( stmt);
		}
	}

	public String getOrderBy() {
		return orderBy;
	}
	/**
	 * Each call adds one more sort key, and resetOrderBy() is the only way to clear them. For
	 * example, setOrderByCumFieldTypeSn(LoadOrder.DESC) followed by setOrderByCreateTs() gives " order by
	 * upper(CUM_FIELD_TYPE_SN) DESC, CREATE_TS".
	 */
	private void appendToOrderBy( String orderByAppend, String strType, int direction) {
		if (orderBy.length() > 0)
			orderBy = orderBy + ", ";
		else
			orderBy = " order by ";

		// Only columns tagged "String" are wrapped in upper(), so text sorts without regard to
		// case.
		boolean bString = strType.equals("String"); 
		if ( bString)
			orderBy = orderBy + "upper(";
		orderBy = orderBy + orderByAppend;
		if ( bString)
			orderBy = orderBy + ")";

		// If descending sort
		if ( LoadOrder.DESC == direction)
			orderBy = orderBy + " DESC";
	}
	/**
	 * Resets order by string so that no order by clause is added.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}

	/**
     * Adds EZ_CUM_FIELD_TYPE.EZ_CUM_FIELD_TYPE_ID to ORDER BY clause
     *
     */
	public void setOrderByEzCumFieldTypeId() {
		appendToOrderBy( "EZ_CUM_FIELD_TYPE_ID","long" , LoadOrder.ASC);
	}
	/**
     * Adds EZ_CUM_FIELD_TYPE.EZ_CUM_FIELD_TYPE_ID to ORDER BY clause
     *
     * @param direction 1 - Ascending, 2 - Descending
     */
	public void setOrderByEzCumFieldTypeId(int direction) {
		appendToOrderBy( "EZ_CUM_FIELD_TYPE_ID","long",direction);
	}
	/**
     * Adds EZ_CUM_FIELD_TYPE.GW_DOCUMENT_TYPE_ID to ORDER BY clause
     *
     */
	public void setOrderByGwDocumentTypeId() {
		appendToOrderBy( "GW_DOCUMENT_TYPE_ID","Long" , LoadOrder.ASC);
	}
	/**
     * Adds EZ_CUM_FIELD_TYPE.GW_DOCUMENT_TYPE_ID to ORDER BY clause
     *
     * @param direction 1 - Ascending, 2 - Descending
     */
	public void setOrderByGwDocumentTypeId(int direction) {
		appendToOrderBy( "GW_DOCUMENT_TYPE_ID","Long",direction);
	}
	/**
     * Adds EZ_CUM_FIELD_TYPE.CREATE_USER_ID to ORDER BY clause
     *
     */
	public void setOrderByCreateUserId() {
		appendToOrderBy( "CREATE_USER_ID","Long" , LoadOrder.ASC);
	}
	/**
     * Adds EZ_CUM_FIELD_TYPE.CREATE_USER_ID to ORDER BY clause
     *
     * @param direction 1 - Ascending, 2 - Descending
     */
	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy( "CREATE_USER_ID","Long",direction);
	}
	/**
     * Adds EZ_CUM_FIELD_TYPE.CREATE_TS to ORDER BY clause
     *
     */
	public void setOrderByCreateTs() {
		appendToOrderBy( "CREATE_TS","EzDate" , LoadOrder.ASC);
	}
	/**
     * Adds EZ_CUM_FIELD_TYPE.CREATE_TS to ORDER BY clause
     *
     * @param direction 1 - Ascending, 2 - Descending
     */
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy( "CREATE_TS","EzDate",direction);
	}
	/**
     * Adds EZ_CUM_FIELD_TYPE.UPDATE_USER_ID to ORDER BY clause
     *
     */
	public void setOrderByUpdateUserId() {
		appendToOrderBy( "UPDATE_USER_ID","Long" , LoadOrder.ASC);
	}
	/**
     * Adds EZ_CUM_FIELD_TYPE.UPDATE_USER_ID to ORDER BY clause
     *
     * @param direction 1 - Ascending, 2 - Descending
     */
	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy( "UPDATE_USER_ID","Long",direction);
	}
	/**
     * Adds EZ_CUM_FIELD_TYPE.UPDATE_TS to ORDER BY clause
     *
     */
	public void setOrderByUpdateTs() {
		appendToOrderBy( "UPDATE_TS","EzDate" , LoadOrder.ASC);
	}
	/**
     * Adds EZ_CUM_FIELD_TYPE.UPDATE_TS to ORDER BY clause
     *
     * @param direction 1 - Ascending, 2 - Descending
     */
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy( "UPDATE_TS","EzDate",direction);
	}
	/**
     * Adds EZ_CUM_FIELD_TYPE.CUM_FIELD_TYPE_SN to ORDER BY clause
     *
     */
	public void setOrderByCumFieldTypeSn() {
		appendToOrderBy( "CUM_FIELD_TYPE_SN","String" , LoadOrder.ASC);
	}
	/**
     * Adds EZ_CUM_FIELD_TYPE.CUM_FIELD_TYPE_SN to ORDER BY clause
     *
     * @param direction 1 - Ascending, 2 - Descending
     */
	public void setOrderByCumFieldTypeSn(int direction) {
		appendToOrderBy( "CUM_FIELD_TYPE_SN","String",direction);
	}
	/**
     * Adds EZ_CUM_FIELD_TYPE.CUM_FIELD_TYPE_TX_TCD to ORDER BY clause
     *
     */
	public void setOrderByCumFieldTypeTxTcd() {
		appendToOrderBy( "CUM_FIELD_TYPE_TX_TCD","Long" , LoadOrder.ASC);
	}
	/**
     * Adds EZ_CUM_FIELD_TYPE.CUM_FIELD_TYPE_TX_TCD to ORDER BY clause
     *
     * @param direction 1 - Ascending, 2 - Descending
     */
	public void setOrderByCumFieldTypeTxTcd(int direction) {
		appendToOrderBy( "CUM_FIELD_TYPE_TX_TCD","Long",direction);
	}

	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	/**
	 * The start index is used as a 1-based absolute row number by loadCollection(). It is set back
	 * to 1 after each load, whether or not it finds rows.
	 */
	public void setLoadStartIndex( int startIndex) {
		this.loadStartIndex = startIndex;
	}
	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * If greather than zero, then this is the maximum number of records
	 * that will be loaded.
	 *
	 * @param count - The number of rows to load. If greater 
	 * than zero, the number of records loaded is set to this
	 * amount. If set to zero, then no limit.
	 */

	public void setLoadCount( int count) {
		this.loadCount = count;
	}
	/**
	 * This is only meaningful after a load that found rows. It holds the total number of matching
	 * rows, not the number returned.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Resets to load variables to their default values.
	 * For <code> loadStartIndex</code> and
	 * <code> loadCount</code>, they equal 1 and 0 respectively.
	 * <code> loadQueryCount</code> is also reset to zero.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Returns a list of security parameters, which is
	 * used to set each successive <code>?</code> in the
	 * where clause.
	 */
	protected long[] buildWhereClauseWithoutBindVariables( EzCumFieldTypeFilterBean filter, StringBuffer sql) {		
		// For each column, the single-value condition is appended before the list condition.
		// bindWhereVariables() binds each column's value and list in one call, in this same column
		// order.
		sql.append( utility.prepWhere( "EZ_CUM_FIELD_TYPE_ID", filter.getEzCumFieldTypeId(), sql, filter.getOpEzCumFieldTypeId()));
		sql.append( utility.prepWhere( "EZ_CUM_FIELD_TYPE_ID", filter.getEzCumFieldTypeIdParams(), sql, filter.getOpEzCumFieldTypeId()));
		sql.append( utility.prepWhere( "GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(), sql, filter.getOpGwDocumentTypeId()));
		sql.append( utility.prepWhere( "GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeIdParams(), sql, filter.getOpGwDocumentTypeId()));
		sql.append( utility.prepWhere( "CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append( utility.prepWhere( "CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append( utility.prepWhere( "CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append( utility.prepWhere( "CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append( utility.prepWhere( "UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append( utility.prepWhere( "UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append( utility.prepWhere( "UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append( utility.prepWhere( "UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		// The text column is compared through upper(), so this match ignores case on the column
		// side.
		sql.append( utility.prepWhere( "upper(CUM_FIELD_TYPE_SN)", filter.getCumFieldTypeSn(), sql, filter.getOpCumFieldTypeSn()));
		sql.append( utility.prepWhere( "upper(CUM_FIELD_TYPE_SN)", filter.getCumFieldTypeSnParams(), sql, filter.getOpCumFieldTypeSn()));
		sql.append( utility.prepWhere( "CUM_FIELD_TYPE_TX_TCD", filter.getCumFieldTypeTxTcd(), sql, filter.getOpCumFieldTypeTxTcd()));
		sql.append( utility.prepWhere( "CUM_FIELD_TYPE_TX_TCD", filter.getCumFieldTypeTxTcdParams(), sql, filter.getOpCumFieldTypeTxTcd()));

		return null;
	}

	/**
	 * Binds the variables on the given PreparedStatement
	 * using the given EzCumFieldTypeFilterBean and returns a String
	 * containing the bind variables and values.
	 *
     * @param filter is used as a basis to bind the variables.
     * @param stmt is the prepareStatement used to bind the variables.
     * @param sql is used to build the bindstring if not using a prepared statement.
     * @param securityArgs security parameters
	 */
	protected String bindWhereVariables( EzCumFieldTypeFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		final String classname = "EzCumFieldType";
		// Bind positions start at 1, and each call returns how many placeholders it filled, so
		// iParam always points at the next free ?. In store(), the set clause may already hold
		// placeholders ahead of these.
		int iParam = 1;
		
		// The column order here must stay the same as in buildWhereClauseWithoutBindVariables().
		iParam += utility.prepAndString( filter.getEzCumFieldTypeId(), filter.getEzCumFieldTypeIdParams(), stmt, sql, iParam, retString, classname);
		iParam += utility.prepAndString( filter.getGwDocumentTypeId(), filter.getGwDocumentTypeIdParams(), stmt, sql, iParam, retString, classname);
		iParam += utility.prepAndString( filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, classname);
		iParam += utility.prepAndString( filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, classname);
		iParam += utility.prepAndString( filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, classname);
		iParam += utility.prepAndString( filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, classname);
		iParam += utility.prepAndString( filter.getCumFieldTypeSn(), filter.getCumFieldTypeSnParams(), stmt, sql, iParam, retString, classname);
		iParam += utility.prepAndString( filter.getCumFieldTypeTxTcd(), filter.getCumFieldTypeTxTcdParams(), stmt, sql, iParam, retString, classname);

		return retString.toString();
	}

	/**
	 * Returns the custom locking string for this table only.
	 */
	public String getLockStrategy() {
		// This table adds no locking text. A single space is returned so callers can append it
		// without changing the SQL.
		return " ";
	}
}
