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
public class EzBuyerCharsAssnDaoOracle extends EzBuyerCharsAssnDaoImpl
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
			// executeUpdate returns the number of rows matched by the primary-key where clause: 1
			// means the row was updated, 0 means no row has that id.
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
			// Only a duplicate-key error is turned into a checked exception; every other
			// SQLException becomes SupplyWebSystemError 1000 after the statement is logged.
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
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

		// Reached only when exactly one row changed and the post-update event ran; the early false
		// return skips that event.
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
		// Update user and timestamp are written into the bean before the SQL is built, so the bean
		// carries the new audit values even if the update fails.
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
		// The primary key is appended unquoted as the row selector, and the bean's key column is
		// never in the set list, so an update cannot change a row's id.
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
	 * A bit of special error handling for batch pairs with if composite key on
	 * tables exists, we throw an ItemAlreadyExists exception. Otherwise we
	 * regurgate the message and send it back up the pipe as a
	 * SupplyWebSystemError 1000.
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
			// The update-count array holds one entry per statement that ran before the failure, so
			// its length is the index of the failing statement; with 2 counts, the third SQL
			// string (index 2) is logged.
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			// Batch failures are matched on the message text rather than on getErrorCode(), so a
			// unique-key violation from any statement in the batch surfaces as
			// ItemAlreadyExistsException(122).
			if (e.getMessage().indexOf("ORA-00001") > -1)
			{
				// This is ItemAlreadyExistsException
				throw new ItemAlreadyExistsException(122);
			}
			else
			{
				// This is some crap we weren't expecting, so blurt it back to
				// the caller
				Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EZ_BUYER_CHARS_ASSN: " + e.getMessage());
				throw new SupplyWebSystemError(1000, e);
			}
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
	public long create(EzBuyerCharsAssnBean value, User user, Connection con) throws ItemAlreadyExistsException
	{

		// Stays -1 only when no value was read; any SQLException is rethrown rather than returned.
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
			stmt.executeUpdate(sql.toString());

			// retrieve the sequence value just used, setting it in the VO so
			// callers can determine what the value is
			sql.setLength(0);
			// CURRVAL returns the value NEXTVAL produced earlier in this same session, so this
			// query must run on the same connection right after the insert; another session's
			// inserts do not change it.
			sql.append("select EZ_BUYER_CHARS_ASSN_SEQ.CURRVAL from DUAL");

			Debug.println(Debug.SQL, sql.toString());
			rs = stmt.executeQuery(sql.toString());
			// The result of next() is not checked; the CURRVAL query returns exactly one row from
			// DUAL.
			rs.next();

			lRc = utility.getlong(1, rs);
			// The key is written back into the bean before the post-create event, so listeners see
			// the new id.
			value.setPk(lRc);

			// execute postCreateEvent
			DaoEventRegistrar.firePostCreateEvent(value, user, con);

		} catch (SQLException e)
		{
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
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
			// Only the statement is closed; the result set belongs to it, and the connection
			// belongs to the caller.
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
		// The Oracle vendor code for a unique constraint violation (ORA-00001) is reported by
		// getErrorCode() as 1; store and create compare against it to throw
		// ItemAlreadyExistsException.
		return 1;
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
		// Create and update audit fields are set to the same user; the two getCurrentDate calls
		// are separate reads of the clock.
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into EZ_BUYER_CHARS_ASSN (EZ_BUYER_CHARS_ASSN_ID,EZ_BUYER_CHARS_ID,EZ_BUYER_ID,EZ_FACILITY_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID) values ");
		// The id comes from the sequence inside the insert itself, so the bean's own pk is ignored
		// on create.
		sql.append("(EZ_BUYER_CHARS_ASSN_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getEzBuyerCharsId(), true));
		sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
		sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		// The user id is appended as a raw number instead of the bean value set above; both come
		// from the same contact pk.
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
		StringBuffer sql = new StringBuffer("insert into EZ_BUYER_CHARS_ASSN (EZ_BUYER_CHARS_ASSN_ID,EZ_BUYER_CHARS_ID,EZ_BUYER_ID,EZ_FACILITY_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID) values ");
		// Same column list and sequence as buildInsertSql; keep the two builders in step when
		// columns change.
		sql.append("(EZ_BUYER_CHARS_ASSN_SEQ.NEXTVAL,");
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
	 * Build and return valid "select fields from tablea1, tablea2" portion of
	 * query. Subclasses may add onto to create an entire statement.
	 * 
	 * @return Standardized SQL
	 */
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select EZ_BUYER_CHARS_ASSN_ID,EZ_BUYER_CHARS_ID,EZ_BUYER_ID,EZ_FACILITY_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID");
		sfrom.append(" from EZ_BUYER_CHARS_ASSN");
		// The lock clause is appended directly after the table name, so any where clause must be
		// added by the caller after it.
		sfrom.append(getLockStrategy());

		return sfrom;
	}

	/**
	 * Build and return valid "select count(*) from tablea1, tablea2 where ..."
	 * portion of query. Subclasses may add onto to create an entire statement.
	 * 
	 * @return Standardized SQL
	 */
	protected StringBuffer selectCount()
	{
		// Ends with a trailing space after the table name so that callers can append a where
		// clause directly.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");

		// add table
		sfrom.append("EZ_BUYER_CHARS_ASSN ");

		return sfrom;
	}

}
