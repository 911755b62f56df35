package com.zalvoto.supplyWeb.dao.se;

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
 * SeMenuDaoImpl is an abstract class generated to support the
 * management of SE_MENU table
 */
public abstract class SeMenuDaoImpl implements SeMenuDao {


	/**** Data table name  ****/
	protected static final String tableName = "SE_MENU";

	/**** Utility class to provide functions required by Dao classes  ****/
	protected DaoUtility utility;
	public void setUtility(DaoUtility utility) { this.utility = utility; }

	/**** Variable needed to support load method  ****/
	protected String orderBy = "";
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;

	/**
	 * load returns a single SeMenuBean
	 *
	 * @param pkValue key for SeMenu
	 * @param con Connection object for database
	 * @return SeMenuBean
	 * @throws ItemNotFoundException if not found in database
	*/
	public SeMenuBean load(long pkValue, Connection con)
		throws ItemNotFoundException
	{
		// Prepare the sql SELECT statement
		StringBuffer sql = selectFrom();  // From code filled in by child class implementation
		sql.append("where SE_MENU_ID=?" );

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		SeMenuBean bean;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);

			strDebug.append("; 1="); strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());

			rSet = stmt.executeQuery();

			// An id with no matching row throws ItemNotFoundException instead of returning null.
			if (!rSet.next()) {
				throw new ItemNotFoundException(121);
			}
			// Columns are read in the fixed order that selectFrom must produce: the key, the user
			// type, the create user and time, the update user and time, MENU_NM_TCD, MENU_SN and
			// DISP_ORDER_NO.
			int i = 1;
			// Create the bean and return
			long SeMenuId =  utility.getlong(i++,rSet);
			Long EzUserTypeId =  utility.getLong(i++,rSet);
			Long CreateUserId =  utility.getLong(i++,rSet);
			EzDate CreateTs =  utility.getEzDate(i++,rSet);
			Long UpdateUserId =  utility.getLong(i++,rSet);
			EzDate UpdateTs =  utility.getEzDate(i++,rSet);
			Long MenuNmTcd =  utility.getLong(i++,rSet);
			String MenuSn =  utility.getString(i++,rSet);
			Long DispOrderNo =  utility.getLong(i++,rSet);

			bean = new SeMenuBean(SeMenuId, EzUserTypeId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, MenuNmTcd, MenuSn, DispOrderNo);


		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + 
					e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			// Only the statement is closed here; the result set is left to be released along with
			// it.
			if(stmt != null) utility.closeStatement(stmt);
		}
		return bean;

	}

	/**
	 * load returns all SeMenuBeans in SE_MENU.
	 *
	 * @param con Connection object for database
	 * @return Collection of SeMenuBean
	 * @throws ItemNotFoundException if not found in database
	*/
	public Collection load(Connection con) 
		throws ItemNotFoundException
	{
		// Prepare the sql statement
		StringBuffer sql = selectFrom();  // From code filled in by child class implementation
		// The load settings loadStartIndex and loadCount also apply here, because loadCollection
		// uses them.
		if(this.orderBy.length() > 0) sql.append(this.orderBy);

		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		Collection list;
		try {
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			// The statement must be scrollable because loadCollection calls absolute() and last()
			// on the result set.
			list = loadCollection(rSet, con);

		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" +
					e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if(stmt != null) utility.closeStatement(stmt);
		}
		return list;
	}

	/**
	 * filterLoad loads all SeMenu that match SeMenuFilterBean
	 *
	 * @param  filter SeMenuFilterBean
	 * @param con Connection object for database
	 * @return Collection of SeMenuBean
	 * @throws ItemNotFoundException if not found in database
	*/
	public Collection filterLoad(SeMenuFilterBean filter, Connection con)
			throws ItemNotFoundException {

		// 1. prepare SQL SELECT statement for table
		StringBuffer sql = selectFrom();  // From code filled in by child class implementation
		// The filter's conditions are appended straight after " where ", so the SQL built here
		// depends on prepWhere producing valid text after that keyword.
		sql.append(" where ");  // Append where clause
		long[] securityArgs=null;

		// Create the WHERE clause without bind variables
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

		// The order by clause must come after the full where clause and before the statement is
		// prepared.
		if(this.orderBy.length() > 0) sql.append(this.orderBy);

		//2a. create SQL statement
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" +
						e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// Append the where clause to debug string
			StringBuffer strDebug = new StringBuffer(sql.toString());

			// Bind variables
			String strBindVariable=this.bindWhereVariables(filter, stmt, sql,securityArgs);
			strDebug.append(strBindVariable);

			Debug.println(Debug.SQL, strDebug.toString());

			// 4. execute query
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();

				// load the matching rows
				Collection list = loadCollection(rSet, con);
				return list;
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" +
						e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally {
			if(stmt != null) utility.closeStatement(stmt);
		}

	}




	/**
	 * filterLoadCount returns the number of rows stored in tabel that match SeMenuFilterBean
	 *
	 * @param  filter SeMenuFilterBean
	 * @param con Connection object for database
	 * @return number of rows matchin criteria in SeMenuFilterBean
	 * @throws ItemNotFoundException if not found in database
	*/
	public long filterLoadCount(SeMenuFilterBean filter, Connection con)
			throws ItemNotFoundException {

		// 1. prepare SQL SELECT statement for table
		StringBuffer sql = selectCount();  // From code filled in by child class implementation
		sql.append(" where ");  // Append where clause
		long[] securityArgs = null;

		// Build the where clause without bind variables
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		// 2a. create SQL statement
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" +
						e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// Append the where clause to debug string
			StringBuffer strDebug = new StringBuffer(sql.toString());

			// Bind Variables
			String strBindVariables=this.bindWhereVariables(filter, stmt, sql, securityArgs);
			strDebug.append(strBindVariables);

			Debug.println(Debug.SQL, strDebug.toString());

			// 4. execute query
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				long count=0L;
				// A count query returns one row. If more rows come back, only the value from the
				// last one is kept, and 0 is returned when there are none.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			}

			// Catch any exceptions
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" +
						e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		// Close statement
		finally {
			if(stmt != null) utility.closeStatement(stmt);
		}

	}

	/**
	 * selectFrom returns the SELECT...FROM statement required to load the table.
	 *@return StringBuffer a new sql string that expect the WHERE clause to be appended to.
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * selectCount returns the SELECT...FROM statement required to count the table.
	 *@return StringBuffer a new sql string that expect the WHERE clause to be appended to.
	 */
	protected abstract StringBuffer selectCount();


	/**
	 * loadCollection enforces the load rules for a SeMenuBean table Collection.
	 * @param rSet resultSet returned from executed query.
	 * @throws ItemNotFoundException when empty.
	 * @return Collection of SeMenuBeans.
	 */
	protected Collection loadCollection(ResultSet rSet)
			throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}
	
	/**
	 * loadCollection enforces the load rules for a SeMenuBean table Collection.
	 * @param rSet resultSet returned from executed query.
	 * @throws ItemNotFoundException when empty.
	 * @return Collection of SeMenuBeans.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
			throws ItemNotFoundException, SQLException {
		// Create a new collection
		Collection list = new ArrayList();
		SeMenuBean bean;
		int rowsLoaded =0;

		// 5. load all resulting values into collection
		while (rSet.absolute(loadStartIndex++)) 
		{
			int i = 1;
			long SeMenuId =  utility.getlong(i++,rSet);
			Long EzUserTypeId =  utility.getLong(i++,rSet);
			Long CreateUserId =  utility.getLong(i++,rSet);
			EzDate CreateTs =  utility.getEzDate(i++,rSet);
			Long UpdateUserId =  utility.getLong(i++,rSet);
			EzDate UpdateTs =  utility.getEzDate(i++,rSet);
			Long MenuNmTcd =  utility.getLong(i++,rSet);
			String MenuSn =  utility.getString(i++,rSet);
			Long DispOrderNo =  utility.getLong(i++,rSet);

			bean = new SeMenuBean(SeMenuId, EzUserTypeId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, MenuNmTcd, MenuSn, DispOrderNo);
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);

			// A loadCount of zero or less means no limit, so every row from loadStartIndex to the
			// end is loaded. With loadStartIndex=11 and loadCount=10, rows 11 through 20 are
			// returned.
			if(loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount) break;
			}
		}
		// Confirm the collection has content
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page throws ItemNotFoundException, even when the query matched rows and
		// loadStartIndex simply lies past them. On this path loadStartIndex is also reset to 1.
		if(list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		else {
			// Save the count for possible later reference.
			rSet.last();
			loadQueryCount = rSet.getRow();
			// The start index is reset after every load, so the next load begins at
			// row 1 unless setLoadStartIndex is called again.
			loadStartIndex = 1;
			// Return the collection
			return list;
		}
	}


	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**** all batch methods for storing updates ****/
	public Collection getBatchStrings() { return _alBatchSqlStrings; }

	/**
	 * addCreateToBatch stores an SQL insert in a list that can be processed using the
	 * executeBatch method.
	 *
	 * @param value to be inserted to database.
	 * @param user the user performing the insert.
	 */
	public void addCreateToBatch(SeMenuBean value, User user) {

		// Building the SQL logs it, so this line marks that the next logged statement is queued
		// for the batch rather than run now.
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

		String sql = buildInsertSql(value, user);

		// Queue the insert
		_alBatchSqlStrings.add(sql);
	}	 

	/**
	 * addCreateToBatchChildOf stores an SQL insert in a list that can be processed using the
	 * executeBatch method.
	 *
	 * @param value to be inserted to database.
	 * @param user the user performing the insert.
	 */
	public void addCreateToBatchChildOf(SeMenuBean value, User user) {

		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

		String sql = buildInsertChildOfSql(value, user);

		// Queue the insert
		_alBatchSqlStrings.add(sql);
	}	 

	/**
	 * addUpdateToBatch stores an SQL update in a list that can be processed using the
	 * executeBatch method.
	 *
	 * @param value The SeMenuBean to be updated.
	 * @param user the user performing the update.
	 */
	public void addUpdateToBatch(SeMenuBean value, User user) 	{

		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

		String sql = buildUpdateSql(value, user);

		// Queue the update
		_alBatchSqlStrings.add(sql);

	}


	/**
	 * Executes a statement and stores usage statistics on each statement.
	 * @param con Connection
	 * @param stmt Statement
	 * @throws ItemAlreadyExistsException if a constraint violation occurs.
	  */
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

	/**
	 * executeBatch executes all batch statements.
	 *
	 * @param con The db connection.
	 *
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException
	{
		Debug.println(Debug.SQL, "SQL batch being executed...");

		Statement stmt = null;

		try {
			stmt = con.createStatement();

			// Queued statements are added in the order they were queued, then the subclass
			// executes them.
			Iterator it = _alBatchSqlStrings.iterator();
			while(it.hasNext()) {
				stmt.addBatch(it.next().toString());
			}

			executeBatch(con, stmt);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException" + " while running batch on SE_MENU: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if(stmt != null) utility.closeStatement(stmt);
		}
		// The queue is cleared only after a successful run. If an exception is thrown, the
		// statements stay queued until resetBatch is called.
		_alBatchSqlStrings.clear();
	}

	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}


	protected abstract String buildInsertSql(SeMenuBean value, User user);
	protected abstract String buildInsertChildOfSql(SeMenuBean value, User user);
	protected abstract String buildUpdateSql(SeMenuBean value, User user);


	/**
	 * create inserts a single SeMenuBean into SE_MENU.
	 *
	 * @param value SeMenuBean to be created
	 * @param con is connection context used to create the object
	 * @return the key value of the created menu
	 * @throws ItemAlreadyExistsException if SeMenu value being stored already exists in the table.
	*/
	public abstract long create(SeMenuBean value, User user, Connection con) 
		throws ItemAlreadyExistsException;

	/**
	 * store data table entry with the values of SeMenuBean
	 *
	 * @param value SeMenuBean contains data that should be stored
	 * @param con is connection context used to store the object
	 * @return true if successfully updated value, false if not.
	 * @throws StaleDataError if value does not match data table version of same PK value
	 * @throws ItemAlreadyExistsException if update results in new nonunique value
	*/
	public abstract boolean store(SeMenuBean value, User user, Connection con) 
			throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * getUniqueConstraintViolationCode returns relevent code for the database being used
	*/
	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * store updates rows in SE_MENU that match SeMenuFilterBean with the values
	 * of SeMenuBean.
	 *
	 * @param value SeMenuBean contains data that should be stored
	 * @param con is connection context used to store the object
	 * @return true if at least one row in data table was updated
	 * @throws ItemAlreadyExistsException if update results in new nonunique value
	*/
	public boolean store(SeMenuBean value,SeMenuFilterBean filter,User user,  Connection con) throws StaleDataError
			, ItemAlreadyExistsException {

		// Initialize user and update date to provide tracking on updates
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// SQL construct statement
		StringBuffer sql = new StringBuffer("update SE_MENU set ");
		// prepUpdate adds each column to the SET list. The update is applied to every row the
		// filter matches, not to one key.
		utility.prepUpdate(value.getEzUserTypeId(), sql, "EZ_USER_TYPE_ID" );
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID" );
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS" );
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID" );
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS" );
		utility.prepUpdate(value.getMenuNmTcd(), sql, "MENU_NM_TCD" );
		utility.prepUpdate(value.getMenuSn(), sql, "MENU_SN" );
		utility.prepUpdate(value.getDispOrderNo(), sql, "DISP_ORDER_NO" );
		sql.append(" where "); 

		// Create the WHERE clause without Bind Variables
		long securityArgs[] = buildWhereClauseWithoutBindVariables(filter,sql);

		//2a. create SQL statement
		PreparedStatement stmt = null;
		try {
			try {
				// update statement using a scrollable resultset
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			// Catch any SQL exceptions
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" +
						e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());

			// Set bind whereWithoutBindVariables
			String strBindWhereClause=this.bindWhereVariables(filter, stmt, sql, securityArgs);
			// Append where clause values to debug string
			strDebug.append(strBindWhereClause);

			Debug.println(Debug.SQL, strDebug.toString());

			// perform update and confirm successful execution of SQL statement

			try {
				// Returns true if any row changed and false when the filter matched nothing.
				if(stmt.executeUpdate() > 0) {
					return true;
				}
				return false;
			}
			// Catch any sql exceptions
			catch (SQLException e) {
				// A unique-key violation, identified by the code the subclass reports for its
				// database, becomes ItemAlreadyExistsException. Any other failure becomes a system
				// error.
				if(getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				}

				Debug.println(Debug.ERROR, "SQLException=" +
						e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally {
			if(stmt != null) utility.closeStatement(stmt);
		}

	}
    
	/**
	 * remove deletes row in SE_MENU for associated unique id.
	 *
	 * @param pkValue key for SeMenu
	 * @param con is connection context used for removing data from table
	 * @return true if successfully removed key, false if not.
	 * @throws ChildRowExistsException if constraint has been violated
	*/
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {

		// Construct sql statement from passed in parameters
		StringBuffer sql = new StringBuffer("delete from SE_MENU ");
		sql.append("where SE_MENU_ID=?" );
		
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;

		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);

			strDebug.append("; 1="); strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());

			// Execute the statement and return the results 
			if ( stmt.executeUpdate() == 1) {
				return true;
			} else{
				return false;
			}
		}
		// Catch constraint violation
		catch (SQLException e)
		{
			// A delete blocked by rows that reference this one becomes ChildRowExistsException
			// instead of a system error.
			if(utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, 
					"Constraint violation while removing SE_MENU: " + pkValue);

				// Throw exception
				throw new ChildRowExistsException(123);
			}
			else {
				Debug.println(Debug.ERROR, "SQLException=" + 
					e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}

		finally {
			if(stmt != null) utility.closeStatement(stmt);
		}

	}

	/**
	 * remove deletes row in SE_MENU with passed valueBean.
	 *
	 * @param value Bean to be removed
	 * @param con is connection context used for removing data from table
	 * @return true if successfully removed key, false if not.
	 * @throws ChildRowExistsException if constraint has been violated
	*/
	public boolean remove(SeMenuBean value, Connection con) throws ChildRowExistsException {

		// Construct sql statement from passed in parameters
		StringBuffer sql = new StringBuffer("delete from SE_MENU ");
		sql.append("where SE_MENU_ID=?" );
		
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;

		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());

			strDebug.append("; 1="); strDebug.append(value.getPk());

			Debug.println(Debug.SQL, strDebug.toString());

			// Execute statement and return true if successful
			if ( stmt.executeUpdate() == 1) {
				return true;
			} else{
				return false;
			}
		}
		// Catch constraint violation
		catch (SQLException e)
		{

			if(utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, 
					"Constraint violation while removing SE_MENU: " + value.getPk());

				// Throw the exception
				throw new ChildRowExistsException(123);
			}
			else {
				Debug.println(Debug.ERROR, "SQLException=" +
					e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}

		finally {
			if(stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * remove deletes rows in SE_MENU for a collection of primary keys.
	 *
	 * @param value collection of Long primary keys to be removed
	 * @param con is connection context used for removing data from table
	 * @return true if at least one row was removed, false if not.
	 * @throws ChildRowExistsException if constraint has been violated
	*/
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {

		// Variables used to create the sql delete statement 
		String pksWithCommas = "";  

		Iterator iterator = value.iterator();
		while (iterator.hasNext())
		{
			// Every element must be a Long, or a ClassCastException is thrown. The keys are joined
			// into the IN list as plain text, for example 3, 8 and 12 become "3,8,12".
			Long pk = (Long)iterator.next();

			if (pksWithCommas.length() > 0) {
				pksWithCommas = pksWithCommas + "," + pk.toString();
			}
			else {
				pksWithCommas = pk.toString();
			}
		}
		
		StringBuffer sql = new StringBuffer("delete from SE_MENU ");
		sql.append("where SE_MENU_ID in (");
		sql.append(pksWithCommas);
		sql.append(")" );

		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		try {
			stmt = con.createStatement();

			// True when at least one row was removed.
			if ( stmt.executeUpdate(sql.toString()) > 0) {
				return true;
			} else{
				return false;
			}
		}
		// Catch constraint violation
		catch (SQLException e)
		{

			if(utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing SE_MENU: "+ pksWithCommas);

				// Throw the exception
				throw new ChildRowExistsException(123);
			}
			else {
				Debug.println(Debug.ERROR, "SQLException=" +
					e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}

		finally {
			if(stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * remove deletes data from the table.
	 *
	 * @param  filter SeMenuFilterBean
	 * @param con is connection context used for removing data from table
	 * @return true if at least one row in data table was removed
	 * @throws ChildRowExistsException if constraint has been violated
	*/
	public boolean remove(SeMenuFilterBean filter, Connection con ) throws ChildRowExistsException {

		// Construct sql statement from passed in parameters
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from SE_MENU ");
		sql.append(" where ");

		// The return value is ignored here, and securityArgs stays null for the bind step.
		buildWhereClauseWithoutBindVariables(filter,sql);
		long securityArgs[] = null;

		//2a. create SQL statement
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" +
						e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// Append the sql statement to debug string
			StringBuffer strDebug = new StringBuffer(sql.toString());

			// Set bind values 
			String strBindWhereClause=this.bindWhereVariables(filter, stmt, sql,securityArgs);
			// Append bind values to debug string
			strDebug.append(strBindWhereClause);

			Debug.println(Debug.SQL, strDebug.toString());

			// Execute update and return true if successful
			try {
				// True when at least one row matched the filter and was deleted.
				if ( stmt.executeUpdate() > 0) {
					return true;
				} else{
					return false;
				}
			}
			// Catch constraint violation
			catch (SQLException e) {

				if(utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR, "Constraint violation while removing SE_MENU: "+ pksWithCommas);

					// Throw the exception
					throw new ChildRowExistsException(123);
				}
				else {
					Debug.println(Debug.ERROR, "SQLException=" +
						e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		} finally {
			if(stmt != null) utility.closeStatement(stmt);
		}

	}

	/**
	 * getOrderBy obtains sort order type
	 *
	 * @return orderBy
	 */
	public String getOrderBy() { return(orderBy); }

	/**
	 * appendToOrderBy is a convenience method to handle ORDERBY with uppercase of SE_MENU values.
	 *
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction )
	{
		// if orderBy string already contains data, append a comma
		if (orderBy.length() > 0 ) {
			// Each call adds another sort key after the existing ones, so the first call sets the
			// main sort order. resetOrderBy clears the clause so it can be rebuilt.
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}

		// String columns are sorted as upper(), so the order ignores case.
		boolean bString = strType.equals("String");
		if (bString)  // wrap string column in uppercase function
		{
			orderBy = orderBy + "upper(";
		}
		orderBy = orderBy + orderByAppend;
		if (bString) // wrap string column in uppercase function
		{
			orderBy = orderBy + ")";
		}
        // A direction of 2 sorts descending. Any other value gives the database's default
        // ascending order.
        if (LoadOrder.DESC == direction) {
			orderBy = orderBy + " DESC";
        }
	}
	
	/**
	 * resetOrderBy resets the sort order field.
	 *
	 */
	public void resetOrderBy() {
		orderBy = "";
	}

	/**
	 * setOrderBy column "SE_MENU_ID".
	 *
	 */
	public void setOrderBySeMenuId() {
		// Without a direction argument, the column sorts ascending.
		appendToOrderBy("SE_MENU_ID", "long",LoadOrder.ASC );
	}

	/**
	 * setOrderBy column "SE_MENU_ID".
	 *
	 * @param direction sort direction ASC or DESC
	 */
	public void setOrderBySeMenuId(int direction) {
		appendToOrderBy("SE_MENU_ID", "long", direction);
	}


	/**
	 * setOrderBy column "EZ_USER_TYPE_ID".
	 *
	 */
	public void setOrderByEzUserTypeId() {
		appendToOrderBy("EZ_USER_TYPE_ID", "Long",LoadOrder.ASC );
	}

	/**
	 * setOrderBy column "EZ_USER_TYPE_ID".
	 *
	 * @param direction sort direction ASC or DESC
	 */
	public void setOrderByEzUserTypeId(int direction) {
		appendToOrderBy("EZ_USER_TYPE_ID", "Long", direction);
	}


	/**
	 * setOrderBy column "CREATE_USER_ID".
	 *
	 */
	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID", "Long",LoadOrder.ASC );
	}

	/**
	 * setOrderBy column "CREATE_USER_ID".
	 *
	 * @param direction sort direction ASC or DESC
	 */
	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}


	/**
	 * setOrderBy column "CREATE_TS".
	 *
	 */
	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate",LoadOrder.ASC );
	}

	/**
	 * setOrderBy column "CREATE_TS".
	 *
	 * @param direction sort direction ASC or DESC
	 */
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}


	/**
	 * setOrderBy column "UPDATE_USER_ID".
	 *
	 */
	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID", "Long",LoadOrder.ASC );
	}

	/**
	 * setOrderBy column "UPDATE_USER_ID".
	 *
	 * @param direction sort direction ASC or DESC
	 */
	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}


	/**
	 * setOrderBy column "UPDATE_TS".
	 *
	 */
	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate",LoadOrder.ASC );
	}

	/**
	 * setOrderBy column "UPDATE_TS".
	 *
	 * @param direction sort direction ASC or DESC
	 */
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}


	/**
	 * setOrderBy column "MENU_NM_TCD".
	 *
	 */
	public void setOrderByMenuNmTcd() {
		appendToOrderBy("MENU_NM_TCD", "Long",LoadOrder.ASC );
	}

	/**
	 * setOrderBy column "MENU_NM_TCD".
	 *
	 * @param direction sort direction ASC or DESC
	 */
	public void setOrderByMenuNmTcd(int direction) {
		appendToOrderBy("MENU_NM_TCD", "Long", direction);
	}


	/**
	 * setOrderBy column "MENU_SN".
	 *
	 */
	public void setOrderByMenuSn() {
		appendToOrderBy("MENU_SN", "String",LoadOrder.ASC );
	}

	/**
	 * setOrderBy column "MENU_SN".
	 *
	 * @param direction sort direction ASC or DESC
	 */
	public void setOrderByMenuSn(int direction) {
		appendToOrderBy("MENU_SN", "String", direction);
	}


	/**
	 * setOrderBy column "DISP_ORDER_NO".
	 *
	 */
	public void setOrderByDispOrderNo() {
		appendToOrderBy("DISP_ORDER_NO", "Long",LoadOrder.ASC );
	}

	/**
	 * setOrderBy column "DISP_ORDER_NO".
	 *
	 * @param direction sort direction ASC or DESC
	 */
	public void setOrderByDispOrderNo(int direction) {
		appendToOrderBy("DISP_ORDER_NO", "Long", direction);
	}


	/**
	 * getLoadStartIndex returns the index for the record that starts the segment of SeMenu.
	 *
	 * @return the loadStartIndex used to load the SeMenu.
	*/ 
	public int getLoadStartIndex()
	{
		return(loadStartIndex);
	}

	/**
	 * setLoadStartIndex defines where to start load.
	*/ 
	public void setLoadStartIndex(int loadStartIndex)
	{
		// Row positions start at 1, matching ResultSet.absolute().
		this.loadStartIndex = loadStartIndex;
	}

	/**
	 * getLoadCount returns the maximum number of rows to load.
	 *
	 * @return the loadCount used to load the SeMenu.
	*/ 
	public int getLoadCount()
	{
		return(loadCount);
	}

	/**
	 * setLoadCount describes how many rows to load.
	*/ 
	public void setLoadCount(int loadCount)
	{
		// Zero means load all remaining rows.
		this.loadCount = loadCount;
	}

	/**
	 * getLoadQueryCount returns the query count for the SeMenu.
	 *
	 * @return the number of rows that could be returned if there was no loadStartRow and loadCount values.
	*/ 
	public int getLoadQueryCount()
	{
		// This is only up to date after a load that returned rows.
		return(loadQueryCount);
	}
            
	/**
	 * resetLoadVariables resets the load start index, load count and query count.
	*/ 
	public void resetLoadVariables()
	{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Builds the where clause for supportive additional matching.
	*/
	protected long[] buildWhereClauseWithoutBindVariables(SeMenuFilterBean filter,StringBuffer sql){
			
		// SE_MENU_ID 
		sql.append(utility.prepWhere("SE_MENU_ID",
		filter.getSeMenuId(),
		sql, filter.getOpSeMenuId()));

		// Change in SE_MENU_ID
		sql.append(utility.prepWhere("SE_MENU_ID",
				filter.getSeMenuIdParams(),
				sql, filter.getOpSeMenuId()));
						
		// EZ_USER_TYPE_ID 
		sql.append(utility.prepWhere("EZ_USER_TYPE_ID",
		filter.getEzUserTypeId(),
		sql, filter.getOpEzUserTypeId()));

		// Change in EZ_USER_TYPE_ID
		sql.append(utility.prepWhere("EZ_USER_TYPE_ID",
				filter.getEzUserTypeIdParams(),
				sql, filter.getOpEzUserTypeId()));
						
		// CREATE_USER_ID 
		sql.append(utility.prepWhere("CREATE_USER_ID",
		filter.getCreateUserId(),
		sql, filter.getOpCreateUserId()));

		// Change in CREATE_USER_ID
		sql.append(utility.prepWhere("CREATE_USER_ID",
				filter.getCreateUserIdParams(),
				sql, filter.getOpCreateUserId()));
						
		// CREATE_TS 
		sql.append(utility.prepWhere("CREATE_TS",
		filter.getCreateTs(),
		sql, filter.getOpCreateTs()));

		// Change in CREATE_TS
		sql.append(utility.prepWhere("CREATE_TS",
				filter.getCreateTsParams(),
				sql, filter.getOpCreateTs()));
						
		// UPDATE_USER_ID 
		sql.append(utility.prepWhere("UPDATE_USER_ID",
		filter.getUpdateUserId(),
		sql, filter.getOpUpdateUserId()));

		// Change in UPDATE_USER_ID
		sql.append(utility.prepWhere("UPDATE_USER_ID",
				filter.getUpdateUserIdParams(),
				sql, filter.getOpUpdateUserId()));
						
		// UPDATE_TS 
		sql.append(utility.prepWhere("UPDATE_TS",
		filter.getUpdateTs(),
		sql, filter.getOpUpdateTs()));

		// Change in UPDATE_TS
		sql.append(utility.prepWhere("UPDATE_TS",
				filter.getUpdateTsParams(),
				sql, filter.getOpUpdateTs()));
						
		// MENU_NM_TCD 
		sql.append(utility.prepWhere("MENU_NM_TCD",
		filter.getMenuNmTcd(),
		sql, filter.getOpMenuNmTcd()));

		// Change in MENU_NM_TCD
		sql.append(utility.prepWhere("MENU_NM_TCD",
				filter.getMenuNmTcdParams(),
				sql, filter.getOpMenuNmTcd()));
						
		// MENU_SN 
		sql.append(utility.prepWhere("upper(MENU_SN)",
		filter.getMenuSn(),
		sql, filter.getOpMenuSn()));

		// Change in MENU_SN
		sql.append(utility.prepWhere("upper(MENU_SN)",
				filter.getMenuSnParams(),
				sql, filter.getOpMenuSn()));
						
		// DISP_ORDER_NO 
		sql.append(utility.prepWhere("DISP_ORDER_NO",
		filter.getDispOrderNo(),
		sql, filter.getOpDispOrderNo()));

		// Change in DISP_ORDER_NO
		sql.append(utility.prepWhere("DISP_ORDER_NO",
				filter.getDispOrderNoParams(),
				sql, filter.getOpDispOrderNo()));
						
			 
		// This method always returns null, so the securityArgs passed on to bindWhereVariables is
		// null on every path shown.
		return null;	
	}

	/**
	 * Bind values for variable in where clause for supportive additional matching.
	*/
	protected String bindWhereVariables(SeMenuFilterBean filter,PreparedStatement stmt,StringBuffer sql, long[] securityArgs){
		StringBuffer retString = new StringBuffer(); // Build debug string 
		
		// JDBC parameter indexes start at 1. Each prepAndString call returns how many placeholders
		// it bound, so iParam moves forward past them. This order must match the order of the
		// conditions in buildWhereClauseWithoutBindVariables, column by column, or values get
		// bound to the wrong placeholders.
		int iParam = 1;
		iParam = iParam + utility.prepAndString(filter.getSeMenuId(),
																			filter.getSeMenuIdParams(),
																			stmt, sql, iParam,
																			retString, "SeMenu");
						
		iParam = iParam + utility.prepAndString(filter.getEzUserTypeId(),
																			filter.getEzUserTypeIdParams(),
																			stmt, sql, iParam,
																			retString, "SeMenu");
						
		iParam = iParam + utility.prepAndString(filter.getCreateUserId(),
																			filter.getCreateUserIdParams(),
																			stmt, sql, iParam,
																			retString, "SeMenu");
						
		iParam = iParam + utility.prepAndString(filter.getCreateTs(),
																			filter.getCreateTsParams(),
																			stmt, sql, iParam,
																			retString, "SeMenu");
						
		iParam = iParam + utility.prepAndString(filter.getUpdateUserId(),
																			filter.getUpdateUserIdParams(),
																			stmt, sql, iParam,
																			retString, "SeMenu");
						
		iParam = iParam + utility.prepAndString(filter.getUpdateTs(),
																			filter.getUpdateTsParams(),
																			stmt, sql, iParam,
																			retString, "SeMenu");
						
		iParam = iParam + utility.prepAndString(filter.getMenuNmTcd(),
																			filter.getMenuNmTcdParams(),
																			stmt, sql, iParam,
																			retString, "SeMenu");
						
		iParam = iParam + utility.prepAndString(filter.getMenuSn(),
																			filter.getMenuSnParams(),
																			stmt, sql, iParam,
																			retString, "SeMenu");
						
		iParam = iParam + utility.prepAndString(filter.getDispOrderNo(),
																			filter.getDispOrderNoParams(),
																			stmt, sql, iParam,
																			retString, "SeMenu");
		return retString.toString();
	}

    
	/**
	 * getLockStrategy returns the nowait string for given database.
	*/ 
	public String getLockStrategy()
	{
		// A single space is appended where the lock option would go, so it adds nothing to the
		// SQL.
		return " ";	
	}

}
