/*
 * Reads and writes BC_CONTROL rows on SQL Server: store and create build literal SQL text from a
 * BcControlBean, run it on the caller's Connection and fire pre and post events through
 * DaoEventRegistrar around the write. Both paths first stamp audit user and timestamp values onto
 * the bean, so the bean passed in is changed even if the write later fails. Duplicate-key error
 * codes become ItemAlreadyExistsException, and any other SQLException is logged with its statement
 * text and wrapped in SupplyWebSystemError(1000). The select and count helpers give read paths
 * their SQL prefixes with no row-lock clause. Statements are closed in finally blocks, while the
 * Connection stays with the caller.
 */
package com.zalvoto.supplyWeb.dao.bc;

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

public class BcControlDaoSqlServer extends BcControlDaoImpl {
	
	/**
	 * Returns true only when exactly one row matches the key, and only then fires the post-update
	 * event. The pre-update event fires before the SQL is built, so listener changes to the bean
	 * reach the statement.
	 */
	@Override
	public boolean store(BcControlBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException{
		// Declared outside the try so the catch block can log the statement that failed.
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try{
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL,sql.toString());
			stmt = con.createStatement();
			int iRc = stmt.executeUpdate(sql.toString());
			if (iRc ==1){
				DaoEventRegistrar.firePostUpdateEvent(value,user,con);
				return true;
			}
			else{
				//StaleDataError
				return false;
			}
		}catch (SQLException e) {
			// A match on either code becomes ItemAlreadyExistsException; any other code is logged
			// and rethrown as an unchecked system error.
			if (getUniqueConstraintViolationCode()==e.getErrorCode() ||
				getUniqueConstraintViolationCodeSQLServerTrigger()==e.getErrorCode()){
				throw new ItemAlreadyExistsException();
			}else{
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+
					". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);	
			}
		}
		finally{
			// stmt is still null when createStatement or an earlier step threw, so there is
			// nothing to close.
			if (stmt!=null){
				utility.closeStatement(stmt);
			}
		}
	}	
	
