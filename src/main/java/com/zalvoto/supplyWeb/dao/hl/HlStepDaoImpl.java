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
 * Encapsulates functionality that is likely to be pulled (essentially directly)
 * from a database, regardless of how the "pull" is achieved (i.e. it may be
 * a direct JDBC Connection, or ultimately, an JDBC Connection delegated through
 * a connection pool, data source, or other intermediate layer). This DAO
 * provides for CRUD operations on the HL_STEP table through the HlStepBean,
 * which is essentially acting as a persistence manager for the underlying
 * database table.
 */

public abstract class HlStepDaoImpl implements HlStepDao
{
    /**
     * This holds the table name that the generated SQL text also spells out directly.
     */
    protected static final String tableName = "HL_STEP";

    /**
     * A DaoUtility which is used to assign values from a ResultSet
     * to the current row to an individual data member.
     * 
     * The DAO layer is ultimately responsible for retrieving data from,
     * and saving data to, the underlying database, and does so by
     * parsing through a ResultSet. The DaoUtility interface is used to
     * save ResultSet values to it's associated BaseBean data member,
     * and also to retrieve values from a BaseBean data member and apply
     * it to a PreparedStatement for a database save.
     */
    protected DaoUtility utility;

    /**
     * Order by clause. This will be built up as order by properties are set,
     * and reset via one of the resetOrderBy() methods.
     */
    protected String orderBy = "";

    /**
     * Default load start index,
     */
    protected int loadStartIndex = 1;

    /**
     * The maximum number of items to load via a single load() operation.
     */
    protected int loadCount = 0;

    /**
     * The number of items loaded in the previous load() operation.
     */
    protected int loadQueryCount = 0;

    /**
     * Set utility.
     */
    public void setUtility(DaoUtility utility)
    {
        this.utility = utility;
    }

