package com.zalvoto.supplyWeb.dao.ui;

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
 * This class is designed to implement a Data Access Object for the UI_LOGIN_MESSAGE table. 
 * It is abstract; subclasses supply the database specific parts (select clauses, 
 * insert/update SQL, batch execution and the unique constraint error code). 
 * 
 * The SQL artifacts created are as follows..
 * 
 * load (long pkValue, Connection con) -> pkValue is the PK for the table, will always
 *       	return exactly one row or throw an exception, loads one object
 * load (Connection con)-> Will load all objects in the table, use 
 *       	only when the table size is known to be trivial
 * filterLoad (UiLoginMessageFilterBean filter, Connection con) -> Accepts filter bean object, and allows complex queries on the table. 
 * filterLoadCount (UiLoginMessageFilterBean filter, Connection con) - returns the rowcount of a filter
 * loadCollection (ResultSet rSet, Connection con) -> This is a special function that can be invoked on any 
 *          "SELECT * FROM thisTable", and load objects based on that result set. This allows other classes 
 *          to build queries not dependent on this objects filter capability.
 *          Note that loadCollection will fire an event indicating that the object has been loaded.
 * create(UiLoginMessageBean object, User user, Connection con) - generic create 
 *          functionality resulting in a persistent object
 * store(UiLoginMessageBean object, User user, Connection con) - generic store functionality
 * store(UiLoginMessageBean object, UiLoginMessageFilterBean filter, User user, Connection con) -
 *          This is a special store functionality to allow a group of UiLoginMessages to be updated using
 *          the filter bean.  The field values to be updated are set in the object, 
 * 			and the rows to be updated are selected by the filter. This is an
 *          inherently dangerous operation and should be used with extreme caution.
 * remove(long pkValue, Connection con) -> removes the row associated with the PK
 * remove(UiLoginMessageBean object, Connection con) -> removes the row represented by the passed in object
 * remove(Collection UiLoginMessageIds, Connection con) -> Removes a set of UiLoginMessages.  Note 
 * 		that this set of UiLoginMessageId should be pkValue, no validation is performed.
 * remove(UiLoginMessageFilterBean filter, Connection con) -> removes the rows matched by the filter
 * selectFrom/selectCount -> These methods provide generic select and selectCount
 *        clauses for the table.
 * buildWhereClauseWithoutBindVariables() -> This method builds a where clause.  It is used by 
 *        the filterLoad(), filterLoadCount(), filter store() and filter remove() methods
 * getOrderBy () ->  Returns the order by clause
 * resetOrderBy() -> Resets the order by clause
 * setOrderByUiLoginMessageId () -> Adds UI_LOGIN_MESSAGE_ID to the order by clause
 * setOrderByCreateUserId () -> Adds CREATE_USER_ID to the order by clause
 * setOrderByCreateTs () -> Adds CREATE_TS to the order by clause
 * setOrderByUpdateUserId () -> Adds UPDATE_USER_ID to the order by clause
 * setOrderByUpdateTs () -> Adds UPDATE_TS to the order by clause
 * setOrderByMessageTx () -> Adds MESSAGE_TX to the order by clause
 * getLoadStartIndex () -> This method returns the row from which the next
 *        load will start.  It is reset to one after each load
 * setLoadStartIndex (int startIndex) -> This method sets the row from which the next
 *        load should start. Set to one to return the entire Collection
 * getLoadCount () -> This method returns the number of rows to load from the next
 *        load. Zero means the entire Collection.
 * setLoadCount (int count) -> This method sets the number of rows to load on the next
 *        load. Zero or less means that the entire Collection will be returned
 * getLoadQueryCount () -> This method returns the total number of entries 
 *        that the previous "load" related method (load, loadCollection, filterLoad) 
 *        queried for. 
 * resetLoadVariables () -> This method resets loadStartIndex, loadCount and loadQueryCount.
 *  
 */
