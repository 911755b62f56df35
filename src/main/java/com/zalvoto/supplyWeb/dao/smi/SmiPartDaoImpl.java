/*
 * Reads, updates and deletes rows of the SMI_PART table and maps each row to an SmiPartBean.
 * Concrete subclasses supply the SELECT and COUNT text, the insert and update SQL, create, store
 * by bean, the batch run and the database's unique-violation error code. Filtered reads, counts,
 * updates and deletes call buildWhereClauseWithoutBindVariables to append conditions and then
 * bindWhereVariables to fill the placeholders, walking the columns in the same order. Fields carry
 * state from one call to the next: the sort clause builds up until resetOrderBy, the paging fields
 * steer the next load, and queued batch SQL waits until executeBatch or resetBatch.
 */
package com.zalvoto.supplyWeb.dao.smi;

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

public abstract class SmiPartDaoImpl implements SmiPartDao {
       
/**
 * Table name constant
 */
protected static final String tableName = "SMI_PART";

/**
 * DaoUtility class
 */
protected DaoUtility utility;


/**
 * Sort clause that load(Connection) and filterLoad append to their SELECT; filterLoadCount and
 * load by key never use it. Empty means no ORDER BY. appendToOrderBy only adds to it, so it lasts
 * across loads until resetOrderBy.
 */
protected String orderBy = "";
/**
 * loadStartIndex is the 1-based row passed to ResultSet.absolute, loadCount caps the rows per load
 * (0 or less means no cap), and loadQueryCount is set to the total number of result rows after a
 * non-empty load.
 */
protected int loadStartIndex = 1, loadCount = 0, loadQueryCount = 0;

 
 /**
  * The utility field is not set here, so setUtility must be called before any load, store or
  * remove; each of them calls methods on utility.
  */
 public SmiPartDaoImpl() { 
 }

public void setUtility(DaoUtility utility) {
	this.utility = utility;
}

/**
 * Fetches one row by primary key, reading columns by position from the selectFrom list, and
 * returns a new bean or throws ItemNotFoundException when no row matches. Unlike loadCollection,
 * it fires no loaded event and ignores the paging and sort fields.
 */
public SmiPartBean load(long pkValue, Connection con)
throws ItemNotFoundException {

	StringBuffer sql = selectFrom();
	// "where" is appended with no leading space, so the text from selectFrom must end in
	// whitespace.
	sql.append("where SMI_PART_ID=?");

	// Copy of the SQL that also gets the bound key value, so the log line shows the statement as
	// it was run.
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
		if (rSet.next()) {

			// Columns are read by position starting at 1, so this sequence must match the select
			// list of selectFrom exactly. Adding a column means changing selectFrom, this block,
			// loadCollection and the SmiPartBean constructor together. The key is read as a
			// primitive long, while the other number columns use wrapper types that can hold null.
			int i = 1;
			long SmiPartId = utility.getlong(i++,rSet);
Long RlDemandId = utility.getLong(i++,rSet);
Long CreateUserId = utility.getLong(i++,rSet);
EzDate CreateTs = utility.getEzDate(i++,rSet);
Long UpdateUserId = utility.getLong(i++,rSet);
EzDate UpdateTs = utility.getEzDate(i++,rSet);
Double SmiMinLevelQty = utility.getDouble(i++,rSet);
Double SmiMaxLevelQty = utility.getDouble(i++,rSet);
String PlannerTx = utility.getString(i++,rSet);
Double AvgDailyRelQty = utility.getDouble(i++,rSet);
Double AvgDailyUsgQty = utility.getDouble(i++,rSet);
Double OnHandQty = utility.getDouble(i++,rSet);
Boolean BuildOutYn = utility.getBoolean(i++,rSet);
EzDate LastDateAdrCalcTs = utility.getEzDate(i++,rSet);
Double CumUnderrunQty = utility.getDouble(i++,rSet);
EzDate LastDateCurCalcTs = utility.getEzDate(i++,rSet);
Boolean ActiveYn = utility.getBoolean(i++,rSet);
Boolean SatProdYn = utility.getBoolean(i++,rSet);
Boolean SunProdYn = utility.getBoolean(i++,rSet);
Long InTransitDaysNo = utility.getLong(i++,rSet);
String ModelYearTx = utility.getString(i++,rSet);
String PoNoTx = utility.getString(i++,rSet);
String EngLevelTx = utility.getString(i++,rSet);

			// Arguments follow the same column order as the reads above.
			return new SmiPartBean(SmiPartId,
RlDemandId,
CreateUserId,
CreateTs,
UpdateUserId,
UpdateTs,
SmiMinLevelQty,
SmiMaxLevelQty,
PlannerTx,
AvgDailyRelQty,
AvgDailyUsgQty,
OnHandQty,
BuildOutYn,
LastDateAdrCalcTs,
CumUnderrunQty,
LastDateCurCalcTs,
ActiveYn,
SatProdYn,
SunProdYn,
InTransitDaysNo,
ModelYearTx,
PoNoTx,
EngLevelTx);
		} else {
			throw new ItemNotFoundException(121);
		}

	} catch (SQLException e) {
		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
		// The throws clause names only ItemNotFoundException, so SupplyWebSystemError must be
		// unchecked; callers see any SQL failure as this error with code 1000.
		throw new SupplyWebSystemError(1000, e);

	} finally {
		// The finally block closes the statement on every path, including after the return above.
		if (stmt != null)
			utility.closeStatement(stmt);
	}
}

