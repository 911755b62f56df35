package com.zalvoto.supplyWeb.dao.se;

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

public abstract class SeRstrctGrpDaoImpl implements SeRstrctGrpDao {
	
	protected static final String tableName = "SE_RSTRCT_GRP";
	
	/* helper class for preparing sql strings and bind variables */
	protected DaoUtility utility;

	/* sql order by string */
	protected String orderBy = "";
	
	/* sql paging variables */
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;
	 
	/**
	 * Set a utility object which will simplify 
	 * preparing sql strings and reading records from result sets.
	 *
	 * @param utility
	 */
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}
	
	/**
	 * Load a SeRstrctGrpBean using its primary key
	 *
	 * @param pkValue
	 * @param con
	 * @return SeRstrctGrpBean
	 * @throws ItemNotFoundException
	 */
    public SeRstrctGrpBean load(long pkValue, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		
		sql.append("where SE_RSTRCT_GRP_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		
		PreparedStatement stmt = null;
		ResultSet rSet = null;

		try {
			stmt = con.prepareStatement(sql.toString());
    		stmt.setLong(1, pkValue);
			strDebug.append("; 1="); strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());

			rSet = stmt.executeQuery();

			// Only the first row is used. A missing row is reported as ItemNotFoundException.
			if (!rSet.next())	{
				throw new ItemNotFoundException(121);
			}

			// The column readers rely on selectFrom() returning its columns in exactly this order:
			// id, buyer, supplier, create user, create ts, update user, update ts, name, text. The
			// same order is used in loadCollection.
			int i = 1;
			// The primary key is read as a primitive long, and the other numeric columns as Long
			// so that they can be null.
			long SeRstrctGrpId = utility.getlong(i++, rSet); 
			Long EzBuyerId = utility.getLong(i++, rSet); 
			Long EzSupplierId = utility.getLong(i++, rSet); 
			Long CreateUserId = utility.getLong(i++, rSet); 
			EzDate CreateTs = utility.getEzDate(i++, rSet); 
			Long UpdateUserId = utility.getLong(i++, rSet); 
			EzDate UpdateTs = utility.getEzDate(i++, rSet); 
			String RstrctGrpNm = utility.getString(i++, rSet); 
			String RstrctGrpTx = utility.getString(i++, rSet); 

			return new SeRstrctGrpBean(SeRstrctGrpId, EzBuyerId, EzSupplierId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, RstrctGrpNm, RstrctGrpTx);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Only the statement is closed here. The ResultSet is never closed explicitly in this
			// class.
			if (stmt != null) {
				utility.closeStatement(stmt);
			}

		}
    }

    
	/**
	 * Load entire collection.
	 * 
	 * @param con
	 * @return Collection
	 * @throws ItemNotFoundException
	 */
	public Collection load(Connection con)
	    throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		
		// The order-by text already starts with a space, so it can be appended directly after the
		// select.
		if (orderBy.length() > 0) {
				sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		
		try {
			stmt = con.createStatement(
				ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY
			);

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
	 * Load records according to the criteria set forth in the filter bean.
	 * 
	 * @param filter
	 * @param con
	 * @return Collection
	 * @throws ItemNotFoundException
	 */
	public Collection filterLoad(SeRstrctGrpFilterBean filter, Connection con) 
	    throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;
		// The where clause is appended right after " where ". The placeholders it creates must be
		// bound in the same column order by bindWhereVariables, or values land on the wrong '?'.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0) {
				sql.append(orderBy);
		}
		
		PreparedStatement stmt = null;
		
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY
				);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding happens as a side effect of building the debug text. The returned string is
			// only the bound values, which are appended to the SQL for the log line.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));	
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;

			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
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
	 * Returns a long indicating how many records would be returned
	 * by the equivalent filterLoad call.
	 * 
	 * @param filter
	 * @param con
	 * @return long
	 * @throws ItemNotFoundException
	 */
	public long filterLoadCount(SeRstrctGrpFilterBean filter, Connection con) 
	    throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		// The count query shares its filter logic with filterLoad, so the same filter counts
		// exactly the rows that filterLoad would page over.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY
				);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));	
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// If the query returns more than one row, only the last value read is kept. If it
				// returns no rows, the count stays 0.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}					
				return count;
			} catch (SQLException e) {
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
	 * Returns a StringBuffer which will be used as the "select _all_fields from _tableName" 
	 * portion of the dynamic sql string.
	 * 
	 * @return StringBuffer
	 */
    protected abstract StringBuffer selectFrom(); 
    
	/**
	 * Returns a StringBuffer which will be used as the "select count(PK) from _tableName" 
	 * portion of the dynamic sql string.
	 * 
	 * @return StringBuffer
	 */
    protected abstract StringBuffer selectCount(); 
	
	/**
	 * Iterates a result set and creates a collection of SeRstrctGrpBean objects.
     * Manages loadStartIndex, loadCount, loadQueryCount.
	 * Does not itself close the ResultSet.
	 * @param rSet
	 * @return Collection
	 * @throws ItemNotFoundException
	 * @throws SQLException
	 */
	protected Collection loadCollection(ResultSet rSet)
	    throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}
	
	/**
	 * Iterates a result set and creates a collection of SeRstrctGrpBean objects.
     * Manages loadStartIndex, loadCount, loadQueryCount.
	 * Does not itself close the ResultSet.
	 * @param rSet
	 * @param con
	 * @return Collection
	 * @throws ItemNotFoundException
	 * @throws SQLException
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException {

		Collection list = new ArrayList();
		
		int rowsLoaded = 0;
		
		// Paging walks rows by absolute position, so loadStartIndex is 1-based and is advanced on
		// every iteration, including the one that finds no row. A start index of 0 or beyond the
		// last row makes absolute() return false at once, which leaves the list empty and throws
		// ItemNotFoundException. This is why the finder methods open scrollable, read-only
		// statements.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			long SeRstrctGrpId = utility.getlong(i++, rSet); 
			Long EzBuyerId = utility.getLong(i++, rSet); 
			Long EzSupplierId = utility.getLong(i++, rSet); 
			Long CreateUserId = utility.getLong(i++, rSet); 
			EzDate CreateTs = utility.getEzDate(i++, rSet); 
			Long UpdateUserId = utility.getLong(i++, rSet); 
			EzDate UpdateTs = utility.getEzDate(i++, rSet); 
			String RstrctGrpNm = utility.getString(i++, rSet); 
			String RstrctGrpTx = utility.getString(i++, rSet); 

			SeRstrctGrpBean bean =
				new SeRstrctGrpBean(SeRstrctGrpId, EzBuyerId, EzSupplierId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, RstrctGrpNm, RstrctGrpTx);
			// Every loaded bean is announced to DaoEventRegistrar before it is added to the list.
			// On the path through loadCollection(ResultSet), the connection passed here is null.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);

			// A loadCount of 0 or less means no limit, and rows are read to the end of the result
			// set. A positive value stops the loop after that many beans.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount) {
					break;					
				}						
			}
				
		} // end of while

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

		// An empty result is reported as ItemNotFoundException and not as an empty collection.
		// Callers of load(Connection) and filterLoad must therefore handle that exception for "no
		// rows".
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// After the loop the cursor moves to the last row, so loadQueryCount holds the full size
		// of the result set and not just the size of the page. For example, 250 matching rows
		// loaded with loadStartIndex=101 and loadCount=50 return 50 beans and set loadQueryCount
		// to 250.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index goes back to 1 here, and also before the empty-list exception is thrown.
		loadStartIndex = 1;
		
		return list;
	}
    
	// methods related to "batch" processing

	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * Returns the sql statements saved for the batch.
	 * 
	 * @return Collection
	 */
	public Collection getBatchStrings() {
		return _alBatchSqlStrings;
	}

	/**
	 * Add the insert sql for a SeRstrctGrpBean to the collection of sql statements 
	 * that will be executed when executeBatch is called.
	 *
	 * @param value
	 * @param user
	 */
	public void addCreateToBatch(SeRstrctGrpBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		// The insert is built now from the bean's current state. Later changes to the bean do not
		// affect the queued SQL.
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);	
	}

	/**
	 * Add the child-of insert sql for a SeRstrctGrpBean to the collection of sql statements 
	 * that will be executed when executeBatch is called.
	 *
	 * @param value
	 * @param user
	 */
	public void addCreateToBatchChildOf(SeRstrctGrpBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);	
	}

	/**
	 * Add the update sql for a SeRstrctGrpBean to the collection of sql statements 
	 * that will be executed when executeBatch is called.
	 *
	 * @param value
	 * @param user
	 */
	public void addUpdateToBatch(SeRstrctGrpBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);	
	}

	/**
	 * Override this method to execute the batch held by the Statement passed in.
	 * 
	 * @param con
	 * @param stmt
	 * @throws ItemAlreadyExistsException
	 * @throws SQLException
	 */	
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

	/**
	 * Forward the entire batch of sql statements to the RDBMS for execution.  
	 * This instance of SeRstrctGrpDaoImpl will clear any saved sql statements from memory 
	 * when this method completes successfully.
	 *
	 * @param con
	 * @throws ItemAlreadyExistsException
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");

		Statement stmt = null;

		try {
			stmt = con.createStatement();

			Iterator it = _alBatchSqlStrings.iterator();

			while (it.hasNext()) {
				// Each saved string is added to the batch in the order it was queued. Execution is
				// left to the abstract executeBatch(Connection, Statement).
				stmt.addBatch(it.next().toString());
			}
			
			executeBatch(con, stmt);

		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on " + tableName + ": " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

		// The queue is cleared only after the batch succeeds. On failure the SQL strings stay
		// queued until resetBatch is called.
		_alBatchSqlStrings.clear();
	}

	/**
	 * Clears the sql statements saved for the batch, so that this 
	 * instance can be reused beginning with a "clean slate".
	 */
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}


	// end of methods related to "batch" processing
	
	/**
	 * Build the sql string for the create operation.  
	 * @param value
	 * @param user
	 * @return String
	 */    
	protected abstract String buildInsertSql(SeRstrctGrpBean value, User user);
	
	/**
	 * Build the sql string for the create operation as a child of a parent row.
	 * @param value
	 * @param user
	 * @return String
	 */    
	protected abstract String buildInsertChildOfSql(SeRstrctGrpBean value, User user);
	
	/**
	 * sql string to execute on update operation.
	 * @param value
	 * @param user
	 * @return String
	 */    
	protected abstract String buildUpdateSql(SeRstrctGrpBean value, User user);

	/**
	 * Store a single SeRstrctGrpBean immediately with a call to the RDBMS.
	 * Returns the new assigned PK Value.
	 *
	 * @param value
	 * @param user
	 * @param con
	 * @return long
	 * @throws ItemAlreadyExistsException
	 */
    public abstract long create(SeRstrctGrpBean value, User user, Connection con) 
	    throws ItemAlreadyExistsException;

	/**
	 * Store a single SeRstrctGrpBean immediately with a call to the RDBMS.
	 * 
	 * @param value
	 * @param user
	 * @param con
	 * @return boolean
	 * @throws ItemAlreadyExistsException
     * @throws StaleDataError
	 */
    public abstract boolean store(SeRstrctGrpBean value, User user, Connection con) 
	    throws StaleDataError, ItemAlreadyExistsException;
    
    /*
     * Returns the database error code signalling a unique constraint violation.
     */ 
    protected abstract int getUniqueConstraintViolationCode();

	/**
	 * Store a single SeRstrctGrpBean immediately with a call to the RDBMS,
	 * updating the rows that match the filter criteria specified.
	 *
	 * @param value
	 * @param filter
	 * @param user
	 * @param con
	 * @return boolean
	 * @throws StaleDataError 
     * @throws ItemAlreadyExistsException    
	 */
	public boolean store(SeRstrctGrpBean value, SeRstrctGrpFilterBean filter, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException {
		
		// record the userContactId and the date of the change
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk()) );
		value.setUpdateTs( EzDate.getCurrentDate() );

		StringBuffer sql = new StringBuffer("update SE_RSTRCT_GRP set ");
		// Each prepUpdate call adds one column assignment to the update statement, using the
		// bean's current value.
		utility.prepUpdate (value.getEzBuyerId(), sql, "EZ_BUYER_ID");
		utility.prepUpdate (value.getEzSupplierId(), sql, "EZ_SUPPLIER_ID");
		utility.prepUpdate (value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate (value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate (value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate (value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate (value.getRstrctGrpNm(), sql, "RSTRCT_GRP_NM");
		utility.prepUpdate (value.getRstrctGrpTx(), sql, "RSTRCT_GRP_TX");
	
		// The filter decides which rows are updated. An update that affects several rows still
		// returns true.
		sql.append(" where ");	
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY
				);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}			

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));	
			Debug.println(Debug.SQL, strDebug.toString());
			
			try {
				// If no row matches, execution falls through to return false.
				if (stmt.executeUpdate() > 0) {
					return true;
				}
			} catch (SQLException e) {
				// A unique-key violation becomes ItemAlreadyExistsException. The database-specific
				// error code comes from the subclass, and every other SQL error becomes
				// SupplyWebSystemError.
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

		return false;
	}	
	
	/**
	 * Removes one SeRstrctGrpBean with the specified PK Value
	 * 
	 * @param pkValue
	 * @param con
	 * @return boolean
     * @throws ChildRowExistsException
	 */
    public boolean remove(long pkValue, Connection con)
		throws ChildRowExistsException {
		
		StringBuffer sql = new StringBuffer("delete from SE_RSTRCT_GRP ");
		sql.append("where SE_RSTRCT_GRP_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		
		try {
			stmt = con.prepareStatement(sql.toString());
    		stmt.setLong(1, pkValue);
			strDebug.append("; 1="); strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());

			// True only when exactly one row was deleted. Deleting a key that does not exist
			// returns false.
			if (stmt.executeUpdate() == 1) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			// A delete that is blocked by dependent rows is reported as ChildRowExistsException,
			// not as a system error.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing SE_RSTRCT_GRP: " + pkValue);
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
	

	/**
	 * Removes one SeRstrctGrpBean
	 * 
	 * @param value
	 * @param con
	 * @return boolean
     * @throws ChildRowExistsException
	 */
    public boolean remove(SeRstrctGrpBean value, Connection con)
		throws ChildRowExistsException {
		
		StringBuffer sql = new StringBuffer("delete from SE_RSTRCT_GRP ");
		sql.append("where SE_RSTRCT_GRP_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		
		try {
			stmt = con.prepareStatement(sql.toString());
    		stmt.setLong(1, value.getPk());
			strDebug.append("; 1="); strDebug.append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());

			if (stmt.executeUpdate() == 1) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing SE_RSTRCT_GRP: " + value.getPk());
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
	
	/**
	 * Removes the SeRstrctGrpBeans whose PK values are in the collection,
	 * using a single delete statement.
	 * 
	 * @param value collection of Long PK values
	 * @param con
	 * @return boolean
     * @throws ChildRowExistsException
	 */
	public boolean remove(Collection value, Connection con)
		throws ChildRowExistsException {
	
		// The keys are written straight into the SQL text, not bound as parameters. Each element
		// must be a Long, or the cast throws ClassCastException.
		String pksWithCommas = "";

		Iterator iterator = value.iterator();

		while (iterator.hasNext()) {
			Long pk = (Long) iterator.next();
				if (pksWithCommas.length() > 0) {
				pksWithCommas = pksWithCommas + "," + pk.toString();
			} else {
				pksWithCommas = pk.toString();
			}			
		}
		
		StringBuffer sql = new StringBuffer("delete from SE_RSTRCT_GRP ");
		// For example, keys 5, 9 and 12 produce "where SE_RSTRCT_GRP_ID in (5,9,12)". An empty
		// collection produces "in ()".
		sql.append("where SE_RSTRCT_GRP_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		
		try {
			stmt = con.createStatement();

			// True when at least one row was deleted.
			if (stmt.executeUpdate(sql.toString()) > 0) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing SE_RSTRCT_GRP: " + pksWithCommas);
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
	 * Removes a collection of SeRstrctGrpBean specified by the filter.
	 * 
	 * @param filter
	 * @param con
	 * @return boolean
     * @throws ChildRowExistsException
	 */
	public boolean remove(SeRstrctGrpFilterBean filter, Connection con)
		throws ChildRowExistsException {
	
		String pksWithCommas = "";
		
		StringBuffer sql = new StringBuffer("delete from SE_RSTRCT_GRP ");
		sql.append(" where ");		
		buildWhereClauseWithoutBindVariables(filter, sql);
		// The value returned by the where-clause builder is not kept here. This local is always
		// null when it is passed on for binding.
		long[] securityArgs = null;
		
		PreparedStatement stmt = null;
		
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY
				);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}			

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));	
			Debug.println(Debug.SQL, strDebug.toString());

			try {
				// True when at least one row matching the filter was deleted.
				if (stmt.executeUpdate() > 0) {
					return true;
				} else {
					return false;
				}
			} catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					// pksWithCommas is never filled in this method, so this log line shows no
					// keys.
					Debug.println(Debug.ERROR, "Constraint violation while removing SE_RSTRCT_GRP: " + pksWithCommas);
					throw new ChildRowExistsException(123);					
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
	 * Returns the order by clause string which will tell the database
	 * how records in a collection should be sorted.
	 * 
	 * @return String
	 */
	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Appends a piece to the order by String
	 * 
	 * @param orderByAppend
	 * @param strType
	 * @param direction
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		// Successive calls add sort keys in the order they are made. The first call starts the
		// clause with " order by ". For example, name descending then id ascending gives " order
		// by upper(RSTRCT_GRP_NM) DESC, SE_RSTRCT_GRP_ID".
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}
		// Only columns of type "String" are wrapped in upper(), which makes text sort ignore case.
		// Numeric and date columns are sorted as stored.
		boolean bString = strType.equals("String");
		if (bString) {
			orderBy = orderBy + "upper(";
		}
		orderBy = orderBy + orderByAppend;
		if (bString) {
			orderBy = orderBy + ")";
		}
		// direction 2 sorts descending
		if (LoadOrder.DESC == direction) {
			orderBy = orderBy + " DESC";
		}
	}	

	/**
	 * Clears the order by clause of this instance of SeRstrctGrpDaoImpl.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}	
	
	
	public void setOrderBySeRstrctGrpId() {
		appendToOrderBy("SE_RSTRCT_GRP_ID", "long", LoadOrder.ASC);
	}

	public void setOrderBySeRstrctGrpId(int direction) {
		appendToOrderBy("SE_RSTRCT_GRP_ID", "long", direction);
	}
	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}
	public void setOrderByEzSupplierId() {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzSupplierId(int direction) {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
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
	public void setOrderByRstrctGrpNm() {
		appendToOrderBy("RSTRCT_GRP_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByRstrctGrpNm(int direction) {
		appendToOrderBy("RSTRCT_GRP_NM", "String", direction);
	}
	public void setOrderByRstrctGrpTx() {
		appendToOrderBy("RSTRCT_GRP_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByRstrctGrpTx(int direction) {
		appendToOrderBy("RSTRCT_GRP_TX", "String", direction);
	}

    
    /*
     * Returns the current start index used by the sql finder methods.
     */
    public int getLoadStartIndex() {
        return loadStartIndex;
    }
    
    /*
     * Sets the starting point when a sql finder method is used.
     */
    public void setLoadStartIndex(int startIndex) {
        // This value is 1-based and is used as a row position in the result set. It is reset to 1
        // after any finder call that loads rows.
        loadStartIndex = startIndex;
    }
    
    /*
     * Returns the number of records to be returned by the sql finder methods.
     * 0 means no limit.
     */
    public int getLoadCount() {
        return loadCount;
    }
    
    
    /*
     * Sets the number of records to be returned by the sql finder method.
     */
    public void setLoadCount(int count) {
        // This applies to every later finder call until it is changed or resetLoadVariables is
        // called.
        loadCount = count;
    }

    /*
     * Returns the number of records in the recordset from the last finder method.
     */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }    
    

    /*
     * Resets all the local variables that pertain to paging back to their 
     * default value.
     */    
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

	
	/**
	 * Fill in sql string with equals, greater than, less than comparisons for each column
	 * which is not null.
	 * 
	 * @param filter
	 * @param sql
     * @return always null
	 */
	protected long[] buildWhereClauseWithoutBindVariables(SeRstrctGrpFilterBean filter, StringBuffer sql) {
		// Each column gets two calls to prepWhere: one for the single value and one for the Params
		// collection. Both use the same operator. Text columns are wrapped in upper(), so
		// comparisons ignore case, matching the upper() sort that appendToOrderBy uses for String
		// columns.
		sql.append(utility.prepWhere ("SE_RSTRCT_GRP_ID", filter.getSeRstrctGrpId(), sql, filter.getOpSeRstrctGrpId() ));
		sql.append(utility.prepWhere ("SE_RSTRCT_GRP_ID", filter.getSeRstrctGrpIdParams(), sql, filter.getOpSeRstrctGrpId() ));
		sql.append(utility.prepWhere ("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId() ));
		sql.append(utility.prepWhere ("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId() ));
		sql.append(utility.prepWhere ("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId() ));
		sql.append(utility.prepWhere ("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId() ));
		sql.append(utility.prepWhere ("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId() ));
		sql.append(utility.prepWhere ("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId() ));
		sql.append(utility.prepWhere ("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs() ));
		sql.append(utility.prepWhere ("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs() ));
		sql.append(utility.prepWhere ("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId() ));
		sql.append(utility.prepWhere ("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId() ));
		sql.append(utility.prepWhere ("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs() ));
		sql.append(utility.prepWhere ("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs() ));
		sql.append(utility.prepWhere ("upper(RSTRCT_GRP_NM)", filter.getRstrctGrpNm(), sql, filter.getOpRstrctGrpNm() ));
		sql.append(utility.prepWhere ("upper(RSTRCT_GRP_NM)", filter.getRstrctGrpNmParams(), sql, filter.getOpRstrctGrpNm() ));
		sql.append(utility.prepWhere ("upper(RSTRCT_GRP_TX)", filter.getRstrctGrpTx(), sql, filter.getOpRstrctGrpTx() ));
		sql.append(utility.prepWhere ("upper(RSTRCT_GRP_TX)", filter.getRstrctGrpTxParams(), sql, filter.getOpRstrctGrpTx() ));
		// This always returns null, so the securityArgs passed on to bindWhereVariables are null.
		return null;
	}
	
	/**
	 * binds preparedStatement variables with values and then returns a String 
	 * version of the bound values for debugging.
	 * 
	 * @param filter
	 * @param stmt
	 * @param sql
	 * @param securityArgs
	 * @return String
	 */
	protected String bindWhereVariables(SeRstrctGrpFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();		
		// JDBC parameter indexes start at 1. Each prepAndString call returns how many placeholders
		// it bound, so the next column continues from there. The order of these calls must match
		// the order of the prepWhere calls.
		int iParam = 1;
		iParam += utility.prepAndString (filter.getSeRstrctGrpId(), filter.getSeRstrctGrpIdParams(), stmt, sql, iParam, retString, "SeRstrctGrp" );
		iParam += utility.prepAndString (filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "SeRstrctGrp" );
		iParam += utility.prepAndString (filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "SeRstrctGrp" );
		iParam += utility.prepAndString (filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "SeRstrctGrp" );
		iParam += utility.prepAndString (filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "SeRstrctGrp" );
		iParam += utility.prepAndString (filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "SeRstrctGrp" );
		iParam += utility.prepAndString (filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "SeRstrctGrp" );
		iParam += utility.prepAndString (filter.getRstrctGrpNm(), filter.getRstrctGrpNmParams(), stmt, sql, iParam, retString, "SeRstrctGrp" );
		iParam += utility.prepAndString (filter.getRstrctGrpTx(), filter.getRstrctGrpTxParams(), stmt, sql, iParam, retString, "SeRstrctGrp" );

		return retString.toString();
	}

	public String getLockStrategy() {
		return " ";
	}
	
} // end of class SeRstrctGrpDaoImpl
