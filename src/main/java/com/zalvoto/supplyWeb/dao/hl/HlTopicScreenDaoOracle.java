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
* Oracle data store object for HL_TOPIC_SCREEN.
*
*/

public class HlTopicScreenDaoOracle extends HlTopicScreenDaoImpl {

	/**
	 * Update HL_TOPIC_SCREEN.
	 *
	 * @param   value                    Bean to write changes from.
	 * @param   user                     The user performing the action
	 * @param   con                      Connection to database (provides
	 *                                   transactional control).
	 * @return	true if exactly one row was updated, false otherwise.
	 * @throws	com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException if the store
	 *			operation attempts to create a duplicate unique key
	 *			(if the table has no unique keys then this can never be thrown).
	 */
	 public boolean store(HlTopicScreenBean value, User user, Connection con)
					throws StaleDataError, ItemAlreadyExistsException {
		// Declared outside the try so the catch block can log the SQL text that failed.
		StringBuffer sql = new StringBuffer();
	    Statement    stmt = null;

		try {
			// The pre-update event gets the same connection, so any work its listeners do joins
			// this transaction.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();

			// The post-update event fires only when exactly one row changed. Zero or several rows
			// return false and skip it.
			if (stmt.executeUpdate(sql.toString()) == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			// Check for unique constraint violation
			if (getUniqueConstraintViolationCode() == e.getErrorCode() ) {
				// Oracle reports a unique constraint violation as error code 1 (ORA-00001). It
				// becomes ItemAlreadyExistsException so callers can tell duplicates apart from
				// other failures.
				throw new ItemAlreadyExistsException();
			}

			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			// Every other SQL failure is wrapped as the cause of a SupplyWebSystemError.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// The statement is closed on every path, including a normal return and a thrown
			// exception.
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Builds the appropriate and correct Update SQL for a given database context.
	 *
	 * @param   value                    Bean to write changes from.
	 * @param   user                     The user performing the action
	 *
	 * @return	the SQL string required to perform update operation.
	 */
	 protected String buildUpdateSql(HlTopicScreenBean value, User user) {
		StringBuffer	sql = new StringBuffer("update HL_TOPIC_SCREEN set ");

		sql.append("HL_TOPIC_ID=");
		sql.append(utility.formatSQLText(value.getHlTopicId(), true));
		sql.append("HL_SCREEN_ID=");
		sql.append(utility.formatSQLText(value.getHlScreenId(), false));
		sql.append(" where ");
		sql.append("HL_TOPIC_SCREEN_ID=");
		// The primary key goes in unquoted as a number. The where clause limits the update to that
		// one row.
		sql.append(value.getHlTopicScreenId());
 
		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
	}

	 protected void executeBatch(Connection con, Statement stmt)
					throws ItemAlreadyExistsException, SQLException {
		int[] size;

		try {
			size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
		} catch (BatchUpdateException e) {
			// When the driver stops at the first failure, the update counts hold one entry per
			// statement that completed. Their length is then the index of the failing statement in
			// _alBatchSqlStrings. For example, 3 counts points at index 3, the fourth statement.
			int[] processed = e.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));

			// Here duplicates are found by searching the message text for ORA-00001, not by
			// checking the error code.
			if (e.getMessage().indexOf("ORA-00001") > -1) {
				throw new ItemAlreadyExistsException(122);
			}

			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on HL_TOPIC_SCREEN: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
	}

	/**
	 * Create HL_TOPIC_SCREEN.
	 *
	 * @param   value                    Bean to write changes from.
	 * @param   user                     The user performing the action
	 * @param   con                      Connection to database (provides
	 *                                   transactional control).
	 * @return	the generated primary key or -1 if none.
	 * @throws	com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException if the create
	 *			operation attempted to create a duplicate unique key (if the table
	 *			has no unique keys then this can never be thrown).
	 * @throws	com.zalvoto.supplyWeb.util.SupplyWebSystemError if there are any problems with the insert.
	 */
	 public long create(HlTopicScreenBean value, User user, Connection con)
					throws ItemAlreadyExistsException {
		long				lRc = -1L;
		StringBuffer		sql = new StringBuffer();
	    Statement			stmt = null;
	    ResultSet			rs = null;

		try {
			stmt = con.createStatement();
			// The statement is created before the pre-create event fires, so a failure to create
			// it skips every event.
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString());

			// Lookup previously generated sequence
			sql.setLength(0);
 			// CURRVAL returns the value NEXTVAL gave in this session. It must run on the same
 			// connection after the insert, and inserts from other sessions do not change it.
 			sql.append("select HL_TOPIC_SCREEN_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());
  			rs = stmt.executeQuery(sql.toString());
  			rs.next();

			// Get PK from sequence
			lRc = utility.getlong(1, rs);
			// The key is set on the bean before the post-create event, so listeners see the new
			// primary key.
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);

		} catch (SQLException e) {
			// Check for unique constraint violation
			if (getUniqueConstraintViolationCode() == e.getErrorCode() ) {
				// A duplicate on insert uses the same error-code check as store.
				throw new ItemAlreadyExistsException(122);
			}

			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		return lRc;
	}

	/**
	 * Oracle's vendor error code for a unique constraint violation.
	 */
	protected int getUniqueConstraintViolationCode() {
		return 1;
	}

	/**
	 * Returns SQL to create HL_TOPIC_SCREEN.
	 *
	 * @param   value                    Bean to write changes from.
	 * @param   user                     The user performing the action
	 *
	 * @return	the SQL to execute the insert.
	 */
	protected String buildInsertSql(HlTopicScreenBean value, User user) {
		// The key column is filled by HL_TOPIC_SCREEN_SEQ.NEXTVAL inside the statement, so create
		// reads it back through CURRVAL.
		StringBuffer		sql = new StringBuffer("insert into HL_TOPIC_SCREEN (" +
										"HL_TOPIC_SCREEN_ID," +
										"HL_TOPIC_ID," +
										"HL_SCREEN_ID"	+
										") " +
										"values (" +
										"HL_TOPIC_SCREEN_SEQ.NEXTVAL,"
										);

		sql.append(utility.formatSQLText(value.getHlTopicId(), true));
		sql.append(utility.formatSQLText(value.getHlScreenId(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
	}

	/**
	 * Used for Batch of child rows. Returns SQL to insert HL_TOPIC_SCREEN.
	 *
	 * @param   value                    Bean to write changes from.
	 * @param   user                     The user performing the action
	 *
	 * @return	the SQL to execute the insert.
	 */
	 protected String buildInsertChildOfSql(HlTopicScreenBean value, User user) {
		// Builds the same text as buildInsertSql. This copy is used when child rows are added to a
		// batch.
		StringBuffer		sql = new StringBuffer("insert into HL_TOPIC_SCREEN (" +
										"HL_TOPIC_SCREEN_ID," +
										"HL_TOPIC_ID," +
										"HL_SCREEN_ID"	+
										") " +
										"values (" +
										"HL_TOPIC_SCREEN_SEQ.NEXTVAL,"
										);

 		sql.append(utility.formatSQLText(value.getHlTopicId(), true));
  		sql.append(utility.formatSQLText(value.getHlScreenId(), false));
  		sql.append(")");
 		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
	}

	/**
	 * Returns SQL building component for select or load operations.
	 *
	 * @return	the SQL to retrieve rows with the FROM clause and lock hint.
	 */
	 protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select HL_TOPIC_SCREEN_ID,HL_TOPIC_ID,HL_SCREEN_ID");

		sfrom.append(" from HL_TOPIC_SCREEN");
		// The lock hint goes straight after the table name, so it must be blank or start with
		// whitespace.
		sfrom.append(getLockStrategy());

		return sfrom;
	}

	/**
	 * Returns SQL select building component to count all rows.
	 *
	 * @return	the SQL to retrieve a count of all rows.
	 */
	protected StringBuffer selectCount() {
		// count('1') counts every row, because its constant argument is never null.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");

		return sfrom.append("HL_TOPIC_SCREEN ");
	}

}
