/*
 * Reads and writes GW_EMAIL_DOC_FMT rows on SQL Server by building each update, insert and select
 * as literal SQL text from a bean's fields and running it on a Connection the caller passes in.
 * store and create fire a pre-event through DaoEventRegistrar before the statement runs and a
 * post-event only after it succeeds. The build methods stamp audit user ids and timestamps onto
 * the bean itself before rendering it, so the caller's bean is changed. SQL Server error codes
 * 2601 and 50000 become ItemAlreadyExistsException, and other SQL failures become
 * SupplyWebSystemError.
 */
package com.zalvoto.supplyWeb.dao.gw;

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
 * SQL Server DAO for the GwEmailDocFmtBean.
 *
 * <p>TableName: GW_EMAIL_DOC_FMT </p>
 */
public class GwEmailDocFmtDaoSqlServer extends GwEmailDocFmtDaoImpl {

	/**
	 * Store the GwEmailDocFmtBean.
	 *
	 * @return true if exactly one row was updated
	 */
 	public boolean store(final GwEmailDocFmtBean value,
                         final User user,
                         final Connection con)
                 throws StaleDataError,
                        ItemAlreadyExistsException {
        
        // Declared outside the try so the catch block can log the statement text that failed.
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            // The pre-update event runs before buildUpdateSql stamps UPDATE_USER_ID and UPDATE_TS,
            // so listeners still see the bean's earlier audit values.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(this.buildUpdateSql(value, user));
            Debug.println(Debug.SQL,sql.toString());
            stmt = con.createStatement();
            // Any count other than one, such as 0 when no row has this GW_EMAIL_DOC_FMT_ID,
            // returns false and skips the post-update event.
            int rows = stmt.executeUpdate(sql.toString());
            if (rows == 1){
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            }
            return false;
        } catch (SQLException e) {
            // Both the unique-index code and the trigger-raised code are treated as a duplicate
            // row.
            if ((this.getUniqueConstraintViolationCode() == e.getErrorCode())
                    || (this.getUniqueConstraintViolationCodeSQLServerTrigger()
                            == e.getErrorCode())) {
                throw new ItemAlreadyExistsException();
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                    + ". stmt=" + sql.toString());
            // SupplyWebSystemError is not declared in the throws clause, so it must be unchecked
            // and will propagate past callers that only catch the declared exceptions.
            throw new SupplyWebSystemError(1000, e);

         } finally {
            if (stmt != null) {
                // Only the statement is closed; the connection stays open and belongs to the
                // caller.
                utility.closeStatement(stmt);
            }
        }
	}

    
    
    /**
     * Build the update SQL to be executed.
     */
    protected String buildUpdateSql(
        final GwEmailDocFmtBean value, 
        final User user) {
        
		// Set data items if required
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		// The audit values are set on the bean first and then rendered from the bean below, so the
		// bean and the updated row carry the same values.
		value.setUpdateTs(EzDate.getCurrentDate());
	   
        StringBuffer sql = new StringBuffer("update GW_EMAIL_DOC_FMT set ");
       	// non primary key
		sql.append("EZ_USER_CONTACT_ID=");
		// These first three columns have no explicit comma after them, unlike the later ones
		// formatted with false, so the separator must come from formatSQLText when its flag is
		// true.
		sql.append(utility.formatSQLText(value.getEzUserContactId(), true));
       	// non primary key
		sql.append("EZ_CONTACT_INFO_ID=");
		sql.append(utility.formatSQLText(value.getEzContactInfoId(), true));
       	// non primary key

		sql.append("GW_DOC_FMT_ID=");
		sql.append(utility.formatSQLText(value.getGwDocFmtId(), true));
       	// non primary key

		sql.append("CREATE_USER_ID=");
		// Creation audit values are written back from the bean, so the bean must still hold the
		// row's original values or the update overwrites them.
		sql.append(utility.formatSQLText(value.getCreateUserId(), false));
		sql.append(",");

       	// non primary key
		sql.append("CREATE_TS=");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");

       	// non primary key
		sql.append("UPDATE_USER_ID=");
		sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
		sql.append(",");

       	// non primary key
		sql.append("UPDATE_TS=");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");

       	// non primary key

		sql.append("AUTO_NOTIFY_YN=");
		sql.append(utility.formatSQLText(value.getAutoNotifyYn(), false));
		sql.append(",");

       	// non primary key

		sql.append("ATTACHMENT_YN=");
		sql.append(utility.formatSQLText(value.getAttachmentYn(), false));
		sql.append(",");

       	// non primary key

		sql.append("NOTIFY_SUCCESS_STATUS_YN=");
		sql.append(utility.formatSQLText(value.getNotifySuccessStatusYn(), false));
		sql.append(",");

       	// non primary key

		sql.append("NOTIFY_FAILURE_STATUS_YN=");
		sql.append(utility.formatSQLText(value.getNotifyFailureStatusYn(), false));
		sql.append(",");

       	// non primary key

		sql.append("NOTIFICATION_EFFECT_DATE=");
		sql.append(utility.formatSQLText(value.getNotificationEffectDate(), false));
		// The last assignment has no trailing comma and goes straight into the where clause.
		sql.append(" where ");

        // primary key to specify update of proper row
            sql.append("GW_EMAIL_DOC_FMT_ID=");
            // The key is appended as is rather than through formatSQLText, and it selects the
            // single row to change.
            sql.append(value.getGwEmailDocFmtId());
        
            
        // store logs the same text again, so each store call prints the statement twice.
        Debug.println(Debug.SQL,sql.toString());
        return sql.toString();        
    }
    

	/**
     * Executes a batch of SQL statements.
     *
     * A failing batch is logged together with the statement it failed on
     * and rethrown as SupplyWebSystemError.
     */
	protected void executeBatch(Connection con, Statement stmt)
					throws ItemAlreadyExistsException, SQLException
	{
		try
		{
			// executeBatch returns one update count per statement in the batch.
			int processed[] = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + processed.length + " statements");
		}
		catch(BatchUpdateException bue)
		{
			// When the driver stops at the first failure, the counts cover only the statements
			// that succeeded, so their number is the index of the failing one: three counts point
			// to index 3, the fourth SQL string in _alBatchSqlStrings.
			int processed[] = bue.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on GW_EMAIL_DOC_FMT: " + bue.getMessage());
			throw new SupplyWebSystemError(1000, bue);
		}
	}
    

    public long create(final GwEmailDocFmtBean value,
                        final User user,
                        final Connection con)
		throws ItemAlreadyExistsException
    {
        // Starts at -1 and is replaced by the generated key once the insert succeeds.
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            // Unlike store, the statement is created before the pre-create event fires.
            stmt = con.createStatement();

            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append(this.buildInsertSql(value, user));
           
           
	         // GW_EMAIL_DOC_FMT_ID is not in the insert column list, so the database generates it
	         // and RETURN_GENERATED_KEYS asks the driver to return it.
	         stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
            ResultSet rs = stmt.getGeneratedKeys();
            // The new id is read from column 1 of the first generated-key row.
            rs.next();
            lRc = utility.getlong(1,rs);            
            // The key is set on the bean before the post-create event so listeners see the new id.
            value.setPk(lRc);
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
         } catch (SQLException e) {
            if ((this.getUniqueConstraintViolationCode() == e.getErrorCode())
                    || (this.getUniqueConstraintViolationCodeSQLServerTrigger()
                        == e.getErrorCode())) {
                        // Unlike store, this passes 122 to the exception.
                        throw new ItemAlreadyExistsException(122);
                        
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                    + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
        return lRc;
    }

    protected int getUniqueConstraintViolationCode() {
        // 2601 is the SQL Server error number for inserting a duplicate key into a unique index.
        return 2601;
    }

    /**
     * Gets the unique constraint violation code embedded into a SQL Server
     * trigger.
     *
     * @return int
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
        // 50000 is the number SQL Server gives to errors raised with a message text, so a
        // duplicate reported by a trigger arrives with this code.
        return 50000;
    }

    
	
    /**
     * Build the insert SQL to be executed.
     */
    protected String buildInsertSql(
        final GwEmailDocFmtBean value, 
        final User user) {

		// All four audit fields are stamped. The two getCurrentDate calls are separate, so
		// CREATE_TS and UPDATE_TS may differ slightly.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());


        StringBuffer sql = new StringBuffer(
            "insert into GW_EMAIL_DOC_FMT (EZ_USER_CONTACT_ID,EZ_CONTACT_INFO_ID,GW_DOC_FMT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,AUTO_NOTIFY_YN,ATTACHMENT_YN,NOTIFY_SUCCESS_STATUS_YN,NOTIFY_FAILURE_STATUS_YN,NOTIFICATION_EFFECT_DATE) values (");

		// As in the update, the first three values are formatted with true and have no explicit
		// comma after them.
		sql.append(utility.formatSQLText(value.getEzUserContactId(), true));
		sql.append(utility.formatSQLText(value.getEzContactInfoId(), true));
		sql.append(utility.formatSQLText(value.getGwDocFmtId(), true));
		// The user's contact pk is appended directly, which matches the CREATE_USER_ID just set on
		// the bean.
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");

		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");

		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");

		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");


		sql.append(utility.formatSQLText(value.getAutoNotifyYn(), false));
		sql.append(",");


		sql.append(utility.formatSQLText(value.getAttachmentYn(), false));
		sql.append(",");


		sql.append(utility.formatSQLText(value.getNotifySuccessStatusYn(), false));
		sql.append(",");


		sql.append(utility.formatSQLText(value.getNotifyFailureStatusYn(), false));
		sql.append(",");


		// The values must stay in the same order as the twelve columns named above. The last one
		// has no comma before the closing parenthesis.
		sql.append(utility.formatSQLText(value.getNotificationEffectDate(), false));

        sql.append(")");
        Debug.println(Debug.SQL,sql.toString());
        return sql.toString();
    }

    
	
    /**
     * Build the insert SQL to be executed for a child row.
     */
    protected String buildInsertChildOfSql(
        final GwEmailDocFmtBean value, 
        final User user) {

		// Produces the same statement text and the same changes to the bean as buildInsertSql.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());


        StringBuffer sql = new StringBuffer(
            "insert into GW_EMAIL_DOC_FMT (EZ_USER_CONTACT_ID,EZ_CONTACT_INFO_ID,GW_DOC_FMT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,AUTO_NOTIFY_YN,ATTACHMENT_YN,NOTIFY_SUCCESS_STATUS_YN,NOTIFY_FAILURE_STATUS_YN,NOTIFICATION_EFFECT_DATE) values (");

		sql.append(utility.formatSQLText(value.getEzUserContactId(), true));
		sql.append(utility.formatSQLText(value.getEzContactInfoId(), true));
		sql.append(utility.formatSQLText(value.getGwDocFmtId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");

		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");

		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");

		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");


		sql.append(utility.formatSQLText(value.getAutoNotifyYn(), false));
		sql.append(",");


		sql.append(utility.formatSQLText(value.getAttachmentYn(), false));
		sql.append(",");


		sql.append(utility.formatSQLText(value.getNotifySuccessStatusYn(), false));
		sql.append(",");


		sql.append(utility.formatSQLText(value.getNotifyFailureStatusYn(), false));
		sql.append(",");


		sql.append(utility.formatSQLText(value.getNotificationEffectDate(), false));

        sql.append(")");
        Debug.println(Debug.SQL,sql.toString());
        return sql.toString();
    }

		/**
	 * Database specific locking mechanism appended to the select.
	 * @return String Lock Strategy.
	 */
	public String getLockStrategy() {
		// Two spaces add no locking hint, so select statements only gain whitespace after the
		// table name.
		return "  ";
	}

    /**
     *  'select from' statement for super classes.
     *
     * @return	StringBuffer
     */
    protected StringBuffer selectFrom() {
        // The key column comes first here, followed by the insert column order, so any code
        // reading results by position must follow this order.
        StringBuffer sfrom = new StringBuffer(
	        "select GW_EMAIL_DOC_FMT_ID,EZ_USER_CONTACT_ID,EZ_CONTACT_INFO_ID,GW_DOC_FMT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,AUTO_NOTIFY_YN,ATTACHMENT_YN,NOTIFY_SUCCESS_STATUS_YN,NOTIFY_FAILURE_STATUS_YN,NOTIFICATION_EFFECT_DATE");
        sfrom.append(" from GW_EMAIL_DOC_FMT");
        sfrom.append(this.getLockStrategy());        
        return sfrom; 
    }
    
    /**
     *  'select count' statement for super classes.
     *
     * @return	StringBuffer
     */
    protected StringBuffer selectCount() {
        // count('1') counts every row. The table name is returned with a trailing space so
        // conditions can be appended directly.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append(" GW_EMAIL_DOC_FMT "); 
    } 

}
