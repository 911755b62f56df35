package com.zalvoto.supplyWeb.dao.ff;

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
 * Implements database access functions for FfValue.
 *
 */
public abstract class FfValueDaoImpl implements FfValueDao {

    protected static final String tableName = "FF_VALUE";
    
    protected DaoUtility utility;
    protected String orderBy = "";
    protected int loadStartIndex = 1;   

    protected int loadCount = 0;        
    protected int loadQueryCount = 0;   
    
    /**
     * Establishes the utility object for DAO functions
     * @param utility   Utility object (DaoUtility)
     */
    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

    /**
     * Loads a FfValueBean for a specified FF_VALUE row
     *
     * @param   pkValue         Value for FF_VALUE_ID (bind variable)
     * @param   con             Connection object
     *
     * @return  FfValueBean
     * @throws  ItemNotFoundException
     * @throws  SupplyWebSystemError
     */
    public FfValueBean load(long pkValue, Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        
        sql.append("where FF_VALUE_ID=?");
        
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        ResultSet rSet = null;
        FfValueBean value;
        long FfValueId;
        Long FfDefinitionId;
        
        Long FfValueCode;
        String ValueTx;
        
        Long CreateUserId;
        EzDate CreateTs;
        Long UpdateUserId;
        EzDate UpdateTs;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);

