/*
 * Reads, filters, counts, updates, deletes and batches rows of the EZ_NOTE_LINE table over JDBC,
 * turning each row into an EzNoteLineBean, while subclasses supply the select and count text,
 * insert and update SQL, and the batch run. Single-row reads and deletes bind the primary key,
 * whereas filtered reads, counts, updates and deletes build a where clause from a filter bean and
 * then bind its values through DaoUtility in the same column order. Multi-row loads share paging
 * state kept on the instance: a start row, a row limit, the total row count of the last load, and
 * an accumulated order by clause. Insert and update statements can also be queued as SQL strings
 * and sent together as one JDBC batch. SQL errors are wrapped in SupplyWebSystemError, except
 * where a duplicate key or a child-row constraint is recognised and mapped to
 * ItemAlreadyExistsException or ChildRowExistsException.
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
 * Sort, paging and batch settings live on the instance and persist from call to call, so they
 * apply to every later load or batch on the same object until they are reset.
 */
public abstract class EzNoteLineDaoImpl implements EzNoteLineDao {
    
    /**
     * Used only in log messages; every SQL string written in this class spells the table name out
     * itself.
     */
    protected static final String        tableName = "EZ_NOTE_LINE";        

    /**
     * Needed by nearly every method for reading columns, building clauses and closing statements;
     * it has to be set through setUtility before the first call, since nothing here creates one.
     */
    protected DaoUtility utility;
    
    /**
     * Either empty or a clause starting with " order by " as built by appendToOrderBy; the load
     * methods append it after the where clause, but counts, updates and deletes do not use it.
     */
    protected String orderBy = "";

    /**
     * 1-based row position handed to ResultSet.absolute for the first row of the next page.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum rows per page; zero or a negative value means no limit.
     */
    protected int loadCount = 0;
    /**
     * Row total of the whole result of the last load that found rows, not just the page returned.
     */
    protected int loadQueryCount = 0;

    public void setUtility( DaoUtility utility ) {
        this.utility = utility;
    }


    /*************** LOAD METHOD *****************/
    
    public EzNoteLineBean load( long pkValue, Connection con ) throws ItemNotFoundException {
        // selectFrom must list the eight columns in the order they are read below and end with a
        // space, because the where text is appended directly with no leading blank.
        StringBuffer sql = selectFrom();
        sql.append("where EZ_NOTE_LINE_ID=?");
        
        // Copy of the SQL that gets the bound key appended, used only for logging.
        StringBuffer strDebug = new StringBuffer( sql.toString() );

        PreparedStatement stmt = null;
        ResultSet rSet = null;
        try {
            // NOT SETTING THE SCROLL TYPE, SINCE THERE SHOULD
            // ONLY BE ONE ROW, the next statement will give first row
            stmt = con.prepareStatement( sql.toString() );
            stmt.setLong( 1, pkValue );
            strDebug.append( "; 1=" ).append( pkValue );
            Debug.println( Debug.SQL, strDebug.toString() );
        
            rSet = stmt.executeQuery();
            // An empty result maps to ItemNotFoundException; if more than one row matched, only
            // the first is used.
            if( ! rSet.next() ) 
                throw new ItemNotFoundException( 121 );

            // Columns are read by position starting at 1, so the column order from selectFrom
            // decides which value lands in which bean field; the key is read into a primitive long
            // and the other numeric columns into Long objects.
            int iParam = 1;
			long EzNoteLineId = this.utility.getlong( iParam++, rSet );			//1
			Long EzNoteId = this.utility.getLong( iParam++, rSet );			//2
			Long CreateUserId = this.utility.getLong( iParam++, rSet );			//3
			EzDate CreateTs = this.utility.getEzDate( iParam++, rSet );			//4
			Long UpdateUserId = this.utility.getLong( iParam++, rSet );			//5
			EzDate UpdateTs = this.utility.getEzDate( iParam++, rSet );			//6
			Long NoteLineNo = this.utility.getLong( iParam++, rSet );			//7
			String NoteTx = this.utility.getString( iParam++, rSet );			//8

            return new EzNoteLineBean( EzNoteLineId, EzNoteId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, NoteLineNo, NoteTx );
        } catch( SQLException e ) {
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
            // Any SQL failure, whether while preparing, binding, executing or reading, is logged
            // with the statement text and rethrown wrapped with code 1000.
            throw new SupplyWebSystemError( 1000, e );
        } finally {
            // Only the statement is closed here; under JDBC, closing a statement also closes its
            // open result set.
            if( stmt != null ) this.utility.closeStatement( stmt );
        }
    }
    
