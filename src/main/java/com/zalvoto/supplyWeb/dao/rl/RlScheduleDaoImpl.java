package com.zalvoto.supplyWeb.dao.rl;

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
 * Provides RDBMS datastore access to the data in the RL_SCHEDULE table
 */
public abstract class RlScheduleDaoImpl implements RlScheduleDao {
   
    //---[ members ]------------------------------------------------------
    protected static final String tableName = "RL_SCHEDULE";
    /**
     * Helper for every column read, where-clause fragment, bind and statement close in this class.
     * It must be set through setUtility before any data method runs; while it is null those
     * methods throw NullPointerException.
     */
    protected DaoUtility utility;
    /**variable used to hold orderBy SQL string*/
    protected String orderBy = "";
    /**used for internal load methods, holds the result set index
     * starting point, defaults to the first row (starting at one)*/
    protected int loadStartIndex = 1;
    /**used for internal load methods, holds the number of result
     * set rows that will be processed, a value of zero processes
     * the entire set*/
    protected int loadCount = 0;  //0 = entire result set
    /**holds the number of rows returned by the load query*/
    protected int loadQueryCount = 0;

    //---[ accessors ]----------------------------------------------------
    /**
     * Sets the object containing utility methods used by several daos.
     * @param utility
     */
    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

    //---[ implementation methods ]---------------------------------------
    public RlScheduleBean load(long pkValue, 
            Connection con) throws ItemNotFoundException {

        //build sql
        StringBuffer sql = selectFrom();
        // The where text is appended with no leading space, so the buffer from selectFrom() must
        // already end in whitespace. getFfValueCd depends on the same rule.
        sql.append("where RL_SCHEDULE_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());

        //execute
        PreparedStatement stmt = null;
        ResultSet rSet = null;

        //now, fill the return structure from resultset if we have a row
        try {
            // A plain forward-only statement is enough here because only rSet.next() is used;
            // loadCollection instead needs absolute() and last(), which is why the other load
            // paths ask for scroll-insensitive result sets.
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());

            rSet = stmt.executeQuery();
            // A key with no row raises ItemNotFoundException; when the key matches, only the first
            // row is read.
            if (!rSet.next()) throw new ItemNotFoundException(121);
    
            // Each read advances i by one, so the order of these reads must match the select list
            // from selectFrom() column for column: 39 columns, with FF_VALUE_CD at position 36,
            // which getFfValueCd reads on its own. Adding or moving a column means changing this
            // block, loadCollection and getFfValueCd together.
            int i=1;
            //primitives use "getlong" accessor; pk is not nullable
            long RlScheduleId = utility.getlong(i++, rSet);
            //nullable columns use the object accessors, which return null
            //for a null column
            Long RlDemandId = utility.getLong(i++, rSet);
            Long GwDocumentTypeId = utility.getLong(i++, rSet);
            Long EzOrderMeasureTypeId = utility.getLong(i++, rSet);
            Long EzNoteId = utility.getLong(i++, rSet);
            Long EzTimeZoneId = utility.getLong(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            EzDate GenerationTs = utility.getEzDate(i++, rSet);
            EzDate PublishTs = utility.getEzDate(i++, rSet);
            String ShipDeliveryCd = utility.getString(i++, rSet);
            String PartReleaseStatusCd = utility.getString(i++, rSet);
            Double BuyerMatQty = utility.getDouble(i++, rSet);
            Double BuyerFabQty = utility.getDouble(i++, rSet);
            EzDate BuyerMatStartDt = utility.getEzDate(i++, rSet);
            EzDate BuyerFabStartDt = utility.getEzDate(i++, rSet);
            Boolean TestYn = utility.getBoolean(i++, rSet);
            String ReleaseNoTx = utility.getString(i++, rSet);
            String PoNoTx = utility.getString(i++, rSet);
            String PoLineNoTx = utility.getString(i++, rSet);
            String DockTx = utility.getString(i++, rSet);
            String ModelYearTx = utility.getString(i++, rSet);
            String EngLevelTx = utility.getString(i++, rSet);
            String ContactNameTx = utility.getString(i++, rSet);
            String ContactPhoneTx = utility.getString(i++, rSet);
            String ContactFaxTx = utility.getString(i++, rSet);
            String ContactEmailTx = utility.getString(i++, rSet);
            Double BuyerCumPriorNo = utility.getDouble(i++, rSet);
            Double BuyerCumYtdNo = utility.getDouble(i++, rSet);
            EzDate BuyerCumStartDt = utility.getEzDate(i++, rSet);
            String BuyerLastShipperIdTx = utility.getString(i++, rSet);
            Double BuyerLastShipQty = utility.getDouble(i++, rSet);
            EzDate BuyerLastShipTs = utility.getEzDate(i++, rSet);
            Long FfValueCd = utility.getLong(i++, rSet);
            //boolean
            Boolean ViewedYn = utility.getBoolean(i++, rSet);
            String RlScheduleStatus = utility.getString(i++, rSet);
            Double CumShippedYtdNo = utility.getDouble(i++, rSet);

            // The constructor arguments follow the same order as the column reads above; the
            // constructor call in loadCollection must be changed together with this one.
            RlScheduleBean RlScheduleBean = new RlScheduleBean(RlScheduleId
                    , RlDemandId, GwDocumentTypeId
                    , EzOrderMeasureTypeId, EzNoteId, EzTimeZoneId
                    , CreateUserId, CreateTs, UpdateUserId
                    , UpdateTs, GenerationTs, PublishTs
                    , ShipDeliveryCd, PartReleaseStatusCd, BuyerMatQty
                    , BuyerFabQty, BuyerMatStartDt, BuyerFabStartDt
                    , TestYn, ReleaseNoTx, PoNoTx
                    , PoLineNoTx, DockTx, ModelYearTx
                    , EngLevelTx, ContactNameTx, ContactPhoneTx
                    , ContactFaxTx, ContactEmailTx, BuyerCumPriorNo
                    , BuyerCumYtdNo, BuyerCumStartDt, BuyerLastShipperIdTx
                    , BuyerLastShipQty, BuyerLastShipTs, FfValueCd
                    , ViewedYn, RlScheduleStatus, CumShippedYtdNo);

            // Flex values are fetched only when the row carries a value code. getFlexFields
            // returns null when FF_VALUE has no rows for that code, and that null is handed to
            // addFfValues unchanged.
            if (FfValueCd != null){
                Collection flxFldColl = getFlexFields(FfValueCd,con);
                RlScheduleBean.addFfValues(flxFldColl);
            }
            // The loaded event fires only after the flex values have been attached, so whatever
            // the registrar does sees the bean in its final loaded state.
            DaoEventRegistrar.fireLoadedEvent(RlScheduleBean,null,con);

            return RlScheduleBean;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + strDebug.toString());
            // SQLException is wrapped in SupplyWebSystemError, which this method does not declare,
            // so the only checked exception a caller handles is ItemNotFoundException.
            throw new SupplyWebSystemError(1000, e);
        } finally { 
            // The result set is not closed on its own; under JDBC, closing the statement also
            // closes its current result set.
            if (stmt != null) { utility.closeStatement(stmt); }
        }
    }

    /**
     * Loads every row of the table, applying the current orderBy and the paging fields through
     * loadCollection. An empty table gives ItemNotFoundException rather than an empty collection.
     */
    public Collection load(Connection con) throws ItemNotFoundException {
        //build sql
        StringBuffer sql = selectFrom();
        //add order by clause if any
        if (orderBy.length() > 0) sql.append(orderBy);
        Debug.println(Debug.SQL, sql.toString());

        //execute
        Statement stmt = null;
        ResultSet rSet = null;

        //now, fill the return collection from resultset if we have any rows
        try {
            // Scroll-insensitive is required because loadCollection jumps with absolute() and
            // calls last() to count rows; a forward-only result set would not support those moves.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, 
                                       ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet, con);
            return list;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                       + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally { 
            if (stmt != null) { utility.closeStatement(stmt); } 
        }
    }


