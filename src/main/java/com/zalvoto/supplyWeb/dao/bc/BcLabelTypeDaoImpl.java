/*
 * Abstract JDBC data-access base for the BC_LABEL_TYPE table. It reads rows into BcLabelTypeBean
 * objects, counts and updates them, deletes them, and queues insert and update SQL for a batch.
 * Reads run the subclass's selectFrom text through loadCollection. That method pages the
 * scrollable result with loadStartIndex and loadCount, fires a loaded event per bean and records
 * the total row count in loadQueryCount. Filter-based methods call
 * buildWhereClauseWithoutBindVariables and then bindWhereVariables on the same filter, so the
 * placeholders written and the values bound follow one column order. The ORDER BY text and the
 * paging fields are instance state kept between calls, so every caller of one instance shares
 * them.
 */
package com.zalvoto.supplyWeb.dao.bc;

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
 * Subclasses supply the SELECT and COUNT text, the insert and update SQL builders, create, the
 * simple store, the batch runner and the unique-constraint error code; this class supplies the
 * shared query, paging, ordering and delete logic.
 */
public abstract class BcLabelTypeDaoImpl implements BcLabelTypeDao {

	protected static final String tableName = "BC_LABEL_TYPE";
	protected DaoUtility utility;
	/**
	 * ORDER BY text appended to every load and filterLoad until resetOrderBy clears it; while its
	 * length is zero no ordering clause is added.
	 */
	protected String orderBy = "";
	/**
	 * Row number of the first row loadCollection reads with ResultSet.absolute; it is advanced
	 * while reading and put back to 1 once loadCollection finishes or finds nothing.
	 */
	protected int loadStartIndex = 1;	// 1 BASED
	/**
	 * Maximum number of beans per loadCollection call; zero or less reads every row from the start
	 * index to the end.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the last non-empty result set, found by moving to its last row, whatever the
	 * start index and count; only loadCollection sets it.
	 */
	protected int loadQueryCount = 0;

	/**
	 * Injected property.
	 */
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Loads this Bean based on the Primary Key.
	 */
	public BcLabelTypeBean load(long pkValue, Connection con)
		throws ItemNotFoundException {
	
		// Prepare stmt to be executed
		StringBuffer sql = selectFrom();
		
		sql.append("where BC_LABEL_TYPE_ID=?");
	
		// strDebug copies the SQL and then gets the bound key appended, so the log shows the
		// statement with its value, e.g. "...where BC_LABEL_TYPE_ID=?; 1=42".
		StringBuffer strDebug = new StringBuffer(sql.toString());
	
		PreparedStatement stmt = null;
	
		ResultSet rSet = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1,pkValue); strDebug.append("; 1="); strDebug.append(pkValue);
			Debug.println(Debug.SQL,strDebug.toString());
			rSet = stmt.executeQuery();
		
