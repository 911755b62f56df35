/*
 * Oracle variant of the EZ_NOTE_LINE table module, overriding the shared implementation's
 * single-row update, insert and batch execution plus the SQL text builders they use. store and
 * create fire the registrar's pre-event, build literal SQL from the bean, run it on a Statement
 * from the caller's connection, and fire the post-event only after the row is written. Both
 * builders stamp audit fields on the bean itself before reading them back into the SQL, so callers
 * see the new user and timestamp. Driver error code 1 becomes ItemAlreadyExistsException; any
 * other SQLException becomes SupplyWebSystemError 1000.
 */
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
 * EzNoteLineDaoOracle Data Access Object (Table Module) for: EZ_NOTE_LINE
 */
public class EzNoteLineDaoOracle extends EzNoteLineDaoImpl
{
	/**
	 * @param value
	 * @param user
	 * @param connection
	 */
	public boolean store(EzNoteLineBean value, User user, Connection connection) throws StaleDataError,
			ItemAlreadyExistsException
	{

		// The buffer is declared outside the try so the catch block can log the statement text
		// that failed.
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		int rc;

		try
		{

			// fire pre update event listeners
			DaoEventRegistrar.firePreUpdateEvent(value, user, connection);

			// buildUpdateSql sets the update user and timestamp on the bean before the statement
			// runs, so the bean carries the new audit values even if the update then matches no
			// row.
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = connection.createStatement();
			rc = stmt.executeUpdate(sql.toString());

			// The where clause targets one primary key, so a count of 1 means the row existed; 0
			// means it is gone or never existed.
			if (rc == 1)
			{ // row found
				// fire post update event listeners
				DaoEventRegistrar.firePostUpdateEvent(value, user, connection);

				return true;
			}
			else
			{ // row not found
				// A missing row is reported as false rather than thrown, and no post-update event
				// fires.
				return false;
			}

		}
		catch (SQLException e)
		{
			// Oracle reports unique violations as error code 1 (ORA-00001), so a duplicate key on
			// update becomes a checked exception the caller can handle.
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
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
				// Closing in finally releases the statement whether the update returned true,
				// returned false or threw.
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
		// Only the update audit fields are stamped here, from the acting user's contact pk and the
		// current date; the create fields are written back from the bean unchanged.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update EZ_NOTE_LINE set ");
		sql.append("EZ_NOTE_ID=");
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
		// The key is appended as is, without formatSQLText, and it alone selects the row to
		// update.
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
			// One update count comes back per queued statement, so the array length is the number
			// of statements run.
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
		}
		catch (BatchUpdateException be)
		{
			int[] processed = be.getUpdateCounts();
			// The failing statement is taken to be the one at the index equal to the number of
			// counts returned; with 3 counts, the fourth stored string is logged.
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			// Here a unique violation is recognised from the message text, whereas store and
			// create compare the numeric error code.
			if (be.getMessage().indexOf("ORA-00001") > -1)
			{ // unique constraint violation
				throw new ItemAlreadyExistsException(122);
			}
			else
			{
				Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EZ_NOTE_LINE: " + be.getMessage());
				throw new SupplyWebSystemError(1000, be);
			}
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
			stmt.executeUpdate(sql.toString());

			sql.setLength(0);
			// CURRVAL gives the value this session's last NEXTVAL produced, which is the key the
			// insert just used, so this must run on the same connection straight after the insert.
			sql.append("select EZ_NOTE_LINE_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());
			rs = stmt.executeQuery(sql.toString());

			// The query yields a single row, so one next() positions it before column 1 is read.
			rs.next();
			lRc = utility.getlong(1, rs);
			// Setting the pk before the post-create event lets listeners see the new row's key.
			value.setPk(lRc);

			// fire post create event listeners
			DaoEventRegistrar.firePostCreateEvent(value, user, connection);
		}
		catch (SQLException e)
		{
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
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
		// ORA-00001 unique constraint violated
		return 1;
	}

	/**
	 * @param value
	 * @param user
	 * @return the insert statement
	 */
	protected String buildInsertSql(EzNoteLineBean value, User user)
	{
		// All four audit fields are stamped from the acting user and current date, overwriting
		// whatever the caller set on the bean.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into EZ_NOTE_LINE ");
		sql.append(
				"(EZ_NOTE_LINE_ID,EZ_NOTE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,NOTE_LINE_NO,NOTE_TX) values ");
		// The key is drawn from EZ_NOTE_LINE_SEQ inside the insert, which is what lets create read
		// it back with CURRVAL.
		sql.append("(EZ_NOTE_LINE_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getEzNoteId(), true));
		// The user pk is appended directly; it is the same value just stored as the bean's create
		// and update user.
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
		// Produces the same insert text and audit stamping as buildInsertSql, for rows queued
		// through the child-of batch path.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into EZ_NOTE_LINE ");
		sql.append(
				"(EZ_NOTE_LINE_ID,EZ_NOTE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,NOTE_LINE_NO,NOTE_TX) values ");
		sql.append("(EZ_NOTE_LINE_SEQ.NEXTVAL,");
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
	 * Return the string for the "SELECT ...field list... FROM" portion of all SQL queries
	 */
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer(
				"select EZ_NOTE_LINE_ID,EZ_NOTE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,NOTE_LINE_NO,NOTE_TX");
		sfrom.append(" from EZ_NOTE_LINE");
		// The lock strategy text follows the table name with nothing between, so any non-empty
		// value must bring its own leading space.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * @return the string "select count('1') from EZ_NOTE_LINE "
	 */
	protected StringBuffer selectCount()
	{
		// Counting a constant counts every matching row; the trailing space after the table name
		// lets further SQL be appended directly.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("EZ_NOTE_LINE ");
	}
}
