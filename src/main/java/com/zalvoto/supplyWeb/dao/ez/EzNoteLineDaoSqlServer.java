package com.zalvoto.supplyWeb.dao.ez;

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
 * EzNoteLineDaoSqlServer Data Access Object (Table Module) for: EZ_NOTE_LINE
 */
public class EzNoteLineDaoSqlServer extends EzNoteLineDaoImpl
{
	/**
	 * @param value
	 * @param user
	 * @param connection
	 */
	public boolean store(EzNoteLineBean value, User user, Connection connection) throws StaleDataError,
			ItemAlreadyExistsException
	{

		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		int rc;

		try
		{

			// fire pre update event listeners
			DaoEventRegistrar.firePreUpdateEvent(value, user, connection);

			// Pre-update listeners have already run, so their changes to the bean are included in
			// the SQL built here.
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = connection.createStatement();
			rc = stmt.executeUpdate(sql.toString());

			// A primary-key update must hit exactly one row; zero rows returns false without
			// firing post-update listeners.
			if (rc == 1)
			{ // row found
				// fire post update event listeners
				DaoEventRegistrar.firePostUpdateEvent(value, user, connection);

				return true;
			}
			else
			{ // row not found

				return false;
			}

		}
		catch (SQLException e)
		{
			// A trigger-raised error is treated the same as a unique-index duplicate.
			if (getUniqueConstraintViolationCode() == e.getErrorCode()
					|| getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
			{
				throw new ItemAlreadyExistsException();
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}

		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}

	}

	/**
	 * @param value
	 * @param user
	 */
	protected String buildUpdateSql(EzNoteLineBean value, User user)
	{
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update EZ_NOTE_LINE set ");
		sql.append("EZ_NOTE_ID=");
		// No comma is appended after this value; the true flag is relied on to separate it from
		// CREATE_USER_ID.
		sql.append(utility.formatSQLText(value.getEzNoteId(), true));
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
		sql.append("NOTE_LINE_NO=");
		sql.append(utility.formatSQLText(value.getNoteLineNo(), false));
		sql.append(",");
		sql.append("NOTE_TX=");
		sql.append(utility.formatSQLText(value.getNoteTx(), false));
		sql.append(" where ");
		sql.append("EZ_NOTE_LINE_ID=");
		sql.append(value.getEzNoteLineId()); // primary key field

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * executeBatch This takes a connection and a Statement
	 * 
	 * @param con the connection to use
	 * @param stmt the statement to use
	 * @throws ItemAlreadyExistsException
	 * @throws SQLException
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
	{
		try
		{
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
		}
		catch (BatchUpdateException be)
		{
			int[] processed = be.getUpdateCounts();
			// The first count marked as failed indexes the statement that did not succeed; with no
			// such mark, the number of update counts does, e.g. 2 counts point at the third string.
			int failed = processed.length;
			for (int i = 0; i < processed.length; i++)
			{
				if (processed[i] == Statement.EXECUTE_FAILED)
				{
					failed = i;
					break;
				}
			}
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(failed));
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EZ_NOTE_LINE: "
					+ be.getMessage());
			// Every batch failure, duplicates included, becomes a system error here, unlike the
			// single-row methods.
			throw new SupplyWebSystemError(1000, be);
		}

	}

	/**
	 * @param value
	 * @param user
	 * @param connection
	 */
	public long create(EzNoteLineBean value, User user, Connection connection) throws ItemAlreadyExistsException
	{

		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		ResultSet rs = null;
		Statement stmt = null;

		try
		{
			stmt = connection.createStatement();

			// fire pre create event listeners
			DaoEventRegistrar.firePreCreateEvent(value, user, connection);

			sql.append(buildInsertSql(value, user));
			// The key column is omitted from the insert, and the database-generated value is
			// requested back through generated keys.
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);

			rs = stmt.getGeneratedKeys();
			// A single-row insert yields exactly one generated key row, so the result of next() is
			// not checked.
			rs.next();
			lRc = utility.getlong(1, rs);
			// The key is set before post-create listeners run, so they see the new primary key.
			value.setPk(lRc);

			// fire post create event listeners
			DaoEventRegistrar.firePostCreateEvent(value, user, connection);
		}
		catch (SQLException e)
		{
			// Both codes map to ItemAlreadyExistsException; any other error becomes a system
			// error.
			if (getUniqueConstraintViolationCode() == e.getErrorCode() ||
				getUniqueConstraintViolationCodeSQLServerTrigger()==e.getErrorCode())
			{
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}

		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}

		return lRc;
	}

	/**
	 * @return the database error code for a unique constraint violation
	 */
	protected int getUniqueConstraintViolationCode()
	{
		// duplicate key in a unique index
		return 2601;
	}

	/**
	 * @return the error code treated as a unique constraint violation raised by a trigger
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger()
	{
		// SQL Server's error number for user-defined RAISERROR messages
		return 50000;
	}
	/**
	 * @param value
	 * @param user
	 * @return the insert statement
	 */
	protected String buildInsertSql(EzNoteLineBean value, User user)
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into EZ_NOTE_LINE ");
		// EZ_NOTE_LINE_ID is left out of the column list, so the database assigns it on insert.
		sql
				.append("(EZ_NOTE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,NOTE_LINE_NO,NOTE_TX) values ");
		sql.append("(");
		sql.append(utility.formatSQLText(value.getEzNoteId(), true));
		// The user's key is written directly and matches the CREATE_USER_ID set on the bean above.
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getNoteLineNo(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getNoteTx(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Builds the insert statement used for child-of batch inserts
	 */
	protected String buildInsertChildOfSql(EzNoteLineBean value, User user)
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		// This must stay identical to buildInsertSql, including leaving out the key column.
		StringBuffer sql = new StringBuffer("insert into EZ_NOTE_LINE ");
		sql
				.append("(EZ_NOTE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,NOTE_LINE_NO,NOTE_TX) values ");
		sql.append("(");
		sql.append(utility.formatSQLText(value.getEzNoteId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getNoteLineNo(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getNoteTx(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * No lock hint is added to queries
	 */
	public String getLockStrategy()
	{
		// Two spaces rather than an empty string, so a where clause appended after the table name
		// stays separated from it.
		return "  ";
	}

	/**
	 * Return the string for the "SELECT ...field list... FROM" portion of all SQL queries
	 */
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer(
				"select EZ_NOTE_LINE_ID,EZ_NOTE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,NOTE_LINE_NO,NOTE_TX");
		sfrom.append(" from EZ_NOTE_LINE");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * @return the string "select count('1') from  EZ_NOTE_LINE "
	 */
	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// The leading and trailing spaces keep the table name apart from the count text and from
		// any where clause appended after it.
		return sfrom.append(" EZ_NOTE_LINE ");
	}
}