/**
 * Loads every row, or one page of rows when the paging fields are set, sorted by the current
 * orderBy. An empty table or a start index past the last row ends in ItemNotFoundException from
 * loadCollection.
 */
public Collection load(Connection con)
throws ItemNotFoundException {

	StringBuffer sql = selectFrom();

	// orderBy always begins with " order by " and its leading space, so it can be appended
	// directly to the SELECT text.
	if (orderBy.length() > 0)
		sql.append(orderBy);

	Debug.println(Debug.SQL, sql.toString());

	Statement stmt = null;
	ResultSet rSet = null;

	try {

		// A scroll-insensitive result set is required because loadCollection moves with absolute()
		// and last(), which a forward-only result set does not allow.
		stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
		                           ResultSet.CONCUR_READ_ONLY);
		rSet = stmt.executeQuery(sql.toString());

		Collection list = loadCollection(rSet, con);

		return list;

	} catch (SQLException e) {
		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
		throw new SupplyWebSystemError(1000,  e);

	} finally {
		if (stmt != null)
			utility.closeStatement(stmt);
	}
}


/**
 * Loads the rows that match the filter, using the current sort and paging fields, through the same
 * loadCollection as the unfiltered load.
 */
public Collection filterLoad(SmiPartFilterBean filter, Connection con)
throws ItemNotFoundException {

	StringBuffer sql = selectFrom();
	sql.append(" where ");
	long securityArgs[] = null;

	// Appends the filter's conditions to sql. The returned array goes to bindWhereVariables; the
	// base build method returns null.
	securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

	if (orderBy.length() > 0)
		sql.append(orderBy);

	PreparedStatement stmt = null;
	ResultSet rSet = null;

	try {

		// Preparing and running are in separate try blocks so a prepare failure logs the bare SQL,
		// while a run failure logs strDebug, which also holds the bound values.
		try {
			stmt = con.prepareStatement(sql.toString(),
			                            ResultSet.TYPE_SCROLL_INSENSITIVE,
			                            ResultSet.CONCUR_READ_ONLY);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}

		StringBuffer strDebug = new StringBuffer(sql.toString());

		// Sets the statement's parameters and returns a text of the bound values, used only for
		// the log line.
		strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs) );

		Debug.println(Debug.SQL, strDebug.toString());

		try {
			rSet = stmt.executeQuery();

			Collection list = loadCollection(rSet, con);

			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}

	} finally {
		if (stmt != null)
			utility.closeStatement(stmt);
	}
}

/**
 * Counts the rows that match the filter with the COUNT text from selectCount. The sort clause and
 * paging fields play no part, and a count of zero is returned as 0 rather than thrown.
 */
public long filterLoadCount(SmiPartFilterBean filter, Connection con)
throws ItemNotFoundException{

	StringBuffer sql = selectCount();
	sql.append(" where ");
	long securityArgs[] = null;

	securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );
	PreparedStatement stmt = null;
	ResultSet rSet = null;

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

		strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs) );

		Debug.println(Debug.SQL, strDebug.toString());

		try {
			rSet = stmt.executeQuery();

			long count = 0;

			// Each pass overwrites count, so the result is the first column of the last row read;
			// with a one-row count query that is the count, and with no rows it stays 0.
			while (rSet.next()) {
				int i=1;
				count = rSet.getLong(i);
			}

			return count;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}

	} finally {
		if (stmt != null)
			utility.closeStatement(stmt);
	}
}

/**
 * Callers append to the returned buffer, so each call must yield a new buffer holding a SELECT
 * whose column order matches the reads in load and loadCollection.
 */
protected abstract StringBuffer selectFrom();
/**
 * Its first result column is read as a long by filterLoadCount, and " where " is appended to it
 * directly.
 */
protected abstract StringBuffer selectCount();

/**
 * Passes a null connection, so the loaded event for each bean gets null instead of a connection.
 */
protected Collection loadCollection(ResultSet rSet)
throws ItemNotFoundException, SQLException {

	return loadCollection(rSet, null);
}

/**
 * The result set must be scrollable. Rows are read from loadStartIndex onward until absolute()
 * returns false past the last row or loadCount rows are taken. Example: with 25 rows,
 * loadStartIndex 11 and loadCount 10, rows 11 to 20 are returned, loadQueryCount becomes 25 and
 * loadStartIndex goes back to 1. By JDBC rules absolute(0) returns false, so a start index of 0
 * yields nothing, and -1 reaches the last row, after which 0 stops the loop.
 */
