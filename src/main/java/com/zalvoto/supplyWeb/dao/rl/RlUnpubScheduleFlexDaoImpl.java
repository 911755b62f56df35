package com.zalvoto.supplyWeb.dao.rl;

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

/** DAO implementation that provides CRUD functionality on the RL_UNPUB_SCHEDULE_FLEX table.
 */
public abstract class RlUnpubScheduleFlexDaoImpl implements RlUnpubScheduleFlexDao {

    /**
     * Table name used in this class's SQL text.
     */
    protected static final java.lang.String tableName="RL_UNPUB_SCHEDULE_FLEX";

    protected DaoUtility utility;
    /**
     * The order by, paging and count fields live on the instance and carry over between calls
     * until reset.
     */
    protected String orderBy="";
    /**
     * A 1-based row position, as used by ResultSet.absolute().
     */
    protected int loadStartIndex=1;
    /**
     * Zero means load all rows.
     */
    protected int loadCount=0;
    /**
     * Set by loadCollection to the total rows the last query matched.
     */
    protected int loadQueryCount=0;

    /**
     * @param utility DAO utility helper class.
     */
    public void setUtility(DaoUtility utility) {
        this.utility=utility;
    }

    /**
     * Load by primary key.
     * @param rlUnpubScheduleFlexId pk
     * @param con connection to use
     * @return loaded bean
     * @throws ItemNotFoundException if pk not found.
     */
    public RlUnpubScheduleFlexBean load(long rlUnpubScheduleFlexId,Connection con) throws ItemNotFoundException {

        StringBuffer sql=selectFrom();
        sql.append("where RL_UNPUB_SCHEDULE_FLEX_ID=?");
        // The debug copy also records the bound key, so logged errors show the value used.
        StringBuffer strDebug=new StringBuffer(sql.toString());
        PreparedStatement stmt=null;
        ResultSet rSet=null;
        try {
            stmt=con.prepareStatement(sql.toString());
            stmt.setLong(1,rlUnpubScheduleFlexId);
            strDebug.append("; 1=");
            strDebug.append(rlUnpubScheduleFlexId);
            Debug.println(Debug.SQL,strDebug.toString());
            rSet=stmt.executeQuery();
            if (rSet.next()) {
                // Columns are read by position, so selectFrom() must return them in exactly this
                // order.
                int i=1;
                // The primary key is read as a primitive. All other numeric columns are read as
                // Long and may be null.
                long RlUnpubScheduleFlexId=utility.getlong(i++,rSet);
                Long RlUnpubSchedulePartId=utility.getLong(i++,rSet);
                Long RlUnpubScheduleReqId=utility.getLong(i++,rSet);
                Long EzFlexFieldDefnId=utility.getLong(i++,rSet);
                EzDate CreateTs=utility.getEzDate(i++,rSet);
                Long CreateUserId=utility.getLong(i++,rSet);
                EzDate UpdateTs=utility.getEzDate(i++,rSet);
                Long UpdateUserId=utility.getLong(i++,rSet);
                String FlexFieldDataTx=utility.getString(i++,rSet);
                
                return new RlUnpubScheduleFlexBean(
                    RlUnpubScheduleFlexId
                    ,RlUnpubSchedulePartId
                    ,RlUnpubScheduleReqId
                    ,EzFlexFieldDefnId
                    ,CreateTs
                    ,CreateUserId
                    ,UpdateTs
                    ,UpdateUserId
                    ,FlexFieldDataTx
                );
            } else {
                // Item not found.
                throw new ItemNotFoundException(121);
            }
        } catch (SQLException e) {
            // Errors are logged with the bound value and rethrown unchecked as
            // SupplyWebSystemError.
            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
            throw new SupplyWebSystemError(1000,e);
        } finally {
            // Only the statement is closed here. The result set is left to be released with it.
            if (stmt!=null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Load all.
     * @param con connection to use
     * @return all {@link Collection} of bean instances
     */
    public Collection load(Connection con) throws ItemNotFoundException {
        StringBuffer sql=selectFrom();
        // An empty order by leaves the row order to the database.
        if (orderBy.length()>0) {
            sql.append(orderBy);
        }
        Debug.println(Debug.SQL, sql.toString());
        Statement stmt=null;
        ResultSet rSet=null;
        try {
            // A scroll-insensitive, read-only statement is needed because loadCollection jumps
            // with absolute() and last().
            stmt=con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            rSet=stmt.executeQuery(sql.toString());
            Collection list=loadCollection(rSet, con);
            return list;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
            throw new SupplyWebSystemError(1000,e);
        } finally {
            if (stmt!=null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Load by filter.
     * @param con connection to use
     * @param filter filter bean
     * @return subset of all {@link Collection} of bean instances
     */
    public Collection filterLoad(RlUnpubScheduleFlexFilterBean filter,Connection con) throws ItemNotFoundException {
        StringBuffer sql=selectFrom();
        // The where clause is built afterwards. Any text it adds must fit after this keyword.
        sql.append(" where ");
        long[] securityArgs=null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        if (orderBy.length()>0) {
            sql.append(orderBy);
        }
        PreparedStatement stmt=null;
        try {
            try {
                // Scrollable for the same reason as in load(Connection). The cursor is moved with
                // absolute() and last() in loadCollection.
                stmt=con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }
            StringBuffer strDebug=new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL,strDebug.toString());
            ResultSet rSet=null;
            try {
                rSet=stmt.executeQuery();
                Collection list=loadCollection(rSet, con);
                return list;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }            
        } finally {
            if (stmt!=null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Load filtered count
     * @param con connection to use
     * @param filter filter bean
     * @return count records that meet filter criteria
     */
    public long filterLoadCount(RlUnpubScheduleFlexFilterBean filter,Connection con) throws ItemNotFoundException {
        StringBuffer sql=selectCount();
        // The count query shares the filter's where clause, so counts match filterLoad without
        // paging.
        sql.append(" where ");
        long[] securityArgs=null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        PreparedStatement stmt=null;
        try {
            try {
                stmt=con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }
            StringBuffer strDebug=new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL,strDebug.toString());
            ResultSet rSet=null;
            long count=0;
            try {
                rSet=stmt.executeQuery();
                // If the count query returns more than one row, the last row's value is kept. With
                // no rows the result is 0.
                while (rSet.next()) {
                    count=rSet.getLong(1);    
                }
                return count;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }            
        } finally {
            if (stmt!=null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * @return base select from clause
     */
    protected abstract StringBuffer selectFrom();
    
    /**
     * @return base select for count
     */
    protected abstract StringBuffer selectCount();
    
    /**
     * Loads a {@link Collection} of beans from passed {@link ResultSet}.  Moves cursor
     * and returns a {@link Collection} of beans.
     * @param rSet result set
     * @return {@link Collection} of beans
     * @throws ItemNotFoundException if no rows were loaded.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        // Without a connection, the loaded-event hook receives null.
        return loadCollection(rSet, null);
    }
    
    /**
     * Loads a {@link Collection} of beans from passed {@link ResultSet}.  Moves cursor
     * and returns a {@link Collection} of beans.
     * @param rSet result set
     * @param con connection to use
     * @return {@link Collection} of beans
     * @throws ItemNotFoundException if no rows were loaded.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
        Collection list=new ArrayList();
        RlUnpubScheduleFlexBean RlUnpubScheduleFlexBean1;
        int rowsLoaded=0;
        // Rows are fetched by absolute 1-based position starting at loadStartIndex, so the result
        // set must be scrollable. absolute() returns false once past the last row, which ends the
        // loop. Example: start 11 and count 10 reads rows 11 through 20.
        while (rSet.absolute(loadStartIndex++)) {
                // Columns are read by position in the same order as load(long), which selectFrom()
                // must keep.
                int i=1;
                long RlUnpubScheduleFlexId=utility.getlong(i++,rSet);
                Long RlUnpubSchedulePartId=utility.getLong(i++,rSet);
                Long RlUnpubScheduleReqId=utility.getLong(i++,rSet);
                Long EzFlexFieldDefnId=utility.getLong(i++,rSet);
                EzDate CreateTs=utility.getEzDate(i++,rSet);
                Long CreateUserId=utility.getLong(i++,rSet);
                EzDate UpdateTs=utility.getEzDate(i++,rSet);
                Long UpdateUserId=utility.getLong(i++,rSet);
                String FlexFieldDataTx=utility.getString(i++,rSet);
                
                RlUnpubScheduleFlexBean1=new RlUnpubScheduleFlexBean(
                    RlUnpubScheduleFlexId
                    ,RlUnpubSchedulePartId
                    ,RlUnpubScheduleReqId
                    ,EzFlexFieldDefnId
                    ,CreateTs
                    ,CreateUserId
                    ,UpdateTs
                    ,UpdateUserId
                    ,FlexFieldDataTx
                );
                // Each bean is passed to the loaded-event hook before it is added. When reached
                // through loadCollection(ResultSet), the connection is null.
                DaoEventRegistrar.fireLoadedEvent(RlUnpubScheduleFlexBean1, null, con);
                list.add(RlUnpubScheduleFlexBean1);
                // A loadCount of zero or less means no limit, and rows are read until the result
                // set runs out.
                if (loadCount>0) {
                    rowsLoaded++;
                    if (rowsLoaded==loadCount) {
                        break;
                    }
                }
        }
        Debug.println(Debug.INFO,"ResultSet.size="+list.size());
        if (list.size()==0) {
            // The start index is reset before throwing, so a later load does not begin at the
            // stale position. loadQueryCount keeps its value from the previous load.
            loadStartIndex=1;
            throw new ItemNotFoundException(121);
        }
        // Moving to the last row gives the total number of rows the query matched, before start
        // index and load count were applied. getLoadQueryCount() reports this value. It also needs
        // a scrollable result set.
        rSet.last();
        loadQueryCount=rSet.getRow();
        // The start index is reset after every load, success or not, so each paged load must set
        // it again. loadCount is not reset and stays in force for later loads.
        loadStartIndex=1;
        return list;
    }

    /**
     * Pending insert and update strings, kept across calls on this instance until executed or
     * reset.
     */
    protected ArrayList _alBatchSqlStrings=new ArrayList();
    
    /**
     * @return the {@link Collection} of SQL insert/update strings queued for the next batch.
     */
    public Collection getBatchStrings() {
        // Returns the live queue itself. Changes made through it affect the next executeBatch.
        return _alBatchSqlStrings;
    }

    /**
     * Add create to batch.  Use the {@link #executeBatch(Connection)} call to execute.
     * @param value bean
     * @param user user performing create
     */
    public void addCreateToBatch(RlUnpubScheduleFlexBean value, User user) {
        // Logged first so the SQL line written while the string is built can be told apart from
        // SQL that runs at once.
        Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
        String sql=buildInsertSql(value, user);
        _alBatchSqlStrings.add(sql);
    }
    
    /**
     * Add create of a child row to batch.  Use the {@link #executeBatch(Connection)} call to execute.
     * @param value bean
     * @param user user performing create
     */
    public void addCreateToBatchChildOf(RlUnpubScheduleFlexBean value, User user) {
        Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
        String sql=buildInsertChildOfSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Add update to batch.  Use the {@link #executeBatch(Connection)} call to execute.
     * @param value bean
     * @param user user performing update
     */
    public void addUpdateToBatch(RlUnpubScheduleFlexBean value, User user) {
        Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
        String sql=buildUpdateSql(value, user);
        _alBatchSqlStrings.add(sql);
    }
    
    /**
     * Execute batch.
     * @param con connection to use
     * @param stmt statement to use, statement should have batch strings added
     * @throws ItemAlreadyExistsException if item already exists we cannot have no duplicated.
     * @throws SQLException
     */
    protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;
    
    /**
     * Execute batch.
     * @param con connection to use
     * @throw ItemAlreadyExistsException if item already exists we cannot have no duplicated.
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException {
        Debug.println(Debug.SQL,"SQL batch being executed...");
        Statement stmt=null;
        try {
            stmt=con.createStatement();
            // Statements are added to the batch in the order they were queued.
            Iterator it=_alBatchSqlStrings.iterator();
            while (it.hasNext()) {
                stmt.addBatch(it.next().toString());
            }
            // The subclass runs the batch and decides how duplicates become
            // ItemAlreadyExistsException.
            executeBatch(con, stmt);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR,"SQLException while running batch on RL_UNPUB_SCHEDULE_FLEX: "+e.getMessage());
            throw new SupplyWebSystemError(1000,e);
        } finally {
            if (stmt!=null) {
                utility.closeStatement(stmt);
            }
        }
        // The queue is cleared only after the batch runs without an exception. On a SQLException
        // the strings remain queued until resetBatch() is called.
        _alBatchSqlStrings.clear();
    }
    
    /**
     * Reset batch strings.  Removes all SQL string from internal array.
     */
    public void resetBatch() {
        Debug.println(Debug.SQL,"SQL batch cleared");
        _alBatchSqlStrings.clear();
    }

    /** Create a single 'create' statement.
     * @param value bean
     * @param user user performing create
     * @return SQL create string to insert new row
     */
    protected abstract String buildInsertSql(RlUnpubScheduleFlexBean value, User user);
    
    /** Create a single 'create' statement for a child row.
     * @param value bean
     * @param user user performing create
     * @return SQL create string to insert new row
     */
    protected abstract String buildInsertChildOfSql(RlUnpubScheduleFlexBean value, User user);
    
    /** Create a single update statement.  
     * @param value bean to build update SQL from
     * @param user user performing update
     * @return update SQL
     */
    protected abstract String buildUpdateSql(RlUnpubScheduleFlexBean value, User user);

    /**
     * Create a new row.
     * @param value bean
     * @param user user performing create
     * @param con connection
     * @return primary key of the new row
     * @throws ItemAlreadyExistsException if item already exists we cannot have no duplicated.
     */
    public abstract long create(RlUnpubScheduleFlexBean value, User user,Connection con) throws ItemAlreadyExistsException;
    
    /**
     * Store by primary key.
     * @param value bean
     * @param user user performing update
     * @param con connection to use
     * @throws StaleDataError
     * @throws ItemAlreadyExistsException if store results in duplicate rows 
     * @return <code>true</code> if update was successful, <code>false</code> if update was unsuccessful.
     */
    public abstract boolean store(RlUnpubScheduleFlexBean value, User user,Connection con) throws StaleDataError, ItemAlreadyExistsException;
    
    /**
     * The vendor error code that marks a unique-key violation, compared against
     * SQLException.getErrorCode().
     */
    protected abstract int getUniqueConstraintViolationCode();
    
    /**
     * Store by filter; all rows meeting the filter conditions are updated.
     * @param value bean
     * @param filter filter
     * @param user user performing update
     * @param con connection to use
     * @throws StaleDataError
     * @throws ItemAlreadyExistsException if store results in duplicate rows 
     * @return <code>true</code> if update was successful, <code>false</code> if update was unsuccessful.
     */
    public boolean store(RlUnpubScheduleFlexBean value, RlUnpubScheduleFlexFilterBean filter, User user,Connection con) throws StaleDataError, ItemAlreadyExistsException {
        // The update user and timestamp are written into the caller's bean before the SQL is
        // built. They stay changed even if the update fails.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql=new StringBuffer("update RL_UNPUB_SCHEDULE_FLEX set ");
        utility.prepUpdate(value.getRlUnpubSchedulePartId(),sql,"RL_UNPUB_SCHEDULE_PART_ID");
        utility.prepUpdate(value.getRlUnpubScheduleReqId(),sql,"RL_UNPUB_SCHEDULE_REQ_ID");
        utility.prepUpdate(value.getEzFlexFieldDefnId(),sql,"EZ_FLEX_FIELD_DEFN_ID");
        utility.prepUpdate(value.getCreateTs(),sql,"CREATE_TS");
        utility.prepUpdate(value.getCreateUserId(),sql,"CREATE_USER_ID");
        utility.prepUpdate(value.getUpdateTs(),sql,"UPDATE_TS");
        utility.prepUpdate(value.getUpdateUserId(),sql,"UPDATE_USER_ID");
        utility.prepUpdate(value.getFlexFieldDataTx(),sql,"FLEX_FIELD_DATA_TX");
        sql.append(" where ");
        // The same where-clause builder as filterLoad is used. Its placeholders are bound after
        // the set-clause text, with numbering starting at 1.
        long[] securityArgs=buildWhereClauseWithoutBindVariables(filter,sql);
        PreparedStatement stmt=null;
        try {
            try {
                stmt=con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }
            StringBuffer strDebug=new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
            Debug.println(Debug.SQL,strDebug.toString());
            try {
                // Returns true when at least one row matched the filter.
                if (stmt.executeUpdate()>0) {
                    return true;
                } else {
                    return false;
                }
            } catch (SQLException e) {
                // A unique-key violation becomes ItemAlreadyExistsException without being logged.
                // Other errors are logged and wrapped.
                if (getUniqueConstraintViolationCode()==e.getErrorCode()) {
                    throw new ItemAlreadyExistsException();
                }
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        } finally {
            if (stmt!=null) {
                utility.closeStatement(stmt);
            }
        } 
    } 
    
    /**
     * Remove by primary key.
     * @param rlUnpubScheduleFlexId pk
     * @param con connection to use
     * @throws ChildRowExistsException if removal can't be done because there are child rows that restrict removal
     * @return <code>true</code> if remove was successful
     */
    public boolean remove(long rlUnpubScheduleFlexId,Connection con) throws ChildRowExistsException {
        StringBuffer sql=new StringBuffer("delete from RL_UNPUB_SCHEDULE_FLEX ");
        sql.append("where RL_UNPUB_SCHEDULE_FLEX_ID=?");
        StringBuffer strDebug=new StringBuffer(sql.toString());
        PreparedStatement stmt=null;
        try {
            stmt=con.prepareStatement(sql.toString());
            stmt.setLong(1,rlUnpubScheduleFlexId);
            strDebug.append("; 1=");
            strDebug.append(rlUnpubScheduleFlexId);
            Debug.println(Debug.SQL,strDebug.toString());
            // Returns true only when exactly one row was deleted, and false when the key matched
            // nothing.
            if (stmt.executeUpdate()==1) {
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            // A child-row constraint becomes ChildRowExistsException so callers can tell it apart
            // from other SQL failures.
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR,"Constraint violation while removing RL_UNPUB_SCHEDULE_FLEX: "+rlUnpubScheduleFlexId);
                throw new ChildRowExistsException(123);
            } else {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        } finally {
            if (stmt!=null) {
                utility.closeStatement(stmt);
            }
        } 
   }

    /**
     * Remove a bean (using pk).
     * @param value bean with primary key set
     * @param con connection to use
     * @throws ChildRowExistsException if removal can't be done because there are child rows that restrict removal
     * @return <code>true</code> if remove was successful
     */
    public boolean remove(RlUnpubScheduleFlexBean value,Connection con) throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from RL_UNPUB_SCHEDULE_FLEX ");
        sql.append("where RL_UNPUB_SCHEDULE_FLEX_ID=?");
        StringBuffer strDebug=new StringBuffer(sql.toString());
        PreparedStatement stmt=null;
        try {
            stmt=con.prepareStatement(sql.toString());
            stmt.setLong(1,value.getPk());
            strDebug.append("; 1=");
            strDebug.append(value.getPk());
            Debug.println(Debug.SQL,strDebug.toString());
            if (stmt.executeUpdate()==1) {
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR,"Constraint violation while removing RL_UNPUB_SCHEDULE_FLEX: "+value.getPk());
                throw new ChildRowExistsException(123);
            } else {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        } finally {
            if (stmt!=null) {
                utility.closeStatement(stmt);
            }
        } 
    }

    /**
     * Remove using pk (the {@link Long} primary keys in the {@link Collection}).
     * @param value {@link Collection} of {@link Long} primary keys used as input to the remove criteria
     * @param con connection to use
     * @throws ChildRowExistsException if removal can't be done because there are child rows that restrict removal
     * @return <code>true</code> if remove was successful
     */
    public boolean remove(Collection value,Connection con) throws ChildRowExistsException {
        // The keys are joined as literal text, for example 3, 7 and 9 become "3,7,9". Each element
        // must be a Long, or the cast below throws ClassCastException.
        String pksWithCommas="";
        Long pk;
        Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
            pk = (Long) iterator.next();
            if (pksWithCommas.length()>0) {
                pksWithCommas=pksWithCommas+","+pk.toString();
            } else {
                pksWithCommas=pk.toString();
            }
        }
        StringBuffer sql=new StringBuffer("delete from RL_UNPUB_SCHEDULE_FLEX ");
        sql.append("where RL_UNPUB_SCHEDULE_FLEX_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");
        Debug.println(Debug.SQL,sql.toString());
        Statement stmt=null;
        try {
            stmt=con.createStatement();
            // Returns true when at least one row was deleted.
            if (stmt.executeUpdate(sql.toString())>0) {
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR,"Constraint violation while removing RL_UNPUB_SCHEDULE_FLEX: "+pksWithCommas);
                throw new ChildRowExistsException(123);
            } else {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        } finally {
            if (stmt!=null) {
                utility.closeStatement(stmt);
            }
        } 
   }

    /**
     * Remove using filter.
     * @param filter filter bean
     * @return <code>true</code> if remove was successful
     */
    public boolean remove(RlUnpubScheduleFlexFilterBean filter,Connection con) throws ChildRowExistsException {
        // Stays empty in this method and appears only in the constraint log message.
        String pksWithCommas="";
        StringBuffer sql=new StringBuffer("delete from RL_UNPUB_SCHEDULE_FLEX ");
        sql.append(" where ");
        long[] securityArgs=buildWhereClauseWithoutBindVariables(filter, sql);
        PreparedStatement stmt=null;
        try {
            try {
                stmt=con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }
            StringBuffer strDebug=new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL,strDebug.toString());
            try {
                // Same rule as the remove by keys: true when the filter deleted at least one
                // row.
                if (stmt.executeUpdate()>0) {
                    return true;
                } else {
                    return false;
                }
            } catch (SQLException e) {
                if (utility.isChildRowException(e)) {
                    Debug.println(Debug.ERROR,"Constraint violation while removing RL_UNPUB_SCHEDULE_FLEX: "+pksWithCommas);
                    throw new ChildRowExistsException(123);
                } else {
                    Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                    throw new SupplyWebSystemError(1000,e);
                }
            }
        } finally {
            if (stmt!=null) {
                utility.closeStatement(stmt);
            }
        } 
    }

    /**
     * @return order by clause used with load() and filterLoad().
     */
    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Append to order by clause.  This is called by the specific append by methods.
     * @param orderByAppend column name
     * @param strType column type name; "String" wraps the column in upper().
     * @param direction sort direction, 2 for descending
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        // The first column starts the clause and later ones are joined with a comma. Example:
        // FLEX_FIELD_DATA_TX descending, then CREATE_TS, gives " order by
        // upper(FLEX_FIELD_DATA_TX) DESC, CREATE_TS".
        if (orderBy.length()>0) {
            orderBy=orderBy+", ";
        } else {
            orderBy=" order by ";
        }
        // This is an exact, case-sensitive match. Only "String" columns are wrapped in upper(), so
        // text sorts without regard to case, while "Long" and "EzDate" columns are not wrapped.
        boolean bString=strType.equals("String");
        if (bString) {
          orderBy=orderBy+"upper(";
        }
        orderBy=orderBy+orderByAppend;
        if (bString) {
          orderBy=orderBy+")";
        }
        // Only 2 means descending. Any other value leaves the default ascending order.
        if (LoadOrder.DESC==direction) {
            orderBy=orderBy+" DESC";
        }
    }

    /**
     * Reset order by.  Used to remove order by.
     */
    public void resetOrderBy() {
        orderBy="";
    }
    
    /**
     * Append order by <i>rl_unpub_schedule_flex_id</i> ascending.
     */
    public void setOrderByRlUnpubScheduleFlexId() {
        appendToOrderBy("RL_UNPUB_SCHEDULE_FLEX_ID","long",LoadOrder.ASC);
    }
    
    /**
     * Append order by <i>rl_unpub_schedule_flex_id</i> using the passed direction.
     * @param direction sort direction
     */
    public void setOrderByRlUnpubScheduleFlexId(int direction) {
        appendToOrderBy("RL_UNPUB_SCHEDULE_FLEX_ID","long",direction);
    }

    /**
     * Append order by <i>rl_unpub_schedule_part_id</i> ascending.
     */
    public void setOrderByRlUnpubSchedulePartId() {
        appendToOrderBy("RL_UNPUB_SCHEDULE_PART_ID","Long",LoadOrder.ASC);
    }
    
    /**
     * Append order by <i>rl_unpub_schedule_part_id</i> using the passed direction.
     * @param direction sort direction
     */
    public void setOrderByRlUnpubSchedulePartId(int direction) {
        appendToOrderBy("RL_UNPUB_SCHEDULE_PART_ID","Long",direction);
    }

    /**
     * Append order by <i>rl_unpub_schedule_req_id</i> ascending.
     */
    public void setOrderByRlUnpubScheduleReqId() {
        appendToOrderBy("RL_UNPUB_SCHEDULE_REQ_ID","Long",LoadOrder.ASC);
    }
    
    /**
     * Append order by <i>rl_unpub_schedule_req_id</i> using the passed direction.
     * @param direction sort direction
     */
    public void setOrderByRlUnpubScheduleReqId(int direction) {
        appendToOrderBy("RL_UNPUB_SCHEDULE_REQ_ID","Long",direction);
    }

    /**
     * Append order by <i>ez_flex_field_defn_id</i> ascending.
     */
    public void setOrderByEzFlexFieldDefnId() {
        appendToOrderBy("EZ_FLEX_FIELD_DEFN_ID","Long",LoadOrder.ASC);
    }
    
    /**
     * Append order by <i>ez_flex_field_defn_id</i> using the passed direction.
     * @param direction sort direction
     */
    public void setOrderByEzFlexFieldDefnId(int direction) {
        appendToOrderBy("EZ_FLEX_FIELD_DEFN_ID","Long",direction);
    }

    /**
     * Append order by <i>create_ts</i> ascending.
     */
    public void setOrderByCreateTs() {
        appendToOrderBy("CREATE_TS","EzDate",LoadOrder.ASC);
    }
    
    /**
     * Append order by <i>create_ts</i> using the passed direction.
     * @param direction sort direction
     */
    public void setOrderByCreateTs(int direction) {
        appendToOrderBy("CREATE_TS","EzDate",direction);
    }

    /**
     * Append order by <i>create_user_id</i> ascending.
     */
    public void setOrderByCreateUserId() {
        appendToOrderBy("CREATE_USER_ID","Long",LoadOrder.ASC);
    }
    
    /**
     * Append order by <i>create_user_id</i> using the passed direction.
     * @param direction sort direction
     */
    public void setOrderByCreateUserId(int direction) {
        appendToOrderBy("CREATE_USER_ID","Long",direction);
    }

    /**
     * Append order by <i>update_ts</i> ascending.
     */
    public void setOrderByUpdateTs() {
        appendToOrderBy("UPDATE_TS","EzDate",LoadOrder.ASC);
    }
    
    /**
     * Append order by <i>update_ts</i> using the passed direction.
     * @param direction sort direction
     */
    public void setOrderByUpdateTs(int direction) {
        appendToOrderBy("UPDATE_TS","EzDate",direction);
    }

    /**
     * Append order by <i>update_user_id</i> ascending.
     */
    public void setOrderByUpdateUserId() {
        appendToOrderBy("UPDATE_USER_ID","Long",LoadOrder.ASC);
    }
    
    /**
     * Append order by <i>update_user_id</i> using the passed direction.
     * @param direction sort direction
     */
    public void setOrderByUpdateUserId(int direction) {
        appendToOrderBy("UPDATE_USER_ID","Long",direction);
    }

    /**
     * Append order by <i>flex_field_data_tx</i> ascending.
     */
    public void setOrderByFlexFieldDataTx() {
        appendToOrderBy("FLEX_FIELD_DATA_TX","String",LoadOrder.ASC);
    }
    
    /**
     * Append order by <i>flex_field_data_tx</i> using the passed direction.
     * @param direction sort direction
     */
    public void setOrderByFlexFieldDataTx(int direction) {
        appendToOrderBy("FLEX_FIELD_DATA_TX","String",direction);
    }

    /**
     * Get load start index (first item is 1).  This can be set before load() to set the first item to load with.
     */
    public int getLoadStartIndex() {
        return loadStartIndex;
    }
    
    /**
     * Set load start index (first item is 1).  This can be set before load() to set the first item to load with.
     */
    public void setLoadStartIndex(int startIndex) {
        // A value below 1 makes absolute() count from the end or fail to position, depending on
        // the driver.
        loadStartIndex=startIndex;
    }

    /**
     * Get load count.  The number of items to load.  Used for loading a group of items.
     */
    public int getLoadCount() {
        return loadCount;
    }
    
    /**
     * Set load count (see {@link #getLoadCount()}).  Use zero for all items.
     */
    public void setLoadCount(int count) {
        loadCount=count;
    }
    
    /**
     * Get load query count.  This is the row count from the query of all rows that  meet the where clause
     * before load count and start was applied.
     */
    public int getLoadQueryCount(){
        return loadQueryCount;
    }
    
    /**
     * Restores paging to the defaults: start at row 1, no limit, and no recorded count.
     */
    public void resetLoadVariables() {
        loadStartIndex=1;
        loadCount=0;
        loadQueryCount=0;
    }
    
    /**
     * Build where clause
     * @param filter filter
     * @param sql buffer the where clause is appended to
     * @return security arguments, always <code>null</code>
     */
    protected long[] buildWhereClauseWithoutBindVariables(RlUnpubScheduleFlexFilterBean filter,StringBuffer sql) {
        // Each prepWhere call appends text for its column only when the filter sets it. The column
        // order here must match the order in bindWhereVariables, because the placeholders are
        // numbered in the sequence they appear.
        sql.append(utility.prepWhere("RL_UNPUB_SCHEDULE_FLEX_ID",filter.getRlUnpubScheduleFlexId(),sql,filter.getOpRlUnpubScheduleFlexId()));
        sql.append(utility.prepWhere("RL_UNPUB_SCHEDULE_FLEX_ID",filter.getRlUnpubScheduleFlexIdParams(),sql,filter.getOpRlUnpubScheduleFlexId()));
        sql.append(utility.prepWhere("RL_UNPUB_SCHEDULE_PART_ID",filter.getRlUnpubSchedulePartId(),sql,filter.getOpRlUnpubSchedulePartId()));
        sql.append(utility.prepWhere("RL_UNPUB_SCHEDULE_PART_ID",filter.getRlUnpubSchedulePartIdParams(),sql,filter.getOpRlUnpubSchedulePartId()));
        sql.append(utility.prepWhere("RL_UNPUB_SCHEDULE_REQ_ID",filter.getRlUnpubScheduleReqId(),sql,filter.getOpRlUnpubScheduleReqId()));
        sql.append(utility.prepWhere("RL_UNPUB_SCHEDULE_REQ_ID",filter.getRlUnpubScheduleReqIdParams(),sql,filter.getOpRlUnpubScheduleReqId()));
        sql.append(utility.prepWhere("EZ_FLEX_FIELD_DEFN_ID",filter.getEzFlexFieldDefnId(),sql,filter.getOpEzFlexFieldDefnId()));
        sql.append(utility.prepWhere("EZ_FLEX_FIELD_DEFN_ID",filter.getEzFlexFieldDefnIdParams(),sql,filter.getOpEzFlexFieldDefnId()));
        sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTs(),sql,filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTsParams(),sql,filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserId(),sql,filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserIdParams(),sql,filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTs(),sql,filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTsParams(),sql,filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserId(),sql,filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserIdParams(),sql,filter.getOpUpdateUserId()));
        // Text is compared through upper(), which makes the match case-insensitive when the filter
        // values are upper-case as well.
        sql.append(utility.prepWhere("upper(FLEX_FIELD_DATA_TX)",filter.getFlexFieldDataTx(),sql,filter.getOpFlexFieldDataTx()));
        sql.append(utility.prepWhere("upper(FLEX_FIELD_DATA_TX)",filter.getFlexFieldDataTxParams(),sql,filter.getOpFlexFieldDataTx()));
        // Always null. The value is still passed to bindWhereVariables.
        return null;
    }

    /**
     * Bind where.  
     * @param filter filter
     * @param stmt statement the filter values are bound to
     * @param sql where clause
     * @param securityArgs security arguments
     * @return debug string
     */
    protected String bindWhereVariables(RlUnpubScheduleFlexFilterBean filter, PreparedStatement stmt, StringBuffer sql,long[] securityArgs) {
        // Collects the bound values for the debug log only. The statement itself is bound through
        // stmt.
        StringBuffer retString=new StringBuffer();
        // JDBC parameter indexes start at 1. Each prepAndString call returns how many values it
        // bound, and the running total gives the next index. Example: one id and two part-id
        // params make iParam 1, then 2, then 4.
        int iParam=1;
        iParam=iParam+utility.prepAndString(filter.getRlUnpubScheduleFlexId(),filter.getRlUnpubScheduleFlexIdParams(),stmt,sql,iParam,retString,"RlUnpubScheduleFlex");
        iParam=iParam+utility.prepAndString(filter.getRlUnpubSchedulePartId(),filter.getRlUnpubSchedulePartIdParams(),stmt,sql,iParam,retString,"RlUnpubScheduleFlex");
        iParam=iParam+utility.prepAndString(filter.getRlUnpubScheduleReqId(),filter.getRlUnpubScheduleReqIdParams(),stmt,sql,iParam,retString,"RlUnpubScheduleFlex");
        iParam=iParam+utility.prepAndString(filter.getEzFlexFieldDefnId(),filter.getEzFlexFieldDefnIdParams(),stmt,sql,iParam,retString,"RlUnpubScheduleFlex");
        iParam=iParam+utility.prepAndString(filter.getCreateTs(),filter.getCreateTsParams(),stmt,sql,iParam,retString,"RlUnpubScheduleFlex");
        iParam=iParam+utility.prepAndString(filter.getCreateUserId(),filter.getCreateUserIdParams(),stmt,sql,iParam,retString,"RlUnpubScheduleFlex");
        iParam=iParam+utility.prepAndString(filter.getUpdateTs(),filter.getUpdateTsParams(),stmt,sql,iParam,retString,"RlUnpubScheduleFlex");
        iParam=iParam+utility.prepAndString(filter.getUpdateUserId(),filter.getUpdateUserIdParams(),stmt,sql,iParam,retString,"RlUnpubScheduleFlex");
        iParam=iParam+utility.prepAndString(filter.getFlexFieldDataTx(),filter.getFlexFieldDataTxParams(),stmt,sql,iParam,retString,"RlUnpubScheduleFlex");
        return retString.toString();
    }
    
    /**
     * Returns a single space, so it can be appended to SQL without changing it.
     */
    public String getLockStrategy() {
        return " ";
    }
}
