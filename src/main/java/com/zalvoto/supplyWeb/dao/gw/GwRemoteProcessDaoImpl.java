/*
 * Maps rows of the GW_REMOTE_PROCESS table to GwRemoteProcessBean objects and back, while a
 * subclass supplies the select list, the count query, the insert and update text, batch execution
 * and the duplicate-key error code. Reads start from selectFrom or selectCount and add a where
 * clause from a filter bean in two passes: criteria text first, then positional binding. They then
 * append any sort clause and hand the rows to loadCollection. The instance holds mutable state
 * that carries over between calls: the sort clause, the paging settings and the queued batch SQL,
 * so the order of setter and reset calls matters. Every statement is closed in a finally block
 * through DaoUtility, and SQL failures are logged and rethrown as SupplyWebSystemError(1000).
 */
package com.zalvoto.supplyWeb.dao.gw;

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

public abstract class GwRemoteProcessDaoImpl implements GwRemoteProcessDao
{

	protected static final String tableName = "GW_REMOTE_PROCESS";

	/**
	 * Helper for column reads, clause building, binding and statement closing; every query method
	 * dereferences it, so setUtility must be called before any of them.
	 */
	protected DaoUtility utility;
	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

	// Order by variable
	protected String orderBy = "";

	// Load variables
	protected int loadStartIndex = 1;
	/**
	 * Maximum number of beans per loadCollection call; 0 or less means no limit. Unlike
	 * loadStartIndex, it is not reset after a load, so it stays in effect until changed or until
	 * resetLoadVariables is called.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows matched by the last load that returned at least one bean, read from the result
	 * set's last row number; an empty load leaves the previous value in place.
	 */
	protected int loadQueryCount = 0;

	/**
	 * Loads the single row whose GW_REMOTE_PROCESS_ID equals pkValue and ignores the sort and
	 * paging fields; throws ItemNotFoundException(121) when no row matches.
	 */
	public GwRemoteProcessBean load(long pkValue, Connection con)
      throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        // Appended with no leading space, so the text from selectFrom must end in whitespace.
        sql.append("where GW_REMOTE_PROCESS_ID=?");
        // strDebug mirrors the SQL plus the bound key, so the log line and the error message show
        // the value actually used.
        StringBuffer  strDebug = new StringBuffer(sql.toString());

        PreparedStatement stmt = null;
        ResultSet rSet = null;
        try
        {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);

            Debug.println(Debug.SQL, strDebug.toString());
            rSet = stmt.executeQuery();

