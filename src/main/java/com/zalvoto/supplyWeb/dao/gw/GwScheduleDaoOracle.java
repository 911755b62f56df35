/*
 * Persists GwScheduleBean rows in the GW_SCHEDULE table on Oracle by building literal SQL text and
 * running it on plain JDBC Statements. Each write stamps the audit fields on the bean first, then
 * fires the DaoEventRegistrar pre event, then executes; the post event fires only after the row is
 * written. A unique-key violation becomes ItemAlreadyExistsException and any other SQL failure
 * becomes SupplyWebSystemError 1000. New keys come from the GW_SCHEDULE_SEQ sequence and are read
 * back through CURRVAL on the same statement. The helpers utility and _alBatchSqlStrings are not
 * declared here and come from the superclass.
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
 * Oracle DAO implementation that services requests for POJO GwScheduleBean.
 */
public class GwScheduleDaoOracle extends GwScheduleDaoCustomImpl
{

	public GwScheduleDaoOracle()
	{
		super();
	}

	/**
	 * Returns true only when the update touches exactly one row. A count of 0, as when no row has
	 * the bean's GW_SCHEDULE_ID, returns false and skips the post-update event.
	 */
	public boolean store(GwScheduleBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException
	{
	  StringBuffer sql = new StringBuffer(); 
		Statement stmt = null;
		try {
			// The pre-update event fires before the SQL is built, so any change a listener makes
			// to the bean ends up in the statement.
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
			// Error code 1 becomes ItemAlreadyExistsException. Any other code is logged with the
			// SQL text and wrapped as system error 1000.
			if(getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			}
		  Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
		  throw new SupplyWebSystemError(1000,e);
		}
		finally {
			// Runs on the return paths and on the throw paths alike, so the statement is closed
			// either way.
			if(stmt != null) utility.closeStatement(stmt);
		}
	}
	  
	/**
	 * Stamps the bean's update user and timestamp before reading its fields, so the caller's bean
	 * matches what is written. CREATE_USER_ID and CREATE_TS are also rewritten from the bean, so
	 * the bean must still carry the values loaded from the row.
	 */
	protected String buildUpdateSql(GwScheduleBean value, User user)
	{
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update GW_SCHEDULE set ");
		sql.append("GW_DOC_FMT_ACTION_ID=");
		// No comma is appended after the three values formatted with true, while one is appended
		// after every value formatted with false; keep that pairing when adding or reordering
		// columns.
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
		// The key is appended as a raw value, without formatSQLText, and the where clause limits
		// the update to that single row.
		sql.append(value.getGwScheduleId()); 
		Debug.println(Debug.SQL,sql.toString());
			
		return sql.toString();
	}
	
	/**
	 * When the driver stops at the first failure, the update-count array holds only the statements
	 * that succeeded, so its length is the index of the failing SQL in _alBatchSqlStrings. For
	 * example, two successes give length 2, and the third stored string is logged.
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
		  	// Duplicates are recognised here by the ORA-00001 text in the message, not by the
		  	// numeric code that store and create compare.
		  	if(e.getMessage().indexOf("ORA-00001") > -1) {
				throw new ItemAlreadyExistsException(122);
		  	}
		 	Debug.println(Debug.ERROR,"BatchUpdateException while running batch on GW_SCHEDULE: "+e.getMessage()); 
			throw new SupplyWebSystemError(1000,e);
		}
	}

	/**
	 * Returns the new GW_SCHEDULE_ID, which is also set as the bean's pk before the post-create
	 * event fires.
	 */
	public long create(GwScheduleBean value, User user, Connection con) throws ItemAlreadyExistsException
	{
		long lRc = -1;
	   StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		try {
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString());
			sql.setLength(0);
			// CURRVAL is scoped to the session. Reading it on the same connection right after the
			// insert therefore yields the value NEXTVAL produced for this row, not one taken by
			// another session.
			sql.append("select GW_SCHEDULE_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL,sql.toString());
			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} catch (SQLException e) {
			if(getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException(122);
			}
		  Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
		  throw new SupplyWebSystemError(1000,e);
		}
		finally {
			// Closing the statement also closes the result set that was opened on it.
			if(stmt != null) utility.closeStatement(stmt);
		}
	   return lRc;
	}
	
   /**
    * Oracle error code for a unique constraint violation (ORA-00001).
    */
   protected int getUniqueConstraintViolationCode() 
   {	
		// Compared with SQLException.getErrorCode(), which Oracle reports as the bare number 1 for
		// this error.
		return 1;
   }

	/**
	 * Stamps all four audit fields on the bean first. The user pk is written directly for both
	 * user-id columns, while the two timestamps are read back from the bean just set.
	 */
	protected String buildInsertSql(GwScheduleBean value, User user)
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		// GW_SCHEDULE_ID is filled from GW_SCHEDULE_SEQ.NEXTVAL, which create then reads back with
		// CURRVAL.
		StringBuffer sql = new StringBuffer("insert into GW_SCHEDULE (GW_SCHEDULE_ID,GW_DOC_FMT_ACTION_ID,GW_SCHEDULE_TIME_ID,GW_HOST_PROFILE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,EFFECTIVE_DT,NEXT_SCHEDULED_TIME,DST_YN) values (GW_SCHEDULE_SEQ.NEXTVAL,");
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
	 * is taken from the GW_SCHEDULE_SEQ sequence.
	 */
	protected String buildInsertChildOfSql(GwScheduleBean value, User user)
	{
		// Stamps the same audit fields and builds the same statement text as buildInsertSql.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into GW_SCHEDULE (GW_SCHEDULE_ID,GW_DOC_FMT_ACTION_ID,GW_SCHEDULE_TIME_ID,GW_HOST_PROFILE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,EFFECTIVE_DT,NEXT_SCHEDULED_TIME,DST_YN) values (GW_SCHEDULE_SEQ.NEXTVAL,");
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
	 * Whatever getLockStrategy returns is appended directly after the table name, following the
	 * fixed eleven-column list.
	 */
	protected StringBuffer selectFrom()
	{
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
		// The trailing space after the table name lets callers append a where clause directly.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
    return sfrom.append("GW_SCHEDULE ");
	}

}
