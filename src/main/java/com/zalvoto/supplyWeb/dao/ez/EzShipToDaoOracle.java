package com.zalvoto.supplyWeb.dao.ez;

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

public class EzShipToDaoOracle extends EzShipToDaoImpl {

	EzShipToDaoOracle(User user) {
		super(user);
	} 


	/**
	 * Stores the contents of the EzShipToBean to the underlying datastore by updating the
	 * record matching its EZ_SHIP_TO_ID. A false will be returned if the update did not
	 * affect exactly one record.
	 * @param value the EzShipToBean to write to the datastore
	 * @param user the User object representing the current user
	 * @param con the Connection object enlisted in the current transaction
	 * @return boolean to indicate success or failure. A false will be returned if the
	 * record was not found.
	 * @throws ItemAlreadyExistsException if the update violates a unique constraint
	 */
	public boolean store(EzShipToBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException {
		
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));

			/*** Trace the SQL statment generated ***/
			Debug.println(Debug.SQL, sql.toString());
	
			stmt = con.createStatement();
			int qst = stmt.executeUpdate(sql.toString());
	
			/*** Exactly one updated record means the record was found ***/
			if (qst == 1) {						
			  DaoEventRegistrar.firePostUpdateEvent(value, user, con);
			  return true;
			} else 	 {
			  return false;	 			
			}    

		} catch (SQLException e) {
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			} else {
			    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());		
			    throw new SupplyWebSystemError(1000, e);
			}
		} finally {
		  if (stmt != null) {
		  	utility.closeStatement(stmt);
		  }
		}
	}


	protected String buildUpdateSql(EzShipToBean value, User user) {
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update EZ_SHIP_TO set ");
		sql.append("EZ_FACILITY_ID=");
		sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
		sql.append("EZ_ADDRESS_ID=");
		sql.append(utility.formatSQLText(value.getEzAddressId(), true));
		sql.append("EZ_RECORD_STATUS_ID=");
		sql.append(utility.formatSQLText(value.getEzRecordStatusId(), true));
		sql.append("EZ_ALT_CONTACT_ID=");
		sql.append(utility.formatSQLText(value.getEzAltContactId(), true));
		sql.append("EZ_PRIMARY_CONTACT_ID=");
		sql.append(utility.formatSQLText(value.getEzPrimaryContactId(), true));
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
		sql.append("SHIP_TO_NM=");
		sql.append(utility.formatSQLText(value.getShipToNm(), false));
		sql.append(",");
		sql.append("EX_SHIP_TO_ID_TX=");
		sql.append(utility.formatSQLText(value.getExShipToIdTx(), false));
		sql.append(" where ");
		sql.append("EZ_SHIP_TO_ID=");
		sql.append(value.getEzShipToId());
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	
	/**
	 * Performs a batch execute after the calling method adds statements as needed
	 * @param con the Connection to use in the batch execute
	 * @param stmt the Statement to use in the batch execute
	 * @throws ItemAlreadyExistsException if the batch failed on a unique constraint
	 * @throws SQLException
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException,SQLException {
		try {
			// try to execute the batch of commands
			int[] iTotalProcessed = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + iTotalProcessed.length + " statements");
		} catch (BatchUpdateException be) {
			// batch update error occurred.  Retrieve the update counts of the processed statements
			int[] iTotalProcessed = be.getUpdateCounts();
			// the update count will reveal how many statements processed
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(iTotalProcessed.length));
			if (be.getMessage().indexOf("ORA-00001")>-1) {
				throw new ItemAlreadyExistsException(122);
			} else {
	            Debug.println(Debug.ERROR,"BatchUpdateException while running batch on EZ_SHIP_TO: " + be.getMessage());
		        throw new SupplyWebSystemError(1000, be);
	        }
        } 
    }



	/**
	 * Creates an entry in the underlying data store based on the EzShipToBean's contents.
	 * The audit fields and the generated primary key are set on the bean.
	 * @param value the EzShipToBean to write to the datastore
	 * @param user the User object representing the current user
	 * @param con the Connection object enlisted in the current transaction
	 * @return the pk of the inserted record
	 * @throws ItemAlreadyExistsException if the insert violates a unique constraint
	 */
	public long create(EzShipToBean value, User user, Connection con)
		throws  ItemAlreadyExistsException {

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
	        sql.append("select EZ_SHIP_TO_SEQ.CURRVAL from DUAL");
	        Debug.println(Debug.SQL, sql.toString());
			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1, rs);
			//Add the primary key on the outgoing bean
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} catch (SQLException e) {
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException(122);
			} else {
			    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());		
			    throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		return (lRc);
	}

	protected int getUniqueConstraintViolationCode() {
		return (1);
	}

	protected String buildInsertSql(EzShipToBean value, User user) {
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into EZ_SHIP_TO (EZ_SHIP_TO_ID,EZ_FACILITY_ID,EZ_ADDRESS_ID,EZ_RECORD_STATUS_ID,EZ_ALT_CONTACT_ID,EZ_PRIMARY_CONTACT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SHIP_TO_NM,EX_SHIP_TO_ID_TX) values (EZ_SHIP_TO_SEQ.NEXTVAL,");

		sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
		sql.append(utility.formatSQLText(value.getEzAddressId(), true));
		sql.append(utility.formatSQLText(value.getEzRecordStatusId(), true));
		sql.append(utility.formatSQLText(value.getEzAltContactId(), true));
		sql.append(utility.formatSQLText(value.getEzPrimaryContactId(), true));
		sql.append(user.getEzUserContactBean().getPk());//never a blank
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());//never a blank
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getShipToNm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getExShipToIdTx(), false));
		sql.append(")");		
		Debug.println(Debug.SQL, sql.toString());		
		return(sql.toString());
	}
	
	
	
	/** 
	 * Builds the statement that inserts a row into the EZ_SHIP_TO table.
	 * @param value the EzShipToBean containing the data to insert
	 * @param user the User object representing the current user
	 * @return the insert statement
	 */
	protected String buildInsertChildOfSql(EzShipToBean value, User user) {
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into EZ_SHIP_TO (EZ_SHIP_TO_ID,EZ_FACILITY_ID,EZ_ADDRESS_ID,EZ_RECORD_STATUS_ID,EZ_ALT_CONTACT_ID,EZ_PRIMARY_CONTACT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SHIP_TO_NM,EX_SHIP_TO_ID_TX) values (EZ_SHIP_TO_SEQ.NEXTVAL,");

		sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
		sql.append(utility.formatSQLText(value.getEzAddressId(), true));
		sql.append(utility.formatSQLText(value.getEzRecordStatusId(), true));
		sql.append(utility.formatSQLText(value.getEzAltContactId(), true));
		sql.append(utility.formatSQLText(value.getEzPrimaryContactId(), true));
		sql.append(user.getEzUserContactBean().getPk());//never a blank
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());//never a blank
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getShipToNm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getExShipToIdTx(), false));
		sql.append(")");		
		Debug.println(Debug.SQL, sql.toString());		
		return(sql.toString());
	}


	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select EZ_SHIP_TO_ID," +
			"EZ_FACILITY_ID," + "EZ_ADDRESS_ID," +
			"EZ_RECORD_STATUS_ID," + "EZ_ALT_CONTACT_ID," +
			"EZ_PRIMARY_CONTACT_ID," + "CREATE_USER_ID," + "CREATE_TS," +
			"UPDATE_USER_ID," + "UPDATE_TS," + "SHIP_TO_NM," +
			"EX_SHIP_TO_ID_TX");
		sfrom.append(" from EZ_SHIP_TO");
		sfrom.append(getLockStrategy());
		return (sfrom);
	}


	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return (sfrom.append("EZ_SHIP_TO "));
	}


}
