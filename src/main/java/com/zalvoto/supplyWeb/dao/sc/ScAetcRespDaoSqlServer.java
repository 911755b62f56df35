package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Data DaoSqlServer code for a table called SC_AETC_RESP in a SQL Server database.
 * The create and store methods treat both the unique constraint error code and the trigger error code
 * as an existing item.
 */
public class ScAetcRespDaoSqlServer extends ScAetcRespDaoImpl 
{	
	/**
	 * store object value in the database
	 * @return true if the store succeeds, false if the object couldn't be looked up in the database
	 *
	 */
	public boolean store(ScAetcRespBean value, User user, Connection con ) throws StaleDataError, ItemAlreadyExistsException
	{
		// Kept outside the try so the catch block can log the statement text that failed.
		StringBuffer sql = new StringBuffer();
	
		Statement stmt = null;
		try
		{					
			// The pre-update event fires before the SQL is built, so listeners may still change
			// the bean and their changes are written.
			DaoEventRegistrar.firePreUpdateEvent(value,user,con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
	
			// Success means exactly one row was updated. Zero rows, or more than one, falls
			// through to return false without firing the post-update event.
			if ( stmt.executeUpdate(sql.toString()) == 1)
			{
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
			
				return true;
			}
		}
		catch (SQLException e)
		{
			// handle the unique constraint failure error by throwing an ItemAlreadyExists exception
			if (   (getUniqueConstraintViolationCode() == e.getErrorCode()) 
				|| (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
				|| (2627 == e.getErrorCode()))
			{
				// Error codes 2601, 2627 and 50000 are all reported to the caller as an existing item
				// instead of a system error.
				throw new ItemAlreadyExistsException();
			}
			// Any other SQL error is logged with the statement text and wrapped as system error
			// 1000.
			Debug.println(Debug.ERROR,  "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			// The statement is closed on every path, including the ItemAlreadyExistsException
			// path.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	
		// This is reached only when the update count was not 1, which usually means no row matched
		// the primary key.
		return false;
	}

    /**
	 * This method has a base implementation that builds the SQL assuming that the value is fully populated.
	 * However it would be good practise for this method to be written manually to only update the fields modified -
	 * if this is done then problems are reduced if the object has read stale data
	 */
	protected String buildUpdateSql(ScAetcRespBean value, User user)
	{
		// This stamps the bean itself with the acting user and the current time. The stamps stay
		// on the bean even if the update later fails.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		
		StringBuffer sql = new StringBuffer("update SC_AETC_RESP set ");

		// field CREATE_USER_ID
	
		sql.append("CREATE_USER_ID=");
		// Every column is rewritten from the bean, so any field left unpopulated overwrites the
		// stored value.
		sql.append(utility.formatSQLText(value.getCreateUserId(), false));
		sql.append(",");	
		// field CREATE_TS
	
		sql.append("CREATE_TS=");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");	
		// field UPDATE_USER_ID
	
		sql.append("UPDATE_USER_ID=");
		sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
		sql.append(",");	
		// field UPDATE_TS
	
		sql.append("UPDATE_TS=");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");	
		// field AETC_RESP_SN
	
		sql.append("AETC_RESP_SN=");
		sql.append(utility.formatSQLText(value.getAetcRespSn(), false));
		sql.append(",");	
		// field AETC_RESP_NM_TCD
	
		sql.append("AETC_RESP_NM_TCD=");
		sql.append(utility.formatSQLText(value.getAetcRespNmTcd(), false));
		
		// load the primary key into the where clause
        sql.append(" where ");
        // The primary key is appended as a raw long, so the update targets exactly one id.
        sql.append("SC_AETC_RESP_ID=");
        sql.append(value.getScAetcRespId());

        Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
	}
	
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
	{
		try
		{
			// The length of this array is the number of statements the driver ran.
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");		
		}
		catch (BatchUpdateException e)
		{
			// When a driver stops at the first failure, the update counts cover only the
			// statements that succeeded. The count length is then the index of the failing
			// statement in _alBatchSqlStrings.
			int[]processed = e.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));		
			Debug.println (Debug.ERROR, "BatchUpdateException while running batch on SC_AETC_RESP: " + e.getMessage());
			// Batch failures are always wrapped as system error 1000, even though the signature
			// declares ItemAlreadyExistsException.
			throw new SupplyWebSystemError(1000, e);
		}	    
	}


	/**
	 * Store this object in the database
	 *
	 */
	public long create(ScAetcRespBean value, User user, Connection con )  throws ItemAlreadyExistsException
	{
		// Nothing in this method assigns lRc, so create returns -1 whenever it does not throw.
		long lRc = -1;
		StringBuffer sql = new StringBuffer();

		Statement stmt = null;
		try
		{
			// The statement is created before the pre-create event fires. If the event throws, the
			// finally block still closes it.
			stmt = con.createStatement();
									
			DaoEventRegistrar.firePreCreateEvent(value, user,con);

			sql.append(buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString());
			
			// The post-create event fires only after executeUpdate returns without an exception.
			DaoEventRegistrar.firePostCreateEvent(value, user,con);
		}
		catch (SQLException e)
		{
			// handle the unique constraint failure error by throwing an ItemAlreadyExistsException exception 
			if (   (getUniqueConstraintViolationCode() == e.getErrorCode())
				|| (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
				|| (2627 == e.getErrorCode()))
			{
				// Unlike store, this exception carries the code 122.
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR,  "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}

		return lRc;
	}

	protected int getUniqueConstraintViolationCode()
	{
		// SQL Server error 2601 is raised when a row with a duplicate key is inserted into a
		// unique index.
		return 2601;
	}
	protected int getUniqueConstraintViolationCodeSQLServerTrigger()
	{
		// 50000 is the error number SQL Server gives to a RAISERROR call made with message text,
		// which is the kind of error a trigger raises.
		return 50000;
	}

	/**
	 * builds the SQL to insert a new object. The create and update user ids are taken from the given user
	 * and create_ts and update_ts are set to the current date.
	 */
	protected String buildInsertSql(ScAetcRespBean value, User user)
	{
		// The create and update stamps are written to the bean before the SQL is built, so the
		// bean mirrors the inserted row.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		
		StringBuffer sql = new StringBuffer(
  		"insert into SC_AETC_RESP (SC_AETC_RESP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,AETC_RESP_SN,AETC_RESP_NM_TCD) values (");

		sql.append(utility.formatSQLText(value.getScAetcRespId(), true));
		// The user ids are taken straight from the user, not from the bean fields set just above;
		// the two values are the same.
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		
		sql.append(utility.formatSQLText(value.getAetcRespSn(), false));
		sql.append(",");
		
		sql.append(utility.formatSQLText(value.getAetcRespNmTcd(), false));
	   
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
	}

	/**
	* builds the SQL to insert a new object as a child; this table uses the same insert as buildInsertSql
	*/
	 protected String buildInsertChildOfSql(ScAetcRespBean value, User user)
	{
		// This is the same stamping and column list as buildInsertSql. Keep the two methods in
		// step when columns change.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		
		StringBuffer sql = new StringBuffer(
  		"insert into SC_AETC_RESP (SC_AETC_RESP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,AETC_RESP_SN,AETC_RESP_NM_TCD) values (");

		sql.append(utility.formatSQLText(value.getScAetcRespId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		
		sql.append(utility.formatSQLText(value.getAetcRespSn(), false));
		sql.append(",");
		
		sql.append(utility.formatSQLText(value.getAetcRespNmTcd(), false));
	   
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
	}
	 
	/**
	 * Lock strategy for loading data {If locking is supported}
	 */
	public String getLockStrategy()
	{
        // The blank string is appended directly after the table name, so a subclass that overrides
        // this needs its own leading space.
        return "  ";
	}

	/**
	*  builds the "select ... from" part of the select clause
	*/
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom =
			new StringBuffer("select SC_AETC_RESP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,AETC_RESP_SN,AETC_RESP_NM_TCD");
		sfrom.append(" from SC_AETC_RESP");
		// The lock strategy must come right after the table name, before any where clause a caller
		// adds.
		sfrom.append(getLockStrategy());
		
		return sfrom;
	}

	/**
	*  builds the select count() from  part of the select clause
	*/
	protected StringBuffer selectCount()
	{
		// Callers append their where clause after the table name, which already has a trailing
		// space.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" SC_AETC_RESP ");
	}
}
