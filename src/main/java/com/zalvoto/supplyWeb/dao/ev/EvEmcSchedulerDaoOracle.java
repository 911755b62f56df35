/*
 * Writes EV_EMC_SCHEDULER rows on Oracle by building literal SQL text from an EvEmcSchedulerBean
 * and running it on a Statement made from the caller's Connection. create and store wrap the SQL
 * from buildInsertSql and buildUpdateSql between DaoEventRegistrar pre and post events. They map a
 * unique-key violation to ItemAlreadyExistsException and any other SQLException to
 * SupplyWebSystemError 1000. New keys come from EV_EMC_SCHEDULER_SEQ and are read back through
 * CURRVAL. Nothing here commits or closes the connection, so the transaction and connection stay
 * with the caller.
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
 * Oracle form of the scheduler DAO; it overrides the write methods and query prefixes of
 * EvEmcSchedulerDaoCustomImpl, and the statement helper comes from the inherited utility object.
 */
public class EvEmcSchedulerDaoOracle extends com.zalvoto.supplyWeb.dao.ev.EvEmcSchedulerDaoCustomImpl {

    /**
     * Updates one row by its EV_EMC_SCHEDULER_ID and returns true only when exactly one row
     * changed; zero matching rows gives false with no exception and no post-update event.
     */
    @Override
	public boolean store(com.zalvoto.supplyWeb.dao.ev.EvEmcSchedulerBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
		Statement stmt=null;
		StringBuffer sql=new StringBuffer();
		int iRc;
		boolean bRc=false;
		try {
			// The pre-update event fires before the SQL is built, so listeners can still change
			// the bean's fields that go into the statement.
			DaoEventRegistrar.firePreUpdateEvent(value, user , con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt=con.createStatement();
			iRc= stmt.executeUpdate(sql.toString());
			// A count other than 1 skips the post event, so listeners only hear about an update
			// that actually hit a row.
			if(iRc==1){
				bRc=true;
				DaoEventRegistrar.firePostUpdateEvent(value, user , con);
			} 
		} catch (SQLException e) {
			// Oracle reports a unique-constraint breach (ORA-00001) as vendor code 1, which
			// getUniqueConstraintViolationCode returns.
			if(getUniqueConstraintViolationCode()==e.getErrorCode()){
				throw new ItemAlreadyExistsException();
			}
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// stmt stays null if createStatement or the pre-event failed, hence the check before
			// closing.
			if(stmt!=null){
				utility.closeStatement(stmt);
			}
		}
		return bRc;
	}
	
	/**
	 * Stamps the bean with the current user's contact key and the current date, then builds an
	 * update that sets every column except the key. The bean therefore holds the same audit values
	 * that were written.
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
		// The key is appended as a raw value with no quoting, and it is the only thing in the
		// where clause.
		sql.append(value.getEvEmcSchedulerId());
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Runs the statements queued on stmt. On a BatchUpdateException it logs the failing SQL from
	 * _alBatchSqlStrings, then rethrows as ItemAlreadyExistsException or SupplyWebSystemError.
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException{
		try{
			int[] size= stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
		}catch(BatchUpdateException e){
			int[] processed= e.getUpdateCounts();
			// Uses the number of returned update counts as the index of the failing statement;
			// e.g. counts for statements 0 and 1 give length 2, so entry 2 is logged.
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			// Duplicates are found here by the ORA-00001 text in the message rather than by error
			// code; other failures become system error 1000.
			if(e.getMessage().indexOf("ORA-00001") > -1){
				throw new ItemAlreadyExistsException(122);
			}else{
				Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EV_EMC_SCHEDULER: " + e.getMessage());
				throw new SupplyWebSystemError(1000, e);
			}
		}
	}


	/**
	 * Inserts the bean and returns its new key, also set on the bean with setPk; -1 is returned
	 * only if no exception was thrown and no key was read, which the code path does not reach.
	 */
	@Override
	public long create(EvEmcSchedulerBean value, User user, Connection con) throws ItemAlreadyExistsException {
		Statement stmt=null;
		StringBuffer sql=new StringBuffer();
		ResultSet rs=null;
		long lRc=-1;
		try {
			stmt=con.createStatement();
			// The pre-create event runs before buildInsertSql stamps the audit fields, so those
			// stamps override anything a listener set on them.
			DaoEventRegistrar.firePreCreateEvent(value, user , con);
			sql.append(buildInsertSql(value, user));

	        stmt.executeUpdate(sql.toString());

	        // The same Statement and buffer are reused for the key lookup; sql is cleared so the
	        // error log shows the query that failed.
	        sql.setLength(0);
	        // CURRVAL is per session in Oracle, so it returns the NEXTVAL this connection's insert
	        // just used, even if other sessions insert at the same time.
	        sql.append("select EV_EMC_SCHEDULER_SEQ.CURRVAL from DUAL");
	        Debug.println(Debug.SQL, sql.toString());
	        rs=stmt.executeQuery(sql.toString());
	        rs.next();

			// Column 1 of the single DUAL row is the new EV_EMC_SCHEDULER_ID.
			lRc=utility.getlong(1, rs);
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user , con);
		} catch (SQLException e) {
			if(getUniqueConstraintViolationCode()==e.getErrorCode()){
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
     * Oracle vendor code for a unique-constraint violation; store and create compare
     * SQLException.getErrorCode against it.
     */
    protected int getUniqueConstraintViolationCode(){
    	return 1;
    }

	/**
	 * Sets both create and update user and time on the bean to the current user and date, then
	 * builds an insert whose key is EV_EMC_SCHEDULER_SEQ.NEXTVAL.
	 */
	protected String buildInsertSql(EvEmcSchedulerBean value, User user){
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql=new StringBuffer("insert into EV_EMC_SCHEDULER (EV_EMC_SCHEDULER_ID,EZ_BUYER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HOUR_OFFSET_MIN_NO,RUN_FREQ_MIN_NO,NEXT_RUN_TS,LAST_RUN_TS,RUN_TIME_SECS_NO,EMC_TRANS_CURRENT_CONTROL_NO) values (EV_EMC_SCHEDULER_SEQ.NEXTVAL,");
        sql.append(utility.formatSQLText(value.getEzBuyerId(),true));
        // The user key is appended straight from the contact bean, the same value just stored as
        // CreateUserId.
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
	 * Builds the same insert as buildInsertSql, with the same audit stamping on the bean.
	 */
	protected String buildInsertChildOfSql(EvEmcSchedulerBean value, User user){
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql=new StringBuffer("insert into EV_EMC_SCHEDULER (EV_EMC_SCHEDULER_ID,EZ_BUYER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HOUR_OFFSET_MIN_NO,RUN_FREQ_MIN_NO,NEXT_RUN_TS,LAST_RUN_TS,RUN_TIME_SECS_NO,EMC_TRANS_CURRENT_CONTROL_NO) values (EV_EMC_SCHEDULER_SEQ.NEXTVAL,");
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
     * Returns the full column list and table, then the inherited getLockStrategy text, which any
     * where clause must follow.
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
     * Count prefix with no lock text; the trailing space lets further clauses be appended
     * directly.
     */
    @Override
	protected StringBuffer selectCount(){
		StringBuffer sfrom=new StringBuffer("select count('1') from ");
		return sfrom.append("EV_EMC_SCHEDULER ");		
	}
}