    /**
     * Returns the rows matching the filter, sorted by the current orderBy and paged by
     * loadStartIndex and loadCount. When nothing matches, it throws ItemNotFoundException instead
     * of returning an empty collection.
     */
    public Collection filterLoad(RlScheduleFilterBean filter, 
            Connection con) throws ItemNotFoundException {
        //build statement
        StringBuffer sql = selectFrom();
        sql.append(" where ");
        //build and add where clause
        long [] securityArgs = null;
            // In this class the builder always returns null, so securityArgs reaches
            // bindWhereVariables as null.
            securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
        //add order by clause if any (set by appendToOrderBy)
        if (orderBy.length() > 0) sql.append(orderBy);

        //execute
        PreparedStatement stmt = null;

        //now, fill the return structure from resultset if we have any rows
        try {
            // Preparation and execution each have their own try. A failure while preparing is
            // logged with the bare SQL, and a failure while executing is logged with the bound
            // values appended.
            try {
                stmt = con.prepareStatement(sql.toString(), 
                                            ResultSet.TYPE_SCROLL_INSENSITIVE, 
                                            ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                              + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            // strDebug is only for logging. The statement itself was already prepared from sql, so
            // anything appended here never reaches the database.
            StringBuffer strDebug = new StringBuffer(sql.toString());
            //bind variables
            //  returnValue is actually a String used for debugging
            String returnValue = bindWhereVariables(filter,stmt,sql,securityArgs);
            strDebug.append(returnValue);
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            try {
                    rSet = stmt.executeQuery();
                // The connection is passed on so loadCollection can fetch flex-field values for
                // each row over the same connection.
                Collection list = loadCollection(rSet,con);
                return list;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                              + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally { 
            if (stmt != null) { utility.closeStatement(stmt); } 
        }
    }

    /**
     * Uses the same where builder as filterLoad, so for a given filter the count matches the rows
     * filterLoad would see before paging. No order by is appended, because a count needs none.
     */
    public long filterLoadCount(RlScheduleFilterBean filter, 
            Connection con) throws ItemNotFoundException {
        //build statement
        StringBuffer sql = selectCount();
        sql.append(" where ");
        //build and add where clause
        long [] securityArgs = null;
            securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

        //execute
        PreparedStatement stmt = null;
        long count = 0;

        //now, fill the return structure from resultset if we have any rows
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), 
                                            ResultSet.TYPE_SCROLL_INSENSITIVE, 
                                            ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                              + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            //bind variables
            //  returnValue is actually a String used for debugging
            String returnValue = bindWhereVariables(filter,stmt,sql,securityArgs);
            strDebug.append(returnValue);
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            try {
                    rSet = stmt.executeQuery();
                // A count query yields one row; if none came back, count keeps its starting value
                // and 0 is returned.
                while (rSet.next()) {
                    //this will loop only once
                    count = rSet.getLong(1);
                }
                return count;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                              + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally { 
            if (stmt != null) { utility.closeStatement(stmt); } 
        }
    }

    //---[ internal load methods ]-----------------------------------------
    /**returns a stringbuffer with the "select [fieldlist] from [table name]"
     * clause */
    protected abstract StringBuffer selectFrom();
    /**returns a stringbuffer with the "select count(*) from [table name]"
     * clause */
    protected abstract StringBuffer selectCount();

    /**
     * Connection-less variant that passes a null connection down to loadCollection, which in turn
     * passes it to getFlexFields for any row that carries a value code.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException,
            SQLException {
   	return loadCollection(rSet,null);
    }

    /**
     * Builds a bean for each result-set row starting at loadStartIndex (1-based) and stops after
     * loadCount rows, or at the end of the set when loadCount is 0. The result set must be
     * scrollable, because absolute() drives the loop and last() counts the total.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException,
            SQLException {
        Collection list = new ArrayList();
        // Counts rows only when a page size is set; with loadCount 0 the loop runs until
        // absolute() moves past the last row and returns false.
        int rowsLoaded = 0;

        //advance to the starting row, as set via setLoadStartIndex
        while (rSet.absolute(this.loadStartIndex++) ) {
            // Same column order as load(long); both blocks must follow the select list returned by
            // selectFrom().
            int i=1;
    		//primitives use "getlong" accessor; pk is not nullable
            long RlScheduleId = utility.getlong(i++, rSet);
            //nullable columns use the object accessors, which return null
            //for a null column
            Long RlDemandId = utility.getLong(i++, rSet);
            Long GwDocumentTypeId = utility.getLong(i++, rSet);
            Long EzOrderMeasureTypeId = utility.getLong(i++, rSet);
            Long EzNoteId = utility.getLong(i++, rSet);
            Long EzTimeZoneId = utility.getLong(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            EzDate GenerationTs = utility.getEzDate(i++, rSet);
            EzDate PublishTs = utility.getEzDate(i++, rSet);
            String ShipDeliveryCd = utility.getString(i++, rSet);
            String PartReleaseStatusCd = utility.getString(i++, rSet);
            Double BuyerMatQty = utility.getDouble(i++, rSet);
            Double BuyerFabQty = utility.getDouble(i++, rSet);
            EzDate BuyerMatStartDt = utility.getEzDate(i++, rSet);
            EzDate BuyerFabStartDt = utility.getEzDate(i++, rSet);
            Boolean TestYn = utility.getBoolean(i++, rSet);
            String ReleaseNoTx = utility.getString(i++, rSet);
            String PoNoTx = utility.getString(i++, rSet);
            String PoLineNoTx = utility.getString(i++, rSet);
            String DockTx = utility.getString(i++, rSet);
            String ModelYearTx = utility.getString(i++, rSet);
            String EngLevelTx = utility.getString(i++, rSet);
            String ContactNameTx = utility.getString(i++, rSet);
            String ContactPhoneTx = utility.getString(i++, rSet);
            String ContactFaxTx = utility.getString(i++, rSet);
            String ContactEmailTx = utility.getString(i++, rSet);
            Double BuyerCumPriorNo = utility.getDouble(i++, rSet);
            Double BuyerCumYtdNo = utility.getDouble(i++, rSet);
            EzDate BuyerCumStartDt = utility.getEzDate(i++, rSet);
            String BuyerLastShipperIdTx = utility.getString(i++, rSet);
            Double BuyerLastShipQty = utility.getDouble(i++, rSet);
            EzDate BuyerLastShipTs = utility.getEzDate(i++, rSet);
            Long FfValueCd = utility.getLong(i++, rSet);
            //boolean
            Boolean ViewedYn = utility.getBoolean(i++, rSet);
            String RlScheduleStatus = utility.getString(i++, rSet);
            Double CumShippedYtdNo = utility.getDouble(i++, rSet);

            RlScheduleBean RlScheduleBean = new RlScheduleBean(RlScheduleId
                    , RlDemandId, GwDocumentTypeId
                    , EzOrderMeasureTypeId, EzNoteId, EzTimeZoneId
                    , CreateUserId, CreateTs, UpdateUserId
                    , UpdateTs, GenerationTs, PublishTs
                    , ShipDeliveryCd, PartReleaseStatusCd, BuyerMatQty
                    , BuyerFabQty, BuyerMatStartDt, BuyerFabStartDt
                    , TestYn, ReleaseNoTx, PoNoTx
                    , PoLineNoTx, DockTx, ModelYearTx
                    , EngLevelTx, ContactNameTx, ContactPhoneTx
                    , ContactFaxTx, ContactEmailTx, BuyerCumPriorNo
                    , BuyerCumYtdNo, BuyerCumStartDt, BuyerLastShipperIdTx
                    , BuyerLastShipQty, BuyerLastShipTs, FfValueCd
                    , ViewedYn, RlScheduleStatus, CumShippedYtdNo);
            // As in load(long), a null code skips the flex lookup, and a code with no FF_VALUE
            // rows attaches a null collection.
            if (FfValueCd != null){
               Collection flxFldColl = getFlexFields(FfValueCd, con);
               RlScheduleBean.addFfValues(flxFldColl);
            }
            DaoEventRegistrar.fireLoadedEvent(RlScheduleBean,null,con);

            // Each bean goes into the list only after its loaded event has fired.
            list.add(RlScheduleBean);
            //check row counter and exit if we reached the number requested
            if (loadCount > 0){
                rowsLoaded++;
                // Example: loadStartIndex 11 and loadCount 10 read rows 11 through 20, then break
                // on the tenth add. loadStartIndex has been post-incremented to 21 by then, and is
                // reset below.
                if (rowsLoaded == loadCount) break;
            }
        }
        // This logs only the rows kept for this page, not the size of the whole query.
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

        //if we loaded no rows, then return ItemNotFound
        if ((list.size() == 0)) {
            //reset loadStartIndex so the next load starts at the first row
            loadStartIndex = 1;
            // An empty list also comes from a start index past the last row: absolute() returns
            // false on the first try. The start index is reset here as well, so a retry begins at
            // row 1.
            throw new ItemNotFoundException(121);
        } else {
            //save the size of the query
            rSet.last();
            // After last(), getRow() gives the total row count of the query, not the page size.
            // Example: 57 matching rows read with start 11 and count 10 return 10 beans and set
            // loadQueryCount to 57.
            loadQueryCount = rSet.getRow();
            //reset loadStartIndex so we can use this object again
            loadStartIndex = 1;
        }


        // loadCount is not reset here, so the same page size applies to the next load until
        // setLoadCount or resetLoadVariables changes it.
        return list;
    }

    //---[ batch functions ]----------------------------------------------
    //batch strings are stored in this instance variable until 
    //executeBatch() is called
	protected ArrayList _alBatchSqlStrings = new ArrayList();

    /**returns a collection of SQL strings destined to be submitted to 
     * executeBatch()*/
    public Collection getBatchStrings() { return _alBatchSqlStrings; }
    /**
     * The insert text is built right away from the bean's current values, so changes made to the
     * bean afterwards do not reach the queued SQL. Nothing touches the database until
     * executeBatch.
     */
    public void addCreateToBatch(RlScheduleBean value, User user) {
        //for the logs, not really used for batch
        Debug.println(Debug.SQL, "Next SQL statement in this log will " +
                "be executed in batch");
        String sql = buildInsertSql(value, user);
        _alBatchSqlStrings.add(sql);
    }
    /**
     * Same as addCreateToBatch, except that the SQL text comes from the subclass's child-of insert
     * builder.
     */
    public void addCreateToBatchChildOf(RlScheduleBean value, 
            User user) {
        //for the logs, not really used for batch
        Debug.println(Debug.SQL, "Next SQL statement in this log will " +
                "be executed in batch");
        String sql = buildInsertChildOfSql(value, user);

        _alBatchSqlStrings.add(sql);
    }
    /**
     * Queues the update text built from the bean now; it is only run by executeBatch.
     */
    public void addUpdateToBatch(RlScheduleBean value, User user) {
        //for the logs, not really used for batch
        Debug.println(Debug.SQL, "Next SQL statement in this log will " +
                "be executed in batch");
        String sql = buildUpdateSql(value, user);

        _alBatchSqlStrings.add(sql);
    }
    /**
     * Subclass step that runs the statement's batch once all queued strings have been added. It
     * may raise ItemAlreadyExistsException, which passes through the public executeBatch
     * unchanged.
     */
    protected abstract void executeBatch(Connection con, 
                                Statement stmt) 
            throws ItemAlreadyExistsException, SQLException;
    /**
     * Sends every queued string as one JDBC batch on a fresh statement, then clears the queue.
     */
    public void executeBatch(Connection con)  throws ItemAlreadyExistsException {
        Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try{
			// Queued entries are complete SQL text with no placeholders, so a plain Statement is
			// used rather than a PreparedStatement.
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while(it.hasNext()){
				// Entries are turned into strings with toString(), so anything added to the queue
				// through getBatchStrings must render as valid SQL.
				stmt.addBatch(it.next().toString());
			}
            // The subclass executes the batch; this method only collects the strings and closes
            // the statement.
            executeBatch(con,stmt);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on RL_SCHEDULE: "+e.getMessage());
			// After either exception the clear below is never reached, so the failed strings stay
			// queued until resetBatch is called or they are sent again.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// The statement is closed on every path, including when ItemAlreadyExistsException
			// leaves this method.
			if (stmt != null) { utility.closeStatement(stmt); }
		}
        //clear the strings now that the batch is run
        _alBatchSqlStrings.clear();
    }
    /**
     * Drops all queued SQL without running it; after a failed executeBatch this is the only way to
     * empty the queue.
     */
    public void resetBatch() {
        Debug.println(Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear();
    }

    //---[ CRUD methods ]-------------------------------------------------
    protected abstract String buildInsertSql(RlScheduleBean value, User user);
    /**
     * Subclass hook that produces the insert text used by addCreateToBatchChildOf.
     */
    protected abstract String buildInsertChildOfSql(RlScheduleBean value, 
            User user);
    /**
     * Subclass hook that produces the update text used by both addUpdateToBatch overloads.
     */
    protected abstract String buildUpdateSql(RlScheduleBean value, 
            User user);
    /**
     * Single-row insert, implemented by the subclass; it returns a long.
     */
    public abstract long create(RlScheduleBean value, 
            User user, 
            Connection con)
        throws ItemAlreadyExistsException;
    /**
     * Single-bean update, implemented by the subclass; the stale-data check it declares is left to
     * that implementation.
     */
    public abstract boolean store(RlScheduleBean value, 
            User user, 
            Connection con)
        throws StaleDataError, ItemAlreadyExistsException;
    
    /**
     * Vendor-specific SQLException error code that store(bean, filter, ...) treats as a duplicate
     * key and turns into ItemAlreadyExistsException.
     */
    protected abstract int getUniqueConstraintViolationCode();


    //updates every row matching the filter with the bean's values
    public boolean store(RlScheduleBean value, 
            RlScheduleFilterBean filter,
            User user,
            Connection con) 
            throws StaleDataError, ItemAlreadyExistsException {
        //build sql
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        // The caller's bean is changed: its update user and update timestamp are overwritten
        // before the SQL is built, so the caller sees the new values after the call.
        value.setUpdateTs(EzDate.getCurrentDate());
        // Every row matching the filter gets the same values, including CREATE_USER_ID and
        // CREATE_TS as held by the bean. bindWhereVariables numbers its placeholders from 1, so
        // the set clause that prepUpdate builds must not add placeholders of its own.
        StringBuffer sql = new StringBuffer("update RL_SCHEDULE set ");
            utility.prepUpdate(value.getRlDemandId(),sql,"RL_DEMAND_ID");
            utility.prepUpdate(value.getGwDocumentTypeId(),sql,"GW_DOCUMENT_TYPE_ID");
            utility.prepUpdate(value.getEzOrderMeasureTypeId(),sql,"EZ_ORDER_MEASURE_TYPE_ID");
            utility.prepUpdate(value.getEzNoteId(),sql,"EZ_NOTE_ID");
            utility.prepUpdate(value.getEzTimeZoneId(),sql,"EZ_TIME_ZONE_ID");
            utility.prepUpdate(value.getCreateUserId(),sql,"CREATE_USER_ID");
            utility.prepUpdate(value.getCreateTs(),sql,"CREATE_TS");
            utility.prepUpdate(value.getUpdateUserId(),sql,"UPDATE_USER_ID");
            utility.prepUpdate(value.getUpdateTs(),sql,"UPDATE_TS");
            utility.prepUpdate(value.getGenerationTs(),sql,"GENERATION_TS");
            utility.prepUpdate(value.getPublishTs(),sql,"PUBLISH_TS");
            utility.prepUpdate(value.getShipDeliveryCd(),sql,"SHIP_DELIVERY_CD");
            utility.prepUpdate(value.getPartReleaseStatusCd(),sql,"PART_RELEASE_STATUS_CD");
            utility.prepUpdate(value.getBuyerMatQty(),sql,"BUYER_MAT_QTY");
            utility.prepUpdate(value.getBuyerFabQty(),sql,"BUYER_FAB_QTY");
            utility.prepUpdate(value.getBuyerMatStartDt(),sql,"BUYER_MAT_START_DT");
            utility.prepUpdate(value.getBuyerFabStartDt(),sql,"BUYER_FAB_START_DT");
            utility.prepUpdate(value.getTestYn(),sql,"TEST_YN");
            utility.prepUpdate(value.getReleaseNoTx(),sql,"RELEASE_NO_TX");
            utility.prepUpdate(value.getPoNoTx(),sql,"PO_NO_TX");
            utility.prepUpdate(value.getPoLineNoTx(),sql,"PO_LINE_NO_TX");
            utility.prepUpdate(value.getDockTx(),sql,"DOCK_TX");
            utility.prepUpdate(value.getModelYearTx(),sql,"MODEL_YEAR_TX");
            utility.prepUpdate(value.getEngLevelTx(),sql,"ENG_LEVEL_TX");
            utility.prepUpdate(value.getContactNameTx(),sql,"CONTACT_NAME_TX");
            utility.prepUpdate(value.getContactPhoneTx(),sql,"CONTACT_PHONE_TX");
            utility.prepUpdate(value.getContactFaxTx(),sql,"CONTACT_FAX_TX");
            utility.prepUpdate(value.getContactEmailTx(),sql,"CONTACT_EMAIL_TX");
            utility.prepUpdate(value.getBuyerCumPriorNo(),sql,"BUYER_CUM_PRIOR_NO");
            utility.prepUpdate(value.getBuyerCumYtdNo(),sql,"BUYER_CUM_YTD_NO");
            utility.prepUpdate(value.getBuyerCumStartDt(),sql,"BUYER_CUM_START_DT");
            utility.prepUpdate(value.getBuyerLastShipperIdTx(),sql,"BUYER_LAST_SHIPPER_ID_TX");
            utility.prepUpdate(value.getBuyerLastShipQty(),sql,"BUYER_LAST_SHIP_QTY");
            utility.prepUpdate(value.getBuyerLastShipTs(),sql,"BUYER_LAST_SHIP_TS");
            utility.prepUpdate(value.getFfValueCd(),sql,"FF_VALUE_CD");
            utility.prepUpdate(value.getViewedYn(),sql,"VIEWED_YN");
            utility.prepUpdate(value.getRlScheduleStatus(),sql,"RL_SCHEDULE_STATUS");
            utility.prepUpdate(value.getCumShippedYtdNo(),sql,"CUM_SHIPPED_YTD_NO");
        // The filter's where text follows the set clause, and its placeholders are the only ones
        // bound below.
        sql.append(" where ");
        long [] securityArgs = null;
            // As in filterLoad, the builder returns null here.
            securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        //execute
        PreparedStatement stmt = null;

        try {
            try {
                // The scroll options have no effect on an update, but they are accepted by
                // prepareStatement.
                stmt = con.prepareStatement(sql.toString(), 
                                            ResultSet.TYPE_SCROLL_INSENSITIVE, 
                                            ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                              + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            //bind variables
            //  returnValue is actually a String used for debugging
            String returnValue = bindWhereVariables(filter,stmt,sql,securityArgs);
            strDebug.append(returnValue);
            Debug.println(Debug.SQL, strDebug.toString());
            try {
                // True when at least one row changed. Zero matching rows skip the if, leave the
                // try and reach the final return false.
                if (stmt.executeUpdate() > 0){
                    return true;
                }
                
            } catch (SQLException e) {
                // Only the subclass's duplicate-key code becomes ItemAlreadyExistsException; every
                // other SQL error is logged and wrapped as a system error.
                if (getUniqueConstraintViolationCode()==e.getErrorCode()) {
                    throw new ItemAlreadyExistsException();
                } else {
                    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                            + ". stmt=" + strDebug.toString());
                    throw new SupplyWebSystemError(1000, e);
                }
            }
        } finally { 
            if (stmt != null) { utility.closeStatement(stmt); } 
        }
        // Reached only when the update touched no rows.
        return false;
    }

    //we allow an exception to propagate rather than return false
    public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {

        //build sql
        StringBuffer sql = new StringBuffer("delete from RL_SCHEDULE ");
        // The key is bound as a parameter rather than concatenated into the text.
        sql.append("where RL_SCHEDULE_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());

        //execute
        PreparedStatement stmt = null;
       
        try {
    		try {
                    // Flex values are deleted first because that delete finds its codes with a
                    // subquery on this RL_SCHEDULE row. Once the row is gone, the subquery would
                    // match nothing and the FF_VALUE rows would stay behind.
                    removeFlexFieldValues(pkValue,con);
            } catch (SQLException e) {
                Debug.printStack("could not delete ffs! - in remove method with a pkValue",e);
                // A failure while removing flex values stops the method before the schedule row is
                // touched.
                throw new SupplyWebSystemError(1000, e);
            }
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());
		    // Returns true only when exactly one row is deleted. A missing key deletes 0 rows and
		    // ends in false; flex values for a missing key match no code either, so nothing is
		    // deleted there.
		    if (stmt.executeUpdate() == 1) return true;
        } catch (SQLException e) {
            //catch and rethrow child row relationship exception
            if (utility.isChildRowException(e)) {
                    // A foreign-key violation from a referencing table is reported as the checked
                    // ChildRowExistsException, so callers can tell it apart from other database
                    // errors.
                    Debug.println(Debug.ERROR, "Constraint violation while removing " +
                            "RL_SCHEDULE: " + pkValue);
                    throw new ChildRowExistsException(123);
            }

            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally { 
            if (stmt != null) { utility.closeStatement(stmt); } 
        }
        return false;
    }
    /**
     * Same sequence as remove(long), using the bean's getPk() both for the flex-value delete and
     * for the bound key.
     */
    public boolean remove(RlScheduleBean value, Connection con) 
            throws ChildRowExistsException{

        //build sql
        StringBuffer sql = new StringBuffer("delete from RL_SCHEDULE ");
        sql.append("where RL_SCHEDULE_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());

        //execute
        PreparedStatement stmt = null;

        try {
            try {
                    // The flex-value delete runs before the row delete, for the same subquery
                    // reason as in remove(long).
                    removeFlexFieldValues(value.getPk(),con);
            } catch (SQLException e) {
                Debug.printStack("could not delete ffs!- in remove method with a bean",e);
                throw new SupplyWebSystemError(1000, e);
            }
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, value.getPk());
            strDebug.append("; 1=");
            strDebug.append(value.getPk());
            Debug.println(Debug.SQL, strDebug.toString());
            // As with the key overload, true means exactly one row was deleted.
            if (stmt.executeUpdate() == 1) return true;
        } catch (SQLException e) {
            //catch and rethrow child row relationship exception
            if (utility.isChildRowException(e)) {
                    Debug.println(Debug.ERROR, "Constraint violation while removing " +
                            "RL_SCHEDULE: " + value.getPk());
                    throw new ChildRowExistsException(123);
            }

            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally { 
            if (stmt != null) { utility.closeStatement(stmt); } 
        }
        return false;
    }
    /**
     * Deletes all rows whose keys are in the collection. Each element is cast to Long, so any
     * other element type throws ClassCastException while the list is being built.
     */
    public boolean remove(Collection value, 
            Connection con) throws ChildRowExistsException{

        //build sql
        String pksWithCommas = "";
        Long pk;
        // Builds a comma-separated key list. Example: keys 5, 9 and 12 give "5,9,12", and the
        // statement becomes "delete from RL_SCHEDULE where RL_SCHEDULE_ID in (5,9,12)".
        for (Iterator iterator = value.iterator(); iterator.hasNext();){
            pk = (Long)iterator.next();
            if (pksWithCommas.length() > 0){
                pksWithCommas = pksWithCommas + ","+pk.toString();
            } else {
                pksWithCommas = pk.toString();
            }
        }
        // The keys are placed in the SQL text, not bound, which is why a plain Statement is
        // created below.
        StringBuffer sql = new StringBuffer("delete from RL_SCHEDULE ");
        sql.append("where RL_SCHEDULE_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());

        //execute
        Statement stmt = null;

        try {
            try {
                    // value is declared as a Collection, so Java picks the Collection overload of
                    // removeFlexFieldValues over the Object one. It runs before the row delete for
                    // the same subquery reason as the single-key removal.
                    removeFlexFieldValues(value,con);
            } catch (SQLException e) {
                Debug.printStack("could not delete ffs! - in remove method with a pkValue collection",e);
                throw new SupplyWebSystemError(1000, e);
            }
            // True when at least one listed key was deleted; keys that do not exist are simply not
            // counted.
            stmt = con.createStatement();
            // True is returned when at least one row was deleted.
            if (stmt.executeUpdate(sql.toString()) > 0) return true;
        } catch (SQLException e) {
            //catch and rethrow child row relationship exception
            if (utility.isChildRowException(e)) {
                    Debug.println(Debug.ERROR, "Constraint violation while removing " +
                            "RL_SCHEDULE: " + pksWithCommas);
                    throw new ChildRowExistsException(123);
            }

            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally { 
            if (stmt != null) { utility.closeStatement(stmt); } 
        }
        return false;
    }
    public boolean remove(RlScheduleFilterBean filter, 
            Connection con) throws ChildRowExistsException{
        String pksWithCommas = "";

        //build sql
        StringBuffer sql = new StringBuffer("delete from RL_SCHEDULE ");
        sql.append(" where ");
        // The where text is written into sql here, and the null return value is not kept;
        // securityArgs below stays null for the bind step.
        buildWhereClauseWithoutBindVariables(filter, sql);
        long [] securityArgs = null;
        //execute
        PreparedStatement stmt = null;

        try {
            try {
                    // filter is declared as RlScheduleFilterBean, so Java picks the Object
                    // overload, which uses the same filter in its own subquery. That delete must
                    // run first, while the matching schedule rows still exist.
                    removeFlexFieldValues(filter,con);
            } catch (SQLException e) {
                Debug.printStack("could not delete ffs! - in remove method with a filter bean",e);
                throw new SupplyWebSystemError(1000, e);
            }
            try {
                stmt = con.prepareStatement(sql.toString(), 
                                            ResultSet.TYPE_SCROLL_INSENSITIVE, 
                                            ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                              + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            //bind variables
            //  returnValue is actually a String used for debugging
            String returnValue = bindWhereVariables(filter,stmt,sql,securityArgs);
            strDebug.append(returnValue);
            Debug.println(Debug.SQL, strDebug.toString());
            try {
                // Returns true when the filter deleted at least one row.
                if (stmt.executeUpdate() > 0) return true;
            } catch (SQLException e) {
                //catch and rethrow child row relationship exception
                if (utility.isChildRowException(e)) {
                        Debug.println(Debug.ERROR, "Constraint violation while removing " +
                                "RL_SCHEDULE: " + pksWithCommas);
                        throw new ChildRowExistsException(123);
                }

                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                            + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally { 
            if (stmt != null) { utility.closeStatement(stmt); } 
        }
        return false;
    }

    //====[ flex field methods ]======================================

    //for rl_schedule
    protected void createFfValues(RlScheduleBean value, 
                                        User user, 
                                 Connection con) throws SQLException{

        // A bean with no flex-field collection gets no FF_VALUE work at all.
        if (value.getFlexFields()==null)return;
        Debug.println(Debug.INFO, "creating flex data");
        // All values are written under the bean's existing code, so every FF_VALUE row for this
        // bean shares one FF_VALUE_CODE.
        Long nextFfValueCd = value.getFfValueCd();
        try{
            FlexFieldValue flexFieldValue;
            Iterator iter = value.getFlexFields().iterator();
            while (iter.hasNext()){
                flexFieldValue = (com.zalvoto.supplyWeb.datastore.FlexFieldValue)iter.next();
                FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
                // getValueCd() of the flex value is used as the definition id; together with the
                // bean's code it selects at most the one FF_VALUE row that is updated.
                ffValueFilterBean.setFfDefinitionId(new Long(
                              flexFieldValue.getValueCd()));
                ffValueFilterBean.setFfValueCode(nextFfValueCd);
        
                try{
                    // When no row matches, ItemNotFoundException sends control to the create
                    // branch below; when rows do match, only the first one is updated or removed.
                    FfValueBean existingFfValueBean = (FfValueBean)FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean,con).
                                                iterator().next();
                    existingFfValueBean.setValueTx(flexFieldValue.getValue());
                    // Blank text, after trimming spaces, deletes the existing row rather than
                    // storing an empty value. Any other text overwrites the row's value.
                    if (existingFfValueBean.getValueTx() == null || 
                               existingFfValueBean.getValueTx().
                                                 trim().length()<=0){
                        FfDaoFactory.getFfValueDao().remove(existingFfValueBean,con);
                    }else{
                        FfDaoFactory.getFfValueDao().store(existingFfValueBean,user,con);
                    }
                }catch(ItemNotFoundException infe){
                    // only make a record if the value text is not blank
                    if (flexFieldValue.getValue() != null && 
                            flexFieldValue.getValue().
                                            trim().length()>0){
                        // A new row is written only for non-blank text, so clearing a field that
                        // never had a value creates nothing.
                        FfValueBean ffValueBean = new FfValueBean();
                        ffValueBean.setFfDefinitionId(new Long(
                                                flexFieldValue.getValueCd()));
                        ffValueBean.setFfValueCode(nextFfValueCd);
                        ffValueBean.setValueTx(flexFieldValue.getValue());
                        FfDaoFactory.getFfValueDao().create(ffValueBean,user,con);
                    }
                }catch(ChildRowExistsException e){
                    // FF_VALUE rows have no children, but the checked
                    // exception from remove must still be handled
                    Debug.printStack( 
                            "Thought to be impossible, ff_value rows have no children",e);
                    // remove on a FF_VALUE row declares ChildRowExistsException; if it is ever
                    // thrown, it is wrapped as a system error.
                    throw new SupplyWebSystemError(1006,e);
                }
            }
        }catch(ItemAlreadyExistsException ite){
            // This catch sits outside the loop, so a duplicate on one value ends the loop, leaves
            // later values unwritten, and is only logged.
            Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
        }
    }

  /**
    * returns the order by clause built so far
    */
    public String getOrderBy() {
        // Returns the text appended to select SQL: either empty or starting with " order by ".
        return (orderBy);
    }

    /**
      * appends strOrderBy to our orderBy String using strType to determine
      * if we want upper(orderByText) or orderByNumber; direction is set to
      * 1=ascending or 2=descending
      */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        // Each call adds one more sort key. Example: setOrderByShipDeliveryCd() followed by
        // setOrderByCreateTs(LoadOrder.DESC) builds " order by upper(SHIP_DELIVERY_CD), CREATE_TS
        // DESC".
        if (orderBy.length() > 0) {
            orderBy = orderBy + ", ";
        } else orderBy = " order by ";
        // Only the exact type name "String" wraps the column in upper(); the "long", "Long",
        // "Double", "EzDate" and "Boolean" keys sort on the raw column.
        boolean bString = strType.equals("String");
        if (bString) orderBy = orderBy + "upper(";
        orderBy = orderBy + orderByAppend;
        if (bString) orderBy = orderBy + ")";
        // Only LoadOrder.DESC adds a keyword. Any other direction value, including LoadOrder.ASC,
        // leaves the default ascending order.
        if (LoadOrder.DESC == direction) orderBy = orderBy + " DESC";
    }

    /**
     * Sort keys pile up across loads until this is called, so repeating a setter without a reset
     * adds the same column a second time.
     */
    public void resetOrderBy() { orderBy = ""; }

    /**
     * Sorts by the key column in ascending order. The "long" type tag keeps it out of the upper()
     * wrapping.
     */
    public void setOrderByRlScheduleId(){
        appendToOrderBy("RL_SCHEDULE_ID","long",LoadOrder.ASC);
    }
    /**
     * direction is compared only with LoadOrder.DESC; any other value gives ascending order.
     */
    public void setOrderByRlScheduleId(int direction){
        appendToOrderBy("RL_SCHEDULE_ID","long", direction);
    }
    public void setOrderByRlDemandId(){
        appendToOrderBy("RL_DEMAND_ID","Long",LoadOrder.ASC);
    }
    public void setOrderByRlDemandId(int direction){
        appendToOrderBy("RL_DEMAND_ID","Long", direction);
    }
    public void setOrderByGwDocumentTypeId(){
        appendToOrderBy("GW_DOCUMENT_TYPE_ID","Long",LoadOrder.ASC);
    }
    public void setOrderByGwDocumentTypeId(int direction){
        appendToOrderBy("GW_DOCUMENT_TYPE_ID","Long", direction);
    }
    public void setOrderByEzOrderMeasureTypeId(){
        appendToOrderBy("EZ_ORDER_MEASURE_TYPE_ID","Long",LoadOrder.ASC);
    }
    public void setOrderByEzOrderMeasureTypeId(int direction){
        appendToOrderBy("EZ_ORDER_MEASURE_TYPE_ID","Long", direction);
    }
    public void setOrderByEzNoteId(){
        appendToOrderBy("EZ_NOTE_ID","Long",LoadOrder.ASC);
    }
    public void setOrderByEzNoteId(int direction){
        appendToOrderBy("EZ_NOTE_ID","Long", direction);
    }
    public void setOrderByEzTimeZoneId(){
        appendToOrderBy("EZ_TIME_ZONE_ID","Long",LoadOrder.ASC);
    }
    public void setOrderByEzTimeZoneId(int direction){
        appendToOrderBy("EZ_TIME_ZONE_ID","Long", direction);
    }
    public void setOrderByCreateUserId(){
        appendToOrderBy("CREATE_USER_ID","Long",LoadOrder.ASC);
    }
    public void setOrderByCreateUserId(int direction){
        appendToOrderBy("CREATE_USER_ID","Long", direction);
    }
    public void setOrderByCreateTs(){
        appendToOrderBy("CREATE_TS","EzDate",LoadOrder.ASC);
    }
    public void setOrderByCreateTs(int direction){
        appendToOrderBy("CREATE_TS","EzDate", direction);
    }
    public void setOrderByUpdateUserId(){
        appendToOrderBy("UPDATE_USER_ID","Long",LoadOrder.ASC);
    }
    public void setOrderByUpdateUserId(int direction){
        appendToOrderBy("UPDATE_USER_ID","Long", direction);
    }
    public void setOrderByUpdateTs(){
        appendToOrderBy("UPDATE_TS","EzDate",LoadOrder.ASC);
    }
    public void setOrderByUpdateTs(int direction){
        appendToOrderBy("UPDATE_TS","EzDate", direction);
    }
    public void setOrderByGenerationTs(){
        appendToOrderBy("GENERATION_TS","EzDate",LoadOrder.ASC);
    }
    public void setOrderByGenerationTs(int direction){
        appendToOrderBy("GENERATION_TS","EzDate", direction);
    }
    public void setOrderByPublishTs(){
        appendToOrderBy("PUBLISH_TS","EzDate",LoadOrder.ASC);
    }
    public void setOrderByPublishTs(int direction){
        appendToOrderBy("PUBLISH_TS","EzDate", direction);
    }
    /**
     * String columns sort case-insensitively through upper(SHIP_DELIVERY_CD).
     */
    public void setOrderByShipDeliveryCd(){
        appendToOrderBy("SHIP_DELIVERY_CD","String",LoadOrder.ASC);
    }
    public void setOrderByShipDeliveryCd(int direction){
        appendToOrderBy("SHIP_DELIVERY_CD","String", direction);
    }
    public void setOrderByPartReleaseStatusCd(){
        appendToOrderBy("PART_RELEASE_STATUS_CD","String",LoadOrder.ASC);
    }
    public void setOrderByPartReleaseStatusCd(int direction){
        appendToOrderBy("PART_RELEASE_STATUS_CD","String", direction);
    }
    public void setOrderByBuyerMatQty(){
        appendToOrderBy("BUYER_MAT_QTY","Double",LoadOrder.ASC);
    }
    public void setOrderByBuyerMatQty(int direction){
        appendToOrderBy("BUYER_MAT_QTY","Double", direction);
    }
    public void setOrderByBuyerFabQty(){
        appendToOrderBy("BUYER_FAB_QTY","Double",LoadOrder.ASC);
    }
    public void setOrderByBuyerFabQty(int direction){
        appendToOrderBy("BUYER_FAB_QTY","Double", direction);
    }
    public void setOrderByBuyerMatStartDt(){
        appendToOrderBy("BUYER_MAT_START_DT","EzDate",LoadOrder.ASC);
    }
    public void setOrderByBuyerMatStartDt(int direction){
        appendToOrderBy("BUYER_MAT_START_DT","EzDate", direction);
    }
    public void setOrderByBuyerFabStartDt(){
        appendToOrderBy("BUYER_FAB_START_DT","EzDate",LoadOrder.ASC);
    }
    public void setOrderByBuyerFabStartDt(int direction){
        appendToOrderBy("BUYER_FAB_START_DT","EzDate", direction);
    }
    /**
     * Boolean columns sort on their stored value, with no upper() wrapping.
     */
    public void setOrderByTestYn(){
        appendToOrderBy("TEST_YN","Boolean",LoadOrder.ASC);
    }
    public void setOrderByTestYn(int direction){
        appendToOrderBy("TEST_YN","Boolean", direction);
    }
    public void setOrderByReleaseNoTx(){
        appendToOrderBy("RELEASE_NO_TX","String",LoadOrder.ASC);
    }
    public void setOrderByReleaseNoTx(int direction){
        appendToOrderBy("RELEASE_NO_TX","String", direction);
    }
    public void setOrderByPoNoTx(){
        appendToOrderBy("PO_NO_TX","String",LoadOrder.ASC);
    }
    public void setOrderByPoNoTx(int direction){
        appendToOrderBy("PO_NO_TX","String", direction);
    }
    public void setOrderByPoLineNoTx(){
        appendToOrderBy("PO_LINE_NO_TX","String",LoadOrder.ASC);
    }
    public void setOrderByPoLineNoTx(int direction){
        appendToOrderBy("PO_LINE_NO_TX","String", direction);
    }
    public void setOrderByDockTx(){
        appendToOrderBy("DOCK_TX","String",LoadOrder.ASC);
    }
    public void setOrderByDockTx(int direction){
        appendToOrderBy("DOCK_TX","String", direction);
    }
    public void setOrderByModelYearTx(){
        appendToOrderBy("MODEL_YEAR_TX","String",LoadOrder.ASC);
    }
    public void setOrderByModelYearTx(int direction){
        appendToOrderBy("MODEL_YEAR_TX","String", direction);
    }
    public void setOrderByEngLevelTx(){
        appendToOrderBy("ENG_LEVEL_TX","String",LoadOrder.ASC);
    }
    public void setOrderByEngLevelTx(int direction){
        appendToOrderBy("ENG_LEVEL_TX","String", direction);
    }
    public void setOrderByContactNameTx(){
        appendToOrderBy("CONTACT_NAME_TX","String",LoadOrder.ASC);
    }
    public void setOrderByContactNameTx(int direction){
        appendToOrderBy("CONTACT_NAME_TX","String", direction);
    }
    public void setOrderByContactPhoneTx(){
        appendToOrderBy("CONTACT_PHONE_TX","String",LoadOrder.ASC);
    }
    public void setOrderByContactPhoneTx(int direction){
        appendToOrderBy("CONTACT_PHONE_TX","String", direction);
    }
    public void setOrderByContactFaxTx(){
        appendToOrderBy("CONTACT_FAX_TX","String",LoadOrder.ASC);
    }
    public void setOrderByContactFaxTx(int direction){
        appendToOrderBy("CONTACT_FAX_TX","String", direction);
    }
    public void setOrderByContactEmailTx(){
        appendToOrderBy("CONTACT_EMAIL_TX","String",LoadOrder.ASC);
    }
    public void setOrderByContactEmailTx(int direction){
        appendToOrderBy("CONTACT_EMAIL_TX","String", direction);
    }
    public void setOrderByBuyerCumPriorNo(){
        appendToOrderBy("BUYER_CUM_PRIOR_NO","Double",LoadOrder.ASC);
    }
    public void setOrderByBuyerCumPriorNo(int direction){
        appendToOrderBy("BUYER_CUM_PRIOR_NO","Double", direction);
    }
    public void setOrderByBuyerCumYtdNo(){
        appendToOrderBy("BUYER_CUM_YTD_NO","Double",LoadOrder.ASC);
    }
    public void setOrderByBuyerCumYtdNo(int direction){
        appendToOrderBy("BUYER_CUM_YTD_NO","Double", direction);
    }
    public void setOrderByBuyerCumStartDt(){
        appendToOrderBy("BUYER_CUM_START_DT","EzDate",LoadOrder.ASC);
    }
    public void setOrderByBuyerCumStartDt(int direction){
        appendToOrderBy("BUYER_CUM_START_DT","EzDate", direction);
    }
    public void setOrderByBuyerLastShipperIdTx(){
        appendToOrderBy("BUYER_LAST_SHIPPER_ID_TX","String",LoadOrder.ASC);
    }
    public void setOrderByBuyerLastShipperIdTx(int direction){
        appendToOrderBy("BUYER_LAST_SHIPPER_ID_TX","String", direction);
    }
    public void setOrderByBuyerLastShipQty(){
        appendToOrderBy("BUYER_LAST_SHIP_QTY","Double",LoadOrder.ASC);
    }
    public void setOrderByBuyerLastShipQty(int direction){
        appendToOrderBy("BUYER_LAST_SHIP_QTY","Double", direction);
    }
    public void setOrderByBuyerLastShipTs(){
        appendToOrderBy("BUYER_LAST_SHIP_TS","EzDate",LoadOrder.ASC);
    }
    public void setOrderByBuyerLastShipTs(int direction){
        appendToOrderBy("BUYER_LAST_SHIP_TS","EzDate", direction);
    }
    /**
     * FF_VALUE_CD sorts numerically under the "Long" tag.
     */
    public void setOrderByFfValueCd(){
        appendToOrderBy("FF_VALUE_CD","Long",LoadOrder.ASC);
    }
    public void setOrderByFfValueCd(int direction){
        appendToOrderBy("FF_VALUE_CD","Long", direction);
    }
    public void setOrderByViewedYn(){
        appendToOrderBy("VIEWED_YN","Boolean",LoadOrder.ASC);
    }
    public void setOrderByViewedYn(int direction){
        appendToOrderBy("VIEWED_YN","Boolean", direction);
    }
    public void setOrderByRlScheduleStatus(){
        appendToOrderBy("RL_SCHEDULE_STATUS","String",LoadOrder.ASC);
    }
    public void setOrderByRlScheduleStatus(int direction){
        appendToOrderBy("RL_SCHEDULE_STATUS","String", direction);
    }
    public void setOrderByCumShippedYtdNo(){
        appendToOrderBy("CUM_SHIPPED_YTD_NO","Double",LoadOrder.ASC);
    }
    public void setOrderByCumShippedYtdNo(int direction){
        appendToOrderBy("CUM_SHIPPED_YTD_NO","Double", direction);
    }

    //---[ internal methods ]---------------------------------------------
   /**
     * Used to get index at which result set loading begins
     * @return loadStartIndex
     */
    public int getLoadStartIndex() { return loadStartIndex; }

    /**
     * Used to set index at which result set loading begins from the
     * internal load methods
     * @param startIndex
     */
    public void setLoadStartIndex(int startIndex) {
            // 1-based row at which the next loadCollection starts. loadCollection moves it forward
            // while reading and sets it back to 1 when it finishes, so it must be set again before
            // each page.
            this.loadStartIndex = startIndex;
    }

    /**
     * Used to get the number of rows being and/or to be loaded
     * @return  loadCount
     */
    public int getLoadCount() { return loadCount; }

    /**
     * Used to set the count of rows to be processed for the next load action
     * @param   count
     */
    public void setLoadCount(int count) {
            // Page size for later loads, where 0 means all rows. Unlike the start index it is not
            // reset by loadCollection, so it stays in effect until changed.
            this.loadCount = count;
    }

    /**
     * Used to hold the number of rows returned from the load query; used for
     * paging.
     * @return loadQueryCount
     */
    public int getLoadQueryCount() { return loadQueryCount; }

    /**
     * sets the load variables to the class defaults.
     */
    public void resetLoadVariables() {
        // Restores all three paging values: start at row 1, load every row, and a query count of
        // 0.
        this.loadStartIndex = 1;
        this.loadCount = 0;
        this.loadQueryCount = 0;
    }

    //---[ private methods ]---------------------------------------------
	//Construct a where clause using the filter; the variables are bound
	//afterwards by bindWhereVariables in the same order
        protected long[] buildWhereClauseWithoutBindVariables(  RlScheduleFilterBean filter,
                                                                StringBuffer sql)
	{ 
            // Each field adds two fragments, one for the single value and one for the Params list,
            // both using the same operator getter. sql is also passed to prepWhere, and whatever
            // it returns is appended. bindWhereVariables must visit the fields in exactly this
            // order for the placeholder numbers to line up.
            sql.append(utility.prepWhere("RL_SCHEDULE_ID",filter.getRlScheduleId(),sql,filter.getOpRlScheduleId()));
sql.append(utility.prepWhere("RL_SCHEDULE_ID",filter.getRlScheduleIdParams(),sql,filter.getOpRlScheduleId()));
            sql.append(utility.prepWhere("RL_DEMAND_ID",filter.getRlDemandId(),sql,filter.getOpRlDemandId()));
sql.append(utility.prepWhere("RL_DEMAND_ID",filter.getRlDemandIdParams(),sql,filter.getOpRlDemandId()));
            sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID",filter.getGwDocumentTypeId(),sql,filter.getOpGwDocumentTypeId()));
sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID",filter.getGwDocumentTypeIdParams(),sql,filter.getOpGwDocumentTypeId()));
            sql.append(utility.prepWhere("EZ_ORDER_MEASURE_TYPE_ID",filter.getEzOrderMeasureTypeId(),sql,filter.getOpEzOrderMeasureTypeId()));
sql.append(utility.prepWhere("EZ_ORDER_MEASURE_TYPE_ID",filter.getEzOrderMeasureTypeIdParams(),sql,filter.getOpEzOrderMeasureTypeId()));
            sql.append(utility.prepWhere("EZ_NOTE_ID",filter.getEzNoteId(),sql,filter.getOpEzNoteId()));
sql.append(utility.prepWhere("EZ_NOTE_ID",filter.getEzNoteIdParams(),sql,filter.getOpEzNoteId()));
            sql.append(utility.prepWhere("EZ_TIME_ZONE_ID",filter.getEzTimeZoneId(),sql,filter.getOpEzTimeZoneId()));
sql.append(utility.prepWhere("EZ_TIME_ZONE_ID",filter.getEzTimeZoneIdParams(),sql,filter.getOpEzTimeZoneId()));
            sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserId(),sql,filter.getOpCreateUserId()));
sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserIdParams(),sql,filter.getOpCreateUserId()));
            sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTs(),sql,filter.getOpCreateTs()));
sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTsParams(),sql,filter.getOpCreateTs()));
            sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserId(),sql,filter.getOpUpdateUserId()));
sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserIdParams(),sql,filter.getOpUpdateUserId()));
            sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTs(),sql,filter.getOpUpdateTs()));
sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTsParams(),sql,filter.getOpUpdateTs()));
            sql.append(utility.prepWhere("GENERATION_TS",filter.getGenerationTs(),sql,filter.getOpGenerationTs()));
sql.append(utility.prepWhere("GENERATION_TS",filter.getGenerationTsParams(),sql,filter.getOpGenerationTs()));
            sql.append(utility.prepWhere("PUBLISH_TS",filter.getPublishTs(),sql,filter.getOpPublishTs()));
sql.append(utility.prepWhere("PUBLISH_TS",filter.getPublishTsParams(),sql,filter.getOpPublishTs()));
            // From here on, text columns are compared through upper() on the column side, for both
            // the single value and the Params form.
            sql.append(utility.prepWhere("upper(SHIP_DELIVERY_CD)",filter.getShipDeliveryCd(),sql,filter.getOpShipDeliveryCd()));
sql.append(utility.prepWhere("upper(SHIP_DELIVERY_CD)",filter.getShipDeliveryCdParams(),sql,filter.getOpShipDeliveryCd()));
            sql.append(utility.prepWhere("upper(PART_RELEASE_STATUS_CD)",filter.getPartReleaseStatusCd(),sql,filter.getOpPartReleaseStatusCd()));
sql.append(utility.prepWhere("upper(PART_RELEASE_STATUS_CD)",filter.getPartReleaseStatusCdParams(),sql,filter.getOpPartReleaseStatusCd()));
            sql.append(utility.prepWhere("BUYER_MAT_QTY",filter.getBuyerMatQty(),sql,filter.getOpBuyerMatQty()));
