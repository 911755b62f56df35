package com.zalvoto.supplyWeb.dao.hl;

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
 * SQL Server form of the HL_TABLE data access. Statements are built as text, and error codes 2601
 * and 50000 are reported as ItemAlreadyExistsException.
 */
public class HlTableDaoSqlServer extends HlTableDaoImpl{

	/**
	 *	This is the main entry point for the data access classes who extend
	 *	this base class. This object is responsible for executing
	 *	an update against this table whenever any field of the data bean object changes.
	 *
	 *	@param	value			The data bean object to be updated.
	 *	@param 	user			The user who is performing this operation.
	 *  @param	con				The connection on which to perform the updates.
	 *
	 *	@return	<B>true</B> if exactly one row was updated.
	 *
	 * 	@exception StaleDataError The operation failed because the current data this table does not match
	 * 							  the data that the user expected is was about to update.
	 * 	@exception ItemAlreadyExistsException	The operation failed because the update violates
	 * 											a unique constraint.
	 */
	public boolean store(HlTableBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
		StringBuffer	sql = new StringBuffer();
		Statement		stmt = null;
		try {
			// The pre-update event fires before the SQL is built, so any change a listener makes
			// to the bean still reaches the statement.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			// buildUpdateSql writes the update user and timestamp onto the bean itself, so the
			// bean keeps them even when no row ends up updated.
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			// Success means exactly one row and is the only case that fires the post-update event.
			// Zero rows, as when no row has this HL_TABLE_ID, returns false with no exception, and
			// StaleDataError is never thrown here.
			if (stmt.executeUpdate(sql.toString()) == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
		} catch (SQLException e) {
			// Both error codes become ItemAlreadyExistsException. Every other SQLException is
			// logged with its statement and rethrown as SupplyWebSystemError code 1000, which is
			// not declared, so it must be unchecked.
			if ((getUniqueConstraintViolationCode() == e.getErrorCode()) || 
				(getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()))
				throw new ItemAlreadyExistsException();
			else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			// This runs on every path, including after the return and the throws above, so the
			// statement is always closed.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		return false;
	}

	/**
	 *	Generates sql needed to update the data bean object with the database row.
	 *	The update is based on the primary key of this object.
	 *	@param	value			The data bean object to be updated.
	 *	@param 	user			The user who is performing this operation.
	 *
	 *	@return	The sql statement.
	 *	@see HlTableBean
	 */
	protected String buildUpdateSql(HlTableBean value, User user) {
		// The update user comes from the caller's contact pk, not from any value already on the
		// bean.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer	 sql = new StringBuffer("update HL_TABLE set ");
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
		sql.append("HL_TABLE_TITLE_TCD=");
		sql.append(utility.formatSQLText(value.getHlTableTitleTcd(), false));
		// The row is matched on HL_TABLE_ID alone, so the old UPDATE_TS plays no part in which row
		// is changed.
		sql.append(" where ");
		sql.append("HL_TABLE_ID=");
		sql.append(value.getHlTableId());
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	/** 
	 * Executes the batched statements, logging the statement that failed
	 * when the batch is rejected.
	 **/ 
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
		try {
			// executeBatch gives one update count per statement in the batch.
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
		} catch (BatchUpdateException e) {
			// The counts are taken to cover only the statements before the one that failed, so
			// their length indexes the failing string. For example, a length of 2 points to the
			// third entry of _alBatchSqlStrings.
			int[] processed = e.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on HL_TABLE: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
	}	

	/**
	 *	This is the main entry point for the data access classes who extend
	 *	this base class. This object is responsible for executing
	 *	an insert against this table whenever an instance of the data bean object is
	 *	created but has no current pk
	 *
	 *	@param	value			The data bean object to be inserted.
	 *	@param 	user			The user who is performing this operation.
	 *	@param	con				The connection on which to perform the insert.
	 *
	 *	@return The newly created primary key.
	 *
	 *	@exception ItemAlreadyExistsException	The operation failed because the insert violates
	 *											a unique constraint.
	 */
	public long create(HlTableBean value, User user, Connection con) throws ItemAlreadyExistsException {
		long		lRc = -1;
		StringBuffer	sql = new StringBuffer();
		Statement		stmt = null;
		try {
			// The statement is opened before the pre-create event, so an exception from the event
			// still closes it in finally.
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			// RETURN_GENERATED_KEYS asks the driver for the identity value, which is read from
			// column 1 of the first row below.
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			lRc = utility.getlong(1, rs);
			// The new pk is set on the bean before the post-create event, so listeners see the
			// key.
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} catch (SQLException e) {
			if ((getUniqueConstraintViolationCode() == e.getErrorCode()) || 
				(getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()))
				throw new ItemAlreadyExistsException(122);
			else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		return lRc;
	}

	/**
	 * SQL Server error code for a unique index violation.
	 */
	protected int getUniqueConstraintViolationCode() {
		return 2601;
	}

	/**
	 * Error code raised by a trigger to report a unique constraint violation.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		return 50000;
	}

	/**
	 * Formats the SQL Statement for a standard insert into this table
	 */
	protected String buildInsertSql(HlTableBean value, User user) {
		// The create and update stamps both come from the same user. The timestamps are read by
		// separate calls, so they may differ slightly.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer	sql = new StringBuffer("insert into HL_TABLE (CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_TABLE_TITLE_TCD) values (");
		// The user ids are appended straight from the contact pk rather than through
		// formatSQLText. They are the same values just stamped on the bean.
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getHlTableTitleTcd(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Formats the SQL Statement for an insert of a row created as the child of another row.
	 */
	protected String buildInsertChildOfSql(HlTableBean value, User user) {
		// The SQL produced is identical to buildInsertSql, and no column refers to a parent row.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer	sql = new StringBuffer("insert into HL_TABLE (CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_TABLE_TITLE_TCD) values (");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getHlTableTitleTcd(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Returns the lock clause appended to selects; no lock hint is used here.
	 */
	public String getLockStrategy() {
		// The spaces keep "from HL_TABLE" apart from any clause a caller appends after it.
		return "  ";
	}

	/**
	 *	This is the main method used by all concrete instantiations of this object to generate sql statement. 
	 * 
	 * 	@return The HL_TABLE 'select from' sql call.
	 **/
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select HL_TABLE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_TABLE_TITLE_TCD");	
		sfrom.append(" from HL_TABLE");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 *	This is the main method used by all concrete instantiations of this object to generate sql statement. 
	 * 
	 * 	@return The HL_TABLE 'select count from' sql call.
	 *
	 **/
	protected StringBuffer selectCount() {
		// There is no where clause here. Callers append the filter conditions after the trailing
		// space.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append(" HL_TABLE ");
		return sfrom;
	}

}
