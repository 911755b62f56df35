/*
 * Reads and writes rows of the PO_BLANKET_LEVEL table through JDBC, mapping each row's nine
 * columns to and from PoBlanketLevelBean. Loads start from the subclass's selectFrom or
 * selectCount text, add an optional filter where clause and the shared orderBy text, and multi-row
 * loads pass through loadCollection, which pages with loadStartIndex and loadCount and records the
 * total row count in loadQueryCount. Each filter operation pairs
 * buildWhereClauseWithoutBindVariables, which appends the condition text, with bindWhereVariables,
 * which binds the values on the prepared statement in the same column order. Inserts and updates
 * can be queued as SQL strings and later run together by executeBatch. The order-by, paging and
 * batch fields are instance state, so they must be set before the call they affect and they carry
 * over between calls until reset.
 */
package com.zalvoto.supplyWeb.dao.po;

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
 * Subclasses supply the SELECT and COUNT prefixes, the insert and update SQL text, create, the
 * single-bean store, batch execution and the unique-constraint error code. This class builds
 * everything else on top of those pieces.
 */
public abstract class PoBlanketLevelDaoImpl implements PoBlanketLevelDao {

	/**
	 * Used only in the batch error log message; the SQL in this class spells the table name out
	 * directly.
	 */
	protected static final String tableName = "PO_BLANKET_LEVEL";
   protected DaoUtility utility;
	
