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

public abstract class PoUnpubLevelDaoImpl implements PoUnpubLevelDao {

	/**
	 * Table name
	 */
	protected static final String tableName = "PO_UNPUB_LEVEL";

	/**
	* Database-specific utility object
	*/
	protected DaoUtility utility;
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * SQL "order by" clause; should only be manipulated using API
	 */
	protected String orderBy = "";

	/**
	 * For use with loadXxx() methods; identifies first row to
	 * load (1-based)
	 */
	protected int loadStartIndex = 1;
	
	/**
	 * For use with loadXxx() methods; identifies max number of
	 * rows to load
	 */
	protected int loadCount = 0;

	/**
	 * Output parameter; number of rows queried for loadXxx()
	 * method
	 */
	protected int loadQueryCount = 0;

	/**
	 * Loads a single object from the database based on the
	 * primary key value parameter. 
	 *
	 * @param pkValue the primary key
	 * @return a bean instance populated from the database
	 * @throws ItemNotFoundException if row was not found in database
	 */
	public PoUnpubLevelBean load(
			long pkValue,
			Connection con)
			throws ItemNotFoundException {

		StringBuffer sql = selectFrom();
		sql.append("where "+"PO_UNPUB_LEVEL_ID"+"=?");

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

			// A missing key is an ItemNotFoundException rather than a null return, so callers need
			// not test the result.
			if ( !rSet.next() ) {
				throw new ItemNotFoundException(121);
			}

			// Columns are read by position, so the reads below must keep the column order returned
			// by selectFrom(). Adding or moving a column there means changing this list and the
			// matching list in loadCollection.
			int columnIndex=1;
			
			// The key is read as a primitive long while the other ids are Long, so only the key is
			// taken as never null.
			long PoUnpubLevelId = utility.getlong(columnIndex++, rSet);
			Long PoUnpubDetailId = utility.getLong(columnIndex++, rSet);
			Long CreateUserId = utility.getLong(columnIndex++, rSet);
			EzDate CreateTs = utility.getEzDate(columnIndex++, rSet);
			Long UpdateUserId = utility.getLong(columnIndex++, rSet);
			EzDate UpdateTs = utility.getEzDate(columnIndex++, rSet);
			String EngLvlTx = utility.getString(columnIndex++, rSet);
			EzDate EffectiveDt = utility.getEzDate(columnIndex++, rSet);
			EzDate ExpirationDt = utility.getEzDate(columnIndex++, rSet);

			return new PoUnpubLevelBean(PoUnpubLevelId, 
							PoUnpubDetailId, 
							CreateUserId, 
							CreateTs, 
							UpdateUserId, 
							UpdateTs, 
							EngLvlTx, 
							EffectiveDt, 
							ExpirationDt);

		}
		catch (SQLException e){
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
					". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Only the statement is closed here; the ResultSet is never closed directly and
			// depends on closeStatement.
			if ( stmt != null ) utility.closeStatement(stmt);
		}
	}

	/**
	 * Loads all objects from the database.
	 *
	 * @return a collection of bean instances each populated
	 * from the database
	 * @throws ItemNotFoundException if no rows were found in database
	 */
	public Collection load(Connection con)
			throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// orderBy already starts with " order by " when it is set, so it is appended as is; an
		// empty string means the database's own row order.
		if (orderBy.length() > 0){
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL, sql.toString());
		
		Statement stmt = null;
		ResultSet rSet = null;

		try {

			stmt = con.createStatement(
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);

			// execute query...

			rSet = stmt.executeQuery(sql.toString());

			return loadCollection(rSet, con);

		}
		catch (SQLException e){
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
					". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if ( stmt != null ) utility.closeStatement(stmt);
		}
	}

	/**
	 * Loads from the database based on the filter argument.
	 *
	 * @param filter contains criteria to be used in the "WHERE"-
	 * clause of the query
	 * @return a collection of bean instances each populated
	 * from the database
	 * @throws ItemNotFoundException if no rows were found in database
	 */
	public Collection filterLoad(
		PoUnpubLevelFilterBean filter,
		Connection con)
		throws ItemNotFoundException {
		StringBuffer sql = selectFrom();

		sql.append(" where ");

		// Whatever buildWhereClauseWithoutBindVariables returns (null in this class) is passed on
		// to bindWhereVariables unchanged, so both steps agree on the same value.
		long[] securityArgs = null;

		// The WHERE text must be built before the statement is prepared, and bindWhereVariables
		// must later fill its placeholders in the same column order. Changing the order in one
		// method and not the other puts values in the wrong parameters.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0){
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;
		try {
			// Prepared separately so a failure here is logged without bound values, which are not
			// yet known.
			stmt = con.prepareStatement(
							sql.toString(),
							ResultSet.TYPE_SCROLL_INSENSITIVE,
							ResultSet.CONCUR_READ_ONLY);
		}
		catch (SQLException e){
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
					". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}

		try{
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding the parameters and building the log text happen in one call; the returned
			// string shows the bound values for the SQL log.
			strDebug.append(
					bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
	
			try {
				// execute query...
				rSet = stmt.executeQuery();

				return loadCollection(rSet, con);
	
			}
			catch (SQLException e){
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
						". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Returns the number of rows matching the filter argument.
	 *
	 * @param filter contains criteria to be used in the "WHERE"-
	 * clause of the query
	 * @return number of rows found in the database
	 */
	public long filterLoadCount(
		PoUnpubLevelFilterBean filter,
		Connection con)
		throws ItemNotFoundException {
		
		StringBuffer sql = selectCount();

		sql.append(" where ");

		long[] securityArgs = null;

		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(
							sql.toString(),
							ResultSet.TYPE_SCROLL_INSENSITIVE,
							ResultSet.CONCUR_READ_ONLY);
		}
		catch (SQLException e){
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
					". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}

		try {
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(
					bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			
			ResultSet rSet = null;
	
			long count = 0;
	
			try {
	
				rSet = stmt.executeQuery();
	
		        // A count query yields one row; if more rows come back, the loop keeps the value
		        // from the last one. With no rows the result stays 0.
		        while (rSet.next()) {
	    	        count = rSet.getLong(1);
	            }
	            return(count);
	
	        } catch (SQLException e){
	            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
					". stmt=" + strDebug.toString());
	            throw new SupplyWebSystemError(1000, e);
	        }
		} finally {
			if ( stmt != null ) utility.closeStatement(stmt);
		}
    }

	/**
	 * Returns the default SQL select string.
	 *
	 * @return SQL select string
	 */
	abstract protected StringBuffer selectFrom();

    /**
     * Returns the default SQL count string.
     *
     * @return SQL select(count) string
     */
	abstract protected StringBuffer selectCount();

	/**
	 * Creates a collection of beans and populates it from
	 * a ResultSet.
	 *
	 * @param rSet result from an executed query
	 * @return a collection of bean instances each populated
	 * from the ResultSet
	 * @throws ItemNotFoundException if no rows were found in ResultSet
	 * @throws SQLException if database access fails
	 */
	protected Collection loadCollection(ResultSet rSet)
			throws	ItemNotFoundException, SQLException {

		// Passes a null connection, so load listeners get no connection on this path.
		return loadCollection( rSet, null );

	}

	protected Collection loadCollection(
			ResultSet rSet,
			Connection con)
			throws	ItemNotFoundException, SQLException {

		Collection list = new ArrayList();
		PoUnpubLevelBean PoUnpubLevelBean = null;
		int rowsLoaded = 0;

		// iterate through resultset
		while ( rSet.absolute(loadStartIndex++) ) {
		
			int columnIndex=1;
		
			long PoUnpubLevelId = utility.getlong(columnIndex++, rSet);
			Long PoUnpubDetailId = utility.getLong(columnIndex++, rSet);
			Long CreateUserId = utility.getLong(columnIndex++, rSet);
			EzDate CreateTs = utility.getEzDate(columnIndex++, rSet);
			Long UpdateUserId = utility.getLong(columnIndex++, rSet);
			EzDate UpdateTs = utility.getEzDate(columnIndex++, rSet);
			String EngLvlTx = utility.getString(columnIndex++, rSet);
			EzDate EffectiveDt = utility.getEzDate(columnIndex++, rSet);
			EzDate ExpirationDt = utility.getEzDate(columnIndex++, rSet);

			PoUnpubLevelBean = new PoUnpubLevelBean(PoUnpubLevelId, 
							PoUnpubDetailId, 
							CreateUserId, 
							CreateTs, 
							UpdateUserId, 
							UpdateTs, 
							EngLvlTx, 
							EffectiveDt, 
							ExpirationDt);

			// Listeners are told of each bean before it is added to the result, and they get the
			// connection the query ran on. Through the one-argument overload that connection is
			// null.
			DaoEventRegistrar.fireLoadedEvent(PoUnpubLevelBean, null, con);
			
			list.add(PoUnpubLevelBean);

			// A loadCount of zero or less means no limit; rowsLoaded is only counted when a limit
			// is set.
			if (loadCount > 0){
				rowsLoaded++;
				if (rowsLoaded == loadCount){
					break;
				}
			}
		}
			
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
			
		// An empty page is reported as ItemNotFoundException rather than an empty collection. A
		// start index past the last row therefore throws too, even when the query matched rows.
		if ( list.size() == 0 ) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
			
		// The total row count comes from jumping to the last row, not from the rows copied.
		// Example: a query matching 57 rows, read with loadStartIndex 51 and loadCount 10, loads 7
		// beans and sets loadQueryCount to 57.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// Reset after each call, so one paged call does not shift the start of the next load. When
		// nothing is found the index is reset above, before the exception fires.
		loadStartIndex = 1;

		return list;
	}

	/**
	 * Holds batched SQL insert and update String statements to be
	 * executed on a pre-determined Connection.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * Returns the collection of SQL strings that have been added
	 * to the batch.
	 *
	 * @return list of SQL strings to be executed in batch
	 */
	public Collection getBatchStrings(){
		// Returns the live list, not a copy, so changes by the caller alter the pending batch.
		return _alBatchSqlStrings;
	}

	/**
	 * Adds an "insert" SQL statement to this object's batch SQL
	 * string that will be executed when the
	 * <code>executeBatch</code> is called.
	 *
	 * @param value the bean instance to be used as the source
	 * for the database values
	 * @param user the user attempting the action
	 */
	public void addCreateToBatch(PoUnpubLevelBean value, User user){
		Debug.println(Debug.SQL, "Next SQL statement in this log "
				+ "will be executed in batch");
		// The SQL is built now from the bean's current values; later changes to the bean do not
		// reach the batch.
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Adds a "child of" insert SQL statement to this object's batch SQL
	 * string that will be executed when the
	 * <code>executeBatch</code> is called.
	 *
	 * @param value the bean instance to be used as the source
	 * for the database values
	 * @param user the user attempting the action
	 */
	public void addCreateToBatchChildOf(PoUnpubLevelBean value, User user){
		Debug.println(Debug.SQL, "Next SQL statement in this log "
				+ "will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Adds an "update" SQL statement to this object's batch SQL
	 * string that will be executed when the
	 * <code>executeBatch</code> is called.
	 *
	 * @param value the bean instance to be used as the source
	 * for the database values
	 * @param user the user attempting the action
	 */
	public void addUpdateToBatch(PoUnpubLevelBean value, User user){
		Debug.println(Debug.SQL, "Next SQL statement in this log "
				+ "will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Database-specific implementation for running the actual
	 * statement batch. This method is called by
	 * <code>executeBatch</code>.
	 *
	 * @param con connection to the database
	 * @param stmt the statement instance that has been loaded with
	 * all of the SQL insert and update statements to be executed
	 * @throws SQLException if database access fails
	 * @throws ItemAlreadyExistsException if any of the records being
	 * inserted already exist in the database table
	 */
	abstract protected void 
	executeBatch(Connection con, Statement stmt)
			throws SQLException, ItemAlreadyExistsException;

	/**
	 * Runs the batch of SQL "insert" and "update" statements
	 * that have been added to the <code>_alBatchSqlStrings</code> list.
	 *
	 * @param con connection to the database
	 * @throws ItemAlreadyExistsException if any of the records being
	 * inserted already exist in the database table
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");
		
		Statement stmt = null;
		
		try {
			stmt = con.createStatement();
			
			Iterator it = _alBatchSqlStrings.iterator();
			while(it.hasNext()){
				// Statements are added in the order they were queued, so a child insert queued
				// after its parent row runs after it.
				stmt.addBatch(it.next().toString());
			}

			// The subclass decides how the loaded batch is run and how key clashes become
			// ItemAlreadyExistsException.
			executeBatch(con, stmt);
			
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while "
					+ "running batch on PO_UNPUB_LEVEL: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if ( stmt != null ) utility.closeStatement(stmt);
		}
	     // Cleared only after a run that throws nothing. If the batch fails, the statements stay
	     // queued and will run again on the next call unless resetBatch is called.
	     _alBatchSqlStrings.clear();
	    }
	    
	    public void resetBatch(){
	        Debug.println(Debug.SQL, "SQL batch cleared");
	        _alBatchSqlStrings.clear();
	    }

	abstract protected String buildInsertSql(PoUnpubLevelBean value, User user);

	abstract protected String buildInsertChildOfSql(PoUnpubLevelBean value, User user);

	abstract protected String buildUpdateSql(PoUnpubLevelBean value, User user);

	abstract public long create(
		PoUnpubLevelBean value,	User user,	Connection con)
		throws ItemAlreadyExistsException;

	abstract public boolean store(
		PoUnpubLevelBean value,	User user,	Connection con)
		throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Constraint violation code.
	 *
	 * @return database error code
	 */
	abstract protected int getUniqueConstraintViolationCode();

    /**
     * Stores a bean into the database based on a pre-
     * defined set of audit conditions which must be met prior
     * to storing. The filter bean contains the values to
     * be used in the WHERE clause on the UPDATE statement.
     *
     * @param value the bean to be stored in the database
     * @param filter contains the audit conditions that must result
     * true in order for the store to occur
     * @param user the user attempting the action
     * @return true if at least one record was updated
     * @throws ItemAlreadyExistsException if constraint violation
     * exception is thrown
     */
    public boolean store(PoUnpubLevelBean value,
						PoUnpubLevelFilterBean filter,
						User user,
						Connection con)
			throws StaleDataError, ItemAlreadyExistsException {

        // The update user and time are stamped on the bean before the SQL is built, so the
        // caller's bean also shows the new values afterwards.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer(
				"update PO_UNPUB_LEVEL set ");

		// Each prepUpdate adds one column assignment to the SET list; what it does with a null
		// value is up to DaoUtility.
		utility.prepUpdate(value.getPoUnpubDetailId(), sql, "PO_UNPUB_DETAIL_ID");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getEngLvlTx(), sql, "ENG_LVL_TX");
		utility.prepUpdate(value.getEffectiveDt(), sql, "EFFECTIVE_DT");
		utility.prepUpdate(value.getExpirationDt(), sql, "EXPIRATION_DT");

		// The filter becomes the WHERE clause, so its conditions act as the audit check. If no row
		// matches, nothing is updated and false is returned.
		sql.append(" where ");

		long[] securityArgs = null;

		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(
							sql.toString(),
							ResultSet.TYPE_SCROLL_INSENSITIVE,
							ResultSet.CONCUR_READ_ONLY);
		}
		catch (SQLException e){
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
					". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}

		try {
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(
					bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

	
			try {
	
				// Returns true for any number of rows changed above zero, so a filter that matches
				// several rows updates all of them.
				if ((stmt.executeUpdate()) > 0) return true;
				else return false;

			} catch (SQLException e){

				// Only the database's own unique-constraint code becomes
				// ItemAlreadyExistsException; any other SQL error is a system error.
				if (getUniqueConstraintViolationCode() == e.getErrorCode())
				{
					throw new ItemAlreadyExistsException();
				}
				else{
					Debug.println(Debug.ERROR,
								"SQLException=" + e.getMessage() +
								". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		} finally {
			if ( stmt != null ) utility.closeStatement(stmt);
		}
	}

    /**
     * Deletes the record identified by the primary key parameter.
     *
     * @param pkValue the primary key
     * @return true if exactly one record was deleted
     * @throws ChildRowExistsException if child row exists
     */
    public boolean remove(
        long pkValue,
        Connection con)
        throws ChildRowExistsException {

		StringBuffer sql = new StringBuffer(
				"delete from PO_UNPUB_LEVEL ");

		sql.append("where PO_UNPUB_LEVEL_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1,pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);
	
			Debug.println(Debug.SQL, strDebug.toString());
	
			// True only when exactly one row was removed; a missing key gives false, not an
			// exception.
			if ( (stmt.executeUpdate()) == 1 ) return true;
			else return false;

		}
		catch (SQLException e){
			// A delete blocked by dependent rows becomes ChildRowExistsException so callers can
			// tell it from other database errors.
			if ( utility.isChildRowException(e) ) {
				Debug.println(Debug.ERROR,
						"Constraint violation while removing PO_UNPUB_LEVEL: "
						+ pkValue);
				throw new ChildRowExistsException(123);
			}
			else
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
						". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if ( stmt != null ) utility.closeStatement(stmt);
		}
	}

    /**
     * Deletes the record identified by the bean.
     *
     * @param value bean identifying the record to be deleted
     * @return true if exactly one record was deleted
     * @throws ChildRowExistsException if child row exists
     */
    public boolean remove(
        PoUnpubLevelBean value,
        Connection con)
        throws ChildRowExistsException {

		StringBuffer sql = new StringBuffer(
				"delete from PO_UNPUB_LEVEL ");

		sql.append("where PO_UNPUB_LEVEL_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1,value.getPk());
            strDebug.append("; 1=");
            strDebug.append(value.getPk());
	
			Debug.println(Debug.SQL, strDebug.toString());
	
			if ( (stmt.executeUpdate()) == 1 ) return true;
			else return false;

		}
		catch (SQLException e){
			if ( utility.isChildRowException(e) ) {
				Debug.println(Debug.ERROR,
						"Constraint violation while removing PO_UNPUB_LEVEL: "
						+ value.getPk());
				throw new ChildRowExistsException(123);
			}
			else
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
						". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if ( stmt != null ) utility.closeStatement(stmt);
		}
	}

	/**
	 * Deletes records identified by the primary keys.
	 * 
	 * @param value a collection of primary key values (elements are
	 * of type Long)
	 * @return true if at least one record was deleted
	 * @throws ChildRowExistsException if child row exists
	 */
	public boolean remove(
		Collection value,
		Connection con)
		throws ChildRowExistsException {

		// Builds a comma list for an IN clause. Every element must be a Long, or the cast throws
		// ClassCastException. Example: keys 3, 8, 12 give "3,8,12".
		String pksWithCommas = "";

		Iterator iterator = value.iterator();
		Long pk = null;

		while ( iterator.hasNext() ) {
			pk = (Long)iterator.next();
			if ( pksWithCommas.length() > 0) {
				pksWithCommas = pksWithCommas + "," + pk.toString();
			}
			else {
				pksWithCommas = pk.toString();
			}
		}
	
		StringBuffer sql = new StringBuffer(
				"delete from PO_UNPUB_LEVEL ");

		sql.append("where PO_UNPUB_LEVEL_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
	
		Statement stmt = null;
		try {
			stmt = con.createStatement();
	
			// Returns true when at least one row was deleted.
			if ( (stmt.executeUpdate(sql.toString())) > 0 ) return true;
			else return false;

		} catch (SQLException e){
			if ( utility.isChildRowException(e) ) {
				Debug.println(Debug.ERROR,
						"Constraint violation while removing "
						+ "PO_UNPUB_LEVEL: "
						+ pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			else{
				Debug.println(Debug.ERROR,
						"SQLException=" + e.getMessage() +
						". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if ( stmt != null ) utility.closeStatement(stmt);
		}
	}

	/**
	 * Deletes records identified by the filter argument.
	 *
	 * @param filter contains criteria to be used in the "WHERE"-
	 * clause of the query
	 * @return true if at least one record was deleted
	 * @throws ChildRowExistsException if child row exists
	 */
	public boolean remove(
		PoUnpubLevelFilterBean filter,
		Connection con)
	throws ChildRowExistsException {

		String pksWithCommas = "";

		StringBuffer sql = new StringBuffer(
				"delete from PO_UNPUB_LEVEL ");

		sql.append(" where ");

		long[] securityArgs = null;

		buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(
							sql.toString(),
							ResultSet.TYPE_SCROLL_INSENSITIVE,
							ResultSet.CONCUR_READ_ONLY);
		}
		catch (SQLException e){
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
					". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}

		try {
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(
					bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try {
	
				// True for at least one deleted row.
				if ( (stmt.executeUpdate()) > 0 ) return true;
				else return false;

			} catch (SQLException e){

				if ( utility.isChildRowException(e) ) {
					Debug.println(Debug.ERROR,
							"Constraint violation while removing "
							+ "PO_UNPUB_LEVEL: "
							+ pksWithCommas);
					throw new ChildRowExistsException(123);
				}
				else{
					Debug.println(Debug.ERROR,
							"SQLException=" + e.getMessage() +
							". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		} finally {
			if ( stmt != null ) utility.closeStatement(stmt);
		}
	}

	public String getOrderBy(){
		return orderBy;
	}

	/**
	 * direction 2 adds DESC; any other value gives the default ascending order. Each call adds one
	 * more sort key after those already set.
	 */
	private void appendToOrderBy(String orderByAppend,
			String strType,
			int direction){//1 - ASC; 2 - DESC
		if ( orderBy.length() > 0 ) {
			orderBy = orderBy + ", ";
		}
		else {
			orderBy = " order by ";
		}

		// String columns are sorted through upper() so the order ignores case. Example: ENG_LVL_TX
		// descending gives " order by upper(ENG_LVL_TX) DESC".
		boolean bString = strType.equals("String");
		
		if (bString) orderBy = orderBy + "upper(";

		orderBy = orderBy + orderByAppend;

		if (bString) orderBy = orderBy + ")";

		if (LoadOrder.DESC == direction) orderBy = orderBy + " DESC";
	}

	/**
	 * Sort keys build up across calls until this is called, and load() and filterLoad() use them
	 * every time.
	 */
	public void resetOrderBy(){
		orderBy = "";
	}

	public void setOrderByPoUnpubLevelId() {
		appendToOrderBy(
				"PO_UNPUB_LEVEL_ID","long",LoadOrder.ASC);
	}
	public void setOrderByPoUnpubLevelId(int direction) {
		appendToOrderBy(
				"PO_UNPUB_LEVEL_ID","long",direction);
	}
	public void setOrderByPoUnpubDetailId() {
		appendToOrderBy(
				"PO_UNPUB_DETAIL_ID","Long",LoadOrder.ASC);
	}
	public void setOrderByPoUnpubDetailId(int direction) {
		appendToOrderBy(
				"PO_UNPUB_DETAIL_ID","Long",direction);
	}
	public void setOrderByCreateUserId() {
		appendToOrderBy(
				"CREATE_USER_ID","Long",LoadOrder.ASC);
	}
	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy(
				"CREATE_USER_ID","Long",direction);
	}
	public void setOrderByCreateTs() {
		appendToOrderBy(
				"CREATE_TS","EzDate",LoadOrder.ASC);
	}
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy(
				"CREATE_TS","EzDate",direction);
	}
	public void setOrderByUpdateUserId() {
		appendToOrderBy(
				"UPDATE_USER_ID","Long",LoadOrder.ASC);
	}
	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy(
				"UPDATE_USER_ID","Long",direction);
	}
	public void setOrderByUpdateTs() {
		appendToOrderBy(
				"UPDATE_TS","EzDate",LoadOrder.ASC);
	}
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy(
				"UPDATE_TS","EzDate",direction);
	}
	public void setOrderByEngLvlTx() {
		appendToOrderBy(
				"ENG_LVL_TX","String",LoadOrder.ASC);
	}
	public void setOrderByEngLvlTx(int direction) {
		appendToOrderBy(
				"ENG_LVL_TX","String",direction);
	}
	public void setOrderByEffectiveDt() {
		appendToOrderBy(
				"EFFECTIVE_DT","EzDate",LoadOrder.ASC);
	}
	public void setOrderByEffectiveDt(int direction) {
		appendToOrderBy(
				"EFFECTIVE_DT","EzDate",direction);
	}
	public void setOrderByExpirationDt() {
		appendToOrderBy(
				"EXPIRATION_DT","EzDate",LoadOrder.ASC);
	}
	public void setOrderByExpirationDt(int direction) {
		appendToOrderBy(
				"EXPIRATION_DT","EzDate",direction);
	}

	public int getLoadStartIndex(){
		return loadStartIndex;
	}
	public void setLoadStartIndex(int startIndex){
		loadStartIndex = startIndex;
	}
	public int getLoadCount(){
		return loadCount;
	}
	public void setLoadCount(int count){
		loadCount = count;
	}
	public int getLoadQueryCount(){
		return loadQueryCount;
	}
	/**
	 * Restores the defaults: start at row 1, no row limit, no count.
	 */
	public void resetLoadVariables(){
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

//---begin procedures to build where clause in sql statement
	protected long[] buildWhereClauseWithoutBindVariables(PoUnpubLevelFilterBean filter, StringBuffer sql){
		

		// Each column is offered twice: once for its single value and once for its parameter list.
		// Both use the same operator, and prepWhere is given the whole SQL so far, presumably to
		// decide how to join the new condition.
		sql.append(utility.prepWhere(
				"PO_UNPUB_LEVEL_ID", filter.getPoUnpubLevelId(),
				sql, filter.getOpPoUnpubLevelId()));

		sql.append(utility.prepWhere(
				"PO_UNPUB_LEVEL_ID", filter.getPoUnpubLevelIdParams(),
				sql, filter.getOpPoUnpubLevelId()));
		sql.append(utility.prepWhere(
				"PO_UNPUB_DETAIL_ID", filter.getPoUnpubDetailId(),
				sql, filter.getOpPoUnpubDetailId()));

		sql.append(utility.prepWhere(
				"PO_UNPUB_DETAIL_ID", filter.getPoUnpubDetailIdParams(),
				sql, filter.getOpPoUnpubDetailId()));
		sql.append(utility.prepWhere(
				"CREATE_USER_ID", filter.getCreateUserId(),
				sql, filter.getOpCreateUserId()));

		sql.append(utility.prepWhere(
				"CREATE_USER_ID", filter.getCreateUserIdParams(),
				sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere(
				"CREATE_TS", filter.getCreateTs(),
				sql, filter.getOpCreateTs()));

		sql.append(utility.prepWhere(
				"CREATE_TS", filter.getCreateTsParams(),
				sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere(
				"UPDATE_USER_ID", filter.getUpdateUserId(),
				sql, filter.getOpUpdateUserId()));

		sql.append(utility.prepWhere(
				"UPDATE_USER_ID", filter.getUpdateUserIdParams(),
				sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere(
				"UPDATE_TS", filter.getUpdateTs(),
				sql, filter.getOpUpdateTs()));

		sql.append(utility.prepWhere(
				"UPDATE_TS", filter.getUpdateTsParams(),
				sql, filter.getOpUpdateTs()));
		// The text column is compared through upper(), so the filter value is matched without
		// regard to case.
		sql.append(utility.prepWhere(
				"upper(ENG_LVL_TX)", filter.getEngLvlTx(),
				sql, filter.getOpEngLvlTx()));

		sql.append(utility.prepWhere(
				"upper(ENG_LVL_TX)", filter.getEngLvlTxParams(),
				sql, filter.getOpEngLvlTx()));
		sql.append(utility.prepWhere(
				"EFFECTIVE_DT", filter.getEffectiveDt(),
				sql, filter.getOpEffectiveDt()));

		sql.append(utility.prepWhere(
				"EFFECTIVE_DT", filter.getEffectiveDtParams(),
				sql, filter.getOpEffectiveDt()));
		sql.append(utility.prepWhere(
				"EXPIRATION_DT", filter.getExpirationDt(),
				sql, filter.getOpExpirationDt()));

		sql.append(utility.prepWhere(
				"EXPIRATION_DT", filter.getExpirationDtParams(),
				sql, filter.getOpExpirationDt()));
		return null;
	}

	protected String bindWhereVariables(
			PoUnpubLevelFilterBean filter,
			PreparedStatement stmt,
			StringBuffer sql, long[] securityArgs){

		StringBuffer retString = new StringBuffer();

		int iParam = 1;

		// Each call returns how many placeholders it bound, which moves iParam along. The column
		// order must match buildWhereClauseWithoutBindVariables exactly.
		iParam = iParam + 
				utility.prepAndString(filter.getPoUnpubLevelId(),
						filter.getPoUnpubLevelIdParams(),
						stmt, sql, iParam, retString, "PoUnpubLevel");
		iParam = iParam + 
				utility.prepAndString(filter.getPoUnpubDetailId(),
						filter.getPoUnpubDetailIdParams(),
						stmt, sql, iParam, retString, "PoUnpubLevel");
		iParam = iParam + 
				utility.prepAndString(filter.getCreateUserId(),
						filter.getCreateUserIdParams(),
						stmt, sql, iParam, retString, "PoUnpubLevel");
		iParam = iParam + 
				utility.prepAndString(filter.getCreateTs(),
						filter.getCreateTsParams(),
						stmt, sql, iParam, retString, "PoUnpubLevel");
		iParam = iParam + 
				utility.prepAndString(filter.getUpdateUserId(),
						filter.getUpdateUserIdParams(),
						stmt, sql, iParam, retString, "PoUnpubLevel");
		iParam = iParam + 
				utility.prepAndString(filter.getUpdateTs(),
						filter.getUpdateTsParams(),
						stmt, sql, iParam, retString, "PoUnpubLevel");
		iParam = iParam + 
				utility.prepAndString(filter.getEngLvlTx(),
						filter.getEngLvlTxParams(),
						stmt, sql, iParam, retString, "PoUnpubLevel");
		iParam = iParam + 
				utility.prepAndString(filter.getEffectiveDt(),
						filter.getEffectiveDtParams(),
						stmt, sql, iParam, retString, "PoUnpubLevel");
		iParam = iParam + 
				utility.prepAndString(filter.getExpirationDt(),
						filter.getExpirationDtParams(),
						stmt, sql, iParam, retString, "PoUnpubLevel");

		return retString.toString();
	}
//---end procedures to build where clause in sql statement

    /**
     * Returns the lock clause; blank for this implementation.
     *
     * @return lock clause
     */
    public String getLockStrategy() {
        // A single space, so adding it to SQL does not join two words together.
        return " ";
    }
}