    public Collection load( Connection con ) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();

        // No where clause is added, so every row of the table is read, subject only to the paging
        // fields.
        if( orderBy.length() > 0 )
            sql.append( orderBy );

        Debug.println( Debug.SQL, sql.toString() );

        Statement stmt = null;
        ResultSet rSet = null;
        try {
            // A scrollable result is required because loadCollection positions with absolute() and
            // then jumps to last() to count the rows.
            stmt = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, 
                                                                        ResultSet.CONCUR_READ_ONLY );
            rSet = stmt.executeQuery( sql.toString() );
            Collection list = loadCollection( rSet, con );
            return list;
        } catch( SQLException e ) {
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
            throw new SupplyWebSystemError( 1000, e );
        } finally {
            if( stmt != null ) this.utility.closeStatement( stmt );
        }
    }

    /*************** LOAD FILTER METHOD *****************/

    public Collection filterLoad( EzNoteLineFilterBean filter, Connection con ) throws ItemNotFoundException {
        
        StringBuffer sql = selectFrom();
        // selectFrom's text plus " where " forms the head; the conditions for each filter column
        // follow, then any sort clause.
        sql.append(" where ");
        long[] securityArgs = null;
        // buildWhereClauseWithoutBindVariables returns null, so securityArgs stays null when it is
        // passed on to bindWhereVariables.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        if( orderBy.length() > 0 ) {
            sql.append( orderBy );
        }

        PreparedStatement stmt = null;
        try {
            // Preparing and executing have separate catches so the log shows the plain SQL for a
            // prepare failure and the SQL with its bound values for an execute failure.
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, 
                                                ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e ) {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError( 1000, e );
            }

            StringBuffer strDebug = new StringBuffer( sql.toString() );
            // Binding must follow preparation and use the same filter that built the where text,
            // so the values fill the placeholders in order; the returned text only extends the log
            // line.
            strDebug.append(bindWhereVariables( filter, stmt, sql, securityArgs) );

            Debug.println( Debug.SQL, strDebug.toString() );

            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                Collection list = loadCollection( rSet, con );
                return list;
            } catch( SQLException e ) {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
                throw new SupplyWebSystemError( 1000, e );
            }
        }
        finally {
            if( stmt != null ) this.utility.closeStatement( stmt );
        }
    }

    /**
     * Counts the rows a filter matches, with no sort clause and no paging, which gives the total
     * for the same filter passed to filterLoad.
     */
    public long filterLoadCount( EzNoteLineFilterBean filter, Connection con ) throws ItemNotFoundException {
        
        StringBuffer sql = selectCount();
        sql.append( " where " );
        long[] securityArgs = null;
        securityArgs = this.buildWhereClauseWithoutBindVariables( filter, sql );
        PreparedStatement stmt = null;
        try{
            try{
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, 
                                                ResultSet.CONCUR_READ_ONLY);
            }
            catch(SQLException e ) {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
                throw new SupplyWebSystemError( 1000, e );
            }

            StringBuffer strDebug = new StringBuffer( sql.toString() );
            strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );

            Debug.println( Debug.SQL, strDebug.toString() );

            ResultSet rSet = null;
            long count=0;
            try{
                rSet = stmt.executeQuery();
                // The loop keeps the first column of the last row read; with one row that is the
                // count, and with no rows the result stays 0.
                while( rSet.next() )
                    count = rSet.getLong( 1 );
                return count;
            }
            catch( SQLException e ) {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
                throw new SupplyWebSystemError( 1000, e );
            }
        }
        finally{
            if( stmt != null ) this.utility.closeStatement( stmt );
        }
    }

    /**
     * Subclasses supply the select list, whose column order must match the positional readers in
     * this class, and the count query head; callers append " where " or a key condition to both.
     */
    protected abstract StringBuffer selectFrom();
    protected abstract StringBuffer selectCount();

    /**
     * Variant with no connection, so the loaded event is fired with a null connection.
     */
    protected Collection loadCollection( ResultSet rSet ) throws ItemNotFoundException, SQLException {
        return loadCollection( rSet, null );
    }

    /**
     * Builds the page of beans starting at loadStartIndex, limited by loadCount, and records the
     * total row count. For example, with loadStartIndex 11, loadCount 10 and 25 matching rows,
     * rows 11 to 20 are returned and loadQueryCount becomes 25; with 15 rows only rows 11 to 15
     * come back, since absolute(16) returns false.
     */
    protected Collection loadCollection( ResultSet rSet, Connection con ) throws ItemNotFoundException, SQLException {
        Collection list = new ArrayList();
        // rowsLoaded only matters when loadCount is positive. A start index of 0 makes the first
        // absolute call return false, so the load ends empty and throws; a negative index counts
        // back from the end under JDBC rules, so -1 yields just the last row.
        int rowsLoaded = 0;

        // MOVE THE CURSOR TO INDEX START, THEN LOOP THE WHILE LOOP 
        // "count" TIMES OR WHILE IT HAS MORE DATA AND ADD TO COLLECTION
        while( rSet.absolute( loadStartIndex++ ) ) {
            
            int iParam = 1;
			
			// Same positional column order as the single-row load; the two must change together.
			long EzNoteLineId = this.utility.getlong( iParam++, rSet );			//1
			Long EzNoteId = this.utility.getLong( iParam++, rSet );			//2
			Long CreateUserId = this.utility.getLong( iParam++, rSet );			//3
			EzDate CreateTs = this.utility.getEzDate( iParam++, rSet );			//4
			Long UpdateUserId = this.utility.getLong( iParam++, rSet );			//5
			EzDate UpdateTs = this.utility.getEzDate( iParam++, rSet );			//6
			Long NoteLineNo = this.utility.getLong( iParam++, rSet );			//7
			String NoteTx = this.utility.getString( iParam++, rSet );			//8

			EzNoteLineBean bean = new EzNoteLineBean( EzNoteLineId, EzNoteId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, NoteLineNo, NoteTx );

            // Listeners registered with DaoEventRegistrar see each bean before it joins the list,
            // along with this method's connection, which may be null.
            DaoEventRegistrar.fireLoadedEvent( bean, null, con );
            list.add( bean );

            // bail out once loadCount rows have been loaded
            if( loadCount <= 0 ) continue;
            if( ++rowsLoaded == loadCount ) break;
        }

        Debug.println( Debug.INFO, "ResultSet.size=" + list.size() );
        // An empty page throws before loadQueryCount is set, so it keeps its value from before
        // this call. loadStartIndex is reset to the default before the throw.
        if( list.size() == 0 ) {
            loadStartIndex = 1; // reset to default
            throw new ItemNotFoundException( 121 );
        }

        // jump to the end to get an idea of the set
        rSet.last();
        // getRow on the last row gives the size of the whole result, whatever page was taken.
        loadQueryCount = rSet.getRow();
        loadStartIndex = 1; // reset to default
        return list;
    }

    /*************** BATCH METHODS *****************/

    protected ArrayList _alBatchSqlStrings = new ArrayList();

    
    /**
     * Returns the live queue itself, so changes made through the returned collection alter what
     * the next executeBatch sends.
     */
    public Collection getBatchStrings() {
        return _alBatchSqlStrings;
    }

    /**
     * The statement is built as a complete SQL string by the subclass and queued; nothing reaches
     * the database until executeBatch.
     */
    public void addCreateToBatch( EzNoteLineBean value, User user ) {
        Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
        String sql = buildInsertSql( value, user );
        _alBatchSqlStrings.add( sql );
    }

    /**
     * Same as addCreateToBatch, but queues the subclass's child-of insert text.
     */
    public void addCreateToBatchChildOf( EzNoteLineBean value, User user ){
        Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
        String sql = buildInsertChildOfSql( value, user );
        _alBatchSqlStrings.add( sql );
    }

    /**
     * Queues the subclass's update text for the bean; it runs only together with the rest of the
     * batch.
     */
    public void addUpdateToBatch( EzNoteLineBean value, User user ) {
        Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
        String sql = buildUpdateSql( value, user );
        _alBatchSqlStrings.add( sql );
    }

    /**
     * Subclass hook that runs the statement after all queued strings have been added to it, and
     * can report a duplicate key as ItemAlreadyExistsException.
     */
    protected abstract void executeBatch( Connection con, Statement stmt )
                throws ItemAlreadyExistsException, SQLException;


    /**
     * Adds the queued strings in the order they were queued, then delegates. The queue is cleared
     * only when that finishes; after an SQLException or ItemAlreadyExistsException it still holds
     * every string, so a caller has to call resetBatch before queuing a new batch, or the old
     * statements are sent again.
     */
    public void executeBatch( Connection con ) throws ItemAlreadyExistsException {
        Debug.println( Debug.SQL, "SQL batch being executed..." );

        Statement stmt = null;
        try{
            stmt = con.createStatement();
            for(Iterator it=_alBatchSqlStrings.iterator();it.hasNext();)
                stmt.addBatch( it.next().toString() );

            executeBatch( con, stmt );            
        }
        catch( SQLException e ){
            Debug.println( Debug.ERROR, "SQLException while running batch on " + this.tableName + ": " + e.getMessage() );
            throw new SupplyWebSystemError( 1000, e );
        }
        finally{
            if( stmt != null ) this.utility.closeStatement( stmt );
        }            

        _alBatchSqlStrings.clear();
    }

    /**
     * Drops queued statements without running them; this is the only way to empty the queue after
     * a failed executeBatch.
     */
    public void resetBatch() {
        Debug.println( Debug.SQL, "SQL batch cleared" );
        _alBatchSqlStrings.clear();
    }

    /*************** CREATE METHODS *****************/
    
    protected abstract String buildInsertSql( EzNoteLineBean value, User user );
    protected abstract String buildInsertChildOfSql( EzNoteLineBean value, User user );
    public abstract long create( EzNoteLineBean value, User user, Connection con )
        throws ItemAlreadyExistsException;

    /*************** STORE METHODS *****************/

    /*** UPDATE FUNCTIONALITY ***/

    protected abstract String buildUpdateSql( EzNoteLineBean value, User user );

    public abstract boolean store( EzNoteLineBean value, User user, Connection con )
                    throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Vendor error code that store with a filter compares against SQLException.getErrorCode to
     * recognise a duplicate key.
     */
    protected abstract int getUniqueConstraintViolationCode();

    /**
     * Updates every row the filter matches with the bean's non-key columns, stamping the bean
     * first with the acting user's contact key and the current time; these stamps stay on the
     * caller's bean even when the update fails. Returns true when at least one row changed.
     */
    public boolean store(EzNoteLineBean value, EzNoteLineFilterBean filter, User colUser, Connection con)
        throws StaleDataError, ItemAlreadyExistsException
    {
        value.setUpdateUserId(new Long(colUser.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

	// The primary key column is left out of the set list, so matched rows keep their
	// EZ_NOTE_LINE_ID; each prepUpdate call is given one column name and its bean value.
	StringBuffer sql = new StringBuffer("update EZ_NOTE_LINE set ");

	utility.prepUpdate(value.getEzNoteId(),sql,"EZ_NOTE_ID");
	utility.prepUpdate(value.getCreateUserId(),sql,"CREATE_USER_ID");
	utility.prepUpdate(value.getCreateTs(),sql,"CREATE_TS");
	utility.prepUpdate(value.getUpdateUserId(),sql,"UPDATE_USER_ID");
	utility.prepUpdate(value.getUpdateTs(),sql,"UPDATE_TS");
	utility.prepUpdate(value.getNoteLineNo(),sql,"NOTE_LINE_NO");
	utility.prepUpdate(value.getNoteTx(),sql,"NOTE_TX");

        // The rows changed are chosen by the filter alone; the bean's own key is not part of the
        // where clause.
        sql.append(" where ");
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        PreparedStatement stmt = null;

        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e ) {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError( 1000, e );
            }

            StringBuffer strDebug = new StringBuffer( sql.toString() );
            strDebug.append(bindWhereVariables( filter, stmt, sql, securityArgs) );

            Debug.println( Debug.SQL, strDebug.toString() );

            try {
                if( stmt.executeUpdate() > 0 ) {
                    return true;
                } else {
                    return false;
                }
            } catch( SQLException e ) {
                // Only the subclass's duplicate-key code becomes ItemAlreadyExistsException,
                // thrown without logging; every other failure is logged and wrapped.
                if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                    throw new ItemAlreadyExistsException();
                }
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
                throw new SupplyWebSystemError( 1000, e );
            }
        } finally {
            if( stmt != null ) this.utility.closeStatement( stmt );
        }
    }
    
    /*************** REMOVE METHODS *****************/

    public boolean remove( long pkValue, Connection con ) throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from EZ_NOTE_LINE ");
        sql.append("where EZ_NOTE_LINE_ID=?");

        StringBuffer strDebug = new StringBuffer( sql.toString() );

        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement( sql.toString() );
            stmt.setLong( 1, pkValue );
            strDebug.append( "; 1=" ).append( pkValue );

            Debug.println( Debug.SQL, strDebug.toString() );
            if( stmt.executeUpdate() == 1 )
                return true;
            return false;
        } catch( SQLException e ) {
            // A delete blocked by rows that reference this one becomes ChildRowExistsException
            // with code 123; other failures are wrapped with code 1000.
            if( utility.isChildRowException( e ) ) {
                Debug.println( Debug.ERROR, "Constraint violation while removing " + this.tableName + ": " + pkValue );
                throw new ChildRowExistsException( 123 );
            }
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
            throw new SupplyWebSystemError( 1000, e );
        } finally {
            if( stmt != null )
                this.utility.closeStatement( stmt );
        }
    }

    /**
     * Same delete as remove by key, taking the key from the bean's getPk; no other bean field is
     * checked.
     */
    public boolean remove( EzNoteLineBean value, Connection con ) throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from EZ_NOTE_LINE ");
        sql.append("where EZ_NOTE_LINE_ID=?");

        StringBuffer strDebug = new StringBuffer( sql.toString() );

        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement( sql.toString() );
            stmt.setLong( 1, value.getPk() );
            strDebug.append( "; 1=" ).append( value.getPk() );

            Debug.println( Debug.SQL, strDebug.toString() );
            if( stmt.executeUpdate() == 1 )
                return true;
            return false;
        } catch( SQLException e ) {
            if( utility.isChildRowException( e ) ) {
                Debug.println( Debug.ERROR, "Constraint violation while removing " + this.tableName + ": " + value.getPk() );
                throw new ChildRowExistsException( 123 );
            }
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
            throw new SupplyWebSystemError( 1000, e );
        } finally {
            if( stmt != null )
                this.utility.closeStatement( stmt );
        }
    }

    /**
     * Deletes all rows whose key is in the collection, in one statement. Each element is cast to
     * Long, so another element type fails with ClassCastException before any SQL runs. The keys
     * are written into the SQL text rather than bound; for example, keys 4 and 9 give "where
     * EZ_NOTE_LINE_ID in (4,9)".
     */
    public boolean remove( Collection value, Connection con ) throws ChildRowExistsException {
        String pksWithCommas = "";
        for( Iterator iterator = value.iterator(); iterator.hasNext(); ) {
            Long pk = (Long) iterator.next();
            if( pksWithCommas.length() > 0 )
                pksWithCommas = pksWithCommas +","+ pk.toString();
            else
                pksWithCommas = pk.toString();
        }

        StringBuffer sql = new StringBuffer("delete from EZ_NOTE_LINE ");
        sql.append("where EZ_NOTE_LINE_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");

        Debug.println( Debug.SQL, sql.toString() );
        Statement stmt = null;
        try {
            stmt = con.createStatement();
            // The result is true when at least one row was deleted.
            if( stmt.executeUpdate( sql.toString() ) > 0 )
                return true;
            return false;
        } catch( SQLException e ) {
            if( utility.isChildRowException( e ) ) {
                Debug.println( Debug.ERROR, "Constraint violation while removing " + this.tableName + ": " + pksWithCommas );
                throw new ChildRowExistsException( 123 );
            }
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
            throw new SupplyWebSystemError( 1000, e );
        } finally {
            if( stmt != null )
                this.utility.closeStatement( stmt );
        }
    }

    /**
     * Deletes every row the filter matches, using the same where building and binding as
     * filterLoad but without a sort clause.
     */
    public boolean remove(EzNoteLineFilterBean filter, Connection con) throws ChildRowExistsException {

        String pksWithCommas = "";

        StringBuffer sql = new StringBuffer("delete from EZ_NOTE_LINE ");
        sql.append(" where ");

        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e ) {
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError( 1000, e );
            }

            StringBuffer strDebug = new StringBuffer( sql.toString() );
            strDebug.append(bindWhereVariables( filter, stmt, sql, securityArgs) );

            Debug.println( Debug.SQL, strDebug.toString() );

            try {
                // The filter can match many rows, and true is returned when at least one was
                // deleted.
                if( stmt.executeUpdate() > 0 )
                    return true;
                return false;
            } catch( SQLException e ) {
                if( utility.isChildRowException( e ) ) {
                    Debug.println( Debug.ERROR, "Constraint violation while removing " + this.tableName + ": " + pksWithCommas );
                    throw new ChildRowExistsException( 123 );
                }
                Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
                throw new SupplyWebSystemError( 1000, e );
            }
        } finally {
            if( stmt != null )
                this.utility.closeStatement( stmt );
        }
    }

    /*************** LOCK STRATEGY METHODS *****************/

    // No locking
    public String getLockStrategy() {
        return " ";
    }


    /*************** SORT METHODS *****************/

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Each call adds to the existing clause, so sort keys apply in the order they were set. Only
     * the type name "String" is wrapped in upper() for a case-insensitive sort. A direction of 2
     * adds DESC, and any other value sorts ascending. For example, setOrderByNoteTx(LoadOrder.DESC) then
     * setOrderByNoteLineNo() gives " order by upper(NOTE_TX) DESC, NOTE_LINE_NO".
     */
    private void appendToOrderBy( String orderByAppend, String strType, int direction ) {
        if( orderBy.length() > 0 )
            orderBy = orderBy + ", ";
        else
            orderBy = " order by ";
        boolean bString = true;
        if( ! strType.equals( "String" ) )
            bString = false;
        if( bString )
            orderBy = orderBy + "upper(";
        orderBy = orderBy + orderByAppend;
        if( bString )
            orderBy = orderBy + ")";
        if( LoadOrder.DESC == direction )
            orderBy = orderBy + " DESC";
    }
    
    /**
     * The sort clause persists on the instance across loads, so it must be cleared before a
     * different sort is built, or the new keys are appended after the old ones.
     */
    public void resetOrderBy() {
        orderBy = "";
    }

    /**
     * The type string passed on only decides whether upper() wraps the column; NOTE_TX is the only
     * column given "String", so it alone sorts case-insensitively.
     */
    public void setOrderByEzNoteLineId() {
        appendToOrderBy( "EZ_NOTE_LINE_ID", "long", LoadOrder.ASC );
    }

    public void setOrderByEzNoteLineId( int direction ) {
        appendToOrderBy( "EZ_NOTE_LINE_ID", "long", direction );
    }

    public void setOrderByEzNoteId() {
        appendToOrderBy( "EZ_NOTE_ID", "Long", LoadOrder.ASC );
    }

    public void setOrderByEzNoteId( int direction ) {
        appendToOrderBy( "EZ_NOTE_ID", "Long", direction );
    }

    public void setOrderByCreateUserId() {
        appendToOrderBy( "CREATE_USER_ID", "Long", LoadOrder.ASC );
    }

    public void setOrderByCreateUserId( int direction ) {
        appendToOrderBy( "CREATE_USER_ID", "Long", direction );
    }

    public void setOrderByCreateTs() {
        appendToOrderBy( "CREATE_TS", "EzDate", LoadOrder.ASC );
    }

    public void setOrderByCreateTs( int direction ) {
        appendToOrderBy( "CREATE_TS", "EzDate", direction );
    }

    public void setOrderByUpdateUserId() {
        appendToOrderBy( "UPDATE_USER_ID", "Long", LoadOrder.ASC );
    }

    public void setOrderByUpdateUserId( int direction ) {
        appendToOrderBy( "UPDATE_USER_ID", "Long", direction );
    }

    public void setOrderByUpdateTs() {
        appendToOrderBy( "UPDATE_TS", "EzDate", LoadOrder.ASC );
    }

    public void setOrderByUpdateTs( int direction ) {
        appendToOrderBy( "UPDATE_TS", "EzDate", direction );
    }

    public void setOrderByNoteLineNo() {
        appendToOrderBy( "NOTE_LINE_NO", "Long", LoadOrder.ASC );
    }

    public void setOrderByNoteLineNo( int direction ) {
        appendToOrderBy( "NOTE_LINE_NO", "Long", direction );
    }

    public void setOrderByNoteTx() {
        appendToOrderBy( "NOTE_TX", "String", LoadOrder.ASC );
    }

    public void setOrderByNoteTx( int direction ) {
        appendToOrderBy( "NOTE_TX", "String", direction );
    }

    /*************** LOAD SUPPORT METHODS *****************/

    public int getLoadStartIndex() {
        return loadStartIndex;
    }

    /**
     * This takes effect only for the next loadCollection call, which then resets it to 1, also
     * when the load finds no row.
     */
    public void setLoadStartIndex( int startIndex ) {
        this.loadStartIndex = startIndex;
    }

    public int getLoadCount() {
        return loadCount;
    }

    /**
     * Unlike the start index, loadCollection never resets this value, so it stays in force until
     * it is changed or resetLoadVariables runs.
     */
    public void setLoadCount( int count ) {
        this.loadCount = count;
    }

    /**
     * Starts at 0, and only resetLoadVariables sets it back to 0.
     */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }

    /**
     * Restores the defaults of all three paging fields; the sort clause and the batch queue are
     * left as they are.
     */
    public void resetLoadVariables(){
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }



    /**
     * Appends one condition group per filter column, first for the single value and then for the
     * value list, each with that column's operator; every prepWhere call also receives sql itself,
     * and its result is appended to it. bindWhereVariables walks the same columns in the same
     * order with a running parameter index, so a column added here needs a matching line at the
     * same position there.
     */
    protected long[] buildWhereClauseWithoutBindVariables(EzNoteLineFilterBean filter, StringBuffer sql) {

	sql.append(utility.prepWhere("EZ_NOTE_LINE_ID",filter.getEzNoteLineId(),sql,filter.getOpEzNoteLineId()));
	sql.append(utility.prepWhere("EZ_NOTE_LINE_ID",filter.getEzNoteLineIdParams(),sql,filter.getOpEzNoteLineId()));
	sql.append(utility.prepWhere("EZ_NOTE_ID",filter.getEzNoteId(),sql,filter.getOpEzNoteId()));
	sql.append(utility.prepWhere("EZ_NOTE_ID",filter.getEzNoteIdParams(),sql,filter.getOpEzNoteId()));
	sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserId(),sql,filter.getOpCreateUserId()));
	sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserIdParams(),sql,filter.getOpCreateUserId()));
	sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTs(),sql,filter.getOpCreateTs()));
	sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTsParams(),sql,filter.getOpCreateTs()));
	sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserId(),sql,filter.getOpUpdateUserId()));
	sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserIdParams(),sql,filter.getOpUpdateUserId()));
	sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTs(),sql,filter.getOpUpdateTs()));
	sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTsParams(),sql,filter.getOpUpdateTs()));
	sql.append(utility.prepWhere("NOTE_LINE_NO",filter.getNoteLineNo(),sql,filter.getOpNoteLineNo()));
	sql.append(utility.prepWhere("NOTE_LINE_NO",filter.getNoteLineNoParams(),sql,filter.getOpNoteLineNo()));
	// The column side is wrapped in upper(), the same way the NOTE_TX sort is made
	// case-insensitive.
	sql.append(utility.prepWhere("upper(NOTE_TX)",filter.getNoteTx(),sql,filter.getOpNoteTx()));
	sql.append(utility.prepWhere("upper(NOTE_TX)",filter.getNoteTxParams(),sql,filter.getOpNoteTx()));

        // Always null; callers pass it on to bindWhereVariables, which does not read it.
        return null;
    }

    /**
     * Binds the filter's values into stmt from position 1 and returns their text for the log line.
     * Each prepAndString call returns how many positions it filled, which moves iParam on: if the
     * key filter binds none, the note filter one and the create time two, iParam stays 1, becomes
     * 2, then 4.
     */
    protected String bindWhereVariables( EzNoteLineFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs ) {
        StringBuffer retString = new StringBuffer();
        int iParam = 1;

	iParam += utility.prepAndString(filter.getEzNoteLineId(),filter.getEzNoteLineIdParams(),stmt,sql,iParam,retString, "EzNoteLine");
	iParam += utility.prepAndString(filter.getEzNoteId(),filter.getEzNoteIdParams(),stmt,sql,iParam,retString, "EzNoteLine");
	iParam += utility.prepAndString(filter.getCreateUserId(),filter.getCreateUserIdParams(),stmt,sql,iParam,retString, "EzNoteLine");
	iParam += utility.prepAndString(filter.getCreateTs(),filter.getCreateTsParams(),stmt,sql,iParam,retString, "EzNoteLine");
	iParam += utility.prepAndString(filter.getUpdateUserId(),filter.getUpdateUserIdParams(),stmt,sql,iParam,retString, "EzNoteLine");
	iParam += utility.prepAndString(filter.getUpdateTs(),filter.getUpdateTsParams(),stmt,sql,iParam,retString, "EzNoteLine");
	iParam += utility.prepAndString(filter.getNoteLineNo(),filter.getNoteLineNoParams(),stmt,sql,iParam,retString, "EzNoteLine");
	iParam += utility.prepAndString(filter.getNoteTx(),filter.getNoteTxParams(),stmt,sql,iParam,retString, "EzNoteLine");

        return retString.toString();
    }

}
