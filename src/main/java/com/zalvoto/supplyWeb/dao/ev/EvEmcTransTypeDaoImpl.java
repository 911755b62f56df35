/*
 * Reads, pages, sorts, filters, updates and deletes rows of the EV_EMC_TRANS_TYPE table through
 * JDBC, turning each row into an EvEmcTransTypeBean. Subclasses supply the select and count text,
 * the insert and update SQL, batch execution and the database's unique-constraint error code. A
 * read starts from selectFrom, adds an optional where clause written by
 * buildWhereClauseWithoutBindVariables and bound by bindWhereVariables, adds the sort text held in
 * orderBy, and ends in loadCollection, which pages through a scrollable result set. One instance
 * keeps state between calls: the sort order, the paging fields loadStartIndex, loadCount and
 * loadQueryCount, and the queue of batch SQL strings, so settings made before a call shape that
 * call, and orderBy and loadCount shape later calls too. Failures become ItemNotFoundException,
 * ItemAlreadyExistsException, ChildRowExistsException or a SupplyWebSystemError carrying code
 * 1000.
 */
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
 *
 *	This class implements EvEmcTransTypeDao
 * Table mapped:  EV_EMC_TRANS_TYPE
 * PK: EV_EMC_TRANS_TYPE_ID
 * 
*/
public abstract class EvEmcTransTypeDaoImpl
	implements EvEmcTransTypeDao
{
	/**
	 * Used only to name the table in the batch error message; every SQL statement in this class
	 * writes the table name literally.
	 */
	protected static final String tableName = "EV_EMC_TRANS_TYPE";
  /**
   * Helper for typed column reads, where and set clause text, parameter binding, constraint checks
   * and statement closing; it stays null until setUtility runs, so any data method called before
   * that fails with a NullPointerException.
   */
  protected DaoUtility utility;

	public void setUtility(DaoUtility utility) {
    this.utility = utility;
	}

	// if not blank must begin with a space
	protected String orderBy = "";

	// 1 based indexing for use by JDBC PreparedStatements
	protected int loadStartIndex = 1;

	/**
	 * Maximum number of beans one collection load returns; 0 or any negative value means no limit.
	 * Unlike loadStartIndex it is not reset after a load, so it stays in force until setLoadCount
	 * or resetLoadVariables changes it.
	 */
	protected int loadCount = 0;

	/**
	 * Total number of rows the last collection query matched, taken from the row number of its
	 * last row regardless of paging; a load that finds no rows leaves the previous value in place.
	 */
	protected int loadQueryCount = 0;

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#load(long, Connection)
	 */
	public EvEmcTransTypeBean
	load(long pkValue, Connection con)
		throws ItemNotFoundException
	{
		// selectFrom must list the 15 columns in the exact order read below, since each is fetched
		// by position; the where text is appended with no leading space, so the select text must
		// end with a separator.
		StringBuffer sql = selectFrom();
		sql.append("where EV_EMC_TRANS_TYPE_ID=?");
		// Copy of the SQL used only for logging; the bound key is appended to it, giving for
		// example "...where EV_EMC_TRANS_TYPE_ID=?; 1=42".
		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);

			strDebug.append("; 1=");
			strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());

			// Only the first row is read; a missing row becomes ItemNotFoundException 121, which
			// passes through the catch below because it is not an SQLException.
			rSet = stmt.executeQuery();
			if (!rSet.next()) {
				throw new ItemNotFoundException(121);
			}

			// Positions start at 1 and i moves on by one per read, so the order of these reads
			// must match the column order of selectFrom; the key is read with getlong and every
			// other column with a wrapper or object type.
			int i = 1;
			long EvEmcTransTypeId = utility.getlong(i++, rSet);
			Long EvEmcCatId = utility.getLong(i++, rSet);
			Long SeBuyerModuleId = utility.getLong(i++, rSet);
			Long SeSupplierModuleId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String EmcTransSn = utility.getString(i++, rSet);
			Long EmcTransNmTcd = utility.getLong(i++, rSet);
			Boolean BuyerViewableYn = utility.getBoolean(i++, rSet);
			Boolean SupplierViewableYn = utility.getBoolean(i++, rSet);
			Long BuyerDispOrderNo = utility.getLong(i++, rSet);
			Long SupplierDispOrderNo = utility.getLong(i++, rSet);
			Long EvPgToleranceTypeId = utility.getLong(i++, rSet);

			return new EvEmcTransTypeBean(
				EvEmcTransTypeId,
				EvEmcCatId,
				SeBuyerModuleId,
				SeSupplierModuleId,
				CreateUserId,
				CreateTs,
				UpdateUserId,
				UpdateTs,
				EmcTransSn,
				EmcTransNmTcd,
				BuyerViewableYn,
				SupplierViewableYn,
				BuyerDispOrderNo,
				SupplierDispOrderNo,
				EvPgToleranceTypeId);
		} catch (SQLException e){
			// Any SQL failure, from preparing or from running, is logged with the statement text
			// and rethrown as SupplyWebSystemError 1000, which the method does not declare and so
			// is unchecked.
			Debug.println(
				Debug.ERROR, 
				"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {

			// Only the statement is handed to utility.closeStatement; the result set is not closed
			// separately.
			if (stmt != null) {
		        utility.closeStatement(stmt);
			}		}
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#load(Connection)
	 */
	public Collection
	load(Connection con)
		throws ItemNotFoundException
	{
		// Loads the whole table with no where clause, in orderBy order when one is set, and
		// subject to the paging fields.
		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// A scrollable, read-only cursor is required because loadCollection jumps to rows with
			// absolute and then moves to the last row to count them.
			stmt = con.createStatement(
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);

			rSet = stmt.executeQuery(sql.toString());
			// Throws ItemNotFoundException when no row falls in the requested page, which includes
			// an empty table.
			Collection list =
				loadCollection(rSet, con);
			return list;
		} catch (SQLException e){
			Debug.println(
				Debug.ERROR, 
				"SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {

			if (stmt != null) {
		        utility.closeStatement(stmt);
			}		}
	}

	// low level database access
	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#filterLoad(EvEmcTransTypeFilterBean, Connection)
	 */
	public Collection
	filterLoad(EvEmcTransTypeFilterBean filter, Connection con)
		throws ItemNotFoundException
	{

		// The filter conditions follow this where keyword, and orderBy goes after them so the sort
		// applies to the filtered rows.
		StringBuffer sql = selectFrom();
		sql.append(" where ");

		long [] securityArgs = null;

		// The builder returns null as written here; the value is passed on to bindWhereVariables
		// unchanged.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;
		try {
			// Preparing and executing are caught separately so each log line shows the text
			// available at that point: the plain SQL before binding, the SQL with bound values
			// after.
			try {
				stmt=con.prepareStatement(
						sql.toString(), 
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(
					Debug.ERROR,
					"SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// bindWhereVariables sets the parameters on stmt and also returns a description of the
			// bound values, which is appended to the logged SQL.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				// Paging works here as in load(Connection): loadStartIndex picks the first row,
				// loadCount caps the list, and loadQueryCount receives the filtered total.
				Collection list =
					loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(
					Debug.ERROR,
					"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally{
			if (stmt != null) {
		        utility.closeStatement(stmt);
			}		}
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#filterLoadCount(EvEmcTransTypeFilterBean, Connection)
	 */
	public long 
	filterLoadCount(EvEmcTransTypeFilterBean filter, Connection con)
		throws ItemNotFoundException
	{
		// Uses the subclass's count query with the same filter clause as filterLoad, so the result
		// is the total filterLoad would page through; orderBy and the paging fields are not
		// applied.
		StringBuffer sql = selectCount();
		sql.append(" where ");

		long [] securityArgs = null;

		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt=con.prepareStatement(
						sql.toString(), 
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(
					Debug.ERROR,
					"SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;

			long count = 0;

			try {
				rSet = stmt.executeQuery();
				// The count query yields one row; the loop keeps the value of its first column,
				// and the method returns 0 if no row comes back.
				while(rSet.next()) {
						count = rSet.getLong(1);
					}				// count has all rows
				return count;
			} catch (SQLException e) {
				Debug.println(
					Debug.ERROR,
					"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally{
			if (stmt != null) {
		        utility.closeStatement(stmt);
			}		}
	}

	// helper method, subclasses can use to generate custom queries
	protected abstract StringBuffer selectFrom();
	/**
	 * Must return a select whose first column is the row count, ready for " where " and the filter
	 * clause to be appended.
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Same as the two-argument form with a null connection, which is then passed to each loaded
	 * event.
	 */
	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}

	/**
	 * Builds beans from a scrollable result set starting at row loadStartIndex and stopping after
	 * loadCount beans when loadCount is positive, then records the result set's total row count in
	 * loadQueryCount.
	 */
	protected Collection loadCollection(
		ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute returns false once the index passes the last row, which ends the loop; the
		// post-increment moves to the next row for the following pass. Example: loadStartIndex 11,
		// loadCount 10 and 35 rows give rows 11 to 20 and loadQueryCount 35; with loadStartIndex
		// 40 on the same rows nothing is read and ItemNotFoundException follows.
		while (rSet.absolute(loadStartIndex++)) {
			// These reads mirror those in load(long, Connection) one for one, so a change to the
			// column order of selectFrom must be made in both places.
			int i = 1;
			long EvEmcTransTypeId = utility.getlong(i++, rSet);
			Long EvEmcCatId = utility.getLong(i++, rSet);
			Long SeBuyerModuleId = utility.getLong(i++, rSet);
			Long SeSupplierModuleId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String EmcTransSn = utility.getString(i++, rSet);
			Long EmcTransNmTcd = utility.getLong(i++, rSet);
			Boolean BuyerViewableYn = utility.getBoolean(i++, rSet);
			Boolean SupplierViewableYn = utility.getBoolean(i++, rSet);
			Long BuyerDispOrderNo = utility.getLong(i++, rSet);
			Long SupplierDispOrderNo = utility.getLong(i++, rSet);
			Long EvPgToleranceTypeId = utility.getLong(i++, rSet);

			EvEmcTransTypeBean EvEmcTransTypeBean = new EvEmcTransTypeBean(
				EvEmcTransTypeId,
				EvEmcCatId,
				SeBuyerModuleId,
				SeSupplierModuleId,
				CreateUserId,
				CreateTs,
				UpdateUserId,
				UpdateTs,
				EmcTransSn,
				EmcTransNmTcd,
				BuyerViewableYn,
				SupplierViewableYn,
				BuyerDispOrderNo,
				SupplierDispOrderNo,
				EvPgToleranceTypeId);

			// Each bean is announced to DaoEventRegistrar before it joins the list, with null as
			// the second argument and the connection this method was given, which may itself be
			// null.
			DaoEventRegistrar.
				fireLoadedEvent(EvEmcTransTypeBean, null, con);
			list.add(EvEmcTransTypeBean);
			// The counter runs only when a limit is set, so a loadCount of 0 or less reads to the
			// end of the result set.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount) {
					break;
				}
			}
		}

		Debug.println(
			Debug.INFO, "ResultSet.size=" + list.size());

		// An empty page is an error rather than an empty list, so a caller paging past the last
		// row gets ItemNotFoundException 121.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row gives the total matched rows independent of the page read; this
		// needs the scroll-insensitive cursor the callers create.
		rSet.last();

		// set the loadQueryCount with the 
		// row number of last row in the result set
		loadQueryCount = rSet.getRow();
		// reset startIndex=1, incase next query
		// will be made using same instance of the dao
		loadStartIndex = 1;

		return list;
	}

	// batch sql strings
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#getBatchStrings()
	 */
	public Collection getBatchStrings() {
		// Returns the queue itself, not a copy, so changes made through the returned collection
		// alter what executeBatch will run.
		return _alBatchSqlStrings;
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#addCreateToBatch(EvEmcTransTypeBean, User)
	 */
	public void addCreateToBatch(EvEmcTransTypeBean value, User user) {
		// Only SQL text is queued; nothing reaches the database until executeBatch(Connection)
		// runs, and the text is fixed now from the bean's current values.
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#addCreateToBatchChildOf(EvEmcTransTypeBean, User)
	 */
	public void addCreateToBatchChildOf(EvEmcTransTypeBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		// Same as addCreateToBatch, except that the insert text comes from buildInsertChildOfSql.
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#addUpdateToBatch(EvEmcTransTypeBean, User)
	 */
	public void addUpdateToBatch(EvEmcTransTypeBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		// The update text is built from the bean at this moment, so later changes to the bean do
		// not reach the queued statement.
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	// runs the statements already added to the batch; subclasses execute per database
	protected abstract void executeBatch(Connection con, Statement stmt)
		throws ItemAlreadyExistsException, SQLException;

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#executeBatch(Connection)
	 */
	public void executeBatch(Connection con)
		throws ItemAlreadyExistsException
	{
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try {
			// A plain statement is used because each queued string already holds its values; every
			// string is added with addBatch in queue order before the subclass runs the batch.
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext()) {
				stmt.addBatch(it.next().toString());
			}
			
			// allow subclass to execute their, as each db is different
			executeBatch(con, stmt);
			
		} catch (SQLException e){
			// An SQLException from adding or running the batch is logged with the table name and
			// rethrown as SupplyWebSystemError 1000; an ItemAlreadyExistsException from the
			// subclass passes through unchanged.
			Debug.println(
				Debug.ERROR, 
				"SQLException while running batch on " + tableName + ": " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}finally{
			if (stmt != null) {
		        utility.closeStatement(stmt);
			}		}
		// Reached only when the batch finished without an exception, so after a failure the queued
		// strings remain until resetBatch or a later run that succeeds.
		_alBatchSqlStrings.clear();
	}
	
	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#resetBatch()
	 */
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		// Drops the queued strings without running them.
		_alBatchSqlStrings.clear();
	}

	// end of methods needed to support batch updates
	// ****************************************

	// These methods are used by the public methods to create sql strings ready
	// for executing in a batch update

	// ****************************************

	protected abstract String buildInsertSql(EvEmcTransTypeBean value, User user);

	/**
	 * Like the other two builders, this must return a complete statement with its values written
	 * into the text, because executeBatch hands each string to addBatch with no parameters.
	 */
	protected abstract String buildInsertChildOfSql(EvEmcTransTypeBean value, User user);

	protected abstract String buildUpdateSql(EvEmcTransTypeBean value, User user);

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#create(EvEmcTransTypeBean, User, Connection)
	 */
	public abstract long create(
		EvEmcTransTypeBean value, User user,
		Connection con)
		throws ItemAlreadyExistsException;

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#store(EvEmcTransTypeBean, User, Connection)
	 */
	public abstract boolean store(
			EvEmcTransTypeBean bean, 
			User user,
			Connection con)
		throws StaleDataError, ItemAlreadyExistsException;

	/* methods taking filter+strategy on store and remove methods */
	protected abstract int getUniqueConstraintViolationCode();

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#store(EvEmcTransTypeBean, EvEmcTransTypeFilterBean, User, Connection)
	 */
	public boolean
	store(EvEmcTransTypeBean value,
		EvEmcTransTypeFilterBean filter,
		User user,
		Connection con)
		throws StaleDataError, ItemAlreadyExistsException
	{

		// assign system fields
		value.setUpdateUserId(new Long(
			user.getEzUserContactBean().getPk()));
		// The caller's bean is changed: its update user becomes the key of the user's contact bean
		// and its update time the current date, and these values are written below with the other
		// columns.
		value.setUpdateTs(EzDate.getCurrentDate());

		/**
		 * Prepare "update" sql string
		 */
		StringBuffer sql = new StringBuffer("update EV_EMC_TRANS_TYPE set ");

			// Every column except the key goes into the set clause, including the create fields as
			// they stand on the bean; prepUpdate is given sql and writes each assignment into it.
			utility.prepUpdate( value.getEvEmcCatId() , sql, "EV_EMC_CAT_ID" );

			utility.prepUpdate( value.getSeBuyerModuleId() , sql, "SE_BUYER_MODULE_ID" );

			utility.prepUpdate( value.getSeSupplierModuleId() , sql, "SE_SUPPLIER_MODULE_ID" );

			utility.prepUpdate( value.getCreateUserId() , sql, "CREATE_USER_ID" );

			utility.prepUpdate( value.getCreateTs() , sql, "CREATE_TS" );

			utility.prepUpdate( value.getUpdateUserId() , sql, "UPDATE_USER_ID" );

			utility.prepUpdate( value.getUpdateTs() , sql, "UPDATE_TS" );

			utility.prepUpdate( value.getEmcTransSn() , sql, "EMC_TRANS_SN" );

			utility.prepUpdate( value.getEmcTransNmTcd() , sql, "EMC_TRANS_NM_TCD" );

			utility.prepUpdate( value.getBuyerViewableYn() , sql, "BUYER_VIEWABLE_YN" );

			utility.prepUpdate( value.getSupplierViewableYn() , sql, "SUPPLIER_VIEWABLE_YN" );

			utility.prepUpdate( value.getBuyerDispOrderNo() , sql, "BUYER_DISP_ORDER_NO" );

			utility.prepUpdate( value.getSupplierDispOrderNo() , sql, "SUPPLIER_DISP_ORDER_NO" );

			utility.prepUpdate( value.getEvPgToleranceTypeId() , sql, "EV_PG_TOLERANCE_TYPE_ID" );


		// The rows updated are those the filter matches, not the row of the bean's key, so a
		// filter matching several rows gives them all the same values.
		sql.append(" where ");

		// bindWhereVariables numbers its parameters from 1, so any placeholder added to the set
		// clause above would shift every where binding.
		long [] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

	   	   	PreparedStatement stmt = null;
		try {
			try{
				stmt =
					con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,                ResultSet.CONCUR_READ_ONLY        );
			}catch (SQLException e){
				Debug.println(
					Debug.ERROR, 
					"SQLException="+e.getMessage()+". stmt="+sql.toString());
			   	throw new SupplyWebSystemError(1000, e);
			}

			// prepare string used for logging/errors only
			StringBuffer strDebug = new StringBuffer(sql.toString());

			// parameterized where
			/*
				This method binds the where variables for a
				given prepared statement
			*/
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

					Debug.println(Debug.SQL, strDebug.toString());
			try {
				// Returns true when at least one row changed and false when the filter matched
				// nothing.
				int rc = stmt.executeUpdate();
				if(rc > 0){
					return true;
				}else{
					return false;
				}
			} catch (SQLException e) { 
				// check for integrity constraint
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
					// A duplicate-key error, recognised by the subclass's vendor code, is reported
					// as ItemAlreadyExistsException; every other SQL error becomes
					// SupplyWebSystemError 1000.
					throw new ItemAlreadyExistsException();
				}

				Debug.println(
					Debug.ERROR, 
					"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally{ 

			if (stmt != null) {
		        utility.closeStatement(stmt);
			}		}
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#remove(long, Connection)
	 */
	public boolean remove(
		long pkValue,
		Connection con)
		throws ChildRowExistsException
	{
		// Deletes by primary key and returns true only when exactly one row was removed, so a key
		// with no row gives false rather than an exception.
		StringBuffer sql =
			new StringBuffer("delete from EV_EMC_TRANS_TYPE ");

		sql.append("where EV_EMC_TRANS_TYPE_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);

			strDebug.append("; 1=");
			strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());
			if(stmt.executeUpdate() == 1){
				return true;
			}else{
				return false;
			}
		} catch (SQLException e) {
			// A failure that utility.isChildRowException judges to come from rows still pointing
			// at this one becomes ChildRowExistsException 123; anything else is wrapped as
			// SupplyWebSystemError 1000.
			if (utility.isChildRowException(e)) {
				Debug.println(
					Debug.ERROR,
					"Constraint violation while removing EV_EMC_TRANS_TYPE: "+pkValue);
				throw new ChildRowExistsException(123);
			}

			Debug.println(
				Debug.ERROR, 
				"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally{ 

			if (stmt != null) {
		        utility.closeStatement(stmt);
			}		}
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#remove(EvEmcTransTypeBean, Connection)
	 */
	public boolean remove(EvEmcTransTypeBean value, Connection con)
		throws ChildRowExistsException
	{
		// Only the bean's key is used; its other fields play no part in choosing the row.
		StringBuffer sql =
			new StringBuffer("delete from EV_EMC_TRANS_TYPE ");

		sql.append("where EV_EMC_TRANS_TYPE_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());

			strDebug.append("; 1=");
			strDebug.append(value.getPk());

			Debug.println(Debug.SQL, strDebug.toString());
			if(stmt.executeUpdate() == 1){
				return true;
			}else{
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(
					Debug.ERROR,
					"Constraint violation while removing EV_EMC_TRANS_TYPE: "+value.getPk());
				throw new ChildRowExistsException(123);
			}

			Debug.println(
				Debug.ERROR, 
				"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally{ 

			if (stmt != null) {
		        utility.closeStatement(stmt);
			}		}
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#remove(Collection, Connection)
	 */
	public boolean remove(Collection value, Connection con)
		throws ChildRowExistsException
	{
		// Keys are written into the SQL as text. Example: keys 5, 7 and 9 give "in (5,7,9)". Each
		// element is cast to Long, so another type fails with ClassCastException and a null
		// element with NullPointerException, and an empty collection leaves "in ()".
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while (iterator.hasNext()) {
			Long pk = (Long) iterator.next();
			if (pksWithCommas.length() > 0) {
				pksWithCommas = pksWithCommas +","+ pk.toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}

		StringBuffer sql =
			new StringBuffer("delete from EV_EMC_TRANS_TYPE ");

		sql.append("where EV_EMC_TRANS_TYPE_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		try {
			// A plain statement runs the delete since the keys are already in the text; unlike
			// remove by key, true here means at least one row went.
			stmt = con.createStatement();
			// Returns true if at least one row was deleted.
			if(stmt.executeUpdate(sql.toString()) > 0){
				return true;				
			}else{
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(
					Debug.ERROR,
					"Constraint violation while removing EV_EMC_TRANS_TYPE: "+pksWithCommas);
				throw new ChildRowExistsException(123);
			}

			Debug.println(
				Debug.ERROR, 
				"SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally{ 

			if (stmt != null) {
		        utility.closeStatement(stmt);
			}		}
	}


	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#remove(EvEmcTransTypeFilterBean, Connection)
	 */
	public boolean
	remove(EvEmcTransTypeFilterBean filter, Connection con)
		throws ChildRowExistsException
	{

	String pksWithCommas = "";

		StringBuffer sql =
			new StringBuffer("delete from EV_EMC_TRANS_TYPE ");

		sql.append(" where ");

		// The builder's return value is not kept here; securityArgs below is null, which is also
		// what the builder returns.
		buildWhereClauseWithoutBindVariables(filter, sql);

		long [] securityArgs = null;

		PreparedStatement stmt = null;
		try {
			try{
				stmt = 
					con.prepareStatement(
						sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			}catch (SQLException e){
				Debug.println(
					Debug.ERROR, 
					"SQLException="+e.getMessage()+". stmt="+sql.toString());
			   throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());

			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			try {
				// As with the remove by keys, true means at least one row was deleted.
				if(stmt.executeUpdate() > 0){
					return true;				
				}else{
					return false;
				}			} catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					Debug.println(
						Debug.ERROR,
						"Constraint violation while removing EV_EMC_TRANS_TYPE: "+pksWithCommas);
					throw new ChildRowExistsException(123);
				}

				Debug.println(
					Debug.ERROR, 
					"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally{ 

			if (stmt != null) {
		        utility.closeStatement(stmt);
			}		}
	}

	// sort methods
	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#getOrderBy()
	 */
	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Adds one sort key to orderBy. The first call starts the text with " order by " and later
	 * calls add ", ", so keys sort in call order until resetOrderBy, and calling the same setter
	 * twice lists the column twice. Example: setOrderByEmcTransSn(LoadOrder.DESC) then
	 * setOrderByEvEmcTransTypeId() gives " order by upper(EMC_TRANS_SN) DESC,
	 * EV_EMC_TRANS_TYPE_ID".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}

		/*
			For string ordering, we must strip out case issues
		*/
		boolean bString = strType.equals("String");

		// Only the type name "String" triggers upper; columns passed as long, Long, EzDate or
		// Boolean sort on their raw values.
		if (bString) {
			orderBy = orderBy + "upper(";
		}

		orderBy = orderBy + orderByAppend;

		if (bString) {
			orderBy = orderBy + ")";
		}

		// direction 2 means descending
		if (LoadOrder.DESC == direction) {
			// Any direction other than LoadOrder.DESC leaves the key without a suffix, so it sorts
			// ascending.
			orderBy = orderBy + " DESC";
		}
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#resetOrderBy()
	 */
	public void resetOrderBy() {
		// Later loads then carry no order by clause at all.
		orderBy = "";
	}


	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#setOrderByEvEmcTransTypeId()
	 */
	public void setOrderByEvEmcTransTypeId() {
		// The setters without an argument sort ascending; each pair passes the same column and
		// type name to appendToOrderBy.
		appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "long", LoadOrder.ASC);
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#setOrderByEvEmcTransTypeId(int)
	 */
	public void setOrderByEvEmcTransTypeId(int direction) {
		appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "long", direction);
	}


	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#setOrderByEvEmcCatId()
	 */
	public void setOrderByEvEmcCatId() {
		appendToOrderBy("EV_EMC_CAT_ID", "Long", LoadOrder.ASC);
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#setOrderByEvEmcCatId(int)
	 */
	public void setOrderByEvEmcCatId(int direction) {
		appendToOrderBy("EV_EMC_CAT_ID", "Long", direction);
	}


	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#setOrderBySeBuyerModuleId()
	 */
	public void setOrderBySeBuyerModuleId() {
		appendToOrderBy("SE_BUYER_MODULE_ID", "Long", LoadOrder.ASC);
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#setOrderBySeBuyerModuleId(int)
	 */
	public void setOrderBySeBuyerModuleId(int direction) {
		appendToOrderBy("SE_BUYER_MODULE_ID", "Long", direction);
	}


	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#setOrderBySeSupplierModuleId()
	 */
	public void setOrderBySeSupplierModuleId() {
		appendToOrderBy("SE_SUPPLIER_MODULE_ID", "Long", LoadOrder.ASC);
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#setOrderBySeSupplierModuleId(int)
	 */
	public void setOrderBySeSupplierModuleId(int direction) {
		appendToOrderBy("SE_SUPPLIER_MODULE_ID", "Long", direction);
	}


	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#setOrderByCreateUserId()
	 */
	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#setOrderByCreateUserId(int)
	 */
	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}


	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#setOrderByCreateTs()
	 */
	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#setOrderByCreateTs(int)
	 */
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}


	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#setOrderByUpdateUserId()
	 */
	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#setOrderByUpdateUserId(int)
	 */
	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}


	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#setOrderByUpdateTs()
	 */
	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#setOrderByUpdateTs(int)
	 */
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}


	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#setOrderByEmcTransSn()
	 */
	public void setOrderByEmcTransSn() {
		// The only column passed as "String", so the only sort key wrapped in upper() for a
		// case-insensitive order.
		appendToOrderBy("EMC_TRANS_SN", "String", LoadOrder.ASC);
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#setOrderByEmcTransSn(int)
	 */
	public void setOrderByEmcTransSn(int direction) {
		appendToOrderBy("EMC_TRANS_SN", "String", direction);
	}


	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#setOrderByEmcTransNmTcd()
	 */
	public void setOrderByEmcTransNmTcd() {
		appendToOrderBy("EMC_TRANS_NM_TCD", "Long", LoadOrder.ASC);
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#setOrderByEmcTransNmTcd(int)
	 */
	public void setOrderByEmcTransNmTcd(int direction) {
		appendToOrderBy("EMC_TRANS_NM_TCD", "Long", direction);
	}


	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#setOrderByBuyerViewableYn()
	 */
	public void setOrderByBuyerViewableYn() {
		appendToOrderBy("BUYER_VIEWABLE_YN", "Boolean", LoadOrder.ASC);
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#setOrderByBuyerViewableYn(int)
	 */
	public void setOrderByBuyerViewableYn(int direction) {
		appendToOrderBy("BUYER_VIEWABLE_YN", "Boolean", direction);
	}


	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#setOrderBySupplierViewableYn()
	 */
	public void setOrderBySupplierViewableYn() {
		appendToOrderBy("SUPPLIER_VIEWABLE_YN", "Boolean", LoadOrder.ASC);
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#setOrderBySupplierViewableYn(int)
	 */
	public void setOrderBySupplierViewableYn(int direction) {
		appendToOrderBy("SUPPLIER_VIEWABLE_YN", "Boolean", direction);
	}


	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#setOrderByBuyerDispOrderNo()
	 */
	public void setOrderByBuyerDispOrderNo() {
		appendToOrderBy("BUYER_DISP_ORDER_NO", "Long", LoadOrder.ASC);
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#setOrderByBuyerDispOrderNo(int)
	 */
	public void setOrderByBuyerDispOrderNo(int direction) {
		appendToOrderBy("BUYER_DISP_ORDER_NO", "Long", direction);
	}


	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#setOrderBySupplierDispOrderNo()
	 */
	public void setOrderBySupplierDispOrderNo() {
		appendToOrderBy("SUPPLIER_DISP_ORDER_NO", "Long", LoadOrder.ASC);
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#setOrderBySupplierDispOrderNo(int)
	 */
	public void setOrderBySupplierDispOrderNo(int direction) {
		appendToOrderBy("SUPPLIER_DISP_ORDER_NO", "Long", direction);
	}


	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#setOrderByEvPgToleranceTypeId()
	 */
	public void setOrderByEvPgToleranceTypeId() {
		appendToOrderBy("EV_PG_TOLERANCE_TYPE_ID", "Long", LoadOrder.ASC);
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#setOrderByEvPgToleranceTypeId(int)
	 */
	public void setOrderByEvPgToleranceTypeId(int direction) {
		appendToOrderBy("EV_PG_TOLERANCE_TYPE_ID", "Long", direction);
	}


	// sub selection
	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#getLoadStartIndex()
	 */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#setLoadStartIndex(int)
	 */
	public void setLoadStartIndex(int startIndex) {
		// This is a 1-based JDBC row number. It applies to the next collection load and goes back
		// to 1 after a load that succeeds or finds no rows.
		loadStartIndex = startIndex;
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#getLoadCount()
	 */
	public int getLoadCount() {
		return loadCount;
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#setLoadCount(int)
	 */
	public void setLoadCount(int count) {
		// Takes effect on the next collection load and stays until changed; 0 removes the cap.
		loadCount = count;
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#getLoadQueryCount()
	 */
	public int getLoadQueryCount() {
		// Holds the total from the last collection load that found rows; a load by key does not
		// change it.
		return loadQueryCount;
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#resetLoadVariables()
	 */
	public void resetLoadVariables() {
		// Restores the paging defaults: start at row 1, no cap, no recorded total; orderBy is left
		// as it is.
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * For each column, appends first the condition for the single value and then the one for the
	 * parameter list, both compared with the filter's operator for that column; prepWhere receives
	 * sql as well as returning text that is appended to it.
	 */
	protected long [] buildWhereClauseWithoutBindVariables(EvEmcTransTypeFilterBean filter, StringBuffer sql)
	{
	  sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeId(), sql, filter.getOpEvEmcTransTypeId()));
	  sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeIdParams(), sql, filter.getOpEvEmcTransTypeId()));

	  sql.append(utility.prepWhere("EV_EMC_CAT_ID", filter.getEvEmcCatId(), sql, filter.getOpEvEmcCatId()));
	  sql.append(utility.prepWhere("EV_EMC_CAT_ID", filter.getEvEmcCatIdParams(), sql, filter.getOpEvEmcCatId()));

	  sql.append(utility.prepWhere("SE_BUYER_MODULE_ID", filter.getSeBuyerModuleId(), sql, filter.getOpSeBuyerModuleId()));
	  sql.append(utility.prepWhere("SE_BUYER_MODULE_ID", filter.getSeBuyerModuleIdParams(), sql, filter.getOpSeBuyerModuleId()));

	  sql.append(utility.prepWhere("SE_SUPPLIER_MODULE_ID", filter.getSeSupplierModuleId(), sql, filter.getOpSeSupplierModuleId()));
	  sql.append(utility.prepWhere("SE_SUPPLIER_MODULE_ID", filter.getSeSupplierModuleIdParams(), sql, filter.getOpSeSupplierModuleId()));

	  sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
	  sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));

	  sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
	  sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));

	  sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
	  sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));

	  sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
	  sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));

	  // The stored name is wrapped in upper() in both forms, so the comparison is made on the
	  // upper-cased column value.
	  sql.append(utility.prepWhere("upper(EMC_TRANS_SN)", filter.getEmcTransSn(), sql, filter.getOpEmcTransSn()));	  
	  sql.append(utility.prepWhere("upper(EMC_TRANS_SN)", filter.getEmcTransSnParams(), sql, filter.getOpEmcTransSn()));

	  sql.append(utility.prepWhere("EMC_TRANS_NM_TCD", filter.getEmcTransNmTcd(), sql, filter.getOpEmcTransNmTcd()));
	  sql.append(utility.prepWhere("EMC_TRANS_NM_TCD", filter.getEmcTransNmTcdParams(), sql, filter.getOpEmcTransNmTcd()));

	  sql.append(utility.prepWhere("BUYER_VIEWABLE_YN", filter.getBuyerViewableYn(), sql, filter.getOpBuyerViewableYn()));
	  sql.append(utility.prepWhere("BUYER_VIEWABLE_YN", filter.getBuyerViewableYnParams(), sql, filter.getOpBuyerViewableYn()));

	  sql.append(utility.prepWhere("SUPPLIER_VIEWABLE_YN", filter.getSupplierViewableYn(), sql, filter.getOpSupplierViewableYn()));
	  sql.append(utility.prepWhere("SUPPLIER_VIEWABLE_YN", filter.getSupplierViewableYnParams(), sql, filter.getOpSupplierViewableYn()));

	  sql.append(utility.prepWhere("BUYER_DISP_ORDER_NO", filter.getBuyerDispOrderNo(), sql, filter.getOpBuyerDispOrderNo()));
	  sql.append(utility.prepWhere("BUYER_DISP_ORDER_NO", filter.getBuyerDispOrderNoParams(), sql, filter.getOpBuyerDispOrderNo()));

	  sql.append(utility.prepWhere("SUPPLIER_DISP_ORDER_NO", filter.getSupplierDispOrderNo(), sql, filter.getOpSupplierDispOrderNo()));
	  sql.append(utility.prepWhere("SUPPLIER_DISP_ORDER_NO", filter.getSupplierDispOrderNoParams(), sql, filter.getOpSupplierDispOrderNo()));

	  sql.append(utility.prepWhere("EV_PG_TOLERANCE_TYPE_ID", filter.getEvPgToleranceTypeId(), sql, filter.getOpEvPgToleranceTypeId()));
	  sql.append(utility.prepWhere("EV_PG_TOLERANCE_TYPE_ID", filter.getEvPgToleranceTypeIdParams(), sql, filter.getOpEvPgToleranceTypeId()));

		// The returned argument array is always null here.
		return null;
	}

	// This is intended to be reused by remove( & store( where bean attributes are compared to null
	protected String bindWhereVariables(EvEmcTransTypeFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		// Binds the filter's values in the same column order used by
		// buildWhereClauseWithoutBindVariables, which is what keeps each value on its placeholder;
		// reordering either method without the other misbinds parameters. retString collects the
		// bound values for logging.
		StringBuffer retString = new StringBuffer();

		// iParam is the next JDBC index; each prepAndString call binds from it and the number it
		// returns is added to move past what it bound. Example: a filter with one category id and
		// one name binds the id at 1 and the name at 2.
		int iParam = 1;

		iParam = iParam + utility.prepAndString(filter.getEvEmcTransTypeId(),filter.getEvEmcTransTypeIdParams(),stmt,sql,iParam,retString, "EvEmcTransType");


		iParam = iParam + utility.prepAndString(filter.getEvEmcCatId(),filter.getEvEmcCatIdParams(),stmt,sql,iParam,retString, "EvEmcTransType");


		iParam = iParam + utility.prepAndString(filter.getSeBuyerModuleId(),filter.getSeBuyerModuleIdParams(),stmt,sql,iParam,retString, "EvEmcTransType");


		iParam = iParam + utility.prepAndString(filter.getSeSupplierModuleId(),filter.getSeSupplierModuleIdParams(),stmt,sql,iParam,retString, "EvEmcTransType");


		iParam = iParam + utility.prepAndString(filter.getCreateUserId(),filter.getCreateUserIdParams(),stmt,sql,iParam,retString, "EvEmcTransType");


		iParam = iParam + utility.prepAndString(filter.getCreateTs(),filter.getCreateTsParams(),stmt,sql,iParam,retString, "EvEmcTransType");


		iParam = iParam + utility.prepAndString(filter.getUpdateUserId(),filter.getUpdateUserIdParams(),stmt,sql,iParam,retString, "EvEmcTransType");


		iParam = iParam + utility.prepAndString(filter.getUpdateTs(),filter.getUpdateTsParams(),stmt,sql,iParam,retString, "EvEmcTransType");

		iParam = iParam + utility.prepAndString(filter.getEmcTransSn(),filter.getEmcTransSnParams(),stmt,sql,iParam,retString, "EvEmcTransType");

		iParam = iParam + utility.prepAndString(filter.getEmcTransNmTcd(),filter.getEmcTransNmTcdParams(),stmt,sql,iParam,retString, "EvEmcTransType");


		iParam = iParam + utility.prepAndString(filter.getBuyerViewableYn(),filter.getBuyerViewableYnParams(),stmt,sql,iParam,retString, "EvEmcTransType");


		iParam = iParam + utility.prepAndString(filter.getSupplierViewableYn(),filter.getSupplierViewableYnParams(),stmt,sql,iParam,retString, "EvEmcTransType");


		iParam = iParam + utility.prepAndString(filter.getBuyerDispOrderNo(),filter.getBuyerDispOrderNoParams(),stmt,sql,iParam,retString, "EvEmcTransType");


		iParam = iParam + utility.prepAndString(filter.getSupplierDispOrderNo(),filter.getSupplierDispOrderNoParams(),stmt,sql,iParam,retString, "EvEmcTransType");


		iParam = iParam + utility.prepAndString(filter.getEvPgToleranceTypeId(),filter.getEvPgToleranceTypeIdParams(),stmt,sql,iParam,retString, "EvEmcTransType");


		return retString.toString();
	}

    /* (non-Javadoc)
     * @see com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeDao#getLockStrategy()
     */
    public String getLockStrategy() {
        // no lock strategy
        return " ";
    }    
}
