/*
 * Writes SE_MODULE_TYPE rows to an Oracle database by building literal SQL text from a
 * SeModuleTypeBean and running it on a Connection the caller supplies. create and store call the
 * SQL builders between the pre and post events of DaoEventRegistrar. The builders stamp the audit
 * user and time onto the bean first. Oracle's duplicate-key error becomes
 * ItemAlreadyExistsException, and other SQL failures become SupplyWebSystemError. New keys come
 * from SE_MODULE_TYPE_SEQ: the insert draws NEXTVAL, and create then reads CURRVAL on the same
 * connection to learn the key it got. selectFrom and selectCount give query prefixes, and
 * executeBatch runs statements queued before it is called.
 */
package com.zalvoto.supplyWeb.dao.se;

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

public class SeModuleTypeDaoOracle extends SeModuleTypeDaoImpl
{

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.se.SeModuleTypeDaoImpl#store(com.zalvoto.supplyWeb.dao.se.SeModuleTypeBean, com.zalvoto.supplyWeb.account.User, java.sql.Connection)
	 */
	public boolean store(SeModuleTypeBean value, User user, Connection con) 
		throws StaleDataError, ItemAlreadyExistsException
	{
		// The buffer is declared outside the try so the catch block can log the SQL text that
		// failed.
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try 
		{
			// The pre-update event runs before buildUpdateSql reads the bean, so any change a
			// listener makes to the bean is part of the update.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);

			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			int rowsAffected = stmt.executeUpdate(sql.toString());
			// Only exactly one row counts as success; zero rows, as when no row has this
			// SE_MODULE_TYPE_ID, returns false without firing the post-update event.
			if(rowsAffected == 1)
			{
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
			else 
				return false;
		} 
		catch (SQLException e)
		{
			// Oracle reports a duplicate key as error code 1, which
			// getUniqueConstraintViolationCode returns; here the exception is thrown without the
			// argument that create passes.
			if( getUniqueConstraintViolationCode() == e.getErrorCode() )
			{
				throw new ItemAlreadyExistsException();
			}
				
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
			". stmt=" + sql.toString());
			throw new SupplyWebSystemError
				(1000,e);
		}
		finally
		{
			// stmt is still null if the event or the SQL builder threw before createStatement ran.
			if(stmt != null)
				utility.closeStatement(stmt);
		}
	}
   
	/**
	 * Build sql.
	 * @param value
	 * @param user
	 * @return
	 */
	protected String buildUpdateSql(SeModuleTypeBean value, User user)
	{
		// The update audit fields are set on the bean before the text is built, so after a store
		// the bean holds the user key and time that were written.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		
		StringBuffer sql = new StringBuffer("update SE_MODULE_TYPE set ");
		// Every column, the creation audit fields included, is written back from the bean, so the
		// bean must carry the values loaded with the row.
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
		sql.append("MODULE_TYPE_SN=");
		sql.append(utility.formatSQLText(value.getModuleTypeSn(), false));
		sql.append(",");
		sql.append("MODULE_TYPE_NM_TCD=");
		sql.append(utility.formatSQLText(value.getModuleTypeNmTcd(), false));
		sql.append(" where ");
		// The key is appended as it is, without formatSQLText, so a bean with key 42 gives "where
		// SE_MODULE_TYPE_ID=42".
		sql.append("SE_MODULE_TYPE_ID=");
		sql.append(value.getSeModuleTypeId());		
		
		// store logs this text again, so each update shows twice in the SQL debug output.
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	 /* (non-Javadoc)
	  * @see com.zalvoto.supplyWeb.dao.se.SeModuleTypeDaoImpl#executeBatch(java.sql.Connection, java.sql.Statement)
	  */
	protected void executeBatch( Connection con, Statement stmt	) 
			throws ItemAlreadyExistsException, SQLException
	{
		try{
			int[] batchToDbSizes = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " +
					batchToDbSizes.length + " statements");
		}
		catch ( BatchUpdateException exe  ){
			//Count the number of successful updates
			int[] batchToDbSizes = exe.getUpdateCounts();

			Debug.println(Debug.ERROR, "batch failed on statement: " +
			_alBatchSqlStrings.get(batchToDbSizes.length));

			// Batch duplicates are found by the Oracle message text ORA-00001 rather than by the
			// error code that create and store compare.
			if( exe.getMessage().indexOf("ORA-00001") > -1 )
			{
				throw new ItemAlreadyExistsException(
					122);
			}
			else
			{
				Debug.println(Debug.ERROR, "BatchUpdateException while " +
					"running batch on SE_MODULE_TYPE: " +
					exe.getMessage());
				throw new SupplyWebSystemError
					(1000, exe);
			}
		}
		
	}
	
