/*
 * Maps rows of the HL_TOPIC_SCREEN table to HlTopicScreenBean objects through JDBC, and leaves the
 * SQL that differs by database to subclasses: the select and count heads, insert and update
 * strings, batch execution and the unique-violation error code. Each filtered read, update or
 * delete builds its where clause as text first and then binds its values in a second pass, and
 * both passes walk the columns in the same order. Instance fields hold the order-by text, the
 * paging window and the queued batch SQL between calls. Each statement is logged, run and closed
 * in a finally block, and an SQLException becomes SupplyWebSystemError unless it matches a
 * unique-key or child-row constraint.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class HlTopicScreenDaoImpl implements HlTopicScreenDao {

	protected static final String tableName="HL_TOPIC_SCREEN";
	
	/**
	 * Must be set through setUtility before any other call, because every column read,
	 * where-clause piece and statement close goes through it without a null check.
	 */
	protected DaoUtility utility;

	public HlTopicScreenDaoImpl() {
	}

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Binds the key as the only parameter and builds a bean from the first row's first three
	 * columns. selectFrom() must end in whitespace because "where" is appended with no leading
	 * space. No row gives ItemNotFoundException, and closing the statement also closes its
	 * ResultSet under JDBC.
	 */
	public HlTopicScreenBean load(long pkValue, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append("where HL_TOPIC_SCREEN_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt=null;
		ResultSet rSet=null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			rSet = stmt.executeQuery();
			if (!rSet.next()) {
				throw new ItemNotFoundException(121);
			}
			int i=1;
			// The key is read as a primitive long and the two link columns as Long objects, in
			// column order 1, 2, 3 through the post-increment of i.
			long HlTopicScreenId = utility.getlong(i++,rSet);
			Long HlTopicId = utility.getLong(i++,rSet);
			Long HlScreenId = utility.getLong(i++,rSet);
			return new HlTopicScreenBean(HlTopicScreenId,HlTopicId,HlScreenId);
		}
		catch(SQLException e){
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally{
			if(stmt!=null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Loads every row in the current orderBy, limited to the page window held in loadStartIndex
	 * and loadCount. The scroll-insensitive type is required because loadCollection jumps with
	 * absolute() and last().
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
	
		StringBuffer sql = selectFrom();
		if(orderBy.length()>0) sql.append(orderBy);
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt=null;
		ResultSet rSet=null;

		try{
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet,con);
			return list;			
		} catch(SQLException e){
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally{
			if(stmt!=null) utility.closeStatement(stmt);
		}
		
    }


	/**
	 * Shares the where-building and binding pair with filterLoadCount, store and remove.
	 * buildWhereClauseWithoutBindVariables returns null here, so securityArgs reaches
	 * bindWhereVariables as null.
	 */
	public Collection filterLoad(HlTopicScreenFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs=null;
			securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

		if(orderBy.length()>0) sql.append(orderBy);
		
		PreparedStatement stmt=null;
		ResultSet rSet = null;
		
		try{
			// Prepared in its own try so a failure logs the SQL without bound values. The
			// scrollable type again serves the paging in loadCollection.
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		} catch(SQLException e){
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		
		StringBuffer strDebug = new StringBuffer(sql.toString());
		// Binds the filter values into stmt and returns their text, which is added to the debug
		// log. It has to run after the prepare and before executeQuery.
		strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
		Debug.println(Debug.SQL, strDebug.toString());
		try{
			rSet = stmt.executeQuery();
			Collection list = loadCollection(rSet,con);
			return list;			
		} catch(SQLException e){
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally{
			if(stmt!=null) utility.closeStatement(stmt);
		}
		
    }

	/**
	 * Uses the same filter clause as filterLoad but without orderBy and without the paging window.
	 * It returns 0 when the query yields no row.
	 */
	public long filterLoadCount(HlTopicScreenFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs=null;
			securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

		PreparedStatement stmt=null;
		ResultSet rSet = null;
		
		try{
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		} catch(SQLException e){
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		
		StringBuffer strDebug = new StringBuffer(sql.toString());
		strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
		Debug.println(Debug.SQL, strDebug.toString());
		try{
			rSet = stmt.executeQuery();
			long count=0;
			// Only the last row's first column is kept, which is the count when selectCount gives
			// a single row.
			while(rSet.next()){
				count = rSet.getLong(1);
			}
			return count;			
		} catch(SQLException e){
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally{
			if(stmt!=null) utility.closeStatement(stmt);
		}
		
    }


	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/**
	 * Passes a null connection on to the loaded event.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException{
		return loadCollection(rSet,null);
	}
		
	/**
	 * Reads a page by jumping to absolute row positions. For example, loadStartIndex 11 and
	 * loadCount 10 read rows 11 to 20 and stop after the tenth bean. With only 15 rows,
	 * absolute(16) returns false and 5 beans come back.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException{
		Collection list = new ArrayList();
		int rowsLoaded=0;
		while(rSet.absolute(loadStartIndex++)) {
			int i=1;
			long HlTopicScreenId = utility.getlong(i++,rSet);
			Long HlTopicId = utility.getLong(i++,rSet);
			Long HlScreenId = utility.getLong(i++,rSet);
			HlTopicScreenBean hlTopicScreen = new HlTopicScreenBean(HlTopicScreenId,HlTopicId,HlScreenId);
			// Each bean is announced through the loaded event before it is added to the result.
			DaoEventRegistrar.fireLoadedEvent(hlTopicScreen, null, con);
			list.add(hlTopicScreen);
			// A loadCount of 0 or less leaves rowsLoaded uncounted, so the loop runs until
			// absolute() passes the last row.
			if (loadCount>0) {
				rowsLoaded++;
				if (rowsLoaded==loadCount) break;				
			}
		}
		Debug.println(Debug.INFO,"ResultSet.size=" + list.size());
		if (list.size()==0) {
			loadStartIndex=1;
			throw new ItemNotFoundException(121);
		}
		
		// last() gives the full row count of the query, not the page size. With 35 matching rows
		// and a page of 10, loadQueryCount becomes 35.
		rSet.last();
		loadQueryCount=rSet.getRow();
		// The start index goes back to 1 after each successful load, so paging callers must set it
		// again before every page. When ItemNotFoundException is thrown above, the index is reset
		// there as well.
		loadStartIndex=1;
		
		return list;
	}
	
	//Batch methods

	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * Returns the live queue itself, so anything the caller adds or removes changes what
	 * executeBatch will run.
	 */
	public Collection getBatchStrings() {
		return _alBatchSqlStrings;
	}

	/**
	 * Only builds the insert text and queues it; nothing reaches the database until executeBatch.
	 */
	public void addCreateToBatch(HlTopicScreenBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		
		_alBatchSqlStrings.add(sql);		
	}

	public void addCreateToBatchChildOf(HlTopicScreenBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		
		_alBatchSqlStrings.add(sql);		
	}
	
	public void addUpdateToBatch(HlTopicScreenBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		
		_alBatchSqlStrings.add(sql);
	}

	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;
	
	/**
	 * Loads every queued string into one Statement and lets the subclass run it. The queue is
	 * cleared only when that returns normally. After an SQLException or ItemAlreadyExistsException
	 * the strings stay queued until resetBatch discards them.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt=null;
		try{
			stmt = con.createStatement();

			Iterator it = _alBatchSqlStrings.iterator();
			while(it.hasNext()) {
				stmt.addBatch(it.next().toString());
			}			
			
			executeBatch(con, stmt);
			
		} catch(SQLException e){
			Debug.println(Debug.ERROR, "SQLException while running batch on HL_TOPIC_SCREEN: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally{
			if(stmt!=null) utility.closeStatement(stmt);
		}
		
		_alBatchSqlStrings.clear();
	}
	
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();		
	}
	
	//Create Methods
	
	protected abstract String buildInsertSql(HlTopicScreenBean value, User user);
	protected abstract String buildInsertChildOfSql(HlTopicScreenBean value, User user);
	
	protected abstract String buildUpdateSql(HlTopicScreenBean value, User user);
	
	public abstract long create(HlTopicScreenBean value, User user, Connection con) throws ItemAlreadyExistsException;

	//Update Methods
	
	public abstract boolean store(HlTopicScreenBean value, User user, Connection con)
	throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * A vendor error code compared with SQLException.getErrorCode() in store to tell a unique-key
	 * clash from other failures.
	 */
	protected abstract int getUniqueConstraintViolationCode();
	
	/**
	 * Writes HL_TOPIC_ID and HL_SCREEN_ID from value into every row that the filter matches, and
	 * returns true when at least one row changed. The filter alone picks the rows; value's key is
	 * not used.
	 */
	public boolean store(HlTopicScreenBean value, HlTopicScreenFilterBean filter, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer("update HL_TOPIC_SCREEN set ");

		utility.prepUpdate(value.getHlTopicId(),sql,"HL_TOPIC_ID");

		utility.prepUpdate(value.getHlScreenId(),sql,"HL_SCREEN_ID");


		sql.append(" where ");

		long[] securityArgs=null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
		PreparedStatement updateStmt=null;
		try {
			updateStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		} catch(SQLException e){
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}

		StringBuffer strDebug = new StringBuffer(sql.toString());
		strDebug.append(bindWhereVariables(filter,updateStmt,sql,securityArgs));
		Debug.println(Debug.SQL, strDebug.toString());

		try{
			if (updateStmt.executeUpdate()>0) {
				return true;
			} else {
 				return false;
			}
			
		} catch (SQLException e){
			// A unique-key clash surfaces as ItemAlreadyExistsException and is not logged. Any
			// other failure is logged with its bound values and wrapped.
			if (getUniqueConstraintViolationCode()==e.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}            

		finally{
			if(updateStmt!=null) utility.closeStatement(updateStmt);
		}

	}
	
	//Remove Methods

	public boolean remove(long pkValue, Connection con)
		throws ChildRowExistsException {
		
		// Returns true only when exactly one row is deleted, so a missing key gives false. A
		// foreign-key failure detected by isChildRowException becomes ChildRowExistsException.
		StringBuffer sql = new StringBuffer("delete from HL_TOPIC_SCREEN ");
		sql.append("where HL_TOPIC_SCREEN_ID=?");
		
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement removeStmt= null;
		try {
			removeStmt = con.prepareStatement(sql.toString());
			removeStmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
	
			if(removeStmt.executeUpdate()==1) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e){
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing HL_TOPIC_SCREEN: " + pkValue);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}            
		finally{
			if(removeStmt!=null) utility.closeStatement(removeStmt);
		}


	}
	
	/**
	 * Same as remove by key, using value.getPk().
	 */
	public boolean remove(HlTopicScreenBean value, Connection con)
		throws ChildRowExistsException {
		
		StringBuffer sql = new StringBuffer("delete from HL_TOPIC_SCREEN ");
		sql.append("where HL_TOPIC_SCREEN_ID=?");
		
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement removeStmt= null;
		try {
			removeStmt = con.prepareStatement(sql.toString());
			removeStmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			
			if(removeStmt.executeUpdate()==1) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e){
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing HL_TOPIC_SCREEN: " + value.getPk());
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}            
		finally{
			if(removeStmt!=null) utility.closeStatement(removeStmt);
		}
	
	}
	
	/**
	 * Each element must be a Long, or the cast throws ClassCastException. The keys are written
	 * into the SQL text instead of being bound: for 3, 7 and 9 the statement ends "in (3,7,9)".
	 */
	public boolean remove(Collection value, Connection con)
		throws ChildRowExistsException {
		
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while (iterator.hasNext()) {
			Long pk = (Long)iterator.next();
			if (pksWithCommas.length()>0) {
				pksWithCommas = pksWithCommas + "," + pk.toString();
			} else {
				pksWithCommas=pk.toString();
			}
		}		
		StringBuffer sql = new StringBuffer("delete from HL_TOPIC_SCREEN ");
		sql.append("where HL_TOPIC_SCREEN_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		
		Statement removeStmt= null;
		try {
			removeStmt = con.createStatement();
			
			// Returns true when at least one row was deleted.
			if(removeStmt.executeUpdate(sql.toString())>0) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e){
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing HL_TOPIC_SCREEN: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}            
		finally{
			if(removeStmt!=null) utility.closeStatement(removeStmt);
		}
	
	}
	
	/**
	 * Deletes every row the filter matches through the same where-building and binding pair as
	 * filterLoad. pksWithCommas is never filled here, so the constraint log line carries no keys.
	 */
	public boolean remove(HlTopicScreenFilterBean filter, Connection con)
		throws ChildRowExistsException {
		
		String pksWithCommas = "";

		
		StringBuffer sql = new StringBuffer("delete from HL_TOPIC_SCREEN ");
		sql.append(" where ");
		buildWhereClauseWithoutBindVariables(filter,sql);
		long[] securityArgs=null;
		PreparedStatement removeStmt= null;
		
		try {
			removeStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		} catch(SQLException e){
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		
		StringBuffer strDebug = new StringBuffer(sql.toString());
		
		strDebug.append(bindWhereVariables(filter,removeStmt,sql,securityArgs));
		
		Debug.println(Debug.SQL, strDebug.toString());
		
		try {
			// Returns true when the filter deleted at least one row.
			if(removeStmt.executeUpdate()>0) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e){
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing HL_TOPIC_SCREEN: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}            
		finally{
			if(removeStmt!=null) utility.closeStatement(removeStmt);
		}
	
	}
	
	
	//Ordering Methods

	protected String orderBy = "";

	public String getOrderBy() {
		return orderBy;
	}
	
	/**
	 * The first call starts " order by " and later calls add ", ", so columns sort in call order.
	 * For example, setOrderByHlTopicId(LoadOrder.DESC) then setOrderByHlTopicScreenId() give "
	 * order by HL_TOPIC_ID DESC, HL_TOPIC_SCREEN_ID". Repeating a call adds the column again, and
	 * the text lasts until resetOrderBy.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length()>0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}
		
		// Only the type name "String" wraps the column in upper(), which makes text sort without
		// regard to case. The setters here pass "long" or "Long".
		boolean bString = strType.equals("String");
		if (bString) {
			orderBy = orderBy + "upper(";
		}
		orderBy = orderBy + orderByAppend;
		if (bString) {
			orderBy = orderBy + ")";
		}
		// Any direction other than LoadOrder.DESC adds nothing, so the database's default
		// ascending order applies.
		if(LoadOrder.DESC == direction){
			orderBy += " DESC";			
		}
	}
	
	public void resetOrderBy() {
		orderBy = "";
	}

	public void setOrderByHlTopicScreenId() {
		appendToOrderBy("HL_TOPIC_SCREEN_ID","long", LoadOrder.ASC);
	}

	public void setOrderByHlTopicScreenId(int direction) {
		appendToOrderBy("HL_TOPIC_SCREEN_ID","long", direction);
	}

	public void setOrderByHlTopicId() {
		appendToOrderBy("HL_TOPIC_ID","Long", LoadOrder.ASC);
	}

	public void setOrderByHlTopicId(int direction) {
		appendToOrderBy("HL_TOPIC_ID","Long", direction);
	}

	public void setOrderByHlScreenId() {
		appendToOrderBy("HL_SCREEN_ID","Long", LoadOrder.ASC);
	}

	public void setOrderByHlScreenId(int direction) {
		appendToOrderBy("HL_SCREEN_ID","Long", direction);
	}

	
	//Load Indexing methods
	// State kept between loads for loading in batches
	
	/**
	 * Starting index for the next query. This is a one based index
	 * into the result set.
	 */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}
	
	/** 
	 * Number of objects to load.
	 * If this is less than 1 then there is no upper limit on the number of rows loaded.
	 */
	public int getLoadCount() {
		return loadCount;
	}
	
	/**
	 * Unlike loadStartIndex, the count is not reset after a load, so it limits every later load
	 * until changed or reset.
	 */
	public void setLoadCount(int count) {
		this.loadCount = count;
	}
	
	/**
	 * Number of rows available from the last query.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}
	
	/**
	 * Returns all three paging fields to their starting values: first row, no limit, no known
	 * total.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	
	/**
	 * Post-incremented inside the loadCollection loop and set back to 1 when that load ends.
	 */
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;
	
	//Utility methods

	protected long[] buildWhereClauseWithoutBindVariables(HlTopicScreenFilterBean filter, StringBuffer sql){
	
		// Each column adds two pieces, one for a single value and one for a list of parameters,
		// both using that column's operator. prepWhere also receives sql and returns text that is
		// appended to it. The column order here must match bindWhereVariables, or values would
		// bind to the wrong placeholders.
		sql.append(utility.prepWhere("HL_TOPIC_SCREEN_ID", filter.getHlTopicScreenId(), sql, filter.getOpHlTopicScreenId()));
		sql.append(utility.prepWhere("HL_TOPIC_SCREEN_ID", filter.getHlTopicScreenIdParams(), sql, filter.getOpHlTopicScreenId()));

		sql.append(utility.prepWhere("HL_TOPIC_ID", filter.getHlTopicId(), sql, filter.getOpHlTopicId()));
		sql.append(utility.prepWhere("HL_TOPIC_ID", filter.getHlTopicIdParams(), sql, filter.getOpHlTopicId()));

		sql.append(utility.prepWhere("HL_SCREEN_ID", filter.getHlScreenId(), sql, filter.getOpHlScreenId()));
		sql.append(utility.prepWhere("HL_SCREEN_ID", filter.getHlScreenIdParams(), sql, filter.getOpHlScreenId()));

		// Always null, so every securityArgs in this class is null.
		return null;
	}

	/**
	 * iParam starts at 1 and advances by the count each prepAndString returns. For example, if the
	 * topic-screen id binds 1 value and the topic id binds 2, the screen-id values start at
	 * position 4. The text gathered in retString goes only to the debug log.
	 */
	protected String bindWhereVariables(HlTopicScreenFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs){
		StringBuffer retString = new StringBuffer();
		int iParam=1;
		iParam += utility.prepAndString(filter.getHlTopicScreenId(), filter.getHlTopicScreenIdParams(), stmt, sql, iParam, retString,"HlTopicScreen");

		iParam += utility.prepAndString(filter.getHlTopicId(), filter.getHlTopicIdParams(), stmt, sql, iParam, retString,"HlTopicScreen");

		iParam += utility.prepAndString(filter.getHlScreenId(), filter.getHlScreenIdParams(), stmt, sql, iParam, retString,"HlTopicScreen");

		return retString.toString();
	}

	/**
	 * Returns a single space, so no locking clause is added by this class.
	 */
	public String getLockStrategy() {
		return " ";
	}

}
