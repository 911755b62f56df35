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
 * Shared data access for the EZ_DELIVER_TO table. Subclasses provide the select text, insert and
 * update SQL, batch run and unique-key error code. Instances hold state between calls (order by,
 * load window, batch queue, user), so one instance should not serve concurrent callers.
 */
public abstract class EzDeliverToDaoImpl implements EzDeliverToDao {

	protected static final String tableName = "EZ_DELIVER_TO"; // NO I18N
	
	protected DaoUtility utility;

	/**
	 * An empty string means no ordering. Otherwise the text begins with " order by " and is
	 * appended to the end of every load.
	 */
	protected String orderBy = "";

	/**
	 * The 1-based row where the next load starts; each successful load sets it back to 1.
	 */
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;

    protected User user =  null;

	/**
	 * Constructor - package access only
	 * @param user the current user.
	 */
	EzDeliverToDaoImpl(User user) {
		// The user's security values are added to the where clause of every query, update and
		// filtered delete on this instance.
		this.user = user;
	}


	/** 
	 * The way dao impls get utility methods -- 
	 * by using a group of utility methods in a helper class
	 * @param utility the helper bean with utility methods
	 */
	public void setUtility(DaoUtility utility) {
		this.utility =  utility;
	}



	/**
	  * Loads a EzDeliverToBean from the database, based on primary key.
	  * @param pkValue value of primary key used to locate the bean to load.
	  * @param con connection to the database where the bean is located.
	  * @return new EzDeliverToBean loaded from database.
	  * @throws ItemNotFoundException the item could not be found in the database using the 
	primary key passed in.
	  */
	public EzDeliverToBean load(long pkValue, Connection con)
		                            throws ItemNotFoundException {

		StringBuffer sql = selectFrom();
		
		sql.append("where EZ_DELIVER_TO_ID=?"); // NO I18N**
		// The false flag is passed where the clause follows an existing condition. The no-filter
		// load passes true because its clause may be the whole where.
		long[] securityArgs = utility.appendSecurityWhere(sql, user, "EZ_DELIVER_TO", false); // NO I18N**
		
		StringBuffer	strDebug = new StringBuffer(sql.toString());
		PreparedStatement	stmt = null;
		ResultSet			rSet = null;
		
		try { 
			stmt = con.prepareStatement(sql.toString());
		
			stmt.setLong(1, pkValue);
		
			strDebug.append("; 1="); // NO I18N**
			strDebug.append(pkValue);

			if (null != securityArgs) {
				for (int i = 0; i < securityArgs.length; i++) {
					// The primary key takes parameter 1, so the security values appended after it
					// start at 2. If the security clause is ever placed before the key test, this
					// numbering must change with it.
					stmt.setLong(i+2, securityArgs[i]);
					strDebug.append("; " + (i+2) + "="); // NO I18N**
					strDebug.append(String.valueOf(securityArgs[i]));
				}
			}
		
			Debug.println(Debug.SQL, strDebug.toString());
		
			rSet = stmt.executeQuery();
		
			if (!rSet.next()) {
				throw new ItemNotFoundException(121);
			}

			int i=1;

			long EzDeliverToId = utility.getlong(i++, rSet);
			Long EzAddressId = utility.getLong(i++, rSet);
			Long EzRecordStatusId = utility.getLong(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String DeliverToNm = utility.getString(i++, rSet);
			String ExDeliverToIdTx = utility.getString(i++, rSet);

			return new EzDeliverToBean(EzDeliverToId, EzAddressId, EzRecordStatusId, EzBuyerId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, DeliverToNm, ExDeliverToIdTx);
		} catch (SQLException e) {
		
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() // NO I18N**
				+ ". stmt=" + strDebug.toString()); // NO I18N**
			throw new SupplyWebSystemError(1000, e);
		
		} finally {
		
			if (null != stmt) {
				utility.closeStatement(stmt);
			}
		}
	}


