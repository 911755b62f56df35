package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ff.FfDaoFactory;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionBean;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionDao;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionFilterBean;
import com.zalvoto.supplyWeb.dao.ff.FfValueBean;
import com.zalvoto.supplyWeb.dao.ff.FfValueFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldDefinition;
import com.zalvoto.supplyWeb.datastore.FlexFieldUniqueCdPool;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.ArrayUtil;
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
 * <p>Title: ScShipperLineItemDaoImpl.java. Base implementation of ScShipperLineItemDao.</p>
 * <p>Description: Data Access Object for database table
 * SC_SHIPPER_LINE_ITEM.
 * These methods are used to control access to a table in the
 * database - for internal use only!
 * </p>
 */
public abstract class ScShipperLineItemDaoImpl implements ScShipperLineItemDao {

    /**
     * Table name used in log text and generated SQL. The subclasses supply the SELECT and FROM
     * text through selectFrom and selectCount.
     */
    protected static final String tableName = "SC_SHIPPER_LINE_ITEM";
    
    protected DaoUtility    utility;
    
    /**
     * The ORDER BY clause kept across calls. It is appended to every load and filterLoad on this
     * instance until resetOrderBy clears it. An empty string means no ordering.
     */
    protected String orderBy = "";
    /**
     * A 1-based row number in the scrollable result set where loadCollection starts reading. It is
     * set back to 1 after each successful collection load.
     */
    protected int loadStartIndex = 1;
    /**
     * The maximum number of beans loadCollection returns. Zero or a negative value loads every row
     * from loadStartIndex onward.
     */
    protected int loadCount = 0;        //all rows
    /**
     * The total row count of the last result set, read after paging. It is independent of
     * loadStartIndex and loadCount.
     */
    protected int loadQueryCount = 0;