            Debug.println(Debug.SQL, strDebug.toString());
            rSet = stmt.executeQuery();
            // Should be one record back
            if (rSet.next()) {
                // Columns are read by position, so selectFrom must return them in this order: id,
                // definition id, code, text, create user and time, update user and time.
                int i = 1;
                FfValueId = utility.getlong(i++, rSet);
                FfDefinitionId = utility.getLong(i++, rSet);
                FfValueCode = utility.getLong(i++, rSet);
                ValueTx = utility.getString(i++, rSet);
                CreateUserId = utility.getLong(i++, rSet);
                CreateTs = utility.getEzDate(i++, rSet);
                UpdateUserId = utility.getLong(i++, rSet);
                UpdateTs = utility.getEzDate(i++, rSet);

                value = new FfValueBean(
                    FfValueId, 
                    FfDefinitionId, 
                    FfValueCode, 
                    ValueTx, 
                    CreateUserId, 
                    CreateTs, 
                    UpdateUserId, 
                    UpdateTs 
                    );
                
            } else {
                // Zero rows for the primary key is reported as ItemNotFoundException, not as a
                // null return.
                throw new ItemNotFoundException(121);
            }
        } catch (SQLException e) { 
            Debug.println(Debug.ERROR,
                "SQLException=" + e.getMessage() + 
                ". stmt=" + strDebug.toString());
            // Every SQLException is wrapped in the unchecked SupplyWebSystemError, so callers see
            // only the declared checked exceptions.
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // Only the statement is closed. The ResultSet is not closed explicitly here.
            if (stmt != null) utility.closeStatement(stmt);
        }
        return value;
    }

    /**
     * Loads a Collection of all FF_VALUE rows
     *
     * @param   con             Connection object
     *
     * @return  Collection of FfValueBean(s)
     * @throws  ItemNotFoundException
     * @throws  SupplyWebSystemError
     */
    public Collection load(Connection con) throws ItemNotFoundException {
        // The orderBy text built by the setOrderBy methods is appended as is, so its fragment must
        // start with " order by ".
        StringBuffer sql = selectFrom();
        if (orderBy.length()>0)
            sql.append(orderBy);
        
        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        ResultSet rSet = null;
        Collection list = new ArrayList();
        
        try {
            // The statement is scrollable because loadCollection positions the cursor with
            // absolute() and last().
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
    
            list = loadCollection(rSet, con);
        } catch (SQLException e) { 
            Debug.println(Debug.ERROR,
                "SQLException=" + e.getMessage() + 
                ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
        return list;
    }

    /**
     * Loads a Collection of FF_VALUE rows with specified filter
     *
     * @param   filter              Bean specifying the filter
     * @param   con                 Connection object
     *
     * @return  Collection of FfValueBean(s)
     * @throws  ItemNotFoundException
     * @throws  SupplyWebSystemError
     */
    public Collection filterLoad(FfValueFilterBean filter, Connection con) throws ItemNotFoundException {
        
        StringBuffer sql = selectFrom();
        
        sql.append(" where ");
        long[] securityArgs = null;
        // The where clause text is built first and the statement is prepared from it.
        // bindWhereVariables then binds parameters in the same field order, so the two methods
        // must add and bind fields in matching sequence.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        if (orderBy.length()>0)
            sql.append(orderBy);
        
        PreparedStatement stmt = null;
        Collection list;
        ResultSet rSet = null;
        try {
            // This is also scrollable, since loadCollection pages with absolute() and last().
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        } catch (SQLException e) { 
            Debug.println(Debug.ERROR,
                "SQLException=" + e.getMessage() + 
                ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        StringBuffer strDebug = new StringBuffer(sql.toString());
        try {
            // The bind step returns the bound values as text, which is appended only to the debug
            // copy of the SQL.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            
            Debug.println(Debug.SQL, strDebug.toString());
            rSet = stmt.executeQuery();
            list = loadCollection(rSet, con);
        } catch (SQLException e) { 
            Debug.println(Debug.ERROR,
                "SQLException=" + e.getMessage() + 
                ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
        return list;
    }

    /** 
     * Loads count of FF_VALUE rows with specified filter
     *
     * @param   filter              Bean specifying the filter
     * @param   con                 Connection object
     *
     * @return  Count of rows that meet the criteria
     * @throws  ItemNotFoundException
     * @throws  SupplyWebSystemError
     */
    public long filterLoadCount(FfValueFilterBean filter, Connection con) throws ItemNotFoundException {
        
        StringBuffer sql = selectCount();
        
        sql.append(" where ");
        long[] securityArgs = null;
        // No order by is added here because this is a count query.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);        
        
        PreparedStatement stmt = null;
        long result = 0;
        ResultSet rSet = null;
        try {
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        } catch (SQLException e) { 
            Debug.println(Debug.ERROR,
                "SQLException=" + e.getMessage() + 
                ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        
        StringBuffer strDebug = new StringBuffer(sql.toString());
        try {
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            rSet = stmt.executeQuery();
            // Every returned row overwrites result, so the last row's first column is returned. If
            // no row comes back, the result is 0.
            while (rSet.next()) {
                result = rSet.getLong(1);
            }
        } catch (SQLException e) { 
            Debug.println(Debug.ERROR,
                "SQLException=" + e.getMessage() + 
                ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
        return result;
    }

    /** 
     * Returns SQL statement skeleton for FF_VALUE queries
     * This statement can not be used as-is, it still needs a where clause
     * which is expected to include bind variables
     *
     * @return  StringBuffer
     */
    protected abstract StringBuffer selectFrom();

    /** 
     * Returns SQL statement skeleton for FF_VALUE counts
     * This statement can not be used as-is, it still needs a where clause
     * which is expected to include bind variables
     *
     * @return  StringBuffer
     */
    protected abstract StringBuffer selectCount();

    /** Loads Collection from a ResultSet
     *
     * @param   rSet            ResultSet from a query.  Expected to be from selectFrom()
     *
     * @return  Collection of FfValueBean(s)
     * @throws  ItemNotFoundException
     * @throws  SQLException
    */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }

    /** Loads Collection from a ResultSet
     *
     * @param   rSet    ResultSet from a query.  Expected to be from selectFrom()
     * @param   con     Connection object
     *
     * @return  Collection of FfValueBean(s)
     * @throws  ItemNotFoundException
     * @throws  SQLException
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
        throws ItemNotFoundException, SQLException {
        
        int i;
        FfValueBean value;
        ArrayList list = new ArrayList();

        int rowsLoaded = 0;
        // rSet.absolute moves to the 1-based row loadStartIndex and returns false once past the
        // last row, which ends the loop. The post-increment means the field holds the next row to
        // read, so a scrollable ResultSet is required; a forward-only one would fail here.
        while (rSet.absolute(loadStartIndex++)) {
            i = 1;

            long FfValueId;
            Long FfDefinitionId;
            
            Long FfValueCode;
            String ValueTx;
            
            Long CreateUserId;
            EzDate CreateTs;
            Long UpdateUserId;
            EzDate UpdateTs;
            FfValueId = utility.getlong(i++, rSet);
            FfDefinitionId = utility.getLong(i++, rSet);
            FfValueCode = utility.getLong(i++, rSet);
            ValueTx = utility.getString(i++, rSet);
            CreateUserId = utility.getLong(i++, rSet);
            CreateTs = utility.getEzDate(i++, rSet);
            UpdateUserId = utility.getLong(i++, rSet);
            UpdateTs = utility.getEzDate(i++, rSet);

            value = new FfValueBean(
                FfValueId, 
                FfDefinitionId, 
                FfValueCode, 
                ValueTx, 
                CreateUserId, 
                CreateTs, 
                UpdateUserId, 
                UpdateTs 
                );
            
            // The loaded event fires for each bean before it is added to the list. Con is null
            // when the one-argument loadCollection is used.
            DaoEventRegistrar.fireLoadedEvent(value, null, con);
            list.add(value);
            
            // A loadCount of zero or less means no page limit, so every row from loadStartIndex to
            // the end is loaded and rowsLoaded is never counted.
            if (loadCount <= 0)
                continue;
                
            // With loadStartIndex 11 and loadCount 10, rows 11 through 20 are loaded and the loop
            // breaks after the tenth bean.
            rowsLoaded++;
            if (rowsLoaded == loadCount)
                    break;
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // An empty page puts loadStartIndex back to 1 and throws ItemNotFoundException, so
        // loadQueryCount keeps its previous value.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        
        // Moving to the last row gives the total number of rows the query matched, not the number
        // loaded. With 45 matching rows and a page of 10, loadQueryCount becomes 45.
        rSet.last();
        loadQueryCount = rSet.getRow();
        // The start index goes back to 1 after every successful load, so each paged call must set
        // it again before it runs.
        loadStartIndex = 1;
        
        return list;
    }

    //
    // -- Batch support
    //
    protected ArrayList _alBatchSqlStrings = new ArrayList();

    public Collection getBatchStrings() {
        return _alBatchSqlStrings;
    }
    
    /**
     * The insert SQL is built right away from the bean's current state. Changes made to the bean
     * after this call are not included in the batch.
     */
    public void addCreateToBatch(FfValueBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertSql(value, user);
        _alBatchSqlStrings.add(sql);
    }
    
    public void addCreateToBatchChildOf(FfValueBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    public void addUpdateToBatch(FfValueBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql(value, user);
        _alBatchSqlStrings.add(sql);
    }
    
    /** Executes the batched SQL held in the statement (implemented by subclass) */
    protected abstract void executeBatch(Connection con, Statement stmt)
        throws ItemAlreadyExistsException, SQLException;
    
    public void executeBatch(Connection con)
      throws ItemAlreadyExistsException {
        Debug.println(Debug.SQL, "SQL batch being executed...");
        
        Statement stmt = null;
        try {
            stmt = con.createStatement();
                      
            Iterator it = _alBatchSqlStrings.iterator();
            // Each queued string is added to the statement in the order it was queued. The
            // subclass's executeBatch then runs them.
            while (it.hasNext())
                stmt.addBatch(it.next().toString());
            
            executeBatch(con, stmt);
        } catch (SQLException e) { 
            Debug.println(Debug.ERROR,
                "SQLException while running batch on FF_VALUE: " +
                e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
        // The queued SQL is cleared only after the batch succeeds. If the batch fails, the strings
        // stay queued until resetBatch is called.
        _alBatchSqlStrings.clear();
    }
    
    public void resetBatch() {
        Debug.println(Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear();
    }
    //
    // -- End of Batch support
    //

    /** 
     * Builds insert sql statement
     *
     *
     * @param    value    BeanValue object
     * @param    user     Creating User
     *
     * @return  SQL Insert statement
     */
    protected abstract String buildInsertSql(FfValueBean value, User user);

    /** 
     * Builds insert sql statement -- for a child class in ISA hierarchy
     *
     *
     * @param    value    BeanValue object
     * @param    user     Creating User
     *
     * @return  SQL Insert statement
     */
    protected abstract String buildInsertChildOfSql(FfValueBean value, User user);

    /** 
     * Builds update sql statement
     *
     *
     * @param    value    BeanValue object
     * @param    user     Updating User
     *
     * @return  SQL Update statement
     */
    protected abstract String buildUpdateSql(FfValueBean value, User user);

    /**
     * Creates an FF_VALUE row from the data in a FfValueBean object
     *
     * @param   value           BeanValue object
     * @param   user            Creating User
     * @param   con             Connection object
     *
     * @return  FF_VALUE_ID PK
     * @throws  ItemAlreadyExistsException
     * @throws  SupplyWebSystemError
     */
    public abstract long create(FfValueBean value, User user, Connection con)
        throws ItemAlreadyExistsException;

    /**
     * Updates FF_VALUE row from the data in a FfValueBean object
     *
     * @param   value           BeanValue object
     * @param   user            Updating User
     * @param   con             Connection object
     *
     * @return  Whether store was successful
     * @throws  StaleDataError
     * @throws  ItemAlreadyExistsException
     * @throws  SupplyWebSystemError
     */
    public abstract boolean store(FfValueBean value, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException;

    /** 
     * Returns the code of the unique constraint violation error
     *
     * @return  Code of unique constraint violation error
     */
    protected abstract int getUniqueConstraintViolationCode();

    /**
     * Updates FF_VALUE row from the data in a FfValueBean object with the specified filter
     * if FF_VALUE is already present in the database
     *
     * @param   value           BeanValue object
     * @param   filter          Filter object
     * @param   user            Updating User
     * @param   con             Connection object
     *
     * @return  Whether store was successful
     * @throws  StaleDataError
     * @throws  ItemAlreadyExistsException
     * @throws  SupplyWebSystemError
     */
    public boolean store(FfValueBean value, FfValueFilterBean filter, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException {

        // The update user and time are stamped on the bean before the SQL is built, so the bean
        // carries the new audit values even if the update fails.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update FF_VALUE set ");
        
        // prepUpdate adds each column assignment to the set list. The where clause comes from the
        // filter, so one call can update several rows.
        utility.prepUpdate(value.getFfDefinitionId(), sql, "FF_DEFINITION_ID");
        
        utility.prepUpdate(value.getFfValueCode(), sql, "FF_VALUE_CODE");
        utility.prepUpdate(value.getValueTx(), sql, "VALUE_TX");
        
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
        
        sql.append(" where ");
        
        long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        
        PreparedStatement stmt = null;
        try {
            
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        } catch (SQLException e) { 
            Debug.println(Debug.ERROR,
                "SQLException=" + e.getMessage() + 
                ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        
        StringBuffer strDebug = new StringBuffer(sql.toString());
        try {
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            // The result is true when at least one row changed, and false when the filter matched
            // nothing.
            if (stmt.executeUpdate() > 0) {
                return true;
            }
            return false;
        } catch (SQLException e) {
            // Unique key violations are recognised by the vendor error code that the subclass
            // supplies, and are reported as ItemAlreadyExistsException.
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException();
            }
            Debug.println(Debug.ERROR,
                "SQLException=" + e.getMessage() + 
                ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }

    /**
     * Removes an FF_VALUE row by its primary key
     *
     * @param   pkValue             Value for FF_VALUE_ID PK bind variable
     * @param   con                 Connection object
     *
     * @return  Whether remove was successful
     * @throws  ChildRowExistsException
     * @throws  SupplyWebSystemError
     */
    public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {

        StringBuffer sql = new StringBuffer("delete from FF_VALUE ");
        sql.append("where FF_VALUE_ID=?");

        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        try {
            
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());
            // Should only return a single record
            if (stmt.executeUpdate() == 1) {
                return true;
            }
            return false;
        } catch (SQLException e) { 
            // A delete blocked by rows that still reference this one is reported as
            // ChildRowExistsException. Any other SQL error becomes a system error.
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, 
                    "Constraint violation while removing FF_VALUE: " + pkValue);
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR,
                "SQLException=" + e.getMessage() + 
                ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }
    
    /**
     * Removes an FF_VALUE row from the data in a FfValueBean object
     *
     * @param   value               Value to remove
     * @param   con                 Connection object
     *
     * @return  Whether remove was successful
     * @throws  ChildRowExistsException
     * @throws  SupplyWebSystemError
     */
    public boolean remove(FfValueBean value, Connection con) throws ChildRowExistsException {

        StringBuffer sql = new StringBuffer("delete from FF_VALUE ");
        sql.append("where FF_VALUE_ID=?");

        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        try {
            
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, value.getPk());
            strDebug.append("; 1=");
            strDebug.append(value.getPk());
            Debug.println(Debug.SQL, strDebug.toString());
            // Should only return a single record
            if (stmt.executeUpdate() == 1) {
                return true;
            }
            return false;
        } catch (SQLException e) { 
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, 
                    "Constraint violation while removing FF_VALUE: " + value.getPk());
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR,
                "SQLException=" + e.getMessage() + 
                ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }
    
    /**
     * Removes FF_VALUE rows whose primary keys are given in a Collection
     *
     * @param   value               Collection of FF_VALUE_ID (Long) values to remove
     * @param   con                 Connection object
     *
     * @return  Whether remove was successful
     * @throws  ChildRowExistsException
     * @throws  SupplyWebSystemError
     */
    public boolean remove(Collection value, Connection con) throws ChildRowExistsException {

        // The keys are joined with commas and written straight into the SQL text. For the keys 3
        // and 7 the clause is "FF_VALUE_ID in (3,7)". Every element must be a Long, or the cast
        // throws.
        String pksWithCommas = "";
        Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
            Long pk = (Long)iterator.next();
            if (pksWithCommas.length()>0) {
                pksWithCommas = pksWithCommas + "," + pk.toString();
            } else {
                pksWithCommas = pk.toString();
            }
        }

        StringBuffer sql = new StringBuffer("delete from FF_VALUE ");
        sql.append("where FF_VALUE_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        try {
            stmt = con.createStatement();
            // The result is true when at least one row was deleted.
            if (stmt.executeUpdate(sql.toString()) > 0) {
                return true;
            }
            return false;
        } catch (SQLException e) { 
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, 
                    "Constraint violation while removing FF_VALUE: " + pksWithCommas);
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR,
                "SQLException=" + e.getMessage() + 
                ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }
    
    /**
     * Removes FF_VALUE row(s) from the data in a FfValueFilterBean object
     *
     * @param   filter       FfValueFilterBean filter
     * @param   con          Connection object
     *
     * @return  Whether remove was successful
     * @throws  ChildRowExistsException
     * @throws  SupplyWebSystemError
     */
    public boolean remove(FfValueFilterBean filter, Connection con) throws ChildRowExistsException {

        String pksWithCommas = "";
        StringBuffer sql = new StringBuffer("delete from FF_VALUE ");
        sql.append(" where ");
        // The where clause comes entirely from the filter fields, and the returned security args
        // are not kept.
        buildWhereClauseWithoutBindVariables(filter, sql);
        long[] securityArgs = null;

        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        } catch (SQLException e) { 
            Debug.println(Debug.ERROR,
                "SQLException=" + e.getMessage() + 
                ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }

        StringBuffer strDebug = new StringBuffer(sql.toString());
        try {
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
  
            Debug.println(Debug.SQL, strDebug.toString());
            // Should delete at least one record
            if (stmt.executeUpdate() > 0) {
                return true;
            }
            return false;
        } catch (SQLException e) { 
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, 
                    "Constraint violation while removing FF_VALUE: " + pksWithCommas);
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR,
                "SQLException=" + e.getMessage() + 
                ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }

    public String getOrderBy() {
        return orderBy;
    }
    
    /**
     * Each call adds a sort key after the ones already set. resetOrderBy must be called to start a
     * new ordering.
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        if (orderBy.length()>0) {
            orderBy = orderBy + ", ";
        } else {
            orderBy = " order by ";
        }
        // Only columns passed with the type "String" are wrapped in upper(), so text sorts without
        // regard to case. The types "Long" and "EzDate" sort on the raw column.
        boolean bString = strType.equals("String");
        if (bString)
            orderBy = orderBy + "upper(";
        orderBy = orderBy + orderByAppend;
        if (bString)
            orderBy = orderBy + ")";
        // direction 2 means descending
        if (LoadOrder.DESC == direction)
            orderBy = orderBy + " DESC";
    }
    
    public void resetOrderBy() {
        orderBy = "";
    }
    
    public void setOrderByFfValueId() { 
        // Direction 1 gives ascending order, because only 2 adds DESC.
        appendToOrderBy("FF_VALUE_ID", "long", LoadOrder.ASC);
    }

    public void setOrderByFfValueId(int direction) { 
        appendToOrderBy("FF_VALUE_ID", "long", direction);
    }

    public void setOrderByFfDefinitionId() { 
        appendToOrderBy("FF_DEFINITION_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByFfDefinitionId(int direction) { 
        appendToOrderBy("FF_DEFINITION_ID", "Long", direction);
    }

    public void setOrderByFfValueCode() { 
        appendToOrderBy("FF_VALUE_CODE", "Long", LoadOrder.ASC);
    }

    public void setOrderByFfValueCode(int direction) { 
        appendToOrderBy("FF_VALUE_CODE", "Long", direction);
    }

    public void setOrderByValueTx() { 
        appendToOrderBy("VALUE_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByValueTx(int direction) { 
        appendToOrderBy("VALUE_TX", "String", direction);
    }

    public void setOrderByCreateUserId() { 
        appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByCreateUserId(int direction) { 
        appendToOrderBy("CREATE_USER_ID", "Long", direction);
    }

    public void setOrderByCreateTs() { 
        appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByCreateTs(int direction) { 
        appendToOrderBy("CREATE_TS", "EzDate", direction);
    }

    public void setOrderByUpdateUserId() { 
        appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByUpdateUserId(int direction) { 
        appendToOrderBy("UPDATE_USER_ID", "Long", direction);
    }

    public void setOrderByUpdateTs() { 
        appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByUpdateTs(int direction) { 
        appendToOrderBy("UPDATE_TS", "EzDate", direction);
    }

    public int getLoadStartIndex() {
        return loadStartIndex;
    }
    
    public void setLoadStartIndex(int startIndex) {
        this.loadStartIndex = startIndex;
    }

    public int getLoadCount() {
        return loadCount;
    }
    
    public void setLoadCount(int count) {
        this.loadCount = count;
    }

    public int getLoadQueryCount() {
        return loadQueryCount;
    }

    /**
     * Puts paging back to its defaults: start at row 1, no page limit, and no count from an
     * earlier query.
     */
    public void resetLoadVariables() {
        this.loadStartIndex = 1;
        this.loadCount = 0;
        this.loadQueryCount = 0;
    }

    /** Builds where clause for FF_VALUE queries.
     *
     * @param    filter         FfValueFilterBean
     * @param    sql            StringBuffer sql
     *
     * @return  security args (always null here)
     */
    protected long[] buildWhereClauseWithoutBindVariables(FfValueFilterBean filter, StringBuffer sql) {

        // Each field gets two clauses, one for a single value and one for its Params list, and
        // both use the same operator. prepWhere receives the current sql, presumably so it can
        // decide on a joining keyword.
        sql.append(
            utility.prepWhere(
                "FF_VALUE_ID", 
                filter.getFfValueId(), 
                sql, 
                filter.getOpFfValueId()
            )
        );
        sql.append(
            utility.prepWhere(
                "FF_VALUE_ID", 
                filter.getFfValueIdParams(), 
                sql, 
                filter.getOpFfValueId()
            )
        );
        sql.append(
            utility.prepWhere(
                "FF_DEFINITION_ID", 
                filter.getFfDefinitionId(), 
                sql, 
                filter.getOpFfDefinitionId()
            )
        );
        sql.append(
            utility.prepWhere(
                "FF_DEFINITION_ID", 
                filter.getFfDefinitionIdParams(), 
                sql, 
                filter.getOpFfDefinitionId()
            )
        );
        sql.append(
            utility.prepWhere(
                "FF_VALUE_CODE", 
                filter.getFfValueCode(), 
                sql, 
                filter.getOpFfValueCode()
            )
        );
        sql.append(
            utility.prepWhere(
                "FF_VALUE_CODE", 
                filter.getFfValueCodeParams(), 
                sql, 
                filter.getOpFfValueCode()
            )
        );
        // VALUE_TX is compared in upper case, so filter text matches regardless of case.
        sql.append(
            utility.prepWhere(
                "upper(VALUE_TX)", 
                filter.getValueTx(), 
                sql, 
                filter.getOpValueTx()
            )
        );
        sql.append(
            utility.prepWhere(
                "upper(VALUE_TX)", 
                filter.getValueTxParams(), 
                sql, 
                filter.getOpValueTx()
            )
        );
        sql.append(
            utility.prepWhere(
                "CREATE_USER_ID", 
                filter.getCreateUserId(), 
                sql, 
                filter.getOpCreateUserId()
            )
        );
        sql.append(
            utility.prepWhere(
                "CREATE_USER_ID", 
                filter.getCreateUserIdParams(), 
                sql, 
                filter.getOpCreateUserId()
            )
        );
        sql.append(
            utility.prepWhere(
                "CREATE_TS", 
                filter.getCreateTs(), 
                sql, 
                filter.getOpCreateTs()
            )
        );
        sql.append(
            utility.prepWhere(
                "CREATE_TS", 
                filter.getCreateTsParams(), 
                sql, 
                filter.getOpCreateTs()
            )
        );
        sql.append(
            utility.prepWhere(
                "UPDATE_USER_ID", 
                filter.getUpdateUserId(), 
                sql, 
                filter.getOpUpdateUserId()
            )
        );
        sql.append(
            utility.prepWhere(
                "UPDATE_USER_ID", 
                filter.getUpdateUserIdParams(), 
                sql, 
                filter.getOpUpdateUserId()
            )
        );
        sql.append(
            utility.prepWhere(
                "UPDATE_TS", 
                filter.getUpdateTs(), 
                sql, 
                filter.getOpUpdateTs()
            )
        );
        sql.append(
            utility.prepWhere(
                "UPDATE_TS", 
                filter.getUpdateTsParams(), 
                sql, 
                filter.getOpUpdateTs()
            )
        );
        
        // No security arguments are built here. Callers pass this null result on to
        // bindWhereVariables.
        return null;
    }
            
    /** Binds where clause variables for WHERE clause in FF_VALUE queries.
     *
     * @param    filter         FfValueFilterBean
     * @param    stmt           PreparedStatement
     * @param    sql            StringBuffer 
     * @param    securityArgs   long[]
     *
     * @return  String with debug variables to output
     */
    protected String bindWhereVariables(FfValueFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
       // JDBC parameters are numbered from 1. Each prepAndString call returns how many parameters
       // it bound, so the next field starts after them. For example, if the id binds 1 and the
       // definition Params list binds 3, the code field starts at parameter 5.
       int iParam = 1;
       StringBuffer retString = new StringBuffer();
       // The binding order follows the clause order in buildWhereClauseWithoutBindVariables. If a
       // field is reordered in one method, it must be reordered in the other.
       iParam += utility.prepAndString(filter.getFfValueId(), filter.getFfValueIdParams(), stmt, sql, iParam, retString, "FfValue");
       iParam += utility.prepAndString(filter.getFfDefinitionId(), filter.getFfDefinitionIdParams(), stmt, sql, iParam, retString, "FfValue");
       iParam += utility.prepAndString(filter.getFfValueCode(), filter.getFfValueCodeParams(), stmt, sql, iParam, retString, "FfValue");
       iParam += utility.prepAndString(filter.getValueTx(), filter.getValueTxParams(), stmt, sql, iParam, retString, "FfValue");
       iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "FfValue");
       iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "FfValue");
       iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "FfValue");
       iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "FfValue");
       
       return retString.toString();
    }

    /**
     * A single space adds no locking clause to queries that append it.
     */
    public String getLockStrategy() {
        return " ";
    }

    
}