sql.append(utility.prepWhere("BUYER_MAT_QTY",filter.getBuyerMatQtyParams(),sql,filter.getOpBuyerMatQty()));
            sql.append(utility.prepWhere("BUYER_FAB_QTY",filter.getBuyerFabQty(),sql,filter.getOpBuyerFabQty()));
sql.append(utility.prepWhere("BUYER_FAB_QTY",filter.getBuyerFabQtyParams(),sql,filter.getOpBuyerFabQty()));
            sql.append(utility.prepWhere("BUYER_MAT_START_DT",filter.getBuyerMatStartDt(),sql,filter.getOpBuyerMatStartDt()));
sql.append(utility.prepWhere("BUYER_MAT_START_DT",filter.getBuyerMatStartDtParams(),sql,filter.getOpBuyerMatStartDt()));
            sql.append(utility.prepWhere("BUYER_FAB_START_DT",filter.getBuyerFabStartDt(),sql,filter.getOpBuyerFabStartDt()));
sql.append(utility.prepWhere("BUYER_FAB_START_DT",filter.getBuyerFabStartDtParams(),sql,filter.getOpBuyerFabStartDt()));
            sql.append(utility.prepWhere("TEST_YN",filter.getTestYn(),sql,filter.getOpTestYn()));
sql.append(utility.prepWhere("TEST_YN",filter.getTestYnParams(),sql,filter.getOpTestYn()));
            sql.append(utility.prepWhere("upper(RELEASE_NO_TX)",filter.getReleaseNoTx(),sql,filter.getOpReleaseNoTx()));
