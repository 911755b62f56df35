/*
 * Maps rows of the EZ_TIME_ZONE table to EzTimeZoneBean objects and back through JDBC. Subclasses
 * supply the parts that vary by database: the select and count prefixes, insert and update text,
 * batch execution and the duplicate-key error code. Filtered reads, counts, updates and deletes
 * build their where clause in two passes over the same filter bean. One pass appends the predicate
 * text, and a second pass binds the values onto the prepared statement in the same column order.
 * Paging and ordering live in mutable instance fields shared across calls, and batched writes wait
 * in a list until executeBatch runs them.
 */
package com.zalvoto.supplyWeb.dao.ez;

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
 *
 * This abstract class implements the part of the
 * DAO interface that is not database server specific, for the
 * table EZ_TIME_ZONE.
 *
 */
public abstract class EzTimeZoneDaoImpl
    implements EzTimeZoneDao
{

    /**
     * table/view name
     */
    protected static final String tableName = "EZ_TIME_ZONE";


    /**
     * This part of the implementation is very static--little
     * of it needs to morph for different Database servers,
     * so most of it is actually implemented here with
     * subclasses overriding if needed.
     *
     * bind variables = "?"
     */


    protected DaoUtility utility;

    /**
     * The utility must be set before any load, store or remove. Each of those calls through it to
     * read columns, build where text, bind parameters and close statements, and with the field
     * still null the first such call throws NullPointerException.
     */
    public void setUtility( DaoUtility utility )
    {
        this.utility = utility;
    } // end setUtility()

    /**
     * Holds the whole ordering suffix, starting with " order by ", or is empty for no ordering.
     * load(con) and filterLoad append it verbatim after the select. It only grows through the
     * setOrderBy methods and lasts across loads until resetOrderBy clears it.
     */
    protected String orderBy   = "";
    /**
     * The 1-based row of the result set at which loadCollection begins reading. loadCollection
     * advances it while reading and puts it back to 1 when it finishes.
     */
    protected int loadStartIndex = 1;
    /**
     * The maximum number of rows loadCollection returns, with 0 or any negative value meaning no
     * limit. Unlike loadStartIndex, it is not reset after a load.
     */
    protected int loadCount      = 0;
    /**
     * The total number of rows in the last query read by loadCollection, not just the page it
     * returned. It is set only when at least one row was loaded.
     */
    protected int loadQueryCount = 0;

    /*
     *  Load
     */

    public EzTimeZoneBean load( long pkValue, Connection con )
        throws ItemNotFoundException
    {
        // Reads one row by primary key. selectFrom supplies the column list, the key is bound as
        // the only parameter, and columns are read by position. This path ignores orderBy,
        // loadStartIndex and loadCount, and unlike loadCollection it fires no loaded event.
        int i;
        long EzTimeZoneId;
        Long CreateUserId;
        EzDate CreateTs;
        Long UpdateUserId;
        EzDate UpdateTs;
        String TimeZoneSn;
        Long TimeZoneNmTcd;
        Long Offset;
        Boolean UseDaylightYn;

        StringBuffer sql;

        sql = selectFrom();
        sql.append( "where EZ_TIME_ZONE_ID=?" );
        // This copy of the SQL gets the bound value appended for logging only, for example ";
        // 1=42" for key 42. It is never sent to the database.
        StringBuffer strDebug = new StringBuffer( sql.toString() );
        PreparedStatement stmt = null;
        ResultSet rSet;
        try
        {
            stmt  = con.prepareStatement( sql.toString() );
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);

            Debug.println( Debug.SQL,
                           strDebug.toString() );
            rSet = stmt.executeQuery();
            // Only the first row is read. No row at all leads to ItemNotFoundException rather than
            // a null return.
            if (rSet.next())
            {
                // JDBC columns are 1-based, and i advances once per read. The nine reads must
                // therefore stay in the same order as the columns selectFrom lists, and in the
                // order the bean constructor takes them. The key is read with getlong into a
                // primitive, and the other columns go into wrapper types.
                i = 1;
                EzTimeZoneId           = utility.getlong(i++,rSet);
                {
                    CreateUserId           = utility.getLong(i++,rSet);
                    CreateTs               = utility.getEzDate(i++,rSet);
                    UpdateUserId           = utility.getLong(i++,rSet);
                    UpdateTs               = utility.getEzDate(i++,rSet);
                    TimeZoneSn             = utility.getString(i++,rSet);
                    TimeZoneNmTcd          = utility.getLong(i++,rSet);
                    Offset                 = utility.getLong(i++,rSet);
                    UseDaylightYn          = utility.getBoolean(i++,rSet);
                    return new EzTimeZoneBean( EzTimeZoneId,
                                               CreateUserId,
                                               CreateTs,
                                               UpdateUserId,
                                               UpdateTs,
                                               TimeZoneSn,
                                               TimeZoneNmTcd,
                                               Offset,
                                               UseDaylightYn );
                }
            }
            else
            {
                throw new ItemNotFoundException( 121 );
            }  // end if()
        }
        catch ( SQLException e )
        {
            // Failures are logged with the SQL and bound value, then wrapped in
            // SupplyWebSystemError. The throws clause does not declare that error, so it is
            // unchecked and travels past callers that handle only ItemNotFoundException.
            Debug.println( Debug.ERROR,
                           "SQLException="+e.getMessage()+
                           ". stmt="+strDebug.toString() );
            throw new SupplyWebSystemError( 1000,
                                            e );
        }
        finally
        {
            // Runs on every exit, including the return and any thrown error. stmt is still null
            // only when prepareStatement itself failed, and in that case there is nothing to
            // close.
            if( stmt != null )
            {
                utility.closeStatement(stmt);
            }
        }
    } // end load()

    /**
     * Loads every row of the table, sorted by orderBy when one is set. Paging through
     * loadStartIndex and loadCount applies here as well. An empty table, or a start index past the
     * last row, surfaces as ItemNotFoundException from loadCollection rather than as an empty
     * collection.
     */
    public Collection load( Connection con )
        throws ItemNotFoundException
    {
        StringBuffer sql;
        Collection list;
        sql = selectFrom();
        if (orderBy.length() > 0)
        {
            sql.append(orderBy);
        }
        Debug.println( Debug.SQL,
                       sql.toString() );
        Statement stmt = null;
        ResultSet rSet = null;
        try
        {
            // The scroll-insensitive type is needed because loadCollection positions with
            // absolute(n) and counts rows with last(). JDBC does not allow either call on a
            // forward-only result set.
            stmt  = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE,
                                         ResultSet.CONCUR_READ_ONLY );
            rSet = stmt.executeQuery( sql.toString() );
            list = loadCollection( rSet, con );
            return( list );
        }
        catch ( SQLException e )
        {
            Debug.println( Debug.ERROR,
                           "SQLException="+e.getMessage()+
                           ". stmt="+sql.toString() );
            throw new SupplyWebSystemError( 1000,
                                            e );
        }
        finally
        {
            if( stmt != null )
            {
                utility.closeStatement(stmt);
            }
        }
    } // end load()

    /**
     * Loads the rows matching the filter, sorted and paged the same way as load(con). The text "
     * where " is appended first, and the filter's predicates follow. The statement is prepared
     * between building the text and binding the values, because binding needs the prepared
     * statement.
     */
    public Collection filterLoad( EzTimeZoneFilterBean filter,
                                  Connection con )
        throws ItemNotFoundException
    {
        StringBuffer sql;
        StringBuffer strDebug;
        Collection collection;
        ResultSet rSet;
        long[] securityArgs = null;
        sql = selectFrom();
        sql.append( " where " );
        // In this class the builder always returns null, so securityArgs stays null. It is passed
        // through to bindWhereVariables, which does not read it.
        securityArgs =
            buildWhereClauseWithoutBindVariables( filter,
                                                  sql );
        if (orderBy.length() > 0)
        {
            sql.append(orderBy);
        }
        PreparedStatement stmt = null;
        try
        {
            try
            {
                // Preparation failures are caught on their own so the log shows the SQL before any
                // values are bound. Execution failures below log strDebug, which also carries the
                // bound values.
                stmt  = con.prepareStatement( sql.toString(),
                                              ResultSet.TYPE_SCROLL_INSENSITIVE,
                                              ResultSet.CONCUR_READ_ONLY );
            }
            catch ( SQLException e )
            {
                Debug.println( Debug.ERROR,
                               "SQLException="+e.getMessage()+
                               ". stmt="+sql.toString() );
                throw new SupplyWebSystemError( 1000,
                                                e );
            }
            strDebug = new StringBuffer( sql.toString() );
            // bindWhereVariables sets the parameters on stmt as a side effect. It returns a
            // printable list of the bound values, which goes only into the logged copy.
            strDebug.append( bindWhereVariables( filter,
                                                 stmt,
                                                 sql,
                                                 securityArgs ) );

            Debug.println( Debug.SQL,
                           strDebug.toString() );
            try
            {
                rSet = stmt.executeQuery();
                collection = loadCollection( rSet, con );
                return( collection );
            }
            catch ( SQLException e )
            {
                Debug.println( Debug.ERROR,
                               "SQLException="+e.getMessage()+
                               ". stmt="+strDebug.toString() );
                throw new SupplyWebSystemError( 1000,
                                                e );
            }
        }
        finally
        {
            if( stmt != null )
            {
                utility.closeStatement(stmt);
            }
        }
    } // end filterLoad()

    /**
     * Counts the rows matching the filter. It uses the same where clause as filterLoad but starts
     * from selectCount and ignores orderBy and the paging fields, so the count covers every
     * matching row.
     */
    public long filterLoadCount( EzTimeZoneFilterBean filter,
                                 Connection con )
        throws ItemNotFoundException
    {
        StringBuffer sql;
        StringBuffer strDebug;
        ResultSet rSet;
        long[] securityArgs = null;
        sql = selectCount();
        sql.append( " where " );
        securityArgs =
            buildWhereClauseWithoutBindVariables( filter,
                                                  sql );
        PreparedStatement stmt = null;
        try
        {
            try
            {
                stmt  = con.prepareStatement( sql.toString(),
                                              ResultSet.TYPE_SCROLL_INSENSITIVE,
                                              ResultSet.CONCUR_READ_ONLY );
            }
            catch ( SQLException e )
            {
                Debug.println( Debug.ERROR,
                               "SQLException="+e.getMessage()+
                               ". stmt="+sql.toString() );
                throw new SupplyWebSystemError( 1000,
                                                e );
            }
            strDebug = new StringBuffer( sql.toString() );
            strDebug.append( bindWhereVariables( filter,
                                                 stmt,
                                                 sql,
                                                 securityArgs ) );

            Debug.println( Debug.SQL,
                           strDebug.toString() );
            try
            {
                rSet = stmt.executeQuery();
                long count = 0;
                // Each row overwrites count, so the value returned is from the last row. A count
                // query gives one row, whose value is returned, and no rows leaves the result at
                // 0.
                while (rSet.next())
                {
                    count = rSet.getLong(1);
                }
                return( count );
            }
            catch ( SQLException e )
            {
                Debug.println( Debug.ERROR,
                               "SQLException="+e.getMessage()+
                               ". stmt="+strDebug.toString() );
                throw new SupplyWebSystemError( 1000,
                                                e );
            }
        }
        finally
        {
            if( stmt != null )
            {
                utility.closeStatement(stmt);
            }
        }
    } // end filterLoadCount()

    /**
     * Must return a fresh buffer on every call, because callers append where and order-by text to
     * it, and a shared buffer would keep text from earlier calls. Its column order must match the
     * positional reads in load and loadCollection.
     */
    protected abstract StringBuffer selectFrom();
    /**
     * Must produce a query whose first column is the numeric count that filterLoadCount reads with
     * getLong(1).
     */
    protected abstract StringBuffer selectCount();

    /**
     * Passes a null connection, so loaded events fired for these rows receive null in place of a
     * connection.
     */
    protected Collection loadCollection( ResultSet rSet )
        throws ItemNotFoundException,
               SQLException
    {
        return loadCollection( rSet, null );
    }

    protected Collection loadCollection( ResultSet rSet,
                                         Connection con )
        throws ItemNotFoundException,
               SQLException
    {
        // Reads one page of rows into beans. It starts at loadStartIndex, jumps straight to each
        // row with absolute, and stops past the last row or once loadCount rows are read. For
        // example, loadStartIndex 11 and loadCount 10 on a 25-row result read rows 11 through 20.
        // With loadCount 0, the same start reads rows 11 through 25.
        int i;
        EzTimeZoneBean EzTimeZoneBean;

        long EzTimeZoneId;
        Long CreateUserId;
        EzDate CreateTs;
        Long UpdateUserId;
        EzDate UpdateTs;
        String TimeZoneSn;
        Long TimeZoneNmTcd;
        Long Offset;
        Boolean UseDaylightYn;

        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // absolute returns false once its argument passes the last row, which ends the loop. The
        // post-increment moves loadStartIndex on each pass, but it goes back to 1 before this
        // method returns normally or throws not-found.
        while( rSet.absolute( loadStartIndex++ ) )
        {
            i = 1;
            // Same positional read order as load(pk): i starts at 1 for each row, so the reads
            // must keep matching selectFrom's column order.
            EzTimeZoneId           = utility.getlong(i++,rSet);
            {
                CreateUserId           = utility.getLong(i++,rSet);
                CreateTs               = utility.getEzDate(i++,rSet);
                UpdateUserId           = utility.getLong(i++,rSet);
                UpdateTs               = utility.getEzDate(i++,rSet);
                TimeZoneSn             = utility.getString(i++,rSet);
                TimeZoneNmTcd          = utility.getLong(i++,rSet);
                Offset                 = utility.getLong(i++,rSet);
                UseDaylightYn          = utility.getBoolean(i++,rSet);
                EzTimeZoneBean = new EzTimeZoneBean( EzTimeZoneId,
                                                     CreateUserId,
                                                     CreateTs,
                                                     UpdateUserId,
                                                     UpdateTs,
                                                     TimeZoneSn,
                                                     TimeZoneNmTcd,
                                                     Offset,
                                                     UseDaylightYn );

                // If something is listening to EzTimeZone DAO events, fire the callback.
                DaoEventRegistrar.fireLoadedEvent( EzTimeZoneBean, null, con );

                list.add( EzTimeZoneBean );
                // rowsLoaded is counted only when a positive limit is set. The break fires when
                // the page reaches loadCount, for example after the tenth row when loadCount is
                // 10.
                if (loadCount > 0)
                {
                    rowsLoaded++;
                    if (rowsLoaded == loadCount)
                    {
                        break;
                    }
                }
            }
        } // end while()

        Debug.println( Debug.INFO,
                       "ResultSet.size="+list.size() );
        // An empty page counts as not found. This covers an empty result and also a start index
        // beyond the end, such as 30 on a 25-row result.
        if (list.size() == 0)
        {
            loadStartIndex = 1;
            throw new ItemNotFoundException( 121 );
        }
        // last() moves to the final row, and getRow gives its 1-based number, which is the size of
        // the whole result. In the 25-row example above, the page holds 10 beans while
        // loadQueryCount becomes 25.
        rSet.last();
        loadQueryCount = rSet.getRow();
        // The start index is reset after every load, including when the not-found exception is
        // thrown above.
        loadStartIndex = 1;

        return( list );
    } // end loadCollection()

    /*
     *  Update/Create
     */

    protected ArrayList _alBatchSqlStrings = new ArrayList();

    /**
     * Returns the queue list itself, not a copy. Changes the caller makes to it change what
     * executeBatch will send.
     */
    public Collection getBatchStrings()
    {
        return _alBatchSqlStrings;
    }

    /**
     * Nothing reaches the database here. The subclass renders the full insert as text with no bind
     * variables, and the string waits in the queue until executeBatch or resetBatch.
     */
    public void addCreateToBatch( EzTimeZoneBean value,
                                  User user )
    {
        Debug.println( Debug.SQL,
                       "Next SQL statement in this log will be executed in batch" );
        String sql = buildInsertSql( value, user );
        _alBatchSqlStrings.add( sql );
    } // end addCreateToBatch()

    /**
     * Same as addCreateToBatch, but the text comes from buildInsertChildOfSql.
     */
    public void addCreateToBatchChildOf( EzTimeZoneBean value,
                                         User user )
    {
        Debug.println( Debug.SQL,
                       "Next SQL statement in this log will be executed in batch" );
        String sql = buildInsertChildOfSql( value, user );
        _alBatchSqlStrings.add( sql );
    } // end addCreateToBatchChildOf()

    /**
     * Queues the subclass's update text. Unlike store(value, filter, user, con), this method does
     * not stamp the update user or time on the bean itself, so any stamping is left to
     * buildUpdateSql.
     */
    public void addUpdateToBatch( EzTimeZoneBean value,
                                  User user )
    {
        Debug.println( Debug.SQL,
                       "Next SQL statement in this log will be executed in batch" );
        String sql = buildUpdateSql( value, user );
        _alBatchSqlStrings.add( sql );
    } // end addUpdateToBatch()

    /**
     * Receives a statement already holding every queued string in queue order and performs the
     * actual run. It may raise ItemAlreadyExistsException for a duplicate.
     */
    protected abstract void executeBatch( Connection con,
                                          Statement stmt )
        throws ItemAlreadyExistsException,
               SQLException;

    public void executeBatch( Connection con )
        throws ItemAlreadyExistsException
    {
        // Loads every queued string onto one plain statement and hands it to the subclass. The
        // queue is cleared only after that returns normally. An SQLException or
        // ItemAlreadyExistsException leaves before the clear, so the strings stay queued until
        // resetBatch or a later successful run.
        Debug.println( Debug.SQL,
                       "SQL batch being executed..." );
        Statement stmt = null;
        try
        {
            stmt = con.createStatement();
            Iterator it = _alBatchSqlStrings.iterator();
            while( it.hasNext() )
            {
                // The list is raw, so each element is turned back into text with toString before
                // it is added to the batch.
                stmt.addBatch( it.next().toString() );
            }
            executeBatch( con,
                          stmt );
        }
        catch ( SQLException e )
        {
            Debug.println( Debug.ERROR,
                           "SQLException while running batch on EZ_TIME_ZONE: "+e.getMessage() );
            throw new SupplyWebSystemError( 1000,
                                            e );
        }
        finally
        {
            if( stmt != null )
            {
                utility.closeStatement(stmt);
            }
        }
        // Clearing here keeps strings that have already run from being sent again by the next
        // executeBatch.
        _alBatchSqlStrings.clear(); // clean up
    } // end executeBatch()

    public void resetBatch()
    {
        // Drops every queued statement without running any of them.
        Debug.println( Debug.SQL,
                       "SQL batch cleared" );
        _alBatchSqlStrings.clear();
    }

    /**
     * Each builder returns a complete SQL statement as text for the batch queue. The values must
     * be embedded in the text, since executeBatch binds nothing.
     */
    protected abstract String buildInsertSql( EzTimeZoneBean value,
                                              User user );
    protected abstract String buildInsertChildOfSql( EzTimeZoneBean value,
                                                     User user );
    protected abstract String buildUpdateSql( EzTimeZoneBean value,
                                              User user );

    public abstract long create( EzTimeZoneBean value,
                                 User user,
                                 Connection con )
        throws ItemAlreadyExistsException;

    public abstract boolean store( EzTimeZoneBean value,
                                   User user,
                                   Connection con )
        throws StaleDataError,
               ItemAlreadyExistsException;

    /**
     * The database-specific vendor code that store compares with SQLException.getErrorCode to
     * recognize a duplicate-key failure.
     */
    protected abstract int getUniqueConstraintViolationCode();
    public boolean store( EzTimeZoneBean value,
                          EzTimeZoneFilterBean filter,
                          User user,
                          Connection con )
        throws StaleDataError,
               ItemAlreadyExistsException
    {
        // Updates every row matching the filter with all eight non-key columns from the bean. The
        // key column is not in the set list. Returns true when at least one row changed and false
        // when the filter matched none.
        PreparedStatement stmt = null;
        StringBuffer sql;
        StringBuffer strDebug;

        // The update stamps are written onto the caller's bean before the SQL is built. That way
        // they enter the set list, and the bean holds the same user id and time afterwards. The
        // user id is the primary key of the user's contact bean.
        value.setUpdateUserId(
            new Long(user.getEzUserContactBean().getPk() ) );
        value.setUpdateTs( EzDate.getCurrentDate() );
        sql = new StringBuffer( "update " );
        sql.append( "EZ_TIME_ZONE set " );
        // static fields
        utility.prepUpdate( value.getCreateUserId(), sql,
                            "CREATE_USER_ID" );
        utility.prepUpdate( value.getCreateTs(), sql,
                            "CREATE_TS" );
        utility.prepUpdate( value.getUpdateUserId(), sql,
                            "UPDATE_USER_ID" );
        utility.prepUpdate( value.getUpdateTs(), sql,
                            "UPDATE_TS" );
        utility.prepUpdate( value.getTimeZoneSn(), sql,
                            "TIME_ZONE_SN" );
        utility.prepUpdate( value.getTimeZoneNmTcd(), sql,
                            "TIME_ZONE_NM_TCD" );
        utility.prepUpdate( value.getOffset(), sql,
                            "OFFSET" );
        utility.prepUpdate( value.getUseDaylightYn(), sql,
                            "USE_DAYLIGHT_YN" );

        // bindWhereVariables numbers its parameters from 1. The set list built above must
        // therefore carry no placeholders, or the where values would land on the wrong indexes.
        sql.append( " where " );
        long[] securityArgs = buildWhereClauseWithoutBindVariables( filter,
                                                                    sql );
        try
        {
            try
            {
                stmt  = con.prepareStatement( sql.toString(),
                                              ResultSet.TYPE_SCROLL_INSENSITIVE,
                                              ResultSet.CONCUR_READ_ONLY );
            }
            catch ( SQLException e )
            {
                Debug.println( Debug.ERROR,
                               "SQLException="+e.getMessage()+
                               ". stmt="+sql.toString() );
                throw new SupplyWebSystemError( 1000,
                                                e );
            }
            strDebug = new StringBuffer( sql.toString() );
            strDebug.append( bindWhereVariables( filter,
                                                 stmt,
                                                 sql,
                                                 securityArgs ) );

            Debug.println( Debug.SQL,
                           strDebug.toString() );
            try
            {
                int cnt;
                cnt = stmt.executeUpdate();
                // executeUpdate returns the number of rows changed, so a filter matching nothing
                // gives 0 and false rather than an exception.
                if (cnt > 0)
                {
                    return( true );
                }
                return( false );
            }
            catch ( SQLException e )
            {
                // A duplicate-key failure becomes ItemAlreadyExistsException before the error log
                // line, so only other failures are logged and wrapped.
                if (getUniqueConstraintViolationCode() == e.getErrorCode())
                {
                    //unique constraint violated
                    throw new ItemAlreadyExistsException();
                }

                Debug.println( Debug.ERROR,
                               "SQLException="+e.getMessage()+
                               ". stmt="+strDebug.toString() );
                throw new SupplyWebSystemError( 1000,
                                                e );
            }
        }
        finally
        {
            if( stmt != null )
            {
                utility.closeStatement(stmt);
            }
        }
    } // end store()

    /**
     * Deletes the row with this key. It returns true only when exactly one row went, so a key that
     * is not present gives false.
     */
    public boolean remove( long pkValue, Connection con )
        throws ChildRowExistsException
    {
        PreparedStatement stmt = null;
        StringBuffer sql;
        StringBuffer strDebug;
        sql = new StringBuffer( "delete from " );
        sql.append( "EZ_TIME_ZONE " );
        sql.append( "where EZ_TIME_ZONE_ID=?" );
        strDebug = new StringBuffer( sql.toString() );
        try
        {
            stmt  = con.prepareStatement( sql.toString() );
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);

            Debug.println( Debug.SQL,
                           strDebug.toString() );
            if (stmt.executeUpdate() == 1)
            {
                return( true );
            }
            else
            {
                return( false );
            }
        }
        catch ( SQLException e )
        {
            // When utility reports the failure as a child-row case, the method throws
            // ChildRowExistsException so callers can handle it apart from other failures. Any
            // other failure is logged and wrapped as a system error.
            if( !utility.isChildRowException(e) )
            {
                Debug.println( Debug.ERROR,
                               "SQLException="+e.getMessage()+
                               ". stmt="+strDebug.toString() );
                throw new SupplyWebSystemError( 1000,
                                                e );
            }
            Debug.println( Debug.ERROR,
                           "Constraint violation while removing EZ_TIME_ZONE: "+pkValue );
            throw new ChildRowExistsException( 123 );
        }
        finally
        {
            if( stmt != null )
            {
                utility.closeStatement(stmt);
            }
        }
    } // end remove()


    /**
     * Same as remove(long), taking the key from value.getPk(). No other bean field affects which
     * row is deleted.
     */
    public boolean remove( EzTimeZoneBean value,
                                Connection con )
        throws ChildRowExistsException
    {
        PreparedStatement stmt = null;
        StringBuffer sql;
        StringBuffer strDebug;
        sql = new StringBuffer( "delete from " );
        sql.append( "EZ_TIME_ZONE " );
        sql.append( "where EZ_TIME_ZONE_ID=?" );
        strDebug = new StringBuffer( sql.toString() );
        try
        {
            stmt  = con.prepareStatement( sql.toString() );
            stmt.setLong(1, value.getPk());
            strDebug.append("; 1=");
            strDebug.append(value.getPk());

            Debug.println( Debug.SQL,
                           strDebug.toString() );
            if (stmt.executeUpdate() == 1)
            {
                return( true );
            }
            else
            {
                return( false );
            }
        }
        catch ( SQLException e )
        {
            if( !utility.isChildRowException(e) )
            {
                Debug.println( Debug.ERROR,
                               "SQLException="+e.getMessage()+
                               ". stmt="+strDebug.toString() );
                throw new SupplyWebSystemError( 1000,
                                                e );
            }
            Debug.println( Debug.ERROR,
                           "Constraint violation while removing EZ_TIME_ZONE: "+value.getPk() );
            throw new ChildRowExistsException( 123 );
        }
        finally
        {
            if( stmt != null )
            {
                utility.closeStatement(stmt);
            }
        }
    } // end remove()


    public boolean remove( Collection value,
                                Connection con )
        throws ChildRowExistsException
    {
        // Deletes by a list of keys in one plain statement. Each element is cast to Long, so any
        // other element type throws ClassCastException. For example, keys 3, 7 and 9 produce
        // "where EZ_TIME_ZONE_ID in (3,7,9)". Returns true when any row was deleted.
        StringBuffer sql = new StringBuffer();
        String pksWithCommas = ""; // seed value for the first loop
        Long pk;
        for (Iterator iterator = value.iterator();
             iterator.hasNext(); )
        {
            pk = (Long)iterator.next();
            // The first key is written bare, and each later key gets a leading comma, so the list
            // has no stray separator.
            if (pksWithCommas.length() > 0)
            {
                pksWithCommas = pksWithCommas + "," + pk.toString();
            }
            else
            {
                pksWithCommas = pk.toString();
            }
        }
        sql = new StringBuffer( "delete from " );
        sql.append( "EZ_TIME_ZONE " );
        sql.append( "where EZ_TIME_ZONE_ID in (" );
        sql.append( pksWithCommas );
        sql.append(")");
        Debug.println( Debug.SQL,
                       sql.toString() );
        Statement stmt = null;
        try
        {
            stmt  = con.createStatement();
            // True when at least one row was deleted.
            if (stmt.executeUpdate( sql.toString() ) > 0)
            {
                return( true );
            }
            else
            {
                return( false );
            }
        }
        catch ( SQLException e )
        {
            if( !utility.isChildRowException(e) )
            {
                Debug.println( Debug.ERROR,
                               "SQLException="+e.getMessage()+
                               ". stmt="+sql.toString() );
                throw new SupplyWebSystemError( 1000,
                                                e );
            }
            Debug.println( Debug.ERROR,
                           "Constraint violation while removing EZ_TIME_ZONE: "+pksWithCommas );
            throw new ChildRowExistsException( 123 );
        }
        finally
        {
            if( stmt != null )
            {
                utility.closeStatement(stmt);
            }
        }
    } // end remove()


    public boolean remove( EzTimeZoneFilterBean filter,
                                Connection con )
        throws ChildRowExistsException
    {
        // Deletes every row matching the filter. The where clause is built in two passes, the same
        // way as filterLoad. The builder's return value is ignored and securityArgs is set to
        // null, which matches what the builder returns in this class.
        StringBuffer sql = new StringBuffer();
        // Never filled in this method, so a child-row failure here logs the message with no key
        // list.
        String pksWithCommas = ""; // seed value for the first loop
        StringBuffer strDebug;
        sql = new StringBuffer( "delete from " );
        sql.append( "EZ_TIME_ZONE " );
        sql.append( " where " );
        buildWhereClauseWithoutBindVariables( filter,
                                              sql );
        long[] securityArgs = null;
        PreparedStatement stmt = null;
        try
        {
            try
            {
                stmt  = con.prepareStatement( sql.toString(),
                                              ResultSet.TYPE_SCROLL_INSENSITIVE,
                                              ResultSet.CONCUR_READ_ONLY );
            }
            catch ( SQLException e )
            {
                Debug.println( Debug.ERROR,
                               "SQLException="+e.getMessage()+
                               ". stmt="+sql.toString() );
                throw new SupplyWebSystemError( 1000,
                                                e );
            }
            strDebug = new StringBuffer( sql.toString() );
            strDebug.append( bindWhereVariables( filter,
                                                 stmt,
                                                 sql,
                                                 securityArgs ) );

            Debug.println( Debug.SQL,
                           strDebug.toString() );
            try
            {
                // True when at least one row was deleted.
                if (stmt.executeUpdate() > 0)
                {
                    return( true );
                }
                else
                {
                    return( false );
                }
            }
            catch ( SQLException e )
            {
                if( !utility.isChildRowException(e) )
                {
                    Debug.println( Debug.ERROR,
                                   "SQLException="+e.getMessage()+
                                   ". stmt="+strDebug.toString() );
                    throw new SupplyWebSystemError( 1000,
                                                    e );
                }
                Debug.println( Debug.ERROR,
                               "Constraint violation while removing EZ_TIME_ZONE: "+pksWithCommas );
                throw new ChildRowExistsException( 123 );
            }
        }
        finally
        {
            if( stmt != null )
            {
                utility.closeStatement(stmt);
            }
        }
    } // end remove()


    /**
     * Returns the current suffix, for example " order by upper(TIME_ZONE_SN), OFFSET DESC", or an
     * empty string when no ordering is set.
     */
    public String getOrderBy()
    {
        return( this.orderBy );
    }

    private void appendToOrderBy( String orderByAppend,
                                  String strType,
                                  int direction )
    {
        // The first call starts the suffix with " order by ", and later calls add ", " before the
        // next column. Only the type label "String" wraps the column in upper(), for
        // case-insensitive sorting. Any direction other than LoadOrder.DESC leaves the default
        // ascending order. Calling setOrderByTimeZoneSn() and then
        // setOrderByOffset(LoadOrder.DESC) yields " order by upper(TIME_ZONE_SN), OFFSET DESC".
        if (orderBy.length() > 0)
        {
            orderBy = orderBy + ", ";
        }
        else
        {
            orderBy = " order by ";
        }
        boolean bString = strType.equals( "String" );
        if (bString)
        {
            orderBy = orderBy + "upper(";
        }
        orderBy = orderBy + orderByAppend;
        if (bString)
        {
            orderBy = orderBy + ")";
        }
        // 2 = descending
        if (LoadOrder.DESC == direction)
        {
            orderBy = orderBy + " DESC";
        }
    } // end appendToOrderBy()

    public void resetOrderBy()
    {
        // The setters only append, so this is the only way to drop or replace an ordering. Calling
        // the same setter twice lists its column twice.
        orderBy = "";
    } // end resetOrderBy()

    public void setOrderByEzTimeZoneId()
    {
        // Each column has a pair of setters. The no-argument form sorts ascending, and the other
        // passes its direction to appendToOrderBy, where only LoadOrder.DESC changes the result.
        this.appendToOrderBy( "EZ_TIME_ZONE_ID", "long", LoadOrder.ASC );
    }
    public void setOrderByEzTimeZoneId(int direction)
    {
        this.appendToOrderBy( "EZ_TIME_ZONE_ID", "long", direction );
    }
    public void setOrderByCreateUserId()
    {
        this.appendToOrderBy( "CREATE_USER_ID", "Long", LoadOrder.ASC );
    }
    public void setOrderByCreateUserId(int direction)
    {
        this.appendToOrderBy( "CREATE_USER_ID", "Long", direction );
    }
    public void setOrderByCreateTs()
    {
        this.appendToOrderBy( "CREATE_TS", "EzDate", LoadOrder.ASC );
    }
    public void setOrderByCreateTs(int direction)
    {
        this.appendToOrderBy( "CREATE_TS", "EzDate", direction );
    }
    public void setOrderByUpdateUserId()
    {
        this.appendToOrderBy( "UPDATE_USER_ID", "Long", LoadOrder.ASC );
    }
    public void setOrderByUpdateUserId(int direction)
    {
        this.appendToOrderBy( "UPDATE_USER_ID", "Long", direction );
    }
    public void setOrderByUpdateTs()
    {
        this.appendToOrderBy( "UPDATE_TS", "EzDate", LoadOrder.ASC );
    }
    public void setOrderByUpdateTs(int direction)
    {
        this.appendToOrderBy( "UPDATE_TS", "EzDate", direction );
    }
    public void setOrderByTimeZoneSn()
    {
        // TIME_ZONE_SN is the only column given the type "String", so it is the only one sorted
        // through upper().
        this.appendToOrderBy( "TIME_ZONE_SN", "String", LoadOrder.ASC );
    }
    public void setOrderByTimeZoneSn(int direction)
    {
        this.appendToOrderBy( "TIME_ZONE_SN", "String", direction );
    }
    public void setOrderByTimeZoneNmTcd()
    {
        this.appendToOrderBy( "TIME_ZONE_NM_TCD", "Long", LoadOrder.ASC );
    }
    public void setOrderByTimeZoneNmTcd(int direction)
    {
        this.appendToOrderBy( "TIME_ZONE_NM_TCD", "Long", direction );
    }
    public void setOrderByOffset()
    {
        this.appendToOrderBy( "OFFSET", "Long", LoadOrder.ASC );
    }
    public void setOrderByOffset(int direction)
    {
        this.appendToOrderBy( "OFFSET", "Long", direction );
    }
    public void setOrderByUseDaylightYn()
    {
        this.appendToOrderBy( "USE_DAYLIGHT_YN", "Boolean", LoadOrder.ASC );
    }
    public void setOrderByUseDaylightYn(int direction)
    {
        this.appendToOrderBy( "USE_DAYLIGHT_YN", "Boolean", direction );
    }

    /**
     * The 1-based row at which the next load starts. It returns to 1 after each load, including
     * one that finds no rows.
     */
    public int getLoadStartIndex()
    {
        return( this.loadStartIndex );
    } // end getLoadStartIndex()

    public void setLoadStartIndex( int startIndex )
    {
        // Affects only the next loadCollection call, which resets it to 1 when done. For example,
        // setLoadStartIndex(21) with a load count of 10 reads rows 21 through 30 of the next
        // query.
        this.loadStartIndex = startIndex;
    } // end setLoadStartIndex()

    public int getLoadCount()
    {
        return( this.loadCount );
    } // end getLoadCount()

    public void setLoadCount( int count )
    {
        // Stays in force for every later load until it is changed or resetLoadVariables runs,
        // because loadCollection never resets it.
        this.loadCount = count;
    } // end setLoadCount()

    public int getLoadQueryCount()
    {
        // A load that throws ItemNotFoundException leaves this at the value from the previous
        // successful load.
        return( this.loadQueryCount );
    } // end getLoadQueryCount()

    /**
     * If a pooled connection is used to create a DAO impl, the
     * DAO impl can be reused by resetting the variables that
     * were set for load[*] within a filter or load all.
     */
    public void resetLoadVariables()
    {
        // Resets only the three paging fields. orderBy and the batch queue are left as they are.
        loadStartIndex = 1;
        loadCount      = 0;
        loadQueryCount = 0;
    } // end resetLoadVariables()

    /*
     *
     * Where clause routines
     *
     */

    protected long[] buildWhereClauseWithoutBindVariables( EzTimeZoneFilterBean filter,
                                                           StringBuffer sql )
    {
        {
            // Each column adds two fragments with the same operator from the filter: one for its
            // single value and one for its parameter list. utility.prepWhere also receives sql, so
            // it can see the text already built. The column order here must match
            // bindWhereVariables, because parameters are numbered by position.
            sql.append( utility.prepWhere( "EZ_TIME_ZONE_ID",
                                           filter.getEzTimeZoneId(),
                                           sql,
                                           filter.getOpEzTimeZoneId() ) );
            sql.append( utility.prepWhere( "EZ_TIME_ZONE_ID", filter.getEzTimeZoneIdParams(), sql, filter.getOpEzTimeZoneId() ) );
            sql.append( utility.prepWhere( "CREATE_USER_ID",
                                           filter.getCreateUserId(),
                                           sql,
                                           filter.getOpCreateUserId() ) );
            sql.append( utility.prepWhere( "CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId() ) );
            sql.append( utility.prepWhere( "CREATE_TS",
                                           filter.getCreateTs(),
                                           sql,
                                           filter.getOpCreateTs() ) );
            sql.append( utility.prepWhere( "CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs() ) );
            sql.append( utility.prepWhere( "UPDATE_USER_ID",
                                           filter.getUpdateUserId(),
                                           sql,
                                           filter.getOpUpdateUserId() ) );
            sql.append( utility.prepWhere( "UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId() ) );
            sql.append( utility.prepWhere( "UPDATE_TS",
                                           filter.getUpdateTs(),
                                           sql,
                                           filter.getOpUpdateTs() ) );
            sql.append( utility.prepWhere( "UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs() ) );
            // The short-name column is compared through upper(), the same form appendToOrderBy
            // uses when sorting on it.
            sql.append( utility.prepWhere( "upper(TIME_ZONE_SN)",
                                           filter.getTimeZoneSn(),
                                           sql,
                                           filter.getOpTimeZoneSn() ) );
            sql.append( utility.prepWhere( "upper(TIME_ZONE_SN)", filter.getTimeZoneSnParams(), sql, filter.getOpTimeZoneSn() ) );
            sql.append( utility.prepWhere( "TIME_ZONE_NM_TCD",
                                           filter.getTimeZoneNmTcd(),
                                           sql,
                                           filter.getOpTimeZoneNmTcd() ) );
            sql.append( utility.prepWhere( "TIME_ZONE_NM_TCD", filter.getTimeZoneNmTcdParams(), sql, filter.getOpTimeZoneNmTcd() ) );
            sql.append( utility.prepWhere( "OFFSET",
                                           filter.getOffset(),
                                           sql,
                                           filter.getOpOffset() ) );
            sql.append( utility.prepWhere( "OFFSET", filter.getOffsetParams(), sql, filter.getOpOffset() ) );
            sql.append( utility.prepWhere( "USE_DAYLIGHT_YN",
                                           filter.getUseDaylightYn(),
                                           sql,
                                           filter.getOpUseDaylightYn() ) );
            sql.append( utility.prepWhere( "USE_DAYLIGHT_YN", filter.getUseDaylightYnParams(), sql, filter.getOpUseDaylightYn() ) );

        }
        // Always null in this class. The filter-based methods pass it on unused.
        return null;
    } // end buildWhereClauseWithoutBindVariables()

    protected String bindWhereVariables( EzTimeZoneFilterBean filter,
                                         PreparedStatement stmt,
                                         StringBuffer sql,
                                         long[] securityArgs )
    {
        // Collects a printable list of the bound values. The callers use it only to extend their
        // debug log line.
        StringBuffer retString = new StringBuffer();
        // iParam is the next JDBC parameter index. Each prepAndString result is added to it, which
        // counts as the number of parameters that column used. If the id filter takes one value
        // and create user none, create ts starts at index 2.
        int iParam = 1;
        
        // static fields
        iParam = iParam +
            utility.prepAndString( filter.getEzTimeZoneId(),
                                   filter.getEzTimeZoneIdParams(), 
                                   stmt, sql, iParam, retString,
                                   "EzTimeZone" );
        iParam = iParam +
            utility.prepAndString( filter.getCreateUserId(),
                                   filter.getCreateUserIdParams(), 
                                   stmt, sql, iParam, retString,
                                   "EzTimeZone" );
        iParam = iParam +
            utility.prepAndString( filter.getCreateTs(),
                                   filter.getCreateTsParams(), 
                                   stmt, sql, iParam, retString,
                                   "EzTimeZone" );
        iParam = iParam +
            utility.prepAndString( filter.getUpdateUserId(),
                                   filter.getUpdateUserIdParams(), 
                                   stmt, sql, iParam, retString,
                                   "EzTimeZone" );
        iParam = iParam +
            utility.prepAndString( filter.getUpdateTs(),
                                   filter.getUpdateTsParams(), 
                                   stmt, sql, iParam, retString,
                                   "EzTimeZone" );
        iParam = iParam +
            utility.prepAndString( filter.getTimeZoneSn(),
                                   filter.getTimeZoneSnParams(), 
                                   stmt, sql, iParam, retString,
                                   "EzTimeZone" );
        iParam = iParam +
            utility.prepAndString( filter.getTimeZoneNmTcd(),
                                   filter.getTimeZoneNmTcdParams(), 
                                   stmt, sql, iParam, retString,
                                   "EzTimeZone" );
        iParam = iParam +
            utility.prepAndString( filter.getOffset(),
                                   filter.getOffsetParams(), 
                                   stmt, sql, iParam, retString,
                                   "EzTimeZone" );
        iParam = iParam +
            utility.prepAndString( filter.getUseDaylightYn(),
                                   filter.getUseDaylightYnParams(), 
                                   stmt, sql, iParam, retString,
                                   "EzTimeZone" );
        
        return( retString.toString() );
    }
    public String getLockStrategy()
    {
        // Returns a single space, so text it is appended to gains only a separator and no locking
        // clause.
        return( " " );
    }

} // end class
