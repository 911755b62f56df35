package com.zalvoto.supplyWeb.dao.se;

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
 * SQL Server variant of the facility restriction DAO. Statements are built as literal SQL text,
 * and duplicate-key errors from a unique index or from a trigger both surface as
 * ItemAlreadyExistsException.
 */
public class SeRstrctFacilityDaoSqlServer extends SeRstrctFacilityDaoImpl {
    
    /**
     * Updates the row, mapping unique column violations to ItemAlreadyExistsException.
     * 
     * @param value SeRstrctFacilityBean
     * @param user User
     * @param con Connection
     * @return boolean true if store was successful
     * @throws StaleDataError
     * @throws ItemAlreadyExistsException
     * @see SeRstrctFacilityDaoImpl#store(SeRstrctFacilityBean, User, java.sql.Connection)
     */
    public boolean store(SeRstrctFacilityBean value, User user, Connection con) throws StaleDataError,ItemAlreadyExistsException {
        StringBuffer sql = new StringBuffer();   
        Statement stmt = null;
        try {
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            // Only an update count of exactly one counts as success. Zero rows, meaning no row
            // matched the key, returns false and fires no post-update event.
            if (stmt.executeUpdate(sql.toString()) == 1) {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            } else {
                return false; 
            }
        } catch (SQLException se) {
            // Error 2601 from a unique index and 50000 from a trigger are both treated as a
            // duplicate. Any other SQL error is logged with the statement text and rethrown as a
            // system error.
            if (getUniqueConstraintViolationCode() == se.getErrorCode() ||
                getUniqueConstraintViolationCodeSQLServerTrigger() == se.getErrorCode()) {
                throw new ItemAlreadyExistsException();
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + se.getMessage() + ". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000,se);
            }
        } finally {
            // The statement is closed on every path, including when the duplicate exception is
            // thrown.
            if (stmt != null) { utility.closeStatement(stmt); }
        }
    }