protected Collection loadCollection(ResultSet rSet, Connection con)
throws ItemNotFoundException, SQLException {

	Collection list = new ArrayList();
	int rowsLoaded = 0;

	// pages through the result set starting at loadStartIndex, stopping after loadCount rows if set
	while (rSet.absolute(loadStartIndex++)) {

		int i = 1;

		long SmiPartId = utility.getlong(i++,rSet);
Long RlDemandId = utility.getLong(i++,rSet);
Long CreateUserId = utility.getLong(i++,rSet);
EzDate CreateTs = utility.getEzDate(i++,rSet);
Long UpdateUserId = utility.getLong(i++,rSet);
EzDate UpdateTs = utility.getEzDate(i++,rSet);
Double SmiMinLevelQty = utility.getDouble(i++,rSet);
Double SmiMaxLevelQty = utility.getDouble(i++,rSet);
String PlannerTx = utility.getString(i++,rSet);
Double AvgDailyRelQty = utility.getDouble(i++,rSet);
Double AvgDailyUsgQty = utility.getDouble(i++,rSet);
Double OnHandQty = utility.getDouble(i++,rSet);
Boolean BuildOutYn = utility.getBoolean(i++,rSet);
EzDate LastDateAdrCalcTs = utility.getEzDate(i++,rSet);
Double CumUnderrunQty = utility.getDouble(i++,rSet);
EzDate LastDateCurCalcTs = utility.getEzDate(i++,rSet);
Boolean ActiveYn = utility.getBoolean(i++,rSet);
Boolean SatProdYn = utility.getBoolean(i++,rSet);
Boolean SunProdYn = utility.getBoolean(i++,rSet);
Long InTransitDaysNo = utility.getLong(i++,rSet);
String ModelYearTx = utility.getString(i++,rSet);
String PoNoTx = utility.getString(i++,rSet);
String EngLevelTx = utility.getString(i++,rSet);

		SmiPartBean smiPartBean = new SmiPartBean(SmiPartId,
RlDemandId,
CreateUserId,
CreateTs,
UpdateUserId,
UpdateTs,
SmiMinLevelQty,
SmiMaxLevelQty,
PlannerTx,
AvgDailyRelQty,
AvgDailyUsgQty,
OnHandQty,
BuildOutYn,
LastDateAdrCalcTs,
CumUnderrunQty,
LastDateCurCalcTs,
ActiveYn,
SatProdYn,
SunProdYn,
InTransitDaysNo,
ModelYearTx,
PoNoTx,
EngLevelTx);

		// Fired for each bean before it joins the list; con is null when the one-argument overload
		// is used.
		DaoEventRegistrar.fireLoadedEvent(smiPartBean, null, con);
		list.add(smiPartBean);

		// The cap applies only when loadCount is positive; otherwise every row from the start
		// index onward is read.
		if (loadCount > 0) {
			if (++rowsLoaded == loadCount)
				break;
		}
	}
	Debug.println(Debug.INFO, "ResultSet.size="+list.size());
	// An empty page throws ItemNotFoundException, including a start index beyond the last row. In
	// that case loadStartIndex is reset to 1 first, as it is below.
	if (list.size() == 0) {
		loadStartIndex = 1;
		throw new ItemNotFoundException(121);
	}

	// Moving to the last row gives the size of the whole query result, not of the page, so
	// loadQueryCount can be used to count pages.
	rSet.last();
	loadQueryCount = rSet.getRow();
	// The start index is used by one load only, but loadCount is left as it is, so a page size
	// stays in effect for later loads.
	loadStartIndex = 1;      

	return list;
}


/*---------------------------*/
/*Batch updates               */
/*---------------------------*/

// defines a simple collection of the SQL commands
protected ArrayList _alBatchSqlStrings = new ArrayList();

// returns this batch's SQL
public Collection getBatchStrings() {
	// Returns the list field itself, so changes made through it change the queued batch.
	return _alBatchSqlStrings;
}


/**
 * Add a create operation to the current batch.
 * @param value Data Bean to create
 */    
public void addCreateToBatch( SmiPartBean value, User user)
{
	Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
	
	String sql;
	
	// The SQL text is built from the bean as it is now; later changes to the bean do not reach the
	// queued string.
	sql = buildInsertSql( value, user );
	
	// add this item to the SqlStrings
	_alBatchSqlStrings.add( sql );
}

/**
 * Queues the SQL from buildInsertChildOfSql rather than buildInsertSql; the queue is otherwise
 * handled the same way.
 */
public void addCreateToBatchChildOf( SmiPartBean value, User user)
{
	Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
	
	String sql;
	
	sql = buildInsertChildOfSql( value, user );
	
	// add this item to the SqlStrings
	_alBatchSqlStrings.add( sql );
}


/**
 * Adds an update operation to the current batch.
 * @param value Data Bean to update
 */    
public void addUpdateToBatch( SmiPartBean value, User user)
{
	Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
	
	String sql;
	
	// Like the inserts, the update is fixed as plain text when it is queued and runs only when
	// executeBatch(Connection) is called.
	sql = buildUpdateSql( value, user );
	
	// add this item to the SqlStrings
	_alBatchSqlStrings.add( sql );
}


/**
 * Receives a statement that already holds every queued string and must run it; the declared
 * ItemAlreadyExistsException lets an implementation report a duplicate during the batch.
 */
protected abstract void executeBatch( Connection con, Statement stmt )
throws ItemAlreadyExistsException, SQLException;


/**
 * Runs the queue built by the add...ToBatch methods on one statement. The queue is cleared only
 * when the run succeeds; if it throws, the strings stay queued until resetBatch or a later
 * successful run.
 */
public void executeBatch( Connection con ) throws ItemAlreadyExistsException
{
	Debug.println( Debug.SQL, "SQL batch being executed..." );
	
	Statement stmt = null;
	
	try
	{
		stmt = con.createStatement();
		
		Iterator it = _alBatchSqlStrings.iterator();
		
		// Strings are added in the order they were queued.
		while (it.hasNext())
			stmt.addBatch( it.next().toString() );
		
		executeBatch( con, stmt );
	}
	catch( SQLException e )
	{
		Debug.println( Debug.ERROR,
		               "SQLException while running batch on SMI_PART: " + e.getMessage() );
		throw new SupplyWebSystemError(1000, e);
	}
	finally
	{
		if (stmt != null)
			utility.closeStatement(stmt);
	}
	// This line follows the finally block, so it runs only when no exception was thrown.
	_alBatchSqlStrings.clear();
}


/**
 * Drops all queued SQL without running it.
 */