abstract public class UiLoginMessageDaoImpl implements UiLoginMessageDao {

	/**
	 * The name of the underlying table
	 */
	protected static final String tableName = "UI_LOGIN_MESSAGE";

	/**
	 * A reference to the DB utility object
	 */
	protected DaoUtility utility;
	
	/**
	 * Order by clause used in all queries on the table (set by user)
	 */
	protected String orderBy = "";
	
	/**
	 * First row that filterLoad will return
	 */
	protected int loadStartIndex = 1; 
	
	/**
	 * Number of rows to load in filterLoad
	 */
	protected int loadCount = 0;
	
	/**
	 * Number of UiLoginMessages that the filter query is searching for
	 */
	protected int loadQueryCount = 0;

	/**
	 * This allows the dao factory to pass in the utility.
	 */
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * <p>Load a persistent version of this object.</p>
	 * 
	 * @param pkValue this object's primary key, always loads a single object.
	 * @return a persistent instance of this bean
	 * @throws ItemNotFoundException persistent version does not exist.
	 */
	public UiLoginMessageBean load(long pkValue, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append("where UI_LOGIN_MESSAGE_ID=?");
		
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			rSet = stmt.executeQuery();
			// Only the first row is read. Because the match is on the primary key, at most one row
			// is expected.
			if (!rSet.next())
				throw new ItemNotFoundException(121);

			// The column order must match the column order of the select clause the subclass
			// returns from selectFrom, because the values are read by position.
			int i = 1;
			long UiLoginMessageId = utility.getlong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String MessageTx = utility.getString(i++, rSet);

			return new UiLoginMessageBean(UiLoginMessageId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, MessageTx);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * <p>Load all persistent versions of this object.</p>
	 * 
	 * @return a collection of persistent beans associated with this object
	 * @throws ItemNotFoundException no rows were found
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();

		if (orderBy.length() > 0)
			sql.append(orderBy);

		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// A scrollable result set is needed because loadCollection jumps with absolute() and
			// last().
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * This special load method returns a collection of beans based on a 
	 * UiLoginMessageFilterBean.
	 * 
	 * Queries will be based on the filter criteria passed in in
	 * the filter parameter.
	 */
	public Collection filterLoad(UiLoginMessageFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// The where keyword is always written, even when the filter sets nothing. The clause text
		// therefore depends entirely on how utility.prepWhere handles an empty filter.
		sql.append(" where ");
		long[] securityArgs = null;
	    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		try {
		    try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
            	Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            	throw new SupplyWebSystemError(1000, e);
            }
		    StringBuffer strDebug = new StringBuffer(sql.toString());		    
		    // The bind order here must follow the order of the prepWhere calls in
		    // buildWhereClauseWithoutBindVariables, field by field, or values bind to the wrong
		    // placeholders.
		    strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
		    
		    Debug.println(Debug.SQL, strDebug.toString());
		    ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}
	
	/**
	 * <p>This special load method returns a count of UiLoginMessages based on a 
	 * UiLoginMessageFilterBean.</p>
	 * 
	 * <p>Queries will be based on the filter criteria passed in in
	 * the filter parameter.</p>
	 */
	public long filterLoadCount(UiLoginMessageFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
	    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
		    try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
            	Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            	throw new SupplyWebSystemError(1000, e);
            }
		    StringBuffer strDebug = new StringBuffer(sql.toString());		    
		    strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
		    
		    Debug.println(Debug.SQL, strDebug.toString());
		    ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				
				// Get the count.
				long count = 0;
				// A count query returns one row; the loop keeps the value from the last row read.
				// If there are no rows, the count stays 0.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
					
				return count;
				
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}
		
	/**
	 * @return the select clause for all columns of the table
	 */
	protected abstract StringBuffer selectFrom();
	
	/**
	 * @return the select count clause for the table
	 */
	protected abstract StringBuffer selectCount();
	 
