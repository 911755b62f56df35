/*
 * Implements HL_STEP_SCREEN access in shared JDBC code and leaves abstract the SQL text that
 * subclasses supply: select and count text, insert and update statements, batch execution and the
 * unique-constraint error code. Reads start from selectFrom or selectCount and add a where clause
 * from a filter bean plus any accumulated order by. They then bind the filter values in the same
 * column order before executing. Loaded rows pass through loadCollection, which applies and resets
 * the paging fields, fires a loaded event per bean and records the query's total row count. Sort
 * order, paging and queued batch SQL persist across calls on one instance, and most SQLExceptions
 * become SupplyWebSystemError(1000).
 */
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

public abstract class HlStepScreenDaoImpl
    implements HlStepScreenDao
{
    protected static final String tableName = "HL_STEP_SCREEN";
    /**
     * Reads columns, builds where and update clauses, recognises child-row errors and closes
     * statements. It starts null, so setUtility must be called before any query or write method.
     */
    protected DaoUtility utility;

    public void setUtility( DaoUtility utility )
    {
        this.utility = utility;
    }

    public HlStepScreenDaoImpl()
    {
    }

    /**
     * Empty means unsorted; load(Connection) and filterLoad append it after the select or where
     * text, while counts, stores and removes ignore it.
     */
    protected String orderBy = "";

    public HlStepScreenBean load( long pkValue, Connection con )
        throws ItemNotFoundException
    {
        // The "where " text is appended with no leading space, so the text from selectFrom must
        // end in whitespace. Its first three columns are read by position as key, step id and
        // screen id.
        StringBuffer sql = selectFrom();
        sql.append( "where " );
        sql.append( "HL_STEP_SCREEN_ID" );
        sql.append( "=?" );

        StringBuffer strDebug = new StringBuffer( sql.toString() );
        PreparedStatement stmt = null;
        ResultSet rSet = null;
        try
        {
            stmt = con.prepareStatement( sql.toString() );
            stmt.setLong( 1, pkValue );
            strDebug.append( "; 1=" );
            strDebug.append( pkValue );

            Debug.println( Debug.SQL, strDebug.toString() );
            rSet = stmt.executeQuery();
            // Only the first row is read. A key with no row throws ItemNotFoundException(121), and
            // SQL errors are wrapped in SupplyWebSystemError(1000) rather than declared.
            if ( rSet.next() )
            {
                int i = 1;
                long HlStepScreenId = utility.getlong( i++, rSet );
                Long HlStepId = utility.getLong( i++, rSet );
                Long HlScreenId = utility.getLong( i++, rSet );
                return new HlStepScreenBean( HlStepScreenId , HlStepId , HlScreenId );
            }
            else
            {
                throw new ItemNotFoundException( 121 );
            }
        }
        catch ( SQLException e )
        {
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +
                        strDebug.toString() );
            throw new SupplyWebSystemError ( 1000, e );
        }
        finally
        {
            // stmt is still null if prepareStatement failed, hence the check before closing.
            if ( stmt != null )
            {
                utility.closeStatement( stmt );
            }
        }
    }

    public Collection load( Connection con )
        throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();

        if ( orderBy.length() > 0 )
        {
            sql.append( orderBy );
        }

        Debug.println( Debug.SQL, sql.toString() );
        Statement stmt = null;
        ResultSet rSet = null;
        try
        {
            // A scroll-insensitive cursor is required because loadCollection jumps with absolute()
            // and measures the total with last() and getRow().
            stmt = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
            rSet = stmt.executeQuery( sql.toString() );
            // Only the current page comes back; if no row exists at or after loadStartIndex,
            // ItemNotFoundException propagates to the caller.
            Collection list = loadCollection( rSet, con );
            return list;
        }
        catch ( SQLException e )
        {
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +
                        sql.toString() );
            throw new SupplyWebSystemError ( 1000, e );
        }
        finally
        {
            if ( stmt != null )
            {
                utility.closeStatement( stmt );
            }
        }
    }

    public Collection filterLoad( HlStepScreenFilterBean filterBean, Connection con )
        throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();

        sql.append( " where " );

        long[] securityArgs = null;
        // The where text is built with placeholders before preparation, then bindWhereVariables
        // fills them. Both walk the key, step id and screen id in the same order, so a new filter
        // column must be added to both.
        securityArgs = buildWhereClauseWithoutBindVariables( filterBean, sql );

        if ( orderBy.length() > 0 )
        {
            sql.append( orderBy );
        }

        PreparedStatement stmt = null;
        try
        {
            // Preparation failures are logged with the bare SQL and execution failures with the
            // SQL plus bound values; both surface as SupplyWebSystemError(1000).
            try
            {
                stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                                             ResultSet.CONCUR_READ_ONLY );
            }
            catch ( SQLException e )
            {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +
                            sql.toString() );
                throw new SupplyWebSystemError ( 1000, e );
            }

            StringBuffer strDebug = new StringBuffer( sql.toString() );
            strDebug.append( bindWhereVariables( filterBean, stmt, sql, securityArgs ) );

            Debug.println( Debug.SQL, strDebug.toString() );

            ResultSet rSet = null;
            try
            {
                rSet = stmt.executeQuery();
                Collection list = loadCollection( rSet, con );
                return list;
            }
            catch ( SQLException e )
            {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +
                            strDebug.toString() );
                throw new SupplyWebSystemError ( 1000, e );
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

    public long filterLoadCount( HlStepScreenFilterBean filterBean, Connection con )
        throws ItemNotFoundException
    {
        StringBuffer sql = selectCount();

        sql.append( " where " );

        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables( filterBean, sql );

        PreparedStatement stmt = null;
        try
        {
            try
            {
                stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                                             ResultSet.CONCUR_READ_ONLY );
            }
            catch ( SQLException e )
            {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +
                            sql.toString() );
                throw new SupplyWebSystemError ( 1000, e );
            }

            StringBuffer strDebug = new StringBuffer( sql.toString() );
            strDebug.append(
                bindWhereVariables( filterBean, stmt, sql, securityArgs ) );

            Debug.println( Debug.SQL, strDebug.toString() );

            ResultSet rSet = null;
            long count = 0;
            try
            {
                rSet = stmt.executeQuery();
                // The loop keeps the last column-1 value seen, and a query returning no row leaves
                // 0. The paging fields are neither read nor reset here.
                while ( rSet.next() )
                {
                    count = rSet.getLong( 1 );
                }
                return count;
            }
            catch ( SQLException e )
            {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +
                            strDebug.toString() );
                throw new SupplyWebSystemError ( 1000, e );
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
     * Subclasses supply the select text; the shared methods append a where clause and order by to
     * it and read its columns by position.
     */
    protected abstract  StringBuffer selectFrom();

    protected abstract  StringBuffer selectCount();

    protected Collection  loadCollection( ResultSet rSet )
        throws ItemNotFoundException, SQLException
    {
        // Passes a null connection, which fireLoadedEvent then receives for every bean.
        return loadCollection( rSet, null);
    }

    protected Collection  loadCollection( ResultSet rSet, Connection con )
        throws ItemNotFoundException, SQLException
    {
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // absolute() moves to a 1-based row and returns false past the end, which ends the loop;
        // the post-increment advances one row per pass. For example, loadStartIndex 11 and
        // loadCount 10 over 25 rows load rows 11 to 20. A start of 0 loads nothing, because
        // absolute(0) puts the cursor before the first row.
        while( rSet.absolute( loadStartIndex++ ) )
        {
            int i = 1;
            long HlStepScreenId = utility.getlong( i++, rSet );
            Long HlStepId = utility.getLong( i++, rSet );
            Long HlScreenId = utility.getLong( i++, rSet );

            HlStepScreenBean bean = new HlStepScreenBean( HlStepScreenId , HlStepId , HlScreenId );
            // Listeners see each bean before it joins the result, with the caller's connection, or
            // null from the one-argument overload.
            DaoEventRegistrar.fireLoadedEvent( bean, null, con );
            list.add( bean );

            // A loadCount of zero or less means no limit, so the loop runs to the end of the
            // result set.
            if( loadCount > 0 )
            {
                rowsLoaded++;
                if( rowsLoaded == loadCount )
                {
                    break;
                }
            }
        }

        Debug.println( Debug.INFO, "ResultSet.size=" + list.size() );
        // An empty page throws, even when the query itself returned rows before loadStartIndex.
        // loadStartIndex is reset to 1 before that throw too.
        if ( list.size() == 0 )
        {
            loadStartIndex = 1;
            throw new ItemNotFoundException( 121 );
        }
        else
        {
            // loadQueryCount becomes the total rows the query returned, not the page size: with 25
            // rows and a page of 10 it is 25. The start then goes back to 1, so the next load
            // begins at the first row unless setLoadStartIndex is called again; loadCount stays as
            // set.
            rSet.last();
            loadQueryCount = rSet.getRow();
            loadStartIndex = 1;
            return list;
        }
    }

    /**
     * Holds complete SQL text rather than prepared statements, in the order added; inserts and
     * updates may be mixed and go into the batch in that order.
     */
    protected ArrayList _alBatchSqlStrings = new ArrayList();

    public Collection getBatchStrings()
    {
        // Returns the live list itself, so changes made through it change what executeBatch sends.
        return _alBatchSqlStrings;
    }

    public void addCreateToBatch( HlStepScreenBean bean, User user )
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertSql(bean, user);
        _alBatchSqlStrings.add(sql);
    }

    public void addCreateToBatchChildOf( HlStepScreenBean bean, User user )
    {
        Debug.println(Debug.SQL,
                      "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql(bean, user);
        _alBatchSqlStrings.add(sql);
    }

    public void addUpdateToBatch( HlStepScreenBean bean, User user )
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql(bean, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Subclasses run the filled statement's batch; the signature lets them throw
     * ItemAlreadyExistsException as well as SQLException.
     */
    protected abstract  void executeBatch( Connection con, Statement stmt )
        throws ItemAlreadyExistsException, SQLException;

    public void executeBatch( Connection con )
        throws ItemAlreadyExistsException
    {
        Debug.println(Debug.SQL, "SQL batch being executed...");
        Statement stmt = null;
        try
        {
            // A plain Statement is enough, since each queued string already carries its values.
            stmt =  con.createStatement();

            Iterator it = _alBatchSqlStrings.iterator();
            while ( it.hasNext() )
            {
                stmt.addBatch( it.next().toString() );
            }
            executeBatch( con, stmt );
        }
        catch ( SQLException e )
        {
            Debug.println(Debug.ERROR,
                          "SQLException while running batch on " +
                                "HL_STEP_SCREEN: " + e.getMessage() );
            throw new SupplyWebSystemError ( 1000, e );
        }
        finally
        {
            if ( stmt != null )
            {
                utility.closeStatement(stmt);
            }
        }
        // The queue is cleared only after a successful run. If an SQLException or
        // ItemAlreadyExistsException leaves the method, the strings stay queued, so call
        // resetBatch before building a new batch or they will be sent again.
        _alBatchSqlStrings.clear();
    }

    public void resetBatch()
    {
        // Discards the queued strings without running them, as needed after a failed executeBatch.
        Debug.println(Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear();
    }

    protected abstract  String buildInsertSql( HlStepScreenBean bean, User user );

    protected abstract  String buildInsertChildOfSql( HlStepScreenBean bean, User user );

    protected abstract  String buildUpdateSql( HlStepScreenBean bean, User user );

    public abstract long create( HlStepScreenBean bean,
                                  User user, Connection con )
        throws ItemAlreadyExistsException;

    public abstract boolean store( HlStepScreenBean bean,
                                   User user, Connection con )
        throws StaleDataError, ItemAlreadyExistsException;

    protected abstract  int getUniqueConstraintViolationCode();

    /**
     * Sets the step and screen id columns through utility.prepUpdate on every row the filter
     * matches. The key column is never updated.
     */
    public boolean store( HlStepScreenBean bean,
                          HlStepScreenFilterBean filterBean, User user,
                          Connection con )
        throws StaleDataError, ItemAlreadyExistsException
    {
        StringBuffer sql = new StringBuffer( "update HL_STEP_SCREEN set " );
        utility.prepUpdate( bean.getHlStepId(), sql, "HL_STEP_ID" );
        utility.prepUpdate( bean.getHlScreenId(), sql, "HL_SCREEN_ID" );

        sql.append( " where " );

        long[] securityArgs = 
                buildWhereClauseWithoutBindVariables( filterBean, sql );

        PreparedStatement stmt = null;
        try
        {
            try
            {
                stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                                             ResultSet.CONCUR_READ_ONLY );
            }
            catch ( SQLException e )
            {
                Debug.println( Debug.ERROR,
                            "SQLException=" + e.getMessage() + ". stmt=" +
                            sql.toString() );
                throw new SupplyWebSystemError ( 1000, e );
            }

            StringBuffer strDebug = new StringBuffer( sql.toString() );
            strDebug.append( bindWhereVariables( filterBean,
                                  stmt, sql, securityArgs ) );
            Debug.println( Debug.SQL, strDebug.toString() );
            try
            {
                // Any positive update count returns true, so a filter matching several rows is
                // accepted; matching none returns false.
                if ( stmt.executeUpdate() > 0 )
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
            catch ( SQLException e )
            {
                // The subclass's vendor error code turns a duplicate-key failure into
                // ItemAlreadyExistsException; any other code becomes SupplyWebSystemError(1000).
                if ( getUniqueConstraintViolationCode() == e.getErrorCode() )
                {
                    throw new ItemAlreadyExistsException();
                }
                else
                {
                    Debug.println( Debug.ERROR, "SQLException=" +
                        e.getMessage() + ". stmt=" +
                        strDebug.toString() );
                    throw new SupplyWebSystemError ( 1000, e );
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
     * Deletes by key and returns true only when exactly one row was removed; a key with no row
     * returns false rather than throwing.
     */
    public boolean remove( long pkValue, Connection con )
        throws ChildRowExistsException
    {
        StringBuffer sql = new StringBuffer( "delete from HL_STEP_SCREEN " );
        sql.append( "where " );
        sql.append( "HL_STEP_SCREEN_ID" );
        sql.append( "=?" );

        StringBuffer strDebug = new StringBuffer( sql.toString() );
        PreparedStatement stmt = null;
        try
        {
            stmt = con.prepareStatement( sql.toString() );
            stmt.setLong( 1, pkValue );
            strDebug.append( "; 1=" );
            strDebug.append( pkValue );

            Debug.println( Debug.SQL, strDebug.toString() );
            int rows = stmt.executeUpdate();

            if ( 1 == rows )
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        catch ( SQLException e )
        {
            // A row that child rows still reference raises ChildRowExistsException(123) instead of
            // the generic system error.
            if ( utility.isChildRowException( e ) )
            {
                Debug.println( Debug.ERROR, "Constraint violation while " +
                    "removing HL_STEP_SCREEN: " + pkValue );
                throw new ChildRowExistsException( 123 );
            }
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() +
                ". stmt=" + strDebug.toString() );
            throw new SupplyWebSystemError ( 1000, e );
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
     * Works like the key version, with the key taken from bean.getPk(); no other bean field is
     * compared.
     */
    public boolean remove( HlStepScreenBean bean, Connection con )
        throws ChildRowExistsException
    {
        StringBuffer sql = new StringBuffer( "delete from HL_STEP_SCREEN " );
        sql.append( "where " );
        sql.append( "HL_STEP_SCREEN_ID" );
        sql.append( "=?" );

        StringBuffer strDebug = new StringBuffer( sql.toString() );
        PreparedStatement stmt = null;
        try
        {
            stmt = con.prepareStatement( sql.toString() );
            stmt.setLong( 1, bean.getPk() );
            strDebug.append( "; 1=" );
            strDebug.append( bean.getPk() );

            Debug.println( Debug.SQL, strDebug.toString() );
            int rows = stmt.executeUpdate();

            if ( 1 == rows )
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        catch ( SQLException e )
        {
            if ( utility.isChildRowException( e ) )
            {
                Debug.println( Debug.ERROR, "Constraint violation while " +
                    "removing HL_STEP_SCREEN: " + bean.getPk() );
                throw new ChildRowExistsException( 123 );
            }
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() +
                ". stmt=" + strDebug.toString() );
            throw new SupplyWebSystemError ( 1000, e );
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
     * Each element must be a Long or the cast throws ClassCastException. Keys are written into the
     * SQL text rather than bound, so keys 5, 7 and 9 give "in (5,7,9)". An empty collection
     * produces "in ()", which is left to the database. The method returns true when at least one
     * row went, so a partly missing key set still returns true.
     */
    public boolean remove( Collection coll, Connection con )
        throws ChildRowExistsException
    {
        String pksWithCommas = "";
        Iterator iterator = coll.iterator();
        while ( iterator.hasNext() )
        {
            Long pk = (Long)iterator.next();
            if ( pksWithCommas.length() > 0 )   
            {
                pksWithCommas += "," + pk.toString();
            }
            else
            {
                pksWithCommas = pk.toString();
            }
        }

        StringBuffer sql = new StringBuffer( "delete from HL_STEP_SCREEN " );
        sql.append( "where " );
        sql.append( "HL_STEP_SCREEN_ID" );
        sql.append( " in (" );
        sql.append( pksWithCommas );
        sql.append( ")" );

        Debug.println( Debug.SQL, sql.toString() );
        Statement stmt = null;
        try
        {
            stmt = con.createStatement();
            int rows = stmt.executeUpdate( sql.toString() );

            if ( 0 < rows )
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        catch ( SQLException e )
        {
            if ( utility.isChildRowException( e ) )
            {
                Debug.println( Debug.ERROR, "Constraint violation while " +
                    "removing HL_STEP_SCREEN: " + pksWithCommas );
                throw new ChildRowExistsException( 123 );
            }
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() +
                ". stmt=" + sql.toString() );
            throw new SupplyWebSystemError ( 1000, e );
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
     * Deletes every row the filter matches, using the same clause builder and binder as
     * filterLoad, and returns true when any row was deleted.
     */
    public boolean remove( HlStepScreenFilterBean filterBean, Connection con )
        throws ChildRowExistsException
    {
        String pksWithCommas = "";
        StringBuffer sql = new StringBuffer( "delete from HL_STEP_SCREEN " );
        sql.append( " where " );

        buildWhereClauseWithoutBindVariables( filterBean, sql );
        long[] securityArgs = null;

        PreparedStatement stmt = null;
        try
        {
            try
            {
                stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                                             ResultSet.CONCUR_READ_ONLY );
            }
            catch ( SQLException e )
            {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +
                            sql.toString() );
                throw new SupplyWebSystemError ( 1000, e );
            }

            StringBuffer strDebug = new StringBuffer( sql.toString() );
            strDebug.append( bindWhereVariables( filterBean,
                                  stmt, sql, securityArgs ) );
            Debug.println( Debug.SQL, strDebug.toString() );
            try
            {
                int rows = stmt.executeUpdate();
                if ( 0 < rows )
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
            catch ( SQLException e )
            {
                // Child-row violations map to ChildRowExistsException(123); everything else
                // becomes SupplyWebSystemError(1000).
                if ( utility.isChildRowException( e ) )
                {
                    Debug.println( Debug.ERROR, 
                        "Constraint violation while " +
                        "removing HL_STEP_SCREEN: " + pksWithCommas );
                    throw new ChildRowExistsException( 123 );
                }
                Debug.println( Debug.ERROR, "SQLException=" +
                    e.getMessage() + ". stmt=" + strDebug.toString() );
                throw new SupplyWebSystemError ( 1000, e );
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

    private void appendToOrderBy( String orderByAppend, String strType, int direction )
    {
        // Each call appends another sort key, so keys accumulate until resetOrderBy. For example,
        // setOrderByHlStepId(LoadOrder.DESC) followed by setOrderByHlStepScreenId() gives " order by HL_STEP_ID
        // DESC, HL_STEP_SCREEN_ID".
        if ( orderBy.length() > 0 )
        {
            orderBy = orderBy + ", ";
        }
        else
        {
            orderBy = " order by ";
        }
        // Only the type "String" wraps the column in upper() for case-insensitive sorting; the
        // setters here pass "long" or "Long", so none of them does.
        boolean bString = strType.equals( "String" );
        if ( bString )
        {
            orderBy = orderBy + "upper(";
        }
        orderBy = orderBy + orderByAppend;
        if ( bString )
        {
            orderBy = orderBy + ")";
        }
        // 2 selects descending order
        if( LoadOrder.DESC == direction)
        {
            orderBy += " DESC";
        }
    }

    public void resetOrderBy()
    {
        orderBy = "";
    }

    /**
     * The setters without a direction pass LoadOrder.ASC. Only DESC adds a keyword, so any other
     * direction gets the database's default ascending order.
     */
    public void setOrderByHlStepScreenId()
    {
        appendToOrderBy( "HL_STEP_SCREEN_ID" , "long", LoadOrder.ASC);
    }

    public void setOrderByHlStepScreenId( int direction )
    {
        appendToOrderBy( "HL_STEP_SCREEN_ID" , "long", direction);
    }

    public void setOrderByHlStepId()
    {
        appendToOrderBy( "HL_STEP_ID" , "Long", LoadOrder.ASC);
    }

    public void setOrderByHlStepId( int direction )
    {
        appendToOrderBy( "HL_STEP_ID" , "Long", direction);
    }

    public void setOrderByHlScreenId()
    {
        appendToOrderBy( "HL_SCREEN_ID" , "Long", LoadOrder.ASC);
    }

    public void setOrderByHlScreenId( int direction )
    {
        appendToOrderBy( "HL_SCREEN_ID" , "Long", direction);
    }

    /**
     * The 1-based row where the next loadCollection starts; loadCollection puts it back to 1 at
     * its size check, on both the empty and the non-empty path.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum rows per load; zero or less loads every remaining row.
     */
    protected int loadCount = 0;
    /**
     * Total row count of the last non-empty load's query, read from the result set's last row; an
     * empty load leaves the earlier value.
     */
    protected int loadQueryCount = 0;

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
        // Reset variables so they don't affect any more loads
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    /**
     * For each of the key, step id and screen id columns, appends one condition from the filter's
     * single value and one from its list of values, both using that column's operator. Always
     * returns null, so callers pass null on as securityArgs.
     */
    protected long[] buildWhereClauseWithoutBindVariables( HlStepScreenFilterBean filterBean, StringBuffer sql )
    {
        
        {
            sql.append( utility.prepWhere( "HL_STEP_SCREEN_ID", filterBean.getHlStepScreenId(), sql, filterBean.getOpHlStepScreenId() ) );
        }
        sql.append( utility.prepWhere( "HL_STEP_SCREEN_ID", filterBean.getHlStepScreenIdParams(), sql, filterBean.getOpHlStepScreenId() ) );
        {
            sql.append( utility.prepWhere( "HL_STEP_ID", filterBean.getHlStepId(), sql, filterBean.getOpHlStepId() ) );
        }
        sql.append( utility.prepWhere( "HL_STEP_ID", filterBean.getHlStepIdParams(), sql, filterBean.getOpHlStepId() ) );
        {
            sql.append( utility.prepWhere( "HL_SCREEN_ID", filterBean.getHlScreenId(), sql, filterBean.getOpHlScreenId() ) );
        }
        sql.append( utility.prepWhere( "HL_SCREEN_ID", filterBean.getHlScreenIdParams(), sql, filterBean.getOpHlScreenId() ) );

        return null;
    }

    protected String bindWhereVariables( HlStepScreenFilterBean filterBean,
                                      PreparedStatement stmt, StringBuffer sql,
                                      long[] securityArgs )
    {

        StringBuffer retString = new StringBuffer();

        // Placeholders are numbered from 1, and each prepAndString call returns how many it bound,
        // which moves the start for the next column. The calls must therefore follow the clause
        // builder's column order. The returned text lists the bound values and is appended to the
        // logged SQL.
        int iParam = 1;

        iParam += utility.prepAndString( filterBean.getHlStepScreenId(),
            filterBean.getHlStepScreenIdParams(), stmt, sql, iParam, retString, "HlStepScreen" );

        iParam += utility.prepAndString( filterBean.getHlStepId(),
            filterBean.getHlStepIdParams(), stmt, sql, iParam, retString, "HlStepScreen" );

        iParam += utility.prepAndString( filterBean.getHlScreenId(),
            filterBean.getHlScreenIdParams(), stmt, sql, iParam, retString, "HlStepScreen" );

        return retString.toString();
    }

    public String getLockStrategy()
    {
        return " ";
    }

}
