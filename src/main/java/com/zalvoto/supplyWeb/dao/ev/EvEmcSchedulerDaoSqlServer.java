/*
 * Writes EV_EMC_SCHEDULER rows on SQL Server by turning an EvEmcSchedulerBean into literal SQL
 * text and running it on a Statement from the caller's Connection. create and store put
 * DaoEventRegistrar pre and post events around the SQL from buildInsertSql and buildUpdateSql.
 * They treat error 2601 or 50000 as ItemAlreadyExistsException and any other SQLException as
 * SupplyWebSystemError 1000. The key column is left out of inserts and read back as a generated
 * key. getLockStrategy returns blank text, so reads built on selectFrom carry no lock clause.
 */
package com.zalvoto.supplyWeb.dao.ev;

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
 * SQL Server form of the scheduler DAO; compared with the Oracle form, it differs in key
 * generation, duplicate detection, batch error handling and lock text.
 */
public class EvEmcSchedulerDaoSqlServer extends com.zalvoto.supplyWeb.dao.ev.EvEmcSchedulerDaoCustomImpl {

    /**
     * Updates one row by EV_EMC_SCHEDULER_ID and returns true only when exactly one row changed;
     * if no row matches, it returns false and fires no post event.
     */
    @Override
	public boolean store(com.zalvoto.supplyWeb.dao.ev.EvEmcSchedulerBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
		Statement stmt=null;
		StringBuffer sql=new StringBuffer();
		int iRc;
		boolean bRc=false;
		try {
			// Listeners see the bean before buildUpdateSql overwrites its update user and time.
			DaoEventRegistrar.firePreUpdateEvent(value, user , con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt=con.createStatement();
			iRc= stmt.executeUpdate(sql.toString());
			if(iRc==1){
				bRc=true;
				DaoEventRegistrar.firePostUpdateEvent(value, user , con);
			} 
		} catch (SQLException e) {
			// A duplicate can come from a unique index (2601) or from a user-raised error such as
			// a trigger's RAISERROR, which SQL Server numbers 50000 by default.
			if(getUniqueConstraintViolationCode()==e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger()==e.getErrorCode()){
				throw new ItemAlreadyExistsException();
			}
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// stmt is still null if the pre-event threw, so it is only closed when it was created.
			if(stmt!=null){
				utility.closeStatement(stmt);
			}
		}
		return bRc;
	}
	
	/**
	 * Stamps the current user's contact key and date onto the bean, then sets every non-key column
	 * from it; the row is matched only on EV_EMC_SCHEDULER_ID, appended unquoted.
	 */
	protected String buildUpdateSql(EvEmcSchedulerBean value, User user){
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql=new StringBuffer("update EV_EMC_SCHEDULER set ");
		sql.append("EZ_BUYER_ID=");
		sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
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
		sql.append("HOUR_OFFSET_MIN_NO=");
		sql.append(utility.formatSQLText(value.getHourOffsetMinNo(), false));
		sql.append(",");
		sql.append("RUN_FREQ_MIN_NO=");
		sql.append(utility.formatSQLText(value.getRunFreqMinNo(), false));
		sql.append(",");
		sql.append("NEXT_RUN_TS=");
		sql.append(utility.formatSQLText(value.getNextRunTs(), false));
		sql.append(",");
		sql.append("LAST_RUN_TS=");
		sql.append(utility.formatSQLText(value.getLastRunTs(), false));
		sql.append(",");
		sql.append("RUN_TIME_SECS_NO=");
		sql.append(utility.formatSQLText(value.getRunTimeSecsNo(), false));
		sql.append(",");
		sql.append("EMC_TRANS_CURRENT_CONTROL_NO=");
		sql.append(utility.formatSQLText(value.getEmcTransCurrentControlNo(), false));
		sql.append(" where ");
		sql.append("EV_EMC_SCHEDULER_ID=");
		sql.append(value.getEvEmcSchedulerId());
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Runs the queued batch; on failure it logs the SQL of the first failed statement and always
	 * throws SupplyWebSystemError 1000, never ItemAlreadyExistsException.
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException{
		try{
			int[] size= stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
		}catch(BatchUpdateException e){
			int[] processed= e.getUpdateCounts();
			// A driver that stops at the first failure returns counts only for the completed
			// statements; a driver that continues marks each failed statement with EXECUTE_FAILED.
			int failed= processed.length;
			// Example: counts [1, 1, EXECUTE_FAILED, 1] give failed=2; counts [1, 1] from a driver
			// that stopped give failed=2 as well, both pointing at the third queued SQL string.
			for(int i=0; i<processed.length; i++){
				if(processed[i]==Statement.EXECUTE_FAILED){
					failed=i;
					break;
				}
			}
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(failed));
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EV_EMC_SCHEDULER: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
	}


	/**
	 * Inserts the bean, reads the identity value the server assigned, stores it with setPk and
	 * returns it before the post-create event fires.
	 */
	@Override
	public long create(EvEmcSchedulerBean value, User user, Connection con) throws ItemAlreadyExistsException {
		Statement stmt=null;
		StringBuffer sql=new StringBuffer();
		ResultSet rs=null;
		long lRc=-1;
		try {
			stmt=con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user , con);
			sql.append(buildInsertSql(value, user));

			// RETURN_GENERATED_KEYS asks the driver to keep the new identity value, so no separate
			// query is needed for the key.
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
			rs=stmt.getGeneratedKeys();
	        // The insert makes exactly one row, so the first row of the generated-key result holds
	        // the new key in column 1.
	        rs.next();
			lRc=utility.getlong(1, rs);
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user , con);
		} catch (SQLException e) {
			// Uses the same two duplicate codes as store, but throws ItemAlreadyExistsException
			// with code 122.
			if(getUniqueConstraintViolationCode()==e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger()==e.getErrorCode()){
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt!=null){
				utility.closeStatement(stmt);
			}
		}
		return lRc;
	}
	
	
    /**
     * SQL Server error number for a duplicate key in a unique index.
     */
    protected int getUniqueConstraintViolationCode(){
    	return 2601;
    }
    
