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
 * Base data access object for the UI_LOGIN_LINK table. Subclasses supply the SELECT heads, the
 * INSERT and UPDATE text, batch execution and the unique-constraint error code. Instances hold
 * state between calls (order by, paging window, pending batch), so one instance should not be
 * shared by callers that run at the same time.
 */
public abstract class UiLoginLinkDaoImpl implements UiLoginLinkDao {

	/** The name of the table handled by this dao. */
	protected static final String tableName = "UI_LOGIN_LINK";
	protected DaoUtility utility;
	/**
	 * Built up by appendToOrderBy and pasted straight after the WHERE clause. Empty means no
	 * ordering. It is not cleared after a load, so it applies to every later load until
	 * resetOrderBy is called.
	 */
	protected String orderBy = "";
	/**
	 * This is a 1-based absolute row number into the scrollable ResultSet, matching
	 * ResultSet.absolute. loadCollection advances it as it reads and sets it back to 1 once rows
	 * have been loaded.
	 */
	protected int loadStartIndex = 1;
	/**
	 * A value of zero or less means no cap on the number of rows loaded.
	 */
	protected int loadCount = 0;
	/**
	 * Holds the total row count of the last successful loadCollection, taken from the last row of
	 * the ResultSet, not from the number of beans returned.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	* Load from the given data base source a ui_login_link bean 
	* identified by the given primary key.
	* @param pkValue the pkValue
	* @param con the Connection used to access the database.
	* @return An ui_login_link bean with the attributes loaded from the data base
	* @throws ItemNotFoundException if there is not a ui_login_link for the primary key
	*/
	public UiLoginLinkBean load(long pkValue, Connection con) throws ItemNotFoundException {

		// The column order from selectFrom must match the eight reads below: id, create user,
		// create timestamp, update user, update timestamp, customer-created flag, name, URL.
		StringBuffer sql = selectFrom();
		sql.append("where UI_LOGIN_LINK_ID=?");
 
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
			if (rSet.next()) {
				int i = 1;
				// Only the primary key is read as a primitive long. The other numeric and flag
				// columns are boxed so that SQL NULL can be carried.
				long UiLoginLinkId = utility.getlong(i++, rSet);
				Long CreateUserId = utility.getLong(i++, rSet);
				EzDate CreateTs = utility.getEzDate(i++, rSet);
				Long UpdateUserId = utility.getLong(i++, rSet);
				EzDate UpdateTs = utility.getEzDate(i++, rSet);
				Boolean CustomerCreatedYn = utility.getBoolean(i++, rSet);
				String LinkNm = utility.getString(i++, rSet);
				String LinkUrlTx = utility.getString(i++, rSet);


				return new UiLoginLinkBean(
					UiLoginLinkId,CreateUserId,CreateTs,UpdateUserId,UpdateTs,CustomerCreatedYn,LinkNm,LinkUrlTx);
			} else {
				// A missing key is reported as an exception, never as a null return.
				throw new ItemNotFoundException(121);
			}
		} catch (SQLException e) {
		    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
				+ ". stmt=" + strDebug.toString() );
		    throw new SupplyWebSystemError(1000, e);
		} finally {
			// Only the statement is closed here. The ResultSet is left to the closing of its
			// statement.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
}
	
	/**
	* Load all the ui_login_link rows from the database into beans, 
	* adding them to the collection that will be returned.
	* @param con the Connection used to access the database.
	* @return A Collection holding the beans which have been loaded from the database.
	* @throws ItemNotFoundException if the query returns no rows
	*/
	public Collection load(Connection con) throws ItemNotFoundException {

		StringBuffer sql = selectFrom();
		
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}		
		Debug.println(Debug.SQL, sql.toString());
		
		Statement stmt = null;
		ResultSet rSet = null;		
		try {
			// A scroll-insensitive cursor is required because loadCollection jumps with absolute()
			// and then calls last() to count the rows.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			// loadCollection throws ItemNotFoundException when nothing falls in the current
			// window, so an empty table never yields an empty collection.
			Collection list = loadCollection(rSet, con);
			return list;			
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
				+ ". stmt=" + sql.toString() );
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) 
			    utility.closeStatement(stmt);
		}		
	}

	/**
	* Load all the ui_login_link rows from the database matching the fields in the
	* filter bean, return the result in a collection.
	* The fields will be matched according to the operator specified.
	* @param filter parameters for refining the results.
	* @param con the Connection used to access the database.
	* @return A Collection holding the beans matching the filter.
	* @throws ItemNotFoundException if the query returns no rows
	*/
	public Collection filterLoad(UiLoginLinkFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();

		// WHERE clause
		sql.append(" where ");

		// The value returned here must be passed to bindWhereVariables. Here it is always null.
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
			
		// ORDER BY clause
		if (orderBy.length() > 0) {
   		// orderBy already carries its leading " order by " keyword, so it is appended with no
   		// separator.
   		sql.append(orderBy);
		}
 
		PreparedStatement stmt = null;
		try {
			try {
				// The same scrollable, read-only cursor type as the unfiltered load, for the same
				// paging reasons.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// The order of the placeholders was fixed by buildWhereClauseWithoutBindVariables on
			// this same filter. Binding must walk the fields in that same order.
			String sDebug = bindWhereVariables(filter, stmt, sql, securityArgs);
			strDebug.append(sDebug);
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();

				Collection list = loadCollection(rSet, con);
				return list;			
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
			    	utility.closeStatement(stmt);		
		}
	}
	

	/**
	* Count all the ui_login_link rows in the database matching the fields in the
	* filter bean.
	* The fields will be matched according to the operator specified.
	* @param filter parameters for refining the results.
	* @param con the Connection used to access the database.
	* @return Number of all rows matching the filter.
	*/
	public long filterLoadCount(UiLoginLinkFilterBean filter, Connection con) throws ItemNotFoundException {
				
		// Only the head differs from filterLoad. The WHERE clause is built and bound in exactly
		// the same way, so the count matches what filterLoad would return before paging.
		StringBuffer sql = selectCount();
		
		// WHERE clause
		sql.append(" where ");
		
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
				+ ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			String sDebug = bindWhereVariables(filter, stmt, sql, securityArgs);
			strDebug.append(sDebug);
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// A count query gives a single row. The loop keeps the last value seen, and if no
				// row comes back the result stays at 0.
				while(rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
			    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
				+ ". stmt=" + strDebug.toString() );
			    throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
			    utility.closeStatement(stmt);		
		}
	}

	/**
	 * Returns a StringBuffer that contains the first part of the sql used
	 * to load the fields of a ui_login_link bean.
	 * 
	 * @return The query used to load UiLoginLink beans.
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * Returns a StringBuffer that contains the first part of the sql used
	 * to count rows of ui_login_link beans.
	 * 
	 * @return The query used to count UiLoginLink beans.
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Transforms the given ResultSet object to a valid Collection. 
	 * @param rSet the ResultSet holding the data which has been loaded from the database.
	 * @return A Collection holding the beans which have been loaded from the given ResultSet.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	/**
	 * Transforms the given ResultSet object to a valid Collection. 
	 * @param rSet the ResultSet holding the data which has been loaded from the database.
	 * @param con the Connection used to access the database.
	 * @return A Collection holding the beans which have been loaded from the given ResultSet.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {

		Collection list = new ArrayList();
		
		int rowsLoaded = 0;				
		// absolute() returns false once the index passes the last row, which ends the loop. The
		// post-increment leaves loadStartIndex one past the last row read. Example: with start 11
		// and loadCount 10, rows 11 through 20 are read.
		while(rSet.absolute(loadStartIndex++)) {
			int i = 1;
			long UiLoginLinkId = utility.getlong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Boolean CustomerCreatedYn = utility.getBoolean(i++, rSet);
			String LinkNm = utility.getString(i++, rSet);
			String LinkUrlTx = utility.getString(i++, rSet);

			UiLoginLinkBean bean = new UiLoginLinkBean(
				UiLoginLinkId,CreateUserId,CreateTs,UpdateUserId,UpdateTs,CustomerCreatedYn,LinkNm,LinkUrlTx);			
			// Listeners are told about each bean before it is added. The connection may be null
			// when the one-argument overload is used.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);

			// The row counter only runs when a cap is set. A loadCount of 0 or less reads every
			// row through to the end.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount) {
					break;
				}
			}
		}
			
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		
		// An empty window, such as a start index beyond the last row, is reported the same way as
		// an empty query.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		
		// This moves the cursor to the end so getRow gives the full query size for paging.
		// Example: 53 matching rows with a page of 10 give loadQueryCount 53 and 10 beans.
		rSet.last();
		loadQueryCount = rSet.getRow();
		
		// The start index is restored after a successful load, as it is before the throw above
		// after an empty one, so each paged call has to set it again.
		loadStartIndex = 1;
		
		return list;
	}

	/**
	 * This holds pending literal SQL strings in the order they were added. They run only through
	 * executeBatch(Connection).
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();
	
	/**
	 * The live list is returned, so changes made by the caller change the pending batch.
	 */
	public Collection getBatchStrings() {
		return _alBatchSqlStrings; 
	}

	/**
	* Builds the "create" SQL string for the given bean and adds it
	* to the batch.
	* @param value A ui_login_link Bean holding the values to be stored into the database.
	* @param user the current user object stored in the actionServlet
	**/
	public void addCreateToBatch (UiLoginLinkBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		
		String sql = buildInsertSql(value, user);

		// The statement is held as finished text with its values in it, not as bound parameters.
		// It is not run until executeBatch.
		_alBatchSqlStrings.add(sql);
	}


	/**
	* Builds the "create" SQL string for the given child bean and adds it
	* to the batch.
	* @param value A ui_login_link Bean holding the values to be stored into the database.
	* @param user the current user object stored in the actionServlet
	**/
	public void addCreateToBatchChildOf (UiLoginLinkBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		
		String sql = buildInsertChildOfSql(value, user);

		_alBatchSqlStrings.add(sql);
	}
	
	/**
	* Builds the "update" SQL string for the given bean and adds it
	* to the batch.
	* @param value A ui_login_link Bean holding the values to be stored into the database.
	* @param user the current user object stored in the actionServlet
	**/
	public void addUpdateToBatch(UiLoginLinkBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		
		String sql = buildUpdateSql(value, user);
		
		_alBatchSqlStrings.add(sql);
	}


	/**
	* Executes the SQL strings which were previously added to the given statement.
	* Collection may contain a mixture of various DML statements.
	* @param con the Connection used to access the database.
	* @param stmt the Statement holding the batch.
	* @throws ItemAlreadyExistsException if the row is already found
	**/
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;
	
	/**
	* Executes the SQL strings which were previously added.
	* Collection may contain a mixture of various DML statements.
	* @param con the Connection used to access the database.
	* @throws ItemAlreadyExistsException if the row is already found
	**/
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");

		Statement stmt = null;		
		try {
			stmt = con.createStatement();

			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext()) {
				// Strings are added in the order they were queued, so an insert and a later update
				// of the same row keep their order.
				stmt.addBatch(it.next().toString());
			}

			// The subclass decides how the batch runs and how duplicates become
			// ItemAlreadyExistsException.
			executeBatch(con, stmt);
		} catch (SQLException e) {
		    Debug.println(Debug.ERROR, "SQLException while running batch on " + tableName + ": " + e.getMessage());
		    throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null)
			    utility.closeStatement(stmt);
		}
		
		// The queue is cleared only after the batch succeeds. On any exception the strings stay
		// queued until resetBatch or the next successful run.
		_alBatchSqlStrings.clear();
	}

	/**
	* Clears the batch queue.
	**/
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

    /**
     * Builds the INSERT SQL statement to create an entry.
     * @param value The data to populate the statement.
     * @param user The user token used for field defaults.
     * @return the SQL insert statement String with the data applied.
     */
	protected abstract String buildInsertSql (UiLoginLinkBean value, User user);

	/**
	 * Builds the INSERT SQL statement to create a child entry.
     * @param value The data to populate the statement.
     * @param user The user token used for field defaults.
     * @return the SQL insert statement String with the data applied.
	 */
    protected abstract String buildInsertChildOfSql (UiLoginLinkBean value, User user);
	
	/**
	 * Builds the UPDATE SQL statement for an entry.
     * @param value The data to populate the statement.
     * @param user The user token used for field defaults.
     * @return the SQL update statement String with the data applied.
	 */
    protected abstract String buildUpdateSql (UiLoginLinkBean value, User user);

	/**
	* Create the given bean in the datastore, returning its primary key.
	* @param value An ui_login_linkBean Bean holding the values to be stored into the database.
	* @param user the current user object stored in the actionServlet
	* @param con the Connection used to access the database.
	* @return the pk of the new row
	* @throws ItemAlreadyExistsException if the row is already found.
	*/
	public abstract long create(UiLoginLinkBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/**
	* Store the given bean in the datastore, using its primary key to locate the row to update.
	* @param value An ui_login_linkBean Bean holding the values to update the row with.
	* @param user the current user object stored in the actionServlet
	* @param con the Connection used to access the database.
	* @return true if the row was updated, false otherwise
	* @throws StaleDataError if the row's updateTs is different than the data bean
	* @throws ItemAlreadyExistsException if the row is already found.
	*/
	public abstract boolean store(UiLoginLinkBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
	
	/**
	 * This is compared with SQLException.getErrorCode to turn a duplicate-key failure into
	 * ItemAlreadyExistsException.
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/**
	* Save a filtered set of dao objects to the data store.
	* The set of dao objects to save will be based on only
	* a small set of fields of this dao. What actually gets
	* saved is defined by the given filter bean.
	* Given one would only save a very small subset of fields,
	* only those relavent fields should be in the given dao object.
	* @param value An ui_login_linkBean Bean with only a small number of fields saved
	* @param filter A set of filter parameters on which records to update
	* @param user The user doing the action.
	* @param con A connection to the database.
	* @return true if any row was updated, false otherwise.
	* @throws ItemAlreadyExistsException if the update violates a unique constraint
	*/
	public boolean store(UiLoginLinkBean value, UiLoginLinkFilterBean filter, User user, Connection con) 
			throws StaleDataError, ItemAlreadyExistsException {

		// The audit fields are set on the bean before the SET clause is built, so every matched
		// row gets the current user and time. The user must have a contact bean.
		value.setUpdateUserId((new Long(user.getEzUserContactBean().getPk())));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update UI_LOGIN_LINK set ");

		// Every column is offered to the SET clause, including the creation audit fields, so the
		// bean should carry only the fields meant to change.
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getCustomerCreatedYn(), sql, "CUSTOMER_CREATED_YN");
		utility.prepUpdate(value.getLinkNm(), sql, "LINK_NM");
		utility.prepUpdate(value.getLinkUrlTx(), sql, "LINK_URL_TX");

		// WHERE clause
		sql.append(" where ");

		long[] securityArgs = null;
		// The same filter logic as the loads, so the rows updated are the ones filterLoad would
		// return.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			try {
				// The statement is prepared with a scrollable cursor type even though only
				// executeUpdate is called on it.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
				+ ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			String sDebug = bindWhereVariables(filter, stmt, sql, securityArgs);
			strDebug.append(sDebug);
			Debug.println(Debug.SQL, strDebug.toString());
			try {
				// Any positive count means success. Unlike remove, several rows may be updated.
				if (stmt.executeUpdate() > 0) {

					return true;
				}
			} catch (SQLException e) {
				// A duplicate key is reported as a checked exception the caller can handle. Every
				// other SQL error becomes SupplyWebSystemError.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				} else {
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
							+ ". stmt=" + strDebug.toString() );
					throw new SupplyWebSystemError(1000, e);
				}
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}

		return false;
	}

	
	/**
	* Remove the given bean from the datastore, using this primary key to locate the row to delete.
	* @param pkValue The primary key of the row to delete.
	* @param con the Connection used to access the database.
	* @return true if the row was deleted, false otherwise
	* @throws ChildRowExistsException when primary key has foreign key in a child table
	*/
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {

		StringBuffer sql = new StringBuffer("delete from UI_LOGIN_LINK ");
		sql.append("where UI_LOGIN_LINK_ID=?");
 
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			// True only when exactly one row goes. A missing key returns false rather than
			// throwing.
			if (stmt.executeUpdate() == 1) {
				return true;
			}
		} catch (SQLException e) {
		    // A foreign-key failure from a child table is turned into ChildRowExistsException and
		    // not into a system error.
		    if (utility.isChildRowException(e) ) {
				Debug.println(Debug.ERROR, "Constraint violation while removing UI_LOGIN_LINK: "+pkValue );
				throw new ChildRowExistsException(123);
		    }	  
		    
		    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
							+ ". stmt=" + strDebug.toString() );
		    throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null)
			    utility.closeStatement(stmt);
		}
		
		return false;
}

	/**
	* Remove the given bean from the datastore, using its primary key to locate the row to delete.
	* @param value An ui_login_linkBean Bean holding rows to be erased from the database
	* @param con the Connection used to access the database.
	* @return true if the row was deleted, false otherwise
	* @throws ChildRowExistsException when primary key has foreign key in a child table
	*/
	public boolean remove(UiLoginLinkBean value, Connection con) throws ChildRowExistsException {
		
		StringBuffer sql = new StringBuffer("delete from UI_LOGIN_LINK ");
		sql.append("where UI_LOGIN_LINK_ID=?");
 
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			// Only the primary key of the bean is used. Its other fields are ignored.
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			if (stmt.executeUpdate() == 1) {

				return true;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e) ) {
				Debug.println(Debug.ERROR, "Constraint violation while removing UI_LOGIN_LINK: "+value.getPk() );
				throw new ChildRowExistsException(123);
			}	  
		    
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
							+ ". stmt=" + strDebug.toString() );
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null)
			    utility.closeStatement(stmt);
		}
		
		return false;
}

	/**
	* Remove the rows with the given primary keys from the datastore.
	* @param value A Collection of Long primary keys of the rows to be erased from the database
	* @param con the Connection used to access the database.
	* @return true if at least one row was deleted, false otherwise
	* @throws ChildRowExistsException when primary key has foreign key in a child table
	*/
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
		// The keys are put into the SQL as literal text rather than bound. Each element must be a
		// Long, or a ClassCastException is thrown.
		String pksWithCommas = "";
	
		// Join the primary keys with commas
		Iterator iterator = value.iterator();
		while(iterator.hasNext()) {
			Long temp = (Long) iterator.next();
		
			if (pksWithCommas.length() > 0) {
				pksWithCommas = pksWithCommas + "," + temp.toString(); 
			} else {
				pksWithCommas = temp.toString();
			}
		}	
	 
		StringBuffer sql = new StringBuffer("delete from UI_LOGIN_LINK ");
		sql.append("where UI_LOGIN_LINK_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		
		Debug.println(Debug.SQL, sql.toString());
 
		Statement stmt = null;
		try {
			stmt = con.createStatement();

			// This returns true when at least one row was deleted.
			if (stmt.executeUpdate(sql.toString()) > 0) {

				return true;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e) ) {
				Debug.println(Debug.ERROR, "Constraint violation while removing UI_LOGIN_LINK: "+pksWithCommas );
				throw new ChildRowExistsException(123);
			}	  
			
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
							+ ". stmt=" + sql.toString() );
		    throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null)
			    utility.closeStatement(stmt);
		}
		
		return false;
	}

	/**
	* Remove all the ui_login_link rows from the database which match the fields in the
	* filter bean.
	* The fields will be matched according to the operator specified.
	* @param filter parameters for refining the deletion.
	* @param con the Connection used to access the database.
	* @return true if at least one row was deleted, false otherwise.
	* @throws ChildRowExistsException when primary key has foreign key in a child table
	*/
	public boolean remove(UiLoginLinkFilterBean filter, Connection con) throws ChildRowExistsException {
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from UI_LOGIN_LINK ");
		
		// WHERE clause
		sql.append(" where ");
		
		// The WHERE text comes from the filter exactly as in filterLoad.
		buildWhereClauseWithoutBindVariables(filter, sql);
		
		long[] securityArgs = null;
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
				+ ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			String sDebug = bindWhereVariables(filter, stmt, sql, securityArgs);
			strDebug.append(sDebug);
			Debug.println(Debug.SQL, strDebug.toString());
			try {
				// True for at least one deleted row.
				if (stmt.executeUpdate() > 0) {
					return true;
				}
			} catch (SQLException e) {
				if (utility.isChildRowException(e) ) {
					Debug.println(Debug.ERROR, "Constraint violation while removing UI_LOGIN_LINK: "+pksWithCommas );
					throw new ChildRowExistsException(123);
				}	  
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
								+ ". stmt=" + strDebug.toString() );
			    throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
			    utility.closeStatement(stmt);
		}
		
		return false;
	}

	// ====================== FILTERING/LOADING SUPPORT ==========================

	/**
	 * Returns the order by clause of the sql string.
	 * @return The order by clause of the sql string.
	 */
	public String getOrderBy() {
		return orderBy;
	}

	/**
	* Adds the given clause to the current order by clause.
	* Automatically applies the DESC modifier if specified.
	* @param orderByAppend The clause to append to the order by.
	* @param strType The type of clause being appended.
	* @param direction Whether to apply the DESC to the order by clause.
	*/
	private void appendToOrderBy(String orderByAppend, String strType, int direction){
		
		// The first call writes the keyword and later calls add a comma. Example:
		// setOrderByLinkNm(LoadOrder.DESC) then setOrderByCreateTs() gives " order by upper(LINK_NM) DESC,
		// CREATE_TS".
		if (orderBy.length() > 0) {
			// Add to the current order by
			orderBy = orderBy + ", ";
		} else {
			// Add the order by keyword
			orderBy = " order by ";
		}

		// Only the type name "String" gets case-insensitive sorting through upper(). Every other
		// type name sorts by the raw column.
		boolean bString = strType.equals("String");

		if (bString) {
			orderBy = orderBy + "upper(";	
		}
		
		orderBy=orderBy+orderByAppend;
	
		if (bString) {
				orderBy=orderBy+")";
		}

		// add DESC to sort order descending
		if (LoadOrder.DESC == direction){
			orderBy = orderBy + " DESC";
		}
	}
	
	/**
	 * Clears any previous order by clause.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}

	/**
	* Adds the UiLoginLinkId column to the order by clause.
	*/
	public void setOrderByUiLoginLinkId() {
		// The no-argument form passes 1, which means ascending.
		appendToOrderBy("UI_LOGIN_LINK_ID", "long", LoadOrder.ASC);
	}

	/**
	* Adds the UiLoginLinkId column to the order by clause.
	* Automatically applies the DESC modifier if specified.
	* @param direction Whether to apply the DESC to the order by clause.
	*/
	public void setOrderByUiLoginLinkId(int direction) {
		appendToOrderBy("UI_LOGIN_LINK_ID", "long", direction);
	}
	
	/**
	* Adds the CreateUserId column to the order by clause.
	*/
	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}

	/**
	* Adds the CreateUserId column to the order by clause.
	* Automatically applies the DESC modifier if specified.
	* @param direction Whether to apply the DESC to the order by clause.
	*/
	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}
	
	/**
	* Adds the CreateTs column to the order by clause.
	*/
	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}

	/**
	* Adds the CreateTs column to the order by clause.
	* Automatically applies the DESC modifier if specified.
	* @param direction Whether to apply the DESC to the order by clause.
	*/
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}
	
	/**
	* Adds the UpdateUserId column to the order by clause.
	*/
	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}

	/**
	* Adds the UpdateUserId column to the order by clause.
	* Automatically applies the DESC modifier if specified.
	* @param direction Whether to apply the DESC to the order by clause.
	*/
	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}
	
	/**
	* Adds the UpdateTs column to the order by clause.
	*/
	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}

	/**
	* Adds the UpdateTs column to the order by clause.
	* Automatically applies the DESC modifier if specified.
	* @param direction Whether to apply the DESC to the order by clause.
	*/
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}
	
	/**
	* Adds the CustomerCreatedYn column to the order by clause.
	*/
	public void setOrderByCustomerCreatedYn() {
		appendToOrderBy("CUSTOMER_CREATED_YN", "Boolean", LoadOrder.ASC);
	}

	/**
	* Adds the CustomerCreatedYn column to the order by clause.
	* Automatically applies the DESC modifier if specified.
	* @param direction Whether to apply the DESC to the order by clause.
	*/
	public void setOrderByCustomerCreatedYn(int direction) {
		appendToOrderBy("CUSTOMER_CREATED_YN", "Boolean", direction);
	}
	
	/**
	* Adds the LinkNm column to the order by clause.
	*/
	public void setOrderByLinkNm() {
		appendToOrderBy("LINK_NM", "String", LoadOrder.ASC);
	}

	/**
	* Adds the LinkNm column to the order by clause.
	* Automatically applies the DESC modifier if specified.
	* @param direction Whether to apply the DESC to the order by clause.
	*/
	public void setOrderByLinkNm(int direction) {
		appendToOrderBy("LINK_NM", "String", direction);
	}
	
	/**
	* Adds the LinkUrlTx column to the order by clause.
	*/
	public void setOrderByLinkUrlTx() {
		appendToOrderBy("LINK_URL_TX", "String", LoadOrder.ASC);
	}

	/**
	* Adds the LinkUrlTx column to the order by clause.
	* Automatically applies the DESC modifier if specified.
	* @param direction Whether to apply the DESC to the order by clause.
	*/
	public void setOrderByLinkUrlTx(int direction) {
		appendToOrderBy("LINK_URL_TX", "String", direction);
	}
	
	/**
	 * Returns the index that will be used to start
	 * the loading of rows from the ResultSet.
	 * @see #setLoadStartIndex(int)
	 * @return The index that will be used to start loading the ResultSet.
	 */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	
	/**
	 * Sets the start index used when loading rows from the ResultSet.  This
	 * index value will automatically be reset back to 1 after loading.
	 * @see #getLoadStartIndex()
	 * @param startIndex The index for loading a row from the ResultSet.
	 */
	public void setLoadStartIndex(int startIndex) {
		// The index is 1-based. Values below 1 make absolute() count from the end of the ResultSet
		// or move before the first row.
		this.loadStartIndex = startIndex;
	}
	
	/**
	 * Returns the number of rows to be loaded from the ResultSet.  If
	 * this value is set <=0, it will load all rows returned from the
	 * query.
	 * @see #setLoadCount(int)
	 * @return The number of rows that will be loaded from the ResultSet.
	 */
	public int getLoadCount() {
		return loadCount;
	}
	
	/**
	 * Sets the number of rows to be loaded from the ResultSet.  If
	 * this value is set <=0, it will load all rows returned from the
	 * query. 
	 * @see #getLoadCount()
	 * @param count The number of rows to load from the ResultSet.
	 */
	public void setLoadCount(int count) {
		this.loadCount = count;
	}
	
	/**
	 * Returns the number of rows returned from the last load query.
	 * This value is used to calculate the number of pages returned
	 * from a query.
	 * @see #resetLoadVariables()
	 * @return The total number of rows from the query.
	 */
	public int getLoadQueryCount() {
		// This is only meaningful after a successful load. It is not reset by a failed one.
		return loadQueryCount;
	}

	/**
	 * Convenience method to reset the load start index, count and query count.
 	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	* Builds the WHERE clause of the sql string for filtered loading based
	* on values supplied within the UiLoginLinkFilterBean.  The 
	* sql string will have params relating to each field of the UiLoginLinkFilterBean
	* if that field is non-null.
	* Each logical clause is set to AND plus each field differentiated
	* by their relationship operators specified in the bean.
	* @param filter The relationship operators and parameters for refining the query.
	* @param sql The sql fragment that will have the where clause appended.
	* @return null, as no security variables are used.
    */
	protected long[] buildWhereClauseWithoutBindVariables(UiLoginLinkFilterBean filter, StringBuffer sql) {

		// Append a condition for each filter field
		sql.append(utility.prepWhere("UI_LOGIN_LINK_ID", filter.getUiLoginLinkId(), sql, filter.getOpUiLoginLinkId() ));
		// Each field is tried twice, once as a single value and once as a parameter list, using
		// the same operator. The order of fields here must match bindWhereVariables.
		sql.append(utility.prepWhere("UI_LOGIN_LINK_ID", filter.getUiLoginLinkIdParams(), sql, filter.getOpUiLoginLinkId() ));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId() ));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId() ));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs() ));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs() ));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId() ));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId() ));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs() ));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs() ));
		sql.append(utility.prepWhere("CUSTOMER_CREATED_YN", filter.getCustomerCreatedYn(), sql, filter.getOpCustomerCreatedYn() ));
		sql.append(utility.prepWhere("CUSTOMER_CREATED_YN", filter.getCustomerCreatedYnParams(), sql, filter.getOpCustomerCreatedYn() ));
		// Text columns are compared through upper(), so name and URL filters ignore case as far as
		// the bound values are also upper-cased.
		sql.append(utility.prepWhere("upper(LINK_NM)", filter.getLinkNm(), sql, filter.getOpLinkNm() ));
		sql.append(utility.prepWhere("upper(LINK_NM)", filter.getLinkNmParams(), sql, filter.getOpLinkNm() ));
		sql.append(utility.prepWhere("upper(LINK_URL_TX)", filter.getLinkUrlTx(), sql, filter.getOpLinkUrlTx() ));
		sql.append(utility.prepWhere("upper(LINK_URL_TX)", filter.getLinkUrlTxParams(), sql, filter.getOpLinkUrlTx() ));


		// Return null indicates no security variables are used
		return null;
	}

	/**
	 * Binds the values within UiLoginLinkFilterBean instance
	 * to the filter PreparedStatement object.  Each field value
	 * will have it's operator field used to determine what to retrieve from
	 * the field params which is what should be bound to the SQL statement.
	 * @param filter The filter bean containing the operator and parameters.
	 * @param stmt The PreparedStatement object which gets bound.
	 * @param sql The sql string holding the token ? values which will be bound.
	 * @param securityArgs Reserved parameter used by implementors.  In this case null is passed.
	 * @return String describing the bound parameters, for debug output.
    */
	protected String bindWhereVariables(UiLoginLinkFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		
		// Each prepAndString call returns how many placeholders it bound. Adding that to iParam
		// lets the next field start at the right index. Example: two values for the id and one for
		// the create user put the create-timestamp binding at index 4.
		int iParam = 1;

		iParam+=utility.prepAndString(filter.getUiLoginLinkId(), filter.getUiLoginLinkIdParams(), stmt, sql, iParam, retString, "UiLoginLink");
		iParam+=utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "UiLoginLink");
		iParam+=utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "UiLoginLink");
		iParam+=utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "UiLoginLink");
		iParam+=utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "UiLoginLink");
		iParam+=utility.prepAndString(filter.getCustomerCreatedYn(), filter.getCustomerCreatedYnParams(), stmt, sql, iParam, retString, "UiLoginLink");
		iParam+=utility.prepAndString(filter.getLinkNm(), filter.getLinkNmParams(), stmt, sql, iParam, retString, "UiLoginLink");
		iParam+=utility.prepAndString(filter.getLinkUrlTx(), filter.getLinkUrlTxParams(), stmt, sql, iParam, retString, "UiLoginLink");

		return retString.toString();
	}
	
	/**
	 * By default, the routine returns a single space.
	 *
	 * @return lock strategy string
	 */
	public String getLockStrategy() {
		// A single space is returned so that the value can be appended to SQL without changing it.
		return " ";
	}
}
