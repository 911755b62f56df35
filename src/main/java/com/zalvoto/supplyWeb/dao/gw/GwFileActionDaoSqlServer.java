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
import java.sql.SQLException;
import java.sql.Statement;

/**
*	Database access object specific to SQL Server and GW_FILE_ACTION
*
*/
public class GwFileActionDaoSqlServer extends GwFileActionDaoImpl
{
	/**
	*	Update the table with the new object state.  There is no concept of an insert for
	*	this method, if there is no row in the database the object will not be retrieved.
	*	@param	value value object containing state to save to database
	*	@param	user	the user performing this action
	*	@param	con		the database connection used to query the db
	*	@exception ItemAlreadyExistsException Unique constraint is now violated
	*	@exception StaleDataError Data has changed underneath us
	*	@return	true if one row was updated
	*/
	public boolean store(GwFileActionBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException
	{
		// Built outside the try so the catch block can log the statement text even when building
		// it fails.
		StringBuffer sql = new StringBuffer();

		Statement stmt = null;
                
		// The pre-update event fires before the SQL is built. A listener can therefore still
		// change the bean, and its changes reach the UPDATE.
		try
		{
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			// buildUpdateSql also overwrites the bean's update user and timestamp, so the caller's
			// bean reflects the new values even if the update then matches no row.
			sql.append(buildUpdateSql(value,user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			// Only an update count of exactly 1 counts as success. With 0 (no row with that id) or
			// more than 1, the post-update event is not fired and false is returned.
			if (stmt.executeUpdate(sql.toString()) == 1)
			{
				DaoEventRegistrar.firePostUpdateEvent(value,user, con);
				return true;
			}
			else
			{
				return false;
			}
		} catch (SQLException e) {
			// Both the plain unique-index error code and the code raised from a trigger map to
			// ItemAlreadyExistsException. Any other SQLException is logged with its statement and
			// rethrown as an unchecked system error.
			if (getUniqueConstraintViolationCode() == e.getErrorCode()
					|| getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
				throw new ItemAlreadyExistsException();
			else
			{
			Debug.println(Debug.ERROR, 
				new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
			throw new SupplyWebSystemError(1000,e);
			}
		} finally {
			// The statement is closed on every path, including the exceptions thrown above. It
			// stays null if createStatement itself failed.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Stamps the bean with the acting user's contact key and the current date before the text is
	 * built, so the row and the bean carry the same values. The WHERE clause matches only on
	 * GW_FILE_ACTION_ID; no other column guards the update.
	 */
	protected String buildUpdateSql(GwFileActionBean value, User user)
	{
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update GW_FILE_ACTION set ");
		sql.append("CREATE_USER_ID=").append(utility.formatSQLText(value.getCreateUserId(),false)).append(",");
		sql.append("CREATE_TS=").append(utility.formatSQLText(value.getCreateTs(),false)).append(",");
		sql.append("UPDATE_USER_ID=").append(utility.formatSQLText(value.getUpdateUserId(),false)).append(",");
		sql.append("UPDATE_TS=").append(utility.formatSQLText(value.getUpdateTs(),false)).append(",");
		sql.append("ACTION_CD_TCD=").append(utility.formatSQLText(value.getActionCdTcd(),false)).append(" where ");
		// The id is a primitive appended as a number, without quoting through formatSQLText.
		sql.append("GW_FILE_ACTION_ID=").append(value.getGwFileActionId()).append("");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	*	Allows subclasses to finish all the before and after processing of the
	*	batch executing.
	*	@param	con the database connection used to execute the batch
	*	@param	stmt the statement to execute the batch on
	*	@exception ItemAlreadyExistsException Unique constraint violated
	*	@exception SQLException Error occurred
	*/
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
	{
		try
		{
			// Each element of the returned array is one statement's update count, so its length is
			// the number of statements the driver ran.
			int ret[] = stmt.executeBatch();
			Debug.println(Debug.INFO, new StringBuffer().append("Batch Execute processed ").append(ret.length).append(" statements").toString());
		} catch (BatchUpdateException e) {
			// When the driver stops at the first failure, the counts array holds only the
			// statements that succeeded and its length is the index of the failing statement in
			// the recorded batch strings. When it goes on, the first EXECUTE_FAILED entry marks it.
			int [] processed = e.getUpdateCounts();
			int failedIndex = processed.length;
			for (int i = 0; i < processed.length; i++) {
				if (processed[i] == Statement.EXECUTE_FAILED) {
					failedIndex = i;
					break;
				}
			}
			Debug.println(Debug.ERROR, "batch failed on statement: "+_alBatchSqlStrings.get(failedIndex));
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on GW_FILE_ACTION: "+e.getMessage());

			if (getUniqueConstraintViolationCode() == e.getErrorCode()
					|| getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
				throw new ItemAlreadyExistsException();
			throw new SupplyWebSystemError(1000,e);
		}
	}
	/**
	*	Insert the new value into the database.
	*	@param	value value object containing state to save to database
	*	@param	user	the user performing this action
	*	@param	con		the database connection used to query the db
	*	@exception ItemAlreadyExistsException Unique constraint violated
	*	@return	always -1
	*/
	public long create(GwFileActionBean value, User user, Connection con)
		throws ItemAlreadyExistsException
	{
		// Nothing assigns this, so create always returns -1 and never a generated key.
		long lRc = -1;

		StringBuffer sql = new StringBuffer();

		Statement stmt = null;
		
		try
		{
			// Unlike store, the statement is opened before the pre-create event. A failure in
			// createStatement therefore means no events fire at all.
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value,user));
			stmt.executeUpdate(sql.toString());
			DaoEventRegistrar.firePostCreateEvent(value,user, con);

		} catch (SQLException e) {
			// Same error-code mapping as in store, but this path uses the
			// ItemAlreadyExistsException constructor that takes 122.
			if (getUniqueConstraintViolationCode() == e.getErrorCode()
					|| getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
				throw new ItemAlreadyExistsException(122);
			else
			{
			Debug.println(Debug.ERROR, 
				new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
			throw new SupplyWebSystemError(1000,e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}

		return lRc;
	}
	/**
	 * Compared with SQLException.getErrorCode(). Subclasses for other databases can override it
	 * with their own duplicate-key code.
	 */
	protected int getUniqueConstraintViolationCode()
	{
		return 2601;
	}
	/**
	 * A second code, used when the duplicate is reported by a trigger rather than an index.
	 * Overridable like the one above.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger()
	{
		return 50000;
	}

	/**
	 * Create and update stamps are all set on the bean before the text is built. The VALUES list
	 * writes the user's contact key directly instead of the bean's user-id fields.
	 */
	protected String buildInsertSql(GwFileActionBean value, User user)
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into GW_FILE_ACTION (");
		sql.append("GW_FILE_ACTION_ID,");
		sql.append("CREATE_USER_ID,");
		sql.append("CREATE_TS,");
		sql.append("UPDATE_USER_ID,");
		sql.append("UPDATE_TS,");
		sql.append("ACTION_CD_TCD");
		sql.append(") values (");
		// The id goes through formatSQLText with true while the other columns use false. The user
		// key is appended straight after it in the same expression.
		sql.append(utility.formatSQLText(value.getGwFileActionId(), true)).append(user.getEzUserContactBean().getPk()).append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(),false)).append(",").append(user.getEzUserContactBean().getPk()).append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(),false)).append(",").append(utility.formatSQLText(value.getActionCdTcd(),false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * No locking hint is added; the returned blanks only keep the FROM clause apart from whatever
	 * selectFrom's caller appends next.
	 */
	public String getLockStrategy()
	{
		return "  ";
	}

	/**
	*	Build the insert statement for a new row.
	*	@param	value value object containing state to save to database
	*	@param	user	the user performing this action
	*	@return	the insert statement
	*/
	protected String buildInsertChildOfSql(GwFileActionBean value, User user)
	{
		// This text is identical to buildInsertSql, so a column change must be made in both
		// places.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into GW_FILE_ACTION (");
		sql.append("GW_FILE_ACTION_ID,");
		sql.append("CREATE_USER_ID,");
		sql.append("CREATE_TS,");
		sql.append("UPDATE_USER_ID,");
		sql.append("UPDATE_TS,");
		sql.append("ACTION_CD_TCD");
		sql.append(") values (");
		sql.append(utility.formatSQLText(value.getGwFileActionId(), true)).append(user.getEzUserContactBean().getPk()).append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(),false)).append(",").append(user.getEzUserContactBean().getPk()).append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(),false)).append(",").append(utility.formatSQLText(value.getActionCdTcd(),false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * The column order here is the order the result-set reader receives, and it must match the
	 * insert and update column lists above.
	 */
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select ");
		sfrom.append("GW_FILE_ACTION_ID,");
		sfrom.append("CREATE_USER_ID,");
		sfrom.append("CREATE_TS,");
		sfrom.append("UPDATE_USER_ID,");
		sfrom.append("UPDATE_TS,");
		sfrom.append("ACTION_CD_TCD");
		sfrom.append(" from GW_FILE_ACTION");
		// Appended directly after the table name, so any override must supply its own leading
		// space.
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	protected StringBuffer selectCount()
	{
		// Counts a constant per row, giving the number of rows. The caller appends the WHERE
		// clause after the trailing space.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" GW_FILE_ACTION ");
	}
}