	/**
	 * Sets the update user from the caller's contact pk and the update time to now, so after a
	 * successful store the bean matches the row. The create columns are written back from the
	 * bean, so it must still carry its loaded values.
	 */
	@Override
	protected String buildUpdateSql(BcControlBean value, User user){
		
		//always set the last update user and timestamp
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		
		StringBuffer sql=new StringBuffer("update ");
		sql.append("BC_CONTROL");
		sql.append(" set ");
		sql.append("EZ_BUYER_SUPPLIER_ID="); 
		sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(), true)); 
		
		
		sql.append("CREATE_TS=");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append("CREATE_USER_ID="); 
		sql.append(utility.formatSQLText(value.getCreateUserId(), false));
		sql.append(",");
		sql.append("UPDATE_TS="); 
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append("UPDATE_USER_ID="); 
		sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
		sql.append(",");
		sql.append("NEXT_SERIAL_NO=");
		sql.append(utility.formatSQLText(value.getNextSerialNo(), false));
		sql.append(",");
		sql.append("MAX_SERIAL_NO=");
		sql.append(utility.formatSQLText(value.getMaxSerialNo(), false));
		
		//search by the PK.
		sql.append(" where ");
		// The key is appended raw, not through formatSQLText, so it goes into the SQL as a bare
		// number.
		sql.append("BC_CONTROL_ID="); 
		sql.append(value.getBcControlId()); 

		// The same text is logged again by store before it runs.
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}
	
	/**
	 * BcControlDaoSqlServer overrides the executeBatch method to throw an 
	 * Exception if bad batch statements occur.
	 */
	protected void executeBatch(Connection con, Statement stmt)  
		throws ItemAlreadyExistsException, SQLException {
			
		// On BatchUpdateException the length of getUpdateCounts is used as an index into
		// _alBatchSqlStrings to log the failing statement; with two counts returned, the third
		// string is logged. The exception is then rethrown wrapped in SupplyWebSystemError.
		try{
			int[] results = stmt.executeBatch();
			Debug.println(Debug.INFO,"Batch Execute processed "+
				results.length+" statements");
		} catch(BatchUpdateException ex) {
			int[] results = ex.getUpdateCounts(); // which ones were good
			Debug.println(Debug.ERROR,
				"batch failed on statement: "+_alBatchSqlStrings.get(results.length));
			Debug.println(Debug.ERROR,"BatchUpdateException while running batch on BC_CONTROL: "+
				ex.getMessage());		throw new SupplyWebSystemError(1000, ex);
		}
	}

	/**
	 * The key comes from the first column of the first generated-keys row and is set on the bean
	 * with setPk before the post-create event, so listeners see the new pk.
	 */
	@Override
	public long create(BcControlBean value, User user, Connection con)
		throws ItemAlreadyExistsException{
		// Every SQLException path throws, so a normal return carries the key that was read.
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try{
			stmt = con.createStatement();
			
			//dao fire pre event
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			// request the generated keys so the new pk can be read back
			stmt.executeUpdate(sql.toString(),Statement.RETURN_GENERATED_KEYS);
			
			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			lRc = utility.getlong(1, rs);
	
			//set the pk back into the value object
			value.setPk(lRc);
			//dao fire post event
			DaoEventRegistrar.firePostCreateEvent(value,user,con);

		}catch (SQLException e) {
			if (getUniqueConstraintViolationCode()==e.getErrorCode() ||
				getUniqueConstraintViolationCodeSQLServerTrigger()==e.getErrorCode()){
				throw new ItemAlreadyExistsException(122);
			}else{
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+
					". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);	
			}
		}
		finally{
			if (stmt!=null){
				utility.closeStatement(stmt);
			}
		}
		return lRc;
	}
	
	/**
	 * Compared with SQLException.getErrorCode in both store and create; protected, so a subclass
	 * can return other codes.
	 */
	protected int getUniqueConstraintViolationCode(){
		return 2601;
	}
	
	/**
	 * Checked next to the unique-constraint code, so an error raised by a trigger is also reported
	 * as a duplicate item.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger(){
		return 50000;
	}
	
	/**
	 * Stamps create and update user and time on the bean. The two user-id columns take the contact
	 * pk straight from user. BC_CONTROL_ID is not listed because the database assigns it and
	 * create reads it back.
	 */
	@Override
	protected String buildInsertSql(BcControlBean value, User user){
		
      // Initialize create and update user and timestamp.
		value.setCreateUserId(new Long(user.getEzUserContactBean()
				.getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean()
				.getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer(
				"insert into BC_CONTROL (EZ_BUYER_SUPPLIER_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,NEXT_SERIAL_NO,MAX_SERIAL_NO) values (");
		sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(),
				true));
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getNextSerialNo(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getMaxSerialNo(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}    
	
	
	/**
	 * Builds the same statement as buildInsertSql, with the same audit values stamped onto the
	 * bean.
	 */
	protected String buildInsertChildOfSql(BcControlBean value, User user){
		
      // Initialize create and update user and timestamp.
		value.setCreateUserId(new Long(user.getEzUserContactBean()
				.getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean()
				.getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer(
				"insert into BC_CONTROL (EZ_BUYER_SUPPLIER_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,NEXT_SERIAL_NO,MAX_SERIAL_NO) values (");
		sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(),
				true));
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getNextSerialNo(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getMaxSerialNo(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	//For Sql Server no FOR UPDATE clause is appended.
	public String getLockStrategy(){
		// The two spaces keep the select text ending in whitespace: selectFrom yields "... from
		// BC_CONTROL  ", ready for a where clause.
		return "  ";
	}
	
	/**
	 * Builds a new buffer on each call, so callers can append to it freely.
	 */
	protected StringBuffer selectFrom(){
		StringBuffer sfrom = new StringBuffer("select BC_CONTROL_ID,EZ_BUYER_SUPPLIER_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,NEXT_SERIAL_NO,MAX_SERIAL_NO");
		sfrom.append(" from BC_CONTROL");
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	
	protected StringBuffer selectCount(){
		// Yields "select count('1') from  BC_CONTROL ", ready for appended conditions.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" BC_CONTROL ");
	}	

}
