/*
 * Writes HL_TOPIC rows to SQL Server by building literal SQL text from an HlTopicBean and running
 * it on a Connection the caller supplies, which this class does not commit or close. create and
 * store each fire a pre event through DaoEventRegistrar, build and run their statement, and fire
 * the post event only on success. The build methods first stamp the bean's audit fields with the
 * user's contact pk and the current date. A SQLException whose code matches either
 * unique-violation hook becomes ItemAlreadyExistsException; any other is logged with its statement
 * and rethrown as SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.hl;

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
 * Inherits utility and _alBatchSqlStrings from HlTopicDaoImpl; neither is declared here.
 */
public class HlTopicDaoSqlServer extends HlTopicDaoImpl	
{

	/**
	 * Returns true only when the update changes exactly one row. Zero rows, meaning no row has
	 * that HL_TOPIC_ID, returns false and skips the post-update event. The pre-update event fires
	 * before the SQL is built, so a listener's changes to the bean are part of the values written.
	 */
	public boolean store(HlTopicBean HlTopicBean, User user, 
						 Connection con) throws StaleDataError, ItemAlreadyExistsException
	{
	StringBuffer sql = new StringBuffer();
	Statement stmt = null;
	
		try 
		{
			DaoEventRegistrar.firePreUpdateEvent(HlTopicBean, user, con);
			sql.append(buildUpdateSql(HlTopicBean, user));
			Debug.println(Debug.SQL, sql.toString());

			stmt = con.createStatement();	
	
			if (stmt.executeUpdate(sql.toString()) == 1)
			{
				DaoEventRegistrar.firePostUpdateEvent(HlTopicBean, user, con);
				return true;
			}
			else
			{
				return false;
			}
		} 
		catch (SQLException e) 
		{
			// 2601 is SQL Server's error number for a duplicate key in a unique index. A match on
			// either hook is reported as a duplicate rather than as a system error.
			if (getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
				throw new ItemAlreadyExistsException();	
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} 
		finally 
		{
			// Runs whether the update returned true, returned false or threw, so the statement is
			// always closed while the connection stays open.
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
	
	/**
	 * Overwrites the bean's update user and timestamp before reading them, so after the call the
	 * caller's bean holds the audit values sent. Every column but HL_TOPIC_ID is written from the
	 * bean, CREATE_USER_ID and CREATE_TS included, so those must already be loaded on the bean.
	 * The key is appended as a bare number from getHlTopicId.
	 */
	protected String buildUpdateSql(HlTopicBean	value, User user)
	{
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer  sql = new StringBuffer("update HL_TOPIC set ");
		sql.append("HL_MENU_ID=");
		sql.append(utility.formatSQLText(value.getHlMenuId(),true));
		sql.append("HL_RECORD_STATUS_ID=");
		sql.append(utility.formatSQLText(value.getHlRecordStatusId(),true));
		sql.append("HL_USER_TYPE_ID=");
		sql.append(utility.formatSQLText(value.getHlUserTypeId(),true));
		sql.append("CREATE_USER_ID=");
		sql.append(utility.formatSQLText(value.getCreateUserId(),false));
		sql.append(",");
		sql.append("CREATE_TS=");
		sql.append(utility.formatSQLText(value.getCreateTs(),false));
		sql.append(",");
		sql.append("UPDATE_USER_ID=");
		sql.append(utility.formatSQLText(value.getUpdateUserId(),false));
		sql.append(",");
		sql.append("UPDATE_TS=");
		sql.append(utility.formatSQLText(value.getUpdateTs(),false));
		sql.append(",");
		sql.append("HL_TOPIC_TITLE_TCD=");
		sql.append(utility.formatSQLText(value.getHlTopicTitleTcd(),false));
		sql.append(",");
		sql.append("HL_TOPIC_TCD=");
		sql.append(utility.formatSQLText(value.getHlTopicTcd(),false));
		sql.append(" where ");
		sql.append("HL_TOPIC_ID=");
		sql.append(value.getHlTopicId());
		
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();	
	}
	
	/**
	 * Runs the statements queued on stmt. On BatchUpdateException the length of the update-count
	 * array is used as an index into _alBatchSqlStrings. For example, with three counts returned,
	 * entry 3, the fourth queued string, is logged. Every batch failure, duplicates included, is
	 * rethrown as SupplyWebSystemError 1000.
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
	{
		try
		{
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
		}
		catch (BatchUpdateException e)
		{
			// find failing statement
			int[] processed = e.getUpdateCounts(); 
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length) );
			Debug.println(Debug.ERROR,"BatchUpdateException while running batch on HL_TOPIC: " + e.getMessage());				
			throw new SupplyWebSystemError(1000, e);
		}
	}
	
	/**
	 * Reads the first column of the generated-keys result as the new pk and stores it with setPk
	 * before the post-create event, so listeners see the bean with its key. Here the statement is
	 * created before the pre-create event fires, and a duplicate raises ItemAlreadyExistsException
	 * with code 122.
	 */
	public long create(HlTopicBean 	value, User 		user, Connection	con) throws ItemAlreadyExistsException
	{
	long lRc = -1;	
	StringBuffer 	sql=new StringBuffer();
	Statement 		stmt=null;

		try
		{
			stmt = con.createStatement();
	
	        DaoEventRegistrar.firePreCreateEvent(value, user, con);
	
	        sql.append(buildInsertSql(value, user));
	
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
	
			ResultSet rs = stmt.getGeneratedKeys();
		
			rs.next();
			lRc = utility.getlong(1, rs);
	
			// -- Now set the pk of the Bean to the value that has just been inserted into the database
	
			value.setPk(lRc);
	
	        DaoEventRegistrar.firePostCreateEvent(value, user, con);
		}
		catch (SQLException e) 
		{
			if (getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
				throw new ItemAlreadyExistsException(122);	
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} 		
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	
		return lRc;
	}
	
	protected int getUniqueConstraintViolationCode()
	{
		return 2601;
	}
	
	/**
	 * Checked beside the 2601 code in both store and create.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger()
	{
		return 50000; // SQL Server uses this value if a trigger returns an error and code
	}
	
	/**
	 * Stamps all four audit fields on the bean, then writes CREATE_USER_ID and UPDATE_USER_ID
	 * straight from the user's contact pk; both equal the values just set on the bean. HL_TOPIC_ID
	 * is left out of the column list, so the database assigns it and create reads it back as a
	 * generated key.
	 */
	protected String buildInsertSql(HlTopicBean value, User user)
	{

		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());


		StringBuffer  	sql = new StringBuffer("insert into HL_TOPIC (HL_MENU_ID,HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_TOPIC_TITLE_TCD,HL_TOPIC_TCD) values (");
		sql.append(utility.formatSQLText(value.getHlMenuId(),true));
		sql.append(utility.formatSQLText(value.getHlRecordStatusId(),true));
		sql.append(utility.formatSQLText(value.getHlUserTypeId(),true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(),false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getHlTopicTitleTcd(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getHlTopicTcd(),false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	/**
	 * Builds the same statement as buildInsertSql and has the same side effects on the bean.
	 */
	protected String buildInsertChildOfSql(HlTopicBean value, User user)
	{

		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());


		StringBuffer  	sql = new StringBuffer("insert into HL_TOPIC (HL_MENU_ID,HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_TOPIC_TITLE_TCD,HL_TOPIC_TCD) values (");
		sql.append(utility.formatSQLText(value.getHlMenuId(),true));
		sql.append(utility.formatSQLText(value.getHlRecordStatusId(),true));
		sql.append(utility.formatSQLText(value.getHlUserTypeId(),true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(),false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getHlTopicTitleTcd(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getHlTopicTcd(),false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	/**
	 * Returns only whitespace, so the select ends with the bare table name. Any text an override
	 * returns is placed right after HL_TOPIC.
	 */
	public String getLockStrategy()
	{
		return "  ";	
	}
	
	/**
	 * Lists HL_TOPIC_ID first, then the other columns in the same order as the insert.
	 */
	protected StringBuffer selectFrom()
	{		
		StringBuffer sfrom = new StringBuffer("select HL_TOPIC_ID,HL_MENU_ID,HL_RECORD_STATUS_ID,HL_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_TOPIC_TITLE_TCD,HL_TOPIC_TCD");
		sfrom.append(" from HL_TOPIC");
		sfrom.append( getLockStrategy() );
		return sfrom;
	}

	/**
	 * Has no where clause, so on its own it counts every row in HL_TOPIC.
	 */
	protected StringBuffer selectCount()
	{
	StringBuffer sfrom = new StringBuffer("select count('1') from ");
		
		return sfrom.append(" HL_TOPIC ");
	}
	
}