	/**
	 * This is a generic method that will load a Collection of UiLoginMessageBeans based on the
	 * passed in ResultSet object.  Note that this function allows supporting
	 * classes to load ResultSet objects based on unique queries.
	 * 
	 * @param rSet the ResultSet to base the load on
	 * @return a Collection of UiLoginMessages
	 * @throws ItemNotFoundException
	 * @throws SQLException
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		// This passes a null connection, so the loaded event for each bean is fired without a
		// connection.
		return loadCollection(rSet, null);
	}
	
	/**
	 * This is a generic method that will load a Collection of UiLoginMessageBeans based on the
	 * passed in ResultSet object.  Note that this function allows supporting
	 * classes to load ResultSet objects based on unique queries.  A loaded
	 * event is fired for each bean.
	 * 
	 * @param rSet the ResultSet to base the load on
	 * @param con connection to the database
	 * @return a Collection of UiLoginMessages
	 * @throws ItemNotFoundException no rows were loaded
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) 
																	throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		
		// Build the collection of objects based on the results
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			long UiLoginMessageId = utility.getlong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String MessageTx = utility.getString(i++, rSet);

			UiLoginMessageBean bean = new UiLoginMessageBean(UiLoginMessageId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, MessageTx);
			// The event fires before the bean is added to the list. An exception from a listener
			// stops the load, and loadStartIndex is then not reset.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			
			list.add(bean);
			
			// Did we hit the max to load 
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		
		// An empty result is reported as ItemNotFoundException, never as an empty collection. That
		// includes a start index past the last row, so callers that page past the end get this
		// exception.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// After doing the results, go to the last row to see how many results were matched
		rSet.last();
		loadQueryCount = rSet.getRow();
		
		// Reset loadStartIndex
		loadStartIndex = 1;
		
		return list;
	}

	/**
	 * This is the java.util.ArrayList of java.lang.String's used to generate the 
     * SQL statements for the SQL-Batch.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();
	
	/**
	 * Returns the list of SQL strings
	 * 
	 * @return java.util.ArrayList 
	 * 
	 */
	public Collection getBatchStrings() {
		// This returns the live list, not a copy, so changes made by the caller affect the next
		// batch.
		return _alBatchSqlStrings;
	}
	
