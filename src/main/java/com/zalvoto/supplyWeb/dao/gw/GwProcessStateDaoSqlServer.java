/*
 * SQL Server-specific SQL for GW_PROCESS_STATE on top of GwProcessStateDaoImpl, built as literal
 * text and run on plain Statements. Unlike the Oracle form, inserts write the key value held in
 * the bean instead of drawing it from a sequence, and create reads no key back. Duplicate-key
 * failures are recognised by codes 2601 and 50000 in store, with 2627 also checked in create, and
 * they become ItemAlreadyExistsException. Batch failures and other SQL errors become
 * SupplyWebSystemError 1000, and the audit user and timestamps are stamped onto the bean before
 * each insert or update is built.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.SQLException;
import java.sql.Statement;

public class GwProcessStateDaoSqlServer extends GwProcessStateDaoImpl
{
	/**
	 * True only when exactly one row is updated; any other count returns false without the
	 * post-update event.
	 */
	public boolean store(GwProcessStateBean gwProcessState, User user, java.sql.Connection connection) throws com.zalvoto.supplyWeb.datastore.StaleDataError, com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException
	{
		StringBuffer sql = new StringBuffer();
		java.sql.Statement stmt = null;
		try
		{
			// Listeners run before buildUpdateSql reads the bean, so their changes reach the
			// statement.
			DaoEventRegistrar.firePreUpdateEvent(gwProcessState, user, connection);
			sql.append(buildUpdateSql(gwProcessState, user));
			Debug.println(Debug.SQL, sql.toString());
			
			stmt = connection.createStatement();
			if (stmt.executeUpdate(sql.toString()) == 1)
			{
				DaoEventRegistrar.firePostUpdateEvent(gwProcessState, user, connection);
				return true;
			}
			else
			{
				return false;
			}
		}
		catch (SQLException e)
		{
			// A duplicate is either 2601 or the 50000 code that triggers raise; 2627 is not
			// checked here, so that code ends as SupplyWebSystemError.
			if (getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
			{
				throw new ItemAlreadyExistsException();
			}
			else
			{
				Debug.println(Debug.ERROR, "SQLException=" +e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		}
		finally
		{
			if(stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}
	/**
	 * Sets the update user and time on the bean first, then writes every other column from the
	 * bean, so create fields that are absent on the bean are written as absent.
	 */
	protected String buildUpdateSql(GwProcessStateBean data, User user)
	{
		data.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		data.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update GW_PROCESS_STATE set ");
		sql.append("CREATE_USER_ID=");
		sql.append(utility.formatSQLText(data.getCreateUserId(), false));
		sql.append(",");
		sql.append("CREATE_TS=");
		sql.append(utility.formatSQLText(data.getCreateTs(), false));
		sql.append(",");
		sql.append("UPDATE_USER_ID=");
		sql.append(utility.formatSQLText(data.getUpdateUserId(), false));
		sql.append(",");
		sql.append("UPDATE_TS=");
		sql.append(utility.formatSQLText(data.getUpdateTs(), false));
		sql.append(",");
		sql.append("PROCESS_STATE_SN=");
		sql.append(utility.formatSQLText(data.getProcessStateSn(), false));
		sql.append(",");
		sql.append("PROCESS_STATE_TX_TCD=");
		sql.append(utility.formatSQLText(data.getProcessStateTxTcd(), false));
		sql.append(" where ");
		sql.append("GW_PROCESS_STATE_ID=");
		// The key is appended unformatted and limits the update to that one id.
		sql.append(data.getGwProcessStateId());
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	/**
	 * Runs the statements batched on the given statement
	 */
	protected void executeBatch(java.sql.Connection connection, Statement stmt) throws ItemAlreadyExistsException, SQLException 
	{
		try
		{
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO,"Batch Execute processed " + size.length + " statements");
			
		}
		catch (java.sql.BatchUpdateException e)
		{
			// ugly way to figure out what string we were working on
			// the driver returns an array equal to how far it got before it failed
			int[] processed = e.getUpdateCounts();
			// If three statements succeeded, the counts array has length 3 and index 3 names the
			// fourth, failing string; this relies on _alBatchSqlStrings following batch order.
			Debug.println(Debug.ERROR,"batch failed on statement: " + _alBatchSqlStrings.get(processed.length));

			// Every batch failure, a duplicate key included, ends as SupplyWebSystemError here;
			// this method has no ItemAlreadyExistsException branch.
			Debug.println(Debug.ERROR,"BatchUpdateException while running batch on GW_PROCESS_STATE: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
	}
	/**
	 * The pre-create event fires after the statement opens and before the insert text is built;
	 * the bean's key is not set here because it comes from the bean itself.
	 */
	public long create(GwProcessStateBean gwProcessState, User user, java.sql.Connection connection) throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException
	{
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try
    	{
			stmt = connection.createStatement();
			DaoEventRegistrar.firePreCreateEvent(gwProcessState, user, connection);
			sql.append(buildInsertSql(gwProcessState, user));
			stmt.executeUpdate(sql.toString());
			DaoEventRegistrar.firePostCreateEvent(gwProcessState, user, connection);
    	}
		catch (SQLException e)
    	{
			// 2627 is the SQL Server error code for a primary key or unique constraint violation.
			if (getUniqueConstraintViolationCode() == e.getErrorCode() || 2627 == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
			{
				throw new ItemAlreadyExistsException(122);
			}
			else
			{
				Debug.println(Debug.ERROR, "SQLException=" +e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}

    	}
		finally
		{	
			if(stmt != null)
			{
				utility.closeStatement(stmt);
			}

		}
		return lRc;
	}
	/**
	 * 2601 is SQL Server's duplicate key in a unique index error, checked by both store and
	 * create.
	 */
	protected int getUniqueConstraintViolationCode()
	{	
		return 2601;
	}
	// error code used by user-defined errors raised from triggers
	protected int getUniqueConstraintViolationCodeSQLServerTrigger()
	{	
		return 50000;
	}
	/**
	 * The key value is the bean's getGwProcessStateId passed through formatSQLText with the flag
	 * true, while other values use false; the audit user columns take the contact pk directly from
	 * the user, and the bean is given the same values.
	 */
	protected String buildInsertSql(GwProcessStateBean data, User user)
	{
		data.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		data.setCreateTs(EzDate.getCurrentDate());
		data.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		data.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into GW_PROCESS_STATE (GW_PROCESS_STATE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PROCESS_STATE_SN,PROCESS_STATE_TX_TCD");
		sql.append(") values (");
		sql.append(utility.formatSQLText(data.getGwProcessStateId(),true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(data.getCreateTs(),false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(data.getUpdateTs(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(data.getProcessStateSn(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(data.getProcessStateTxTcd(),false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());			
		return sql.toString();
	}
	/**
	 * Produces the same text as buildInsertSql, with the key taken from the bean.
	 */
	protected String buildInsertChildOfSql(GwProcessStateBean data, User user)
	{
		data.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		data.setCreateTs(EzDate.getCurrentDate());
		data.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		data.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into GW_PROCESS_STATE (GW_PROCESS_STATE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PROCESS_STATE_SN,PROCESS_STATE_TX_TCD");
		sql.append(") values (");
		sql.append(utility.formatSQLText(data.getGwProcessStateId(),true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(data.getCreateTs(),false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(data.getUpdateTs(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(data.getProcessStateSn(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(data.getProcessStateTxTcd(),false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());			
		return sql.toString();
	}
	/**
	 * Two blanks, so selectFrom adds no locking clause and just ends in whitespace.
	 */
	public String getLockStrategy()	{ return "  "; }
	protected StringBuffer selectFrom()
	{
	    	StringBuffer sfrom = new StringBuffer("select GW_PROCESS_STATE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PROCESS_STATE_SN,PROCESS_STATE_TX_TCD");
	    	sfrom.append(" from GW_PROCESS_STATE");
	    	sfrom.append(getLockStrategy());
	    	return sfrom;
	}
	/**
	 * The spaces on both sides of the table name only pad the count text.
	 */
	protected StringBuffer selectCount()
	{
	    	StringBuffer sfrom = new StringBuffer("select count('1') from ");
	    	return sfrom.append(" GW_PROCESS_STATE ");
	}

}
