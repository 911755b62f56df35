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

/**
 *  This class provides database I/O operations on HlTableTerm.
 *  Implementations are specific to the underlying datastore.
 */
// Code for load and batch methods

public abstract class HlTableTermDaoImpl implements HlTableTermDao {

	//table to operate on
	protected static final String tableName = "HL_TABLE_TERM";


	//class to get String values from a ResultSet in a consistant manner
	protected DaoUtility utility;

	/**
	 *Method to set in the Utility class for this DB type
	 */
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	//variables for load functionality
	protected String orderBy = "";
	/**
	 * loadStartIndex, loadCount and loadQueryCount are instance state shared by every load call on
	 * this object. Paging settings carry over between calls until resetLoadVariables is called.
	 */
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;


	/* ***********************************************************************************
	 *
	 * Implementation of loading methods
	 *
	 * ***********************************************************************************
	 */

	/**
	 * part of {@link HlTableTermDao Interface}
	 * Method load.
	 * @param pkValue
	 * @param con
	 * @return HlTableTermBean
	 * @throws ItemNotFoundException if the pk cannot be found
	 */
	public HlTableTermBean load(long pkValue, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append("where HL_TABLE_TERM_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			rSet = stmt.executeQuery();
			if (!rSet.next()) {
				throw new ItemNotFoundException(121);
			}
			int i = 1;
			long ID = utility.getlong(i++, rSet);
			Long HlTableId = utility.getLong(i++, rSet);
			Long HlTermId = utility.getLong(i++, rSet);
			Long OrderNo = utility.getLong(i++, rSet);
			return new HlTableTermBean(ID, HlTableId, HlTermId, OrderNo);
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
	* part of {@link HlTableTermDao}
	* Method load.
	* Eventing uses this mehtod for load events
	* @param con
	* @return Collection of HlTableTermBeans
	* @throws ItemNotFoundException if nothing is found
	*/
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// A scroll-insensitive cursor is required because loadCollection jumps with absolute()
			// and last(). A forward-only statement would fail there.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * part of {@link HlTableTermDao Interface}
	 * Method filterLoad.
	 * @param HlTableTermFilterBean
	 * @param con
	 * @return Collection of HlTableTermBeans
	 * @throws ItemNotFoundException if nothing is found
	 */
	public Collection filterLoad(HlTableTermFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;
		//..set in all the tokens and values and put together the first where clause
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString() ,ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());			
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());		
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;            
			try {                
				rSet = stmt.executeQuery();                
				Collection list = loadCollection(rSet, con);                
				return list;            
			} catch (SQLException e) {                 
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() 
					+ ". stmt=" + strDebug.toString());                 
				throw new SupplyWebSystemError(1000, e);           
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * part of {@link HlTableTermDao Interface}
	 * Method filterLoadCount.
	 * If you are using scrolloing on the front end, then it is reccomended you use this method to also get the total query count
	 * @param HlTableTermFilterBean
	 * @param con
	 * @return long count of matching rows
	 */
	public long filterLoadCount(HlTableTermFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		//..set in all the tokens and values and put together the first where clause
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try {	
			try {	
				stmt = con.prepareStatement(sql.toString() ,ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);	
			} catch (SQLException e) {	
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());		
				throw new SupplyWebSystemError(1000, e);	
			}	
			StringBuffer strDebug = new StringBuffer(sql.toString());	
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));	
			Debug.println(Debug.SQL, strDebug.toString());	
			ResultSet rSet = null;	
			try {	
				rSet = stmt.executeQuery();	
				long count = 0;	
				// The loop keeps the value from the last row read. A count query yields one row,
				// and the count stays 0 if there are no rows.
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
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * returns all the colums in the table
	 * Implemented by the db specific subclass to allow the use of a prepared statement
	 * @return StringBuffer
	 */
	abstract protected StringBuffer selectFrom();

	/**
	 * Returns a select stateent that will retrieve a count of rows in the table that match the load criteria
	 * Implemented by the db specific subclass to allow the use of a prepared statement
	 * @return StringBuffer
	 */
	abstract protected StringBuffer selectCount();


	/**
	 * Loads a collection without a connection for the load events
	 * @param rSet
	 * @return Collection
	 * @throws ItemNotFoundException
	 * @throws SQLException
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	/**
	 * Creates a collection from a resultset.  Used so the eventing is done safely
	 * @param rSet
	 * @return Collection
	 * @throws ItemNotFoundException
	 * @throws SQLException
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		DaoUtility utility = this.utility;
		int rowsLoaded = 0;
		// rSet.absolute moves to a 1-based row, so loadStartIndex 1 is the first row; it returns
		// false past the last row, which ends the loop. The post-increment leaves loadStartIndex
		// one past the last row read until the reset below.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			long ID = utility.getlong(i++, rSet);
			Long HlTableId = utility.getLong(i++, rSet);
			Long HlTermId = utility.getLong(i++, rSet);
			Long OrderNo = utility.getLong(i++, rSet);
			HlTableTermBean HlTableTermBean = new HlTableTermBean(ID, HlTableId, HlTermId, OrderNo);
			// The loaded event fires for each row before the row is added to the list. The event
			// may receive a null connection when the one-argument loadCollection is used.
			DaoEventRegistrar.fireLoadedEvent(HlTableTermBean, null, con);
			list.add(HlTableTermBean);
			// A loadCount of 0 or less means no limit. With loadStartIndex 11 and loadCount 10,
			// rows 11 to 20 are returned, which gives a page of results.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount) {
					break;
				}
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		//if nothing is found, will raise an error
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		} else {
			//jump to last row to set the query count
			rSet.last();
			// The query count is the total number of rows the query matched, not the number
			// returned. For example, loading rows 11 to 20 of a 57-row result sets loadQueryCount
			// to 57.
			loadQueryCount = rSet.getRow();
			//reset the load startIndex back to the begining
			loadStartIndex = 1;
		}
		return list;
	}



	/* ***********************************************************************************
	 *
	 * Implementation of batch methods
	 *
	 * ***********************************************************************************
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * Returns the Sql Strings for the transaction.
	 * Although getBatchStrings() is public, this is actually part of {@link HlTableTermDao Interface}
	 *
	 * @return Collection
	 */
	public Collection getBatchStrings() {
		// This returns the live list rather than a copy, so changes made by the caller affect the
		// pending batch.
		return _alBatchSqlStrings;
	}

	/**
	 * part of {@link HlTableTermDao Interface}
	 * Method AddCreateToBatch.
	 * Generates the sql to perform an insert and adds it to the batch
	 *
	 */
	public void addCreateToBatch(HlTableTermBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	public void addCreateToBatchChildOf(HlTableTermBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	public void addUpdateToBatch(HlTableTermBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}


	/**
	 * a database specific overridable implementation of the batch execution method
	 * Implemented by the db specific subclass
	 * @return void
	 */
    abstract protected void executeBatch(Connection con, Statement stmt) 
		throws ItemAlreadyExistsException, SQLException;

	/**
	 * part of {@link HlTableTermDao Interface}
	 * Method executeBatch.
	 * Executes batched sql
	 *
	 * @throws ItemAlreadyExistsException on unique constraint violations
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext()) {
				stmt.addBatch(it.next().toString());
			}
			// Running the batch is left to the subclass for its particular database.
			executeBatch(con, stmt);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,
				"SQLException while running batch on HL_TABLE_TERM: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		//reset the batch for re-use
		_alBatchSqlStrings.clear();
	}

	/**
	 * part of {@link HlTableTermDao Interface}
	 * Method resetBatch.
	 *
	 * clears the local batch variable
	 *
	 */
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	protected abstract String buildInsertSql(HlTableTermBean value, User user);

	protected abstract String buildInsertChildOfSql(HlTableTermBean value, User user);

	protected abstract String buildUpdateSql(HlTableTermBean value, User user);

	/* ***********************************************************************************
	 *
	 * Implementation of CUD methods
	 *
	 * ***********************************************************************************
	 */

	/**
	 * part of {@link HlTableTermDao Interface}
	 * Method create.
	 * @param HlTableTermBean
	 * @param con
	 * @param user
	 * @return long
	 * @throws ItemAlreadyExistsException on unique constraint violation
	 */
	public abstract long create(HlTableTermBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/**
	 * part of {@link HlTableTermDao Interface}
	 * Method store.
	 * @param HlTableTermBean
	 * @param con
	 * @param user
	 * @return boolean
	 * @throws StaleDataError if the data being updated has been updated by another user
	 * @throws ItemAlreadyExistsException on unique constraint violation
	 */
	public abstract boolean store(HlTableTermBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;

	abstract protected int getUniqueConstraintViolationCode();

	/**
	 * part of {@link HlTableTermDao Interface}
	 * Method store.
	 * @param HlTableTermBean
	 * @param HlTableTermFilterBean
	 * @param con
	 * @param user
	 * @return boolean
	 * @throws StaleDataError if the data being updated has been updated by another user
	 * @throws ItemAlreadyExistsException on unique constraint violation
	 */
	public boolean store(HlTableTermBean value, HlTableTermFilterBean filter, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException {

	StringBuffer sql = new StringBuffer("update HL_TABLE_TERM set ");
		// prepUpdate is handed every column value and builds the set list from the values it
		// receives.
		utility.prepUpdate(value.getHlTableId(), sql, "HL_TABLE_ID");
		utility.prepUpdate(value.getHlTermId(), sql, "HL_TERM_ID");
		utility.prepUpdate(value.getOrderNo(), sql, "ORDER_NO");

		sql.append(" where ");
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString() ,ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {                 Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()                     + ". stmt=" + sql.toString());                 throw new SupplyWebSystemError(1000, e);             }                         StringBuffer strDebug = new StringBuffer(sql.toString());         strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));     		Debug.println(Debug.SQL, strDebug.toString());     		try {         
		// Any positive update count counts as success, so a filter that matches several rows
		// updates all of them and returns true.
		if (stmt.executeUpdate() > 0) {
				//success;
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			// A unique-key violation is detected by comparing the vendor error code supplied by
			// the subclass. Every other SQL error becomes a system error.
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			}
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
	 * part of {@link HlTableTermDao Interface}
	 * Method remove.
	 * @param pkValue
	 * @param con
	 * @return boolean
	 * @throws ChildRowExistsException if there is referential integrity in the child tables
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from HL_TABLE_TERM ");
		sql.append("where HL_TABLE_TERM_ID=?" );
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1="); strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			// Only an update count of exactly 1 returns true. Deleting a primary key that no
			// longer exists returns false rather than throwing.
			if (stmt.executeUpdate() == 1) {
				//success;
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing HL_TABLE_TERM: " + pkValue);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	public boolean remove(HlTableTermBean value, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from HL_TABLE_TERM ");
		sql.append("where HL_TABLE_TERM_ID=?" );
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1="); strDebug.append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			if (stmt.executeUpdate() == 1) {
				//success;
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing HL_TABLE_TERM: " + value.getPk());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
		//build comma seperated string from collection of pks
		String pksWithCommas = "";
		Iterator iterator = value.iterator();		
		while (iterator.hasNext()) {
			// Each element must be a Long, or the cast throws ClassCastException. The keys are
			// joined into the statement text, for example 3, 8 and 12 become "in (3,8,12)".
			Long pk = (Long) iterator.next();
			if (pksWithCommas.length() > 0) {
				pksWithCommas = pksWithCommas + "," + pk.toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}
		StringBuffer sql = new StringBuffer("delete from HL_TABLE_TERM ");
		sql.append("where HL_TABLE_TERM_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			// The result is true when at least one row was deleted.
			if (stmt.executeUpdate(sql.toString()) > 0) {
				//success;
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing HL_TABLE_TERM: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * 	Method to remove rows according to a filter
	 * @param filter
	 * @param con
	 * @return boolean
	 * @throws ChildRowExistsException if there is referential integrity in the child tables
	 */
	public boolean remove(HlTableTermFilterBean filter, Connection con) 
		throws ChildRowExistsException {
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from HL_TABLE_TERM ");
		sql.append(" where ");
		//reset the tokens with values and a where clause
		buildWhereClauseWithoutBindVariables(filter, sql);
		long[] securityArgs = null;
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());			
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));			
			Debug.println(Debug.SQL, strDebug.toString());
         		try {                 
			// Any positive delete count is reported as success.
			if (stmt.executeUpdate() > 0) {                     
				//success;                     
				return true;                 
				} else {                     
				return false;                 
				}             
			} catch (SQLException e) {                 
				if (utility.isChildRowException(e)) {                     
					// pksWithCommas is never filled in this method, so this log line shows no
					// keys.
					Debug.println(Debug.ERROR, "Constraint violation while removing HL_TABLE_TERM: " 
						+ pksWithCommas);                     
						throw new ChildRowExistsException(123);  
				}                 
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()                     + ". stmt=" + strDebug.toString());                 
				throw new SupplyWebSystemError(1000, e);
         		}             
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}


	/****************************************************************
	 *
	 * Implementation of sort ordering methods
	 *
	 ****************************************************************/


	/**
	 * part of {@link HlTableTermDao Interface}
	 * Method getOrderBy.
	 * @return String
	 */
	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * A common method to reduce duplicate code
	 * @param orderByAppend
	 * @param strType
	 * @param direction 
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		// Each setter appends to the existing ordering rather than replacing it, and calls build
		// the clause in call order. For example, ordering by HL_TABLE_ID and then ORDER_NO
		// descending gives " order by HL_TABLE_ID, ORDER_NO DESC".
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}
		
		// Only columns typed "String" are wrapped in upper() so that text sorts without regard to
		// case. Every column on this table is numeric, so none is wrapped.
		boolean bString = strType.equals("String");
		if (bString) orderBy = orderBy + "upper(";		
		orderBy = orderBy + orderByAppend;		
		if (bString) orderBy = orderBy + ")";		
		// Only a direction of 2 adds DESC; any other value sorts ascending.
		if (LoadOrder.DESC == direction) {		
			orderBy = orderBy + " DESC";		
		} 
	}

	
	/**
	 * part of {@link HlTableTermDao Interface}
	 * Method resetOrderBy.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}

	/**
	 * part of {@link HlTableTermDao Interface}
	 * Method setOrderByHlTableTermId.
	 */
	public void setOrderByHlTableTermId() {
		appendToOrderBy("HL_TABLE_TERM_ID", "long", LoadOrder.ASC);
	}


	/**
	 * part of {@link HlTableTermDao Interface}
	 * Method setOrderByHlTableTermId with a user specified direction
	 */
	public void setOrderByHlTableTermId(int direction) {
		appendToOrderBy("HL_TABLE_TERM_ID", "long", direction);
	}

	/**
	 * part of {@link HlTableTermDao Interface}
	 * Method setOrderByHlTableId.
	 */
	public void setOrderByHlTableId() {
		appendToOrderBy("HL_TABLE_ID", "Long", LoadOrder.ASC);
	}


	/**
	 * part of {@link HlTableTermDao Interface}
	 * Method setOrderByHlTableId with a user specified direction
	 */
	public void setOrderByHlTableId(int direction) {
		appendToOrderBy("HL_TABLE_ID", "Long", direction);
	}

	/**
	 * part of {@link HlTableTermDao Interface}
	 * Method setOrderByHlTermId.
	 */
	public void setOrderByHlTermId() {
		appendToOrderBy("HL_TERM_ID", "Long", LoadOrder.ASC);
	}


	/**
	 * part of {@link HlTableTermDao Interface}
	 * Method setOrderByHlTermId with a user specified direction
	 */
	public void setOrderByHlTermId(int direction) {
		appendToOrderBy("HL_TERM_ID", "Long", direction);
	}

	/**
	 * part of {@link HlTableTermDao Interface}
	 * Method setOrderByOrderNo.
	 */
	public void setOrderByOrderNo() {
		appendToOrderBy("ORDER_NO", "Long", LoadOrder.ASC);
	}


	/**
	 * part of {@link HlTableTermDao Interface}
	 * Method setOrderByOrderNo with a user specified direction
	 */
	public void setOrderByOrderNo(int direction) {
		appendToOrderBy("ORDER_NO", "Long", direction);
	}


	/**
	 * part of {@link HlTableTermDao Interface}
	 * Method getLoadStartIndex.
	 */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * part of {@link HlTableTermDao Interface}
	 * Method setLoadStartIndex.
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}

	/**
	 * part of {@link HlTableTermDao Interface}
	 * Method getLoadCount.
	 */
	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * part of {@link HlTableTermDao Interface}
	 * Method setLoadCount.
	 */
	public void setLoadCount(int count) {
		loadCount = count;
	}

	/**
	 * part of {@link HlTableTermDao Interface}
	 * Method getLoadQueryCount.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * part of {@link HlTableTermDao Interface}
	 * Method resetLoadVariables.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}


	//returns the security args to bind as the last params of the PreparedStatement;
	//this table has none, so null is returned
	protected long[] buildWhereClauseWithoutBindVariables(HlTableTermFilterBean filter, StringBuffer sql)
	{
		// The single value and the parameter list for each column share one operator getter. The
		// append order here sets the order of the bind placeholders.
		sql.append(utility.prepWhere("HL_TABLE_TERM_ID", filter.getHlTableTermId(), sql,
			filter.getOpHlTableTermId()));
		sql.append(utility.prepWhere("HL_TABLE_TERM_ID", filter.getHlTableTermIdParams(), sql,
			filter.getOpHlTableTermId()));
		sql.append(utility.prepWhere("HL_TABLE_ID", filter.getHlTableId(), sql,
			filter.getOpHlTableId()));
		sql.append(utility.prepWhere("HL_TABLE_ID", filter.getHlTableIdParams(), sql,
			filter.getOpHlTableId()));
		sql.append(utility.prepWhere("HL_TERM_ID", filter.getHlTermId(), sql,
			filter.getOpHlTermId()));
		sql.append(utility.prepWhere("HL_TERM_ID", filter.getHlTermIdParams(), sql,
			filter.getOpHlTermId()));
		sql.append(utility.prepWhere("ORDER_NO", filter.getOrderNo(), sql,
			filter.getOpOrderNo()));
		sql.append(utility.prepWhere("ORDER_NO", filter.getOrderNoParams(), sql,
			filter.getOpOrderNo()));
		// Callers pass this null on to bindWhereVariables as securityArgs.
		return null;
	}

	protected String bindWhereVariables(HlTableTermFilterBean filter,
		PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		// Each prepAndString call returns the number of parameters it bound, and that count
		// advances iParam. These calls must run in the same column order as the prepWhere calls in
		// buildWhereClauseWithoutBindVariables, or values would bind to the wrong placeholders.
		iParam += utility.prepAndString(filter.getHlTableTermId(),
			filter.getHlTableTermIdParams(), stmt, sql, iParam,
			retString, "HlTableTerm");
		iParam += utility.prepAndString(filter.getHlTableId(),
			filter.getHlTableIdParams(), stmt, sql, iParam,
			retString, "HlTableTerm");
		iParam += utility.prepAndString(filter.getHlTermId(),
			filter.getHlTermIdParams(), stmt, sql, iParam,
			retString, "HlTableTerm");
		iParam += utility.prepAndString(filter.getOrderNo(),
			filter.getOrderNoParams(), stmt, sql, iParam,
			retString, "HlTableTerm");
		return retString.toString();
	}

		/**
		 * Method getLockStrategy.
		 * @return String
		 */
		public String getLockStrategy() {
			// A single space is returned here, so text appended after this value stays separated
			// from the text before it.
			return " ";
		}





}
