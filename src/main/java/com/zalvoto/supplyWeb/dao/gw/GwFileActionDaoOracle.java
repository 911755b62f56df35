/*
 * Oracle version of the GW_FILE_ACTION DAO, overriding the write paths and the select prefixes of
 * GwFileActionDaoImpl. store and create run a generated SQL string between pre and post events
 * from DaoEventRegistrar. Building that SQL stamps the acting user's contact key and the current
 * date onto the caller's bean as a side effect. create draws the key from GW_FILE_ACTION_SEQ and
 * reads it back with CURRVAL on the same statement. Unique-key violations, recognised by Oracle
 * error code 1 or the ORA-00001 text, become ItemAlreadyExistsException, and other SQL failures
 * become SupplyWebSystemError.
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

public class GwFileActionDaoOracle extends GwFileActionDaoImpl{
	
	public boolean store(GwFileActionBean value, 
							User user, 
							Connection con) throws StaleDataError, ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer();
		//create a reference
		Statement stmt = null;
		
		try{
			//fire the event
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			// The pre-update event runs before this call stamps the update user and time, so
			// listeners see the bean's earlier values.
			sql.append(buildUpdateSql(value, user));
			
			Debug.println(Debug.SQL, sql.toString());
			
			//create a new Statement
			stmt = con.createStatement();
			
			// Because the where clause keys on the id, zero rows means no row has that id. Any
			// count other than one returns false without firing the post-update event.
			if(stmt.executeUpdate(sql.toString()) == 1){
				//fire the event
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}else{
				return false;
			}
		}catch(SQLException e){
			//catch UniqueConstraint exceptions which may have happened on this update and rethrow as custom exception
			if(getUniqueConstraintViolationCode() == e.getErrorCode()){
				throw new ItemAlreadyExistsException();
			}else{
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}finally{
			if(stmt != null) utility.closeStatement(stmt);
		}
	}
	
	/**
	 * Rewrites every column from the bean, including the create fields, and selects the row by its
	 * id. For example, id 42 ends the text with "where GW_FILE_ACTION_ID=42". The update stamps
	 * are written onto the caller's bean before the text is built.
	 */
	protected String buildUpdateSql(GwFileActionBean value, 
							User user){
		//stuff update settings
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		
		StringBuffer sql = new StringBuffer("update GW_FILE_ACTION set ");					   				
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
		sql.append("ACTION_CD_TCD=");
		sql.append(utility.formatSQLText(value.getActionCdTcd(), false));
		sql.append(" where ");					   		
		sql.append("GW_FILE_ACTION_ID=");
		sql.append(value.getGwFileActionId());		   		

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException{
		try{
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed "+size.length+" statements");
		}catch(BatchUpdateException e){
			int[] processed = e.getUpdateCounts();
			// When the driver stops at the first failing statement, the update counts cover only
			// the statements before it, so their count is the index of the failure. For example,
			// three counts point at the fourth queued string.
			Debug.println(Debug.ERROR, "batch failed on statement: "+_alBatchSqlStrings.get(processed.length));
			
			// A batch failure is recognised by Oracle's unique-constraint code in the message
			// text, not by getUniqueConstraintViolationCode.
			if(e.getMessage().indexOf("ORA-00001") > -1){
				throw new ItemAlreadyExistsException(122);								
			}
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on GW_FILE_ACTION: "+e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
	}
	
	public long create(GwFileActionBean value, User user, Connection con) throws ItemAlreadyExistsException{
		long pk = -1;
		StringBuffer sql = new StringBuffer();
		//create a reference
		Statement stmt = null;
		ResultSet rs = null;
		try{
			//create a new Statement
			stmt = con.createStatement();
									
			//handle pre event
			DaoEventRegistrar.firePreCreateEvent(value, user, con);

			sql.append(this.buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString());
			
			//read back the sequence value used by the insert
			sql.setLength(0);
			// Oracle keeps CURRVAL per session. Read on the same connection right after the
			// insert, it returns the NEXTVAL that this insert drew, even when other sessions
			// insert at the same time.
			sql.append("select GW_FILE_ACTION_SEQ.CURRVAL from DUAL");
			
			Debug.println(Debug.SQL, sql.toString());
			
			rs = stmt.executeQuery(sql.toString());
			rs.next();
			pk = utility.getlong(1, rs);
			
			//once we get the new PK, set it back to the bean
			value.setPk(pk);

			//handle post event
			DaoEventRegistrar.firePostCreateEvent(value, user, con);

		}catch(SQLException e){
			if(getUniqueConstraintViolationCode() == e.getErrorCode()){
				throw new ItemAlreadyExistsException(122);
			}else{
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}finally{
			if(stmt != null) utility.closeStatement(stmt);
		}
		return pk;
	}
	
	/**
	 * Oracle reports a unique constraint violation as error code 1. store and create compare each
	 * SQLException's code with this value.
	 */
	protected int getUniqueConstraintViolationCode(){
		return 1;
	}
	
	/**
	 * The column list and the values must stay in the same order. Both user-id columns take the
	 * user's contact key directly, while the timestamps are read back from the bean just stamped.
	 */
	protected String buildInsertSql(GwFileActionBean value, User user){
		//stuff update settings
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		
		//stuff update settings
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		
		StringBuffer sql = new StringBuffer("insert into GW_FILE_ACTION (GW_FILE_ACTION_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ACTION_CD_TCD) values (");
		
		//generate SEQ
		sql.append("GW_FILE_ACTION_SEQ");
		sql.append(".NEXTVAL,");
		
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");							
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");							
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");							
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");							
		sql.append(utility.formatSQLText(value.getActionCdTcd(), false));
		sql.append(")");
		
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	/**
	 * Builds exactly the same statement as buildInsertSql.
	 */
	protected String buildInsertChildOfSql(GwFileActionBean value, User user){
		//stuff update settings
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		
		//stuff update settings
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		
		StringBuffer sql = new StringBuffer("insert into GW_FILE_ACTION (GW_FILE_ACTION_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ACTION_CD_TCD) values (");
		
		//generate SEQ
		sql.append("GW_FILE_ACTION_SEQ");
		sql.append(".NEXTVAL,");
		
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");							
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");							
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");							
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");							
		sql.append(utility.formatSQLText(value.getActionCdTcd(), false));
		sql.append(")");
		
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	/**
	 * The text from getLockStrategy is appended right after the table name, ahead of any where
	 * clause the caller adds to the returned buffer.
	 */
	protected StringBuffer selectFrom(){
		//select columns portion does not vary between filterLoad and load, only where clause will
		StringBuffer sfrom = new StringBuffer("select ");
		sfrom.append("GW_FILE_ACTION_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ACTION_CD_TCD");
		
		sfrom.append(" from ");
		sfrom.append("GW_FILE_ACTION");
        
        //lock strategy
        sfrom.append(this.getLockStrategy());
        
        return sfrom;
	}
	
	/**
	 * The trailing space lets a where clause be appended straight onto the returned buffer.
	 */
	protected StringBuffer selectCount(){
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("GW_FILE_ACTION ");
	}
}
