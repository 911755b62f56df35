package com.zalvoto.supplyWeb.dao.sc;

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
 * Data Access Object class for the Table [SC_AETC].
 */
public abstract class ScAetcDaoImpl implements ScAetcDao {
	
	protected static final String tableName 			= "SC_AETC"; 	/** The base table name of the database table this DAO manages.*/
	protected DaoUtility utility;									/** The DaoUtility implementation for this DataStore.*/

	// Variables to hold data in case clauses get built:
	protected String orderBy 	= "";	/** order by clause in select statement*/
	protected int loadStartIndex= 1; /** Batch loading needs a starting point: 1-based index.*/
	/**
	 * Because the field holds state between calls, a single instance is not meant to be shared by
	 * concurrent loads.
	 */
	protected int loadCount 	= 0; /** This is the number of records to load.  Once set, must be reset to 0 to return to default of load all*/
	protected int loadQueryCount= 0; /** Once load has been executed, this will hold the total number of records that would have been loaded.*/

	/**
	 * Sets the utility class associated with this Dao.  Utility classes perform specific tasks like column sorting and 
	 * exceptions that are database implementation specific.
	 * @param utility The DaoUtility provided for your DataStore
	 */
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}
	
	/**
	 * Loads a ScAetcBean object using the primary key pk
	 *
	 * @throws SupplyWebSystemError thrown by SC classes when db exceptions are encountered
	 * @throws ItemNotFoundException indicates there is no such record stored.
	 * 
	 * @param pkValue The primary key value correlates to the primary key with the database.
	 * @return ScAetcBean object loaded from the database
	 */
	public ScAetcBean load(long pkValue, Connection con) throws ItemNotFoundException {

		// Build Select Statement
		StringBuffer sql = selectFrom();
		sql.append("where SC_AETC_ID=?");

		// Build Debug/Error String
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try {
						
			// Create Statement
			stmt = con.prepareStatement(sql.toString());

			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());

			// Execute Select Statement
			rSet = stmt.executeQuery();
			
			// Only the first row is read. The key is expected to match at most one record, and a
			// missing row becomes ItemNotFoundException with message 121.
			if (rSet.next()) {
				// Columns are read by position in the order produced by selectFrom. That order
				// must match the constructor arguments of ScAetcBean, here and in loadCollection.
				int i = 1; // Keeps track of column number starting at 1
				// There should be one record with this pk
				long ScAetcId = utility.getlong(i++,rSet);
				Long ScShipperHdrId = utility.getLong(i++,rSet);
				Long EzBuyerId = utility.getLong(i++,rSet);
				Long EzBuyerSupplierId = utility.getLong(i++,rSet);
				Long ScAetcStatusId = utility.getLong(i++,rSet);
				Long BuyerNoteId = utility.getLong(i++,rSet);
				Long SupplierNoteId = utility.getLong(i++,rSet);
				Long InCurrencyId = utility.getLong(i++,rSet);
				Long CreateUserId = utility.getLong(i++,rSet);
				EzDate CreateTs = utility.getEzDate(i++,rSet);
				Long UpdateUserId = utility.getLong(i++,rSet);
				EzDate UpdateTs = utility.getEzDate(i++,rSet);
				Double SupplierExcessCostAmt = utility.getDouble(i++,rSet);
				Double BuyerApprovedCostAmt = utility.getDouble(i++,rSet);

				// Build ScAetcBean object to return
				ScAetcBean ret = new ScAetcBean(ScAetcId, ScShipperHdrId, EzBuyerId, EzBuyerSupplierId, ScAetcStatusId, BuyerNoteId, SupplierNoteId, InCurrencyId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, SupplierExcessCostAmt, BuyerApprovedCostAmt);
										
				return ret;

			} else
				// No record with this pk
				throw new ItemNotFoundException(121); //message #121
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,
			"SQLException=" + e.getMessage() + ". stmt="
						+ strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Loads ALL ScAetcBean objects
	 *
	 * @throws SupplyWebSystemError thrown by SC classes when db exceptions are encountered
	 * @throws ItemNotFoundException indicates there is no such object stored.
	 * 
	 * @return Collection loaded from the database
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		// Build Select Statement
		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0){sql.append(orderBy);}

		// Debug
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		
		try {
						
			// Create Statement
			stmt =	con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			
			// Execute Select Statement
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;

		} catch (SQLException e) {
			Debug.println(Debug.ERROR,
			"SQLException=" + e.getMessage() + ". stmt="
						+ sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Load Collection using filter bean
	 * @param filter the filter bean contaning values to filter on
	 * @param con Datastore connection
	 * @throws ItemNotFoundException thrown when no data found for query
	 * @return Collection of ScAetcBean objects matching the filter
	 */
	public Collection filterLoad(ScAetcFilterBean filter, Connection con) throws ItemNotFoundException  {
		// Build Select Statement
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long securityArgs[] = null;		// Item Security Parameters
		// The where clause is built with ? placeholders only. The values are bound later by
		// bindWhereVariables on the prepared statement, and that step depends on the same filter.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		// The order by clause is appended after the where clause and is kept in a field, so it
		// carries over to every later load until resetOrderBy is called.
		if (orderBy.length() > 0){sql.append(orderBy);}

		PreparedStatement stmt = null;
		try {
			try{
				// A scroll-insensitive statement is required because loadCollection positions rows
				// with absolute() and last().
				stmt = 	// Create Statement
						con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			}catch(SQLException e){
				Debug.println(Debug.ERROR,
				"SQLException=" + e.getMessage() + ". stmt="
							+ sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			
			// Builds string for logging which includes only the non-null variables
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try{			
				// Execute Select Statement
				rSet = stmt.executeQuery();
	
				Collection list = loadCollection(rSet, con);
				return list;
			}catch (SQLException e) {
				Debug.println(Debug.ERROR,
				"SQLException=" + e.getMessage() + ". stmt="
							+ strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Load Collection count using filter bean
	 * @param filter the filter bean contaning values to filter on
	 * @param con Datastore connection
	 * @return long
	 */
	public long filterLoadCount(ScAetcFilterBean filter, Connection con) throws ItemNotFoundException  {
		// Build Select Statement
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long securityArgs[] = null;		// Item Security Parameters

		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			try{
				stmt = 	// Create Statement
						con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			}catch(SQLException e){
				Debug.println(Debug.ERROR,
				"SQLException=" + e.getMessage() + ". stmt="
							+ sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			
			// Builds string for logging which includes only the non-null variables
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try{			
				// We assume that there can be only 1 col with 1 row
				long ret = 0;			
				// Execute Select Statement
				rSet = stmt.executeQuery();
	
				// The count query is expected to return a single row. If it returned more than
				// one, the value from the last row would be kept, and if it returned none the
				// result would be 0.
				while (rSet.next()) {
					ret = rSet.getLong(1);
				}

				return ret;
			}catch (SQLException e) {
				Debug.println(Debug.ERROR,
				"SQLException=" + e.getMessage() + ". stmt="
							+ strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Each DataStore implementation must override this method to specify the select statement
	 * @return StringBuffer with the select statement
	 */
	abstract protected StringBuffer selectFrom();

	/**
	 * Each DataStore implementation must override this method to specify the count select statement
	 * @return StringBuffer with the select statement
	 */
	abstract protected StringBuffer selectCount();

	/**
	 * Loads a collection given a ResultSet
	 * @param rSet ResultSet returned after the select statement is executed
	 * @return Collection of ScAetcBean objects
	 * @throws ItemNotFoundException Thrown when no rows were loaded.
	 * @throws SQLException
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	/**
	 * Loads a collection given a ResultSet and connection.
	 * 
	 * The connection is passed on to the loaded event listeners.
	 * 
	 * @param rSet ResultSet returned after the select statement is executed
	 * @param con Connection
	 * 
	 * @return Collection of ScAetcBean objects
	 * @throws ItemNotFoundException Thrown when no rows were loaded.
	 * @throws SQLException
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException  {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// Rows are read by absolute 1-based position starting at loadStartIndex, so the statement
		// must be scrollable; the filtered and load-all queries create scroll-insensitive
		// statements for this reason. The post-increment advances the start index itself, so once
		// the loop ends the field points past the last row read.
		while(rSet.absolute(loadStartIndex++)){
			int i = 1; // Keeps track of column number starting at 1

			// Extract data columns and add to DAO bean
			long ScAetcId = utility.getlong(i++,rSet);
			Long ScShipperHdrId = utility.getLong(i++,rSet);
			Long EzBuyerId = utility.getLong(i++,rSet);
			Long EzBuyerSupplierId = utility.getLong(i++,rSet);
			Long ScAetcStatusId = utility.getLong(i++,rSet);
			Long BuyerNoteId = utility.getLong(i++,rSet);
			Long SupplierNoteId = utility.getLong(i++,rSet);
			Long InCurrencyId = utility.getLong(i++,rSet);
			Long CreateUserId = utility.getLong(i++,rSet);
			EzDate CreateTs = utility.getEzDate(i++,rSet);
			Long UpdateUserId = utility.getLong(i++,rSet);
			EzDate UpdateTs = utility.getEzDate(i++,rSet);
			Double SupplierExcessCostAmt = utility.getDouble(i++,rSet);
			Double BuyerApprovedCostAmt = utility.getDouble(i++,rSet);

			// Build ScAetcBean object
			ScAetcBean scAetc = new ScAetcBean(ScAetcId, ScShipperHdrId, EzBuyerId, EzBuyerSupplierId, ScAetcStatusId, BuyerNoteId, SupplierNoteId, InCurrencyId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, SupplierExcessCostAmt, BuyerApprovedCostAmt);
									
			// The loaded event is fired before the bean is added to the list. When the caller used
			// the single-argument loadCollection, con is null here.
			DaoEventRegistrar.fireLoadedEvent(scAetc,null,con);
			
			list.add(scAetc);
			// A loadCount of zero or less means no limit, and every row from loadStartIndex to the
			// end is read. With loadStartIndex=11 and loadCount=10, rows 11 to 20 are returned and
			// the loop stops after the tenth add.
			if (loadCount > 0){
				rowsLoaded++;
				if (rowsLoaded == loadCount){
					break;
				}
			}
		}
		Debug.println(Debug.INFO,
		"ResultSet.size=" + list.size());
		// An empty result is reported as ItemNotFoundException rather than as an empty collection,
		// so callers of load and filterLoad must catch it for a query that matches nothing. This
		// also applies when loadStartIndex lies past the last row.
		if (list.size() == 0) { 
			loadStartIndex= 1;
			throw new ItemNotFoundException(121);
		}
		else {
			// loadQueryCount is taken from the position of the last row, which is the total size
			// of the result set regardless of the start index or loadCount. With 57 matching rows
			// and loadCount=10, ten beans are returned and loadQueryCount is 57.
			rSet.last();
			loadQueryCount = rSet.getRow();
		}
		// The start index returns to 1 after each load, with or without rows. loadCount is not reset here,
		// so a paging size stays in force for later loads until setLoadCount(0) or
		// resetLoadVariables is called.
		loadStartIndex= 1;
		return list;
	}

	// The following code handles the generation of SQL, batches
	/** A place to store the batch sql strings*/
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * Gets the batch of SQL statements to execute
	 * @return Collection of SQL strings that have been transformed from SQL Beans
	 */
	public Collection getBatchStrings(){
		return _alBatchSqlStrings;
	}

	/**
	 * Adds a create SQL statement to the batch of strings to execute.
	 * @param value ScAetcBean object to build the insert statement from.
	 * @param user User used to build the insert statement
	 */	 
	public void addCreateToBatch(ScAetcBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Adds a create SQL statement for when the object is a child of another object being created
	 * 
	 * @param value ScAetcBean object to build the insert statement from.
	 * @param user User used to build the insert statement
	 */	 
	public void addCreateToBatchChildOf(ScAetcBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Adds an update SQL statement to the batch of strings to execute.
	 * @param value ScAetcBean object to build the update statement from.
	 * @param user User used to build the update statement
	 */	 
	public void addUpdateToBatch(ScAetcBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Executes the given statement holding the batch.  Calling application must set up the transaction.
	 * @throws ItemAlreadyExistsException indicates a unique constraint violation
	 */	 
	abstract protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;
	
	/**
	 * Run all of the commands in the batch.  Calling application must set up the transaction.
	 * @throws ItemAlreadyExistsException indicates a unique constraint violation
	 */	 
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
	
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;

		try {
			stmt = con.createStatement();

			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext()) {
				// Statements are added in the order they were queued, so a child insert must be
				// queued after the parent insert it depends on.
				stmt.addBatch(it.next().toString());
			}
			
			executeBatch(con, stmt);

		} catch (SQLException e) {
			Debug.println(Debug.ERROR,
				"SQLException while running batch on SC_AETC: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if(stmt != null){
				utility.closeStatement(stmt);
			}
		}
		
		// The batch ran without exceptions, so it can be cleared
		_alBatchSqlStrings.clear();
	}

	/**
	 * Clear all strings from the batch
	 */	 
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	/**
	 * Build the insert statement for this object
	 * 
	 * @param value is a ScAetcBean object to be inserted
	 * @param user is the logged in User
	 */
	protected abstract String buildInsertSql(ScAetcBean value, User user);
	
	/**
	 * Build the insert statement for when this object is a child of another.
	 * 
	 * @param value is a ScAetcBean object to be inserted
	 * @param user is the logged in User
	 */
	protected abstract String buildInsertChildOfSql(ScAetcBean value, User user);
	
	/**
	 * Build the update statement for this object
	 * 
	 * @param value is a ScAetcBean object to be updated
	 * @param user is the logged in User
	 */
	protected abstract String buildUpdateSql(ScAetcBean value, User user);

	/**
	 * Creates a new row in the database associated with the ScAetcBean
	 * Uses JDBC
	 * 
	 * @throws ItemAlreadyExistsException Throw when there is already the same data existing in an unique field.
	 * 
	 * @param value ScAetcBean to be inserted
	 * @param user User acting
	 * @return long The newly generated key for this row.
	 */
	public abstract long create(ScAetcBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/**
	 * Updates a row in the database for a ScAetcBean
	 * Uses JDBC
	 * 
	 * @throws StaleDataError Throw when there is no data being updated from the where clause.
	 * @throws ItemAlreadyExistsException Throw when there is already the same data existing in unique fields.
	 * 
	 * @param value ScAetcBean to be updated
	 * @param user User acting
	 * @return whether the row was updated
	 */	
	public abstract boolean store(ScAetcBean value, User user, Connection con) throws  StaleDataError, ItemAlreadyExistsException;	

	/**
	 * Each DataStore implementation must override this method to specify the unique constraint error code
	 * @return int errorCode resonsible for a violation of a unique constraint
	 */
	abstract protected int getUniqueConstraintViolationCode();

	/**
	 * Updates a row in the database for a ScAetcBean for a filter
	 * Uses JDBC
	 * 
	 * @throws ItemAlreadyExistsException Throw when there is already the same data existing in unique fields.
	 * 
	 * @param value ScAetcBean to be updated
	 * @param filter ScAetcFilterBean to be applied to the where clause
	 * @param user User acting
	 * @return true if at least one row was updated
	 */	
	public boolean store(ScAetcBean value, ScAetcFilterBean filter, User user, Connection con) throws  StaleDataError, ItemAlreadyExistsException {

		// Build update statement dynamically based upon only the columns which have been set in the value bean
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update SC_AETC set ");
											
		// prepUpdate receives every column in turn and builds the set list from the values in the
		// bean.
		utility.prepUpdate(value.getScShipperHdrId(),sql,"SC_SHIPPER_HDR_ID");
		utility.prepUpdate(value.getEzBuyerId(),sql,"EZ_BUYER_ID");
		utility.prepUpdate(value.getEzBuyerSupplierId(),sql,"EZ_BUYER_SUPPLIER_ID");
		utility.prepUpdate(value.getScAetcStatusId(),sql,"SC_AETC_STATUS_ID");
		utility.prepUpdate(value.getBuyerNoteId(),sql,"BUYER_NOTE_ID");
		utility.prepUpdate(value.getSupplierNoteId(),sql,"SUPPLIER_NOTE_ID");
		utility.prepUpdate(value.getInCurrencyId(),sql,"IN_CURRENCY_ID");
		utility.prepUpdate(value.getCreateUserId(),sql,"CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(),sql,"CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(),sql,"UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(),sql,"UPDATE_TS");
		utility.prepUpdate(value.getSupplierExcessCostAmt(),sql,"SUPPLIER_EXCESS_COST_AMT");
		utility.prepUpdate(value.getBuyerApprovedCostAmt(),sql,"BUYER_APPROVED_COST_AMT");

		// Build where criteria based upon what is not null in the filter bean
		sql.append(" where ");
		// The set columns are built without placeholders, so the only bind variables in this
		// statement are the where clause values, bound from position 1.
		long securityArgs[] = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			try{
				stmt = 	// Create Statement
						con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			}catch(SQLException e){
				Debug.println(Debug.ERROR,
				"SQLException=" + e.getMessage() + ". stmt="
							+ sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			
			// Builds string for logging which includes only the non-null variables
			StringBuffer strDebug = new StringBuffer(sql.toString());

			// Set the bind variables from the bean values storing them in the log string at the same time.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());
			
			try {
				int rowcount = stmt.executeUpdate();
				// A filter that matches no rows is not treated as an error and simply returns
				// false. StaleDataError is declared but never thrown here.
				return (rowcount > 0);    // Will be 0 if no rows were updated
			}
	
			catch (SQLException e) {
				//If it's a unique constraint violation
				if (getUniqueConstraintViolationCode() == e.getErrorCode()){
					throw new ItemAlreadyExistsException();
				}
				//If some other sql exception, log and throw exception
				Debug.println(Debug.ERROR,
				"SQLException=" + e.getMessage() + ". stmt="
							+ strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if(stmt != null){
				utility.closeStatement(stmt);
			}		
		}
		
	}
		
	/**
	 * Remove an updatable object from the DataStore
	 * 
	 * Uses JDBC
	 * 
	 * @throws ChildRowExistsException Throw when there are still existing children associated with the object being removed.
	 * 
	 * @param pkValue pk for the ScAetcBean 
	 * @return true if exactly one row was deleted
	 */	
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from SC_AETC ");
		sql.append("where SC_AETC_ID=?");

		// Build Debug/Error String
		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try{
			stmt = // Create Statement
					con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
	
			// Returns false when no row has this key, and no exception is raised in that case.
			return (stmt.executeUpdate() == 1);
		
		}catch (SQLException e) {
			// A foreign key violation caused by child rows is turned into ChildRowExistsException
			// with message 123. Any other SQL failure becomes SupplyWebSystemError with code 1000.
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing SC_AETC: " + pkValue);
				throw new ChildRowExistsException(123);
			}
			// If not constraint throw regular systms exception
			Debug.println(Debug.ERROR,
			"SQLException=" + e.getMessage() + ". stmt="
						+ strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} 
		finally {
			if(stmt != null){
				utility.closeStatement(stmt);
			}		
		}

	}

	/**
	 * Remove an updatable object from the DataStore using its primary key
	 * 
	 * Uses JDBC
	 * 
	 * @throws ChildRowExistsException Throw when there are still existing children associated with the object being removed.
	 * 
	 * @param value ScAetcBean to be removed
	 * @return true if exactly one row was deleted
	 */	
	public boolean remove(ScAetcBean value, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from SC_AETC ");
		sql.append("where SC_AETC_ID=?");

		// Build Debug/Error String
		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try{
			stmt = // Create Statement
					con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
	
			return (stmt.executeUpdate() == 1);
		
		}catch (SQLException e) {
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing SC_AETC: " + value.getPk());
				throw new ChildRowExistsException(123);
			}
			// If not constraint throw regular systms exception
			Debug.println(Debug.ERROR,
			"SQLException=" + e.getMessage() + ". stmt="
						+ strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} 
		finally {
			if(stmt != null){
				utility.closeStatement(stmt);
			}		
		}

	}

	
	/**
	 * Remove updatable objects from the DataStore
	 * 
	 * Uses JDBC
	 * 
	 * @throws ChildRowExistsException Throw when there are still existing children associated with the object being removed.
	 * 
	 * @param value Collection of Long pks to be removed
	 * @return true if at least one row was deleted
	 */	
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
    	// Get collection into string with list of comma separated primary keys
		String pksWithCommas = "";
		// Every element must be a Long, because the cast fails for anything else. The keys are
		// joined into a list such as "4,7,9".
		Iterator iterator = value.iterator();
		while (iterator.hasNext()) {
		    Long pk = (Long) iterator.next();
		    if (pksWithCommas.length() > 0){
		    	pksWithCommas = new StringBuffer(pksWithCommas).append(",").append(pk.toString()).toString();
		    }
		    else{
		    	pksWithCommas = pk.toString();
		    }
		}

		// Build Delete statement
		StringBuffer sql = new StringBuffer("delete from SC_AETC ");
		sql.append("where SC_AETC_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;

		try {
						
			// Create Statement
			stmt = con.createStatement();
			// The return value is true when at least one row was deleted.
			return (stmt.executeUpdate(sql.toString()) > 0);
		
		}catch(SQLException e){

			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing SC_AETC: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			// If not constraint throw regular systms exception
			Debug.println(Debug.ERROR, 
			"SQLException=" + e.getMessage() + ". stmt="
						+ sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if(stmt != null){
				utility.closeStatement(stmt);
			}		
		}
	}
	
	/**
	 * Remove object(s) in the datastore given a filter bean.  WARNING! use with caution!
	 * 
	 * Uses JDBC
	 * 
	 * @throws ChildRowExistsException Throw when there are still existing children associated with the object being removed.
	 * 
	 * @param filter ScAetcFilterBean selecting the rows to be removed
	 * @return true if at least one row was deleted
	 */	
	public boolean remove(ScAetcFilterBean filter, Connection con) throws ChildRowExistsException  {

		String pksWithCommas = ""; // will optionally hold values for logging

    	// Build Delete statement
		StringBuffer sql = new StringBuffer("delete from SC_AETC ");

		// Build where criteria based upon what is not null in the filter bean
		sql.append(" where ");
		// The security arguments from this call are not kept, and null is passed to
		// bindWhereVariables instead. Since the builder always returns null, the result is the
		// same.
		buildWhereClauseWithoutBindVariables(filter, sql);
		long securityArgs[] = null;		// Item Security Parameters
		PreparedStatement stmt = null;
		try {
			try{
				stmt = 	// Create Statement
						con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			}catch(SQLException e){
				Debug.println(Debug.ERROR,
				"SQLException=" + e.getMessage() + ". stmt="
							+ sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			
			// Builds string for logging which includes only the non-null variables
			StringBuffer strDebug = new StringBuffer(sql.toString());

			// Set the bind variables from the bean values storing them in the log string at the same time.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			try {
				int rowcount = stmt.executeUpdate();
				// The return value is true when at least one row was deleted.
				return (rowcount > 0);
			}
	
			catch (SQLException e) {
	
				if (utility.isChildRowException(e))
				{
					Debug.println(Debug.ERROR, "Constraint violation while removing SC_AETC: " + pksWithCommas);
					throw new ChildRowExistsException(123);
				}
				// If not constraint throw regular systms exception
				Debug.println(Debug.ERROR, 
				"SQLException=" + e.getMessage() + ". stmt="
							+ strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if(stmt != null){
				utility.closeStatement(stmt);
			}		
		}
	}
	
	// Order by Stuff
	/**
	 * Gets the constructed orderBy clause for the select statement
	 * @return the constructed order by clause
	 */
	public String getOrderBy() {
		return orderBy;
	}
	
	/**
	 * Addes onto or initializes the order by clause depending on if it already exists or not.
	 * @param orderByAppend sql fragment to append on the order by clause
	 * @param strType data type for the field being ordered by
	 * @param direction 1=Ascending, 2=Descending
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction){
		// Each call adds one more sort key after the earlier ones. For example, calling
		// setOrderByCreateTs and then setOrderByEzBuyerId(LoadOrder.DESC) produces " order by CREATE_TS,
		// EZ_BUYER_ID DESC".
		if (orderBy.length() > 0){
			orderBy = new StringBuffer(orderBy).append(", ").toString();
		}else
			orderBy = " order by ";
		
		// Only String columns are wrapped in upper(), so that text sorts without regard to case.
		// Every column type in this table is numeric or a date, so none is wrapped.
		boolean bString = strType.equals("String");
		if (bString) orderBy = new StringBuffer(orderBy).append("upper(").toString();
		orderBy = new StringBuffer(orderBy).append(orderByAppend).toString();
		if (bString) orderBy = new StringBuffer(orderBy).append(")").toString();
		// Only the value 2 gives descending order. Any other value leaves the column ascending.
		if (LoadOrder.DESC == direction) orderBy = new StringBuffer(orderBy).append(" DESC").toString();
		
	}
	
	/**
	 * Clears the order by clause of this dao.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}
	
	/**
	 * Sets the order by clause for ScAetcId in the select query in the dao
	 */
	public void setOrderByScAetcId(){
		appendToOrderBy("SC_AETC_ID", "long", LoadOrder.ASC);
	}
	/**
	 * Sets the order by clause for ScAetcId in the select query in the dao
	 * @param direction 1=ascending, 2=descending
	 */
	
	public void setOrderByScAetcId(int direction){
		appendToOrderBy("SC_AETC_ID", "long", direction);
	}
	/**
	 * Sets the order by clause for ScShipperHdrId in the select query in the dao
	 */
	public void setOrderByScShipperHdrId(){
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * Sets the order by clause for ScShipperHdrId in the select query in the dao
	 * @param direction 1=ascending, 2=descending
	 */
	
	public void setOrderByScShipperHdrId(int direction){
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction);
	}
	/**
	 * Sets the order by clause for EzBuyerId in the select query in the dao
	 */
	public void setOrderByEzBuyerId(){
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * Sets the order by clause for EzBuyerId in the select query in the dao
	 * @param direction 1=ascending, 2=descending
	 */
	
	public void setOrderByEzBuyerId(int direction){
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}
	/**
	 * Sets the order by clause for EzBuyerSupplierId in the select query in the dao
	 */
	public void setOrderByEzBuyerSupplierId(){
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * Sets the order by clause for EzBuyerSupplierId in the select query in the dao
	 * @param direction 1=ascending, 2=descending
	 */
	
	public void setOrderByEzBuyerSupplierId(int direction){
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}
	/**
	 * Sets the order by clause for ScAetcStatusId in the select query in the dao
	 */
	public void setOrderByScAetcStatusId(){
		appendToOrderBy("SC_AETC_STATUS_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * Sets the order by clause for ScAetcStatusId in the select query in the dao
	 * @param direction 1=ascending, 2=descending
	 */
	
	public void setOrderByScAetcStatusId(int direction){
		appendToOrderBy("SC_AETC_STATUS_ID", "Long", direction);
	}
	/**
	 * Sets the order by clause for BuyerNoteId in the select query in the dao
	 */
	public void setOrderByBuyerNoteId(){
		appendToOrderBy("BUYER_NOTE_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * Sets the order by clause for BuyerNoteId in the select query in the dao
	 * @param direction 1=ascending, 2=descending
	 */
	
	public void setOrderByBuyerNoteId(int direction){
		appendToOrderBy("BUYER_NOTE_ID", "Long", direction);
	}
	/**
	 * Sets the order by clause for SupplierNoteId in the select query in the dao
	 */
	public void setOrderBySupplierNoteId(){
		appendToOrderBy("SUPPLIER_NOTE_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * Sets the order by clause for SupplierNoteId in the select query in the dao
	 * @param direction 1=ascending, 2=descending
	 */
	
	public void setOrderBySupplierNoteId(int direction){
		appendToOrderBy("SUPPLIER_NOTE_ID", "Long", direction);
	}
	/**
	 * Sets the order by clause for InCurrencyId in the select query in the dao
	 */
	public void setOrderByInCurrencyId(){
		appendToOrderBy("IN_CURRENCY_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * Sets the order by clause for InCurrencyId in the select query in the dao
	 * @param direction 1=ascending, 2=descending
	 */
	
	public void setOrderByInCurrencyId(int direction){
		appendToOrderBy("IN_CURRENCY_ID", "Long", direction);
	}
	/**
	 * Sets the order by clause for CreateUserId in the select query in the dao
	 */
	public void setOrderByCreateUserId(){
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * Sets the order by clause for CreateUserId in the select query in the dao
	 * @param direction 1=ascending, 2=descending
	 */
	
	public void setOrderByCreateUserId(int direction){
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}
	/**
	 * Sets the order by clause for CreateTs in the select query in the dao
	 */
	public void setOrderByCreateTs(){
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}
	/**
	 * Sets the order by clause for CreateTs in the select query in the dao
	 * @param direction 1=ascending, 2=descending
	 */
	
	public void setOrderByCreateTs(int direction){
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}
	/**
	 * Sets the order by clause for UpdateUserId in the select query in the dao
	 */
	public void setOrderByUpdateUserId(){
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * Sets the order by clause for UpdateUserId in the select query in the dao
	 * @param direction 1=ascending, 2=descending
	 */
	
	public void setOrderByUpdateUserId(int direction){
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}
	/**
	 * Sets the order by clause for UpdateTs in the select query in the dao
	 */
	public void setOrderByUpdateTs(){
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}
	/**
	 * Sets the order by clause for UpdateTs in the select query in the dao
	 * @param direction 1=ascending, 2=descending
	 */
	
	public void setOrderByUpdateTs(int direction){
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}
	/**
	 * Sets the order by clause for SupplierExcessCostAmt in the select query in the dao
	 */
	public void setOrderBySupplierExcessCostAmt(){
		appendToOrderBy("SUPPLIER_EXCESS_COST_AMT", "Double", LoadOrder.ASC);
	}
	/**
	 * Sets the order by clause for SupplierExcessCostAmt in the select query in the dao
	 * @param direction 1=ascending, 2=descending
	 */
	
	public void setOrderBySupplierExcessCostAmt(int direction){
		appendToOrderBy("SUPPLIER_EXCESS_COST_AMT", "Double", direction);
	}
	/**
	 * Sets the order by clause for BuyerApprovedCostAmt in the select query in the dao
	 */
	public void setOrderByBuyerApprovedCostAmt(){
		appendToOrderBy("BUYER_APPROVED_COST_AMT", "Double", LoadOrder.ASC);
	}
	/**
	 * Sets the order by clause for BuyerApprovedCostAmt in the select query in the dao
	 * @param direction 1=ascending, 2=descending
	 */
	
	public void setOrderByBuyerApprovedCostAmt(int direction){
		appendToOrderBy("BUYER_APPROVED_COST_AMT", "Double", direction);
	}
	
	// Methods for Batch Loading
	/**
	 * Gets the position in the general list of where to start loading if loading a subset
	 * @return The index of the row to start loading
	 */
	public int getLoadStartIndex(){
		return loadStartIndex;
	}

	/**
	 * Sets the position in the general list of where to start loading when loading a subset
	 * @param startIndex The index of the row to start loading
	 */
	public void setLoadStartIndex(int startIndex){
		loadStartIndex = startIndex;
	}
	
	/**
	 * Gets the number of rows to load.  When set to 0, the default will load all rows.
	 * @return The number of maximum of rows to load
	 */
	public int getLoadCount(){
		return loadCount;
	}
	/**
	 * Sets the number of rows to load.  When set to 0, the default will load all rows.
	 * @param count The number of maximum of rows to load
	 */
	public void setLoadCount(int count){
		loadCount = count;
	}
	/**
	 * After the query has been directed, the total number of rows that would have been loaded are stored in loadQueryCount
	 * @return The total number of rows that would or could be loaded
	 */
	public int getLoadQueryCount(){
		return loadQueryCount;
	}

	/**
	 * Sets the loadStartIndex, loadCount, and loadQueryCount to default values.
	 */
	public void resetLoadVariables(){
		loadStartIndex= 1;
		loadCount 	= 0;
		loadQueryCount= 0;
	}
	
	// Methods for Filtering
	/** 
	 * Builds the where clause.  
	 * Note: That you must build the string first with wildcards(?) and then at the end, 
	 * bind the variables to it using the bindWhereVariables method.
	 * @param filter The filter bean for this row
	 * @param sql StringBuffer to add the where clause to
	 * @return always null
	 */ 
	protected long[] buildWhereClauseWithoutBindVariables( ScAetcFilterBean filter, StringBuffer sql ) {
			// The order of these calls must match the order of the prepAndString calls in
			// bindWhereVariables, because placeholders are bound by position. Adding, removing or
			// reordering a column in one method without the other shifts every later bind index.
			sql.append(utility.prepWhere("SC_AETC_ID", filter.getScAetcId(),sql,filter.getOpScAetcId()));
			sql.append(utility.prepWhere("SC_AETC_ID", filter.getScAetcIdParams(),sql,filter.getOpScAetcId()));
			sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(),sql,filter.getOpScShipperHdrId()));
			sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(),sql,filter.getOpScShipperHdrId()));
			sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(),sql,filter.getOpEzBuyerId()));
			sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(),sql,filter.getOpEzBuyerId()));
			sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(),sql,filter.getOpEzBuyerSupplierId()));
			sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(),sql,filter.getOpEzBuyerSupplierId()));
			sql.append(utility.prepWhere("SC_AETC_STATUS_ID", filter.getScAetcStatusId(),sql,filter.getOpScAetcStatusId()));
			sql.append(utility.prepWhere("SC_AETC_STATUS_ID", filter.getScAetcStatusIdParams(),sql,filter.getOpScAetcStatusId()));
			sql.append(utility.prepWhere("BUYER_NOTE_ID", filter.getBuyerNoteId(),sql,filter.getOpBuyerNoteId()));
			sql.append(utility.prepWhere("BUYER_NOTE_ID", filter.getBuyerNoteIdParams(),sql,filter.getOpBuyerNoteId()));
			sql.append(utility.prepWhere("SUPPLIER_NOTE_ID", filter.getSupplierNoteId(),sql,filter.getOpSupplierNoteId()));
			sql.append(utility.prepWhere("SUPPLIER_NOTE_ID", filter.getSupplierNoteIdParams(),sql,filter.getOpSupplierNoteId()));
			sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyId(),sql,filter.getOpInCurrencyId()));
			sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyIdParams(),sql,filter.getOpInCurrencyId()));
			sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(),sql,filter.getOpCreateUserId()));
			sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(),sql,filter.getOpCreateUserId()));
			sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(),sql,filter.getOpCreateTs()));
			sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(),sql,filter.getOpCreateTs()));
			sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(),sql,filter.getOpUpdateUserId()));
			sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(),sql,filter.getOpUpdateUserId()));
			sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(),sql,filter.getOpUpdateTs()));
			sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(),sql,filter.getOpUpdateTs()));
			sql.append(utility.prepWhere("SUPPLIER_EXCESS_COST_AMT", filter.getSupplierExcessCostAmt(),sql,filter.getOpSupplierExcessCostAmt()));
			sql.append(utility.prepWhere("SUPPLIER_EXCESS_COST_AMT", filter.getSupplierExcessCostAmtParams(),sql,filter.getOpSupplierExcessCostAmt()));
			sql.append(utility.prepWhere("BUYER_APPROVED_COST_AMT", filter.getBuyerApprovedCostAmt(),sql,filter.getOpBuyerApprovedCostAmt()));
			sql.append(utility.prepWhere("BUYER_APPROVED_COST_AMT", filter.getBuyerApprovedCostAmtParams(),sql,filter.getOpBuyerApprovedCostAmt()));

		// No security arguments are produced, so the securityArgs that callers pass on to
		// bindWhereVariables are always null.
		return null;
	}
	
	/** 
	 * Binds the filter values to the sql string
	 * @param filter filter bean containing filter information to be built in the where clause
	 * @param stmt the PreparedStatement that has been implements with placeholders for all bind variables
	 * @param sql Where clause StringBuffer containing the ? markers should have the same structure as buildWhereClauseWithoutBindVariables
	 * @param securityArgs
	 * @return the string to be displayed for logging based on the variables bound and how they are grouped.
	 */ 
	protected String bindWhereVariables(ScAetcFilterBean filter, PreparedStatement stmt, StringBuffer sql, long securityArgs[]) {
		//Build a string for logging which includes only the non-null variables
		StringBuffer retString = new StringBuffer();
		// JDBC bind positions start at 1. Each prepAndString call returns how many placeholders it
		// bound, and that count moves iParam on for the next column.
		int iParam = 1; // the integer var for bind values
				
		iParam += utility.prepAndString(filter.getScAetcId(), filter.getScAetcIdParams(), stmt, sql, iParam, retString, "ScAetc");
		iParam += utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, iParam, retString, "ScAetc");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "ScAetc");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "ScAetc");
		iParam += utility.prepAndString(filter.getScAetcStatusId(), filter.getScAetcStatusIdParams(), stmt, sql, iParam, retString, "ScAetc");
		iParam += utility.prepAndString(filter.getBuyerNoteId(), filter.getBuyerNoteIdParams(), stmt, sql, iParam, retString, "ScAetc");
		iParam += utility.prepAndString(filter.getSupplierNoteId(), filter.getSupplierNoteIdParams(), stmt, sql, iParam, retString, "ScAetc");
		iParam += utility.prepAndString(filter.getInCurrencyId(), filter.getInCurrencyIdParams(), stmt, sql, iParam, retString, "ScAetc");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "ScAetc");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "ScAetc");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "ScAetc");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "ScAetc");
		iParam += utility.prepAndString(filter.getSupplierExcessCostAmt(), filter.getSupplierExcessCostAmtParams(), stmt, sql, iParam, retString, "ScAetc");
		iParam += utility.prepAndString(filter.getBuyerApprovedCostAmt(), filter.getBuyerApprovedCostAmtParams(), stmt, sql, iParam, retString, "ScAetc");
		return retString.toString();
	}

	/**
	 * With some dbs may wish to use the 'for update' keywords to lock selected rows.
	 * @return lock strategy -- override if necesssary for your database implmentation
	 */
	public String getLockStrategy() {
		// The default is a single space, which adds nothing to a statement.
		return " ";
	}

}