	/**
	  * Loads a collection of EzDeliverToBeans, with no filter constraints.
	  * @param con connection to the database where the beans are located.
	  * @return Collection of EzDeliverToBean.
	  * @throws ItemNotFoundException if the query has no records in it.
	  */
	public Collection load(Connection con)
		                            throws ItemNotFoundException {

		StringBuffer sql = selectFrom();
		
		// The security clause is built in a separate buffer so "WHERE" is added only when there
		// are values to bind. With no security values the query selects every row.
		StringBuffer tempSql = new StringBuffer();		
		long[] securityArgs = utility.appendSecurityWhere(tempSql, user, "EZ_DELIVER_TO", true); // NO I18N**

		if ((securityArgs != null) && (securityArgs.length != 0)) { //only add where if securityArgs are not zero
			sql.append("WHERE "); // NO I18N**
			sql.append(tempSql.toString());
		}

		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		

		Debug.println(Debug.SQL, sql.toString());

	
		PreparedStatement	prepStmt = null;
		ResultSet			rSet = null;
		
		try { 
			// Scroll-insensitive is required: loadCollection calls absolute() and last() on this
			// result set.
			prepStmt =	con.prepareStatement(sql.toString(), 
													ResultSet.TYPE_SCROLL_INSENSITIVE, 
													ResultSet.CONCUR_READ_ONLY);

			if(securityArgs != null) {
				for (int i = 0; i < securityArgs.length; i++) {
					// Parameters start at 1 here because no other placeholder precedes the
					// security clause.
					prepStmt.setLong(i+1, securityArgs[i]);
					// The statement text was already taken by prepareStatement, so appending the
					// bound values to sql only affects the log line below.
					sql.append("; " + (i+1) + "="); // NO I18N**
					sql.append(String.valueOf(securityArgs[i]));
				}
			}	
			
			Debug.println(Debug.SQL, sql.toString());
			rSet = prepStmt.executeQuery();


			return loadCollection(rSet, con);
		
		} catch (SQLException e) {
		
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() // NO I18N**
				+ ". stmt=" + sql.toString()); // NO I18N**
			throw new SupplyWebSystemError(1000, e);
		
		} finally {
		
			if (null != prepStmt) {
				utility.closeStatement(prepStmt);
			}
		}
	}

	/** 
	  * Loads a collection of EzDeliverToBeans from the database, based on 
	  * filter constraints.
	  * @param filter EzDeliverToFilterBean -- specifies filter constraints for doing load. 
	* Only fields set in the filter will constrain the returned Collection.
	  * @param con connection to the database where the beans are located.
	  * @return Collection of EzDeliverToBean.
	  * @throws ItemNotFoundException if the query has no records in it.
	  */
	public Collection filterLoad(EzDeliverToFilterBean filter, Connection con)
		                            throws ItemNotFoundException {

		StringBuffer sql = selectFrom();
		
		sql.append(" where "); // NO I18N**
		long[] securityArgs = null;
		// The filter conditions and the security clause are appended in the order
		// bindWhereVariables binds them, and the returned values must be passed on to that call.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		
		PreparedStatement	stmt = null;
		
		try {
			stmt = con.prepareStatement(sql.toString(), 
										ResultSet.TYPE_SCROLL_INSENSITIVE, 
                                        ResultSet.CONCUR_READ_ONLY);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() // NO I18N**
				+ ". stmt=" + sql.toString()); // NO I18N**
			throw new SupplyWebSystemError(1000, e);
		}
		try {
			StringBuffer strDebug = new StringBuffer(sql.toString());

			// Binding happens in a separate try so the statement is still closed in the finally
			// block when binding throws.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			
			
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet	rSet = null;

			try {
		
				rSet = stmt.executeQuery();

				return loadCollection(rSet, con);
			
			} catch (SQLException e) {
			
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() // NO I18N**
					+ ". stmt=" + strDebug.toString()); // NO I18N**
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (null != stmt) {
				utility.closeStatement(stmt);	
			}
		}
	}
	
	/** 
	  * Counts the number of EzDeliverToBeans in the database, based on 
	  * filter constraints.
	  * @param filter EzDeliverToFilterBean -- specifies filter constraints for doing the count. 
	* Only fields set in the filter will constrain the count.
	  * @param con connection to the database where the beans are located.
	  * @return long -- number of EzDeliverToBeans matching filter, 0 if none.
	  * @throws ItemNotFoundException declared for callers of the load methods.
	  */
	public long filterLoadCount(EzDeliverToFilterBean filter, Connection con)
		                            throws ItemNotFoundException {

		// selectCount supplies the count select so this query shares the filter and security where
		// clause with filterLoad.
		StringBuffer sql = selectCount();
		
		sql.append(" where "); // NO I18N**
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		PreparedStatement	stmt = null;
		
		try {
			stmt = con.prepareStatement(sql.toString(), 
										ResultSet.TYPE_SCROLL_INSENSITIVE, 
                                        ResultSet.CONCUR_READ_ONLY);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() // NO I18N**
				+ ". stmt=" + sql.toString()); // NO I18N**
			throw new SupplyWebSystemError(1000, e);
		}
		try {
			StringBuffer strDebug = new StringBuffer(sql.toString());

			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			
			
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet	rSet = null;

			try {
		
				rSet = stmt.executeQuery();
				long count = 0;
             	// A count query yields one row; the loop keeps the last value read and leaves 0
             	// when no row comes back.
             	while (rSet.next()) {
             		 count = rSet.getLong(1);
             	}
				return count;
			
			} catch (SQLException e) {
			
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() // NO I18N**
					+ ". stmt=" + strDebug.toString()); // NO I18N**
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (null != stmt) {
				utility.closeStatement(stmt);	
			}
		}
	}
	

	protected abstract StringBuffer selectFrom();
		
	protected abstract StringBuffer selectCount();
		
		

	/** 
	  * Loads a collection of EzDeliverToBeans from the given ResultSet.
	  * @param rSet ResultSet from which a collection of EzDeliverToBeans will be created.
	  * @return Collection of EzDeliverToBean.
	  * @throws ItemNotFoundException if the query has no records in it.
	  * @throws SQLException if there is a problem accessing the result set.
	  */
	protected Collection loadCollection(ResultSet rSet)
		                            throws ItemNotFoundException, SQLException  {

			return loadCollection(rSet, null);
	}

	/** 
	  * Loads a collection of EzDeliverToBeans from the given ResultSet.
	  * @param rSet ResultSet from which a collection of EzDeliverToBeans will be created.
	  * @param con connection to the database where the beans are located.
	  * @return Collection of EzDeliverToBean.
	  * @throws ItemNotFoundException if the query has no records in it.
	  * @throws SQLException if there is a problem accessing the result set.
	  */
	protected Collection loadCollection(ResultSet rSet, Connection con)
		                            throws ItemNotFoundException, SQLException  {
		Collection		list = new ArrayList();
		EzDeliverToBean bean = null;

		int rowsLoaded = 0;
		// Rows are fetched by absolute 1-based position, so the statement must be scrollable; the
		// loop ends when absolute() moves past the last row. With loadStartIndex 11 and loadCount
		// 10, rows 11 to 20 are loaded.
		while (rSet.absolute(loadStartIndex++)) {
			int i=1;

			long EzDeliverToId = utility.getlong(i++, rSet);
			Long EzAddressId = utility.getLong(i++, rSet);
			Long EzRecordStatusId = utility.getLong(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String DeliverToNm = utility.getString(i++, rSet);
			String ExDeliverToIdTx = utility.getString(i++, rSet);

			bean = new EzDeliverToBean(EzDeliverToId, EzAddressId, EzRecordStatusId, 
											 EzBuyerId, CreateUserId, CreateTs, 
											 UpdateUserId, UpdateTs, DeliverToNm, 
											 ExDeliverToIdTx); 
			// Listeners are notified per bean before it is added, and con may be null when called
			// through the one-argument overload.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);

			// A loadCount of 0 or less never stops the loop early, so every row from
			// loadStartIndex to the end is loaded.
			if (0 < loadCount) {
				rowsLoaded++;
				
				if (rowsLoaded == loadCount) {
					break;
				}
			}
		}
		
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size()); // NO I18N**

		if (0 == list.size()) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// Always set to end of result set
		rSet.last();
		// loadQueryCount is the total row count of the query, not the number of beans returned. In
		// the example above with 57 matching rows, it is 57 while the list holds 10.
		loadQueryCount = rSet.getRow();

		// Set back to 1 so the next load starts from the first record.
		loadStartIndex = 1;
		return list;
	}

	/**
	 * Queued SQL strings, shared by all add*ToBatch calls on this instance until executeBatch or
	 * resetBatch clears them.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();
	
	/**
	  * Retrieves the collection of batch sql strings.
	  * @return Collection of batch sql strings.
	  */
	public Collection getBatchStrings() {
		return _alBatchSqlStrings;
	}


	/**
	  * Adds an INSERT statement for this bean to the batch.
	  * @param value <code>EzDeliverToBean</code> to be created in the database.
	  * @param user current logged-in user.
	  */
	public void addCreateToBatch(EzDeliverToBean value, User user) {
		
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		// The SQL is built now, so changes made to the bean after this call are not in the batch.
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	  * Adds an INSERT statement for this bean as a "child of" to the batch.
	  * @param value <code>EzDeliverToBean</code> to be created in the database.
	  * @param user current logged-in user.
	  */
	public void addCreateToBatchChildOf(EzDeliverToBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	  * Adds an UPDATE statement for this bean to the batch.
	  * @param value <code>EzDeliverToBean</code> to be updated in the database.
	  * @param user current logged-in user.
	  */
	public void addUpdateToBatch(EzDeliverToBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	
	/**
	  * Executes the batch statements.
	  * @param con connection to the database.
	  * @param stmt Statement to add the batch statements to.
	  * @throws SQLException if there is a problem executing the batch.
	  * @throws ItemAlreadyExistsException if the batch tries to execute a non-unique insert.
	  */
	protected abstract void executeBatch(Connection con, Statement stmt) 
												   throws ItemAlreadyExistsException, SQLException;
	
	/**
	  * Executes the batch statements.
	  * THREADING -- This method is not thread safe.  It expects only
	  * one thread at once to be modifying the underlying collection
	  * of SQL strings or calling executeBatch.
	  * @param con connection to the database.
	  * @throws ItemAlreadyExistsException if the batch tries to execute a non-unique insert.
	  */
	public void executeBatch(Connection con) 
												   throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");
			
		Statement	stmt = null;
		
		try {
			stmt = con.createStatement();
			// Every queued string is added before any is run, so the batch goes to the database as
			// one unit through the subclass's executeBatch.
			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext()) {
				stmt.addBatch(it.next().toString());
			}
			
			executeBatch(con, stmt);
			
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch" // NO I18N**
				+ " on " + tableName + ": " + e.getMessage()); // NO I18N**

			throw new SupplyWebSystemError(1000, e);

		} finally {

			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		
		// The queue is cleared only after the batch ran. When an exception is thrown it is
		// skipped, and the strings stay queued until resetBatch is called.
		_alBatchSqlStrings.clear();
	}
	
	/**
	  * Resets the batch, by removing all sql statements added to the 
	  * batch so far.
	  * This method is not thread safe.  It expects only one thread at once to
	  * be modifying the underlying collection of SQL strings or calling executeBatch.
	  */
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	/**
	  * Builds the INSERT SQL for this bean.
	  * @param value <code>EzDeliverToBean</code> to be inserted into the database.
	  * @param user current logged-in user.
	  * @return String SQL statement.
	  */
	protected abstract String buildInsertSql(EzDeliverToBean value, User user);	

	/**
	  * Builds the INSERT--CHILD OF SQL for this bean.
	  * @param value <code>EzDeliverToBean</code> to be inserted into the database.
	  * @param user current logged-in user.
	  * @return String SQL statement.
	  */
	protected abstract String buildInsertChildOfSql(EzDeliverToBean value, User user);	

	/**
	  * Builds the UPDATE SQL for this bean.
	  * @param value <code>EzDeliverToBean</code> to update in the database.
	  * @param user current logged-in user.
	  * @return String SQL statement.
	  */
	protected abstract String buildUpdateSql(EzDeliverToBean value, User user);
	
	/**
	  * Creates a EzDeliverToBean in the database.
	  * @param value EzDeliverToBean The bean to create in the database.
	  * @param user current logged-in user.
	  * @param con connection to the database.
	  * @return long -- key of the created record.
	  * @throws ItemAlreadyExistsException if another bean with the same primary key 
	already exists in the database.
	  */
	public abstract long create(EzDeliverToBean value, User user, Connection con) 
											throws ItemAlreadyExistsException;


	/**
	  * Stores an existing EzDeliverToBean to the database.
	  * Note that this method performs an "update ... set" which will overwrite
	one or more columns in the database.
	  * @param value EzDeliverToBean The bean to store in the database.
	  * @param user current logged-in user.
	  * @param con connection to the database.
	  * @return boolean -- true if the bean was saved, else false.
	  * @throws StaleDataError -- The bean to be stored has changed in the database 
	since it was originally retrieved from the database.
	  * @throws ItemAlreadyExistsException -- The update statement violated a 
	unique constraint.
	  */
	public abstract boolean store(EzDeliverToBean value, User user, Connection con) 
			 throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Get the error code that represents a unique constraint violation.
     * @return the error code.  Different in different DBMSs.
    */
    protected abstract int getUniqueConstraintViolationCode();

	/**
	  * Stores an existing EzDeliverToBean to the database, updating the rows
	  * matched by the filter.
	  * Note that this method performs an "update ... set" which will overwrite
	one or more columns in the database.
	  * @param value EzDeliverToBean The bean to store in the database.
	  * @param filter EzDeliverToFilterBean selecting the rows to update.
	  * @param user current logged-in user.
	  * @param con connection to the database.
	  * @return boolean -- true if one or more rows were updated, else false.
	  * @throws StaleDataError declared for optimistic locking.
	  * @throws ItemAlreadyExistsException -- The update statement violated a 
	unique constraint.
	*/
	public boolean store(EzDeliverToBean value, EzDeliverToFilterBean filter, 
								 User user, Connection con) 
			 throws StaleDataError, ItemAlreadyExistsException {


		//set these now, so if optimistic lock, these changes will appear
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		// The update user and time are set on the bean before the SET clause is built, so they are
		// written to the row and the caller's bean shows the same values.
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update EZ_DELIVER_TO set "); // NO I18N**
		
		// Each column of the bean is offered to prepUpdate in this order; the where clause is
		// appended after all of them.
		utility.prepUpdate(value.getEzAddressId(), sql, "EZ_ADDRESS_ID"); // NO I18N**
		utility.prepUpdate(value.getEzRecordStatusId(), sql, "EZ_RECORD_STATUS_ID"); // NO I18N**
		utility.prepUpdate(value.getEzBuyerId(), sql, "EZ_BUYER_ID"); // NO I18N**
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID"); // NO I18N**
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS"); // NO I18N**
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID"); // NO I18N**
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS"); // NO I18N**
		utility.prepUpdate(value.getDeliverToNm(), sql, "DELIVER_TO_NM"); // NO I18N**
		utility.prepUpdate(value.getExDeliverToIdTx(), sql, "EX_DELIVER_TO_ID_TX"); // NO I18N**

		/*** now the where clause ***/

		sql.append(" where "); // NO I18N**
		long[] securityArgs = null;
		// The filter, not the bean's key, chooses the rows, so one call may update many rows.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		PreparedStatement	stmt = null;
		
		try {
			stmt = con.prepareStatement(sql.toString(), 
										ResultSet.TYPE_SCROLL_INSENSITIVE, 
                                        ResultSet.CONCUR_READ_ONLY);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() // NO I18N**
				+ ". stmt=" + sql.toString()); // NO I18N**
			throw new SupplyWebSystemError(1000, e);
		}
		try {
			StringBuffer strDebug = new StringBuffer(sql.toString());

			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			
			
			Debug.println(Debug.SQL, strDebug.toString());
			
			try { 
	
				// Any positive row count counts as success, unlike remove, which wants exactly
				// one.
				if (0 < stmt.executeUpdate()) {
						return true;
						}
				return false;
			} catch (SQLException e) {
				// A unique-key violation is reported as ItemAlreadyExistsException; every other
				// SQL error becomes a system error.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				}
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() // NO I18N**
					+ ". stmt=" + strDebug.toString()); // NO I18N**
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (null != stmt) {
				utility.closeStatement(stmt);	
			}
		}
	}
	/**
	  * Removes an existing EzDeliverToBean from the database by passing in 
	  * a primary key value.  The value is not locked optimistically.
	  * @param pkValue value of primary key used to locate the bean to remove.
	  * @param con connection to the database.
	  * @return boolean -- true if exactly one record was removed, else false.
	  * @throws ChildRowExistsException when the bean cannot be removed because 
	child rows in the database exist that match the bean.
	  */
	public boolean remove(long pkValue, Connection con)
		                            throws ChildRowExistsException {
		
		StringBuffer	sql = new StringBuffer("delete from EZ_DELIVER_TO ");  // NO I18N**
		sql.append("where EZ_DELIVER_TO_ID=?"); // NO I18N**
		
		StringBuffer 	strDebug = new StringBuffer(sql.toString());
		PreparedStatement	stmt = null;
		
		try { 
			stmt = con.prepareStatement(sql.toString());
			  
			stmt.setLong(1, pkValue);
			  
			strDebug.append("; 1="); // NO I18N**
			strDebug.append(pkValue);
			  
			Debug.println(Debug.SQL, strDebug.toString());
			  
			// Only a single deleted row returns true; zero rows returns false.
			if (1 == stmt.executeUpdate()) {
	
				return true;
			}
			return false;
		
		} catch (SQLException e) {
			// A child-row constraint is reported as ChildRowExistsException so callers can tell a
			// referenced row from a database failure.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing EZ_DELIVER_TO: " // NO I18N**
					+ pkValue); 
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() // NO I18N**
				+ ". stmt=" + strDebug.toString()); // NO I18N**
			throw new SupplyWebSystemError(1000, e);
		
		} finally {
		
			if (null != stmt) {
				utility.closeStatement(stmt);
			}
		}
	}
	

	/**
	  * Removes an existing EzDeliverToBean from the database using its
	  * primary key.  The value is not locked optimistically.
	  * @param value EzDeliverToBean The bean to remove from the database.
	  * @param con connection to the database.
	  * @return boolean -- true if exactly one record was removed, else false.
	  * @throws ChildRowExistsException when the bean cannot be removed because 
	child rows in the database exist that match the bean.
	  */
	public boolean remove(EzDeliverToBean value, Connection con)
		                            throws ChildRowExistsException {
		
		StringBuffer	sql = new StringBuffer("delete from EZ_DELIVER_TO ");  // NO I18N**
		sql.append("where EZ_DELIVER_TO_ID=?"); // NO I18N**
		
		StringBuffer 	strDebug = new StringBuffer(sql.toString());
		PreparedStatement	stmt = null;
		
		try { 
			stmt = con.prepareStatement(sql.toString());
			  
			stmt.setLong(1, value.getPk());
			  
			strDebug.append("; 1="); // NO I18N**
			strDebug.append(value.getPk());
			  
			Debug.println(Debug.SQL, strDebug.toString());
			  
			if (1 == stmt.executeUpdate()) {
	
				return true;
			}
			return false;
		
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing EZ_DELIVER_TO: " // NO I18N**
					+ value.getPk()); 
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() // NO I18N**
				+ ". stmt=" + strDebug.toString()); // NO I18N**
			throw new SupplyWebSystemError(1000, e);
		
		} finally {
		
			if (null != stmt) {
				utility.closeStatement(stmt);
			}
		}
	}
	
	/**
	  * For each primary key in the Collection, removes the EzDeliverToBean from the
	database that matches it.  The values are not locked optimistically.
	  * @param value Collection of Long primary keys to remove from the database.
	  * @param con connection to the database.
	  * @return boolean -- true if exactly one record was removed, else false.
	  * @throws ChildRowExistsException when a bean cannot be removed because 
	child rows in the database exist that match the bean.
	  */
	public boolean remove(Collection value, Connection con)
		                            throws ChildRowExistsException {
		String pksWithCommas = "";
		for (Iterator iterator = value.iterator();iterator.hasNext();) {
			// Every element must be a Long; any other type fails the cast here. The keys are
			// joined as "1,2,3" and written directly into the in list.
			Long pk = (Long)iterator.next();
			if (pksWithCommas.length() > 0)
			    pksWithCommas = pksWithCommas + "," + pk.toString();
			else
			    pksWithCommas = pk.toString();
		}
		
		StringBuffer	sql = new StringBuffer("delete from EZ_DELIVER_TO ");  // NO I18N**
		sql.append("where EZ_DELIVER_TO_ID in ("); // NO I18N**
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		Statement	stmt = null;
		  
		try {
			stmt = con.createStatement();

				
			  
			// True when at least one row is deleted.
			if (0 < stmt.executeUpdate(sql.toString())) {
	
				return true;
			}
			
			return false;
		
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing EZ_DELIVER_TO: " // NO I18N**
					+ pksWithCommas); 
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() // NO I18N**
				+ ". stmt=" + sql.toString()); // NO I18N**
			throw new SupplyWebSystemError(1000, e);
		
		} finally {
		
			if (null != stmt) {
				utility.closeStatement(stmt);
			}
		}
	}
	

	/**
	  * Removes all beans matching the filter from the database, using a
	  * "delete...where" based on the filter.
	  * WARNING: If no fields are set in the filter, this may delete all records in the database!
	  * @param filter the filter selecting the records to delete.
	  * @param con connection to the database.
	  * @return boolean -- true if exactly one record was removed, else false.
	  * @throws ChildRowExistsException when one or more non-primary DAOs have a 
	child row referencing a row to be deleted.
	  */
	public boolean remove(EzDeliverToFilterBean filter, Connection con)
		                            throws ChildRowExistsException {
		
		String pksWithCommas = "";
		StringBuffer	sql = new StringBuffer("delete from EZ_DELIVER_TO ");  // NO I18N**
		sql.append(" where ");  // NO I18N**
		// The filter conditions are appended first, then the security clause, in the order
		// bindWhereVariables binds them.
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		PreparedStatement	stmt = null;
		
		try {
			stmt = con.prepareStatement(sql.toString(), 
										ResultSet.TYPE_SCROLL_INSENSITIVE, 
                                        ResultSet.CONCUR_READ_ONLY);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() // NO I18N**
				+ ". stmt=" + sql.toString()); // NO I18N**
			throw new SupplyWebSystemError(1000, e);
		}
		try {
			StringBuffer strDebug = new StringBuffer(sql.toString());

			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			
			
			Debug.println(Debug.SQL, strDebug.toString());
			
			try { 

				
			  
				// As with the remove by keys, true means at least one row was deleted.
				if (0 < stmt.executeUpdate()) {
		
					return true;
				}
				
				return false;
			
			} catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR, "Constraint violation while removing EZ_DELIVER_TO: " // NO I18N**
						+ pksWithCommas); 
					throw new ChildRowExistsException(123);
				}
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() // NO I18N**
					+ ". stmt=" + strDebug.toString()); // NO I18N**
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (null != stmt) {
				utility.closeStatement(stmt);	
			}
		}
	}


	/* ######################### */
	/* ##### ORDER BY METHODS  */
	/* ######################### */

	public String getOrderBy() {
		return orderBy;
	}

	private void appendToOrderBy(String orderByAppend, String strType, 
				int direction) {
		// Columns accumulate until resetOrderBy. For example, setOrderByDeliverToNm(LoadOrder.DESC) then
		// setOrderByEzBuyerId() gives " order by upper(DELIVER_TO_NM) DESC, EZ_BUYER_ID".
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			// The leading space matters: the clause is appended straight after the where text.
			orderBy = " order by ";
		}

		// The type name is compared exactly, so only "String" gets upper(). "long", "Long" and
		// "EzDate" sort as stored.
		boolean bString = strType.equals("String");
		// String columns are ordered case-insensitively

		if (bString) {
			orderBy = orderBy + "upper(";
		}

		orderBy = orderBy + orderByAppend; // NO I18N**

		if (bString) {
			orderBy = orderBy + ")";
		}

		// 2 = descending
		if(LoadOrder.DESC ==  direction) {
			orderBy = orderBy + " DESC"; // NO I18N**
		}
	}
	
	/**
	  * Clears the order by clause.  Calls to the setOrderBy methods append
	  * columns until this is called.
	  */
	public void resetOrderBy() {
		orderBy = "";
	}
	
	/**
	 * The no-argument setters sort ascending by passing direction 1.
	 */
	public void setOrderByEzDeliverToId() {
		appendToOrderBy("EZ_DELIVER_TO_ID", "long", 
							LoadOrder.ASC);
	}

	public void setOrderByEzDeliverToId(int direction) {
		appendToOrderBy("EZ_DELIVER_TO_ID", "long", direction);
	}

	public void setOrderByEzAddressId() {
		appendToOrderBy("EZ_ADDRESS_ID", "Long", 
							LoadOrder.ASC);
	}

	public void setOrderByEzAddressId(int direction) {
		appendToOrderBy("EZ_ADDRESS_ID", "Long", direction);
	}

	public void setOrderByEzRecordStatusId() {
		appendToOrderBy("EZ_RECORD_STATUS_ID", "Long", 
							LoadOrder.ASC);
	}

	public void setOrderByEzRecordStatusId(int direction) {
		appendToOrderBy("EZ_RECORD_STATUS_ID", "Long", direction);
	}

	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", 
							LoadOrder.ASC);
	}

	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}

	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID", "Long", 
							LoadOrder.ASC);
	}

	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}

	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", 
							LoadOrder.ASC);
	}

	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}

	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID", "Long", 
							LoadOrder.ASC);
	}

	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}

	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate", 
							LoadOrder.ASC);
	}

	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}

	public void setOrderByDeliverToNm() {
		appendToOrderBy("DELIVER_TO_NM", "String", 
							LoadOrder.ASC);
	}

	public void setOrderByDeliverToNm(int direction) {
		appendToOrderBy("DELIVER_TO_NM", "String", direction);
	}

	public void setOrderByExDeliverToIdTx() {
		appendToOrderBy("EX_DELIVER_TO_ID_TX", "String", 
							LoadOrder.ASC);
	}

	public void setOrderByExDeliverToIdTx(int direction) {
		appendToOrderBy("EX_DELIVER_TO_ID_TX", "String", direction);
	}

	/* ######################### */
	/* #### LOADING METHODS ### */
	/* ####################### */

	/**
	 * Get the start index that will be used when loading this DAO.
	 * It is the value set by the caller using setLoadStartIndex,
	 * or 1 after a load has reset it.
	 * @return int -- index into the next load collection.
	 */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * Set the start index that will be used when loading this DAO.
	 * A load resets the value to 1.
	 * @param startIndex index into the next load collection.
	 */
	public void setLoadStartIndex(int startIndex) {
		// No range check is done. Positions are 1-based row numbers in the result set, and a start
		// past the last row leaves the load empty, so it throws ItemNotFoundException.
		loadStartIndex = startIndex;
	}


	/**
	 * Get the number of records that will be loaded
 	 * when loading this DAO.  This returns a value
	 * that has been set by the caller using setLoadCount.
	 * @return int -- number of beans to load. 
	 */
	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * Set the number of records that will be loaded
 	 * when loading this DAO; 0 or less loads all records.
	 * @param count number of beans to load. 
	 */
	public void setLoadCount(int count) {
		loadCount = count;
	}
	
	/**
	 * Get the count of rows returned by the query
 	 * of the last load of this DAO.
	 * @return int -- number of rows returned by a query
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Resets loading variables so next load
	 * will load all beans and start with the first
	 * record.
	 */
	public void resetLoadVariables() {
		// These are the field defaults: start at row 1, load every row, and no query count yet.
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}



	
	/* ######################### */
	/* ##### FILTER METHODS   ## */
	/* ####################### */
	
	/**
	 * Adds filter constraints and the security constraint to the given sql,
	 * using methods in DaoUtility.
	 * IMPORTANT: Filter parameters are added in the same sequence
	 * in which bindWhereVariables binds them.
	 * @param filter with field-based parameters to apply in the query.
	 * @param sql sql statement to which filter constraints are appended.
	 * @return the security arguments to bind, or null.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EzDeliverToFilterBean filter, StringBuffer sql) {
		// Each column is offered twice, as a single value and as a Params list, both using the
		// same operator. The string columns compare through upper(), matching the case-insensitive
		// ordering.
		sql.append(utility.prepWhere("EZ_DELIVER_TO_ID", filter.getEzDeliverToId(), sql, filter.getOpEzDeliverToId())); // NO I18N**
		sql.append(utility.prepWhere("EZ_DELIVER_TO_ID", filter.getEzDeliverToIdParams(), sql, filter.getOpEzDeliverToId())); // NO I18N**
		sql.append(utility.prepWhere("EZ_ADDRESS_ID", filter.getEzAddressId(), sql, filter.getOpEzAddressId())); // NO I18N**
		sql.append(utility.prepWhere("EZ_ADDRESS_ID", filter.getEzAddressIdParams(), sql, filter.getOpEzAddressId())); // NO I18N**
		sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID", filter.getEzRecordStatusId(), sql, filter.getOpEzRecordStatusId())); // NO I18N**
		sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID", filter.getEzRecordStatusIdParams(), sql, filter.getOpEzRecordStatusId())); // NO I18N**
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId())); // NO I18N**
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId())); // NO I18N**
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId())); // NO I18N**
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId())); // NO I18N**
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs())); // NO I18N**
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs())); // NO I18N**
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId())); // NO I18N**
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId())); // NO I18N**
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs())); // NO I18N**
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs())); // NO I18N**
		sql.append(utility.prepWhere("upper(DELIVER_TO_NM)", filter.getDeliverToNm(), sql, filter.getOpDeliverToNm())); // NO I18N**
		sql.append(utility.prepWhere("upper(DELIVER_TO_NM)", filter.getDeliverToNmParams(), sql, filter.getOpDeliverToNm())); // NO I18N**
		sql.append(utility.prepWhere("upper(EX_DELIVER_TO_ID_TX)", filter.getExDeliverToIdTx(), sql, filter.getOpExDeliverToIdTx())); // NO I18N**
		sql.append(utility.prepWhere("upper(EX_DELIVER_TO_ID_TX)", filter.getExDeliverToIdTxParams(), sql, filter.getOpExDeliverToIdTx())); // NO I18N**

		// The security clause always comes last, so its values are bound after every filter value.
		long[] securityArgs = utility.appendSecurityWhere(sql, user, "EZ_DELIVER_TO", false); // NO I18N**
		return 	securityArgs;
	}

	/**
	 * Binds filter values into a prepared statement, using methods in 
	 * DaoUtility.
	  * The sequence of the bind calls is significant and must match
	  * buildWhereClauseWithoutBindVariables--
	  * EzDeliverToId,
 	  * EzAddressId,
 	  * EzRecordStatusId,
 	  * EzBuyerId,
 	  * CreateUserId,
 	  * CreateTs,
 	  * UpdateUserId,
 	  * UpdateTs,
 	  * DeliverToNm,
 	  * ExDeliverToIdTx
	 * @param filter with field-based parameters to apply to the prepared 
	statement.
	 * @param stmt prepared statement in which the bind variables are set.
	 * @param sql the sql of the prepared statement.
	 * @param securityArgs security arguments bound after the filter values, or null.
	 * @return the bound values, for debug output.
	 */
	protected String bindWhereVariables(EzDeliverToFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {

		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		// prepAndString returns how many parameters it bound, and iParam moves on by that amount.
		// The order of these calls must match buildWhereClauseWithoutBindVariables.
		iParam +=  utility.prepAndString(filter.getEzDeliverToId(), filter.getEzDeliverToIdParams(),  stmt, sql, iParam, retString, "EzDeliverTo"); // NO I18N**
		iParam +=  utility.prepAndString(filter.getEzAddressId(), filter.getEzAddressIdParams(),  stmt, sql, iParam, retString, "EzDeliverTo"); // NO I18N**
		iParam +=  utility.prepAndString(filter.getEzRecordStatusId(), filter.getEzRecordStatusIdParams(),  stmt, sql, iParam, retString, "EzDeliverTo"); // NO I18N**
		iParam +=  utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(),  stmt, sql, iParam, retString, "EzDeliverTo"); // NO I18N**
		iParam +=  utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(),  stmt, sql, iParam, retString, "EzDeliverTo"); // NO I18N**
		iParam +=  utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(),  stmt, sql, iParam, retString, "EzDeliverTo"); // NO I18N**
		iParam +=  utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(),  stmt, sql, iParam, retString, "EzDeliverTo"); // NO I18N**
		iParam +=  utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(),  stmt, sql, iParam, retString, "EzDeliverTo"); // NO I18N**
		iParam +=  utility.prepAndString(filter.getDeliverToNm(), filter.getDeliverToNmParams(),  stmt, sql, iParam, retString, "EzDeliverTo"); // NO I18N**
		iParam +=  utility.prepAndString(filter.getExDeliverToIdTx(), filter.getExDeliverToIdTxParams(),  stmt, sql, iParam, retString, "EzDeliverTo"); // NO I18N**


		if(null != securityArgs) {
			for(int i =0; i<securityArgs.length; i++) {
				try {
					// Security values continue from the next free index. If two filter values were
					// bound, iParam is 3 and the security values go to 3, 4 and so on.
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "="); // NO I18N**
					retString.append(String.valueOf(securityArgs[i]));
				} catch (SQLException se) {
					// The statement is closed here because the SQLException is turned into an
					// unchecked error.
					utility.closeStatement(stmt);
					Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: "
					+retString.toString() + " : " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		return retString.toString();
	}


	/* ######################### */
	/* ### END FILTER METHODS  ## */
	/* ####################### */

	/**
	 * Returns the record locking clause; a blank here.
	 * @return String -- the lock strategy clause.
	 */
	public String getLockStrategy() {
		// A single blank is returned, so the text before and after it stays separated when
		// appended to SQL.
		return " ";

	}
}
