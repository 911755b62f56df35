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

public class SeRoleModuleDaoOracle extends SeRoleModuleDaoImpl {
	
	/**
	 * Stores SeRoleModuleBean object in the database.
	 * 	 
	 * @param user - User
	 * @param value - SeRoleModuleBean
	 * @param con - Connection	 
	 * @return boolean
	 * @throws StaleDataError
	 * @throws ItemAlreadyExistsException
	 */
	public boolean store(SeRoleModuleBean value, User user, Connection con)
						throws StaleDataError, ItemAlreadyExistsException {

		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		
		try {
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);	
			
			// Build SQL stmt and update.
			sql.append(buildUpdateSql(value, user)); 
			Debug.println(Debug.SQL, sql.toString());
			
			stmt = con.createStatement();
			int rc = stmt.executeUpdate(sql.toString());
			if(1 != rc) {
				return(false);
			}
			DaoEventRegistrar.firePostUpdateEvent(value, user, con);
		}
		catch(SQLException e)
		{	/* Throw appropriate exception */
			// if Unique Constraint Violation
			if(getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();			
			}
				
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if(null != stmt) utility.closeStatement(stmt);
		}
		return(true);
	}

	/**
	 * Creates  SQL stmt for Update.
	 * 
	 * @param value - SeRoleModuleBean
	 * @param user - User object to create audit fields.
	 * @return String 
	 */	
	protected String buildUpdateSql(SeRoleModuleBean value, User user) {
		
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		
		StringBuffer sql = new StringBuffer
			("update SE_ROLE_MODULE set ");
		sql.append("SE_MODULE_ID=");
		sql.append(utility.formatSQLText(value.getSeModuleId(), true));
		sql.append("SE_ROLE_ID=");
		sql.append(utility.formatSQLText(value.getSeRoleId(), true));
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

		sql.append(" where SE_ROLE_MODULE_ID=");
		sql.append(value.getSeRoleModuleId()); 
		Debug.println(Debug.SQL, sql.toString());
		return (sql.toString());
	}

	
	/**
	 * Executes Update SQL statements in batch	 
	 * 
	 * @param con - Connection
	 * @param stmt - Statement	 
	 * @throws ItemAlreadyExistsException - Object already exists exception.
	 * @throws SQLException	 
	 */
	protected void executeBatch(Connection con, Statement stmt)
								throws ItemAlreadyExistsException, SQLException {
		// Execute batch
		try {
			int[] updateCounts = stmt.executeBatch();
			StringBuffer buf = new StringBuffer();
			buf.append("Batch Execute processed ");
			buf.append(updateCounts.length);
			buf.append(" statements");
			Debug.println(Debug.INFO,buf.toString());
			
		} catch (BatchUpdateException e) {
			// The number of update counts is taken as the index of the failed statement.
			int[] numOfStmts = e.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(numOfStmts.length)); 

			if(e.getMessage().indexOf("ORA-00001") > -1) {
				throw new ItemAlreadyExistsException(122);			
			}
			Debug.println(Debug.ERROR,"BatchUpdateException while running batch on SE_ROLE_MODULE: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
	}

/**
 * Creates SeRoleModuleBean object in the database.
 *
 * @return  long - object created
 * @param value - SeRoleModuleBean object to be created in datastore.
 * @param user - User object to create audit fields.
 * @param con - Connection - database connection object.
 */
	public long create(SeRoleModuleBean value, User user, Connection con)
						throws ItemAlreadyExistsException {
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		try {
			stmt = con.createStatement();		
			
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
		
			// Build SQL stmt and execute.
			sql.append(buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString());
		
			// Reuse sql stmt buffer
			sql.setLength(0);
			sql.append("select SE_ROLE_MODULE_SEQ.CURRVAL from DUAL");
		
			Debug.println(Debug.SQL, sql.toString());
			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);
			
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		}
		catch(SQLException e)
		{	/* Throw appropriate exception */
			// if Unique Constraint Violation
			if(getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException(122);			
			}
				
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if(null != stmt) utility.closeStatement(stmt);
		}	

		return(lRc);
	}

	protected int getUniqueConstraintViolationCode() {
		return(1);
	}

 	/**
 	 * Creates  SQL stmt for insert.
 	 * 
 	 * @param value - SeRoleModuleBean
 	 * @param user - User object to create audit fields.
 	 * @return String
 	 */	
 	protected String buildInsertSql(SeRoleModuleBean value, User user) {
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		
		StringBuffer sql = new StringBuffer
			("insert into SE_ROLE_MODULE" + 
			" (SE_ROLE_MODULE_ID,SE_MODULE_ID,SE_ROLE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (" +
			"SE_ROLE_MODULE_SEQ.NEXTVAL,"  );
		sql.append(utility.formatSQLText(value.getSeModuleId(), true));	
		sql.append(utility.formatSQLText(value.getSeRoleId(), true));		
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return (sql.toString());

 	}
 	
 	protected String buildInsertChildOfSql(SeRoleModuleBean value, User user) {
 		
 		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		
		StringBuffer sql = new StringBuffer
			("insert into SE_ROLE_MODULE" + 
			" (SE_ROLE_MODULE_ID,SE_MODULE_ID,SE_ROLE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (" +
			"SE_ROLE_MODULE_SEQ.NEXTVAL,"  );
		sql.append(utility.formatSQLText(value.getSeModuleId(), true));
		sql.append(utility.formatSQLText(value.getSeRoleId(), true));	
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return (sql.toString());
 	}


	protected StringBuffer selectFrom() {	
		StringBuffer sfrom = new StringBuffer("select SE_ROLE_MODULE_ID,SE_MODULE_ID,SE_ROLE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");
		sfrom.append(" from SE_ROLE_MODULE");
		// Append the locking strategy
		sfrom.append( getLockStrategy() );	
		return sfrom;
	}
	
	protected StringBuffer selectCount() {	
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append( "SE_ROLE_MODULE " );

		return sfrom;
	}


}
