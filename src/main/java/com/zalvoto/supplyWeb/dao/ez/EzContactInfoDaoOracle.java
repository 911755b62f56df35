package com.zalvoto.supplyWeb.dao.ez;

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

public class EzContactInfoDaoOracle extends EzContactInfoDaoImpl {
	/**
	 *  method which executes the update statement built from the bean,
	* firing the pre and post update events around it.
	*
	* @param  con The Connection to be used for database access
	* @param  value The bean with the values ot be updated.
	*/
	public boolean store(com.zalvoto.supplyWeb.dao.ez.EzContactInfoBean value, com.zalvoto.supplyWeb.account.User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		
		try {
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			if (stmt.executeUpdate(sql.toString()) == 1) {
				
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
				
			}
			
			return false;
			
		} catch (SQLException e) {
			
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			}
			
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
			
		} finally {
			
			if (stmt != null) {
				
				utility.closeStatement(stmt);
				
			}
			
		}
		
	}
	
	/**
	 *  create an update SQL statement from a java bean.
	*
	* @param  value the bean to update
	* @param  user the user doing the updating
	* @return  the properly formatted SQL
	*/
	protected String buildUpdateSql(com.zalvoto.supplyWeb.dao.ez.EzContactInfoBean value, com.zalvoto.supplyWeb.account.User user) {
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update EZ_CONTACT_INFO set ");
		sql.append("EZ_USER_CONTACT_ID=");
		sql.append(utility.formatSQLText(value.getEzUserContactId(), true));
		sql.append("EZ_CONTACT_METHOD_ID=");
		sql.append(utility.formatSQLText(value.getEzContactMethodId(), true));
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
		sql.append("CONTACT_INFO_TX=");
		sql.append(utility.formatSQLText(value.getContactInfoTx(), false));
		sql.append(" where ");
		sql.append("EZ_CONTACT_INFO_ID=");
		sql.append(value.getEzContactInfoId());
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	/**
	 *  Method used by the batch method to execute a batch of store statements.
	 *  if an exception occurs during this method, it will break out and stop
	 *  immediately.  In other words, if it is processing along and gets a
	 *  duplicate key, it will quit immediately.
	 *
	 * @param  con The Connection to be used for database access
	 * @param  stmt the statement object to use for batching.
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
		
		try {
			
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
			return;
			
		} catch (BatchUpdateException e) {
			
			/*
			 * determine which statement caused the exception.
			 */
			int[] processed = e.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			
			if (e.getMessage().indexOf("ORA-00001") > -1) {
				
				/*
				 * unique constraint violation.
				 */
				throw new ItemAlreadyExistsException(122);
				
			}
			
			Debug.println(
			    Debug.ERROR,  
			    "BatchUpdateException while running batch on EZ_CONTACT_INFO: " + e.getMessage()
			);
			
			throw new SupplyWebSystemError(1000, e);
			
		}
		
	}
	
	/**
	 *  method which executes the insert statement built from the bean, then
	* provides the object with the current sequence value.
	*
	* @param  con The Connection to be used for database access
	* @param  value The bean with the values ot be created.
	*/
	public long create(com.zalvoto.supplyWeb.dao.ez.EzContactInfoBean value, com.zalvoto.supplyWeb.account.User user, Connection con) throws ItemAlreadyExistsException {
		long lRc = -1L;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		
		try {
			
			stmt = con.createStatement();
			
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString());
			sql.setLength(0);
			sql.append("select EZ_CONTACT_INFO_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());
			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);
			
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
			
		} catch (SQLException e) {
			
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException(122);
			}
			
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
			
		} finally {
			
			if (stmt != null) {
				
				utility.closeStatement(stmt);
				
			}
			
		}
		
		return lRc;
		
	}
	
	/**
	 * @return  the vendor specific unique constraint number for this database.
	 */
	protected int getUniqueConstraintViolationCode() {
		return 1;
	}
	
	/**
	 *  create the insert SQL for a creating a new object from a java bean.
	*
	* @param  value the bean to create
	* @return  the proper formatted SQL
	*/
	protected String buildInsertSql(com.zalvoto.supplyWeb.dao.ez.EzContactInfoBean value, com.zalvoto.supplyWeb.account.User user) {
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into EZ_CONTACT_INFO (EZ_CONTACT_INFO_ID,EZ_USER_CONTACT_ID,EZ_CONTACT_METHOD_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CONTACT_INFO_TX) values (EZ_CONTACT_INFO_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getEzUserContactId(), true));
		sql.append(utility.formatSQLText(value.getEzContactMethodId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getContactInfoTx(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	/**
	 *  create the insert SQL for a creating a new object from a java bean.
	* The primary key is always taken from the sequence.  This method is used
	* when saving the component beans who are a child of a parent bean.
	*
	* @param  value the bean to create
	* @return  the proper formatted SQL
	*/
	protected String buildInsertChildOfSql(com.zalvoto.supplyWeb.dao.ez.EzContactInfoBean value, com.zalvoto.supplyWeb.account.User user) {
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into EZ_CONTACT_INFO (EZ_CONTACT_INFO_ID,EZ_USER_CONTACT_ID,EZ_CONTACT_METHOD_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CONTACT_INFO_TX) values (EZ_CONTACT_INFO_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getEzUserContactId(), true));
		sql.append(utility.formatSQLText(value.getEzContactMethodId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getContactInfoTx(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	/**
	 *  method which generates the beginning of a select statement.  The calling method
	* merely has to put the where clause on the statement and then execute it.
	*
	* @return  the begginning of the SQL statements used by EzContactInfoDaoImpl.load
	*/
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = 
		    new StringBuffer(
		        "select EZ_CONTACT_INFO_ID,EZ_USER_CONTACT_ID,EZ_CONTACT_METHOD_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CONTACT_INFO_TX"
		    );
		sfrom.append(" from EZ_CONTACT_INFO");
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	
	/**
	 *  method which generates the beginning of a count statement.  The calling method
	* merely has to put the where clause on the statement and then execute it.
	*
	* @return  the beginning of the count SQL statement
	*/
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("EZ_CONTACT_INFO ");
	}
	
}