sql.append(utility.prepWhere("upper(RELEASE_NO_TX)",filter.getReleaseNoTxParams(),sql,filter.getOpReleaseNoTx()));
            sql.append(utility.prepWhere("upper(PO_NO_TX)",filter.getPoNoTx(),sql,filter.getOpPoNoTx()));
sql.append(utility.prepWhere("upper(PO_NO_TX)",filter.getPoNoTxParams(),sql,filter.getOpPoNoTx()));
            sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)",filter.getPoLineNoTx(),sql,filter.getOpPoLineNoTx()));
sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)",filter.getPoLineNoTxParams(),sql,filter.getOpPoLineNoTx()));
            sql.append(utility.prepWhere("upper(DOCK_TX)",filter.getDockTx(),sql,filter.getOpDockTx()));
sql.append(utility.prepWhere("upper(DOCK_TX)",filter.getDockTxParams(),sql,filter.getOpDockTx()));
            sql.append(utility.prepWhere("upper(MODEL_YEAR_TX)",filter.getModelYearTx(),sql,filter.getOpModelYearTx()));
sql.append(utility.prepWhere("upper(MODEL_YEAR_TX)",filter.getModelYearTxParams(),sql,filter.getOpModelYearTx()));
            sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)",filter.getEngLevelTx(),sql,filter.getOpEngLevelTx()));
sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)",filter.getEngLevelTxParams(),sql,filter.getOpEngLevelTx()));
            sql.append(utility.prepWhere("upper(CONTACT_NAME_TX)",filter.getContactNameTx(),sql,filter.getOpContactNameTx()));
sql.append(utility.prepWhere("upper(CONTACT_NAME_TX)",filter.getContactNameTxParams(),sql,filter.getOpContactNameTx()));
            sql.append(utility.prepWhere("upper(CONTACT_PHONE_TX)",filter.getContactPhoneTx(),sql,filter.getOpContactPhoneTx()));
sql.append(utility.prepWhere("upper(CONTACT_PHONE_TX)",filter.getContactPhoneTxParams(),sql,filter.getOpContactPhoneTx()));
            sql.append(utility.prepWhere("upper(CONTACT_FAX_TX)",filter.getContactFaxTx(),sql,filter.getOpContactFaxTx()));
sql.append(utility.prepWhere("upper(CONTACT_FAX_TX)",filter.getContactFaxTxParams(),sql,filter.getOpContactFaxTx()));
            sql.append(utility.prepWhere("upper(CONTACT_EMAIL_TX)",filter.getContactEmailTx(),sql,filter.getOpContactEmailTx()));
sql.append(utility.prepWhere("upper(CONTACT_EMAIL_TX)",filter.getContactEmailTxParams(),sql,filter.getOpContactEmailTx()));
            sql.append(utility.prepWhere("BUYER_CUM_PRIOR_NO",filter.getBuyerCumPriorNo(),sql,filter.getOpBuyerCumPriorNo()));
sql.append(utility.prepWhere("BUYER_CUM_PRIOR_NO",filter.getBuyerCumPriorNoParams(),sql,filter.getOpBuyerCumPriorNo()));
            sql.append(utility.prepWhere("BUYER_CUM_YTD_NO",filter.getBuyerCumYtdNo(),sql,filter.getOpBuyerCumYtdNo()));
sql.append(utility.prepWhere("BUYER_CUM_YTD_NO",filter.getBuyerCumYtdNoParams(),sql,filter.getOpBuyerCumYtdNo()));
            sql.append(utility.prepWhere("BUYER_CUM_START_DT",filter.getBuyerCumStartDt(),sql,filter.getOpBuyerCumStartDt()));
sql.append(utility.prepWhere("BUYER_CUM_START_DT",filter.getBuyerCumStartDtParams(),sql,filter.getOpBuyerCumStartDt()));
            sql.append(utility.prepWhere("upper(BUYER_LAST_SHIPPER_ID_TX)",filter.getBuyerLastShipperIdTx(),sql,filter.getOpBuyerLastShipperIdTx()));
sql.append(utility.prepWhere("upper(BUYER_LAST_SHIPPER_ID_TX)",filter.getBuyerLastShipperIdTxParams(),sql,filter.getOpBuyerLastShipperIdTx()));
            sql.append(utility.prepWhere("BUYER_LAST_SHIP_QTY",filter.getBuyerLastShipQty(),sql,filter.getOpBuyerLastShipQty()));
sql.append(utility.prepWhere("BUYER_LAST_SHIP_QTY",filter.getBuyerLastShipQtyParams(),sql,filter.getOpBuyerLastShipQty()));
            sql.append(utility.prepWhere("BUYER_LAST_SHIP_TS",filter.getBuyerLastShipTs(),sql,filter.getOpBuyerLastShipTs()));
