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
 * Provides the common implementation of the methods defined in the ScAetcRespDao interface.
 * Database specific parts are left to concrete subclasses.  Will use the appropriate concrete subclass
 * of DaoUtility to handle database specific functionality.
 *
 */
public abstract class ScAetcRespDaoImpl implements ScAetcRespDao
{
    protected static final String tableName = "SC_AETC_RESP";

    /**
     * The utility instance to be used for all dependent
     * functionality.
     */
    protected DaoUtility utility;
    /**
     * Sets the utility bean for this Dao to use
     */
    public void setUtility(DaoUtility utility)
    {
        this.utility = utility;
    }


    /**
     * Holds the orderBy clause for the next query
     */
    protected String		orderBy = "";

    /**
     * Holds the loadStartIndex value for the next query
     */
    protected int		loadStartIndex = 1;

    /**
     * Holds the loadCount value for the next query
     */
    protected int		loadCount = 0;

    /**
     * Holds the row count of the last load query
     */
    protected int		loadQueryCount = 0;

    /**
     * Gets the value from the result set and binds it to a java bean
     *
     * @param pkValue					      Value of the primary key for the SC_AETC_RESP table
     * @param con       					  The database connection currently enlisted in a transaction
     *
     * @return A populated ScAetcRespBean
     */
    public ScAetcRespBean load(long pkValue, Connection con) throws ItemNotFoundException
    {
        StringBuffer	sql = selectFrom();

        sql.append( "where SC_AETC_RESP_ID=?");

        StringBuffer	strDebug = new StringBuffer(sql.toString());

        PreparedStatement	stmt = null;
        ResultSet				rSet = null;

        try {
            stmt = con.prepareStatement(sql.toString());

            // set values for bind variables
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);

            Debug.println( Debug.SQL, strDebug.toString());
            rSet = stmt.executeQuery();

            // A missing key is reported by throwing an exception instead of returning null.
            if (!rSet.next())
                throw new ItemNotFoundException(121);

            // Columns are read by position, so the column order in selectFrom must match the order
            // of these reads and of the bean's constructor arguments.
            int		i = 1;
            long ScAetcRespId = utility.getlong(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            String AetcRespSn = utility.getString(i++, rSet);
            Long AetcRespNmTcd = utility.getLong(i++, rSet);

            return new ScAetcRespBean(ScAetcRespId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, AetcRespSn, AetcRespNmTcd);
        } catch (SQLException e) {
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // Only the statement is closed explicitly. The result set is not closed in this
            // method.
            if ( null != stmt ) utility.closeStatement(stmt);
        }

    }

    /**
     * Gets the values from the result set and binds them to java beans
     *
     * @param con       					  The database connection currently enlisted in a transaction
     *
     * @return A Collection of populated ScAetcRespBean objects
     */
    public Collection	load(Connection con) throws ItemNotFoundException
    {
        StringBuffer		sql = selectFrom();

        // The order-by text is kept after the query runs and is not cleared here. It keeps
        // building up across calls until resetOrderBy is called.
        if (orderBy.length() > 0)
            sql.append( orderBy);

        Debug.println( Debug.SQL, sql.toString());
        Statement		stmt = null;
        ResultSet		rSet = null;

        try {

            // scrollable cursor, needed by loadCollection
            stmt = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery( sql.toString());
            Collection		list = loadCollection( rSet, con);
            return list;
        } catch (SQLException e) {
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if ( null != stmt ) utility.closeStatement(stmt);
        }



    }