	/**
	 * This adds a UiLoginMessage create operation to the the internal ArrayList
	 * of SQL statements for the batch.
	 * 
	 * @param value UiLoginMessageBean to be added to the batch
	 */
	public void addCreateToBatch(UiLoginMessageBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	
	/**
	 * This adds a UiLoginMessage create operation to the the internal ArrayList
	 * of SQL statements for the batch, using the child-of insert SQL.
	 * 
	 * @param value UiLoginMessageBean to be added to the batch
	 */
	public void addCreateToBatchChildOf(UiLoginMessageBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}	
	
	/**
	 * This adds a UiLoginMessage update operation to the the internal ArrayList
	 * of SQL statements for the batch
	 * 
	 * @param value UiLoginMessageBean to be added to the batch
	 */
	public void addUpdateToBatch(UiLoginMessageBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	
	/**
	 * This executes the prepared batch statement. It is implemented by the subclasses.
	 * 
	 * @param con java.sql.Connection 
	 * @param stmt java.sql.Statement 
	 * 
	 */
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;	
	
	/**
	 * This executes the batch and resets the internal list of SQL strings so a new batch
	 * can be build.
	 * 
	 * @param con java.sql.Connection 
	 * 
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		
		try {
			stmt = con.createStatement();
			
			// Each stored string is added to a single Statement as its own batch entry, in the
			// order the add methods were called.
			for (Iterator it = _alBatchSqlStrings.iterator(); it.hasNext(); ) {
		    	stmt.addBatch(it.next().toString());      	
			}
			
			// How the batch runs and how duplicate keys are reported is up to the subclass.
			executeBatch(con, stmt);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on UI_LOGIN_MESSAGE: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		
		// The list is cleared only after the batch succeeds. After any exception it keeps its
		// statements, so a retry runs them again unless resetBatch is called.
		_alBatchSqlStrings.clear();
	}
	
	/**
	 * This resets the internal list of SQL strings so any statements added to the batch will be
	 * discarded.
	 * 
	 */
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	/**
	 * <p>Build the insert sql for batch processing</p>
	 * 
	 * @param value instance of this object to be persisted
	 * @return sql.toString() SQL statement for creating this object
	 */
	protected abstract String buildInsertSql(UiLoginMessageBean value, User user);
	
	/**
	 * <p>Build the insert sql for batch processing for objects that are a 
	 * part of a parent object.</p>
	 * 
	 * @param value UiLoginMessageBean instance of this object to be persisted
	 * @return sql.toString() SQL statement for creating this object
	 */
	protected abstract String buildInsertChildOfSql(UiLoginMessageBean value, User user);
	
	/**
	 * <p>Build the update sql for batch processing</p>
	 * 
	 * @param value UiLoginMessageBean instance of this object to be updated
	 * @return sql.toString() SQL statement for updating the object
	 */
	protected abstract String buildUpdateSql(UiLoginMessageBean value, User user);
	
	/**
	 * <p>Generic create - this will create a persistent bean given the object.</p>
	 * 
	 * @param value instance of this object to be persisted
	 * @throws ItemAlreadyExistsException
	 */
	public abstract long create(UiLoginMessageBean value, User user, Connection con) throws ItemAlreadyExistsException;
	
	/**
	 * <p>Generic store - update this object into the database.</p>
	 * 
	 * @param value instance of this object to be persisted
	 * @return true if the store succeeded
	 * @throws StaleDataError stale Data exception from the user
	 * @throws ItemAlreadyExistsException
	 */
	public abstract boolean store(UiLoginMessageBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;


	protected abstract int getUniqueConstraintViolationCode();
	
	/**
	 * This is a more powerfull store that allows the 
	 * updating of a group of items using the filter bean.
	 * The values to write are taken from the bean, and the rows to update
	 * are selected by the filter.  The update user and timestamp of the bean
	 * are set before the update.
	 * 
	 * @param value store values to be updated
	 * @param filter filter
	 * @param user user performing the operation
	 * @param con
	 * @return true if at least one row was updated
	 * @throws StaleDataError
	 */
	public boolean store(UiLoginMessageBean value,
						UiLoginMessageFilterBean filter,
						User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
		// The update user and time are put on the bean, so after this call the caller's bean
		// carries the new values even if the update fails.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// Each prepUpdate call appends one column assignment to the set clause, and the where
		// clause follows at once. The bind calls further down only bind the filter's parameters,
		// so the update values must be written into the SQL text by prepUpdate.
		StringBuffer sql = new StringBuffer("update UI_LOGIN_MESSAGE set ");
		
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getMessageTx(), sql, "MESSAGE_TX");
		
		sql.append(" where ");
		// The filter decides which rows are updated. If it selects nothing, every row that the
		// where clause matches can be affected.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try {
				if (stmt.executeUpdate() > 0)
					return true;
				return false;
			} catch (SQLException e) {
				// A unique-constraint violation is mapped to ItemAlreadyExistsException through
				// the database-specific code the subclass supplies. Any other error becomes a
				// SupplyWebSystemError.
				if(getUniqueConstraintViolationCode() == e.getErrorCode()) {
				   throw new ItemAlreadyExistsException();
				}
				
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Remove the persistent bean.
	 * 
	 * @param pkValue primary key of the row to remove
	 * @return true if exactly one row was removed
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from UI_LOGIN_MESSAGE ");
		sql.append("where UI_LOGIN_MESSAGE_ID=?");
		
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());

			// This returns true only when exactly one row was deleted, so it returns false when no
			// row had the given key.
			if (stmt.executeUpdate() == 1) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			// Check for child row exception.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing UI_LOGIN_MESSAGE: " + pkValue);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}
	
	/**
	 * This is used to remove a single UiLoginMessage
	 * 
	 * @param value the object to remove
	 * @param con database connection
	 * @return true if successful
	 * @throws ChildRowExistsException
	 */
	public boolean remove(UiLoginMessageBean value, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from UI_LOGIN_MESSAGE ");
		sql.append("where UI_LOGIN_MESSAGE_ID=?");
		
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			// The bean's getPk is used as the UI_LOGIN_MESSAGE_ID value.
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());

			if (stmt.executeUpdate() == 1) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			// Check for child row exception.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing UI_LOGIN_MESSAGE: " + value.getPk());
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}
	

	/**
	 * This is used to remove a set of UiLoginMessages
	 * 
	 * @param value Long primary keys of the UiLoginMessages to be removed
	 * @param con database connection
	 * @return true if at least one row was removed
	 * @throws ChildRowExistsException
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
		String pksWithCommas = "";		
		
		// Create a csv list of primary keys (with no spaces, "1,2,3")
		for (Iterator iterator = value.iterator(); iterator.hasNext();) {
			// Every element must be a Long. Any other type raises ClassCastException before any
			// SQL is run.
			Long pk = (Long) iterator.next();
			if (pksWithCommas.length() > 0)
				pksWithCommas += "," + pk.toString();
			else
				pksWithCommas = pk.toString();
		}
		
		StringBuffer sql = new StringBuffer("delete from UI_LOGIN_MESSAGE ");
		sql.append("where UI_LOGIN_MESSAGE_ID in (");
		// Keys go into the SQL text directly, not as bind variables. Example: keys 4, 7 and 9 give
		// "in (4,7,9)".
		sql.append(pksWithCommas);
		sql.append(")");		
		Debug.println(Debug.SQL, sql.toString());
		
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			// This returns true when at least one row was removed.
			if (stmt.executeUpdate(sql.toString()) > 0) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			// Check for child row exception.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing UI_LOGIN_MESSAGE: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}
	
	/**
	 * This is a special remove statement that allows a set of objects to be 
	 * removed based on a filter bean
	 * 
	 * @param filter used as a remove filter
	 * @return true if at least one row was removed
	 * @throws ChildRowExistsException
	 */
	public boolean remove(UiLoginMessageFilterBean filter, Connection con)
								throws ChildRowExistsException {
		
		String pksWithCommas = "";		

		StringBuffer sql = new StringBuffer("delete from UI_LOGIN_MESSAGE ");
		sql.append(" where ");
		// The return value of this call is not kept; securityArgs is null either way, and the
		// where clause builder always returns null.
		buildWhereClauseWithoutBindVariables(filter, sql);
		long[] securityArgs = null;

		PreparedStatement stmt = null;
		try {
		    try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
            	Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            	throw new SupplyWebSystemError(1000, e);
            }
		    StringBuffer strDebug = new StringBuffer(sql.toString());		    
		    strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
		    
		    Debug.println(Debug.SQL, strDebug.toString());

			try {
				// This also returns true when at least one row was deleted.
				if (stmt.executeUpdate() > 0) {
					return true;
				} else {
					return false;
				}
			} catch (SQLException e) {
				// Check for child row exception.
				if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR, "Constraint violation while removing UI_LOGIN_MESSAGE: " + pksWithCommas);
					throw new ChildRowExistsException(123);
				} else {
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}
	
	/**
	 * <p>Gets the current key order for load (e.g. order by)</p>
	 * 
	 * @return key order for load (e.g. order by)
	 */
	public String getOrderBy() {
		return orderBy;
	}

	// String columns are sorted case-insensitively; direction 2 sorts descending
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		// Each call adds one more sort key after those already set. Keys pile up until
		// resetOrderBy is called.
		if(orderBy.length() > 0)
			orderBy = orderBy + ", ";
		else
			orderBy = " order by ";
			
		// Only the type name "String" is wrapped in upper(). Example: MESSAGE_TX with direction 2
		// gives "upper(MESSAGE_TX) DESC", while a Long column is not wrapped.
		boolean bString = (strType.equals("String"));
		if(bString)
			orderBy += "upper(";
			
		orderBy += orderByAppend;
		
		if(bString)
			orderBy += ")";
		
		// Only the value 2 gives descending order; any other value leaves the key ascending.
		if(LoadOrder.DESC == direction)
			orderBy += " DESC";
	}
	