public void resetBatch()
{
	Debug.println( Debug.SQL, "SQL batch cleared" );
	_alBatchSqlStrings.clear();
}
/*----------------------------*/
/* End Batch updates          */
/*----------------------------*/


protected abstract String buildInsertSql(SmiPartBean value, User user);

/**
 * Like buildInsertSql and buildUpdateSql, it must return complete SQL text with no placeholders,
 * because executeBatch runs these strings through Statement.addBatch with nothing bound.
 */
protected abstract String buildInsertChildOfSql(SmiPartBean value, User user);

protected abstract String buildUpdateSql(SmiPartBean value, User user);

public abstract long create(SmiPartBean value, User user, Connection con)
throws ItemAlreadyExistsException;

public abstract boolean store(SmiPartBean value, User user, Connection con) 
throws StaleDataError, ItemAlreadyExistsException;

/**
 * Vendor error code compared with SQLException.getErrorCode in store with a filter to detect a
 * duplicate.
 */
protected abstract int getUniqueConstraintViolationCode();

/**
 * Updates every row that matches the filter with the bean's values, so more than one row can
 * change. The bean passed in is changed first: its update user and time are set. The SMI_PART_ID
 * column is not in the SET list.
 */
public boolean store(SmiPartBean value, SmiPartFilterBean filter, User user, Connection con) 
throws StaleDataError, ItemAlreadyExistsException {

	// The user must have a contact bean, whose key is recorded as the updating user.
	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	value.setUpdateTs(EzDate.getCurrentDate());

	StringBuffer sql = new StringBuffer("update SMI_PART set ");

	// bindWhereVariables numbers its parameters from 1, so the SET text built by these calls must
	// contain no placeholders of its own.
	utility.prepUpdate(value.getRlDemandId(), sql, "RL_DEMAND_ID");
	utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
	utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
	utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
	utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
	utility.prepUpdate(value.getSmiMinLevelQty(), sql, "SMI_MIN_LEVEL_QTY");
	utility.prepUpdate(value.getSmiMaxLevelQty(), sql, "SMI_MAX_LEVEL_QTY");
	utility.prepUpdate(value.getPlannerTx(), sql, "PLANNER_TX");
	utility.prepUpdate(value.getAvgDailyRelQty(), sql, "AVG_DAILY_REL_QTY");
	utility.prepUpdate(value.getAvgDailyUsgQty(), sql, "AVG_DAILY_USG_QTY");
	utility.prepUpdate(value.getOnHandQty(), sql, "ON_HAND_QTY");
	utility.prepUpdate(value.getBuildOutYn(), sql, "BUILD_OUT_YN");
	utility.prepUpdate(value.getLastDateAdrCalcTs(), sql, "LAST_DATE_ADR_CALC_TS");
	utility.prepUpdate(value.getCumUnderrunQty(), sql, "CUM_UNDERRUN_QTY");
	utility.prepUpdate(value.getLastDateCurCalcTs(), sql, "LAST_DATE_CUR_CALC_TS");
	utility.prepUpdate(value.getActiveYn(), sql, "ACTIVE_YN");
	utility.prepUpdate(value.getSatProdYn(), sql, "SAT_PROD_YN");
	utility.prepUpdate(value.getSunProdYn(), sql, "SUN_PROD_YN");
	utility.prepUpdate(value.getInTransitDaysNo(), sql, "IN_TRANSIT_DAYS_NO");
	utility.prepUpdate(value.getModelYearTx(), sql, "MODEL_YEAR_TX");
	utility.prepUpdate(value.getPoNoTx(), sql, "PO_NO_TX");
	utility.prepUpdate(value.getEngLevelTx(), sql, "ENG_LEVEL_TX");

	sql.append(" where ");

	long securityArgs[] = null;

	// The WHERE part follows the SET list, so the parameter positions set by bindWhereVariables
	// refer only to the filter conditions.
	securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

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

		strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs) );

		Debug.println(Debug.SQL, strDebug.toString());

		try {
			// true when at least one row was updated; no matching row gives false, not an
			// exception.
			if (stmt.executeUpdate() > 0)
				return true;
			else
				return false;
		} catch (SQLException e) {
			// A duplicate reported by the database becomes ItemAlreadyExistsException without a
			// log line; any other failure is logged and wrapped.
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
				throw new ItemAlreadyExistsException();
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}

	} finally {
		if (stmt != null)
			utility.closeStatement(stmt);
	}
}

/**
 * Deletes one row by key and returns true only when exactly one row was deleted; a key with no row
 * gives false.
 */
public boolean remove(long pkValue, Connection con) throws
ChildRowExistsException {

	StringBuffer sql = new StringBuffer("delete from SMI_PART ");
	sql.append("where SMI_PART_ID=?");

	StringBuffer strDebug = new StringBuffer(sql.toString());
	PreparedStatement stmt = null;

	try {
		stmt = con.prepareStatement(sql.toString());

		stmt.setLong(1, pkValue);

		strDebug.append("; 1=");
		strDebug.append(pkValue);
		Debug.println(Debug.SQL, strDebug.toString());

		if (stmt.executeUpdate() == 1) {
			return true;
		} else {
			return false;
		}

	} catch (SQLException e) {
		// utility.isChildRowException decides whether the failure was caused by rows that still
		// refer to this one; only then is ChildRowExistsException thrown.
		if (utility.isChildRowException(e)) {
			Debug.println(Debug.ERROR, "Constraint violation while removing SMI_PART: " + pkValue);
			throw new ChildRowExistsException(123);
		} else {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}

	} finally {
		if (stmt != null)
			utility.closeStatement(stmt);
	}
}


