/*
 * Saves and reads RL_UNPUB_SCHEDULE_REQ rows in SQL Server by building literal SQL text from the
 * bean and running it through plain JDBC statements. create and store each fire a pre event, run
 * one generated statement, write flex field values and then fire a post event. create also reads
 * the generated key back into the bean. The SQL builders stamp the audit user and timestamp onto
 * the bean before formatting it, so the bean holds what was written. SQL Server duplicate key
 * errors become ItemAlreadyExistsException, and other SQL failures become SupplyWebSystemError
 * with code 1000.
 */
package com.zalvoto.supplyWeb.dao.rl;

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
 * Overrides the statement builders and the error code hooks with SQL Server specific versions.
 */
public class RlUnpubScheduleReqDaoSqlServer extends RlUnpubScheduleReqDaoImpl 
{	

	/**
	 * Updates the row whose id is on the bean and returns true only when exactly one row changed.
	 * A flex field code is assigned only if the bean has flex fields but no code yet, so an
	 * existing code is kept across updates.
	 */
	@Override
	public boolean store(RlUnpubScheduleReqBean value, User user, Connection con) 
			throws StaleDataError, ItemAlreadyExistsException {
		
		// if value Flex field codes have not been initialized then initialize 
		
		if(value.getFfValueCd()==null && value.getFlexFields()!=null) 
		{
			// get next FfValue Code for value 
			long nextFfValueCd = getNextFfValueCode(user, con);
			value.setFfValueCd(new Long(nextFfValueCd));
		}	

		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			// The pre event fires before the SQL is built, so any change a listener makes to the
			// bean is included in the statement.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			
			// A count of 0, meaning no row has that id, falls through to return false. Flex values
			// are then not written and no post event fires.
			if (stmt.executeUpdate(sql.toString()) == 1) 
			{
				createFfValues(value, user, con);
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
			return false;
		}
		catch (SQLException e) 
		{
			// Both error numbers mean a duplicate. 2601 is SQL Server's duplicate key error for a
			// unique index, and 50000 is the default number for errors raised with RAISERROR, such
			// as from a trigger.
			if ((this.getUniqueConstraintViolationCode() == e.getErrorCode() || 
					this.getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())) 
			{
				throw new ItemAlreadyExistsException();
			}
			else 
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				// The failing SQL text has already been logged, so the wrapped error carries only
				// the cause.
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			// The statement is null when createStatement itself failed, so there is nothing to
			// close.
			if (stmt != null) 
			{
			    utility.closeStatement(stmt);
			}
			
		}
	}

	/**
	 * Sets the update user and timestamp on the bean before it is formatted, so they are set even
	 * if the update later fails. The create columns are written back from the bean unchanged.
	 */
	protected String buildUpdateSql(RlUnpubScheduleReqBean value,User user) 
	{
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update " + "RL_UNPUB_SCHEDULE_REQ" + " set ");
        sql.append("RL_UNPUB_SCHEDULE_PART_ID=");
        sql.append(utility.formatSQLText(value.getRlUnpubSchedulePartId(), true));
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
        sql.append("RL_REQUIREMENT_TYPE_CD=");
        sql.append(utility.formatSQLText(value.getRlRequirementTypeCd(), false));
        sql.append(",");
        sql.append("RL_REQUIREMENT_FREQUENCY_CD=");
        sql.append(utility.formatSQLText(value.getRlRequirementFrequencyCd(), false));
        sql.append(",");
        sql.append("REQUIREMENT_QTY=");
        sql.append(utility.formatSQLText(value.getRequirementQty(), false));
        sql.append(",");
        sql.append("REQUIREMENT_DT=");
        sql.append(utility.formatSQLText(value.getRequirementDt(), false));
        sql.append(",");
        sql.append("REQUIREMENT_END_TS=");
        sql.append(utility.formatSQLText(value.getRequirementEndTs(), false));
        sql.append(",");
        sql.append("PULL_SIGNAL_TX=");
        sql.append(utility.formatSQLText(value.getPullSignalTx(), false));
        sql.append(",");
        sql.append("REQUIREMENT_TIME_TX=");
        sql.append(utility.formatSQLText(value.getRequirementTimeTx(), false));
        sql.append(",");
        sql.append("FF_VALUE_CD=");
        sql.append(utility.formatSQLText(value.getFfValueCd(), false));
		// The id is appended unformatted. For an id of 42 the statement ends with where
		// RL_UNPUB_SCHEDULE_REQ_ID=42.
		sql.append(" where ");
        sql.append("RL_UNPUB_SCHEDULE_REQ_ID=");
        sql.append(value.getRlUnpubScheduleReqId());
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}
	
