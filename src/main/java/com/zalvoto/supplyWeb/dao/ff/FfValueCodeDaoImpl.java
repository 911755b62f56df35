/*
 * Reads and writes rows of the FF_VALUE_CODE table over JDBC, mapping each row to an
 * FfValueCodeBean with five columns: an id, a create user and timestamp, and an update user and
 * timestamp. Subclasses supply the select and count text, the insert and update SQL, create,
 * store, batch execution and the unique-constraint error code. Filtered reads, counts, updates and
 * deletes all build a WHERE clause first and then bind its parameters in the same column order on
 * the prepared statement. The ORDER BY text and the paging fields are instance state: they persist
 * across calls until reset, so one instance should not serve unrelated queries at the same time.
 * Insert and update SQL can also be queued as strings and run together later.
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

public abstract class FfValueCodeDaoImpl implements FfValueCodeDao
{
    /**
     *
     * Name of Table.
     */
    protected final static String tableName = "FF_VALUE_CODE";
    //Utility object for generic jdbc db functionality
    protected DaoUtility utility;

	/**
	 * The query, update, delete and batch methods all use this helper for column reads or
	 * statement closing, so it must be set before any of them is called.
	 */
	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

	/**
	 * Load a object with the given pk
	 * @param pkValue.
	 * @param con
	 * @return FfValueCodeBean
	 * @throws ItemNotFoundException
	 */
    public FfValueCodeBean load(long pkValue, java.sql.Connection con) throws ItemNotFoundException
	{
		// The text from selectFrom must end in whitespace, because "where" is appended with no
		// leading space.
		StringBuffer sql = selectFrom();
		sql.append("where FF_VALUE_CODE_ID=?");

		// Used for debug logging
		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try
        {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1,pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			rSet = stmt.executeQuery();

    		// Only the first row is read; an empty result becomes ItemNotFoundException rather
    		// than a null return.
    		if(!rSet.next()) {
                throw new ItemNotFoundException(121);
    		}

			// Columns are read by position, so selectFrom must list them in this order: id, create
			// user, create timestamp, update user, update timestamp.
			int i=1;
			long FfValueCodeId = utility.getlong(i++,rSet);
			Long CreateUserId = utility.getLong(i++,rSet);
			com.zalvoto.supplyWeb.util.EzDate CreateTs = utility.getEzDate(i++,rSet);
			Long UpdateUserId = utility.getLong(i++,rSet);
			com.zalvoto.supplyWeb.util.EzDate UpdateTs = utility.getEzDate(i++,rSet);
			return new FfValueCodeBean(FfValueCodeId,CreateUserId,CreateTs,UpdateUserId,UpdateTs);
		}
		catch(SQLException e)
        {
			// SQL failures are wrapped as SupplyWebSystemError; the ItemNotFoundException thrown
			// above is not an SQLException, so it reaches the caller unwrapped.
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	public Collection load(java.sql.Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();

        // orderBy already carries its own leading " order by ", so it can be appended directly
        // after the select text.
        if (this.orderBy.length() > 0) {
            sql.append(this.orderBy);
        }
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// A scrollable result set is required because loadCollection jumps with absolute() and
			// calls last() to count rows.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());

			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch(SQLException e)
        {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * return a Collection of FfValueCodeBeans
	 * for the rows which match the filter.
	 * @param filter
	 * @return Collection
	 * @throws ItemNotFoundException
	 */

	public Collection filterLoad(FfValueCodeFilterBean filter, java.sql.Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();

		// The leading " where " is added here, so buildWhereClauseWithoutBindVariables only
		// appends the conditions; its result is passed unchanged to bindWhereVariables.
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);


		if (this.orderBy.length() > 0)
        {
			sql.append(this.orderBy);
		}

		PreparedStatement stmt = null;
		try
        {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch(SQLException e){
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());


			// Binds the filter values to the placeholders just built and returns their text, which
			// is added only to the debug log line.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;

			try
			{
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			}
			catch(SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}


	/**
	 * Neither orderBy nor the paging fields apply here; the last row's first column is returned,
	 * and 0 is returned if the query yields no rows.
	 */
	public long filterLoadCount(FfValueCodeFilterBean filter, java.sql.Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
		PreparedStatement stmt = null;
		try
		{
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch(SQLException e){
			  Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
              throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());


			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;

			try
			{
				rSet = stmt.executeQuery();
				long count = 0;
				while (rSet.next()) {
					count = rSet.getLong( 1);
				}
				return count;
			}
			catch(SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	// select statement for Load methods does not include ORDER BY
	protected abstract StringBuffer selectFrom();

	// count statement for filterLoadCount does not include ORDER BY
	protected abstract StringBuffer selectCount();

    /**
     * Passes a null connection, so load listeners receive null instead of a connection.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException{
				return loadCollection(rSet, null);
	}

	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException{

        Collection list = new ArrayList();

        // Following are used for paging of results
        int rowsLoaded = 0;

        // Rows are fetched by 1-based absolute position, and absolute() returns false past the
        // end, which ends the loop. Example: loadStartIndex 11 and loadCount 10 read rows 11
        // through 20 and stop after the tenth; with loadCount 0 every row from the start index
        // onward is read.
        while (rSet.absolute(this.loadStartIndex++)) {
                int i=1;
                long FfValueCodeId = utility.getlong(i++,rSet);
                Long CreateUserId = utility.getLong(i++,rSet);
                com.zalvoto.supplyWeb.util.EzDate CreateTs = utility.getEzDate(i++,rSet);
                Long UpdateUserId = utility.getLong(i++,rSet);
                com.zalvoto.supplyWeb.util.EzDate UpdateTs = utility.getEzDate(i++,rSet);
                FfValueCodeBean FfValueCodeBean = new FfValueCodeBean(FfValueCodeId,CreateUserId,CreateTs,UpdateUserId,UpdateTs);
                // A loaded event fires for each bean before it is added, carrying the connection,
                // which may be null.
                DaoEventRegistrar.fireLoadedEvent(FfValueCodeBean, null, con);
                list.add(FfValueCodeBean);
                if (loadCount > 0) {
                    rowsLoaded++;
                    if (rowsLoaded == loadCount) {
                        break;
                    }
                }
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // An empty page resets the start index but leaves loadQueryCount at the value from the
        // previous successful load.
        if(list.size() == 0) {
            this.loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        // get the count now that any range restrictions have been processed
        rSet.last();
        this.loadQueryCount = rSet.getRow();

        // Only the start index is reset; loadCount stays, so later loads keep the same page size
        // until resetLoadVariables or setLoadCount.
        this.loadStartIndex = 1;  // Reset so that will pick up at the beginning of the result set next time
        return list;
	}

    // Saves sql for batch processing
    protected java.util.ArrayList _alBatchSqlStrings = new java.util.ArrayList();

    /**
     * Retrieves strings to be executed as a batch.
     *
     * @return Sql strings to be batch executed.
     */
    public Collection getBatchStrings() {
        return _alBatchSqlStrings;
    }

    /**
     * Only builds and queues the insert text; nothing reaches the database until executeBatch.
     */
    public void addCreateToBatch(FfValueCodeBean value, User user){

		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

        String sql = buildInsertSql(value, user);
        _alBatchSqlStrings.add(sql);
	}

    /**
     * Same as addCreateToBatch, but the text comes from buildInsertChildOfSql.
     */
    public void addCreateToBatchChildOf(FfValueCodeBean value, User user){

		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

        String sql = buildInsertChildOfSql(value, user);
        _alBatchSqlStrings.add(sql);
	}

	/**
	 * Queues update text from buildUpdateSql; as with inserts, it is not run until executeBatch.
	 */
	public void addUpdateToBatch(FfValueCodeBean value, User user){

		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");		String sql = buildUpdateSql(value, user);
        _alBatchSqlStrings.add(sql);
	}

    /**
     * Executes the sql in the batch objects using the supplied connection
     *
     * @param con         Connection upon which to open statement
     * @param stmt        The statement object to execute the batch upon
     * @exception SQLException  SQLException is thrown if there is a problem
     *                          executing the batch sql strings.
     */
    protected abstract void executeBatch(
            java.sql.Connection con,
            Statement stmt) throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException, SQLException;

    /**
     * Executes the sql in the batch objects using the supplied connection
     *
     * @param con         Connection upon which to open statement
     * @exception ItemAlreadyExistsException ItemAlreadyExistsException is thrown if a unique contraint violation occurs.
     */
  public void executeBatch(java.sql.Connection con) throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException {

		// Every queued string is added to one Statement, then the subclass's executeBatch runs it.
		// The queue is cleared only after that returns normally. If ItemAlreadyExistsException or
		// SupplyWebSystemError is thrown, the strings stay queued until resetBatch.
		Debug.println(Debug.SQL, "SQL batch being executed...");
        Statement stmt = null;
        try {
            stmt = con.createStatement();
		    java.util.Iterator it = _alBatchSqlStrings.iterator();
            while (it.hasNext()) {
                stmt.addBatch(it.next().toString());
            }
            executeBatch(con, stmt);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException while running batch on FF_VALUE_CODE: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
		_alBatchSqlStrings.clear();
    }

    /**
     * Discards queued SQL without running it.
     */
    public void resetBatch() {

        Debug.println(Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear();
	}


	/**
	 * Builds the sql Insert statement string
	 * @return Sql String.
	 */
    protected abstract String buildInsertSql(FfValueCodeBean value, User user);

    /**
     * Builds the sql Insert statement string
     * @return Sql String.
     */
    protected abstract String buildInsertChildOfSql(FfValueCodeBean value, User user);

    /**
	 * Builds the sql Update statement string
	 * @return Sql String.
	 */
    protected abstract String buildUpdateSql(FfValueCodeBean value, User user);

	/**
	 * Create statement for a given object
	 * @param value
	 * @param con
	 * @throws ItemAlreadyExistsException
	 */
	public abstract long create(FfValueCodeBean value, User user, java.sql.Connection con) throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;

	/**
	 * Update statement for a given object
	 * @param value
	 * @param con
	 * @throws ItemAlreadyExistsException
	 */
  public abstract boolean store(FfValueCodeBean value, User user, java.sql.Connection con) throws com.zalvoto.supplyWeb.datastore.StaleDataError, com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;

	/**
	 * Returns the unique constraint violation code for the database
	 * @return int the violation code number
	 */
    protected abstract int getUniqueConstraintViolationCode();


	/**
	 * Stamps the bean with the user's contact pk and the current date before building the SQL, so
	 * the bean changes even if the update fails. The user and its contact bean must be non-null.
	 * Every row matching the filter is updated, so a broad filter can change many rows.
	 */
	public boolean store(FfValueCodeBean value, FfValueCodeFilterBean filter, User user, java.sql.Connection con) throws StaleDataError, ItemAlreadyExistsException
	{
            value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
            value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update FF_VALUE_CODE set ");
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");

		sql.append(" where ");
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

		PreparedStatement stmt = null;
		try
		{
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch(SQLException e){
			  Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());

			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			try{
				// Returns true when one or more rows matched the filter, not only when exactly one
				// did.
				if(stmt.executeUpdate() > 0)
				{
					return true;
				}
				else
				{
					return false;
				}
			}
			catch(SQLException e)
			{
				//check to see if exception was a paramterized unique key exception
				if(getUniqueConstraintViolationCode()==e.getErrorCode())
				{
					throw new ItemAlreadyExistsException();
				}
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
			}
		}
		finally{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}


    /**
     * Returns true only when exactly one row was deleted; a missing pk yields false. A foreign-key
     * child-row error becomes ChildRowExistsException, and any other SQL error becomes
     * SupplyWebSystemError.
     */
    public boolean remove(long pkValue,java.sql.Connection con ) throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from FF_VALUE_CODE ");
		sql.append("where FF_VALUE_CODE_ID=?");

		// Used for debug logging
		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1,pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());

				if(stmt.executeUpdate() == 1)
				{
					return true;
				}
				else
				{
					return false;
				}
            
		}
		catch(SQLException e)
        {
			if(utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing FF_VALUE_CODE: " + pkValue);
				throw new ChildRowExistsException(123);
			}
			else
            {
			    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}
	
	/**
	 * Identical to the pk overload, except the key comes from the bean's getPk().
	 */
	public boolean remove(FfValueCodeBean value,java.sql.Connection con ) throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from FF_VALUE_CODE ");
		sql.append("where FF_VALUE_CODE_ID=?");

		// Used for debug logging
		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1,value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());

				if(stmt.executeUpdate() == 1)
				{
					return true;
				}
				else
				{
					return false;
				}
            
		}
		catch(SQLException e)
        {
			if(utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing FF_VALUE_CODE: " + value.getPk());
				throw new ChildRowExistsException(123);
			}
			else
            {
			    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Every element must be a Long: another type throws ClassCastException and a null element
	 * throws NullPointerException. Example: [5, 9, 12] gives "in (5,9,12)". The numbers are joined
	 * directly into the SQL text rather than bound, and an empty collection gives "in ()".
	 */
	public boolean remove(Collection value,java.sql.Connection con ) throws ChildRowExistsException
	{
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while(iterator.hasNext()) {
			Long pk = (Long)iterator.next();
			if(pksWithCommas.length()>0) {
				pksWithCommas = pksWithCommas + "," + pk.toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}

		StringBuffer sql = new StringBuffer("delete from FF_VALUE_CODE ");
		sql.append("where FF_VALUE_CODE_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		try
		{
			stmt = con.createStatement();

				// True when at least one row was deleted.
				if(stmt.executeUpdate(sql.toString()) > 0)
				{
					return true;
				}
				else
				{
					return false;
				}
            
		}
		catch(SQLException e)
        {
			if(utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing FF_VALUE_CODE: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			else
            {
			    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}



	/**
	 * Deletes every row matching the filter through the same clause-then-bind sequence as
	 * filterLoad.
	 */
	public boolean remove(FfValueCodeFilterBean filter, java.sql.Connection con) throws ChildRowExistsException
	{
		String pksWithCommas="";

		StringBuffer sql = new StringBuffer("delete from FF_VALUE_CODE ");
		sql.append(" where ");
		buildWhereClauseWithoutBindVariables(filter,sql);
		// The clause builder's result is not kept, but it returns null, so the bind step receives
		// the same null either way.
		long[] securityArgs = null;

		PreparedStatement stmt = null;
		try
		{
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch(SQLException e){
			  Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());


			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			try
			{
					// True when at least one row matched the filter and was deleted.
					if(stmt.executeUpdate() > 0)
					{
						return true;
					}
					else
					{
						return false;
					}
				
			}
			catch(SQLException e)
			{
				if(utility.isChildRowException(e))
				{
					Debug.println(Debug.ERROR, "Constraint violation while removing FF_VALUE_CODE: " + pksWithCommas);
					throw new ChildRowExistsException(123);
				}
				else
                {
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                    throw new SupplyWebSystemError(1000, e);
				}
			}
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}


	/**
	 * Accumulates across setOrderBy calls and is shared by both collection loads until
	 * resetOrderBy clears it.
	 */
	protected String orderBy="";

	public String getOrderBy() {
		return orderBy;
	}
	/**
	 * Joins each new column with ", " after the first. Example: setOrderByCreateTs() then
	 * setOrderByFfValueCodeId(LoadOrder.DESC) gives " order by CREATE_TS, FF_VALUE_CODE_ID DESC".
	 * A type of "String" wraps the column in upper() so text sorts without regard to case; none of
	 * the setters here pass "String".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if(orderBy.length() > 0)
		{
      orderBy = orderBy + ", ";
		}
		else
		{
			orderBy = " order by ";
		}
    boolean bString = strType.equals("String");
    if(bString) {
      orderBy += "upper(";
    }
    orderBy += orderByAppend;
    if(bString) {
      orderBy += ")";
    }
    
    // Only LoadOrder.DESC appends a keyword; any other value leaves the database's default
    // ascending order.
    if(LoadOrder.DESC == direction) {
    	orderBy += " DESC";
    }
	}

	public void resetOrderBy() {
	  orderBy = "";
	}

	/**
	 * Each setter appends and never replaces, so calling the same one twice lists the column
	 * twice; call resetOrderBy first to start over.
	 */
	public void setOrderByFfValueCodeId()
	{
    appendToOrderBy("FF_VALUE_CODE_ID", "long", LoadOrder.ASC);

	}

	public void setOrderByFfValueCodeId(int direction) {
		appendToOrderBy("FF_VALUE_CODE_ID", "long", direction);
	}


	public void setOrderByCreateUserId()
	{
    appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);

	}

	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}


	public void setOrderByCreateTs()
	{
    appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);

	}

	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}


	public void setOrderByUpdateUserId()
	{
    appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);

	}

	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}


	public void setOrderByUpdateTs()
	{
    appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);

	}

	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}

	// Paging of load results
	protected int loadStartIndex = 1;
	/**
	 * Maximum rows returned by loadCollection; 0 or any negative value means no limit, because the
	 * limit check only runs when it is above 0.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows of the last query that loaded a non-empty page, taken from the result set's final
	 * row number.
	 */
	protected int loadQueryCount = 0;

	public int getLoadStartIndex() {
		return this.loadStartIndex;
	}
	/**
	 * Applies only to the next collection load, which resets the index to 1 when it finishes or
	 * finds nothing.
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
	public int getLoadQueryCount() {
		return this.loadQueryCount;
	}

    /**
     * Restores the defaults of start row 1, no row limit and no count; orderBy is left untouched.
     */
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

	/**
	 * Each column gets two prepWhere calls, one for the single value and one for the parameter
	 * list, both using that column's operator. Always returns null, so no security arguments are
	 * ever produced.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(FfValueCodeFilterBean filter,StringBuffer sql){

		sql.append(utility.prepWhere("FF_VALUE_CODE_ID",filter.getFfValueCodeId(),sql, 	filter.getOpFfValueCodeId()));
		sql.append(utility.prepWhere("FF_VALUE_CODE_ID",filter.getFfValueCodeIdParams(),sql,  filter.getOpFfValueCodeId()));

		sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserId(),sql, 	filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserIdParams(),sql,  filter.getOpCreateUserId()));

		sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTs(),sql, 	filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTsParams(),sql,  filter.getOpCreateTs()));

		sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserId(),sql, 	filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserIdParams(),sql,  filter.getOpUpdateUserId()));

		sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTs(),sql, 	filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTsParams(),sql,  filter.getOpUpdateTs()));

		return null;
	}



	/**
	 * iParam starts at 1 and advances by the number each prepAndString call returns. The columns
	 * must be visited in the same order as in buildWhereClauseWithoutBindVariables, or values land
	 * on the wrong placeholders. securityArgs is not read.
	 */
	protected String bindWhereVariables(FfValueCodeFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs){
		
    StringBuffer retString = new StringBuffer();
		int iParam = 1;
		iParam += utility.prepAndString(filter.getFfValueCodeId(),filter.getFfValueCodeIdParams(),stmt,sql,   iParam, retString, "FfValueCode");
		iParam += utility.prepAndString(filter.getCreateUserId(),filter.getCreateUserIdParams(),stmt,sql,   iParam, retString, "FfValueCode");
		iParam += utility.prepAndString(filter.getCreateTs(),filter.getCreateTsParams(),stmt,sql,   iParam, retString, "FfValueCode");
		iParam += utility.prepAndString(filter.getUpdateUserId(),filter.getUpdateUserIdParams(),stmt,sql,   iParam, retString, "FfValueCode");
		iParam += utility.prepAndString(filter.getUpdateTs(),filter.getUpdateTsParams(),stmt,sql,   iParam, retString, "FfValueCode");
		return retString.toString();
	}


 	// Lock clause for queries; none by default
 	public String getLockStrategy()
 	{
 		// Returns a single space, so appending the result to a query adds no lock clause.
 		return " ";
 	}


}