/**
 * Same delete as the key overload, with the key taken from value.getPk().
 */
public boolean remove(SmiPartBean value, Connection con) throws
ChildRowExistsException {

	StringBuffer sql = new StringBuffer("delete from SMI_PART ");
	sql.append("where SMI_PART_ID=?");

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
		} else {
			return false;
		}

	} catch (SQLException e) {
		if (utility.isChildRowException(e)) {
			Debug.println(Debug.ERROR, "Constraint violation while removing SMI_PART: " + value.getPk());
			throw new ChildRowExistsException(123);
		} else {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}

	} finally {
		if (stmt != null)
			utility.closeStatement(stmt);
	}
}

/**
 * Deletes all rows whose key is in the collection, whose elements must be Long: any other type
 * throws ClassCastException and a null element throws NullPointerException. Example: keys 5, 7 and
 * 9 give "where SMI_PART_ID in (5,7,9)". An empty collection leaves the statement ending in "in
 * ()".
 */
public boolean remove(Collection value, Connection con) throws
ChildRowExistsException {

	String pksWithCommas = "";
	Iterator iterator = value.iterator();
	while (iterator.hasNext()) {
		Long pk = (Long)iterator.next();
		if (pksWithCommas.length() > 0) {
			pksWithCommas = pksWithCommas + "," + pk.toString();
		} else {
			pksWithCommas = pk.toString();
		}
	}
	StringBuffer sql = new StringBuffer("delete from SMI_PART ");
	sql.append("where SMI_PART_ID in (");
	sql.append(pksWithCommas);
	sql.append(")");

	Debug.println(Debug.SQL, sql.toString());

	Statement stmt = null;

	try {
		// A plain Statement is used because the keys are written into the SQL text and nothing is
		// bound.
		stmt = con.createStatement();

		// True is returned when at least one row was deleted.
		if (stmt.executeUpdate(sql.toString()) > 0) {
			return true;
		} else {
			return false;
		}

	} catch (SQLException e) {
		if (utility.isChildRowException(e)) {
			Debug.println(Debug.ERROR, "Constraint violation while removing SMI_PART: " + pksWithCommas);
			throw new ChildRowExistsException(123);
		} else {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}

	} finally {
		if (stmt != null)
			utility.closeStatement(stmt);
	}
}



/**
 * Deletes every row that matches the filter, with the same condition building and binding as
 * filterLoad. pksWithCommas stays empty, so the child-row log line names no keys.
 */
public boolean remove(SmiPartFilterBean filter, Connection con) throws
ChildRowExistsException {

	String pksWithCommas = "";

	StringBuffer sql = new StringBuffer("delete from SMI_PART ");
	sql.append(" where ");

	buildWhereClauseWithoutBindVariables( filter, sql );
	long securityArgs[] = null;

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

		strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs) );

		Debug.println(Debug.SQL, strDebug.toString());

		try {
			// True is returned when at least one row was deleted.
			if (stmt.executeUpdate() > 0) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {

			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing SMI_PART: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}

	} finally {
		if (stmt != null)
			utility.closeStatement(stmt);
	}
}

/**
 * Returns the sort text built so far, starting with " order by " when it is not empty.
 */
public String getOrderBy() {
	return orderBy;
}


/**
 * The setOrderBy methods only append, so this must be called before a new sort is set.
 */
public void resetOrderBy() {
	orderBy = "";
}
        // direction 2 means descending
        private void appendToOrderBy(
                 String orderByAppend, String strType, int direction) {
                        
                        // The first call opens the clause and later calls add columns after a
                        // comma. For example, setOrderByPlannerTx(LoadOrder.DESC) followed by
                        // setOrderBySmiPartId() gives " order by upper(PLANNER_TX) DESC,
                        // SMI_PART_ID".
                        if (orderBy.length() > 0)
				orderBy += ", ";
			else
                    orderBy = " order by ";

			// Only columns of type "String" are wrapped in upper(), which sorts text regardless of
			// case; numbers, dates and flags are sorted by their raw value.
			boolean bString = strType.equals("String");

			if (bString)
				orderBy += "upper(";

			orderBy += orderByAppend;

			if (bString)
				orderBy += ")";

        // Any direction other than LoadOrder.DESC adds nothing, which leaves the database's
        // default ascending order.
        if (LoadOrder.DESC == direction)
            orderBy += " DESC";
	}   

/**
 * Each call adds one sort key after the earlier ones, so calling a setter twice lists the column
 * twice.
 */
public void setOrderBySmiPartId() {
	appendToOrderBy("SMI_PART_ID","long", LoadOrder.ASC);
}

/**
 * The direction is passed on unchecked; only LoadOrder.DESC changes the result.
 */
public void setOrderBySmiPartId(int direction) {
	appendToOrderBy("SMI_PART_ID","long", direction);
}
public void setOrderByRlDemandId() {
	appendToOrderBy("RL_DEMAND_ID","Long", LoadOrder.ASC);
}

