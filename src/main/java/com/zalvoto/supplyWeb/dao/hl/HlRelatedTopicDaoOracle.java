package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * This class provides database access to the
 * HlRelatedTopicBean class.
 *
 *
 */

public class HlRelatedTopicDaoOracle extends HlRelatedTopicDaoImpl {
	
	/**
	 * The value object will be stored to persistent storage using the parameter connection.
	 * 
	 * @param value the HlRelatedTopic value object to be stored
	 * @param user the user that is calling this method.  Used to populate 
	 * generated keys and audit data
	 * @param con connection to use for store
	 * @throws ItemAlreadyExistsException if the value object is already persistent in storage
	 * @throws StaleDataError if this object has been modified since the last retrieval from persistent storage.
	 * @return true upon sucessfull store
	 */

	public boolean store(HlRelatedTopicBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
		// The buffer is declared before the try so the catch block can log the statement text that
		// failed.
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			// Pre-update listeners run before the SQL is built, so any change they make to the
			// bean reaches the statement.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			// Only exactly one updated row counts as success. A missing HL_RELATED_TOPIC_ID
			// matches zero rows, so false is returned and the post-update event is skipped.
			if (stmt.executeUpdate(sql.toString()) == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
			return false;
		} catch (SQLException e) {
			// Only the code from getUniqueConstraintViolationCode becomes
			// ItemAlreadyExistsException. Any other SQLException is logged with its statement and
			// rethrown unchecked as SupplyWebSystemError.
			if (this.getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)																											 utility.closeStatement(stmt);
		}
	}
	
	/**
	 * Build the update sql statement.
	 * 
	 * @param user the current user
	 * @param value The bean to build the sql statement for.
	 */
	
	protected String buildUpdateSql(HlRelatedTopicBean value, User user) {
		StringBuffer sql = new StringBuffer("update HL_RELATED_TOPIC set ");
		sql.append("HL_TOPIC_ID=");
		sql.append(utility.formatSQLText(value.getHlTopicId(), true));
		sql.append("HL_RELATED_ID=");
		sql.append(utility.formatSQLText(value.getHlRelatedId(), false));
		sql.append(",");
		sql.append("ORDER_NO=");
		sql.append(utility.formatSQLText(value.getOrderNo(), false));
		sql.append(" where ");
		sql.append("HL_RELATED_TOPIC_ID=");
		// The key is appended as a plain number without formatSQLText, so the where clause
		// compares against its string form.
		sql.append(value.getHlRelatedTopicId());
		Debug.println(Debug.SQL, sql.toString());
		
		return sql.toString();
	}
	
	/**
	 * Executes the batch. A failed batch whose message contains 'ORA-00001'
	 * is reported as a unique constraint violation.
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
		try {
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
		} catch (BatchUpdateException e) {
			// The update counts cover the statements that ran before the failure, so their length
			// is taken as the zero-based index of the failing statement. For example, two counts
			// point at the third entry of _alBatchSqlStrings.
			int[] processed = e.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			// Duplicates are detected from the message text here, not from getErrorCode as in
			// store and create.
			if (e.getMessage().indexOf("ORA-00001") > -1) {
				throw new ItemAlreadyExistsException(122);
			} else {
				Debug.println(Debug.ERROR, "BatchUpdateException while running batch on HL_RELATED_TOPIC: " + e.getMessage());
				throw new SupplyWebSystemError(1000, e);
			}
		}
	}
	/**
	 * The parameter value object will be used to create a persistent representation in 
	 * storage.
	 * 
	 * @param value the HlRelatedTopic proposed value
	 * @param user the user that is calling this method.  Used to populate the
	 * generated keys and audit data
	 * @param con the connection to use for  the create
	 * @throws ItemAlreadyExistsException if the given value has already been saved.
	 * @return the generated primary key value
	 */
	
	public long create(HlRelatedTopicBean value, User user, Connection con) throws ItemAlreadyExistsException {
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		try {
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			// The new key is read back through CURRVAL, which gives the NEXTVAL taken by this
			// session's insert. The insert and the query must therefore run on this connection and
			// in this order.
			stmt.executeUpdate(sql.toString());
			sql.setLength(0);
			sql.append("select HL_RELATED_TOPIC_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());
			rs = stmt.executeQuery(sql.toString());
			// The single DUAL row's first column is the new key. The result of next() is not
			// checked.
			rs.next();
			lRc = utility.getlong(1, rs);
			// The key is set on the bean before post-create listeners run, so they see it.
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} catch (SQLException e) {
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException(122);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)																											 utility.closeStatement(stmt);
		}
		
		return lRc;
	}
	
	/**
	 * Override this method to change the behaviour for unique key checking during create/store.
	 * 
	 * @return the vendor specific error code to checkl for a unique constraint violation
	 */
	
	protected int getUniqueConstraintViolationCode() {
		// Oracle reports a unique constraint violation as error code 1 (ORA-00001).
		return 1;
	}
	
	/**
	 * Builds the insert sql statement.
	 * 
	 * @param value The bean to build the sql for
	 */
	
	protected String buildInsertSql(HlRelatedTopicBean value, User user) {
		// The key column is filled from HL_RELATED_TOPIC_SEQ.NEXTVAL, which create reads back
		// through CURRVAL.
		StringBuffer sql = new StringBuffer("insert into HL_RELATED_TOPIC (HL_RELATED_TOPIC_ID,HL_TOPIC_ID,HL_RELATED_ID,ORDER_NO) values (" + "HL_RELATED_TOPIC_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getHlTopicId(), true));
		sql.append(utility.formatSQLText(value.getHlRelatedId(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getOrderNo(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	

	
	/**
	 * Builds the insert sql statement for batch processing, adding the parent id.
	 * 
	 * @param value The bean to build the sql for
	 * @param user the user requesting the operatio.  This may not be required for 
	 * the operation to succeed, but its existance is required.
	 */
	
	protected String buildInsertChildOfSql(HlRelatedTopicBean value, User user) {
		// The SQL is identical to buildInsertSql; no extra parent column is written.
		StringBuffer sql = new StringBuffer("insert into HL_RELATED_TOPIC (HL_RELATED_TOPIC_ID,HL_TOPIC_ID,HL_RELATED_ID,ORDER_NO) values (" + "HL_RELATED_TOPIC_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getHlTopicId(), true));
		sql.append(utility.formatSQLText(value.getHlRelatedId(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getOrderNo(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	
	/**
	 * A protected method that constructs the 'from' section of the select SQL
	 */
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select HL_RELATED_TOPIC_ID,HL_TOPIC_ID,HL_RELATED_ID,ORDER_NO");
		sfrom.append(" from HL_RELATED_TOPIC");
		// The lock strategy text follows the table name directly, so it must be empty or begin
		// with a space.
		sfrom.append(this.getLockStrategy());
		return sfrom;
	}
	
	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// The trailing space lets callers append a where clause directly.
		return sfrom.append("HL_RELATED_TOPIC ");
	}
	
	
}
