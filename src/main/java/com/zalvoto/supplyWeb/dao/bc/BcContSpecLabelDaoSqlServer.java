/*
 * Writes rows of the BC_CONT_SPEC_LABEL table on SQL Server as literal SQL text run through plain
 * JDBC Statements. store and create each fire a pre event through DaoEventRegistrar, build their
 * SQL with buildUpdateSql or buildInsertSql, execute it, and fire the post event only after it
 * succeeds. Both map SQL Server error codes 2601 and 50000 to ItemAlreadyExistsException; any
 * other SQLException is logged with its SQL and rethrown as SupplyWebSystemError. executeBatch
 * runs queued statements and names the failing one from _alBatchSqlStrings, while selectFrom and
 * selectCount supply query heads as buffers that callers can extend.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * SQL Server-specific version of BcContSpecLabelDao.
 *
 */
public class BcContSpecLabelDaoSqlServer extends BcContSpecLabelDaoImpl {


    //--------------------------- methods

    public boolean store(BcContSpecLabelBean value, User user, Connection con)
            throws com.zalvoto.supplyWeb.datastore.StaleDataError, com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException {
        // Declared outside the try so the catch block can log the exact SQL that failed.
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            // update the DB
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);

            
            // buildUpdateSql also stamps the update user and timestamp onto the bean, so the bean
            // carries them even when no row ends up updated.
            sql.append(buildUpdateSql(value, user));

            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            // Execute a single update statement - should be a single row updated
            if (stmt.executeUpdate(sql.toString()) == 1) {

                // The post-update event fires only when exactly one row changed.
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            }
            // Zero rows, for example when no row has this id, returns false without an exception
            // and without the post event.
            return false;
        } catch (java.sql.SQLException e) {
            // a unique index violation or a uniqueness check raised by a trigger
            if ((getUniqueConstraintViolationCode() == e.getErrorCode())
                    || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {

                // A duplicate reported by either a unique index or a trigger becomes
                // ItemAlreadyExistsException rather than a system error.
                throw new com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException();
            } else {

                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
                // Any other database failure is wrapped with code 1000 after logging the message
                // and the statement text.
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            // Runs on success and on both exception paths, so the statement is closed in every
            // case.
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    /**
     * Builds and return the update SQL statement for store
     *
     * @param value the value used to populate the field of the DB row
     * @return String the SQL to use
     */
    protected String buildUpdateSql(BcContSpecLabelBean value, User user) {

        // The audit values are set on the bean first, so the SQL below writes the same user and
        // time the bean now holds.
        value.setUpdateUserId(new Long( user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update BC_CONT_SPEC_LABEL set ");
        sql.append(
           "BC_LABEL_USAGE_DEFINITION_ID=");
        // Columns formatted with true get no comma from this method, unlike the audit columns
        // below, which are formatted with false and followed by an explicit ",".
        sql.append(utility.formatSQLText(value.getBcLabelUsageDefinitionId(), true));
        sql.append(
           "PT_BUYER_CONTAINER_ID=");
        sql.append(utility.formatSQLText(value.getPtBuyerContainerId(), true));
        sql.append("CREATE_USER_ID=");
        // CREATE_USER_ID and CREATE_TS are written back from the bean's current values, so a bean
        // loaded from the row keeps its original creation audit.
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
        sql.append("BC_CONT_SPEC_LABEL_ID=");
        // The where clause matches only on the row id.
        sql.append(value.getBcContSpecLabelId());


        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
	{
		try
		{
			// executeBatch returns one update count per queued statement, so the array length is
			// the number of statements run.
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO,new StringBuffer().append("Batch Execute processed ").append(size.length).append(" statements").toString());
		}
		catch (BatchUpdateException e)
		{
			// The length of the counts array gives the index of the failing entry: with three
			// successful statements the length is 3, which points to the fourth string at index 3.
			int[] processed = e.getUpdateCounts();
			Debug.println(Debug.ERROR,new StringBuffer().append("batch failed on statement: ")
										.append(_alBatchSqlStrings.get(processed.length)).toString());
			Debug.println(Debug.ERROR,new StringBuffer().append("BatchUpdateException while running batch on BC_CONT_SPEC_LABEL: ")
										.append(e.getMessage()).toString());
			// Every batch failure, duplicates included, leaves as SupplyWebSystemError code 1000.
			throw new SupplyWebSystemError(1000, e);
		}
	}

    public long create(BcContSpecLabelBean value, User user, Connection con)
            throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException {
        long lRc = -1;

        StringBuffer sql = new StringBuffer();

        Statement stmt = null;
        try {
            stmt = con.createStatement();
            // insert the DB
            DaoEventRegistrar.firePreCreateEvent(value, user, con);

            sql.append(buildInsertSql(value, user));
            // let's try and determine value of id
            stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
            ResultSet rs = stmt.getGeneratedKeys();

            rs.next();
            lRc = utility.getlong(1, rs);
            // The generated id is stored on the bean before the post-create event, so listeners
            // see the new key.
            value.setPk(lRc);
            DaoEventRegistrar.firePostCreateEvent(value, user, con);

        } catch (java.sql.SQLException e) {
            // Same duplicate test as store, but this exception carries the code 122.
            if (getUniqueConstraintViolationCode() == e.getErrorCode()
                    || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
                throw new com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException(122);
            else {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }

        // On success this is the identity value read from column 1 of the generated-keys result.
        return lRc;
    }

    protected int getUniqueConstraintViolationCode() {
        // 2601 is the SQL Server error for inserting a duplicate key into a unique index.
        return 2601;
    }

    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
        // 50000 is the number SQL Server gives an error raised by RAISERROR with a message text,
        // which a trigger can use to reject a duplicate.
        return 50000;
    }

    /**
     * Builds and return the insert statement
     *
     * @param value the value to insert into the DB
     * @return String the SQL to use
     */
    protected String buildInsertSql(BcContSpecLabelBean value, User user) {

        // Create and update audit fields get the same user and the current date, so a new row
        // starts with matching values.
        value.setCreateUserId(new Long( user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long( user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("insert into BC_CONT_SPEC_LABEL (BC_LABEL_USAGE_DEFINITION_ID,PT_BUYER_CONTAINER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (");
        sql.append(utility.formatSQLText(value.getBcLabelUsageDefinitionId(), true));
        sql.append(utility.formatSQLText(value.getPtBuyerContainerId(), true));
        // The user's contact pk is written directly as a numeric literal; it matches the value
        // just set on the bean.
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
	 * Builds the same insert text as buildInsertSql and sets the same audit fields on the bean.
	 */
	protected String buildInsertChildOfSql(BcContSpecLabelBean value, User user)
	{

		value.setCreateUserId(new Long( user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long( user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("insert into BC_CONT_SPEC_LABEL (BC_LABEL_USAGE_DEFINITION_ID,PT_BUYER_CONTAINER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (");
        sql.append(utility.formatSQLText(value.getBcLabelUsageDefinitionId(), true));
        sql.append(utility.formatSQLText(value.getPtBuyerContainerId(), true));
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

    public String getLockStrategy() {
        // selectFrom appends this after the table name, so here it adds only whitespace.
        return "  ";
    }

    protected StringBuffer selectFrom() {
        // The column order fixes the result-set positions that the code reading these rows depends
        // on.
        StringBuffer sfrom = new StringBuffer("select BC_CONT_SPEC_LABEL_ID,BC_LABEL_USAGE_DEFINITION_ID,PT_BUYER_CONTAINER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");
        sfrom.append(" from BC_CONT_SPEC_LABEL");
        sfrom.append(getLockStrategy());

        return sfrom;
    }

    protected StringBuffer selectCount() {
        // Returned without a where clause, so the caller's filter conditions can be appended.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append(" BC_CONT_SPEC_LABEL ");
        return sfrom;
    }
}
