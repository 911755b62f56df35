/*
 * Persists UiWizardBean rows in the UI_WIZARD table of a SQL Server database by building SQL text
 * and running it on a Connection the caller supplies. create and store fire DaoEventRegistrar pre
 * and post events around their statement, and their SQL comes from buildInsertSql or
 * buildUpdateSql, which first stamp the bean's audit user and timestamp fields. Either of two
 * error codes, 2601 or 50000, becomes ItemAlreadyExistsException, and other SQLExceptions are
 * wrapped in SupplyWebSystemError. The key value in an insert is taken from the bean itself, and
 * create reads no generated key back.
 */
package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * SqlServer implementation of SQL dao component of data access layer for the 
 * bean UiWizardBean
 */
public class UiWizardDaoSqlServer extends UiWizardDaoImpl {


    /**
     * Returns true only when exactly one row matched UI_WIZARD_ID. Otherwise it returns false and
     * no post-update event fires.
     */
    public boolean store(UiWizardBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            if (1 == stmt.executeUpdate(sql.toString())) {                
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            }
            return false;
        } catch (java.sql.SQLException e) {
            // Two codes count as duplicates: 2601, SQL Server's duplicate key in a unique index,
            // and 50000, the number SQL Server assigns to RAISERROR messages given as text, which
            // is treated here as a trigger's duplicate report.
            if (this.getUniqueConstraintViolationCode() == e.getErrorCode()|| this.getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException();
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // The statement is closed on every path, including both returns and every thrown
            // exception.
            if (null != stmt) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Stamps the bean's update user and timestamp before building the text, so the bean matches
     * what is written. The unformatted key in the where clause selects the single row to change.
     */
    protected String buildUpdateSql(UiWizardBean value, User user) {
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer(1024);
        sql.append("update UI_WIZARD set ");
        sql.append("CREATE_USER_ID=").append(utility.formatSQLText(value.getCreateUserId(), false)).append(",");
        sql.append("CREATE_TS=").append(utility.formatSQLText(value.getCreateTs(), false)).append(",");
        sql.append("UPDATE_USER_ID=").append(utility.formatSQLText(value.getUpdateUserId(), false)).append(",");
        sql.append("UPDATE_TS=").append(utility.formatSQLText(value.getUpdateTs(), false)).append(",");
        sql.append("TOTAL_STEP_NO=").append(utility.formatSQLText(value.getTotalStepNo(), false)).append(",");
        sql.append("WIZARD_NM_TCD=").append(utility.formatSQLText(value.getWizardNmTcd(), false));
        sql.append(" where ");
        sql.append("UI_WIZARD_ID=").append(value.getUiWizardId());
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * No error text is inspected here, so every BatchUpdateException is wrapped in
     * SupplyWebSystemError. Before that, it logs the queued statement at the index given by the
     * update-count length; for example, two counts point at the third statement.
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
        try {
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
        } catch (BatchUpdateException e) {
            int[] processed = e.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: " + this._alBatchSqlStrings.get(processed.length));      
            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on UI_WIZARD: "+ e.getMessage()); 
            throw new SupplyWebSystemError(1000, e);
        }
    }

    /**
     * Returns -1 because no key is read back here. The row's key is the UI_WIZARD_ID value that
     * buildInsertSql takes from the bean.
     */
    public long create(UiWizardBean value, User user, Connection con) throws ItemAlreadyExistsException {
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try {
            stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append(buildInsertSql(value, user));
            stmt.executeUpdate(sql.toString());
            // The post-create event fires only after the insert statement has returned without an
            // exception.
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        } catch (java.sql.SQLException e) {
            if (this.getUniqueConstraintViolationCode() == e.getErrorCode() || this.getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException(122);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (null != stmt) {
                utility.closeStatement(stmt);
            }
        }
        return lRc;
    }

    /**
     * SQL Server error 2601, a duplicate key row in a unique index.
     */
    protected int getUniqueConstraintViolationCode() {
        return 2601;
    }
    
    /**
     * The second code that store and create accept as a duplicate, matched against
     * SQLException.getErrorCode.
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
        return 50000;
    }
    
    /**
     * Stamps the create and update user and timestamps on the bean, then builds the insert. The
     * first value is the bean's UI_WIZARD_ID, formatted with formatSQLText's flag set to true,
     * while every other formatted column passes false. Both user columns take the contact pk
     * directly.
     */
    protected String buildInsertSql(UiWizardBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer(1024);
        sql.append("insert into UI_WIZARD (UI_WIZARD_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TOTAL_STEP_NO,WIZARD_NM_TCD) values (");
        sql.append(utility.formatSQLText(value.getUiWizardId(), true));
        sql.append(user.getEzUserContactBean().getPk()).append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false)).append(",");
        sql.append(user.getEzUserContactBean().getPk()).append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false)).append(",");
        sql.append(utility.formatSQLText(value.getTotalStepNo(), false)).append(",");
        sql.append(utility.formatSQLText(value.getWizardNmTcd(), false)).append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Builds the same insert text as buildInsertSql, with the same side effects on the bean.
     */
    protected String buildInsertChildOfSql(UiWizardBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer(1024);
        sql.append("insert into UI_WIZARD (UI_WIZARD_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TOTAL_STEP_NO,WIZARD_NM_TCD) values (");
        sql.append(utility.formatSQLText(value.getUiWizardId(), true));
        sql.append(user.getEzUserContactBean().getPk()).append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false)).append(",");
        sql.append(user.getEzUserContactBean().getPk()).append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false)).append(",");
        sql.append(utility.formatSQLText(value.getTotalStepNo(), false)).append(",");
        sql.append(utility.formatSQLText(value.getWizardNmTcd(), false)).append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Returns two spaces, so selectFrom adds only whitespace after the table name and the select
     * carries no locking clause.
     */
    public String getLockStrategy() {
        return "  ";
    }

	/**
	 * The column list follows the insert's order, and the result ends with the lock-strategy text,
	 * ready for a where clause.
	 */
	protected StringBuffer selectFrom(){
		StringBuffer sfrom = new StringBuffer();
		sfrom.append("select ");
		sfrom.append("UI_WIZARD_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TOTAL_STEP_NO,WIZARD_NM_TCD");
		sfrom.append(" from UI_WIZARD");
        sfrom.append(this.getLockStrategy());
		return sfrom;
	}

	/**
	 * count('1') counts every row. The spaces around the table name let a further clause follow
	 * without extra padding.
	 */
	protected StringBuffer selectCount(){
		StringBuffer sfrom = new StringBuffer();
		sfrom.append("select ");
		sfrom.append("count('1') from ");
		sfrom.append(" UI_WIZARD ");
		return sfrom;
	}

}
