/*
 * Reads and writes EV_ALERT_MAIL_QUEUE rows on Oracle using literal SQL text, with new keys taken
 * from the EV_ALERT_MAIL_QUEUE_SEQ sequence. When a bean has body text, create and store first
 * write a "." placeholder into BODY_TEXT_BT and call storeClob only once the row exists. Both
 * stamp the bean with the acting user's contact key and the current date inside the SQL builders.
 * Both fire pre and post events around the write, and both turn Oracle's unique constraint error
 * into ItemAlreadyExistsException.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.io.IOException;
import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class EvAlertMailQueueDaoOracle extends EvAlertMailQueueDaoCustomImpl {
 /**
 * Implementation specific to Oracle store.  
 * Updates the row and then writes the CLOB body text.
 */

	public boolean store(EvAlertMailQueueBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException, IOException {

		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {

			// Pre-update listeners see the bean before buildUpdateSql overwrites its update user
			// and timestamp.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con); 

			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());

			stmt = con.createStatement();

// If no rows updated then returns false
			if (stmt.executeUpdate(sql.toString()) == 1) { 

			// The CLOB is written only after exactly one row was updated. Any other count returns
			// false without writing body text or firing the post-update event.
			storeClob(value, stmt);
			DaoEventRegistrar.firePostUpdateEvent(value, user, con); 
				
				return true;
			} else {
				return false;	
			}
		} catch (SQLException e) {
			// Compares the vendor error code with getUniqueConstraintViolationCode. Any other
			// SQLException is logged with its SQL and rethrown as SupplyWebSystemError 1000.
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			} else {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
			utility.closeStatement(stmt);
		}
	}
	}	


