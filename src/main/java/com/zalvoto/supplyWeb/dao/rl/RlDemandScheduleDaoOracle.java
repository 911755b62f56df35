/*
 * Oracle persistence for RL_DEMAND_SCHEDULE rows, built on RlDemandScheduleDaoImpl. store and
 * create build literal SQL text through buildUpdateSql and buildInsertSql, run it on a plain
 * Statement from the caller's Connection, and wrap the run in DaoEventRegistrar pre- and
 * post-events. New keys come from RL_DEMAND_SCHEDULE_SEQ, and create reads each one back with
 * CURRVAL on the same Statement after the insert. A SQLException whose error code equals
 * getUniqueConstraintViolationCode, or a batch failure whose message holds ORA-00001, becomes
 * ItemAlreadyExistsException; any other failure becomes SupplyWebSystemError 1000. selectFrom and
 * selectCount supply select prefixes, and selectFrom ends with the lock strategy.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class RlDemandScheduleDaoOracle extends RlDemandScheduleDaoImpl
{

	/**
	 * Store the parameter value in the database. 
	 *
	 * @param value com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleBean
	 * @param user com.zalvoto.supplyWeb.account.User
	 * @param con java.sql.Connection
	 * @exception ItemAlreadyExistsException
	 * @exception StaleDataError
	 * @return boolean
	 */
	public boolean store(RlDemandScheduleBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException
	{
		// Declared outside the try so the catch block can log the exact statement text that
		// failed.
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try
		{
			// The pre-update event runs before the SQL is built, so a listener's changes to the
			// bean's columns reach the statement; buildUpdateSql then overwrites the update user
			// and timestamp.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			
			sql.append(buildUpdateSql(value, user));
					
			Debug.println(Debug.SQL, sql.toString());
			
			stmt = con.createStatement();
			// Only a count of exactly one row counts as success; any other count, such as 0 when
			// no row has that RL_DEMAND_SCHEDULE_ID, returns false and skips the post-update
			// event.
			if (stmt.executeUpdate(sql.toString()) == 1)
			{
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				
				return true;
			}
			else
				return false;
		}
		catch (SQLException e)
		{
			// Oracle reports a unique-constraint breach (ORA-00001) as vendor error code 1, which
			// is the value getUniqueConstraintViolationCode returns here.
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
			{
				throw new ItemAlreadyExistsException();
			}
			else
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
	
	/**
	 * constructs the SQL string required to do the update.
	 *
	 * @param value com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleBean
	 * @param user com.zalvoto.supplyWeb.account.User
	 * @return java.lang.String
	 */
	protected String buildUpdateSql(RlDemandScheduleBean value, User user) 
	{
		 // Set the update fields
		 value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		 value.setUpdateTs(EzDate.getCurrentDate());
		 
		// The bean is changed before any SQL runs, so it keeps the new update user and time even
		// if the statement later fails or matches no row.
		StringBuffer sql = new StringBuffer("update RL_DEMAND_SCHEDULE set ");
		
		 // The first four columns get no comma appended here, unlike the later ones, so their
		 // separators depend on what formatSQLText emits when its second argument is true.
		 sql.append("RL_DEMAND_ID=").append(utility.formatSQLText(value.getRlDemandId(), true));
 
		 sql.append("GW_DOCUMENT_TYPE_ID=").append(utility.formatSQLText(value.getGwDocumentTypeId(), true));
 
		 sql.append("CURRENT_RL_SCHEDULE_ID=").append(utility.formatSQLText(value.getCurrentRlScheduleId(), true));
 
		 sql.append("PREVIOUS_RL_SCHEDULE_ID=").append(utility.formatSQLText(value.getPreviousRlScheduleId(), true));
 
		// The create columns are written from the bean's own values, not from the user, so they
		// keep whatever the bean currently holds.
		sql.append("CREATE_USER_ID=").append(utility.formatSQLText(value.getCreateUserId(), false));
		sql.append(",");

		sql.append("CREATE_TS=").append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");

		sql.append("UPDATE_USER_ID=").append(utility.formatSQLText(value.getUpdateUserId(), false));
		sql.append(",");

		sql.append("UPDATE_TS=").append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");

		sql.append("TOP_PECKING_ORDER_YN=").append(utility.formatSQLText(value.getTopPeckingOrderYn(), false));
		sql.append(",");

		// This is the last SET column, so no comma follows it before the where clause.
		sql.append("PROCESS_NETCHANGE_YN=").append(utility.formatSQLText(value.getProcessNetchangeYn(), false));


		sql.append(" where ");
		// The key is appended as is, without formatSQLText, so the getter's value becomes the
		// literal text of the condition.
		sql.append("RL_DEMAND_SCHEDULE_ID=").append(value.getRlDemandScheduleId());
		
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Runs the statements queued on stmt. On BatchUpdateException it logs the batch SQL string at
	 * the index equal to the number of update counts returned. For example, counts for two
	 * statements point at _alBatchSqlStrings index 2, which is the third statement.
	 */
	protected void executeBatch(Connection con, Statement stmt)	throws ItemAlreadyExistsException, SQLException
	{
		int[] processed = null;
		
		try
		{
			processed = stmt.executeBatch();
			 
			Debug.println(Debug.INFO, "Batch Execute processed " + processed.length + " statements");
		}
		catch(java.sql.BatchUpdateException bue)
		{
			processed = bue.getUpdateCounts();
						
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			
			// A duplicate is detected by finding the ORA-00001 text in the message rather than by
			// the error code, and it maps to ItemAlreadyExistsException 122, as in create.
			if(bue.getMessage().indexOf("ORA-00001") > -1)
			{
				throw new ItemAlreadyExistsException(122);
			}
			else
			{			
				Debug.println(Debug.ERROR, "BatchUpdateException while running batch on RL_DEMAND_SCHEDULE: " + bue.getMessage());

				throw new SupplyWebSystemError(1000, bue);
			}
		}
	}

	/**
	 * Create a new database table entry. 
	 *
	 * @param value com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleBean
	 * @param user com.zalvoto.supplyWeb.account.User
	 * @param con java.sql.Connection
	 * @exception ItemAlreadyExistsException
	 * @return long
	 */
	public long create(RlDemandScheduleBean value, User user, Connection con) throws ItemAlreadyExistsException
	{
		// The -1 is held only until the key is read; every SQLException path throws, so a failure
		// never hands it to the caller.
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		try
		{
			 stmt = con.createStatement();
			
			// The pre-create event runs before buildInsertSql, so a listener's edits to the bean
			// go into the insert, except for the create and update audit fields that
			// buildInsertSql overwrites.
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			
			 sql.append(buildInsertSql(value, user));

			stmt.executeUpdate(sql.toString());

			// read back the key assigned by the sequence
			sql.setLength(0);
			// CURRVAL returns the value NEXTVAL last produced in this session, which is the key
			// the insert just used. This query must therefore run on the same connection, after
			// the insert and before any other NEXTVAL.
			sql.append("select RL_DEMAND_SCHEDULE_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());
			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1, rs);
			// The key is set on the bean before the post-create event, so listeners see the new
			// primary key.
			value.setPk(lRc);

			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		}
		catch (SQLException e)
		{
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
			{
				throw new ItemAlreadyExistsException(122);
			}
			else
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if (stmt != null) utility.closeStatement(stmt);
		}

		return lRc;
	}

	/**
	 * This is Oracle's vendor code for ORA-00001; store and create compare it with
	 * SQLException.getErrorCode.
	 */
	protected int getUniqueConstraintViolationCode()
	{
		return 1;
	}


	/**
	 * constructs the SQL string required to do the insert.
	 *
	 * @param value com.zalvoto.supplyWeb.dao.rl.RlDemandScheduleBean
	 * @param user com.zalvoto.supplyWeb.account.User
	 * @return java.lang.String
	 */
	protected String buildInsertSql(RlDemandScheduleBean value, User user) 
	{
		 // Set the create fields  
		 value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		 value.setCreateTs(EzDate.getCurrentDate());
		 
		 // Set the update fields
		 value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		 value.setUpdateTs(EzDate.getCurrentDate());
		 
		// RL_DEMAND_SCHEDULE_ID is filled by RL_DEMAND_SCHEDULE_SEQ.NEXTVAL inside the statement
		// itself, and create reads that value back with CURRVAL.
		StringBuffer sql = new StringBuffer("insert into RL_DEMAND_SCHEDULE (RL_DEMAND_SCHEDULE_ID");

		sql.append(",RL_DEMAND_ID");
		sql.append(",GW_DOCUMENT_TYPE_ID");
		sql.append(",CURRENT_RL_SCHEDULE_ID");
		sql.append(",PREVIOUS_RL_SCHEDULE_ID");
		sql.append(",CREATE_USER_ID");
		sql.append(",CREATE_TS");
		sql.append(",UPDATE_USER_ID");
		sql.append(",UPDATE_TS");
		sql.append(",TOP_PECKING_ORDER_YN");
		sql.append(",PROCESS_NETCHANGE_YN");

		sql.append(") values (RL_DEMAND_SCHEDULE_SEQ.NEXTVAL,");

		// As in buildUpdateSql, the first four values get no explicit comma here; the later ones
		// do.
		sql.append(utility.formatSQLText(value.getRlDemandId(), true));

		sql.append(utility.formatSQLText(value.getGwDocumentTypeId(), true));

		sql.append(utility.formatSQLText(value.getCurrentRlScheduleId(), true));

		sql.append(utility.formatSQLText(value.getPreviousRlScheduleId(), true));

		// The user's contact key is written directly. It is the same value just stored in the bean
		// as CreateUserId, and again below as UpdateUserId.
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");

		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");

		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");

		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getTopPeckingOrderYn(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getProcessNetchangeYn(), false));

		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	/**
	 * builds the insert sql used when creating an item as a child of another item
	 */
	protected String buildInsertChildOfSql(RlDemandScheduleBean value, User user) 
	{
		 // Set the create fields  
		 value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		 value.setCreateTs(EzDate.getCurrentDate());
		 
		 // Set the update fields
		 value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		 value.setUpdateTs(EzDate.getCurrentDate());
		 
		// This statement is identical to buildInsertSql, column for column, so a change to either
		// one needs the same change in the other.
		StringBuffer sql = new StringBuffer("insert into RL_DEMAND_SCHEDULE (RL_DEMAND_SCHEDULE_ID");

		sql.append(",RL_DEMAND_ID");
		sql.append(",GW_DOCUMENT_TYPE_ID");
		sql.append(",CURRENT_RL_SCHEDULE_ID");
		sql.append(",PREVIOUS_RL_SCHEDULE_ID");
		sql.append(",CREATE_USER_ID");
		sql.append(",CREATE_TS");
		sql.append(",UPDATE_USER_ID");
		sql.append(",UPDATE_TS");
		sql.append(",TOP_PECKING_ORDER_YN");
		sql.append(",PROCESS_NETCHANGE_YN");

		sql.append(") values (RL_DEMAND_SCHEDULE_SEQ.NEXTVAL,");

		sql.append(utility.formatSQLText(value.getRlDemandId(), true));

		sql.append(utility.formatSQLText(value.getGwDocumentTypeId(), true));

		sql.append(utility.formatSQLText(value.getCurrentRlScheduleId(), true));

		sql.append(utility.formatSQLText(value.getPreviousRlScheduleId(), true));

		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");

		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");

		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");

		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getTopPeckingOrderYn(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getProcessNetchangeYn(), false));

		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	protected StringBuffer selectFrom()
	{
		// Lists the same eleven columns that the insert writes, with the key first.
		StringBuffer sfrom = new	StringBuffer("select RL_DEMAND_SCHEDULE_ID,RL_DEMAND_ID,GW_DOCUMENT_TYPE_ID,CURRENT_RL_SCHEDULE_ID,PREVIOUS_RL_SCHEDULE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TOP_PECKING_ORDER_YN,PROCESS_NETCHANGE_YN");
    	
    	sfrom.append(" from RL_DEMAND_SCHEDULE");
    	
    	// The lock strategy is appended right after the table name with no separating space, so
    	// its text must supply its own leading space.
    	sfrom.append(getLockStrategy());
		
		return sfrom;
	}
		
	protected StringBuffer selectCount()
	{
		// count('1') counts every row because the literal is never null. The trailing space after
		// the table name lets a clause be appended directly.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		
		sfrom.append("RL_DEMAND_SCHEDULE ");
		
		return sfrom;
	}


}