            if (rSet.next() == false)
            {
                throw new ItemNotFoundException(121);
            }
            // Columns are read by position 1 to 9, so selectFrom must list them in exactly this
            // order; a mismatch misassigns values or fails the typed read. Only the first row is
            // used.
            int i = 1;
            // The key is read as a primitive long, while the other numeric columns come back as
            // Long objects.
            long GwRemoteProcessId = utility.getlong(i++, rSet);
            Long GwHostProfileId = utility.getLong(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            String ScriptNm = utility.getString(i++, rSet);
            String TriggerFileNm = utility.getString(i++, rSet);
            Boolean PreProcessYn = utility.getBoolean(i++, rSet);
            GwRemoteProcessBean gwRemoteProcess = new GwRemoteProcessBean(
                 GwRemoteProcessId,
                 GwHostProfileId,
                 CreateUserId,
                 CreateTs,
                 UpdateUserId,
                 UpdateTs,
                 ScriptNm,
                 TriggerFileNm,
                 PreProcessYn);
            return gwRemoteProcess;
        }
        catch (SQLException e)
        {
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
            // SupplyWebSystemError is not in the throws clause, so it is unchecked; it carries the
            // SQLException, and callers see it instead of a checked SQL error.
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            // finally closes the result set and statement
            if (stmt != null)
            {
                // Closing the statement also closes its result set under JDBC, so rSet is not
                // closed separately.
                utility.closeStatement(stmt);
            }
        }
    }

	/** Finds all GwRemoteProcesss, then calls loadCollection(rSet, con) to create objects. */
    public Collection load(Connection con)
      throws ItemNotFoundException
    {
        // Reads every row, in the current orderBy sequence when one is set, and returns the page
        // that loadStartIndex and loadCount select.
        StringBuffer sql = selectFrom();
        if (orderBy.length() > 0)
        {
            sql.append(orderBy);
        }
        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        ResultSet rSet = null;
        try
        {
            // TYPE_SCROLL_INSENSITIVE allows row selection 
            stmt = con.createStatement(
               ResultSet.TYPE_SCROLL_INSENSITIVE,
               ResultSet.CONCUR_READ_ONLY);
            // The statement must be scroll-insensitive because loadCollection positions rows with
            // absolute() and last(), which a forward-only result set rejects.
            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet, con);
            return list;
        }
        catch (SQLException e)
        {
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            // finally closes the result set and statement
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

	/** loads GwRemoteProcesss based upon filter, then calls loadCollection(rSet, con) to create objects. */
    public Collection filterLoad(GwRemoteProcessFilterBean filter, Connection con)
      throws ItemNotFoundException
    {
        // The where clause is written in two passes that must stay in step: the criteria text is
        // appended first, and bindWhereVariables later fills its parameters by position, starting
        // at 1.
        StringBuffer sql = selectFrom();
        sql.append(" where ");
        long[] securityArgs = null;
        // part 1 of 2: filter criteria
        // note: buildWhereClauseWithoutBindVariables always returns null
        // array for security arguments. This is reserved
        // for custom coding.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        // The sort clause goes after the criteria, so it is always the last part of the statement.
        if (orderBy.length() > 0)
        {
            sql.append(orderBy);
        }

        PreparedStatement stmt = null;
        ResultSet rSet = null;
        try
        {
            // Preparing and executing sit in separate try blocks so that each error log shows the
            // SQL as far as it got: the bare text here, and the text with bound values later.
            try
            {
                // TYPE_SCROLL_INSENSITIVE allows row selection 
                stmt = con.prepareStatement(sql.toString(),
                     ResultSet.TYPE_SCROLL_INSENSITIVE,
                     ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // part 2 of 2: filter criteria
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding happens before executeQuery and returns a printable list of the bound
            // values, which is added to both the log and the error text.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            try
            {
                rSet = stmt.executeQuery();
                // loadCollection applies paging and throws ItemNotFoundException when the page is
                // empty.
                Collection list = loadCollection(rSet, con);
                return list;
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            // finally closes the result set and statement
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

	/** filterLoadCount is same as filterLoad, except it loads only row count. */
    public long filterLoadCount(GwRemoteProcessFilterBean filter, Connection con)
      throws ItemNotFoundException
    {
        // Uses the subclass count query with the same filter criteria but without orderBy or
        // paging, so the result counts every matching row regardless of loadStartIndex and
        // loadCount.
        StringBuffer sql = selectCount();
        sql.append(" where ");
        long[] securityArgs = null;
        // part 1 of 2: filter criteria
        // Note: buildWhereClauseWithoutBindVariables always returns null
        // array for security arguments. This is reserved
        // for custom coding.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        ResultSet rSet = null;
        try
        {
            try
            {
                // TYPE_SCROLL_INSENSITIVE allows row selection 
                stmt = con.prepareStatement(sql.toString(),
                     ResultSet.TYPE_SCROLL_INSENSITIVE,
                     ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // part 2 of 2: filter criteria
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            try
            {
                rSet = stmt.executeQuery();
				// The loop keeps column 1 of the last row. A count query yields one row, and if no
				// row comes back the result stays 0 and no ItemNotFoundException is thrown.
				long count = 0;
				while( rSet.next() ) {
					count = rSet.getLong(1);
				}
				return count;
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            // finally closes the result set and statement
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

	/** Returns the select statement for the GW_REMOTE_PROCESS columns, in the order they are loaded. */
    protected abstract StringBuffer selectFrom();

	/** Returns the row count statement for GW_REMOTE_PROCESS. */
    protected abstract StringBuffer selectCount();

    /**
     * Variant without a connection; each loaded event is fired with a null connection.
     */
    protected Collection loadCollection(ResultSet rSet)
      throws ItemNotFoundException, SQLException
    { return loadCollection(rSet, null); }

    /**
     * Walks the result set from loadStartIndex (1-based) and builds one bean per row until the
     * rows run out or loadCount beans are taken. Example: with loadStartIndex 21 and loadCount 10
     * over 45 matching rows, rows 21 to 30 become beans and loadQueryCount becomes 45. With
     * loadStartIndex 50, the first absolute call returns false and the empty page throws.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
      throws ItemNotFoundException, SQLException
    {
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // absolute returns false once the index passes the last row, which ends the loop. The
        // post-increment also advances the index on that final failing call, which has no effect
        // because the index is reset afterwards.
        while (rSet.absolute(loadStartIndex++))
        {
            int i = 1;
            long GwRemoteProcessId = utility.getlong(i++, rSet);
            Long GwHostProfileId = utility.getLong(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            String ScriptNm = utility.getString(i++, rSet);
            String TriggerFileNm = utility.getString(i++, rSet);
            Boolean PreProcessYn = utility.getBoolean(i++, rSet);
            GwRemoteProcessBean gwRemoteProcess = new GwRemoteProcessBean(
                 GwRemoteProcessId,
                 GwHostProfileId,
                 CreateUserId,
                 CreateTs,
                 UpdateUserId,
                 UpdateTs,
                 ScriptNm,
                 TriggerFileNm,
                 PreProcessYn );
            // Each bean goes through DaoEventRegistrar.fireLoadedEvent before it joins the list,
            // so an exception raised there ends the load before the bean is added.
            DaoEventRegistrar.fireLoadedEvent(gwRemoteProcess, null, con);
            list.add(gwRemoteProcess);
            // rowsLoaded is counted only when a limit is set; with loadCount 0, every remaining
            // row is loaded.
            if (loadCount > 0)
            {
                rowsLoaded++;
                if (rowsLoaded == loadCount)
                {
                    break;
                }
            }
        }
        Debug.println(Debug.INFO, new StringBuffer().append("ResultSet.size=").append(list.size()).toString());

        // An empty page counts as not found, even when the query matched rows before
        // loadStartIndex. In that case loadStartIndex is reset to 1 before the throw, as it is
        // below.
        if (list.size() == 0)
        {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        // last() moves to the final row, so getRow gives the total number of rows the query
        // returned, whatever page was taken.
        rSet.last();
        loadQueryCount = rSet.getRow();
        // loadStartIndex goes back to 1 after each load, so a caller paging through results must
        // set it again before every call.
        loadStartIndex = 1;
        return list;
    }

    /**
     * Holds the SQL strings queued by the addXToBatch methods until executeBatch(con) runs them.
     * getBatchStrings returns this list itself, so changes made through that reference alter the
     * queue.
     */
    protected ArrayList _alBatchSqlStrings = new ArrayList();

    public Collection getBatchStrings()
    {
        return _alBatchSqlStrings;
    }

	public void addCreateToBatch(GwRemoteProcessBean value, User user)
	{
		// Nothing reaches the database here: the subclass builds the insert text, which waits in
		// the queue until executeBatch(con).
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	public void addCreateToBatchChildOf(GwRemoteProcessBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		// Queues the subclass's child-of insert text instead of the plain insert.
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	public void addUpdateToBatch(GwRemoteProcessBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		// Update text is queued the same way, so creates and updates run in the order they were
		// added.
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Subclass hook that runs the statement once all queued strings have been added to it; it may
	 * raise ItemAlreadyExistsException.
	 */
	protected abstract void executeBatch(Connection con, Statement stmt)
	  throws ItemAlreadyExistsException, SQLException;

	public void executeBatch(Connection con)
	  throws ItemAlreadyExistsException
	{
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try
		{
			// A plain Statement is enough because addBatch takes each queued entry as complete SQL
			// text with no parameters.
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext())
			{
				stmt.addBatch(it.next().toString());
			}
			executeBatch(con, stmt);
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException while running batch on GW_REMOTE_PROCESS: ").append(e.getMessage()).toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			// finally closes the statement
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
		// The queue is emptied only after a successful run. When the subclass throws or an
		// SQLException is wrapped, the strings stay queued, and resetBatch is the way to drop
		// them.
		_alBatchSqlStrings.clear();
	}

	public void resetBatch()
	{
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	protected abstract String buildInsertSql(GwRemoteProcessBean value, User user);

	protected abstract String buildInsertChildOfSql(GwRemoteProcessBean value, User user);

	protected abstract String buildUpdateSql(GwRemoteProcessBean value, User user);

    public abstract long create(GwRemoteProcessBean value, User user, Connection con)
	  throws ItemAlreadyExistsException;

    public abstract boolean store(GwRemoteProcessBean value, User user, Connection con)
	  throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Error code that store(value, filter, ...) compares with SQLException.getErrorCode to
	 * recognise a duplicate-key failure.
	 */
	protected abstract int getUniqueConstraintViolationCode();

    // writes all non-key members of the rows matching the filter
	public boolean store(GwRemoteProcessBean value,
	  GwRemoteProcessFilterBean filter, User user, Connection con)
	  throws StaleDataError, ItemAlreadyExistsException
	{
        // Stamps the caller's bean with the acting user's contact key and the current date before
        // the SQL is built, so the bean is changed even if the update later fails or matches
        // nothing.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer();
        sql.append("update ");
        sql.append("GW_REMOTE_PROCESS");
        sql.append(" set ");
        // Each prepUpdate call adds one column of the set clause from the bean's value.
        // GW_REMOTE_PROCESS_ID is not among them, so this update never changes keys.
        utility.prepUpdate( value.getGwHostProfileId(), sql, "GW_HOST_PROFILE_ID" );
        utility.prepUpdate( value.getCreateUserId(), sql, "CREATE_USER_ID" );
        utility.prepUpdate( value.getCreateTs(), sql, "CREATE_TS" );
        utility.prepUpdate( value.getUpdateUserId(), sql, "UPDATE_USER_ID" );
        utility.prepUpdate( value.getUpdateTs(), sql, "UPDATE_TS" );
        utility.prepUpdate( value.getScriptNm(), sql, "SCRIPT_NM" );
        utility.prepUpdate( value.getTriggerFileNm(), sql, "TRIGGER_FILE_NM" );
        utility.prepUpdate( value.getPreProcessYn(), sql, "PRE_PROCESS_YN" );
		// Only the filter decides which rows change; the bean's own key is not used, so one call
		// can update many rows.
		sql.append(" where ");
        long[] securityArgs = null;
        // part 1 of 2: filter criteria
        // NOTE: buildWhereClauseWithoutBindVariables always returns null
        // array for security arguments. This is reserved
        // for custom coding.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        try
        {
            try
            {
                // TYPE_SCROLL_INSENSITIVE allows row selection 
                stmt = con.prepareStatement(sql.toString(),
                     ResultSet.TYPE_SCROLL_INSENSITIVE,
                     ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // part 2 of 2: filter criteria
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Filter binding starts at parameter 1, since no set-clause values are bound on this
            // statement.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            try
		    {
		        // Returns true when at least one row matched the filter and false when none did.
		        if (stmt.executeUpdate() > 0)
		        {
		            return true;
		        }
		        else
		        {
		            return false;
		        }
			}
            catch (SQLException e)
            {
                // A duplicate-key error becomes ItemAlreadyExistsException without an error log;
                // any other SQL error is logged and wrapped.
                if (getUniqueConstraintViolationCode() == e.getErrorCode())
                {
                    throw new ItemAlreadyExistsException();
                }
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            // finally closes the statement
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
	}

	/** Deletes the row with the given primary key. */
    public boolean remove(long pkValue, Connection con)
      throws ChildRowExistsException
    {
        // Deletes the row with this key. Returns true only when exactly one row was removed and
        // false when no row had the key.
        StringBuffer sql = new StringBuffer();
        sql.append("delete from ");
        sql.append("GW_REMOTE_PROCESS");
        sql.append(" ");
        sql.append("where GW_REMOTE_PROCESS_ID=?");
        StringBuffer  strDebug = new StringBuffer(sql.toString());

        PreparedStatement stmt = null;
        try
        {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);

            Debug.println(Debug.SQL, strDebug.toString());
	        if (stmt.executeUpdate()==1)
	        {
	            return true;
	        }
	        else
	        {
	            return false;
	        }
        }
        catch (SQLException e)
        {
            // When DaoUtility classes the error as a child-row violation, it is reported as
            // ChildRowExistsException(123), so callers can tell this case from other SQL failures,
            // which are wrapped in SupplyWebSystemError.
            if (utility.isChildRowException(e))
            {
        		Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing GW_REMOTE_PROCESS: ").append(pkValue).toString());
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            // finally closes the statement
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    } // remove(pk)

    // uses the bean's primary key to delete
    public boolean remove(GwRemoteProcessBean value, Connection con)
      throws ChildRowExistsException
    {
        // Performs the same delete as remove(pk), keyed by value.getPk(); the bean's other fields
        // are ignored.
        StringBuffer sql = new StringBuffer();
        sql.append("delete from ");
        sql.append("GW_REMOTE_PROCESS");
        sql.append(" ");
        sql.append("where GW_REMOTE_PROCESS_ID=?");
        StringBuffer  strDebug = new StringBuffer(sql.toString());

        PreparedStatement stmt = null;
        try
        {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, value.getPk());
            strDebug.append("; 1=");
            strDebug.append(value.getPk());

            Debug.println(Debug.SQL, strDebug.toString());
	        if (stmt.executeUpdate()==1)
	        {
	            return true;
	        }
	        else
	        {
	            return false;
	        }
        }
        catch (SQLException e)
        {
            if (utility.isChildRowException(e))
            {
        		Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing GW_REMOTE_PROCESS: ").append(value.getPk()).toString());
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    } // remove(GwRemoteProcessBean)

	/**
	  * Use this method with care!
	  *
	  * Deletes the rows whose primary keys (Long) are in the collection.
	  */
    public boolean remove(Collection value, Connection con)
      throws ChildRowExistsException
    {
		// Build where clause
		Iterator iterator = value.iterator();
		// Builds a comma-separated key list from the collection. Each element must be a non-null
		// Long: any other type fails the cast with ClassCastException, and null fails on toString.
		// Example: keys 5, 9 and 12 give "where GW_REMOTE_PROCESS_ID in (5,9,12)".
		String pksWithCommas = "";
		while(iterator.hasNext())
		{
			Long pk = (Long)iterator.next();
			if (pksWithCommas.length()>0)
			{
				pksWithCommas = new StringBuffer().append(pksWithCommas).append(",").append(pk.toString()).toString();
			}
			else
			{
				pksWithCommas = pk.toString();
			}
        }

        StringBuffer sql = new StringBuffer();
        sql.append("delete from ");
        sql.append("GW_REMOTE_PROCESS");
        sql.append(" ");
        sql.append("where GW_REMOTE_PROCESS_ID in (");
        // The keys are written into the SQL text rather than bound, so a plain Statement runs it
        // once.
        sql.append(pksWithCommas);
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        try
        {
            stmt = con.createStatement();
	        // True is returned when at least one row was deleted.
	        if (stmt.executeUpdate(sql.toString())>0)
	        {
	            return true;
	        }
	        else
	        {
	            return false;
	        }
        }
        catch (SQLException e)
        {
            if (utility.isChildRowException(e))
            {
        		Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing GW_REMOTE_PROCESS: ").append(pksWithCommas).toString());
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            // finally closes the statement
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
	}

	/**
	  * Will remove based on filter.
	  * BE CAREFUL ABOUT CASCADING CONCERNS!
	  */
    public boolean remove(GwRemoteProcessFilterBean filter, Connection con)
      throws ChildRowExistsException
    {
		// Deletes every row the filter matches, with the criteria built and bound as in
		// filterLoad.
		String pksWithCommas = "";

        StringBuffer sql = new StringBuffer();
        sql.append("delete from ");
        sql.append("GW_REMOTE_PROCESS");
        sql.append(" ");
        sql.append(" where ");
        // part 1 of 2: filter criteria
        buildWhereClauseWithoutBindVariables(filter, sql);
        long[] securityArgs = null;

        PreparedStatement stmt = null;
        try
        {
            try
            {
                // TYPE_SCROLL_INSENSITIVE allows row selection 
                stmt = con.prepareStatement(sql.toString(),
                     ResultSet.TYPE_SCROLL_INSENSITIVE,
                     ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // part 2 of 2: filter criteria
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            try
            {
		        // Returns true when the filter deleted at least one row.
		        if (stmt.executeUpdate()>0)
		        {
		            return true;
		        }
		        else
		        {
		            return false;
		        }
            }
            catch (SQLException e)
            {
                if (utility.isChildRowException(e))
                {
        			Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing GW_REMOTE_PROCESS: ").append(pksWithCommas).toString());
                    throw new ChildRowExistsException(123);
                }
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            // finally closes the statement
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
	}

	/**
	 * Returns the accumulated clause with its leading " order by ", or an empty string when no
	 * sort is set.
	 */
	public String getOrderBy()
	{
		return orderBy;
	}

	/**
	 * Each call adds another sort key after those already set, until resetOrderBy is called.
	 * String columns are wrapped in upper() so they sort without regard to case. For example,
	 * setOrderByScriptNm(LoadOrder.DESC) followed by setOrderByGwRemoteProcessId() gives " order by
	 * upper(SCRIPT_NM) DESC, GW_REMOTE_PROCESS_ID".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		// The first key starts the clause with " order by ", whose leading space is needed because
		// the clause is appended directly after the select or where text; later keys are joined
		// with ", ".
		if (orderBy.length() > 0)
		{
			orderBy = new StringBuffer().append(orderBy).append(", ").toString();
		}
		else
		{
			orderBy = " order by ";
		}
		// Only the exact type name "String" gets upper(); "long", "Long", "EzDate" and "Boolean"
		// columns sort on their raw values.
		boolean bString = strType.equals("String");
		if (bString)
		{
			orderBy = new StringBuffer().append(orderBy).append("upper(").toString();
		}
		orderBy = new StringBuffer().append(orderBy).append(orderByAppend).toString();
		if (bString)
		{
			orderBy = new StringBuffer().append(orderBy).append(")").toString();
		}
		// direction 2 sorts descending
		if (LoadOrder.DESC == direction)
		{
			orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
		}
	}

	/**
	 * Clears every sort key. This is needed before choosing a new order, because the setters only
	 * append.
	 */
	public void resetOrderBy()
	{
		orderBy = "";
	}

	/**
	 * Ascending sort on the key column. Each setter pair below follows this pattern: the
	 * no-argument form sorts ascending and the int form takes a LoadOrder direction.
	 */
	public void setOrderByGwRemoteProcessId()
	{
		appendToOrderBy("GW_REMOTE_PROCESS_ID", "long", LoadOrder.ASC);
	}

	/**
	 * Only a direction equal to LoadOrder.DESC adds " DESC"; any other int value, including
	 * unknown ones, gives an ascending sort.
	 */
	public void setOrderByGwRemoteProcessId(int direction)
	{
		appendToOrderBy("GW_REMOTE_PROCESS_ID", "long", direction);
	}

	public void setOrderByGwHostProfileId()
	{
		appendToOrderBy("GW_HOST_PROFILE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByGwHostProfileId(int direction)
	{
		appendToOrderBy("GW_HOST_PROFILE_ID", "Long", direction);
	}

	public void setOrderByCreateUserId()
	{
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByCreateUserId(int direction)
	{
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}

	public void setOrderByCreateTs()
	{
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByCreateTs(int direction)
	{
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}

	public void setOrderByUpdateUserId()
	{
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByUpdateUserId(int direction)
	{
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}

	public void setOrderByUpdateTs()
	{
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByUpdateTs(int direction)
	{
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}

	/**
	 * Text columns such as this one are sorted through upper(), so "abc" and "ABC" sort together.
	 */
	public void setOrderByScriptNm()
	{
		appendToOrderBy("SCRIPT_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByScriptNm(int direction)
	{
		appendToOrderBy("SCRIPT_NM", "String", direction);
	}

	public void setOrderByTriggerFileNm()
	{
		appendToOrderBy("TRIGGER_FILE_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByTriggerFileNm(int direction)
	{
		appendToOrderBy("TRIGGER_FILE_NM", "String", direction);
	}

	/**
	 * Passed as "Boolean", so this column sorts on its raw value without upper().
	 */
	public void setOrderByPreProcessYn()
	{
		appendToOrderBy("PRE_PROCESS_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByPreProcessYn(int direction)
	{
		appendToOrderBy("PRE_PROCESS_YN", "Boolean", direction);
	}

	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	/**
	 * 1-based row where the next loadCollection starts. The value is passed straight to
	 * ResultSet.absolute, where 0 yields no rows and negative values count back from the last row.
	 */
	public void setLoadStartIndex(int startIndex)
	{
		loadStartIndex = startIndex;
	}

	public int getLoadCount()
	{
		return loadCount;
	}

	public void setLoadCount(int count)
	{
		loadCount = count;
	}

	/**
	 * Holds the total from the last non-empty load, or 0 after resetLoadVariables.
	 */
	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}

	/**
	 * Restores the paging defaults: start at row 1, no limit, no total. orderBy and the batch
	 * queue are left as they are.
	 */
	public void resetLoadVariables()
	{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	  * Appends the filter criteria to the where clause.
	  * Returns null for the security arguments.
	  */
    protected long[] buildWhereClauseWithoutBindVariables(GwRemoteProcessFilterBean filter, StringBuffer sql)
    {
		// Each column gets two prepWhere calls that share one operator: one for the single filter
		// value and one for the value list. String columns are compared as upper(column). The
		// column order here must match bindWhereVariables exactly, because that method binds in
		// the same order by a running index.
		sql.append(utility.prepWhere("GW_REMOTE_PROCESS_ID", filter.getGwRemoteProcessId(), sql, filter.getOpGwRemoteProcessId()));
        sql.append(utility.prepWhere("GW_REMOTE_PROCESS_ID", filter.getGwRemoteProcessIdParams(), sql, filter.getOpGwRemoteProcessId()));
		sql.append(utility.prepWhere("GW_HOST_PROFILE_ID", filter.getGwHostProfileId(), sql, filter.getOpGwHostProfileId()));
        sql.append(utility.prepWhere("GW_HOST_PROFILE_ID", filter.getGwHostProfileIdParams(), sql, filter.getOpGwHostProfileId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("upper(SCRIPT_NM)", filter.getScriptNm(), sql, filter.getOpScriptNm()));
        sql.append(utility.prepWhere("upper(SCRIPT_NM)", filter.getScriptNmParams(), sql, filter.getOpScriptNm()));
		sql.append(utility.prepWhere("upper(TRIGGER_FILE_NM)", filter.getTriggerFileNm(), sql, filter.getOpTriggerFileNm()));
        sql.append(utility.prepWhere("upper(TRIGGER_FILE_NM)", filter.getTriggerFileNmParams(), sql, filter.getOpTriggerFileNm()));
		sql.append(utility.prepWhere("PRE_PROCESS_YN", filter.getPreProcessYn(), sql, filter.getOpPreProcessYn()));
        sql.append(utility.prepWhere("PRE_PROCESS_YN", filter.getPreProcessYnParams(), sql, filter.getOpPreProcessYn()));
        // This version has no security arguments; callers pass the null on to bindWhereVariables.
        return null;
    }

	/**
	  * Binds the filter values to the statement and returns
	  * the bound values as a debug string.
	  */
	protected String bindWhereVariables(GwRemoteProcessFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		// iParam is the next JDBC parameter index, starting at 1, and grows by the number each
		// prepAndString call returns, so later columns bind after earlier ones. retString gathers
		// the bound values as text for the debug log.
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		iParam += utility.prepAndString(filter.getGwRemoteProcessId(), filter.getGwRemoteProcessIdParams(), stmt, sql, iParam, retString, "GwRemoteProcess");
		iParam += utility.prepAndString(filter.getGwHostProfileId(), filter.getGwHostProfileIdParams(), stmt, sql, iParam, retString, "GwRemoteProcess");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "GwRemoteProcess");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "GwRemoteProcess");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "GwRemoteProcess");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "GwRemoteProcess");
		iParam += utility.prepAndString(filter.getScriptNm(), filter.getScriptNmParams(), stmt, sql, iParam, retString, "GwRemoteProcess");
		iParam += utility.prepAndString(filter.getTriggerFileNm(), filter.getTriggerFileNmParams(), stmt, sql, iParam, retString, "GwRemoteProcess");
		iParam += utility.prepAndString(filter.getPreProcessYn(), filter.getPreProcessYnParams(), stmt, sql, iParam, retString, "GwRemoteProcess");
		return retString.toString();
	}

	public String getLockStrategy()
	{
		return " ";
	}


}