sql.append(utility.prepWhere("BUYER_LAST_SHIP_TS",filter.getBuyerLastShipTsParams(),sql,filter.getOpBuyerLastShipTs()));
            // The flex value code is filtered like any other numeric column; it is also what the
            // FF_VALUE subqueries read.
            sql.append(utility.prepWhere("FF_VALUE_CD",filter.getFfValueCd(),sql,filter.getOpFfValueCd()));
sql.append(utility.prepWhere("FF_VALUE_CD",filter.getFfValueCdParams(),sql,filter.getOpFfValueCd()));
            sql.append(utility.prepWhere("VIEWED_YN",filter.getViewedYn(),sql,filter.getOpViewedYn()));
sql.append(utility.prepWhere("VIEWED_YN",filter.getViewedYnParams(),sql,filter.getOpViewedYn()));
            sql.append(utility.prepWhere("upper(RL_SCHEDULE_STATUS)",filter.getRlScheduleStatus(),sql,filter.getOpRlScheduleStatus()));
sql.append(utility.prepWhere("upper(RL_SCHEDULE_STATUS)",filter.getRlScheduleStatusParams(),sql,filter.getOpRlScheduleStatus()));
            sql.append(utility.prepWhere("CUM_SHIPPED_YTD_NO",filter.getCumShippedYtdNo(),sql,filter.getOpCumShippedYtdNo()));