    /**
     * Gets the values satisfying the argument and binds
     * them into java beans, returning a Collection.
     *
     * @param filter        				  An object containing filter criteria
     * @param con       					  The database connection currently enlisted in a transaction
     *
     * @return A Collection of populated ScAetcRespBean objects
     */
    public Collection filterLoad( ScAetcRespFilterBean	filter, Connection con) throws ItemNotFoundException
    {
        // construct the SQL; the where clause is built from
        // the values in the filter bean
        //
        StringBuffer		sql = selectFrom();

        sql.append( " where ");

        long[]		securityArgs = null;

        // The where keyword is appended before the filter fragments are added. The SQL produced
        // when the filter sets no criteria depends on what prepWhere writes.
        securityArgs = buildWhereClauseWithoutBindVariables( filter, sql);

        if (orderBy.length() > 0)
            sql.append( orderBy);

        PreparedStatement		stmt = null;

        try
        {

            try {
                // The statement is scrollable for the same reason, because loadCollection moves
                // the cursor with absolute() and last().
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                                            ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer	strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables( filter, stmt, sql, securityArgs));

            Debug.println( Debug.SQL, strDebug.toString());
            ResultSet				rSet = null;
            try {
                rSet = stmt.executeQuery();
                Collection		list = loadCollection( rSet, con);
                return list;
            } catch (SQLException e) {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }finally {
            if ( null != stmt ) utility.closeStatement(stmt);
        }
    }

    /**
     * Gets the count of objects which fall into the category defined by
     * the filter list.
     *
     * @param filter						  An object containing filter criteria
     * @param con       					  The database connection currently enlisted in a transaction
     *
     * @return Count of all items matching the filter
     */
    public long filterLoadCount(ScAetcRespFilterBean filter, Connection con) throws ItemNotFoundException
    {
        StringBuffer		sql = selectCount();

        sql.append( " where ");
        long[]		securityArgs = null;

        securityArgs = buildWhereClauseWithoutBindVariables( filter, sql);

        PreparedStatement		stmt = null;

        try
        {

            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                                            ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer	strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables( filter, stmt, sql, securityArgs));

            Debug.println( Debug.SQL, strDebug.toString());
            ResultSet				rSet = null;
            long					count = 0;
            try {
                rSet = stmt.executeQuery();
                // Only the value of the last row read is kept. A count query normally returns a
                // single row, and if it returns none the count is 0.
                while (rSet.next())
                    count = rSet.getLong(1);

                return count;
            } catch (SQLException e) {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }finally {
            if ( null != stmt ) utility.closeStatement(stmt);
        }
    }

    /**
     * Provides the SQL select statement up to the "from", returned in a string buffer.
     *
     * @return StringBuffer which contains the partially constructed select statement.
     */
    protected abstract StringBuffer	selectFrom( );

    /**
     * Provides the SQL select statement for the count operation
     *
     * @return StringBuffer which contains the partially constructed select statement.
     */
    protected abstract StringBuffer	selectCount( );

    /**
     * A shortcut to the routine to load the results into a collection.
     * <br>Passes a null connection to the real
     * load collection.
     */

    protected Collection	loadCollection( ResultSet rSet)
    throws ItemNotFoundException, SQLException
    {
        return loadCollection( rSet, null);
    }

    /**
     * Loads the resultset into a java.util.Collection, by first loading
     * each row into a ScAetcRespBean
     *
     * @param rSet           The Result set returned from the database
     * @param con       					  The database connection
     *
     * @return Collection of ScAetcRespBean objects
     */
    protected Collection	loadCollection( ResultSet rSet, Connection con)
    throws ItemNotFoundException, SQLException
    {
        Collection		list = new ArrayList();
        int				rowsLoaded = 0;

        // Rows are fetched by absolute position from loadStartIndex, which is 1-based as in JDBC,
        // so this needs the scrollable result set that load and filterLoad create. The index
        // advances on every pass, and once it runs past the last row absolute returns false and
        // the loop ends. Example: with loadStartIndex=11 and loadCount=10, rows 11 to 20 are
        // loaded.
        while (rSet.absolute(loadStartIndex++)) {

            int				i = 1;
            long ScAetcRespId = utility.getlong(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            String AetcRespSn = utility.getString(i++, rSet);
            Long AetcRespNmTcd = utility.getLong(i++, rSet);

            ScAetcRespBean scAetcRespBean = new ScAetcRespBean(ScAetcRespId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, AetcRespSn, AetcRespNmTcd);

            // The loaded event fires before the bean is added to the list, and it passes the
            // caller's connection, which may be null when the one-argument loadCollection is used.
            DaoEventRegistrar.fireLoadedEvent( scAetcRespBean, null, con);

            list.add( scAetcRespBean);

            // A loadCount of 0 or less means no limit, and every row from loadStartIndex on is
            // loaded.
            if (loadCount > 0) {
                rowsLoaded++;
                if (rowsLoaded == loadCount)
                    break;
            }
        }

        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // An empty page is reported as ItemNotFoundException rather than as an empty collection.
        // This also happens when loadStartIndex lies beyond the last row of a result set that is
        // not empty.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        // get the total count of rows returned
        //
        rSet.last();
        loadQueryCount = rSet.getRow();
        // loadStartIndex is put back to 1 here on success. If no row is loaded, it is put back
        // to 1 before the exception above is thrown.
        loadStartIndex = 1;

        return list;

    }



    /**
     * ArrayList of SQL statement Strings to be processed in Batch.
     */
    protected ArrayList	_alBatchSqlStrings = new ArrayList();


    public Collection getBatchStrings()
    {
        // This returns the live internal list, not a copy, so changes the caller makes to it
        // change the pending batch.
        return _alBatchSqlStrings;
    }

    /**
     * Adds the insert statement for the specified bean to the batch.
     *
     * @param value             The bean containing values for the new database record
     * @param user              The user requesting the change.
     */
    public void addCreateToBatch( ScAetcRespBean value, User user)
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String		sql = buildInsertSql( value, user);
        // Statements are only queued here. Nothing runs until executeBatch(Connection) is called.
        _alBatchSqlStrings.add( sql);
    }

    /**
     * Adds the child-of insert statement for the specified bean to the batch.
     *
     * @param value             The bean containing values for the new database record
     * @param user              The user requesting the change.
     */
    public void addCreateToBatchChildOf( ScAetcRespBean value, User user)
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String		sql = buildInsertChildOfSql( value, user);
        _alBatchSqlStrings.add( sql);
    }