			// Parse the ResultSet
			if (rSet.next()) {
				// Load Bean

				int i = 1;

				// Columns are read by position 1 to 8, so the column list from selectFrom must
				// come in this same order; changing one side without the other shifts every value
				// into the wrong field.
				long         BcLabelTypeId = utility.getlong  (i++, rSet); // long, PK
				Long         CreateUserId  = utility.getLong  (i++, rSet);
				EzDate       CreateTs      = utility.getEzDate(i++, rSet);
				Long         UpdateUserId  = utility.getLong  (i++, rSet);
				EzDate       UpdateTs      = utility.getEzDate(i++, rSet);
				Long         DispOrderNo   = utility.getLong  (i++, rSet);
				String       LabelTypeSn   = utility.getString(i++, rSet);
				Long         LabelTypeTcd  = utility.getLong  (i++, rSet);
				// Unlike loadCollection, this single-row load builds the bean without firing a
				// loaded event and ignores the paging and order fields.
				return new BcLabelTypeBean (BcLabelTypeId,CreateUserId,CreateTs,UpdateUserId,UpdateTs,DispOrderNo,LabelTypeSn,LabelTypeTcd);

			} 
			// Reached when the key matches no row; when more than one row matches, only the first
			// is read.
			throw new ItemNotFoundException(121);

		} catch (SQLException e) {
			Debug.println(Debug.ERROR,
				new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
			// SupplyWebSystemError is not declared in the throws clause, so it is unchecked;
			// callers see ItemNotFoundException as the only checked failure.
			throw new SupplyWebSystemError(1000,e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}

	/**
	 * Loads all rows, in the current order. Handles the load events.
	 */
	public Collection load(Connection con)
		throws ItemNotFoundException {
	
		// Prepare stmt to be executed
		StringBuffer sql = selectFrom();
		// The stored ORDER BY follows the SELECT text directly with no WHERE clause, so every row
		// of the table is a candidate and only the paging fields trim the result.
		if (orderBy.length() > 0) {
			// Add ORDER BY.
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL,sql.toString());
	
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// A scroll-insensitive, read-only result is needed because loadCollection jumps with
			// absolute() and last(); JDBC rejects those moves on a forward-only result.
			stmt= con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			rSet= stmt.executeQuery(sql.toString());
			
			// Parse the ResultSet
			Collection list= loadCollection(rSet,con);

			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,
				new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
			throw new SupplyWebSystemError(1000,e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}		
	}
	
	/**
	 * Loads collection of DAOs based on filter. Handles the load events.
	 */
	public Collection filterLoad(BcLabelTypeFilterBean filter, Connection con)
	 throws ItemNotFoundException	 {
		
		// Prepare stmt to be executed
		StringBuffer sql = selectFrom();
		// The filter clause is appended after this keyword and before any ORDER BY.
		sql.append(" where ");
		long [] securityArgs= null;
		// The builder returns null here, so securityArgs stays null when it is handed to
		// bindWhereVariables.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length() > 0) {
			// Add ORDER BY.
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;
		// Preparing and executing sit in separate try blocks so a prepare failure logs the plain
		// SQL and an execute failure logs the SQL with its bound values.
		try {
			try {
				stmt= con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				// Log and throw new exception
				Debug.println(Debug.ERROR,
					new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000,e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding uses the same filter as the clause builder, so values land on the
			// placeholders in the order they were written; the returned text lists those values
			// for the log.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				// Parse the ResultSet
				Collection list = loadCollection(rSet,con);

				return list;
				
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
					new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
				throw new SupplyWebSystemError(1000,e);
			}
    	} finally {
    		if (stmt != null) {
				utility.closeStatement(stmt);
    		}
    	}
	 }
	 
	/**
	 * Executes Query to get count of rows.
	 */
	public long filterLoadCount(BcLabelTypeFilterBean filter,Connection con)
		throws ItemNotFoundException {
		
		// Uses the subclass COUNT text with the same filter clause but no ORDER BY and no paging,
		// so loadStartIndex, loadCount and orderBy do not affect the result.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long [] securityArgs= null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt= con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				// Log and throw new exception
				Debug.println(Debug.ERROR,
					new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000,e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			
			// Parse the ResultSet
			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// The count is column 1 of the last row read; a query that returns no rows gives 0
				// rather than an exception.
				while(rSet.next()){
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
					new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
				throw new SupplyWebSystemError(1000,e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Need to be Abstract to partially implement DAO as well as
	 *  to force Subclassses to declare.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/**
	 * Overload that fires each loaded event with a null connection.
	 */
	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException{
		return 	loadCollection(rSet, null);
	}

	/**
	 * Reads rows from loadStartIndex on until absolute() runs past the end or loadCount beans have
	 * been added, then records the total row count. Example: with 25 rows, loadStartIndex 11 and
	 * loadCount 10, it reads rows 11 to 20, returns 10 beans and sets loadQueryCount to 25.
	 */
	protected Collection loadCollection(ResultSet rSet,Connection con)
		throws ItemNotFoundException, SQLException{
		Collection list = new ArrayList();
		
		int rowsLoaded = 0;
		
		// absolute(n) returns false once n is beyond the last row, which ends the loop; the
		// post-increment leaves the field one past the row just tried.
		while(rSet.absolute(loadStartIndex++)) { 
			// Load Bean

			int i = 1;

			long         BcLabelTypeId = utility.getlong  (i++, rSet); // long, PK
			Long         CreateUserId  = utility.getLong  (i++, rSet);
			EzDate       CreateTs      = utility.getEzDate(i++, rSet);
			Long         UpdateUserId  = utility.getLong  (i++, rSet);
			EzDate       UpdateTs      = utility.getEzDate(i++, rSet);
			Long         DispOrderNo   = utility.getLong  (i++, rSet);
			String       LabelTypeSn   = utility.getString(i++, rSet);
			Long         LabelTypeTcd  = utility.getLong  (i++, rSet);
			// The bean is built in the same column order as load(long) and goes to the loaded
			// event, with the given connection, before it joins the list.
			BcLabelTypeBean BcLabelTypeBean1 = new BcLabelTypeBean(BcLabelTypeId,CreateUserId,CreateTs,UpdateUserId,UpdateTs,DispOrderNo,LabelTypeSn,LabelTypeTcd);
			//------------------------
			// Fire Loaded Event
			//------------------------
			DaoEventRegistrar.fireLoadedEvent(BcLabelTypeBean1,null,con);
			list.add(BcLabelTypeBean1);
			
			// With no limit the row counter is skipped, so only absolute() running past the end
			// stops the read.
			if (loadCount <= 0) {
				continue;
			}
			rowsLoaded++;
			
			// Example: with loadCount 3 the loop stops after the third bean even when more rows
			// remain.
			if (rowsLoaded == loadCount) {
				break;				
			}
		}
		Debug.println(Debug.INFO,new StringBuffer("ResultSet.size=").append(list.size()).toString());
		// An empty page also throws, e.g. when the start index is past the last row; the start
		// index is reset first so the next call begins at row 1.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// Moving to the last row gives its row number, which is the row count of the whole result,
		// not the page size.
		rSet.last();
		loadQueryCount = rSet.getRow();
		
		// The start index goes back to 1 after each successful load, so a later load begins at the
		// first row unless setLoadStartIndex is called again. It is also reset before
		// ItemNotFoundException is thrown above.
		loadStartIndex = 1;

		return list;

	}

	
	/*
	 *	============================
	 *	Batch Methods
	 *	============================
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();
	/**
	 * Returns the pending list field itself, so changes a caller makes to it change what
	 * executeBatch will run.
	 */
	public Collection getBatchStrings() {
		return _alBatchSqlStrings;
	}

	/**
	 * Only builds the SQL text through the subclass and queues it; nothing reaches the database
	 * until executeBatch(Connection).
	 */
	public void addCreateToBatch(BcLabelTypeBean value, User user) {

		Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value,user);
		_alBatchSqlStrings.add(sql);
		
	}

	public void addCreateToBatchChildOf(BcLabelTypeBean value, User user) {

		Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value,user);
		_alBatchSqlStrings.add(sql);
		
	}

	public void addUpdateToBatch(BcLabelTypeBean value, User user) {

		Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value,user);
		_alBatchSqlStrings.add(sql);
		
	}

	/**
	 * Need to be Abstract to partially implement DAO as well as to force Subclassses
	 * to add the specific Constraint Check and throw the exception.
	 */
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

	/**
	 * Adds every queued string to one Statement in queue order, then lets the subclass overload
	 * run it and map constraint errors.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException{
		Debug.println(Debug.SQL,"SQL batch being executed...");
		Statement stmt = null;
		try {
			stmt = con.createStatement();

			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext()) {
				stmt.addBatch(it.next().toString());
			}
			executeBatch(con,stmt);
			
		} catch (SQLException e) {		
			Debug.println(Debug.ERROR,
				new StringBuffer("SQLException while running batch on ").append(tableName).append(": ").append(e.getMessage()).toString());
			throw new SupplyWebSystemError(1000,e);

		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		// The queue is cleared only after a normal return; when an exception leaves the method the
		// strings stay queued, so a caller that gives up on the batch must call resetBatch before
		// queuing more.
		_alBatchSqlStrings.clear();
	}

	public void resetBatch() {
		Debug.println(Debug.SQL,"SQL batch cleared");
		// Clear the batch
		_alBatchSqlStrings.clear();
	}

	/**
	 * Builders of the SQL strings added to the batch; supplied by Subclasses.
	 */
	protected abstract String buildInsertSql(BcLabelTypeBean value,User user);

	protected abstract String buildInsertChildOfSql(BcLabelTypeBean value,User user);
	
	protected abstract String buildUpdateSql(BcLabelTypeBean value,User user);

	/**
	 * Need to be Abstract to partially implement DAO as well as to force Subclassses
	 * to add the specific Constraint Check and throw the exception.
	 */
	public abstract long create(BcLabelTypeBean value, User user, Connection con)
		throws ItemAlreadyExistsException;

	/**
	 * Need to be Abstract to partially implement DAO as well as to force Subclassses
	 * to add the specific Constraint Check and throw the exception.
	 */
	public abstract boolean store(BcLabelTypeBean value, User user, Connection con)
		throws StaleDataError,ItemAlreadyExistsException;
	protected abstract int getUniqueConstraintViolationCode();
	
	/**
	 * Updates every row matching the filter with the bean's values and returns true when at least
	 * one row changed.
	 */
	public boolean store(BcLabelTypeBean value, BcLabelTypeFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException{
		
		// Set Update User and Update Timestamps before doing Update
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		// The update user and timestamp are written onto the caller's bean before the SQL is
		// built, so the bean keeps them even when no row is updated or the update fails.
		value.setUpdateTs(EzDate.getCurrentDate());

		// Prepare stmt to be executed
		StringBuffer sql = new StringBuffer("update ").append(tableName).append(" set ");
		
		// Prep Update
		utility.prepUpdate(value.getCreateUserId(),sql,"CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(),sql,"CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(),sql,"UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(),sql,"UPDATE_TS");
		utility.prepUpdate(value.getDispOrderNo(),sql,"DISP_ORDER_NO");
		utility.prepUpdate(value.getLabelTypeSn(),sql,"LABEL_TYPE_SN");
		utility.prepUpdate(value.getLabelTypeTcd(),sql,"LABEL_TYPE_TCD");

		// The SET list is complete before the filter clause is appended; BC_LABEL_TYPE_ID is not
		// among the SET columns, so matched rows keep their keys.
		sql.append(" where ");
		long [] securityArgs= null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt= con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				// Log and throw new exception
				Debug.println(Debug.ERROR,
					new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000,e);
			}
			
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
	    	
			try {
				if (stmt.executeUpdate() > 0) {
					return true;
				}
				return false;
			} catch (SQLException e) {
				// Only the error code from getUniqueConstraintViolationCode becomes
				// ItemAlreadyExistsException; any other failure is logged and rethrown as
				// SupplyWebSystemError.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				}
				Debug.println(Debug.ERROR,
					new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
				throw new SupplyWebSystemError(1000,e);
			}
    	} finally {
    		if (stmt != null) {
				utility.closeStatement(stmt);
    		}
    	}
	}
	
	/**
	 * Remove the Bean with primary Key of pkValue
	 */
	public boolean remove(long pkValue,Connection con)
		throws ChildRowExistsException {
	
		StringBuffer sql = new StringBuffer("delete from ");
		sql.append(tableName).append(" ");
		sql.append("where BC_LABEL_TYPE_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
	
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1,pkValue); strDebug.append("; 1="); strDebug.append(pkValue);
			Debug.println(Debug.SQL,strDebug.toString());
			// Returns true only when exactly one row was deleted; a key that matches nothing gives
			// false.
			if (stmt.executeUpdate() == 1) {
				return true;
			}
			return false;
		} catch (SQLException e) {
			// A delete blocked by dependent rows, as judged by isChildRowException, becomes
			// ChildRowExistsException(123) instead of a system error.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,
					new StringBuffer("Constraint violation while removing ").append(tableName).append(": ").append(pkValue).toString());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR,
				new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
			throw new SupplyWebSystemError(1000,e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Remove the Bean with the primary Key of value
	 */
	public boolean remove(BcLabelTypeBean value,Connection con)
		throws ChildRowExistsException {
	
		StringBuffer sql = new StringBuffer("delete from ");
		sql.append(tableName).append(" ");
		sql.append("where BC_LABEL_TYPE_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
	
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1,value.getPk()); strDebug.append("; 1="); strDebug.append(value.getPk());
			Debug.println(Debug.SQL,strDebug.toString());
			if (stmt.executeUpdate() == 1) {
				return true;
			}
			return false;
				
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,
					new StringBuffer("Constraint violation while removing ").append(tableName).append(": ").append(value.getPk()).toString());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR,
				new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
			throw new SupplyWebSystemError(1000,e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}
	
	// Remove all rows whose primary keys are in the collection.
	public boolean remove(Collection value, Connection con)
		throws ChildRowExistsException {
		
		String pksWithCommas = "";
		Long pk;
		 // Every element is cast to Long, so an element of any other type fails with
		 // ClassCastException before any SQL is built; ids {5, 7, 9} give the text "5,7,9".
		 for(Iterator iterator=value.iterator(); iterator.hasNext();) { 
			pk = (Long)iterator.next();
			 if (pksWithCommas.length() > 0) { 
				pksWithCommas = new StringBuffer(pksWithCommas).append(",").append(pk.toString()).toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}
		 
		StringBuffer sql = new StringBuffer("delete from ");
		sql.append(tableName).append(" ");
		sql.append("where BC_LABEL_TYPE_ID in (");
		// The ids are written into the SQL text itself rather than bound as parameters, which is
		// why a plain Statement runs it.
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL,sql.toString());
	
		Statement stmt = null;
		try {
			stmt= con.createStatement();
			// The result is true when at least one row was deleted. An empty collection gives
			// "in ()".
			if (stmt.executeUpdate(sql.toString()) > 0) {
				return true;
			}
			return false;
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,
					new StringBuffer("Constraint violation while removing ").append(tableName).append(": ").append(pksWithCommas).toString());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR,
				new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
			throw new SupplyWebSystemError(1000,e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}		
		
	}
	
	public boolean remove(BcLabelTypeFilterBean filter, Connection con)
		throws ChildRowExistsException {
		
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from ");
		sql.append(tableName).append(" ");

		sql.append(" where ");
		// The returned array is not kept; securityArgs stays null, the same value the builder
		// returns.
		buildWhereClauseWithoutBindVariables(filter, sql);
		long [] securityArgs= null;

		PreparedStatement stmt = null;
		try {
			try {
				stmt= con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				// Log and throw new exception
				Debug.println(Debug.ERROR,
					new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000,e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			
			try {
				// Like the collection remove, this reports true when the filter deleted
				// at least one row.
				if (stmt.executeUpdate() > 0) {
					return true;
				}
				return false;
					
			} catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR,
						new StringBuffer("Constraint violation while removing ").append(tableName).append(": ").append(pksWithCommas).toString());
					throw new ChildRowExistsException(123);
				}
				Debug.println(Debug.ERROR,
					new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
				throw new SupplyWebSystemError(1000,e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		
	}
	
	public String getOrderBy() {
		return this.orderBy;
	}
	
	/**
	 * Example: setOrderByLabelTypeSn(LoadOrder.DESC) followed by setOrderByBcLabelTypeId() gives "
	 * order by upper(LABEL_TYPE_SN) DESC, BC_LABEL_TYPE_ID"; any direction other than
	 * LoadOrder.DESC adds no suffix.
	 */
	private void appendToOrderBy(String orderByAppend,String strType, int direction) {
		if (orderBy.length() > 0) {
			orderBy = new StringBuffer(orderBy).append(", ").toString();
		} else {
			orderBy = " order by ";
		}
		// Only the type name "String" wraps the column in upper(), so text sorts without regard to
		// case; "long", "Long" and "EzDate" columns sort as stored.
		boolean bString = strType.equals("String");
		if (bString) {
			orderBy = new StringBuffer(orderBy).append("upper(").toString();
		}
		orderBy = new StringBuffer(orderBy).append(orderByAppend).toString();
		if (bString) {
			orderBy = new StringBuffer(orderBy).append(")").toString();
		}
		// 2 = descending
		if (LoadOrder.DESC == direction) {
			orderBy = new StringBuffer(orderBy).append(" DESC").toString();
		}
	}

	/**
	 * Needed before a new sort, because each setOrderBy call adds to the existing key list rather
	 * than replacing it.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}


	/**
	 * Each pair of setters appends one column; the no-argument form uses LoadOrder.ASC, and
	 * calling a setter twice adds the column twice.
	 */
	public void setOrderByBcLabelTypeId() {
		appendToOrderBy("BC_LABEL_TYPE_ID","long",LoadOrder.ASC);
	}
	
	public void setOrderByBcLabelTypeId(int direction) {
		appendToOrderBy("BC_LABEL_TYPE_ID","long",direction);
	}

	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID","Long",LoadOrder.ASC);
	}
	
	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID","Long",direction);
	}

	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS","EzDate",LoadOrder.ASC);
	}
	
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS","EzDate",direction);
	}

	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID","Long",LoadOrder.ASC);
	}
	
	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID","Long",direction);
	}

	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS","EzDate",LoadOrder.ASC);
	}
	
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS","EzDate",direction);
	}

	public void setOrderByDispOrderNo() {
		appendToOrderBy("DISP_ORDER_NO","Long",LoadOrder.ASC);
	}
	
	public void setOrderByDispOrderNo(int direction) {
		appendToOrderBy("DISP_ORDER_NO","Long",direction);
	}

	public void setOrderByLabelTypeSn() {
		appendToOrderBy("LABEL_TYPE_SN","String",LoadOrder.ASC);
	}
	
	public void setOrderByLabelTypeSn(int direction) {
		appendToOrderBy("LABEL_TYPE_SN","String",direction);
	}

	public void setOrderByLabelTypeTcd() {
		appendToOrderBy("LABEL_TYPE_TCD","Long",LoadOrder.ASC);
	}
	
	public void setOrderByLabelTypeTcd(int direction) {
		appendToOrderBy("LABEL_TYPE_TCD","Long",direction);
	}
	
	public int getLoadStartIndex() {
		return this.loadStartIndex;
	}
	
	/**
	 * The value is stored unchecked and goes straight to ResultSet.absolute; 0 places the cursor
	 * before the first row, so the load finds nothing, and a negative value counts back from the
	 * last row.
	 */
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}
	
	public int getLoadCount() {
		return this.loadCount;
	}
	
	public void setLoadCount(int count) {
		this.loadCount = count;
	}
	
	/**
	 * Meaningful only after a successful loadCollection; resetLoadVariables sets it back to 0.
	 */
	public int getLoadQueryCount() {
		return this.loadQueryCount;
	}
	
	/**
	 * Reset the Variables used for Load to Defaults
	 */
	public void resetLoadVariables() {
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}
	
	
	/**
	 * Appends two prepWhere results per column, one for the single value and one for the Params
	 * list, each paired with that column's operator; this column order fixes the placeholder order
	 * that bindWhereVariables follows.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(BcLabelTypeFilterBean filter, StringBuffer sql) {


		sql.append(utility.prepWhere("BC_LABEL_TYPE_ID", filter.getBcLabelTypeId(), sql, filter.getOpBcLabelTypeId()));
		sql.append(utility.prepWhere("BC_LABEL_TYPE_ID", filter.getBcLabelTypeIdParams(), sql, filter.getOpBcLabelTypeId()));

		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));

		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));

		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));

		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));

		sql.append(utility.prepWhere("DISP_ORDER_NO", filter.getDispOrderNo(), sql, filter.getOpDispOrderNo()));
		sql.append(utility.prepWhere("DISP_ORDER_NO", filter.getDispOrderNoParams(), sql, filter.getOpDispOrderNo()));

		// The label text column is wrapped in upper() on the database side for both the single
		// value and the Params list.
		sql.append(utility.prepWhere("upper(LABEL_TYPE_SN)", filter.getLabelTypeSn(), sql, filter.getOpLabelTypeSn()));
		sql.append(utility.prepWhere("upper(LABEL_TYPE_SN)", filter.getLabelTypeSnParams(), sql, filter.getOpLabelTypeSn()));

		sql.append(utility.prepWhere("LABEL_TYPE_TCD", filter.getLabelTypeTcd(), sql, filter.getOpLabelTypeTcd()));
		sql.append(utility.prepWhere("LABEL_TYPE_TCD", filter.getLabelTypeTcdParams(), sql, filter.getOpLabelTypeTcd()));

		return null;
	}

	/**
	 * Binds from parameter 1; each call returns how many placeholders it filled, so the next
	 * column continues at the right index. Example: if the id filter fills 1 and the create-user
	 * filter fills 2, the create-timestamp filter starts at 4. securityArgs is not read here.
	 */
	protected String bindWhereVariables(BcLabelTypeFilterBean filter, PreparedStatement stmt, StringBuffer sql, long [] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;

	    	iParam += utility.prepAndString(filter.getBcLabelTypeId(), filter.getBcLabelTypeIdParams(),
				stmt, sql, iParam, retString, "BcLabelType");
	    	iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(),
				stmt, sql, iParam, retString, "BcLabelType");
	    	iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(),
				stmt, sql, iParam, retString, "BcLabelType");
	    	iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(),
				stmt, sql, iParam, retString, "BcLabelType");
	    	iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(),
				stmt, sql, iParam, retString, "BcLabelType");
	    	iParam += utility.prepAndString(filter.getDispOrderNo(), filter.getDispOrderNoParams(),
				stmt, sql, iParam, retString, "BcLabelType");
	    	iParam += utility.prepAndString(filter.getLabelTypeSn(), filter.getLabelTypeSnParams(),
				stmt, sql, iParam, retString, "BcLabelType");
	    	iParam += utility.prepAndString(filter.getLabelTypeTcd(), filter.getLabelTypeTcdParams(),
				stmt, sql, iParam, retString, "BcLabelType");
		return retString.toString();
	}

	public String getLockStrategy() {
		return " ";
	}

}
