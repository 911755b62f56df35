/*
 * Persists EZ_NOTE rows on Oracle, building literal SQL text and running it through plain JDBC
 * Statements on a Connection the caller supplies and keeps open. create stamps the bean with the
 * user and current date through buildInsertSql, inserts with EZ_NOTE_SEQ.NEXTVAL, then reads
 * EZ_NOTE_SEQ.CURRVAL back on the same statement to learn the new key. store rewrites every audit
 * column through buildUpdateSql and reports whether exactly one row changed. Both run their SQL
 * between DaoEventRegistrar pre and post events, turn the getUniqueConstraintViolationCode error
 * into ItemAlreadyExistsException, and rethrow any other SQLException as SupplyWebSystemError.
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

/**
 * Overrides the SQL-building and execution hooks of EzNoteDaoImpl; getLockStrategy is not
 * overridden here, so selectFrom appends whatever the base class returns.
 */
public class EzNoteDaoOracle
extends EzNoteDaoImpl {
    /**
     * Returns true only when the update changes exactly one row; any other count, such as zero
     * when no row has that EZ_NOTE_ID, gives false and skips the post-update event. Only the
     * statement is closed, in finally, which also runs when the catch block throws; the connection
     * is neither closed nor committed here.
     */
    public boolean store(final EzNoteBean value, final User user, final Connection con) throws StaleDataError, ItemAlreadyExistsException {
        final StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            // The pre-update event fires before the SQL is built, so any bean field a listener
            // changes still reaches the statement.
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
            // A match on this class's duplicate code (1) becomes ItemAlreadyExistsException with
            // nothing logged; every other SQL error is logged together with the statement text and
            // wrapped.
            if (this.getUniqueConstraintViolationCode() == e.getErrorCode()) {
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
     * Stamps the bean's update user and timestamp first, so afterwards the bean and the statement
     * hold the same values. All four audit columns are written, the create pair taken from the
     * bean as it stands, and the row is picked only by EZ_NOTE_ID; with note id 42 the text ends
     * in "where EZ_NOTE_ID=42".
     */
    protected String buildUpdateSql(final EzNoteBean value, final User user) {
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        final StringBuffer sql = new StringBuffer("update ");
        sql.append("EZ_NOTE");
        sql.append(" set ");
        sql.append("CREATE_USER_ID");
        sql.append("=");
        // formatSQLText renders each audit value as SQL literal text, while the long id in the
        // where clause is appended as a bare number.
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
     * Runs every statement queued on stmt as one batch and logs how many update counts came back.
     */
    protected void executeBatch(final Connection con, final Statement stmt) throws ItemAlreadyExistsException, SQLException {
        try {
            final int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, new StringBuffer().append("Batch Execute processed ").append(size.length).append(" statements").toString());
        }
        catch (BatchUpdateException bue) {
            // The update-count array holds results only for the statements run before the failure,
            // so its length is the index of the failing string in _alBatchSqlStrings: two counts
            // point at index 2, the third queued statement.
            final int[] processed = bue.getUpdateCounts();
            Debug.println(Debug.ERROR, new StringBuffer().append("batch failed on statement: ").append(this._alBatchSqlStrings.get(processed.length)).toString());
            // In a batch, duplicates are recognised by the ORA-00001 text in the message rather
            // than by error code; they surface as ItemAlreadyExistsException(122).
            if (bue.getMessage().indexOf("ORA-00001") > -1) {
                throw new ItemAlreadyExistsException(122);
            }
            Debug.println(Debug.ERROR, new StringBuffer().append("BatchUpdateException while running batch on EZ_NOTE: ").append(bue.getMessage()).toString());
            throw new SupplyWebSystemError(1000, bue);
        }
    }
    
    /**
     * Returns the new key after also setting it on the bean as pk, before the post-create event,
     * so listeners see it. The initial -1 is never returned: each path either returns the key read
     * back or throws.
     */
    public long create(final EzNoteBean value, final User user, final Connection con) throws ItemAlreadyExistsException {
        long lRc = -1L;
        final StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;
        try {
            stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append(this.buildInsertSql(value, user));
            stmt.executeUpdate(sql.toString());
            // Empties the buffer so it now holds the select; the error log below then shows
            // whichever of the two statements was built last.
            sql.setLength(0);
            // CURRVAL is per session in Oracle, so read on this connection right after the insert
            // it gives the value NEXTVAL drew for this row, even while other sessions use the
            // sequence.
            sql.append("select ");
            sql.append("EZ_NOTE_SEQ");
            sql.append(".");
            sql.append("CURRVAL");
            sql.append(" from ");
            sql.append("DUAL");
            Debug.println(Debug.SQL, sql.toString());
            rs = stmt.executeQuery(sql.toString());
            // Selecting from DUAL yields a single row; the cursor is moved onto it before column 1
            // is read as the key.
            rs.next();
            lRc = utility.getlong(1, rs);
            value.setPk(lRc);
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
            return lRc;
        }
        catch (SQLException e) {
            if (this.getUniqueConstraintViolationCode() == e.getErrorCode()) {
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
     * Compared with SQLException.getErrorCode() in store and create; a match is reported as
     * ItemAlreadyExistsException.
     */
    protected int getUniqueConstraintViolationCode() {
        return 1;
    }
    
    /**
     * Sets all four audit fields on the bean, then builds the insert. EZ_NOTE_ID comes from
     * EZ_NOTE_SEQ.NEXTVAL inside the statement, so the key is known only after create reads
     * CURRVAL; both user columns take the user's contact pk directly, the value also stored on the
     * bean.
     */
    protected String buildInsertSql(final EzNoteBean value, final User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        final StringBuffer sql = new StringBuffer("insert into ");
        sql.append("EZ_NOTE");
        sql.append(" (");
        sql.append("EZ_NOTE_ID");
        sql.append(",");
        sql.append("CREATE_USER_ID");
        sql.append(",");
        sql.append("CREATE_TS");
        sql.append(",");
        sql.append("UPDATE_USER_ID");
        sql.append(",");
        sql.append("UPDATE_TS");
        sql.append(") ");
        sql.append("values (");
        sql.append("EZ_NOTE_SEQ");
        sql.append(".");
        sql.append("NEXTVAL");
        sql.append(",");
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
        sql.append("EZ_NOTE_ID");
        sql.append(",");
        sql.append("CREATE_USER_ID");
        sql.append(",");
        sql.append("CREATE_TS");
        sql.append(",");
        sql.append("UPDATE_USER_ID");
        sql.append(",");
        sql.append("UPDATE_TS");
        sql.append(") ");
        sql.append("values (");
        sql.append("EZ_NOTE_SEQ");
        sql.append(".");
        sql.append("NEXTVAL");
        sql.append(",");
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
     * Builds the select head with the five columns, then appends getLockStrategy() straight after
     * EZ_NOTE, so that suffix must be empty or start with a space for the SQL to stay valid.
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
     * The space after EZ_NOTE lets a following clause be appended without its own separator.
     */
    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom = sfrom.append("EZ_NOTE ");
        return sfrom;
    }
}
