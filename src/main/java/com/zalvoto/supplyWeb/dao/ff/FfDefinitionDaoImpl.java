/*
 * Provides JDBC data access for FF_DEFINITION rows, mapped to FfDefinitionBean: loads by key, all
 * rows or a filter (with ordering and paging), filtered counts, filtered updates, deletes by key,
 * keys or filter, and a queue of SQL strings run as one batch. Subclasses supply the select and
 * count SQL, insert and update SQL text, the batch run, create/store and the vendor
 * unique-violation code. The order clause and paging fields are instance state that callers set
 * before a load; loadCollection reads them and records the total row count. Filtered calls build
 * the where text first, then prepare the statement, then bind values in the same field order.
 */
package com.zalvoto.supplyWeb.dao.ff;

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

public abstract class FfDefinitionDaoImpl implements FfDefinitionDao {
	
	/**
	 * Must be set through setUtility before any other call: every typed read, where-clause helper
	 * and statement close goes through it, so a null utility fails with NullPointerException.
	 */
	protected DaoUtility utility;
	
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	//Table name
	protected final static String tableName = "FF_DEFINITION";
	
	// Default loading variables
	protected String orderBy = "";
	/**
	 * One-based row number passed to ResultSet.absolute; loadCollection advances it per row and
	 * sets it back to 1 afterwards, so a page start applies to one load only.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Zero or negative means no row limit; unlike the start index it persists across loads until
	 * setLoadCount or resetLoadVariables.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows of the last result set that loaded at least one bean; a load that throws
	 * ItemNotFoundException leaves the previous value in place.
	 */
	protected int loadQueryCount = 0;
	
	public FfDefinitionDaoImpl() {
		super();
	}
	