	/**
	 * <p>Reset the current key order. (e.g. order by)</p>
	 */
	public void resetOrderBy() {
		orderBy = "";
	}

		/**
		 * Adds UI_LOGIN_MESSAGE_ID to the order by
		 */
		public void setOrderByUiLoginMessageId() {
			appendToOrderBy("UI_LOGIN_MESSAGE_ID","long", LoadOrder.ASC);
		}
	
		/**
		 * Adds UI_LOGIN_MESSAGE_ID to the order by and specifies direction
		 * @param direction 2 for descending, otherwise ascending
		 */
		public void setOrderByUiLoginMessageId(int direction) {
			appendToOrderBy("UI_LOGIN_MESSAGE_ID","long", direction);
		}
	
		/**
		 * Adds CREATE_USER_ID to the order by
		 */
		public void setOrderByCreateUserId() {
			appendToOrderBy("CREATE_USER_ID","Long", LoadOrder.ASC);
		}
	
		/**
		 * Adds CREATE_USER_ID to the order by and specifies direction
		 * @param direction 2 for descending, otherwise ascending
		 */
		public void setOrderByCreateUserId(int direction) {
			appendToOrderBy("CREATE_USER_ID","Long", direction);
		}
	
		/**
		 * Adds CREATE_TS to the order by
		 */
		public void setOrderByCreateTs() {
			appendToOrderBy("CREATE_TS","EzDate", LoadOrder.ASC);
		}
	
