package com.zalvoto.supplyWeb.dao.kb;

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
 * Abstract base DAO for the KB_SIGNAL table. It holds the shared load, filter, batch,
 * update-by-filter, delete and order-by logic. Subclasses supply the SELECT prefixes, the INSERT
 * and UPDATE text, create/store by key, batch execution and the vendor's unique-constraint error
 * code. An instance keeps paging, order-by and batch state between calls, so one instance should
 * serve one caller sequence at a time.
 */
public abstract class KbSignalDaoImpl implements KbSignalDao {

	protected static final String tableName = "KB_SIGNAL";

	protected DaoUtility utility;

	//see getOrderBy method
	protected String orderBy = "";

	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;

	/**
	* setter for common functionality
	*/
	public void setUtility(DaoUtility utility){
		this.utility = utility;
	}

	/**
	 * Subclass specific Dao implementations supply selectFrom().
	 * @return the leading portion of the SELECT statement.
	 */
	abstract protected StringBuffer selectFrom();

	/**
    * Subclass specific Dao implementations supply selectCount().
    *
    * @return the leading portion of the SELECT count statement.
    */
	abstract protected StringBuffer selectCount();

	/**
	 * Load 1 bean
	 *
	 * @param pkValue the primary key
	 * @param con database connection
	 * @return the single Bean.
	 * @throws ItemNotFoundException no match for primary key.
	 */
	public KbSignalBean load(long pkValue, Connection con)
		throws ItemNotFoundException{

		// selectFrom() is supplied by the subclass.
		StringBuffer sql = selectFrom();
		sql.append("where KB_SIGNAL_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1="); strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());

			rSet = stmt.executeQuery();
			// Exactly one row is expected per key. Any rows after the first are never read.
			if(!rSet.next())
				throw new ItemNotFoundException(121);

			// Load the bean members.
			int iParam = 1;
			// Same positional column order as loadCollection. Keep both lists in step with
			// selectFrom().
			long KbSignalId = utility.getlong(iParam++,rSet); 
			Long KbKanbanPartId = utility.getLong(iParam++,rSet);
			Long KbStatusId = utility.getLong(iParam++,rSet);
			Long RlRequirementFrequencyId = utility.getLong(iParam++,rSet);
			Long GwFileLogId = utility.getLong(iParam++,rSet);
			Long CreateUserId = utility.getLong(iParam++,rSet);
			EzDate CreateTs = utility.getEzDate(iParam++,rSet);
			Long UpdateUserId = utility.getLong(iParam++,rSet);
			EzDate UpdateTs = utility.getEzDate(iParam++,rSet);
			Long PullSignalNo = utility.getLong(iParam++,rSet);
			String SignalTypeCd = utility.getString(iParam++,rSet);
			Double DueQuantity = utility.getDouble(iParam++,rSet);
			Double IntransitQuantity = utility.getDouble(iParam++,rSet);
			Double RecvQuantity = utility.getDouble(iParam++,rSet);
			EzDate IntransitTs = utility.getEzDate(iParam++,rSet);
			EzDate DueTs = utility.getEzDate(iParam++,rSet);
			EzDate CreatedTs = utility.getEzDate(iParam++,rSet);
			EzDate SentTs = utility.getEzDate(iParam++,rSet);
			EzDate ReceivedTs = utility.getEzDate(iParam++,rSet);
			EzDate ConsumedTs = utility.getEzDate(iParam++,rSet);
			EzDate ArchivedTs = utility.getEzDate(iParam++,rSet);
			EzDate UnconsumedTs = utility.getEzDate(iParam++,rSet);
			EzDate CancelTs = utility.getEzDate(iParam++,rSet);
			Long ReleaseNo = utility.getLong(iParam++,rSet);

