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

public class HlRelatedTopicDaoSqlServer extends HlRelatedTopicDaoImpl {
	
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
			// matches zero rows, so false is returned and no post-update event fires.
			if (stmt.executeUpdate(sql.toString()) == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
			return false;
		} catch (SQLException e) {
			// Two codes count as a duplicate: the engine's own unique-index error, and the code
			// raised by a trigger. Anything else is logged and rethrown as SupplyWebSystemError.
			if ((this.getUniqueConstraintViolationCode() == e.getErrorCode()) || (this.getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())) {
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
		// The key is appended as a plain number without formatSQLText.
		sql.append(value.getHlRelatedTopicId());
		Debug.println(Debug.SQL, sql.toString());
		
		return sql.toString();
	}
	
	/**
	 * Executes the batch, logging the failing statement if the batch fails.
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
		try {
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
		} catch (BatchUpdateException e) {
			int[] processed = e.getUpdateCounts();
			// The length of the update counts is taken as the index of the failing statement in
			// _alBatchSqlStrings.
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on HL_RELATED_TOPIC: " + e.getMessage());
			// Every batch failure becomes SupplyWebSystemError here. Duplicates are not mapped, so
			// ItemAlreadyExistsException is never thrown by this method.
			throw new SupplyWebSystemError(1000, e);
		}
	}
	/**
	 * The parameter value will have its primary key (and other appropriate
	 * generated fields) updated from the persisted data.
	 * 
	 * @param value the HlRelatedTopic value object to be stored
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
		try {
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			// The key column is generated by the database here, so it is left out of the insert
			// and read back through getGeneratedKeys on the same statement.
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			// The first column of the first generated-keys row is the new key. The result of
			// next() is not checked.
			lRc = utility.getlong(1, rs);
			// The key is set on the bean before post-create listeners run, so they see it.
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} catch (SQLException e) {
			if ((this.getUniqueConstraintViolationCode() == e.getErrorCode()) || (this.getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())) {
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
		// SQL Server reports a duplicate key in a unique index as error 2601.
		return 2601;
	}
	
	/**
	 * Override this method to change the behaviour for unique key checking during create/store.
	 * 
	 * @return a further vendor specific error code that is also treated as a
	 * unique constraint violation.
	 */
	
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		// A RAISERROR given only a message text reports error number 50000, so a trigger
		// signalling a duplicate this way is caught by store and create.
		return 50000;
	}
	
	/**
	 * Builds the insert sql statement.
	 * 
	 * @param value The bean to build the sql for
	 */
	
	protected String buildInsertSql(HlRelatedTopicBean value, User user) {
		// HL_RELATED_TOPIC_ID is omitted because create obtains it as a generated key.
		StringBuffer sql = new StringBuffer("insert into HL_RELATED_TOPIC (HL_TOPIC_ID,HL_RELATED_ID,ORDER_NO) values (");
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
		StringBuffer sql = new StringBuffer("insert into HL_RELATED_TOPIC (HL_TOPIC_ID,HL_RELATED_ID,ORDER_NO) values (");
		sql.append(utility.formatSQLText(value.getHlTopicId(), true));
		sql.append(utility.formatSQLText(value.getHlRelatedId(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getOrderNo(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	
	
	/**
	 * Returns the lock strategy to use when loading the bean.
	 * 
	 * @return the lock strategy
	 */
	
	public String getLockStrategy() {
		// Returns spaces, so no locking hint is added and the from clause still ends with a
		// separator.
		return "  ";
	}
	
	/**
	 * A protected method that constructs the 'from' section of the select SQL
	 */
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select HL_RELATED_TOPIC_ID,HL_TOPIC_ID,HL_RELATED_ID,ORDER_NO");
		sfrom.append(" from HL_RELATED_TOPIC");
		sfrom.append(this.getLockStrategy());
		// The lock strategy text follows the table name directly.
		return sfrom;
	}
	
	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" HL_RELATED_TOPIC ");
	}
}
