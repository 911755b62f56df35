/*
 * Persists EV_EMC_TIME rows on SQL Server by building literal SQL text from an EvEmcTimeBean and
 * running it on a Connection the caller supplies. It follows the same event and audit-stamping
 * flow as the Oracle class. On insert the key comes from the database: EV_EMC_TIME_ID is left out
 * of the column list and read back through getGeneratedKeys. Duplicate detection accepts two error
 * codes, 2601 from a unique index and 50000 from a trigger, and maps both to
 * ItemAlreadyExistsException. A failed batch has its failing statement located for logging and
 * always ends in SupplyWebSystemError.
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
 * getUniqueConstraintViolationCodeSQLServerTrigger returns 50000, the number SQL Server assigns to
 * errors that user code raises with a message string. A trigger that rejects a duplicate that way
 * is therefore treated like a unique-index violation.
 */
public class EvEmcTimeDaoSqlServer extends EvEmcTimeDaoImpl {
    /**    * Custom Sql Server trigger.    */    protected int getUniqueConstraintViolationCodeSQLServerTrigger()    {        return 50000;    }

	/**
	 * store EvEmcTime using a SQL Server Database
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
			// Zero matched rows, for example when the id no longer exists, return false and skip
			// the post-update event; only exactly one row counts as success.
			if ( cnt == 1 )
			{
				DaoEventRegistrar.firePostUpdateEvent(value,user,con);
				return true;
			}
			else {
				return false;
			}
		} catch (SQLException e) {
			// Either code counts as a duplicate: 2601 for a duplicate key in a unique index, or
			// 50000 for the trigger-raised error. All other errors are logged with the statement
			// text and wrapped with code 1000.
			if ((getUniqueConstraintViolationCode() == e.getErrorCode())                    || 	(getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()))
			{
				throw new ItemAlreadyExistsException();
			}
			else { 
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage() +". stmt="+ sql.toString() );  
				throw new SupplyWebSystemError(1000,e );
			}
		}
		finally { if(stmt != null){utility.closeStatement(stmt);}  }
	}
	protected String buildUpdateSql(EvEmcTimeBean value,User user )
	{
		// The update user and timestamp are stamped on the bean first, so the SET clause and the
		// caller's bean agree.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update EV_EMC_TIME set ");
		// Every column is rewritten from the bean, including the create user and timestamp, so
		// those must hold the values loaded from the row.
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
			// One update count comes back per statement added to the batch.
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO,"Batch Execute processed "+ size.length + " statements");
		}
		catch (BatchUpdateException e)
		{
			// When the driver stops at the first failure, the length of the update-count array is
			// the index of the failing statement.
			// When the driver continues after failures, the failing statement is marked EXECUTE_FAILED.
			int[] processed = e.getUpdateCounts();
			// Starts from the array length for a driver that stops at the first failure, then
			// takes the first EXECUTE_FAILED index if one is present. For example, counts
			// [1,1,EXECUTE_FAILED,1] give 2, and counts [1,1] from a stopping driver also give 2.
			int failed = processed.length;
			for (int i = 0; i < processed.length; i++) {
				if (processed[i] == Statement.EXECUTE_FAILED) { failed = i; break; }
			}
			Debug.println(Debug.ERROR,"batch failed on statement: "+ _alBatchSqlStrings.get(failed));
			Debug.println(Debug.ERROR,"BatchUpdateException while running batch on EV_EMC_TIME: "+e.getMessage());
			// No duplicate check is made here: every batch failure, duplicate or not, becomes
			// SupplyWebSystemError(1000).
			throw new SupplyWebSystemError(1000,e);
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
			// RETURN_GENERATED_KEYS asks the driver for the key generated for the inserted row.
			// The first column of the first result row is taken as the new pk and set on the bean
			// before the post-create event.
			stmt.executeUpdate(sql.toString(),Statement.RETURN_GENERATED_KEYS);
			rs = stmt.getGeneratedKeys();
			rs.next();
			lRc = utility.getlong(1,rs);
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value,user,con);
		}
		catch (SQLException e) {
			// A matching code throws first, so the unlabelled block after it runs only for other
			// errors.
			if ((getUniqueConstraintViolationCode() == e.getErrorCode())                    || 	(getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()))
			{
				throw new ItemAlreadyExistsException(122);
			}
			{
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage() +". stmt="+ sql.toString() );  
				throw new SupplyWebSystemError(1000,e );
			}
		}
		finally { if(stmt != null){utility.closeStatement(stmt);}  }

		return lRc;
	}

	/**
	*  get SQL Server getUniqueConstraintViolationCode.
	*/
	protected int getUniqueConstraintViolationCode()
	{
		// 2601 is the SQL Server error number for a duplicate key row in a unique index.
		return 2601;
	}
	protected String buildInsertSql(EvEmcTimeBean value,User user )
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// EV_EMC_TIME_ID is absent from the column list, so the database supplies it, and create
		// reads it back as a generated key.
		StringBuffer sql = new StringBuffer("insert into EV_EMC_TIME (EV_EMC_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TOTAL_PROCESS_TIME,GATHER_TIME,INSERT_TIME,DELETE_TIME) values (");
			sql.append(utility.formatSQLText(value.getEvEmcId(),true));
			// The user ids are appended as raw numbers from the user, not through formatSQLText,
			// matching the values just stamped on the bean.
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

		StringBuffer sql = new StringBuffer("insert into EV_EMC_TIME (EV_EMC_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TOTAL_PROCESS_TIME,GATHER_TIME,INSERT_TIME,DELETE_TIME) values (");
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
	public String getLockStrategy()
	{
		// Returns only whitespace, so selectFrom adds no locking clause after the table name on
		// this database.
		return "  ";
	}
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select EV_EMC_TIME_ID,EV_EMC_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TOTAL_PROCESS_TIME,GATHER_TIME,INSERT_TIME,DELETE_TIME");
		sfrom.append(" from EV_EMC_TIME");
		// Only the blank lock strategy follows the table name here.
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	/**
	 * This generates a select statement for checking the existence of a record.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// Leading and trailing spaces keep the table name apart from the prefix and from any text
		// appended next.
		return sfrom.append(" EV_EMC_TIME ");
	} 
}