    /**
     * Adds the update statement for the specified bean to the batch.
     *
     * @param value             The bean containing values for the database record
     * @param user              The user requesting the change.
     */
    public void addUpdateToBatch( ScAetcRespBean value, User user)
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String		sql = buildUpdateSql( value, user);
        _alBatchSqlStrings.add( sql);
    }

    /**
     * Executes the batch held by the statement.
     * <br>Database specific handling is left to subclasses.
     *
     * @param con  The database connection
     * @param stmt The database statement
     */

    protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

    /**
     * Run the batch on the SC_AETC_RESP table
     *
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException
    {
        Debug.println(Debug.SQL, "SQL batch being executed...");

        Statement		stmt = null;
        try {
            stmt = con.createStatement();
            // The queued statements are added to the JDBC batch in the order they were queued.
            Iterator	it = _alBatchSqlStrings.iterator();
            while (it.hasNext())
                stmt.addBatch( it.next().toString());

            executeBatch(con, stmt);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException while running batch on SC_AETC_RESP: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if ( null != stmt ) utility.closeStatement(stmt);
        }

        // The queue is cleared only after the batch succeeds. If it fails, the statements stay
        // queued until resetBatch is called.
        _alBatchSqlStrings.clear();
    }

    /**
     * Destroy the SQL statements held by the batch.
     */
    public void resetBatch()
    {
        Debug.println(Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear();
    }

    /**
     * Returns a formatted insert string for SC_AETC_RESP table,
     * accepting individual field values as arguments.  This will insert
     * all values in the the ScAetcRespBean.
     *
     * @param value          The bean containing values for the new database record
     * @param userContact    The user creating the new item in the database
     * @return The INSERT statement
     */
    protected abstract String		buildInsertSql( ScAetcRespBean value, User userContact);

    /**
     * Returns a formatted insert string for SC_AETC_RESP table,
     * accepting individual field values as arguments.  This will insert
     * all values in the the ScAetcRespBean.
     *
     * @param value          The bean containing values for the new database record
     * @param userContact    The user creating the new item in the database
     * @return The INSERT statement
     */
    protected abstract String		buildInsertChildOfSql( ScAetcRespBean value, User userContact);
    /**
     * Returns a formatted update string for SC_AETC_RESP table,
     * accepting individual field values as arguments.  This will update
     * all values in the ScAetcRespBean.
     *
     * @param value          The bean containing values for the database record
     * @param userContact    The user updating the item in the database
     * @return The UPDATE statement
     */
    protected abstract String		buildUpdateSql( ScAetcRespBean value, User userContact);


    /**
     * Inserts attributes of a data bean into the corresponding
     * row of table SC_AETC_RESP.
     *
     * @param obj						        The bean containing values to be inserted
     * @param userContact             The user requesting the insert.
     * @param con								    The database connection currently enlisted in a transaction
     *
     * @return the primary key generated by the create.
     */
    public abstract long create(ScAetcRespBean obj, User userContact, Connection con) throws ItemAlreadyExistsException;

    /**
     * Updates a record into SC_AETC_RESP table,
     * accepting a bean whose fields represent each of the
     * columns.
     *
     * @param value						         The bean containing values for the new database record
     * @param user                     The user requesting the store.
     * @param con       					      The database connection
     *
     * @return       true if the store is successful, false if it doesn't find the primary key
     *               defined by the bean
     */
    public abstract boolean store( ScAetcRespBean value, User user, Connection con)
    throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Return the return code associated with a unique constraint violation
     */
    protected abstract int getUniqueConstraintViolationCode();


    /**
     * Updates a record into SC_AETC_RESP table,
     * accepting a bean whose fields represent each of the
     * columns, using the filter list as the where
     * clause.
     *
     * @param value						         The bean containing values for the new database record
     * @param filter						     	  An object containing filter criteria
     * @param user                     The user requesting the store.
     * @param con       					      The database connection
     *
     * @return       true if the store is successful, false if no row matches
     *               the filter
     */
    public boolean store(ScAetcRespBean value, ScAetcRespFilterBean filter, User user,
                         Connection con)
    throws StaleDataError, ItemAlreadyExistsException
    {

        // The update user and timestamp are stamped onto the caller's bean before the SQL is
        // built, so the bean is changed even if the update later fails. User.getEzUserContactBean
        // must not be null.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer		sql = new StringBuffer("update SC_AETC_RESP set ");

        // Every column is set from the bean, including the create fields, so the bean must carry
        // the create values that already exist or the update will overwrite them. The primary key
        // is never part of the set clause.
        utility.prepUpdate( value.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate( value.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate( value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate( value.getUpdateTs(), sql, "UPDATE_TS");
        utility.prepUpdate( value.getAetcRespSn(), sql, "AETC_RESP_SN");
        utility.prepUpdate( value.getAetcRespNmTcd(), sql, "AETC_RESP_NM_TCD");

        sql.append(" where ");

        // The filter alone decides which rows are updated, and more than one row may match.
        long[]		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql);

        PreparedStatement	stmt = null;

        try
        {

            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                                            ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer	strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables( filter, stmt, sql, securityArgs));

            Debug.println( Debug.SQL, strDebug.toString());
            try {
                // This returns true when at least one row changed, unlike the remove methods,
                // which return true only when exactly one row was removed.
                if (stmt.executeUpdate() > 0)
                    return true;
                else
                    return false;
            } catch (SQLException e) {
                // A unique constraint violation is recognised by the database-specific error code
                // from the subclass, and only that case becomes ItemAlreadyExistsException.
                if ( getUniqueConstraintViolationCode() == e.getErrorCode())
                    throw new ItemAlreadyExistsException();
                else
                {
                    Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                    throw new SupplyWebSystemError(1000, e);
                }
            }
        }finally {
            if ( null != stmt ) utility.closeStatement(stmt);
        }
    }

    /**
     * This will remove a single item from the SC_AETC_RESP by primary key
     *
     * @param pkValue							 The item's primary key
     * @param con							     The database connection
     * @return       Whether the item was removed or not
     * @throws       ChildRowExistsException If child rows exist
     */
    public boolean remove(long pkValue, Connection con) throws ChildRowExistsException
    {

        StringBuffer		sql = new StringBuffer("delete from SC_AETC_RESP ");

        sql.append( "where SC_AETC_RESP_ID=?");

        StringBuffer	strDebug = new StringBuffer( sql.toString());

        PreparedStatement	stmt = null;


        try {
            stmt = con.prepareStatement(sql.toString());

            // set values for bind variables
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);

            Debug.println( Debug.SQL, strDebug.toString());

            // The delete is by primary key, so at most one row can be removed, and false means
            // that no row had that key.
            if (stmt.executeUpdate() == 1)
                return true;
            else
                return false;
        } catch (SQLException e) {
            // A foreign key violation becomes ChildRowExistsException. Every other database error
            // becomes a system error.
            if ( !utility.isChildRowException(e))
            {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            else
            {
                Debug.println( Debug.ERROR, "Constraint violation while removing SC_AETC_RESP: " + pkValue);
                throw new ChildRowExistsException(123);
            }
        } finally {
            if ( null != stmt ) utility.closeStatement(stmt);
        }

    }

    /**
     * This will remove a single item from the SC_AETC_RESP
     *
     * @param value             					    The bean containing primary key values to be removed
     * @param con       					      The database connection
     *
     * @return       Whether the item was removed or not
     */
    public boolean remove(ScAetcRespBean value, Connection con) throws ChildRowExistsException
    {

        StringBuffer		sql = new StringBuffer("delete from SC_AETC_RESP ");

        sql.append( "where SC_AETC_RESP_ID=?");

        StringBuffer	strDebug = new StringBuffer( sql.toString());

        PreparedStatement	stmt = null;


        try {
            stmt = con.prepareStatement(sql.toString());

            // set values for bind variables
            stmt.setLong(1, value.getPk());
            strDebug.append("; 1=");
            strDebug.append(value.getPk());

            Debug.println( Debug.SQL, strDebug.toString());

            if (stmt.executeUpdate() == 1)
                return true;
            else
                return false;
        } catch (SQLException e) {
            if ( !utility.isChildRowException(e))
            {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            else
            {
                Debug.println( Debug.ERROR, "Constraint violation while removing SC_AETC_RESP: " + value.getPk());
                throw new ChildRowExistsException(123);
            }
        } finally {
            if ( null != stmt ) utility.closeStatement(stmt);
        }

    }

    /**
     * This will remove a collection of items from the SC_AETC_RESP by primary key
     *
     * @param value            A collection of Longs containing primary keys to be removed
     * @param con       					 The database connection
     *
     * @return       Whether at least one item was removed or not
     * @throws       ChildRowExistsException If child rows exist
     */
    public boolean remove(Collection value, Connection con) throws ChildRowExistsException
    {
        String		pksWithCommas = "";
        Long		pk = null;

        // The keys must be Long values. The list is built by joining their numeric string forms,
        // for example 4, 9 and 12 give "4,9,12". An empty collection leaves the in-list empty.
        for (Iterator iterator = value.iterator(); iterator.hasNext(); ) {
            pk = (Long) iterator.next();
            if ( pksWithCommas.length() > 0)
                pksWithCommas = pksWithCommas + "," + pk.toString();
            else
                pksWithCommas = pk.toString();

        }

        StringBuffer		sql = new StringBuffer("delete from SC_AETC_RESP ");

        sql.append("where SC_AETC_RESP_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");

        Debug.println( Debug.SQL, sql.toString());

        Statement		stmt = null;


        try {
            stmt = con.createStatement();

            // This returns true when at least one row was deleted.
            if (stmt.executeUpdate( sql.toString()) > 0)
                return true;
            else
                return false;
        } catch (SQLException e) {
            if ( !utility.isChildRowException(e))
            {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            else
            {
                Debug.println( Debug.ERROR, "Constraint violation while removing SC_AETC_RESP: " + pksWithCommas);
                throw new ChildRowExistsException(123);
            }
        } finally {
            if ( null != stmt ) utility.closeStatement(stmt);
        }
    }



    /**
     * Removes a set of records from SC_AETC_RESP table. The bean
     * is only used to identify which items should be removed.
     *
     * @param filter             The bean whose filter binds determine which rows will be removed
     * @param con       					 The database connection
     *
     * @return       Whether at least one item was removed or not
     */
    public boolean remove(ScAetcRespFilterBean filter, Connection con) throws ChildRowExistsException
    {
        String			pksWithCommas = "";
        StringBuffer	sql = new StringBuffer("delete from SC_AETC_RESP ");

        sql.append(" where ");
        // The array this call returns is not kept here; securityArgs stays null until it is passed
        // to bindWhereVariables.
        buildWhereClauseWithoutBindVariables( filter, sql);

        long[]		securityArgs = null;
        PreparedStatement	stmt = null;

        try
        {

            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                                            ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer	strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables( filter, stmt, sql, securityArgs));

            Debug.println( Debug.SQL, strDebug.toString());
            try {
                // This returns true when at least one row matched the filter and was deleted.
                if (stmt.executeUpdate() > 0)
                    return true;
                else
                    return false;
            } catch (SQLException e) {
                if ( !utility.isChildRowException(e))
                {
                    Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                    throw new SupplyWebSystemError(1000, e);
                }
                else
                {
                    Debug.println( Debug.ERROR, "Constraint violation while removing SC_AETC_RESP: " + pksWithCommas);
                    throw new ChildRowExistsException(123);
                }
            }
        }finally {
            if ( null != stmt ) utility.closeStatement(stmt);
        }
    }





    /**
     * Returns the current value of the orderBy string which will be
     * used by the load method.
     *
     * @return String containing the orderBy string to be used by the
     * next query.
     */
    public String getOrderBy()
    {
        return orderBy;
    }

    /**
     * Appends a column to the order by clause used by the load.
     * <br>
     * This must be reset for each load.
     *
     * @param	orderByAppend	The field name to be added to the orderBy string
     * @param 	strType			The data type; "String" columns are ordered case-insensitively
     * @param	direction		2 for descending, otherwise ascending
     *
     */
    private void appendToOrderBy( String orderByAppend, String strType, int direction)
    {
        // The first column starts the clause with " order by ", and each later column is added
        // with a comma. Example: setOrderByAetcRespSn(LoadOrder.DESC) followed by setOrderByCreateTs() produces
        // " order by upper(AETC_RESP_SN) DESC, CREATE_TS".
        if (orderBy.length() > 0)
            orderBy += ", ";

        else
            orderBy = " order by ";

        // Only the exact type name "String" is wrapped in upper(), so only that column is ordered
        // without regard to case.
        boolean		bString = strType.equals("String");

        if ( bString) orderBy += "upper(";

        orderBy += orderByAppend;

        if ( bString) orderBy += ")";

        // Any direction other than 2 leaves the column in the database's default ascending order.
        if(LoadOrder.DESC == direction) orderBy += " DESC";
    }

    /**
     * Resets the order by string.
     *
     * <br>
     * This must be reset for each load.
     *
     */
    public void resetOrderBy()
    {
        orderBy = "";

    }
    public void setOrderByScAetcRespId()
    {
        appendToOrderBy("SC_AETC_RESP_ID", "long", LoadOrder.ASC);
    }
    public void setOrderByScAetcRespId( int direction)
    {
        appendToOrderBy("SC_AETC_RESP_ID", "long", direction);
    }

    public void setOrderByCreateUserId()
    {
        appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByCreateUserId( int direction)
    {
        appendToOrderBy("CREATE_USER_ID", "Long", direction);
    }

    public void setOrderByCreateTs()
    {
        appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
    }
    public void setOrderByCreateTs( int direction)
    {
        appendToOrderBy("CREATE_TS", "EzDate", direction);
    }

    public void setOrderByUpdateUserId()
    {
        appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByUpdateUserId( int direction)
    {
        appendToOrderBy("UPDATE_USER_ID", "Long", direction);
    }

    public void setOrderByUpdateTs()
    {
        appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
    }
    public void setOrderByUpdateTs( int direction)
    {
        appendToOrderBy("UPDATE_TS", "EzDate", direction);
    }

    public void setOrderByAetcRespSn()
    {
        appendToOrderBy("AETC_RESP_SN", "String", LoadOrder.ASC);
    }
    public void setOrderByAetcRespSn( int direction)
    {
        appendToOrderBy("AETC_RESP_SN", "String", direction);
    }

    public void setOrderByAetcRespNmTcd()
    {
        appendToOrderBy("AETC_RESP_NM_TCD", "Long", LoadOrder.ASC);
    }
    public void setOrderByAetcRespNmTcd( int direction)
    {
        appendToOrderBy("AETC_RESP_NM_TCD", "Long", direction);
    }

    /**
     * Returns the current value of the loadStartIndex which will be
     * used by the load method.
     *
     * @return An int containing the load start index value to be
     * used by the next load.
     */
    public int getLoadStartIndex()
    {
        return loadStartIndex;

    }

    /**
     * Sets the load start index value...stating which row in the result set
     * will be loaded first.
     * <br>
     * <code>loadStartIndex</code> Must be reset for each load.
     *
     * @param startIndex	Index number to be first row loaded in
     *						the result set.
     */
    public void setLoadStartIndex(int startIndex)
    {
        loadStartIndex = startIndex;
    }

    /**
     * Returns the current value of the loadCount which will be
     * used by the load method.
     *
     * @return An int containing the load count value to be
     * used by the next load.  An int of 0 means that all rows
     * in the set will be loaded.
     */
    public int getLoadCount()
    {
        return loadCount;
    }

    /**
     * Sets the load count...stating the number of rows which
     * <code>load</code> will return.
     * <br>
     * This value must be reset for each load.
     *
     * @param count		The number of rows to be loaded in
     *						the result set.
     */
    public void setLoadCount(int count)
    {
        loadCount = count;
    }

    /**
     * Returns the number of rows in the result set of the last load.
     *
     * @return An int containing the raw load query count for the
     * load query.
     */
    public int getLoadQueryCount()
    {
        return loadQueryCount;
    }

    /**
     * Resets all values for load variables...should be called prior to objects
     * being loaded using methods defined for that purpose.
     */
    public void resetLoadVariables()
    {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;

    }

    /**
     * Builds a where clause based on the values of the filter
     * items.
     *
     * @param filter   The bean whose filter binds determine the bind parameters, if any
     * @param sql      A StringBuffer containing the existing sql being constructed
     * @return Always null; no security criteria are built
     */
    protected long[]		buildWhereClauseWithoutBindVariables( ScAetcRespFilterBean filter, StringBuffer sql)
    {

        // Each column is offered twice, once as a single value and once as a parameter list, and
        // both use the same operator. The where clauses are appended in this exact order, and
        // bindWhereVariables binds its parameters in the same column order, so the two methods
        // must change together or bind positions will shift.
        sql.append( utility.prepWhere( "SC_AETC_RESP_ID", filter.getScAetcRespId(), sql, filter.getOpScAetcRespId()));
        sql.append( utility.prepWhere( "SC_AETC_RESP_ID", filter.getScAetcRespIdParams(), sql, filter.getOpScAetcRespId()));
        sql.append( utility.prepWhere( "CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
        sql.append( utility.prepWhere( "CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
        sql.append( utility.prepWhere( "CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
        sql.append( utility.prepWhere( "CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
        sql.append( utility.prepWhere( "UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
        sql.append( utility.prepWhere( "UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
        sql.append( utility.prepWhere( "UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
        sql.append( utility.prepWhere( "UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
        // The SN column is compared in upper case, which matches the case-insensitive ordering
        // that appendToOrderBy uses for String columns.
        sql.append( utility.prepWhere( "upper(AETC_RESP_SN)", filter.getAetcRespSn(), sql, filter.getOpAetcRespSn()));
        sql.append( utility.prepWhere( "upper(AETC_RESP_SN)", filter.getAetcRespSnParams(), sql, filter.getOpAetcRespSn()));
        sql.append( utility.prepWhere( "AETC_RESP_NM_TCD", filter.getAetcRespNmTcd(), sql, filter.getOpAetcRespNmTcd()));
        sql.append( utility.prepWhere( "AETC_RESP_NM_TCD", filter.getAetcRespNmTcdParams(), sql, filter.getOpAetcRespNmTcd()));

        // Every caller receives null here and passes it on unchanged to bindWhereVariables.
        return null;
    }

    /**
     * Binds the filter where variables that were generated by a call to
     * buildWhereClause.
     *
     * @param filter   The bean whose filter binds determine the bind parameters
     * @param stmt     The partially constructed statement
     * @param sql      A StringBuffer containing the existing sql
     * @param securityArgs   The security criteria, not used here
     * @return A string which contains the debugging trail of values
     */
    protected String	bindWhereVariables( ScAetcRespFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
    {
        StringBuffer		retString = new StringBuffer();
        // Bind positions are 1-based. Each prepAndString call returns how many parameters it
        // bound, which moves iParam on to the first slot for the next column.
        int					iParam = 1;

        iParam += utility.prepAndString( filter.getScAetcRespId(), filter.getScAetcRespIdParams(), stmt, sql, iParam, retString, "ScAetcResp");
        iParam += utility.prepAndString( filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "ScAetcResp");
        iParam += utility.prepAndString( filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "ScAetcResp");
        iParam += utility.prepAndString( filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "ScAetcResp");
        iParam += utility.prepAndString( filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "ScAetcResp");
        iParam += utility.prepAndString( filter.getAetcRespSn(), filter.getAetcRespSnParams(), stmt, sql, iParam, retString, "ScAetcResp");
        iParam += utility.prepAndString( filter.getAetcRespNmTcd(), filter.getAetcRespNmTcdParams(), stmt, sql, iParam, retString, "ScAetcResp");

        return retString.toString();
    }

    /**
     * Returns the lock strategy string which can be appended directly
     * to the end of a query.
     *
     * @return A space char (no locks)
     */
    public String getLockStrategy()
    {
        // A single space is returned so that the value can be appended to a query without changing
        // what it selects.
        return " ";
    }

}
