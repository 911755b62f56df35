/*
 * SQL Server persistence for GW_STATUS_LOG rows on top of GwStatusLogDaoCustomImpl. create and
 * store each build literal SQL from a GwStatusLogBean, run it on the caller's Connection, and wrap
 * it in DaoEventRegistrar pre- and post-events. The insert leaves GW_STATUS_LOG_ID to the database
 * and reads it back through JDBC generated keys. Two error codes, 2601 and the trigger code 50000,
 * count as duplicates and become ItemAlreadyExistsException. Other SQL errors become
 * SupplyWebSystemError(1000), and batch failures always take that second path.
 */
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
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class GwStatusLogDaoSqlServer
	extends GwStatusLogDaoCustomImpl
{

	/**
	 * Returns true only when the update touches exactly one row. Otherwise it returns false and
	 * fires no post-update event. No commit is issued here.
	 */
	public boolean store(GwStatusLogBean value, User user, Connection con) throws
		   StaleDataError, ItemAlreadyExistsException
	{
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try
		{
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			if (stmt.executeUpdate(sql.toString()) == 1)
			{
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
			return false;
		} catch (SQLException e)
		{
			// A code of 2601 or 50000 fails one of the two inequality tests, skips this block and
			// becomes ItemAlreadyExistsException. Any other code, such as 1205, passes both tests
			// and is logged and wrapped.
			if ((getUniqueConstraintViolationCode() != e.getErrorCode()) &&
                    (getUniqueConstraintViolationCodeSQLServerTrigger() != e.getErrorCode()))
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			throw new ItemAlreadyExistsException();
		} finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

 
	/**
	 * Stamps the update user and time on the bean before building the SET list, so they stay on
	 * the bean even if the update fails. The WHERE clause matches GW_STATUS_LOG_ID alone.
	 */
	protected String buildUpdateSql(GwStatusLogBean value, User user)
	{
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update GW_STATUS_LOG set ");
		sql.append("GW_FILE_LOG_ID=");
		// The values formatted with true get no comma appended after them here, unlike the
		// remaining columns.
		sql.append(utility.formatSQLText(value.getGwFileLogId(), true));
		sql.append("GW_STATUS_ID=");
		sql.append(utility.formatSQLText(value.getGwStatusId(), true));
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
		sql.append("EMAIL_SENT_YN=");
		sql.append(utility.formatSQLText(value.getEmailSentYn(), false));
		sql.append(",");
		sql.append("PURPOSE_CD=");
		sql.append(utility.formatSQLText(value.getPurposeCd(), false));
		sql.append(" where ");
		sql.append("GW_STATUS_LOG_ID=");
		sql.append(value.getGwStatusLogId());
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Every BatchUpdateException here ends as SupplyWebSystemError(1000). The batch path never
	 * raises ItemAlreadyExistsException, unlike create and store.
	 */
	protected void executeBatch(Connection con, Statement stmt)
		throws ItemAlreadyExistsException, SQLException
	{
		try
		{
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
		} catch (BatchUpdateException e)
		{
			int[] processed = e.getUpdateCounts();

			// The failing statement is the first one marked EXECUTE_FAILED when the driver goes on
			// after the error; a driver that stops returns only the counts before it, so their
			// length is its index in _alBatchSqlStrings.
			int failedIndex = processed.length;
			// For counts [1, -3, 1] the loop stops at index 1, since -3 is EXECUTE_FAILED. For
			// counts [1, 1] from a driver that stopped, failedIndex stays 2.
			for (int i = 0; i < processed.length; i++)
			{
				if (processed[i] == Statement.EXECUTE_FAILED)
				{
					failedIndex = i;
					break;
				}
			}
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(failedIndex));
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on GW_STATUS_LOG: " +
					e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
	}

	/**
	 * Runs the insert with RETURN_GENERATED_KEYS and reads the new id from the first column of
	 * getGeneratedKeys. It then sets the id on the bean with setPk before the post-create event,
	 * so listeners see the new pk.
	 */
	public long create(GwStatusLogBean value, User user, Connection con) throws
	   ItemAlreadyExistsException
	{
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try
		{
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		}
        catch (SQLException e)
		{
			// Here the duplicate exception carries 122, whereas store throws it with no argument.
			if ((getUniqueConstraintViolationCode() != e.getErrorCode()) &&
			    (getUniqueConstraintViolationCodeSQLServerTrigger() != e.getErrorCode()))
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="
					+ sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			throw new ItemAlreadyExistsException(122);
		} finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
		return lRc;
	}

	/**
	 * SQL Server reports a duplicate key in a unique index with error 2601.
	 */
	protected int getUniqueConstraintViolationCode()
	{
		return 2601;
	}

    /**
     * Error code the SQL Server driver reports for errors raised by triggers.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger()
	{
		return 50000;
	}

	/**
	 * The column list omits GW_STATUS_LOG_ID so the database assigns it, and create reads that
	 * value back. Both user columns get the current user's pk appended as a raw number.
	 */
	protected String buildInsertSql(GwStatusLogBean value, User user)
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer(
		   "insert into GW_STATUS_LOG (GW_FILE_LOG_ID,GW_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,"
			   + "EMAIL_SENT_YN,PURPOSE_CD) values (");
		sql.append(utility.formatSQLText(value.getGwFileLogId(), true));
		sql.append(utility.formatSQLText(value.getGwStatusId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getEmailSentYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPurposeCd(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Produces the same statement as buildInsertSql, including the audit stamping on the bean.
	 */
	protected String buildInsertChildOfSql(GwStatusLogBean value, User user)
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer(
		   "insert into GW_STATUS_LOG (GW_FILE_LOG_ID,GW_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,"
			   + "EMAIL_SENT_YN,PURPOSE_CD) values (");
		sql.append(utility.formatSQLText(value.getGwFileLogId(), true));
		sql.append(utility.formatSQLText(value.getGwStatusId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getEmailSentYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPurposeCd(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

    /**
     * @return the lock strategy appended to SELECT statements
     */
	public String getLockStrategy()
	{
		// The result is whitespace only, with no lock hint, so selectFrom just gets a separator
		// after the table name.
		return "  ";
	}

	/**
	 * The lock strategy text follows the table name directly. With this class's getLockStrategy
	 * that text is only two spaces.
	 */
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer(
		   "select GW_STATUS_LOG_ID,GW_FILE_LOG_ID,GW_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,"
			   + "EMAIL_SENT_YN,PURPOSE_CD");
		sfrom.append(" from GW_STATUS_LOG");
		sfrom.append(this.getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// Spaces on both sides of the table name separate it from the FROM keyword and from any
		// clause appended afterwards.
		return sfrom.append(" GW_STATUS_LOG ");
	}

}