	/**
	 * Reads only the first matching row and builds the bean directly, so orderBy, the paging
	 * fields and the loaded event play no part here; no row gives ItemNotFoundException(121).
	 */
	public FfDefinitionBean load(long pkValue, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// The clause is appended right after the selectFrom text, so that text must end in
		// whitespace for the SQL to parse.
		sql.append("where FF_DEFINITION_ID=?");
		
		// A copy used only for logging, so bound values can be appended without altering the SQL
		// that is executed.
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
			if( !rSet.next() ) {
				throw new ItemNotFoundException(121);
			} else {
 				// Columns are read by position 1 to 14, so selectFrom must list them in exactly
 				// this order; the key is read with getlong into a primitive, the rest into wrapper
 				// or EzDate values.
 				int i = 1;
				long FfDefinitionId = utility.getlong(i++, rSet);
				Long EzFacilityId = utility.getLong(i++, rSet);
				Long EzBuyerId = utility.getLong(i++, rSet);
				String RelatedElementCd = utility.getString(i++, rSet);
				String CodeCd = utility.getString(i++, rSet);
				Long LengthMinNo = utility.getLong(i++, rSet);
				Long LengthMaxNo = utility.getLong(i++, rSet);
				Long DisplayOrderNo = utility.getLong(i++, rSet);
				Boolean MandatoryYn = utility.getBoolean(i++, rSet);
				Boolean ActiveYn = utility.getBoolean(i++, rSet);
				Long CreateUserId = utility.getLong(i++, rSet);
				EzDate CreateTs = utility.getEzDate(i++, rSet);
				Long UpdateUserId = utility.getLong(i++, rSet);
				EzDate UpdateTs = utility.getEzDate(i++, rSet);

				return new FfDefinitionBean(
					FfDefinitionId,
					EzFacilityId,
					EzBuyerId,
					RelatedElementCd,
					CodeCd,
					LengthMinNo,
					LengthMaxNo,
					DisplayOrderNo,
					MandatoryYn,
					ActiveYn,
					CreateUserId,
					CreateTs,
					UpdateUserId,
					UpdateTs
					);
			}
		} catch (SQLException e) {
			// SupplyWebSystemError is not in the throws clause, so callers receive it unchecked;
			// the logged text includes the bound key.
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() 
				+ ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Runs on every path, including the normal return, so the statement is closed through
			// the utility.
			if( stmt != null ) {
				utility.closeStatement(stmt);
			}
		}
	}	
	/**
	 * Loads every row, sorted by the current orderBy and paged by loadStartIndex/loadCount; the
	 * result set must be scrollable because loadCollection uses absolute() and last().
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// orderBy is either empty or starts with " order by " as built by appendToOrderBy, so it
		// can be appended as is.
		if( orderBy.length() > 0 ) {
			sql.append(orderBy);
		}
		
		Debug.println(Debug.SQL, sql.toString());	
		
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			// Calling method to load bean...
			Collection list = loadCollection(rSet, con);				
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() 
				+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if( stmt != null ) {
				utility.closeStatement(stmt);
			}
		}
	}
	/**
	 * The where text is built before preparing and values are bound after, both walking the filter
	 * fields in the same order so each placeholder gets its value by position.
	 */
	public Collection filterLoad(FfDefinitionFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		
		long[] securityArgs = null;
		// In this class the method always returns null, and that null is passed on to
		// bindWhereVariables.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if( orderBy.length() > 0 ) {
			sql.append(orderBy);
		}
		
		PreparedStatement stmt = null;
		try {
			try {
				// A separate try so a prepare failure logs the plain SQL, since no values have
				// been bound yet.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() 
					+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			
			// Bind the where clause
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// bindWhereVariables sets the parameters on stmt and returns text describing them,
			// which is added only to the log line.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				// Calling method to load bean...
				Collection list = loadCollection(rSet, con);				
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() 
					+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if( stmt != null ) {
				utility.closeStatement(stmt);
			}
		}
	}


	/**
	 * Same filter clause as filterLoad but on selectCount and with no order clause; the paging
	 * fields are neither read nor changed.
	 */
	public long filterLoadCount(FfDefinitionFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");
		
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() 
					+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			
			// Bind the where clause
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// The value of the last row wins; an empty result leaves count at 0.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() 
					+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if( stmt != null ) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Callers append where and order text to the returned buffer; its columns must match the 14
	 * positional reads in load and loadCollection.
	 */
	protected abstract StringBuffer selectFrom();
	
	/**
	 * filterLoadCount reads the count from column 1 of this query's result.
	 */
	protected abstract StringBuffer selectCount();
	
	/**
	 * Passes a null connection, which reaches the loaded event unchanged.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	/**
	 * Fills a list from the result set starting at loadStartIndex, stopping after loadCount beans
	 * when loadCount is positive, then records the total row count and resets the start index.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		// To hold the collection
		Collection list = new ArrayList();
		
		// Loop through result set
		int rowsLoaded = 0;
		// absolute(n) moves to one-based row n and returns false once n is past the last row,
		// which ends the loop. For example start 11 with loadCount 10 reads rows 11 to 20; start
		// 11 on a 5-row result reads nothing.
		while( rSet.absolute(loadStartIndex++)) {
			// Load the bean from the result set
			int i = 1;
			long FfDefinitionId = utility.getlong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			String RelatedElementCd = utility.getString(i++, rSet);
			String CodeCd = utility.getString(i++, rSet);
			Long LengthMinNo = utility.getLong(i++, rSet);
			Long LengthMaxNo = utility.getLong(i++, rSet);
			Long DisplayOrderNo = utility.getLong(i++, rSet);
			Boolean MandatoryYn = utility.getBoolean(i++, rSet);
			Boolean ActiveYn = utility.getBoolean(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);

			FfDefinitionBean ffDefinitionBean = new FfDefinitionBean(
				FfDefinitionId,
				EzFacilityId,
				EzBuyerId,
				RelatedElementCd,
				CodeCd,
				LengthMinNo,
				LengthMaxNo,
				DisplayOrderNo,
				MandatoryYn,
				ActiveYn,
				CreateUserId,
				CreateTs,
				UpdateUserId,
				UpdateTs
				);
			
			// The event fires for each bean before it is added, receiving the connection given to
			// this method, which may be null.
			DaoEventRegistrar.fireLoadedEvent(ffDefinitionBean, null, con);
			
			// Add bean to the collection
			list.add(ffDefinitionBean);
			
			// A positive load count limits the rows loaded; otherwise all rows are loaded.
			if( loadCount > 0 ) {
				// Only counted when a limit is set: with loadCount 10 the loop breaks right after
				// the tenth bean is added.
				rowsLoaded++;
				if( rowsLoaded == loadCount ) {
					break;
				}
			}

		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// See if there was anything in the result set....
		if( list.size() == 0 ) {
			// Reset before throwing so the next load does not start past the end again.
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Get row count.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// Reset the start index
		loadStartIndex = 1;

		return list;
	}

	
	/**
	 * Queued SQL text kept in call order and shared by all add calls on this instance;
	 * getBatchStrings hands out this same list.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();
	
	public Collection getBatchStrings() {
		return _alBatchSqlStrings;
	}
	
	/**
	 * The insert text is built at call time and stored as a String, so later changes to value do
	 * not alter the queued statement.
	 */
	public void addCreateToBatch(FfDefinitionBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		// Filling Create String
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	
	public void addCreateToBatchChildOf(FfDefinitionBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		
		// Filling Create Child Of String
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	
	public void addUpdateToBatch(FfDefinitionBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	
	/**
	 * Receives a Statement already holding every queued string and runs it;
	 * ItemAlreadyExistsException passes straight to the caller.
	 */
	abstract protected void executeBatch(Connection con, Statement stmt)
		throws ItemAlreadyExistsException, SQLException;
		
	/**
	 * Adds each queued string to one Statement, then delegates. The queue is cleared only after a
	 * normal finish; when any exception escapes, the strings stay queued until resetBatch.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while( it.hasNext() ) {
				stmt.addBatch(it.next().toString());
			}
			
			executeBatch(con, stmt);
		} catch(SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on FF_DEFINITION: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if( stmt != null ) {
				utility.closeStatement(stmt);
			}
		}
		// Clear the batch statements
		_alBatchSqlStrings.clear();
	}
	
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}


	abstract protected String buildInsertSql(FfDefinitionBean value, User user);
	
	abstract protected String buildInsertChildOfSql(FfDefinitionBean value, User user);

	abstract protected String buildUpdateSql(FfDefinitionBean value, User user);
	
	public abstract long create(FfDefinitionBean value, User user, Connection con) throws ItemAlreadyExistsException;

	
	public abstract boolean store(FfDefinitionBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
		
	/**
	 * store compares this against SQLException.getErrorCode() to turn a unique-key violation into
	 * ItemAlreadyExistsException.
	 */
	abstract protected int getUniqueConstraintViolationCode();
	
	/**
	 * Writes every column from value to all rows matched by the filter, so a broad filter updates
	 * many rows. The bean's update user and time are set first and stay changed even if the update
	 * fails. Returns true when at least one row changed.
	 */
	public boolean store(FfDefinitionBean value, FfDefinitionFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
		// The update user id is the key of the user's contact bean.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		// Each prepUpdate call receives the buffer and a column name; the create columns are sent
		// as well, with whatever the bean holds.
		StringBuffer sql = new StringBuffer("update " + tableName + " set ");
		utility.prepUpdate(value.getEzFacilityId(), sql, "EZ_FACILITY_ID");
		utility.prepUpdate(value.getEzBuyerId(), sql, "EZ_BUYER_ID");
		utility.prepUpdate(value.getRelatedElementCd(), sql, "RELATED_ELEMENT_CD");
		utility.prepUpdate(value.getCodeCd(), sql, "CODE_CD");
		utility.prepUpdate(value.getLengthMinNo(), sql, "LENGTH_MIN_NO");
		utility.prepUpdate(value.getLengthMaxNo(), sql, "LENGTH_MAX_NO");
		utility.prepUpdate(value.getDisplayOrderNo(), sql, "DISPLAY_ORDER_NO");
		utility.prepUpdate(value.getMandatoryYn(), sql, "MANDATORY_YN");
		utility.prepUpdate(value.getActiveYn(), sql, "ACTIVE_YN");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		sql.append(" where ");
		
		// The filter clause follows " where ", the same way the filtered loads build theirs.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() 
					+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			// Whereclause items...
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			try {
				// executeUpdate returns the count of changed rows; zero matches means false, not
				// an exception.
				if( stmt.executeUpdate() > 0 ) {
					
					return true;
				} else {
					return false;
				}
			} catch (SQLException e) {
				// Only the subclass's unique-violation code maps to ItemAlreadyExistsException;
				// every other failure is logged and wrapped.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				}
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() 
					+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if( stmt != null ) {
				utility.closeStatement(stmt);
			}
		}
	}

	
	/**
	 * Returns true only when exactly one row was deleted; a missing key gives false.
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append("where FF_DEFINITION_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());	
			if( stmt.executeUpdate() == 1 ) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			// When the utility reports a dependent-row failure it becomes
			// ChildRowExistsException(123); other SQL errors are wrapped in SupplyWebSystemError.
			if( utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing "
					+ tableName + ": " + pkValue);
				throw new ChildRowExistsException(123);
				
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() 
				+ ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if( stmt != null ) {
				utility.closeStatement(stmt);
			}
		}
	}
	/**
	 * Same delete as the key version, taking the key from value.getPk().
	 */
	public boolean remove(FfDefinitionBean value, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append("where FF_DEFINITION_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());	
			if( stmt.executeUpdate() == 1 ) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if( utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing "
					+ tableName + ": " + value.getPk());
				throw new ChildRowExistsException(123);
				
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() 
				+ ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if( stmt != null ) {
				utility.closeStatement(stmt);
			}
		}
	}
	/**
	 * Elements must be Long primary keys. Each pk is added to an IN list, for example 3, 7 and 9
	 * give "in (3,7,9)". The result is true when at least one row was deleted.
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
		// Builds the comma list one key at a time. An empty collection leaves the text empty and
		// the statement ends in "in ()"; a non-Long element throws ClassCastException and a null
		// element NullPointerException.
		String pksWithCommas = "";
		for (Iterator iterator = value.iterator(); iterator.hasNext();) {
			Long pk = (Long)iterator.next();
			if( pksWithCommas.length() > 0 ) {
				pksWithCommas = pksWithCommas + "," + pk.toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}
		
		// The keys are part of the SQL text, so a plain Statement runs it with no bind step.
		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append("where FF_DEFINITION_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			if( stmt.executeUpdate(sql.toString()) > 0 ) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if( utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing "
					+ tableName + ": " + pksWithCommas);
				throw new ChildRowExistsException(123);
				
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() 
				+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if( stmt != null ) {
				utility.closeStatement(stmt);
			}
		}
	}
	/**
	 * Deletes the rows matched by the filter. The result is true when at least one row was
	 * deleted. pksWithCommas stays empty, so the error log carries no keys.
	 */
	public boolean remove(FfDefinitionFilterBean filter, Connection con) throws ChildRowExistsException {
		String pksWithCommas = ""; // Use in case of exception
		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append(" where ");
		
		// The returned array is not kept; securityArgs below stays null.
		buildWhereClauseWithoutBindVariables(filter, sql);
		
		long[] securityArgs = null;
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() 
					+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			// Whereclause items...
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			try {
				if( stmt.executeUpdate() > 0 ) {
					return true;
				} else {
					return false;
				}
			} catch (SQLException e) {
				if( utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR, "Constraint violation while removing "
						+ tableName + ": " + pksWithCommas);
					throw new ChildRowExistsException(123);
					
				}
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() 
					+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if( stmt != null ) {
				utility.closeStatement(stmt);
			}
		}
	}
	
	
	public String getOrderBy() {
		return orderBy;
	}
	
	/**
	 * Appends one sort key to orderBy. For example setOrderByCodeCd(LoadOrder.DESC) then
	 * setOrderByEzFacilityId() gives " order by upper(CODE_CD) DESC, EZ_FACILITY_ID".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if( orderBy.length() > 0 ) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}
		// Only the type name "String" wraps the column in upper(); "long", "Long", "Boolean" and
		// "EzDate" columns sort on the raw value.
		boolean bString = strType.equals("String");
		if( bString )
			orderBy = orderBy + "upper(";
		orderBy = orderBy + orderByAppend;
		if( bString )
			orderBy = orderBy + ")";
		// Any direction other than LoadOrder.DESC leaves the default ascending order.
		if( LoadOrder.DESC == direction )
			orderBy = orderBy + " DESC";
	}
	
	/**
	 * orderBy persists across loads, so this is the only way to drop earlier sort keys.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}
	

	/**
	 * Each call appends one more key; calling the same setter twice lists the column twice.
	 */
	public void setOrderByFfDefinitionId() {
		appendToOrderBy("FF_DEFINITION_ID", "long", LoadOrder.ASC);
	}
	public void setOrderByFfDefinitionId(int direction) {
		appendToOrderBy("FF_DEFINITION_ID", "long", direction);
	}
	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}
	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}
	public void setOrderByRelatedElementCd() {
		appendToOrderBy("RELATED_ELEMENT_CD", "String", LoadOrder.ASC);
	}
	public void setOrderByRelatedElementCd(int direction) {
		appendToOrderBy("RELATED_ELEMENT_CD", "String", direction);
	}
	public void setOrderByCodeCd() {
		appendToOrderBy("CODE_CD", "String", LoadOrder.ASC);
	}
	public void setOrderByCodeCd(int direction) {
		appendToOrderBy("CODE_CD", "String", direction);
	}
	public void setOrderByLengthMinNo() {
		appendToOrderBy("LENGTH_MIN_NO", "Long", LoadOrder.ASC);
	}
	public void setOrderByLengthMinNo(int direction) {
		appendToOrderBy("LENGTH_MIN_NO", "Long", direction);
	}
	public void setOrderByLengthMaxNo() {
		appendToOrderBy("LENGTH_MAX_NO", "Long", LoadOrder.ASC);
	}
	public void setOrderByLengthMaxNo(int direction) {
		appendToOrderBy("LENGTH_MAX_NO", "Long", direction);
	}
	public void setOrderByDisplayOrderNo() {
		appendToOrderBy("DISPLAY_ORDER_NO", "Long", LoadOrder.ASC);
	}
	public void setOrderByDisplayOrderNo(int direction) {
		appendToOrderBy("DISPLAY_ORDER_NO", "Long", direction);
	}
	public void setOrderByMandatoryYn() {
		appendToOrderBy("MANDATORY_YN", "Boolean", LoadOrder.ASC);
	}
	public void setOrderByMandatoryYn(int direction) {
		appendToOrderBy("MANDATORY_YN", "Boolean", direction);
	}
	public void setOrderByActiveYn() {
		appendToOrderBy("ACTIVE_YN", "Boolean", LoadOrder.ASC);
	}
	public void setOrderByActiveYn(int direction) {
		appendToOrderBy("ACTIVE_YN", "Boolean", direction);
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

	public int getLoadStartIndex() {
		return loadStartIndex;	
	}
	
	/**
	 * One-based; it applies to the next loadCollection only, which sets it back to 1.
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}
	
	public int getLoadCount() {
		return loadCount;
	}
	
	/**
	 * Stays in force for later loads until changed or reset.
	 */
	public void setLoadCount(int count) {
		loadCount = count;
	}
	public int getLoadQueryCount() {
		return loadQueryCount;
	}
	/**
	 * Restores the paging defaults; orderBy is left untouched.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * For each column prepWhere is called twice, first with the single filter value and then with
	 * its Params value, both using that column's operator; each result is appended to sql, which
	 * is also passed in. The text columns are compared through upper() of the column.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(FfDefinitionFilterBean filter, StringBuffer sql) {
		sql.append(utility.prepWhere("FF_DEFINITION_ID", filter.getFfDefinitionId(), sql, filter.getOpFfDefinitionId()));
		sql.append(utility.prepWhere("FF_DEFINITION_ID", filter.getFfDefinitionIdParams(), sql, filter.getOpFfDefinitionId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("upper(RELATED_ELEMENT_CD)", filter.getRelatedElementCd(), sql, filter.getOpRelatedElementCd()));
		sql.append(utility.prepWhere("upper(RELATED_ELEMENT_CD)", filter.getRelatedElementCdParams(), sql, filter.getOpRelatedElementCd()));
		sql.append(utility.prepWhere("upper(CODE_CD)", filter.getCodeCd(), sql, filter.getOpCodeCd()));
		sql.append(utility.prepWhere("upper(CODE_CD)", filter.getCodeCdParams(), sql, filter.getOpCodeCd()));
		sql.append(utility.prepWhere("LENGTH_MIN_NO", filter.getLengthMinNo(), sql, filter.getOpLengthMinNo()));
		sql.append(utility.prepWhere("LENGTH_MIN_NO", filter.getLengthMinNoParams(), sql, filter.getOpLengthMinNo()));
		sql.append(utility.prepWhere("LENGTH_MAX_NO", filter.getLengthMaxNo(), sql, filter.getOpLengthMaxNo()));
		sql.append(utility.prepWhere("LENGTH_MAX_NO", filter.getLengthMaxNoParams(), sql, filter.getOpLengthMaxNo()));
		sql.append(utility.prepWhere("DISPLAY_ORDER_NO", filter.getDisplayOrderNo(), sql, filter.getOpDisplayOrderNo()));
		sql.append(utility.prepWhere("DISPLAY_ORDER_NO", filter.getDisplayOrderNoParams(), sql, filter.getOpDisplayOrderNo()));
		sql.append(utility.prepWhere("MANDATORY_YN", filter.getMandatoryYn(), sql, filter.getOpMandatoryYn()));
		sql.append(utility.prepWhere("MANDATORY_YN", filter.getMandatoryYnParams(), sql, filter.getOpMandatoryYn()));
		sql.append(utility.prepWhere("ACTIVE_YN", filter.getActiveYn(), sql, filter.getOpActiveYn()));
		sql.append(utility.prepWhere("ACTIVE_YN", filter.getActiveYnParams(), sql, filter.getOpActiveYn()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		
		return null;
	}

	/**
	 * Walks the fields in the same order as buildWhereClauseWithoutBindVariables; iParam starts at
	 * 1 and grows by each returned int so later fields bind after earlier ones, while retString
	 * collects the log text. securityArgs is not read here.
	 */
	protected String bindWhereVariables(FfDefinitionFilterBean filter, PreparedStatement stmt, StringBuffer sql
			, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
			
		// Reordering these calls would bind values to the wrong placeholders, since positions
		// follow the where-clause order.
		iParam += utility.prepAndString(filter.getFfDefinitionId(), filter.getFfDefinitionIdParams(), stmt, sql, iParam, retString, "FfDefinition");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "FfDefinition");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "FfDefinition");
		iParam += utility.prepAndString(filter.getRelatedElementCd(), filter.getRelatedElementCdParams(), stmt, sql, iParam, retString, "FfDefinition");
		iParam += utility.prepAndString(filter.getCodeCd(), filter.getCodeCdParams(), stmt, sql, iParam, retString, "FfDefinition");
		iParam += utility.prepAndString(filter.getLengthMinNo(), filter.getLengthMinNoParams(), stmt, sql, iParam, retString, "FfDefinition");
		iParam += utility.prepAndString(filter.getLengthMaxNo(), filter.getLengthMaxNoParams(), stmt, sql, iParam, retString, "FfDefinition");
		iParam += utility.prepAndString(filter.getDisplayOrderNo(), filter.getDisplayOrderNoParams(), stmt, sql, iParam, retString, "FfDefinition");
		iParam += utility.prepAndString(filter.getMandatoryYn(), filter.getMandatoryYnParams(), stmt, sql, iParam, retString, "FfDefinition");
		iParam += utility.prepAndString(filter.getActiveYn(), filter.getActiveYnParams(), stmt, sql, iParam, retString, "FfDefinition");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "FfDefinition");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "FfDefinition");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "FfDefinition");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "FfDefinition");
		return retString.toString();
	}
	
	/**
	 * Returns a single space rather than an empty string.
	 */
	public String getLockStrategy() {
		// Default do nothing and use with db that doesn't
		// need lock strategy.
		return " ";
	}
}