		/**
		 * Adds CREATE_TS to the order by and specifies direction
		 * @param direction 2 for descending, otherwise ascending
		 */
		public void setOrderByCreateTs(int direction) {
			appendToOrderBy("CREATE_TS","EzDate", direction);
		}
	
		/**
		 * Adds UPDATE_USER_ID to the order by
		 */
		public void setOrderByUpdateUserId() {
			appendToOrderBy("UPDATE_USER_ID","Long", LoadOrder.ASC);
		}
	
		/**
		 * Adds UPDATE_USER_ID to the order by and specifies direction
		 * @param direction 2 for descending, otherwise ascending
		 */
		public void setOrderByUpdateUserId(int direction) {
			appendToOrderBy("UPDATE_USER_ID","Long", direction);
		}
	
		/**
		 * Adds UPDATE_TS to the order by
		 */
		public void setOrderByUpdateTs() {
			appendToOrderBy("UPDATE_TS","EzDate", LoadOrder.ASC);
		}
	
		/**
		 * Adds UPDATE_TS to the order by and specifies direction
		 * @param direction 2 for descending, otherwise ascending
		 */
		public void setOrderByUpdateTs(int direction) {
			appendToOrderBy("UPDATE_TS","EzDate", direction);
		}
	
		/**
		 * Adds MESSAGE_TX to the order by
		 */
		public void setOrderByMessageTx() {
			appendToOrderBy("MESSAGE_TX","String", LoadOrder.ASC);
		}
	
		/**
		 * Adds MESSAGE_TX to the order by and specifies direction
		 * @param direction 2 for descending, otherwise ascending
		 */
		public void setOrderByMessageTx(int direction) {
			appendToOrderBy("MESSAGE_TX","String", direction);
		}
	
	
	/**
	 * Returns the first row that the next load will return.
	 */
	public int getLoadStartIndex() {
		return this.loadStartIndex;
	}
	
