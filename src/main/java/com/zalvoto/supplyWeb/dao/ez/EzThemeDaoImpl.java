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
 * Dao code for the EZ_THEME table.
 *
 */
public abstract class EzThemeDaoImpl implements EzThemeDao {
	
	/**
	 * Table name
	 */
	protected static final String tableName = "EZ_THEME";

	protected DaoUtility utility;
	
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	//--------------------------------------------------------------------------
	
	protected String orderBy = "";
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;
	
	//--------------------------------------------------------------------------
	/**
	* SUMMARY: Load the EzThemeBean with the given pk value
	* @param pkValue the pk
	*/
	public EzThemeBean load(long pkValue, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		
		sql.append("where EZ_THEME_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt= null;
		ResultSet rSet = null;
	
		try {
			
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			
			rSet = stmt.executeQuery();
			// Only the first matching row is read, since EZ_THEME_ID is the key.
			if (rSet.next() == false) {
				throw new ItemNotFoundException(121);
			}
		
			// Columns are read by position, so this order must match the select list built by
			// selectFrom.
			int i = 1;
			long EzThemeId = utility.getlong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String ThemeSn = utility.getString(i++, rSet);
			Long ThemeNmTcd = utility.getLong(i++, rSet);
				
			return new EzThemeBean(
				EzThemeId,
				 CreateUserId,
				 CreateTs,
				 UpdateUserId,
				 UpdateTs,
				 ThemeSn,
				 ThemeNmTcd
			);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,
				new StringBuffer()
					.append("SQLException=")
					.append(e.getMessage())
					.append(". stmt=")
					.append(strDebug.toString())
					.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
	
	/**
	* SUMMARY: Return a collection of EzThemeBeans
    * DESC   : If there are no rows in the database an exception is thrown.
    */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// The order by clause starts with a space, so it can be appended directly after the select
		// text.
		if (orderBy.length() > 0) sql.append(orderBy);
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		
		try {
			stmt = con.createStatement(
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,
				new StringBuffer()
					.append("SQLException=")
					.append(e.getMessage())
					.append(". stmt=")
					.append(sql.toString())
					.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}	
	}
	
	//--------------------------------------------------------------------------
	/**
    * SUMMARY: Filter the EzThemeBeans
    * PARAMS : filter - attribute values wrapped as a EzThemeFilterBean
    * RETURNS: A collection of EzThemeBeans that match the filter criteria.
    *          ItemNotFoundException is thrown if there are no matches.
    */
	public Collection filterLoad(EzThemeFilterBean filter, Connection con) throws ItemNotFoundException {
		
		StringBuffer sql = selectFrom();
		sql.append(" where ");

		// Add the where string specified in the filter bean
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		if (orderBy.length() > 0) sql.append(orderBy);
	
		PreparedStatement stmt = null;
	
		try {
			
			try {
				stmt = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
					new StringBuffer()
						.append("SQLException=")
						.append(e.getMessage())
						.append(". stmt=")
						.append(sql.toString())
						.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// Bind the filter values
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(
				bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			
			ResultSet rSet = null;
			try {
				
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
				
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
					new StringBuffer()
						.append("SQLException=")
						.append(e.getMessage())
						.append(". stmt=")
						.append(strDebug.toString())
						.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
	
	/**
    * SUMMARY: Return the number of rows that match a filter
    * PARAMS : filter - attribute values wrapped as a EzThemeFilterBean
    * RETURNS: The number of rows that match the filter
    */
	public long filterLoadCount(EzThemeFilterBean filter, Connection con) throws ItemNotFoundException {
		
		StringBuffer sql = selectCount();
		
		sql.append(" where ");
		// Add the where string specified in the filter bean
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
	
		PreparedStatement stmt = null;
	
		try {
			
			try {
				stmt = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
					new StringBuffer()
						.append("SQLException=")
						.append(e.getMessage())
						.append(". stmt=")
						.append(sql.toString())
						.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// Bind the filter values
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(
				bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			
			ResultSet rSet = null;
			long count = 0;
			try {
				
				rSet = stmt.executeQuery();
				// The count query returns a single row; if there are several, the last value read
				// wins. If there are none, 0 is returned.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
				
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
					new StringBuffer()
						.append("SQLException=")
						.append(e.getMessage())
						.append(". stmt=")
						.append(strDebug.toString())
						.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
	
	//--------------------------------------------------------------------------
	
	abstract protected StringBuffer selectFrom();
	abstract protected StringBuffer selectCount();
	
	protected Collection loadCollection(ResultSet rSet)
			throws ItemNotFoundException, SQLException{
		return loadCollection(rSet, null);
	}

	/**
	 * Reads rows by absolute position, starting at the 1-based loadStartIndex, so the result set
	 * must be scrollable. Both callers create it as TYPE_SCROLL_INSENSITIVE for that reason. A
	 * loadCount of 0 loads every remaining row. Otherwise the loop stops after loadCount rows. For
	 * example, loadStartIndex 11 with loadCount 10 returns rows 11 to 20.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException {
		
		Collection list = new ArrayList();
			
		// Add the rows in the result set to the collection
		int rowsLoaded = 0;
		// loadStartIndex is advanced on every pass, so it ends one past the last row read. It is
		// put back to 1 once the rows have been read, whether or not any were loaded.
		while (rSet.absolute(loadStartIndex++) == true) {
			int i = 1;
			// Same positional column order as selectFrom and load(long).
			long EzThemeId = utility.getlong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String ThemeSn = utility.getString(i++, rSet);
			Long ThemeNmTcd = utility.getLong(i++, rSet);
				
			EzThemeBean bean = new EzThemeBean(
				EzThemeId,
				 CreateUserId,
				 CreateTs,
				 UpdateUserId,
				 UpdateTs,
				 ThemeSn,
				 ThemeNmTcd
			);
			
			// Fire the LoadedEvent
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			
			list.add(bean);
			
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount) break;
			}
		}
			
		Debug.println(Debug.INFO,
			new StringBuffer().append("ResultSet.size=").append(list.size()).toString());
		
		// An empty page throws ItemNotFoundException instead of returning an empty collection.
		// That happens when nothing matched, or when loadStartIndex is beyond the last row.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		} else {
			// Moves to the last row so that getRow gives the total number of rows the query
			// matched, whatever the paging. With 57 matching rows, loadQueryCount becomes 57 even
			// when only 10 were returned.
			rSet.last();
			loadQueryCount = rSet.getRow();
			loadStartIndex = 1;
			return list;
		}
	}
	
	//------------------------------------------------------------
	// BATCH
	
	protected ArrayList _alBatchSqlStrings = new ArrayList();
	
	/**
	* SUMMARY: Return the SQL strings that are in the batch.
	* DESC   : Returns a Collection of Strings representing the
	*          SQL statements that are currently in the batch.
	* RETURNS: Collection of batched SQL statements
	* WARNING: Do NOT execute the strings or add more strings
	*/
	public Collection getBatchStrings() {
		// The list returned is the live queue itself, not a copy.
		return _alBatchSqlStrings;
	}
	
	//------------------------------------------------------------
	
	/**
	* SUMMARY: Add the SQL statement necessary to create one EzThemeBean
	*          instance to the batch.
	* DESC   : Builds the insert SQL with buildInsertSql() and adds it
	*          to the batch.
	* WARNING: Add the create statements to the batch in the correct order.
	*/
	public void addCreateToBatch(EzThemeBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	
	/**
	* SUMMARY: Add the SQL statement necessary to create one EzThemeBean
	*          instance that is the CHILD of another EzBean to the batch.
	* DESC   : Builds the insert SQL with buildInsertChildOfSql() and adds
	*          it to the batch.
	* WARNING: Add the create statements to the batch in the correct order.
	*/
	public void addCreateToBatchChildOf(EzThemeBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	
	/**
	* SUMMARY: Add the SQL statement necessary to store (update) one EzThemeBean
	*          instance to the batch.
	* DESC   : Builds the update SQL with buildUpdateSql() and adds it to
	*          the batch.
	* WARNING: Add the store statements to the batch in the correct order.
	*/
	public void addUpdateToBatch(EzThemeBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	
	//------------------------------------------------------------
	
	abstract protected void executeBatch(Connection con, Statement stmt)
		throws ItemAlreadyExistsException, SQLException;
	
	/**
	* SUMMARY: Execute all SQL statements in the batch.
	* DESC   : Adds the batched statements to a Statement object
	*          and runs it. Caller is responsible for setting
	*          auto commit and committing or rolling back the work.
	*          After running the batch the method resets the
	*          batch. 
	* WARNING: Order of execution is key, so add the objects to the
	*          batch appropriately
	*/
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");
		
		Statement stmt = null;
		try {
			
			stmt = con.createStatement();
			
			// Statements are added to the batch in the order they were queued, and they run in
			// that order.
			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext()) {
				stmt.addBatch(it.next().toString());
			}
			
			executeBatch(con, stmt);
			
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,
				new StringBuffer()
					.append("SQLException while running batch on ")
					.append(tableName)
					.append(": ")
					.append(e.getMessage())
					.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
		// The queue is cleared only after the batch succeeds. If an exception is thrown, the
		// queued strings remain until resetBatch is called.
		_alBatchSqlStrings.clear();
	}
	
	/**
	* SUMMARY: Reset the statements in the batch
	* DESC   : Clears the internal list of SQL Strings
	*/
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}
	
	//--------------------------------------------------------------------------
	
	/**
	* SUMMARY: Build the insert SQL for one EzThemeBean
	*/
	abstract protected String buildInsertSql(EzThemeBean value, User user);
	
	/**
	* SUMMARY: Build the insert SQL for one EzThemeBean
	*          having the specified parent (if appropriate)
	*/
	abstract protected String buildInsertChildOfSql(EzThemeBean value, User user);
	
	/**
	* SUMMARY: Build the update SQL for a single EzThemeBean
	*/
	abstract protected String buildUpdateSql(EzThemeBean value, User user);
	
	//--------------------------------------------------------------------------
	
	/**
	* SUMMARY: Create the EzThemeBean
	*/
	abstract public long create(EzThemeBean value, User user, Connection con)
		throws ItemAlreadyExistsException;
				
	//--------------------------------------------------------------------------
	/**
	* SUMMARY: Update the EzThemeBean referenced by the pk of the EzThemeBean
	*/
	abstract public boolean store(EzThemeBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;
	
	/**
	 * SUMMARY: Return the integer code to identify a unique constraint violation
	 */
	abstract protected int getUniqueConstraintViolationCode();

	/**
	* SUMMARY: Update the EzThemeBeans that match the filterBean non-null attributes.
	* PARAMS : value, the EzThemeBean with values to specify
	*          filter, the EzThemeFilterBean with values to filter on
	* RETURNS: true if at least one row was updated, false otherwise.
	* NOTE   : Stale data error is not thrown for this method
	*/
	public boolean store(EzThemeBean value, EzThemeFilterBean filter, User user, Connection con)
			throws StaleDataError, ItemAlreadyExistsException {

		PreparedStatement stmt= null;
		
		// Stamp the updating user and time
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		
		StringBuffer sql = new StringBuffer("update EZ_THEME set ");
		
		
		// Build the set clause
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getThemeSn(), sql, "THEME_SN");
		utility.prepUpdate(value.getThemeNmTcd(), sql, "THEME_NM_TCD");
		// Add the where string specified in the filter bean
		sql.append(" where ");
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		try {
		
			try {
				stmt = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
					new StringBuffer()
						.append("SQLException=")
						.append(e.getMessage())
						.append(". stmt=")
						.append(sql.toString())
						.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			
			// Bind the filter values

			StringBuffer strDebug = new StringBuffer(sql.toString());
			
			strDebug.append(
				bindWhereVariables(filter, stmt, sql, securityArgs));
		
			Debug.println(Debug.SQL, strDebug.toString());
			
			try {
			
				
				// Returns true when any row matched the filter. Several rows may be updated
				// together, and there is no stale-data check.
				int iStore = stmt.executeUpdate();
	
				if (iStore > 0) {
					return true;
				} else {
					return false;
				}
				
			} catch (SQLException e) {
				
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				} else {
					Debug.println(Debug.ERROR,
					new StringBuffer()
						.append("SQLException=")
						.append(e.getMessage())
						.append(". stmt=")
						.append(strDebug.toString())
						.toString());
				throw new SupplyWebSystemError(1000, e);
				}
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
	
	//------------------------------------------------------------------------

	/**
	* SUMMARY: Remove the EzTheme bean by pkValue from the database
	* PARAMS : pkValue the unique EZ_THEME_ID to remove on
	*/
	public boolean remove(long pkValue, Connection con)
		throws ChildRowExistsException {
		
		StringBuffer sql = new StringBuffer("delete from ");
		sql.append(tableName);
		sql.append(" ");
		sql.append("where EZ_THEME_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt= null;
	
		try {
			
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			
			int iRemove = stmt.executeUpdate();
		
			// False means no row had that key. A child-row constraint instead raises
			// ChildRowExistsException.
			if (iRemove == 1) {
				return true;
			} else {
				return false;
			}
			
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,
					new StringBuffer().append("Constraint violation while removing EZ_THEME: ").
						append(pkValue).
						toString());
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR,
					new StringBuffer()
						.append("SQLException=")
						.append(e.getMessage())
						.append(". stmt=")
						.append(strDebug.toString())
						.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
	
	/**
	* SUMMARY: Remove the EzThemeBean from the database
	* PARAMS : value the EzThemeBean to remove
	*/
	public boolean remove(EzThemeBean value, Connection con)
			throws ChildRowExistsException {
		
		StringBuffer sql = new StringBuffer("delete from ");
		sql.append(tableName);
		sql.append(" ");
		sql.append("where EZ_THEME_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt= null;
	
		try {
			
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			
			int iRemove = stmt.executeUpdate();
		
			if (iRemove == 1) {
				return true;
			} else {
				return false;
			}
			
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,
					new StringBuffer().append("Constraint violation while removing EZ_THEME: ").
						append(value.getPk()).
						toString());
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR,
					new StringBuffer()
						.append("SQLException=")
						.append(e.getMessage())
						.append(". stmt=")
						.append(strDebug.toString())
						.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
	
	/**
	* SUMMARY: Remove the rows whose pks are in the Collection.
	* PARAMS : Collection of Long pk values.
	* RETURNS: true if at least one row was removed, false otherwise
	*/
	public boolean remove(Collection value, Connection con)
			throws ChildRowExistsException {
		
		// Builds a comma-separated literal list, such as 3,7,12, that is placed directly into the
		// in clause. Every element must be a Long, or the cast fails.
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while (iterator.hasNext() == true) {
			Long pk = (Long)iterator.next();
			if (pksWithCommas.length() > 0) {
				pksWithCommas = new StringBuffer()
					.append(pksWithCommas)
					.append(",")
					.append(pk.toString())
					.toString();			
			} else {
				pksWithCommas = pk.toString();
			}
		}
		StringBuffer sql = new StringBuffer("delete from ");
		sql.append(tableName);
		sql.append(" ");
		sql.append("where EZ_THEME_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;

		try {
			
			stmt = con.createStatement();
			
			int iRemove = stmt.executeUpdate(sql.toString());
			// Returns true when at least one row was deleted.
			if (iRemove > 0) {
				return true;
			} else {
				return false;
			}
			
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,
					new StringBuffer().append("Constraint violation while removing EZ_THEME: ").
						append(pksWithCommas).
						toString());
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR,
					new StringBuffer()
						.append("SQLException=")
						.append(e.getMessage())
						.append(". stmt=")
						.append(sql.toString())
						.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
	
	/**
	* SUMMARY: Remove all rows that match the filterBean
	*/
	public boolean remove(EzThemeFilterBean filter, Connection con)
		throws ChildRowExistsException {
		String pksWithCommas = "";
		
		StringBuffer sql = new StringBuffer("delete from ");
		sql.append(tableName);
		sql.append(" ");
		sql.append(" where ");
		buildWhereClauseWithoutBindVariables(filter, sql);
		long[] securityArgs = null;
		
		PreparedStatement stmt = null;
		
		try {
	
			try {
				stmt = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
					new StringBuffer()
						.append("SQLException=")
						.append(e.getMessage())
						.append(". stmt=")
						.append(sql.toString())
						.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		
			// Bind the filter values
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(
				bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try {
			
				int iRemove = stmt.executeUpdate();

				// Returns true when at least one row matched the filter.
				if (iRemove > 0) {
					return true;
				} else {
					return false;
				}
					
			} catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR,
						new StringBuffer()
							.append("Constraint violation while removing "
								+ "EZ_THEME: ")
							.append(pksWithCommas)
							.toString());
					throw new ChildRowExistsException(
						123);
				} else {
					Debug.println(Debug.ERROR,
						new StringBuffer()
							.append("SQLException=")
							.append(e.getMessage())
							.append(". stmt=")
							.append(strDebug.toString())
							.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
	
	//--------------------------------------------------------------------------
	/**
	* SUMMARY: Call the various setOrderBy methods to specify the order that
	*          the EzThemeBeans should appear, then call load or filterLoad.
	* DESC   : The setOrderByXXX methods sort in ascending order; the
	*          setOrderByXXX(int direction) variants sort descending when
	*          direction is 2.
    */
        
    /**
     * SUMMARY: Add the name of the field to the order by clause.
     */	
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		
		// The clause accumulates across calls until resetOrderBy. For example, calling
		// setOrderByThemeSn() and then setOrderByEzThemeId(LoadOrder.DESC) gives " order by upper(THEME_SN),
		// EZ_THEME_ID DESC". The clause is applied by load and filterLoad, and stays in place for
		// later calls.
		if (orderBy.length() > 0) {
			orderBy = new StringBuffer()
				.append(orderBy)
				.append(", ")
				.toString();
		} else {
			orderBy = " order by ";
		}
		
		// String columns are sorted on upper(column), so ordering ignores case.
		boolean bString = strType.equals("String");
		
		if (bString) {
			orderBy = new StringBuffer()
				.append(orderBy)
				.append("upper(")
				.toString();
		}
			
		orderBy = new StringBuffer()
			.append(orderBy)
			.append(orderByAppend)
			.toString();
			
		if (bString) {
			orderBy = new StringBuffer()
				.append(orderBy)
				.append(")")
				.toString();
		}
		// Only 2 means descending; any other value leaves the default ascending order.
		if (LoadOrder.DESC == direction) {
			orderBy = new StringBuffer()
				.append(orderBy)
				.append(" DESC")
				.toString();
		}
	}
	
	/**
	* SUMMARY: Returns the current OrderBy clause, empty when no order is set
	*/
	public String getOrderBy() {
		return orderBy;
	}
	
	/**
	* SUMMARY: Reset the current OrderBy clause to be empty
	*/
	public void resetOrderBy() {
		orderBy = "";
	}
	
	/**
	* SUMMARY: Sorts by the EZ_THEME_ID field in ascending order
	 */
	public void setOrderByEzThemeId() {
		appendToOrderBy("EZ_THEME_ID", "long", LoadOrder.ASC);
	}
	/**
	* SUMMARY: Sorts by the EZ_THEME_ID field in ascending or descending order depending on the direction.
	 */
	public void setOrderByEzThemeId(int direction) {
		appendToOrderBy("EZ_THEME_ID", "long", direction);
	}
	
	/**
	* SUMMARY: Sorts by the CREATE_USER_ID field in ascending order
	 */
	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}
	/**
	* SUMMARY: Sorts by the CREATE_USER_ID field in ascending or descending order depending on the direction.
	 */
	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}
	
	/**
	* SUMMARY: Sorts by the CREATE_TS field in ascending order
	 */
	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}
	/**
	* SUMMARY: Sorts by the CREATE_TS field in ascending or descending order depending on the direction.
	 */
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}
	
	/**
	* SUMMARY: Sorts by the UPDATE_USER_ID field in ascending order
	 */
	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}
	/**
	* SUMMARY: Sorts by the UPDATE_USER_ID field in ascending or descending order depending on the direction.
	 */
	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}
	
	/**
	* SUMMARY: Sorts by the UPDATE_TS field in ascending order
	 */
	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}
	/**
	* SUMMARY: Sorts by the UPDATE_TS field in ascending or descending order depending on the direction.
	 */
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}
	
	/**
	* SUMMARY: Sorts by the THEME_SN field in ascending order
	 */
	public void setOrderByThemeSn() {
		appendToOrderBy("THEME_SN", "String", LoadOrder.ASC);
	}
	/**
	* SUMMARY: Sorts by the THEME_SN field in ascending or descending order depending on the direction.
	 */
	public void setOrderByThemeSn(int direction) {
		appendToOrderBy("THEME_SN", "String", direction);
	}
	
	/**
	* SUMMARY: Sorts by the THEME_NM_TCD field in ascending order
	 */
	public void setOrderByThemeNmTcd() {
		appendToOrderBy("THEME_NM_TCD", "Long", LoadOrder.ASC);
	}
	/**
	* SUMMARY: Sorts by the THEME_NM_TCD field in ascending or descending order depending on the direction.
	 */
	public void setOrderByThemeNmTcd(int direction) {
		appendToOrderBy("THEME_NM_TCD", "Long", direction);
	}
	
	
	//--------------------------------------------------------------------------
	/**
	* Get the result set index for the rows to read from 
	*/
	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	/**
	* Set the result set index for the rows to read from 
	*/
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}
	/**
	* Get the number of rows to load
	*/
	public int getLoadCount() {
		return loadCount;
	}
	/**
	* Set the number of rows to load
	*/
	public void setLoadCount(int count) {
		loadCount = count;
	}
	/**
	* Get the number of rows in the last query (regardless of loadStartIndex or loadCount)
	*/
	public int getLoadQueryCount() {
		return loadQueryCount;
	}
	/**
	* Reset the load parameters.
	*/
	public void resetLoadVariables() {
		// Sets paging back to the defaults: start at row 1 and load all rows.
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	
	//--------------------------------------------------------------------------
	protected long[] buildWhereClauseWithoutBindVariables(
		EzThemeFilterBean filter, StringBuffer sql) {
		
		
		sql.append(
			utility.prepWhere(
				"EZ_THEME_ID",
				filter.getEzThemeId(),
				sql,
				filter.getOpEzThemeId()));
		sql.append(
			utility.prepWhere(
				"EZ_THEME_ID",
				filter.getEzThemeIdParams(),
				sql,
				filter.getOpEzThemeId()));
		
		sql.append(
			utility.prepWhere(
				"CREATE_USER_ID",
				filter.getCreateUserId(),
				sql,
				filter.getOpCreateUserId()));
		sql.append(
			utility.prepWhere(
				"CREATE_USER_ID",
				filter.getCreateUserIdParams(),
				sql,
				filter.getOpCreateUserId()));
		
		sql.append(
			utility.prepWhere(
				"CREATE_TS",
				filter.getCreateTs(),
				sql,
				filter.getOpCreateTs()));
		sql.append(
			utility.prepWhere(
				"CREATE_TS",
				filter.getCreateTsParams(),
				sql,
				filter.getOpCreateTs()));
		
		sql.append(
			utility.prepWhere(
				"UPDATE_USER_ID",
				filter.getUpdateUserId(),
				sql,
				filter.getOpUpdateUserId()));
		sql.append(
			utility.prepWhere(
				"UPDATE_USER_ID",
				filter.getUpdateUserIdParams(),
				sql,
				filter.getOpUpdateUserId()));
		
		sql.append(
			utility.prepWhere(
				"UPDATE_TS",
				filter.getUpdateTs(),
				sql,
				filter.getOpUpdateTs()));
		sql.append(
			utility.prepWhere(
				"UPDATE_TS",
				filter.getUpdateTsParams(),
				sql,
				filter.getOpUpdateTs()));
		
		sql.append(
			utility.prepWhere(
				"upper(THEME_SN)",
				filter.getThemeSn(),
				sql,
				filter.getOpThemeSn()));
		sql.append(
			utility.prepWhere(
				"upper(THEME_SN)",
				filter.getThemeSnParams(),
				sql,
				filter.getOpThemeSn()));
		
		sql.append(
			utility.prepWhere(
				"THEME_NM_TCD",
				filter.getThemeNmTcd(),
				sql,
				filter.getOpThemeNmTcd()));
		sql.append(
			utility.prepWhere(
				"THEME_NM_TCD",
				filter.getThemeNmTcdParams(),
				sql,
				filter.getOpThemeNmTcd()));
		
		
		// No security arguments are produced for this table, so callers pass null on to
		// bindWhereVariables.
		return null;
	}
	
	/**
	 * Binds the filter values in the same column order that buildWhereClauseWithoutBindVariables
	 * wrote the placeholders, so the two methods must list columns identically. Each prepAndString
	 * call returns how many parameters it bound, and iParam moves past them. For example, if
	 * EzThemeId binds 1 value and CreateUserId binds 2, the CreateTs values start at index 4. The
	 * returned text is the bound values, appended to the SQL in the debug log.
	 */
	protected String bindWhereVariables(
		EzThemeFilterBean filter,
		PreparedStatement stmt,
		StringBuffer sql,
		long[] securityArgs) {
		
		StringBuffer retString = new StringBuffer();
		int iParam = 1; // start at 1
		iParam += utility.prepAndString(
			 filter.getEzThemeId(),
			 filter.getEzThemeIdParams(),
			 stmt,
			 sql,
			 iParam,
			 retString,
			 "EzTheme");
		iParam += utility.prepAndString(
			 filter.getCreateUserId(),
			 filter.getCreateUserIdParams(),
			 stmt,
			 sql,
			 iParam,
			 retString,
			 "EzTheme");
		iParam += utility.prepAndString(
			 filter.getCreateTs(),
			 filter.getCreateTsParams(),
			 stmt,
			 sql,
			 iParam,
			 retString,
			 "EzTheme");
		iParam += utility.prepAndString(
			 filter.getUpdateUserId(),
			 filter.getUpdateUserIdParams(),
			 stmt,
			 sql,
			 iParam,
			 retString,
			 "EzTheme");
		iParam += utility.prepAndString(
			 filter.getUpdateTs(),
			 filter.getUpdateTsParams(),
			 stmt,
			 sql,
			 iParam,
			 retString,
			 "EzTheme");
		iParam += utility.prepAndString(
			 filter.getThemeSn(),
			 filter.getThemeSnParams(),
			 stmt,
			 sql,
			 iParam,
			 retString,
			 "EzTheme");
		iParam += utility.prepAndString(
			 filter.getThemeNmTcd(),
			 filter.getThemeNmTcdParams(),
			 stmt,
			 sql,
			 iParam,
			 retString,
			 "EzTheme");
		
		return retString.toString();
	}
	
	/** 
	 * Return the string to be used to lock the current transaction
	 */
	public String getLockStrategy() {
		// A single space adds nothing to the SQL and still keeps the surrounding words separated.
		return " ";
	}
}
