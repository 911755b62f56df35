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
 * This class is used to insert, update, 
 * delete and load GW_DOC_FMT_ACTION objects.
 */
public abstract class GwDocFmtActionDaoImpl implements GwDocFmtActionDao {
	
	/**
	 * Table that the class maps to.
	 */
	protected static final String tableName = "GW_DOC_FMT_ACTION";
	
	protected DaoUtility utility;
	/**
	  * Sets the utility reference.
	  *
	  *@param utility the DaoUtility to be assigned to the dao class
	  *
	  */
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Holds the complete sort clause appended by
	 *	the load(Connection) and filterLoad() methods.  For example, if orderBy
	 *	equals " order by AGE, LAST_NAME", load(Connection) would execute
	 *	"select ... from <table> order by AGE, LAST_NAME".
	 */
	protected String orderBy = "";
	/**
	 * Holds the start index within load() that
	 * 	will be used to set the resultSet row number
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum number of rows returned by load()
	 */
	protected int loadCount = 0;
	/**
	 * Caches the row count for the complete query.
	 *	<p>
	 * Example: Suppose 100 rows match the filter
	 *		condition.  User pages through results
	 *		until user is left with 5 rows on the
	 *		final, partially-filled page.  At this
	 *		point, loadCount=50, and getLoadQueryCount()=100
	 */
	protected int loadQueryCount = 0;

