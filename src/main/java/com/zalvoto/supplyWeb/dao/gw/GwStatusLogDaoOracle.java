/*
 * Oracle persistence for GW_STATUS_LOG rows on top of GwStatusLogDaoCustomImpl. create and store
 * each build a literal SQL string from a GwStatusLogBean, run it on the caller's Connection, and
 * wrap it in DaoEventRegistrar pre- and post-events. The build methods stamp audit user and time
 * fields onto the bean before formatting, so the bean keeps those values after the call. Oracle
 * error code 1, and the ORA-00001 text in batches, become ItemAlreadyExistsException. Other SQL
 * failures become SupplyWebSystemError(1000).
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

public class GwStatusLogDaoOracle
	extends GwStatusLogDaoCustomImpl
{
	
	/**
	 * Returns true only when exactly one row changed. Zero rows, meaning no row has that id,
	 * returns false without the post-update event. No commit is issued here.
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
			// A unique-key violation becomes ItemAlreadyExistsException without logging. Any other
			// error is logged with the SQL text and then wrapped.
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
			{
				throw new ItemAlreadyExistsException();
			}

			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
				+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally
		{
			// The statement is closed on every path, including when an exception is thrown.
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

 
	/**
	 * Stamps the update user and time on the bean first, so the new values go into the SET list
	 * and stay on the bean even if the update fails. The row is matched by getGwStatusLogId alone.
	 */
	protected String buildUpdateSql(GwStatusLogBean value, User user)
	{
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update GW_STATUS_LOG set ");
		
		sql.append("GW_FILE_LOG_ID=");
		// No comma is appended after the two values formatted with true, unlike every other column
		// in this list.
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
	 * On a BatchUpdateException the failing SQL is taken from _alBatchSqlStrings at the index
	 * equal to the number of update counts returned. For example, counts for statements 0 and 1
	 * point at entry 2.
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
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			// Duplicates are detected by matching the ORA-00001 message text, not the error code,
			// and yield ItemAlreadyExistsException(122).
			if (e.getMessage().indexOf("ORA-00001") > -1)
			{
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on GW_STATUS_LOG: " +
					e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
	}

	/**
	 * Inserts with the sequence's NEXTVAL, then reads CURRVAL through the same statement and
	 * connection to learn the new id. It stores that id on the bean with setPk and returns it. The
	 * CURRVAL query has a value only after NEXTVAL ran in the same session, so it must come after
	 * the insert.
	 */
	public long create(GwStatusLogBean value, User user, Connection con) throws
	   ItemAlreadyExistsException
	{
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		try
		{
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString());

			// Reuses the buffer so that an error in the follow-up query is logged with that query
			// instead of the insert.
			sql.setLength(0);
			sql.append("select GW_STATUS_LOG_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());

			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} catch (SQLException e)
		{
			//report the SQL statement in error.
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
			{
				throw new ItemAlreadyExistsException(122);
			}

			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="
				+ sql.toString());
			throw new SupplyWebSystemError(1000, e);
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
	 * Oracle reports a unique-constraint violation with error code 1.
	 */
	protected int getUniqueConstraintViolationCode()
	{
		return 1;
	}

	/**
	 * Both user columns get the current user's pk appended as a raw number. The two timestamps
	 * come from separate getCurrentDate calls. The key comes from GW_STATUS_LOG_SEQ.
	 */
	protected String buildInsertSql(GwStatusLogBean value, User user)
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer(
		   "insert into GW_STATUS_LOG (GW_STATUS_LOG_ID,GW_FILE_LOG_ID,GW_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,"
			   + "EMAIL_SENT_YN,PURPOSE_CD) values (GW_STATUS_LOG_SEQ.NEXTVAL,");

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
	 * Builds the same insert text as buildInsertSql, with the same audit stamping on the bean.
	 */
	protected String buildInsertChildOfSql(GwStatusLogBean value, User user)
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer(
		   "insert into GW_STATUS_LOG (GW_STATUS_LOG_ID,GW_FILE_LOG_ID,GW_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,"
			   + "EMAIL_SENT_YN,PURPOSE_CD) values (GW_STATUS_LOG_SEQ.NEXTVAL,");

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
	 * The text ends with whatever getLockStrategy returns, placed right after the table name.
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
		// The trailing space after the table name lets a following clause be appended directly.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("GW_STATUS_LOG ");
	}

}
