/*
 * SQL Server persistence for RL_DEMAND_SCHEDULE rows, built on RlDemandScheduleDaoImpl. store and
 * create build literal SQL through buildUpdateSql and buildInsertSql, run it on a plain Statement
 * from the caller's Connection, and bracket the run with DaoEventRegistrar pre- and post-events.
 * The insert leaves out RL_DEMAND_SCHEDULE_ID so the database assigns it, and create reads the key
 * back through JDBC generated keys. In store and create, error code 2601 or 50000 becomes
 * ItemAlreadyExistsException; every other failure, including any batch failure, becomes
 * SupplyWebSystemError 1000. getLockStrategy adds only spaces to the select text.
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

public class RlDemandScheduleDaoSqlServer extends RlDemandScheduleDaoImpl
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
		// Kept outside the try so the catch block can log the statement text that failed.
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try
		{
			// The pre-update event fires before the SQL text exists, so a listener's bean changes
			// are written; the update user and timestamp are then replaced by buildUpdateSql.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			
			sql.append(buildUpdateSql(value, user));
				
			Debug.println(Debug.SQL, sql.toString());
			
			stmt = con.createStatement();
			// Exactly one affected row means success. Zero rows, when no row has that key, or any
			// other count returns false without the post-update event.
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
			// 2601 is SQL Server's duplicate-key error for a unique index. 50000 is the number SQL
			// Server gives a RAISERROR raised with a plain message string.
			if (getUniqueConstraintViolationCode() == e.getErrorCode()
					|| getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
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
		 
		// The bean's update user and time are already replaced at this point, whether or not the
		// statement later succeeds.
		StringBuffer sql = new StringBuffer("update RL_DEMAND_SCHEDULE set ");
		
		 // No comma is appended after these first four columns; their separators depend on what
		 // formatSQLText emits when its second argument is true.
		 sql.append("RL_DEMAND_ID=").append(utility.formatSQLText(value.getRlDemandId(), true));
 
		 sql.append("GW_DOCUMENT_TYPE_ID=").append(utility.formatSQLText(value.getGwDocumentTypeId(), true));
 
		 sql.append("CURRENT_RL_SCHEDULE_ID=").append(utility.formatSQLText(value.getCurrentRlScheduleId(), true));
 
		 sql.append("PREVIOUS_RL_SCHEDULE_ID=").append(utility.formatSQLText(value.getPreviousRlScheduleId(), true));
 
		// The create columns take the bean's current values, so an update rewrites them with
		// whatever the bean holds.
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

		// This is the last SET column, so nothing separates it from the where clause but the space
		// that follows.
		sql.append("PROCESS_NETCHANGE_YN=").append(utility.formatSQLText(value.getProcessNetchangeYn(), false));


		sql.append(" where ");
		// The key is appended raw, not through formatSQLText.
		sql.append("RL_DEMAND_SCHEDULE_ID=").append(value.getRlDemandScheduleId());
		
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Runs the queued batch. Unlike create and store, this method rethrows any
	 * BatchUpdateException, duplicate keys included, as SupplyWebSystemError 1000, so
	 * ItemAlreadyExistsException never leaves this body.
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
			// With a driver that stops at the first failure, the length of the counts array is the
			// index of the failed statement in _alBatchSqlStrings. When it goes on, the first
			// EXECUTE_FAILED entry marks it.
			processed = bue.getUpdateCounts();
			// Counts {1,1} from a driver that stopped give failedIndex 2, the third statement.
			// Counts {1,EXECUTE_FAILED,1} from a driver that went on give 1.
			int failedIndex = processed.length;
			for (int i = 0; i < processed.length; i++) {
				if (processed[i] == Statement.EXECUTE_FAILED) {
					failedIndex = i;
					break;
				}
			}
						
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(failedIndex));
			
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on RL_DEMAND_SCHEDULE: " + bue.getMessage());

			throw new SupplyWebSystemError(1000, bue);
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
		// The -1 stands only until the key is read; every SQLException path throws instead of
		// returning it.
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		try
		{
			 stmt = con.createStatement();
			
			// Firing before buildInsertSql lets listener edits to the bean reach the insert, apart
			// from the audit fields that buildInsertSql overwrites.
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			
			 sql.append(buildInsertSql(value, user));

			// The 1 is the value of Statement.RETURN_GENERATED_KEYS, which asks the driver to make
			// the new key available to getGeneratedKeys.
			stmt.executeUpdate(sql.toString(), 1);

			//get the generated PK from the returning result set
			rs = stmt.getGeneratedKeys();
			rs.next();
			// The generated key is the first column of the first row.
			lRc = utility.getlong(1, rs);
			// The key is stored on the bean before the post-create event, so listeners see it.
			value.setPk(lRc);

			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		}
		catch (SQLException e)
		{
			if (getUniqueConstraintViolationCode() == e.getErrorCode()
					|| getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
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
	 * SQL Server's error number for a duplicate key in a unique index; store and create compare it
	 * with SQLException.getErrorCode.
	 */
	protected int getUniqueConstraintViolationCode()
	{
		return 2601;
	}


	/**
	 * additional error code treated as a uniqueness violation, raised when a
	 * database trigger enforces extra validation rules.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger()
	   {
	       // Checked alongside 2601 only in store and create, not in executeBatch.
	       return 50000;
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
		 
		// RL_DEMAND_SCHEDULE_ID is left out of the column list, so the database assigns it and
		// create reads it back through getGeneratedKeys.
		StringBuffer sql = new StringBuffer("insert into RL_DEMAND_SCHEDULE (");

		sql.append("RL_DEMAND_ID");
		sql.append(",GW_DOCUMENT_TYPE_ID");
		sql.append(",CURRENT_RL_SCHEDULE_ID");
		sql.append(",PREVIOUS_RL_SCHEDULE_ID");
		sql.append(",CREATE_USER_ID");
		sql.append(",CREATE_TS");
		sql.append(",UPDATE_USER_ID");
		sql.append(",UPDATE_TS");
		sql.append(",TOP_PECKING_ORDER_YN");
		sql.append(",PROCESS_NETCHANGE_YN");

		sql.append(") values (");

		sql.append(utility.formatSQLText(value.getRlDemandId(), true));

		sql.append(utility.formatSQLText(value.getGwDocumentTypeId(), true));

		sql.append(utility.formatSQLText(value.getCurrentRlScheduleId(), true));

		sql.append(utility.formatSQLText(value.getPreviousRlScheduleId(), true));

		// Writes the user's contact key directly; it is the same value just set on the bean as
		// CreateUserId, and later as UpdateUserId.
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
		 
		// Matches buildInsertSql column for column, so any change to one statement must be
		// repeated in the other.
		StringBuffer sql = new StringBuffer("insert into RL_DEMAND_SCHEDULE (");

		sql.append("RL_DEMAND_ID");
		sql.append(",GW_DOCUMENT_TYPE_ID");
		sql.append(",CURRENT_RL_SCHEDULE_ID");
		sql.append(",PREVIOUS_RL_SCHEDULE_ID");
		sql.append(",CREATE_USER_ID");
		sql.append(",CREATE_TS");
		sql.append(",UPDATE_USER_ID");
		sql.append(",UPDATE_TS");
		sql.append(",TOP_PECKING_ORDER_YN");
		sql.append(",PROCESS_NETCHANGE_YN");

		sql.append(") values (");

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
	
    /**
     * returns the SQL Server locking hint appended to selects; currently no hint is applied
     */
	public String getLockStrategy()
	{
		// The two spaces keep any clause appended by a caller apart from the table name in
		// selectFrom.
		return "  ";
	}

	
	protected StringBuffer selectFrom()
	{
		// The same eleven columns that the insert writes, with the key first.
		StringBuffer sfrom = new	StringBuffer("select RL_DEMAND_SCHEDULE_ID,RL_DEMAND_ID,GW_DOCUMENT_TYPE_ID,CURRENT_RL_SCHEDULE_ID,PREVIOUS_RL_SCHEDULE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TOP_PECKING_ORDER_YN,PROCESS_NETCHANGE_YN");
    	
    	sfrom.append(" from RL_DEMAND_SCHEDULE");
		
		// Apply the lock strategy
		sfrom.append(getLockStrategy());
		
		return sfrom;
	}
		
	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		
		// With the space after from, the text reads "from  RL_DEMAND_SCHEDULE " with a double
		// space. count('1') counts every row because the literal is never null.
		sfrom.append(" RL_DEMAND_SCHEDULE ");
		
		return sfrom;
	}


}