	/**
	 * Sets the first row that filterLoad will return.  Set to one to return the entire Collection.
	 */
	public void setLoadStartIndex(int startIndex) {
		// No check is made on the value. Rows are 1-based, and a value of zero or less makes
		// absolute() place the cursor outside the normal forward range.
		this.loadStartIndex = startIndex;
	}
	
	/**
	 * Load this number of records on the next query
	 */
	public int getLoadCount() {
		return this.loadCount;
	}
	
	/**
	 * Load this number of records on the next query
	 */
	public void setLoadCount(int count) {
		this.loadCount = count;
	}
	
	/**
	 * Returns the number of UiLoginMessages that the previous filterLoad matched
	 */
	public int getLoadQueryCount() {
		return this.loadQueryCount;
	}
	
	/**
	 * Resets the load start index, load count and load query count
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	
	/**
	 * <p>Build the where clause for the Dao (except the where statement)</p>
	 * 
	 * @param filter filter's where clause to build
	 * @param sql running sql statement
	 * @return always null, no security arguments are used
	 */	
	protected long[] buildWhereClauseWithoutBindVariables(UiLoginMessageFilterBean filter, StringBuffer sql) {
		// Each field gets two prepWhere calls, one for the single value and one for the parameter
		// list, and both use the same operator. The order of fields must match bindWhereVariables.
		sql.append(utility.prepWhere("UI_LOGIN_MESSAGE_ID", filter.getUiLoginMessageId(), sql, filter.getOpUiLoginMessageId()));
		sql.append(utility.prepWhere("UI_LOGIN_MESSAGE_ID", filter.getUiLoginMessageIdParams(), sql, filter.getOpUiLoginMessageId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		// The message text is matched through upper(MESSAGE_TX). Whether the filter value is also
		// upper-cased depends on the utility.
		sql.append(utility.prepWhere("upper(MESSAGE_TX)", filter.getMessageTx(), sql, filter.getOpMessageTx()));
		sql.append(utility.prepWhere("upper(MESSAGE_TX)", filter.getMessageTxParams(), sql, filter.getOpMessageTx()));
		return null;
	}	
	
	/**
	 * Binds the filter values to the prepared statement
	 * @param filter filter whose values are bound
	 * @param sql running sql statement
	 * @return a debug string of the bound values
	 */
	protected String bindWhereVariables(UiLoginMessageFilterBean filter,
                                           PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		// Each prepAndString returns how many placeholders it bound, and that moves iParam on to
		// the next free position. Example: one bound value for the id makes the create user id
		// start at index 2.
		iParam += utility.prepAndString(
				filter.getUiLoginMessageId(), 
				filter.getUiLoginMessageIdParams(), stmt, sql, iParam, retString, "UiLoginMessage");
		iParam += utility.prepAndString(
				filter.getCreateUserId(), 
				filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "UiLoginMessage");
		iParam += utility.prepAndString(
				filter.getCreateTs(), 
				filter.getCreateTsParams(), stmt, sql, iParam, retString, "UiLoginMessage");
		iParam += utility.prepAndString(
				filter.getUpdateUserId(), 
				filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "UiLoginMessage");
		iParam += utility.prepAndString(
				filter.getUpdateTs(), 
				filter.getUpdateTsParams(), stmt, sql, iParam, retString, "UiLoginMessage");
		iParam += utility.prepAndString(
				filter.getMessageTx(), 
				filter.getMessageTxParams(), stmt, sql, iParam, retString, "UiLoginMessage");
		return retString.toString();
	}	
	
	/**
	 * Returns the lock strategy clause used in queries; no locking here.
	 */
	public String getLockStrategy() {
		// This returns a single space, so appending it to a query adds no locking clause.
		return " ";
	}
    
}
