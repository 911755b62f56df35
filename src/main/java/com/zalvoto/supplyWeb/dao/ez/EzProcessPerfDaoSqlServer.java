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

/*
	Sql Server implementation
*/
public class EzProcessPerfDaoSqlServer extends com.zalvoto.supplyWeb.dao.ez.EzProcessPerfDaoImpl
{
	/*---------------------------------------------------------------------------
	 ** store()
	 ** store a fleshed out objected
	 ** Params:
	 **	value the bean to read from
	 **	user the user issuing the command, for audit tables
	 **	con the current db connection
	 ** Precondition: the db connection must be available
	 ** <br />Postcondition: the data is saved to the db
	 ** @return boolean true if exactly one row was updated
	 ** throws ItemAlreadyExistsException
	 ------------------------------------------------------------------------------
	 **/
	public boolean store(EzProcessPerfBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException
	{
		StringBuffer sql = new StringBuffer();
		int rc;
		Statement stmt = null;

		try
		{
			// Fired before the SQL is built or run, so a listener can still change the bean or
			// veto the update by throwing before any row is touched.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);

			// buildUpdateSql overwrites the bean's update user and timestamp, so the bean holds
			// the new audit values even if the update later fails.
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());

			stmt = con.createStatement();
			// The SQL is a concatenated string, not a prepared statement, so all quoting of values
			// rests on formatSQLText.
			rc = stmt.executeUpdate(sql.toString());

			/// check #updated
			if (rc != 1)
			{
				// Zero rows means no row has this EZ_PROCESS_PERF_ID; more than one means the key
				// is not unique. Either way the post-update event is skipped and the caller only
				// sees false; StaleDataError is declared but never thrown here.
				return false;
			}

			// Runs only after exactly one row changed, on the same connection, so listeners see
			// the committed-in-transaction state.
			DaoEventRegistrar.firePostUpdateEvent(value, user, con);

			return true;
		}
		catch (SQLException e)
		{
			// Both the plain unique-index code and the trigger-raised code are mapped to
			// ItemAlreadyExistsException; any other SQL error becomes a system error with the full
			// statement logged.
			if (	(getUniqueConstraintViolationCode()				== e.getErrorCode())
				||	(getUniqueConstraintViolationCodeSQLServerTrigger()	== e.getErrorCode())
				)
			{
				//constraint violation
				throw new ItemAlreadyExistsException();
			}
			else
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e); //Database error
			}
		}
		finally
		{
			// Closed in finally so the statement is released on success, on the false return and
			// on both exception paths.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	///////////////////////////////////////////////////////////////////////////////
	/**
	 Build the update sql
	 @param value SaveBean
	 @param user User
	 @return String formatted sql
	*/
	protected String buildUpdateSql(EzProcessPerfBean value, User user)
	{

		// auto-set the update userid and ts
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		// The create user and timestamp are written back from the bean unchanged, so the bean must
		// already carry the values read from the row or they are overwritten with whatever it
		// holds.
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update EZ_PROCESS_PERF set ");

		// EzProcessPerf.CREATE_USER_ID
		   sql.append("CREATE_USER_ID=");
		   sql.append(utility.formatSQLText(value.getCreateUserId(), false));
		   sql.append(",");

		// EzProcessPerf.CREATE_TS
		   sql.append("CREATE_TS=");
		   sql.append(utility.formatSQLText(value.getCreateTs(), false));
		   sql.append(",");

		// EzProcessPerf.UPDATE_USER_ID
		   sql.append("UPDATE_USER_ID=");
		   sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
		   sql.append(",");

		// EzProcessPerf.UPDATE_TS
		   sql.append("UPDATE_TS=");
		   sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		   sql.append(",");

		// EzProcessPerf.CLASS_NM
		   sql.append("CLASS_NM=");
		   sql.append(utility.formatSQLText(value.getClassNm(), false));
		   sql.append(",");

		// EzProcessPerf.METHOD_NM
		   sql.append("METHOD_NM=");
		   sql.append(utility.formatSQLText(value.getMethodNm(), false));
		   sql.append(",");

		// EzProcessPerf.PROCESS_NM
		   sql.append("PROCESS_NM=");
		   sql.append(utility.formatSQLText(value.getProcessNm(), false));
		   sql.append(",");

		// EzProcessPerf.JSP_NM
		   sql.append("JSP_NM=");
		   sql.append(utility.formatSQLText(value.getJspNm(), false));
		   sql.append(",");

		// EzProcessPerf.AVERAGE_TIME_NO
		   sql.append("AVERAGE_TIME_NO=");
		   sql.append(utility.formatSQLText(value.getAverageTimeNo(), false));
		   sql.append(",");

		// EzProcessPerf.TIMES_ACCESS_NO
		   sql.append("TIMES_ACCESS_NO=");
		   // No trailing comma after the last column; adding a column after this one needs a comma
		   // inserted here.
		   sql.append(utility.formatSQLText(value.getTimesAccessNo(), false));

		sql.append(" where ");

		// EzProcessPerf.EZ_PROCESS_PERF_ID = x
		sql.append("EZ_PROCESS_PERF_ID=");
		// The key is appended raw as a number; a bean never loaded from the table carries whatever
		// default id it has, and the update then matches no row.
		sql.append(value.getEzProcessPerfId());

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	///////////////////////////////////////////////////////////////////////////////
	/**
	 Execute batch update
	 @param con Connection
	 @param stmt Statement
	 @throws ItemAlreadyExistsException
	 @throws SQLException
	*/
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
		try
		{
			// One update count per statement added to the batch, in the order they were added.
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
		}
		catch(BatchUpdateException e)
		{
			// the number of update counts points at the first failing statement
			int[] processed = e.getUpdateCounts();
			// getUpdateCounts holds the counts of the statements that completed before the
			// failure, so its length is the index of the failing one: with 3 counts the 4th
			// string, index 3, is logged. This assumes _alBatchSqlStrings was filled in the same
			// order as the batch.
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));

			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EZ_PROCESS_PERF: " + e.getMessage());
			// The batch failure is always wrapped as a system error, even for a duplicate key, so
			// ItemAlreadyExistsException is never thrown from here.
			throw new SupplyWebSystemError(1000, e); //Database error
		}
	}

	/*---------------------------------------------------------------------------
	 ** create()
	 ** Params:
	 **	value the bean to read from
	 **	user the user issuing the command, for audit tables
	 **	con the current db connection
	 ** Precondition: the db connection must be available
	 ** <br />Postcondition: the data is saved to the db
	 ** @return long id of new record
	 ** throws ItemAlreadyExistsException
	 ------------------------------------------------------------------------------
	 **/
	public long create(EzProcessPerfBean value, User user, Connection con)
		throws ItemAlreadyExistsException
	{
		// Returned unchanged as -1 only if no exception occurs before the key is read; every SQL
		// failure ends in an exception instead.
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try
		{
			stmt = con.createStatement();

			// Fired after the statement is created but before the insert SQL is built, so
			// listeners can still adjust the bean's values.
			DaoEventRegistrar.firePreCreateEvent(value, user, con);

			sql.append(buildInsertSql(value, user));

			// tell db to return generated keys
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS );

			//get all returned keys into a resultset
			ResultSet rs = stmt.getGeneratedKeys();

			// Should only be one field returned, which is the PK.
			rs.next();
			// The result of rs.next() is not checked; the key is read from column 1 of the first
			// generated-key row.
			lRc = utility.getlong(1, rs);
			// The new key is written back into the bean before the post-create event so listeners
			// see the stored identity.
			value.setPk(lRc);

			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		}
		catch (SQLException e)
		{
			if (	(getUniqueConstraintViolationCode()				== e.getErrorCode())
				||	(getUniqueConstraintViolationCodeSQLServerTrigger()	== e.getErrorCode())
				)
			{
				//constraint violation
				throw new ItemAlreadyExistsException(122);
			}
			else
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e); //Database error
			}
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}

		return lRc;
	}

	///////////////////////////////////////////////////////////////////////////////
	/**
	 Get SQL error code for unique constraint violation
	 @return int error code
	*/
	protected int getUniqueConstraintViolationCode()
	{
		// SQL Server's error number for a duplicate key row in a unique index.
		return 2601;
	}

	///////////////////////////////////////////////////////////////////////////////
	/**
	 Get SQL error code for unique constraint violation raised by a trigger
	 @return int error code
	*/
	protected int getUniqueConstraintViolationCodeSQLServerTrigger()
	{
		// SQL Server reports errors raised by RAISERROR without a message number as 50000, so any
		// such trigger error is treated as a duplicate here.
		return 50000;
	}


	///////////////////////////////////////////////////////////////////////////////
	/**
	 Build the insert sql
	 @param value SaveBean
	 @param user User
	 @return String formatted sql
	*/
	protected String buildInsertSql(EzProcessPerfBean value, User user)
	{

		// auto-set the create/update user information
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());

		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into EZ_PROCESS_PERF (CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CLASS_NM,METHOD_NM,PROCESS_NM,JSP_NM,AVERAGE_TIME_NO,TIMES_ACCESS_NO) values (");

		// EzProcessPerf.CREATE_USER_ID = x (user pk id)
		   sql.append(user.getEzUserContactBean().getPk());
		   sql.append(",");

		// EzProcessPerf.CREATE_TS = x
		   sql.append(utility.formatSQLText(value.getCreateTs(), false));
		   sql.append(",");

		// EzProcessPerf.UPDATE_USER_ID = x (user pk id)
		   sql.append(user.getEzUserContactBean().getPk());
		   sql.append(",");

		// EzProcessPerf.UPDATE_TS = x
		   sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		   sql.append(",");

		// EzProcessPerf.CLASS_NM = x
		   sql.append(utility.formatSQLText(value.getClassNm(), false));
		   sql.append(",");

		// EzProcessPerf.METHOD_NM = x
		   sql.append(utility.formatSQLText(value.getMethodNm(), false));
		   sql.append(",");

		// EzProcessPerf.PROCESS_NM = x
		   sql.append(utility.formatSQLText(value.getProcessNm(), false));
		   sql.append(",");

		// EzProcessPerf.JSP_NM = x
		   sql.append(utility.formatSQLText(value.getJspNm(), false));
		   sql.append(",");

		// EzProcessPerf.AVERAGE_TIME_NO = x
		   sql.append(utility.formatSQLText(value.getAverageTimeNo(), false));
		   sql.append(",");

		// EzProcessPerf.TIMES_ACCESS_NO = x
		   sql.append(utility.formatSQLText(value.getTimesAccessNo(), false));

		// The values list must stay in the same order and count as the column list in the opening
		// string.
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	///////////////////////////////////////////////////////////////////////////////
	/**
	 Build the insert sql for a child record
	 @param value SaveBean
	 @param user User
	 @return String formatted sql
	*/
	protected String buildInsertChildOfSql(EzProcessPerfBean value, User user)
	{

		// auto-set the create/update user information
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		// Identical to buildInsertSql; the child variant sets no extra parent column.
		value.setCreateTs(EzDate.getCurrentDate());

		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into EZ_PROCESS_PERF (CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CLASS_NM,METHOD_NM,PROCESS_NM,JSP_NM,AVERAGE_TIME_NO,TIMES_ACCESS_NO) values (");

		// EzProcessPerf.CREATE_USER_ID = x (user pk id)
		   sql.append(user.getEzUserContactBean().getPk());
		   sql.append(",");

		// EzProcessPerf.CREATE_TS = x
		   sql.append(utility.formatSQLText(value.getCreateTs(), false));
		   sql.append(",");

		// EzProcessPerf.UPDATE_USER_ID = x (user pk id)
		   sql.append(user.getEzUserContactBean().getPk());
		   sql.append(",");

		// EzProcessPerf.UPDATE_TS = x
		   sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		   sql.append(",");

		// EzProcessPerf.CLASS_NM = x
		   sql.append(utility.formatSQLText(value.getClassNm(), false));
		   sql.append(",");

		// EzProcessPerf.METHOD_NM = x
		   sql.append(utility.formatSQLText(value.getMethodNm(), false));
		   sql.append(",");

		// EzProcessPerf.PROCESS_NM = x
		   sql.append(utility.formatSQLText(value.getProcessNm(), false));
		   sql.append(",");

		// EzProcessPerf.JSP_NM = x
		   sql.append(utility.formatSQLText(value.getJspNm(), false));
		   sql.append(",");

		// EzProcessPerf.AVERAGE_TIME_NO = x
		   sql.append(utility.formatSQLText(value.getAverageTimeNo(), false));
		   sql.append(",");

		// EzProcessPerf.TIMES_ACCESS_NO = x
		   sql.append(utility.formatSQLText(value.getTimesAccessNo(), false));

		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	///////////////////////////////////////////////////////////////////////////////
	/**
	 Get the lock strategy appended to select statements
	 @return String lock strategy
	*/
	public String getLockStrategy()
	{
		// Appended after the table name in selectFrom; blank means selects take no lock hint.
		// Spaces keep any clause appended later separated from the table name.
		return "  ";
	}

	///////////////////////////////////////////////////////////////////////////////
	/**
	 Append the standard sql select statement
	 @return StringBuffer
	*/
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer(
			"select EZ_PROCESS_PERF_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CLASS_NM,METHOD_NM,PROCESS_NM,JSP_NM,AVERAGE_TIME_NO,TIMES_ACCESS_NO"
		);
		sfrom.append(" from EZ_PROCESS_PERF");
		sfrom.append(getLockStrategy());

		return sfrom;
	}
	///////////////////////////////////////////////////////////////////////////////
	/**
	 Append the count of all records
	 @return StringBuffer
	*/
	protected StringBuffer selectCount()
	{
		// The table name is appended with surrounding spaces so a where clause can be appended
		// directly.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append(" EZ_PROCESS_PERF ");

		return sfrom;
	}
}
