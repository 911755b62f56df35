package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
* This class is a DAO helper object for the GW_REMOTE_PROCESS table.
* It extends the GwRemoteProcessDaoImpl class, and overrides any Oracle specific methods with their Oracle specific implementations.
* 
*/
public class GwRemoteProcessDaoOracle extends GwRemoteProcessDaoImpl {
	/**
	* Updates the row of the given bean, reporting a unique constraint
	* violation as ItemAlreadyExistsException.
	* @param value - GwRemoteProcessBean to save in the store.
	* @param con - Connection on which to run the update
	* @return bool - true if updated, false if item doesn't exist. 
	* @exception StaleDataError
	* @exception ItemAlreadyExistsException
	*/
	public boolean store(GwRemoteProcessBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException{
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try{
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(this.buildUpdateSql(value, user));
			Debug.println(Debug.SQL,sql.toString());
			stmt = con.createStatement();
			int num = stmt.executeUpdate(sql.toString());
			if (num == 1){
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
			return false;
		} catch (SQLException e){
			if (getUniqueConstraintViolationCode() == e.getErrorCode()){
				throw new ItemAlreadyExistsException();
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally{
			if (stmt != null) utility.closeStatement(stmt);
		}
	}
	
	/**
	* Sets the update user and timestamp on the bean and builds the update statement.
	* @return String - The sql update statement.  
	*/
	protected String buildUpdateSql(GwRemoteProcessBean value, User user) {
		value.setUpdateUserId(new java.lang.Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update GW_REMOTE_PROCESS set ");
		sql.append("GW_HOST_PROFILE_ID=");
		sql.append(utility.formatSQLText(value.getGwHostProfileId(), true));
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
		sql.append("SCRIPT_NM=");
		sql.append(utility.formatSQLText(value.getScriptNm(), false));
		sql.append(",");
		sql.append("TRIGGER_FILE_NM=");
		sql.append(utility.formatSQLText(value.getTriggerFileNm(), false));
		sql.append(",");
		sql.append("PRE_PROCESS_YN=");
		sql.append(utility.formatSQLText(value.getPreProcessYn(), false));
		sql.append(" where ");
		sql.append("GW_REMOTE_PROCESS_ID=");
		sql.append(value.getGwRemoteProcessId());

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	/**
	* Executes a Batch store of GwRemoteProcessBean objects.  
	*/
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
		try{
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
		} catch (java.sql.BatchUpdateException e){
			int[] processed = e.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			if (e.getMessage().indexOf("ORA-00001") > -1){
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on GW_REMOTE_PROCESS: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
	}
	/**
	* Inserts the bean using buildInsertSql and reads back its pk.
	* @param value - GwRemoteProcessBean to create in the datastore.
	* @param con - Connection on which to run the insert
	* @return long - The pk of GwRemoteProcess read from GW_REMOTE_PROCESS_SEQ.CURRVAL.  
	*/
	public long create(GwRemoteProcessBean value, User user, Connection con) throws ItemAlreadyExistsException {
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		try{
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(this.buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString());
			sql.setLength(0);
			sql.append("select GW_REMOTE_PROCESS_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());
			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} catch (SQLException e){
			if (getUniqueConstraintViolationCode() == e.getErrorCode()){
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally{
			if (stmt != null) utility.closeStatement(stmt);
		}
		return lRc;
	}

    /**
    * Returns the error code that signifies that a Unique Constraint has been violated.
    */
	protected int getUniqueConstraintViolationCode(){
		return 1;
	}
	/**
	* Builds the insert statement, taking the pk from GW_REMOTE_PROCESS_SEQ.
	*/
	protected String buildInsertSql(GwRemoteProcessBean value, User user){
		value.setCreateUserId(new java.lang.Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate());
		value.setUpdateUserId(new java.lang.Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into GW_REMOTE_PROCESS (GW_REMOTE_PROCESS_ID,GW_HOST_PROFILE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SCRIPT_NM,TRIGGER_FILE_NM,PRE_PROCESS_YN) values (GW_REMOTE_PROCESS_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getGwHostProfileId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getScriptNm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getTriggerFileNm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPreProcessYn(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	/**
	* Builds the child-of insert statement, taking the pk from GW_REMOTE_PROCESS_SEQ.
	*/
	protected String buildInsertChildOfSql(GwRemoteProcessBean value, User user){
		value.setCreateUserId(new java.lang.Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate());
		value.setUpdateUserId(new java.lang.Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into GW_REMOTE_PROCESS (GW_REMOTE_PROCESS_ID,GW_HOST_PROFILE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SCRIPT_NM,TRIGGER_FILE_NM,PRE_PROCESS_YN) values (GW_REMOTE_PROCESS_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getGwHostProfileId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getScriptNm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getTriggerFileNm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPreProcessYn(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
    /**		
	* Creates an 'select all columns from table' SQL fragment.
	* Suitable for subsequently appending a where clause.
	*/		
	protected StringBuffer selectFrom(){
		StringBuffer sfrom = new StringBuffer("select GW_REMOTE_PROCESS_ID,GW_HOST_PROFILE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SCRIPT_NM,TRIGGER_FILE_NM,PRE_PROCESS_YN");
		sfrom.append(" from GW_REMOTE_PROCESS");
		sfrom.append(this.getLockStrategy());
		return sfrom;
	}
	
	/** 
	 * Creates a select count ( ) from table SQL fragment 
	 * for the GW_REMOTE_PROCESS table.
	 */ 
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from "); 
		return sfrom.append("GW_REMOTE_PROCESS ");		
	}
}