// no CLOB first
	protected String buildUpdateSql(EvAlertMailQueueBean value, User user) {
		// Mutates the caller's bean: the update user becomes the acting user's contact key and the
		// update timestamp the current date, so the bean matches what is written.
		value.setUpdateUserId(new Long (user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update EV_ALERT_MAIL_QUEUE set ");

		sql.append("EZ_USER_CONTACT_ID=");
		sql.append(utility.formatSQLText(value.getEzUserContactId(), true));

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
		sql.append(",");

		sql.append("SENT_CD=");
		sql.append(utility.formatSQLText(value.getSentCd(), false));
		sql.append(",");

		sql.append("FAILURE_COUNT_NO=");
		sql.append(utility.formatSQLText(value.getFailureCountNo(), false));
		sql.append(",");

		sql.append("EMAIL_ADDR_TX=");
		sql.append(utility.formatSQLText(value.getEmailAddrTx(), false));
		sql.append(",");

		sql.append("SUBJECT_TX=");
		sql.append(utility.formatSQLText(value.getSubjectTx(), false));
		sql.append(",");

		sql.append("LAST_SEND_ATTEMPT_TS=");
		sql.append(utility.formatSQLText(value.getLastSendAttemptTs(), false));
		sql.append(",");

		sql.append("BODY_TEXT_BT=");
		// Non-null body text is replaced here by the "." placeholder, and the real text is written
		// afterwards by storeClob. A null body is formatted as it is.
		if (value.getBodyTextBt() != null) { // Handle CLOB
			sql.append(utility.formatSQLText(".", false));
		} else {
			sql.append(utility.formatSQLText(value.getBodyTextBt(), false));
		}
		sql.append(",");

		sql.append("ATTACHED_FILE=");
		sql.append(utility.formatSQLText(value.getAttachedFile(), false));

		sql.append(" where ");

		// The key is appended as a raw number, so the update targets one row, or none when no row
		// has that id.
		sql.append("EV_ALERT_MAIL_QUEUE_ID=");
		sql.append(value.getEvAlertMailQueueId());
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}



/** 
 *	Executes the batch. 
 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {

		try {
			// The returned array has one entry per statement the driver ran, and its length is
			// what gets logged.
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO,"Batch Execute processed " + size.length + " statements");
		} catch(BatchUpdateException e) {
//			ORA-00001 is Oracle's unique constraint violation.
			int[] processed = e.getUpdateCounts();
			// When a driver stops at the first failing statement, JDBC gives one update count per
			// statement that succeeded. Their count is then the index of the failing statement in
			// _alBatchSqlStrings.
			Debug.println(Debug.ERROR,"batch failed on statement: " + _alBatchSqlStrings.get(processed.length)); 

			// Duplicates detected by message text become ItemAlreadyExistsException 122. Any other
			// batch failure is logged and wrapped as SupplyWebSystemError 1000.
			if (e.getMessage().indexOf("ORA-00001") > -1) {
	       	throw new ItemAlreadyExistsException(122);
			} 

			Debug.println(Debug.ERROR,"BatchUpdateException while running batch on EV_ALERT_MAIL_QUEUE: " + e.getMessage());

			throw new SupplyWebSystemError(1000, e);
		}
	}

/** 
 *	Standard Supply WM create which creates user and timestamp fields from the supplied user object.
 */
	public long create(EvAlertMailQueueBean value, User user, Connection con) throws ItemAlreadyExistsException, IOException {

		// Every path that reaches the return sets this from the sequence, because each
		// SQLException leaves the method by throwing.
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		 
		try {
			stmt = con.createStatement();


			// Fired before buildInsertSql, so listeners see the bean before its create and update
			// fields are stamped.
			DaoEventRegistrar.firePreCreateEvent(value, user, con); 

			sql.append(buildInsertSql(value, user));

// perform the insert
			stmt.executeUpdate(sql.toString());

// sets the attribute with value from sequence or index
			sql.setLength(0);
			// CURRVAL gives the value NEXTVAL produced in this session, so it is read on the same
			// connection after the insert to get the new row's key.
			sql.append("select EV_ALERT_MAIL_QUEUE_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL,sql.toString());
			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1, rs);

			// The key is set on the bean before storeClob and the post-create event, so both run
			// with the bean carrying its new key.
			value.setPk(lRc); // sets the primary key 
			storeClob(value, stmt);

			DaoEventRegistrar.firePostCreateEvent(value, user, con); 

		} catch (SQLException e) {
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
				// A unique violation is reported with code 122, the same code the batch path uses.
				throw new ItemAlreadyExistsException(122);
			} else {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
			utility.closeStatement(stmt);
		}
	}

		return lRc;

	}

	protected int getUniqueConstraintViolationCode() {
		// Oracle reports a unique constraint violation as error code 1 (ORA-00001), which store
		// and create compare with SQLException.getErrorCode.
		return 1;	
	}	
	
	protected String buildInsertSql(EvAlertMailQueueBean value, User user) {
		// All four audit fields come from the acting user and the current date. The SQL takes the
		// user keys straight from the user object and the timestamps from the bean.
		value.setCreateUserId(new Long (user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long (user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		
			// The key column takes EV_ALERT_MAIL_QUEUE_SEQ.NEXTVAL, which create reads back with
			// CURRVAL.
			StringBuffer sql = new StringBuffer("insert into EV_ALERT_MAIL_QUEUE (EV_ALERT_MAIL_QUEUE_ID,EZ_USER_CONTACT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SENT_CD,FAILURE_COUNT_NO,EMAIL_ADDR_TX,SUBJECT_TX,LAST_SEND_ATTEMPT_TS,BODY_TEXT_BT,ATTACHED_FILE) values (EV_ALERT_MAIL_QUEUE_SEQ.NEXTVAL,");
			sql.append(utility.formatSQLText(value.getEzUserContactId(), true));
			sql.append(user.getEzUserContactBean().getPk());
			sql.append(",");
			sql.append(utility.formatSQLText(value.getCreateTs(), false));
			sql.append(",");
			sql.append(user.getEzUserContactBean().getPk());
			sql.append(",");
			sql.append(utility.formatSQLText(value.getUpdateTs(), false));
			sql.append(",");
		sql.append(utility.formatSQLText(value.getSentCd(), false));
			sql.append(",");
		sql.append(utility.formatSQLText(value.getFailureCountNo(), false));
			sql.append(",");
		sql.append(utility.formatSQLText(value.getEmailAddrTx(), false));
			sql.append(",");
		sql.append(utility.formatSQLText(value.getSubjectTx(), false));
			sql.append(",");
		sql.append(utility.formatSQLText(value.getLastSendAttemptTs(), false));
			sql.append(",");
		// Same placeholder rule as buildUpdateSql: non-null body text goes in as ".", and create
		// then writes the real text through storeClob.
		if (value.getBodyTextBt() != null) { // handles CLOB
			sql.append(utility.formatSQLText(".", false));
		} else {
			sql.append(utility.formatSQLText(value.getBodyTextBt(), false));
		}
			sql.append(",");
		sql.append(utility.formatSQLText(value.getAttachedFile(), false));
			sql.append(")");

			Debug.println(Debug.SQL,sql.toString());

		return sql.toString();
	}


/** 
 *	Builds the insert statement with the body text written directly instead of a CLOB placeholder.
 */
	protected String buildInsertChildOfSql(EvAlertMailQueueBean value, User user) {
		value.setCreateUserId(new Long (user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long (user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

			StringBuffer sql = new StringBuffer("insert into EV_ALERT_MAIL_QUEUE (EV_ALERT_MAIL_QUEUE_ID,EZ_USER_CONTACT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SENT_CD,FAILURE_COUNT_NO,EMAIL_ADDR_TX,SUBJECT_TX,LAST_SEND_ATTEMPT_TS,BODY_TEXT_BT,ATTACHED_FILE) values (EV_ALERT_MAIL_QUEUE_SEQ.NEXTVAL,");
			sql.append(utility.formatSQLText(value.getEzUserContactId(), true));
			sql.append(user.getEzUserContactBean().getPk());
			sql.append(",");
			sql.append(utility.formatSQLText(value.getCreateTs(), false));
			sql.append(",");
			sql.append(user.getEzUserContactBean().getPk());
			sql.append(",");
			sql.append(utility.formatSQLText(value.getUpdateTs(), false));
			sql.append(",");
		sql.append(utility.formatSQLText(value.getSentCd(), false));
			sql.append(",");
		sql.append(utility.formatSQLText(value.getFailureCountNo(), false));
			sql.append(",");
		sql.append(utility.formatSQLText(value.getEmailAddrTx(), false));
			sql.append(",");
		sql.append(utility.formatSQLText(value.getSubjectTx(), false));
			sql.append(",");
		sql.append(utility.formatSQLText(value.getLastSendAttemptTs(), false));
			sql.append(",");
		// Unlike buildInsertSql, the body text is formatted inline with no placeholder, so this
		// statement itself carries the full text.
		sql.append(utility.formatSQLText(value.getBodyTextBt(), false));
			sql.append(",");
		sql.append(utility.formatSQLText(value.getAttachedFile(), false));
			sql.append(")");

			Debug.println(Debug.SQL,sql.toString());

		return sql.toString();
	}

	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select EV_ALERT_MAIL_QUEUE_ID,EZ_USER_CONTACT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SENT_CD,FAILURE_COUNT_NO,EMAIL_ADDR_TX,SUBJECT_TX,LAST_SEND_ATTEMPT_TS,BODY_TEXT_BT,ATTACHED_FILE");
		sfrom.append(" from EV_ALERT_MAIL_QUEUE");

		// Unlike selectCount, this select appends the lock strategy text right after the table
		// name.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount() {
		// The count query adds no lock strategy, and the table name is followed by a space.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("EV_ALERT_MAIL_QUEUE ");
	}



}
