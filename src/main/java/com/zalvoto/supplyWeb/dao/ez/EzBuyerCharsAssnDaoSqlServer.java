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
 * Dao implementation for a EzBuyerCharsAssnBean.
 */
public class EzBuyerCharsAssnDaoSqlServer extends EzBuyerCharsAssnDaoImpl
{
	/*************************************************************************
	 * 
	 * UPDATE BLOCK
	 * 
	 ************************************************************************/

	/**
	 * Stores the information from EzBuyerCharsAssnBean to the underlying data
	 * store.
	 * 
	 * @param value
	 *            EzBuyerCharsAssnBean used to store data.
	 * @param user
	 * @param con
	 *            Connection that may or may not be used depending on
	 *            implementation
	 * @return true if store was successful.
	 * @throws StaleDataError
	 *             If update fails due to stale data.
	 * @throws ItemAlreadyExistsException
	 *             If UDI is violated.
	 */
	public boolean store(EzBuyerCharsAssnBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException
	{
		// update the database
		StringBuffer sql = new StringBuffer();
		int iRc;
		Statement stmt = null;

		try
		{

			// execute preUpdateEvent
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);

			// build the sql statement
			sql.append(buildUpdateSql(value, user));

			// execute the sql
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			// 1 means the row with this primary key was updated; any other count returns false
			// without firing the post-update event.
			iRc = stmt.executeUpdate(sql.toString());

			// check that exactly one row was updated
			if (iRc == 1)
			{
				// update was successful
			}
			else
			{
				// update failed, no matching row was updated
				return false;
			}

			// execute postUpdateEvent
			DaoEventRegistrar.firePostUpdateEvent(value, user, con);

		} catch (SQLException e)
		{
			// Accepts both the native duplicate-key code and the trigger-raised code.
			if (getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
			{
				// unique constraint violation, item already exists
				throw new ItemAlreadyExistsException();
			}
			else
			{
				// write out some debug info
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				// some unknown error occured
				throw new SupplyWebSystemError(1000, e);
			}
		} finally
		{
			if (stmt != null) utility.closeStatement(stmt);
		}

		return true;
	}

	/**
	 * Build formatted SQL update statement.
	 * 
	 * @param value
	 * @return Standardized SQL
	 */
	protected String buildUpdateSql(EzBuyerCharsAssnBean value, User user)
	{
		// add info like who/when update was done
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		// Audit fields are set on the bean before the SQL is built, so they stay changed even if
		// the update fails.
		value.setUpdateTs(EzDate.getCurrentDate());

		// now build sql
		StringBuffer sql = new StringBuffer("update EZ_BUYER_CHARS_ASSN set ");

		// columns
		sql.append("EZ_BUYER_CHARS_ID=");
		sql.append(utility.formatSQLText(value.getEzBuyerCharsId(), true));
		sql.append("EZ_BUYER_ID=");
		sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
		sql.append("EZ_FACILITY_ID=");
		sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
		sql.append("CREATE_TS=");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append("CREATE_USER_ID=");
		sql.append(utility.formatSQLText(value.getCreateUserId(), false));
		sql.append(",");
		sql.append("UPDATE_TS=");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append("UPDATE_USER_ID=");
		sql.append(utility.formatSQLText(value.getUpdateUserId(), false));

		// where pk = value
		sql.append(" where ");
		sql.append("EZ_BUYER_CHARS_ASSN_ID=");
		// The primary key selects the row and is never in the set list.
		sql.append(value.getEzBuyerCharsAssnId());

		// return sql statement
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();

	}

	/*************************************************************************
	 * 
	 * Batch Transaction Block
	 * 
	 ************************************************************************/

	/**
	 * Executes the batch; on failure, logs the failing statement and sends the
	 * message back up the pipe as a SupplyWebSystemError 1000.
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
	{
		try
		{
			// batch succeeded...
			int size[] = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
		} catch (BatchUpdateException e)
		{
			// one or more batch items failed
			int processed[] = e.getUpdateCounts();
			// The first EXECUTE_FAILED count, or else the number of update counts, is the index of
			// the first statement that failed, which selects its SQL string for the log.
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
			// This is some crap we weren't expecting, so blurt it back to the
			// caller
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EZ_BUYER_CHARS_ASSN: " + e.getMessage());
			// Unlike the Oracle version, no duplicate check is done here: every batch failure
			// becomes SupplyWebSystemError 1000.
			throw new SupplyWebSystemError(1000, e);
		}
	}

	/*****************************************************************************
	 * 
	 * INSERT BLOCK
	 * 
	 ****************************************************************************/

	/**
	 * Stores the information from EzBuyerCharsAssnBean to the underlying data
	 * store.
	 * 
	 * @param value
	 *            EzBuyerCharsAssnBean used to store data.
	 * @param user
	 * @param con
	 *            Connection that may or may not be used depending on
	 *            implementation
	 * @return the pk that was generated or -1.
	 * @throws ItemAlreadyExistsException
	 *             If UDI is violated.
	 */
	@Override
	public long create(EzBuyerCharsAssnBean value, User user, Connection con) throws ItemAlreadyExistsException
	{

		long lRc = -1;

		// setup statement
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;

		// execute update
		try
		{
			stmt = con.createStatement();

			// execute preCreateEvent
			DaoEventRegistrar.firePreCreateEvent(value, user, con);

			// add object to database
			sql.append(buildInsertSql(value, user));
			// RETURN_GENERATED_KEYS is needed so that getGeneratedKeys can return the identity
			// value assigned by the insert.
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);

			// read back the generated identity value
			rs = stmt.getGeneratedKeys();
			// The result of next() is not checked; a single-row insert yields one generated key.
			rs.next();
			lRc = utility.getlong(1, rs);
			// The generated identity is written back before the post-create event, so listeners
			// see the new id.
			value.setPk(lRc);

			// execute postCreateEvent
			DaoEventRegistrar.firePostCreateEvent(value, user, con);

		} catch (SQLException e)
		{
			// SQL Server can raise a duplicate either as the native error 2601 or as user error
			// 50000 raised by a trigger; both map to ItemAlreadyExistsException(122).
			if (getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
			{
				// unique constraint violation, item already exists
				throw new ItemAlreadyExistsException(122);
			}
			else
			{
				// write out some debug info
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				// some unknown error occured
				throw new SupplyWebSystemError(1000, e);
			}
		} finally
		{
			// Only the statement is closed; the connection stays with the caller.
			if (stmt != null) utility.closeStatement(stmt);
		}

		return lRc;
	}

	/**
	 * Return the JDBC error code which corresponds to a unique constraint /
	 * duplicate key violation.
	 * 
	 * @return Error code related to a duplicate key.
	 */
	protected int getUniqueConstraintViolationCode()
	{
		// 2601 is the SQL Server error number for a duplicate key in a unique index.
		return 2601;
	}
	
	/**
	 * Return the JDBC error code for SQL Server Trigger throwing unique constraint violation
	 *
	 * @return Error code related to a duplicate key raised from SQLServer trigger
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger()
	{
		// 50000 is the error number SQL Server assigns to a RAISERROR with a message string, which
		// is how a trigger reports a duplicate here.
		return 50000;
	}

	/**
	 * Build SQL insert statement.
	 * 
	 * @param value
	 * @return Standardized SQL
	 */
	protected String buildInsertSql(EzBuyerCharsAssnBean value, User user)
	{
		// add info like who/when update was done
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// The id column is left out so that the table's identity column assigns it; the key is
		// read back in create.
		StringBuffer sql = new StringBuffer("insert into EZ_BUYER_CHARS_ASSN (EZ_BUYER_CHARS_ID,EZ_BUYER_ID,EZ_FACILITY_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID) values (");
		sql.append(utility.formatSQLText(value.getEzBuyerCharsId(), true));
		sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
		sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(")");

		// return completed sql
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Build SQL insert statement for a bean inserted as a child of another.
	 * 
	 * @param value
	 * @return Standardized SQL
	 */
	protected String buildInsertChildOfSql(EzBuyerCharsAssnBean value, User user)
	{
		// add info like who/when update was done
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// start
		StringBuffer sql = new StringBuffer("insert into EZ_BUYER_CHARS_ASSN (EZ_BUYER_CHARS_ID,EZ_BUYER_ID,EZ_FACILITY_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID) values (");
		sql.append(utility.formatSQLText(value.getEzBuyerCharsId(), true));
		sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
		sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(")");

		// return completed sql
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/*****************************************************************************
	 * 
	 * SELECT BLOCK
	 * 
	 ****************************************************************************/

	/**
	 * Row locking clause appended to selects; SQL Server uses none.
	 */
	@Override
	public String getLockStrategy()
	{
		// nothing
		return "  ";
	}

	/**
	 * Build and return valid "select fields from tablea1, tablea2" portion of
	 * query. Subclasses may add onto to create an entire statement.
	 * 
	 * @return Standardized SQL
	 */
	@Override
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select EZ_BUYER_CHARS_ASSN_ID,EZ_BUYER_CHARS_ID,EZ_BUYER_ID,EZ_FACILITY_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID");
		sfrom.append(" from EZ_BUYER_CHARS_ASSN");
		// An empty lock clause keeps the select text shaped like the Oracle one.
		sfrom.append(getLockStrategy());

		return sfrom;
	}

	/**
	 * Build and return valid "select count(*) from tablea1, tablea2 where ..."
	 * portion of query. Subclasses may add onto to create an entire statement.
	 * 
	 * @return Standardized SQL
	 */
	@Override
	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");

		// add table
		sfrom.append(" EZ_BUYER_CHARS_ASSN ");

		return sfrom;
	}

}
