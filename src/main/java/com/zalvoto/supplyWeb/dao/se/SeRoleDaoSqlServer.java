/*
 * Persists SE_ROLE rows on SQL Server by building literal SQL text from a SeRoleBean and running
 * it over a caller-supplied JDBC connection. Insert and update builders first stamp audit user and
 * timestamp fields onto the bean, then read those fields back into the statement. store and create
 * wrap execution in pre- and post-event notifications through DaoEventRegistrar. Both translate
 * SQL Server duplicate-key error codes into ItemAlreadyExistsException and wrap any other
 * SQLException in SupplyWebSystemError 1000. selectFrom and selectCount return open-ended buffers
 * that callers extend with their own clauses.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;

import java.sql.SQLException;

/**
 *
 * SQL Server specific DAO for SE_ROLE.
 *
 */
public class SeRoleDaoSqlServer extends SeRoleDaoImpl
{
	public SeRoleDaoSqlServer ()
	{
	}

	/**
	 * Returns true only when the update touches exactly one row, and only then fires the
	 * post-update event; zero or several rows give false with no post event.
	 */
	public boolean store (SeRoleBean value,User user,java.sql.Connection con)
		throws StaleDataError, ItemAlreadyExistsException
	{

		StringBuffer sql = new StringBuffer();
		java.sql.Statement stmt = null;

		try
		{
			DaoEventRegistrar.firePreUpdateEvent (value,user,con);

			sql.append (buildUpdateSql(value,user));
			Debug.println (Debug.SQL,sql.toString ());

			stmt = con.createStatement ();

			if (stmt.executeUpdate (sql.toString ()) == 1)
			{

				DaoEventRegistrar.firePostUpdateEvent (value,user,con);
				return (true);
			}
			else
			{
				return (false);
			}
		}
		catch (SQLException e)
		{
			// Error numbers are compared before logging, so a duplicate-key failure is rethrown
			// quietly and only other failures are logged with the SQL.
			if	(getUniqueConstraintViolationCode () == e.getErrorCode ())
			{
					throw new ItemAlreadyExistsException ();
			}
			else if (getUniqueConstraintViolationCodeSQLServerTrigger () == e.getErrorCode ())
			{
				throw new ItemAlreadyExistsException ();
			}
			Debug.println (Debug.ERROR,"SQLException="+e.getMessage () +". stmt="+ sql.toString ());
			throw new com.zalvoto.supplyWeb.util.SupplyWebSystemError (1000,e);
		}
		finally
		{
			// The statement is closed on every path, including the early returns and rethrown
			// exceptions above.
			if (stmt != null)
				utility.closeStatement (stmt);
		}
	}

	/**
	 * Mutates the bean: its update user and timestamp are overwritten before being read back into
	 * the SQL, so the caller's bean matches the row after a successful store.
	 */
	protected java.lang.String buildUpdateSql (SeRoleBean value,User user)
	{
		// set audit markers (update only)
		value.setUpdateUserId (new Long (user.getEzUserContactBean ().getPk ()));
		value.setUpdateTs (EzDate.getCurrentDate ());

		StringBuffer sql = new StringBuffer ("update SE_ROLE set ");

		sql.append ("EZ_BUYER_ID=");
		sql.append (utility.formatSQLText (value.getEzBuyerId (),true)); //expl. comma

		sql.append ("EZ_SUPPLIER_ID=");
		sql.append (utility.formatSQLText (value.getEzSupplierId (),true)); //expl. comma
		sql.append ("EZ_USER_TYPE_ID=");
		sql.append (utility.formatSQLText (value.getEzUserTypeId (),true)); //expl. comma

		// Create columns are rewritten from whatever the bean holds, so a bean without its loaded
		// create values would overwrite the stored ones.
		sql.append ("CREATE_USER_ID=");
		sql.append (utility.formatSQLText (value.getCreateUserId (),false));
		sql.append (",");

		sql.append ("CREATE_TS=");
		sql.append (utility.formatSQLText (value.getCreateTs (),false));
		sql.append (",");

		sql.append ("UPDATE_USER_ID=");
		sql.append (utility.formatSQLText (value.getUpdateUserId (),false));
		sql.append (",");

		sql.append ("UPDATE_TS=");
		sql.append (utility.formatSQLText (value.getUpdateTs (),false));
		sql.append (",");

		sql.append ("ROLE_NM_TCD=");
		sql.append (utility.formatSQLText (value.getRoleNmTcd (),false));
		sql.append (",");

		sql.append ("ROLE_NM=");
		sql.append (utility.formatSQLText (value.getRoleNm (),false));


		sql.append (" where ");
		sql.append ("SE_ROLE_ID=");
		// The key is appended unquoted, so the WHERE clause matches on SE_ROLE_ID alone and
		// carries no check for concurrent changes.
		sql.append (value.getSeRoleId ());

		Debug.println (Debug.SQL,sql.toString ());
		return (sql.toString ());
	}