	/**
	 * Service method for SeModuleTypeDao.
	 * (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.se.SeModuleTypeDao#create(com.zalvoto.supplyWeb.dao.se.SeModuleTypeBean, com.zalvoto.supplyWeb.account.User, java.sql.Connection)
	 */
	public long create(SeModuleTypeBean value, User user, Connection con)
		throws ItemAlreadyExistsException
	{
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;

		try
		{
			// One Statement runs both the insert and the key query that follows it.
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString());
				
			// The buffer is cleared so that, if reading the key fails, the catch logs the key
			// query and not the insert.
			sql.setLength(0);
			// CURRVAL returns the value NEXTVAL last gave in this session, which is the key the
			// insert just used, provided nothing else on this connection drew NEXTVAL in between.
			sql.append("select SE_MODULE_TYPE_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());
			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1, rs);
			// The key is put on the bean before the post-create event, so listeners see the new
			// key.
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
			
			return lRc;
		} 
		catch (SQLException e)
		{
			if( getUniqueConstraintViolationCode() == e.getErrorCode() )
			{
				throw new ItemAlreadyExistsException(
					122);
			}
			else
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
					". stmt=" + sql.toString());
				throw new SupplyWebSystemError
					(1000, e);
			}
		}
		finally
		{
			if(stmt != null)
				utility.closeStatement(stmt);
		}
    }

	/**
	 * Get the error code of Oracle for unique constraint violation.
	 * @return int
	 */
	protected int getUniqueConstraintViolationCode()
	{
		// Oracle raises ORA-00001 on a unique constraint violation, and its JDBC error code is 1.
		return 1; // Oracle
	}
    
	/**
	 * Builds the insert sql; the key is taken from SE_MODULE_TYPE_SEQ.
	 * @param value
	 * @param user
	 * @return
	 */
	protected String buildInsertSql(SeModuleTypeBean value, User user)
	{
		// All four audit fields are set on the bean, but the insert below appends the user key
		// straight from the user rather than from the bean.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// The first value is SE_MODULE_TYPE_SEQ.NEXTVAL, so any key already on the bean is
		// ignored.
		StringBuffer sql = new StringBuffer(
"insert into SE_MODULE_TYPE (SE_MODULE_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,MODULE_TYPE_SN,MODULE_TYPE_NM_TCD) values (SE_MODULE_TYPE_SEQ.NEXTVAL,");

		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getModuleTypeSn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getModuleTypeNmTcd(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return ( sql.toString() );
	}

	/**
	 * Returns the insert sql used when inserting as a child;
	 * built the same way as buildInsertSql.
	 * 
	 * @param value
	 * @param user
	 * @return
	 */
	protected String buildInsertChildOfSql(SeModuleTypeBean value, User user)
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer(
"insert into SE_MODULE_TYPE (SE_MODULE_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,MODULE_TYPE_SN,MODULE_TYPE_NM_TCD) values (SE_MODULE_TYPE_SEQ.NEXTVAL,");

		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getModuleTypeSn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getModuleTypeNmTcd(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return ( sql.toString() );
	}
	
	/**
	 * Returns the select sql 
	 * @return
	 */
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer(
			"select SE_MODULE_TYPE_ID,CREATE_USER_ID," +
"CREATE_TS,UPDATE_USER_ID,UPDATE_TS,MODULE_TYPE_SN,MODULE_TYPE_NM_TCD");
		sfrom.append(" from SE_MODULE_TYPE");
		// getLockStrategy is not overridden in this class, so the parent class decides what
		// follows the table name.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns the select count sql 
	 * @return
	 */
	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer(
			"select count('1') from ");
		// The trailing space lets a caller append a where clause directly.
		sfrom.append("SE_MODULE_TYPE ");
		return sfrom;
	}

}
