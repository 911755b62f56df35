package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Implements methods to insert, select, delete, and update BcLabelUsageDefinitionBean
 * objects in the data store.
 */
public class BcLabelUsageDefinitionDaoSqlServer extends BcLabelUsageDefinitionDaoImpl {


    /**
     * Performs an update of a BcLabelUsageDefinitionBean in the data store that
     * has been modified.
     * <p>
     * @param  value The BcLabelUsageDefinitionBean object to store in the data store
     * @param  currentUser A User object that represents the user logging in to the system
     * @param  con - a java.sql.Connection that is used to communicate with the datastore
     * @return true if exactly one row was updated, false otherwise
     * @throws StaleDataError - if the row in the database changed since the last time
     *                            the calling code did a select on the data.   
     * @throws ItemAlreadyExistsException - if the item already exists
     */ 
    public boolean store(BcLabelUsageDefinitionBean value, 
                         User currentUser, 
                         Connection con) 
    throws StaleDataError, ItemAlreadyExistsException {
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        // Declared final and assigned only inside the try. This compiles because every catch path
        // throws, so the return below is reached only after the assignment.
        final boolean isRowUpdated;
        try {
            // The pre-update event runs before the SQL is built, so listeners can still change the
            // bean and their changes reach the UPDATE statement.
            DaoEventRegistrar.firePreUpdateEvent(value, currentUser, con);
            sql.append(buildUpdateSql(value, currentUser));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            // Any count other than exactly one is reported as false, whether no row matched the
            // key or several did, so callers cannot tell the two apart from the return value.
            isRowUpdated = (stmt.executeUpdate(sql.toString()) == 1);
            
            /* fire the appropriate event */
            if (isRowUpdated) {
                // The post-update event fires only when exactly one row changed, so listeners
                // never see an update that touched no rows.
                DaoEventRegistrar.firePostUpdateEvent(value, currentUser, con);
            }
        } catch (SQLException se) {
            // Both a unique-index violation and the error code raised by the duplicate-row trigger
            // are treated as the same duplicate-item case; every other SQL error becomes a system
            // error.
            if ((getUniqueConstraintViolationCode() == se.getErrorCode()) ||
                (getUniqueConstraintViolationCodeSQLServerTrigger() == se.getErrorCode())) {
                throw new ItemAlreadyExistsException();
            } else {
                // The full statement text is logged with the driver message so the failing SQL can
                // be reproduced.
                Debug.println(Debug.ERROR, "SQLException=" + se.getMessage() + ". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000, se);
            }
        } finally {
            // The statement is null only if createStatement itself failed, so there is nothing to
            // close in that case.
            if(stmt != null) {
                utility.closeStatement(stmt);
            }
        }
        return isRowUpdated;
    }


    /**
     * Creates the SQL to UPDATE the datastore.  
     * <p>
     * @param  value The BcLabelUsageDefinitionBean to update in the data store
     * @param  currentUser A User object that represents the user logging in to the system
     * @return The update SQL statement.
     */ 
    protected String buildUpdateSql(BcLabelUsageDefinitionBean value, User currentUser) {
        // The audit fields are written back into the bean as a side effect, so the caller's object
        // carries the new update user and timestamp after the call whether or not the update
        // succeeds.
        value.setUpdateUserId(new Long(currentUser.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update BC_LABEL_USAGE_DEFINITION set ");
        sql.append("EZ_BUYER_ID=");
        // The true flag is used on the values that have no separate comma appended after them; the
        // false flag is used where a comma is appended by the next line.
        sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
        sql.append("BC_LABEL_TYPE_ID=");
        sql.append(utility.formatSQLText(value.getBcLabelTypeId(), true));
        sql.append("EZ_FACILITY_ID=");
        sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
        // CREATE_TS and CREATE_USER_ID are written back from the bean's current values, so a bean
        // that was not loaded from the store would overwrite the stored creation audit data.
        sql.append("CREATE_TS=");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append("CREATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getCreateUserId(), false));
        sql.append(",");
        sql.append("UPDATE_TS=");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append("UPDATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
        sql.append(",");
        sql.append("TEMPLATE_FILE_TX=");
        sql.append(utility.formatSQLText(value.getTemplateFileTx(), false));
        sql.append(",");
        sql.append("BC_LAYOUT_DEFINITION_ID=");
        sql.append(utility.formatSQLText(value.getBcLayoutDefinitionId(), false));
        // The row is chosen only by its primary key; no other column takes part in the where
        // clause.
        sql.append(" where ");
        sql.append("BC_LABEL_USAGE_DEFINITION_ID=");
        // The key is a primitive appended directly, without quoting.
        sql.append(value.getBcLabelUsageDefinitionId());
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }
    
    
    /**
     * Executes the statements batched on the given statement.
     * 
     * @param con
     * @param stmt
     * @throws ItemAlreadyExistsException
     * @throws SQLException
     */
    protected void executeBatch(        
            Connection con,
            Statement stmt) 
    throws ItemAlreadyExistsException, SQLException {
        try {
            // Each element of rc is the update count of one batched statement, in the order the
            // statements were added; only the number of statements is logged here.
            int[] rc = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + rc.length + " statements");
        } catch(BatchUpdateException bue) {
            int[] rc = bue.getUpdateCounts();
            // When the driver stops at the first failing statement, the update-count array holds
            // one entry per statement that ran before it, so its length is the index of the
            // failing SQL in _alBatchSqlStrings. For example, counts of length 2 point at the
            // third batched string, index 2. When the driver continues after errors, the first
            // EXECUTE_FAILED entry marks the failing SQL instead.
            int failedIndex = rc.length;
            for (int i = 0; i < rc.length; i++) {
                if (rc[i] == Statement.EXECUTE_FAILED) {
                    failedIndex = i;
                    break;
                }
            }
            Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(failedIndex));
            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on BC_LABEL_USAGE_DEFINITION: " + bue.getMessage());
            // Duplicate keys are not mapped to ItemAlreadyExistsException here: any batch failure
            // becomes a system error, even though the signature declares the duplicate exception.
            throw new SupplyWebSystemError(1000, bue);
        }
    }
    
    
    /**
     * Creates the BcLabelUsageDefinitionBean row in the data store represented by the 
     * object passed in, and sets the generated key as the object's PK.
     * <p>
     * @param  value The BcLabelUsageDefinitionBean object to store in the data store
     * @param  currentUser A User object that represents the user logging in to the system
     * @param  con - a java.sql.Connection that is used to communicate with the datastore
     * @return The generated key of the created row
     * @throws ItemAlreadyExistsException database has a duplicate row
     */ 
    public long create(BcLabelUsageDefinitionBean value, 
                      User currentUser, 
                      Connection con)
    throws ItemAlreadyExistsException {
        // Stays -1 only on paths that throw, so a normal return always carries the generated key.
        long lRc = -1L;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            stmt = con.createStatement();
            // The pre-create event fires after the statement is created but before the insert SQL
            // is built, so listener changes to the bean are included in the insert.
            DaoEventRegistrar.firePreCreateEvent(value, currentUser, con);
            sql.append(buildInsertSql(value, currentUser));
            // RETURN_GENERATED_KEYS asks the driver to return the identity value the database
            // assigns to the new row.
            stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
            ResultSet rs = stmt.getGeneratedKeys();
            // The generated key is read from the first column of the first row of the key result
            // set.
            rs.next();
            lRc = utility.getlong(1, rs);
            // The bean receives its new key before the post-create event, so listeners see the
            // stored primary key.
            value.setPk(lRc); 
            
            /* fire the appropriate event */
            DaoEventRegistrar.firePostCreateEvent(value, currentUser, con);
            
        } catch (SQLException se) {
            if ((getUniqueConstraintViolationCode() == se.getErrorCode()) ||
                (getUniqueConstraintViolationCodeSQLServerTrigger() == se.getErrorCode())) {
                // Duplicate inserts raise the exception with code 122, whereas store raises it
                // without a code.
                throw new ItemAlreadyExistsException(122);
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + se.getMessage() + ". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000, se);
            }
        } finally {
            if(stmt != null) {
                utility.closeStatement(stmt);
            }
        }
        return lRc;
    }
    
    
    /**
     * SQL Server error code for a unique index violation.
     * 
     * @return the error code
     */
    protected int getUniqueConstraintViolationCode() {
        // Compared against SQLException.getErrorCode in store and create; subclasses can override
        // it for another database.
        return 2601;
    }
    
    
    /**
     * SQL Server error code raised by a trigger for a duplicate row.
     * 
     * @return the error code
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
        // The error code a trigger raises for a duplicate row; compared in the same places as the
        // unique-index code.
        return 50000;
    }

    
    /**
     * Creates the SQL used to insert a BcLabelUsageDefinitionBean into the data store.
     * Updates fields that include create info before building the insert SQL statement.
     * <p>
     * @param  value The BcLabelUsageDefinitionBean to insert into the data store
     * @param  currentUser A User object that represents the user logging in to the system
     * @return The insert SQL statement.
     */ 
    protected String buildInsertSql(BcLabelUsageDefinitionBean value, User currentUser) {
        // Create and update audit fields are set to the same user, and each timestamp comes from
        // its own call to getCurrentDate, so the two can differ slightly.
        value.setCreateUserId(new Long(currentUser.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(currentUser.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("insert into BC_LABEL_USAGE_DEFINITION " +
                "(" +
                "EZ_BUYER_ID," +
                "BC_LABEL_TYPE_ID," +
                "EZ_FACILITY_ID," +
                "CREATE_TS," +
                "CREATE_USER_ID," +
                "UPDATE_TS," +
                "UPDATE_USER_ID," +
                "TEMPLATE_FILE_TX," +
                "BC_LAYOUT_DEFINITION_ID" +
                ") values (");
        // The column list above and the values appended here must stay in the same order; the true
        // flag is used on values that have no separate comma after them.
        sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
        sql.append(utility.formatSQLText(value.getBcLabelTypeId(), true));
        sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        // The user key is appended directly from the current user rather than from the bean, so it
        // always matches the audit user set above.
        sql.append(currentUser.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(currentUser.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTemplateFileTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getBcLayoutDefinitionId(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }
  
    
    /**
     * Creates the SQL used to insert a BcLabelUsageDefinitionBean into the data store.
     * Updates fields that include create info before building the insert SQL statement.
     * <p>
     * @param  value The BcLabelUsageDefinitionBean to insert into the data store
     * @param  currentUser A User object that represents the user logging in to the system
     * @return The insert SQL statement.
     */ 
    protected String buildInsertChildOfSql(BcLabelUsageDefinitionBean value, User currentUser) {
        // Builds the same statement as buildInsertSql, including the audit field updates on the
        // bean; changes to one should be made to both.
        value.setCreateUserId(new Long(currentUser.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(currentUser.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("insert into BC_LABEL_USAGE_DEFINITION " +
                "(" +
                "EZ_BUYER_ID," +
                "BC_LABEL_TYPE_ID," +
                "EZ_FACILITY_ID," +
                "CREATE_TS," +
                "CREATE_USER_ID," +
                "UPDATE_TS," +
                "UPDATE_USER_ID," +
                "TEMPLATE_FILE_TX," +
                "BC_LAYOUT_DEFINITION_ID" +
                ") values (");
        sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
        sql.append(utility.formatSQLText(value.getBcLabelTypeId(), true));
        sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(currentUser.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(currentUser.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTemplateFileTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getBcLayoutDefinitionId(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }
  
    
    /**
     * Returns the lock string used by the Lock Strategy that this DAO implements.
     * The string is appended to the select used to retrieve items.
     * <p>
     * @return a sql string fragment; blank for SQL Server.
     */ 
    public String getLockStrategy() {
        // Two spaces are returned so the fragment still separates the table name from whatever the
        // caller appends next.
        return "  ";
    }

    
    /**
     * Returns the "select from" portion of the sql used to retrieve items from
     * the data store.
     * This function returns the first part of the select, without modification. 
     * It is up to the caller to append the where clause for the select.
     * <p>
     * @return a sql string fragment that is used to from a select that 
     * retreives a collection of objects.
     */
    protected StringBuffer selectFrom() {
        // The column order here defines the result-set positions that the row readers depend on;
        // BC_LABEL_USAGE_DEFINITION_ID is always first.
        StringBuffer sfrom = new StringBuffer("select BC_LABEL_USAGE_DEFINITION_ID,EZ_BUYER_ID,BC_LABEL_TYPE_ID,EZ_FACILITY_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,TEMPLATE_FILE_TX,BC_LAYOUT_DEFINITION_ID");
        sfrom.append(" from BC_LABEL_USAGE_DEFINITION");
        // The lock string is appended straight after the table name, so any table hint or clause
        // it returns must come before the where clause.
        sfrom.append(getLockStrategy());
        return sfrom;
    }
    

    /**
     * The string to count the records
     * @return StringBuffer the string
     */
    protected StringBuffer selectCount() {
    	// Counting a constant literal counts every row, including rows with null columns; the
    	// caller appends any where clause.
    	StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append(" BC_LABEL_USAGE_DEFINITION ");
    }

}
