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

public abstract class HlStepTermDaoImpl implements HlStepTermDao
{
    /** The name of the table in the database. */
    protected static final String tableName = "HL_STEP_TERM";


    protected DaoUtility utility;

    protected String orderBy = "";

    /** * The index from which the subsequent load(Connection) fetches entries. */
    protected int loadStartIndex = 1;

    /** * The number of results to be returned by the next load(Connection). Zero means no limit. */
    protected int loadCount = 0;

    /** * The number of available results from the last load(Connection). */
    protected int loadQueryCount = 0;
    

    /**
     * Sets the utility attribute of the HlStepTermDaoImpl object
     *
     * @param utility
     *            The new utility value
     */
    public void setUtility(DaoUtility utility)
    {
        this.utility = utility;
    }


    /**
     * Load an instance from the datastore.
     *
     * @param pkValue
     *            Value of PK to lookup.
     * @param con
     *            Database connection.
     * @return The instance.
     * @exception ItemNotFoundException
     *        No entries available in the DB.
     */
    public HlStepTermBean load( long pkValue, Connection con ) throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        sql.append( "where " ).append( "HL_STEP_TERM_ID" ).append( "=?" );
        StringBuffer strDebug = new StringBuffer( sql.toString() );
        PreparedStatement stmt = null;
        ResultSet rSet = null;
        try
        {
            stmt = con.prepareStatement( sql.toString() );
            stmt.setLong( 1, pkValue );
            strDebug.append( "; 1=" ).append( pkValue );
            Debug.println( Debug.SQL, strDebug.toString() );
            rSet = stmt.executeQuery();
            // A missing primary key is reported as ItemNotFoundException, not as null.
            if ( !rSet.next() )
            {
                throw new ItemNotFoundException( 121 );
            }

                // Columns are read in the order selectFrom() returns them: HL_STEP_TERM_ID, then
                // HL_STEP_ID, then HL_TERM_ID.
                int i = 1;
                long HlStepTermId = utility.getlong( i++, rSet );
                Long HlStepId = utility.getLong( i++, rSet );
                Long HlTermId = utility.getLong( i++, rSet );
            HlStepTermBean hlStepTerm = new HlStepTermBean( HlStepTermId, HlStepId, HlTermId);
            return( hlStepTerm );
        }
        catch( SQLException e )
        {
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
            throw new SupplyWebSystemError( 1000, e );
        }
        finally
        {
            // Only the statement is closed here; rSet is never closed directly.
            if ( stmt != null )
            {
                utility.closeStatement( stmt );
            }
        }
    }


    /**
     * Load all HlStepTermBeans from the datastore.
     *
     * @param con
     *            The database connection.
     * @return The instances.
     * @exception ItemNotFoundException
     *        No entries available in the DB.
     */
    public Collection load( Connection con ) throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        // orderBy already begins with " order by ", so it is appended as it is.
        if ( orderBy.length() > 0 )
        {
            sql.append( orderBy );
        }

        Debug.println( Debug.SQL, sql.toString() );

        Statement stmt = null;
        ResultSet rSet = null;
        try
        {
            stmt = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
            rSet = stmt.executeQuery( sql.toString() );
            Collection list = loadCollection( rSet,con );
            return( list );
        }
        catch( SQLException e )
        {
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
            throw new SupplyWebSystemError( 1000, e );
        }
        finally
        {
            if ( stmt != null )
            {
                utility.closeStatement( stmt );
            }
        }
    }

    /**
     * Retrieves rows from the database and creates the Beans
     * using filter as the where clause
     *
     * @param filter
     *            The requirement for searching the database
     * @param con
     *            The database connection
     * @return The instances
     * @exception ItemNotFoundException
     *                No entries available in the DB
     */
    public Collection filterLoad( HlStepTermFilterBean filter, Connection con ) throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        sql.append( " where " );
        long[] securityArgs = null;

        securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

        if ( orderBy.length() > 0 )
        {
            sql.append( orderBy );
        }

        PreparedStatement stmt = null;
        try
        {
            // A failure to prepare the statement is logged with the bare SQL, since no values are
            // bound yet.
            try
            {
                stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
            }
            catch( SQLException e )
            {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
                throw new SupplyWebSystemError( 1000, e );
            }

            // The debug text is the SQL followed by the bound values. It is only logged and is
            // never executed.
            StringBuffer strDebug = new StringBuffer( sql.toString() );
            strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
            Debug.println( Debug.SQL, strDebug.toString() );

            ResultSet rSet = null;
            try
            {
                rSet = stmt.executeQuery();
                return( loadCollection( rSet,con ) );
            }
            catch( SQLException e )
            {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
                throw new SupplyWebSystemError( 1000, e );
            }
        }
        finally
        {
            if ( stmt != null )
            {
                utility.closeStatement( stmt );
            }
        }
    }

    /**
     * Returns the number of rows in the DB that match the filter. (SELECT COUNT(*)...)
     *
     * @param filter
     *            The requirements for searching the DB.
     * @param con
     *            Database connection.
     * @return The number of results.
     * @exception ItemNotFoundException
     *        No entries available in the DB.
     */
    public long filterLoadCount( HlStepTermFilterBean filter, Connection con ) throws ItemNotFoundException
    {
        StringBuffer sql = selectCount();

        sql.append( " where " );

        long[] securityArgs = null;

        securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

        PreparedStatement stmt = null;
        try
        {
            try
            {
                stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
            }
            catch( SQLException e )
            {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
                throw new SupplyWebSystemError( 1000, e );
            }

            StringBuffer strDebug = new StringBuffer( sql.toString() );
            strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
            Debug.println( Debug.SQL, strDebug.toString() );

            ResultSet rSet = null;
            try
            {
                rSet = stmt.executeQuery();
                long count = 0;
                // COUNT(*) returns a single row; if the loop reads nothing, the count stays 0.
                while ( rSet.next() )
                {
                    count = rSet.getLong( 1 );
                }
                return count;
            }
            catch( SQLException e )
            {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
                throw new SupplyWebSystemError( 1000, e );
            }
        }
        finally
        {
            if ( stmt != null )
            {
                utility.closeStatement( stmt );
            }
        }
    }

    /**
     * The first portion of the SQL statement for selects.
     *
     * @return The SelectFrom value
     */
    protected abstract StringBuffer selectFrom();

    /**
     * The first portion of the SQL statement for count selects.
     *
     * @return The SelectCount value
     */
    protected abstract StringBuffer selectCount();

    /**
     * Load Collection from the ResultSet.
     *
     * @param rSet
     *            The ResultSet.
     * @return The Collection of HlStepTermBeans.
     */
    protected Collection loadCollection( ResultSet rSet ) throws ItemNotFoundException, SQLException
    {
        // Same as the two-argument form, but the loaded events get a null connection.
        return loadCollection( rSet,null );
    }

 /**
  * Builds one bean per row, reading columns in the order HL_STEP_TERM_ID, HL_STEP_ID, HL_TERM_ID.
  * The query from selectFrom() must return them in that order.
  */
 protected Collection loadCollection( ResultSet rSet,Connection con) throws ItemNotFoundException, SQLException
    {
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // Paging walks rows with absolute(), so the ResultSet must be scrollable; both load paths
        // create it TYPE_SCROLL_INSENSITIVE. loadStartIndex is 1-based and is advanced as each row
        // is read, so it is left one past the last row taken until the reset below. Example:
        // loadStartIndex=11 and loadCount=10 read rows 11 to 20.
        while ( rSet.absolute( loadStartIndex++ ) )
        {
            int i = 1;
            long HlStepTermId = utility.getlong( i++, rSet );
            Long HlStepId = utility.getLong( i++, rSet );
            Long HlTermId = utility.getLong( i++, rSet );
            HlStepTermBean hlStepTerm = new HlStepTermBean( HlStepTermId, HlStepId, HlTermId);
            // Each bean fires its loaded event before it is added to the list. When the
            // one-argument overload is used, con is null here.
            DaoEventRegistrar.fireLoadedEvent(hlStepTerm, null, con);
            list.add( hlStepTerm );
            // With loadCount of zero or less there is no limit, and every row from loadStartIndex
            // to the end is loaded.
            if ( loadCount <= 0 )
            {
                continue;
            }
            rowsLoaded += 1;
            if ( rowsLoaded == loadCount )
            {
                break;
            }
        }

        Debug.println( Debug.INFO, "ResultSet.size=" + list.size() );

        // An empty result is reported as ItemNotFoundException and never as an empty collection.
        // The same happens when loadStartIndex is beyond the last row.
        if ( list.size() == 0 )
        {
            loadStartIndex = 1;
            throw new ItemNotFoundException( 121 );
        }

        // The row number of the last row is the size of the full result, not of the page returned.
        // Example: 57 matching rows with loadCount=10 gives loadQueryCount=57 and a list of 10.
        // This runs only after a non-empty page, because an empty page throws first.
        rSet.last();
        loadQueryCount = rSet.getRow();
        // loadStartIndex is reset here, and also before an empty page throws, so the next load
        // starts from the first row.
        loadStartIndex = 1;
        return list;
    }

    /**
     * Queued SQL text for executeBatch(Connection). getBatchStrings() returns this live list
     * itself, not a copy.
     */
    protected ArrayList _alBatchSqlStrings = new ArrayList();

    public Collection getBatchStrings()
    {
        return _alBatchSqlStrings;
    }

    /**
     * Only queues the SQL text built by the subclass; nothing reaches the database until
     * executeBatch(Connection).
     */
    public void addCreateToBatch(HlStepTermBean value, User user)
    {
        Debug.println(Debug.SQL , "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    public void addCreateToBatchChildOf(HlStepTermBean value, User user)
    {
        Debug.println(Debug.SQL , "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    public void addUpdateToBatch(HlStepTermBean value, User user)
    {
        Debug.println(Debug.SQL , "Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Executes the Batch
     *
     * @param con
     * @param stmt
     */
    protected abstract void executeBatch(Connection con, Statement stmt)
            throws ItemAlreadyExistsException,
                   SQLException;

    /**
     * Sends every queued statement as a single JDBC batch and passes it to the subclass to run.
     * The queue is cleared only when the batch succeeds. After a failure the statements stay
     * queued, and resetBatch() is needed to drop them.
     */
    public void executeBatch(Connection con)
            throws ItemAlreadyExistsException
    {
        Debug.println(Debug.SQL, "SQL batch being executed...");
        Statement stmt = null;
        try
        {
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
            Debug.println(Debug.ERROR,
                    "SQLException while running batch on HL_STEP_TERM: " + e.getMessage());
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

    public void resetBatch()
    {
        Debug.println(Debug.SQL , "SQL batch cleared");
        _alBatchSqlStrings.clear();
    }

    protected abstract String buildInsertSql(HlStepTermBean value, User user);

    protected abstract String buildInsertChildOfSql(HlStepTermBean value, User user);

    protected abstract String buildUpdateSql(HlStepTermBean value, User user);

    public abstract long create(HlStepTermBean value, User user, Connection con)
    throws ItemAlreadyExistsException;


    public abstract boolean store(HlStepTermBean value, User user, Connection con)
    throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Returns the constraint violation code that this DB raises
     * when attempting to insert a duplicate key into the table
     * that this DAO represents
     * @return int
     */
    protected abstract int getUniqueConstraintViolationCode();

    /**
     * Updates the rows matching the filter with the data of the given instance.
     *
     * @param value
     *            The instance with the new data.
     * @param filter
     *            The requirements for selecting the rows to update.
     * @param con
     *            The database connection.
     * @return True if the datastore was updated.
     * @exception ItemAlreadyExistsException
     *            A different row in the DB has the given key
     */
    public boolean store( HlStepTermBean value, HlStepTermFilterBean filter, User user, Connection con )
        throws StaleDataError, ItemAlreadyExistsException
    {
        // Sets both columns from value on every row the filter matches. HL_STEP_TERM_ID is left
        // unchanged.
        StringBuffer sql = new StringBuffer( "update HL_STEP_TERM set " );
        utility.prepUpdate( value.getHlStepId(), sql, "HL_STEP_ID" );
        utility.prepUpdate( value.getHlTermId(), sql, "HL_TERM_ID" );
        sql.append( " where " );

        long[] securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

        PreparedStatement stmt = null;
		
        try
        {
            try
            {
                stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
            }
            catch( SQLException e )
            {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
                throw new SupplyWebSystemError( 1000, e );
            }

            StringBuffer strDebug = new StringBuffer( sql.toString() );
            strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
            Debug.println( Debug.SQL, strDebug.toString() );

            try
            {
                int rsInt = stmt.executeUpdate();
                // Returns true if at least one row was updated.
                if ( rsInt > 0 )
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
            catch( SQLException e )
            {
                // A duplicate-key failure is recognised by comparing the vendor error code with
                // the one the subclass supplies. It is reported as ItemAlreadyExistsException, and
                // every other SQL error becomes a system error.
                if ( getUniqueConstraintViolationCode() == e.getErrorCode() )
                {
                    throw new ItemAlreadyExistsException();
                }
                else
                {
                    Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
                    throw new SupplyWebSystemError( 1000, e );
                }
            }
        }
        finally
        {
            if ( stmt != null )
            {
                utility.closeStatement( stmt );
            }
        }
    }



    /**
     * Removes the HlStepTerm with the given PK, from the DB.
     *
     * @param pkValue
     *            The Value of the primary key.
     * @param con
     *            The database connection.
     * @return True if the record was deleted.
     * @exception ChildRowExistsException
     *        Child rows depend on this row.
     */
    public boolean remove( long pkValue, Connection con ) throws ChildRowExistsException
    {
        StringBuffer sql = new StringBuffer( "delete from " + tableName + " " );
        sql.append( "where " ).append( "HL_STEP_TERM_ID" ).append( "=?" );
        StringBuffer strDebug = new StringBuffer( sql.toString() );
        PreparedStatement stmt = null;
        try
        {
            stmt = con.prepareStatement( sql.toString() );
            stmt.setLong( 1, pkValue );
            strDebug.append( "; 1=" ).append( pkValue );
            Debug.println( Debug.SQL, strDebug.toString() );
            int rsInt = stmt.executeUpdate();
            // Returns true only when exactly one row was deleted; zero rows gives false.
            if ( rsInt == 1 )
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        catch( SQLException e )
        {
            if ( utility.isChildRowException( e ) )
            {
                Debug.println( Debug.ERROR, "Constraint violation while removing " + tableName + ": "
                              + pkValue );
                throw new ChildRowExistsException( 123 );
            }
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
            throw new SupplyWebSystemError( 1000, e );
        }
        finally
        {
            if ( stmt != null )
            {
                utility.closeStatement( stmt );
            }
        }
    }

    /**
     * Removes the given HlStepTerm from the DB.
     *
     * @param value
     *            The HlStepTerm to removed.
     * @param con
     *            Database connection.
     * @return True if the record was deleted.
     * @exception ChildRowExistsException
     *        Child rows depend on this row.
     */
    public boolean remove( HlStepTermBean value, Connection con ) throws ChildRowExistsException
    {
        StringBuffer sql = new StringBuffer( "delete from " + tableName + " " );
        sql.append( "where " ).append( "HL_STEP_TERM_ID" ).append( "=?" );
        StringBuffer strDebug = new StringBuffer( sql.toString() );
        PreparedStatement stmt = null;
        try
        {
            stmt = con.prepareStatement( sql.toString() );
            stmt.setLong( 1, value.getPk() );
            strDebug.append( "; 1=" ).append( value.getPk() );
            Debug.println( Debug.SQL, strDebug.toString() );
            int rsInt = stmt.executeUpdate();
            if ( rsInt == 1 )
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        catch( SQLException e )
        {
            if ( utility.isChildRowException( e ) )
            {
                Debug.println( Debug.ERROR, "Constraint violation while removing " + tableName + ": "
                              + value.getPk() );
                throw new ChildRowExistsException( 123 );
            }
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
            throw new SupplyWebSystemError( 1000, e );
        }
        finally
        {
            if ( stmt != null )
            {
                utility.closeStatement( stmt );
            }
        }
    }

    /**
     * Removes the HlStepTerms from the DB that have PK values as given in the collection.
     * Collection values must be of type java.lang.Long.
     *
     * @param value
     *            The collection of PK values to be removed.
     * @param con
     *            The database connection.
     * @return True if at least one record was deleted.
     * @exception ChildRowExistsException
     *        Child rows depend on this row.
     */
    public boolean remove( Collection value, Connection con ) throws ChildRowExistsException
    {
        // Builds a literal IN list from the collection. Every element must be a Long, or the cast
        // throws ClassCastException. Example: values 4, 9 and 12 give "in (4,9,12)".
        String pksWithCommas = "";
        Iterator iterator = value.iterator();
        while ( iterator.hasNext() )
        {
            Long pk = (Long) iterator.next();
            if ( pksWithCommas.length() > 0 )
            {
                pksWithCommas = pksWithCommas + "," + pk.toString();
            }
            else
            {
                pksWithCommas = pk.toString();
            }
        }
        StringBuffer sql = new StringBuffer( "delete from " + tableName + " " );
        sql.append( "where " ).append( "HL_STEP_TERM_ID" ).append( " in (" );
        sql.append( pksWithCommas );
        sql.append( ")" );
        Debug.println( Debug.SQL, sql.toString() );
        Statement stmt = null;
        try
        {
            stmt = con.createStatement();
            int rsInt = stmt.executeUpdate( sql.toString() );
            // Returns true when at least one row was deleted.
            if ( rsInt > 0 )
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        catch( SQLException e )
        {
            if ( utility.isChildRowException( e ) )
            {
                Debug.println( Debug.ERROR, "Constraint violation while removing " + tableName + ": "
                              + pksWithCommas );
                throw new ChildRowExistsException( 123 );
            }
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
            throw new SupplyWebSystemError( 1000, e );
        }
        finally
        {
            if ( stmt != null )
            {
                utility.closeStatement( stmt );
            }
        }
    }

    /**
     * Removes rows from the DB that match the filter.
     *
     * @param filter
     *            The requirements for searching the DB.
     * @param con
     *            Database connection.
     * @return True if at least one record was deleted.
     * @exception ChildRowExistsException
     *        Child rows depend on this row.
     */
    public boolean remove( HlStepTermFilterBean filter, Connection con ) throws ChildRowExistsException
    {
        String pksWithCommas = "";
        StringBuffer sql = new StringBuffer( "delete from " + tableName + " " );
        sql.append( " where " );

        buildWhereClauseWithoutBindVariables( filter, sql );

        // bindWhereVariables receives null here, just as the other filter paths pass the null
        // returned by the where-clause builder.
        long[] securityArgs = null;

        PreparedStatement stmt = null;
        try
        {
            try
            {
                stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
            }
            catch( SQLException e )
            {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
                throw new SupplyWebSystemError( 1000, e );
            }
            StringBuffer strDebug = new StringBuffer( sql.toString() );
            strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
            Debug.println( Debug.SQL, strDebug.toString() );

            try
            {
                int rsInt = stmt.executeUpdate();
                // Returns true when at least one row was deleted.
                if ( rsInt > 0 )
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
            catch( SQLException e )
            {
                if ( utility.isChildRowException( e ) )
                {
                    Debug.println( Debug.ERROR, "Constraint violation while removing " + tableName + ": "
                                   + pksWithCommas );
                    throw new ChildRowExistsException( 123 );
                }
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
                throw new SupplyWebSystemError( 1000, e );
            }
        }
        finally
        {
            if ( stmt != null )
            {
                utility.closeStatement( stmt );
            }
        }
    }


    public String getOrderBy()
    {
        return orderBy;
    }

    /**
     * Each call adds one more sort key to any keys already set, so calls add up until
     * resetOrderBy(). Example: setOrderByHlStepId() then setOrderByHlTermId(LoadOrder.DESC) gives " order by
     * HL_STEP_ID, HL_TERM_ID DESC". Only the type "String" is wrapped in upper(), and any
     * direction other than 2 sorts ascending.
     */
    private void appendToOrderBy( String orderByAppend, String strType, int direction )
    {
        if ( orderBy.length() > 0 )
        {
            orderBy = new StringBuffer().append(orderBy).append(", ").toString();
        }
        else
        {
            orderBy = " order by ";
        }

        boolean bString = strType.equals( "String" );
        if ( bString )
        {
            orderBy = new StringBuffer().append(orderBy).append("upper(").toString();
        }
        orderBy = new StringBuffer().append(orderBy).append(orderByAppend).toString();
        if ( bString )
        {
            orderBy = new StringBuffer().append(orderBy).append(")").toString();
        }
        // direction: 1=ASC, 2=DESC
        if ( LoadOrder.DESC == direction )
        {
            orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
        }
    }

    public void resetOrderBy()
    {
        orderBy = "";
    }

    public void setOrderByHlStepTermId()
    {
        appendToOrderBy( "HL_STEP_TERM_ID", "long", LoadOrder.ASC );
    }

    public void setOrderByHlStepTermId(int direction)
    {
        appendToOrderBy( "HL_STEP_TERM_ID", "long", direction );
    }

    public void setOrderByHlStepId()
    {
        appendToOrderBy( "HL_STEP_ID", "Long", LoadOrder.ASC );
    }

    public void setOrderByHlStepId(int direction)
    {
        appendToOrderBy( "HL_STEP_ID", "Long", direction );
    }

    public void setOrderByHlTermId()
    {
        appendToOrderBy( "HL_TERM_ID", "Long", LoadOrder.ASC );
    }

    public void setOrderByHlTermId(int direction)
    {
        appendToOrderBy( "HL_TERM_ID", "Long", direction );
    }


    public int getLoadStartIndex()
    {
        return loadStartIndex;
    }

    public void setLoadStartIndex( int startIndex )
    {
        loadStartIndex = startIndex;
    }

    public int getLoadCount()
    {
        return loadCount;
    }
    public void setLoadCount( int count )
    {
        loadCount = count;
    }
    public int getLoadQueryCount()
    {
        return loadQueryCount;
    }
    public void resetLoadVariables()
    {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }


    /**
     * Appends a condition for each of the three columns to sql and returns null. The caller must
     * already have added " where ". The bind order in bindWhereVariables has to match the order
     * used here.
     */
    protected long[] buildWhereClauseWithoutBindVariables( HlStepTermFilterBean filter, StringBuffer sql )
    {
        sql.append( utility.prepWhere( "HL_STEP_TERM_ID", filter.getHlStepTermId(), sql, filter.getOpHlStepTermId() ) );
        sql.append( utility.prepWhere( "HL_STEP_TERM_ID", filter.getHlStepTermIdParams(), sql, filter.getOpHlStepTermId() ) );
        sql.append( utility.prepWhere( "HL_STEP_ID", filter.getHlStepId(), sql, filter.getOpHlStepId() ) );
        sql.append( utility.prepWhere( "HL_STEP_ID", filter.getHlStepIdParams(), sql, filter.getOpHlStepId() ) );
        sql.append( utility.prepWhere( "HL_TERM_ID", filter.getHlTermId(), sql, filter.getOpHlTermId() ) );
        sql.append( utility.prepWhere( "HL_TERM_ID", filter.getHlTermIdParams(), sql, filter.getOpHlTermId() ) );
        long[] securityArgs = null;
        return securityArgs;
    }


    /**
     * Binds the values in the same order the where clause was built, HL_STEP_TERM_ID, then
     * HL_STEP_ID, then HL_TERM_ID. Each prepAndString call returns how many placeholders it bound,
     * and iParam moves on by that amount. Changing the order in one method without the other binds
     * values to the wrong columns. The returned text is used only for logging.
     */
    protected String bindWhereVariables( HlStepTermFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs )
    {
        StringBuffer retString = new StringBuffer();
        int iParam = 1;
        iParam += utility.prepAndString( filter.getHlStepTermId(), filter.getHlStepTermIdParams(), stmt, sql, iParam, retString, "HlStepTerm" );
        iParam += utility.prepAndString( filter.getHlStepId(), filter.getHlStepIdParams(), stmt, sql, iParam, retString, "HlStepTerm" );
        iParam += utility.prepAndString( filter.getHlTermId(), filter.getHlTermIdParams(), stmt, sql, iParam, retString, "HlStepTerm" );
        
        return retString.toString();
    }


/**
 * Returns a single space.
 */
public String getLockStrategy() {
return " ";
}
}