sql.append(utility.prepWhere("CUM_SHIPPED_YTD_NO",filter.getCumShippedYtdNoParams(),sql,filter.getOpCumShippedYtdNo()));
            // No security arguments are produced, so callers always pass null on to
            // bindWhereVariables.
            return null;
    }
	//goes through the where clause and binds the variables in order
    protected String bindWhereVariables(RlScheduleFilterBean filter, 
                                PreparedStatement stmt, 
                                StringBuffer sql, 
                                long[] securityArgs) {
        //*****************
		//BINDING VARIABLES
		//*****************

		StringBuffer retString = new StringBuffer();
		// Placeholders are numbered from 1, so the where clause must be the first and only source
		// of placeholders in the statement.
		int iParam = 1;
		// Each call binds the placeholders that its field's where fragments created and returns
		// how many it used. Adding that number to iParam makes the next field start at the right
		// index, and each call also appends a readable copy of its values to retString.
		iParam+=utility.prepAndString(filter.getRlScheduleId(),filter.getRlScheduleIdParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getRlDemandId(),filter.getRlDemandIdParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getGwDocumentTypeId(),filter.getGwDocumentTypeIdParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getEzOrderMeasureTypeId(),filter.getEzOrderMeasureTypeIdParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getEzNoteId(),filter.getEzNoteIdParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getEzTimeZoneId(),filter.getEzTimeZoneIdParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getCreateUserId(),filter.getCreateUserIdParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getCreateTs(),filter.getCreateTsParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getUpdateUserId(),filter.getUpdateUserIdParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getUpdateTs(),filter.getUpdateTsParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getGenerationTs(),filter.getGenerationTsParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getPublishTs(),filter.getPublishTsParams(),stmt,sql,iParam,retString,"RlSchedule");
// Text fields are bound here against the upper(column) fragments that the where builder wrote for
// them.
iParam+=utility.prepAndString(filter.getShipDeliveryCd(),filter.getShipDeliveryCdParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getPartReleaseStatusCd(),filter.getPartReleaseStatusCdParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getBuyerMatQty(),filter.getBuyerMatQtyParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getBuyerFabQty(),filter.getBuyerFabQtyParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getBuyerMatStartDt(),filter.getBuyerMatStartDtParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getBuyerFabStartDt(),filter.getBuyerFabStartDtParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getTestYn(),filter.getTestYnParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getReleaseNoTx(),filter.getReleaseNoTxParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getPoNoTx(),filter.getPoNoTxParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getPoLineNoTx(),filter.getPoLineNoTxParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getDockTx(),filter.getDockTxParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getModelYearTx(),filter.getModelYearTxParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getEngLevelTx(),filter.getEngLevelTxParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getContactNameTx(),filter.getContactNameTxParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getContactPhoneTx(),filter.getContactPhoneTxParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getContactFaxTx(),filter.getContactFaxTxParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getContactEmailTx(),filter.getContactEmailTxParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getBuyerCumPriorNo(),filter.getBuyerCumPriorNoParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getBuyerCumYtdNo(),filter.getBuyerCumYtdNoParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getBuyerCumStartDt(),filter.getBuyerCumStartDtParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getBuyerLastShipperIdTx(),filter.getBuyerLastShipperIdTxParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getBuyerLastShipQty(),filter.getBuyerLastShipQtyParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getBuyerLastShipTs(),filter.getBuyerLastShipTsParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getFfValueCd(),filter.getFfValueCdParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getViewedYn(),filter.getViewedYnParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getRlScheduleStatus(),filter.getRlScheduleStatusParams(),stmt,sql,iParam,retString,"RlSchedule");
iParam+=utility.prepAndString(filter.getCumShippedYtdNo(),filter.getCumShippedYtdNoParams(),stmt,sql,iParam,retString,"RlSchedule");

		// The returned string is only appended to log lines; the binding itself has already been
		// done on stmt.
		return retString.toString();
    }

    /**
     * Always returns a single space.
     */
    public String getLockStrategy() {return " ";}

    public void addCreateToBatch(Object bean,
   		 Collection flexFieldValues,
   		 User user,
                                 Connection con) {
        // The Object parameter is cast straight to RlScheduleBean, so any other type throws
        // ClassCastException.
        RlScheduleBean value = (RlScheduleBean) bean;
        //for the logs, not really used for batch
        Debug.println(Debug.SQL, "Next SQL statement in this log will " +
                "be executed in batch");
   	// A fresh code is drawn from the pool on every call, even when flexFieldValues is null and the
   	// code is not used.
   	long nextFfValueCd = getNextFfValueCode(user,con);
   	// The bean gets the new code only when flex values are given; otherwise the insert keeps
   	// whatever FF_VALUE_CD the bean already held.
   	if (flexFieldValues != null)value.setFfValueCd(new Long(nextFfValueCd));
        // The insert text is built after the code is set, so the queued row carries the same
        // FF_VALUE_CD as the FF_VALUE rows written below.
        String sql = buildInsertSql(value, user);
        _alBatchSqlStrings.add(sql);

   	// now try to add flex fields...each new flex field uses the
   	// same value code taken from the pool above
   	if (flexFieldValues != null){
   	    // This try surrounds the whole loop, so a duplicate on one value stops the remaining
   	    // values and is only logged.
   	    try{
   		FlexFieldValue flexFieldValue;
   		Iterator iter = flexFieldValues.iterator();
   		while (iter.hasNext()){
   			FfValueBean ffValueBean = new FfValueBean();
   		    flexFieldValue = (com.zalvoto.supplyWeb.datastore.FlexFieldValue)iter.next();
   			ffValueBean.setFfDefinitionId(new Long(
                                   flexFieldValue.getValueCd()));
   			ffValueBean.setFfValueCode(
   					new Long(nextFfValueCd));
   			ffValueBean.setValueTx(flexFieldValue.getValue());
                    		// FF_VALUE rows are written immediately through the FF value dao on
                    		// con, while the RL_SCHEDULE insert waits in the queue until
                    		// executeBatch. Unlike createFfValues, blank values are written here
                    		// too.
                    		FfDaoFactory.getFfValueDao().create(ffValueBean,user,con);
   		}
   	    }catch(ItemAlreadyExistsException ite){
   		Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
   	    }
   	}
    }

    /**
     * Sets a newly drawn value code on the bean and queues the update. It then updates or creates
     * an FF_VALUE row for each of the given flexFieldValues under that code. A null flexFieldValues
     * skips this step.
     */
    public void addUpdateToBatch(Object bean,
   		 Collection flexFieldValues,
   		 User user,
                                 Connection con) {
        // The cast from Object works as in the create overload.
        RlScheduleBean value = (RlScheduleBean) bean;
        //for the logs, not really used for batch
        Debug.println(Debug.SQL, "Next SQL statement in this log will " +
                "be executed in batch");
   	// The bean is moved to a newly drawn code. The FF_VALUE rows below are looked up and written
   	// under that new code, not under the code the bean held before.
   	long nextFfValueCd = getNextFfValueCode(user,con);
   	if (flexFieldValues != null)value.setFfValueCd(new Long(nextFfValueCd));
        // Built after the code change, so the queued update writes the new FF_VALUE_CD.
        String sql = buildUpdateSql(value, user);
        _alBatchSqlStrings.add(sql);
   	if (flexFieldValues != null){
   	    try{
   		FlexFieldValue flexFieldValue;
   		Iterator iter = flexFieldValues.iterator();
   		while (iter.hasNext()){
   		    flexFieldValue = (com.zalvoto.supplyWeb.datastore.FlexFieldValue)iter.next();
   			FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
   			ffValueFilterBean.setFfDefinitionId(new Long(
                              flexFieldValue.getValueCd()));
   			ffValueFilterBean.setFfValueCode(new Long(nextFfValueCd));

   			try{
   			// A match on definition id and the new code updates that row's text; when nothing
   			// matches, the catch creates a new row.
   			FfValueBean existingFfValueBean = (FfValueBean)FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean,con).iterator().next();
			existingFfValueBean.setValueTx(flexFieldValue.getValue());
                // No blank-text check is made here, so an empty value is stored instead of
                // removing the row as createFfValues does.
                FfDaoFactory.getFfValueDao().store(existingFfValueBean,user,con);
   			}catch(ItemNotFoundException infe){
   				// A missing row is created with the given text whether or not that text is blank.
   				FfValueBean ffValueBean = new FfValueBean();
   				ffValueBean.setFfDefinitionId(new Long(
                                   flexFieldValue.getValueCd()));
   				ffValueBean.setFfValueCode(
   						new Long(nextFfValueCd));
   				ffValueBean.setValueTx(flexFieldValue.getValue());
   	                FfDaoFactory.getFfValueDao().create(ffValueBean,user,con);
   			}
   		}
   	    }catch(ItemAlreadyExistsException ite){
   	    Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
   	    }
   	}
    }
    /**
     * Builds the bean's flex-field list from every active definition that shares the buyer,
     * related element and facility of the first definition found under this code. Definitions with
     * no stored value get a blank entry.
     */
    public Collection getFlexFields(Long ffValueCd,Connection con)throws ItemNotFoundException{
        Collection flexFieldValueColl = new ArrayList();
        FfValueBean ffValueBean;
        FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
        // The first lookup filters on the code alone; its only purpose is to find one definition
        // to take the grouping keys from.
        ffValueFilterBean.setFfValueCode(ffValueCd);
        try {
            ffValueBean = (FfValueBean)ArrayUtil.
                                getFirstElement((FfDaoFactory.getFfValueDao().
                                filterLoad(ffValueFilterBean,con)));
        }catch(ItemNotFoundException e){
            Debug.
                println(Debug.INFO, "Bean with ff_value_cd " + ffValueCd +
                    " has no corresponding ff_value rows, treating it as having" +
                                        " no flex fields."
                );
            // Returns null, not an empty collection, when the code has no FF_VALUE rows; load
            // attaches that null as it is.
            return null;
        }
        
        // load the flex field definition of the first value to find the
        // related definitions in ff_definition
        FfDefinitionDao ffDefinitionDao = FfDaoFactory.getFfDefinitionDao();
        // This definition must exist: an ItemNotFoundException from this load is not caught and
        // passes out to the caller.
        FfDefinitionBean ffDefinitionBean = 
                                 ffDefinitionDao.load(ffValueBean.getFfDefinitionId() 
                                                .longValue(),con);
            FfDefinitionFilterBean ffDefinitionFilterBean = new FfDefinitionFilterBean();
            ffDefinitionFilterBean.setEzBuyerId(ffDefinitionBean.getEzBuyerId());
            ffDefinitionFilterBean.setActiveYn(Boolean.TRUE);
            ffDefinitionFilterBean.setRelatedElementCd(ffDefinitionBean.getRelatedElementCd());
            // A definition with a facility matches only that facility; one without a facility
            // matches only definitions whose facility is null, through the IS_NULL operator.
            if (ffDefinitionBean.getEzFacilityId()!=null){
                ffDefinitionFilterBean.setEzFacilityId(ffDefinitionBean.getEzFacilityId());
            }else{
                ffDefinitionFilterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);
            }
            // This sets order-by state on the definition dao, and it is cleared again right after
            // the load so it does not carry into that dao's next filter load.
            ffDefinitionDao.setOrderByDisplayOrderNo();
        // get a list of all the active flex fields related to the parent record
           Collection ffDefColl = new ArrayList();
           try{
            // When no active definition matches, the collection stays the empty list created
            // above, and the method returns an empty collection.
            ffDefColl = ffDefinitionDao.filterLoad(ffDefinitionFilterBean,con);
           }catch(ItemNotFoundException itne){
            Debug.println(Debug.INFO, "Ignore this");
           }
           // Reset right after the load, before the loop, and also when the load found nothing.
           ffDefinitionDao.resetOrderBy();
            Iterator iter = ffDefColl.iterator();
            while (iter.hasNext()){
                ffDefinitionBean = (FfDefinitionBean)iter.next();
                FlexFieldDefinition flexFieldDefinition = new 
                                        FlexFieldDefinition(ffDefinitionBean);
                
                // A fresh filter narrows the lookup to one definition id under the same value
                // code.
                ffValueFilterBean = new FfValueFilterBean();
                ffValueFilterBean.setFfDefinitionId(
                        new Long(ffDefinitionBean.getFfDefinitionId()));
                ffValueFilterBean.setFfValueCode(ffValueCd);

                try {
                    ffValueBean = (FfValueBean)ArrayUtil.
                                        getFirstElement((FfDaoFactory.
                                        getFfValueDao().
                                        filterLoad(ffValueFilterBean,con)));
                    // Values keep the display order of their definitions. Example: definitions A
                    // (display 1) and B (display 2), with a stored value only for B, give [A with
                    // "", B with its stored text].
                    FlexFieldValue flexFieldValue = new FlexFieldValue(
                                        flexFieldDefinition,
                                        ffDefinitionBean.getFfDefinitionId(),
                                        ffValueBean.getValueTx());
                    flexFieldValueColl.add(flexFieldValue);
                }catch(ItemNotFoundException itne){
                    // if there is a new flex field def then we havent got a 
                    //value for it
                    FlexFieldValue flexFieldValue = new FlexFieldValue(
                                            flexFieldDefinition,
                                            ffDefinitionBean.
                                                getFfDefinitionId(),"");// blank value
                    // A definition with no stored value still appears in the list, with a blank
                    // value.
                    flexFieldValueColl.add(flexFieldValue);
                }
            }
            // Inactive definitions never appear in the list, even if FF_VALUE still holds values
            // for them.
            return flexFieldValueColl;
    }

    /**
     * Reads the FF_VALUE_CD column that selectFrom() returns for the given key. A missing key throws
     * ItemNotFoundException.
     */
    public long getFfValueCd(long pkValue,Connection con) throws ItemNotFoundException {

        //build sql
        StringBuffer sql = selectFrom();
        // Runs the full select and keeps only one column, with the same whitespace rule for
        // selectFrom() as load(long).
        sql.append("where RL_SCHEDULE_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());

        //execute
        PreparedStatement stmt = null;
        ResultSet rSet = null;

        //now, fill the return structure from resultset if we have a row
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());

            rSet = stmt.executeQuery();
            // A key with no row raises ItemNotFoundException, so the caller never gets a value for
            // a missing row.
            if (!rSet.next()) throw new ItemNotFoundException(121);
    
            // FF_VALUE_CD is column 36 of the select list, as read in load()
            int i=36;
            // Reads only the code column; the other 38 selected columns are ignored.
            Long FfValueCd = utility.getLong(i++,rSet);
            return FfValueCd;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally { 
            if (stmt != null) { utility.closeStatement(stmt); }
        }
    }
    public long getNextFfValueCode(com.zalvoto.supplyWeb.account.User user,Connection con){
        // A new pool object is created for every call, and the code comes from that pool's
        // getNextCd using the user and connection.
        return new FlexFieldUniqueCdPool().getNextCd(user,con);
    }


    //FOR RL_SCHEDULE
    public void removeFlexFieldValues(long pkValue, java.sql.Connection conn) throws SQLException {
        Statement stmt =null;
        int ROWS_AFFECTED;
        try{
            stmt = conn.createStatement();
            // The key is a long concatenated into the SQL text. Example: key 42 gives "delete from
            // FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from RL_SCHEDULE where
            // RL_SCHEDULE_ID=42)".
            String QUERY =new StringBuffer().append(
                            "delete from FF_VALUE where FF_VALUE_CODE in ").
                    append("(select FF_VALUE_CD ").
                    append("from RL_SCHEDULE where ").
                    append("RL_SCHEDULE_ID=").
                    append(pkValue).
                    append(")").toString();
            Debug.println(
                    Debug.SQL, QUERY);

            // SQLException is not caught here; it goes to the remove methods, which wrap it as a
            // system error before touching RL_SCHEDULE.
            ROWS_AFFECTED = stmt.executeUpdate( QUERY );
            Debug.println(Debug.INFO, "deleted rows: "+ROWS_AFFECTED);
        }finally { 
            if (stmt != null) { utility.closeStatement(stmt); }
        }
    }
    public void removeFlexFieldValues(Object filterArg, java.sql.Connection conn) throws SQLException {
        // The argument is cast to the filter type, so any other object throws ClassCastException.
        RlScheduleFilterBean filter = (RlScheduleFilterBean)filterArg;
        int ROWS_AFFECTED;
        //build sql
        StringBuffer sql = new StringBuffer(
                        "delete from FF_VALUE where FF_VALUE_CODE in");
        // The filter's where text goes inside the subquery, so this delete reaches exactly the
        // codes of the schedule rows that the same filter selects.
        sql.append(" (select FF_VALUE_CD from RL_SCHEDULE where ");
        long [] securityArgs = null;
            securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        // Closes the subquery; the where builder's output must stay a valid condition inside these
        // parentheses.
        sql.append(")");
        PreparedStatement stmt =null;
        try{
        stmt = conn.prepareStatement(sql.toString(), 
                                            ResultSet.TYPE_SCROLL_INSENSITIVE, 
                                            ResultSet.CONCUR_READ_ONLY);
        StringBuffer strDebug = new StringBuffer(sql.toString());
        // The where clause is the only source of placeholders, so binding from 1 lines up just as
        // it does in the select paths.
        String returnValue = bindWhereVariables(filter,stmt,sql,securityArgs);
        strDebug.append(returnValue);
        Debug.println(Debug.SQL, strDebug.toString());
        // SQLException from preparing, binding or running the delete passes through to the calling
        // remove method.
        ROWS_AFFECTED = stmt.executeUpdate();
        Debug.println(Debug.INFO, "deleted rows: "+ROWS_AFFECTED);
        }finally { 
            if (stmt != null) { utility.closeStatement(stmt); }
        }
        
    }
    public void removeFlexFieldValues(java.util.Collection parentKeysBeingDeleted, java.sql.Connection conn) throws SQLException {
        // A null collection only logs a warning and deletes nothing.
        if (parentKeysBeingDeleted == null) {
            Debug.println(Debug.WARNING,"pkValue collection is null");
            return;
        }
        Statement stmt =null;
        int ROWS_AFFECTED;
        try{
            stmt = conn.createStatement();
            // The first key is appended with no leading comma, and every later key is preceded by
            // one.
            boolean first = true;
            StringBuffer sql = new StringBuffer(
                    "delete from FF_VALUE where FF_VALUE_CODE in (");
            sql.append("select FF_VALUE_CD ");
            sql.append("from RL_SCHEDULE where ");
            sql.append("RL_SCHEDULE_ID in (");
            Iterator i=parentKeysBeingDeleted.iterator();
            while (i.hasNext()) {
                Long pk = (Long)i.next();
                // Example: keys 3 and 7 give "... where RL_SCHEDULE_ID in (3,7))", the inner list
                // followed by the subquery's closing parenthesis.
                if (first) {
                    first = false;
                    sql.append(pk);
                    continue;
                }
                sql.append(',');
                sql.append(pk);
            }
            sql.append(')');
            // The second parenthesis closes the "FF_VALUE_CODE in (" subquery that was opened at
            // the start.
            sql.append(')');
            Debug.println(Debug.SQL, sql.toString());

            ROWS_AFFECTED = stmt.executeUpdate( sql.toString() );
            Debug.println(Debug.INFO, "deleted rows: "+ROWS_AFFECTED);
        }finally { 
            if (stmt != null) { utility.closeStatement(stmt); }
        }
    }
}