public void setOrderByRlDemandId(int direction) {
	appendToOrderBy("RL_DEMAND_ID","Long", direction);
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
public void setOrderBySmiMinLevelQty() {
	appendToOrderBy("SMI_MIN_LEVEL_QTY","Double", LoadOrder.ASC);
}

public void setOrderBySmiMinLevelQty(int direction) {
	appendToOrderBy("SMI_MIN_LEVEL_QTY","Double", direction);
}
public void setOrderBySmiMaxLevelQty() {
	appendToOrderBy("SMI_MAX_LEVEL_QTY","Double", LoadOrder.ASC);
}

public void setOrderBySmiMaxLevelQty(int direction) {
	appendToOrderBy("SMI_MAX_LEVEL_QTY","Double", direction);
}
/**
 * PLANNER_TX is passed as "String", so it sorts as upper(PLANNER_TX).
 */
public void setOrderByPlannerTx() {
	appendToOrderBy("PLANNER_TX","String", LoadOrder.ASC);
}

public void setOrderByPlannerTx(int direction) {
	appendToOrderBy("PLANNER_TX","String", direction);
}
public void setOrderByAvgDailyRelQty() {
	appendToOrderBy("AVG_DAILY_REL_QTY","Double", LoadOrder.ASC);
}

public void setOrderByAvgDailyRelQty(int direction) {
	appendToOrderBy("AVG_DAILY_REL_QTY","Double", direction);
}
public void setOrderByAvgDailyUsgQty() {
	appendToOrderBy("AVG_DAILY_USG_QTY","Double", LoadOrder.ASC);
}

public void setOrderByAvgDailyUsgQty(int direction) {
	appendToOrderBy("AVG_DAILY_USG_QTY","Double", direction);
}
public void setOrderByOnHandQty() {
	appendToOrderBy("ON_HAND_QTY","Double", LoadOrder.ASC);
}

public void setOrderByOnHandQty(int direction) {
	appendToOrderBy("ON_HAND_QTY","Double", direction);
}
public void setOrderByBuildOutYn() {
	appendToOrderBy("BUILD_OUT_YN","Boolean", LoadOrder.ASC);
}

public void setOrderByBuildOutYn(int direction) {
	appendToOrderBy("BUILD_OUT_YN","Boolean", direction);
}
public void setOrderByLastDateAdrCalcTs() {
	appendToOrderBy("LAST_DATE_ADR_CALC_TS","EzDate", LoadOrder.ASC);
}

public void setOrderByLastDateAdrCalcTs(int direction) {
	appendToOrderBy("LAST_DATE_ADR_CALC_TS","EzDate", direction);
}
public void setOrderByCumUnderrunQty() {
	appendToOrderBy("CUM_UNDERRUN_QTY","Double", LoadOrder.ASC);
}

public void setOrderByCumUnderrunQty(int direction) {
	appendToOrderBy("CUM_UNDERRUN_QTY","Double", direction);
}
public void setOrderByLastDateCurCalcTs() {
	appendToOrderBy("LAST_DATE_CUR_CALC_TS","EzDate", LoadOrder.ASC);
}

public void setOrderByLastDateCurCalcTs(int direction) {
	appendToOrderBy("LAST_DATE_CUR_CALC_TS","EzDate", direction);
}
public void setOrderByActiveYn() {
	appendToOrderBy("ACTIVE_YN","Boolean", LoadOrder.ASC);
}

public void setOrderByActiveYn(int direction) {
	appendToOrderBy("ACTIVE_YN","Boolean", direction);
}
public void setOrderBySatProdYn() {
	appendToOrderBy("SAT_PROD_YN","Boolean", LoadOrder.ASC);
}

public void setOrderBySatProdYn(int direction) {
	appendToOrderBy("SAT_PROD_YN","Boolean", direction);
}
public void setOrderBySunProdYn() {
	appendToOrderBy("SUN_PROD_YN","Boolean", LoadOrder.ASC);
}

public void setOrderBySunProdYn(int direction) {
	appendToOrderBy("SUN_PROD_YN","Boolean", direction);
}
public void setOrderByInTransitDaysNo() {
	appendToOrderBy("IN_TRANSIT_DAYS_NO","Long", LoadOrder.ASC);
}

public void setOrderByInTransitDaysNo(int direction) {
	appendToOrderBy("IN_TRANSIT_DAYS_NO","Long", direction);
}
public void setOrderByModelYearTx() {
	appendToOrderBy("MODEL_YEAR_TX","String", LoadOrder.ASC);
}

public void setOrderByModelYearTx(int direction) {
	appendToOrderBy("MODEL_YEAR_TX","String", direction);
}
public void setOrderByPoNoTx() {
	appendToOrderBy("PO_NO_TX","String", LoadOrder.ASC);
}

public void setOrderByPoNoTx(int direction) {
	appendToOrderBy("PO_NO_TX","String", direction);
}
public void setOrderByEngLevelTx() {
	appendToOrderBy("ENG_LEVEL_TX","String", LoadOrder.ASC);
}

public void setOrderByEngLevelTx(int direction) {
	appendToOrderBy("ENG_LEVEL_TX","String", direction);
}

/**
 * After any load that reaches the end of loadCollection, this reads 1 again.
 */
public int getLoadStartIndex() {
	return loadStartIndex;
}

/**
 * The 1-based row where the next load starts; it is used by one load and then set back to 1.
 */
public void setLoadStartIndex(int startIndex) {
	this.loadStartIndex = startIndex;
}

public int getLoadCount() {
	return loadCount;
}

/**
 * 0 or a negative number means the next loads return all rows from the start index onward.
 */
public void setLoadCount(int count) {
	this.loadCount = count;
}

/**
 * The total row count from the last non-empty load; a load that throws ItemNotFoundException
 * leaves the earlier value in place.
 */
public int getLoadQueryCount() {
	return loadQueryCount;
}

/**
 * Restores the defaults: start at row 1, no row cap, no known total.
 */
public void resetLoadVariables() {
	loadStartIndex = 1;
	loadCount = 0;
	loadQueryCount = 0;
}



/**
 * For each column, utility.prepWhere is called twice with the same operator from the filter, once
 * for the single value and once for the Params list, and its result is appended to sql. Text
 * columns appear as upper(column) on the column side. The column order here must match
 * bindWhereVariables exactly, because placeholders are numbered by position.
 */
protected long[] buildWhereClauseWithoutBindVariables(SmiPartFilterBean filter, StringBuffer sql) {

	sql.append(utility.prepWhere("SMI_PART_ID", filter.getSmiPartId(), sql,
	                             filter.getOpSmiPartId()));
	
	sql.append(utility.prepWhere("SMI_PART_ID", filter.getSmiPartIdParams(), sql,
	                             filter.getOpSmiPartId()));
	
	sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql,
	                             filter.getOpRlDemandId()));
	
	sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql,
	                             filter.getOpRlDemandId()));
	
	sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql,
	                             filter.getOpCreateUserId()));
	
	sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql,
	                             filter.getOpCreateUserId()));
	
	sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql,
	                             filter.getOpCreateTs()));
	
	sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql,
	                             filter.getOpCreateTs()));
	
	sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql,
	                             filter.getOpUpdateUserId()));
	
	sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql,
	                             filter.getOpUpdateUserId()));
	
	sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql,
	                             filter.getOpUpdateTs()));
	
	sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql,
	                             filter.getOpUpdateTs()));
	
	sql.append(utility.prepWhere("SMI_MIN_LEVEL_QTY", filter.getSmiMinLevelQty(), sql,
	                             filter.getOpSmiMinLevelQty()));
	
	sql.append(utility.prepWhere("SMI_MIN_LEVEL_QTY", filter.getSmiMinLevelQtyParams(), sql,
	                             filter.getOpSmiMinLevelQty()));
	
	sql.append(utility.prepWhere("SMI_MAX_LEVEL_QTY", filter.getSmiMaxLevelQty(), sql,
	                             filter.getOpSmiMaxLevelQty()));
	
	sql.append(utility.prepWhere("SMI_MAX_LEVEL_QTY", filter.getSmiMaxLevelQtyParams(), sql,
	                             filter.getOpSmiMaxLevelQty()));
	
	sql.append(utility.prepWhere("upper(PLANNER_TX)", filter.getPlannerTx(), sql,
	                             filter.getOpPlannerTx()));
	
	sql.append(utility.prepWhere("upper(PLANNER_TX)", filter.getPlannerTxParams(), sql,
	                             filter.getOpPlannerTx()));
	
	sql.append(utility.prepWhere("AVG_DAILY_REL_QTY", filter.getAvgDailyRelQty(), sql,
	                             filter.getOpAvgDailyRelQty()));
	
	sql.append(utility.prepWhere("AVG_DAILY_REL_QTY", filter.getAvgDailyRelQtyParams(), sql,
	                             filter.getOpAvgDailyRelQty()));
	
	sql.append(utility.prepWhere("AVG_DAILY_USG_QTY", filter.getAvgDailyUsgQty(), sql,
	                             filter.getOpAvgDailyUsgQty()));
	
	sql.append(utility.prepWhere("AVG_DAILY_USG_QTY", filter.getAvgDailyUsgQtyParams(), sql,
	                             filter.getOpAvgDailyUsgQty()));
	
	sql.append(utility.prepWhere("ON_HAND_QTY", filter.getOnHandQty(), sql,
	                             filter.getOpOnHandQty()));
	
	sql.append(utility.prepWhere("ON_HAND_QTY", filter.getOnHandQtyParams(), sql,
	                             filter.getOpOnHandQty()));
	
	sql.append(utility.prepWhere("BUILD_OUT_YN", filter.getBuildOutYn(), sql,
	                             filter.getOpBuildOutYn()));
	
	sql.append(utility.prepWhere("BUILD_OUT_YN", filter.getBuildOutYnParams(), sql,
	                             filter.getOpBuildOutYn()));
	
	sql.append(utility.prepWhere("LAST_DATE_ADR_CALC_TS", filter.getLastDateAdrCalcTs(), sql,
	                             filter.getOpLastDateAdrCalcTs()));
	
	sql.append(utility.prepWhere("LAST_DATE_ADR_CALC_TS", filter.getLastDateAdrCalcTsParams(), sql,
	                             filter.getOpLastDateAdrCalcTs()));
	
	sql.append(utility.prepWhere("CUM_UNDERRUN_QTY", filter.getCumUnderrunQty(), sql,
	                             filter.getOpCumUnderrunQty()));
	
	sql.append(utility.prepWhere("CUM_UNDERRUN_QTY", filter.getCumUnderrunQtyParams(), sql,
	                             filter.getOpCumUnderrunQty()));
	
	sql.append(utility.prepWhere("LAST_DATE_CUR_CALC_TS", filter.getLastDateCurCalcTs(), sql,
	                             filter.getOpLastDateCurCalcTs()));
	
	sql.append(utility.prepWhere("LAST_DATE_CUR_CALC_TS", filter.getLastDateCurCalcTsParams(), sql,
	                             filter.getOpLastDateCurCalcTs()));
	
	sql.append(utility.prepWhere("ACTIVE_YN", filter.getActiveYn(), sql,
	                             filter.getOpActiveYn()));
	
	sql.append(utility.prepWhere("ACTIVE_YN", filter.getActiveYnParams(), sql,
	                             filter.getOpActiveYn()));
	
	sql.append(utility.prepWhere("SAT_PROD_YN", filter.getSatProdYn(), sql,
	                             filter.getOpSatProdYn()));
	
	sql.append(utility.prepWhere("SAT_PROD_YN", filter.getSatProdYnParams(), sql,
	                             filter.getOpSatProdYn()));
	
	sql.append(utility.prepWhere("SUN_PROD_YN", filter.getSunProdYn(), sql,
	                             filter.getOpSunProdYn()));
	
	sql.append(utility.prepWhere("SUN_PROD_YN", filter.getSunProdYnParams(), sql,
	                             filter.getOpSunProdYn()));
	
	sql.append(utility.prepWhere("IN_TRANSIT_DAYS_NO", filter.getInTransitDaysNo(), sql,
	                             filter.getOpInTransitDaysNo()));
	
	sql.append(utility.prepWhere("IN_TRANSIT_DAYS_NO", filter.getInTransitDaysNoParams(), sql,
	                             filter.getOpInTransitDaysNo()));
	
	sql.append(utility.prepWhere("upper(MODEL_YEAR_TX)", filter.getModelYearTx(), sql,
	                             filter.getOpModelYearTx()));
	
	sql.append(utility.prepWhere("upper(MODEL_YEAR_TX)", filter.getModelYearTxParams(), sql,
	                             filter.getOpModelYearTx()));
	
	sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql,
	                             filter.getOpPoNoTx()));
	
	sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql,
	                             filter.getOpPoNoTx()));
	
	sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTx(), sql,
	                             filter.getOpEngLevelTx()));
	
	sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTxParams(), sql,
	                             filter.getOpEngLevelTx()));

	// Callers pass this return value to bindWhereVariables as securityArgs.
	return null;
}