	/**
	 * Either empty or text starting with " order by ", built up by appendToOrderBy and appended
	 * as-is after the select or where text.
	 */
	protected String orderBy = "";
	/**
	 * A 1-based row number passed to ResultSet.absolute, so 1 is the first row; loadCollection
	 * sets it back to 1 at the end of every call.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Page size for loadCollection; 0 or any negative value means no limit.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the result set of the last non-empty loadCollection, not the size of the
	 * returned page.
	 */
	protected int loadQueryCount = 0;
	
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}	   

	/* Load for a single bean identified by the parameters passed in */
		
	public PoBlanketLevelBean load(long pkValue, Connection con) throws ItemNotFoundException {

		// The where text is appended with no leading space, so the selectFrom text must end in
		// whitespace for the SQL to parse.
		StringBuffer sql = this.selectFrom();

		sql.append("where PO_BLANKET_LEVEL_ID=?");
		
		// strDebug mirrors the SQL plus the bound value so the same text can be logged on success
		// and on failure.
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;

		try {
 			stmt = con.prepareStatement(sql.toString());		

         stmt.setLong(1,pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);						
					
			Debug.println(Debug.SQL, strDebug.toString());		
			rSet = stmt.executeQuery();

			// At most one row is read; unlike loadCollection, no loaded event is fired for this
			// bean.
			if(rSet.next()) {				
			int i = 1;
			// Columns are read by position, so the select list from selectFrom must return these
			// nine columns in exactly this order. The key goes into a primitive long, the other
			// numeric columns into Long objects.
			long PoBlanketLevelId = utility.getlong(i++,rSet);
			Long PoBlanketDetailId = utility.getLong(i++,rSet);
			Long CreateUserId = utility.getLong(i++,rSet);
			EzDate CreateTs = utility.getEzDate(i++,rSet);
			Long UpdateUserId = utility.getLong(i++,rSet);
			EzDate UpdateTs = utility.getEzDate(i++,rSet);
			String EngLvlTx = utility.getString(i++,rSet);
			EzDate EffectiveDt = utility.getEzDate(i++,rSet);
			EzDate ExpirationDt = utility.getEzDate(i++,rSet);

		return new PoBlanketLevelBean(
					PoBlanketLevelId,
					PoBlanketDetailId,
					CreateUserId,
					CreateTs,
					UpdateUserId,
					UpdateTs,
					EngLvlTx,
					EffectiveDt,
					ExpirationDt);
	} 
	else {
		// No row for the key gives the same code 121 that loadCollection uses for an empty page.
		throw new ItemNotFoundException(121);
	}
 
	}
	catch (SQLException e) {
		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
		// SupplyWebSystemError is thrown without being declared, so by Java's rules it is
		// unchecked and reaches callers without a throws clause.
		throw new SupplyWebSystemError(1000, e);
	
	}
	finally {
   	// Only the statement is closed; under JDBC, closing a statement also closes its open result
   	// set.
   	if (stmt != null)
			utility.closeStatement(stmt);
   }
 }
		
	/* Load ALL rows for this object */

	public Collection load(Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();
		
		// Any order set earlier by the setOrderBy methods applies here and stays set for later
		// loads until resetOrderBy.
		if (orderBy.length() > 0)
			sql.append(orderBy);
		Debug.println(Debug.SQL, sql.toString());
	
		
		Statement stmt = null;
		ResultSet rSet = null;

		try {
		// The scroll-insensitive type is needed because loadCollection moves with absolute() and
		// last(); a forward-only result set would not support those moves.
		stmt = con.createStatement (java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
		
		rSet = stmt.executeQuery(sql.toString());
		Collection list = loadCollection(rSet, con);
		return list;
	}
	catch (SQLException e) {
		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
		throw new SupplyWebSystemError(1000, e);
	
	}
	finally {
   	if (stmt != null)
			utility.closeStatement(stmt);
   }
 }

	/* Load ALL rows for this object based on a filter */

	public Collection filterLoad(PoBlanketLevelFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();
		// The where keyword is always added, so the filter code must append at least one condition
		// for the SQL to be complete.
		sql.append(" where ");
		
		long[] securityArgs = null;
		// buildWhereClauseWithoutBindVariables returns null, so securityArgs is always null when
		// handed to bindWhereVariables.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		if (orderBy.length() > 0)
			sql.append(orderBy);
		PreparedStatement stmt = null;
	
		try {
			try {
				// Preparation failures get their own catch because strDebug is built only after
				// the statement exists.
				stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
				}
				catch (SQLException e) {
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
					throw new SupplyWebSystemError(1000, e);
			
				}
	
			StringBuffer strDebug = new StringBuffer(sql.toString());	
			// bindWhereVariables binds the filter values on stmt and returns a text listing them,
			// which is appended to the logged SQL.
			strDebug.append(bindWhereVariables(filter, stmt,sql,securityArgs));
			
		
			Debug.println(Debug.SQL, strDebug.toString());
				
		
			ResultSet rSet = null;
	
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			}
			catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally {
	   	if (stmt != null)
				utility.closeStatement(stmt);
	   }
	}
	
	/* Count the rows matching a filter */
	public long filterLoadCount(PoBlanketLevelFilterBean filter, Connection con) throws ItemNotFoundException {

		// No order by is appended here, since the query only counts.
		StringBuffer sql = this.selectCount();
		sql.append(" where ");
		
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
			
		PreparedStatement stmt = null;
		
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
		
			}
		
			StringBuffer strDebug = new StringBuffer(sql.toString());	
		
			strDebug.append(bindWhereVariables(filter, stmt,sql,securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
	
			ResultSet rSet = null;
			
			long count = 0;
			
			try {
				rSet = stmt.executeQuery();
				// Each row overwrites count with its first column, so the last row's value is
				// returned, and 0 if the query gives no rows.
				while ( rSet.next() )
		    	{
					count = rSet.getLong(1);
				}
				return count;
			}
			catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			
			}
		}
	
	finally {
		if (stmt != null)
			utility.closeStatement(stmt);
	}
 }

	
	protected abstract StringBuffer selectFrom();	
	protected abstract StringBuffer selectCount();

	/**
	 * Passes a null connection, so loaded events fired for these beans get no connection.
	 */
	protected Collection loadCollection (ResultSet rSet) throws ItemNotFoundException, SQLException {

		return this.loadCollection(rSet, null);
	}

	protected Collection loadCollection (ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {

		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute() returns false once the index passes the last row, which ends the loop. For
		// example, with 25 rows, loadStartIndex 11 and loadCount 10, rows 11 to 20 are read and
		// the loop breaks when rowsLoaded reaches 10. An index of 0 positions before the first row
		// and returns false at once.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			long PoBlanketLevelId = utility.getlong(i++,rSet);
			Long PoBlanketDetailId = utility.getLong(i++,rSet);
			Long CreateUserId = utility.getLong(i++,rSet);
			EzDate CreateTs = utility.getEzDate(i++,rSet);
			Long UpdateUserId = utility.getLong(i++,rSet);
			EzDate UpdateTs = utility.getEzDate(i++,rSet);
			String EngLvlTx = utility.getString(i++,rSet);
			EzDate EffectiveDt = utility.getEzDate(i++,rSet);
			EzDate ExpirationDt = utility.getEzDate(i++,rSet);

			PoBlanketLevelBean bean = new PoBlanketLevelBean(
							PoBlanketLevelId,
							PoBlanketDetailId,
							CreateUserId,
							CreateTs,
							UpdateUserId,
							UpdateTs,
							EngLvlTx,
							EffectiveDt,
							ExpirationDt);
			// The event is fired before the bean is added, with the connection this method was
			// given.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// rowsLoaded is counted only when a limit is set, so with loadCount 0 every remaining
			// row is read.
			if (loadCount > 0) {
				 rowsLoaded++;
				 if (rowsLoaded == loadCount)
				 	break;
			}	
		}
		
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

   	// An empty page is reported as ItemNotFoundException, not as an empty collection. This also
   	// happens when loadStartIndex lies beyond the last row. In that case loadStartIndex is reset
   	// to 1 before the throw.
   	if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// last() and getRow() give the full result-set size: in the 25-row example loadQueryCount
		// becomes 25 while the returned page holds 10.
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		// Only the start index is reset here; loadCount and orderBy stay as set for the next load.
		loadStartIndex = 1;
		
		return list;

	}
		
	/* Complex Batch Support */
	protected ArrayList _alBatchSqlStrings = new ArrayList();
		
	/**
	 * Returns the queued list itself, so changes made through it change the pending batch.
	 */
	public Collection getBatchStrings()	{
		return _alBatchSqlStrings;
	}	

	/**
	 * The batch methods only build and queue SQL text; nothing reaches the database until
	 * executeBatch is called.
	 */
	public void addCreateToBatch(PoBlanketLevelBean value, User user)  {

		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");	
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	public void addCreateToBatchChildOf(PoBlanketLevelBean value, User user)  {

		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");	
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	
	public void addUpdateToBatch(PoBlanketLevelBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");	
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	
	}	
	
	/**
	 * Subclasses run the statement that already holds every queued SQL string.
	 */
	protected abstract void executeBatch(Connection con, Statement stmt)  throws ItemAlreadyExistsException,  SQLException;
	
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
	
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
			
		try {
			stmt = con.createStatement();
		
			// Each queued entry becomes one statement in a single JDBC batch, in the order it was
			// added.
			for(Iterator it = _alBatchSqlStrings.iterator(); it.hasNext();) {
				stmt.addBatch(it.next().toString());
			}		
			executeBatch(con, stmt);
		
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on " + this.tableName + ": " + e.getMessage());	
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		
		// The queue is cleared only after the batch ran without an exception; if an exception is
		// thrown, the strings stay queued until resetBatch or the next successful run.
		_alBatchSqlStrings.clear();
	}

	
	/* Begin Reset Batch */
	
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}
	
	/* End Reset Batch */
	
	
	/* Begin Insert SQL */

	protected abstract String buildInsertSql(PoBlanketLevelBean value, User user);
	
	protected abstract String buildInsertChildOfSql(PoBlanketLevelBean value, User user);
	
	/* End Insert SQL */


	/* Begin Update SQL */
	
	protected abstract String buildUpdateSql(PoBlanketLevelBean value, User user);	

	/* End Update SQL */
	
	/* Begin Create */
	
	public abstract long create(PoBlanketLevelBean value, User user, Connection con) throws ItemAlreadyExistsException;
	
	/* End Create */	
	
	
	/* Begin Store */

	public abstract boolean store(PoBlanketLevelBean value,
		User user, 
		Connection con) 
		throws StaleDataError, ItemAlreadyExistsException;
		

	/**
	 * Vendor error code compared with SQLException.getErrorCode to turn a duplicate-key failure
	 * into ItemAlreadyExistsException.
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/* Updates the rows matching the filter with the bean's values */
	public boolean store(PoBlanketLevelBean value, PoBlanketLevelFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {

		// The caller's bean is changed here, and the update user and timestamp written below come
		// from these two calls. The user must have a contact bean, or the call chain throws a
		// NullPointerException.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		
		StringBuffer sql = new StringBuffer("update PO_BLANKET_LEVEL set ");
		
				
		// Each prepUpdate call gets one column's current bean value in turn; the SET text they
		// build is then followed by the filter's where clause.
		utility.prepUpdate(value.getPoBlanketDetailId(), sql, "PO_BLANKET_DETAIL_ID");
				
			
				
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
				
			
				
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
				
			
				
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
				
			
				
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
				
			
				
		utility.prepUpdate(value.getEngLvlTx(), sql, "ENG_LVL_TX");
				
			
				
		utility.prepUpdate(value.getEffectiveDt(), sql, "EFFECTIVE_DT");
				
			
				
		utility.prepUpdate(value.getExpirationDt(), sql, "EXPIRATION_DT");
				
			

		sql.append(" where ");
		long[] securityArgs = null;
		
		// The where clause comes after the SET text in the same buffer, and bindWhereVariables
		// below starts binding at index 1.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		
		PreparedStatement stmt = null;
		
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
		
			}
			
			StringBuffer strDebug = new StringBuffer(sql.toString());	
			strDebug.append(bindWhereVariables(filter, stmt,sql,securityArgs));
				
			Debug.println(Debug.SQL, strDebug.toString());

			try {
				// Returns true when the filter matched and updated at least one row, false when it
				// matched none.
				if (stmt.executeUpdate() > 0) {
					return true;
				}
				else {
					return false;
				}
			}
			catch (SQLException e) {
				// A duplicate key is reported as ItemAlreadyExistsException; any other database
				// error becomes SupplyWebSystemError.
				if (this.getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				}
				else {
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
	}
	finally {
			if (stmt != null)
				utility.closeStatement(stmt);
	}
}

	/* End Store */
	
	
	/* Begin Remove */

	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {

	// Deletes by primary key with the key bound as a parameter.
	StringBuffer sql = new StringBuffer("delete from PO_BLANKET_LEVEL ");
	
	sql.append("where PO_BLANKET_LEVEL_ID=?");

	StringBuffer strDebug = new StringBuffer(sql.toString());
	PreparedStatement stmt = null;
	
	try {

		stmt = con.prepareStatement(sql.toString());		
		stmt.setLong(1,pkValue);
		strDebug.append("; 1=");
		strDebug.append(pkValue);						
		Debug.println(Debug.SQL, strDebug.toString());		

		int numDeleted = stmt.executeUpdate();
		// Only a delete of exactly one row counts as success; a key that matches nothing returns
		// false.
		if (numDeleted == 1) {
			return true;
		}
   	else {
			return false;
		}
	}
	catch (SQLException e) {
		// A delete blocked by dependent rows is reported as ChildRowExistsException, as
		// utility.isChildRowException decides.
		if (utility.isChildRowException(e)) {
			Debug.println(Debug.ERROR, "Constraint violation while removing PO_BLANKET_LEVEL: " + pkValue);
			throw new ChildRowExistsException(123);
		}
		else {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
	}

	finally {
		if (stmt != null)
			utility.closeStatement(stmt);
		}
	}



	
	/**
	 * Same delete as the key version, with the key taken from the bean's getPk().
	 */
	public boolean remove(PoBlanketLevelBean value, Connection con) throws ChildRowExistsException {

	StringBuffer sql = new StringBuffer("delete from PO_BLANKET_LEVEL ");
	
	sql.append("where PO_BLANKET_LEVEL_ID=?");

	StringBuffer strDebug = new StringBuffer(sql.toString());
	PreparedStatement stmt = null;
	
	try {

		stmt = con.prepareStatement(sql.toString());		
		// Only the key is used; the bean's other fields do not affect which row is deleted.
		stmt.setLong(1,value.getPk());
		strDebug.append("; 1=");
		strDebug.append(value.getPk());						
		Debug.println(Debug.SQL, strDebug.toString());		

		int numDeleted = stmt.executeUpdate();
		if (numDeleted == 1) {
			return true;
		}
   	else {
			return false;
		}
	}
	catch (SQLException e) {
		if (utility.isChildRowException(e)) {
			Debug.println(Debug.ERROR, "Constraint violation while removing PO_BLANKET_LEVEL: " + value.getPk());
			throw new ChildRowExistsException(123);
		}
		else {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
	}

	finally {
		if (stmt != null)
			utility.closeStatement(stmt);
		}
	}

	/* Removes the rows whose primary keys (Long values) are in the collection */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {

		// Every element must be a Long, or the cast below throws ClassCastException. For example,
		// keys 5 and 9 become the text "5,9" and the SQL ends in "in (5,9)".
		String pksWithCommas = "";	
		Iterator iterator = value.iterator();
		while (iterator.hasNext()) {
			Long pk = (Long) iterator.next();
			if (pksWithCommas.length() > 0) {
				pksWithCommas = pksWithCommas + "," + pk.toString();
			}
			else {
				pksWithCommas = pk.toString();
			}
		}
			
		StringBuffer sql = new StringBuffer("delete from PO_BLANKET_LEVEL ");
		
	sql.append("where PO_BLANKET_LEVEL_ID in (");
	
	// The keys are written into the SQL text rather than bound, so a plain Statement is used
	// below.
	sql.append(pksWithCommas);
	sql.append(")");

	Debug.println(Debug.SQL, sql.toString());		
	Statement stmt = null;
	
	try {

		stmt = con.createStatement();		

		int numDeleted = stmt.executeUpdate(sql.toString());
		// The result is true when at least one row went.
		if (numDeleted > 0) {
			return true;
		}
   	else {
			return false;
		}
	}
	catch (SQLException e) {
		// The logged keys are the same comma list used in the SQL.
		if (utility.isChildRowException(e)) {
			Debug.println(Debug.ERROR, "Constraint violation while removing PO_BLANKET_LEVEL: " + pksWithCommas);
			throw new ChildRowExistsException(123);
		}
		else {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
	}

	finally {
		if (stmt != null)
			utility.closeStatement(stmt);
		}
	}

	/* End Remove */
	
	
	/* Begin Remove Filter */

	public boolean remove(PoBlanketLevelFilterBean filter, Connection con) 
		throws ChildRowExistsException {
			
			String pksWithCommas = "";	
				
			StringBuffer sql = new StringBuffer("delete from PO_BLANKET_LEVEL ");
			sql.append(" where ");

			// The filter's where text is built here and its values are bound below. As with the
			// remove by keys, the result is true when at least one row was deleted.
			buildWhereClauseWithoutBindVariables(filter, sql);
			// As in filterLoad, the security argument passed to bindWhereVariables is null.
			long[] securityArgs = null;
	
			PreparedStatement stmt = null;
	
			try {
				try {
					stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
				}
				catch (SQLException e) {
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
					throw new SupplyWebSystemError(1000, e);
				
				}
				
					StringBuffer strDebug = new StringBuffer(sql.toString());
					strDebug.append(bindWhereVariables(filter, stmt,sql,securityArgs));
					Debug.println(Debug.SQL, strDebug.toString());
		
					try {
				int numDeleted = stmt.executeUpdate();
				if (numDeleted > 0) {
					return true;
				}
					else {
						return false;
					}
				}
				catch(SQLException e) {
					// Dependent rows under any matched row block the delete and give
					// ChildRowExistsException.
					if (utility.isChildRowException(e)) {
						Debug.println(Debug.ERROR, "Constraint violation while removing PO_BLANKET_LEVEL: " + pksWithCommas);
						throw new ChildRowExistsException(123);
					}
					else {
						Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
						throw new SupplyWebSystemError(1000, e);
					}
				}
			}
			finally {
					if (stmt != null)
						utility.closeStatement(stmt);
				}
}
	
	
	/* End Remove Filter */
	
	/* Begin Order By */
	
	public String getOrderBy() {
		// Returns the raw text, either empty or starting with " order by ".
		return orderBy;
	}

	/**
	 * Adds one sort column to orderBy, adding " order by " the first time and ", " before each
	 * later column. For example, setOrderByEngLvlTx with the descending direction followed by
	 * setOrderByCreateTs() gives " order by upper(ENG_LVL_TX) DESC, CREATE_TS".
	 */
	private void appendToOrderBy(String orderByAppend,String strType, int direction) {

	 	if (orderBy.length() > 0) {
     		orderBy = orderBy + ", ";
		}
   	else {
	   		orderBy = " order by ";
		}
   	// Only the type name "String" wraps the column in upper() for a case-insensitive sort; "long",
   	// "Long" and "EzDate" columns sort on the raw value.
   	boolean bString = (strType.equals("String"));
   	if (bString) {
     		orderBy += "upper(";
		}
		orderBy += orderByAppend;
		if (bString) {
			orderBy += ")";
		}
		/* 2 is the descending direction */
		if (LoadOrder.DESC == direction) {
			orderBy += " DESC";
		}
   }


	/**
	 * Clears every sort column; without this, each setOrderBy call adds another column after the
	 * earlier ones.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}
	
		
			
				
	/**
	 * The no-argument setters sort ascending; the int versions take a LoadOrder direction.
	 */
	public void setOrderByPoBlanketLevelId() {
		appendToOrderBy("PO_BLANKET_LEVEL_ID","long", LoadOrder.ASC);
   }	
	
	public void setOrderByPoBlanketLevelId(int direction) {
		appendToOrderBy("PO_BLANKET_LEVEL_ID","long", direction);
	}	
			
				
	public void setOrderByPoBlanketDetailId() {
		appendToOrderBy("PO_BLANKET_DETAIL_ID","Long", LoadOrder.ASC);
   }	
	
	public void setOrderByPoBlanketDetailId(int direction) {
		appendToOrderBy("PO_BLANKET_DETAIL_ID","Long", direction);
	}	
			
				
	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID","Long", LoadOrder.ASC);
   }	
	
	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID","Long", direction);
	}	
			
				
	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS","EzDate", LoadOrder.ASC);
   }	
	
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS","EzDate", direction);
	}	
			
				
	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID","Long", LoadOrder.ASC);
   }	
	
	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID","Long", direction);
	}	
			
				
	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS","EzDate", LoadOrder.ASC);
   }	
	
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS","EzDate", direction);
	}	
			
				
	public void setOrderByEngLvlTx() {
		appendToOrderBy("ENG_LVL_TX","String", LoadOrder.ASC);
   }	
	
	public void setOrderByEngLvlTx(int direction) {
		appendToOrderBy("ENG_LVL_TX","String", direction);
	}	
			
				
	public void setOrderByEffectiveDt() {
		appendToOrderBy("EFFECTIVE_DT","EzDate", LoadOrder.ASC);
   }	
	
	public void setOrderByEffectiveDt(int direction) {
		appendToOrderBy("EFFECTIVE_DT","EzDate", direction);
	}	
			
				
	public void setOrderByExpirationDt() {
		appendToOrderBy("EXPIRATION_DT","EzDate", LoadOrder.ASC);
   }	
	
	public void setOrderByExpirationDt(int direction) {
		appendToOrderBy("EXPIRATION_DT","EzDate", direction);
	}	
			

	/* End Order By */
	
	
	/* Begin Load Variables */
	
	/* Used to set the starting row for loads */
	public int getLoadStartIndex() {
		return this.loadStartIndex;
	}
	
	/**
	 * Counts from 1. By the JDBC rules for absolute(), 0 yields an empty page and a negative value
	 * counts back from the last row.
	 */
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}

	/* Used to limit the max number of rows loaded */
	public int getLoadCount() {
		return this.loadCount;
	}
	
	/**
	 * The value stays in force across loads until changed or reset by resetLoadVariables.
	 */
	public void setLoadCount(int count) {
		this.loadCount = count;
	}
	
	/**
	 * Meaningful only after a load that returned rows; an empty page throws before this value is
	 * updated, so it keeps the earlier total.
	 */
	public int getLoadQueryCount() {
		return this.loadQueryCount;
	}

	/* Used to restore load variables to default values */
	public void resetLoadVariables() {

		// Restores the same values the fields start with: first row, no limit, no count.
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}

	/* End Load Variables */
	
	
	/* Begin Build Where Clause */
	
	/* Appends the filter's where conditions to sql; the values are bound later by bindWhereVariables */
	protected long[] buildWhereClauseWithoutBindVariables(PoBlanketLevelFilterBean filter, StringBuffer sql) {
		
			// Each column gets two prepWhere calls with the same operator, one for the single
			// filter value and one for the list of values, and each result is appended to sql. The
			// columns are visited in the same order as in bindWhereVariables, which keeps the bind
			// positions in line with the text.
			sql.append(
			utility.prepWhere(
				"PO_BLANKET_LEVEL_ID"
				, filter.getPoBlanketLevelId()
				, sql
				, filter.getOpPoBlanketLevelId()));	
				
				
				/* Begin Multi Where */
				
				sql.append(
				utility.prepWhere(
					"PO_BLANKET_LEVEL_ID"
				, filter.getPoBlanketLevelIdParams()
				, sql
				, filter.getOpPoBlanketLevelId()));	
			
				/* End Multi Where */
			
			
			sql.append(
			utility.prepWhere(
				"PO_BLANKET_DETAIL_ID"
				, filter.getPoBlanketDetailId()
				, sql
				, filter.getOpPoBlanketDetailId()));	
				
				
				/* Begin Multi Where */
				
				sql.append(
				utility.prepWhere(
					"PO_BLANKET_DETAIL_ID"
				, filter.getPoBlanketDetailIdParams()
				, sql
				, filter.getOpPoBlanketDetailId()));	
			
				/* End Multi Where */
			
			
			sql.append(
			utility.prepWhere(
				"CREATE_USER_ID"
				, filter.getCreateUserId()
				, sql
				, filter.getOpCreateUserId()));	
				
				
				/* Begin Multi Where */
				
				sql.append(
				utility.prepWhere(
					"CREATE_USER_ID"
				, filter.getCreateUserIdParams()
				, sql
				, filter.getOpCreateUserId()));	
			
				/* End Multi Where */
			
			
			sql.append(
			utility.prepWhere(
				"CREATE_TS"
				, filter.getCreateTs()
				, sql
				, filter.getOpCreateTs()));	
				
				
				/* Begin Multi Where */
				
				sql.append(
				utility.prepWhere(
					"CREATE_TS"
				, filter.getCreateTsParams()
				, sql
				, filter.getOpCreateTs()));	
			
				/* End Multi Where */
			
			
			sql.append(
			utility.prepWhere(
				"UPDATE_USER_ID"
				, filter.getUpdateUserId()
				, sql
				, filter.getOpUpdateUserId()));	
				
				
				/* Begin Multi Where */
				
				sql.append(
				utility.prepWhere(
					"UPDATE_USER_ID"
				, filter.getUpdateUserIdParams()
				, sql
				, filter.getOpUpdateUserId()));	
			
				/* End Multi Where */
			
			
			sql.append(
			utility.prepWhere(
				"UPDATE_TS"
				, filter.getUpdateTs()
				, sql
				, filter.getOpUpdateTs()));	
				
				
				/* Begin Multi Where */
				
				sql.append(
				utility.prepWhere(
					"UPDATE_TS"
				, filter.getUpdateTsParams()
				, sql
				, filter.getOpUpdateTs()));	
			
				/* End Multi Where */
			
			
			sql.append(
			utility.prepWhere(
				"upper(ENG_LVL_TX)"
				, filter.getEngLvlTx()
				, sql
				, filter.getOpEngLvlTx()));	
				
				
				/* Begin Multi Where */
				
				sql.append(
				utility.prepWhere(
					"upper(ENG_LVL_TX)"
				, filter.getEngLvlTxParams()
				, sql
				, filter.getOpEngLvlTx()));	
			
				/* End Multi Where */
			
			
			sql.append(
			utility.prepWhere(
				"EFFECTIVE_DT"
				, filter.getEffectiveDt()
				, sql
				, filter.getOpEffectiveDt()));	
				
				
				/* Begin Multi Where */
				
				sql.append(
				utility.prepWhere(
					"EFFECTIVE_DT"
				, filter.getEffectiveDtParams()
				, sql
				, filter.getOpEffectiveDt()));	
			
				/* End Multi Where */
			
			
			sql.append(
			utility.prepWhere(
				"EXPIRATION_DT"
				, filter.getExpirationDt()
				, sql
				, filter.getOpExpirationDt()));	
				
				
				/* Begin Multi Where */
				
				sql.append(
				utility.prepWhere(
					"EXPIRATION_DT"
				, filter.getExpirationDtParams()
				, sql
				, filter.getOpExpirationDt()));	
			
				/* End Multi Where */
			
			
			return null;
		
		} /* End Build Where */
	
	/* Begin Bind Where Variables */
	
	protected String bindWhereVariables(PoBlanketLevelFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		
		/* 1 is the index of the first jdbc object */
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
				
			
			// Each call binds one column's single value and value list from position iParam and
			// appends a description to retString. Its return value is added to iParam, which moves
			// the next bind position past the values already bound.
			iParam += utility.prepAndString(
				filter.getPoBlanketLevelId()
				, filter.getPoBlanketLevelIdParams()
				, stmt
				, sql
				, iParam
				, retString
				, "PoBlanketLevel");
		
				
			
			iParam += utility.prepAndString(
				filter.getPoBlanketDetailId()
				, filter.getPoBlanketDetailIdParams()
				, stmt
				, sql
				, iParam
				, retString
				, "PoBlanketLevel");
		
				
			
			iParam += utility.prepAndString(
				filter.getCreateUserId()
				, filter.getCreateUserIdParams()
				, stmt
				, sql
				, iParam
				, retString
				, "PoBlanketLevel");
		
				
			
			iParam += utility.prepAndString(
				filter.getCreateTs()
				, filter.getCreateTsParams()
				, stmt
				, sql
				, iParam
				, retString
				, "PoBlanketLevel");
		
				
			
			iParam += utility.prepAndString(
				filter.getUpdateUserId()
				, filter.getUpdateUserIdParams()
				, stmt
				, sql
				, iParam
				, retString
				, "PoBlanketLevel");
		
				
			
			iParam += utility.prepAndString(
				filter.getUpdateTs()
				, filter.getUpdateTsParams()
				, stmt
				, sql
				, iParam
				, retString
				, "PoBlanketLevel");
		
				
			
			// The ENG_LVL_TX values are bound in this position, the same order as the
			// upper(ENG_LVL_TX) text in the where clause.
			iParam += utility.prepAndString(
				filter.getEngLvlTx()
				, filter.getEngLvlTxParams()
				, stmt
				, sql
				, iParam
				, retString
				, "PoBlanketLevel");
		
				
			
			iParam += utility.prepAndString(
				filter.getEffectiveDt()
				, filter.getEffectiveDtParams()
				, stmt
				, sql
				, iParam
				, retString
				, "PoBlanketLevel");
		
				
			
			iParam += utility.prepAndString(
				filter.getExpirationDt()
				, filter.getExpirationDtParams()
				, stmt
				, sql
				, iParam
				, retString
				, "PoBlanketLevel");
		
				
			
		
		// The text of bound values, which callers append to their debug SQL.
		return retString.toString();
	}	
	
	/* End Bind Where Variables */

	public String getLockStrategy() {
		return " ";
	}
	
}