			return new KbSignalBean(KbSignalId, KbKanbanPartId, KbStatusId, RlRequirementFrequencyId, GwFileLogId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, PullSignalNo, SignalTypeCd, DueQuantity, IntransitQuantity, RecvQuantity, IntransitTs, DueTs, CreatedTs, SentTs, ReceivedTs, ConsumedTs, ArchivedTs, UnconsumedTs, CancelTs, ReleaseNo);
		}
		catch(SQLException e){
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally{
			// The statement is closed in all outcomes, including ItemNotFoundException and SQL
			// failures.
			if(stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Load a collection of KbSignals.
	 *
	 * @param con db connection.
	 * @return loaded beans.
	 * @throws ItemNotFoundException raised if no beans loaded.
	 */
	@SuppressWarnings("unchecked")
	public Collection load(Connection con)
		throws ItemNotFoundException{

		//selectFrom() is supplied by the subclass.
		StringBuffer sql = selectFrom();
		//if the user requested a sort-order:
		if(orderBy.length() > 0)
			sql.append(orderBy);

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try{
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());

			// Load the collection using the base class implementation.
			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch(SQLException e){
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally{
			if(stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Load filtered for the user.
	 *
	 * @param filter containing filter criteria.
	 * @param con connection.
	 * @return Collection of beans.
	 * @throws ItemNotFoundException no match for criteria.
	 */
	@SuppressWarnings("unchecked")
	public Collection filterLoad(KbSignalFilterBean filter, Connection con)
		throws ItemNotFoundException{

		// selectFrom() is supplied by the subclass.
		StringBuffer sql = selectFrom();
		// Whatever the filter appends follows this literal " where ", so the prepWhere output is
		// expected to form a complete condition after it.
		sql.append(" where ");

		// Returns null unless implemented
		long[] securityArgs = null;

		// Append where values to sql to base class
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		//if the user requested a sort-order:
		if(orderBy.length() > 0)
			sql.append(orderBy);

		// Now build the prepared statement.
		PreparedStatement stmt =null;
		try{
			try{
				// The statement is created scrollable because loadCollection moves by absolute row
				// position and then calls last().
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e){
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());

			// Add the base class bind variables
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try{
				// Execute the query
				rSet = stmt.executeQuery();
				// Load the collection using the base class implementation.
				Collection list = loadCollection(rSet, con);
				return list;
			}
			catch(SQLException e){
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}
	/**
	 * Load Count filtered for the user
	 *
	 * @param filter  filters
	 * @param con database connection
	 * @return count
	 * @throws ItemNotFoundException nothing found
	 */
	public long filterLoadCount(KbSignalFilterBean filter, Connection con)
		throws ItemNotFoundException{

		// selectCount() is supplied by the subclass.
		StringBuffer sql = selectCount();
		sql.append(" where ");

		// Returns null unless implemented
		long[] securityArgs = null;

		// Append where values to sql to base class
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		// Now build the prepared statement.
		PreparedStatement stmt =null;
		try{
			try{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e){
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());

			// Add the base class bind variables.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			long count = 0;
			try{
				// Execute the query
				rSet = stmt.executeQuery();
				// A count query returns one row. Only the last row's value is kept, and the result
				// stays 0 if no row comes back.
				while (rSet.next()){
					count = rSet.getLong(1);
				}
				return count;
			}
			catch (SQLException e){
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * A common implementation.
	 *
	 * @param rSet containing data.
	 * @return loaded beans.
	 * @throws ItemNotFoundException no matches.
	 * @throws SQLException if raised.
	 */
	@SuppressWarnings("unchecked")
	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException{
		return loadCollection(rSet, null);
	}
	/**
	 * Common loadCollection.
	 *
	 * @param rSet containing loaded data.
	 * @param con connection. Passed on with the loaded event.
	 * @return loaded beans
	 * @throws ItemNotFoundException no beans loaded.
	 * @throws SQLException raised error.
	 */
	@SuppressWarnings("unchecked")
	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException{

		Collection list = new java.util.ArrayList();
		int rowsLoaded=0;
		// Paging works by jumping to absolute 1-based row positions, so every result set passed in
		// must be scrollable. That is why load(Connection) and filterLoad create
		// TYPE_SCROLL_INSENSITIVE statements. For example, loadStartIndex=11 and loadCount=10
		// reads rows 11 through 20. absolute() returns false past the last row, which ends the
		// loop.
		while(rSet.absolute(loadStartIndex++)){
			int iParam = 1;

			// Columns are read by position. The order here must match the column list that the
			// subclass's selectFrom() emits, and the order of the KbSignalBean constructor
			// arguments: 24 columns, with KB_SIGNAL_ID first and RELEASE_NO last.
			long KbSignalId = utility.getlong(iParam++,rSet); 
			Long KbKanbanPartId = utility.getLong(iParam++,rSet);
			Long KbStatusId = utility.getLong(iParam++,rSet);
			Long RlRequirementFrequencyId = utility.getLong(iParam++,rSet);
			Long GwFileLogId = utility.getLong(iParam++,rSet);
			Long CreateUserId = utility.getLong(iParam++,rSet);
			EzDate CreateTs = utility.getEzDate(iParam++,rSet);
			Long UpdateUserId = utility.getLong(iParam++,rSet);
			EzDate UpdateTs = utility.getEzDate(iParam++,rSet);
			Long PullSignalNo = utility.getLong(iParam++,rSet);
			String SignalTypeCd = utility.getString(iParam++,rSet);
			Double DueQuantity = utility.getDouble(iParam++,rSet);
			Double IntransitQuantity = utility.getDouble(iParam++,rSet);
			Double RecvQuantity = utility.getDouble(iParam++,rSet);
			EzDate IntransitTs = utility.getEzDate(iParam++,rSet);
			EzDate DueTs = utility.getEzDate(iParam++,rSet);
			EzDate CreatedTs = utility.getEzDate(iParam++,rSet);
			EzDate SentTs = utility.getEzDate(iParam++,rSet);
			EzDate ReceivedTs = utility.getEzDate(iParam++,rSet);
			EzDate ConsumedTs = utility.getEzDate(iParam++,rSet);
			EzDate ArchivedTs = utility.getEzDate(iParam++,rSet);
			EzDate UnconsumedTs = utility.getEzDate(iParam++,rSet);
			EzDate CancelTs = utility.getEzDate(iParam++,rSet);
			Long ReleaseNo = utility.getLong(iParam++,rSet);

			KbSignalBean bean = new KbSignalBean(KbSignalId, KbKanbanPartId, KbStatusId, RlRequirementFrequencyId, GwFileLogId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, PullSignalNo, SignalTypeCd, DueQuantity, IntransitQuantity, RecvQuantity, IntransitTs, DueTs, CreatedTs, SentTs, ReceivedTs, ConsumedTs, ArchivedTs, UnconsumedTs, CancelTs, ReleaseNo);

			// Listeners get the connection given to this method. Through the one-argument overload
			// that connection is null.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);

			list.add(bean);//add to collection
			
			//honor the loadCount requested:
			if (loadCount <= 0){
				continue;
			}
			// Count this object
			rowsLoaded++;
			// Stops after exactly loadCount beans. loadStartIndex has already advanced past the
			// last row read.
			if (rowsLoaded == loadCount) {
				break;
			}
		} /* End while */
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		//there must be at least one record, else we throw:
		if(list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		//get the total qty of rows in the entire rset:
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index is rewound after every load, whether or not rows were found, so the next
		// call begins at row 1 unless setLoadStartIndex is called again.
		loadStartIndex = 1;
		return list;
	}

	/**
	 * Queued SQL strings for the next executeBatch(Connection). The list is emptied only after a
	 * successful run or by resetBatch.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * Returns the live queue itself, so changes a caller makes to it change what the next batch
	 * executes.
	 */
	public Collection getBatchStrings() {
		return this._alBatchSqlStrings;
	}

	/**
	 * @param value bean
	 * @param user to use to set create/update user
	 */
	public void addCreateToBatch(KbSignalBean value, User user) {

		// Log the message and save the SQL in the array for batch.
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		// The finished SQL text is queued, not executed. Nothing reaches the database until
		// executeBatch(Connection) runs.
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Adds the insert built by buildInsertChildOfSql to the batch.
	 *
	 * @param value bean
	 * @param user to use to set create/update user
	 */
	public void addCreateToBatchChildOf(KbSignalBean value, User user) {

		// Log the message and save the SQL in the array for batch.
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * @param value KbSignalBean to update
	 * @param user to use to set update user
	 */
	public void addUpdateToBatch(KbSignalBean value, User user) {

		// Log the message and save the SQL in the array for batch.
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Subclass to implement. Executes the batch.
	 */
	abstract protected void executeBatch(Connection con, Statement stmt)
		throws ItemAlreadyExistsException, SQLException;

	/**
	 * Run the batch.
	 */
	@SuppressWarnings("unchecked")
	public void executeBatch(Connection con)
		throws ItemAlreadyExistsException{

		Debug.println(Debug.SQL, "SQL batch being executed...");

		Statement stmt = null;
		try{
			// All queued strings go into one Statement in the order they were added. The
			// subclass's executeBatch(con, stmt) decides how to run them.
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();

			while(it.hasNext()){
				stmt.addBatch(it.next().toString());
			}
			//calls the executeBatch implemented by the subclass:
			executeBatch(con, stmt);
		}
		catch(SQLException e){
			Debug.println(Debug.ERROR, "SQLException while running batch on " + tableName + ": " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
		finally{
			if(stmt != null)
				utility.closeStatement(stmt);
		}
		// This line is reached only when no exception was thrown. After a failure the queued SQL
		// is still present, so it runs again on the next executeBatch unless resetBatch is called.
		_alBatchSqlStrings.clear();
	}

	/**
	 * Cancel the batch.
	 */
	public void resetBatch(){
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}
	/**
	 * Builds the insert string based on values in bean.
	 *
	 * @param bean bean
	 * @param user to use to set create/updateuserid/number.
	 * @return the insert string.
	 */
	abstract protected String buildInsertSql(KbSignalBean bean, User user);

	/**
	 * Builds the insert string for a bean created as a child of another.
	 *
	 * @param bean bean
	 * @param user to use to set create/updateuserid/number.
	 * @return the insert string.
	 */
	abstract protected String buildInsertChildOfSql(KbSignalBean bean, User user);

	/**
	 * Builds the UPDATE SQL statement string for a bean.
	 *
	 * @param bean the KbSignal to update
	 * @return the SQL Update statement string
	 */
	abstract protected String buildUpdateSql(KbSignalBean bean, User user);

	/**
	 * @param bean to create
	 *
	 * @param user
	 * @return primary key value.
	 * @throws ItemAlreadyExistsException if a row with the PK already exists.
	 */
	abstract public long create(KbSignalBean bean, User user, Connection con)
		throws ItemAlreadyExistsException;

	/**
	 * UPDATE statement fired from bean.
	 *
	 * @param bean contains data
	 * @param user person controlling update (needed to update updateUser and updateTs fields).
	 * @param con db connection
	 * @return true if 1 record saved
	 * @throws StaleDataError if the data is stale
	 * @throws ItemAlreadyExistsException on a unique constraint violation
	 */
	abstract public boolean store(KbSignalBean bean, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * @return vendor specific error code
	 */
	abstract protected int getUniqueConstraintViolationCode();

	/**
	 * UPDATE with filter criteria. Updates all records identified by the filter.
	 *
	 * @param value contains the values to set.
	 * @param filter contains filter criteria.
	 * @param user identifier.
	 * @param con connection for SQL
	 * @return true if at least one row updated.
	 * @throws ItemAlreadyExistsException on a unique constraint violation
	 */
	public boolean store(KbSignalBean value, KbSignalFilterBean filter, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException {
		// Update the user and timestamp in the bean.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		//the sql where clause is used to identify the selection criteria of which data to update.
		StringBuffer sql = new StringBuffer("update " + tableName + " set ");
		// prepUpdate decides per column what goes into the SET list. The filter WHERE clause is
		// appended after the last column.
		utility.prepUpdate(value.getKbKanbanPartId(), sql, "KB_KANBAN_PART_ID");
		utility.prepUpdate(value.getKbStatusId(), sql, "KB_STATUS_ID");
		utility.prepUpdate(value.getRlRequirementFrequencyId(), sql, "RL_REQUIREMENT_FREQUENCY_ID");
		utility.prepUpdate(value.getGwFileLogId(), sql, "GW_FILE_LOG_ID");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getPullSignalNo(), sql, "PULL_SIGNAL_NO");
		utility.prepUpdate(value.getSignalTypeCd(), sql, "SIGNAL_TYPE_CD");
		utility.prepUpdate(value.getDueQuantity(), sql, "DUE_QUANTITY");
		utility.prepUpdate(value.getIntransitQuantity(), sql, "INTRANSIT_QUANTITY");
		utility.prepUpdate(value.getRecvQuantity(), sql, "RECV_QUANTITY");
		utility.prepUpdate(value.getIntransitTs(), sql, "INTRANSIT_TS");
		utility.prepUpdate(value.getDueTs(), sql, "DUE_TS");
		utility.prepUpdate(value.getCreatedTs(), sql, "CREATED_TS");
		utility.prepUpdate(value.getSentTs(), sql, "SENT_TS");
		utility.prepUpdate(value.getReceivedTs(), sql, "RECEIVED_TS");
		utility.prepUpdate(value.getConsumedTs(), sql, "CONSUMED_TS");
		utility.prepUpdate(value.getArchivedTs(), sql, "ARCHIVED_TS");
		utility.prepUpdate(value.getUnconsumedTs(), sql, "UNCONSUMED_TS");
		utility.prepUpdate(value.getCancelTs(), sql, "CANCEL_TS");
		utility.prepUpdate(value.getReleaseNo(), sql, "RELEASE_NO");

		sql.append(" where ");
		// Returns null unless implemented
		long[] securityArgs = null;

		// Append where values to sql to base class
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);


		PreparedStatement stmt =null;
		try{
			try{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e){
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());

			// Add the base class bind variables.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try{
				// Execute the query
				if (stmt.executeUpdate() > 0) {
					return true;
				}
				else {
					return false;
				}
			}
			catch (SQLException e){
				// Respond to a violation of the key value constraint.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				}
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * The Dao contract method
	 * @param pkValue the primary key
	 * @param con database connection
	 * @return removed Y/N
	 */
	public boolean remove(long pkValue, Connection con)
		throws ChildRowExistsException{

		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append("where KB_SIGNAL_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1="); strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());

			// Returns true only when exactly one row was deleted. A missing key gives false.
			if(stmt.executeUpdate() == 1)
				return true;
			else
				return false;
		}
		catch(SQLException e){
			// A foreign-key violation from dependent rows is turned into ChildRowExistsException.
			// Other SQL errors become SupplyWebSystemError.
			if(utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing KB_SIGNAL: " + pkValue);
				throw new ChildRowExistsException(123);
			}
			else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally{
			if(stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Remove the bean.
	 *
	 * @param value
	 * @param con
	 * @return true if 1 row removed
	 * @throws ChildRowExistsException
	 */
	public boolean remove(KbSignalBean value, Connection con)
		throws ChildRowExistsException{

		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append("where KB_SIGNAL_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try{
			stmt = con.prepareStatement(sql.toString());
			// The key comes from the bean's getPk(). No other bean field takes part in the delete.
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1="); strDebug.append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());

			if(stmt.executeUpdate() == 1)
				return true;
			else
				return false;
		}
		catch(SQLException e){
			if(utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing KB_SIGNAL: " + value.getPk());
				throw new ChildRowExistsException(123);
			}
			else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally{
			if(stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * @param value primary keys (Long) of the rows to remove
	 *
	 * @return true if at least one row removed.
	 */
	@SuppressWarnings("unchecked")
	public boolean remove(Collection value, Connection con)
		throws ChildRowExistsException{

		String pksWithCommas = "";
		java.util.Iterator iterator = value.iterator();
		while(iterator.hasNext()){
			// Every element must be a Long, or the cast throws ClassCastException. The keys are
			// joined as "1,2,3" and written straight into the IN list.
			Long pk= (Long)iterator.next();
			if(pksWithCommas.length() > 0) {
				pksWithCommas = pksWithCommas + "," + pk.toString();
			}
			else {
				pksWithCommas = pk.toString();
			}
		}
		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append("where KB_SIGNAL_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		try{
			stmt = con.createStatement();

			// Returns true when at least one row was deleted.
			if(stmt.executeUpdate(sql.toString()) > 0)
				return true;
			else
				return false;
		}
		catch(SQLException e){
			if(utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally{
			if(stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * @param filter filter holding values for deleting by
	 *
	 * @return true if at least one row removed.
	 */
	@SuppressWarnings("unchecked")
	public boolean remove(KbSignalFilterBean filter, Connection con)
		throws ChildRowExistsException{

		String pksWithCommas = "";

		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append(" where ");
		// Append where values to sql to base class
		buildWhereClauseWithoutBindVariables(filter, sql);
		long[] securityArgs = null;

		PreparedStatement stmt =null;
		try{
			try{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e){
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());

			// Add the base class bind variables.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try{
				// Execute the query
				if (stmt.executeUpdate() > 0) {
					return true;
				}
				else {
					return false;
				}
			}
			catch(SQLException e){
				if(utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pksWithCommas);
					throw new ChildRowExistsException(123);
				}
				else {
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		} finally{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	//The setOrderBy methods append to the "orderBy" string.
	//It keeps growing across loads until resetOrderBy is called.
	public String getOrderBy(){ return this.orderBy; }

	/**
	 * Appends one column to the shared order-by text, adding a comma after any earlier column. For
	 * example, setOrderBySignalTypeCd(LoadOrder.DESC) followed by setOrderByDueTs() yields " order by
	 * upper(SIGNAL_TYPE_CD) DESC, DUE_TS".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if(orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		}
		else {
			orderBy = " order by ";
		}
		//If the fieldName is a string, it should be a upper() field:
		boolean bString = strType.equals("String");
		if(bString) {
			orderBy = orderBy + "upper(";
		}
		orderBy = orderBy + orderByAppend;
		if(bString) {
			orderBy = orderBy + ")";
		}
		// 2 = descending
		if(LoadOrder.DESC == direction)
			orderBy = orderBy + " DESC";
	}

   /**
   * Clears the order by clause.
   */
	public void resetOrderBy() { this.orderBy = ""; }

	public void setOrderByKbSignalId() {
		// The no-argument setters pass direction 1, which is ascending.
		appendToOrderBy("KB_SIGNAL_ID", "long", LoadOrder.ASC);
	}
	public void setOrderByKbSignalId(int direction) {
		appendToOrderBy("KB_SIGNAL_ID", "long", direction);
	}

	public void setOrderByKbKanbanPartId() {
		appendToOrderBy("KB_KANBAN_PART_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByKbKanbanPartId(int direction) {
		appendToOrderBy("KB_KANBAN_PART_ID", "Long", direction);
	}

	public void setOrderByKbStatusId() {
		appendToOrderBy("KB_STATUS_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByKbStatusId(int direction) {
		appendToOrderBy("KB_STATUS_ID", "Long", direction);
	}

	public void setOrderByRlRequirementFrequencyId() {
		appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByRlRequirementFrequencyId(int direction) {
		appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "Long", direction);
	}

	public void setOrderByGwFileLogId() {
		appendToOrderBy("GW_FILE_LOG_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByGwFileLogId(int direction) {
		appendToOrderBy("GW_FILE_LOG_ID", "Long", direction);
	}

	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}

	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}

	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}

	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}

	public void setOrderByPullSignalNo() {
		appendToOrderBy("PULL_SIGNAL_NO", "Long", LoadOrder.ASC);
	}
	public void setOrderByPullSignalNo(int direction) {
		appendToOrderBy("PULL_SIGNAL_NO", "Long", direction);
	}

	public void setOrderBySignalTypeCd() {
		appendToOrderBy("SIGNAL_TYPE_CD", "String", LoadOrder.ASC);
	}
	public void setOrderBySignalTypeCd(int direction) {
		appendToOrderBy("SIGNAL_TYPE_CD", "String", direction);
	}

	public void setOrderByDueQuantity() {
		appendToOrderBy("DUE_QUANTITY", "Double", LoadOrder.ASC);
	}
	public void setOrderByDueQuantity(int direction) {
		appendToOrderBy("DUE_QUANTITY", "Double", direction);
	}

	public void setOrderByIntransitQuantity() {
		appendToOrderBy("INTRANSIT_QUANTITY", "Double", LoadOrder.ASC);
	}
	public void setOrderByIntransitQuantity(int direction) {
		appendToOrderBy("INTRANSIT_QUANTITY", "Double", direction);
	}

	public void setOrderByRecvQuantity() {
		appendToOrderBy("RECV_QUANTITY", "Double", LoadOrder.ASC);
	}
	public void setOrderByRecvQuantity(int direction) {
		appendToOrderBy("RECV_QUANTITY", "Double", direction);
	}

	public void setOrderByIntransitTs() {
		appendToOrderBy("INTRANSIT_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByIntransitTs(int direction) {
		appendToOrderBy("INTRANSIT_TS", "EzDate", direction);
	}

	public void setOrderByDueTs() {
		appendToOrderBy("DUE_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByDueTs(int direction) {
		appendToOrderBy("DUE_TS", "EzDate", direction);
	}

	public void setOrderByCreatedTs() {
		appendToOrderBy("CREATED_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByCreatedTs(int direction) {
		appendToOrderBy("CREATED_TS", "EzDate", direction);
	}

	public void setOrderBySentTs() {
		appendToOrderBy("SENT_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderBySentTs(int direction) {
		appendToOrderBy("SENT_TS", "EzDate", direction);
	}

	public void setOrderByReceivedTs() {
		appendToOrderBy("RECEIVED_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByReceivedTs(int direction) {
		appendToOrderBy("RECEIVED_TS", "EzDate", direction);
	}

	public void setOrderByConsumedTs() {
		appendToOrderBy("CONSUMED_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByConsumedTs(int direction) {
		appendToOrderBy("CONSUMED_TS", "EzDate", direction);
	}

	public void setOrderByArchivedTs() {
		appendToOrderBy("ARCHIVED_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByArchivedTs(int direction) {
		appendToOrderBy("ARCHIVED_TS", "EzDate", direction);
	}

	public void setOrderByUnconsumedTs() {
		appendToOrderBy("UNCONSUMED_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByUnconsumedTs(int direction) {
		appendToOrderBy("UNCONSUMED_TS", "EzDate", direction);
	}

	public void setOrderByCancelTs() {
		appendToOrderBy("CANCEL_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByCancelTs(int direction) {
		appendToOrderBy("CANCEL_TS", "EzDate", direction);
	}

	public void setOrderByReleaseNo() {
		appendToOrderBy("RELEASE_NO", "Long", LoadOrder.ASC);
	}
	public void setOrderByReleaseNo(int direction) {
		appendToOrderBy("RELEASE_NO", "Long", direction);
	}

	/**
	 * @return the loadStartIndex (next row in resultSet)
	 */
	public int getLoadStartIndex(){
		return loadStartIndex;
	}
	/**
	 * @param startIndex (1 based)
	 */
	public void setLoadStartIndex(int startIndex){
		// The value is 1-based and is consumed by the next loadCollection, which sets it back to 1
		// after the load, also when no rows are found.
		loadStartIndex = startIndex;
	}
	/**
	 * @return loadCount
	 */
	public int getLoadCount(){
		return loadCount;
	}
	/**
	 * @param count
	 */
	public void setLoadCount(int count){
		// Zero or a negative value loads all remaining rows.
		this.loadCount = count;
	}
	/**
	 * @return the total number of rows in the last loaded result set
	 */
	public int getLoadQueryCount(){
		return loadQueryCount;
	}
	/**
	 * Restores the defaults: start at row 1, no row limit, and no total count.
	 */
	public void resetLoadVariables(){
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * This method builds out the WHERE clause of the sql built up in filterLoad, filterLoadCount, store and remove.
	 * Overriding methods are expected to append to sql (and bind matching
	 * values in the bindWhereVariables method)
	 * @param filter
	 * @param sql
	 */
	protected long[] buildWhereClauseWithoutBindVariables(KbSignalFilterBean filter, StringBuffer sql) {
		// Each filter field contributes two prepWhere calls, one for the single value and one for
		// the Params form, and each call receives the SQL built so far. The field order here must
		// be identical to the order in bindWhereVariables, because placeholders are bound by
		// position. Adding, removing or reordering a field in one method without the other shifts
		// every later bind.
		sql.append(utility.prepWhere("KB_SIGNAL_ID", filter.getKbSignalId(), sql, filter.getOpKbSignalId()));
		
		sql.append(utility.prepWhere("KB_SIGNAL_ID", filter.getKbSignalIdParams(), sql, filter.getOpKbSignalId()));
		sql.append(utility.prepWhere("KB_KANBAN_PART_ID", filter.getKbKanbanPartId(), sql, filter.getOpKbKanbanPartId()));
		
		sql.append(utility.prepWhere("KB_KANBAN_PART_ID", filter.getKbKanbanPartIdParams(), sql, filter.getOpKbKanbanPartId()));
		sql.append(utility.prepWhere("KB_STATUS_ID", filter.getKbStatusId(), sql, filter.getOpKbStatusId()));
		
		sql.append(utility.prepWhere("KB_STATUS_ID", filter.getKbStatusIdParams(), sql, filter.getOpKbStatusId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_FREQUENCY_ID", filter.getRlRequirementFrequencyId(), sql, filter.getOpRlRequirementFrequencyId()));
		
		sql.append(utility.prepWhere("RL_REQUIREMENT_FREQUENCY_ID", filter.getRlRequirementFrequencyIdParams(), sql, filter.getOpRlRequirementFrequencyId()));
		sql.append(utility.prepWhere("GW_FILE_LOG_ID", filter.getGwFileLogId(), sql, filter.getOpGwFileLogId()));
		
		sql.append(utility.prepWhere("GW_FILE_LOG_ID", filter.getGwFileLogIdParams(), sql, filter.getOpGwFileLogId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("PULL_SIGNAL_NO", filter.getPullSignalNo(), sql, filter.getOpPullSignalNo()));
		
		sql.append(utility.prepWhere("PULL_SIGNAL_NO", filter.getPullSignalNoParams(), sql, filter.getOpPullSignalNo()));
		// SIGNAL_TYPE_CD is compared through upper() in the WHERE clause. This matches the upper()
		// ordering that appendToOrderBy applies to String columns.
		sql.append(utility.prepWhere("upper(SIGNAL_TYPE_CD)", filter.getSignalTypeCd(), sql, filter.getOpSignalTypeCd()));
		
		sql.append(utility.prepWhere("upper(SIGNAL_TYPE_CD)", filter.getSignalTypeCdParams(), sql, filter.getOpSignalTypeCd()));
		sql.append(utility.prepWhere("DUE_QUANTITY", filter.getDueQuantity(), sql, filter.getOpDueQuantity()));
		
		sql.append(utility.prepWhere("DUE_QUANTITY", filter.getDueQuantityParams(), sql, filter.getOpDueQuantity()));
		sql.append(utility.prepWhere("INTRANSIT_QUANTITY", filter.getIntransitQuantity(), sql, filter.getOpIntransitQuantity()));
		
		sql.append(utility.prepWhere("INTRANSIT_QUANTITY", filter.getIntransitQuantityParams(), sql, filter.getOpIntransitQuantity()));
		sql.append(utility.prepWhere("RECV_QUANTITY", filter.getRecvQuantity(), sql, filter.getOpRecvQuantity()));
		
		sql.append(utility.prepWhere("RECV_QUANTITY", filter.getRecvQuantityParams(), sql, filter.getOpRecvQuantity()));
		sql.append(utility.prepWhere("INTRANSIT_TS", filter.getIntransitTs(), sql, filter.getOpIntransitTs()));
		
		sql.append(utility.prepWhere("INTRANSIT_TS", filter.getIntransitTsParams(), sql, filter.getOpIntransitTs()));
		sql.append(utility.prepWhere("DUE_TS", filter.getDueTs(), sql, filter.getOpDueTs()));
		
		sql.append(utility.prepWhere("DUE_TS", filter.getDueTsParams(), sql, filter.getOpDueTs()));
		sql.append(utility.prepWhere("CREATED_TS", filter.getCreatedTs(), sql, filter.getOpCreatedTs()));
		
		sql.append(utility.prepWhere("CREATED_TS", filter.getCreatedTsParams(), sql, filter.getOpCreatedTs()));
		sql.append(utility.prepWhere("SENT_TS", filter.getSentTs(), sql, filter.getOpSentTs()));
		
		sql.append(utility.prepWhere("SENT_TS", filter.getSentTsParams(), sql, filter.getOpSentTs()));
		sql.append(utility.prepWhere("RECEIVED_TS", filter.getReceivedTs(), sql, filter.getOpReceivedTs()));
		
		sql.append(utility.prepWhere("RECEIVED_TS", filter.getReceivedTsParams(), sql, filter.getOpReceivedTs()));
		sql.append(utility.prepWhere("CONSUMED_TS", filter.getConsumedTs(), sql, filter.getOpConsumedTs()));
		
		sql.append(utility.prepWhere("CONSUMED_TS", filter.getConsumedTsParams(), sql, filter.getOpConsumedTs()));
		sql.append(utility.prepWhere("ARCHIVED_TS", filter.getArchivedTs(), sql, filter.getOpArchivedTs()));
		
		sql.append(utility.prepWhere("ARCHIVED_TS", filter.getArchivedTsParams(), sql, filter.getOpArchivedTs()));
		sql.append(utility.prepWhere("UNCONSUMED_TS", filter.getUnconsumedTs(), sql, filter.getOpUnconsumedTs()));
		
		sql.append(utility.prepWhere("UNCONSUMED_TS", filter.getUnconsumedTsParams(), sql, filter.getOpUnconsumedTs()));
		sql.append(utility.prepWhere("CANCEL_TS", filter.getCancelTs(), sql, filter.getOpCancelTs()));
		
		sql.append(utility.prepWhere("CANCEL_TS", filter.getCancelTsParams(), sql, filter.getOpCancelTs()));
		sql.append(utility.prepWhere("RELEASE_NO", filter.getReleaseNo(), sql, filter.getOpReleaseNo()));
		
		sql.append(utility.prepWhere("RELEASE_NO", filter.getReleaseNoParams(), sql, filter.getOpReleaseNo()));

		// The base class adds no security restriction. Its null result is passed unchanged into
		// bindWhereVariables by every caller.
		return null;
	}

	/**
	 * Binds the filter values to the statement in the order of the WHERE clause.
	 *
	 * @param filter
	 * @param stmt
	 * @param sql
	 * @param securityArgs
	 * @return the bound values for the debug log
	 */
	protected String bindWhereVariables(KbSignalFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {

		StringBuffer retString = new StringBuffer();

		// JDBC parameters are 1-based. Each prepAndString call returns how many placeholders it
		// bound, so iParam always points at the next unused '?'.
		int iParam = 1;
		// Each call also appends the bound values to retString, so the debug log shows the
		// statement together with its values.
		iParam += utility.prepAndString(filter.getKbSignalId(), filter.getKbSignalIdParams(), stmt, sql, iParam, retString, "KbSignal");
		iParam += utility.prepAndString(filter.getKbKanbanPartId(), filter.getKbKanbanPartIdParams(), stmt, sql, iParam, retString, "KbSignal");
		iParam += utility.prepAndString(filter.getKbStatusId(), filter.getKbStatusIdParams(), stmt, sql, iParam, retString, "KbSignal");
		iParam += utility.prepAndString(filter.getRlRequirementFrequencyId(), filter.getRlRequirementFrequencyIdParams(), stmt, sql, iParam, retString, "KbSignal");
		iParam += utility.prepAndString(filter.getGwFileLogId(), filter.getGwFileLogIdParams(), stmt, sql, iParam, retString, "KbSignal");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "KbSignal");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "KbSignal");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "KbSignal");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "KbSignal");
		iParam += utility.prepAndString(filter.getPullSignalNo(), filter.getPullSignalNoParams(), stmt, sql, iParam, retString, "KbSignal");
		iParam += utility.prepAndString(filter.getSignalTypeCd(), filter.getSignalTypeCdParams(), stmt, sql, iParam, retString, "KbSignal");
		iParam += utility.prepAndString(filter.getDueQuantity(), filter.getDueQuantityParams(), stmt, sql, iParam, retString, "KbSignal");
		iParam += utility.prepAndString(filter.getIntransitQuantity(), filter.getIntransitQuantityParams(), stmt, sql, iParam, retString, "KbSignal");
		iParam += utility.prepAndString(filter.getRecvQuantity(), filter.getRecvQuantityParams(), stmt, sql, iParam, retString, "KbSignal");
		iParam += utility.prepAndString(filter.getIntransitTs(), filter.getIntransitTsParams(), stmt, sql, iParam, retString, "KbSignal");
		iParam += utility.prepAndString(filter.getDueTs(), filter.getDueTsParams(), stmt, sql, iParam, retString, "KbSignal");
		iParam += utility.prepAndString(filter.getCreatedTs(), filter.getCreatedTsParams(), stmt, sql, iParam, retString, "KbSignal");
		iParam += utility.prepAndString(filter.getSentTs(), filter.getSentTsParams(), stmt, sql, iParam, retString, "KbSignal");
		iParam += utility.prepAndString(filter.getReceivedTs(), filter.getReceivedTsParams(), stmt, sql, iParam, retString, "KbSignal");
		iParam += utility.prepAndString(filter.getConsumedTs(), filter.getConsumedTsParams(), stmt, sql, iParam, retString, "KbSignal");
		iParam += utility.prepAndString(filter.getArchivedTs(), filter.getArchivedTsParams(), stmt, sql, iParam, retString, "KbSignal");
		iParam += utility.prepAndString(filter.getUnconsumedTs(), filter.getUnconsumedTsParams(), stmt, sql, iParam, retString, "KbSignal");
		iParam += utility.prepAndString(filter.getCancelTs(), filter.getCancelTsParams(), stmt, sql, iParam, retString, "KbSignal");
		iParam += utility.prepAndString(filter.getReleaseNo(), filter.getReleaseNoParams(), stmt, sql, iParam, retString, "KbSignal");

		return retString.toString();
	}

/**
 * @return the lock clause; none is used here.
 */

	public String getLockStrategy(){
		// A single space means no locking clause is added. Text appended after it stays separated
		// from the preceding SQL.
		return " ";
	}

}