    /**
     * Builds the update statement, stamping the update user and time on the bean.
     * 
     * @param value SeRstrctFacilityBean
     * @param user User
     * @return String update statement
     */
    protected String buildUpdateSql(SeRstrctFacilityBean value, User user) {
        // The bean is stamped with the update user and time before the SQL is built, so the
        // caller's bean shows them even if the update later fails.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update SE_RSTRCT_FACILITY set ");
        sql.append("EZ_FACILITY_ID=");
        // The first two values are formatted with true and have no comma appended here, so that
        // flag is what must supply the separator after them.
        sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
        sql.append("SE_RSTRCT_GRP_ID=");
        sql.append(utility.formatSQLText(value.getSeRstrctGrpId(), true));
        sql.append("CREATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getCreateUserId(), false));
        sql.append(",");
        sql.append("CREATE_TS=");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append("UPDATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
        sql.append(",");
        sql.append("UPDATE_TS=");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(" where ");
        sql.append("SE_RSTRCT_FACILITY_ID=");
        // The key is appended as a raw number with no formatting, and it is the only column in the
        // where clause.
        sql.append(value.getSeRstrctFacilityId());
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }
    
    /**
     * Executes the batched statements, logging the statement that failed.
     * 
     * @throws ItemAlreadyExistsException
     * @throws SQLException
     * @see SeRstrctFacilityDaoImpl#executeBatch(Connection, Statement)
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
        try {
            int iArray[] = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + iArray.length + " statements");
        } catch (BatchUpdateException e) {
            int iArray[] = e.getUpdateCounts();
            // The number of update counts returned before the failure is used as the index of the
            // failing statement in _alBatchSqlStrings. If two statements succeeded, index 2 points
            // at the third one. This assumes the list matches the batch order.
            Debug.println(Debug.ERROR, "batch failed on statement: " + (_alBatchSqlStrings.get(iArray.length)) );
            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on SE_RSTRCT_FACILITY: "+e.getMessage()); 
            throw new SupplyWebSystemError(1000,e);
        }
    }

    /**
     * Inserts the row, mapping unique column violations to ItemAlreadyExistsException.
     * 
     * @throws ItemAlreadyExistsException
     * @param value SeRstrctFacilityBean
     * @param user User
     * @param con Connection
     * @return long value generated unique id, if generated (e.g. an identity)
     * @see SeRstrctFacilityDaoImpl#create(SeRstrctFacilityBean, User, Connection)
     */
    public long create(SeRstrctFacilityBean value, User user, Connection con) throws ItemAlreadyExistsException{
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            // A new statement is created for every call and closed in the finally block.
            stmt = con.createStatement();  //create statement object from connection -- every time
            ResultSet rs;
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append(buildInsertSql(value, user));

            // The insert omits the key column, so the database-generated key is read back and set
            // as the bean's pk before the post-create event fires.
            stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
            rs = stmt.getGeneratedKeys(); 
            // The result of next() is not checked. If no key is returned, reading column 1 fails,
            // and that failure goes through the SQLException handling below.
            rs.next();
            lRc = utility.getlong(1, rs);                //get the primary key value of the record that was inserted
            value.setPk(lRc);
            DaoEventRegistrar.firePostCreateEvent(value, user, con);       
        } catch (SQLException se) {
            if (getUniqueConstraintViolationCode() == se.getErrorCode() ||
                getUniqueConstraintViolationCodeSQLServerTrigger() == se.getErrorCode()) {
                throw new ItemAlreadyExistsException(122);
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + se.getMessage() + ". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000,se);
            }
        } finally {
            if (stmt != null) { utility.closeStatement(stmt); }
        }
        // Stays -1 only if execution never reached the key read. Every error path throws instead
        // of returning.
        return lRc;
    }
    
    /**
     * Returns the SQL Server error code for a unique index violation.
     * 
     * @return int code for unique constraint violation
     */
    protected int getUniqueConstraintViolationCode() {
        // SQL Server error number for a duplicate key row in a unique index.
        return 2601;
    }

    /**
     * Returns the error code raised by SQL Server triggers for a uniqueness violation.
     * 
     * @return int code for unique constraint violation raised by a trigger
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
        // SQL Server's error number for a user-raised error without a message id. A trigger that
        // raises such an error is read as a uniqueness violation.
        return 50000;
    }

    /**
     * Overridden to exclude 'SE_RSTRCT_FACILITY_ID' from the insert statement.
     * 
     * @param value SeRstrctFacilityBean
     * @param user User
     * @return String insert statement
     */
    protected String buildInsertSql(SeRstrctFacilityBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("insert into SE_RSTRCT_FACILITY (EZ_FACILITY_ID,SE_RSTRCT_GRP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (");

        sql.append(utility.formatSQLText(value.getEzFacilityId(), true));

        sql.append(utility.formatSQLText(value.getSeRstrctGrpId(), true));

        // The user pk is written directly rather than through the bean field, though the bean was
        // just given the same value.
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");

        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");

        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");

        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Overridden to exclude 'SE_RSTRCT_FACILITY_ID' from the insert statement.
     * 
     * @param value SeRstrctFacilityBean
     * @param user User
     * @return String insert statement
     */
    protected String buildInsertChildOfSql(SeRstrctFacilityBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());      
        // cannot insert a pre-set key value if its an identity
        StringBuffer sql = new StringBuffer("insert into SE_RSTRCT_FACILITY (EZ_FACILITY_ID,SE_RSTRCT_GRP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (");

        sql.append(utility.formatSQLText(value.getEzFacilityId(), true));

        sql.append(utility.formatSQLText(value.getSeRstrctGrpId(), true));

        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");

        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");

        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");

        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }
    

    /**
     * Overridden to return a blank string, so no locking clause is added to select statements
     * 
     * @return String always a string of blanks
     */
    public String getLockStrategy() {
        // Two blanks rather than empty, so selectFrom still ends with whitespace and any clause
        // appended next stays separate from the table name.
        return "  ";
    }


    /**
     * Builds the select statement for the table, followed by the lock strategy
     *   
     * @return StringBuffer containing the select statement
     */
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer(
        "select SE_RSTRCT_FACILITY_ID,EZ_FACILITY_ID,SE_RSTRCT_GRP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");
        sfrom.append(" from SE_RSTRCT_FACILITY");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    /**
     * returns SQL to count records for a table without table hint
     *   
     * @return StringBuffer containing the count statement
     */
    protected StringBuffer selectCount() {
        StringBuffer sfrom =
            new StringBuffer("select count('1') from ");
        // No lock strategy is appended here, unlike selectFrom.
        sfrom.append(" SE_RSTRCT_FACILITY ");
        return sfrom;

    }
}