    /**
     * 50000 is the number SQL Server gives errors raised by user code without their own number;
     * here it is treated as a duplicate.
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger(){
    	return 50000;
    }

	/**
	 * Stamps create and update user and time on the bean, then builds an insert that leaves out
	 * EV_EMC_SCHEDULER_ID so the server fills it in.
	 */
	protected String buildInsertSql(EvEmcSchedulerBean value, User user){
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql=new StringBuffer("insert into EV_EMC_SCHEDULER (EZ_BUYER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HOUR_OFFSET_MIN_NO,RUN_FREQ_MIN_NO,NEXT_RUN_TS,LAST_RUN_TS,RUN_TIME_SECS_NO,EMC_TRANS_CURRENT_CONTROL_NO) values (");
        sql.append(utility.formatSQLText(value.getEzBuyerId(),true));
        // The user key comes straight from the contact bean, matching the CreateUserId just set.
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(),false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getHourOffsetMinNo(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getRunFreqMinNo(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getNextRunTs(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLastRunTs(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getRunTimeSecsNo(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getEmcTransCurrentControlNo(),false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Same insert and same bean stamping as buildInsertSql.
	 */
	protected String buildInsertChildOfSql(EvEmcSchedulerBean value, User user){
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql=new StringBuffer("insert into EV_EMC_SCHEDULER (EZ_BUYER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HOUR_OFFSET_MIN_NO,RUN_FREQ_MIN_NO,NEXT_RUN_TS,LAST_RUN_TS,RUN_TIME_SECS_NO,EMC_TRANS_CURRENT_CONTROL_NO) values (");
        sql.append(utility.formatSQLText(value.getEzBuyerId(),true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(),false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getHourOffsetMinNo(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getRunFreqMinNo(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getNextRunTs(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLastRunTs(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getRunTimeSecsNo(),false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getEmcTransCurrentControlNo(),false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	 /**
	  * Two spaces rather than a lock hint, so selectFrom output stays a plain select with a
	  * separator before any appended clause.
	  */
	 public String getLockStrategy() {
		 return "  ";
	}

    /**
     * Full column list and table followed by the blank lock text from getLockStrategy.
     */
    @Override
	protected StringBuffer selectFrom(){
		//select from clause
		StringBuffer sfrom=new StringBuffer("select EV_EMC_SCHEDULER_ID,EZ_BUYER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HOUR_OFFSET_MIN_NO,RUN_FREQ_MIN_NO,NEXT_RUN_TS,LAST_RUN_TS,RUN_TIME_SECS_NO,EMC_TRANS_CURRENT_CONTROL_NO");
		sfrom.append(" from EV_EMC_SCHEDULER");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

    /**
     * Count prefix without lock text; the spaces around the table name keep appended clauses
     * separate.
     */
    @Override
	protected StringBuffer selectCount(){
		StringBuffer sfrom=new StringBuffer("select count('1') from ");
		return sfrom.append(" EV_EMC_SCHEDULER ");		
	}
}
