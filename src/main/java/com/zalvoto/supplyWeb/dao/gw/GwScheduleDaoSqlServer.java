/*
 * Persists GwScheduleBean rows in GW_SCHEDULE on SQL Server through literal SQL run on plain JDBC
 * Statements. store and create stamp the audit fields on the bean, fire the DaoEventRegistrar pre
 * event, execute, and fire the post event only on success. Inserts leave GW_SCHEDULE_ID out and
 * read the key the database generated through getGeneratedKeys. In store and create, two error
 * codes count as duplicates and become ItemAlreadyExistsException: the unique-index code and the
 * code carried by trigger-raised errors. Other SQL errors become SupplyWebSystemError 1000.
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

/**
 * SQL Server DAO implementation that services requests for POJO GwScheduleBean.
 */
public class GwScheduleDaoSqlServer extends GwScheduleDaoCustomImpl
{

	public GwScheduleDaoSqlServer()
	{
		super();
	}

	/**
	 * Returns true only when exactly one row is updated. A count of 0, for example for a bean
	 * whose GW_SCHEDULE_ID no longer exists, returns false without firing the post-update event.
	 */
	public boolean store(GwScheduleBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException
	{
	  StringBuffer sql = new StringBuffer(); 
		Statement stmt = null;
		try {
			// Fired before the SQL is built, so changes a listener makes to the bean are written.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			if (stmt.executeUpdate(sql.toString()) == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			// Either 2601 or 50000 counts as a duplicate. For example, a trigger that raises a
			// message error reaches here with code 50000 and surfaces as
			// ItemAlreadyExistsException. Anything else is logged with its SQL and wrapped as
			// error 1000.
			if (getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();
		  } else {
		    Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
		    throw new SupplyWebSystemError(1000,e);
		  }
		}
		finally {
			if(stmt != null) utility.closeStatement(stmt);
		}
	}
	  
	/**
	 * Sets the update user and timestamp on the bean before reading it. The create columns are
	 * rewritten from the bean as well, so the bean must still hold the values loaded from the row.
	 */
	protected String buildUpdateSql(GwScheduleBean value, User user)
	{
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update GW_SCHEDULE set ");
		sql.append("GW_DOC_FMT_ACTION_ID=");
		// The true-formatted values get no appended comma, while each false-formatted value is
		// followed by an explicit one; keep that pairing when columns change.
		sql.append(utility.formatSQLText(value.getGwDocFmtActionId(),true));
		sql.append("GW_SCHEDULE_TIME_ID=");
		sql.append(utility.formatSQLText(value.getGwScheduleTimeId(),true));
		sql.append("GW_HOST_PROFILE_ID=");
		sql.append(utility.formatSQLText(value.getGwHostProfileId(),true));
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
		sql.append("EFFECTIVE_DT=");
		sql.append(utility.formatSQLText(value.getEffectiveDt(),false));
		sql.append(",");
		sql.append("NEXT_SCHEDULED_TIME=");
		sql.append(utility.formatSQLText(value.getNextScheduledTime(),false));
		sql.append(",");
		sql.append("DST_YN=");
		sql.append(utility.formatSQLText(value.getDstYn(),false));
		sql.append(" where ");
		sql.append("GW_SCHEDULE_ID=");
		// The key goes in unformatted, and the where clause restricts the update to that one row.
		sql.append(value.getGwScheduleId()); 
		Debug.println(Debug.SQL,sql.toString());
			
		return sql.toString();
	}
	
	/**
	 * The update-count length indexes the failing SQL in _alBatchSqlStrings when the driver halts
	 * at the first error. Unlike store and create, every batch failure here, duplicates included,
	 * is wrapped as SupplyWebSystemError 1000.
	 */
	protected void executeBatch(Connection con, Statement stmt) 
  	throws ItemAlreadyExistsException, SQLException
	{	
		try	{
			int size[] = stmt.executeBatch();
      		Debug.println(Debug.INFO, "Batch Execute processed "+size.length+" statements");
		} 
		catch(BatchUpdateException e) {
			int processed[] = e.getUpdateCounts();
		 	Debug.println(Debug.ERROR,"batch failed on statement: "+_alBatchSqlStrings.get(processed.length));
		 	Debug.println(Debug.ERROR,"BatchUpdateException while running batch on GW_SCHEDULE: "+e.getMessage()); 
			throw new SupplyWebSystemError(1000,e);
		}
	}

	/**
	 * Returns the generated GW_SCHEDULE_ID and sets it as the bean's pk before the post-create
	 * event.
	 */
	public long create(GwScheduleBean value, User user, Connection con) throws ItemAlreadyExistsException
	{
		long lRc = -1;
	   StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			// RETURN_GENERATED_KEYS asks the driver for the key produced by this insert. The first
			// column of the first getGeneratedKeys row is taken as the new pk.
			stmt.executeUpdate(sql.toString(),Statement.RETURN_GENERATED_KEYS);
			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} catch (SQLException e) {
			if (getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException(122);
		  } else {
		    Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
		    throw new SupplyWebSystemError(1000,e);
		  }
		}
		finally {
			// Closing the statement also closes the generated-keys result set opened on it.
			if(stmt != null) utility.closeStatement(stmt);
		}
	   return lRc;
	}
	
