/*
 * Persists EZ_NOTE rows on SQL Server, running literal SQL through JDBC Statements on the caller's
 * Connection. create leaves EZ_NOTE_ID out of the insert built by buildInsertSql, so the database
 * assigns it, and reads the new key from the statement's generated keys. store rewrites every
 * audit column by EZ_NOTE_ID and reports whether exactly one row changed. Single writes treat
 * either of two error codes, 2601 or 50000, as a duplicate and throw ItemAlreadyExistsException;
 * other SQL failures, and every batch failure, are logged and rethrown as SupplyWebSystemError.
 */
package com.zalvoto.supplyWeb.dao.ez;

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

public class EzNoteDaoSqlServer
extends EzNoteDaoImpl {
    /**
     * Fires the pre-update event, builds and runs the update, and returns true only for exactly
     * one changed row, firing the post-update event just in that case. Only the statement is
     * closed, in finally, even when the catch block throws.
     */
    public boolean store(final EzNoteBean value, final User user, final Connection con) throws StaleDataError, ItemAlreadyExistsException {
        final StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(this.buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            final int rc = stmt.executeUpdate(sql.toString());
            if (rc == 1) {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            }
            return false;
        }
        catch (SQLException e) {
            // Either code counts as a duplicate, getUniqueConstraintViolationCode (2601) or
            // getUniqueConstraintViolationCodeSQLServerTrigger (50000); both give
            // ItemAlreadyExistsException with no log line.
            if (this.getUniqueConstraintViolationCode() == e.getErrorCode() || this.getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException();
            }
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }
    
    /**
     * Stamps the bean's update user and timestamp before building, so bean and statement agree;
     * all four audit columns are rewritten and the row is matched only by the numeric EZ_NOTE_ID,
     * e.g. "where EZ_NOTE_ID=42".
     */
    protected String buildUpdateSql(final EzNoteBean value, final User user) {
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        final StringBuffer sql = new StringBuffer("update ");
        sql.append("EZ_NOTE");
        sql.append(" set ");
        sql.append("CREATE_USER_ID");
        sql.append("=");
        sql.append(utility.formatSQLText(value.getCreateUserId(), false));
        sql.append(",");
        sql.append("CREATE_TS");
        sql.append("=");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append("UPDATE_USER_ID");
        sql.append("=");
        sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
        sql.append(",");
        sql.append("UPDATE_TS");
        sql.append("=");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(" where ");
        sql.append("EZ_NOTE_ID");
        sql.append("=");
        sql.append(value.getEzNoteId());
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }
    
    /**
     * Every batch failure ends as SupplyWebSystemError here; no error is checked for duplicates,
     * so a batch never yields ItemAlreadyExistsException.
     */
    protected void executeBatch(final Connection con, final Statement stmt) throws ItemAlreadyExistsException, SQLException {
        try {
            final int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, new StringBuffer().append("Batch Execute processed ").append(size.length).append(" statements").toString());
        }
        catch (BatchUpdateException bue) {
            // The counts cover only statements run before the failure, so their length indexes the
            // failing string in _alBatchSqlStrings: two counts point at index 2.
            final int[] processed = bue.getUpdateCounts();
            Debug.println(Debug.ERROR, new StringBuffer().append("batch failed on statement: ").append(this._alBatchSqlStrings.get(processed.length)).toString());
            Debug.println(Debug.ERROR, new StringBuffer().append("BatchUpdateException while running batch on EZ_NOTE: ").append(bue.getMessage()).toString());
            throw new SupplyWebSystemError(1000, bue);
        }
    }
    
    /**
     * Returns the database-assigned key after setting it on the bean as pk, before the post-create
     * event, so listeners see it; the initial -1 is never returned because each path returns or
     * throws.
     */
    public long create(final EzNoteBean value, final User user, final Connection con) throws ItemAlreadyExistsException {
        long lRc = -1L;
        final StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append(this.buildInsertSql(value, user));
            // The second argument 1 is the value of Statement.RETURN_GENERATED_KEYS, asking the
            // driver to expose the key created for the new row; getGeneratedKeys then returns it
            // in column 1.
            stmt.executeUpdate(sql.toString(), 1);
            final ResultSet rs = stmt.getGeneratedKeys();
            rs.next();
            lRc = utility.getlong(1, rs);
            value.setPk(lRc);
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
            return lRc;
        }
        catch (SQLException e) {
            if (this.getUniqueConstraintViolationCode() == e.getErrorCode() || this.getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException(122);
            }
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }
    
    /**
     * Compared with SQLException.getErrorCode() in store and create as one of the two duplicate
     * codes.
     */
    protected int getUniqueConstraintViolationCode() {
        return 2601;
    }
    
    /**
     * Second duplicate code, checked alongside getUniqueConstraintViolationCode in store and
     * create but not in executeBatch.
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
        return 50000;
    }
    
    /**
     * Sets all four audit fields on the bean, then builds an insert with no EZ_NOTE_ID in columns
     * or values, so the key exists only once the database has run it. For user contact pk 7 the
     * values list reads 7, create timestamp, 7, update timestamp.
     */
    protected String buildInsertSql(final EzNoteBean value, final User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        final StringBuffer sql = new StringBuffer("insert into ");
        sql.append("EZ_NOTE");
        sql.append(" (");
        sql.append("CREATE_USER_ID");
        sql.append(",");
        sql.append("CREATE_TS");
        sql.append(",");
        sql.append("UPDATE_USER_ID");
        sql.append(",");
        sql.append("UPDATE_TS");
        sql.append(") ");
        sql.append("values (");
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
     * Produces exactly the same statement as buildInsertSql, with the same side effects on the
     * bean.
     */
    protected String buildInsertChildOfSql(final EzNoteBean value, final User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        final StringBuffer sql = new StringBuffer("insert into ");
        sql.append("EZ_NOTE");
        sql.append(" (");
        sql.append("CREATE_USER_ID");
        sql.append(",");
        sql.append("CREATE_TS");
        sql.append(",");
        sql.append("UPDATE_USER_ID");
        sql.append(",");
        sql.append("UPDATE_TS");
        sql.append(") ");
        sql.append("values (");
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
     * selectFrom appends this right after the table name; two spaces add no locking clause and
     * keep EZ_NOTE apart from whatever follows.
     */
    public String getLockStrategy() {
        return "  ";
    }
    
    /**
     * Same five columns in the same order, with getLockStrategy()'s two spaces after EZ_NOTE.
     */
    protected StringBuffer selectFrom() {
        final StringBuffer sfrom = new StringBuffer("select ");
        sfrom.append("EZ_NOTE_ID");
        sfrom.append(",");
        sfrom.append("CREATE_USER_ID");
        sfrom.append(",");
        sfrom.append("CREATE_TS");
        sfrom.append(",");
        sfrom.append("UPDATE_USER_ID");
        sfrom.append(",");
        sfrom.append("UPDATE_TS");
        sfrom.append(" from ");
        sfrom.append("EZ_NOTE");
        sfrom.append(this.getLockStrategy());
        return sfrom;
    }
    
    /**
     * Spaces on both sides of EZ_NOTE keep it apart from "from" and from any clause appended next.
     */
    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom = sfrom.append(" EZ_NOTE ");
        return sfrom;
    }
}
