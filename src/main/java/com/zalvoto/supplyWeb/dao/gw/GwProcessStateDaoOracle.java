/*
 * Oracle-specific SQL for the GW_PROCESS_STATE table, built on GwProcessStateDaoImpl: it builds
 * literal insert, update and select text and runs it on plain Statements. Inserts take the key
 * from GW_PROCESS_STATE_SEQ.NEXTVAL, and create then reads that key back with CURRVAL. The update
 * and insert builders stamp the audit user and timestamp onto the bean before the text is built,
 * so the bean matches the row written. Oracle error code 1 becomes ItemAlreadyExistsException and
 * other SQL errors become SupplyWebSystemError 1000, with pre and post events fired around each
 * write.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class GwProcessStateDaoOracle extends GwProcessStateDaoImpl
{
	/**
	 * Returns true only when the update touches exactly one row; zero rows, as when no row has the
	 * bean's id, returns false and skips the post-update event.
	 */
	public boolean store(GwProcessStateBean gwProcessState, User user, java.sql.Connection connection) throws com.zalvoto.supplyWeb.datastore.StaleDataError, com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException
	{
		StringBuffer sql = new StringBuffer();
		java.sql.Statement stmt = null;
		try
		{
			// The pre-update event fires before the SQL is built, so a listener that changes the
			// bean still changes what is written.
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
			// getUniqueConstraintViolationCode gives 1 here, the vendor code of ORA-00001, so a
			// duplicate key becomes ItemAlreadyExistsException; any other error is logged with its
			// SQL and wrapped.
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
			{
				throw new ItemAlreadyExistsException();
			}

			Debug.println(Debug.ERROR, "SQLException=" +e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000,e);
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
	 * Every column except the key is rewritten from the bean, so the create fields must already be
	 * loaded on it or they are written as whatever the bean holds; the update user and time are
	 * set first from the user's contact pk and the current date.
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
		// The key is appended unformatted, and the where clause matches only the row with this id.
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
			// If two statements succeeded, the counts array has length 2 and index 2 is the third,
			// failing statement; this holds only while _alBatchSqlStrings is kept in the same
			// order as the batch.
			Debug.println(Debug.ERROR,"batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			// ORA-00001: unique constraint violated
			if (e.getMessage().indexOf("ORA-00001") > -1)
			{
				// This check reads the message text, not getErrorCode as store and create do.
				throw new ItemAlreadyExistsException(122);
			}
			else
			{
				Debug.println(Debug.ERROR,"BatchUpdateException while running batch on GW_PROCESS_STATE: " + e.getMessage());
				throw new SupplyWebSystemError(1000, e);
			}
		}
	}
	/**
	 * The statement is opened before the pre-create event, so a failure to open it stops the call
	 * before listeners run.
	 */
	public long create(GwProcessStateBean gwProcessState, User user, java.sql.Connection connection) throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException
	{
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		try
    	{
			stmt = connection.createStatement();
			DaoEventRegistrar.firePreCreateEvent(gwProcessState, user, connection);
			sql.append(buildInsertSql(gwProcessState, user));
			stmt.executeUpdate(sql.toString());

			sql.setLength(0);
			// CURRVAL returns the value NEXTVAL just produced in this session, so it must run
			// after the insert on the same connection; Oracle rejects CURRVAL before any NEXTVAL
			// in the session.
			sql.append("select GW_PROCESS_STATE_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());					    		

			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1, rs);
			// The key is put on the bean before the post-create event so listeners see it; on a
			// normal return lRc is that new key.
			gwProcessState.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(gwProcessState, user, connection);
    	}
		catch (SQLException e)
    	{
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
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
	protected int getUniqueConstraintViolationCode()
	{	
		return 1;
	}
	/**
	 * The key comes from the sequence, so any id already on the bean is ignored; the audit user
	 * columns take the contact pk straight from the user, and the bean gets the same values so it
	 * matches the inserted row.
	 */
	protected String buildInsertSql(GwProcessStateBean data, User user)
	{
		data.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		data.setCreateTs(EzDate.getCurrentDate());
		data.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		data.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into GW_PROCESS_STATE (GW_PROCESS_STATE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PROCESS_STATE_SN,PROCESS_STATE_TX_TCD) values (GW_PROCESS_STATE_SEQ.NEXTVAL,");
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
	 * Builds the same text as buildInsertSql, with the key again drawn from the sequence.
	 */
	protected String buildInsertChildOfSql(GwProcessStateBean data, User user)
	{
		data.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		data.setCreateTs(EzDate.getCurrentDate());
		data.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		data.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into GW_PROCESS_STATE (GW_PROCESS_STATE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PROCESS_STATE_SN,PROCESS_STATE_TX_TCD) values (GW_PROCESS_STATE_SEQ.NEXTVAL,");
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
	 * getLockStrategy text goes straight after the table name, with no separator added here.
	 */
	protected StringBuffer selectFrom()
	{
	    	StringBuffer sfrom = new StringBuffer("select GW_PROCESS_STATE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PROCESS_STATE_SN,PROCESS_STATE_TX_TCD");
	    	sfrom.append(" from GW_PROCESS_STATE");
	    	sfrom.append(getLockStrategy());
	    	return sfrom;
	}
	/**
	 * Count query ending in the table name and a space, with no where clause.
	 */
	protected StringBuffer selectCount()
	{
	    	StringBuffer sfrom = new StringBuffer("select count('1') from ");
	    	return sfrom.append("GW_PROCESS_STATE ");
	}

}
