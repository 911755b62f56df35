/*
 * Persists EV_EMC_TIME rows on Oracle by building literal SQL text from an EvEmcTimeBean and
 * running it on a Connection the caller supplies. create and store wrap their statement in pre-
 * and post-event calls on DaoEventRegistrar. The post event fires only after the statement
 * succeeds, and for store only when exactly one row changed. The build methods stamp the audit
 * user and timestamp fields onto the bean before reading its values, so the bean matches the text
 * sent. Duplicate-key failures are mapped to ItemAlreadyExistsException through
 * getUniqueConstraintViolationCode; other SQL failures become SupplyWebSystemError with code 1000.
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

public class EvEmcTimeDaoOracle extends EvEmcTimeDaoImpl {

	/**
	 * store EvEmcTime using an Oracle Database
	 */
	public boolean store(EvEmcTimeBean value,User user,Connection con ) throws StaleDataError,ItemAlreadyExistsException
	{
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {

			// The pre-update event fires before buildUpdateSql reads the bean, so any change a
			// listener makes to the bean is written by this update.
			DaoEventRegistrar.firePreUpdateEvent(value,user,con);
			sql.append(buildUpdateSql(value,user));
			Debug.println(Debug.SQL,sql.toString());
			stmt = con.createStatement();
			int cnt = stmt.executeUpdate(sql.toString());
			// Exactly one row must match EV_EMC_TIME_ID. Zero matches, for example a row already
			// deleted, return false without the post-update event, and the caller decides what
			// that means.
			if ( cnt == 1 )
			{
				DaoEventRegistrar.firePostUpdateEvent(value,user,con);
				return true;
			}
			else {
				return false;
			}
		} catch (SQLException e) {
			// Oracle reports ORA-00001 with error code 1, which getUniqueConstraintViolationCode
			// returns. A unique-key clash therefore surfaces as ItemAlreadyExistsException and is
			// not logged here.
			if ( getUniqueConstraintViolationCode() == e.getErrorCode())
			{
				throw new ItemAlreadyExistsException();
			}
			Debug.println(Debug.ERROR,"SQLException="+e.getMessage() +". stmt="+ sql.toString() );  
			throw new SupplyWebSystemError(1000,e );
		}
		finally { if(stmt != null){utility.closeStatement(stmt);}  }
	}
	protected String buildUpdateSql(EvEmcTimeBean value,User user )
	{
		// The bean's update user and timestamp are set first, so the SET clause and the caller's
		// bean carry the same audit values.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// Every column is rewritten from the bean, including CREATE_USER_ID and CREATE_TS, so the
		// bean must hold its loaded create values or they are overwritten. The WHERE id is
		// appended as an unquoted number.
		StringBuffer sql = new StringBuffer("update EV_EMC_TIME set ");
		sql.append("EV_EMC_ID=");
		sql.append(utility.formatSQLText(value.getEvEmcId(),true));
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
		sql.append("TOTAL_PROCESS_TIME=");
		sql.append(utility.formatSQLText(value.getTotalProcessTime(),false));
		sql.append(",");
		sql.append("GATHER_TIME=");
		sql.append(utility.formatSQLText(value.getGatherTime(),false));
		sql.append(",");
		sql.append("INSERT_TIME=");
		sql.append(utility.formatSQLText(value.getInsertTime(),false));
		sql.append(",");
		sql.append("DELETE_TIME=");
		sql.append(utility.formatSQLText(value.getDeleteTime(),false));

		sql.append(" where ");
		sql.append("EV_EMC_TIME_ID=");
		sql.append(value.getEvEmcTimeId());
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}
	protected void executeBatch(Connection con, Statement stmt)
	throws ItemAlreadyExistsException , SQLException
	{

		try {
			// executeBatch returns one update count per statement added, so its length is the
			// number of statements run.
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO,"Batch Execute processed "+ size.length + " statements");
		}
		catch (BatchUpdateException e)
		{
			// When the driver stops at the first failure, the count array holds only the
			// statements that ran, so its length is the index of the failing entry in
			// _alBatchSqlStrings. For example, counts [1,1] point at entry 2.
			int[] processed = e.getUpdateCounts();
			Debug.println(Debug.ERROR,"batch failed on statement: "+ _alBatchSqlStrings.get(processed.length ));
			// Here duplicates are detected by the ORA-00001 text in the message rather than by
			// error code, and map to ItemAlreadyExistsException(122); anything else becomes
			// SupplyWebSystemError.
			if (e.getMessage().indexOf("ORA-00001") > -1){
				throw new ItemAlreadyExistsException(122);
			}
			else {
				Debug.println(Debug.ERROR,"BatchUpdateException while running batch on EV_EMC_TIME: "+e.getMessage());
				throw new SupplyWebSystemError(1000,e);
			}
		}
	}

	public long create(EvEmcTimeBean value,User user,Connection con) throws ItemAlreadyExistsException{
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		try {
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value,user,con);
			sql.append(this.buildInsertSql(value,user));
			stmt.executeUpdate(sql.toString());
			sql.setLength(0);
			// The insert drew its key from EV_EMC_TIME_SEQ.NEXTVAL. CURRVAL in the same session
			// returns that same value, which is read back and set as the bean's pk before the
			// post-create event fires.
			sql.append("select EV_EMC_TIME_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL,sql.toString() );
			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1,rs);
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value,user,con);
		}
		catch (SQLException e) {
			if ( getUniqueConstraintViolationCode() == e.getErrorCode())
			{
				throw new ItemAlreadyExistsException(122);
			}
			else {
				
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage() +". stmt="+ sql.toString() );  
				throw new SupplyWebSystemError(1000,e );
			}
		}
		finally { if(stmt != null){utility.closeStatement(stmt);}  }

		return lRc;
	}

	/**
	*  get Oracle getUniqueConstraintViolationCode.
	*/
	protected int getUniqueConstraintViolationCode()
	{
		// In Java the literal 00001 is octal but still equals 1, the error code Oracle gives for
		// ORA-00001.
		return 00001;
	}
	protected String buildInsertSql(EvEmcTimeBean value,User user )
	{
		// Both audit users come from the current user's contact pk and both timestamps from
		// EzDate.getCurrentDate, and they are set on the bean so it matches the inserted row.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// The values must be appended in the order of this column list. EV_EMC_TIME_ID is filled
		// from the sequence, never from the bean.
		StringBuffer sql = new StringBuffer("insert into EV_EMC_TIME (EV_EMC_TIME_ID,EV_EMC_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TOTAL_PROCESS_TIME,GATHER_TIME,INSERT_TIME,DELETE_TIME) values (EV_EMC_TIME_SEQ.NEXTVAL,");
			sql.append(utility.formatSQLText(value.getEvEmcId(),true));
			// The user ids are appended as raw numbers taken from the user, not through
			// formatSQLText, while the timestamps are read back from the bean just stamped.
			sql.append(user.getEzUserContactBean().getPk());
			sql.append(","); //CREATE_USER_ID
			sql.append(utility.formatSQLText(value.getCreateTs(),false));
			sql.append(","); //CREATE_TS
			sql.append(user.getEzUserContactBean().getPk());
			sql.append(","); //UPDATE_USER_ID
			sql.append(utility.formatSQLText(value.getUpdateTs(),false));
			sql.append(","); //UPDATE_TS
			sql.append(utility.formatSQLText(value.getTotalProcessTime(),false));
			sql.append(","); //TOTAL_PROCESS_TIME
			sql.append(utility.formatSQLText(value.getGatherTime(),false));
			sql.append(","); //GATHER_TIME
			sql.append(utility.formatSQLText(value.getInsertTime(),false));
			sql.append(","); //INSERT_TIME
			sql.append(utility.formatSQLText(value.getDeleteTime(),false));

		sql.append(")");
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}
	/**
	 * Builds the same statement as buildInsertSql, with the same audit stamping on the bean.
	 */
	protected String buildInsertChildOfSql(EvEmcTimeBean value,User user )
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into EV_EMC_TIME (EV_EMC_TIME_ID,EV_EMC_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TOTAL_PROCESS_TIME,GATHER_TIME,INSERT_TIME,DELETE_TIME) values (EV_EMC_TIME_SEQ.NEXTVAL,");
			sql.append(utility.formatSQLText(value.getEvEmcId(),true));
			sql.append(user.getEzUserContactBean().getPk());
			sql.append(","); //CREATE_USER_ID
			sql.append(utility.formatSQLText(value.getCreateTs(),false));
			sql.append(","); //CREATE_TS
			sql.append(user.getEzUserContactBean().getPk());
			sql.append(","); //UPDATE_USER_ID
			sql.append(utility.formatSQLText(value.getUpdateTs(),false));
			sql.append(","); //UPDATE_TS
			sql.append(utility.formatSQLText(value.getTotalProcessTime(),false));
			sql.append(","); //TOTAL_PROCESS_TIME
			sql.append(utility.formatSQLText(value.getGatherTime(),false));
			sql.append(","); //GATHER_TIME
			sql.append(utility.formatSQLText(value.getInsertTime(),false));
			sql.append(","); //INSERT_TIME
			sql.append(utility.formatSQLText(value.getDeleteTime(),false));

		sql.append(")");
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select EV_EMC_TIME_ID,EV_EMC_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TOTAL_PROCESS_TIME,GATHER_TIME,INSERT_TIME,DELETE_TIME");
		sfrom.append(" from EV_EMC_TIME");
		// The inherited getLockStrategy text is appended after the table name, so whatever it
		// returns becomes part of every select built from this prefix.
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	/**
	 * This generates a select statement for checking the existence of a record.
	 */
	protected StringBuffer selectCount() {
		// Ends with a space after the table name, so text appended next stays separated from it.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("EV_EMC_TIME ");
	} 
}