   protected int getUniqueConstraintViolationCode() 
   {	
		// 2601 is the error SQL Server reports for a duplicate key in a unique index, compared
		// with SQLException.getErrorCode().
		return 2601;
   }

   /**
    * Error code reported when a trigger rejects a duplicate.
    */
   protected int getUniqueConstraintViolationCodeSQLServerTrigger() 
   {	
		// 50000 is the number SQL Server assigns to errors raised by RAISERROR with a message
		// string.
		return 50000;
   }
   
	/**
	 * Stamps create and update user and timestamp on the bean before building. The user pk is
	 * written straight into both user-id columns.
	 */
	protected String buildInsertSql(GwScheduleBean value, User user)
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		// Ten columns and ten values; GW_SCHEDULE_ID is absent, so the database must supply it,
		// which create then reads through getGeneratedKeys.
		StringBuffer sql = new StringBuffer("insert into GW_SCHEDULE (GW_DOC_FMT_ACTION_ID,GW_SCHEDULE_TIME_ID,GW_HOST_PROFILE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,EFFECTIVE_DT,NEXT_SCHEDULED_TIME,DST_YN) values (");
		sql.append(utility.formatSQLText(value.getGwDocFmtActionId(),true));
		sql.append(utility.formatSQLText(value.getGwScheduleTimeId(),true));
		sql.append(utility.formatSQLText(value.getGwHostProfileId(),true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(),false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getEffectiveDt(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getNextScheduledTime(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getDstYn(),false));
		sql.append(")");
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}

	/**
	 * Builds the insert statement used for child (tree) inserts; the key
	 * is generated by the database.
	 */
	protected String buildInsertChildOfSql(GwScheduleBean value, User user)
	{
		// Builds the same audit stamps and statement text as buildInsertSql.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into GW_SCHEDULE (GW_DOC_FMT_ACTION_ID,GW_SCHEDULE_TIME_ID,GW_HOST_PROFILE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,EFFECTIVE_DT,NEXT_SCHEDULED_TIME,DST_YN) values (");
		sql.append(utility.formatSQLText(value.getGwDocFmtActionId(),true));
		sql.append(utility.formatSQLText(value.getGwScheduleTimeId(),true));
		sql.append(utility.formatSQLText(value.getGwHostProfileId(),true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(),false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getEffectiveDt(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getNextScheduledTime(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getDstYn(),false));
		sql.append(")");
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}
  
	/**
	 * Returns only whitespace, so selectFrom adds no locking clause, just a gap after the table
	 * name.
	 */
	public String getLockStrategy()
	{
		return "  ";
	}
	
	protected StringBuffer selectFrom()
	{
		// Column order here is the order in which result columns come back.
		StringBuffer sfrom = new StringBuffer("select GW_SCHEDULE_ID,GW_DOC_FMT_ACTION_ID,GW_SCHEDULE_TIME_ID,GW_HOST_PROFILE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,EFFECTIVE_DT,NEXT_SCHEDULED_TIME,DST_YN");
		sfrom.append(" from GW_SCHEDULE");
		sfrom.append(getLockStrategy());
		return sfrom;
	}  
	
	/** 
	 * Builds the select-from part of the count statement.
	 */
	protected StringBuffer selectCount() 
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
    // The leading space repeats the one ending the prefix, which SQL ignores; the trailing space
    // lets callers append a where clause.
    return sfrom.append(" GW_SCHEDULE ");
	}

}