    /**
     * Load table item from the database via an indexed column.
     * 
     * @param pkValue A indexed value.
     * 
     * @param con A live database connection.
     * 
     * @return HlStepBean An initialized HlStepBean. This item
     * is constructed from a query via pkValue (an indexed column).
     * 
     * @throws ItemNotFoundException
     */
    public HlStepBean load(long pkValue, Connection con)
        throws ItemNotFoundException
    {
        PreparedStatement stmt = null;
        ResultSet rSet = null;

        // Create the SELECT statement.
        StringBuffer sql = selectFrom();
        sql.append("where HL_STEP_ID=?");

        // Cloned StringBUFFER for logging.
        StringBuffer strDebug = new StringBuffer(sql.toString());

        try
        {
            // Create the prepared statement and bind the argument
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
 
            // Add parameters for logging-only
            strDebug.append("; 1=");
            strDebug.append(pkValue);

            // Log the query.
            Debug.println(Debug.SQL, strDebug.toString());

            // Fetch the HlStepBean from the query.
            rSet = stmt.executeQuery();
            // No matching row throws ItemNotFoundException rather than returning null.
            if(!rSet.next()) throw new ItemNotFoundException(121);

            EzDate CreateTs;
            EzDate UpdateTs;

            // Read the columns of the current row
            int i=1;     

        
            // Columns are read by position, so selectFrom() must list them in exactly this order:
            // HL_STEP_ID, CREATE_USER_ID, CREATE_TS, UPDATE_USER_ID, UPDATE_TS, HL_STEP_TCD.
            long HlStepId = utility.getlong(i++, rSet );

            Long CreateUserId = utility.getLong(i++, rSet );

            CreateTs = utility.getEzDate(i++, rSet );

            Long UpdateUserId = utility.getLong(i++, rSet );

            UpdateTs = utility.getEzDate(i++, rSet );

            Long HlStepTcd = utility.getLong(i++, rSet );

 
            return new HlStepBean(HlStepId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, HlStepTcd);       
        }
        catch(SQLException e)
        {
            Debug.println(Debug.ERROR,
                "SQLException=" + e.getMessage()
                + ". stmt=" + strDebug.toString());
            // SQL failures are wrapped in an unchecked system error, so callers see only the
            // declared exceptions.
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            // Only the statement is closed here. The connection belongs to the caller and stays
            // open.
            if(stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Load all HlSteps in table as a Collection of beans.
     *
     * @param con A live database connection.
     * 
     * @return Collection A Collection of HlStepBeans.
     * 
     * @throws ItemNotFoundException
     */
    public Collection load(Connection con)
        throws ItemNotFoundException
    {
        Statement stmt = null;
        ResultSet rSet = null;

        // Create the SELECT statement.
        StringBuffer sql = selectFrom();

        // The clause already begins with " order by ", so it can be appended directly after the
        // select.
        if( orderBy.length() > 0)
        {
            sql.append(orderBy);
        }

        Debug.println(Debug.SQL, sql.toString());

        try
        {
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

            // Fetch the HlStepBeans from the query.
            rSet = stmt.executeQuery(sql.toString());
            return loadCollection(rSet, con);
        }
        catch(SQLException e)
        {
            Debug.println(Debug.ERROR,
                "SQLException=" + e.getMessage()
                + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            if(stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Load HlSteps from the database via a set of
     * indexed filters.
     * 
     * @param filter A HlStepFilterBean containing filter conditions.
     * 
     * @param con A live database connection.
     * 
     * @return Collection A Collection of HlStepBeans.
     * 
     * @throws ItemNotFoundException
     */
    public Collection filterLoad(HlStepFilterBean filter, Connection con)
        throws ItemNotFoundException
    {
        PreparedStatement stmt = null;

        // Create the SELECT statement.
        StringBuffer sql = selectFrom();
        sql.append(" where ");

        // Add SQL filter predicates from the filter
        long[] securityArgs = null;

        // This appends the predicates to sql. The returned array is passed on to
        // bindWhereVariables.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        
        if( orderBy.length() > 0)
        {
            sql.append(orderBy);
        }

        try
        {
            try
            {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch(SQLException e)
            {
                Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage()
                    + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // Cloned StringBuffer for logging.
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding must happen after the statement is prepared and before it is executed.
            // Parameters are numbered in the same field order as
            // buildWhereClauseWithoutBindVariables appended them.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            // Log the query.
            Debug.println(Debug.SQL, strDebug.toString());

            // Fetch the HlStepBeans from the ResultSet.
            ResultSet rSet = null;

            try
            {
                rSet = stmt.executeQuery();
                return loadCollection(rSet, con);
            }
            catch(SQLException e)
            {
                Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage()
                    + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if(stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Load count of HlSteps from the database via a set of
     * indexed filters.
     * 
     * @param filter A HlStepFilterBean containing filter conditions.
     * 
     * @param con A live database connection.
     * 
     * @return count of HlSteps.
     * 
     * @throws ItemNotFoundException
     */
    public long filterLoadCount(HlStepFilterBean filter, Connection con)
        throws ItemNotFoundException
    {
        PreparedStatement stmt = null;

        StringBuffer sql = selectCount();
        sql.append(" where ");

        long[] securityArgs = null;

        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);


        try
        {
            try
            {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch(SQLException e)
            {
                Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage()
                    + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // Cloned StringBuffer for logging.
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            // Log the query.
            Debug.println(Debug.SQL, strDebug.toString());

            // Fetch the count from the ResultSet.
            ResultSet rSet = null;
            long count = 0;

            try
            {
                rSet = stmt.executeQuery();

                // A count query yields one row. If several rows come back, the last value read
                // wins. If no row comes back, the count stays 0.
                while( rSet.next() )
                {
				    count = rSet.getLong(1);
                }

                return count;
            }
            catch(SQLException e)
            {
                Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage()
                    + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if(stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

    // Subclasses should implement this method to write the database specific
    // selectFrom() method. For example, for Oracle, return the string
    // "select HL_STEP_ID,CREATE_USER_ID," +
    //     "CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_STEP_TCD " +
    //     "from HL_STEP ");"
    protected abstract StringBuffer selectFrom();

    // Subclasses should implement this method to write the database specific
    // selectCount() method. For example, for Oracle, return the string
    // "select count(HL_STEP_ID) from HL_STEP");"
    protected abstract StringBuffer selectCount();

    /**
     * Load a Collection of HlStepBeans.
     * 
     * @return Collection A Collection of HlStepBeans.
     * @throws SQLException 
     */
    protected Collection loadCollection(ResultSet rSet)
        throws ItemNotFoundException, SQLException
    {
        return loadCollection(rSet, null);
    }

    /**
     * Load a Collection of HlStepBeans and feed the event framework
     * with a set of LoadedEvent instances.
     * 
     * @param con A live database connection.
     * 
     * @return Collection A Collection of HlStepBeans.
     * 
     * @throws SQLException 
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
        throws ItemNotFoundException, SQLException
    {
        Collection<HlStepBean> list = new ArrayList<HlStepBean>();
        int rowsLoaded = 0;

        // Rows are fetched by absolute position, starting at loadStartIndex (1-based). The field
        // is post-incremented on every call, so it advances even when absolute() returns false. It
        // is set back to 1 after every load, empty or not. For example, a start of 11 with a load
        // count of 10 reads rows 11 to 20.
        while( rSet.absolute(loadStartIndex++) )
        {
            EzDate CreateTs;
            EzDate UpdateTs;

            // Read the columns of the current row
            int i=1;     

        
            // This uses the same positional column order as load(long, Connection).
            long HlStepId = utility.getlong(i++, rSet);

            Long CreateUserId = utility.getLong(i++, rSet);

            CreateTs = utility.getEzDate(i++, rSet);

            Long UpdateUserId = utility.getLong(i++, rSet);

            UpdateTs = utility.getEzDate(i++, rSet);

            Long HlStepTcd = utility.getLong(i++, rSet);

 
            HlStepBean HlStepBean1 = new HlStepBean(HlStepId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, HlStepTcd);       

            // Executes any event listeners on this object. LoadedEvent is registered here.
            DaoEventRegistrar.fireLoadedEvent(HlStepBean1, null, con);   

            list.add(HlStepBean1);

            // Limit the number of items loaded.
            if( loadCount > 0 )
            {
                rowsLoaded++;
                if( rowsLoaded == loadCount )
                {
                    break;
                }
            }
        }

        Debug.println(Debug.INFO,
            "ResultSet.size=" + list.size());

        // An empty page throws ItemNotFoundException. This also happens when loadStartIndex is
        // past the last row. loadStartIndex is reset to 1 before the throw.
        if( list.size() == 0 )
        {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        // Sets the query count.
        rSet.last();
        // loadQueryCount is the total row count of the result set, not the number of beans
        // returned. last() followed by getRow() needs a scrollable result set, which is why the
        // callers create TYPE_SCROLL_INSENSITIVE statements.
        loadQueryCount = rSet.getRow();

        // Reset start index
        loadStartIndex = 1;

        return list;
    }

    /**
     * Sql strings for batch operations.
     */
    protected ArrayList _alBatchSqlStrings = new ArrayList();

    public Collection getBatchStrings()
    {
        // This returns the live list, not a copy. Changes made by the caller alter the pending
        // batch.
        return _alBatchSqlStrings;
    }

    /**
     * Adds a HlStepBean into the current batch of SQL
     * statements (typically a create). Once this method is
     * called, each new statement will be appended to the original,
     * and then executed when the executeBatch() method is called.
     * 
     * @param value The value to add to the batch.
     */
    public void addCreateToBatch(HlStepBean value, User user)
    {
        Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");

        String sql = buildInsertSql(value, user);

        // Save to batch list for database write later (as a batch operation)
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Adds a child of a HlStepBean
     * into the current batch of SQL statements
     * (typically a create). Once this method is called,
     * each new statement will be appended to the original,
     * and then executed when the executeBatch() method is called.
     * 
     * @param value The child of HlSteps to add to the batch.
     */
    public void addCreateToBatchChildOf(HlStepBean value, User user)
    {
        Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");

        String sql = buildInsertChildOfSql(value, user);

        // Save to batch list for database write later (as a batch operation)
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Adds a HlStepBean (typically an update)
     * into the current batch of SQL statements. Once this method is called,
     * each new statement will be appended to the original,
     * and then executed when the executeBatch() method is called.
     * 
     * @param value The value to add to the batch.
     */
    public void addUpdateToBatch(HlStepBean value, User user)
    {
        Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");

        String sql = buildUpdateSql(value, user);

        // Save to batch list for database write later (as a batch operation)
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Saves the contents of the current SQL batch to the database.
     * 
     * @param con A live database connection.
     * @param stmt A statement generated from the connection.
     */
    protected abstract void executeBatch(Connection con, Statement stmt)
        throws ItemAlreadyExistsException, SQLException;

    /**
     * Saves the contents of the current SQL batch to the database.
     * 
     * @param con A live database connection.
     */
    public void executeBatch(Connection con)
        throws ItemAlreadyExistsException
    {
        Debug.println(Debug.SQL,"SQL batch being executed...");

        Statement stmt = null;

        try
        {
            // Create a generic statement.
            stmt = con.createStatement();

            // Statements run in the order they were added. The list holds complete SQL strings
            // with their values already embedded.
            Iterator it = _alBatchSqlStrings.iterator();

            while(it.hasNext())
            {
                stmt.addBatch(it.next().toString());
            }

            // The subclass runs the batch and maps duplicate-key failures to
            // ItemAlreadyExistsException.
            executeBatch(con, stmt);
        }
        catch(SQLException e)
        {
            Debug.println(Debug.ERROR,
                "SQLException while running batch on HL_STEP: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            if(stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }

        // Empty the batch
        _alBatchSqlStrings.clear();
    }

    /**
     * Clears all SQL statements in the current batch.
     */
    public void resetBatch()
    {
        Debug.println(Debug.SQL,"SQL batch cleared");
        _alBatchSqlStrings.clear();
    }

    protected abstract String buildInsertSql(HlStepBean value, User user);

    protected abstract String buildInsertChildOfSql(HlStepBean value, User user);

    protected abstract String buildUpdateSql(HlStepBean value, User user);

    /**
     * Create and save a HlStepBean in the database.
     * 
     * @param value A HlStepBean to save to the database.
     * 
     * @param con A live database connection.
     * 
     * @param user User who initiated the action which resulted in a call to this
     * method.
     * 
     * @return returns instance's primary key
     * 
     * @throws ItemAlreadyExistsException If the item already exists in the database
     */
    public abstract long create(HlStepBean value, User user, Connection con)
        throws ItemAlreadyExistsException;

    /**
     * Save a HlStepBean to the database.
     * 
     * @param value A HlStepBean to save to the database.
     * 
     * @param con A live database connection.
     * 
     * @param user User who initiated the action which resulted in a call to this
     * method.
     * 
     * @throws StaleDataError If the stored data no longer matches the bean.
     * 
     * @throws ItemAlreadyExistsException If the item already exists in the database
     */
    public abstract boolean store(HlStepBean value, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException;

    protected abstract int getUniqueConstraintViolationCode();

    /**
     * Save a HlStepBean to the database. (all properties are prepared for
     * saving to the DB)
     * 
     * @param filter Contains the conditions applied on the where clause.
     * 
     * @param value Contains a HL_STEPBean to persist.
     * 
     * @param con A live database connection.
     * 
     * @param user The user that is logged in.
     * 
     * @return true if one or more items was updated.
     * 
     * @throws ItemAlreadyExistsException If the update violates a unique constraint.
     */
    public boolean store(HlStepBean value, HlStepFilterBean filter,
                         User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException
    {
        PreparedStatement stmt = null;

        // The update user and update timestamp are set on the caller's bean before the UPDATE is
        // built. The bean therefore keeps these values even if the update later fails.
        value.setUpdateUserId( new Long( user.getEzUserContactBean()
                                          .getPk() ) );
        value.setUpdateTs( EzDate.getCurrentDate() );


        // Start creating the UPDATE statement.
        StringBuffer sql = new StringBuffer("update HL_STEP set ");
        // prepUpdate writes the column assignments into sql. The shown binding step binds only
        // filter values, so these calls have to place each column's value into the SQL text
        // themselves.
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
        utility.prepUpdate(value.getHlStepTcd(), sql, "HL_STEP_TCD");

        sql.append(" where ");

        // Add SQL filter predicates from the filter
        long[] securityArgs = null;

        // The WHERE predicates follow the SET list directly, so placeholders are numbered from the
        // filter alone.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);


        // Cloned StringBuffer for logging.
        StringBuffer strDebug;

        try
        {
            try
            {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch(SQLException e)
            {
                Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage()
                    + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            // Log the query.
            Debug.println(Debug.SQL, strDebug.toString());

            try
            {
                // This is an update, not an insert.
                int count = stmt.executeUpdate();
                // Any positive count is reported as success, so a filter that matches several rows
                // still returns true. A count of zero falls through to false.
                if(count > 0) return true;
            }
            catch(SQLException e)
            {
                // A database error code equal to the subclass's unique-constraint code becomes
                // ItemAlreadyExistsException. Every other SQLException becomes a system error.
                if( getUniqueConstraintViolationCode() == e.getErrorCode() )
                {
                    throw new ItemAlreadyExistsException();
                }

                Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage()
                    + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if(stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }

        return false;
    }

    /**
     * Removes a HlStepBean from the database via
     * an indexed column.
     * 
     * @param pkValue A primary key value.
     * 
     * @param con A live database connection.
     * 
     * @return true if the item was found, otherwise false.
     * 
     * @throws ChildRowExistsException This is thrown if a record exists in a child table which
     * references our indexedValue.
     */
    public boolean remove(long pkValue, Connection con)
        throws ChildRowExistsException
    {
        PreparedStatement stmt = null;

        // Create the DELETE statement.
        StringBuffer sql = new StringBuffer("delete from HL_STEP ");
        sql.append("where HL_STEP_ID=?");

        // Cloned StringBuffer for logging statements.
        StringBuffer strDebug = new StringBuffer(sql.toString());

        try
        {
            // Create the prepared statement and bind the argument
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);

            // Add the values for logging.
            strDebug.append("; 1=");
            strDebug.append(pkValue);

            // Log the query.
            Debug.println(Debug.SQL, strDebug.toString());

            int count = stmt.executeUpdate();
            // Only a count of exactly one returns true. A key that matches nothing returns false.
            if(count == 1) return true;
        }
        catch(SQLException e)
        {
            // A delete blocked by child rows in another table is reported as
            // ChildRowExistsException rather than a system error.
            if( utility.isChildRowException(e) )
            {
                Debug.println(Debug.ERROR,
                    "Constraint violation while removing HL_STEP: "
                    + pkValue);
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR,
                "SQLException=" + e.getMessage()
                + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            if(stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
        return false;
    }

    /**
     * Removes a HlStepBean from the database via
     * a bean reference.
     * 
     * @param value A HlStepBean to remove from the database.
     * 
     * @param con A live database connection.
     * 
     * @return true if the item was found, otherwise false.
     * 
     * @throws ChildRowExistsException This is thrown if a record exists in a child table which
     * references our indexedValue.
     */
    public boolean remove(HlStepBean value, Connection con)
        throws ChildRowExistsException
    {
        PreparedStatement stmt = null;

        // Create the DELETE statement.
        StringBuffer sql = new StringBuffer("delete from HL_STEP ");
        sql.append("where HL_STEP_ID=?");

        // Cloned StringBuffer for logging.
        StringBuffer strDebug = new StringBuffer(sql.toString());

        try
        {
            // Create the prepared statement and bind the key
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, value.getPk());

            // Add the values for logging.
            strDebug.append("; 1=");
            strDebug.append(value.getPk());

            // Log the query.
            Debug.println(Debug.SQL, strDebug.toString());

            int count = stmt.executeUpdate();
            if(count == 1) return true;
        }
        catch(SQLException e)
        {
            if( utility.isChildRowException(e) )
            {
                Debug.println(Debug.ERROR,
                    "Constraint violation while removing HL_STEP: "
                    + value.getPk());
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR,
                "SQLException=" + e.getMessage()
                + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            if(stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
        return false;
    }

    /**
     * Removes HlStepBeans from the database via
     * a collection of primary keys.
     * 
     * @param value A Collection of Long primary keys of the HlSteps
     * to remove from the database.
     * 
     * @param con A live database connection.
     * 
     * @return true if at least one item was removed, otherwise false.
     * 
     * @throws ChildRowExistsException This is thrown if a record exists in a child table which
     * references our indexedValue.
     */
    public boolean remove(Collection value, Connection con)
        throws ChildRowExistsException
    {
        // Obtain the primary keys as a comma separated list.
        String pksWithCommas = "";
        Long pk;

        // Every element must be a Long, or the cast throws ClassCastException. The keys are
        // inlined into the SQL text as a comma-separated list, for example 3,7,9.
        for(Iterator iterator = value.iterator();
            iterator.hasNext();)
        {
            pk = (Long) iterator.next();

            if(pksWithCommas.length() > 0)
            {
                pksWithCommas += "," + pk.toString();
            }
            else
            {
                pksWithCommas = pk.toString();
            }
        }

        // Create the DELETE statement.
        StringBuffer sql = new StringBuffer("delete from HL_STEP ");
        // With an empty collection this produces "in ()", which most databases reject as a syntax
        // error. That error is then reported as a system error.
        sql.append("where HL_STEP_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");

        // Cloned StringBuffer for logging.
        StringBuffer strDebug = new StringBuffer(sql.toString());

        // Log the query.
        Debug.println(Debug.SQL, strDebug.toString());

        Statement stmt = null;
        try
        {
            // Create a Statement from the Connection
            stmt = con.createStatement();

            int count = stmt.executeUpdate(sql.toString());
            // This returns true when at least one row was deleted.
            if(count > 0) return true;
        }
        catch(SQLException e)
        {
            if( utility.isChildRowException(e) )
            {
                Debug.println(Debug.ERROR,
                    "Constraint violation while removing HL_STEP: "
                    + pksWithCommas);
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR,
                "SQLException=" + e.getMessage()
                + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            if(stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
        return false;
    }

    /**
     * Removes a collection of HlSteps from the database via
     * following filters.
     * 
     * @param filter A HlStepFilterBean to remove the 
     * HlSteps that conform to its criteria.
     * 
     * @param con A live database connection.
     * 
     * @return true if at least one item was removed, otherwise false.
     * 
     * @throws ChildRowExistsException This is thrown if a record exists in a child table which
     * references our indexedValue.
     */
    public boolean remove(HlStepFilterBean filter, Connection con)
        throws ChildRowExistsException
    {
        String pksWithCommas = "";

        // Create the DELETE statement.
        StringBuffer sql = new StringBuffer("delete from HL_STEP ");
        sql.append(" where ");

        
        // The array this returns is discarded. securityArgs stays null for binding, which matches
        // the value that buildWhereClauseWithoutBindVariables returns.
        buildWhereClauseWithoutBindVariables(filter, sql);

        long[] securityArgs = null;

        PreparedStatement stmt = null;
        try
        {
            try
            {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch(SQLException e)
            {
                Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage()
                    + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // Cloned StringBuffer for logging.
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            // Log the query.
            Debug.println(Debug.SQL, strDebug.toString());

            try
            {
                // Execute the delete.
                int count = stmt.executeUpdate();
                // A filter delete that removes more than one row also returns true.
                if(count > 0) return true;
            }
            catch(SQLException e)
            {
                if( utility.isChildRowException(e) )
                {
                    Debug.println(Debug.ERROR,
                        "Constraint violation while removing HL_STEP: "
                        + pksWithCommas);
                    throw new ChildRowExistsException(123);
                }
                Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage()
                    + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if(stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
        return false;
    }

    // ----------- ORDER BY FUNCTIONS ---------------

    /**
     * Gets the order by for the selectFrom() statement. Useful
     * for determining if a specific order by is currently set.
     * 
     * @return String The order by for the current query.
     */
    public String getOrderBy()
    {
        return orderBy;
    }

    /**
     * Appends to the current "order by" string used as part of the resulting
     * selectFrom() method. Ordering is in ascending order by default. Note
     * that the priority in which order by methods are applied will determine
     * the order in which results are returned.
     *
     * @param orderByAppend the order by appended to the private orderBy string.
     * @param strType the object type associated with the database field's data type
     * @param direction how the ordering is applied to the query 
     *                - 1 is ascending order (default)
     *                - 2 is descending order
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction)
    {
        // Each call appends a column, so the earlier setOrderBy calls sort first. The first call
        // starts the " order by " clause.
        if( orderBy.length() > 0 )
        {
            orderBy += ", ";
        }
        else
        {
            orderBy = " order by ";
        }

        // Only the type "String" is wrapped in upper() for case-insensitive sorting. None of this
        // table's columns use it.
        boolean bString = strType.equals("String");

        if(bString) orderBy += "upper(";
        orderBy += orderByAppend;
        if(bString) orderBy += ")";

        // Only 2 means descending. Every other value falls back to ascending.
        if (LoadOrder.DESC == direction)
        {
            orderBy += " DESC";
        }
    }

    /**
     * Resets order by back to the default value. This is only required when
     * a group of order by methods are applied and need to be reset before
     * finishing processing.
     */
    public void resetOrderBy()
    {
        orderBy = "";
    }


    public void setOrderByHlStepId()
    {
        appendToOrderBy("HL_STEP_ID", "long", LoadOrder.ASC);
    }

    public void setOrderByHlStepId(int direction)
    {
        appendToOrderBy("HL_STEP_ID", "long", direction);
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

    public void setOrderByHlStepTcd()
    {
        appendToOrderBy("HL_STEP_TCD", "Long", LoadOrder.ASC);
    }

    public void setOrderByHlStepTcd(int direction)
    {
        appendToOrderBy("HL_STEP_TCD", "Long", direction);
    }


    // ----------- LOAD VARIABLES ---------------

    /**
     * Start index used when loading the next set
     * of HlSteps.
     * 
     * @return int Load start index.
     */
    public int getLoadStartIndex()
    {
        return loadStartIndex;
    }

    /**
     * Start index used when loading the next set of HlSteps.
     * 
     * @param startIndex The start index.
     */
    public void setLoadStartIndex(int startIndex)
    {
        loadStartIndex = startIndex;
    }

    /**
     * The maximum number of items to load via a single load() operation.
     * 
     * @return int Load element count, or 0 if no count boundary.
     */
    public int getLoadCount()
    {
        return loadCount;
    }

    /**
     * The maximum number of items to load via a single load() operation.
     * 
     * @param count The maximum number of items.
     */
    public void setLoadCount(int count)
    {
        loadCount = count;
    }

    /**
     * The number of items loaded in the previous load() operation.
     * 
     * @return int The number of items loaded in the previous query.
     */
    public int getLoadQueryCount()
    {
        return loadQueryCount;
    }

    /**
     * Resets load variables. Be sure to call this method when the 
     * load start index and/or load count will no longer be used
     * for any HlStep.
     */
    public void resetLoadVariables()
    {
        // This puts the paging fields back to their defaults: a start of 1, no limit and no
        // previous count.
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }


    /**
     * Appends the SQL WHERE predicates for all values set in the filter.
     */
    protected long[] buildWhereClauseWithoutBindVariables(HlStepFilterBean filter, StringBuffer sql)
    {
        // The single value and the parameter list for each column share one operator from the
        // filter. Each prepWhere result is appended to the sql buffer, which is also passed into
        // the call.
        sql.append(utility.prepWhere("HL_STEP_ID", filter.getHlStepId(), sql, filter.getOpHlStepId()));
        sql.append(utility.prepWhere("HL_STEP_ID", filter.getHlStepIdParams(), sql, filter.getOpHlStepId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("HL_STEP_TCD", filter.getHlStepTcd(), sql, filter.getOpHlStepTcd()));
        sql.append(utility.prepWhere("HL_STEP_TCD", filter.getHlStepTcdParams(), sql, filter.getOpHlStepTcd()));
        // This always returns null. The same null reaches bindWhereVariables as securityArgs.
        return null;
    }

    /**
     * Binds the filter values to the statement and returns them as text for logging.
     */
    protected String bindWhereVariables(HlStepFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
    {
        // The field order here must match buildWhereClauseWithoutBindVariables exactly. Each
        // prepAndString call returns how many parameters it bound, and that count moves iParam on
        // to the next position. If the two methods list fields in different orders, values bind to
        // the wrong placeholders.
        StringBuffer retString = new StringBuffer();

        int iParam = 1;
        iParam += utility.prepAndString(filter.getHlStepId(), filter.getHlStepIdParams(), stmt, sql, iParam, retString, "HlStep"); 
        iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "HlStep"); 
        iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "HlStep"); 
        iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "HlStep"); 
        iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "HlStep"); 
        iParam += utility.prepAndString(filter.getHlStepTcd(), filter.getHlStepTcdParams(), stmt, sql, iParam, retString, "HlStep"); 
        
        return retString.toString();
    }
    public String getLockStrategy() 
    {
        // The lock strategy here is a single space, so it adds nothing when placed into SQL text.
        return " ";
    }
}
