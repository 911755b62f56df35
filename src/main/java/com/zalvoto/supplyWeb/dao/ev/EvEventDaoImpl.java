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

/**
 * Common methods shared between different database implementations of the DAO for EV_EVENT
 */
public abstract class EvEventDaoImpl implements EvEventDao {
	protected static final String tableName = "EV_EVENT";
	protected DaoUtility utility;
	protected String orderBy = "";
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;
	protected User user = null;

	EvEventDaoImpl(User user) {
		this.user = user;
	}
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}
	/**
	 * Loads the record identified by the primary key pkValue.
	 * 
	 * @param	pkValue	Primary key
	 * @param	con		An open connection
	 * @return	The value object
	 * @exception	ItemNotFoundException	Thrown if no record exists for pkValue
	 */
	public EvEventBean load(long pkValue, Connection con)
		throws ItemNotFoundException {	
		StringBuffer sql = selectFrom();
		sql.append("where EV_EVENT_ID=?");
			
		// The security clause is appended after the primary key condition, so its arguments bind
		// from position 2 onward. Parameter 1 is always the key.
		long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
				
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			
			if (securityArgs != null) {
				for (int i=0; i<securityArgs.length; i++ ) {
					stmt.setLong(i+2, securityArgs[i]);
					strDebug.append("; " + (i+2) + "=");
					strDebug.append(String.valueOf(securityArgs[i]));
				}
			}
			Debug.println(Debug.SQL, strDebug.toString());
			rSet = stmt.executeQuery();
			if (!rSet.next()) {
				throw new ItemNotFoundException(121);
			}
			int i = 1;
			long EvEventId = utility.getlong(i++, rSet);
			Long EvEventTypeId = utility.getLong(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long EzShipFromId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String EventMsgTx = utility.getString(i++, rSet);
			Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
			Double VariancePct = utility.getDouble(i++, rSet);
			Long VarianceNo = utility.getLong(i++, rSet);
			Long EvPgToleranceTypeId = utility.getLong(i++, rSet);
			Long PfCarrierId = utility.getLong(i++, rSet);
			return new EvEventBean(EvEventId, 
				EvEventTypeId, 
				EzBuyerId, 
				EzSupplierId, 
				EzFacilityId, 
				EzShipToId, 
				EzShipFromId, 
				EzBuyerSupplierId, 
				CreateUserId, 
				CreateTs, 
				UpdateUserId, 
				UpdateTs, 
				EventMsgTx, 
				PtBuyerPartMstrId, 
				VariancePct, 
				VarianceNo, 
				EvPgToleranceTypeId, 
				PfCarrierId);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}
	/**
	 * Loads all records for this table and returns them as a Collection.
	 * Customization can be applied to this query by using the DaoUtility to
	 * append a where clause on to the Sql object that the implementation
	 * provides for this method to execute.
	 * 
	 * @param	con		An open connection
	 * @return	A Collection of value objects in the EV_EVENT table
	 * @exception	ItemNotFoundException	Thrown if no records are loaded
	 */
	public Collection load(Connection con) throws ItemNotFoundException {	
		StringBuffer sql = selectFrom();
		StringBuffer tempSql = new StringBuffer();
		// The security clause is built into a separate buffer because this query has no where
		// clause of its own. "WHERE" is prefixed only when there are security arguments to bind.
		long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
		// A null or empty argument array drops the clause text in tempSql, even if
		// appendSecurityWhere wrote text into it.
		if ((securityArgs != null) && (securityArgs.length != 0)) {
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		

		Debug.println(Debug.SQL, sql.toString());
		PreparedStatement prepStmt = null;
		ResultSet rSet = null;
		try {
		
			prepStmt = con.prepareStatement(sql.toString(), 
				ResultSet.TYPE_SCROLL_INSENSITIVE, 
				ResultSet.CONCUR_READ_ONLY);
			if (securityArgs != null) {
				for (int i=0; i<securityArgs.length; i++ ) {
					prepStmt.setLong(i+1, securityArgs[i]);
					// This appends the bindings onto the SQL buffer after the statement is
					// prepared, so the text sent to the database is not affected. Only the logged
					// string carries them.
					sql.append("; " + (i+1) + "=");
					sql.append(String.valueOf(securityArgs[i]));
				}
			}
			Debug.println(Debug.SQL, sql.toString());
			rSet = prepStmt.executeQuery();
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (prepStmt != null) {
				utility.closeStatement(prepStmt);
			}
		}
	}
	
	/**
	 * Filters each table record one by one according to the rules set up in
	 * the filter bean and only returns the ones that match. If filter bean
	 * is empty then all the records are returned as with a <code>load(Connection)</code>.
	 * Customization can be applied to this query by using the DaoUtility
	 * to append a where clause on to the Sql object that the implementation
	 * provides for this method to execute.
	 * 
	 * @param	filter	The filter bean that determines the filter process
	 * @param	con		An open connection
	 * @return	A Collection of value objects in the EV_EVENT table
	 */
	public Collection filterLoad(EvEventFilterBean filter, Connection con) throws ItemNotFoundException {	
		StringBuffer sql = selectFrom();
		// The filter and security conditions are appended straight after " where ", so prepWhere
		// is expected to produce a complete condition list behind it.
		sql.append(" where ");
		long[] securityArgs = null;
		
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
				
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}


		PreparedStatement stmt = null;
		try {
		
			try {
				
				stmt = con.prepareStatement(sql.toString(), 
					ResultSet.TYPE_SCROLL_INSENSITIVE, 
					ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
	
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding must use the same filter and security arguments that built the where clause,
			// in the same field order, because each prepAndString call returns the number of
			// positions it used.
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
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}
	/**
	 * Returns a quick filter count of the records
	 * 
	 * @param	filter	The filter bean that determines the filter process
	 * @param	con		An open connection
	 * @return	The count of filter load
	 */
	public long filterLoadCount(EvEventFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;		
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		PreparedStatement stmt = null;
		try {
			
			try {
				stmt = con.prepareStatement(sql.toString(), 
					ResultSet.TYPE_SCROLL_INSENSITIVE, 
					ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
	
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				while (rSet.next()) {
					// A count query returns one row. The loop keeps the last value read and leaves
					// 0 when no row comes back.
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	abstract protected StringBuffer selectFrom();
	abstract protected StringBuffer selectCount();
	/**
	 * This overload passes a null connection to the loaded-event listeners.
	 */
	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		
		// rSet.absolute() positions on a 1-based row and returns false once the index passes the
		// last row, which ends the loop. loadStartIndex is advanced as a field, so a caller can
		// page through the result by setting it before the call. With loadStartIndex 11 and
		// loadCount 10, rows 11 to 20 are loaded.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			long EvEventId = utility.getlong(i++, rSet);
			Long EvEventTypeId = utility.getLong(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long EzShipFromId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String EventMsgTx = utility.getString(i++, rSet);
			Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
			Double VariancePct = utility.getDouble(i++, rSet);
			Long VarianceNo = utility.getLong(i++, rSet);
			Long EvPgToleranceTypeId = utility.getLong(i++, rSet);
			Long PfCarrierId = utility.getLong(i++, rSet);
			EvEventBean EvEventBean = new EvEventBean(EvEventId,
				EvEventTypeId, 
				EzBuyerId, 
				EzSupplierId, 
				EzFacilityId, 
				EzShipToId, 
				EzShipFromId, 
				EzBuyerSupplierId, 
				CreateUserId, 
				CreateTs, 
				UpdateUserId, 
				UpdateTs, 
				EventMsgTx, 
				PtBuyerPartMstrId, 
				VariancePct, 
				VarianceNo, 
				EvPgToleranceTypeId, 
				PfCarrierId);

			// Listeners are notified before the bean is added to the list, with the connection
			// passed through. A listener exception stops the load part way through.
			DaoEventRegistrar.fireLoadedEvent(EvEventBean, null, con);
			list.add(EvEventBean);
			// A loadCount of zero or less means no limit, so every remaining row from
			// loadStartIndex onward is loaded and rowsLoaded is never counted.
			if (loadCount <= 0) {
				continue;
			}
			rowsLoaded++;
			if (rowsLoaded == loadCount) {
				break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// On the ItemNotFoundException path loadStartIndex is reset to 1, and loadQueryCount
		// keeps its previous value.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		} else {
			/* Move to the last row to get the total row count of the query */
			rSet.last();
			loadQueryCount = rSet.getRow();
			// The start index goes back to 1 after each successful load, so the next load starts
			// at the first row unless setLoadStartIndex is called again.
			loadStartIndex = 1;
		}
		return list;
	}

	/////////////////// BATCH INSERT METHODS ////////////////////

	protected ArrayList _alBatchSqlStrings = new ArrayList();
	public Collection getBatchStrings() {
		return _alBatchSqlStrings;
	}

	/**
	 * Adds a SQL statement into the batch of statements that will all be executed
	 * when the <code>executeBatch</code> method is called.
	 * 
	 * @param value	Value object to add
	 * @param	user	The current user
	 */
	public void addCreateToBatch(EvEventBean value, User user) {
		// The log line marks that the following statement text is queued for the batch and has not
		// been run yet.
		Debug.println(Debug.SQL, 
			"Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	/**
	 * Adds a SQL statement into the batch of statements that will all be executed
	 * when the <code>executeBatch</code> method is called. As with <code>addCreateToBatch()</code>,
	 * but the insert SQL follows the inheritance chain, i.e. a union of all
	 * the "Childof" fields
	 * 
	 * @param value	Value object to add
	 * @param	user	The current user
	 */
	public void addCreateToBatchChildOf(EvEventBean value, User user) {
		Debug.println(Debug.SQL, 
			"Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	/**
	 * Adds a SQL statement into the batch of statements that will all be executed
	 * when the <code>executeBatch</code> method is called.
	 * 
	 * @param value	Value object to update
	 * @param	user	The current user
	 */
	public void addUpdateToBatch(EvEventBean value, User user) {
		Debug.println(Debug.SQL, 
			"Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	/**
	 * Abstract method to allow database specific implementations to handle the addBatch
	 */
	abstract protected void executeBatch(Connection con, Statement stmt) 
		throws ItemAlreadyExistsException, SQLException;
	
	/**
	 * Executes all the SQL statements that are in the current batch on the Dao.
	 * 
	 * @param con An open connection
	 */
	public void executeBatch(Connection con)
		throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext()) {
				stmt.addBatch(it.next().toString());
			}
			// Running the batch is left to the database-specific subclass, which may report
			// duplicate keys as ItemAlreadyExistsException.
			executeBatch(con, stmt);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on " + 
tableName +             ": " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		// The queue is cleared only after the batch succeeds. After an SQLException the statements
		// stay queued until resetBatch is called.
		_alBatchSqlStrings.clear();
	}
	/**
	 * Resets the batch operation, clearing all previously queued SQL statements
	 */
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}
	
	/**
	 * Returns the SQL string required to perform an insert. It is abstracted so
	 * that batch getInsertStrings works without knowing the database or PK
	 */
	abstract protected String buildInsertSql(EvEventBean value, User user);

	/**
	 * Returns the SQL string required to perform an insert of one of the "ChildOf"
	 * beans, which is a union of all the non-abstract fields in the inheritance
	 * chain. This is not the Bean built as an insert, but only the SQL String.
	 */
	abstract protected String buildInsertChildOfSql(EvEventBean value, User user);
	
	abstract protected String buildUpdateSql(EvEventBean value, User user);
	
	/**
	 * Creates a new record using the values from the value object and returns
	 * the primary key of the created record.
	 * 
	 * @param	value	Value object to use
	 * @param	user	The current user
	 * @param	con		An open connection
	 * @return	Primary key of the newly created record
	 * @exception	ItemAlreadyExistsException	Thrown if primary key already exists
	 */
	abstract public long create(EvEventBean value, User user, Connection con)
		throws ItemAlreadyExistsException;

	/**
	 * Updates the record identified by the primary key from information contained
	 * in the value object.
	 * 
	 * @param	value	Value object to update
	 * @param	user	The current user
	 * @param	con		An open connection
	 * @return	True if the update succeeded
	 * @exception	StaleDataError	Thrown if optimistic concurrency check failed
	 * @exception	ItemAlreadyExistsException	Thrown if the update is not allowed 
	 * as the value object has non-original keys that already exist in the DAO 
	 */
	abstract public boolean store(EvEventBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;
	abstract protected int getUniqueConstraintViolationCode();

	/**
	 * Updates all records that match the filter, by replacing the fields in the table
	 * with the values given in the value object. It efficiently updates all of them
	 * in one call to the database, as opposed to a filter/loop/store call sequence.<br>
	 *
	 * @param	value	The constant value object to update
	 * @param	filter	The filter bean that determines the filter process
	 * @param	user	The current user
	 * @param	con		An open connection
	 * @return	True if the store succeeded
	 * @exception	StaleDataError	Thrown if optimistic concurrency check failed
	 * @exception	ItemAlreadyExistsException	Thrown if the update is not allowed 
	 * as the value object has non-original keys that already exist in the DAO 
	 */
	public boolean store(EvEventBean value, EvEventFilterBean filter, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException {
			
		// The update stamp is taken from the acting user and the current date before the SET list
		// is built, so every matched row gets the same user and timestamp.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));

		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update EV_EVENT set ");
		// prepUpdate appends each column assignment as literal SQL text rather than as a bind
		// marker, so the only bound parameters are those from the where clause.
		utility.prepUpdate(value.getEvEventTypeId(), sql,
			 "EV_EVENT_TYPE_ID");
		utility.prepUpdate(value.getEzBuyerId(), sql,
			 "EZ_BUYER_ID");
		utility.prepUpdate(value.getEzSupplierId(), sql,
			 "EZ_SUPPLIER_ID");
		utility.prepUpdate(value.getEzFacilityId(), sql,
			 "EZ_FACILITY_ID");
		utility.prepUpdate(value.getEzShipToId(), sql,
			 "EZ_SHIP_TO_ID");
		utility.prepUpdate(value.getEzShipFromId(), sql,
			 "EZ_SHIP_FROM_ID");
		utility.prepUpdate(value.getEzBuyerSupplierId(), sql,
			 "EZ_BUYER_SUPPLIER_ID");
		utility.prepUpdate(value.getCreateUserId(), sql,
			 "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql,
			 "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql,
			 "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql,
			 "UPDATE_TS");
		utility.prepUpdate(value.getEventMsgTx(), sql,
			 "EVENT_MSG_TX");
		utility.prepUpdate(value.getPtBuyerPartMstrId(), sql,
			 "PT_BUYER_PART_MSTR_ID");
		utility.prepUpdate(value.getVariancePct(), sql,
			 "VARIANCE_PCT");
		utility.prepUpdate(value.getVarianceNo(), sql,
			 "VARIANCE_NO");
		utility.prepUpdate(value.getEvPgToleranceTypeId(), sql,
			 "EV_PG_TOLERANCE_TYPE_ID");
		utility.prepUpdate(value.getPfCarrierId(), sql,
			 "PF_CARRIER_ID");
		// With a filter that has no fields set, only the security clause restricts the update, and
		// every row the user may see is changed.
		sql.append(" where ");
		long[] securityArgs = null;
		
		// Build the where clause
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
			

		PreparedStatement stmt = null;
		
		try {
			
			try {
				stmt = con.prepareStatement(sql.toString(), 
					ResultSet.TYPE_SCROLL_INSENSITIVE, 
					ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			try {
				if (stmt.executeUpdate() > 0) {
					return true;
				} else {
					return false;
				}
			} catch (SQLException e) {
                // The subclass supplies the vendor error code for a unique-key violation. Only
                // that code is reported as ItemAlreadyExistsException.
                if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                    throw new ItemAlreadyExistsException();
                } else {
            		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
                }
				
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		
	}
	/**
	 * Removes the record identified by pkValue if any exist first.
	 * 
	 * @param	pkValue	Primary key
	 * @param	con		An open connection
	 * @return	True if a row was deleted
	 * @exception	ChildRowExistsException	Thrown if child rows exists preventing
	 * clean delete
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from EV_EVENT ");
		sql.append("where EV_EVENT_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());	
			// This returns true only when exactly one row was removed. Zero rows falls through to
			// return false.
			if (stmt.executeUpdate() == 1) {
				return true;
			}
		} catch (SQLException e) {
			// A foreign-key failure from dependent rows becomes ChildRowExistsException. Every
			// other SQL error is treated as a system error.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing EV_EVENT: " + pkValue);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		return false;
	}
	/**
	 * Removes the record identified by value.getPk() if any exist first.
	 * 
	 * @param	value	Value object
	 * @param	con		An open connection
	 * @return	True if the delete was successful
	 * @exception	ChildRowExistsException	Thrown if child rows exists preventing
	 * clean delete
	 */
	public boolean remove(EvEventBean value, Connection con)
		throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from EV_EVENT ");
		sql.append("where EV_EVENT_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());	
			if (stmt.executeUpdate() == 1) {
				return true;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing EV_EVENT: " + value.getPk());
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		return false;
	}
	
	/**
	 * Deletes multiple records in a single SQL call.
	 * 
	 * @param	value A Collection of Long IDs that represent the primary keys of
	 * the records to be deleted
	 * @param	con An open connection
	 * @return True if at least one row was deleted
	 * @exception	ChildRowExistsException	Thrown if child rows exists preventing
	 * clean delete
	 */
	public boolean remove(Collection value, Connection con)
		throws ChildRowExistsException {
	
		// The keys are joined as literal text into an IN list. An empty collection gives "in ()",
		// which the database rejects as invalid SQL. Each element must be a Long, or the cast
		// fails.
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while (iterator.hasNext()) {
			Long pk = (Long)iterator.next();
			if (pksWithCommas.length() > 0) {
				pksWithCommas += "," + pk.toString();
			} else {
				pksWithCommas += pk.toString();
			}
		}
	
		StringBuffer sql = new StringBuffer("delete from EV_EVENT ");
		sql.append("where EV_EVENT_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
	
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			// A true result means at least one row was deleted.
			if (stmt.executeUpdate(sql.toString()) > 0) {
				return true;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,
					"Constraint violation while removing EV_EVENT: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		return false;
	}
	
	/**
	 * Removes all records that match the filter, by deleting them in the table
	 * with SQL 'DELETE' command. It efficiently deletes all of them
	 * in one call to the database, as opposed to a filter/loop/store call sequence.<br>
	 *
	 * @param	filter	The filter bean that determines the filter process
	 * @param	con		An open connection
	 * @return	True if at least one row was deleted
	 * @exception	ChildRowExistsException	Thrown if child rows exists preventing
	 * clean delete
	 */
	public boolean remove(EvEventFilterBean filter, Connection con)
		throws ChildRowExistsException {
	
		String pksWithCommas = "";
	
		StringBuffer sql = new StringBuffer("delete from EV_EVENT ");
		sql.append(" where ");
		// The where clause ends with the security clause, and the security arguments returned here
		// are bound after the filter values.
		long[] securityArgs = null;
		
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
	
		PreparedStatement stmt = null;
		
		try {	
			try {
				stmt = con.prepareStatement(sql.toString(), 
					ResultSet.TYPE_SCROLL_INSENSITIVE, 
					ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
	
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			try {
				// As with the collection remove, true means at least one matching row was deleted.
				if (stmt.executeUpdate() > 0) {
					return true;
				}
			} catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR,
						"Constraint violation while removing EV_EVENT: " + pksWithCommas);
					throw new ChildRowExistsException(123);
				} else {
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		return false;
	}

	/**
	 * Returns the order by String currently set
	 * 
	 * @return	The SQL order by string
	 */
	public String getOrderBy() {
		return orderBy;
	}
	
	/**
	 * Each call adds one more sort key instead of replacing the sort, so the order in which the
	 * setters are called decides sort precedence. resetOrderBy clears it. Only the type "String"
	 * is wrapped in upper() so text sorts case-insensitively, and only direction 2 adds DESC. Any
	 * other value sorts ascending. For example, EventMsgTx followed by CreateTs with direction 2
	 * gives " order by upper(EVENT_MSG_TX), CREATE_TS DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}
		boolean bString = strType.equals("String");
		if (bString) {
			orderBy = orderBy + "upper(";
		}
		orderBy = orderBy + orderByAppend;
		if (bString) {
			orderBy = orderBy + ")";
		}
		// direction 2 means descending
		if (LoadOrder.DESC == direction) {
			orderBy = orderBy + " DESC";
		}
	}

	public void resetOrderBy() {
		orderBy = "";
	}
	
	public void setOrderByEvEventId() {
		appendToOrderBy("EV_EVENT_ID", "long", LoadOrder.ASC);
	}
	public void setOrderByEvEventId(int direction) {
		appendToOrderBy("EV_EVENT_ID", "long", direction);
	}
	public void setOrderByEvEventTypeId() {
		appendToOrderBy("EV_EVENT_TYPE_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEvEventTypeId(int direction) {
		appendToOrderBy("EV_EVENT_TYPE_ID", "Long", direction);
	}
	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}
	public void setOrderByEzSupplierId() {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzSupplierId(int direction) {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}
	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}
	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}
	public void setOrderByEzShipFromId() {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzShipFromId(int direction) {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	}
	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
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
	public void setOrderByEventMsgTx() {
		appendToOrderBy("EVENT_MSG_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByEventMsgTx(int direction) {
		appendToOrderBy("EVENT_MSG_TX", "String", direction);
	}
	public void setOrderByPtBuyerPartMstrId() {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByPtBuyerPartMstrId(int direction) {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	}
	public void setOrderByVariancePct() {
		appendToOrderBy("VARIANCE_PCT", "Double", LoadOrder.ASC);
	}
	public void setOrderByVariancePct(int direction) {
		appendToOrderBy("VARIANCE_PCT", "Double", direction);
	}
	public void setOrderByVarianceNo() {
		appendToOrderBy("VARIANCE_NO", "Long", LoadOrder.ASC);
	}
	public void setOrderByVarianceNo(int direction) {
		appendToOrderBy("VARIANCE_NO", "Long", direction);
	}
	public void setOrderByEvPgToleranceTypeId() {
		appendToOrderBy("EV_PG_TOLERANCE_TYPE_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEvPgToleranceTypeId(int direction) {
		appendToOrderBy("EV_PG_TOLERANCE_TYPE_ID", "Long", direction);
	}
	public void setOrderByPfCarrierId() {
		appendToOrderBy("PF_CARRIER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByPfCarrierId(int direction) {
		appendToOrderBy("PF_CARRIER_ID", "Long", direction);
	}
	/**
	 * Gets the current position to begin loading from the ResultSet
	 * 
	 * @return	The start index
	 */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	
	/**
	 * Sets the start position for the next load query. This is reset for each
	 * call to <code>loadXXX</code> where the query is reloaded.
	 * 
	 * @param	startIndex	New start index
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}

	/**
	 * Gets the current max load count
	 * 
	 * @return	The load count
	 */
	public int getLoadCount() {
		return loadCount;
	}
	
	/**
	 * Sets the count for the loading process
	 * 
	 * @param	count	The new count value for load
	 */
	public void setLoadCount(int count) {
		loadCount = count;
	}
	
	/**
	 * Gets the number of records in the query that was run
	 * 
	 * @return	The record count for the last load query
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Resets the load start index and count variables
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	
   	/**
	 * Builds the <code>where</code> clause for all of the fields that have been set
	 * with data in the filter bean.
	 * 
	 * @param	filter	Filter value object that can have zero or more fields populated
	 * @param	sql		String buffer that is being used to build the SQL statement
	 * @return	The security parameters that still have to be bound for the where clause
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EvEventFilterBean filter, StringBuffer sql) {	
		sql.append(utility.prepWhere("EV_EVENT_ID", 
			filter.getEvEventId(), sql,	filter.getOpEvEventId()));
		sql.append(utility.prepWhere("EV_EVENT_ID", 
			filter.getEvEventIdParams(), sql,	filter.getOpEvEventId()));
		sql.append(utility.prepWhere("EV_EVENT_TYPE_ID", 
			filter.getEvEventTypeId(), sql,	filter.getOpEvEventTypeId()));
		sql.append(utility.prepWhere("EV_EVENT_TYPE_ID", 
			filter.getEvEventTypeIdParams(), sql,	filter.getOpEvEventTypeId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", 
			filter.getEzBuyerId(), sql,	filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", 
			filter.getEzBuyerIdParams(), sql,	filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", 
			filter.getEzSupplierId(), sql,	filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", 
			filter.getEzSupplierIdParams(), sql,	filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", 
			filter.getEzFacilityId(), sql,	filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", 
			filter.getEzFacilityIdParams(), sql,	filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", 
			filter.getEzShipToId(), sql,	filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", 
			filter.getEzShipToIdParams(), sql,	filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", 
			filter.getEzShipFromId(), sql,	filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", 
			filter.getEzShipFromIdParams(), sql,	filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", 
			filter.getEzBuyerSupplierId(), sql,	filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", 
			filter.getEzBuyerSupplierIdParams(), sql,	filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", 
			filter.getCreateUserId(), sql,	filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", 
			filter.getCreateUserIdParams(), sql,	filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", 
			filter.getCreateTs(), sql,	filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", 
			filter.getCreateTsParams(), sql,	filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", 
			filter.getUpdateUserId(), sql,	filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", 
			filter.getUpdateUserIdParams(), sql,	filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", 
			filter.getUpdateTs(), sql,	filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", 
			filter.getUpdateTsParams(), sql,	filter.getOpUpdateTs()));
		// The text column is compared through upper(), so case-insensitive matching depends on
		// prepWhere or prepAndString upper-casing the filter value in the same way.
		sql.append(utility.prepWhere("upper(EVENT_MSG_TX)", 
			filter.getEventMsgTx(), sql,	filter.getOpEventMsgTx()));
		sql.append(utility.prepWhere("upper(EVENT_MSG_TX)", 
			filter.getEventMsgTxParams(), sql,	filter.getOpEventMsgTx()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", 
			filter.getPtBuyerPartMstrId(), sql,	filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", 
			filter.getPtBuyerPartMstrIdParams(), sql,	filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("VARIANCE_PCT", 
			filter.getVariancePct(), sql,	filter.getOpVariancePct()));
		sql.append(utility.prepWhere("VARIANCE_PCT", 
			filter.getVariancePctParams(), sql,	filter.getOpVariancePct()));
		sql.append(utility.prepWhere("VARIANCE_NO", 
			filter.getVarianceNo(), sql,	filter.getOpVarianceNo()));
		sql.append(utility.prepWhere("VARIANCE_NO", 
			filter.getVarianceNoParams(), sql,	filter.getOpVarianceNo()));
		sql.append(utility.prepWhere("EV_PG_TOLERANCE_TYPE_ID", 
			filter.getEvPgToleranceTypeId(), sql,	filter.getOpEvPgToleranceTypeId()));
		sql.append(utility.prepWhere("EV_PG_TOLERANCE_TYPE_ID", 
			filter.getEvPgToleranceTypeIdParams(), sql,	filter.getOpEvPgToleranceTypeId()));
		sql.append(utility.prepWhere("PF_CARRIER_ID", 
			filter.getPfCarrierId(), sql,	filter.getOpPfCarrierId()));
		sql.append(utility.prepWhere("PF_CARRIER_ID", 
			filter.getPfCarrierIdParams(), sql,	filter.getOpPfCarrierId()));

		// The security clause comes after every filter condition, which is why bindWhereVariables
		// binds the security arguments last, starting at the first position after the filter
		// values.
		long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
		return securityArgs;
	}
	
   	/**
	 * Bind the values within the <code>where</code> clause for all of the fields
	 * that have been set with data in the filter bean.
	 * 
	 * @param	filter	Filter value object that can have zero or more fields populated
	 * @param	stmt	JDBC statement that is going to use these parameters
	 * @param	sql		String buffer that is being used to build the SQL statement
	 * @param	securityArgs	Any parameters that should be bound for the where
	 * @return	String for debug showing the parameter binding
	 */
	protected String bindWhereVariables(EvEventFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
	StringBuffer retString = new StringBuffer();
		// Positions are 1-based. Each prepAndString call returns how many markers it bound, so the
		// field order here must match the order used in buildWhereClauseWithoutBindVariables
		// exactly.
		int iParam = 1;
		iParam += utility.prepAndString(filter.getEvEventId(), 
			filter.getEvEventIdParams(), stmt, sql, iParam, retString, "EvEvent");
        iParam += utility.prepAndString(filter.getEvEventTypeId(), 
            filter.getEvEventTypeIdParams(), stmt, sql, iParam, retString, "EvEvent");
		iParam += utility.prepAndString(filter.getEzBuyerId(), 
			filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EvEvent");
		iParam += utility.prepAndString(filter.getEzSupplierId(), 
			filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "EvEvent");
		iParam += utility.prepAndString(filter.getEzFacilityId(), 
			filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "EvEvent");
		iParam += utility.prepAndString(filter.getEzShipToId(), 
			filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "EvEvent");
		iParam += utility.prepAndString(filter.getEzShipFromId(), 
			filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "EvEvent");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), 
			filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "EvEvent");
		iParam += utility.prepAndString(filter.getCreateUserId(), 
			filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "EvEvent");
		iParam += utility.prepAndString(filter.getCreateTs(), 
			filter.getCreateTsParams(), stmt, sql, iParam, retString, "EvEvent");
		iParam += utility.prepAndString(filter.getUpdateUserId(), 
			filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "EvEvent");
		iParam += utility.prepAndString(filter.getUpdateTs(), 
			filter.getUpdateTsParams(), stmt, sql, iParam, retString, "EvEvent");
		iParam += utility.prepAndString(filter.getEventMsgTx(), 
			filter.getEventMsgTxParams(), stmt, sql, iParam, retString, "EvEvent");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), 
			filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "EvEvent");
		iParam += utility.prepAndString(filter.getVariancePct(), 
			filter.getVariancePctParams(), stmt, sql, iParam, retString, "EvEvent");
		iParam += utility.prepAndString(filter.getVarianceNo(), 
			filter.getVarianceNoParams(), stmt, sql, iParam, retString, "EvEvent");
		iParam += utility.prepAndString(filter.getEvPgToleranceTypeId(), 
			filter.getEvPgToleranceTypeIdParams(), stmt, sql, iParam, retString, "EvEvent");
		iParam += utility.prepAndString(filter.getPfCarrierId(), 
			filter.getPfCarrierIdParams(), stmt, sql, iParam, retString, "EvEvent");

		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=");
					retString.append(String.valueOf(securityArgs[i]));
				} catch (SQLException se) {
					// The statement is closed here before the error is rethrown. The caller's
					// finally block then closes it again through closeStatement.
					utility.closeStatement(stmt);
					Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		return retString.toString();
	}
	/**
	 * This returns a single space, so appending it to SQL adds no locking clause.
	 */
	public String getLockStrategy() {
		return " ";
	}
}