/**
 * Binds the filter values column by column in the same order as the where clause. Each
 * prepAndString call starts at iParam and returns how many values it bound, so the next column
 * follows on. Example: if SMI_PART_ID binds one value and the RL_DEMAND_ID list binds three,
 * iParam goes from 1 to 2 to 5, and CREATE_USER_ID starts at 5. securityArgs is not read here.
 */
protected String bindWhereVariables(SmiPartFilterBean filter, PreparedStatement stmt, StringBuffer sql, long securityArgs[]) {
	StringBuffer retString = new StringBuffer();
	int iParam = 1;

	iParam += utility.prepAndString(filter.getSmiPartId(), filter.getSmiPartIdParams(), stmt, sql, iParam, retString, "SmiPart");
	iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "SmiPart");
	iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "SmiPart");
	iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "SmiPart");
	iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "SmiPart");
	iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "SmiPart");
	iParam += utility.prepAndString(filter.getSmiMinLevelQty(), filter.getSmiMinLevelQtyParams(), stmt, sql, iParam, retString, "SmiPart");
	iParam += utility.prepAndString(filter.getSmiMaxLevelQty(), filter.getSmiMaxLevelQtyParams(), stmt, sql, iParam, retString, "SmiPart");
	iParam += utility.prepAndString(filter.getPlannerTx(), filter.getPlannerTxParams(), stmt, sql, iParam, retString, "SmiPart");
	iParam += utility.prepAndString(filter.getAvgDailyRelQty(), filter.getAvgDailyRelQtyParams(), stmt, sql, iParam, retString, "SmiPart");
	iParam += utility.prepAndString(filter.getAvgDailyUsgQty(), filter.getAvgDailyUsgQtyParams(), stmt, sql, iParam, retString, "SmiPart");
	iParam += utility.prepAndString(filter.getOnHandQty(), filter.getOnHandQtyParams(), stmt, sql, iParam, retString, "SmiPart");
	iParam += utility.prepAndString(filter.getBuildOutYn(), filter.getBuildOutYnParams(), stmt, sql, iParam, retString, "SmiPart");
	iParam += utility.prepAndString(filter.getLastDateAdrCalcTs(), filter.getLastDateAdrCalcTsParams(), stmt, sql, iParam, retString, "SmiPart");
	iParam += utility.prepAndString(filter.getCumUnderrunQty(), filter.getCumUnderrunQtyParams(), stmt, sql, iParam, retString, "SmiPart");
	iParam += utility.prepAndString(filter.getLastDateCurCalcTs(), filter.getLastDateCurCalcTsParams(), stmt, sql, iParam, retString, "SmiPart");
	iParam += utility.prepAndString(filter.getActiveYn(), filter.getActiveYnParams(), stmt, sql, iParam, retString, "SmiPart");
	iParam += utility.prepAndString(filter.getSatProdYn(), filter.getSatProdYnParams(), stmt, sql, iParam, retString, "SmiPart");
	iParam += utility.prepAndString(filter.getSunProdYn(), filter.getSunProdYnParams(), stmt, sql, iParam, retString, "SmiPart");
	iParam += utility.prepAndString(filter.getInTransitDaysNo(), filter.getInTransitDaysNoParams(), stmt, sql, iParam, retString, "SmiPart");
	iParam += utility.prepAndString(filter.getModelYearTx(), filter.getModelYearTxParams(), stmt, sql, iParam, retString, "SmiPart");
	iParam += utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), stmt, sql, iParam, retString, "SmiPart");
	iParam += utility.prepAndString(filter.getEngLevelTx(), filter.getEngLevelTxParams(), stmt, sql, iParam, retString, "SmiPart");

	// The text holds the bound values and is appended to the logged SQL only.
	return retString.toString();
}

/**
 * Returns a string holding one space in this class; the method is not final, so a subclass can
 * override it.
 */
public String getLockStrategy() {
	return " ";
}
}