	/**
	 * Runs the statements queued on stmt; a failing statement is reported by its index in
	 * _alBatchSqlStrings, which must hold the SQL in the same order it was added to the batch.
	 */
	protected void executeBatch (java.sql.Connection con, java.sql.Statement stmt)
		throws ItemAlreadyExistsException,SQLException
	{
			try
			{
				int[] size = stmt.executeBatch ();
				Debug.println (Debug.INFO,"Batch Execute processed "+size.length+" statements");
			}
			catch (java.sql.BatchUpdateException e)
			{
			int[]  processed = e.getUpdateCounts ();
			// The failed statement is the first entry marked EXECUTE_FAILED. If there is none, the
			// driver stopped at the failure, so the array length is its index in _alBatchSqlStrings.
			int failed = processed.length;
			// Example: counts [1, 1, EXECUTE_FAILED, 1] give index 2; counts [1, 1] from a driver
			// that stopped at the failure also give 2, the third statement.
			for (int i = 0; i < processed.length; i++)
			{
				if (processed[i] == java.sql.Statement.EXECUTE_FAILED)
				{
					failed = i;
					break;
				}
			}
			Debug.println (Debug.ERROR,"batch failed on statement: "+_alBatchSqlStrings.get (failed));
			Debug.println (Debug.ERROR,"BatchUpdateException while running batch on SE_ROLE: "+e.getMessage ());
			throw new com.zalvoto.supplyWeb.util.SupplyWebSystemError (1000,e);
			}
	}

	/**
	 * Returns the key the database generated for the new row and also stores it on the bean before
	 * the post-create event, so listeners see the new pk.
	 */
	public long create (SeRoleBean value,User user,java.sql.Connection con)
		throws ItemAlreadyExistsException
	{

		long lRc = -1;
		java.sql.ResultSet rs = null;
		StringBuffer sql = new StringBuffer ();
		java.sql.Statement stmt = null;

		try
		{

			stmt = con.createStatement ();
			DaoEventRegistrar.firePreCreateEvent (value,user,con);

			sql.append (buildInsertSql (value,user));

			// SE_ROLE_ID is left out of the insert, so the key is read back from the first column
			// of the first generated-keys row.
			stmt.executeUpdate (sql.toString (),java.sql.Statement.RETURN_GENERATED_KEYS);

			rs = stmt.getGeneratedKeys ();
			rs.next ();
			lRc = utility.getlong (1,rs);

			value.setPk (lRc);

			DaoEventRegistrar.firePostCreateEvent (value,user,con);

		}
		catch (SQLException e)
		{
			if	(getUniqueConstraintViolationCode () == e.getErrorCode ())
			{
					throw new ItemAlreadyExistsException (122);
			}
			else if (getUniqueConstraintViolationCodeSQLServerTrigger () == e.getErrorCode ())
			{
				throw new ItemAlreadyExistsException (
					122);
			}
			Debug.println (Debug.ERROR,"SQLException="+e.getMessage () +". stmt=" + sql.toString ());
			throw new com.zalvoto.supplyWeb.util.SupplyWebSystemError (1000,e);
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement (stmt);
		}
		return (lRc);
	}
	protected int getUniqueConstraintViolationCode ()
	{
		// SQL Server raises 2601 when a row would duplicate a key in a unique index.
		return (2601);
	}
	protected int getUniqueConstraintViolationCodeSQLServerTrigger ()
	{
		// 50000 is the number SQL Server assigns to errors raised with an ad hoc message, so any
		// such error raised during the statement, for example by a trigger, is treated as a
		// duplicate.
		return (50000);
	}