	/**
	 * Returns a populated GW_DOC_FMT_ACTION.
	 *
	 * @param pkValue The primary key to use when locating the item to be loaded.
	 * @param con An open database connection
	 * @throws ItemNotFoundException Thrown when item does not exist in the database.
	 * @return a populated <code>GwDocFmtActionBean</code> object.
	*/
	public GwDocFmtActionBean load(long pkValue, Connection con)
		throws ItemNotFoundException {

		long GwDocFmtActionId = 0; Long GwFileActionId = null; Long GwDocFmtId = null; Long CreateUserId = null; EzDate CreateTs = null; Long UpdateUserId = null; EzDate UpdateTs = null; Long UserTypeCd = null; 
		StringBuffer sql = selectFrom();
		sql.append("where GW_DOC_FMT_ACTION_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try {
			stmt=con.prepareStatement(sql.toString());
						stmt.setLong(1, pkValue);

			strDebug.append("; 1="); strDebug.append(pkValue);

			Debug.println(Debug.SQL,strDebug.toString());				
			rSet = stmt.executeQuery();
			// A missing key is reported as ItemNotFoundException, not as a null return. Only the
			// first matching row is read.
			if (!rSet.next()) {
				throw new ItemNotFoundException(121);
			}
			// The column indexes depend on selectFrom() listing the columns in this order: the id,
			// the file action, the doc format, the create user and time, the update user and time,
			// and then the user type.
			int i = 1;
			// The primary key is read with getlong into a primitive, while the other columns use
			// getLong and getEzDate and may be null.
			GwDocFmtActionId = utility.getlong(i++, rSet);
			GwFileActionId = utility.getLong(i++, rSet);
			GwDocFmtId = utility.getLong(i++, rSet);
			CreateUserId = utility.getLong(i++, rSet);
			CreateTs = utility.getEzDate(i++, rSet);
			UpdateUserId = utility.getLong(i++, rSet);
			UpdateTs = utility.getEzDate(i++, rSet);
			UserTypeCd = utility.getLong(i++, rSet);
	
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,
			"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
			throw new SupplyWebSystemError(
				1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

		return new GwDocFmtActionBean(GwDocFmtActionId, GwFileActionId, GwDocFmtId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, UserTypeCd);
	}

	/**
	 * Returns all GW_DOC_FMT_ACTION items, sorted by the current order by clause.
	 *
	 * @param con An open database connection
	 * @return a <code>Collection</code> of <code>GwDocFmtActionBean</code> objects.
	 * @throws ItemNotFoundException Thrown when no rows exist.
	*/
	public Collection load(Connection con)
		throws ItemNotFoundException {

		StringBuffer sql = selectFrom();
		if(orderBy.length() > 0) {
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL, sql.toString());			
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// The statement is scroll-insensitive because loadCollection moves around the result
			// set with absolute() and last().
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,
			"SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(
				1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Returns the collection of GW_DOC_FMT_ACTION items matching the filter.
	 * <p>
	 * This method is used to return a collection of 
	 * GW_DOC_FMT_ACTION objects that match the filter condition.
	 *
	 * @param filter The constraints used to filter the GwDocFmtAction return values.
	 * @param con An open database connection
	 * @return a <code>Collection</code> of <code>GwDocFmtActionBean</code> objects.
	 * @throws ItemNotFoundException Thrown when no data can be found for the filter conditions.
	*/
	public Collection filterLoad(GwDocFmtActionFilterBean filter, Connection con)
		throws ItemNotFoundException {

		// Build SQL statement
		StringBuffer sql = selectFrom();
		// " where " is appended before the filter clauses are added, so the filter is expected to
		// produce at least one condition that completes the clause.
		sql.append(" where ");
		long[] securityArgs = null;
		// The where clause text is built now and the values are bound after the statement is
		// prepared, both in the same column order.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if(orderBy.length() > 0) {
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;
		try {
			try {
				// The statement is scroll-insensitive because loadCollection jumps to rows with
				// absolute() and to the end with last().
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
				"SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(
					1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());			

			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
				"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(
					1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}
	
	/**
	 * Returns the number of GW_DOC_FMT_ACTION items matching the filter.
	 * <p>
	 * This method is used to return the number of
	 * GW_DOC_FMT_ACTION objects that match the filter condition.
	 * This method is more efficient
	 * than load() and then calling size() on the Collection object.
	 * <p>
	 * <code>SQL equivalent: select count(*) ...</code>
	 *
	 * @param filter The constraints used to filter the GwDocFmtAction return values.
	 * @param con An open database connection
	 * @return the number of items that match the GwDocFmtActionFilterBean.
	*/
	public long filterLoadCount(GwDocFmtActionFilterBean filter, Connection con)
		throws ItemNotFoundException {

		// Build SQL statement
		StringBuffer sql = selectCount();
		// The count query uses the same where-clause builder as filterLoad, so the count and the
		// loaded rows use the same conditions; the count ignores orderBy and the paging settings.
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
				"SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(
					1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());			

			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// A count(*) query returns one row, so the value read last is the count. If no row
				// came back, the method returns 0.
				while(rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
				"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(
					1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}
	
	/**
	 * Retrieves sql select statement prefix 
	 * for a select * from statement.
	 *
	 * @return StringBuffer containing the sql select clause.
	 */
	abstract protected StringBuffer selectFrom();
	
	/**
	 * Retrieves sql select statement prefix 
	 * for a select count(<strong>*</strong>) from statement.
	 *
	 * @return StringBuffer containing the sql select clause.
	 */
	abstract protected StringBuffer selectCount();
	
	/**
	 * Builds the collection of GW_DOC_FMT_ACTION data object 
	 * from the ResultSet.
	 *
	 * @param rSet The ResultSet containing the GwDocFmtAction row values.
	 * @throws	ItemNotFoundException when an item with the specified key 
	 * 			does not exist in the datastore.
	 * @return a populated <code>Collection</code> of 
	 * 			<code>GwDocFmtActionBean</code> objects.
	*/
	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	/**
	 * Builds the collection of GW_DOC_FMT_ACTION data object 
	 * from the ResultSet.
	 *
	 * @param rSet The ResultSet containing the GwDocFmtAction row values.
	 * @param con An open database connection
	 * @throws	ItemNotFoundException when an item with the specified key 
	 * 			does not exist in the datastore.
	 * @return a populated <code>Collection</code> of 
	 * 			<code>GwDocFmtActionBean</code> objects.
	*/
	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		GwDocFmtActionBean GwDocFmtActionBean1;
		// Rows are read by absolute position starting at loadStartIndex, which is advanced on
		// every pass, so paging works by setting loadStartIndex and loadCount first. The loop ends
		// when absolute() returns false, meaning the index has moved past the last row. The
		// statement must therefore be scroll-insensitive, as load(Connection) and filterLoad()
		// create it; a forward-only result set would fail here.
		while((rSet.absolute(loadStartIndex++))) { 
			long GwDocFmtActionId = 0; Long GwFileActionId = null; Long GwDocFmtId = null; Long CreateUserId = null; EzDate CreateTs = null; Long UpdateUserId = null; EzDate UpdateTs = null; Long UserTypeCd = null; 
			int i = 1;
			GwDocFmtActionId = utility.getlong(i++, rSet);
			GwFileActionId = utility.getLong(i++, rSet);
			GwDocFmtId = utility.getLong(i++, rSet);
			CreateUserId = utility.getLong(i++, rSet);
			CreateTs = utility.getEzDate(i++, rSet);
			UpdateUserId = utility.getLong(i++, rSet);
			UpdateTs = utility.getEzDate(i++, rSet);
			UserTypeCd = utility.getLong(i++, rSet);
			GwDocFmtActionBean1 = new GwDocFmtActionBean(GwDocFmtActionId, GwFileActionId, GwDocFmtId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, UserTypeCd);
			// fire the data loaded event
			DaoEventRegistrar.fireLoadedEvent(GwDocFmtActionBean1, null, con);
			list.add(GwDocFmtActionBean1);
			// check that we are within the load count
			if(loadCount >0) {
				rowsLoaded++;
				if(rowsLoaded == loadCount){
					break;
				}
			}
		}
		Debug.println(Debug.INFO,"ResultSet.size=" + list.size());
		
		// check to see if any results were found
		if(list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		//
		// Get the number of rows in the result set
		//
		rSet.last();
		loadQueryCount = rSet.getRow();
		//
		// Reset the loadStartIndex after last() is called
		//
		loadStartIndex = 1;
		return list;
	}
	
	/**
	 * ArrayList Used to hold the SQL statements performed in a batch execution.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();
	
	/**
	 * Returns the current SQL batch statement execution
	 * 
	 * @return a  <code>Collection</code> of <code>String</code> objects.
	 */
	public Collection getBatchStrings() {
		return _alBatchSqlStrings;
	}
	
	/**
	 * Adds GW_DOC_FMT_ACTION item to the batch statement.
	 * <p>
	 * This run batch statement is executed when the method 
	 * executeBatch() is called.
	 * <p>
	 *
	 * @param value An GwDocFmtActionBean item to be inserted in the database.
	*/
	public void addCreateToBatch(GwDocFmtActionBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	
	/**
	 * Adds a "child of" GW_DOC_FMT_ACTION item to the batch statement.
	 * <p>
	 * This run batch statement is executed when the method 
	 * executeBatch() is called.
	 * <p>
	 *
	 * @param value An GwDocFmtActionBean item to be inserted in the database.
	*/
	public void addCreateToBatchChildOf(GwDocFmtActionBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Adds a GW_DOC_FMT_ACTION update to the batch statement.
	 * <p>
	 * This run batch statement is executed when the method
	 * executeBatch() is called.
	 * <p>
	 *
	 * @param value An GwDocFmtActionBean item to be updated in the database.
	*/
	public void addUpdateToBatch(GwDocFmtActionBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}


	abstract protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;
	
	/**
	 * Executes the current sql batch transactions.
	 *
	 * @param con An open database connection
	 * @throws ItemAlreadyExistsException Thrown when a duplicate record exists.
	 */
	public void executeBatch(Connection con)
		throws ItemAlreadyExistsException {
			
		Debug.println(Debug.SQL,"SQL batch being executed...");
			
		Statement stmt = null;	
		try {
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while(it.hasNext()){
				// Every queued SQL string is added to a single JDBC batch. The subclass's
				// executeBatch(con, stmt) decides how the batch is run.
				stmt.addBatch(it.next().toString());
			}
			executeBatch(con, stmt);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,
			"SQLException while running batch on GW_DOC_FMT_ACTION: "+e.getMessage());
			throw new SupplyWebSystemError(
				1000, e);
		} finally {
			if (stmt != null){
				utility.closeStatement(stmt);
			}
		}
		// The queue is cleared only when the batch succeeds. After an exception the strings
		// remain, and calling executeBatch again would resend them unless resetBatch() is called.
		_alBatchSqlStrings.clear();
	}

	/**
	 * Clears the current sql batch statement.
	 */
	public void resetBatch(){
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}
	
	/**
	 * Builds an sql insert statement from the given value.
	 *
	 * @param data An GwDocFmtAction item to be added to the sql insert statement.
	 * @return an <code>String</code> containing an insert sql statement.
	 */
	abstract protected String buildInsertSql(GwDocFmtActionBean data, User user);
	
	/**
	 * Builds an sql insert statement for a "child of" GW_DOC_FMT_ACTION item.
	 *
	 * @param data An GwDocFmtAction item to be added to the sql insert statement.
	 * @param user The current user requesting the insert.
	 * @return an <code>String</code> containing an insert sql statement.
	 */
	abstract protected String buildInsertChildOfSql(GwDocFmtActionBean data, User user);
	
	/**
	 * Builds an sql update statement.
	 *
	 * @param data An GwDocFmtAction item to be added to the sql update statement.
	 * @return an <code>String</code> containing an update sql statement.
	 */
	abstract protected String buildUpdateSql(GwDocFmtActionBean data, User user);
	
	/**
	 * Creates a GW_DOC_FMT_ACTION object.
	 *
	 * @param value A GwDocFmtActionBean to be inserted in the database. All primary 
	 *			key elements within the object must be set.
	 * @param user The current sql sessions connection User.
	 * @param con An open database connection
	 * @throws ItemAlreadyExistsException Thrown when a duplicate record exists.
	 * @return 	The primary key for the new GW_DOC_FMT_ACTION item.
	*/
	abstract public long create(GwDocFmtActionBean value, User user,
		Connection con) throws ItemAlreadyExistsException;
	
	/**
	 * Updates a GW_DOC_FMT_ACTION object.
	 *
	 * @param value A <code>GwDocFmtActionBean</code> item to be updated in the database.
	 * @param user The current sql sessions Connection User.
	 * @param con An open database connection
	 * @throws ItemAlreadyExistsException Thrown when a duplicate record exists.
	 * @return 	boolean true if the update was executed successfully.
	 * 			Returns false if the update data was stale.
	*/
	abstract public boolean store(GwDocFmtActionBean value, User user, Connection con) 
		throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Returns the proper violation code for violating a unique db constraint on GW_DOC_FMT_ACTION
	 *
	 * @return int The proper vendor-specific constant that corresponds
	 * 			to a db-unique constraint violation.
	*/
	abstract protected int getUniqueConstraintViolationCode();
	
	/**
	 * Updates GW_DOC_FMT_ACTION objects using the filter to define the WHERE clause.
	 * <p>WARNING: all objects meeting the filter requirements will be updated.
	 * Use this function with care.
	 *
	 * @param value A <code>GwDocFmtActionBean</code> containing the update values.
	 * @param filter The <code>GwDocFmtActionFilterBean</code> containing the search criteria.
	 * @param user The <code>User</code> requesting the update.
	 * @param con An open database connection
	 * @throws ItemAlreadyExistsException Thrown when the update violates a unique database constraint.
	 * @return 	<code>boolean</code> true.<br>
	 *			Returns true if at least one row was updated.
	 *			Returns false if zero objects were updated.
	*/
	public boolean store(GwDocFmtActionBean value, GwDocFmtActionFilterBean filter, User user,
		Connection con) throws StaleDataError, ItemAlreadyExistsException {

		// Set audit info
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// Build sql update
		StringBuffer sql = new StringBuffer("update GW_DOC_FMT_ACTION set ");
		// The prepUpdate calls append the set-list directly into the SQL text; only the where
		// clause uses bind variables.
		utility.prepUpdate(value.getGwFileActionId(), sql, "GW_FILE_ACTION_ID");
		utility.prepUpdate(value.getGwDocFmtId(), sql, "GW_DOC_FMT_ID");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getUserTypeCd(), sql, "USER_TYPE_CD");
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try{
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
				"SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(
					1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());			

			try {
				// This returns true when at least one row was updated, unlike the remove methods,
				// which return true only when exactly one row was deleted.
				if (stmt.executeUpdate() > 0) return true;
				else return false;
			} catch (SQLException e) {
				// check for duplicate records
				if(getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				}
				Debug.println(Debug.ERROR,
				"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(
					1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}
  
	/**
	 * Removes a GW_DOC_FMT_ACTION item from the database.
	 *
	 * @param pkValue The primary key of the GW_DOC_FMT_ACTION item to be deleted.
	 * @param con An open database connection
	 * @throws ChildRowExistsException Thrown when a child row exists.
	 * @return 	<code>boolean</code> true.<br>
	 *			Returns true if exactly one row was deleted.
	 *			Returns false otherwise.
	*/
	public boolean remove(long pkValue, Connection con)
		throws ChildRowExistsException {

		StringBuffer sql = new StringBuffer("delete from GW_DOC_FMT_ACTION ");
		sql.append("where GW_DOC_FMT_ACTION_ID=?");

		StringBuffer strDebug= new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
						stmt.setLong(1, pkValue);


			strDebug.append("; 1="); strDebug.append(pkValue);

			Debug.println(Debug.SQL,strDebug.toString());			
			// This returns true only when exactly one row is deleted. If no row matches the key,
			// the result is false.
			if(stmt.executeUpdate() == 1) return true;
			else return false;
		} catch (SQLException e) {
			if(utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,
				"Constraint violation while removing GW_DOC_FMT_ACTION: "+pkValue);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR,
				"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(
					1000, e);
		} finally {
			if(stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}
	
	/**
	 * Removes a GW_DOC_FMT_ACTION item from the database.
	 *
	 * @param value The GW_DOC_FMT_ACTION object to be deleted.
	 * @param con An open database connection
	 * @throws ChildRowExistsException Thrown when a child row exists.
	 * @return 	<code>boolean</code> true.<br>
	 *			Returns true if exactly one row was deleted.
	 *			Returns false otherwise.
	*/
	public boolean remove(GwDocFmtActionBean value, Connection con)
		throws ChildRowExistsException {

		StringBuffer sql = new StringBuffer("delete from GW_DOC_FMT_ACTION ");
		sql.append("where GW_DOC_FMT_ACTION_ID=?");

		StringBuffer strDebug= new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());

			strDebug.append("; 1="); strDebug.append(value.getPk());

			Debug.println(Debug.SQL,strDebug.toString());			
			if(stmt.executeUpdate() == 1) return true;
			else return false;
		} catch (SQLException e) {
			if(utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,
				"Constraint violation while removing GW_DOC_FMT_ACTION: "+value.getPk());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR,
				"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(
					1000, e);
		} finally {
			if(stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}
	
	/**
	 * Removes the GW_DOC_FMT_ACTION items with the given primary keys from the database.
	 *
	 * @param value The collection of <code>Long</code> primary keys of the items to be deleted.
	 * @param con An open database connection
	 * @throws ChildRowExistsException Thrown when a child row exists.
	 * @return 	<code>boolean</code> true.<br>
	 *			Returns true if at least one row was deleted.
	 *			Returns false otherwise.
	*/
	public boolean remove(Collection value, Connection con)
		throws ChildRowExistsException {
		
		// The keys are joined into a comma list such as "4,7,9" and placed directly into the IN
		// clause. Each element must be a Long, or the cast below throws ClassCastException.
		String pksWithCommas = "";
		java.util.Iterator iterator = value.iterator();
			
		 while(iterator.hasNext()){
			Long pk = (Long) iterator.next();
			if(pksWithCommas.length() > 0) {
				pksWithCommas = pksWithCommas + "," +pk.toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}

		StringBuffer sql = new StringBuffer("delete from GW_DOC_FMT_ACTION ");
		sql.append("where GW_DOC_FMT_ACTION_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());			
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			// A count of at least one gives true.
			if (stmt.executeUpdate(sql.toString()) > 0) return true;
			else return false;
		} catch (SQLException e) {
			if(utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,
				"Constraint violation while removing GW_DOC_FMT_ACTION: "+pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR,
				"SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(
					1000, e);
		} finally {
			if(stmt != null){
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * This deletes every row the filter matches, but the method returns true when at least one
	 * row was removed.
	 */
	public boolean remove(GwDocFmtActionFilterBean filter, Connection con)
		throws ChildRowExistsException {

    	String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from GW_DOC_FMT_ACTION ");
		sql.append(" where ");
		buildWhereClauseWithoutBindVariables(filter, sql);
		long[] securityArgs = null;
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
				"SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(
					1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());			

			try {
				// As in the remove by keys, a delete that affects several rows returns true.
				if (stmt.executeUpdate() > 0) return true;
				else return false;
			} catch (SQLException e) {
				if(utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR,
					"Constraint violation while removing GW_DOC_FMT_ACTION: "+pksWithCommas);
					throw new ChildRowExistsException(123);
				}
				Debug.println(Debug.ERROR,
				"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(
					1000, e);
			}
		} finally {
			if(stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}


	
	/**
	 * Return the current order by string, used within the load() method.
	 * For example, when the GwDocFmtActionDao load(Connection) is called,
	 * the SQL issued on the database will be "select * from GW_DOC_FMT_ACTION orderBy".
	 * Direction is nothing more than vanilla SQL: 1 is asc, 2 is desc.
	 *
	 *@return String the order-by SQL clause
	 *
	 * @see #resetOrderBy()
	*/
	public String getOrderBy() {
		return orderBy;
	}
	
	/**
	 * Appends order by data for the method of interest.
	 **
	 * @param orderByAppend The method of interest.
	 * @param strType The data type of the method of interest
	 * @param direction The sort order: 1 is ascending, 2 is descending
	*/
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		// Each setOrderBy call adds another sort column after those already set, so resetOrderBy()
		// must be called before choosing a new sort. For example, two calls give " order by A, B
		// DESC".
		if(orderBy.length() > 0) {
			orderBy += ", ";
		} else {
			orderBy = " order by ";
		}
		// String columns are wrapped in upper() so that sorting ignores case. Every column mapped
		// here is a number or a date, so none of them is wrapped.
		boolean bString = strType.equals("String");
		if (bString) orderBy += "upper(";
		orderBy += orderByAppend;
		if (bString) orderBy += ")";
        // Only a direction of 2 adds DESC. Any other value, including invalid ones, leaves the
        // default ascending order.
        if (LoadOrder.DESC == direction) orderBy += " DESC";
    }

	
	/**	
	 * Sets the order-by SQL clause back to the initial (default) string.
	 * 
	 * @see #getOrderBy()
	*/
	public void resetOrderBy() {
		orderBy = "";
	}
	
	/**
	 * Sets the order by statement.
	*/
	public void setOrderByGwDocFmtActionId() {
		appendToOrderBy("GW_DOC_FMT_ACTION_ID", "long", LoadOrder.ASC);
	}

	/**
	 * Sets the order by statement to the specified direction.
	 *
	 * @param direction The sort order: 1 is ascending, 2 is descending.
	*/
	public void setOrderByGwDocFmtActionId(int direction) {
		appendToOrderBy("GW_DOC_FMT_ACTION_ID", "long", direction);
	}
	
	/**
	 * Sets the order by statement.
	*/
	public void setOrderByGwFileActionId() {
		appendToOrderBy("GW_FILE_ACTION_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Sets the order by statement to the specified direction.
	 *
	 * @param direction The sort order: 1 is ascending, 2 is descending.
	*/
	public void setOrderByGwFileActionId(int direction) {
		appendToOrderBy("GW_FILE_ACTION_ID", "Long", direction);
	}
	
	/**
	 * Sets the order by statement.
	*/
	public void setOrderByGwDocFmtId() {
		appendToOrderBy("GW_DOC_FMT_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Sets the order by statement to the specified direction.
	 *
	 * @param direction The sort order: 1 is ascending, 2 is descending.
	*/
	public void setOrderByGwDocFmtId(int direction) {
		appendToOrderBy("GW_DOC_FMT_ID", "Long", direction);
	}
	
	/**
	 * Sets the order by statement.
	*/
	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Sets the order by statement to the specified direction.
	 *
	 * @param direction The sort order: 1 is ascending, 2 is descending.
	*/
	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}
	
	/**
	 * Sets the order by statement.
	*/
	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}

	/**
	 * Sets the order by statement to the specified direction.
	 *
	 * @param direction The sort order: 1 is ascending, 2 is descending.
	*/
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}
	
	/**
	 * Sets the order by statement.
	*/
	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Sets the order by statement to the specified direction.
	 *
	 * @param direction The sort order: 1 is ascending, 2 is descending.
	*/
	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}
	
	/**
	 * Sets the order by statement.
	*/
	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}

	/**
	 * Sets the order by statement to the specified direction.
	 *
	 * @param direction The sort order: 1 is ascending, 2 is descending.
	*/
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}
	
	/**
	 * Sets the order by statement.
	*/
	public void setOrderByUserTypeCd() {
		appendToOrderBy("USER_TYPE_CD", "Long", LoadOrder.ASC);
	}

	/**
	 * Sets the order by statement to the specified direction.
	 *
	 * @param direction The sort order: 1 is ascending, 2 is descending.
	*/
	public void setOrderByUserTypeCd(int direction) {
		appendToOrderBy("USER_TYPE_CD", "Long", direction);
	}

	/**
	 * Retrieves the loadStartIndex value that will be 
	 * set as the ResultSet's row number 
	 * @return int
	 */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * Sets the ResultSet's rs.absolute(loadStartIndex) value
	 * which is used to determine the start row number
	 * when loading rows
	 * @param startIndex 
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}

	/**
	 * Retrieves the count for the number of rows to be loaded
	 * from the complete ResultSet.
	 * @return int
	 */
	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * Sets the number of rows to attempt to load
	 * from the ResultSet
	 */
	public void setLoadCount(int count) {
		loadCount = count;
	}
	
	/**
	 * Retrieves the number of rows returned by the full load() call.
	 * @return int
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}
	/**
	 * Resets the variables associated with the number of rows to be loaded, and the starting row.
	 */
	public void resetLoadVariables() {
		// Clearing all three paging fields makes the next load return every row from the first row
		// onward.
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
		
	/**
	 * Builds the where clause using the filter value.
	 *<p>This method adds the filter elements to the SQL
	 *	and returns the security arguments, of which this implementation has none.
	 *  The method {@link #bindWhereVariables} is used to actually
	 *  bind values to the prepared SQL statement.
	 *
	 *@param filter The GwDocFmtActionFilterBean containing the filter values
	 *@param sql The StringBuffer containing the SQL to be appended
	 *
	 *@see #bindWhereVariables
	 */
	protected long[] buildWhereClauseWithoutBindVariables(GwDocFmtActionFilterBean filter, StringBuffer sql) {
		// Each column appends a clause for the single value and then one for the Params list,
		// always in this fixed order. bindWhereVariables must bind in exactly the same order, or
		// the placeholders will get the wrong values.
		sql.append(utility.prepWhere("GW_DOC_FMT_ACTION_ID", filter.getGwDocFmtActionId(), sql, filter.getOpGwDocFmtActionId()));
		sql.append(utility.prepWhere("GW_DOC_FMT_ACTION_ID", filter.getGwDocFmtActionIdParams(), sql, filter.getOpGwDocFmtActionId()));
		sql.append(utility.prepWhere("GW_FILE_ACTION_ID", filter.getGwFileActionId(), sql, filter.getOpGwFileActionId()));
		sql.append(utility.prepWhere("GW_FILE_ACTION_ID", filter.getGwFileActionIdParams(), sql, filter.getOpGwFileActionId()));
		sql.append(utility.prepWhere("GW_DOC_FMT_ID", filter.getGwDocFmtId(), sql, filter.getOpGwDocFmtId()));
		sql.append(utility.prepWhere("GW_DOC_FMT_ID", filter.getGwDocFmtIdParams(), sql, filter.getOpGwDocFmtId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("USER_TYPE_CD", filter.getUserTypeCd(), sql, filter.getOpUserTypeCd()));
		sql.append(utility.prepWhere("USER_TYPE_CD", filter.getUserTypeCdParams(), sql, filter.getOpUserTypeCd()));
		// Returning null means bindWhereVariables receives no security arguments for this table.
		return null; // no security requirements
	}

	/**
	 * Binds the filter values to the where clause.
	 * <p>This method assumes the filter values were added by calling
	 * 	{@link #buildWhereClauseWithoutBindVariables}, and that JDBC placeholders were used.
	 * 	This method binds variables in the same order used to build the where-clause in {@link #buildWhereClauseWithoutBindVariables}
	 *<p>This method is responsible for
	 *	generating and returning a text version of all SQL values
	 *	contained in the bind variables.
	 *
	 *@param filter The GwDocFmtActionFilterBean containing the filter values
	 *@param stmt The prepared statement to which the variables are bound
	 *@param sql The StringBuffer containing the SQL already created with buildWhereClauseWithoutBindVariables()
	 *@param securityArgs The array of values representing the criteria required
	 *		by the security User, to limit the scope of the return values
	 *
	 *@return the text prepresentation of the where clause
	 *
	 *@see #buildWhereClauseWithoutBindVariables
	 */
	protected String bindWhereVariables(GwDocFmtActionFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// Each prepAndString call returns how many placeholders it bound, so iParam points at the
		// next free index. With one CREATE_TS value and two USER_TYPE_CD params, the indexes used
		// are 1, 2 and 3.
		int iParam = 1; // Note: PreparedStatement values start at index of 1
		iParam += utility.prepAndString(filter.getGwDocFmtActionId(), filter.getGwDocFmtActionIdParams(), stmt, sql, iParam, retString, "GwDocFmtAction");
		iParam += utility.prepAndString(filter.getGwFileActionId(), filter.getGwFileActionIdParams(), stmt, sql, iParam, retString, "GwDocFmtAction");
		iParam += utility.prepAndString(filter.getGwDocFmtId(), filter.getGwDocFmtIdParams(), stmt, sql, iParam, retString, "GwDocFmtAction");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "GwDocFmtAction");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "GwDocFmtAction");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "GwDocFmtAction");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "GwDocFmtAction");
		iParam += utility.prepAndString(filter.getUserTypeCd(), filter.getUserTypeCdParams(), stmt, sql, iParam, retString, "GwDocFmtAction");
		return retString.toString();
	}
	
	public String getLockStrategy() {
		// The lock strategy is a single space, which adds no locking clause to the SQL.
		return " ";
	}
}
