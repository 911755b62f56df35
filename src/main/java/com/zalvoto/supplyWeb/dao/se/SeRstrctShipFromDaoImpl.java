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

/** Abstract base class for DAO class.
 *
 */
public abstract class SeRstrctShipFromDaoImpl
    implements SeRstrctShipFromDao {

    protected static final String tableName = "SE_RSTRCT_SHIP_FROM";
    protected DaoUtility utility;
    
    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }
    
    protected String orderBy = "";
    
    /**
     * Prepare and execute load operation.
     * @param pkValue  Value of SeRstrctShipFromBean object to load.
     * @param con  Database connection to use.
     * @return  Bean object was loaded.
     * @throws ItemNotFoundException  If specified PK item not found.
     */
    public SeRstrctShipFromBean load(long pkValue, Connection con) throws ItemNotFoundException {

        StringBuffer sql = selectFrom();
        sql.append("where SE_RSTRCT_SHIP_FROM_ID=?");
        StringBuffer strDebug = new StringBuffer( sql.toString() );
        
        PreparedStatement stmt = null;
        ResultSet rSet = null;
        try {
            stmt = con.prepareStatement( sql.toString() );
            stmt.setLong( 1, pkValue );
            strDebug.append("; 1="); strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString() );

            rSet = stmt.executeQuery();

            if( rSet.next() == false ) {
                // A missing key is reported by throwing an exception; null is never returned.
                throw new ItemNotFoundException(121);
            }

            // bind column value to bean instance
            int i = 1;
            // Values are read in column order, starting at 1. This order has to match the select
            // list produced by the subclass's selectFrom.
            long SeRstrctShipFromId = utility.getlong(i++, rSet);
            Long EzShipFromId = utility.getLong(i++, rSet);
            Long SeRstrctGrpId = utility.getLong(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            return new SeRstrctShipFromBean(SeRstrctShipFromId, EzShipFromId, SeRstrctGrpId, CreateUserId, CreateTs, UpdateUserId, UpdateTs);

        } catch( SQLException e ) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
            throw new SupplyWebSystemError(1000, e);

        } finally {
            // Only the statement is closed here. The result set is left for closeStatement or the
            // driver to release.
            if( stmt != null ) {
                utility.closeStatement( stmt );
            }
        }
    }
    
    /**
     * Exectute load operation.
     * @param con  Database connection to use.
     * @return  List of items is loaded.
     * @throws ItemNotFoundException  If no items found.
     */
    public Collection load(Connection con) throws ItemNotFoundException {
        
        StringBuffer sql = selectFrom();

        // orderBy builds up across calls until resetOrderBy or the DAO is replaced. When it is
        // non-empty, it already starts with " order by " or holds a comma-separated continuation
        // of one.
        if( orderBy.length() > 0 ) {
            sql.append( orderBy );
        }
        Debug.println(Debug.SQL, sql.toString() );
        
        Statement  stmt = null;
        ResultSet  rSet = null;
        Collection list = null;
        try {
            // The result set must be scroll-insensitive because loadCollection uses absolute() and
            // last() for paging and counting. A forward-only statement would make those calls
            // fail.
            stmt = con.createStatement(
                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            list = loadCollection(rSet, con);

        } catch( SQLException e ) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
            throw new SupplyWebSystemError(1000, e);

        } finally {
            if( stmt != null ) {
                utility.closeStatement( stmt );
            }
        }

        return list;
    }

    /**
     * Prepare and execute filter load operation.
     * @param filter  Filter conditions for the load operation.
     * @param con  Database connection to use.
     * @return List of items is loaded.
     * @throws ItemNotFoundException  If no items found.
     */
    public Collection filterLoad(SeRstrctShipFromFilterBean filter, Connection con) throws ItemNotFoundException {
        
        StringBuffer sql = selectFrom();
        // The filter methods always append " where ". The filter bean therefore has to produce at
        // least one condition through prepWhere; otherwise the statement ends in "where" and fails
        // when it is prepared.
        sql.append(" where ");
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        if( orderBy.length() > 0 ) {
            sql.append( orderBy );
        }

        PreparedStatement stmt  = null;
        try {
            try {
                // The statement is created scroll-insensitive and read-only because loadCollection
                // pages with absolute() and last(). A forward-only statement would break the
                // paging.
                stmt = con.prepareStatement(sql.toString(),
                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
                
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
                throw new SupplyWebSystemError(1000, e);
            }
            
            StringBuffer strDebug = new StringBuffer( sql.toString() );
            // Bind positions have to follow the same column order that
            // buildWhereClauseWithoutBindVariables used to emit the placeholders. The returned
            // text is only for the debug log.
            strDebug.append( bindWhereVariables(filter, stmt, sql, securityArgs) );
            Debug.println(Debug.SQL, strDebug.toString() );
            
            ResultSet rSet = null;
            Collection list = null;
            try {
                rSet = stmt.executeQuery();
                list = loadCollection(rSet, con);

            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
                throw new SupplyWebSystemError(1000, e);
            }
            
            return list;

        } finally {
            if( stmt != null ) {
                utility.closeStatement(stmt);
            }
        }
    }
    
    /**
     * Prepare and execute filter load operation count.
     * @param filter  Filter conditions for the load operation.
     * @param con  Database connection to use.
     * @return  Count of items is loaded.
     * @throws ItemNotFoundException  If no items found.
     */
    public long filterLoadCount(SeRstrctShipFromFilterBean filter, Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectCount();
        sql.append( " where " );
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

        PreparedStatement stmt  = null;
        try {
            try {
                stmt = con.prepareStatement(
                    sql.toString(),
                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
                
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
                throw new SupplyWebSystemError(1000, e);
            }
            
            StringBuffer strDebug = new StringBuffer( sql.toString() );
            strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
            Debug.println(Debug.SQL, strDebug.toString() );
            
            ResultSet rSet = null;
            long count = 0;

            // The count query is expected to return a single row. If it returned several, the last
            // row's value would win. If it returned none, the count stays 0 and no
            // ItemNotFoundException is thrown.
            try {
                rSet = stmt.executeQuery();
                while ( rSet.next() ) {
                    count = rSet.getLong(1);
                }

            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
                throw new SupplyWebSystemError(1000, e);
            }
            
            return count;
            
        } finally {
            if( stmt != null ) {
                utility.closeStatement( stmt );
            }
        }
    }

        
    /**
     * Prepare SQL statement: select statement
     * @return  Prepared SQL string buffer
     */
    protected abstract StringBuffer selectFrom();
    
    /**
     * Prepare SQL statement: select count statement
     * @return  Prepared SQL string buffer
     */
    protected abstract StringBuffer selectCount();
    
    /**
     * Bind column value to the bean instance.
     * @param rSet  Result set object.
     * @return  List of items is loaded.
     * @throws ItemNotFoundException  If no items found.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        // Passes a null connection, so listeners for the loaded event receive no connection.
        return loadCollection(rSet, null);
    }
    
    /**
     * Index of the first row to load from the result set.
     */
    protected int loadStartIndex = 1;
    
    /**
     * Maximum number of items to load. If set to zero ignored.
     */
    protected int loadCount = 0;
    
    /**
     * Maximum number of items that can be read from the rSet based on the
     * conditions specified by the filter bean used in the load operation.
     */
    protected int loadQueryCount = 0;
    
    /**
     * Bind column value to the bean instance and fire loaded event.
     * @param rSet  Result set object.
     * @return  List of items is loaded.
     * @throws ItemNotFoundException  If no items found.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {

        Collection list = new ArrayList();
        SeRstrctShipFromBean bean = null;
        int rowsLoaded = 0;      

        // Rows are read by absolute 1-based position, starting at loadStartIndex and advancing by
        // one each pass, so the result set must be scrollable. absolute returns false once the
        // index passes the last row, which ends the loop. A loadStartIndex of 0 or less does not
        // read forward from the start: absolute(0) puts the cursor before the first row and
        // returns false, so nothing is loaded. Example: loadStartIndex=11 and loadCount=10 read
        // rows 11 through 20.
        while( rSet.absolute(loadStartIndex++) ) {
            
            // bind column value to the bean instance
            int i = 1;
            long SeRstrctShipFromId = utility.getlong(i++, rSet);
            Long EzShipFromId = utility.getLong(i++, rSet);
            Long SeRstrctGrpId = utility.getLong(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            bean = new SeRstrctShipFromBean(SeRstrctShipFromId, EzShipFromId, SeRstrctGrpId, CreateUserId, CreateTs, UpdateUserId, UpdateTs);
            // The loaded event fires once for each bean, before the bean is added to the list. The
            // connection may be null when the one-argument loadCollection overload is used.
            DaoEventRegistrar.fireLoadedEvent( bean, null, con );
            
            list.add(bean);

            // check against max count
            if( loadCount > 0 ) {
                rowsLoaded++;
                if( rowsLoaded == loadCount ) {
                    break;
                }
            }
        }

        // check we have some data
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size() );
        // An empty result is reported by throwing ItemNotFoundException, not by returning an empty
        // list. Every caller of loadCollection therefore has to handle "no rows" as an exception.
        if( list.size() == 0 ) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        // move to last record
        rSet.last();
        // loadQueryCount is the row number of the last row, which is the total size of the result,
        // not the number of beans returned. Example: with 57 matching rows, loadStartIndex=11 and
        // loadCount=10, the list holds 10 beans and loadQueryCount is 57. This relies on the
        // scroll-insensitive statement created by the callers.
        loadQueryCount = rSet.getRow();
        
        // The start index goes back to 1 after the load, both here and before the
        // ItemNotFoundException above is thrown.
        loadStartIndex = 1;
        return list;
    }

    protected ArrayList _alBatchSqlStrings = new ArrayList();

    /**
     * Retrieve all SQL strings current held in batching buffer.
     * @return Collection of batched SQL strings.
     */
    public Collection getBatchStrings() {
        // This returns the live internal list, not a copy, so changes made by the caller affect
        // what executeBatch will run.
        return _alBatchSqlStrings;
    }

    /**
     * Append insert operation to batching variables.
     * @param value     Bean object with data to insert.
     */
    public void addCreateToBatch( SeRstrctShipFromBean value, User _user )
    {
        // The log line is written before the SQL is built, so it comes just before the statement
        // text that is logged for the batch.
        Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
        String sql = buildInsertSql( value, _user );
        _alBatchSqlStrings.add(sql);
    }
    
    /**
     * Append insert operation to child table to batching variables.
     * @param value     Bean object with data to insert.
     */
    public void addCreateToBatchChildOf( SeRstrctShipFromBean value, User _user )
    {
        Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
        String sql = buildInsertChildOfSql(value, _user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Append update operation to batching variables.
     * @param value     Bean object with data to update.
     */
    public void addUpdateToBatch( SeRstrctShipFromBean value, User _user )
    {
        Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
        String sql = buildUpdateSql( value, _user );
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Method for subclasses to override to configure/decorate specific statement properties.
     * @param con  Connection to use.
     * @param stmt  Statement object is to be executed.
     * @throws SQLException Indicates SQL error detected.
     */
    protected abstract void executeBatch(Connection con, Statement stmt)
        throws ItemAlreadyExistsException, SQLException;
        
    /**
     * Execute SQL in batching buffer and reset the buffer.
     * @param con   connection to database to use
     */
    public void executeBatch( Connection con ) throws ItemAlreadyExistsException {
        Debug.println(Debug.SQL, "SQL batch being executed..." );
        
        Statement stmt = null;     
        try {
            stmt = con.createStatement();

            // The SQL strings are queued in the order they were added. The subclass executeBatch
            // decides how the batch actually runs.
            Iterator it = _alBatchSqlStrings.iterator();
            while( it.hasNext() ) {
                stmt.addBatch( it.next().toString() );
            }

            executeBatch(con, stmt);
            
        } catch (SQLException e) {
            Debug.println( Debug.ERROR, "SQLException while running batch on " + tableName + ": "
                    + e.getMessage() );
            throw new SupplyWebSystemError( 1000, e );
            
        } finally {
            if( stmt != null ) {
                utility.closeStatement( stmt );
            }
        }
        
        // clear values from batch
        _alBatchSqlStrings.clear();
    }

    /**
     * Reset/clear current batch contents.
     */
    public void resetBatch() {
        Debug.println(Debug.SQL, "SQL batch cleared" );
        _alBatchSqlStrings.clear();
    }

    /**
     * Build insert statement.
     * @param value     Bean object with data to insert.
     * @param _user     User bean object for query
     * @return  Prepared SQL string.
     */
    protected abstract String buildInsertSql( SeRstrctShipFromBean value, User _user );
    
    /**
     * Build insert statement for child table.
     * @param value     Bean object with data to insert.
     * @param _user     User bean object for query
     * @return  Prepared SQL string.
     */
    protected abstract String buildInsertChildOfSql( SeRstrctShipFromBean value, User _user );

    /**
     * Build update statement.
     * @param value     Bean object with data to insert.
     * @param _user     User bean object for query
     * @return  Prepared SQL string.
     */
    protected abstract String buildUpdateSql( SeRstrctShipFromBean value, User _user ); 

    /**
     * Execute insert operation.
     * @param value     Bean object with data to insert.
     * @param _user     User bean object for query
     * @param con       connection to database to use
     * @return SeRstrctShipFromId new primary key value
     * @throws ItemAlreadyExistsException If item already exists
     */
    public abstract long create( SeRstrctShipFromBean value, User _user, Connection con ) throws ItemAlreadyExistsException;


    /**
     * Execute update operation.
     * @param value     Bean object with data to update.
     * @param _user     User bean object for query
     * @param con  Connection.
     * @return True if value has been updated in the database, false otherwise.
     * @throws StaleDataError  If data has been modified since this application read it into memory.
     * @throws ItemAlreadyExistsException  If item already exists.
     */
    public abstract boolean store( SeRstrctShipFromBean value, User _user, Connection con ) throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Method for subclasses to override to supply vendor-specific violation return code
     * @return Vendor-specific unique constraint violation error code.
     */
    protected abstract int getUniqueConstraintViolationCode();

    /**
     * Prepare SQL statement: execute update operation. 
     * @param filter  Filter conditions for executing update operation.
     * @param value  Bean object with data to insert.
     * @param _user  User bean object for query
     * @param con  Database connection to use.
     * @return  True if any records have been updated in database, false otherwise.
     * @throws StaleDataError  If data have been modified since this application read it into memory.
     * @throws ItemAlreadyExistsException  If item already exists.
     */
    public boolean store( SeRstrctShipFromBean value, SeRstrctShipFromFilterBean filter, User _user, Connection con )
        throws StaleDataError, ItemAlreadyExistsException
    {
        // set instrumentation fields
        value.setUpdateUserId(new Long( _user.getEzUserContactBean().getPk() ));
        // Both audit fields are overwritten on the bean before the SQL is built, so the caller's
        // bean is changed even if the update matches no rows or fails. _user must have a contact
        // bean, because its primary key is used as UPDATE_USER_ID.
        value.setUpdateTs(EzDate.getCurrentDate());
        
        StringBuffer sql = new StringBuffer("update SE_RSTRCT_SHIP_FROM set ");
        
        // Every column, including the create audit columns, goes to prepUpdate. What each call
        // appends to the SET list is decided by DaoUtility.
        utility.prepUpdate(value.getEzShipFromId(), sql, "EZ_SHIP_FROM_ID");
        utility.prepUpdate(value.getSeRstrctGrpId(), sql, "SE_RSTRCT_GRP_ID");
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
        
        sql.append(" where ");
        long[] securityArgs = null;
        // The where clause comes from the same filter builder used for loads, so one store call
        // can update every row that matches the filter, not just one.
        securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );
        
        PreparedStatement stmt = null;
        try {
            // bind statement's question mark
            try {
                stmt = con.prepareStatement(
                    sql.toString(),
                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
                
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
                throw new SupplyWebSystemError(1000, e);
            }
            
            StringBuffer strDebug = new StringBuffer( sql.toString() );
            strDebug.append( bindWhereVariables(filter, stmt, sql, securityArgs) );
            Debug.println(Debug.SQL, strDebug.toString() );

            try {
                // This returns true for any positive count, including a multi-row update. It
                // returns false when no row matched. Note that the remove methods require exactly
                // one row instead.
                if( stmt.executeUpdate() > 0 ) {
                    return true;
                }

            } catch( SQLException e ) {
                // The vendor code supplied by the subclass decides whether a failure is reported
                // as a duplicate or as a system error.
                if( getUniqueConstraintViolationCode() == e.getErrorCode() ) {
                    throw new ItemAlreadyExistsException();
                
                } else {
                    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
                    throw new SupplyWebSystemError(1000, e);
                }
            }
            
        } finally {
            if( stmt != null ) {
                utility.closeStatement(stmt);
            }
        }
        
        return false;
    }

    /**
     * Exectute delete operation for instance value by primary key.
     * @param pkValue     value to delete
     * @param con   connection to database to use
     * @return true if exactly one record has been deleted.
     * @throws ChildRowExistsException  If delete fails due to foreign key child row exists
     */
    public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from SE_RSTRCT_SHIP_FROM ");
        sql.append("where SE_RSTRCT_SHIP_FROM_ID=?");
        
        StringBuffer strDebug = new StringBuffer( sql.toString() );
        PreparedStatement stmt = null;
        try {
            // bind statement's question marks
            stmt = con.prepareStatement( sql.toString() );
            
            stmt.setLong(1, pkValue);
            strDebug.append("; 1="); strDebug.append(pkValue);

            Debug.println(Debug.SQL, strDebug.toString() );
            // If no row has that key, nothing is thrown; the method just returns false.
            if (stmt.executeUpdate() == 1) {
                return true;
            }
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing SE_RSTRCT_SHIP_FROM: " + pkValue);
                throw new ChildRowExistsException( 123 );
                
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
                throw new SupplyWebSystemError(1000, e);
            }          
        } finally {
            if( stmt != null ) {
                utility.closeStatement(stmt);
            }
        }
        return false;
    }
    
    /**
     * Execute delete operation for instance value by the bean's primary key.
     * @param value     bean object with data to delete
     * @param con   connection to database to use
     * @return true if exactly one record has been deleted.
     * @throws ChildRowExistsException  If delete fails due to foreign key child row exists
     */
    public boolean remove(SeRstrctShipFromBean value, Connection con) throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from SE_RSTRCT_SHIP_FROM ");
        sql.append("where SE_RSTRCT_SHIP_FROM_ID=?");
        
        StringBuffer strDebug = new StringBuffer( sql.toString() );
        PreparedStatement stmt = null;
        try {
            // bind statement's question marks
            stmt = con.prepareStatement( sql.toString() );
            stmt.setLong(1, value.getPk());
            strDebug.append("; 1="); strDebug.append(value.getPk());

            Debug.println(Debug.SQL, strDebug.toString() );
            if (stmt.executeUpdate() == 1) {
                return true;
            }
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing SE_RSTRCT_SHIP_FROM: " + value.getPk());
                throw new ChildRowExistsException( 123 );
                
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
                throw new SupplyWebSystemError(1000, e);
            }          
        } finally {
            if( stmt != null ) {
                utility.closeStatement(stmt);
            }
        }
        return false;
    }
    
    /**
     * Execute delete operation for the list of instances by primary key.
     * @param v A Collection of Long objects, representing primary keys of the records to remove
     * @param con connection to database to use
     * @return true if at least one record has been deleted.
     * @throws ChildRowExistsException  If delete fails due to foreign key child row exists
     */
    public boolean remove(Collection v, Connection con) throws ChildRowExistsException {
        // The keys are joined into a literal IN list instead of being bound as parameters. Each
        // element must be a Long, or the cast throws ClassCastException. Example: keys 4, 9 and 12
        // produce "in (4,9,12)".
        String pksWithCommas = "";
        Iterator i = v.iterator();
        while (i.hasNext()) {
            Long pk = (Long) i.next();
            if (pksWithCommas.length() > 0) {
                pksWithCommas = pksWithCommas + "," + pk.toString();
            } else {
                pksWithCommas = pk.toString();
            }
        }
        
        // An empty collection produces "in ()", which the database rejects, so the call ends in
        // SupplyWebSystemError.
        StringBuffer sql = new StringBuffer("delete from SE_RSTRCT_SHIP_FROM ");
        sql.append("where SE_RSTRCT_SHIP_FROM_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        
        Statement stmt = null;
        try {
            stmt = con.createStatement();
            // This returns true when at least one row was deleted.
            if (stmt.executeUpdate(sql.toString()) > 0) {
                return true;
            }
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing SE_RSTRCT_SHIP_FROM: " + pksWithCommas);
                throw new ChildRowExistsException( 123 );
                
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
                throw new SupplyWebSystemError(1000, e);
            }          
        } finally {
            if( stmt != null ) {
                utility.closeStatement( stmt );
            }
        }
        return false;
    }

    /**
     * Prepare and execute filter delete operation.
     * @param filter  Filter conditions for executing remove operation.
     * @param con  Database connection to use.
     * @return  True if at least one record has been deleted in database, false otherwise.
     * @throws ChildRowExistsException  If delete fails due to foreign key child row exists
     */
    public boolean remove(SeRstrctShipFromFilterBean filter, Connection con) throws ChildRowExistsException {

        String pksWithCommas = "";

        StringBuffer sql = new StringBuffer("delete from SE_RSTRCT_SHIP_FROM ");
        sql.append(" where ");
        // The return value of the where builder is dropped and securityArgs stays null. That works
        // only because bindWhereVariables does not use securityArgs.
        buildWhereClauseWithoutBindVariables(filter, sql);
        long[] securityArgs = null;
        PreparedStatement stmt  = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(),
                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
                
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
                throw new SupplyWebSystemError(1000, e);
            }
            
            StringBuffer strDebug = new StringBuffer( sql.toString() );
            strDebug.append( bindWhereVariables(filter, stmt, sql, securityArgs) );
            Debug.println(Debug.SQL, strDebug.toString() );
            
            try {
                // Any number of matching rows is deleted, but the method reports true when
                // at least one was removed.
                if( stmt.executeUpdate() > 0 ) {
                    return true;
                }

            } catch (SQLException e) {
                if (utility.isChildRowException(e)) {
                    // pksWithCommas is always empty here, so this log line names no keys.
                    Debug.println(Debug.ERROR, "Constraint violation while removing SE_RSTRCT_SHIP_FROM: " + pksWithCommas);
                    throw new ChildRowExistsException( 123 );
                
                } else {
                    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
                    throw new SupplyWebSystemError(1000, e);
                }          
            }            

        } finally {
            if( stmt != null ) {
                utility.closeStatement(stmt);
            }
        }
        
        return false;
    }


    /**
     * Retrieve lock strategy string.
     *
     * @return Default is a single space.
     */
    public String getLockStrategy() {
        return " ";
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Add 1 or more fields to the order-by string
     * @param orderByAppend Append string
     * @param strType String or Long depending on the type of field to append
     * @param direction 1 for ascending, 2 for descending
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        // check if orderBy is initialised
        if (orderBy.length() > 0) {
            orderBy = orderBy + ", ";
        } else {
            orderBy = " order by ";
        }
        boolean bString = strType.equals("String");
        if (bString) {
            orderBy = orderBy + "upper(";
        }
        orderBy = orderBy + orderByAppend;
        if (bString) {
            orderBy = orderBy + ")";
        }
        if (LoadOrder.DESC == direction) {
            orderBy = orderBy + " DESC";
        }
    }

    /**
     * Reset order by clause so nothing is re-used from previous order bys
     */
    public void resetOrderBy() {
       orderBy = "";
    }
    
    /**
     * Add order by for column SE_RSTRCT_SHIP_FROM_ID ascending. See column
     * description for additional information.
     */
    public void setOrderBySeRstrctShipFromId() {
        // The type passed here is lower-case "long", which does not equal "String", so no upper()
        // wrapping is added.
        appendToOrderBy("SE_RSTRCT_SHIP_FROM_ID", "long", LoadOrder.ASC);
    }

    /**
     * Add order by for column SE_RSTRCT_SHIP_FROM_ID. See column
     * description for additional information.
     * @param direction 1 for ascending, 2 for descending
     */
    public void setOrderBySeRstrctShipFromId(int direction) {
        appendToOrderBy("SE_RSTRCT_SHIP_FROM_ID", "long", direction);
    }
          
    /**
     * Add order by for column EZ_SHIP_FROM_ID ascending. See column
     * description for additional information.
     */
    public void setOrderByEzShipFromId() {
        appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Add order by for column EZ_SHIP_FROM_ID. See column
     * description for additional information.
     * @param direction 1 for ascending, 2 for descending
     */
    public void setOrderByEzShipFromId(int direction) {
        appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
    }
          
    /**
     * Add order by for column SE_RSTRCT_GRP_ID ascending. See column
     * description for additional information.
     */
    public void setOrderBySeRstrctGrpId() {
        appendToOrderBy("SE_RSTRCT_GRP_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Add order by for column SE_RSTRCT_GRP_ID. See column
     * description for additional information.
     * @param direction 1 for ascending, 2 for descending
     */
    public void setOrderBySeRstrctGrpId(int direction) {
        appendToOrderBy("SE_RSTRCT_GRP_ID", "Long", direction);
    }
          
    /**
     * Add order by for column CREATE_USER_ID ascending. See column
     * description for additional information.
     */
    public void setOrderByCreateUserId() {
        appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Add order by for column CREATE_USER_ID. See column
     * description for additional information.
     * @param direction 1 for ascending, 2 for descending
     */
    public void setOrderByCreateUserId(int direction) {
        appendToOrderBy("CREATE_USER_ID", "Long", direction);
    }
          
    /**
     * Add order by for column CREATE_TS ascending. See column
     * description for additional information.
     */
    public void setOrderByCreateTs() {
        appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
    }

    /**
     * Add order by for column CREATE_TS. See column
     * description for additional information.
     * @param direction 1 for ascending, 2 for descending
     */
    public void setOrderByCreateTs(int direction) {
        appendToOrderBy("CREATE_TS", "EzDate", direction);
    }
          
    /**
     * Add order by for column UPDATE_USER_ID ascending. See column
     * description for additional information.
     */
    public void setOrderByUpdateUserId() {
        appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
    }

    /**
     * Add order by for column UPDATE_USER_ID. See column
     * description for additional information.
     * @param direction 1 for ascending, 2 for descending
     */
    public void setOrderByUpdateUserId(int direction) {
        appendToOrderBy("UPDATE_USER_ID", "Long", direction);
    }
          
    /**
     * Add order by for column UPDATE_TS ascending. See column
     * description for additional information.
     */
    public void setOrderByUpdateTs() {
        appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
    }

    /**
     * Add order by for column UPDATE_TS. See column
     * description for additional information.
     * @param direction 1 for ascending, 2 for descending
     */
    public void setOrderByUpdateTs(int direction) {
        appendToOrderBy("UPDATE_TS", "EzDate", direction);
    }

    
    public int getLoadStartIndex() {
        return loadStartIndex;
    }

    public void setLoadStartIndex(int startIndex) {
        loadStartIndex = startIndex;
    }
    
    public int getLoadCount() {
        return loadCount;
    }

    public void setLoadCount(int count) {
        loadCount = count;
    }

    public int getLoadQueryCount() {
        return loadQueryCount;
    }
    
    /**
     * This restores the defaults: start at row 1, no limit, and no count from an earlier query.
     */
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }
    
    /**
     * Adds StringBuffer sql WHERE clause without adding bind variables
     *
     * @param filter SeRstrctShipFromFilterBean object
     * @param sql StringBuffer to add WHERE clause
     * @return security arguments; always null here
     *
     * @see #bindWhereVariables
     */
    protected long[] buildWhereClauseWithoutBindVariables(SeRstrctShipFromFilterBean filter, StringBuffer sql) {
        // Each column gets two prepWhere calls, one for the single value and one for the parameter
        // list, both using the same operator. The same column order has to be kept in
        // bindWhereVariables.
        sql.append(utility.prepWhere("SE_RSTRCT_SHIP_FROM_ID", filter.getSeRstrctShipFromId(),  sql, filter.getOpSeRstrctShipFromId()));
        sql.append(utility.prepWhere("SE_RSTRCT_SHIP_FROM_ID", filter.getSeRstrctShipFromIdParams(), sql, filter.getOpSeRstrctShipFromId()));
        sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(),  sql, filter.getOpEzShipFromId()));
        sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
        sql.append(utility.prepWhere("SE_RSTRCT_GRP_ID", filter.getSeRstrctGrpId(),  sql, filter.getOpSeRstrctGrpId()));
        sql.append(utility.prepWhere("SE_RSTRCT_GRP_ID", filter.getSeRstrctGrpIdParams(), sql, filter.getOpSeRstrctGrpId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(),  sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(),  sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(),  sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(),  sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
        // This always returns null; callers pass the result straight on as securityArgs.
        return null;
    } 
    
    /**
     * Set bind variables to the WHERE clause in sql.
     *
     * @param filter SeRstrctShipFromFilterBean object
     * @param stmt PreparedStatement object to bind variables 
     *        to the WHERE clause in sql
     * @param sql StringBuffer to binded to the input PreparedStatement
     * @param securityArgs security arguments (not used here)
     * @return String that contains debug string
     *
     * @see #buildWhereClauseWithoutBindVariables
     */
    protected String bindWhereVariables(SeRstrctShipFromFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
        StringBuffer retString = new StringBuffer();
        
        // Placeholder indexes are 1-based in JDBC. Each prepAndString call returns how many
        // parameters it bound, which moves the next column along. Example: one single value plus a
        // three-item list bound before this column moves iParam from 1 to 5.
        int iParam = 1;

        iParam += utility.prepAndString(filter.getSeRstrctShipFromId(), filter.getSeRstrctShipFromIdParams(), stmt, sql, iParam, retString, "SeRstrctShipFrom");
        iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "SeRstrctShipFrom");
        iParam += utility.prepAndString(filter.getSeRstrctGrpId(), filter.getSeRstrctGrpIdParams(), stmt, sql, iParam, retString, "SeRstrctShipFrom");
        iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "SeRstrctShipFrom");
        iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "SeRstrctShipFrom");
        iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "SeRstrctShipFrom");
        iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "SeRstrctShipFrom");
        return retString.toString();
    } 
    
    
}