    /**
     * Runs the queued statements. A BatchUpdateException is logged and rethrown as
     * SupplyWebSystemError, never as ItemAlreadyExistsException.
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException 
    {
    	try 
    	{
    		int[] size = stmt.executeBatch();
    		Debug.println(Debug.INFO,"Batch Execute processed " + size.length
 					+ " statements");
    	}
    	catch (BatchUpdateException e) 
    	{
			// the number of update counts points at the statement that failed
    		int[] processed = e.getUpdateCounts();
    		// If three statements succeeded, the counts array has length 3, and index 3 of the
    		// recorded SQL strings is the fourth statement, the one that failed.
    		Debug.println(Debug.ERROR,"batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			Debug.println(Debug.ERROR,"BatchUpdateException while running batch on RL_UNPUB_SCHEDULE_REQ: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
    	}
    }
	
	/**
	 * Inserts the bean and returns the generated primary key, which is also stored on the bean, or
	 * -1 if no key was read.
	 */
	public long create(RlUnpubScheduleReqBean value,User user, Connection con) throws ItemAlreadyExistsException
	{
		long lRc = -1L;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try 
		{
			stmt = con.createStatement();
			
			// if value has flex fields then assign a new flex field value code 
			
			if(value.getFlexFields()!=null) 
			{ 
				// get next FfValue Code for value 
				long nextFfValueCd = getNextFfValueCode(user, con);
				// A new code is drawn whenever flex fields are present, replacing any code the
				// bean already has, so the insert refers to this new code.
				value.setFfValueCd(new Long(nextFfValueCd)); 
			}			
			
            // The pre event fires before the insert SQL is built, so listener changes to the bean
            // are included in it.
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			// RETURN_GENERATED_KEYS is needed because the key comes from the database. It is read
			// from column 1 of the first key row.
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();	
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);
			
			// Flex values are written only after the key is set on the bean.
			if(value.getFlexFields()!=null) 
			{
				// save value flex field values to database 
				createFfValues(value, user, con);
			}				
			
            DaoEventRegistrar.firePostCreateEvent(value, user, con);						
			
		} 
		catch (SQLException e) 
		{
			// The same duplicate codes as in store are mapped, but here the exception carries code
			// 122.
			if ((this.getUniqueConstraintViolationCode() == e.getErrorCode() || 
					this.getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())) 
			{
				// Code 122 goes with a duplicate on insert.
				throw new ItemAlreadyExistsException (122);
			}
			else 
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) 
			{
			    utility.closeStatement(stmt);
			}
		}
		
		return(lRc);
	}	
	
    protected int getUniqueConstraintViolationCode()
    {    	
        return 2601;
    }
    
    protected int getUniqueConstraintViolationCodeSQLServerTrigger()
    {    	
        return 50000;
    }			
	
	/**
	 * Sets the create and update user and timestamps on the bean first, so after the call the bean
	 * holds the audit values that were inserted.
	 */
	protected String buildInsertSql(RlUnpubScheduleReqBean value,User user)
	{
		value.setCreateUserId(new Long( user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long( user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
	    StringBuffer sql = new StringBuffer("insert into " + "RL_UNPUB_SCHEDULE_REQ" + " (RL_UNPUB_SCHEDULE_PART_ID" + ",CREATE_USER_ID" + ",CREATE_TS" + ",UPDATE_USER_ID" + ",UPDATE_TS" + ",RL_REQUIREMENT_TYPE_CD" + ",RL_REQUIREMENT_FREQUENCY_CD" + ",REQUIREMENT_QTY" + ",REQUIREMENT_DT" + ",REQUIREMENT_END_TS" + ",PULL_SIGNAL_TX" + ",REQUIREMENT_TIME_TX" + ",FF_VALUE_CD" + ") values (");
	    
	    sql.append(utility.formatSQLText(value.getRlUnpubSchedulePartId(), true));
		// The user key is appended directly rather than taken from the bean. It is the same value
		// just set as the create and update user.
		sql.append( user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
		sql.append( user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getRlRequirementTypeCd(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getRlRequirementFrequencyCd(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getRequirementQty(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getRequirementDt(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getRequirementEndTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPullSignalTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getRequirementTimeTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getFfValueCd(), false));
		sql.append(")");
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();	
	}			
		
    /**
     * Builds the same insert text as buildInsertSql, with the same audit stamping on the bean.
     */
    protected String buildInsertChildOfSql(RlUnpubScheduleReqBean value,User user)
    {
        value.setCreateUserId(new Long( user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long( user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("insert into " + "RL_UNPUB_SCHEDULE_REQ" + " (RL_UNPUB_SCHEDULE_PART_ID" + ",CREATE_USER_ID" + ",CREATE_TS" + ",UPDATE_USER_ID" + ",UPDATE_TS" + ",RL_REQUIREMENT_TYPE_CD" + ",RL_REQUIREMENT_FREQUENCY_CD" + ",REQUIREMENT_QTY" + ",REQUIREMENT_DT" + ",REQUIREMENT_END_TS" + ",PULL_SIGNAL_TX" + ",REQUIREMENT_TIME_TX" + ",FF_VALUE_CD" + ") values (");

        sql.append(utility.formatSQLText(value.getRlUnpubSchedulePartId(), true));
        sql.append( user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append( user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getRlRequirementTypeCd(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getRlRequirementFrequencyCd(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getRequirementQty(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getRequirementDt(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getRequirementEndTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPullSignalTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getRequirementTimeTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getFfValueCd(), false));
        sql.append(")");
        Debug.println(Debug.SQL,sql.toString());
        return sql.toString(); 
    }		

	/**
	 * Returns blanks, so selectFrom adds only whitespace after the table name.
	 */
	public String getLockStrategy()
	{
		return "  ";
	}	
	
	/**
	 * Selects the id first and then the same columns the insert writes, in the same order.
	 */
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer( "select RL_UNPUB_SCHEDULE_REQ_ID" + ",RL_UNPUB_SCHEDULE_PART_ID" + ",CREATE_USER_ID" + ",CREATE_TS" + ",UPDATE_USER_ID" + ",UPDATE_TS" + ",RL_REQUIREMENT_TYPE_CD" + ",RL_REQUIREMENT_FREQUENCY_CD" + ",REQUIREMENT_QTY" + ",REQUIREMENT_DT" + ",REQUIREMENT_END_TS" + ",PULL_SIGNAL_TX" + ",REQUIREMENT_TIME_TX" + ",FF_VALUE_CD");
		// The lock strategy text follows the table name directly, so callers append any where
		// clause after it.
		sfrom.append(" from " + "RL_UNPUB_SCHEDULE_REQ" + getLockStrategy());
		return sfrom;
	}
	
    /**
     * Ends with the table name and a space, so a caller can append a where clause directly.
     */
    protected StringBuffer selectCount()
    {
        StringBuffer sfrom = new StringBuffer( "select count('1') from ");
        sfrom.append( " " + "RL_UNPUB_SCHEDULE_REQ" + " ");
        return sfrom;
    }		
}
