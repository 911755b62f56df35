/*
 * Writes KB_SIGNAL rows to Oracle by building complete SQL text from a KbSignalBean and running it
 * on a caller-supplied Connection. create and store bracket their statement with the
 * DaoEventRegistrar pre and post hooks; the post hook fires only when the statement succeeds. Both
 * turn a SQLException whose error code equals getUniqueConstraintViolationCode into
 * ItemAlreadyExistsException and wrap every other one in SupplyWebSystemError 1000. The builder
 * methods also stamp the audit user and timestamp onto the bean before reading it, so the bean
 * passed in is changed as a side effect. New keys come from the KB_SIGNAL_SEQ sequence.
 */
package com.zalvoto.supplyWeb.dao.kb;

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
 * Oracle-specific subclass: SQL text, sequence handling and the error-code mapping are defined
 * here, while utility, _alBatchSqlStrings and getLockStrategy come from KbSignalDaoImpl.
 */
public class KbSignalDaoOracle extends com.zalvoto.supplyWeb.dao.kb.KbSignalDaoImpl {
	/**
	 * Returns true only when the update touches exactly one row, so a KB_SIGNAL_ID that matches
	 * nothing yields false rather than an exception.
	 */
	public boolean store(KbSignalBean value, User user, Connection con) throws StaleDataError,ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			// The pre-update hook runs before buildUpdateSql reads the bean, so changes a listener
			// makes to value end up in the statement. The update user and timestamp are still
			// overwritten afterwards.
			DaoEventRegistrar.firePreUpdateEvent(value,user,con);	//fire pre update hook
			String updateString = buildUpdateSql(value, user);
			sql.append(updateString);
			Debug.println(Debug.SQL,sql.toString());
			stmt = con.createStatement();
			// executeUpdate returns the affected row count. For example, a count of 0 skips the
			// post-update hook and returns false.
			if (stmt.executeUpdate(sql.toString()) == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value,user,con);	//fire post update hook
				return true;
				}
			else
				return false;
			}
		catch (SQLException se) {
			// Unlike create, the exception here is built without the 122 code.
			if (getUniqueConstraintViolationCode() == se.getErrorCode())
				throw new ItemAlreadyExistsException();
			else
				{
				Debug.println(Debug.ERROR,"SQLException=" + se.getMessage() + ". stmt=" + sql.toString());
				// The full statement text is logged before wrapping, so the failing SQL can be
				// recovered from the error log.
				throw new SupplyWebSystemError(1000,se);
				}
			}
		finally 
			{
			if (stmt != null) 
				utility.closeStatement(stmt);
			}
		}

	/**
	 * Rewrites every column, including CREATE_USER_ID and CREATE_TS, from the bean, so the bean
	 * must already carry the stored create values. Only the update audit pair is refreshed here.
	 */
	protected String buildUpdateSql(KbSignalBean value, User user) {
		// The audit fields are set on the bean first because the getters below read them back into
		// the SQL.
		value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update ");
		sql.append("KB_SIGNAL");
		sql.append(" set ");
		sql.append("KB_KANBAN_PART_ID=");
		// The four foreign-key columns use formatSQLText with true and get no explicit comma
		// appended after them, unlike every later column, which uses false followed by ",".
		sql.append(utility.formatSQLText(value.getKbKanbanPartId(),true));
		sql.append("KB_STATUS_ID=");
		sql.append(utility.formatSQLText(value.getKbStatusId(),true));
		sql.append("RL_REQUIREMENT_FREQUENCY_ID=");
		sql.append(utility.formatSQLText(value.getRlRequirementFrequencyId(),true));
		sql.append("GW_FILE_LOG_ID=");
		sql.append(utility.formatSQLText(value.getGwFileLogId(),true));
		sql.append("CREATE_USER_ID=");
		sql.append(utility.formatSQLText(value.getCreateUserId(),false));
		sql.append(",");
		sql.append("CREATE_TS=");
		sql.append(utility.formatSQLText(value.getCreateTs(),false));
		sql.append(",");
		sql.append("UPDATE_USER_ID=");
		sql.append(utility.formatSQLText(value.getUpdateUserId(),false));
		sql.append(",");
		sql.append("UPDATE_TS=");
		sql.append(utility.formatSQLText(value.getUpdateTs(),false));
		sql.append(",");
		sql.append("PULL_SIGNAL_NO=");
		sql.append(utility.formatSQLText(value.getPullSignalNo(),false));
		sql.append(",");
		sql.append("SIGNAL_TYPE_CD=");
		sql.append(utility.formatSQLText(value.getSignalTypeCd(),false));
		sql.append(",");
		sql.append("DUE_QUANTITY=");
		sql.append(utility.formatSQLText(value.getDueQuantity(),false));
		sql.append(",");
		sql.append("INTRANSIT_QUANTITY=");
		sql.append(utility.formatSQLText(value.getIntransitQuantity(),false));
		sql.append(",");
		sql.append("RECV_QUANTITY=");
		sql.append(utility.formatSQLText(value.getRecvQuantity(),false));
		sql.append(",");
		sql.append("INTRANSIT_TS=");
		sql.append(utility.formatSQLText(value.getIntransitTs(),false));
		sql.append(",");
		sql.append("DUE_TS=");
		sql.append(utility.formatSQLText(value.getDueTs(),false));
		sql.append(",");
		sql.append("CREATED_TS=");
		sql.append(utility.formatSQLText(value.getCreatedTs(),false));
		sql.append(",");
		sql.append("SENT_TS=");
		sql.append(utility.formatSQLText(value.getSentTs(),false));
		sql.append(",");
		sql.append("RECEIVED_TS=");
		sql.append(utility.formatSQLText(value.getReceivedTs(),false));
		sql.append(",");
		sql.append("CONSUMED_TS=");
		sql.append(utility.formatSQLText(value.getConsumedTs(),false));
		sql.append(",");
		sql.append("ARCHIVED_TS=");
		sql.append(utility.formatSQLText(value.getArchivedTs(),false));
		sql.append(",");
		sql.append("UNCONSUMED_TS=");
		sql.append(utility.formatSQLText(value.getUnconsumedTs(),false));
		sql.append(",");
		sql.append("CANCEL_TS=");
		sql.append(utility.formatSQLText(value.getCancelTs(),false));
		sql.append(",");
		sql.append("RELEASE_NO=");
		sql.append(utility.formatSQLText(value.getReleaseNo(),false));
		// The key is appended raw, without formatSQLText, so the row is chosen by the bean's
		// numeric KB_SIGNAL_ID.
		sql.append(" where ");
		sql.append("KB_SIGNAL_ID=");
		sql.append(value.getKbSignalId());
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
		}

    /**
     * Runs the statements already queued on stmt. It maps a batch failure containing ORA-00001 to
     * ItemAlreadyExistsException 122 and any other batch failure to SupplyWebSystemError 1000.
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException{
        try {
            int[] processedCounts = stmt.executeBatch();
            Debug.println(Debug.INFO,"Batch Execute processed " + processedCounts.length + " statements");
        }
        catch (BatchUpdateException bue)
        {
            // Example: if the third queued statement fails and the driver reports two update
            // counts, numSucc is 2, and _alBatchSqlStrings.get(2) logs that third statement.
            int numSucc = bue.getUpdateCounts().length;
            // the first statement without an update count is the one that failed
            Debug.println(Debug.ERROR,"batch failed on statement: " + _alBatchSqlStrings.get(numSucc));
            // Here the Oracle code is matched in the message text rather than through
            // getUniqueConstraintViolationCode, which the single-statement paths use.
            if (bue.getMessage().indexOf("ORA-00001") > -1)
                throw new ItemAlreadyExistsException(122);
            else
            {
                Debug.println(Debug.ERROR,"BatchUpdateException while running batch on KB_SIGNAL: " + bue.getMessage());
                throw new SupplyWebSystemError(1000, bue);
            }
        }
    }

	/**
	 * Inserts the row, then reads the sequence value the insert just consumed, stores it on the
	 * bean with setPk and returns it. The post-create hook therefore sees the new key.
	 */
	public long create(KbSignalBean value, User user, Connection con) throws ItemAlreadyExistsException{
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		try {
			// The same Statement runs both the insert and the CURRVAL query. CURRVAL is defined
			// only in a session that has already called NEXTVAL, so the query must follow the
			// insert on this connection.
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value,user,con);	//fire pre create hook
			String insertString = buildInsertSql(value, user);
			sql.append(insertString);
			// The insert's row count is not checked; a failure surfaces only as SQLException.
			stmt.executeUpdate(sql.toString());
			sql.setLength(0);
			// The buffer is cleared and reused, so an error logged after this point shows the
			// CURRVAL query rather than the insert.
			sql.append("select ").append("KB_SIGNAL_SEQ.CURRVAL").append(
					" from DUAL");
			Debug.println(Debug.SQL, sql.toString());
			rs = stmt.executeQuery(sql.toString());		//generated pk
			// The first column of the single DUAL row holds the generated key.
			rs.next();
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value,user,con);	//fire post create hook
			}
		catch (SQLException se) 
		{
			// Both the insert and the key query share this handler, so a unique-key error from
			// either becomes ItemAlreadyExistsException 122.
			if (getUniqueConstraintViolationCode() == se.getErrorCode()) //unique constraint
				throw new ItemAlreadyExistsException(122);
			else 
			{
				Debug.println(Debug.ERROR,
						"SQLException=" + se.getMessage() +
								". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, se);
			}
		} 
		finally 
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		return lRc;
		}

    // Oracle ORA-00001: unique constraint violated
    protected int getUniqueConstraintViolationCode() {
        // store and create compare SQLException.getErrorCode against this value, so a subclass
        // overriding it changes which failures become ItemAlreadyExistsException.
        return 1;
        }


    /**
     * Builds an insert whose column list and values list both hold 24 entries in the same order.
     * Adding a column means editing both lists at the same position.
     */
    protected String buildInsertSql(KbSignalBean value, User user) {
        // All four audit fields are stamped on the bean here, so after create the bean reflects
        // what was written even without a reload.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("insert into ");
        sql.append("KB_SIGNAL");
        sql.append(" (");
        sql.append("KB_SIGNAL_ID");
        sql.append(",");
        sql.append("KB_KANBAN_PART_ID");
        sql.append(",");
        sql.append("KB_STATUS_ID");
        sql.append(",");
        sql.append("RL_REQUIREMENT_FREQUENCY_ID");
        sql.append(",");
        sql.append("GW_FILE_LOG_ID");
        sql.append(",");
        sql.append("CREATE_USER_ID");
        sql.append(",");
        sql.append("CREATE_TS");
        sql.append(",");
        sql.append("UPDATE_USER_ID");
        sql.append(",");
        sql.append("UPDATE_TS");
        sql.append(",");
        sql.append("PULL_SIGNAL_NO");
        sql.append(",");
        sql.append("SIGNAL_TYPE_CD");
        sql.append(",");
        sql.append("DUE_QUANTITY");
        sql.append(",");
        sql.append("INTRANSIT_QUANTITY");
        sql.append(",");
        sql.append("RECV_QUANTITY");
        sql.append(",");
        sql.append("INTRANSIT_TS");
        sql.append(",");
        sql.append("DUE_TS");
        sql.append(",");
        sql.append("CREATED_TS");
        sql.append(",");
        sql.append("SENT_TS");
        sql.append(",");
        sql.append("RECEIVED_TS");
        sql.append(",");
        sql.append("CONSUMED_TS");
        sql.append(",");
        sql.append("ARCHIVED_TS");
        sql.append(",");
        sql.append("UNCONSUMED_TS");
        sql.append(",");
        sql.append("CANCEL_TS");
        sql.append(",");
        sql.append("RELEASE_NO");
        sql.append(") values (");
        // The key is never taken from the bean. The sequence supplies it inside the statement, and
        // create reads it back with CURRVAL.
        sql.append("KB_SIGNAL_SEQ.NEXTVAL");
        sql.append(",");
        // As in the update, these four true-formatted values are not followed by an explicit
        // comma.
        sql.append(utility.formatSQLText(value.getKbKanbanPartId(),true));
        sql.append(utility.formatSQLText(value.getKbStatusId(),true));
        sql.append(utility.formatSQLText(value.getRlRequirementFrequencyId(),true));
        sql.append(utility.formatSQLText(value.getGwFileLogId(),true));
        // The user's contact key is appended directly, not through the bean's CREATE_USER_ID,
        // though both hold the same value after the stamping above.
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        // CREATE_TS is the audit stamp set above, while CREATED_TS further down is a separate
        // column copied unchanged from the bean.
        sql.append(utility.formatSQLText(value.getCreateTs(),false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPullSignalNo(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getSignalTypeCd(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDueQuantity(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getIntransitQuantity(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getRecvQuantity(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getIntransitTs(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDueTs(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreatedTs(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getSentTs(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getReceivedTs(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getConsumedTs(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getArchivedTs(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUnconsumedTs(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCancelTs(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getReleaseNo(),false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
        }
        
        /**
         * Produces the same insert text as buildInsertSql, with the same column order, sequence
         * key and audit stamping of the bean.
         */
        protected String buildInsertChildOfSql(KbSignalBean value, User user) {
            value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
            value.setCreateTs(EzDate.getCurrentDate());
            value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
            value.setUpdateTs(EzDate.getCurrentDate());
            StringBuffer sql = new StringBuffer("insert into ");
            sql.append("KB_SIGNAL");
            sql.append(" (");
            sql.append("KB_SIGNAL_ID");
            sql.append(",");
            sql.append("KB_KANBAN_PART_ID");
            sql.append(",");
            sql.append("KB_STATUS_ID");
            sql.append(",");
            sql.append("RL_REQUIREMENT_FREQUENCY_ID");
            sql.append(",");
            sql.append("GW_FILE_LOG_ID");
            sql.append(",");
            sql.append("CREATE_USER_ID");
            sql.append(",");
            sql.append("CREATE_TS");
            sql.append(",");
            sql.append("UPDATE_USER_ID");
            sql.append(",");
            sql.append("UPDATE_TS");
            sql.append(",");
            sql.append("PULL_SIGNAL_NO");
            sql.append(",");
            sql.append("SIGNAL_TYPE_CD");
            sql.append(",");
            sql.append("DUE_QUANTITY");
            sql.append(",");
            sql.append("INTRANSIT_QUANTITY");
            sql.append(",");
            sql.append("RECV_QUANTITY");
            sql.append(",");
            sql.append("INTRANSIT_TS");
            sql.append(",");
            sql.append("DUE_TS");
            sql.append(",");
            sql.append("CREATED_TS");
            sql.append(",");
            sql.append("SENT_TS");
            sql.append(",");
            sql.append("RECEIVED_TS");
            sql.append(",");
            sql.append("CONSUMED_TS");
            sql.append(",");
            sql.append("ARCHIVED_TS");
            sql.append(",");
            sql.append("UNCONSUMED_TS");
            sql.append(",");
            sql.append("CANCEL_TS");
            sql.append(",");
            sql.append("RELEASE_NO");
            sql.append(") values (");
            sql.append("KB_SIGNAL_SEQ.NEXTVAL");
            sql.append(",");
            sql.append(utility.formatSQLText(value.getKbKanbanPartId(),true));
            sql.append(utility.formatSQLText(value.getKbStatusId(),true));
            sql.append(utility.formatSQLText(value.getRlRequirementFrequencyId(),true));
            sql.append(utility.formatSQLText(value.getGwFileLogId(),true));
            sql.append(user.getEzUserContactBean().getPk());
            sql.append(",");
            sql.append(utility.formatSQLText(value.getCreateTs(),false));
            sql.append(",");
            sql.append(user.getEzUserContactBean().getPk());
            sql.append(",");
            sql.append(utility.formatSQLText(value.getUpdateTs(),false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getPullSignalNo(),false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getSignalTypeCd(),false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getDueQuantity(),false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getIntransitQuantity(),false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getRecvQuantity(),false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getIntransitTs(),false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getDueTs(),false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getCreatedTs(),false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getSentTs(),false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getReceivedTs(),false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getConsumedTs(),false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getArchivedTs(),false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getUnconsumedTs(),false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getCancelTs(),false));
            sql.append(",");
            sql.append(utility.formatSQLText(value.getReleaseNo(),false));
    		sql.append(")");
    		Debug.println(Debug.SQL, sql.toString());
    		return sql.toString();
            }
    
/**
 * Returns a mutable StringBuffer so further clauses can be appended after the table and
 * lock-strategy text.
 */
protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select ");
        // Lists all 24 KB_SIGNAL columns in the same order as the insert column list.
        sfrom.append("KB_SIGNAL_ID,KB_KANBAN_PART_ID,KB_STATUS_ID,RL_REQUIREMENT_FREQUENCY_ID,GW_FILE_LOG_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PULL_SIGNAL_NO,SIGNAL_TYPE_CD,DUE_QUANTITY,INTRANSIT_QUANTITY,RECV_QUANTITY,INTRANSIT_TS,DUE_TS,CREATED_TS,SENT_TS,RECEIVED_TS,CONSUMED_TS,ARCHIVED_TS,UNCONSUMED_TS,CANCEL_TS,RELEASE_NO");
        sfrom.append(" from ");
        sfrom.append("KB_SIGNAL");
        // Whatever getLockStrategy returns is appended immediately after the table name with no
        // separator added here.
        sfrom.append(this.getLockStrategy());
        return sfrom;
        }

/**
 * Counts rows for the same table, but without the lock-strategy suffix that selectFrom adds.
 */
protected StringBuffer selectCount() {
	// The trailing space after KB_SIGNAL lets a clause be appended directly.
	StringBuffer sfrom = new StringBuffer("select count('1') from ");
	sfrom.append("KB_SIGNAL ");
	return sfrom;
	}
}