	/**
	 * Sets all four audit fields on the bean, but writes the user columns straight from the user's
	 * contact key; these equal the values just set, so bean and row agree.
	 */
	protected  java.lang.String buildInsertSql (SeRoleBean value,User user)
	{
		// set audit markers (create and update)
		value.setCreateUserId (new Long (user.getEzUserContactBean ().getPk ()));
		value.setCreateTs (EzDate.getCurrentDate ());
		value.setUpdateUserId (new Long (user.getEzUserContactBean ().getPk ()));
		value.setUpdateTs (EzDate.getCurrentDate ());

		StringBuffer sql = new StringBuffer (
			"insert into SE_ROLE (EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ROLE_NM_TCD,ROLE_NM) values (");

		sql.append (utility.formatSQLText (value.getEzBuyerId (),true)); //explicit comma

		sql.append (utility.formatSQLText (value.getEzSupplierId (),true)); //explicit comma
		sql.append (utility.formatSQLText (value.getEzUserTypeId (),true)); //explicit comma

		sql.append (user.getEzUserContactBean ().getPk ());
		sql.append (",");

		sql.append (utility.formatSQLText (value.getCreateTs (),false));
		sql.append (",");

		sql.append (user.getEzUserContactBean ().getPk ());
		sql.append (",");

		sql.append (utility.formatSQLText (value.getUpdateTs (),false));
		sql.append (",");

		sql.append (utility.formatSQLText (value.getRoleNmTcd (),false));
		sql.append (",");

		sql.append (utility.formatSQLText (value.getRoleNm (),false));

		sql.append (")");
		Debug.println (Debug.SQL,sql.toString ());

		return (sql.toString ());
	}

	/**
	 * Produces the same statement as buildInsertSql, including its audit-field updates on the
	 * bean.
	 */
	protected  java.lang.String buildInsertChildOfSql (SeRoleBean value, User user)
	{
		// set audit markers (create and update)
		value.setCreateUserId (new Long (user.getEzUserContactBean ().getPk ()));
		value.setCreateTs (EzDate.getCurrentDate ());
		value.setUpdateUserId (new Long (user.getEzUserContactBean ().getPk ()));
		value.setUpdateTs (EzDate.getCurrentDate ());

		StringBuffer sql = new StringBuffer (
			"insert into SE_ROLE (EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ROLE_NM_TCD,ROLE_NM) values (");

		sql.append (utility.formatSQLText (value.getEzBuyerId (),true)); //explicit comma

		sql.append (utility.formatSQLText (value.getEzSupplierId (),true)); //explicit comma
		sql.append (utility.formatSQLText (value.getEzUserTypeId (),true)); //explicit comma

		sql.append (user.getEzUserContactBean ().getPk ());
		sql.append (",");

		sql.append (utility.formatSQLText (value.getCreateTs (),false));
		sql.append (",");

		sql.append (user.getEzUserContactBean ().getPk ());
		sql.append (",");

		sql.append (utility.formatSQLText (value.getUpdateTs (),false));
		sql.append (",");

		sql.append (utility.formatSQLText (value.getRoleNmTcd (),false));
		sql.append (",");

		sql.append (utility.formatSQLText (value.getRoleNm (),false));

		sql.append (")");

		Debug.println (Debug.SQL,sql.toString ());
		return (sql.toString ());
	}

	public String getLockStrategy ()
	{
		// Appended right after the table name in selectFrom; the spaces keep later clauses
		// separated, and an override can return a table hint here.
		return ("  ");
	}

	protected  StringBuffer selectFrom ()
	{
		// Column order here is the order in which result columns appear to whoever reads the rows.
		StringBuffer sfrom = new StringBuffer ("select SE_ROLE_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ROLE_NM_TCD,ROLE_NM");
		sfrom.append (" from SE_ROLE");
		sfrom.append (getLockStrategy ());
		return (sfrom);
	}
	protected  StringBuffer selectCount ()
	{
		// The trailing space after the table name lets callers append a WHERE clause directly.
		StringBuffer sfrom = new StringBuffer ("select count('1') from ");
		sfrom.append (" SE_ROLE ");

		return (sfrom);
	}

}