    /** 
     * Sets the DAO utility used for reading and binding column values.
     * @param utility com.zalvoto.supplyWeb.datastore.DaoUtility
     */
    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }
    
    /** 
     * Loads the row from the table associated with a bean with key value pkValue.
     *
     * @param pkValue The key value for the load
     * @param con The database connection to be used for this operation
     * @return A bean populated with the loaded values
     * @throws ItemNotFoundException if pkValue  does not match a row
     */
    public ScShipperLineItemBean load( long pkValue, Connection con)
        throws ItemNotFoundException {
        // This is declared outside the try so it holds the flex field value code read from the
        // row. Null means the row has no flex field values to fetch.
        Long FfValueCd = null;

        StringBuffer sql = selectFrom();
        // selectFrom must end so that this WHERE text can follow it directly. No space is added
        // here.
        sql.append("where SC_SHIPPER_LINE_ITEM_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        ResultSet rSet = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1="); strDebug.append(pkValue);
            Debug.println( Debug.SQL, strDebug.toString());

            rSet = stmt.executeQuery();

            // A missing primary key is reported as ItemNotFoundException rather than a null bean.
            if ( !rSet.next() ) {
                throw new ItemNotFoundException(121);
            }
            // The reads below go strictly by column position. Their order must match the column
            // list in selectFrom exactly, 35 columns from the key through CUM_OVER_SHIP_QTY.
            // Adding or moving a column means changing selectFrom, this block, loadCollection and
            // the bean constructor together.
            int i=1;
            // The key is read as a primitive long. The other columns are read as wrappers so that
            // SQL NULL stays null.
            long ScShipperLineItemId = utility.getlong( i++, rSet );
            Long ScShipperHdrId = utility.getLong( i++, rSet );
            Long PtBuyerPartMstrId = utility.getLong( i++, rSet );
            Long EzWeightTypeId = utility.getLong( i++, rSet );
            Long EzOrderMeasureTypeId = utility.getLong( i++, rSet );
            Long EzNoteId = utility.getLong( i++, rSet );
            Long RlScheduleId = utility.getLong( i++, rSet );
            Long CreateUserId = utility.getLong( i++, rSet );
            EzDate CreateTs = utility.getEzDate( i++, rSet );
            Long UpdateUserId = utility.getLong( i++, rSet );
            EzDate UpdateTs = utility.getEzDate( i++, rSet );
            Double ShipQtyNo = utility.getDouble( i++, rSet );
            Double NetWgtNo = utility.getDouble( i++, rSet );
            String PullSignalTx = utility.getString( i++, rSet );
            String PoNoTx = utility.getString( i++, rSet );
            String EngineeringChangeLevelTx = utility.getString( i++, rSet );
            String ModelIdTx = utility.getString( i++, rSet );
            String ReleaseTx = utility.getString( i++, rSet );
            String PoLineNoTx = utility.getString( i++, rSet );
            String PoReleaseTx = utility.getString( i++, rSet );
            String CountryCodeOriginTx = utility.getString( i++, rSet );
            String LineFeedTx = utility.getString( i++, rSet );
            String ReserveLineFeedTx = utility.getString( i++, rSet );
            String HeatCodeTx = utility.getString( i++, rSet );
            String LotNbrTx = utility.getString( i++, rSet );
            String LotLocationTx = utility.getString( i++, rSet );
            String AetcTx = utility.getString( i++, rSet );
            String AetcReasonTx = utility.getString( i++, rSet );
            Long PfAuthorizationId = utility.getLong( i++, rSet );
            Double CumShipQty = utility.getDouble( i++, rSet );
            Long SmiPartId = utility.getLong( i++, rSet );
            Long RlDemandId = utility.getLong( i++, rSet );
            Long OpLineOperId = utility.getLong( i++, rSet );
            FfValueCd = utility.getLong( i++, rSet );
            Double CumOverShipQty = utility.getDouble( i++, rSet );

            ScShipperLineItemBean bean = new ScShipperLineItemBean(
                ScShipperLineItemId,
                ScShipperHdrId,
                PtBuyerPartMstrId,
                EzWeightTypeId,
                EzOrderMeasureTypeId,
                EzNoteId,
                RlScheduleId,
                CreateUserId,
                CreateTs,
                UpdateUserId,
                UpdateTs,
                ShipQtyNo,
                NetWgtNo,
                PullSignalTx,
                PoNoTx,
                EngineeringChangeLevelTx,
                ModelIdTx,
                ReleaseTx,
                PoLineNoTx,
                PoReleaseTx,
                CountryCodeOriginTx,
                LineFeedTx,
                ReserveLineFeedTx,
                HeatCodeTx,
                LotNbrTx,
                LotLocationTx,
                AetcTx,
                AetcReasonTx,
                PfAuthorizationId,
                CumShipQty,
                SmiPartId,
                RlDemandId,
                OpLineOperId,
                FfValueCd,
                CumOverShipQty
            );
            // flex field values are only loaded when the row has a flex field value code
            if (FfValueCd != null) {
                Collection flxFldColl = getFlexFields(FfValueCd,con);
                bean.addFfValues(flxFldColl);
            }
            // Listeners are told about the bean only after its flex field values are attached, so
            // they see the complete bean.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            return(bean);
        }
        catch ( SQLException e ) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            // Every SQLException is wrapped in the unchecked SupplyWebSystemError, so callers only
            // see the declared ItemNotFoundException as a checked exception.
            throw new SupplyWebSystemError(1000, e);
        } 
        finally{
            // Only the statement is closed. The result set is expected to close with it.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }
    
    /**
     * Loads all the rows from the table associated with a bean type   
     *
     * @param con The database connection to be used for this operation
     * @return Collection with all the rows
     * @throws ItemNotFoundException if this table is empty
     */
    public Collection load(Connection con) 
        throws ItemNotFoundException {

        StringBuffer sql = selectFrom();
            
        // The ORDER BY text starts with a space, so it can follow the FROM text directly.
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        Debug.println( Debug.SQL, sql.toString() );

        Statement stmt = null;
        ResultSet rSet = null;
        try {
            // The statement must be scroll-insensitive, because loadCollection jumps with
            // absolute() and last(). A forward-only result set would fail there.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            // This throws ItemNotFoundException when the table is empty or when loadStartIndex
            // lies past the last row.
            Collection list = loadCollection( rSet, con );
            return( list );        
        }
        catch ( SQLException e ) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } 
        finally{
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Loads the row(s) from the table associated with a bean with key value filter.
     *
     * @param filter The key values for the load (with appropriate comparators)
     * @param con The database connection to be used for this operation
     * @return Collection with rows corresponding to the filter (possibly a collection of one)
     * @throws ItemNotFoundException if the filter does not match a row
     */
    public Collection filterLoad( ScShipperLineItemFilterBean filter, Connection con )
        throws ItemNotFoundException {
    
        // This is always null. buildWhereClauseWithoutBindVariables returns null, and
        // bindWhereVariables takes it only to keep the signature.
        long[] securityArgs = null;
        StringBuffer sql = selectFrom();
        // The WHERE keyword is written first. The filter clauses are then appended in a fixed
        // column order, and bindWhereVariables binds the values in that same order.
        sql.append(" where ");
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
    
        PreparedStatement stmt = null;
        try {
            try {
                // The statement is scroll-insensitive for the same reason as in load(Connection):
                // loadCollection uses absolute() and last().
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
            } catch ( SQLException e ) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            } 
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding happens here, after prepare and before execute. The returned text is only
            // for the SQL debug log.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println( Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            try {
                // Paging fields such as loadStartIndex and loadCount apply here too, so a filtered
                // load can return a single page of the matches.
                rSet = stmt.executeQuery();
                Collection list = loadCollection( rSet, con );
                return( list );        
            }
            catch ( SQLException e ) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            } 
        }
        finally{
            if (stmt != null) {
                utility.closeStatement(stmt);   //this will close the associated ResultSet
            }
        }
    }
    
    /**
     * loads the number of rows for a query
     *
     * @param filter The key values for the load (with appropriate comparators)
     * @param con The database connection to be used for this operation
     * @return number of rows corresponding to the filter
     * @throws ItemNotFoundException declared by the DAO interface
     */
    public long filterLoadCount( ScShipperLineItemFilterBean filter, Connection con )
        throws ItemNotFoundException {
    
        long[] securityArgs = null;
        // selectCount supplies the SELECT COUNT text. The same filter clause is appended, so the
        // count matches what filterLoad would return with no paging.
        StringBuffer sql = selectCount();
        sql.append(" where ");
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        
    
        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY );
            }catch ( SQLException e ) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            } 
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println( Debug.SQL, strDebug.toString());
            
            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                long count=0;
                // The loop keeps the value from the last row read. A normal count query returns
                // one row. With no rows the method returns 0.
                while ( rSet.next() ) {
                    count = rSet.getLong(1);
                }
                return( count);        
            }
            catch ( SQLException e ) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            } 
        }
        finally{
            if (stmt != null) {
                utility.closeStatement(stmt);   //this will close the associated ResultSet
            }
        }
    }
    
    
    /**
     * SELECT and FROM part of a select statement
     * @return part of the sql statement
     */
    protected abstract StringBuffer selectFrom(); 
    
    
    /**
     * SELECT part of a select count statement
     * @return part of the sql statement
     */
    protected abstract StringBuffer selectCount(); 
    
    
    /**
     * Actually take the data out of the ResultSet and create the bean objects
     * @param  rSet The resultSet from the loadAll or filtered Load statement
     */    
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        // Without a connection, getFlexFields and the loaded event both receive a null connection.
        return(loadCollection(rSet, null));
    }
    
    
    /**
     * Actually take the data out of the ResultSet and create the bean objects
     * @param  rSet The resultSet from the loadAll or filtered Load statement
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
        Collection list = new ArrayList();     
        int rowsLoaded=0;
        // This walks rows by absolute position starting at loadStartIndex. absolute() returns
        // false past the last row, which ends the loop. For example, with loadStartIndex 11,
        // loadCount 10 and 25 matching rows, rows 11 to 20 are loaded and loadQueryCount becomes
        // 25.
        while ( rSet.absolute(loadStartIndex++) ) { //Supports scrollable ResultSet
            
            // The column order must match selectFrom. It is the same sequence as in load(long,
            // Connection).
            int i=1;
            long ScShipperLineItemId = utility.getlong( i++, rSet );
            Long ScShipperHdrId = utility.getLong( i++, rSet );
            Long PtBuyerPartMstrId = utility.getLong( i++, rSet );
            Long EzWeightTypeId = utility.getLong( i++, rSet );
            Long EzOrderMeasureTypeId = utility.getLong( i++, rSet );
            Long EzNoteId = utility.getLong( i++, rSet );
            Long RlScheduleId = utility.getLong( i++, rSet );
            Long CreateUserId = utility.getLong( i++, rSet );
            EzDate CreateTs = utility.getEzDate( i++, rSet );
            Long UpdateUserId = utility.getLong( i++, rSet );
            EzDate UpdateTs = utility.getEzDate( i++, rSet );
            Double ShipQtyNo = utility.getDouble( i++, rSet );
            Double NetWgtNo = utility.getDouble( i++, rSet );
            String PullSignalTx = utility.getString( i++, rSet );
            String PoNoTx = utility.getString( i++, rSet );
            String EngineeringChangeLevelTx = utility.getString( i++, rSet );
            String ModelIdTx = utility.getString( i++, rSet );
            String ReleaseTx = utility.getString( i++, rSet );
            String PoLineNoTx = utility.getString( i++, rSet );
            String PoReleaseTx = utility.getString( i++, rSet );
            String CountryCodeOriginTx = utility.getString( i++, rSet );
            String LineFeedTx = utility.getString( i++, rSet );
            String ReserveLineFeedTx = utility.getString( i++, rSet );
            String HeatCodeTx = utility.getString( i++, rSet );
            String LotNbrTx = utility.getString( i++, rSet );
            String LotLocationTx = utility.getString( i++, rSet );
            String AetcTx = utility.getString( i++, rSet );
            String AetcReasonTx = utility.getString( i++, rSet );
            Long PfAuthorizationId = utility.getLong( i++, rSet );
            Double CumShipQty = utility.getDouble( i++, rSet );
            Long SmiPartId = utility.getLong( i++, rSet );
            Long RlDemandId = utility.getLong( i++, rSet );
            Long OpLineOperId = utility.getLong( i++, rSet );
            Long FfValueCd = utility.getLong( i++, rSet );
            Double CumOverShipQty = utility.getDouble( i++, rSet );

            ScShipperLineItemBean bean = new ScShipperLineItemBean(
                ScShipperLineItemId,
                ScShipperHdrId,
                PtBuyerPartMstrId,
                EzWeightTypeId,
                EzOrderMeasureTypeId,
                EzNoteId,
                RlScheduleId,
                CreateUserId,
                CreateTs,
                UpdateUserId,
                UpdateTs,
                ShipQtyNo,
                NetWgtNo,
                PullSignalTx,
                PoNoTx,
                EngineeringChangeLevelTx,
                ModelIdTx,
                ReleaseTx,
                PoLineNoTx,
                PoReleaseTx,
                CountryCodeOriginTx,
                LineFeedTx,
                ReserveLineFeedTx,
                HeatCodeTx,
                LotNbrTx,
                LotLocationTx,
                AetcTx,
                AetcReasonTx,
                PfAuthorizationId,
                CumShipQty,
                SmiPartId,
                RlDemandId,
                OpLineOperId,
                FfValueCd,
                CumOverShipQty
            );
            // Flex field values are fetched row by row, so each row with a value code costs extra
            // queries against FF_VALUE and FF_DEFINITION.
            if (FfValueCd != null) {
                Collection flxFldColl = getFlexFields(FfValueCd,con);
                bean.addFfValues(flxFldColl);
            }
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            
            list.add( bean );
            // The counter is kept only when a limit is set. A loadCount of 0 never breaks out of
            // the loop early.
            if ( loadCount > 0 ) {
                rowsLoaded++;
                if ( rowsLoaded == loadCount ) {
                    break;
                }
            }
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // An empty page is treated like an empty table. The start index is reset before throwing,
        // but loadQueryCount below is not updated.
        if ( list.size() == 0 ) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        
        // This jumps to the last row to read the total size of the result set. getLoadQueryCount
        // reports it even when only one page was returned.
        rSet.last();
        loadQueryCount = rSet.getRow();
        // The start index is reset after each successful load, so the next load starts at row 1
        // unless setLoadStartIndex is called again. loadCount is not reset.
        loadStartIndex = 1;
        
        return( list );
    }
    
    
    /**
     * A collection of SqlStrings to be executed as a batch
     */
    protected ArrayList _alBatchSqlStrings = new ArrayList();
        
    /**
     * @return Collection containing all the batch Strings
     */
    public Collection getBatchStrings() {
        // This returns the live list rather than a copy, so changes the caller makes show up in
        // the next executeBatch.
        return (_alBatchSqlStrings);
    }

    /**
     * Build a create SQL statement based on the values stored in the bean 
     * Add a create SQL statement to the current batch
     *
     * @param value ScShipperLineItemBean the bean 
     * @param User The owner of this item
     */
    public void addCreateToBatch( ScShipperLineItemBean value, User user ) {

        Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
        // Only the text is stored now. Nothing reaches the database until executeBatch.
        String sql = buildInsertSql( value, user );
        
        _alBatchSqlStrings.add( sql );
    }

    /**
     * Build a create child of SQL statement based on the values stored in the bean 
     * Add a create child of SQL statement to the current batch
     *
     * @param value ScShipperLineItemBean the bean 
     * @param User The owner of this item
     */
    public void addCreateToBatchChildOf( ScShipperLineItemBean value, User user ) {

        Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
        // The SQL text comes from the subclass's child-of insert builder. It is stored the same
        // way as a plain create.
        String sql = buildInsertChildOfSql( value, user );
        
        _alBatchSqlStrings.add( sql );
    }

    /**
     * Build an update SQL statement based on the values stored in the bean 
     * Add an update SQL statement to the current batch
     * update uses the primary key of the bean to find the row to update
     *
     * @param value ScShipperLineItemBean the bean 
     * @param User The editor of this item
     */
    public void addUpdateToBatch( ScShipperLineItemBean value, User user ) {

        Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
        // The UPDATE text is built from the bean's current values at this moment. Later changes to
        // the bean do not affect the stored string.
        String sql = buildUpdateSql( value, user );
        
        _alBatchSqlStrings.add( sql );
    }

    /**
     * The subclass runs the filled statement. It is responsible for turning a duplicate-key
     * failure into ItemAlreadyExistsException.
     */
    protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;
    
    /**
     * Execute the current batch
     * @throws ItemAlreadyExistsException if the bean is a non unique item
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException {
        Debug.println( Debug.SQL, "SQL batch being executed..." );

        Statement stmt = null;
        try {
            stmt = con.createStatement();
            // The strings are added in the order they were queued, so a create of a parent row can
            // come before its children.
            Iterator it = _alBatchSqlStrings.iterator();
            while ( it.hasNext() ) {
                stmt.addBatch(it.next().toString());
            }

            executeBatch(con, stmt);
        }
        catch ( SQLException e ) {
            Debug.println( Debug.ERROR, "SQLException while running batch on SC_SHIPPER_LINE_ITEM: " + e.getMessage() );
            // When the batch fails, the method throws here before the clear below runs. The queued
            // strings stay in place for a retry or a resetBatch.
            throw new SupplyWebSystemError( 1000, e );
        }
        finally{
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

        // The list is cleared only after the batch has run without an exception.
        _alBatchSqlStrings.clear();
    }

    /**
     * Reset (clear) the current batch.
     */
    public void resetBatch() {
        Debug.println( Debug.SQL, "SQL batch cleared" );
        _alBatchSqlStrings.clear();
    }

    protected abstract String buildInsertSql( ScShipperLineItemBean value, User user );
    protected abstract String buildInsertChildOfSql( ScShipperLineItemBean value, User user );
    protected abstract String buildUpdateSql( ScShipperLineItemBean value, User user );

    public abstract long create(ScShipperLineItemBean value, User user, Connection con) 
            throws ItemAlreadyExistsException;
    
    /**
     * Updates the row with the same key value in the database table
     * as the values in the bean.  
     *
     * @param value ScShipperLineItemBean a bean with values to be updated
     * @param user Information about the current user
     * @param con The database connection to be used for this operation
     * @return <code> true </code> if a row was updated
     * @throws StaleDataError if updating a row that does not exist or whose data
     * has changed or has been deleted
     * @throws ItemAlreadyExistsException on violation of a unique key constraint
     */

    public abstract boolean store( ScShipperLineItemBean value, User user, Connection con) throws 
        com.zalvoto.supplyWeb.datastore.StaleDataError, ItemAlreadyExistsException;

    /**
     * Updates the rows matching the filter with the values in the bean.
     *
     * @param value Bean containing the values for the update
     * @param filter Filterbean specifying the where clause for the update
     * @return <code> true </code> if at least one row was updated
     * @throws ItemAlreadyExistsException on violation of a unique key constraint
     */
    public boolean store( ScShipperLineItemBean value, ScShipperLineItemFilterBean filter, User user, Connection con) 
        throws StaleDataError, ItemAlreadyExistsException {

        // The update user and time are set on the bean before the SET list is built, so this
        // update always writes them. The caller's bean is changed as a side effect.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        // The SET list is built by prepUpdate for each column. The filter WHERE text must follow
        // it, because the bind numbers in bindWhereVariables start at 1 and count only the WHERE
        // values.
        StringBuffer sql = new StringBuffer( "update SC_SHIPPER_LINE_ITEM set " );
        utility.prepUpdate( value.getScShipperHdrId(), sql, "SC_SHIPPER_HDR_ID" );
        utility.prepUpdate( value.getPtBuyerPartMstrId(), sql, "PT_BUYER_PART_MSTR_ID" );
        utility.prepUpdate( value.getEzWeightTypeId(), sql, "EZ_WEIGHT_TYPE_ID" );
        utility.prepUpdate( value.getEzOrderMeasureTypeId(), sql, "EZ_ORDER_MEASURE_TYPE_ID" );
        utility.prepUpdate( value.getEzNoteId(), sql, "EZ_NOTE_ID" );
        utility.prepUpdate( value.getRlScheduleId(), sql, "RL_SCHEDULE_ID" );
        utility.prepUpdate( value. getCreateUserId(), sql, "CREATE_USER_ID" );
        utility.prepUpdate( value.getCreateTs(), sql, "CREATE_TS" );
        utility.prepUpdate( value. getUpdateUserId(), sql, "UPDATE_USER_ID" );
        utility.prepUpdate( value.getUpdateTs(), sql, "UPDATE_TS" );
        utility.prepUpdate( value.getShipQtyNo(), sql, "SHIP_QTY_NO" );
        utility.prepUpdate( value.getNetWgtNo(), sql, "NET_WGT_NO" );
        utility.prepUpdate( value.getPullSignalTx(), sql, "PULL_SIGNAL_TX" );
        utility.prepUpdate( value.getPoNoTx(), sql, "PO_NO_TX" );
        utility.prepUpdate( value.getEngineeringChangeLevelTx(), sql, "ENGINEERING_CHANGE_LEVEL_TX" );
        utility.prepUpdate( value.getModelIdTx(), sql, "MODEL_ID_TX" );
        utility.prepUpdate( value.getReleaseTx(), sql, "RELEASE_TX" );
        utility.prepUpdate( value.getPoLineNoTx(), sql, "PO_LINE_NO_TX" );
        utility.prepUpdate( value.getPoReleaseTx(), sql, "PO_RELEASE_TX" );
        utility.prepUpdate( value.getCountryCodeOriginTx(), sql, "COUNTRY_CODE_ORIGIN_TX" );
        utility.prepUpdate( value.getLineFeedTx(), sql, "LINE_FEED_TX" );
        utility.prepUpdate( value.getReserveLineFeedTx(), sql, "RESERVE_LINE_FEED_TX" );
        utility.prepUpdate( value.getHeatCodeTx(), sql, "HEAT_CODE_TX" );
        utility.prepUpdate( value.getLotNbrTx(), sql, "LOT_NBR_TX" );
        utility.prepUpdate( value.getLotLocationTx(), sql, "LOT_LOCATION_TX" );
        utility.prepUpdate( value.getAetcTx(), sql, "AETC_TX" );
        utility.prepUpdate( value.getAetcReasonTx(), sql, "AETC_REASON_TX" );
        utility.prepUpdate( value.getPfAuthorizationId(), sql, "PF_AUTHORIZATION_ID" );
        utility.prepUpdate( value.getCumShipQty(), sql, "CUM_SHIP_QTY" );
        utility.prepUpdate( value.getSmiPartId(), sql, "SMI_PART_ID" );
        utility.prepUpdate( value.getRlDemandId(), sql, "RL_DEMAND_ID" );
        utility.prepUpdate( value.getOpLineOperId(), sql, "OP_LINE_OPER_ID" );
        utility.prepUpdate( value.getFfValueCd(), sql, "FF_VALUE_CD" );
        utility.prepUpdate( value.getCumOverShipQty(), sql, "CUM_OVER_SHIP_QTY" );
    
        sql.append(" where ");
        // The same filter rules as filterLoad apply. An update with an empty filter relies on the
        // WHERE text that the utility produces.
        long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        
        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement( sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY  );
            } catch ( SQLException e ) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            } 
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println( Debug.SQL, strDebug.toString());

            try {
                // Any positive row count counts as success, unlike remove, which requires exactly
                // one row.
                if ( stmt.executeUpdate() > 0 ) {
                    return( true );    
                }
            } catch ( SQLException e ) {
                // A unique-key violation is recognised by the vendor error code from the subclass
                // and reported as the checked ItemAlreadyExistsException.
                if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                    throw new ItemAlreadyExistsException();
                }
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            } 

            return( false );
        }
        finally{
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }
    
    /**
     * This is the vendor-specific SQL error code for a unique constraint violation, compared with
     * SQLException.getErrorCode().
     */
    protected abstract int getUniqueConstraintViolationCode();
     
    /** 
     * Removes the row from the table associated with a bean with key value pkValue.
     * @param pkValue The key value to be removed
     * @param con The database connection to be used for this operation
     * @return <code> true </code> if the bean instance was removed
     * @throws ChildRowExistsException if related rows in child tables cause a constraint violation
     */

    public boolean remove(long pkValue, Connection con) 
        throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException {
        
        StringBuffer sql = new StringBuffer( "delete from SC_SHIPPER_LINE_ITEM " );
        sql.append("where SC_SHIPPER_LINE_ITEM_ID=?");
        
        PreparedStatement stmt = null;
        StringBuffer strDebug = new StringBuffer(sql.toString());
        
        try {
            try {
	            // Flex field values must be deleted before the row. The delete finds them through
	            // this row's FF_VALUE_CD, which would be gone once the row is removed.
	            removeFlexFieldValues(pkValue, con);
            }catch(SQLException e) {
                Debug.printStack("could not delete ffs! - in remove method with a pkValue", e);
                throw new SupplyWebSystemError(1000, e);
            }    
	        stmt = con.prepareStatement(sql.toString());
	        stmt.setLong( 1, pkValue);
            strDebug.append("; 1="); strDebug.append(pkValue);
	        Debug.println(Debug.SQL, strDebug.toString());
            // This returns true only when exactly one row was deleted. A missing key returns
            // false, and by then the flex field values have already been deleted.
            if ( stmt.executeUpdate() == 1) {
                return( true );    
            }
            return( false );
        }
        catch ( SQLException e ) {
            // A foreign-key failure from child tables becomes ChildRowExistsException. Flex values
            // deleted earlier on the same connection are only restored if the caller rolls back.
            if ( utility.isChildRowException(e) ) {
                Debug.println( Debug.ERROR, "Constraint violation while removing SC_SHIPPER_LINE_ITEM: " + pkValue );
                throw new ChildRowExistsException( 123 );
            }
	        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } 
        finally{
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }
    
    /** 
     * Removes the row from the table associated with the bean value
     * @param value The bean (only primary key values are used)
     * @param con The database connection to be used for this operation
     * @return <code> true </code> if the bean instance was removed
     * @throws ChildRowExistsException if related rows in child tables cause a constraint violation
     */

    public boolean remove( ScShipperLineItemBean value, Connection con) 
        throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException {
        
        StringBuffer sql = new StringBuffer( "delete from SC_SHIPPER_LINE_ITEM " );
        sql.append("where SC_SHIPPER_LINE_ITEM_ID=?");
        
        PreparedStatement stmt = null;
        StringBuffer strDebug = new StringBuffer(sql.toString());
        try {
            try{
                // The order is the same as in remove(long): flex values first, while the row's
                // FF_VALUE_CD can still be looked up.
                removeFlexFieldValues(value.getPk(), con);
            }catch(SQLException e){
                Debug.printStack("could not delete ffs!- in remove method with a bean", e);
                throw new SupplyWebSystemError(1000, e);
            }
	        stmt = con.prepareStatement(sql.toString());
	        stmt.setLong( 1, value.getPk());
            strDebug.append("; 1="); strDebug.append(value.getPk());
	        Debug.println(Debug.SQL, strDebug.toString());
            if ( stmt.executeUpdate() == 1) {
                return( true );    
            }
            return( false );
        }
        catch ( SQLException e ) {
            if ( utility.isChildRowException(e) ) {
                Debug.println( Debug.ERROR, "Constraint violation while removing SC_SHIPPER_LINE_ITEM: " + value.getPk() );
                throw new ChildRowExistsException( 123 );
            }
	        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } 
        finally{
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }
    
    
    /** 
     * Removes all rows from the table associated with a collection of beans with key value pkValue.
     * @param value A collection of Long pk values to be removed
     * @param con The database connection to be used for this operation
     * @return <code> true </code> if at least one row was removed
     * @throws ChildRowExistsException if related rows in child tables cause a constraint violation
     */

    public boolean remove(Collection value, Connection con) 
        throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException {
        
        String pksWithCommas = "";
        
        // This builds a plain comma list of the keys. For example, keys 5, 9 and 12 give "5,9,12".
        // Each element must be a Long, or the cast throws ClassCastException.
        for(Iterator iterator = value.iterator(); iterator.hasNext();) {
            Long pk = (Long)iterator.next();
            if(pksWithCommas.length() > 0) {
                pksWithCommas = pksWithCommas + "," + pk.toString();
            }
            else {
                pksWithCommas = pk.toString();
            }
        }    
        StringBuffer sql = new StringBuffer( "delete from SC_SHIPPER_LINE_ITEM " );
        sql.append("where SC_SHIPPER_LINE_ITEM_ID in (");
        sql.append( pksWithCommas );
        sql.append(")");
        
        Debug.println(Debug.SQL, sql.toString());
        
        Statement stmt = null;
        try {
            try {
	            // The flex values for all the keys are deleted in one statement before the rows.
	            removeFlexFieldValues(value, con);
            }catch (SQLException e) {
                Debug.printStack("could not delete ffs! - in remove method with a pkValue collection", e);
                throw new SupplyWebSystemError(1000, e);
            }    
	        stmt = con.createStatement();
            // This returns true when at least one row was deleted.
            if ( stmt.executeUpdate(sql.toString()) > 0) {
                return( true );    
            }
            return( false );
        }
        catch ( SQLException e ) {
            if ( utility.isChildRowException(e) ) {
                Debug.println( Debug.ERROR, "Constraint violation while removing SC_SHIPPER_LINE_ITEM: " + pksWithCommas );
                throw new ChildRowExistsException( 123 );
            }
	        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } 
        finally{
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }
    
    /** 
     * Removes the row(s) from the table associated with a bean with key value filter.
     *
     * @param filter The key values to be removed (with appropriate comparators)
     * @param con The database connection to be used for this operation
     * @return <code> true </code> if at least one row was removed
     * @throws ChildRowExistsException if related rows in child tables cause a constraint violation
     */
    public boolean remove( ScShipperLineItemFilterBean filter, Connection con ) 
        throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException {
        
        // This stays empty, so the constraint log line below shows no keys for a filter delete.
        String pksWithCommas = "";
        
        StringBuffer sql = new StringBuffer( "delete from SC_SHIPPER_LINE_ITEM " );
        sql.append(" where ");
        // The returned security arguments are not kept. The variable below stays null and is
        // passed as null to the binder.
        buildWhereClauseWithoutBindVariables(filter, sql);
        long[] securityArgs = null;
       
        PreparedStatement stmt = null;
        try {
            try {
	     		// Flex values for the matching rows are deleted first, using the same filter in a
	     		// subquery against this table.
	     		removeFlexFieldValues(filter, con);
            }catch(SQLException e){
                Debug.printStack("could not delete ffs! - in remove method with a filter bean", e);
                throw new SupplyWebSystemError(1000, e);
            }
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }catch ( SQLException e ) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            } 
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println( Debug.SQL, strDebug.toString());

            try {
                // As with the remove by keys, true means at least one row matched and was deleted.
                if ( stmt.executeUpdate() > 0) {
                    return( true );    
                }
                return( false );
            }
            catch ( SQLException e ) {
                if ( utility.isChildRowException(e) ) {
                    Debug.println( Debug.ERROR, "Constraint violation while removing SC_SHIPPER_LINE_ITEM: " + pksWithCommas );
                    throw new ChildRowExistsException( 123 );
                }
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            } 
        }
        finally{
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Stores, removes or creates the FF_VALUE rows for the flex fields of the bean,
     * depending on whether a value exists and whether it is empty.
     */
    protected void createFfValues(ScShipperLineItemBean value, User user, Connection con) throws SQLException {
        // A bean with no flex field list leaves FF_VALUE untouched.
        if (value.getFlexFields() == null) {
        	return;
        }
        Debug.println(Debug.INFO, "creating flex data");
        // All of the bean's flex values share the bean's existing value code. No new code is drawn
        // here.
        Long nextFfValueCd = value.getFfValueCd();
        try {
	        for (Iterator iter = value.getFlexFields().iterator(); iter.hasNext();) {
	        	FlexFieldValue flexFieldValue = (FlexFieldValue) iter.next();
				FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
				// An FF_VALUE row is identified by the pair of definition id and value code. A
				// FlexFieldValue's getValueCd holds the definition id.
				ffValueFilterBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
				ffValueFilterBean.setFfValueCode(nextFfValueCd);
				
				try {
					FfValueBean existingFfValueBean =
						(FfValueBean) FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con).iterator().next();
					existingFfValueBean.setValueTx(flexFieldValue.getValue());

					// A value cleared to null or whitespace deletes its FF_VALUE row instead of
					// storing an empty value.
					if (existingFfValueBean.getValueTx() == null 
							|| existingFfValueBean.getValueTx().trim().length() <= 0) {
						FfDaoFactory.getFfValueDao().remove(existingFfValueBean, con);
					}
					else {
						FfDaoFactory.getFfValueDao().store(existingFfValueBean, user, con);
					}
				}
				catch (ItemNotFoundException infe) {
					// A new row is created only for a non-blank value, so blank fields never get
					// an FF_VALUE row.
					if (flexFieldValue.getValue() != null &&
						flexFieldValue.getValue().trim().length() > 0) {
						FfValueBean ffValueBean = new FfValueBean();
						ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
						ffValueBean.setFfValueCode(nextFfValueCd);
						ffValueBean.setValueTx(flexFieldValue.getValue());
						FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
					}
				}
	            catch(ChildRowExistsException e){
                    Debug.printStack("Thought to be impossible, ff_value rows have no children", e);
		            throw new SupplyWebSystemError(1006, e);
	            }
			}
        } catch (ItemAlreadyExistsException ite) { //should not happen...
			Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
        }
	}

    /** 
     * gets the order by clause to be used for load methods.
     *
     * @return String containing Order By clause components
     */
    public String getOrderBy() {
        return( orderBy );
    }
      
        

    /**
     * Appends one sort key to orderBy. Keys come first with the earliest call. For example,
     * setOrderByPoNoTx(LoadOrder.DESC) followed by setOrderByEzNoteId() gives " order by upper(PO_NO_TX) DESC,
     * EZ_NOTE_ID".
     */
    private void appendToOrderBy( String orderByAppend, String strType, int direction ) {
        if ( orderBy.length() > 0) {
            orderBy = (orderBy + ", ");
        }
        else {
            orderBy = " order by ";    
        }
        boolean bString = false;
        // Only the exact type name "String" is sorted case-insensitively through upper(). The
        // types "long", "Long", "Double" and "EzDate" are sorted as stored.
        if ( strType.equals("String")) {
            bString = true;
            orderBy = (orderBy + "upper(");
        }
        orderBy = (orderBy + orderByAppend );
        if ( bString ) {
            orderBy = (orderBy + ")");
        }
        // direction 2 is descending
        if ( LoadOrder.DESC == direction) {
            orderBy = (orderBy + " DESC");
        }
    }

 
    /** 
     * Sets an indicator so that the next select operation does not use any Order By clause.
     * Note that each call of this method removes any previous sorts in the order by clause
     */
    public void resetOrderBy() {
        // This clears every key added so far. There is no way to drop only one key.
        orderBy = "";
    }
            
    /** 
     * Updates the order by clause to order by ScShipperLineItemId (ScShipperLineItemId column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByScShipperLineItemId() {
        // Each call adds another key, so calling this twice lists the column twice.
        appendToOrderBy( "SC_SHIPPER_LINE_ITEM_ID", "long", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by ScShipperLineItemId (ScShipperLineItemId  column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByScShipperLineItemId( int direction) {
        appendToOrderBy( "SC_SHIPPER_LINE_ITEM_ID", "long", direction); 
    }
//ScShipperHdrId
    /** 
     * Updates the order by clause to order by ScShipperHdrId (ScShipperHdrId column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByScShipperHdrId() {
        appendToOrderBy( "SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by ScShipperHdrId column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByScShipperHdrId( int direction) {
        appendToOrderBy( "SC_SHIPPER_HDR_ID", "Long", direction); 
    }
//PtBuyerPartMstrId
    /** 
     * Updates the order by clause to order by PtBuyerPartMstrId (PtBuyerPartMstrId column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByPtBuyerPartMstrId() {
        appendToOrderBy( "PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by PtBuyerPartMstrId column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByPtBuyerPartMstrId( int direction) {
        appendToOrderBy( "PT_BUYER_PART_MSTR_ID", "Long", direction); 
    }
//EzWeightTypeId
    /** 
     * Updates the order by clause to order by EzWeightTypeId (EzWeightTypeId column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByEzWeightTypeId() {
        appendToOrderBy( "EZ_WEIGHT_TYPE_ID", "Long", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by EzWeightTypeId column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByEzWeightTypeId( int direction) {
        appendToOrderBy( "EZ_WEIGHT_TYPE_ID", "Long", direction); 
    }
//EzOrderMeasureTypeId
    /** 
     * Updates the order by clause to order by EzOrderMeasureTypeId (EzOrderMeasureTypeId column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByEzOrderMeasureTypeId() {
        appendToOrderBy( "EZ_ORDER_MEASURE_TYPE_ID", "Long", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by EzOrderMeasureTypeId column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByEzOrderMeasureTypeId( int direction) {
        appendToOrderBy( "EZ_ORDER_MEASURE_TYPE_ID", "Long", direction); 
    }
//EzNoteId
    /** 
     * Updates the order by clause to order by EzNoteId (EzNoteId column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByEzNoteId() {
        appendToOrderBy( "EZ_NOTE_ID", "Long", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by EzNoteId column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByEzNoteId( int direction) {
        appendToOrderBy( "EZ_NOTE_ID", "Long", direction); 
    }
//RlScheduleId
    /** 
     * Updates the order by clause to order by RlScheduleId (RlScheduleId column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByRlScheduleId() {
        appendToOrderBy( "RL_SCHEDULE_ID", "Long", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by RlScheduleId column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByRlScheduleId( int direction) {
        appendToOrderBy( "RL_SCHEDULE_ID", "Long", direction); 
    }
//CreateUserId
    /** 
     * Updates the order by clause to order by CreateUserId (CreateUserId column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByCreateUserId() {
        appendToOrderBy( "CREATE_USER_ID", "Long", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by CreateUserId column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByCreateUserId( int direction) {
        appendToOrderBy( "CREATE_USER_ID", "Long", direction); 
    }
//CreateTs
    /** 
     * Updates the order by clause to order by CreateTs (CreateTs column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByCreateTs() {
        appendToOrderBy( "CREATE_TS", "EzDate", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by CreateTs column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByCreateTs( int direction) {
        appendToOrderBy( "CREATE_TS", "EzDate", direction); 
    }
//UpdateUserId
    /** 
     * Updates the order by clause to order by UpdateUserId (UpdateUserId column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByUpdateUserId() {
        appendToOrderBy( "UPDATE_USER_ID", "Long", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by UpdateUserId column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByUpdateUserId( int direction) {
        appendToOrderBy( "UPDATE_USER_ID", "Long", direction); 
    }
//UpdateTs
    /** 
     * Updates the order by clause to order by UpdateTs (UpdateTs column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByUpdateTs() {
        appendToOrderBy( "UPDATE_TS", "EzDate", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by UpdateTs column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByUpdateTs( int direction) {
        appendToOrderBy( "UPDATE_TS", "EzDate", direction); 
    }
//ShipQtyNo
    /** 
     * Updates the order by clause to order by ShipQtyNo (ShipQtyNo column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByShipQtyNo() {
        appendToOrderBy( "SHIP_QTY_NO", "Double", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by ShipQtyNo column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByShipQtyNo( int direction) {
        appendToOrderBy( "SHIP_QTY_NO", "Double", direction); 
    }
//NetWgtNo
    /** 
     * Updates the order by clause to order by NetWgtNo (NetWgtNo column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByNetWgtNo() {
        appendToOrderBy( "NET_WGT_NO", "Double", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by NetWgtNo column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByNetWgtNo( int direction) {
        appendToOrderBy( "NET_WGT_NO", "Double", direction); 
    }
//PullSignalTx
    /** 
     * Updates the order by clause to order by PullSignalTx (PullSignalTx column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByPullSignalTx() {
        appendToOrderBy( "PULL_SIGNAL_TX", "String", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by PullSignalTx column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByPullSignalTx( int direction) {
        appendToOrderBy( "PULL_SIGNAL_TX", "String", direction); 
    }
//PoNoTx
    /** 
     * Updates the order by clause to order by PoNoTx (PoNoTx column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByPoNoTx() {
        appendToOrderBy( "PO_NO_TX", "String", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by PoNoTx column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByPoNoTx( int direction) {
        appendToOrderBy( "PO_NO_TX", "String", direction); 
    }
//EngineeringChangeLevelTx
    /** 
     * Updates the order by clause to order by EngineeringChangeLevelTx (EngineeringChangeLevelTx column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByEngineeringChangeLevelTx() {
        appendToOrderBy( "ENGINEERING_CHANGE_LEVEL_TX", "String", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by EngineeringChangeLevelTx column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByEngineeringChangeLevelTx( int direction) {
        appendToOrderBy( "ENGINEERING_CHANGE_LEVEL_TX", "String", direction); 
    }
//ModelIdTx
    /** 
     * Updates the order by clause to order by ModelIdTx (ModelIdTx column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByModelIdTx() {
        appendToOrderBy( "MODEL_ID_TX", "String", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by ModelIdTx column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByModelIdTx( int direction) {
        appendToOrderBy( "MODEL_ID_TX", "String", direction); 
    }
//ReleaseTx
    /** 
     * Updates the order by clause to order by ReleaseTx (ReleaseTx column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByReleaseTx() {
        appendToOrderBy( "RELEASE_TX", "String", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by ReleaseTx column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByReleaseTx( int direction) {
        appendToOrderBy( "RELEASE_TX", "String", direction); 
    }
//PoLineNoTx
    /** 
     * Updates the order by clause to order by PoLineNoTx (PoLineNoTx column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByPoLineNoTx() {
        appendToOrderBy( "PO_LINE_NO_TX", "String", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by PoLineNoTx column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByPoLineNoTx( int direction) {
        appendToOrderBy( "PO_LINE_NO_TX", "String", direction); 
    }
//PoReleaseTx
    /** 
     * Updates the order by clause to order by PoReleaseTx (PoReleaseTx column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByPoReleaseTx() {
        appendToOrderBy( "PO_RELEASE_TX", "String", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by PoReleaseTx column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByPoReleaseTx( int direction) {
        appendToOrderBy( "PO_RELEASE_TX", "String", direction); 
    }
//CountryCodeOriginTx
    /** 
     * Updates the order by clause to order by CountryCodeOriginTx (CountryCodeOriginTx column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByCountryCodeOriginTx() {
        appendToOrderBy( "COUNTRY_CODE_ORIGIN_TX", "String", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by CountryCodeOriginTx column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByCountryCodeOriginTx( int direction) {
        appendToOrderBy( "COUNTRY_CODE_ORIGIN_TX", "String", direction); 
    }
//LineFeedTx
    /** 
     * Updates the order by clause to order by LineFeedTx (LineFeedTx column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByLineFeedTx() {
        appendToOrderBy( "LINE_FEED_TX", "String", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by LineFeedTx column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByLineFeedTx( int direction) {
        appendToOrderBy( "LINE_FEED_TX", "String", direction); 
    }
//ReserveLineFeedTx
    /** 
     * Updates the order by clause to order by ReserveLineFeedTx (ReserveLineFeedTx column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByReserveLineFeedTx() {
        appendToOrderBy( "RESERVE_LINE_FEED_TX", "String", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by ReserveLineFeedTx column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByReserveLineFeedTx( int direction) {
        appendToOrderBy( "RESERVE_LINE_FEED_TX", "String", direction); 
    }
//HeatCodeTx
    /** 
     * Updates the order by clause to order by HeatCodeTx (HeatCodeTx column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByHeatCodeTx() {
        appendToOrderBy( "HEAT_CODE_TX", "String", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by HeatCodeTx column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByHeatCodeTx( int direction) {
        appendToOrderBy( "HEAT_CODE_TX", "String", direction); 
    }
//LotNbrTx
    /** 
     * Updates the order by clause to order by LotNbrTx (LotNbrTx column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByLotNbrTx() {
        appendToOrderBy( "LOT_NBR_TX", "String", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by LotNbrTx column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByLotNbrTx( int direction) {
        appendToOrderBy( "LOT_NBR_TX", "String", direction); 
    }
//LotLocationTx
    /** 
     * Updates the order by clause to order by LotLocationTx (LotLocationTx column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByLotLocationTx() {
        appendToOrderBy( "LOT_LOCATION_TX", "String", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by LotLocationTx column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByLotLocationTx( int direction) {
        appendToOrderBy( "LOT_LOCATION_TX", "String", direction); 
    }
//AetcTx
    /** 
     * Updates the order by clause to order by AetcTx (AetcTx column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByAetcTx() {
        appendToOrderBy( "AETC_TX", "String", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by AetcTx column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByAetcTx( int direction) {
        appendToOrderBy( "AETC_TX", "String", direction); 
    }
//AetcReasonTx
    /** 
     * Updates the order by clause to order by AetcReasonTx (AetcReasonTx column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByAetcReasonTx() {
        appendToOrderBy( "AETC_REASON_TX", "String", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by AetcReasonTx column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByAetcReasonTx( int direction) {
        appendToOrderBy( "AETC_REASON_TX", "String", direction); 
    }
//PfAuthorizationId
    /** 
     * Updates the order by clause to order by PfAuthorizationId (PfAuthorizationId column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByPfAuthorizationId() {
        appendToOrderBy( "PF_AUTHORIZATION_ID", "Long", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by PfAuthorizationId column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByPfAuthorizationId( int direction) {
        appendToOrderBy( "PF_AUTHORIZATION_ID", "Long", direction); 
    }
//CumShipQty
    /** 
     * Updates the order by clause to order by CumShipQty (CumShipQty column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByCumShipQty() {
        appendToOrderBy( "CUM_SHIP_QTY", "Double", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by CumShipQty column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByCumShipQty( int direction) {
        appendToOrderBy( "CUM_SHIP_QTY", "Double", direction); 
    }
//SmiPartId
    /** 
     * Updates the order by clause to order by SmiPartId (SmiPartId column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderBySmiPartId() {
        appendToOrderBy( "SMI_PART_ID", "Long", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by SmiPartId column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderBySmiPartId( int direction) {
        appendToOrderBy( "SMI_PART_ID", "Long", direction); 
    }
//RlDemandId
    /** 
     * Updates the order by clause to order by RlDemandId (RlDemandId column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByRlDemandId() {
        appendToOrderBy( "RL_DEMAND_ID", "Long", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by RlDemandId column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByRlDemandId( int direction) {
        appendToOrderBy( "RL_DEMAND_ID", "Long", direction); 
    }
//OpLineOperId
    /** 
     * Updates the order by clause to order by OpLineOperId (OpLineOperId column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByOpLineOperId() {
        appendToOrderBy( "OP_LINE_OPER_ID", "Long", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by OpLineOperId column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByOpLineOperId( int direction) {
        appendToOrderBy( "OP_LINE_OPER_ID", "Long", direction); 
    }
//FfValueCd
    /** 
     * Updates the order by clause to order by FfValueCd (FfValueCd column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByFfValueCd() {
        appendToOrderBy( "FF_VALUE_CD", "Long", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by FfValueCd column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByFfValueCd( int direction) {
        appendToOrderBy( "FF_VALUE_CD", "Long", direction); 
    }
//CumOverShipQty
    /** 
     * Updates the order by clause to order by CumOverShipQty (CumOverShipQty column in 
     * table SC_SHIPPER_LINE_ITEM) in the default ascending order
     */
    public void setOrderByCumOverShipQty() {
        appendToOrderBy( "CUM_OVER_SHIP_QTY", "Double", LoadOrder.ASC); 
    }

    /** 
     * Updates the order by clause to order by CumOverShipQty column in 
     * table SC_SHIPPER_LINE_ITEM) in the requested order
     */
    public void setOrderByCumOverShipQty( int direction) {
        appendToOrderBy( "CUM_OVER_SHIP_QTY", "Double", direction); 
    }


    /** 
     * Getter method for the loadStartIndex
     * @return loadStartIndex
     */
    public int getLoadStartIndex() {
        return loadStartIndex;
    }

    /** 
     * Setter method for the loadStartIndex
     * @param startIndex
     */
    public void setLoadStartIndex(int startIndex) {
        // Row numbers are 1-based, as with ResultSet.absolute. A value past the last row makes the
        // next load throw ItemNotFoundException.
        loadStartIndex = startIndex;
    }
    
    /** 
     * Getter method for the loadCount
     * @return loadCount
     */
    public int getLoadCount() {
        return loadCount;
    }

    /** 
     * Setter method for the loadCount
     * @param count
     */
    public void setLoadCount(int count) {
        // Zero means no limit. The value is kept for later loads until changed or reset.
        loadCount = count;
    }
    
    /** 
     * Returns the total number of result rows of the last loaded query.
     *  
     * @return total count of result records
     */
    public int getLoadQueryCount() {
        // This is only meaningful after a successful load. It keeps the previous value when a load
        // throws.
        return loadQueryCount;
    }

    /** 
     * Resets the loadCount, loadStartIndex and loadQueryCount back to the initial value
     */
    public void resetLoadVariables() {
        // These are the same starting values as the field initializers, but orderBy is not
        // affected.
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }
    
    /**
     * Inserts bind Strings into a StringBuffer for use in a select using a filter.
     *
     * @param filter The ScShipperLineItemFilterBean with values to be used for the search (null values are ignored)
     * @param sql StringBuffer that the query is built into
     * @return always null
     */
    protected long[] buildWhereClauseWithoutBindVariables (ScShipperLineItemFilterBean filter, StringBuffer sql) {
        // Each column gets two prepWhere calls, one for a single value and one for a parameter
        // list, both with the same operator. The order here sets the bind order that
        // bindWhereVariables must follow.
        long[] securityArgsOut;
        
        sql.append(utility.prepWhere( "SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemId() , sql, filter.getOpScShipperLineItemId())); 
        sql.append(utility.prepWhere( "SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemIdParams() , sql, filter.getOpScShipperLineItemId())); 
        sql.append(utility.prepWhere( "SC_SHIPPER_HDR_ID", filter.getScShipperHdrId() , sql, filter.getOpScShipperHdrId())); 
        sql.append(utility.prepWhere( "SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams() , sql, filter.getOpScShipperHdrId())); 
        sql.append(utility.prepWhere( "PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId() , sql, filter.getOpPtBuyerPartMstrId())); 
        sql.append(utility.prepWhere( "PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams() , sql, filter.getOpPtBuyerPartMstrId())); 
        sql.append(utility.prepWhere( "EZ_WEIGHT_TYPE_ID", filter.getEzWeightTypeId() , sql, filter.getOpEzWeightTypeId())); 
        sql.append(utility.prepWhere( "EZ_WEIGHT_TYPE_ID", filter.getEzWeightTypeIdParams() , sql, filter.getOpEzWeightTypeId())); 
        sql.append(utility.prepWhere( "EZ_ORDER_MEASURE_TYPE_ID", filter.getEzOrderMeasureTypeId() , sql, filter.getOpEzOrderMeasureTypeId())); 
        sql.append(utility.prepWhere( "EZ_ORDER_MEASURE_TYPE_ID", filter.getEzOrderMeasureTypeIdParams() , sql, filter.getOpEzOrderMeasureTypeId())); 
        sql.append(utility.prepWhere( "EZ_NOTE_ID", filter.getEzNoteId() , sql, filter.getOpEzNoteId())); 
        sql.append(utility.prepWhere( "EZ_NOTE_ID", filter.getEzNoteIdParams() , sql, filter.getOpEzNoteId())); 
        sql.append(utility.prepWhere( "RL_SCHEDULE_ID", filter.getRlScheduleId() , sql, filter.getOpRlScheduleId())); 
        sql.append(utility.prepWhere( "RL_SCHEDULE_ID", filter.getRlScheduleIdParams() , sql, filter.getOpRlScheduleId())); 
        sql.append(utility.prepWhere( "CREATE_USER_ID", filter.getCreateUserId() , sql, filter.getOpCreateUserId())); 
        sql.append(utility.prepWhere( "CREATE_USER_ID", filter.getCreateUserIdParams() , sql, filter.getOpCreateUserId())); 
        sql.append(utility.prepWhere( "CREATE_TS", filter.getCreateTs() , sql, filter.getOpCreateTs())); 
        sql.append(utility.prepWhere( "CREATE_TS", filter.getCreateTsParams() , sql, filter.getOpCreateTs())); 
        sql.append(utility.prepWhere( "UPDATE_USER_ID", filter.getUpdateUserId() , sql, filter.getOpUpdateUserId())); 
        sql.append(utility.prepWhere( "UPDATE_USER_ID", filter.getUpdateUserIdParams() , sql, filter.getOpUpdateUserId())); 
        sql.append(utility.prepWhere( "UPDATE_TS", filter.getUpdateTs() , sql, filter.getOpUpdateTs())); 
        sql.append(utility.prepWhere( "UPDATE_TS", filter.getUpdateTsParams() , sql, filter.getOpUpdateTs())); 
        sql.append(utility.prepWhere( "SHIP_QTY_NO", filter.getShipQtyNo() , sql, filter.getOpShipQtyNo())); 
        sql.append(utility.prepWhere( "SHIP_QTY_NO", filter.getShipQtyNoParams() , sql, filter.getOpShipQtyNo())); 
        sql.append(utility.prepWhere( "NET_WGT_NO", filter.getNetWgtNo() , sql, filter.getOpNetWgtNo())); 
        sql.append(utility.prepWhere( "NET_WGT_NO", filter.getNetWgtNoParams() , sql, filter.getOpNetWgtNo())); 
        // Text columns are compared through upper(), so the text filters match without regard to
        // case on the column side.
        sql.append(utility.prepWhere( "upper(PULL_SIGNAL_TX)", filter.getPullSignalTx() , sql, filter.getOpPullSignalTx())); 
        sql.append(utility.prepWhere( "upper(PULL_SIGNAL_TX)", filter.getPullSignalTxParams() , sql, filter.getOpPullSignalTx())); 
        sql.append(utility.prepWhere( "upper(PO_NO_TX)", filter.getPoNoTx() , sql, filter.getOpPoNoTx())); 
        sql.append(utility.prepWhere( "upper(PO_NO_TX)", filter.getPoNoTxParams() , sql, filter.getOpPoNoTx())); 
        sql.append(utility.prepWhere( "upper(ENGINEERING_CHANGE_LEVEL_TX)", filter.getEngineeringChangeLevelTx() , sql, filter.getOpEngineeringChangeLevelTx())); 
        sql.append(utility.prepWhere( "upper(ENGINEERING_CHANGE_LEVEL_TX)", filter.getEngineeringChangeLevelTxParams() , sql, filter.getOpEngineeringChangeLevelTx())); 
        sql.append(utility.prepWhere( "upper(MODEL_ID_TX)", filter.getModelIdTx() , sql, filter.getOpModelIdTx())); 
        sql.append(utility.prepWhere( "upper(MODEL_ID_TX)", filter.getModelIdTxParams() , sql, filter.getOpModelIdTx())); 
        sql.append(utility.prepWhere( "upper(RELEASE_TX)", filter.getReleaseTx() , sql, filter.getOpReleaseTx())); 
        sql.append(utility.prepWhere( "upper(RELEASE_TX)", filter.getReleaseTxParams() , sql, filter.getOpReleaseTx())); 
        sql.append(utility.prepWhere( "upper(PO_LINE_NO_TX)", filter.getPoLineNoTx() , sql, filter.getOpPoLineNoTx())); 
        sql.append(utility.prepWhere( "upper(PO_LINE_NO_TX)", filter.getPoLineNoTxParams() , sql, filter.getOpPoLineNoTx())); 
        sql.append(utility.prepWhere( "upper(PO_RELEASE_TX)", filter.getPoReleaseTx() , sql, filter.getOpPoReleaseTx())); 
        sql.append(utility.prepWhere( "upper(PO_RELEASE_TX)", filter.getPoReleaseTxParams() , sql, filter.getOpPoReleaseTx())); 
        sql.append(utility.prepWhere( "upper(COUNTRY_CODE_ORIGIN_TX)", filter.getCountryCodeOriginTx() , sql, filter.getOpCountryCodeOriginTx())); 
        sql.append(utility.prepWhere( "upper(COUNTRY_CODE_ORIGIN_TX)", filter.getCountryCodeOriginTxParams() , sql, filter.getOpCountryCodeOriginTx())); 
        sql.append(utility.prepWhere( "upper(LINE_FEED_TX)", filter.getLineFeedTx() , sql, filter.getOpLineFeedTx())); 
        sql.append(utility.prepWhere( "upper(LINE_FEED_TX)", filter.getLineFeedTxParams() , sql, filter.getOpLineFeedTx())); 
        sql.append(utility.prepWhere( "upper(RESERVE_LINE_FEED_TX)", filter.getReserveLineFeedTx() , sql, filter.getOpReserveLineFeedTx())); 
        sql.append(utility.prepWhere( "upper(RESERVE_LINE_FEED_TX)", filter.getReserveLineFeedTxParams() , sql, filter.getOpReserveLineFeedTx())); 
        sql.append(utility.prepWhere( "upper(HEAT_CODE_TX)", filter.getHeatCodeTx() , sql, filter.getOpHeatCodeTx())); 
        sql.append(utility.prepWhere( "upper(HEAT_CODE_TX)", filter.getHeatCodeTxParams() , sql, filter.getOpHeatCodeTx())); 
        sql.append(utility.prepWhere( "upper(LOT_NBR_TX)", filter.getLotNbrTx() , sql, filter.getOpLotNbrTx())); 
        sql.append(utility.prepWhere( "upper(LOT_NBR_TX)", filter.getLotNbrTxParams() , sql, filter.getOpLotNbrTx())); 
        sql.append(utility.prepWhere( "upper(LOT_LOCATION_TX)", filter.getLotLocationTx() , sql, filter.getOpLotLocationTx())); 
        sql.append(utility.prepWhere( "upper(LOT_LOCATION_TX)", filter.getLotLocationTxParams() , sql, filter.getOpLotLocationTx())); 
        sql.append(utility.prepWhere( "upper(AETC_TX)", filter.getAetcTx() , sql, filter.getOpAetcTx())); 
        sql.append(utility.prepWhere( "upper(AETC_TX)", filter.getAetcTxParams() , sql, filter.getOpAetcTx())); 
        sql.append(utility.prepWhere( "upper(AETC_REASON_TX)", filter.getAetcReasonTx() , sql, filter.getOpAetcReasonTx())); 
        sql.append(utility.prepWhere( "upper(AETC_REASON_TX)", filter.getAetcReasonTxParams() , sql, filter.getOpAetcReasonTx())); 
        sql.append(utility.prepWhere( "PF_AUTHORIZATION_ID", filter.getPfAuthorizationId() , sql, filter.getOpPfAuthorizationId())); 
        sql.append(utility.prepWhere( "PF_AUTHORIZATION_ID", filter.getPfAuthorizationIdParams() , sql, filter.getOpPfAuthorizationId())); 
        sql.append(utility.prepWhere( "CUM_SHIP_QTY", filter.getCumShipQty() , sql, filter.getOpCumShipQty())); 
        sql.append(utility.prepWhere( "CUM_SHIP_QTY", filter.getCumShipQtyParams() , sql, filter.getOpCumShipQty())); 
        sql.append(utility.prepWhere( "SMI_PART_ID", filter.getSmiPartId() , sql, filter.getOpSmiPartId())); 
        sql.append(utility.prepWhere( "SMI_PART_ID", filter.getSmiPartIdParams() , sql, filter.getOpSmiPartId())); 
        sql.append(utility.prepWhere( "RL_DEMAND_ID", filter.getRlDemandId() , sql, filter.getOpRlDemandId())); 
        sql.append(utility.prepWhere( "RL_DEMAND_ID", filter.getRlDemandIdParams() , sql, filter.getOpRlDemandId())); 
        sql.append(utility.prepWhere( "OP_LINE_OPER_ID", filter.getOpLineOperId() , sql, filter.getOpOpLineOperId())); 
        sql.append(utility.prepWhere( "OP_LINE_OPER_ID", filter.getOpLineOperIdParams() , sql, filter.getOpOpLineOperId())); 
        sql.append(utility.prepWhere( "FF_VALUE_CD", filter.getFfValueCd() , sql, filter.getOpFfValueCd())); 
        sql.append(utility.prepWhere( "FF_VALUE_CD", filter.getFfValueCdParams() , sql, filter.getOpFfValueCd())); 
        sql.append(utility.prepWhere( "CUM_OVER_SHIP_QTY", filter.getCumOverShipQty() , sql, filter.getOpCumOverShipQty())); 
        sql.append(utility.prepWhere( "CUM_OVER_SHIP_QTY", filter.getCumOverShipQtyParams() , sql, filter.getOpCumOverShipQty())); 

        // No security arguments are produced, so callers always receive null.
        securityArgsOut = null;
        return( securityArgsOut);
    }    
 
    /**
     * Binds the filter values to the statement and returns them as a debug string.
     *
     * @param filter The ScShipperLineItemFilterBean with values to be used for the search (null values are ignored)
     * @param stmt The prepared statement without values bound
     * @param sql StringBuffer that the query is built into
     * @param securityArgs
     */
    protected String bindWhereVariables (ScShipperLineItemFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs ) {
        StringBuffer retString = new StringBuffer( );
        
        // JDBC parameters are 1-based. Each prepAndString call returns how many parameters it
        // bound, and that moves the next index forward. The columns must be listed in the same
        // order as in buildWhereClauseWithoutBindVariables.
        int iParam = 1;

        iParam += utility.prepAndString( filter.getScShipperLineItemId(), filter.getScShipperLineItemIdParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getEzWeightTypeId(), filter.getEzWeightTypeIdParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getEzOrderMeasureTypeId(), filter.getEzOrderMeasureTypeIdParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getEzNoteId(), filter.getEzNoteIdParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getRlScheduleId(), filter.getRlScheduleIdParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getShipQtyNo(), filter.getShipQtyNoParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getNetWgtNo(), filter.getNetWgtNoParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getPullSignalTx(), filter.getPullSignalTxParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getPoNoTx(), filter.getPoNoTxParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getEngineeringChangeLevelTx(), filter.getEngineeringChangeLevelTxParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getModelIdTx(), filter.getModelIdTxParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getReleaseTx(), filter.getReleaseTxParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getPoLineNoTx(), filter.getPoLineNoTxParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getPoReleaseTx(), filter.getPoReleaseTxParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getCountryCodeOriginTx(), filter.getCountryCodeOriginTxParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getLineFeedTx(), filter.getLineFeedTxParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getReserveLineFeedTx(), filter.getReserveLineFeedTxParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getHeatCodeTx(), filter.getHeatCodeTxParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getLotNbrTx(), filter.getLotNbrTxParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getLotLocationTx(), filter.getLotLocationTxParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getAetcTx(), filter.getAetcTxParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getAetcReasonTx(), filter.getAetcReasonTxParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getPfAuthorizationId(), filter.getPfAuthorizationIdParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getCumShipQty(), filter.getCumShipQtyParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getSmiPartId(), filter.getSmiPartIdParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getOpLineOperId(), filter.getOpLineOperIdParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getFfValueCd(), filter.getFfValueCdParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );
        iParam += utility.prepAndString( filter.getCumOverShipQty(), filter.getCumOverShipQtyParams(), stmt, sql, iParam, retString, "ScShipperLineItem" );

                
        // This holds only the log text of the bound values. The binding itself has already been
        // applied to stmt.
        return( retString.toString());        
    }

    /** 
     * gets the lock strategy to be appended to load statements
     * @return String containing the lockStrategy to be used for load statements
     */
    public String getLockStrategy() {
        // This is a single space, so appending it to a load statement adds no locking clause.
        return(" ");
    }

    public void addCreateToBatch(Object bean, Collection flexFieldValues, User user, Connection con) {

        // The cast throws ClassCastException for any bean of another type.
        ScShipperLineItemBean value = (ScShipperLineItemBean)bean; 
        Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
        // A new value code is drawn from the pool on every call, even when there are no flex field
        // values to store.
        long nextFfValueCd = getNextFfValueCode(user, con);
        if (flexFieldValues != null) {
        	// The bean gets the new code before the INSERT text is built, so the batched row
        	// points at the FF_VALUE rows created below.
        	value.setFfValueCd(new Long(nextFfValueCd));
        }
        String sql = buildInsertSql( value, user );
        _alBatchSqlStrings.add( sql );

        if (flexFieldValues != null) {
            try {
	            for (Iterator iter = flexFieldValues.iterator(); iter.hasNext();) {
	                FlexFieldValue flexFieldValue = (FlexFieldValue) iter.next();
	                FfValueBean ffValueBean = new FfValueBean();
	                ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
	                ffValueBean.setFfValueCode(new Long(nextFfValueCd));
	                ffValueBean.setValueTx(flexFieldValue.getValue());
	                // FF_VALUE rows are written at once on con, not batched. They exist before the
	                // batched insert of the parent row runs.
	                FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
	            }
            } catch (ItemAlreadyExistsException ite) {
        		Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
            }
        }
    }

    public void addUpdateToBatch(Object bean, Collection flexFieldValues, User user, Connection con) {

        ScShipperLineItemBean value = (ScShipperLineItemBean)bean; 
        Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
        // As with creates, every call draws a new code, and the bean takes it only when
        // flexFieldValues is not null.
        long nextFfValueCd = getNextFfValueCode(user, con);
        if (flexFieldValues != null) {
        	value.setFfValueCd(new Long(nextFfValueCd));
        }
        String sql = buildUpdateSql( value, user );
        _alBatchSqlStrings.add( sql );

        if (flexFieldValues != null) {
            try {
	            // This iterates the bean's own flex field list. The flexFieldValues argument only
	            // decides whether this step runs.
	            for (Iterator iter = value.getFlexFields().iterator(); iter.hasNext();) {
	                FlexFieldValue flexFieldValue = (FlexFieldValue) iter.next();
					FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
					ffValueFilterBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
					// The lookup uses the newly drawn code, so it finds only rows written under
					// that code.
					ffValueFilterBean.setFfValueCode(new Long(nextFfValueCd));
					
					try {
						FfValueBean existingFfValueBean =
							(FfValueBean) FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con).iterator().next();
						existingFfValueBean.setValueTx(flexFieldValue.getValue());
						// Unlike createFfValues, a blank value is stored as is rather than
						// removed.
						FfDaoFactory.getFfValueDao().store(existingFfValueBean, user, con);
					}
					catch (ItemNotFoundException infe) {
						FfValueBean ffValueBean = new FfValueBean();
						ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
						ffValueBean.setFfValueCode(new Long(nextFfValueCd));
						ffValueBean.setValueTx(flexFieldValue.getValue());
						FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
					}
	            }
            } catch (ItemAlreadyExistsException ite) {
        		Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
            }
        }
    }

    /**
     * This returns null, not an empty collection, when no FF_VALUE row has this code. Otherwise it
     * returns one entry per active definition, including definitions with no stored value.
     */
    public Collection getFlexFields(Long ffValueCd, Connection con) throws ItemNotFoundException { 
        Collection flexFieldValueColl = new ArrayList();
        FfValueBean ffValueBean;
        FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
        ffValueFilterBean.setFfValueCode(ffValueCd);
        try {
            // The first FF_VALUE row found under the code serves only to find which buyer, element
            // and facility the definitions belong to.
            ffValueBean = (FfValueBean)ArrayUtil.getFirstElement(FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con));
        } catch (ItemNotFoundException e) {
        	Debug.println(Debug.INFO, "Bean with ff_value_cd " + ffValueCd + " has no corresponding ff_value rows, treating it as having" +
        			" no flex fields.");
        	return(null);
        }
        
        FfDefinitionDao ffDefinitionDao = FfDaoFactory.getFfDefinitionDao();
        // This throws ItemNotFoundException out of the method if that definition row no longer
        // exists.
        FfDefinitionBean ffDefinitionBean = ffDefinitionDao.load(ffValueBean.getFfDefinitionId().longValue(), con);
        
        FfDefinitionFilterBean ffDefinitionFilterBean = new FfDefinitionFilterBean();
        ffDefinitionFilterBean.setEzBuyerId(ffDefinitionBean.getEzBuyerId());
        ffDefinitionFilterBean.setActiveYn(Boolean.TRUE);
        ffDefinitionFilterBean.setRelatedElementCd(ffDefinitionBean.getRelatedElementCd());
        // Definitions are matched on the same facility, or when the first definition has no
        // facility, only on definitions with no facility.
        if(ffDefinitionBean.getEzFacilityId() != null) {
            ffDefinitionFilterBean.setEzFacilityId(ffDefinitionBean.getEzFacilityId());
        } else {
            ffDefinitionFilterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);
        }
        // This sorts the shared definition DAO by display order for this query only. It is reset
        // right after, so later users of the DAO are not affected.
        ffDefinitionDao.setOrderByDisplayOrderNo();
        Collection ffDefColl = new ArrayList();
        try {
            // With no active definitions, ffDefColl stays an empty list and the method returns an
            // empty collection.
            ffDefColl = ffDefinitionDao.filterLoad(ffDefinitionFilterBean, con);
        } catch (ItemNotFoundException itne) {
            Debug.println(Debug.INFO, "Ignore this");
        }
        ffDefinitionDao.resetOrderBy();
        
        for(Iterator iter = ffDefColl.iterator(); iter.hasNext();) {
            FfDefinitionBean ffDefBean = (FfDefinitionBean)iter.next(); 
            FlexFieldDefinition flexFieldDefinition = new FlexFieldDefinition(ffDefBean);
            ffValueFilterBean = new FfValueFilterBean();
            ffValueFilterBean.setFfDefinitionId(new Long(ffDefBean.getFfDefinitionId()));
            ffValueFilterBean.setFfValueCode(ffValueCd);
        	try {
	            FfValueBean ffValue = (FfValueBean)ArrayUtil.getFirstElement(FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con));
			    FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition, ffDefBean.getFfDefinitionId(), ffValue.getValueTx());
			    flexFieldValueColl.add(flexFieldValue);
			} catch (ItemNotFoundException itne) {
			    // A definition with no stored value is shown with an empty string, so every active
			    // field appears in display order.
			    FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition, ffDefBean.getFfDefinitionId(), "");
			    flexFieldValueColl.add(flexFieldValue);
			}
        }
        return (flexFieldValueColl);
    }
    
    public long getFfValueCd(long pkValue, Connection con)
        throws ItemNotFoundException {

        // This reuses the full selectFrom query and reads only column 34 (FF_VALUE_CD) from it.
        StringBuffer sql = selectFrom();
        sql.append("where SC_SHIPPER_LINE_ITEM_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        ResultSet rSet = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1="); strDebug.append(pkValue);
            Debug.println( Debug.SQL, strDebug.toString());

            rSet = stmt.executeQuery();

            if ( !rSet.next() ) {
                throw new ItemNotFoundException(121);
            }
            int i=34;
            Long FfValueCd = utility.getLong( i++, rSet );
            // A null in column 34 makes longValue() throw NullPointerException.
            return(FfValueCd.longValue());
        }
        catch ( SQLException e ) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } 
        finally{
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

	public long getNextFfValueCode(User user, Connection con) {
	    // A new pool object is created for each call. Uniqueness of the code depends on
	    // FlexFieldUniqueCdPool and the connection, not on this instance.
	    return (new FlexFieldUniqueCdPool().getNextCd(user, con));
	}
	
	//delete ff_values for the row having primary key
	public void removeFlexFieldValues(long pkValue, Connection conn) throws SQLException {
        Statement stmt = null;
        try {
	        stmt = conn.createStatement();
	        
	        // The key is a primitive long, so concatenating it puts only digits into the SQL. Rows
	        // with a null FF_VALUE_CD match nothing in the IN list.
	        String QUERY = "delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from SC_SHIPPER_LINE_ITEM where SC_SHIPPER_LINE_ITEM_ID=" + pkValue + ")";
	        Debug.println(Debug.SQL, QUERY);
	        int ROWS_AFFECTED = stmt.executeUpdate(QUERY);
	        Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
	}
	
	
	//delete ff_values for the rows with specified filter
	public void removeFlexFieldValues(Object ofilter, Connection conn) throws SQLException {
        ScShipperLineItemFilterBean filter = (ScShipperLineItemFilterBean) ofilter;
        // The subquery starts its own WHERE here, and the closing parenthesis is added after the
        // filter text.
        StringBuffer sql = new StringBuffer( "delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from SC_SHIPPER_LINE_ITEM where " );
        long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        sql.append(")");
        PreparedStatement stmt = null;
        try {
	        stmt = conn.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // The bind order is the same as for the outer queries, because the subquery uses the
            // same clause builder.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println( Debug.SQL, strDebug.toString());

	        int ROWS_AFFECTED = stmt.executeUpdate();
	        Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
	}
	
	
	//delete ff_values for the rows with collection of pkValues
	public void removeFlexFieldValues(Collection pkValue, Connection conn) throws SQLException {
	    // A null collection deletes nothing and only logs a warning.
	    if (pkValue == null) {
	    	Debug.println(Debug.WARNING, "pkValue collection is null");
	     	return;
	    }

	    Statement stmt = null;
        try {
	        stmt = conn.createStatement();
	        
	        boolean first = true;
	        StringBuffer sql =
		        new StringBuffer(
		            "delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from SC_SHIPPER_LINE_ITEM where SC_SHIPPER_LINE_ITEM_ID in (");
		    
	        // The keys are written as literal numbers. For example, 5 and 9 give "...
	        // SC_SHIPPER_LINE_ITEM_ID in (5,9))".
	        for (Iterator i = pkValue.iterator(); i.hasNext();) {
	            Long pk = (Long) i.next();
	            if (first) {
	                first = false;
	                sql.append(pk);
	            }
	            else {
	                sql.append(',');
	                sql.append(pk);
	            }
	        }
	        // The two closing parentheses close the key list and then the subquery.
	        sql.append(')');
            sql.append(')');
            
	        Debug.println(Debug.SQL, sql.toString());
	        int ROWS_AFFECTED = stmt.executeUpdate(sql.toString());
	        Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
	}    
}
